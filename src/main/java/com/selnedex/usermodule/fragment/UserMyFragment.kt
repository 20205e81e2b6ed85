/*
 * Drives the user's "my" page: a profile header, four statistic counts, order badge counts, an
 * unread-message badge and many entries that open other screens or web pages. initDataAndUI loads
 * the page with four independent requests. It runs when the base class reports the page visible,
 * on pull-to-refresh and on a "MY_PAGE_REFRESH" event, and each response fills its own views once
 * it checks that the fragment's view still exists. onResume re-fetches only the statistics, and
 * only while isRefresh is true; onPause sets that flag and a successful statistics response clears
 * it. The identity dialog logs out in order: chat client, then server, then local login data, then
 * a restart at StartJumpActivity.
 */
package com.selnedex.usermodule.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.selnedex.SyConstants
import com.selnedex.activity.JinlidaWebViewActivity
import com.selnedex.activity.StartJumpActivity
import com.selnedex.base.BaseFragment
import com.selnedex.base.MyApplication
import com.selnedex.entity.InviterDetailsInfo
import com.selnedex.entity.StatisticalInfo
import com.selnedex.http.ApiClient
import com.selnedex.http.H5Url
import com.selnedex.http.ResultListener
import com.selnedex.purchase.R
import com.selnedex.usermodule.activity.GroupBookingActivity
import com.selnedex.usermodule.activity.InviterActivity
import com.selnedex.usermodule.activity.InviterApplyActivity
import com.selnedex.usermodule.activity.MessageCenterActivity
import com.selnedex.usermodule.activity.UserAddressActivity
import com.selnedex.usermodule.activity.UserAutonymActivity
import com.selnedex.usermodule.activity.UserCollectActivity
import com.selnedex.usermodule.activity.UserCouponsActivity
import com.selnedex.usermodule.activity.UserCouponsCentreActivity
import com.selnedex.usermodule.activity.UserMedicineManActivity
import com.selnedex.usermodule.activity.UserMyChuFangActivity
import com.selnedex.usermodule.activity.UserMyCommentsActivity
import com.selnedex.usermodule.activity.UserOpinionActivity
import com.selnedex.usermodule.activity.UserOrderActivity
import com.selnedex.usermodule.activity.UserOrderAfterActivity
import com.selnedex.usermodule.activity.UserSelfDetailActivity
import com.selnedex.usermodule.activity.UserSettingActivity
import com.selnedex.usermodule.activity.UserStoreCollectActivity
import com.selnedex.usermodule.activity.UserTrackActivity
import com.selnedex.usermodule.activity.UserUpdateActivity
import com.selnedex.usermodule.entity.UserInfo
import com.selnedex.usermodule.localdata.OrderCountInfo
import com.selnedex.util.EventMassage
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.HeightBarViewUtil
import com.selnedex.view.dialog.BaseDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.json.FastJsonUtil
import kotlinx.android.synthetic.main.fragment_user_my.*

import java.util.HashMap

/**
 * The type argument Any? matches initHttp, which returns a plain Any instance.
 */
class UserMyFragment : BaseFragment<Any?>(), View.OnClickListener {
    /**
     * Set by the statistics callbacks in both onResume and initDataAndUI, and read by
     * initStatiscalUI only after one of those assignments.
     */
    lateinit var mStatisticalInfo: StatisticalInfo //统计数据
    /**
     * Assigned only when the detail request in initDataAndUI succeeds. Until then the settings
     * click falls back to the stored profile.
     */
    lateinit var mUserInfo: UserInfo


    var x = 0
    var y = 0
    var rx = 0 //X轴，水平方向
    var ry = 0 //Y轴，垂直方向，顶部往底部增大
    var my = 0

    override fun setContentView(): Int {
        return com.selnedex.R.layout.fragment_user_my
    }

    override fun initHttp(): Any? {
        return Any()
    }

    override fun initKView() {
        HeightBarViewUtil.barHeight(context!!, requireView().findViewById(com.selnedex.R.id.view_line))
        // Only pull-down is enabled. The refresh is ended either by the not-logged-in early return
        // in initDataAndUI or by the order-count request's onFinsh.
        smartRefresh.setEnableLoadmore(false);
        smartRefresh.setOnRefreshListener({ refreshLayout ->
            initDataAndUI()
        })
    }

    override fun initKData() {
        val local = IntArray(2)
        ll_all_info.getLocationInWindow(local)
    }

    /**
     * Every registered view reports to onClick below, which picks the action by view id.
     */
    override fun initKListener() {
        tv_user_type.setOnClickListener(this)
        iv_user_header_img.setOnClickListener(this)
        tv_user_name.setOnClickListener(this)
        tv_user_phone.setOnClickListener(this)
        ll_user_setting.setOnClickListener(this)
        iv_user_setting.setOnClickListener(this)
        ll_user_opinion.setOnClickListener(this)
        ll_user_update.setOnClickListener(this)
        ll_user_my_evaluate.setOnClickListener(this)
        ll_share.setOnClickListener(this)
        ll_yyr.setOnClickListener(this)
        ll_yyrNew.setOnClickListener(this)
        ll_user_about.setOnClickListener(this)
        ll_user_address.setOnClickListener(this)
        ll_integral.setOnClickListener(this)
        iv_sign_in.setOnClickListener(this)
        ll_user_collect.setOnClickListener(this)
        ll_store.setOnClickListener(this)
        ll_track.setOnClickListener(this)
        iv_autonym.setOnClickListener(this)
        tv_read_more.setOnClickListener(this)
        ll_obligation.setOnClickListener(this)
        ll_wait_shipments.setOnClickListener(this)
        ll_wait_receiving.setOnClickListener(this)
        ll_remain_evaluated.setOnClickListener(this)
        ll_after_sale.setOnClickListener(this)
        ll_coupons.setOnClickListener(this)
        ll_prescription.setOnClickListener(this)
        iv_goto_coupon.setOnClickListener(this)
        iv_user_message.setOnClickListener(this)
        ll_cyzzx.setOnClickListener(this)
        ll_groupBooking.setOnClickListener(this)
    }


    /**
     * Most branches open a screen through startXActivity, some with a Bundle of extras. The rest
     * open web pages or run a request first, as for the entrepreneur entry. Ids not listed fall
     * into the empty else branch and do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            //普通用户
            R.id.tv_user_type -> dialogChange()
            //创业者专享
            R.id.ll_cyzzx -> getInviterInfo()
            //用户头像
            R.id.iv_user_header_img, R.id.tv_user_name, R.id.tv_user_phone -> startXActivity(UserSelfDetailActivity::class.java)
            //设置
            R.id.iv_user_setting, R.id.ll_user_setting -> {
                // The settings screen opens only while a network connection is reported. Without
                // one, a toast is shown and nothing opens.
                if (MyApplication.getInstance().isNetworkConnected) {
                    val bundle = Bundle()
                    // Before the profile has loaded, the stored profile's phone is passed instead.
                    bundle.putString("phone", if (::mUserInfo.isInitialized) mUserInfo.cellphone else MyApplication.getInstance().userInfo.cellphone)
                    startXActivity(UserSettingActivity::class.java, bundle)
                } else {
                    ToastUtil.toast("网络连接异常,请检查您的网络设置")
                }
            }
            //意见反馈
            R.id.ll_user_opinion -> startXActivity(UserOpinionActivity::class.java)
            //版本更新
            R.id.ll_user_update -> startXActivity(UserUpdateActivity::class.java)
            //我的评价
            R.id.ll_user_my_evaluate -> startXActivity(UserMyCommentsActivity::class.java)
            //分享
            R.id.ll_share -> {
                // The page address goes to the web view activity under the "web_url" key.
                val bundle = Bundle()
                bundle.putString("web_url", "https://apis.shop.example/jld202007/web/geren/share/#/share2")

                startXActivity(JinlidaWebViewActivity::class.java, bundle)
            }
            //用药人
            R.id.ll_yyr -> MyApplication.getInstance().startWebViewActivity(activity, "https://apis.shop.example/jld202007/web/geren/medicineMan.html")
            //用药人 new
            R.id.ll_yyrNew -> startXActivity(UserMedicineManActivity::class.java)
            //关于我们
            R.id.ll_user_about -> MyApplication.getInstance().startWebViewActivity(activity, H5Url.GET_ABOUT_US)
            //收货地址
            R.id.ll_user_address -> startXActivity(UserAddressActivity::class.java)
            //签到
            R.id.iv_sign_in -> MyApplication.getInstance().startWebViewActivity(activity, "https://apis.shop.example/jld202007/web/geren/sign.html?")
            //积分
            R.id.ll_integral ->
                MyApplication.getInstance().startWebViewActivity(activity, "https://apis.shop.example/jld202007/web/geren/my_integral.html?")
            //我的收藏
            R.id.ll_user_collect -> startXActivity(UserCollectActivity::class.java)
            //门店收藏
            R.id.ll_store -> startXActivity(UserStoreCollectActivity::class.java)
            //我的足迹
            R.id.ll_track -> startXActivity(UserTrackActivity::class.java)
            //实名认证
            R.id.iv_autonym -> startXActivity(UserAutonymActivity::class.java)
            //查看全部订单
            R.id.tv_read_more -> {
                // The order screen takes "selectId" to choose its list. Going by the labels here:
                // 0 is all orders, 1 awaiting payment, 2 awaiting shipment, 3 awaiting receipt and
                // 4 awaiting review.
                val bundle0 = Bundle()
                bundle0.putInt("selectId", 0)
                startXActivity(UserOrderActivity::class.java, bundle0)
            }
            //待付款订单查看
            R.id.ll_obligation -> {
                val bundle1 = Bundle()
                bundle1.putInt("selectId", 1)
                startXActivity(UserOrderActivity::class.java, bundle1)
            }
            //待发货订单查看
            R.id.ll_wait_shipments -> {
                val bundle2 = Bundle()
                bundle2.putInt("selectId", 2)
                startXActivity(UserOrderActivity::class.java, bundle2)
            }
            //待收货订单查看
            R.id.ll_wait_receiving -> {
                val bundle3 = Bundle()
                bundle3.putInt("selectId", 3)
                startXActivity(UserOrderActivity::class.java, bundle3)
            }
            //待评价订单查看
            R.id.ll_remain_evaluated -> {
                val bundle4 = Bundle()
                bundle4.putInt("selectId", 4)
                startXActivity(UserOrderActivity::class.java, bundle4)
            }
            //售后订单查看
            R.id.ll_after_sale -> {
                // After-sale orders open in their own activity, which is also given selectId 0.
                val bundle5 = Bundle()
                bundle5.putInt("selectId", 0)
                startXActivity(UserOrderAfterActivity::class.java, bundle5)
            }
            //个人优惠券
            R.id.ll_coupons -> startXActivity(UserCouponsActivity::class.java)
            //前往领取优惠券
            R.id.iv_goto_coupon -> startXActivity(UserCouponsCentreActivity::class.java)
            //查看历史处方
            R.id.ll_prescription -> startXActivity(UserMyChuFangActivity::class.java)
            //消息
            R.id.iv_user_message -> startXActivity(MessageCenterActivity::class.java)
            //团购
            R.id.ll_groupBooking -> {
                // The group-buying screen receives "page" set to 1.
                val bundle6 = Bundle()
                bundle6.putInt("page", 1)
                startXActivity(GroupBookingActivity::class.java, bundle6)
            }
            else -> {
            }
        }
    }


    /**
     * 更新弹窗
     */
    private fun dialogUpdate() {
        // Inflates the update layout into the shared BaseDialog instance, sets its window with
        // factors 0.7 and 0.0, and shows it. No click handlers are attached.
        val instance = BaseDialog.getInstance()
        val view = View.inflate(context, com.selnedex.R.layout.dialog_user_update, null)
        instance.setLayoutView(view, context)
        instance.setWindow(0.7, 0.0)
        instance.show()
    }

    /**
     * 选择身份修改弹窗
     */
    private fun dialogChange() {
        // Tapping the user-type label opens this dialog. Confirming starts the full logout chain
        // and then dismisses the dialog. Cancelling only dismisses it.
        val instance = BaseDialog.getInstance()
        val view = View.inflate(context, com.selnedex.R.layout.dialog_user_change, null)
        instance.setLayoutView(view, context)
        view.findViewById<TextView>(com.selnedex.R.id.tv_submit).setOnClickListener {
            outHxLogin()
            instance.dissmissDialog()
        }
        view.findViewById<TextView>(com.selnedex.R.id.tv_cancel).setOnClickListener { instance.dissmissDialog() }
        instance.show()
    }

    //退出登录
    private fun outHxLogin() {
        // The loading indicator stays up across both logout steps. It is dismissed in
        // outAppLogin's callbacks, or earlier on a chat error.
        showLoading("正在退出....")
        EMClient.getInstance().logout(true, object : EMCallBack {
            override fun onSuccess() {
                // The app-level logout starts only after the chat client has finished its own
                // logout.
                outAppLogin()
            }

            override fun onProgress(progress: Int, status: String) {}
            // A chat logout error does not stop the sign-out. The error is shown and the server
            // logout still runs, so outAppLogin can dismiss the loading indicator a second time.
            override fun onError(code: Int, error: String) {
                toast(error)
                dismissLoading()
                outAppLogin()
            }
        })
    }

    //退出登录
    private fun outAppLogin() {
        // Server logout with an empty body. On success, local login state is cleared and the app
        // restarts at its start screen. On failure, only a toast is shown and the local login is
        // kept.
        ApiClient.requestJsonNetHandleHeader(context,
                "https://apism.shop.example/account/logout", "", object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                dismissLoading()
                //友盟退出登录统计
                MobclickAgent.onProfileSignOff()
                // Any exception while building or sending the logout analytics event is swallowed,
                // so removeLogin and the restart below still run.
                try {
                    val map: MutableMap<String, Any?> = HashMap()
                    val userId: String = MyApplication.getInstance().userId_2
                    map["userId"] = userId
                    map["type"] = "logout"
                    MobclickAgent.onEventObject(context, SyConstants.JLD_LOGOUT, map)
                } catch (e: Exception) {
                }
                // Local login data is cleared before StartJumpActivity launches, so the new screen
                // starts in a logged-out state.
                MyApplication.getInstance().removeLogin()
                startXActivity(StartJumpActivity::class.java)
                // The host activity is finished only if the fragment is still attached. A detached
                // fragment has no activity to close.
                if (activity != null) {
                    activity!!.finish()
                }
            }

            override fun onFailure(msg: String) {
                toast(msg)
                dismissLoading()
            }
        })
    }

    /**
     * Refreshes the statistics after the user returns from another screen. Trace: isRefresh starts
     * true, so the first resume fetches and a success sets it false. A pause sets it true again,
     * and the next resume fetches again. A failed request leaves it true, so the next resume
     * retries.
     */
    override fun onResume() {
        super.onResume()
        // No statistics are requested unless checkUser reports a user.
        if (!MyApplication.getInstance().checkUser())
            return
        if (isRefresh) {
            //获取统计数据
            ApiClient.requestJsonNetHandleHeader(context,
                    "https://apism.shop.example/account/percen/statistical", "", object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    // The parsed result is cast straight to StatisticalInfo before the UI is
                    // updated.
                    mStatisticalInfo = FastJsonUtil.getObject(json, StatisticalInfo::class.java) as StatisticalInfo
                    initStatiscalUI()
                    isRefresh = false
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })
        }
    }

    /**
     * Starts true so the first onResume after creation fetches the statistics.
     */
    var isRefresh = true

    //是否刷新数据 onPause里面把他设置为true
    override fun onPause() {
        super.onPause()
        isRefresh = true
    }

    /**
     * Requests statistics, profile, unread-message count and order counts all at once. No request
     * waits for another, and each fills its own part of the page on success.
     */
    private fun initDataAndUI() {
        //查看是否登录
        if (!MyApplication.getInstance().checkUserLogin(context)) {
            view?.findViewById<SmartRefreshLayout>(com.selnedex.R.id.smartRefresh)?.finishRefresh()
            return
        }
        //获取统计数据
        ApiClient.requestJsonNetHandleHeader(context,
                "https://apism.shop.example/account/percen/statistical", "", object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                mStatisticalInfo = FastJsonUtil.getObject(json, StatisticalInfo::class.java) as StatisticalInfo
                initStatiscalUI()
                // Clearing the flag here stops the next onResume from fetching the same statistics
                // again.
                isRefresh = false
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
        //查看个人信息
        ApiClient.requestJsonGetHandleHeader(context,"https://apism.shop.example/account/percen/per/detail", "", object : ResultListener {
            // The profile is stored in the application and then drawn. After this, the settings
            // click uses mUserInfo instead of the stored copy.
            override fun onSuccess(json: String, msg: String) {
                mUserInfo = FastJsonUtil.getObject(json, UserInfo::class.java) as UserInfo
                MyApplication.getInstance().saveUserInfo(mUserInfo)
                initUserUI()
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
        //查看消息
        MyApplication.getInstance().getNoticeCount(activity) { unreadMsgCount ->
            if (view == null) return@getNoticeCount
            if (unreadMsgCount > 0) {
                requireView().findViewById<TextView>(com.selnedex.R.id.tv_message_unload).text = unreadMsgCount.toString()
                requireView().findViewById<TextView>(com.selnedex.R.id.tv_message_unload).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(com.selnedex.R.id.tv_message_unload).visibility = View.GONE
            }
        }
        //查看订单
        ApiClient.requestJsonNetHandleHeader(context,
                "https://apism.shop.example/order/manage/userorderCount", "", object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                if (view == null) return
                val info: OrderCountInfo = FastJsonUtil.getObject(json, OrderCountInfo::class.java) as OrderCountInfo
                if (info.getNoPayCount() > 0) {
                    requireView().findViewById<TextView>(com.selnedex.R.id.tv_dfk).text = info.getNoPayCount().toString()
                    requireView().findViewById<TextView>(com.selnedex.R.id.tv_dfk).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(com.selnedex.R.id.tv_dfk).visibility = View.GONE
                }
                if (info.getNoDeliveryCount() > 0) {
                    requireView().findViewById<TextView>(com.selnedex.R.id.tv_dfh).text = info.getNoDeliveryCount().toString()
                    requireView().findViewById<TextView>(com.selnedex.R.id.tv_dfh).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(com.selnedex.R.id.tv_dfh).visibility = View.GONE
                }
                if (info.getNoReceiptCount() > 0) {
                    requireView().findViewById<TextView>(com.selnedex.R.id.tv_dsh).text = info.getNoReceiptCount().toString()
                    requireView().findViewById<TextView>(com.selnedex.R.id.tv_dsh).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(com.selnedex.R.id.tv_dsh).visibility = View.GONE
                }
                if (info.getNoEvalCount() > 0) {
                    requireView().findViewById<TextView>(com.selnedex.R.id.tv_dpj).text = info.getNoEvalCount().toString()
                    requireView().findViewById<TextView>(com.selnedex.R.id.tv_dpj).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(com.selnedex.R.id.tv_dpj).visibility = View.GONE
                }
                if (info.getRefundingCount() > 0) {
                    requireView().findViewById<TextView>(com.selnedex.R.id.tv_sh).text = info.getRefundingCount().toString()
                    requireView().findViewById<TextView>(com.selnedex.R.id.tv_sh).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(com.selnedex.R.id.tv_sh).visibility = View.GONE
                }
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }

            // Only this request's closing callback ends the pull-to-refresh, so the spinner
            // follows the order-count request and not the other three.
            override fun onFinsh() {
                // The fragment's view may be gone by the time a callback runs, so callbacks check
                // it before touching views.
                view?.findViewById<SmartRefreshLayout>(com.selnedex.R.id.smartRefresh)?.finishRefresh()
            }
        })
    }

    /**
     * Copies the four statistic strings into their TextViews. It returns early when the view is
     * gone, because the response can arrive after the view is destroyed.
     */
    private fun initStatiscalUI() {
        if (view == null) return
        requireView().findViewById<TextView>(com.selnedex.R.id.tv_track_num).text = mStatisticalInfo!!.browsingNum
        requireView().findViewById<TextView>(com.selnedex.R.id.tv_integral_num).text = mStatisticalInfo!!.integral
        requireView().findViewById<TextView>(com.selnedex.R.id.tv_store_num).text = mStatisticalInfo!!.storeNum
        requireView().findViewById<TextView>(com.selnedex.R.id.tv_collect_num).text = mStatisticalInfo!!.favorite
    }

    /**
     * Loads the avatar as a circle and sets name and phone. It returns early without a view, for
     * the same reason as initStatiscalUI.
     */
    private fun initUserUI() {
        if (view == null) return
        GlideLoadImageUtils.glideLoadCircleImage(context,mUserInfo!!.userImg,requireView().findViewById<ImageView>(com.selnedex.R.id.iv_user_header_img));
        requireView().findViewById<TextView>(com.selnedex.R.id.tv_user_name).text = mUserInfo!!.nickName;
        requireView().findViewById<TextView>(com.selnedex.R.id.tv_user_phone).text = mUserInfo!!.cellphone;
        //实名认证状态图标
        when (mUserInfo.idState) {
            "1" -> requireView().findViewById<ImageView>(com.selnedex.R.id.iv_autonym).setImageResource(com.selnedex.R.drawable.user_weishim)
            "2" -> requireView().findViewById<ImageView>(com.selnedex.R.id.iv_autonym).setImageResource(com.selnedex.R.drawable.user_shenhez)
            "3" -> requireView().findViewById<ImageView>(com.selnedex.R.id.iv_autonym).setImageResource(com.selnedex.R.drawable.user_yishim)
            "4" -> requireView().findViewById<ImageView>(com.selnedex.R.id.iv_autonym).setImageResource(com.selnedex.R.drawable.user_shib)
        }
    }

    /**
     * "MY_PAGE_REFRESH" reloads the whole page. "flush_message_count" expects its data to be an
     * Int and applies the same badge rule as initDataAndUI. Other tags are ignored.
     */
    override fun onMyEvent(massage: EventMassage<*>) {
        if (massage.getTag() == "MY_PAGE_REFRESH") {
            initDataAndUI()
        } else if (massage.getTag() == "flush_message_count") {
            val unreadMsgCount: Int = (massage.getData() as Int)
            if (unreadMsgCount > 0) {
                requireView().findViewById<TextView>(com.selnedex.R.id.tv_message_unload).text = unreadMsgCount.toString()
                requireView().findViewById<TextView>(com.selnedex.R.id.tv_message_unload).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(com.selnedex.R.id.tv_message_unload).visibility = View.GONE
            }
        }
    }

    /**
     * The whole page reloads each time the base class reports this fragment visible.
     */
    override fun onVisibleData() {
        initDataAndUI()
    }

    /**
     * 跳转到设置页面
     */
    private fun goAppDetails() {
        // Opens the system's application-details settings screen for this app's package. The
        // package name comes from the context through a package-scheme Uri.
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", context?.packageName, null)
        startActivity(intent)
    }

    //创业者专享
    private fun getInviterInfo() {
        // Asks the server for this user's entrepreneur status and routes on info.state. Values "",
        // "0", "2" and "3" open the application screen with the state and auditRemark. "1" opens
        // the entrepreneur screen. "4" and "5" show a refusal toast, and any other value does
        // nothing.
        ApiClient.requestJsonNetHandleHeader(context,
                "https://apism.shop.example/pioneer/view", "", object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                val info: InviterDetailsInfo = FastJsonUtil.getObject(json, InviterDetailsInfo::class.java) as InviterDetailsInfo
                when (info.state) {
                    "", "0", "2", "3" -> {
                        val bundle = Bundle()
                        bundle.putString("inviterState", info.state)
                        bundle.putString("auditRemark", info.auditRemark)
                        startXActivity(InviterApplyActivity::class.java, bundle)
                    }
                    "1" -> startXActivity(InviterActivity::class.java)
                    "4", "5" -> toast("你无法申请为创业者，请咨询客服人员")
                }
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }


}
