/*
 * Shows a full-width dialog anchored to the bottom, with a title, two action labels and a cancel
 * label, set up through a Builder. When slectType is slectTypePhoto, the two labels are fixed
 * camera and album texts; otherwise they come from btnOneStr and btnTwoStr. Each action click
 * first reports to onMyClickListener, then calls RegularCheckUtil.animation with 1, the same call
 * the cancel label makes. show() makes that call with 0 just before displaying the dialog. The
 * dialog is kept in a field so that dismiss() can close it from outside.
 */
package com.selnedex.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnedex.R;
import com.selnedex.util.RegularCheckUtil;
import com.alsabex.base.util.StringUtil;

public class MultipurposeDialog {
    /**
     * Defaults to false, so the dialog cannot be canceled unless the builder enables it. The value
     * is applied with setCancelable right before the dialog is shown.
     */
    private boolean isCancelable = false;
    private TextView mTvCancel;
    private TextView mTvXJ;
    private TextView mTvXC;
    /**
     * Replaced by each show() call, so dismiss() acts on the most recent dialog.
     */
    private Dialog dialog;
    private Activity mActivity;
    /**
     * These are color resource ids, not color values: they are resolved through
     * getResources().getColor, and 0 means the layout's own color is kept.
     */
    private int oneTextColor;
    private int twoTextColor;
    private Typeface oneTextTypeface;
    private Typeface twoTextTypeface;
    private String btnOneStr;
    private String btnTwoStr;
    private String title;
    private SlectType slectType;
    private onMyClickListener onMyClickListener;

    public MultipurposeDialog(Builder builder) {
        this.isCancelable = builder.isCancelable;
        this.mActivity = builder.mActivity;
        this.oneTextColor = builder.oneTextColor;
        this.oneTextTypeface = builder.oneTextTypeface;
        this.slectType = builder.slectType;
        this.twoTextColor = builder.twoTextColor;
        this.twoTextTypeface = builder.twoTextTypeface;
        this.btnOneStr = builder.btnOneStr;
        this.btnTwoStr = builder.btnTwoStr;
        this.onMyClickListener = builder.onMyClickListener;
        this.title = builder.title;
    }


    /**
     * mActivity must be set, because it supplies the inflater, the dialog theme context, the
     * resources and the screen width.
     */
    public void show() {
        View view = View.inflate(mActivity, R.layout.dialog_photo, null);
        dialog = new Dialog(mActivity, R.style.SimpleDialogLight);
        // MATCH_PARENT width with WRAP_CONTENT height lets the content span the window
        // horizontally while taking only the height it needs.
        dialog.setContentView(view, new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mTvXJ = (TextView) view.findViewById(R.id.tv_xj);
        TextView mTvTitle = view.findViewById(com.selnedex.purchase.R.id.tv_title);
        mTvTitle.setText(StringUtil.isEmpty(title) ? "" : title);
        if (oneTextColor != 0) {
            mTvXJ.setTextColor(mActivity.getResources().getColor(oneTextColor));
        }
        if (oneTextTypeface != null) {
            mTvXJ.setTypeface(oneTextTypeface);
        }
        mTvXC = (TextView) view.findViewById(R.id.tv_xc);
        if (twoTextColor != 0) {
            mTvXC.setTextColor(mActivity.getResources().getColor(twoTextColor));
        }
        if (twoTextTypeface != null) {
            mTvXC.setTypeface(twoTextTypeface);
        }
        // In photo mode the callbacks still receive btnOneStr and btnTwoStr, which may be null,
        // rather than the camera or album text on screen. Callers can branch on the slectType
        // argument instead.
        mTvXJ.setText(slectType == SlectType.slectTypePhoto ? "相机" : btnOneStr);
        mTvXC.setText(slectType == SlectType.slectTypePhoto ? "相册" : btnTwoStr);
        mTvCancel = (TextView) view.findViewById(com.selnedex.purchase.R.id.tv_cancel);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does not notify the listener; it only calls the helper with 1, the same
                // step that follows each action callback.
                RegularCheckUtil.animation(1, view, dialog);
            }
        });
        mTvXJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the close step, so it can still use the dialog and the
                // view. With a null listener the click only runs the close step.
                if (onMyClickListener != null) {
                    onMyClickListener.onOneClick(dialog, btnOneStr, slectType, view);
                }
                RegularCheckUtil.animation(1, view, dialog);
            }
        });
        mTvXC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMyClickListener != null) {
                    onMyClickListener.onTwoClick(dialog, btnTwoStr, slectType, view);
                }
                RegularCheckUtil.animation(1, view, dialog);
            }
        });
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Multiplying by 1 keeps the width equal to the full screen width in pixels, for example
        // 1080 on a display 1080 pixels wide. With BOTTOM gravity, y of 0 keeps the dialog against
        // the bottom edge.
        lp.width = 1 * mActivity.getResources().getDisplayMetrics().widthPixels;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        // The helper is called with 0 before dialog.show(), while every close path calls it with
        // 1.
        RegularCheckUtil.animation(0, view, dialog);
        dialog.setCancelable(isCancelable);
        dialog.show();
    }


    public static class Builder {
        private boolean isCancelable = false;
        private Activity mActivity;
        private int oneTextColor;
        private int twoTextColor;
        private Typeface oneTextTypeface;
        private Typeface twoTextTypeface;
        private String btnOneStr;
        private String btnTwoStr;
        private String title;
        private SlectType slectType;
        private onMyClickListener onMyClickListener;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setOnMyClickListener(MultipurposeDialog.onMyClickListener onMyClickListener) {
            this.onMyClickListener = onMyClickListener;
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

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public Builder setmActivity(Activity mActivity) {
            this.mActivity = mActivity;
            return this;
        }

        public Builder setSlectType(SlectType slectType) {
            this.slectType = slectType;
            return this;
        }

        public Builder setOneTextColor(int oneTextColor) {
            this.oneTextColor = oneTextColor;
            return this;
        }

        public Builder setTwoTextColor(int twoTextColor) {
            this.twoTextColor = twoTextColor;
            return this;
        }

        public Builder setOneTextTypeface(Typeface oneTextTypeface) {
            this.oneTextTypeface = oneTextTypeface;
            return this;
        }

        public Builder setTwoTextTypeface(Typeface twoTextTypeface) {
            this.twoTextTypeface = twoTextTypeface;
            return this;
        }

        public MultipurposeDialog build() {
            return new MultipurposeDialog(this);
        }

    }

    /**
     * slectTypePhoto forces the fixed labels. slectTypeOther, or null when the type was never set,
     * uses the builder strings.
     */
    public enum SlectType {
        slectTypePhoto, slectTypeOther
    }


    /**
     * Callers receive the dialog itself, the builder string for the clicked button, the select
     * type and the root view. Every click path also runs the close helper after the callback
     * returns.
     */
    public interface onMyClickListener {
        void onOneClick(Dialog dialog, String btnStr, MultipurposeDialog.SlectType slectType, View view);

        void onTwoClick(Dialog dialog, String btnStr, MultipurposeDialog.SlectType slectType, View view);
    }

    /**
     * The null check lets this be called before the first show() with no effect; it returns this
     * for chaining.
     */
    public MultipurposeDialog dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        return this;
    }
}
