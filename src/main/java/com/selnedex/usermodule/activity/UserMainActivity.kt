package com.selnedex.usermodule.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.hyphenate.EMMessageListener
import com.hyphenate.chat.ChatClient
import com.hyphenate.chat.ChatManager
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.Message
import com.hyphenate.util.EasyUtils
import com.selnedex.R
import com.selnedex.activity.HxMainActivity
import com.selnedex.activity.StartJumpActivity
import com.selnedex.activity.UpdatedAppActivity
import com.selnedex.adapter.ViewPageAdapter
import com.selnedex.base.ActivityStackManager
import com.selnedex.base.MyApplication
import com.selnedex.help.SPHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.hxy.HMSPushHelper
import com.selnedex.hxy.demo.DemoHelper
import com.selnedex.receiver.PushReceiverInfo
import com.selnedex.usermodule.entity.InviteInfo
import com.selnedex.usermodule.entity.UserInfo
import com.selnedex.usermodule.fragment.UserHomeFragmentNew
import com.selnedex.usermodule.fragment.UserMyFragment
import com.selnedex.usermodule.fragment.UserShoppingFragment
import com.selnedex.usermodule.fragment.UserSortFragment
import com.selnedex.util.EventMassage
import com.selnedex.view.dialog.CustomCommonDialog
import com.selnedex.view.dialog.TipDialog
import com.vivo.push.PushClient
import com.alsabex.base.SelfAppContext
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.log.XLog
import com.alsabex.base.util.StringUtil

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_user_main.*

import org.greenrobot.eventbus.EventBus

/**
 * User-side main screen. It hosts four tabs (home, sort, shopping cart, my) in a view pager,
 * routes push payloads and invite data, and turns chat callbacks into EventBus messages.
 */
class UserMainActivity : HxMainActivity<OnBaseActivityHttp<*>>(), View.OnClickListener {

    private lateinit var fgList: MutableList<Fragment>
    private lateinit var btnList: MutableList<TextView>
    private lateinit var mAdapter: ViewPageAdapter
    private var beforeTime: Long = 0
    private var messageListener: EMMessageListener
    private var messageListenerGuanfang: ChatManager.MessageListener
    private var inviteInfo: InviteInfo? = null

    /**
     * Runs while the object is being constructed, so both requests go out before initView. Their
     * results are stored in SPHelp and MyApplication rather than applied to views.
     */
    init {
        getSystemData()//获取系统数据
        getXUserData()//获取个人信息
        messageListener = object : EMMessageListener {
            override fun onMessageDelivered(message: MutableList<out EMMessage>) {}
            override fun onMessageChanged(message: EMMessage, change: Any) {}
            override fun onMessageReceived(messages: MutableList<out EMMessage>) {
                MyApplication.getInstance().saveUserHeadNick(messages)
                refreshUIWithMessage()
            }

            override fun onCmdMessageReceived(messages: MutableList<out EMMessage>) {
                refreshUIWithMessage()
            }

            override fun onMessageRead(messages: MutableList<out EMMessage>) {}
            override fun onMessageRecalled(messages: MutableList<out EMMessage>) {
                refreshUIWithMessage()
            }
        }
        messageListenerGuanfang = object : ChatManager.MessageListener {
            override fun onMessage(msgs: MutableList<Message>) {
                // Wrapped in runOnUiThread so that the EventBus post and the notifier run on the
                // main thread, whichever thread delivers the callback.
                runOnUiThread {
                    val unreadMsgsCount = ChatClient.getInstance().chatManager().unreadMsgsCount
                    val massage = EventMassage<Any>()
                    massage.tag = "flush_message_count"
                    massage.data = unreadMsgsCount
                    EventBus.getDefault().post(massage)
                    // The in-app notifier fires only while the app is in the foreground. The
                    // unread count is posted either way.
                    if (EasyUtils.isAppRunningForeground(this@UserMainActivity)) {
                        DemoHelper.getInstance().getNotifier().onNewMesg(msgs)
                    }
                }
            }

            override fun onMessageSent() {
            }

            override fun onCmdMessage(msgs: MutableList<Message>) {
            }

            override fun onMessageStatusUpdate() {
            }
        }
    }

    override fun initBase() {
    }

    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    /**
     * The push payload arrives as JSON under "value". The empty default means a missing key skips
     * parsing. Only msgType "12" acts here, opening order details with pkid as orderNo.
     */
    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        val value = bundle.getString("value", "")
        if (!StringUtil.isEmpty(value)) {
            val receiverInfo = FastJsonUtil.getObject(value, PushReceiverInfo::class.java)
            if (receiverInfo.msgType.equals("12")) {
                val bundle2 = Bundle()
                bundle2.putString("orderNo", receiverInfo.pkid)
                startXActivity(UserOrderDetailsActivity::class.java, bundle2)
            }
        }

        // initView reads inviteInfo, so this must be set before initView runs.
        inviteInfo = bundle.getParcelable("inviteInfo")
    }

    private fun getSystemData() {
        ApiClient.requestJsonGetHandleHeader(this, "https://api.example/common/areas", "", object : ResultListener {
            override fun onFailure(msg: String?) {
                toast(msg)
            }

            override fun onSuccess(json: String?, msg: String?) {
                SPHelp.putString("user_areasId", this@UserMainActivity, json)
            }
        })
    }

    //获取用户最新信息
    private fun getXUserData() {
        if (!MyApplication.getInstance().checkUser()) return
        ApiClient.requestJsonGetHandleHeader(this, "https://api.example/account/percen/per/detail", "", object : ResultListener {
            override fun onFailure(msg: String?) {
                toast(msg)
            }

            override fun onSuccess(json: String?, msg: String?) {
                val userInfo = FastJsonUtil.getObject(json, UserInfo::class.java)
                MyApplication.getInstance().saveUserInfo(userInfo)
            }
        })
    }

    override fun initView() {
        // The battery-optimization prompt exists from API 23. Any exception from launching it is
        // swallowed so the rest of the view setup still runs. The message-bother and personal-side
        // flags are set only on this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val packageName = packageName
            val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                try {
                    val intent = Intent()
                    intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                    intent.data = Uri.parse("package:$packageName")
                    startActivity(intent)
                } catch (e: Exception) {
                }
            }
            // Defaults to true when the preference was never stored.
            val userMassageBother = SPHelp.getBoolean("isUserMassageBother", this, true)
            SelfAppContext.getInstance().setUserMassageBother(userMassageBother)
            SelfAppContext.getInstance().setPersonalSide(true)
        }
        btnList = ArrayList()
        fgList = ArrayList()
        mAdapter = ViewPageAdapter(supportFragmentManager, this, fgList)
        vp_page.adapter = mAdapter
        vp_page.isSlideDisabled = true
        // With four pages, a limit of 4 keeps every tab's fragment alive while switching.
        vp_page.offscreenPageLimit = 4
        // Button order here fixes the indices used by clickBtn, onClick and MAIN_TAB: 0 home, 1
        // sort, 2 cart, 3 my.
        btnList.add(btn_home)
        btnList.add(btn_sort)
        btnList.add(btn_shop_car)
        btnList.add(btn_my)
        btnList[0].isSelected = true
        //首页
        val homeFragment = UserHomeFragmentNew()
        fgList.add(homeFragment)
        //分类
        val sortFragment = UserSortFragment()
        fgList.add(sortFragment)
        //购物
        val shoppingFragment = UserShoppingFragment()
        fgList.add(shoppingFragment)
        //个人
        val myFragment = UserMyFragment()
        fgList.add(myFragment)
        // Notified once, after all four fragments are in the list the adapter shares.
        mAdapter.notifyDataSetChanged()

        // Invite types "3" and "4" show the enterprise-edition tip. "1" opens a store and "2"
        // opens goods, both by id. Any other type does nothing.
        if (inviteInfo != null) {
            val type = inviteInfo?.type
            val id = inviteInfo?.id
            if (!StringUtil.isEmpty(type)) {
                if ("3" == type || "4" == type) {//企业版
                    showTipDialog()
                } else {
                    if (type == "1") {
                        val bundle = Bundle()
                        bundle.putString("storeId", id)
                        startXActivity(UserStoreDetailActivity::class.java, bundle)
                    } else if (type == "2") {
                        val bundle = Bundle()
                        bundle.putString("goodsId", id)
                        startXActivity(UserGoodsDetailActivity::class.java, bundle)
                    }
                }
            }
        }
        btn_home.setOnClickListener(this)
        btn_sort.setOnClickListener(this)
        btn_shop_car.setOnClickListener(this)
        btn_my.setOnClickListener(this)
        //HMS推送
        HMSPushHelper.getInstance().getHMSToken(this)
        XLog.d("vivo-regId:" + PushClient.getInstance(this@UserMainActivity).regId)
    }

    /**
     * Same type mapping as in initView, run again on every new intent.
     */
    private fun inviteJump() {
        if (inviteInfo != null) {
            val type = inviteInfo?.type
            val id = inviteInfo?.id
            if (!StringUtil.isEmpty(type)) {
                if ("3" == type || "4" == type) {//企业版
                    showTipDialog()
                } else {
                    if (type == "1") {//商店

                        val bundle = Bundle()
                        bundle.putString("storeId", id)
                        startXActivity(UserStoreDetailActivity::class.java, bundle)
                    } else if (type == "2") {//商品
                        val bundle = Bundle()
                        bundle.putString("goodsId", id)
                        startXActivity(UserGoodsDetailActivity::class.java, bundle)
                    }
                }
            }
        }
    }

    //企业版
    private fun showTipDialog() {
        TipDialog.Builder()
                .setCancelColor(R.color.black_text)
                .setCancelStr("取消")
                .setCancelVisible(true)
                .setContentColor(R.color.black_text)
                .setContentStr("切换企业版需要退出当前账号重新登录,是否切换？")
                .setContext(this)
                .setSureColor(R.color.green_three)
                .setSureStr("退出登录")
                .setSureVisible(true)
                .setTitle("提示")
                .setTitleColor(R.color.black_text)
                .setWindowWith(0.8)
                .setOnTaskClickListener { _, _ ->
                    outAppLogin()
                }.build().show()
    }

    //退出登录
    private fun outAppLogin() {
        // Local login is cleared only after the server confirms logout. On failure the user only
        // sees a toast and stays logged in.
        ApiClient.requestJsonNetHandleHeader(this, "https://api.example/account/logout", "", object : ResultListener {
            override fun onFailure(msg: String?) {
                toast(msg)
            }

            override fun onSuccess(json: String?, msg: String?) {
                toast(msg)
                MyApplication.getInstance().removeLogin()
                startXActivity(StartJumpActivity::class.java)
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        DemoHelper.getInstance().pushActivity(this)
        EMClient.getInstance().chatManager().addMessageListener(messageListener)
        ChatClient.getInstance().chatManager().addMessageListener(messageListenerGuanfang)
        DemoHelper.getInstance().showNotificationPermissionDialog()
    }

    override fun onMyEvent(massage: EventMassage<*>) {
        super.onMyEvent(massage)
        when (massage.tag) {
            "MAIN_TAB" -> {
                // MAIN_TAB data must be an Int. Anything else throws ClassCastException.
                val index = massage.data as Int
                clickBtn(index)
            }
            "UPDETED_APP" -> {
                startXActivity(UpdatedAppActivity::class.java)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EMClient.getInstance().chatManager().removeMessageListener(messageListener)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.selnedex.purchase.R.id.btn_home -> {
                clickBtn(0)
            }
            com.selnedex.purchase.R.id.btn_sort -> {
                clickBtn(1)
            }
            com.selnedex.purchase.R.id.btn_shop_car -> {
                // The cart and my tabs need a logged-in user. Otherwise the login screen opens and
                // the selected tab does not change. The refresh message is posted before
                // switching.
                if (MyApplication.getInstance().checkUser()) {
                    sendMassage("MY_SHOP_FIRST_CAR_REFRESH")
                    clickBtn(2)
                } else {
                    startXActivity(UserLoginActivity::class.java)
                }
            }
            com.selnedex.purchase.R.id.btn_my -> {
                if (MyApplication.getInstance().checkUser()) {
                    sendMassage("MY_PAGE_REFRESH")
                    clickBtn(3)
                } else {
                    startXActivity(UserLoginActivity::class.java)
                }
            }
        }
    }

    /**
     * The same index drives both the pager page and the button highlight, so btnList and fgList
     * must stay in the same order. An index outside 0..3 deselects and greys every button and
     * leaves the pager where it was.
     */
    private fun clickBtn(index: Int) {
        for (i in 0 until btnList.size) {
            if (index == i) {
                vp_page.setCurrentItem(i)
                btnList[i].isSelected = true
                btnList[i].setTextColor(Color.parseColor("#00BEB3"))
            } else {
                btnList[i].isSelected = false
                btnList[i].setTextColor(Color.parseColor("#333333"))
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent without a "tab" extra returns to the home tab.
        clickBtn(intent.getIntExtra("tab", 0))
        val bundle = intent.extras
        if (bundle != null) {
            val value = bundle.getString("value", "")
            if (!StringUtil.isEmpty(value)) {
                val receiverInfo = FastJsonUtil.getObject(value, PushReceiverInfo::class.java)
                // Here msgType "12" opens the web detail page with pkid as id, not the order
                // detail screen used in initBundle.
                if (receiverInfo.msgType.equals("12")) {
                    MyApplication.getInstance().startWebViewActivity(this, "https://apis.example/jld202007/web/geren/detail.html?&id=" + receiverInfo.pkid)
                }
            }
        }
        inviteInfo = intent.getParcelableExtra("inviteInfo")
        inviteJump()
    }


    override fun onBackPressed() {
        // Two presses within 2000 ms exit the app. With a first press at 10000 and a second at
        // 11500, the gap is 1500, so every activity is killed. A second press at 12500 only shows
        // the toast again and restarts the window.
        if (System.currentTimeMillis() - beforeTime > 2000) {
            beforeTime = System.currentTimeMillis()
            toast("再按一次退出")
        } else {
            ActivityStackManager.getInstance().killAllActivity()
        }
    }

    /**
     * Message callbacks use this method, so the notice count and conversation refresh are moved
     * onto the main thread.
     */
    private fun refreshUIWithMessage() {
        runOnUiThread {
            MyApplication.getInstance().getNoticeCount(this, null)
            sendMassage("flush_message_huihua")
        }
    }

    /**
     * Pairs with pushActivity in onResume. The official-channel listener added in onResume is
     * removed here.
     */
    override fun onStop() {
        super.onStop()
        DemoHelper.getInstance().popActivity(this)
        ChatClient.getInstance().chatManager().removeMessageListener(messageListenerGuanfang)
    }

    private fun initFinishDialog() {
        CustomCommonDialog(this).builder()
                .setTitle("提示")
                .setContentMsg("是否退出程序？")
                .setPositiveBtn("确定", {
                    ActivityStackManager.getInstance().killAllActivity()
                    finish()
                })
                .setNegativeBtn("取消", {}, false)
                .show()
    }

    override fun initContentView(): Int {
        return R.layout.activity_user_main
    }
}
