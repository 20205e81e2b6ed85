/*
 * Uses the same card layout as the floor adapter, but takes the image from getImgUrl, the name
 * from the trimmed subtitle and the price from the nested goods object; no child click is
 * registered here.
 */
package com.selnedex.usermodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;
import com.selnedex.usermodule.localdata.UserAcInfo;
import com.selnedex.util.GlideLoadImageUtils;
import com.selnedex.util.GlideRoundedCornersTransform;

import java.util.List;

public class UserGoodsDetailSeasonAdapter extends BaseQuickAdapter<UserAcInfo, BaseViewHolder> {
    public UserGoodsDetailSeasonAdapter(List<UserAcInfo> data) {
        super(R.layout.item_store_goods_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAcInfo item) {
        GlideLoadImageUtils.glideLoadFilletErrorImage(mContext, item.getImgUrl(), helper.getView(R.id.img_icon), R.drawable.img_defult_user_goods, 10, GlideRoundedCornersTransform.CornerType.TOP);

        // getSubTitle() and getGoodsVo() must be non-null, since both are dereferenced directly.
        helper.setText(R.id.tv_drug_name, item.getSubTitle().trim());
        helper.setText(R.id.tv_drug_price, "¥" + item.getGoodsVo().getGoodsPrice());
        helper.setGone(R.id.img_drug_label,false);
    }
}
