/*
 * Holds one paged record as string fields plus a DrugJsonBean and a GoodsCF list.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

/**
 * Java serialization of this class succeeds only if DrugJsonBean and GoodsCF are also
 * serializable; otherwise it throws at runtime.
 */
data class PageDataCF(val rpId:String,
val orderNo:String,
val drugId:String,
val departName:String,
val doctorName:String,
val rpUrl:String,
val sysUrl:String,
val supUrl:String,
val billDesc:String,
val createDate:String,
val diagnose:String,
val rpMsg:String,
val rpState:String,
val auditReason:String,
val mallAuditReason:String,
val mallAuditUser:String,
val mallAuditTime:String,
val cartIds:String,
val sellerFirmName:String,
val drugJson:String,
val drugJsonObject: DrugJsonBean,
val buyerUserId:String,
val mallAuditState:String,
val cartList: List<GoodsCF>
):Serializable
