// Stand-in for the app's backend (stubs/server): invoices of paid ride orders: applying for one and
// viewing it; issuing is the operator's (Invoices.issue).
package stubserver;

import com.google.gson.JsonObject;

/**
 * Table "invoices": invoiceCode, orderCode, userCode, the ScEcomInvoiceaddBody fields, invoiceMoney (the
 * amount the order was paid, whatever the request says), invoiceState (0 applied, 1 issued),
 * createTime, issueTime. One invoice per order, for the passenger of a paid order (status 6 or 7).
 */
public final class Invoices {
    private Invoices() {
    }

    static final String[] FIELDS = {"invoiceType3", "invoiceTitle", "invoiceType", "invoiceContent", "invoiceBankName",
            "invoiceBankNumber", "invoiceTax", "invoiceLinkerMobile", "invoiceLinker", "invoiceLinkerAreaCode",
            "invoiceLinkerAddress", "invoiceLinkerEmail"};

    public static void register(Server s) {
        s.on("POST api/ecom/ScEcomInvoice/add", req -> {
            Store st = req.store;
            Store.User u = req.requireUser();
            JsonObject o = Orders.find(st, req.need("缺少订单编号", "orderCode"));
            if (!u.userCode.equals(Json.str(o, "userCode"))) {
                throw Json.fail("只能为自己的订单开票");
            }
            int status = Orders.status(o);
            if (status != 6 && status != 7) {
                throw Json.fail("订单支付完成后才能开票");
            }
            if (of(st, Json.str(o, "orderCode")) != null) {
                throw Json.fail("该订单已申请开票");
            }
            String type3 = req.need("请选择抬头类型", "invoiceType3");
            if (!type3.equals("企业") && !type3.equals("个人或事业单位") && !type3.equals("个人")) {
                throw Json.fail("抬头类型不正确");
            }
            req.need("请输入抬头", "invoiceTitle");
            if (type3.equals("企业")) {
                req.need("请输入开户行", "invoiceBankName");
                req.need("请输入银行账号", "invoiceBankNumber");
                String tax = req.need("请输入税号", "invoiceTax");
                if (!tax.matches("[0-9A-Za-z]{15,20}")) {
                    throw Json.fail("税号格式不正确");
                }
            }
            String email = req.need("请输入邮箱", "invoiceLinkerEmail");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw Json.fail("邮箱格式不正确");
            }
            String money = Json.str(o, "orderMoneyShifu");
            if (Orders.dec(money).signum() <= 0) {
                throw Json.fail("该订单无可开票金额");
            }
            JsonObject inv = Json.obj("invoiceCode", st.newCode(), "orderCode", Json.str(o, "orderCode"), "userCode", u.userCode);
            for (String k : FIELDS) {
                inv.addProperty(k, req.param(k).trim());
            }
            inv.addProperty("invoiceMoney", Orders.money(Orders.dec(money)));
            inv.addProperty("invoiceState", 0);
            inv.addProperty("createTime", Store.now());
            inv.addProperty("issueTime", "");
            st.table("invoices").add(inv);
            return Json.ok("申请已提交", Json.obj("code", 0, "msg", "申请已提交", "invoiceCode", Json.str(inv, "invoiceCode")));
        });

        // The order's invoice; null data before one is applied for.
        s.on("GET api/ecom/ScEcomInvoice/view2", req -> {
            Store.User u = req.requireUser();
            JsonObject o = Orders.find(req.store, req.need("缺少订单编号", "orderCode"));
            if (!u.userCode.equals(Json.str(o, "userCode"))) {
                throw Json.fail("无权查看该订单");
            }
            JsonObject inv = of(req.store, Json.str(o, "orderCode"));
            if (inv == null) {
                return Json.ok(null);
            }
            JsonObject v = inv.deepCopy();
            v.remove("userCode");
            return Json.ok(v);
        });
    }

    // ---- operator / test hook ---------------------------------------------------------------------------

    /** The operator issues the order's invoice (invoiceState 0 to 1). */
    public static void issue(Server s, String orderCode) {
        synchronized (s.store) {
            JsonObject inv = of(s.store, orderCode);
            if (inv == null) {
                throw Json.fail("该订单未申请开票");
            }
            if (inv.get("invoiceState").getAsInt() == 1) {
                throw Json.fail("发票已开具");
            }
            inv.addProperty("invoiceState", 1);
            inv.addProperty("issueTime", Store.now());
        }
    }

    static JsonObject of(Store st, String orderCode) {
        for (JsonObject i : st.table("invoices")) {
            if (orderCode.equals(Json.str(i, "orderCode"))) {
                return i;
            }
        }
        return null;
    }
}
