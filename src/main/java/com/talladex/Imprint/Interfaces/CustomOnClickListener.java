/*
 * Debounces taps: the constructor registers this listener on the view, and onClick passes a tap to
 * performedOnClickListener only if at least a second has passed since the last tap it passed on.
 */
package com.talladex.Imprint.Interfaces;

import android.util.Log;
import android.view.View;

/**
 * OnClickListener for views.
 * To fix the issue of Double tap by the user.
 */
public abstract class CustomOnClickListener implements View.OnClickListener {

    private long lastTimeClicked = 0;
    View view;

    public CustomOnClickListener(View view){
        this.view = view;
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Starting at 0 lets the first tap through, and ignored taps leave the timestamp alone, so
        // a tap 999 ms after an accepted one is dropped while one at 1000 ms passes.
        if (System.currentTimeMillis() - lastTimeClicked < 1000) {
            Log.i(getClass().getSimpleName(), "recent");
            return;
        }
        lastTimeClicked = System.currentTimeMillis();
        performedOnClickListener(v);
    }
    public abstract void performedOnClickListener(View v);
}
