/*
 * Turns a picker's option selection into a call on the add-address activity that built this
 * listener.
 */
package com.selnedex.usermodule.activity;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public final class UserAddAddressOptionsListener implements OnOptionsSelectListener {
    public final UserAddAddressActivity activity;

    public UserAddAddressOptionsListener(UserAddAddressActivity userAddAddressActivity) {
        this.activity = userAddAddressActivity;
    }

    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View view) {
        // Hands the three column indexes and the view to the activity's static handler, so the
        // selection logic lives in the activity alone.
        UserAddAddressActivity.handleOptionsSelect(this.activity, options1, options2, options3, view);
    }
}
