/*
 * Binds one cart line item (a selected flag, image, name, spec, struck-through market price, sell
 * price, quantity and subtotal) and lets the user change its quantity by plus, minus or a typed
 * number. Each change is sent to the server first as a cart id plus the new quantity, and the bean
 * and row text are updated only in the success callback. When the item is checked, a successful
 * change also posts an EventBus message tagged "SHOPPING_CAR_CHILD" so that subscribers can react
 * to the new quantity.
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
import com.selnedex.base.BaseAdapter.MyViewHolder
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.usermodule.entity.ActCartGoods
import com.selnedex.util.EventMassage
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil
import com.selnedex.view.dialog.BaseDialog
import com.alsabex.base.Toast.ToastUtil

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Items are ActCartGoods beans, and the adapter writes quantity and totalPrice straight back onto
 * them, so the list data stays in step with what the rows show.
 */
class UserActShopCarChildAdapter : BaseAdapter<ActCartGoods, MyViewHolder>() {
    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_act_shop_car_child
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    /**
     * Every view is looked up with findViewById on each bind, and the click listeners are set
     * again each time, so a recycled row always acts on its current bean.
     */
    override fun onBaseBindViewHolder(
        position: Int, bean: ActCartGoods,
        viewHolder: MyViewHolder
    ) {
        // Only the checkbox display follows bean.isCheck here; this method never writes isCheck.
        viewHolder.itemView.findViewById<CheckBox>(R.id.img_select_activity).isChecked =
            bean.isCheck
        // Registers the adapter-level click callback for these ids at this position, using ids
        // from the purchase module's R class.
        addViewAllClickListener(
            position,
            com.selnedex.purchase.R.id.img_select,
            com.selnedex.purchase.R.id.img_cover,
            com.selnedex.purchase.R.id.tv_goods_name,
            com.selnedex.purchase.R.id.tv_goods_spec
        )
        GlideLoadImageUtils.glideLoadImage(
            baseContext, bean.goodsImg, viewHolder.itemView.findViewById<ImageView>(
                R.id.img_cover
            )
        )
        viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_name).text =
            bean.goodsTitle
        viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_spec).text =
            bean.packingSpec
        viewHolder.itemView.findViewById<TextView>(R.id.tv_original_money).text =
            "市场价￥" + bean.marketPrice
        // Assigning flags replaces all paint flags with the strike-through flag, and the next line
        // turns anti-aliasing back on.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_original_money).paint.flags =
            Paint.STRIKE_THRU_TEXT_FLAG //中间横线
        viewHolder.itemView.findViewById<TextView>(R.id.tv_original_money).paint.isAntiAlias =
            true //抗锯齿
        viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_price).text =
            "¥" + bean.sellPrice
        viewHolder.itemView.findViewById<TextView>(R.id.et_select_num).text =
            bean.quantity.toString()
        // Derived locally on each bind, not taken from the server: sellPrice "12.5" with quantity
        // 3 gives "37.5", which is then passed to NumberUntil.StringNumberFormatSaveTwo for the
        // subtotal label.
        bean.totalPrice =
            (bean.sellPrice.toDouble() * bean.quantity.toDouble()).toString()
        viewHolder.itemView.findViewById<TextView>(R.id.tv_each_good_subtotal).text =
            "单品小计：" + NumberUntil.StringNumberFormatSaveTwo(bean.totalPrice)
        viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_add).setOnClickListener {
            // The request carries the target quantity, not a delta: at quantity 4 this sends
            // quantity 5.
            val jsonObject = JSONObject()
            jsonObject.put("cartId", bean.cartId)
            jsonObject.put(
                "quantity",
                bean.quantity + 1
            )
            // All three quantity controls post to the same endpoint with the absolute quantity, so
            // one endpoint handles increase, decrease and direct entry.
            ApiClient.requestJsonNetHandle(
                baseContext, "https://api.shop.example/trade/addQuantity",
                "", jsonObject, object : ResultListener {
                    override fun onSuccess(json: String?, msg: String?) {
                        // Incremented only after the server accepts, so a failed request leaves
                        // the bean and the row unchanged.
                        bean.quantity = bean.quantity + 1
                        viewHolder.itemView.findViewById<TextView>(R.id.et_select_num).text =
                            bean.quantity.toString()
                        bean.totalPrice =
                            (bean.sellPrice.toDouble() * bean.quantity.toDouble()).toString()
                        viewHolder.itemView.findViewById<TextView>(R.id.tv_each_good_subtotal).text =
                            "单品小计：" + NumberUntil.StringNumberFormatSaveTwo(bean.totalPrice)
                        // Unchecked items change quietly; only checked ones notify subscribers.
                        if (bean.isCheck) {
                            val eventMassage = EventMassage<Any>();
                            eventMassage.tag = "SHOPPING_CAR_CHILD";
                            EventBus.getDefault().post(eventMassage)
                        }
                    }

                    // On failure, only the error text is shown; no local state changes.
                    override fun onFailure(error: String?) {
                        ToastUtil.toast(error)
                    }

                }
            )
        }
        viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_minus).setOnClickListener {
            // Keeps the quantity at 1 or more: at 1 no request is made and a toast is shown, and
            // at 2 the request asks for 1.
            if (bean.quantity > 1) {
                val jsonObject = JSONObject()
                jsonObject.put("cartId", bean.cartId)
                jsonObject.put(
                    "quantity",
                    bean.quantity - 1
                )
                ApiClient.requestJsonNetHandle(
                    baseContext, "https://api.shop.example/trade/addQuantity",
                    "", jsonObject, object : ResultListener {
                        override fun onSuccess(json: String?, msg: String?) {
                            bean.quantity = bean.quantity - 1
                            viewHolder.itemView.findViewById<TextView>(R.id.et_select_num).text =
                                bean.quantity.toString()
                            bean.totalPrice =
                                (bean.sellPrice.toDouble() * bean.quantity.toDouble()).toString()
                            viewHolder.itemView.findViewById<TextView>(R.id.tv_each_good_subtotal).text =
                                "单品小计：" + NumberUntil.StringNumberFormatSaveTwo(bean.totalPrice)
                            if (bean.isCheck) {
                                val eventMassage = EventMassage<Any>();
                                eventMassage.tag = "SHOPPING_CAR_CHILD";
                                EventBus.getDefault().post(eventMassage)
                            }
                        }

                        override fun onFailure(error: String?) {
                            ToastUtil.toast(error)
                        }

                    }
                )
            } else {
                ToastUtil.toast("数量不能再减少了")
            }
        }
        // Tapping the quantity text opens a dialog for typing a quantity directly.
        viewHolder.itemView.findViewById<TextView>(R.id.et_select_num)
            .setOnClickListener {
                // A new dialog view is inflated on each tap, so the input field starts empty every
                // time.
                val centerDialog = BaseDialog.getInstance()
                val commodityView: View = View.inflate(
                    baseContext,
                    R.layout.dialog_goods_num, null
                );
                centerDialog.setLayoutView(commodityView, baseContext)
                commodityView.findViewById<TextView>(R.id.tv_submit).setOnClickListener {
                    // Blocks only empty input; the text is otherwise sent as typed.
                    if (commodityView.findViewById<EditText>(R.id.et_goods_num)
                            .text.toString().length > 0
                    ) {
                        val jsonObject = JSONObject()
                        jsonObject.put("cartId", bean.cartId)
                        // Unlike the plus and minus paths, this puts the quantity in the JSON as a
                        // string rather than an Int.
                        jsonObject.put(
                            "quantity",
                            commodityView.findViewById<EditText>(R.id.et_goods_num)
                                .text.toString()
                        )
                        ApiClient.requestJsonNetHandle(
                            baseContext, "https://api.shop.example/trade/addQuantity",
                            "", jsonObject, object : ResultListener {
                                override fun onSuccess(json: String?, msg: String?) {
                                    // The field is read again when the response arrives, not at
                                    // send time, and parsed to an Int to become the new quantity.
                                    bean.quantity =
                                        commodityView.findViewById<EditText>(R.id.et_goods_num).text.toString()
                                            .toInt()
                                    viewHolder.itemView.findViewById<TextView>(R.id.et_select_num).text =
                                        bean.quantity.toString()
                                    bean.totalPrice =
                                        (bean.sellPrice.toDouble() * bean.quantity.toDouble()).toString()
                                    viewHolder.itemView.findViewById<TextView>(R.id.tv_each_good_subtotal).text =
                                        "单品小计：" + NumberUntil.StringNumberFormatSaveTwo(bean.totalPrice)
                                    if (bean.isCheck) {
                                        val eventMassage = EventMassage<Any>();
                                        eventMassage.tag = "SHOPPING_CAR_CHILD";
                                        EventBus.getDefault().post(eventMassage)
                                    }
                                    // Closes the dialog only after success; on failure it stays
                                    // open with the typed value so the user can retry.
                                    centerDialog.dissmissDialog()
                                }

                                override fun onFailure(error: String?) {
                                    ToastUtil.toast(error)
                                }

                            }
                        )
                    } else {
                        ToastUtil.toast("请输入商品数量")
                    }

                }
                // Cancel closes the dialog without sending a request.
                commodityView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    centerDialog.dissmissDialog()
                }
                // Shown only after both buttons have their listeners set.
                centerDialog.show()
            }

    }

}
