// Stand-in for the personal side's coupon server (see StandInServer): the coupons the platform and the
// stores offer ("userCoupons" in seed.json: "offered" rows with class 1 platform, 2 store, 3 goods), the
// ones each account has received with their state (isconsume 1 unused, 2 used, 4 expired), and their use in
// an order. What one request changes, later requests see.
package com.selnedex.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selnedex.standin.StandInServer.Fail;

import java.math.BigDecimal;
import java.util.ArrayList;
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
