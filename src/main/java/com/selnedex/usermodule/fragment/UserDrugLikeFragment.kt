/*
 * Shows a three-column grid of recommended goods, opens the goods detail screen when an item is
 * tapped, and reports the grid's measured height to whoever set `listener`. Items arrive through
 * `getGoodsLove`, which fills `mLikeList`, the same list the adapter reads. `initKData` then
 * refreshes the adapter and measures the grid. `initKView` must run before `initKData` or
 * `getGoodsLove`'s items are displayed, because it creates the lateinit adapter.
 */
package com.selnedex.usermodule.fragment

import android.os.Bundle
import com.selnedex.R
import com.selnedex.base.BaseFragment
import com.selnedex.help.RclViewHelp
import com.selnedex.interfaces.OnCallBackListener
import com.selnedex.usermodule.activity.UserGoodsDetailActivity
import com.selnedex.usermodule.adapter.UserGuessYouLikeAdapter
import com.selnedex.usermodule.localdata.UserGoodsDetailsOtherInfo
import com.selnedex.view.MyRecyclerview
import com.alsabex.base.util.DensityUtils

class UserDrugLikeFragment : BaseFragment<Any?>() {
    /**
     * The same instance is handed to the adapter in `initKView`, so edits made by `getGoodsLove`
     * reach the grid without rebuilding the adapter.
     */
    private val mLikeList: MutableList<UserGoodsDetailsOtherInfo.ShopHotGoodsBean> = ArrayList()
    private lateinit var mLikeAdapter: UserGuessYouLikeAdapter
    private var youLikeHeight = 0f
    var listener: OnCallBackListener<Any>? = null

    override fun setContentView(): Int {
        return R.layout.fragment_user_drug_like
    }

    override fun initHttp(): Any? {
        return Any()
    }

    override fun initKView() {
        mLikeAdapter = UserGuessYouLikeAdapter().init(
            context!!,
            mLikeList
        ) as UserGuessYouLikeAdapter

        RclViewHelp.initRcLmGrid(
            context!!,
            requireView().findViewById<MyRecyclerview>(R.id.rc_list),
            3,
            mLikeAdapter)

        // The index `i` is used directly on `mLikeList`, so it must match the adapter's item
        // positions; the item's `id` and `batchId` become the `goodsId` and `batchId` extras of
        // the detail screen.
        mLikeAdapter.setAllItemViewClickListener { i, _ ->
            val bundle = Bundle()
            bundle.putString("goodsId", mLikeList[i].id)
            bundle.putString("batchId", mLikeList[i].batchId)
            startXActivity(UserGoodsDetailActivity::class.java, bundle)
        }
    }

    override fun initKData() {
        //猜你喜欢
        mLikeAdapter.notifyDataSetChanged()
        // Takes element 1 of `DensityUtils.getViewSize` for the grid, so the reported height
        // reflects the grid's layout at the moment `initKData` runs.
        youLikeHeight =
            DensityUtils.getViewSize(requireView().findViewById<MyRecyclerview>(R.id.rc_list))[1].toFloat()
        listener?.callBack(youLikeHeight)
    }
    //猜你喜欢
    /**
     * 获取猜你喜欢数据
     *
     * @param goodList
     */
    fun getGoodsLove(goodList: List<UserGoodsDetailsOtherInfo.ShopHotGoodsBean>) {
        // Clearing first makes each call a full replacement, and an empty `goodList` leaves the
        // grid empty; the adapter only shows the change after a notify, such as the one in
        // `initKData`.
        mLikeList.clear()
        if (goodList.isNotEmpty()) {
            mLikeList.addAll(goodList)
        }
    }
}
