// Stand-in for the app's backend (stubs/server): coupons: the coupon centre (a shop's coupons on offer),
// claiming one, the user's own coupons by state, and an agent's view of the stock with its counts.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupons (table "yhq"): ycode, shopCode ("0" the platform), ytitle, ymoney, ydes, validDays (after
 * claiming), issueCount, getCount, surplusCount, createTime. Claimed ones (table "yhqOwner"): ocode,
 * ycode, userCode, ytitle, ymoney, ydes, createTime, endTime, useTime, orderCode. A claimed coupon's
 * state: "0" unused, "1" used (on an order's fare, see Money's end/prepay ocode), "2" expired.
 */
public final class Coupons {
    private Coupons() {
    }

    public static void register(Server s) {
        Store st = s.store;
        if (st.table("yhq").isEmpty()) {
            add(st, "0", "新人出行券", "5.00", "行程支付时抵扣5元，领取后30天内有效", 30, 1000);
            add(st, "0", "周末出行券", "10.00", "行程支付时抵扣10元，领取后7天内有效", 7, 500);
        }

        // The coupon centre: a shop's coupons still on offer.
        s.on("GET api/ecom/ecomYhq/list", req -> {
            Store.User u = req.user();
            String shop = req.query("shopCode").isEmpty() ? "0" : req.query("shopCode");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject y : req.store.table("yhq")) {
                if (shop.equals(Json.str(y, "shopCode")) && Integer.parseInt(Json.str(y, "surplusCount")) > 0) {
                    JsonObject v = y.deepCopy();
                    v.addProperty("isGet", u != null && owned(req.store, u.userCode, Json.str(y, "ycode")) != null ? "1" : "0");
                    rows.add(v);
                }
            }
            return page(req, rows);
        });

        // The stock with its counts, for an approved agent (AgentCouponAct).
        s.on("GET api/ecom/ecomYhq/list2", req -> {
            Companies.agent(req);
            String shop = req.query("shopCode").isEmpty() ? "0" : req.query("shopCode");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject y : req.store.table("yhq")) {
                if (shop.equals(Json.str(y, "shopCode"))) {
                    rows.add(y.deepCopy());
                }
            }
            return page(req, rows);
        });

        // Claim: one of each coupon per user, while the stock lasts.
        s.on("GET api/ecom/scEcomYhqOwner/add", req -> {
            Store sto = req.store;
            Store.User u = req.requireUser();
            JsonObject y = coupon(sto, req.need("缺少优惠券编号", "ycode"));
            if (owned(sto, u.userCode, Json.str(y, "ycode")) != null) {
                throw Json.fail("您已领取过该优惠券");
            }
            int left = Integer.parseInt(Json.str(y, "surplusCount"));
            if (left <= 0) {
                throw Json.fail("优惠券已领完");
            }
            y.addProperty("surplusCount", String.valueOf(left - 1));
            y.addProperty("getCount", String.valueOf(Integer.parseInt(Json.str(y, "getCount")) + 1));
            long end = System.currentTimeMillis() + Long.parseLong(Json.str(y, "validDays")) * 24L * 3600_000L;
            JsonObject o = Json.obj("ocode", sto.newCode(), "ycode", Json.str(y, "ycode"), "userCode", u.userCode,
                    "ytitle", Json.str(y, "ytitle"), "ymoney", Json.str(y, "ymoney"), "ydes", Json.str(y, "ydes"),
                    "createTime", Store.now(), "endTime", Store.format(end), "useTime", "", "orderCode", "");
            sto.table("yhqOwner").add(o);
            return Json.ok("领取成功", Json.obj("code", 0, "msg", "领取成功", "ocode", Json.str(o, "ocode")));
        });

        // Mine, newest first: state "0" (default) unused, "1" used, "2" expired, "all"; ytitle filters by
        // title, ymoney by the amount.
        s.on("GET api/ecom/scEcomYhqOwner/list", req -> {
            Store.User u = req.requireUser();
            String want = req.query("state").isEmpty() ? "0" : req.query("state");
            String title = req.query("ytitle").trim();
            String money = req.query("ymoney").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : req.store.table("yhqOwner")) {
                if (!u.userCode.equals(Json.str(o, "userCode"))) {
                    continue;
                }
                String state = state(o);
                if (!want.equals("all") && !want.equals(state)) {
                    continue;
                }
                if (!title.isEmpty() && !Json.str(o, "ytitle").contains(title)) {
                    continue;
                }
                if (!money.isEmpty() && Orders.dec(money).compareTo(Orders.dec(Json.str(o, "ymoney"))) != 0) {
                    continue;
                }
                JsonObject v = o.deepCopy();
                v.remove("userCode");
                v.addProperty("state", state);
                rows.add(0, v);
            }
            return page(req, rows);
        });

        st.personalInfoHooks.add((u, d) -> {
            int n = 0;
            for (JsonObject o : s.store.table("yhqOwner")) {
                if (u.userCode.equals(Json.str(o, "userCode")) && "0".equals(state(o))) {
                    n++;
                }
            }
            d.addProperty("discountCouponNumber", String.valueOf(n));
        });
    }

    // ---- helpers -------------------------------------------------------------------------------------------

    static JsonObject add(Store st, String shop, String title, String money, String des, int days, int count) {
        JsonObject y = Json.obj("ycode", st.newCode(), "shopCode", shop, "ytitle", title, "ymoney", money, "ydes", des,
                "validDays", String.valueOf(days), "issueCount", String.valueOf(count), "getCount", "0",
                "surplusCount", String.valueOf(count), "createTime", Store.now());
        st.table("yhq").add(y);
        return y;
    }

    static JsonObject coupon(Store st, String ycode) {
        for (JsonObject y : st.table("yhq")) {
            if (ycode.equals(Json.str(y, "ycode"))) {
                return y;
            }
        }
        throw Json.fail("优惠券不存在");
    }

    static JsonObject owned(Store st, String userCode, String ycode) {
        for (JsonObject o : st.table("yhqOwner")) {
            if (userCode.equals(Json.str(o, "userCode")) && ycode.equals(Json.str(o, "ycode"))) {
                return o;
            }
        }
        return null;
    }

    static String state(JsonObject o) {
        if (!Json.str(o, "useTime").isEmpty()) {
            return "1";
        }
        Long end = Orders.parseTime(Json.str(o, "endTime"));
        return end != null && end < System.currentTimeMillis() ? "2" : "0";
    }

    /** The user's claimed coupon (by ocode, or by ycode) if it can still be used; fails otherwise. */
    static JsonObject usable(Store st, String userCode, String code) {
        for (JsonObject o : st.table("yhqOwner")) {
            if (userCode.equals(Json.str(o, "userCode")) && (code.equals(Json.str(o, "ocode")) || code.equals(Json.str(o, "ycode")))) {
                switch (state(o)) {
                    case "0":
                        return o;
                    case "1":
                        throw Json.fail("优惠券已使用");
                    default:
                        throw Json.fail("优惠券已过期");
                }
            }
        }
        throw Json.fail("优惠券不存在");
    }

    static void use(Store st, JsonObject owned, String orderCode) {
        owned.addProperty("useTime", Store.now());
        owned.addProperty("orderCode", orderCode);
    }

    static okhttp3.mockwebserver.MockResponse page(Req req, List<JsonObject> rows) {
        int size = req.queryInt("pageSize", 0);
        int page = Math.max(1, req.queryInt("pageNum", 1));
        return Json.ok(Json.obj("list", Json.page(rows, page, size), "total", rows.size()));
    }
}
