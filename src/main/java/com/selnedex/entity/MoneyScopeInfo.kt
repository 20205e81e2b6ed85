package com.selnedex.entity

/**
 * 金额选择
 */
data class MoneyScopeInfo(var mselect: Boolean = false
                          , var maxMoney: String? = null
                          , var minMoney: String? = null
                          , var explain: String? = null)
