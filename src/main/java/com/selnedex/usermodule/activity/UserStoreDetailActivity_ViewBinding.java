/*
 * Binds views from an inflated layout into the activity's fields, each looked up by id and cast to
 * the field's type. Seven of the views also get debounced click listeners, and every one of them
 * calls the same target.onViewClicked, so the activity tells the clicks apart by view id. Binding
 * happens once, in the constructor, and unbind() undoes it once: it nulls the fields and detaches
 * the listeners.
 */
package com.selnedex.usermodule.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selnedex.R;
import com.selnedex.view.SlideViewPager;

public class UserStoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() also uses it to detect a second call.
   */
  private UserStoreDetailActivity target;

  /**
   * Each of these fields keeps one of the seven clickable views, so unbind() can detach its
   * listener after the activity's own field has already been nulled.
   */
  private View searchIvBackView;

  private View searchLlSearchView;

  private View tvLxkfView;

  private View llStoreView;

  private View llGuanzhuView;

  private View llMessageView;

  private View llFollowView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set;
   * otherwise the first required lookup throws.
   */
  public UserStoreDetailActivity_ViewBinding(UserStoreDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup throws if the id is missing or the view has the wrong type, so binding stops at
   * the first mismatch and the fields assigned before it stay set.
   */
  public UserStoreDetailActivity_ViewBinding(final UserStoreDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception message when this lookup fails.
    view = Utils.findRequiredView(source, R.id.search_iv_back, "field 'searchIvBack' and method 'onViewClicked'");
    target.searchIvBack = Utils.castView(view, R.id.search_iv_back, "field 'searchIvBack'", ImageView.class);
    searchIvBackView = view;
    // The anonymous listener captures the final target parameter, so clicks reach the activity
    // bound here; ButterKnife's debouncing drops further clicks until a re-enable posted to the
    // main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one call, and no reference to them is
    // kept here.
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchTvSearch = Utils.findRequiredViewAsType(source, R.id.search_tv_search, "field 'searchTvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_ll_search, "field 'searchLlSearch' and method 'onViewClicked'");
    target.searchLlSearch = Utils.castView(view, R.id.search_ll_search, "field 'searchLlSearch'", LinearLayout.class);
    searchLlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchRlTop = Utils.findRequiredViewAsType(source, R.id.search_rl_top, "field 'searchRlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_lxkf, "field 'tvLxkf' and method 'onViewClicked'");
    target.tvLxkf = Utils.castView(view, R.id.tv_lxkf, "field 'tvLxkf'", TextView.class);
    tvLxkfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id comes from com.selnedex.purchase.R while most others use com.selnedex.R; either way it must
    // exist in the same inflated layout or binding throws.
    view = Utils.findRequiredView(source, com.selnedex.purchase.R.id.ll_store, "field 'llStore' and method 'onViewClicked'");
    target.llStore = Utils.castView(view, com.selnedex.purchase.R.id.ll_store, "field 'llStore'", LinearLayout.class);
    llStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgGuanzhu = Utils.findRequiredViewAsType(source, R.id.img_guanzhu, "field 'imgGuanzhu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_guanzhu, "field 'llGuanzhu' and method 'onViewClicked'");
    target.llGuanzhu = Utils.castView(view, R.id.ll_guanzhu, "field 'llGuanzhu'", LinearLayout.class);
    llGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four ids come from the purchase module's R class, and the ids must still be in the
    // layout this source view holds.
    target.tlCommonTabLayout = Utils.findRequiredViewAsType(source, com.selnedex.purchase.R.id.tl_common_tab_layout, "field 'tlCommonTabLayout'", CommonTabLayout.class);
    target.myVp = Utils.findRequiredViewAsType(source, com.selnedex.purchase.R.id.my_vp, "field 'myVp'", SlideViewPager.class);
    target.imgPic = Utils.findRequiredViewAsType(source, com.selnedex.purchase.R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, com.selnedex.purchase.R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.llLv = Utils.findRequiredViewAsType(source, R.id.ll_lv, "field 'llLv'", LinearLayout.class);
    target.tvGzNumber = Utils.findRequiredViewAsType(source, R.id.tv_gz_number, "field 'tvGzNumber'", TextView.class);
    target.imgGz = Utils.findRequiredViewAsType(source, R.id.img_gz, "field 'imgGz'", ImageView.class);
    view = Utils.findRequiredView(source, com.selnedex.purchase.R.id.ll_message, "field 'llMessage' and method 'onViewClicked'");
    // castView needs the view under this id to be an ImageView, or binding throws at this point.
    target.llMessage = Utils.castView(view, com.selnedex.purchase.R.id.ll_message, "field 'llMessage'", ImageView.class);
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.collapsing = Utils.findRequiredViewAsType(source, R.id.collapsing, "field 'collapsing'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    // The last clickable view; from here on every id the layout is missing fails on the spot
    // rather than at click time.
    view = Utils.findRequiredView(source, R.id.ll_follow, "field 'llFollow' and method 'onViewClicked'");
    target.llFollow = Utils.castView(view, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    llFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFlo = Utils.findRequiredViewAsType(source, R.id.tv_flo, "field 'tvFlo'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared first, so any later call to unbind() throws
    // instead of clearing twice.
    UserStoreDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references to the view hierarchy.
    target.searchIvBack = null;
    target.searchLayout = null;
    target.searchTvSearch = null;
    target.searchLlSearch = null;
    target.searchRlTop = null;
    target.tvLxkf = null;
    target.llStore = null;
    target.imgGuanzhu = null;
    target.llGuanzhu = null;
    target.tlCommonTabLayout = null;
    target.myVp = null;
    target.imgPic = null;
    target.tvStoreName = null;
    target.llLv = null;
    target.tvGzNumber = null;
    target.imgGz = null;
    target.llMessage = null;
    target.collapsing = null;
    target.appbar = null;
    target.tvFollow = null;
    target.llFollow = null;
    target.tvFlo = null;

    // All seven view fields were set before the constructor returned, so none is null here;
    // detaching the listeners removes the views' references to listeners that hold the activity.
    searchIvBackView.setOnClickListener(null);
    searchIvBackView = null;
    searchLlSearchView.setOnClickListener(null);
    searchLlSearchView = null;
    tvLxkfView.setOnClickListener(null);
    tvLxkfView = null;
    llStoreView.setOnClickListener(null);
    llStoreView = null;
    llGuanzhuView.setOnClickListener(null);
    llGuanzhuView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    llFollowView.setOnClickListener(null);
    llFollowView = null;
  }
}
