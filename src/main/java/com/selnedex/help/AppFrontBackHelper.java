/*
 * Counts started minus stopped activities through one lifecycle callback registered on the
 * Application. It calls onFront when the count goes from zero to one and onBack when it falls back
 * to zero. register must run before the first activity starts, or the count misses that start, a
 * later stop drives it below zero, and the transitions then fire at the wrong times.
 */
package com.selnedex.help;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells when the whole app goes to the background or comes back, by counting started
 * activities.
 */
public class AppFrontBackHelper {

    private OnAppStatusListener mOnAppStatusListener;
    private int activityStartCount = 0;

    /**
     * Only one listener is kept; a later call replaces it.
     */
    public void register(Application application, OnAppStatusListener listener) {
        mOnAppStatusListener = listener;
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    private final Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Moving from one activity to another does not count as a transition, because the next
            // activity starts before the previous one stops, which keeps the count above zero.
            activityStartCount++;
            // 0 -> 1: back from the background
            if (activityStartCount == 1 && mOnAppStatusListener != null) {
                mOnAppStatusListener.onFront();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            activityStartCount--;
            // 1 -> 0: no activity visible any more
            if (activityStartCount == 0 && mOnAppStatusListener != null) {
                mOnAppStatusListener.onBack();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public interface OnAppStatusListener {
        void onFront();

        void onBack();
    }
}
