/*
 * Collects an application (name, phone, ID card, WeChat and a region from a three-level picker)
 * and posts it as JSON. initData clears the option lists and posts a message, and the handler then
 * rebuilds three parallel name lists from a region tree stored under "user_areasId". The picker
 * callback turns the chosen indexes back into a node of that tree, setting both tv_area and
 * mAreaId. After a successful submit the success panel appears and the user info is fetched again
 * and saved. The agreement text is loaded once and cached in ruleInfo.
 */
package com.selnedex.usermodule.activity

import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.entity.AreasInfo
import com.selnedex.help.SPHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.entity.InviterRuleInfo
import com.selnedex.usermodule.entity.UserInfo
import com.selnedex.util.IDCardValidateUtil
import com.selnedex.view.dialog.AgreementDialog
import com.alsabex.base.json.FastJsonUtil
import kotlinx.android.synthetic.main.activity_inviter_apply_infor.*
import org.json.JSONObject

/**
 * 填写创业者申请信息页面
 */
class InviterApplyInforActivity : BaseActivity<OnBaseActivityHttp<Any>>() {
    override fun initHttp(): OnBaseActivityHttp<Any> = OnBaseActivityHttp()
    lateinit var options1Items: MutableList<String>
    lateinit var options2Items: MutableList<MutableList<String>>

    lateinit var options3Items: MutableList<MutableList<MutableList<String>>>
    /**
     * The handler compares msg.what against this value, so initData must send the same number.
     */
    var MSG_LOAD_DATA = 10001

    lateinit var mAreasInfo: AreasInfo
    lateinit var mAreaId: String

    override fun initData() {
        setTitle(titleView, "申请", false)
        options1Items = ArrayList()
        options2Items = ArrayList()
        options3Items = ArrayList()
        val message = Message()
        message.what = MSG_LOAD_DATA
        // Going through the handler defers building the area lists to a later turn of the message
        // loop instead of running it inside initData.
        handler.sendMessage(message)
    }

    fun onClick(view: View) {
        when (view) {
            ll_area -> {
                hideKeyboard()
                showPickerView()
            }
            btn_submit -> {
                submit()
            }
            btn_sure -> {
                // Opens InviterActivity and closes the form so it is not left on the stack.
                startXActivity(InviterActivity::class.java)
                finish()
            }
            tv_app_agreement -> {
                getAgreementData()
            }
        }
    }

    /**
     * 提交信息
     */
    private fun submit() {
        if (!checkbox.isChecked) {
            toast("请阅读并勾选相关协议")
            return
        }
        if (ed_realName.text.isEmpty() || ed_phone.text.isEmpty() || tv_area.text.isEmpty() || ed_ID.text.isEmpty()) {
            toast("请完善申请资料信息")
            return
        }
        // Only the trimmed length is checked: " 13800000000 " trims to 11 characters and passes.
        if (ed_phone.text.trim().length != 11) {
            toast("请输入正确的手机号")
            return
        }
        val idcard = ed_ID.text.trim().toString()
        if (!idcard.isNullOrBlank() && !IDCardValidateUtil.validate_effective(idcard)) {
            toast("请输入正确的身份证信息")
            return
        }
        // WeChat is not among the required fields, so it may be sent as an empty string.
        val data = JSONObject().apply {
            // mAreaId is a lateinit set only in the picker callback, the same place that fills
            // tv_area, so the tv_area emptiness check above keeps it from being read before a
            // region is chosen.
            put("areaId", mAreaId.trim())
            put("cellphone", ed_phone.text.trim().toString())
            put("idCard", idcard)
            put("userName", ed_realName.text.trim().toString())
            put("wechat", ed_weChat.text.trim().toString())
        }
        ApiClient.requestJsonNetHandle(this, "https://api.example/pioneer/apply", "提交中...", data, object : ResultListener {
            override fun onSuccess(data: String, msg: String) {
                toast(msg)
                showSubmitSuccess()
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

    private fun showSubmitSuccess() {
        // The refresh is only started here. The success panel below is shown at once, and a failed
        // refresh just shows a toast without hiding the panel.
        ApiClient.requestJsonGetHandleHeader(
            this, "https://api.example/account/percen/per/detail", "",  object : ResultListener {
                override fun onSuccess(data: String, msg: String) {
                    val info = FastJsonUtil.getObject(data, UserInfo::class.java)
                    MyApplication.getInstance().saveUserInfo( info)
                }
                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })
        rl_submitSuccess.visibility = View.VISIBLE
        tv_successInfo.text ="您已申请成功！"
    }

    /**
     * A Handler built without a Looper binds to the thread that creates it, which here is the
     * thread constructing the activity.
     */
    private var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_LOAD_DATA -> initDataAreas()
            }
        }
    }

    /**
     * Builds lists whose indexes match the tree. For example, one top node with children A (three
     * children) and B (none) gives options1Items [top], options2Items [[A, B]] and options3Items
     * [[[x, y, z], []]].
     */
    private fun initDataAreas() {
        // Clearing first keeps a second load from appending duplicates.
        options1Items.clear()
        options2Items.clear()
        options3Items.clear()
        mAreasInfo =
            FastJsonUtil.getObject(SPHelp.getString("user_areasId", this), AreasInfo::class.java)
        for (i in 0 until mAreasInfo.son.size) {
            options1Items.add(mAreasInfo.son[i].areaName)
            val options2ItemsAs: MutableList<String> =
                ArrayList()
            val options3ItemsAs: MutableList<MutableList<String>> =
                ArrayList()
            for (j in 0 until mAreasInfo.son[i].son.size) {
                options2ItemsAs.add(mAreasInfo.son[i].son[j].areaName)
                val as2: MutableList<String> =
                    ArrayList()
                for (k in 0 until mAreasInfo.son[i].son[j].son.size) {
                    as2.add(mAreasInfo.son[i].son[j].son[k].areaName)
                }
                options3ItemsAs.add(as2)
            }
            options2Items.add(options2ItemsAs)
            options3Items.add(options3ItemsAs)
        }
    }

    private fun showPickerView() { // 弹出选择器
        val pvOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, options2, options3, v -> //返回的分别是三个级别的选中位置
                val tx1 =
                    if (options1Items.size > 0) options1Items[options1] else ""
                val tx2 =
                    if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][options2] else ""
                val tx3 =
                    if (options2Items.size > 0 && options3Items[options1].size > 0 && options3Items[options1][options2].size > 0) options3Items[options1][options2][options3] else ""
                // With no third-level name the id comes from the second level, or from the top
                // node when it has no children, in which case the text ends in "-".
                if (tx3 == "") {
                    tv_area.text = "$tx1-$tx2"
                    mAreaId = if (mAreasInfo.son[options1].son.isEmpty()) mAreasInfo.son[options1].areaId else mAreasInfo.son[options1].son[options2].areaId
                } else {
                    tv_area.text = "$tx1-$tx2-$tx3"
                    // A full three-level pick uses the leaf node's id.
                    mAreaId = mAreasInfo.son[options1].son[options2].son[options3].areaId
                }
            })
            .setTitleText("城市选择")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .build<String>()
        // The picker returns indexes into these lists, and because they were built in tree order
        // those indexes address mAreasInfo directly.
        pvOptions.setPicker(options1Items, options2Items, options3Items) //三级选择器
        pvOptions.show()
    }

    var ruleInfo: InviterRuleInfo? = null

    /***
     * 获取条款接口
     */
    private fun getAgreementData() {
        // The agreement is fetched only while ruleInfo is null. A failed request leaves it null,
        // so the next tap retries.
        ruleInfo?.let {
            showAgree()
            return
        }
        ApiClient.requestJsonNetHandleHeader(
            this, "https://api.example/pioneer/rule/agreement", "", object : ResultListener {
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
            .setTitle("自由创业者用户协议")
            .setContentStr(ruleInfo?.content).build().showDialog()
    }

    override fun initContentView(): Int {
        return R.layout.activity_inviter_apply_infor
    }
}
