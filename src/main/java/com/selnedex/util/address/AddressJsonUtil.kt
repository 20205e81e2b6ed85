package com.selnedex.util.address

import android.content.Context
import com.selnedex.util.emoji.FileUtil

/**
 * 省市区数据获取
 */
object AddressJsonUtil {

    /**
     * 获取json地址
     */
    fun getAddressJson(context: Context):String = FileUtil.readAssetsFile(context, "city_json.json")
}
