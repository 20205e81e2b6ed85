/*
 * Binds each activity group in a shop's cart: its title, the discount tier text, the amounts
 * before and after the discount, and a nested list of the activity's goods. Selection is not
 * changed here. A tap on a good's select view is forwarded through listener with the activity and
 * good positions. The outer adapter then toggles the good, recomputes the amounts and calls
 * notifyDataSetChanged, which rebinds these rows with the new values.
 */
package com.selnedex.usermodule.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.help.RclViewHelp
import com.selnedex.interfaces.OnActivityGoodsSelectedListener
import com.selnedex.usermodule.activity.UserGoodsDetailActivity
import com.selnedex.usermodule.entity.ActInfoShopping
import com.selnedex.usermodule.entity.GoodsShopping
import com.selnedex.util.NumberUntil
import com.selnedex.view.MyRecyclerview
import com.alsabex.base.log.XLog

/**
 * 购物车适配 - 活动列表
 */
class UserShopCarChildActivityAdapter : BaseAdapter<ActInfoShopping, BaseAdapter.MyViewHolder>() {

    /**
     * 定义变量，用于保存传递过来的事件绑定
     * 类型为可空（?），初始值为 null
     */
    var listener: OnActivityGoodsSelectedListener? = null

    override fun onBaseBindViewHolder(position: Int, bean: ActInfoShopping, viewHolder: MyViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_act_type).text = bean.actTitle

        // Each tier adds "满", its requireAmount, "减", its discountAmount and a trailing space.
        // Example: tiers 100/10 and 200/30 give "满100减10 满200减30 ". An empty list leaves the text
        // blank.
        var tierText = ""
        for (actPrice in bean.actPriceList) {
            tierText = tierText + "满" + actPrice.requireAmount + "减" + actPrice.discountAmount + " "
        }

        viewHolder.itemView.findViewById<TextView>(R.id.tv_act_type_money).text = tierText
        // Both amount strings are written by the outer adapter, for example "110.0". They are
        // shown here formatted to two decimals.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_original_money).text = NumberUntil.StringNumberFormatSaveTwo(bean.beforeDiscountAmount)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_money).text = NumberUntil.StringNumberFormatSaveTwo(bean.afterDiscountAmount)

        // 初始化 活动子项商品
        val userActShopCarChildAdapterNew = UserActShopCarChildAdapterNew().init(baseContext, bean.actGoodsList as MutableList<GoodsShopping>)
        // A new goods adapter is built on every bind over the activity's own actGoodsList, so the
        // outer adapter's changes to those goods show up after a rebind.
        RclViewHelp.initRcLmVertical(baseContext, viewHolder.itemView.findViewById<MyRecyclerview>(R.id.rc_validAct_goods_list), userActShopCarChildAdapterNew)
        userActShopCarChildAdapterNew.setAllItemViewClickListener { goodsPosition, viewId ->
            when (viewId) {
                com.selnedex.purchase.R.id.img_cover -> {       /*商品封面图*/
                    val bundle: Bundle = Bundle()
                    bundle.putString("goodsId", bean.actGoodsList[goodsPosition].goodsId)
                    baseContext.startActivity(Intent(baseContext, UserGoodsDetailActivity::class.java).putExtras(bundle))
                }

                com.selnedex.purchase.R.id.tv_goods_name -> {       /*名称*/
                    val bundle: Bundle = Bundle()
                    bundle.putString("goodsId", bean.actGoodsList[goodsPosition].goodsId)
                    baseContext.startActivity(Intent(baseContext, UserGoodsDetailActivity::class.java).putExtras(bundle))
                }

                com.selnedex.purchase.R.id.tv_goods_spec -> {       /*规格*/
                    val bundle: Bundle = Bundle()
                    bundle.putString("goodsId", bean.actGoodsList[goodsPosition].goodsId)
                    baseContext.startActivity(Intent(baseContext, UserGoodsDetailActivity::class.java).putExtras(bundle))
                }
                /*点击选择*/
                com.selnedex.purchase.R.id.img_select_activity -> {
                    // Selecting a good is the only click that goes back to the outer adapter. The
                    // cover, name and spec clicks open the detail screen directly.
                    XLog.d("活动列表适配器中 - 选中了${bean.actGoodsList[goodsPosition]}")

                    // 交给外层处理选中
                    listener?.onClick(position, goodsPosition)
                }
            }
        }
    }

    /**
     * Returns the base adapter's plain MyViewHolder for every view type.
     */
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    /**
     * Every activity row uses the same layout, whatever the view type.
     */
    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_shop_car_child_activity
    }
}
