package com.selnedex.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The encoding the server protocol uses for captchas and image codes: AES/ECB/PKCS5Padding over
 * the UTF-8 text, then standard Base64 without line breaks. The key is the UTF-8 bytes of the
 * Java system property "api.aes.key", or DEFAULT_KEY when it is unset; the server reads the same
 * property with the same default.
 */
public class AESCodeUtil {
    public static final String KEY_PROPERTY = "api.aes.key";
    public static final String DEFAULT_KEY = "shop-demo-aes-16";

    /**
     * Returns "" when the text cannot be encoded (null text or a key of the wrong length).
     */
    public static String encode(String text) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns "" when the text is not something encode produced with the same key.
     */
    public static String decode(String text) {
        try {
            byte[] out = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        String key = System.getProperty(KEY_PROPERTY, DEFAULT_KEY);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }
}
