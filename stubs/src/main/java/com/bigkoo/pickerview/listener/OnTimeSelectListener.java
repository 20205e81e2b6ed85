// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, contrarywind), not served by any
// registry: only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** The chosen day at 00:00 local time; v is the confirm button. */
    void onTimeSelect(Date date, View v);
}
