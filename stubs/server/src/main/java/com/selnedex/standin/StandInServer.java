// Stand-in for the shop's backend servers, which can't be had here: plain Java on loopback, answering in
// the envelope the app's ApiClient reads ({"code": 1 | 0 | -8, "msg": ..., "data": ...}). The app reaches
// it when the system property api.base points at it; its state lives in memory (Shop), seeded from
// seed.json beside it.
package com.selnedex.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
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
import java.util.LinkedHashMap;
import java.util.Map;

public class StandInServer {
    /** Answers a request with the envelope's data part, or throws Fail. */
    public interface Route {
        Object handle(Req req) throws Fail;
    }

    /** A business error: its code and message go into the envelope; an HTTP error code (400 to 599) is the HTTP status too. */
    public static class Fail extends Exception {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An answer sent as it is, outside the envelope (a service other than the shop's, such as WeChat's). */
    public static class Bare extends JSONObject {
    }

    /** One request: path, query and body parameters (JSON, form or multipart), headers. */
    public static class Req {
        public final String method;
        public final String path;
        public final JSONObject params = new JSONObject(true);
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String str(String key) {
            String v = params.getString(key);
            return v == null ? "" : v;
        }

        public String header(String key) {
            String v = headers.get(key.toLowerCase());
            return v == null ? "" : v;
        }
    }

    private final Map<String, Route> routes = new LinkedHashMap<>();
    private HttpServer http;
    public final Shop shop;

    public StandInServer() {
        shop = new Shop(this);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The route of the path, or null. */
    public Route routeOf(String path) {
        return routes.get(path);
    }

    /** Starts on 127.0.0.1 at the given port (0 picks a free one) and returns the base URL. */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        return base();
    }

    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    private static final String JSON_TYPE = "application/json; charset=utf-8";

    private void serve(HttpExchange ex) throws IOException {
        JSONObject envelope = new JSONObject(true);
        try {
            Req req = read(ex);
            Route route = routes.get(req.path);
            if (route == null) {
                throw new Fail(Shop.ERROR, "接口不存在: " + req.path);
            }
            Object data = route.handle(req);
            if (data instanceof byte[]) { // a file: its bytes as they are, without the envelope
                answer(ex, 200, "application/octet-stream", (byte[]) data);
                return;
            }
            if (data instanceof Bare) {
                answer(ex, 200, JSON_TYPE, JSON.toJSONString(data).getBytes(StandardCharsets.UTF_8));
                return;
            }
            envelope.put("code", Shop.OK);
            envelope.put("msg", "操作成功");
            envelope.put("data", data);
        } catch (Fail f) {
            envelope.put("code", f.code);
            envelope.put("msg", f.getMessage());
            envelope.put("data", null);
        } catch (RuntimeException e) {
            envelope.put("code", Shop.ERROR);
            envelope.put("msg", "服务器错误: " + e);
            envelope.put("data", null);
        }
        byte[] out = JSON.toJSONString(envelope, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        int status = envelope.getIntValue("code");
        answer(ex, status >= 400 && status < 600 ? status : 200, JSON_TYPE, out);
    }

    private static void answer(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req req = new Req(ex.getRequestMethod(), ex.getRequestURI().getPath());
        for (Map.Entry<String, java.util.List<String>> h : ex.getRequestHeaders().entrySet()) {
            req.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        form(ex.getRequestURI().getRawQuery(), req.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = req.header("content-type");
        if (body.length == 0) {
            return req;
        }
        if (type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9), req);
        } else if (type.contains("json") || (body[0] == '{')) {
            JSONObject json = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
            if (json != null) {
                req.params.putAll(json);
            }
        } else {
            form(new String(body, StandardCharsets.UTF_8), req.params);
        }
        return req;
    }

    private static void form(String text, JSONObject into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Splits a multipart body: file parts go to files (by field name), the others to params. */
    private static void multipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = between(head, "name=\"", "\"");
            if (name == null) {
                continue;
            }
            if (head.contains("filename=\"")) {
                req.files.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
                req.params.put(name, between(head, "filename=\"", "\""));
            } else {
                req.params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String between(String s, String from, String to) {
        int a = s.indexOf(from);
        if (a < 0) {
            return null;
        }
        int b = s.indexOf(to, a + from.length());
        return b < 0 ? null : s.substring(a + from.length(), b);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the server until the process ends: java ... StandInServer [port]. */
    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer();
        String base = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server on " + base + " (set -Dapi.base=" + base + ")");
    }
}
