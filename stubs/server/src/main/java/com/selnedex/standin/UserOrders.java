// Stand-in for the personal side's order server (see StandInServer): orders per account ("userOrders" in
// seed.json, one per state; more come from UserCarts' submit), their states (1 to pay, 3 to ship, 5 to
// receive, 6 received, 7 closed) and the changes the buyer asks for (cancel, delete, remind, confirm
// receipt, delay receipt), and payment: Alipay and WeChat hand back a link and leave the order unpaid;
// a bank card with the pay password (UserPay) pays it. Every change needs the modifyTime the buyer saw.
package com.selnedex.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selnedex.standin.StandInServer.Fail;
import com.selnedex.standin.StandInServer.Req;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserOrders {
    static final Map<String, String> STATES = new LinkedHashMap<>();

    static {
        STATES.put("1", "待付款");
        STATES.put("3", "待发货");
        STATES.put("5", "待收货");
        STATES.put("6", "已完成");
        STATES.put("7", "已关闭");
    }

    /** The text fields of an order the screens read; blank unless set. */
    private static final String[] TEXTS = {"closedType", "closedDesc", "payTime", "deliverTime", "finishTime", "leaveMsg",
            "oprEtime", "refundStateStr", "refundStateTs", "returnApplyTime", "orderRefundReason", "payUrl",
            "prescriptionImg", "billDesc", "auditReason", "state", "rpUrl", "supUrl", "couponsIssue", "lockFlag", "isRecOrder"};

    private final Shop shop;
    /** userId -> orders, newest first. */
    public final Map<String, List<JSONObject>> byUser = new ConcurrentHashMap<>();
    private int nextNo = 1;

    UserOrders(Shop shop, StandInServer server) {
        this.shop = shop;
        nextNo = shop.largest("orderNo", "P\\d{8}(\\d{4})", nextNo - 1) + 1;
        JSONObject seeded = shop.seed.getJSONObject("userOrders");
        for (String user : seeded.keySet()) {
            for (Object row : seeded.getJSONArray(user)) {
                JSONObject order = (JSONObject) row;
                mine(user).add(order);
                JSONArray lines = new JSONArray();
                for (Object l : order.getJSONArray("lines")) {
                    JSONObject line = (JSONObject) l;
                    JSONObject cart = new JSONObject(true);
                    cart.put("cartId", "");
                    cart.put("goodsId", line.getString("goodsId"));
                    cart.put("quantity", line.getIntValue("quantity"));
                    try {
                        lines.add(shop.userCarts.line(cart));
                    } catch (Fail e) {
                        throw new IllegalStateException(e);
                    }
                }
                JSONObject address = shop.addresses.of(user).get(0);
                BigDecimal total = UserCarts.sum(lines);
                order.put("goodsTotalAmount", total.toPlainString());
                order.put("logisticsAmount", UserCarts.freight(total).toPlainString());
                order.put("payableAmount", total.add(UserCarts.freight(total)).toPlainString());
                receiver(order, address, user);
                fill(order, lines);
            }
        }
        server.route("/order/manage/orderList", this::list);
        server.route("/order/manage/userorderCount", this::counts);
        server.route("/order/manage/detail", req -> order(req));
        server.route("/order/manage/cancelOrder", req -> change(req, "1", "7"));
        server.route("/order/manage/deleteOrder", this::delete);
        server.route("/order/manage/remind", this::remind);
        server.route("/order/manage/recvGoods", req -> change(req, "5", "6"));
        server.route("/order/manage/aplyDlayRecvGoods", this::delay);
        server.route("/order/manage/refundReason", req -> shop.seed.getJSONObject("orderReasons").getJSONArray("1".equals(req.str("type")) ? "cancel" : "refund"));
        server.route("/order/manage/buyerReturnApply", this::refund);
        server.route("/order/manage/cancelReturnApply", this::cancelRefund);
        server.route("/order/manage/returnList", this::refunds);
        server.route("/order/manage/detailOrderGoodsReturn", this::refundLines);
        server.route("/order/manage/deliverList", this::deliveries);
        server.route("/account/eval/myEvalList", this::evaluations);
        server.route("/order/manage/orderForPay", this::forPay);
        server.route("/trade/pay/paymode", req -> shop.seed.getJSONObject("payModes").getOrDefault(req.str("firmId"), new JSONArray()));
        server.route("/trade/adpay/pay", this::payLink);
        server.route("/trade/pay/quickpay", this::quickPay);
        server.route("/trade/pay/queryOrderPayState", req -> "1".equals(order(req).getString("orderState")) ? "false" : "true");
    }

    public List<JSONObject> mine(String user) {
        return byUser.computeIfAbsent(user, k -> new ArrayList<>());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Completes an order row from its lines (CartGoods rows): goods rows, counts, store, state text. */
    private void fill(JSONObject order, JSONArray lines) {
        JSONArray goods = new JSONArray();
        int count = 0;
        boolean rx = false;
        for (Object o : lines) {
            JSONObject line = (JSONObject) o;
            JSONObject row = new JSONObject(true);
            row.put("orderGoodsId", order.getString("orderNo") + "-" + (goods.size() + 1));
            for (String key : new String[]{"goodsId", "batchId", "goodsTitle", "goodsImg", "packingSpec", "chargeUnit", "sellPrice"}) {
                row.put(key, line.getString(key));
            }
            row.put("brandName", line.getString("manufactory"));
            row.put("quantity", line.getString("quantity"));
            row.put("applyState", "0");
            row.put("returnType", "");
            row.put("returnAmount", "0");
            row.put("returnNum", "0");
            row.put("marketingMixVO", line.getJSONObject("marketingMix"));
            goods.add(row);
            count += line.getIntValue("quantity");
            rx |= "2".equals(line.getString("isOtc"));
            order.put("sellerFirmId", line.getString("sellerFirmId"));
            order.put("sellerFirmName", line.getString("sellerFirmName"));
        }
        order.remove("lines");
        order.put("orderGoodsList", goods);
        order.put("goodsCount", String.valueOf(count));
        order.put("isOtc", rx ? "2" : "1");
        order.put("sellerFirmImg", "https://img.shop.example/stores/" + order.getString("sellerFirmId") + ".png");
        order.put("sellerFirmUserId", order.getString("sellerFirmId"));
        order.put("orderStateStr", STATES.get(order.getString("orderState")));
        order.putIfAbsent("evalState", "11");
        order.putIfAbsent("modifyTime", order.getString("orderTime"));
        for (String key : new String[]{"rpState", "buyerReturnState", "refundState", "isBuyerDlyRecvGoods", "oprState", "objectionFlag",
                "actDiscount", "goodsDiscount", "logisticsDiscount", "deductibleAmount"}) {
            order.putIfAbsent(key, "0");
        }
        order.putIfAbsent("isSeparate", "0");
        JSONArray parcels = order.getJSONArray("deliveries");
        if (parcels != null && !parcels.isEmpty()) {
            JSONObject deliver = new JSONObject(true);
            deliver.put("isSeparate", order.getString("isSeparate"));
            deliver.put("logisticsNo", parcels.getJSONObject(0).getString("logisticsNo"));
            deliver.put("logisticsFirmName", parcels.getJSONObject(0).getString("logisticsFirmName"));
            order.put("deliver", deliver);
        }
        order.putIfAbsent("orderType", "1");
        order.putIfAbsent("joinState", "1");
        for (String key : TEXTS) {
            order.putIfAbsent(key, "");
        }
        order.putIfAbsent("orderReturnApplyList", new JSONArray());
    }

    private void receiver(JSONObject order, JSONObject address, String user) {
        order.put("receiverName", address.getString("recevier"));
        order.put("receiverCellphone", address.getString("cellphone"));
        order.put("receiverAddr", address.getString("areaName") + " " + address.getString("streetInfo"));
        order.put("buyerCellPhone", shop.accounts.byId.get(user).getString("phone"));
    }

    /** A new unpaid order of a store's lines (UserCarts' submit). */
    JSONObject create(String user, JSONObject firm, JSONObject address, BigDecimal goodsTotal, BigDecimal discount,
                      BigDecimal freight, String note, String drugId) {
        JSONObject order = new JSONObject(true);
        order.put("orderNo", "P" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", nextNo++));
        order.put("orderState", "1");
        order.put("orderTime", now());
        order.put("goodsTotalAmount", goodsTotal.toPlainString());
        order.put("couponsDiscount", discount.toPlainString());
        order.put("deductibleAmount", discount.toPlainString());
        order.put("logisticsAmount", freight.toPlainString());
        order.put("payableAmount", goodsTotal.subtract(discount).add(freight).toPlainString());
        receiver(order, address, user);
        order.put("leaveMsg", note == null ? "" : note);
        order.put("drugId", drugId);
        fill(order, firm.getJSONArray("lines"));
        mine(user).add(0, order);
        return order;
    }

    /** The signed-in account's order of the request's orderNo. */
    JSONObject order(Req req) throws Fail {
        for (JSONObject order : mine(shop.account(req))) {
            if (order.getString("orderNo").equals(req.str("orderNo")) && !order.containsKey("buyerDel")) {
                return order;
            }
        }
        throw new Fail(Shop.ERROR, "订单不存在");
    }

    /** The order, when the buyer saw its last change (modifyTimeParam) and it is in the given state. */
    private JSONObject current(Req req, String state) throws Fail {
        JSONObject order = order(req);
        if (!order.getString("modifyTime").equals(req.str("modifyTimeParam")) || !order.getString("orderState").equals(state)) {
            throw new Fail(Shop.ERROR, "订单状态已变化，请刷新后重试");
        }
        return order;
    }

    void setState(JSONObject order, String state) {
        order.put("orderState", state);
        order.put("orderStateStr", STATES.get(state));
        order.put("modifyTime", now());
    }

    /** Cancel (1 -> 7, with the reason) and confirm receipt (5 -> 6). */
    private Object change(Req req, String from, String to) throws Fail {
        JSONObject order = current(req, from);
        setState(order, to);
        if ("7".equals(to)) {
            order.put("closedType", "1");
            order.put("closedDesc", String.valueOf(req.params.get("closedDesc")));
        } else {
            order.put("finishTime", order.getString("modifyTime"));
        }
        return "";
    }

    /** Only received or closed orders can be deleted; they leave the buyer's lists. */
    private Object delete(Req req) throws Fail {
        JSONObject order = order(req);
        if (!"6".equals(order.getString("orderState")) && !"7".equals(order.getString("orderState"))) {
            throw new Fail(Shop.ERROR, "当前订单状态不可删除");
        }
        current(req, order.getString("orderState")).put("buyerDel", "1");
        return "";
    }

    /** Reminds the store to ship an order that waits for it; counted. */
    private Object remind(Req req) throws Fail {
        JSONObject order = order(req);
        if (!"3".equals(order.getString("orderState"))) {
            throw new Fail(Shop.ERROR, "当前订单不可催单");
        }
        order.put("reminded", order.getIntValue("reminded") + 1);
        return "";
    }

    /** One delay of the receipt deadline (oprState 10) for an order on its way. */
    private Object delay(Req req) throws Fail {
        JSONObject order = current(req, "5");
        if ("10".equals(order.getString("oprState"))) {
            throw new Fail(Shop.ERROR, "此订单已申请延期，不可再次申请延期");
        }
        order.put("oprState", "10");
        order.put("modifyTime", now());
        return "";
    }

    /** The buyer asks for the whole payment back on a paid order (refund state 3, under review): every goods line is returned. */
    private Object refund(Req req) throws Fail {
        JSONObject order = order(req);
        boolean paid = "3".equals(order.getString("orderState")) || "5".equals(order.getString("orderState"));
        if (!paid || !"0".equals(order.getString("refundState"))) {
            throw new Fail(Shop.ERROR, "当前订单不可申请退款");
        }
        setRefund(order, "3", "退款审核中");
        order.put("orderRefundReason", req.str("reasonText"));
        for (Object o : order.getJSONArray("orderGoodsList")) {
            JSONObject goods = (JSONObject) o;
            goods.put("returnNum", goods.getString("quantity"));
            goods.put("returnAmount", new BigDecimal(goods.getString("sellPrice")).multiply(new BigDecimal(goods.getString("quantity"))).setScale(2).toPlainString());
        }
        order.put("returnApplyTime", order.getString("modifyTime"));
        return "";
    }

    /** The buyer withdraws a refund request under review (refund state 2, no new request). */
    private Object cancelRefund(Req req) throws Fail {
        JSONObject order = order(req);
        if (!"3".equals(order.getString("refundState"))) {
            throw new Fail(Shop.ERROR, "当前订单没有审核中的退款申请");
        }
        setRefund(order, "2", "已撤销退款申请");
        return "";
    }

    /** The orders with a refund request, of one refund state (1 refunded, 2 failed, 3 under review, 4 refused) or all. */
    private Object refunds(Req req) throws Fail {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject order : mine(shop.account(req))) {
            String state = order.getString("refundState");
            if (!"0".equals(state) && (req.str("refundState").isEmpty() || req.str("refundState").equals(state))) {
                JSONObject row = new JSONObject(true);
                for (String key : new String[]{"orderNo", "payableAmount", "sellerFirmId", "sellerFirmName", "sellerFirmImg", "refundState"}) {
                    row.put(key, order.getString(key));
                }
                row.put("applyTime", order.getString("returnApplyTime"));
                row.put("reasonText", order.getString("orderRefundReason"));
                row.put("returnReason", order.getString("orderRefundReason"));
                row.put("returnTime", "1".equals(state) ? order.getString("modifyTime") : "");
                row.put("applyReturnAmount", order.getString("payableAmount"));
                row.put("returnTotalAmount", order.getString("payableAmount"));
                row.put("returnType", "1");
                row.put("retrunGoodsVO", refundLines(order));
                rows.add(row);
            }
        }
        return page(rows, req);
    }

    /** The order's goods as refund lines. */
    private JSONArray refundLines(JSONObject order) {
        JSONArray lines = new JSONArray();
        for (Object o : order.getJSONArray("orderGoodsList")) {
            JSONObject goods = (JSONObject) o;
            JSONObject line = new JSONObject(true);
            for (String key : new String[]{"orderGoodsId", "goodsImg", "goodsTitle", "packingSpec", "chargeUnit", "quantity", "sellPrice"}) {
                line.put(key, goods.getString(key));
            }
            line.put("goodsName", goods.getString("goodsTitle"));
            line.put("applyTime", order.getString("returnApplyTime"));
            line.put("refundTime", "");
            line.put("returnNum", goods.getString("returnNum"));
            line.put("returnAmount", goods.getString("returnAmount"));
            line.put("returnReason", order.getString("orderRefundReason"));
            line.put("returnState", order.getString("refundState"));
            lines.add(line);
        }
        return lines;
    }

    /** The refund lines of one order line (orderGoodsId), or of the whole order. */
    private Object refundLines(Req req) throws Fail {
        JSONArray out = new JSONArray();
        for (Object line : refundLines(order(req))) {
            String id = ((JSONObject) line).getString("orderGoodsId");
            if (req.str("orderGoodsId").isEmpty() || req.str("orderGoodsId").equals(id)) {
                out.add(line);
            }
        }
        return out;
    }

    /** The parcels of a shipped order with their tracks (logisticsInfo, newest first), and the goods shipped in them. */
    private Object deliveries(Req req) throws Fail {
        JSONObject order = order(req);
        JSONArray parcels = order.getJSONArray("deliveries");
        JSONArray list = new JSONArray();
        List<String> shipped = new ArrayList<>();
        for (int i = 0; parcels != null && i < parcels.size(); i++) {
            JSONObject parcel = parcels.getJSONObject(i);
            JSONArray tracks = parcel.getJSONArray("tracks");
            JSONObject delivery = new JSONObject(true);
            delivery.put("deliveryId", order.getString("orderNo") + "-D" + (i + 1));
            for (String key : new String[]{"logisticsFirmCode", "logisticsFirmName", "logisticsNo"}) {
                delivery.put(key, parcel.getString(key));
            }
            delivery.put("logisticsState", parcel.getString("logisticsState"));
            delivery.put("logisticsTime", tracks.getJSONObject(0).getString("time"));
            delivery.put("logisticsInfo", tracks.toJSONString());
            JSONArray goods = new JSONArray();
            for (Object o : order.getJSONArray("orderGoodsList")) {
                if (parcel.getJSONArray("goodsIds").contains(((JSONObject) o).getString("goodsId"))) {
                    goods.add(o);
                    shipped.add(((JSONObject) o).getString("goodsId"));
                }
            }
            delivery.put("ids", String.join(",", parcel.getJSONArray("goodsIds").toJavaList(String.class)));
            delivery.put("orderGoodsList", goods);
            list.add(delivery);
        }
        JSONObject answer = new JSONObject(true);
        answer.put("deliveryList", list);
        answer.put("goodsIds", String.join(",", shipped));
        return answer;
    }

    void setRefund(JSONObject order, String state, String text) {
        order.put("refundState", state);
        order.put("buyerReturnState", state);
        order.put("refundStateStr", text);
        order.put("modifyTime", now());
    }

    private Object list(Req req) throws Fail {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject order : mine(shop.account(req))) {
            boolean state = req.str("orderState").isEmpty() || req.str("orderState").equals(order.getString("orderState"));
            boolean eval = req.str("evalState").isEmpty() || req.str("evalState").equals(order.getString("evalState"));
            boolean named = req.str("searchName").isEmpty() || order.toJSONString().contains(req.str("searchName"));
            if (state && eval && named && !order.containsKey("buyerDel")) {
                rows.add(order);
            }
        }
        return page(rows, req);
    }

    /** The counts of the account's orders the mine tab badges (OrderCountInfo): per state, to evaluate, refunding. */
    private Object counts(Req req) throws Fail {
        int[] n = new int[5];
        for (JSONObject order : mine(shop.account(req))) {
            if (!order.containsKey("buyerDel")) {
                String state = order.getString("orderState");
                n[0] += "1".equals(state) ? 1 : 0;
                n[1] += "3".equals(state) ? 1 : 0;
                n[2] += "5".equals(state) ? 1 : 0;
                n[3] += "6".equals(state) && !order.getString("evalState").startsWith("2") ? 1 : 0;
                n[4] += "3".equals(order.getString("refundState")) ? 1 : 0;
            }
        }
        JSONObject answer = new JSONObject(true);
        answer.put("noPayCount", n[0]);
        answer.put("noDeliveryCount", n[1]);
        answer.put("noReceiptCount", n[2]);
        answer.put("noEvalCount", n[3]);
        answer.put("refundingCount", n[4]);
        return answer;
    }

    /** One page (currentPage, 10 rows) of the rows as the list screens read it. */
    static JSONObject page(List<?> rows, Req req) {
        int page = req.str("currentPage").isEmpty() ? 1 : Integer.parseInt(req.str("currentPage"));
        JSONObject answer = new JSONObject(true);
        answer.put("currentPage", String.valueOf(page));
        answer.put("pageSize", "10");
        answer.put("totalRows", String.valueOf(rows.size()));
        answer.put("totalPage", String.valueOf(Math.max(1, (rows.size() + 9) / 10)));
        answer.put("pageData", new JSONArray(new ArrayList<>(rows.subList(Math.min(rows.size(), (page - 1) * 10),
                Math.min(rows.size(), page * 10)))));
        return answer;
    }

    /** The account's evaluations ("userEvaluations" in seed.json; the evaluate page itself is the web site's), newest first. */
    private Object evaluations(Req req) throws Fail {
        JSONArray rows = shop.seed.getJSONObject("userEvaluations").getJSONArray(shop.account(req));
        return page(rows == null ? new ArrayList<>() : rows, req);
    }

    private JSONObject unpaid(Req req) throws Fail {
        JSONObject order = order(req);
        if (!"1".equals(order.getString("orderState"))) {
            throw new Fail(Shop.ERROR, "订单已支付或已关闭");
        }
        return order;
    }

    private Object forPay(Req req) throws Fail {
        JSONObject order = unpaid(req);
        JSONObject answer = new JSONObject(true);
        answer.put("orderNo", order.getString("orderNo"));
        answer.put("orderAmt", order.getString("payableAmount"));
        answer.put("payAmt", order.getString("payableAmount"));
        answer.put("orderTime", order.getString("orderTime"));
        answer.put("orderTimeForShow", order.getString("orderTime"));
        answer.put("key", order.getString("orderNo"));
        return answer;
    }

    /** Alipay and WeChat pay happen outside; the link is handed back and the order stays unpaid here. */
    private Object payLink(Req req) throws Fail {
        JSONObject order = unpaid(req);
        return "alipay".equals(req.str("paySubChannel"))
                ? "alipay%26orderNo%3D" + order.getString("orderNo")
                : "pages/pay/pay?orderNo=" + order.getString("orderNo");
    }

    /** Pays with one of the account's bank cards and the pay password (MD5); the order waits for shipping. */
    private Object quickPay(Req req) throws Fail {
        String user = shop.account(req);
        JSONObject order = unpaid(req);
        if (shop.userPay.card(user, req.str("id")) == null) {
            throw new Fail(Shop.ERROR, "请选择银行卡");
        }
        shop.userPay.check(user, req.str("payPwd"));
        setState(order, "3");
        order.put("payTime", order.getString("modifyTime"));
        order.put("payWay", "bankcard:" + req.str("id"));
        return "";
    }
}
