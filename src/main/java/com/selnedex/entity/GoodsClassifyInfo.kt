package com.selnedex.entity

/**
 * The tree nests through son, and goodsNum is a String, not a count.
 */
data class GoodsClassifyInfo(
    val catId: String,    // 分类ID
    val catName: String,  // 分类名称
    val goodsNum: String, // 分类下的商品数量
    val pCatId: String,   // 父分类ID
    val son: List<SonY>       // 子分类列表
)
