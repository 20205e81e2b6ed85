package com.selnedex.util;

import android.content.Context;

/**
 * Encrypts the token that Storage keeps, with the same AES encoding as AESCodeUtil.
 */
public class AESCipher {

    public static String encrypt(String text, Context context) throws Exception {
        return AESCodeUtil.encode(text);
    }
}
