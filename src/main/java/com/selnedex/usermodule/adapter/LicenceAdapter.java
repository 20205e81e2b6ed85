/*
 * Inflates one item_user_licence row per string. convert sets nothing on the row.
 */
package com.selnedex.usermodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;

import java.util.List;

public class LicenceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LicenceAdapter(List<String> data) {
        super(R.layout.item_user_licence, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
