/*
 * Permission result callback with a grant flag, an array of permission names and the request code.
 */
package com.talladex.Imprint.Interfaces;

public interface RequestPermissionListener {
    /**
     * On success.
     */
    public void onSuccess(boolean isGranted, String strings[], int requestcode);
}
