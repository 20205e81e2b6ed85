// Stand-in for the shop servers' enterprise catalog (see StandInServer). BORROWED minimal version (issue 17's
// helper, for the herb pavilion): only the store list /firm/store, the seeded stores ("stores") each with its
// goods ("goods" rows by firmId), paged and filtered by firm name. The catalog owner's version replaces it.
package com.selnedex.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selnedex.standin.StandInServer.Req;

public class Catalog {
    private static final int PAGE_SIZE = 10;
    private final Shop shop;

    Catalog(Shop shop, StandInServer server) {
        this.shop = shop;
        server.route("/firm/store", this::stores);
    }

    /** A page of the stores whose name holds firmName, with their goods when isShowGoods is "1". */
    private Object stores(Req req) {
        JSONArray rows = new JSONArray();
        for (Object o : shop.seed.getJSONArray("stores")) {
            JSONObject store = (JSONObject) o;
            if (!store.getString("firmName").contains(req.str("firmName"))) {
                continue;
            }
            JSONObject row = new JSONObject(true);
            row.put("firmId", store.getString("id"));
            row.put("firmName", store.getString("firmName"));
            row.put("shopName", store.getString("firmName"));
            row.put("logoImg", store.getString("logoImg"));
            row.put("produceArea", store.getString("firmArea"));
            row.put("isCoupon", store.getString("isCoupon"));
            row.put("isPromotion", store.getString("isPromotion"));
            row.put("deliveryExplain", "");
            row.put("freight", "0.00");
            row.put("scopeList", new JSONArray());
            row.put("supplierScopeList", new JSONArray());
            JSONArray goods = new JSONArray();
            for (Object g : shop.seed.getJSONArray("goods")) {
                if ("1".equals(req.str("isShowGoods")) && store.getString("id").equals(((JSONObject) g).getString("firmId"))) {
                    goods.add(g);
                }
            }
            row.put("goodslist", goods);
            JSONObject statistics = new JSONObject(true);
            statistics.put("firmId", store.getString("id"));
            statistics.put("goodsCount", String.valueOf(goods.size()));
            statistics.put("coupon", store.getString("isCoupon"));
            statistics.put("evalCount", "0");
            statistics.put("sendCount", "0");
            row.put("statistics", statistics);
            rows.add(row);
        }
        int page = req.str("currentPage").isEmpty() ? 1 : Integer.parseInt(req.str("currentPage"));
        JSONObject answer = new JSONObject(true);
        answer.put("currentPage", String.valueOf(page));
        answer.put("pageData", rows.subList(Math.min(rows.size(), (page - 1) * PAGE_SIZE), Math.min(rows.size(), page * PAGE_SIZE)));
        answer.put("pageSize", String.valueOf(PAGE_SIZE));
        answer.put("totalPage", String.valueOf((rows.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        answer.put("totalRows", String.valueOf(rows.size()));
        return answer;
    }
}
