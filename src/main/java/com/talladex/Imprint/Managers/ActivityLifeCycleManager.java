package com.talladex.Imprint.Managers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.talladex.Imprint.ActivityLifeCycle;

/**
 * Registered by AppController; reports every activity's creation and destruction to
 * ActivityLifeCycle.
 */
public class ActivityLifeCycleManager implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityLifeCycle.onCreated(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityLifeCycle.onCreated(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityLifeCycle.onDestroyed(activity);
    }
}
