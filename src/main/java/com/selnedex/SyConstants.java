package com.selnedex;

/**
 * App-wide settings. The ids and keys are placeholders: they point at no real account.
 */
public class SyConstants {
    /** Original id of the WeChat mini program that takes payments and shares. */
    public static final String WX_MINI_ID = "gh_000000000000";
    /** Nothing writes it, so OnIsLoginClickListener always finds it empty. */
    public static String mSyToken = "";
    public static final String UMENGAPPKEY = "YOUR_UMENG_APP_KEY";
    /** Alipay mini-program page; the pay type is appended. */
    public static final String ALIPAY_PATH = "alipays://platformapi/startapp?appId=0000000000000000&page=pages/pay/index&query=type%3D";
    /** Images of the platform's licences. */
    public static final String FIRST_SHOW_CERTIFICATION = "https://img.shop.example/certificate/certification.png";
    public static final String FIRST_SHOW_CERTIFICATE = "https://img.shop.example/certificate/certificate.png";

    public static final String USER_GROUP_BOOKING_RULE = "1.开团后邀请好友参团，在规定时间内达到成团人数即拼团成功；\n"
            + "2.未在规定时间内成团的，拼团失败，已支付款项将原路退回；\n"
            + "3.每个拼团商品限购数量以页面显示为准。";
    public static final String USER_GROUP_BOOKING_RULE_WEB = "<p>1.开团后邀请好友参团，在规定时间内达到成团人数即拼团成功；</p>"
            + "<p>2.未在规定时间内成团的，拼团失败，已支付款项将原路退回；</p>"
            + "<p>3.每个拼团商品限购数量以页面显示为准。</p>";

    /* Umeng event ids. */
    public static final String JLD_LOGIN = "jld_login";
    public static final String JLD_REGISTER = "jld_register";
    public static final String JLD_LOGOUT = "jld_logout";
    public static final String JLD_PAY = "jld_pay";
    public static final String JLD_CREATED_ORDER = "jld_created_order";
    public static final String JLD_VIEW_GOODS_DETAILS = "jld_view_goods_details";
    public static final String JLD_SEARCH_KEYWORDS = "jld_search_keywords";
    public static final String JLD_BANNER_CLICK = "jld_banner_click";
}
