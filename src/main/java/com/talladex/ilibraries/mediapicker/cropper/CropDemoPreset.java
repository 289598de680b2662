package com.talladex.ilibraries.mediapicker.cropper;

/**
 * Crop screen presets: a free rectangle, or the caller's own settings.
 */
public enum CropDemoPreset {
    RECT,
    CUSTOM
}
