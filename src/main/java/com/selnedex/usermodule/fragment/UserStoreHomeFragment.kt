/*
 * Builds a store's home page: the "storeId" argument feeds a web link, the floor adapter and both
 * requests, and initKView creates every list, adapter and click handler before any data arrives.
 * Coupon claims change the coupon list in place, and group-purchase and promotion taps open a
 * goods detail screen or a web page. initKData hands the fragment to its http helper and requests
 * store news and certifications, whose callbacks fill views only if the fragment's view still
 * exists. News text is cut to 50 characters and ends with a colored link to the full news screen.
 */
package com.selnedex.usermodule.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.SyConstants
import com.selnedex.activity.ShowShopNewsActivity
import com.selnedex.adapter.HomeIconAdapter
import com.selnedex.base.BaseFragment
import com.selnedex.base.MyApplication
import com.selnedex.entity.CertificationItem
import com.selnedex.entity.HomeIconInfo
import com.selnedex.entity.NewInfo
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.sort.HomeIconStor
import com.selnedex.usermodule.activity.UserGoodsDetailActivity
import com.selnedex.usermodule.adapter.CouponStoreAdapter
import com.selnedex.usermodule.adapter.GroupPurchaseHomeAdapter
import com.selnedex.usermodule.adapter.PromotionAdapter
import com.selnedex.usermodule.adapter.UserStoreFloorAdapter
import com.selnedex.usermodule.http.UserStoreHomeFragmentHttp
import com.selnedex.usermodule.localdata.StoreFloorInfo
import com.selnedex.usermodule.localdata.UserAcInfo
import com.selnedex.usermodule.localdata.UserGoodsDetailInfo
import com.selnedex.util.AppUtils
import com.selnedex.util.GlideLoadImageUtils
import com.alsabex.base.json.FastJsonUtil

class UserStoreHomeFragment : BaseFragment<UserStoreHomeFragmentHttp>() {

    /**
     * Taken from HomeIconStor().getStoreIco() and shown as a grid in recycle_ico.
     */
    private lateinit var icoList: MutableList<HomeIconInfo>
    /**
     * Backs couponAdapter directly, so changing an item's isReceive and notifying the adapter is
     * enough to update the row.
     */
    lateinit var couponList: MutableList<UserGoodsDetailInfo.CouponsBean>
    lateinit var couponAdapter: CouponStoreAdapter

    /**
     * Stays "" when the argument is missing; sent as firmId in both news and certification
     * requests, and put in the news screen's bundle.
     */
    var storeId: String = ""

    /**
     * This class only creates it empty and never adds to it; the list and its adapter are public,
     * as are the promotion and group-purchase ones.
     */
    lateinit var goodsList: MutableList<StoreFloorInfo>
    lateinit var storeFloorAdapter: UserStoreFloorAdapter

    lateinit var promotionList: MutableList<UserAcInfo>
    lateinit var promotionAdapter: PromotionAdapter

    lateinit var grouppurchList: MutableList<UserAcInfo>
    lateinit var groupPurchaseAdapter: GroupPurchaseHomeAdapter
    /**
     * initKData reaches this helper through the http property with a ?. call, passing the fragment
     * itself.
     */
    override fun initHttp(): UserStoreHomeFragmentHttp {
        return UserStoreHomeFragmentHttp()
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        storeId = bundle.getString("storeId", "")
    }

    /**
     * Uses requireView(), so it needs the inflated view; each adapter gets its list before its
     * RecyclerView is bound.
     */
    override fun initKView() {
        var ctx = requireContext()
        couponList = mutableListOf()
        couponAdapter = CouponStoreAdapter(couponList)
        // The adapter hands the 领取 tap on; an unclaimed coupon ("0") is received and shows 已领取.
        couponAdapter.setOnItemChildClickListener { _, _, position ->
            if (couponList[position].isReceive == "0") {
                // The request body carries only couponsId; the position captured here is used
                // again in the success callback.
                val params = org.json.JSONObject()
                params.put("couponsId", couponList[position].couponsId)
                ApiClient.requestJsonNetHandle(ctx, "https://api.shop.example/activity/coupon/user/add", "正在领取...", params, object : ResultListener {
                    override fun onSuccess(json: String, msg: String) {
                        // The whole list is refreshed, not just the claimed row; failure leaves
                        // isReceive at "0", so the coupon can be tapped again.
                        couponList[position].isReceive = "1"
                        couponAdapter.notifyDataSetChanged()
                    }

                    override fun onFailure(msg: String) {
                        toast(msg)
                    }
                })
            }
        }
        RclViewHelp.initRcLmLevel(
            ctx,
            requireView().findViewById<RecyclerView>(R.id.recycle_conpon),
            couponAdapter
        )

        // The !! makes a null result throw NullPointerException here.
        icoList = HomeIconStor().getStoreIco()!!
        // init returns a more general type, so the result is cast back; a different type would
        // throw ClassCastException.
        homeIconAdapter = HomeIconAdapter().init(ctx, icoList) as HomeIconAdapter
        RclViewHelp.initRcLmGrid(ctx, requireView().findViewById<RecyclerView>(R.id.recycle_ico), 5, homeIconAdapter)

        grouppurchList = mutableListOf()
        groupPurchaseAdapter = GroupPurchaseHomeAdapter(grouppurchList)
        // Opens goods detail with the tapped item's groupVo.goodsId as "goodsId".
        groupPurchaseAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(activity, UserGoodsDetailActivity::class.java)
                    .putExtra("goodsId", grouppurchList[position].groupVo.goodsId)
            )
        }
        RclViewHelp.initRcLmVertical(
            ctx,
            requireView().findViewById<RecyclerView>(R.id.recycle_group_purchase),
            groupPurchaseAdapter
        )

        promotionList = mutableListOf()
        promotionAdapter = PromotionAdapter(promotionList)
        // Opens a web page whose id query is the tapped promotion's infoId.
        promotionAdapter.setOnItemClickListener { adapter, view, position ->
            MyApplication.getInstance().startWebViewActivity(
                activity,
                "https://web.shop.example/jld202007/web/geren/activity_detail.html?id=${promotionList[position].infoId}"
            )
        }
        RclViewHelp.initRcLmVertical(
            ctx,
            requireView().findViewById<RecyclerView>(R.id.recycle_cuxiao),
            promotionAdapter
        )

        goodsList = mutableListOf()
        // storeId is passed as its value now, so initBundle must have set it before this runs or
        // the adapter keeps "".
        storeFloorAdapter = UserStoreFloorAdapter(goodsList, storeId)
        RclViewHelp.initRcLmVertical(
            ctx,
            requireView().findViewById<RecyclerView>(R.id.recycle_list),
            storeFloorAdapter
        )

        // Loads the image at SyConstants.FIRST_SHOW_CERTIFICATE, falling back to bg_certificate on
        // error.
        GlideLoadImageUtils.glideLoadImageErrorImg(
            ctx,
            SyConstants.FIRST_SHOW_CERTIFICATE,
            requireView().findViewById<ImageView>(R.id.iv_checkCertification),
            R.mipmap.bg_certificate
        )
        // storeId is read at tap time, with linkFrom=app added to the page query.
        requireView().findViewById<ImageView>(R.id.iv_checkCertification).setOnClickListener {
            MyApplication.getInstance().startWebViewActivity(
                context,
                "https://web.shop.example/jld202007/web/geren/store_detail.html?linkFrom=app&id=${storeId}"
            )
        }
    }

    override fun initKData() {
        http?.getHttp(this)
        getStoreNews()
    }

    /**
     * Both requests share one params map holding only firmId; they run independently, finish in
     * either order and write to separate views.
     */
    private fun getStoreNews() {
        val params = HashMap<String, Any>()
        params["firmId"] = storeId
        ApiClient.requestJsonPostHandleHeader(
            context,
            "https://api.shop.example/news/mallNotice",
            "",
            params,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    val info = FastJsonUtil.getObject(json, NewInfo::class.java)
                    Log.d("vvv", "消息: $json")
                    // The response can arrive after the view is destroyed; returning here keeps
                    // requireView() from throwing IllegalStateException.
                    if (this@UserStoreHomeFragment.view == null) return
                    // Empty content hides the whole news row instead of showing just the link.
                    if (info.newsContent.isEmpty()) {
                        requireView().findViewById<LinearLayout>(R.id.ll_news).visibility =
                            View.GONE
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.ll_news).visibility =
                            View.VISIBLE
                        // HTML becomes plain text, then at most 50 characters are kept: a
                        // 120-character text gives characters 0 to 49, a 30-character text is kept
                        // whole.
                        val newsText = AppUtils.getTextFromHtml(info.newsContent)
                        initAgreement(
                            newsText.subSequence(0, minOf(50, newsText.length)).toString(),
                            requireView().findViewById(R.id.tv_newsContent)
                        )
                    }

                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })

        ApiClient.requestJsonPostHandleHeader(
            context,
            "https://api.shop.example/firm/qc/infoIndex",
            "",
            params,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    val list =
                        FastJsonUtil.getList(json, CertificationItem::class.java)
                    Log.d("vvv", "营业执照: $json")
                    // Each entry adds a newline before "name:number", so items A/1 and B/2 give
                    // "\nA:1\nB:2", starting with a blank line; an empty list sets "".
                    var str = ""
                    list.forEach {
                        str = str + "\n${it.qcName}:${it.qcNum}"
                    }
                    // With ?. the text is left unchanged when the view or TextView is gone.
                    this@UserStoreHomeFragment.view?.findViewById<TextView>(R.id.tv_info)?.text = str
                }

                override fun onFailure(msg: String) {
                    toast(msg)

                }
            })
    }

    /**
     * Both spans start at news.length and end at ssb.length: a 50-character news plus the
     * 7-character suffix covers offsets 50 to 57.
     */
    private fun initAgreement(news: String, tv: TextView) {
        val ssb = SpannableString("$news...查看详情")
        // the trailing "...查看详情" is colored and opens the store news
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#00BEB3")),
            news.length,
            ssb.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                var bundle = Bundle()
                bundle.putString("storeId", storeId)
                startXActivity(ShowShopNewsActivity::class.java, bundle)
            }

            // Only removes the underline and doesn't call super, so the link color comes from the
            // ForegroundColorSpan.
            override fun updateDrawState(ds: TextPaint) {
                ds.setUnderlineText(false)
            }
        }, news.length, ssb.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // Stops the tapped span from being painted with a highlight background.
        tv.highlightColor = Color.TRANSPARENT;
        // Without LinkMovementMethod the ClickableSpan gets no taps.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.text = ssb
    }

    /**
     * Empty, because every click handler is set in initKView.
     */
    override fun initKListener() {
    }

    override fun setContentView(): Int {
        return R.layout.fragment_user_store_home
    }

    /**
     * Assigned in initKView, where the icon grid is built.
     */
    private lateinit var homeIconAdapter: HomeIconAdapter

}
