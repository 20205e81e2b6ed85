/*
 * Binds recommended goods as square tiles showing image, title, price and monthly sales, and sizes
 * each tile so that three fit across the screen. Taps on ll_item go to the base adapter's click
 * handling for this position.
 */
package com.selnedex.usermodule.adapter

import android.widget.TextView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.localdata.UserGoodsDetailsOtherInfo
import com.selnedex.util.GlideLoadImageUtils
import com.luck.picture.lib.widget.SquareRelativeLayout
import com.alsabex.base.util.DensityUtils

class UserGuessYouLikeAdapter :
        BaseAdapter<UserGoodsDetailsOtherInfo.ShopHotGoodsBean, BaseAdapter.MyViewHolder>() {

    override fun onBaseBindViewHolder(
            position: Int,
            bean: UserGoodsDetailsOtherInfo.ShopHotGoodsBean,
            viewHolder: MyViewHolder
    ) {
        GlideLoadImageUtils.glideLoadImage(baseContext,bean.goodsImg,viewHolder.itemView.findViewById(
                R.id.img_content))
        viewHolder.itemView.findViewById<TextView>(R.id.tv_drug_name).setText(bean.goodsTitle)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_drug_price).setText("¥${bean.sellPrice}")
        // An empty totalSales string shows a sales count of 0, and any other value is shown with
        // the unit appended.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_pin_number).setText("月销${if (bean.totalSales.equals(""))"0件" else bean.totalSales+"件"}")
        //设置图片适应屏幕宽度
        val param = viewHolder.itemView.findViewById<SquareRelativeLayout>(R.id.llay_content).layoutParams
        // Subtracts 48dp from the screen width and splits the rest three ways. On a 1080 px screen
        // at density 3, that is (1080 − 144) / 3 = 312 px per tile.
        param.width = (DensityUtils.getWidthInPx(baseContext) - DensityUtils.dip2px(baseContext,48f)).toInt()/3
        // Height copies the width so the tile stays square.
        param.height = param.width

        viewHolder.itemView.findViewById<SquareRelativeLayout>(R.id.llay_content).layoutParams = param
        addViewAllClickListener(position, R.id.ll_item)
    }

    override fun initContentView(viewType: Int): Int = R.layout.item_user_guess_you_like

}
