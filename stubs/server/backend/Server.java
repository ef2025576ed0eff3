// Stand-in for the app's web backend (the real one can't be had): a small HTTP server on
// 127.0.0.1 (JDK com.sun.net.httpserver, data in memory in a Store, sample users from users.json).
//
//   java -cp target/classes:<gson jar> backend.Server 8080      (prints a start line and SMS codes)
//   int port = Server.start(0); ... Server.store() ...; Server.stop();   (in-process; 0 = a free port)
//
// Paths (base = http://127.0.0.1:<port>):
//   POST /api/<methodName>      WebApi's calls (Api: the envelope {code, message, data})
//   PUT|GET /rban/<objectKey>   object storage for the Aliyun OSS stand-in (Oss)
//   POST /im/...                the relay of the RongCloud stand-in (ImRelay)
//   POST /story/<name>          the couple-story client (form fields; Api handler "story.<name>")
//   GET /user-protocol, ...     the pages the settings link to (Pages)
// The app finds it through its server setting (IPrefers serverAddress = "127.0.0.1" without
// scheme, serverHttpPort = the port), which ConfigServiceImpl.serverBaseUrl() turns into the base.
package backend;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Server {
    private static HttpServer http;
    private static ExecutorService pool;
    private static Store store;

    private Server() {}

    public static void main(String[] args) {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in listening on " + store.baseUrl + " ("
                + (store.accounts.size() - 1) + " accounts; SMS codes are printed here)");
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with a fresh Store; returns the port. */
    public static synchronized int start(int port) {
        if (http != null) stop();
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
        int actual = http.getAddress().getPort();
        store = new Store("http://127.0.0.1:" + actual);
        Samples.load(store);
        http.createContext("/", Server::handle);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
        return actual;
    }

    public static synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        pool.shutdownNow();
        http = null;
        store = null;
    }

    /** The running server's data (see Store's header for what tests use). */
    public static Store store() { return store; }

    private static void handle(HttpExchange ex) throws IOException {
        Store s = store;
        try (ex) {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/api/")) {
                JsonElement answer;
                try {
                    answer = Api.answer(new Req(path.substring(5), query, ex.getRequestHeaders().getFirst("token"), body, s));
                } catch (ApiError e) {
                    answer = Api.envelope(e.code, e.getMessage(), null);
                }
                sendJson(ex, 200, answer);
            } else if (path.startsWith("/story/")) {
                query.putAll(query(new String(body, StandardCharsets.UTF_8)));
                sendJson(ex, 200, Api.answer(new Req("story." + path.substring(7), query, null, new byte[0], s)));
            } else if (path.startsWith("/im/")) {
                ImRelay.handle(s, ex, path.substring(4), query, body);
            } else if (path.startsWith("/" + Store.BUCKET + "/")) {
                Oss.handle(s, ex, path.substring(Store.BUCKET.length() + 2), body);
            } else {
                Pages.handle(s, ex, path, query);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    static void sendJson(HttpExchange ex, int status, JsonElement json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", Json.bytes(json));
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) q.put(URLDecoder.decode(pair, StandardCharsets.UTF_8), "");
            else q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }
}
