/*
 * Order-submission payload: firm id, leave message and a reassignable coupon id list.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class UserSubmitOrderPost(
    var couponsId: List<String>,
    val firmId: String,
    val leaveMsg: String
):Serializable
