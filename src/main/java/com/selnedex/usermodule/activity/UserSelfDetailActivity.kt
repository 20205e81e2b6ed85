/*
 * Shows and edits the signed-in user's profile. initData fetches the profile JSON, parses it into
 * UserInfo, caches it through MyApplication and then calls initUserUI, which fills the form and
 * attaches the save and avatar handlers. Picking an image reaches initAlbum, which uploads the
 * file; on success mImgUrl is swapped for the returned uri. submitSave reads the edited views
 * back, adds idCard and modifyTime from the fetched profile, posts the result, then sends a
 * refresh message and closes. Sex is shown as 男/女 text and sent as a "1"/"2" code.
 */
package com.selnedex.usermodule.activity

import android.graphics.Color
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.entity.UploadImgInfo
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.entity.UserInfo
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.SelectFileUtil
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil
import org.json.JSONObject
import java.io.File

/**
 * 个人信息
 */
class UserSelfDetailActivity : BaseActivity<OnBaseActivityHttp<*>>() {
    /**
     * Assigned only when the profile fetch succeeds; initUserUI and submitSave read it, so they
     * must run after that.
     */
    lateinit var mUserInfo: UserInfo
    /**
     * Holds the avatar uri returned by the upload, is reset to empty when the upload fails, and is
     * sent unchanged as userImg on save.
     */
    var mImgUrl = ""
    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    /**
     * If the fetch fails, only a toast is shown and initUserUI never runs, so the save and avatar
     * handlers are never attached.
     */
    override fun initData() {
        ApiClient.requestJsonGetHandleHeader(this, "https://api.example/account/percen/per/detail", "", object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                mUserInfo =
                    FastJsonUtil.getObject(json, UserInfo::class.java)
                // The parsed profile is cached app-wide before the form is filled.
                MyApplication.getInstance().saveUserInfo(mUserInfo)
                initUserUI()
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

    private fun initUserUI() {
        GlideLoadImageUtils.glideLoadCircleImage(
            this, mUserInfo.userImg,
            findViewById<ImageView>(R.id.iv_user_header_img)
        )

        findViewById<EditText>(R.id.et_user_nikeName).setText(mUserInfo.nickName)
        // A sex of "1" shows 男; any other value, including null or "2", shows 女.
        findViewById<TextView>(R.id.tv_user_select_sex).setText(
            if (mUserInfo.sex == "1")
                "男" else "女"
        )
        findViewById<TextView>(R.id.tv_user_phone).setText(mUserInfo.cellphone)
        findViewById<EditText>(R.id.et_user_qq).setText(mUserInfo.qq)
        findViewById<EditText>(R.id.et_user_wechat).setText(mUserInfo.wechat)
        // These handlers are attached only here, after mUserInfo is set, so neither can run on an
        // uninitialized profile.
        findViewById<TextView>(R.id.tv_save).setOnClickListener { submitSave() }
        findViewById<LinearLayout>(R.id.ll_user_header_img).setOnClickListener {
            // The chosen paths come back through the initAlbum override below.
            SelectFileUtil.selectGalleryImageMore(
                this,
                1,
                true
            )
        }
    }

    /**
     * All editable values come from the current view text rather than from mUserInfo; only idCard
     * and modifyTime are passed back from the fetched profile.
     */
    private fun submitSave() {
        val mParamsJsonObject = JSONObject()
        mParamsJsonObject.put("idCard", mUserInfo.idCard)
        mParamsJsonObject.put("modifyTimeParam", mUserInfo.modifyTime)
        mParamsJsonObject.put("nickName", findViewById<EditText>(R.id.et_user_nikeName).text.toString())
        mParamsJsonObject.put("qq", findViewById<EditText>(R.id.et_user_qq).text.toString())
        // The comparison is on the displayed label: "男" becomes "1" and anything else "2". For
        // example, a profile loaded with sex "0" shows 女 and is saved as "2".
        val sex = if (findViewById<TextView>(R.id.tv_user_select_sex).text == "男") "1" else
            "2"
        mParamsJsonObject.put("sex", sex)
        mParamsJsonObject.put("userImg", mImgUrl)
        mParamsJsonObject.put("wechat", findViewById<EditText>(R.id.et_user_wechat).text.toString())

        ApiClient.requestJsonNetHandle(this, "https://api.example/account/percen/per/edit", "修改中...", mParamsJsonObject, object :
            ResultListener {
            override fun onSuccess(json: String, msg: String) {
                toast(msg)
                sendMassage("MY_PAGE_REFRESH")//我的页面刷新
                finish()
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

    override fun initAlbum(list: MutableList<String>) {
        // Only the first path is used, and an empty list throws. While the upload below runs,
        // mImgUrl holds this local file path.
        mImgUrl = list[0]
        UpdateImg()
    }

    /**
     * The local file is uploaded under the form key "file". On success the avatar view is redrawn
     * from the returned uri.
     */
    private fun UpdateImg() {
        val mMap = mapOf<String, File>("file" to File(mImgUrl))
        ApiClient.requestJsonNetFileHeader(
            this,
            "https://api.example/common/upload",
            "",
            mMap,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    val mUploadImg = FastJsonUtil.getObject(json, UploadImgInfo::class.java)
                    mImgUrl = mUploadImg.uri
                    GlideLoadImageUtils.glideLoadCircleImage(
                        this@UserSelfDetailActivity,
                        mImgUrl, findViewById<ImageView>(R.id.iv_user_header_img)
                    )
                }

                override fun onFailure(msg: String) {
                    mImgUrl = ""
                    toast(msg)
                }
            })
    }

    override fun initView() {
        setTitle(findViewById<TitleView>(R.id.tl_view), "个人资料", false)
        // The soft keyboard is closed before the picker opens.
        findViewById<LinearLayout>(R.id.ll_user_select_sex).setOnClickListener { hideKeyboard();showPickerView() }
    }

    /**
     * Picker row indexes map straight into this list. For example, choosing the second row gives
     * options1 = 1, which shows "女" and is saved as "2".
     */
    var options1Items = mutableListOf("男", "女")
    private fun showPickerView() {// 弹出选择器


        val pvOptions = OptionsPickerBuilder(
            this, OnOptionsSelectListener { options1, options2, options3, v ->
                findViewById<TextView>(R.id.tv_user_select_sex).setText(
                    if (options1Items.size > 0
                    ) options1Items[options1] else ""
                )
            })
            .setTitleText("性别")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .build<String>()

        pvOptions.setPicker(options1Items as List<String>)//一级选择器
        pvOptions.show()
    }


    /**
     * Supplies the layout that holds every view id looked up above.
     */
    override fun initContentView(): Int {
        return R.layout.activity_user_self_detail
    }
}
