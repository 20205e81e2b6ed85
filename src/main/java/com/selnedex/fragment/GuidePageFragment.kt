/*
 * Shows one guide page with a fixed cover image. Only the page flagged as last reveals the
 * countdown view and the confirm button, and pressing that button opens the login screen.
 */
package com.selnedex.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.selnedex.R
import com.selnedex.activity.LoginActivity
import com.selnedex.base.BaseFragment
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.view.CountDownProgressView

class GuidePageFragment : BaseFragment<Any>(), View.OnClickListener {

    /**
     * Defaults to false, so a fragment created without the flag shows neither the countdown nor
     * the button.
     */
    var isLastPage = false

    override fun initHttp(): Any {
        return Any();
    }

    override fun initBundle(bundle: Bundle) {
        isLastPage = bundle.getBoolean("isLastPage", false)
    }

    override fun initKView() {

        GlideLoadImageUtils.glideLoadImage(
            context,
            R.mipmap.img_error,
            requireView().findViewById<ImageView>(
                R.id.img_cover
            )
        )
        // The countdown view and the button follow one rule: they are visible only when isLastPage
        // is true, and otherwise GONE so they take no space.
        requireView().findViewById<CountDownProgressView>(R.id.tv_showTime).visibility = if (isLastPage){
            View.VISIBLE
        }else {
            View.GONE
        }

        requireView().findViewById<Button>(R.id.btn_sure).visibility = if (isLastPage){
            View.VISIBLE
        }else {
            View.GONE
        }
        requireView().findViewById<Button>(R.id.btn_sure).setOnClickListener(this)
    }

    override fun setContentView(): Int {
        return R.layout.fragment_guide_page;
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.selnedex.purchase.R.id.btn_sure ->
                startXActivity(LoginActivity::class.java);

        }
    }
}
