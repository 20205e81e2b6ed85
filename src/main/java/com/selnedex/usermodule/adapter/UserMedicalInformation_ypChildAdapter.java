/*
 * Renders each LabelsInfo as a text label whose view selected state mirrors the item. It registers
 * tv_lab as a child-click target, so taps reach the parent adapter's OnItemChildClickListener,
 * which toggles the item.
 */
package com.selnedex.usermodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;
import com.selnedex.usermodule.entity.LabelsInfo;

import java.util.List;

public class UserMedicalInformation_ypChildAdapter extends BaseQuickAdapter<LabelsInfo, BaseViewHolder> {


    public UserMedicalInformation_ypChildAdapter(List<LabelsInfo> list) {
        super(R.layout.item_label, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelsInfo item) {

        helper.setText(R.id.tv_lab, item.getContext());
        helper.getView(R.id.tv_lab).setSelected(item.getSelected());
        helper.addOnClickListener(R.id.tv_lab);
    }

}
