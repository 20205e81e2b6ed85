/*
 * Displays a paged group-buying list under a shimmer skeleton, with back, share and rule buttons.
 * initKView builds the adapter over mList, shows the skeleton, wires load-more and fetches the
 * first page through getListData. Each response replaces or extends mList and is stored in data,
 * which the load-more handler reads to decide whether more pages exist. Sharing first checks
 * storage permissions, then renders layout_share to a bitmap, saves it once into path, and sends
 * it as a WeChat mini-program share.
 */
package com.selnedex.usermodule.fragment

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.wechat.friends.Wechat
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.selnedex.R
import com.selnedex.SyConstants
import com.selnedex.base.BaseFragment
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.usermodule.activity.UserGoodsDetailActivity
import com.selnedex.usermodule.adapter.GroupBookingAdapter
import com.selnedex.usermodule.entity.PageData_GroupBooking
import com.selnedex.usermodule.entity.UserGroupBookingListInfo
import com.selnedex.util.PermissionsMUtil
import com.selnedex.util.ShareUtil
import com.selnedex.view.dialog.AgreementDialog
import com.alsabex.base.json.FastJsonUtil

class GroupBookingFragment : BaseFragment<Any>() {

    /**
     * Holds the image path saved by the first share; while it is non-empty, later shares reuse it
     * instead of re-rendering the view.
     */
    var path = ""
    lateinit var mList: MutableList<PageData_GroupBooking>
    lateinit var adapter: GroupBookingAdapter
    lateinit var skeletonScreen: RecyclerViewSkeletonScreen
    /**
     * Holds the last parsed response; being lateinit, it stays unassigned until the first
     * successful fetch.
     */
    lateinit var data: UserGroupBookingListInfo
    override fun initHttp(): Any {
        return Any()
    }


    override fun initKView() {
        //获取对应高度
        getBarHeight(requireContext(), requireView().findViewById(R.id.view_bar))
        mList = ArrayList()
        adapter = GroupBookingAdapter(mList)
        RclViewHelp.initRcLmVertical(
            requireContext(), requireView().findViewById(R.id.recyclerView), adapter
        )
        // Placeholder rows cover the list until the first request finishes, and onFinsh hides
        // them.
        skeletonScreen = Skeleton.bind(requireView().findViewById<RecyclerView>(R.id.recyclerView))
            .adapter(adapter)
            .load(R.layout.layout_demo_grid)
            .shimmer(true)
            .angle(20)
            .duration(1000)
            .color(R.color.shimmer_color)
            .show()

        adapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // Reads from mList, the same list the adapter displays, so position maps to the tapped
            // item.
            bundle.putString("goodsId", mList[position].goodsId)
            bundle.putString("batchId", mList[position].batchId)
            startXActivity(
                UserGoodsDetailActivity::class.java, bundle
            )
        }

        adapter.openLoadAnimation()
        // Advances page before comparing it with totalPage. With totalPage 3 and page 3, the next
        // call makes page 4, which exceeds 3 and ends loading instead of requesting. If data is
        // not yet assigned or the check throws, the catch also ends loading.
        adapter.setOnLoadMoreListener({
            try {
                page++
                if (page <= data.totalPage.toInt()) {
                    getListData()
                } else {
                    adapter.loadMoreEnd()
                }
            } catch (e: java.lang.Exception) {
                adapter.loadMoreEnd()
            }
        }, requireView().findViewById(R.id.recyclerView))
        getListData()


    }

    override fun initKListener() {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            activity?.finish()
        }

        requireView().findViewById<ImageView>(R.id.iv_share).setOnClickListener {
            //检查权限
            if (!checkPermission()) {
                return@setOnClickListener
            }
            shareMinPro()
        }
        requireView().findViewById<TextView>(R.id.iv_rule).setOnClickListener {
            showGroupRule()
        }

    }

    private fun getListData() {
        val maps = mapOf("currentPage" to page)
        ApiClient.requestJsonNetHandle(context,
            "https://apism.shop.example/activity/collage",
            "",
            maps,
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    data =
                        FastJsonUtil.getObject(json, UserGroupBookingListInfo::class.java)

                    // Only a non-empty page changes mList: page 1 clears the old rows before
                    // adding, and later pages append.
                    if (data.pageData.isNotEmpty()){
                        if (page == 1) {
                            mList.clear()
                        }
                        mList.addAll(data.pageData)

                    }
                    // The empty-state view shows only when mList holds nothing after this
                    // response, and that case also ends load-more; otherwise the current load-more
                    // round is marked complete.
                    requireView().findViewById<View>(R.id.ll_no_date).visibility = if (mList.isEmpty()){
                        adapter.loadMoreEnd()
                        View.VISIBLE
                    } else {
                        adapter.loadMoreComplete()
                        View.GONE
                    }


                    adapter.notifyDataSetChanged()



                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                    // Steps page back so the failed page is requested again on the next load-more;
                    // page 1 is never decremented.
                    if (page > 1) page--
                    adapter.loadMoreFail()
                }

                override fun onFinsh() {
                    skeletonScreen.hide()
                }
            }
        )
    }


    /**
     * 显示拼团规则
     */
    private fun showGroupRule() {
        AgreementDialog.Builder()
            .setContext(context)
            .setTitle("规则详情")
            .setContentStr(SyConstants.USER_GROUP_BOOKING_RULE_WEB)
            .build()
            .showDialog()
    }

    /**
     * 分享到小程序
     */
    private fun shareMinPro() {
        if (path.isEmpty()) {
            val bitmapByView = getBitmapByView(requireView().findViewById(R.id.layout_share))
            //保存图片到本地
            path = ShareUtil.savePhotoToSDCard(context, bitmapByView, false)
        }

        // Shares to WeChat as a mini-program, using the saved image path and a fixed mini-program
        // page path.
        ShareUtil.Builder<Any>()
            .setContext(context)
            .setSHARE_media(Wechat.NAME)
            .setUrl("https://apis.shop.example/app/web/geren/app_code.html?")
            .setTitle("拼团")
            .setContent(resources.getString(R.string.app_name))
            .setImgUrl(path)
            .setMinPath("/pages/drug/collage?title=拼团")
            .build()
            .shareToMiniProgram()
    }

    /**
     * 检查权限，检车存储相关权限
     */
    private fun checkPermission(): Boolean {
        // Returns true only when both storage permissions are granted. Otherwise it requests them
        // with code 111 and returns false, so the user must tap share again after granting.
        if (PermissionsMUtil.checkPermissions(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            return true
        }
        PermissionsMUtil.requestPermissions(
            activity, 111,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        return false
    }

    /**
     * 从ConstraintLayout构建Bitmap
     */
    private fun getBitmapByView(constraintLayout: ConstraintLayout): Bitmap {
        // Sized from the view's current width and height, so the layout must already be laid out;
        // a zero width or height makes createBitmap throw. Drawing onto this canvas copies the
        // view's rendering into the bitmap.
        val bitmap = Bitmap.createBitmap(
            constraintLayout.width, constraintLayout.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        constraintLayout.draw(canvas)
        return bitmap
    }

    override fun initBundle(bundle: Bundle) {

    }

    override fun setContentView(): Int {
        return R.layout.fragment_group_booking
    }
}
