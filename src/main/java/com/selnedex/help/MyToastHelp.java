/*
 * Shows custom toasts built from an inflated layout, adding a line break to long messages and
 * choosing a background by message length. The short variants share a static timestamp that
 * suppresses repeated short toasts for three seconds. The long variants skip that check and leave
 * the timestamp alone.
 */
package com.selnedex.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.selnedex.R;
import com.selnedex.view.MyToast;

public class MyToastHelp {
    /**
     * Time of the last shown short toast in milliseconds; it starts at 0, so the first short toast
     * always passes the check.
     */
    private static long clickTime;

    /**
     * 短toast
     */
    public static void showShortToast(Context context, int mLayout, String msg) {
        // Drops the call if a short toast was shown 3000 ms ago or less; for example, a call 2500
        // ms after the last one shows nothing.
        if (System.currentTimeMillis() - clickTime <= 3000) {
            return;
        }
        String s = "";
        // Only one break is inserted, after the 14th character: a 20-character message becomes
        // lines of 14 and 6, and a 40-character one lines of 14 and 26; a null msg throws
        // NullPointerException.
        if (msg.length() > 14) {
            s = msg.substring(0, 14) + "\n" + msg.substring(14, msg.length());
        } else {
            s = msg;
        }

        View view = LayoutInflater.from(context).inflate(mLayout, null);
        new MyToast(context, view, 3000)
                .setToastBackground(R.color.ch_toast_black, msg.length() <= 14 ? R.drawable.bg_toast_180 : R.drawable.bg_toast_15, s)
                .show();
        // Set only after a toast is actually shown, so calls that are dropped do not extend the
        // window.
        clickTime = System.currentTimeMillis();
    }


    /**
     * 短toast
     */
    public static void showShortToast(Context context, int mLayout, String msg, int millis) {
        // The suppression window stays 3000 ms whatever value millis has.
        if (System.currentTimeMillis() - clickTime <= 3000) {
            return;
        }
        String s = "";
        if (msg.length() > 14) {
            s = msg.substring(0, 14) + "\n" + msg.substring(14, msg.length());
        } else {
            s = msg;
        }

        View view = LayoutInflater.from(context).inflate(mLayout, null);
        new MyToast(context, view, millis)
                .setToastBackground(R.color.ch_toast_black, msg.length() <= 14 ? R.drawable.bg_toast_180 : R.drawable.bg_toast_15, s)
                .show();
        clickTime = System.currentTimeMillis();
    }

    /**
     * 长toast
     */
    public static void showLongToast(Context context, int mLayout, String msg) {
        String s = "";
        if (msg.length() > 14) {
            s = msg.substring(0, 14) + "\n" + msg.substring(14, msg.length());
        } else {
            s = msg;
        }
        View view = LayoutInflater.from(context).inflate(mLayout, null);
        new MyToast(context, view, 3000)
                .setToastBackground(R.color.ch_toast_black, msg.length() <= 14 ? R.drawable.bg_toast_180 : R.drawable.bg_toast_15, s)
                .show();

    }


    /**
     * 自定义时间
     */
    public static void showLongToast(Context context, int mLayout, String msg, int millis) {
        String s = "";
        if (msg.length() > 14) {
            s = msg.substring(0, 14) + "\n" + msg.substring(14, msg.length());
        } else {
            s = msg;
        }
        View view = LayoutInflater.from(context).inflate(mLayout, null);
        new MyToast(context, view, millis)
                .setToastBackground(R.color.ch_toast_black, msg.length() <= 14 ? R.drawable.bg_toast_180 : R.drawable.bg_toast_15, s)
                .show();
    }
}
