/*
 * Integer result codes shared across the code, plus one static token string that starts empty and
 * can be reassigned anywhere.
 */
package com.alsabex.base.util;

public class Constant {
    public static final int CODESUCCESS = 1; //返回成功
    public static final int CODEERROR = 0; //返回error

    public static final int CODETOKENERROR = -8; //token过期
    public static final int CODENORIGISTER = 301; //未注册
    public static String TOKEN = ""; //缓存的token
}
