/*
 * Serializable holder for the token response fields, all mutable strings kept together as one
 * object.
 */
package com.selnedex.entity

import java.io.Serializable

data class WeLoginBean(
        var access_token: String,
        var expires_in: String,
        var refresh_token: String,
        var openid: String,
        var scope: String,
        var unionid: String
) : Serializable
