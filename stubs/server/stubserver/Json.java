// Stand-in for the app's backend (stubs/server): JSON reply helpers shared by every handler module.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;

/**
 * Replies in the backend's envelope {code, msg, token?, data?}: code 0 is success. A handler either
 * returns one of these or throws {@link Fail}, which the dispatcher turns into the same envelope.
 */
public final class Json {
    public static final Gson GSON = new Gson();

    /** Code for a failed request (the app shows msg). */
    public static final int ERROR = 500;
    /** Code for a missing or unknown token. */
    public static final int NO_LOGIN = 401;

    private Json() {
    }

    /** Thrown by handlers: becomes {code, msg} with HTTP 200. */
    public static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static Fail fail(String msg) {
        return new Fail(ERROR, msg);
    }

    public static MockResponse reply(int code, String msg, String token, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (token != null) {
            o.addProperty("token", token);
        }
        JsonElement d = tree(data);
        if (!d.isJsonNull()) {
            o.add("data", d);
        }
        return send(200, o);
    }

    public static MockResponse ok(Object data) {
        return reply(0, "操作成功", null, data);
    }

    public static MockResponse ok(String msg, Object data) {
        return reply(0, msg, null, data);
    }

    public static MockResponse error(int code, String msg) {
        return reply(code, msg, null, null);
    }

    /** A JSON body with the given HTTP status. */
    public static MockResponse send(int status, JsonElement body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(body.toString());
    }

    /** Any value to a JSON tree: JsonElement as is, strings and numbers as primitives, beans via Gson. */
    public static JsonElement tree(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        return GSON.toJsonTree(v);
    }

    /** obj("a", 1, "b", "x") builds {"a":1,"b":"x"}; null values are left out. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                o.add((String) kv[i], tree(kv[i + 1]));
            }
        }
        return o;
    }

    /** A member as a string ("" when absent or null). */
    public static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /**
     * One page of a list, pageNum from 1, in the list's order. pageSize <= 0 means all.
     */
    public static JsonArray page(List<? extends JsonElement> all, int pageNum, int pageSize) {
        JsonArray a = new JsonArray();
        int from = pageSize <= 0 ? 0 : Math.max(0, (pageNum - 1) * pageSize);
        int to = pageSize <= 0 ? all.size() : Math.min(all.size(), from + pageSize);
        for (int i = from; i < to; i++) {
            a.add(all.get(i));
        }
        return a;
    }
}
