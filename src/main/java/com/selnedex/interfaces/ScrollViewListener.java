/*
 * Receives new and old scroll coordinates from an ObservableScrollView.
 */
package com.selnedex.interfaces;

import com.selnedex.view.ObservableScrollView;

public interface ScrollViewListener {
    void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
}
