/*
 * Carries one app event as a string tag, normally one of the constants below, plus a payload of
 * any type that the receiver reads back through getData. The constants hold the agreed tag values,
 * so sender and receiver should both refer to the same constant rather than retyping its text.
 * Several constants share a description yet have distinct values, and some values are spelled
 * differently from their names, so the value, not the name, is what identifies an event.
 */
package com.selnedex.util;

public class EventMassage<T> {
    public static final String FINISH_REFRESH = "FINISH_REFRESH";//结束刷新
    public static final String USER_COUPON = "USER_COUPON";
    public static final String LOGIN_APP = "LOGIN_APP";//重新登录
    public static final String REFRESH_ORDER = "REFRESH_ORDER";//刷新订单
    public static final String REFRESH_DATA = "REFRESH_DATA";//更新数据
    /**
     * Unlike most constants here, these two values are lowercase and differ from their names.
     */
    public static final String FLUSHMESSAGECOUNT = "flush_message_count";//刷新消息
    public static final String FLUSHMESSAGEHUIHA = "flush_message_huihua";//刷新消息
    public static final String ZAN_TING = "ZAN_TING";//暂停播放
    public static final String NEXT_ONE_MUSIC = "NEXT_ONE_MUSIC";//跳转到下一个音乐
    public static final String UP_ONE_MUSIC = "UP_ONE_MUSIC";//跳转到上一个音乐
    public static final String REFRESH_SHOP_CAR = "REFRESH_SHOP_CAR";//刷新购物车
    public static final String PAY_SUCCESS = "PAY_SUCCESS";//支付成功
    public static final String PLAY_ALL_MUSIC = "PLAY_ALL_MUSIC";//全部播放
    public static final String SEND_GOODS_HX= "SEND_GOODS_HX";//发货回调（获取交易号）
    public static final String APP_LOGIN= "APP_LOGIN";//app已经登录
    public static final String APP_OUT_LOGIN= "APP_OUT_LOGIN";//app退出登录
    public static final String APP_OUT_LOGIN_SHOW_DIALOG= "APP_OUT_LOGIN_SHOW_DIALOG";
    public static final String INVITER_REFRESH_BANK = "INVITER_REFRESH_BANK";//刷新银行卡页面
    public static final String YONGYAOREN = "YONGYAOREN";//用药人信息修改
    public static final String REFERSH_MASSAGE = "REFERSH_MASSAGE";//跟新消息列表
    public static final String UPDATED_USER_DATA = "UPDATED_USER_DATA";//刷新数据列表
    public static final String SHOPPING_CAR_CHILD = "SHOPPING_CAR_CHILD";//修改购物车某一个商品需要刷新该条Item数据
    public static final String SHOPPING_CAR = "SHOPPING_CAR";//修改购物车的数量以及全选
    public static final String REFERSH_JPUST = "REFERSH_JPUST";//刷新
    public static final String USER_SELECTED_ORDER_LIST = "USER_SELECTED_ORDER_LIST";//订单列表筛选
    public static final String USER_SELECTED_ORDER_LIST_AFTER = "USER_SELECTED_ORDER_LIST_AFTER";//售后筛选
    public static final String MAIN_TAB = "MAIN_TAB";
    public static final String UPDETED_APP = "UPDETED_APP" ;
    public static final String WECHAT_LOGIN_GET_OPENID_SUCCESS = "WECHAT_LOGIN_GET_OPENID_SUCCESS";
    public static final String SET_PAYPSW_SUCCESS = "SET_PAYPSW_SUCCESS";
    public static final String FINISH_USER_ORDER_DETAILS_ACTIVITY = "FINISH_USER_ORDER_DETAILS_ACTIVITY";
    public static final String BIND_PAY_BANKCARD_SUCCESS = "BIND_PAY_BANKCARD_SUCCESS";
    public static final String USER_GET_CHUFANG_SUCCESS = "USER_GET_CHUFANG_SUCCESS";//用户获取到药的需要刷新
    public static final String INVITER_SELECTED_BANK = "INVITER_SELECTED_BANK";//提现页面选择银行卡页面
    public static final String VERIFYPAYPSW_SUCCESS = "VERIFYPAYPSW_SUCCESS";//校验邀请人提现密码
    /**
     * ADDRESS_UPDATE and SHOPPING_ADDRESS share a description but have distinct values, so they
     * count as separate events.
     */
    public static final String ADDRESS_UPDATE = "ADDRESS_UPDATE";//刷新地址
    public static final String SHOPPING_ADDRESS = "SHOPPING_ADDRESS";//刷新地址
    public static final String CHAT_SEND_MESSAGE = "CHAT_SEND_MESSAGE";//在聊天页面发送消息成功


    public static final String SEARCH_HISTORY = "SEARCH_HISTORY";
    public static final String ADD_APTITUDE_IMG = "ADD_APTITUDE_IMG";
    public static final String REFRESH_MESSAGE = "REFRESH_MESSAGE";//刷新消息列表
    public static final String MY_PAGE_REFRESH = "MY_PAGE_REFRESH";//药店首页跳转到我的 刷新列表
    public static final String MY_SHOP_CAR_REFRESH = "MY_SHOP_CAR_REFRESH";//首页的刷新
    public static final String MY_SHOP_FIRST_CAR_REFRESH = "MY_SHOP_FIRST_CAR_REFRESH";//刷新首页消息条数
    /**
     * The value is spelled differently from the constant name, so code that types the text by hand
     * instead of using MY_ORDER_REFRESH will not match it.
     */
    public static final String MY_ORDER_REFRESH = "MY_ORDER_RESFRESH";//刷新订单列表
    public static final String MY_CHUFANG_ORDER_REFRESH = "MY_CHUFANG_ORDER_REFRESH";//处方订单刷新
    public static final String INVITER_ADD_ALIPAYCOUNT_SUCCESS = "INVITER_ADD_ALIPAYCOUNT_SUCCESS";
    public static final String ADD_IMG = "ADD_IMG";
    public static final String CHANGE_IMG = "CHANGE_IMG";
    public static final String REGISTER_INFORMATION = "REGISTER_INFORMATION";//注册信息
    public static final String MEDICINE_PLANTING = "MEDICINE_PLANTING";//中药材扫码
    public static final String SEARCH_GOODS = "SEARCH_GOODS";//扫码获得的订单号
    public static final String INVITER_SELECTED_SERVICE_DETAILS_LIST = "INVITER_SELECTED_SERVICE_DETAILS_LIST";//邀请人服务端酬订单列表
    public static final String USER_MEDICAL_USER_LIST_FRESH = "USER_MEDICAL_USER_LIST_FRESH";//体验问诊的患者信息页面数据刷新
    public static final String FINISH_USER_CONFIRM_ORDER_ACTIVITY_NEW = "FINISH_USER_CONFIRM_ORDER_ACTIVITY_NEW";//用户确认购买页面finish

    /**
     * Payload whose type sender and receiver must agree on; nothing ties the generic type to the
     * tag.
     */
    private T data;

    /**
     * Null until setTag is called; this string decides which event the object stands for.
     */
    private String tag;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
