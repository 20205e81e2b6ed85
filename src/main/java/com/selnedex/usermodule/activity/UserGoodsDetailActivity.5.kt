package com.selnedex.usermodule.activity

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.entity.GuiGeModel
import com.selnedex.interfaces.OnGetGoodsSpecificationListener
import com.selnedex.usermodule.entity.RecommendGoods
import com.selnedex.usermodule.http.UserGoodsDetailHttp
import com.selnedex.usermodule.localdata.UserGoodsDetailInfoNew
import com.selnedex.view.BannerHeadView
import com.selnedex.view.ObservableScrollView
import com.alsabex.base.log.XLog
import org.json.JSONException

class UserGoodsDetailActivity : BaseActivity<UserGoodsDetailHttp>() {

    // 详情高度
    private var detailHeight: Float = 0.0f
    private var moreHeight: Float = 0.0f
    // 全部评价 高度
    private var commentHeight: Float = 0.0f
    private var youLikeHeight: Float = 0.0f
    private var youLikeHeight1: Float = 0.0f


    /**
     * Values read by the share and forward branches: "1" allows sharing, while "", "0", "2" and
     * "3" lead to the application page.
     */
    private lateinit var inviterState: String     // 创业者申请状态
    private var inviterFail = ""    // 审核失败的原因


    /**
     * 获取商品详情数据
     */
    private var userGoodsDetailInfoNew: UserGoodsDetailInfoNew? = null

    /**
     * 轮播图
     */
    private var bannerImgList: MutableList<String> = ArrayList()

    /**
     * 无货推荐商品列表
     */
    private var mNoGoodsRecommendList: MutableList<RecommendGoods> = ArrayList()

    private var goodsId = ""

    /** 批次id  有批次号直接为选中,  规格选中标记 */
    private var batchId = ""

    /** 规格选中字段 */
    private var ggList: List<GuiGeModel> = ArrayList()

    /** 规格的SerialID */
    private var serialIdSelected = ""

    private var shareTitle = ""

    private var sharePrice = ""

    private var shareSign = ""

    @Throws(JSONException::class)
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_showBanner -> {
                findViewById<RelativeLayout>(R.id.rl_hind).visibility = View.GONE
                findViewById<BannerHeadView>(R.id.bv_banner).visibility = View.VISIBLE
            }

            R.id.img_back, R.id.img_back_two -> finish()
            R.id.img_massage, R.id.llay_massage -> {
                // Returns early when checkUserLogin reports no login, so nothing after it runs for
                // guests.
                if (!MyApplication.getInstance().checkUserLogin(this))
                    return
                getMeanListWindow().show(this)
            }

            R.id.tv_goods -> findViewById<ObservableScrollView>(R.id.sl_layout).scrollTo(0, 0)

            R.id.tv_share -> {
                if (!MyApplication.getInstance().checkUserLogin(this))
                    return

                sharePrice = findViewById<TextView>(R.id.tv_mall2_price).text.toString()
                // Requires the detail to be loaded. A non-blank mixPrice replaces the displayed
                // price with a "from" price, e.g. mixPrice "99" gives "￥99起" under the title
                // "疗程优惠".
                if (!userGoodsDetailInfoNew!!.mixPrice.isBlank()) {
                    shareTitle = "疗程优惠"
                    sharePrice = "￥${userGoodsDetailInfoNew!!.mixPrice}起"
                }
                // inviterState is lateinit, so it must be assigned before this tap. Only state "1"
                // opens the share page; every other state falls back to share().
                if (inviterState == "1") {
                    val bundle = Bundle()
                    bundle.putString("goodsId", userGoodsDetailInfoNew?.goodsId)
                    bundle.putString("shareTitle", shareTitle)
                    // Requires at least one banner image.
                    bundle.putString("sharePic", bannerImgList[0])
                    bundle.putString("sharePrice", sharePrice)
                    bundle.putString("shareSign", shareSign)
                    startXActivity(ShareGoodsActivity::class.java, bundle)
                } else {
                    share()
                }
            }

            /** 全部评价 */
            R.id.tv_more_evaluate -> {
                MyApplication.getInstance().startWebViewActivity(
                    this,
                    "https://apis.shop.example/app/web/geren/all_evaluate.html?&id=$goodsId&sellerFirmId=${userGoodsDetailInfoNew?.sellerFirmId}"
                )

            }

            // Heights are floats truncated toward zero, e.g. 1234.7 scrolls to 1234.
            R.id.tv_comment_title -> findViewById<ObservableScrollView>(R.id.sl_layout).scrollTo(0, commentHeight.toInt())

            R.id.tv_more -> findViewById<ObservableScrollView>(R.id.sl_layout).scrollTo(0, moreHeight.toInt())

            R.id.tv_detail -> {
                // The detail tab scrolls only when youLikeHeight1 exceeds youLikeHeight; otherwise
                // the tap has no effect.
                if (youLikeHeight1 > youLikeHeight)
                    findViewById<ObservableScrollView>(R.id.sl_layout).scrollTo(0, detailHeight.toInt())
            }


            R.id.tv_join_shop_car -> {
                if (!MyApplication.getInstance().checkUserLogin(this))
                    return
                getGoodsSpecification(1)
            }

            R.id.tv_immediately_buy, R.id.tv_left -> {
                if (!MyApplication.getInstance().checkUserLogin(this))
                    return
                getGoodsSpecification(2)
            }

            R.id.tv_right -> {
                if (!MyApplication.getInstance().checkUserLogin(this))
                    return

                groupBookingBuy()
            }

            R.id.rel_ensure -> dialogEnsure()

            R.id.tv_all_question -> MyApplication.getInstance().startWebViewActivity(
                this,
                "https://apis.shop.example/app/web/geren/quest_answer.html?&id=$goodsId"
            )

            R.id.rl_fullMinus -> dialogFullMinusActivity()

            R.id.rel_store -> {
                if (userGoodsDetailInfoNew != null) {
                    val bundle = Bundle()
                    bundle.putString("storeId", userGoodsDetailInfoNew!!.sellerFirmId)

                    startXActivity(UserStoreDetailActivity::class.java, bundle)
                }
            }

            R.id.tv_shop_car -> {
                if (!MyApplication.getInstance().checkUserLogin(this))
                    return
                startXActivity(UserShopCarActivity::class.java)
            }

            //收藏
            R.id.tv_collection -> {
                if (!MyApplication.getInstance().checkUserLogin(this))
                    return
                // Any non-blank value other than "0" counts as collected and is removed. A null,
                // blank or "0" value adds the collection instead.
                if (userGoodsDetailInfoNew?.isCollection.isNullOrBlank() == false && "0" != userGoodsDetailInfoNew?.isCollection)
                    getHttp().removeFollow(userGoodsDetailInfoNew!!.goodsId, true)
                else
                    getHttp().addCollection()
            }

            //转发
            R.id.ab_shareGoods -> {
                // States "", "0", "2" and "3" open the application page with the audit remark, and
                // "4" and "5" only show a toast. Any other value does nothing.
                when (inviterState) {
                    "", "0" -> {
                        val bundle = Bundle()
                        bundle.putString("inviterState", inviterState)
                        bundle.putString("auditRemark", inviterFail)
                        startXActivity(InviterApplyActivity::class.java, bundle)
                    }
                    "1" -> {
                        val bundle = Bundle()
                        bundle.putString("goodsId", userGoodsDetailInfoNew?.goodsId)
                        bundle.putString("shareTitle", shareTitle)
                        bundle.putString("sharePic", bannerImgList[0])
                        bundle.putString("sharePrice", sharePrice)
                        bundle.putString("shareSign", shareSign)
                        startXActivity(ShareGoodsActivity::class.java, bundle)
                    }
                    "2" -> {
                        val bundle = Bundle()
                        bundle.putString("inviterState", inviterState)
                        bundle.putString("auditRemark", inviterFail)
                        startXActivity(InviterApplyActivity::class.java, bundle)
                    }
                    "3" -> {
                        val bundle = Bundle()
                        bundle.putString("inviterState", inviterState)
                        bundle.putString("auditRemark", inviterFail)
                        startXActivity(InviterApplyActivity::class.java, bundle)
                    }
                    "4" -> toast("你无法申请为创业者，请咨询客服人员")
                    "5" -> toast("你无法申请为创业者，请咨询客服人员")
                }
            }
            //联系药师
            R.id.tv_pharmacist -> {
                openChatActivity(false)
            }

            //点击进入客服
            R.id.tv_service -> {
                openChatActivity(true)
            }

            //商品信息
            R.id.tv_goods_product_tab -> {
                hideShowFragment(0)
            }

            //售后保障
            R.id.tv_goods_shouhou_tab -> {
                hideShowFragment(1)
            }

            //弹出商品规格
            R.id.rl_selectedGuiGe, R.id.rl_liaochengyouhui -> {
                getGoodsSpecification(0)
            }

            R.id.btn_arrivalNotice -> {
                if (!MyApplication.getInstance().checkUserLogin(this))
                    return

                val bundle = Bundle()
                bundle.putString("goodsId", userGoodsDetailInfoNew?.goodsId)
                bundle.putString("goodsPrice", userGoodsDetailInfoNew?.sellPrice)
                // Only isMedical "2" sends a serialId to ArrivalNoticeActivity. If nothing has
                // been selected yet, the specs are fetched and the first entry becomes the
                // selection.
                if ("2" == userGoodsDetailInfoNew?.isMedical) {
                    if (serialIdSelected.isNullOrBlank()) {
                        try {
                            getHttp().getGoodsSpecification(object : OnGetGoodsSpecificationListener {
                                override fun OnSuccess(isHaveData: Boolean) {

                                    // The bundle built above is captured and sent only after the
                                    // asynchronous fetch succeeds. On failure nothing opens.
                                    if (userGoodsDetailInfoNew == null || userGoodsDetailInfoNew?.goodsId == null)
                                        return
                                    //默认选中下标第0个
                                    serialIdSelected = getGgList()[0].serialId
                                    bundle.putString("serialId", serialIdSelected)
                                    startXActivity(ArrivalNoticeActivity::class.java, bundle)
                                }

                                override fun OnFailure(messsage: String) {
                                }
                            })
                        } catch (e: Exception) {
                            XLog.d("ssss 获取规格出错 ${e.message}")
                        }
                    } else {
                        bundle.putString("serialId", serialIdSelected)
                        startXActivity(ArrivalNoticeActivity::class.java, bundle)
                    }
                } else {
                    startXActivity(ArrivalNoticeActivity::class.java, bundle)
                }
            }

            R.id.tv_otherGoods -> {
                // Opens the recommendation dialog only when at least one recommended goods is
                // loaded.
                if (mNoGoodsRecommendList.size > 0)
                    dialogScanOtherGoods()
            }

            R.id.rl_groupBooking -> {
                showGroupRule()
            }
            R.id.rl_coupon -> {
                //获取优惠券
                dialogBottomCoupon(userGoodsDetailInfoNew?.sellerFirmId)
            }
        }
    }

    /**
     * 获取规格
     * @param type 0 选择规格      1 加入购物车      2 立即购买
     */
    @Throws(JSONException::class)
    private fun getGoodsSpecification(type: Int) {
        // Specs are fetched only when the detail is missing or no spec list is cached. Otherwise
        // the cached list and its current selection go straight to dialogPay without another
        // request.
        if (userGoodsDetailInfoNew == null || ggList.isEmpty()) {
            getHttp().getGoodsSpecification(object : OnGetGoodsSpecificationListener {
                override fun OnSuccess(isHaveData: Boolean) {
                    if (userGoodsDetailInfoNew != null && userGoodsDetailInfoNew?.goodsId != null) {
                        val goodsId = userGoodsDetailInfoNew?.goodsId!!
                        // When isMedical is "1", every item is reassigned, so only items whose
                        // trimmed goodsId equals this goods id end up selected. serialIdSelected
                        // is not touched on this path.
                        if ("1" == userGoodsDetailInfoNew?.isMedical) {//有规格
                            for (item in getGgList()) {
                                item.select = item.goodsId.trim() == goodsId.trim()
                            }
                        } else {
                            // If getGgList() is empty, indexing [0] throws and is caught here, so
                            // serialIdSelected keeps its old value and dialogPay still runs.
                            try {
                                if (getBatchId().isNullOrEmpty()) {
                                    getGgList()[0].select = true
                                    serialIdSelected = getGgList()[0].serialId
                                } else {
                                    for (item in getGgList()) {
                                        // When several items share the batch id, all of them are
                                        // selected and serialIdSelected ends on the last match.
                                        item.select = item.batchId == getBatchId()
                                        if (item.batchId == getBatchId())
                                            serialIdSelected = item.serialId
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                    // Runs after any successful fetch, even if the detail is still null and no
                    // selection was made.
                    dialogPay(type)
                }

                // On failure no dialog opens. The type the user asked for (cart, buy or spec only)
                // is dropped.
                override fun OnFailure(messsage: String) {
                    XLog.d("规格:10 ${messsage}")
                    XLog.d("获取规格 message:" + messsage)
                    toast("当前商品没有规格或者获取失败")
                }
            })
            return
        }
        dialogPay(type)
    }

}
