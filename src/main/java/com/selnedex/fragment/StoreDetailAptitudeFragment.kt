/*
 * Shows a store's qualification and delivery details taken from a StoreQualDeliVO handed in
 * through getIntance. The object must be set before initKView runs, because every step reads the
 * lateinit field. The audit state picks a badge image, each of the three text sections shows its
 * text or hides both body and title when empty, and the first qualification image loads into a
 * view that opens the full image viewer.
 */
package com.selnedex.fragment

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.selnedex.R
import com.selnedex.base.BaseFragment
import com.selnedex.entity.StoreQualDeliVO
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.ReadBigImageUtil

class StoreDetailAptitudeFragment : BaseFragment<Any>() {
    /**
     * Set only by getIntance; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mStoreQualDeliVO: StoreQualDeliVO
    override fun setContentView(): Int {
        return R.layout.fragment_store_detail_aptitude
    }

    override fun initHttp(): Any {
        return Any()
    }

    override fun initKData() {}
    override fun initKView() {
        // Only states "1" and "2" change the badge; any other value leaves the layout's default
        // image.
        if (mStoreQualDeliVO.auditState == "1") {
            requireView().findViewById<ImageView>(R.id.iv_auditState).setImageResource(R.mipmap.yrz)
        } else if (mStoreQualDeliVO.auditState == "2") {
            requireView().findViewById<ImageView>(R.id.iv_auditState).setImageResource(R.mipmap.yrz)
        }
        // Hiding the title along with the empty body avoids a heading with nothing under it; the
        // next two sections follow the same rule.
        if (mStoreQualDeliVO.afterSaleExplain.length > 0) {
            requireView().findViewById<TextView>(R.id.tv_after_sale)
                .text = mStoreQualDeliVO.afterSaleExplain
        } else {
            requireView().findViewById<TextView>(R.id.tv_after_sale).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_after_sale_title).visibility = View.GONE
        }
        if (mStoreQualDeliVO.deliveryExplain.length > 0) {
            requireView().findViewById<TextView>(R.id.tv_delivery_explain)
                .text = mStoreQualDeliVO.deliveryExplain
        } else {
            requireView().findViewById<TextView>(R.id.tv_delivery_explain).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_delivery_explain_title).visibility =
                View.GONE
        }
        if (mStoreQualDeliVO.supplierScope.length > 0) {
            requireView().findViewById<TextView>(R.id.tv_supplierScope)
                .text = mStoreQualDeliVO.supplierScope
        } else {
            requireView().findViewById<TextView>(R.id.tv_supplierScope).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_supplierScope_title).visibility = View.GONE
        }

        // Only the first qualification image is shown, and only when qual holds at least one entry.
        if (mStoreQualDeliVO.qual.isNotEmpty()) {
            GlideLoadImageUtils.glideLoadImage(
                context, mStoreQualDeliVO.qual[0],
                requireView().findViewById<ImageView>(R.id.iv_Img)
            )
        }
        // The viewer gets the whole qual list and opens at index 0, matching the image loaded
        // above.
        requireView().findViewById<ImageView>(R.id.iv_Img).setOnClickListener {
            ReadBigImageUtil.readingBigImage(
                context as Activity?,
                mStoreQualDeliVO.qual, 0
            )
        }
    }

    /**
     * Returns this fragment itself so it can be created and filled in one expression.
     */
    fun getIntance(storeQualDeliVO: StoreQualDeliVO): Fragment {
        mStoreQualDeliVO = storeQualDeliVO
        return this
    }
}
