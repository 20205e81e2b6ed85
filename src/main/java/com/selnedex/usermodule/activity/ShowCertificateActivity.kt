/*
 * Displays the shop's qualification certificates in a vertical list. initData sets the title bar
 * and calls getData, which requests certList. On success the JSON is parsed into mList, and
 * initAdapter builds a UserCertificateAdapter over it and attaches it to mrv_certificate. A failed
 * request only shows a toast and leaves the list unpopulated.
 */
package com.selnedex.usermodule.activity

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.entity.ShopCertificate
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.adapter.UserCertificateAdapter
import com.alsabex.base.json.FastJsonUtil

/**
 * @Description 类的描述：资质证书展示
 */
class ShowCertificateActivity : BaseActivity<OnBaseActivityHttp<*>>() {


    override fun initContentView(): Int {
        return R.layout.activity_show_certificate
    }

    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initData() {
        setTitle(findViewById(R.id.tl_view), "资质证书", false)
        getData()
    }

    /**
     * Assigned only in the success callback, just before initAdapter reads it.
     */
    lateinit var mList: MutableList<ShopCertificate>
    var mAdapter: UserCertificateAdapter? = null

    private fun initAdapter() {
        // Creates a new adapter on every call. It is called once per successful response.
        mAdapter = UserCertificateAdapter().init(this, mList) as UserCertificateAdapter
        RclViewHelp.initRcLmVertical(
            this,
            findViewById<RecyclerView>(R.id.mrv_certificate),
            mAdapter
        )
    }

    private fun getData() {
        ApiClient.requestJsonGetHandleHeader(
            this,
            "https://api.shop.example/common/certList", "", object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    mList = FastJsonUtil.getList(json, ShopCertificate::class.java)
                    initAdapter()
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })
    }
}
