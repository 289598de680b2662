package com.talladex.Imprint.ToDoFunctionality.view;

import android.app.ActionBar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch listener for a list: a drag up (scrolling down the list) slides the given view out below
 * the screen edge and hides the action bar, a drag down brings both back. The touch is never
 * consumed, so the list still scrolls.
 */
public class ShowHideOnScroll implements View.OnTouchListener {

    private final View view;
    private final ActionBar actionBar;
    private float lastY;
    private boolean hidden;

    public ShowHideOnScroll(View view, ActionBar actionBar) {
        this.view = view;
        this.actionBar = actionBar;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                if (Math.abs(dy) > ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
                    show(dy > 0);
                    lastY = event.getY();
                }
                break;
            default:
                break;
        }
        return false;
    }

    private void show(boolean show) {
        if (hidden != show) {
            return;
        }
        hidden = !show;
        int offset = view.getHeight() + (view.getParent() instanceof View ? ((View) view.getParent()).getHeight() - view.getBottom() : 0);
        view.animate().translationY(show ? 0 : offset).setDuration(200).start();
        if (actionBar != null) {
            if (show) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
    }
}
