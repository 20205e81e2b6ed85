/*
 * Abstract pair of entry points, each given an Activity plus any number of nullable extra
 * arguments.
 */
package com.selnedex.httprequest.base

import android.app.Activity

abstract class OnActivityHttp {
    abstract fun postHttp(a: Activity, vararg o: Any?)
    abstract fun getHttp(a: Activity, vararg o: Any?)
}
