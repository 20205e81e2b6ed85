/*
 * Creates a centred card entirely in code: a hidden title, a message, a rule and a row of three
 * equal-weight button slots with hidden dividers between them. builder() makes every view and the
 * Dialog. Each setter then fills and reveals one part, and show() reveals only the dividers that
 * the visible buttons need before showing. Every button runs its listener and then dismisses the
 * dialog.
 */
package com.selnedex.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Chainable tips dialog with a title, a message and up to three buttons (negative on the left,
 * middle, positive on the right); a button shows only once its setter is called. builder() must
 * run before any setter or show(), because every field it fills is null until then. Its views are
 * built in code.
 */
public class CustomCommonDialog {

    /**
     * Each builder() call replaces this Dialog and every view field with fresh ones.
     */
    private Dialog mDialog;
    private TextView mTitle;
    private TextView mContentMsg;
    private Button mNegativeBtn;
    private Button mMiddleBtn;
    private Button mPositiveBtn;
    private View mLineNegative;
    private View mLinePositive;
    private Context mContext;

    public CustomCommonDialog(Context context) {
        mContext = context;
    }

    public CustomCommonDialog builder() {
        float density = mContext.getResources().getDisplayMetrics().density;
        // 16 dp in whole pixels; for example, density 3 gives 48 px.
        int pad = (int) (16 * density);

        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        // The rounded white card is visible only because the window background is set transparent
        // further down.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);

        mTitle = new TextView(mContext);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitle.setTextColor(0xFF333333);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTitle.setPadding(pad, pad, pad, 0);
        mTitle.setVisibility(View.GONE);
        root.addView(mTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mContentMsg = new TextView(mContext);
        mContentMsg.setGravity(Gravity.CENTER);
        mContentMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mContentMsg.setTextColor(0xFF666666);
        mContentMsg.setPadding(pad, pad, pad, pad);
        root.addView(mContentMsg, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(mContext);
        line.setBackgroundColor(0xFFE5E5E5);
        // The rule is one dp thick, truncated to whole pixels but never under 1 px. For example,
        // density 1.5 gives 1 and density 0.75 gives 0, raised to 1.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

        LinearLayout buttons = new LinearLayout(mContext);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // The order of creation here is the left-to-right order in the row: negative in grey,
        // middle and positive in blue.
        mNegativeBtn = button(0xFF666666);
        mLineNegative = divider();
        mMiddleBtn = button(0xFF35A4FF);
        mLinePositive = divider();
        mPositiveBtn = button(0xFF35A4FF);
        int height = (int) (46 * density);
        // Zero width with weight 1 shares the row equally among the visible buttons, because GONE
        // buttons take no space. A single visible button fills the whole row.
        buttons.addView(mNegativeBtn, new LinearLayout.LayoutParams(0, height, 1));
        buttons.addView(mLineNegative, new LinearLayout.LayoutParams(Math.max(1, (int) density), height));
        buttons.addView(mMiddleBtn, new LinearLayout.LayoutParams(0, height, 1));
        buttons.addView(mLinePositive, new LinearLayout.LayoutParams(Math.max(1, (int) density), height));
        buttons.addView(mPositiveBtn, new LinearLayout.LayoutParams(0, height, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        mDialog = new Dialog(mContext, android.R.style.Theme_Dialog);
        // The platform requires window features to be requested before content is set, so this
        // call must stay ahead of setContentView.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width is 80% of the display width; height follows the content.
        window.setLayout((int) (screenWidth * 0.80f), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        // Starts non-cancelable: only a button or closeDialog() dismisses it.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        return this;
    }

    /**
     * Each button starts hidden with a transparent background, so only its text shows on the card.
     * setAllCaps(false) keeps the label's case.
     */
    private Button button(int color) {
        Button b = new Button(mContext);
        b.setBackgroundColor(Color.TRANSPARENT);
        b.setTextColor(color);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        b.setAllCaps(false);
        b.setVisibility(View.GONE);
        return b;
    }

    /**
     * Dividers stay hidden until show() decides which ones are needed.
     */
    private View divider() {
        View v = new View(mContext);
        v.setBackgroundColor(0xFFE5E5E5);
        v.setVisibility(View.GONE);
        return v;
    }

    public CustomCommonDialog setTitle(String title) {
        mTitle.setVisibility(View.VISIBLE);
        // Calling setTitle always reveals the title; null or empty text gets a fixed default
        // label.
        mTitle.setText(TextUtils.isEmpty(title) ? "提示" : title);
        return this;
    }

    public CustomCommonDialog setContentMsg(String msg) {
        // A null or empty message falls back to fixed placeholder text.
        mContentMsg.setText(TextUtils.isEmpty(msg) ? "内容" : msg);
        return this;
    }

    public CustomCommonDialog setPositiveBtn(String text, final OnPositiveListener onPositiveListener) {
        // Null or empty text gets a fixed default label; the same holds for the other two buttons.
        mPositiveBtn.setText(TextUtils.isEmpty(text) ? "确定" : text);
        mPositiveBtn.setVisibility(View.VISIBLE);
        // The dialog is dismissed after the callback runs, even when the listener is null.
        mPositiveBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onPositiveListener != null) onPositiveListener.onPositive(view);
                mDialog.dismiss();
            }
        });
        return this;
    }

    public CustomCommonDialog setNegativeBtn(String text, final OnNegativeListener onNegativeListener) {
        mNegativeBtn.setText(TextUtils.isEmpty(text) ? "取消" : text);
        mNegativeBtn.setVisibility(View.VISIBLE);
        mNegativeBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onNegativeListener != null) onNegativeListener.onNegative(view);
                mDialog.dismiss();
            }
        });
        return this;
    }

    /**
     * As setNegativeBtn(text, listener); cancelable also decides whether the back key and outside
     * taps close the dialog.
     */
    public CustomCommonDialog setNegativeBtn(String text, OnNegativeListener onNegativeListener, boolean cancelable) {
        // These flags apply to the current Dialog only, so a later builder() call makes a new,
        // non-cancelable one.
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
        return setNegativeBtn(text, onNegativeListener);
    }

    public CustomCommonDialog setMiddleBtn(String text, final OnMiddleListener onMiddleListener) {
        mMiddleBtn.setText(TextUtils.isEmpty(text) ? "确定" : text);
        mMiddleBtn.setVisibility(View.VISIBLE);
        mMiddleBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onMiddleListener != null) onMiddleListener.onMiddle(view);
                mDialog.dismiss();
            }
        });
        return this;
    }

    public void closeDialog() {
        // This is a no-op before builder() or when the dialog is already hidden.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void show() {
        // A divider stands between two visible buttons only.
        boolean negative = mNegativeBtn.getVisibility() == View.VISIBLE;
        boolean middle = mMiddleBtn.getVisibility() == View.VISIBLE;
        boolean positive = mPositiveBtn.getVisibility() == View.VISIBLE;
        // For example, negative plus positive shows only the left divider, middle plus positive
        // only the right one, all three show both, and one button alone shows none.
        mLineNegative.setVisibility(negative && (middle || positive) ? View.VISIBLE : View.GONE);
        mLinePositive.setVisibility(middle && positive ? View.VISIBLE : View.GONE);
        // The guard keeps a second show() from reopening an already visible dialog.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public interface OnPositiveListener {
        void onPositive(View v);
    }

    public interface OnNegativeListener {
        void onNegative(View v);
    }

    public interface OnMiddleListener {
        void onMiddle(View v);
    }
}
