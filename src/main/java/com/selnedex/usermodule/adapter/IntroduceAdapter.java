/*
 * Shows each IntroduceInfo as a key/value pair in an item_introduce row.
 */
package com.selnedex.usermodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;
import com.selnedex.usermodule.localdata.IntroduceInfo;

import java.util.List;

public class IntroduceAdapter extends BaseQuickAdapter<IntroduceInfo, BaseViewHolder> {

    public IntroduceAdapter(List<IntroduceInfo> data) {
        super(R.layout.item_introduce, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntroduceInfo item) {
        // Uses the same binding as AfterMarketAdapter. Only the row layout differs.
        helper.setText(R.id.tv_name_key, item.getKey());
        helper.setText(R.id.tv_name_value, item.getValue());
    }
}
