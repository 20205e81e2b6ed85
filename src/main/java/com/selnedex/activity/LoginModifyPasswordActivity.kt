/*
 * Lets a logged-in user change the login password. The save button runs checkFrom, and if it
 * passes, modifyPassWord posts the old and new passwords. On success the user is signed out in a
 * fixed order: the EMClient logout runs first, then the app logout request. Only after both
 * succeed is the stored login removed and LoginActivity opened. One load dialog, shown in
 * outHxLogin, stays up across both steps and is dismissed by whichever step ends the chain.
 */
package com.selnedex.activity

import android.view.View

import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.alsabex.base.util.StringUtil

import kotlinx.android.synthetic.main.activity_login_modify_password.*

/**
 * 登录密码修改
 */
class LoginModifyPasswordActivity : BaseActivity<OnBaseActivityHttp<*>>(), View.OnClickListener {
    override fun initHttp(): OnBaseActivityHttp<*> = OnBaseActivityHttp<Any>()

    override fun initView() {
        setTitle(tl_view,"登录密码修改",false)
    }

    override fun initListener() {
        btn_save.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            com.selnedex.purchase.R.id.btn_save->if(checkFrom())modifyPassWord()
        }
    }

    private fun modifyPassWord(){
        // Both values are trimmed, matching the trimmed comparison in checkFrom.
        val map= mapOf(
                "newPwd" to et_new_password.text.toString().trim(),
                "oldPwd" to et_password.text.toString().trim()
        )
        ApiClient.requestNetHandle(this,"https://api.shop.example/account/login/pwdreset",R.string.updated_load,map, object :ResultListener{
            override fun onSuccess(json: String, msg: String) {
                toast(msg)
                outHxLogin()
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

    // Returns true only when all three fields are non-empty after trimming and the confirmation
    // equals the new password. The first failed check shows its toast and returns false.
    private fun checkFrom(): Boolean {
        if (StringUtil.isEmpty(et_password.text.toString().trim())){
            toast("请输入原密码")
            return false
        }
        if (StringUtil.isEmpty(et_new_password.text.toString().trim())) {
            toast("请输入新密码")
            return false
        }
        if (StringUtil.isEmpty(et_sure_password.text.toString().trim())) {
            toast("请输入新密码")
            return false
        }
        if (et_sure_password.text.toString().trim() != et_new_password.text.toString().trim()) {
            toast("两次密码输入不一致")
            return false
        }
        return true
    }

    /**
     * 登出环信
     */
    private fun outHxLogin(){
        showLoadDialog("请稍后...")
        EMClient.getInstance().logout(true, object : EMCallBack {
            /** 登出成功  */
            override fun onSuccess() {
                // The app logout starts only after the chat logout succeeds. On error the chain
                // stops and the local login data is kept.
                outAppLogin()
            }

            /** 登出错误码、错误信息  */
            override fun onError(code: Int, error: String?) {
                dismissLoadDialog()
                toast(error)
            }

            /** 登出进度  */
            override fun onProgress(progress: Int, status: String?) {}

        })
    }

    /**
     * 登出app
     */
    private fun outAppLogin(){
        ApiClient.requestJsonNetHandleHeader(this,"https://api.shop.example/account/logout","",object :ResultListener{
            override fun onSuccess(json: String, msg: String) {
                toast(msg)
                dismissLoadDialog()
                // The saved login is cleared before LoginActivity opens, and finish removes this
                // screen so back cannot return to it.
                MyApplication.getInstance().removeLogin()
                startXActivity(LoginActivity::class.java)
                finish()
            }

            override fun onFailure(msg: String) {
                toast(msg)
                dismissLoadDialog()
            }

        })
    }


    override fun initContentView(): Int = R.layout.activity_login_modify_password
}
