package com.talladex.ilibraries;

import android.app.Activity;
import android.util.Log;

/**
 * Logs an uncaught exception with the screen it happened on, then hands it to the handler that was
 * installed before this one, so the platform still reports the crash.
 */
public class MyUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler defaultHandler;
    private Activity activity;

    public MyUncaughtExceptionHandler(Activity activity) {
        this.activity = activity;
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        String screen = activity == null ? "-" : activity.getClass().getSimpleName();
        Log.e("UncaughtException", "Crash on " + screen + " in thread " + thread.getName(), throwable);
        if (defaultHandler != null && defaultHandler != this) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
