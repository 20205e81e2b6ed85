/*
 * Shows a non-cancelable tip dialog with a title, a message and up to two buttons, configured
 * through the Builder and copied in by the constructor. showDialog inflates the layout, binds the
 * views and styles them through refreshUI. It then creates an AlertDialog and raises its window to
 * an overlay type so it can appear outside an activity. Cancel only dismisses; sure notifies the
 * OnTaskClickListener first and then dismisses.
 */
package com.selnedex.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.selnedex.R;
import com.selnedex.interfaces.OnTaskClickListener;

/**
 * 描述：提示的dialog回调
 */

public class GlobalDialog {


    private String title = "";
    private String contentStr = "";
    private String btnOneStr = "";
    private String btnTwoStr = "";
    /**
     * Both buttons stay hidden unless the Builder turns them on.
     */
    private boolean cancelVisible = false;
    private boolean sureVisible = false;
    private Context context;
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvCancel;
    private TextView mTvSure;
    private View mViewLine;
    /**
     * Colour resource ids; 0 keeps the layout's colour.
     */
    private int sureColor, cancelColor;
    private OnTaskClickListener mOnTaskClickListener;


    public GlobalDialog(Builder builder) {
        this.btnOneStr = builder.btnOneStr;
        this.btnTwoStr = builder.btnTwoStr;
        this.cancelVisible = builder.cancelVisible;
        this.contentStr = builder.contentStr;
        this.context = builder.context;
        this.sureVisible = builder.sureVisible;
        this.title = builder.title;
        this.cancelColor = builder.cancelColor;
        this.sureColor = builder.sureColor;
        this.mOnTaskClickListener = builder.mOnTaskClickListener;
    }


    /**
     * Each call inflates a new view, rebinds the fields and creates a new AlertDialog.
     */
    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The back key and outside touches cannot close the dialog; it closes only through the two
        // buttons.
        builder.setCancelable(false);
        View taskView = View.inflate(context, R.layout.dialog_tip, null);
        mTvTitle = (TextView) taskView.findViewById(R.id.tv_tip_title);
        mTvContent = (TextView) taskView.findViewById(R.id.tv_tip_content);
        mTvCancel = (TextView) taskView.findViewById(com.selnedex.purchase.R.id.tv_cancel);
        mTvSure = (TextView) taskView.findViewById(com.selnedex.purchase.R.id.tv_sure);
        mViewLine =  taskView.findViewById(com.selnedex.purchase.R.id.view_line);
        builder.setView(taskView);
        // refreshUI runs before create() because it needs only the bound views, not the dialog.
        refreshUI();
        final AlertDialog dialog = builder.create();
        // Android O and later use TYPE_APPLICATION_OVERLAY for app-drawn overlays, and older
        // versions use TYPE_SYSTEM_ALERT. The type is set before show() because the window must
        // carry it when it is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets position 0 and the sure view's id as tag; the dialog is
                // dismissed whether or not a listener is set.
                if (mOnTaskClickListener != null)
                    mOnTaskClickListener.onClick(0, com.selnedex.purchase.R.id.tv_sure);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Precondition: showDialog must have bound the view fields first, since this method reads them
     * directly. It applies texts, visibilities and non-zero colours; btnOneStr labels the cancel
     * view and btnTwoStr labels the sure view.
     */
    public void refreshUI() {
        mTvTitle.setText(title);
        mTvContent.setText(contentStr);
        mTvCancel.setText(btnOneStr);
        mTvSure.setText(btnTwoStr);
        mTvSure.setVisibility(sureVisible ? View.VISIBLE : View.GONE);
        mTvCancel.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
        if (sureColor != 0)
            mTvSure.setTextColor(context.getResources().getColor(sureColor));
        if (cancelColor != 0)
            mTvCancel.setTextColor(context.getResources().getColor(cancelColor));
        // The divider hides only when both buttons are hidden.
        if (!sureVisible && !cancelVisible) {
            mViewLine.setVisibility(View.GONE);
        } else {
            mViewLine.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Setter-only builder; build() returns the dialog without showing it, so showDialog() must
     * follow.
     */
    public static class Builder {

        private String title;
        private String contentStr;
        private String btnOneStr;
        private String btnTwoStr;
        private boolean cancelVisible;
        private boolean sureVisible;
        private Context context;
        private int sureColor;
        private int cancelColor;
        private OnTaskClickListener mOnTaskClickListener;


        public Builder setOnTaskClickListener(OnTaskClickListener mOnTaskClickListener) {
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

        public Builder setBtnOneStr(String btnOneStr) {
            this.btnOneStr = btnOneStr;
            return this;
        }

        public Builder setBtnTwoStr(String btnTwoStr) {
            this.btnTwoStr = btnTwoStr;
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

        public GlobalDialog build() {
            return new GlobalDialog(this);
        }
    }
}
