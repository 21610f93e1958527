// Stand-in for the app's backend (stubs/server): the ride: quote, order add (now / reserved with a
// deposit), the drivers' order hall and dispatch pushes, accept, pick-up, aboard, destination change,
// arrival, fare, payment reminder, cancellation by either side, route choice, reviews, the order view and
// the passenger's and driver's order lists; also the city tariff (cityConfig).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Orders live in table "orders" as the OrderviewEntity fields (all strings; amounts are numeric
 * strings, never empty), plus companyCode (the accepting driver's company), cancelBy and keys starting
 * with "_" that stay inside. Statuses: 8 deposit unpaid, 0 waiting, 1 accepted, 2 at pick-up, 3 in
 * trip, 4 at destination, 5 fare set (unpaid), 6 paid, 7 reviewed, 9 cancelled. Every change pushes
 * {"type":"orderChange","text":"{\"orderCode\":..}"} to passenger and driver; an order that starts
 * waiting pushes "newOrder" and "order" (text.orderDetail) to the drivers on duty who may take it.
 * Payment (8 to 0, 5 to 6) is the money module's: it calls {@link #depositPaid} and {@link #farePaid}.
 */
public final class Orders {
    private Orders() {
    }

    /** Km of the start price. */
    static final BigDecimal START_KM = new BigDecimal("3");
    /** Default tariff when no agent set one for the city. */
    static final String[] DEFAULT_TARIFF = {"10.00", "2.50", "20.00", "10.00"};
    /** Shares of the fare: driver, company (the rest is the platform's). */
    static final BigDecimal DRIVER_SHARE = new BigDecimal("0.80");
    static final BigDecimal COMPANY_SHARE = new BigDecimal("0.10");
    /** Road km per straight-line km. */
    static final double ROAD_FACTOR = 1.3;
    /** Average speed in town, km/h. */
    static final double SPEED = 30;

    /** A new order's money fields at 0.00. The ones the app tests for emptiness (first, service, come-up, youhui,
     *  shifu, actual) are left out until they are computed, as the backend does; a missing one reads as 0. */
    static final String[] MONEY_KEYS = {"orderMoneyPredict", "orderMoneyStarting", "orderMoneyMileage",
            "orderMoneyWaiting", "orderMoneyOther", "orderMoneyEnd", "orderMoneyOffline", "orderMoneyOffline2",
            "orderMoneyOnline", "orderMoneyOnline2", "orderMoneyPlate", "orderMoneyCompany", "orderMoneyDriver"};

    public static void register(Server s) {
        // ---- passenger -------------------------------------------------------------------------------

        // Quote: predicted length, price and the deposit a reservation would take.
        s.on("POST api/didi/user/order/getMoney", req -> {
            req.requireUser();
            JsonObject q = places(req);
            price(req.store, q);
            q.addProperty("orderMoneyFirst", money(deposit(dec(Json.str(q, "orderMoneyPredict")))));
            q.addProperty("startTimeNeed", req.param("startTimeNeed"));
            return Json.ok(q);
        });

        // orderType "0": now, waiting at once; "1": reserved, waits for its deposit (status 8).
        s.on("POST api/didi/user/order/add", req -> {
            Store st = req.store;
            Store.User u = req.requireUser();
            String type = req.param("orderType").isEmpty() ? "0" : req.param("orderType");
            if (!type.equals("0") && !type.equals("1")) {
                throw Json.fail("订单类型不正确");
            }
            String need = req.param("startTimeNeed");
            if (type.equals("1")) {
                if (need.isEmpty()) {
                    throw Json.fail("请选择预约时间");
                }
                Long t = parseTime(need);
                if (t == null) {
                    throw Json.fail("预约时间格式不正确");
                }
                if (t < System.currentTimeMillis() - 60_000) {
                    throw Json.fail("预约时间需晚于当前时间");
                }
            } else if (need.isEmpty()) {
                need = Store.now().substring(0, 16);
            }
            JsonObject o = places(req);
            for (String k : MONEY_KEYS) {
                o.addProperty(k, "0.00");
            }
            String code = st.newCode();
            o.addProperty("orderCode", code);
            o.addProperty("orderno", "DD" + new SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date())
                    + code.substring(0, 4));
            o.addProperty("orderType", type);
            o.addProperty("userCode", u.userCode);
            o.addProperty("userName", u.userName);
            o.addProperty("userMobile", u.phone);
            o.addProperty("userPhoto", u.userPhoto);
            o.addProperty("startTimeNeed", need);
            for (String k : new String[]{"startTimeAction", "reachTime", "carCode", "carNumber", "carModel", "carUserCode",
                    "carUserName", "carUserMobile", "carUserPhoto", "carAgreeTime", "carArrivalTime", "payTypeFirst",
                    "payTimeFirst", "payTypeEnd", "payTimeEnd", "orderLabel", "remarks", "companyCode", "cancelBy",
                    "cancelTime", "updateTime", "placeBeginAreaName", "placeEndAreaName"}) {
                o.addProperty(k, "");
            }
            o.addProperty("routeIndex", "0");
            o.addProperty("status", "0");
            o.addProperty("createTime", Store.now());
            o.addProperty("createBy", u.userCode);
            price(st, o);
            o.addProperty("placeLength", Json.str(o, "placeLengthPredict"));
            if (type.equals("1")) {
                String first = money(deposit(dec(Json.str(o, "orderMoneyPredict"))));
                o.addProperty("orderMoneyFirst", first);
                o.addProperty("orderMoneyOnline", first);
                o.addProperty("orderStatus", "8");
            } else {
                o.addProperty("orderStatus", "0");
            }
            st.table("orders").add(o);
            if (type.equals("0")) {
                dispatch(req.server, o);
            }
            return Json.ok("下单成功", view(req, o));
        });

        s.on("GET api/didi/user/order/view", req -> {
            req.requireUser();
            return Json.ok(view(req, find(req.store, req.need("缺少订单编号", "orderCode"))));
        });

        // Passenger tabs: "" all, "0" waiting (with unpaid deposits), "3" in progress (1-4), "5", "6",
        // "7"; "51" the orders feedback may be given on (4-7).
        s.on("POST api/didi/user/order/my/order/list", req -> {
            Store.User u = req.requireUser();
            String f = req.param("orderStatus");
            return list(req, o -> u.userCode.equals(Json.str(o, "userCode"))
                    && in(status(o), passengerFilter(f)) && matches(o, req.param("placeBeginAddress")));
        });

        s.on("GET api/didi/user/order/user/cancel/order", req -> {
            Store.User u = req.requireUser();
            JsonObject o = find(req.store, req.need("缺少订单编号", "orderCode"));
            if (!u.userCode.equals(Json.str(o, "userCode"))) {
                throw Json.fail("无权操作该订单");
            }
            int st = status(o);
            if (st != 0 && st != 1 && st != 8) {
                throw Json.fail(st == 9 ? "订单已取消" : "当前状态不能取消订单");
            }
            cancel(req.server, o, "user");
            return Json.ok("取消成功", null);
        });

        // New destination while the ride is on (1-3): the predicted price follows.
        s.on("POST api/didi/user/order/edit/endAddr", req -> {
            Store.User u = req.requireUser();
            JsonObject o = find(req.store, req.need("缺少订单编号", "orderCode"));
            if (!u.userCode.equals(Json.str(o, "userCode")) && !u.userCode.equals(Json.str(o, "carUserCode"))) {
                throw Json.fail("无权操作该订单");
            }
            int st = status(o);
            if (st < 0 || st > 3 && st != 8) {
                throw Json.fail("当前状态不能修改目的地");
            }
            String addr = req.need("请选择目的地", "placeEndAddress");
            double[] end = coords(req.param("placeEndGpsX"), req.param("placeEndGpsY"), "目的地");
            o.addProperty("placeEndAddress", addr);
            o.addProperty("placeEndAreaCode", req.param("placeEndAreaCode"));
            o.addProperty("placeEndGpsX", String.valueOf(end[0]));
            o.addProperty("placeEndGpsY", String.valueOf(end[1]));
            price(req.store, o);
            o.addProperty("placeLength", Json.str(o, "placeLengthPredict"));
            o.addProperty("routeIndex", "0");
            changed(req.server, o);
            return Json.ok("修改成功", null);
        });

        // ---- driver ---------------------------------------------------------------------------------

        // The hall: waiting orders this driver may take, by distance to the pick-up or by price.
        s.on("POST api/didi/driver/order/list", req -> {
            Store st = req.store;
            Store.User u = req.requireUser();
            Drivers.setGps(st, u.userCode, req.param("placeBeginGpsX"), req.param("placeBeginGpsY"));
            double[] here = Drivers.gps(st, u.userCode);
            int size = intParam(req, "pageSize", 20);
            int page = intParam(req, "pageNum", 1);
            String why = Drivers.cannotTakeAny(st, u.userCode);
            if (why != null) {
                return Json.ok(why, Json.obj("list", new JsonArray(), "total", 0));
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : st.table("orders")) {
                if (status(o) == 0 && Drivers.cannotTake(st, u.userCode, o) == null && Drivers.modeTakes(st, u.userCode, o)) {
                    JsonObject v = view(req, o);
                    v.addProperty("distance", here == null ? "0" : km1(kmToBegin(o, here)));
                    rows.add(0, v);
                }
            }
            String by = req.param("orderByColumn");
            Comparator<JsonObject> c = null;
            if (by.equals("distance")) {
                c = Comparator.comparingDouble(v -> dbl(Json.str(v, "distance")));
            } else if (by.equals("order_money_predict") || by.equals("orderMoneyPredict")) {
                c = Comparator.comparingDouble(v -> dbl(Json.str(v, "orderMoneyPredict")));
            }
            if (c != null) {
                rows.sort("desc".equalsIgnoreCase(req.param("isAsc")) ? c.reversed() : c);
            }
            return Json.ok(Json.obj("list", Json.page(rows, page, size), "total", rows.size(), "pageNum", page,
                    "pageSize", size));
        });

        // Driver tabs: "" all, "1" to pick up (1-2), "3" in progress (3-4), "5", "7" (6-7), others exact.
        s.on("POST api/didi/driver/order/my/order/list", req -> {
            Store.User u = req.requireUser();
            String f = req.param("orderStatus");
            return list(req, o -> u.userCode.equals(Json.str(o, "carUserCode"))
                    && in(status(o), driverFilter(f)) && matches(o, req.param("placeBeginAddress")));
        });

        s.on("GET api/didi/driver/order/accept/order", req -> {
            Store st = req.store;
            Store.User u = req.requireUser();
            JsonObject o = find(st, req.need("缺少订单编号", "orderCode"));
            if (status(o) != 0) {
                throw Json.fail(status(o) == 9 ? "订单已取消" : "订单已被接单");
            }
            String why = Drivers.cannotTake(st, u.userCode, o);
            if (why != null) {
                throw Json.fail(why);
            }
            JsonObject car = Drivers.carOf(st, u.userCode);
            o.addProperty("carCode", Json.str(car, "carCode"));
            o.addProperty("carNumber", Json.str(car, "carNumber"));
            o.addProperty("carModel", Json.str(car, "carModel"));
            o.addProperty("carUserCode", u.userCode);
            o.addProperty("carUserName", Json.str(car, "driverUserName").isEmpty() ? u.userName : Json.str(car, "driverUserName"));
            o.addProperty("carUserMobile", u.phone);
            o.addProperty("carUserPhoto", u.userPhoto);
            o.addProperty("carAgreeTime", Store.now());
            o.addProperty("companyCode", Json.str(car, "companyCode"));
            move(req.server, o, 1);
            return Json.ok("接单成功", null);
        });

        s.on("GET api/didi/driver/order/reach/beginAddr", req -> driverStep(req, 1, 2, "carArrivalTime", "已到达上车点"));
        s.on("GET api/didi/driver/order/aboard/car", req -> driverStep(req, 2, 3, "startTimeAction", "乘客已上车"));
        s.on("GET api/didi/driver/order/reach/endAddr", req -> driverStep(req, 3, 4, "reachTime", "已到达目的地"));

        // The fare: mileage by the tariff over the driven length, plus service and stair fees.
        s.on("POST api/didi/driver/order/edit/orderMoney", req -> {
            Store.User u = req.requireUser();
            JsonObject o = driversOrder(req, u);
            if (status(o) != 4) {
                throw Json.fail("当前状态不能修改费用");
            }
            BigDecimal service = fee(req.param("orderMoneyService"), "服务费");
            BigDecimal comeUp = fee(req.param("orderMoneyComeUp"), "抬楼费");
            BigDecimal km = dec(Json.str(o, "placeLength"));
            if (km.signum() <= 0) {
                km = dec(Json.str(o, "placeLengthPredict"));
            }
            BigDecimal mileage = tariffPrice(o, km);
            BigDecimal end = mileage.add(service).add(comeUp);
            BigDecimal youhui = dec(Json.str(o, "orderMoneyYouhui"));
            BigDecimal shifu = end.subtract(youhui).max(BigDecimal.ZERO);
            o.addProperty("orderMoneyMileage", money(mileage));
            o.addProperty("orderMoneyService", money(service));
            o.addProperty("orderMoneyComeUp", money(comeUp));
            o.addProperty("orderMoneyEnd", money(end));
            o.addProperty("orderMoneyShifu", money(shifu));
            o.addProperty("orderMoneyActual", money(shifu));
            // What is still to pay: the fare, less the deposit already paid.
            boolean depositPaid = !Json.str(o, "payTimeFirst").isEmpty();
            o.addProperty("orderMoneyOnline2", money(shifu));
            o.addProperty("orderMoneyOffline2", depositPaid ? Json.str(o, "orderMoneyFirst") : "0.00");
            o.addProperty("remarks", req.param("remarks"));
            split(o, shifu);
            move(req.server, o, 5);
            return Json.ok("已提交费用", null);
        });

        // Reminds the passenger to pay (status 5): an "order" push with the message.
        s.on("GET api/didi/driver/order/remind/pay", req -> {
            Store.User u = req.requireUser();
            JsonObject o = driversOrder(req, u);
            if (status(o) != 5) {
                throw Json.fail(status(o) >= 6 && status(o) <= 7 ? "乘客已支付" : "当前状态不能提醒支付");
            }
            JsonObject text = Json.obj("message", "司机提醒您支付费用", "orderCode", Json.str(o, "orderCode"));
            req.server.push(Json.str(o, "userCode"), frame("order", text));
            return Json.ok("提醒成功", null);
        });

        s.on("GET api/didi/driver/order/cancel/order", req -> {
            Store.User u = req.requireUser();
            JsonObject o = driversOrder(req, u);
            int st = status(o);
            if (st != 1 && st != 2) {
                throw Json.fail(st == 9 ? "订单已取消" : "当前状态不能取消订单");
            }
            cancel(req.server, o, "driver");
            return Json.ok("取消成功", null);
        });

        // The chosen route and its length (km); no push, the screens recompute routes on reload.
        s.on("POST api/didi/driver/order/path", req -> {
            Store.User u = req.requireUser();
            JsonObject o = find(req.store, req.need("缺少订单编号", "orderCode"));
            if (!u.userCode.equals(Json.str(o, "userCode")) && !u.userCode.equals(Json.str(o, "carUserCode"))) {
                throw Json.fail("无权操作该订单");
            }
            int st = status(o);
            if (st < 1 || st > 3) {
                throw Json.fail("当前状态不能选择路线");
            }
            String index = req.param("routeIndex");
            if (!index.isEmpty()) {
                if (!index.matches("\\d{1,2}")) {
                    throw Json.fail("路线序号不正确");
                }
                o.addProperty("routeIndex", index);
            }
            String len = req.param("placeLength");
            if (!len.isEmpty()) {
                BigDecimal km = dec(len);
                if (km.signum() <= 0) {
                    throw Json.fail("路线里程不正确");
                }
                o.addProperty("placeLength", km.setScale(1, RoundingMode.HALF_UP).toPlainString());
            }
            return Json.ok(null);
        });

        // ---- reviews ----------------------------------------------------------------------------------

        s.on("POST api/didi/orderreview/add", req -> {
            Store st = req.store;
            Store.User u = req.requireUser();
            JsonObject o = find(st, req.need("缺少订单编号", "orderCode"));
            if (!u.userCode.equals(Json.str(o, "userCode"))) {
                throw Json.fail("只能评价自己的订单");
            }
            if (status(o) != 6) {
                throw Json.fail(status(o) == 7 ? "订单已评价" : "订单未完成支付，不能评价");
            }
            JsonObject r = Json.obj("reviewCode", st.newCode(), "orderCode", Json.str(o, "orderCode"),
                    "userCode", u.userCode, "driverUserCode", Json.str(o, "carUserCode"),
                    "starResponse", star(req, "starResponse"), "starAttitude", star(req, "starAttitude"),
                    "starSpeciality", star(req, "starSpeciality"), "reMsg", req.need("请输入评价内容", "reMsg"),
                    "createTime", Store.now());
            st.table("reviews").add(r);
            move(req.server, o, 7);
            return Json.ok("评价成功", null);
        });

        // Reviews a driver has received, newest first.
        s.on("GET api/didi/orderreview/driver/list", req -> {
            Store st = req.store;
            req.requireUser();
            String driver = req.need("缺少司机编号", "userCode");
            // The company's screens ask by the car's code: the reviews of that car's driver.
            for (JsonObject car : st.table("cars")) {
                if (driver.equals(Json.str(car, "carCode"))) {
                    driver = Json.str(car, "driverUserCode");
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : st.table("reviews")) {
                if (driver.equals(Json.str(r, "driverUserCode"))) {
                    Store.User p = st.user(Json.str(r, "userCode"));
                    JsonObject v = r.deepCopy();
                    v.addProperty("userName", p == null ? "" : p.userName);
                    v.addProperty("userHeader", p == null ? "" : req.abs(p.userPhoto));
                    rows.add(0, v);
                }
            }
            return Json.ok(Json.obj("list", Json.page(rows, Math.max(1, req.queryInt("pageNum", 1)),
                    req.queryInt("pageSize", 20)), "total", rows.size()));
        });

        // The order's review (null data before there is one).
        s.on("GET api/didi/orderreview/order/review", req -> {
            req.requireUser();
            String code = req.need("缺少订单编号", "orderCode");
            for (JsonObject r : req.store.table("reviews")) {
                if (code.equals(Json.str(r, "orderCode"))) {
                    return Json.ok(r.deepCopy());
                }
            }
            return Json.ok(null);
        });

        // ---- tariff (an agent sets it for the city they applied for) ---------------------------------------

        s.on("GET api/didi/cityConfig/view", req -> {
            Store.User u = req.requireUser();
            JsonObject c = cityConfigOf(req.store, u.userCode);
            if (c == null) {
                c = Json.obj("startPrice", DEFAULT_TARIFF[0], "unitPrice", DEFAULT_TARIFF[1],
                        "comeUpPrice", DEFAULT_TARIFF[2], "comeUpUnitPrice", DEFAULT_TARIFF[3]);
            }
            return Json.ok(c);
        });

        s.on("POST api/didi/cityConfig/add", req -> {
            Store st = req.store;
            Store.User u = req.requireUser();
            JsonObject agent = Drivers.vipApply(st, u.userCode, "1");
            if (agent == null || !Drivers.APPROVED.equals(Json.str(agent, "applyStatus"))) {
                throw Json.fail("仅认证代理商可设置价格");
            }
            String[] keys = {"startPrice", "unitPrice", "comeUpPrice", "comeUpUnitPrice"};
            String[] names = {"起步价", "里程单价", "抬楼起步价", "抬楼单价"};
            JsonObject c = cityConfigOf(st, u.userCode);
            JsonObject n = Json.obj("userCode", u.userCode, "areaCode", Json.str(agent, "areaCode"));
            for (int i = 0; i < keys.length; i++) {
                BigDecimal v = fee(req.need("请输入" + names[i], keys[i]), names[i]);
                n.addProperty(keys[i], money(v));
            }
            if (c != null) {
                st.table("cityConfig").remove(c);
            }
            st.table("cityConfig").add(n);
            return Json.ok("设置成功", null);
        });
    }

    // ---- steps -------------------------------------------------------------------------------------------

    private static okhttp3.mockwebserver.MockResponse driverStep(Req req, int from, int to, String timeKey, String msg) {
        Store.User u = req.requireUser();
        JsonObject o = driversOrder(req, u);
        if (status(o) != from) {
            throw Json.fail(status(o) == 9 ? "订单已取消" : "订单状态已变化，请刷新");
        }
        o.addProperty(timeKey, Store.now());
        move(req.server, o, to);
        return Json.ok(msg, null);
    }

    /** The order named by the request, which the user must be driving. */
    static JsonObject driversOrder(Req req, Store.User u) {
        JsonObject o = find(req.store, req.need("缺少订单编号", "orderCode"));
        if (!u.userCode.equals(Json.str(o, "carUserCode"))) {
            throw Json.fail("无权操作该订单");
        }
        return o;
    }

    /** Status change with the orderChange push to both sides. */
    static void move(Server s, JsonObject o, int status) {
        o.addProperty("orderStatus", String.valueOf(status));
        changed(s, o);
    }

    /** Pushes orderChange to the passenger and the driver. */
    static void changed(Server s, JsonObject o) {
        o.addProperty("updateTime", Store.now());
        String text = frame("orderChange", Json.obj("orderCode", Json.str(o, "orderCode")));
        s.push(Json.str(o, "userCode"), text);
        String driver = Json.str(o, "carUserCode");
        if (!driver.isEmpty()) {
            s.push(driver, text);
        }
    }

    /** Called with the server and each order just cancelled (the money module refunds deposits). */
    static List<BiConsumer<Server, JsonObject>> cancelHooks(Store st) {
        return st.module("orders.cancelHooks", ArrayList::new);
    }

    static void cancel(Server s, JsonObject o, String by) {
        o.addProperty("cancelBy", by);
        o.addProperty("cancelTime", Store.now());
        move(s, o, 9);
        for (BiConsumer<Server, JsonObject> h : new ArrayList<>(cancelHooks(s.store))) {
            h.accept(s, o);
        }
    }

    /** The deposit of a reservation is paid (8 to 0): the order waits and is offered to drivers. */
    static void depositPaid(Server s, JsonObject o, String payType) {
        synchronized (s.store) {
            if (status(o) != 8) {
                throw Json.fail("订单不在待付定金状态");
            }
            o.addProperty("payTypeFirst", payType);
            o.addProperty("payTimeFirst", Store.now());
            move(s, o, 0);
            dispatch(s, o);
        }
    }

    /** The fare is paid (5 to 6); orderMoneyOnline then holds the whole fare paid. */
    static void farePaid(Server s, JsonObject o, String payType) {
        synchronized (s.store) {
            if (status(o) != 5) {
                throw Json.fail("订单不在待支付状态");
            }
            o.addProperty("payTypeEnd", payType);
            o.addProperty("payTimeEnd", Store.now());
            o.addProperty("orderMoneyOnline", Json.str(o, "orderMoneyShifu"));
            move(s, o, 6);
        }
    }

    /** Offers a waiting order to every driver on duty who may take it. */
    static void dispatch(Server s, JsonObject o) {
        Store st = s.store;
        List<String> done = new ArrayList<>();
        for (JsonObject car : new ArrayList<>(st.table("cars"))) {
            String driver = Json.str(car, "driverUserCode");
            if (done.contains(driver) || Drivers.cannotTake(st, driver, o) != null || !Drivers.modeTakes(st, driver, o)) {
                continue;
            }
            done.add(driver);
            double[] here = Drivers.gps(st, driver);
            String code = Json.str(o, "orderCode");
            Store.User p = st.user(Json.str(o, "userCode"));
            long age = System.currentTimeMillis() - parseTimeOr(Json.str(o, "createTime"));
            JsonObject detail = Json.obj("orderCode", code,
                    "distance", here == null ? Json.str(o, "placeLengthPredict") : km1(kmToBegin(o, here)),
                    "placeBeginAddress", Json.str(o, "placeBeginAddress"), "placeEndAddress", Json.str(o, "placeEndAddress"),
                    "orderMoneyPredict", Json.str(o, "orderMoneyPredict"), "orderMoneyDriver", Json.str(o, "orderMoneyDriver"),
                    "userPhoto", p == null ? Json.str(o, "userPhoto") : p.userPhoto,
                    "minutes", String.valueOf(Math.max(0, age / 60000)), "orderType", Json.str(o, "orderType"),
                    "startTimeNeed", Json.str(o, "startTimeNeed"));
            s.push(driver, frame("newOrder", Json.obj("orderCode", code)));
            s.push(driver, frame("order", Json.obj("orderCode", code, "orderDetail", detail)));
        }
    }

    /** {"type":type,"text":"<the JSON of text>"}: the text travels as a JSON-encoded string. */
    static String frame(String type, JsonObject text) {
        return Json.obj("type", type, "text", text.toString()).toString();
    }

    // ---- views and lists ----------------------------------------------------------------------------

    /** The order as the screens read it: live names and photos, the driver's figures, distance/minutes. */
    static JsonObject view(Req req, JsonObject o) {
        Store st = req.store;
        JsonObject v = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                v.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        Store.User p = st.user(Json.str(o, "userCode"));
        if (p != null) {
            v.addProperty("userName", p.userName);
            v.addProperty("userMobile", p.phone);
            v.addProperty("userPhoto", p.userPhoto);
        }
        v.addProperty("userPhoto", req.abs(Json.str(v, "userPhoto")));
        String driver = Json.str(o, "carUserCode");
        Store.User d = st.user(driver);
        if (d != null) {
            v.addProperty("carUserPhoto", d.userPhoto);
        }
        v.addProperty("carUserPhoto", req.abs(Json.str(v, "carUserPhoto")));
        v.addProperty("starFull", driver.isEmpty() ? "0" : starFull(st, driver));
        v.addProperty("getOrderNumber", driver.isEmpty() ? "0" : String.valueOf(doneCount(st, driver)));
        int status = status(o);
        double km = dbl(Json.str(o, "placeLengthPredict"));
        double[] here = driver.isEmpty() ? null : Drivers.gps(st, driver);
        if ((status == 1 || status == 2) && here != null) {
            km = kmToBegin(o, here);
        }
        v.addProperty("distance", km1(km));
        v.addProperty("minutes", String.valueOf(minutes(km)));
        return v;
    }

    interface Filter {
        boolean keep(JsonObject o);
    }

    /** Matching orders, newest first, as {list, total}. */
    static okhttp3.mockwebserver.MockResponse list(Req req, Filter f) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : req.store.table("orders")) {
            if (f.keep(o)) {
                rows.add(0, view(req, o));
            }
        }
        int size = intParam(req, "pageSize", 0);
        int page = intParam(req, "pageNum", 1);
        return Json.ok(Json.obj("list", Json.page(rows, page, size), "total", rows.size(),
                "pageNum", page, "pageSize", size <= 0 ? rows.size() : size));
    }

    /** A positive whole number from the body or the query, else dflt. */
    static int intParam(Req req, String key, int dflt) {
        try {
            int v = Integer.parseInt(req.param(key).trim());
            return v > 0 ? v : dflt;
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static int[] passengerFilter(String f) {
        switch (f) {
            case "": return null;
            case "0": return new int[]{0, 8};
            case "3": return new int[]{1, 2, 3, 4};
            case "51": return new int[]{4, 5, 6, 7};
            default: return exact(f);
        }
    }

    static int[] driverFilter(String f) {
        switch (f) {
            case "": return null;
            case "1": return new int[]{1, 2};
            case "3": return new int[]{3, 4};
            case "7": return new int[]{6, 7};
            default: return exact(f);
        }
    }

    static int[] exact(String f) {
        try {
            return new int[]{Integer.parseInt(f.trim())};
        } catch (NumberFormatException e) {
            throw Json.fail("订单状态不正确");
        }
    }

    static boolean in(int status, int[] set) {
        if (set == null) {
            return true;
        }
        for (int x : set) {
            if (x == status) {
                return true;
            }
        }
        return false;
    }

    /** Address keyword on either end ("" matches all). */
    static boolean matches(JsonObject o, String keyword) {
        return keyword.isEmpty() || Json.str(o, "placeBeginAddress").contains(keyword)
                || Json.str(o, "placeEndAddress").contains(keyword);
    }

    static JsonObject find(Store st, String code) {
        for (JsonObject o : st.table("orders")) {
            if (code.equals(Json.str(o, "orderCode"))) {
                return o;
            }
        }
        throw Json.fail("订单不存在");
    }

    static int status(JsonObject o) {
        try {
            return Integer.parseInt(Json.str(o, "orderStatus"));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // ---- driver figures ---------------------------------------------------------------------------------

    /** Orders the driver has finished (paid or reviewed). */
    static int doneCount(Store st, String driver) {
        int n = 0;
        for (JsonObject o : st.table("orders")) {
            if (driver.equals(Json.str(o, "carUserCode")) && (status(o) == 6 || status(o) == 7)) {
                n++;
            }
        }
        return n;
    }

    /** Mean of all stars the driver received, one decimal; "5.0" before the first review. */
    static String starFull(Store st, String driver) {
        int n = 0;
        int sum = 0;
        for (JsonObject r : st.table("reviews")) {
            if (driver.equals(Json.str(r, "driverUserCode"))) {
                for (String k : new String[]{"starResponse", "starAttitude", "starSpeciality"}) {
                    sum += Integer.parseInt(Json.str(r, k));
                    n++;
                }
            }
        }
        return n == 0 ? "5.0" : BigDecimal.valueOf(sum).divide(BigDecimal.valueOf(n), 1, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Km driven in finished orders (as passenger, or as driver), less the sc_didi_minutes deduction for
     * each order the user cancelled after a driver took it or as the driver; not below 0.
     */
    static String mileage(Store st, String userCode, boolean asDriver) {
        BigDecimal km = BigDecimal.ZERO;
        BigDecimal minus = BigDecimal.ZERO;
        List<JsonObject> dict = st.dicts.get("sc_didi_minutes");
        BigDecimal per = dict == null || dict.isEmpty() ? BigDecimal.ZERO : dec(Json.str(dict.get(0), "dictValue"));
        for (JsonObject o : st.table("orders")) {
            boolean mine = userCode.equals(Json.str(o, asDriver ? "carUserCode" : "userCode"));
            if (!mine) {
                continue;
            }
            int s = status(o);
            if (s == 6 || s == 7) {
                km = km.add(dec(Json.str(o, "placeLength")));
            } else if (s == 9 && Json.str(o, "cancelBy").equals(asDriver ? "driver" : "user")
                    && !Json.str(o, "carUserCode").isEmpty()) {
                minus = minus.add(per);
            }
        }
        return km.subtract(minus).max(BigDecimal.ZERO).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }

    /** A reservation the driver reached later than the time asked for. */
    static boolean late(JsonObject o) {
        if (!"1".equals(Json.str(o, "orderType"))) {
            return false;
        }
        Long need = parseTime(Json.str(o, "startTimeNeed"));
        Long reach = parseTime(Json.str(o, "carArrivalTime"));
        return need != null && reach != null && reach > need + 60_000;
    }

    // ---- places and money ----------------------------------------------------------------------------

    /** The two places of the request body, checked; with placeLengthPredict. */
    static JsonObject places(Req req) {
        String begin = req.need("请选择上车地点", "placeBeginAddress");
        String end = req.need("请选择目的地", "placeEndAddress");
        double[] b = coords(req.param("placeBeginGpsX"), req.param("placeBeginGpsY"), "上车地点");
        double[] e = coords(req.param("placeEndGpsX"), req.param("placeEndGpsY"), "目的地");
        return Json.obj("placeBeginAreaCode", req.param("placeBeginAreaCode"), "placeBeginAddress", begin,
                "placeBeginGpsX", String.valueOf(b[0]), "placeBeginGpsY", String.valueOf(b[1]),
                "placeEndAreaCode", req.param("placeEndAreaCode"), "placeEndAddress", end,
                "placeEndGpsX", String.valueOf(e[0]), "placeEndGpsY", String.valueOf(e[1]));
    }

    /** (lat, lng) from GpsX (latitude) and GpsY (longitude). */
    static double[] coords(String lat, String lng, String what) {
        try {
            double a = Double.parseDouble(lat.trim());
            double b = Double.parseDouble(lng.trim());
            if (Math.abs(a) <= 90 && Math.abs(b) <= 180) {
                return new double[]{a, b};
            }
        } catch (NumberFormatException ignored) {
            // below
        }
        throw Json.fail(what + "坐标不正确");
    }

    /** Sets placeLengthPredict, the tariff and the predicted amounts on o from its places. */
    static void price(Store st, JsonObject o) {
        double km = roadKm(o);
        BigDecimal len = BigDecimal.valueOf(km).setScale(1, RoundingMode.HALF_UP);
        String[] t = tariff(st, Json.str(o, "placeBeginAreaCode"));
        o.addProperty("placeLengthPredict", len.toPlainString());
        o.addProperty("startPrice", t[0]);
        o.addProperty("unitPrice", t[1]);
        o.addProperty("comeUpPrice", t[2]);
        o.addProperty("comeUpUnitPrice", t[3]);
        BigDecimal predict = tariffPrice(o, len);
        o.addProperty("orderMoneyStarting", t[0]);
        o.addProperty("orderMoneyPredict", money(predict));
        if (status(o) < 5) {
            split(o, predict);
        }
    }

    /** Start price up to START_KM, then the unit price per km. */
    static BigDecimal tariffPrice(JsonObject o, BigDecimal km) {
        BigDecimal start = dec(Json.str(o, "startPrice"));
        BigDecimal unit = dec(Json.str(o, "unitPrice"));
        BigDecimal over = km.subtract(START_KM).max(BigDecimal.ZERO);
        return start.add(over.multiply(unit)).setScale(2, RoundingMode.HALF_UP);
    }

    /** Driver's, company's and platform's parts of an amount. */
    static void split(JsonObject o, BigDecimal total) {
        BigDecimal driver = total.multiply(DRIVER_SHARE).setScale(2, RoundingMode.HALF_UP);
        BigDecimal company = total.multiply(COMPANY_SHARE).setScale(2, RoundingMode.HALF_UP);
        o.addProperty("orderMoneyDriver", money(driver));
        o.addProperty("orderMoneyCompany", money(company));
        o.addProperty("orderMoneyPlate", money(total.subtract(driver).subtract(company)));
    }

    /** A reservation's deposit: a fifth of the predicted price, at least 5 (at most the price). */
    static BigDecimal deposit(BigDecimal predict) {
        BigDecimal d = predict.multiply(new BigDecimal("0.2")).setScale(0, RoundingMode.CEILING).max(new BigDecimal("5"));
        return d.min(predict);
    }

    /** Start price, unit price, stair price, stair unit price: the city's agent's, else the default. */
    static String[] tariff(Store st, String areaCode) {
        String city = areaCode.length() >= 4 ? areaCode.substring(0, 4) : null;
        if (city != null) {
            for (JsonObject c : st.table("cityConfig")) {
                if (Json.str(c, "areaCode").startsWith(city)) {
                    return new String[]{Json.str(c, "startPrice"), Json.str(c, "unitPrice"), Json.str(c, "comeUpPrice"),
                            Json.str(c, "comeUpUnitPrice")};
                }
            }
        }
        return DEFAULT_TARIFF.clone();
    }

    static JsonObject cityConfigOf(Store st, String userCode) {
        for (JsonObject c : st.table("cityConfig")) {
            if (userCode.equals(Json.str(c, "userCode"))) {
                return c;
            }
        }
        return null;
    }

    static BigDecimal fee(String v, String what) {
        if (v == null || v.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            BigDecimal d = new BigDecimal(v.trim());
            if (d.signum() < 0 || d.compareTo(new BigDecimal("100000")) > 0) {
                throw Json.fail(what + "金额不正确");
            }
            return d.setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw Json.fail(what + "金额不正确");
        }
    }

    static String star(Req req, String key) {
        String v = req.param(key);
        if (v.isEmpty()) {
            return "5";
        }
        if (!v.matches("[1-5]")) {
            throw Json.fail("评分需在1到5之间");
        }
        return v;
    }

    static double roadKm(JsonObject o) {
        return km(dbl(Json.str(o, "placeBeginGpsX")), dbl(Json.str(o, "placeBeginGpsY")),
                dbl(Json.str(o, "placeEndGpsX")), dbl(Json.str(o, "placeEndGpsY"))) * ROAD_FACTOR;
    }

    /** Road km from (lat, lng) to the order's pick-up. */
    static double kmToBegin(JsonObject o, double[] here) {
        return km(here[0], here[1], dbl(Json.str(o, "placeBeginGpsX")), dbl(Json.str(o, "placeBeginGpsY"))) * ROAD_FACTOR;
    }

    /** Great-circle km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    static String km1(double km) {
        return BigDecimal.valueOf(km).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }

    static long minutes(double km) {
        return Math.max(1, (long) Math.ceil(km / SPEED * 60));
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal dec(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    static double dbl(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** "yyyy-MM-dd HH:mm[:ss]" to ms, or null. */
    static Long parseTime(String s) {
        String[] formats = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"};
        for (String f : formats) {
            try {
                SimpleDateFormat p = new SimpleDateFormat(f);
                p.setLenient(false);
                return p.parse(s.trim()).getTime();
            } catch (ParseException ignored) {
                // next format
            }
        }
        return null;
    }

    static long parseTimeOr(String s) {
        Long t = parseTime(s);
        return t == null ? System.currentTimeMillis() : t;
    }
}
