/*
 * Pairs two strings, api and name; data-class equality compares both.
 */
package com.selnedex.entity

data class AgreementInfo(val api: String, val name: String)
