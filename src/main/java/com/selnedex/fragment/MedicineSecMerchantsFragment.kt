/*
 * Shows a fixed list of exhibition firms passed in through the bundle, with no request of its own,
 * in the same layout the planting list uses. Tapping a firm row routes by its urlType to an
 * external link, an info page or a store page. The scroll view or the empty-state view is shown
 * depending on whether the list has entries.
 */
package com.selnedex.fragment

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import com.selnedex.R
import com.selnedex.activity.JinlidaWebViewActivity
import com.selnedex.activity.StoreDetailActivity
import com.selnedex.adapter.MedicineSecMerchantsAdapter
import com.selnedex.base.BaseFragment
import com.selnedex.entity.ExpoFirm
import com.selnedex.help.RclViewHelp
import com.selnedex.http.H5Url
import com.selnedex.httprequest.MedicineSecMerchantsHttp
import com.selnedex.view.XRecyclerView

class MedicineSecMerchantsFragment : BaseFragment<MedicineSecMerchantsHttp>() {
    lateinit var info: List<ExpoFirm>
    lateinit var mMedicineSecMerchantsAdapter: MedicineSecMerchantsAdapter

    override fun initHttp(): MedicineSecMerchantsHttp {
        return MedicineSecMerchantsHttp();
    }

    override fun initBundle(bundle: Bundle) {
        // The list must be stored under FirmList as a serializable List of ExpoFirm; a missing key
        // gives null, which this non-null cast rejects with an exception.
        info = bundle.getSerializable("FirmList") as List<ExpoFirm>
    }

    override fun setContentView(): Int {
        return R.layout.fragment_medicine_planting
    }

    override fun initKView() {
        mMedicineSecMerchantsAdapter =
            MedicineSecMerchantsAdapter().init(requireContext(), info as MutableList<ExpoFirm>) as MedicineSecMerchantsAdapter
        RclViewHelp.initRcLmVertical(
            context,
            requireView().findViewById<XRecyclerView>(R.id.rc_list),
            mMedicineSecMerchantsAdapter
        )
        mMedicineSecMerchantsAdapter.setAllItemViewClickListener { position, viewId ->
            when (viewId) {
                R.id.rl_merchants -> {
                    // urlType: "3" external link, "2" info detail page, "1" store page
                    if (info[position].urlType == "3") {
                        if (info[position].url.isNotEmpty()){
                            setUrl(info[position].url)
                        }
                    } else if (info[position].urlType == "2") {
                        val bundle = Bundle()
                        bundle.putString("web_url", H5Url.INFOR_DETAIL + info[position].infoId)
                        startXActivity(JinlidaWebViewActivity::class.java, bundle)
                    } else if (info[position].urlType == "1") {
                        val bundle = Bundle()
                        bundle.putString("firmId", info[position].infoId)
                        startXActivity(StoreDetailActivity::class.java, bundle)
                    }
                }
            }
        }
        if (info.isNotEmpty()) {
            requireView().findViewById<NestedScrollView>(R.id.nsv_view).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.ll_no_date).visibility = View.GONE
        } else {
            requireView().findViewById<NestedScrollView>(R.id.nsv_view).visibility = View.GONE
            requireView().findViewById<View>(R.id.ll_no_date).visibility = View.VISIBLE
        }
    }
}
