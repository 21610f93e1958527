// Stand-in for the app's backend (stubs/server): the HTTP API of cn/alvarel/k12_vision/http/HttpService.kt
// and com/pk/im/http/HttpService.kt, and the websocket /wsb/ws/{userCode}, in memory, on okhttp's MockWebServer.
package stubserver;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.WebSocket;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Routes "METHOD path" (path without the leading slash, e.g. "GET api/user/login") to handlers that
 * the modules register with {@link #on}. A key ending in "*" matches every path with that prefix. A
 * later registration of the same key replaces the earlier one.
 *
 * <p>Start in-process with {@code Server s = Server.start(0)} (0 picks a free port), point the app at
 * {@link #baseUrl()} and {@link #wsUrl()}, and {@link #close()} at the end. From the command line,
 * {@code main} starts it on the port in the system property "server.port" (default 8080).
 */
public final class Server implements Closeable {
    /** A route's work: reads the request, returns the reply (see {@link Json}) or throws {@link Json.Fail}. */
    public interface Handler {
        MockResponse handle(Req req) throws Exception;
    }

    /**
     * Modules of later parts, loaded when present: each is a class in package stubserver with
     * {@code public static void register(Server s)}. They run after this part's modules, so they may
     * replace its routes.
     */
    static final String[] OPTIONAL_MODULES = {"Orders", "Drivers", "Companies", "Money", "Points", "Coupons", "Invoices", "Perks"};

    public final Store store = new Store();
    public final MockWebServer mws = new MockWebServer();
    private final Map<String, Handler> routes = new HashMap<>();
    /** Open websockets per userCode, oldest first. */
    private final Map<String, List<WebSocket>> sockets = new HashMap<>();

    private Server() {
    }

    /** Starts a server on the port (0: any free port) with every module registered. */
    public static Server start(int port) throws IOException {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        Server s = new Server();
        Accounts.register(s);
        Texts.register(s);
        Uploads.register(s);
        Chat.register(s);
        for (String name : OPTIONAL_MODULES) {
            Class<?> c;
            try {
                c = Class.forName("stubserver." + name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                c.getMethod("register", Server.class).invoke(null, s);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                throw new IllegalStateException("module " + name + " failed to register", e);
            }
        }
        s.mws.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return s.dispatch(request);
            }
        });
        s.mws.start(port);
        return s;
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(System.getProperty("server.port", "8080"));
        Server s = start(port);
        System.out.println("[stubserver] API on " + s.baseUrl() + ", websocket on " + s.wsUrl() + "{userCode}");
        Object forever = new Object();
        synchronized (forever) {
            forever.wait();
        }
    }

    /** Registers a handler for a key such as "GET api/user/login" or "GET files/*". */
    public void on(String key, Handler h) {
        int sp = key.indexOf(' ');
        String method = key.substring(0, sp).toUpperCase();
        String path = key.substring(sp + 1).trim();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        routes.put(method + " " + path, h);
    }

    /** The handler registered for the key (as {@link #on} takes it), or null: lets a module wrap an earlier one. */
    public Handler route(String key) {
        int sp = key.indexOf(' ');
        String path = key.substring(sp + 1).trim();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return routes.get(key.substring(0, sp).toUpperCase() + " " + path);
    }

    public int port() {
        return mws.getPort();
    }

    /** "http://localhost:PORT/": the app's API base URL. */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    /** "ws://localhost:PORT/wsb/ws/": the websocket URL without the userCode. */
    public String wsUrl() {
        return "ws://localhost:" + port() + "/wsb/ws/";
    }

    @Override
    public void close() throws IOException {
        synchronized (store) {
            for (List<WebSocket> list : sockets.values()) {
                for (WebSocket w : list) {
                    w.close(1001, "server stops");
                }
            }
            sockets.clear();
        }
        mws.shutdown();
    }

    // ---- websockets ---------------------------------------------------------------------------------

    void socketOpened(String userCode, WebSocket ws) {
        synchronized (store) {
            sockets.computeIfAbsent(userCode, k -> new ArrayList<>()).add(ws);
        }
    }

    void socketClosed(String userCode, WebSocket ws) {
        synchronized (store) {
            List<WebSocket> list = sockets.get(userCode);
            if (list != null) {
                list.remove(ws);
                if (list.isEmpty()) {
                    sockets.remove(userCode);
                }
            }
        }
    }

    /** Whether the user has an open websocket. */
    public boolean online(String userCode) {
        synchronized (store) {
            return sockets.containsKey(userCode);
        }
    }

    /**
     * Sends a text frame to the user's newest open socket (an older one if that send fails). The
     * client may leave a superseded socket open; one copy avoids a doubled message. False when none
     * took it.
     */
    public boolean push(String userCode, String text) {
        synchronized (store) {
            List<WebSocket> list = sockets.get(userCode);
            if (list == null) {
                return false;
            }
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).send(text)) {
                    return true;
                }
            }
            return false;
        }
    }

    // ---- dispatch -------------------------------------------------------------------------------------

    private MockResponse dispatch(RecordedRequest r) {
        HttpUrl url = r.getRequestUrl();
        String path = url == null ? "" : url.encodedPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        String method = r.getMethod() == null ? "GET" : r.getMethod().toUpperCase();
        // The base URL may carry a prefix ("web/api/..."): drop leading segments until a route fits.
        String p = path;
        Handler h = find(method, p);
        while (h == null && p.indexOf('/') > 0) {
            p = p.substring(p.indexOf('/') + 1);
            h = find(method, p);
        }
        if (h == null) {
            System.err.println("[stubserver] no route: " + method + " /" + path);
            return Json.send(404, Json.obj("code", 404, "msg", "接口不存在: " + method + " /" + path));
        }
        try {
            Req req = new Req(this, r, p);
            synchronized (store) {
                return h.handle(req);
            }
        } catch (Json.Fail f) {
            return Json.error(f.code, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return Json.send(500, Json.obj("code", 500, "msg", "服务异常: " + e));
        }
    }

    private Handler find(String method, String path) {
        Handler h = routes.get(method + " " + path);
        if (h != null) {
            return h;
        }
        String best = null;
        for (String key : routes.keySet()) {
            if (key.endsWith("*") && (method + " " + path).startsWith(key.substring(0, key.length() - 1))
                    && (best == null || key.length() > best.length())) {
                best = key;
            }
        }
        return best == null ? null : routes.get(best);
    }
}
