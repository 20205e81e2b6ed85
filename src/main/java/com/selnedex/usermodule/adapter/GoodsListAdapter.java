/*
 * Binds product records to grid or list cells. Each cell shows a rounded-top image, name, price
 * and packing spec. Three badges are toggled from string flags: the drug label, the group-buy icon
 * and the promotion icon.
 */
package com.selnedex.usermodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;
import com.selnedex.usermodule.localdata.UserGoodsDetailInfo;
import com.selnedex.util.GlideLoadImageUtils;
import com.selnedex.util.GlideRoundedCornersTransform;
import com.alsabex.base.util.StringUtil;

import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<UserGoodsDetailInfo, BaseViewHolder> {
    public GoodsListAdapter(List<UserGoodsDetailInfo> data) {
        super(R.layout.item_goods_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserGoodsDetailInfo item) {
        // Loads the first goods image with radius-10 rounding on the top corners only. On failure
        // it falls back to img_defult_user_goods.
        GlideLoadImageUtils.glideLoadFilletErrorImage(mContext, item.getGoodsImg1(), helper.getView(R.id.img_icon), R.drawable.img_defult_user_goods, 10, GlideRoundedCornersTransform.CornerType.TOP);
        helper.setText(R.id.tv_drug_name, item.getGoodsName());
        helper.setText(R.id.tv_drug_price, "¥" + item.getSellPrice());
        helper.setText(R.id.tv_drug_number, item.getPackingSpec());
        // setGone(id, true) makes the view visible. The drug label therefore shows only when isOTC
        // is exactly "2", and null or any other value hides it.
        if (item.getIsOTC() != null && item.getIsOTC().equals("2")) {
            helper.setGone(R.id.img_drug_label, true);
        } else {
            helper.setGone(R.id.img_drug_label, false);
        }

        // The group badge shows only for isGroup "1". Null, empty and every other value hide it.
        if (StringUtil.isEmpty(item.getIsGroup()) || !item.getIsGroup().equals("1")) {
            helper.setGone(R.id.img_tuan, false);
        } else {
            helper.setGone(R.id.img_tuan, true);
        }
        // This uses the same rule for the promotion badge, keyed on isAct.
        if (StringUtil.isEmpty(item.getIsAct()) || !item.getIsAct().equals("1")) {
            helper.setGone(R.id.img_cu, false);
        } else {
            helper.setGone(R.id.img_cu, true);
        }

    }
}
