/*
 * Binds SelectAdapter.MyViewHolder's mTvSelect to the tv_select view as an XTextView, failing if
 * the row has no such view. unbind clears the field and the target once, and a second call throws
 * IllegalStateException.
 */
package com.selnedex.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnedex.R;
import com.selnedex.view.XTextView;

public class SelectAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private SelectAdapter.MyViewHolder target;

    public SelectAdapter$MyViewHolder_ViewBinding(SelectAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'mTvSelect'", XTextView.class);
    }

    @Override
    public void unbind() {
        SelectAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSelect = null;
    }
}
