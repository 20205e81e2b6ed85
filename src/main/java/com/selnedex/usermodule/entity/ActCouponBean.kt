/*
 * Holds a spend-threshold discount pair, both amounts kept as strings.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class ActCouponBean(
    //满减金额
     val discountAmount: String,
    //满减门槛
     val requireAmount: String
) :Serializable
