/*
 * Builds, on first access, a fixed list of four home-screen sort items, pairing each icon with the
 * title at the same index. getList returns that same mutable list object.
 */
package com.selnedex.usermodule.localdata

import com.selnedex.R
import com.selnedex.usermodule.entity.UserHomeSortBean

object UserHomeSortData {
    private var icon: List<Int> =
        listOf(
            R.mipmap.rexiao,
            R.mipmap.yaifenl,
            R.mipmap.lingquan,
            R.mipmap.huodong
        )
    private val title: List<String> =
        listOf(
            "热销商品",
            "商品分类",
            "领券中心",
            "活动专区",
        )
    private var sortList: MutableList<UserHomeSortBean> = ArrayList()

    init {
        sortList.clear()
        val size = icon.size
        for (i in 0 until size) {
            // Even indices (0 and 2) get true and the 热卖 label; odd indices (1 and 3) get false
            // and an empty label.
            val j = i % 2
            sortList.add(UserHomeSortBean(icon[i], j == 0, if (j == 0) "热卖" else "", title[i]))
        }
    }

    fun getList(): MutableList<UserHomeSortBean> {
        return sortList
    }
}
