/*
 * Base LinearLayout that inflates a subclass-supplied layout into itself and binds its views. All
 * three constructors funnel into initXContentView, which passes XML attributes to initAttributeSet
 * only when they exist, then inflates, binds with ButterKnife and calls initView and initListener.
 * setData stores a typed value and returns the view for chaining.
 */
package com.selnedex.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import butterknife.ButterKnife

abstract class BaseLinearLayout<T> : LinearLayout {
    var t: T? = null
    constructor(context: Context) : super(context) {
        initXContentView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initXContentView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initXContentView(context, attrs)
    }

    /**
     * Stores the value without refreshing anything; subclasses that override it handle display
     * themselves.
     */
    open fun setData(data: T): BaseLinearLayout<*> {
        this.t = data
        return this
    }

    /**
     * Runs from the base constructors, before any subclass property initializers, so initView and
     * initListener must not rely on the subclass's own initialized fields.
     */
    private fun initXContentView(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            initAttributeSet(context, attrs)
        }
        LayoutInflater.from(context).inflate(initContentView(), this)
        ButterKnife.bind(this)
        initView()
        initListener()
    }

    abstract fun initContentView(): Int
    open fun initAttributeSet(context: Context, attrs: AttributeSet) {

    }
    open fun initView() {}
    open fun initListener() {}
    fun startActivity(activity: Class<*>) {
        context.startActivity(Intent(context, activity))
    }

    fun startActivity(activity: Class<*>, bundle: Bundle) {
        context.startActivity(Intent(context, activity).putExtras(bundle))
    }
}
