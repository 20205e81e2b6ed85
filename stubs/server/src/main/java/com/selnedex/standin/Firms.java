// Stand-in for the shop servers' firm accounts (see StandInServer): the image captcha (its picture
// AES-encoded as the app's AESCodeUtil does, key of the setting api.aes.key) and the SMS code it unlocks,
// firm registration with the unique-name check, firm details and counters for the mine tab (its collections and
// its orders counted by state), the contact
// profile, the bound phone, the custom-push switch, log-off, and the firm qualifications (firm categories,
// the qualifications each asks for, submissions under review and the certified ones). Firm rows are seeded
// from seed.json ("firms", "firmCats", "qcTypes", "telephone").
package com.selnedex.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selnedex.standin.StandInServer.Fail;
import com.selnedex.standin.StandInServer.Req;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class Firms {
    /** Digits 0-9 in a 3x5 dot font, one row of three bits per line. */
    private static final int[][] FONT = {{7, 5, 5, 5, 7}, {2, 6, 2, 2, 7}, {7, 1, 7, 4, 7}, {7, 1, 7, 1, 7},
            {5, 5, 7, 1, 1}, {7, 4, 7, 1, 7}, {7, 4, 7, 5, 7}, {7, 1, 1, 1, 1}, {7, 5, 7, 5, 7}, {7, 5, 7, 1, 7}};
    private final Random random = new Random();
    private final Shop shop;
    /** userId -> firm (firmId, firmName, firmContact, firmArea, firmAreaId, firmAddress, profile, counters,
     * "authed" and "authing" qualification records). */
    public final Map<String, JSONObject> byId = new ConcurrentHashMap<>();
    /** Image codes shown and not yet used. */
    public final Set<String> imgCodes = ConcurrentHashMap.newKeySet();
    /** The code in the latest captcha picture (what the user reads off it). */
    public volatile String lastImgCode;
    /** Phones whose SMS code a registration has checked, until the registration uses them. */
    private final Set<String> verified = ConcurrentHashMap.newKeySet();
    private final AtomicInteger nextId = new AtomicInteger(1000);

    Firms(Shop shop, StandInServer server) {
        this.shop = shop;
        nextId.set(shop.largest("userId", "F(\\d+)", nextId.get()));
        JSONObject firms = shop.seed.getJSONObject("firms");
        for (String userId : firms.keySet()) {
            byId.put(userId, firms.getJSONObject(userId));
        }
        server.route("/common/vcode/img", this::imgCode);
        server.route("/common/vcode/sms", this::sms);
        server.route("/account/register/check/sms", this::checkSms);
        server.route("/account/register/check/firmname", this::checkFirmName);
        server.route("/account/register", this::register);
        server.route("/account/login/phone/bind", this::bindPhone);
        server.route("/account/logoff", this::logoff);
        server.route("/account/info", req -> info(shop.accounts.current(req)));
        server.route("/account/info/update", this::updateInfo);
        server.route("/common/specific", this::specific);
        server.route("/appconfig/telephone", req -> shop.seed.getString("telephone"));
        server.route("/account/statistical", this::statistical);
        server.route("/firm/detail", this::detail);
        server.route("/common/firmCat", req -> shop.seed.getJSONArray("firmCats"));
        server.route("/firm/qc/list", this::qcList);
        server.route("/firm/getQcInfoForSub", this::qcForSub);
        server.route("/firm/subFirmQcInfo", this::submitQc);
        server.route("/firm/getAuthedQcInfo", req -> qc(firm(req), "authed"));
        server.route("/firm/getAuthingQcInfo", req -> qc(firm(req), "authing"));
    }

    /** The firm of the signed-in account (Fail -8 without a valid token). */
    private JSONObject firm(Req req) throws Fail {
        JSONObject firm = byId.get(shop.accounts.current(req).getString("userId"));
        if (firm == null) {
            throw new Fail(Shop.ERROR, "非企业账号");
        }
        return firm;
    }

    /** The mine tab's counters: the firm's integral, its collections, and its orders counted by state (to pay, ship, accept, evaluate). */
    private Object statistical(Req req) throws Fail {
        JSONObject answer = (JSONObject) firm(req).getJSONObject("statistical").clone();
        shop.collections.count(shop.account(req), answer);
        String[] keys = {"noPayCount", "noDeliveryCount", "noAcceptanceCount", "noEvalCount"};
        for (int i = 0; i < keys.length; i++) {
            String state = Orders.STATES[i + 2];
            answer.put(keys[i], String.valueOf(shop.orders.of(shop.account(req)).stream().filter(o -> state.equals(o.getString("orderState"))).count()));
        }
        return answer;
    }

    /** A new picture code for an anonymous session: the picture is a data URI, AES-encoded. */
    private Object imgCode(Req req) {
        String code = String.format("%04d", random.nextInt(10_000));
        imgCodes.add(code);
        lastImgCode = code;
        String visitor = "temp-" + UUID.randomUUID().toString().substring(0, 8);
        JSONObject answer = new JSONObject(true);
        answer.put("imgCode", aes(Cipher.ENCRYPT_MODE, "data:image/png;base64," + picture(code)));
        answer.put("token", shop.issueToken(visitor));
        answer.put("userId", visitor);
        return answer;
    }

    /** Sends an SMS code to the phone once the request carries a shown picture code (used up). */
    private Object sms(Req req) throws Fail {
        String captcha = req.str("captcha");
        if (!imgCodes.remove(captcha) && !imgCodes.remove(aes(Cipher.DECRYPT_MODE, captcha))) {
            throw new Fail(Shop.ERROR, "图形验证码错误");
        }
        if (req.str("phoneNumber").length() != 11) {
            throw new Fail(Shop.ERROR, "请输入正确的手机号");
        }
        shop.captcha.smsCodes.put(req.str("phoneNumber"), String.format("%06d", random.nextInt(1_000_000)));
        return "";
    }

    private Object checkSms(Req req) throws Fail {
        String phone = req.str("phoneNumber");
        if (shop.accounts.find(phone) != null) {
            throw new Fail(Shop.ERROR, "该手机号已注册");
        }
        shop.accounts.useSmsCode(phone, req.str("captcha"));
        verified.add(phone);
        return "";
    }

    private JSONObject firmNamed(String name) {
        for (JSONObject firm : byId.values()) {
            if (name.equals(firm.getString("firmName"))) {
                return firm;
            }
        }
        return null;
    }

    /** "{}" when the name is free, else the firm that has it. */
    private Object checkFirmName(Req req) {
        JSONObject firm = firmNamed(req.str("firmName"));
        JSONObject answer = new JSONObject(true);
        if (firm != null) {
            answer.put("firmId", firm.getString("firmId"));
            answer.put("firmName", firm.getString("firmName"));
        }
        return answer;
    }

    /** Registers a firm (not yet certified) for a phone whose SMS code was checked. */
    private Object register(Req req) throws Fail {
        String phone = req.str("cellphone");
        if (!verified.contains(phone)) {
            throw new Fail(Shop.ERROR, "请先验证手机号");
        }
        if (shop.accounts.find(req.str("loginName")) != null) {
            throw new Fail(Shop.ERROR, "用户名已存在");
        }
        if (req.str("firmName").isEmpty() || firmNamed(req.str("firmName")) != null) {
            throw new Fail(Shop.ERROR, "重复的企业名称");
        }
        verified.remove(phone);
        String userId = "F" + nextId.incrementAndGet();
        JSONObject account = new JSONObject(true);
        account.put("userId", userId);
        account.put("loginName", req.str("loginName"));
        account.put("phone", phone);
        account.put("pwd", req.str("firmLoginPwd"));
        account.put("side", "firm");
        account.put("userType", "UNAUTHORIZED");
        shop.accounts.byId.put(userId, account);
        JSONObject firm = new JSONObject(true);
        firm.put("firmId", userId);
        for (String key : new String[]{"firmName", "firmContact", "firmArea", "firmAreaId", "firmAddress"}) {
            firm.put(key, req.str(key));
        }
        firm.put("statistical", new JSONObject(true).fluentPut("integral", "0"));
        byId.put(userId, firm);
        JSONObject answer = new JSONObject(true);
        for (String key : new String[]{"applyType", "cellphone", "firmAddress", "firmArea", "firmAreaId", "firmCat1",
                "firmCat2List", "firmContact", "firmName", "loginName", "tempUserId"}) {
            answer.put(key, req.str(key));
        }
        answer.put("firmLoginPwd", "");
        answer.put("pwdSalt", "");
        answer.put("time", String.valueOf(System.currentTimeMillis()));
        answer.put("validInfo", "");
        return answer;
    }

    private Object bindPhone(Req req) throws Fail {
        JSONObject account = shop.accounts.current(req);
        String phone = req.str("newPhone");
        if (!req.str("cellphone").equals(account.getString("phone"))) {
            throw new Fail(Shop.ERROR, "原手机号不正确");
        }
        if (shop.accounts.find(phone) != null) {
            throw new Fail(Shop.ERROR, "该手机号已被绑定");
        }
        shop.accounts.useSmsCode(phone, req.str("validInfo"));
        account.put("phone", phone);
        return "";
    }

    /** Cancels the account of the phone, proven by its SMS code; its tokens end. */
    private Object logoff(Req req) throws Fail {
        JSONObject account = shop.accounts.find(req.str("cellphone"));
        if (account == null || !req.str("cellphone").equals(account.getString("phone"))) {
            throw new Fail(Shop.ERROR, "该手机号未注册");
        }
        shop.accounts.useSmsCode(req.str("cellphone"), req.str("validInfo"));
        String userId = account.getString("userId");
        shop.accounts.byId.remove(userId);
        byId.remove(userId);
        shop.tokens.values().removeIf(userId::equals);
        return "";
    }

    private static JSONObject info(JSONObject account) {
        JSONObject answer = new JSONObject(true);
        answer.put("cellphone", account.getString("phone"));
        answer.put("userName", account.getString("loginName"));
        for (String key : new String[]{"qq", "wechat", "email", "landline", "modifyTimeParam"}) {
            answer.put(key, account.getOrDefault(key, ""));
        }
        return answer;
    }

    /** Keeps the contact fields; the bound phone changes only through the SMS rebinding. */
    private Object updateInfo(Req req) throws Fail {
        JSONObject account = shop.accounts.current(req);
        if (!req.str("cellphone").equals(account.getString("phone"))) {
            throw new Fail(Shop.ERROR, "请在设置中更换绑定手机号");
        }
        for (String key : new String[]{"qq", "wechat", "email", "landline"}) {
            account.put(key, req.str(key));
        }
        account.put("modifyTimeParam", String.valueOf(System.currentTimeMillis()));
        return "";
    }

    /** The personalised-push switch: flag 1 on, 2 off. */
    private Object specific(Req req) throws Fail {
        if (!req.str("flag").equals("1") && !req.str("flag").equals("2")) {
            throw new Fail(Shop.ERROR, "参数错误");
        }
        shop.accounts.current(req).put("customPush", req.str("flag").equals("1"));
        return "";
    }

    /** auditState 2 = certified; qcStateStr names a submission under review. */
    private Object detail(Req req) throws Fail {
        JSONObject account = shop.accounts.current(req);
        JSONObject firm = firm(req);
        boolean certified = "AUTHORIZED".equals(account.getString("userType"));
        JSONObject answer = new JSONObject(true);
        for (String key : new String[]{"firmId", "firmName", "firmContact", "firmArea", "firmAreaId", "firmAddress"}) {
            answer.put(key, firm.getString(key));
        }
        answer.put("firmCode", firm.getOrDefault("firmCode", ""));
        answer.put("firmContactPhone", account.getString("phone"));
        answer.put("logoImg", firm.getOrDefault("logoImg", ""));
        answer.put("auditState", certified ? "2" : "0");
        answer.put("applyState", firm.containsKey("authing") ? "1" : "0");
        answer.put("qcStateStr", firm.containsKey("authing") ? "待审核" : certified ? "已认证" : "未认证");
        answer.put("qcExpireStateStr_b", "");
        answer.put("qcExpireStateStr_s", "");
        answer.put("remark", "");
        return answer;
    }

    /** The qualifications a firm category asks for, with no pictures yet. */
    private Object qcList(Req req) throws Fail {
        JSONArray types = shop.seed.getJSONObject("qcTypes").getJSONArray(req.str("firmCat1"));
        if (types == null) {
            throw new Fail(Shop.ERROR, "企业类型不存在");
        }
        JSONArray list = new JSONArray();
        for (Object type : types) {
            JSONObject qc = (JSONObject) ((JSONObject) type).clone();
            qc.put("qcPic", "");
            list.add(qc);
        }
        return list;
    }

    /** One qualification record of the firm ("authed" or "authing"), or its bare details when it has none. */
    private static JSONObject qc(JSONObject firm, String which) {
        JSONObject record = firm.getJSONObject(which);
        if (record != null) {
            return record;
        }
        JSONObject answer = new JSONObject(true);
        for (String key : new String[]{"firmId", "firmName", "firmContact", "firmArea", "firmAreaId", "firmAddress"}) {
            answer.put(key, firm.getString(key));
        }
        for (String key : new String[]{"applyState", "firmCat1", "firmCat1Name", "firmCat2List", "firmCatName", "remark"}) {
            answer.put(key, "");
        }
        answer.put("qcList", new JSONArray());
        return answer;
    }

    /** What the submit form starts from: the submission under review, else the certified one. */
    private Object qcForSub(Req req) throws Fail {
        JSONObject firm = firm(req);
        return qc(firm, firm.containsKey("authing") ? "authing" : "authed");
    }

    /** A submission goes under review; each required qualification of its category needs a picture. */
    private Object submitQc(Req req) throws Fail {
        JSONObject firm = firm(req);
        String cat1 = req.str("firmCat1");
        JSONArray types = shop.seed.getJSONObject("qcTypes").getJSONArray(cat1);
        if (types == null) {
            throw new Fail(Shop.ERROR, "请选择企业类型");
        }
        JSONArray sent = JSONArray.parseArray(req.str("qcList"));
        JSONArray qcList = new JSONArray();
        for (Object row : types) {
            JSONObject type = (JSONObject) row;
            String pics = "";
            for (Object one : sent) {
                if (type.getString("qcCode").equals(((JSONObject) one).getString("qcCode"))) {
                    pics = ((JSONObject) one).getString("qcPic");
                }
            }
            if ("1".equals(type.getString("isRequired")) && pics.isEmpty()) {
                throw new Fail(Shop.ERROR, type.getString("qcName") + "不能为空");
            }
            JSONObject qc = (JSONObject) type.clone();
            qc.put("qcPic", pics);
            qcList.add(qc);
        }
        JSONObject record = new JSONObject(true);
        for (String key : new String[]{"firmName", "firmContact", "firmArea", "firmAreaId", "firmAddress", "firmCat1",
                "firmCat2List"}) {
            record.put(key, req.str(key));
        }
        record.put("firmId", firm.getString("firmId"));
        record.put("applyState", "1");
        record.put("firmCat1Name", catName(cat1));
        record.put("firmCatName", catName(req.str("firmCat2List")));
        record.put("remark", "");
        record.put("qcList", qcList);
        firm.put("authing", record);
        return "";
    }

    private String catName(String catId) {
        for (Object row : shop.seed.getJSONArray("firmCats")) {
            JSONObject cat = (JSONObject) row;
            if (cat.getString("catId").equals(catId)) {
                return cat.getString("catName");
            }
            for (Object son : cat.getJSONArray("son")) {
                if (((JSONObject) son).getString("catId").equals(catId)) {
                    return ((JSONObject) son).getString("catName");
                }
            }
        }
        return "";
    }

    /** AES/ECB/PKCS5Padding and Base64, as the app's AESCodeUtil; "" when the text does not decode. */
    static String aes(int mode, String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            String key = System.getProperty("api.aes.key", "shop-demo-aes-16");
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            if (mode == Cipher.ENCRYPT_MODE) {
                return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /** The code drawn in dark dots on a light ground, as a Base64 PNG. */
    private static String picture(String code) {
        int scale = 6;
        BufferedImage image = new BufferedImage(code.length() * 4 * scale + scale, 7 * scale, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                int digit = x / scale / 4, column = x / scale % 4 - 1, row = y / scale - 1;
                boolean dot = digit < code.length() && column >= 0 && column < 3 && row >= 0 && row < 5
                        && (FONT[code.charAt(digit) - '0'][row] >> (2 - column) & 1) == 1;
                image.setRGB(x, y, dot ? 0x2E4A62 : 0xE8EEF2);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
