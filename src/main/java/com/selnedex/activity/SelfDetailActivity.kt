/*
 * Loads the account profile into editable fields and saves the edited contact details back.
 * initData fetches the profile, and on success fills the fields through initInfo. Only after that
 * does it attach the save button to onClick, which calls sunmit. sunmit posts the field values,
 * then on success shows the message, hides the keyboard and finishes.
 */
package com.selnedex.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.selnedex.base.BaseActivity
import com.selnedex.entity.SelfDetailInfo
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.purchase.R
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil
import org.json.JSONObject

/**
 * 个人信息
 */
class SelfDetailActivity: BaseActivity<OnBaseActivityHttp<*>>(),View.OnClickListener{

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the save button is handled; it receives this listener once the profile has
            // loaded.
            R.id.tv_self_save -> {
                sunmit()
            }
        }
    }
    /**
     * Reads each field's text at click time. landline is always sent empty, and the name field is
     * shown but never sent.
     */
    private  fun sunmit(){
        val params= JSONObject()

        params.put("cellphone",findViewById<EditText>(com.selnedex.R.id.tv_self_phone).text.toString())
        params.put("landline","")
        params.put("qq",findViewById<EditText>(com.selnedex.R.id.tv_self_qq).text.toString())
        params.put("wechat",findViewById<EditText>(com.selnedex.R.id.tv_self_wechat).text.toString())
        params.put("email",findViewById<EditText>(com.selnedex.R.id.tv_self_email).text.toString())
        ApiClient.requestJsonNetHandle(this,"https://apis.shop.example/account/info/update",
            "",params,object: ResultListener {
                // The screen only closes after the server accepts the update; on failure it stays
                // open with the entered text kept.
                override fun onSuccess(json: String, msg: String) {
                    toast(msg)
                    hideKeyboard()
                    finish()
                }
                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })
    }

    override fun initHttp(): OnBaseActivityHttp<*>{
        return OnBaseActivityHttp<Any>()
    }
    /**
     * Assigned in the profile callback before initInfo reads it. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mSelfDetailInfo:SelfDetailInfo
    override fun initData() {
        setTitle(findViewById<TitleView>(com.selnedex.R.id.tl_view),"个人资料",false,false)
        // The listener is attached only after the profile has loaded into the fields.
        ApiClient.requestJsonGetHandleHeader(this,"https://apis.shop.example/account/info",
            "",object: ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    // The !! turns a null parse result into an exception before any field is
                    // filled or the save button is attached.
                    mSelfDetailInfo = FastJsonUtil.getObject(json, SelfDetailInfo::class.java)!!
                    initInfo()
                    findViewById<TextView>(com.selnedex.R.id.tv_self_save).setOnClickListener(this@SelfDetailActivity)
                }
                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })
    }

    /**
     * Copies the fetched profile into the fields; the user's edits then replace these values
     * before submit reads them.
     */
    private fun initInfo() {
        findViewById<EditText>(com.selnedex.R.id.tv_self_name).setText(mSelfDetailInfo.userName)
        findViewById<EditText>(com.selnedex.R.id.tv_self_phone).setText(mSelfDetailInfo.cellphone)
        findViewById<EditText>(com.selnedex.R.id.tv_self_qq).setText(mSelfDetailInfo.qq)
        findViewById<EditText>(com.selnedex.R.id.tv_self_wechat).setText(mSelfDetailInfo.wechat)
        findViewById<EditText>(com.selnedex.R.id.tv_self_email).setText(mSelfDetailInfo.email)
    }

    override fun initContentView(): Int {
        return com.selnedex.R.layout.activity_self_detail
    }
}
