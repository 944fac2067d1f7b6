// Stand-in for the app's own backend (which can't be had): AI chat sessions, history, quotas, the lawyer consult
// drafted from the chat and the server-sent-event streams (streamed answers and the long-lived push stream).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

final class Ai {
    private static final String STOP = "\u0000stop";
    private final BackendServer s;
    private final Store st;
    private final Map<String, Integer> left = new ConcurrentHashMap<>();
    private final Map<String, List<BlockingQueue<String>>> pushes = new ConcurrentHashMap<>();

    Ai(BackendServer s) {
        this.s = s;
        this.st = s.store;
        // seeded sessions and case reports (made by the case-search web page) name their owner by phone
        for (String c : new String[]{"sessions", "caseReports"})
            for (JsonObject o : st.list(c)) if (o.has("phone")) o.addProperty("userId", s.accounts.byPhone.get(o.remove("phone").getAsString()).id);
    }

    /** Questions left today (the free count renews each day) for the kind ("ai" or "study"): -1 for a member. */
    int quota(Req r, String kind) {
        if (r.user != null && r.user.member()) return -1;
        return left.computeIfAbsent(kind + "|" + r.who() + "|" + Accounts.today(), k -> Integer.parseInt(st.cfg(kind + "FreeCount", "3")));
    }

    private boolean take(Req r, String kind) {
        int n = quota(r, kind);
        if (n == -1) return true;
        if (n < 1) return false;
        left.put(kind + "|" + r.who() + "|" + Accounts.today(), n - 1);
        return true;
    }

    static String hm(long t) {
        return new SimpleDateFormat("HH:mm").format(new Date(t));
    }

    private JsonObject newSession(Req r, int type) {
        long now = System.currentTimeMillis();
        JsonObject o = Req.obj("sessionId", "s" + st.nextId(), "sessionName", "新对话", "sessionType", type, "userId",
                s.accounts.need(r).id, "date", now, "dateStr", Store.now(), "topIs", false, "modifyIs", false, "type", 0,
                "contractReviewState", 0, "fileType", "");
        st.add("sessions", o);
        return o;
    }

    private List<JsonObject> sessions(Req r, int type) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : st.list("sessions"))
            if (s.accounts.need(r).id.equals(Store.str(o.get("userId"))) && o.get("sessionType").getAsInt() == type) l.add(o);
        return l;
    }

    private JsonObject session(Req r) {
        String id = r.p("sessionId");
        for (JsonObject o : st.list("sessions"))
            if (Store.str(o.get("sessionId")).equals(id) && s.accounts.need(r).id.equals(Store.str(o.get("userId")))) return o;
        throw new IllegalArgumentException("会话不存在");
    }

    private List<JsonObject> rows(String sessionId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : st.list("qa")) if (sessionId.equals(Store.str(o.get("sessionId")))) l.add(0, o);
        return l;
    }

    private JsonObject info(JsonObject sess) {
        JsonArray hot = new JsonArray();
        for (String q : st.cfgList("hotQuestions")) hot.add(q);
        return Req.obj("sessionId", sess.get("sessionId"), "qaId", "", "type", 0, "talk", "gpt", "date", sess.get("date"),
                "dateStr", hm(sess.get("date").getAsLong()), "userId", sess.get("userId"), "data", Req.obj("hotQuestion", hot));
    }

    void register(Map<String, BackendServer.H> h) {
        int[] kinds = {1, 2, 3, 4, 5, 6};
        String[][] lists = {{"api/v1/gptIm/listSession", "api/v2/gpt/question/listSession"}, {"api/v1/gptIm/studyListSession"},
                {"api/v1/gptIm/selectContractSession"}, {"api/v1/gptIm/selectFileSession", "api/v1/gptIm/indictmentSession"},
                {"api/v1/gptIm/contractReviewListSession"}, {"api/v1/gptIm/ai_case_search_session_list"}};
        for (int k = 0; k < kinds.length; k++) {
            int type = kinds[k];
            for (String p : lists[k]) h.put(p, r -> Req.ok(sessions(r, type)));
        }
        h.put("api/v1/gptIm/createSession", r -> Req.ok(info(newSession(r, 1))));
        h.put("api/v1/gptIm/studyCreateSession", r -> Req.ok(info(newSession(r, 2))));
        h.put("api/v1/gptIm/createContractSession", r -> Req.ok(newSession(r, 3).get("sessionId")));
        h.put("api/v1/gptIm/selectNewSession", r -> {
            for (JsonObject o : sessions(r, r.i(1, "sessionType")))
                if (rows(Store.str(o.get("sessionId"))).isEmpty()) return Req.ok(info(o));
            return Req.ok(Req.obj("sessionId", ""));
        });
        BackendServer.H rename = r -> {
            JsonObject o = session(r);
            String name = r.p("sessionName", "name");
            if (name == null) return Req.fail(500, "请输入会话名称");
            o.addProperty("sessionName", name);
            o.addProperty("modifyIs", true);
            return Req.ok(true);
        };
        for (String p : new String[]{"updateSession", "updateContractSession", "editFileSession", "update_ai_case_search_session"})
            h.put("api/v1/gptIm/" + p, rename);
        BackendServer.H delete = r -> {
            String me = s.accounts.need(r).id;
            List<String> ids = Store.ids(r, java.util.Arrays.asList("sessionId", "sessionIds", "ids", "id"));
            boolean any = st.list("sessions").removeIf(o -> me.equals(Store.str(o.get("userId"))) && ids.contains(Store.str(o.get("sessionId"))));
            st.list("qa").removeIf(o -> ids.contains(Store.str(o.get("sessionId"))));
            return any ? Req.ok(true) : Req.fail(500, "会话不存在");
        };
        for (String p : new String[]{"delSession", "delContractSession", "delFileSession", "del_ai_case_search_session"})
            h.put("api/v1/gptIm/" + p, delete);
        BackendServer.H history = r -> {
            List<JsonObject> all = rows(Store.str(session(r).get("sessionId")));
            long before = r.p("nextDate") == null ? Long.MAX_VALUE : Long.parseLong(r.p("nextDate"));
            all.removeIf(o -> o.get("date").getAsLong() >= before);
            int size = r.i(20, "size", "pageSize");
            return Req.ok(all.subList(Math.max(0, all.size() - size), all.size()));
        };
        for (String p : new String[]{"selectGptChatHistoryV3", "selectStudyGptChatHistoryV3", "selectGptChatHistory"})
            h.put("api/v1/gptIm/" + p, history);
        h.put("api/v1/gptIm/getLimitUserV2", r -> Req.ok(limits(r, "ai")));
        h.put("api/v1/gptIm/getStudyLimitUserV2", r -> Req.ok(limits(r, "study")));
        h.put("api/v1/gptIm/waitTo", r -> Req.ok(false));
        h.put("api/v1/gptIm/sendGptMessage", r -> {
            String q = r.p("question", "content");
            if (q == null) return Req.fail(500, "请输入问题");
            if (!take(r, "ai")) return Req.fail(500, "今日免费提问次数已用完，开通会员可继续使用");
            record(r, q, answer(q), "ai");
            return Req.ok(true);
        });
        h.put("api/v2/gpt/question/questionsAndAnswersV3", r -> {
            String q = r.p("question");
            if (q == null) return Req.fail(500, "请输入问题");
            if (!take(r, "ai")) return Req.fail(500, "今日免费提问次数已用完，开通会员可继续使用");
            String a = answer(q);
            long now = System.currentTimeMillis();
            return Req.ok(Req.obj("qaId", "qa" + st.nextId(), "sessionId", r.p("sessionId"), "type", 0, "question", q, "date", now,
                    "dateStr", hm(now), "history", new JsonArray(), "answer", a, "answerFlag", true,
                    "showRelatedCaseButton", false, "relatedCases", related(q)));
        });
        BackendServer.H written = r -> {
            String q = r.p("question");
            if (q == null) return Req.fail(500, "请输入问题");
            if (!take(r, "ai")) return Req.fail(500, "今日免费提问次数已用完，开通会员可继续使用");
            JsonArray cases = new JsonArray();
            for (JsonObject c : match("cases", q, 2))
                cases.add(Req.obj("caseId", c.get("id"), "title", c.get("title"), "name", c.get("courtName"), "question", q, "answer", c.get("summary")));
            JsonObject row = Req.obj("questionsAndAnswersId", "qr" + st.nextId(), "question", q, "firstPart", answer(q),
                    "secondPart", new JsonArray(), "thirdPart", cases, "isCover", "0", "isUseful", "0", "isLeaveWord", "0",
                    "modelType", r.p("modelType"), "publishTime", Store.now(), "userId", r.user == null ? "" : r.user.id, "userType", "1");
            if (r.user != null) st.add("qaRecords", row);
            JsonArray out = new JsonArray();
            out.add(row);
            return Req.ok(out);
        };
        h.put("v1/questions_and_answers/add_record", written);
        h.put("v1/questions_and_answers/new_add_record", written);
        h.put("api/v2/gpt/question/relatedCase", r -> Req.ok(related(String.valueOf(r.p("question")))));
        h.put("api/v1/gptIm/answerValid", r -> {
            JsonObject row = st.find("qa", "qaId", r.p("qaId"));
            if (row == null) return Req.fail(500, "回答不存在");
            for (JsonObject o : st.list("qa"))
                if (Store.str(o.get("qaId")).equals(r.p("qaId"))) o.getAsJsonObject("data").addProperty("useful", r.i(0, "useful", "type", "isUseful"));
            return Req.ok(true);
        });
        h.put("api/v1/gptIm/textAnalysisVerifyLawCase", r -> {
            // checks the laws the answer cites against the store; noCount is how many it names that are not there
            JsonObject row = answerRow(r);
            if (row == null) return Req.fail(500, "回答不存在");
            String text = String.valueOf(Store.str(row.getAsJsonObject("data").get("text")));
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("《([^》]+)》").matcher(text);
            StringBuffer b = new StringBuffer();
            int bad = 0;
            while (m.find()) {
                if (st.find("laws", "title", m.group(1)) != null) continue;
                bad++;
                m.appendReplacement(b, java.util.regex.Matcher.quoteReplacement(m.group() + "（未核实）"));
            }
            return Req.ok(Req.obj("noCount", bad, "content", m.appendTail(b).toString()));
        });
        h.put("api/v1/lawyer/queryLeaveMessage", r -> {
            // the consult request drafted from the chat texts the user picked: the texts, and the kind of consult
            // (consultKinds: the one whose words they hold most, else the first) with its fee
            StringBuilder text = new StringBuilder();
            JsonElement picked = r.json.get("textList");
            if (picked != null && picked.isJsonArray())
                for (JsonElement t : picked.getAsJsonArray()) if (!t.isJsonNull()) text.append(text.length() > 0 ? "\n" : "").append(t.getAsString());
            JsonObject kind = null;
            int best = 0;
            for (JsonObject k : st.list("consultKinds")) {
                int hits = 0;
                for (JsonElement w : k.getAsJsonArray("words")) if (text.indexOf(w.getAsString()) >= 0) hits++;
                if (kind == null || hits > best) {
                    kind = k;
                    best = hits;
                }
            }
            if (kind == null) return Req.fail(500, "暂无咨询类型");
            return Req.ok(Req.obj("content", text.toString(), "consultType", kind.get("consultType"), "money", kind.get("money")));
        });
        h.put("api/v1/gptIm/downloadContractAnswer", r -> {
            JsonObject row = answerRow(r);
            return row == null ? Req.fail(500, "文件不存在") : Req.ok(r.base + "files/qa/" + Store.str(row.get("qaId")) + ".doc");
        });
        h.put("api/v1/gptIm/generateSharingV3", r -> {
            String id = "sh" + st.nextId();
            st.add("shares", Req.obj("id", id, "sessionId", r.p("sessionId"), "qaIds", Store.ids(r, java.util.Arrays.asList("qaIds", "qaId")).toString()));
            return Req.ok(id);
        });
        for (String p : new String[]{"api/v1/gptIm/sendGptMessageStreamV6", "api/v1/gptIm/sendGptMessageStreamNotRecord",
                "api/v1/gptIm/sendGptMessageContractStream", "api/v1/gptIm/studyStreamSummaryV3", "api/v1/gptIm/studyStreamAnalysisV3",
                "api/v1/gptIm/studyStream", "v1/case/smartSummaryGenerateStream"})
            h.put(p, this::stream);
        h.put("api/v1/gptIm/sse", this::pushStream);
    }

    /** The signed-in user's answer row (talk "gpt") with the request's qaId, or null. */
    JsonObject answerRow(Req r) {
        String me = s.accounts.need(r).id;
        for (JsonObject o : st.list("qa"))
            if (String.valueOf(r.p("qaId")).equals(Store.str(o.get("qaId"))) && "gpt".equals(Store.str(o.get("talk"))) && me.equals(Store.str(o.get("userId"))))
                return o;
        return null;
    }

    private JsonObject limits(Req r, String kind) {
        return Req.obj("userLimitCount", quota(r, kind), "shareCount", Integer.parseInt(st.cfg(kind + "FreeCount", "3")));
    }

    /** Related cases from the store whose text shares words with the question. */
    private JsonArray related(String q) {
        JsonArray a = new JsonArray();
        for (JsonObject c : match("cases", q, 3))
            a.add(Req.obj("caseId", c.get("id"), "caseNo", c.get("caseNumber"), "causeName", c.get("causeName"),
                    "courtName", c.get("courtName"), "judgeDate", c.get("judgementDate"), "title", c.get("title"), "viewPoint", c.get("summary")));
        return a;
    }

    /** The items of a collection ranked by how many two-character pieces of the question their text holds. */
    private List<JsonObject> match(String coll, String q, int max) {
        List<JsonObject> hits = new ArrayList<>();
        List<Integer> score = new ArrayList<>();
        for (JsonObject o : st.list(coll)) {
            String text = o.toString();
            int n = 0;
            for (int k = 0; k + 2 <= q.length(); k++) if (text.contains(q.substring(k, k + 2))) n++;
            if (n == 0) continue;
            int at = 0;
            while (at < score.size() && score.get(at) >= n) at++;
            hits.add(at, o);
            score.add(at, n);
        }
        return hits.subList(0, Math.min(max, hits.size()));
    }

    /** An answer built from the question and the laws and cases of the store that bear on it. */
    String answer(String q) {
        StringBuilder b = new StringBuilder("您好，关于您的问题“").append(q.trim()).append("”，分析如下：\n");
        List<JsonObject> laws = match("laws", q, 2), cases = match("cases", q, 1);
        int k = 1;
        for (JsonObject l : laws)
            b.append(k++).append("、根据《").append(Store.str(l.get("title"))).append("》").append(Store.str(l.get("tiao")))
                    .append("：").append(Store.str(l.get("text"))).append("\n");
        for (JsonObject c : cases)
            b.append(k++).append("、可参考案例“").append(Store.str(c.get("title"))).append("”：").append(Store.str(c.get("summary"))).append("\n");
        if (k == 1) b.append("1、").append(st.cfg("fallbackAnswer", "建议结合具体事实，保留相关证据，必要时咨询专业律师。")).append("\n");
        return b.append("以上内容仅供参考，具体问题请咨询专业律师。").toString();
    }

    private JsonObject[] record(Req r, String q, String a, String kind) {
        long now = System.currentTimeMillis();
        s.accounts.need(r);
        String sid = r.p("sessionId"), qaId = r.p("qaId");
        if (qaId == null || !"true".equals(r.p("answerAgain"))) qaId = "qa" + st.nextId();
        JsonObject me = Req.obj("qaId", qaId, "sessionId", sid, "userId", r.user.id, "type", 1, "talk", "me", "date", now,
                "dateStr", hm(now), "data", Req.obj("text", q, "question", q));
        JsonObject gpt = Req.obj("qaId", qaId, "sessionId", sid, "userId", r.user.id, "type", 0, "talk", "gpt", "date", now + 1,
                "dateStr", hm(now), "data", Req.obj("text", a, "question", q, "useful", 0, "reasoningQaText", "",
                        "reasoningErrorIs", false, "showLawQaButton", false, "showRelatedCaseButton", false,
                        "showRegulationsButton", false, "showViewpointQaButton", false, "showTextButton", false));
        if ("true".equals(r.p("answerAgain"))) st.list("qa").removeIf(o -> Store.str(o.get("qaId")).equals(r.p("qaId")) && "gpt".equals(Store.str(o.get("talk"))));
        else st.list("qa").add(0, me);
        st.list("qa").add(0, gpt);
        if (sid != null) for (JsonObject o : st.list("sessions"))
            if (sid.equals(Store.str(o.get("sessionId"))) && "新对话".equals(Store.str(o.get("sessionName"))))
                o.addProperty("sessionName", q.length() > 20 ? q.substring(0, 20) : q);
        return new JsonObject[]{me, gpt};
    }

    /** A streamed answer: "message" events whose data is the whole answer row so far, then "[DONE]". */
    private Object stream(Req r) throws IOException, InterruptedException {
        s.accounts.need(r);
        String q = r.p("question", "content", "caseId");
        if (q == null) return Req.fail(500, "请输入问题");
        String kind = r.path.contains("study") ? "study" : "ai";
        boolean again = "true".equals(r.p("answerAgain"));
        if (!again && !take(r, kind)) return Req.fail(500, "今日免费提问次数已用完，开通会员可继续使用");
        String a = answer(q);
        JsonObject gpt = record(r, q, a, kind)[1];
        boolean deep = "true".equals(r.p("reasoningIs"));
        String thinking = "用户在询问“" + q + "”，需要先梳理相关法律规定，再结合类似案例给出建议。";
        OutputStream os = open(r.ex);
        int step = Integer.parseInt(st.cfg("streamChunk", "12")), delay = Integer.parseInt(st.cfg("streamDelayMs", "20"));
        JsonObject row = gpt.deepCopy(), data = row.getAsJsonObject("data");
        if (deep) {
            for (int k = step; k < thinking.length() + step; k += step) {
                data.addProperty("reasoningQaText", thinking.substring(0, Math.min(k, thinking.length())));
                data.addProperty("text", "");
                event(os, "message", BackendServer.GSON.toJson(row));
                Thread.sleep(delay);
            }
            gpt.getAsJsonObject("data").addProperty("reasoningQaText", thinking);
        }
        for (int k = step; k < a.length() + step; k += step) {
            data.addProperty("text", a.substring(0, Math.min(k, a.length())));
            data.addProperty("lawQaText", "");
            event(os, "message", BackendServer.GSON.toJson(row));
            Thread.sleep(delay);
        }
        event(os, "message", "[DONE]");
        return null;
    }

    /** The long-lived push stream: a reconnect notice, then pushed events, with a ping when idle. */
    private Object pushStream(Req r) throws IOException, InterruptedException {
        String phone = s.accounts.need(r).phone;
        BlockingQueue<String> q = new LinkedBlockingQueue<>();
        List<BlockingQueue<String>> mine = pushes.computeIfAbsent(phone, k -> new CopyOnWriteArrayList<>());
        mine.add(q);
        try {
            OutputStream os = open(r.ex);
            event(os, "message", "前端重连成功");
            long ping = Long.parseLong(st.cfg("pingMs", "15000"));
            while (s.running) {
                String m = q.poll(ping, TimeUnit.MILLISECONDS);
                if (STOP.equals(m)) break;
                event(os, "message", m == null ? "ping" : m);
            }
        } catch (IOException gone) {
            // the app closed the stream
        } finally {
            mine.remove(q);
        }
        return null;
    }

    void push(String phone, String data) {
        for (BlockingQueue<String> q : pushes.getOrDefault(phone, new ArrayList<>())) q.add(data);
    }

    void closeStreams() {
        for (List<BlockingQueue<String>> l : pushes.values()) for (BlockingQueue<String> q : l) q.add(STOP);
    }

    private static OutputStream open(HttpExchange ex) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        return ex.getResponseBody();
    }

    private static void event(OutputStream os, String type, String data) throws IOException {
        os.write(("event: " + type + "\ndata: " + data + "\n\n").getBytes(StandardCharsets.UTF_8));
        os.flush();
    }
}
