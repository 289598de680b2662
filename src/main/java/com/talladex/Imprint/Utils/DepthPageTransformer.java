package com.talladex.Imprint.Utils;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Gives a depth effect in ViewPager2: the page on the left slides normally, and the incoming page
 * on the right fades and shrinks behind it.
 */
public class DepthPageTransformer implements ViewPager2.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();

        if (position < -1f) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0f);
        } else if (position <= 0f) { // [-1,0]
            // Use the default slide transition when moving to the left page
            view.setAlpha(1f);
            // Resets every property, because recycled page views may still hold the scaled or
            // faded values from a right-side position.
            view.setTranslationX(0f);
            view.setTranslationZ(0f);
            view.setScaleX(1f);
            view.setScaleY(1f);

        } else if (position <= 1f) { // (0,1]
            // Fade the page out.
            view.setAlpha(1f - position);

            // Counteract the default slide transition
            view.setTranslationX(pageWidth * -position);
            // Move it behind the left page
            view.setTranslationZ(-1f);

            // Scale the page down (between MIN_SCALE and 1)
            float scaleFactor = MIN_SCALE + (1f - Math.abs(position)) * (1f - MIN_SCALE);
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0f);
        }
    }
}
