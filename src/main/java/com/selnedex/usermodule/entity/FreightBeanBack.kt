/*
 * Provides a concrete, named list type whose items each pair a freight string with a seller firm
 * id.
 */
package com.selnedex.usermodule.entity

import java.util.ArrayList

/**
 * Every override only calls the ArrayList version, so it behaves exactly like a plain ArrayList of
 * these items.
 */
class FreightBeanBack : ArrayList<FreightBeanBackItem>() {

    override fun contains(element: FreightBeanBackItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: FreightBeanBackItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: FreightBeanBackItem): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): FreightBeanBackItem {
        return super.removeAt(index)
    }

    override fun remove(element: FreightBeanBackItem): Boolean {
        return super.remove(element)
    }
}
