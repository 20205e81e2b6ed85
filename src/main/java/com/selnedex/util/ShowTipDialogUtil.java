/*
 * Builds a TipDialog with two buttons and fixed colours from the title, message, button labels and
 * Context supplied through the nested Builder. The dialog is shown as soon as build() runs,
 * because the constructor calls show(), so callers need no separate show step. A click reported by
 * the dialog is passed on to the optional OnCallBackListener.
 */
package com.selnedex.util;

import android.content.Context;

import com.selnedex.R;
import com.selnedex.interfaces.OnCallBackListener;
import com.selnedex.interfaces.OnTaskClickListener;
import com.selnedex.view.dialog.TipDialog;

public class ShowTipDialogUtil {
    private String sureStr;
    private String cancelStr;
    private String title;
    private String content;
    private Context mContext;
    private OnCallBackListener mOnCallBackListener;

    /**
     * Calling build() both creates the object and shows the dialog, so each build opens a new
     * dialog and mContext must be valid at that moment.
     */
    public ShowTipDialogUtil(Builder builder) {
        this.cancelStr = builder.cancelStr;
        this.content = builder.content;
        this.mContext = builder.mContext;
        this.sureStr = builder.sureStr;
        this.title = builder.title;
        this.mOnCallBackListener = builder.mOnCallBackListener;
        show();
    }


    /**
     * Both buttons are made visible, the colours come from fixed resources, and 0.8 goes to
     * setWindowWith; only the texts and Context come from the builder.
     */
    private void show() {
        new TipDialog.Builder()
                .setSureVisible(true)
                .setCancelColor(R.color.black_text)
                .setCancelStr(cancelStr)
                .setCancelVisible(true)
                .setContentColor(R.color.black_text)
                .setContentStr(content)
                .setContext(mContext)
                .setSureColor(R.color.gray_green)
                .setSureStr(sureStr)
                .setTitle(title)
                .setTitleColor(R.color.black_text)
                .setWindowWith(0.8)
                .setOnTaskClickListener(new OnTaskClickListener() {

                    // The position is ignored, so the listener gets only the object the dialog
                    // hands over and must use it to tell clicks apart.
                    @Override
                    public void onClick(int position, Object object) {
                        if (mOnCallBackListener != null) {
                            mOnCallBackListener.callBack(object);
                        }
                    }
                }).build().show();

    }

    /**
     * All values are optional and nothing is checked; null labels or title are passed straight to
     * TipDialog.
     */
    public static class Builder {

        private String sureStr;
        private String cancelStr;
        private String title;
        private String content;
        private Context mContext;
        private OnCallBackListener mOnCallBackListener;


        public Builder setOnCallBackListener(OnCallBackListener mOnCallBackListener) {
            this.mOnCallBackListener = mOnCallBackListener;
            return this;
        }

        public Builder setContext(Context context) {
            this.mContext = context;
            return this;
        }

        public Builder setSureStr(String sureStr) {
            this.sureStr = sureStr;
            return this;
        }

        public Builder setCancelStr(String cancelStr) {
            this.cancelStr = cancelStr;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public ShowTipDialogUtil build() {
            return new ShowTipDialogUtil(this);
        }
    }

}
