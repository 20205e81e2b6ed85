/*
 * Holds six read-only String fields, with value equality and copy from the data class.
 */
package com.selnedex.usermodule.entity

data class PageData2(
    val collectionId: String,
    val firmCollectionClassId: String,
    val firmName: String,
    val goodsPrice: String,
    val logoImg: String,
    val objectId: String
)
