/*
 * Works like GroupPurchaseAdapter on the same item_group_purchase layout, but for UserAcInfo. The
 * image comes from getImgUrl, and the end date comes from the nested group object.
 */
package com.selnedex.usermodule.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;
import com.selnedex.usermodule.localdata.UserAcInfo;
import com.selnedex.util.GlideLoadImageUtils;
import com.selnedex.util.TimeFormatUtil;
import com.alsabex.base.util.DensityUtils;

import java.util.List;
import java.util.Map;

public class GroupPurchaseHomeAdapter extends BaseQuickAdapter<UserAcInfo, BaseViewHolder> {

    public GroupPurchaseHomeAdapter(List<UserAcInfo> data) {
        super(R.layout.item_group_purchase, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAcInfo item) {
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) helper.getView(R.id.rel_group).getLayoutParams(); //取控件当前的布局参数
        // Uses the same 360:189 width ratio as the other group card. A 720px-wide screen gives
        // 378px.
        linearParams.height = (int) ((DensityUtils.getWidthInPx(mContext)) / 360f * 189f); // 控件的高强制设成所占修正比例
        helper.getView(R.id.rel_group).setLayoutParams(linearParams);
        GlideLoadImageUtils.glideLoadImage(mContext, item.getImgUrl(), helper.getView(R.id.img_bg_banner));
        // getGroupVo() must be non-null for every item, or binding the row throws.
        Map<String, String> map = TimeFormatUtil.formatTimeDay(item.getGroupVo().getActEndDate());
        helper.setText(R.id.tv_tian, map.get("d"));
        helper.setText(R.id.tv_shi, map.get("h"));
        helper.setText(R.id.tv_fen, map.get("m"));
    }
}
