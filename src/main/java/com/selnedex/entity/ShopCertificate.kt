/*
 * Holds a certificate's image, name and value as three immutable strings.
 */
package com.selnedex.entity

data class ShopCertificate(
        val img: String,
        val name: String,
        val value: String
)
