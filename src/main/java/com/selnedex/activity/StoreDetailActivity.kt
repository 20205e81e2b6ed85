/*
 * Shows one store's detail page, identified by the firmId taken from the launch bundle. initData
 * starts three independent requests. The store detail request fills the header through initUI and
 * then builds the four pages through initFragment. The follow check sets the Attention flag, which
 * setAttention later reads to choose between adding and removing the follow. The third request
 * sets the cart count badge. Two tab controls drive one ViewPager, the library tab strip and a
 * hand-built row of ll_tablayout views, and onTabSelect and onPageSelected keep them in step.
 * mTitles, both icon arrays and mFragments are parallel lists that share one index per page.
 */
package com.selnedex.activity

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.selnedex.R
import com.selnedex.adapter.ViewPageAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.entity.StoreDetailInfo
import com.selnedex.entity.TabEntity
import com.selnedex.fragment.StoreDetailAptitudeFragment
import com.selnedex.fragment.StoreDetailCommodityFragment
import com.selnedex.fragment.StoreDetailEvaluateFragment
import com.selnedex.fragment.StoreDetailHomeFragment
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.util.GlideLoadImageUtils
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.log.XLog
import kotlinx.android.synthetic.main.activity_store_detail.*

class StoreDetailActivity : BaseActivity<OnBaseActivityHttp<*>>(), View.OnClickListener {

    // Set only in initBundle and sent as "firmId" or "infoId" in every request here; initData
    // reads it, so initBundle must run first or the lateinit access throws
    // UninitializedPropertyAccessException.
    private lateinit var firmId: String

    // The flag stays false until the check request answers. A tap on tv_attention before then takes
    // the add branch in setAttention.
    private var Attention: Boolean = false
    // Filled by initFragment with one TabEntity per title and handed to the tab strip; it is
    // appended to, not cleared, so each initFragment call adds another four entries.
    var mTabEntities = ArrayList<CustomTabEntity>()

    // Page titles in ViewPager order; index i must describe mFragments[i], e.g. index 2 goes with
    // StoreDetailAptitudeFragment.
    private val mTitles = arrayOf("商家首页", "全部商品", "资质/配送", "用户评价")

    // Pages in the order home, commodity, aptitude, evaluate, matching mTitles and the
    // onClick/onPageSelected positions 0 to 3.
    var mFragments = ArrayList<Fragment>()

    // Icons for tabs that are not selected, by page index; indexes 1 and 3 use the same drawable
    // here as in mIconSelectIds, so those two tabs keep one icon either way.
    private val mIconUnselectIds = arrayOf(
            R.mipmap.dp_sywz, R.mipmap.dp_qbsp,
            R.mipmap.dp_ps, R.mipmap.dp_pj)
    private val mIconSelectIds = arrayOf(
            R.mipmap.dp_shsy, R.mipmap.dp_qbsp,
            R.mipmap.dp_psl, R.mipmap.dp_pj)

    // Routes taps from the views registered in initView; the four ll_tablayout rows map to pages 0
    // to 3, and the page change then restyles the row through onPageSelected.
    override fun onClick(v: View?) {
        when (v?.id) {
            com.selnedex.purchase.R.id.iv_order_form -> {
                startXActivity(MyOrderActivity::class.java)
            }
            com.selnedex.purchase.R.id.iv_back -> {
                finish()
            }
            com.selnedex.purchase.R.id.iv_shopping_trolley -> {
                startXActivity(ShopCarActivity::class.java)
            }
            com.selnedex.purchase.R.id.tv_attention -> {
                setAttention()
            }
            com.selnedex.purchase.R.id.tv_search_store -> {
                startXActivity(SearchActivity::class.java)
            }
            com.selnedex.purchase.R.id.ll_tablayout_1 -> {
                my_vp.currentItem = 0
            }
            com.selnedex.purchase.R.id.ll_tablayout_2 -> {
                my_vp.currentItem = 1
            }
            com.selnedex.purchase.R.id.ll_tablayout_3 -> {
                my_vp.currentItem = 2
            }
            com.selnedex.purchase.R.id.ll_tablayout_4 -> {
                my_vp.currentItem = 3
            }
        }
    }

    // Sends add or remove depending on Attention, both with the store id as "infoId"; the flag and
    // label flip only in onSuccess, so a failed call leaves the current state and only shows the
    // message.
    private fun setAttention() {
        val params = mapOf(
                "infoId" to firmId
        )
        if (!Attention) {
            ApiClient.requestJsonNetHandleHeader(this, "https://api.shop.example/account/collection/add", "", params,
                    object : ResultListener {
                        override fun onSuccess(json: String, msg: String) {
                            Attention = true
                            tv_attention.text = "取消关注"
                            toast("关注成功")
                        }

                        override fun onFailure(msg: String) {
                            toast(msg)
                        }
                    })
        } else {
            ApiClient.requestJsonNetHandleHeader(this, "https://api.shop.example/account/collection/remove/info", "", params,
                    object : ResultListener {
                        override fun onSuccess(json: String, msg: String) {
                            Attention = false
                            tv_attention.text = "关注"
                            toast("取消关注")
                        }

                        override fun onFailure(msg: String) {
                            toast(msg)
                        }
                    })
        }
    }

    // Fetches the cart count and shows it on the badge; "0" hides the badge and any other value is
    // shown as the raw string, e.g. "3" shows "3". A cartNum that is not a plain integer makes
    // toInt throw NumberFormatException.
    private fun initShopCarNum() {
        ApiClient.requestJsonNetHandleHeader(this, "https://api.shop.example/trade/cart/num", "",
                object : ResultListener {
                    override fun onSuccess(json: String, msg: String) {
                        val shopCarNum = FastJsonUtil.getString(json, "cartNum")
                        if (shopCarNum.toInt() == 0) {
                            tv_shop_car_num.visibility = View.GONE
                        } else {
                            tv_shop_car_num.visibility = View.VISIBLE
                            tv_shop_car_num.text = shopCarNum
                        }
                    }

                    override fun onFailure(msg: String) {
                        toast(msg)
                    }
                })
    }

    // Gives the base class an untyped OnBaseActivityHttp instance; this screen makes its calls
    // through ApiClient directly.
    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any?>()
    }

    override fun initBundle(bundle: Bundle) {
        // A missing "firmId" extra yields an empty string, which is then sent as-is in all
        // requests.
        firmId = bundle.getString("firmId", "")
    }


    // Registers this activity as the one click handler, so every view listed here is dispatched
    // through the when in onClick.
    override fun initView() {
        setStatusBar()
        iv_order_form.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        iv_shopping_trolley.setOnClickListener(this)
        tv_attention.setOnClickListener(this)
        tv_search_store.setOnClickListener(this)
        ll_tablayout_1.setOnClickListener(this)
        ll_tablayout_2.setOnClickListener(this)
        ll_tablayout_3.setOnClickListener(this)
        ll_tablayout_4.setOnClickListener(this)
        ll_tablayout_5.setOnClickListener(this)
    }

    fun setStatusBar() {
        // statusBarColor is only set on API 23 and up; older devices keep the theme's status bar
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = resources.getColor(R.color.green_00B7AB)
        }
    }

    override fun initContentView(): Int =
            R.layout.activity_store_detail

    // The three requests run independently and may answer in any order; only the detail answer
    // touches mStoreDetailInfo, so initUI and initFragment are called inside it rather than here.
    override fun initData() {
        val context: Context = this
        val params = mapOf(
                "firmId" to firmId
        )
        ApiClient.requestJsonNetHandleHeader(context, "https://api.shop.example/firm/store/detail", "", params,
                object : ResultListener {
                    override fun onSuccess(json: String, msg: String) {
                        // Assigns the lateinit field before initUI and initFragment read it;
                        // calling either earlier would throw.
                        mStoreDetailInfo = FastJsonUtil.getObject(json, StoreDetailInfo::class.java)
                        // These two counts go into views that stay hidden until their page is
                        // selected; onPageSelected shows tv_tablayout_21 for page 1 and
                        // tv_tablayout_41 for page 3.
                        tv_tablayout_21.setText(mStoreDetailInfo.storeInfoVO.goodsCount)
                        tv_tablayout_41.setText(mStoreDetailInfo.storeInfoVO.evalCount)
                        initUI()
                        initFragment()
                    }

                    override fun onFailure(msg: String) {
                        toast(msg)
                    }
                })
        ApiClient.requestJsonNetHandleHeader(context, "https://api.shop.example/account/collection/check", "",
                mapOf(
                        "infoId" to firmId
                ),
                object : ResultListener {
                    override fun onSuccess(json: String, msg: String) {
                        // Only the exact body "2" counts as followed; any other body, including an
                        // empty one, resets the flag and label to the not-followed state.
                        if (json == "2") {
                            Attention = true
                            tv_attention.text = "已关注"
                        } else {
                            Attention = false
                            tv_attention.text = "关注"
                        }
                    }

                    override fun onFailure(msg: String) {
                        toast(msg)
                    }
                })
        initShopCarNum()
    }

    // Holds the parsed store detail; set in the detail success callback and read by initUI and
    // initFragment.
    private lateinit var mStoreDetailInfo: StoreDetailInfo
    private fun initFragment() {
        mFragments.add(StoreDetailHomeFragment().getIntance(firmId, mStoreDetailInfo.notice))
        mFragments.add(StoreDetailCommodityFragment().getIntance(firmId))
        mFragments.add(StoreDetailAptitudeFragment().getIntance(mStoreDetailInfo.storeQualDeliVO))
        mFragments.add(StoreDetailEvaluateFragment().getIntance(firmId))
        // Builds one tab entity per title, pairing it with the selected and unselected icon at the
        // same index, so all three arrays need equal length.
        for (index in mTitles.indices) {
            mTabEntities.add(TabEntity(mTitles[index],
                    mIconSelectIds[index],
                    mIconUnselectIds[index]))
        }
        tl_common_tab_layout.setTabData(mTabEntities);
        // The adapter gets both the fragment list and the titles, so the two lists must stay the
        // same length and order.
        my_vp.adapter = ViewPageAdapter(supportFragmentManager, this, mFragments, mTitles)
        // Selecting a strip tab moves the pager, and the pager's onPageSelected moves the strip
        // back; both directions end at the same position, so the two controls stay in step.
        tl_common_tab_layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                my_vp.currentItem = position
                XLog.d("cdycdy" + position)
            }

            override fun onTabReselect(position: Int) {
                XLog.d("cdycdy1" + position)
            }
        })
        my_vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                XLog.d("cdycdy4" + position)
            }

            // Resets the custom row with initTab first and then highlights only the chosen page.
            // Pages 0 and 2 swap in the selected icon, while pages 1 and 3 hide the icon and show
            // the count text instead; e.g. position 3 hides iv_tablayout_4 and shows
            // tv_tablayout_41.
            override fun onPageSelected(position: Int) {
                tl_common_tab_layout.currentTab = position
                initTab()
                when (position) {
                    0 -> {
                        iv_tablayout_1.setImageResource(R.mipmap.dp_shsy)
                        tv_tablayout_1.setTextColor(resources.getColor(R.color.green_00B7AB))
                    }
                    1 -> {
                        iv_tablayout_2.visibility = View.GONE
                        tv_tablayout_21.visibility = View.VISIBLE
                        tv_tablayout_2.setTextColor(resources.getColor(R.color.green_00B7AB))
                    }
                    2 -> {
                        iv_tablayout_3.setImageResource(R.mipmap.dp_psl)
                        tv_tablayout_3.setTextColor(resources.getColor(R.color.green_00B7AB))
                    }
                    3 -> {
                        iv_tablayout_4.visibility = View.GONE
                        tv_tablayout_41.visibility = View.VISIBLE
                        tv_tablayout_4.setTextColor(resources.getColor(R.color.green_00B7AB))
                    }
                }
                XLog.d("cdycdy5" + position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                XLog.d("cdycdy3" + state)
            }
        })
        my_vp.currentItem = 0
    }

    // Puts every custom tab back to its unselected look: grey text, default icons, icons shown and
    // count texts hidden for tabs 2 and 4. Tab 5 is reset here too, though onPageSelected never
    // highlights it.
    private fun initTab() {
        iv_tablayout_1.setImageResource(R.mipmap.dp_sywz)
        tv_tablayout_1.setTextColor(resources.getColor(R.color.login_grey))
        iv_tablayout_2.visibility = View.VISIBLE
        tv_tablayout_2.setTextColor(resources.getColor(R.color.login_grey))
        tv_tablayout_21.visibility = View.GONE
        iv_tablayout_3.setImageResource(R.mipmap.dp_ps)
        tv_tablayout_3.setTextColor(resources.getColor(R.color.login_grey))
        iv_tablayout_4.visibility = View.VISIBLE
        tv_tablayout_41.visibility = View.GONE
        tv_tablayout_4.setTextColor(resources.getColor(R.color.login_grey))
        iv_tablayout_5.setImageResource(R.mipmap.dp_kf)
        tv_tablayout_5.setTextColor(resources.getColor(R.color.login_grey))
    }

    // Fills the header from storeInfoVO. The title puts the store name in large #303D55 text,
    // followed by the firm id in #999999 inside full-width brackets.
    private fun initUI() {
        GlideLoadImageUtils.glideLoadImage(this, mStoreDetailInfo.storeInfoVO.logoImg, iv_store_img)
        tv_store_detail_title.setText(
                Html.fromHtml(("<font color=#303D55><big>" + mStoreDetailInfo.storeInfoVO.storeName + "</big></font>"
                        + "<font color=#999999>（编码：" + mStoreDetailInfo.storeInfoVO.firmId + "）</font>")))
        tv_put_away_num.setText(mStoreDetailInfo.storeInfoVO.goodsCount + "种")
        tv_shipments_num.setText(mStoreDetailInfo.storeInfoVO.sendCount + "件")
        tv_satisfaction_num.setText(mStoreDetailInfo.storeInfoVO.storeServiceStar)
        // tens digit picks the grade bar, ones digit how many of its five stars stay visible
        val defaultGradeId: Int = mStoreDetailInfo.storeInfoVO.storeStar.toInt()
        when (defaultGradeId / 10) {
            1 -> {
                ll_huangguan_bar.visibility = View.GONE
                ll_xingxing_bar.visibility = View.VISIBLE
                ll_zhuanshi_bar.visibility = View.GONE
                // The branches only hide stars and never show them again, so the count depends on
                // every star starting out visible in the layout.
                when (defaultGradeId % 10) {
                    1 -> {
                        iv_xingxing_star2.visibility = View.GONE
                        iv_xingxing_star3.visibility = View.GONE
                        iv_xingxing_star4.visibility = View.GONE
                        iv_xingxing_star5.visibility = View.GONE
                    }
                    2 -> {
                        iv_xingxing_star3.visibility = View.GONE
                        iv_xingxing_star4.visibility = View.GONE
                        iv_xingxing_star5.visibility = View.GONE
                    }
                    3 -> {
                        iv_xingxing_star4.visibility = View.GONE
                        iv_xingxing_star5.visibility = View.GONE
                    }
                    4 -> {
                        iv_xingxing_star5.visibility = View.GONE
                    }
                }
            }
            2 -> {
                ll_huangguan_bar.visibility = View.GONE
                ll_xingxing_bar.visibility = View.GONE
                ll_zhuanshi_bar.visibility = View.VISIBLE
                when (defaultGradeId % 10) {
                    1 -> {
                        iv_zhuanshi_star2.visibility = View.GONE
                        iv_zhuanshi_star3.visibility = View.GONE
                        iv_zhuanshi_star4.visibility = View.GONE
                        iv_zhuanshi_star5.visibility = View.GONE
                    }
                    2 -> {
                        iv_zhuanshi_star3.visibility = View.GONE
                        iv_zhuanshi_star4.visibility = View.GONE
                        iv_zhuanshi_star5.visibility = View.GONE
                    }
                    3 -> {
                        iv_zhuanshi_star4.visibility = View.GONE
                        iv_zhuanshi_star5.visibility = View.GONE
                    }
                    4 -> {
                        iv_zhuanshi_star5.visibility = View.GONE
                    }
                }
            }
            3 -> {
                ll_huangguan_bar.visibility = View.VISIBLE
                ll_xingxing_bar.visibility = View.GONE
                ll_zhuanshi_bar.visibility = View.GONE
                when (defaultGradeId % 10) {
                    1 -> {
                        iv_huangguan_star2.visibility = View.GONE
                        iv_huangguan_star3.visibility = View.GONE
                        iv_huangguan_star4.visibility = View.GONE
                        iv_huangguan_star5.visibility = View.GONE
                    }
                    2 -> {
                        iv_huangguan_star3.visibility = View.GONE
                        iv_huangguan_star4.visibility = View.GONE
                        iv_huangguan_star5.visibility = View.GONE
                    }
                    3 -> {
                        iv_huangguan_star4.visibility = View.GONE
                        iv_huangguan_star5.visibility = View.GONE
                    }
                    4 -> {
                        iv_huangguan_star5.visibility = View.GONE
                    }
                }
            }
        }
    }
}
