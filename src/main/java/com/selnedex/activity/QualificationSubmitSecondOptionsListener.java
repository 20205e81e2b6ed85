/*
 * Counterpart to the first-options listener for QualificationSubmitActivity: selections reach the
 * static onSecondOptionsSelected instead, with the stored activity, the three picked indices and
 * the source view passed through.
 */
package com.selnedex.activity;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public final class QualificationSubmitSecondOptionsListener implements OnOptionsSelectListener {
    public final QualificationSubmitActivity activity;

    public QualificationSubmitSecondOptionsListener(QualificationSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View view) {
        QualificationSubmitActivity.onSecondOptionsSelected(this.activity, options1, options2, options3, view);
    }
}
