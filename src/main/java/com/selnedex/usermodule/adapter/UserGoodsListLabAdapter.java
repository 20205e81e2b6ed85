package com.selnedex.usermodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;

import java.util.List;

/**
 * Display-only tag chips of a goods row: the labels of UserGoodsShaiLabAdapter without selection
 * or delete icon.
 */
public class UserGoodsListLabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UserGoodsListLabAdapter(List<String> data) {
        super(R.layout.item_goods_shai_lab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_lab, item);
        helper.setGone(R.id.iv_delect, false);
    }
}
