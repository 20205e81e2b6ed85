/*
 * Declares the success and failure callbacks for loading goods specifications.
 */
package com.selnedex.interfaces

abstract class OnGetGoodsSpecificationListener {
    abstract fun OnSuccess(isHaveData: Boolean)
    abstract fun OnFailure(messsage: String)
}
