/*
 * Collects a firm's qualification details and posts them to the server as one JSON object. On
 * start it fills the form from the server's saved info, builds a three-level area picker from a
 * cached area tree, and builds a two-level category picker from the server's category list.
 * Choosing a category loads that category's qualification items into the recycler. An ADD_IMG
 * event for an item opens the gallery, uploads the picked images one at a time and appends their
 * URIs to that item's comma-separated qcPic. Submit checks the detail address and every required
 * item's pictures before sending.
 */
package com.selnedex.activity

import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.selnedex.R
import com.selnedex.adapter.FirmQCAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.entity.AreasInfo
import com.selnedex.entity.FirmCatInfo
import com.selnedex.entity.FirmQCInfo
import com.selnedex.entity.StoreAptitudeInfo
import com.selnedex.entity.UploadImgInfo
import com.selnedex.help.RclViewHelp
import com.selnedex.help.SPHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.util.EventMassage
import com.selnedex.util.SelectFileUtil
import com.selnedex.view.MyRecyclerview
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil

import java.io.File

import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds both pickers from lists filled on the handler, so a picker shows nothing until its data
 * message has been handled.
 */
class QualificationSubmitActivity : BaseActivity<OnBaseActivityHttp<*>>(), View.OnClickListener {
    /**
     * The first three lists are the area picker's levels: city names, district names per city, and
     * street names per district per city. Each index matches a position in the mAreasInfo.son
     * tree.
     */
    lateinit var options1Items: MutableList<String>
    lateinit var options2Items: MutableList<List<String>>
    lateinit var options3Items: MutableList<List<List<String>>>
    /**
     * The category picker's levels: top category names, and the sub-category names under each one.
     * Each index matches a position in mFirmCatInfo.
     */
    lateinit var options4Items: MutableList<String>
    lateinit var options5Items: MutableList<List<String>>
    lateinit var mAreasInfo: AreasInfo
    /**
     * Id of the deepest area level chosen, taken from the saved info or from the picker. It stays
     * empty if neither supplies one.
     */
    var mAreaId: String = ""
    private var mStoreAptitudeInfo: StoreAptitudeInfo? = null
    lateinit var mFirmCatInfo: List<FirmCatInfo>
    lateinit var mFirmQCInfo: MutableList<FirmQCInfo>
    var mSelect = 0
    lateinit var mFirmQCAdapter: FirmQCAdapter
    /**
     * Index into mFirmQCInfo of the item receiving images. onMyEvent sets it, and initAlbum and
     * UpdateImg read it, so it must not change while an upload chain is running.
     */
    var mSelectIndex = 0
    lateinit var mImgList: List<String>
    /**
     * Builds up comma-terminated URIs across the upload chain, e.g. "a,b,".
     */
    var imgurl = ""
    /**
     * Category ids set only in initFirmCat. They are sent empty if no category was picked.
     */
    var firmCat1 = ""
    var firmCat2List = ""
    /**
     * Handler message codes that select which picker data to build.
     */
    var MSG_LOAD_DATA = 10001
    var MSG_LOAD_DATA1 = 10002
    override fun initContentView(): Int {
        return R.layout.activity_qualification_submit
    }

    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initView() {
        // sendMessage only queues the message. initDataAreas therefore runs after initView
        // returns, by which point the option lists below have been created.
        var msg = Message()
        msg.what = MSG_LOAD_DATA
        handler.sendMessage(msg)
        ApiClient.requestJsonNetHandleHeader(
            this,
            "https://apis.shop.example/firm/getQcInfoForSub",
            "",
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    // The parsed saved info is kept for initUI and for the firmId that Submit
                    // sends.
                    mStoreAptitudeInfo = FastJsonUtil.getObject(json, StoreAptitudeInfo::class.java)
                    initUI()
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            })
        options1Items = ArrayList()
        options2Items = ArrayList()
        options3Items = ArrayList()
        options4Items = ArrayList()
        options5Items = ArrayList()
        mFirmQCInfo = ArrayList<FirmQCInfo>()
        val tlView = findViewById<TitleView>(R.id.tl_view)
        setTitle(tlView, "资质提交", "跳过", 14F, R.color.green_three)
        findViewById<TextView>(R.id.tv_enterprise_type).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_select_address).setOnClickListener(this)
        findViewById<Button>(R.id.btn_subimt).setOnClickListener(this)

        ApiClient.requestJsonGetHandleHeader(
            this,
            "https://apis.shop.example/common/firmCat",
            "",
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    mFirmCatInfo = FastJsonUtil.getList(json, FirmCatInfo::class.java)

                    // Posting to the handler moves building the category lists onto the handler's
                    // thread.
                    var message = Message()
                    message.what = MSG_LOAD_DATA1
                    handler.sendMessage(message)

                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            })
    }

    /**
     * Prefills the name, contact and area text. The area id falls back to an empty string when the
     * saved info or its id is null.
     */
    private fun initUI() {
        findViewById<EditText>(R.id.et_login_password).setText(mStoreAptitudeInfo?.firmName)
        findViewById<EditText>(R.id.et_contact).setText(mStoreAptitudeInfo?.firmContact)
        findViewById<TextView>(R.id.tv_select_address).setText(mStoreAptitudeInfo?.firmArea)
        mAreaId = mStoreAptitudeInfo?.firmAreaId ?: ""
    }

    /**
     * Hides the keyboard before showing a picker so the picker is not covered.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.selnedex.purchase.R.id.tv_enterprise_type -> {
                hideKeyboard()
                showFirmCatView()
            }
            com.selnedex.purchase.R.id.tv_select_address -> {
                hideKeyboard()
                showPickerView()
            }
            com.selnedex.purchase.R.id.btn_subimt -> {
                Submit()
            }
        }
    }

    private fun Submit() {
        // A blank detail address stops the submit here, before any JSON is built.
        if (findViewById<EditText>(R.id.et_detail_address).text.toString().length == 0) {
            toast("请填写详细地址")
            return
        }
        var obj = JSONObject()
        obj.put("firmAddress", findViewById<EditText>(R.id.et_detail_address).text.toString())
        obj.put("firmArea", findViewById<TextView>(R.id.tv_select_address).text.toString())
        obj.put("firmAreaId", mAreaId)
        obj.put("firmCat1", firmCat1)
        obj.put("firmCat2List", firmCat2List)
        obj.put("firmContact", findViewById<EditText>(R.id.et_contact).text.toString())
        obj.put("firmId", mStoreAptitudeInfo?.firmId)
        obj.put(
            "firmName", findViewById<EditText>(R.id.et_login_password)

                .text.toString()
        )
        // n counts only the entries actually added, so the array has no gaps when optional items
        // are skipped.
        val jsonArray = JSONArray()
        var n = 0
        mFirmQCInfo.forEach {
            // A required item has one trailing comma stripped, e.g. "u1,u2," becomes "u1,u2". If
            // nothing remains, the return inside the inline forEach leaves Submit entirely, so no
            // request is sent.
            if (it.isRequired.equals("1")) {
                var pic = it.qcPic
                if (pic.endsWith(",")) {
                    pic = pic.substring(0, pic.length - 1)
                }
                if (pic.length == 0) {
                    toast(it.qcName + "不能为空")
                    return
                }
                var obj = JSONObject()
                obj.put("isRequired", it.isRequired)
                obj.put("qcCode", it.qcCode)
                obj.put("qcName", it.qcName)
                obj.put("qcPic", pic)
                jsonArray.put(n++, obj)
            } else {
                // Optional items are included only when they have pictures, and they are sent with
                // their trailing comma kept.
                if (it.qcPic.length > 0) {
                    var obj = JSONObject()
                    obj.put("isRequired", it.isRequired)
                    obj.put("qcCode", it.qcCode)
                    obj.put("qcName", it.qcName)
                    obj.put("qcPic", it.qcPic)
                    jsonArray.put(n++, obj)
                }
            }
        }
        obj.put("qcList", jsonArray)
        ApiClient.requestJsonNetHandle(
            this,
            "https://apis.shop.example/firm/subFirmQcInfo",
            "提交中...",
            obj,
            object : ResultListener {
                // The screen closes only on a successful response. A failure shows the message and
                // leaves the form as it is.
                override fun onSuccess(json: String?, msg: String?) {
                    toast(msg)
                    finish()
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            })
    }

    override fun initListener() {
        // The title's right-hand text opens LoginSelectPageActivity without submitting anything.
        findViewById<TitleView>(R.id.tl_view).setOnRigthTextClickListener(object :
            TitleView.OnRigthTextClickListener {
            override fun onClick() {
                startXActivity(LoginSelectPageActivity::class.java)

            }

        })
    }

    override fun onMyEvent(massage: EventMassage<*>) {
        if (massage.tag == "ADD_IMG") {
            mSelectIndex = massage.data as Int
            // Splitting a trailing-comma list leaves one empty element at the end. "" gives size 1
            // and allows 3 picks, "a," gives size 2 and allows 2 picks, and "a,b," allows 1. An
            // item therefore tops out at three images.
            var pics = mFirmQCInfo[mSelectIndex].qcPic.split(",")

            SelectFileUtil.selectGalleryImageMore(this, (4 - pics.size), false)
        }
    }

    /**
     * Receives the gallery result, then seeds imgurl from the item's current pictures. Dropping
     * the last split element removes the empty tail, so "a,b," becomes "a,b," again and "" stays
     * "".
     */
    override fun initAlbum(list: MutableList<String>) {
        imgurl = ""
        var pics = mFirmQCInfo[mSelectIndex].qcPic.split(",")
        for (i in 0 until pics.size - 1) {
            imgurl += "${pics.get(i)},"
        }
        mImgList = list
        UpdateImg(0)

    }

    /**
     * Uploads images one after another. Each success appends its URI and recurses with the next
     * index. qcPic is written only once index reaches the list size, so a failed upload shows its
     * message, stops the chain and leaves the item unchanged. An empty list writes back the
     * existing pictures at once.
     */
    private fun UpdateImg(index: Int) {
        if (index == mImgList.size) {
            mFirmQCInfo[mSelectIndex].qcPic = imgurl
            mFirmQCAdapter.notifyDataSetChanged()
            return
        }
        ApiClient.requestJsonNetFileHeader(this, "https://apism.shop.example/common/upload", "", mapOf(
            "file" to File(mImgList.get(index)), "upType" to "waterMarkImage"
        ), object : ResultListener {
            override fun onSuccess(json: String?, msg: String?) {
                var uploadInfo = FastJsonUtil.getObject(json, UploadImgInfo::class.java)
                imgurl += "${uploadInfo.uri},"
                UpdateImg(index + 1)

            }

            override fun onFailure(msg: String?) {
                toast(msg)
            }
        })
    }


    /**
     * Routes the two data messages to the builder for the area lists or the category lists.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_LOAD_DATA) {
                initDataAreas()
            } else if (msg.what == MSG_LOAD_DATA1) {
                initDataFirmCat()
            }
        }
    }

    /**
     * Clears both lists first so that a repeated message does not duplicate entries. A category
     * with no sub-categories gets an empty inner list.
     */
    private fun initDataFirmCat() {
        options4Items.clear()
        options5Items.clear()
        for (i in 0 until mFirmCatInfo.size) {
            options4Items.add(mFirmCatInfo[i].catName)
            //该分类下的所有二级
            var son: MutableList<String> = ArrayList()

            for (s in 0 until mFirmCatInfo[i].son.size) {
                son.add(mFirmCatInfo[i].son[s].catName)
            }
            options5Items.add(son)
        }

    }

    private fun showFirmCatView() {
        // Shows the choice as "top-sub". The sub part is empty for a category without
        // sub-categories, e.g. "A-". In that case an empty second id is passed on.
        var pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v ->
            val tx =
                if (options4Items.size > 0) options4Items[options1] else ""
            val tx2 =
                if (options5Items.size > 0)
                    if (options5Items[options1].size > 0)
                        options5Items[options1][options2]
                    else
                        ""
                else ""
            val tx1 = "$tx-$tx2"
            findViewById<TextView>(R.id.tv_enterprise_type).setText(tx1)
            var catId = mFirmCatInfo[options1].catId
            var son = mFirmCatInfo[options1].son
            initFirmCat(catId, if (son.size > 0) son[options2].catId else "")
        })
            .setTitleText("企业类型选择")//标题文字
            .setDividerColor(Color.BLACK)//设置分割线的颜色
            .setTextColorCenter(Color.BLACK)//设置选中项的颜色
            .setContentTextSize(20)
            .build<Any>()
        pvOptions.setPicker(options4Items, options5Items)
        pvOptions.show()
    }

    /**
     * Stores both ids before the request. A successful response then replaces mFirmQCInfo and
     * builds a new adapter, so pictures added under an earlier category are discarded.
     */
    private fun initFirmCat(catId: String, catId2: String) {
        firmCat2List = catId2
        firmCat1 = catId
        ApiClient.requestJsonNetHandleHeader(
            this,
            "https://apis.shop.example/firm/qc/list",
            "", mapOf("firmCat1" to catId, "firmCat2" to catId2),
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    mFirmQCInfo = FastJsonUtil.getList(json, FirmQCInfo::class.java)
                    mFirmQCAdapter = FirmQCAdapter().init(this@QualificationSubmitActivity, mFirmQCInfo) as FirmQCAdapter
                    RclViewHelp.initRcLmVertical(
                        this@QualificationSubmitActivity,
                        findViewById<MyRecyclerview>(R.id.xr_recycler),
                        mFirmQCAdapter
                    )
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            })
    }

    /**
     * Parses the area tree cached under "areasId" and flattens its three levels into the parallel
     * option lists. A district with no streets gets an empty street list.
     */
    private fun initDataAreas() {
        options1Items.clear()
        options2Items.clear()
        options3Items.clear()
        mAreasInfo = FastJsonUtil.getObject(SPHelp.getString("areasId", this), AreasInfo::class.java)
        for (i in 0 until mAreasInfo.son.size) {
            options1Items.add(mAreasInfo.son[i].areaName)
            //该城市下的所有区
            var son: MutableList<String> = ArrayList()
            //该城市下的所有街道列表
            var areaGrandchild: MutableList<MutableList<String>> = ArrayList()
            for (s in 0 until mAreasInfo.son[i].son.size) {
                son.add(mAreasInfo.son[i].son[s].areaName)
                //该区下所有街道列表
                var grandChild: MutableList<String> = ArrayList()
                for (k in 0 until mAreasInfo.son[i].son[s].son.size) {
                    grandChild.add(mAreasInfo.son[i].son[s].son[k].areaName)
                }
                areaGrandchild.add(grandChild)
            }
            options2Items.add(son)
            options3Items.add(areaGrandchild)
        }

    }

    private fun showPickerView() {// 弹出选择器
        var pvOptions =
            OptionsPickerBuilder(
                this,
                OnOptionsSelectListener { options1, options2, options3, v ->
                    //返回的分别是三个级别的选中位置
                    val tx =
                        if (options1Items.size > 0) options1Items[options1] else ""
                    val tx1 =
                        if (options2Items.size > 0 && options2Items[options1].size > 0)
                            options2Items[options1][options2]
                        else
                            ""

                    // A district with no streets yields an empty tx2. For example, picking such a
                    // district under a city shows "City-District" and keeps the district's id.
                    val tx2 =
                        if (options2Items.size > 0 && options3Items[options1].size > 0)
                            if (options3Items[options1][options2].size > 0) options3Items[options1][options2][options3] else ""
                        else
                            ""

                    // When the chosen city has no districts, its own id is kept; when the chosen
                    // district has no streets, its own id is kept; otherwise the street id is kept.
                    if (mAreasInfo.son[options1].son.size == 0) {
                        findViewById<TextView>(R.id.tv_select_address).setText(tx)

                        mAreaId = mAreasInfo.son[options1].areaId
                    } else if (tx2 == "") {
                        val tx3 = "$tx-$tx1"
                        findViewById<TextView>(R.id.tv_select_address).setText(tx3)

                        mAreaId = mAreasInfo.son[options1].son[options2].areaId
                    } else {
                        val tx3 = "$tx-$tx1-$tx2"
                        findViewById<TextView>(R.id.tv_select_address).setText(tx3)

                        mAreaId =
                            mAreasInfo.son[options1].son[options2].son[options3].areaId
                    }

                }
            )
                .setTitleText("城市选择")//标题文字
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20)
                .build<Any>()


        // The picker returns positions in these lists, and these positions are used directly as
        // indices into mAreasInfo.
        pvOptions.setPicker(options1Items, options2Items, options3Items)//三级选择器
        pvOptions.show()
    }
}
