/*
 * Payment-settings screen with entries to set, change or reset the pay password. The set-password
 * row is shown only while isSetPayPwd returns "0". It is hidden when SetPayPasswordActivity posts
 * "SET_PAYPSW_SUCCESS". Changing the password first goes through CheckPayPasswordActivity; its
 * "VERIFYPAYPSW_SUCCESS" event then opens SetPayPasswordActivity.
 */
package com.selnedex.usermodule.activity.common

import android.os.Bundle
import android.view.View
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.util.EventMassage
import kotlinx.android.synthetic.main.activity_manage_pay.*

class ManagePayActivity : BaseActivity<OnBaseActivityHttp<Any>>() {

    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    override fun initView() {
        setTitle(titleView,"支付管理",false)
        isHavePayPsw()
    }

    override fun initData() {
        isHavePayPsw()
    }

    fun onClick(view: View){
        when(view.id){
            R.id.view_setPayPassword->{
                startXActivity(SetPayPasswordActivity::class.java)
            }
            R.id.view_modifyPayPassword->{
                val b = Bundle()
                // Passes CheckPayPasswordActivity's ModifyPsw value under the "From" key to that
                // screen.
                b.putString("From", CheckPayPasswordActivity().ModifyPsw)
                startXActivity(CheckPayPasswordActivity::class.java,b)
            }
            R.id.view_forgetPassword->{
                startXActivity(ForgetPayPasswordActivity::class.java)
            }
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_manage_pay
    }

    /** 是否设置支付密码 */
    private fun isHavePayPsw(){
        ApiClient.requestJsonNetHandleHeader(this,"https://api.store.example/account/pay/isSetPayPwd","",object : ResultListener{
            override fun onSuccess(json: String, msg: String) {
                // Only the exact body "0" shows the set-password row; any other value hides it.
                ll_setPayPsw.visibility = if(json=="0") View.VISIBLE else View.GONE
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }

        })
    }

    override fun onMyEvent(massage: EventMassage<*>) {
        super.onMyEvent(massage)
        when(massage.tag){
            "VERIFYPAYPSW_SUCCESS"->{
                //验证支付密码后设置支付密码
                startXActivity(SetPayPasswordActivity::class.java)
            }
            "SET_PAYPSW_SUCCESS"->{
                toast("支付密码设置成功")
                // Hides the row directly from the event, without asking the server again.
                ll_setPayPsw.visibility = View.GONE
            }
        }
    }

}
