/*
 * Collects visit details for the goods in goodsIds before an order goes on. It loads
 * UserMedicineManInfo entries and per-goods symptom lists from the server, lets the user pick one
 * entry, adjust symptoms, attach uploaded images and type a history note, then packs all of it
 * into a YongYaoRenModel that is posted on EventBus. initBundle must fill goodsIds before initData
 * sends the first request. mList with selectPosition, ImgList with its trailing empty add cell,
 * and mSymptomSelectedList (edited by the goods adapter through setSymptomSelected) are the state
 * that submit reads. Submission runs through checkCanSubmit and then submit, or straight to submit
 * when the USER_GET_CHUFANG_SUCCESS event arrives.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.entity.UploadImgInfo
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.adapter.DemandImgChangeAdapter
import com.selnedex.usermodule.adapter.UserMedicalInformation_ypAdapter
import com.selnedex.usermodule.adapter.UserMedicalInformation_yyrAdapter
import com.selnedex.usermodule.entity.SymptomPost
import com.selnedex.usermodule.entity.UserMedicineManInfo
import com.selnedex.usermodule.entity.UserSymptomsInfo
import com.selnedex.util.EventMassage
import com.selnedex.util.ReadBigImageUtil
import com.selnedex.util.SelectFileUtil
import com.selnedex.util.YongYaoRenModel
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.log.XLog
import kotlinx.android.synthetic.main.activity_user_medical_information.*
import org.greenrobot.eventbus.EventBus
import java.io.File

class UserMedicalInformationActivity : BaseActivity<OnBaseActivityHttp<Any>>() {
    /**
     * Sent as the goodsId field of the load request; it falls back to an empty string when the
     * bundle lacks it.
     */
    lateinit var goodsIds: String

    /**
     * When true, leaving this screen also broadcasts FINISH_USER_CONFIRM_ORDER_ACTIVITY_NEW.
     */
    var isCloseUserConfirmOrderActivityNew = false

    lateinit var mList: MutableList<UserMedicineManInfo>
    lateinit var mAdapter: UserMedicalInformation_yyrAdapter
    /**
     * Index into mList of the chosen entry, or -1 when nothing is chosen; it is reset to -1
     * whenever mList is reloaded.
     */
    private var selectPosition = -1

    // ======================== 处方信息列表 ========================
    lateinit var mGoodsInfoList: MutableList<UserSymptomsInfo.SymptomListBean>
    lateinit var mGoodsAdapter: UserMedicalInformation_ypAdapter

    // ======================== 处方图片初始化 ==========================
    lateinit var mUploadPicAdapter: DemandImgChangeAdapter
    /**
     * Local file paths from the picker that still await upload; uploadImg walks through it by
     * index.
     */
    lateinit var mImgList: MutableList<String>
    /**
     * Uploaded image URIs followed by one empty string, which the grid shows as the add cell. A
     * size of 1 therefore means no image has been uploaded yet.
     */
    private val ImgList = mutableListOf<String>()

    // ======================== 商品症状的选择列表 ===================
    lateinit var mSymptomSelectedList: MutableList<SymptomPost>

    override fun initHttp(): OnBaseActivityHttp<Any> =
        OnBaseActivityHttp()

    override fun initBundle(bundle: Bundle) {
        goodsIds = bundle.getString("goodsIds", "")
        isCloseUserConfirmOrderActivityNew = bundle.getBoolean("isCloseUserConfirmOrderActivityNew")
        XLog.d("sss 0 来自页面：goodsIds $goodsIds ")
    }

    /**
     * A USER_MEDICAL_USER_LIST_FRESH event reloads only the entry list and leaves the symptom
     * selections untouched. A USER_GET_CHUFANG_SUCCESS event calls submit directly, so
     * checkCanSubmit is skipped on that path.
     */
    override fun onMyEvent(massage: EventMassage<*>) {
        super.onMyEvent(massage)
        massage.run {
            when (tag) {
                "USER_MEDICAL_USER_LIST_FRESH" ->
                    getMedicineManAndProductsInfo(goodsIds, true)

                "USER_GET_CHUFANG_SUCCESS" -> submit() // 上传处方成功后提交表单
            }
        }
    }

    override fun initView() {
        setTitle(titleView, "就诊信息", false)
        titleView.withOnBackClickListener(object : TitleView.OnBackClickListener { override fun onBack() {
            if (isCloseUserConfirmOrderActivityNew)
                sendMassage("FINISH_USER_CONFIRM_ORDER_ACTIVITY_NEW")
            finish()
        }})
        // The first tab starts out selected, so the images go into supUrl unless the user switches
        // tabs.
        tv_again.isSelected = true
        view_indicatorAgain.isSelected = true
        // The alert text is shown only while the confirmation box is checked.
        cb_sureAgain.setOnCheckedChangeListener { buttonView, isChecked ->
            tv_showAlert.isVisible = isChecked
        }
    }

    override fun initData() {
        // RecyclerView初始化+点击事件
        mList = mutableListOf()
        mAdapter = UserMedicalInformation_yyrAdapter().init(this, mList) as UserMedicalInformation_yyrAdapter
        RclViewHelp.initRcLmGridHorizontal(this, rv_userMedicineMan, 1, mAdapter)
        mAdapter.setAllItemViewClickListener { position, viewId ->
            when (viewId) {
                R.id.iv_edit -> {
                    val bundle = Bundle()
                    bundle.putString("Type", "1")
                    bundle.putSerializable("UserMedicineManInfo", mList[position])
                    startXActivity(UserMedicineManDetailsActivity::class.java, bundle)
                }
                R.id.layout_item -> {
                    // Single choice: every row is cleared first and then the tapped row takes the
                    // toggled value. Tapping the selected row again leaves nothing selected and
                    // sets selectPosition back to -1.
                    val isSelected = !mList[position].isSelected()
                    with(mList) {
                        forEach { it.isSelected = false }
                        get(position).isSelected = isSelected
                    }
                    mAdapter.notifyDataSetChanged()
                    selectPosition = if (isSelected) position else -1
                }
            }
        }

        // RecyclerView初始化
        mGoodsInfoList = mutableListOf()
        mSymptomSelectedList = mutableListOf()
        mGoodsAdapter = UserMedicalInformation_ypAdapter(mGoodsInfoList)
        mGoodsAdapter.setActivity(this)
        RclViewHelp.initRcLmVertical(this, rv_goodsList, mGoodsAdapter)

        // ========================  处方图片初始化 ======================
        ImgList.add("")
        mUploadPicAdapter = DemandImgChangeAdapter().init(this, ImgList) as DemandImgChangeAdapter
        RclViewHelp.initRcLmGrid(this, recyclerView_aptitude_img, 3, mUploadPicAdapter)
        mUploadPicAdapter.setAllItemViewClickListener { position, viewId ->
            when (viewId) {
                R.id.iv_firm_img -> {
                    // The last cell is always the add cell. The picker allows 4 - ImgList.size
                    // files; with two uploaded images the size is 3, so one more can be picked.
                    if (position == ImgList.size - 1) { // 上传照片
                        SelectFileUtil.selectGalleryImageMore(this@UserMedicalInformationActivity, 4 - ImgList.size, false)
                    } else { // 浏览图片
                        ReadBigImageUtil.readingBigImage(this@UserMedicalInformationActivity, ImgList, position)
                    }
                }
                R.id.iv_delete -> { // 删除照片
                    // Removes the first entry that equals the tapped value.
                    ImgList.remove(ImgList[position])
                    mUploadPicAdapter.notifyDataSetChanged()
                }
            }
        }

        // The first load passes false, so symptom lists are also filled.
        getMedicineManAndProductsInfo(goodsIds, false)
    }

    override fun initContentView(): Int = R.layout.activity_user_medical_information

    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_add -> {
                val bundle = Bundle()
                bundle.putString("Type", "0")
                startXActivity(UserMedicineManDetailsActivity::class.java, bundle)
            }
            R.id.tv_again -> initSelectedUI(true)
            R.id.tv_upload -> initSelectedUI(false)
            R.id.btn_bottom -> clickBottomBtn()
        }
    }

    /**
     * Checks run in a fixed order and stop at the first that fails: an entry must be chosen, the
     * confirmation box must be checked, and on the upload tab at least one image must exist. With
     * isShowToast false the checks run silently, as onBackPressed needs.
     */
    private fun checkCanSubmit(isShowToast: Boolean): Boolean {
        XLog.d("vvv 0 ")
        if (-1 == selectPosition) {
            if (isShowToast) toast("请选择用药人")
            return false
        }

        XLog.d("vvv 1 ")
        if (!cb_sureAgain.isChecked) {
            // Confirming in the dialog ticks the box and calls clickBottomBtn again, so every
            // check runs a second time.
            if (isShowToast) showAlertDialog(
                "是否确认已在实体医院就诊，且服用过订单中药品，无不良反应。", "取消",
                "确认",
                { view: View? -> }) { view: View? ->
                cb_sureAgain.setChecked(true)
                clickBottomBtn()
            }
            return false
        }

        XLog.d("vvv 2 ")
        if (view_indicatorUpload.isSelected && ImgList.size <= 1) {
            if (isShowToast) toast("请上传病例/出院记录等")
            return false
        }

        XLog.d("vvv 3 ")
        return true
    }

    private fun clickBottomBtn() {
        if (!checkCanSubmit(true)) return
        submit()
    }

    /**
     * Any exception is only logged, and the screen then stays open without posting anything.
     */
    private fun submit() {
        try {
            val model = YongYaoRenModel()
            model.drugId = mList[selectPosition].drugId
            // Drops the add cell, then joins each URI with a trailing comma. For example,
            // ["a","b"] gives "a,b,". Because the add cell is gone, the screen is expected to
            // close right after this.
            ImgList.run {
                remove("")
                var imageData = ""
                forEach { imageData += "$it," }

                XLog.d("vvv 4 ")
                // The selected tab decides the field: the first tab fills supUrl and the upload
                // tab fills prescriptionImg, and the other field is left empty.
                model.supUrl = if (tv_again.isSelected) imageData else ""
                model.prescriptionImg = if (tv_again.isSelected) "" else imageData
                model.billDesc = ed_history.text.toString()
            }

            // 遍历出选中的条件
            XLog.d("vvv 5 ")
            val symptomList = mutableListOf<SymptomPost>()
            for (item in mSymptomSelectedList)
                // Strips the seeded marker. For example, "default,X,Y" is sent as "X,Y".
                symptomList.add(SymptomPost(item.goodsId, item.symptom.replace("default,", "")))
            model.symptomList = symptomList

            model.symptomList.forEach {
                XLog.d("vvv 选中的症状有：" + it.goodsId + " - " + it.symptom)
            }
            XLog.d("vvv 6 ")
            model.userMedicineManInfo = mList[selectPosition]
            XLog.d("vvv 7 ")
            val massage = EventMassage<YongYaoRenModel?>()
            massage.data = model
            massage.tag = "YONGYAOREN"
            // The receiver reads this message by its YONGYAOREN tag, and the screen closes right
            // after posting it.
            EventBus.getDefault().post(massage)
            XLog.d("vvv 8 ")
            finish()
        } catch (e: Exception) {
            XLog.d("vvv -1 保存出现异常：" + e.message)
        }
    }

    /**
     * Keeps the two tabs mutually exclusive. checkCanSubmit reads view_indicatorUpload and submit
     * reads tv_again, so both must change together.
     */
    private fun initSelectedUI(isLeft: Boolean) {
        tv_again.isSelected = isLeft
        view_indicatorAgain.isSelected = isLeft
        tv_upload.isSelected = !isLeft
        view_indicatorUpload.isSelected = !isLeft
        // Switches the label between the optional and required text to match the rule in
        // checkCanSubmit.
        tv_showUpload.text = if (isLeft) "选填" else "必填"
    }

    /**
     * 获取用药人和推荐商品症状
     * @param goodsId 商品Id
     */
    private fun getMedicineManAndProductsInfo(goodsId: String, isOnlyRefreshUserMan: Boolean) {
        val map = mapOf(Pair("goodsId", goodsId))
        ApiClient.requestJsonPostHandleHeader(
            this, "https://api.example/trade/userSymptoms",
            "请稍后...", map, object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    // An empty array or object leaves every list as it was.
                    if ("[]" != json && "{}" != json) {
                        val userMedicineManInfoList = FastJsonUtil.getList(json, "persList", UserMedicineManInfo::class.java)
                        if (userMedicineManInfoList != null) {
                            tv_addUserMedicineMan.isGone = true
                            // The entry list replaces the add prompt only when persList parses.
                            rl_userMedicineMan.isGone = false
                            mList.run {
                                clear()
                                // Old positions are stale after a reload, so the selection is
                                // dropped.
                                selectPosition = -1
                                addAll(userMedicineManInfoList)
                                mAdapter.notifyDataSetChanged()
                            }
                        }

                        if (!isOnlyRefreshUserMan) {
                            val userSymptomsInfoList = FastJsonUtil.getList(json, "symptomList", UserSymptomsInfo.SymptomListBean::class.java)
                            if (userSymptomsInfoList != null) {
                                mGoodsInfoList.run {
                                    clear()
                                    addAll(userSymptomsInfoList)
                                    // Appends one selection per goods, seeded with "default," and
                                    // the first symptom, which setSymptomSelected and submit later
                                    // rely on.
                                    for (item in this) mSymptomSelectedList.add(SymptomPost(item.goodsId, "default," + item.symptom.get(0)))
                                    mGoodsAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }

                override fun onFailure(msg: String) {
                    this@UserMedicalInformationActivity.toast(msg)
                }
            })
    }

    /**
     * The add cell is removed so new URIs append in order; uploadImg puts it back when the chain
     * ends.
     */
    override fun initAlbum(imgList: MutableList<String>) {
        mImgList = imgList
        ImgList.remove("")
        uploadImg(0)
    }

    /**
     * Uploads one file at a time and recurses on success. Reaching mImgList.size ends the chain
     * and restores the add cell. A failure toasts, restores the add cell and stops the chain.
     */
    private fun uploadImg(position: Int) {
        showLoadDialog("图片上传中...")
        if (position == mImgList.size) {
            dismissLoadDialog()
            ImgList.add("")
            mUploadPicAdapter.notifyDataSetChanged()
            return
        }

        // Each call uploads only the file at index position.
        val map = mapOf(Pair("file", File(mImgList[position])))
        ApiClient.requestJsonNetFileHeader(
            this,
            "https://api.example/common/upload",
            "图片上传中...", map, object : ResultListener {
                override fun onSuccess(result: String, msg: String) {
                    val uploadImgInfo = FastJsonUtil.getObject(result, UploadImgInfo::class.java)
                    // The new URI is appended before the next file starts, so ImgList keeps the
                    // picker's order.
                    ImgList.add(uploadImgInfo.uri)
                    uploadImg(position + 1)
                }

                override fun onFailure(msg: String) {
                    this@UserMedicalInformationActivity.toast(msg)
                    dismissLoadDialog()
                    // Files uploaded before the failure stay in ImgList; only the remaining ones
                    // are dropped.
                    ImgList.add("")
                    mUploadPicAdapter.notifyDataSetChanged()
                }
            })
    }

    /**
     * Edits the selection string built on load. Adding Y to "default,X" gives "default,X,Y";
     * removing takes out the Y entry.
     */
    fun setSymptomSelected(goodsId: String, labelContext:String, isAdd: Boolean) {
        // Only entries whose goodsId matches are edited. Removal always keeps index 0, the
        // "default" marker. Removing X from "default,X,Y" gives "default,Y", so the seeded symptom
        // can also be taken out.
        mSymptomSelectedList.forEach {
            if (goodsId == it.goodsId) {
                if (isAdd) it.symptom += ",$labelContext"
                else it.symptom = it.symptom.split(",").filterIndexed { i, s -> i == 0 || s != labelContext }.joinToString(",")
            }
        }
    }

    override fun onBackPressed() {
        // The default back handling runs first. The extra finish and broadcast happen only when
        // the form would not pass a silent check.
        super.onBackPressed()
        if (!checkCanSubmit(false)) {
            if (isCloseUserConfirmOrderActivityNew)
                sendMassage("FINISH_USER_CONFIRM_ORDER_ACTIVITY_NEW")
            finish()
        }
    }
}
