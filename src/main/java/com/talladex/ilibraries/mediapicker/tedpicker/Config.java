package com.talladex.ilibraries.mediapicker.tedpicker;

import android.location.Location;

/**
 * Settings for one ImagePickerActivity run: how many photos, from camera and/or gallery, whether
 * a photo is mandatory, whether a signature is taken at the end, the toolbar title and sizes, and
 * the location written into captured photos.
 */
public class Config {

    private int selectionMin = 0;
    private int selectionLimit = Integer.MAX_VALUE;
    private boolean takeSignature;
    private boolean imageMandate;
    private boolean requiredFromCamera = true;
    private boolean requiredFromGallery = true;
    private int cameraHeight;
    private int toolbarTitleRes;
    private int selectedBottomHeight;
    private Location location;

    public int getSelectionMin() {
        return selectionMin;
    }

    public void setSelectionMin(int selectionMin) {
        this.selectionMin = selectionMin;
    }

    public int getSelectionLimit() {
        return selectionLimit;
    }

    public void setSelectionLimit(int selectionLimit) {
        this.selectionLimit = selectionLimit;
    }

    public boolean isTakeSignature() {
        return takeSignature;
    }

    public void takeSignature(boolean takeSignature) {
        this.takeSignature = takeSignature;
    }

    public boolean isImageMandate() {
        return imageMandate;
    }

    public void setImageMandate(boolean imageMandate) {
        this.imageMandate = imageMandate;
    }

    public boolean isRequiredFromCamera() {
        return requiredFromCamera;
    }

    public void setRequiredFromCamera(boolean requiredFromCamera) {
        this.requiredFromCamera = requiredFromCamera;
    }

    public boolean isRequiredFromGallery() {
        return requiredFromGallery;
    }

    public void setRequiredFromGallery(boolean requiredFromGallery) {
        this.requiredFromGallery = requiredFromGallery;
    }

    public int getCameraHeight() {
        return cameraHeight;
    }

    public void setCameraHeight(int cameraHeightRes) {
        this.cameraHeight = cameraHeightRes;
    }

    public int getToolbarTitleRes() {
        return toolbarTitleRes;
    }

    public void setToolbarTitleRes(int toolbarTitleRes) {
        this.toolbarTitleRes = toolbarTitleRes;
    }

    public int getSelectedBottomHeight() {
        return selectedBottomHeight;
    }

    public void setSelectedBottomHeight(int selectedBottomHeightRes) {
        this.selectedBottomHeight = selectedBottomHeightRes;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
