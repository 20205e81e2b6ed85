/*
 * Binds one SellerFirm per row: two thumbnail strips (promotion goods and non-promotion goods),
 * the store logo and name, item counts, the total, the coupon discount, freight, a remark box and
 * the delivery-method toggle. Binding writes back into the bean in two ways. Null money strings
 * become "0", and typing in the remark field updates remarkText, so the list's beans hold what the
 * user entered. deliveryTime is a single adapter-wide value shown on every row.
 */
package com.selnedex.usermodule.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.help.RclViewHelp
import com.selnedex.usermodule.entity.SellerFirm
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil
import com.alsabex.base.util.StringUtil

class UserShoppingCarGoodsdapter : BaseAdapter<SellerFirm, BaseAdapter.MyViewHolder>() {
    /**
     * 送货时间
     */
    var deliveryTime: String = ""
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: SellerFirm, viewHolder: MyViewHolder) {
        //是否参加活动(优惠商品)
        if (!bean.validActInfoList.isEmpty()) {
            //商品图片
            val adapter = UserShoppingCarGoodsImg2Adapter().init(
                baseContext,
                bean.validActInfoList[0].actCartGoodsList
            ) as UserShoppingCarGoodsImg2Adapter
            RclViewHelp.initRcLmLevel(
                baseContext,
                viewHolder.itemView.findViewById<RecyclerView>(R.id.recycler_goods_img2),
                adapter
            )
        } else {
            // Clearing the adapter stops a recycled row from still showing the previous seller's
            // promotion images.
            viewHolder.itemView.findViewById<RecyclerView>(R.id.recycler_goods_img2).adapter = null
        }
        //是否参加活动(原价商品)
        //商品图片
        val imgdapter = UserShoppingCarGoodsImgdapter().init(
            baseContext,
            bean.validNoActGoodsList
        ) as UserShoppingCarGoodsImgdapter
        RclViewHelp.initRcLmLevel(
            baseContext,
            viewHolder.itemView.findViewById<RecyclerView>(R.id.recycler_goods_img),
            imgdapter
        )

        //商家商店logo
        GlideLoadImageUtils.glideLoadCircleImage(
            baseContext,
            bean.mallLogo,
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_header)
        )
        //商家名字
        viewHolder.itemView.findViewById<TextView>(R.id.tv_car_store).text = bean.sellerFirmName

        //商品件数
        if (bean.validActInfoList.isEmpty()) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_number_goods).text =
                "共" + bean.validNoActGoodsList.size + "件"
            viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_buy_num).text =
                "共计" + bean.validNoActGoodsList.size + "件商品"
        } else if (bean.validNoActGoodsList.isEmpty()) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_number_goods).text = "共" +
                    bean.validActInfoList[0].actCartGoodsList.size +
                    "件"
            viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_buy_num).text =
                "共计" + bean.validActInfoList[0].actCartGoodsList.size + "件商品"
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_number_goods).text =
                "共" + (bean.validNoActGoodsList.size + bean.validActInfoList[0].actCartGoodsList.size) + "件"
            viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_buy_num).text = "共计" +
                    (bean.validNoActGoodsList.size + bean.validActInfoList[0].actCartGoodsList.size) +
                    "件商品"
        }
        //合计金额
        viewHolder.itemView.findViewById<TextView>(R.id.tv_buy_money).text =
            "合计：" + StringUtil.getFormatValue2IgnoreError(bean.sellerFirmTotalPrice)
        // Defaulting to "0" keeps the formatter from receiving null and also stores "0" in the
        // bean.
        if (bean.couponsDiscount == null) {
            bean.couponsDiscount = "0"
        }
        //优惠券
        viewHolder.itemView.findViewById<TextView>(R.id.tv_postage).text =
            "-" + NumberUntil.NumberTwo(
                StringUtil.getFormatValue2IgnoreError(
                    bean.couponsDiscount
                )
            )
        //运费重量
        viewHolder.itemView.findViewById<TextView>(R.id.tv_freight_weight).text = ""


        // freight is defaulted here because the buyType 0 branch below formats it.
        if (bean.freight == null) {
            bean.freight = "0"
        }
        //优惠券
        addViewAllClickListener(
            position,
            R.id.ll_coupon,
            R.id.cl_goods
        )
        // Order matters for recycled rows. The watcher stored under the tv_remark tag belongs to
        // the bean previously bound to this view, so it is removed before setText. Otherwise,
        // loading this bean's remark would overwrite the old bean's remarkText.
        val remarkView = viewHolder.itemView.findViewById<EditText>(R.id.tv_remark)
        (remarkView.getTag(R.id.tv_remark) as? TextWatcher)?.let { remarkView.removeTextChangedListener(it) }
        remarkView.setText(bean.remarkText)
        val remarkWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the EditText itself rather than s; both hold the same text once the change
                // has happened.
                bean.remarkText = viewHolder.itemView.findViewById<EditText>(R.id.tv_remark).text.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        remarkView.addTextChangedListener(remarkWatcher)
        // Storing the watcher on the view lets the next bind of this view find it and remove it.
        remarkView.setTag(R.id.tv_remark, remarkWatcher)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_online_payment).isSelected = true
        //配送方式
        if (bean.buyType == 0) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_kuaidipeisong).isSelected = true
            viewHolder.itemView.findViewById<TextView>(R.id.tv_daodianquhuo).isSelected = false
            viewHolder.itemView.findViewById<TextView>(R.id.tv_freight).text =
                NumberUntil.NumberTwo(StringUtil.getFormatValue2IgnoreError(bean.freight))
        } else if (bean.buyType == 1) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_kuaidipeisong).isSelected = false
            viewHolder.itemView.findViewById<TextView>(R.id.tv_daodianquhuo).isSelected = true
            // Pickup shows NumberTwo of an empty string in place of the freight.
            viewHolder.itemView.findViewById<TextView>(R.id.tv_freight).text = NumberUntil.NumberTwo("")
        }
        viewHolder.itemView.findViewById<TextView>(R.id.tv_deliveryTime).text = deliveryTime

    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_shopping_car_goods;

    }
}
