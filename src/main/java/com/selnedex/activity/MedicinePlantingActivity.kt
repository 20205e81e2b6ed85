/*
 * Shows a screen with an ad banner, a search box and two tabbed pages of MedicinePlantingFragment.
 * The banner fills in later from a network response, while both pages are built at once in
 * initView. Pull-to-refresh and load-more gestures on the shared sl_view go only to the fragment
 * of the current tab. Search text is posted over EventBus tagged MEDICINE_PLANTING, and a
 * FINISH_REFRESH event coming back ends whichever of the two gestures is still running.
 */
package com.selnedex.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.selnedex.R
import com.selnedex.adapter.ViewPageAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.entity.BannerInfo
import com.selnedex.fragment.MedicinePlantingFragment
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.util.EventMassage
import com.youth.banner.Transformer
import com.alsabex.base.json.FastJsonUtil

import kotlinx.android.synthetic.main.activity_medicine_planting.*

import org.greenrobot.eventbus.EventBus

class MedicinePlantingActivity : BaseActivity<OnBaseActivityHttp<*>>(), TextView.OnEditorActionListener {
    /**
     * Holds the two page fragments in tab order; the adapter reads this same list.
     */
    lateinit var mListData: MutableList<Fragment>
    lateinit var mBannerInfo: List<BannerInfo>
    /**
     * Banner image sources, appended in the order the ads arrive, so a banner position also
     * indexes mBannerInfo.
     */
    var bannerList: MutableList<String> = ArrayList()
    /**
     * Tab labels; their order must match the fragments in mListData.
     */
    var title = arrayOf("种植户", "原药品种植")
    lateinit var mAdapter: ViewPageAdapter
    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initView() {
        bv_banner.initBanner()
        bv_banner.banner.setBannerAnimation(Transformer.ForegroundToBackground)
        setTitle(tle_view, "药种植", false)
        var map = mapOf("code" to "AD_APP_PLANT")
        ApiClient.requestJsonNetHandleHeader(this, "https://apis.medicine-app.example/info/ad", "", map,
                object : ResultListener {
                    override fun onSuccess(result: String, msg: String) {
                        // Assigned only here, so mBannerInfo stays uninitialized until the first
                        // successful response; the click handler below is registered only after
                        // this point.
                        mBannerInfo = FastJsonUtil.getList<BannerInfo>(result, BannerInfo::class.javaObjectType)
                        for (i in 0 until mBannerInfo.size) {
                            bannerList.add(mBannerInfo[i].adContent)
                        }
                        bv_banner.upData(bannerList)
                        bv_banner.setOnItemClick {
                            // The click position is the banner index, e.g. tapping the second
                            // image opens mBannerInfo[1] with its ad type, info id and link.
                            MyApplication.getInstance().startGFirmGo(this@MedicinePlantingActivity, mBannerInfo[it].adType, mBannerInfo[it].adInfoId, mBannerInfo[it].adLinkUrl)
                        }
                    }

                    override fun onFailure(msg: String) {
                        toast(msg)
                    }
                })
        mListData = ArrayList()
        val fragment1 = MedicinePlantingFragment()
        val args_fragment_1 = Bundle()
        // viewType tells apart the two pages that share one fragment class: 0 for the first tab, 1
        // for the second.
        args_fragment_1.putInt("viewType", 0)
        fragment1.arguments = args_fragment_1
        mListData.add(fragment1)
        val fragment2 = MedicinePlantingFragment()
        val args_fragment_2 = Bundle()
        args_fragment_2.putInt("viewType", 1)
        fragment2.arguments = args_fragment_2
        mListData.add(fragment2)
        mAdapter = ViewPageAdapter(
                supportFragmentManager,
                this,
                mListData,
                this.title
        )
        my_vp.adapter = mAdapter
        // With two pages, a limit of 2 keeps both fragments alive, so fragment1 and fragment2 stay
        // valid targets for refresh and load-more.
        my_vp.offscreenPageLimit = 2
        my_tab.setupWithViewPager(my_vp)
        // Only the page currently shown is refreshed
        sl_view.setOnRefreshListener {
            when (my_vp.currentItem) {
                0 -> {
                    fragment1.refresh(1)
                }
                1 -> {
                    fragment2.refresh(1)
                }
            }

        }
        // Like refresh, load-more is passed only to the page currently shown.
        sl_view.setOnLoadmoreListener {
            when (my_vp.currentItem) {
                0 -> {
                    fragment1.loadMore()
                }
                1 -> {
                    fragment2.loadMore()
                }
            }
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_medicine_planting
    }

    override fun initListener() {
        et_search.setOnEditorActionListener(this)
    }

    /**
     * Runs for every editor action on et_search, but only a search action posts the query;
     * returning true reports every action as handled.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val massage = EventMassage<Any>()
            massage.tag = "MEDICINE_PLANTING"
            // The message carries the search field's current text as a plain String.
            massage.data = v!!.text.toString()
            EventBus.getDefault().post(massage)
        }
        return true
    }

    override fun onMyEvent(massage: EventMassage<*>) {
        // Refreshing is checked first, so if both states were active at once only the refresh
        // would be finished.
        if (massage.tag == "FINISH_REFRESH") {
            if (sl_view.isRefreshing) {
                sl_view.finishRefresh()
            } else if (sl_view.isLoading) {
                sl_view.finishLoadmore()
            }
        }
    }
}
