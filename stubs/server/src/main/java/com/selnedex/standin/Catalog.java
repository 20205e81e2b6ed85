// Stand-in for the shop servers' enterprise catalog (see StandInServer): goods categories, goods with their
// batches, prices, stock and purchase records, the goods list with its filters (category, name, module,
// promotion, factory, spec, store) and sorts, search keywords, and the stores with their business scope,
// qualifications, delivery terms and evaluations. Seeded from seed.json ("categories", "goods", "stores",
// "scopes"). Viewing a goods detail signed in leaves a footprint (Collections).
package com.selnedex.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selnedex.standin.StandInServer.Fail;
import com.selnedex.standin.StandInServer.Req;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Catalog {
    static final int PAGE_SIZE = 10;
    private final Shop shop;

    Catalog(Shop shop, StandInServer server) {
        this.shop = shop;
        server.route("/common/goodsCat", this::categories);
        server.route("/product", req -> page(sorted(filter(req), req.str("sort")), req, this::listRow));
        server.route("/product/factory", req -> facets(req, "manufactory", "factoryName", null));
        server.route("/product/specs", req -> facets(req, "packingSpec", "specs", "valueCount"));
        server.route("/product/firm", req -> facets(req, "suppierFirmId", "suppierFirmId", "valueCount"));
        server.route("/product/keyword", this::keywords);
        server.route("/product/detail", this::detail);
        server.route("/product/detail/batchId", this::batch);
        server.route("/firm/store/keyword", this::storeKeywords);
        server.route("/firm/store", this::stores);
        server.route("/common/scopes", req -> rows("scopes", row -> row.put("mselect", false)));
        server.route("/firm/store/detail", this::storeDetail);
        server.route("/firm/store/goods", req -> page(goodsOf(store(req.str("firmId"))), req, this::listRow));
        server.route("/firm/store/evaluateCount", this::evaluateCount);
        server.route("/firm/store/evaluate", this::evaluations);
    }

    interface Shape {
        JSONObject of(JSONObject row);
    }

    private JSONArray rows(String key, java.util.function.Consumer<JSONObject> change) {
        JSONArray out = new JSONArray();
        for (Object row : shop.seed.getJSONArray(key)) {
            JSONObject copy = (JSONObject) ((JSONObject) row).clone();
            change.accept(copy);
            out.add(copy);
        }
        return out;
    }

    /** The goods of the id, or null. */
    public JSONObject goods(String goodsId) {
        for (Object row : shop.seed.getJSONArray("goods")) {
            if (((JSONObject) row).getString("goodsId").equals(goodsId)) {
                return (JSONObject) row;
            }
        }
        return null;
    }

    /** The store of the firm id, or null. */
    public JSONObject store(String firmId) {
        for (Object row : shop.seed.getJSONArray("stores")) {
            if (((JSONObject) row).getString("id").equals(firmId)) {
                return (JSONObject) row;
            }
        }
        return null;
    }

    private List<JSONObject> goodsOf(JSONObject store) throws Fail {
        if (store == null) {
            throw new Fail(Shop.ERROR, "店铺不存在");
        }
        List<JSONObject> out = new ArrayList<>();
        for (Object row : shop.seed.getJSONArray("goods")) {
            if (((JSONObject) row).getString("suppierFirmId").equals(store.getString("id"))) {
                out.add((JSONObject) row);
            }
        }
        return out;
    }

    /** One page of the rows in the list shape ("currentPage" past the last page answers the last, empty). */
    static JSONObject page(List<JSONObject> all, Req req, Shape shape) {
        int total = (all.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        int asked = req.str("currentPage").isEmpty() ? 1 : Math.max(1, Integer.parseInt(req.str("currentPage")));
        JSONArray rows = new JSONArray();
        for (int i = (asked - 1) * PAGE_SIZE; i < Math.min(all.size(), asked * PAGE_SIZE); i++) {
            rows.add(shape.of(all.get(i)));
        }
        JSONObject page = new JSONObject(true);
        page.put("currentPage", String.valueOf(asked > total ? Math.max(total, 1) : asked));
        page.put("pageData", rows);
        page.put("pageSize", String.valueOf(PAGE_SIZE));
        page.put("totalPage", String.valueOf(total));
        page.put("totalRows", String.valueOf(all.size()));
        return page;
    }

    private static List<String> list(String commaSeparated) {
        List<String> out = new ArrayList<>();
        for (String s : commaSeparated.split(",")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    /** Whether the category id lies in one of the ids of the list (a top category holds its sons). */
    private static boolean inCategories(String catId, List<String> catIds) {
        return catIds.isEmpty() || catIds.stream().anyMatch(c -> catId.startsWith(c) || c.equals("0"));
    }

    /** The category tree (three levels), or the top categories the list names (or holds a son of). */
    private Object categories(Req req) {
        List<String> asked = list(req.str("catIds"));
        JSONArray out = new JSONArray();
        for (Object t : shop.seed.getJSONArray("categories")) {
            JSONObject top = (JSONObject) t;
            if (!asked.isEmpty() && !asked.contains("0") && asked.stream().noneMatch(c -> c.startsWith(top.getString("catId")))) {
                continue;
            }
            out.add(category(top, "0"));
        }
        return out;
    }

    private JSONObject category(JSONObject cat, String parent) {
        JSONObject out = new JSONObject(true);
        out.put("catId", cat.getString("catId"));
        out.put("catName", cat.getString("catName"));
        out.put("catPic", cat.getString("catPic"));
        long count = shop.seed.getJSONArray("goods").stream()
                .filter(g -> ((JSONObject) g).getString("catId").startsWith(cat.getString("catId"))).count();
        out.put("goodsNum", String.valueOf(count));
        out.put("pcatId", parent);
        out.put("pCatId", parent);
        out.put("mselect", false);
        JSONArray sons = new JSONArray();
        for (Object son : cat.getJSONArray("son")) {
            sons.add(category((JSONObject) son, cat.getString("catId")));
        }
        out.put("son", sons);
        return out;
    }

    /**
     * The goods the list parameters ask for: category ids, name, module ("entrance": 1 controlled sales,
     * 2 tenders, 4 promotions, 3 hot and new: all), promotion, factories, specs, stores and prodType (1:
     * herbs only). Parameters named in "skip" are left out (the facets count over the other filters).
     */
    private List<JSONObject> filter(Req req, String... skip) {
        List<String> skipped = Arrays.asList(skip);
        List<String> catIds = list(req.str("catIds"));
        String name = req.str("goodsName");
        String entrance = req.str("entrance");
        List<Predicate<JSONObject>> rules = new ArrayList<>();
        rules.add(g -> inCategories(g.getString("catId"), catIds));
        rules.add(g -> g.getString("goodsName").contains(name) || g.getString("manufactory").contains(name));
        rules.add(g -> !entrance.equals("1") || g.getString("isCtrlSale").equals("1"));
        rules.add(g -> !entrance.equals("2") || g.getString("isTender").equals("1"));
        rules.add(g -> !entrance.equals("4") || g.getString("isPromotion").equals("1"));
        rules.add(g -> !req.str("prodType").equals("1") || g.getString("isZyc").equals("1"));
        rules.add(g -> !req.str("isPromotion").equals("1") || g.getString("isPromotion").equals("1"));
        rules.add(g -> !req.str("isCoupon").equals("1") || g.getString("isCoupon").equals("1"));
        for (String[] f : new String[][] {{"manufactory", "manufactory"}, {"packingSpec", "packingSpec"}, {"suppierFirmId", "suppierFirmId"}}) {
            List<String> wanted = list(req.str(f[0]));
            if (!skipped.contains(f[0])) {
                rules.add(g -> wanted.isEmpty() || wanted.contains(g.getString(f[1])));
            }
        }
        List<JSONObject> out = new ArrayList<>();
        for (Object row : shop.seed.getJSONArray("goods")) {
            JSONObject g = (JSONObject) row;
            if (rules.stream().allMatch(rule -> rule.test(g))) {
                out.add(g);
            }
        }
        return out;
    }

    /** Sort "" as listed, "1" by sales, "2" price high to low, "3" low to high. */
    private List<JSONObject> sorted(List<JSONObject> goods, String sort) {
        Comparator<JSONObject> price = Comparator.comparingDouble(g -> g.getDoubleValue("zeroPrice"));
        switch (sort) {
            case "1":
                goods.sort(Comparator.comparingInt(this::sales).reversed());
                break;
            case "2":
                goods.sort(price.reversed());
                break;
            case "3":
                goods.sort(price);
                break;
            default:
        }
        return goods;
    }

    private int sales(JSONObject goods) {
        return goods.getJSONArray("batches").stream().mapToInt(b -> ((JSONObject) b).getIntValue("sales")).sum();
    }

    private JSONObject firstBatch(JSONObject goods) {
        return goods.getJSONArray("batches").getJSONObject(0);
    }

    /** A goods row of the lists (search results, module lists, store goods). */
    JSONObject listRow(JSONObject g) {
        JSONObject row = new JSONObject(true);
        for (String key : new String[] {"actTitle", "goodsId", "goodsImg", "goodsName", "isBasicMedc", "isCoupon", "isCtrlSale",
                "isPromotion", "manufactory", "manufactoryAbbr", "packingSpec", "sellType", "suppierFirmId", "suppierFirmName",
                "wholePrice", "zeroPrice"}) {
            row.put(key, g.getString(key));
        }
        row.put("batchId", firstBatch(g).getString("batchId"));
        row.put("batchNum", firstBatch(g).getString("batchNum"));
        row.put("batchTotalSale", String.valueOf(sales(g)));
        row.put("defaultImg", g.getString("goodsImg"));
        row.put("isShowPrice", "1");
        return row;
    }

    /** The distinct values of one goods field among the goods the other filters give, with their counts. */
    private Object facets(Req req, String field, String as, String countAs) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JSONObject g : filter(req, field)) {
            counts.merge(g.getString(field), 1, Integer::sum);
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JSONObject row = new JSONObject(true);
            row.put(as, e.getKey());
            if (field.equals("suppierFirmId")) {
                row.put("suppierFirmName", store(e.getKey()).getString("firmName"));
            }
            if (countAs != null) {
                row.put(countAs, String.valueOf(e.getValue()));
            }
            row.put("mselect", false);
            out.add(row);
        }
        return out;
    }

    /** Goods names that hold the typed text, with how many goods bear each. */
    private Object keywords(Req req) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        String typed = req.str("searchName");
        for (Object row : shop.seed.getJSONArray("goods")) {
            JSONObject g = (JSONObject) row;
            if (!typed.isEmpty() && g.getString("goodsName").contains(typed)) {
                counts.merge(g.getString("goodsName"), 1, Integer::sum);
            }
        }
        JSONArray out = new JSONArray();
        counts.forEach((name, count) -> {
            JSONObject row = new JSONObject(true);
            row.put("count", String.valueOf(count));
            row.put("goodsName", name);
            out.add(row);
        });
        return out;
    }

    /** The goods' batch of the id (the first one when the id is empty), or null. */
    public JSONObject batch(JSONObject goods, String batchId) {
        try {
            return batchOf(goods, batchId);
        } catch (Fail e) {
            return null;
        }
    }

    private JSONObject batchOf(JSONObject goods, String batchId) throws Fail {
        if (batchId.isEmpty()) {
            return firstBatch(goods);
        }
        for (Object b : goods.getJSONArray("batches")) {
            if (((JSONObject) b).getString("batchId").equals(batchId)) {
                return (JSONObject) b;
            }
        }
        throw new Fail(Shop.ERROR, "该批次不存在");
    }

    /** The batch as it sells now: while the procurement activity lists the goods, on sale at the activity's price. */
    JSONObject selling(JSONObject goods, JSONObject batch) {
        JSONObject promotion = shop.portal.promotion(goods.getString("goodsId"));
        if (promotion == null) {
            return batch;
        }
        JSONObject sold = (JSONObject) batch.clone();
        sold.put("isSale", "1");
        sold.put("saleWholePrice", promotion.getString("wholePrice"));
        sold.put("saleZeroPrice", promotion.getString("zeroPrice"));
        return sold;
    }

    private JSONObject known(String goodsId) throws Fail {
        JSONObject goods = goods(goodsId);
        if (goods == null) {
            throw new Fail(Shop.ERROR, "商品不存在或已下架");
        }
        return goods;
    }

    /**
     * The goods detail of the batch (the first when none is named), with the goods' promotion (else that of the
     * procurement activity listing it); leaves a footprint for a signed-in account.
     */
    private Object detail(Req req) throws Fail {
        JSONObject goods = known(req.str("goodsId"));
        JSONObject batch = batchOf(goods, req.str("batchId"));
        JSONObject out = new JSONObject(true);
        for (String key : new String[] {"actTitle", "certifiNum", "deliveryExplain", "goodsName", "isBasicMedc", "isPromotion",
                "manufactory", "packingSpec", "pkgPackingNum", "saleCtrl", "sellType", "suppierFirmId", "suppierFirmName",
                "suppierUserId", "wholeMinBuyNum", "zeroMinBuy", "zeroMinType", "zeroPackNum", "zeroSellType", "goodsId"}) {
            out.put(key, goods.getString(key));
        }
        out.put("picUrl", goods.getJSONArray("picUrl"));
        out.put("batchId", batch.getString("batchId"));
        out.put("batchNum", batch.getString("batchNum"));
        out.put("batchProduceTime", batch.getString("batchProduceTime"));
        out.put("expireDate", batch.getString("effectTime"));
        out.put("wholePrice", batch.getString("wholePrice"));
        out.put("zeroPrice", batch.getString("zeroPrice"));
        JSONObject promotion = goods.getJSONObject("promotion");
        out.put("promotion", promotion != null ? promotion : shop.portal.promotion(goods.getString("goodsId")));
        JSONArray orders = goods.getJSONArray("orders");
        out.put("orderList", orders);
        out.put("orderCount", String.valueOf(orders.size()));
        out.put("quantityCount", String.valueOf(orders.stream().mapToInt(o -> ((JSONObject) o).getIntValue("quantity")).sum()));
        JSONArray similar = new JSONArray();
        JSONArray recommend = new JSONArray();
        for (Object row : shop.seed.getJSONArray("goods")) {
            JSONObject other = (JSONObject) row;
            if (other == goods) {
                continue;
            }
            JSONObject small = new JSONObject(true);
            small.put("goodsCode", other.getString("goodsCode"));
            small.put("goodsId", other.getString("goodsId"));
            small.put("goodsImg", other.getString("goodsImg"));
            small.put("goodsName", other.getString("goodsName"));
            small.put("price", other.getString("zeroPrice"));
            if (other.getString("catId").substring(0, 2).equals(goods.getString("catId").substring(0, 2))) {
                similar.add(small);
            }
            if (other.getString("suppierFirmId").equals(goods.getString("suppierFirmId"))) {
                recommend.add(small);
            }
        }
        out.put("similarGoods", similar);
        out.put("recommendGoods", recommend);
        out.put("storeInfo", storeInfo(store(goods.getString("suppierFirmId"))));
        String account = shop.tokens.get(req.header("token"));
        if (account != null) {
            shop.collections.visit(account, goods.getString("goodsId"));
        }
        return out;
    }

    /** The prices (as the batch sells now), stock and validity of one batch, with the goods' other batches. */
    private Object batch(Req req) throws Fail {
        JSONObject goods = known(req.str("goodsId"));
        JSONObject batch = batchOf(goods, req.str("batchId"));
        JSONObject sold = selling(goods, batch);
        JSONObject out = new JSONObject(true);
        for (String key : new String[] {"batchId", "batchNum", "effectTime", "isSale", "saleWholePrice", "saleZeroPrice", "stock",
                "wholePrice", "zeroPrice"}) {
            out.put(key, sold.getString(key));
        }
        JSONArray others = new JSONArray();
        for (Object b : goods.getJSONArray("batches")) {
            if (b != batch) {
                JSONObject other = new JSONObject(true);
                other.put("batchId", ((JSONObject) b).getString("batchId"));
                other.put("batchNum", ((JSONObject) b).getString("batchNum"));
                others.add(other);
            }
        }
        out.put("batchList", others);
        return out;
    }

    private int storeSales(JSONObject store) throws Fail {
        return goodsOf(store).stream().mapToInt(this::sales).sum();
    }

    JSONObject storeInfo(JSONObject store) throws Fail {
        JSONObject out = new JSONObject(true);
        out.put("evalCount", String.valueOf(store.getJSONArray("evaluations").size()));
        out.put("firmId", store.getString("id"));
        out.put("goodsCount", String.valueOf(goodsOf(store).size()));
        for (String key : new String[] {"firmName", "freight", "logoImg", "sendCount", "storeDeliveryStar", "storeName", "storeServiceStar",
                "storeStar", "suppierUserId"}) {
            out.put(key, store.getString(key));
        }
        return out;
    }

    private JSONObject knownStore(String firmId) throws Fail {
        JSONObject store = store(firmId);
        if (store == null) {
            throw new Fail(Shop.ERROR, "店铺不存在");
        }
        return store;
    }

    private Object storeDetail(Req req) throws Fail {
        JSONObject store = knownStore(req.str("firmId"));
        JSONObject qual = new JSONObject(true);
        for (String key : new String[] {"afterSaleExplain", "auditState", "deliveryExplain", "supplierScope"}) {
            qual.put(key, store.getString(key));
        }
        qual.put("qual", store.getJSONArray("qual"));
        JSONObject out = new JSONObject(true);
        out.put("notice", store.getString("notice"));
        out.put("storeInfoVO", storeInfo(store));
        out.put("storeQualDeliVO", qual);
        return out;
    }

    private Object storeKeywords(Req req) {
        JSONArray out = new JSONArray();
        for (Object row : shop.seed.getJSONArray("stores")) {
            JSONObject store = (JSONObject) row;
            if (!req.str("keyword").isEmpty() && store.getString("firmName").contains(req.str("keyword"))) {
                out.add(new JSONObject().fluentPut("goodsName", store.getString("firmName")));
            }
        }
        return out;
    }

    /**
     * Stores by name, coupon and promotion flags, minimum order amount range (maxMoney "0": no upper
     * bound) and business scopes; sorted by sales, evaluations, minimum order amount or entry time.
     */
    private Object stores(Req req) throws Fail {
        List<String> scopes = list(req.str("scope"));
        double min = req.str("minMoney").isEmpty() ? 0 : Double.parseDouble(req.str("minMoney"));
        double max = req.str("maxMoney").isEmpty() ? 0 : Double.parseDouble(req.str("maxMoney"));
        List<JSONObject> found = new ArrayList<>();
        for (Object row : shop.seed.getJSONArray("stores")) {
            JSONObject s = (JSONObject) row;
            double money = s.getDoubleValue("deliveryMoney");
            if (s.getString("firmName").contains(req.str("firmName"))
                    && (!req.str("coupon").equals("1") || s.getString("isCoupon").equals("1"))
                    && (!req.str("promotion").equals("1") || s.getString("isPromotion").equals("1"))
                    && money >= min && (max == 0 || money <= max)
                    && (scopes.isEmpty() || scopes.stream().anyMatch(s.getJSONArray("scopes")::contains))) {
                found.add(s);
            }
        }
        Map<JSONObject, Integer> sales = new LinkedHashMap<>();
        for (JSONObject s : found) {
            sales.put(s, storeSales(s));
        }
        switch (req.str("sortField")) {
            case "sales":
                found.sort(Comparator.comparing((JSONObject s) -> sales.get(s)).reversed());
                break;
            case "evalCount":
                found.sort(Comparator.comparing((JSONObject s) -> s.getJSONArray("evaluations").size()).reversed());
                break;
            case "deliveryMoney":
                found.sort(Comparator.comparingDouble(s -> s.getDoubleValue("deliveryMoney")));
                break;
            case "createTime":
                found.sort(Comparator.comparing((JSONObject s) -> s.getString("createTime")).reversed());
                break;
            default:
        }
        List<JSONObject> shaped = new ArrayList<>();
        for (JSONObject s : found) {
            shaped.add(storeRow(s));
        }
        return page(shaped, req, row -> row);
    }

    private JSONObject storeRow(JSONObject s) throws Fail {
        JSONObject row = new JSONObject(true);
        row.put("firmId", s.getString("id"));
        row.put("firmName", s.getString("firmName"));
        row.put("shopName", s.getString("storeName"));
        for (String key : new String[] {"deliveryExplain", "freight", "isCoupon", "isPromotion", "logoImg", "produceArea"}) {
            row.put(key, s.getString(key));
        }
        JSONArray goods = new JSONArray();
        for (JSONObject g : goodsOf(s)) {
            JSONObject small = new JSONObject(true);
            small.put("goodsCode", g.getString("goodsCode"));
            small.put("goodsId", g.getString("goodsId"));
            small.put("goodsImg", g.getString("goodsImg"));
            small.put("goodsName", g.getString("goodsName"));
            small.put("wholeNotaxPrice", g.getString("wholePrice"));
            small.put("zeroNotaxPrice", g.getString("zeroPrice"));
            goods.add(small);
        }
        row.put("goodslist", goods);
        JSONArray scopeNames = new JSONArray();
        for (Object scope : shop.seed.getJSONArray("scopes")) {
            if (s.getJSONArray("scopes").contains(((JSONObject) scope).getString("key"))) {
                scopeNames.add(((JSONObject) scope).getString("value"));
            }
        }
        row.put("scopeList", new JSONArray());
        row.put("supplierScopeList", scopeNames);
        row.put("statistics", statistics(s));
        return row;
    }

    JSONObject statistics(JSONObject s) throws Fail {
        JSONObject st = new JSONObject(true);
        st.put("coupon", s.getString("isCoupon"));
        st.put("evalCount", String.valueOf(s.getJSONArray("evaluations").size()));
        st.put("firmId", s.getString("id"));
        st.put("goodsCount", String.valueOf(goodsOf(s).size()));
        st.put("sendCount", s.getString("sendCount"));
        return st;
    }

    /** Evaluation kinds by star: good 4-5, middling 3, bad 1-2 (type 1, 2, 3; 0 all). */
    private static int kind(JSONObject evaluation) {
        int star = evaluation.getIntValue("star");
        return star >= 4 ? 1 : star == 3 ? 2 : 3;
    }

    private Object evaluateCount(Req req) throws Fail {
        JSONArray all = knownStore(req.str("firmId")).getJSONArray("evaluations");
        int[] counts = new int[4];
        for (Object e : all) {
            counts[kind((JSONObject) e)]++;
        }
        String good = all.isEmpty() ? "100" : String.valueOf(100 * counts[1] / all.size());
        JSONObject out = new JSONObject(true);
        out.put("allCount", String.valueOf(all.size()));
        out.put("favorite", String.valueOf(counts[1]));
        out.put("kind", String.valueOf(counts[2]));
        out.put("bad", String.valueOf(counts[3]));
        out.put("goodsPercent", good);
        out.put("deliveryPercent", good);
        out.put("servicePercent", good);
        return out;
    }

    private Object evaluations(Req req) throws Fail {
        String type = req.str("type");
        List<JSONObject> found = new ArrayList<>();
        for (Object e : knownStore(req.str("firmId")).getJSONArray("evaluations")) {
            if (type.isEmpty() || type.equals("0") || type.equals(String.valueOf(kind((JSONObject) e)))) {
                found.add((JSONObject) e);
            }
        }
        return page(found, req, row -> row);
    }
}
