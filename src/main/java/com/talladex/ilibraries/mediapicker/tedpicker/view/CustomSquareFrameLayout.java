/*
 * Frame layout that forces its height to equal its width, so it always occupies a square.
 */
package com.talladex.ilibraries.mediapicker.tedpicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Square size FrameLayout
 * To ensure same height as width
 */
public class CustomSquareFrameLayout extends FrameLayout {
    public CustomSquareFrameLayout(final Context context) {
        super(context);
    }

    public CustomSquareFrameLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // After the normal measure pass, the width spec is used for both dimensions, replacing the
        // height the superclass computed from its own spec.
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        // The new width is reported as both sides to the superclass callback.
        super.onSizeChanged(w, w, oldw, oldh);
    }
}
