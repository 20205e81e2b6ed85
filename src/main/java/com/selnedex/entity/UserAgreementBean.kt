/*
 * Immutable pair of an agreement name and its api string.
 */
package com.selnedex.entity

data class UserAgreementBean(val api: String, val name: String)
