/*
 * Callback receiving the FlowTagLayout, clicked view and position on click.
 */
package com.selnedex.hxy.demo.widge.flow;

import android.view.View;

/**
 *
 * <p>标签点击监听，点击选中标签就回调此接口</p>
 */
public interface OnTagClickListener {

    void onItemClick(FlowTagLayout parent, View view, int position);
}
