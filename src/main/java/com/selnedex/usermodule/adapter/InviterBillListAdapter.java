/*
 * Shows monthly statements, each with a title built from the month, a notice line and the income
 * amount.
 */
package com.selnedex.usermodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;
import com.selnedex.usermodule.entity.BillItemInfo;

import java.util.List;

public class InviterBillListAdapter extends BaseQuickAdapter<BillItemInfo, BaseViewHolder> {

    public InviterBillListAdapter(List<BillItemInfo> data) {
        super(R.layout.item_inviter_bill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillItemInfo item) {
        // The month is concatenated directly into both texts, so a null month shows up as "null".
        // Any exception leaves the row partly bound.
        try {
            helper.setText(R.id.tv_title, item.getMonth()+"对账单");
            helper.setText(R.id.tv_showTitle, "您的"+item.getMonth() +"业绩已出，请查收");
            helper.setText(R.id.tv_income, item.getIncomeAmount());
        } catch (Exception ignored) {
        }
    }
}
