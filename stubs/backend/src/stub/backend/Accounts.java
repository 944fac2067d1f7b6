// Stand-in for the app's own backend (which can't be had): accounts, SMS codes, tokens, profile, licence and points.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Users keyed by phone; login tickets (the "uid"/"tempId" the app trades for tokens); access and refresh tokens. */
final class Accounts {
    static final int WRONG_CODE = 82288009, PHONE_TAKEN = 82288010, NO_PASSWORD = 82288014, WRONG_PASSWORD = 82288015,
            NOT_REGISTERED = 82288030;
    static final long DAY = 86_400_000L;

    static final class User {
        String id, phone, pwd, name = "", portrait = "", versionType;
        int gender, points;
        String signDay = "";
        long vip, svip, cvip, created = System.currentTimeMillis();
        final JsonObject profile = new JsonObject();

        boolean member() {
            long now = System.currentTimeMillis();
            return vip > now || svip > now || cvip > now;
        }
    }

    final Map<String, User> byPhone = new ConcurrentHashMap<>();
    final Map<String, String> codes = new ConcurrentHashMap<>();      // phone -> last SMS code
    final Map<String, String> tickets = new ConcurrentHashMap<>();    // uid ticket -> phone
    final Map<String, JsonObject> pending = new ConcurrentHashMap<>(); // tempId / tempCode -> registration in progress
    final Map<String, String> openIds = new ConcurrentHashMap<>();    // third-party open id -> phone
    final Map<String, String> access = new ConcurrentHashMap<>(), refresh = new ConcurrentHashMap<>();
    private final SecureRandom rnd = new SecureRandom();
    private final Store store;
    private int seq = 1000;

    Accounts(Store store) {
        this.store = store;
        for (JsonElement e : store.coll("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(o.get("phone").getAsString(), o.has("password") ? hash(o.get("password").getAsString()) : null);
            u.name = o.get("userName").getAsString();
        }
    }

    String rand(int digits) {
        StringBuilder b = new StringBuilder();
        for (int k = 0; k < digits; k++) b.append(rnd.nextInt(10));
        return b.toString();
    }

    String newId(String prefix) {
        return prefix + Long.toHexString(rnd.nextLong() & Long.MAX_VALUE);
    }

    static String hash(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(("headline:" + s).getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    synchronized User newUser(String phone, String pwdHash) {
        User u = new User();
        u.id = String.valueOf(++seq);
        u.phone = phone;
        u.pwd = pwdHash;
        u.name = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        u.versionType = store.cfg("versionType", "1");
        byPhone.put(phone, u);
        return u;
    }

    User byToken(String token) {
        String phone = access.get(token);
        return phone == null ? null : byPhone.get(phone);
    }

    private String ticket(User u) {
        String t = newId("uid");
        tickets.put(t, u.phone);
        return t;
    }

    private JsonObject tokens(User u) {
        String a = newId("at"), r = newId("rt");
        access.put(a, u.phone);
        refresh.put(r, u.phone);
        return Req.obj("corpId", null, "accessToken", a, "refreshToken", r);
    }

    void dropTokens(String phone) {
        access.values().removeIf(phone::equals);
        refresh.values().removeIf(phone::equals);
    }

    static boolean phoneOk(String p) {
        return p != null && p.matches("1\\d{10}");
    }

    /** Checks and uses up the code last sent to the phone. */
    private boolean takeCode(String phone, String code) {
        String c = phone == null ? null : codes.get(phone);
        if (c == null || !c.equals(code)) return false;
        codes.remove(phone);
        return true;
    }

    private JsonObject loginDto(Integer type, String uid, String tempId, String tempCode, Integer loginType) {
        return Req.obj("type", type, "uid", uid, "tempId", tempId, "tempCode", tempCode, "loginType", loginType);
    }

    private JsonObject startRegistration(String phone, String pwdHash, String openId) {
        String tempId = newId("tmp");
        pending.put(tempId, Req.obj("phone", phone, "pwd", pwdHash, "openId", openId));
        return loginDto(1, null, tempId, null, null);
    }

    void register(Map<String, BackendServer.H> h) {
        h.put("api/v1/deli_app_user/send_sms_captcha", r -> {
            String phone = r.p("phone", "mobile");
            if (!phoneOk(phone)) return Req.fail(500, "请输入正确的手机号码");
            if ("resetPassword".equals(r.p("type")) && !byPhone.containsKey(phone)) return Req.fail(NOT_REGISTERED, "手机号尚未注册");
            codes.put(phone, rand(6));
            return Req.ok("验证码已发送");
        });
        h.put("api/v1/deli_app_user/phone_auth_code", r -> {
            String phone = r.p("phone");
            User u = phone == null ? null : byPhone.get(phone);
            if ("2".equals(r.p("type"))) {
                if (u == null) return Req.fail(NOT_REGISTERED, "手机号尚未注册");
                if (u.pwd == null) return Req.fail(NO_PASSWORD, "手机号尚未设置密码");
                if (!u.pwd.equals(hash(String.valueOf(r.p("password"))))) return Req.fail(WRONG_PASSWORD, "账号或密码错误");
                return Req.ok(loginDto(2, ticket(u), null, null, null));
            }
            if (!takeCode(phone, r.p("phoneVerifyCode", "code"))) return Req.fail(WRONG_CODE, "验证码错误");
            return Req.ok(u == null ? startRegistration(phone, null, null) : loginDto(2, ticket(u), null, null, null));
        });
        h.put("api/v1/deli_app_user/register_check_user", r -> {
            String phone = r.p("phone");
            if (!phoneOk(phone)) return Req.fail(500, "请输入正确的手机号码");
            if (!takeCode(phone, r.p("phoneVerifyCode"))) return Req.fail(WRONG_CODE, "验证码错误");
            JsonObject bind = r.p("tempCode") == null ? null : pending.remove(r.p("tempCode"));
            String openId = bind == null ? null : bind.get("openId").getAsString();
            User u = byPhone.get(phone);
            if (u != null) {
                if (openId == null) return Req.fail(PHONE_TAKEN, "手机号已注册，请前往登录");
                openIds.put(openId, phone);
                return Req.ok(loginDto(2, ticket(u), null, null, null));
            }
            String pwd = r.p("password");
            return Req.ok(startRegistration(phone, pwd == null ? null : hash(pwd), openId));
        });
        h.put("api/v1/deli_app_user/check_register_code", r -> Req.ok(store.cfgList("registerCodes").contains(r.p("registerCode"))
                || byId(r.p("registerCode")) != null));
        h.put("api/v1/deli_app_user/register_userinfo", r -> {
            JsonObject reg = r.p("tempId") == null ? null : pending.remove(r.p("tempId"));
            if (reg == null) return Req.fail(500, "注册信息已失效，请重新注册");
            String phone = reg.get("phone").getAsString();
            User u = byPhone.containsKey(phone) ? byPhone.get(phone)
                    : newUser(phone, reg.get("pwd").isJsonNull() ? null : reg.get("pwd").getAsString());
            if (!reg.get("openId").isJsonNull()) openIds.put(reg.get("openId").getAsString(), phone);
            for (String k : new String[]{"name", "workUnit", "title", "email", "registerIdentity", "companyPosition"})
                if (r.p(k) != null) u.profile.addProperty(k, r.p(k));
            if (r.p("name") != null) u.name = r.p("name");
            // A registration code that is a user's share code earns that user the referral reward.
            User referrer = byId(r.p("registerCode"));
            if (referrer != null && referrer != u) store.add("rewards", Req.obj("userId", referrer.id, "inviteUser", u.name,
                    "payAmount", "0.00", "rewardAmount", store.cfg("referralReward", "5.00"), "createTime", System.currentTimeMillis()));
            return Req.ok(ticket(u));
        });
        BackendServer.H token = r -> {
            String phone = tickets.get(String.valueOf(r.p("uid")));
            User u = phone == null ? null : byPhone.get(phone);
            return u == null ? Req.fail(500, "登录信息已失效，请重新登录") : Req.ok(tokens(u));
        };
        h.put("api/v1/deli_app_user/token_info_v1", token);
        BackendServer.H refreshH = r -> {
            String phone = refresh.remove(String.valueOf(r.p("refreshToken")));
            User u = phone == null ? null : byPhone.get(phone);
            if (u == null) return new BackendServer.Http(403, Req.fail(403, "登录已过期，请重新登录"));
            return Req.ok(tokens(u));
        };
        h.put("api/v1/deli_app_user/refresh_token", refreshH);
        h.put("v1/login/refresh", refreshH);
        h.put("api/v1/deli_app_user/phone_login", r -> {
            // The carrier token names the phone number the one-key login vouches for.
            String phone = String.valueOf(r.p("token")).replaceAll("\\D", "");
            if (!phoneOk(phone)) return Req.fail(500, "一键登录失败，请使用其他方式登录");
            User u = byPhone.get(phone);
            JsonObject o = u != null ? Req.obj("type", 2, "tempId", ticket(u)) : startRegistration(phone, null, null);
            o.addProperty("mobile", phone.substring(0, 3) + "****" + phone.substring(7));
            return Req.ok(o);
        });
        BackendServer.H third = r -> {
            String code = r.p("code");
            if (code == null) return Req.fail(500, "授权失败");
            String openId = r.path.contains("dingtalk") ? "dd:" + code : "wx:" + code;
            String phone = openIds.get(openId);
            User u = phone == null ? null : byPhone.get(phone);
            // loginType 1 is a known account; 2 asks the app to bind a phone with the temporary code.
            if (u != null) return Req.ok(loginDto(null, ticket(u), null, null, 1));
            String tempCode = newId("tc");
            pending.put(tempCode, Req.obj("openId", openId));
            return Req.ok(loginDto(null, null, null, tempCode, 2));
        };
        h.put("api/v1/deli_app_user/data_wechat_scan_auth_code", third);
        h.put("api/v1/deli_app_user/data_dingtalk_scan_auth_code", third);
        h.put("api/app/v1/user/getLastLoginCorpId", r -> Req.ok(""));
        h.put("api/v1/deli_app_user/logout", r -> {
            access.remove(r.token);
            return Req.ok(true);
        });
        h.put("api/v1/deli_app_user/delete_account", r -> {
            User u = byToken(r.p("token") != null ? r.p("token") : r.token);
            if (u == null) return new BackendServer.Http(401, Req.fail(401, "请先登录"));
            dropTokens(u.phone);
            byPhone.remove(u.phone);
            openIds.values().removeIf(u.phone::equals);
            return Req.ok(true);
        });
        h.put("api/v1/deli_app_user/reset_password", r -> {
            String phone = r.p("phone");
            User u = phone == null ? null : byPhone.get(phone);
            if (u == null) return Req.fail(NOT_REGISTERED, "手机号尚未注册");
            if (!takeCode(phone, r.p("phoneVerifyCode"))) return Req.fail(WRONG_CODE, "验证码错误");
            if (r.p("password") == null) return Req.fail(500, "请输入新密码");
            u.pwd = hash(r.p("password"));
            return Req.ok("密码已重置");
        });
        h.put("api/v1/deli_app_user/reset_password_by_old_password", r -> {
            User u = r.user != null ? r.user : byToken(String.valueOf(r.p("token")));
            if (u == null) return new BackendServer.Http(401, Req.fail(401, "请先登录"));
            if (u.pwd != null && !u.pwd.equals(hash(String.valueOf(r.p("oldPassword"))))) return Req.fail(WRONG_PASSWORD, "原密码错误");
            if (r.p("password") == null) return Req.fail(500, "请输入新密码");
            u.pwd = hash(r.p("password"));
            return Req.ok("密码已修改");
        });
        h.put("api/v1/gptIm/userRegister", r -> {
            if (r.user == null) return new BackendServer.Http(401, Req.fail(401, "请先登录"));
            return Req.ok(r.p("toUserId") != null ? (Object) true : "im_" + r.user.id);
        });
        h.put("v1/user/noLoginInfo", r -> Req.ok(Integer.parseInt(store.cfg("versionType", "1"))));
        h.put("v1/user/infoV1", r -> Req.ok(info(need(r))));
        h.put("v1/user/switchVersion", r -> {
            User u = need(r);
            String v = r.p("versionType");
            if (!"1".equals(v) && !"2".equals(v)) return Req.fail(500, "版本类型错误");
            u.versionType = v;
            return Req.ok(true);
        });
        h.put("v1/user/saveUserInfo", r -> {
            User u = need(r);
            r.params.forEach((k, v) -> u.profile.addProperty(k, v));
            if (r.p("userName", "nickName") != null) u.name = r.p("userName", "nickName");
            if (r.p("portrait") != null) u.portrait = r.p("portrait");
            if (r.p("gender") != null) u.gender = r.i(0, "gender");
            return Req.ok(true);
        });
        BackendServer.H company = r -> {
            User u = need(r);
            if (r.p("enterpriseName") == null) return Req.fail(500, "请输入企业名称");
            store.list("enterprises").removeIf(o -> u.id.equals(Store.str(o.get("userId"))));
            store.add("enterprises", Req.obj("userId", u.id, "enterpriseName", r.p("enterpriseName"), "address", r.p("address"),
                    "scale", r.p("scale"), "business", r.p("business")));
            return Req.ok(true);
        };
        h.put("v1/user/saveEnterpriseInfo", company);
        h.put("v1/user/updateEnterpriseInfo", company);
        h.put("v1/user/queryUserEnterprise", r -> {
            JsonObject e = r.user == null ? null : store.find("enterprises", "userId", r.user.id);
            if (e == null) return Req.ok(null);
            JsonObject o = e.deepCopy();
            o.add("body", e.deepCopy()); // one screen reads the fields here, another one level down
            return Req.ok(o);
        });
        h.put("v1/user/other_info", r -> {
            User u = null;
            for (User x : byPhone.values()) if (x.id.equals(r.p("userId"))) u = x;
            if (u == null) return Req.fail(500, "用户不存在");
            JsonObject o = Req.obj("userId", u.id, "userName", u.name, "portrait", u.portrait, "gender", u.gender);
            for (Map.Entry<String, JsonElement> e : u.profile.entrySet()) o.add(e.getKey(), e.getValue());
            return Req.ok(o);
        });
        h.put("api/v1/points/queryMyPointsInfo", r -> {
            User u = need(r);
            return Req.ok(Req.obj("pointsNum", u.points, "isSignIn", today().equals(u.signDay), "signInCount",
                    u.signDay.isEmpty() ? 0 : 1, "avatarList", new JsonArray(), "isComplete", u.profile.has("name"),
                    "isWechat", openIds.containsValue(u.phone)));
        });
        h.put("api/v1/points/pointsSignIn", r -> {
            User u = need(r);
            if (today().equals(u.signDay)) return Req.fail(500, "今日已签到");
            u.signDay = today();
            int add = Integer.parseInt(store.cfg("signInPoints", "10"));
            u.points += add;
            store.add("pointRecords", Req.obj("userId", u.id, "type", 1, "pointsNum", add, "title", "每日签到",
                    "createTime", System.currentTimeMillis()));
            return Req.ok(true);
        });
        h.put("api/v1/points/exchangePoints", r -> {
            User u = need(r);
            JsonObject gift = store.find("gifts", "giftId", r.p("giftId"));
            if (gift == null) return Req.fail(500, "礼品不存在");
            int cost = gift.get("pointsNum").getAsInt();
            if (u.points < cost) return Req.fail(500, "积分不足");
            // Gifts that are membership days are a licence grant: the stand-in grants none.
            if (gift.has("licence")) return Req.fail(500, "该礼品暂不可兑换");
            u.points -= cost;
            // type 2 is points spent, the number as it was spent (the list shows "-" before it)
            store.add("pointRecords", Req.obj("userId", u.id, "type", 2, "pointsNum", cost, "title", gift.get("giftName"),
                    "createTime", System.currentTimeMillis()));
            return Req.ok(u.points);
        });
        h.put("api/v1/points/getShareInfo", r -> {
            User u = need(r);
            return Req.ok(Req.obj("code", u.id, "shareUrl", store.cfg("shareUrl", "") + u.id, "isExceedNum", false));
        });
        BackendServer.H refuse = r -> Req.fail(500, "邀请码无效或活动已结束");
        h.put("v1/activity/invitationCode", refuse);
        h.put("v1/activity/rewardDetail", r -> {
            double total = sum(need(r), "rewards", "rewardAmount"), left = total - sum(r.user, "cashOuts", "amount");
            return Req.ok(Req.obj("amount", money(left), "cashOutAmount", money(left), "totalAmount", money(total)));
        });
        h.put("v1/activity/cashOut", r -> {
            User u = need(r);
            double amount;
            try {
                amount = Double.parseDouble(r.p("amount"));
            } catch (RuntimeException e) {
                return Req.fail(500, "请输入提现金额");
            }
            if (r.p("code") == null || r.p("code").isEmpty()) return Req.fail(500, "授权失败，请重新授权");
            if (amount <= 0 || amount > sum(u, "rewards", "rewardAmount") - sum(u, "cashOuts", "amount") + 1e-9)
                return Req.fail(500, "可提现金额不足");
            store.add("cashOuts", Req.obj("userId", u.id, "amount", money(amount), "content", "提现" + money(amount) + "元",
                    "date", System.currentTimeMillis(), "state", 0, "type", r.i(0, "type")));
            return Req.ok(true);
        });
        h.put("api/user/submitInvitationCode", r -> {
            // the push's code refused: the envelope, and its msg in the body the shell reads (success, message)
            JsonObject o = (JsonObject) refuse.h(r);
            o.add("body", Req.obj("success", false, "message", o.get("msg")));
            return o;
        });
        h.put("api/v1/promotion/bannerGiveLicense", r -> Req.fail(500, "活动已结束"));
        h.put("api/v1/user/submitTrialV1", r -> Req.fail(500, "试用申请已提交，请等待审核"));
    }

    User byId(String id) {
        for (User x : byPhone.values()) if (x.id.equals(id)) return x;
        return null;
    }

    double sum(User u, String coll, String field) {
        double t = 0;
        for (JsonObject o : store.list(coll)) if (u.id.equals(Store.str(o.get("userId")))) t += Double.parseDouble(Store.str(o.get(field)));
        return t;
    }

    static String money(double d) {
        return String.format("%.2f", d);
    }

    User need(Req r) {
        if (r.user == null) throw new BackendServer.Unauthorized();
        return r.user;
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** The MyInfoVO body: profile, edition and the licence flags (unpaid unless a test marked an order paid). */
    JsonObject info(User u) {
        long now = System.currentTimeMillis();
        boolean vipOff = u.vip <= now, svipOff = u.svip <= now, cvipOff = u.cvip <= now;
        JsonObject lic = Req.obj("expire", vipOff && svipOff && cvipOff, "vipExpire", vipOff, "svipExpire", svipOff,
                "cvipExpire", cvipOff, "tvipExpire", true, "permanentLicense", false, "downloadLicense", !(vipOff && svipOff && cvipOff),
                "trial", false, "license", u.member(), "display", false, "expireDate", u.vip, "sExpireDate", u.svip,
                "cExpireDate", u.cvip, "tExpireDate", 0, "authorizationDescription", u.member() ? "会员" : "未开通会员");
        JsonObject o = Req.obj("userId", u.id, "id", u.id, "userName", u.name, "phone", u.phone, "portrait", u.portrait,
                "gender", u.gender, "versionType", Integer.parseInt(u.versionType), "accountType", 1,
                "registerDay", (int) ((now - u.created) / DAY) + 1, "appletLinkUrl", store.cfg("appletLinkUrl", ""),
                "trialRemainDays", 0, "points", u.points, "licenseInfo", lic);
        for (Map.Entry<String, JsonElement> e : u.profile.entrySet()) if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue());
        return o;
    }

    /** Grants the membership a paid plan buys (called only after a test marked the order paid). */
    void grant(User u, String level, int days) {
        long base = Math.max(System.currentTimeMillis(), "SVIP".equals(level) ? u.svip : "CVIP".equals(level) ? u.cvip : u.vip);
        long until = base + days * DAY;
        if ("SVIP".equals(level)) u.svip = until;
        else if ("CVIP".equals(level)) u.cvip = until;
        else u.vip = until;
    }
}
