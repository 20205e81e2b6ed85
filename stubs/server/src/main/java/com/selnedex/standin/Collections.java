// Stand-in for the shop servers' collections of both sides (see StandInServer): per account the favourite
// goods, the followed stores and the browsing footprints, seeded from seed.json ("collections"). Both sides
// keep ids: the enterprise side shows the catalog's goods and stores (Catalog), the personal side those of the
// personal catalog (UserCatalog). Viewing a goods detail of either side leaves a footprint. The mine tabs of
// both sides count these lists (count).
package com.selnedex.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selnedex.standin.StandInServer.Fail;
import com.selnedex.standin.StandInServer.Req;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps each account's favourites, follows and footprints in two in-memory maps of synchronized
 * lists, filled from the seed in the constructor, which then registers its routes on the server.
 * Favourites and follows share one list per account, told apart by the type field, and new entries
 * go to its front, so the lists read newest first. Collection ids and footprint ids come from one
 * counter that starts after 100, so no two entries share an id. Each route looks up the account
 * through the shop and passes the filtered list and a row builder to the catalog's pager.
 */
public class Collections {
    static final String GOODS = "1";
    static final String FIRM = "2";
    private final Shop shop;
    private final AtomicInteger ids = new AtomicInteger(100);
    /** account -> favourites and follows: collectionId, type (1 goods, 2 store), objectId. */
    public final Map<String, List<JSONObject>> collected = new ConcurrentHashMap<>();
    /** account -> footprints, newest first: accessId, goodsId, accessDate. */
    public final Map<String, List<JSONObject>> accesses = new ConcurrentHashMap<>();

    Collections(Shop shop, StandInServer server) {
        this.shop = shop;
        JSONObject seed = shop.seed.getJSONObject("collections");
        for (String account : seed.keySet()) {
            JSONObject lists = seed.getJSONObject(account);
            for (Object goods : lists.getJSONArray("goods")) {
                add(account, GOODS, goods);
            }
            for (Object firm : lists.getJSONArray("firms")) {
                add(account, FIRM, firm);
            }
            for (Object access : lists.getJSONArray("accesses")) {
                JSONObject a = (JSONObject) access;
                footprints(account).add(footprint(a.getString("goodsId"), a.getString("accessDate")));
            }
        }
        // enterprise
        server.route("/account/collection/check", req -> find(shop.account(req), req.str("infoId")) == null ? "1" : "2");
        server.route("/account/collection/add", this::addByInfoId);
        server.route("/account/collection/remove/info", this::removeByInfoId);
        server.route("/account/collection", req -> firmGoods(req));
        server.route("/account/collection/firm", req -> Catalog.page(of(shop.account(req), FIRM, ""), req, this::firmStoreRow));
        server.route("/account/collection/remove", this::remove);
        server.route("/account/accesses", req -> Catalog.page(footprints(shop.account(req)), req, this::firmTrackRow));
        server.route("/account/accesses/remove", req -> removeAccesses(shop.account(req), req.str("accessId")));
        // personal
        server.route("/account/collection/account/collection/goods", req -> userGoods(req));
        server.route("/account/collection/account/collection/firm", req -> Catalog.page(of(shop.account(req), FIRM, ""), req, this::userStoreRow));
        server.route("/account/collection/account/collection/add", this::userAdd);
        server.route("/account/collection/account/collection/addAll", this::userAddAll);
        server.route("/account/collection/account/collection/iscollection", req -> find(shop.account(req), req.str("objectId")) == null ? "0" : "1");
        server.route("/account/collection/account/accesses", this::userAccesses);
        server.route("/account/collection/account/accesses/remove", req -> removeAccesses(shop.account(req), req.str("accessIds")));
    }

    private List<JSONObject> entries(String account) {
        return collected.computeIfAbsent(account, a -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    private List<JSONObject> footprints(String account) {
        return accesses.computeIfAbsent(account, a -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    /** Adds a favourite (type 1) or follow (type 2) of the goods or store id. */
    private JSONObject add(String account, String type, Object id) {
        JSONObject entry = new JSONObject(true);
        entry.put("collectionId", String.valueOf(ids.incrementAndGet()));
        entry.put("type", type);
        entry.put("objectId", id.toString());
        entries(account).add(0, entry);
        return entry;
    }

    /** Whether the account keeps the object as a favourite (type 1) or follow (type 2). */
    public boolean has(String account, String type, String objectId) {
        JSONObject entry = find(account, objectId);
        return entry != null && entry.getString("type").equals(type);
    }

    private JSONObject find(String account, String objectId) {
        synchronized (entries(account)) {
            for (JSONObject entry : entries(account)) {
                if (entry.getString("objectId").equals(objectId)) {
                    return entry;
                }
            }
        }
        return null;
    }

    private List<JSONObject> of(String account, String type, String goodsName) {
        List<JSONObject> out = new ArrayList<>();
        synchronized (entries(account)) {
            for (JSONObject entry : entries(account)) {
                if (entry.getString("type").equals(type) && (goodsName.isEmpty() || name(entry).contains(goodsName))) {
                    out.add(entry);
                }
            }
        }
        return out;
    }

    private String name(JSONObject entry) {
        return shop.catalog.goods(entry.getString("objectId")).getString("goodsName");
    }

    /** The mine tab's figures of the account, as its lists show them: favourite goods, followed stores, footprints. */
    public void count(String account, JSONObject figures) {
        figures.put("favorite", String.valueOf(of(account, GOODS, "").size()));
        figures.put("storeNum", String.valueOf(of(account, FIRM, "").size()));
        figures.put("browsingNum", String.valueOf(footprints(account).size()));
    }

    /** Leaves (or renews) the account's footprint of the goods. */
    public void visit(String account, String goodsId) {
        List<JSONObject> list = footprints(account);
        synchronized (list) {
            list.removeIf(a -> a.getString("goodsId").equals(goodsId));
            list.add(0, footprint(goodsId, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
        }
    }

    private JSONObject footprint(String goodsId, String date) {
        JSONObject a = new JSONObject(true);
        a.put("accessId", String.valueOf(ids.incrementAndGet()));
        a.put("goodsId", goodsId);
        a.put("accessDate", date);
        return a;
    }

    // ---- enterprise: the ids name catalog goods and stores

    /** infoId: one id, or several comma-separated (the cart's lines), of which those not kept yet are added. */
    private Object addByInfoId(Req req) throws Fail {
        String account = shop.account(req);
        String[] infoIds = req.str("infoId").split(",");
        for (String infoId : infoIds) {
            String type = shop.catalog.store(infoId) != null ? FIRM : shop.catalog.goods(infoId) != null ? GOODS : null;
            if (type == null) {
                throw new Fail(Shop.ERROR, "收藏的对象不存在");
            }
            if (find(account, infoId) == null) {
                add(account, type, infoId);
            } else if (infoIds.length == 1) {
                throw new Fail(Shop.ERROR, type.equals(FIRM) ? "已关注该店铺" : "已收藏该商品");
            }
        }
        return "";
    }

    private Object removeByInfoId(Req req) throws Fail {
        String account = shop.account(req);
        JSONObject entry = find(account, req.str("infoId"));
        if (entry == null) {
            throw new Fail(Shop.ERROR, "未收藏");
        }
        entries(account).remove(entry);
        return "";
    }

    private Object firmGoods(Req req) throws Fail {
        return Catalog.page(of(shop.account(req), GOODS, req.str("goodsName")), req, entry -> {
            JSONObject g = shop.catalog.goods(entry.getString("objectId"));
            JSONObject row = new JSONObject(true);
            row.put("collectionId", entry.getString("collectionId"));
            for (String key : new String[] {"goodsId", "goodsImg", "goodsName", "manufactory", "suppierFirmId", "suppierFirmName",
                    "wholePrice", "zeroPrice"}) {
                row.put(key, g.getString(key));
            }
            row.put("check", false);
            row.put("saleType", g.getString("isPromotion").equals("1") ? "1" : "0");
            row.put("saleTypeCN", g.getString("isPromotion").equals("1") ? "促销" : "");
            return row;
        });
    }

    private JSONObject firmStoreRow(JSONObject entry) {
        JSONObject store = shop.catalog.store(entry.getString("objectId"));
        JSONObject row = new JSONObject(true);
        row.put("collectionId", entry.getString("collectionId"));
        row.put("objectId", entry.getString("objectId"));
        row.put("firmName", store.getString("firmName"));
        row.put("logoImg", store.getString("logoImg"));
        row.put("check", false);
        JSONArray goods = new JSONArray();
        for (Object g : shop.seed.getJSONArray("goods")) {
            JSONObject one = (JSONObject) g;
            if (one.getString("suppierFirmId").equals(store.getString("id"))) {
                JSONObject small = new JSONObject(true);
                small.put("goodsId", one.getString("goodsId"));
                small.put("goodsImg", one.getString("goodsImg"));
                small.put("goodsName", one.getString("goodsName"));
                small.put("price", one.getString("zeroPrice"));
                goods.add(small);
            }
        }
        row.put("goods", goods);
        try {
            row.put("statistics", shop.catalog.statistics(store));
        } catch (Fail f) {
            throw new IllegalStateException(f);
        }
        return row;
    }

    private JSONObject firmTrackRow(JSONObject access) {
        JSONObject g = shop.catalog.goods(access.getString("goodsId"));
        JSONObject row = new JSONObject(true);
        row.put("accessDate", access.getString("accessDate"));
        row.put("accessId", access.getString("accessId"));
        for (String key : new String[] {"certifiNum", "goodsId", "goodsImg", "goodsName", "manufactory", "packingSpec", "wholePrice", "zeroPrice"}) {
            row.put(key, g.getString(key));
        }
        row.put("frimName", g.getString("suppierFirmName"));
        row.put("totalSales", shop.catalog.listRow(g).getString("batchTotalSale"));
        return row;
    }

    /** Removes favourites or follows: enterprise by "collectionId" (a list), personal by "id" (object ids, comma separated). */
    private Object remove(Req req) throws Fail {
        String account = shop.account(req);
        List<String> gone = new ArrayList<>();
        JSONArray collectionIds = req.params.get("collectionId") instanceof JSONArray ? req.params.getJSONArray("collectionId") : null;
        if (collectionIds != null) {
            for (Object id : collectionIds) {
                gone.add(id.toString());
            }
        } else {
            for (String id : req.str("id").split(",")) {
                if (!id.isEmpty()) {
                    gone.add(id);
                }
            }
        }
        if (gone.isEmpty()) {
            throw new Fail(Shop.ERROR, "请选择数据");
        }
        String key = collectionIds != null ? "collectionId" : "objectId";
        entries(account).removeIf(entry -> gone.contains(entry.getString(key)));
        return "";
    }

    private Object removeAccesses(String account, String accessIds) throws Fail {
        List<String> gone = java.util.Arrays.asList(accessIds.split(","));
        if (!footprints(account).removeIf(a -> gone.contains(a.getString("accessId")))) {
            throw new Fail(Shop.ERROR, "足迹不存在");
        }
        return "";
    }

    // ---- personal: the ids name goods and stores of the personal catalog (UserCatalog)

    /** A personal goods as the favourites and footprints show it (PageData). */
    private JSONObject userGoodsRow(String goodsId) {
        JSONObject row = shop.userCatalog.row(shop.userCatalog.goods.get(goodsId));
        row.put("goodsImg1", row.getString("goodsImg"));
        row.put("goodsTagNameList", row.getString("frontClassName"));
        row.put("goodsCouponsBean", new JSONObject());
        return row;
    }

    private JSONObject userStoreRow(JSONObject entry) {
        JSONObject store = shop.userCatalog.stores.get(entry.getString("objectId"));
        JSONObject row = new JSONObject(true);
        row.put("collectionId", entry.getString("collectionId"));
        row.put("objectId", entry.getString("objectId"));
        row.put("firmName", store.getString("shopName"));
        row.put("logoImg", store.getString("logoImg"));
        row.put("goodsPrice", "");
        row.put("firmCollectionClassId", "");
        return row;
    }

    private Object userGoods(Req req) throws Fail {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject entry : of(shop.account(req), GOODS, "")) {
            JSONObject row = userGoodsRow(entry.getString("objectId"));
            if (row.getString("goodsName").contains(req.str("goodsName"))) {
                rows.add(row.fluentPut("collectionId", entry.getString("collectionId")));
            }
        }
        return Catalog.page(rows, req, row -> row);
    }

    /** A favourite goods (collectionType 1) or a followed store (2) of the personal catalog. */
    private Object userAdd(Req req) throws Fail {
        String account = shop.account(req);
        String type = req.str("collectionType");
        String objectId = req.str("objectId");
        if (objectId.isEmpty() || !(type.equals(GOODS) || type.equals(FIRM))) {
            throw new Fail(Shop.ERROR, "参数错误");
        }
        if (type.equals(GOODS)) {
            shop.userCatalog.goods(objectId);
        } else if (!shop.userCatalog.stores.containsKey(objectId)) {
            throw new Fail(Shop.ERROR, "店铺不存在");
        }
        if (find(account, objectId) != null) {
            throw new Fail(Shop.ERROR, type.equals(FIRM) ? "已关注该店铺" : "已收藏该商品");
        }
        add(account, type, objectId);
        return "";
    }

    /** Adds the goods of "objectIds" (comma-separated, from the cart) that are not favourites yet. */
    private Object userAddAll(Req req) throws Fail {
        String account = shop.account(req);
        for (String id : req.str("objectIds").split(",")) {
            if (!id.isEmpty() && find(account, id) == null) {
                add(account, GOODS, shop.userCatalog.goods(id).getString("id"));
            }
        }
        return "";
    }

    /** The footprints by day, a page of days. */
    private Object userAccesses(Req req) throws Fail {
        Map<String, JSONArray> days = new LinkedHashMap<>();
        synchronized (footprints(shop.account(req))) {
            for (JSONObject a : footprints(shop.account(req))) {
                if (shop.userCatalog.goods.containsKey(a.getString("goodsId"))) {
                    JSONObject row = userGoodsRow(a.getString("goodsId")).fluentPut("accessId", a.getString("accessId"))
                            .fluentPut("accessDate", a.getString("accessDate"));
                    days.computeIfAbsent(a.getString("accessDate").substring(0, 10), d -> new JSONArray()).add(row);
                }
            }
        }
        List<JSONObject> rows = new ArrayList<>();
        days.forEach((day, list) -> rows.add(new JSONObject(true).fluentPut("accessDate", day).fluentPut("accessList", list)));
        return Catalog.page(rows, req, row -> row);
    }
}
