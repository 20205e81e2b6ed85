/*
 * Binds each cart line item into a row showing its selection state, cover image, title, spec,
 * market and sell price, quantity and a per-item subtotal. Three controls change the quantity: the
 * plus icon, the minus icon, and tapping the count to open a dialog where a value is typed. Each
 * control sends cartId and the new quantity to the same endpoint through
 * ApiClient.requestJsonNetHandle. The bound ValidNoActGoods is the shared state: its quantity and
 * totalPrice change only inside a success callback, which then rewrites the row's count and
 * subtotal. On success for a checked item, an EventMassage tagged SHOPPING_CAR_CHILD is posted on
 * the default EventBus, and any failure only shows the error text as a toast.
 */
package com.selnedex.usermodule.adapter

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
import com.selnedex.usermodule.entity.ValidNoActGoods
import com.selnedex.util.EventMassage
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil
import com.selnedex.view.dialog.BaseDialog
import com.alsabex.base.Toast.ToastUtil

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Rows are inflated from item_user_shop_car_child and held in the base adapter's plain
 * MyViewHolder, so every view lookup below goes through itemView.findViewById.
 */
class UserShopCarChildAdapter : BaseAdapter<ValidNoActGoods, BaseAdapter.MyViewHolder>() {
    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_shop_car_child
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    /**
     * Runs on every bind, so the click listeners are set again each time and close over the
     * current bean and holder.
     */
    override fun onBaseBindViewHolder(position: Int, bean: ValidNoActGoods, viewHolder: MyViewHolder) {
        viewHolder.itemView.findViewById<CheckBox>(R.id.img_select).isChecked = bean.isCheck

        // Passes the row position and four view ids to the base adapter's helper; what happens on
        // those clicks is handled outside this method.
        addViewAllClickListener(
            position,
            com.selnedex.purchase.R.id.img_select,
            com.selnedex.purchase.R.id.img_cover,
            com.selnedex.purchase.R.id.tv_goods_name,
            com.selnedex.purchase.R.id.tv_goods_spec
        )

        GlideLoadImageUtils.glideLoadImage(
            baseContext,
            bean.goodsImg,
            viewHolder.itemView.findViewById<ImageView>(R.id.img_cover)
        )
        viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_name).text = bean.goodsTitle
        viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_spec).text = bean.packingSpec
        // The market price is shown as given, with a label prefix, while the sell price gets only
        // a currency sign.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_original_money).text = "市场价￥" + bean.marketPrice
        viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_price).text = "¥" + bean.sellPrice
        viewHolder.itemView.findViewById<TextView>(R.id.et_select_num).text = bean.quantity.toString()

        // The subtotal is recomputed from the bean on every bind, overwriting any stored
        // totalPrice. For example, sellPrice "12.5" and quantity 3 give "37.5", which is formatted
        // for display.
        bean.totalPrice =
            (bean.sellPrice.toDouble() * bean.quantity.toDouble()).toString()
        viewHolder.itemView.findViewById<TextView>(R.id.tv_each_good_subtotal).text =
            "单品小计：" + NumberUntil.StringNumberFormatSaveTwo(bean.totalPrice)

        // The new quantity is sent first, and the local bean stays unchanged until the server
        // accepts it, so a failed request leaves the row as it was.
        viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_add).setOnClickListener {
            val jsonObject = JSONObject()
            jsonObject.put("cartId", bean.cartId)
            // The request carries the target quantity, not a delta. For a quantity of 4 it sends
            // 5.
            jsonObject.put("quantity", bean.quantity + 1)
            ApiClient.requestJsonNetHandle(
                baseContext,
                "https://apism.shop.example/trade/addQuantity",
                "",
                jsonObject,
                object : ResultListener {
                    override fun onSuccess(result: String?, msg: String?) {
                        // The increment is applied to the bean's current quantity at callback
                        // time, not to the value that was sent.
                        bean.quantity = bean.quantity + 1
                        viewHolder.itemView.findViewById<TextView>(R.id.et_select_num).text =
                            bean.quantity.toString()
                        bean.totalPrice =
                            (bean.sellPrice.toDouble() * bean.quantity.toDouble()).toString()
                        viewHolder.itemView.findViewById<TextView>(R.id.tv_each_good_subtotal).text =
                            "单品小计：" + NumberUntil.StringNumberFormatSaveTwo(bean.totalPrice)

                        // Only selected items post the event, so quantity changes on unchecked
                        // rows are not announced to subscribers of that tag.
                        if (bean.isCheck) {
                            val eventMassage = EventMassage<Any>()
                            eventMassage.tag = "SHOPPING_CAR_CHILD"
                            EventBus.getDefault().post(eventMassage)
                        }
                    }

                    override fun onFailure(errorMsg: String?) {
                        ToastUtil.toast(errorMsg)
                    }

                })
        }

        // Uses the same endpoint as the plus icon, with the target quantity one lower.
        viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_minus).setOnClickListener {
            // The lower bound is 1: at quantity 1 no request is sent and only a toast is shown.
            if (bean.quantity > 1) {
                val jsonObject = JSONObject()
                jsonObject.put("cartId", bean.cartId)
                jsonObject.put("quantity", bean.quantity - 1)
                ApiClient.requestJsonNetHandle(
                    baseContext,
                    "https://apism.shop.example/trade/addQuantity",
                    "",
                    jsonObject,
                    object : ResultListener {
                        override fun onSuccess(result: String?, msg: String?) {
                            bean.quantity = bean.quantity - 1
                            viewHolder.itemView.findViewById<TextView>(R.id.et_select_num).text =
                                bean.quantity.toString()
                            bean.totalPrice =
                                (bean.sellPrice.toDouble() * bean.quantity.toDouble()).toString()
                            viewHolder.itemView.findViewById<TextView>(R.id.tv_each_good_subtotal).text =
                                "单品小计：" + NumberUntil.StringNumberFormatSaveTwo(bean.totalPrice)

                            if (bean.isCheck) {
                                val eventMassage = EventMassage<Any>()
                                eventMassage.tag = "SHOPPING_CAR_CHILD"
                                EventBus.getDefault().post(eventMassage)
                            }
                        }

                        override fun onFailure(errorMsg: String?) {
                            ToastUtil.toast(errorMsg)
                        }

                    })
            } else {
                ToastUtil.toast("数量不能再减少了")
            }
        }

        // Tapping the count opens a dialog for typing any quantity instead of stepping by one.
        viewHolder.itemView.findViewById<TextView>(R.id.et_select_num).setOnClickListener {
            // The dialog comes from BaseDialog.getInstance, and its content view is re-inflated
            // and set on each tap.
            val centerDialog = BaseDialog.getInstance()
            val contentView =
                View.inflate(baseContext, R.layout.dialog_goods_num, null)
            centerDialog.setLayoutView(contentView, baseContext)
            //添加事件
            contentView.findViewById<TextView>(R.id.tv_submit).setOnClickListener {
                // An empty field sends nothing and shows a toast. Only non-empty text reaches the
                // request.
                if (contentView.findViewById<EditText>(R.id.et_goods_num).text.toString().isNotEmpty()) {
                    val jsonObject = JSONObject()
                    val submittedQuantity = contentView.findViewById<EditText>(R.id.et_goods_num).text.toString()
                    jsonObject.put("cartId", bean.cartId)
                    // Unlike the plus and minus paths, the quantity is put into the JSON as the
                    // raw text string rather than as a number.
                    jsonObject.put(
                        "quantity",
                        contentView.findViewById<EditText>(R.id.et_goods_num).text.toString()
                    )
                    ApiClient.requestJsonNetHandle(
                        baseContext,
                        "https://apism.shop.example/trade/addQuantity",
                        "",
                        jsonObject,
                        object : ResultListener {
                            override fun onSuccess(result: String?, msg: String?) {
                                // Uses the value captured at submit, so later edits to the dialog
                                // field do not change the local quantity.
                                bean.quantity =
                                    Integer.parseInt(submittedQuantity)
                                viewHolder.itemView.findViewById<TextView>(R.id.et_select_num).text =
                                    bean.quantity.toString()
                                bean.totalPrice =
                                    (bean.sellPrice.toDouble() * bean.quantity.toDouble()).toString()
                                viewHolder.itemView.findViewById<TextView>(R.id.tv_each_good_subtotal).text =
                                    "单品小计：" + NumberUntil.StringNumberFormatSaveTwo(bean.totalPrice)

                                if (bean.isCheck) {
                                    val eventMassage = EventMassage<Any>()
                                    eventMassage.tag = "SHOPPING_CAR_CHILD"
                                    EventBus.getDefault().post(eventMassage)
                                }
                                // The dialog is dismissed only after a successful update, so on
                                // failure it stays open with the entered text for another try.
                                centerDialog.dissmissDialog()
                            }

                            // A failure leaves the bean, the row and the open dialog unchanged.
                            override fun onFailure(errorMsg: String?) {
                                ToastUtil.toast(errorMsg)
                            }

                        })

                } else {
                    ToastUtil.toast("请输入商品数量")

                }

            }
            // Cancel closes the dialog without sending anything.
            contentView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                centerDialog.dissmissDialog()
            }

            // The dialog is shown last, after both button listeners are attached.
            centerDialog.show()
        }

    }
}
