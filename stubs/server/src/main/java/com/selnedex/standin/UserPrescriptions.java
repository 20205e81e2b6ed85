// Stand-in for the personal side's prescription service (see StandInServer): the drug users of each account
// ("drugUsers" in seed.json; age, gender and birth date follow from the ID number), and the prescription
// bills ("prescriptions": rpState 0 to prescribe, 1 in review, 2 approved, 3 rejected) of cart lines of
// prescription drugs, made from the visit information (symptoms per drug: "rxSymptoms"). An order of
// prescription drugs needs its approved bill (rpId); the bill then holds the order's number.
package com.selnedex.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selnedex.standin.StandInServer.Fail;
import com.selnedex.standin.StandInServer.Req;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserPrescriptions {
    private static final String[] DRUG_USER = {"patientName", "idCard", "patientTel", "relation", "isDefault", "weight",
            "isNowIllness", "nowIllness", "isHistoryIllness", "historyIllness", "isHistoryAllergic", "historyAllergic",
            "liverUnusual", "renalUnusual", "lactationFlag"};

    private final Shop shop;
    /** userId -> drug users. */
    public final Map<String, List<JSONObject>> drugUsers = new ConcurrentHashMap<>();
    /** userId -> prescription bills. */
    public final Map<String, List<JSONObject>> bills = new ConcurrentHashMap<>();
    private int nextId = 1;
    private int nextRp = 8001;

    UserPrescriptions(Shop shop, StandInServer server) {
        this.shop = shop;
        nextId = shop.largest("drugId", "D(\\d+)", nextId - 1) + 1;
        nextRp = shop.largest("rpId", "R(\\d+)", nextRp - 1) + 1;
        load("drugUsers", drugUsers);
        load("prescriptions", bills);
        server.route("/druguser/list", req -> mine(drugUsers, shop.account(req)));
        server.route("/druguser/add", req -> save(req, new JSONObject(true)));
        server.route("/druguser/edit", req -> save(req, drugUser(req)));
        server.route("/druguser/remove", req -> mine(drugUsers, shop.account(req)).remove(drugUser(req)));
        server.route("/tradeInfo/bill/list", this::billList);
        server.route("/trade/userSymptoms", this::symptoms);
        server.route("/tradeInfo/submit/bill", this::submitBill);
    }

    private void load(String key, Map<String, List<JSONObject>> into) {
        JSONObject seeded = shop.seed.getJSONObject(key);
        for (String user : seeded.keySet()) {
            for (Object row : seeded.getJSONArray(user)) {
                mine(into, user).add((JSONObject) row);
            }
        }
    }

    static List<JSONObject> mine(Map<String, List<JSONObject>> map, String user) {
        return map.computeIfAbsent(user, k -> new ArrayList<>());
    }

    private JSONObject drugUser(Req req) throws Fail {
        for (JSONObject row : mine(drugUsers, shop.account(req))) {
            if (row.getString("drugId").equals(req.str("drugId"))) {
                return row;
            }
        }
        throw new Fail(Shop.ERROR, "用药人不存在");
    }

    /** Adds or edits a drug user; an 18-digit ID number gives the birth date, age and gender. */
    private Object save(Req req, JSONObject row) throws Fail {
        String id = req.str("idCard");
        if (!id.matches("\\d{17}[\\dXx]")) {
            throw new Fail(Shop.ERROR, "请输入正确的身份证信息");
        }
        List<JSONObject> mine = mine(drugUsers, shop.account(req));
        for (String key : DRUG_USER) {
            row.put(key, req.str(key));
        }
        LocalDate birth = LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
        row.put("birthTime", birth.toString());
        row.put("patientAge", String.valueOf(Period.between(birth, LocalDate.now()).getYears()));
        row.put("patientGender", (id.charAt(16) - '0') % 2 == 1 ? "1" : "2");
        if ("1".equals(row.getString("isDefault"))) {
            mine.forEach(other -> other.put("isDefault", "2"));
            row.put("isDefault", "1");
        }
        if (!row.containsKey("drugId")) {
            row.put("drugId", "D" + String.format("%04d", nextId++));
            mine.add(row);
        }
        return "";
    }

    /** The bills of one state (billState -1 or blank: all), as PageDataCF rows with their cart lines. */
    private Object billList(Req req) throws Fail {
        String user = shop.account(req);
        String state = req.str("billState");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject bill : mine(bills, user)) {
            if (state.isEmpty() || "-1".equals(state) || state.equals(bill.getString("rpState"))) {
                JSONObject row = new JSONObject(true);
                row.putAll(bill);
                row.putIfAbsent("orderNo", "");
                JSONArray lines = new JSONArray();
                for (JSONObject cart : shop.userCarts.cart(user)) {
                    if ((bill.getString("cartIds") + ",").contains(cart.getString("cartId") + ",")) {
                        lines.add(shop.userCarts.line(cart));
                    }
                }
                row.put("cartList", lines);
                JSONObject patient = null;
                for (JSONObject d : mine(drugUsers, user)) {
                    if (d.getString("drugId").equals(bill.getString("drugId"))) {
                        patient = d;
                    }
                }
                row.put("drugJsonObject", patient);
                rows.add(row);
            }
        }
        return UserOrders.page(rows, req);
    }

    /** The visit form: the account's drug users, and the symptoms each prescription drug of goodsId (comma-separated) is taken for. */
    private Object symptoms(Req req) throws Fail {
        JSONObject symptoms = shop.seed.getJSONObject("rxSymptoms");
        JSONArray list = new JSONArray();
        for (String goodsId : req.str("goodsId").split(",")) {
            if (symptoms.containsKey(goodsId)) {
                JSONObject row = new JSONObject(true);
                row.put("goodsId", goodsId);
                row.put("goodsName", shop.userCarts.goods(goodsId).getString("goodsName"));
                row.put("symptom", symptoms.getJSONArray(goodsId));
                list.add(row);
            }
        }
        JSONObject answer = new JSONObject(true);
        answer.put("persList", mine(drugUsers, shop.account(req)));
        answer.put("symptomList", list);
        return answer;
    }

    /** The visit information of an order's prescription drugs becomes a bill to prescribe (rpState 0); the lines stay in the cart. */
    private Object submitBill(Req req) throws Fail {
        String user = shop.account(req);
        drugUser(req);
        List<JSONObject> lines = shop.userCarts.orderLines(req, user);
        if (lines.stream().noneMatch(line -> "2".equals(line.getString("isOtc")))) {
            throw new Fail(Shop.ERROR, "订单中没有处方药");
        }
        StringBuilder cartIds = new StringBuilder();
        for (JSONObject line : lines) {
            cartIds.append(cartIds.length() == 0 ? "" : ",").append(line.getString("cartId"));
        }
        JSONObject bill = new JSONObject(true);
        bill.put("rpId", "R" + nextRp++);
        bill.put("drugId", req.str("drugId"));
        bill.put("rpState", "0");
        bill.put("createDate", UserOrders.now());
        for (String key : new String[]{"departName", "doctorName", "diagnose", "rpMsg", "auditReason", "mallAuditState",
                "mallAuditReason", "mallAuditUser", "mallAuditTime", "sysUrl", "drugJson", "orderNo"}) {
            bill.put(key, "");
        }
        bill.put("billDesc", req.str("billDesc"));
        bill.put("rpUrl", req.str("prescriptionImg"));
        bill.put("supUrl", req.str("supUrl"));
        bill.put("symptomList", req.params.getJSONArray("symptomList"));
        bill.put("cartIds", cartIds.toString());
        bill.put("sellerFirmName", shop.userCarts.goods(lines.get(0).getString("goodsId")).getString("sellerFirmName"));
        bill.put("buyerUserId", user);
        mine(bills, user).add(bill);
        return "";
    }

    /** The approved, not yet ordered bill the order of these prescription lines rests on; Fail without one. */
    JSONObject approved(String user, String rpId, List<JSONObject> lines) throws Fail {
        boolean rx = false;
        for (JSONObject line : lines) {
            rx |= "2".equals(line.getString("isOtc"));
        }
        if (!rx) {
            return null;
        }
        for (JSONObject bill : mine(bills, user)) {
            if (bill.getString("rpId").equals(rpId) && "2".equals(bill.getString("rpState")) && bill.getString("orderNo").isEmpty()) {
                return bill;
            }
        }
        throw new Fail(Shop.ERROR, "处方药需凭审核通过的处方下单");
    }
}
