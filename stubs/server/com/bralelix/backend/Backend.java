package com.bralelix.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * In-memory replacement of the app's backend on a free loopback port. {@link #start()} also sets
 * the system property "mellevel.host" that the app's HttpCommonConst reads. Endpoints live in a
 * route table ({@link #route}); the legacy signed API ("POST /Method" with a RequestParam body,
 * answer {ret,desc,data}) has its own table ({@link #legacy}).
 */
public class Backend {
    public static final Gson GSON = new Gson();
    private static Backend instance;

    public final Store store = new Store();
    public final Courses courses;
    public final String url;
    private final List<Object[]> routes = new ArrayList<>();
    private final Map<String, Legacy> legacy = new HashMap<>();

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    public interface Legacy {
        Object handle(Req r, Store.User user, Map<String, Object> parameter) throws Exception;
    }

    /** An answer with its own status; any other object returned by a handler is sent with 200. */
    public static class Reply {
        final int status;
        final Object body;
        String type = "application/json; charset=utf-8";

        public Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }

        /** raw bytes of the given content type */
        public Reply(byte[] bytes, String type) {
            this(200, bytes);
            this.type = type;
        }
    }

    /** Thrown by handlers to stop with an answer. */
    public static class Fail extends RuntimeException {
        final Reply reply;

        public Fail(int status, Object body) {
            super(String.valueOf(body));
            reply = new Reply(status, body);
        }
    }

    public static class Req {
        public String method, path, body = "";
        public byte[] bytes;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, List<String>> query = new HashMap<>();
        public final Map<String, String> form = new HashMap<>();
        public JsonObject json = new JsonObject();
        public Store.User user;

        public String q(String name) {
            List<String> v = query.get(name);
            return v == null ? null : v.get(0);
        }

        /** the signed-in user of the bearer token; a lost session answers errCode/ret 5 */
        public Store.User requireUser() {
            if (user == null) throw new Fail(200, envelope(5, "登录失效", null));
            return user;
        }
    }

    /** {errCode,errMsg,data} with ret/desc too, so both envelopes of the new host read it. */
    public static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errCode", code);
        m.put("errMsg", msg);
        m.put("ret", String.valueOf(code));
        m.put("desc", msg);
        m.put("data", data);
        return m;
    }

    public static Map<String, Object> ok(Object data) {
        return envelope(0, "", data);
    }

    public static synchronized Backend start() {
        if (instance == null) {
            try {
                instance = new Backend();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("mellevel.host", instance.url);
        return instance;
    }

    private Backend() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        url = "http://" + loopback.getHostName() + ":" + server.getAddress().getPort() + "/";
        courses = new Courses(store, url);
        Routes.install(this);
    }

    /** pattern like "/uapi/users/{id}" */
    public void route(String method, String pattern, Handler h) {
        Pattern p = Pattern.compile(pattern.replaceAll("\\{(\\w+)\\}", "(?<$1>[^/]+)"));
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(pattern);
        while (m.find()) names.add(m.group(1));
        routes.add(new Object[]{method, p, names, h});
    }

    public void legacy(String name, Legacy h) {
        legacy.put(name, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(read(ex));
        } catch (Fail f) {
            reply = f.reply;
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, envelope(500, String.valueOf(e), null));
        }
        byte[] out = reply.body instanceof byte[] ? (byte[]) reply.body
                : (reply.body instanceof String ? (String) reply.body : GSON.toJson(reply.body)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String[] kv : pairs(rawQuery)) r.query.computeIfAbsent(kv[0], k -> new ArrayList<>()).add(kv[1]);
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        }
        r.bytes = buf.toByteArray();
        r.body = buf.toString("UTF-8");
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String[] kv : pairs(r.body)) r.form.put(kv[0], kv[1]);
        } else if (r.body.startsWith("{")) {
            r.json = new JsonParser().parse(r.body).getAsJsonObject();
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) r.user = store.tokens.get(auth.substring(7));
        return r;
    }

    private static List<String[]> pairs(String s) throws IOException {
        List<String[]> out = new ArrayList<>();
        for (String p : s.split("&")) {
            if (p.isEmpty()) continue;
            int i = p.indexOf('=');
            out.add(new String[]{URLDecoder.decode(i < 0 ? p : p.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), "UTF-8")});
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private Reply dispatch(Req r) throws Exception {
        for (Object[] route : routes) {
            Matcher m = ((Pattern) route[1]).matcher(r.path);
            if (route[0].equals(r.method) && m.matches()) {
                for (String n : (List<String>) route[2]) r.params.put(n, m.group(n));
                Object out = ((Handler) route[3]).handle(r);
                return out instanceof Reply ? (Reply) out : new Reply(200, out);
            }
        }
        String name = r.path.substring(1);
        if ("POST".equals(r.method) && legacy.containsKey(name)) return new Reply(200, legacyCall(r, legacy.get(name)));
        return new Reply(404, envelope(404, "no such endpoint: " + r.method + " " + r.path, null));
    }

    /** legacy body: {mobile, device_id, user_id, parameter{...}, request_id, verify, ...} */
    @SuppressWarnings("unchecked")
    private Map<String, Object> legacyCall(Req r, Legacy h) throws Exception {
        JsonElement uid = r.json.get("user_id");
        Store.User user = uid == null ? null : store.byOid(uid.getAsString());
        if (user == null || !store.signedIn(user)) return legacyAnswer("-10004", "登录失效", null);
        JsonElement p = r.json.get("parameter");
        Map<String, Object> parameter = p == null ? new HashMap<>() : GSON.fromJson(p, Map.class);
        try {
            return legacyAnswer("0", "成功", h.handle(r, user, parameter));
        } catch (Fail f) {
            return legacyAnswer(String.valueOf(f.reply.status), String.valueOf(f.reply.body), null);
        }
    }

    private static Map<String, Object> legacyAnswer(String ret, String desc, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ret", ret);
        m.put("desc", desc);
        m.put("data", data);
        return m;
    }
}
