package com.selnedex.usermodule.activity

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.adapter.GuiGeAdapter
import com.selnedex.adapter.GuiGeMarketingMixAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.entity.GuiGeModel
import com.selnedex.help.RclViewHelp
import com.selnedex.usermodule.http.UserGoodsDetailHttp
import com.selnedex.usermodule.localdata.UserGoodsDetailInfoNew
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.KeyBoardUtils
import com.selnedex.util.NumberUntil
import com.selnedex.view.dialog.BaseDialog
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.log.XLog
import kotlin.text.isNullOrBlank
import kotlin.jvm.internal.Ref

class UserGoodsDetailActivity : BaseActivity<UserGoodsDetailHttp>() {

    private var userGoodsDetailInfoNew: UserGoodsDetailInfoNew? = null
    private var bannerImgList: MutableList<String> = mutableListOf()
    private var ggList: List<GuiGeModel> =
        mutableListOf() //规格列表

    // 营销组合列表须在适配器创建之前初始化
    private var mMarkMixList: MutableList<GuiGeModel.MarketingMixBean> = mutableListOf()
    private var guiGeMarketingMixAdapter = GuiGeMarketingMixAdapter(this@UserGoodsDetailActivity,mMarkMixList)
    private var goodsId: String? = ""
    var batchId: String = ""
    var mixId = ""
    private var actType = ""//营销活动类型
    private var actId = ""
    private var joinId = ""//拼团id
    private var payNum = 1

    private fun initMix() {
        mMarkMixList.forEach {
            if (it.isSelected) {
                mixId = it.mixId
                // payNum is multiplied by the selected mix's mixNum, so a payNum of 2 with a mix
                // of mixNum 3 sends 6. Only the last selected mix in the list sets mixId and the
                // multiplier.
                payNum = payNum * it.mixNum.toInt()
            }
        }
    }

    /**
     * This returns the mixNum of the first selected mix, or 1 when no mix is selected. The
     * quantity buttons use it as their lower bound.
     */
    private fun getSelectedMixNum(): Int {
        mMarkMixList.forEach {
            if (it.isSelected) {
                return it.mixNum.toInt()
            }
        }
        return 1
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun dialogPay(type: Int) {
        XLog.d("ssss - 0")
        if (userGoodsDetailInfoNew == null) {
            toast("商品信息异常")
            return
        }
        XLog.d("ssss - 1")
        if (ggList.isEmpty()) {
            toast("当前商品没有规格或者获取失败")
            return
        }
        // The mix selection is cleared each time the dialog opens, because initMix reads only
        // isSelected flags.
        mMarkMixList.forEach {
            it.isSelected = false
        }
        val commodityDialog = BaseDialog.getUnInstance()
        //加载底部菜单筛选布局
        val itemView = View.inflate(this, R.layout.dialog_pay, null)
        val guige: Ref.ObjectRef<GuiGeModel> = Ref.ObjectRef()
        commodityDialog.setLayoutView(itemView, this)
        itemView.findViewById<TextView>(R.id.tv_addShopCar).setOnClickListener {
            //加入购物车
            if(MyApplication.getInstance().checkUserLogin(this)){
                // initMix must run before the request so that mixId and the multiplied payNum
                // match the current mix selection.
                initMix()
                http.addCarOrCheckBuy(
                    true,
                    guige.element?.batchId!!,
                    goodsId!!,
                    payNum.toString(),
                    userGoodsDetailInfoNew?.sellerFirmId!!,
                    permisId = "1", mixId, actType, actId,joinId)
            }
        }
        itemView.findViewById<TextView>(R.id.tv_buy).setOnClickListener {
            //立即购买
            if(MyApplication.getInstance().checkUserLogin(this)){
                initMix()
                if (userGoodsDetailInfoNew?.isOtc == "2") {
                    //处方购买
                    http.buyChufang(if(actType == "1" || actType == "3") 1 else 0,
                        guige.element?.batchId!!,
                        goodsId!!, payNum.toString(),
                        userGoodsDetailInfoNew?.sellerFirmId!!,
                        mixId, actType, actId,joinId)
                    return@setOnClickListener
                }
                http.buy(if(actType == "1" || actType == "3") 1 else 0,
                    guige.element?.batchId!!, goodsId!!,
                    payNum.toString(), userGoodsDetailInfoNew?.sellerFirmId!!, mixId,
                    actType, actId,joinId)
            }
        }
        itemView.findViewById<TextView>(R.id.tv_left_btn).setOnClickListener {
            //立即购买
            if(MyApplication.getInstance().checkUserLogin(this)){
                initMix()
                if (userGoodsDetailInfoNew?.isOtc == "2") {
                    //处方购买
                    http.buyChufang(0, guige.element?.batchId!!, goodsId!!,
                        payNum.toString(), userGoodsDetailInfoNew?.sellerFirmId!!,
                        mixId, actType, actId,joinId)
                    return@setOnClickListener
                }
                http.buy(0, guige.element?.batchId!!, goodsId!!,
                    payNum.toString(), userGoodsDetailInfoNew?.sellerFirmId!!,
                    mixId, actType, actId,joinId)
            }
        }
        itemView.findViewById<TextView>(R.id.tv_right_btn).setOnClickListener {
            //开团
            if(MyApplication.getInstance().checkUserLogin(this)){
                // Group-buy orders always send quantity "1". The alert only warns when more was
                // chosen, and confirming still buys 1.
                if (payNum > 1){
                    showAlertDialog(
                        msg = "拼团商品每次拼团限购1件",
                        cancleText = "取消",
                        sureText = "继续拼团",
                        cancelListener = {
                            it.isClickable = false

                        },
                        sureListener = {
                            it.isClickable = false
                                http.buy(1, guige.element?.batchId!!, goodsId!!,
                                    "1", userGoodsDetailInfoNew?.sellerFirmId!!, mixId, actType, actId,joinId)

                        }
                    )
                }else{
                    http.buy(1, guige.element?.batchId!!, goodsId!!,
                        "1", userGoodsDetailInfoNew?.sellerFirmId!!, mixId, actType, actId,joinId)

                }
            }
        }
        itemView.findViewById<TextView>(R.id.tv_submits).setOnClickListener {
            if(MyApplication.getInstance().checkUserLogin(this)){
                // The one-piece warning applies only to actType "3". After it, type 0 adds to the
                // cart with permisId "3". isOtc "2" goes through the check-buy path with "3", and
                // anything else uses "1".
                if (payNum > 1 && actType == "3"){
                    showAlertDialog(
                        msg = "拼团商品每次拼团限购1件",
                        cancleText = "取消",
                        sureText = "继续拼团",
                        cancelListener = {
                            it.isClickable = false
                        },
                        sureListener = {
                            it.isClickable = false
                            if (type.toInt() == 0) {
                                //加入购物车
                                http.addCarOrCheckBuy(
                                    true,
                                    guige.element!!.batchId,
                                    goodsId!!,
                                    payNum.toString(),
                                    userGoodsDetailInfoNew?.sellerFirmId!!,
                                    permisId = "3", mixId, actType, actId,joinId)
                                return@showAlertDialog
                            }
                            if (userGoodsDetailInfoNew?.isOtc == "2") {
                                http.addCarOrCheckBuy(
                                    false,
                                    guige.element!!.batchId,
                                    goodsId!!,
                                    payNum.toString(),
                                    userGoodsDetailInfoNew?.sellerFirmId!!,
                                    permisId = "3", mixId, actType, actId,joinId
                                )
                                return@showAlertDialog
                            }
                            http.addCarOrCheckBuy(
                                false,
                                guige.element!!.batchId,
                                goodsId!!,
                                payNum.toString(),
                                userGoodsDetailInfoNew?.sellerFirmId!!,
                                permisId = "1", mixId, actType, actId,joinId
                            )
                        }
                    )
                }else{
                    if (type.toInt() == 0) {
                        //加入购物车
                        http.addCarOrCheckBuy(
                            true,
                            guige.element!!.batchId,
                            goodsId!!,
                            payNum.toString(),
                            userGoodsDetailInfoNew?.sellerFirmId!!,
                            permisId = "3", mixId, actType, actId,joinId)
                        return@setOnClickListener
                    }
                    if (userGoodsDetailInfoNew?.isOtc == "2") {
                        http.addCarOrCheckBuy(
                            false,
                            guige.element!!.batchId,
                            goodsId!!,
                            payNum.toString(),
                            userGoodsDetailInfoNew?.sellerFirmId!!,
                            permisId = "3", mixId, actType, actId,joinId
                        )
                        return@setOnClickListener
                    }
                    http.addCarOrCheckBuy(
                        false,
                        guige.element!!.batchId,
                        goodsId!!,
                        payNum.toString(),
                        userGoodsDetailInfoNew?.sellerFirmId!!,
                        permisId = "1", mixId, actType, actId,joinId
                    )

                }
            }

        }

        itemView.findViewById<TextView>(R.id.tv_arriveNotice).setOnClickListener {
            if(MyApplication.getInstance().checkUserLogin(this)){
                showAlertDialog(
                    msg = "1、当前商品库存不足无法下单；\n2、点击\"到货通知\"，商品到货后系统将会短信通知您；\n3、无需担心，今日内保证到货情况下，今日依旧保留您的到货通知。",
                    sureText = "到货通知"
                )
            {
                // The arrival notice uses the activity-level batchId, not the selected spec's
                // batch. It passes "4" and a fixed quantity of "1".
                http.toShoppingCar(
                    true,
                    batchId,
                    goodsId!!,
                    "4", userGoodsDetailInfoNew?.sellerFirmId!!,
                    payNum = "1", mixId, actType, actId,joinId
                )
            }
            }

        }
        userGoodsDetailInfoNew?.let {
            val groupInfo =
                FastJsonUtil.getString(
                    FastJsonUtil.toJSONString(it), "groupInfo"
                )
            itemView.findViewById<TextView>(R.id.tv_price).text =
                "¥" + NumberUntil.NumberTwoNull(it.sellPrice)
            itemView.findViewById<TextView>(R.id.tv_yuan_price).text =
                "¥" + NumberUntil.NumberTwoNull(it.marketPrice)
            itemView.findViewById<TextView>(R.id.tv_kucun).text =
                "库存 ${it.totalStock}"

            // Null, blank or "0" stock counts as sold out, and then only the arrival notice button
            // is shown. In stock, type 0 shows the two-button layout and any other type shows the
            // single submit button.
            if (!it.totalStock.isNullOrBlank() && it.totalStock != "0") {
                itemView.findViewById<TextView>(R.id.tv_arriveNotice).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.ll_twoLayout).visibility =
                    if (type == 0) View.VISIBLE else View.GONE
                itemView.findViewById<TextView>(R.id.tv_submits).visibility =
                    if (type == 0) View.GONE else View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tv_arriveNotice).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.ll_twoLayout).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_submits).visibility = View.GONE
            }
        }

        itemView.findViewById<TextView>(R.id.tv_qixian).text = ""
        itemView.findViewById<TextView>(R.id.tv_goods_number).text = payNum.toString()
        // No spec has been picked at this point, so guige.element is null and the image always
        // falls back to the first banner. bannerImgList must not be empty here.
        GlideLoadImageUtils.glideLoadImageErrorImg(
            baseContext,
            if (guige.element?.img.isNullOrBlank()) bannerImgList[0] else guige.element?.img,
            itemView.findViewById<ImageView>(R.id.img_pic),
            R.drawable.img_defult_user_goods
        )
        if (userGoodsDetailInfoNew?.isMedical != null) {
            if ("1" == userGoodsDetailInfoNew?.isMedical) {
                itemView.findViewById<TextView>(R.id.tv_goods_title).text = guige.element?.goodsTitle
            } else {
                itemView.findViewById<TextView>(R.id.tv_goods_title).text =
                    userGoodsDetailInfoNew?.goodsName
            }
        }
        itemView.findViewById<TextView>(R.id.tv_deliverTime).text =
            guige.element?.deliveryTime
        if (ggList.isNotEmpty()) {
            // Every spec marked isSelect overwrites the previous one, so the last selected spec
            // wins. If none is marked, the block below is skipped and the dialog keeps the
            // goods-level price and stock.
            ggList.forEach {
                if (it.isSelect) {
                    guige.element = it
                }
            }
            guige.element?.let {
                itemView.findViewById<TextView>(R.id.tv_deliverTime).text =
                    it.deliveryTime
                // This is the activity's view, not the dialog's, so the page's spec label follows
                // the dialog selection.
                findViewById<TextView>(R.id.tv_guige).text =
                    it.attr
                if (userGoodsDetailInfoNew?.isMedical != null) {
                    if ("1" == userGoodsDetailInfoNew?.isMedical) {
                        itemView.findViewById<TextView>(R.id.tv_goods_title).text =
                            guige.element?.goodsTitle
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_goods_title).text =
                            userGoodsDetailInfoNew?.goodsName
                    }
                }
                itemView.findViewById<TextView>(R.id.tv_price).text =
                    "¥" + NumberUntil.NumberTwoNull(it.sellPrice)
                itemView.findViewById<TextView>(R.id.tv_yuan_price).text =
                    "¥" + NumberUntil.NumberTwoNull(it.marketPrice)
                itemView.findViewById<TextView>(R.id.tv_kucun).text =
                    "库存 ${it.stock}"
                // An empty effectMonths clears the shelf-life label.
                if (guige.element?.effectMonths != "") {
                    itemView.findViewById<TextView>(R.id.tv_qixian).text =
                        "（有效期: ${guige.element?.effectMonths}）"
                } else {
                    itemView.findViewById<TextView>(R.id.tv_qixian).text = ""
                }
                GlideLoadImageUtils.glideLoadImageErrorImg(
                    baseContext,
                    if (it.img.isNullOrBlank()) bannerImgList[0] else it.img,
                    itemView.findViewById<ImageView>(R.id.img_pic),
                    R.drawable.img_defult_user_goods
                )
                // The mix list is replaced in place and the same adapter is attached to the
                // RecyclerView again. The mix title is hidden when the spec has no mixes.
                mMarkMixList.clear()
                mMarkMixList.addAll(it.marketingMixList)
                RclViewHelp.initRcLmGridWrap(
                    this@UserGoodsDetailActivity,
                    itemView.findViewById<RecyclerView>(R.id.rv),
                    guiGeMarketingMixAdapter, 0
                )
                itemView.findViewById<TextView>(R.id.position_1).visibility =
                    if (mMarkMixList.size == 0) View.GONE else View.VISIBLE
                initGuigeUI(it, itemView)
            }

        }
        guiGeMarketingMixAdapter.setOnItemClickListener { model ->
            model?.let {
                //同一个组合再次点击则取消选中,点击其他组合则只选中该组合
                mMarkMixList.forEach {
                    // A click on the already selected mix deselects it. A click on another mix
                    // selects only that one. Given mixes A (selected) and B, a click on A leaves
                    // none selected, and a click on B leaves only B.
                    it.isSelected = it.mixId == model.mixId && !it.isSelected
                }
                guiGeMarketingMixAdapter.notifyDataSetChanged()
                // 取消选中时清空组合id
                if(!model.isSelected){
                    mixId = ""
                }
                itemView.findViewById<TextView>(R.id.tv_goods_number).text =
                    "1"
                // The quantity returns to 1 after any mix change, and initMix later multiplies it
                // by the mix's mixNum at purchase time.
                payNum = 1
            }
        }
        itemView.findViewById<ImageView>(R.id.img_jian).setOnClickListener {
            // The lower bound is the selected mix's mixNum when that is above 1, otherwise 1. With
            // mixNum 3, a payNum of 5 drops to 4, and a payNum of 3 or 2 is set to 3.
            if (payNum <= if (getSelectedMixNum() > 1) getSelectedMixNum() else 1){

                payNum = if (getSelectedMixNum() > 1) getSelectedMixNum() else 1
            }else{
                payNum -= 1
            }

            //最低1
            itemView.findViewById<TextView>(R.id.tv_goods_number).text =
                payNum.toString()
        }
        itemView.findViewById<ImageView>(R.id.img_add).setOnClickListener {
            // At 999, pressing plus does not stop there. It jumps back to the lower bound, so with
            // no mix selected 999 becomes 1.
            if (payNum >= 999){
                payNum = if (getSelectedMixNum() > 1) getSelectedMixNum() else 1
            }else{
                payNum += 1
            }
            itemView.findViewById<TextView>(R.id.tv_goods_number).text =
                payNum.toString()
        }

        //直接点击数字改变数值
        itemView.findViewById<TextView>(R.id.tv_goods_number).setOnClickListener { view ->
            XLog.d("numberInput 赋值之前 payNum ： " + payNum)
            var num = 1
            // A quantity above 999 is pulled back to the lower bound before the keyboard opens.
            if (payNum > 999){
                payNum = if (getSelectedMixNum() > 1) getSelectedMixNum() else 1
            }
            payNum.toString().let {
                KeyBoardUtils.openKeybord(this, view){stringOut ->
                    num = stringOut.trim().toInt()
                }
            }
            XLog.d("numberInput num :  " + num)
            itemView.findViewById<TextView>(R.id.tv_goods_number).text =
                num.toString()
            // The keyboard input is applied through num, which keeps 1 unless the callback has
            // already set it.
            payNum = num
            XLog.d("numberInput payNum :  " + payNum)

        }

        // The original price is drawn struck through, with anti-aliasing so the line renders
        // smoothly.
        itemView.findViewById<TextView>(R.id.tv_yuan_price).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 中划线
        itemView.findViewById<TextView>(R.id.tv_yuan_price).getPaint().setAntiAlias(true);// 抗锯齿

        itemView.findViewById<ImageView>(R.id.img_close).setOnClickListener {
            commodityDialog!!.dialog!!.dismiss()
        }

        // The dialog is shown before the spec list adapter is attached, and the spec click handler
        // updates the already visible view.
        commodityDialog.bottomShow()
        val guigeTwoAdapter = GuiGeAdapter(mActivity, ggList)
        RclViewHelp.initRcLmGridWrap(
            this@UserGoodsDetailActivity,
            itemView.findViewById<RecyclerView>(R.id.recycle), guigeTwoAdapter, 0
        )
        guigeTwoAdapter.setOnItemClickListener { model ->
                mMarkMixList.clear()
                mMarkMixList.addAll(model!!.marketingMixList)
                RclViewHelp.initRcLmGridWrap(
                    this@UserGoodsDetailActivity,
                    itemView.findViewById(R.id.rv),
                    guiGeMarketingMixAdapter, 0
                )
                itemView.findViewById<TextView>(R.id.position_1).visibility =
                    if (mMarkMixList.size == 0) View.GONE else View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_goods_number).text =
                    "1"
                payNum = 1
                // Every spec is cleared and only the clicked one is toggled. A click on the spec
                // that is already selected therefore leaves none marked, yet guige.element is
                // still set to it below.
                ggList.forEach {
                    it.isSelect = false
                    if (it == model) {
                        it.isSelect = !model.isSelect
                    }
                }
                guige.element = null
                guige.element = model
                // Changing the spec drops any chosen mix, because the mix list is replaced with
                // this spec's marketingMixList.
                mixId = ""
                itemView.findViewById<TextView>(R.id.tv_deliverTime).text =
                    guige.element?.deliveryTime
                findViewById<TextView>(R.id.tv_guige).text =
                    guige.element?.attr
                if (userGoodsDetailInfoNew?.isMedical != null) {
                    if ("1" == userGoodsDetailInfoNew?.isMedical) {
                        itemView.findViewById<TextView>(R.id.tv_goods_title).text =
                            guige.element?.goodsTitle
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_goods_title).text =
                            userGoodsDetailInfoNew?.goodsName
                    }
                }
                itemView.findViewById<TextView>(R.id.tv_price).text =
                    "¥" + NumberUntil.NumberTwoNull(model?.sellPrice)
                itemView.findViewById<TextView>(R.id.tv_yuan_price).text =
                    "¥" + NumberUntil.NumberTwoNull(model?.marketPrice)
                itemView.findViewById<TextView>(R.id.tv_kucun).text =
                    "库存 ${model?.stock}"
                if (model?.effectMonths != "") {
                    itemView.findViewById<TextView>(R.id.tv_qixian).text =
                        "（有效期: ${model?.effectMonths}）"
                } else {
                    itemView.findViewById<TextView>(R.id.tv_qixian).text = ""
                }
                GlideLoadImageUtils.glideLoadImageErrorImg(
                    baseContext,
                    if (model?.img.isNullOrBlank()) bannerImgList[0] else model?.img,
                    itemView.findViewById<ImageView>(R.id.img_pic),
                    R.drawable.img_defult_user_goods
                )
                // Here availability comes from the spec's total, not its stock or the goods'
                // totalStock. Null, blank or "0" counts as sold out and shows only the arrival
                // notice. initGuigeUI runs only for a spec in stock.
                if (!model!!.total.isNullOrBlank() && model!!.total != "0") {
                    itemView.findViewById<TextView>(R.id.tv_arriveNotice).visibility = View.GONE
                    itemView.findViewById<LinearLayout>(R.id.ll_twoLayout).visibility =
                        if (type == 0) View.VISIBLE else View.GONE
                    itemView.findViewById<TextView>(R.id.tv_submits).visibility =
                        if (type == 0) View.GONE else View.VISIBLE
                    initGuigeUI(model, itemView)
                } else {
                    itemView.findViewById<LinearLayout>(R.id.ll_twoLayout).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_submits).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_arriveNotice).visibility = View.VISIBLE
                }
        }
    }

}
