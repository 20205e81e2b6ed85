package com.selnedex.usermodule.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.selnedex.R
import com.selnedex.adapter.GuiGeMarketingMixAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.entity.GuiGeModel
import com.selnedex.usermodule.http.UserGoodsDetailHttp
import com.selnedex.usermodule.localdata.UserGoodsDetailInfoNew
import com.selnedex.util.NumberUntil
import com.selnedex.view.dialog.BaseDialog
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.log.XLog
import com.alsabex.base.util.StringUtil
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * 商品详情
 */
class UserGoodsDetailActivity : BaseActivity<UserGoodsDetailHttp>() {

    private var userGoodsDetailInfoNew: UserGoodsDetailInfoNew? = null
    var goodsId: String? = ""
    var batchId: String? = ""
    private var areaId = ""
    private var payNum = 1
    private var serialIdSelected = ""
    private var mMarkMixList: MutableList<GuiGeModel.MarketingMixBean> = ArrayList()
    /**
     * The adapter is built on this same list instance, so changes to the beans' isSelected flags
     * show up after notifyDataSetChanged without handing the adapter a new list.
     */
    private var guiGeMarketingMixAdapter = GuiGeMarketingMixAdapter(this, mMarkMixList)
    private var mixId = ""

    /**活动相关*/
    private var actType = ""
    private var actId = ""
    private var joinId = ""

    companion object {
        private fun buyGuige(
            mActivity: UserGoodsDetailActivity,
            guige: Ref.ObjectRef<GuiGeModel?>,
            it: View
        ) {
            // This always sends quantity "1" and first argument 1, whatever payNum or actType
            // hold.
            mActivity.http.buy(
                1,
                guige.element?.batchId!!,
                mActivity.goodsId!!,
                "1",
                mActivity.userGoodsDetailInfoNew?.sellerFirmId!!,mActivity.mixId,mActivity.actType,mActivity.actId,mActivity.joinId
                )

        }

        private fun payClick(
            mActivity: UserGoodsDetailActivity,
            guige: Ref.ObjectRef<GuiGeModel?>,
            type: Int,
            it: View
        ) {
            // Nothing happens unless the login check passes, and a specification must be chosen
            // before any request.
            if (MyApplication.getInstance().checkUserLogin(mActivity)) {
                if (guige.element == null) {
                    mActivity.toast("请选择规格")
                    return
                }
                // initMix runs before the request so that mixId matches the current selection.
                mActivity.initMix()
                // Type 1 adds to the cart and type 2 buys now. Any other value sends nothing.
                when (type) {
                    1 ->
                        mActivity.http.addCarOrCheckBuy(
                            true,
                            guige.element?.batchId!!,
                            mActivity.goodsId!!,
                            mActivity.payNum.toString(),
                            mActivity.userGoodsDetailInfoNew?.sellerFirmId!!,"1",
                            mActivity.mixId,mActivity.actType,mActivity.actId,mActivity.joinId)
                    2 -> {
                        // isOtc "2" sends the purchase through the prescription route. Any other
                        // value, including null, uses the normal buy.
                        if (mActivity.userGoodsDetailInfoNew?.isOtc == "2") {
                            //2为处方药 走校验处方药规则
                            mActivity.http.buyChufang(if (mActivity.actType == "1"||mActivity.actType == "3") 1 else 0,guige.element?.batchId!!,
                                mActivity.goodsId!!,
                                mActivity.payNum.toString(),
                                mActivity.userGoodsDetailInfoNew?.sellerFirmId!!,mActivity.mixId,mActivity.actType,mActivity.actId,mActivity.joinId)
                        } else {
                            // The first argument is 1 only when actType is "1" or "3", and 0
                            // otherwise.
                            mActivity.http.buy(if (mActivity.actType == "1"||mActivity.actType == "3") 1 else 0,guige.element?.batchId!!,
                                mActivity.goodsId!!,
                                mActivity.payNum.toString(),
                                mActivity.userGoodsDetailInfoNew?.sellerFirmId!!,mActivity.mixId,mActivity.actType,mActivity.actId,mActivity.joinId)
                        }
                    }
                }
            }
        }

        private fun arrivalNoticeClick(mActivity: UserGoodsDetailActivity, it: View) {
            if (MyApplication.getInstance().checkUserLogin(mActivity)) {
                val mBundle = Bundle()
                mBundle.putString("goodsId", mActivity.userGoodsDetailInfoNew?.goodsId)
                mBundle.putString("goodsPrice", mActivity.userGoodsDetailInfoNew?.sellPrice)
                // This passes the currently selected serialId so the notice applies to that
                // specification.
                mBundle.putString("serialId", mActivity.serialIdSelected)
                mActivity.startXActivity(ArrivalNoticeActivity::class.java, mBundle)
            }
        }

        /**
         * 营销组合规格选择
         */
        private fun    mixSelected( guige: Ref.ObjectRef<GuiGeModel?>,commodityDialog: View,mActivity: UserGoodsDetailActivity,type: Int,bean: GuiGeModel.MarketingMixBean) {
            // Tapping a selected combination clears it and puts back the single-spec price and
            // spec text.
            if (bean.isSelected){
                bean.isSelected = false

                guige.element?.let {
                    //显示原价
                    commodityDialog.findViewById<TextView>(R.id.tv_price).text = "¥"+NumberUntil.NumberTwoNull(it.sellPrice)
                    mActivity.initGuigeUI(guige.element!!,commodityDialog)
                    //更新规格
                    mActivity.findViewById<TextView>(R.id.tv_guige).text = guige.element?.attr.toString()
                }

                //不选中
                commodityDialog.findViewById<TextView>(R.id.tv_save).text = ""
            }else{
                //列表所有选中清除
                for (marketingMixBean in mActivity.mMarkMixList) {
                    marketingMixBean.isSelected = false
                }
                bean.isSelected = true
                //选择该规格
                //显示现价  营销组合总价

                commodityDialog.findViewById<TextView>(R.id.tv_price).text = "¥"+NumberUntil.NumberTwoNull(bean.totalPrice)
                commodityDialog.findViewById<TextView>(R.id.tv_priceType).text = ""
                val  mCurrentPrice =
                    "¥" + StringUtil.getFormatValue2IgnoreError(bean.totalPrice)
                mActivity.initFont(
                    mCurrentPrice,
                    mActivity.findViewById<TextView>(R.id.tv_mall2_price)
                )

                //推广收益
                mActivity.userGoodsDetailInfoNew?.let {detailInfo->
                    if (detailInfo.spreadAmount.isNullOrBlank()&&detailInfo.belongSpreadAmount1.isNullOrBlank().not()){
                        // Each tier amount is multiplied by the combination's piece count. This is
                        // shown only when spreadAmount is blank and belongSpreadAmount1 is set.
                        mActivity.findViewById<TextView>(R.id.tv_belongSpreadAmounts).text="一级"+mActivity.formatData(detailInfo.belongSpreadAmount1.toDouble()*(bean.mixNum.toDouble()))+"/二级"+mActivity.formatData(detailInfo.belongSpreadAmount2.toDouble()*(bean.mixNum.toDouble()))+"/三级"+mActivity.formatData(detailInfo.belongSpreadAmount3.toDouble()*(bean.mixNum.toDouble()))

                        mActivity.findViewById<TextView>(R.id.tv_spreadAmount).text = "赚￥"+mActivity.formatData(bean.totalPrice!!.toDouble()*detailInfo.spreadRate!!.toDouble())
                    }

                }
                //选中状态  根据组合拼接
                mActivity.findViewById<TextView>(R.id.tv_guige).text = "${guige.element?.attr.toString()} [${bean.mixTip}]"

                //省钱   商品单价*组合多少件-组合总价
                try {
                    // Savings equal sellPrice × mixNum − totalPrice. For example, 10 × 3 − 25
                    // gives 5. A zero or negative result hides the label.
                    guige.element?.let {guige->
                         val saveSum =
                             guige.sellPrice!!.toDouble() * bean.mixNum.toDouble() - bean.totalPrice.toDouble()
                        commodityDialog.findViewById<TextView>(R.id.tv_save).text = "省￥"+ StringUtil.getFormatValue2IgnoreError(saveSum.toString())
                        commodityDialog.findViewById<TextView>(R.id.tv_yuan_price).text = ""
                         commodityDialog.findViewById<TextView>(R.id.tv_save).visibility = if (saveSum<=0) RelativeLayout.GONE else RelativeLayout.VISIBLE
                    }
                }catch (e:Exception){
                    // A parse or null failure only logs here. The views below are still hidden.
                    XLog.d("省钱  ${e.message}")
                }

                //隐藏原价
                mActivity.findViewById<TextView>(R.id.tv_market2_price).visibility = RelativeLayout.GONE
                //隐藏拼团/秒杀
                mActivity.findViewById<RelativeLayout>(R.id.rl_groupBooking).visibility = RelativeLayout.GONE //拼团
                mActivity.findViewById<LinearLayout>(R.id.ll_secKill).visibility = RelativeLayout.GONE//秒杀
                mActivity.findViewById<LinearLayout>(R.id.rl_groupBuy).visibility = RelativeLayout.GONE
                mActivity.findViewById<LinearLayout>(R.id.rl_groupOrSecKill).visibility = RelativeLayout.GONE
                commodityDialog.findViewById<LinearLayout>(R.id.ll_groupBooking).visibility = RelativeLayout.GONE//拼团

                guige.element?.let {
                    //库存不足 到货通知
                    if (it.stock.isNullOrBlank()||it.stock=="0"){
                        commodityDialog.findViewById<TextView>(R.id.tv_arriveNotice).visibility = RelativeLayout.VISIBLE
                        commodityDialog.findViewById<LinearLayout>(R.id.ll_twoLayout).visibility = RelativeLayout.GONE  //购物车 立即购买
                        commodityDialog.findViewById<TextView>(R.id.tv_submits).visibility = RelativeLayout.GONE

                    }else{
                        commodityDialog.findViewById<TextView>(R.id.tv_arriveNotice).visibility = RelativeLayout.GONE//到货通知
                        // Type 0 shows both the cart and buy-now buttons. Any other type shows the
                        // single submit button.
                        commodityDialog.findViewById<LinearLayout>(R.id.ll_twoLayout).visibility = if (type==0) RelativeLayout.VISIBLE else RelativeLayout.GONE  //购物车 立即购买
                        commodityDialog.findViewById<TextView>(R.id.tv_submits).visibility = if (type==0) RelativeLayout.GONE else RelativeLayout.VISIBLE
                    }
                }
            }
            // This runs in both branches so the list redraws after the selection changes.
            mActivity.guiGeMarketingMixAdapter.notifyDataSetChanged()
        }

        /**
         * 减少
         */
        private fun decreaseNum(mActivity: UserGoodsDetailActivity,commodityDialog: View,it: View) {
            // The quantity never goes below 1. The freight is still fetched again when it is
            // already 1.
            if (mActivity.payNum > 1) {
                mActivity.payNum--
            }
            commodityDialog.findViewById<TextView>(R.id.tv_goods_number).text =
                mActivity.payNum.toString()

            //修改了商品数量，重新获取运费
            mActivity.http.getFreight(mActivity.areaId)
        }

        /**
         * 增加
         */
        private fun increaseNum(mActivity: UserGoodsDetailActivity,commodityDialog: View,it: View) {
            mActivity.userGoodsDetailInfoNew?.let {
                // With a combination selected, the limit counts single pieces. For example, payNum
                // 2 and a mix number of 3 give (2+1)*3 = 9, which is checked against totalStock.
                val num =  if (mActivity.mixId.isEmpty()) (mActivity.payNum+1) else ((mActivity.payNum+1)*mActivity.getSelectedMixNum())
                if (num >it.totalStock.toInt()) {
                    mActivity.toast("数量不能超过库存，库存为" + it.totalStock.toInt())
                    // This leaves only the let block, so payNum stays the same and the freight is
                    // not fetched again.
                    return@let
                }
                    mActivity.payNum++
                commodityDialog.findViewById<TextView>(R.id.tv_goods_number).text =
                    mActivity.payNum.toString()

                //修改了商品数量，重新获取运费
                mActivity.http.getFreight(mActivity.areaId)
            }
        }

        /**
         * 弹出输入数量对话框
         */
        private fun showNumDialog(mActivity: UserGoodsDetailActivity,commodityDialog: View,it: View) {
            try {
                val dialog = BaseDialog.getInstance()
                val numDialog = View.inflate(mActivity, R.layout.dialog_goods_num, null)
                dialog.setLayoutView(numDialog, mActivity)
                // The dialog can only be closed through the submit or cancel buttons.
                dialog.isCancelable = false

                numDialog.findViewById<TextView>(R.id.tv_submit)
                    .setOnClickListener { confirmNum(numDialog, mActivity,commodityDialog, dialog, it) }
                numDialog.findViewById<TextView>(R.id.tv_cancel)
                    .setOnClickListener { closeNumDialog(dialog, it) }
                dialog.show()
            } catch (e: Exception) {
                // An inflate or show failure is only logged, and no dialog appears.
                XLog.d(" 数据输入弹窗  ${e.message}")
            }
        }

        /**
         * 用户确认输入数据
         */
        private fun confirmNum(numDialog: View, mActivity: UserGoodsDetailActivity, commodityDialog: View, dialog: BaseDialog, it: View) {
            if (numDialog.findViewById<EditText>(R.id.et_goods_num).text.length == 0) {
                mActivity.toast("请输入购买数量")
                return
            }

            // The empty check above must come first, because parseInt on an empty string throws. A
            // typed 0 is rejected here.
            if (Integer.parseInt(numDialog.findViewById<EditText>(R.id.et_goods_num).text.toString()) == 0) {
                mActivity.toast("购买数量不能为0")
                return
            }
            //营销组合时按组合件数换算
            val num = if (mActivity.mixId.isEmpty()) Integer.parseInt(numDialog.findViewById<EditText>(R.id.et_goods_num).text.toString())
                else Integer.parseInt(numDialog.findViewById<EditText>(R.id.et_goods_num).text.toString()) * mActivity.getSelectedMixNum()
            // This check runs against the converted count. For example, typing 3 with a 2-piece
            // combination gives num 6, which is then compared with totalStock.
            if (num > Integer.parseInt(mActivity.userGoodsDetailInfoNew?.totalStock!!)) {
                ToastUtil.toast("数量不能超过库存，库存为" + mActivity.userGoodsDetailInfoNew?.totalStock)
                return
            }

            // The field shows the typed count, while payNum below is set to the converted num.
            // With the 3 × 2 example the field shows 3 and payNum becomes 6.
            commodityDialog.findViewById<TextView>(R.id.tv_goods_number).text =
                numDialog.findViewById<EditText>(R.id.et_goods_num).text.toString()
            mActivity.payNum = num

            dialog.dissmissDialog()
        }


        /**
         * 关闭输入数量对话框
         */
        private fun closeNumDialog(dialog: BaseDialog, it: View) {
            dialog.dissmissDialog();
        }

        /**
         * 关闭规格对话框
         */
        private fun closeDialog(dialog: BaseDialog, it: View) {
            dialog.dissmissDialog();
        }
    }
}
