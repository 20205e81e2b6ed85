/*
 * Holds the app's login state in static fields and answers user-profile questions from it. The
 * token is cached in TOKEN and lazily loaded from SPHelp under "token"; isOnLine() is simply "that
 * token is non-empty", and most user getters check it first and return "" or "0" when offline.
 * saveLoginData fills the token and the UserDataInfo bean, and clearAllData empties them again.
 * userDataInfo is only set by saveLoginData, so when the token comes from storage alone, the
 * getters read an empty UserDataInfo.
 */
package com.selnedex.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.selnedex.base.MyApplication;
import com.selnedex.entity.UserDataInfo;
import com.selnedex.enums.LoginAppEnum;
import com.selnedex.help.SPHelp;
import com.alsabex.base.util.StringUtil;

/**
 * <pre>
 *   Description:当前项目的常量定义 </pre>
 */
public class Constant {
    // 成功
    public final static int CODESUCCESS = 1;
    // 失败
    public final static int CODEERROR = 0;
    // token过期
    public final static int CODETOKENERROR = -8;
    //没有注册
    public final static int CODENORIGISTER = 301;
    // 记录当前登陆TOKEN
    public static String TOKEN = "";
    public static String USERID = "";
    //登陆类型 个人
    public final static String LOGIN_TYPE_USER = "user";

    public static final int pageSize = 20;

    // 是否在线
    public static boolean isOnLine() {
        // Goes through getXToken, so the first call after a restart can load the stored token into
        // TOKEN.
        return !TextUtils.isEmpty(getXToken(MyApplication.getInstance().getApplicationContext()));
    }

    /**
     * 退出登陆清除全局变量
     */
    public static void clearAllData(Context mContext) {
        TOKEN = "";
        userDataInfo = null;
        MyApplication.getInstance().removeLogin();
        // The JPush alias is set to empty and then deleted, both with sequence 0. USERID is not
        // reset here; setTokenEmpty resets it.
        JPushInterface.setAlias(mContext, 0, "");
        JPushInterface.deleteAlias(mContext, 0);
    }

    /**
     * 获取现在的班级名称
     */
    public static String getClassName() {
        // After isOnLine(), getUserData() may still be a fresh empty bean, so the emptiness check
        // guards against its missing class name.
        if (isOnLine() && !StringUtil.isEmpty(Constant.getUserData().getClassName())) {
            return Constant.getUserData().getClassName();
        } else {
            return "";
        }
    }

    public static String getClassId() {
        if (isOnLine() && !StringUtil.isEmpty(Constant.getUserData().getClassId())) {
            return Constant.getUserData().getClassId();
        } else {
            return "";
        }
    }

    public final static String NICKNAME = "nickname";

    public final static String SEARCH_WORD = "search_word";


    public final static String LOGIN_TYPE_FIRM = "firm";

    /**
     * 存储登陆信息
     */
    public static <T> void saveLoginData(Context mContext, String token, T t) {
        // TOKEN is assigned before the cast. If t is not a UserDataInfo, the cast throws
        // ClassCastException after the bean is already stored and before "token" is written.
        TOKEN = token;
        SPHelp.putT("bean", mContext, t);
        userDataInfo = (UserDataInfo) t;

        SPHelp.putString("token", mContext, TOKEN);
    }


    /**
     * 清除数据 token userId
     */
    public static void setTokenEmpty() {
        TOKEN = "";
        USERID = "";
    }

    /**
     * 获取token
     */
    public static String getXToken(Context context) {
        // Empty TOKEN means "not cached yet", so storage is read on each call until a non-empty
        // token is found.
        if (StringUtil.isEmpty(TOKEN)) {
            TOKEN = SPHelp.getString("token", context);
        }
        return TOKEN;
    }

    /**
     * 获取ID
     */
    public static String getXUserId(Context context) {
        if (StringUtil.isEmpty(USERID)) {
            USERID = SPHelp.getString("userId", context);
        }
        return USERID;
    }

    /**
     * 获取hxUserId
     */
    public static String getHxUserId() {
        // For example, userId 42 gives "42-school"; offline gives "0".
        return !isOnLine() ? "0" : (getUserData().getUserId() + "-school");
    }

    /**
     * userData信息
     */
    private static UserDataInfo userDataInfo = null;

    public static UserDataInfo getUserData() {
        // Returns a new, unshared UserDataInfo when none is held, so callers need no null check,
        // but changes to that object are lost.
        return userDataInfo == null == true ? new UserDataInfo() : userDataInfo;
    }


    /**
     * 设置是否是护眼模式
     */

    public static boolean isEyeMode = false;

    /**
     * 是否仅在WiFi下下载播放
     */
    public static boolean getWifiDownloadPlay(Context context) {
        return SPHelp.getBoolean("IS_WIFI", context);
    }

    public boolean getObtainNewMassage(Context context) {
        return SPHelp.getBoolean("IS_MASSAGE", context);
    }

    public static String getXUserName() {
        return !isOnLine() ? "" : Constant.getUserData().getUserName();
    }

    public static String getXUserPhone() {
        // The MANAGMENT login type reads getPhone(); every other type reads getUserPhone().
        return !isOnLine() ? "" : (LoginAppEnum.getLoginAppType() != LoginAppEnum.MANAGMENT ? getUserData().getUserPhone() : getUserData().getPhone());
    }

    public static String getXUserAvater() {
        if (!isOnLine()) return "";
        // For PARENTS the avatar is the student's head image; for other types it is the user's
        // own.
        return LoginAppEnum.getLoginAppType() == LoginAppEnum.PARENTS ? getUserData().getStudentHead() : getUserData().getUserHead();
    }

    public static String getXUserType() {
        return !isOnLine() ? "0" : Constant.getUserData().getUserType();
    }

    public static int H5ID;

    public static String getHxId(String hxId) {
        // Firm type "user" gives prefix "b2c_", anything else (including null) gives "b2b_"; for
        // example "abc" becomes "b2c_abc".
        String type = "user".equals(MyApplication.getInstance().getUserFirmType()) == true ? "b2c_" : "b2b_";
        return type + hxId;
    }

    public static int themeMode = -1;//区分主题

    public static TextView mSetTv;

    public static int PAY_TYPE;//支付类型

    public static final String AVATARURL = "headImg";
}
