/*
 * Lists the user's collected goods page by page. Tapping a row passes it as an order card to
 * sendMassage and closes the activity. initKView builds the adapter over mListData, wires the
 * click and load-more listeners, then fetches the first page. getData posts the shared page
 * counter to the collection endpoint. On success it replaces rows on page 1 or appends them on
 * later pages. On failure it steps the counter back.
 */
package com.selnedex.hxy

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.helpdesk.model.ContentFactory
import com.selnedex.R
import com.selnedex.base.BaseFragment
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.hxy.adapter.KefuCollectFragmentAdapter
import com.selnedex.usermodule.entity.PageData
import com.selnedex.usermodule.entity.UserCollectInfo
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.util.StringUtil

class KefuCollectFragment : BaseFragment<Any?>() {
    /**
     * Backing list shared with the adapter. getData changes it in place, so the adapter must be
     * notified after every change.
     */
    lateinit var mListData : MutableList<PageData>
    lateinit var mAdapter: KefuCollectFragmentAdapter

    /**
     * Last parsed response. Load-more reads its totalPage, so any read before the first success
     * throws, and the catch then ends loading.
     */
    lateinit var mInfo: UserCollectInfo
    override fun initHttp(): Any {
        return Any()
    }

    override fun initKView() {
        mListData = ArrayList()
        mAdapter= KefuCollectFragmentAdapter(mListData)
        RclViewHelp.initRcLmVertical(context!!, requireView().findViewById(R.id.rc_list),mAdapter)

        mAdapter.setOnItemClickListener { adapter, view, position ->

            try {
                // Builds the card from the tapped row. Any exception is swallowed, and the
                // activity then stays open.
                val orderInfo = ContentFactory.createOrderInfo(null)
                orderInfo.orderTitle("商品编号:"+mListData.get(position).goodsId)
                orderInfo.price("￥"+ StringUtil.getFormatValue2IgnoreError(mListData.get(position).sellPrice))
                orderInfo.desc(mListData.get(position).goodsName)
                // 这个参数是用于展示商品图片的，可以是应用内的图片，也可以是网络图片
                orderInfo.imageUrl(mListData.get(position).goodsImg)
                // 下面的url如果替换为真实的商品详情页，用户点击后可以打开到该商品详情
                orderInfo.itemUrl("http://mall.shop.example/goods/vvv.html".replace("vvv",mListData.get(position).goodsId))
                sendMassage("CHAT_SEND_MESSAGE",orderInfo)
                activity?.finish()
            }catch (e:Exception){


        }

        }
        mAdapter.openLoadAnimation()
        mAdapter.setOnLoadMoreListener({
            try {
                page++
                if (page <= mInfo.totalPage.toInt()) {
                    getData()
                } else {
                    mAdapter.loadMoreEnd()
                }

            } catch (e: Exception) {
                mAdapter.loadMoreEnd()
            }
        }, requireView().findViewById(R.id.rc_list))
        getData()
    }


    private fun getData() {
        val map: MutableMap<String, Any?> = HashMap()
        map["currentPage"] = page

        map["goodsName"] = ""
        ApiClient.requestJsonNetHandleHeader(
            context, "https://apism.shop.example/account/collection/account/collection/goods", "", map,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    mInfo= FastJsonUtil.getObject(json, UserCollectInfo::class.java)


                    if (mInfo.pageData.isNotEmpty()) {
                        // Old rows are cleared only when page 1 returns data. An empty first page
                        // keeps the previous rows.
                        if (page == 1) {
                            mListData.clear()
                        }
                        mListData.addAll(mInfo.pageData)

                    }
                    if (mListData.isEmpty()) {

                        requireView().findViewById<View>(R.id.ll_no_date).visibility = View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.rc_list).visibility = View.GONE

                        mAdapter.loadMoreEnd()
                    } else {
                        requireView().findViewById<View>(R.id.ll_no_date).visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.rc_list).visibility = View.VISIBLE

                        mAdapter.loadMoreComplete()
                    }

                    mAdapter.notifyDataSetChanged()
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                    // Undo the load-more increment so the next attempt asks for the same page
                    // again. Page 1 is never decremented.
                    if (page > 1) {
                        page--
                    }
                    mAdapter.loadMoreFail()
                }
            })
    }

    override fun setContentView(): Int {
        return R.layout.fragment_order
    }

}
