// Stand-in for the app's backend (stubs/server): accounts: SMS codes, register, logins, token, profile,
// password and phone changes, sign-off, third-party logins and binding a phone to them.
package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;

/** Routes of the account screens (LoginPhoneAct, LoginAct, RegisterAct, CheckPhoneAct, SettingAct, ...). */
final class Accounts {
    private Accounts() {
    }

    static final String[] PHONE = {"phoneNumber", "userMobile", "phone", "mobile"};
    static final String[] CODE = {"verifyCode", "code", "smsCode", "yzm"};

    static void register(Server s) {
        s.on("GET api/common/sms/smsSendByAli", req -> {
            String phone = phone(req);
            req.store.sendSms(phone);
            return Json.ok("发送成功", null);
        });

        s.on("POST api/user/register", req -> {
            Store st = req.store;
            String phone = phone(req);
            checkCode(req, phone);
            String password = req.need("请输入密码", "password");
            if (st.userByPhone(phone) != null) {
                throw Json.fail("该手机号已注册");
            }
            Store.User u = st.newUser(phone, req.param("userName"));
            String viewCode = req.param("viewCode");
            if (!viewCode.isEmpty()) {
                u.viewCode = viewCode;
            }
            u.password = password;
            st.useSms(phone);
            return session(req, u, "注册成功");
        });

        // SMS login; a number without an account gets one.
        s.on("POST api/user/loginByPhone", req -> {
            Store st = req.store;
            String phone = phone(req);
            checkCode(req, phone);
            Store.User u = st.userByPhone(phone);
            if (u == null) {
                u = st.newUser(phone, "");
            }
            st.useSms(phone);
            return session(req, u, "登录成功");
        });

        s.on("POST api/user/login", req -> {
            String account = req.need("请输入账号", "phoneNumber", "viewCode", "viewName");
            String password = req.need("请输入密码", "password", "viewPsw");
            Store.User u = req.store.userByAccount(account);
            if (u == null || u.password.isEmpty() || !u.password.equals(password)) {
                throw Json.fail("账号或密码错误");
            }
            return session(req, u, "登录成功");
        });

        s.on("GET api/frame/scFrameUserVip/personalInfo", req -> Json.ok(personalInfo(req, req.requireUser())));

        // Profile edits (nickname, avatar url, sex); the phone changes only through modPhoneNumber.
        s.on("POST api/frame/scFrameUserVip/save", req -> {
            Store.User u = req.requireUser();
            JsonObject b = req.json();
            if (!Json.str(b, "userName").isEmpty()) u.userName = Json.str(b, "userName");
            if (!Json.str(b, "viewCode").isEmpty()) u.viewCode = Json.str(b, "viewCode");
            if (!Json.str(b, "userPhoto").isEmpty()) u.userPhoto = Json.str(b, "userPhoto");
            if (!Json.str(b, "userSex").isEmpty()) u.userSex = Json.str(b, "userSex");
            if (!Json.str(b, "userAge").isEmpty()) u.userAge = Json.str(b, "userAge");
            return Json.ok("保存成功", null);
        });

        s.on("POST api/frame/scFrameUserVip/modPsw2", req -> {
            Store.User u = req.requireUser();
            String newPsw = req.need("请输入新密码", "viewPsw", "newPsw", "password");
            if (!u.password.isEmpty() && !u.password.equals(req.param("oldPsw"))) {
                throw Json.fail("原密码错误");
            }
            u.password = newPsw;
            return Json.ok("修改成功", null);
        });

        // Forgotten password: reset by SMS code.
        s.on("POST api/user/updatePassword", req -> {
            String phone = phone(req);
            checkCode(req, phone);
            String password = req.need("请输入新密码", "password", "newPassword", "viewPsw");
            Store.User u = req.store.userByPhone(phone);
            if (u == null) {
                throw Json.fail("该手机号未注册");
            }
            u.password = password;
            req.store.useSms(phone);
            return Json.ok("修改成功", null);
        });

        s.on("POST api/user/modPhoneNumber", req -> {
            Store.User u = req.requireUser();
            String phone = phone(req);
            checkCode(req, phone);
            Store.User other = req.store.userByPhone(phone);
            if (other != null && other != u) {
                throw Json.fail("该手机号已被使用");
            }
            u.phone = phone;
            req.store.useSms(phone);
            return Json.ok("修改成功", null);
        });

        s.on("POST api/user/signOff", req -> {
            Store.User u = req.requireUser();
            String phone = phone(req);
            if (!phone.equals(u.phone)) {
                throw Json.fail("手机号与当前账号不一致");
            }
            checkCode(req, phone);
            req.store.useSms(phone);
            req.store.removeUser(u);
            return Json.ok("注销成功", null);
        });

        s.on("POST api/thirdParty/wechat/login", req -> thirdParty(req, "wechat", req.param("openid", "openId")));
        s.on("POST api/thirdParty/qq/login", req -> thirdParty(req, "qq", req.param("openid", "openId")));
        s.on("POST api/thirdParty/tiktok/login", req -> thirdParty(req, "tiktok", req.param("openid", "openId")));
        s.on("GET api/thirdParty/alipay/login", req -> thirdParty(req, "alipay", req.param("authCode")));

        // Binds the phone (with its SMS code) to the third-party account named by the auth ticket.
        s.on("POST api/thirdParty/bind", req -> {
            Store st = req.store;
            String phone = phone(req);
            checkCode(req, phone);
            JsonObject who = st.pendingAuth.get(req.param("auth"));
            if (who == null) {
                String type = typeOfState(req.param("state"));
                String id = req.param("openid", "openId", "authcode", "authCode");
                if (type == null || id.isEmpty()) {
                    throw Json.fail("授权已失效，请重新登录");
                }
                who = Json.obj("type", type, "id", id, "userName", req.param("userName", "nickname"),
                        "userHeader", req.param("userHeader", "headimgurl"));
            }
            Store.User u = st.userByPhone(phone);
            if (u == null) {
                u = st.newUser(phone, Json.str(who, "userName"));
                u.userPhoto = Json.str(who, "userHeader");
            }
            st.thirdPartyBindings.put(Json.str(who, "type") + ":" + Json.str(who, "id"), u.userCode);
            st.pendingAuth.remove(req.param("auth"));
            st.useSms(phone);
            String token = st.issueToken(u);
            return Json.reply(0, "绑定成功", token, Json.obj("token", token, "userCode", u.userCode));
        });
    }

    /** The phone of the request, checked for shape. */
    static String phone(Req req) {
        String phone = req.need("请输入手机号", PHONE);
        if (!phone.matches("1\\d{10}")) {
            throw Json.fail("手机号格式不正确");
        }
        return phone;
    }

    /** Fails unless the request carries the SMS code last sent to the phone. */
    static void checkCode(Req req, String phone) {
        String code = req.need("请输入验证码", CODE);
        if (!req.store.smsMatches(phone, code)) {
            throw Json.fail("验证码错误");
        }
    }

    /** A login reply: a new token at the top level and in data (LoginEntity.DataBean, RegisterEntity.DataBean). */
    static com.google.gson.JsonElement sessionData(Store.User u, String token) {
        return Json.obj("token", token, "userId", u.userCode, "userCode", u.userCode, "userName", u.userName,
                "userMobile", u.phone, "userHeader", u.userPhoto);
    }

    static okhttp3.mockwebserver.MockResponse session(Req req, Store.User u, String msg) {
        String token = req.store.issueToken(u);
        return Json.reply(0, msg, token, sessionData(u, token));
    }

    /**
     * A known third-party account logs in; an unknown one gets code 0 with an empty token and an auth
     * ticket, and the app goes on to CheckPhoneAct to bind a phone.
     */
    static okhttp3.mockwebserver.MockResponse thirdParty(Req req, String type, String id) {
        if (id.isEmpty()) {
            throw Json.fail("授权失败");
        }
        Store st = req.store;
        Store.User u = st.user(st.thirdPartyBindings.get(type + ":" + id));
        if (u != null) {
            String token = st.issueToken(u);
            return Json.reply(0, "登录成功", token, Json.obj("token", token, "auth", ""));
        }
        String auth = st.newCode();
        st.pendingAuth.put(auth, Json.obj("type", type, "id", id, "unionId", req.param("unionId"),
                "userName", req.param("userName"), "userHeader", req.param("userHeader")));
        return Json.reply(0, "请绑定手机号", null, Json.obj("token", "", "auth", auth));
    }

    /** CheckPhoneAct's state extra: 1 WeChat, 2 QQ, 3 Douyin, 4 Alipay. */
    static String typeOfState(String state) {
        switch (state) {
            case "1": return "wechat";
            case "2": return "qq";
            case "3": return "tiktok";
            case "4": return "alipay";
            default: return null;
        }
    }

    /** personalInfo's data: the account, counters "0" until other modules set them, then the hooks. */
    static JsonObject personalInfo(Req req, Store.User u) {
        JsonObject d = Json.obj("userCode", u.userCode, "userName", u.userName, "viewCode", u.viewCode,
                "userPhoto", req.abs(u.userPhoto), "userMobile", u.phone, "userSex", u.userSex, "userAge", u.userAge,
                "createTime", u.createTime, "userBalance", "0", "userIntegral", "0", "userOpenidApp", "",
                "expireDate", "", "frameCardCount", "0", "discountCouponNumber", "0", "complainNumber", "0",
                "toDayMoney", "0", "countMoney", "0", "driverOrderNumber", "0", "mileage", "0", "driverMileage", "0");
        for (Map.Entry<String, String> e : u.attrs.entrySet()) {
            d.addProperty(e.getKey(), e.getValue());
        }
        for (java.util.function.BiConsumer<Store.User, JsonObject> hook : req.store.personalInfoHooks) {
            hook.accept(u, d);
        }
        return d;
    }
}
