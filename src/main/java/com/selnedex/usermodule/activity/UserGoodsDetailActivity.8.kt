package com.selnedex.usermodule.activity

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.selnedex.R
import com.selnedex.adapter.GuiGeMarketingMixAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.entity.GuiGeModel
import com.selnedex.usermodule.http.UserGoodsDetailHttp
import com.selnedex.usermodule.localdata.UserGoodsDetailInfoNew
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil
import com.selnedex.view.BannerHeadView
import com.selnedex.view.dialog.BaseDialog
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.log.XLog
import com.alsabex.base.util.StringUtil
import kotlin.jvm.internal.Ref

class UserGoodsDetailActivity : BaseActivity<UserGoodsDetailHttp>() {

    private var userGoodsDetailInfoNew: UserGoodsDetailInfoNew? = null //商品基础信息

    private var bannerImgList = mutableListOf<String>()//存放图片的集合
    private var goodsId: String? = ""//商品ID
    private var payNum: Int = 1//购买数量
    private var serialIdSelected: String = ""//选中的商品规格ID serialId

    //营销模块
    private var mMarkMixList = mutableListOf<GuiGeModel.MarketingMixBean>()//营销规格集合
    /**
     * The adapter holds this list object, so spec changes clear and refill it in place rather than
     * assigning a new list.
     */
    private val guiGeMarketingMixAdapter = GuiGeMarketingMixAdapter(this, mMarkMixList)//初始化营销规格Adapter

    private var actType: String = ""      //1-秒杀; 2-拼团; 3-开团订购
    private var actId: String = ""
    /**
     * Applies a chosen spec to the spec dialog and the page. guigeSelectedType 0 shows the
     * two-button layout when in stock; any other value shows only tv_submits.
     */
    private fun dialogPayGuigeSelected(activity: UserGoodsDetailActivity, commodityDialog: View, guige: Ref.ObjectRef<GuiGeModel?>, guigeSelectedType: Int, bean: GuiGeModel) {
        // Quantity goes back to 1 whenever a spec is picked, both in the field and in the dialog's
        // counter.
        activity.payNum = 1//每次点开规格，默认数量为1
        commodityDialog.findViewById<TextView>(R.id.tv_goods_number).text = 1.toString()

        guige.element = null
        guige.element = bean//选择规格后，赋值给guiGeModel
        guige.element?.let {
            activity.batchId = it.batchId
            XLog.d("guiGeAdapter:batchId - " + activity.batchId)
            //营销规格数据更新ui
            activity.mMarkMixList.clear()
            activity.mMarkMixList.addAll(it.marketingMixList)
            // Every marketing option starts unselected, so single selection begins fresh for each
            // spec.
            for (model in it.marketingMixList) {//营销规格单选
                model.selected = false
            }
            //营销规格是否隐藏
            commodityDialog.findViewById<TextView>(R.id.position_1).visibility = if (activity.mMarkMixList.size > 0) View.VISIBLE else View.GONE
            activity.guiGeMarketingMixAdapter.notifyDataSetChanged()
            //规格
            activity.findViewById<TextView>(R.id.tv_guige).text = it.attr
            //现在的价格
            commodityDialog.findViewById<TextView>(R.id.tv_price).text = "¥" + NumberUntil.NumberTwoNull(it.sellPrice)
            //原价格
            commodityDialog.findViewById<TextView>(R.id.tv_yuan_price).text = "¥" + NumberUntil.NumberTwoNull(it.marketPrice)
            //库存
            commodityDialog.findViewById<TextView>(R.id.tv_kucun).text = "库存 " + guige.element!!.stock
            //有效期
            if (it.effectMonths != "") commodityDialog.findViewById<TextView>(R.id.tv_qixian).text =
                "（有效期: " + it.effectMonths + "）"
            else commodityDialog.findViewById<TextView>(R.id.tv_qixian).text = ""

            //商品图片
            GlideLoadImageUtils.glideLoadImageErrorImg(
                activity.baseContext,
                if (it.img != null && it.img.isNotEmpty()) it.img else activity.bannerImgList[0],
                commodityDialog.findViewById(R.id.img_pic),
                R.drawable.img_defult_user_goods
            )

            //商品标题名
            if (activity.userGoodsDetailInfoNew?.isMedical != null) when (activity.userGoodsDetailInfoNew?.isMedical) {
                "1" -> {//医疗器械
                    commodityDialog.findViewById<TextView>(R.id.tv_goods_title).text =
                        guige.element?.goodsTitle
                }
                else -> {//非医疗器械
                    commodityDialog.findViewById<TextView>(R.id.tv_goods_title).text =
                        activity.userGoodsDetailInfoNew?.goodsName
                }
            }
            //提货时间
            commodityDialog.findViewById<TextView>(R.id.tv_deliverTime).text = it.deliveryTime

            // A null, blank or "0" stock counts as sold out and shows the arrival notice instead
            // of the buy buttons.
            if (it.stock.isNullOrBlank() || it.stock == "0") {//库存为0
                commodityDialog.findViewById<TextView>(R.id.tv_arriveNotice).visibility =
                    View.VISIBLE//网到货通知
                commodityDialog.findViewById<LinearLayout>(R.id.ll_twoLayout).visibility = View.GONE
                commodityDialog.findViewById<TextView>(R.id.tv_submits).visibility = View.GONE
            } else {
                commodityDialog.findViewById<TextView>(R.id.tv_arriveNotice).visibility =
                    View.GONE//网到货通知
                commodityDialog.findViewById<LinearLayout>(R.id.ll_twoLayout).visibility =
                    if (guigeSelectedType == 0) View.VISIBLE else View.GONE
                commodityDialog.findViewById<TextView>(R.id.tv_submits).visibility =
                    if (guigeSelectedType != 0) View.VISIBLE else View.GONE
            }
        }
        // This runs after the stock block, so a collage activity overrides those button and notice
        // visibilities and the dialog price.
        activity.initGuigeUI(bean, commodityDialog)
        if (activity.userGoodsDetailInfoNew?.isMedical != null) when (activity.userGoodsDetailInfoNew?.isMedical) {
            "1" -> {
                // Medical-device specs carry their own goodsId, so the whole detail is fetched
                // again for it.
                activity.goodsId = guige.element?.goodsId
                activity.http.getGoodsDetailNew()
            }
            else -> {
                XLog.d("非医药商品")
                //更新banner
                if (guige.element!!.img != null && guige.element!!.img.isNotEmpty()) {
                    //替换新的规格商品封面图
                    activity.bannerImgList.removeAt(0)
                    activity.bannerImgList.add(0, guige.element!!.img)
                }
                //更新商品简介
                commodityDialog.findViewById<TextView>(R.id.tv_goods_title).text =
                    activity.userGoodsDetailInfoNew?.goodsName
                //更新界面
                activity.findViewById<BannerHeadView>(R.id.bv_banner).upData(activity.bannerImgList)
                // This sets the page price to the plain sell price, replacing any activity price
                // that initGuigeUI just showed.
                activity.findViewById<TextView>(R.id.tv_mall2_price).let { view ->
                    val text =  "¥" + StringUtil.getFormatValue2IgnoreError(guige.element?.sellPrice)
                    activity.initFont(text, view)
                }
                activity.findViewById<TextView>(R.id.tv_market2_price).text =
                    "¥" + StringUtil.getFormatValue2IgnoreError(guige.element?.marketPrice)
                // Assigning replaces all of the view's paint flags with strike-through alone.
                activity.findViewById<TextView>(R.id.tv_market2_price).paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG
                activity.findViewById<TextView>(R.id.tv_marketPrice).text =
                    "¥" + StringUtil.getFormatValue2IgnoreError(guige.element?.marketPrice)
                activity.findViewById<TextView>(R.id.tv_marketPrice).paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG

                // The selected serialId is only recorded for non-medical goods.
                activity.serialIdSelected = bean.serialId
            }
        }
    }
    /** 初始化规格里购买方案ui */
    private fun initGuigeUI(bean: GuiGeModel, commodityDialog: View) {
        // The spec is serialized so each activity field can be tested as JSON text; an activity
        // counts as absent when its text is "{}" or the key is missing.
        var json = FastJsonUtil.toJSONString(bean)
        var value = FastJsonUtil.getString(json, "seckillAct")
        // Each present activity overwrites the dialog price, page price, actId and actType. When
        // several are present, the last checked wins: group, then collage, then seckill.
        findViewById<LinearLayout>(R.id.ll_secKill).visibility =
            if (value != null && value != "{}") {
                val text = "¥" + NumberUntil.NumberTwoNull(bean.seckillAct.actSellPrice)
                commodityDialog.findViewById<TextView>(R.id.tv_price).text = text
                val priceF = "¥" + StringUtil.getFormatValue2IgnoreError(bean.seckillAct.actSellPrice)
                findViewById<TextView>(R.id.tv_mall2_price).let { initFont(priceF, it) }
                commodityDialog.findViewById<TextView>(R.id.tv_priceType).text = bean.seckillAct.priceTips
                actId = bean.seckillAct.actId
                actType = "1"
                View.VISIBLE
            } else View.GONE
        value = FastJsonUtil.getString(json, "collageAct")
        findViewById<RelativeLayout>(R.id.rl_groupBooking).visibility = if (value != null && value != "{}") {
            // The dialog shows the normal sell price, while the page shows the collage activity
            // price.
            val text = "¥" + NumberUntil.NumberTwoNull(bean.sellPrice)
            commodityDialog.findViewById<TextView>(R.id.tv_price).text = text
            val priceF = "¥" + StringUtil.getFormatValue2IgnoreError(bean.collageAct.actSellPrice)
            findViewById<TextView>(R.id.tv_mall2_price).let { initFont(priceF, it) }
            commodityDialog.findViewById<TextView>(R.id.tv_priceType).text = ""
            // Stock must parse as an integer here; 0 or less hides the group-buy buttons and shows
            // the arrival notice.
            commodityDialog.findViewById<LinearLayout>(R.id.ll_groupBooking).visibility = if (bean.stock.toInt() > 0) View.VISIBLE else View.GONE
            commodityDialog.findViewById<TextView>(R.id.tv_arriveNotice).visibility = if (bean.stock.toInt() > 0) View.GONE else View.VISIBLE
            commodityDialog.findViewById<LinearLayout>(R.id.ll_twoLayout).visibility = View.GONE
            commodityDialog.findViewById<TextView>(R.id.tv_submits).visibility = View.GONE
            actId = bean.collageAct.actId
            actType = "2"
            View.VISIBLE
        } else {
            commodityDialog.findViewById<LinearLayout>(R.id.ll_groupBooking).visibility = View.GONE
            View.GONE
        }
        value = FastJsonUtil.getString(json, "group")
        findViewById<LinearLayout>(R.id.rl_groupBuy).visibility =
            if (value != null && value != "{}") {
                val text = "¥" + NumberUntil.NumberTwoNull(bean.group.actSellPrice)
                commodityDialog.findViewById<TextView>(R.id.tv_price).text = text
                val priceF = "¥" + StringUtil.getFormatValue2IgnoreError(bean.group.actSellPrice)
                findViewById<TextView>(R.id.tv_mall2_price).let { initFont(priceF, it) }
                commodityDialog.findViewById<TextView>(R.id.tv_priceType).text = bean.group.priceTips
                actId = bean.group.actId
                actType = "3"
                View.VISIBLE
            } else View.GONE
        // The activity bar hides only when all three activity fields are exactly "{}"; the page
        // price then falls back to the plain sell price.
        findViewById<LinearLayout>(R.id.rl_groupOrSecKill).visibility =//物品开团，秒杀活动消失
            if ("{}" == FastJsonUtil.getString(json, "seckillAct") &&
                "{}" == FastJsonUtil.getString(json, "collageAct") &&
                "{}" == FastJsonUtil.getString(json, "group")
            ) {
                commodityDialog.findViewById<TextView>(R.id.tv_priceType).text = ""
                val priceF = "¥" + StringUtil.getFormatValue2IgnoreError(bean.sellPrice)
                findViewById<TextView>(R.id.tv_mall2_price).let { initFont(priceF, it) }
                View.GONE
            } else View.VISIBLE
    }
    /** 满减活动 */
    private fun dialogFullMinusActivity() {
        val dialog = BaseDialog.getUnInstance()
        val layoutInflater = View.inflate(this, R.layout.dialog_activity, null)
        dialog.setLayoutView(layoutInflater, this)
        userGoodsDetailInfoNew?.activities?.run {
            for (i in this.indices) {
                // If several fullMinus activities exist, the dialog shows the last one.
                if (this[i].actType == "fullMinus") {
                    layoutInflater.findViewById<TextView>(R.id.tv_title).text =
                        this[i].actTitle
                    layoutInflater.findViewById<TextView>(R.id.tv_showTime).text =
                        "活动截止时间：" + this[i].endTime
                    var tips = ""
                    // Each tip becomes its own line, with a newline after the last one as well.
                    this[i].tips.forEach { text -> tips += text + "\n" }
                    layoutInflater.findViewById<TextView>(R.id.tv_content).text =
                        "凡在活动期间购买本活动商品 \n $tips \n 时间有限，快来抢购吧~"
                }
            }
        }
        layoutInflater.findViewById<ImageView>(R.id.img_close).setOnClickListener {
            dialog.dissmissDialog()
        }
        dialog.bottomShow()
    }


}
