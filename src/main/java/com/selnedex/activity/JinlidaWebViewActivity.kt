package com.selnedex.activity

/**
 * The app's web screen for every H5 page (agreements, news, order and payment pages...): opens the
 * "web_url" extra with the AndroidJs bridge.
 */
class JinlidaWebViewActivity : DisayActivity()
