/*
 * Shows a hot-selling goods list chosen by the recommKey from the launch bundle, with a floating
 * button that leads to either a share screen or an application screen. recommKey has to be read in
 * initBundle before initView and initData, because the list view, its fetch and the share-info
 * request all use it. The list view reports a HomeDateInfo back through a listener, and that sets
 * the page title and banner image. initData starts two independent requests: one fills
 * inviterState, failMessage and the button icon; the other stores the share JSON and shows the
 * button only when three image fields are present. The button's click handler depends on whatever
 * state those requests have stored by the time it is tapped.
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
import com.selnedex.usermodule.localdata.HomeDateInfo
import com.selnedex.usermodule.view.AttachButton
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.view.GoodsListTypeView
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.util.StringUtil

/**
 * 热卖榜
 */
class UserHotGoodsActivity : BaseActivity<OnBaseActivityHttp<Any>>() {
    /**
     * Stays empty if the bundle has no "recommKey"; it serves as the list key and as the share
     * request's spaceCode.
     */
    private var recommKey = ""
    /**
     * Stays empty until getInviterInfo succeeds, and the click handler treats an empty value like
     * "0", "2" or "3", so it opens the application screen.
     */
    var inviterState = ""
    var failMessage = ""
    var appPushData: InviterBannerShareInfo? = null
    /**
     * The raw response text is kept so it can be passed unchanged to the share screen; it is still
     * empty if the share request has not succeeded.
     */
    var appPushDataJson: String? = ""

    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initBundle(bundle: Bundle) {
        recommKey = bundle.getString("recommKey", "")
    }

    override fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(View.OnClickListener {
            finish()
        })


        getBarHeight(this, findViewById(R.id.view_bar))
        // The view is initialised first, then given its listener, and only then asked to fetch
        // data.
        findViewById<GoodsListTypeView>(R.id.goods_list_view).HotGoodsInit(recommKey)
        findViewById<GoodsListTypeView>(R.id.goods_list_view).setHotDataListener(
            GoodsListTypeView.onHotDataListener { info: HomeDateInfo ->
                findViewById<TextView>(R.id.tv_title).text = info.spaceName
                // With no picture the whole banner container is hidden, not only the image.
                if (StringUtil.isEmpty(info.spacePic)) {
                    findViewById<LinearLayout>(R.id.ll_hot_goods_img).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.ll_hot_goods_img).visibility = View.VISIBLE
                    // The given drawable is used as the error image when the banner URL fails to
                    // load.
                    GlideLoadImageUtils.glideLoadImageErrorImg(
                        this@UserHotGoodsActivity, info.spacePic,
                        findViewById<ImageView>(R.id.iv_hot_goods_img), R.drawable.cgd_user_rexiaobangbanner
                    )
                }
            })
        findViewById<GoodsListTypeView>(R.id.goods_list_view).getHotGoodsData(recommKey)
    }

    override fun initData() {

        getInviterInfo()
        getShareInfo()
        findViewById<AttachButton>(R.id.iv_th).setOnClickListener(View.OnClickListener {
            // A user who is not logged in gets no further; checkUserLogin decides how to handle
            // that.
            if (!MyApplication.getInstance().checkUserLogin(this@UserHotGoodsActivity)) {
                return@OnClickListener
            }
            // Routes by inviterState: "1" opens the share screen, "4" or "5" shows a toast and
            // stops, "", "0", "2" or "3" fall through to the application screen, and any other
            // value does nothing. For example, state "2" with auditRemark "x" opens
            // InviterApplyActivity with both values.
            when (inviterState) {
                "1" -> {
                    val bundle = Bundle()
                    bundle.putString("type", "8")
                    // Takes whatever tv_title shows now, which is the layout's own text if the
                    // hot-data listener has not fired yet.
                    bundle.putString("infoTitle", findViewById<TextView>(R.id.tv_title).text.toString())
                    bundle.putString("spaceCode", recommKey)
                    bundle.putString("appPushDataJson", appPushDataJson)
                    startXActivity(InviterShareActivitiesActivity::class.java, bundle)
                    return@OnClickListener
                }

                "4", "5" -> {
                    toast("你无法申请为创业者，请咨询客服人员")
                    return@OnClickListener
                }

                "", "0", "2", "3" -> {}
                else -> return@OnClickListener
            }

            val bundle = Bundle()
            bundle.putString("inviterState", inviterState)
            bundle.putString("auditRemark", failMessage)
            startXActivity(InviterApplyActivity::class.java, bundle)
        })
    }

    private fun getInviterInfo() {
        ApiClient.requestJsonNetHandleHeader(
            this, "https://api.shop.example/pioneer/view",
            "", object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    val mInfo = FastJsonUtil
                        .getObject(json, InviterDetailsInfo::class.java)
                    // These values are read later by the button's click handler.
                    inviterState = mInfo.state
                    failMessage = mInfo.auditRemark
                    // Only state "1" gets the share icon; every other state, including empty, gets
                    // the other icon.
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

    //获取分享信息
    private fun getShareInfo() {
        val map: MutableMap<String, Any> = HashMap()
        map["spaceCode"] = recommKey
        ApiClient.requestJsonNetHandleHeader(
            this,
            "https://api.shop.example/pioneer/extend/app_new",
            "", map, object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    appPushDataJson = json
                    appPushData = FastJsonUtil.getObject(json, InviterBannerShareInfo::class.java)

                    // The button is hidden if the parsed object is null or if any one of the three
                    // images is blank, because the safe call then yields null and isNullOrBlank
                    // returns true.
                    if (appPushData?.posterSharingImg.isNullOrBlank() || appPushData?.qrimg.isNullOrBlank() || appPushData?.background.isNullOrBlank()) {
                        findViewById<AttachButton>(R.id.iv_th).visibility = View.GONE
                    } else {
                        findViewById<AttachButton>(R.id.iv_th).visibility = View.VISIBLE
                    }
                }

                // On failure the button keeps the visibility set by the layout.
                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })
    }

    override fun initContentView(): Int {
        return R.layout.activity_goods_hot_list
    }
}
