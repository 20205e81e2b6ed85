/*
 * Fills the package-private view fields of SelectGoodsSortView by looking up each id under a
 * source view and casting the result to the field's type. The lookup fails if an id is missing or
 * has the wrong class. unbind reverses this by nulling every field and dropping the target, so a
 * second unbind throws.
 */
package com.selnedex.usermodule.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnedex.R;

public class SelectGoodsSortView_ViewBinding implements Unbinder {
  private SelectGoodsSortView target;

  public SelectGoodsSortView_ViewBinding(SelectGoodsSortView target) {
    // With one argument the view is its own source, since the layout was inflated into it.
    this(target, target);
  }

  public SelectGoodsSortView_ViewBinding(SelectGoodsSortView target, View source) {
    this.target = target;
    // Each findRequiredViewAsType throws IllegalStateException when the id is absent or the view
    // is not of the given class. The quoted field name appears in that message.
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", TextView.class);
    target.ivSelect1 = Utils.findRequiredViewAsType(source, R.id.iv_select1, "field 'ivSelect1'", ImageView.class);
    target.rlType1 = Utils.findRequiredViewAsType(source, R.id.rl_type1, "field 'rlType1'", RelativeLayout.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tvText2'", TextView.class);
    target.ivSelect2 = Utils.findRequiredViewAsType(source, R.id.iv_select2, "field 'ivSelect2'", ImageView.class);
    target.rlType2 = Utils.findRequiredViewAsType(source, R.id.rl_type2, "field 'rlType2'", RelativeLayout.class);
    target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'tvText3'", TextView.class);
    target.ivSelect3 = Utils.findRequiredViewAsType(source, R.id.iv_select3, "field 'ivSelect3'", ImageView.class);
    target.rlType3 = Utils.findRequiredViewAsType(source, R.id.rl_type3, "field 'rlType3'", RelativeLayout.class);
    target.tvText4 = Utils.findRequiredViewAsType(source, R.id.tv_text4, "field 'tvText4'", TextView.class);
    target.ivSelect4 = Utils.findRequiredViewAsType(source, R.id.iv_select4, "field 'ivSelect4'", ImageView.class);
    target.rlType4 = Utils.findRequiredViewAsType(source, R.id.rl_type4, "field 'rlType4'", RelativeLayout.class);
    // view is looked up without a type check, so any View class satisfies it.
    target.view = Utils.findRequiredView(source, com.awen.photo.R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    SelectGoodsSortView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, so the null check above rejects any later
    // call.
    this.target = null;

    target.tvText1 = null;
    target.ivSelect1 = null;
    target.rlType1 = null;
    target.tvText2 = null;
    target.ivSelect2 = null;
    target.rlType2 = null;
    target.tvText3 = null;
    target.ivSelect3 = null;
    target.rlType3 = null;
    target.tvText4 = null;
    target.ivSelect4 = null;
    target.rlType4 = null;
    target.view = null;
  }
}
