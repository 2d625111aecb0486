package com.tellenex.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's backend, on this machine (the real hosts can't be reached here). One HTTP
 * server answers every host the app uses, by path, as BackendConfig maps them:
 * {@code /api/<method>} the backend (profile, dashboard, content, chats, articles, events),
 * {@code /api/upload} and {@code /api/content} the upload and image hosts, {@code /web/...} the
 * service pages and images, {@code /geocoding/v5/mapbox.places/...} the geocoder.
 * <p>
 * It keeps what the app sends (profiles, chat messages, comments, likes, events, push tokens,
 * uploads) in memory and answers from that and from its data files ({@code standin/*.json} on the
 * class path). Business errors answer HTTP 200 with {@code {"success":false,"message":...}}, as the
 * app reads them ("Token is invalid or expired" when the token is unknown, "No token passed to
 * protected endpoint" when there is none, "Required fields", "Data not found").
 * <p>
 * Start it with {@link #start(int)} (0 = any free port) and point the app at {@link #url()} through
 * the system property {@code numerology.backend.url}; {@link #main} runs it alone.
 */
public final class BackendServer {

    /** A backend method: gets the request, answers a JSON element or {@link Binary}. */
    interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A non-JSON answer (images). */
    record Binary(String contentType, byte[] bytes) {}

    /** One request: its method name, merged parameters (query, form, JSON body, multipart text). */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        JsonObject json = new JsonObject();
        byte[] file;
        final BackendServer server;

        Call(BackendServer server, String method, String path) {
            this.server = server;
            this.method = method;
            this.path = path;
        }

        String param(String key) {
            return params.get(key);
        }

        String param(String key, String fallback) {
            String value = params.get(key);
            return value == null || value.isEmpty() ? fallback : value;
        }

        int intParam(String key, int fallback) {
            try {
                return Integer.parseInt(param(key, String.valueOf(fallback)).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        String lang() {
            String lang = param("lang", "en");
            return lang.startsWith("ru") ? "ru" : lang.startsWith("es") ? "es" : "en";
        }

        /** The profile of the request's token, or null. */
        JsonObject user() {
            String token = param("token");
            return token == null ? null : server.users.get(token);
        }
    }

    static final class NeedsUser extends Exception {}

    static final Gson GSON = new Gson();

    private HttpServer http;
    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    private final Map<String, JsonElement> data = new ConcurrentHashMap<>();

    // What the app sent
    final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    final AtomicInteger nextId = new AtomicInteger(1000);
    final List<JsonObject> events = Collections.synchronizedList(new ArrayList<>());
    final List<JsonObject> pushTokens = Collections.synchronizedList(new ArrayList<>());
    final Map<Integer, byte[]> uploads = new ConcurrentHashMap<>();
    /** Each user's palm readings (get_palmistry_calc), by user id: what history=1 lists. */
    final Map<Integer, JsonArray> palmHistory = new ConcurrentHashMap<>();
    /** Every request seen: "METHOD path?query" (for tests and the launcher's log). */
    final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** When set, every /api/ request answers HTTP 500 (to try the app's error paths). */
    volatile boolean failAll;

    public BackendServer() {
        ProfileHandlers.register(this);
        PalmistryHistoryHandlers.register(this);
        ContentHandlers.register(this);
        ChatHandlers.register(this);
        ArticleHandlers.register(this);
        EventHandlers.register(this);
        WidgetHandlers.register(this);
        ResearchHandlers.register(this);
        NumerologyHandlers.register(this);
        RetrogradeHandlers.register(this);
        DashboardHandlers.register(this);
        LegacyHandlers.register(this);
        ChildNameHandlers.register(this);
    }

    void on(String name, Handler handler) {
        handlers.put(name, handler);
    }

    public synchronized BackendServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** The base to give the app as {@code numerology.backend.url}, e.g. {@code http://127.0.0.1:8080/}. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public List<String> requests() {
        return requests;
    }

    public void setFailAll(boolean fail) {
        failAll = fail;
    }

    /** The stored profile with this token (what auth and edit saved), or null. */
    public JsonObject profile(String token) {
        return users.get(token);
    }

    public List<JsonObject> events() {
        return events;
    }

    public List<JsonObject> pushTokens() {
        return pushTokens;
    }

    /** A data file of standin/ on the class path, parsed once. */
    JsonElement data(String name) {
        return data.computeIfAbsent(name, n -> {
            try (InputStream in = BackendServer.class.getResourceAsStream("/standin/" + n)) {
                if (in == null) throw new IllegalStateException("missing data file standin/" + n);
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The list of a data file: {"_about": ..., "items": [...]}. */
    JsonArray items(String name) {
        return data(name).getAsJsonObject().getAsJsonArray("items");
    }

    /** A text of a data file by language: {"en": ..., "ru": ..., "es": ...}. */
    JsonElement localized(String file, String lang) {
        JsonObject all = data(file).getAsJsonObject();
        return all.has(lang) ? all.get(lang) : all.get("en");
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query));
        try {
            Call call = new Call(this, exchange.getRequestMethod(), path);
            parseQuery(query, call.params);
            readBody(exchange, call);
            String name;
            if (path.startsWith("/geocoding/")) {
                name = "geocoding";
            } else if (path.startsWith("/web/")) {
                name = "web";
            } else if (path.startsWith("/api/")) {
                name = path.substring("/api/".length());
                if (failAll) {
                    send(exchange, 500, "application/json", "{\"error\":\"stand-in failure\"}".getBytes(StandardCharsets.UTF_8));
                    return;
                }
            } else {
                name = path.substring(1);
            }
            Handler handler = handlers.get(name);
            if (handler == null) {
                send(exchange, 404, "application/json", error("Data not found").toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object answer;
            try {
                answer = handler.handle(call);
            } catch (NeedsUser e) {
                answer = error(call.param("token") == null ? "No token passed to protected endpoint" : "Token is invalid or expired");
            }
            if (answer instanceof Binary binary) {
                send(exchange, 200, binary.contentType(), binary.bytes());
            } else {
                send(exchange, 200, "application/json; charset=utf-8", GSON.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        return o;
    }

    static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        return o;
    }

    static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(key, value);
        }
    }

    private static void readBody(HttpExchange exchange, Call call) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (body.length == 0) return;
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/json")) {
            JsonElement parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (parsed.isJsonObject()) {
                call.json = parsed.getAsJsonObject();
                call.json.entrySet().forEach(e -> call.params.put(e.getKey(),
                        e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), call.params);
        } else if (type.startsWith("multipart/form-data")) {
            readMultipart(type.substring(type.indexOf("boundary=") + "boundary=".length()), body, call);
        }
    }

    /** Text parts become parameters; the part with a file name is the uploaded file. */
    private static void readMultipart(String boundary, byte[] body, Call call) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2; // CRLF
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            String name = headerValue(headers, "name");
            if (headers.contains("filename=")) {
                call.file = content;
            } else if (name != null) {
                call.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String headerValue(String headers, String key) {
        int at = headers.indexOf(key + "=\"");
        if (at < 0) return null;
        int from = at + key.length() + 2;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** Runs the stand-in alone: {@code java ... com.tellenex.standin.BackendServer [port]} (default 8080). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = new BackendServer().start(port);
        System.out.println("stand-in backend at " + server.url() + " (set -Dnumerology.backend.url=" + server.url() + ")");
        Thread.currentThread().join();
    }
}
