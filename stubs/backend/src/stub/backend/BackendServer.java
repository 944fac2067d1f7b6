// Stand-in for the app's own backend (which can't be had): a small HTTP server on 127.0.0.1 that serves every
// base host of constants/Url (the app points them all here through the system property headline.backend).
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Routes: the handlers coded here and in Accounts, Pay, Ai and Circle by exact path; then the table routes of
 * backend-seed.json (paths may hold {name} segments); then web pages (h5/, app/web/, share links). A path with the
 * "ai/" prefix falls back to the same path without it. Envelope: {code:0, msg, success:true, body}.
 */
public final class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface H {
        Object h(Req r) throws Exception;
    }

    /** A reply with its own HTTP status. */
    static final class Http {
        final int status;
        final JsonObject body;

        Http(int status, JsonObject body) {
            this.status = status;
            this.body = body;
        }
    }

    /** Thrown where a route needs a signed-in user and the request has none: answered with HTTP 401. */
    static final class Unauthorized extends RuntimeException {
        Unauthorized() {
            super("请先登录", null, false, false);
        }
    }

    final Store store = new Store();
    final Accounts accounts = new Accounts(store);
    final Pay pay = new Pay(this);
    final Ai ai = new Ai(this);
    final Circle circle = new Circle(this);
    private final Map<String, H> handlers = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    volatile boolean running = true;

    private BackendServer(int port) throws IOException {
        accounts.register(handlers);
        pay.register(handlers);
        ai.register(handlers);
        circle.register(handlers);
        handlers.put("v1/system/info", r -> Req.ok(JsonParser.parseString(store.seed.get("system").toString().replace("{{base}}", r.base))));
        handlers.put("v1/version/version_update", r -> {
            JsonObject v = JsonParser.parseString(store.seed.get("version").toString().replace("{{base}}", r.base)).getAsJsonObject();
            boolean newer = compare(v.get("version").getAsString(), String.valueOf(r.p("versionCode"))) > 0;
            v.addProperty("isUpdate", newer ? "1" : "0");
            return Req.ok(v);
        });
        handlers.put("", r -> {
            // The Aliyun speech-token host: GET /?Action=CreateToken&... (the client signs it; the token is random).
            if (!"CreateToken".equals(r.p("Action"))) return new Http(404, Req.fail(404, "not found"));
            JsonObject t = Req.obj("Id", accounts.newId(""), "ExpireTime", System.currentTimeMillis() / 1000 + 86400);
            JsonObject o = Req.obj("RequestId", accounts.newId("req"), "NlsRequestId", accounts.newId("nls"), "ErrMsg", "", "Token", t);
            o.add("token", Req.obj("id", t.get("Id"), "expireTime", t.get("ExpireTime")));
            return o;
        });
        extras();
        pool = Executors.newCachedThreadPool(run -> {
            Thread t = new Thread(run, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Files, text audit, votes, the mixed news search and the written question answers. */
    private void extras() {
        H uploadUrl = r -> {
            String id = "f" + store.nextId();
            store.add("files", Req.obj("id", id, "fileId", id, "fileName", r.p("fileName", "originalName"), "fileHash", r.p("fileHash")));
            return Req.ok(Req.obj("fileExists", false, "fileId", id, "tempUrl", r.base + "upload/" + id));
        };
        handlers.put("v1/file/fileSecretUploadUrl", uploadUrl);
        handlers.put("api/file/fileSecretUploadUrl", uploadUrl);
        H save = r -> {
            JsonObject f = store.find("files", "fileHash", r.p("fileHash"));
            String id = f != null ? f.get("fileId").getAsString() : "f" + store.nextId();
            String name = r.p("originalName", "fileName");
            JsonObject o = Req.obj("fileId", id, "fileName", name, "originalName", name, "fileSize", r.i(0, "fileSize"),
                    "fileType", name == null || !name.contains(".") ? "" : name.substring(name.lastIndexOf('.') + 1),
                    "fileUrl", r.base + "files/" + id, "uuid", id, "gmtCreate", Store.now());
            return Req.ok(r.path.contains("uploadMultiFile") ? Req.json(java.util.List.of(o)) : o);
        };
        handlers.put("v1/file/fileSecretSave", save);
        handlers.put("api/v1/gptIm/uploadMultiFileV2", save);
        handlers.put("api/file/fileSecretDownload", r -> Req.ok(r.base + "files/" + r.p("fileId")));
        handlers.put("v1/user/fileUpload", r -> {
            String url = r.base + "files/u" + store.nextId() + "_" + (r.p("fileName") == null ? "image.png" : r.p("fileName"));
            return Req.obj("code", 0, "msg", "成功", "success", true, "body", url, "data", url);
        });
        handlers.put("api/v1/freedomSpeech/textAudit", r -> {
            for (String w : store.cfgList("bannedWords"))
                if (String.valueOf(r.p("word")).contains(w)) return Req.fail(500, "内容包含敏感词，请修改后再提交");
            return Req.ok(true);
        });
        handlers.put("v1/hot_news/user_choose", r -> {
            String who = r.who(), q = r.p("questionId");
            JsonObject vote = store.find("votes", "questionId", q);
            if (vote == null) return Req.fail(500, "投票不存在");
            if (!store.marks(who, "vote").add(q)) return Req.fail(500, "您已投过票");
            List<String> picked = Store.ids(r, java.util.Arrays.asList("answerIds", "answerId"));
            for (JsonElement e : vote.getAsJsonArray("answerList")) {
                JsonObject a = e.getAsJsonObject();
                if (picked.contains(a.get("answerId").getAsString())) a.addProperty("chooseCount", a.get("chooseCount").getAsInt() + 1);
            }
            return Req.ok(true);
        });
        handlers.put("v1/collect/query_collect", r -> {
            // the user's collection folders holding items whose title has the text, each with those items
            String me = accounts.need(r).id, kw = r.p("queryText");
            JsonArray out = new JsonArray();
            for (JsonObject d : store.list("dirs")) {
                if (!me.equals(Store.str(d.get("userId")))) continue;
                JsonArray hits = new JsonArray();
                for (JsonObject c : store.list("collects"))
                    if (me.equals(Store.str(c.get("userId"))) && Store.has(c.get("collectDirIdList"), Store.str(d.get("dirId")))
                            && (kw == null || String.valueOf(Store.str(c.get("title"))).contains(kw))) {
                        JsonObject v = c.deepCopy();
                        v.add("id", c.get("discussId"));
                        v.add("typeId", c.get("discussId"));
                        v.add("type", c.get("category"));
                        hits.add(v);
                    }
                if (hits.size() > 0) out.add(Req.obj("dirId", d.get("dirId"), "dirName", d.get("dirName"), "reportCount", hits.size(), "compositeListVOList", hits));
            }
            return Req.ok(out);
        });
        handlers.put("v1/query/query", r -> {
            // one keyword search over the news-side collections; the screens read the lists they show
            JsonObject spec = Req.obj("op", "page", "coll", "news");
            JsonObject body = new JsonObject();
            String[][] parts = {{"news", "news"}, {"viewpoint", "viewpoints"}, {"focus", "focus"}, {"hotnews", "hotnews"},
                    {"topic", "specials"}, {"recommend", "news"}, {"laws", "laws"}, {"dynamics", "dynamics"}, {"special", "specials"},
                    {"business", "business"}, {"bigSpecial", "specials"}};
            int total = 0, pages = 0;
            for (String[] p : parts) {
                spec.addProperty("coll", p[1]);
                JsonObject res = (JsonObject) store.handle(r, spec);
                body.add(p[0], res.get("body"));
                if (p[0].equals(String.valueOf(r.p("queryType"))) || p[0].equals("news") && total == 0) {
                    total = ((JsonObject) store.handle(r, Req.obj("op", "count", "coll", p[1]))).get("body").getAsInt();
                    pages = (total + r.i(10, "pageSize") - 1) / r.i(10, "pageSize");
                }
            }
            body.addProperty("pageNo", r.i(1, "pageNo"));
            body.addProperty("pageSize", r.i(10, "pageSize"));
            body.addProperty("totalCount", total);
            body.addProperty("totalPage", pages);
            body.addProperty("isNextPage", r.i(1, "pageNo") < pages);
            return Req.ok(body);
        });
    }

    /** Starts the stand-in on the port (0: a free one) of 127.0.0.1. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        running = false;
        ai.closeStreams();
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    // ---- test hooks: only a test's own call uses these ----

    /** Marks a membership or lawyer's-letter order paid and grants what it bought; false if there is no such order. */
    public boolean markOrderPaid(String orderId) {
        return pay.markPaid(orderId);
    }

    /** Issues the invoice asked for the order, as the server's back office does: false if none was asked. */
    public boolean issueInvoice(String orderId) {
        return pay.issueInvoice(orderId, baseUrl() + "files/invoice_" + orderId + ".pdf");
    }

    /** The SMS code last sent to the phone and not yet used, or null. */
    public String lastSmsCode(String phone) {
        return accounts.codes.get(phone);
    }

    /** Makes every access token issued so far unknown, so the next call gets HTTP 401 and the app refreshes. */
    public void expireAccessTokens() {
        accounts.access.clear();
    }

    /** Sends one event (data, e.g. a JSON answer row) to the user's open push streams (api/v1/gptIm/sse). */
    public void push(String phone, String data) {
        ai.push(phone, data);
    }

    // ---- serving ----

    private void serve(HttpExchange ex) {
        try (ex) {
            Req r = new Req(ex);
            r.base = baseUrl();
            Object out;
            try {
                if (!r.token.isEmpty()) {
                    r.user = accounts.byToken(r.token);
                    if (r.user == null && !r.path.startsWith("api/v1/deli_app_user/") && !isPage(r.path)) {
                        send(ex, 401, "application/json", Req.fail(401, "登录已过期").toString());
                        return;
                    }
                }
                out = dispatch(r);
            } catch (Unauthorized u) {
                out = new Http(401, Req.fail(401, u.getMessage()));
            } catch (IllegalArgumentException bad) {
                out = Req.fail(500, bad.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                out = new Http(500, Req.fail(500, "服务异常: " + e));
            }
            if (out == null) return; // streamed
            if (out instanceof Http) send(ex, ((Http) out).status, "application/json", GSON.toJson(((Http) out).body));
            else if (out instanceof String) send(ex, 200, "text/html; charset=utf-8", (String) out);
            else if (out instanceof byte[]) send(ex, 200, r.path.endsWith(".png") ? "image/png" : "application/octet-stream", (byte[]) out);
            else send(ex, 200, "application/json", GSON.toJson((JsonElement) out));
        } catch (IOException ignored) {
            // the client went away
        }
    }

    private Object dispatch(Req r) throws Exception {
        for (String path = r.path; ; path = path.substring(3)) {
            H h = handlers.get(path);
            if (h != null) {
                r.path = path;
                return h.h(r);
            }
            JsonObject spec = route(path, r);
            if (spec != null) {
                r.path = path;
                if (spec.has("search") && pay.searchesLeft(r) == 0) return Req.fail(500, "免费检索次数已用完，开通会员可继续检索");
                return store.handle(r, spec);
            }
            if (!path.startsWith("ai/")) break;
        }
        if (r.path.startsWith("upload/")) { // the signed PUT of a file's bytes
            store.marks("", "uploaded").add(r.path.substring(7));
            return Req.ok(true);
        }
        if (r.path.startsWith("files/") && !r.path.contains("..")) {
            // a stored file of stubs/backend/data/files (the images the store names)
            try (java.io.InputStream in = BackendServer.class.getResourceAsStream("/" + r.path)) {
                if (in != null) return in.readAllBytes();
            }
        }
        if (isPage(r.path)) return page(r);
        return new Http(404, Req.fail(404, "接口不存在: " + r.path));
    }

    private static boolean isPage(String path) {
        return path.startsWith("files/") || path.startsWith("h5/") || path.startsWith("app/") || path.startsWith("ai/share/") || path.endsWith(".html");
    }

    /** The table route for the path; {name} segments of its key are copied into the request parameters. */
    private JsonObject route(String path, Req r) {
        JsonElement exact = store.routes.get(path);
        if (exact != null) return exact.getAsJsonObject();
        String[] got = path.split("/");
        for (Map.Entry<String, JsonElement> e : store.routes.entrySet()) {
            if (!e.getKey().contains("{")) continue;
            String[] want = e.getKey().split("/");
            if (want.length != got.length) continue;
            Map<String, String> vars = new HashMap<>();
            boolean same = true;
            for (int k = 0; k < want.length && same; k++) {
                if (want[k].startsWith("{")) vars.put(want[k].substring(1, want[k].length() - 1), got[k]);
                else same = want[k].equals(got[k]);
            }
            if (same) {
                r.params.putAll(vars);
                return e.getValue().getAsJsonObject();
            }
        }
        return null;
    }

    /** A plain web page for the H5 and HTML-template hosts, titled from the store item the link names. */
    private String page(Req r) {
        String id = r.p("id", "newsId", "lawId", "specialId", "pointId", "hotnewsId");
        String title = "法律头条", text = r.path;
        for (JsonObject o : store.list("qa")) // a contract answer downloaded as a document
            if (r.path.equals("files/qa/" + Store.str(o.get("qaId")) + ".doc") && "gpt".equals(Store.str(o.get("talk"))))
                return Store.str(o.getAsJsonObject("data").get("text"));
        for (String c : new String[]{"news", "laws", "specials", "viewpoints", "business", "dynamics"}) {
            JsonObject o = id == null ? null : store.find(c, "id", id);
            if (o != null) {
                title = Store.str(o.get("title"));
                text = String.valueOf(Store.str(o.has("content") ? o.get("content") : o.get("summary")));
                break;
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + text + "</p></body></html>";
    }

    static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type.contains("charset") ? type : type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length ? parse(x[k]) : 0, q = k < y.length ? parse(y[k]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
