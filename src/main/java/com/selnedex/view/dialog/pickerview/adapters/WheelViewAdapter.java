package com.selnedex.view.dialog.pickerview.adapters;

/**
 * Rows of a pickerview WheelView.
 */
public interface WheelViewAdapter {
    int getItemsCount();

    CharSequence getItemText(int index);
}
