/*
 * Binds each UserAcInfo to an item_promotion row: an image with a default fallback, the title, and
 * the end time and participant count taken from the nested activity object.
 */
package com.selnedex.usermodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;
import com.selnedex.usermodule.localdata.UserAcInfo;
import com.selnedex.util.GlideLoadImageUtils;
import com.selnedex.util.TimeFormatUtil;

import java.util.List;

public class PromotionAdapter extends BaseQuickAdapter<UserAcInfo, BaseViewHolder> {
    public PromotionAdapter(List<UserAcInfo> data) {
        super(R.layout.item_promotion, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAcInfo item) {
        GlideLoadImageUtils.glideLoadImageErrorImg(mContext, item.getImgUrl(), helper.getView(R.id.img_pic), R.drawable.img_defult_user_goods);
        helper.setText(R.id.tv_title, item.getInfoTitle());
        // When getActVo() is null, both texts are still reset, to the bare end-time label and a
        // zero count, so a recycled row never keeps the previous item's activity values.
        if (item.getActVo()!=null){
            helper.setText(R.id.tv_showTime, "结束时间：" + TimeFormatUtil.formatTimeDate(item.getActVo().getActEndDate()) );
            helper.setText(R.id.tv_people, item.getActVo().getJoinNum() + "人已参与");
        }else {
            helper.setText(R.id.tv_showTime, "结束时间：" );
            helper.setText(R.id.tv_people, "0人已参与");
        }

    }
}
