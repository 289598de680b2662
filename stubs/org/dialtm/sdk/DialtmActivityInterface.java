// Stand-in for the video meeting SDK's host-activity contract (org.dialtm.sdk, not served).
package org.dialtm.sdk;

import com.facebook.react.modules.core.PermissionListener;

public interface DialtmActivityInterface {
    void requestPermissions(String[] permissions, int requestCode, PermissionListener listener);
}
