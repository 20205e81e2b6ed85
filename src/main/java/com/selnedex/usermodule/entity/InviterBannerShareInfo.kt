/*
 * Bundles seven non-null strings for sharing into one immutable value whose equality, hashing and
 * copy come from the data class.
 */
package com.selnedex.usermodule.entity

data class InviterBannerShareInfo(val background:String,
                                  val loginName:String,
                                  val qrimg:String,
                                  val posterSharingImg:String,
                                  val xcxSharingImg:String,
                                  val uri:String,
                                  val userImg:String)
