// Stand-in for the shop servers' enterprise cart (see StandInServer): each account's cart lines (goods,
// batch, quantity), seeded from seed.json ("carts"), grouped by store with the store's freight terms
// ("storeTerms"). Quantities are checked against the batch's stock; a line's price is the whole price
// from the whole-sale quantity (pkgPackingNum x wholeMinBuyNum) on, else the retail (zero) price: the
// batch's sale prices while it is on sale (isSale "1", or listed by the open procurement activity: Catalog.selling),
// as the detail and batch sheet show.
package com.selnedex.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selnedex.standin.StandInServer.Fail;
import com.selnedex.standin.StandInServer.Req;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class Carts {
    private final Shop shop;
    /** userId -> cart lines (cartId, goodsId, batchId, quantity). */
    public final Map<String, List<JSONObject>> byAccount = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(7000);

    Carts(Shop shop, StandInServer server) {
        this.shop = shop;
        nextId.set(shop.largest("cartId", "(\\d+)", nextId.get()));
        JSONObject seeded = shop.seed.getJSONObject("carts");
        for (String account : seeded.keySet()) {
            for (Object row : seeded.getJSONArray(account)) {
                of(account).add((JSONObject) row);
            }
        }
        server.route("/trade/cart", req -> groups(shop.account(req), null));
        server.route("/trade/cart/info", req -> groups(shop.account(req), Arrays.asList(req.str("cartIds").split(","))));
        server.route("/trade/cart/num", this::num);
        server.route("/trade/cart/add", this::add);
        server.route("/trade/cart/changeNum", this::changeNum);
        server.route("/trade/cart/del", this::delete);
    }

    public List<JSONObject> of(String account) {
        return byAccount.computeIfAbsent(account, k -> new CopyOnWriteArrayList<>());
    }

    /** The account's line of that id, or null. */
    public JSONObject line(String account, String cartId) {
        for (JSONObject line : of(account)) {
            if (line.getString("cartId").equals(cartId)) {
                return line;
            }
        }
        return null;
    }

    /** The line as the app's cart rows read it: goods, batch, unit price, quantity, money. */
    public JSONObject row(JSONObject line) {
        JSONObject goods = shop.catalog.goods(line.getString("goodsId"));
        JSONObject batch = shop.catalog.selling(goods, shop.catalog.batch(goods, line.getString("batchId")));
        int quantity = line.getIntValue("quantity");
        boolean whole = quantity >= goods.getIntValue("pkgPackingNum") * goods.getIntValue("wholeMinBuyNum");
        boolean sale = "1".equals(batch.getString("isSale"));
        String price = batch.getString(sale ? (whole ? "saleWholePrice" : "saleZeroPrice") : (whole ? "wholePrice" : "zeroPrice"));
        JSONObject row = new JSONObject(true);
        row.put("cartId", line.getString("cartId"));
        row.put("goodsId", goods.getString("goodsId"));
        row.put("batchId", batch.getString("batchId"));
        row.put("batchNum", batch.getString("batchNum"));
        for (String key : new String[]{"goodsName", "goodsImg", "packingSpec", "manufactory", "certifiNum"}) {
            row.put(key, goods.getString(key));
        }
        row.put("effectTime", batch.getString("effectTime"));
        JSONObject attribute = new JSONObject(true);
        attribute.put("zeroMinBuy", goods.getString("zeroMinBuy"));
        row.put("goodsAttribute", attribute);
        row.put("hasCtrl", false);
        row.put("price", price);
        row.put("ctrlPrice", price);
        row.put("priceType", whole ? "2" : "1");
        row.put("quantity", quantity);
        row.put("money", money(price, quantity));
        row.put("isCheck", false);
        row.put("isOtc", "0");
        row.put("suppierFirmId", goods.getString("suppierFirmId"));
        row.put("suppierFirmName", goods.getString("suppierFirmName"));
        return row;
    }

    static BigDecimal money(String price, int quantity) {
        return new BigDecimal(price).multiply(BigDecimal.valueOf(quantity)).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /** The account's lines (all, or those of the ids given) grouped by store, with the store's terms. */
    public JSONArray groups(String account, List<String> cartIds) throws Fail {
        Map<String, JSONObject> stores = new LinkedHashMap<>();
        for (JSONObject line : of(account)) {
            if (cartIds != null && !cartIds.contains(line.getString("cartId"))) {
                continue;
            }
            JSONObject row = row(line);
            String firmId = row.getString("suppierFirmId");
            JSONObject store = stores.get(firmId);
            if (store == null) {
                JSONObject terms = shop.seed.getJSONObject("storeTerms").getJSONObject(firmId);
                JSONObject freight = new JSONObject(true);
                freight.put("requireAmount", terms.getString("requireAmount"));
                freight.put("freight", terms.getString("freight"));
                store = new JSONObject(true);
                store.put("suppierFirmId", firmId);
                store.put("suppierFirmName", row.getString("suppierFirmName"));
                store.put("suppierFirmLogo", shop.catalog.store(firmId).getString("logoImg"));
                store.put("freight", freight);
                store.put("orderMinPrice", terms.getString("orderMinPrice"));
                store.put("accountPeriod", terms.getString("accountPeriod"));
                store.put("periodState", terms.getString("periodState"));
                store.put("haveCash", !shop.coupons.offered(firmId).isEmpty());
                store.put("money", 0);
                store.put("isCheck", false);
                store.put("cartGoodsList", new JSONArray());
                stores.put(firmId, store);
            }
            store.getJSONArray("cartGoodsList").add(row);
        }
        if (cartIds != null && stores.isEmpty()) {
            throw new Fail(Shop.ERROR, "请选择商品");
        }
        return new JSONArray(new java.util.ArrayList<Object>(stores.values()));
    }

    private Object num(Req req) throws Fail {
        JSONObject answer = new JSONObject(true);
        answer.put("cartNum", String.valueOf(of(shop.account(req)).size()));
        return answer;
    }

    /** Checks the quantity against the batch: above zero, in whole steps, within the stock. */
    private void check(JSONObject goods, JSONObject batch, int quantity) throws Fail {
        if (quantity <= 0 || quantity % goods.getIntValue("zeroMinBuy") != 0) {
            throw new Fail(Shop.ERROR, "购买数量须为" + goods.getString("zeroMinBuy") + "的整数倍");
        }
        if (quantity > batch.getIntValue("stock")) {
            throw new Fail(Shop.ERROR, "库存不足，当前库存" + batch.getString("stock"));
        }
    }

    /** Adds the goods' batch to the cart; a batch already there gets the quantity added. */
    private Object add(Req req) throws Fail {
        String account = shop.account(req);
        JSONObject goods = shop.catalog.goods(req.str("goodsId"));
        JSONObject batch = goods == null ? null : shop.catalog.batch(goods, req.str("batchId"));
        if (batch == null || req.str("batchId").isEmpty()) {
            throw new Fail(Shop.ERROR, "商品不存在或已下架");
        }
        JSONObject line = null;
        for (JSONObject old : of(account)) {
            if (old.getString("batchId").equals(req.str("batchId"))) {
                line = old;
            }
        }
        int quantity = Integer.parseInt(req.str("quantity")) + (line == null ? 0 : line.getIntValue("quantity"));
        check(goods, batch, quantity);
        if (line == null) {
            line = new JSONObject(true);
            line.put("cartId", String.valueOf(nextId.incrementAndGet()));
            line.put("goodsId", goods.getString("goodsId"));
            line.put("batchId", batch.getString("batchId"));
            of(account).add(line);
        }
        line.put("quantity", quantity);
        return "";
    }

    private Object changeNum(Req req) throws Fail {
        String account = shop.account(req);
        JSONObject line = line(account, req.str("cartId"));
        if (line == null) {
            throw new Fail(Shop.ERROR, "购物车中没有该商品");
        }
        JSONObject goods = shop.catalog.goods(line.getString("goodsId"));
        check(goods, shop.catalog.batch(goods, line.getString("batchId")), Integer.parseInt(req.str("quantity")));
        line.put("quantity", Integer.parseInt(req.str("quantity")));
        JSONObject row = row(line);
        JSONObject answer = new JSONObject(true);
        answer.put("cartId", row.getString("cartId"));
        answer.put("goodsId", row.getString("goodsId"));
        answer.put("batchId", row.getString("batchId"));
        answer.put("price", row.getString("price"));
        answer.put("priceType", row.getString("priceType"));
        answer.put("quantity", row.getString("quantity"));
        answer.put("allPrice", row.getBigDecimal("money").toPlainString());
        return answer;
    }

    private Object delete(Req req) throws Fail {
        String account = shop.account(req);
        for (String cartId : req.str("cartIds").split(",")) {
            JSONObject line = line(account, cartId);
            if (line != null) {
                of(account).remove(line);
            }
        }
        return "";
    }
}
