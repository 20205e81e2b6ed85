// Stand-in for the personal shop's store pages (see StandInServer): a pharmacy store's header with its
// followers, its home (promotion spaces, floors, announcement, licences), its floors' goods, activities,
// group buys and recommended goods, its online pharmacist; the stores and their goods are UserCatalog's
// ("userCatalog" in seed.json).
package com.selnedex.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selnedex.standin.StandInServer.Fail;
import com.selnedex.standin.StandInServer.Req;

public class UserStores {
    private final Shop shop;

    UserStores(Shop shop, StandInServer server) {
        this.shop = shop;
        server.route("/firm/shop/index", this::header);
        server.route("/firm/shop/index/rec", this::space);
        server.route("/firm/shop/index/floor", this::floors);
        server.route("/firm/shop/index/floorGoods", this::floorGoods);
        server.route("/news/mallNotice", this::notice);
        server.route("/firm/qc/infoIndex", req -> store(req).getJSONArray("licences"));
        server.route("/firm/shop/act/act", this::activities);
        server.route("/firm/shop/act/group", this::groups);
        server.route("/firm/shop/goods/recgoods", this::recommended);
        server.route("/common/customer/pharmacist", this::pharmacist);
    }

    private JSONObject store(Req req) throws Fail {
        JSONObject store = shop.userCatalog.stores.get(req.str("firmId"));
        if (store == null) {
            throw new Fail(Shop.ERROR, "店铺不存在");
        }
        return store;
    }

    /** The store's header (ShopInfo); its followers are the seeded count plus the accounts following it now. */
    private Object header(Req req) throws Fail {
        JSONObject store = store(req);
        int followers = store.getIntValue("collectionCount");
        for (String user : shop.collections.collected.keySet()) {
            if (shop.collections.has(user, Collections.FIRM, store.getString("shopId"))) {
                followers++;
            }
        }
        JSONObject answer = new JSONObject(true);
        answer.put("shopName", store.getString("shopName"));
        answer.put("logoImg", store.getString("logoImg"));
        answer.put("sellerLevel", store.getString("sellerLevel"));
        answer.put("collectionCount", followers);
        return answer;
    }

    /** A goods as a page item (UserAcInfo), with its group buy (groupVo) when it has one. */
    private JSONObject item(String goodsId) throws Fail {
        JSONObject g = shop.userCatalog.goods(goodsId);
        JSONObject item = UserCatalog.item(g);
        for (Object o : shop.seed.getJSONObject("userPromotions").getJSONArray("collages")) {
            JSONObject act = (JSONObject) o;
            if (goodsId.equals(act.getString("goodsId"))) {
                JSONObject group = new JSONObject(true);
                group.put("goodsId", goodsId);
                group.put("goodsPrice", g.getString("sellPrice"));
                group.put("groupPrice", act.getString("price"));
                group.put("joinNum", act.getString("goodsNum"));
                group.put("actEndDate", act.getString("endTime"));
                item.put("groupVo", group);
            }
        }
        return item;
    }

    /** A promotion space of the store's home: its goods. */
    private Object space(Req req) throws Fail {
        JSONArray items = new JSONArray();
        JSONArray ids = store(req).getJSONObject("spaces").getJSONArray(req.str("spaceCode"));
        for (Object id : ids == null ? new JSONArray() : ids) {
            items.add(item((String) id));
        }
        JSONObject answer = new JSONObject(true);
        answer.put("spaceName", "");
        answer.put("dataList", items);
        return answer;
    }

    /** The store's floors (StoreFloorInfo), each with its first four goods. */
    private Object floors(Req req) throws Fail {
        JSONObject store = store(req);
        JSONArray out = new JSONArray();
        for (Object o : store.getJSONArray("floors")) {
            JSONObject floor = (JSONObject) o;
            JSONArray content = new JSONArray();
            JSONArray ids = floor.getJSONArray("goodsIds");
            for (int i = 0; i < Math.min(4, ids.size()); i++) {
                content.add(item(ids.getString(i)));
            }
            JSONObject row = new JSONObject(true);
            row.put("firmId", store.getString("shopId"));
            row.put("layerId", floor.getString("layerId"));
            row.put("layerTitle", floor.getString("layerTitle"));
            row.put("layerContent", content);
            out.add(row);
        }
        return out;
    }

    /** All goods of one floor (catId is the floor's layerId). */
    private Object floorGoods(Req req) throws Fail {
        for (Object o : store(req).getJSONArray("floors")) {
            JSONObject floor = (JSONObject) o;
            if (floor.getString("layerId").equals(req.str("catId"))) {
                JSONArray items = new JSONArray();
                if ("1".equals(req.str("currentPage")) || req.str("currentPage").isEmpty()) {
                    for (Object id : floor.getJSONArray("goodsIds")) {
                        items.add(item((String) id));
                    }
                }
                return UserPromotions.page(items);
            }
        }
        throw new Fail(Shop.ERROR, "楼层不存在");
    }

    /** The store's announcement (NewInfo). */
    private Object notice(Req req) throws Fail {
        JSONObject store = store(req);
        JSONObject answer = new JSONObject(true);
        answer.put("newsId", store.getString("shopId"));
        answer.put("newsTitle", store.getString("shopName") + "公告");
        answer.put("newsContent", store.getString("notice"));
        answer.put("author", store.getString("shopName"));
        answer.put("createTime", "2026-12-01 09:00:00");
        for (String key : new String[]{"accessCount", "isRecmed", "isTop", "newsImg", "introduction"}) {
            answer.put(key, "");
        }
        return answer;
    }

    /** The activity zone's activities that hold goods of the store (UserActivtyInfo). */
    private Object activities(Req req) throws Fail {
        String firmId = store(req).getString("shopId");
        JSONArray rows = new JSONArray();
        for (Object o : shop.seed.getJSONObject("userCatalog").getJSONArray("activities")) {
            JSONObject act = (JSONObject) o;
            for (Object id : act.getJSONArray("goodsIds")) {
                if (firmId.equals(shop.userCatalog.goods((String) id).getString("sellerFirmId"))) {
                    JSONObject row = new JSONObject(true);
                    row.putAll(act);
                    row.remove("goodsIds");
                    rows.add(row);
                    break;
                }
            }
        }
        return UserPromotions.page(rows);
    }

    /** The group buys of the store's goods (UserActivtyInfo). */
    private Object groups(Req req) throws Fail {
        String firmId = store(req).getString("shopId");
        JSONArray rows = new JSONArray();
        for (Object o : shop.seed.getJSONObject("userPromotions").getJSONArray("collages")) {
            JSONObject act = (JSONObject) o;
            JSONObject g = shop.userCatalog.goods(act.getString("goodsId"));
            if (firmId.equals(g.getString("sellerFirmId"))) {
                JSONObject row = new JSONObject(true);
                row.put("id", act.getString("collageId"));
                row.put("actTitle", act.getString("title"));
                row.put("actPrice", act.getString("price"));
                row.put("actBtime", act.getString("startTime"));
                row.put("actEtime", act.getString("endTime"));
                row.put("joinNum", act.getString("goodsNum"));
                row.put("goodsId", g.getString("id"));
                row.put("goodsName", g.getString("goodsName"));
                row.put("goodsTitle", g.getString("goodsTitle"));
                row.put("goodsPrice", g.getString("sellPrice"));
                row.put("actImg", g.getString("goodsImg"));
                row.put("sellerFirmId", firmId);
                row.put("sellerFirmName", shop.userCatalog.stores.get(firmId).getString("shopName"));
                rows.add(row);
            }
        }
        return UserPromotions.page(rows);
    }

    /** The store's recommended goods, as list rows. */
    private Object recommended(Req req) throws Fail {
        JSONArray rows = new JSONArray();
        if ("1".equals(req.str("currentPage")) || req.str("currentPage").isEmpty()) {
            for (Object id : store(req).getJSONArray("recommend")) {
                rows.add(shop.userCatalog.row(shop.userCatalog.goods((String) id)));
            }
        }
        return UserPromotions.page(rows);
    }

    /** The store's online pharmacist (KefuDoctorInfo; the app names the store "frimId"), {} when it has none. */
    private Object pharmacist(Req req) throws Fail {
        JSONObject store = shop.userCatalog.stores.get(req.str("frimId"));
        if (store == null) {
            throw new Fail(Shop.ERROR, "店铺不存在");
        }
        JSONObject pharmacist = store.getJSONObject("pharmacist");
        return pharmacist == null ? new JSONObject() : pharmacist;
    }
}
