// Stand-in for the personal side's trade server (see StandInServer): carts per account ("userCarts" in
// seed.json) of the personal goods (UserCatalog's, at the batch a row names), the confirm-order sheet with the
// received coupons that fit, freight, the buyer registration some goods need, and the submit that turns cart
// rows or a buy-now line into one order per store (UserOrders); a buy-now line of a group buy (actType 2) is
// priced and opens a group there (UserPromotions). What one request changes, later requests see.
package com.selnedex.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selnedex.standin.StandInServer.Fail;
import com.selnedex.standin.StandInServer.Req;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserCarts {
    /** Freight of a store's part of an order below FREE_FROM; none from there on. */
    static final BigDecimal FREIGHT = new BigDecimal("8.00");
    static final BigDecimal FREE_FROM = new BigDecimal("99.00");

    private final Shop shop;
    /** userId -> cart rows (cartId, goodsId, batchId, quantity). */
    public final Map<String, List<JSONObject>> carts = new ConcurrentHashMap<>();
    private int nextCartId = 1;

    UserCarts(Shop shop, StandInServer server) {
        this.shop = shop;
        JSONObject seeded = shop.seed.getJSONObject("userCarts");
        for (String user : seeded.keySet()) {
            List<JSONObject> rows = new ArrayList<>();
            for (Object row : seeded.getJSONArray(user)) {
                rows.add((JSONObject) row);
            }
            carts.put(user, rows);
        }
        nextCartId = shop.largest("cartId", "c(\\d+)", 0) + 1;
        server.route("/tradeInfo", this::add);
        server.route("/tradeInfo/cart", this::cart);
        server.route("/tradeInfo/cart/size", req -> cart(shop.account(req)).size());
        server.route("/tradeInfo/cart/edit", this::edit);
        server.route("/tradeInfo/confirmOrder", this::confirm);
        server.route("/tradeInfo/freight", this::freight);
        server.route("/tradeInfo/goodsRegister", this::goodsRegister);
        server.route("/tradeInfo/submit", this::submit);
    }

    public List<JSONObject> cart(String user) {
        return carts.computeIfAbsent(user, k -> new ArrayList<>());
    }

    JSONObject goods(String goodsId) throws Fail {
        return goods(goodsId, "");
    }

    /** The personal goods (UserCatalog's) at the batch of the id (else its first): its price, stock and store name. */
    JSONObject goods(String goodsId, String batchId) throws Fail {
        JSONObject g = shop.userCatalog.goods(goodsId);
        JSONObject item = new JSONObject(true);
        item.putAll(g);
        item.remove("specs");
        item.putAll(UserCatalog.spec(g, batchId));
        item.put("goodsId", g.getString("id"));
        item.put("sellerFirmName", shop.userCatalog.stores.get(g.getString("sellerFirmId")).getString("shopName"));
        return item;
    }

    static List<String> list(Req req, String key) {
        Object value = req.params.get(key);
        List<String> out = new ArrayList<>();
        if (value instanceof JSONArray) {
            for (Object o : (JSONArray) value) {
                out.add(String.valueOf(o));
            }
        } else if (value != null && !value.toString().isEmpty()) {
            for (String s : value.toString().split(",")) {
                out.add(s);
            }
        }
        return out;
    }

    /** Adds the goods to the cart (to its row when it is there already), within the stock. */
    private Object add(Req req) throws Fail {
        String user = shop.account(req);
        JSONObject item = goods(req.str("goodsId"), req.str("batchId"));
        int quantity = Integer.parseInt(req.str("quantity").isEmpty() ? "1" : req.str("quantity"));
        List<JSONObject> rows = cart(user);
        JSONObject row = null;
        for (JSONObject r : rows) {
            if (r.getString("goodsId").equals(item.getString("goodsId")) && r.getString("batchId").equals(item.getString("batchId"))) {
                row = r;
            }
        }
        int total = quantity + (row == null ? 0 : row.getIntValue("quantity"));
        if (quantity <= 0 || total > item.getIntValue("stock")) {
            throw new Fail(Shop.ERROR, "库存不足，库存为" + item.getString("stock"));
        }
        if (row == null) {
            row = new JSONObject(true);
            row.put("cartId", "c" + nextCartId++);
            row.put("goodsId", item.getString("goodsId"));
            row.put("batchId", item.getString("batchId"));
            rows.add(row);
        }
        row.put("quantity", total);
        return "";
    }

    /** The cart line as GoodsShopping / CartGoods read it. */
    JSONObject line(JSONObject row) throws Fail {
        JSONObject item = goods(row.getString("goodsId"), row.getString("batchId"));
        JSONObject line = new JSONObject(true);
        for (String key : new String[]{"goodsId", "batchId", "goodsTitle", "goodsName", "goodsImg", "sellPrice", "marketPrice",
                "packingSpec", "chargeUnit", "certifiNum", "manufactory", "goodsWeight", "stock", "isOtc", "sellerFirmId", "sellerFirmName"}) {
            line.put(key, item.getString(key));
        }
        line.put("cartId", row.getString("cartId"));
        line.put("quantity", row.getIntValue("quantity"));
        line.put("goodsSubtotal", price(item).multiply(new BigDecimal(row.getIntValue("quantity"))).setScale(2).toPlainString());
        line.put("groupPrice", "0.00");
        line.put("isGroup", false);
        line.put("isMedical", false);
        line.put("logisticsTplId", "0");
        line.put("freeShippingId", "");
        line.put("symptom", "");
        line.put("tips", "");
        line.put("mixTip", "");
        JSONObject mix = new JSONObject(true);
        mix.put("mixId", "");
        mix.put("mixNum", "1");
        mix.put("price", item.getString("sellPrice"));
        mix.put("totalPrice", item.getString("sellPrice"));
        line.put("marketingMix", mix);
        return line;
    }

    static BigDecimal price(JSONObject item) {
        return new BigDecimal(item.getString("sellPrice"));
    }

    /** The lines grouped by store, in the order the stores first appear. */
    private Map<String, JSONObject> byStore(List<JSONObject> lines, String listKey) throws Fail {
        Map<String, JSONObject> stores = new LinkedHashMap<>();
        for (JSONObject line : lines) {
            JSONObject store = stores.get(line.getString("sellerFirmId"));
            if (store == null) {
                store = new JSONObject(true);
                store.put("sellerFirmId", line.getString("sellerFirmId"));
                store.put("sellerFirmName", line.getString("sellerFirmName"));
                store.put("mallName", line.getString("sellerFirmName"));
                store.put("mallLogo", "https://img.shop.example/stores/" + line.getString("sellerFirmId") + ".png");
                store.put("actInfoList", new JSONArray());
                store.put(listKey, new JSONArray());
                stores.put(line.getString("sellerFirmId"), store);
            }
            store.getJSONArray(listKey).add(line);
        }
        return stores;
    }

    private Object cart(Req req) throws Fail {
        List<JSONObject> lines = new ArrayList<>();
        for (JSONObject row : cart(shop.account(req))) {
            lines.add(line(row));
        }
        JSONArray answer = new JSONArray();
        for (JSONObject store : byStore(lines, "cartGoodsList").values()) {
            store.put("invalidGoodsList", new JSONArray());
            store.put("isInvalid", false);
            store.put("existCoupons", shop.userCoupons.offered(store.getString("sellerFirmId")) ? "1" : "0");
            answer.add(store);
        }
        return answer;
    }

    /** act "change": the row's new quantity ("value"), within the stock; act "remove": drops the rows. */
    private Object edit(Req req) throws Fail {
        List<JSONObject> rows = cart(shop.account(req));
        List<String> ids = list(req, "cart");
        if ("remove".equals(req.str("act"))) {
            rows.removeIf(r -> ids.contains(r.getString("cartId")));
            return "";
        }
        int value = Integer.parseInt(req.str("value"));
        for (JSONObject row : rows) {
            if (ids.contains(row.getString("cartId"))) {
                int stock = goods(row.getString("goodsId"), row.getString("batchId")).getIntValue("stock");
                if (value <= 0 || value > stock) {
                    throw new Fail(Shop.ERROR, "数量不能超过库存，库存为" + stock);
                }
                row.put("quantity", value);
            }
        }
        return "";
    }

    /** The lines an order is made of: the chosen cart rows, or the buy-now goods and quantity. */
    List<JSONObject> orderLines(Req req, String user) throws Fail {
        List<JSONObject> lines = new ArrayList<>();
        List<String> ids = list(req, "cart");
        if (!ids.isEmpty()) {
            for (JSONObject row : cart(user)) {
                if (ids.contains(row.getString("cartId"))) {
                    lines.add(line(row));
                }
            }
        } else if (!req.str("goodsId").isEmpty()) {
            JSONObject row = new JSONObject(true);
            row.put("cartId", "");
            row.put("goodsId", req.str("goodsId"));
            row.put("batchId", req.str("batchId"));
            row.put("quantity", Integer.parseInt(req.str("quantity")));
            if (row.getIntValue("quantity") > goods(req.str("goodsId"), req.str("batchId")).getIntValue("stock")) {
                throw new Fail(Shop.ERROR, "库存不足");
            }
            lines.add(line(row));
            if ("2".equals(req.str("actType"))) {
                shop.userPromotions.price(lines.get(0), req.str("actId"));
            }
        }
        if (lines.isEmpty()) {
            throw new Fail(Shop.ERROR, "请选择商品");
        }
        return lines;
    }

    static BigDecimal sum(JSONArray lines) {
        BigDecimal total = BigDecimal.ZERO;
        for (Object line : lines) {
            total = total.add(new BigDecimal(((JSONObject) line).getString("goodsSubtotal")));
        }
        return total.setScale(2);
    }

    /** The confirm sheet: per store its lines, total, and the received coupons that fit it. */
    private Object confirm(Req req) throws Fail {
        String user = shop.account(req);
        BigDecimal total = BigDecimal.ZERO;
        JSONArray firms = new JSONArray();
        for (JSONObject firm : byStore(orderLines(req, user), "cartGoodsList").values()) {
            BigDecimal storeTotal = sum(firm.getJSONArray("cartGoodsList"));
            boolean rx = false;
            JSONArray otc = new JSONArray();
            for (Object line : firm.getJSONArray("cartGoodsList")) {
                rx |= "2".equals(((JSONObject) line).getString("isOtc"));
                otc.add(((JSONObject) line).getString("goodsId"));
            }
            firm.put("shopTotalPrice", storeTotal.toPlainString());
            firm.put("couponList", shop.userCoupons.usable(user, firm.getString("sellerFirmId"), storeTotal));
            firm.put("defaultCoupon", new JSONArray());
            firm.put("isPrescription", rx);
            firm.put("otcGoodsId", otc);
            firm.put("deliveryTime", "付款后48小时内发货");
            firm.put("shopCouponsDiscount", "0");
            firm.put("shopTotalFright", "0");
            firm.put("remarkText", "");
            firms.add(firm);
            total = total.add(storeTotal);
        }
        JSONObject answer = new JSONObject(true);
        answer.put("firmList", firms);
        answer.put("orderCouponsDiscount", "0.00");
        answer.put("orderPrice", total.toPlainString());
        answer.put("orderTotalPrice", total.toPlainString());
        return answer;
    }

    static BigDecimal freight(BigDecimal storeTotal) {
        return storeTotal.compareTo(FREE_FROM) >= 0 ? BigDecimal.ZERO.setScale(2) : FREIGHT;
    }

    /** Freight per store of the goods list: 8.00 below 99.00 of goods, none from 99.00 on. */
    private Object freight(Req req) {
        Map<String, BigDecimal> totals = new LinkedHashMap<>();
        JSONArray list = req.params.getJSONArray("goodsList");
        for (Object o : list == null ? new JSONArray() : list) {
            JSONObject g = (JSONObject) o;
            totals.merge(g.getString("sellerFirmId"), new BigDecimal(g.getString("goodsSubtotal")), BigDecimal::add);
        }
        JSONArray answer = new JSONArray();
        for (Map.Entry<String, BigDecimal> e : totals.entrySet()) {
            JSONObject row = new JSONObject(true);
            row.put("freight", freight(e.getValue()).toPlainString());
            row.put("sellerFirmId", e.getKey());
            answer.add(row);
        }
        return answer;
    }

    /** The goods of the list whose buyers must register (needRegister "1"), as VO rows. */
    private JSONArray toRegister(JSONArray goodsList) throws Fail {
        JSONArray out = new JSONArray();
        for (Object o : goodsList == null ? new JSONArray() : goodsList) {
            JSONObject g = (JSONObject) o;
            if ("1".equals(goods(g.getString("goodsId")).getString("needRegister"))) {
                JSONObject vo = new JSONObject(true);
                vo.put("buyNum", g.getString("buyNum"));
                vo.put("goodsId", g.getString("goodsId"));
                vo.put("goodsName", g.getString("goodsName"));
                out.add(vo);
            }
        }
        return out;
    }

    /** type "2" with the goods to register when the list holds any, else "0". */
    private Object goodsRegister(Req req) throws Fail {
        JSONArray listVO = toRegister(req.params.getJSONArray("goodsList"));
        JSONObject answer = new JSONObject(true);
        answer.put("type", listVO.isEmpty() ? "0" : "2");
        answer.put("ts", listVO.isEmpty() ? "" : "根据当地疫情防控要求，购买退烧、止咳类药品需登记购药人信息");
        answer.put("listVO", listVO);
        return answer;
    }

    /**
     * One order per store with the chosen coupons taken off and the freight added; the cart rows
     * leave the cart, the coupons are used. Goods that need registration need the buyer's details.
     */
    private Object submit(Req req) throws Fail {
        String user = shop.account(req);
        JSONObject address = shop.addresses.find(user, req.str("addrId"));
        if (address == null) {
            throw new Fail(Shop.ERROR, "请选择收货地址");
        }
        List<JSONObject> lines = orderLines(req, user);
        JSONObject bill = shop.userPrescriptions.approved(user, req.str("rpId"), lines);
        JSONArray asked = new JSONArray();
        for (JSONObject line : lines) {
            JSONObject g = new JSONObject(true);
            g.put("goodsId", line.getString("goodsId"));
            g.put("buyNum", line.getString("quantity"));
            g.put("goodsName", line.getString("goodsName"));
            asked.add(g);
        }
        JSONObject register = req.params.getJSONObject("goodsRegisterInfo");
        if (!toRegister(asked).isEmpty() && (register == null || register.getString("idCard") == null
                || register.getString("idCard").isEmpty())) {
            throw new Fail(Shop.ERROR, "请先登记购药人信息");
        }
        Map<String, List<String>> coupons = new LinkedHashMap<>();
        Map<String, String> notes = new LinkedHashMap<>();
        JSONArray shopList = req.params.getJSONArray("shopList");
        for (Object o : shopList == null ? new JSONArray() : shopList) {
            JSONObject s = (JSONObject) o;
            coupons.put(s.getString("firmId"), JSON.parseArray(s.getString("couponsId"), String.class));
            notes.put(s.getString("firmId"), s.getString("leaveMsg"));
        }
        JSONArray orderNos = new JSONArray();
        for (JSONObject firm : byStore(lines, "lines").values()) {
            String firmId = firm.getString("sellerFirmId");
            BigDecimal goodsTotal = sum(firm.getJSONArray("lines"));
            List<String> chosen = coupons.get(firmId);
            BigDecimal discount = shop.userCoupons.use(user, chosen == null ? new ArrayList<>() : chosen, firmId, goodsTotal);
            JSONObject order = shop.userOrders.create(user, firm, address, goodsTotal, discount, freight(goodsTotal),
                    notes.get(firmId), req.str("drugId"));
            order.put("goodsRegisterInfo", register);
            if (bill != null) {
                order.put("rpState", "2");
                order.put("rpUrl", bill.getString("rpUrl"));
                bill.put("orderNo", order.getString("orderNo"));
            }
            orderNos.add(order.getString("orderNo"));
        }
        List<String> used = new ArrayList<>();
        for (JSONObject line : lines) {
            used.add(line.getString("cartId"));
        }
        cart(user).removeIf(r -> used.contains(r.getString("cartId")));
        if ("2".equals(req.str("actType"))) {
            shop.userPromotions.open(user, req.str("actId"), orderNos.getString(0));
        }
        return orderNos;
    }
}
