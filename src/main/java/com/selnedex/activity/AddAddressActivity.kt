/*
 * Lets the user enter a new delivery address and submit it. On start it posts a message to its own
 * handler, which parses an area tree stored under "areasId" into three index-aligned name lists:
 * provinces, cities and districts. Tapping the area row opens a three-level picker over those
 * lists, and the chosen indices are mapped back into the same tree to set mAreaId. Tapping submit
 * sends the form fields and mAreaId as JSON, then calls sendMassage("ADDRESS_UPDATE") and finishes
 * on success.
 */
package com.selnedex.activity

import android.annotation.SuppressLint
import android.graphics.Color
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
import com.alsabex.base.json.FastJsonUtil
import kotlinx.android.synthetic.main.activity_add_address.*
import org.json.JSONObject
import java.util.ArrayList

class AddAddressActivity : BaseActivity<OnBaseActivityHttp<*>>(), View.OnClickListener {
    /**
     * Only the picker callback assigns this, so it stays uninitialized until the user picks an
     * area, and AddAddress checks that with isInitialized.
     */
    lateinit var mAreaId: String
    lateinit var mAreasInfo: AreasInfo

    //省的集合
    lateinit var options1Items: MutableList<String>

    //市的集合
    lateinit var options2Items: MutableList<MutableList<String>>

    //区县的集合
    lateinit var options3Items: MutableList<MutableList<MutableList<String>>>

    var MSG_LOAD_DATA = 10001

    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_LOAD_DATA) {
                initDataAreas()
            }
        }
    }

    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initData() {
        setTitle(tl_view, "新建地址", false)
        ll_areas.setOnClickListener(this)
        options1Items = ArrayList<String>()
        options2Items = ArrayList<MutableList<String>>()
        options3Items = ArrayList<MutableList<MutableList<String>>>()
        tv_add_address.setOnClickListener(this)
        //初始化地址3级数据
        val message = Message()
        message.what = MSG_LOAD_DATA
        handler.sendMessage(message)

    }

    override fun initContentView(): Int {
        return R.layout.activity_add_address
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.selnedex.purchase.R.id.ll_areas -> {
                hideKeyboard()
                showPickerView()
            }
            com.selnedex.purchase.R.id.tv_add_address -> AddAddress()
        }
    }

    private fun AddAddress() {
        val jsonData = JSONObject()
        // The area is the only field checked here; name, phone and street are sent as typed, even
        // when empty.
        if (!::mAreaId.isInitialized) {
            toast("请选择所在地区")
            return
        }
        jsonData.put("addrId", "0")
        jsonData.put("areaId", mAreaId)
        jsonData.put("cellphone", et_address_phone.text)
        // The server receives the checkbox as the string "1" or "0", not as a boolean.
        jsonData.put("isDefault", if (cb_default.isChecked) "1" else "0")
        jsonData.put("phone", "")
        jsonData.put("recevier", et_address_name.text)
        jsonData.put("streetInfo", et_address_detail.text)
        ApiClient.requestJsonNetHandle(this, "https://apis.store.example/account/address/add", "添加中...", jsonData, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                sendMassage("ADDRESS_UPDATE")
                toast(msg);
                finish()
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

    //解析省市区数据
    private fun initDataAreas() {
        // Clearing first keeps the three lists index-aligned with mAreasInfo.son if this method
        // runs again.
        options1Items.clear()
        options2Items.clear()
        options3Items.clear()
        // The parsed tree is kept because the picker callback reads area ids from it using the
        // same indices as the name lists.
        mAreasInfo = FastJsonUtil.getObject(SPHelp.getString("areasId", this), AreasInfo::class.java)
        // For province i, options2Items[i] holds its city names and options3Items[i][c] holds the
        // district names of city c. A city without districts gets an empty list, so the indices
        // still line up.
        for (i in 0 until mAreasInfo.son.size) { //遍历省份
            options1Items.add(mAreasInfo.son[i].areaName)
            val options2_items_01: MutableList<String> = ArrayList()
            val options3_items_01: MutableList<MutableList<String>> = ArrayList()
            for (c in 0 until mAreasInfo.son[i].son.size) { //遍历城市
                options2_items_01.add(mAreasInfo.son[i].son[c].areaName)
                val options3_items_01_01: MutableList<String> = ArrayList()
                for (d in 0 until mAreasInfo.son[i].son[c].son.size) { //遍历县
                    options3_items_01_01.add(
                            mAreasInfo.son[i].son[c].son[d].areaName)
                }
                options3_items_01.add(options3_items_01_01)
            }
            options2Items.add(options2_items_01)
            options3Items.add(options3_items_01)
        }
    }

    //显示自定义条件选择器
    private fun showPickerView() {
        val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(
                this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            //返回的分别是三个级别的选中位置
            val opt1tx = if (options1Items.size > 0) options1Items[options1] else ""
            // Each level falls back to "" when its list is empty, so a short branch of the tree
            // never indexes past the end.
            val opt2tx = if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][options2] else ""
            val opt3tx = if (options2Items.size > 0 && options3Items[options1].size > 0 && options3Items[options1][options2].size > 0) options3Items[options1][options2][options3] else ""
            val result: String?
            if (opt3tx == "") {
                result = "$opt1tx-$opt2tx"
                tv_address_city.text = result
                mAreaId = if (mAreasInfo.son[options1].son.isEmpty()) mAreasInfo.son[options1].areaId else mAreasInfo.son[options1].son[options2].areaId
            } else {
                result = "$opt1tx-$opt2tx-$opt3tx"
                tv_address_city.text = result
                // When all three levels are present, the district's id is the one submitted.
                mAreaId = mAreasInfo.son[options1].son[options2].son[options3].areaId
            }
        }.setTitleText("城市选择").setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK).setContentTextSize(20)
                .build<String>()
        // Passing the nested lists makes the city and district wheels follow the indices chosen on
        // the wheels before them.
        pvOptions.setPicker(options1Items, options2Items, options3Items)
        pvOptions.show()
    }
}
