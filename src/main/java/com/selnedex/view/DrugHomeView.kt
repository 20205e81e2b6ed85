/*
 * Fills one home-page floor with a logo and name from the floor bean, then up to six item slots in
 * list order: two large and four small. Each slot is hidden first and shown only when the list
 * holds an item for it. Tapping a slot hands its item to startGo, which opens a store page, a
 * goods page or a web page depending on the item's infoType.
 */
package com.selnedex.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.selnedex.R
import com.selnedex.base.BaseLinearLayout
import com.selnedex.base.MyApplication
import com.selnedex.usermodule.activity.UserGoodsDetailActivity
import com.selnedex.usermodule.activity.UserStoreDetailActivity
import com.selnedex.usermodule.localdata.FirstPageData
import com.selnedex.usermodule.localdata.UserAcInfo
import com.selnedex.util.GlideLoadImageUtils
import kotlinx.android.synthetic.main.view_drug_home.view.*

class DrugHomeView : BaseLinearLayout<Any> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun initContentView(): Int {
        return R.layout.view_drug_home
    }

    fun setData(beanInfo: FirstPageData.FloorDataBean) {
        var dataList = beanInfo.dataList
        GlideLoadImageUtils.glideLoadImage(context, beanInfo.spacePic, img_logo)
        tv_drug_title.text = beanInfo.spaceName
        //先显藏
        dv_big_one.visibility = View.INVISIBLE
        dv_big_two.visibility = View.INVISIBLE
        dv_small_one.visibility = View.INVISIBLE
        dv_small_two.visibility = View.INVISIBLE
        dv_small_three.visibility = View.INVISIBLE
        dv_small_four.visibility = View.INVISIBLE
        // dataList must be non-null. List index i fills the (i + 1)th slot, and items beyond the
        // sixth are ignored.
        if (dataList!!.size > 0) {
            dv_big_one.setData(dataList[0])
            dv_big_one.visibility = View.VISIBLE
        }
        if (dataList!!.size > 1) {
            dv_big_two.setData(dataList[1])
            dv_big_two.visibility = View.VISIBLE
        }
        if (dataList!!.size > 2) {
            dv_small_one.setData(dataList[2])
            dv_small_one.visibility = View.VISIBLE
        }
        if (dataList!!.size > 3) {
            dv_small_two.setData(dataList[3])
            dv_small_two.visibility = View.VISIBLE
        }
        if (dataList!!.size > 4) {
            dv_small_three.setData(dataList[4])
            dv_small_three.visibility = View.VISIBLE
        }
        if (dataList!!.size > 5) {
            dv_small_four.setData(dataList[5])
            dv_small_four.visibility = View.VISIBLE
        }
        // Each listener reads its fixed index from the captured dataList at tap time, so the slot
        // order here must match the fill order above.
        dv_big_one.setOnClickListener {
            startGo(dataList[0])
        }
        dv_big_two.setOnClickListener {
            startGo(dataList[1])
        }
        dv_small_one.setOnClickListener {
            startGo(dataList[2])
        }
        dv_small_two.setOnClickListener {
            startGo(dataList[3])
        }
        dv_small_three.setOnClickListener {
            startGo(dataList[4])
        }
        dv_small_four.setOnClickListener {
            startGo(dataList[5])
        }
    }

    // Maps infoType to a target. "1" opens the store page with storeId, and "2" and "4" open goods
    // detail with goodsId. "3" opens a web page with infoId appended to the query, and any other
    // value does nothing.
    fun startGo(beanInfo: UserAcInfo) {
        //1.门店，2.商品，3.活动
        when (beanInfo.infoType) {
            "1" -> {
                var bundle = Bundle()
                bundle.putString("storeId", beanInfo.infoId)
                startActivity(UserStoreDetailActivity::class.java, bundle)
            }
            "2" -> {
                var bundle = Bundle()
                bundle.putString("goodsId", beanInfo.infoId)
                startActivity(UserGoodsDetailActivity::class.java, bundle)

            }
            "3" -> {

                MyApplication.getInstance().startWebViewActivity(
                    context,
                    "https://apis.pharmacy.example/web/geren/activity_detail.html?&id=" + beanInfo.infoId
                )
            }
            "4" -> {
                var bundle = Bundle()
                bundle.putString("goodsId", beanInfo.infoId)
                startActivity(UserGoodsDetailActivity::class.java, bundle)

            }
        }

    }

}
