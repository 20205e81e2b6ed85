/*
 * Keeps the Fragment handed to postHttp or getHttp, and forwards context, activity, startActivity
 * and toast to it as a BaseFragment. Until an entry point has run, fragment is null. The two
 * properties then return null, and the helpers do nothing instead of throwing. Subclasses call
 * super first so that fragment is set before they use it.
 */
package com.selnedex.httprequest.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.selnedex.base.BaseFragment

abstract class OnBaseFragmentHttp<T : BaseFragment<*>?> : OnFragmentHttp() {
    var fragment: T? = null
    val context: Context?
        get() = if (fragment != null) {
            fragment!!.context
        } else null
    val activity: Activity?
        get() = if (fragment != null) {
            fragment!!.activity
        } else null

    override fun postHttp(f: Fragment, vararg o: Any?) {
        fragment = f as T
        initListener()
    }

    override fun getHttp(f: Fragment, vararg o: Any?) {
        fragment = f as T
        initListener()
    }

    protected fun initListener() {}
    fun startActivity(cla: Class<*>) {
        if (fragment != null) {
            fragment!!.startXActivity(cla)
        }
    }

    fun startActivity(cla: Class<*>, bundle: Bundle) {
        if (fragment != null) {
            fragment!!.startXActivity(cla, bundle)
        }
    }

    fun toast(msg: String) {
        if (fragment != null) {
            fragment!!.toast(msg)
        }
    }
}
