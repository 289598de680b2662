package com.talladex.ilibraries.mediapicker.permissions;

import java.util.List;

/**
 * The answer to a permission request. onGranted gets the granted ones (all: every one asked);
 * onDenied gets the refused ones (never: at least one was refused with "don't ask again").
 */
public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
