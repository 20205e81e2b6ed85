/*
 * Shows a feedback form or a report form, chosen by the bundle's "type" ("0" means feedback,
 * anything else means report). initData fetches the service hours and phone number, wires the dial
 * and submit buttons, and binds a three-column image grid to ImgList. ImgList ends with an
 * empty-string placeholder that acts as the add-image tile. Images picked through SelectFileUtil
 * arrive in initAlbum, which removes the placeholder, uploads the files one by one in UpdateImg,
 * and puts the placeholder back at the end. SubmitOpinion checks the phone number and the text,
 * then posts them together with the joined image URLs.
 */
package com.selnedex.usermodule.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.entity.UploadImgInfo
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.adapter.UserOpinionAdapter
import com.selnedex.util.SelectFileUtil
import com.alsabex.base.json.FastJsonUtil

import java.io.File

import org.json.JSONObject

class UserOpinionActivity : BaseActivity<OnBaseActivityHttp<*>>(){

    lateinit var mUserOpinionAdapter: UserOpinionAdapter
    /**
     * The adapter gets this same list, so any change here shows up after setData is called.
     */
    var ImgList: MutableList<String>? = null
    var dateTime = ""
    lateinit var mImgList: List<String>
    var mPhone = ""
    var mImgUrl = ""
    /**
     * Compared with "0" in initView to pick every label and hint.
     */
    var type = "0"

    override fun initView() {
        setTitle(findViewById(R.id.tl_view),if(type=="0"){"意见反馈"}else{"举报"},false)
        findViewById<TextView>(R.id.tv_call_phone).text = if(type=="0"){"电话咨询"}else{"电话举报"}
        findViewById<TextView>(R.id.iv_contentTitle).text = if(type=="0"){"反馈内容"}else{"举报内容"}
        findViewById<EditText>(R.id.et_opinion_content).hint = if(type=="0"){"请将您的意见或者建议详细的告诉我们"}else{"请将您的举报内容详细的告诉我们"}
    }

    override fun initData(): Unit = with(this@UserOpinionActivity){

        ImgList = ArrayList()
        // Starts with only the placeholder, so the grid shows a single add tile.
        ImgList!!.add("")

        ApiClient.requestJsonGetHandleHeader(this, "https://api.shop.example/account/percen/getFeedback", "", object : ResultListener {
            override fun onSuccess(json: String, msg: String?) {
                dateTime = FastJsonUtil.getString(json,"dateTime")
                mPhone = FastJsonUtil.getString(json,"phone")
                initUI()
            }

            override fun onFailure(msg: String?) {
                toast(msg)
            }

        })

        findViewById<TextView>(R.id.tv_call_phone).setOnClickListener {
            // Opens the dialer with the fetched number; mPhone stays empty until the request
            // succeeds.
            val uri = Uri.parse("tel:$mPhone")
            val intent = Intent(Intent.ACTION_DIAL, uri)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            SubmitOpinion()
        }


        mUserOpinionAdapter = UserOpinionAdapter().init(this,ImgList!!) as UserOpinionAdapter

        RclViewHelp.initRcLmGrid(this, findViewById<RecyclerView>(R.id.recyclerView_img), 3, mUserOpinionAdapter)

        mUserOpinionAdapter.setAllItemViewClickListener { position, id ->
            if(id == com.selnedex.purchase.R.id.iv_img){
                // Only the last tile, the placeholder, opens the picker. The limit 10 - position
                // caps the total: with 3 images at positions 0 to 2, the placeholder is at 3, so
                // up to 7 more can be picked.
                if(position == ImgList!!.size-1){
                    SelectFileUtil.selectGalleryImageMore(this@UserOpinionActivity,(10 - position),false)
                }
            }else if(id == com.selnedex.purchase.R.id.iv_img_delete){
                // remove(element) deletes the first entry equal to the clicked string, matched by
                // value.
                ImgList!!.remove(ImgList!![position])
                mUserOpinionAdapter.setData(ImgList!!)
            }

        }

    }

    override fun initAlbum(list: MutableList<String>) {
        mImgList = list
        // Removing the placeholder first lets the uploaded URIs be appended in order before it is
        // added back.
        ImgList!!.remove("")
        UpdateImg(0)
    }

    // Uploads the selected images one after another; when all are done the add-image placeholder is restored
    private fun UpdateImg(position :Int): Unit = with(this){
        // Every selected file has been handled, so the add tile is restored and the grid is
        // refreshed.
        if(position == mImgList.size){
            ImgList!!.add("")
            mUserOpinionAdapter.setData(ImgList!!)
            return@with
        }
        ApiClient.requestJsonNetFileHeader(this, "https://api.shop.example/common/upload", "上传中...", mapOf(
            "file" to File(mImgList[position])
        ),object : ResultListener {
            override fun onSuccess(json: String, msg: String?) {
                val uploadImgInfo: UploadImgInfo = FastJsonUtil.getObject(json, UploadImgInfo::class.java)
                ImgList!!.add(uploadImgInfo.uri)
                // The next upload starts only after this one succeeds, so uploads run one at a
                // time in the order they were picked.
                UpdateImg(position+1)
            }

            override fun onFailure(msg: String?) {
                toast(msg)
                // A failure ends the chain: the URIs uploaded so far are kept, the files after
                // this one are skipped, and the placeholder is added back.
                ImgList!!.add("")
                mUserOpinionAdapter.setData(ImgList!!)
            }

        })
    }


    private fun SubmitOpinion(): Unit = with(this) {
        // The phone field must hold exactly 11 characters.
        if(findViewById<EditText>(R.id.et_loginName).text.isEmpty() ||
                    findViewById<EditText>(R.id.et_loginName).text.toString().length != 11) {
                toast("请输入正确的手机号")
                return
            }

        // The content must have at least 10 characters.
        if (findViewById<EditText>(R.id.et_opinion_content).text.toString().length < 10) {
            toast("请输入意见数字不少于10个")
            return
        }else{
            // Cleared first so that submitting again does not append onto the previous string.
            mImgUrl = ""
            for (imgUrl in ImgList!!) {
                // Each entry, the placeholder included, gets a comma after it; for example
                // ["a","b",""] becomes "a,b,,".
                mImgUrl = "$mImgUrl${imgUrl},"
            }

            ApiClient.requestJsonNetHandle(this, "https://api.shop.example/account/percen/feedback", "提交中...", JSONObject().apply {
                put("cellPhone",findViewById<EditText>(R.id.et_loginName).text.toString())
                put("content",findViewById<EditText>(R.id.et_opinion_content).text.toString())
                put("nickName",mImgUrl)
            }, object :ResultListener{
                override fun onSuccess(json: String, msg: String?) {
                    toast(msg)
                    // On success the server message is shown and the screen closes.
                    finish()
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }

            })
        }
    }

    private fun initUI() = with(this@UserOpinionActivity) {

        findViewById<TextView>(R.id.tv_work_time).text = "工作时间"+dateTime
    }

    override fun initContentView(): Int {
        return R.layout.activity_user_opinion
    }

    override fun initBundle(bundle: Bundle) = with(this@UserOpinionActivity) {
        // Falls back to "0" (feedback) when the bundle has no type.
        type = bundle.getString("type", "0")
    }

    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

}
