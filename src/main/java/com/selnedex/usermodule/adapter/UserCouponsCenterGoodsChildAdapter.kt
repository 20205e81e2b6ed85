/*
 * Binds a store's goods coupons as rows showing the discount, the spending threshold and the goods
 * image, with one action button per row. Binding first attaches the button's click handler and
 * then sets the row background, the tip icon and the button label from isReceive. At click time
 * the handler reads that label to choose a path: the use label opens the goods detail screen, and
 * the claim label sends couponsId to the server. A successful claim marks the bean as received and
 * rebinds the list, so the row switches to its claimed styling.
 */
package com.selnedex.usermodule.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.usermodule.activity.UserGoodsDetailActivity
import com.selnedex.usermodule.entity.GoodsCoupons1
import com.selnedex.util.GlideLoadImageUtils
import com.alsabex.base.Toast.ToastUtil
import org.json.JSONObject

class UserCouponsCenterGoodsChildAdapter : BaseAdapter<GoodsCoupons1, BaseAdapter.MyViewHolder>() {
    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_coupons_center_child_goods
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBaseBindViewHolder(position: Int, bean: GoodsCoupons1, viewHolder: MyViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_money).text =bean.discountAmount
        // Builds the threshold caption around requireAmount, so a value of 100 reads as usable
        // once spending reaches 100 yuan.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_money_tip).text = "满${bean.requireAmount}元可用"
        GlideLoadImageUtils.glideLoadImage(baseContext,bean.goodsImg1,viewHolder.itemView.findViewById(R.id.iv_goods_img))

        viewHolder.itemView.findViewById<TextView>(R.id.tv_use_coupons).setOnClickListener { view ->
            if (viewHolder.itemView.findViewById<TextView>(R.id.tv_use_coupons).text == "去使用"){
                val bundle = Bundle()
                // The detail screen receives the goods id under the "goodsId" extra, with no other
                // extras.
                bundle.putString("goodsId", bean.goodsId)
                baseContext.startActivity(Intent(baseContext, UserGoodsDetailActivity::class.java).putExtras(bundle))
            }else{
                val jsonObject = JSONObject()
                jsonObject.put("couponsId", bean.couponsId)
                // Shows the given loading text while the request runs, then reports back through
                // the ResultListener.
                ApiClient.requestJsonNetHandle(
                        baseContext,
                        "https://api.shop.example/activity/coupon/user/add",
                        "添加中...",
                        jsonObject,
                        object : ResultListener {
                            override fun onSuccess(json: String?, msg: String?) {
                                // Any value other than "0" gets the claimed styling below, so "1"
                                // is enough to flip the row.
                                bean.isReceive = "1"
                                // Rebinds every row of this child list. The rebind runs the
                                // isReceive branch again, which changes the button to the use
                                // label.
                                notifyDataSetChanged()
                            }

                            override fun onFailure(msg: String?) {
                                // The failure message is shown as is, and the bean keeps its
                                // unclaimed state, so the user can tap again.
                                ToastUtil.toast(msg)
                            }

                        })
            }
        }

        // Only the exact string "0" counts as unclaimed, and every other value, null included,
        // takes the claimed branch.
        if (bean.isReceive == "0") {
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
