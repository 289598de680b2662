package com.talladex.ilibraries.mediapicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A square thumbnail in the media grid: its height follows its width.
 */
public class PickerImageView extends AppCompatImageView {

    public PickerImageView(Context context) {
        super(context);
    }

    public PickerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
