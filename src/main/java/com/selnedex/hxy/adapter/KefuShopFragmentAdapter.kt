/*
 * Fills one kefu_item_goods row for each cart ValidNoActGoods. convert runs per bound row and
 * shows goodsTitle as the name, with image, packing spec and price in the same views the other
 * goods pickers use.
 */
package com.selnedex.hxy.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selnedex.R
import com.selnedex.usermodule.entity.ValidNoActGoods
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil

/**
 * The goods in the user's cart in the customer-service goods picker, one kefu_item_goods row each.
 */
class KefuShopFragmentAdapter(data: MutableList<ValidNoActGoods>) :
    BaseQuickAdapter<ValidNoActGoods, BaseViewHolder>(R.layout.kefu_item_goods, data) {

    override fun convert(helper: BaseViewHolder, item: ValidNoActGoods) {
        GlideLoadImageUtils.glideLoadImage(mContext, item.goodsImg, helper.getView<ImageView>(R.id.iv_goods_img))
        helper.setText(R.id.tv_goods_name, item.goodsTitle)
        helper.setText(R.id.tv_specification, item.packingSpec)
        // The price is NumberUntil.NumberTwoNull's text for sellPrice, shown after a ¥ sign.
        helper.setText(R.id.tv_money, "¥" + NumberUntil.NumberTwoNull(item.sellPrice))
    }
}
