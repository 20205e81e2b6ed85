/*
 * Binds the massage screen to the shared activity request base, adding nothing.
 */
package com.selnedex.httprequest

import com.selnedex.activity.MassageActivity
import com.selnedex.httprequest.base.OnBaseActivityHttp

class MassageHttp : OnBaseActivityHttp<MassageActivity>()
