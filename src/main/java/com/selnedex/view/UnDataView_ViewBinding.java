/*
 * Binding in ButterKnife's generated style that ButterKnife.bind(this) pairs with UnDataView. It
 * looks up each required child in the inflated hierarchy, assigns it to the view's package-private
 * fields and wires the action button's click to onViewClicked. unbind reverses all of this.
 */
package com.selnedex.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnedex.R;

public class UnDataView_ViewBinding implements Unbinder {
  private UnDataView target;

  /**
   * Kept separately so unbind can still remove the click listener after the target's field is
   * nulled.
   */
  private View sureView;

  public UnDataView_ViewBinding(UnDataView target) {
    this(target, target);
  }

  public UnDataView_ViewBinding(final UnDataView target, View source) {
    this.target = target;

    // The required-view lookups throw if an id is missing or the view has the wrong type, so the
    // layout must contain all five views.
    target.mRllayoutNoData = Utils.findRequiredViewAsType(source, R.id.rllayout_no_data, "field 'mRllayoutNoData'", RelativeLayout.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, com.selnedex.purchase.R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mTvTipContent = Utils.findRequiredViewAsType(source, R.id.tv_tip_content, "field 'mTvTipContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, com.selnedex.purchase.R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure= Utils.castView(view, com.selnedex.purchase.R.id.tv_sure, "field 'mTvSure'", TextView.class);
    sureView = view;
    // The debouncing listener drops taps that arrive too soon after a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    target.mLlayoutAll = Utils.findRequiredViewAsType(source, R.id.llayout_all, "field 'mLlayoutAll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UnDataView target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRllayoutNoData = null;
    target.mImgIcon = null;
    target.mTvTipContent = null;
    target.mTvSure = null;
    target.mLlayoutAll = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
