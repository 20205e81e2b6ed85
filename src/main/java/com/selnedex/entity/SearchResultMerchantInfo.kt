/*
 * Nullable fields default to empty, false and zero, and plain-class equality is by identity.
 */
package com.selnedex.entity

 class SearchResultMerchantInfo{
    var name:String?=""
    var click:Boolean?=false
    var count:Int?=0

}
