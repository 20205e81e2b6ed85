/*
 * Runs the launch flow that decides where the app goes after the splash screen. On first start a
 * consent dialog must be accepted before any third-party SDK is set up and an ad list is fetched.
 * The ad images then play in a ViewPager driven by a Handler and a six-second countdown. Later
 * starts set up the SDKs, check the version endpoint, and either offer a download, with a storage
 * permission request, or route on at once. goNextActivity and the countdown's onFinish pick the
 * next screen from the stored user type and finish this activity.
 */
package com.selnedex.activity

import android.Manifest
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import cn.jpush.android.api.JPushInterface

import com.alibaba.fastjson.JSONObject
import com.selnedex.R
import com.selnedex.SyConstants
import com.selnedex.base.ActivityStackManager
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.entity.BannerInfo
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.interfaces.OnCallBackListener
import com.selnedex.usermodule.activity.UserMainActivity
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.PermissionsMUtil
import com.selnedex.util.UpLoadAppUtil
import com.selnedex.view.dialog.CustomCommonDialog
import com.selnedex.view.dialog.JurisdictionNewDialog
import com.mob.MobSDK
import com.mob.OperationCallback
import com.umeng.commonsdk.UMConfigure
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.log.XLog
import com.alsabex.base.util.Preference
import com.alsabex.base.util.SPHelp

class WelcomeActivity : BaseActivity<OnBaseActivityHttp<*>>() {
    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initContentView(): Int {
        return R.layout.activity_welcome
    }

    /**
     * Drives the guide pager; message 1 advances one step and is only sent by itself and by
     * GuideFirstAdapter for page 0.
     */
    lateinit var handlers: Handler
    /**
     * Set only when the version check reports a forced update; it makes a storage-permission
     * refusal close the whole app instead of continuing.
     */
    var isForceUpDate = false

     /**
      * Filled only in firstStartApp's success path; GuideFirstAdapter reads it by the same
      * position as mGuideIcons, which is built from it in order.
      */
     lateinit var mBannerInfo: MutableList<BannerInfo>
     var index = 1

    val mGuideIcons: MutableList<String> = ArrayList<String>()
    /**
     * Step counter for the Handler: -1 means the first delayed tick has not yet arrived, 0 to 2
     * select pager pages, and 3 or more stops rescheduling.
     */
    var pagenumber: Int = -1

    override fun initBase() {
        // A launch that only brings an existing task to the front finishes this screen at once
        // instead of running the splash flow again.
        if ((getIntent().flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
        }
    }
    override fun initView() {
        //判断当前计数值
        handlers = Handler { message ->
            when (pagenumber) {
                -1 -> {
                    // First tick: waits another 2 s and moves to step 0. Trace: page 0 built at
                    // t=0, ticks at 2 s, 4 s (timer starts, page 0), 6 s (page 1), 8 s (page 2),
                    // 10 s (no reschedule).
                    handlers.sendEmptyMessageDelayed(1, 2000)
                    pagenumber++
                }

                else -> {
                    when (pagenumber) {
                        0 -> {
                            // On step 0 the static first image gives way to the skip/countdown
                            // label, and the six-second countdown starts.
                            findViewById<ImageView>(R.id.iv_first).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_showTime).visibility = View.VISIBLE
                            countDownTimerNoFirst.start()
                        }
                    }
                    // Only pages 0 to 2 are auto-selected; after that the countdown's onFinish
                    // does the routing.
                    if (pagenumber < 3) {
                        findViewById<ViewPager>(R.id.vp_guide).setCurrentItem(pagenumber)
                        handlers.sendEmptyMessageDelayed(1, 2000)
                    }
                    pagenumber++
                }
            }
            true
        }
        // The flag defaults to true, so a fresh install shows the consent dialog; it is cleared
        // only after the user accepts.
        if (SPHelp.getBoolean("firstStartApp", this, true)) {
             showJurisdiction()
        } else {
            getUpdatedData()
        }
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_showTime).setOnClickListener {
            // Cancelling first stops onFinish from routing a second time after this click has
            // already routed.
            countDownTimerNoFirst.cancel()
            // Stores that the guide was seen; this class never reads the key back.
            Preference.saveBoolPreferences(this@WelcomeActivity, "guid_first", true)
            goNextActivity()
        }
    }

    private fun firstStartApp() {

        // SDKs start only here or in getUpdatedData, so on first run they wait until consent is
        // given in showJurisdiction.
        initThirdSDKs()

        val map = mapOf("code" to "AD_APP_LOAD")
        ApiClient.requestJsonNetHandleHeader(
            this@WelcomeActivity,
            "https://apis.app.example/info/ad",
            "初始化中...",
            map,
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    // A literal empty JSON array means no ads, so the guide is skipped.
                    if ("[]" == json) {
                        goNextActivity()
                    } else {
                        json.let {
                            mBannerInfo = FastJsonUtil.getList(
                                json,
                                BannerInfo::class.java
                            )
                        };

                        // Each ad's adContent is used as an image URL for the pager page at the
                        // same index.
                        mBannerInfo.forEach { info -> mGuideIcons.add(info.adContent) }

                        findViewById<ViewPager>(R.id.vp_guide).visibility = View.VISIBLE
                        // Setting the adapter builds page 0, which sends the first Handler message
                        // and starts the timed slideshow.
                        findViewById<ViewPager>(R.id.vp_guide).adapter = GuideFirstAdapter(
                        )
                    }
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                    // A failed ad request skips the user-type check and always goes to
                    // StartJumpActivity.
                    startXActivity(StartJumpActivity::class.java!!)
                    finish()
                }
            })
    }


    private fun goNextActivity() {
        // Routes by the stored user type: "user" goes to UserMainActivity and "firm" to
        // MainActivity; any other value clears the login and goes to StartJumpActivity.
        if (MyApplication.getInstance().checkUser()) {
            XLog.d(
                "=====",
                MyApplication.getInstance().userId_2 + "\n" + MyApplication.getInstance().userPhone,
            )
            val userFirmType = MyApplication.getInstance().userFirmType
            if (userFirmType == "user") {
                startXActivity(UserMainActivity::class.java!!)
            } else if (userFirmType == "firm") {
                startXActivity(MainActivity::class.java!!)
            } else {
                MyApplication.getInstance().removeLogin()
                startXActivity(StartJumpActivity::class.java!!)
            }
        } else {
            startXActivity(StartJumpActivity::class.java!!)
        }
        // Finishes in every branch so the splash is not left on the back stack.
        finish()
    }


    /**
     * 显示声明部分
     */
    private fun showJurisdiction() {
        JurisdictionNewDialog.Builder()
            .context(this@WelcomeActivity)
            .callBack(object : OnCallBackListener<Any> {
                override fun callBack(data: Any?) {
                    firstStartApp()
                    // The flag is cleared only when the dialog calls back, so a dismissed dialog
                    // shows again on the next launch.
                    SPHelp.putBoolean("firstStartApp",this@WelcomeActivity,false)
                }
            })
            .build().show()
    }

    /**
     * Built when the activity object is created, so it already exists when the Handler or the
     * click listener uses it; it ticks every second for 6 s.
     */
    private val countDownTimerNoFirst = object : CountDownTimer(6000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, e.g. 4500 ms left shows "4s".
            findViewById<TextView>(R.id.tv_showTime).setText("${millisUntilFinished / 1000}s");
        }

        override fun onFinish() {
            // Same routing rules as goNextActivity, run when the countdown ends without a skip
            // click.
            if (MyApplication.getInstance().checkUser()) {
                val userFirmType = MyApplication.getInstance().userFirmType;
                when (userFirmType) {
                    "user" -> startXActivity(UserMainActivity::class.java);
                    "firm" -> startXActivity(MainActivity::class.java);
                    else -> {
                        MyApplication.getInstance().removeLogin();
                        startXActivity(StartJumpActivity::class.java)
                    }
                }
            } else startXActivity(StartJumpActivity::class.java);
            finish()
        }

    };

    /**
     * Page count follows mGuideIcons; each page returns its own root view as the page key.
     */
    inner class GuideFirstAdapter() : PagerAdapter() {
        override fun getCount(): Int {
            return mGuideIcons.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view: View = LayoutInflater.from(this@WelcomeActivity)
                .inflate(R.layout.layout_guide_item, container, false)
            // Shows app_frist_bg when the image fails to load.
            GlideLoadImageUtils.glideLoadImageErrorImg(
                this@WelcomeActivity, mGuideIcons[position],
                view.findViewById<View>(R.id.iv_guide) as ImageView,
                R.drawable.app_frist_bg
            )
            // Building page 0 starts the Handler timing chain that advances the pager.
            if (position == 0) {
                handlers.sendEmptyMessageDelayed(1, 2000)
            }
            view.setOnClickListener {
                // A click hands the matching ad's type, id and link to MyApplication to handle.
                MyApplication.getInstance().startGFirmGo(
                    this@WelcomeActivity,
                    mBannerInfo[position].adType,
                    mBannerInfo[position].adInfoId,
                    mBannerInfo[position].adLinkUrl,
                )
            }
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        /**
         * Identity check matches the view that instantiateItem returned as the key.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks and delayed messages so neither touches views or starts activities
        // after destruction.
        countDownTimerNoFirst.cancel()
        handlers.removeMessages(1)
    }

    //第三方 SDK 初始化
    private fun initThirdSDKs() {
        MobSDK.init(this)
        MyApplication.getInstance().initThirdSDKs()
        JPushInterface.init(this)
        // Reports consent as granted to MobSDK right after init; the result is only logged.
        submitPrivacyGrantResult(true)
        // false selects full Umeng initialisation rather than pre-init.
        initUmeng(false)
        UMConfigure.setLogEnabled(true)
        UMConfigure.setProcessEvent(true)
        MyApplication.getInstance().initBugly()
    }

    /**
     * Mob的隐私协议授权提交
     *
     * @param granted 是否授权
     */
    private fun submitPrivacyGrantResult(granted: Boolean) {
        MobSDK.submitPolicyGrantResult(granted, object : OperationCallback<Void?>() {
            override fun onComplete(data: Void?) {
                XLog.d("隐私协议授权结果提交：成功")
            }

            override fun onFailure(t: Throwable) {
                XLog.d("隐私协议授权结果提交：失败")
            }
        })
    }

    ///获取版本
    private fun getUpdatedData() {
        // Later starts also set up the SDKs before the version request, since consent was stored
        // on the first run.
        initThirdSDKs()
        val map: MutableMap<String, Any>
        // The fastjson JSONObject serves as the mutable map of request parameters.
        map = JSONObject()
        map["appBusType"] = "1"
        map["appType"] = "2"
        map["versionNo"] = MyApplication.getInstance().versionName

        ApiClient.requestJsonNetHandle(
            mActivity,
            "https://apis.app.example/appconfig/version",
            "", map,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    // Reads isForced, need2Update and uri from the response; the flags compare as
                    // the string "1".
                    val isForced = FastJsonUtil.getString(json, "isForced")
                    val need2Update = FastJsonUtil.getString(json, "need2Update")
                    appUrl = FastJsonUtil.getString(json, "uri")
                    // A blank download URI means no update is offered, whatever the flags say.
                    if (appUrl.isBlank()) {
                        goNextActivity()
                        return
                    }
                    // A forced update offers only a confirm button, so the user cannot continue
                    // without updating.
                    if ("1" == isForced) {
                        isForceUpDate = true
                        showAlert("发现新版本,是否更新?", "确定") { readyUpdate() }
                    } else if ("1" == need2Update) {
                        showAlertDialog("发现新版本,是否更新?", "取消", "确定",
                            CustomCommonDialog.OnNegativeListener { v -> firstStartApp() },
                            { readyUpdate() })
                    } else {
                        // No update flag set: routes straight on. A failed version request (below)
                        // does the same.
                        goNextActivity()
                    }
                }

                override fun onFailure(msg: String) {
                    goNextActivity()
                }
            })
    }

    /**
     * Download URL from the version response, used by loadApp.
     */
    var appUrl = ""

    private fun readyUpdate() {
        // Downloads at once if storage read/write is already granted; otherwise asks, and
        // onRequestPermissionsResult continues under code 111.
        if (PermissionsMUtil.haveReadAndWrite(this)) {
            loadApp()
        } else {
            PermissionsMUtil.requestPermissions(
                this@WelcomeActivity,
                111,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Only the first result, the read permission, is checked; an empty result array counts
            // as a refusal.
            111 ->
                if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadApp() //有权限
                } else {// 已拒绝存储卡权限 询问
                    showAlertDialog("已拒绝存储权限，App 将无法使用，是否重新获取权限",
                        "否", "是",
                        CustomCommonDialog.OnNegativeListener { v ->
                            if (isForceUpDate) {
                                // Refusing during a forced update closes every tracked activity
                                // and this one.
                                ActivityStackManager.getInstance().killAllActivity()
                                finish()
                            } else {
                                // Refusing an optional update goes on to the ad flow instead of
                                // downloading.
                                firstStartApp()
                            }
                        },
                        { v ->
                            PermissionsMUtil.requestPermissions(
                                this@WelcomeActivity,
                                111,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        })
                }
        }
    }

    private fun loadApp() { //下载安装
        // Starts the download of appUrl through UpLoadAppUtil with this app's package name.
        UpLoadAppUtil.getInstance().initDownLoad(this, appUrl, 0, getPackageName(), false)
    }



    //利用渠道名字 初始化友盟！
    fun initUmeng(isPreInit: Boolean) {
        try {
            // Reads the CHANNEL_NAME manifest meta-data to label the Umeng channel; if there is no
            // meta-data, Umeng is not set up.
            val info: ApplicationInfo = this.packageManager
                .getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA)
            if (info.metaData != null) {
                val channelName: String? =
                    info.metaData.getString("CHANNEL_NAME")
                // true runs only Umeng pre-init; false runs full init as a phone device.
                if (isPreInit) {
                    UMConfigure.preInit(this, SyConstants.UMENGAPPKEY, channelName)
                } else {
                    UMConfigure.init(
                        this, SyConstants.UMENGAPPKEY, channelName, UMConfigure.DEVICE_TYPE_PHONE, null
                    )
                }
                XLog.d("渠道编号为：$channelName")
            }
        } catch (e: Exception) {
            // Lookup or SDK errors are printed and swallowed, so startup continues without Umeng.
            e.printStackTrace()
        }
    }
}
