/*
 * Caps a RecyclerView's height. After each layout pass, a global layout listener compares the
 * current height with a dp limit and sets the layout params to either wrap content or the limit.
 */
package com.selnedex.util;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.alsabex.base.util.DensityUtils;

public class RecycleUtil {
    /**
     * 限制最大高度
     */
    public static void setMaxHeight(RecyclerView recyclerView, Float heightDPs) {
        // The listener is never removed, so it runs after every layout, including the layout that
        // its own setLayoutParams call triggers.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
                int limitHeight = DensityUtils.dip2px(recyclerView.getContext(), heightDPs);
                // Below the limit, the height wraps its content. Otherwise it is capped
                // at heightDPs converted to pixels.
                if (recyclerView.getHeight() < limitHeight) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    // For a 400 px limit, a 300 px list keeps WRAP_CONTENT and a 500 px list is
                    // set to 400 px.
                    params.height = limitHeight;
                }
                recyclerView.setLayoutParams(params);
            }
        });
    }
}
