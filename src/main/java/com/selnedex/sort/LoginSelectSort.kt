/*
 * Builds icon-and-title entries for a login selection page by pairing title and icon by index once
 * at construction, and get hands out that list.
 */
package com.selnedex.sort

import com.selnedex.R
import com.selnedex.entity.LoginSelectPageInfo

class LoginSelectSort {
    var title:Array<String> = arrayOf("药采购", "药资讯", "药消息", "药集采", "药交会", "药种植", "中药材", "药健康", "药招标")
    var icon:Array<Int> = arrayOf(R.mipmap.ydycg, R.mipmap.ydyzx, R.mipmap.ydyxx, R.mipmap.ydycj, R.mipmap.ydyjh, R.mipmap.ydyzz, R.mipmap.ydzyyp, R.mipmap.ydyjk, R.mipmap.ydyzb)

    var list:MutableList<LoginSelectPageInfo>?= mutableListOf()

    init {
        for (i in title.indices) {
            var info: LoginSelectPageInfo = LoginSelectPageInfo()
            info.icon = icon[i]
            info.title = title[i]
            list!!.add(info)
        }
    }

    fun get():MutableList<LoginSelectPageInfo>{
        // list is a public nullable var, so if a caller sets it to null, a new empty list is
        // returned instead.
        if(list !=null){
            return list!!
        }
        return mutableListOf()
    }
}
