/*
 * Asks NotificationManagerCompat whether the app's notifications are enabled and, only when they
 * are not, shows a dialog whose confirm button opens a system settings screen. From Android O on
 * that screen is the app's own notification settings; earlier versions open the app details page
 * instead.
 */
package com.selnedex.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;

/**
 * 通知权限: when the app's notifications are off, asks the user to turn them on.
 */
public class NotifyAuthorityUtil {

    /**
     * Shows a dialog only when notifications are disabled; "去开启" opens the app's
     * notification settings.
     */
    public static void notifyAuthority(final Activity activity) {
        // Skipping a null or finishing activity keeps the dialog from being shown on a window that
        // is going away.
        if (activity == null || activity.isFinishing()
                || NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("通知权限")
                .setMessage("通知权限未开启，将收不到订单和客服消息，是否去开启？")
                .setNegativeButton("取消", null)
                .setPositiveButton("去开启", (dialog, which) -> openNotificationSettings(activity))
                .show();
    }

    static void openNotificationSettings(Activity activity) {
        Intent intent;
        // The per-app notification settings action exists only from Android O, and it needs the
        // package name as an extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A package: uri tells the app details screen which app to show.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }
}
