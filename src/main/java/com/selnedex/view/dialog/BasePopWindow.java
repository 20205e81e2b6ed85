/*
 * Builds and shows a PopupWindow through a chained builder. Callers set an activity and content
 * view, an anchor view, optional layout params, a data list and listeners, then call show() or
 * showTop(). Each setter stores a field and returns the same object, so all settings live on the
 * shared static instance that getInstance() returns and getUnInstance() replaces. show() dismisses
 * any visible window and builds a new one each time, while showTop() reuses an existing window.
 * Both then fire the show callback and register the dismiss callback through isShowing().
 */
package com.selnedex.view.dialog;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.selnedex.base.BaseAdapter;
import com.selnedex.interfaces.OnOftenClickListener;
import com.selnedex.interfaces.OnTaskClickListener;

import java.util.List;

public class BasePopWindow {
    /**
     * The shared instance; getUnInstance() overwrites it, so later getInstance() calls return the
     * newest object with default fields.
     */
    private static BasePopWindow basePopWindow;
    private Activity mActivity;
    private PopupWindow window;
    private View contentView;

    private LinearLayout.LayoutParams lp;
    private RelativeLayout.LayoutParams rp;
    private View dropDownView;
    private List dataList;
    public OnPopWindowShowing OnPopWindowShowing;
    public OnPopWindowDismiss OnPopWindowDismiss;
    /**
     * Default true, so a touch outside dismisses the window unless setOutsideTouchable(false) is
     * called before showing.
     */
    private boolean OutsideTouchable = true;

    public interface BasePopWindowClick<T> {
        void onClick(PopupWindow window, T t);
    }

    /**
     * 添加点击事件
     * @param view 需要添加点击事件的view
     * @param click 标准的点击接口
     * @return 返回当前对象
     */
    public BasePopWindow addClickListener(View view, final BasePopWindowClick click) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window field is read at click time, so after show() replaces it the listener
                // passes the new window; before any show it passes null. The clicked view is
                // passed as the T argument.
                click.onClick(window, v);
            }
        });
        return this;
    }

    /**
     * 添加适配器里的点击事件
     * @param adapter 适配器
     * @param click 标准的点击接口
     * @param <T> 当前适配器的类型
     * @return 返回当前对象
     */
    public <T extends BaseAdapter> BasePopWindow addAdapterClickListener(T adapter, final BasePopWindowClick click) {
        adapter.setOnOftenClickListener(new OnOftenClickListener() {
            @Override
            public void onClick(int position) {
                click.onClick(window,position);
            }
        }).setOnTaskClickListener(new OnTaskClickListener() {
            @Override
            public void onClick(int position, Object o) {
                // Both adapter click kinds report only the position; the object from a task click
                // is dropped.
                click.onClick(window,position);
            }
        });
        return this;
    }

    /**
     * 添加数据，需要根据集合的大小做处理的
     * @param dataList 集合
     * @return 返回当前的基类对象
     */
    public BasePopWindow addList(List dataList) {
        this.dataList = dataList;
        return this;
    }


    /**
     * Lazily creates the shared instance, re-checking null inside the class lock so two threads do
     * not each create one.
     */
    public static BasePopWindow getInstance() {
        if (basePopWindow == null) {
            synchronized (BasePopWindow.class) {
                if (basePopWindow == null) {
                    basePopWindow = new BasePopWindow();
                }
            }
        }
        return basePopWindow;
    }

    /**
     * 创建一个新的对象
     */
    public static BasePopWindow getUnInstance() {
        // Replaces the shared instance unconditionally, so the previous object's window and
        // settings are no longer reachable from getInstance().
        basePopWindow = new BasePopWindow();
        return basePopWindow;
    }

    /**
     * 添加布局参数
     * @param lp 控件的宽高
     */
    public BasePopWindow addLayoutParams(LinearLayout.LayoutParams lp) {
        this.lp = lp;
        return this;
    }
    public BasePopWindow addRLayoutParams(RelativeLayout.LayoutParams rp) {
        this.rp = rp;
        return this;
    }

    /**
     * 添加当前view
     * @param contentView 布局的根view
     */
    public BasePopWindow addView(Activity mActivity, View contentView) {
        this.mActivity = mActivity;
        this.contentView = contentView;
        return this;
    }

    /**
     * 添加要定位的view
     */
    public BasePopWindow addDropDownView(View dropDownView) {
        this.dropDownView = dropDownView;
        return this;
    }

    /**
     * 点击外部是否可以取消window，默认为可以取消
     * @param bool true为可以取消，反之为否
     */
    public BasePopWindow setOutsideTouchable(boolean bool) {
        this.OutsideTouchable = bool;
        return this;
    }

    public BasePopWindow show() {
        // With no params set, full width and wrap-content height are used; rp is read below only
        // when lp is still null.
        if (lp == null) {
            try {
                lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            } catch (Exception e) {
                rp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            }
        }
        // Dismissing first keeps a single visible window; the old window's dismiss listener still
        // fires.
        if (window != null && window.isShowing()) window.dismiss();
        // MATCH_PARENT and WRAP_CONTENT are negative size modes that PopupWindow accepts; the last
        // argument makes the window focusable. With both params null the size is 0 by 0.
        window = new PopupWindow(contentView, lp == null ? (rp == null ? 0 : rp.width) : lp.width, lp == null ? (rp == null ? 0 : rp.height) : lp.height, true);
        // More than four items caps the height at 40% of the display, e.g. a 2000-pixel display
        // gives 800. On API 24 and later showAsDropDown then sets its own height, replacing this
        // value.
        if (dataList != null && dataList.size() > 4) {
            int windowHeight = mActivity.getWindowManager().getDefaultDisplay().getHeight();
            window.setHeight((int) (0.4 * windowHeight));
        }
        // A background drawable is set so outside-touch dismissal takes effect.
        window.setBackgroundDrawable(new ColorDrawable());
        window.setOutsideTouchable(OutsideTouchable);
        window.setTouchable(true);
        // Pans the content instead of resizing it when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        showAsDropDown(window, dropDownView, 0, 0);
        isShowing();
        return this;
    }

    public BasePopWindow showTop() {
        // An existing window is shown again as built; size, outside-touch and list-height settings
        // made since its creation are not reapplied.
        if (window != null) {
            showTop(window, dropDownView, 0, 0);
            isShowing();
        } else {
            if (lp == null) {
                try {
                    lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                } catch (Exception e) {
                    rp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                }
            }
            window = new PopupWindow(contentView, lp == null ? (rp == null ? 0 : rp.width) : lp.width, lp == null ? (rp == null ? 0 : rp.height) : lp.height, true);
            if (dataList != null && dataList.size() > 4) {
                int windowHeight = mActivity.getWindowManager().getDefaultDisplay().getHeight();
                window.setHeight((int) (0.4 * windowHeight));
            }

            window.setBackgroundDrawable(new ColorDrawable());
            window.setOutsideTouchable(OutsideTouchable);
            window.setTouchable(true);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            showTop(window, dropDownView, 0, 0);
            isShowing();
        }
        return this;
    }

    /**
     * On API 24 and later the overload with Gravity.TOP controls alignment against the anchor;
     * earlier versions use plain drop-down placement.
     */
    public void showTop(PopupWindow pw, View anchor, int x, int y) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pw.showAsDropDown(anchor, x, y, Gravity.TOP);
        } else {
            pw.showAsDropDown(anchor, x, y);
        }
    }

    public void showAsDropDown(PopupWindow pw, View anchor, int x, int y) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Limit the height to the space below the anchor
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // Height runs from the anchor's visible bottom to the screen bottom, e.g. heightPixels
            // 1920 and bottom 600 give 1320.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            pw.setHeight(height);
            pw.showAsDropDown(anchor, x, y);
        } else {
            pw.showAsDropDown(anchor, x, y);
        }
    }

    /**
     * Dims the activity to 30% alpha and restores full alpha on dismiss. A PopupWindow holds one
     * dismiss listener, so a later isShowing() call replaces the restore step.
     */
    private BasePopWindow bgColor() {
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1f;
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mActivity.getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = .3f;
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(lp);
        return this;
    }

    public BasePopWindow isShowing() {
        // Runs right after the window is put on screen, before any dismiss.
        if (OnPopWindowShowing != null) OnPopWindowShowing.isShowing();
        // Replaces any earlier dismiss listener on this window.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (OnPopWindowDismiss != null) OnPopWindowDismiss.isDismiss();
            }
        });
        return this;
    }

    public BasePopWindow addPopWindowShowing(OnPopWindowShowing onPopWindowShowing) {
        this.OnPopWindowShowing = onPopWindowShowing;
        return this;
    }

    public BasePopWindow addPopWindowDismiss(OnPopWindowDismiss onPopWindowDismiss) {
        this.OnPopWindowDismiss = onPopWindowDismiss;
        return this;
    }

    /**
     * Does nothing before the first show, when window is still null.
     */
    public void dismiss(){
        if(window != null)
            window.dismiss();
    }

    /**
     * Called by isShowing() each time show() or showTop() displays the window.
     */
    public interface OnPopWindowShowing {
        void isShowing();
    }

    /**
     * Called from the window's dismiss listener, including when show() dismisses the previous
     * window.
     */
    public interface OnPopWindowDismiss {
        void isDismiss();
    }

}
