package com.talladex.Imprint.updatemanager;

import com.google.android.play.core.install.model.AppUpdateType;

/**
 * Holds the request code and update type values used when starting a Play in-app update; FLEXIBLE
 * and IMMEDIATE mirror AppUpdateType.
 */
public class UpdateManagerConstant {

    /**
     * Request code used when starting the update flow.
     */
    static final int REQUEST_CODE = 781;
    /**
     * Flexible update type.
     */
    public static final int FLEXIBLE = AppUpdateType.FLEXIBLE;

    /**
     * Immediate update type.
     */
    public static final int IMMEDIATE = AppUpdateType.IMMEDIATE;


}
