// Stand-in for the app's backend (stubs/server): money: the wallet (balance, accounts, withdrawals to
// WeChat, Alipay and bank cards, bank cards and bank types), payments (the prepay calls of orders and
// membership cards, paid from the balance or through the WeChat/Alipay stand-ins) and membership cards.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Balances live here (a user's balance starts at 0 and grows only by this server's logic: a driver is
 * credited orderMoneyDriver and a company orderMoneyCompany when a fare is paid, a refund of a deposit
 * paid from the balance goes back to it). Every change writes a row to the wallet ledger
 * ({@link Store#PT_WALLET}).
 *
 * <p>Payments (table "payments"): payNo, kind ("deposit", "fare", "card"), ref (orderCode or card order
 * number), userCode, payType ("1" WeChat, "2" Alipay, "3" balance), amount (due), balancePart,
 * externalPart, ocode (coupon), discount, state ("1" unpaid, "2" paid, "3" closed), createTime, payTime.
 * isBalance "0" (MoneyPayAct's default, its balance row ticked) pays from the balance first; "1" does not.
 * When the balance covers the whole amount the payment completes at once (isCompleted). Otherwise the
 * rest goes to WeChat or Alipay, which are billing services: their stand-ins answer unpaid and nothing
 * changes until a test calls {@link #markPaid}, the billing service's notification.
 */
public final class Money {
    private Money() {
    }

    /** ptCode of the security deposit account WithdrawalAct reads (always 0 here). */
    static final String PT_DEPOSIT = "1202763432698138624";
    /** The membership card MemberAct shows. */
    static final String CARD_CODE = "9D8A1F54E1174E27B5F0FA0B510FECDF";
    static final String PAY_WECHAT = "1";
    static final String PAY_ALIPAY = "2";
    static final String PAY_BALANCE = "3";
    /** App id the WeChat prepay answers carry (the app registers whatever the server sends). */
    static final String WECHAT_APP_ID = "wx_stub_app";
    static final String WECHAT_MCH_ID = "1900000000";
    static final String ALIPAY_APP_ID = "2021000000000000";

    static final class State {
        final Map<String, BigDecimal> balances = new HashMap<>();
        /** userCode to the WeChat openid withdrawals go to. */
        final Map<String, String> openids = new HashMap<>();
        /** userCode to the end of the membership, ms. */
        final Map<String, Long> memberUntil = new HashMap<>();
        int serial;
    }

    static State state(Store st) {
        return st.module("money", State::new);
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    public static void register(Server s) {
        Store st = s.store;
        seed(st);

        // ---- wallet -----------------------------------------------------------------------------------

        s.on("GET api/frame/scFrameUserVip/Account", req -> {
            Store.User u = req.requireUser();
            JsonArray list = new JsonArray();
            list.add(Json.obj("ptCode", Store.PT_WALLET, "acAmt", Orders.money(balance(req.store, u.userCode))));
            list.add(Json.obj("ptCode", PT_DEPOSIT, "acAmt", "0.00"));
            list.add(Json.obj("ptCode", Store.PT_POINTS, "acAmt", String.valueOf(Points.points(req.store, u.userCode))));
            return Json.ok(list);
        });

        // To WeChat: the openid bound before, else the one the app just got from WeChat (then bound).
        s.on("POST api/frame/scFrameUserVip/vipTixian2", req -> {
            Store.User u = req.requireUser();
            BigDecimal m = amount(req.param("moneyNum"), "提现");
            String openid = openid(req.store, u.userCode);
            if (openid.isEmpty()) {
                openid = req.param("openId", "openid");
                if (openid.isEmpty()) {
                    throw Json.fail("请先授权微信");
                }
                state(req.store).openids.put(u.userCode, openid);
            }
            JsonObject w = withdraw(req.store, u, m, "wechat", openid, "", "提现到微信");
            return Json.ok("提现申请已提交", Json.obj("code", 0, "msg", "提现申请已提交", "withdrawCode", Json.str(w, "withdrawCode")));
        });

        s.on("POST api/frame/scFrameUserVip/alipay/extract", req -> {
            Store.User u = req.requireUser();
            BigDecimal m = amount(req.param("moneyNum"), "提现");
            String account = req.need("请输入支付宝账号", "userMobile");
            String name = req.need("请输入真实姓名", "userName");
            JsonObject w = withdraw(req.store, u, m, "alipay", account, name, "提现到支付宝");
            return Json.ok("提现申请已提交", Json.obj("code", 0, "msg", "提现申请已提交", "withdrawCode", Json.str(w, "withdrawCode")));
        });

        // To a bank card: the card bcCode names, else the default card.
        s.on("POST api/frame/scFrameUserVip/vipTixian", req -> {
            Store.User u = req.requireUser();
            BigDecimal m = amount(req.param("moneyNum"), "提现");
            JsonObject card = bankCard(req.store, u.userCode, req.param("bcCode"));
            JsonObject w = withdraw(req.store, u, m, "bank", Json.str(card, "userBcNumber"), Json.str(card, "userBcUsername"),
                    "提现到" + Json.str(card, "bcName") + "(" + tail(Json.str(card, "userBcNumber")) + ")");
            w.addProperty("bcCode", Json.str(card, "bcCode"));
            return Json.ok("提现申请已提交", Json.obj("msg", "提现申请已提交，预计1-3个工作日到账"));
        });

        s.on("GET api/frame/bankcard/page/list", req -> {
            Store.User u = req.requireUser();
            JsonArray list = new JsonArray();
            for (JsonObject c : req.store.table("bankcards")) {
                if (u.userCode.equals(Json.str(c, "userCode"))) {
                    JsonObject v = c.deepCopy();
                    v.remove("userCode");
                    v.addProperty("userName", Json.str(c, "bcName") + "(" + tail(Json.str(c, "userBcNumber")) + ")");
                    v.addProperty("userBcNumber", mask(Json.str(c, "userBcNumber")));
                    v.addProperty("state", "1".equals(Json.str(c, "isDefault")) ? 1 : 0);
                    list.add(v);
                }
            }
            return Json.ok(Json.obj("list", list, "total", list.size()));
        });

        // A bank card (BankcardSaveBody); verifyCode is the SMS code sent to the card's reserved phone.
        s.on("POST api/frame/bankcard/save", req -> {
            Store sto = req.store;
            Store.User u = req.requireUser();
            String holder = req.need("请输入持卡人姓名", "userBcUsername");
            String number = req.need("请输入银行卡号", "userBcNumber").replace(" ", "");
            if (!number.matches("\\d{12,19}")) {
                throw Json.fail("银行卡号格式不正确");
            }
            String mobile = req.need("请输入预留手机号", "userBcMobile", "userBcUsernameMobile");
            String code = req.need("请输入验证码", "verifyCode");
            if (!sto.smsMatches(mobile, code)) {
                throw Json.fail("验证码错误");
            }
            String idCard = req.param("userBcIdcard");
            if (!idCard.isEmpty() && !idCard.matches("\\d{17}[\\dXx]")) {
                throw Json.fail("身份证号格式不正确");
            }
            JsonObject bank = bankType(sto, req.param("bcType"), req.param("bcName"));
            for (JsonObject c : sto.table("bankcards")) {
                if (u.userCode.equals(Json.str(c, "userCode")) && number.equals(Json.str(c, "userBcNumber"))) {
                    throw Json.fail("该银行卡已添加");
                }
            }
            boolean first = true;
            for (JsonObject c : sto.table("bankcards")) {
                if (u.userCode.equals(Json.str(c, "userCode"))) {
                    first = false;
                }
            }
            boolean dflt = first || "1".equals(req.param("isDefault"));
            if (dflt) {
                for (JsonObject c : sto.table("bankcards")) {
                    if (u.userCode.equals(Json.str(c, "userCode"))) {
                        c.addProperty("isDefault", "0");
                    }
                }
            }
            JsonObject c = Json.obj("bcCode", sto.newCode(), "userCode", u.userCode, "bcType", Json.str(bank, "bankCode"),
                    "bcName", Json.str(bank, "bankName"), "bankLineNo", Json.str(bank, "bankLineNo"),
                    "userBcUsername", holder, "userBcNumber", number, "userBcMobile", mobile, "userBcIdcard", idCard,
                    "areaCode", req.param("areaCode"), "isDefault", dflt ? "1" : "0", "createTime", Store.now());
            sto.table("bankcards").add(c);
            sto.useSms(mobile);
            return Json.ok("添加成功", Json.obj("bcCode", Json.str(c, "bcCode")));
        });

        // Bank types by name or code, a page at a time.
        s.on("GET api/system/bankType/list2", req -> {
            String key = req.query("key").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : req.store.table("bankTypes")) {
                if (key.isEmpty() || Json.str(b, "bankName").contains(key) || Json.str(b, "bankCode").equalsIgnoreCase(key)) {
                    JsonObject v = b.deepCopy();
                    v.addProperty("bcLogo", req.abs(Json.str(b, "bcLogo")));
                    rows.add(v);
                }
            }
            int size = req.queryInt("pageSize", 20);
            int page = Math.max(1, req.queryInt("pageNum", 1));
            return Json.ok(Json.obj("list", Json.page(rows, page, size), "total", rows.size()));
        });

        s.on("GET api/system/bankType/list", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : req.store.table("bankTypes")) {
                JsonObject v = b.deepCopy();
                v.addProperty("bcLogo", req.abs(Json.str(b, "bcLogo")));
                rows.add(v);
            }
            return Json.ok(Json.obj("list", Json.page(rows, 1, 0), "total", rows.size()));
        });

        // ---- order payments -----------------------------------------------------------------------------

        // The deposit of a reservation (status 8).
        s.on("GET api/didi/user/order/prepay", req -> {
            Store.User u = req.requireUser();
            JsonObject o = ownOrder(req, u);
            if (Orders.status(o) != 8) {
                throw Json.fail(Orders.status(o) == 9 ? "订单已取消" : "定金已支付");
            }
            BigDecimal due = Orders.dec(Json.str(o, "orderMoneyFirst"));
            return prepay(req, u, "deposit", Json.str(o, "orderCode"), due, null, "预约定金");
        });

        // The fare (status 5): orderMoneyOnline2 less the deposit paid (orderMoneyOffline2), less a coupon.
        s.on("GET api/didi/user/order/end/prepay", req -> {
            Store.User u = req.requireUser();
            JsonObject o = ownOrder(req, u);
            if (Orders.status(o) != 5) {
                int stt = Orders.status(o);
                throw Json.fail(stt == 6 || stt == 7 ? "订单已支付" : stt == 9 ? "订单已取消" : "司机尚未提交费用");
            }
            BigDecimal due = Orders.dec(Json.str(o, "orderMoneyOnline2")).subtract(Orders.dec(Json.str(o, "orderMoneyOffline2")))
                    .max(BigDecimal.ZERO);
            JsonObject coupon = null;
            String ocode = req.param("ocode");
            if (!ocode.isEmpty()) {
                coupon = Coupons.usable(req.store, u.userCode, ocode);
            }
            return prepay(req, u, "fare", Json.str(o, "orderCode"), due, coupon, "行程费用");
        });

        // ---- membership card ------------------------------------------------------------------------------

        s.on("GET api/frameCard/card/view", req -> {
            JsonObject c = card(req.store, req.need("缺少卡编号", "id", "cardCode"));
            return Json.ok(c.deepCopy());
        });

        // The user's membership: serviceDate is its end; null data before the first card.
        s.on("GET api/frameCard/cardOrder/order/view", req -> {
            Store.User u = req.requireUser();
            Long until = state(req.store).memberUntil.get(u.userCode);
            if (until == null) {
                return Json.ok(null);
            }
            return Json.ok(Json.obj("serviceDate", until > System.currentTimeMillis() ? Store.format(until) : "",
                    "cardCount", String.valueOf(cardCount(req.store, u.userCode))));
        });

        // A card order and its prepay: orderCode names the card (the only card when absent), the price is
        // the card's. isBalance as for orders, only when sent.
        s.on("GET api/frameCard/cardOrder/save", req -> {
            Store.User u = req.requireUser();
            String cardCode = req.param("orderCode", "cardCode");
            JsonObject c;
            if (cardCode.isEmpty()) {
                List<JsonObject> cards = req.store.table("cards");
                if (cards.size() != 1) {
                    throw Json.fail("请选择套餐");
                }
                c = cards.get(0);
            } else {
                c = card(req.store, cardCode);
            }
            int count = req.param("cardCount").isEmpty() ? 1 : Orders.intParam(req, "cardCount", -1);
            if (count < 1 || count > 12) {
                throw Json.fail("购买数量不正确");
            }
            BigDecimal due = Orders.dec(Json.str(c, "cardPrice")).multiply(BigDecimal.valueOf(count));
            String no = newPayNo(req.store, "VC");
            JsonObject order = Json.obj("orderNo", no, "cardCode", Json.str(c, "cardCode"), "cardCount", count,
                    "cardPrice", Json.str(c, "cardPrice"), "userCode", u.userCode, "orderStatus", "1", "createTime", Store.now());
            req.store.table("cardOrders").add(order);
            return prepay(req, u, "card", no, due, null, Json.str(c, "cardName"));
        });

        // "1" unpaid, "2" paid, "3" closed.
        s.on("GET api/frameCard/cardOrder/state", req -> {
            Store.User u = req.requireUser();
            JsonObject order = cardOrder(req.store, req.need("缺少订单编号", "id"));
            if (!u.userCode.equals(Json.str(order, "userCode"))) {
                throw Json.fail("订单不存在");
            }
            return Json.ok(Json.str(order, "orderStatus"));
        });

        // ---- hooks ----------------------------------------------------------------------------------------

        st.personalInfoHooks.add((u, d) -> {
            State ms = state(s.store);
            d.addProperty("userBalance", Orders.money(balance(s.store, u.userCode)));
            d.addProperty("userOpenidApp", openid(s.store, u.userCode));
            Long until = ms.memberUntil.get(u.userCode);
            d.addProperty("expireDate", until != null && until > System.currentTimeMillis() ? Store.format(until) : "");
            d.addProperty("frameCardCount", String.valueOf(cardCount(s.store, u.userCode)));
        });

        Orders.cancelHooks(st).add(Money::cancelled);
    }

    // ---- test hooks (the billing services' side) ---------------------------------------------------------

    /**
     * The WeChat or Alipay stand-in reports a payment paid: payNo is the orderNo of a prepay answer, or
     * an orderCode / card order number (its newest unpaid payment). Deducts the balance part and moves
     * the order or card on. Only tests call this; no route does.
     */
    public static void markPaid(Server s, String payNoOrRef) {
        synchronized (s.store) {
            JsonObject p = payment(s.store, payNoOrRef);
            if (p == null) {
                throw Json.fail("没有待支付的支付单: " + payNoOrRef);
            }
            complete(s, p);
        }
    }

    // ---- balance ------------------------------------------------------------------------------------------

    static BigDecimal balance(Store st, String userCode) {
        return state(st).balances.getOrDefault(userCode, BigDecimal.ZERO);
    }

    /** Adds (amount > 0) or takes (amount < 0) money, with a ledger row; never below 0. */
    static void change(Store st, String userCode, BigDecimal amount, String cname, String remarks) {
        BigDecimal now = balance(st, userCode).add(amount);
        if (now.signum() < 0) {
            throw Json.fail("余额不足");
        }
        state(st).balances.put(userCode, now.setScale(2, RoundingMode.HALF_UP));
        st.addLedger(userCode, Store.PT_WALLET, cname, remarks, (amount.signum() >= 0 ? "+" : "") + Orders.money(amount));
    }

    static JsonObject withdraw(Store st, Store.User u, BigDecimal m, String channel, String account, String name, String title) {
        if (balance(st, u.userCode).compareTo(m) < 0) {
            throw Json.fail("可提现余额不足");
        }
        JsonObject w = Json.obj("withdrawCode", st.newCode(), "userCode", u.userCode, "channel", channel,
                "account", account, "realName", name, "moneyNum", Orders.money(m), "status", "0", "createTime", Store.now());
        change(st, u.userCode, m.negate(), title, title + " " + account);
        st.table("withdrawals").add(w);
        return w;
    }

    static String openid(Store st, String userCode) {
        String o = state(st).openids.get(userCode);
        if (o != null) {
            return o;
        }
        for (Map.Entry<String, String> e : st.thirdPartyBindings.entrySet()) {
            if (e.getKey().startsWith("wechat:") && e.getValue().equals(userCode)) {
                return e.getKey().substring("wechat:".length());
            }
        }
        return "";
    }

    /** A positive amount with at most 2 decimals. */
    static BigDecimal amount(String v, String what) {
        if (v == null || v.trim().isEmpty()) {
            throw Json.fail("请输入" + what + "金额");
        }
        try {
            BigDecimal d = new BigDecimal(v.trim());
            if (d.signum() <= 0 || d.stripTrailingZeros().scale() > 2 || d.compareTo(new BigDecimal("1000000")) > 0) {
                throw Json.fail(what + "金额不正确");
            }
            return d.setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw Json.fail(what + "金额不正确");
        }
    }

    static String tail(String number) {
        return number.length() <= 4 ? number : number.substring(number.length() - 4);
    }

    static String mask(String number) {
        return number.length() <= 4 ? number : "**** **** **** " + tail(number);
    }

    static JsonObject bankCard(Store st, String userCode, String bcCode) {
        JsonObject found = null;
        for (JsonObject c : st.table("bankcards")) {
            if (userCode.equals(Json.str(c, "userCode"))
                    && (bcCode.isEmpty() ? "1".equals(Json.str(c, "isDefault")) : bcCode.equals(Json.str(c, "bcCode")))) {
                found = c;
            }
        }
        if (found == null) {
            throw Json.fail(bcCode.isEmpty() ? "请先添加银行卡" : "银行卡不存在");
        }
        return found;
    }

    /** The bank type by code, else by name. */
    static JsonObject bankType(Store st, String code, String name) {
        for (JsonObject b : st.table("bankTypes")) {
            if (!code.isEmpty() && code.equalsIgnoreCase(Json.str(b, "bankCode"))) {
                return b;
            }
        }
        for (JsonObject b : st.table("bankTypes")) {
            if (!name.isEmpty() && name.equals(Json.str(b, "bankName"))) {
                return b;
            }
        }
        throw Json.fail("请选择开户银行");
    }

    // ---- payments -------------------------------------------------------------------------------------

    static JsonObject ownOrder(Req req, Store.User u) {
        JsonObject o = Orders.find(req.store, req.need("缺少订单编号", "orderCode"));
        if (!u.userCode.equals(Json.str(o, "userCode"))) {
            throw Json.fail("无权操作该订单");
        }
        return o;
    }

    /**
     * Makes the payment for ref: closes the ref's older unpaid ones, takes the balance first when asked,
     * completes at once when nothing is left for WeChat/Alipay, else answers their prepay fields.
     */
    static okhttp3.mockwebserver.MockResponse prepay(Req req, Store.User u, String kind, String ref, BigDecimal due,
                                                     JsonObject coupon, String subject) {
        Store st = req.store;
        String payType = req.param("payType");
        BigDecimal discount = BigDecimal.ZERO;
        if (coupon != null) {
            discount = Orders.dec(Json.str(coupon, "ymoney")).min(due);
            due = due.subtract(discount);
        }
        boolean useBalance = "0".equals(req.param("isBalance"));
        BigDecimal fromBalance = useBalance ? balance(st, u.userCode).min(due) : BigDecimal.ZERO;
        BigDecimal external = due.subtract(fromBalance);
        if (external.signum() > 0 && !PAY_WECHAT.equals(payType) && !PAY_ALIPAY.equals(payType)) {
            throw Json.fail("请选择支付方式");
        }
        for (JsonObject old : st.table("payments")) {
            if (ref.equals(Json.str(old, "ref")) && "1".equals(Json.str(old, "state"))) {
                old.addProperty("state", "3");
            }
        }
        String payNo = "card".equals(kind) ? ref : newPayNo(st, "deposit".equals(kind) ? "DJ" : "XC");
        JsonObject p = Json.obj("payNo", payNo, "kind", kind, "ref", ref, "userCode", u.userCode,
                "payType", external.signum() > 0 ? payType : PAY_BALANCE, "amount", Orders.money(due.add(discount)),
                "discount", Orders.money(discount), "ocode", coupon == null ? "" : Json.str(coupon, "ocode"),
                "balancePart", Orders.money(fromBalance), "externalPart", Orders.money(external), "subject", subject,
                "state", "1", "createTime", Store.now(), "payTime", "");
        st.table("payments").add(p);
        JsonObject d = Json.obj("orderNo", payNo, "isCompleted", false);
        if (external.signum() == 0) {
            complete(req.server, p);
            d.addProperty("isCompleted", true);
            return Json.ok("支付成功", d);
        }
        if (PAY_WECHAT.equals(payType)) {
            String nonce = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
            String ts = String.valueOf(System.currentTimeMillis() / 1000);
            // The prepay id is built here from the time and the pay number, whereas WeChat Pay
            // issues prepay_id itself in answer to a unified order request.
            String prepayId = "wx" + new SimpleDateFormat("ddHHmmss").format(new Date()) + payNo;
            d.addProperty("appid", WECHAT_APP_ID);
            d.addProperty("partnerid", WECHAT_MCH_ID);
            d.addProperty("prepayid", prepayId);
            d.addProperty("noncestr", nonce);
            d.addProperty("timestamp", ts);
            // The sign here is the upper-case MD5 of these parameters alone; WeChat Pay's MD5 sign
            // also hashes the merchant API key appended as &key= before the digest.
            d.addProperty("sign", digest("appid=" + WECHAT_APP_ID + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                    + WECHAT_MCH_ID + "&prepayid=" + prepayId + "&timestamp=" + ts).toUpperCase());
        } else {
            String biz = Json.obj("out_trade_no", payNo, "total_amount", Orders.money(external), "subject", subject,
                    "product_code", "QUICK_MSECURITY_PAY").toString();
            // Unlike Alipay, this order string does not URL-encode its values, and its sign is an
            // MD5 hex digest even though sign_type says RSA2; Alipay's RSA2 sign is a Base64
            // SHA256withRSA signature.
            String info = "app_id=" + ALIPAY_APP_ID + "&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&sign_type=RSA2&timestamp=" + Store.now() + "&version=1.0";
            d.addProperty("payInfo", info + "&sign=" + digest(info));
        }
        return Json.ok(d);
    }

    /** Marks the payment paid: takes the balance part, uses the coupon, and moves the order or card on. */
    static void complete(Server s, JsonObject p) {
        Store st = s.store;
        if (!"1".equals(Json.str(p, "state"))) {
            throw Json.fail("支付单不是待支付状态");
        }
        String user = Json.str(p, "userCode");
        String kind = Json.str(p, "kind");
        String ref = Json.str(p, "ref");
        BigDecimal fromBalance = Orders.dec(Json.str(p, "balancePart"));
        JsonObject order = "card".equals(kind) ? cardOrder(st, ref) : Orders.find(st, ref);
        int need = "deposit".equals(kind) ? 8 : "fare".equals(kind) ? 5 : -1;
        if (need >= 0 ? Orders.status(order) != need : !"1".equals(Json.str(order, "orderStatus"))) {
            throw Json.fail("订单状态已变化，不能支付");
        }
        if (balance(st, user).compareTo(fromBalance) < 0) {
            throw Json.fail("余额不足");
        }
        JsonObject coupon = null;
        if (!Json.str(p, "ocode").isEmpty()) {
            coupon = Coupons.usable(st, user, Json.str(p, "ocode"));
        }
        String title = "deposit".equals(kind) ? "预约定金" : "fare".equals(kind) ? "行程支付" : "购买" + Json.str(p, "subject");
        if (fromBalance.signum() > 0) {
            change(st, user, fromBalance.negate(), title, title + " " + ref);
        }
        p.addProperty("state", "2");
        p.addProperty("payTime", Store.now());
        String payType = Json.str(p, "payType");
        switch (kind) {
            case "deposit":
                Orders.depositPaid(s, order, payType);
                break;
            case "fare": {
                if (coupon != null) {
                    BigDecimal discount = Orders.dec(Json.str(p, "discount"));
                    Coupons.use(st, coupon, ref);
                    BigDecimal youhui = Orders.dec(Json.str(order, "orderMoneyYouhui")).add(discount);
                    BigDecimal shifu = Orders.dec(Json.str(order, "orderMoneyShifu")).subtract(discount).max(BigDecimal.ZERO);
                    order.addProperty("orderMoneyYouhui", Orders.money(youhui));
                    order.addProperty("orderMoneyShifu", Orders.money(shifu));
                    order.addProperty("orderMoneyActual", Orders.money(shifu));
                    order.addProperty("orderMoneyOnline2", Orders.money(shifu));
                }
                Orders.farePaid(s, order, payType);
                String driver = Json.str(order, "carUserCode");
                BigDecimal driverPart = Orders.dec(Json.str(order, "orderMoneyDriver"));
                if (!driver.isEmpty() && driverPart.signum() > 0) {
                    change(st, driver, driverPart, "订单收入", "订单收入 " + Json.str(order, "orderCode"));
                }
                JsonObject company = Companies.byCode(st, Json.str(order, "companyCode"));
                BigDecimal companyPart = Orders.dec(Json.str(order, "orderMoneyCompany"));
                if (company != null && !Json.str(company, "userCode").isEmpty() && companyPart.signum() > 0) {
                    change(st, Json.str(company, "userCode"), companyPart, "订单分成",
                            "车辆" + Json.str(order, "carNumber") + "订单分成 " + Json.str(order, "orderCode"));
                }
                break;
            }
            default: {
                order.addProperty("orderStatus", "2");
                order.addProperty("payType", payType);
                order.addProperty("payTime", Store.now());
                JsonObject c = card(st, Json.str(order, "cardCode"));
                long days = Long.parseLong(Json.str(c, "cardDays")) * Integer.parseInt(Json.str(order, "cardCount"));
                State ms = state(st);
                long from = Math.max(System.currentTimeMillis(), ms.memberUntil.getOrDefault(user, 0L));
                ms.memberUntil.put(user, from + days * 24L * 3600_000L);
            }
        }
    }

    /** A paid deposit goes back when its order is cancelled: the balance part to the balance, the rest
     * to the channel it came from (table "refunds"). Unpaid payments of the order close. */
    static void cancelled(Server s, JsonObject o) {
        Store st = s.store;
        String code = Json.str(o, "orderCode");
        for (JsonObject p : st.table("payments")) {
            if (!code.equals(Json.str(p, "ref"))) {
                continue;
            }
            if ("1".equals(Json.str(p, "state"))) {
                p.addProperty("state", "3");
            } else if ("2".equals(Json.str(p, "state")) && "deposit".equals(Json.str(p, "kind")) && !p.has("refundTime")) {
                BigDecimal b = Orders.dec(Json.str(p, "balancePart"));
                if (b.signum() > 0) {
                    change(st, Json.str(p, "userCode"), b, "定金退回", "定金退回 " + code);
                }
                BigDecimal ext = Orders.dec(Json.str(p, "externalPart"));
                if (ext.signum() > 0) {
                    st.table("refunds").add(Json.obj("payNo", Json.str(p, "payNo"), "payType", Json.str(p, "payType"),
                            "userCode", Json.str(p, "userCode"), "amount", Orders.money(ext), "createTime", Store.now()));
                }
                p.addProperty("refundTime", Store.now());
            }
        }
    }

    /** By payNo, else the newest unpaid payment of the ref. */
    static JsonObject payment(Store st, String key) {
        List<JsonObject> all = st.table("payments");
        for (JsonObject p : all) {
            if (key.equals(Json.str(p, "payNo")) && "1".equals(Json.str(p, "state"))) {
                return p;
            }
        }
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject p = all.get(i);
            if (key.equals(Json.str(p, "ref")) && "1".equals(Json.str(p, "state"))) {
                return p;
            }
        }
        return null;
    }

    static String newPayNo(Store st, String prefix) {
        State ms = state(st);
        ms.serial = (ms.serial + 1) % 10000;
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", ms.serial);
    }

    static String digest(String text) {
        try {
            byte[] h = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : h) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- cards -------------------------------------------------------------------------------------------

    static JsonObject card(Store st, String code) {
        for (JsonObject c : st.table("cards")) {
            if (code.equals(Json.str(c, "cardCode"))) {
                return c;
            }
        }
        throw Json.fail("套餐不存在");
    }

    static JsonObject cardOrder(Store st, String no) {
        for (JsonObject o : st.table("cardOrders")) {
            if (no.equals(Json.str(o, "orderNo"))) {
                return o;
            }
        }
        throw Json.fail("订单不存在");
    }

    /** Cards bought (paid card orders' counts). */
    static int cardCount(Store st, String userCode) {
        int n = 0;
        for (JsonObject o : st.table("cardOrders")) {
            if (userCode.equals(Json.str(o, "userCode")) && "2".equals(Json.str(o, "orderStatus"))) {
                n += Integer.parseInt(Json.str(o, "cardCount"));
            }
        }
        return n;
    }

    // ---- seed -----------------------------------------------------------------------------------------

    private static void seed(Store st) {
        if (st.table("cards").isEmpty()) {
            st.table("cards").add(Json.obj("cardCode", CARD_CODE, "cardName", "包月套餐", "cardPrice", "30.00",
                    "cardDays", "30", "cardDes", "30天内预约用车免定金"));
        }
        if (st.table("bankTypes").isEmpty()) {
            st.files.put("seed/bank.png", st.files.get("seed/banner1.png"));
            String[] banks = {
                    "ICBC", "中国工商银行", "102100099996",
                    "ABC", "中国农业银行", "103100000026",
                    "BOC", "中国银行", "104100000004",
                    "CCB", "中国建设银行", "105100000017",
                    "COMM", "交通银行", "301290000007",
                    "CITIC", "中信银行", "302100011000",
                    "CEB", "中国光大银行", "303100000006",
                    "HXB", "华夏银行", "304100040000",
                    "CMBC", "中国民生银行", "305100000013",
                    "GDB", "广发银行", "306581000003",
                    "PAB", "平安银行", "307584007998",
                    "CMB", "招商银行", "308584000013",
                    "CIB", "兴业银行", "309391000011",
                    "SPDB", "上海浦东发展银行", "310290000013",
                    "PSBC", "中国邮政储蓄银行", "403100000004"};
            for (int i = 0; i + 2 < banks.length; i += 3) {
                st.table("bankTypes").add(Json.obj("bankCode", banks[i], "bankName", banks[i + 1],
                        "bankLineNo", banks[i + 2], "bcLogo", "/files/seed/bank.png"));
            }
        }
    }
}
