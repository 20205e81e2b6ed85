/*
 * A ViewPager with three flags read on every touch, page change and measure pass. isSlideDisabled
 * blocks swiping, and switchAnimation decides whether the one-argument setCurrentItem scrolls
 * smoothly. When isEditHieght is set, the pager sizes itself to its tallest child.
 */
package com.selnedex.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class XViewPage : ViewPager {
    var switchAnimation = false//切换页面是否有动画
    var isSlideDisabled: Boolean = false//为true时禁止滑动
    var isEditHieght: Boolean = false

    fun setOnSwitchAnimation(switchAnimation: Boolean) {
        this.switchAnimation = switchAnimation
    }

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    /**
     * While sliding is disabled, touches are consumed and reported as handled without reaching the
     * pager's scroll logic.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (isSlideDisabled) {
            return true
        }
        return super.onTouchEvent(ev)
    }

    /**
     * Returning false here never steals the gesture, so child views still receive their touches.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (isSlideDisabled) {
            return false
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, smoothScroll)
    }

    /**
     * Routes the single-argument call through switchAnimation, so page changes jump instantly
     * unless animation was turned on.
     */
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, switchAnimation)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        // Each child is measured with no height limit, and the largest height becomes an EXACTLY
        // spec. For example, children of 120 and 300 pixels give the pager exactly 300, while no
        // children give 0.
        if (isEditHieght) {
            var maxHeight = 0
            var height = 0
            val childCount = this.getChildCount()
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                height = child.getMeasuredHeight()
                if (height > maxHeight)
                    maxHeight = height
            }
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }


}
