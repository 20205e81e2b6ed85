/*
 * Callback receiving the FlowTagLayout and the current selected Integer list.
 */
package com.selnedex.hxy.demo.widge.flow;

import java.util.List;

/**
 *
 * <p>标签选择监听，选中标签就回调此接口</p>
 */
public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
