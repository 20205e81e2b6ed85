/*
 * Collects a third-party login's type, open id and profile fields, which start empty and with a
 * null type.
 */
package com.selnedex.entity

import com.selnedex.util.ExternalLoginUtil

class ExternalLoginBean {
    /**
     * 第三方登陆方式
     */
    var loginType: ExternalLoginUtil.ExternalLoginEnum? = null
    /**
     * openid
     */
    var openId: String = ""

    var name: String = ""

    var gender: String = ""

    var iconurl: String = ""
}
