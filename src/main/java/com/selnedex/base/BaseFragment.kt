/*
 * Base fragment that runs a fixed setup sequence for subclasses and adds shared helpers.
 * onCreateView builds the `http` object, reads arguments, inflates the layout from
 * setContentView(), registers with the default EventBus, binds views, then calls the
 * initView/initData/initListener hooks; onViewCreated follows with the initK* hooks. The
 * visibility flags drive a one-shot lazy load from both setUserVisibleHint and onActivityCreated.
 * onDestroyView undoes the EventBus registration and the ButterKnife binding made in onCreateView.
 * The remaining methods wrap toasts, a loading dialog, status-bar sizing, title setup, alert
 * dialogs, activity launches and EventBus posting.
 */
package com.selnedex.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.Unbinder
import com.selnedex.R
import com.selnedex.util.EventMassage
import com.selnedex.view.Loading_view
import com.selnedex.view.TitleView
import com.selnedex.view.dialog.CustomCommonDialog
import com.alsabex.base.util.BarUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment<T> : Fragment() {
    protected var mContext: Context? = null
    var page: Int = 1
    lateinit var unbinder: Unbinder
    /**
     * Set once onVisibleData has run and never cleared, so the lazy load fires at most once per
     * instance.
     */
    private var isFirstData: Boolean = false
    /**
     * Starts false and changes only through setUserVisibleHint, so a fragment whose hint is never
     * set never reaches onVisibleData.
     */
    private var isVisibleToUser: Boolean = false
    private var isRootView: Boolean = false
    internal var dialog: Loading_view? = null
    var http: T? = null
        private set

    protected abstract fun initHttp(): T
    protected abstract fun setContentView(): Int
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Created first so initBase, initBundle and every later hook can already use `http`.
        http = initHttp()
        mContext = context
        initBase()
        initContext()
        // initBundle is skipped entirely when the fragment has no arguments.
        arguments?.let {
            initBundle(it)
        }
        var rootView = View.inflate(context, setContentView(), null)
        // Marks the view as existing, which initLjzData requires before it will load.
        isRootView = true
        // Every register here is paired with the unregister in onDestroyView; onEvent below is the
        // subscriber method the bus finds on this class.
        EventBus.getDefault().register(this)
        unbinder = ButterKnife.bind(this, rootView!!)
        initView()
        initData()
        initListener()
        return rootView
    }
    protected open fun initBase() {}
    protected fun initContext() {}
    protected open fun initBundle(bundle: Bundle) {}
    protected open fun initView() {}
    protected open fun initData() {}
    protected open fun initListener() {}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initKView()
        initKData()
        initKListener()
    }
    protected open fun initKView() {}
    protected open fun initKData() {}
    protected open fun initKListener() {}
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initLjzData()
    }
    protected fun initBar() {
        // Requires the layout to contain R.id.bar inside a RelativeLayout and must run after
        // onCreateView, because `view` is force-unwrapped.
        val view = view!!.findViewById<View>(R.id.bar)
        view.setBackgroundColor(resources.getColor(R.color.gray_text_color))
        val params = view.getLayoutParams() as RelativeLayout.LayoutParams
        params.height = BarUtils.getStatusBarHeight(activity!!)
        view.layoutParams = params
    }

    /**
     * Sets the view's height to the status-bar height by trying the layout params as LinearLayout,
     * then ConstraintLayout, then RelativeLayout; a parent of any other type makes the last cast
     * throw out of this method.
     */
    fun getBarHeight(context: Context, view: View) {
        val bar_i = BarUtils.getStatusBarHeight(context)
        try {
            val params = view.layoutParams as LinearLayout.LayoutParams
            params.height = bar_i
            params.width = LinearLayout.LayoutParams.MATCH_PARENT
            view.layoutParams = params
        } catch (e: Exception) {
            try {
                val params = view.layoutParams as ConstraintLayout.LayoutParams
                params.height = bar_i
                params.width = LinearLayout.LayoutParams.MATCH_PARENT
                view.layoutParams = params
            } catch (e2: Exception) {
                val params = view.layoutParams as RelativeLayout.LayoutParams
                params.height = bar_i
                params.width = LinearLayout.LayoutParams.MATCH_PARENT
                view.layoutParams = params
            }

        }

    }


    fun setUrl(url: String?) {
        val intent = Intent()
        // Hands the URL to whichever app handles a plain VIEW intent for it.
        intent.action = "android.intent.action.VIEW"
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    fun toast(msg: String?) {
        // Null or empty messages are skipped silently, so callers can pass server text unchecked.
        if (msg == null || msg == "") {
            return
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * `time` goes straight to Toast.makeText as its duration.
     */
    fun toast(msg: String?, time: Int) {
        if (msg == null || msg == "") {
            return
        }
        Toast.makeText(context, msg, time).show()
    }



    fun showLoading(){
        // Skips creating a second dialog while one is showing; otherwise a new dialog replaces the
        // stored reference.
        if(dialog != null && dialog!!.isShowing){
            return
        }
        dialog = Loading_view(context)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setMessage("请求网络中...")
        dialog!!.show()
    }
    protected fun showLoading(message: String){
        if(dialog != null && dialog!!.isShowing){
            return
        }
        dialog = Loading_view(context)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setMessage(message)
        dialog!!.show()
    }
    protected fun dismissLoading(){
        // Only dismisses; the dialog reference stays, so a later showLoading builds a fresh one.
        if(dialog != null && dialog!!.isShowing){
            dialog!!.dismiss()
        }
    }

    override fun onDestroyView() {
        // Detaching the root view from its parent lets the same view tree be detached cleanly
        // before teardown.
        if (view != null) {
            (view!!.parent as? ViewGroup)?.removeView(view)
        }
        EventBus.getDefault().unregister(this)
        unbinder.unbind()
        // Dismissed here so a dialog left showing does not outlive the fragment's view.
        dismissLoading()
        super.onDestroyView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        // Example: the hint is true before the view exists → isRootView is false → onUnVisible;
        // then onActivityCreated runs with the view present → onVisibleData fires once.
        initLjzData()
    }

    // Lazy loading: onVisibleData runs once, the first time the view exists and is visible
    private fun initLjzData() {
        if (isRootView && !isFirstData && isVisibleToUser) {
            isFirstData = true
            onVisibleData()
        } else {
            // Runs whenever loading is skipped, including when the fragment is visible but has
            // already loaded, not only when it becomes hidden.
            onUnVisible()
        }
    }

    protected open fun onVisibleData() {

    }

    protected open fun onUnVisible() {

    }

    fun startXActivity(activity: Class<*>) {
        context!!.startActivity(Intent(context, activity))
    }

    fun startXActivity(activity: Class<*>, bundle: Bundle) {
        context!!.startActivity(Intent(context, activity).putExtras(bundle))
    }

    /**
     * Delivered on the main thread for every EventMassage posted to the default bus; subclasses
     * react by overriding onMyEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(massage: EventMassage<*>) {
        onMyEvent(massage)
    }

    protected open fun onMyEvent(massage: EventMassage<*>) {

    }

    /**
     * Posts to the default bus, so every registered BaseFragment, including this one, receives the
     * message in onEvent.
     */
    fun sendMassage(msg: String) {
        val massage = EventMassage<Any>()
        massage.setTag(msg)
        EventBus.getDefault().post(massage)
    }

    /**
     * The data is stored in an EventMassage<Any>, so receivers must cast it back to its type
     * themselves.
     */
    fun <T> sendMassage(msg: String, t: T) {
        val massage = EventMassage<Any>()
        massage.setTag(msg)
        massage.setData(t)
        EventBus.getDefault().post(massage)
    }
    /**
     * The back button is hidden when isShowBack is false; the right image is always hidden and the
     * right text always shown.
     */
    open fun setTitle(isShowBack: Boolean, tlView: TitleView, title: String, backgoundColor: Int, rigthText: String, rigthTextSize: Float, rigthTextColor: Int) {
        tlView.build(TitleView.Builder()
                .leftBackGons(!isShowBack)
                .title(title)
                .titieBackGound(backgoundColor)
                .rigthTextSize(rigthTextSize)
                .rigthText(rigthText)
                .rigthImageGons(true)
                .rigthTextGons(false)
                .rigthTextColor(rigthTextColor)).refershUI()
    }
    protected open fun showAlertDialog(str: String?, leftBtnText: String = "取消", rightBtnText: String = "确定", onNegativeListener: CustomCommonDialog.OnNegativeListener?, onPositiveListener: CustomCommonDialog.OnPositiveListener?) {
        // Requires the fragment to be attached; when the activity is finishing, no dialog is shown
        // and no listener is called.
        var activity =activity!!
        if(activity.isFinishing){
            return
        }
        CustomCommonDialog(activity).builder()
                .setTitle("提示")
                .setContentMsg(str)
                .setPositiveBtn(rightBtnText, onPositiveListener)
                .setNegativeBtn(leftBtnText, onNegativeListener,false).show()
    }
}
