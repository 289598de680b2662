/*
 * Routes back presses the same way as the AppCompat base screen, but on FragmentActivity. The
 * subclass layout is set in onCreate. In onResume the activity registers itself with
 * BackPressController, and on Android 13 and later it also registers a platform back callback.
 * Both are removed in onPause. No exception handler is installed here.
 */
package com.talladex.ilibraries;

import android.os.Build;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.fragment.app.FragmentActivity;

public abstract class BaseFragmentActivity extends FragmentActivity implements BackPressedListener {

    private OnBackInvokedCallback onBackInvokedCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResourceId());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration happens only here, not in onCreate, so the activity becomes the listener
        // each time it returns to the foreground.
        registerOnBackCallBack();
    }


    private void registerOnBackCallBack() {
        BackPressController.getInstance().registerBackPressed(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, getCallBack());
    }

    OnBackInvokedCallback getCallBack() {
        // A new callback is stored on each resume, so the unregister in onPause passes that same
        // instance.
        return onBackInvokedCallback = (() -> BackPressController.getInstance().performBackPress());
    }

    private void unregisterOnBackCallBack() {
        BackPressController.getInstance().unregisterBackPressed();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(onBackInvokedCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterOnBackCallBack();
    }

    protected abstract int getLayoutResourceId();

    @Override
    public void onBackPressed() {
        // Older back handling also ends at the controller, which calls the registered listener's
        // backPressed().
        BackPressController.getInstance().performBackPress();
    }
}
