// Stand-in for the app's backend (stubs/server): one incoming request as handlers read it.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Method, path (no leading slash, no query), query parameters, JSON body, multipart parts and the
 * user that the token header names.
 */
public final class Req {
    /** The request header that carries the login token. */
    public static final String TOKEN_HEADER = "token";

    /** One multipart part. */
    public static final class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final Server server;
    public final Store store;
    public final RecordedRequest raw;
    public final String method;
    public final String path;
    public final byte[] body;
    private JsonObject json;
    private List<Part> parts;

    Req(Server server, RecordedRequest raw, String path) {
        this.server = server;
        this.store = server.store;
        this.raw = raw;
        this.method = raw.getMethod() == null ? "GET" : raw.getMethod();
        this.path = path;
        this.body = raw.getBody().readByteArray();
    }

    public String header(String name) {
        String v = raw.getHeader(name);
        return v == null ? "" : v;
    }

    /** A query parameter, "" when absent. */
    public String query(String name) {
        HttpUrl url = raw.getRequestUrl();
        String v = url == null ? null : url.queryParameter(name);
        return v == null ? "" : v;
    }

    public int queryInt(String name, int dflt) {
        try {
            return Integer.parseInt(query(name).trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** The body as a JSON object ({} when it is empty or not an object). */
    public JsonObject json() {
        if (json == null) {
            json = new JsonObject();
            String ct = header("Content-Type");
            if (body.length > 0 && !ct.startsWith("multipart/")) {
                try {
                    JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) {
                        json = e.getAsJsonObject();
                    }
                } catch (RuntimeException ignored) {
                    // not JSON: leave {}
                }
            }
        }
        return json;
    }

    /** The first non-empty of these names in the JSON body, then in the query; "" if none. */
    public String param(String... names) {
        for (String n : names) {
            String v = Json.str(json(), n);
            if (!v.isEmpty()) {
                return v;
            }
        }
        for (String n : names) {
            String v = query(n);
            if (!v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    /** Like param, but fails with msg when all are empty. */
    public String need(String msg, String... names) {
        String v = param(names);
        if (v.trim().isEmpty()) {
            throw Json.fail(msg);
        }
        return v.trim();
    }

    /** The multipart parts of the body (empty when it is not multipart). */
    public List<Part> parts() throws IOException {
        if (parts == null) {
            parts = new ArrayList<>();
            MediaType mt = MediaType.parse(header("Content-Type"));
            String boundary = mt == null ? null : mt.parameter("boundary");
            if (boundary != null) {
                try (MultipartReader reader = new MultipartReader(new Buffer().write(body), boundary)) {
                    MultipartReader.Part p;
                    while ((p = reader.nextPart()) != null) {
                        Headers h = p.headers();
                        String cd = h.get("Content-Disposition");
                        String type = h.get("Content-Type");
                        parts.add(new Part(dispositionParam(cd, "name"), dispositionParam(cd, "filename"), type,
                                p.body().readByteArray()));
                    }
                }
            }
        }
        return parts;
    }

    private static String dispositionParam(String cd, String key) {
        if (cd == null) {
            return null;
        }
        for (String piece : cd.split(";")) {
            String s = piece.trim();
            if (s.startsWith(key + "=")) {
                String v = s.substring(key.length() + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    /** The token that came with the request ("token" header, or Authorization with or without Bearer). */
    public String token() {
        String t = header(TOKEN_HEADER);
        if (t.isEmpty()) {
            t = header("Authorization");
            if (t.regionMatches(true, 0, "Bearer ", 0, 7)) {
                t = t.substring(7);
            }
        }
        return t.trim();
    }

    /** The logged-in user, or null. */
    public Store.User user() {
        return store.userByToken(token());
    }

    /** The logged-in user; fails with code 401 when there is none. */
    public Store.User requireUser() {
        Store.User u = user();
        if (u == null) {
            throw new Json.Fail(Json.NO_LOGIN, "登录已过期，请重新登录");
        }
        return u;
    }

    /** "http://host:port" as the client reached this server. */
    public String origin() {
        String host = header("Host");
        if (host.isEmpty()) {
            HttpUrl url = raw.getRequestUrl();
            host = url == null ? "localhost:" + server.port() : url.host() + ":" + url.port();
        }
        return "http://" + host;
    }

    /** A stored path such as "/files/x.png" made absolute for this client; other values unchanged. */
    public String abs(String value) {
        return value != null && value.startsWith("/") ? origin() + value : value;
    }
}
