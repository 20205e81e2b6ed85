/*
 * Lets the user edit or delete one saved delivery address passed in through the launching bundle.
 * The form is prefilled from that address, and a three-level province/city/district picker is
 * built from an area tree cached as JSON in SPHelp. The picked node's areaId replaces the one
 * copied from the address. Saving posts the form fields with that areaId; deleting asks for
 * confirmation and then posts only the address id. On success, either request sends
 * "ADDRESS_UPDATE" and finishes the screen. initView reads the lateinit address, so it needs
 * initBundle to have run first.
 */
package com.selnedex.usermodule.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.entity.AreasInfo
import com.selnedex.help.SPHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.entity.UserAddressInfo
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.util.StringUtil
import kotlinx.android.synthetic.main.activity_user_compile_address.*

import org.json.JSONObject

/**
 * 地址编辑
 *
 */
class UserCompileAddressActivity : BaseActivity<OnBaseActivityHttp<*>>() {

    /**
     * The address being edited; its addrId identifies the record in both the save and the delete
     * request.
     */
    lateinit var mAddressSelfInfo: UserAddressInfo
    lateinit var options1Items: MutableList<String>
    /**
     * options2Items[i] holds the city names of province i, and options3Items[i][j] holds the
     * district names of city j in that province, so all three lists stay index-aligned with the
     * picker wheels.
     */
    lateinit var options2Items: MutableList<List<String>>
    lateinit var options3Items: MutableList<List<List<String>>>
    /**
     * Stays null until initDataAreas parses cached JSON; the picker callback then falls back to an
     * empty areaId.
     */
    var mAreasInfo: AreasInfo? = null

    /**
     * Starts as the address's own areaId, so saving without opening the picker keeps the old area;
     * a picker selection overwrites it.
     */
    lateinit var mAreaId: String

    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initBundle(bundle: Bundle) {
        mAddressSelfInfo = bundle.getSerializable("address") as UserAddressInfo
        mAreaId = mAddressSelfInfo.areaId
    }

    override fun initContentView(): Int {
        return R.layout.activity_user_compile_address
    }

    override fun initView() {
        options1Items = ArrayList<String>() //省份
        options2Items = ArrayList<List<String>>() //城市
        options3Items = ArrayList<List<List<String>>>()  //区县
        setTitle(tl_view, "编辑收货地址", "删除", 15f, R.color.blue_00BEB3)

        et_address_name.setText(mAddressSelfInfo.recevier)
        et_address_phone.setText(mAddressSelfInfo.cellphone)
        tv_address_city.setText(mAddressSelfInfo.areaName)
        et_address_detail.setText(mAddressSelfInfo.streetInfo)
        // isDefault is a "1"/"0" string flag, the same encoding saveAddress sends back.
        cb_default.isChecked = mAddressSelfInfo.isDefault == "1"

        // The area lists are loaded through the handler instead of inline, so loading runs on a
        // later turn of the main looper, after initView returns.
        val message = Message()
        message.what = MSG_LOAD_DATA
        handler.sendMessage(message)
    }

    var MSG_LOAD_DATA = 10001

    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            when (msg?.what) {
                MSG_LOAD_DATA -> initDataAreas()
            }
        }
    }

    /**
     * Flattens the cached area tree into the three parallel lists, clearing them first so a
     * repeated call does not duplicate entries. Example: a province with cities A and B, where B
     * has no districts, adds [A, B] to options2Items and [[A's districts], []] to options3Items.
     */
    private fun initDataAreas() {
        options1Items.clear()
        options2Items.clear()
        options3Items.clear()
        // A missing or empty cache skips parsing and leaves all three lists empty.
        val areasJson = SPHelp.getString("user_areasId", this)
        if (!StringUtil.isEmpty(areasJson)) {
            mAreasInfo = FastJsonUtil.getObject(areasJson, AreasInfo::class.java)
            mAreasInfo?.apply {
                for (i in 0.until(son.size)) {
                    options1Items.add(this.son[i].areaName)
                    val options2Items01: MutableList<String> = ArrayList()
                    val options3Items01: MutableList<List<String>> = ArrayList<List<String>>()
                    for (j in 0.until(this.son[i].son.size)) {
                        options2Items01.add(this.son[i].son[j].areaName)
                        val options3Items01_01: MutableList<String> = ArrayList()
                        for (k in 0.until(this.son[i].son[j].son.size)) {
                            options3Items01_01.add(this.son[i].son[j].son[k].areaName)
                        }
                        options3Items01.add(options3Items01_01)
                    }
                    options2Items.add(options2Items01)
                    options3Items.add(options3Items01)
                }
            }
        }
    }

    override fun initData() {}
    override fun initListener() {
        tl_view.setOnRigthTextClickListener(object : TitleView.OnRigthTextClickListener {
            override fun onClick() {
                showAlertDialog("是否确认删除收货地址?", "取消", "确认", { }) {
                    deleteAddress()
                }
            }

        })
    }

    /**
     * Builds a new picker on each call over the current contents of the three lists.
     */
    private fun showPickerView() { // 弹出选择器
        val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(this) { options1, options2, options3, v -> //返回的分别是三个级别的选中位置
                    val tx1 = if (options1Items.size > 0) options1Items[options1] else ""
                    val tx2 = if (options2Items.size > 0
                            && options2Items[options1].size > 0)
                        options2Items[options1][options2]
                    else ""
                    val tx3 = if (options2Items.size > 0
                            && options3Items[options1].size > 0
                            && options3Items[options1][options2].size > 0)
                        options3Items[options1][options2][options3]
                    else ""

                    // A blank district means the selection stops above district level. The city's
                    // areaId is used, or the province's when it has no cities. Example: province P
                    // with no cities gives the text "P-" and P's areaId.
                    if (tx3.isNullOrBlank()) {
                        val tx = "$tx1-$tx2"
                        tv_address_city.setText(tx)
                        mAreaId = if (mAreasInfo?.son?.get(options1)?.son.isNullOrEmpty()) mAreasInfo?.son?.get(options1)?.areaId ?: "" else mAreasInfo?.son?.get(options1)?.son?.get(options2)?.areaId ?: ""
                    } else {
                        val tx = "$tx1-$tx2-$tx3"
                        tv_address_city.setText(tx)
                        // A full three-level choice stores the district's areaId.
                        mAreaId = mAreasInfo?.son?.get(options1)?.son?.get(options2)?.son?.get(options3)?.areaId ?: ""
                    }
                }
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build()

        // The three lists must stay index-aligned as initDataAreas builds them, or the dependent
        // wheels show the wrong children.
        pvOptions.setPicker(options1Items, options2Items, options3Items) //三级选择器
        pvOptions.show()
    }

    /**
     * Dispatches on view id: the city field hides the keyboard and opens the picker, and the
     * bottom button saves.
     */
    fun onClick(view: View?) {
        view?.id?.let {
            when (it) {
                com.selnedex.purchase.R.id.tv_address_city -> {
                    hideKeyboard();
                    showPickerView()
                }
                R.id.tv_bottomBtn -> {
                    saveAddress()
                }
            }
        }
    }

    private fun deleteAddress() {
        // The request body carries only the address id; on success, listeners are told
        // "ADDRESS_UPDATE" before the screen closes.
        val params = mapOf("addrId" to mAddressSelfInfo.addrId)
        ApiClient.requestJsonNetHandleHeader(this, "https://api.example/account/address/del", "", params, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                toast(msg)
                sendMassage("ADDRESS_UPDATE")
                finish()
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }

        })
    }

    private fun saveAddress() {
        val param = JSONObject()
        // phone is always sent empty; the entered mobile number goes in cellphone.
        param.put("addrId", mAddressSelfInfo.addrId)
        param.put("areaId", mAreaId)
        param.put("cellphone", et_address_phone.text)
        param.put("isDefault", if (cb_default.isChecked) "1" else "0")
        param.put("phone", "")
        param.put("recevier", et_address_name.text)
        param.put("streetInfo", et_address_detail.text)

        // Shows progress text while the request posts; on success, it notifies "ADDRESS_UPDATE"
        // listeners, shows the server message and finishes.
        ApiClient.requestJsonNetHandle(this, "https://api.example/account/address/edit", "修改中...", param, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                sendMassage("ADDRESS_UPDATE")
                toast(msg)
                finish()
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }

        })
    }
}
