/*
 * Binds UserAcInfo entries to item_store_goods_detail cards: a top-rounded image (radius 10) from
 * getInfoImg with a default fallback, the title, a price prefixed with a yuan sign, and a hidden
 * drug label.
 */
package com.selnedex.usermodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;
import com.selnedex.usermodule.localdata.UserAcInfo;
import com.selnedex.util.GlideLoadImageUtils;
import com.selnedex.util.GlideRoundedCornersTransform;

import java.util.List;

public class UserGoodsDetailFloorAdapter extends BaseQuickAdapter<UserAcInfo, BaseViewHolder> {
    public UserGoodsDetailFloorAdapter(List<UserAcInfo> data) {
        super(R.layout.item_store_goods_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAcInfo item) {
        GlideLoadImageUtils.glideLoadFilletErrorImage(mContext, item.getInfoImg(), helper.getView(R.id.img_icon), R.drawable.img_defult_user_goods, 10, GlideRoundedCornersTransform.CornerType.TOP);

        helper.setText(R.id.tv_drug_name, item.getInfoTitle());
        helper.setText(R.id.tv_drug_price, "¥" + item.getInfoPrice());
        // Registers the buy button for the adapter's child-click mechanism, so the host's
        // item-child-click listener receives taps on tv_qianggou along with the row position.
        helper.addOnClickListener(R.id.tv_qianggou);
        helper.setGone(R.id.img_drug_label,false);
    }
}
