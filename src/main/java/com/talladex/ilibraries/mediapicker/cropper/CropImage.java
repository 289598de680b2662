package com.talladex.ilibraries.mediapicker.cropper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.net.Uri;

/**
 * Crop helpers: reading a crop screen's result from its Intent, and masking a bitmap to an oval.
 */
public class CropImage {

    public static final String CROP_IMAGE_EXTRA_URI = "CROP_IMAGE_EXTRA_URI";
    public static final String CROP_IMAGE_EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR";

    /**
     * A crop screen's result: the saved image Uri, or the error it reported.
     */
    public static class ActivityResult extends CropImageView.CropResult {
        public ActivityResult(Uri uri, Exception error) {
            super(null, uri, error);
        }
    }

    /**
     * The result carried by the Intent, or null when there is none.
     */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        Uri uri = data.getParcelableExtra(CROP_IMAGE_EXTRA_URI);
        String error = data.getStringExtra(CROP_IMAGE_EXTRA_ERROR);
        return new ActivityResult(uri, error == null ? null : new Exception(error));
    }

    /**
     * A copy of the bitmap with everything outside the inscribed oval made transparent.
     */
    public static Bitmap toOvalBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawOval(new RectF(0, 0, width, height), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }
}
