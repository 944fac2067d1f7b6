// Stand-in for the app's own backend (which can't be had): one parsed request and the envelope helpers.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** One request: method, path without the leading "/", query and body parameters, the caller's token and user. */
final class Req {
    final String method;
    String path;
    final Map<String, String> params = new LinkedHashMap<>();
    JsonObject json = new JsonObject();
    final String token;
    final String device;
    final HttpExchange ex;
    Accounts.User user;
    String base = "";

    Req(HttpExchange ex) throws IOException {
        this.ex = ex;
        method = ex.getRequestMethod().toUpperCase();
        String p = ex.getRequestURI().getRawPath();
        path = decode(p).replaceAll("/{2,}", "/").replaceAll("^/+", "");
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) form(q);
        byte[] raw = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (type.contains("multipart")) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(text);
            if (m.find()) params.put("fileName", m.group(1));
        } else if (text.startsWith("{")) {
            try {
                json = JsonParser.parseString(text).getAsJsonObject();
                flatten(json);
            } catch (RuntimeException bad) {
                json = new JsonObject();
            }
        } else if (text.startsWith("[")) {
            try {
                list(JsonParser.parseString(text).getAsJsonArray());
            } catch (RuntimeException bad) {
                json = new JsonObject();
            }
        } else if (text.contains("=")) {
            form(text);
        }
        String auth = header("Authorization");
        if (auth == null || auth.isEmpty()) auth = params.get("authorization");
        if (auth == null || auth.isEmpty()) auth = params.get("token");
        auth = auth == null ? "" : auth.trim();
        if (auth.regionMatches(true, 0, "Bearer", 0, 6)) auth = auth.substring(6).trim();
        token = auth;
        String d = header("deviceId");
        device = d == null || d.isEmpty() ? "guest" : d;
    }

    /** Body fields as parameters: nested objects (and objects sent as JSON strings) too; arrays of values comma-joined. */
    private void flatten(JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsString().startsWith("{")) {
                try {
                    v = JsonParser.parseString(v.getAsString());
                } catch (RuntimeException notJson) {
                    // keep the text
                }
            }
            if (v.isJsonObject()) flatten(v.getAsJsonObject());
            else if (v.isJsonPrimitive()) params.putIfAbsent(e.getKey(), v.getAsString());
            else if (v.isJsonArray()) {
                StringBuilder b = new StringBuilder();
                for (JsonElement x : v.getAsJsonArray()) {
                    if (x.isJsonObject()) flatten(x.getAsJsonObject());
                    else if (x.isJsonPrimitive()) b.append(b.length() > 0 ? "," : "").append(x.getAsString());
                }
                if (b.length() > 0) params.putIfAbsent(e.getKey(), b.toString());
            }
        }
    }

    /**
     * A body that is a JSON array (a whole list sent at once, e.g. the user's channels in order): kept as "list", and
     * each field of its objects a parameter of the values in the list's order, comma-joined (id=3,1,2).
     */
    private void list(JsonArray a) {
        json = new JsonObject();
        json.add("list", a);
        Map<String, StringBuilder> joined = new LinkedHashMap<>();
        for (JsonElement x : a) {
            if (!x.isJsonObject()) continue;
            for (Map.Entry<String, JsonElement> e : x.getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonPrimitive()) continue;
                StringBuilder b = joined.computeIfAbsent(e.getKey(), k -> new StringBuilder());
                b.append(b.length() > 0 ? "," : "").append(e.getValue().getAsString());
            }
        }
        joined.forEach((k, v) -> params.put(k, v.toString()));
    }

    private void form(String s) {
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) params.putIfAbsent(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        return out.toByteArray();
    }

    String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** The first non-empty parameter among the names, or null. */
    String p(String... names) {
        for (String n : names) {
            String v = params.get(n);
            if (v != null && !v.isEmpty() && !"null".equals(v)) return v;
        }
        return null;
    }

    int i(int dflt, String... names) {
        try {
            String v = p(names);
            return v == null ? dflt : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** A key for per-caller counters: the user's id, else the device. */
    String who() {
        return user != null ? user.id : "dev:" + device;
    }

    static JsonObject ok(Object body) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "成功");
        o.addProperty("success", true);
        o.add("body", json(body));
        return o;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("success", false);
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return com.google.gson.JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object x : (Iterable<?>) v) a.add(json(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k + 1 < kv.length; k += 2) o.add((String) kv[k], json(kv[k + 1]));
        return o;
    }
}
