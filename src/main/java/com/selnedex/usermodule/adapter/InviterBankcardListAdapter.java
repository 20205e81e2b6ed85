/*
 * Lists the inviter's bank cards. Each row shows the bank name, the last four digits of the
 * account and a check icon when the card is selected. Taps on view_edit are reported through the
 * base adapter's child-click callback.
 */
package com.selnedex.usermodule.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;
import com.selnedex.usermodule.entity.InviterBankcardItemInfo;

import java.util.List;

public class InviterBankcardListAdapter extends BaseQuickAdapter<InviterBankcardItemInfo, BaseViewHolder> {

    public InviterBankcardListAdapter(List<InviterBankcardItemInfo> data) {
        super(R.layout.item_inviter_bankcard, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviterBankcardItemInfo item) {
        // A null bank account throws here, and the rest of the block is skipped, including the
        // selection icon.
        try {
            helper.setText(R.id.tv_bankName, item.getBankName());
            String str=item.getBankAccount().trim();
            // Only a trimmed account longer than four characters gets its last four shown. For
            // example, "6222000012345678" becomes "ending in 5678".
            if (str.length()>4){
                helper.setText(R.id.tv_bankcardLastNum, "尾号"+str.substring(str.length()-4));
            }
            // The icon is shown or hidden from the item's own selected flag. Selection state lives
            // in the data, not in the adapter.
            if (item.isSelected()){
                helper.getView(R.id.iv_selected).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.iv_selected).setVisibility(View.GONE);
            }

        } catch (Exception ignored) {
        }
        // This is outside the try block, so the edit tap is registered even when binding fails.
        helper.addOnClickListener(R.id.view_edit);
    }
}
