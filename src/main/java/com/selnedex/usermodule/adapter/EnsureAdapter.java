/*
 * Fills each item_ensure row with a title, a content text and an icon from a ServerMessageInfo.
 */
package com.selnedex.usermodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;
import com.selnedex.usermodule.localdata.ServerMessageInfo;

import java.util.List;

public class EnsureAdapter extends BaseQuickAdapter<ServerMessageInfo, BaseViewHolder> {

    public EnsureAdapter(List<ServerMessageInfo> data) {
        super(R.layout.item_ensure, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerMessageInfo item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        // setImageResource takes a drawable resource id, so getIco must return a valid R.drawable
        // id.
        helper.setImageResource(R.id.img_ico, item.getIco());
    }
}
