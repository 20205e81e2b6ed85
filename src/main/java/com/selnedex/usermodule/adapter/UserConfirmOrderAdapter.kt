/*
 * Shows one confirm-order card per Firm, that is, per shop. Each bind merges the shop's activity
 * goods and plain cart goods into one list, which feeds the thumbnail strip and both item counts.
 * It then attaches two nested vertical lists: activities through
 * UserConfirmOrderCheckAllGoodsActivitiesAdapter, and goods without an activity through
 * UserConfirmOrderCheckAllGoodsWithNoActivityAdapter. The header, totals, freight and coupon
 * discount come straight from the Firm. The remark field writes what the user types back into
 * bean.remarkText, so the text survives view recycling and can be read from the data list.
 */
package com.selnedex.usermodule.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.help.RclViewHelp
import com.selnedex.usermodule.entity.CartGoods
import com.selnedex.usermodule.entity.Firm
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil
import com.alsabex.base.util.StringUtil

/**
 * 确认订单供应商列表adapter
 */
class UserConfirmOrderAdapter : BaseAdapter<Firm, BaseAdapter.MyViewHolder>() {

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_shopping_car_goods
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder? {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: Firm, viewHolder: MyViewHolder) {
        //商品头部图片列表
        val data = mutableListOf<CartGoods>()
        // Activity goods are added first, in activity order, and plain goods after. With two
        // activities holding 3 and 1 goods plus 2 plain goods, data has 6 entries and both
        // counters show 6.
        for (e in bean.actInfoList) {
            data.addAll(e.actGoodsList)
        }
        //加入没有活动的商品合并展示
        data.addAll(bean.cartGoodsList)
        // New nested adapters are built on every bind, so a recycled row never keeps the lists of
        // the shop it showed before.
        val picListAdapter = UserConfirmOrder2PictureAdapter()
            .init(baseContext, data) as UserConfirmOrder2PictureAdapter
        RclViewHelp.initRcLmLevel(
            baseContext,
            viewHolder.itemView.findViewById(R.id.recycler_goods_img),
            picListAdapter
        )
        //满减活动商品列表-有效的
        val activityGoodsAdapter = UserConfirmOrderCheckAllGoodsActivitiesAdapter()
            .init(baseContext, bean.actInfoList?.toMutableList()!!) as UserConfirmOrderCheckAllGoodsActivitiesAdapter
        RclViewHelp.initRcLmVertical(
            baseContext,
            viewHolder.itemView.findViewById(R.id.rv_activityGoods),
            activityGoodsAdapter
        )
        //没有活动的商品列表
        val noActivityGoodsAdapter = UserConfirmOrderCheckAllGoodsWithNoActivityAdapter()
            .init(baseContext, bean.cartGoodsList.toMutableList()) as UserConfirmOrderCheckAllGoodsWithNoActivityAdapter
        RclViewHelp.initRcLmVertical(
            baseContext,
            viewHolder.itemView.findViewById(R.id.rv_noActivityGoods),
            noActivityGoodsAdapter
        )
        GlideLoadImageUtils.glideLoadCircleImage(
            baseContext,
            bean.mallLogo,
            viewHolder.itemView.findViewById(R.id.iv_header)
        )
        viewHolder.itemView.findViewById<TextView>(R.id.tv_car_store).text = bean.mallName
        viewHolder.itemView.findViewById<TextView>(R.id.tv_number_goods).text = "共" + data.size + "件"
        viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_buy_num).text = "共计" + data.size + "件商品"
        viewHolder.itemView.findViewById<TextView>(R.id.tv_buy_money).text =
            "合计：￥" + StringUtil.getFormatValue2IgnoreError(bean.shopTotalPrice)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_deliveryTime).text = bean.deliveryTime
        viewHolder.itemView.findViewById<TextView>(R.id.tv_postage).text = "待定"
        // A blank freight value leaves tv_freight as it was.
        if (!bean.shopTotalFright.isNullOrBlank()) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_freight).text = bean.shopTotalFright

        }
        viewHolder.itemView.findViewById<TextView>(R.id.tv_freight_weight).text = ""
        // Shows the coupon discount with a leading minus, formatted by getFormatValue2IgnoreError
        // and then NumberTwo. This replaces the text set on tv_postage a few lines above.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_postage).text =
            "-" + NumberUntil.NumberTwo(StringUtil.getFormatValue2IgnoreError(bean.shopCouponsDiscount))
        addViewAllClickListener(
            position, R.id.ll_coupon, R.id.cl_goods
        )

        //备注输入同步到数据
        val remarkView = viewHolder.itemView.findViewById<EditText>(R.id.tv_remark)
        (remarkView.getTag(R.id.tv_remark) as? TextWatcher)?.let { remarkView.removeTextChangedListener(it) }
        remarkView.setText(bean.remarkText)
        val remarkWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    bean.remarkText =
                        viewHolder.itemView.findViewById<EditText>(R.id.tv_remark).text.toString()
                }

                override fun afterTextChanged(s: Editable?) {

                }

            }
        remarkView.addTextChangedListener(remarkWatcher)
        // Stored under R.id.tv_remark so the next bind of this recycled view can find and remove
        // it.
        remarkView.setTag(R.id.tv_remark, remarkWatcher)
    }

}
