/*
 * Animates ViewPager2 pages while they scroll. Pages beyond one page-width from centre are hidden.
 * Nearer pages shrink toward 85% size and fade toward half opacity, and are shifted sideways to
 * stay close to their neighbour. Example: at position 0.1 the scale is 0.9 and the alpha is 0.5 +
 * 0.05 / 0.15 * 0.5 ≈ 0.667; at 0.5 or beyond, scale stays 0.85 and alpha 0.5.
 */
package com.talladex.Imprint.Utils;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class ZoomOutPageTransformer implements ViewPager2.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {

        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();

        if (position < -1) {//[-Infinity, -1)

            page.setAlpha(0f);

        } else if (position <= 1) {//[-1,1]
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            // Example for a 1000×2000 page at scale 0.85: horzMargin is 75 and vertMargin is 150.
            // A positive position gives translation -75 + 75 = 0, and a negative one gives 75 - 75
            // = 0.
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            if (position < 0) {
                page.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                page.setTranslationX(-horzMargin + vertMargin / 2);
            }

            // Scale the page down (between MIN_SCALE and 1)
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);

            // Fade the page relative to its size.
            page.setAlpha(MIN_ALPHA +
                    (scaleFactor - MIN_SCALE) /
                            (1 - MIN_SCALE) * (1 - MIN_ALPHA));

        } else { // (1,+Infinity]

            page.setAlpha(0f);
        }
    }

}
