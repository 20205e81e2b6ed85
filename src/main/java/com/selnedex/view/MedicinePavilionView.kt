/*
 * Builds the herbal medicine pavilion header: a banner fed from an ad request, a search box and
 * three shortcut entries, each of which opens HomeSortDetailActivity with the same category
 * filter. initView sets up the banner and the search box and fires the ad request. When the
 * request succeeds, the ads' adContent values fill the banner, and tapping a slide calls
 * startGFirmGo with that ad's fields. initListener routes the three entries to onClick, which adds
 * a title for each entry.
 */
package com.selnedex.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.selnedex.R
import com.selnedex.activity.HomeSortDetailActivity
import com.selnedex.base.BaseLinearLayout
import com.selnedex.base.MyApplication
import com.selnedex.entity.BannerInfo
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.youth.banner.Transformer
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.json.FastJsonUtil
import kotlinx.android.synthetic.main.view_traditional_chinese_medicine.view.*

class MedicinePavilionView : BaseLinearLayout<Any>, View.OnClickListener {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun initContentView(): Int {
        return R.layout.view_traditional_chinese_medicine
    }

    /**
     * 轮播图集合
     */
    var bannerList: MutableList<String>? = null
    // Assigned only in onSuccess. The banner click handler indexes into it, so it must be set
    // before any slide can be tapped.
    lateinit var mBannerInfo: List<BannerInfo>

    override fun initView() {
        bannerList = ArrayList<String>()
        bv_banner.initBanner()
        bv_banner.banner.setBannerAnimation(Transformer.ForegroundToBackground)
        val sMap = mapOf("code" to "AD_APP_CHA")
        ApiClient.requestJsonNetHandleHeader(context,
            "https://apis.pharmacy.example/info/ad","",  sMap,object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    mBannerInfo =
                        FastJsonUtil.getList(json, BannerInfo::class.java)
                    var size = mBannerInfo.size
                    // Copies adContent in list order, so a slide's position equals its index in
                    // mBannerInfo. An empty result gives the range 0..-1, which adds nothing.
                    for (i in 0..(size - 1)) {
                        bannerList!!.add(mBannerInfo[i].adContent)
                    }
                    bv_banner.upData(bannerList)
                    bv_banner.setOnItemClick {
                        MyApplication.getInstance()
                            .startGFirmGo(context, mBannerInfo[it].adType, mBannerInfo[it].adInfoId,mBannerInfo[it].adLinkUrl)
                    }
                }

                // On failure only a toast is shown, and mBannerInfo stays unassigned.
                override fun onFailure(msg: String?) {
                    ToastUtil.toast(msg)
                }
            })
        // Only the keyboard's search action starts a search, and it consumes the event by
        // returning true. Other actions return false, so default handling continues.
        tv_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索
                    val bundle = Bundle()
                    bundle.putInt("viewType", 1)
                    bundle.putString("catIds", "13,23")
                    bundle.putString("title", "中药馆")
                    bundle.putString("searchName", v!!.text.toString())
                    startActivity(HomeSortDetailActivity::class.java, bundle)
                    true
                } else {
                    false
                }
            }

        })
    }

    override fun initListener() {
        llay_today_special.setOnClickListener(this)
        llay_very_like.setOnClickListener(this)
        llay_products_recommended.setOnClickListener(this)
    }

    // The bundle is built before the branch, so every entry shares viewType 1 and catIds "13,23"
    // and differs only by title. An id that matches no branch opens nothing.
    override fun onClick(v: View?) {
        val bundle = Bundle()
        bundle.putInt("viewType", 1)
        bundle.putString("catIds", "13,23")
        when (v?.id) {
            // These ids come from com.selnedex.purchase.R, not from this module's R.
            com.selnedex.purchase.R.id.llay_today_special -> {
                bundle.putString("title", "今日特惠")
                startActivity(HomeSortDetailActivity::class.java, bundle)
            }
            com.selnedex.purchase.R.id.llay_very_like -> {
                bundle.putString("title", "最受欢迎")
                startActivity(HomeSortDetailActivity::class.java, bundle)
            }
            com.selnedex.purchase.R.id.llay_products_recommended -> {
                bundle.putString("title", "精品推荐")
                startActivity(HomeSortDetailActivity::class.java, bundle)

            }
        }
    }

    fun setBanner(list: List<Int>) {
        bv_banner.upDataInt(list)
    }

}
