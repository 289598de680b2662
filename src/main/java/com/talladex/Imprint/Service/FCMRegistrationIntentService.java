package com.talladex.Imprint.Service;

import android.app.IntentService;
import android.content.Intent;

import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Gets this device's FCM token, stores it as the push id and, for a logged-in user, sends it with
 * the device details.
 */
public class FCMRegistrationIntentService extends IntentService {

    private static final String TAG = "FCMRegistration";

    public FCMRegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    onToken(task.getResult());
                } else {
                    TrackingLogger.getTrackingLogger().logInfo(TAG, "FCM token failed");
                }
            });
        } catch (IllegalStateException e) {
            TrackingLogger.getTrackingLogger().logInfo(TAG, "Firebase not ready: " + e.getMessage());
        }
    }

    static void onToken(String token) {
        if (!Commonutils.isValidString(token)) {
            return;
        }
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        if (!token.equals(preferenceHelper.getGCMID())) {
            preferenceHelper.putGCMID(token);
            preferenceHelper.putGcmSaveToServer(false);
        }
        if (preferenceHelper.getIsLogin() && preferenceHelper.isRequiredToSendDevicesDetails()) {
            new DeviceDtlsAndFcmKeySyncService().sendDeviceDetails();
        }
    }
}
