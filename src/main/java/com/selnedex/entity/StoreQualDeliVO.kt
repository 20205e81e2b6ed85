/*
 * Immutable store qualification and delivery details; qual holds a String list.
 */
package com.selnedex.entity

data class StoreQualDeliVO(
    val afterSaleExplain: String,
    val auditState: String,
    val deliveryExplain: String,
    val qual: List<String>,
    val supplierScope: String
)
