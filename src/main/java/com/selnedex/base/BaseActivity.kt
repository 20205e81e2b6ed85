/*
 * Base activity that fixes a shared order of setup, wires EventBus and the analytics lifecycle,
 * and gathers helpers used across screens. onCreate builds the http object from initHttp, hands
 * intent extras to initBundle, sets the bars and content view, binds views, then calls the
 * initView, initData and initListener hooks in that order. Every instance registers with EventBus
 * on create and unregisters on destroy, so messages sent with sendMassage reach all live
 * subclasses, the sender included. onActivityResult turns picker, file chooser and camera results
 * into path lists for the initAlbum, initFile and initCamera hooks.
 */
package com.selnedex.base

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.transition.Explode
import android.util.Base64
import android.util.Log
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.ButterKnife

import com.gyf.barlibrary.ImmersionBar
import com.selnedex.R
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.activity.UserLoginActivity
import com.selnedex.usermodule.activity.UserRegisteredActivity
import com.selnedex.usermodule.view.MeanListWindow
import com.selnedex.util.Constant
import com.selnedex.util.EventMassage
import com.selnedex.util.SelectFileUtil
import com.selnedex.view.Loading_view
import com.selnedex.view.TitleView
import com.selnedex.view.dialog.CustomCommonDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.umeng.analytics.MobclickAgent
import com.alsabex.base.util.BarUtils
import com.zxy.tiny.Tiny

import java.io.File
import java.io.FileInputStream
import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses supply the layout id through initContentView and their request helper through
 * initHttp; T fixes the helper's type so subclasses can use http without casting.
 */
abstract class BaseActivity<T : OnBaseActivityHttp<*>> : AppCompatActivity() {
    /**
     * Assigned in onCreate only when initHttp returns non-null; reading it before that, or when
     * nothing was assigned, throws UninitializedPropertyAccessException.
     */
    lateinit var http: T
    lateinit var mActivity: Activity
    /**
     * Created in onCreate after view binding, so it cannot be used in initBundle or initBase.
     */
    lateinit var meanListWindow: MeanListWindow
    /**
     * Set by setBar during onCreate; onDestroy calls destroy on it and assumes it was set.
     */
    lateinit var immersionBar: ImmersionBar
    var page = 1
    /**
     * Created on the first showLoadDialog call and reused after that, so one dialog serves the
     * whole activity.
     */
    private var loadingView: Loading_view? = null
    /**
     * Runs after EventBus registration and initBundle but before the bars and content view are
     * set, so views are not bound yet.
     */
    protected open fun initBase() {}
    private var onClickTime: Long = 0
    /**
     * Reads the display size in pixels on each access and logs width and height at error level;
     * for example, a 1080x2340 display returns 2340.
     */
    val defaultScreenHeight: Int
        get() {
            val loggerTag = "==========="
            val mDisplay: Display = windowManager.defaultDisplay
            val width = mDisplay.width
            val height = mDisplay.height
            Log.e(loggerTag, "Screen Default Ratio: [${width}x${height}]")
            Log.e(loggerTag, "Screen mDisplay: $mDisplay")
            return height
        }
    private var isActive = true
    private fun setGameBar() {
        // 隐藏标题信息
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    protected abstract fun initContentView(): Int
    protected abstract fun initHttp(): T
    /**
     * When true, onCreate requests content transitions before super.onCreate, because window
     * features must be requested before any content is set.
     */
    protected open fun isRotatWindow(): Boolean { //是否旋转 过场动画
        return false
    }

    val token: String
        get() = Constant.getXToken(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        logClassName()
        // Window features must be requested before super.onCreate and setContentView, or
        // requestFeature throws.
        if (isRotatWindow()) {
            initRotatWindow()
        }
        super.onCreate(savedInstanceState)
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        // Holding the activity through a WeakReference keeps the stack manager from keeping it
        // alive after it is destroyed.
        ActivityStackManager.getInstance().addActivity(WeakReference(this))
        val extras = intent.extras
        mActivity = this
        // http is built before initBundle so subclasses can already use it while reading extras.
        // The main screens (HxMainActivity subclasses written in Java) return none.
        initHttp()?.let { this.http = it }
        // initBundle runs only when extras exist, so subclasses must give their fields defaults
        // for launches with no extras.
        if (extras != null) {
            initBundle(extras)
        }
        // EventBus registration needs at least one @Subscribe method; onEvent below provides it,
        // so registration works even when a subclass adds none.
        EventBus.getDefault().register(this)
        initBase()
        setBar()
        initBar()
        // setContentView has to come before ButterKnife.bind, which looks up the views of the
        // layout set here.
        setContentView(initContentView())
        ButterKnife.bind(this)
        meanListWindow = MeanListWindow()
        // Hooks run after binding, so bound views are usable in initView, initData and
        // initListener.
        initView()
        initView(savedInstanceState)
        initData()
        initListener()
    }

    private fun logClassName() {
        Log.d("vv", "\nKotlin: =================>>>> ${javaClass.name}")
    }

    /**
     * Content transitions exist only from Lollipop, so on older devices the flag and Explode
     * transitions are skipped and the activity opens without them.
     */
    private fun initRotatWindow() {
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置过渡动画
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            window.enterTransition = Explode()
            window.exitTransition = Explode()
        }
    }

    /**
     * A relaunch into an existing instance passes the new extras to initBundle again, so
     * initBundle must cope with running more than once.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val bundle = intent.extras
        if (bundle != null) {
            initBundle(bundle)
        }
        onNewInitView()
    }

    /**
     * keyboardEnable(true) has the bar library adjust the layout when the soft keyboard opens.
     */
    fun setBar() {
        immersionBar = ImmersionBar.with(this)
        immersionBar.keyboardEnable(true)
                .init()
    }

    private fun initBar() {
        MyApplication.getInstance().systemVersion(this)
    }

    protected open fun initBundle(bundle: Bundle) {}
    protected fun onNewInitView() {}
    protected open fun initView() {}
    protected fun initView(savedInstanceState: Bundle?) {}
    protected open fun initListener() {}
    protected open fun initData() {}
    protected open fun initCamera(list: List<String>) {}
    protected open fun initAlbum(list: MutableList<String>) {}
    protected open fun initFile(fileList: List<String?>?) {}
    /**
     * EventBus delivers every EventMassage post on the main thread to each registered activity;
     * this forwards it to the overridable onMyEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(massage: EventMassage<*>) {
        onMyEvent(massage)
    }

    protected open fun onMyEvent(massage: EventMassage<*>) {}
    /**
     * Sizes this activity's window as a fraction of the display; for example, relaWidth 0.8 on a
     * 1080 px wide display gives a width of 864, centred.
     */
    fun setDialogWH(relaWidth: Double, relaHeight: Double) {
        val display = windowManager.defaultDisplay
        val params = window.attributes
        params.height = (display.height * relaHeight).toInt()
        params.width = (display.width * relaWidth).toInt()
        params.gravity = Gravity.CENTER
        window.attributes = params
    }

    /**
     * Starts an ACTION_VIEW intent for the URL; if no installed app handles it, startActivity
     * throws ActivityNotFoundException.
     */
    fun setUrl(url: String?) {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    /**
     * Turns off the pending transition animation, then sizes the window like a dialog with
     * setDialogWH.
     */
    fun setActivityTheme(
            handleWidth: Double, handleHeight: Double) {
        this.overridePendingTransition(0, 0)
        setDialogWH(handleWidth, handleHeight)
    }

    /**
     * Unregistering first stops events reaching a destroyed activity, and dismissing the loading
     * view avoids leaking its window.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        immersionBar.destroy()
        dismissLoadDialog()
        super.onDestroy()
    }

    /**
     * Null or empty messages are dropped silently, so callers can pass server text without
     * checking it.
     */
    fun toast(msg: String?) {
        if (msg != null && msg != "") {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    fun toast(msg: String?, time: Int) {
        if (msg != null && msg != "") {
            Toast.makeText(this, msg, time).show()
        }
    }

    /**
     * The post reaches every registered subscriber, this activity included, through onEvent and
     * onMyEvent.
     */
    fun sendMassage(msg: String) {
        val massage = EventMassage<Any>()
        massage.setTag(msg)
        EventBus.getDefault().post(massage)
    }

    fun <T> sendMassage(msg: String, t: T) {
        val massage = EventMassage<Any>()
        massage.setTag(msg)
        massage.setData(t)
        EventBus.getDefault().post(massage)
    }

    /**
     * Posts a message with an empty tag; subscribers that switch on the tag get "" here.
     */
    fun putEventMassage() {
        val massage: EventMassage<Any> = EventMassage<Any>()
        massage.setTag("")
        EventBus.getDefault().post(massage)
    }

    /**
     * Only turns off the transition animation and posts the empty-tag message; finish() is not
     * called here.
     */
    fun onMyFinish() {
        overridePendingTransition(0, 0)
        putEventMassage()
    }

    fun onMyFinishNoEvent() {
        overridePendingTransition(0, 0)
    }

    fun startXActivity(activity: Class<*>) {
        val intent = Intent(this, activity)
        startActivity(intent)
    }

    fun startXActivity(activity: Class<*>, bundle: Bundle) {
        val intent = Intent(this, activity)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * The intent only carries the bundle back as the result; no activity is started, and the
     * caller gets it once this activity finishes.
     */
    fun startClassResult(activity: Class<*>, bundle: Bundle, code: Int) {
        val intent = Intent(this, activity)
        intent.putExtras(bundle)
        setResult(code, intent)
    }

    /**
     * Base64.decode throws IllegalArgumentException when the text is not valid Base64.
     */
    fun base64Img(img: String): Bitmap {
        return getBitmap(Base64.decode(img, Base64.DEFAULT))
    }

    private fun getBitmap(imgs: ByteArray): Bitmap {
        return BitmapFactory.decodeByteArray(imgs, 0, imgs.size)
    }

    /**
     * Only RESULT_OK results are handled; cancelled picks reach no hook.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // For each picked item, a compressed path is preferred, then a cropped path, then
                // the original; an item both compressed and cropped gives its compressed path.
                PictureConfig.CHOOSE_REQUEST -> {
                    val photos: MutableList<String> = ArrayList()
                    val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                    for (i in 0 until selectList.size) {
                        if (selectList[i].isCompressed) {
                            photos.add(selectList[i].compressPath)
                        } else if (selectList[i].isCut) {
                            photos.add(selectList[i].cutPath)
                        } else {
                            photos.add(selectList[i].path)
                        }
                    }
                    this.initAlbum(photos)
                }
                // data!! assumes the file picker always returns an intent on RESULT_OK; the path
                // list is read from the library's RESULT_INFO extra.
                2002 -> {
                    val fileList = data!!.getStringArrayListExtra(com.leon.lfilepickerlibrary.utils.Constant.RESULT_INFO)
                    if (fileList != null) {
                        initFile(fileList)
                    }
                }
                // Compresses the file at SelectFileUtil.pathUrl asynchronously; initCamera gets a
                // one-path list from the callback only on success, and on failure no hook runs.
                1111 -> {
                    val photos: MutableList<String> = ArrayList()
                    Tiny.getInstance().source(SelectFileUtil.pathUrl).asFile().compress { isSuccess, outfile, t -> if (isSuccess) {
                        photos.add(outfile)
                        this.initCamera(photos)
                    } }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Any dialog already showing is dismissed first; an empty msg is swapped for the default
     * waiting text.
     */
    fun showLoadDialog(msg: String) {
        dismissLoadDialog()
        if (loadingView == null) {
            loadingView = Loading_view(this)
        }
        loadingView!!.setMessage(if (TextUtils.isEmpty(msg)) "请稍候..." else msg)
        loadingView!!.show()
    }

    fun dismissLoadDialog() {
        if (loadingView != null) {
            loadingView!!.dismiss()
        }
    }

    /**
     * Every setTitle overload uses a white background and passes refershUI the result of build.
     */
    fun setTitle(tlView: TitleView, title: String, backGons: Boolean) {
        tlView.build(TitleView.Builder()
                .leftBackGons(backGons)
                .leftBackRes(R.mipmap.fanhui)
                .title(title)
                .titieBackGound(R.color.white)).refershUI()
    }

    /**
     * Passes true to rigthImageGons and false to rigthTextGons, and keeps the back button on its
     * default image.
     */
    fun setTitle(tlView: TitleView, title: String, rigthText: String, rigthTextSize: Float, rigthTextColor: Int) {
        tlView.build(TitleView.Builder()
                .leftBackGons(false)
                .leftBackRes(R.mipmap.fanhui)
                .rigthImageGons(true)
                .rigthTextGons(false)
                .title(title)
                .rigthText(rigthText)
                .rigthTextColor(rigthTextColor)
                .rigthTextSize(rigthTextSize)
                .titieBackGound(R.color.white)).refershUI()
    }

    fun setTitle(tlView: TitleView, title: String, rightImg: Int) {
        tlView.build(TitleView.Builder().leftBackGons(false).rigthImageGons(false).rigthImage(rightImg).leftBackRes(R.mipmap.fanhui)
                .title(title)
                .titieBackGound(R.color.white)).refershUI()
    }

    fun setTitle(tlView: TitleView, title: String, backGons: Boolean, bottomLineGons: Boolean) {
        tlView.build(TitleView.Builder()
                .leftBackGons(backGons)
                .leftBackRes(R.mipmap.fanhui)
                .title(title)
                .titleBottomLineGons(bottomLineGons)
                .titieBackGound(R.color.white)).refershUI()
    }

    /**
     * Unlike the other overloads, the back image is taken from backImage instead of the default
     * resource.
     */
    fun setTitle(tlView: TitleView, title: String, backGons: Boolean, bottomLineGons: Boolean, backImage: Int, rightText: String, rightColor: Int) {
        tlView.build(TitleView.Builder()
                .leftBackGons(backGons)
                .leftBackRes(backImage)
                .title(title)
                .titleBottomLineGons(bottomLineGons)
                .rigthText(rightText)
                .rigthImageGons(true)
                .rigthTextColor(rightColor)
                .rigthTextGons(false)
                .titieBackGound(R.color.white)).refershUI()
    }

    /**
     * The keyboard can be hidden only through a focused view's window token, so with no focus
     * nothing happens.
     */
    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (currentFocus != null) imm.hideSoftInputFromWindow(currentFocus!!
                    .windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Sets the view's height to the status bar height and its width to MATCH_PARENT. It tries the
     * parent's params as LinearLayout, then ConstraintLayout, then RelativeLayout, moving on after
     * each failed cast; when none of them match, the last cast throws to the caller.
     */
    fun getBarHeight(context: Context, view: View) {
        val hi = BarUtils.getStatusBarHeight(context)
        try { //父布局为 LinearLayout
            val layoutParams = view.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = hi
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            view.layoutParams = layoutParams
        } catch (e1: Exception) {
            try { //父布局ConstraintLayout
                val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = hi
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                view.layoutParams = layoutParams
            } catch (e2: Exception) { //其他
                val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
                layoutParams.height = hi
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                view.layoutParams = layoutParams
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    private fun isAppOnForeground(): Boolean { // Returns a list of application processes that are running on the device
        val activityManager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = applicationContext.packageName
        val appProcesses = activityManager.runningAppProcesses ?: return false
        for (appProcess in appProcesses) { // The name of the process that this object is associated with.
            if (appProcess.processName == packageName && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Paired with MobclickAgent.onPause below so analytics sees each screen's visible time.
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    /**
     * Skipped while finishing, because a dialog shown on a finishing activity cannot attach to its
     * window. Button texts default to cancel and confirm; the false passed to setNegativeBtn is a
     * flag of CustomCommonDialog.
     */
    protected open fun showAlertDialog(str: String?, leftBtnText: String = "取消", rightBtnText: String = "确定", onNegativeListener: CustomCommonDialog.OnNegativeListener?, onPositiveListener: CustomCommonDialog.OnPositiveListener?) {
        if (!this.isFinishing()) {
            CustomCommonDialog(this).builder()
                    .setTitle("提示")
                    .setContentMsg(str)
                    .setPositiveBtn(rightBtnText, onPositiveListener)
                    .setNegativeBtn(leftBtnText, onNegativeListener, false)
                    .show()
        }
    }

    protected open fun showAlert(str: String?, middleBtnText: String, onMiddleListener: CustomCommonDialog.OnMiddleListener?) {
        if (!this.isFinishing()) {
            CustomCommonDialog(this).builder()
                    .setTitle("提示")
                    .setContentMsg(str)
                    .setMiddleBtn(middleBtnText, onMiddleListener)
                    .show()
        }
    }

    /**
     * Messages with the code 500020 or 500003 in them offer to switch to login or registration;
     * any other non-null message is shown as a toast. Both branches read et_loginName, so the
     * current layout must hold that EditText or findViewById returns null and the click handler
     * throws.
     */
    protected open fun initMsg(msg: String?) {
        if (msg != null) {
            if (msg.contains("500020")) {
                showAlertDialog("手机号码已经注册，是否现在去登录？", "取消", "确定",
                        { }) {
                    // finish() is called before startXActivity, so this screen closes and the next
                    // opens with the typed phone number in its bundle.
                    finish()
                    val bundle = Bundle()
                    bundle.putString("phone", findViewById<EditText>(R.id.et_loginName).text.toString())
                    startXActivity(UserLoginActivity::class.java, bundle)
                }
            } else if (msg.contains("500003")) {
                showAlertDialog("手机号码未注册，是否现在去注册？", "取消", "确定",
                        { }) {
                    finish()
                    val bundle = Bundle()
                    bundle.putString("phone", findViewById<EditText>(R.id.et_loginName).text.toString())
                    startXActivity(UserRegisteredActivity::class.java, bundle)
                }
            } else {
                toast(msg)
            }
        }
    }

    companion object {
        @Throws(Exception::class)
        fun encodeBase64File(path: String): String {
            val file = File(path)
            val inputFile = FileInputStream(file)
            val buffer = ByteArray(file.length().toInt())
            inputFile.read(buffer)
            inputFile.close()
            return Base64.encodeToString(buffer, Base64.DEFAULT)
        }
    }
}
