/*
 * Binds each coupon to a row that shows its discount, minimum spend and expiry, plus a claim
 * label. The label's text and colour come from the receive flag, and taps on the label are passed
 * to the host's child-click listener.
 */
package com.selnedex.usermodule.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;
import com.selnedex.usermodule.localdata.UserGoodsDetailInfoNew;
import com.alsabex.base.util.StringUtil;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<UserGoodsDetailInfoNew.CouponsBean, BaseViewHolder> {
    public CouponAdapter(List<UserGoodsDetailInfoNew.CouponsBean> data) {
        super(R.layout.item_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserGoodsDetailInfoNew.CouponsBean item) {
        // getDiscountAmount is set directly, so it must be text rather than a numeric resource id.
        helper.setText(R.id.tv_money, item.getDiscountAmount());
        helper.setText(R.id.tv_repard, "满" + item.getRequireAmount() + "元可用");
        helper.setText(R.id.tv_showTime, "有效期至" + item.getUseEndDate());
        // A null, empty or "0" flag means unclaimed. Any other value, such as "1", shows "claimed"
        // in the got colour.
        if (StringUtil.isEmpty(item.getIsReceive()) || item.getIsReceive().equals("0")) {
            helper.setText(R.id.tv_lq, "领取");
            helper.setTextColor(R.id.tv_lq, ContextCompat.getColor(mContext, R.color.coupon_unget_color));
        } else {
            helper.setText(R.id.tv_lq, "已领取");
            helper.setTextColor(R.id.tv_lq, ContextCompat.getColor(mContext, R.color.coupon_get_color));
        }

        // Registers tv_lq with the base adapter so that OnItemChildClickListener receives taps on
        // the claim label. This happens whatever the claim state is.
        helper.addOnClickListener(R.id.tv_lq);
    }
}
