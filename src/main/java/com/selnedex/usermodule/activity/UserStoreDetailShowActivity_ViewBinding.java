/*
 * Binds the store-info activity's views by id into its fields and sends clicks on the back image
 * and on the QR-code layout, through debounced listeners, to the activity's onViewClicked. The
 * constructor performs every lookup, and unbind() may run once to null the fields and detach both
 * listeners.
 */
package com.selnedex.usermodule.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnedex.R;

public class UserStoreDetailShowActivity_ViewBinding implements Unbinder {
  private UserStoreDetailShowActivity target;

  /**
   * Keeps the two clickable views so unbind() can remove their listeners after the activity's
   * fields are nulled.
   */
  private View imgBackView;

  private View llEwmView;

  public UserStoreDetailShowActivity_ViewBinding(UserStoreDetailShowActivity target) {
    // Uses the decor view as the search root, so it is only valid after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public UserStoreDetailShowActivity_ViewBinding(final UserStoreDetailShowActivity target,
      View source) {
    this.target = target;

    View view;
    target.storeLogo = Utils.findRequiredViewAsType(source, R.id.store_logo, "field 'storeLogo'", ImageView.class);
    // tv_store_name and img_back use the purchase module's R, matching the plain R ids in the
    // activity's annotations.
    target.tvStoreName = Utils.findRequiredViewAsType(source, com.selnedex.purchase.R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreTypeT = Utils.findRequiredViewAsType(source, R.id.tv_store_type_t, "field 'tvStoreTypeT'", TextView.class);
    target.tvStoreType = Utils.findRequiredViewAsType(source, R.id.tv_store_type, "field 'tvStoreType'", TextView.class);
    target.tvStoreFanwei = Utils.findRequiredViewAsType(source, R.id.tv_store_fanwei, "field 'tvStoreFanwei'", TextView.class);
    target.recycleXkz = Utils.findRequiredViewAsType(source, R.id.recycle_xkz, "field 'recycleXkz'", RecyclerView.class);
    // Bound as a plain View with no cast, so any view type under rel_view is accepted.
    target.relView = Utils.findRequiredView(source, R.id.rel_view, "field 'relView'");
    view = Utils.findRequiredView(source, com.selnedex.purchase.R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, com.selnedex.purchase.R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Both listeners call the same method, which tells the views apart by id; each click is
    // debounced against rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_ewm, "field 'llEwm' and method 'onViewClicked'");
    target.llEwm = Utils.castView(view, R.id.ll_ewm, "field 'llEwm'", LinearLayout.class);
    llEwmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserStoreDetailShowActivity target = this.target;
    // A second unbind() throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeLogo = null;
    target.tvStoreName = null;
    target.tvStoreTypeT = null;
    target.tvStoreType = null;
    target.tvStoreFanwei = null;
    target.recycleXkz = null;
    target.relView = null;
    target.imgBack = null;
    target.llTop = null;
    target.llEwm = null;

    // Removing the listeners drops the views' references to the activity captured by the anonymous
    // listeners.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llEwmView.setOnClickListener(null);
    llEwmView = null;
  }
}
