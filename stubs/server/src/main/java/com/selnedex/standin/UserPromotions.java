// Stand-in for the personal shop's promotion server (see StandInServer): seckill sessions and their goods
// ("userPromotions" in seed.json: a day is cut into sessions of "slotHours", shop time UTC+8; goods run in the
// current or the next session) with reminders per account, and group buys (collage activities, and the groups
// accounts open or join, each join with its order: a buy-now order of a group buy (UserCarts) opens a group at
// the group buy's price). What one request changes, later requests see.
package com.selnedex.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selnedex.standin.StandInServer.Fail;
import com.selnedex.standin.StandInServer.Req;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class UserPromotions {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final ZoneOffset SHOP_TIME = ZoneOffset.ofHours(8);

    private final Shop shop;
    private final JSONObject seed;
    /** userId -> the seckill ids the account asked to be reminded of. */
    public final Map<String, Set<String>> reminders = new ConcurrentHashMap<>();
    /** The joins of group buys (joinId, collageId, userId, orderNo, joinType 1 open 2 join, joinState, sourceJoinId). */
    public final List<JSONObject> joins = new ArrayList<>();

    UserPromotions(Shop shop, StandInServer server) {
        this.shop = shop;
        seed = shop.seed.getJSONObject("userPromotions");
        for (Object row : seed.getJSONArray("joins")) {
            joins.add((JSONObject) row);
        }
        server.route("/activity/seckill/tab", req -> sessions());
        server.route("/activity/seckill", this::seckill);
        server.route("/activity/seckill/subscribe", this::subscribe);
        server.route("/activity/collage", this::collages);
        server.route("/activity/collage/mycollage", this::myCollages);
        server.route("/activity/collage/mycollageDetail", this::myCollageDetail);
    }

    /** Start of the session running now (shop time); the next one starts slotHours later. */
    LocalDateTime currentStart() {
        LocalDateTime now = LocalDateTime.now(SHOP_TIME);
        int hours = seed.getJSONObject("seckill").getIntValue("slotHours");
        return now.toLocalDate().atStartOfDay().plusHours(now.getHour() / hours * hours);
    }

    private JSONObject sessions() {
        int hours = seed.getJSONObject("seckill").getIntValue("slotHours");
        JSONObject answer = new JSONObject(true);
        answer.put("currentEndTime", currentStart().plusHours(hours).format(TIME));
        answer.put("nextStartTime", currentStart().plusHours(hours).format(TIME));
        return answer;
    }

    /** The goods of the current (type 1) or next (type 2) session, with the account's reminders. */
    private Object seckill(Req req) throws Fail {
        boolean current = "1".equals(req.str("type"));
        int hours = seed.getJSONObject("seckill").getIntValue("slotHours");
        LocalDateTime start = current ? currentStart() : currentStart().plusHours(hours);
        String user = shop.tokens.get(req.header("token"));
        JSONArray rows = new JSONArray();
        for (Object o : seed.getJSONObject("seckill").getJSONArray("goods")) {
            JSONObject kill = (JSONObject) o;
            if (current != "current".equals(kill.getString("session"))) {
                continue;
            }
            JSONObject g = shop.userCatalog.goods(kill.getString("goodsId"));
            JSONObject row = new JSONObject(true);
            row.put("seckillId", kill.getString("seckillId"));
            row.put("goodsId", g.getString("id"));
            row.put("batchId", kill.getString("batchId"));
            row.put("goodsName", g.getString("goodsName"));
            row.put("goodsImg", g.getString("goodsImg"));
            row.put("packingSpec", g.getString("packingSpec"));
            row.put("chargeUnit", g.getString("chargeUnit"));
            row.put("sellPrice", g.getString("sellPrice"));
            row.put("price", kill.getString("price"));
            row.put("goodsNum", kill.getString("goodsNum"));
            row.put("buyNum", kill.getString("buyNum"));
            row.put("isSellOut", kill.getIntValue("buyNum") >= kill.getIntValue("goodsNum") ? "1" : "0");
            row.put("isSubscribe", user != null && reminders.getOrDefault(user, Set.of()).contains(kill.getString("seckillId")) ? "1" : "0");
            row.put("startTime", start.format(TIME));
            row.put("endTime", start.plusHours(hours).format(TIME));
            rows.add(row);
        }
        return page(rows);
    }

    static JSONObject page(JSONArray rows) {
        JSONObject answer = new JSONObject(true);
        answer.put("currentPage", "1");
        answer.put("pageSize", "10");
        answer.put("totalPage", "1");
        answer.put("totalRows", String.valueOf(rows.size()));
        answer.put("pageData", rows);
        return answer;
    }

    /** A reminder for a seckill of the next session; one per account and seckill. */
    private Object subscribe(Req req) throws Fail {
        String user = shop.account(req);
        JSONObject kill = null;
        for (Object o : seed.getJSONObject("seckill").getJSONArray("goods")) {
            if (((JSONObject) o).getString("seckillId").equals(req.str("seckillId"))) {
                kill = (JSONObject) o;
            }
        }
        if (kill == null || !"next".equals(kill.getString("session"))) {
            throw new Fail(Shop.ERROR, "该秒杀不可设置提醒");
        }
        if (!reminders.computeIfAbsent(user, k -> ConcurrentHashMap.newKeySet()).add(kill.getString("seckillId"))) {
            throw new Fail(Shop.ERROR, "已设置提醒");
        }
        return "";
    }

    private JSONObject collage(String collageId) throws Fail {
        for (Object o : seed.getJSONArray("collages")) {
            if (((JSONObject) o).getString("collageId").equals(collageId)) {
                return (JSONObject) o;
            }
        }
        throw new Fail(Shop.ERROR, "拼团活动不存在");
    }

    /** The group-buy activities, each with its goods (PageData_GroupBooking). */
    private Object collages(Req req) throws Fail {
        JSONArray rows = new JSONArray();
        for (Object o : seed.getJSONArray("collages")) {
            JSONObject act = (JSONObject) o;
            JSONObject g = shop.userCatalog.goods(act.getString("goodsId"));
            JSONObject row = new JSONObject(true);
            row.putAll(act);
            row.put("goodsName", g.getString("goodsName"));
            row.put("goodsImg", g.getString("goodsImg"));
            row.put("packingSpec", g.getString("packingSpec"));
            row.put("chargeUnit", g.getString("chargeUnit"));
            row.put("sellPrice", g.getString("sellPrice"));
            row.put("buyNum", String.valueOf(joinsOf(act.getString("collageId")).size()));
            rows.add(row);
        }
        return page(rows);
    }

    private List<JSONObject> joinsOf(String collageId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject join : joins) {
            if (collageId.equals(join.getString("collageId"))) {
                out.add(join);
            }
        }
        return out;
    }

    /** A join as the app shows it (PageData_myGroupBooking): the activity, its goods, the group's size. */
    private JSONObject joinRow(JSONObject join) throws Fail {
        JSONObject act = collage(join.getString("collageId"));
        JSONObject g = shop.userCatalog.goods(act.getString("goodsId"));
        String group = join.getString("sourceJoinId").isEmpty() ? join.getString("joinId") : join.getString("sourceJoinId");
        int members = 0;
        for (JSONObject other : joins) {
            if (group.equals(other.getString("joinId")) || group.equals(other.getString("sourceJoinId"))) {
                members++;
            }
        }
        // A join waits for its order's payment (3); paid, its group runs (0) until it is full (1); closed unpaid, it failed (2).
        for (JSONObject order : shop.userOrders.mine(join.getString("userId"))) {
            if ("3".equals(join.getString("joinState")) && order.getString("orderNo").equals(join.getString("orderNo"))
                    && !"1".equals(order.getString("orderState"))) {
                join.put("joinState", "7".equals(order.getString("orderState")) ? "2" : members >= act.getIntValue("goodsNum") ? "1" : "0");
            }
        }
        JSONObject row = new JSONObject(true);
        row.putAll(join);
        row.put("batchId", act.getString("batchId"));
        row.put("goodsId", g.getString("id"));
        row.put("goodsName", g.getString("goodsName"));
        row.put("goodsImg", g.getString("goodsImg"));
        row.put("packingSpec", g.getString("packingSpec"));
        row.put("chargeUnit", g.getString("chargeUnit"));
        row.put("sellPrice", g.getString("sellPrice"));
        row.put("sellerFirmId", g.getString("sellerFirmId"));
        row.put("buyPrice", act.getString("price"));
        row.put("joinNum", act.getString("goodsNum"));
        row.put("joinUserCount", String.valueOf(members));
        row.put("collageState", act.getString("collageState"));
        row.put("startTime", act.getString("startTime"));
        row.put("endTime", act.getString("endTime"));
        return row;
    }

    /** Prices a buy-now line at the group buy's price (actType 2); the group buy must be running for these goods. */
    void price(JSONObject line, String collageId) throws Fail {
        JSONObject act = collage(collageId);
        if (!act.getString("goodsId").equals(line.getString("goodsId")) || !"1".equals(act.getString("collageState"))) {
            throw new Fail(Shop.ERROR, "拼团活动已结束");
        }
        line.put("sellPrice", act.getString("price"));
        line.put("goodsSubtotal", new BigDecimal(act.getString("price")).multiply(new BigDecimal(line.getIntValue("quantity"))).setScale(2).toPlainString());
    }

    /** The account opens a group of the group buy with its order; the join waits for the payment. */
    void open(String user, String collageId, String orderNo) {
        JSONObject join = new JSONObject(true);
        join.put("joinId", String.valueOf(7000 + joins.size() + 1));
        join.put("collageId", collageId);
        join.put("userId", user);
        join.put("orderNo", orderNo);
        join.put("joinType", "1");
        join.put("joinState", "3");
        join.put("joinTime", LocalDateTime.now(SHOP_TIME).format(TIME));
        join.put("sourceJoinId", "");
        joins.add(0, join);
    }

    /** The signed-in account's group buys. */
    private Object myCollages(Req req) throws Fail {
        String user = shop.account(req);
        JSONArray rows = new JSONArray();
        for (JSONObject join : joins) {
            if (user.equals(join.getString("userId"))) {
                rows.add(joinRow(join));
            }
        }
        return page(rows);
    }

    /** One of the account's group buys, by its join or order. */
    private Object myCollageDetail(Req req) throws Fail {
        String user = shop.account(req);
        for (JSONObject join : joins) {
            if (user.equals(join.getString("userId")) && (req.str("joinId").equals(join.getString("joinId")) || req.str("orderNo").equals(join.getString("orderNo")))) {
                return joinRow(join);
            }
        }
        throw new Fail(Shop.ERROR, "拼团记录不存在");
    }

    /** The goods' running seckill and group buys, as the goods detail lists its activities (ActivitiesBean). */
    JSONArray activitiesOf(String goodsId) {
        JSONArray out = new JSONArray();
        int hours = seed.getJSONObject("seckill").getIntValue("slotHours");
        for (Object o : seed.getJSONObject("seckill").getJSONArray("goods")) {
            JSONObject kill = (JSONObject) o;
            if (goodsId.equals(kill.getString("goodsId")) && "current".equals(kill.getString("session"))) {
                out.add(activity("seckill", kill.getString("seckillId"), kill.getString("price"), kill.getString("batchId"), "秒杀价",
                        currentStart().plusHours(hours).format(TIME), kill.getString("goodsNum")));
            }
        }
        for (Object o : seed.getJSONArray("collages")) {
            JSONObject act = (JSONObject) o;
            if (goodsId.equals(act.getString("goodsId")) && "1".equals(act.getString("collageState"))) {
                out.add(activity("collage", act.getString("collageId"), act.getString("price"), act.getString("batchId"), "拼团价",
                        act.getString("endTime"), act.getString("goodsNum")));
            }
        }
        return out;
    }

    private static JSONObject activity(String type, String id, String price, String batchId, String tips, String endTime, String limit) {
        JSONObject a = new JSONObject(true);
        a.put("actType", type);
        a.put("actId", id);
        a.put("actTitle", tips);
        a.put("actSellPrice", price);
        a.put("priceTips", tips);
        a.put("batchId", batchId);
        a.put("endTime", endTime);
        a.put("limitNum", limit);
        a.put("tips", new JSONArray());
        return a;
    }
}
