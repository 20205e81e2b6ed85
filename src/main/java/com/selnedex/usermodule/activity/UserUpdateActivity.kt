/*
 * Shows the installed version and starts the app update check, but only once both storage read and
 * write permissions are held. initView fills the title and the version label, then either runs
 * checkUpdate at once or asks for the permissions. The answer comes back through
 * onRequestPermissionsResult, which either runs the same check or shows a toast saying the app
 * cannot update.
 */
package com.selnedex.usermodule.activity

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.util.PermissionsMUtil
import com.selnedex.util.VersionUpDatedDownLoadUtil
import com.selnedex.view.TitleView
import com.alsabex.base.Toast.ToastUtil

/**
 * APP更新页面
 */
class UserUpdateActivity : BaseActivity<OnBaseActivityHttp<*>>() {
    /**
     * No requests are made from this screen, so a plain handler is enough.
     */
    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initView() {
        setTitle(
            findViewById<View>(R.id.tl_view) as TitleView,
            "当前版本",
            false
        )
        (findViewById<View>(R.id.tv_update_title) as TextView).text =
            "当前版本：V" + MyApplication.getInstance().versionName
        if (PermissionsMUtil.checkPermissions(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            checkUpdate()
        } else {
            // Request code 111 must match the one tested in onRequestPermissionsResult, or
            // granting the permission would never start the update check.
            PermissionsMUtil.requestPermissions(
                this,
                111,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    private fun checkUpdate() {
        VersionUpDatedDownLoadUtil.getInstance()
            .initDownLoad(this@UserUpdateActivity, 0, packageName, false)
    }

    override
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 111) {
            // Only the first result, the read permission, is checked. An empty array, as when the
            // request is interrupted, counts as a refusal.
            if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkUpdate()
            } else {
                ToastUtil.toast("已拒绝存储权限，App将无法更新")
            }
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_user_update
    }
}
