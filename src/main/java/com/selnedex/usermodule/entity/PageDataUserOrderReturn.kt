/*
 * Holds one order return as plain strings plus a list of RetrunGoodsVO entries, so it can be
 * serialized as a single object.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if each RetrunGoodsVO in the list is
 * serializable too.
 */
data class PageDataUserOrderReturn(
    val applyReturnAmount: String,
    val applyTime: String,
    val orderNo: String,
    val reasonText: String,
    val refundState: String,
    val retrunGoodsVO: List<RetrunGoodsVO>,
    val returnReason: String,
    val returnTime: String,
    val returnTotalAmount: String,
    val payableAmount: String,
    val returnType: String,
    val sellerFirmId: String,
    val sellerFirmName: String,
    val sellerFirmImg: String
):Serializable
