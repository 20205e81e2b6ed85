/*
 * Binds PageData6 store coupon entries to cards showing the store logo and name, the coupon amount
 * and minimum spend, and up to three goods from the entry's goodsList. The coupon button both
 * claims and navigates. While the coupon is unclaimed it posts the coupon id through ApiClient
 * and, on success, marks the bean received and rebinds the list; once claimed it opens
 * UserStoreDetailActivity for the coupon's firmId. The claimed state drives the colours, the tip
 * icon and the button label, and the button's click handler reads that label back, so every bind
 * must set it. Goods slots open UserGoodsDetailActivity with the item's goodsId.
 */
package com.selnedex.usermodule.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.usermodule.activity.UserGoodsDetailActivity
import com.selnedex.usermodule.activity.UserStoreDetailActivity
import com.selnedex.usermodule.entity.Goods1
import com.selnedex.usermodule.entity.PageData6
import com.selnedex.util.GlideLoadImageUtils
import com.alsabex.base.Toast.ToastUtil

import org.json.JSONObject

class UserStoreCouponsCenterAdapter : BaseAdapter<PageData6, BaseAdapter.MyViewHolder>() {

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_coupons_store
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: PageData6, viewHolder: MyViewHolder) {
        GlideLoadImageUtils.glideLoadImage(
                getBaseContext(),
                bean.logo,
                viewHolder.itemView.findViewById<ImageView>(R.id.iv_firm_img)
        )

        // The coupon amount and minimum spend come from the nested coupons object, while the logo
        // and storeName come from the entry itself.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_coupons_money).text = bean.coupons.discountAmount
        viewHolder.itemView.findViewById<TextView>(R.id.tv_money_tip).text = "满"+bean.coupons.requireAmount+"元可用"

        // The branch is chosen by the label the button shows, which is set further down from
        // coupons.isReceive. "0" gives the claim label and takes the request branch; any other
        // value goes to the store page.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_get_coupons).setOnClickListener {
            if (viewHolder.itemView.findViewById<TextView>(R.id.tv_get_coupons).text == "领取") {

                val jsonObject = JSONObject()

                jsonObject.put("couponsId", bean.coupons.couponsId)

                ApiClient.requestJsonNetHandle(
                        getBaseContext(),
                        "https://shop.example/activity/coupon/user/add",
                        "添加中...",
                        jsonObject,
                        object : ResultListener {
                            override fun onSuccess(json: String?, msg: String?) {
                                // Updating the bean and then rebinding every row switches the
                                // label to the use label, so a later tap on this button opens the
                                // store instead of requesting again.
                                bean.coupons.isReceive = "1"
                                notifyDataSetChanged()
                            }
                            override fun onFailure(msg: String?) {
                                ToastUtil.toast(msg)
                            }
                        })
            } else {

                var bundle = Bundle()
                // firmId is passed as a string under the storeId key, the same extra that the logo
                // area below sends.
                bundle.putString("storeId",bean.coupons.firmId.toString())
                getBaseContext().startActivity(
                        Intent(getBaseContext(),
                                UserStoreDetailActivity::class.java).putExtras(bundle)
                )
            }
        }

        // Tapping the logo area opens the store page whatever the coupon state.
        viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_firm_img).setOnClickListener {
            var bundle = Bundle()
            bundle.putString("storeId",bean.coupons.firmId.toString())
            getBaseContext().startActivity(
                    Intent(getBaseContext(),
                            UserStoreDetailActivity::class.java).putExtras(bundle)
            )
        }

        viewHolder.itemView.findViewById<TextView>(R.id.tv_coupons_name).text = bean.storeName

        // Each branch sets every view it touches (tip visibility, label, text colours and button
        // background), so a recycled card never keeps the other state's look. Unclaimed uses
        // orange text, a white label on share_ff5800 and a hidden tip icon. Claimed uses grey
        // text, an orange label on share_ring_ff5800 and a visible tip icon.
        if (bean.coupons.isReceive == "0") {
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_coupon_tip).visibility = View.GONE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_get_coupons).text = "领取"
            viewHolder.itemView.findViewById<TextView>(R.id.tv_money_sign).setTextColor(getBaseContext().resources.getColor(R.color.orange_FF5800))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_coupons_money).setTextColor(getBaseContext().resources.getColor(R.color.orange_FF5800))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_coupons_name).setTextColor(getBaseContext().resources.getColor(R.color.orange_FF5800))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_money_tip).setTextColor(getBaseContext().resources.getColor(R.color.orange_FF5800))

            viewHolder.itemView.findViewById<TextView>(R.id.tv_get_coupons).setTextColor(getBaseContext().resources.getColor(R.color.white))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_get_coupons).setBackgroundResource(R.drawable.share_ff5800)

        } else {
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_coupon_tip).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_get_coupons).text = "去使用"
            viewHolder.itemView.findViewById<TextView>(R.id.tv_money_sign).setTextColor(getBaseContext().resources.getColor(R.color.gray_C4C4C4))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_coupons_money).setTextColor(getBaseContext().resources.getColor(R.color.gray_C4C4C4))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_coupons_name).setTextColor(getBaseContext().resources.getColor(R.color.gray_C4C4C4))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_money_tip).setTextColor(getBaseContext().resources.getColor(R.color.gray_C4C4C4))

            viewHolder.itemView.findViewById<TextView>(R.id.tv_get_coupons).setTextColor(getBaseContext().resources.getColor(R.color.orange_FF5800))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_get_coupons).setBackgroundResource(R.drawable.share_ring_ff5800)
        }

        // Each goods slot opens UserGoodsDetailActivity with the goodsId at that slot's index. The
        // index is read when the slot is tapped, from the bean captured for this bind.
        viewHolder.itemView.findViewById<ConstraintLayout>(R.id.cl_goods_coupons).setOnClickListener {
            var bundle = Bundle()
            bundle.putString("goodsId",bean.goodsList[0].goodsId)
            getBaseContext().startActivity(
                    Intent(getBaseContext(), UserGoodsDetailActivity::class.java).putExtras(bundle)
            )
        }


        viewHolder.itemView.findViewById<ConstraintLayout>(R.id.cl_goods_coupons2).setOnClickListener {
            var bundle = Bundle()
            bundle.putString("goodsId",bean.goodsList[1].goodsId)
            getBaseContext().startActivity(
                    Intent(getBaseContext(), UserGoodsDetailActivity::class.java).putExtras(bundle)
            )
        }

        viewHolder.itemView.findViewById<ConstraintLayout>(R.id.cl_goods_coupons3).setOnClickListener {
            var bundle = Bundle()
            bundle.putString("goodsId",bean.goodsList[2].goodsId)
            getBaseContext().startActivity(
                    Intent(getBaseContext(), UserGoodsDetailActivity::class.java).putExtras(bundle)
            )
        }

        // All three slots are hidden first and then shown one at a time according to the list
        // size, so a recycled card never shows slots left over from a longer goodsList. INVISIBLE
        // keeps their space in the layout; for example, two goods fill slots one and two and leave
        // the third blank.
        viewHolder.itemView.findViewById<ConstraintLayout>(R.id.cl_goods_coupons).visibility = View.INVISIBLE
        viewHolder.itemView.findViewById<ConstraintLayout>(R.id.cl_goods_coupons2).visibility = View.INVISIBLE
        viewHolder.itemView.findViewById<ConstraintLayout>(R.id.cl_goods_coupons3).visibility = View.INVISIBLE

        // Slot one shows the first item's goodsImg1, its name, and its sellPrice prefixed with the
        // yen sign.
        if (bean.goodsList.size > 0) {
            GlideLoadImageUtils.glideLoadImage(
                    getBaseContext(),
                    bean.goodsList[0].goodsImg1,
                    viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_img)
            )
            viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_name).text = bean.goodsList[0].goodsName
            viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_money).text = "\u00A5"+bean.goodsList[0].sellPrice
            viewHolder.itemView.findViewById<ConstraintLayout>(R.id.cl_goods_coupons).visibility = View.VISIBLE
        }

        // Slot two needs at least two goods; a size of 2 passes this check but not the next.
        if (bean.goodsList.size > 1) {
            GlideLoadImageUtils.glideLoadImage(
                    getBaseContext(),
                    bean.goodsList[1].goodsImg1,
                    viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_img2)
            )
            viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_name2).text = bean.goodsList[1].goodsName
            viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_money2).text = "\u00A5"+bean.goodsList[1].sellPrice
            viewHolder.itemView.findViewById<ConstraintLayout>(R.id.cl_goods_coupons2).visibility = View.VISIBLE
        }

        // Slot three needs three or more goods, and goods past the third are never shown.
        if (bean.goodsList.size > 2) {
            GlideLoadImageUtils.glideLoadImage(
                    getBaseContext(),
                    bean.goodsList[2].goodsImg1,
                    viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_img3)
            )
            viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_name3).text = bean.goodsList[2].goodsName
            viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_money3).text = "\u00A5"+bean.goodsList[2].sellPrice
            viewHolder.itemView.findViewById<ConstraintLayout>(R.id.cl_goods_coupons3).visibility = View.VISIBLE
        }
    }
}
