/*
 * Binds each goods row of a shopping cart list: it shows the item's details, a check box and a
 * quantity, and lets the user change that quantity with minus, plus or typed input. Every change
 * sends the batch, cart and goods ids with the new quantity to the cart change-number endpoint. On
 * success the server's ShopCarMoneyInfo replaces the row's quantity, price and money in the bean.
 * A checked row then posts a "SHOPPING_CAR_CHILD" event on EventBus instead of touching its own
 * views, while an unchecked row rewrites its quantity, price and subtotal text in place.
 * setAllChildSelect drives a select-all state that every rebind applies.
 */
package com.selnedex.adapter

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.activity.GoodsDetailActivity
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.CartGoods
import com.selnedex.entity.ShopCarMoneyInfo
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.util.EventMassage
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil
import com.selnedex.view.dialog.BaseDialog
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.util.StringUtil

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class ShopCarChildAdapter() : BaseAdapter<CartGoods, BaseAdapter.MyViewHolder>() {


    /**
     * Value that every row's check box takes while isAll is 1; set only through setAllChildSelect.
     */
    var mAllChildSelect = false
    /**
     * When 1, each bind overwrites the bean's own isCheck with mAllChildSelect, so single-row
     * choices are replaced on every rebind until a caller passes a different value.
     */
    var isAll = 0


    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }


    /**
     * Listeners are attached again on every bind, replacing the previous ones, so each closure
     * below captures the bean and the selectNum of the latest bind.
     */
    override fun onBaseBindViewHolder(position: Int, bean: CartGoods, viewHolder: MyViewHolder) {

        // Local counter shared by the minus and plus listeners of this bind; it starts from
        // bean.quantity and is resynced from each server reply.
        var selectNum = 0
        // Assigned only inside the success callbacks before any read there.
        var shopCarMoneyInfo: ShopCarMoneyInfo
        var price = bean.price.toFloat()

        // The select-all state wins over the saved per-item state and is written back into the
        // bean, so later reads of isCheck see it.
        if (isAll == 1) {
            viewHolder.itemView.findViewById<CheckBox>(R.id.img_select).isChecked = mAllChildSelect
            bean.isCheck = mAllChildSelect!!
        }

        viewHolder.itemView.findViewById<CheckBox>(R.id.img_select).isChecked = bean.isCheck!!

        GlideLoadImageUtils.glideLoadImage(
            baseContext, bean.goodsImg,
            viewHolder.itemView.findViewById<ImageView>(R.id.img_cover)
        )
        viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_name).text =
            bean.goodsName + "（" + bean.packingSpec + "）"
        viewHolder.itemView.findViewById<TextView>(R.id.tv_company_name_and_time).text =
            bean.manufactory

        // Items with hasCtrl display ctrlPrice in place of price.
        if (bean.hasCtrl) {
            price = bean.ctrlPrice.toFloat()
        }
        // Keeps only the text before the first space; when effectTime is empty the view is left as
        // a recycled holder may have set it.
        if (bean.effectTime.isNotEmpty()) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_company_effect_time).text =
                "有效期：" + bean.effectTime.split(" ")[0]
        }


        // priceType "2" picks one promotion icon; any other value, including empty, picks the
        // other.
        if (bean.priceType == "2") {
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_promotion_ling)
                .setImageResource(R.mipmap.zheng)
        } else {
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_promotion_ling)
                .setImageResource(R.mipmap.ling)
        }
        viewHolder.itemView.findViewById<TextView>(R.id.tv_each_good_subtotal).text =
            "单品小计：${NumberUntil.NumberTwo(StringUtil.getFormatValue2IgnoreError(bean.money.toString()))}"
        viewHolder.itemView.findViewById<TextView>(R.id.et_select_num).text =
            bean.quantity.toString()
        // Throws if quantity is null, as does the isCheck read above.
        selectNum = bean.quantity!!
        viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_price).text =
            NumberUntil.NumberTwo(price.toString())

        viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_minus).setOnClickListener {


            // An empty attribute map means a step of 1; a non-empty map must hold "zeroMinBuy" as
            // an integer string, or the !! or toInt throws.
            val intMinBuyCount = if (bean.goodsAttribute.isNotEmpty()) {
                bean.goodsAttribute["zeroMinBuy"]!!.toInt()
            } else 1

            // Lowers by one step only while the count stays above the step, so with quantity 10
            // and step 5 the first tap sends 5 and later taps keep sending 5; the request goes out
            // either way.
            if (selectNum > intMinBuyCount) {
                selectNum -= intMinBuyCount
            }

            val jsonObject = JSONObject()
            jsonObject.put("batchId", bean.batchId)
            jsonObject.put("cartId", bean.cartId)
            jsonObject.put("goodsId", bean.goodsId)
            jsonObject.put("quantity", selectNum)

            // The same endpoint and progress text serve all three quantity paths; only the
            // quantity value differs.
            ApiClient.requestJsonNetHandle(
                baseContext,
                "https://apis.shop.example/trade/cart/changeNum",
                "更改中...",
                jsonObject,
                object : ResultListener {
                    // The reply is taken as the true state: the bean's money, quantity, price and
                    // ctrlPrice are replaced, so a rebind shows the server's values.
                    override fun onSuccess(json: String, msg: String) {
                        shopCarMoneyInfo =
                            FastJsonUtil.getObject(json, ShopCarMoneyInfo::class.java)
                        bean.money = shopCarMoneyInfo.allPrice.toDouble()
                        selectNum = shopCarMoneyInfo.quantity.toInt()
                        bean.quantity = shopCarMoneyInfo.quantity.toInt()
                        bean.price = shopCarMoneyInfo.price
                        bean.ctrlPrice = shopCarMoneyInfo.price


                        (if (bean.isCheck!!) {
                            //数据汇总重新请求
                            val massage = EventMassage<MutableList<CartGoods>>()
                            massage.tag = "SHOPPING_CAR_CHILD"
                            //呼叫
                            EventBus.getDefault().post(massage)
                        } else {
                            viewHolder.itemView.findViewById<TextView>(R.id.et_select_num).text =
                                selectNum.toString()
                            // Unlike the bind above, this text gets a "¥" prefix and the raw
                            // server price without NumberTwo formatting.
                            viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_price).text =
                                "¥" + shopCarMoneyInfo.price
                            viewHolder.itemView.findViewById<TextView>(R.id.tv_each_good_subtotal).text =
                                "单品小计：${
                                    NumberUntil.NumberTwo(
                                        StringUtil.getFormatValue2IgnoreError(
                                            shopCarMoneyInfo.allPrice
                                        )
                                    )
                                }"
                        })

                    }

                    // On failure only a toast is shown; selectNum has already been lowered and is
                    // not restored, so the next tap starts from the lowered count.
                    override fun onFailure(msg: String) {
                        ToastUtil.toast(msg)
                    }
                })
        }


        viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_add).setOnClickListener {
            // Same step rule as minus; with step 5, a count of 10 becomes 15.
            val intMinBuyCount = if (bean.goodsAttribute.isNotEmpty()) {
                bean.goodsAttribute["zeroMinBuy"]!!.toInt()
            } else 1
            // Raised before the request and not restored on failure, so repeated failed taps keep
            // stacking steps onto the next request.
            selectNum += intMinBuyCount
            val jsonObject = JSONObject()
            jsonObject.put("batchId", bean.batchId)
            jsonObject.put("cartId", bean.cartId)
            jsonObject.put("goodsId", bean.goodsId)
            jsonObject.put("quantity", selectNum)

            ApiClient.requestJsonNetHandle(
                baseContext,
                "https://apis.shop.example/trade/cart/changeNum",
                "更改中...",
                jsonObject,
                object : ResultListener {
                    // Mirrors the minus success path, resyncing selectNum from the server's
                    // quantity.
                    override fun onSuccess(json: String, msg: String) {
                        shopCarMoneyInfo =
                            FastJsonUtil.getObject(json, ShopCarMoneyInfo::class.java)
                        selectNum = shopCarMoneyInfo.quantity.toInt()
                        bean.quantity = shopCarMoneyInfo.quantity.toInt()
                        bean.money = shopCarMoneyInfo.allPrice.toDouble()
                        bean.price = shopCarMoneyInfo.price
                        bean.ctrlPrice = shopCarMoneyInfo.price

                        (if (bean.isCheck!!) {
                            //数据汇总重新请求
                            val massage = EventMassage<MutableList<CartGoods>>()
                            massage.tag = "SHOPPING_CAR_CHILD"
                            //呼叫
                            EventBus.getDefault().post(massage)
                        } else {
                            viewHolder.itemView.findViewById<TextView>(R.id.et_select_num).text =
                                selectNum.toString()
                            viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_price).text =
                                "¥" + shopCarMoneyInfo.price
                            viewHolder.itemView.findViewById<TextView>(R.id.tv_each_good_subtotal).text =
                                "单品小计：${
                                    NumberUntil.NumberTwo(
                                        StringUtil.getFormatValue2IgnoreError(
                                            shopCarMoneyInfo.allPrice
                                        )
                                    )
                                }"
                        })
                    }

                    override fun onFailure(msg: String) {
                        ToastUtil.toast(msg)
                    }
                })

        }

        // Sends clicks on the check box to the base adapter together with this row's position; the
        // list owner handles the change of selection.
        addViewAllClickListener(position, com.selnedex.purchase.R.id.img_select)

        // The cover image and the name both open the goods detail page with the same goodsId and
        // batchId.
        viewHolder.itemView.findViewById<ImageView>(R.id.img_cover).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("goodsId", bean.goodsId)
            bundle.putString("batchId", bean.batchId)
            startActivity(GoodsDetailActivity::class.java, bundle)
        }

        viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_name).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("goodsId", bean.goodsId)
            bundle.putString("batchId", bean.batchId)
            startActivity(GoodsDetailActivity::class.java, bundle)
        }

        // Tapping the quantity opens a dialog where an exact count can be typed in.
        viewHolder.itemView.findViewById<TextView>(R.id.et_select_num).setOnClickListener {

            // The dialog object comes from a shared getInstance call, and this inflated view is
            // set into it on each tap.
            val dialog = BaseDialog.getInstance()
            val dialogView = View.inflate(baseContext, R.layout.dialog_goods_num, null)
            dialog.setLayoutView(dialogView, baseContext)
            dialogView.findViewById<TextView>(R.id.tv_submit).setOnClickListener {
                // Only an empty field is refused; the text is sent as a string without conversion,
                // and range checks are left to the server.
                if (dialogView.findViewById<EditText>(R.id.et_goods_num).text.toString().isNotEmpty()
                ) {

                    val jsonObject = JSONObject()
                    jsonObject.put("batchId", bean.batchId)
                    jsonObject.put("cartId", bean.cartId)
                    jsonObject.put("goodsId", bean.goodsId)
                    jsonObject.put(
                        "quantity",
                        dialogView.findViewById<EditText>(R.id.et_goods_num).text.toString()
                    )

                    ApiClient.requestJsonNetHandle(
                        baseContext,
                        "https://apis.shop.example/trade/cart/changeNum",
                        "更改中...",
                        jsonObject,
                        object : ResultListener {
                            // Here selectNum is written first and then copied into bean.quantity,
                            // giving the same result as the other two paths.
                            override fun onSuccess(json: String, msg: String) {
                                shopCarMoneyInfo =
                                    FastJsonUtil.getObject(json, ShopCarMoneyInfo::class.java)
                                selectNum = shopCarMoneyInfo.quantity.toInt()
                                bean.money = shopCarMoneyInfo.allPrice.toDouble()
                                bean.quantity = selectNum
                                bean.price = shopCarMoneyInfo.price
                                bean.ctrlPrice = shopCarMoneyInfo.price

                                (if (bean.isCheck!!) {
                                    //数据汇总重新请求
                                    val massage = EventMassage<MutableList<CartGoods>>()
                                    massage.tag = "SHOPPING_CAR_CHILD"
                                    //呼叫
                                    EventBus.getDefault().post(massage)
                                } else {
                                    viewHolder.itemView.findViewById<TextView>(R.id.et_select_num).text =
                                        selectNum.toString()
                                    viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_price).text =
                                        "¥" + shopCarMoneyInfo.price
                                    viewHolder.itemView.findViewById<TextView>(R.id.tv_each_good_subtotal).text =
                                        "单品小计：${
                                            NumberUntil.NumberTwo(
                                                StringUtil.getFormatValue2IgnoreError(
                                                    shopCarMoneyInfo.allPrice
                                                )
                                            )
                                        }"
                                })
                                // The dialog closes only after success; on failure it stays open
                                // with the typed value, so the user can try again.
                                dialog.dissmissDialog()
                            }

                            override fun onFailure(msg: String) {
                                ToastUtil.toast(msg)
                            }
                        })
                } else {
                    ToastUtil.toast("请输入商品数量")
                }
            }
            dialogView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                dialog.dissmissDialog()
            }
            dialog.show()
        }

    }


    /**
     * Both values are stored before notifyDataSetChanged so the rebind of every row already sees
     * them; passing isAll 1 forces every check box to allChildSelect.
     */
    fun setAllChildSelect(allChildSelect: Boolean, isAll: Int) {
        mAllChildSelect = allChildSelect
        this.isAll = isAll
        notifyDataSetChanged()

    }

    /**
     * Every row uses the same layout whatever the viewType.
     */
    override fun initContentView(viewType: Int): Int {
        return R.layout.item_shop_car_child
    }


}
