/*
 * Provides a concrete, named list type holding freight entries keyed by seller firm id.
 */
package com.selnedex.usermodule.entity

import java.util.ArrayList

/**
 * All overrides forward to ArrayList unchanged, so lookups and removals match ArrayList behaviour.
 */
class FrightInfo : ArrayList<FrightInfoItem>() {

    override fun contains(element: FrightInfoItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: FrightInfoItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: FrightInfoItem): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): FrightInfoItem {
        return super.removeAt(index)
    }

    override fun remove(element: FrightInfoItem): Boolean {
        return super.remove(element)
    }
}
