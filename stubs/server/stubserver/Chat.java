// Stand-in for the app's backend (stubs/server): chat: the websocket /wsb/ws/{userCode} that relays
// chat frames and keeps them, the conversation lists and the history (mongolist).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

/**
 * Frames are the app's SocketBody JSON ({from, to, name, photo, type, text:{...}, date}). Chat types
 * (text, image, video, audio) are stored, entered in both users' conversation lists and sent on to
 * the receiver's socket; heartbeats ("heart") and anything else get no answer.
 */
final class Chat {
    private Chat() {
    }

    static void register(Server s) {
        s.on("GET wsb/ws/*", req -> {
            String code = req.path.substring("wsb/ws/".length());
            while (code.endsWith("/")) {
                code = code.substring(0, code.length() - 1);
            }
            code = URLDecoder.decode(code, StandardCharsets.UTF_8.name());
            if (code.isEmpty()) {
                throw Json.fail("缺少用户编号");
            }
            return new MockResponse().withWebSocketUpgrade(new Listener(s, code));
        });

        // The user's conversations, newest first.
        s.on("GET api/message/notice/friendlist", req -> friendList(req, null));

        // A company's conversations: type 1 with passengers, type 0 with drivers (users whose attrs
        // hold driver=1).
        s.on("GET api/message/notice/company/friendlist", req -> friendList(req, req.query("type")));

        // Frames between the user and tos: page 1 is the newest, rows in a page oldest first.
        s.on("GET api/message/notice/mongolist", req -> {
            Store.User u = req.requireUser();
            List<Store.Message> all = req.store.history(u.userCode, req.query("tos"));
            int size = Math.max(1, req.queryInt("pageSize", 20));
            int page = Math.max(1, req.queryInt("pageNum", 1));
            int to = all.size() - (page - 1) * size;
            int from = Math.max(0, to - size);
            JsonArray rows = new JsonArray();
            for (int i = from; i < to; i++) {
                Store.Message m = all.get(i);
                rows.add(Json.obj("from", m.from, "to", m.to, "message", m.json, "createTime", Store.format(m.time)));
            }
            return Json.ok(Json.obj("rows", rows, "total", all.size()));
        });
    }

    private static MockResponse friendList(Req req, String type) {
        Store st = req.store;
        Store.User u = req.requireUser();
        List<JsonElement> rows = new ArrayList<>();
        for (Store.Conversation c : st.conversationsOf(u.userCode)) {
            Store.User peer = st.user(c.friend);
            if (type != null && !type.isEmpty()) {
                boolean driver = peer != null && "1".equals(peer.attrs.get("driver"));
                if (driver != "0".equals(type)) {
                    continue;
                }
            }
            rows.add(Json.obj("owner", u.userCode, "friend", c.friend,
                    "friend_name", peer != null ? peer.userName : c.friendName,
                    "friend_photo", req.abs(peer != null && !peer.userPhoto.isEmpty() ? peer.userPhoto : c.friendPhoto),
                    "lastMessage", c.lastMessage, "createTime", Store.format(c.time)));
        }
        int size = req.queryInt("pageSize", 20);
        int page = Math.max(1, req.queryInt("pageNum", 1));
        return Json.ok(Json.obj("rows", Json.page(rows, page, size), "total", rows.size()));
    }

    /** Takes one frame from userCode's socket. Runs under the store's lock. */
    static void onFrame(Server s, String userCode, String text) {
        JsonObject body;
        try {
            JsonElement e = JsonParser.parseString(text);
            if (!e.isJsonObject()) {
                return;
            }
            body = e.getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String type = Json.str(body, "type");
        if (!(type.equals("text") || type.equals("image") || type.equals("video") || type.equals("audio"))) {
            return; // heartbeats and other frames are not answered
        }
        String to = Json.str(body, "to");
        if (to.isEmpty()) {
            return;
        }
        if (Json.str(body, "from").isEmpty()) {
            body.addProperty("from", userCode);
        }
        // The app's frame readers require these; Gson leaves nulls out.
        for (String k : new String[]{"name", "photo"}) {
            if (!body.has(k) || body.get(k).isJsonNull()) {
                body.addProperty(k, "");
            }
        }
        long now = System.currentTimeMillis();
        if (Json.str(body, "date").isEmpty()) {
            body.addProperty("date", String.valueOf(now / 1000));
        }
        if (!body.has("text") || !body.get("text").isJsonObject()) {
            body.add("text", new JsonObject());
        }
        String from = Json.str(body, "from");
        String json = body.toString();
        Store st = s.store;
        st.messages.add(new Store.Message(from, to, json, now));
        String preview = preview(type, body.getAsJsonObject("text"));
        Store.User receiver = st.user(to);
        note(st, from, to, receiver == null ? null : receiver.userName, receiver == null ? null : receiver.userPhoto, preview, now);
        note(st, to, from, Json.str(body, "name"), Json.str(body, "photo"), preview, now);
        s.push(to, json);
    }

    private static void note(Store st, String owner, String friend, String name, String photo, String preview, long now) {
        Store.Conversation c = st.conversations.computeIfAbsent(owner, k -> new java.util.HashMap<>())
                .computeIfAbsent(friend, k -> new Store.Conversation());
        c.friend = friend;
        if (name != null && !name.isEmpty()) c.friendName = name;
        if (photo != null && !photo.isEmpty()) c.friendPhoto = photo;
        c.lastMessage = preview;
        c.time = now;
    }

    private static String preview(String type, JsonObject text) {
        switch (type) {
            case "image": return "[图片]";
            case "video": return "[视频]";
            case "audio": return "[语音]";
            default: return Json.str(text, "message");
        }
    }

    /** One websocket of one user. */
    static final class Listener extends WebSocketListener {
        private final Server s;
        private final String userCode;

        Listener(Server s, String userCode) {
            this.s = s;
            this.userCode = userCode;
        }

        @Override
        public void onOpen(WebSocket ws, Response response) {
            s.socketOpened(userCode, ws);
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            synchronized (s.store) {
                onFrame(s, userCode, text);
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            s.socketClosed(userCode, ws);
            ws.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            s.socketClosed(userCode, ws);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            s.socketClosed(userCode, ws);
        }
    }
}
