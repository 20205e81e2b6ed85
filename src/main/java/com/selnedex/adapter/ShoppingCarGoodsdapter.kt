/*
 * Binds one store's group of cart goods in an order-confirmation list: store name and logo, order
 * total, postage, coupon discount, goods count and the first goods image. Each bind also wires
 * three choice tabs where only one is highlighted at a time, and a link icon that opens a web
 * page. A remark field writes every edit straight back into the bound ConFirmOrderInfo. Taps on
 * the goods block and the coupon row go to the base adapter's shared item-view click handling,
 * along with the row position.
 */
package com.selnedex.adapter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.activity.JinlidaWebViewActivity
import com.selnedex.base.BaseAdapter
import com.selnedex.base.BaseAdapter.MyViewHolder
import com.selnedex.entity.ConFirmOrderInfo
import com.selnedex.http.H5Url
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil

class ShoppingCarGoodsdapter : BaseAdapter<ConFirmOrderInfo, MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder? {
        return MyViewHolder(view)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_shopping_car_goods
    }

    override fun onBaseBindViewHolder(position: Int, bean: ConFirmOrderInfo, viewHolder: MyViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_car_store).text = bean.suppierFirmName
        viewHolder.itemView.findViewById<TextView>(R.id.tv_buy_money).text =
            "合计：" + NumberUntil.NumberTwo(java.lang.String.valueOf(bean.allMoney))
        // Postage shows freightMoney only when the freight list has entries. An empty list shows a
        // fixed zero amount, whatever freightMoney holds.
        if (bean.freight.size > 0) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_postage).text = "¥" + bean.freightMoney
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_postage).text = "¥0.00"
        }

        if (bean.couponMoney == null) {
            bean.couponMoney = 0.0
        }

        // The minus sign marks the amount as a deduction. The value comes from the coupon object,
        // and a null coupon passes null into NumberTwo through the safe call.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon).setText("-${NumberUntil.NumberTwo(bean.coupon?.discountAmount)}")

        // Opens the web view screen, passing H5Url.GET_TRANSACT under the "web_url" key of the
        // bundle.
        viewHolder.itemView.findViewById<ImageView>(R.id.iv_transact).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("web_url", H5Url.GET_TRANSACT)
            startActivity(JinlidaWebViewActivity::class.java, bundle)
        }

        // The three tabs behave as a single choice. Each click gives its own tab the highlight
        // drawable and white text, and resets the other two to the plain drawable and dark text.
        // The choice lives only in the views, and nothing is written to the bean.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_select_1).setOnClickListener {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_select_1)
                .setBackgroundResource(R.drawable.share_4_00b7ab)
            viewHolder.itemView.findViewById<TextView>(R.id.tv_select_1).setTextColor(baseContext.resources.getColor(R.color.white))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_select_2)
                .setBackgroundResource(R.drawable.share_4_f0f2f2)
            viewHolder.itemView.findViewById<TextView>(R.id.tv_select_2)
                .setTextColor(baseContext.resources.getColor(R.color.black_text))

            viewHolder.itemView.findViewById<TextView>(R.id.tv_select_3)
                .setBackgroundResource(R.drawable.share_4_f0f2f2)
            viewHolder.itemView.findViewById<TextView>(R.id.tv_select_3)
                .setTextColor(baseContext.resources.getColor(R.color.black_text))
        }
        viewHolder.itemView.findViewById<TextView>(R.id.tv_select_2).setOnClickListener {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_select_2)
                .setBackgroundResource(R.drawable.share_4_00b7ab)
            viewHolder.itemView.findViewById<TextView>(R.id.tv_select_2).setTextColor(baseContext.resources.getColor(R.color.white))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_select_1)
                .setBackgroundResource(R.drawable.share_4_f0f2f2)
            viewHolder.itemView.findViewById<TextView>(R.id.tv_select_1)
                .setTextColor(baseContext.resources.getColor(R.color.black_text))

            viewHolder.itemView.findViewById<TextView>(R.id.tv_select_3)
                .setBackgroundResource(R.drawable.share_4_f0f2f2)
            viewHolder.itemView.findViewById<TextView>(R.id.tv_select_3)
                .setTextColor(baseContext.resources.getColor(R.color.black_text))
        }
        viewHolder.itemView.findViewById<TextView>(R.id.tv_select_3).setOnClickListener {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_select_3)
                .setBackgroundResource(R.drawable.share_4_00b7ab)
            viewHolder.itemView.findViewById<TextView>(R.id.tv_select_3).setTextColor(baseContext.resources.getColor(R.color.white))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_select_2)
                .setBackgroundResource(R.drawable.share_4_f0f2f2)
            viewHolder.itemView.findViewById<TextView>(R.id.tv_select_2)
                .setTextColor(baseContext.resources.getColor(R.color.black_text))

            viewHolder.itemView.findViewById<TextView>(R.id.tv_select_1)
                .setBackgroundResource(R.drawable.share_4_f0f2f2)
            viewHolder.itemView.findViewById<TextView>(R.id.tv_select_1)
                .setTextColor(baseContext.resources.getColor(R.color.black_text))
        }

        // A recycled row still holds, in its tag, the watcher from its previous bean. Removing
        // that watcher first keeps the setText below from writing this bean's remark into the
        // other bean.
        val etRemark = viewHolder.itemView.findViewById<EditText>(R.id.tv_remark)
        (etRemark.getTag(R.id.tv_remark) as? TextWatcher)?.let { etRemark.removeTextChangedListener(it) }
        // The text is restored before the new watcher is attached, so restoring it does not fire
        // onTextChanged for this bean.
        etRemark.setText(bean.remarkText)
        val remarkWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Each change copies the whole field text into remarkText, so the bean holds
                    // the current remark without a separate save step.
                    bean.remarkText =
                        viewHolder.itemView.findViewById<EditText>(R.id.tv_remark)
                            .text.toString()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
        etRemark.addTextChangedListener(remarkWatcher)
        // The watcher is stored in the view's tag under the field's own id, so the next bind can
        // find it and detach it.
        etRemark.setTag(R.id.tv_remark, remarkWatcher)

        GlideLoadImageUtils.glideLoadCircleImage(
            baseContext,
            bean.suppierFirmLogo,
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_header)
        )

        // Counts goods entries, not quantities: three list entries show 3, whatever each entry's
        // quantity is.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_number_goods).text =
            "共 ${bean.cartGoodsList.size} 种"
        // Only the first goods image is shown, so cartGoodsList must hold at least one entry when
        // a row is bound.
        GlideLoadImageUtils.glideLoadImage(
            baseContext,
            bean.cartGoodsList[0].goodsImg,
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_img)
        )
        // Registers cl_goods and the coupon row with the base adapter, so taps on them reach the
        // listener set through setAllItemViewClickListener with this position. The coupon id is
        // taken from the com.selnedex.purchase R class.
        addViewAllClickListener(
            position,
            R.id.cl_goods,
            com.selnedex.purchase.R.id.tv_coupon
        )


    }

}
