// Stand-in for the app's own backend (which can't be had): the in-memory store and the table-driven routes of backend-seed.json.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Collections of JSON items seeded from backend-seed.json, and the generic route ops its "routes" table names:
 * page/list (filtered by keyword and the mapped request fields, paged), get, add, del, set, on/off (per-user
 * marks such as likes, collections, follows), put (the caller's whole choice, in its order), count, counts (per kind:
 * its collection's items and those dated today) and const.
 * A route's "wrap" template shapes the body.
 */
final class Store {
    static final List<String> KEYWORD = Arrays.asList("keyword", "keyWord", "keywords", "key", "searchKey", "searchText",
            "queryText", "queryStr", "query", "word", "question", "title", "name");
    static final List<String> PAGE = Arrays.asList("pageNo", "pageNum", "page", "current", "pageIndex");
    static final List<String> SIZE = Arrays.asList("pageSize", "size", "limit", "rows");
    static final List<String> ANY = Arrays.asList("全部", "all", "-1", "0", "");

    final JsonObject seed;
    final JsonObject routes;
    private final Map<String, List<JsonObject>> colls = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> marks = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(900000);

    Store() {
        InputStream in = Store.class.getResourceAsStream("/backend-seed.json");
        if (in == null) throw new IllegalStateException("backend-seed.json is not on the class path");
        seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        routes = seed.getAsJsonObject("routes");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("data").entrySet()) {
            List<JsonObject> l = list(e.getKey());
            for (JsonElement x : e.getValue().getAsJsonArray()) l.add(x.getAsJsonObject());
        }
    }

    List<JsonObject> list(String name) {
        return colls.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>());
    }

    JsonArray coll(String name) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list(name)) a.add(o);
        return a;
    }

    String cfg(String key, String dflt) {
        JsonElement v = seed.getAsJsonObject("config").get(key);
        return v == null || v.isJsonNull() ? dflt : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    List<String> cfgList(String key) {
        List<String> l = new ArrayList<>();
        JsonElement v = seed.getAsJsonObject("config").get(key);
        if (v != null && v.isJsonArray()) for (JsonElement x : v.getAsJsonArray()) l.add(x.getAsString());
        return l;
    }

    String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    JsonObject add(String coll, JsonObject item) {
        if (!item.has("id")) item.addProperty("id", nextId());
        list(coll).add(0, item);
        return item;
    }

    JsonObject find(String coll, String field, String value) {
        if (value == null) return null;
        for (JsonObject o : list(coll)) if (value.equals(str(o.get(field)))) return o;
        return null;
    }

    /** The caller's marks of one kind, in the order they were made. */
    Set<String> marks(String who, String set) {
        return marks.computeIfAbsent(who + "|" + set, k -> new java.util.concurrent.CopyOnWriteArraySet<>());
    }

    static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** The "yyyy-MM-dd" day of a date field held as millis or as a "yyyy-MM-dd..." text, or null. */
    static String day(JsonElement e) {
        String v = str(e);
        if (v == null) return null;
        if (v.matches("\\d{10,}")) return new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(v)));
        return v.length() >= 10 ? v.substring(0, 10) : v;
    }

    private static List<String> names(JsonObject spec, String key, List<String> dflt) {
        if (!spec.has(key)) return dflt;
        List<String> l = new ArrayList<>();
        for (JsonElement e : spec.getAsJsonArray(key)) l.add(e.getAsString());
        return l;
    }

    /** The ids a request names: a JSON array, a comma list or a single value under any of the names. */
    static List<String> ids(Req r, List<String> names) {
        List<String> out = new ArrayList<>();
        for (String n : names) {
            JsonElement v = r.json.get(n);
            if (v != null && v.isJsonArray()) {
                for (JsonElement x : v.getAsJsonArray()) out.add(x.isJsonObject() ? str(x.getAsJsonObject().get("id")) : str(x));
            } else if (r.p(n) != null) {
                out.addAll(Arrays.asList(r.p(n).split(",")));
            }
            if (!out.isEmpty()) break;
        }
        return out;
    }

    /** Runs one table route for the request. */
    Object handle(Req r, JsonObject spec) {
        String op = spec.get("op").getAsString();
        String coll = spec.has("coll") ? spec.get("coll").getAsString() : null;
        boolean mine = spec.has("mine");
        if ((mine || spec.has("auth")) && r.user == null) throw new BackendServer.Unauthorized();
        String idf = spec.has("idf") ? spec.get("idf").getAsString() : "id";
        List<String> idNames = names(spec, "id", Arrays.asList("id", idf));
        JsonObject vars = new JsonObject();
        vars.addProperty("$base", r.base);
        switch (op) {
            case "const":
                return Req.ok(wrap(spec.get("body"), vars, r));
            case "range": {
                // the earliest and latest year and month of a "yyyy-MM..." date field
                String f = spec.get("field").getAsString(), lo = null, hi = null;
                for (JsonObject o : list(coll)) {
                    String d = str(o.get(f));
                    if (d == null || !d.matches("\\d{4}-\\d{2}.*")) continue;
                    d = d.substring(0, 7);
                    if (lo == null || d.compareTo(lo) < 0) lo = d;
                    if (hi == null || d.compareTo(hi) > 0) hi = d;
                }
                if (lo == null) lo = hi = new SimpleDateFormat("yyyy-MM").format(new Date());
                return Req.ok(Req.obj("startYear", Integer.parseInt(lo.substring(0, 4)), "startMonth", Integer.parseInt(lo.substring(5)),
                        "endYear", Integer.parseInt(hi.substring(0, 4)), "endMonth", Integer.parseInt(hi.substring(5))));
            }
            case "counts": {
                // per kind, its collection's items and those dated today: {"kinds": {"title": {"coll", "date"}}}
                String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                JsonArray rows = new JsonArray();
                for (Map.Entry<String, JsonElement> k : spec.getAsJsonObject("kinds").entrySet()) {
                    JsonObject kind = k.getValue().getAsJsonObject();
                    List<JsonObject> items = list(kind.get("coll").getAsString());
                    int fresh = 0;
                    for (JsonObject o : items) if (kind.has("date") && today.equals(day(o.get(kind.get("date").getAsString())))) fresh++;
                    rows.add(Req.obj("title", k.getKey(), "total", items.size(), "todayTotal", fresh));
                }
                vars.add("$items", rows);
                return Req.ok(wrap(spec.get("wrap"), vars, r));
            }
            case "echo":
                return Req.ok(r.p(idNames.toArray(new String[0])));
            case "suggest":
                return Req.ok(suggest(r, spec, coll));
            case "page":
            case "list":
            case "count":
            case "any": {
                List<JsonObject> hits = filter(r, spec, coll, mine);
                if (op.equals("count")) return Req.ok(hits.size());
                if (op.equals("any")) return Req.ok(!hits.isEmpty());
                int size = Math.max(1, r.i(spec.has("size") ? spec.get("size").getAsInt() : 10, SIZE.toArray(new String[0])));
                int page = Math.max(1, r.i(1, PAGE.toArray(new String[0])));
                if (spec.has("vipPage") && page > 1 && (r.user == null || !r.user.member()))
                    return Req.fail(500, "开通会员后可查看更多结果");
                List<JsonObject> shown = op.equals("page") ? hits.subList(Math.min(hits.size(), (page - 1) * size),
                        Math.min(hits.size(), page * size)) : hits;
                JsonArray items = new JsonArray();
                for (JsonObject o : shown) items.add(view(r, spec, o, idf));
                vars.add("$items", items);
                vars.addProperty("$total", hits.size());
                vars.addProperty("$pages", (hits.size() + size - 1) / size);
                vars.addProperty("$pageNo", page);
                vars.addProperty("$pageSize", size);
                vars.addProperty("$more", page * size < hits.size());
                vars.addProperty("$qid", "q" + Integer.toHexString(String.valueOf(r.params).hashCode()));
                vars.add("$first", items.size() > 0 ? items.get(0) : new JsonObject());
                String kw = r.p(names(spec, "kw", KEYWORD).toArray(new String[0]));
                vars.addProperty("$kw", kw == null ? "" : kw);
                if (spec.has("groupBy")) {
                    String g = spec.get("groupBy").getAsString();
                    for (JsonElement e : items) {
                        String key = "$g:" + str(e.getAsJsonObject().get(g));
                        if (!vars.has(key)) vars.add(key, new JsonArray());
                        vars.getAsJsonArray(key).add(e);
                    }
                }
                return Req.ok(wrap(spec.has("wrap") ? spec.get("wrap") : new JsonPrimitive("$items"), vars, r));
            }
            case "get": {
                JsonObject o = null;
                for (String id : ids(r, idNames)) if (o == null) o = find(coll, idf, id);
                if (o == null && spec.has("first") && !list(coll).isEmpty()) o = list(coll).get(0);
                if (o == null) return Req.fail(500, "内容不存在或已删除");
                if (spec.has("hist") && r.user != null) history(r, spec.get("hist").getAsString(), o, idf);
                vars.add("$item", view(r, spec, o, idf));
                return Req.ok(wrap(spec.has("wrap") ? spec.get("wrap") : new JsonPrimitive("$item"), vars, r));
            }
            case "add": {
                JsonObject o = spec.has("defaults") ? spec.getAsJsonObject("defaults").deepCopy() : new JsonObject();
                for (Map.Entry<String, JsonElement> e : r.json.entrySet()) o.add(e.getKey(), e.getValue());
                r.params.forEach((k, v) -> { if (!o.has(k)) o.addProperty(k, v); });
                String id = nextId();
                if (!o.has(idf) || str(o.get(idf)).isEmpty() || spec.has("newId")) o.addProperty(idf, id);
                o.addProperty("id", str(o.get(idf)));
                if (r.user != null) {
                    o.addProperty("userId", r.user.id);
                    o.addProperty("userName", r.user.name);
                    o.addProperty("avatar", r.user.portrait);
                }
                o.addProperty("createTime", System.currentTimeMillis());
                o.addProperty("publishTime", now());
                if (spec.has("set")) marks(r.who(), spec.get("set").getAsString()).add(str(o.get(spec.has("markBy") ? spec.get("markBy").getAsString() : idf)));
                if (spec.has("count")) bump(spec, r, +1);
                list(coll).add(0, o);
                vars.add("$item", o);
                vars.addProperty("$id", str(o.get(idf)));
                return Req.ok(wrap(spec.has("wrap") ? spec.get("wrap") : new JsonPrimitive(true), vars, r));
            }
            case "del":
            case "set": {
                List<String> want = ids(r, idNames);
                int n = 0;
                for (JsonObject o : list(coll)) {
                    if (!want.contains(str(o.get(idf))) || mine && !r.user.id.equals(str(o.get("userId")))) continue;
                    n++;
                    if (op.equals("del")) {
                        list(coll).remove(o);
                        if (spec.has("set")) marks(r.who(), spec.get("set").getAsString()).remove(str(o.get(spec.has("markBy") ? spec.get("markBy").getAsString() : idf)));
                    } else {
                        for (Map.Entry<String, JsonElement> f : spec.getAsJsonObject("fields").entrySet()) {
                            String v = r.p(f.getValue().getAsString());
                            if (v != null) o.addProperty(f.getKey(), v);
                        }
                    }
                }
                if (spec.has("clear") && want.isEmpty() && mine) list(coll).removeIf(o -> r.user.id.equals(str(o.get("userId"))));
                else if (n == 0) return Req.fail(500, "内容不存在或已删除");
                return Req.ok(spec.has("wrap") ? wrap(spec.get("wrap"), vars, r) : new JsonPrimitive(true));
            }
            case "put": {
                // the caller's whole choice, in the order sent; an empty one is a choice too
                Set<String> s = marks(r.who(), spec.get("set").getAsString());
                s.clear();
                s.addAll(ids(r, idNames));
                marks(r.who(), spec.get("set").getAsString() + ":chosen").add("1");
                return Req.ok(true);
            }
            case "on":
            case "off": {
                List<String> want = ids(r, idNames);
                if (want.isEmpty()) return Req.fail(500, "参数错误");
                Set<String> s = marks(r.who(), spec.get("set").getAsString());
                boolean changed = op.equals("on") ? s.addAll(want) : s.removeAll(want);
                if (changed && spec.has("count")) bump(spec, r, op.equals("on") ? 1 : -1);
                return Req.ok(spec.has("body") ? spec.get("body") : new JsonPrimitive(true));
            }
            default:
                throw new IllegalStateException("unknown op " + op);
        }
    }

    private void bump(JsonObject spec, Req r, int delta) {
        JsonObject c = spec.getAsJsonObject("count");
        for (String id : ids(r, names(c, "id", Arrays.asList("id")))) {
            JsonObject o = find(c.get("coll").getAsString(), c.get("idf").getAsString(), id);
            String f = c.get("field").getAsString();
            if (o != null) o.addProperty(f, Math.max(0, (o.has(f) ? o.get(f).getAsInt() : 0) + delta));
        }
    }

    /** Records a detail view in the user's history: a copy of the item, newest first, once per item. */
    private void history(Req r, String type, JsonObject o, String idf) {
        String id = str(o.get(idf));
        list("history").removeIf(h -> r.user.id.equals(str(h.get("userId"))) && id.equals(str(h.get("targetId"))));
        JsonObject h = o.deepCopy();
        if (!h.has("picture")) h.add("picture", new JsonArray());
        h.addProperty("id", nextId());
        h.addProperty("userId", r.user.id);
        h.addProperty("targetId", id);
        h.addProperty("typeId", id);
        h.addProperty("type", type);
        h.addProperty("browseTime", now());
        list("history").add(0, h);
    }

    private List<JsonObject> filter(Req r, JsonObject spec, String coll, boolean mine) {
        List<JsonObject> out = new ArrayList<>(list(coll));
        if (mine) out.removeIf(o -> !r.user.id.equals(str(o.get("userId"))));
        if (spec.has("where"))
            for (Map.Entry<String, JsonElement> w : spec.getAsJsonObject("where").entrySet())
                out.removeIf(o -> !w.getValue().getAsString().equals(str(o.get(w.getKey()))));
        if (spec.has("whereBy")) {
            // a request field's value picks the fields the items must hold: {"param": {"value": {"field": "value"}}}
            for (Map.Entry<String, JsonElement> w : spec.getAsJsonObject("whereBy").entrySet()) {
                JsonElement pick = w.getValue().getAsJsonObject().get(String.valueOf(r.p(w.getKey())));
                if (pick == null) continue;
                for (Map.Entry<String, JsonElement> f : pick.getAsJsonObject().entrySet())
                    out.removeIf(o -> !f.getValue().getAsString().equals(str(o.get(f.getKey()))));
            }
        }
        if (spec.has("match")) {
            for (Map.Entry<String, JsonElement> m : spec.getAsJsonObject("match").entrySet()) {
                String v = r.p(m.getKey());
                if (v == null || ANY.contains(v)) continue;
                String f = m.getValue().getAsString();
                out.removeIf(o -> !has(o.get(f), v));
            }
        }
        if (spec.has("markOnly")) {
            JsonObject m = spec.getAsJsonObject("markOnly");
            Set<String> s = marks(r.who(), m.get("set").getAsString());
            String f = m.get("field").getAsString();
            // orAll: a caller who never chose gets every item
            if (!s.isEmpty() || !m.has("orAll") || !marks(r.who(), m.get("set").getAsString() + ":chosen").isEmpty()) {
                out.removeIf(o -> !s.contains(str(o.get(f))));
                if (m.has("ordered")) {
                    List<String> order = new ArrayList<>(s);
                    out.sort((a, b) -> order.indexOf(str(a.get(f))) - order.indexOf(str(b.get(f))));
                }
            }
        }
        String kw = spec.has("nokw") ? null : r.p(names(spec, "kw", KEYWORD).toArray(new String[0]));
        if (kw != null && spec.has("rank")) {
            // a question rather than keywords: items ranked by how many of its two-character pieces they hold
            Map<JsonObject, Integer> score = new java.util.IdentityHashMap<>();
            for (JsonObject o : out) {
                int n = 0;
                for (int k = 0; k + 2 <= kw.length(); k++) if (o.toString().contains(kw.substring(k, k + 2))) n++;
                score.put(o, n);
            }
            out.removeIf(o -> score.get(o) == 0);
            out.sort((a, b) -> score.get(b) - score.get(a));
        } else if (kw != null) {
            for (String w : kw.trim().split("[\\s,]+")) out.removeIf(o -> !o.toString().toLowerCase().contains(w.toLowerCase()));
        }
        if (spec.has("sort")) {
            String f = spec.get("sort").getAsString();
            out.sort((a, b) -> String.valueOf(str(b.get(f))).compareTo(String.valueOf(str(a.get(f)))));
        }
        return out;
    }

    static boolean has(JsonElement e, String v) {
        if (e == null || e.isJsonNull()) return false;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (v.equals(str(x))) return true;
            return false;
        }
        return Arrays.asList(v.split(",")).contains(str(e));
    }

    /** A copy of the item with the caller's marks (collected, liked, followed ...) filled in. */
    private JsonObject view(Req r, JsonObject spec, JsonObject o, String idf) {
        JsonObject c = o.deepCopy();
        if (spec.has("rename"))
            for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("rename").entrySet()) c.add(e.getKey(), o.get(e.getValue().getAsString()));
        if (spec.has("drop")) for (JsonElement e : spec.getAsJsonArray("drop")) c.remove(e.getAsString());
        if (spec.has("paid")) {
            // per-result licence flags: true where a non-member is refused (expire, showPayPage ...)
            boolean member = r.user != null && r.user.member();
            for (JsonElement e : spec.getAsJsonArray("paid")) {
                String[] path = e.getAsString().split("\\.");
                JsonObject at = c;
                for (int k = 0; k < path.length - 1; k++) {
                    if (!at.has(path[k]) || !at.get(path[k]).isJsonObject()) at.add(path[k], new JsonObject());
                    at = at.getAsJsonObject(path[k]);
                }
                at.addProperty(path[path.length - 1], !member);
                if (path.length > 1) at.addProperty("authorizationDescription", member ? "会员" : "您当前未付费，开通会员后可查看全部内容");
            }
        }
        if (spec.has("countOf")) {
            JsonObject k = spec.getAsJsonObject("countOf");
            String by = k.get("by").getAsString(), v = str(o.get(k.has("key") ? k.get("key").getAsString() : by));
            JsonArray sub = new JsonArray();
            for (JsonObject x : list(k.get("coll").getAsString()))
                if (x != o && v != null && has(x.get(by), v) && (!k.has("mine") || r.user != null && r.user.id.equals(str(x.get("userId"))))) sub.add(x);
            if (k.has("field")) c.addProperty(k.get("field").getAsString(), sub.size());
            if (k.has("into")) c.add(k.get("into").getAsString(), sub);
        }
        if (spec.has("join")) {
            // a field of names or ids becomes the items of another collection they name (those holding the "where" values),
            // or the "take" field of each: {"field": {"coll", "by", "where", "take"}}
            for (Map.Entry<String, JsonElement> j : spec.getAsJsonObject("join").entrySet()) {
                JsonObject k = j.getValue().getAsJsonObject();
                JsonElement v = o.get(j.getKey());
                JsonArray joined = new JsonArray();
                for (JsonElement x : v == null || v.isJsonNull() ? new JsonArray() : v.isJsonArray() ? v.getAsJsonArray() : single(v)) {
                    JsonObject hit = null;
                    for (JsonObject y : list(k.get("coll").getAsString()))
                        if (hit == null && str(x) != null && str(x).equals(str(y.get(k.get("by").getAsString())))
                                && (!k.has("where") || k.getAsJsonObject("where").entrySet().stream().allMatch(w -> w.getValue().getAsString().equals(str(y.get(w.getKey()))))))
                            hit = y;
                    if (hit != null) joined.add(k.has("take") ? hit.get(k.get("take").getAsString()) : hit.deepCopy());
                }
                c.add(j.getKey(), joined);
            }
        }
        if (spec.has("tally")) {
            // the items of another collection that point at this one, counted by a field, most first:
            // {"field": {"coll", "by", "group", "id", "count": [names of the count]}}
            for (Map.Entry<String, JsonElement> t : spec.getAsJsonObject("tally").entrySet()) {
                JsonObject k = t.getValue().getAsJsonObject();
                String group = k.get("group").getAsString(), idName = k.get("id").getAsString(), me = str(o.get(idf));
                Map<String, JsonObject> rows = new java.util.LinkedHashMap<>();
                for (JsonObject x : list(k.get("coll").getAsString())) {
                    String g = str(x.get(group));
                    if (g == null || me == null || !has(x.get(k.get("by").getAsString()), me)) continue;
                    JsonObject row = rows.computeIfAbsent(g, n -> Req.obj(idName, x.has(idName) ? x.get(idName) : new JsonPrimitive(n), group, n));
                    for (JsonElement n : k.getAsJsonArray("count"))
                        row.addProperty(n.getAsString(), (row.has(n.getAsString()) ? row.get(n.getAsString()).getAsInt() : 0) + 1);
                }
                List<JsonObject> sorted = new ArrayList<>(rows.values());
                String by = k.getAsJsonArray("count").get(0).getAsString();
                sorted.sort((a, b) -> b.get(by).getAsInt() - a.get(by).getAsInt());
                JsonArray a = new JsonArray();
                sorted.forEach(a::add);
                c.add(t.getKey(), a);
            }
        }
        if (spec.has("marks")) {
            for (Map.Entry<String, JsonElement> m : spec.getAsJsonObject("marks").entrySet()) {
                // "name:b" marks as a boolean, else "1"/"0"; "name@field" looks the mark up by that field of the item, not its id
                String[] set = m.getValue().getAsString().split(":"), by = set[0].split("@");
                boolean on = marks(r.who(), by[0]).contains(str(o.get(by.length > 1 ? by[1] : idf)));
                if (set.length > 1) c.addProperty(m.getKey(), on);
                else c.addProperty(m.getKey(), on ? "1" : "0");
            }
        }
        return withBase(c, r).getAsJsonObject();
    }

    /** The element with the stand-in's address in place of "{{base}}" (the links the seed names), or itself if it has none. */
    static JsonElement withBase(JsonElement e, Req r) {
        String text = e.toString();
        return text.contains("{{base}}") ? JsonParser.parseString(text.replace("{{base}}", r.base)) : e;
    }

    /** Replaces "$name" strings in the template with the values computed for the request. */
    JsonElement wrap(JsonElement t, JsonObject vars, Req r) {
        if (t.isJsonPrimitive() && t.getAsJsonPrimitive().isString()) {
            String v = t.getAsString();
            if (v.startsWith("@")) return wrap(seed.getAsJsonObject("wraps").get(v.substring(1)), vars, r);
            if (vars.has(v)) return vars.get(v);
            if (v.startsWith("$g:")) return new JsonArray();
            if (v.startsWith("$all:")) return withBase(coll(v.substring(5)), r);
            // "$mark:set:param": "1" where the caller marked the item the request names (subscribed ...), else "0"
            if (v.startsWith("$mark:")) return new JsonPrimitive(marks(r.who(), v.split(":")[1]).contains(String.valueOf(r.p(v.split(":")[2]))) ? "1" : "0");
            int dot = v.indexOf('.');
            if (v.startsWith("$") && dot > 0 && vars.has(v.substring(0, dot))) return vars.getAsJsonObject(v.substring(0, dot)).get(v.substring(dot + 1));
            if (v.contains("{{")) {
                StringBuilder b = new StringBuilder();
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{\\{(\\w+)}}").matcher(v);
                while (m.find()) {
                    String x = m.group(1).equals("base") ? r.base : r.p(m.group(1));
                    m.appendReplacement(b, java.util.regex.Matcher.quoteReplacement(x == null ? "" : x));
                }
                return new JsonPrimitive(m.appendTail(b).toString());
            }
            return t;
        }
        if (t.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().entrySet()) o.add(e.getKey(), wrap(e.getValue(), vars, r));
            return o;
        }
        if (t.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement e : t.getAsJsonArray()) a.add(wrap(e, vars, r));
            return a;
        }
        return t;
    }

    /** Distinct values of item fields that hold the typed text, as strings or as {id, name} rows. */
    private JsonElement suggest(Req r, JsonObject spec, String coll) {
        String kw = r.p(names(spec, "kw", KEYWORD).toArray(new String[0]));
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> f : spec.getAsJsonObject("fields").entrySet()) {
            JsonArray a = new JsonArray();
            java.util.Set<String> seen = new java.util.LinkedHashSet<>();
            for (JsonObject o : list(coll)) {
                JsonElement v = o.get(f.getValue().getAsString());
                for (JsonElement x : v == null ? new JsonArray() : v.isJsonArray() ? v.getAsJsonArray() : single(v))
                    if (kw == null || str(x).contains(kw)) seen.add(str(x));
            }
            for (String v : seen) a.add(spec.has("obj") ? Req.obj("id", v, "name", v, "relatedText", v) : new JsonPrimitive(v));
            out.add(f.getKey(), a);
        }
        return spec.has("flat") ? out.get(spec.getAsJsonObject("fields").keySet().iterator().next()) : out;
    }

    private static JsonArray single(JsonElement v) {
        JsonArray a = new JsonArray();
        a.add(v);
        return a;
    }
}
