/*
 * Keeps one process-wide instance, which init fills with the application context and a Notifier.
 * Activities report through pushActivity and popActivity, which keep a list with the newest
 * activity first; showNotificationPermissionDialog uses that first activity as the host for its
 * prompt. Notifier.onNewMesg turns a batch of chat messages into one system notification that
 * replaces the previous one.
 */
package com.selnedex.hxy.demo;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Message;
import com.selnedex.util.NotifyAuthorityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 客服 chat helper: login state, the visible chat activities and the new-message notification.
 */
public class DemoHelper {
    private static final DemoHelper INSTANCE = new DemoHelper();

    /**
     * Also marks that init has run: later init calls keep the first context, and getNotifier
     * returns null until init is called.
     */
    private Context appContext;
    private Notifier notifier;
    /**
     * Index 0 is the most recently pushed activity.
     */
    private final List<Activity> activityList = new ArrayList<>();
    /**
     * Kept only in memory, so the prompt comes at most once per process.
     */
    private boolean permissionAsked;

    private DemoHelper() {
    }

    public static DemoHelper getInstance() {
        return INSTANCE;
    }

    /** Whether the customer-service chat is logged in. */
    public static boolean isHXLogin() {
        return ChatClient.getInstance().isLoggedInBefore();
    }

    /** Called once from MyApplication; keeps the application context for notifications. */
    public synchronized void init(Context context) {
        if (appContext != null) {
            return;
        }
        // The application context is held rather than the caller's, so the helper keeps no
        // activity alive through it.
        appContext = context.getApplicationContext();
        notifier = new Notifier(appContext);
    }

    public Notifier getNotifier() {
        return notifier;
    }

    /** An activity came to the front; the last one pushed is the top. */
    public synchronized void pushActivity(Activity activity) {
        // Removing first keeps each activity in the list only once; for example, [B, A] becomes
        // [A, B] after pushing A.
        activityList.remove(activity);
        activityList.add(0, activity);
    }

    public synchronized void popActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * Once per app run: when notifications are turned off, asks on the top activity whether to
     * open the notification settings (see NotifyAuthorityUtil).
     */
    public synchronized void showNotificationPermissionDialog() {
        // With no activity listed the flag stays false, so a later call can still prompt.
        if (permissionAsked || activityList.isEmpty()) {
            return;
        }
        permissionAsked = true;
        NotifyAuthorityUtil.notifyAuthority(activityList.get(0));
    }

    /**
     * Posts a system notification for new chat messages; tapping it opens the app.
     */
    public static class Notifier {
        private static final String CHANNEL_ID = "kefu_message";
        /**
         * Each post uses this id, so a newer notification replaces the one shown; it is also the
         * PendingIntent request code.
         */
        private static final int NOTIFY_ID = 0x4B46;

        private final Context context;

        Notifier(Context context) {
            this.context = context;
        }

        public void onNewMesg(List<Message> messages) {
            if (messages == null || messages.isEmpty()) {
                return;
            }
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            // When the user has turned notifications off, nothing is posted and no channel is
            // created.
            if (!manager.areNotificationsEnabled()) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager system = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // The channel is created only when it is missing, on Android 8.0 and later, where
                // posting needs one.
                if (system != null && system.getNotificationChannel(CHANNEL_ID) == null) {
                    system.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "客服消息",
                            NotificationManager.IMPORTANCE_HIGH));
                }
            }
            Message last = messages.get(messages.size() - 1);
            // A single message with a non-empty body shows that body; otherwise the count is
            // shown, so three messages give "您有3条新消息".
            String text = messages.size() == 1 && !TextUtils.isEmpty(last.getBody())
                    ? last.getBody() : "您有" + messages.size() + "条新消息";

            // The small icon falls back to the system chat icon when the app declares none (icon
            // id 0).
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(context.getApplicationInfo().icon != 0
                            ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                    .setContentTitle("客服消息")
                    .setContentText(text)
                    .setTicker(text)
                    .setAutoCancel(true)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setWhen(System.currentTimeMillis());
            // Without a launch intent for the package, the notification is posted with no tap
            // action.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) {
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a
                // non-activity context.
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // FLAG_IMMUTABLE is only added from Android 6.0, the first level that has it.
                int flags = PendingIntent.FLAG_UPDATE_CURRENT
                        | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
                builder.setContentIntent(PendingIntent.getActivity(context, NOTIFY_ID, launch, flags));
            }
            manager.notify(NOTIFY_ID, builder.build());
        }
    }
}
