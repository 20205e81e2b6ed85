/*
 * Loads qualification entries from one of two endpoints and shows them in a vertical list.
 * initBundle sets orderList, and initKView picks the authed endpoint when it equals "企业资质" and the
 * authing endpoint otherwise. Either success path parses the JSON into mStoreAptitudeInfo, wraps
 * its qcList in a new AptitudeAdapter and attaches it to my_recycler_view. Failures only show a
 * toast.
 */
package com.selnedex.fragment

import android.os.Bundle
import com.selnedex.R
import com.selnedex.adapter.AptitudeAdapter
import com.selnedex.base.BaseFragment
import com.selnedex.entity.Qc
import com.selnedex.entity.StoreAptitudeInfo
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.view.MyRecyclerview
import com.alsabex.base.json.FastJsonUtil

// 资质
class AptitudeFragment : BaseFragment<Any>() {
    lateinit var mStoreAptitudeInfo: StoreAptitudeInfo
    lateinit var mAptitudeAdapter: AptitudeAdapter
    /**
     * Any value other than "企业资质" selects the authing endpoint, including this empty default when
     * initBundle is not called.
     */
    var orderList: String = ""


    override fun initHttp(): Any {
        return Any()
    }

    override fun initBundle(bundle: Bundle) {
        // A missing key falls back to "企业资质", so the authed list is the default.
        orderList = bundle.getString("orderList", "企业资质")
    }

    override fun initKView() {
        if (orderList == "企业资质") {
            ApiClient.requestJsonNetHandleHeader(context, "https://api.shop.example/firm/getAuthedQcInfo", "", object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    // Both lateinit fields are assigned only in these callbacks, so reading them
                    // before a successful response throws.
                    mStoreAptitudeInfo = FastJsonUtil.getObject(json, StoreAptitudeInfo::class.java)
                    mAptitudeAdapter = AptitudeAdapter().init(context!!, mStoreAptitudeInfo.qcList as MutableList<Qc>) as AptitudeAdapter
                    RclViewHelp.initRcLmVertical(context!!, requireView().findViewById<MyRecyclerview>(R.id.my_recycler_view), mAptitudeAdapter)
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })
        } else {
            // Same parsing and binding as the branch above; only the URL differs.
            ApiClient.requestJsonNetHandleHeader(context, "https://api.shop.example/firm/getAuthingQcInfo", "", object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    mStoreAptitudeInfo = FastJsonUtil.getObject(json, StoreAptitudeInfo::class.java)
                    mAptitudeAdapter = AptitudeAdapter().init(context!!, mStoreAptitudeInfo.qcList as MutableList<Qc>) as AptitudeAdapter
                    RclViewHelp.initRcLmVertical(context!!, requireView().findViewById<MyRecyclerview>(R.id.my_recycler_view), mAptitudeAdapter)
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })
        }


    }

    override fun initKData() {}
    override fun setContentView(): Int {
        return R.layout.fragment_aptitude
    }
}
