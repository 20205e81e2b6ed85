// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), not served by any registry:
// only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/** The layout as its listeners and the default header/footer creators see it. */
public interface RefreshLayout {
    /** Lets a pull-up at the end load more even when the content does not fill the layout. */
    void setEnableLoadmoreWhenContentNotFull(boolean enable);
}
