/*
 * ButterKnife binding for NineGridView. It assigns mRcImageNineGrid from rc_iamge_nine_grid,
 * failing if that view is missing or of another type. unbind clears the field, and a second unbind
 * throws IllegalStateException.
 */
package com.selnedex.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnedex.R;

public class NineGridView_ViewBinding implements Unbinder {
  private NineGridView target;

  public NineGridView_ViewBinding(NineGridView target) {
    this(target, target);
  }

  public NineGridView_ViewBinding(NineGridView target, View source) {
    this.target = target;

    target.mRcImageNineGrid = Utils.findRequiredViewAsType(source, R.id.rc_iamge_nine_grid, "field 'mRcImageNineGrid'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    NineGridView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcImageNineGrid = null;
  }
}
