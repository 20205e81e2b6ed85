/*
 * Fills one kefu_item_goods row for each Access footprint. convert runs per bound row and takes
 * the image from goodsImg1, with name, packing spec and price in the same views the other goods
 * pickers use.
 */
package com.selnedex.hxy.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selnedex.R
import com.selnedex.usermodule.entity.Access
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil

/**
 * The goods the user has looked at (footprints) in the customer-service goods picker, one
 * kefu_item_goods row each.
 */
class KefuTrackFragmentAdapter(data: MutableList<Access>) :
    BaseQuickAdapter<Access, BaseViewHolder>(R.layout.kefu_item_goods, data) {

    override fun convert(helper: BaseViewHolder, item: Access) {
        GlideLoadImageUtils.glideLoadImage(mContext, item.goodsImg1, helper.getView<ImageView>(R.id.iv_goods_img))
        helper.setText(R.id.tv_goods_name, item.goodsName)
        helper.setText(R.id.tv_specification, item.packingSpec)
        // The price is NumberUntil.NumberTwoNull's text for sellPrice, shown after a ¥ sign.
        helper.setText(R.id.tv_money, "¥" + NumberUntil.NumberTwoNull(item.sellPrice))
    }
}
