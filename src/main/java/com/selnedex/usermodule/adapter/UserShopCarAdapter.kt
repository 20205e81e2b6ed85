/*
 * Binds one shop group of the shopping cart per row: the shop header, an optional block for the
 * first valid activity with its own nested goods list, and a nested list of goods outside any
 * activity. Three checkbox paths (activity goods, non-activity goods, whole shop) each flip check
 * flags on the shared ShoppingCarInfo bean. Each then recomputes the activity total and the shop
 * subtotal as Double, writes them back into the bean as strings, refreshes the row's text views
 * and posts an EventBus message tagged "SHOPPING_CAR". The non-activity path reads the activity
 * total that binding or the other two paths stored, so that value has to be current before it
 * runs. Clicking a goods image, name or spec opens UserGoodsDetailActivity with that goods id.
 */
package com.selnedex.usermodule.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.help.RclViewHelp
import com.selnedex.usermodule.activity.UserGoodsDetailActivity
import com.selnedex.usermodule.entity.ShoppingCarInfo
import com.selnedex.util.EventMassage
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil
import com.selnedex.view.MyRecyclerview
import com.alsabex.base.util.StringUtil
import org.greenrobot.eventbus.EventBus

class UserShopCarAdapter: BaseAdapter<ShoppingCarInfo, BaseAdapter.MyViewHolder>() {
    /**
     * Runs on every bind, so both nested adapters and all listeners are rebuilt each time, and
     * their closures capture this bean and viewHolder.
     */
    override fun onBaseBindViewHolder(position: Int, bean: ShoppingCarInfo, viewHolder: BaseAdapter.MyViewHolder) {
        GlideLoadImageUtils.glideLoadCircleImage(baseContext, bean.mallLogo, viewHolder.itemView.findViewById<ImageView>(R.id.img_shop_cover))
        viewHolder.itemView.findViewById<TextView>(R.id.tv_shop_name).text = bean.mallname
        viewHolder.itemView.findViewById<CheckBox>(R.id.img_select).isChecked = bean.isCheck

        // Only the exact string "0" hides the coupon icon; any other value shows it.
        if(bean.existCoupons == "0"){
            viewHolder.itemView.findViewById<ImageView>(R.id.tv_coupon_redemption).visibility = View.GONE
        }else{
            viewHolder.itemView.findViewById<ImageView>(R.id.tv_coupon_redemption).visibility = View.VISIBLE
        }

        // Stays null when there is no valid activity; the shop checkbox listener only dereferences
        // it behind the same isNotEmpty check.
        var adapter : UserActShopCarChildAdapter? = null
        // Only index 0 of validActInfoList is shown, summed and discounted; any later entries are
        // never read here.
        if(bean.validActInfoList.isNotEmpty()){
            viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_act).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_act_type).text = bean.validActInfoList[0].actTitle
            // For example, requireAmount "100" and discountAmount "10" produce the label
            // "满100减10".
            viewHolder.itemView.findViewById<TextView>(R.id.tv_act_type_money).text = "满"+bean.validActInfoList[0].requireAmount+"减"+bean.validActInfoList[0].discountAmount
            // Null totals are replaced with "0" in the bean itself, so formatting gets a value and
            // the non-activity listener's totalPrice!! later finds one.
            if(bean.validActInfoList[0].totalOriginPrice == null){
                bean.validActInfoList[0].totalOriginPrice = "0"
            }
            if(bean.validActInfoList[0].totalPrice == null){
                bean.validActInfoList[0].totalPrice = "0"
            }
            viewHolder.itemView.findViewById<TextView>(R.id.tv_original_money).text = NumberUntil.StringNumberFormatSaveTwo(bean.validActInfoList[0].totalOriginPrice)
            viewHolder.itemView.findViewById<TextView>(R.id.tv_money).text = NumberUntil.StringNumberFormatSaveTwo(bean.validActInfoList[0].totalPrice)

            adapter = UserActShopCarChildAdapter().init(baseContext, bean.validActInfoList[0].actCartGoodsList) as UserActShopCarChildAdapter
            RclViewHelp.initRcLmVertical(baseContext, viewHolder.itemView.findViewById<MyRecyclerview>(R.id.rc_validAct_goods_list), adapter)
            // goodsPosition indexes actCartGoodsList, the same list the child adapter was built
            // from.
            adapter.setAllItemViewClickListener { goodsPosition, viewId ->
                if (viewId == com.selnedex.purchase.R.id.img_cover || viewId == com.selnedex.purchase.R.id.tv_goods_name || viewId == com.selnedex.purchase.R.id.tv_goods_spec){
                    val bundle = Bundle()
                    bundle.putString("goodsId", bean.validActInfoList[0].actCartGoodsList[goodsPosition].goodsId)
                    baseContext.startActivity(Intent(baseContext, UserGoodsDetailActivity::class.java).putExtras(bundle))
                }else if(viewId == com.selnedex.purchase.R.id.img_select){
                    // The flag is toggled first, then both totals are recomputed from scratch over
                    // the whole lists rather than adjusted by this one item.
                    bean.validActInfoList[0].actCartGoodsList[goodsPosition].isCheck = !bean.validActInfoList[0].actCartGoodsList[goodsPosition].isCheck
                    // Stays true only if every activity goods and every non-activity goods is
                    // checked; the result drives the shop checkbox.
                    var isCheck = true
                    var totalPrice: Double = 0.0
                    bean.validActInfoList[0].actCartGoodsList.forEach{
                        if(it.isCheck){
                            totalPrice += it.totalPrice.toDouble()
                        }else{
                            isCheck = false
                        }
                    }
                    // The original-money view shows the checked sum before any discount.
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_original_money).text = NumberUntil.DoubleNumberFormatSaveTwo(totalPrice)
                    // apply the activity discount once the required amount is reached
                    if(totalPrice >= bean.validActInfoList[0].requireAmount.toDouble()){
                        // Example: checked items of 60 and 50 sum to 110; with requireAmount 100
                        // and discountAmount 10, tv_money shows 100.00.
                        totalPrice -= bean.validActInfoList[0].discountAmount.toDouble()
                    }
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_money).text = NumberUntil.DoubleNumberFormatSaveTwo(totalPrice)
                    // Stored so the non-activity listener can start from the discounted activity
                    // total without re-summing it.
                    bean.validActInfoList[0].totalPrice = totalPrice.toString()

                    // Non-activity goods are added on top of the discounted activity total, for
                    // example 100 plus a checked 30 gives a subtotal of 130.
                    bean.validNoActGoodsList.forEach {
                        if(it.isCheck){
                            totalPrice += it.totalPrice.toDouble()
                        }else{
                            isCheck = false
                        }
                    }

                    bean.isCheck = isCheck
                    bean.totalPrice = totalPrice.toString()
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_item_subtotal).text = NumberUntil.StringNumberFormatSaveTwo(StringUtil.getFormatValue2IgnoreError(bean.totalPrice))
                    viewHolder.itemView.findViewById<CheckBox>(R.id.img_select).isChecked = isCheck
                    // Tells subscribers that the cart selection or totals changed.
                    EventBus.getDefault().post(EventMassage<Any>().apply { setTag("SHOPPING_CAR") })
                }
            }
        }else{
            viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_act).visibility = View.GONE
        }

        // A null subtotal is replaced with "0" in the bean before it is formatted.
        if(bean.totalPrice == null){
            bean.totalPrice = "0"
        }
        viewHolder.itemView.findViewById<TextView>(R.id.tv_item_subtotal).text = NumberUntil.StringNumberFormatSaveTwo(StringUtil.getFormatValue2IgnoreError(bean.totalPrice))

        // Built for every bind over validNoActGoodsList; goodsPosition in its listener indexes
        // that list.
        val noActGoodsAdapter = UserShopCarChildAdapter().init(baseContext, bean.validNoActGoodsList)
        RclViewHelp.initRcLmVertical(baseContext, viewHolder.itemView.findViewById<MyRecyclerview>(R.id.rc_goods_list), noActGoodsAdapter)


        noActGoodsAdapter.setAllItemViewClickListener { goodsPosition, viewId ->
            if (viewId == com.selnedex.purchase.R.id.img_cover || viewId == com.selnedex.purchase.R.id.tv_goods_name || viewId == com.selnedex.purchase.R.id.tv_goods_spec){
                val bundle = Bundle()
                bundle.putString("goodsId", bean.validNoActGoodsList[goodsPosition].goodsId)
                baseContext.startActivity(Intent(baseContext, UserGoodsDetailActivity::class.java).putExtras(bundle))
            }else if(viewId == com.selnedex.purchase.R.id.img_select){
                // Toggle first, then recompute as in the activity listener.
                bean.validNoActGoodsList[goodsPosition].isCheck = !bean.validNoActGoodsList[goodsPosition].isCheck
                var isCheck = true
                var totalPrice: Double = 0.0
                // start from the already discounted activity total
                if(bean.validActInfoList.isNotEmpty()){
                    // Activity goods are only checked here to decide the shop checkbox; their sum
                    // is taken from the stored activity totalPrice instead.
                    bean.validActInfoList[0].actCartGoodsList.forEach{
                        if(!it.isCheck){
                            isCheck = false
                        }
                    }
                    // The !! depends on totalPrice having been filled at bind time or by one of
                    // the other listeners.
                    totalPrice = bean.validActInfoList[0].totalPrice!!.toDouble()
                }
                bean.validNoActGoodsList.forEach{
                    if(it.isCheck){
                        totalPrice += it.totalPrice.toDouble()
                    }else{
                        isCheck = false
                    }
                }
                bean.isCheck = isCheck
                bean.totalPrice = totalPrice.toString()
                viewHolder.itemView.findViewById<TextView>(R.id.tv_item_subtotal).text = NumberUntil.StringNumberFormatSaveTwo(StringUtil.getFormatValue2IgnoreError(bean.totalPrice))
                viewHolder.itemView.findViewById<CheckBox>(R.id.img_select).isChecked = isCheck
                EventBus.getDefault().post(EventMassage<Any>().apply { setTag("SHOPPING_CAR") })
            }
        }

        // The shop checkbox flips the shop flag and copies it to every goods in both lists.
        viewHolder.itemView.findViewById<CheckBox>(R.id.img_select).setOnClickListener {
            bean.isCheck = !bean.isCheck
            bean.validNoActGoodsList.forEach {
                it.isCheck = bean.isCheck
            }
            if(bean.validActInfoList.isNotEmpty()){
                bean.validActInfoList[0].actCartGoodsList.forEach {
                    it.isCheck = bean.isCheck
                }
                // Both nested adapters are refreshed so their item checkboxes match the new flags.
                adapter!!.notifyDataSetChanged()
            }
            noActGoodsAdapter.notifyDataSetChanged()
            // When checking, every goods counts, so these loops add all prices without testing
            // isCheck.
            if(bean.isCheck){
                var amount: Double = 0.0
                if(bean.validActInfoList.isNotEmpty()){
                    bean.validActInfoList[0].actCartGoodsList.forEach {
                        amount += it.totalPrice.toDouble()
                    }
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_original_money).text = NumberUntil.DoubleNumberFormatSaveTwo(amount)
                    // Same rule as the per-item path: the discount is taken once when the full
                    // activity sum reaches requireAmount.
                    if(amount >= bean.validActInfoList[0].requireAmount.toDouble()){
                        amount -= bean.validActInfoList[0].discountAmount.toDouble()
                    }
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_money).text = NumberUntil.DoubleNumberFormatSaveTwo(amount)
                    bean.validActInfoList[0].totalPrice = amount.toString()
                }
                bean.validNoActGoodsList.forEach {
                    amount += it.totalPrice.toDouble()
                }
                bean.totalPrice = amount.toString()
                viewHolder.itemView.findViewById<TextView>(R.id.tv_item_subtotal).text = NumberUntil.StringNumberFormatSaveTwo(StringUtil.getFormatValue2IgnoreError(bean.totalPrice))
            }else{
                // Unchecking skips summing and zeroes the activity totals and the subtotal;
                // totalOriginPrice is only reset to "0" in this branch and at bind time.
                if(bean.validActInfoList.isNotEmpty()){
                    bean.validActInfoList[0].totalOriginPrice = "0"
                    bean.validActInfoList[0].totalPrice = "0"
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_original_money).text = NumberUntil.StringNumberFormatSaveTwo(bean.validActInfoList[0].totalOriginPrice)
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_money).text = NumberUntil.StringNumberFormatSaveTwo(bean.validActInfoList[0].totalPrice)
                }
                bean.totalPrice = "0"
                viewHolder.itemView.findViewById<TextView>(R.id.tv_item_subtotal).text = NumberUntil.StringNumberFormatSaveTwo(StringUtil.getFormatValue2IgnoreError(bean.totalPrice))
            }
            // Posted for both check and uncheck.
            EventBus.getDefault().post(EventMassage<Any>().apply { setTag("SHOPPING_CAR") })
        }

        // Passes the coupon icon, shop cover and shop name ids with this position to BaseAdapter's
        // addViewAllClickListener.
        addViewAllClickListener(position, com.selnedex.purchase.R.id.tv_coupon_redemption, com.selnedex.purchase.R.id.img_shop_cover, com.selnedex.purchase.R.id.tv_shop_name)
    }

    override
    /**
     * Every viewType uses the same row layout.
     */
    fun initContentView(viewType: Int): Int {
        return R.layout.item_user_shop_car
    }
}
