/*
 * Image view whose measured height is forced to its width, so it renders square whatever the
 * aspect ratio of its image.
 */
package com.talladex.ilibraries.mediapicker.tedpicker.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Square size ImageView
 * To ensure same height as width
 */
public class CustomSquareImageView extends AppCompatImageView {
    public CustomSquareImageView(final Context context) {
        super(context);
    }

    public CustomSquareImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width spec is passed for both dimensions, replacing the height that the superclass
        // measured.
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
    }
}
