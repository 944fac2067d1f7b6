// Stand-in for the app's own backend (which can't be had): plans, orders (unpaid unless a test marks them paid),
// per-library licence checks and the free search count.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Pay {
    private final BackendServer s;
    final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private final Map<String, Integer> searchLeft = new ConcurrentHashMap<>();
    /** Auto-renewal contracts by user id: one per membership level, signed when a renewing plan's order is paid. */
    private final Map<String, List<JsonObject>> renewals = new ConcurrentHashMap<>();

    Pay(BackendServer s) {
        this.s = s;
    }

    /** Free searches left today for the caller: -1 for a member. */
    int searchesLeft(Req r) {
        if (r.user != null && r.user.member()) return -1;
        return searchLeft.computeIfAbsent(r.who() + "|" + Accounts.today(), k -> Integer.parseInt(s.store.cfg("searchFreeCount", "3")));
    }

    boolean markPaid(String payNo) {
        JsonObject o = orders.get(payNo);
        if (o == null) return false;
        synchronized (o) {
            if (o.get("paySuccess").getAsBoolean()) return true;
            o.addProperty("paySuccess", true);
            o.addProperty("paymentSuccess", true);
            o.addProperty("orderStatus", 1);
            o.addProperty("payTime", System.currentTimeMillis());
            o.addProperty("payAmount", o.get("payPrice").getAsLong());
            Accounts.User u = null;
            for (Accounts.User x : s.accounts.byPhone.values()) if (x.id.equals(Store.str(o.get("userId")))) u = x;
            if (u != null && o.has("level")) {
                s.accounts.grant(u, o.get("level").getAsString(), o.get("days").getAsInt());
                o.addProperty("expireDate", "SVIP".equals(o.get("level").getAsString()) ? u.svip : "CVIP".equals(o.get("level").getAsString()) ? u.cvip : u.vip);
                JsonObject p = plan(Store.str(o.get("planId")));
                if (p != null && p.has("renewal")) {
                    List<JsonObject> mine = renewals.computeIfAbsent(u.id, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
                    mine.removeIf(c -> Store.str(c.get("industry")).equals(Store.str(o.get("level"))));
                    mine.add(Req.obj("planName", p.get("planName"), "industry", o.get("level"), "source", o.get("payment"), "renewal", true,
                            "nextPayAmount", String.valueOf(p.get("planPrice")), "nextRenewal", String.valueOf(o.get("expireDate"))));
                }
            }
        }
        return true;
    }

    /** The invoice asked for the paid order is issued: status 2 with the address of its file. */
    boolean issueInvoice(String payNo, String url) {
        JsonObject o = orders.get(payNo);
        if (o == null || o.get("invoiceStatus").getAsInt() != 1) return false;
        o.addProperty("invoiceStatus", 2);
        o.addProperty("invoiceUrl", url);
        return true;
    }

    private JsonObject plan(String planId) {
        return s.store.find("plans", "planId", planId);
    }

    private JsonObject order(Req r) {
        JsonObject o = orders.get(String.valueOf(r.p("payNo", "id", "orderId")));
        if (o == null) throw new IllegalArgumentException("订单不存在");
        return o;
    }

    void register(Map<String, BackendServer.H> h) {
        h.put("api/v1/pay/computeSetMealFee", r -> {
            JsonObject p = plan(r.p("planId"));
            if (p == null) return Req.fail(500, "套餐不存在");
            long until = System.currentTimeMillis() + p.get("days").getAsInt() * Accounts.DAY;
            return Req.ok(Req.obj("planId", p.get("planId"), "planName", p.get("planName"), "payPrice", p.get("planPrice"),
                    "expireDate", until, "desc", p.get("desc")));
        });
        h.put("api/v1/pay/buySetMeal", r -> {
            Accounts.User u = s.accounts.need(r);
            JsonObject p = plan(r.p("planId"));
            if (p == null) return Req.fail(500, "套餐不存在");
            String payNo = "P" + System.currentTimeMillis() + s.accounts.rand(4);
            JsonObject o = Req.obj("payNo", payNo, "orderNo", payNo, "userId", u.id, "planId", p.get("planId"),
                    "planName", p.get("planName"), "planPrice", p.get("planPrice"), "payPrice", p.get("planPrice"),
                    "payAmount", 0, "payment", r.p("payment"), "level", p.get("level"), "days", p.get("days"),
                    "source", r.p("source"), "paySuccess", false, "paymentSuccess", false, "orderStatus", 0,
                    "invoiceStatus", 0, "createTime", System.currentTimeMillis(), "payTime", 0);
            orders.put(payNo, o);
            return Req.ok(payNo);
        });
        h.put("api/v1/pay/getPayQrCode", r -> {
            String payNo = r.p("id", "payNo");
            if (payNo == null) return Req.fail(500, "订单不存在");
            if ("lawyer_letter".equals(r.p("type")))
                orders.computeIfAbsent(payNo, k -> Req.obj("payNo", k, "orderNo", k, "userId", r.user == null ? null : r.user.id,
                        "planName", "律师函", "payPrice", 0, "paySuccess", false, "paymentSuccess", false, "orderStatus", 0));
            JsonObject o = orders.get(payNo);
            if (o == null) return Req.fail(500, "订单不存在");
            JsonObject wx = Req.obj("appId", "wx-stand-in", "partnerId", "stand-in", "prepayId", "prepay_" + payNo,
                    "nonceStr", s.accounts.rand(16), "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "unsigned",
                    "packageValue", "Sign=WXPay");
            return Req.ok(Req.obj("weixinPay", wx, "alipay", Req.obj("orderInfo", "out_trade_no=" + payNo + "&total_amount=" + o.get("payPrice"))));
        });
        h.put("api/v1/pay/alipayApp", r -> Req.ok("out_trade_no=" + order(r).get("payNo").getAsString() + "&agreement=recurring"));
        h.put("api/v1/pay/getOrderInfo", r -> Req.ok(order(r)));
        h.put("api/v1/pay/getLawyerOrderInfo", r -> Req.ok(order(r)));
        h.put("api/v1/lawyer_letter/queryOrder", r -> Req.ok(order(r)));
        h.put("api/v1/pay/getPayOrderPageList", r -> {
            Accounts.User u = s.accounts.need(r);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : orders.values()) if (u.id.equals(Store.str(o.get("userId"))) && o.get("paySuccess").getAsBoolean()) mine.add(o);
            mine.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
            // the app counts its pages from 0
            int size = Math.max(1, r.i(10, "pageSize")), page = Math.max(0, r.i(0, "pageNo"));
            JsonArray data = new JsonArray();
            for (int k = page * size; k < Math.min(mine.size(), (page + 1) * size); k++) data.add(mine.get(k));
            return Req.ok(Req.obj("data", data, "pageNo", page, "pageSize", size, "totalCount", mine.size(),
                    "totalPage", (mine.size() + size - 1) / size));
        });
        h.put("api/v1/pay/orderCreateInvoice", r -> {
            JsonObject o = order(r);
            if (!o.get("paySuccess").getAsBoolean()) return Req.fail(500, "订单未支付，无法开具发票");
            o.addProperty("invoiceStatus", 1);
            o.addProperty("invoiceType", r.p("invoiceType"));
            o.addProperty("ticketHead", r.p("name", "ticketHead"));
            o.addProperty("taxNo", r.p("taxNo"));
            return Req.ok("发票申请已提交");
        });
        // A contract exists only once a test's own call has marked a renewing plan's order paid.
        h.put("api/v1/pay/renewalInfo", r -> {
            List<JsonObject> mine = renewals.getOrDefault(s.accounts.need(r).id, List.of());
            return Req.ok(mine.isEmpty() ? null : mine.get(0));
        });
        h.put("api/v1/pay/renewalInfoV1", r -> Req.ok(Req.json(renewals.getOrDefault(s.accounts.need(r).id, List.of()))));
        h.put("api/v1/pay/payUnContractV1", r -> {
            List<JsonObject> mine = renewals.getOrDefault(s.accounts.need(r).id, new ArrayList<>());
            if (!mine.removeIf(c -> Store.str(c.get("industry")).equals(r.p("industry")))) return Req.fail(500, "您当前没有自动续费");
            return Req.ok("已取消自动续费");
        });
        h.put("api/v1/pay/checkExpire", r -> {
            boolean member = r.user != null && r.user.member();
            int left = searchesLeft(r);
            return Req.ok(Req.obj("display", false, "expire", !member, "license", member, "renewal", false, "freeCount", left,
                    "maxFreeCount", s.store.cfg("searchFreeCount", "3"), "trial", "0", "expireDate", member ? r.user.vip : 0,
                    "isDiscount", false, "propertyExpire", !member, "propertyLicense", member));
        });
        h.put("api/v1/pay/trialJudgmentPopup", r -> Req.ok(Req.obj("isJudgmentPopup", false, "days", 0, "isLicense", false)));
        h.put("v1/userSearch/getLimitUser", r -> Req.ok(searchesLeft(r)));
        h.put("v1/userSearch/deductSearchCount", r -> {
            int left = searchesLeft(r);
            if (left == -1) return Req.ok(-1);
            if (left < 1) return Req.fail(500, "免费检索次数已用完");
            searchLeft.put(r.who() + "|" + Accounts.today(), left - 1);
            return Req.ok(left - 1);
        });
    }
}
