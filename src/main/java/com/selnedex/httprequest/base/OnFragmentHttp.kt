/*
 * Abstract pair of entry points, each given a Fragment plus any number of nullable extra
 * arguments.
 */
package com.selnedex.httprequest.base

import androidx.fragment.app.Fragment

abstract class OnFragmentHttp {
    abstract fun postHttp(f: Fragment, vararg o: Any?)
    abstract fun getHttp(f: Fragment, vararg o: Any?)
}
