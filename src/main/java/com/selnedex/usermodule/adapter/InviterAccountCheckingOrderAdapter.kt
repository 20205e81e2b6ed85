/*
 * Binds GoodsInvitePushOrderDetails rows for BaseQuickAdapter on
 * item_inviter_service_charge_seconditem: goods name, manufacturer, pay price, service fee,
 * quantity and image. Any exception while binding is caught and dropped, so views set before the
 * failure keep their new values and later ones keep whatever they showed before.
 */
package com.selnedex.usermodule.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selnedex.R
import com.selnedex.entity.GoodsInvitePushOrderDetails
import com.selnedex.util.GlideLoadImageUtils

class InviterAccountCheckingOrderAdapter(list1:List<GoodsInvitePushOrderDetails>?): BaseQuickAdapter<GoodsInvitePushOrderDetails, BaseViewHolder>(R.layout.item_inviter_service_charge_seconditem,list1) {
    override fun convert(helper: BaseViewHolder?, item: GoodsInvitePushOrderDetails?) {
        try {
            helper?.itemView?.findViewById<TextView>(R.id.tv_name)?.text=item?.goodsName
            helper?.itemView?.findViewById<TextView>(R.id.tv_companyName)?.text=item?.manufactory
            helper?.itemView?.findViewById<TextView>(R.id.tv_price)?.text=item?.payPrice
            // The fee is prefixed with a label and ￥, and the quantity with x, e.g. buyNum 2 shows
            // x2; the pay price gets no prefix.
            helper?.itemView?.findViewById<TextView>(R.id.tv_servicePrice)?.text="服务费:￥${item?.extendUserAmount}"
            helper?.itemView?.findViewById<TextView>(R.id.tv_amount)?.text="x${item?.buyNum}"
            GlideLoadImageUtils.glideLoadImage(mContext,item?.goodsImg,helper?.itemView?.findViewById<ImageView>(R.id.iv_picture))
        }catch (e:Exception){
        }
    }

}
