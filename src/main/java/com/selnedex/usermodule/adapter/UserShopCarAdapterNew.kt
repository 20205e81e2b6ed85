/*
 * Binds one shop row of the shopping cart: logo, name, shop check box, coupon icon, and two nested
 * lists, one of activity groups and one of plain goods. Every toggle, whether on a good in an
 * activity, a plain good or the shop box, changes the isCheck flags and amount strings on the
 * shared bean in place. It then recomputes the shop total and the all-checked state, updates this
 * row's views and posts an EventMassage tagged "SHOPPING_CAR". Each activity's
 * beforeDiscountAmount and afterDiscountAmount are stored on the bean and read back by the other
 * paths, so every path must keep them current.
 */
package com.selnedex.usermodule.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.help.RclViewHelp
import com.selnedex.interfaces.OnActivityGoodsSelectedListener
import com.selnedex.usermodule.activity.UserGoodsDetailActivity
import com.selnedex.usermodule.entity.ActCouponBean
import com.selnedex.usermodule.entity.GoodsShopping
import com.selnedex.usermodule.entity.UserShoppingCarInfoItem
import com.selnedex.util.EventMassage
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil
import com.selnedex.view.MyRecyclerview
import com.alsabex.base.log.XLog
import com.alsabex.base.util.StringUtil
import org.greenrobot.eventbus.EventBus

/**
 * 购物车适配外层
 */
class UserShopCarAdapterNew : BaseAdapter<UserShoppingCarInfoItem, BaseAdapter.MyViewHolder>() {

    /**
     * Both child adapters are created anew on every bind. Their click lambdas capture this bean
     * and viewHolder, so a toggle changes the bean bound here and writes straight to this row's
     * views without a rebind.
     */
    override fun onBaseBindViewHolder(position: Int, bean: UserShoppingCarInfoItem, viewHolder: MyViewHolder) {

        GlideLoadImageUtils.glideLoadCircleImage(baseContext, bean.mallLogo, viewHolder.itemView.findViewById<ImageView>(R.id.img_shop_cover))
        viewHolder.itemView.findViewById<TextView>(R.id.tv_shop_name).text = bean.mallName

        viewHolder.itemView.findViewById<CheckBox>(R.id.img_select).isChecked = bean.isCheck

        // Only the exact string "0" hides the coupon icon. Any other value, including an empty
        // string, shows it.
        if (bean.existCoupons == "0"){
            viewHolder.itemView.findViewById<ImageView>(R.id.tv_coupon_redemption).visibility = View.GONE
        }else{
            viewHolder.itemView.findViewById<ImageView>(R.id.tv_coupon_redemption).visibility = View.VISIBLE
        }



        // 初始化优惠列表
        val userShopCarChildActivityAdapter = UserShopCarChildActivityAdapter().init(baseContext, bean.actInfoList.toMutableList()) as UserShopCarChildActivityAdapter
        // The activity list shares the bean's actInfoList objects, so changes made by the listener
        // below show up when this adapter is notified.
        RclViewHelp.initRcLmVertical(baseContext, viewHolder.itemView.findViewById<MyRecyclerview>(R.id.rc_activity_list), userShopCarChildActivityAdapter)

// 绑定监听器
        userShopCarChildActivityAdapter.listener = OnActivityGoodsSelectedListener { activityIndex, goodsIndex ->
            XLog.d("购物车适配 - 选中了${bean.actInfoList[activityIndex].actGoodsList[goodsIndex].goodsTitle}")

            // 1. 获取子项数据源
            val list = bean.actInfoList[activityIndex].actGoodsList
            // 2. 取反选中状态
            bean.actInfoList[activityIndex].actGoodsList[goodsIndex].isCheck =
                !bean.actInfoList[activityIndex].actGoodsList[goodsIndex].isCheck

            // 3. 重新计算总金额
            // 总金额初始化
            var amount = 0.00
            // 默认全选
            var allCheckFlag = true


            // Only the toggled activity's goods are summed here, giving the pre-discount total of
            // its checked goods. Any unchecked good clears allCheckFlag.
            for (goods in list) {
                if (goods.isCheck) {
                    amount += goods.goodsSubtotal.toDouble()
                } else {
                    // 发现有没有选中的，父级标记为未选中
                    allCheckFlag = false
                }
            }

            // 更新活动总金额（优惠扣减前）
            bean.actInfoList[activityIndex].beforeDiscountAmount = amount.toString()

            // 活动优惠满减
            val appCouponBeans: MutableList<ActCouponBean> = (bean.actInfoList[activityIndex]).actPriceList
            // 循环判断是否符合优惠条件，优惠金额，最低门槛
            for (i in 1..appCouponBeans.size) {
                // 符合优惠后立即结束循环
                if (amount >= appCouponBeans[i - 1].requireAmount.toDouble()) {
                    // Tiers are tried in list order and only the first whose requireAmount is met
                    // is applied. Example: amount 120 with tiers [100→10, 50→5] gives 110, while
                    // the order [50→5, 100→10] gives 115. An empty list makes 1..0 an empty range,
                    // so no discount applies.
                    amount -= appCouponBeans[i - 1].discountAmount.toDouble()
                    break
                }
                if (i == appCouponBeans.size) {
                    break
                }
            }

            // 更新活动总金额（优惠扣减后）
            bean.actInfoList[activityIndex].afterDiscountAmount = amount.toString()

            // 加上其他活动的金额，并检查其他活动的选中状态
            for ((index, actInfo) in bean.actInfoList.withIndex()) {
                // The toggled activity is skipped because its discounted total is already in
                // amount. Every other activity adds its stored afterDiscountAmount, which is only
                // as fresh as its last recalculation.
                if (index == activityIndex) continue
                for (goods in actInfo.actGoodsList) {
                    if (!goods.isCheck) {
                        allCheckFlag = false
                    }
                }
                amount += actInfo.afterDiscountAmount.toDouble()
            }

            // 重新计算当前列表全选 和 当前店铺总金额
            for (goods in bean.cartGoodsList) {
                // amount now holds every activity's discounted total, so checked non-activity
                // subtotals are added on top of it.
                if (goods.isCheck) {
                    amount += goods.goodsSubtotal.toDouble()
                } else {
                    // 发现有没有选中的，父级标记为未选中
                    allCheckFlag = false
                }
            }

            // The shop box counts as checked only if every good in every activity and every
            // non-activity good is checked.
            bean.isCheck = allCheckFlag
            // The total is stored as Double.toString, so 110 becomes "110.0". The next line
            // formats it to two decimals for display.
            bean.totalPrice = amount.toString()
            viewHolder.itemView.findViewById<TextView>(R.id.tv_item_subtotal).text = NumberUntil.StringNumberFormatSaveTwo(StringUtil.getFormatValue2IgnoreError(bean.totalPrice))
            // The check box is set directly because the row is not rebound after this change.
            viewHolder.itemView.findViewById<CheckBox>(R.id.img_select).isChecked = allCheckFlag
            // 5. 通知活动适配数据更新
            userShopCarChildActivityAdapter.notifyDataSetChanged()
            // 7.全选取消更新
            val massage = EventMassage<Any>()
            massage.tag = "SHOPPING_CAR"
            // Posted after every recalculation so subscribers on the default EventBus that react
            // to the "SHOPPING_CAR" tag can refresh cart-wide state.
            EventBus.getDefault().post(massage)
        }
        // 初始化 小计
        viewHolder.itemView.findViewById<TextView>(R.id.tv_item_subtotal).text = NumberUntil.StringNumberFormatSaveTwo(StringUtil.getFormatValue2IgnoreError(bean.totalPrice))
        // 初始化 商品
        val childAdapter = UserShopCarChildAdapterNew().init(baseContext, bean.cartGoodsList as MutableList<GoodsShopping>)
        // The plain-goods adapter shares bean.cartGoodsList, so toggles made below act on the same
        // objects it displays.
        RclViewHelp.initRcLmVertical(baseContext, viewHolder.itemView.findViewById<MyRecyclerview>(R.id.rc_goods_list), childAdapter)
        // Clicks inside a goods item arrive as its position and the clicked view id. The ids are
        // matched against com.selnedex.purchase.R.
        childAdapter.setAllItemViewClickListener { goodsPosition, viewId ->
            when (viewId) {
                // The cover, name and spec branches all do the same thing: open
                // UserGoodsDetailActivity with the good's goodsId under the "goodsId" extra.
                com.selnedex.purchase.R.id.img_cover -> {       /*商品封面图*/
                    val bundle: Bundle = Bundle()
                    bundle.putString("goodsId", bean.cartGoodsList[goodsPosition].goodsId)
                    baseContext.startActivity(Intent(baseContext, UserGoodsDetailActivity::class.java).putExtras(bundle))
                }

                com.selnedex.purchase.R.id.tv_goods_name -> {       /*名称*/
                    val bundle: Bundle = Bundle()
                    bundle.putString("goodsId", bean.cartGoodsList[goodsPosition].goodsId)
                    baseContext.startActivity(Intent(baseContext, UserGoodsDetailActivity::class.java).putExtras(bundle))
                }

                com.selnedex.purchase.R.id.tv_goods_spec -> {       /*规格*/
                    val bundle: Bundle = Bundle()
                    bundle.putString("goodsId", bean.cartGoodsList[goodsPosition].goodsId)
                    baseContext.startActivity(Intent(baseContext, UserGoodsDetailActivity::class.java).putExtras(bundle))
                }
                /*点击选择*/
                com.selnedex.purchase.R.id.img_select -> {
                    // 1. 获取子项数据源
                    val list = bean.cartGoodsList
                    // 2. 取反选中状态.
                    list[goodsPosition].isCheck = !list[goodsPosition].isCheck

                    // This path does not recompute activity discounts. It adds each activity's
                    // stored afterDiscountAmount, so those values must already reflect the current
                    // activity selections.
                    var amount = 0.00
                    var allCheckFlag = true
                    // 遍历活动列表计算金额
                    for (actInfo in bean.actInfoList){
                        for (goods in actInfo.actGoodsList) {
                            if (!goods.isCheck) {
                                // 如果有一个没有选中
                                allCheckFlag = false
                            }
                        }
                        // Example: activities stored as "110.0" and "45.0", plus checked plain
                        // goods "20" and "5", give a total of 180.0.
                        amount += actInfo.afterDiscountAmount.toDouble()
                    }

                    // 重新计算当前列表全选 和 当前店铺总金额
                    for (goods in list) {
                        if (goods.isCheck) {
                            amount += goods.goodsSubtotal.toDouble()
                        } else {
                            // 发现有没有选中的，父级标记为未选中
                            allCheckFlag = false
                        }
                    }

                    // Like the activity path, the shop box is checked only when every good in
                    // every activity and every plain good is checked.
                    bean.isCheck = allCheckFlag
                    bean.totalPrice = amount.toString()
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_item_subtotal).text = NumberUntil.StringNumberFormatSaveTwo(StringUtil.getFormatValue2IgnoreError(bean.totalPrice))
                    viewHolder.itemView.findViewById<CheckBox>(R.id.img_select).isChecked = allCheckFlag
                    // 7.全选取消更新
                    val massage = EventMassage<Any>()
                    massage.tag = "SHOPPING_CAR"
                    EventBus.getDefault().post(massage)
                }
            }
        }

        // 点击事件
        viewHolder.itemView.findViewById<CheckBox>(R.id.img_select).setOnClickListener {
            // The shop box sets every good in both lists to its new state, so it never leaves a
            // partial selection behind.
            bean.isCheck = !bean.isCheck
            for (item in bean.cartGoodsList) {
                item.isCheck = bean.isCheck
            }
            for (actInfo in bean.actInfoList) {
                for (goods in actInfo.actGoodsList) {
                    goods.isCheck = bean.isCheck
                }
            }

            // 0.点击状态选择后总价更改
            if (bean.isCheck) {
                // 总价赋值
                var amount = 0.00
                // All goods are now checked, so each activity is recomputed from the full
                // subtotals of its goods. The result is stored in both amount fields, because the
                // partial paths above read them back.
                for (actInfo in bean.actInfoList){
                    // 活动内商品金额
                    var actAmount = 0.00
                    // 计算活动内商品金额
                    for (goods in actInfo.actGoodsList) {
                        actAmount += goods.goodsSubtotal.toDouble()
                    }
                    // 设置活动满减优惠前的总金额
                    actInfo.beforeDiscountAmount = actAmount.toString()

                    // 活动优惠满减
                    val appCouponBeans: MutableList<ActCouponBean> = actInfo.actPriceList
                    // 循环判断是否符合优惠条件，优惠金额，最低门槛
                    for (i in 1..appCouponBeans.size) {
                        // 符合优惠后立即结束循环
                        if (actAmount >= appCouponBeans[i - 1].requireAmount.toDouble()) {
                            actAmount -= appCouponBeans[i - 1].discountAmount.toDouble()
                            break
                        }
                        if (i == appCouponBeans.size) {
                            break
                        }
                    }

                    // 设置活动满减优惠后的总金额
                    actInfo.afterDiscountAmount = actAmount.toString()
                    // 统计金额
                    amount += actAmount
                }

                // 计算不包含活动部分的，从数据源中不包含活动部分，计算总价
                for (goods in bean.cartGoodsList) {
                    // Plain goods are not filtered by isCheck here because every one of them was
                    // just checked.
                    amount += goods.goodsSubtotal.toDouble()
                }

                // 总价
                bean.totalPrice = amount.toString()
                // 更新UI
                viewHolder.itemView.findViewById<TextView>(R.id.tv_item_subtotal).text = NumberUntil.StringNumberFormatSaveTwo(StringUtil.getFormatValue2IgnoreError(bean.totalPrice))
            } else {
                // 把所有优惠都清空
                for (actInfo in bean.actInfoList){
                    // 默认活动优惠前 和优惠后的总价为 0
                    actInfo.beforeDiscountAmount = "0"
                    // Zeroing the stored activity totals means a later single-good toggle that
                    // sums afterDiscountAmount starts from 0 for untouched activities.
                    actInfo.afterDiscountAmount = "0"
                }
                // 把所有的总价清空为 0
                bean.totalPrice = "0"
                // 更新UI
                viewHolder.itemView.findViewById<TextView>(R.id.tv_item_subtotal).text = NumberUntil.StringNumberFormatSaveTwo(StringUtil.getFormatValue2IgnoreError(bean.totalPrice))
            }

            // 1. 通知 商品列表 的适配器数据已更新
            childAdapter.notifyDataSetChanged()
            // 2. 通知 这一个 活动列表 里的适配器数据已更新
            userShopCarChildActivityAdapter.notifyDataSetChanged()
            // Both child lists were notified above so they redraw with the new flags and amounts
            // before the cart-wide event is sent.
            val massage = EventMassage<Any>()
            massage.tag = "SHOPPING_CAR"
            EventBus.getDefault().post(massage)
        }

        // Hands this row's position and the coupon, cover and name view ids to the base adapter's
        // addViewAllClickListener.
        addViewAllClickListener(position, com.selnedex.purchase.R.id.tv_coupon_redemption, com.selnedex.purchase.R.id.img_shop_cover, com.selnedex.purchase.R.id.tv_shop_name)
    }

    /**
     * Each shop row uses this layout, whatever the view type.
     */
    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_shop_car_new
    }
}
