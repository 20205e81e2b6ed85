package com.selnedex.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 and the request timestamp used for the signed request headers (see ApiClient).
 */
public class DigestUtils {

    /**
     * Lower-case hex MD5 of the UTF-8 bytes of text; null is hashed as "".
     */
    public static String md5DigestAsHex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The request timestamp: the current time in milliseconds, as text.
     */
    public static String getDate() {
        return String.valueOf(System.currentTimeMillis());
    }
}
