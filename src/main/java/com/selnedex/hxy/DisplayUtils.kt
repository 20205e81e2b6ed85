package com.selnedex.hxy

import android.content.Context

object DisplayUtils {
    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp(设备独立像素)
     */
    fun px2dp(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds to nearest for non-negative input: 10 px at density
        // 3.0 gives 3.33 + 0.5, which truncates to 3.
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 dp(设备独立像素)的单位 转成为 px(像素)
     */
    fun dp2px(context: Context, dipValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 px(像素)的单位 转成为 sp
     */
    fun px2sp(context: Context, pxValue: Float): Int {
        // Uses scaledDensity, so sp results follow the user's font
        // scale.
        val scale = context.resources.displayMetrics.scaledDensity
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */
    fun sp2px(context: Context, spValue: Float): Int {
        val scale = context.resources.displayMetrics.scaledDensity
        return (spValue * scale + 0.5f).toInt()
    }
}
