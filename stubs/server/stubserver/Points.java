// Stand-in for the app's backend (stubs/server): points: the balance (personalInfo userIntegral), daily
// sign-in (a point a day) and its month view, the points goods, exchange orders, their logistics and
// confirming receipt.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Points per user live here and change only by sign-in (+1 a day) and exchanges (- price x count); each
 * change writes a row to the points ledger ({@link Store#PT_POINTS}). Goods (table "pointsGoods"): gcode,
 * gname, gimg, gmsg, goutPrice (points), brandName, stock. Exchange orders (table "pointsOrders"):
 * orderCode, orderno, userCode, orderStatus (1 to ship, 2 shipped, 3 received), ordersDetailList, the
 * address (userName2, userMobile, areaNames, addrAddr), payWdate, company, billno and the trace (newest
 * first). Shipping is the operator's: {@link #ship} and {@link #trace}.
 */
public final class Points {
    private Points() {
    }

    /** Points a sign-in earns. */
    static final int SIGN_POINTS = 1;

    static Map<String, Integer> balances(Store st) {
        return st.module("points", HashMap::new);
    }

    public static void register(Server s) {
        Store st = s.store;
        seed(st);

        // Today's sign-in (the server's date; a signDate of another day is refused).
        s.on("POST api/frame/userSign/save", req -> {
            Store sto = req.store;
            Store.User u = req.requireUser();
            String today = Store.now().substring(0, 10);
            String date = req.param("signDate");
            if (!date.isEmpty() && !date.trim().startsWith(today)) {
                throw Json.fail("只能签到当天");
            }
            if (signed(sto, u.userCode, today)) {
                throw Json.fail("今日已签到");
            }
            sto.table("signs").add(Json.obj("userCode", u.userCode, "signDate", today,
                    "signType", req.param("signType").isEmpty() ? "1" : req.param("signType"), "createTime", Store.now()));
            add(sto, u.userCode, SIGN_POINTS, "每日签到");
            return Json.ok("签到成功，获得" + SIGN_POINTS + "积分", Json.obj("code", 0, "msg", "签到成功"));
        });

        // Days of the month ("yyyy-MM") the user signed in.
        s.on("GET api/frame/userSign/viewMonthSignInfo", req -> {
            Store.User u = req.requireUser();
            String month = req.query("monthDate").trim();
            if (month.isEmpty()) {
                month = Store.now().substring(0, 7);
            }
            if (!month.matches("\\d{4}-\\d{2}")) {
                throw Json.fail("月份格式不正确");
            }
            JsonArray days = new JsonArray();
            for (JsonObject g : req.store.table("signs")) {
                String d = Json.str(g, "signDate");
                if (u.userCode.equals(Json.str(g, "userCode")) && d.startsWith(month + "-")) {
                    days.add(Integer.parseInt(d.substring(8, 10)));
                }
            }
            return Json.ok(days);
        });

        s.on("GET api/points/pointsgoods/page/list", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : req.store.table("pointsGoods")) {
                rows.add(goodsView(req, g));
            }
            int size = req.queryInt("pageSize", 0);
            return Json.ok(Json.obj("list", Json.page(rows, Math.max(1, req.queryInt("pageNum", 1)), size), "total", rows.size()));
        });

        s.on("POST api/points/pointsorders/exchangeOrder", req -> {
            Store sto = req.store;
            Store.User u = req.requireUser();
            JsonObject g = goods(sto, req.need("请选择商品", "gcode"));
            String n = req.param("gOrderCount", "GOrderCount");
            int count = n.isEmpty() ? 1 : n.trim().matches("\\d{1,2}") ? Integer.parseInt(n.trim()) : -1;
            if (count < 1) {
                throw Json.fail("兑换数量不正确");
            }
            JsonObject addr = Perks.address(sto, u.userCode, req.need("请选择收货地址", "addressCode", "addrCode"));
            int stock = Integer.parseInt(Json.str(g, "stock"));
            if (stock < count) {
                throw Json.fail("商品库存不足");
            }
            int price = Integer.parseInt(Json.str(g, "goutPrice"));
            int total = price * count;
            if (points(sto, u.userCode) < total) {
                throw Json.fail("积分不足");
            }
            g.addProperty("stock", String.valueOf(stock - count));
            add(sto, u.userCode, -total, "兑换" + Json.str(g, "gname"));
            JsonArray detail = new JsonArray();
            detail.add(Json.obj("gcode", Json.str(g, "gcode"), "gname", Json.str(g, "gname"), "gimg", Json.str(g, "gimg"),
                    "orderPrice", String.valueOf(price), "gOrderCount", String.valueOf(count)));
            String now = Store.now();
            JsonObject o = Json.obj("orderCode", sto.newCode(), "orderno",
                    "JF" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", sto.table("pointsOrders").size() % 10000),
                    "userCode", u.userCode, "orderStatus", 1, "orderPrice", String.valueOf(total), "ordersDetailList", detail,
                    "userName2", Json.str(addr, "userName"), "userMobile", Json.str(addr, "userMobile"),
                    "areaNames", Json.str(addr, "areaNames"), "addrAddr", Json.str(addr, "addrAddr"),
                    "payWdate", now, "createTime", now, "company", "", "billno", "", "finishTime", "");
            JsonArray trace = new JsonArray();
            trace.add(Json.obj("time", now, "context", "订单已提交，等待商家发货"));
            o.add("trace", trace);
            sto.table("pointsOrders").add(o);
            return Json.ok("兑换成功", Json.obj("code", 0, "msg", "兑换成功", "orderCode", Json.str(o, "orderCode")));
        });

        // orderStatus 0: all; 1 to ship, 2 shipped, 3 received. Newest first.
        s.on("GET api/points/pointsorders/page/list", req -> {
            Store.User u = req.requireUser();
            int want = req.queryInt("orderStatus", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : req.store.table("pointsOrders")) {
                if (u.userCode.equals(Json.str(o, "userCode")) && (want == 0 || want == o.get("orderStatus").getAsInt())) {
                    rows.add(0, orderView(req, o));
                }
            }
            int size = req.queryInt("pageSize", 0);
            return Json.ok(Json.obj("list", Json.page(rows, Math.max(1, req.queryInt("pageNum", 1)), size), "total", rows.size()));
        });

        s.on("GET api/points/pointsorders/view", req -> {
            Store.User u = req.requireUser();
            return Json.ok(orderView(req, own(req.store, u, req.need("缺少订单编号", "id", "orderCode"))));
        });

        // Receipt of a shipped order.
        s.on("POST api/points/pointsorders/finsh", req -> {
            Store.User u = req.requireUser();
            JsonObject o = own(req.store, u, req.need("缺少订单编号", "orderCode"));
            int status = o.get("orderStatus").getAsInt();
            if (status != 2) {
                throw Json.fail(status == 3 ? "订单已确认收货" : "商品尚未发货");
            }
            o.addProperty("orderStatus", 3);
            o.addProperty("finishTime", Store.now());
            prepend(o, "已签收，感谢使用");
            return Json.ok("确认收货成功", Json.obj("code", 0, "msg", "确认收货成功"));
        });

        // The logistics of an exchange order, by its orderno (or orderCode).
        s.on("GET api/ecom/scEcomOrders/kdsearchByOrderCode", req -> {
            Store.User u = req.requireUser();
            JsonObject o = own(req.store, u, req.need("缺少订单编号", "orderno", "orderCode"));
            return Json.ok(Json.obj("orderno", Json.str(o, "orderno"), "company", Json.str(o, "company"),
                    "billno", Json.str(o, "billno"), "list", o.getAsJsonArray("trace").deepCopy()));
        });

        st.personalInfoHooks.add((u, d) -> d.addProperty("userIntegral", String.valueOf(points(s.store, u.userCode))));
    }

    // ---- operator / test hooks --------------------------------------------------------------------------

    /** Ships an exchange order (status 1 to 2) with the carrier and bill number. */
    public static void ship(Server s, String orderCodeOrNo, String company, String billno) {
        synchronized (s.store) {
            JsonObject o = byCode(s.store, orderCodeOrNo);
            if (o.get("orderStatus").getAsInt() != 1) {
                throw Json.fail("订单不是待发货状态");
            }
            o.addProperty("orderStatus", 2);
            o.addProperty("company", company);
            o.addProperty("billno", billno);
            prepend(o, "商家已发货，" + company + "运单号：" + billno);
        }
    }

    /** Adds a logistics step (newest first) to a shipped order. */
    public static void trace(Server s, String orderCodeOrNo, String context) {
        synchronized (s.store) {
            JsonObject o = byCode(s.store, orderCodeOrNo);
            if (o.get("orderStatus").getAsInt() != 2) {
                throw Json.fail("订单不在运输中");
            }
            prepend(o, context);
        }
    }

    // ---- helpers ---------------------------------------------------------------------------------------------

    static int points(Store st, String userCode) {
        return balances(st).getOrDefault(userCode, 0);
    }

    static void add(Store st, String userCode, int delta, String cname) {
        int now = points(st, userCode) + delta;
        if (now < 0) {
            throw Json.fail("积分不足");
        }
        balances(st).put(userCode, now);
        st.addLedger(userCode, Store.PT_POINTS, cname, cname, (delta >= 0 ? "+" : "") + delta);
    }

    static boolean signed(Store st, String userCode, String day) {
        for (JsonObject g : st.table("signs")) {
            if (userCode.equals(Json.str(g, "userCode")) && day.equals(Json.str(g, "signDate"))) {
                return true;
            }
        }
        return false;
    }

    static void prepend(JsonObject o, String context) {
        JsonArray old = o.getAsJsonArray("trace");
        JsonArray trace = new JsonArray();
        trace.add(Json.obj("time", Store.now(), "context", context));
        trace.addAll(old);
        o.add("trace", trace);
    }

    static JsonObject goods(Store st, String gcode) {
        for (JsonObject g : st.table("pointsGoods")) {
            if (gcode.equals(Json.str(g, "gcode"))) {
                return g;
            }
        }
        throw Json.fail("商品不存在");
    }

    static JsonObject byCode(Store st, String code) {
        for (JsonObject o : st.table("pointsOrders")) {
            if (code.equals(Json.str(o, "orderCode")) || code.equals(Json.str(o, "orderno"))) {
                return o;
            }
        }
        throw Json.fail("订单不存在");
    }

    static JsonObject own(Store st, Store.User u, String code) {
        JsonObject o = byCode(st, code);
        if (!u.userCode.equals(Json.str(o, "userCode"))) {
            throw Json.fail("订单不存在");
        }
        return o;
    }

    static JsonObject goodsView(Req req, JsonObject g) {
        JsonObject v = g.deepCopy();
        v.addProperty("gimg", req.abs(Json.str(g, "gimg")));
        return v;
    }

    static JsonObject orderView(Req req, JsonObject o) {
        JsonObject v = o.deepCopy();
        v.remove("trace");
        v.remove("userCode");
        for (com.google.gson.JsonElement e : v.getAsJsonArray("ordersDetailList")) {
            JsonObject d = e.getAsJsonObject();
            d.addProperty("gimg", req.abs(Json.str(d, "gimg")));
        }
        return v;
    }

    private static void seed(Store st) {
        if (!st.table("pointsGoods").isEmpty()) {
            return;
        }
        String[] goods = {
                "出行贴纸", "签到礼", "1", "签到即可兑换的反光贴纸一张", "200",
                "车载手机支架", "出行优选", "30", "磁吸式车载手机支架，单手取放", "50",
                "便携保温杯", "出行优选", "60", "316不锈钢内胆，500ml", "30",
                "车用香薰", "出行优选", "100", "出风口香薰，淡雅清香", "20"};
        for (int i = 0; i + 4 < goods.length; i += 5) {
            String key = "seed/goods" + (i / 5 + 1) + ".png";
            st.files.put(key, st.files.get("seed/banner1.png"));
            st.table("pointsGoods").add(Json.obj("gcode", st.newCode(), "gname", goods[i], "brandName", goods[i + 1],
                    "goutPrice", goods[i + 2], "gmsg", goods[i + 3], "stock", goods[i + 4], "gimg", "/files/" + key));
        }
    }
}
