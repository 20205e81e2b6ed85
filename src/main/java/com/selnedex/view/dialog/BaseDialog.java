package com.selnedex.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Chainable helper that shows a caller's view in a Dialog.
 * <p>
 * getInstance() hands out one shared helper, getUnInstance() a new one. setLayoutView builds a new
 * Dialog around the view; the later setters and show variants act on that Dialog. A helper keeps
 * every Dialog it has shown that is still open, so dissmissDialog() closes the most recently shown
 * one still open: a dialog opened on top of another through the shared helper closes first, and
 * the next dissmissDialog() closes the one below.
 * <p>
 * Sizes: setWindow(w, h) takes shares of the screen width and height (0 = wrap the content).
 * Without it show() is 80% wide and centred, bottomShow()/bottom() full width at the bottom,
 * topShow() full width at the top; the height wraps the content.
 */
public class BaseDialog {

    private static BaseDialog sInstance;

    private Dialog mDialog;
    private final List<Dialog> mOpen = new ArrayList<>();
    private boolean mCancelable = true;
    /** Negative until setWindow is called for the current dialog. */
    private double mWidthRatio = -1;
    private double mHeightRatio = -1;

    protected BaseDialog() {
    }

    /**
     * The shared helper. Each call starts a new use of it, so the cancelable flag goes back to
     * true.
     */
    public static BaseDialog getInstance() {
        if (sInstance == null) sInstance = new BaseDialog();
        sInstance.reuse();
        return sInstance;
    }

    /**
     * Starts a new use of a shared helper: dialogs built from now on are cancelable again.
     */
    protected void reuse() {
        mCancelable = true;
    }

    /**
     * A new helper of its own.
     */
    public static BaseDialog getUnInstance() {
        return new BaseDialog();
    }

    public BaseDialog setLayoutView(View view, Context context) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(mCancelable);
        dialog.setCanceledOnTouchOutside(mCancelable);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                mOpen.remove(dialog);
            }
        });
        mDialog = dialog;
        mWidthRatio = -1;
        mHeightRatio = -1;
        return this;
    }

    /**
     * Back key and outside taps close the dialog only when b is true. Applies to the current
     * dialog and to the ones setLayoutView builds next.
     */
    public BaseDialog isCancelable(boolean b) {
        mCancelable = b;
        if (mDialog != null) {
            mDialog.setCancelable(b);
            mDialog.setCanceledOnTouchOutside(b);
        }
        return this;
    }

    /**
     * For Kotlin's {@code dialog.isCancelable = b}.
     */
    public boolean isCancelable() {
        return mCancelable;
    }

    public void setCancelable(boolean b) {
        isCancelable(b);
    }

    /**
     * Shares of the screen for the current dialog's width and height; 0 wraps the content.
     */
    public BaseDialog setWindow(double widthRatio, double heightRatio) {
        mWidthRatio = widthRatio;
        mHeightRatio = heightRatio;
        return this;
    }

    /**
     * Closes the most recently shown dialog of this helper that is still open (none: no-op).
     */
    public BaseDialog dissmissDialog() {
        for (int i = mOpen.size() - 1; i >= 0; i--) {
            Dialog d = mOpen.get(i);
            if (d.isShowing()) {
                Activity owner = d.getOwnerActivity();
                if (owner == null || !owner.isDestroyed()) d.dismiss();
                mOpen.remove(d);
                break;
            }
            mOpen.remove(i);
        }
        return this;
    }

    /**
     * A click on view calls listener with the dialog (a null listener just closes it).
     */
    public BaseDialog setOnSureClickListener(View view, final OnSureClickListener listener) {
        final Dialog dialog = mDialog;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClick(dialog);
                else dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * A click on view calls listener with the dialog (a null listener just closes it).
     */
    public BaseDialog setOnCancelClickListener(View view, final OnCancelClickListener listener) {
        final Dialog dialog = mDialog;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClick(dialog);
                else dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * A click on view closes the dialog.
     */
    public BaseDialog setOnCancelClickListener(View view) {
        return setOnCancelClickListener(view, null);
    }

    /**
     * A click on view calls listener with the view and the dialog; the dialog stays open.
     */
    public BaseDialog setOnClickListener(View view, final OnClickListener listener) {
        final Dialog dialog = mDialog;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClick(v, dialog);
            }
        });
        return this;
    }

    public void show() {
        showAt(Gravity.CENTER, 0.8, 0);
    }

    public void bottomShow() {
        showAt(Gravity.BOTTOM, 1.0, 0);
    }

    public void bottom() {
        showAt(Gravity.BOTTOM, 1.0, 0);
    }

    public void topShow() {
        showAt(Gravity.TOP, 1.0, 0);
    }

    /**
     * Shows the current dialog again as it was last placed (e.g. after dissmissDialog()).
     */
    public void DialogShow() {
        if (mDialog == null) return;
        if (!mDialog.isShowing()) mDialog.show();
        track();
    }

    /**
     * Full width below the top height px of the screen (under a sort bar), filling the rest of the
     * screen without dimming: the view itself covers the rest.
     */
    public void showForGoodsSort(int height) {
        if (mDialog == null) return;
        Window window = mDialog.getWindow();
        if (window != null) {
            DisplayMetrics dm = mDialog.getContext().getResources().getDisplayMetrics();
            window.setGravity(Gravity.TOP);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(0, dm.heightPixels - height));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.y = height;
            window.setAttributes(lp);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (!mDialog.isShowing()) mDialog.show();
        track();
    }

    public Dialog getDialog() {
        return mDialog;
    }

    private void showAt(int gravity, double defaultWidth, double defaultHeight) {
        if (mDialog == null) return;
        Window window = mDialog.getWindow();
        if (window != null) {
            DisplayMetrics dm = mDialog.getContext().getResources().getDisplayMetrics();
            double w = mWidthRatio >= 0 ? mWidthRatio : defaultWidth;
            double h = mHeightRatio >= 0 ? mHeightRatio : defaultHeight;
            window.setGravity(gravity);
            window.setLayout(w > 0 ? (int) (dm.widthPixels * w) : ViewGroup.LayoutParams.WRAP_CONTENT,
                    h > 0 ? (int) (dm.heightPixels * h) : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (!mDialog.isShowing()) mDialog.show();
        track();
    }

    private void track() {
        mOpen.remove(mDialog);
        mOpen.add(mDialog);
    }

    public interface OnSureClickListener {
        void onClick(Dialog dialog);
    }

    public interface OnCancelClickListener {
        void onClick(Dialog dialog);
    }

    public interface OnClickListener {
        void onClick(View view, Dialog dialog);
    }
}
