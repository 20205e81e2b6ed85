// Stand-in for the shop servers' accounts (see StandInServer): firm and personal accounts seeded from
// seed.json ("accounts"), log in by login name or phone with the password, tokens, log out. The side
// ("firm" or "user") tells the two kinds apart; both log in at /account/login. Password reset and change,
// and file uploads, are common to both.
package com.selnedex.standin;

import com.alibaba.fastjson.JSONObject;
import com.selnedex.standin.StandInServer.Fail;
import com.selnedex.standin.StandInServer.Req;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Accounts {
    private final Shop shop;
    /** userId -> account (userId, loginName, phone, pwd, side, userType and the profile fields). */
    public final Map<String, JSONObject> byId = new ConcurrentHashMap<>();
    /** Uploaded files by the name the server gave them. */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    Accounts(Shop shop, StandInServer server) {
        this.shop = shop;
        for (Object row : shop.seed.getJSONArray("accounts")) {
            JSONObject account = (JSONObject) row;
            byId.put(account.getString("userId"), account);
        }
        server.route("/account/login", this::login);
        server.route("/account/logout", this::logout);
        server.route("/account/login/retrievepwd", this::retrievePwd);
        server.route("/account/login/pwdreset", this::pwdReset);
        server.route("/common/upload", this::upload);
    }

    /** The account whose login name or phone is the given one, or null. */
    public JSONObject find(String nameOrPhone) {
        for (JSONObject account : byId.values()) {
            if (nameOrPhone.equals(account.getString("loginName")) || nameOrPhone.equals(account.getString("phone"))) {
                return account;
            }
        }
        return null;
    }

    /** The signed-in account of the request, or Fail -8 when its token is not (or no longer) valid. */
    public JSONObject current(Req req) throws Fail {
        JSONObject account = byId.get(shop.account(req));
        if (account == null) {
            throw new Fail(Shop.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        return account;
    }

    /** The login answer the app stores: token, userId, userType. */
    public JSONObject signIn(JSONObject account) {
        JSONObject answer = new JSONObject(true);
        answer.put("token", shop.issueToken(account.getString("userId")));
        answer.put("userId", account.getString("userId"));
        answer.put("userType", account.getString("userType"));
        return answer;
    }

    private Object login(Req req) throws Fail {
        JSONObject account = find(req.str("loginName"));
        if (account == null || !account.getString("pwd").equals(req.str("loginPwd"))) {
            throw new Fail(Shop.ERROR, "账号或密码错误");
        }
        return signIn(account);
    }

    /** A new password for the account of the login name and phone, with the phone's SMS code; signs it in. */
    private Object retrievePwd(Req req) throws Fail {
        JSONObject account = find(req.str("loginName"));
        if (account == null || !req.str("phoneNumber").equals(account.getString("phone"))) {
            throw new Fail(Shop.ERROR, "账号与手机号不匹配");
        }
        useSmsCode(req.str("phoneNumber"), req.str("captcha"));
        account.put("pwd", req.str("newPwd"));
        return signIn(account);
    }

    /** Checks the SMS code the server last sent to the phone; a right one is used up. */
    public void useSmsCode(String phone, String code) throws Fail {
        if (code.isEmpty() || !code.equals(shop.captcha.smsCodes.get(phone))) {
            throw new Fail(Shop.ERROR, "短信验证码错误");
        }
        shop.captcha.smsCodes.remove(phone);
    }

    private Object pwdReset(Req req) throws Fail {
        JSONObject account = current(req);
        if (!account.getString("pwd").equals(req.str("oldPwd"))) {
            throw new Fail(Shop.ERROR, "原密码错误");
        }
        account.put("pwd", req.str("newPwd"));
        return "";
    }

    /** Keeps the uploaded file ("file") under a new name and answers its name and uri. */
    private Object upload(Req req) throws Fail {
        byte[] file = req.files.get("file");
        if (file == null) {
            throw new Fail(Shop.ERROR, "请选择文件");
        }
        String name = UUID.randomUUID().toString().replace("-", "") + "-" + req.str("file");
        uploads.put(name, file);
        JSONObject answer = new JSONObject(true);
        answer.put("fileName", name);
        answer.put("uri", "https://files.shop.example/upload/" + name);
        return answer;
    }

    private Object logout(Req req) {
        shop.tokens.remove(req.header("token"));
        return "";
    }
}
