/*
 * Shows a share poster for an activity and lets the user share it as a WeChat mini-program link or
 * save it as an image. initBundle reads the page type, title, space code and push data as JSON,
 * with defaults for any that are missing. initData then parses the JSON into appPushData, and
 * initPushUI loads the poster and QR images into their views, or shows an alert and closes when
 * either image is missing. Saving renders the rl_share layout into a bitmap. The mini-program path
 * is built from type and spaceCode.
 */
package com.selnedex.usermodule.activity

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import cn.sharesdk.wechat.friends.Wechat

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.entity.InviterBannerShareInfo
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.PermissionsMUtil
import com.selnedex.util.ShareUtil
import com.alsabex.base.json.FastJsonUtil

import kotlinx.android.synthetic.main.activity_inviter_share_activities.*

/**
 * 邀请人中心_分享活动
 */
class InviterShareActivitiesActivity : BaseActivity<OnBaseActivityHttp<*>>() {
    // These lateinit fields are set in initBundle, so they must be filled before initData or
    // shareMini reads them.
    lateinit var type : String
    lateinit var infoTitle : String
    lateinit var spaceCode : String
    var appPushDataJson : String? = ""
    var appPushData: InviterBannerShareInfo? = null

    override fun initHttp(): OnBaseActivityHttp<Any?> {
        return OnBaseActivityHttp()
    }

    override fun initBundle(bundle: Bundle) {
        // With the default "8", shareMini links to the hot page.
        type = bundle.getString("type","8")
        infoTitle = bundle.getString("infoTitle","专题活动")
        spaceCode = bundle.getString("spaceCode","")
        appPushDataJson = bundle.getString("appPushDataJson","")
    }

    override fun initData() {
        // If appPushData is already set, parsing is skipped and it is shown directly.
        if (appPushData!=null){
            initPushUI()
        }else{
            if (appPushDataJson.isNullOrBlank()){
                if (spaceCode.isBlank()){

                }
            }else{
                // The parsed object replaces any earlier value and is then shown.
                appPushData = FastJsonUtil.getObject(appPushDataJson, InviterBannerShareInfo::class.java)
                initPushUI()
            }
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_inviter_share_activities
    }

    fun onClick(view: View) {
        if (view==rl_weChat){//微信小程序
            shareMini()
        }else if (view==rl_save){//保存
            // When permission still has to be requested, this returns false and the save is
            // dropped, so the user has to tap again after granting.
            if (!checkPermission())return
            val bitmap: Bitmap = getBitmapByView(rl_share)
            ShareUtil.savePhotoToSDCard(this, bitmap, true)
            toast("图片保存成功")
        }
    }

    private fun initPushUI(){
        // A blank poster or QR image counts as no activity; the page closes once the alert is
        // confirmed.
        if (appPushData?.posterSharingImg.isNullOrBlank() || appPushData?.qrimg.isNullOrBlank()){
            showAlert("暂无分享活动", "确定") { finish() }
            return
        }
        GlideLoadImageUtils.glideLoadImage(
            this,
            appPushData?.posterSharingImg,
            iv_app_bg
        )
        GlideLoadImageUtils.glideLoadImage(
            this,
            appPushData?.qrimg,
            iv_QR
        )
    }

    // Draws the view at its current size into a new ARGB bitmap. The view must already be laid
    // out, because a width or height of zero makes createBitmap throw.
    fun getBitmapByView(view: RelativeLayout): Bitmap {
        val returnedBitmap: Bitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas: Canvas = Canvas(returnedBitmap)
        view.draw(canvas)
        return returnedBitmap
    }

    // Returns true only when both storage permissions are already held. Otherwise it requests them
    // with request code 111 and returns false.
    private fun checkPermission(): Boolean {
        var permission = false
        if (PermissionsMUtil.checkPermissions(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            permission = true
        } else {
            PermissionsMUtil.requestPermissions(
                this,
                111,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        return permission
    }

    // A type of "8" picks the hot page and any other type picks the drug page. A blank spaceCode
    // is replaced by the default id, and the user id is appended. For example, type "8" with an
    // empty spaceCode gives "/pages/hot/hot?id=APP_INDEX_HOTSALES_001&pioneerUserId=" followed by
    // the id.
    private fun shareMini(){
        ShareUtil.Builder<Any>()
            .setContext(this)
            .setSHARE_media(Wechat.NAME)
            .setUrl("https://apis.shop.example/web/geren/share_registered.html?")
            .setTitle(infoTitle)
            .setContent(resources.getString(R.string.app_name))
            .setImgUrl(appPushData?.xcxSharingImg)
            .setMinPath((if (type=="8") "/pages/hot/hot?id=" else "/pages/drug/drug?id=")+spaceCode.ifBlank { "APP_INDEX_HOTSALES_001" }+"&pioneerUserId="+MyApplication.getInstance().userId_2)
            .setOnCallBackListener {
                // The screen closes once the share callback fires.
                finish()
            }
            .build()
            .shareToMiniProgram()
    }
}
