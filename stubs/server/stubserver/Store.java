// Stand-in for the app's backend (stubs/server): the in-memory data every handler module shares.
package stubserver;

import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

/**
 * All state of one server. Handlers run one at a time under the store's lock (the dispatcher and the
 * websocket listener synchronize on it), so plain collections are enough; code outside a handler
 * (tests) uses the synchronized methods.
 */
public final class Store {
    /** listData2 ptCode of the wallet (balance) ledger, as MyWalletAct asks for it. */
    public static final String PT_WALLET = "970A2815C53F4D30939438A8B83F1A02";
    /** listData2 ptCode of the points ledger, as MyIntegralAct asks for it. */
    public static final String PT_POINTS = "C16A6148CA284EDE9A80F75DC3352DE5";

    /** One account. attrs holds further personalInfo fields (strings) that other modules set. */
    public static final class User {
        public String userCode;
        public String phone = "";
        public String password = "";
        public String userName = "";
        public String viewCode = "";
        public String userPhoto = "";
        public String userSex = "1";
        public String userAge = "";
        public String createTime;
        public final Map<String, String> attrs = new LinkedHashMap<>();
    }

    /** An uploaded or seeded file, served at /files/{key}. */
    public static final class FileEntry {
        public final String contentType;
        public final byte[] bytes;

        FileEntry(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** One chat frame as stored for history. */
    public static final class Message {
        public final String from;
        public final String to;
        public final String json;
        public final long time;

        Message(String from, String to, String json, long time) {
            this.from = from;
            this.to = to;
            this.json = json;
            this.time = time;
        }
    }

    /** One row of a user's conversation list. */
    public static final class Conversation {
        public String friend;
        public String friendName = "";
        public String friendPhoto = "";
        public String lastMessage = "";
        public long time;
    }

    private final SecureRandom random = new SecureRandom();

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> tokens = new HashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    /** "wechat:openid" (etc.) to userCode. */
    public final Map<String, String> thirdPartyBindings = new HashMap<>();
    /** auth ticket handed to an unknown third-party account, to its details (type, openid, ...). */
    public final Map<String, JsonObject> pendingAuth = new HashMap<>();
    public final Map<String, FileEntry> files = new HashMap<>();

    /** Banners: bimg, bname, bcode, ccode. */
    public final List<JsonObject> banners = new ArrayList<>();
    /** Articles by tCode: tTitle, tMsg. */
    public final Map<String, JsonObject> texts = new LinkedHashMap<>();
    /** Dictionaries by dictType: lists of {dictLabel, dictValue}. */
    public final Map<String, List<JsonObject>> dicts = new LinkedHashMap<>();
    /** System settings by word (getSysKeyValue). */
    public final Map<String, String> sysValues = new LinkedHashMap<>();
    /** userCode to ptCode to ledger rows {cname, remarks, acMoney, createTime}, oldest first. */
    public final Map<String, Map<String, List<JsonObject>>> ledgers = new HashMap<>();

    public final List<Message> messages = new ArrayList<>();
    /** owner userCode to friend userCode to conversation row. */
    public final Map<String, Map<String, Conversation>> conversations = new HashMap<>();

    /** Called with each user and the personalInfo data object just before it is sent. */
    public final List<BiConsumer<User, JsonObject>> personalInfoHooks = new ArrayList<>();

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Object> modules = new HashMap<>();

    Store() {
        seed();
    }

    // ---- shared helpers -------------------------------------------------------------------------

    /** A named list of records for any module (e.g. "orders", "cars", "companies"). */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A module's own state object, made once. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T module(String key, Supplier<T> init) {
        return (T) modules.computeIfAbsent(key, k -> init.get());
    }

    /** A new 32-hex-digit code, like the backend's record codes. */
    public String newCode() {
        return UUID.randomUUID().toString().replace("-", "").toUpperCase();
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String now() {
        return format(System.currentTimeMillis());
    }

    public static String format(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    // ---- accounts ---------------------------------------------------------------------------------

    /** Makes, keeps and logs a 6-digit code for the phone; returns it. */
    public synchronized String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[stubserver] SMS code for " + phone + ": " + code);
        return code;
    }

    /** The last code sent to the phone and not yet used, or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized boolean smsMatches(String phone, String code) {
        String c = smsCodes.get(phone);
        return c != null && !code.isEmpty() && c.equals(code);
    }

    /** A code is good for one successful action. */
    public synchronized void useSms(String phone) {
        smsCodes.remove(phone);
    }

    public synchronized User user(String userCode) {
        return userCode == null ? null : users.get(userCode);
    }

    public synchronized User userByPhone(String phone) {
        for (User u : users.values()) {
            if (!phone.isEmpty() && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    /** By phone, or by account name (viewCode). */
    public synchronized User userByAccount(String account) {
        User u = userByPhone(account);
        if (u != null) {
            return u;
        }
        for (User v : users.values()) {
            if (!account.isEmpty() && account.equals(v.viewCode)) {
                return v;
            }
        }
        return null;
    }

    public synchronized User userByToken(String token) {
        return token == null || token.isEmpty() ? null : user(tokens.get(token));
    }

    public synchronized User newUser(String phone, String userName) {
        User u = new User();
        u.userCode = newCode();
        u.phone = phone;
        u.userName = userName.isEmpty() ? "用户" + (phone.length() >= 4 ? phone.substring(phone.length() - 4) : phone) : userName;
        u.viewCode = u.userName;
        u.createTime = now();
        users.put(u.userCode, u);
        return u;
    }

    public synchronized String issueToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.userCode);
        return t;
    }

    /** Sign-off: the account, its tokens and its third-party bindings go. */
    public synchronized void removeUser(User u) {
        users.remove(u.userCode);
        tokens.values().removeIf(u.userCode::equals);
        thirdPartyBindings.values().removeIf(u.userCode::equals);
    }

    // ---- files ------------------------------------------------------------------------------------

    /** Keeps the bytes; returns the key, served at /files/{key}. */
    public synchronized String saveFile(String fileName, String contentType, byte[] bytes) {
        String name = fileName == null ? "" : fileName.replaceAll("[^A-Za-z0-9._-]", "");
        if (name.isEmpty() || name.startsWith(".")) {
            name = "file" + name;
        }
        String key = newCode().toLowerCase() + "/" + name;
        files.put(key, new FileEntry(contentType == null ? guessType(name) : contentType, bytes));
        return key;
    }

    static String guessType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".wav")) return "audio/wav";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".m4a") || n.endsWith(".aac")) return "audio/aac";
        return "application/octet-stream";
    }

    // ---- ledgers (listData2) ------------------------------------------------------------------------

    public synchronized List<JsonObject> ledger(String userCode, String ptCode) {
        return ledgers.computeIfAbsent(userCode, k -> new HashMap<>()).computeIfAbsent(ptCode, k -> new ArrayList<>());
    }

    /** Adds a row {cname, remarks, acMoney, createTime} to a user's ledger. */
    public synchronized JsonObject addLedger(String userCode, String ptCode, String cname, String remarks, String acMoney) {
        JsonObject row = Json.obj("cname", cname, "remarks", remarks, "acMoney", acMoney, "createTime", now());
        ledger(userCode, ptCode).add(row);
        return row;
    }

    // ---- chat ---------------------------------------------------------------------------------------

    public synchronized List<Message> history(String a, String b) {
        List<Message> out = new ArrayList<>();
        for (Message m : messages) {
            if ((m.from.equals(a) && m.to.equals(b)) || (m.from.equals(b) && m.to.equals(a))) {
                out.add(m);
            }
        }
        return out;
    }

    /** The user's conversations, newest first. */
    public synchronized List<Conversation> conversationsOf(String owner) {
        List<Conversation> list = new ArrayList<>(conversations.getOrDefault(owner, Collections.emptyMap()).values());
        list.sort((x, y) -> Long.compare(y.time, x.time));
        return list;
    }

    // ---- seed ---------------------------------------------------------------------------------------

    private static final String PNG_1X1 =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    private void seed() {
        byte[] png = Base64.getDecoder().decode(PNG_1X1);
        for (int i = 1; i <= 4; i++) {
            files.put("seed/banner" + i + ".png", new FileEntry("image/png", png));
            banners.add(Json.obj("bimg", "/files/seed/banner" + i + ".png", "bname", "活动" + i,
                    "bcode", "B000" + i, "ccode", "4"));
        }
        files.put("seed/new_order.wav", new FileEntry("audio/wav", silentWav()));
        sysValues.put("audio_url", "/files/seed/new_order.wav");

        texts.put("b1139acaaf6611ee9bde00163e242bd1", Json.obj("tCode", "b1139acaaf6611ee9bde00163e242bd1",
                "tTitle", "用户协议与隐私政策",
                "tMsg", "<h3>用户协议与隐私政策</h3><p>本应用仅为出行服务收集必要的信息，未经同意不会向第三方提供。</p>"));
        texts.put("a127a205d77811eeaa9b00163e242bd1", Json.obj("tCode", "a127a205d77811eeaa9b00163e242bd1",
                "tTitle", "关于我们", "tMsg", "<h3>关于我们</h3><p>一款连接乘客、司机与企业的出行应用。</p>"));
        texts.put("3998d82aaf6511ee9bde00163e242bd1", Json.obj("tCode", "3998d82aaf6511ee9bde00163e242bd1",
                "tTitle", "规则说明", "tMsg", "<h3>规则说明</h3><p>起步价含起步里程，超出部分按里程单价计费。</p>"));

        dict("car_color", "白色", "1", "黑色", "2", "银色", "3", "红色", "4", "蓝色", "5");
        dict("frame_user_relation", "父母", "1", "配偶", "2", "子女", "3", "朋友", "4", "其他", "5");
        dict("sc_didi_fb_cause", "司机绕路", "1", "服务态度差", "2", "车辆不符", "3", "其他", "4");
        dict("sc_didi_mileage", "里程目标", "1000");
        dict("sc_didi_minutes", "取消扣减", "5");
        dict("sc_didi_text", "请确认上车地点，准时到达。行程中请系好安全带。", "1");
    }

    private void dict(String type, String... labelValue) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = 0; i + 1 < labelValue.length; i += 2) {
            list.add(Json.obj("dictType", type, "dictLabel", labelValue[i], "dictValue", labelValue[i + 1]));
        }
        dicts.put(type, list);
    }

    /** 0.2 s of silence, 8 kHz mono 16-bit PCM. */
    private static byte[] silentWav() {
        int samples = 1600;
        int data = samples * 2;
        ByteBuffer b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + data).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(data);
        return b.array();
    }
}
