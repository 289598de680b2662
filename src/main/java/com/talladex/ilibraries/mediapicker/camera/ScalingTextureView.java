package com.talladex.ilibraries.mediapicker.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * A camera preview surface that keeps the preview's aspect ratio once one is set.
 */
public class ScalingTextureView extends TextureView {

    private int ratioWidth;
    private int ratioHeight;

    public ScalingTextureView(Context context) {
        super(context);
    }

    public ScalingTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(int width, int height) {
        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (ratioWidth == 0 || ratioHeight == 0) {
            setMeasuredDimension(width, height);
        } else if (width < height * ratioWidth / ratioHeight) {
            setMeasuredDimension(width, width * ratioHeight / ratioWidth);
        } else {
            setMeasuredDimension(height * ratioWidth / ratioHeight, height);
        }
    }
}
