/*
 * Fills one kefu_item_goods row for each PageData the adapter holds. BaseQuickAdapter calls
 * convert once per bound row, and convert loads the goods image and sets the name, packing spec
 * and price text.
 */
package com.selnedex.hxy.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selnedex.R
import com.selnedex.usermodule.entity.PageData
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil

/**
 * The user's collected goods in the customer-service goods picker, one kefu_item_goods row each.
 */
class KefuCollectFragmentAdapter(data: MutableList<PageData>) :
    BaseQuickAdapter<PageData, BaseViewHolder>(R.layout.kefu_item_goods, data) {

    override fun convert(helper: BaseViewHolder, item: PageData) {
        GlideLoadImageUtils.glideLoadImage(mContext, item.goodsImg, helper.getView<ImageView>(R.id.iv_goods_img))
        helper.setText(R.id.tv_goods_name, item.goodsName)
        helper.setText(R.id.tv_specification, item.packingSpec)
        // The price text is whatever NumberUntil.NumberTwoNull returns for sellPrice, with a ¥
        // sign in front.
        helper.setText(R.id.tv_money, "¥" + NumberUntil.NumberTwoNull(item.sellPrice))
    }
}
