/*
 * Edits one saved shipping address: the bundle supplies the current record, the form is filled
 * from it, and a three-level region list is built from cached JSON so the user can pick a new
 * region. initBundle must run before initView, because initView reads mAddressSelfInfo, and the
 * option lists must be created in initView before the queued handler message runs initDataAreas.
 * showPickerView reads those lists and mAreasInfo and writes mAreaId, which saveAddress then
 * sends. A successful save or delete broadcasts "ADDRESS_UPDATE" and closes the screen.
 */
package com.selnedex.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.entity.AddressSelfInfo
import com.selnedex.entity.AreasInfo
import com.selnedex.help.SPHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil
import kotlinx.android.synthetic.main.activity_address_compile.*
import org.json.JSONObject

class AddressCompileActivity : BaseActivity<OnBaseActivityHttp<*>>(), View.OnClickListener {

    /**
     * Message code the handler maps to initDataAreas.
     */
    var MSG_LOAD_DATA: Int = 10001

    /**
     * The no-argument Handler binds to the creating thread's Looper, so region parsing runs later
     * on that same thread.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            when (msg?.what) {
                MSG_LOAD_DATA -> initDataAreas()
            }
        }
    }

    lateinit var mAddressSelfInfo: AddressSelfInfo
    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initBundle(bundle: Bundle) {
        // The bundle must carry an AddressSelfInfo under "address". mAreaId starts as the stored
        // area, so saving works without reopening the picker.
        mAddressSelfInfo = bundle.getSerializable("address") as AddressSelfInfo
        mAreaId = mAddressSelfInfo.areaId
    }

    override fun initView() {
        // These lists must exist before initDataAreas clears them, or the lateinit access throws.
        options1Items = ArrayList()
        options2Items = ArrayList()
        options3Items = ArrayList()
        setTitle(
            tl_view, "编辑地址", "保存",
            14F,
            R.color.black
        )

        et_address_name.setText(mAddressSelfInfo.recevier)
        et_address_phone.setText(mAddressSelfInfo.cellphone)
        tv_address_city.setText(mAddressSelfInfo.areaName)
        et_address_detail.setText(mAddressSelfInfo.streetInfo)

        // Only the string "1" marks the address as default; any other value leaves the box
        // unchecked.
        cb_default.isChecked = mAddressSelfInfo.isDefault == "1"

        tv_address_delete.setOnClickListener(this)
        ll_areas.setOnClickListener(this)
        // Queuing rather than calling directly lets initView return before the region JSON is
        // parsed.
        val msg = Message()
        msg.what = MSG_LOAD_DATA
        handler.sendMessage(msg)
    }

    override fun initListener() {
        tl_view.setOnRigthTextClickListener(object : TitleView.OnRigthTextClickListener {
            override fun onClick() {
                saveAddress()
            }
        })
    }


    lateinit var mAreasInfo: AreasInfo
    /**
     * Parallel lists: options2Items[i] holds the second-level names under options1Items[i], and
     * options3Items[i][p] holds the third-level names under that. Their indices match
     * mAreasInfo.son, so a picker position maps straight back to an areaId.
     */
    lateinit var options1Items: MutableList<String>
    lateinit var options2Items: MutableList<List<String>>
    lateinit var options3Items: MutableList<MutableList<MutableList<String>>>

    override fun initContentView(): Int {
        return R.layout.activity_address_compile
    }

    /**
     * Area id sent as "areaId" on save; the picker replaces it with the deepest level chosen.
     */
    lateinit var mAreaId: String

    /**
     * Rebuilds all three lists from the JSON stored under "areasId". For example, a root with 2
     * children that each have 3 children gives options1Items of size 2 and options2Items holding
     * two lists of 3.
     */
    private fun initDataAreas() {
        options1Items.clear()
        options2Items.clear()
        options3Items.clear()
        mAreasInfo =
            FastJsonUtil.getObject(SPHelp.getString("areasId", this), AreasInfo::class.java)
        for (i in 0 until mAreasInfo.son.size) {
            options1Items.add(mAreasInfo.son.get(i).areaName)
            val options2Item = ArrayList<String>()
            val options3Item = ArrayList<MutableList<String>>()
            for (p in 0 until mAreasInfo.son.get(i).son.size) {
                options2Item.add(mAreasInfo.son.get(i).son.get(p).areaName)
                val thirdRegionList = ArrayList<String>()
                for (j in 0 until mAreasInfo.son.get(i).son.get(p).son.size) {
                    thirdRegionList.add(mAreasInfo.son.get(i).son.get(p).son.get(j).areaName)
                }
                options3Item.add(thirdRegionList)
            }
            options2Items.add(options2Item)
            options3Items.add(options3Item)
        }
    }

    /**
     * Opens a three-column picker over the parallel lists and turns the chosen positions back into
     * display text and an areaId.
     */
    private fun showPickerView() {
// 弹出选择器
        val pvOptions = OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1, option2, options3, v: View? -> //返回的分别是三个级别的选中位置
                var opt1tx: String =
                    if (this.options1Items.size > 0) this.options1Items.get(options1) else ""
                var opt2tx: String =
                    if (this.options2Items.size > 0 && this.options2Items.get(options1).size > 0) this.options2Items.get(
                        options1
                    ).get(option2) else ""
                var opt3tx: String =
                    if (this.options2Items.size > 0 && this.options3Items.get(options1).size > 0 && options3Items.get(
                            options1
                        ).get(option2).size > 0
                    ) this.options3Items.get(options1).get(option2).get(options3) else ""
                // The deepest non-empty level decides both text and id. With options1=0, option2=1
                // and no third-level names, the text is "A-B" and mAreaId becomes
                // son[0].son[1].areaId.
                if (opt3tx == "") {
                    val tx = if (opt2tx == "") opt1tx else opt1tx + "-" + opt2tx
                    tv_address_city.setText(tx)
                    mAreaId = if (opt2tx == "") mAreasInfo.son.get(options1).areaId
                    else mAreasInfo.son.get(options1).son.get(option2).areaId
                } else {
                    val tx = opt1tx + "-" + opt2tx + "-" + opt3tx
                    tv_address_city.setText(tx)
                    mAreaId = mAreasInfo.son.get(options1).son.get(option2).son.get(options3).areaId
                }
            })
            .setTitleText("城市选择")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .build<String>()
        pvOptions.setPicker(options1Items, options2Items, options3Items)
        pvOptions.show()
    }

    private fun deleteAddress() {
        // Only the address id is sent; the server identifies the record from it.
        val map = mapOf("addrId" to mAddressSelfInfo.addrId)
        ApiClient.requestJsonNetHandleHeader(
            this@AddressCompileActivity,
            "https://api.shop.example/account/address/del",
            "",
            map as Map<String, Any>,
            object : ResultListener {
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

    override fun onClick(v: View?) {
        when (v?.id) {
            // These ids come from the purchase module's R class rather than com.selnedex.R.
            com.selnedex.purchase.R.id.tv_address_delete -> deleteAddress()
            com.selnedex.purchase.R.id.ll_areas,
            com.selnedex.purchase.R.id.tv_address_city -> {
                // The keyboard is hidden first so it does not cover the picker.
                hideKeyboard()
                showPickerView()
            }
        }
    }

    private fun saveAddress() {
        // Name, phone, street and area are all required; mAreaId is checked by length because it
        // holds a String rather than an input field.
        if (et_address_name.text.isNullOrEmpty() || et_address_phone.text.isNullOrEmpty() || et_address_detail.text.isNullOrEmpty() || mAreaId.length == 0) {
            toast("请完善信息！")
            return
        }

        val params = JSONObject()
        params.put("addrId", mAddressSelfInfo.addrId)
        params.put("areaId", mAreaId)
        params.put("cellphone", et_address_phone.text)
        params.put("isDefault", if (cb_default.isChecked) "1" else "0")
        // The "phone" field is always sent empty; the number entered goes in "cellphone".
        params.put("phone", "")
        params.put("recevier", et_address_name.text)
        params.put("streetInfo", et_address_detail.text)
        ApiClient.requestJsonNetHandle(
            this@AddressCompileActivity,
            "https://api.shop.example/account/address/edit",
            "修改中...",
            params,
            object : ResultListener {
                // Other screens are notified before finish so they can reload the address list.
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
