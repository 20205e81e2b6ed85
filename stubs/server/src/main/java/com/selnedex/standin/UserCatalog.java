// Stand-in for the personal shop's catalog server (see StandInServer): the goods of the pharmacy stores with
// their specs, stock and instructions ("userCatalog" in seed.json), the category tree, search with facets,
// sorting and paging, hot words, the curated lists (hot list, seasonal list, activity zone, a store's floors),
// the platform's certificates, goods detail with recommendations, and the invite bindings made when a shared
// goods link is opened. What one request changes, later requests see.
package com.selnedex.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selnedex.standin.StandInServer.Fail;
import com.selnedex.standin.StandInServer.Req;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserCatalog {
    static final int PAGE_SIZE = 10;
    /** The facets of the search filter, by the name the app sends and reads them under. */
    static final String[] FACETS = {"brandName", "dosageForm", "manufactoryStr", "symptom", "useMethod", "usePerson"};

    private final Shop shop;
    private final JSONObject seed;
    /** goodsId -> goods (list and detail fields, "specs" the batches that can be bought). */
    public final Map<String, JSONObject> goods = new LinkedHashMap<>();
    /** shopId -> personal store. */
    public final Map<String, JSONObject> stores = new LinkedHashMap<>();
    /** userId -> the arrival notices the account subscribed to (ArriveNoticeDetails rows). */
    public final Map<String, List<JSONObject>> arrivalNotices = new ConcurrentHashMap<>();
    /** Requests for goods that are not listed (goodsName, manufactory, packingSpec, phone, goodsImgs, userId). */
    public final List<JSONObject> goodsRequests = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** userId -> the invite binding made for the account (utmUserId, goodsId, stm). */
    public final Map<String, JSONObject> promotions = new ConcurrentHashMap<>();

    UserCatalog(Shop shop, StandInServer server) {
        this.shop = shop;
        seed = shop.seed.getJSONObject("userCatalog");
        for (Object row : seed.getJSONArray("goods")) {
            goods.put(((JSONObject) row).getString("id"), (JSONObject) row);
        }
        for (Object row : seed.getJSONArray("stores")) {
            stores.put(((JSONObject) row).getString("shopId"), (JSONObject) row);
        }
        server.route("/common/certList", req -> seed.getJSONArray("certificates"));
        bothSides(server, "/common/goodsCat", req -> seed.getJSONArray("categories"));
        server.route("/product/hotword", this::hotWords);
        server.route("/product/dropdown", this::dropdown);
        bothSides(server, "/product", this::search);
        server.route("/firm/shop/goods/goodsList", this::search);
        server.route("/recomm/byKey", this::curated);
        server.route("/activity", this::activities);
        server.route("/goodsInfo/detail", this::detail);
        server.route("/goodsInfo/attrs", this::specs);
        server.route("/goodsInfo/detail/otherInfo", this::otherInfo);
        server.route("/goodsInfo/detail/noStockRecommend", this::noStockRecommend);
        server.route("/common/promote", this::promote);
        server.route("/product/goodsInfoApply", this::goodsRequest);
        server.route("/goodsInfo/expect_time_list", req -> seed.getJSONArray("expectTimes"));
        server.route("/goodsInfo/subscribe_notice", this::subscribeNotice);
        server.route("/goodsInfo/detail_arrival_notice", this::arrivalNotice);
    }

    /**
     * A path the enterprise catalog serves too: the signed-in account's side picks the answer; signed out, the
     * personal screens are told apart by what they send (categories from the root "0", goods with navId).
     */
    private void bothSides(StandInServer server, String path, StandInServer.Route personal) {
        StandInServer.Route firm = server.routeOf(path);
        server.route(path, req -> {
            JSONObject account = shop.accounts.byId.get(shop.tokens.getOrDefault(req.header("token"), ""));
            boolean user = account != null ? "user".equals(account.getString("side"))
                    : req.str("catIds").equals("0") || req.params.containsKey("navId");
            return (user || firm == null ? personal : firm).handle(req);
        });
    }

    /** The goods of the id, or Fail when there is none. */
    public JSONObject goods(String id) throws Fail {
        JSONObject row = goods.get(id);
        if (row == null) {
            throw new Fail(Shop.ERROR, "商品不存在或已下架");
        }
        return row;
    }

    /** A goods row as the lists show it (UserGoodsDetailInfo): no specs, stock summed over them. */
    JSONObject row(JSONObject g) {
        JSONObject row = new JSONObject(true);
        row.putAll(g);
        row.remove("specs");
        row.remove("goodsDesc");
        row.put("goodsId", g.getString("id"));
        row.put("batchId", g.getJSONArray("specs").getJSONObject(0).getString("batchId"));
        row.put("totalStock", String.valueOf(stock(g)));
        row.put("sellerFirmName", stores.get(g.getString("sellerFirmId")).getString("shopName"));
        return row;
    }

    static int stock(JSONObject g) {
        int total = 0;
        for (Object spec : g.getJSONArray("specs")) {
            total += ((JSONObject) spec).getIntValue("stock");
        }
        return total;
    }

    private Object hotWords(Req req) {
        JSONArray words = new JSONArray();
        for (Object word : seed.getJSONArray("hotWords")) {
            JSONObject w = new JSONObject(true);
            w.put("keyword", word);
            words.add(w);
        }
        JSONObject page = new JSONObject(true);
        page.put("currentPage", "1");
        page.put("pageData", words);
        return page;
    }

    /** Suggestions: the goods names that contain the typed key. */
    private Object dropdown(Req req) {
        JSONArray out = new JSONArray();
        for (JSONObject g : goods.values()) {
            if (!req.str("key").isEmpty() && g.getString("goodsName").contains(req.str("key"))) {
                JSONObject w = new JSONObject(true);
                w.put("key", g.getString("goodsName"));
                w.put("tag", new JSONArray());
                out.add(w);
            }
        }
        return out;
    }

    /**
     * Goods search (/product) and a store's goods (/firm/shop/goods/goodsList): by keyword, category, store
     * and the facet values; sorted by orderFlag (totalSales, evalNum or sellPrice; descFlag 1 descending,
     * 2 ascending); a page of goodsList, the facets of all matches, and hot goods when nothing matches.
     */
    private Object search(Req req) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject g : goods.values()) {
            if (matches(g, req)) {
                found.add(g);
            }
        }
        String order = req.str("orderFlag");
        if (!order.isEmpty()) {
            Comparator<JSONObject> by = Comparator.comparing(g -> new BigDecimal(g.getString(order)));
            found.sort("2".equals(req.str("descFlag")) ? by : by.reversed());
        }
        JSONObject facets = new JSONObject(true);
        for (String facet : FACETS) {
            JSONArray values = new JSONArray();
            for (JSONObject g : found) {
                if (!values.contains(g.getString(facet))) {
                    values.add(g.getString(facet));
                }
            }
            facets.put(facet, values);
        }
        JSONObject answer = new JSONObject(true);
        answer.put("goodsList", page(found, req));
        answer.put("facetList", facets);
        JSONArray hot = new JSONArray();
        if (found.isEmpty()) {
            for (Object id : seed.getJSONObject("lists").getJSONArray("hot")) {
                hot.add(row(goods.get(id)));
            }
        }
        answer.put("hotGoodsList", hot);
        return answer;
    }

    private boolean matches(JSONObject g, Req req) {
        String key = req.str("searchName");
        if (!key.isEmpty() && !(g.getString("goodsName") + g.getString("goodsTitle") + g.getString("symptom")).contains(key)) {
            return false;
        }
        if (!req.str("catId").isEmpty() && !inCategory(g.getString("catId"), req.str("catId"))) {
            return false;
        }
        if (!req.str("firmId").isEmpty() && !req.str("firmId").equals(g.getString("sellerFirmId"))) {
            return false;
        }
        for (String facet : FACETS) {
            if (!req.str(facet).isEmpty() && !Arrays.asList(req.str(facet).split(",")).contains(g.getString(facet))) {
                return false;
            }
        }
        return true;
    }

    /** Whether the category is the given one or lies under it in the category tree. */
    private boolean inCategory(String catId, String under) {
        return catId.equals(under) || contains(seed.getJSONArray("categories"), under, catId, false);
    }

    private static boolean contains(JSONArray tree, String under, String catId, boolean inside) {
        for (Object node : tree) {
            JSONObject cat = (JSONObject) node;
            boolean here = inside || under.equals(cat.getString("catId"));
            if ((here && catId.equals(cat.getString("catId"))) || contains(cat.getJSONArray("son"), under, catId, here)) {
                return true;
            }
        }
        return false;
    }

    private JSONArray page(List<JSONObject> rows, Req req) {
        int page = req.str("currentPage").isEmpty() ? 1 : Integer.parseInt(req.str("currentPage"));
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            out.add(row(rows.get(i)));
        }
        return out;
    }

    /** A goods as a home or page item (UserAcInfo). */
    static JSONObject item(JSONObject g) {
        JSONObject item = new JSONObject(true);
        item.put("infoId", g.getString("id"));
        item.put("infoType", "2");
        item.put("infoTitle", g.getString("goodsTitle"));
        item.put("subTitle", g.getString("packingSpec"));
        item.put("imgUrl", g.getString("goodsImg"));
        item.put("infoImg", g.getString("goodsImg"));
        item.put("infoPrice", g.getString("sellPrice"));
        return item;
    }

    /** A curated list (recommKey "hot" or "season"): its title and goods as home items (UserAcInfo). */
    private Object curated(Req req) throws Fail {
        JSONObject list = seed.getJSONObject("lists").getJSONObject(req.str("recommKey") + "Title");
        JSONArray ids = seed.getJSONObject("lists").getJSONArray(req.str("recommKey"));
        if (ids == null) {
            throw new Fail(Shop.ERROR, "榜单不存在");
        }
        JSONArray items = new JSONArray();
        for (Object id : ids) {
            JSONObject g = goods.get(id);
            JSONObject item = item(g);
            item.put("subTitle", g.getString("goodsName"));  // the list's rows show subTitle as the goods' name
            JSONObject vo = new JSONObject(true);
            vo.put("goodsId", g.getString("id"));
            vo.put("goodsName", g.getString("goodsName"));
            vo.put("goodsPrice", g.getString("sellPrice"));
            vo.put("marketPrice", g.getString("marketPrice"));
            vo.put("packingSpec", g.getString("packingSpec"));
            vo.put("isOtc", g.getString("isOtc"));
            vo.put("certifiNum", g.getString("certifiNum"));
            vo.put("chargeUnit", g.getString("chargeUnit"));
            item.put("goodsVo", vo);
            items.add(item);
        }
        JSONObject answer = new JSONObject(true);
        answer.put("spaceName", list == null ? "" : list.getString("spaceName"));
        answer.put("spacePic", list == null ? "" : list.getString("spacePic"));
        answer.put("dataList", items);
        return answer;
    }

    /** The activity zone, a page at a time, each activity with its goods. */
    private Object activities(Req req) {
        List<JSONObject> all = new ArrayList<>();
        for (Object row : seed.getJSONArray("activities")) {
            JSONObject act = new JSONObject(true);
            act.putAll((JSONObject) row);
            JSONArray vo = new JSONArray();
            for (Object id : act.getJSONArray("goodsIds")) {
                JSONObject g = goods.get(id);
                JSONObject v = new JSONObject(true);
                v.put("goodsId", g.getString("id"));
                v.put("goodsImg1", g.getString("goodsImg"));
                v.put("goodsName", g.getString("goodsName"));
                v.put("sellPrice", g.getString("sellPrice"));
                vo.add(v);
            }
            act.remove("goodsIds");
            act.put("goodsVO", vo);
            act.put("goodsNum", String.valueOf(vo.size()));
            all.add(act);
        }
        int page = req.str("currentPage").isEmpty() ? 1 : Integer.parseInt(req.str("currentPage"));
        int pages = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JSONObject answer = new JSONObject(true);
        answer.put("currentPage", String.valueOf(Math.min(page, pages)));
        answer.put("pageSize", String.valueOf(PAGE_SIZE));
        answer.put("totalPage", String.valueOf(pages));
        answer.put("totalRows", String.valueOf(all.size()));
        answer.put("pageData", page > pages ? new JSONArray() : new JSONArray(new ArrayList<>(all.subList((page - 1) * PAGE_SIZE, Math.min(all.size(), page * PAGE_SIZE)))));
        return answer;
    }

    /** The spec (batch) of the goods the batchId names, else its first one. */
    static JSONObject spec(JSONObject g, String batchId) {
        for (Object s : g.getJSONArray("specs")) {
            if (((JSONObject) s).getString("batchId").equals(batchId)) {
                return (JSONObject) s;
            }
        }
        return g.getJSONArray("specs").getJSONObject(0);
    }

    /** Goods detail (UserGoodsDetailInfoNew): the goods, the chosen batch (attr), its store, its activities; a footprint. */
    private Object detail(Req req) throws Fail {
        JSONObject g = goods(req.str("id"));
        JSONObject spec = spec(g, req.str("batchId"));
        JSONObject store = stores.get(g.getString("sellerFirmId"));
        JSONObject answer = new JSONObject(true);
        answer.putAll(g);
        answer.remove("specs");
        answer.put("goodsId", g.getString("id"));
        answer.put("totalStock", String.valueOf(stock(g)));
        answer.put("sellPrice", spec.getString("sellPrice"));
        answer.put("marketPrice", spec.getString("marketPrice"));
        answer.put("isOnShelf", "1");
        // The freight request that follows a default address reads these without a null check.
        answer.putIfAbsent("goodsWeight", "0");
        answer.putIfAbsent("logisticsTplId", "0");
        answer.put("sellerFirmName", store.getString("shopName"));
        answer.put("goodsTagNameList", g.getString("frontClassName"));
        JSONObject attr = new JSONObject(true);
        attr.putAll(spec);
        attr.put("goodsId", g.getString("id"));
        answer.put("attr", attr);
        JSONObject shopInfo = new JSONObject(true);
        shopInfo.put("shopId", store.getString("shopId"));
        shopInfo.put("shopName", store.getString("shopName"));
        shopInfo.put("firmName", store.getString("firmName"));
        shopInfo.put("logoImg", store.getString("logoImg"));
        shopInfo.put("userId", store.getString("shopId"));
        shopInfo.put("collectionCount", store.getString("collectionCount"));
        shopInfo.put("goodsCount", String.valueOf(goodsOf(store.getString("shopId")).size()));
        answer.put("shopInfo", shopInfo);
        String user = shop.tokens.get(req.header("token"));
        answer.put("isCollection", user != null && shop.collections.has(user, Collections.GOODS, g.getString("id")) ? "1" : "0");
        if (user != null) {
            shop.collections.visit(user, g.getString("id"));
        }
        answer.put("activities", shop.userPromotions.activitiesOf(g.getString("id")));
        // The tips are sent empty when there is nothing to tell; the app reads some of them without a null check.
        for (String tip : new String[]{"couponTips", "fullMinusTips", "mixTips", "mixPrice", "spreadAmount"}) {
            answer.put(tip, "");
        }
        answer.put("couponTips", shop.userCoupons.tips(g.getString("sellerFirmId"), g.getString("id")));
        answer.put("spreadRate", "0");
        return answer;
    }

    List<JSONObject> goodsOf(String shopId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : goods.values()) {
            if (shopId.equals(g.getString("sellerFirmId"))) {
                out.add(g);
            }
        }
        return out;
    }

    /** The specs of the goods (GuiGeModel), each batch with its attribute text, price and stock. */
    private Object specs(Req req) throws Fail {
        JSONObject g = goods(req.str("goodsId"));
        JSONArray out = new JSONArray();
        for (Object s : g.getJSONArray("specs")) {
            JSONObject spec = new JSONObject(true);
            spec.putAll((JSONObject) s);
            spec.put("goodsId", g.getString("id"));
            spec.put("goodsTitle", g.getString("goodsTitle"));
            spec.put("img", g.getString("goodsImg"));
            spec.put("deliveryTime", g.getString("deliveryTime"));
            spec.put("total", spec.getString("stock"));
            out.add(spec);
        }
        return out;
    }

    /** Evaluations, questions and the store's other goods as recommendations (UserGoodsDetailsOtherInfo). */
    private Object otherInfo(Req req) throws Fail {
        JSONObject g = goods(req.str("goodsId"));
        JSONArray hot = new JSONArray();
        for (JSONObject other : goodsOf(g.getString("sellerFirmId"))) {
            if (!other.getString("id").equals(g.getString("id"))) {
                hot.add(row(other));
            }
        }
        JSONObject eval = new JSONObject(true);
        eval.put("evalList", new JSONArray());
        eval.put("evalCount", 0);
        eval.put("praiseRate", "100%");
        JSONObject answer = new JSONObject(true);
        answer.put("orderGoods", new JSONArray());
        answer.put("eval", eval);
        answer.put("question", new JSONArray());
        answer.put("shopHotGoods", hot);
        answer.put("hotGoodsTitle", "店铺推荐");
        return answer;
    }

    /** For goods out of stock: goods of the same category that are in stock. */
    private Object noStockRecommend(Req req) throws Fail {
        JSONObject g = goods(req.str("goodsId"));
        JSONArray out = new JSONArray();
        for (JSONObject other : goods.values()) {
            if (other != g && stock(other) > 0 && other.getString("catId").equals(g.getString("catId"))) {
                out.add(row(other));
            }
        }
        return out;
    }

    /** Binds the signed-in account to the inviter of the shared link it came by; the first binding stays. */
    private Object promote(Req req) throws Fail {
        String user = shop.accounts.current(req).getString("userId");
        if (req.str("utmUserId").isEmpty()) {
            throw new Fail(Shop.ERROR, "邀请信息不完整");
        }
        if (req.str("utmUserId").equals(user)) {
            throw new Fail(Shop.ERROR, "不能绑定自己");
        }
        if (promotions.containsKey(user)) {
            throw new Fail(Shop.ERROR, "已绑定推广关系");
        }
        JSONObject binding = new JSONObject(true);
        binding.put("utmUserId", req.str("utmUserId"));
        binding.put("goodsId", req.str("goodsId"));
        binding.put("stm", req.str("stm"));
        promotions.put(user, binding);
        return "";
    }

    /** The account's notice for the goods, or null. */
    private JSONObject notice(String user, String goodsId) {
        for (JSONObject n : arrivalNotices.getOrDefault(user, new ArrayList<>())) {
            if (n.getString("goodsId").equals(goodsId)) {
                return n;
            }
        }
        return null;
    }

    /** Subscribes to (or changes) the account's arrival notice of goods that are out of stock. */
    private Object subscribeNotice(Req req) throws Fail {
        String user = shop.accounts.current(req).getString("userId");
        JSONObject g = goods(req.str("goodsId"));
        if (stock(g) > 0) {
            throw new Fail(Shop.ERROR, "商品有货，无需订阅到货通知");
        }
        if (req.str("expectTime").isEmpty()) {
            throw new Fail(Shop.ERROR, "请选择期望到货时间");
        }
        JSONObject n = notice(user, g.getString("id"));
        if (n == null) {
            n = new JSONObject(true);
            n.put("id", String.valueOf(System.nanoTime()));
            n.put("buyerUserId", user);
            n.put("goodsId", g.getString("id"));
            arrivalNotices.computeIfAbsent(user, k -> new ArrayList<>()).add(n);
        }
        n.put("buyerCellphone", req.str("buyerCellphone"));
        n.put("expectTime", req.str("expectTime"));
        n.put("isSms", req.str("isSms"));
        n.put("serialId", req.str("serialId"));
        n.put("noticeEndDate", java.time.LocalDate.now(UserPromotions.SHOP_TIME).plusDays(Long.parseLong(req.str("expectTime"))).toString());
        return n.getString("id");
    }

    /** The account's notice for the goods; one with a blank id when there is none. */
    private Object arrivalNotice(Req req) throws Fail {
        String user = shop.accounts.current(req).getString("userId");
        JSONObject n = notice(user, req.str("goodsId"));
        if (n != null) {
            return n;
        }
        JSONObject none = new JSONObject(true);
        for (String key : new String[]{"id", "buyerCellphone", "buyerUserId", "expectTime", "isSms", "noticeEndDate", "serialId"}) {
            none.put(key, "");
        }
        none.put("goodsId", req.str("goodsId"));
        return none;
    }

    /** Records a request for goods that are not listed: a name or at least one uploaded package photo. */
    private Object goodsRequest(Req req) throws Fail {
        JSONArray images = new JSONArray();
        for (String uri : req.str("goodsImgs").split(",")) {
            if (!uri.isEmpty()) {
                if (!shop.accounts.uploads.containsKey(uri.substring(uri.lastIndexOf('/') + 1))) {
                    throw new Fail(Shop.ERROR, "图片未上传");
                }
                images.add(uri);
            }
        }
        if (req.str("goodsName").trim().isEmpty() && images.isEmpty()) {
            throw new Fail(Shop.ERROR, "请输入品名或至少上传一张包装图");
        }
        JSONObject row = new JSONObject(true);
        row.put("userId", shop.tokens.getOrDefault(req.header("token"), ""));
        for (String key : new String[]{"goodsName", "manufactory", "packingSpec", "phone", "source"}) {
            row.put(key, req.str(key));
        }
        row.put("goodsImgs", images);
        goodsRequests.add(row);
        return "";
    }
}
