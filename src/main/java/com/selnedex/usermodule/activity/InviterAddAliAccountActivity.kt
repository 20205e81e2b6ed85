/*
 * Adds or edits an Alipay collection account, with the mode read from the "Type" extra ("0", the
 * default, means add and "1" means edit). Edit mode prefills the fields from the extras. Both
 * modes send the same request and close the screen on success.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.view.TitleView

import org.json.JSONObject

class InviterAddAliAccountActivity : BaseActivity<OnBaseActivityHttp<Any>>() {
    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    /**
     * Assigned in initBundle and read by initView, so initBundle must run first or reading type
     * throws.
     */
    private lateinit var type: String
    private lateinit var account: String
    private lateinit var name: String

    override fun initContentView(): Int {
        return R.layout.activity_inviter_add_ali_account
    }

    override fun initBundle(bundle: Bundle) {
        type = bundle.getString("Type", "0")
        account = bundle.getString("Account", "")
        name = bundle.getString("Name", "")
    }

    override fun initView() {
        // Any type other than "0" gets the edit title, but only "1" prefills the fields and
        // relabels the button.
        var title = if (type == "0") {
            "添加支付宝收款账号"
        } else {
            "修改支付宝收款账号"
        }
        setTitle(findViewById<TitleView>(R.id.tl_view), title, false)
        if (type == "1") {
            findViewById<Button>(R.id.btn_apply).text = "确定"
            findViewById<EditText>(R.id.ed_aliAccount).setText(account)
            findViewById<EditText>(R.id.ed_name).setText(name)
        }
    }

    fun onClick(view: View) {
        when (view) {
            findViewById<Button>(R.id.btn_apply) -> {
                clickBottomBtn()
            }
        }
    }

    /**
     * Values are trimmed, and blank ones stop the request with a prompt; on success a message is
     * sent before the screen closes.
     */
    private fun clickBottomBtn() {
        val zfb = findViewById<EditText>(R.id.ed_aliAccount).text.toString().trim()
        val zfbName = findViewById<EditText>(R.id.ed_name).text.toString().trim()
        if (zfb.isBlank() || zfbName.isBlank()) {
            toast("请完善信息")
            return
        }
        val params = JSONObject()
        params.put("alipayAccount", zfb)
        params.put("alipayAccountName", zfbName)
        ApiClient.requestJsonNetHandle(this, "https://api.example/pioneer/withdraw/alipay/set","申请中...", params, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                sendMassage("INVITER_ADD_ALIPAYCOUNT_SUCCESS")
                finish()
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

}
