// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary), not served by any registry: only the members
// this app calls.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

/**
 * Makes an activity immersive: the status bar turns transparent and the layout reaches under it
 * (the app leaves room for it with views of the status bar's height). With keyboardEnable(true)
 * the content is padded up by the soft keyboard's height while it shows, so inputs stay visible.
 */
public class ImmersionBar {

    private final Activity mActivity;
    private boolean mKeyboardEnable;
    private ViewTreeObserver.OnGlobalLayoutListener mKeyboardListener;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        mKeyboardEnable = enable;
        return this;
    }

    /** Applies the settings to the activity's window. */
    public void init() {
        Window window = mActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        final View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        removeKeyboardListener();
        if (mKeyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            final ViewGroup content = (ViewGroup) decor.findViewById(android.R.id.content);
            final int basePadding = content.getPaddingBottom();
            mKeyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect visible = new Rect();
                    decor.getWindowVisibleDisplayFrame(visible);
                    int hidden = decor.getHeight() - visible.bottom;
                    // Less than a fifth of the screen is a navigation bar, not a keyboard.
                    int keyboard = hidden > decor.getHeight() / 5 ? hidden : 0;
                    int padding = basePadding + keyboard;
                    if (content.getPaddingBottom() != padding) {
                        content.setPadding(content.getPaddingLeft(), content.getPaddingTop(),
                                content.getPaddingRight(), padding);
                    }
                }
            };
            decor.getViewTreeObserver().addOnGlobalLayoutListener(mKeyboardListener);
        }
    }

    /** Stops following the keyboard; called when the activity is destroyed. */
    public void destroy() {
        removeKeyboardListener();
    }

    private void removeKeyboardListener() {
        if (mKeyboardListener != null) {
            mActivity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mKeyboardListener);
            mKeyboardListener = null;
        }
    }
}
