/*
 * Full-screen loading dialog that inflates dialog_loading with the R.style.dialog theme and shows
 * a caller-supplied message. The constructor runs init once: it makes the status bar translucent,
 * allows the back key to cancel, blocks touches outside from cancelling, and stretches the window
 * to fill the screen. setMessage must run before setBgColor, because setMessage is where both
 * child views are looked up.
 */
package com.selnedex.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selnedex.R;

/**
 * 自定义加载框
 */

public class Loading_view extends Dialog {
    private TextView mTextView;
    private RelativeLayout mRlayoutBg;

    public Loading_view(Context context) {
        super(context, R.style.dialog);
        init();
    }

    private void init() {
        //设置状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//19
            // The translucent-status flag exists from API 19 (KitKat) on, hence the version check.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        //是否允许通过点击“返回键”关闭对话框
        setCancelable(true);
        //是否允许通过点击对话框之外的区域关闭
        setCanceledOnTouchOutside(false);
        //设置主体视图
        setContentView(R.layout.dialog_loading);
        // Widens the window to match its parent in both directions, so the dialog covers the whole
        // screen rather than the theme's default size.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }

    /**
     * 自定义加载数据
     */
    public void setMessage(String message) {
        // Both views are looked up on every call. Setting mRlayoutBg here is what later lets
        // setBgColor do anything.
        mTextView = findViewById(R.id.tv_message);
        mRlayoutBg = findViewById(R.id.rllayout_bg);
        mTextView.setText(message);
    }

    /**
     * 修改背景资源
     */
    public void setBgColor(int bgColor) {
        // mRlayoutBg stays null until setMessage has run, so an earlier call changes nothing. The
        // argument is applied as a resource id, not as a color value.
        if (mRlayoutBg != null) {
            mRlayoutBg.setBackgroundResource(bgColor);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * 隐藏对话框
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

}
