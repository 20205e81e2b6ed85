/*
 * Builds a new delivery address from form fields and a three-level area picker, then posts it to
 * the address-add endpoint. initData wires the click listeners, creates the three empty option
 * lists and posts a message whose handler fills those lists from the area tree stored under
 * "user_areasId". The picker reads the same lists by index, and its callback writes both the shown
 * area text and mAreaId. AddAddress refuses to submit until mAreaId has been set that way, and on
 * success it sends "ADDRESS_UPDATE" and closes the screen.
 */
package com.selnedex.usermodule.activity

import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.entity.AreasInfo
import com.selnedex.help.SPHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil

import org.json.JSONObject

class UserAddAddressActivity:BaseActivity<OnBaseActivityHttp<*>>(),View.OnClickListener{

    /**
     * Area tree parsed in initDataAreas; the picker callback indexes it with the same positions as
     * the option lists, so both must come from the same parse.
     */
    lateinit var mAreasInfo: AreasInfo
    /**
     * Stays uninitialized until a picker choice is made, which is why AddAddress tests
     * isInitialized instead of comparing with null.
     */
    lateinit var mAreaId: String
    var MSG_LOAD_DATA = 10001//加载数据时的message
    //省的list集合
    lateinit var options1Items: MutableList<String>
    //市的list集合
    lateinit var options2Items: MutableList<MutableList<String>>
    //区县的list集合
    lateinit var options3Items: MutableList<MutableList<MutableList<String>>>
    /**
     * Runs initDataAreas on a later pass of this thread's message loop rather than inside
     * initData; any message other than MSG_LOAD_DATA is ignored.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_LOAD_DATA) {
                initDataAreas()
            }
        }
    }

    /**
     * 获得请求的http
     * @return OnBaseActivityHttp
     */
    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    /**
     * 填充数据
     */
    override fun initData() {
        val tl_view = findViewById<View>(R.id.tl_view) as TitleView
        setTitle(tl_view, "新建收货地址", false)

        findViewById<TextView>(R.id.tv_address_city).setOnClickListener(this)

        // Created here, before the load message is sent, because initDataAreas starts by clearing
        // these lists.
        options1Items = ArrayList<String>()
        options2Items = ArrayList<MutableList<String>>()
        options3Items = ArrayList<MutableList<MutableList<String>>>()

        findViewById<TextView>(R.id.tv_add_address).setOnClickListener(this)

        val message = Message()
        message.what = MSG_LOAD_DATA
        handler.sendMessage(message)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            com.selnedex.purchase.R.id.tv_add_address->{
                AddAddress()
            }
            com.selnedex.purchase.R.id.tv_address_city->{
                hideKeyboard()
                showPickerView()
            }
            else->{}
        }
    }

    /**
     * 添加新的收货地址
     */
    private fun AddAddress() {
        // Only the length is checked, so any 11-character entry passes; 10 or 12 characters stop
        // with a toast.
        if (findViewById<EditText>(R.id.et_address_phone).text.toString().length!=11){
            toast("请输入正确的手机号")
            return
        }
        // mAreaId is assigned only in the picker callback, so this blocks submission until an area
        // has been picked.
        if (!::mAreaId.isInitialized){
            toast("请选择所在地区")
            return
        }
        val obj = JSONObject()
        obj.put("addrId", "0")
        obj.put("areaId", mAreaId)
        obj.put("cellphone", findViewById<EditText>(R.id.et_address_phone).text)
        // The switch state is sent as the string "1" or "0", not as a boolean.
        obj.put("isDefault",if(findViewById<Switch>(R.id.switch_btn).isChecked) "1" else "0")
        obj.put("phone", "")
        obj.put("recevier", findViewById<EditText>(R.id.et_address_name).text)
        obj.put("streetInfo", findViewById<EditText>(R.id.et_address_detail).text)
        // On success the "ADDRESS_UPDATE" message makes the address list screen refetch, then this
        // screen closes; on failure the form stays filled and the message is shown.
        ApiClient.requestJsonNetHandle(this@UserAddAddressActivity, "https://api.shop.example/account/address/add", "添加中...", obj, object : ResultListener {
            override fun onSuccess(json: String?, msg: String?) {
                sendMassage("ADDRESS_UPDATE")
                finish()
            }

            override fun onFailure(msg: String?) {
                toast(msg)
            }

        })


    }

    /**
     * 设置选择器三级数据
     */
    private fun initDataAreas() {
        options1Items.clear()//清除原来的第一级的数据
        options2Items.clear()//清除原来的第二级的数据
        options3Items.clear()//清除原来的第三级的数据
        // mAreasInfo is replaced on every call. The loops build parallel lists: options1Items[i]
        // is top-level area i, options2Items[i][j] its child j, options3Items[i][j][k] that
        // child's child k. For example, an area with two children, where the first has three
        // children and the second none, gives options2Items[i] two names and options3Items[i] =
        // [[a, b, c], []].
        mAreasInfo = FastJsonUtil.getObject(SPHelp.getString("user_areasId", this), AreasInfo::class.java)
        val QuOneCount = mAreasInfo.son.size //第一级的数量
        for (i in 0  until QuOneCount){//第一级的数据列表
            options1Items.add(mAreasInfo.son[i].areaName)
            val QuOneTwoList: MutableList<String> = ArrayList()//第二级的数据列表
            val QuOneTwoThreeList: MutableList<MutableList<String>> = ArrayList()//第三级的数据列表
            val QuTwoCount = mAreasInfo.son[i].son.size //第二级的数量
            for (i2 in 0  until QuTwoCount){
                QuOneTwoList.add(mAreasInfo.son[i].son[i2].areaName)
                val QuThreeList: MutableList<String> = ArrayList<String>()
                val QuThreeCount = mAreasInfo.son[i].son[i2].son.size //第三级的数量
                for (i3 in 0 until QuThreeCount){
                    QuThreeList.add(mAreasInfo.son[i].son[i2].son[i3].areaName)
                }
                QuOneTwoThreeList.add(QuThreeList)
            }
            options2Items.add(QuOneTwoList)
            options3Items.add(QuOneTwoThreeList)
        }

    }
    /**
     * 弹出城市选择器
     */
    private fun showPickerView() {
        // options1 to options3 are indexes into the lists passed to setPicker below.
        val pvOptions = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            //返回的分别是三个级别的选中位置
            var String_QuOne = if (options1Items.size > 0)
                options1Items[options1]
            else
                ""
            var String_QuTwo = if (options2Items.size > 0
                && options2Items[options1].size > 0)
                options2Items[options1][options2]
            else
                ""
            var tx =
                if(options2Items.size > 0
                    && options3Items[options1].size > 0
                    && options3Items[options1][options2].size > 0
                    ) options3Items[options1][options2][options3]
                else
                    ""

            // With no third level, the text is "Province-City" and the area id comes from the
            // second level, or from the province when it has no cities. Otherwise the text gets a
            // third part and the id comes from the district.
            if (tx == "") {
                val String_Qu = "$String_QuOne-$String_QuTwo"
                findViewById<TextView>(R.id.tv_address_city).setText(String_Qu)
                // A top-level area with no children uses its own areaId; for example, options1 = 4
                // with an empty son list gives mAreasInfo.son[4].areaId.
                mAreaId = if (mAreasInfo.son[options1].son.isEmpty()) mAreasInfo.son[options1].areaId else mAreasInfo.son[options1].son[options2].areaId
            }else{
                tx = "$String_QuOne-$String_QuTwo";
                tx += "-"+ options3Items[options1][options2][options3]
                findViewById<TextView>(R.id.tv_address_city).text = tx;
                mAreaId =  mAreasInfo.son[options1].son[options2].son[options3].areaId
            }
        }
            .setTitleText("城市选择")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .build<Any>()
        // The picker receives the same list objects that the callback indexes.
        pvOptions.setPicker(options1Items,options2Items,options3Items)
        pvOptions.show()
    }

    /**
     * 布局界面
     * @return Int
     */
    override fun initContentView(): Int = R.layout.activity_user_add_address

}
