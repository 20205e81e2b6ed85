// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), not served by any registry:
// only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/** A footer that SmartRefreshLayout shows below its content while pulled up or loading more. */
public interface RefreshFooter {
    View getView();

    SpinnerStyle getSpinnerStyle();

    /** Told each time the layout's load-more state changes, so the footer can show it. */
    void onStateChanged(RefreshLayout layout, RefreshState state);

    /** True once the layout has been told that everything is loaded. */
    void setLoadmoreFinished(boolean finished);
}
