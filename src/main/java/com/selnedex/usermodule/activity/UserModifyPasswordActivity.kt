/*
 * Lets a signed-in user change their password and then forces a full sign-out. A submit click
 * checks the three fields, posts the old and new password, and on success runs three steps in a
 * chain: chat-service logout, the app logout request, then clearing the stored login and opening
 * the login screen. A failure at any step shows its message and stops the chain there.
 */
package com.selnedex.usermodule.activity

import android.widget.EditText
import android.widget.TextView
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.view.TitleView

class UserModifyPasswordActivity : BaseActivity<OnBaseActivityHttp<*>>() {

    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initView() {
        setTitle(findViewById<TitleView>(R.id.tl_view), "修改密码", false)
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            modifyPassword()
        }
    }

    /**
     * The checks run in order and return at the first problem, so each click shows at most one
     * toast.
     */
    private fun modifyPassword(){
        if(findViewById<EditText>(R.id.et_old_password).text.toString().isEmpty()){
            toast("请输入原始密码")
            return
        }
        if(findViewById<EditText>(R.id.et_new_password).text.toString().isEmpty()){
            toast("请输入新的密码")
            return
        }
        // This check is reached only when the new password is non-empty, so an empty confirmation
        // counts as a mismatch: new "abc" against a blank confirmation stops here.
        if(findViewById<EditText>(R.id.et_new_again_password).text.toString() != findViewById<EditText>(R.id.et_new_password).text.toString()){
            toast("两次密码不一致")
            return
        }

        // The new password goes under newPwd and the old one under oldPwd, both read again from
        // the fields at this point.
        val params = mapOf("newPwd" to findViewById<EditText>(R.id.et_new_password).text.toString(),"oldPwd" to findViewById<EditText>(R.id.et_old_password).text.toString())
        ApiClient.requestNetHandle(this,"https://api.example/account/login/pwdreset",R.string.updated_load,params,object :ResultListener{
            override fun onSuccess(json: String?, message: String?) {
                toast(message)
                // A changed password ends the session, so log out completely
                outHxLogin()
            }

            // The user stays on this screen with the fields as typed, so they can correct them and
            // submit again.
            override fun onFailure(msg: String?) {
                toast(msg)
            }

        })
    }

    // Logs out of the chat service first, then out of the app
    private fun outHxLogin(){
        // The dialog opened here is closed by whichever callback ends the chain: the chat error,
        // or either outcome of the app logout request.
        showLoadDialog("正在退出....")
        EMClient.getInstance().logout(true, object : EMCallBack {
            override fun onSuccess() {
                // The app logout is requested only after the chat logout succeeds. If the chat
                // logout fails, the app session is left as it is.
                outAppLogin()
            }

            override fun onError(code: Int, error: String?) {
                toast(error)
                dismissLoadDialog()
            }

            override fun onProgress(progress: Int, status: String?) {
            }

        })
    }

    private fun outAppLogin(){
        ApiClient.requestJsonNetHandleHeader(this,"https://api.example/account/logout","",object :ResultListener{
            override fun onSuccess(json: String?, message: String?) {
                dismissLoadDialog()
                // The stored login is cleared before the login screen opens, and finish() removes
                // this screen from the back stack.
                MyApplication.getInstance().removeLogin()
                startXActivity(UserLoginActivity::class.java)
                finish()
            }

            override fun onFailure(msg: String?) {
                toast(msg)
                dismissLoadDialog()
            }

        })
    }

    override fun initContentView(): Int {
        return R.layout.activity_user_modify_password
    }
}
