package com.selnedex.usermodule.activity

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.selnedex.R
import com.selnedex.adapter.GuiGeMarketingMixAdapter
import com.selnedex.adapter.ViewPageAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.entity.GuiGeModel
import com.selnedex.usermodule.adapter.UserCommentAdapter
import com.selnedex.usermodule.adapter.UserCouponsAdapter
import com.selnedex.usermodule.adapter.UserHaveToBuyAdapter
import com.selnedex.usermodule.adapter.UserNoGoodsRecommendAdapter
import com.selnedex.usermodule.adapter.UserPrescriptionTieAdapter
import com.selnedex.usermodule.entity.RecommendGoods
import com.selnedex.usermodule.fragment.UserGoodsAftermarketFragment
import com.selnedex.usermodule.fragment.UserGoodsWebFragment
import com.selnedex.usermodule.http.UserGoodsDetailHttp
import com.selnedex.usermodule.localdata.UserGoodsDetailInfoNew
import com.selnedex.usermodule.localdata.UserGoodsDetailsOtherInfo
import com.selnedex.usermodule.view.CouponDialog
import com.alsabex.base.log.XLog

class UserGoodsDetailActivity : BaseActivity<UserGoodsDetailHttp>() {
    lateinit var skeletonScreen: ViewSkeletonScreen

    /**
     * 处方搭配
     */
    lateinit var mPrescriptionTieAdapter: UserPrescriptionTieAdapter

    /**
     * Reading any lateinit list or adapter before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPrescriptionTieList: List<UserGoodsDetailsOtherInfo.PrescriptBean.GoodsListBean>

    lateinit var mCommentList: List<UserGoodsDetailsOtherInfo.EvalBean.EvalListBean>

    lateinit var mCommentAdapter: UserCommentAdapter

    /**
     * 购买了该商品的用户还买
     */
    lateinit var mHaveToBuyAdapter: UserHaveToBuyAdapter

    lateinit var mHaveBuyList: List<UserGoodsDetailsOtherInfo.OrderGoodsBean>

    var userGoodsDetailInfoNew: UserGoodsDetailInfoNew? = null

    var userGoodsDetailsOtherInfo: UserGoodsDetailsOtherInfo? = null

    //轮播图
    private var bannerImgList: List<String> = ArrayList()

    private var detailHeight = 0f
    private var whiteHeight = 0f
    private var commentHeight = 0f
    private var moreHeight = 0f
    private var bannerHeight = 0f


    //你可能喜欢
    private var youLikeHeight = 0f
    private var youLikeHeight1 = 0f

    private var inviterState: String? = null
    private var inviterFail = ""

    private var goodProductionFragment: UserGoodsWebFragment? = null
    private var afterSaleProtectionFragment: UserGoodsAftermarketFragment? = null

    //弹框
    private var couponDialog: CouponDialog? = null

    //弹框列表数据
    private var mCouponsList: List<UserGoodsDetailInfoNew.CouponsBean>? = null
    private var mCouponsAdapter: UserCouponsAdapter? = null

    private var mVpLikeList: List<Fragment>? = null
    var mNoGoodsRecommendList: List<RecommendGoods> = ArrayList()
    private var mNoGoodsRecommendAdapter: UserNoGoodsRecommendAdapter? = null
    private var mLikeVpAdapter: ViewPageAdapter? = null
    var vpLikePosition = 0
    var likeSize = 1
    var isGetOtherInfo = false
    var vpLikeWith = 0


    var goodsId: String? = ""
    var batchId: String = ""
    var areaId: String = ""
    var defaultAddressJson = ""
    var payNum = 1
    var ggList: List<GuiGeModel> = ArrayList()
    var serialIdSelected: String = ""
    private var mMarkMixList: List<GuiGeModel.MarketingMixBean> = ArrayList()
    /**
     * Property initialisers run in declaration order, so this line must stay below mMarkMixList or
     * the adapter would receive null. It is built before onCreate with the empty list.
     */
    private var guiGeMarketingMixAdapter = GuiGeMarketingMixAdapter(this, mMarkMixList)
    var freeShippingId = ""
    var tags: List<String> = ArrayList()
    var mixId = ""
    var actType = ""
    var actId = ""
    var joinId = ""

    //商品详情倒计时
    var day = 0
    var hour = 0
    var minute = 0
    var second = 0
    var dayNotAlready = true
    var hourNotAlready = true
    var minuteNotAlready = true
    var secondNotAlready = true

    /**
     * The T-suffixed fields are a second, independent countdown. Only message 1 reads them.
     */
    var dayT = 0
    var hourT = 0
    var minuteT = 0
    var secondT = 0
    var dayNotAlreadyT = true
    var hourNotAlreadyT = true
    var minuteNotAlreadyT = true
    var secondNotAlreadyT = true

    /**
     * 倒计时
     */
    val mHandler: Handler = object : Handler() {
        // Message 0 writes day, hour, minute and second into the unsuffixed views, and message 1
        // writes the T-suffixed fields into the T-suffixed views. Any other what value is ignored.
        // Values under 10 get a leading zero, so 7 shows as "07" and 12 as "12". Values of 100 or
        // more are shown in full. Any exception, such as a view missing from the layout, is
        // swallowed, and the display keeps its last text.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            try {
                when (msg.what) {
                    0 -> {
                        if (day < 10) {
                            findViewById<TextView>(R.id.tv_day).text = "0$day"
                        } else {
                            findViewById<TextView>(R.id.tv_day).text = "$day"
                        }
                        if (hour < 10) {
                            findViewById<TextView>(R.id.tv_hour).text = "0$hour"
                        } else {
                            findViewById<TextView>(R.id.tv_hour).text = "$hour"
                        }
                        if (minute < 10) {
                            findViewById<TextView>(R.id.tv_minute).text = "0$minute"
                        } else {
                            findViewById<TextView>(R.id.tv_minute).text = "$minute"
                        }
                        if (second < 10) {
                            findViewById<TextView>(R.id.tv_second).text = "0$second"
                        } else {
                            findViewById<TextView>(R.id.tv_second).text = "$second"
                        }
                    }
                    1 -> {
                        if (dayT < 10) {
                            findViewById<TextView>(R.id.tv_dayT).text = "0$dayT"
                        } else {
                            findViewById<TextView>(R.id.tv_dayT).text = "$dayT"
                        }
                        if (hourT < 10) {
                            findViewById<TextView>(R.id.tv_hourT).text = "0$hourT"
                        } else {
                            findViewById<TextView>(R.id.tv_hourT).text = "$hourT"
                        }
                        if (minuteT < 10) {
                            findViewById<TextView>(R.id.tv_minuteT).text = "0$minuteT"
                        } else {
                            findViewById<TextView>(R.id.tv_minuteT).text = "$minuteT"
                        }
                        if (secondT < 10) {
                            findViewById<TextView>(R.id.tv_secondT).text = "0$secondT"
                        } else {
                            findViewById<TextView>(R.id.tv_secondT).text = "$secondT"
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    private var shareTitle = ""
    private var sharePrice = ""
    private var shareSign = ""

    /**
     * Supplies the request helper that the BaseActivity type parameter expects.
     */
    override fun initHttp(): UserGoodsDetailHttp {
        return UserGoodsDetailHttp()
    }

    /**
     * Both values fall back to an empty string when the key is absent.
     */
    override fun initBundle(bundle: Bundle) {
        //获取跳转时界面传递的数据
        goodsId = bundle.getString("goodsId", "")
        batchId = bundle.getString("batchId", "")
        XLog.d("产品详情页 initBundle: batchId - $batchId")
    }

}
