/*
 * Renders each floor content entry as a goods card: an image with only the top corners rounded at
 * radius 10 and a default goods picture if loading fails, the title, and the price with a yen sign
 * in front.
 */
package com.selnedex.usermodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;
import com.selnedex.usermodule.localdata.StoreFloorInfo;
import com.selnedex.util.GlideLoadImageUtils;
import com.selnedex.util.GlideRoundedCornersTransform;

import java.util.List;

public class UserStoreDetailAdapter extends BaseQuickAdapter<StoreFloorInfo.LayerContentBean, BaseViewHolder> {
    public UserStoreDetailAdapter(List<StoreFloorInfo.LayerContentBean> data) {
        super(R.layout.item_store_goods_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreFloorInfo.LayerContentBean item) {
        GlideLoadImageUtils.glideLoadFilletErrorImage(mContext, item.getInfoImg(), helper.getView(com.selnedex.purchase.R.id.img_icon), R.drawable.img_defult_user_goods, 10, GlideRoundedCornersTransform.CornerType.TOP);
        // The label image is hidden on every card this adapter binds.
        helper.setGone(com.selnedex.purchase.R.id.img_drug_label,false);
        helper.setText(com.selnedex.purchase.R.id.tv_drug_name,item.getInfoTitle());
        // The price string is appended as given, with no formatting, so "12.5" shows as "¥12.5".
        helper.setText(com.selnedex.purchase.R.id.tv_drug_price,"¥"+item.getInfoPrice());
    }
}
