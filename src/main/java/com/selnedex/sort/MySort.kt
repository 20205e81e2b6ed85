/*
 * Builds icon-and-title entries for a personal menu by pairing title and icon by index in the
 * constructor. get returns that same mutable list, so a caller's changes show up in every later
 * get.
 */
package com.selnedex.sort

import com.selnedex.R
import com.selnedex.entity.HomeIconInfo

class MySort {
    var title: Array<String> = arrayOf("优惠券", "评价管理", "订购意向", "联系客服", "关于我们", "帮助反馈", "设置")
    var icon: Array<Int> = arrayOf(R.mipmap.wode_yhq, R.mipmap.pjgl, R.mipmap.wode_dgyx, R.mipmap.wode_lxkf, R.mipmap.wode_gywm, R.mipmap.wode_bzfk, R.mipmap.wode_sz)

    var list: MutableList<HomeIconInfo>? = mutableListOf()

    init {
        for (i in title.indices) {
            var info: HomeIconInfo = HomeIconInfo()
            info.icon = icon[i]
            info.title = title[i]
            list!!.add(info)
        }
    }

    fun get(): MutableList<HomeIconInfo>? {
        return list
    }
}
