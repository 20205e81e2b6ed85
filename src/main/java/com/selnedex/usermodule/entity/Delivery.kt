/*
 * Holds one shipment's logistics record, including firm, tracking number, state and time, together
 * with the ordered goods it carries, as an immutable Serializable value.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class  Delivery(
    val deliveryId: String,
    val ids: String,
    val logisticsFirmCode: String,
    val logisticsFirmName: String,
    val logisticsInfo: String,
    val logisticsNo: String,
    val logisticsState: String,
    val logisticsTime: String,
    val orderGoodsList: List<OrderGoodsKotlinBean>
):Serializable
