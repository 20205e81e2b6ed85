/*
 * Shows one withdrawal record. It takes the withdrawId from the launching bundle and posts it to
 * the detail endpoint. The parsed result is copied into the text views, and the record's state
 * code chooses the status icon and, for some states, the header background.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.entity.InviterWithdrawRecordDetailsInfo
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil

class InviterWithdrawRecordDetailsActivity : BaseActivity<OnBaseActivityHttp<Any>>() {
    
    lateinit var withdrawId: String
    
    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    override fun initContentView(): Int {
        return R.layout.activity_inviter_withdraw_record_details
    }

    override fun initBundle(bundle: Bundle) {
        // If the key is missing, the id is empty and is still sent in the request.
        withdrawId = bundle.getString("withdrawId", "")
    }

    override fun initData() {
        setTitle(findViewById<TitleView>(R.id.titleView), "提现详情", false)
        
        val params = mapOf("withdrawId" to withdrawId)
        ApiClient.requestJsonPostHandleHeader(
            this,
            "https://api.shop.example/pioneer/withdraw/view",
            "",
            params,
            object : ResultListener {
                override fun onSuccess(data: String?, msg: String?) {
                    val info: InviterWithdrawRecordDetailsInfo =
                        FastJsonUtil.getObject(data, InviterWithdrawRecordDetailsInfo::class.java)
                    initUI(info)
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            })

    }

    /**
     * Copies the server strings into the views exactly as received, with no formatting.
     */
    private fun initUI(item: InviterWithdrawRecordDetailsInfo) {
        findViewById<TextView>(R.id.tv_withdrawAmount).text = item.withdrawAmount
        findViewById<TextView>(R.id.tv_tax).text = item.taxAmount
        findViewById<TextView>(R.id.tv_real).text = item.receivedAmount
        findViewById<TextView>(R.id.tv_account).text = item.bankAccount
        findViewById<TextView>(R.id.tv_name).text = item.bankAccountName
        findViewById<TextView>(R.id.tv_bankName).text = item.bankName
        findViewById<TextView>(R.id.tv_branchBankName).text = item.bankBranchName
        findViewById<TextView>(R.id.tv_applyTime).text = item.createTime
        findViewById<TextView>(R.id.tv_finishGet).text = item.withdrawId
        findViewById<TextView>(R.id.tv_state).text = item.stateStr
        findViewById<TextView>(R.id.tv_reason).text = item.auditRemark

        val state = item.state
        // States "3" and "4" change the header background as well as the icon.
        if ("3" == state || "4" == state) {
            findViewById<ImageView>(R.id.bg).setImageResource(R.drawable.shape_topround_30_ff6030)
        }
        // "0" and "1" share the in-progress icon, "2" shows success, and "3" and "4" show failure.
        // Any other value keeps the icon set in the layout.
        when (state) {
            "0" ->
                findViewById<ImageView>(R.id.iv_state).setImageResource(R.mipmap.icon_withraw_ing)
            "1" ->
                findViewById<ImageView>(R.id.iv_state).setImageResource(R.mipmap.icon_withraw_ing)
            "2" ->
                findViewById<ImageView>(R.id.iv_state).setImageResource(R.mipmap.icon_withraw_success)
            "3" ->
                findViewById<ImageView>(R.id.iv_state).setImageResource(R.mipmap.icon_withraw_fail)
            "4" ->
                findViewById<ImageView>(R.id.iv_state).setImageResource(R.mipmap.icon_withraw_fail)
        }
    }
    
}
