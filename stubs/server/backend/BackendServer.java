// Stand-in of the firm's backend for local runs and tests (公司后台的替身，仅本机运行和测试用，不随应用发布).
// Answers every call of the app's data.Api at the same paths with the {code, message, data} envelope, from the
// state kept in Backend (seeded from stubs/server/data.json, accounts listed in its "_readme"), and serves the
// files it names (/files/...) and the ship-trajectory page (/orderTackH5/{id}) and the
// points-rule page (/htm/integralRule.html). Listens on 127.0.0.1 only.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    /** One piece of feedback as mine/addFeedback stored it. */
    public record Feedback(String phone, String type, String content, String createTime) {}

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Backend backend;

    private BackendServer(HttpServer http, ExecutorService pool, Backend backend) {
        this.http = http;
        this.pool = pool;
        this.backend = backend;
    }

    /** Starts on 127.0.0.1:port (0 = a free port), seeded from stubs/server/data.json (or -Dbackend.data=FILE). */
    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            });
            String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            BackendServer server = new BackendServer(http, pool, new Backend(loadData(), base));
            http.createContext("/", server::handle);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:PORT/", the app's base URL. */
    public String url() {
        return backend.base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to phone for type ("cust_register", "cust_modify_password"), or null. */
    public String lastCode(String phone, String type) {
        synchronized (backend) {
            return backend.lastCode(phone, type);
        }
    }

    /** The version app/version offers; force makes the update compulsory. */
    public void setLatestVersion(String version, boolean force) {
        synchronized (backend) {
            backend.latestVersion = version;
            backend.forceUpdate = force;
        }
    }

    /** The container's route has no port yet: port tracks list none. */
    public void clearPorts(String containerId) {
        synchronized (backend) {
            backend.noPorts.add(containerId);
        }
    }

    /** Feedback stored so far, oldest first. */
    public List<Feedback> feedbacks() {
        synchronized (backend) {
            return List.copyOf(backend.feedbacks);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + server.url() + " (accounts 13800000001/123456, 13900000002/abc12345)");
        Thread.currentThread().join();
    }

    private static JsonObject loadData() throws IOException {
        Path file = Path.of(System.getProperty("backend.data", "stubs/server/data.json"));
        if (Files.isRegularFile(file)) return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        try (InputStream in = BackendServer.class.getResourceAsStream("/data.json")) {
            if (in == null) throw new IOException("data file not found: " + file.toAbsolutePath());
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (method.equals("GET") && path.startsWith("/files/")) {
                Backend.StoredFile file = backend.file(path.substring("/files/".length()));
                if (file == null) send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, file.type(), file.bytes());
            } else if (method.equals("GET") && path.startsWith("/orderTackH5/")) {
                Map<String, String> query = query(ex.getRequestURI().getRawQuery());
                String html;
                synchronized (backend) {
                    html = backend.trajectoryPage(path.substring("/orderTackH5/".length()), query.get("shipName"), query.get("trackId"));
                }
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && path.equals("/htm/integralRule.html")) {
                String html;
                synchronized (backend) {
                    html = backend.rulePage();
                }
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("POST")) {
                JsonObject envelope = new JsonObject();
                try {
                    JsonElement data;
                    synchronized (backend) {
                        data = backend.call(path.substring(1), ex.getRequestHeaders().getFirst("token"),
                                ex.getRequestHeaders().getFirst("Content-Type"), body);
                    }
                    envelope.addProperty("code", 0);
                    envelope.addProperty("message", "成功");
                    envelope.add("data", data);
                } catch (Backend.Fail f) {
                    envelope.addProperty("code", f.code);
                    envelope.addProperty("message", f.getMessage());
                    envelope.add("data", null);
                }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            try {
                ex.sendResponseHeaders(500, -1);
            } catch (IOException ignored) {
                // headers already sent
            }
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }
}
