/*
 * Groups a store's notice text with its StoreInfoVO and StoreQualDeliVO objects into one value.
 */
package com.selnedex.entity

data class StoreDetailInfo(
    val notice: String,
    val storeInfoVO: StoreInfoVO,
    val storeQualDeliVO: StoreQualDeliVO
)
