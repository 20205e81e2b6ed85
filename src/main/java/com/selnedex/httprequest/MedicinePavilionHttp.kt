package com.selnedex.httprequest

import android.app.Activity
import com.selnedex.activity.MedicinePavilionActivity
import com.selnedex.httprequest.base.OnBaseActivityHttp

/**
 * Hooks the medicine pavilion screen into the base request flow. Once the inherited GET step has
 * run, getHttp redraws the activity's adapter through getList(true).
 */
class MedicinePavilionHttp : OnBaseActivityHttp<MedicinePavilionActivity>() {
    override fun postHttp(a: Activity, vararg o: Any?) {
        super.postHttp(a, *o)
    }

    override fun getHttp(a: Activity, vararg o: Any?) {
        super.getHttp(a, *o)
        getList(true)
    }

    fun getList(isRefresh: Boolean) {
        activity?.mAdapter?.notifyDataSetChanged()
    }
}
