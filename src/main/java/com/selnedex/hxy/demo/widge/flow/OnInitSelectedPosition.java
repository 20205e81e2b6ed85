/*
 * Callback reporting whether the item at a position is selected.
 */
package com.selnedex.hxy.demo.widge.flow;

/**
 * 设置选中项
 */
public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
