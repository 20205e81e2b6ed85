/*
 * Shows an order summary for one goods item. initBundle reads the goods id, the quantity and a
 * GuiGeModel spec from the launch bundle, and initData posts the goods id to fetch the goods
 * detail. The success callback stores that detail and calls initUI, which fills the views from
 * both the detail and the spec. The line total is quantity times sell price. When the detail's
 * activity has a discount amount, a spend-threshold discount may lower the payable amount;
 * otherwise the activity block is hidden.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.entity.GuiGeModel
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.localdata.UserGoodsDetailInfo
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.util.StringUtil

class UserNewShoppingCarStoreActivity : BaseActivity<OnBaseActivityHttp<*>>(){

    /**
     * Sent as the only request parameter, so it must come from the bundle before the request is
     * made.
     */
    var mGoodsId = ""
    var mQuantity = ""

    override fun initData() {
        ApiClient.requestJsonNetHandleHeader(this, "https://api.shop.example/goods/view", "", mapOf<String,Any>(
            "goodsId" to mGoodsId
        ),object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                // Assigned before initUI runs, because initUI reads the lateinit field right away.
                mUserGoodsDetailInfo = FastJsonUtil.getObject(json, UserGoodsDetailInfo::class.java)
                initUI()
            }

            override fun onFailure(msg: String?) {
                toast(msg)
            }

        })
    }

    override fun initBundle(bundle: Bundle) {
        mGoodsId = bundle.getString("goodsId","")
        mQuantity = bundle.getString("quantity","")
        try {
            // If the entry is missing or is not a GuiGeModel, the exception is dropped and guige
            // stays unassigned, yet initUI reads it.
            guige = bundle.getSerializable("guige") as GuiGeModel
        }catch (_:Exception){

        }
    }

    lateinit var guige : GuiGeModel
    lateinit var mUserGoodsDetailInfo : UserGoodsDetailInfo

    private fun initUI() {

        setTitle(findViewById<TitleView>(R.id.tl_view), mUserGoodsDetailInfo.shopBean.firmName,false)

        // For example, quantity "3" with sellPrice "20.5" gives 61.5.
        var mTotalPrice = mQuantity.toDouble() * guige.sellPrice.toDouble()
        if(mUserGoodsDetailInfo.actBean.discountAmount!=null){
            findViewById<TextView>(R.id.tv_act_type).text = mUserGoodsDetailInfo.actBean.actTitle
            findViewById<TextView>(R.id.tv_act_type_money).text = "满" + mUserGoodsDetailInfo.actBean.requireAmount + "减" + mUserGoodsDetailInfo.actBean.discountAmount
            findViewById<TextView>(R.id.tv_all_original_money).text  =
                NumberUntil.NumberTwo(
                    (mTotalPrice).toString()
                )
            // With requireAmount 50 and discountAmount 10, a total of 61.5 shows 51.5; a total of
            // 40 stays at 40.
            if(mTotalPrice >= mUserGoodsDetailInfo.actBean.requireAmount.toDouble()) {
                findViewById<TextView>(R.id.tv_money).text =
                    NumberUntil.NumberTwo(
                        (mTotalPrice - mUserGoodsDetailInfo.actBean.discountAmount.toDouble()).toString()
                    )
            }else {
                findViewById<TextView>(R.id.tv_money).text =
                    NumberUntil.NumberTwo(
                        (mTotalPrice).toString()
                    )
            }
        }else {
            // A null discountAmount means no activity, so its row is hidden and the item block
            // gets a plain white background.
            findViewById<ConstraintLayout>(R.id.cl_act).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llay_item).setBackgroundResource(R.color.white)
        }
        // goodsImgs is a comma-separated list, and only its first entry is used as the cover.
        GlideLoadImageUtils.glideLoadImage(this,mUserGoodsDetailInfo.goodsImgs.split(",")[0],findViewById<ImageView>(R.id.img_cover))
        findViewById<TextView>(R.id.tv_goods_name).text = guige.goodsTitle
        findViewById<TextView>(R.id.tv_goods_spec).text = guige.attr
        findViewById<TextView>(R.id.et_select_num).text = "x"+mQuantity
        findViewById<TextView>(R.id.tv_original_money).text = "市场价￥"+guige.marketPrice
        findViewById<TextView>(R.id.tv_goods_price).text = "¥"+guige.sellPrice
        // Recomputes the same product as mTotalPrice, so the item subtotal and the line subtotal
        // always match.
        findViewById<TextView>(R.id.tv_each_good_subtotal).text = "单品小计："+NumberUntil.NumberTwo(StringUtil.getFormatValue2IgnoreError((mQuantity.toDouble()*guige.sellPrice.toDouble()).toString()))
        findViewById<TextView>(R.id.tv_item_subtotal).text = NumberUntil.NumberTwo(StringUtil.getFormatValue2IgnoreError(mTotalPrice.toString()))
        findViewById<LinearLayout>(R.id.ll_new_goodsId).visibility = View.VISIBLE



    }

    override fun initContentView(): Int {
        return R.layout.activity_user_new_shopping_car_store
    }

    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }



}
