package com.selnedex.util;

import android.animation.ValueAnimator;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * When "animator duration scale" is off in developer options, ValueAnimators jump to their end.
 * This puts the app's scale back to 1 so the drop-down animations play.
 */
public class ValueAnimatorUtil {

    public static void resetDurationScale() {
        try {
            Method setter = ValueAnimator.class.getMethod("setDurationScale", float.class);
            setter.invoke(null, 1f);
            return;
        } catch (Throwable ignored) {
            // fall back to the field
        }
        try {
            Field field = ValueAnimator.class.getDeclaredField("sDurationScale");
            field.setAccessible(true);
            field.setFloat(null, 1f);
        } catch (Throwable ignored) {
            // hidden API not reachable: animations keep the system scale
        }
    }
}
