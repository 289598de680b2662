package com.talladex.ilibraries.mediapicker;

/**
 * This is an Listener class implement to get result after successful image crop.
 *
 */
public interface CropListener {

    /**
     * Called when image crop is success.
     * @param mediaItem set of image item after crop.
     */
    void onSuccess(MediaItem mediaItem);
}
