/*
 * Connects a GoodsListTypeView to its layout. The constructor looks up each required view under
 * source and stores it in the target's fields. Four of those views also get click listeners that
 * forward to target.onViewClicked. unbind clears those fields and listeners and must be called at
 * most once, because the target reference is dropped on the first call.
 */
package com.selnedex.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnedex.R;
import com.selnedex.usermodule.view.SelectGoodsSortView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsListTypeView_ViewBinding implements Unbinder {
  private GoodsListTypeView target;

  /**
   * The views that carry click listeners are kept here so unbind can detach the listeners after
   * the target fields are nulled.
   */
  private View llPriceView;

  private View llShaixuanView;

  private View tvLogGoodView;

  private View llLogGoodView;

  /**
   * Uses the target itself as the search root, so its own inflated hierarchy must already contain
   * every id listed below.
   */
  public GoodsListTypeView_ViewBinding(GoodsListTypeView target) {
    this(target, target);
  }

  public GoodsListTypeView_ViewBinding(final GoodsListTypeView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type. The
    // quoted text names the field in that error.
    target.recycleGoods = Utils.findRequiredViewAsType(source, R.id.recycle_goods, "field 'recycleGoods'", RecyclerView.class);
    target.tvDefult = Utils.findRequiredViewAsType(source, R.id.tv_defult, "field 'tvDefult'", TextView.class);
    target.llDefult = Utils.findRequiredViewAsType(source, R.id.ll_defult, "field 'llDefult'", LinearLayout.class);
    target.ivSortIco = Utils.findRequiredViewAsType(source, R.id.iv_sort_ico, "field 'ivSortIco'", ImageView.class);
    View view;
    // findRequiredView and castView are split here so the raw view can also be kept for unbind.
    // The description mentions the click method because the same view is wired to it.
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClicked'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    llPriceView = view;
    // DebouncingOnClickListener drops taps that arrive before the main thread has processed the
    // previous one. It passes the tapped view on, so onViewClicked can tell the four sources apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shaixuan, "field 'llShaixuan' and method 'onViewClicked'");
    target.llShaixuan = Utils.castView(view, R.id.ll_shaixuan, "field 'llShaixuan'", LinearLayout.class);
    llShaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id and sl_layout and rvHot come from com.selnedex.purchase.R, not com.selnedex.R, so they must be
    // defined in that module's resources.
    target.tvPrice = Utils.findRequiredViewAsType(source, com.selnedex.purchase.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivPriceIco = Utils.findRequiredViewAsType(source, R.id.iv_price_ico, "field 'ivPriceIco'", ImageView.class);
    target.tvShaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
    target.ivShaixuanIco = Utils.findRequiredViewAsType(source, R.id.iv_shaixuan_ico, "field 'ivShaixuanIco'", ImageView.class);
    target.slLayout = Utils.findRequiredViewAsType(source, com.selnedex.purchase.R.id.sl_layout, "field 'slLayout'", SmartRefreshLayout.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.ll_select_type = Utils.findRequiredViewAsType(source, R.id.ll_select_type, "field 'll_select_type'", RelativeLayout.class);
    target.viewSelect = Utils.findRequiredViewAsType(source, R.id.view_select, "field 'viewSelect'", SelectGoodsSortView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", NestedScrollView.class);
    // Same pattern as llPrice: the tapped view is kept for unbind and forwards its clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_log_good, "field 'tvLogGood' and method 'onViewClicked'");
    target.tvLogGood = Utils.castView(view, R.id.tv_log_good, "field 'tvLogGood'", TextView.class);
    tvLogGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvHot = Utils.findRequiredViewAsType(source, com.selnedex.purchase.R.id.rvHot, "field 'rvHot'", RecyclerView.class);
    target.iv_HotTitle = Utils.findRequiredViewAsType(source, R.id.iv_HotTitle, "field 'iv_HotTitle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_log_good, "field 'llLogGood' and method 'onViewClicked'");
    target.llLogGood = Utils.castView(view, R.id.ll_log_good, "field 'llLogGood'", LinearLayout.class);
    llLogGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local first lets this.target be cleared before the fields are nulled, so a
    // second call fails the check below.
    GoodsListTypeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleGoods = null;
    target.tvDefult = null;
    target.llDefult = null;
    target.ivSortIco = null;
    target.llPrice = null;
    target.llShaixuan = null;
    target.tvPrice = null;
    target.ivPriceIco = null;
    target.tvShaixuan = null;
    target.ivShaixuanIco = null;
    target.slLayout = null;
    target.ll_container = null;
    target.ll_select_type = null;
    target.viewSelect = null;
    target.llNoData = null;
    target.tvLogGood = null;
    target.rvHot = null;
    target.iv_HotTitle = null;
    target.llLogGood = null;

    // Listeners are removed through the kept views rather than the target fields, which are
    // already null at this point.
    llPriceView.setOnClickListener(null);
    llPriceView = null;
    llShaixuanView.setOnClickListener(null);
    llShaixuanView = null;
    tvLogGoodView.setOnClickListener(null);
    tvLogGoodView = null;
    llLogGoodView.setOnClickListener(null);
    llLogGoodView = null;
  }
}
