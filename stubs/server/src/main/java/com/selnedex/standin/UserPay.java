// Stand-in for the personal side's pay account (see StandInServer): the pay password per account (kept as
// the MD5 the app sends; "userPay" in seed.json) with its error count (5 wrong tries lock it), its reset by
// SMS code, and the bound bank cards (at most five; binding needs the SMS code sent to the card's phone).
// A new password needs none set yet, or a right password or SMS code just before.
package com.selnedex.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selnedex.standin.StandInServer.Fail;
import com.selnedex.standin.StandInServer.Req;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class UserPay {
    static final int LIMIT = 5;

    private final Shop shop;
    /** userId -> pay account (payPwd, errorCount, cards). */
    public final Map<String, JSONObject> byUser = new ConcurrentHashMap<>();
    /** serial -> the card details waiting for their SMS code. */
    private final Map<String, JSONObject> pending = new ConcurrentHashMap<>();

    UserPay(Shop shop, StandInServer server) {
        this.shop = shop;
        JSONObject seeded = shop.seed.getJSONObject("userPay");
        for (String user : seeded.keySet()) {
            byUser.put(user, seeded.getJSONObject(user));
        }
        server.route("/account/pay/isSetPayPwd", req -> pay(shop.account(req)).getString("payPwd").isEmpty() ? "0" : "1");
        server.route("/account/pay/verifyPayPwd", this::verify);
        server.route("/account/pay/getPayPwdErrorInfo", req -> info(pay(shop.account(req)), "0"));
        server.route("/account/pay/setPayPwd", this::setPwd);
        server.route("/account/pay/verifySms", this::verifySms);
        server.route("/account/pay/bankCardList", req -> pay(shop.account(req)).getJSONArray("cards"));
        server.route("/account/pay/unbind", this::unbind);
        server.route("/account/pay/cardBlindSendMsm", this::bindCode);
        server.route("/account/pay/cardBlind", this::bind);
    }

    public JSONObject pay(String user) {
        return byUser.computeIfAbsent(user, k -> {
            JSONObject blank = new JSONObject(true);
            blank.put("payPwd", "");
            blank.put("errorCount", 0);
            blank.put("cards", new JSONArray());
            return blank;
        });
    }

    JSONObject card(String user, String id) {
        for (Object card : pay(user).getJSONArray("cards")) {
            if (((JSONObject) card).getString("id").equals(id)) {
                return (JSONObject) card;
            }
        }
        return null;
    }

    /** The error info CheckPayPswInfo reads. */
    private static JSONObject info(JSONObject pay, String right) {
        int errors = pay.getIntValue("errorCount");
        JSONObject answer = new JSONObject(true);
        answer.put("isRight", right);
        answer.put("errorCount", String.valueOf(errors));
        answer.put("limitErrorCount", String.valueOf(LIMIT));
        answer.put("errorTime", pay.getString("errorTime") == null ? "" : pay.getString("errorTime"));
        answer.put("ts", errors >= LIMIT ? "支付密码错误次数过多，已被锁定，请找回支付密码"
                : errors > 0 ? "支付密码错误，还可输入" + (LIMIT - errors) + "次" : "");
        return answer;
    }

    /** Checks the password (MD5), counting wrong tries; the answer tells the tries left. */
    private JSONObject attempt(String user, String md5) {
        JSONObject pay = pay(user);
        if (pay.getIntValue("errorCount") >= LIMIT) {
            return info(pay, "0");
        }
        if (!pay.getString("payPwd").isEmpty() && pay.getString("payPwd").equals(md5)) {
            pay.put("errorCount", 0);
            pay.put("mayReset", true);
            return info(pay, "1");
        }
        pay.put("errorCount", pay.getIntValue("errorCount") + 1);
        pay.put("errorTime", UserOrders.now());
        return info(pay, "0");
    }

    /** For payments and unbinding: a wrong password is a Fail telling the tries left. */
    void check(String user, String md5) throws Fail {
        JSONObject answer = attempt(user, md5);
        if (!"1".equals(answer.getString("isRight"))) {
            throw new Fail(Shop.ERROR, answer.getString("ts"));
        }
    }

    private Object verify(Req req) throws Fail {
        return attempt(shop.account(req), req.str("password"));
    }

    private Object setPwd(Req req) throws Fail {
        JSONObject pay = pay(shop.account(req));
        if (!pay.getString("payPwd").isEmpty() && !pay.getBooleanValue("mayReset")) {
            throw new Fail(Shop.ERROR, "请先验证原支付密码或短信验证码");
        }
        if (req.str("password").isEmpty()) {
            throw new Fail(Shop.ERROR, "请输入支付密码");
        }
        pay.put("payPwd", req.str("password"));
        pay.put("errorCount", 0);
        pay.remove("mayReset");
        return "";
    }

    /** The SMS code sent to the account's own phone unlocks a new password. */
    private Object verifySms(Req req) throws Fail {
        JSONObject account = shop.accounts.current(req);
        if (!account.getString("phone").equals(req.str("cellphone"))) {
            throw new Fail(Shop.ERROR, "手机号与账号不符");
        }
        shop.accounts.useSmsCode(req.str("cellphone"), req.str("code"));
        pay(account.getString("userId")).put("mayReset", true);
        return "";
    }

    private Object unbind(Req req) throws Fail {
        String user = shop.account(req);
        JSONObject card = card(user, req.str("id"));
        if (card == null) {
            throw new Fail(Shop.ERROR, "银行卡不存在");
        }
        check(user, req.str("payPwd"));
        pay(user).getJSONArray("cards").remove(card);
        return "";
    }

    /** Sends the SMS code for binding a card to the card's phone; answers the serial to bind with. */
    private Object bindCode(Req req) throws Fail {
        JSONObject pay = pay(shop.account(req));
        if (pay.getJSONArray("cards").size() >= LIMIT) {
            throw new Fail(Shop.ERROR, "您最多可绑定五张银行卡");
        }
        if (!req.str("cardNo").matches("\\d{16,19}")) {
            throw new Fail(Shop.ERROR, "银行卡号有误");
        }
        String serial = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        pending.put(serial, new JSONObject(req.params));
        shop.captcha.smsCodes.put(req.str("phone"), String.valueOf(100000 + (int) (Math.random() * 900000)));
        return serial;
    }

    private Object bind(Req req) throws Fail {
        String user = shop.account(req);
        JSONObject asked = pending.get(req.str("originalSerialNo"));
        if (asked == null || !asked.getString("cardNo").equals(req.str("cardNo")) || !asked.getString("phone").equals(req.str("phone"))) {
            throw new Fail(Shop.ERROR, "请先获取短信验证码");
        }
        shop.accounts.useSmsCode(req.str("phone"), req.str("sendMsg"));
        pending.remove(req.str("originalSerialNo"));
        String no = req.str("cardNo");
        JSONObject card = new JSONObject(true);
        card.put("id", "B" + UUID.randomUUID().toString().replace("-", "").substring(0, 8));
        card.put("accName", req.str("name"));
        card.put("accNo", no);
        card.put("accType", req.str("cardType"));
        card.put("bankId", no.substring(0, 6));
        card.put("bankName", "D".equals(req.str("cardType")) ? "储蓄卡" : "信用卡");
        card.put("bindSn", req.str("originalSerialNo"));
        card.put("channel", "quickpay");
        card.put("isCheck", false);
        pay(user).getJSONArray("cards").add(card);
        return "";
    }
}
