/*
 * Wraps one Toast built on a caller-supplied custom view and returns this from most methods so
 * calls can be chained. addView inserts extra children into that view, which must be a
 * LinearLayout, and records it in toastView. Short, Long and Indefinite try to reuse the current
 * toast by changing its text and duration. If the recorded layout holds two or more children, or
 * setText throws, they build a fresh standard toast with Toast.makeText and forget the recorded
 * layout. show displays whichever toast is current, and getToast returns it.
 */
package com.selnedex.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selnedex.R;

/**
 * 自定义Toast提示框
 */
public class MyToast {

    private Toast toast;
    private LinearLayout toastView;

    public MyToast(Context context, View view, int duration) {

        // A new instance never has a toast yet, so this branch runs on every construction.
        if (toast == null) {
            toast = new Toast(context);
            toast.setView(view);
            toast.setDuration(duration);
        }

    }

    public MyToast addView(View view, int index) {
        //记录承载Toast的图层，Short、Long等方法会检查其子View数量
        toastView = (LinearLayout) toast.getView();
        toastView.addView(view, index);
        return this;
    }

    /**
     * 重置Toast背景图及文字
     */
    public MyToast setToastBackground(int textColor, int drawableId, String message) {
        // The view must contain a TextView with id tv_toast. That TextView receives the drawable,
        // color, text and centered gravity.
        View v = toast.getView();
        if (v != null) {
            TextView tv = (TextView) v.findViewById(R.id.tv_toast);
            tv.setBackgroundResource(drawableId);
            tv.setTextColor(textColor);
            tv.setText(message);
            tv.setGravity(Gravity.CENTER);
        }
        return this;
    }


    public MyToast Short(Context context, CharSequence message) {
        // The current toast is reused only when addView never recorded a layout, or that layout
        // holds at most one child. Example: a layout with 2 children makes this method replace the
        // toast with a standard makeText toast.
        if (toast != null && (toastView == null || toastView.getChildCount() <= 1)) {
            try {
                toast.setText(message);
                toast.setDuration(Toast.LENGTH_SHORT);
            } catch (RuntimeException e) {
                toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                // The new toast's view is not the recorded layout, so the record is cleared and
                // later calls go back to the reuse check.
                toastView = null;
            }
        } else {
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toastView = null;
        }
        return this;
    }

    /**
     * Works the same way as Short, but with Toast.LENGTH_LONG.
     */
    public MyToast Long(Context context, CharSequence message) {
        if (toast != null && (toastView == null || toastView.getChildCount() <= 1)) {
            try {
                toast.setText(message);
                toast.setDuration(Toast.LENGTH_LONG);
            } catch (RuntimeException e) {
                toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
                toastView = null;
            }
        } else {
            toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            toastView = null;
        }
        return this;
    }


    /**
     * Works the same way as Short, but applies the caller's Duration value unchanged to
     * setDuration or makeText.
     */
    public MyToast Indefinite(Context context, CharSequence message, int Duration) {
        if (toast != null && (toastView == null || toastView.getChildCount() <= 1)) {
            try {
                toast.setText(message);
                toast.setDuration(Duration);
            } catch (RuntimeException e) {
                toast = Toast.makeText(context, message, Duration);
                toastView = null;
            }
        } else {
            toast = Toast.makeText(context, message, Duration);
            toastView = null;
        }
        return this;
    }

    public MyToast show() {
        toast.show();
        return this;
    }

    /**
     * The returned object may differ from the one built in the constructor, once Short, Long or
     * Indefinite has replaced it.
     */
    public Toast getToast() {
        return toast;
    }
}
