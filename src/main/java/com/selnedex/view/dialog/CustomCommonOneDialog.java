/*
 * Builds and shows a modal tip dialog with one button, using the dialog_tips_one layout, 80% of
 * the screen width and centred. Callers construct it with a Context and must call builder() before
 * any setter or show(), because builder() creates the Dialog and finds the message, button and
 * close views. Setters return this, so calls can be chained before show(). The middle button runs
 * the optional listener and then dismisses, while the close view only dismisses.
 */
package com.selnedex.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.selnedex.R;

public class CustomCommonOneDialog {

    private Dialog mDialog;
    private TextView mContentMsg;
    private Button mMiddleBtn;
    private Context mContext;
    private View view_close;

    public CustomCommonOneDialog(Context context) {
        mContext = context;
    }

    public CustomCommonOneDialog builder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_tips_one, null);
        mContentMsg = view.findViewById(R.id.dialog_tips_content_msg);
        mMiddleBtn = view.findViewById(R.id.dialog_tips_middle_btn);
        view_close = view.findViewById(R.id.view_close);
        int screenWidth = ((WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        mDialog = new Dialog(mContext, R.style.TipsDialog);
        mDialog.setContentView(view);
        mDialog.getWindow().setLayout((int) (screenWidth * 0.80f), WindowManager.LayoutParams.WRAP_CONTENT);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        // Back-press and outside-touch cancelling start off, and callers may turn them back on
        // after builder() returns.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        return this;
    }

    /**
     * Acts on the Dialog created by builder(), so it must be called after builder().
     */
    public CustomCommonOneDialog setType(int type) {
        mDialog.getWindow().setType(type);
        return this;
    }

    public CustomCommonOneDialog setContentMsg(String msg) {
        // Null or empty text falls back to a fixed placeholder instead of leaving the view blank.
        if (TextUtils.isEmpty(msg)) {
            mContentMsg.setText("内容");
        } else {
            mContentMsg.setText(msg);
        }
        return this;
    }

    public CustomCommonOneDialog setContentMsg(int msgResId) {
        mContentMsg.setText(msgResId);
        return this;
    }

    public CustomCommonOneDialog setCancelable(boolean b) {
        mDialog.setCancelable(b);
        return this;
    }

    public CustomCommonOneDialog setCanceledOnTouchOutside(boolean b) {
        mDialog.setCanceledOnTouchOutside(b);
        return this;
    }

    public CustomCommonOneDialog setMiddleBtn(String text, final OnMiddleListener onMiddleListener) {
        if (TextUtils.isEmpty(text)) {
            mMiddleBtn.setText("确定");
        } else {
            mMiddleBtn.setText(text);
        }
        // Each call replaces any earlier click listener on the button.
        mMiddleBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onMiddleListener != null) {
                    onMiddleListener.onMiddle(view);
                }
                // Dismisses after the listener runs, and also when no listener was given.
                mDialog.dismiss();
            }
        });
        return this;
    }

    public void closeDialog() {
        // Does nothing if builder() was never called or the dialog is already hidden.
        if (mDialog != null && mDialog.isShowing()) {
            this.mDialog.dismiss();
        }
    }

    public void show() {

        // The close view gets its listener only here, so it has no effect until show() is called.
        view_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        // Calling show() while the dialog is visible does not show it again.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public interface OnMiddleListener {
        void onMiddle(View v);
    }

    public CustomCommonOneDialog setContentMsgText(String s) {
        if (TextUtils.isEmpty(s)) {
            // Empty text here falls back to a different default than setContentMsg(String) uses.
            mContentMsg.setText("取消");
        } else {
            mContentMsg.setText(s);
        }
        return this;
    }

    public CustomCommonOneDialog setContentMsgText(int msgResId) {
        mContentMsg.setText(msgResId);
        return this;
    }

    /**
     * Changes only the label and leaves any click listener from setMiddleBtn in place.
     */
    public CustomCommonOneDialog setMiddleBtnText(String s) {
        if (TextUtils.isEmpty(s)) {
            mMiddleBtn.setText("取消");
        } else {
            mMiddleBtn.setText(s);
        }
        return this;
    }

    /**
     * Returns the message view for direct changes, which is null until builder() has run.
     */
    public TextView getContentView(){
        return mContentMsg;
    }

    public Button getMiddleBtn(){
        return mMiddleBtn;
    }
}
