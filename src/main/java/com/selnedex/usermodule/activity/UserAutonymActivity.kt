/*
 * Loads the user's saved real-name identity record, shows it, and lets the user replace three ID
 * photos and submit the form. initData fetches the record into mAutonymInfo and fills the fields
 * through initUI. Tapping an image view sets mSelect to 0 (iv_idCard), 1 (iv_reverse_idCard) or 2
 * (iv_head_idCard) before the gallery opens. initAlbum uploads the first picked path, and the
 * returned uri is stored in the field for that slot and shown. submitAutonym sends the three
 * stored uris, both text fields and the loaded modifyTime, then broadcasts MY_PAGE_REFRESH and
 * closes.
 */
package com.selnedex.usermodule.activity

import android.view.View
import android.widget.EditText

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.entity.UploadImgInfo
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.entity.AutonymInfo
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.SelectFileUtil
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil

import java.io.File

import org.json.JSONObject

// 实名认证
class UserAutonymActivity : BaseActivity<OnBaseActivityHttp<*>>(), View.OnClickListener {

    lateinit var mAutonymInfo: AutonymInfo
    /**
     * The slot for the next upload: 0 for iv_idCard, 1 for iv_reverse_idCard, 2 for
     * iv_head_idCard.
     */
    var mSelect = 0
    /**
     * These three fields start empty and are set only by a successful upload, so a slot the user
     * did not re-pick is submitted as an empty string even when initUI shows a saved picture
     * there.
     */
    var idCardUrl = ""
    var idCardReverse = ""
    var idCardHead = ""
    /**
     * Path of the most recently picked image; UpdateImg reads it.
     */
    var mImgUrl = ""

    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initView() {
        val titleView = findViewById<View>(R.id.tl_view) as TitleView
        setTitle(titleView, "实名认证", false)
    }

    override fun initData() {
        ApiClient.requestJsonGetHandleHeader(
            this,
            "https://api.example/account/percen/card/detail",
            "",
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    // mAutonymInfo is assigned only here. submitAutonym reads its modifyTime, so
                    // submitting before this succeeds does nothing.
                    mAutonymInfo = FastJsonUtil.getObject(json, AutonymInfo::class.java) as AutonymInfo
                    initUI()
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            }
        )
    }

    override fun initListener() {
        findViewById<View>(R.id.iv_head_idCard).setOnClickListener(this)
        findViewById<View>(R.id.iv_reverse_idCard).setOnClickListener(this)
        findViewById<View>(R.id.iv_idCard).setOnClickListener(this)
        findViewById<View>(R.id.tv_submit).setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        when (p0!!.id) {
            com.selnedex.purchase.R.id.iv_head_idCard -> {
                mSelect = 2
                // The three image branches differ only in the slot they store before the same
                // picker call.
                SelectFileUtil.selectGalleryImageMore(this, 1,false)
            }
            com.selnedex.purchase.R.id.iv_reverse_idCard -> {
                mSelect = 1
                SelectFileUtil.selectGalleryImageMore(this, 1,false)
            }
            com.selnedex.purchase.R.id.iv_idCard -> {
                mSelect = 0
                SelectFileUtil.selectGalleryImageMore(this, 1,false)
            }
            com.selnedex.purchase.R.id.tv_submit -> {
                submitAutonym()
            }
        }
    }

    override fun initAlbum(list: MutableList<String>) {
        // Only the first path is used; an empty list would throw here.
        mImgUrl = list[0]
        UpdateImg()
    }

    private fun UpdateImg() {
        val select = mSelect
        // The picked file is sent under the form key "file".
        val params = mapOf("file" to File(mImgUrl))

        ApiClient.requestJsonNetFileHeader(
            this,
            "https://api.example/common/upload",
            "",
            params,
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    val vo = FastJsonUtil.getObject(json, UploadImgInfo::class.java) as UploadImgInfo
                    // The slot is taken from mSelect when the upload started, so the result
                    // goes to the slot it was picked for.
                    when (select) {
                        0 -> {
                            idCardUrl = vo.uri
                            GlideLoadImageUtils.glideLoadCircleImage(
                                this@UserAutonymActivity,
                                idCardUrl,
                                findViewById(R.id.iv_idCard)
                            )
                        }
                        1 -> {
                            idCardReverse = vo.uri
                            GlideLoadImageUtils.glideLoadCircleImage(
                                this@UserAutonymActivity,
                                idCardReverse,
                                findViewById(R.id.iv_reverse_idCard)
                            )
                        }
                        2 -> {
                            idCardHead = vo.uri
                            GlideLoadImageUtils.glideLoadCircleImage(
                                this@UserAutonymActivity,
                                idCardHead,
                                findViewById(R.id.iv_head_idCard)
                            )
                        }
                    }
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            }
        )
    }

    private fun submitAutonym() {
        // Returns silently until initData has loaded the record, because modifyTime comes from it.
        if (!::mAutonymInfo.isInitialized) return
        val obj = JSONObject()
        // The keys match initUI: frontPic was shown in iv_reverse_idCard and idCardFrontPic in
        // iv_idCard, so each uri goes back under the key its view was filled from.
        obj.put("frontPic", idCardReverse)
        obj.put("idCard", findViewById<EditText>(R.id.et_user_id).text.toString())
        obj.put("idCardFacePic", idCardHead)
        obj.put("idCardFrontPic", idCardUrl)
        // The loaded record's modifyTime is sent as modifyTimeParam.
        obj.put("modifyTimeParam", mAutonymInfo.modifyTime)
        obj.put("userName", findViewById<EditText>(R.id.et_real_name).text.toString())
        ApiClient.requestJsonNetHandle(
            this,
            "https://api.example/account/percen/card/edit",
            "更新中...",
            obj,
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    toast(msg)
                    sendMassage("MY_PAGE_REFRESH")
                    finish()
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            }
        )
    }

    /**
     * Fills the two text fields and loads the saved pictures, with a fallback drawable for each
     * view if loading fails. It does not copy the saved uris into the upload fields.
     */
    private fun initUI() {
        findViewById<EditText>(R.id.et_real_name).setText(mAutonymInfo.userName)
        findViewById<EditText>(R.id.et_user_id).setText(mAutonymInfo.idCard)

        GlideLoadImageUtils.glideLoadImageErrorImg(
            this,
            mAutonymInfo.idCardFacePic,
            findViewById(R.id.iv_head_idCard),
            R.drawable.user_sc
        )

        GlideLoadImageUtils.glideLoadImageErrorImg(
            this,
            mAutonymInfo.frontPic,
            findViewById(R.id.iv_reverse_idCard),
            R.drawable.user_fm
        )

        GlideLoadImageUtils.glideLoadImageErrorImg(
            this,
            mAutonymInfo.idCardFrontPic,
            findViewById(R.id.iv_idCard),
            R.drawable.user_zm
        )
    }

    override fun initContentView(): Int {
        return R.layout.activity_user_autonym
    }

}
