/*
 * Shows each IntroduceInfo as a key/value pair of texts in an item_aftermarket row.
 */
package com.selnedex.usermodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;
import com.selnedex.usermodule.localdata.IntroduceInfo;

import java.util.List;

public class AfterMarketAdapter extends BaseQuickAdapter<IntroduceInfo, BaseViewHolder> {

    public AfterMarketAdapter(List<IntroduceInfo> data) {
        super(R.layout.item_aftermarket, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntroduceInfo item) {
        // Both texts are passed straight through, with no null or empty fallback.
        helper.setText(R.id.tv_name_key, item.getKey());
        helper.setText(R.id.tv_name_value, item.getValue());
    }
}
