/*
 * Shows whether storage write, camera, location and microphone access are granted, and lets the
 * user open the app's system details page or a rule page for each permission. initView turns four
 * description texts into partly clickable links, and each link opens
 * ShowDetailsPermissionsActivity with its own integer "type". checkPermissions fills the four
 * status labels from PermissionsMUtil. It runs from both initData and onResume, so the labels show
 * the current state again when the user comes back from system settings.
 */
package com.selnedex.usermodule.activity

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.util.PermissionsMUtil
import com.selnedex.util.SystemUtils
import com.selnedex.view.TitleView

class PrivateSettingActivity : BaseActivity<OnBaseActivityHttp<Any>>() {
    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    override fun initView() {
        // The type numbers do not follow the row order: storage passes 2, camera 0, location 1 and
        // microphone 3, and each number is passed as given in the bundle.
        initTextUI(2, "查看详细 文件存储和访问权限使用规则", findViewById<TextView>(R.id.tv_saveDetails))
        initTextUI(0, "查看详细 相机权限使用规则", findViewById<TextView>(R.id.tv_cameraDetails))
        initTextUI(1, "查看详细 位置信息使用规则", findViewById<TextView>(R.id.tv_locationDetails))
        initTextUI(3, "查看详细 麦克风权限使用规则", findViewById<TextView>(R.id.tv_macDetails))
    }

    override fun initData() {
        setTitle(findViewById<TitleView>(R.id.titleView), "权限设置", false)
        checkPermissions()
    }

    /**
     * Compares the clicked view with the four row views; a match with any of them opens the app
     * details page, and any other view is ignored.
     */
    fun onClick(view: View) {
        if (view == findViewById<View>(R.id.tv_camera) || view == findViewById<View>(R.id.tv_location) ||
                view == findViewById<View>(R.id.tv_save) || view == findViewById<View>(R.id.tv_mac)
        ) {
            SystemUtils.openAppDetails(this)
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_private_setting

    }

    override fun onResume() {
        super.onResume()
        checkPermissions()
    }

    private fun checkPermissions() {
        val save = PermissionsMUtil.checkPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val camera = PermissionsMUtil.checkPermissions(this, Manifest.permission.CAMERA)
        // Location goes through haveLocation rather than a check of one named permission.
        val location = PermissionsMUtil.haveLocation(this)
        val mac = PermissionsMUtil.checkPermissions(this, Manifest.permission.RECORD_AUDIO)

        findViewById<TextView>(R.id.tv_isSave).text = if (save) "已开启" else "已关闭"
        findViewById<TextView>(R.id.tv_isCamera).text = if (camera) "已开启" else "已关闭"
        findViewById<TextView>(R.id.tv_isLocation).text = if (location) "已开启" else "已关闭"
        findViewById<TextView>(R.id.tv_isMac).text = if (mac) "已开启" else "已关闭"

    }

    /**
     * The span runs from index 4 to the end, so the first four characters stay plain. For example,
     * "查看详细 相机权限使用规则" has 13 characters, so indices 4 to 13 (the space plus the rule name) become
     * the orange, underlined link.
     */
    private fun initTextUI(type: Int, str: String, textView: TextView) {
        val styledText = SpannableStringBuilder(str)
        styledText.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                val bundle = Bundle()
                bundle.putInt("type", type)
                startXActivity(ShowDetailsPermissionsActivity::class.java, bundle)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#FB6E2F")
                ds.isUnderlineText = true
            }
        }, 4, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so the
        // link would not open anything.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = styledText
        // A fully transparent highlight keeps a tapped link from showing a colored background.
        textView.setHighlightColor(Color.parseColor("#00000000"))
    }

}
