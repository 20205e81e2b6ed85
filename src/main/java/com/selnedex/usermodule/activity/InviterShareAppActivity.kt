/*
 * Shows the user's invitation card, with name, avatar and QR code, and lets the user share it to
 * WeChat as an image or save it. initData fetches the card data from the server unless appPushData
 * is already set, parses the JSON reply and fills the views through initPushUI. Both actions check
 * storage permission first, then render the rl_share layout into a bitmap. To share, the image is
 * saved first, and the path returned is handed to the WeChat share dialog.
 */
package com.selnedex.usermodule.activity

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.RelativeLayout

import cn.sharesdk.wechat.friends.Wechat

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.entity.InviterCenterAppPushInfo
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.PermissionsMUtil
import com.selnedex.util.ShareUtil
import com.selnedex.util.share.OneKeyShareNew
import com.alsabex.base.json.FastJsonUtil

import kotlinx.android.synthetic.main.activity_inviter_share_app.*

/**
 * 邀请人中心_分享APP
 */
class InviterShareAppActivity : BaseActivity<OnBaseActivityHttp<Any?>>() {
    // Stays null until the request succeeds or a value is set before initData runs.
    var appPushData: InviterCenterAppPushInfo? = null

    override fun initHttp(): OnBaseActivityHttp<Any?> {
        return OnBaseActivityHttp()
    }

    override fun initContentView(): Int {
        return R.layout.activity_inviter_share_app
    }

    override fun initData() {
        if (appPushData!=null){
            initPushUI()
        }else{
            // On failure only a toast is shown, so the name, avatar and QR views stay unfilled.
            ApiClient.requestJsonNetHandleHeader(this, "https://apism.shop.example/pioneer/extend/app_new", "",object :
                ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    appPushData = FastJsonUtil.getObject(json, InviterCenterAppPushInfo::class.java)
                    initPushUI()
                }
                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            })
        }
    }

    fun onClick(view: View) {
        if (view==rl_weChat){//微信
            // As with saving, a tap that triggers the permission request does nothing more, and
            // the user has to tap again.
            if (!checkPermission())return
            val bitmap = getBitmapByView(rl_share)
            // The path returned here is what sharePic later passes to the share dialog as the
            // image.
            val path = ShareUtil.savePhotoToSDCard(this, bitmap, false)
            sharePic(path)
        }else if (view==rl_save){//保存
            if (!checkPermission())return
            val bitmap = getBitmapByView(rl_share)
            ShareUtil.savePhotoToSDCard(this, bitmap, true)
            toast("图片保存成功")
        }
    }

    private fun initPushUI(){
        tv_name.text = appPushData?.loginName
        // If the avatar fails to load, R.mipmap.logo is shown in the circular view instead.
        GlideLoadImageUtils.glideLoadCircleErrorImage(
            this,
            appPushData?.userImg,
            iv_picture,
            R.mipmap.logo
        )
        GlideLoadImageUtils.glideLoadImage(
            this,
            appPushData?.qrimg,
            iv_QR
        )
    }

    // Renders the view at its current laid-out size, so the view must already have a non-zero
    // width and height.
    fun getBitmapByView(view: RelativeLayout): Bitmap {
        val returnedBitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(returnedBitmap)
        view.draw(canvas)
        return returnedBitmap
    }

    // Opens a WeChat share with the saved image and fixed title and text strings, with SSO
    // disabled for authorization.
    private fun sharePic(path: String){
        val oks = OneKeyShareNew()
        oks.setPlatform(Wechat.NAME)
        oks.disableSSOWhenAuthorize()
        oks.setTitle("title")
        oks.setText("content")
        oks.setImagePath(path)
        oks.show(this)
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
}
