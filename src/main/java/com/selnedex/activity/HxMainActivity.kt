package com.selnedex.activity

import com.selnedex.base.BaseActivity
import com.selnedex.httprequest.base.OnBaseActivityHttp

/**
 * Base of the two main screens (MainActivity, UserMainActivity) and of the deep-link entry
 * (SchemeActivity): the screen life cycle of BaseActivity; each subclass wires its own chat
 * listeners.
 */
abstract class HxMainActivity<T : OnBaseActivityHttp<*>> : BaseActivity<T>()
