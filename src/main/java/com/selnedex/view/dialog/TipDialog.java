/*
 * Shows a tip dialog with a title, body text, a divider and up to two buttons, configured through
 * the nested Builder. The Builder setters collect texts, visibility flags, colour resource ids, a
 * window size and two callbacks, and build() copies them into a TipDialog. show() inflates the
 * layout, applies the settings in initView, and hands the view to the BaseDialog instance from
 * getUnInstance. The cancel button either dismisses the dialog or passes it to an
 * UpdatedAppResult. The sure button reports to an OnTaskClickListener and then dismisses.
 */
package com.selnedex.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selnedex.R;
import com.selnedex.interfaces.OnTaskClickListener;
import com.selnedex.interfaces.UpdatedAppResult;

public class TipDialog {
    private Context context;
    /**
     * These empty defaults are always replaced by the Builder's values, which are null for any
     * string whose setter was not called.
     */
    private String title = "";
    private String contentStr = "";
    private String cancelStr = "";
    private String sureStr = "";
    private boolean cancelVisible = false;
    private boolean sureVisible = false;
    private OnTaskClickListener mOnTaskClickListener;
    private UpdatedAppResult mUpdatedAppResult;
    /**
     * The colour fields hold colour resource ids, and 0 means "keep the layout's colour" because
     * an unset int is 0.
     */
    private int titleColor;
    private int contentColor;
    private TextView mTvTitle,mTvContent,mTvCancel,mTvSure;
    private View mViewLine;
    private int cancelColor,sureColor;
    /**
     * Passed unchanged to BaseDialog.setWindow, and 0.0 when the Builder setters were not called.
     */
    private double windowWith,windowHegth;

    /**
     * Copies every Builder field. Later changes to the Builder do not affect this dialog.
     */
    public TipDialog(Builder builder) {
        this.cancelStr = builder.cancelStr;
        this.sureStr = builder.sureStr;
        this.cancelVisible = builder.cancelVisible;
        this.contentStr = builder.contentStr;
        this.context = builder.context;
        this.sureVisible = builder.sureVisible;
        this.title = builder.title;
        this.cancelColor = builder.cancelColor;
        this.sureColor = builder.sureColor;
        this.mOnTaskClickListener = builder.mOnTaskClickListener;
        this.mUpdatedAppResult = builder.mUpdatedAppResult;
        this.titleColor = builder.titleColor;
        this.contentColor = builder.contentColor;
        this.windowHegth = builder.windowHegth;
        this.windowWith = builder.windowWith;
    }

    /**
     * Each call inflates a fresh view and rebinds the view fields, so it must follow build() and
     * needs a non-null context for LayoutInflater.
     */
    public TipDialog show() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null);
        mTvTitle = (TextView) view.findViewById(R.id.tv_tip_title);
        mTvContent = (TextView) view.findViewById(R.id.tv_tip_content);
        // The button and divider ids come from the purchase module's R class, while the title and
        // content ids come from this package's R.
        mTvCancel = (TextView) view.findViewById(com.selnedex.purchase.R.id.tv_cancel);
        mTvSure = (TextView) view.findViewById(com.selnedex.purchase.R.id.tv_sure);
        mViewLine = view.findViewById(com.selnedex.purchase.R.id.view_line);
        // Must run after the lookups above, because it writes to the fields they assign.
        initView();
        BaseDialog.getUnInstance().setLayoutView(view, context)
                .setOnCancelClickListener(mTvCancel, new BaseDialog.OnCancelClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        // With no UpdatedAppResult the cancel button just dismisses. Otherwise the
                        // dialog is handed to the callback and is not dismissed here.
                        if (mUpdatedAppResult==null){
                            dialog.dismiss();
                        }else{
                            mUpdatedAppResult.updated(dialog);
                        }
                    }
                }).setWindow(windowWith,windowHegth).setOnSureClickListener(mTvSure, new BaseDialog.OnSureClickListener() {
            @Override
            public void onClick(Dialog dialog) {
                // Without a task listener, tapping the sure button does nothing and the dialog
                // stays open. The listener receives position 0 and the tv_sure id.
                if (mOnTaskClickListener!=null){
                    mOnTaskClickListener.onClick(0, com.selnedex.purchase.R.id.tv_sure);
                    dialog.dismiss();
                }
            }
        }).show();
        return this;
    }
    private void initView(){
        mTvTitle.setText(title);
        mTvContent.setText(contentStr);
        mTvCancel.setText(cancelStr);
        mTvSure.setText(sureStr);
        // GONE rather than INVISIBLE, so a hidden button takes no space.
        mTvSure.setVisibility(sureVisible?View.VISIBLE:View.GONE);
        mTvCancel.setVisibility(cancelVisible?View.VISIBLE:View.GONE);
        // Example: setSureColor(0) or no call at all leaves the layout's colour; any non-zero
        // value is resolved as a colour resource.
        if (sureColor!=0){
            mTvSure.setTextColor(context.getResources().getColor(sureColor));
        }
        if (cancelColor!=0){
            mTvCancel.setTextColor(context.getResources().getColor(cancelColor));
        }
        if (titleColor!=0){
            mTvTitle.setTextColor(context.getResources().getColor(titleColor));
        }
        if (contentColor!=0){
            mTvContent.setTextColor(context.getResources().getColor(contentColor));
        }
        // The divider is hidden only when both buttons are hidden. For example, sureVisible true
        // and cancelVisible false keeps it visible.
        if (!sureVisible&&!cancelVisible){
            mViewLine.setVisibility(View.GONE);
        }else{
            mViewLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both visibility flags default to false, so a dialog built without setSureVisible or
     * setCancelVisible shows no buttons and no divider.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String contentStr;
        private String cancelStr;
        private String sureStr;
        private boolean cancelVisible = false;
        private boolean sureVisible = false;
        private OnTaskClickListener mOnTaskClickListener;
        private UpdatedAppResult mUpdatedAppResult;
        private int cancelColor,sureColor;
        private int titleColor;
        private int contentColor;
        private double windowWith,windowHegth;

        public Builder setWindowWith(double windowWith) {
            this.windowWith = windowWith;
            return this;
        }

        public Builder setWindowHegth(double windowHegth) {
            this.windowHegth = windowHegth;
            return this;
        }

        public Builder setUpdatedAppResult(UpdatedAppResult updatedAppResult) {
            mUpdatedAppResult = updatedAppResult;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setContentColor(int contentColor) {
            this.contentColor = contentColor;
            return this;
        }

        public Builder setOnTaskClickListener(OnTaskClickListener onTaskClickListener) {
            mOnTaskClickListener = onTaskClickListener;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setSureColor(int sureColor) {
            this.sureColor = sureColor;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentStr(String contentStr) {
            this.contentStr = contentStr;
            return this;
        }

        public Builder setCancelStr(String cancelStr) {
            this.cancelStr = cancelStr;
            return this;
        }

        public Builder setSureStr(String sureStr) {
            this.sureStr = sureStr;
            return this;
        }

        public Builder setCancelVisible(boolean cancelVisible) {
            this.cancelVisible = cancelVisible;
            return this;
        }

        public Builder setSureVisible(boolean sureVisible) {
            this.sureVisible = sureVisible;
            return this;
        }
        public TipDialog build() {
            return new TipDialog(this);
        }
    }
}
