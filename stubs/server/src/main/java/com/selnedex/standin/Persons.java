// Stand-in for the shop servers' personal accounts (see StandInServer): log in by phone with an SMS code,
// log in by a WeChat/QQ id and bind such an id to a phone, register, the signed-in person's profile and
// real-name record, the mine tab's statistics, and the user agreements. The accounts are those of Accounts
// (side "user"); the profile fields are kept on the account.
package com.selnedex.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selnedex.standin.StandInServer.Fail;
import com.selnedex.standin.StandInServer.Req;

import java.time.LocalDateTime;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

public class Persons {
    public static final int PHONE_TAKEN = 500020;
    public static final int PHONE_UNKNOWN = 500003;
    private static final String[] PROFILE = {"nickName", "sex", "userImg", "qq", "wechat", "idCard", "userName"};
    private static final String[] CARD = {"userName", "idCard", "frontPic", "idCardFacePic", "idCardFrontPic"};
    private final Shop shop;
    private final AtomicInteger next = new AtomicInteger(3000);

    Persons(Shop shop, StandInServer server) {
        this.shop = shop;
        next.set(shop.largest("userId", "U(\\d+)", next.get()));
        server.route("/account/login/phone", this::phoneLogin);
        server.route("/account/login/blindId", this::thirdLogin);
        server.route("/account/regThird", this::regThird);
        server.route("/account/regPerson", this::register);
        server.route("/account/percen/per/detail", this::detail);
        server.route("/account/percen/per/edit", this::edit);
        server.route("/account/percen/card/detail", this::card);
        server.route("/account/percen/card/edit", this::editCard);
        server.route("/account/percen/statistical", this::statistical);
        // the user agreement alone: the bind-phone screen's 《用户协议》 opens entry 0 (the seed lists the privacy policy first)
        server.route("/help/agreement", req -> new JSONArray(shop.seed.getJSONArray("agreements").stream()
                .filter(a -> "user".equals(((JSONObject) a).getString("api"))).collect(Collectors.toList())));
    }

    /** The SMS code rule of the phone: isReg "1" wants an unregistered phone, "2" a registered one. */
    public void checkPhone(String phone, String isReg) throws Fail {
        JSONObject account = shop.accounts.find(phone);
        if ("1".equals(isReg) && account != null) {
            throw new Fail(PHONE_TAKEN, "手机号码已经注册");
        }
        if ("2".equals(isReg) && account == null) {
            throw new Fail(PHONE_UNKNOWN, "手机号码未注册");
        }
    }

    private Object phoneLogin(Req req) throws Fail {
        checkPhone(req.str("phoneNumber"), "2");
        shop.accounts.useSmsCode(req.str("phoneNumber"), req.str("captcha"));
        return shop.accounts.signIn(shop.accounts.find(req.str("phoneNumber")));
    }

    /** Signs in the account the WeChat (channel 2) or QQ (1) id is bound to. */
    private Object thirdLogin(Req req) throws Fail {
        for (JSONObject account : shop.accounts.byId.values()) {
            if (!req.str("blindId").isEmpty() && req.str("blindId").equals(account.getString("third" + req.str("channel")))) {
                return shop.accounts.signIn(account);
            }
        }
        throw new Fail(Shop.ERROR, "该账号尚未绑定手机号");
    }

    /** Binds the WeChat/QQ id to the phone's account, a new one when the phone has none. */
    private Object regThird(Req req) throws Fail {
        String phone = req.str("cellphone");
        shop.accounts.useSmsCode(phone, req.str("validInfo"));
        JSONObject account = shop.accounts.find(phone);
        if (account == null) {
            account = newPerson(phone, "");
        }
        account.put("third" + req.str("thirdType"), req.str("thirdLoginId"));
        return "";
    }

    private Object register(Req req) throws Fail {
        String phone = req.str("cellphone");
        checkPhone(phone, "1");
        shop.accounts.useSmsCode(phone, req.str("validInfo"));
        newPerson(phone, req.str("loginPwd"));
        return "";
    }

    private JSONObject newPerson(String phone, String pwd) {
        JSONObject account = new JSONObject(true);
        account.put("userId", "U" + next.incrementAndGet());
        account.put("loginName", phone);
        account.put("phone", phone);
        account.put("pwd", pwd);
        account.put("side", "user");
        account.put("userType", "PERSON");
        account.put("nickName", phone.substring(0, 3) + "****" + phone.substring(7));
        shop.accounts.byId.put(account.getString("userId"), account);
        return account;
    }

    private static String text(JSONObject account, String key) {
        String value = account.getString(key);
        return value == null ? "" : value;
    }

    private Object detail(Req req) throws Fail {
        JSONObject account = shop.accounts.current(req);
        JSONObject info = new JSONObject(true);
        info.put("cellphone", text(account, "phone"));
        for (String key : PROFILE) {
            info.put(key, text(account, key));
        }
        String state = account.containsKey("idState") ? account.getString("idState") : "1";
        info.put("idState", state);
        info.put("idStateDesc", new String[]{"未实名", "审核中", "已实名", "认证失败"}[Integer.parseInt(state) - 1]);
        info.put("modifyTime", text(account, "modifyTime"));
        info.put("extendType", text(account, "extendType"));
        return info;
    }

    /** The edit must carry the modifyTime the client last read; an empty userImg keeps the avatar. */
    private void touch(JSONObject account, Req req) throws Fail {
        if (!req.str("modifyTimeParam").equals(text(account, "modifyTime"))) {
            throw new Fail(Shop.ERROR, "资料已被修改，请刷新后重试");
        }
        account.put("modifyTime", LocalDateTime.now().toString());
    }

    private Object edit(Req req) throws Fail {
        JSONObject account = shop.accounts.current(req);
        touch(account, req);
        for (String key : new String[]{"nickName", "sex", "qq", "wechat"}) {
            account.put(key, req.str(key));
        }
        if (!req.str("userImg").isEmpty()) {
            account.put("userImg", req.str("userImg"));
        }
        return "";
    }

    private Object card(Req req) throws Fail {
        JSONObject account = shop.accounts.current(req);
        JSONObject card = new JSONObject(true);
        for (String key : CARD) {
            card.put(key, text(account, key));
        }
        card.put("modifyTime", text(account, "modifyTime"));
        return card;
    }

    /** A real-name request needs the name, the id number and the three photos; it waits for review ("2"). */
    private Object editCard(Req req) throws Fail {
        JSONObject account = shop.accounts.current(req);
        for (String key : CARD) {
            if (req.str(key).isEmpty()) {
                throw new Fail(Shop.ERROR, "请完善实名信息");
            }
        }
        touch(account, req);
        for (String key : CARD) {
            account.put(key, req.str(key));
        }
        account.put("idState", "2");
        return "";
    }

    /** The mine tab's figures of the signed-in person: the stored integral and the counts of its collections. */
    private Object statistical(Req req) throws Fail {
        JSONObject account = shop.accounts.current(req);
        JSONObject info = new JSONObject(true);
        info.put("integral", account.containsKey("integral") ? account.getString("integral") : "0");
        shop.collections.count(account.getString("userId"), info);
        return info;
    }
}
