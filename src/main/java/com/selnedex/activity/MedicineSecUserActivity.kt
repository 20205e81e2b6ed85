/*
 * Sets up a list adapter over an initially empty string list and starts MedicineSecUserHttp's
 * getHttp with this activity. It then adds a header whose banner shows one bundled image.
 */
package com.selnedex.activity

import android.view.LayoutInflater

import com.selnedex.R
import com.selnedex.adapter.MedicineSecUserAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.httprequest.MedicineSecUserHttp

import kotlinx.android.synthetic.main.activity_medicine_sec_user.*
import kotlinx.android.synthetic.main.view_banner.view.*

class MedicineSecUserActivity : BaseActivity<MedicineSecUserHttp>() {
    lateinit var mListData: MutableList<String>
    lateinit var mAdapter: MedicineSecUserAdapter

    override fun initHttp(): MedicineSecUserHttp {
        return MedicineSecUserHttp()
    }

    override fun initView() {
        setTitle(tl_view, "平台展会", false)
        mListData = ArrayList()
        // The cast relies on init returning the adapter itself.
        mAdapter = MedicineSecUserAdapter().init(this, mListData) as MedicineSecUserAdapter
        http.getHttp(this)
        addAdapterView()
    }

    override fun initContentView(): Int {
        return R.layout.activity_medicine_sec_user
    }

    private fun addAdapterView() {
        // Inflated without a parent, so the header is attached only through addHreadView.
        var headView = LayoutInflater.from(this).inflate(R.layout.view_banner, null)
        mAdapter.addHreadView(headView)
        headView.bv_banner.initBanner()
        var bannerList = ArrayList<Int>()
        // The banner gets a local drawable resource id, hence upDataInt rather than the
        // string-based upData.
        bannerList.add(R.mipmap.ycj_banner)
        headView.bv_banner.upDataInt(bannerList)
    }
}
