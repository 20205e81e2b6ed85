/*
 * Lists withdrawal records. The amount is split into a whole part and a separately styled decimal
 * part. The row also shows the application time and serial number, and the state text is coloured
 * by the state code. Taps on view_edit reach the host as child clicks.
 */
package com.selnedex.usermodule.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;
import com.selnedex.usermodule.entity.InviterWithdrawRecordListInfo;

import java.util.List;

public class InviterWithdrawRecordAdapter extends BaseQuickAdapter<InviterWithdrawRecordListInfo.PageDataBean, BaseViewHolder> {

    public InviterWithdrawRecordAdapter(List<InviterWithdrawRecordListInfo.PageDataBean> data) {
        super(R.layout.item_withdraw_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviterWithdrawRecordListInfo.PageDataBean item) {
        try {
            // The amount is split on the decimal point. For example, "128.50" shows "128." in the
            // large field and "50" in the small one.
            helper.setText(R.id.tv_withdrawAmount, item.getWithdrawAmount().split("\\.")[0] + ".");
            // If the amount has no decimal point, index 1 throws. The exception is caught, so the
            // remaining fields of that row are left unset.
            helper.setText(R.id.tv_withdrawAmountSmall, item.getWithdrawAmount().split("\\.")[1]);
            helper.setText(R.id.tv_date, "申请时间: " + item.getCreateTime());
            helper.setText(R.id.tv_id, "流水号: " + item.getWithdrawId());
            String state=item.getState();
            // States "3" and "4" use the FB6E2F colour, and every other state uses
            // inviter_btn_color. The colour is set before the state text.
            if ("3".equals(state) || "4".equals(state)){
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.FB6E2F));
            }else {
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.inviter_btn_color));
            }
            helper.setText(R.id.tv_state, item.getStateStr());
        } catch (Exception ignored) {
        }
        // The edit tap is registered outside the try block, so it is set even when binding fails.
        helper.addOnClickListener(R.id.view_edit);
    }
}
