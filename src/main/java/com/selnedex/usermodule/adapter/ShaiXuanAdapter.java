/*
 * Filter list whose rows are SelectTypeInfo entries. Tapping a row toggles its name in a selection
 * list owned by the adapter, and convert colors the name and shows the check icon from that list.
 * scrollToSection moves the list to the first row whose section starts with the same character as
 * the given key.
 */
package com.selnedex.usermodule.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;
import com.selnedex.usermodule.localdata.SelectTypeInfo;

import java.util.ArrayList;
import java.util.List;

public class ShaiXuanAdapter extends BaseQuickAdapter<SelectTypeInfo, BaseViewHolder> {

    /**
     * Selection is keyed by name, so two entries with the same name select and deselect together.
     */
    private List<String> listSelect = new ArrayList<>();

    public ShaiXuanAdapter(List<SelectTypeInfo> data) {
        super(R.layout.item_ishaixuan, data);
    }

    public List<String> getListSelect() {
        return listSelect;
    }

    /**
     * Copies the elements into the existing list instead of keeping the argument, so later edits
     * to the caller's list do not change the selection; rows are not redrawn until the adapter is
     * notified.
     */
    public void setListSelect(List<String> listSelect) {
        this.listSelect.clear();
        this.listSelect.addAll(listSelect);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectTypeInfo item) {
        helper.setText(R.id.tv_name, item.getName());

        if (listSelect.contains(item.getName())) {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.select_shaixuan_type));
            helper.setGone(R.id.iv_select, true);
        } else {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.unselect_shaixuan_type));
            helper.setGone(R.id.iv_select, false);
        }
        // The handler toggles membership and then redraws every row, since convert is the only
        // place where the color and icon follow the selection.
        helper.getView(R.id.llay_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listSelect.contains(item.getName())) {
                    listSelect.remove(item.getName());
                } else {
                    listSelect.add(item.getName());
                }
                notifyDataSetChanged();
            }
        });

    }

    /**
     * 滚动到指定位置
     *
     * @param index
     */
    public void scrollToSection(String index) {
        if (mData == null || mData.isEmpty()) return;
        if (TextUtils.isEmpty(index)) {
            return;
        }
        int size = mData.size();
        // Only the first character is compared, so key "B" matches a section "Bxx"; the first
        // match is scrolled to the top with zero offset and the loop stops.
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(index.substring(0, 1), mData.get(i).getSection().substring(0, 1))) {
                if (getRecyclerView().getLayoutManager() != null) {
                    ((LinearLayoutManager) getRecyclerView().getLayoutManager()).scrollToPositionWithOffset(i, 0);
                }
                break;
            }
        }
    }
}
