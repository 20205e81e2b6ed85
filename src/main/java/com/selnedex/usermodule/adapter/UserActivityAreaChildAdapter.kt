/*
 * Draws one goods cell inside an activity-area row: a picture with rounded top corners, the goods
 * name and the formatted sell price.
 */
package com.selnedex.usermodule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selnedex.purchase.R
import com.selnedex.usermodule.entity.GoodsVO
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.GlideRoundedCornersTransform
import com.selnedex.util.NumberUntil

class UserActivityAreaChildAdapter(layoutResId: Int, data: MutableList<GoodsVO>) : BaseQuickAdapter<GoodsVO, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, bean: GoodsVO?) {
        // A null item is skipped and leaves the cell as it was; the view ids come from the
        // purchase module's R, while the fallback drawable comes from com.selnedex.R.
        if (bean != null) {
            // The top corners are rounded with 10 passed as the radius argument, and the default
            // goods drawable is used as the error image.
            GlideLoadImageUtils.glideLoadFilletErrorImage(
                mContext, bean.goodsImg1,
                helper?.getView(R.id.iv_goods),
                com.selnedex.R.drawable.img_defult_user_goods,
                10,
                GlideRoundedCornersTransform.CornerType.TOP
            )
            helper?.setText(R.id.tv_name,bean.goodsName)
            helper?.setText(R.id.tv_price,NumberUntil.StringNumberFormatSaveTwo(bean.sellPrice))
        }
    }
}
