/*
 * Shows the user's prescription orders as a vertical list. Whenever initData runs, including from
 * onNewIntent, it sets up the title bar, asks for a cart count for the unread badge, and posts a
 * query for the first page of orders. The two requests are independent, so the badge and the list
 * may update in either order. The list response is parsed into mUserPrescriptionListInfo, which
 * initAdapter then reads to build the adapter and to choose between the list and the empty-state
 * layout. Tapping the title's right image opens UserPrescriptionShopActivity.
 */
package com.selnedex.usermodule.activity

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.adapter.UserPrescriptionAdapter
import com.selnedex.usermodule.entity.UserPrescriptionListInfo
import com.selnedex.view.MyRecyclerview
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil

import org.json.JSONObject

class UserPrescriptionActivity : BaseActivity<OnBaseActivityHttp<*>>() {

    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    /**
     * Re-runs the full load so that a reused instance shows a fresh badge and list; the incoming
     * intent itself is never read.
     */
    override fun onNewIntent(intent: Intent) {
        initData()
    }

    override fun initData() {
        setTitle(findViewById(R.id.tl_view), "我的处方", R.drawable.user_chufandan)
        findViewById<TitleView>(R.id.tl_view).setOnRigthImageClickListener(
            object : TitleView.OnRigthImageClickListener {
                override fun onClick() {
                    startXActivity(UserPrescriptionShopActivity::class.java)
                }
            })

        // Unread badge: hidden when the count is "0"
        ApiClient.requestJsonNetHandleHeader(this, "https://api.example/trade/getNoOtcCartNum", "",
            object : ResultListener {
                override fun onFailure(errorInfo: String?) {
                    toast(errorInfo)
                }
                // Only the exact text "0" hides the badge; any other value, including null, shows
                // it with the raw response text.
                override fun onSuccess(json: String?, errorInfo: String?) {
                    if (json == "0") {
                        findViewById<TextView>(R.id.tv_unread).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tv_unread).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_unread).text = json
                    }
                }
            }
        )

        // Only page 1 is requested, and every other filter field is sent as an empty string.
        val mJSONObject: JSONObject = JSONObject()
        mJSONObject.put("currentPage", "1")
        mJSONObject.put("endDate", "")
        mJSONObject.put("orderNo", "")
        mJSONObject.put("orderState", "")
        mJSONObject.put("sellerFirmName", "")
        mJSONObject.put("startDate", "")
        ApiClient.requestJsonNetHandle(this, "https://api.example/order/manage/onlineList", "获取中...", mJSONObject,
            object : ResultListener {
                override fun onFailure(errorInfo: String?) {
                    toast(errorInfo)
                }
                override fun onSuccess(json: String?, errorInfo: String?) {
                    // This assignment must happen before initAdapter, which reads the field.
                    mUserPrescriptionListInfo = FastJsonUtil.getObject(json, UserPrescriptionListInfo::class.javaObjectType)
                    initAdapter()
                }
            }
        )
    }

    override fun initContentView(): Int {
        return R.layout.activity_user_prescription
    }

    /**
     * Set only in the list request's success callback, so reading it before the first successful
     * response throws.
     */
    lateinit var mUserPrescriptionListInfo: UserPrescriptionListInfo
    lateinit var mUserPrescriptionAdapter: UserPrescriptionAdapter

    private fun initAdapter() {
        // A new adapter is built on every successful load and replaces the previous one; the cast
        // depends on init returning the adapter itself.
        mUserPrescriptionAdapter = UserPrescriptionAdapter()
            .init(this, mUserPrescriptionListInfo.pageData) as UserPrescriptionAdapter
        RclViewHelp.initRcLmVertical(this, findViewById<MyRecyclerview>(R.id.rc_list), mUserPrescriptionAdapter)
        // Empty page data hides the scroll view and shows the no-data layout, and a non-empty list
        // does the reverse, so the two are never shown together.
        if(mUserPrescriptionListInfo.pageData.isEmpty()){
            findViewById<NestedScrollView>(R.id.nsv_view).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_no_date).visibility = View.VISIBLE
        }else{
            findViewById<NestedScrollView>(R.id.nsv_view).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_no_date).visibility = View.GONE
        }

    }
}
