/*
 * Posts one notification with fixed placeholder text under id 666. On Android 8.0 and later it
 * first registers a notification channel that allows badges. On older versions the badge number is
 * set with ShortcutBadger instead.
 */
package com.selnedex.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.selnedex.R;

import me.leolin.shortcutbadger.ShortcutBadger;

public class BadgeUtil {

    public void testNotify(Context mContext, int count) {
        NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder;
        // The count is used only in the pre-8.0 branch. On newer versions the badge depends on the
        // channel's showBadge setting.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            mBuilder = new NotificationCompat.Builder(mContext, getChannelId(mContext,mNotificationManager));
        }else {
            mBuilder = new NotificationCompat.Builder(mContext, (String) null);
            ShortcutBadger.applyCount(mContext, count);//count为应用图标右上角显示的数字
        }
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        mBuilder.setDefaults(Notification.DEFAULT_ALL);
        mBuilder.setTicker("title");//设置状态栏提示
        // Tapping the notification removes it. Because id 666 is fixed, each call replaces the
        // previous notification.
        mBuilder.setAutoCancel(true);//点击后取消
        mBuilder.setContentTitle("contentTitle");//设置通知标题
        mBuilder.setContentText("contentText");//设置通知内容
        //发送通知
        mNotificationManager.notify(666, mBuilder.build());
    }

    /**
     * Needs API 26 and is called only from the 8.0-and-later branch. It uses the fixed channel id
     * "666" named after the package, and calling it again with the same id does not create a
     * second channel.
     */
    public String getChannelId(Context mContext,NotificationManager mNotificationManager) {
        String packageName = mContext.getPackageName();
        String CHANNEL_ID = "666";
        String CHANNEL_NAME = packageName;
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        channel.setShowBadge(true);//如果使用中的设备支持通知圆点，则显示
        mNotificationManager.createNotificationChannel(channel);
        return channel.getId();
    }

}
