// Stand-in for the app's own backend (which can't be had): the law circle — cases users share with their files,
// circle articles, their discussions, likes, favourites and follows, and the draft box. Answers carry the payload as obj.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

/** Collections: lcCases, articles, circleDiscuss (both kinds, top level has rootId "0"), drafts, lcFiles (by md5). */
final class Circle {
    private static final String[] CASE_FIELDS = {"title", "caseNo", "causeId", "causeName", "courtId", "courtLevel", "courtName",
            "trialType", "partyInfo", "agentInfo", "disputeFocus", "experience", "fileInfos"};
    private final Store st;
    private final Accounts acc;

    Circle(BackendServer s) {
        st = s.store;
        acc = s.accounts;
    }

    static JsonObject obj(Object v) {
        JsonObject o = Req.ok(null);
        o.remove("body");
        o.add("obj", Req.json(v));
        return o;
    }

    void register(Map<String, BackendServer.H> h) {
        h.put("v1/law_circle/prepare_upload_files", r -> {
            acc.need(r);
            JsonArray out = new JsonArray();
            for (JsonObject b : arr(r.json, "fileMd5s")) {
                String md5 = s(b, "fileMd5");
                file(r, md5, s(b, "fileName"));
                out.add(Req.obj("fileId", b.get("type"), "fileExists", st.marks("", "uploaded").contains("lc/" + md5),
                        "signedUrl", r.base + "upload/lc/" + md5, "downLoadUrl", r.base + "files/" + md5));
            }
            return Req.ok(out);
        });
        BackendServer.H ocr = r -> {
            // no text is read from the files: the case comes back named after the first file, for the user to fill in
            Accounts.User u = acc.need(r);
            String type = r.p("type"), title = "";
            JsonArray files = new JsonArray();
            for (JsonObject b : arr(r.json, "prepareUploadBeans")) {
                String name = s(b, "fileName");
                JsonObject f = file(r, s(b, "fileMd5"), name);
                files.add(Req.obj("id", files.size(), "fileId", f.get("fileId"), "fileName", name, "fileMd5", f.get("fileMd5"),
                        "fileType", type, "ossPath", f.get("ossPath")));
                if (title.isEmpty() && !"url".equals(type) && name != null) title = name.replaceFirst("\\.[^.]*$", "");
            }
            return Req.ok(Req.obj("caseId", "lc" + st.nextId(), "title", title, "type", "law_circle_case", "status", "0",
                    "readNum", 0, "fileInfos", files, "userInfo", user(u.id, u.name, u.portrait), "gmtCreate", System.currentTimeMillis()));
        };
        h.put("v1/law_circle/ocr", ocr);
        h.put("v1/law_circle/prepare_upload_file", ocr);
        h.put("v1/law_circle/save_case", r -> {
            JsonObject c = saveCase(r, true);
            return c.has("code") ? c : Req.ok(caseView(r, c));
        });
        h.put("v1/law_draft_box/save_draft", r -> {
            JsonObject c = saveCase(r, false);
            return c.has("code") ? c : obj(draft(r, "law_circle_case", s(c, "caseId"), s(c, "title")).get("draftId"));
        });
        h.put("v1/law_circle/case_info", r -> {
            JsonObject c = st.find("lcCases", "caseId", r.p("caseId"));
            if (c == null || !"1".equals(s(c, "status")) && !mine(r, c)) return Req.fail(500, "案例不存在或已删除");
            bump(c, "readNum", 1);
            return obj(caseView(r, c));
        });
        h.put("v1/law_circle/case_list", r -> {
            String who = r.p("userId") != null ? r.p("userId") : r.user == null ? null : r.user.id;
            JsonObject p = page(r, list("lcCases", c -> "1".equals(s(c, "status")) && (who == null || who.equals(s(c, "userId")))), c -> caseView(r, c));
            return obj(p);
        });
        h.put("v1/law_circle/recommend_list", r -> {
            String id = r.p("caseId"), cause = r.p("causeName");
            List<JsonObject> l = list("lcCases", c -> "1".equals(s(c, "status")) && !s(c, "caseId").equals(id));
            l.sort((a, b) -> Boolean.compare(!String.valueOf(cause).equals(s(a, "causeName")), !String.valueOf(cause).equals(s(b, "causeName"))));
            return obj(page(r, l, c -> caseView(r, c)).get("datas"));
        });
        h.put("v1/law_circle/thumbs_up_case", r -> {
            JsonObject c = need("lcCases", "caseId", r.p("caseId"));
            int d = toggle(r, "circleLike", s(c, "caseId"));
            bump(c, "thumbsUp", d);
            bump(c, "likeNum", d);
            return obj(null);
        });
        h.put("v1/law_circle/favorites_add", r -> {
            JsonObject c = need("lcCases", "caseId", r.p("caseId"));
            bump(c, "favoritesNum", collect(r, s(c, "caseId"), "circle_case", c));
            return obj(null);
        });
        h.put("v1/circle_user_behavior/collect", r -> {
            JsonObject a = need("articles", "articleId", r.p("currentTypeId"));
            bump(a, "collectNum", collect(r, s(a, "articleId"), "circle_article", a));
            return obj(null);
        });
        h.put("v1/circle_user_behavior/like", r -> {
            boolean discuss = "circle_article_discuss".equals(r.p("type"));
            JsonObject o = discuss ? need("circleDiscuss", "discussId", r.p("currentTypeId")) : need("articles", "articleId", r.p("currentTypeId"));
            bump(o, discuss ? "likeCount" : "likeNum", toggle(r, discuss ? "discussLike" : "circleLike", r.p("currentTypeId")));
            return obj(null);
        });
        h.put("v1/circle_user_behavior/attention", r -> {
            if (r.p("attentionId") == null) return Req.fail(500, "参数错误");
            toggle(r, "focusUser", r.p("attentionId"));
            return obj("1".equals(r.p("operationType")) ? "关注成功" : "已取消关注");
        });
        h.put("v1/case_discuss/like_discuss", r -> {
            JsonObject d = need("circleDiscuss", "discussId", r.p("discussId"));
            bump(d, "likeCount", toggle(r, "discussLike", s(d, "discussId")));
            return obj(null);
        });
        h.put("v1/case_discuss/add_discuss", r -> obj(view(r, discuss(r, "case", r.p("commentPid")))));
        h.put("v1/circle_discuss/cover_discuss", r -> obj(view(r, discuss(r, "circle_article", r.p("discussPid")))));
        h.put("v1/case_discuss/first_discuss", r -> {
            String id = r.p("currentTypeId");
            JsonObject p = page(r, list("circleDiscuss", d -> id != null && id.equals(s(d, "currentTypeId")) && "0".equals(s(d, "rootId"))), d -> {
                JsonObject v = view(r, d);
                v.add("childrenDiscuss", children(r, s(d, "discussId"), 1, 2).get("datas"));
                return v;
            });
            return obj(Req.obj("count", list("circleDiscuss", d -> id != null && id.equals(s(d, "currentTypeId"))).size(), "caseDiscussVOS", p.get("datas")));
        });
        h.put("v1/case_discuss/more_discuss", r -> {
            JsonObject v = view(r, need("circleDiscuss", "discussId", r.p("commentId")));
            v.add("childrenDiscuss", children(r, s(v, "discussId"), r.i(1, "pageNo"), r.i(10, "pageSize")).get("datas"));
            JsonArray a = new JsonArray();
            a.add(v);
            return obj(Req.obj("caseDiscussVOS", a));
        });
        h.put("v1/circle_discuss/first_discuss", r -> {
            String id = r.p("currentTypeId");
            return obj(page(r, list("circleDiscuss", d -> id != null && id.equals(s(d, "currentTypeId")) && "0".equals(s(d, "rootId"))), d -> {
                JsonObject v = view(r, d);
                v.add("childrenDiscuss", children(r, s(d, "discussId"), 1, 2));
                return v;
            }));
        });
        h.put("v1/circle_discuss/more_discuss", r -> {
            JsonObject v = view(r, need("circleDiscuss", "discussId", r.p("discussPid")));
            v.add("childrenDiscuss", children(r, s(v, "discussId"), r.i(1, "pageNo"), r.i(10, "pageSize")));
            return obj(v);
        });
        h.put("v1/actile/add_article", r -> saveArticle(r, r.json, true, false));
        h.put("v1/actile/update_article", r -> saveArticle(r, r.json, true, true));
        h.put("v1/law_draft_box/save_draft_v1", r -> {
            JsonElement a = r.json.get("circleArticleInfo");
            return saveArticle(r, a != null && a.isJsonObject() ? a.getAsJsonObject() : new JsonObject(), false, false);
        });
        h.put("v1/actile/article_info", r -> {
            JsonObject a = st.find("articles", "articleId", r.p("articleId"));
            if (a == null || "2".equals(s(a, "status")) && !mine(r, a)) return Req.fail(500, "文章不存在");
            if ("1".equals(s(a, "status"))) bump(a, "readNum", 1);
            return obj(articleView(r, a));
        });
        h.put("v1/actile/article_list", r -> {
            String me = acc.need(r).id;
            return obj(page(r, list("articles", a -> "1".equals(s(a, "status")) && me.equals(s(a, "userId"))), a -> articleView(r, a)));
        });
        h.put("v1/actile/article_recommend", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : list("articles", a -> "1".equals(s(a, "status")) && !s(a, "articleId").equals(r.p("articleId"))))
                if (out.size() < 5) out.add(articleView(r, a));
            return obj(out);
        });
        h.put("v1/actile/delete_article", r -> {
            JsonObject a = need("articles", "articleId", r.p("articleId"));
            if (!mine(r, a)) return Req.fail(500, "只能删除自己的文章");
            a.addProperty("status", "0");
            return obj("删除成功");
        });
        h.put("v1/law_draft_box/list_draft", r -> {
            String me = acc.need(r).id;
            return obj(page(r, list("drafts", d -> me.equals(s(d, "userId"))), JsonObject::deepCopy));
        });
        h.put("v1/law_draft_box/delete_draft", r -> {
            String me = acc.need(r).id;
            for (JsonObject d : arr(r.json, "draftBoxVO")) dropDraft(me, s(d, "currentTypeId"));
            return obj("删除成功");
        });
        h.put("v1/law_draft_box/delete_draft_all", r -> {
            String me = acc.need(r).id;
            for (JsonObject d : list("drafts", d -> me.equals(s(d, "userId")))) dropDraft(me, s(d, "currentTypeId"));
            return obj("删除成功");
        });
        h.put("v1/law_circle/query_related", r -> {
            // the causes, courts or trial stages already used by cases, for the input's suggestions
            String[] f = "court".equals(r.p("type")) ? new String[]{"courtName", "courtName"}
                    : "trial".equals(r.p("type")) ? new String[]{"trialTypeName", "trialType"} : new String[]{"causeName", "causeName"};
            String kw = r.p("keyWord");
            java.util.Set<String> seen = new java.util.LinkedHashSet<>();
            for (JsonObject c : st.list("cases")) seen.add(s(c, f[0]));
            for (JsonObject c : st.list("lcCases")) seen.add(s(c, f[1]));
            List<String> hits = new ArrayList<>();
            for (String v : seen) if (v != null && !v.isEmpty() && (kw == null || v.contains(kw))) hits.add(v);
            int no = r.i(1, "pageNo"), size = r.i(10, "pageSize");
            return Req.ok(Req.obj("pageNum", no, "result", hits.subList(Math.min(hits.size(), (no - 1) * size), Math.min(hits.size(), no * size))));
        });
    }

    // ---- cases and articles ----

    private JsonObject saveCase(Req r, boolean publish) {
        Accounts.User u = acc.need(r);
        String id = s(r.json, "caseId");
        JsonObject c = id == null ? null : st.find("lcCases", "caseId", id);
        if (c != null && !mine(r, c)) return Req.fail(500, "只能修改自己的案例");
        if (publish && (empty(r.json, "title") || empty(r.json, "causeName"))) return Req.fail(500, "请填写案例标题和案由");
        if (c == null) {
            c = Req.obj("caseId", id == null ? "lc" + st.nextId() : id, "status", "0", "type", "law_circle_case", "readNum", 0, "thumbsUp", 0,
                    "likeNum", 0, "favoritesNum", 0, "gmtCreate", System.currentTimeMillis(), "userId", u.id, "userName", u.name, "avatar", u.portrait);
            c.addProperty("id", s(c, "caseId"));
            st.list("lcCases").add(0, c);
        }
        for (String f : CASE_FIELDS) if (r.json.has(f) && !r.json.get(f).isJsonNull()) c.add(f, r.json.get(f));
        c.addProperty("gmtModified", System.currentTimeMillis());
        if (publish) {
            if (!"1".equals(s(c, "status"))) c.addProperty("publishTime", Store.now());
            c.addProperty("status", "1");
            dropDraft(u.id, s(c, "caseId"));
        }
        return c;
    }

    private JsonObject caseView(Req r, JsonObject c) {
        JsonObject v = c.deepCopy();
        String id = s(c, "caseId");
        v.addProperty("isThumbsUpCase", flag(r, "circleLike", id));
        v.addProperty("isFavoritesCase", flag(r, "collect", id));
        v.addProperty("isAttention", flag(r, "focusUser", s(c, "userId")));
        v.addProperty("isUserCase", mine(r, c) ? "1" : "0");
        v.addProperty("dicussNum", list("circleDiscuss", d -> id.equals(s(d, "currentTypeId"))).size());
        v.add("userInfo", user(s(c, "userId"), s(c, "userName"), s(c, "avatar")));
        return v;
    }

    private Object saveArticle(Req r, JsonObject in, boolean publish, boolean update) {
        Accounts.User u = acc.need(r);
        String id = s(in, "articleId");
        JsonObject a = id == null ? null : st.find("articles", "articleId", id);
        if (update && a == null) return Req.fail(500, "文章不存在");
        if (a != null && !mine(r, a)) return Req.fail(500, "只能修改自己的文章");
        JsonArray content = in.has("contentArr") && in.get("contentArr").isJsonArray() ? in.getAsJsonArray("contentArr") : new JsonArray();
        if (publish && (empty(in, "title") || content.size() == 0)) return Req.fail(500, "请填写标题和正文");
        if (a == null) {
            a = Req.obj("articleId", "ar" + st.nextId(), "status", "2", "type", "circle_article", "readNum", 0, "likeNum", 0, "collectNum", 0,
                    "gmtCreate", System.currentTimeMillis(), "userId", u.id, "userName", u.name, "avatar", u.portrait);
            a.addProperty("id", s(a, "articleId"));
            st.list("articles").add(0, a);
        }
        for (JsonElement e : content) {
            // pictures and files get the address their uploaded copy has
            for (String[] k : new String[][]{{"imageInfo", "imageMd5", "imageName"}, {"fileInfo", "fileMd5", "fileName"}}) {
                JsonObject i = e.getAsJsonObject().has(k[0]) && e.getAsJsonObject().get(k[0]).isJsonObject() ? e.getAsJsonObject().getAsJsonObject(k[0]) : null;
                if (i != null && s(i, k[1]) != null) i.add("ossPath", file(r, s(i, k[1]), s(i, k[2])).get("ossPath"));
            }
        }
        a.addProperty("title", s(in, "title") == null ? "" : s(in, "title"));
        a.addProperty("circleId", s(in, "circleId"));
        a.add("contentArr", content);
        if (!publish) return obj(draft(r, "circle_article", s(a, "articleId"), s(a, "title")).get("draftId"));
        if (!"1".equals(s(a, "status"))) a.addProperty("publishTime", System.currentTimeMillis());
        a.addProperty("status", "1");
        dropDraft(u.id, s(a, "articleId"));
        return obj(articleView(r, a));
    }

    private JsonObject articleView(Req r, JsonObject a) {
        JsonObject v = a.deepCopy();
        String id = s(a, "articleId");
        v.addProperty("isLikeActile", flag(r, "circleLike", id));
        v.addProperty("isCollectActile", flag(r, "collect", id));
        v.addProperty("isAttention", flag(r, "focusUser", s(a, "userId")));
        v.addProperty("isOwnActile", mine(r, a) ? "1" : "0");
        v.addProperty("discussNum", list("circleDiscuss", d -> id.equals(s(d, "currentTypeId"))).size());
        v.add("userInfo", user(s(a, "userId"), s(a, "userName"), s(a, "avatar")));
        return v;
    }

    /** Adds or removes the signed-in user's favourite, in the chosen collection folders; 1, -1 or 0 for no change. */
    private int collect(Req r, String id, String category, JsonObject src) {
        String me = acc.need(r).id;
        boolean on = "1".equals(r.p("operationType"));
        st.list("collects").removeIf(o -> me.equals(s(o, "userId")) && id.equals(s(o, "discussId")));
        if (on) {
            JsonElement dirs = r.json.has("collectDirIdList") ? r.json.get("collectDirIdList") : r.json.get("dirIds");
            JsonObject o = Req.obj("collectId", st.nextId(), "discussId", id, "category", category, "title", src.get("title"), "userId", me,
                    "collectDirIdList", dirs == null ? new JsonArray() : dirs, "caseNumber", src.get("caseNo"), "courtName", src.get("courtName"),
                    "commentCount", list("circleDiscuss", d -> id.equals(s(d, "currentTypeId"))).size(), "publishTime", Store.now(), "createTime", System.currentTimeMillis());
            o.add("id", o.get("collectId"));
            st.list("collects").add(0, o);
        }
        return toggle(r, "collect", id);
    }

    // ---- discussions ----

    private JsonObject discuss(Req r, String type, String parentId) {
        Accounts.User u = acc.need(r);
        String content = r.p("content"), on = r.p("currentTypeId");
        if (content == null) throw new IllegalArgumentException("请输入内容");
        need("case".equals(type) ? "lcCases" : "articles", "case".equals(type) ? "caseId" : "articleId", on);
        JsonObject parent = parentId == null || "0".equals(parentId) ? null : need("circleDiscuss", "discussId", parentId);
        String cover = r.p("coverUserId");
        JsonObject d = Req.obj("discussId", "cd" + st.nextId(), "currentTypeId", on, "type", type, "content", content,
                "parentDiscussId", parent == null ? "0" : s(parent, "discussId"),
                "rootId", parent == null ? "0" : "0".equals(s(parent, "rootId")) ? s(parent, "discussId") : s(parent, "rootId"),
                "userId", u.id, "userName", u.name, "avatar", u.portrait, "coverUserId", cover,
                "coverUserName", r.p("coverUserName") != null ? r.p("coverUserName") : nameOf(cover), "discussTime", Store.now(), "likeCount", 0, "site", "");
        d.addProperty("id", s(d, "discussId"));
        st.list("circleDiscuss").add(0, d);
        return d;
    }

    private JsonObject view(Req r, JsonObject d) {
        JsonObject v = d.deepCopy();
        String id = s(d, "discussId");
        v.addProperty("isLikeDiscuss", flag(r, "discussLike", id));
        v.addProperty("chirldDiscussCount", list("circleDiscuss", x -> id.equals(s(x, "rootId"))).size());
        return v;
    }

    /** A page of the replies under a top-level discussion. */
    private JsonObject children(Req r, String id, int no, int size) {
        List<JsonObject> l = list("circleDiscuss", x -> id.equals(s(x, "rootId")));
        JsonArray a = new JsonArray();
        for (JsonObject x : l.subList(Math.min(l.size(), (no - 1) * size), Math.min(l.size(), no * size))) a.add(view(r, x));
        return Req.obj("datas", a, "entityCount", l.size(), "pageNo", no, "pageSize", size);
    }

    // ---- drafts ----

    private JsonObject draft(Req r, String type, String id, String title) {
        String me = r.user.id;
        JsonObject old = null;
        for (JsonObject d : st.list("drafts")) if (me.equals(s(d, "userId")) && id.equals(s(d, "currentTypeId"))) old = d;
        long now = System.currentTimeMillis();
        JsonObject d = old != null ? old : Req.obj("id", 0, "draftId", "df" + st.nextId(), "userId", me, "currentType", type,
                "currentName", "law_circle_case".equals(type) ? "案例" : "文章", "currentTypeId", id, "status", "0", "gmtCreate", now);
        d.addProperty("title", title == null ? "" : title);
        d.addProperty("gmtModified", now);
        d.addProperty("saveTime", now);
        st.list("drafts").remove(d);
        st.list("drafts").add(0, d);
        return d;
    }

    /** Removes the user's draft of the item, and the item too while it was never published. */
    private void dropDraft(String me, String id) {
        if (id == null) return;
        st.list("drafts").removeIf(d -> me.equals(s(d, "userId")) && id.equals(s(d, "currentTypeId")));
        st.list("lcCases").removeIf(c -> id.equals(s(c, "caseId")) && me.equals(s(c, "userId")) && !"1".equals(s(c, "status")));
        st.list("articles").removeIf(a -> id.equals(s(a, "articleId")) && me.equals(s(a, "userId")) && "2".equals(s(a, "status")));
    }

    // ---- helpers ----

    private JsonObject file(Req r, String md5, String name) {
        JsonObject f = st.find("lcFiles", "fileMd5", md5);
        if (f == null) {
            String id = "lf" + st.nextId();
            f = st.add("lcFiles", Req.obj("id", id, "fileId", id, "fileMd5", md5, "fileName", name, "ossPath", r.base + "files/" + md5));
        }
        return f;
    }

    /** Sets the signed-in user's mark from operationType (1 on, 0 off): 1 if it was added, -1 if removed, else 0. */
    private int toggle(Req r, String set, String id) {
        Set<String> s = st.marks(acc.need(r).id, set);
        if ("1".equals(r.p("operationType"))) return s.add(id) ? 1 : 0;
        return s.remove(id) ? -1 : 0;
    }

    private String flag(Req r, String set, String id) {
        return id != null && st.marks(r.who(), set).contains(id) ? "1" : "0";
    }

    private boolean mine(Req r, JsonObject o) {
        return r.user != null && r.user.id.equals(s(o, "userId"));
    }

    private String nameOf(String userId) {
        for (Accounts.User u : acc.byPhone.values()) if (u.id.equals(userId)) return u.name;
        return null;
    }

    private static JsonObject user(String id, String name, String avatar) {
        return Req.obj("userId", id, "id", id, "userName", name, "avatar", avatar, "portrait", avatar);
    }

    private JsonObject need(String coll, String field, String id) {
        JsonObject o = st.find(coll, field, id);
        if (o == null) throw new IllegalArgumentException("内容不存在或已删除");
        return o;
    }

    private List<JsonObject> list(String coll, Predicate<JsonObject> keep) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : st.list(coll)) if (keep.test(o)) l.add(o);
        return l;
    }

    private static JsonObject page(Req r, List<JsonObject> all, Function<JsonObject, JsonObject> view) {
        int no = Math.max(1, r.i(1, "pageNo")), size = Math.max(1, r.i(10, "pageSize"));
        JsonArray a = new JsonArray();
        for (JsonObject o : all.subList(Math.min(all.size(), (no - 1) * size), Math.min(all.size(), no * size))) a.add(view.apply(o));
        return Req.obj("datas", a, "entityCount", all.size(), "pageNo", no, "pageSize", size);
    }

    private static List<JsonObject> arr(JsonObject o, String key) {
        List<JsonObject> l = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) l.add(x.getAsJsonObject());
        return l;
    }

    private static void bump(JsonObject o, String f, int d) {
        o.addProperty(f, Math.max(0, (o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsInt() : 0) + d));
    }

    private static boolean empty(JsonObject o, String f) {
        String v = s(o, f);
        return v == null || v.trim().isEmpty();
    }

    private static String s(JsonObject o, String f) {
        return Store.str(o.get(f));
    }
}
