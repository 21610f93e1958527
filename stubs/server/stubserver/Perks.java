// Stand-in for the app's backend (stubs/server): perks: shipping addresses, friends (the users one
// recommended) and the recommendation itself (registering with the inviter's parentId).
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

/**
 * Addresses (table "addresses"): addrCode, userCode, userName, userMobile, areaCode, areaNames (the
 * area's names from the region table), addrAddr, isDefault (1 or 0; a user's first address is the
 * default, one default at a time). Relations (table "relations"): parentCode (the recommender),
 * userCode, createTime. RecommendCodeAct's QR code carries parentId={userCode} to the registration
 * page; api/user/register here takes that parentId.
 */
public final class Perks {
    private Perks() {
    }

    public static void register(Server s) {
        // ---- addresses ------------------------------------------------------------------------------

        s.on("GET api/frame/scFrameUserAddr/page/list", req -> {
            Store.User u = req.requireUser();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : req.store.table("addresses")) {
                if (u.userCode.equals(Json.str(a, "userCode"))) {
                    JsonObject v = a.deepCopy();
                    v.remove("userCode");
                    if (v.get("isDefault").getAsInt() == 1) {
                        rows.add(0, v);
                    } else {
                        rows.add(v);
                    }
                }
            }
            return Json.ok(Json.obj("list", Json.page(rows, 1, 0), "total", rows.size()));
        });

        // New (no addrCode) or edit; fields left out of an edit stay as they were.
        s.on("POST api/frame/scFrameUserAddr/save", req -> {
            Store st = req.store;
            Store.User u = req.requireUser();
            String code = req.param("addrCode");
            JsonObject a = code.isEmpty() ? null : address(st, u.userCode, code);
            String name = req.param("userName").trim();
            String mobile = req.param("userMobile").trim();
            String area = req.param("areaCode").trim();
            String addr = req.param("addrAddr").trim();
            if (a == null) {
                if (name.isEmpty()) throw Json.fail("请输入收货人");
                if (mobile.isEmpty()) throw Json.fail("请输入手机号");
                if (area.isEmpty()) throw Json.fail("请选择所在地区");
                if (addr.isEmpty()) throw Json.fail("请输入详细地址");
            }
            if (!mobile.isEmpty() && !mobile.matches("1\\d{10}")) {
                throw Json.fail("手机号格式不正确");
            }
            boolean first = true;
            for (JsonObject o : st.table("addresses")) {
                if (u.userCode.equals(Json.str(o, "userCode"))) {
                    first = false;
                }
            }
            if (a == null) {
                a = Json.obj("addrCode", st.newCode(), "userCode", u.userCode, "isDefault", 0, "createTime", Store.now());
                st.table("addresses").add(a);
            }
            if (!name.isEmpty()) a.addProperty("userName", name);
            if (!mobile.isEmpty()) a.addProperty("userMobile", mobile);
            if (!area.isEmpty()) {
                a.addProperty("areaCode", area);
                a.addProperty("areaNames", req.param("areaNames").isEmpty() ? Regions.name(area) : req.param("areaNames"));
            }
            if (!addr.isEmpty()) a.addProperty("addrAddr", addr);
            if (first || "1".equals(req.param("isDefault"))) {
                for (JsonObject o : st.table("addresses")) {
                    if (u.userCode.equals(Json.str(o, "userCode"))) {
                        o.addProperty("isDefault", 0);
                    }
                }
                a.addProperty("isDefault", 1);
            }
            return Json.ok("保存成功", null);
        });

        s.on("GET api/frame/scFrameUserAddr/delete", req -> {
            Store st = req.store;
            Store.User u = req.requireUser();
            JsonObject a = address(st, u.userCode, req.need("缺少地址编号", "id", "addrCode"));
            st.table("addresses").remove(a);
            if (a.get("isDefault").getAsInt() == 1) {
                for (JsonObject o : st.table("addresses")) {
                    if (u.userCode.equals(Json.str(o, "userCode"))) {
                        o.addProperty("isDefault", 1);
                        break;
                    }
                }
            }
            return Json.ok("删除成功", null);
        });

        // ---- friends and recommendation -------------------------------------------------------------------

        // The users this user recommended, newest first.
        s.on("GET api/frame/scFrameUserRelation/page/list", req -> {
            Store st = req.store;
            Store.User u = req.requireUser();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : st.table("relations")) {
                Store.User f = st.user(Json.str(r, "userCode"));
                if (f == null || !u.userCode.equals(Json.str(r, "parentCode"))) {
                    continue;
                }
                Long until = Money.state(st).memberUntil.get(f.userCode);
                rows.add(0, Json.obj("userCode2", f.userCode, "userName2", f.userName, "userHeader2", req.abs(f.userPhoto),
                        "userAge2", f.userAge, "userLevel2", until != null && until > System.currentTimeMillis() ? "1" : "",
                        "createTime", Json.str(r, "createTime")));
            }
            int size = req.queryInt("pageSize", 0);
            return Json.ok(Json.obj("list", Json.page(rows, Math.max(1, req.queryInt("pageNum", 1)), size), "total", rows.size()));
        });

        // Registration with the inviter's parentId (userCode, phone or account name) links the new user.
        Server.Handler register = s.route("POST api/user/register");
        if (register != null) {
            s.on("POST api/user/register", req -> {
                String phone = req.param(Accounts.PHONE);
                boolean isNew = !phone.isEmpty() && req.store.userByPhone(phone) == null;
                MockResponse r = register.handle(req);
                String parent = req.param("parentId", "parentCode", "recommendCode");
                Store.User u = req.store.userByPhone(phone);
                if (isNew && u != null && !parent.isEmpty()) {
                    Store.User p = req.store.user(parent);
                    if (p == null) {
                        p = req.store.userByAccount(parent);
                    }
                    if (p != null && !p.userCode.equals(u.userCode)) {
                        link(req.store, p.userCode, u.userCode);
                    }
                }
                return r;
            });
        }
    }

    // ---- helpers ---------------------------------------------------------------------------------------------

    /** A user has one recommender: the first. */
    static void link(Store st, String parent, String user) {
        for (JsonObject r : st.table("relations")) {
            if (user.equals(Json.str(r, "userCode"))) {
                throw Json.fail("该用户已有推荐人");
            }
        }
        st.table("relations").add(Json.obj("parentCode", parent, "userCode", user, "createTime", Store.now()));
    }

    /** The user's address by addrCode; fails when it is not theirs. */
    static JsonObject address(Store st, String userCode, String addrCode) {
        for (JsonObject a : st.table("addresses")) {
            if (addrCode.equals(Json.str(a, "addrCode")) && userCode.equals(Json.str(a, "userCode"))) {
                return a;
            }
        }
        throw Json.fail("收货地址不存在");
    }
}
