// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), not served by any registry: only
// the members this app calls.
package com.github.mikephil.charting.components;

/** What every chart part has: whether it is drawn, and its text colour. */
public abstract class ComponentBase {

    private boolean mEnabled = true;
    private int mTextColor = 0xff000000;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }
}
