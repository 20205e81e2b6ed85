/*
 * Relays a picker's chosen options to the self-detail activity that created this listener.
 */
package com.selnedex.usermodule.activity;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public final class UserSelfDetailOptionsListener implements OnOptionsSelectListener {
    public final UserSelfDetailActivity activity;

    public UserSelfDetailOptionsListener(UserSelfDetailActivity userSelfDetailActivity) {
        this.activity = userSelfDetailActivity;
    }

    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View view) {
        // Sends all three column indexes and the view as received to the activity's static
        // handler, which decides what the choice changes.
        UserSelfDetailActivity.handleOptionsSelect(this.activity, options1, options2, options3, view);
    }
}
