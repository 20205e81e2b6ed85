/*
 * Mutable holder whose String fields all start empty and are filled by setting properties after
 * construction.
 */
package com.selnedex.entity

class GoodsSendBean {
    var type: String = ""
    var goodsImage: String = ""
    var goodsId: String = ""
    var batchId: String = ""
    var goodsName: String = ""
    var price = ""
    var orderNo = ""
    var goodsCount: String = ""
    var totalPrice: String = ""
    var sendType: String = ""
}
