// Stand-in for the shop servers' enterprise goods detail (see StandInServer), borrowed in its minimal form
// by the cart's branch: the goods and their batches seeded from seed.json ("goods"), the detail of a goods
// at a batch and the prices and stock of one batch.
package com.selnedex.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selnedex.standin.StandInServer.Fail;
import com.selnedex.standin.StandInServer.Req;

public class Catalog {
    private final Shop shop;

    Catalog(Shop shop, StandInServer server) {
        this.shop = shop;
        server.route("/product/detail", this::detail);
        server.route("/product/detail/batchId", this::batchDetail);
    }

    /** The goods of that id, or null. */
    public JSONObject goods(String goodsId) {
        for (Object row : shop.seed.getJSONArray("goods")) {
            if (((JSONObject) row).getString("goodsId").equals(goodsId)) {
                return (JSONObject) row;
            }
        }
        return null;
    }

    /** The batch of the goods with that id (the first one when the id is empty), or null. */
    public JSONObject batch(JSONObject goods, String batchId) {
        for (Object row : goods.getJSONArray("batches")) {
            if (batchId.isEmpty() || ((JSONObject) row).getString("batchId").equals(batchId)) {
                return (JSONObject) row;
            }
        }
        return null;
    }

    /** The store row of seed "stores" with that id (logo and name), or an empty one. */
    public JSONObject store(String firmId) {
        for (Object row : shop.seed.getJSONArray("stores")) {
            if (((JSONObject) row).getString("id").equals(firmId)) {
                return (JSONObject) row;
            }
        }
        return new JSONObject();
    }

    private JSONObject found(Req req) throws Fail {
        JSONObject goods = goods(req.str("goodsId"));
        JSONObject batch = goods == null ? null : batch(goods, req.str("batchId"));
        if (batch == null) {
            throw new Fail(Shop.ERROR, "商品不存在或已下架");
        }
        JSONObject answer = new JSONObject(true);
        answer.putAll(goods);
        answer.remove("batches");
        answer.putAll(batch);
        return answer;
    }

    private Object detail(Req req) throws Fail {
        JSONObject detail = found(req);
        JSONObject store = store(detail.getString("suppierFirmId"));
        JSONObject storeInfo = new JSONObject(true);
        storeInfo.put("firmId", detail.getString("suppierFirmId"));
        storeInfo.put("firmName", detail.getString("suppierFirmName"));
        storeInfo.put("storeName", detail.getString("suppierFirmName"));
        storeInfo.put("logoImg", store.getString("logoImg") == null ? "" : store.getString("logoImg"));
        for (String key : new String[]{"evalCount", "goodsCount", "sendCount", "freight"}) {
            storeInfo.put(key, "0");
        }
        for (String key : new String[]{"storeDeliveryStar", "storeServiceStar", "storeStar"}) {
            storeInfo.put(key, "5.0");
        }
        detail.put("storeInfo", storeInfo);
        detail.put("expireDate", detail.getString("effectTime"));
        detail.put("orderCount", "0");
        detail.put("quantityCount", "0");
        detail.put("orderList", new JSONArray());
        detail.put("recommendGoods", new JSONArray());
        detail.put("similarGoods", new JSONArray());
        return detail;
    }

    /** One batch: its prices and stock, and the goods' other batches. */
    private Object batchDetail(Req req) throws Fail {
        JSONObject batch = found(req);
        JSONArray others = new JSONArray();
        for (Object row : goods(req.str("goodsId")).getJSONArray("batches")) {
            if (!((JSONObject) row).getString("batchId").equals(batch.getString("batchId"))) {
                others.add(row);
            }
        }
        batch.put("batchList", others);
        return batch;
    }
}
