/*
 * Shows the entrepreneur application screen in one of three states taken from the launching
 * bundle: under review ("2"), rejected ("3") with the audit remark, or the plain apply view for
 * any other value. initBundle has to store the state and remark before initData passes them to
 * initUI. Taps arrive through onClick. The rule link fetches the activity rules once and keeps
 * them in ruleInfo, and apply or reapply opens the information form and closes this screen.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import android.view.View
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.entity.InviterRuleInfo
import com.selnedex.view.dialog.AgreementDialog
import com.alsabex.base.json.FastJsonUtil
import kotlinx.android.synthetic.main.activity_intiver_apply.*

/**
 * 申请邀请人页面
 */
class InviterApplyActivity : BaseActivity<OnBaseActivityHttp<Any>>() {

    var ruleInfo: InviterRuleInfo? = null

    override fun initHttp(): OnBaseActivityHttp<Any> = OnBaseActivityHttp()

    var inviterState: String = "0"
    var auditRemark: String = ""

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // A missing key yields "1", which falls to initUI's else branch, so the field's "0"
        // default only holds when initBundle never runs.
        inviterState = bundle.getString("inviterState","1")
        auditRemark = bundle.getString("auditRemark","")
    }

    override fun initData() {
        initUI(inviterState,auditRemark)
    }

    fun onClick(view: View) {
        when (view) {
            tv_rule -> {
                getAgreementData()
            }
            iv_apply, btn_reApply-> {
                startXActivity(InviterApplyInforActivity::class.java)
                // Finishing here removes this status screen from the stack, so leaving the form
                // does not return to it.
                finish()
            }
            btn_sure -> {
                finish()
            }
        }
    }

    /**
     * inviterState：2审核中，3审核未通过
     */
    private fun initUI(inviterState:String,auditRemark: String="") {
        when(inviterState){
            "2" ->{
                rl_checking.visibility=View.VISIBLE
                setTitle(titleView, "资质审核", false)
                tv_showText.text = "我们会尽快安排工作人员核验信息完成\n"+"您的审核\n"+"客服热线：400-000-0000"
            }
            "3" ->{
                rl_checkFail.visibility=View.VISIBLE
                setTitle(titleView, "申请审核", false)
                // The remark is shown as given and is empty when the bundle carried none.
                tv_textFail.text = auditRemark
            }
            else ->{
                setTitle(titleView, "创业者申请", false)
            }
        }
    }

    /***
     * 获取活动规则接口
     */
    private fun getAgreementData() {
        // A cached rule is shown without a new request. A failed request leaves ruleInfo null, so
        // the next tap tries again.
        ruleInfo?.let {
            showAgree()
            return
        }
        ApiClient.requestJsonNetHandleHeader(
            this, "https://api.example/pioneer/rule/activity", "", object : ResultListener {
                override fun onSuccess(data: String, msg: String) {
                    ruleInfo = FastJsonUtil.getObject(data, InviterRuleInfo::class.java)
                    showAgree()
                }
                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })
    }

    private fun showAgree() {
        AgreementDialog.Builder()
            .setContext(this)
            .setTitle("活动规则")
            .setContentStr(ruleInfo?.content)
            .build().showDialog()
    }

    override fun initContentView(): Int {
        return R.layout.activity_intiver_apply
    }

}
