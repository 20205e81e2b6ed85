/*
 * Holds five non-null strings, the same fields as InviterBannerShareInfo minus posterSharingImg
 * and xcxSharingImg.
 */
package com.selnedex.usermodule.entity

data class InviterCenterAppPushInfo(val background: String,
                                    val loginName: String,
                                    val qrimg: String,
                                    val uri: String,
                                    val userImg:String) //用户头像
