/*
 * Gives a list of BankcardsInfoItem its own type; each override only calls the ArrayList version.
 */
package com.selnedex.usermodule.entity

class  BankcardsInfo:ArrayList<BankcardsInfoItem>() {
    /**
     * Matching uses data-class equality, so isCheck counts too.
     */
    override fun contains(element: BankcardsInfoItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: BankcardsInfoItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: BankcardsInfoItem): Int {
        return super.lastIndexOf(element)
    }

    override val size: Int
        get() = super.size

}
