/*
 * Shows a pharmacist's certificate image for the firm named in the launch bundle. initBundle
 * stores firmId, and initData sends it to the pharmacist endpoint. A successful, non-empty reply
 * is parsed into KefuDoctorInfo and handed to initUILayout, which hides the no-data text and loads
 * certificatePic into the image view. A failed request only shows a toast with the returned
 * message.
 */
package com.selnedex.hxy

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.entity.KefuDoctorInfo
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.log.XLog

class KefuDoctorActivity : BaseActivity<OnBaseActivityHttp<Any>>() {
    /**
     * lateinit, so reading it before initBundle sets it throws; a missing bundle key gives an
     * empty string.
     */
    lateinit var firmId: String
    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }
    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        firmId = bundle.getString("firmId","")
        XLog.d("KefuDoctorActivity: frimId - $firmId");
    }
    override fun initView() {
        val titleView = findViewById<TitleView>(R.id.titleView)
        setTitle(titleView,"药师信息",false)
    }
    override fun initData() {
        val map:MutableMap<String, String> = mutableMapOf()
        // The request sends firmId under the key spelled "frimId".
        map["frimId"] = firmId
        ApiClient.requestJsonNetHandleHeader(this, "https://api.shop.example/common/customer/pharmacist",  "", map, object: ResultListener{
            override fun onSuccess(json: String, msg: String) {
                // An empty JSON object means there is no pharmacist; returning here leaves the
                // no-data text visible.
                if ("{}" == json) return
                val bean = FastJsonUtil.getObject(json, KefuDoctorInfo::class.java)
                initUILayout(bean)
            }
            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

    private fun initUILayout(bean: KefuDoctorInfo) {
        findViewById<TextView>(R.id.tv_noData).visibility = View.GONE
        val certificatePic = bean.certificatePic
        XLog.d("在线药师：证书地址${certificatePic}")
        GlideLoadImageUtils.glideLoadImage(baseContext, certificatePic, findViewById<ImageView>(R.id.iv_picture))
    }

    override fun initContentView(): Int {
        return R.layout.activity_kefu_doctor;
    }
}
