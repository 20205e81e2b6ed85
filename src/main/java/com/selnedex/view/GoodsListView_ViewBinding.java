/*
 * Looks up the two required views of a GoodsListView, the goods RecyclerView and the
 * recommendation title, and stores them in its fields. unbind nulls both fields once and throws on
 * a second call.
 */
package com.selnedex.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnedex.R;

public class GoodsListView_ViewBinding implements Unbinder {
  private GoodsListView target;

  public GoodsListView_ViewBinding(GoodsListView target) {
    // The view is its own search root.
    this(target, target);
  }

  public GoodsListView_ViewBinding(GoodsListView target, View source) {
    this.target = target;

    target.recycleGoods = Utils.findRequiredViewAsType(source, R.id.recycle_goods, "field 'recycleGoods'", RecyclerView.class);
    target.llTuijianTitle = Utils.findRequiredViewAsType(source, R.id.ll_tuijian_title, "field 'llTuijianTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodsListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleGoods = null;
    target.llTuijianTitle = null;
  }
}
