/*
 * Converts between dp and px with the screen density, rounding to the nearest integer.
 */
package com.selnedex.imagecode.utils

import android.content.Context

/**
 * dp和px转换工具
 */
object DisplayUtil {
    /**
     * 根据手机的分辨率从dp单位转成px
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds the result: 10dp at density 2.75 gives 27.5 + 0.5,
        // which becomes 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率px转成dp
     */
    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }
}
