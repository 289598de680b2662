/*
 * Base screen on AppCompatActivity that sets the subclass layout and sends each back gesture to
 * its own backPressed() through BackPressController. It registers in onCreate and onResume and
 * unregisters in onPause, so the activity stops being the controller's listener while paused. On
 * Android 13 and later it also adds a platform back callback, and the older onBackPressed path
 * forwards to the same controller. One static uncaught exception handler is shared by all
 * instances and pointed at the activity created most recently.
 */
package com.talladex.ilibraries;

import android.os.Build;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity implements BackPressedListener {

    private OnBackInvokedCallback onBackInvokedCallback;
    /**
     * Static so one handler outlives single activities; each onCreate either creates it or points
     * it at the activity being created.
     */
    private static MyUncaughtExceptionHandler _unCaughtExceptionHandler;

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResourceId());
        registerOnBackCallBack();
        if (_unCaughtExceptionHandler == null) {
            _unCaughtExceptionHandler = new MyUncaughtExceptionHandler(this);
        } else {
            _unCaughtExceptionHandler.setActivity(this);
        }

        // Runs after the handler exists or is retargeted, so the default handler, when it is
        // replaced, is always this shared instance.
        if (Thread.getDefaultUncaughtExceptionHandler() != _unCaughtExceptionHandler) {
            Thread.setDefaultUncaughtExceptionHandler(_unCaughtExceptionHandler);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        registerOnBackCallBack();
    }


    private void registerOnBackCallBack() {
        BackPressController.getInstance().registerBackPressed(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, getCallBack());
        }
    }

    OnBackInvokedCallback getCallBack() {
        // Builds a new callback on each call and keeps it in the field, so
        // unregisterOnBackCallBack removes the one stored most recently.
        return onBackInvokedCallback = (() -> BackPressController.getInstance().performBackPress());
    }

    private void unregisterOnBackCallBack() {
        BackPressController.getInstance().unregisterBackPressed();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(onBackInvokedCallback);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the listener on pause means back presses that reach the controller afterwards
        // no longer call this activity until it resumes.
        unregisterOnBackCallBack();
    }

    /**
     * Layout resource that onCreate passes to setContentView before any back callback is
     * registered.
     */
    protected abstract int getLayoutResourceId();

    @Override
    public void onBackPressed() {
        BackPressController.getInstance().performBackPress();
    }
}
