/*
 * Edits or deletes one withdrawal bank card. initBundle copies the card's fields from the
 * launching Bundle into lateinit strings, and initData writes them into the form. initData
 * therefore depends on initBundle having run first. Delete posts the card id; on success it shows
 * the server message and sends INVITER_REFRESH_BANK before closing. Save requires all four text
 * fields to be non-empty, then posts the edited values under the same card id. On success it sends
 * INVITER_SELECTED_BANK with that id and closes. A failure in either request only shows the server
 * message.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.entity.InviterBankcardItemInfo
import com.selnedex.view.TitleView

class InviterModifyAccountActivity:BaseActivity<OnBaseActivityHttp<Any>>() {

    lateinit var cardId:String
    lateinit var bankAccount:String
    lateinit var bankAccountName:String
    lateinit var bankName:String
    lateinit var bankBranchName:String
    lateinit var isDefault:String
    lateinit var item:InviterBankcardItemInfo

    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    override fun initBundle(bundle: Bundle) {
        // Each key falls back to an empty string, so a missing extra gives an empty field rather
        // than an unset lateinit.
        cardId = bundle.getString("cardId","")
        bankAccount = bundle.getString("bankAccount","")
        bankAccountName = bundle.getString("bankAccountName","")
        bankName = bundle.getString("bankName","")
        bankBranchName = bundle.getString("bankBranchName","")
        isDefault = bundle.getString("isDefault","")
    }

    override fun initData() {
        setTitle(findViewById<TitleView>(R.id.tl_view),"修改账户",false)

        findViewById<EditText>(R.id.ed_account).setText(bankAccount)
        findViewById<EditText>(R.id.ed_name).setText(bankAccountName)
        findViewById<EditText>(R.id.ed_bankName).setText(bankName)
        findViewById<EditText>(R.id.ed_brandBankName).setText(bankBranchName)
        // Only the exact string "1" turns the switch on; any other value, including a missing key,
        // leaves it off.
        findViewById<Switch>(R.id.switch_setDefaultAccount).isChecked = "1" == isDefault
    }

    override fun initContentView(): Int {
        return R.layout.activity_inviter_modify_account
    }

    fun onClick(view: View) {
        // The clicked view is matched against the delete icon and the save button; any other view
        // is ignored.
        if (view == findViewById<ImageView>(R.id.iv_delete)) {
            delete()
        }else if (view == findViewById<TextView>(R.id.tv_save)) {
            save()
        }
    }

    private fun delete(){
        val url = "https://api.shop.example/pioneer/withdraw/bank/delete"
        val params = mapOf(
            "cardId" to cardId
        )
        ApiClient.requestJsonNetHandleHeader(this, url, "删除中...", params, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                // The toast and the INVITER_REFRESH_BANK message are both issued before finish()
                // closes this screen.
                toast(msg)

                sendMassage("INVITER_REFRESH_BANK")
                finish()
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

    private fun save(){
        // Fields are checked before trimming, so a field holding only spaces passes this test but
        // is sent as an empty string after trim() below.
        if (findViewById<EditText>(R.id.ed_account).text.isNotEmpty()
            && findViewById<EditText>(R.id.ed_name).text.isNotEmpty()
            && findViewById<EditText>(R.id.ed_bankName).text.isNotEmpty()
            && findViewById<EditText>(R.id.ed_brandBankName).text.isNotEmpty()) {

            val url = "https://api.shop.example/pioneer/withdraw/bank/edit"
            val params = JSONObject()
            params["bankAccount"] = findViewById<EditText>(R.id.ed_account).text.toString().trim()
            params["bankAccountName"] = findViewById<EditText>(R.id.ed_name).text.toString().trim()
            params["bankName"] = findViewById<EditText>(R.id.ed_bankName).text.toString().trim()
            params["bankBranchName"] = findViewById<EditText>(R.id.ed_brandBankName).text.toString().trim()
            // The switch is encoded as "1" when on and "2" when off. For example, an unchecked
            // switch sends isDefault = "2".
            if (findViewById<Switch>(R.id.switch_setDefaultAccount).isChecked) {
                params["isDefault"] = "1"
            } else {
                params["isDefault"] = "2"
            }
            // cardId comes unchanged from the Bundle and tells the server which card the edit
            // applies to.
            params["cardId"] = cardId



            // Unlike delete, this request uses requestJsonNetHandle and sends a JSONObject body
            // instead of a map.
            ApiClient.requestJsonNetHandle(this, url, "提交中...", params, object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    // No toast on success; the message carries the card id, and then the screen
                    // closes.
                    sendMassage("INVITER_SELECTED_BANK",cardId)

                    finish()
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })
        } else {
            // Reached when any of the four fields is empty; nothing is sent.
            toast("请完善信息")
        }
    }

}
