// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), not served by any registry:
// only the members this app calls.
package com.scwang.smartrefresh.layout.constant;

/** How a header or footer moves while it is revealed. */
public enum SpinnerStyle {
    /** It slides in with the content's edge. */
    Translate,
    /** It stays centred in the gap the content leaves. */
    Scale
}
