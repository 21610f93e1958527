// Stand-in for the app's backend (stubs/server): companies: the company application and its states, a
// company's drivers (add, list, enable, disable, remove), users and blacklist, orders and complaints,
// its customer-service contact; and the agent's lists of companies, drivers and users in their city.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Companies live in table "companies" (CorpApplyAddBody fields, companyCode, userCode of the owner,
 * applyStatus). An approved company "平台自营车队" run by the platform's service account is there from
 * the start, so a driver can apply on a fresh server; that account also answers customer service for
 * orders without a company.
 */
public final class Companies {
    private Companies() {
    }

    static final String[] COMPANY_FIELDS = {"companyName", "companyNumber", "companyNumberPhoto", "companyAreaCode",
            "companyAddress", "postcode", "companyLinker", "companyLinkerMobile", "idCardNumber", "idCardPhotoBefore",
            "idCardPhotoAfter", "companyBankType", "companyBankName2", "companyBankName3", "companyBankNumber"};

    public static void register(Server s) {
        seed(s.store);

        // ---- the company application ---------------------------------------------------------------

        s.on("POST api/didi/company/add", req -> {
            Store.User u = req.requireUser();
            JsonObject b = req.json();
            String[][] need = {{"companyName", "请输入企业名称"}, {"companyNumber", "请输入统一社会信用代码"},
                    {"companyLinker", "请输入法人姓名"}, {"companyLinkerMobile", "请输入联系电话"},
                    {"idCardNumber", "请输入身份证号"}};
            for (String[] n : need) {
                req.need(n[1], n[0]);
            }
            if (!req.param("companyLinkerMobile").matches("1\\d{10}")) {
                throw Json.fail("联系电话格式不正确");
            }
            if (!req.param("idCardNumber").matches("\\d{17}[\\dXx]")) {
                throw Json.fail("身份证号格式不正确");
            }
            String name = req.param("companyName").trim();
            for (JsonObject c : req.store.table("companies")) {
                if (name.equals(Json.str(c, "companyName")) && !u.userCode.equals(Json.str(c, "userCode"))) {
                    throw Json.fail("该企业名称已被注册");
                }
            }
            JsonObject c = ofOwner(req.store, u.userCode);
            if (c != null && Drivers.APPROVED.equals(Json.str(c, "applyStatus"))) {
                throw Json.fail("企业已认证，无需重复提交");
            }
            if (c == null) {
                c = Json.obj("companyCode", req.store.newCode(), "userCode", u.userCode, "createTime", Store.now());
                for (String k : COMPANY_FIELDS) {
                    c.addProperty(k, "");
                }
                req.store.table("companies").add(c);
            }
            Drivers.copy(b, c, COMPANY_FIELDS);
            c.addProperty("companyName", name);
            c.addProperty("applyStatus", Drivers.PENDING);
            c.addProperty("updateTime", Store.now());
            return Json.ok("提交成功，请等待审核", null);
        });

        // The user's company application, null data when there is none.
        s.on("GET api/didi/company/view", req -> {
            JsonObject c = ofOwner(req.store, req.requireUser().userCode);
            return Json.ok(c == null ? null : companyView(req, c));
        });
        s.on("GET api/frame/corpApply/view2", req -> {
            JsonObject c = ofOwner(req.store, req.requireUser().userCode);
            return Json.ok(c == null ? null : companyView(req, c));
        });

        // ---- the company's drivers ------------------------------------------------------------------

        // The company adds a driver by mobile: the account is found or made (it then logs in by SMS
        // code); a company's driver counts as approved.
        s.on("POST api/didi/car/add/driver", req -> {
            Store st = req.store;
            JsonObject company = approvedCompany(req);
            JsonObject b = req.json();
            Drivers.checkCarBody(b, true);
            String mobile = Json.str(b, "driverUserMobile");
            Store.User d = st.userByPhone(mobile);
            if (d == null) {
                d = st.newUser(mobile, Json.str(b, "driverUserName"));
            }
            if (d.userCode.equals(Json.str(company, "userCode"))) {
                throw Json.fail("不能添加自己为司机");
            }
            JsonObject car = Drivers.carOf(st, d.userCode);
            String companyCode = Json.str(company, "companyCode");
            if (car != null && !Json.str(car, "companyCode").isEmpty() && !companyCode.equals(Json.str(car, "companyCode"))
                    && Drivers.APPROVED.equals(Json.str(car, "applyStatus"))) {
                throw Json.fail("该司机已属于其他企业");
            }
            if (car != null && companyCode.equals(Json.str(car, "companyCode"))
                    && Drivers.APPROVED.equals(Json.str(car, "applyStatus"))) {
                throw Json.fail("该司机已在本企业");
            }
            if (car == null) {
                car = Drivers.newCar(st, d.userCode, "company");
            }
            Drivers.copy(b, car, Drivers.CAR_FIELDS);
            car.addProperty("addedBy", "company");
            car.addProperty("companyCode", companyCode);
            car.addProperty("applyStatus", Drivers.APPROVED);
            car.addProperty("status", "0");
            car.addProperty("updateTime", Store.now());
            d.attrs.put("driver", "1");
            return Json.ok("添加成功", null);
        });

        // The company's approved drivers; name filter, sort by distance / starFull / getOrderNumber.
        s.on("POST api/didi/car/company/car/list", req -> {
            Store st = req.store;
            JsonObject company = ownCompany(req);
            String name = req.param("driver_user_name", "driverUserName");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject car : st.table("cars")) {
                if (Json.str(company, "companyCode").equals(Json.str(car, "companyCode"))
                        && Drivers.APPROVED.equals(Json.str(car, "applyStatus"))
                        && (name.isEmpty() || Json.str(car, "driverUserName").contains(name))) {
                    JsonObject v = Drivers.carView(req, car);
                    v.addProperty("distance", Drivers.distanceTo(st, Json.str(car, "driverUserCode"),
                            req.param("gpsX"), req.param("gpsY")));
                    rows.add(v);
                }
            }
            sort(rows, req.param("orderByColumn"), req.param("isAsc"));
            return Json.ok(Json.obj("list", Json.page(rows, 1, 0), "total", rows.size()));
        });

        s.on("GET api/didi/car/enabled", req -> setCarStatus(req, "0", "已启用"));
        s.on("GET api/didi/car/disabled", req -> setCarStatus(req, "1", "已禁用"));

        // Detaches the driver from the company.
        s.on("POST api/didi/car/remove", req -> {
            Store.User u = req.requireUser();
            JsonObject car = Drivers.car(req.store, req.need("缺少车辆编号", "carCode"));
            Drivers.checkCanManage(req.store, u, car, false);
            for (JsonObject o : req.store.table("orders")) {
                int st = Orders.status(o);
                if (Json.str(car, "driverUserCode").equals(Json.str(o, "carUserCode")) && st >= 1 && st <= 4) {
                    throw Json.fail("该司机有进行中的订单，暂不能解除");
                }
            }
            car.addProperty("companyCode", "");
            car.addProperty("updateTime", Store.now());
            return Json.ok("已解除关联", null);
        });

        // ---- the company's users and blacklist -------------------------------------------------------

        // Passengers who rode with the company's drivers, less those the company blacklisted.
        s.on("POST api/didi/company/user/list", req -> {
            Store st = req.store;
            Store.User owner = req.requireUser();
            JsonObject company = ownCompany(req);
            String name = req.param("driverUserName", "userName");
            String area = req.param("areaCode");
            Map<String, Store.User> users = new LinkedHashMap<>();
            List<JsonObject> orders = st.table("orders");
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject o = orders.get(i);
                if (Json.str(company, "companyCode").equals(Json.str(o, "companyCode"))
                        && sameCity(area, Json.str(o, "placeBeginAreaCode"))) {
                    Store.User p = st.user(Json.str(o, "userCode"));
                    if (p != null && (name.isEmpty() || p.userName.contains(name))
                            && !blacklisted(st, owner.userCode, p.userCode)) {
                        users.putIfAbsent(p.userCode, p);
                    }
                }
            }
            JsonArray list = new JsonArray();
            for (Store.User p : users.values()) {
                list.add(userRow(req, p, p.createTime, ""));
            }
            return Json.ok(Json.obj("list", list, "total", list.size()));
        });

        s.on("POST api/didi/company/black/list", req -> {
            Store st = req.store;
            Store.User u = req.requireUser();
            String name = req.param("driverUserName", "userName");
            JsonArray list = new JsonArray();
            for (JsonObject b : Drivers.blacklistOf(st, u.userCode)) {
                Store.User p = st.user(Json.str(b, "userCode2"));
                if (p != null && (name.isEmpty() || p.userName.contains(name))) {
                    list.add(userRow(req, p, Json.str(b, "createTime"), Json.str(b, "blacklistCode")));
                }
            }
            return Json.ok(Json.obj("list", list, "total", list.size()));
        });

        // ---- orders and complaints ------------------------------------------------------------------

        // Company codes: "4" in progress (1-5), "5" done (6-7); "" all; others exact.
        s.on("POST api/didi/company/order/my/order/list", req -> {
            JsonObject company = ownCompany(req);
            String f = req.param("orderStatus");
            int[] set;
            switch (f) {
                case "": set = null; break;
                case "4": set = new int[]{1, 2, 3, 4, 5}; break;
                case "5": set = new int[]{6, 7}; break;
                default: set = Orders.exact(f);
            }
            String code = Json.str(company, "companyCode");
            return Orders.list(req, o -> code.equals(Json.str(o, "companyCode")) && Orders.in(Orders.status(o), set)
                    && Orders.matches(o, req.param("placeBeginAddress")));
        });

        // Orders of the company with a complaint, by the complaint's fbStatus ("1" open, "2" answered).
        s.on("GET api/didi/company/order/my/complain/list", req -> {
            Store st = req.store;
            JsonObject company = ownCompany(req);
            String status = req.query("fbStatus");
            String address = req.query("address");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : st.table("feedback")) {
                if (!Json.str(company, "companyCode").equals(Json.str(f, "companyCode"))
                        || (!status.isEmpty() && !status.equals(Json.str(f, "fbStatus")))) {
                    continue;
                }
                JsonObject o = Orders.find(st, Json.str(f, "orderCode"));
                if (Orders.matches(o, address)) {
                    JsonObject v = Orders.view(req, o);
                    v.addProperty("status", Json.str(f, "fbStatus"));
                    v.addProperty("fbCdoe", Json.str(f, "fbCdoe"));
                    rows.add(0, v);
                }
            }
            return Json.ok(Json.obj("list", Json.page(rows, 1, 0), "total", rows.size()));
        });

        // Customer service for an order: its company's owner, else the platform's service account.
        s.on("GET api/didi/company/company/view", req -> {
            Store st = req.store;
            req.requireUser();
            String orderCode = req.param("orderCode");
            JsonObject company = null;
            if (!orderCode.isEmpty()) {
                company = byCode(st, Json.str(Orders.find(st, orderCode), "companyCode"));
            }
            Store.User service = st.user(company == null ? platform(st) : Json.str(company, "userCode"));
            if (service == null) {
                throw Json.fail("暂无客服");
            }
            return Json.ok(Json.obj("userCode", service.userCode, "userPhoto", req.abs(service.userPhoto),
                    "userName", service.userName, "companyName", company == null ? "" : Json.str(company, "companyName")));
        });

        // ---- the agent's city ---------------------------------------------------------------------------

        s.on("POST api/didi/company/company/list", req -> {
            JsonObject agent = agent(req);
            String name = req.param("companyName");
            String area = area(req.param("companyAreaCode"), agent);
            JsonArray list = new JsonArray();
            for (JsonObject c : req.store.table("companies")) {
                if (Drivers.APPROVED.equals(Json.str(c, "applyStatus")) && !platform(req.store).equals(Json.str(c, "userCode"))
                        && (name.isEmpty() || Json.str(c, "companyName").contains(name))
                        && sameCity(area, Json.str(c, "companyAreaCode"))) {
                    list.add(Json.obj("companyCode", Json.str(c, "companyCode"), "companyName", Json.str(c, "companyName"),
                            "companyNumberPhoto", req.abs(Json.str(c, "companyNumberPhoto")),
                            "createTime", Json.str(c, "createTime")));
                }
            }
            return Json.ok(Json.obj("list", list, "total", list.size()));
        });

        s.on("POST api/didi/company/carList", req -> {
            Store st = req.store;
            JsonObject agent = agent(req);
            String name = req.param("driverUserName");
            String area = area(req.param("areaCode"), agent);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject car : st.table("cars")) {
                JsonObject c = byCode(st, Json.str(car, "companyCode"));
                if (c != null && Drivers.APPROVED.equals(Json.str(car, "applyStatus"))
                        && sameCity(area, Json.str(c, "companyAreaCode"))
                        && (name.isEmpty() || Json.str(car, "driverUserName").contains(name))) {
                    JsonObject v = Drivers.carView(req, car);
                    v.addProperty("distance", Drivers.distanceTo(st, Json.str(car, "driverUserCode"),
                            req.param("gpsX"), req.param("gpsY")));
                    rows.add(v);
                }
            }
            sort(rows, "distance", "asc");
            return Json.ok(Json.obj("list", Json.page(rows, 1, 0), "total", rows.size()));
        });

        // Passengers who ordered in the agent's city.
        s.on("POST api/didi/company/userList", req -> {
            Store st = req.store;
            JsonObject agent = agent(req);
            String name = req.param("userName", "driverUserName");
            String area = area(req.param("areaCode"), agent);
            Map<String, Store.User> users = new LinkedHashMap<>();
            List<JsonObject> orders = st.table("orders");
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject o = orders.get(i);
                Store.User p = st.user(Json.str(o, "userCode"));
                if (p != null && sameCity(area, Json.str(o, "placeBeginAreaCode"))
                        && (name.isEmpty() || p.userName.contains(name))) {
                    users.putIfAbsent(p.userCode, p);
                }
            }
            JsonArray list = new JsonArray();
            for (Store.User p : users.values()) {
                list.add(userRow(req, p, p.createTime, ""));
            }
            return Json.ok(Json.obj("list", list, "total", list.size()));
        });
    }

    // ---- helpers -------------------------------------------------------------------------------------------

    static JsonObject byCode(Store st, String companyCode) {
        if (companyCode == null || companyCode.isEmpty()) {
            return null;
        }
        for (JsonObject c : st.table("companies")) {
            if (companyCode.equals(Json.str(c, "companyCode"))) {
                return c;
            }
        }
        return null;
    }

    /** The company (application) the user runs, or null. */
    static JsonObject ofOwner(Store st, String userCode) {
        for (JsonObject c : st.table("companies")) {
            if (userCode.equals(Json.str(c, "userCode"))) {
                return c;
            }
        }
        return null;
    }

    static JsonObject ownCompany(Req req) {
        JsonObject c = ofOwner(req.store, req.requireUser().userCode);
        if (c == null) {
            throw Json.fail("您还不是企业用户，请先认证");
        }
        return c;
    }

    static JsonObject approvedCompany(Req req) {
        JsonObject c = ownCompany(req);
        if (!Drivers.APPROVED.equals(Json.str(c, "applyStatus"))) {
            throw Json.fail("企业认证通过后才能操作");
        }
        return c;
    }

    /** The user's approved agent application. */
    static JsonObject agent(Req req) {
        JsonObject a = Drivers.vipApply(req.store, req.requireUser().userCode, "1");
        if (a == null || !Drivers.APPROVED.equals(Json.str(a, "applyStatus"))) {
            throw Json.fail("您还不是代理商");
        }
        return a;
    }

    /** The area to filter by: an adcode from the request, else the agent's own area. */
    static String area(String requested, JsonObject agent) {
        return requested.matches("\\d{6}") ? requested : Json.str(agent, "areaCode");
    }

    /** Same city (first 4 digits of two adcodes); a filter that is not an adcode keeps all. */
    static boolean sameCity(String filter, String areaCode) {
        if (filter == null || !filter.matches("\\d{6}")) {
            return true;
        }
        return areaCode.length() >= 4 && areaCode.startsWith(filter.substring(0, 4));
    }

    static boolean blacklisted(Store st, String owner, String other) {
        for (JsonObject b : st.table("blacklist")) {
            if (owner.equals(Json.str(b, "userCode")) && other.equals(Json.str(b, "userCode2"))) {
                return true;
            }
        }
        return false;
    }

    static JsonObject userRow(Req req, Store.User p, String date, String blacklistCode) {
        return Json.obj("userCode", p.userCode, "userPhoto", req.abs(p.userPhoto), "userName", p.userName,
                "userSex", p.userSex, "userAge", p.userAge, "createDate", date, "blacklistCode", blacklistCode);
    }

    static okhttp3.mockwebserver.MockResponse setCarStatus(Req req, String status, String msg) {
        Store.User u = req.requireUser();
        JsonObject car = Drivers.car(req.store, req.need("缺少车辆编号", "carCode"));
        Drivers.checkCanManage(req.store, u, car, false);
        car.addProperty("status", status);
        car.addProperty("updateTime", Store.now());
        if (!status.equals("0")) {
            Drivers.setDuty(Drivers.config(req.store, Json.str(car, "driverUserCode")), "1");
        }
        return Json.ok(msg, null);
    }

    static void sort(List<JsonObject> rows, String by, String isAsc) {
        if (!by.equals("distance") && !by.equals("starFull") && !by.equals("getOrderNumber")) {
            return;
        }
        Comparator<JsonObject> c = Comparator.comparingDouble(v -> Orders.dbl(Json.str(v, by)));
        rows.sort("desc".equalsIgnoreCase(isAsc) ? c.reversed() : c);
    }

    static JsonObject companyView(Req req, JsonObject c) {
        JsonObject v = c.deepCopy();
        // No bank table here: the bank's code stands for its name.
        v.addProperty("areaNames", Regions.name(Json.str(c, "companyAreaCode")));
        v.addProperty("bankName", Json.str(c, "companyBankType"));
        for (String k : new String[]{"companyNumberPhoto", "idCardPhotoBefore", "idCardPhotoAfter", "companyBankName2"}) {
            v.addProperty(k, req.abs(Json.str(c, k)));
        }
        return v;
    }

    /** userCode of the platform's service account. */
    static String platform(Store st) {
        return st.<String[]>module("platformUser", () -> new String[1])[0];
    }

    private static void seed(Store st) {
        String[] holder = st.module("platformUser", () -> new String[1]);
        if (holder[0] != null) {
            return;
        }
        Store.User service = st.newUser("", "平台客服");
        holder[0] = service.userCode;
        JsonObject c = Json.obj("companyCode", st.newCode(), "userCode", service.userCode, "createTime", Store.now());
        for (String k : COMPANY_FIELDS) {
            c.addProperty(k, "");
        }
        c.addProperty("companyName", "平台自营车队");
        c.addProperty("applyStatus", Drivers.APPROVED);
        st.table("companies").add(c);
    }
}
