/*
 * Shows a two-pane category screen, with top-level categories on the left and the children of the
 * selected one on the right. When the fragment becomes visible it fetches the category list,
 * parses it into mUserSortInfo, and then builds the left adapter followed by the right one.
 * Clicking a left item changes mSelectLeft, and the right adapter's data is swapped to that
 * category's son list. mSelectLeft and mUserSortInfo are the state that all members share.
 */
package com.selnedex.usermodule.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.selnedex.R
import com.selnedex.base.BaseFragment
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.usermodule.activity.UserSearchActivity
import com.selnedex.usermodule.adapter.UserSortLeftAdapter
import com.selnedex.usermodule.adapter.UserSortRigthAdapter
import com.selnedex.usermodule.entity.Son
import com.selnedex.usermodule.entity.UserSortInfo
import com.selnedex.util.EventMassage
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.HeightBarViewUtil
import com.alsabex.base.json.FastJsonUtil
import kotlinx.android.synthetic.main.fragment_user_sort.*

/**
 *  分类页面
 */
class UserSortFragment : BaseFragment<Any>() {
    // Index into mUserSortInfo of the selected top-level category; it starts at 0 and only
    // left-list clicks change it.
    var mSelectLeft = 0
    lateinit var headView: View
    lateinit var mLeftAdapter: UserSortLeftAdapter
    lateinit var mRightAdapter: UserSortRigthAdapter

    // Assigned only in onSuccess of the category request, so every reader needs that request to
    // have succeeded first.
    lateinit var mUserSortInfo: MutableList<UserSortInfo>

    override fun initHttp(): Any {
        return Any()
    }

    override fun onMyEvent(massage: EventMassage<*>) {
        // The event data is read as space-separated text whose first token is an index into the
        // selected category's son list; for example "2 x" puts son[2].catId and 2 into the bundle.
        if (massage.tag == "SEARCH_GOODS") {
            // The event can arrive before the list has loaded, and reading the lateinit property
            // then would throw.
            if (!::mUserSortInfo.isInitialized) return
            val bundle = Bundle()
            val splitStrig = massage.data.toString().split(" ")
            bundle.putString("catId", mUserSortInfo[mSelectLeft].son.get(splitStrig.get(0).toInt()).catId)
            bundle.putInt("mSelect", splitStrig.get(0).toInt())

        }
    }



    override fun initKView() {
        HeightBarViewUtil.barHeight(context!!, view_top_index)
        tv_search.setOnClickListener { startXActivity(UserSearchActivity::class.java) }

    }

    // Assumes the list is non-empty and mSelectLeft is in range, since it reads
    // mUserSortInfo[mSelectLeft].
    fun initRight() {
        mRightAdapter = UserSortRigthAdapter().init(context!!, mUserSortInfo[mSelectLeft].son as MutableList<Son>) as UserSortRigthAdapter
        RclViewHelp.initRcLmVertical(context!!, rc_rigth, mRightAdapter)

    }


    fun initLeft() {
        mLeftAdapter = UserSortLeftAdapter().init(
                context!!,
                mUserSortInfo,
                mSelectLeft
        ) as UserSortLeftAdapter
        RclViewHelp.initRcLmVertical(context!!, rc_left, mLeftAdapter)

        // This listener uses mRightAdapter, which onSuccess creates right after initLeft returns.
        mLeftAdapter.setAllItemViewClickListener { position, viewId ->
            when (viewId) {
                com.selnedex.purchase.R.id.llay_item -> {
                    mSelectLeft = position
                    mLeftAdapter.setIndex(position)
                    // Scrolling to the top first means the new, possibly shorter, child list is
                    // not shown at an old offset.
                    rc_rigth.scrollToPosition(0)
                    mRightAdapter.setData(mUserSortInfo[mSelectLeft].son as MutableList<Son>)

                }
            }
        }


    }

    // Each call replaces mUserSortInfo and rebuilds both adapters, but keeps mSelectLeft
    // unchanged.
    override fun onVisibleData() {
        val map = mapOf(
                "catIds" to "0"
        )
        ApiClient.requestJsonGetHandleHeader(context,
                "https://api.example/common/goodsCat",
                "",
                map,
                object : ResultListener {
                    override fun onSuccess(json: String?, msg: String?) {
                        mUserSortInfo = FastJsonUtil.getList(json, UserSortInfo::class.java)
                        initLeft()
                        initRight()
                    }

                    // On failure the message is only toasted, and any previously loaded list stays
                    // in place.
                    override fun onFailure(msg: String?) {
                        toast(msg)
                    }

                    override fun onFinsh() {
                    }

                }
        )
    }

    // Needs both mUserSortInfo and mRightAdapter to be initialized before the header is added.
    private fun addAdapterView() {
        headView = LayoutInflater.from(context!!).inflate(R.layout.view_user_sort_rigth_top, null)
        headView.findViewById<TextView>(R.id.tv_sort_name).text = "" + mUserSortInfo[mSelectLeft].catName
        GlideLoadImageUtils.glideLoadImage(context, mUserSortInfo[mSelectLeft].catPic, headView.findViewById<ImageView>(R.id.iv_sort_Img))
        mRightAdapter.addHreadView(headView)
    }


    override fun setContentView(): Int {
        return R.layout.fragment_user_sort
    }

}
