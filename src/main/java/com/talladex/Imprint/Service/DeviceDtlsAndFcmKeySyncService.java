package com.talladex.Imprint.Service;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.android.volley.VolleyError;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.BuildConfig;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;

import java.util.HashMap;

/**
 * Sends the device's details with its push (FCM) key to the server; once the server has them the
 * key and the details are marked as sent. Used directly (sendDeviceDetails) or started.
 */
public class DeviceDtlsAndFcmKeySyncService extends Service implements AsyncTaskCompleteListener {

    private static final String TAG = "DeviceDtlsAndFcmKeySync";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        sendDeviceDetails();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void sendDeviceDetails() {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        if (AppController.getContext() == null || !Commonutils.isValidString(preferenceHelper.getUSER_ID())
                || !Commonutils.isValidString(preferenceHelper.getGCMID())) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("url", Const.URLs.saveGCM);
        params.put(Const.Params.USER_ID, preferenceHelper.getUSER_ID());
        params.put(Const.Params.GCMID, preferenceHelper.getGCMID());
        params.put(Const.Params.IMEI, Commonutils.getIMEI(AppController.getContext()));
        params.put(Const.Params.MODEL, Build.MANUFACTURER + " " + Build.MODEL);
        params.put(Const.Params.OSVERSION, Build.VERSION.RELEASE);
        params.put(Const.Params.APPVERSION, BuildConfig.VERSION_NAME);
        params.put(Const.Params.DEVICE_TYPE, "1");
        params.put(Const.Params.BATTERY, "" + Commonutils.getBatteryPercentage(AppController.getContext()));
        HashMap<String, String> headers = new HashMap<>();
        headers.put(Const.Params.AUTHTOKEN, Const.Params.AUTHTOKENVALUE + preferenceHelper.getAccess_Token());
        new HttpRequester(AppController.getContext(), Const.POST, params, headers, Const.ServiceCode.saveGCM, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        if (serviceCode == Const.ServiceCode.saveGCM && new Parse(AppController.getContext()).isSuccessWithGCMId(response)) {
            PreferenceHelper.getInstance().putGcmSaveToServer(true);
            PreferenceHelper.getInstance().setUpdateDeviceDetailsStatus(true);
        }
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        TrackingLogger.getTrackingLogger().logInfo(TAG, "saveGCM failed");
    }
}
