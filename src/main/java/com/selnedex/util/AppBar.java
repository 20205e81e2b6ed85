/*
 * Switches the status bar between dark and light icons: MIUI's extra window flag is tried first,
 * then Flyme's meizuFlags field, both through reflection, and finally the standard Android 6.0
 * light-status-bar flag. StatusBarLightMode returns which route applied, and each vendor helper
 * returns false when its hidden API is missing.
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
 * 状态栏亮色模式，设置状态栏黑色文字、图标，
 * 适配4.4以上版本MIUIV、Flyme和6.0以上版本其他Android
 */

public class AppBar {
    /**
     * Returns 1 for MIUI, 2 for Flyme and 3 for the standard flag. It returns 0 below KitKat, or
     * below 6.0 when both vendor routes fail. dark true asks for dark icons.
     */
    public static int StatusBarLightMode(Activity activity, boolean dark) {
        int result = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (MIUISetStatusBarLightMode(activity.getWindow(), dark)) {//MIUI
                return 1;
            }
            if (FlymeSetStatusBarLightMode(activity.getWindow(), dark)){//flyme
                return 2;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0
                // The layout flags let content draw under the status bar. With dark false, the
                // light flag is dropped, which restores light icons.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | (dark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0));
                result = 3;
            }
        }
        return result;
    }


    /**Flyme 设置状态栏黑色、白色图标*/
    public static boolean FlymeSetStatusBarLightMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // These fields exist only on Flyme builds. Elsewhere getDeclaredField throws, the
                // exception is swallowed, and the method returns false.
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    // The Meizu dark-icon bit is set or cleared while the other bits in meizuFlags
                    // are kept.
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The changed params take effect only once they are written back to the window.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * 小米MIUI 设置状态栏黑色、白色图标
     */

    public static boolean MIUISetStatusBarLightMode(Window window, boolean dark) {

        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag;
                // This class is present only on MIUI. On other systems forName throws and the
                // method returns false.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    // setExtraFlags takes a value and a mask. Passing the flag as both turns dark
                    // mode on, and passing 0 with the flag as the mask clears only that bit.
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

}
