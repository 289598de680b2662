/*
 * Static helpers that scale or crop an Android Bitmap, holding no state between calls.
 * resizeBitmap fits the longer side to a target length and keeps the aspect ratio, resize with
 * forceScale only ever enlarges, resizeSquare stretches to a square, and cropCenterBitmap cuts a
 * centred window.
 */
package com.talladex.ilibraries.mediapicker.tedpicker.util;

import android.graphics.Bitmap;

public class BitmapUtil {

    /**
     * Resize image
     *
     * @param bitmap Original bitmap object
     * @param to     Target size limit
     * @return Resized bitmap object
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int to) {
        // A null input returns null rather than throwing.
        if (null == bitmap) return null;

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int newWidth = 0;
        int newHeight = 0;

        // The longer side gets the target length, and a square image takes the else branch.
        // Example: 800x600 with to=400 gives ratio 0.5 and a 400x300 result.
        if (bitmapWidth > bitmapHeight) {
            float ratio = (float) to / bitmapWidth;
            newWidth = to;
            // The cast truncates, so the shorter side can come out up to one pixel smaller than
            // the exact ratio.
            newHeight = (int) (bitmapHeight * ratio);
        } else {
            float ratio = (float) to / bitmapHeight;
            newHeight = to;
            newWidth = (int) (bitmapWidth * ratio);
        }

        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    public static Bitmap resize(Bitmap bitmap, int to, boolean forceScale) {
        if (!forceScale)
            return resizeBitmap(bitmap, to);

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int newWidth = 0;
        int newHeight = 0;

        // This path only enlarges: when the longer side already reaches to, the original size is
        // kept. Example: 200x100 with to=400 becomes 400x200, while 600x300 stays 600x300.
        if (bitmapWidth > bitmapHeight) {
            if (to > bitmapWidth) {
                float ratio = (float) to / bitmapWidth;
                newWidth = to;
                newHeight = (int) (bitmapHeight * ratio);
            } else {
                newWidth = bitmapWidth;
                newHeight = bitmapHeight;
            }
        } else {
            if (to > bitmapHeight) {
                float ratio = (float) to / bitmapHeight;
                newHeight = to;
                newWidth = (int) (bitmapWidth * ratio);
            } else {
                newWidth = bitmapWidth;
                newHeight = bitmapHeight;
            }
        }

        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    /**
     * @param bitmap Original image
     * @param size   target image size
     * @return Resized image
     */
    public static Bitmap resizeSquare(Bitmap bitmap, int size) {
        if (null == bitmap) return null;

        // The aspect ratio is not kept, so a non-square input is stretched.
        return Bitmap.createScaledBitmap(bitmap, size, size, true);
    }

    public static Bitmap cropCenterBitmap(Bitmap image, int width, int height) {
        if (null == image) return null;

        // original image size
        int iw = image.getWidth();
        int ih = image.getHeight();

        // validation
        if (iw < width && ih < height) {
            // The image is returned uncropped only when both sides are strictly smaller; if just
            // one side is smaller, that side is kept whole below.
            return image;
        }

        // do crop
        int x = 0;
        int y = 0;
        int cw = width;
        int ch = height;

        // Example: 400x300 cut to 200x200 gives x=100, y=50 and a 200x200 window; 100x300 gives
        // x=0 and width 100, with y=50 and height 200.
        if (iw > width) {
            x = (iw - width) / 2;
        } else {
            cw = iw;
        }

        if (ih > height) {
            y = (ih - height) / 2;
        } else {
            ch = ih;
        }

        // The result holds the source pixels from the window that starts at the computed offset.
        return Bitmap.createBitmap(image, x, y, cw, ch);
    }
}
