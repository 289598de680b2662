package com.talladex.Imprint.controllers;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Touch listener for a TextView that reports a tap released on its right-hand compound drawable
 * to onDrawableTouch; other touches are left to the view.
 */
public abstract class RightDrawableOnTouchListener implements View.OnTouchListener {

    private final TextView view;

    public RightDrawableOnTouchListener(TextView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Drawable right = view.getCompoundDrawables()[2];
        if (right != null) {
            int start = view.getWidth() - view.getPaddingRight() - right.getBounds().width();
            if (event.getX() >= start) {
                // A touch that goes down on the drawable is kept, so a view that takes no touches
                // itself (a text in a clickable row) still gets its release here.
                return event.getAction() != MotionEvent.ACTION_UP || onDrawableTouch(event, v);
            }
        }
        return false;
    }

    public abstract boolean onDrawableTouch(MotionEvent event, View v);
}
