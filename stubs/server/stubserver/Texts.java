// Stand-in for the app's backend (stubs/server): banners, articles, dictionaries, settings, ledgers
// (listData2) and the company home figures (getindex), all answered from the Store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;

/** Routes of what the screens read: bannerbanner/bannerlist, viewText, getDictList, getSysKeyValue, listData2, getindex. */
final class Texts {
    private Texts() {
    }

    static void register(Server s) {
        // bannerbanner (no ccode: all) and bannerlist(ccode).
        s.on("GET api/cms/banner/list", req -> {
            String ccode = req.query("ccode");
            JsonArray a = new JsonArray();
            for (JsonObject b : req.store.banners) {
                if (ccode.isEmpty() || ccode.equals(Json.str(b, "ccode"))) {
                    JsonObject c = b.deepCopy();
                    c.addProperty("bimg", req.abs(Json.str(b, "bimg")));
                    a.add(c);
                }
            }
            return Json.ok(a);
        });

        s.on("GET api/cms/cmsText/viewText", req -> {
            JsonObject t = req.store.texts.get(req.query("tCode"));
            if (t == null) {
                throw Json.fail("文章不存在");
            }
            return Json.ok(t);
        });

        s.on("GET api/common/tools/getDictList", req -> {
            JsonArray a = new JsonArray();
            List<JsonObject> list = req.store.dicts.get(req.query("dictType"));
            if (list != null) {
                list.forEach(a::add);
            }
            return Json.ok(a);
        });

        // The value comes back in msg (MainDriverAct reads result.msg) and in data.
        s.on("GET api/common/tools/getSysKeyValue", req -> {
            String v = req.store.sysValues.get(req.query("word"));
            if (v == null) {
                throw Json.fail("配置不存在");
            }
            return Json.ok(req.abs(v), req.abs(v));
        });

        // A user's ledger for the ptCode (Store.PT_WALLET, Store.PT_POINTS), newest first.
        s.on("GET api/frame/scFrameUserVip/listData2", req -> {
            Store.User u = req.requireUser();
            List<JsonObject> rows = req.store.ledger(u.userCode, req.query("ptCode"));
            JsonArray list = new JsonArray();
            for (int i = rows.size() - 1; i >= 0; i--) {
                list.add(rows.get(i));
            }
            return Json.ok(Json.obj("account", Json.obj("ptCode", req.query("ptCode"), "list", list)));
        });

        // Company home: the company the user runs (table "companies", by userCode), its cars (table
        // "cars") and orders (table "orders", money in orderMoneyOnline), matched by companyCode.
        s.on("GET api/didi/company/get/index", req -> {
            Store st = req.store;
            Store.User u = req.requireUser();
            JsonObject company = null;
            for (JsonObject c : st.table("companies")) {
                if (u.userCode.equals(Json.str(c, "userCode"))) {
                    company = c;
                }
            }
            String companyCode = company == null ? null : Json.str(company, "companyCode");
            int cars = 0;
            int orders = 0;
            BigDecimal money = BigDecimal.ZERO;
            if (companyCode != null && !companyCode.isEmpty()) {
                for (JsonObject c : st.table("cars")) {
                    if (companyCode.equals(Json.str(c, "companyCode"))) {
                        cars++;
                    }
                }
                for (JsonObject o : st.table("orders")) {
                    if (companyCode.equals(Json.str(o, "companyCode"))) {
                        orders++;
                        try {
                            money = money.add(new BigDecimal(Json.str(o, "orderMoneyOnline")));
                        } catch (NumberFormatException ignored) {
                            // no amount yet
                        }
                    }
                }
            }
            return Json.ok(Json.obj("userPhoto", req.abs(u.userPhoto),
                    "companyName", company == null ? u.userName : Json.str(company, "companyName"),
                    "orderNumber", String.valueOf(orders), "moneySum", money.toPlainString(),
                    "carNumber", String.valueOf(cars), "date", Store.now()));
        });
    }
}
