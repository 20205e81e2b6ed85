/*
 * Shows short toasts through Utils.getContext, ignoring null or empty messages.
 */
package com.alsabex.base.Toast;

import android.widget.Toast;

import com.alsabex.base.util.Utils;

public class ToastUtil {
    public static void toast(String msg) {
        if (msg != null && !msg.equals("")) {
            Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
