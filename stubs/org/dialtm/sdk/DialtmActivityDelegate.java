// Stand-in for the video meeting SDK's activity hooks (org.dialtm.sdk, not served): back ends the meeting in progress, and
// permission requests go to the system with their answer handed to the waiting listener.
package org.dialtm.sdk;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.ActivityCompat;

import com.facebook.react.modules.core.PermissionListener;

public final class DialtmActivityDelegate {
    private static DialtmView activeView;
    private static PermissionListener permissionListener;

    private DialtmActivityDelegate() {
    }

    static void setActiveView(DialtmView view) {
        activeView = view;
    }

    public static void onBackPressed() {
        if (activeView != null) {
            activeView.leave();
        }
    }

    /** No screen of the meeting asks for a result, so there is nothing to forward. */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    /** An intent without conference options carries nothing the meeting reads. */
    public static void onNewIntent(Intent intent) {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode, PermissionListener listener) {
        permissionListener = listener;
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionListener listener = permissionListener;
        if (listener != null && listener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            permissionListener = null;
        }
    }
}
