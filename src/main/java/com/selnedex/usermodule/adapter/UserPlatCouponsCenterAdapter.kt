/*
 * Binds coupon-center cards that show a discount amount and its spending threshold, and lets the
 * user claim a coupon. Tapping the action text sends the coupon's couponsId through ApiClient. On
 * success the bean is marked claimed and the whole list is rebound. The claimed state lives only
 * in each bean's isReceive field, and both the click guard and the styling branch read it.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.usermodule.entity.PageData7
import com.selnedex.util.GlideLoadImageUtils
import com.alsabex.base.Toast.ToastUtil

import org.json.JSONObject

class UserPlatCouponsCenterAdapter : BaseAdapter<PageData7, BaseAdapter.MyViewHolder>()  {
    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_coupons_center_child_goods
    }


    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(i: Int, bean: PageData7, viewHolder: MyViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_money).text = "${bean.discountAmount.toString()}"
        viewHolder.itemView.findViewById<TextView>(R.id.tv_money_tip).text = "满${bean.requireAmount.toString()}元可用"
        GlideLoadImageUtils.glideLoadImage(baseContext,"",viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_img))
        // The listener is attached again on every bind. It reads the label when the tap happens,
        // so it follows the state drawn by the latest bind.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_use_coupons).setOnClickListener {
            // "去使用" is the label of a claimed card. Only unclaimed cards send the claim request,
            // and a tap on a claimed card does nothing.
            if(viewHolder.itemView.findViewById<TextView>(R.id.tv_use_coupons).text != "去使用") {
                var jb = JSONObject()

                jb.put("couponsId", bean.couponsId)

                ApiClient.requestJsonNetHandle(baseContext,
                    "https://apism.pharmacy.example/activity/coupon/user/add",
                    "添加中...", jb, object : ResultListener {
                        override fun onSuccess(json: String?, msg: String?) {
                            // Setting "1" moves this row into the claimed branch on the rebind,
                            // which also changes the label and blocks further requests.
                            bean.isReceive = "1"
                            notifyDataSetChanged()
                        }

                        override fun onFailure(msg: String?) {
                            ToastUtil.toast(msg)
                        }
                    })
            }
        }


        // Only the exact string "0" counts as unclaimed. "1", any other value or null gets the
        // claimed background, the visible tip icon and the "去使用" label.
        if(bean.isReceive == "0"){
            viewHolder.itemView.findViewById<ConstraintLayout>(R.id.cl_coupons_goods).setBackgroundResource(R.drawable.user_weilingqu)
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_coupon_tip).visibility = View.GONE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_use_coupons).text = "立即领取"
        }else{
            viewHolder.itemView.findViewById<ConstraintLayout>(R.id.cl_coupons_goods).setBackgroundResource(R.drawable.user_yilingqu_bg)
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_coupon_tip).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_use_coupons).text = "去使用"
        }
    }
}
