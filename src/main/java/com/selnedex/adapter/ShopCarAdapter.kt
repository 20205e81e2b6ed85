/*
 * Renders one shopping-cart group per CartGoodsInfo, each holding a nested list of CartGoods drawn
 * by a freshly built ShopCarChildAdapter. Checking an item or the group checkbox updates isCheck
 * on the goods and the group and recomputes the group's money from the checked goods. It then
 * refreshes the subtotal text and posts a "SHOPPING_CAR" EventMassage on the default EventBus so
 * subscribers can react to the new cart state. Tapping the supplier logo or name opens
 * StoreDetailActivity with the supplier firm id, and a toggle button shows or hides the goods
 * list.
 */
package com.selnedex.adapter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.activity.StoreDetailActivity
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.CartGoods
import com.selnedex.entity.CartGoodsInfo
import com.selnedex.help.RclViewHelp
import com.selnedex.util.EventMassage
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil
import com.selnedex.view.MyRecyclerview
import com.selnedex.view.XTextView
import com.alsabex.base.util.StringUtil

import org.greenrobot.eventbus.EventBus

class ShopCarAdapter: BaseAdapter<CartGoodsInfo, BaseAdapter.MyViewHolder>() {

    /**
     * This is lateinit, so reading it before a value is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_shop_car
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: CartGoodsInfo, viewHolder: MyViewHolder) {

        GlideLoadImageUtils.glideLoadCircleImage(baseContext,bean.suppierFirmLogo,viewHolder.itemView.findViewById(com.selnedex.R.id.img_shop_cover))
        viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_shop_name).text = bean.suppierFirmName
        // isCheck is read with !!, so a group with a null flag throws while binding.
        viewHolder.itemView.findViewById<CheckBox>(R.id.img_select).isChecked = bean.isCheck!!

        // The reminder needs more than one freight entry. Both the requireAmount and freight
        // values are cast to String, so a missing or non-String value throws here.
        if (bean.freight.size>1){
            viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_shop_remind).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_shop_remind).text = "供应商提醒：订单满¥"+bean.freight["requireAmount"] as String+"元免运费，不满收取 ¥"+bean.freight["freight"] as String+"元运费"
        }else
            viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_shop_remind).visibility = View.INVISIBLE
        viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_item_subtotal).text = NumberUntil.NumberTwo(StringUtil.getFormatValue2IgnoreError(bean.money.toString()) ) //小计

        if (bean.haveCash)//有现金抵用券
            viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_coupon_redemption).visibility = View.VISIBLE
        else
            viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_coupon_redemption).visibility = View.GONE

        // A new child adapter is created and attached on every bind of this group.
        val childAdapter = ShopCarChildAdapter().init(baseContext, bean.cartGoodsList as MutableList<CartGoods>) as ShopCarChildAdapter
        RclViewHelp.initRcLmVertical(baseContext, viewHolder.itemView.findViewById(com.selnedex.R.id.rc_goods_list) , childAdapter)
        // Only child taps on img_select are handled here. The tapped item's flag flips, then money
        // sums the checked goods, and select stays true only if every item is checked. For
        // example, items of 10.0 (checked) and 5.5 (unchecked) give money 10.0 and an unchecked
        // group; an empty list gives 0.0 and a checked group.
        childAdapter.setAllItemViewClickListener { index, viewId ->
            if (viewId == com.selnedex.purchase.R.id.img_select){
                bean.cartGoodsList[index].isCheck = !bean.cartGoodsList[index].isCheck!!
                var money = 0.0
                var select = true
                bean.cartGoodsList.forEach {
                    if (it.isCheck!!)
                        money += it.money!!
                    else
                        select = false
                }
                viewHolder.itemView.findViewById<CheckBox>(R.id.img_select).isChecked = select
                bean.isCheck = select
                // money is stored on the bean before the event is posted, so handlers see the new
                // total.
                bean.money = money

                viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_item_subtotal).text = NumberUntil.NumberTwo(StringUtil.getFormatValue2IgnoreError(money.toString()) ) //小计

                var eventMassage = EventMassage<Any>()
                eventMassage.tag = "SHOPPING_CAR"
                EventBus.getDefault().post(eventMassage)

            }
        }

        // Taps on the coupon redemption view, which is shown only when haveCash is true, go
        // through BaseAdapter's click delegation.
        addViewAllClickListener(position, com.selnedex.purchase.R.id.tv_coupon_redemption)

        viewHolder.itemView.findViewById<ImageView>(com.selnedex.R.id.img_shop_cover).setOnClickListener(View.OnClickListener {
            val bundle = Bundle()
            bundle.putString("firmId", bean.suppierFirmId)
            startActivity(StoreDetailActivity::class.java, bundle)
        })

        viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_shop_name).setOnClickListener(View.OnClickListener {
            val bundle = Bundle()
            bundle.putString("firmId", bean.suppierFirmId)
            startActivity(StoreDetailActivity::class.java, bundle)
        })

        // The listener reads isChecked after the tap has already toggled the CheckBox, so it sees
        // the new state. Checking sets every item and sums all their money; unchecking clears
        // every item and leaves money at 0.0.
        viewHolder.itemView.findViewById<CheckBox>(R.id.img_select).setOnClickListener(View.OnClickListener {
            var money = 0.0
            if (viewHolder.itemView.findViewById<CheckBox>(R.id.img_select).isChecked){
                childAdapter.setAllChildSelect(true, 1)
                bean.cartGoodsList.forEach {
                    it.isCheck = true
                    money += it.money!!
                }
                bean.isCheck = true
            }else{
                childAdapter.setAllChildSelect(false, 1)
                bean.cartGoodsList.forEach {
                    it.isCheck = false
                }
                bean.isCheck = false
            }

            var eventMassage = EventMassage<Any>()
            eventMassage.tag = "SHOPPING_CAR"
            // The group total is written before posting, as in the child handler.
            bean.money = money
            EventBus.getDefault().post(eventMassage)

            viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_item_subtotal).text = NumberUntil.NumberTwo(StringUtil.getFormatValue2IgnoreError(money.toString()) ) //小计
        })

        viewHolder.itemView.findViewById<XTextView>(R.id.tv_open).setOnClickListener(View.OnClickListener {
            // This toggles the list. The label then reads "收起" while the list is shown and "展开"
            // while it is hidden.
            viewHolder.itemView.findViewById<MyRecyclerview>(R.id.rc_goods_list).visibility = if (viewHolder.itemView.findViewById<MyRecyclerview>(R.id.rc_goods_list).visibility==View.VISIBLE) View.GONE else View.VISIBLE
            // Each branch also swaps the toggle's right-hand icon to match its label.
            if (viewHolder.itemView.findViewById<MyRecyclerview>(R.id.rc_goods_list).visibility==View.VISIBLE) {
                viewHolder.itemView.findViewById<XTextView>(R.id.tv_open).setXText("收起")
                viewHolder.itemView.findViewById<XTextView>(R.id.tv_open).setRightImage(R.mipmap.xialaxial)
            }else {
                viewHolder.itemView.findViewById<XTextView>(R.id.tv_open).setXText("展开")
                viewHolder.itemView.findViewById<XTextView>(R.id.tv_open).setRightImage(R.mipmap.xialas)
            }
        })
    }

}
