// Stand-in for the shop servers' firm accounts (see StandInServer). Borrowed minimal version (issue 15, the
// personal settings screens); issue 14's full version replaces it. Only: /common/specific (the personalised-
// recommendation switch, "flag" 1 on, 2 off, of the signed-in account), the image captcha (/common/vcode/img: a
// PNG of a 4-digit code, AES-encoded as the app's AESCodeUtil decodes it), the SMS code it unlocks
// (/common/vcode/sms) and moving the signed-in account to a new phone (/account/login/phone/bind).
package com.selnedex.standin;

import com.alibaba.fastjson.JSONObject;
import com.selnedex.standin.StandInServer.Fail;
import com.selnedex.standin.StandInServer.Req;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Firms {
    private final Shop shop;
    private final Random random = new Random();
    /** Image codes issued and not yet used. */
    public final Set<String> imageCodes = ConcurrentHashMap.newKeySet();
    /** The latest image code (what the user reads in its picture). */
    public volatile String lastImageCode;

    Firms(Shop shop, StandInServer server) {
        this.shop = shop;
        server.route("/common/specific", req -> {
            shop.accounts.current(req).put("specific", req.str("flag"));
            return "";
        });
        server.route("/common/vcode/img", this::imageCode);
        server.route("/common/vcode/sms", this::sms);
        server.route("/account/login/phone/bind", this::bindPhone);
    }

    private Object imageCode(Req req) {
        String code = String.format("%04d", random.nextInt(10_000));
        imageCodes.add(code);
        lastImageCode = code;
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
        g.drawString(code, 18, 30);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String visitor = "visitor-" + code + random.nextInt(1000);
        JSONObject answer = new JSONObject(true);
        answer.put("imgCode", encode("data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray())));
        answer.put("token", shop.issueToken(visitor));
        answer.put("userId", visitor);
        return answer;
    }

    private static String encode(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            String key = System.getProperty("api.aes.key", "shop-demo-aes-16");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** An SMS code for the phone, once the request carries an unused image code. */
    private Object sms(Req req) throws Fail {
        if (!imageCodes.remove(req.str("captcha"))) {
            throw new Fail(Shop.ERROR, "图形验证码错误");
        }
        shop.captcha.smsCodes.put(req.str("phoneNumber"), String.format("%06d", random.nextInt(1_000_000)));
        return "";
    }

    /** Moves the signed-in account from its phone (cellphone) to newPhone, with newPhone's SMS code. */
    private Object bindPhone(Req req) throws Fail {
        JSONObject account = shop.accounts.current(req);
        if (!req.str("cellphone").equals(account.getString("phone"))) {
            throw new Fail(Shop.ERROR, "原手机号不正确");
        }
        if (shop.accounts.find(req.str("newPhone")) != null) {
            throw new Fail(Shop.ERROR, "该手机号已被绑定");
        }
        shop.accounts.useSmsCode(req.str("newPhone"), req.str("validInfo"));
        account.put("phone", req.str("newPhone"));
        return "";
    }
}
