// Stand-in for the app's backend (stubs/server): drivers: the driver (car) application and its states,
// duty status and order-mode config, the driver home figures, GPS, real-name and agent applications,
// blacklists, driving feedback (complaints) with replies and progress, SOS contacts.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Applications (driver, company, real-name, agent) share the codes of the screens: "1" pending,
 * "3" approved, "5" rejected; resubmitting sets "1" again. Approval is the operator's work: tests call
 * {@link #review}.
 */
public final class Drivers {
    private Drivers() {
    }

    static final String PENDING = "1";
    static final String APPROVED = "3";
    static final String REJECTED = "5";

    /** CaraddBody fields kept on a car record (table "cars"). */
    static final String[] CAR_FIELDS = {"carModel", "carNumber", "carColor", "carDriverLicense", "carDrivingLicense",
            "carTradingLicense", "carPhotoFront", "carPhotoBack", "driverUserName", "driverUserAge", "driverUserMobile",
            "driverUserIdcard", "driverUserIdcardFront", "driverUserIdcardBack"};

    public static void register(Server s) {
        Store st = s.store;

        // ---- driver application ------------------------------------------------------------------

        // The driver's own application (null data when there is none).
        s.on("GET api/didi/car/myCar", req -> {
            JsonObject car = carOf(req.store, req.requireUser().userCode);
            return Json.ok(car == null ? null : carView(req, car));
        });

        // Self-application (or resubmission): pending until reviewed.
        s.on("POST api/didi/car/add", req -> {
            Store.User u = req.requireUser();
            JsonObject b = req.json();
            checkCarBody(b, true);
            String companyCode = Json.str(b, "companyCode");
            JsonObject company = Companies.byCode(req.store, companyCode);
            if (company == null || !APPROVED.equals(Json.str(company, "applyStatus"))) {
                throw Json.fail("请选择所属企业");
            }
            JsonObject car = carOf(req.store, u.userCode);
            if (car != null && APPROVED.equals(Json.str(car, "applyStatus")) && !Json.str(car, "companyCode").isEmpty()) {
                throw Json.fail("您已是认证司机，无需重复申请");
            }
            if (car == null) {
                car = newCar(req.store, u.userCode, "self");
            }
            copy(b, car, CAR_FIELDS);
            car.addProperty("companyCode", companyCode);
            car.addProperty("applyStatus", PENDING);
            car.addProperty("status", "0");
            car.addProperty("updateTime", Store.now());
            return Json.ok("提交成功，请等待审核", null);
        });

        // Edit by the driver's company (DriverAuthenticationAct state 2) or the driver.
        s.on("POST api/didi/car/edit", req -> {
            Store.User u = req.requireUser();
            JsonObject b = req.json();
            JsonObject car = car(req.store, req.need("缺少车辆编号", "carCode"));
            checkCanManage(req.store, u, car, true);
            checkCarBody(b, false);
            copy(b, car, CAR_FIELDS);
            car.addProperty("updateTime", Store.now());
            if (REJECTED.equals(Json.str(car, "applyStatus"))) {
                car.addProperty("applyStatus", PENDING);
            }
            return Json.ok("修改成功", null);
        });

        // One car with the driver's figures; distance from (gpsX=lat, gpsY=lng) when given.
        s.on("POST api/didi/car/view", req -> {
            req.requireUser();
            JsonObject car = car(req.store, req.need("缺少车辆编号", "carCode"));
            JsonObject v = carView(req, car);
            v.addProperty("distance", distanceTo(req.store, Json.str(car, "driverUserCode"),
                    req.param("gpsX"), req.param("gpsY")));
            return Json.ok(v);
        });

        // "0": the driver is paid into their own wallet (self-applied); "1": a company's driver.
        s.on("GET api/didi/car/carType", req -> {
            JsonObject car = carOf(req.store, req.requireUser().userCode);
            if (car == null) {
                throw Json.fail("您还不是司机");
            }
            return Json.ok("company".equals(Json.str(car, "addedBy")) ? "1" : "0");
        });

        // Driver home: the car, today's and this month's figures, today's orders in progress.
        s.on("GET api/didi/car/index", req -> {
            Store.User u = req.requireUser();
            setGps(req.store, u.userCode, req.query("gpsX"), req.query("gpsY"));
            return Json.ok(index(req, u));
        });

        s.on("GET api/frame/scFrameUserVip/updateGPS", req -> {
            Store.User u = req.requireUser();
            if (!setGps(req.store, u.userCode, req.query("gpsX"), req.query("gpsY"))) {
                throw Json.fail("坐标格式不正确");
            }
            return Json.ok(null);
        });

        // Approved companies a driver may join.
        s.on("GET api/didi/company/area/company", req -> {
            req.requireUser();
            JsonArray list = new JsonArray();
            for (JsonObject c : req.store.table("companies")) {
                if (APPROVED.equals(Json.str(c, "applyStatus"))) {
                    list.add(Json.obj("companyCode", Json.str(c, "companyCode"), "companyName", Json.str(c, "companyName")));
                }
            }
            return Json.ok(Json.obj("list", list, "total", list.size()));
        });

        // ---- duty and order mode -------------------------------------------------------------------

        s.on("GET api/didi/driverConfig/view", req -> Json.ok(configView(config(req.store, req.requireUser().userCode))));

        s.on("GET api/didi/driverConfig/update/status", req -> {
            Store.User u = req.requireUser();
            String status = req.need("缺少接单状态", "driverStatus");
            if (!status.equals("0") && !status.equals("1")) {
                throw Json.fail("接单状态不正确");
            }
            JsonObject cfg = config(req.store, u.userCode);
            if (status.equals("0")) {
                String why = notApproved(req.store, u.userCode);
                if (why != null) {
                    throw Json.fail(why);
                }
            }
            setDuty(cfg, status);
            return Json.ok(status.equals("0") ? "已出车" : "已收车", null);
        });

        s.on("POST api/didi/driverConfig/add", req -> {
            JsonObject cfg = config(req.store, req.requireUser().userCode);
            JsonObject b = req.json();
            for (String k : new String[]{"realTimeOrderStatus", "tailwindOrderStatus", "reservedOrderStatus"}) {
                String v = Json.str(b, k);
                if (!v.isEmpty()) {
                    if (!v.equals("0") && !v.equals("1")) {
                        throw Json.fail("接单模式不正确");
                    }
                    cfg.addProperty(k, v);
                }
            }
            String begin = Json.str(b, "reservedBeginTime");
            String end = Json.str(b, "reservedEndTime");
            if (!begin.isEmpty() || !end.isEmpty()) {
                if (!begin.matches("\\d{1,2}:\\d{2}") || !end.matches("\\d{1,2}:\\d{2}")) {
                    throw Json.fail("请选择预约单时间段");
                }
                if (minuteOfDay(begin) >= minuteOfDay(end)) {
                    throw Json.fail("开始时间需早于结束时间");
                }
                cfg.addProperty("reservedBeginTime", begin);
                cfg.addProperty("reservedEndTime", end);
            }
            return Json.ok("设置成功", "设置成功");
        });

        // ---- real-name (applyType 2) and agent (applyType 1) applications ---------------------------

        s.on("POST api/frame/scFrameUserVipApply/save", req -> {
            Store.User u = req.requireUser();
            JsonObject b = req.json();
            String type = req.need("缺少申请类型", "applyType");
            if (!type.equals("1") && !type.equals("2")) {
                throw Json.fail("申请类型不正确");
            }
            req.need("请输入真实姓名", "realName");
            String idCard = req.need("请输入身份证号", "idCardNumber");
            if (!idCard.matches("\\d{17}[\\dXx]")) {
                throw Json.fail("身份证号格式不正确");
            }
            JsonObject a = vipApply(req.store, u.userCode, type);
            if (a != null && APPROVED.equals(Json.str(a, "applyStatus"))) {
                throw Json.fail("已认证通过，无需重复提交");
            }
            if (a == null) {
                a = Json.obj("applyCode", req.store.newCode(), "userCode", u.userCode, "applyType", type,
                        "createTime", Store.now());
                req.store.table("vipApply").add(a);
            }
            for (Map.Entry<String, com.google.gson.JsonElement> e : b.entrySet()) {
                if (e.getValue().isJsonPrimitive() && !e.getKey().equals("userCode") && !e.getKey().equals("applyStatus")) {
                    a.addProperty(e.getKey(), e.getValue().getAsString());
                }
            }
            a.addProperty("applyStatus", PENDING);
            a.addProperty("updateTime", Store.now());
            return Json.ok("提交成功，请等待审核", Json.obj("applyCode", Json.str(a, "applyCode")));
        });

        // Null data when the user never applied.
        s.on("GET api/frame/scFrameUserVipApply/view", req -> {
            Store.User u = req.requireUser();
            JsonObject a = vipApply(req.store, u.userCode, req.need("缺少申请类型", "applyType"));
            if (a == null) {
                return Json.ok(null);
            }
            JsonObject v = a.deepCopy();
            for (String k : new String[]{"realName", "idCardNumber", "addrAddr", "addrDes", "areaCode", "userMobile"}) {
                if (!v.has(k)) v.addProperty(k, "");
            }
            v.addProperty("areaNames", Regions.name(Json.str(a, "areaCode")));
            return Json.ok(v);
        });

        // ---- blacklist -------------------------------------------------------------------------

        s.on("GET api/didi/blacklist/myList", req -> {
            Store.User u = req.requireUser();
            JsonArray list = new JsonArray();
            for (JsonObject b : blacklistOf(req.store, u.userCode)) {
                Store.User o = req.store.user(Json.str(b, "userCode2"));
                list.add(Json.obj("blacklistCode", Json.str(b, "blacklistCode"),
                        "userName2", o == null ? "" : o.userName, "userHeader2", o == null ? "" : req.abs(o.userPhoto),
                        "userAge2", o == null ? "" : o.userAge, "createTime", Json.str(b, "createTime")));
            }
            return Json.ok(Json.obj("list", list, "total", list.size()));
        });

        s.on("GET api/didi/blacklist/add", req -> {
            Store.User u = req.requireUser();
            String other = req.need("缺少用户编号", "userCode2");
            if (other.equals(u.userCode)) {
                throw Json.fail("不能拉黑自己");
            }
            if (req.store.user(other) == null) {
                throw Json.fail("用户不存在");
            }
            for (JsonObject b : req.store.table("blacklist")) {
                if (u.userCode.equals(Json.str(b, "userCode")) && other.equals(Json.str(b, "userCode2"))) {
                    return Json.ok("已在黑名单中", null);
                }
            }
            req.store.table("blacklist").add(Json.obj("blacklistCode", req.store.newCode(), "userCode", u.userCode,
                    "userCode2", other, "createTime", Store.now()));
            return Json.ok("已加入黑名单", null);
        });

        s.on("GET api/didi/blacklist/relieve", req -> {
            Store.User u = req.requireUser();
            String code = req.need("缺少黑名单编号", "blacklistCode");
            boolean removed = req.store.table("blacklist").removeIf(b ->
                    code.equals(Json.str(b, "blacklistCode")) && u.userCode.equals(Json.str(b, "userCode")));
            if (!removed) {
                throw Json.fail("黑名单记录不存在");
            }
            return Json.ok("已解除", null);
        });

        // ---- driving feedback (complaints about an order's driver) and its progress -----------------

        // data "1" when the user already filed feedback for the order, else "0".
        s.on("GET api/ecom/feedback/get/feedback", req -> {
            Store.User u = req.requireUser();
            return Json.ok(feedbackFor(req.store, u.userCode, req.need("缺少订单编号", "orderCode")) != null ? "1" : "0");
        });

        s.on("POST api/ecom/feedback/add", req -> {
            Store.User u = req.requireUser();
            String cause = req.need("请选择反馈原因", "fbCause");
            String content = req.need("请输入反馈内容", "fbContent");
            String orderCode = req.param("orderCode");
            JsonObject f = Json.obj("fbCdoe", req.store.newCode(), "userCode", u.userCode, "orderCode", orderCode,
                    "fbCauseValue", cause, "fbCause", causeLabel(req.store, cause), "fbContent", content,
                    "fbImg", req.param("fbImg"), "fbStatus", "1", "fbTime", Store.now(), "fbReplyContent", "",
                    "fbReplyUserCode", "", "carUserCode", "", "carUserName", "", "companyCode", "");
            if (!orderCode.isEmpty()) {
                JsonObject o = Orders.find(req.store, orderCode);
                if (!u.userCode.equals(Json.str(o, "userCode"))) {
                    throw Json.fail("只能反馈自己的订单");
                }
                if (feedbackFor(req.store, u.userCode, orderCode) != null) {
                    throw Json.fail("该订单已反馈");
                }
                f.addProperty("carUserCode", Json.str(o, "carUserCode"));
                Store.User d = req.store.user(Json.str(o, "carUserCode"));
                f.addProperty("carUserName", d == null ? Json.str(o, "carUserName") : d.userName);
                f.addProperty("companyCode", Json.str(o, "companyCode"));
            }
            req.store.table("feedback").add(f);
            return Json.ok("提交成功", null);
        });

        // The user's own feedback, newest first.
        s.on("GET api/ecom/feedback/list", req -> {
            Store.User u = req.requireUser();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : req.store.table("feedback")) {
                if (u.userCode.equals(Json.str(f, "userCode"))) {
                    rows.add(0, Json.obj("fbCdoe", Json.str(f, "fbCdoe"), "fbStatus", Json.str(f, "fbStatus"),
                            "carUserName", Json.str(f, "carUserName"), "fbCause", Json.str(f, "fbCause"),
                            "fbTime", Json.str(f, "fbTime"), "orderCode", Json.str(f, "orderCode")));
                }
            }
            return Json.ok(Json.obj("list", Json.page(rows, 1, 0), "total", rows.size()));
        });

        s.on("GET api/ecom/feedback/view", req -> {
            Store.User u = req.requireUser();
            JsonObject f = feedback(req.store, req.need("缺少反馈编号", "fbCdoe"));
            if (!u.userCode.equals(Json.str(f, "userCode")) && !ownsCompany(req.store, u, Json.str(f, "companyCode"))) {
                throw Json.fail("无权查看");
            }
            return Json.ok(Json.obj("fbCdoe", Json.str(f, "fbCdoe"), "fbCause", Json.str(f, "fbCause"),
                    "fbContent", Json.str(f, "fbContent"), "fbReplyContent", Json.str(f, "fbReplyContent"),
                    "fbImg", Json.str(f, "fbImg"), "fbStatus", Json.str(f, "fbStatus"),
                    "orderCode", Json.str(f, "orderCode")));
        });

        // The company's view of the complaint on one of its orders.
        s.on("GET api/ecom/feedback/view2", req -> {
            Store.User u = req.requireUser();
            String orderCode = req.need("缺少订单编号", "orderCode");
            JsonObject f = null;
            for (JsonObject x : req.store.table("feedback")) {
                if (orderCode.equals(Json.str(x, "orderCode"))) {
                    f = x;
                }
            }
            if (f == null) {
                throw Json.fail("该订单暂无投诉");
            }
            if (!ownsCompany(req.store, u, Json.str(f, "companyCode")) && !u.userCode.equals(Json.str(f, "userCode"))) {
                throw Json.fail("无权查看");
            }
            Store.User from = req.store.user(Json.str(f, "userCode"));
            return Json.ok(Json.obj("fbCdoe", Json.str(f, "fbCdoe"), "fbContent", Json.str(f, "fbContent"),
                    "fbImg", Json.str(f, "fbImg"), "fbStatus", Json.str(f, "fbStatus"),
                    "fbReplyContent", Json.str(f, "fbReplyContent"), "fbTime", Json.str(f, "fbTime"),
                    "fbUserName", from == null ? "" : from.userName,
                    "fbUserHeader", from == null ? "" : req.abs(from.userPhoto),
                    "fbCause", Json.str(f, "fbCause"), "fbCause2", Json.str(f, "fbCause"),
                    "orderCode", orderCode, "status", Json.str(f, "fbStatus")));
        });

        // The order's company answers; the complaint is then done ("2").
        s.on("POST api/ecom/feedback/reply", req -> {
            Store.User u = req.requireUser();
            JsonObject f = feedback(req.store, req.need("缺少反馈编号", "fbCdoe"));
            String reply = req.need("请输入回复内容", "fbReplyContent");
            if (!ownsCompany(req.store, u, Json.str(f, "companyCode"))) {
                throw Json.fail("无权回复");
            }
            if ("2".equals(Json.str(f, "fbStatus"))) {
                throw Json.fail("该投诉已回复");
            }
            f.addProperty("fbReplyContent", reply);
            f.addProperty("fbReplyUserCode", u.userCode);
            f.addProperty("fbReplyTime", Store.now());
            f.addProperty("fbStatus", "2");
            return Json.ok("回复成功", null);
        });

        // ---- SOS contacts --------------------------------------------------------------------------

        s.on("GET api/sos/linker/mylist", req -> {
            Store.User u = req.requireUser();
            JsonArray list = new JsonArray();
            for (JsonObject l : req.store.table("linkers")) {
                if (u.userCode.equals(Json.str(l, "userCode"))) {
                    list.add(l.deepCopy());
                }
            }
            return Json.ok(Json.obj("list", list, "total", list.size()));
        });

        s.on("POST api/sos/linker/add", req -> {
            Store.User u = req.requireUser();
            String name = req.need("请输入联系人姓名", "linkerName");
            String tel = req.need("请输入联系人电话", "linkerTel");
            checkTel(tel);
            int count = 0;
            for (JsonObject l : req.store.table("linkers")) {
                if (u.userCode.equals(Json.str(l, "userCode"))) {
                    count++;
                    if (tel.equals(Json.str(l, "linkerTel"))) {
                        throw Json.fail("该联系人已添加");
                    }
                }
            }
            if (count >= 5) {
                throw Json.fail("最多添加5位紧急联系人");
            }
            JsonObject l = Json.obj("linkerCode", req.store.newCode(), "userCode", u.userCode, "linkerName", name,
                    "linkerTel", tel, "linkerRelation", req.param("linkerRelation"),
                    "linkerSort", req.param("linkerSort").isEmpty() ? "1" : req.param("linkerSort"), "linkerIsDefault", "0");
            req.store.table("linkers").add(l);
            if (count == 0 || "1".equals(req.param("linkerIsDefault"))) {
                makeDefault(req.store, u.userCode, l);
            }
            return Json.ok("添加成功", null);
        });

        Server.Handler edit = req -> {
            Store.User u = req.requireUser();
            JsonObject l = linker(req.store, u, req.need("缺少联系人编号", "linkerCode"));
            if (!req.param("linkerName").isEmpty()) l.addProperty("linkerName", req.param("linkerName"));
            if (!req.param("linkerTel").isEmpty()) {
                checkTel(req.param("linkerTel"));
                l.addProperty("linkerTel", req.param("linkerTel"));
            }
            if (!req.param("linkerRelation").isEmpty()) l.addProperty("linkerRelation", req.param("linkerRelation"));
            if (!req.param("linkerSort").isEmpty()) l.addProperty("linkerSort", req.param("linkerSort"));
            String dflt = req.param("linkerIsDefault");
            if ("1".equals(dflt)) {
                makeDefault(req.store, u.userCode, l);
            } else if ("0".equals(dflt)) {
                l.addProperty("linkerIsDefault", "0");
            }
            return Json.ok("修改成功", null);
        };
        s.on("POST api/sos/linker//edit", edit);
        s.on("POST api/sos/linker/edit", edit);

        // ids: one or more linkerCodes, comma-separated.
        s.on("GET api/sos/linker/remove", req -> {
            Store.User u = req.requireUser();
            int n = 0;
            for (String id : req.need("缺少联系人编号", "ids").split(",")) {
                JsonObject l = linker(req.store, u, id.trim());
                req.store.table("linkers").remove(l);
                n++;
            }
            return Json.ok("删除成功", String.valueOf(n));
        });

        // ---- personalInfo figures of drivers and passengers -----------------------------------------

        st.personalInfoHooks.add((u, d) -> {
            Store store = s.store;
            String today = Store.now().substring(0, 10);
            BigDecimal todayMoney = BigDecimal.ZERO;
            BigDecimal allMoney = BigDecimal.ZERO;
            int active = 0;
            for (JsonObject o : store.table("orders")) {
                int status = Orders.status(o);
                if (u.userCode.equals(Json.str(o, "carUserCode"))) {
                    if (status >= 1 && status <= 5) {
                        active++;
                    }
                    if (status == 6 || status == 7) {
                        BigDecimal m = Orders.dec(Json.str(o, "orderMoneyDriver"));
                        allMoney = allMoney.add(m);
                        if (Json.str(o, "payTimeEnd").startsWith(today)) {
                            todayMoney = todayMoney.add(m);
                        }
                    }
                }
            }
            d.addProperty("driverOrderNumber", String.valueOf(active));
            d.addProperty("toDayMoney", Orders.money(todayMoney));
            d.addProperty("countMoney", Orders.money(allMoney));
            d.addProperty("complainNumber", String.valueOf(complaintsAbout(store, u.userCode)));
            d.addProperty("mileage", Orders.mileage(store, u.userCode, false));
            d.addProperty("driverMileage", Orders.mileage(store, u.userCode, true));
        });
    }

    // ---- review ---------------------------------------------------------------------------------------

    /**
     * The operator's decision on a user's application. kind: "driver" (car), "company", "real"
     * (real-name, applyType 2) or "agent" (applyType 1); applyStatus "3" approves, "5" rejects.
     */
    public static void review(Server s, String kind, String userCode, String applyStatus) {
        synchronized (s.store) {
            Store st = s.store;
            if (!APPROVED.equals(applyStatus) && !REJECTED.equals(applyStatus)) {
                throw Json.fail("审核结果只能是3(通过)或5(驳回)");
            }
            JsonObject rec;
            switch (kind) {
                case "driver":
                case "car":
                    rec = carOf(st, userCode);
                    break;
                case "company":
                    rec = Companies.ofOwner(st, userCode);
                    break;
                case "real":
                case "2":
                    rec = vipApply(st, userCode, "2");
                    break;
                case "agent":
                case "1":
                    rec = vipApply(st, userCode, "1");
                    break;
                default:
                    throw Json.fail("未知的申请类型: " + kind);
            }
            if (rec == null) {
                throw Json.fail("该用户没有此类申请");
            }
            rec.addProperty("applyStatus", applyStatus);
            rec.addProperty("reviewTime", Store.now());
            Store.User u = st.user(userCode);
            if (u != null && APPROVED.equals(applyStatus) && (kind.equals("driver") || kind.equals("car"))) {
                u.attrs.put("driver", "1");
            }
        }
    }

    // ---- cars -----------------------------------------------------------------------------------------

    static JsonObject newCar(Store st, String driverUserCode, String addedBy) {
        JsonObject car = Json.obj("carCode", st.newCode(), "driverUserCode", driverUserCode, "companyCode", "",
                "applyStatus", PENDING, "status", "0", "addedBy", addedBy, "createTime", Store.now());
        for (String k : CAR_FIELDS) {
            car.addProperty(k, "");
        }
        st.table("cars").add(car);
        return car;
    }

    /** The user's car record (their driver application), or null. */
    static JsonObject carOf(Store st, String userCode) {
        JsonObject found = null;
        for (JsonObject c : st.table("cars")) {
            if (userCode != null && userCode.equals(Json.str(c, "driverUserCode"))) {
                found = c;
            }
        }
        return found;
    }

    static JsonObject car(Store st, String carCode) {
        for (JsonObject c : st.table("cars")) {
            if (carCode.equals(Json.str(c, "carCode"))) {
                return c;
            }
        }
        throw Json.fail("车辆不存在");
    }

    /** The car as MyCarEntity / CarViewEntity / the company lists read it. */
    static JsonObject carView(Req req, JsonObject car) {
        Store st = req.store;
        JsonObject v = car.deepCopy();
        JsonObject company = Companies.byCode(st, Json.str(car, "companyCode"));
        v.addProperty("companyName", company == null ? "" : Json.str(company, "companyName"));
        String driver = Json.str(car, "driverUserCode");
        Store.User u = st.user(driver);
        v.addProperty("driverUserCode", driver);
        v.addProperty("userCode", driver);
        v.addProperty("driverUserPhoto", u == null ? "" : req.abs(u.userPhoto));
        v.addProperty("getOrderNumber", String.valueOf(Orders.doneCount(st, driver)));
        v.addProperty("starFull", Orders.starFull(st, driver));
        v.addProperty("distance", "0");
        for (String k : new String[]{"carDriverLicense", "carDrivingLicense", "carTradingLicense", "carPhotoFront",
                "carPhotoBack", "driverUserIdcardFront", "driverUserIdcardBack"}) {
            v.addProperty(k, req.abs(Json.str(car, k)));
        }
        return v;
    }

    static void checkCarBody(JsonObject b, boolean all) {
        String[][] need = {{"carModel", "请输入车辆型号"}, {"carNumber", "请输入车牌号"}, {"carColor", "请选择车辆颜色"},
                {"driverUserName", "请输入司机姓名"}, {"driverUserMobile", "请输入手机号"}, {"driverUserIdcard", "请输入身份证号"}};
        for (String[] n : need) {
            if ((all || b.has(n[0])) && Json.str(b, n[0]).trim().isEmpty()) {
                throw Json.fail(n[1]);
            }
        }
        String mobile = Json.str(b, "driverUserMobile");
        if (!mobile.isEmpty() && !mobile.matches("1\\d{10}")) {
            throw Json.fail("手机号格式不正确");
        }
        String id = Json.str(b, "driverUserIdcard");
        if (!id.isEmpty() && !id.matches("\\d{17}[\\dXx]")) {
            throw Json.fail("身份证号格式不正确");
        }
    }

    static void copy(JsonObject from, JsonObject to, String[] keys) {
        for (String k : keys) {
            if (from.has(k) && !from.get(k).isJsonNull()) {
                to.addProperty(k, Json.str(from, k));
            }
        }
    }

    /** The car's company owner may manage it; with self, so may its driver. */
    static void checkCanManage(Store st, Store.User u, JsonObject car, boolean self) {
        if (self && u.userCode.equals(Json.str(car, "driverUserCode"))) {
            return;
        }
        if (!ownsCompany(st, u, Json.str(car, "companyCode"))) {
            throw Json.fail("无权操作该车辆");
        }
    }

    static boolean ownsCompany(Store st, Store.User u, String companyCode) {
        JsonObject c = Companies.byCode(st, companyCode);
        return c != null && u.userCode.equals(Json.str(c, "userCode"));
    }

    // ---- eligibility ------------------------------------------------------------------------------------

    /** Why the user may not drive now (not approved, disabled), or null. */
    static String notApproved(Store st, String userCode) {
        JsonObject car = carOf(st, userCode);
        if (car == null) {
            return "您还不是司机，请先申请";
        }
        String a = Json.str(car, "applyStatus");
        if (PENDING.equals(a) || "0".equals(a)) {
            return "司机认证审核中";
        }
        if (!APPROVED.equals(a)) {
            return "司机认证未通过";
        }
        if (!"0".equals(Json.str(car, "status"))) {
            return "车辆已被禁用";
        }
        return null;
    }

    /** Why the driver may not take the order (accept), or null. */
    static String cannotTake(Store st, String driver, JsonObject order) {
        String why = notApproved(st, driver);
        if (why != null) {
            return why;
        }
        if (!"0".equals(Json.str(config(st, driver), "driverStatus"))) {
            return "请先出车";
        }
        String passenger = Json.str(order, "userCode");
        if (driver.equals(passenger)) {
            return "不能接自己的订单";
        }
        if (blocked(st, passenger, driver)) {
            return "您与该乘客存在黑名单关系，无法接单";
        }
        JsonObject company = Companies.byCode(st, Json.str(carOf(st, driver), "companyCode"));
        if (company != null && blocked(st, passenger, Json.str(company, "userCode"))) {
            return "该乘客已被企业拉黑";
        }
        return null;
    }

    /** Whether the driver's order mode takes this kind of order (hall and dispatch). */
    static boolean modeTakes(Store st, String driver, JsonObject order) {
        JsonObject cfg = config(st, driver);
        if ("1".equals(Json.str(order, "orderType"))) {
            if (!"1".equals(Json.str(cfg, "reservedOrderStatus"))) {
                return false;
            }
            String begin = Json.str(cfg, "reservedBeginTime");
            String end = Json.str(cfg, "reservedEndTime");
            String need = Json.str(order, "startTimeNeed");
            if (begin.isEmpty() || end.isEmpty() || need.length() < 16) {
                return true;
            }
            int m = minuteOfDay(need.substring(11, 16));
            return m >= minuteOfDay(begin) && m <= minuteOfDay(end);
        }
        return "1".equals(Json.str(cfg, "realTimeOrderStatus"));
    }

    static int minuteOfDay(String hhmm) {
        try {
            String[] p = hhmm.trim().split(":");
            return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** Whether either user has blacklisted the other. */
    static boolean blocked(Store st, String a, String b) {
        for (JsonObject x : st.table("blacklist")) {
            String o = Json.str(x, "userCode");
            String t = Json.str(x, "userCode2");
            if ((o.equals(a) && t.equals(b)) || (o.equals(b) && t.equals(a))) {
                return true;
            }
        }
        return false;
    }

    static List<JsonObject> blacklistOf(Store st, String owner) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : st.table("blacklist")) {
            if (owner.equals(Json.str(b, "userCode"))) {
                out.add(0, b);
            }
        }
        return out;
    }

    // ---- duty config ---------------------------------------------------------------------------------

    /** The driver's config; a new driver rests ("1") and takes every kind of order. */
    static JsonObject config(Store st, String userCode) {
        Map<String, JsonObject> all = st.module("driverConfig", HashMap::new);
        return all.computeIfAbsent(userCode, k -> Json.obj("userCode", k, "driverStatus", "1",
                "realTimeOrderStatus", "1", "tailwindOrderStatus", "1", "reservedOrderStatus", "1",
                "reservedBeginTime", "00:00", "reservedEndTime", "23:59", "_onlineDay", "", "_onlineMs", "0",
                "_dutySince", "0"));
    }

    static JsonObject configView(JsonObject cfg) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"driverStatus", "realTimeOrderStatus", "tailwindOrderStatus", "reservedOrderStatus",
                "reservedBeginTime", "reservedEndTime"}) {
            v.addProperty(k, Json.str(cfg, k));
        }
        return v;
    }

    /** Sets the duty status and keeps today's on-duty time. */
    static void setDuty(JsonObject cfg, String status) {
        long now = System.currentTimeMillis();
        long online = onlineMsToday(cfg, now);
        cfg.addProperty("_onlineDay", Store.format(now).substring(0, 10));
        cfg.addProperty("_onlineMs", String.valueOf(online));
        cfg.addProperty("_dutySince", status.equals("0") ? String.valueOf(now) : "0");
        cfg.addProperty("driverStatus", status);
    }

    static long onlineMsToday(JsonObject cfg, long now) {
        String today = Store.format(now).substring(0, 10);
        long online = today.equals(Json.str(cfg, "_onlineDay")) ? Long.parseLong(Json.str(cfg, "_onlineMs")) : 0;
        long since = Long.parseLong(Json.str(cfg, "_dutySince"));
        if (since > 0) {
            Long dayStart = Orders.parseTime(today + " 00:00");
            online += now - Math.max(since, dayStart == null ? since : dayStart);
        }
        return online;
    }

    // ---- GPS ----------------------------------------------------------------------------------------

    /** Keeps the user's last position (lat, lng); false when the values are not coordinates. */
    static boolean setGps(Store st, String userCode, String lat, String lng) {
        try {
            double a = Double.parseDouble(lat.trim());
            double b = Double.parseDouble(lng.trim());
            if (Math.abs(a) > 90 || Math.abs(b) > 180 || (a == 0 && b == 0)) {
                return false;
            }
            st.<Map<String, double[]>>module("gps", HashMap::new).put(userCode, new double[]{a, b});
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The user's last position, or null. */
    static double[] gps(Store st, String userCode) {
        return st.<Map<String, double[]>>module("gps", HashMap::new).get(userCode);
    }

    /** Km from (lat, lng) to the user's last position as text, "0" when either is unknown. */
    static String distanceTo(Store st, String userCode, String lat, String lng) {
        double[] p = gps(st, userCode);
        try {
            if (p != null) {
                return Orders.km1(Orders.km(Double.parseDouble(lat), Double.parseDouble(lng), p[0], p[1]));
            }
        } catch (NumberFormatException ignored) {
            // no position given
        }
        return "0";
    }

    // ---- driver home ------------------------------------------------------------------------------------

    static JsonObject index(Req req, Store.User u) {
        Store st = req.store;
        JsonObject car = carOf(st, u.userCode);
        String today = Store.now().substring(0, 10);
        String month = today.substring(0, 7);
        int todayOrders = 0;
        int monthOrders = 0;
        int monthLate = 0;
        int monthCancelled = 0;
        BigDecimal todayMoney = BigDecimal.ZERO;
        JsonArray underway = new JsonArray();
        for (JsonObject o : st.table("orders")) {
            if (!u.userCode.equals(Json.str(o, "carUserCode"))) {
                continue;
            }
            int status = Orders.status(o);
            String agree = Json.str(o, "carAgreeTime");
            if (agree.startsWith(today)) todayOrders++;
            if (agree.startsWith(month)) {
                monthOrders++;
                if (status == 9 && "driver".equals(Json.str(o, "cancelBy"))) monthCancelled++;
                if (Orders.late(o)) monthLate++;
            }
            if ((status == 6 || status == 7) && Json.str(o, "payTimeEnd").startsWith(today)) {
                todayMoney = todayMoney.add(Orders.dec(Json.str(o, "orderMoneyDriver")));
            }
            if (status >= 1 && status <= 5) {
                underway.add(Orders.view(req, o));
            }
        }
        int todayReviews = 0;
        for (JsonObject r : st.table("reviews")) {
            if (u.userCode.equals(Json.str(r, "driverUserCode")) && Json.str(r, "createTime").startsWith(today)) {
                todayReviews++;
            }
        }
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        double[] here = gps(st, u.userCode);
        if (cannotTakeAny(st, u.userCode) == null) {
            for (JsonObject o : st.table("orders")) {
                if (Orders.status(o) == 0 && cannotTake(st, u.userCode, o) == null && modeTakes(st, u.userCode, o)) {
                    double d = here == null ? 0 : Orders.kmToBegin(o, here);
                    if (nearest == null || d < best) {
                        nearest = o;
                        best = d;
                    }
                }
            }
        }
        long online = onlineMsToday(config(st, u.userCode), System.currentTimeMillis());
        JsonObject d = Json.obj("userPhoto", req.abs(u.userPhoto),
                "carNumber", car == null ? "" : Json.str(car, "carNumber"),
                "carModel", car == null ? "" : Json.str(car, "carModel"),
                "carColor", car == null ? "" : Json.str(car, "carColor"),
                "todayOrderNumber", todayOrders, "thisMonthOrderNumber", String.valueOf(monthOrders),
                "thisMonthOverTimeOrderNumber", String.valueOf(monthLate), "thisMonthRefuseOrderNumber", monthCancelled,
                "todayMoneySum", Orders.money(todayMoney), "todayReview", String.valueOf(todayReviews),
                "todayOnlineTime", String.valueOf(online / 60000),
                "complainCount", String.valueOf(complaintsAbout(st, u.userCode)), "todayUnderwayOrder", underway);
        if (nearest != null) {
            JsonObject v = Orders.view(req, nearest);
            if (here != null) {
                v.addProperty("distance", Orders.km1(best));
            }
            d.add("minDistanceOrder", v);
        }
        return d;
    }

    /** notApproved plus the duty check. */
    static String cannotTakeAny(Store st, String driver) {
        String why = notApproved(st, driver);
        if (why == null && !"0".equals(Json.str(config(st, driver), "driverStatus"))) {
            why = "请先出车";
        }
        return why;
    }

    // ---- applications, feedback, linkers ---------------------------------------------------------------

    static JsonObject vipApply(Store st, String userCode, String type) {
        for (JsonObject a : st.table("vipApply")) {
            if (userCode.equals(Json.str(a, "userCode")) && type.equals(Json.str(a, "applyType"))) {
                return a;
            }
        }
        return null;
    }

    static JsonObject feedbackFor(Store st, String userCode, String orderCode) {
        for (JsonObject f : st.table("feedback")) {
            if (userCode.equals(Json.str(f, "userCode")) && orderCode.equals(Json.str(f, "orderCode"))) {
                return f;
            }
        }
        return null;
    }

    static JsonObject feedback(Store st, String fbCdoe) {
        for (JsonObject f : st.table("feedback")) {
            if (fbCdoe.equals(Json.str(f, "fbCdoe"))) {
                return f;
            }
        }
        throw Json.fail("反馈不存在");
    }

    static int complaintsAbout(Store st, String driver) {
        int n = 0;
        for (JsonObject f : st.table("feedback")) {
            if (driver.equals(Json.str(f, "carUserCode"))) {
                n++;
            }
        }
        return n;
    }

    /** The label of a sc_didi_fb_cause value (the value itself when unknown). */
    static String causeLabel(Store st, String value) {
        List<JsonObject> dict = st.dicts.get("sc_didi_fb_cause");
        if (dict != null) {
            for (JsonObject d : dict) {
                if (value.equals(Json.str(d, "dictValue"))) {
                    return Json.str(d, "dictLabel");
                }
            }
        }
        return value;
    }

    static JsonObject linker(Store st, Store.User u, String code) {
        for (JsonObject l : st.table("linkers")) {
            if (code.equals(Json.str(l, "linkerCode")) && u.userCode.equals(Json.str(l, "userCode"))) {
                return l;
            }
        }
        throw Json.fail("联系人不存在");
    }

    /** One default contact per user. */
    static void makeDefault(Store st, String userCode, JsonObject l) {
        for (JsonObject x : st.table("linkers")) {
            if (userCode.equals(Json.str(x, "userCode"))) {
                x.addProperty("linkerIsDefault", x == l ? "1" : "0");
            }
        }
    }

    static void checkTel(String tel) {
        if (!tel.matches("1\\d{10}") && !tel.matches("0\\d{2,3}-?\\d{7,8}")) {
            throw Json.fail("联系电话格式不正确");
        }
    }
}
