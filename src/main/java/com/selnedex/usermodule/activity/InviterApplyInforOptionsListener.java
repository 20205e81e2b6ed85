/*
 * Adapts a picker's option-selected callback to the activity that owns the picker.
 */
package com.selnedex.usermodule.activity;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public final class InviterApplyInforOptionsListener implements OnOptionsSelectListener {
    public final InviterApplyInforActivity activity;

    public InviterApplyInforOptionsListener(InviterApplyInforActivity inviterApplyInforActivity) {
        this.activity = inviterApplyInforActivity;
    }

    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View view) {
        // Passes the selected index of each of the three picker columns, plus the view, unchanged
        // to the activity's static handler, which does all the work.
        InviterApplyInforActivity.handleOptionsSelect(this.activity, options1, options2, options3, view);
    }
}
