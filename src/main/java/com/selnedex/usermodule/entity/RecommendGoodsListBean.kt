/*
 * A mutable list of RecommendGoods that behaves exactly like ArrayList, because every override
 * only forwards to the superclass.
 */
package com.selnedex.usermodule.entity

class RecommendGoodsListBean : ArrayList<RecommendGoods>(){
    override fun contains(element: RecommendGoods): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: RecommendGoods): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: RecommendGoods): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): RecommendGoods {
        return super.removeAt(index)
    }

    /**
     * Removes the first element equal to the argument and reports whether one was found; removeAt
     * instead removes by position.
     */
    override fun remove(element: RecommendGoods): Boolean {
        return super.remove(element)
    }
}
