// Stand-in for the shop servers' enterprise orders (see StandInServer): orders made from the cart lines one
// chooses (one order per store: goods, freight below the store's free-freight amount, less the coupons
// used), the stock they take, the account's orders by state (seeded from seed.json "orders"), its credit
// -term repayments ("repayments") and its order intentions for planted herbs ("orderIntentions").
package com.selnedex.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selnedex.standin.StandInServer.Fail;
import com.selnedex.standin.StandInServer.Req;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class Orders {
    /** The order states by the list's searchState (1 to review, 2 to pay, 3 to ship, 4 to accept, 5 to evaluate). */
    static final String[] STATES = {"", "1", "4", "5", "7", "8"};
    static final String[] STATE_NAMES = {"", "待审核", "待付款", "待发货", "待验收", "待评价"};
    private final Shop shop;
    /** userId -> its orders, newest first. */
    public final Map<String, List<JSONObject>> byAccount = new ConcurrentHashMap<>();
    private final AtomicInteger nextNo = new AtomicInteger(1);

    Orders(Shop shop, StandInServer server) {
        this.shop = shop;
        nextNo.set(shop.largest("orderNo", "T\\d{8}(\\d{4})", nextNo.get() - 1) + 1);
        JSONObject seeded = shop.seed.getJSONObject("orders");
        for (String account : seeded.keySet()) {
            for (Object row : seeded.getJSONArray(account)) {
                of(account).add((JSONObject) row);
            }
        }
        server.route("/trade/cart/submit", this::submit);
        server.route("/trade/cart/submit/success", this::submitted);
        server.route("/trade/order", this::list);
        server.route("/period/repayment", this::repayments);
        server.route("/plant/order", this::intentions);
    }

    public List<JSONObject> of(String account) {
        return byAccount.computeIfAbsent(account, k -> new CopyOnWriteArrayList<>());
    }

    /** The account's order of that number, or null. */
    public JSONObject order(String account, String orderNo) {
        for (JSONObject order : of(account)) {
            if (order.getString("orderNo").equals(orderNo)) {
                return order;
            }
        }
        return null;
    }

    private Object submit(Req req) throws Fail {
        String account = shop.account(req);
        JSONObject address = shop.addresses.find(account, req.str("addressId"));
        if (address == null) {
            throw new Fail(Shop.ERROR, "请选择收货地址");
        }
        JSONArray stores = shop.carts.groups(account, Arrays.asList(req.str("cartIds").split(",")));
        List<String> coupons = new ArrayList<>();
        for (String id : req.str("couponsIds").split(",")) {
            if (!id.isEmpty()) {
                coupons.add(id);
            }
        }
        // Everything is checked before anything changes: stock, then the coupons on their stores.
        for (Object store : stores) {
            for (Object row : ((JSONObject) store).getJSONArray("cartGoodsList")) {
                JSONObject line = (JSONObject) row;
                if (line.getIntValue("quantity") > batch(line).getIntValue("stock")) {
                    throw new Fail(Shop.ERROR, line.getString("goodsName") + "库存不足");
                }
            }
        }
        for (boolean apply : new boolean[]{false, true}) {
            for (String id : coupons) {
                JSONObject coupon = shop.coupons.coupon(id);
                JSONObject store = null;
                for (Object s : stores) {
                    if (coupon != null && ((JSONObject) s).getString("suppierFirmId").equals(coupon.getString("suppierFirmId"))) {
                        store = (JSONObject) s;
                    }
                }
                if (store == null) {
                    throw new Fail(Shop.ERROR, "优惠券不可用");
                }
                BigDecimal discount = shop.coupons.use(account, id, store.getString("suppierFirmId"), store.getJSONArray("cartGoodsList"), apply);
                if (apply) {
                    store.put("discount", discount.add(store.getBigDecimal("discount") == null ? BigDecimal.ZERO : store.getBigDecimal("discount")));
                }
            }
        }
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        List<String> numbers = new ArrayList<>();
        for (Object s : stores) {
            JSONObject store = (JSONObject) s;
            JSONArray rows = store.getJSONArray("cartGoodsList");
            BigDecimal goods = BigDecimal.ZERO;
            for (Object row : rows) {
                JSONObject line = (JSONObject) row;
                goods = goods.add(line.getBigDecimal("money"));
                JSONObject batch = batch(line);
                batch.put("stock", String.valueOf(batch.getIntValue("stock") - line.getIntValue("quantity")));
                shop.carts.of(account).remove(shop.carts.line(account, line.getString("cartId")));
            }
            JSONObject freight = store.getJSONObject("freight");
            BigDecimal pay = goods.compareTo(freight.getBigDecimal("requireAmount")) > 0 ? goods : goods.add(freight.getBigDecimal("freight"));
            if (store.getBigDecimal("discount") != null) {
                pay = pay.subtract(store.getBigDecimal("discount")).max(BigDecimal.ZERO);
            }
            JSONObject order = new JSONObject(true);
            order.put("orderNo", "T" + day + String.format("%04d", nextNo.getAndIncrement()));
            order.put("suppierFirmId", store.getString("suppierFirmId"));
            order.put("suppierFirmName", store.getString("suppierFirmName"));
            order.put("purchaserFirmName", shop.accounts.byId.get(account).getString("loginName"));
            order.put("goods", rows.getJSONObject(0).getString("goodsName"));
            order.put("goodsCount", String.valueOf(rows.size()));
            order.put("orderTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            order.put("paymentAmount", pay.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            order.put("orderState", STATES[2]);
            order.put("orderStateCN", STATE_NAMES[2]);
            order.put("evalState", "0");
            order.put("tradeType", "1");
            order.put("leaveMsg", leaveMsg(req, store.getString("suppierFirmId")));
            order.put("address", address.clone());
            order.put("lines", rows);
            of(account).add(0, order);
            numbers.add(order.getString("orderNo"));
        }
        JSONObject answer = new JSONObject(true);
        answer.put("orderNos", String.join(",", numbers));
        answer.put("payStatus", true);
        return answer;
    }

    private JSONObject batch(JSONObject line) {
        return shop.catalog.batch(shop.catalog.goods(line.getString("goodsId")), line.getString("batchId"));
    }

    private static String leaveMsg(Req req, String firmId) {
        JSONArray items = req.params.getJSONArray("cartTradeInfoDTO");
        for (int i = 0; items != null && i < items.size(); i++) {
            if (firmId.equals(items.getJSONObject(i).getString("supFirmId"))) {
                return items.getJSONObject(i).getString("leaveMsg");
            }
        }
        return "";
    }

    /** The orders just made ("orders": their numbers), with the amount to pay. */
    private Object submitted(Req req) throws Fail {
        String account = shop.account(req);
        JSONArray out = new JSONArray();
        for (String orderNo : req.str("orders").split(",")) {
            JSONObject order = order(account, orderNo);
            if (order != null) {
                JSONObject row = new JSONObject(true);
                row.put("orderNo", orderNo);
                row.put("paymentAmount", order.getString("paymentAmount"));
                row.put("repayment", "");
                row.put("tradeType", "在线支付");
                out.add(row);
            }
        }
        return out;
    }

    /** One page (10 rows) of the rows, with the page counts. */
    static JSONObject page(List<?> rows, String currentPage) {
        int page = currentPage.isEmpty() ? 1 : Math.max(1, Integer.parseInt(currentPage));
        JSONObject answer = new JSONObject(true);
        answer.put("currentPage", String.valueOf(page));
        answer.put("pageSize", "10");
        answer.put("totalRows", String.valueOf(rows.size()));
        answer.put("totalPage", String.valueOf((rows.size() + 9) / 10));
        answer.put("pageData", new ArrayList<Object>(rows.subList(Math.min(rows.size(), (page - 1) * 10), Math.min(rows.size(), page * 10))));
        return answer;
    }

    /** The account's orders of the state asked for (all when empty), of one store when "firmName" names it. */
    private Object list(Req req) throws Fail {
        String state = req.str("searchState").isEmpty() ? "" : STATES[Integer.parseInt(req.str("searchState"))];
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject order : of(shop.account(req))) {
            if ((state.isEmpty() || state.equals(order.getString("orderState")))
                    && (req.str("firmName").isEmpty() || req.str("firmName").equals(order.getString("suppierFirmId")))) {
                rows.add(order);
            }
        }
        return page(rows, req.str("currentPage"));
    }

    /** The account's credit-term repayments, by state, order number and due date (yyyy-MM-dd). */
    private Object repayments(Req req) throws Fail {
        JSONArray seeded = shop.seed.getJSONObject("repayments").getJSONArray(shop.account(req));
        List<Object> rows = new ArrayList<>();
        for (Object row : seeded == null ? new JSONArray() : seeded) {
            JSONObject repayment = (JSONObject) row;
            String due = repayment.getString("repaymentEndDate");
            if ((req.str("state").isEmpty() || req.str("state").equals(repayment.getString("periodState")))
                    && repayment.getString("orderNo").contains(req.str("orderNo"))
                    && (req.str("startDate").isEmpty() || due.compareTo(req.str("startDate")) >= 0)
                    && (req.str("endDate").isEmpty() || due.compareTo(req.str("endDate")) <= 0)) {
                rows.add(repayment);
            }
        }
        return page(rows, req.str("currentPage"));
    }

    /** The account's order intentions of the state asked for ("0" to confirm, "1" confirmed, "2" refused; all when empty). */
    private Object intentions(Req req) throws Fail {
        JSONArray seeded = shop.seed.getJSONObject("orderIntentions").getJSONArray(shop.account(req));
        List<Object> rows = new ArrayList<>();
        for (Object row : seeded == null ? new JSONArray() : seeded) {
            if (req.str("state").isEmpty() || req.str("state").equals(((JSONObject) row).getString("state"))) {
                rows.add(row);
            }
        }
        return page(rows, req.str("currentPage"));
    }
}
