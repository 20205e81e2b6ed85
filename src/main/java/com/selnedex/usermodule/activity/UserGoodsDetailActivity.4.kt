package com.selnedex.usermodule.activity

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.selnedex.R
import com.selnedex.adapter.ViewPageAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.usermodule.fragment.UserDrugLikeFragment
import com.selnedex.usermodule.http.UserGoodsDetailHttp
import com.selnedex.usermodule.localdata.UserGoodsDetailsOtherInfo
import com.selnedex.view.BannerHeadView
import com.selnedex.view.ObservableScrollView
import com.selnedex.view.XViewPage
import com.alsabex.base.util.DensityUtils

class UserGoodsDetailActivity : BaseActivity<UserGoodsDetailHttp>() {

    private var userGoodsDetailsOtherInfo: UserGoodsDetailsOtherInfo? = null

    /*******推荐商品*************/
    private lateinit var mVpLikeList: MutableList<Fragment>//喜欢页面
    private lateinit var mLikeVpAdapter: ViewPageAdapter
    var vpLikeWith = 0//vp宽度
    var vpLikePosition = 0//vp当前状态
    var likeSize = 1//喜欢数量size
    fun initShopHotGoods() {
        val shopHotGoods = userGoodsDetailsOtherInfo?.shopHotGoods
        if (shopHotGoods != null && shopHotGoods.size > 0) {
            // Ceiling division into pages of six goods: 13 goods give 3 pages and 12 give 2. A
            // null or empty list adds no pages, but the title below is still set.
            val number = if (shopHotGoods.size % 6 == 0) shopHotGoods.size / 6 else shopHotGoods.size / 6 + 1
            initShopHotGoods(shopHotGoods, number)
        }
        findViewById<TextView>(R.id.tv_recommendTips).text = userGoodsDetailsOtherInfo?.hotGoodsTitle?.toString()

    }

    private fun initShopHotGoods(goodsList: List<UserGoodsDetailsOtherInfo.ShopHotGoodsBean>, number: Int) {
        likeSize = number//设置vp页面数量
        var i = 0
        while (i < number) {
            val likeFragment = UserDrugLikeFragment()
            likeFragment.setListener { t ->
                youLikeHeight1 = t as Float
                viewHeight(youLikeHeight1 + youLikeHeight)//商品和页面高度设置
            }
            // 每页最多 6 个商品，最后一页取到列表末尾
            likeFragment.getGoodsLove(goodsList.subList(i * 6, if (i < number - 1) i * 6 + 6 else goodsList.size))
            mVpLikeList.add(likeFragment)
            i++
        }
        mLikeVpAdapter.notifyDataSetChanged()
        // A limit equal to the page count keeps every page alive, so each fragment keeps its
        // reported height.
        findViewById<XViewPage>(R.id.vp_like).offscreenPageLimit = number//预加载界面
        findViewById<XViewPage>(R.id.vp_like).setEditHieght(true)
        val params: ViewGroup.LayoutParams = findViewById<View>(R.id.view_like_label).layoutParams
        // Integer division splits the indicator evenly across the pages: 300 px wide over 3 pages
        // gives 100 px, and any remainder is dropped.
        params.width = vpLikeWith / number//设置滚动条宽度
        findViewById<View>(R.id.view_like_label).layoutParams = params
    }

    /**设置图标*/
    private fun setIcon(isHave: Boolean, text: TextView) {
        val drawable: Drawable? = AppCompatResources.getDrawable(baseContext, if (isHave) R.mipmap.zhichi else R.mipmap.buzhic)
        // setCompoundDrawables does not size the drawable, so bounds must be set here or the icon
        // has no size.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) //给该图片设置好大小和位置
        text.setCompoundDrawables(drawable, null, null, null)
    }

    /***vp添加监听事件 */
    override fun initListener() {
        findViewById<XViewPage>(R.id.vp_like).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                Log.i("滑动===", "${positionOffset}\n${positionOffsetPixels}")
                if (position >= vpLikePosition) {
                    // Forward scrolling at page 0 returns before vpLikePosition is updated.
                    if (position == 0) return
                    // Forward scrolling places the indicator at one segment per page: 300 px over
                    // 3 pages puts page 2 at x = 200.
                    findViewById<View>(R.id.view_like_label).x = (vpLikeWith / likeSize).toFloat() * position
                } else findViewById<View>(R.id.view_like_label).x -= vpLikeWith / likeSize
                vpLikePosition = position
            }

            override fun onPageSelected(position: Int) {

            }
        })
        findViewById<ObservableScrollView>(R.id.sl_layout).setScrollViewListener { _, _, y, _, _ ->
            if (y <= 0) {
                findViewById<LinearLayout>(R.id.llay_title).alpha = 0.0f//全透明
                findViewById<RelativeLayout>(R.id.llay_black_title).visibility = View.VISIBLE//商品
                initTitleTabUI(findViewById<TextView>(R.id.tv_goods))
            } else if (y in 1 until bannerHeight.toInt()) {
                // Dividing the Int y by the Float bannerHeight gives a Float: y = 150 with
                // bannerHeight = 300 gives an alpha of 0.5.
                val alpha = y / bannerHeight
                findViewById<LinearLayout>(R.id.llay_title).alpha = alpha//透明度渐变
                findViewById<RelativeLayout>(R.id.llay_black_title).visibility = View.GONE//商品
                initTitleTabUI(findViewById<TextView>(R.id.tv_goods))
                http.getQuestionsCommonsScans()
            } else if (y.toFloat() >= bannerHeight && y.toFloat() < commentHeight) {
                findViewById<LinearLayout>(R.id.llay_title).alpha = 1.0f//全不透明
                initTitleTabUI(findViewById<TextView>(R.id.tv_goods))
            } else if (y.toFloat() >= commentHeight && y.toFloat() < moreHeight) {
                initTitleTabUI(findViewById<TextView>(R.id.tv_comment_title))
            } else if (y.toFloat() >= moreHeight && y.toFloat() < detailHeight) {
                initTitleTabUI(findViewById<TextView>(R.id.tv_more))
            } else if (y.toFloat() >= detailHeight) {
                initTitleTabUI(findViewById<TextView>(R.id.tv_detail))
            }
        }
    }

    /**
     * All four tabs are cleared first so that the selected tab is styled last and is not
     * overwritten.
     */
    private fun initTitleTabUI(textView: TextView) {
        initTextViewItem(findViewById<TextView>(R.id.tv_goods), false)
        initTextViewItem(findViewById<TextView>(R.id.tv_comment_title), false)
        initTextViewItem(findViewById<TextView>(R.id.tv_more), false)
        initTextViewItem(findViewById<TextView>(R.id.tv_detail), false)
        initTextViewItem(textView, true)
    }

    private fun initTextViewItem(textView: TextView, isSelected: Boolean) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, if (isSelected) R.drawable.bg_blue_indicator else R.drawable.bg_transparent_indicator)
        textView.setTextColor(Color.parseColor(if (isSelected) "#00BEB3" else "#333333"))
    }

    private var whiteHeight = 0f
    private var bannerHeight = 0f
    private var commentHeight = 0f
    private var moreHeight = 0f
    private var detailHeight = 0f
    private var youLikeHeight = 0f
    private var youLikeHeight1 = 0f
    /**
     * The parameter shadows the youLikeHeight field. Only detailHeight includes it, so the
     * liked-goods height moves the detail threshold but not the more threshold.
     */
    private fun viewHeight(youLikeHeight: Float) {
        whiteHeight = (DensityUtils.getViewSize(findViewById<LinearLayout>(R.id.llay_title))[1]).toFloat()//白色导航条高度
        bannerHeight = whiteHeight + DensityUtils.getViewSize(findViewById<BannerHeadView>(R.id.bv_banner))[1].toFloat()
        // Subtracting the title bar height makes the tab switch once the section reaches the
        // bottom of the bar.
        commentHeight = DensityUtils.getViewSize(findViewById<LinearLayout>(R.id.llay_comment_height))[1].toFloat() - whiteHeight
        detailHeight = commentHeight + DensityUtils.getViewSize(findViewById<LinearLayout>(R.id.llay_detail_height))[1].toFloat() + youLikeHeight
        moreHeight = commentHeight + DensityUtils.getViewSize(findViewById<LinearLayout>(R.id.llay_detail_height))[1].toFloat()
    }


}
