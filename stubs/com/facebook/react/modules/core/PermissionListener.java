// Stand-in for React Native's permission callback type (com.facebook.react, not served), as the video meeting SDK uses it.
package com.facebook.react.modules.core;

public interface PermissionListener {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
