/*
 * Binds each coupon row in a store or cart list: discount amount, minimum-spend text, expiry date
 * and a claim button, plus an optional strip of goods images. The isShowGoods flag chooses between
 * building a nested horizontal image list and hiding that strip together with its label. Tapping
 * the button on an unclaimed coupon posts its couponsId. On success the bean is marked as claimed
 * in memory and the whole list is rebound, so the button text changes.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.base.BaseAdapter.MyViewHolder
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.usermodule.entity.CoupGoodsvo
import com.selnedex.usermodule.entity.Goods
import com.alsabex.base.Toast.ToastUtil

import org.json.JSONObject

class UserStoreGoodsCouponAdapter : BaseAdapter<CoupGoodsvo, MyViewHolder>() {

    /**
     * Read on every bind, so set it before the list is bound, or refresh the list afterwards, for
     * a change to show.
     */
    var isShowGoods = true
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_shopcar_coupon
    }

    override fun onBaseBindViewHolder(position: Int, bean: CoupGoodsvo, viewHolder: MyViewHolder) {
        if (isShowGoods) {
            // Only the image field of Goods is filled, and the nested adapter gets a one-element
            // list, so each coupon shows a single picture.
            var good = Goods("", bean!!.goodsImg1, "", "", "", "")
            var list = ArrayList<Goods>()
            list.add(good)
            val userShopCarCouponGoodsImgdapter =
                UserShoppingCarCouponGoodsImgdapter().init(baseContext, list) as UserShoppingCarCouponGoodsImgdapter
            RclViewHelp.initRcLmLevel(
                baseContext,
                viewHolder.itemView.findViewById<RecyclerView>(R.id.recyclerView_goods_img),
                userShopCarCouponGoodsImgdapter
            )


        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_show).visibility = View.GONE
            viewHolder.itemView.findViewById<RecyclerView>(R.id.recyclerView_goods_img).visibility =
                View.GONE
        }
        viewHolder.itemView.findViewById<TextView>(R.id.tv_money).text = bean!!.discountAmount
        viewHolder.itemView.findViewById<TextView>(R.id.tv_requireAmount).text = "满" + bean.requireAmount +"元可使用"
        viewHolder.itemView.findViewById<TextView>(R.id.tv_startTime).text =
            "有效期至：" + bean.useEndDate.split(" ")[0]
        // Only "1" shows the claimed label; any other value shows the claim-now label.
        if (bean.isReceive == "1") {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_get_coupon).text =  "已领取"
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_get_coupon).text =  "立即领取"
        }
        viewHolder.itemView.findViewById<TextView>(R.id.tv_get_coupon).setOnClickListener {
            // The request goes out only for "0", so a tap on a claimed coupon, or on one with any
            // other value, does nothing.
            if (bean.isReceive == "0") {
                val jObj = JSONObject()
                jObj.put("couponsId", bean.couponsId)
                ApiClient.requestJsonNetHandle(
                    baseContext,
                    "https://api.shop.example/activity/coupon/user/add",
                    "添加中...",
                    jObj,
                    object : ResultListener {
                        override fun onSuccess(json: String?, msg: String?) {
                            bean.isReceive ="1"
                            // Rebinds every row rather than just this one, which also reattaches
                            // every click listener.
                            notifyDataSetChanged()

                        }

                        override fun onFailure(msg: String?) {
                            ToastUtil.toast(msg)
                        }
                    })
            }
        }
    }
}
