/*
 * Holds the web page addresses the app opens, each built by appending a page path to one shared
 * base. Entries ending in "?id=", "?api=" or a bare "?" are prefixes that callers complete by
 * appending a value or a query string.
 */
package com.selnedex.http;

public class H5Url {

    /**
     * Not final, but the constants below are computed once when the class initializes, so
     * reassigning this later affects only code that reads it directly, not the prefixed constants.
     */
    public static String mainH5Url = "https://api.example/jld202007/web";

    /**
     * Both agreement pages expect the caller to append the api value after "api=".
     */
    public static final String LOGIN_AGREE = mainH5Url + "/public/agree.html?api=";                   //注册协议
    public static final String USER_AGREEMENT = mainH5Url + "/public/agree_geren.html?api=";          //用户协议

    /**
     * Same path as GET_TRANSACT, so both constants hold equal strings.
     */
    public static final String LOGIN_TRANSACT = mainH5Url + "/public/transact.html";                   //担保交易协议

    public static final String PERSONAL_INFO = mainH5Url + "/qiye/personal_info.html?id=";                  //个人信息
    public static final String INFORMATION_AUDIT = mainH5Url + "/public/audit.html?id=";                  //审核信息
    public static final String INFORMATION_JC_RULE = mainH5Url + "/public/jc_rule.html";                  //交易规则

    public static final String INFOR_DETAIL = mainH5Url + "/public/infor_detail.html?id=";                   //资讯详情
    public static final String GET_DISCLAIMER = mainH5Url + "/public/disclaimer.html";                 //A免责声明
    public static final String GET_TRANSACT = mainH5Url + "/public/transact.html";                     //B交易担保
    public static final String GET_RULE = mainH5Url + "/public/rule.html";                             //C交易规则
    public static final String GET_ABOUT_US = mainH5Url + "/public/about_us.html";                   //D关于我们
    /**
     * Ends in a bare "?", so the caller supplies the whole query string, such as key=value pairs
     * joined by "&".
     */
    public static final String GET_HELP = mainH5Url + "/qiye/help.html?";
    public static final String GET_SIGN = mainH5Url + "/qiye/sign.html?";
    public static final String GET_INTEGRAL = mainH5Url + "/qiye/integral.html";                    // H积分界面
    public static final String GET_PURCHASE_LIST = mainH5Url + "/qiye/purchase_list.html?id=";        //I原料采购信息详情
    public static final String GET_TICKET = mainH5Url + "/qiye/ticket.html";
    public static final String GET_MY_NEWS = mainH5Url + "/qiye/news.html";
    public static final String GET_ORDER_INFO = mainH5Url + "/qiye/order_info.html";
    public static final String GET_DISCOUNTS_TICKET = mainH5Url + "/qiye/discounts_ticket.html";
    public static final String GET_MY_EVALUATE = mainH5Url + "/qiye/my_evaluate.html";

    public static final String GET_PAYMENT_PAY = mainH5Url + "/qiye/payment_pay.html";

    /**
     * Like the other "?id=" entries, appending an id such as 42 yields a path ending in
     * "order_detail.html?id=42".
     */
    public static final String GET_ORDER_DETAIL = mainH5Url + "/qiye/order_detail.html?id=";     //订单详情

    public static final String GET_ORDER_SALE = mainH5Url + "/qiye/sale.html";

    public static final String GET_GOODS_DETAIL = mainH5Url + "/qiye/goods_detail.html?id=";         //产品
    public static final String GET_RAW_INFO = mainH5Url + "/qiye/raw_info.html?id=";                 //原料
    public static final String GET_FARMER_INFO = mainH5Url + "/qiye/farmer_info.html?id=";            //种植户

}
