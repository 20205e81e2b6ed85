/*
 * Renders home-page coupon cards and lets the user claim one. convert fills in the amount, the
 * threshold and a label chosen by couponsClass, then wires the claim button to post the coupon id.
 * On success the id is recorded and the button switches to its claimed look. Because rows are
 * recycled, every bind rebuilds the button's look from the recorded ids, restoring defaults
 * captured the first time a view is bound.
 */
package com.selnedex.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;
import com.selnedex.entity.HomeCouponsInfo;
import com.selnedex.http.ApiClient;
import com.selnedex.http.ResultListener;
import com.alsabex.base.util.StringUtil;

import android.graphics.drawable.Drawable;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeCouponsAdapter extends BaseQuickAdapter<HomeCouponsInfo.CouponsBean, BaseViewHolder> {
    /**
     * Ids claimed while this adapter lives; bind checks it to restore the claimed look on recycled
     * views. It is not persisted, so a new adapter starts empty.
     */
    private final Set<Object> drawnCouponIds = new HashSet<>();
    public HomeCouponsAdapter(List<HomeCouponsInfo.CouponsBean> data) {
        super(R.layout.adapter_home_coupons, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCouponsInfo.CouponsBean item) {
        helper.setText(R.id.price, StringUtil.formatInt(item.getDiscountAmount()))
                .setText(R.id.tv_price2, "满" + StringUtil.formatInt(item.getRequireAmount()) + "元可用");
        // Class 1 gets a fixed platform label, 2 the firm name and 3 the goods name; any other
        // value leaves tv_type as it was.
        if (item.getCouponsClass() == 1) {
            helper.setText(com.selnedex.purchase.R.id.tv_type, "平台通用券");
        } else if (item.getCouponsClass() == 2) {
            helper.setText(com.selnedex.purchase.R.id.tv_type, item.getFirmName());
        } else if (item.getCouponsClass() == 3) {
            helper.setText(com.selnedex.purchase.R.id.tv_type, item.getGoodsName());
        }

        TextView drawView = helper.getView(R.id.tv_draw);
        // The view's original text and background are stored in its tag on first bind, so later
        // binds of an unclaimed coupon can undo the claimed styling.
        Object[] drawDefaults = (Object[]) drawView.getTag(R.id.tv_draw);
        if (drawDefaults == null) {
            drawDefaults = new Object[]{drawView.getText(), drawView.getBackground()};
            drawView.setTag(R.id.tv_draw, drawDefaults);
        }
        drawView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject object = new JSONObject();
                try {
                    object.put("couponsId", item.getCouponsId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ApiClient.requestJsonNetHandle(mContext, "https://api.shop.example/activity/coupon/user/add", "正在领取...", object, new ResultListener() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        drawnCouponIds.add(item.getCouponsId());
                        drawView.setText("已领取");
                        drawView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_border_home_coupons_drawn));
                        drawView.setClickable(false);
                    }

                    // On failure nothing changes, so the button stays clickable and the user can
                    // retry.
                    @Override
                    public void onFailure(String error) {

                    }
                });
            }
        });
        if (drawnCouponIds.contains(item.getCouponsId())) {
            drawView.setText("已领取");
            drawView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_border_home_coupons_drawn));
            drawView.setClickable(false);
        } else {
            drawView.setText((CharSequence) drawDefaults[0]);
            drawView.setBackground((Drawable) drawDefaults[1]);
            drawView.setClickable(true);
        }
    }
}
