/*
 * Binds activity records to banner cards. Each card's height is set from the screen width, the
 * banner image is loaded, and the end time is split into day, hour and minute texts. It shares
 * item_group_purchase with GroupPurchaseHomeAdapter.
 */
package com.selnedex.usermodule.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;
import com.selnedex.usermodule.localdata.UserActivtyInfo;
import com.selnedex.util.GlideLoadImageUtils;
import com.selnedex.util.TimeFormatUtil;
import com.alsabex.base.util.DensityUtils;

import java.util.List;
import java.util.Map;

public class GroupPurchaseAdapter extends BaseQuickAdapter<UserActivtyInfo, BaseViewHolder> {

    public GroupPurchaseAdapter(List<UserActivtyInfo> data) {
        super(R.layout.item_group_purchase, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserActivtyInfo item) {
        // The parent of rel_group must be a LinearLayout for this cast to succeed.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) helper.getView(R.id.rel_group).getLayoutParams(); //取控件当前的布局参数
        // The card height follows a 360:189 ratio of the full screen width. For example, 1080px
        // wide gives 1080 / 360 * 189 = 567px.
        linearParams.height =
                (int) ((DensityUtils.getWidthInPx(mContext)) / 360f * 189f);// 控件的高强制设成所占修正比例
        helper.getView(R.id.rel_group).setLayoutParams(linearParams);
        GlideLoadImageUtils.glideLoadImage(mContext, item.getActImg(), helper.getView(R.id.img_bg_banner));
        // The map returned by formatTimeDay is read by the keys "d", "h" and "m" for the three
        // time fields.
        Map<String, String> map = TimeFormatUtil.formatTimeDay(item.getActEtime());
        helper.setText(R.id.tv_tian, map.get("d"));
        helper.setText(R.id.tv_shi, map.get("h"));
        helper.setText(R.id.tv_fen, map.get("m"));
    }
}
