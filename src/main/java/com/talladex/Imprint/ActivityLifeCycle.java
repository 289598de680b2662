package com.talladex.Imprint;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the last created instance of each activity class, fed by Managers.ActivityLifeCycleManager,
 * so code outside an activity can ask whether a screen is still alive before touching it.
 */
public class ActivityLifeCycle {

    private static final Map<Class<?>, WeakReference<Activity>> activities = new HashMap<>();

    public static synchronized void onCreated(Activity activity) {
        activities.put(activity.getClass(), new WeakReference<>(activity));
    }

    public static synchronized void onDestroyed(Activity activity) {
        WeakReference<Activity> reference = activities.get(activity.getClass());
        if (reference != null && reference.get() == activity) {
            activities.remove(activity.getClass());
        }
    }

    /**
     * True when no live instance of the class exists, or the one that exists is finishing.
     */
    public static synchronized boolean isFinishingActivity(Class<? extends Activity> activityClass) {
        WeakReference<Activity> reference = activities.get(activityClass);
        Activity activity = reference != null ? reference.get() : null;
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
