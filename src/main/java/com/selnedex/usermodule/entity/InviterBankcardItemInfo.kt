/*
 * Holds one bank card entry for an inviter; all six fields are non-null strings, including the
 * isDefault flag, except the Boolean isSelected.
 */
package com.selnedex.usermodule.entity

/**
 * isSelected is a var in the primary constructor, so it counts in equals, hashCode and copy, and
 * flipping it changes how two entries compare.
 */
data class InviterBankcardItemInfo(val bankAccount:String,
                                           val bankAccountName:String,
                                           val bankBranchName:String,
                                           val bankName:String,
                                           val cardId:String,
                                           val isDefault:String,
                                           var isSelected:Boolean)
