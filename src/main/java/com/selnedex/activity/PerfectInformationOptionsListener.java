/*
 * Connects an options picker to PerfectInformationActivity: the constructor stores the target
 * activity, and onOptionsSelect hands it, the three selected indices and the view to the
 * activity's static onOptionsSelected.
 */
package com.selnedex.activity;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public final class PerfectInformationOptionsListener implements OnOptionsSelectListener {
    public final PerfectInformationActivity activity;

    public PerfectInformationOptionsListener(PerfectInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View view) {
        PerfectInformationActivity.onOptionsSelected(this.activity, options1, options2, options3, view);
    }
}
