/*
 * Binds one cart item of type ValidNoActGoods per row as a read-only display. The quantity is
 * shown as "x" plus the count, and there are no controls to change it. Only the checkbox gets
 * click handling. Each bind recomputes sellPrice times quantity, stores it in bean.totalPrice, and
 * shows it as the item subtotal.
 */
package com.selnedex.usermodule.adapter

import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.base.BaseAdapter
import com.selnedex.purchase.R
import com.selnedex.usermodule.entity.ValidNoActGoods
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil
import com.alsabex.base.util.StringUtil
import kotlinx.android.synthetic.main.item_user_shop_car_store_child.view.*

class UserShopCarChildStoreAdapter :
    BaseAdapter<ValidNoActGoods, BaseAdapter.MyViewHolder>() {
    override fun initContentView(viewType: Int): Int {
        return com.selnedex.R.layout.item_user_shop_car_store_child
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: ValidNoActGoods, viewHolder: MyViewHolder) {
        // Only the checkbox is registered with the base adapter's click handling; the cover, title
        // and spec views are not.
        addViewAllClickListener(position,R.id.img_select)
        GlideLoadImageUtils.glideLoadImage(baseContext,bean.goodsImg,viewHolder.itemView.img_cover)
        viewHolder.itemView.tv_goods_name.text = bean.goodsTitle
        viewHolder.itemView.tv_goods_spec.text = bean.packingSpec
        viewHolder.itemView.tv_original_money.text = "市场价￥${bean.marketPrice}"
        viewHolder.itemView.tv_original_money.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中间横线(删除线)的样式
        viewHolder.itemView.tv_original_money.paint.isAntiAlias = true //抗锯齿,防止删除线出现锯齿状
        viewHolder.itemView.tv_goods_price.text = "¥${bean.sellPrice}"
        // Shown with an "x" prefix, such as "x3", because this row has no quantity editor.
        viewHolder.itemView.et_select_num.text = "x${bean.quantity}"
        // Overwrites totalPrice on every bind. For example, sellPrice "8" and quantity 3 give
        // "24.0".
        bean.totalPrice = (bean.sellPrice.toDouble()*bean.quantity.toDouble()).toString()
        // The stored string is parsed through the error-ignoring formatter before NumberTwo
        // formats it to two decimals.
        viewHolder.itemView.tv_each_good_subtotal.text = "单品小计：${NumberUntil.NumberTwo(StringUtil.getFormatValue2IgnoreError(bean.totalPrice))}"


    }


}
