/*
 * Shows a bottom coupon dialog whose adapter is bound to couponList, a working copy refilled from
 * couponList1, couponList2 or couponList3 according to showType. dialogCoupon must run first,
 * since it creates the dialog and adapter that setDataList and both show methods use. Tapping an
 * item whose isReceive is empty or "0" sends a claim request, unless showType is 3. On success the
 * claim marks the item received in both the working list and the list for the current type.
 */
package com.selnedex.usermodule.view

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.usermodule.adapter.CouponAdapter
import com.selnedex.usermodule.localdata.UserGoodsDetailInfoNew.CouponsBean
import com.selnedex.view.dialog.BaseDialog
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.log.XLog
import com.alsabex.base.util.StringUtil
import org.json.JSONObject

 /**
 * 优惠券列表弹窗
 */
class CouponDialog {
      lateinit var couponAdapter: CouponAdapter
      lateinit var couponDialog: BaseDialog
     private var onClickListener: View.OnClickListener?=null
      /**
       * The adapter holds this exact list object, so this class only clears and refills it, never
       * replaces it, for changes to appear.
       */
      var couponList: ArrayList<CouponsBean> = ArrayList()
      var couponList1: ArrayList<CouponsBean> = ArrayList()
      var couponList2: ArrayList<CouponsBean> = ArrayList()
      var couponList3: ArrayList<CouponsBean> = ArrayList()
      /**
       * Selects which of couponList1, couponList2 or couponList3 is mirrored into couponList; the
       * value 3 also blocks claiming on tap.
       */
      var showType=1

      fun dialogCoupon(activity: Activity) {
        couponDialog = BaseDialog.getUnInstance()
        val view = View.inflate(activity, R.layout.dialog_coupon,null)
        couponDialog.setLayoutView(view,activity)

        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        view.findViewById<RecyclerView>(R.id.my_recycler_view).layoutManager = linearLayoutManager
        couponAdapter = CouponAdapter(couponList)
        view.findViewById<RecyclerView>(R.id.my_recycler_view).adapter = couponAdapter

        view.findViewById<TextView>(R.id.tv_submits).setOnClickListener {
            couponDialog.dissmissDialog()
        }
        view.findViewById<ImageView>(R.id.img_close).setOnClickListener {
            couponDialog.dissmissDialog()
        }
        // Taps on items already received (isReceive not empty and not "0") are ignored, and type 3
        // lists cannot be claimed from here.
        couponAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (StringUtil.isEmpty(couponList[position].isReceive) || couponList[position].isReceive =="0" ){
                    if (showType !=3){
                        getCoupon(position,activity)
                    }
                }
        }
        couponDialog.bottom()
    }

    private fun getCoupon(position:Int, activity: Activity) {
        val jsonParams = JSONObject()
        jsonParams.put("couponsId", couponList[position].couponsId)
        ApiClient.requestJsonNetHandle(activity, "https://api.example/activity/coupon/user/add", "正在领取...", jsonParams, object :
            ResultListener {
            override fun onSuccess(result: String?, msg: String?) {
                // The same position is written into the list for the current showType, because
                // couponList is filled as a copy of that list in the same order.
                couponList[position].isReceive = "1"
                when(showType){
                    1->{ couponList1[position].isReceive = "1"}
                    2->{ couponList2[position].isReceive = "1"}
                    3->{ couponList3[position].isReceive = "1"}
                }
                couponAdapter.notifyDataSetChanged()
            }

            override fun onFailure(msg: String?) {
                ToastUtil.toast(msg)
            }
        })
    }

     /**
      * Replaces the stored list for type 1, 2 or 3, and stores nothing for other values. If type
      * equals showType, the visible list is replaced too. For example, setDataList(2, x) while
      * showType is 2 updates both couponList2 and couponList.
      */
     fun setDataList(type:Int,list:List<CouponsBean>){
         when(type){
             1->{ couponList1.clear()
                 if (list.isNotEmpty()) {couponList1.addAll(list)}}
             2->{ couponList2.clear()
                 if (list.isNotEmpty()) {couponList2.addAll(list)}}
             3->{ couponList3.clear()
                 if (list.isNotEmpty()) {couponList3.addAll(list)}}
         }
         if (type ==showType){
             couponList.clear()
             if (list.isNotEmpty()) {couponList.addAll(list)}
         }
         couponAdapter.notifyDataSetChanged()
     }
    /**
     * 显示
     */
    fun show(clickListener: View.OnClickListener){
        if (couponDialog !=null){
            // Dismisses before showing again, the same order that show(type) uses.
            couponDialog.dissmissDialog()
            this.onClickListener =clickListener
            couponDialog.DialogShow()
        }
    }

    /**
     * 显示
     */
    fun show(type:Int){
        XLog.d("sss 1 创建弹窗 showType " + type)
        // showType is set before refilling, so later claims and setDataList calls target this
        // type.
        showType =type
        if (couponDialog !=null){
            // Example: show(2) clears couponList and copies couponList2 into it, so a tap at
            // position k then claims couponList2[k].
            couponList.clear()
            when(showType){
                1->{if (couponList1.isNotEmpty()) {
                    couponList.addAll(couponList1)}
                    couponAdapter.notifyDataSetChanged()}
                2->{ if (couponList2.isNotEmpty()) {couponList.addAll(couponList2)}
                    couponAdapter.notifyDataSetChanged()}
                3->{if (couponList3.isNotEmpty()) {couponList.addAll(couponList3)}}
            }
            XLog.d("sss 2 数据个数 " + couponList.size)
            couponAdapter.notifyDataSetChanged()
            couponDialog.dissmissDialog()
            couponDialog.DialogShow()
        }
    }
}
