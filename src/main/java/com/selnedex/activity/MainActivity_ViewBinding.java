/*
 * Connects MainActivity's annotated view fields to views looked up by id under a root view, by
 * default the window's decor view, and clears them again in unbind. Each lookup is required, so a
 * layout that lacks one of these ids, or holds a view of another type there, makes the constructor
 * throw. unbind works once: it nulls the target first, and a second call throws
 * IllegalStateException.
 */
package com.selnedex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnedex.purchase.R;
import com.selnedex.view.XViewPage;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        // The decor view is used so the lookups cover the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Each id comes from com.selnedex.purchase.R or com.selnedex.R, matching the R class named
        // in that field's @BindView in MainActivity.
        target.mMyVp = Utils.findRequiredViewAsType(source, R.id.my_vp, "field 'mMyVp'", XViewPage.class);
        target.mBtnHome = Utils.findRequiredViewAsType(source, R.id.btn_home, "field 'mBtnHome'", Button.class);
        target.mRelMainOne = Utils.findRequiredViewAsType(source, com.selnedex.R.id.Rel_main_one, "field 'mRelMainOne'", RelativeLayout.class);
        target.mBtnCourse = Utils.findRequiredViewAsType(source, com.selnedex.R.id.btn_course, "field 'mBtnCourse'", Button.class);
        target.mRelMainTwo = Utils.findRequiredViewAsType(source, com.selnedex.R.id.Rel_main_two, "field 'mRelMainTwo'", RelativeLayout.class);
        target.mBtnFind = Utils.findRequiredViewAsType(source, com.selnedex.R.id.btn_find, "field 'mBtnFind'", Button.class);
        target.mRelMainThree = Utils.findRequiredViewAsType(source, com.selnedex.R.id.Rel_main_three, "field 'mRelMainThree'", RelativeLayout.class);
        target.mBtnMy = Utils.findRequiredViewAsType(source, R.id.btn_my, "field 'mBtnMy'", Button.class);
        target.mRelMainFive = Utils.findRequiredViewAsType(source, com.selnedex.R.id.Rel_main_five, "field 'mRelMainFive'", RelativeLayout.class);
        target.mMainBottom = Utils.findRequiredViewAsType(source, com.selnedex.R.id.main_bottom, "field 'mMainBottom'", RelativeLayout.class);
        target.mMainLayout = Utils.findRequiredViewAsType(source, com.selnedex.R.id.mainLayout, "field 'mMainLayout'", RelativeLayout.class);
        target.mTvDynamicNum = Utils.findRequiredViewAsType(source, com.selnedex.R.id.tv_dynamic_num, "field 'mTvDynamicNum'", TextView.class);
        target.mTvMassageNum = Utils.findRequiredViewAsType(source, R.id.tv_massage_num, "field 'mTvMassageNum'", TextView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every field means the activity holds no view references after unbinding.
        target.mMyVp = null;
        target.mBtnHome = null;
        target.mRelMainOne = null;
        target.mBtnCourse = null;
        target.mRelMainTwo = null;
        target.mBtnFind = null;
        target.mRelMainThree = null;
        target.mBtnMy = null;
        target.mRelMainFive = null;
        target.mMainBottom = null;
        target.mMainLayout = null;
        target.mTvDynamicNum = null;
        target.mTvMassageNum = null;
    }
}
