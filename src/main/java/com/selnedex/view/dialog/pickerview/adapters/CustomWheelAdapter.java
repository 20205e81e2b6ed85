/*
 * Adapts a list of bill entries to a wheel: the row count is the list size, or zero for a null
 * list, and each row index maps straight to the list index.
 */
package com.selnedex.view.dialog.pickerview.adapters;

import android.content.Context;

import com.selnedex.usermodule.entity.BillItemInfo;

import java.util.List;

/**
 * One row per bill, showing its billMonth.
 */
public class CustomWheelAdapter implements WheelViewAdapter {
    private final List<BillItemInfo> list;

    public CustomWheelAdapter(Context context, List<BillItemInfo> list) {
        this.list = list;
    }

    @Override
    public int getItemsCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public CharSequence getItemText(int index) {
        return list.get(index).getBillMonth();
    }
}
