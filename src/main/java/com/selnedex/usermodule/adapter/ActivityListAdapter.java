/*
 * Binds each activity record to a row that shows its picture, title, end time and participant
 * count. convert first resizes the picture to a fixed aspect ratio based on screen width, then
 * loads the image and sets the texts.
 */
package com.selnedex.usermodule.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;
import com.selnedex.usermodule.localdata.UserActivtyInfo;
import com.selnedex.util.GlideLoadImageUtils;
import com.alsabex.base.util.DensityUtils;

import java.util.List;

public class ActivityListAdapter extends BaseQuickAdapter<UserActivtyInfo, BaseViewHolder> {

    public ActivityListAdapter(List<UserActivtyInfo> data) {
        super(R.layout.item_user_activity, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserActivtyInfo item) {
        // The parent of img_pic must be a RelativeLayout, or this cast throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) helper.getView(R.id.img_pic).getLayoutParams(); //取控件当前的布局参数
        // The height keeps a 330:175 ratio against the screen width less 30dp. For example, at
        // 1080px wide and density 3: (1080 - 90) / 330 * 175 = 525px.
        layoutParams.height =
                (int) ((DensityUtils.getWidthInPx(mContext) - DensityUtils.dip2px(mContext, 30)) / 330f *
                        175f);// 控件的高强制设成所占修正比例
        helper.getView(R.id.img_pic).setLayoutParams(layoutParams);
        GlideLoadImageUtils.glideLoadImage(mContext, item.getActImg(), helper.getView(R.id.img_pic));
        helper.setText(R.id.tv_title, item.getActTitle());
        // Prefixes the raw end-time string with "End time:". The value is not reformatted.
        helper.setText(R.id.tv_showTime, "结束时间：" + item.getActEtime());
        helper.setText(R.id.tv_people, item.getJoinNum() + "人已参与");
    }
}
