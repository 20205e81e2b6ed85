// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, contrarywind), not served by any
// registry: only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The chosen index on each wheel (0 for a wheel that is not used); v is the confirm button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
