/*
 * Shows Coupfirmvo coupons as rows with the amount, the minimum spend, the expiry and a claim
 * button, and optionally a horizontal list of the coupon's goods images. Claiming posts the coupon
 * id through ApiClient. On success the row's bean is marked as received and every row is rebound
 * so the button label changes, while a failure only shows the returned message in a toast.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.usermodule.entity.Coupfirmvo
import com.selnedex.usermodule.entity.Goods
import com.alsabex.base.Toast.ToastUtil

import org.json.JSONObject

class UserStoreCouponAdapter : BaseAdapter<Coupfirmvo, BaseAdapter.MyViewHolder>() {

    /**
     * Read at bind time, so a change affects only rows bound afterwards. When true, each bind
     * builds a new nested image adapter from goodsList; when false, the goods caption and image
     * list are hidden.
     */
    var isShowGoods:Boolean = true

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_shopcar_coupon
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: Coupfirmvo, viewHolder: MyViewHolder) {

        if(isShowGoods){
            val imgdapter = UserShoppingCarCouponGoodsImgdapter().init(getBaseContext(), bean.goodsList as MutableList<Goods>)
            RclViewHelp.initRcLmLevel(getBaseContext(), viewHolder.itemView.findViewById<RecyclerView>(R.id.recyclerView_goods_img), imgdapter)
        }else{
            viewHolder.itemView.findViewById<TextView>(R.id.tv_show).visibility = View.GONE
            viewHolder.itemView.findViewById<RecyclerView>(R.id.recyclerView_goods_img).visibility = View.GONE
        }

        viewHolder.itemView.findViewById<TextView>(R.id.tv_money).text = bean.discountAmount
        viewHolder.itemView.findViewById<TextView>(R.id.tv_requireAmount).text = "满" + bean.requireAmount + "元可使用"
        // Keeps only the text of useEndDate before its first space, such as the date part of a
        // date-and-time value.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_startTime).text = "有效期至：" + bean.useEndDate.split(" ")[0]

        // isReceive "1" shows the received label and any other value shows the claim label, but
        // the click below sends a request only for "0".
        if(bean.isReceive == "1"){
            viewHolder.itemView.findViewById<TextView>(R.id.tv_get_coupon).text = "已领取"
        }else{
            viewHolder.itemView.findViewById<TextView>(R.id.tv_get_coupon).text = "立即领取"
        }

        viewHolder.itemView.findViewById<TextView>(R.id.tv_get_coupon).setOnClickListener {
            if(bean.isReceive=="0"){

                val jsonObject = JSONObject()

                jsonObject.put("couponsId", bean.couponsId)

                ApiClient.requestJsonNetHandle(
                        getBaseContext(),
                        "https://shop.example/activity/coupon/user/add",
                        "添加中...",
                        jsonObject,
                        object : ResultListener {
                            override fun onSuccess(json: String?, msg: String?) {
                                // Marking the bean before notifyDataSetChanged makes the rebind
                                // show the received label, and the "0" check then keeps a second
                                // tap from sending another request.
                                bean.isReceive = "1"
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
