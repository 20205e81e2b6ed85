/*
 * Shows two SecKillFragment pages in a ViewPager, built with type "1" and type "2". initView must
 * fill mFragments before initData hands the list to the adapter. initTitleUI keeps the two header
 * texts and the page in step, whether the user taps a header or swipes. Sharing first checks
 * storage permissions. It then draws layout_share into a bitmap and saves it once, caching the
 * file path in path. Finally it sends a WeChat mini program share through ShareUtil.
 */
package com.selnedex.usermodule.activity

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.sharesdk.wechat.friends.Wechat
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.selnedex.R
import com.selnedex.adapter.ViewPageAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.fragment.SecKillFragment
import com.selnedex.util.PermissionsMUtil
import com.selnedex.util.ShareUtil

class SecKillActivity : BaseActivity<OnBaseActivityHttp<Any>>() {

    lateinit var skeletonScreen: RecyclerViewSkeletonScreen
    /**
     * The list index is the page position: index 0 holds type "1" and index 1 holds type "2".
     */
    var mFragments = ArrayList<Fragment>()
    /**
     * An empty string means no share image has been saved yet.
     */
    var path: String = ""

    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }


    override fun initContentView(): Int {
        return R.layout.activity_sec_kill
    }

    override fun initView() {
        getBarHeight(this, findViewById(R.id.view_bar))
        // Clearing first stops pages from being added twice if initView runs again.
        mFragments.clear()
        val secKillFragment0 = SecKillFragment()
        val bundle1 = Bundle()
        bundle1.putString("type", "1")
        secKillFragment0.arguments = bundle1
        mFragments.add(secKillFragment0)
        val secKillFragment1 = SecKillFragment()
        val bundle2 = Bundle()
        bundle2.putString("type", "2")
        secKillFragment1.arguments = bundle2
        mFragments.add(secKillFragment1)
    }

    override fun initData() {
        findViewById<ViewPager>(R.id.my_vp).adapter =
                ViewPageAdapter(supportFragmentManager, this, mFragments)
        findViewById<ViewPager>(R.id.my_vp).currentItem = 0
    }

    override fun initListener() {
        findViewById<ViewPager>(R.id.my_vp).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swiping calls initTitleUI too, so the header styling follows the page either way.
            override fun onPageSelected(position: Int) {
                initTitleUI(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    fun onClick(view: View) {
        when (view.id) {
            com.selnedex.purchase.R.id.iv_back -> {
                finish()
            }
            com.selnedex.purchase.R.id.iv_share -> {
                // When permissions are missing, this tap only sends the request (code 111) and
                // shares nothing.
                if (!checkPermission()) return
                shareMinPro()
            }
            com.selnedex.purchase.R.id.tv_now -> {
                initTitleUI(0)
            }
            com.selnedex.purchase.R.id.tv_next -> {
                initTitleUI(1)
            }
        }
    }

    /**
     * Position 0 gives tv_now white text on the icon background and tv_next dark text on a
     * transparent one. Any other position swaps the two.
     */
    private fun initTitleUI(position: Int) {
        findViewById<ViewPager>(R.id.my_vp).currentItem = position
        findViewById<TextView>(R.id.tv_now).setTextColor(Color.parseColor(if (position == 0) "#ffffff" else "#333333"))
        findViewById<TextView>(R.id.tv_next).setTextColor(Color.parseColor(if (position == 0) "#333333" else "#ffffff"))
        findViewById<TextView>(R.id.tv_now).setBackgroundResource(if (position == 0) R.mipmap.icon_seckill_title else R.color.transparent)
        findViewById<TextView>(R.id.tv_next).setBackgroundResource(if (position == 0) R.color.transparent else R.mipmap.icon_seckill_title)
    }

    private fun shareMinPro() {
        // The view is captured only on the first share. Later shares reuse the saved file, so
        // later changes to layout_share do not show.
        if (path.isEmpty()) {
            val bitmap = getBitmapByView(findViewById(R.id.layout_share))
            path = ShareUtil.savePhotoToSDCard(this, bitmap, false)
        }
        ShareUtil.Builder<Any>().setContext(this@SecKillActivity).setSHARE_media(Wechat.NAME)
            .setUrl("https://apis.pharmacy.example/app202007/web/geren/app_code.html?").setTitle("秒杀")
            .setContent(resources.getString(R.string.app_name)).setImgUrl(path)
            .setMinPath("/pages/drug/seckill?title=秒杀").build().shareToMiniProgram()

    }

    private fun checkPermission(): Boolean {
        // Returns true only when both read and write storage are granted.
        return if (PermissionsMUtil.checkPermissions(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) true else {
            PermissionsMUtil.requestPermissions(
                this,
                111,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            false
        }
    }

    /**
     * The bitmap matches the view's current size. The view must already be laid out, because a
     * zero width or height makes createBitmap throw. At ARGB_8888 each pixel takes 4 bytes, so a
     * 1080×1920 view uses 8,294,400 bytes.
     */
    fun getBitmapByView(view: ConstraintLayout): Bitmap {
        val bitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }
}
