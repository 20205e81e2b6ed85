/*
 * Binds one cart line item per row, showing image, title, spec, price, a quantity and a per-item
 * subtotal, and lets the user change the quantity with plus and minus buttons or a number-entry
 * dialog. Items linked to a marketing mix (non-empty mixId) are counted in bundles of mixNum
 * units: the screen shows quantity divided by mixNum, while the server and bean.quantity hold
 * single units. Each change sends a "change" request to the cart edit endpoint. Only when that
 * request succeeds does the code update bean.quantity, the displayed count and bean.goodsSubtotal.
 * After that it posts a SHOPPING_CAR_CHILD event, but only for checked items.
 */
package com.selnedex.usermodule.adapter

import android.graphics.Paint
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.base.BaseAdapter
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.purchase.R
import com.selnedex.usermodule.entity.GoodsShopping
import com.selnedex.util.EventMassage
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil
import com.selnedex.view.dialog.BaseDialog
import com.alsabex.base.Toast.ToastUtil
import kotlinx.android.synthetic.main.item_user_shop_car_child.view.*
import org.greenrobot.eventbus.EventBus

class UserShopCarChildAdapterNew :
    BaseAdapter<GoodsShopping, BaseAdapter.MyViewHolder>() {
    override fun initContentView(viewType: Int): Int {
        return com.selnedex.R.layout.item_user_shop_car_child
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: GoodsShopping, viewHolder: MyViewHolder) {
        // Hands this row's position and the ids of the checkbox, cover, name and spec views to the
        // base adapter's click handling, so these four views report clicks for this row.
        addViewAllClickListener(position, R.id.img_select, R.id.img_cover, R.id.tv_goods_name, R.id.tv_goods_spec)
        viewHolder.itemView.img_select.isChecked = bean.isCheck
        GlideLoadImageUtils.glideLoadImage(baseContext,bean.goodsImg,viewHolder.itemView.img_cover)
        viewHolder.itemView.tv_goods_name.text = bean.goodsTitle
        viewHolder.itemView.tv_goods_spec.text = bean.packingSpec
        viewHolder.itemView.tv_original_money.text = "市场价￥${bean.marketPrice}"
        viewHolder.itemView.tv_original_money.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中间横线(删除线)的样式
        viewHolder.itemView.tv_original_money.paint.isAntiAlias = true //抗锯齿,防止删除线出现锯齿状
        // Exactly one of market price and mix tip is visible: a blank mixTip shows the
        // struck-through market price, anything else shows the tip. INVISIBLE keeps the hidden
        // view's space in the layout.
        viewHolder.itemView.tv_original_money.visibility = if(bean.mixTip.isBlank())View.VISIBLE else View.INVISIBLE
        viewHolder.itemView.tv_mix.visibility = if(!bean.mixTip.isBlank())View.VISIBLE else View.INVISIBLE
        viewHolder.itemView.tv_mix.text = bean.mixTip
        // A mix item shows the mix's totalPrice instead of the unit sellPrice, and the same
        // non-blank mixTip test picks which.
        viewHolder.itemView.tv_goods_price.text = "${if(!bean.mixTip.isBlank()){
            "￥${bean.marketingMix?.totalPrice}"
        }else{
            "¥${bean.sellPrice}"
        }}"
        // Shown count is in bundles for mix items. For example, quantity 6 with mixNum "3" shows
        // 2, and integer division drops any remainder.
        var selectNum = if(bean.marketingMix.mixId.isNullOrEmpty()){
            bean.quantity
        }else{
            bean.quantity.div(bean.marketingMix.mixNum.toInt())
        }
        viewHolder.itemView.et_select_num.text = selectNum.toString()
        // Subtotal is always sellPrice times unit quantity and is written back into the bean on
        // each bind. For example, "12.5" times 4 stores "50.0", shown with two decimals.
        bean.goodsSubtotal = (bean.sellPrice.toDouble()*bean.quantity.toDouble()).toString()
        viewHolder.itemView.tv_each_good_subtotal.text = "单品小计：${NumberUntil.StringNumberFormatSaveTwo(bean.goodsSubtotal)}"
        // Parsed once per bind; the plus-button check and the dialog's toast text both use this
        // captured value.
        val stock = bean.stock.toInt()
        //1：OTC 2:处方药
        viewHolder.itemView.iv_otc.visibility = if(bean.isOtc == "1") View.VISIBLE else View.GONE
        viewHolder.itemView.iv_chufang.visibility = if(bean.isOtc == "2") View.VISIBLE else View.GONE
        // One press adds one unit, or one whole bundle of mixNum units for mix items. For example,
        // quantity 6 with mixNum 3 requests 9.
        viewHolder.itemView.iv_goods_add.setOnClickListener {
            val num = if(bean.marketingMix.mixId.isNullOrEmpty()){
                bean.quantity + 1
            }else{
                bean.quantity + bean.marketingMix.mixNum.toInt()
            }
            // The stock check uses the new total in units, so a bundle step that would pass stock
            // is refused before any request is sent.
            if (num > stock) {
                ToastUtil.toast("数量不能超过库存，库存为$stock")
            } else {
                // The server takes a list of cart ids, here holding only this item, plus the new
                // unit total as "value".
                val arrays = mutableListOf<Any>()
                arrays.add(bean.cartId)
                val params: Map<String, Any> = mapOf(
                    "act" to  "change"
                    ,"cart" to arrays
                    ,"value" to  num
                )
                ApiClient.requestJsonNetHandleVv(baseContext,"https://api.pharmacy.example/tradeInfo/cart/edit","",params,object :ResultListener{
                    override fun onSuccess(json: String, msg: String) {
                        // The bean is changed only after the server accepts, so on failure the row
                        // keeps its old quantity and only a toast appears.
                        bean.quantity = num
                        var selectNum = if(bean.marketingMix.mixId.isNullOrEmpty()){
                            bean.quantity
                        }else{
                            bean.quantity.div(bean.marketingMix.mixNum.toInt())
                        }
                        viewHolder.itemView.et_select_num.text = selectNum.toString()
                        bean.goodsSubtotal = (bean.sellPrice.toDouble()*bean.quantity.toDouble()).toString()
                        viewHolder.itemView.tv_each_good_subtotal.text = "单品小计：${NumberUntil.StringNumberFormatSaveTwo(bean.goodsSubtotal)}"
                        // Unchecked items post no event, so an edit to an unchecked item sends no
                        // SHOPPING_CAR_CHILD notice to EventBus subscribers.
                        if(bean.isCheck){
                            val massage = EventMassage<Any>()
                            massage.tag = "SHOPPING_CAR_CHILD"
                            EventBus.getDefault().post(massage)
                        }

                    }

                    override fun onFailure(msg: String) {
                        ToastUtil.toast(msg)
                    }


                })

            }
        }
        viewHolder.itemView.iv_goods_minus.setOnClickListener {
            // Refuses when one step would bring quantity to 0 or less.
            if (bean.quantity - (if(bean.marketingMix.mixId.isNullOrEmpty()) 1 else bean.marketingMix.mixNum.toInt()) <= 0) {
                ToastUtil.toast("数量不能再减少了")
            } else {
                // Mirrors the plus button: one unit, or one mixNum bundle for mix items. The check
                // above ensures the result stays at least 1.
                val num = if(bean.marketingMix.mixId.isNullOrEmpty()){
                    bean.quantity - 1
                }else{
                    bean.quantity - bean.marketingMix.mixNum.toInt()
                }
                val arrays = mutableListOf<Any>()
                arrays.add(bean.cartId)
                val params: Map<String, Any> = mapOf(
                    "act" to  "change"
                    ,"cart" to arrays
                    ,"value" to  num
                )
                ApiClient.requestJsonNetHandleVv(baseContext,"https://api.pharmacy.example/tradeInfo/cart/edit","",params,object :ResultListener{
                    override fun onSuccess(json: String, msg: String) {
                        // Same success path as the plus button: store the confirmed quantity,
                        // redraw the count and subtotal, and notify only if checked.
                        bean.quantity = num
                        var selectNum = if(bean.marketingMix.mixId.isNullOrEmpty()){
                            bean.quantity
                        }else{
                            bean.quantity.div(bean.marketingMix.mixNum.toInt())
                        }
                        viewHolder.itemView.et_select_num.text = selectNum.toString()
                        bean.goodsSubtotal = (bean.sellPrice.toDouble()*bean.quantity.toDouble()).toString()
                        viewHolder.itemView.tv_each_good_subtotal.text = "单品小计：${NumberUntil.StringNumberFormatSaveTwo(bean.goodsSubtotal)}"
                        if(bean.isCheck){
                            val massage = EventMassage<Any>()
                            massage.tag = "SHOPPING_CAR_CHILD"
                            EventBus.getDefault().post(massage)
                        }

                    }

                    override fun onFailure(msg: String) {
                        ToastUtil.toast(msg)
                    }


                })

            }
        }

        // Tapping the count opens a dialog where the user types a new count; for mix items that
        // count is in bundles.
        viewHolder.itemView.et_select_num.setOnClickListener {
            val dialog = BaseDialog.getInstance()
            val view1Dialog: View = View.inflate(baseContext, com.selnedex.R.layout.dialog_goods_num, null)
            dialog.setLayoutView(view1Dialog,baseContext)
            view1Dialog.findViewById<TextView>(com.selnedex.R.id.tv_submit).setOnClickListener{
                if(view1Dialog.findViewById<EditText>(com.selnedex.R.id.et_goods_num).text.toString().isNotEmpty()){
                    // Converts the typed count to units. For example, typing 2 with mixNum 3 gives
                    // newQuantity 6, which is then checked against stock.
                    var newQuantity = if(bean.marketingMix.mixId.isNullOrEmpty()){
                        view1Dialog.findViewById<EditText>(com.selnedex.R.id.et_goods_num).text.toString().toInt()
                    }else{
                        view1Dialog.findViewById<EditText>(com.selnedex.R.id.et_goods_num).text.toString().toInt() * bean.marketingMix.mixNum.toInt()
                    }
                    // Stock is compared in units first, and the zero check tests the raw typed
                    // number, so a 0 entry always reaches the second branch.
                    if(newQuantity > bean.stock.toInt()){
                        ToastUtil.toast("数量不能超过库存，库存为$stock")
                    }else if(view1Dialog.findViewById<EditText>(com.selnedex.R.id.et_goods_num).text.toString().toInt() == 0){
                        ToastUtil.toast("购买数量不能为 0")
                    }else{
                        val arrays = mutableListOf<Any>()
                        arrays.add(bean.cartId)
                        val params: Map<String, Any> = mapOf(
                            "act" to  "change"
                            ,"cart" to arrays
                            ,"value" to  newQuantity.toString()
                        )
                        ApiClient.requestJsonNetHandleVv(baseContext,"https://api.pharmacy.example/tradeInfo/cart/edit","",params,object :ResultListener{
                            override fun onSuccess(json: String, msg: String) {
                                // Shows bundles again for mix items, so newQuantity 6 with mixNum
                                // 3 displays 2.
                                viewHolder.itemView.et_select_num.text = (if(bean.marketingMix.mixId.isNullOrEmpty()) newQuantity else newQuantity.div(bean.marketingMix.mixNum.toInt())).toString()
                                if(bean.marketingMix.mixId.isNullOrEmpty()){
                                    bean.quantity = newQuantity
                                }else{
                                    bean.quantity = newQuantity
                                }

                                bean.goodsSubtotal = (bean.sellPrice.toDouble()*bean.quantity.toDouble()).toString()
                                viewHolder.itemView.tv_each_good_subtotal.text = "单品小计：${NumberUntil.StringNumberFormatSaveTwo(bean.goodsSubtotal)}"
                                if(bean.isCheck){
                                    val massage = EventMassage<Any>()
                                    massage.tag = "SHOPPING_CAR_CHILD"
                                    EventBus.getDefault().post(massage)
                                }
                                // The dialog closes only on success; on failure it stays open with
                                // the toast so the user can retry or cancel.
                                dialog.dissmissDialog()
                            }

                            override fun onFailure(msg: String) {
                                ToastUtil.toast(msg)
                            }


                        })

                    }




                }else{
                    ToastUtil.toast("请输入商品数量")
                }


            }
            view1Dialog.findViewById<TextView>(com.selnedex.R.id.tv_cancel).setOnClickListener{
                dialog.dissmissDialog()
            }
            dialog.show()

        }
    }
}
