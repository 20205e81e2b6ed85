/*
 * Shows a promotional share card for one goods item and lets the user share it to WeChat as a
 * mini-program card or save the card as an image. Share fields arrive in the launch Bundle.
 * initData then fetches GoodsPushInfo for goodsId, and initPushUI fills the name, price, product
 * picture, background and QR code from it. onClick routes taps on the WeChat and save rows.
 * shareMini reads goodsPush, so it relies on that fetch having succeeded first, while saving takes
 * a snapshot of the rendered rl_share layout.
 */
package com.selnedex.usermodule.activity

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import cn.sharesdk.wechat.friends.Wechat

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.entity.GoodsPushInfo
import com.selnedex.util.BitmapUtil
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.PermissionsMUtil
import com.selnedex.util.ShareUtil
import com.selnedex.util.share.OneKeyShareNew
import com.alsabex.base.json.FastJsonUtil

class ShareGoodsActivity : BaseActivity<OnBaseActivityHttp<Any>>() {
    /**
     * Goods identifier from the launch Bundle, used in the goods_new request, in the share URL and
     * in the mini-program path.
     */
    lateinit var goodsId: String
    lateinit var shareTitle: String
    /**
     * Image URL for the share picture. shareMini loads it and combines it with shareTitle,
     * sharePrice and shareSign.
     */
    lateinit var sharePic: String
    lateinit var sharePrice: String
    lateinit var shareSign: String

    override fun initContentView(): Int {
        return R.layout.activity_share_goods
    }

    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }


    /**
     * Missing keys fall back to an empty string, so every lateinit share field is initialised once
     * this runs.
     */
    override fun initBundle(bundle: Bundle) {
        goodsId = bundle.getString("goodsId", "")
        shareTitle = bundle.getString("shareTitle", "")
        sharePic = bundle.getString("sharePic", "")
        sharePrice = bundle.getString("sharePrice", "")
        shareSign = bundle.getString("shareSign", "")
    }

    override fun initData() {
        val map = mapOf("goodsId" to goodsId)
        ApiClient.requestJsonNetHandleHeader(
            this,
            "https://api.shop.example/pioneer/extend/goods_new", "", map, object : ResultListener {
                // Parses the response into goodsPush before drawing the UI. On failure goodsPush
                // stays unset and only a toast is shown.
                override fun onSuccess(json: String, msg: String) {
                    //支链商品推广
                    goodsPush = FastJsonUtil.getObject(json, GoodsPushInfo::class.java)
                    initPushUI()
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })
    }

    /**
     * Assigned only by a successful goods_new response. Reading it earlier, as shareMini does
     * through goodsTitle, throws UninitializedPropertyAccessException.
     */
    lateinit var goodsPush: GoodsPushInfo
    fun onClick(view: View) {
        // Compares the tapped view with the looked-up rows by equality, so a tap on any other view
        // does nothing.
        if (view == findViewById<RelativeLayout>(R.id.rl_weChat)) {
            shareMini()
        } else
            if (view == findViewById<RelativeLayout>(R.id.rl_save)) {
                // When storage permission is not yet held, a request is started and this tap ends.
                // The user must tap save again after granting it.
                if (!checkPermission()) {
                    return
                }
                val rlShare = findViewById<RelativeLayout>(R.id.rl_share)
                // Captures whatever rl_share currently shows, including only the images Glide has
                // already drawn into it.
                val viewBitmap = getBitmapByView(rlShare)
                ShareUtil.savePhotoToSDCard(this, viewBitmap, true)
                toast("图片保存成功")
            }
    }

    private fun initPushUI() {
        findViewById<TextView>(R.id.tv_goodName).text = goodsPush.goodsName
        findViewById<TextView>(R.id.tv_price).text = "￥${goodsPush.price}"
        //商品
        GlideLoadImageUtils.glideLoadImageErrorImg(
            this,
            goodsPush.goodsImg, findViewById<ImageView>(R.id.iv_picture),
            R.mipmap.logo
        )
        //背景
        GlideLoadImageUtils.glideLoadImageErrorImg(
            this,
            goodsPush.background, findViewById<ImageView>(R.id.iv_bg), R.mipmap.bg_goods_push
        )
        //二维码
        GlideLoadImageUtils.glideLoadImage(
            this,
            goodsPush.qrimg, findViewById<ImageView>(R.id.iv_QR)
        )

    }

    private fun getBitmapByView(view: RelativeLayout): Bitmap {
        // Uses the view's laid-out size, so a width or height of 0 (view not yet measured) makes
        // createBitmap throw. ARGB_8888 uses 4 bytes per pixel, so a 720x1280 view takes about 3.7
        // MB.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }


    private fun sharePic(path: String) {
        val oks = OneKeyShareNew()
        oks.setPlatform(Wechat.NAME)
        //关闭sso授权
        oks.disableSSOWhenAuthorize()
        // title标题
        oks.setTitle("title")
        // text是分享文本
        oks.setText("content")
        // imagePath是图片的本地路径
        oks.imagePath = path
        oks.show(this)
    }

    private fun checkPermission(): Boolean {
        var permission = false
        // Returns true only when both read and write storage are already granted. Otherwise it
        // requests them with request code 111 and returns false.
        if (PermissionsMUtil.checkPermissions(
                this@ShareGoodsActivity,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            permission = true
        } else {
            PermissionsMUtil.requestPermissions(
                this@ShareGoodsActivity,
                111,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        return permission
    }

    //小程序分享
    private fun shareMini() {
        // Builds the mini-program share. The web URL and the mini-program path both carry goodsId,
        // and the path also carries the current user's userId_2.
        val builder = ShareUtil.Builder<String>()
            .setContext(this)
            .setSHARE_media(Wechat.NAME) //分享的平台
            .setUrl("https://web.shop.example/jld202007/web/geren/app_code.html?type=2&id=$goodsId")
            .setTitle(goodsPush.goodsTitle)
            .setContent(resources.getString(R.string.app_name))
            .setImgUrl(sharePic)
            .setMinPath(
                "/pages/index/index?pioneerUserId=" + MyApplication.getInstance()
                    .userId_2 + "&goodsId=" + goodsId + "&shou=true"
            )
            .setOnCallBackListener {
                // Only extendType "", "0", "2" or "3" goes on to InviterApplyActivity. "4" and "5"
                // get a toast, and any other value stops silently.
                val extendType = MyApplication.getInstance().userInfo.extendType
                when (extendType) {
                    "","0","2","3"-> {
                    }
                    "4", "5" -> {
                        toast("你无法申请为创业者，请咨询客服人员")
                        return@setOnCallBackListener
                    }else ->{
                        return@setOnCallBackListener
                }
                }
                // Passes the user's extendType as inviterState together with a fixed auditRemark.
                val bundle = Bundle().apply {

                    putString("inviterState",extendType)
                    putString("auditRemark","失败")
                }
                startXActivity(InviterApplyActivity::class.java,bundle)

            }

        // The share is built and sent only inside this callback, after the image for sharePic is
        // handed back and combined with the title, price and sign.
        BitmapUtil.getImage(sharePic) {
            val bitmapDemo = BitmapUtil.getBitmapDemo(
                this,
                it, shareTitle,
                sharePrice,
                shareSign
            )
            builder.build().shareToMiniProgramWithBitmap(bitmapDemo)
        }
    }

}
