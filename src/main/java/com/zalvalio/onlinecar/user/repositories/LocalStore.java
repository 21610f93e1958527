package com.zalvalio.onlinecar.user.repositories;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pk.im.entity.ConversationInfo;
import com.zalvalio.onlinecar.user.entity.IdentityEntity;
import com.zalvalio.onlinecar.user.entity.LeadEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's local SQLite store: the consent record, the identity and the conversations. Reads
 * return null when nothing is stored. Every value goes into the SQL as a parameter.
 */
public class LocalStore extends SQLiteOpenHelper {
    private static LocalStore instance;
    private final Context app;

    private LocalStore(Context app) {
        super(app, "onlinecar.db", null, 1);
        this.app = app;
    }

    /**
     * One store per application object, shared by every DataRepository.
     */
    public static synchronized LocalStore get(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new LocalStore(app);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE lead (id INTEGER PRIMARY KEY AUTOINCREMENT, state INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE identity (id INTEGER PRIMARY KEY AUTOINCREMENT, state INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE conversation (ownerUserId INTEGER PRIMARY KEY, name TEXT, massage TEXT, time INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertLead(LeadEntity leadEntity) {
        ContentValues values = new ContentValues();
        values.put("state", leadEntity.getState());
        getWritableDatabase().insert("lead", null, values);
    }

    /**
     * The latest consent record, or null.
     */
    public LeadEntity loadLead() {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT id, state FROM lead ORDER BY id DESC LIMIT 1", null)) {
            if (!c.moveToFirst()) {
                return null;
            }
            LeadEntity leadEntity = new LeadEntity();
            leadEntity.setId(c.getInt(0));
            leadEntity.setState(c.getInt(1));
            return leadEntity;
        }
    }

    public void delAllLead() {
        getWritableDatabase().delete("lead", null, null);
    }

    /**
     * Replaces the single identity row.
     */
    public void insertIdentity(IdentityEntity identityEntity) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete("identity", null, null);
            ContentValues values = new ContentValues();
            values.put("state", identityEntity.getState());
            db.insert("identity", null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The stored identity, or null.
     */
    public IdentityEntity loadIdentity() {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT id, state FROM identity ORDER BY id DESC LIMIT 1", null)) {
            if (!c.moveToFirst()) {
                return null;
            }
            IdentityEntity identityEntity = new IdentityEntity();
            identityEntity.setId(c.getInt(0));
            identityEntity.setState(c.getInt(1));
            return identityEntity;
        }
    }

    public void delIdentity() {
        getWritableDatabase().delete("identity", null, null);
    }

    public void insertConversationInfo(List<ConversationInfo> list) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (ConversationInfo info : list) {
                ContentValues values = new ContentValues();
                values.put("ownerUserId", info.getOwnerUserId());
                values.put("name", info.getName());
                values.put("massage", info.getMassage());
                values.put("time", info.getTime());
                db.insertWithOnConflict("conversation", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * All conversations, newest first.
     */
    public List<ConversationInfo> loadConversationInfo() {
        List<ConversationInfo> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT ownerUserId, name, massage, time FROM conversation ORDER BY time DESC", null)) {
            while (c.moveToNext()) {
                list.add(new ConversationInfo(c.getInt(0), c.getString(1), c.getString(2), c.getLong(3)));
            }
        }
        return list;
    }

    public void deleteAllConversationInfo() {
        getWritableDatabase().delete("conversation", null, null);
    }

    public void updateConversationInfo(long time, String massage, int ownerUserId) {
        ContentValues values = new ContentValues();
        values.put("time", time);
        values.put("massage", massage);
        getWritableDatabase().update("conversation", values, "ownerUserId = ?", new String[]{String.valueOf(ownerUserId)});
    }
}
