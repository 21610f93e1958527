package cn.pk.mylibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store (one SharedPreferences file).
 */
public class SharePrefUtil {

    private static final String FILE_NAME = "config";

    private SharePrefUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Removes every stored value. */
    public static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }
}
