/*
 * Five String fields; the generated equals and hashCode use all five.
 */
package com.selnedex.entity

data class BannerInfo(val adContent: String, val adInfoId: String, val adLinkUrl: String, val adTitle: String, val adType: String)
