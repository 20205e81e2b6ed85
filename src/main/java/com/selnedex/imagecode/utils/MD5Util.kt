/*
 * Hashes text as UTF-8 with MD5 and returns the digest as 32 lowercase hex characters, or an empty
 * string if MD5 is unavailable.
 */
package com.selnedex.imagecode.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5Util {
    /**
     * MD5 加密
     */
    fun encode(text: String): String {
        return try {
            val instance = MessageDigest.getInstance("MD5")
            val digest = instance.digest(text.toByteArray(charset = Charsets.UTF_8))
            val sb = StringBuffer()
            digest.forEach {
                // Masking with 0xFF maps signed bytes to 0–255, so byte -1 becomes ff and not -1.
                val toHexString = (it.toInt() and 0xFF).toString(16)
                // Zero-pads one-digit values so each byte yields two characters, e.g. 10 becomes
                // 0a.
                sb.append(if (toHexString.length < 2) "0$toHexString" else toHexString)

            }
            //标准的md5加密后的结果
            sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }
}
