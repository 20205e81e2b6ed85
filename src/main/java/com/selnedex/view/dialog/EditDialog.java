/*
 * Builds and shows a text-input dialog. The Builder collects texts, colours, visibility flags,
 * window size and a String callback, and the constructor copies them. show() inflates the layout,
 * binds the views, styles them in initView and hands the view to BaseDialog for display. The sure
 * button passes the trimmed input to the callback and closes the dialog, but refuses blank input
 * with a toast. Each show() call inflates a fresh view and rebinds the view fields, so the same
 * instance can be shown again with the same settings.
 */
package com.selnedex.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.selnedex.R;
import com.selnedex.interfaces.OnCallBackListener;

/**
 * 描述： 输入内容的dialog
 */

public class EditDialog {


    private String title = "";
    private String contentHindStr = "";
    private  String cancelStr = "";
    private  String sureStr = "";
    /**
     * Both buttons start hidden; a button appears only when its Builder flag is set to true.
     */
    private  boolean cancelVisible = false ;
    private  boolean sureVisible = false;
    private Context context;
    private TextView mTvTitle;
    private EditText mEditContent;
    private TextView mTvCancel;
    private TextView mTvSure;
    private View mViewLine;
    /**
     * Colour resource ids; 0 means the layout's own text colour is kept, because initView skips
     * any colour equal to 0.
     */
    private int sureColor,cancelColor,titleColor,contentColor;
    /**
     * Receives the trimmed input; when null, the sure button does nothing, not even closing the
     * dialog.
     */
    private OnCallBackListener<String> mOnTaskClickListener;
    /**
     * Passed to BaseDialog.setWindow as width then height; both stay 0.0 unless the Builder sets
     * them.
     */
    private double windowHegth ,windowWith;


    /**
     * Copies every Builder value; the Builder's contentStr becomes the input hint, not preset
     * text.
     */
    public EditDialog(Builder builder) {
        this.cancelStr = builder.cancelStr;
        this.sureStr = builder.sureStr;
        this.cancelVisible = builder.cancelVisible;
        this.contentHindStr = builder.contentStr;
        this.context = builder.context;
        this.sureVisible = builder.sureVisible;
        this.title = builder.title;
        this.cancelColor = builder.cancelColor;
        this.sureColor = builder.sureColor;
        this.mOnTaskClickListener = builder.mOnTaskClickListener;
        this.titleColor = builder.titleColor;
        this.contentColor = builder.contentColor;
        this.windowHegth = builder.windowHegth;
        this.windowWith = builder.windowWith;
    }


    public EditDialog show() {
        View taskView = LayoutInflater.from(context).inflate(R.layout.dialog_edit, null);
        mTvTitle = (TextView) taskView.findViewById(R.id.tv_tip_title);
        mEditContent =  taskView.findViewById(R.id.ed_content);
        mTvCancel = (TextView) taskView.findViewById(com.selnedex.purchase.R.id.tv_cancel);
        mTvSure = (TextView) taskView.findViewById(com.selnedex.purchase.R.id.tv_sure);
        mViewLine =  taskView.findViewById(com.selnedex.purchase.R.id.view_line);
        // initView reads the view fields assigned just above, so it must run after the
        // findViewById calls and before the view is handed to BaseDialog.
        initView();
        BaseDialog.getUnInstance().setLayoutView(taskView,context)
                .setOnCancelClickListener(mTvCancel, new BaseDialog.OnCancelClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setWindow(windowWith,windowHegth)
                .setOnSureClickListener(mTvSure, new BaseDialog.OnSureClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        if (mOnTaskClickListener != null){
                            // Blank input such as "   " trims to empty, so a toast is shown and
                            // the return keeps the dialog open for another try.
                            if (mEditContent.getText().toString().trim().isEmpty()){
                                Toast.makeText(context,"输入症状不能为空",Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The text is trimmed again here, so "  cough " reaches the callback
                            // as "cough"; the dialog closes only after the callback returns.
                            mOnTaskClickListener.callBack(mEditContent.getText().toString().trim());
                            dialog.dismiss();
                        }
                    }
                })
                .show();
        return this;
    }


    /**
     * Applies the copied Builder settings to the freshly bound views; strings are set as given,
     * while colours are applied only when non-zero.
     */
    private void initView() {
        mTvTitle.setText(title);
        mEditContent.setHint(contentHindStr);
        mTvCancel.setText(cancelStr);
        mTvSure.setText(sureStr);
        mTvSure.setVisibility(sureVisible ? View.VISIBLE : View.GONE);
        mTvCancel.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
        if (sureColor != 0) mTvSure.setTextColor(context.getResources().getColor(sureColor));
        if (cancelColor != 0) mTvCancel.setTextColor(context.getResources().getColor(cancelColor));
        if (titleColor != 0) mTvTitle.setTextColor(context.getResources().getColor(titleColor));
        if (contentColor != 0) mEditContent.setTextColor(context.getResources().getColor(contentColor));
        // The divider line shows when at least one button is visible and hides only when both are
        // hidden.
        if (!sureVisible && !cancelVisible){
            mViewLine.setVisibility(View.GONE);
        }else {
            mViewLine.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Setter-only fluent builder; every setter returns this, and build() creates the dialog
     * without showing it, so show() must still be called.
     */
    public static class Builder {

        private String title;
        private String contentStr;
        private  String cancelStr;
        private  String sureStr;
        private  boolean cancelVisible;
        private  boolean sureVisible;
        private Context context;
        private  int sureColor;
        private  int cancelColor;
        private OnCallBackListener<String> mOnTaskClickListener;
        private int titleColor,contentColor;
        private double windowHegth ,windowWith;



        public Builder setWindowWith(double windowWith) {
            this.windowWith = windowWith;
            return this;
        }

        public Builder setWindowHegth(double windowHegth) {
            this.windowHegth = windowHegth;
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

        public Builder setOnTaskClickListener(OnCallBackListener<String> mOnTaskClickListener) {
            this.mOnTaskClickListener = mOnTaskClickListener;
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

        public EditDialog build() {
            return new EditDialog(this);
        }
    }

}
