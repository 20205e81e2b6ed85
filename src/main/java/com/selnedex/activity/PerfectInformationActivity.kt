/*
 * Collects a firm's login name, password, firm name, contact and area, checks them, registers the
 * firm, then logs in with the same credentials and stores the returned session before opening the
 * qualification screen. Area choices come from a cached area tree, which is flattened into three
 * parallel lists that feed a three-level options picker. The picker sets the address label and
 * mAreaId. The firm name is checked remotely when its field loses focus, and again on submit if
 * the text changed since the last answered check. pendingSubmit carries a submit attempt across
 * that asynchronous check so that its answer resumes submitRegister.
 */
package com.selnedex.activity

import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.entity.AreasInfo
import com.selnedex.entity.LoginInfoEntity
import com.selnedex.entity.RegisterFirmInfo
import com.selnedex.help.SPHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil
import org.json.JSONObject

class PerfectInformationActivity : BaseActivity<OnBaseActivityHttp<*>>(), View.OnClickListener {
    /**
     * Parallel to mAreasInfo.son: options1Items[i] is province i, options2Items[i][j] its city j,
     * options3Items[i][j][k] that city's district k, so picker positions index straight back into
     * the area tree.
     */
    lateinit var options1Items: MutableList<String>
    lateinit var options2Items: MutableList<MutableList<String>>
    lateinit var options3Items: MutableList<MutableList<MutableList<String>>>
    /**
     * Assigned only in the picker callback; submitRegister tests isInitialized before reading it.
     */
    lateinit var mAreaId: String
    /**
     * Parsed in initDataAreas and read again in the picker callback to turn the chosen positions
     * into an areaId.
     */
    lateinit var mAreasInfo: AreasInfo
    /**
     * Written only by a check response; any answer body other than "{}" counts as a duplicate
     * name.
     */
    var IsRepetitionFirm: Boolean = true;
    /**
     * The name text captured when the last answered check was sent, compared on submit against the
     * current field.
     */
    private var checkedFirmName: String? = null
    /**
     * Set when submit had to wait for a name check; cleared when that check answers or fails.
     */
    private var pendingSubmit: Boolean = false

    var MSG_LOAD_DATA = 10001
    /**
     * Created with no looper argument, so it runs on the looper of the thread that builds the
     * activity, and messages are handled after the current call returns.
     */
    private var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            if (msg != null){
                if (msg.what == MSG_LOAD_DATA) {
                    initDataAreas()
                }
            }
        }
    }

    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initContentView(): Int {
        return R.layout.activity_perfect_information
    }

    override fun initView() {
        val tlView = findViewById(R.id.tl_view) as TitleView
        setTitle(tlView, "完善资料", false, true)

        val tvCompanyType = findViewById(R.id.tv_enterprise_type) as TextView;
        tvCompanyType.setOnClickListener(this)

        val tvAddress = findViewById(R.id.tv_select_address) as TextView;
        tvAddress.setOnClickListener(this);

        findViewById<Button>(R.id.btn_sure).setOnClickListener(this)

        // Posted before the lists below are assigned. This works only because the message is
        // handled after initView returns; calling initDataAreas here directly would read
        // uninitialized lateinit lists.
        val message = Message()
        message.what = MSG_LOAD_DATA
        handler.sendMessage(message)

        options1Items = ArrayList<String>()
        options2Items = ArrayList<MutableList<String>>()
        options3Items = ArrayList<MutableList<MutableList<String>>>()

        val tvEnterpriseName = findViewById<EditText>(R.id.et_enterprise_name) as EditText
        // Losing focus on the name field starts a check, so by the time submit is tapped the
        // answer is usually already stored.
        tvEnterpriseName.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                getCheckFire()
            }

        }
    }

    /**
     * Captures the text before the request so checkedFirmName records exactly what was checked,
     * even if the field is edited while the request is in flight.
     */
    private fun getCheckFire(){
        val firmName = findViewById<EditText>(R.id.et_enterprise_name).text.toString()
        val dataMap = mapOf("firmName" to findViewById<EditText>(R.id.et_enterprise_name).text)
        ApiClient.requestJsonNetHandleHeader(this, "https://apis.registry.example/account/register/check/firmname", "", dataMap, object :
            ResultListener {
            override fun onSuccess(info: String?, msg: String?) {
                // A null info becomes "null" here and so also counts as a duplicate.
                IsRepetitionFirm = info.toString() != "{}"
                checkedFirmName = firmName
                if (IsRepetitionFirm) {
                    findViewById<TextView>(R.id.tv_enterprise_name_tip).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tv_enterprise_name_tip).visibility = View.GONE
                }
                // Cleared before calling submitRegister so that, if the name changed again
                // meanwhile, submitRegister can set it anew and start another check.
                if (pendingSubmit) {
                    pendingSubmit = false
                    submitRegister()
                }
            }

            // checkedFirmName is left unchanged on failure, so the next submit checks the name
            // again.
            override fun onFailure(msg: String?) {
                pendingSubmit = false
                toast(msg)
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.selnedex.purchase.R.id.tv_enterprise_type -> {

            }

            com.selnedex.purchase.R.id.tv_select_address -> {
                hideKeyboard()
                showPickerView()
            }

            com.selnedex.purchase.R.id.btn_sure -> {
                submitRegister();
            }

            else -> {}
        }
    }

    /**
     * Validations run in order, and the first failure toasts and returns. The firm-name step may
     * instead defer the whole submit until a check answers, after which every validation runs
     * again.
     */
    private fun submitRegister(){
        // The check reports back asynchronously, so the IsRepetitionFirm test further down waits
        // for a check of the current name to answer before reading the result.

        val userName = findViewById<EditText>(R.id.et_user_name).text
        if (userName.isEmpty()) {
            toast("请输入用户名")
            return
        }

        val login_password = findViewById<EditText>(R.id.et_login_password).text
        if (login_password.isEmpty()) {
            toast("请输入登录密码")
            return
        }

        val enterpriseName = findViewById<EditText>(R.id.et_enterprise_name).text
        if (enterpriseName.isEmpty()) {
            toast("企业名称不能为空")
            return
        }

        val contact = findViewById<EditText>(R.id.et_contact).text
        if (contact.isEmpty()) {
            toast("联系人姓名不能为空")
            return
        }

        // mAreaId is only set once an area has been picked
        if (!::mAreaId.isInitialized || mAreaId.isEmpty()) {
            toast("请选择地区")
            return
        }

        // Both fields are compared as strings, not as the editable objects.
        if (findViewById<EditText>(R.id.et_login_password).text.toString() != findViewById<EditText>(R.id.et_sure_login_password).text.toString()) {
            toast("两次输入密码不一致")
            return
        }

        // Example: "A" was checked, then the field was changed to "B". "A" differs from "B", so
        // the submit is deferred, "B" is checked, and its answer re-enters this method.
        if (checkedFirmName != findViewById<EditText>(R.id.et_enterprise_name).text.toString()) {
            pendingSubmit = true
            getCheckFire()
            return
        }

        if (IsRepetitionFirm) {
            toast("重复的企业名称")
            return
        }

        // The address detail, category and attorney fields are sent empty; the area is sent both
        // as its label text and as mAreaId.
        val formJson = JSONObject()
        formJson.put("applyType", "1")
        formJson.put("cellphone", MyApplication.getInstance().userPhone)
        formJson.put("firmAddress", "")//详细地址
        formJson.put("firmArea", findViewById<TextView>(R.id.tv_select_address).text)
        formJson.put("firmAreaId", mAreaId)
        formJson.put("firmCat1", "")
        formJson.put("firmCat2List", "")
        formJson.put("firmContact", findViewById<EditText>(R.id.et_contact).text)
        formJson.put("firmLoginPwd", findViewById<EditText>(R.id.et_login_password).text)
        formJson.put("firmName", findViewById<EditText>(R.id.et_enterprise_name).text)
        formJson.put("loginName", findViewById<EditText>(R.id.et_user_name).text)
        formJson.put("powerAttorney", "")
        formJson.put("tempUserId", MyApplication.getInstance().getUserId_2())

        // The invite fields are added only when invite info exists.
        val inviteInfo = MyApplication.getInstance().getInviteInfo()
        if (inviteInfo != null) {
            formJson.put("utmUserId", inviteInfo.utmUserId)
            formJson.put("goodsId", inviteInfo.goodsId)
            formJson.put("stm", inviteInfo.stm)
        }

        // Registration succeeding triggers a login with the same name and password; the
        // registration result is parsed but not used further.
        ApiClient.requestJsonNetHandle(this, "https://apis.registry.example/account/register", "注册中...", formJson, object : ResultListener {
            override fun onSuccess(info: String?, msg: String?) {
                val registerFirmInfo = FastJsonUtil.getObject(info, RegisterFirmInfo::class.java)
                val loginJson = JSONObject()
                val androidId =
                    Settings.System.getString(this@PerfectInformationActivity.contentResolver, Settings.Secure.ANDROID_ID)

                // The device's ANDROID_ID is sent as aliasId.
                loginJson.put("aliasId", androidId)
                loginJson.put("loginName", findViewById<EditText>(R.id.et_user_name).text.toString())
                loginJson.put("loginPwd", findViewById<EditText>(R.id.et_login_password).text.toString())
                loginJson.put("userType", "1")
                showLoadDialog("登陆中")
                ApiClient.requestJsonNetHandle(
                    this@PerfectInformationActivity,
                    "https://apis.registry.example/account/login",
                    "登录中...",
                    loginJson,
                    object : ResultListener {
                        override fun onSuccess(info: String?, msg: String?) {
                            val loginInfoEntity = FastJsonUtil.getObject(info, LoginInfoEntity::class.java)
                            // The session token, userId and userType are stored in preferences
                            // before the invite info is marked used and the next screen opens.
                            SPHelp.putString("token", this@PerfectInformationActivity, loginInfoEntity.token)
                            SPHelp.putString("userId", this@PerfectInformationActivity, loginInfoEntity.userId)
                            SPHelp.putString("userType", this@PerfectInformationActivity, loginInfoEntity.userType)
                            MyApplication.getInstance().updateInviteInfoUsedStatus()
                            dismissLoadDialog()
                            startXActivity(QualificationSubmitActivity::class.java)
                        }

                        override fun onFailure(msg: String?) {
                            dismissLoadDialog()
                            toast(msg)
                        }
                    })
            }

            // A failed registration only toasts, and no login is attempted.
            override fun onFailure(msg: String?) {
                toast(msg)
            }
        })
    }

    /**
     * Clears the lists first so a second run rebuilds them instead of appending. It parses the
     * JSON stored under "areasId". Example: province P with cities C1 (districts D1, D2) and C2
     * (no districts) gives [P], [[C1, C2]], [[[D1, D2], []]].
     */
    private fun initDataAreas(){
        options1Items.clear()
        options2Items.clear()
        options3Items.clear()

        mAreasInfo = FastJsonUtil.getObject(
            SPHelp.getString("areasId", this@PerfectInformationActivity),
            AreasInfo::class.java
        )
        for (i in mAreasInfo.son.indices) {
            val provinceName = mAreasInfo.son[i].areaName
            options1Items.add(provinceName)

            val options2Item: MutableList<String> = ArrayList() //城市
            val options3Item: MutableList<MutableList<String>> =
                ArrayList() //地区数据是三维的，所以先建立一个二维列表来装第三级数据

            for (j in mAreasInfo.son[i].son.indices) {
                val cityName = mAreasInfo.son[i].son[j].areaName
                options2Item.add(cityName)

                //遍历该城市的所有地区，装入集合
                val thirdRegionList: MutableList<String> = ArrayList() //该城市对应地区所有数据
                for (k in mAreasInfo.son[i].son[j].son.indices) {
                    val thirdRegionName = mAreasInfo.son[i].son[j].son[k].areaName
                    thirdRegionList.add(thirdRegionName)
                }
                //添加该城市所有地区数据
                options3Item.add(thirdRegionList)
            }
            //添加城市数据
            options2Items.add(options2Item)
            //添加地区数据
            options3Items.add(options3Item)
        }
    }
    /**
     * Rebuilt on each tap; the callback receives the three selected wheel positions.
     */
    private fun showPickerView() {  //弹出三级选项器
        val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(
            this
        ) { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            var provinceText = ""
            // Each level falls back to an empty string when its list is empty.
            if (options1Items.size > 0) {
                provinceText = options1Items[options1]
            }
            var cityText = ""
            if (options2Items.size > 0) {
                if (options2Items[options1].size > 0) {
                    cityText = options2Items[options1][option2]
                }
            }
            var districtText = ""
            if (options2Items.size > 0) {
                if (options3Items[options1].size > 0) {
                    if (options3Items[options1][option2].size > 0) {
                        districtText = options3Items[options1][option2][options3]
                    }
                }
            }
            // A city with no districts leaves districtText empty. The label then stops at the city,
            // and the city's own areaId is used.
            if (districtText == "") {
                findViewById<TextView>(R.id.tv_select_address).setText("" + provinceText + "-" + cityText)
                // With no cities, the province's own areaId is used and the label reads "P-".
                // Otherwise the picked city's id is used, so choosing C2 from the example gives
                // label "P-C2" and C2's areaId.
                mAreaId = if (mAreasInfo.son.get(options1).son.isEmpty()) mAreasInfo.son.get(options1).areaId else mAreasInfo.son.get(options1).son.get(option2).areaId
            } else {
                findViewById<TextView>(R.id.tv_select_address).setText("" + provinceText + "-" + cityText + "-" + districtText)
                // A picked district always supplies the id, for example D2 under C1.
                mAreaId = mAreasInfo.son.get(options1).son.get(option2).son.get(options3).areaId
            }
        }.setTitleText("城市选择")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20) //滚轮文字大小
            .build()
        // The three lists are handed over as linked data, so the second and third wheels follow
        // the first wheel's position.
        pvOptions.setPicker(
            options1Items as List<String>?,
            options2Items as List<MutableList<String>>?,
            options3Items
        )
        pvOptions.show()
    }
}
