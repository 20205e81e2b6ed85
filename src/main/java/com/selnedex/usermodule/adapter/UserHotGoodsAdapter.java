/*
 * Binds UserAcInfo entries to item_hot_goods rows: an image with a default fallback, the trimmed
 * subtitle, and the price from the nested goods object.
 */
package com.selnedex.usermodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;
import com.selnedex.usermodule.localdata.UserAcInfo;
import com.selnedex.util.GlideLoadImageUtils;

import java.util.List;

public class UserHotGoodsAdapter extends BaseQuickAdapter<UserAcInfo, BaseViewHolder> {
    public UserHotGoodsAdapter(List<UserAcInfo> data) {
        super(R.layout.item_hot_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAcInfo item) {

        GlideLoadImageUtils.glideLoadImageErrorImg(mContext, item.getImgUrl(), helper.getView(R.id.img_icon), R.drawable.img_defult_user_goods);

        helper.setText(R.id.tv_drug_name, item.getSubTitle().trim());
        helper.setText(R.id.tv_drug_price, "¥" + item.getGoodsVo().getGoodsPrice());
        // Taps on ll_qianggou go to the adapter's item-child-click listener along with the row
        // position, separately from the row click.
        helper.addOnClickListener(R.id.ll_qianggou);
    }
}
