// Stand-in for the shop servers' enterprise coupons (see StandInServer): the coupons stores offer, seeded
// from seed.json ("coupons"; couponType "2" for the whole store, "1" for one goods), received once per
// account, listed as the account's own until an order uses them.
package com.selnedex.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selnedex.standin.StandInServer.Fail;
import com.selnedex.standin.StandInServer.Req;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Coupons {
    private final Shop shop;
    /** userId -> cashCouponId -> "0" received and unused, "1" used; in the order received. */
    public final Map<String, Map<String, String>> received = new ConcurrentHashMap<>();

    Coupons(Shop shop, StandInServer server) {
        this.shop = shop;
        server.route("/activity/coupons/store/item", req -> items(req, "2", Arrays.asList("")));
        server.route("/activity/coupons/goods/item", req -> items(req, "1", Arrays.asList(req.str("goodsId").split(","))));
        server.route("/activity/coupons/store/receive", this::receive);
        server.route("/activity/coupons/goods/receive", this::receive);
        server.route("/activity/coupons/mycoupon", this::mine);
    }

    public Map<String, String> of(String account) {
        return received.computeIfAbsent(account, k -> java.util.Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    /** The coupon of that id, or null. */
    public JSONObject coupon(String cashCouponId) {
        for (Object row : shop.seed.getJSONArray("coupons")) {
            if (((JSONObject) row).getString("cashCouponId").equals(cashCouponId)) {
                return (JSONObject) row;
            }
        }
        return null;
    }

    /** The coupons the store offers. */
    public List<JSONObject> offered(String firmId) {
        List<JSONObject> out = new ArrayList<>();
        for (Object row : shop.seed.getJSONArray("coupons")) {
            if (((JSONObject) row).getString("suppierFirmId").equals(firmId)) {
                out.add((JSONObject) row);
            }
        }
        return out;
    }

    /** The store's coupons of the type (store-wide: any goods; goods: of the goods listed); receive "1" once taken. */
    private Object items(Req req, String type, List<String> goodsIds) throws Fail {
        Map<String, String> mine = of(shop.account(req));
        JSONArray out = new JSONArray();
        for (Object row : shop.seed.getJSONArray("coupons")) {
            JSONObject coupon = (JSONObject) row;
            boolean store = type.equals("2") && coupon.getString("suppierFirmId").equals(req.str("firmId"));
            boolean goods = type.equals("1") && goodsIds.contains(coupon.getString("goodsId"));
            if (coupon.getString("couponType").equals(type) && (store || goods)) {
                JSONObject item = (JSONObject) coupon.clone();
                item.put("receive", mine.containsKey(coupon.getString("cashCouponId")) ? "1" : "2");
                out.add(item);
            }
        }
        return out;
    }

    private Object receive(Req req) throws Fail {
        Map<String, String> mine = of(shop.account(req));
        if (coupon(req.str("couponId")) == null) {
            throw new Fail(Shop.ERROR, "优惠券不存在");
        }
        if (mine.putIfAbsent(req.str("couponId"), "0") != null) {
            throw new Fail(Shop.ERROR, "您已领取过该优惠券");
        }
        return "";
    }

    /** The account's unused coupons, grouped by store. */
    private Object mine(Req req) throws Fail {
        Map<String, JSONObject> stores = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : of(shop.account(req)).entrySet()) {
            if (!entry.getValue().equals("0")) {
                continue;
            }
            JSONObject coupon = (JSONObject) coupon(entry.getKey()).clone();
            coupon.put("receive", "1");
            String firmId = coupon.getString("suppierFirmId");
            JSONObject store = stores.get(firmId);
            if (store == null) {
                JSONObject row = shop.catalog.store(firmId);
                store = new JSONObject(true);
                store.put("firmId", firmId);
                store.put("firmName", row.getString("firmName"));
                store.put("storeName", row.getString("firmName"));
                store.put("logo", row.getString("logoImg"));
                store.put("coupons", new JSONArray());
                stores.put(firmId, store);
            }
            store.getJSONArray("coupons").add(coupon);
        }
        JSONObject answer = new JSONObject(true);
        answer.put("currentPage", "1");
        answer.put("pageSize", "100");
        answer.put("totalPage", "1");
        answer.put("totalRows", String.valueOf(stores.size()));
        answer.put("pageData", new ArrayList<Object>(stores.values()));
        return answer;
    }

    /** The discount of the account's coupon on the store's order rows (a goods coupon: on its goods' price), used up when applied. */
    public java.math.BigDecimal use(String account, String cashCouponId, String firmId, JSONArray rows, boolean apply) throws Fail {
        JSONObject coupon = coupon(cashCouponId);
        if (coupon == null || !"0".equals(of(account).get(cashCouponId)) || !coupon.getString("suppierFirmId").equals(firmId)) {
            throw new Fail(Shop.ERROR, "优惠券不可用");
        }
        java.math.BigDecimal base = java.math.BigDecimal.ZERO;
        for (Object row : rows) {
            JSONObject line = (JSONObject) row;
            if (coupon.getString("couponType").equals("2") || line.getString("goodsId").equals(coupon.getString("goodsId"))) {
                base = base.add(coupon.getString("couponType").equals("2") ? line.getBigDecimal("money") : line.getBigDecimal("price"));
            }
        }
        if (base.compareTo(new java.math.BigDecimal(coupon.getString("requireAmount"))) <= 0) {
            throw new Fail(Shop.ERROR, "未达到优惠券使用门槛");
        }
        if (apply) {
            of(account).put(cashCouponId, "1");
        }
        return new java.math.BigDecimal(coupon.getString("discountAmount"));
    }
}
