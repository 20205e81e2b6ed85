// Stand-in for the personal side's coupon server (see StandInServer): the coupons the platform and the
// stores offer ("userCoupons" in seed.json: "offered" rows with class 1 platform, 2 store, 3 goods), the
// ones each account has received with their state (isconsume 1 unused, 2 used, 4 expired), and their use in
// an order; the coupons the home pop-up offers ("homeCoupons" in seed.json). What one request changes, later
// requests see.
package com.selnedex.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selnedex.standin.StandInServer.Fail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserCoupons {
    private final Shop shop;
    /** couponsId -> offered coupon. */
    public final Map<String, JSONObject> offered = new LinkedHashMap<>();
    /** userId -> received coupons (couponsId, isconsume, orderId). */
    public final Map<String, List<JSONObject>> received = new ConcurrentHashMap<>();
    /** The couponsIds the home pop-up offers while the account has not received them. */
    public final List<String> home = new ArrayList<>();

    UserCoupons(Shop shop, StandInServer server) {
        this.shop = shop;
        JSONObject seed = shop.seed.getJSONObject("userCoupons");
        for (Object row : seed.getJSONArray("offered")) {
            offered.put(((JSONObject) row).getString("couponsId"), (JSONObject) row);
        }
        JSONObject got = seed.getJSONObject("received");
        for (String user : got.keySet()) {
            List<JSONObject> rows = new ArrayList<>();
            for (Object row : got.getJSONArray(user)) {
                rows.add((JSONObject) row);
            }
            received.put(user, rows);
        }
        server.route("/activity/coupon/center/plat", req -> centre(req, "1"));
        server.route("/activity/coupon/center/store", req -> centre(req, "2"));
        server.route("/activity/coupon/center/goods", req -> centre(req, "3"));
        server.route("/activity/coupon/user/add", this::receive);
        server.route("/activity/coupon/user", this::mineByState);
        server.route("/activity/coupon/getCartcoup", this::cartCoupons);
        server.route("/activity/coupon/store/item", this::storeCoupons);
        server.route("/activity/coupon/couponsExtend", this::homeCoupons);
        home.addAll(shop.seed.getJSONObject("homeCoupons").getJSONArray("couponsIds").toJavaList(String.class));
    }

    /** Whether the account holds the coupon. */
    private boolean has(String user, String couponsId) {
        for (JSONObject got : mine(user)) {
            if (got.getString("couponsId").equals(couponsId)) {
                return true;
            }
        }
        return false;
    }

    /** The coupon as the centre and cart rows read it, with isReceive for the account. */
    private JSONObject row(JSONObject coupon, String user) {
        JSONObject row = new JSONObject(true);
        for (String key : new String[]{"couponsId", "discountAmount", "requireAmount", "useStartDate", "useEndDate", "firmName",
                "goodsId", "goodsName", "goodsImg1"}) {
            row.put(key, coupon.getString(key));
        }
        row.put("firmId", coupon.getString("firmId").isEmpty() ? "0" : coupon.getString("firmId"));
        row.put("couponsType", coupon.getString("couponsClass"));
        row.put("isReceive", has(user, coupon.getString("couponsId")) ? "1" : "0");
        row.put("isconsume", "1");
        row.put("orderId", "");
        row.put("goodsList", new JSONArray());
        return row;
    }

    /** A store row of coupons (PageData4 / PageData6 / PageData8 shapes). */
    private static JSONObject storeRow(JSONObject coupon) {
        JSONObject store = new JSONObject(true);
        store.put("firmId", coupon.getString("firmId").isEmpty() ? "0" : coupon.getString("firmId"));
        store.put("firmName", coupon.getString("firmName"));
        store.put("storeName", coupon.getString("firmName"));
        store.put("logo", "https://img.shop.example/stores/" + coupon.getString("firmId") + ".png");
        store.put("goodsList", new JSONArray());
        return store;
    }

    /** The offered coupons of one class that are still valid, for the coupon centre's tab. */
    private Object centre(StandInServer.Req req, String couponsClass) throws Fail {
        String user = shop.account(req);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject coupon : offered.values()) {
            if (!couponsClass.equals(coupon.getString("couponsClass")) || expired(coupon)) {
                continue;
            }
            JSONObject row = row(coupon, user);
            if ("2".equals(couponsClass)) {
                JSONObject store = storeRow(coupon);
                store.put("coupons", row);
                store.put("goodsCouponsList", new JSONArray());
                row = store;
            } else if ("3".equals(couponsClass)) {
                JSONObject store = storeRow(coupon);
                store.put("coupons", new JSONObject());
                store.put("goodsCouponsList", new JSONArray(java.util.Collections.singletonList(row)));
                row = store;
            }
            rows.add(row);
        }
        return UserOrders.page(rows, req);
    }

    /** Receives an offered, still valid coupon once. */
    private Object receive(StandInServer.Req req) throws Fail {
        String user = shop.account(req);
        JSONObject coupon = offered.get(req.str("couponsId"));
        if (coupon == null || expired(coupon)) {
            throw new Fail(Shop.ERROR, "优惠券已过期");
        }
        if (has(user, req.str("couponsId"))) {
            throw new Fail(Shop.ERROR, "您已领取过该优惠券");
        }
        JSONObject got = new JSONObject(true);
        got.put("couponsId", req.str("couponsId"));
        got.put("isconsume", "1");
        got.put("orderId", "");
        mine(user).add(got);
        return "";
    }

    /** My coupons of a class (0 all) and state (isConsume 1 unused, 2 used, 4 expired), by store. */
    private Object mineByState(StandInServer.Req req) throws Fail {
        String user = shop.account(req);
        Map<String, JSONObject> stores = new LinkedHashMap<>();
        for (JSONObject got : mine(user)) {
            JSONObject coupon = offered.get(got.getString("couponsId"));
            String state = "1".equals(got.getString("isconsume")) && expired(coupon)
                    ? "4" : got.getString("isconsume");
            String couponsClass = coupon.getString("couponsClass");
            boolean classOk = req.str("couponsClass").isEmpty() || "0".equals(req.str("couponsClass")) || req.str("couponsClass").equals(couponsClass);
            if (!classOk || !state.equals(req.str("isConsume"))) {
                continue;
            }
            JSONObject store = stores.get(coupon.getString("firmId") + couponsClass);
            if (store == null) {
                store = storeRow(coupon);
                store.put("couponsClass", couponsClass);
                store.put("isConsume", state);
                store.put("coupons", new JSONArray());
                store.put("couponsGoods", new JSONArray());
                stores.put(coupon.getString("firmId") + couponsClass, store);
            }
            JSONObject row = row(coupon, user);
            row.put("isconsume", state);
            row.put("orderId", got.getString("orderId"));
            store.getJSONArray("3".equals(couponsClass) ? "couponsGoods" : "coupons").add(row);
        }
        return UserOrders.page(new ArrayList<>(stores.values()), req);
    }

    /** The store's coupons and its goods' coupons (of the cart's goodsIds) that can still be received. */
    private Object cartCoupons(StandInServer.Req req) throws Fail {
        String user = shop.account(req);
        JSONArray firm = new JSONArray();
        JSONArray goods = new JSONArray();
        for (JSONObject coupon : offered.values()) {
            if (!req.str("firmId").equals(coupon.getString("firmId")) || expired(coupon)) {
                continue;
            }
            if ("2".equals(coupon.getString("couponsClass"))) {
                firm.add(row(coupon, user));
            } else if (Arrays.asList(req.str("goodsIds").split(",")).contains(coupon.getString("goodsId"))) {
                goods.add(row(coupon, user));
            }
        }
        JSONObject answer = new JSONObject(true);
        answer.put("coupfirmvo", firm);
        answer.put("coupGoodsvo", goods);
        answer.put("coupPlatvo", new JSONArray());
        return answer;
    }

    /** The store's coupons still valid, with isReceive for the account, for the store's home page. */
    private Object storeCoupons(StandInServer.Req req) throws Fail {
        String user = shop.account(req);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject coupon : offered.values()) {
            if ("2".equals(coupon.getString("couponsClass")) && req.str("firmId").equals(coupon.getString("firmId"))
                    && !expired(coupon)) {
                rows.add(row(coupon, user));
            }
        }
        return UserOrders.page(rows, req);
    }

    /** The home pop-up (HomeCouponsInfo): its coupons the signed-in account has not received, alert "1" when any. */
    private Object homeCoupons(StandInServer.Req req) {
        String user = shop.tokens.get(req.header("token"));
        JSONArray coupons = new JSONArray();
        for (String id : home) {
            if (user != null && !has(user, id)) {
                JSONObject coupon = offered.get(id);
                JSONObject row = new JSONObject(true);
                for (String key : new String[]{"couponsId", "discountAmount", "requireAmount", "firmName", "goodsName"}) {
                    row.put(key, coupon.getString(key));
                }
                row.put("couponsClass", coupon.getIntValue("couponsClass"));
                coupons.add(row);
            }
        }
        JSONObject answer = new JSONObject(true);
        answer.put("alert", coupons.isEmpty() ? "0" : "1");
        answer.put("coupons", coupons);
        return answer;
    }

    /** The goods detail's coupon line: the first valid coupon of its store or of the goods, else "". */
    String tips(String firmId, String goodsId) {
        for (JSONObject c : offered.values()) {
            boolean mine = "2".equals(c.getString("couponsClass")) ? firmId.equals(c.getString("firmId")) : goodsId.equals(c.getString("goodsId"));
            if (mine && !expired(c)) {
                return "满" + c.getString("requireAmount") + "减" + c.getString("discountAmount");
            }
        }
        return "";
    }

    /** Past its last day of use. */
    private static boolean expired(JSONObject coupon) {
        return coupon.getString("useEndDate").compareTo(UserOrders.now().substring(0, 10)) < 0;
    }

    List<JSONObject> mine(String user) {
        return received.computeIfAbsent(user, k -> new ArrayList<>());
    }

    /** Whether the store offers coupons. */
    boolean offered(String firmId) {
        for (JSONObject c : offered.values()) {
            if (firmId.equals(c.getString("firmId"))) {
                return true;
            }
        }
        return false;
    }

    /** Whether the coupon applies to a store's part of an order of the given goods total. */
    private boolean fits(JSONObject coupon, String firmId, BigDecimal total) {
        boolean store = "1".equals(coupon.getString("couponsClass")) || firmId.equals(coupon.getString("firmId"));
        return store && total.compareTo(new BigDecimal(coupon.getString("requireAmount"))) >= 0;
    }

    /** The received, unused coupons that fit the store's part, as CouponBean rows. */
    JSONArray usable(String user, String firmId, BigDecimal total) {
        JSONArray out = new JSONArray();
        for (JSONObject got : mine(user)) {
            JSONObject coupon = offered.get(got.getString("couponsId"));
            if ("1".equals(got.getString("isconsume")) && fits(coupon, firmId, total)) {
                JSONObject bean = new JSONObject(true);
                for (String key : new String[]{"couponsId", "couponsClass", "goodsId", "discountAmount", "requireAmount",
                        "useStartDate", "useEndDate"}) {
                    bean.put(key, coupon.getString(key));
                }
                bean.put("isSelected", false);
                bean.put("isCanUse", false);
                out.add(bean);
            }
        }
        return out;
    }

    /** Marks the chosen coupons used for the order and returns their discount; each must be usable. */
    BigDecimal use(String user, List<String> ids, String firmId, BigDecimal total) throws Fail {
        BigDecimal discount = BigDecimal.ZERO;
        List<JSONObject> using = new ArrayList<>();
        for (String id : ids) {
            JSONObject got = null;
            for (JSONObject g : mine(user)) {
                if (g.getString("couponsId").equals(id) && "1".equals(g.getString("isconsume"))) {
                    got = g;
                }
            }
            JSONObject coupon = offered.get(id);
            if (got == null || !fits(coupon, firmId, total)) {
                throw new Fail(Shop.ERROR, "优惠券不可用");
            }
            using.add(got);
            discount = discount.add(new BigDecimal(coupon.getString("discountAmount")));
        }
        for (JSONObject got : using) {
            got.put("isconsume", "2");
        }
        return discount.min(total).setScale(2);
    }
}
