/*
 * Builds a tabbed screen whose title, tabs, pages and banner all come from one network response.
 * initView only starts the request. On success, the parsed MedicineSecMerchantsInfo sets the
 * toolbar title and supplies three tab names. The adapter is attached before its page list is
 * filled, so addFragment must end with notifyDataSetChanged. initBanner reads the same parsed
 * object and so works only after the response is stored; on failure only a toast is shown and the
 * pager gets no adapter.
 */
package com.selnedex.activity

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.selnedex.R
import com.selnedex.adapter.ViewPageAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.entity.MedicineSecMerchantsInfo
import com.selnedex.fragment.MedicineSecMerchantsFragment
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.alsabex.base.json.FastJsonUtil

import kotlinx.android.synthetic.main.activity_medicine_sec_merchants.*

import java.io.Serializable

class MedicineSecMerchantsActivity : BaseActivity<OnBaseActivityHttp<*>>() {
    lateinit var mListData: MutableList<Fragment>
    /**
     * Set only in onSuccess; addFragment and initBanner read it afterwards.
     */
    lateinit var mMedicineSecMerchantsInfo: MedicineSecMerchantsInfo
    lateinit var title: Array<String>
    lateinit var mAdapter: ViewPageAdapter

    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initView() {
        mListData = ArrayList()
        ApiClient.requestJsonNetHandleHeader(this, "https://apis.medicine-app.example/info/yjh", "",
                object : ResultListener {
                    override fun onSuccess(result: String, msg: String) {
                        mMedicineSecMerchantsInfo = FastJsonUtil.getObject(result, MedicineSecMerchantsInfo::class.javaObjectType)
                        setTitle(tl_view, mMedicineSecMerchantsInfo.expoTitle, false)
                        // Tab names come from the first three infoList entries, so the response
                        // must hold at least three, and the tab and page count is fixed at three.
                        title = arrayOf(
                                mMedicineSecMerchantsInfo.infoList[0].typeName,
                                mMedicineSecMerchantsInfo.infoList[1].typeName,
                                mMedicineSecMerchantsInfo.infoList[2].typeName)
                        // The adapter receives the still-empty mListData by reference, so pages
                        // added later appear once it is notified.
                        mAdapter = ViewPageAdapter(
                                supportFragmentManager,
                                this@MedicineSecMerchantsActivity,
                                mListData, title
                        )
                        my_vp.adapter = mAdapter
                        my_vp.offscreenPageLimit = 3
                        my_tab.setupWithViewPager(my_vp)
                        addFragment()
                        initBanner()
                    }

                    override fun onFailure(msg: String) {
                        toast(msg)
                    }
                })
    }

    fun initBanner() {
        bv_banner.initBanner()
        var bannerList = ArrayList<String>()
        // The banner shows a single image, the expoImg of the response.
        bannerList.add(mMedicineSecMerchantsInfo.expoImg)
        bv_banner.upData(bannerList)
    }

    override fun initContentView(): Int {
        return R.layout.activity_medicine_sec_merchants
    }

    private fun addFragment() {
        // One page per title, e.g. title index 2 gets viewType 2 and the firm list of infoList[2],
        // keeping tab label and page content aligned.
        for (i in 0 until title.size) {
            val fragment = MedicineSecMerchantsFragment()
            val args_fragment = Bundle()
            args_fragment.putInt("viewType", i)
            // The cast needs the firm list's runtime type to be Serializable, otherwise it throws
            // ClassCastException.
            args_fragment.putSerializable("FirmList", mMedicineSecMerchantsInfo.infoList[i].expoFirmList as Serializable)
            fragment.arguments = args_fragment
            mListData.add(fragment)
        }
        mAdapter.notifyDataSetChanged()
    }
}
