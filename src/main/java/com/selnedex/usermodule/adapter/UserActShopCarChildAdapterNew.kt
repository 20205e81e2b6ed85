/*
 * Binds one editable shopping-cart goods row: image, title, spec, prices, badges and a quantity
 * that can be raised, lowered or typed in. Each quantity change is first sent to the cart edit
 * endpoint. Only the success callback writes the new quantity into the GoodsShopping bean and
 * refreshes the row's count and subtotal. For a checked item, it then also posts an EventBus
 * message tagged SHOPPING_CAR_CHILD. Items with a marketing mix id move in steps of the mix's
 * mixNum, so the bean holds units while the row shows bundles, which is quantity divided by
 * mixNum.
 */
package com.selnedex.usermodule.adapter

import android.graphics.Paint
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.usermodule.entity.GoodsShopping
import com.selnedex.util.EventMassage
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil
import com.selnedex.view.dialog.BaseDialog
import com.alsabex.base.Toast.ToastUtil

import org.greenrobot.eventbus.EventBus

/**
 * Each bind sets fresh click listeners on the recycled row, replacing those set for the item shown
 * there before, so every closure captures the current bean and view holder.
 */
class UserActShopCarChildAdapterNew :
    BaseAdapter<GoodsShopping, BaseAdapter.MyViewHolder>() {
    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_act_shop_car_child
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: GoodsShopping,
        viewHolder: MyViewHolder
    ) {
        // The checkbox mirrors bean.isCheck on each bind, and that flag later decides whether a
        // quantity change is broadcast.
        viewHolder.itemView.findViewById<CheckBox>(R.id.img_select_activity).isChecked = bean.isCheck
        // Passes the position and the ids of the checkbox, cover, name and spec views to
        // BaseAdapter's addViewAllClickListener; these ids come from the purchase module's R class
        // while the rest of the row uses com.selnedex.R.
        addViewAllClickListener(position,
            com.selnedex.purchase.R.id.img_select_activity,
            com.selnedex.purchase.R.id.img_cover,
            com.selnedex.purchase.R.id.tv_goods_name,
            com.selnedex.purchase.R.id.tv_goods_spec)
        GlideLoadImageUtils.glideLoadImage(
            baseContext,
            bean.goodsImg,
            viewHolder.itemView.findViewById(R.id.img_cover)
        )
        viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_name).text = bean.goodsTitle
        viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_spec).text = bean.packingSpec
        viewHolder.itemView.findViewById<TextView>(R.id.tv_original_money).text =
            "市场价￥" + bean.marketPrice
        // Assigning flags replaces every paint flag with strike-through alone, which is why
        // anti-aliasing is switched back on by the next line.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_original_money).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        viewHolder.itemView.findViewById<TextView>(R.id.tv_original_money).paint.setAntiAlias(true)
        // A non-blank mixTip swaps the struck market price for the mix tip; INVISIBLE rather than
        // GONE keeps the hidden view's space so the row layout does not shift.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_original_money).visibility = if(bean.mixTip.isBlank()) View.VISIBLE else View.INVISIBLE
        viewHolder.itemView.findViewById<TextView>(R.id.tv_mix).visibility = if(!bean.mixTip.isBlank()) View.VISIBLE else View.INVISIBLE
        viewHolder.itemView.findViewById<TextView>(R.id.tv_mix).text = bean.mixTip
        // Without a mix tip the shown price is sellPrice, and with one it is the mix's totalPrice.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_price).text = (if(bean.mixTip.isBlank()) "¥" else "￥")+ (if(bean.mixTip.isBlank()) bean.sellPrice else bean.marketingMix?.totalPrice)
        // marketingMix is dereferenced with !! here and in every listener, so each bound item
        // needs one. Example: mixNum "3" and quantity 6 show 2, while an empty mixId shows 6.
        viewHolder.itemView.findViewById<TextView>(R.id.et_select_num).text = (if (bean.marketingMix!!.mixId.isNullOrEmpty()) bean.quantity  else  (bean.quantity/bean.marketingMix!!.mixNum.toInt())).toString()
        // The subtotal is sellPrice times units, stored back into the bean: sellPrice "12.5" and
        // quantity 4 give "50.0", which NumberUntil then formats for display.
        bean.goodsSubtotal = (bean.sellPrice.toDouble() * bean.quantity.toDouble()).toString()
        viewHolder.itemView.findViewById<TextView>(R.id.tv_each_good_subtotal).text =
            "单品小计：" + NumberUntil.StringNumberFormatSaveTwo(bean.goodsSubtotal)
        // Stock is parsed once per bind, so the add check compares against the value the bean held
        // when the row was bound.
        val stock = bean.stock.toInt();
        // isOtc "1" shows iv_otc and "2" shows iv_chufang; any other value hides both.
        viewHolder.itemView.findViewById<ImageView>(R.id.iv_otc).visibility = if(bean.isOtc =="1") View.VISIBLE else View.GONE;
        viewHolder.itemView.findViewById<ImageView>(R.id.iv_chufang).visibility = if(bean.isOtc !="2") View.GONE else View.VISIBLE;
        viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_add).setOnClickListener{
            // The step is one unit, or mixNum units for a mix item: quantity 6 with mixNum 3 asks
            // for 9, refused with a toast if that exceeds stock.
            val goodsNum = if (bean.marketingMix!!.mixId.isNullOrEmpty()) (bean.quantity + 1)  else  (bean.quantity + bean.marketingMix!!.mixNum.toInt())
            if (goodsNum > stock) {
                ToastUtil.toast("数量不能超过库存，库存为$stock")
                return@setOnClickListener
            }
            // The request carries a one-element cart id list and the proposed total in units, not
            // the step.
            val cartList = listOf(bean.cartId)
            val paramMap = mapOf("act" to "change", "cart" to cartList, "value" to goodsNum);
            ApiClient.requestJsonNetHandleVv(baseContext, "https://api.shop.example/tradeInfo/cart/edit", "", paramMap, object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    // The bean changes only after the server accepts, so a failed request leaves
                    // bean and row untouched and just shows the message.
                    bean.quantity = goodsNum
                    //购买数量
                    viewHolder.itemView.findViewById<TextView>(R.id.et_select_num).text = (if (bean.marketingMix!!.mixId.isNullOrEmpty()) bean.quantity  else  (bean.quantity/bean.marketingMix!!.mixNum.toInt())).toString()
                    bean.goodsSubtotal =
                        (bean.sellPrice.toDouble() * bean.quantity.toDouble()).toString()
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_each_good_subtotal).text =
                        "单品小计：" + NumberUntil.StringNumberFormatSaveTwo(bean.goodsSubtotal)
                    // The broadcast goes out only for checked items and carries no payload beyond
                    // its tag.
                    if (bean.isCheck) {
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
        viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_minus).setOnClickListener{
            // Decreasing is refused when one step down would leave a quantity of 0 or less.
            if ((bean.quantity - (if (bean.marketingMix!!.mixId.isNullOrEmpty()) 1 else bean.marketingMix!!.mixNum.toInt())) <= 0) {
                ToastUtil.toast("数量不能再减少了")
                return@setOnClickListener
            }
            // Same step as adding: quantity 6 with mixNum 3 sends 3, while quantity 3 was already
            // refused above since 3 minus 3 is 0. Lowering needs no stock check.
            var goodsNum = if (bean.marketingMix!!.mixId.isNullOrEmpty()) (bean.quantity - 1)  else  (bean.quantity - bean.marketingMix!!.mixNum.toInt())
            val cartList = listOf(bean.cartId)
            val paramMap = mapOf("act" to "change", "cart" to cartList, "value" to goodsNum);
            ApiClient.requestJsonNetHandleVv(baseContext, "https://api.shop.example/tradeInfo/cart/edit", "", paramMap, object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    // The row is refreshed in place, touching only the count and subtotal views,
                    // without notifying the adapter.
                    bean.quantity = goodsNum
                    //购买数量
                    viewHolder.itemView.findViewById<TextView>(R.id.et_select_num).text = (if (bean.marketingMix!!.mixId.isNullOrEmpty()) bean.quantity  else  (bean.quantity/bean.marketingMix!!.mixNum.toInt())).toString()
                    bean.goodsSubtotal =
                        (bean.sellPrice.toDouble() * bean.quantity.toDouble()).toString()
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_each_good_subtotal).text =
                        "单品小计：" + NumberUntil.StringNumberFormatSaveTwo(bean.goodsSubtotal)

                    if (bean.isCheck) {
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
        // Manual entry opens a dialog. A mix item's entry counts bundles and is sent as units.
        viewHolder.itemView.findViewById<TextView>(R.id.et_select_num).setOnClickListener {
            // Each tap on the count takes the BaseDialog instance and gives it a freshly inflated
            // dialog_goods_num layout.
            val instance = BaseDialog.getInstance()
            val view = View.inflate(baseContext, R.layout.dialog_goods_num, null)
            instance.setLayoutView(view, baseContext)
            view.findViewById<TextView>(R.id.tv_submit).setOnClickListener {
                if (view.findViewById<EditText>(R.id.et_goods_num).text.toString().isNotEmpty()) {
                    // The typed count times the step gives units: entering 2 for mixNum 3 sends 6.
                    val goodsNum = view.findViewById<EditText>(R.id.et_goods_num).text.toString().toInt() * (if (bean.marketingMix!!.mixId.isNullOrEmpty()) 1 else bean.marketingMix!!.mixNum.toInt())
                    if (goodsNum > bean.stock.toInt()) {
                        ToastUtil.toast("数量不能超过库存，库存为$stock")
                        return@setOnClickListener
                    }
                    // Zero is refused before any request, just as the minus button refuses to
                    // reach 0.
                    if (goodsNum == 0) {
                        ToastUtil.toast("购买数量不能为 0")
                        return@setOnClickListener
                    }
                    val cartList = listOf(bean.cartId)
                    // Here the value goes out as a string, whereas the plus and minus buttons send
                    // an Int.
                    val paramMap = mapOf("act" to "change",
                        "cart" to cartList,
                        "value" to goodsNum.toString())
                    ApiClient.requestJsonNetHandleVv(baseContext, "https://api.shop.example/tradeInfo/cart/edit", "", paramMap, object : ResultListener {
                        override fun onSuccess(json: String, msg: String) {
                            bean.quantity = goodsNum
                            viewHolder.itemView.findViewById<TextView>(R.id.et_select_num).text =
                                (if (bean.marketingMix!!.mixId.isNullOrEmpty()) bean.quantity  else  (bean.quantity/bean.marketingMix!!.mixNum.toInt())).toString()
                            bean.goodsSubtotal =
                                (bean.sellPrice.toDouble() * bean.quantity.toDouble()).toString()
                            viewHolder.itemView.findViewById<TextView>(R.id.tv_each_good_subtotal).text =
                                "单品小计：" + NumberUntil.StringNumberFormatSaveTwo(bean.goodsSubtotal)
                            if (bean.isCheck) {
                                val massage = EventMassage<Any>()
                                massage.tag = "SHOPPING_CAR_CHILD"
                                EventBus.getDefault().post(massage)
                            }
                            // The dialog closes only on success; on failure it stays open with the
                            // typed value so it can be corrected.
                            instance.dissmissDialog()
                        }
                        override fun onFailure(msg: String) {
                            ToastUtil.toast(msg)
                        }

                    } )

                }else{
                    ToastUtil.toast("请输入商品数量")
                }
            }

            // Cancel only closes the dialog, since every update happens in the success callback.
            view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                instance.dissmissDialog()
            }
            instance.show()

         }
    }

}
