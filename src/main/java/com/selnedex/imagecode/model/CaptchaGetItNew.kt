/*
 * Immutable holder for seven strings used by the image-code captcha flow.
 */
package com.selnedex.imagecode.model

class CaptchaGetItNew(
    val original: String,
    val jigsaw: String,
    val captchaToken: String,
    val secretKey: String,
    val token: String,
    val userId: String,
    val point: String
)
