package com.selnedex.base;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The app's stack of open activities, held weakly. An activity that is finishing or destroyed
 * counts as gone. com.alsabex.base.activity.ActivityStackManager is this same class.
 */
public class ActivityStackManager {
    private static ActivityStackManager instance;
    private final List<WeakReference<Activity>> stack = new ArrayList<>();

    public static synchronized ActivityStackManager getInstance() {
        if (instance == null) {
            instance = new ActivityStackManager();
        }
        return instance;
    }

    public synchronized void addActivity(WeakReference<Activity> ref) {
        if (ref != null && ref.get() != null) {
            stack.add(ref);
        }
    }

    /**
     * Callers pass a new WeakReference, so entries are matched by the activity they hold.
     */
    public synchronized void removeActivity(WeakReference<Activity> ref) {
        Activity target = ref == null ? null : ref.get();
        for (Iterator<WeakReference<Activity>> it = stack.iterator(); it.hasNext(); ) {
            Activity a = it.next().get();
            if (a == null || a == target) {
                it.remove();
            }
        }
    }

    /**
     * The activities still open, oldest first; dead entries are dropped on the way.
     */
    private synchronized List<Activity> live() {
        List<Activity> out = new ArrayList<>();
        for (Iterator<WeakReference<Activity>> it = stack.iterator(); it.hasNext(); ) {
            Activity a = it.next().get();
            if (a == null || a.isDestroyed()) {
                it.remove();
            } else if (!a.isFinishing()) {
                out.add(a);
            }
        }
        return out;
    }

    public void killAllActivity() {
        for (Activity a : live()) {
            a.finish();
        }
    }

    public void killAllActivityExceptOne(Class<?> keep) {
        for (Activity a : live()) {
            if (a.getClass() != keep) {
                a.finish();
            }
        }
    }

    public void killActivity(Class<?> cls) {
        for (Activity a : live()) {
            if (a.getClass() == cls) {
                a.finish();
            }
        }
    }

    /**
     * Whether an open activity of this class is on the stack.
     */
    public boolean isExistMainActivity(Context context, Class<?> cls) {
        for (Activity a : live()) {
            if (a.getClass() == cls) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the stack holds open activities and all of them are of this class.
     */
    public boolean isStackManagerOnlyActivity(Context context, Class<?> cls) {
        List<Activity> open = live();
        for (Activity a : open) {
            if (a.getClass() != cls) {
                return false;
            }
        }
        return !open.isEmpty();
    }

    /**
     * Leaves the app by closing every open activity.
     */
    public void AppExit(Context context) {
        killAllActivity();
    }
}
