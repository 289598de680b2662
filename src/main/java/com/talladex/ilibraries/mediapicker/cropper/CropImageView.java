package com.talladex.ilibraries.mediapicker.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The crop view: the edmodo cropper's view (an image with a draggable crop window) plus loading
 * from a Uri off the main thread, a crop rectangle set in image pixels, and crop results given to
 * listeners.
 */
public class CropImageView extends com.edmodo.cropper.CropImageView {

    private static final int MAX_SIDE = 2048;
    private static final ExecutorService loader = Executors.newSingleThreadExecutor();

    public enum CropShape {
        RECTANGLE,
        OVAL
    }

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /**
     * The outcome of a crop: the cropped bitmap or a saved Uri, or the error.
     */
    public static class CropResult {
        private final Bitmap bitmap;
        private final Uri uri;
        private final Exception error;

        public CropResult(Bitmap bitmap, Uri uri, Exception error) {
            this.bitmap = bitmap;
            this.uri = uri;
            this.error = error;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnSetImageUriCompleteListener onSetImageUriCompleteListener;
    private OnCropImageCompleteListener onCropImageCompleteListener;
    private Bitmap bitmap;
    private Rect cropRect;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        this.onSetImageUriCompleteListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.onCropImageCompleteListener = listener;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public CropShape getCropShape() {
        return CropShape.RECTANGLE;
    }

    /**
     * Decodes the image (scaled down so its longer side is at most 2048) on a worker thread, then
     * shows it and tells the listener.
     */
    public void setImageUriAsync(final Uri uri) {
        final Context context = getContext().getApplicationContext();
        loader.execute(() -> {
            Bitmap decoded = null;
            Exception error = null;
            try {
                decoded = decode(context, uri);
            } catch (Exception e) {
                error = e;
            }
            final Bitmap result = decoded;
            final Exception failure = error;
            mainHandler.post(() -> {
                if (result != null) {
                    cropRect = null;
                    setImageBitmap(result);
                }
                if (onSetImageUriCompleteListener != null) {
                    onSetImageUriCompleteListener.onSetImageUriComplete(this, uri, failure);
                }
            });
        });
    }

    private static Bitmap decode(Context context, Uri uri) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IllegalArgumentException("Not an image: " + uri);
        }
        return bitmap;
    }

    /**
     * Sets the crop area in image pixels; it is clipped to the image when cropping.
     */
    public void setCropRect(Rect rect) {
        this.cropRect = rect == null ? null : new Rect(rect);
    }

    /**
     * Back to the crop window the user drags (initially the whole image).
     */
    public void resetCropRect() {
        this.cropRect = null;
        if (bitmap != null) {
            super.setImageBitmap(bitmap);
        }
    }

    @Override
    public void rotateImage(int degrees) {
        cropRect = null;
        super.rotateImage(degrees);
    }

    /**
     * The image inside the crop area: the rectangle set by setCropRect, else the window on screen.
     */
    @Override
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        if (cropRect != null) {
            Rect area = new Rect(cropRect);
            if (!area.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
                return null;
            }
            return Bitmap.createBitmap(bitmap, area.left, area.top, area.width(), area.height());
        }
        try {
            return super.getCroppedImage();
        } catch (RuntimeException e) {
            // No crop window yet (the view has not been laid out): the whole image is the area.
            return bitmap;
        }
    }

    /**
     * Crops and hands the result to the crop listener after this call returns.
     */
    public void getCroppedImageAsync() {
        CropResult result;
        try {
            Bitmap cropped = getCroppedImage();
            result = cropped == null
                    ? new CropResult(null, null, new IllegalStateException("Nothing to crop"))
                    : new CropResult(cropped, null, null);
        } catch (RuntimeException e) {
            result = new CropResult(null, null, e);
        }
        final CropResult delivered = result;
        mainHandler.post(() -> {
            if (onCropImageCompleteListener != null) {
                onCropImageCompleteListener.onCropImageComplete(this, delivered);
            }
        });
    }
}
