/*
 * Lists the goods in the user's cart and sends a tapped one to the chat as a product card, then
 * closes the host activity. The whole cart comes from a single request in getData, so load-more is
 * switched off. The response is a list of ShoppingCarInfo groups whose validNoActGoodsList entries
 * are flattened into mList, the list the adapter shows. The empty view appears when no group
 * contributes any goods.
 */
package com.selnedex.hxy

import android.view.View

import com.hyphenate.helpdesk.model.ContentFactory
import com.selnedex.R
import com.selnedex.base.BaseFragment
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.ShopCarHttp
import com.selnedex.hxy.adapter.KefuShopFragmentAdapter
import com.selnedex.usermodule.entity.ValidNoActGoods
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.util.StringUtil

class KefuShoppingFragment : BaseFragment<Any>() {
    /**
     * Raw cart groups from the last response, replaced on every success; only mList feeds the
     * adapter.
     */
    lateinit var mShoppingCarInfo: MutableList<com.selnedex.usermodule.entity.ShoppingCarInfo>
    lateinit var mList: MutableList<ValidNoActGoods>
    lateinit var mAdapter: KefuShopFragmentAdapter

    override fun initHttp(): ShopCarHttp {
        return ShopCarHttp()
    }

    override fun initKView() {
        mShoppingCarInfo = ArrayList()
        mList = ArrayList()
        mAdapter = KefuShopFragmentAdapter(mList)
        // There is no paging because the cart arrives in one response.
        mAdapter.setEnableLoadMore(false)
        RclViewHelp.initRcLmVertical(context!!, view!!.findViewById(R.id.rc_list), mAdapter!!)
        mAdapter.setOnItemClickListener { adapter, view, i ->
            try{
                val orderInfo = ContentFactory.createOrderInfo(null)
                // Card fields come from the tapped goods row; the link puts goodsId in place of
                // vvv, so goodsId 55 gives .../goods/55.html. An exception here is swallowed, and
                // the activity stays open.
                orderInfo.orderTitle("商品编号:" + mList!![i].goodsId)
                orderInfo.price("￥" + StringUtil.getFormatValue2IgnoreError(mList!![i].sellPrice))
                orderInfo.desc(mList!![i].goodsTitle)
                orderInfo.imageUrl(mList!![i].goodsImg)
                orderInfo.itemUrl("http://mall.shop.example/goods/vvv.html".replace("vvv", "" + mList!![i].goodsId))
                sendMassage("CHAT_SEND_MESSAGE", orderInfo)
                activity?.finish()
            }catch (e:Exception){}

        }
        mAdapter!!.openLoadAnimation()
        getData()
    }

    private fun getData() {
        ApiClient.requestJsonNetHandleHeaderWithNORefresh(context, "https://api.shop.example/trade/getCart", "获取中...", object : ResultListener {
            override fun onSuccess(data: String?, msg: String?) {
                // mList is emptied and refilled rather than reassigned because the adapter was
                // given this object in initKView. If every group has an empty validNoActGoodsList,
                // nothing is added and the empty view is shown.
                mShoppingCarInfo.clear()
                mList.clear()
                mShoppingCarInfo = FastJsonUtil.getList(data, com.selnedex.usermodule.entity.ShoppingCarInfo::class.java)
                for (info: com.selnedex.usermodule.entity.ShoppingCarInfo in mShoppingCarInfo) {
                    mList.addAll(info.validNoActGoodsList)
                }
                if (mList.isEmpty()) {
                    view!!.findViewById<View>(R.id.ll_no_date).visibility = View.VISIBLE
                    view!!.findViewById<View>(R.id.rc_list).visibility = View.GONE
                } else {
                    view!!.findViewById<View>(R.id.ll_no_date).visibility = View.GONE
                    view!!.findViewById<View>(R.id.rc_list).visibility = View.VISIBLE
                }
                mAdapter.notifyDataSetChanged()
            }

            override fun onFailure(msg: String?) {
                // A failure only shows the message; the previous list and view visibility are left
                // as they were.
                toast(msg)
            }
        })
    }

    override fun setContentView(): Int {
        return R.layout.fragment_order
    }
}
