// Stand-in for the video meeting SDK's logger (org.dialtm.sdk, not served).
package org.dialtm.sdk.log;

import android.util.Log;

public final class DialtmLogger {
    private static final String TAG = "Dialtm";

    private DialtmLogger() {
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
