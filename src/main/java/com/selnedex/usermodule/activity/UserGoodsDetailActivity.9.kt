package com.selnedex.usermodule.activity

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.easeui.util.IntentBuilder
import com.hyphenate.helpdesk.model.ContentFactory
import com.selnedex.R
import com.selnedex.SyConstants
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.hxy.HMSPushHelper
import com.selnedex.hxy.demo.DemoHelper
import com.selnedex.hxy.demo.Preferences
import com.selnedex.hxy.demo.ui.ChatActivity
import com.selnedex.usermodule.adapter.EnsureAdapter
import com.selnedex.usermodule.adapter.UserNoGoodsRecommendAdapter
import com.selnedex.usermodule.adapter.UserStoreCouponAdapter
import com.selnedex.usermodule.adapter.UserStoreGoodsCouponAdapter
import com.selnedex.usermodule.entity.UesrShopCarCouponInfo
import com.selnedex.usermodule.http.UserGoodsDetailHttp
import com.selnedex.usermodule.localdata.ServerMessageInfo
import com.selnedex.usermodule.localdata.UserGoodsDetailInfoNew
import com.selnedex.usermodule.view.AttachButton
import com.selnedex.util.RecycleUtil
import com.selnedex.view.MyRecyclerview
import com.selnedex.view.XRecyclerView
import com.selnedex.view.dialog.BaseDialog
import com.selnedex.view.dialog.ShareVsMakeMoneyDialog
import com.umeng.analytics.MobclickAgent
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.log.XLog
import com.alsabex.base.util.StringUtil
import java.io.Serializable

/**
 * Goods detail screen. The share, chat, coupon and recommendation actions all read
 * userGoodsDetailInfoNew, and share() requires it to be non-null.
 */
class UserGoodsDetailActivity : BaseActivity<UserGoodsDetailHttp>() {
    private var inviterFail = ""
    var shareTitle = ""
    var sharePrice = ""
    var shareSign = ""
    private var userGoodsDetailInfoNew: UserGoodsDetailInfoNew? = null
    private lateinit var inviterState: String
    private lateinit var mNoGoodsRecommendAdapter: UserNoGoodsRecommendAdapter

    private fun dialogEnsure() {
        val instance = BaseDialog.getUnInstance()
        val view: View = View.inflate(this, R.layout.dialog_ensure, null)
        instance.setLayoutView(view, this)
        val infoList: MutableList<ServerMessageInfo?> = ArrayList()
        val userGoodsDetailInfoNew = this.userGoodsDetailInfoNew
        // Medical goods get three notices, with no 7-day return and no medical-insurance payment.
        // Other goods get two notices. The first notice is the same in both cases.
        if (!StringUtil.isEmpty(userGoodsDetailInfoNew?.isMedical) && userGoodsDetailInfoNew?.isMedical == "1") {
            infoList.add(ServerMessageInfo("由商家负责发货及售后",
                    "该商品由所售商家负责发货及售后服务，示例药品交易网负责监督商家的服务以及商品质量。",
                    R.mipmap.zhichi))
            infoList.add(ServerMessageInfo("不支持7天无理由退换商品",
                    "因药品属于特殊商品，根据规定药品一经售出，无质量问题不退不换。",
                    R.mipmap.buzhic))
            infoList.add(ServerMessageInfo("暂不支持医保支付", "该商品暂时不支持在线医保支付。", R.mipmap.buzhic))
        } else {
            infoList.add(ServerMessageInfo("由商家负责发货及售后",
                    "该商品由所售商家负责发货及售后服务，示例药品交易网负责监督商家的服务以及商品质量。",
                    R.mipmap.zhichi))
            infoList.add(ServerMessageInfo("支持7天无理由退换商品",
                    "该商品在不影响二次销售的前提下，支持7天无理由退换商品。",
                    R.mipmap.zhichi))
        }
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        (view.findViewById<View>(R.id.my_recycler_view) as RecyclerView).layoutManager = layoutManager
        val ensureAdapter = EnsureAdapter(infoList)
        (view.findViewById<View>(R.id.my_recycler_view) as RecyclerView).adapter = ensureAdapter
        // Caps the list height so a long notice list scrolls instead of growing the bottom dialog.
        RecycleUtil.setMaxHeight((view.findViewById<View>(R.id.my_recycler_view) as RecyclerView), 300f)
        val imageView = view.findViewById<ImageView>(R.id.img_close)
        imageView.setOnClickListener { instance.dissmissDialog() }
        instance.bottomShow()
    }

    private fun share() {
        ShareVsMakeMoneyDialog.Builder()
                .setTitle(userGoodsDetailInfoNew!!.goodsTitle)
                .setContext(this)
                .setContent(resources.getString(R.string.app_name))
                .setImgUrl(userGoodsDetailInfoNew!!.goodsImgs.split(",").toTypedArray()[0])
                .setId(userGoodsDetailInfoNew!!.goodsId)
                .setMinPath("/pages/cates/goods/good-detail?id=" + userGoodsDetailInfoNew!!.goodsId)
                .setType("2")
                .setUrl("https://apis.shop.example/app202007/web/geren/app_code.html?")
                .setShareTextTitle(shareTitle)
                .setShareTextPrice(sharePrice)
                .setShareTextSign(shareSign)
                .setOnClickListener {
                    // Only "", "0", "2" and "3" open the application screen. "4" and "5" show a
                    // toast, and any other state, including "1", makes the click do nothing.
                    when (inviterState) {
                        "", "0", "2", "3" -> {
                            val bundle = Bundle()
                            bundle.putString("inviterState", inviterState)
                            bundle.putString("auditRemark", inviterFail)
                            startXActivity<Any?>(InviterApplyActivity::class.java, bundle)
                        }
                        "4" -> {
                            toast("你无法申请为创业者，请咨询客服人员")
                        }
                        "5" -> {
                            toast("你无法申请为创业者，请咨询客服人员")
                        }
                    }
                }.build().show()
    }

    private fun initAttachButton() {
        // inviterState is lateinit. This must run before share() is clicked, or reading it throws
        // UninitializedPropertyAccessException.
        inviterState = MyApplication.getInstance().userInfo.extendType
        if (inviterState == "1") {
            findViewById<AttachButton>(R.id.ab_shareGoods).setBackgroundResource(R.mipmap.icon_shareapp)
        } else {
            findViewById<AttachButton>(R.id.ab_shareGoods).setBackgroundResource(R.mipmap.icon_getmoney)
        }
    }

    private fun openChatActivity(isKefuService: Boolean) {
        HMSPushHelper.getInstance().getHMSToken(this)

        // 判断环信是否登录
        if (!DemoHelper.isHXLogin()) {
            toast("客服连接失败，请确保手机网络畅通")
            return
        }
        val bundle = Bundle()
        /**
         * 1: 客服
         * 2: 商家
         */
        bundle.putString("type", if (isKefuService) "1" else "2")
        bundle.putString("firmId", userGoodsDetailInfoNew?.getSellerFirmId())
        XLog.d("UserGoodsDetailActivity: firmId - " + userGoodsDetailInfoNew?.getSellerFirmId())
        // A null detail stays null through the nullable cast, so "bean" may be absent in effect.
        bundle.putSerializable("bean", userGoodsDetailInfoNew as Serializable?)

        val service = ChatClient.getInstance().chatManager().getConversation(Preferences.getInstance().customerAccount)
        val toChatUsername = service.officialAccount()?.name
        ContentFactory.createVisitorInfo(null)
                .nickName("小明")
                .name("张小明")
                .qq("888888888")
                .phone("13800000000")
                .companyName("示例公司测试")
                .description("我是描述信息")
                .email("visitor@mail.example")
        var agentIdentityInfo = ContentFactory.createAgentIdentityInfo("agent@shop.example")
        // The customer service agent replaces the default agent identity only when isKefuService
        // is true.
        if (isKefuService) {
            // 默认客服
            agentIdentityInfo = ContentFactory.createAgentIdentityInfo("service@shop.example")
        }
        val chatBuilder = IntentBuilder(this)
                .setTargetClass(ChatActivity::class.java)
                .setServiceIMNumber(Preferences.getInstance().customerAccount)
                .setScheduleAgent(agentIdentityInfo)
                .setTitleName(toChatUsername)
                .setShowUserNick(true)
                .setBundle(bundle)
        val intent = chatBuilder.build()
        // The same bundle is also put directly into the intent extras, so its keys can be read
        // from the intent itself.
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun dialogBottomCoupon(suppierFirmId: String?) {
        val instance = BaseDialog.getInstance()
        val view: View = View.inflate(this, R.layout.dialog_shopcar_coupon, null)
        instance.setLayoutView(view, this)
        val tv_coupon_title = view.findViewById<TextView>(R.id.tv_coupon_title)
        tv_coupon_title.text = "优惠券"
        val imgClose = view.findViewById<ImageView>(R.id.img_close)
        imgClose.setOnClickListener { v: View? -> instance.dissmissDialog() }
        //获取优惠卷列表
        val map: Map<String, String?> = mapOf(
                "firmId" to suppierFirmId,
                "goodsIds" to userGoodsDetailInfoNew?.goodsId)
        ApiClient.requestJsonNetHandleHeader(this, "https://apism.shop.example/activity/coupon/getCartcoup", "", map, object : ResultListener() {
            override fun onSuccess(json: String, msg: String) {
                val couponInfo = FastJsonUtil.getObject(json, UesrShopCarCouponInfo::class.java)
                // couponInfo.coupfirmvo fills the store coupons and coupGoodsvo fills the goods
                // coupons. The store list hides its goods.
                val userCouponAdapter = UserStoreCouponAdapter().init(this@UserGoodsDetailActivity, couponInfo.coupfirmvo) as UserStoreCouponAdapter
                RclViewHelp.initRcLmVertical(this@UserGoodsDetailActivity, view.findViewById<View>(R.id.my_recycler_view) as RecyclerView, userCouponAdapter)
                userCouponAdapter.setShowGoods(false)
                val userStoreGoodsCouponAdapter = UserStoreGoodsCouponAdapter().init(this@UserGoodsDetailActivity, couponInfo.coupGoodsvo) as UserStoreGoodsCouponAdapter
                RclViewHelp.initRcLmVertical(this@UserGoodsDetailActivity, view.findViewById<View>(R.id.my_recycler_view_goods) as MyRecyclerview, userStoreGoodsCouponAdapter)
                // The dialog is shown only after both coupon lists are bound. On failure, only a
                // toast appears and no dialog is shown.
                instance.bottomShow()
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

     private fun collectData(goodsTitle: String?, goodsId: String?, sellerFirmId: String?) {
        val map: MutableMap<String, Any?> = HashMap()
        map["goodsTitle"] = goodsTitle
        map["goodsId"] = goodsId
        map["sellerFirmId"] = sellerFirmId
        // Null title, id or seller values are sent as null map entries with the analytics event.
        MobclickAgent.onEventObject(applicationContext, SyConstants.JLD_VIEW_GOODS_DETAILS, map)
    }

    private fun dialogScanOtherGoods() {
        val mDialogScanOtherGoods = BaseDialog.getInstance()
        val vDialog: View = View.inflate(this, R.layout.dialog_scan_othergoods, null)
        mDialogScanOtherGoods.setLayoutView(vDialog, this)
        val recyclerView = vDialog.findViewById<XRecyclerView>(R.id.recyclerView)
        RclViewHelp.initRcLmGridHorizontal(this, recyclerView, 1, mNoGoodsRecommendAdapter)
        // The same adapter instance is reused every time this dialog opens. It is refreshed after
        // it is attached to the new list.
        mNoGoodsRecommendAdapter.notifyDataSetChanged()
        val tvClose = vDialog.findViewById<TextView>(R.id.tv_close)
        tvClose.setOnClickListener { v: View? -> mDialogScanOtherGoods.dissmissDialog() }
        mDialogScanOtherGoods.bottomShow()
    }

    private fun changeText(longStr: String, shortStr: String) {
        // Only the first occurrence of shortStr is colored red. For example, with longStr "abcde"
        // and shortStr "cd", ind is 2 and the span covers 2 until 4. If shortStr is absent, the
        // TextView is left unchanged. An empty shortStr gives ind 0 and a zero-length span.
        val ind = longStr.indexOf(shortStr)
        if (ind < 0) return
        val str = SpannableStringBuilder(longStr)
        // EXCLUSIVE_INCLUSIVE means text inserted right after the span takes the red color, but
        // text inserted before it does not.
        str.setSpan(ForegroundColorSpan(Color.RED), ind, ind + shortStr.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        findViewById<TextView>(R.id.tv_showMedicine).text = str
    }
}
