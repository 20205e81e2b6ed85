/*
 * Shows one item as a small tile: a title, a subtitle and a square icon loaded through
 * GlideLoadImageUtils, sized so that four tiles fit across the screen.
 */
package com.selnedex.view

import android.content.Context
import android.util.AttributeSet
import com.selnedex.R
import com.selnedex.base.BaseLinearLayout
import com.selnedex.usermodule.localdata.UserAcInfo
import com.selnedex.util.GlideLoadImageUtils
import com.alsabex.base.util.DensityUtils
import kotlinx.android.synthetic.main.view_drug_small.view.*

class DrugSmallView : BaseLinearLayout<Any> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun initContentView(): Int {
        return R.layout.view_drug_small
    }

    fun setData(bean: UserAcInfo) {
        tv_drug_name.text = bean.infoTitle
        tv_drug_small_name.text = bean.subTitle
        // The side is a quarter of the screen width minus 73dp. At 1080px and density 3, 73dp is
        // 219px, so (1080 − 219) / 4 = 215.25, which is truncated to 215px.
        img_icon.layoutParams.width =
            ((DensityUtils.getWidthInPx(context) - DensityUtils.dip2px(
                context, 73f
            )) / 4).toInt()
        img_icon.layoutParams.height = img_icon.layoutParams.width
        GlideLoadImageUtils.glideLoadImage(
            context,
            bean.imgUrl,
            img_icon
        )
    }

}
