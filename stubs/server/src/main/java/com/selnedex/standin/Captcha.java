// Stand-in for the shop servers' slider captcha and SMS codes (see StandInServer): issues a puzzle (a background
// with a gap and the piece that fits it, as PNG images) and checks where the user slid the piece; a passed check
// gives the verification text that the SMS request carries (AES-encoded with the key of the setting api.aes.key,
// as the app's AESCodeUtil does), and only then is an SMS code issued for the phone (isReg "1": an unregistered
// phone, "2": a registered one).
package com.selnedex.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selnedex.standin.StandInServer.Fail;
import com.selnedex.standin.StandInServer.Req;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class Captcha {
    static final int WIDTH = 310, HEIGHT = 155, PIECE = 50, TOLERANCE = 5;
    private final Random random = new Random();
    private final Shop shop;
    /** captchaToken -> x of the gap, until checked. */
    private final Map<String, Integer> puzzles = new ConcurrentHashMap<>();
    /** Verification texts of passed checks, until an SMS request uses one. */
    public final Set<String> passed = ConcurrentHashMap.newKeySet();
    /** Where the latest puzzle's gap is (what the user sees in its picture). */
    public volatile int lastGap;
    /** The last SMS code issued per phone number (what the phone would receive). */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();

    Captcha(Shop shop, StandInServer server) {
        this.shop = shop;
        server.route("/captcha/get", this::get);
        server.route("/captcha/check", this::check);
        server.route("/common/captcha/sendMessage", this::sendMessage);
    }

    private Object get(Req req) {
        int gap = PIECE + random.nextInt(WIDTH - 2 * PIECE);
        String token = UUID.randomUUID().toString();
        puzzles.put(token, gap);
        lastGap = gap;
        String visitor = "visitor-" + token.substring(0, 8);
        JSONObject data = new JSONObject(true);
        data.put("original", png(WIDTH, gap, false));
        data.put("jigsaw", png(PIECE, 0, true));
        data.put("captchaToken", token);
        data.put("secretKey", token.substring(0, 16));
        data.put("token", shop.issueToken(visitor));
        data.put("userId", visitor);
        return data;
    }

    private Object check(Req req) throws Fail {
        Integer gap = puzzles.remove(req.str("captchaToken"));
        JSONObject point = JSON.parseObject(req.str("pointJson"));
        if (gap == null || point == null || Math.abs(point.getIntValue("x") - gap) > TOLERANCE) {
            throw new Fail(Shop.ERROR, "验证失败，请重试");
        }
        String verification = UUID.randomUUID().toString().replace("-", "");
        passed.add(verification);
        return verification;
    }

    /** Issues an SMS code for the phone once the request carries a passed, unused slider verification. */
    private Object sendMessage(Req req) throws Fail {
        String captcha = req.str("captcha");
        if (!passed.remove(decode(captcha)) && !passed.remove(captcha)) {
            throw new Fail(Shop.ERROR, "请先完成滑块验证");
        }
        shop.persons.checkPhone(req.str("phoneNumber"), req.str("isReg"));
        smsCodes.put(req.str("phoneNumber"), String.format("%06d", random.nextInt(1_000_000)));
        return "";
    }

    private static String decode(String text) {
        try {
            String key = System.getProperty("api.aes.key", "shop-demo-aes-16");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /** A Base64 PNG: the background (grey, with a dark gap at gapX) or the piece (orange, at the left edge). */
    private static String png(int width, int gapX, boolean piece) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        int top = (HEIGHT - PIECE) / 2;
        for (int y = 0; y < HEIGHT; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                boolean inPiece = y >= top && y < top + PIECE && x >= gapX && x < gapX + PIECE;
                int[] rgba = piece ? (inPiece ? new int[]{255, 136, 0, 255} : new int[]{0, 0, 0, 0})
                        : (inPiece ? new int[]{60, 60, 60, 255} : new int[]{200, 215, 225, 255});
                for (int c : rgba) {
                    raw.write(c);
                }
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            zipped.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(HEIGHT).put(new byte[]{8, 6, 0, 0, 0}).array());
        chunk(out, "IDAT", zipped.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(), 0, 4);
        crc.update(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(type.getBytes(), 0, 4);
        out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }
}
