/*
 * Builds icon-and-title entries for grid menus by pairing arrays of titles and resource ids by
 * index. The constructor fills list once from title and icon, and get returns that same mutable
 * list. getStoreIco builds a fresh list from title2 and icon2 on each call.
 */
package com.selnedex.sort

import com.selnedex.R
import com.selnedex.entity.HomeIconInfo

class HomeIconStor {
    //热卖上新, 中药材, 药集采, 领券中心, 优惠促销 , 药资讯, 药招标, 药健康, 药种植, 药交会
    var title:Array<String> = arrayOf("热卖上新", "中药材", "药集采", "领券中心", "优惠促销", "药资讯", "药招标", "药健康", "药种植", "药交会")
    /**
     * Entries pair with title by index, so icon needs at least as many items as title, or init
     * throws ArrayIndexOutOfBoundsException.
     */
    var icon: Array<Int> = arrayOf(R.mipmap.rmsx, R.mipmap.zyyp, R.mipmap.ycj, R.mipmap.lqzx, R.mipmap.yhcx, R.mipmap.ydyzx,
            R.mipmap.yzb, R.mipmap.yjk, R.mipmap.yzz, R.mipmap.ydyjh)

    var title2:Array<String> = arrayOf("中药饮片", "补肾壮阳", "男科用药", "妇科用药", "风湿骨外伤", "肠胃用药", "医疗器械", "滋补保健", "个护美妆", "食品饮料")
    var icon2: Array<Int> = arrayOf(R.drawable.cgd_user_zhongyaoyinp, R.drawable.cgd_user_zhuangyang, R.drawable.cgd_user_nanxinyongy, R.drawable.cgd_user_nvxinyongy, R.drawable.cgd_user_fengshigu, R.drawable.cgd_user_changwei,
            R.drawable.cgd_user_yiliaoqix, R.drawable.cgd_user_baojian, R.drawable.cgd_user_gehumeizhuang, R.drawable.cgd_user_yinpin)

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

    /**
     * The local list shadows the field, so edits to the result leave list and later calls
     * untouched.
     */
    fun getStoreIco(): MutableList<HomeIconInfo> {
        var list: MutableList<HomeIconInfo> = mutableListOf()
        for (i in title2.indices) {
            var info: HomeIconInfo = HomeIconInfo()
            info.icon = icon2[i]
            info.title = title2[i]
            list.add(info)
        }
        return list
    }
}
