/*
 * Tag chips built from plain strings. Tapping a chip toggles it in a selection list, and convert
 * draws selected chips with the select color, the selected background and a visible delete icon.
 */
package com.selnedex.usermodule.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;

import java.util.ArrayList;
import java.util.List;

public class UserGoodsShaiLabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Selection uses string equality, so duplicate labels toggle together.
     */
    private List<String> listSelect = new ArrayList<>();

    public UserGoodsShaiLabAdapter(List<String> data) {
        super(R.layout.item_goods_shai_lab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_lab, item);
        if (listSelect.contains(item)) {
            helper.setTextColor(R.id.tv_lab, ContextCompat.getColor(mContext, R.color.select_shaixuan_type));
            helper.setBackgroundRes(R.id.tv_lab, R.drawable.bg_white_lab_select);
            helper.setGone(R.id.iv_delect, true);
        } else {
            helper.setTextColor(R.id.tv_lab, ContextCompat.getColor(mContext, R.color.unselect_shaixuan_type));
            helper.setBackgroundRes(R.id.tv_lab, R.drawable.bg_white_lab_unselect);
            helper.setGone(R.id.iv_delect, false);
        }
        helper.getView(R.id.tv_lab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listSelect.contains(item)) {
                    listSelect.remove(item);
                } else {
                    listSelect.add(item);
                }
                notifyDataSetChanged();
            }
        });
    }

    public List<String> getListSelect() {
        return listSelect;
    }

    /**
     * Keeps the given list itself instead of copying it, so chip taps add to and remove from the
     * caller's list, and the caller's later edits change the selection; rows are not redrawn until
     * the adapter is notified.
     */
    public void setListSelect(List<String> listSelect) {
        this.listSelect = listSelect;
    }
}
