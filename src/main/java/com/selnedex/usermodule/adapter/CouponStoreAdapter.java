/*
 * Binds store-page coupons to item_coupon_store rows. It shows the discount, the minimum spend and
 * an expiry date reformatted as yyyy.MM.dd. It switches the claim label between "claim" and
 * "claimed" and exposes label taps as child clicks.
 */
package com.selnedex.usermodule.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;
import com.selnedex.usermodule.localdata.UserGoodsDetailInfo;
import com.selnedex.util.TimeFormatUtil;
import com.alsabex.base.util.StringUtil;

import java.util.List;

public class CouponStoreAdapter extends BaseQuickAdapter<UserGoodsDetailInfo.CouponsBean, BaseViewHolder> {
    public CouponStoreAdapter(List<UserGoodsDetailInfo.CouponsBean> data) {
        super(R.layout.item_coupon_store, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserGoodsDetailInfo.CouponsBean item) {
        helper.setText(R.id.tv_money, item.getDiscountAmount());
        helper.setText(R.id.tv_show_type, "满" + item.getRequireAmount() + "元可用");
        // Runs the raw end date through TimeFormatUtil.date2Time with the output pattern
        // "yyyy.MM.dd" before adding the "valid until" prefix.
        helper.setText(R.id.tv_show_time, "有效期至" + TimeFormatUtil.date2Time(item.getUseEndDate(), "", "yyyy.MM.dd"));
        // Only an explicit "0" shows "claim". A null or empty flag falls to "claimed", which is
        // the reverse of CouponAdapter's empty-flag rule.
        if (!StringUtil.isEmpty(item.getIsReceive()) && item.getIsReceive().equals("0")) {
            helper.setText(R.id.tv_lq, "领取");
            helper.setTextColor(R.id.tv_lq, ContextCompat.getColor(mContext, R.color.coupon_unget_color));
        } else {
            helper.setText(R.id.tv_lq, "已领取");
            helper.setTextColor(R.id.tv_lq, ContextCompat.getColor(mContext, R.color.coupon_get_color));
        }

        helper.addOnClickListener(R.id.tv_lq);
    }
}
