/*
 * Holds the addresses of the HTTP endpoints and web pages the app uses, as string constants built
 * by joining a host prefix to a path. Hosts come from baseService, mainUserUrl and mainUserH5Url,
 * or are typed out as literals inside a value. Every field is a compile-time constant, so the Java
 * compiler inlines each value into the classes that read it, and an edit here reaches only callers
 * that are recompiled too. Values ending in '?', '=' or '&orderNo=' are prefixes that callers
 * extend with query parameters; the others are complete addresses.
 */
package com.selnedex.http;

/**
 * Has no methods and no instance state, so code reads it only through its static fields. A field
 * may join mainUserUrl or mainUserH5Url only if it is declared below that base, because Java
 * rejects a simple-name forward reference in a static initializer. This is why fields above
 * mainUserUrl repeat its host as a literal.
 */
public class AppConfig {

    /**
     * Root prefix for the GET_ group and for mainUserH5Url, so changing it moves all of them at
     * once. Fields that write the same host as a literal, such as GET_GROUP_ANNOUNCEMENT,
     * SEACHER_CANTART and mainUrl, do not follow the change.
     */
    public final static String baseService = "https://api.shop.example";

    /**
     * A GET_ prefix sets nothing about the HTTP method, since this class stores only addresses.
     * The value is baseService followed by "/common/vcode/img"; USER_GET_VCODE_IMG has the same
     * path on the mainUserUrl host.
     */
    public static final String GET_VCODE_IMG = baseService + "/common/vcode/img";
    public static final String GET_CHECK_FIRMNAME = baseService + "/account/register/check/firmname";
    /**
     * Lives under the register path, next to GET_CHECK_FIRMNAME. It is a different address from
     * GET_VCODE_SMS, which sits under "/common/vcode".
     */
    public static final String GET_CHECK_SMS = baseService + "/account/register/check/sms";
    public static final String GET_VCODE_SMS = baseService + "/common/vcode/sms";
    /**
     * Its path is the parent of the two register check paths above, so renaming this segment on
     * the server also affects GET_CHECK_FIRMNAME and GET_CHECK_SMS.
     */
    public static final String GET_REGISTER_APP = baseService + "/account/register";
    public static final String ACCOUNT_LOGIN_PWDRESET = baseService + "/account/login/pwdreset";
    /**
     * Same path as USER_GET_ACCOUNT_LOGIN, but on the baseService host instead of the mainUserUrl
     * host.
     */
    public static final String LOGIN_APP = baseService + "/account/login";
    public static final String GET_ACCOUNT_INFO = baseService + "/account/info";
    public static final String GET_ACCOUNT_LOGOUT = baseService + "/account/logout";
    public static final String GET_APPCONFIG_VERSION = baseService + "/appconfig/version";
    public static final String GET_ACCOUNT_INFO_UPDATE = baseService + "/account/info/update";
    public static final String GET_ADDRESS_AREAS = baseService + "/common/areas";
    public static final String GET_ADDRESS = baseService + "/account/address";
    public static final String GET_ADDRESS_ADD = baseService + "/account/address/add";
    /**
     * Same path as USER_GET_LOGIN_FORGET_PASSWORD. The two hold different hosts, so choosing one
     * of them also chooses which server is called.
     */
    public static final String GET_LOGIN_FORGET_PASSWORD = baseService + "/account/login/retrievepwd";
    /**
     * Despite the TRADE_CART in its name, the path is the account default-address endpoint.
     * USER_ACCOUNT_ADDRESS_DEFAULT holds the same path on the mainUserUrl host.
     */
    public static final String GET_TRADE_CART_INFO_DEFAULT = baseService + "/account/address/default";
    public static final String GET_ADDRESS_DEL = baseService + "/account/address/del";
    public static final String GET_ADDRESS_EDIT = baseService + "/account/address/edit";
    public static final String GET_COLLECTION_REMOVE = baseService + "/account/collection/remove";
    /**
     * Its path extends GET_COLLECTION_REMOVE's path by "/info", so the two are separate endpoints
     * and cannot be swapped.
     */
    public static final String GET_COLLECTION_REMOVE_INFO = baseService + "/account/collection/remove/info";
    public static final String GET_APPCONFIG_AGREEMENT = baseService + "/appconfig/agreement";
    public static final String GET_APPCONFIG_TELEPHONE = baseService + "/appconfig/telephone";
    public static final String GET_COLLECTION_ADD = baseService + "/account/collection/add";
    public static final String GET_COLLECTION_CHECK = baseService + "/account/collection/check";
    public static final String GET_ACCOUNT_STATISTICAL = baseService + "/account/statistical";
    public static final String GET_COLLECTION_FIRM = baseService + "/account/collection/firm";
    public static final String GET_LOGIN_PHONE_BIND = baseService + "/account/login/phone/bind";
    public static final String GET_COLLECTION = baseService + "/account/collection";
    /**
     * Its path is the stem that the /product/... fields below extend. USER_GOODS_LIST holds the
     * same path on the mainUserUrl host.
     */
    public static final String GET_PRODUCT = baseService + "/product";
    public static final String GET_PERIOD_REPAYMENT = baseService + "/period/repayment";
    public static final String GET_GOODS_CAT = baseService + "/common/goodsCat";
    public static final String GET_FIRMCAT = baseService + "/common/firmCat";
    public static final String GET_PRODUCT_ZYC_POPULAR = baseService + "/product/zyc/popular";
    public static final String GET_PRODUCT_ZYC_SPECIAL = baseService + "/product/zyc/special";
    public static final String GET_PRODUCT_ZYC_RECOMMEND = baseService + "/product/zyc/recommend";
    public static final String GET_PRODUCT_FACTORY = baseService + "/product/factory";
    public static final String GET_PRODUCT_FIRM = baseService + "/product/firm";
    public static final String GET_SYSMSGNUM = baseService + "/account/sysmsgnum";
    public static final String GET_INFO_NEWS = baseService + "/info/news";
    /**
     * Goes by the path, not the name: this resolves to the "/product/keyword" endpoint under
     * baseService.
     */
    public static final String GET_PRODUCT_GOODS = baseService + "/product/keyword";
    public static final String GET_FIRM_STORE_KEYWORD = baseService + "/firm/store/keyword";
    public static final String GET_FIRM_ZYC = baseService + "/firm/store/zyc";
    public static final String GET_STORE_DETAIL = baseService + "/firm/store/detail";
    public static final String GET_TRADE_CART_NUM = baseService + "/trade/cart/num";
    public static final String GET_DETAIL = baseService + "/product/detail";
    /**
     * Extends GET_DETAIL's path by "/batchId", so it is a separate address and not a query on
     * GET_DETAIL.
     */
    public static final String GET_DETAIL_BATCHID = baseService + "/product/detail/batchId";
    public static final String GET_PLANT = baseService + "/plant";
    public static final String GET_GROWER = baseService + "/plant/grower";
    public static final String GET_PLANT_ORDER = baseService + "/plant/order";
    public static final String GET_PRODUCT_SPECS = baseService + "/product/specs";
    public static final String ADD_GOODS = baseService + "/trade/cart/add";
    public static final String GET_TRADE_CART_INFO = baseService + "/trade/cart/info";
    public static final String GET_TRADE_CART_DEL = baseService + "/trade/cart/del";
    public static final String GET_TRADE_CART_SUBMIT = baseService + "/trade/cart/submit";
    public static final String GET_TRADE_ORDER = baseService + "/trade/order";
    /**
     * Holds the same string as GET_COUPONS_STORE_ITEM. Each value is built from its own literal,
     * so editing one leaves the other unchanged.
     */
    public static final String GET_COUPONS_STORE = baseService + "/activity/coupons/store/item";
    public static final String GET_COUPONS_STORE_ITEM = baseService + "/activity/coupons/store/item";
    public static final String GET_COUPONS_STORE_RECEIVE = baseService + "/activity/coupons/store/receive";
    public static final String GET_ACTIVITY_COUPONS_MYCOUPON = baseService + "/activity/coupons/mycoupon";
    public static final String GET_COUPONS_GOODS_ITEM = baseService + "/activity/coupons/goods/item";
    /**
     * Note the plural "coupons" segment. The similar USER_GOODS_COUPON uses the singular "coupon",
     * so the two lead to different paths.
     */
    public static final String GET_COUPONS_GOODS_RECEIVE = baseService + "/activity/coupons/goods/receive";
    public static final String GET_STORE_GOODS = baseService + "/firm/store/goods";
    public static final String GET_STORE_EVALUATE = baseService + "/firm/store/evaluate";
    public static final String GET_STORE_EVALUATECOUNT = baseService + "/firm/store/evaluateCount";
    public static final String GET_COMMON_SCOPES = baseService + "/common/scopes";
    public static final String GET_YJC = baseService + "/activity/yjc";
    public static final String GET_YJH = baseService + "/info/yjh";
    public static final String GET_AD = baseService + "/info/ad";
    /**
     * Written with a literal host equal to mainUserUrl, which is declared further down and so
     * cannot be referenced here. It has the same "/info/ad" path as GET_AD, but on that other
     * host.
     */
    public static final String AD_INFO = "https://m-api.shop.example/info/ad";
    /**
     * Spells out the baseService host as a literal instead of using baseService. The result is the
     * same string today, but it will not follow an edit to baseService.
     */
    public static final String GET_GROUP_ANNOUNCEMENT = "https://api.shop.example/app_school_class/findAppSchoolClassDetail";
    public static final String SEACHER_CANTART = "https://api.shop.example/app_chat_group/findChatUser";
    public static final String GET_CART = baseService + "/trade/cart";
    public static final String GET_CART_CHANGENUM = baseService + "/trade/cart/changeNum";
    public static final String GET_TRADE_CART_SUBMIT_SUCCESS = baseService + "/trade/cart/submit/success";
    /**
     * Belongs to the "/info/infomessage" family together with USER_ORDER_MESSAGE and
     * USER_INFOMESSAGE_STATISTICAL. The first two are literals, and the last is built from
     * mainUserUrl.
     */
    public static final String COUNTNOREAD = "https://m-api.shop.example/info/infomessage/countNoRead";
    public static final String GET_FIRM_DETAIL = baseService + "/firm/detail";
    public static final String GET_GETAUTHEDQCINFO = baseService + "/firm/getAuthedQcInfo";
    public static final String GET_GETQCINFOFORSUB = baseService + "/firm/getQcInfoForSub";
    public static final String GET_FIRM_STORE = baseService + "/firm/store";
    public static final String GET_FIRM_LIST = baseService + "/firm/qc/list";
    public static final String GET_GOODS = baseService + "/info/rec/goods";
    public static final String GET_DISCOUNT = baseService + "/info/rec/discount";
    public static final String GET_FIRM = baseService + "/info/rec/firm";
    public static final String GET_NEWS = baseService + "/info/rec/news";
    /**
     * Uses a literal host, not mainUserUrl, because mainUserUrl is declared below and a forward
     * reference would not compile. The payment fields that follow are built the same way.
     */
    public static final String FAST_PAY = "https://m-api.shop.example/trade/pay/quickpay";
    public static final String ALIPAY = "https://m-api.shop.example/trade/pay/alipay";
    /**
     * Sits under "/order/manage" like the USER_ORDER_* fields, but it holds its own copy of the
     * host and does not follow mainUserUrl.
     */
    public static final String CHECK_PAY_ORDER = "https://m-api.shop.example/order/manage/orderForPay";
    public static final String WEPAY = "https://m-api.shop.example/trade/pay/apppay";
    public static final String AD_PAY = "https://m-api.shop.example/trade/adpay/pay";
    /**
     * Another literal-host address. Changing the server host means editing this value alongside
     * mainUserUrl.
     */
    public static final String CUSTOM_PUSH = "https://m-api.shop.example/common/specific";


    /**
     * Paired with KEFU_COMMENT below. Both sit under "/common/customer" and differ only in the
     * last segment.
     */
    public static final String KEFU_DOCTOR = "https://m-api.shop.example/common/customer/pharmacist";
    public static final String KEFU_COMMENT = "https://m-api.shop.example/common/customer/evalAdd";
    public static final String GET_SUBFIRMQCINFO = baseService + "/firm/subFirmQcInfo";
    /**
     * Differs from GET_GETAUTHEDQCINFO by a few letters in the final path segment, so the two are
     * easy to confuse.
     */
    public static final String GET_GETAUTHINGQCINFO = baseService + "/firm/getAuthingQcInfo";

    public static final String GET_ACCESSES = baseService + "/account/accesses";
    public static final String GET_ACCESSES_REMOVE = baseService + "/account/accesses/remove";
    /**
     * Its path differs from GET_APPCONFIG_AGREEMENT only by a trailing character, which makes it a
     * separate endpoint and not a variant of that one.
     */
    public static final String UNREGISTER_USER_NOTIFICATION = baseService + "/appconfig/agreement3"; //注销用户须知

    //公共接口
    public static final String NO_OTC_CART_NUM = "https://m-api.shop.example" + "/trade/getNoOtcCartNum";//非OTC购物车数量

    /**
     * Posts to the same "/info/infomessage" area as COUNTNOREAD, using the final segment
     * "publish".
     */
    public static final String USER_ORDER_MESSAGE = "https://m-api.shop.example/info/infomessage/publish";//接受订单提醒
    /**
     * Its path is the stem that USER_SUBMIT_BEFORE, USER_SUBMIT_ORDER and the other /tradeInfo
     * fields extend.
     */
    public static final String USER_ADD_CAR_OR_CHECK_BUY = "https://m-api.shop.example/tradeInfo";//立即购买和添加购物车

    //注册
    public static final String USER_GET_ACCOUNT_REGPERSON = "https://m-api.shop.example/account/regPerson";//个人注册
    /**
     * Part of the third-party sign-in flow with THREE_LOGIN. This one lives under "/account"
     * rather than "/account/login".
     */
    public static final String THREE_BIND_PHONE = "https://m-api.shop.example/account/regThird";//第三方账号绑定手机号

    //登录
    public static final String USER_GET_ACCOUNT_LOGOUT = "https://m-api.shop.example/account/logout";//注销
    public static final String USER_GET_ACCOUNT_LOGOUT_HIGH = "https://m-api.shop.example/account/logoff";//注销
    /**
     * Same path as USER_GET_ACCOUNT_LOGOUT_HIGH, but on the baseService host and written as a
     * literal. A change to the path has to be made in both places.
     */
    public static final String  USER_GET_ACCOUNT_LOGOUT_HIGH_HIGH = "https://api.shop.example/account/logoff";//注销

    public static final String USER_GET_ACCOUNT_LOGIN = "https://m-api.shop.example/account/login";//登录
    /**
     * Its path extends USER_GET_ACCOUNT_LOGIN's path by one segment. The segment is kept exactly
     * as the server spells it.
     */
    public static final String THREE_LOGIN = "https://m-api.shop.example/account/login/blindId";//第三方登录
    public static final String USER_GET_LOGIN_PHONE_BIND = "https://m-api.shop.example/account/login/phone/bind";//绑定手机号
    public static final String USER_GET_LOGIN_FORGET_PASSWORD = "https://m-api.shop.example/account/login/retrievepwd";//忘记密码
    /**
     * Its path is the parent of USER_GET_LOGIN_PHONE_BIND's path.
     */
    public static final String USER_GET_LOGIN_PHONE = "https://m-api.shop.example/account/login/phone";
    /**
     * Together with USER_CHECK_IMAGECODE and USER_SEND_SMS_CODE, forms a set that shares the
     * "/common/captcha" prefix and differs only in the last segment.
     */
    public static final String USER_GET_IMAGECODE = "https://m-api.shop.example/common/captcha/get";//获取验证码
    /**
     * Same path as GET_VCODE_IMG, but on the mainUserUrl host.
     */
    public static final String USER_GET_VCODE_IMG = "https://m-api.shop.example/common/vcode/img";


    public static final String USER_GET_VCODE_SMS = "https://m-api.shop.example/common/vcode/sms";
    /**
     * Resolves to the same string as GET_UPLOAD further down. That field is built from
     * mainUserUrl, while this one is a literal.
     */
    public static final String USER_GET_UPLOAD = "https://m-api.shop.example/common/upload"; //上传文件
    public static final String USER_CHECK_IMAGECODE = "https://m-api.shop.example/common/captcha/check";//验证验证码
    /**
     * Sits under "/account/pay", unlike the other code endpoints, which sit under "/common".
     */
    public static final String USER_CHECK_SMS_CODE = "https://m-api.shop.example/account/pay/verifySms";//验证短信验证码
    public static final String USER_GROUP_BOOKING_LIST = "https://m-api.shop.example/activity/collage";//拼团列表
    public static final String USER_HOME_DATA = "https://m-api.shop.example/recomm/byKey";//首页推荐
    public static final String USER_SEND_SMS_CODE = "https://m-api.shop.example/common/captcha/sendMessage";//发送验证码

    public static final String USER_HOME_DATA_ALL = "https://m-api.shop.example/recomm/index";//首页数据全
    /**
     * Resolves to the same string as USER_ACTIVIT_LIST. Both are literals, so each must be kept in
     * step by hand.
     */
    public static final String USER_ACTIVITY_AREA = "https://m-api.shop.example/activity";//获取活动专区一二级页面以及热搜词
    /**
     * A prefix ending in '?', to which the caller appends parameters; appending "id=7", for
     * example, gives a path ending "activity.html?id=7". The value equals mainUserH5Url plus
     * "/geren/activity.html?", written out in full because mainUserH5Url is declared later.
     */
    public static final String USER_XIANSHI_ACTIVITY = baseService + "/jld202007/web/geren/activity.html?";
    /**
     * Built the same way as USER_XIANSHI_ACTIVITY: a baseService page prefix ending in '?' that
     * takes query parameters appended by the caller.
     */
    public static final String USER_RECIPE_DETAIL = baseService + "/jld202007/web/geren/recipe_detail.html?";
    public static final String USER_ACTIVIT_LIST = "https://m-api.shop.example/activity";//获取活动商品列表
    public static final String USER_GOODS_LIST = "https://m-api.shop.example/product";//获取全部商品列表
    public static final String USER_HELP = "https://m-api.shop.example/help";//帮助
    public static final String USER_AGREEMENT = "https://m-api.shop.example/help/agreement";//协议
    /**
     * Paired with USER_HOT_WORD below. The two paths differ only in their last segment, even
     * though their existing comments match.
     */
    public static final String USER_HOTGOODS = "https://m-api.shop.example/product/hotgoods";//热搜词
    public static final String USER_HOT_WORD = "https://m-api.shop.example/product/hotword";//热搜词
    public static final String USER_PRODUCT_WORD = "https://m-api.shop.example/product/word";//相关词
    public static final String GOODS_INFO_APPLY = "https://m-api.shop.example/product/goodsInfoApply";
    /**
     * Same path as GET_GOODS_CAT, but on the mainUserUrl host.
     */
    public static final String USER_GET_GOODS_CAT = "https://m-api.shop.example/common/goodsCat";

    ///商品
    public static final String USER_GOODS_DETAILS = "https://m-api.shop.example/goodsInfo/detail";//商品详情
    /**
     * Its path extends USER_GOODS_DETAILS's path by "/otherInfo".
     */
    public static final String USER_PRODUCT_DETAIL_OTHER_INFO = "https://m-api.shop.example/goodsInfo/detail/otherInfo";//商品详情底部
    public static final String USER_GOODS_ADDRESS = "https://m-api.shop.example/goods/default";//商品默认地址
    public static final String USER_GOODS_INSTRUCT = "https://m-api.shop.example/goods/instruct";//说明部分
    public static final String USER_GOODS_QUESTION = "https://m-api.shop.example/goods/question";//问答
    public static final String USER_GOODS_EVAL = "https://m-api.shop.example/goods/goodsEval";//评论
    public static final String USER_GOODS_LOVE = "https://m-api.shop.example/goods/love";//猜你喜欢
    /**
     * Shares the "/goods" prefix with the instruct, question, eval and love fields above, and has
     * its own last segment.
     */
    public static final String USER_PRESCRIPT = "https://m-api.shop.example/goods/prescript";

    public static final String USER_GET_CART = "https://m-api.shop.example/trade/getCart";//普通购物车
    /**
     * Uses the "/trade" prefix, as USER_GET_CART does, but a different final segment.
     */
    public static final String USER_GET_OTCCART = "https://m-api.shop.example/trade/getNoOtcCart";//OTC购物车

    //商户
    //首页
    public static final String USER_SHOP_MANAGE = "https://m-api.shop.example/firm/shop/manage";//商铺管理

    public static final String USER_BUY_OTHER_GOODS = "https://m-api.shop.example/goods/buyother";//买了和买过
    /**
     * Its path is the parent of the attrs field's path, which adds "/attrs".
     */
    public static final String GOODSDETAIL = "https://m-api.shop.example/goods/view";
    //商品列表
    public static final String GOODSLIST = "https://m-api.shop.example/firm/shop/goods/goodsList";
    //店铺推荐
    public static final String USER_STORE_TUIJIAN = "https://m-api.shop.example/firm/shop/index/rec";
    //    商品分类
    public static final String dropdown = "https://m-api.shop.example/product/dropdown";
    //    下拉筛选框
    public static final String attrs = "https://m-api.shop.example/goods/view/attrs";
    //    店铺楼层
    public static final String USER_STORE_GOODS_FLOOR = "https://m-api.shop.example/firm/shop/index/floor";
    //    店铺楼层更多
    public static final String USER_STORE_GOODS_FLOOR_MORE = "https://m-api.shop.example/firm/shop/index/floorGoods";
//    店铺公告
    public static final String USER_SHOP_NEWS = "https://m-api.shop.example/news/mallNotice";
//    最新店铺动态
public static final String USER_SHOP_ACTIVITY = "https://m-api.shop.example/firm/shop/act/act";
    /**
     * Lives under "/firm/qc" like GET_FIRM_LIST, but on the literal mainUserUrl host.
     */
    public static final String USER_SHOP_CERTIFICATIONS = "https://m-api.shop.example/firm/qc/infoIndex";
//获得拼团数据
public static final String USER_PURCHASE_GROUP = "https://m-api.shop.example/firm/shop/act/group";
//获得商家详情
public static final String USER_SHOP_DETAIL = "https://m-api.shop.example/firm/shop/index";



    //获得药品相关列表数据
    public static final String USER_MEDICINE_MAN_VS_PRODUCTS_INFO = "https://m-api.shop.example/trade/userSymptoms";
    /**
     * Another "/firm/shop/goods" path, next to GOODSLIST, using a literal host.
     */
    public static final String RE_GOODS = "https://m-api.shop.example/firm/shop/goods/recgoods";

    //分享地址
    public static final String mainUserH5Url = baseService + "/jld202007/web";


    /**
     * Base for every field below that starts with mainUserUrl. Fields declared above it repeat the
     * same host as a literal, because Java forbids referring to it before this declaration, so a
     * host change has to be applied both here and in those literals.
     */
    public static final String mainUserUrl = "https://m-api.shop.example";

    /**
     * Holds the same string as baseService but as a separate literal, so editing either one leaves
     * the other unchanged.
     */
    public final static String mainUrl = "https://api.shop.example";
    /**
     * A complete page address with no '?', used as it stands. It equals mainUserH5Url plus
     * "/geren/medicineMan.html".
     */
    public final static String medicineMan = "https://api.shop.example/jld202007/web/geren/medicineMan.html";


    ///提交订单
    //提交订单之前
    public static final String USER_SUBMIT_BEFORE = mainUserUrl + "/tradeInfo/goodsRegister";
    /**
     * Sits under "/trade/pay", the same area as the literal-host payment fields FAST_PAY, ALIPAY
     * and WEPAY.
     */
    public static final String USER_FIRM_SUPPORT_PAY_WAY = mainUserUrl + "/trade/pay/paymode";
    /**
     * A sibling of USER_SUBMIT_BEFORE under "/tradeInfo".
     */
    public static final String USER_GOODS_FRIGHT = mainUserUrl + "/tradeInfo/freight";
    //商品详情-商品属性以及显示模块接口
    public static final String USER_GOODS_INFO_ATTRS = mainUserUrl + "/goodsInfo/attrs";
    //商品详情-预计时效弹框接口
    public static final String USER_EXPECT_TIME_LIST = mainUserUrl + "/goodsInfo/expect_time_list";

    /**
     * Equal in value to USER_GET_UPLOAD. This one follows mainUserUrl, while the literal one does
     * not.
     */
    public static final String GET_UPLOAD = mainUserUrl + "/common/upload";
    //    商品-到货通知接口
    public static final String USER_SUBSCRIBE_NOTICE = mainUserUrl + "/goodsInfo/subscribe_notice";
    //商品-关联商品接口
    public static final String USER_NO_PRODUCT_RECOMENT = mainUserUrl + "/goodsInfo/detail/noStockRecommend";
    //商品-商品详情到货通知接口
    public static final String USER_SUBSCRIBE_DETAILS = mainUserUrl + "/goodsInfo/detail_arrival_notice";


    //购物车-编辑商品并重新提交接口
    public static final String USER_EDIT_GOODS_CAR = mainUserUrl + "/tradeInfo/cart/edit";
    //购物车
    public static final String USER_SHOPPING_CART = mainUserUrl + "/tradeInfo/cart";
    //购物车数量
    public static final String USER_CART_NUM = mainUserUrl + "/tradeInfo/cart/size";
    /////////////////////////////////////////////////////////////////////////分享//////////H5接口
    //邀请奖励
    public static final String USER_SCHEDULE = mainUserH5Url + "/geren/schedule.html?";
    //积分页面
    public static final String USER_MY_INTEGRAL = mainUserH5Url + "/geren/my_integral.html?";
    //邀请注册 分享
    public static final String USER_SHARE = mainUserH5Url + "/geren/share_registered.html?";
    //退款
    public static final String USER_REFUND = mainUserH5Url + "/geren/refund.html?";
    //分享商品图片（分享商品）
    public static final String USER_SHARE_GOODS = mainUserH5Url + "/geren/app_code.html?";
    //心里医生问答
    public static final String USER_QUEST_ANSWER = mainUserH5Url + "/geren/quest_answer.html?";
    //全部评价
    public static final String USER_ALL_EVALUATE = mainUserH5Url + "/geren/all_evaluate.html?";
    //我的评价
    public static final String USER_MY_EVALUATE = mainUserH5Url + "/geren/my_evaluate.html?";

    //分销员信息
    public static final String USER_DISTR_INFOR = mainUserH5Url + "/geren/distr_infor.html?";
    //分享
    public static final String USER_MY_SHARE = mainUserH5Url + "/geren/share/#/share2" ;
    //服务评价
    public static final String USER_EVALUATE = mainUserH5Url + "/geren/evaluate_geren.html?";
    //在线支付
    public static final String USER_PAY = mainUserH5Url + "/geren/pay.html?&orderNo=";
    //店铺详情
    public static final String USER_STORE_DETAIL = mainUserH5Url + "/geren/store_detail.html?linkFrom=app&id=";
    //商品详情
    public static final String USER_ORDER_DETAIL = mainUserH5Url + "/geren/detail.html?";
    //活动详情
    public static final String USER_ACTIVITY_DETAIL = mainUserH5Url + "/geren/activity_detail.html?";
    //签到
    public static final String USER_SIGN = mainUserH5Url + "/geren/sign.html?";
    //促销列表
    public static final String USER_SALE_LIST = mainUserH5Url + "/geren/sale_list.html?";
    //促销新闻
    public static final String USER_SALE_NEWS = mainUserH5Url + "/geren/sale_news.html?";
    //医疗信息
    public static final String MedicalInformation = mainUserH5Url + "/geren/MedicalInformation.html";


    //绑定邀请关系
    public static final String BIND_INVITE_RELATIONSHIP = mainUserUrl + "/common/promote";
    /**
     * A literal-host field among mainUserUrl-based /pioneer fields. Its path is a sibling of
     * USER_INVITER_CENTER_SERVICE_CHARGE_DETAILS's "/pioneer/extend_order_list".
     */
    public static final String INVITER_PUSH_ORDER_DETAILS = "https://m-api.shop.example/pioneer/extend_order_detail";//订单详情

    //我的拼团详情
    public static final String USER_MY_GROUP_BOOKING_DETAILS = mainUserUrl + "/activity/collage/mycollageDetail";


    ///////
    //分销员详情
    public static final String USER_INVITER_DETAILS = mainUserUrl + "/pioneer/view";

//分销账单列表

    public static final String INVITER_BILL_LIST = "https://m-api.shop.example/pioneer/bill_list";
    //分销账单详情

    public static final String INVITER_BILL_DETAILS_LIST = "https://m-api.shop.example/pioneer/bill_detail";
    //分销员注册协议
    public static final String USER_INVITER_CENTER_INVITERUSER_RULE = mainUserUrl + "/pioneer/rule/agreement";

    //添加提现银行卡
    public static final String USER_INVITER_CENTER_ADD_BANKCARD = mainUserUrl + "/pioneer/withdraw/bank/add";
    //提现银行卡列表
    public static final String USER_INVITER_CENTER_BANKCARD_LIST = mainUserUrl + "/pioneer/withdraw/bank/list";

    //分销员
    public static final String USER_INVITER_CENTER_TOTAL = mainUserUrl + "/pioneer/service_fee";
    //推广用户列表
    public static final String USER_INVITER_CENTER_MY_PASSAGE = mainUserUrl + "/pioneer/extend_user_list";
    //分销推广员提现
    public static final String USER_INVITER_CENTER_WITHDRAW = mainUserUrl + "/pioneer/withdraw/getAmount";
    //分销员提现申请
    public static final String USER_INVITER_CENTER_WITHDRAW_APPLY = mainUserUrl + "/pioneer/withdraw/apply";

    //分享商品微信APP
    public static final String USER_PUSH_GOODS = mainUserUrl + "/pioneer/extend/goods_new";
    //分销入口
    public static final String USER_INVITER_STATE = mainUserUrl + "/pioneer/extend_type";
    /**
     * On the baseService host with an extra "/b2c" segment, whereas USER_INVITER_STATE uses
     * mainUserUrl without it. The two names are not interchangeable.
     */
    public static final String extend_type = baseService + "/b2c/pioneer/extend_type";
    //申请成为分销员
    public static final String USER_INVITER_APPLY = mainUserUrl + "/pioneer/apply";
    //分销体现规则
    public static final String USER_INVITER_CENTER_WITHDRAW_RULE = mainUserUrl + "/pioneer/rule/withdraw";
    //等级规则
    public static final String USER_INVITER_CENTER_LEVEL_RULE = mainUserUrl + "/pioneer/rule/grade";
    //活动规则
    public static final String USER_INVITER_CENTER_APPLY_RULE = mainUserUrl + "/pioneer/rule/activity";

    //分销员推广轮播
    public static final String USER_INVITER_CENTER_APP_PUSH = mainUserUrl + "/pioneer/extend/app_new";

    //分销员推广详情二维码链接
    public static final String USER_INVITER_BANNER_SHARE = mainUserUrl + "/pioneer/extend/app_new";

    //分销佣金勘误
    public static final String USER_INVITER_CENTER_INVITER_INFORMATION = mainUserUrl + "/pioneer/rule/money_explain";

    //提现记录分销员列表
    public static final String USER_INVITER_CENTER_WITHDRAW_RECORD = mainUserUrl + "/pioneer/withdraw/list";
    //提现记录详情分销员列表
    public static final String USER_INVITER_CENTER_WITHDRAW_RECORD_DETAILS = mainUserUrl + "/pioneer/withdraw/view";
    //推广费用分销员账单列表
    public static final String USER_INVITER_CENTER_SERVICE_CHARGE_DETAILS = mainUserUrl + "/pioneer/extend_order_list";
    //编辑提现银行卡
    public static final String USER_INVITER_CENTER_SAVE_BANKCARD = mainUserUrl + "/pioneer/withdraw/bank/edit";
    //保存提现申请绑定的支付宝信息
    public static final String USER_INVITER_CENTER_ALIPAYT_SET = mainUserUrl + "/pioneer/withdraw/alipay/set";
    //查看提现申请绑定的支付宝信息
    public static final String USER_INVITER_CENTER_ALIPAYT = mainUserUrl + "/pioneer/withdraw/alipay/view";

    //结税规则
    public static final String USER_INVITER_CENTER_TAX_RULE = mainUserUrl + "/pioneer/rule/tax_rule";

    /**
     * Completes the "/pioneer/withdraw/bank" set with the add, list and edit fields.
     */
    public static final String USER_INVITER_CENTER_DELETE_BANKCARD = mainUserUrl + "/pioneer/withdraw/bank/delete";

    /**
     * Paired with USER_INVITER_CENTER_STATISTICS_SERVICE. The two are separate /pioneer endpoints
     * whose final segments differ.
     */
    public static final String USER_INVITER_CENTER_STATISTICS_SOURCE = mainUserUrl + "/pioneer/extend_user_statist";

    public static final String USER_INVITER_CENTER_STATISTICS_SERVICE = mainUserUrl + "/pioneer/fee_statist";

    //分销报表
    public static final String USER_CHART_DATA = mainUserUrl + "/pioneer/report";

    //分销学院
    public static final String USER_INVITER_CENTER_COLLEGE = mainUserUrl + "/news/list";
    /**
     * A sibling of USER_INVITER_CENTER_COLLEGE under "/news" on the mainUserUrl host.
     */
    public static final String USER_INVITER_CENTER_COLLEGE_TITLE = mainUserUrl + "/news/tab";
    /**
     * Also under "/news", like USER_SHOP_NEWS, which writes the same host as a literal.
     */
    public static final String USER_INVITER_CENTER_NEWS_DETAILS = mainUserUrl + "/news/content";


    //之前的积分类型优惠券
    public static final String HOME_COUPONS = mainUserUrl + "/activity/coupon/couponsExtend";


    /**
     * Its path extends USER_SECKILL_LIST's path by "/tab", as USER_SUBSCRIBE_SECKILL extends it by
     * "/subscribe".
     */
    public static final String USER_SECKILL_TIME = mainUserUrl + "/activity/seckill/tab";
    //预约秒杀
    public static final String USER_SUBSCRIBE_SECKILL = mainUserUrl + "/activity/seckill/subscribe";
    /**
     * The stem shared by the two seckill fields above, which is why they move if this path
     * changes.
     */
    public static final String USER_SECKILL_LIST = mainUserUrl + "/activity/seckill";


    //我的订单列表
    public static final String USER_ORDER_MANAGE_ORDERLIST = mainUserUrl + "/order/manage/orderList";
    //待收货
    public static final String USER_ORDER_DELIVER = mainUserUrl + "/order/manage/deliverList";
    //线上订单列表
    public static final String USER_ORDER_MANAGE_ONLINELIST = mainUserUrl + "/order/manage/onlineList";
    //我的拼团列表
    public static final String USER_MY_GROUP_BOOKING_LIST = mainUserUrl + "/activity/collage/mycollage";
    //删除订单
public static final String USER_DELETE_ORDER = mainUserUrl + "/order/manage/deleteOrder";
    //取消订单
    public static final String USER_CANCEL_ORDER = mainUserUrl + "/order/manage/cancelOrder";
    //提醒发货
    public static final String USER_REMINDER_ORDER = mainUserUrl + "/order/manage/remind";
    //申请延迟收货
    public static final String USER_APPLY_DELAY_RECEIVE = mainUserUrl + "/order/manage/aplyDlayRecvGoods";
    //获得用户订单角标
    public static final String USER_ORDER_COUNT = mainUserUrl + "/order/manage/userorderCount";
    //我申请的售后列表
    public static final String USER_ORDER_MANAGE_RETURN_LIST = mainUserUrl + "/order/manage/returnList";
    //获得订单详情
    public static final String USER_ORDER_DETAILS = mainUserUrl + "/order/manage/detail";
    //确认收货
    public static final String USER_SURE_GET_GOODS = mainUserUrl + "/order/manage/recvGoods";
    /**
     * Starts the return-flow set of reason, apply, detail and cancel, all under "/order/manage"
     * with USER_ORDER_MANAGE_RETURN_LIST.
     */
    public static final String USER_RETURN_REASON = mainUserUrl + "/order/manage/refundReason";//申请售后类型
    public static final String USER_ORDER_APPLY_RETURN = mainUserUrl + "/order/manage/buyerReturnApply";//申请退货
    public static final String USER_ORDER_RETURN_DETAILS = mainUserUrl + "/order/manage/detailOrderGoodsReturn";//退货详情
    /**
     * Each address in this set differs only in the final segment, so choosing the wrong constant
     * sends a request to a different server action.
     */
    public static final String USER_CANCEL_REIMBURSE = mainUserUrl + "/order/manage/cancelReturnApply";//取消退货申请
    //线上订单详情
    public static final String USER_MEDICAL_DETAILS = mainUserUrl + "/order/manage/onlineDetail";
    //我的评价列表
    public static final String USER_MY_COMMENT_LIST = mainUserUrl + "/account/eval/myEvalList";
    //用户添加购物车
    public static final String USER_ADD_SHOPCAR = mainUserUrl + "/trade/addcart";
    //添加良医key
    public static final String USER_ADD_NEED_CART = mainUserUrl + "/trade/addNeedCart";
    //领取优惠券
    public static final String USER_COUPON_CENTER_USER_ADD = mainUserUrl + "/activity/coupon/user/add";//优惠券领取
    /**
     * Together with the store and goods fields below, resolves to a separate
     * "/activity/coupon/center" path. Of the four adjacent coupon fields, only
     * USER_COUPON_CENTER_USER_ADD points at "/user/add".
     */
    public static final String USER_COUPON_CENTER_PLAT = mainUserUrl + "/activity/coupon/center/plat";//优惠券领取
    public static final String USER_COUPON_CENTER_STORE = mainUserUrl + "/activity/coupon/center/store";//优惠券领取
    /**
     * The goods variant in the "/activity/coupon/center" set; the difference lies in the last
     * segment alone.
     */
    public static final String USER_COUPON_CENTER_GOODS = mainUserUrl + "/activity/coupon/center/goods";//优惠券领取
    //我的优惠券
    public static final String USER_ACTIVITY_COUPON_USER = mainUserUrl + "/activity/coupon/user";
    //购物车可用优惠券
    public static final String USER_ACTIVITY_COUPON_GETCARTCOUP = mainUserUrl + "/activity/coupon/getCartcoup";
    ///////
    //提交订单
    public static final String USER_SUBMIT_ORDER = mainUserUrl + "/tradeInfo/submit";
    ///////
    //提交订单  点选生成订单接口
    public static final String USER_SUBMIT_ORDER_NEW = mainUserUrl + "/tradeInfo/submit/bill";
    //确认订单
    public static final String USER_ORDER_CONFIRM = mainUserUrl + "/tradeInfo/confirmOrder";
    /**
     * Its path extends "/tradeInfo" with "/bill/list", next to USER_SUBMIT_ORDER_NEW's
     * "/submit/bill".
     */
    public static final String USER_TRANDINFO_BILL_LIST = mainUserUrl + "/tradeInfo/bill/list";
    //订单支付状态
    public static final String USER_ORDER_PAY_STATE = mainUserUrl + "/trade/pay/queryOrderPayState";

    //证书模块
    public static final String USER_CERTIFICATES = mainUserUrl + "/common/certList";

    ////////下单
    //去购物车结算
    public static final String USER_TRADE_SUBMIT = mainUserUrl + "/trade/submit";//去购物车结算
    //购物车立即购买
    public static final String USER_TRADE_BUYNOW = mainUserUrl + "/trade/buyNow";//购物车立即购买
    /**
     * Of the adjacent "/trade" buy-now fields, each points at its own final path segment, even
     * where their existing comments match.
     */
    public static final String USER_TRADE_BUYNOWSUBMIT = mainUserUrl + "/trade/buyNowSubmit";//购物车立即购买
    /**
     * Another separate "/trade" segment; the endpoint name is kept exactly as the server spells
     * it.
     */
    public static final String USER_TRADE_BUYNOOTCNOW = mainUserUrl + "/trade/buyNoOtcNow";//购物车立即购买
    //购物车立即购买
    public static final String USER_TRADE_BUYNOWOTCSUBMIT = mainUserUrl + "/trade/buyNowOtcSubmit";//购物车立即购买
    //购物车立即购买  轻松购支付宝新接口
    public static final String USER_TRADE_BUYNOWAPPSUBMIT = mainUserUrl + "/trade/buyNowAppSubmit";//购物车立即购买
    /**
     * Differs from USER_TRADE_APPAPPLYSUBMIT only by a "buyNow" part, so the two constants lead to
     * different endpoints.
     */
    public static final String USER_TRADE_BUYNOWAPPAPPLYSUBMIT = mainUserUrl + "/trade/buyNowAppApplySubmit";//购物车立即购买
    //轻松购新支付宝接口
    public static final String USER_TRADE_APPSUBMIT = mainUserUrl + "/trade/appSubmit";//购物车立即购买
    public static final String USER_TRADE_APPAPPLYSUBMIT = mainUserUrl + "/trade/appApplySubmit";//购物车立即购买
    /**
     * The plain "/trade/applySubmit" path, without the "app" or "buyNow" parts used by its
     * neighbours.
     */
    public static final String USER_TRADE_APPLYSUBMIT = mainUserUrl + "/trade/applySubmit";
    ///////
    public static final String USER_TRADE_CARTNOTARIZE = mainUserUrl + "/trade/cartNotarize";//结算
    /**
     * Starts a group of cart actions, each on its own "/trade" segment under mainUserUrl.
     */
    public static final String USER_TRADE_ADDQUANTITY = mainUserUrl + "/trade/addQuantity";
    public static final String USER_TRADE_BATCHDEL = mainUserUrl + "/trade/batchdel";
    public static final String USER_TRADE_GETCOUPONS = mainUserUrl + "/trade/getCoupons";
    /**
     * Resolves to the same string as NO_OTC_CART_NUM. That field is a literal and will not follow
     * mainUserUrl.
     */
    public static final String USER_TRADE_GETNOOTCCARTNUM = mainUserUrl + "/trade/getNoOtcCartNum";
    public static final String USER_TRADE_GETORDERCART = mainUserUrl + "/trade/getOrderCart";
    /**
     * Last of the "/trade" cart group, with its own final segment.
     */
    public static final String USER_TRADE_GETTRANS = mainUserUrl + "/trade/getTrans";


    ////////收藏和足迹
    public static final String USER_GET_ACCESSES = mainUserUrl + "/account/collection/account/accesses";
    /**
     * Repeats "/account" inside "/account/collection", unlike GET_ACCESSES_REMOVE on baseService,
     * so the two paths differ beyond their host.
     */
    public static final String USER_GET_ACCESSES_REMOVE = mainUserUrl + "/account/collection/account/accesses/remove";
    /**
     * Its path adds "/add" to USER_GET_ACCESSES's path.
     */
    public static final String USER_ACCESSES_ADD = mainUserUrl + "/account/collection/account/accesses/add";

    //////
    ////////
    public static final String USER_GET_COLLECTION_FIRM = mainUserUrl + "/account/collection/account/collection/firm";

    /**
     * Holds the same string as USER_COLLECTION_ADD. The two are built separately, so an edit to
     * one does not carry over.
     */
    public static final String USER_GET_COLLECTION_ADD = mainUserUrl + "/account/collection/account/collection/add";

    /**
     * Not the same path as USER_COLLECTION_REMOVE, which skips the nested "/account/collection"
     * segments.
     */
    public static final String USER_GET_COLLECTION_REMOVE = mainUserUrl + "/account/collection/account/collection/remove";

    /**
     * Ends in "/goods", while USER_GET_COLLECTION_FIRM ends in "/firm" on the same nested prefix.
     */
    public static final String USER_GET_COLLECTION = mainUserUrl + "/account/collection/account/collection/goods";

    /**
     * Duplicates USER_GET_COLLECTION_ADD's value.
     */
    public static final String USER_COLLECTION_ADD = mainUserUrl + "/account/collection/account/collection/add";

    /**
     * The short remove path, without the nested segments that USER_GET_COLLECTION_REMOVE has.
     */
    public static final String USER_COLLECTION_REMOVE = mainUserUrl + "/account/collection/remove";

    /**
     * Its path adds "addAll" to the same nested collection prefix used by the single add fields.
     */
    public static final String USER_ACCOUNT_COLLECTION_ADDALL = mainUserUrl + "/account/collection/account/collection/addAll";

    /**
     * Shares the nested collection prefix; "iscollection" is kept exactly as the server spells it.
     */
    public static final String USER_ISCOLLECTION = mainUserUrl + "/account/collection/account/collection/iscollection";
    ///////
    ///////
    public static final String USER_GET_ADDRESS_DEL = mainUserUrl + "/account/address/del";
    /**
     * Together with the following fields, mirrors the GET_ADDRESS_* group on baseService, using
     * the mainUserUrl host.
     */
    public static final String USER_GET_ADDRESS_EDIT = mainUserUrl + "/account/address/edit";
    /**
     * Under "/common" and not "/account", like GET_ADDRESS_AREAS.
     */
    public static final String USER_GET_ADDRESS_AREAS = mainUserUrl + "/common/areas";
    public static final String USER_GET_ADDRESS = mainUserUrl + "/account/address";
    public static final String USER_GET_ADDRESS_ADD = mainUserUrl + "/account/address/add";
    public static final String USER_ACCOUNT_ADDRESS_DEFAULT = mainUserUrl + "/account/address/default";
    /**
     * Extends "/account/address" with "defaultAddr", a separate endpoint from
     * USER_ACCOUNT_ADDRESS_DEFAULT's "default".
     */
    public static final String USER_ACCOUNT_ADDRESS_DEFAULTADDR = mainUserUrl + "/account/address/defaultAddr";
    //添加用药人
    public static final String USER_ADD_MEDICINE_MAN = mainUserUrl + "/druguser/add";
    //删除用药人
    public static final String USER_DELETE_MEDICINE_MAN = mainUserUrl + "/druguser/remove";
    //编辑用药人
    public static final String USER_EDIT_MEDICINE_MAN = mainUserUrl + "/druguser/edit";
    //就诊人信息列表
    public static final String USER_MEDICINE_MAN_LIST = mainUserUrl + "/druguser/list";


    /**
     * Paired with USER_ACCOUNT_PERCEN_CARD_DETAIL. The two differ in the final segment, "edit"
     * versus "detail".
     */
    public static final String USER_ACCOUNT_PERCEN_CARD_EDIT = mainUserUrl + "/account/percen/card/edit";//实名认证

    ///////设置密码
    public static final String IS_HAVE_PAY_PASSWORD = mainUserUrl + "/account/pay/isSetPayPwd";
    /**
     * Sits under "/account/pay" with IS_HAVE_PAY_PASSWORD and the two pay-password fields below.
     */
    public static final String USER_SET_PAY_PASSWORD = mainUserUrl + "/account/pay/setPayPwd";
    public static final String USER_VERIFYPAYPWD = mainUserUrl + "/account/pay/verifyPayPwd";
    /**
     * Another "/account/pay" path, distinct from USER_VERIFYPAYPWD.
     */
    public static final String USER_GET_PAYPSW_ERROR_INFO = mainUserUrl + "/account/pay/getPayPwdErrorInfo";
    //银行卡解绑定
    public static final String USER_PAY_UNBIND_BANKCARD = mainUserUrl + "/account/pay/unbind";
    /**
     * Its bank-card paths share "/account/pay" with USER_PAY_UNBIND_BANKCARD. The final segments
     * are kept as the server spells them.
     */
    public static final String USER_PAY_BIND_BANKCARD = mainUserUrl + "/account/pay/cardBlind";
    public static final String USER_PAY_SMSCODE = mainUserUrl + "/account/pay/cardBlindSendMsm";
    /**
     * Completes the "/account/pay" bank-card set with a list path.
     */
    public static final String USER_BIND_BANKCARDS = mainUserUrl + "/account/pay/bankCardList";


    /**
     * Uses the singular "/activity/coupon" segment. GET_COUPONS_GOODS_ITEM uses the plural
     * "coupons" on baseService, so the paths differ.
     */
    public static final String USER_GOODS_COUPON = mainUserUrl + "/activity/coupon/goods/item";
    /**
     * Singular-segment counterpart of GET_COUPONS_STORE_ITEM, on the mainUserUrl host.
     */
    public static final String USER_COUPON_STORE_ITEM = mainUserUrl + "/activity/coupon/store/item";
    public static final String USER_ACCOUNT_PERCEN_CARD_DETAIL = mainUserUrl + "/account/percen/card/detail";//实名认证

    ///账户安全
    public static final String USER_ACCOUNT_PERCEN_PER_EDIT = mainUserUrl + "/account/percen/per/edit";//账户安全
    /**
     * Paired with USER_ACCOUNT_PERCEN_PER_EDIT, both under "/account/percen/per".
     */
    public static final String USER_ACCOUNT_PERCEN_DETAIL = mainUserUrl + "/account/percen/per/detail";//账户安全
    /**
     * Sits under "/account/percen", unlike GET_ACCOUNT_STATISTICAL, which is
     * "/account/statistical" on baseService.
     */
    public static final String USER_ACCOUNT_PERCEN_STATISTICAL = mainUserUrl + "/account/percen/statistical";
    ///

    public static final String USER_ACCOUNT_PERCEN_FEEDBACK = mainUserUrl + "/account/percen/feedback";//意见中心
    /**
     * Its path is a sibling of USER_ACCOUNT_PERCEN_FEEDBACK under "/account/percen".
     */
    public static final String USER_ACCOUNT_PERCEN_GETFEEDBACK = mainUserUrl + "/account/percen/getFeedback";//意见内容
    /**
     * Part of the "/info/infomessage" family with COUNTNOREAD. This one follows mainUserUrl rather
     * than a literal host.
     */
    public static final String USER_INFOMESSAGE_STATISTICAL = mainUserUrl + "/info/infomessage/statistical";
    /**
     * Same path as ACCOUNT_LOGIN_PWDRESET, but on the mainUserUrl host, so each constant chooses
     * its own server.
     */
    public static final String USER_ACCOUNT_LOGIN_PWDRESET = mainUserUrl + "/account/login/pwdreset";//修改登录密码
}
