/*
 * Shows the user's browsing history page by page and sends a tapped item to the chat as a product
 * card before closing the host activity. Each response's pageData is a list of PageData1 groups.
 * getData copies the groups into mListDataSum and flattens their accessList entries into
 * mListData, which the adapter displays. Load-more advances the inherited page counter and calls
 * getData until totalPage from mUserTrackInfo is exceeded.
 */
package com.selnedex.hxy

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hyphenate.helpdesk.model.ContentFactory
import com.selnedex.R
import com.selnedex.base.BaseFragment
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.hxy.adapter.KefuTrackFragmentAdapter
import com.selnedex.usermodule.entity.Access
import com.selnedex.usermodule.entity.PageData1
import com.selnedex.usermodule.entity.UserTrackInfo
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.util.StringUtil

import org.json.JSONObject

/**
 * 足迹
 */
class KefuTrackFragment : BaseFragment<Any>() {
    /**
     * Latest response; load-more reads totalPage from it, so a successful getData must set it
     * first, and an earlier read is caught and ends loading.
     */
    lateinit var mUserTrackInfo: UserTrackInfo
    lateinit var mAdapter: KefuTrackFragmentAdapter
    var mCurrentPage = 1
    lateinit var mListData: MutableList<Access>
    /**
     * Holds only the groups of the most recent non-empty response, since it is cleared before each
     * add; mListData keeps the accumulated rows.
     */
    lateinit var mListDataSum: MutableList<PageData1>

    override fun initHttp(): Any {
        return Any()
    }

    override fun initKView() {
        mListDataSum = ArrayList()
        mListData = ArrayList()
        mAdapter = KefuTrackFragmentAdapter(mListData)
        RclViewHelp.initRcLmVertical(context!!, view!!.findViewById(R.id.rc_list), mAdapter!!)
        mAdapter.setOnItemClickListener { adapter, view, i ->
            try{
                val orderInfo = ContentFactory.createOrderInfo(null)
                // The row is an Access. Its goodsName and goodsImg1 fill the card, and goodsId
                // fills both the title and the vvv slot of the link; for example, goodsId 7 gives
                // .../goods/7.html.
                orderInfo.orderTitle("商品编号:" + mListData!![i].goodsId)
                orderInfo.desc(mListData!![i].goodsName)
                orderInfo.price("￥" + StringUtil.getFormatValue2IgnoreError(mListData!![i].sellPrice))
                orderInfo.imageUrl(mListData!![i].goodsImg1)
                orderInfo.itemUrl("http://mall.shop.example/goods/vvv.html".replace("vvv", "" + mListData!![i].goodsId))
                sendMassage("CHAT_SEND_MESSAGE", orderInfo)
                activity?.finish()
            }catch (e:Exception){}

        }
        mAdapter!!.openLoadAnimation()
        mAdapter!!.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            try{
                // page is advanced before the check and rolled back only if the request fails.
                // Past totalPage, every trigger ends the load again.
                page++
                if (page <= mUserTrackInfo.totalPage.toInt()) {
                    getData()
                } else {
                    mAdapter!!.loadMoreEnd()
                }
            }catch (e:Exception){
                mAdapter!!.loadMoreEnd()
            }

        }, view!!.findViewById(R.id.rc_list))
        getData()
    }

    fun getData() {
        val paramsJson = JSONObject()
        // Only the page number is sent; the request carries no other filter.
        paramsJson.put("currentPage", page)
        ApiClient.requestJsonNetHandle(mContext, "https://api.shop.example/account/collection/account/accesses", "", paramsJson, object : ResultListener {
            override fun onSuccess(data: String?, msg: String?) {
                mUserTrackInfo = FastJsonUtil.getObject<UserTrackInfo>(data, UserTrackInfo::class.java)
                // An empty pageData leaves both lists as they were. Otherwise page 1 wipes the
                // shown rows and every page appends the rows of all its groups; for example, two
                // groups with 3 and 4 accesses add 7 rows.
                if (!mUserTrackInfo!!.pageData.isEmpty()) {
                    mListDataSum.clear()
                    if (page == 1) {
                        mListData.clear()
                    }
                    mListDataSum.addAll(mUserTrackInfo!!.pageData)
                    for (item: PageData1 in mListDataSum) {
                        mListData!!.addAll(item.accessList)
                    }
                }
                // The empty check uses mListDataSum, the group list, rather than the flattened
                // rows.
                if (mListDataSum.isEmpty()) {
                    view!!.findViewById<View>(R.id.ll_no_date).visibility = View.VISIBLE
                    view!!.findViewById<View>(R.id.rc_list).visibility = View.GONE
                    mAdapter.loadMoreEnd()
                } else {
                    view!!.findViewById<View>(R.id.ll_no_date).visibility = View.GONE
                    view!!.findViewById<View>(R.id.rc_list).visibility = View.VISIBLE
                    mAdapter.loadMoreComplete()
                }
                mAdapter.notifyDataSetChanged()
            }

            override fun onFailure(msg: String?) {
                toast(msg)
                // Same rollback as the order list: the next trigger asks for this page again, and
                // page 1 is never decremented.
                if (page > 1) {
                    page--
                }
                mAdapter!!.loadMoreFail()
            }
        })

    }


    /**
     * Same layout as the other two screens; it supplies rc_list and ll_no_date.
     */
    override fun setContentView(): Int {
        return R.layout.fragment_order
    }
}
