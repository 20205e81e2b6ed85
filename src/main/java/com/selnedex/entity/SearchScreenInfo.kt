/*
 * Nullable text and click flag that default to empty and false, compared by identity.
 */
package com.selnedex.entity

class SearchScreenInfo{
    var conten:String?=""
    var click:Boolean?=false
}
