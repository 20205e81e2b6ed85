// Stand-in for the shop servers' distributor ("pioneer") programme (see StandInServer): applications and
// their review, the distributor's profile and level, the customers it brought in on three levels, the
// service fees their orders earn (pending, settled, invalid) with statistics, a daily report and monthly
// statements, withdrawal accounts (bank cards, one Alipay account) and withdrawals against the settled
// balance, the programme's rule texts and the college articles. Seeded from seed.json ("pioneers",
// "pioneerCustomers", "pioneerOrders", "pioneerWithdrawals", "pioneerRules", "college"); dates in the seed
// are days before the server started.
package com.selnedex.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selnedex.standin.StandInServer.Fail;
import com.selnedex.standin.StandInServer.Req;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public class Pioneers {
    private static final String[] LEVELS = {"", "一级客源", "二级客源", "三级客源"};
    private static final String[] SETTLE_STATES = {"", "待结算", "已结算", "无效"};
    private static final BigDecimal TAX_FREE = new BigDecimal("800");
    private static final BigDecimal TAX_RATE = new BigDecimal("0.20");

    private final Shop shop;
    private final long start = System.currentTimeMillis();
    /** userId -> distributor profile (the fields InviterDetailsInfo reads); "" is the blank one. */
    public final Map<String, JSONObject> profiles = new ConcurrentHashMap<>();
    /** Customers: userId, loginName, userName, cellphone, invitedBy, createTime. */
    public final List<JSONObject> customers = new CopyOnWriteArrayList<>();
    /** Orders of customers: orderNo, buyer, orderTime, orderAmount, goods, settleState, settleDate. */
    public final List<JSONObject> orders = new CopyOnWriteArrayList<>();
    /** Withdrawals: the fields InviterWithdrawRecordDetailsInfo reads. */
    public final List<JSONObject> withdrawals = new CopyOnWriteArrayList<>();
    /** userId -> bank cards (InviterBankcardItemInfo fields). */
    public final Map<String, List<JSONObject>> cards = new ConcurrentHashMap<>();
    /** userId -> Alipay account (alipayAccount, alipayAccountName). */
    public final Map<String, JSONObject> alipay = new ConcurrentHashMap<>();
    private int nextId = 1000;

    Pioneers(Shop shop, StandInServer server) {
        this.shop = shop;
        nextId = shop.largest("cardId", "C(\\d+)", shop.largest("withdrawId", "W(\\d+)", nextId));
        JSONObject seeded = shop.seed.getJSONObject("pioneers");
        for (String userId : seeded.keySet()) {
            profiles.put(userId, seeded.getJSONObject(userId));
        }
        for (Object row : shop.seed.getJSONArray("pioneerCustomers")) {
            JSONObject customer = (JSONObject) ((JSONObject) row).clone();
            customer.put("createTime", time(customer.getIntValue("daysAgo")));
            customers.add(customer);
        }
        for (Object row : shop.seed.getJSONArray("pioneerOrders")) {
            JSONObject order = (JSONObject) ((JSONObject) row).clone();
            order.put("orderTime", time(order.getIntValue("daysAgo")));
            for (Object goods : order.getJSONArray("goods")) {
                ((JSONObject) goods).put("orderTime", order.getString("orderTime"));
            }
            order.put("settleDate", order.containsKey("settleDaysAgo") ? time(order.getIntValue("settleDaysAgo")).substring(0, 10) : "");
            orders.add(order);
        }
        for (Object row : shop.seed.getJSONArray("pioneerWithdrawals")) {
            JSONObject withdrawal = (JSONObject) ((JSONObject) row).clone();
            withdrawal.put("createTime", time(withdrawal.getIntValue("daysAgo")));
            withdrawals.add(withdrawal);
        }
        server.route("/pioneer/view", this::view);
        server.route("/pioneer/apply", this::apply);
        server.route("/pioneer/rule/activity", req -> rule("activity"));
        server.route("/pioneer/rule/agreement", req -> rule("agreement"));
        server.route("/pioneer/rule/grade", req -> rule("grade"));
        server.route("/pioneer/rule/withdraw", req -> rule("withdraw"));
        server.route("/pioneer/rule/tax_rule", req -> rule("tax_rule"));
        server.route("/pioneer/rule/money_explain", req -> rule("money_explain"));
        server.route("/pioneer/report", this::report);
        server.route("/pioneer/fee_statist", this::feeStatist);
        server.route("/pioneer/extend_user_statist", this::userStatist);
        server.route("/pioneer/service_fee", this::serviceFee);
        server.route("/pioneer/extend_order_list", this::orderList);
        server.route("/pioneer/extend_order_detail", this::orderDetail);
        server.route("/pioneer/bill_list", this::billList);
        server.route("/pioneer/bill_detail", this::billDetail);
        server.route("/pioneer/extend_user_list", this::userList);
        server.route("/pioneer/extend/app_new", this::appShare);
        server.route("/pioneer/extend/goods_new", this::goodsShare);
        server.route("/pioneer/withdraw/getAmount", this::amount);
        server.route("/pioneer/withdraw/apply", this::withdraw);
        server.route("/pioneer/withdraw/list", this::withdrawList);
        server.route("/pioneer/withdraw/view", this::withdrawView);
        server.route("/pioneer/withdraw/bank/list", req -> cards(distributor(req)));
        server.route("/pioneer/withdraw/bank/add", this::addCard);
        server.route("/pioneer/withdraw/bank/edit", this::editCard);
        server.route("/pioneer/withdraw/bank/delete", this::deleteCard);
        server.route("/pioneer/withdraw/alipay/view", req -> alipay.get(distributor(req)));
        server.route("/pioneer/withdraw/alipay/set", this::setAlipay);
        server.route("/news/tab", req -> shop.seed.getJSONObject("college").getJSONArray("tabs"));
        server.route("/news/list", this::newsList);
        server.route("/news/content", this::newsContent);
    }

    private String time(long daysAgo) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(start - TimeUnit.DAYS.toMillis(daysAgo)));
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The personal income tax withheld: 20 % of what exceeds 800 (the tax rule's text). */
    static BigDecimal tax(BigDecimal amount) {
        return amount.compareTo(TAX_FREE) > 0 ? amount.subtract(TAX_FREE).multiply(TAX_RATE) : BigDecimal.ZERO;
    }

    private JSONObject rule(String name) {
        return shop.seed.getJSONObject("pioneerRules").getJSONObject(name);
    }

    /** The profile of the signed-in account; the blank one (state "") when it never applied. */
    private JSONObject profile(String userId) {
        JSONObject profile = profiles.get(userId);
        return profile == null ? profiles.get("") : profile;
    }

    /** The signed-in account when it is an approved distributor. */
    private String distributor(Req req) throws Fail {
        String userId = shop.accounts.current(req).getString("userId");
        if (!"1".equals(profile(userId).getString("state"))) {
            throw new Fail(Shop.ERROR, "您还不是创业者");
        }
        return userId;
    }

    /** The profile of the signed-in account; the blank one also for a visitor (the home tab asks signed out). */
    private Object view(Req req) {
        String userId = shop.tokens.getOrDefault(req.header("token"), "");
        JSONObject answer = (JSONObject) profile(userId).clone();
        if ("1".equals(answer.getString("state"))) {
            answer.put("totalServiceFee", money(fees(userId, "1").add(fees(userId, "2"))));
            answer.put("withdrawServiceFee", money(balance(userId)));
        }
        return answer;
    }

    private Object apply(Req req) throws Fail {
        JSONObject account = shop.accounts.current(req);
        JSONObject form = new JSONObject(true);
        for (String key : new String[]{"userName", "cellphone", "idCard", "areaId", "wechat"}) {
            form.put(key, req.str(key));
        }
        apply(account.getString("userId"), account.getString("loginName"), form);
        return "";
    }

    /** Files the application of the account: it waits for the review (state "2"). */
    public void apply(String userId, String loginName, JSONObject form) throws Fail {
        String state = profile(userId).getString("state");
        if ("1".equals(state) || "2".equals(state)) {
            throw new Fail(Shop.ERROR, "1".equals(state) ? "您已是创业者" : "您的申请正在审核中");
        }
        if (form.getString("userName").isEmpty() || form.getString("idCard").isEmpty() || !form.getString("cellphone").matches("1\\d{10}")) {
            throw new Fail(Shop.ERROR, "请完善申请资料信息");
        }
        JSONObject area = area(shop.seed.getJSONObject("areas"), form.getString("areaId"));
        if (area == null) {
            throw new Fail(Shop.ERROR, "请选择所在地区");
        }
        JSONObject profile = (JSONObject) profiles.get("").clone();
        profile.putAll(form);
        profile.put("areaName", area.getString("areaFullName"));
        profile.put("userId", userId);
        profile.put("loginName", loginName);
        profile.put("applyTime", time(0));
        profile.put("state", "2");
        profile.put("stateStr", "审核中");
        profiles.put(userId, profile);
    }

    /** The back office's review of a waiting application: approved ones become level-1 distributors. */
    public void review(String userId, boolean approve, String remark) throws Fail {
        JSONObject profile = profiles.get(userId);
        if (profile == null || !"2".equals(profile.getString("state"))) {
            throw new Fail(Shop.ERROR, "没有待审核的申请");
        }
        profile.put("state", approve ? "1" : "3");
        profile.put("stateStr", approve ? "审核通过" : "审核未通过");
        profile.put("auditRemark", remark);
        profile.put("auditTime", time(0));
        profile.put("auditUser", "admin");
        shop.accounts.byId.get(userId).put("extendType", profile.getString("state"));
        if (approve) {
            profile.put("pioneerLevel", "1");
            profile.put("pioneerLevelIcon", "https://img.shop.example/pioneer/level1.png");
        }
    }

    private static JSONObject area(JSONObject node, String areaId) {
        if (areaId.equals(node.getString("areaId"))) {
            return node;
        }
        for (Object son : node.getJSONArray("son")) {
            JSONObject found = area((JSONObject) son, areaId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** How far down the customer is from the distributor: 1 invited by it, 2 and 3 further; 0 none. */
    private int level(String userId, String customerId) {
        String at = customerId;
        for (int level = 1; level <= 3; level++) {
            JSONObject customer = customer(at);
            if (customer == null) {
                return 0;
            }
            if (userId.equals(customer.getString("invitedBy"))) {
                return level;
            }
            at = customer.getString("invitedBy");
        }
        return 0;
    }

    private JSONObject customer(String userId) {
        for (JSONObject customer : customers) {
            if (customer.getString("userId").equals(userId)) {
                return customer;
            }
        }
        return null;
    }

    private static BigDecimal fee(JSONObject order) {
        BigDecimal fee = BigDecimal.ZERO;
        for (Object goods : order.getJSONArray("goods")) {
            fee = fee.add(((JSONObject) goods).getBigDecimal("extendUserAmount"));
        }
        return fee;
    }

    /** The orders that earn the distributor fees (of its three customer levels), newest first. */
    private List<JSONObject> orders(String userId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject order : orders) {
            if (level(userId, order.getString("buyer")) > 0) {
                out.add(order);
            }
        }
        out.sort(Comparator.comparing((JSONObject o) -> o.getString("orderTime")).reversed());
        return out;
    }

    /** The fees of the distributor's orders in one settle state ("" for any). */
    private BigDecimal fees(String userId, String settleState) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject order : orders(userId)) {
            if (settleState.isEmpty() || settleState.equals(order.getString("settleState"))) {
                sum = sum.add(fee(order));
            }
        }
        return sum;
    }

    /** Withdrawn or on the way (all but the rejected ones). */
    private BigDecimal withdrawn(String userId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject withdrawal : withdrawals) {
            if (withdrawal.getString("pioneerUserId").equals(userId) && !"3".equals(withdrawal.getString("state")) && !"4".equals(withdrawal.getString("state"))) {
                sum = sum.add(withdrawal.getBigDecimal("withdrawAmount"));
            }
        }
        return sum;
    }

    /** What the distributor may withdraw: settled fees less what it withdrew. */
    public BigDecimal balance(String userId) {
        return fees(userId, "2").subtract(withdrawn(userId));
    }

    private long daysAgo(String time) {
        try {
            long at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
            return TimeUnit.MILLISECONDS.toDays(start - at);
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(time, e);
        }
    }

    /** The fees of each of the last "days" days, oldest first (the last is today). */
    private Object report(Req req) throws Fail {
        String userId = distributor(req);
        int days = req.str("days").isEmpty() ? 30 : Integer.parseInt(req.str("days"));
        BigDecimal[] amounts = new BigDecimal[days];
        int[] counts = new int[days];
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            amounts[i] = BigDecimal.ZERO;
            dates.add(time(days - 1 - i).substring(5, 10));
        }
        for (JSONObject order : orders(userId)) {
            long ago = daysAgo(order.getString("orderTime"));
            if (ago < days && !"3".equals(order.getString("settleState"))) {
                int i = (int) (days - 1 - ago);
                amounts[i] = amounts[i].add(fee(order));
                counts[i]++;
            }
        }
        List<String> texts = new ArrayList<>();
        List<String> countTexts = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            texts.add(money(amounts[i]));
            countTexts.add(String.valueOf(counts[i]));
        }
        JSONObject answer = new JSONObject(true);
        answer.put("amounts", String.join(",", texts));
        answer.put("counts", String.join(",", countTexts));
        answer.put("days", String.join(",", dates));
        return answer;
    }

    private Object feeStatist(Req req) throws Fail {
        String userId = distributor(req);
        BigDecimal[][] sums = new BigDecimal[6][4];
        for (BigDecimal[] row : sums) {
            java.util.Arrays.fill(row, BigDecimal.ZERO);
        }
        for (JSONObject order : orders(userId)) {
            int level = level(userId, order.getString("buyer"));
            String state = order.getString("settleState");
            BigDecimal fee = fee(order);
            long ago = daysAgo(order.getString("orderTime"));
            boolean earning = !"3".equals(state);
            if (earning && ago < 7) {
                sums[0][level] = sums[0][level].add(fee);
            }
            if (earning && ago < 30) {
                sums[1][level] = sums[1][level].add(fee);
            }
            if (earning) {
                sums[2][level] = sums[2][level].add(fee);
            }
            sums[2 + Integer.parseInt(state)][level] = sums[2 + Integer.parseInt(state)][level].add(fee);
        }
        String[] rows = {"near7", "near30", "total", "nosettle", "settle", "fail"};
        JSONObject answer = new JSONObject(true);
        for (int r = 0; r < rows.length; r++) {
            for (int level = 1; level <= 3; level++) {
                answer.put(rows[r] + "Level" + level + "Fee", money(sums[r][level]));
            }
        }
        return answer;
    }

    private Object userStatist(Req req) throws Fail {
        String userId = distributor(req);
        int[][] counts = new int[4][4];
        for (JSONObject customer : customers) {
            int level = level(userId, customer.getString("userId"));
            if (level == 0) {
                continue;
            }
            long ago = daysAgo(customer.getString("createTime"));
            counts[0][level] += ago < 7 ? 1 : 0;
            counts[1][level] += ago < 30 ? 1 : 0;
            counts[2][level]++;
            counts[3][level] += customerFee(customer.getString("userId")).signum() > 0 ? 1 : 0;
        }
        JSONObject answer = new JSONObject(true);
        for (int level = 1; level <= 3; level++) {
            answer.put("near7Level" + level + "UserCount", String.valueOf(counts[0][level]));
            answer.put("near30Level" + level + "UserCount", String.valueOf(counts[1][level]));
            answer.put("totalLevel" + level + "UserCount", String.valueOf(counts[2][level]));
            answer.put("effectLevel" + level + "UserCount", String.valueOf(counts[3][level]));
            BigDecimal ratio = counts[2][level] == 0 ? BigDecimal.ZERO
                    : new BigDecimal(counts[3][level] * 100).divide(new BigDecimal(counts[2][level]), 2, RoundingMode.HALF_UP);
            answer.put("effectLevel" + level + "Ratio", money(ratio));
        }
        return answer;
    }

    /** The fees a customer's orders earned (pending and settled). */
    private BigDecimal customerFee(String customerId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject order : orders) {
            if (order.getString("buyer").equals(customerId) && !"3".equals(order.getString("settleState"))) {
                sum = sum.add(fee(order));
            }
        }
        return sum;
    }

    private Object serviceFee(Req req) throws Fail {
        String userId = distributor(req);
        JSONObject answer = new JSONObject(true);
        answer.put("totalFee", money(fees(userId, "1").add(fees(userId, "2"))));
        answer.put("noSettleFee", money(fees(userId, "1")));
        answer.put("settleFee", money(fees(userId, "2")));
        answer.put("failFee", money(fees(userId, "3")));
        answer.put("canWithdrawFee", money(balance(userId)));
        answer.put("withdrawFee", money(withdrawn(userId)));
        return answer;
    }

    private static JSONObject page(List<?> rows, Req req, int pageSize) {
        int current = req.str("currentPage").isEmpty() ? 1 : Integer.parseInt(req.str("currentPage"));
        JSONObject answer = new JSONObject(true);
        answer.put("currentPage", String.valueOf(current));
        int from = Math.min((current - 1) * pageSize, rows.size());
        answer.put("pageData", new JSONArray(new ArrayList<>(rows.subList(from, Math.min(from + pageSize, rows.size())))));
        answer.put("pageSize", String.valueOf(pageSize));
        answer.put("totalPage", String.valueOf((rows.size() + pageSize - 1) / pageSize));
        answer.put("totalRows", String.valueOf(rows.size()));
        return answer;
    }

    private JSONArray goods(JSONObject order) {
        JSONArray goods = new JSONArray();
        for (Object row : order.getJSONArray("goods")) {
            goods.add(row);
        }
        return goods;
    }

    /** The fee orders filtered by settle state, level, order number, goods name and order dates. */
    private Object orderList(Req req) throws Fail {
        String userId = distributor(req);
        String level = req.str("level");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject order : orders(userId)) {
            int orderLevel = level(userId, order.getString("buyer"));
            String day = order.getString("orderTime").substring(0, 10);
            boolean named = req.str("goodsName").isEmpty();
            for (Object goods : order.getJSONArray("goods")) {
                named |= ((JSONObject) goods).getString("goodsName").contains(req.str("goodsName"));
            }
            if ((!req.str("state").isEmpty() && !req.str("state").equals(order.getString("settleState")))
                    || (!level.isEmpty() && !"0".equals(level) && !level.equals(String.valueOf(orderLevel)))
                    || !order.getString("orderNo").contains(req.str("orderNo")) || !named
                    || (!req.str("startTime").isEmpty() && day.compareTo(req.str("startTime")) < 0)
                    || (!req.str("endTime").isEmpty() && day.compareTo(req.str("endTime")) > 0)) {
                continue;
            }
            JSONObject row = new JSONObject(true);
            row.put("orderNo", order.getString("orderNo"));
            row.put("orderTime", order.getString("orderTime"));
            row.put("orderAmount", order.getString("orderAmount"));
            row.put("goodsCount", String.valueOf(count(order)));
            row.put("divideTotalAmount", money(fee(order)));
            row.put("extendLevel", String.valueOf(orderLevel));
            row.put("extendLevelStr", LEVELS[orderLevel]);
            row.put("tradeState", order.getString("settleState"));
            row.put("tradeStateStr", SETTLE_STATES[order.getIntValue("settleState")]);
            row.put("extendGoodsListVO", goods(order));
            rows.add(row);
        }
        return page(rows, req, 10);
    }

    private static int count(JSONObject order) {
        int count = 0;
        for (Object goods : order.getJSONArray("goods")) {
            count += ((JSONObject) goods).getIntValue("buyNum");
        }
        return count;
    }

    private JSONObject order(String userId, String orderNo) throws Fail {
        for (JSONObject order : orders(userId)) {
            if (order.getString("orderNo").equals(orderNo)) {
                return order;
            }
        }
        throw new Fail(Shop.ERROR, "订单不存在");
    }

    private Object orderDetail(Req req) throws Fail {
        String userId = distributor(req);
        JSONObject order = order(userId, req.str("orderNo"));
        int level = level(userId, order.getString("buyer"));
        JSONObject answer = new JSONObject(true);
        answer.put("orderNo", order.getString("orderNo"));
        answer.put("orderTime", order.getString("orderTime"));
        answer.put("orderState", order.getString("orderState"));
        answer.put("orderStateStr", "7".equals(order.getString("orderState")) ? "交易关闭" : "交易成功");
        answer.put("custType", LEVELS[level]);
        answer.put("extendLevel", String.valueOf(level));
        answer.put("goodsCount", String.valueOf(count(order)));
        answer.put("orderAmount", order.getString("orderAmount"));
        answer.put("extendAmount", money(fee(order)));
        answer.put("settleDate", order.getString("settleDate"));
        answer.put("settleState", order.getString("settleState"));
        answer.put("settleStateStr", SETTLE_STATES[order.getIntValue("settleState")]);
        answer.put("goodsList", goods(order));
        return answer;
    }

    /** Monthly statements: the settled orders grouped by the month of their settle date, newest first. */
    private Map<String, List<JSONObject>> months(String userId) {
        Map<String, List<JSONObject>> months = new LinkedHashMap<>();
        List<JSONObject> settled = new ArrayList<>();
        for (JSONObject order : orders(userId)) {
            if ("2".equals(order.getString("settleState"))) {
                settled.add(order);
            }
        }
        settled.sort(Comparator.comparing((JSONObject o) -> o.getString("settleDate")).reversed());
        for (JSONObject order : settled) {
            months.computeIfAbsent(order.getString("settleDate").substring(0, 7), m -> new ArrayList<>()).add(order);
        }
        return months;
    }

    private JSONObject bill(String userId, String month, List<JSONObject> orders) {
        BigDecimal extend = BigDecimal.ZERO;
        for (JSONObject order : orders) {
            extend = extend.add(fee(order));
        }
        JSONObject bill = new JSONObject(true);
        bill.put("billId", userId + "-" + month);
        bill.put("billMonth", month);
        bill.put("month", month.substring(0, 4) + "年" + month.substring(5) + "月");
        bill.put("extendAmount", money(extend));
        bill.put("taxAmount", money(tax(extend)));
        bill.put("incomeAmount", money(extend.subtract(tax(extend))));
        bill.put("userId", userId);
        return bill;
    }

    private Object billList(Req req) throws Fail {
        String userId = distributor(req);
        JSONArray bills = new JSONArray();
        for (Map.Entry<String, List<JSONObject>> month : months(userId).entrySet()) {
            if (req.str("year").isEmpty() || month.getKey().startsWith(req.str("year"))) {
                bills.add(bill(userId, month.getKey(), month.getValue()));
            }
        }
        return bills;
    }

    /** One statement: its totals and its orders by settle date, ten orders a page. */
    private Object billDetail(Req req) throws Fail {
        String userId = distributor(req);
        String month = req.str("billId").substring(req.str("billId").indexOf('-') + 1);
        List<JSONObject> orders = months(userId).get(month);
        if (!req.str("billId").startsWith(userId + "-") || orders == null) {
            throw new Fail(Shop.ERROR, "对账单不存在");
        }
        JSONObject page = page(orders, req, 10);
        JSONArray dates = new JSONArray();
        JSONObject date = null;
        for (Object row : page.getJSONArray("pageData")) {
            JSONObject order = (JSONObject) row;
            if (date == null || !date.getString("settleDate").equals(order.getString("settleDate"))) {
                date = new JSONObject(true);
                date.put("settleDateId", order.getString("settleDate"));
                date.put("settleDate", order.getString("settleDate"));
                date.put("totalExtendAmount", "0.00");
                date.put("orderList", new JSONArray());
                dates.add(date);
            }
            JSONObject line = new JSONObject(true);
            line.put("orderNo", order.getString("orderNo"));
            line.put("orderStateStr", SETTLE_STATES[2]);
            line.put("extendAmount", money(fee(order)));
            date.getJSONArray("orderList").add(line);
            date.put("totalExtendAmount", money(date.getBigDecimal("totalExtendAmount").add(fee(order))));
        }
        page.put("pageData", dates);
        JSONObject answer = new JSONObject(true);
        answer.put("billVo", bill(userId, month, orders));
        answer.put("orderDateList", page);
        return answer;
    }

    /** The customers of one level with the fees they earned, by fee (feeSort 1 descending, 2 ascending). */
    private Object userList(Req req) throws Fail {
        String userId = distributor(req);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject customer : customers) {
            if (req.str("level").equals(String.valueOf(level(userId, customer.getString("userId"))))) {
                JSONObject row = new JSONObject(true);
                for (String key : new String[]{"userId", "loginName", "userName", "cellphone", "createTime"}) {
                    row.put(key, customer.getString(key));
                }
                row.put("totalServiceFee", money(customerFee(customer.getString("userId"))));
                rows.add(row);
            }
        }
        Comparator<JSONObject> byFee = Comparator.comparing(row -> row.getBigDecimal("totalServiceFee"));
        rows.sort("2".equals(req.str("feeSort")) ? byFee : byFee.reversed());
        return page(rows, req, 10);
    }

    /** The distributor's invitation: its name, picture, poster images and the registration link with its id. */
    private Object appShare(Req req) throws Fail {
        String userId = distributor(req);
        JSONObject answer = new JSONObject(true);
        answer.put("background", rule("money_explain").getString("background"));
        answer.put("loginName", profile(userId).getString("loginName"));
        answer.put("uri", "https://h5.shop.example/app202007/web/geren/share_registered.html?pioneerUserId=" + userId);
        answer.put("qrimg", "https://img.shop.example/qr/pioneer-" + userId + ".png");
        answer.put("posterSharingImg", "https://img.shop.example/pioneer/poster.png");
        answer.put("xcxSharingImg", "https://img.shop.example/pioneer/xcx.png");
        answer.put("userImg", "https://img.shop.example/head/" + userId + ".png");
        return answer;
    }

    /** The distributor's goods poster (GoodsPushInfo): the goods as listed, its poster background and its link with the distributor's id. */
    private Object goodsShare(Req req) throws Fail {
        String userId = distributor(req);
        JSONObject g = shop.userCatalog.goods(req.str("goodsId"));
        JSONObject answer = new JSONObject(true);
        answer.put("background", rule("money_explain").getString("background"));
        answer.put("goodsImg", g.getString("goodsImg"));
        answer.put("goodsName", g.getString("goodsName"));
        answer.put("goodsTitle", g.getString("goodsTitle"));
        answer.put("price", g.getString("sellPrice"));
        answer.put("qrimg", "https://img.shop.example/qr/pioneer-" + userId + "-goods-" + g.getString("id") + ".png");
        answer.put("uri", "https://h5.shop.example/app202007/web/geren/app_code.html?type=2&id=" + g.getString("id") + "&pioneerUserId=" + userId);
        return answer;
    }

    private JSONObject amount(BigDecimal amount) {
        JSONObject answer = new JSONObject(true);
        answer.put("withdrawAmount", money(amount));
        answer.put("taxAmount", money(tax(amount)));
        answer.put("receiveAmount", money(amount.subtract(tax(amount))));
        return answer;
    }

    private Object amount(Req req) throws Fail {
        return amount(balance(distributor(req)));
    }

    /** A withdrawal of the given amount to the Alipay account, or of the whole balance to a bank card (cardId). */
    private Object withdraw(Req req) throws Fail {
        String userId = distributor(req);
        JSONObject to;
        BigDecimal amount;
        if (!req.str("cardId").isEmpty()) {
            to = card(userId, req.str("cardId"));
            amount = balance(userId);
        } else {
            JSONObject account = alipay.get(userId);
            if (account == null) {
                throw new Fail(Shop.ERROR, "请添加支付宝账户");
            }
            to = new JSONObject(true);
            to.put("bankAccount", account.getString("alipayAccount"));
            to.put("bankAccountName", account.getString("alipayAccountName"));
            to.put("bankName", "支付宝");
            to.put("bankBranchName", "");
            try {
                amount = new BigDecimal(req.str("withdrawAmount"));
            } catch (NumberFormatException e) {
                throw new Fail(Shop.ERROR, "请输入提现金额");
            }
        }
        if (amount.signum() <= 0 || amount.compareTo(balance(userId)) > 0) {
            throw new Fail(Shop.ERROR, "提现金额超出可提现金额");
        }
        JSONObject withdrawal = new JSONObject(true);
        withdrawal.put("withdrawId", "W" + (++nextId));
        withdrawal.put("pioneerUserId", userId);
        JSONObject sums = amount(amount);
        withdrawal.put("withdrawAmount", sums.getString("withdrawAmount"));
        withdrawal.put("taxAmount", sums.getString("taxAmount"));
        withdrawal.put("receivedAmount", sums.getString("receiveAmount"));
        for (String key : new String[]{"bankAccount", "bankAccountName", "bankName", "bankBranchName"}) {
            withdrawal.put(key, to.getString(key));
        }
        withdrawal.put("createTime", time(0));
        withdrawal.put("state", "0");
        withdrawal.put("stateStr", "审核中");
        withdrawal.put("auditRemark", "");
        withdrawal.put("auditTime", "");
        withdrawal.put("auditUser", "");
        withdrawals.add(0, withdrawal);
        return "";
    }

    private List<JSONObject> withdrawals(String userId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject withdrawal : withdrawals) {
            if (withdrawal.getString("pioneerUserId").equals(userId)) {
                out.add(withdrawal);
            }
        }
        return out;
    }

    private Object withdrawList(Req req) throws Fail {
        return page(withdrawals(distributor(req)), req, 10);
    }

    private Object withdrawView(Req req) throws Fail {
        for (JSONObject withdrawal : withdrawals(distributor(req))) {
            if (withdrawal.getString("withdrawId").equals(req.str("withdrawId"))) {
                return withdrawal;
            }
        }
        throw new Fail(Shop.ERROR, "提现记录不存在");
    }

    /** The bank cards of the distributor, the default one first. */
    private List<JSONObject> cards(String userId) {
        List<JSONObject> list = cards.computeIfAbsent(userId, id -> new CopyOnWriteArrayList<>());
        list.sort(Comparator.comparing(card -> card.getString("isDefault")));
        return list;
    }

    private JSONObject card(String userId, String cardId) throws Fail {
        for (JSONObject card : cards(userId)) {
            if (card.getString("cardId").equals(cardId)) {
                return card;
            }
        }
        throw new Fail(Shop.ERROR, "银行卡不存在");
    }

    private void fill(JSONObject card, Req req, String userId) throws Fail {
        for (String key : new String[]{"bankAccount", "bankAccountName", "bankName", "bankBranchName"}) {
            if (req.str(key).isEmpty()) {
                throw new Fail(Shop.ERROR, "请完善信息");
            }
            card.put(key, req.str(key));
        }
        if ("1".equals(req.str("isDefault"))) {
            for (JSONObject other : cards(userId)) {
                other.put("isDefault", "2");
            }
        }
        card.put("isDefault", "1".equals(req.str("isDefault")) ? "1" : "2");
    }

    private Object addCard(Req req) throws Fail {
        String userId = distributor(req);
        JSONObject card = new JSONObject(true);
        card.put("cardId", "C" + (++nextId));
        card.put("isSelected", false);
        fill(card, req, userId);
        cards(userId).add(card);
        return "";
    }

    private Object editCard(Req req) throws Fail {
        String userId = distributor(req);
        fill(card(userId, req.str("cardId")), req, userId);
        return "";
    }

    private Object deleteCard(Req req) throws Fail {
        String userId = distributor(req);
        cards(userId).remove(card(userId, req.str("cardId")));
        return "";
    }

    private Object setAlipay(Req req) throws Fail {
        String userId = distributor(req);
        if (req.str("alipayAccount").isEmpty() || req.str("alipayAccountName").isEmpty()) {
            throw new Fail(Shop.ERROR, "请完善信息");
        }
        JSONObject account = new JSONObject(true);
        account.put("alipayAccount", req.str("alipayAccount"));
        account.put("alipayAccountName", req.str("alipayAccountName"));
        alipay.put(userId, account);
        return "";
    }

    /** The college articles of one tab, pinned ones first. */
    private Object newsList(Req req) {
        List<Object> rows = new ArrayList<>();
        for (Object row : shop.seed.getJSONObject("college").getJSONArray("news")) {
            if (((JSONObject) row).getString("catId").equals(req.str("catId"))) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((Object row) -> "1".equals(((JSONObject) row).getString("isTop")) ? 0 : 1));
        return page(rows, req, 10);
    }

    /** One article; each reading counts. */
    private Object newsContent(Req req) throws Fail {
        for (Object row : shop.seed.getJSONObject("college").getJSONArray("news")) {
            JSONObject news = (JSONObject) row;
            if (news.getString("newsId").equals(req.str("newsId"))) {
                news.put("accessCount", String.valueOf(news.getIntValue("accessCount") + 1));
                return news;
            }
        }
        throw new Fail(Shop.ERROR, "文章不存在");
    }
}
