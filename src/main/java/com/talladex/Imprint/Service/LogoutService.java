/*
 * Performs a manual logout from an IntentService. It first obtains a location fix, then posts the
 * logout with that location. A LOGOUT1 success wipes the preferences but keeps the access token
 * and user id, then opens UserLogin on a cleared task. Any status other than success or
 * RECENT_LOGOUT is retried up to three times before falling back to a local logout. A network
 * error on the logout or notification request goes straight to the local path, which writes a row
 * to the logout content provider and asks SyncAdapter to send it later. latitude, longitude and
 * counter are shared between the location callback, the retries and both logout paths.
 */
package com.talladex.Imprint.Service;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.IBinder;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.UserLogin;
import com.talladex.Imprint.Adapter.SyncAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Managers.EventManager;
import com.talladex.Imprint.Managers.NetworkGpsManager;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.GPSMaster;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Models.ErrorData;
import com.talladex.tracking.Models.SuccessData;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.TrackingPreferences;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.talladex.tracking.interfaces.HaltManagerCallback;

import java.util.HashMap;

/**
 * Implements AsyncTaskCompleteListener so that HttpRequester replies arrive here under LOGOUT1 or
 * under service code 34, the notification request.
 */
public class LogoutService extends IntentService implements AsyncTaskCompleteListener {
    PreferenceHelper preferenceHelper;
    GPSMaster gpsMaster;
    /**
     * Counts retries for non-success logout statuses; it is reset for each intent.
     */
    int counter;
    boolean gps_enabled;
    /**
     * Name of a separate SharedPreferences file; the last submission location is saved there under
     * the key "location" on both logout paths.
     */
    public static final String MyPREFERENCES = "Credential";
    public static final String location = "location";
    SharedPreferences sharedpreferences;
    /**
     * Boxed coordinates that stay null until a fix arrives; null or 0.0 makes the requests fall
     * back to GPSMaster readings.
     */
    Double latitude;
    Double longitude;
    private String TAG = getClass().getSimpleName();

    public LogoutService() {
        super("logout");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        TrackingLogger.getTrackingLogger().logInfo(TAG, "Logout Started "+ DateTimeUtility.getCurrentTime());
        // Resetting here gives each logout attempt its own three retries.
        counter = 0;
        preferenceHelper = PreferenceHelper.getInstance();
        gpsMaster = new GPSMaster();
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        getGpsLatlng();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        TrackingLogger.getTrackingLogger().logInfo(TAG,"logout_response: " + response);
        switch (serviceCode) {
            // Reply to the notification request: hides the dialog, clears the saved-to-server flag
            // and shows a toast.
            case 34: {
                AppController.getInstance().hideProgressDialogListener();
                preferenceHelper.putGcmSaveToServer(false);
                Toast.makeText(getApplicationContext(), "You LoggedOut", Toast.LENGTH_SHORT).show();
                break;
            }
            case Const.ServiceCode.LOGOUT1:

                int logoutStatus = new Parse(this).parseManualLogoutStatus(response);
                if (logoutStatus == Const.Logout.LOGOUT_SUCCESS) {
                    EventManager.getEventManager().onLogout();
                    TrackeringManager.getInstance().stopFetchingLocationFromServices();
                    // The token and user id are read before clearAllPreferences and written back
                    // after it, so they survive the wipe.
                    String access_token = preferenceHelper.getAccess_Token();
                    String userid = preferenceHelper.getUSER_ID();
                    TrackingPreferences.getInstance(AppController.getContext()).putLastTimeLoggedInUserId(preferenceHelper.getUSER_ID());
                    EventManager.getEventManager().onSyncOff();
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString(location, preferenceHelper.getSubmissionLatLng());
                    editor.commit();
                    preferenceHelper.setIsRequiredToSyncLogger(true);

                    // When the multilogin string is "true", the notification request is sent
                    // before preferences are cleared, while the email is still stored.
                    if (preferenceHelper.getMultilogin().equals("true")) {
                        sendDataToServerNotification();
                        preferenceHelper.setMultilogin("false");
                    }
                    // Order matters here: required fields and receivers are cleared first, then
                    // the login flag, then all preferences, then the token and id are restored.
                    onlyclearRequiredData();
                    preferenceHelper.putIsLogin(false);
                    preferenceHelper.clearAllPreferences();
                    preferenceHelper.putAccess_Token(access_token);
                    preferenceHelper.putUSER_ID(userid);
                    AppController.getInstance().hideProgressDialogListener();
                    TrackingLogger.getTrackingLogger().logInfo(TAG, "Call:UserLogin" + response);
                    Intent intent = new Intent(AppController.getContextInstance(), UserLogin.class);
                    // NEW_TASK is needed to start an activity from a service context; CLEAR_TASK
                    // removes the existing activities so the login screen becomes the only one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else if (logoutStatus == Const.Logout.RECENT_LOGOUT) {
                    AppController.getInstance().hideProgressDialogListener();
                    // A recent-logout status only shows a toast; the login state stays unchanged
                    // and no retry is made.
                    Commonutils.showToast("User recently logged in,Please try after 5 minutes", getApplicationContext());
                } else {
                    AppController.getInstance().hideProgressDialogListener();
                    // Any other status retries, up to three times, and then uses the local
                    // fallback.
                    retry();
                    TrackingLogger.getTrackingLogger().logInfo(TAG, "LogoutRetry:");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks the tracking manager for the current location. A usable fix stores "lat,lng", sets the
     * logout flag and posts the logout; any other result shows the location-problem toast and
     * hides the dialog without logging out.
     */
    public void getGpsLatlng() {
        TrackingLogger.getTrackingLogger().logInfo(TAG,"Searching for Location");
        TrackeringManager.getInstance().getUserCurrentLocation(3, new HaltManagerCallback() {
            @Override
            public void onSuccess(SuccessData response) {
                if (response.getResponseObject() != null) {
                    Location location = (Location) response.getResponseObject();
                    // A coordinate of exactly 0.0 is treated as no fix.
                    if (location != null && location.getLatitude() != 0.0 && location.getLongitude() != 0.0) {
                        TrackingLogger.getTrackingLogger().logInfo(TAG,"location Found");
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        // Stored as latitude and longitude joined by a comma; for example, 12.97
                        // and 77.59 become "12.97,77.59".
                        preferenceHelper.putSubmissionLatLng(latitude+","+longitude);
                        preferenceHelper.putLogout(true);
                        sendDataToServer();
                    } else {
                        Commonutils.showToast(getResources().getString(R.string.location_problem), AppController.getContextInstance());
                        AppController.getInstance().hideProgressDialogListener();
                    }
                } else {
                    Commonutils.showToast(getResources().getString(R.string.location_problem), AppController.getContextInstance());
                    AppController.getInstance().hideProgressDialogListener();
                }
            }

            @Override
            public void onError(ErrorData error) {
                Commonutils.showToast(getResources().getString(R.string.location_problem), AppController.getContextInstance());
                AppController.getInstance().hideProgressDialogListener();
            }
        }, 1, true);
    }

    private void logMessage(String title, String errorMsg) {
        TrackingLogger.getTrackingLogger().logErrorMessage(TAG,title + " " + errorMsg);
    }

    @Override
    public void onError(int serviceCode, String dbId, VolleyError error) {
        // Only LOGOUT1 and 34 are handled; both show the error toast and then take the local
        // logout path.
        switch (serviceCode) {
            case Const.ServiceCode.LOGOUT1:
            case 34:
                String errorMsg = ShowVolleyError.getInstance().showErrorToast(error);
                Commonutils.showToast(errorMsg, getApplicationContext());
                // Logs only whether the error message is a valid string, not the message itself.
                TrackingLogger.getTrackingLogger().logInfo(TAG, " LogoutVolleyError:" + Commonutils.isValidString(error.getMessage()));
                storeLocalLogoutData();
                break;
        }
    }

    /**
     * Always hides the dialog and ends with stopSelf. The state is cleared, a ManualLogout row is
     * queued and UserLogin is opened only while the user is still marked as logged in.
     */
    private void storeLocalLogoutData() {
        AppController.getInstance().hideProgressDialogListener();
        if (getApplicationContext() != null && preferenceHelper.getIsLogin()) {
            TrackingPreferences.getInstance(AppController.getContext()).putLastTimeLoggedInUserId(preferenceHelper.getUSER_ID());
            EventManager.getEventManager().onLogout();
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString(location, preferenceHelper.getSubmissionLatLng());
            editor.commit();
            EventManager.getEventManager().onSyncOff();
            TrackeringManager.getInstance().stopFetchingLocationFromServices();
            preferenceHelper.putIsLogin(false);
            preferenceHelper.setIsRequiredToSyncLogger(true);
            ContentValues values = new ContentValues();
            // Uses the same location rule as sendDataToServer: the stored fix when both
            // coordinates are non-null and non-zero, otherwise GPSMaster readings.
            if (this.latitude != null && longitude != null && latitude != 0.0 && longitude != 0.0) {
                values.put("signout_location", latitude.toString() + "," + longitude.toString());
                values.put("signout_time", Commonutils.timestamp());
                values.put("LogoutFlag", "ManualLogout");
                values.put("emp_id", preferenceHelper.getUSER_ID());
                getContentResolver().insert(MyContentProvider.CONTENT_URI_LOGOUT, values);
                TrackingLogger.getTrackingLogger().logInfo(TAG, "CONTENT_URI_LOGOUT" + values);
                onlyclearRequiredData();
            } else {
                if (gpsMaster == null) {
                    gpsMaster = new GPSMaster();
                }
                values.put("signout_location", gpsMaster.getCurrentLat(getApplicationContext()).toString() + "," + gpsMaster.getCurrentLng(getApplicationContext()).toString());
                values.put("signout_time", Commonutils.timestamp());
                values.put("LogoutFlag", "ManualLogout");
                values.put("emp_id", preferenceHelper.getUSER_ID());
                getContentResolver().insert(MyContentProvider.CONTENT_URI_LOGOUT, values);
                TrackingLogger.getTrackingLogger().logInfo(TAG, "CONTENT_URI_LOGOUT" + values);
                onlyclearRequiredData();
            }
            // Asks the sync adapter to send the locally stored logout rows.
            SyncAdapter.getSyncAdapter().sendFailedLogoutData();
            TrackingLogger.getTrackingLogger().logInfo(TAG, "FailedLogout Call:UserLogin");
            Intent intent = new Intent(AppController.getContextInstance(), UserLogin.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        stopSelf();
    }

    /**
     * The counter goes 0→1→2→3 across three delayed resends; a fourth non-success status finds
     * counter at 3 and falls back to storeLocalLogoutData.
     */
    private void retry() {
        if (counter < 3) {
            counter = counter + 1;
            logMessage("VALUES", "Retrying " + counter + " times");
            AppController.runHandler(() -> sendDataToServer(), 2);
        } else
            storeLocalLogoutData();
    }

    /**
     * Clears the login time, the auto-logout flag and the stored password, and unregisters the
     * network and GPS receivers; it reloads the PreferenceHelper instance first.
     */
    public void onlyclearRequiredData() {
        preferenceHelper = PreferenceHelper.getInstance();
        preferenceHelper.clearLoginTime();
        preferenceHelper.putLoginTimeMillis(0L);
        preferenceHelper.putAutoLogout(false);
        preferenceHelper.putPASSWORD(null);
        NetworkGpsManager.getInstance().unregisterReceivers();
    }

    /**
     * Posts the employee id, sign-out time, battery level and location; the reply is handled under
     * LOGOUT1.
     */
    public void sendDataToServer() {
        HashMap<String, String> param = new HashMap<>();
        param.put("url", "https://mobile-api.example/mobileservicesV4/anonymous/logoutWithdate");
        param.put("employee_id", preferenceHelper.getUSER_ID());
        param.put("signout_time", Commonutils.timestamp());
        // Concatenating with "" turns the battery percentage into a string parameter.
        param.put("battery", Commonutils.getBatteryPercentage(AppController.getContext()) + "");
        if (this.latitude != null && longitude != null && latitude != 0.0 && longitude != 0.0) {
            param.put("signout_location", latitude.toString() + "," + longitude.toString());
        } else {
            if (gpsMaster == null) {
                gpsMaster = new GPSMaster();
            }
            param.put("signout_location", gpsMaster.getCurrentLat(getApplicationContext()).toString() + "," + gpsMaster.getCurrentLng(getApplicationContext()).toString());
        }
        new HttpRequester(getApplicationContext(), Const.POST, param, Const.ServiceCode.LOGOUT1, LogoutService.this);
    }

    /**
     * Posts the stored email; the reply is handled by the case 34 branch of onTaskCompleted.
     */
    public void sendDataToServerNotification() {
        HashMap<String, String> param = new HashMap<>();
        param.put("url", "https://mobile-api.example/mobileservicesV4/anonymous/notifyUnloggedUser");
        param.put("email", preferenceHelper.getEmail());
        new HttpRequester(getApplicationContext(), Const.POST, param, 34, LogoutService.this);
    }
}
