/*
 * Binds the goods search results screen to the shared activity request base.
 */
package com.selnedex.httprequest

import com.selnedex.activity.SearchResultGoodsActivity
import com.selnedex.httprequest.base.OnBaseActivityHttp

class SearchResultsGoodsHttp : OnBaseActivityHttp<SearchResultGoodsActivity>()
