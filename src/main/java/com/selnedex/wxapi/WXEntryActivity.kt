package com.selnedex.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lzy.okgo.OkGo
import com.selnedex.util.EventMassage
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * WeChat's answer to UserLoginActivity's 微信登录 (SendAuth.Req): the code of an approved sign-in is
 * exchanged for the openid, which goes to UserLoginActivity as WECHAT_LOGIN_GET_OPENID_SUCCESS; any
 * other answer only closes this screen.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    companion object {
        /** The app id UserLoginActivity signs in with, and its secret (placeholders). */
        const val APP_ID = "YOUR_WECHAT_APP_ID"
        const val APP_SECRET = "YOUR_WECHAT_APP_SECRET"
    }

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, APP_ID)
        if (!api.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (!api.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            getOpenId(resp.code)
        } else {
            finish()
        }
    }

    /**
     * Exchanges the code at WeChat's OAuth endpoint. WeChat answers bare JSON, not the shop's
     * envelope, so the request goes through OkGo (which follows api.base as ApiClient does).
     */
    private fun getOpenId(code: String) {
        val url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=$APP_ID&secret=$APP_SECRET&code=$code&grant_type=authorization_code"
        Thread {
            val openId = try {
                OkGo.get<String>(url).execute().use { JSONObject(it.body()!!.string()).optString("openid") }
            } catch (e: Exception) {
                ""
            }
            runOnUiThread {
                if (openId.isNotEmpty()) {
                    val massage = EventMassage<String>()
                    massage.setTag(EventMassage.WECHAT_LOGIN_GET_OPENID_SUCCESS)
                    massage.setData(openId)
                    EventBus.getDefault().post(massage)
                }
                finish()
            }
        }.start()
    }
}
