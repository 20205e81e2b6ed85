/*
 * Lists season-limited goods for the space code passed as recommKey, with a floating button for
 * the 创业者 flow. initView configures GoodsListTypeView with recommKey and registers a listener that
 * retitles the page and shows or hides a header image. It then requests the goods. initData starts
 * two independent requests. One fills inviterState and failMessage and picks the button icon, and
 * the other stores the share data and decides whether the button is visible. The click handler
 * acts on whatever those requests have stored by the time of the click.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.entity.InviterDetailsInfo
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.entity.InviterBannerShareInfo
import com.selnedex.usermodule.view.AttachButton
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.view.GoodsListTypeView
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.util.StringUtil

/**
 * 季节限定
 */
class UserGoodsJiJieActivity : BaseActivity<OnBaseActivityHttp<Any>>() {
    /**
     * Space code from the bundle, defaulting to an empty string. It is used for the goods request,
     * the share request and the share page.
     */
    private var recommKey = ""

    //是否为创业者 （1=是，0=否）
    var inviterState = ""
    /**
     * Audit remark from the inviter details, passed to InviterApplyActivity as auditRemark.
     */
    var failMessage = ""
    var appPushData: InviterBannerShareInfo? = null
    /**
     * Raw share JSON, kept so it can be forwarded as text to InviterShareActivitiesActivity. It
     * stays "" until getShareInfo succeeds.
     */
    var appPushDataJson: String? = ""

    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initBundle(bundle: Bundle) {
        recommKey = bundle.getString("recommKey", "")
    }

    override fun initView() {
        // Starts with the activity title. The listener below replaces it with spaceName once the
        // goods data arrives.
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        getBarHeight(this, findViewById<View>(R.id.view_bar))
        findViewById<GoodsListTypeView>(R.id.goods_list_view).SeasonGoodsInit(recommKey)
        findViewById<GoodsListTypeView>(R.id.goods_list_view).setJiJieDataListener {
            findViewById<TextView>(R.id.tv_title).text = it.spaceName
            // An empty spacePic hides the whole image row. Otherwise the image loads, with the
            // rexiaobang banner as the error image.
            if (StringUtil.isEmpty(it.spacePic)) {
                findViewById<LinearLayout>(R.id.ll_jijie_goods_img).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.ll_jijie_goods_img).visibility = View.VISIBLE
                GlideLoadImageUtils.glideLoadImageErrorImg(
                    this, it.spacePic,
                    findViewById<ImageView>(R.id.iv_jijie_goods_img),
                    R.drawable.cgd_user_rexiaobangbanner
                )
            }
        }
        findViewById<GoodsListTypeView>(R.id.goods_list_view).getSeasonGoodsData(recommKey)
    }

    /**
     * Both requests are fired without waiting for each other, and the click listener is attached
     * immediately.
     */
    override fun initData() {
        getInviterInfo()
        getShareInfo()
        findViewById<AttachButton>(R.id.iv_th).setOnClickListener {
            if (!MyApplication.getInstance().checkUserLogin(this@UserGoodsJiJieActivity))
                return@setOnClickListener
            // Before getInviterInfo succeeds, inviterState is still "", so an early click opens
            // the apply page. Any value not listed here does nothing.
            when (inviterState) {
                "", "0", "2", "3" -> {
                    val bundle = Bundle()
                    bundle.putString("inviterState", inviterState)
                    bundle.putString("auditRemark", failMessage)
                    this@UserGoodsJiJieActivity.startXActivity(InviterApplyActivity::class.java, bundle)
                }
                "1" -> {
                    val bundle = Bundle()
                    bundle.putString("type", "9")
                    // Uses the title currently shown, which is spaceName if the goods listener has
                    // fired and the activity title otherwise.
                    bundle.putString("infoTitle",findViewById<TextView>(R.id.tv_title).text.toString() )
                    bundle.putString("spaceCode", recommKey)
                    bundle.putString("appPushDataJson", appPushDataJson)
                    this@UserGoodsJiJieActivity.startXActivity(
                        InviterShareActivitiesActivity::class.java, bundle
                    )
                }
                "4", "5" -> {
                    // States 4 and 5 only get this toast, with no navigation.
                    toast("你无法申请为创业者，请咨询客服人员")
                }
            }
        }
    }

    /**
     * 获取申请状态
     */
    private fun getInviterInfo() {
        ApiClient.requestJsonNetHandleHeader(
            this, "https://api.shop.example/pioneer/view", "", object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    val detailsInfo =
                        FastJsonUtil.getObject(json, InviterDetailsInfo::class.java)
                    // Copied straight from the parsed InviterDetailsInfo. State "1" selects the
                    // share icon, and every other state selects the get-money icon.
                    inviterState = detailsInfo.state
                    failMessage = detailsInfo.auditRemark
                    if (inviterState == "1") {
                        findViewById<AttachButton>(R.id.iv_th).setBackgroundResource(R.mipmap.icon_shareapp)
                    } else {
                        findViewById<AttachButton>(R.id.iv_th).setBackgroundResource(R.mipmap.icon_getmoney)
                    }
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })
    }

    /**
     * Posts spaceCode=recommKey and keeps both the raw JSON and the parsed InviterBannerShareInfo
     * for the button.
     */
    private fun getShareInfo() {
        val map= HashMap<String, Any>()
        map.put("spaceCode", recommKey)
        ApiClient.requestJsonNetHandleHeader(
            this, "https://api.shop.example/pioneer/extend/app_new", "",map, object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    appPushDataJson = json
                    appPushData = FastJsonUtil.getObject(json, InviterBannerShareInfo::class.java)
                    // The button is shown only when posterSharingImg, qrimg and background are all
                    // non-blank. A null appPushData makes each check true, so the button stays
                    // hidden.
                    findViewById<AttachButton>(R.id.iv_th).visibility =
                        if (appPushData?.posterSharingImg.isNullOrBlank() || appPushData?.qrimg.isNullOrBlank() || appPushData?.background.isNullOrBlank()
                        ) View.GONE else View.VISIBLE
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })
    }

    override fun initContentView(): Int {
        return R.layout.activity_goods_jijie_list
    }
}
