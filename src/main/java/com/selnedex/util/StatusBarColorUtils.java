/*
 * Switches the status bar between dark and light icons on vendor builds through reflection, and
 * each method returns true only when its vendor-specific step succeeded. One method toggles a bit
 * in a hidden int field of WindowManager.LayoutParams and reapplies the attributes. The other
 * calls a hidden setExtraFlags method on the Window, then also sets the standard light-status-bar
 * flag on API 23 and above.
 */
package com.selnedex.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 设置状态栏文字图标
 */
public class StatusBarColorUtils {

    public static boolean FlymeSetStatusBarLightMode(Activity mActivity, boolean dark) {
        boolean result = false;

        // A null activity returns false. Any reflection failure, such as the fields not existing
        // on this build, lands in the empty catch and leaves result false.
        if (mActivity != null) {
            try {
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // getInt(null) reads the static flag constant, while getInt(lp) reads this
                // window's instance field. dark ORs the bit in, otherwise the bit is masked out,
                // and setAttributes must be called for the change to take effect.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                mActivity.getWindow().setAttributes(lp);
                result = true;
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    public static boolean MIUISetStatusBarLightMode(Activity activity, boolean enable) {
        boolean result = false;
        // activity must not be null. A null window returns false before any reflection is
        // attempted.
        Window window = activity.getWindow();
        Class clazz = null;
        if (null != window) {
            clazz = window.getClass();
        } else return false;
        try {
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            // setExtraFlags takes (value, mask): passing the flag for both sets it, while passing
            // 0 with the flag as mask clears only that bit.
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            if (enable) {
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
            } else {
                extraFlagField.invoke(window, 0, darkModeFlag);
            }
            result = true;
        } catch (Exception e) {
            return false;
        }

        //同时通过系统API设置状态栏文字颜色，两个方式都执行
        try {
            // Reached only after the reflective call succeeded. enable sets LIGHT_STATUS_BAR
            // together with LAYOUT_FULLSCREEN, disable resets all system UI flags to VISIBLE, and
            // neither branch changes the returned value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (enable) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        } catch (Exception e) {
            return result;
        }
        return result;
    }
}
