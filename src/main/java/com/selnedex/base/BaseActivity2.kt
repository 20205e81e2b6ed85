/*
 * Base activity that runs a fixed setup sequence in onCreate and gives subclasses shared helpers.
 * Subclasses supply the HTTP helper through initHttp and the layout through initContentView, then
 * fill in open hooks that are called in a set order. The activity registers on EventBus while it
 * lives and passes every EventMassage to onMyEvent. onActivityResult turns album, camera and
 * file-picker results into path lists for initAlbum, initCamera and initFile. Other helpers cover
 * toasts, loading and alert dialogs, title bars, starting activities, Base64 and the keyboard.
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
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.ButterKnife
import com.gyf.barlibrary.ImmersionBar
import com.selnedex.R
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.view.MeanListWindow
import com.selnedex.util.Constant
import com.selnedex.util.EventMassage
import com.selnedex.util.SelectFileUtil
import com.selnedex.view.Loading_view
import com.selnedex.view.TitleView
import com.selnedex.view.dialog.CustomCommonDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.umeng.analytics.MobclickAgent
import com.alsabex.base.util.BarUtils
import com.zxy.tiny.Tiny
import com.zxy.tiny.callback.FileCallback
import java.io.File
import java.io.FileInputStream
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * T is bound to OnBaseActivityHttp<*>; one instance comes from initHttp on each onCreate and is
 * kept in http.
 */
abstract class BaseActivity2<T:OnBaseActivityHttp<*>> : AppCompatActivity() {

    /**
     * Created on first showLoadDialog and reused for every later call.
     */
    private var loadingView: Loading_view? = null
    /**
     * Assigned to this in onCreate before initHttp runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mActivity: Activity
    /**
     * Assigned before initBundle, so bundle handling and every later hook can use it.
     */
    lateinit var http:T
    /**
     * Set by setBar during onCreate; onDestroy calls destroy() on it, so it must be set by then.
     */
    lateinit var immersionBar: ImmersionBar

    /**
     * Starts at 1; nothing in this class changes it.
     */
    var page = 1

    private fun logClassName() {
        Log.d("vv", "\nKotlin: =================>>>> " + this.javaClass.name)
    }

    /**
     * Reads the pixel size through the older Display width/height getters, logs both, and returns
     * only the height.
     */
    fun getDefaultScreenHeight(): Int {
        val defaultDisplay = windowManager.defaultDisplay
        val mDisplayWidthPx =
            defaultDisplay.width//获取屏幕分辨率，宽
        val mDisplayHeightPx = defaultDisplay.height//获取屏幕分辨率，高
        Log.e("===========", "Screen Default Ratio: [" + mDisplayWidthPx + "x" + mDisplayHeightPx + "]")

        Log.e("===========", "Screen mDisplay: $defaultDisplay")
        return mDisplayHeightPx
    }

    fun getToken(): String {
        return Constant.getXToken(this)
    }

    /**
     * Called once per onCreate, right after mActivity is set and before initBundle.
     */
    protected abstract fun initHttp():T
    protected open fun initView() {}
    protected open fun initData() {}
    protected open fun initListener() {}
    protected open fun initBundle(bundle: Bundle) {}
    protected open fun initBase() {}
    /**
     * The returned layout id goes to setContentView after initBase and the bar setup; ButterKnife
     * binds right after, so bound views are usable from initView onward.
     */
    protected abstract fun initContentView(): Int
    /**
     * When true, content transitions are requested before super.onCreate, because window features
     * must be requested before any content is set.
     */
    protected open fun isRotatWindow(): Boolean {return false}
    private fun initRotatWindow(){
        // Explode and the window enter/exit transitions need API 21, hence the LOLLIPOP check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            window.enterTransition = Explode()
            window.exitTransition = Explode()
        }
    }
    protected fun initView(savedInstanceState: Bundle?) {}
    /**
     * Order: transitions, super, portrait lock, stack, http, bundle, EventBus, initBase, bars,
     * layout, binding, then initView, initData and initListener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        logClassName()
        if (isRotatWindow()){
            initRotatWindow()
        }
        super.onCreate(savedInstanceState)
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) //强制竖屏
        // A WeakReference, so the stack manager does not keep a destroyed activity alive.
        ActivityStackManager.getInstance().addActivity(WeakReference<Activity>(this))
        val bundle = intent.extras
        mActivity = this
        http = initHttp()
        bundle?.let {
            initBundle(it)
        }
        // Paired with unregister in onDestroy; the @Subscribe onEvent method below gives EventBus
        // a subscriber method to find.
        EventBus.getDefault().register(this)
        initBase()
        setBar()
        initBar()
        setContentView(initContentView())
        ButterKnife.bind(mActivity)
        // Created before initView so subclasses can use it during view setup.
        meanListWindow= MeanListWindow()
        initView()
        initView(savedInstanceState)
        initData()
        initListener()

    }
    lateinit var meanListWindow: MeanListWindow
    /**
     * Re-runs initBundle with the new intent's extras only when they are non-null, then calls
     * onNewInitView.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val bundle = intent.extras
        bundle?.let {
            initBundle(it)
        }
        onNewInitView()
    }

    protected fun onNewInitView() {}
    fun setBar() {
        immersionBar=ImmersionBar.with(this!!)

    }

    /**
     * Sends an ACTION_VIEW intent for the parsed URI; startActivity throws
     * ActivityNotFoundException if no app can handle it.
     */
    fun setUrl( url: String ) {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    private fun initBar() {
        MyApplication.getInstance().systemVersion(mActivity)

    }

    /**
     * requestWindowFeature must run before setContentView, so this only takes effect if called
     * before content is set.
     */
    private fun setGameBar() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }


    /**
     * Sizes the window as fractions of the display; e.g. width 0.8 on a 1080 px wide display gives
     * 864 px, and height 0.5 on 1920 px gives 960. toInt() truncates.
     */
    fun setDialogWH(width: Double, height: Double) {
        val mDisplay = windowManager.defaultDisplay
        val p = window.attributes
        p.height = (mDisplay.height * height).toInt()
        p.width = (mDisplay.width * width).toInt()
        p.gravity = Gravity.CENTER
        window.attributes = p
    }

    /**
     * Turns off the transition animation and then sizes the window with setDialogWH.
     */
    fun setActivityTheme(width: Double, height: Double) {
        overridePendingTransition(0, 0)
        setDialogWH(width, height)
    }

    /**
     * Unregisters first so no events reach the activity while it tears down.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        immersionBar.destroy()
        super.onDestroy()


    }


    /**
     * A null or empty message is skipped silently; nothing is shown.
     */
    fun toast(msg: String?) {
        if (msg == null || msg == "") {

        } else {
            Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * time is passed as the Toast duration, such as Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    fun toast(msg: String?, time: Int) {
        if (msg == null || msg == "") {

        } else {
            Toast.makeText(mActivity, msg, time).show()
        }
    }

    /**
     * Runs on the main thread. Every EventMassage posted anywhere reaches the onMyEvent of every
     * registered activity, so subclasses must filter by tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(massage: EventMassage<*>){
        onMyEvent(massage)
    }

    protected open fun onMyEvent(massage: EventMassage<*>){}

    /**
     * Posts a message whose tag is the empty string; every registered activity receives it.
     */
    fun putEventMassage(){
        var massage=EventMassage<Any?>().apply {  setTag("") }
        EventBus.getDefault().post(massage)
    }

    /**
     * Suppresses the transition animation and broadcasts the empty-tag message through
     * putEventMassage.
     */
    fun onMyFinish(){
        overridePendingTransition(0, 0)
        putEventMassage()
    }

    fun onMyFinishNoEvent(){
        overridePendingTransition(0, 0)
    }

    fun startXActivity(activity: Class<*>){
        val intent= Intent(mActivity,activity)
        startActivity(intent)
    }
    /**
     * The bundle's extras are copied onto the intent before it is started.
     */
    fun startXActivity(activity: Class<*>,bundle: Bundle){
        val intent= Intent(mActivity,activity).putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Builds an intent for the class with the bundle and sets it as this activity's result data
     * with code as the result code; it starts nothing.
     */
    fun startClassResult(activity: Class<*>, bundle: Bundle,code:Int){
        val intent= Intent(mActivity,activity).putExtras(bundle)
        setResult(code,intent)
    }


    companion object {
        /**
         * Reads the whole file into a buffer sized from file.length() and encodes it with
         * Base64.DEFAULT, which breaks lines every 76 characters. A missing file throws
         * FileNotFoundException.
         */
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

    /**
     * Base64.decode throws IllegalArgumentException on malformed input; the bytes are then decoded
     * as an image.
     */
    fun base64Img(img: String): Bitmap {
        return getBitmap(Base64.decode(img, Base64.DEFAULT))
    }

    private fun getBitmap(data: ByteArray): Bitmap {
        return BitmapFactory.decodeByteArray(data, 0, data.size)
    }
    /**
     * These three hooks receive local file paths from onActivityResult; the defaults do nothing.
     */
    protected open fun initCamera(list: MutableList<String>){}
    protected open fun initAlbum(list: MutableList<String>){}
    protected open fun initFile(list: MutableList<String>?){}
    /**
     * Handles results only when resultCode is RESULT_OK; the request code selects album, camera or
     * file-picker handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK){
                if (requestCode==PictureConfig.CHOOSE_REQUEST){
                val list= mutableListOf<String>()
                val localMedia = PictureSelector.obtainMultipleResult(data)
                // For each item the compressed path wins, then the cropped path, then the
                // original. E.g. an item that is cut but not compressed adds cutPath.
                for (i in localMedia.indices) {
                    if (localMedia[i].isCompressed) {
                        list.add(localMedia[i].compressPath)
                    } else if (localMedia[i].isCut) {
                        list.add(localMedia[i].cutPath)
                    } else {
                        list.add(localMedia[i].path)
                    }
                }
                initAlbum(list)
            }else if(requestCode==1111){//拍照
                val list= mutableListOf<String>()
                // Compression runs asynchronously, so initCamera is called later from the
                // callback, only on success, with a one-element list. On failure no hook runs.
                Tiny.getInstance().source(SelectFileUtil.pathUrl).asFile().compress(FileCallback { isSuccess, outfile, t ->
                    //return the compressed file path
                    if (isSuccess) {
                        list.add(outfile)
                        initCamera(list)
                    }
                })
            }else if(requestCode==2002){
                // data!! throws if the picker returns no intent; initFile runs only when the path
                // list extra is present.
                val list=data!!.getStringArrayListExtra(com.leon.lfilepickerlibrary.utils.Constant.RESULT_INFO)
                if (list != null)
                    initFile(list)
            }
        }
    }
    /**
     * Posts a message carrying only the tag; receivers tell messages apart by it in onMyEvent.
     */
    fun sendMassage(msg: String) {
        var massage=EventMassage<Any>().apply {  setTag(msg) }
        EventBus.getDefault().post(massage)
    }

    /**
     * Like the tag-only version but also attaches t as the message data.
     */
    fun <T> sendMassage(msg: String,t:T) {
        var massage=EventMassage<Any>().apply {
            setTag(msg)
            setData(t)
        }
        EventBus.getDefault().post(massage)
    }

    //弹出Loading Dialog
    fun showLoadDialog(msg: String) {
        // Dismisses any visible instance first, so repeated calls only update the message and show
        // the same view again. An empty msg falls back to the default text.
        dismissLoadDialog()
        if (loadingView == null) {
            loadingView =  Loading_view(mActivity)
        }
        loadingView!!.setMessage(if (TextUtils.isEmpty(msg)) "请稍候..." else msg)
        loadingView!!.show()
    }

    //关闭loading dialog
    fun dismissLoadDialog() {
        if (loadingView != null) {
            loadingView!!.dismiss()
        }
    }

    /**
     * 显示提示的对话框
     * @param msg
     * @param middleBtnText button 1 BtnText
     * @param onMiddleListener
     */
    protected open fun showAlert(msg: String?, middleBtnText: String, onMiddleListener: CustomCommonDialog.OnMiddleListener?) {
        // Skipped while finishing, since showing a dialog on a finishing activity can fail with a
        // BadTokenException.
        if (isFinishing()) {
            return
        }
        CustomCommonDialog(mActivity).builder().setTitle("提示")
            .setContentMsg(msg)
            .setMiddleBtn(middleBtnText, onMiddleListener)
            .show()
    }
    /**
     * The default button texts come before the listeners, which have no defaults, so callers who
     * leave out the texts must pass the listeners by name.
     */
    protected open fun showAlertDialog(
        msg: String?,
        leftBtnText: String = "取消",
        rightBtnText: String ="确定",
        onNegativeListener: CustomCommonDialog.OnNegativeListener?,
        onPositiveListener: CustomCommonDialog.OnPositiveListener?
    ) {
        if (isFinishing()) {
            return
        }
        CustomCommonDialog(mActivity).builder().setTitle("提示")
            .setContentMsg(msg)
            .setPositiveBtn(rightBtnText,onPositiveListener)
            .setNegativeBtn(leftBtnText, onNegativeListener,false)
            .show()
    }

    /**
     * Each setTitle overload builds a new TitleView.Builder with a white background, sets the
     * flags given, and calls refershUI. All but the last use R.mipmap.fanhui as the back icon.
     */
    fun setTitle(tlView: TitleView, title:String, backGons:Boolean)=
      tlView.build(TitleView.Builder().leftBackGons(backGons).leftBackRes(R.mipmap.fanhui).title(title).titieBackGound(R.color.white)).refershUI()
    /**
     * Passes leftBackGons(false), rigthImageGons(true) and rigthTextGons(false) along with the
     * right-side text, size and color.
     */
    fun setTitle(tlView: TitleView, title:String, rigthText:String, rigthTextSize:Float, rigthTextColor:Int)=
        tlView.build(TitleView.Builder().leftBackGons(false).leftBackRes(R.mipmap.fanhui).
                rigthImageGons(true).
                rigthTextGons(false).title(title).rigthText(rigthText)
            .rigthTextColor(rigthTextColor).rigthTextSize(rigthTextSize).
                titieBackGound(R.color.white)).refershUI()


    /**
     * Passes leftBackGons(false) and rigthImageGons(false) with the given right image resource.
     */
    fun setTitle(tlView: TitleView, title:String, rightImg:Int)=
        tlView.build(TitleView.Builder().leftBackGons(false).
            rigthImageGons(false).
            rigthImage(rightImg)
            .leftBackRes(R.mipmap.fanhui).title(title).titieBackGound(R.color.white)).refershUI()

    fun setTitle(tlView: TitleView, title:String, backGons: Boolean,bottomLineGons:Boolean)=
        tlView.build(TitleView.Builder().leftBackGons(backGons).
            leftBackRes(R.mipmap.fanhui).
            title(title).
            titleBottomLineGons(bottomLineGons)
            .titieBackGound(R.color.white)).refershUI()

    /**
     * The only overload that takes the back image as a parameter; it also sets right text and
     * color with rigthImageGons(true) and rigthTextGons(false).
     */
    fun setTitle(tlView: TitleView, title:String, backGons: Boolean,bottomLineGons:Boolean,backImage:Int,rightText:String, rightColor:Int)=
        tlView
            .build(TitleView.Builder().leftBackGons(backGons)
                .leftBackRes(backImage).title(title)
                .titleBottomLineGons(bottomLineGons)
                .rigthText(rightText).rigthImageGons(true)
                .rigthTextColor(rightColor).rigthTextGons(false).titieBackGound(R.color.white)).refershUI()
    /**
     * 隐藏软件盘
     */
    fun hideKeyboard() {
        val mImm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Acts only when the window's soft input mode is not SOFT_INPUT_STATE_HIDDEN and some view
        // has focus, because hiding needs that view's window token.
        if (window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            val v = currentFocus
            if (v != null) {
                mImm!!.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    /**
     * Sets the view's height to the status bar height and its width to MATCH_PARENT. It tries
     * LinearLayout, then ConstraintLayout, then RelativeLayout params by catching the failed cast;
     * any other parent type makes the last cast throw out of the method.
     */
    fun getBarHeight(context:Context,view: View){
        val height=BarUtils.getStatusBarHeight(context)
        try {
            val layoutParams = view.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = height
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            view.layoutParams = layoutParams
        }catch (e1: Exception){
            try {
                val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = height
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                view.layoutParams = layoutParams
            }catch (e1: Exception){
                val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
                layoutParams.height = height
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                view.layoutParams = layoutParams
            }

        }


    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Returns true if any running process has this package's name and IMPORTANCE_FOREGROUND; a
     * null process list gives false.
     */
    private fun isAppOnForeground(): Boolean {
        // Returns a list of application processes that are running on the
        // device

        val activityManager = applicationContext
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = applicationContext.packageName
        val appProcesses = activityManager
            .runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName == packageName && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true
            }
        }
        return false
    }


    override fun onResume() {
        super.onResume()
        // MobclickAgent.onResume and onPause are paired across onResume and onPause so the
        // analytics library can track page sessions.
        MobclickAgent.onResume(this)
    }


    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

}
