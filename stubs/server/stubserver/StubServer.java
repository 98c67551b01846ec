// Stand-in for the app's REST backend, which can't be had here: a small working server on the
// JDK's HTTP server that serves the /api/ paths of ApiHandler/ApiInterface with the ResultAPIModel
// envelope, keeps its state in memory, serves image placeholders and uploaded attachments under
// /files/ and the privacy page at /privacy-policy. Started in-process by the tests and the start
// command: StubServer.start(), apiUrl(), stop().
package stubserver;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(int port) throws IOException {
        String data = System.getProperty("qulob.stub.data", "stubs/server/data.json");
        store = new Store(new Ref(Path.of(data)));
        new AccountApi(store).routes(this);
        new PeopleApi(store).routes(this);
        new ContentApi(store).routes(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static StubServer start() throws IOException {
        return new StubServer(0);
    }

    /** Starts a server on the given port of 127.0.0.1 (0 picks a free one). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    /** The base URL the app's ApiClient needs, e.g. "http://127.0.0.1:40123/api/". */
    public String apiUrl() {
        return baseUrl() + "api/";
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last code this server texted to the number (the SMS log), or null. */
    public String lastCode(String countryCode, String mobile) {
        synchronized (store) {
            return store.lastSms(countryCode, mobile);
        }
    }

    /**
     * Registers a confirmed member from signup fields (as the app's v1/signup body), the way an
     * administrator would import one; an optional "created_at" ("yyyy-MM-dd HH:mm") keeps its
     * original registration time. Returns its id.
     */
    public int seedMember(Map<String, Object> fields) {
        synchronized (store) {
            Map<String, Object> body = new LinkedHashMap<>(fields);
            Object createdAt = body.remove("created_at");
            Store.Member m = store.register(body, "ar");
            m.confirmed = true;
            if (createdAt != null) {
                m.createdAt = createdAt.toString();
                m.createdMs = java.time.LocalDateTime.parse(m.createdAt, Store.TIME)
                        .toInstant(java.time.ZoneOffset.ofHours(3)).toEpochMilli();
            }
            return m.id;
        }
    }

    /** What the server holds about a member (its MemberModel JSON without a token), or null. */
    public Map<String, Object> member(int id) {
        synchronized (store) {
            Store.Member m = store.members.get(id);
            return m == null ? null : store.memberJson(m, null, baseUrl());
        }
    }

    /** The pushes recorded for a member (type, title, body, data), oldest first. */
    public List<Map<String, Object>> pushes(int memberId) {
        synchronized (store) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : store.pushes)
                if (Json.intOf(p.get("to")) == memberId) list.add(new LinkedHashMap<>(p));
            return list;
        }
    }

    /** Adds a reply from the support team to a ticket, as the support desk would. */
    public void replyAsSupport(int ticketId, String comment) {
        synchronized (store) {
            store.supportReply(ticketId, comment);
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean auth;
        final Handler handler;

        Route(String method, Pattern pattern, boolean auth, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** Adds an endpoint; {name} segments of the path become path parameters in order. */
    void route(String method, String path, boolean auth, Handler handler) {
        String regex = path.replaceAll("\\{[^}]+}", "([^/]+)");
        routes.add(new Route(method, Pattern.compile(regex), auth, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/api/")) {
                api(ex, path.substring(5).replaceAll("/+$", ""));
            } else if (path.startsWith("/files/")) {
                file(ex, path);
            } else if (path.equals("/privacy-policy")) {
                privacy(ex);
            } else {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        Req r = new Req(ex, path, base(ex));
        int status = 200;
        Map<String, Object> envelope;
        try {
            Route route = null;
            for (Route candidate : routes) {
                Matcher m = candidate.pattern.matcher(path);
                if (candidate.method.equals(ex.getRequestMethod()) && m.matches()) {
                    route = candidate;
                    for (int i = 1; i <= m.groupCount(); i++)
                        r.pathParams.add(URLDecoder.decode(m.group(i), StandardCharsets.UTF_8));
                    break;
                }
            }
            if (route == null) throw ApiError.notFound("There is no " + ex.getRequestMethod() + " api/" + path + ".");
            r.readBody(ex);
            Object data;
            synchronized (store) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                if (auth != null && auth.startsWith("Bearer ")) {
                    r.token = auth.substring(7).trim();
                    r.me = store.byToken(r.token);
                }
                if (route.auth && r.me == null) throw ApiError.unauthenticated();
                data = route.handler.handle(r);
            }
            envelope = Json.obj("message", r.message, "error", null, "data", data);
        } catch (ApiError e) {
            status = e.status;
            envelope = Json.obj("message", e.details.get(0), "error",
                    Json.obj("name", e.name, "details", e.details), "data", null);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            envelope = Json.obj("message", "Server error.", "error",
                    Json.obj("name", "ServerException", "details", List.of("Server error: " + e)), "data", null);
        }
        send(ex, status, "application/json; charset=utf-8", Json.GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex, String path) throws IOException {
        Part stored;
        synchronized (store) {
            stored = store.files.get(path);
        }
        if (stored != null) send(ex, 200, stored.contentType, stored.bytes);
        else if (path.endsWith(".png")) send(ex, 200, "image/png", Ref.placeholderPng(path));
        else send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
    }

    private void privacy(HttpExchange ex) throws IOException {
        Map<String, Object> page = Json.map(store.ref.obj("pages").get("privacy-policy"));
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(page.get("title"))
                + "</title></head><body><h1>" + escape(page.get("title")) + "</h1><p>" + escape(page.get("story"))
                + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(Object text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host == null ? baseUrl() : "http://" + host + "/";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A failed request: its HTTP status, error name and the lines the app shows. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String name;
        final List<String> details;

        ApiError(int status, String name, String... details) {
            super(details[0]);
            this.status = status;
            this.name = name;
            this.details = Arrays.asList(details);
        }

        static ApiError invalid(String... details) {
            return new ApiError(422, "ValidationException", details);
        }

        static ApiError notFound(String detail) {
            return new ApiError(404, "NotFoundException", detail);
        }

        static ApiError forbidden(String... details) {
            return new ApiError(403, "ForbiddenException", details);
        }

        static ApiError unauthenticated() {
            return new ApiError(401, "AuthenticationException", "Please log in again.");
        }
    }

    /** An uploaded file part, also kept to serve attachments back. */
    static final class Part {
        final String filename;
        final String contentType;
        final byte[] bytes;

        Part(String filename, String contentType, byte[] bytes) {
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** One API request: path parameters, query, body fields (JSON or form) and the caller. */
    static final class Req {
        final String path;
        final String base;
        final Headers headers;
        final List<String> pathParams = new ArrayList<>();
        final Map<String, String> query = new LinkedHashMap<>();
        Map<String, Object> body = new LinkedHashMap<>();
        final Map<String, Part> files = new LinkedHashMap<>();
        Store.Member me;
        String token;
        String message = "Done.";

        Req(HttpExchange ex, String path, String base) {
            this.path = path;
            this.base = base;
            this.headers = ex.getRequestHeaders();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null)
                for (String pair : q.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
        }

        void readBody(HttpExchange ex) throws IOException {
            byte[] bytes = ex.getRequestBody().readAllBytes();
            String type = headers.getFirst("Content-Type");
            if (bytes.length == 0 || type == null) return;
            if (type.startsWith("multipart/form-data")) {
                Multipart.parse(bytes, type, body, files);
            } else if (type.contains("json")) {
                try {
                    body = Json.map(Json.plain(JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8))));
                } catch (RuntimeException e) {
                    throw ApiError.invalid("The request body is not valid JSON.");
                }
            }
        }

        String str(String key) {
            String s = Json.str(body.get(key));
            return s == null ? null : s.trim();
        }

        /** The field's text, or a 422 naming it when it is missing or blank. */
        String required(String key) {
            String s = str(key);
            if (s == null || s.isEmpty()) throw ApiError.invalid("The " + key.replace('_', ' ') + " field is required.");
            return s;
        }

        int num(String key) {
            return Json.intOf(body.get(key));
        }

        boolean has(String key) {
            String s = str(key);
            return s != null && !s.isEmpty();
        }

        int idParam() {
            return Json.intOf(pathParams.get(0));
        }

        int page() {
            return Math.max(1, Json.intOf(query.get("page")));
        }
    }
}
