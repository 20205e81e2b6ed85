/*
 * Shows one item as a large tile: a title, a subtitle and a square image loaded through
 * GlideLoadImageUtils, with the image's side computed from the screen width so that two tiles fit
 * across a row.
 */
package com.selnedex.view

import android.content.Context
import android.util.AttributeSet
import com.selnedex.R
import com.selnedex.base.BaseLinearLayout
import com.selnedex.usermodule.localdata.UserAcInfo
import com.selnedex.util.GlideLoadImageUtils
import com.alsabex.base.util.DensityUtils
import kotlinx.android.synthetic.main.view_drug_big.view.*

class DrugBigView : BaseLinearLayout<Any> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun initContentView(): Int {
        return R.layout.view_drug_big
    }

    fun setData(bean: UserAcInfo) {
        tv_sort_one_name.text = bean.infoTitle
        tv_sort_one_small_name.text = bean.subTitle
        // The side is half of the screen width minus 59dp. On a 1080px screen at density 3, 59dp
        // is 177px, so (1080 − 177) / 2 gives 451px.
        img_pic.layoutParams.width =
            ((DensityUtils.getWidthInPx(context) - DensityUtils.dip2px(
                context,
                59f
            )) / 2).toInt()
        img_pic.layoutParams.height = img_pic.layoutParams.width
        GlideLoadImageUtils.glideLoadImage(
            context,
            bean.imgUrl,
            img_pic
        )
    }

}
