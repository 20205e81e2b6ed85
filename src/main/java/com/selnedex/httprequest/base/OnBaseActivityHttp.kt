/*
 * Stores the Activity passed to postHttp or getHttp, and forwards finish, startActivity and toast
 * to it as a BaseActivity. One of the entry points must run first. The helpers dereference
 * activity with !!, so they throw while it is still null. initListener is an empty hook that runs
 * after the activity is stored.
 */
package com.selnedex.httprequest.base

import android.app.Activity
import android.os.Bundle
import com.selnedex.base.BaseActivity

open class OnBaseActivityHttp<T> : OnActivityHttp() {
    var activity: T? = null

    public override fun postHttp(a: Activity, vararg o: Any?) {
        // T is erased at runtime, so this cast is not checked here. A wrong type only fails later,
        // where the helpers cast activity to BaseActivity.
        activity = a as T
        initListener()
    }

    public override fun getHttp(a: Activity, vararg o: Any?) {
        activity = a as T
        initListener()
    }

    protected fun initListener() {}
    fun finish() {
        if (activity is BaseActivity<*>) {
            (activity as BaseActivity<*>?)!!.finish()
        } else {
            (activity as BaseActivity<*>?)!!.finish()
        }
    }

    fun startActivity(cla: Class<*>) {
        if (activity is BaseActivity<*>) {
            (activity as BaseActivity<*>?)!!.startXActivity(cla)
        } else {
            (activity as BaseActivity<*>?)!!.startXActivity(cla)
        }
    }

    fun startActivity(cla: Class<*>, bundle: Bundle) {
        if (activity is BaseActivity<*>) {
            (activity as BaseActivity<*>?)!!.startXActivity(cla, bundle)
        } else {
            (activity as BaseActivity<*>?)!!.startXActivity(cla, bundle)
        }
    }

    fun toast(msg: String) {
        if (activity is BaseActivity<*>) {
            (activity as BaseActivity<*>?)!!.toast(msg)
        } else {
            (activity as BaseActivity<*>?)!!.toast(msg)
        }
    }
}
