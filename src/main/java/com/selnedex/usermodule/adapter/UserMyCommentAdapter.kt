/*
 * Binds each UserMyCommentBean into item_my_comment. It sets seller, goods and comment text, loads
 * the seller and goods images through Glide, and shows the star count on a disabled RatingBar. The
 * comma-separated image string feeds a NineGridView. tv_firmName is registered as a child click
 * for every row, even a null one.
 */
package com.selnedex.usermodule.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selnedex.R
import com.selnedex.usermodule.entity.UserMyCommentBean
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.view.NineGridView
import com.selnedex.view.RatingBar
import com.alsabex.base.util.StringUtil

class UserMyCommentAdapter(list: MutableList<UserMyCommentBean>) :
    BaseQuickAdapter<UserMyCommentBean, BaseViewHolder>(R.layout.item_my_comment,list) {


    override fun convert(helper: BaseViewHolder?, item: UserMyCommentBean?) {

        // A null item skips all binding, so a recycled row keeps whatever the previous item set.
        if (item != null) {

            helper?.itemView?.findViewById<TextView>(R.id.tv_firmName)?.text  = item.sellerFirmName
            helper?.itemView?.findViewById<TextView>(R.id.tv_title)?.text  = item.goodsTitle
            // Price gets a full-width yen prefix and quantity an "x" prefix, e.g. 12.5 and 2 show
            // "￥12.5" and "x2".
            helper?.itemView?.findViewById<TextView>(R.id.tv_price)?.text  = "￥" +item.sellPrice
            helper?.itemView?.findViewById<TextView>(R.id.tv_quantity)?.text  = "x" +item.quantity
            helper?.itemView?.findViewById<TextView>(R.id.tv_specification)?.text  = item.packingSpec
            helper?.itemView?.findViewById<TextView>(R.id.tv_time)?.text  = item.createTime
            helper?.itemView?.findViewById<TextView>(R.id.tv_comment)?.text  = item.evalContent

            GlideLoadImageUtils.glideLoadImage(
                    mContext,
                    item.sellerFirmImg,
                    helper?.itemView?.findViewById<ImageView>(R.id.iv_firm))
            GlideLoadImageUtils.glideLoadImage(
                    mContext,
                    item.goodsImg,
                    helper?.itemView?.findViewById<ImageView>(R.id.iv_goods_img))

            // With the bar disabled, the stars only display the rating and cannot be changed by
            // touch.
            helper?.itemView?.findViewById<RatingBar>(R.id.rb_bar)?.isEnabled = false

            // star is parsed with toInt, so a value such as "4.5" or "" throws here.
            helper?.itemView?.findViewById<RatingBar>(R.id.rb_bar)?.setSelectedNumber(item.star.toInt())


            // "a.jpg,b.jpg" splits into two entries.
            var list: List<String> = item.evalImgs.split(",")

            // Splitting an empty string yields one empty element, so the list is replaced with an
            // empty one and no blank cell is added.
            if (StringUtil.isEmpty(item.evalImgs)){
                list = mutableListOf()
            }

            // A new builder is applied on every bind, then addAll fills the grid with this row's
            // images.
            helper?.itemView?.findViewById<NineGridView>(R.id.ng_view)?.build(
                    NineGridView.Builder()
                            .setBigReadImage(true)
                            .setFillet(true)//设置圆角
                            .setFilletSize(5f)//图片圆角大小
                            .setGeometric(false)//设置几何关系
                            .setAddIamgeNineGrid(false)//设置新增图片
                            .setGeometric(true)//图片大小是否一致
                            .setGeometric(1f)
                            .setDeleteVisible(false)// 设置图片是否删除
                            .setGridNum(3).setIntervalSize(91)// 设置每张图片的间距大小
                            .setVisibleExample(false))?.addAll(list,false)
        }
        // Outside the null check, so the store name stays clickable even for a null item.
        helper?.addOnClickListener(R.id.tv_firmName)
    }
}
