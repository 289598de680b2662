/*
 * Fetches the user's configuration from the server and applies it on the device. onHandleIntent
 * starts a POST whose result returns through onTaskCompleted or onError under SAVECONFIG. The
 * response's configurationDetails array holds id and value pairs. Id 1 sets the GPS update
 * interval, id 5 the trip tracking mode and id 6 the geofence radius. A fully read array marks the
 * configuration as saved. Errors schedule retries one minute apart, counted by counter.
 */
package com.talladex.Imprint.Service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.volley.VolleyError;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.TrackingPreferences;
import com.talladex.tracking.services.AutoTrackingService;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Saveconfiguration extends IntentService implements AsyncTaskCompleteListener {
    private static final String TAG = "Saveconfiguration";

    PreferenceHelper preferenceHelper;

    public Saveconfiguration() {
        super("Saveconfiguration");
    }

    /**
     * Counts retries for this instance. onError retries while it is below 5, and run increments it
     * before resending. Errors seen at 0 through 4 give five retries, and the sixth error, at 5,
     * stops.
     */
    int counter=0;

    @Override
    protected void onHandleIntent(Intent intent) {
        getCongigutionDetails();
    }

    private void getCongigutionDetails() {
        preferenceHelper = PreferenceHelper.getInstance();
        HashMap<String, String> headers = new HashMap<String, String>();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("url", "https://services.example/mobileservicesV4/manager/userConfiguration");
        params.put("user_id", preferenceHelper.getUSER_ID());
        // The Authorization header is built from the stored access token at each attempt, so a
        // retry uses whatever token is stored by then.
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(this, Const.POST, params, headers, Const.ServiceCode.SAVECONFIG,this);
    }

        @Override
        public void onTaskCompleted(String response, int serviceCode, String dbID) {
            TrackingLogger.getTrackingLogger().logInfo("SaveConfiguration",response);
            switch (serviceCode) {
                case Const.ServiceCode.SAVECONFIG:

                        try {
                            if(!Commonutils.isJSONValid(response)){
                                TrackingLogger.getTrackingLogger().logInfo("Saveconfiguration","not valid json");
                                // Invalid JSON returns without updateSaveConf, so the saved flag
                                // stays unset.
                                return;
                            }
                            JSONObject jsonObject = new JSONObject(response);
                            // optString gives "" when the key is missing, and new JSONArray("")
                            // throws a JSONException. That exception is caught below without
                            // setting the saved flag.
                            String obj = jsonObject.optString("configurationDetails");

                            JSONArray jsonArray = new JSONArray(obj);

                            // An empty array also returns before the configuration is marked
                            // saved.
                            if(jsonArray.length()==0)
                                return;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                String ID = jsonArray.getJSONObject(i).getString("configurationId");
                                String value = jsonArray.getJSONObject(i).getString("configurationValue");
                                // A value of "undefined" is skipped for every id, and ids other
                                // than 1, 5 and 6 are ignored.
                                if (ID.equalsIgnoreCase("1") && !value.equalsIgnoreCase("undefined")) {
                                    preferenceHelper.setGPS_config_value(value);
                                    // The value must parse as a long. A non-numeric value throws
                                    // NumberFormatException, which the JSONException catch does
                                    // not handle.
                                    TrackeringManager.getInstance().setPeriodicUpdateInterval(Long.parseLong(value));
                                } else if (ID.equalsIgnoreCase("5") && !value.equalsIgnoreCase("undefined")) {
                                    // "Yes" or "Enable", in any case, turns trip mode tracking on
                                    // before activity tracking is started.
                                    if((Commonutils.isValidString(value) && value.equalsIgnoreCase("Yes"))|| (value.equalsIgnoreCase("Enable"))){
                                        TrackingLogger.getTrackingLogger().logInfo("Saveconfiguration","Tracking Mode:True" + Commonutils.getDateTime());
                                        TrackingPreferences.getInstance(AppController.getContext()).setTripModeTrackingActive();
                                        TrackeringManager.getInstance().startUserActivityTrackIsRequired();
                                    }else{
                                        TrackingLogger.getTrackingLogger().logInfo("Saveconfiguration","Tracking Mode:False"  + Commonutils.getDateTime());
                                        // When AutoTrackingService is already running and trip
                                        // mode is off, this entry is skipped so the running
                                        // tracking is left as it is. Otherwise activity tracking
                                        // is started.
                                        if(Commonutils.isServiceRunning(AutoTrackingService.class,AppController.getContext()) && !TrackingPreferences.getInstance(AppController.getContext()).isTripModeTrackingActive())
                                            continue;
                                        TrackeringManager.getInstance().startUserActivityTrackIsRequired();
                                    }
                                } else if (ID.equalsIgnoreCase("6") && !value.equalsIgnoreCase("undefined")) {
                                    if(Commonutils.isValidString(value)) {
                                        TrackingLogger.getTrackingLogger().logInfo("Saveconfiguration","Client Radius: "+value);
                                        PreferenceHelper.getInstance().setGeofenceRadius(Commonutils.parseDouble(value));
                                    }else{
                                        // An empty radius value stores 0.0.
                                        PreferenceHelper.getInstance().setGeofenceRadius(0.0);
                                    }
                                }
                            }
                            // Reached only when every entry is processed without an exception.
                            preferenceHelper.updateSaveConf(true);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    break;
            }


    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        switch (serviceCode){
            case Const.ServiceCode.SAVECONFIG:
                Log.d("SaveConfiguration", "Error....");
                 // Retries only for the configuration request, and only while counter is below 5.
                 if(counter<5)
                retry();
                 break;
        }
    }
    // Requests the configuration again after one minute
    private void retry() {
        // Posting to the main looper keeps the delayed retry independent of the worker thread that
        // ran onHandleIntent.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                counter ++;
                getCongigutionDetails();
            }
        },60000);

    }
}
