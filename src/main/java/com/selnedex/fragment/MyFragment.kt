/*
 * Runs the account tab: it shows counts and firm details fetched from the server, opens order,
 * favorite, web and qualification screens, and logs the user out. initKView builds a four-column
 * tool grid from MySort and wires the header and order views to onClick. initKListener reads
 * mMyToolAdapter, so it must run after initKView. Counts and firm details are fetched on resume
 * and on an "UPDATED_USER_DATA" event, only while MyApplication holds a non-empty token, and their
 * callbacks fill the views only if the fragment still has one. Logout signs out of EMClient first
 * and ends the server session only after that succeeds.
 */
package com.selnedex.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.selnedex.R
import com.selnedex.activity.AptitudeDetailActivity
import com.selnedex.activity.AttentionStoreActivity
import com.selnedex.activity.CollectActivity
import com.selnedex.activity.JinlidaWebViewActivity
import com.selnedex.activity.LoginActivity
import com.selnedex.activity.MassageActivity
import com.selnedex.activity.MyOrderActivity
import com.selnedex.activity.MyTrackActivity
import com.selnedex.activity.OrderIntentionActivity
import com.selnedex.activity.QualificationSubmitActivity
import com.selnedex.activity.SelfDetailActivity
import com.selnedex.activity.SettingActivity
import com.selnedex.activity.StartJumpActivity
import com.selnedex.adapter.MyToolAdapter
import com.selnedex.base.BaseFragment
import com.selnedex.base.MyApplication
import com.selnedex.entity.FirmDetailInfo
import com.selnedex.entity.HomeIconInfo
import com.selnedex.entity.StatisticalInfo
import com.selnedex.entity.StoreAptitudeInfo
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.H5Url
import com.selnedex.http.ResultListener
import com.selnedex.sort.MySort
import com.selnedex.util.EventMassage
import com.selnedex.view.dialog.BaseDialog
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.json.FastJsonUtil

/**
 * The fragment is itself the click listener for every header, count and order view, so onClick
 * routes them by view id.
 */
class MyFragment : BaseFragment<Any?>(), View.OnClickListener {
    /**
     * Assigned only in the statistics success callback and read only inside that same callback.
     */
    lateinit var mStatisticalInfo: StatisticalInfo
    /**
     * Filled by initFirmDetail. onClick checks isInitialized before reading it, because a click
     * can arrive before the first response, or when no fetch ran for lack of a token.
     */
    lateinit var mFirmDetailInfo: FirmDetailInfo
    lateinit var mySort: MySort
     lateinit var mMyToolAdapter: MyToolAdapter
     /**
      * The adapter is given this same list, so a position reported by a grid click indexes
      * straight into it in initKListener.
      */
     lateinit var homeList: MutableList<HomeIconInfo>

    /**
     * Set to true again in onPause. No shown code sets it to false, so while a token exists both
     * fetches run on every resume.
     */
    var isRefresh: Boolean = true

    override fun setContentView(): Int {
        return R.layout.fragment_my
    }

    override fun onResume() {
        super.onResume()
        if (isRefresh) {
            // An empty token means no one is logged in. The fetches are skipped and the views keep
            // what they last showed.
            if (MyApplication.getInstance().token.isNotEmpty()) {
                initStatistical()
                initFirmDetail()
            }
        }
    }

    /**
     * A user-data update refetches the same two sources as onResume, under the same token check.
     */
    override fun onMyEvent(massage: EventMassage<*>) {
        if (massage.tag == "UPDATED_USER_DATA") {
            if (MyApplication.getInstance().token.isNotEmpty()) {
                initStatistical()
                initFirmDetail()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isRefresh = true
    }

    override fun initHttp(): Any? {
        return Any()
    }

    override fun initKView() {
        mySort = MySort()
        // Starts empty so that a null from mySort.get() leaves an empty grid instead of failing.
        homeList = ArrayList<HomeIconInfo>()
        val list = mySort.get()
        if (list != null) {
            homeList.addAll(list)
        }
        // The result of init is cast back to MyToolAdapter so that initKListener can attach the
        // item click listener to it.
        mMyToolAdapter = MyToolAdapter().init(context!!, homeList) as MyToolAdapter
        // Four items per row, so for example 8 tool entries fill two rows and 9 entries spill one
        // into a third row.
        RclViewHelp.initRcLmGrid(
            context!!, view!!.findViewById<RecyclerView>(R.id.recyclerView_tool), 4, mMyToolAdapter
        )

        // This button logs out straight away with no confirmation. When offline it only shows the
        // network error toast and never reaches EMClient.
        view!!.findViewById<TextView>(R.id.tv_logout).setOnClickListener { view: View? ->
            if (MyApplication.getInstance().isNetworkConnected) {
                outHxLogin()
            } else {
                ToastUtil.toast("网络连接异常,请检查您的网络设置")
            }
        }
        // This path asks for confirmation in a dialog and then runs the same network check and
        // logout chain.
        view!!.findViewById<TextView>(R.id.tv_change).setOnClickListener { view: View? -> dialogChange() }
        view!!.findViewById<LinearLayout>(R.id.ll_favorite).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.ll_attention_store).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.ll_integral).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.ll_track).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tv_obligation).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tv_overhang).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tv_wait_receiving).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tv_wait_evaluate).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tv_sales).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tv_self_detail).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tv_all_order).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.ll_aptitude_detail).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.iv_sign_in).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.iv_message).setOnClickListener(this)
    }


    private fun initFirmDetail() {
        val url = "https://apis.shop.example/firm/detail"
        val loading = ""
        ApiClient.requestJsonNetHandleHeader(
            context,
            url,
            loading,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    // The response JSON is mapped onto FirmDetailInfo and replaces any earlier
                    // value.
                    mFirmDetailInfo = FastJsonUtil.getObject(
                        json,
                        FirmDetailInfo::class.java
                    )
                    // The firm info is stored app-wide before the view check, so the stored copy
                    // updates even if the fragment's view is already gone.
                    MyApplication.getInstance().saveFirmsInfo(mFirmDetailInfo)
                    // The response can arrive after the view is destroyed. Returning here avoids
                    // dereferencing a null view below.
                    if (view == null) return
                    view!!.findViewById<TextView>(R.id.tv_qcStateStr).text =
                        mFirmDetailInfo.qcStateStr
                    view!!.findViewById<TextView>(R.id.tv_identification_status).text =
                        if (mFirmDetailInfo.auditState == "2") "已认证企业" else "未认证企业"
                    view!!.findViewById<TextView>(R.id.tv_firm_name).text =
                        mFirmDetailInfo.firmName
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })
    }

    private fun initStatistical() {
        val url =
            "https://apis.shop.example/account/statistical"
        val loading = ""
        ApiClient.requestJsonNetHandleHeader(
            context,
            url,
            loading,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    mStatisticalInfo =
                        FastJsonUtil.getObject(
                            json,
                            StatisticalInfo::class.java
                        )
                    if (view == null) return
                    view!!.findViewById<TextView>(R.id.tv_collect_num).text =
                        mStatisticalInfo.favorite
                    view!!.findViewById<TextView>(R.id.tv_store_num).text =
                        mStatisticalInfo.storeNum
                    view!!.findViewById<TextView>(R.id.tv_integral_num).text =
                        mStatisticalInfo.integral
                    view!!.findViewById<TextView>(R.id.tv_track_num).text =
                        mStatisticalInfo.browsingNum

                    // A badge shows only for a count that is neither "0" nor empty. For example,
                    // noPayCount "3" makes tv_obligation_num visible with text "3", while "0" or
                    // "" hides it with GONE so no empty badge takes up space.
                    if (mStatisticalInfo.noPayCount != "0" && mStatisticalInfo.noPayCount!!
                            .isNotEmpty()
                    ) {
                        view!!.findViewById<TextView>(R.id.tv_obligation_num).visibility =
                            View.VISIBLE
                        view!!.findViewById<TextView>(R.id.tv_obligation_num).text =
                            mStatisticalInfo.noPayCount
                    } else {
                        view!!.findViewById<TextView>(R.id.tv_obligation_num).visibility = View.GONE
                    }

                    // The not-delivered, awaiting-receipt and awaiting-review badges below follow
                    // the same rule, each with its own count field and view.
                    if (mStatisticalInfo.noDeliveryCount != "0" && mStatisticalInfo.noDeliveryCount!!
                            .isNotEmpty()
                    ) {
                        view!!.findViewById<TextView>(R.id.tv_overhang_num).visibility = View.VISIBLE
                        view!!.findViewById<TextView>(R.id.tv_overhang_num).text =
                            mStatisticalInfo.noDeliveryCount
                    } else {
                        view!!.findViewById<TextView>(R.id.tv_overhang_num).visibility = View.GONE
                    }

                    if (mStatisticalInfo.noAcceptanceCount != "0" && mStatisticalInfo.noAcceptanceCount!!
                            .isNotEmpty()
                    ) {
                        view!!.findViewById<TextView>(R.id.tv_wait_receiving_num).visibility =
                            View.VISIBLE
                        view!!.findViewById<TextView>(R.id.tv_wait_receiving_num).text =
                            mStatisticalInfo.noAcceptanceCount
                    } else {
                        view!!.findViewById<TextView>(R.id.tv_wait_receiving_num).visibility = View.GONE
                    }

                    if (mStatisticalInfo.noEvalCount != "0" && mStatisticalInfo.noEvalCount!!
                            .isNotEmpty()
                    ) {
                        view!!.findViewById<TextView>(R.id.tv_wait_evaluate_num).visibility =
                            View.VISIBLE
                        view!!.findViewById<TextView>(R.id.tv_wait_evaluate_num).text =
                            mStatisticalInfo.noEvalCount
                    } else {
                        view!!.findViewById<TextView>(R.id.tv_wait_evaluate_num).visibility = View.GONE
                    }
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })
    }

    private fun dialogChange() {
        // The dialog's content is inflated fresh on each call, so its click handlers belong only
        // to this showing.
        val baseDialog: BaseDialog = BaseDialog.getInstance()
        val view: View = View.inflate(context, R.layout.dialog_change, null)
        baseDialog.setLayoutView(view, context)
        // The dialog is dismissed before the logout starts, so the loading indicator from
        // outHxLogin is not hidden behind it.
        view.findViewById<TextView>(R.id.tv_submit).setOnClickListener {view: View?->
            baseDialog.dissmissDialog()
            if (MyApplication.getInstance().isNetworkConnected) {
                outHxLogin()
            } else {
                ToastUtil.toast("网络连接异常,请检查您的网络设置")
            }
        }
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {view: View?->
            baseDialog.dissmissDialog()
        }
        baseDialog.show()
    }

    private fun outHxLogin() {
        // The loading indicator stays up across both steps and is dismissed only by the EMClient
        // error path or by either server callback in outAppLogin.
        showLoading("请稍后...")
        EMClient.getInstance().logout(true, object : EMCallBack {
            override fun onSuccess() {
                // The server session is ended only after the chat sign-out succeeds, so the order
                // of the two logouts is fixed.
                outAppLogin()
            }

            // On a chat sign-out error the app login stays intact, because outAppLogin is never
            // reached. The user sees the error text.
            override fun onError(i: Int, s: String) {
                dismissLoading()
                toast(s)
            }

            override fun onProgress(i: Int, s: String) {
            }
        })
    }

    /**
     * Ends the server session. On success it clears the stored login and restarts the app flow at
     * StartJumpActivity.
     */
    private fun outAppLogin() {
        val url = "https://apis.shop.example/account/logout"
        val loading = ""
        ApiClient.requestJsonNetHandleHeader(
            context,
            url,
            loading,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    toast(msg)
                    dismissLoading()
                    // Login data is cleared before StartJumpActivity starts, so the new screen
                    // already sees a logged-out state.
                    MyApplication.getInstance().removeLogin()
                    startXActivity(StartJumpActivity::class.java)
                    // Finishing the host activity keeps back navigation from returning to this
                    // logged-in screen. If the fragment is detached, nothing is finished.
                    activity?.finish()
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                    // On server failure the loading indicator is dismissed but the stored login is
                    // kept, even though the chat sign-out has already succeeded.
                    dismissLoading()
                }
            })
    }

    override fun onClick(view: View?) {
        // Every tracked view goes to LoginActivity when there is no token, whichever one was
        // tapped.
        if (MyApplication.getInstance().token.isEmpty()) {
            startXActivity(LoginActivity::class.java)
        } else {
            // Each id is matched against com.selnedex.purchase.R, while the views are found through
            // com.selnedex.R, so the ids in both must match.
            when (view?.id) {
                com.selnedex.purchase.R.id.ll_favorite -> {
                    startXActivity(CollectActivity::class.java)
                }
                com.selnedex.purchase.R.id.ll_attention_store -> {
                    startXActivity(AttentionStoreActivity::class.java)
                }

                com.selnedex.purchase.R.id.ll_integral -> {
                    val bundle = Bundle()
                    // Web pages open in JinlidaWebViewActivity, which receives the address under
                    // the "web_url" key. Integral, sign-in and sales all use this pattern.
                    bundle.putString("web_url", H5Url.GET_INTEGRAL)
                    startXActivity(
                        JinlidaWebViewActivity::class.java, bundle
                    )
                }
                com.selnedex.purchase.R.id.iv_sign_in -> {
                    val bundle = Bundle()
                    bundle.putString("web_url", H5Url.GET_SIGN)
                    startXActivity(
                        JinlidaWebViewActivity::class.java, bundle
                    )
                }
                com.selnedex.purchase.R.id.iv_message -> {
                    startXActivity(MassageActivity::class.java)
                }

                com.selnedex.purchase.R.id.ll_track -> {
                    startXActivity(MyTrackActivity::class.java)
                }
                com.selnedex.purchase.R.id.tv_obligation -> {
                    val bundle = Bundle()
                    // selectId tells MyOrderActivity which tab to open: 2 for unpaid, 3 for not
                    // delivered, 4 for awaiting receipt and 5 for awaiting review. tv_all_order
                    // passes no bundle at all.
                    bundle.putInt("selectId", 2)
                    startXActivity(MyOrderActivity::class.java, bundle)
                }
                com.selnedex.purchase.R.id.tv_overhang -> {
                    val bundle = Bundle()
                    bundle.putInt("selectId", 3)
                    startXActivity(MyOrderActivity::class.java, bundle)
                }
                com.selnedex.purchase.R.id.tv_wait_receiving -> {
                    val bundle = Bundle()
                    bundle.putInt("selectId", 4)
                    startXActivity(MyOrderActivity::class.java, bundle)
                }
                com.selnedex.purchase.R.id.tv_wait_evaluate -> {

                    val bundle = Bundle()
                    bundle.putInt("selectId", 5)
                    startXActivity(MyOrderActivity::class.java, bundle)
                }
                com.selnedex.purchase.R.id.tv_sales -> {
                    val bundle = Bundle()
                    bundle.putString("web_url", H5Url.GET_ORDER_SALE)
                    startXActivity(
                        JinlidaWebViewActivity::class.java, bundle
                    )
                }
                com.selnedex.purchase.R.id.tv_all_order -> {
                    startXActivity(MyOrderActivity::class.java)
                }
                com.selnedex.purchase.R.id.tv_self_detail -> startXActivity(SelfDetailActivity::class.java)
                com.selnedex.purchase.R.id.ll_aptitude_detail -> {
                    // A certified firm opens the detail page directly with its qcStateStr.
                    // Otherwise, including when firm details are not loaded yet, the server
                    // decides which screen to show.
                    if (this::mFirmDetailInfo.isInitialized && "2" == mFirmDetailInfo.auditState) {
                        val bundle = Bundle()
                        bundle.putString("info", mFirmDetailInfo.qcStateStr)
                        startXActivity(
                            AptitudeDetailActivity::class.java, bundle
                        )
                    } else {
                        val url = "https://apis.shop.example/firm/getQcInfoForSub"
                        val loading = ""
                        ApiClient.requestJsonNetHandleHeader(
                            context,
                            url,
                            loading,
                            object : ResultListener {
                                override fun onSuccess(json: String, msg: String) {
                                    val mStoreAptitudeInfo =
                                        FastJsonUtil.getObject(
                                            json,
                                            StoreAptitudeInfo::class.java
                                        )
                                    // Either a first category or a non-empty second-category list
                                    // counts as qualifications on file and opens the detail page.
                                    // With neither, the user is sent to the submission screen.
                                    if (mStoreAptitudeInfo.firmCat1.isNotEmpty() || mStoreAptitudeInfo.firmCat2List.isNotEmpty()) {
                                        val bundle = Bundle()
                                        // Without loaded firm details the bundle stays empty, so
                                        // AptitudeDetailActivity gets no "info" entry.
                                        if (this@MyFragment::mFirmDetailInfo.isInitialized) bundle.putString("info", mFirmDetailInfo.qcStateStr)
                                        startXActivity(
                                            AptitudeDetailActivity::class.java, bundle
                                        )
                                    } else {
                                        startXActivity(QualificationSubmitActivity::class.java)
                                    }
                                }

                                override fun onFailure(msg: String) {
                                    toast(msg)
                                }
                            })
                    }
                }
            }
        }
    }

    override fun initKListener() {
        // The adapter reports the clicked position, which is mapped to a title through homeList.
        mMyToolAdapter.setAllItemViewClickListener { position, _ ->
            val title = homeList.get(position).title
            if (MyApplication.getInstance().token.isEmpty()) {
                startXActivity(LoginActivity::class.java)
            } else {
                // Titles are matched as exact strings, so entries from MySort must use these exact
                // titles. A title not listed here does nothing.
                when (title) {
                    "设置" -> {
                        startXActivity(SettingActivity::class.java)
                    }

                    "优惠券" -> {
                        val bundle = Bundle()
                        bundle.putString("web_url", H5Url.GET_DISCOUNTS_TICKET)
                        startXActivity(
                            JinlidaWebViewActivity::class.java, bundle
                        )
                    }

                    "关于我们" -> {
                        val bundle = Bundle()
                        bundle.putString("web_url", H5Url.GET_ABOUT_US)
                        startXActivity(
                            JinlidaWebViewActivity::class.java, bundle
                        )
                    }

                    "帮助反馈" -> {
                        val bundle = Bundle()
                        bundle.putString("web_url", H5Url.GET_HELP)
                        startXActivity(
                            JinlidaWebViewActivity::class.java, bundle
                        )
                    }
                    "联系客服" -> {
                        // The phone number is fetched from the server each time, not cached.
                        CallPhone()
                    }
                    "订购意向" -> {
                        startXActivity(OrderIntentionActivity::class.java)
                    }
                    "评价管理" -> {
                        val bundle = Bundle()
                        bundle.putString("web_url", H5Url.GET_MY_EVALUATE)
                        startXActivity(
                            JinlidaWebViewActivity::class.java, bundle
                        )
                    }
                    "账期付费" -> {
                        val bundle = Bundle()
                        bundle.putString("web_url", H5Url.GET_PAYMENT_PAY)
                        startXActivity(
                            JinlidaWebViewActivity::class.java, bundle
                        )
                    }
                }
            }
        }

    }

    /**
     * Fetches the service phone number and opens the dialer with it. Nothing happens until the
     * request returns.
     */
    private fun CallPhone() {
        val url = "https://apis.shop.example/appconfig/telephone"
        val loading = ""
        ApiClient.requestJsonNetHandleHeader(
            context,
            url,
            loading,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    // The whole response body is used as the number. ACTION_DIAL only fills in the
                    // dialer, so the user still places the call and no call permission is needed.
                    val uri = Uri.parse("tel:" + json)
                    val intent = Intent(Intent.ACTION_DIAL, uri)
                    startActivity(intent)
                }

                override fun onFailure(msg: String) {
                    // On failure the user only sees the message and the dialer does not open.
                    toast(msg)
                }
            })
    }
}
