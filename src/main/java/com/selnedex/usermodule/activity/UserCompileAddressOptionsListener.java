/*
 * Forwards option selections from a picker to the static handler of the address-editing activity.
 */
package com.selnedex.usermodule.activity;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public final class UserCompileAddressOptionsListener implements OnOptionsSelectListener {
    public final UserCompileAddressActivity activity;

    public UserCompileAddressOptionsListener(UserCompileAddressActivity userCompileAddressActivity) {
        this.activity = userCompileAddressActivity;
    }

    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View view) {
        // Does no checking of its own: the three selected column indexes and the view go straight
        // to the activity's static handler.
        UserCompileAddressActivity.handleOptionsSelect(this.activity, options1, options2, options3, view);
    }
}
