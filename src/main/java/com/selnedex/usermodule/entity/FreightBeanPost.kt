/*
 * Pairs one area id with a list of goods as a single serializable object.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class FreightBeanPost(
    val areaId: String,
    val goodsList: List<GoodsBean>
) : Serializable
