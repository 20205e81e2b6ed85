/*
 * Form for adding a bank withdrawal account. It checks that four text fields are filled and posts
 * them with a default-account flag. On success it sends a refresh message and asks whether to add
 * another account.
 */
package com.selnedex.usermodule.activity

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Switch

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.view.TitleView

import org.json.JSONObject

class InviterAddAccountActivity : BaseActivity<OnBaseActivityHttp<Any>>() {

    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    override fun initContentView(): Int = R.layout.activity_inviter_add_account

    override fun initData() {
        setTitle(findViewById<TitleView>(R.id.tl_view), "添加账户", false)
    }

    fun onClick(view: View) {
        when (view) {
            findViewById<Button>(R.id.btn_sure) -> {
                addAccount()
            }

            // Resets the form the same way the "add" choice in showAlert does.
            findViewById<Button>(R.id.btn_reset) -> {
                findViewById<EditText>(R.id.ed_account).text.clear()
                findViewById<EditText>(R.id.ed_name).text.clear()
                findViewById<EditText>(R.id.ed_bankName).text.clear()
                findViewById<EditText>(R.id.ed_brandBankName).text.clear()
                findViewById<Switch>(R.id.switch_setDefaultAccount).isChecked = false

            }
        }
    }

    private fun addAccount() {
        // The check reads the raw field text, while each value is trimmed before it goes into the
        // request.
        if (findViewById<EditText>(R.id.ed_account).text.isNotEmpty() && findViewById<EditText>(
                R.id.ed_name
            ).text.isNotEmpty() && findViewById<EditText>(R.id.ed_bankName).text.isNotEmpty() && findViewById<EditText>(
                R.id.ed_brandBankName
            ).text.isNotEmpty()
        ) {
            val params = JSONObject()
            params.put("bankAccount", findViewById<EditText>(R.id.ed_account).text.toString().trim())
            params.put("bankAccountName", findViewById<EditText>(R.id.ed_name).text.toString().trim())
            params.put("bankName", findViewById<EditText>(R.id.ed_bankName).text.toString().trim())
            params.put("bankBranchName", findViewById<EditText>(R.id.ed_brandBankName).text.toString().trim())
            // The switch maps to isDefault 1 when checked and 2 when not.
            if (findViewById<Switch>(R.id.switch_setDefaultAccount).isChecked) {
                params.put("isDefault", 1)
            } else {
                params.put("isDefault", 2)
            }
            ApiClient.requestJsonNetHandle(this, "https://api.example/pioneer/withdraw/bank/add", "添加中...", params, object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    // The refresh message is sent before the dialog, so it goes out whether the
                    // user stays or leaves.
                    sendMassage("INVITER_REFRESH_BANK")
                    showAlert()
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })
        }else{
            toast("请完善信息")
        }
    }

    /**
     * The cancel choice closes the screen; the add choice clears every field and the switch so
     * another account can be entered.
     */
    private fun showAlert() {
        showAlertDialog("添加账户成功，是否继续添加？", "取消", "添加",
                { view -> finish() },
                { view ->
                    findViewById<EditText>(R.id.ed_account).text.clear()
                    findViewById<EditText>(R.id.ed_name).text.clear()
                    findViewById<EditText>(R.id.ed_bankName).text.clear()
                    findViewById<EditText>(R.id.ed_brandBankName).text.clear()
                    findViewById<Switch>(R.id.switch_setDefaultAccount).isChecked = false
                })
    }

}
