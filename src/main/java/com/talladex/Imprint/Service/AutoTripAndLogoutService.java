/*
 * Runs an automatic trip end and logout as a foreground service. Each start first ends any client
 * visit still open; then, given a location extra and a stored user id, it either ends the running
 * trip and logs out, or just logs out. Ending a trip online waits for reverse geocoding, which
 * calls back into onLocationAddress. Logout posts to the server through HttpRequester with this
 * service as listener: success clears the session and opens UserLogin, a recent-logout status just
 * stops, other statuses retry on a timer, and errors or no network store the logout locally for
 * later sync. The coordinates, logout time, retry counter and splash flag are fields shared across
 * these callbacks.
 */
package com.talladex.Imprint.Service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.SplashScreen;
import com.talladex.Imprint.Activity.TripManager;
import com.talladex.Imprint.Activity.UserLogin;
import com.talladex.Imprint.Adapter.SyncAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.DataProcessors.EventDataProcessor;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.LocationAddressListener;
import com.talladex.Imprint.Managers.EventManager;
import com.talladex.Imprint.Managers.JobSchedulerManager;
import com.talladex.Imprint.Managers.NetworkGpsManager;
import com.talladex.Imprint.Managers.ServiceLifeCycleManager;
import com.talladex.Imprint.Model.ClientNearCustomerDetails;
import com.talladex.Imprint.Model.LocationAddressModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.ConnectionDetector;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.GPSMaster;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Managers.ServicesManager;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.TrackingPreferences;

import java.util.HashMap;
import java.util.List;

public class AutoTripAndLogoutService extends Service implements AsyncTaskCompleteListener, LocationAddressListener {

    /**
     * Name of the private SharedPreferences file; the submission coordinates are saved in it under
     * the key held in location after a logout.
     */
    public static final String MyPREFERENCES = "Credential";
    public static final String location = "location";
    public static final String TAG = "AutoTripAndLogout";
    SharedPreferences sharedpreferences;
    NotificationCompat.Builder notificationBuilder;
    /**
     * The same id is used to start the foreground notification and to cancel it in
     * clearNotification.
     */
    private static final int NOTIFICATION_ID_FOREGROUND_SERVICE = 54122;
    private NotificationManager mNotificationManager;
    private static final String FOREGROUND_CHANNEL_ID = "auto_trip_and_logout";
    Intent intent = null;
    PendingIntent pendingIntent = null;
    /**
     * Counts logout retries; it is seeded from the start intent so the count can carry over, and
     * retry() stops scheduling once it reaches 60.
     */
    int counter = 0;
    /**
     * Only ever set to true within an instance; it decides whether result toasts are shown.
     */
    boolean fromSplash;
    GPSMaster gpsMaster;

    String logoutDateTime;

    /**
     * Null until a start supplies a location extra; sendDataToServer and the local store fall back
     * to GPSMaster when they are null or zero.
     */
    Double latitude, longitude;
    private PreferenceHelper preferenceHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The foreground notification is posted at creation, before any start work;
        // clearNotification is the one place it is removed.
        startForeground(NOTIFICATION_ID_FOREGROUND_SERVICE, prepareNotification());
    }

    private Notification prepareNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from Android O, and the channel is created once and
            // reused on later starts.
            if (mNotificationManager.getNotificationChannel(FOREGROUND_CHANNEL_ID) == null) {
                CharSequence mChannelName = getString(R.string.notification_type_logout);
                NotificationChannel mChannel = new NotificationChannel(FOREGROUND_CHANNEL_ID, mChannelName, NotificationManager.IMPORTANCE_DEFAULT);
                mChannel.enableVibration(false);
                mNotificationManager.createNotificationChannel(mChannel);
            }
        }
        Intent mIntent = new Intent(this, SplashScreen.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = ServicesManager.getServicesManager().getActivityPendingIntent(mIntent, 0);
        //Build the notification
        notificationBuilder = new NotificationCompat.Builder(this, FOREGROUND_CHANNEL_ID);
        notificationBuilder.setSmallIcon(R.mipmap.appicon)
                .setContentTitle("Imprint")
                .setContentText("Auto Logout")
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        return notificationBuilder.build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only driven through start intents.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        // A null intent, as on a sticky restart, has no work to do, so the foreground
        // notification is cleared and the service stops.
        if (intent == null) {
            clearNotification();
            return super.onStartCommand(intent, flags, startId);
        }
        // A missing extra resets the count to 0, so each fresh start gets the full 60 retries.
        counter = intent.hasExtra("counter") ? intent.getIntExtra("counter", 0) : 0;
        if (intent.hasExtra("fromSplashScreen")) {
            fromSplash = true;
        }
        gpsMaster = new GPSMaster();
        preferenceHelper = PreferenceHelper.getInstance();
        final Location locationData = intent.getParcelableExtra("com.shiskhainfo.SalesTrackingSystem.LOCATION_DATA_EXTRA");
        // Each visit not yet ended is closed with an empty string and null argument; the sync runs
        // once whenever the list is non-empty, even if every visit had already ended.
        List<ClientNearCustomerDetails> clientNearCustomerDetails = EventDataProcessor.getEventDataProcessor().getRunningCustomerVisitDetails();
        if (clientNearCustomerDetails != null && (clientNearCustomerDetails.size() > 0)) {
            for (int i = 0; i < clientNearCustomerDetails.size(); i++) {
                if (!clientNearCustomerDetails.get(i).isVisitEnded()) {
                    TrackingLogger.getTrackingLogger().logInfo(TAG, "AutoClientVisitEnd" + clientNearCustomerDetails.get(i).getEmployeeID());
                    EventDataProcessor.getEventDataProcessor().endClientVisit(clientNearCustomerDetails.get(i).getLocalDbId(), "", clientNearCustomerDetails.get(i),
                            false, null);
                }
            }
            SyncAdapter.getSyncAdapter().onSyncClientVisit();
        }

        // Both a location and a valid user id are needed; without either, the progress dialog is
        // hidden and the service stops without logging out.
        if (locationData != null && Commonutils.isValidString(preferenceHelper.getUSER_ID())) {
            latitude = locationData.getLatitude();
            longitude = locationData.getLongitude();
            if (PreferenceHelper.getInstance().getTripRunning()) {
                // Online, the end address is looked up first and endTripAndLgout runs from the
                // callback; offline, the trip ends at once with no end address stored.
                if (ConnectionDetector.isConnectingToInternet()) {
                    LocationAddress locationAddress = new LocationAddress();
                    locationAddress.convertDestinationLatLngToAddress(locationData.getLatitude(), locationData.getLongitude(), this);
                } else {
                    endTripAndLgout();
                }
            } else {
                TrackingLogger.getTrackingLogger().logInfo(TAG, "Processing AutoLogout WithOut EndTrip");
                AutoLogout();
            }
        } else {

            AppController.getInstance().hideProgressDialogListener();
            clearNotification();
        }

        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onLocationAddress(boolean isDestinationAddres, String address, LocationAddressModel locationAddressModel) {
        // The address is stored as the trip end location only for a destination lookup, but the
        // trip ends and logout proceeds either way.
        if (isDestinationAddres) {
            PreferenceHelper.getInstance().putTripEndLocation(address);
        }
        endTripAndLgout();
    }

    private void endTripAndLgout() {
        // Tracking is shut down in this order: the service-stop notice goes out, the trip ends,
        // both distances are reset to -1, location fetching stops and the polyline is deleted.
        // Only then does logout start, so no trip state is left running under a logged-out user.
        JobSchedulerManager.getJobSchedulerManager().cancelNotification(Commonutils.POWER_SAVE_MODE_NOTIFY_ID);


        TrackingLogger.getTrackingLogger().logInfo(TAG, "AutoTripEnd:Trip End");
        ServiceLifeCycleManager.getServiceLifeCycleManager().notifyStopService();
        TripManager.getTripManager().endTrip(getApplicationContext());
        PreferenceHelper.getInstance().putTripDistanceForStep(-1);
        PreferenceHelper.getInstance().putTripDistance(-1);
        TrackeringManager.getInstance().stopFetchingLocationFromServices();
        TripManager.getTripManager().deleteTripPolyline();
        AutoLogout();

    }


    private void AutoLogout() {
        // Stored as "lat,lng" from the fields, for example "12.5,77.1"; the success and
        // local-store paths later copy this value into the Credential file.
        PreferenceHelper.getInstance().putSubmissionLatLng("" + latitude + "," + longitude);

        /**Make Date Time , if not already for autoLogoutPurpose
         * Not Using Custom Date Time For AutoLogOut*/
        if (!Commonutils.isValidString(PreferenceHelper.getInstance().getLogoutDateTime())) {
            PreferenceHelper.getInstance().putLogoutDateTime(Commonutils.timestamp());
        }
        // A time already stored is kept, so retries and the local fallback all report the same
        // signout_time as the first attempt.
        logoutDateTime = PreferenceHelper.getInstance().getLogoutDateTime();
        // The same network check decides between a live request and the local store, so an offline
        // device never waits on a request.
        if (ConnectionDetector.isConnectingToInternet()) {
            sendDataToServer();
        } else {

            storeInLogoutDataIfErrorOrNotHaveNotworkFromLogout();
        }

    }


    public void sendDataToServer() {
        HashMap<String, String> mapData = new HashMap<>();
        mapData.put("url", "https://services.example/mobileservicesV4/anonymous/logoutWithdateAuto");
        mapData.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
        mapData.put("signout_time", logoutDateTime);
        mapData.put("LogoutFlag", PreferenceHelper.getInstance().getAutoLogoutType());
        mapData.put("battery", "" + Commonutils.getBatteryPercentage(AppController.getContext()));
        // A zero latitude or longitude counts as missing, so 0.0 coordinates are replaced by
        // GPSMaster's current position.
        if (latitude != null && longitude != null && latitude != 0 && longitude != 0) {
            mapData.put("signout_location", latitude.toString() + "," + longitude.toString());
        } else {
            if (gpsMaster == null)
                gpsMaster = new GPSMaster();
            mapData.put("signout_location", gpsMaster.getCurrentLat(AppController.getContext()).toString() + "," + gpsMaster.getCurrentLng(AppController.getContext()).toString());
        }
        // The reply arrives in onTaskCompleted or onError, both keyed by LOGOUT1.
        new HttpRequester(AppController.getContext(), Const.POST, mapData, Const.ServiceCode.LOGOUT1, this);
    }


    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {

        TrackingLogger.getTrackingLogger().logInfo(TAG, "LogoutResponse" + response);
        switch (serviceCode) {
            case Const.ServiceCode.LOGOUT1:
                // The parsed status picks one of three outcomes: success, recent logout, or
                // anything else, which retries.
                int status = new Parse(AppController.getContext()).parseLogoutStatus(response, false);
                if (status == Const.Logout.LOGOUT_SUCCESS) {
                    // clearNotification cancels every notification, so it runs before
                    // notifyMessage posts the logged-out notice; the reverse order would remove
                    // that notice.
                    clearNotification();
                    if (fromSplash) {
                        Commonutils.showToast("Successfully done logout", getApplicationContext());
                    }
                    notifyMessage();
                    EventManager.getEventManager().onLogout();
                    TrackeringManager.getInstance().stopFetchingLocationFromServices();
                    String ACCESS_TOKEN;
                    String USER_ID;
                    // The token and user id are read before clearAllPreferences wipes preferences
                    // and are written back afterwards, so they survive the wipe.
                    ACCESS_TOKEN = preferenceHelper.getAccess_Token();
                    USER_ID = preferenceHelper.getUSER_ID();
                    TrackingPreferences.getInstance(AppController.getContext()).putLastTimeLoggedInUserId(preferenceHelper.getUSER_ID());
                    EventManager.getEventManager().onSyncOff();
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString(location, preferenceHelper.getSubmissionLatLng());
                    // commit writes synchronously, so the saved location is on disk before the
                    // login screen starts.
                    editor.commit();
                    preferenceHelper.setIsRequiredToSyncLogger(true);
                    onlyclearRequiredData();
                    preferenceHelper.putIsLogin(false);
                    preferenceHelper.clearAllPreferences();
                    preferenceHelper.putAccess_Token(ACCESS_TOKEN);
                    preferenceHelper.putUSER_ID(USER_ID);
                    AppController.getInstance().hideProgressDialogListener();
                    TrackingLogger.getTrackingLogger().logInfo(TAG,"Call:UserLogin"+response);
                    Intent intent = new Intent(AppController.getContextInstance(), UserLogin.class);
                    // NEW_TASK is needed because the activity is started from an application
                    // context rather than an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    AppController.getContext().startActivity(intent);

                } else if (status == Const.Logout.RECENT_LOGOUT) {
                    // A recent logout is not retried; the service only hides the dialog, logs and
                    // stops.
                    AppController.getInstance().hideProgressDialogListener();
                    if (fromSplash) {
                        Commonutils.showToast("User recently logged in,Please try after 5 minutes", getApplicationContext());
                    }
                    TrackingLogger.getTrackingLogger().logInfo(TAG, "RecentAutLogout" + response);
                    clearNotification();

                } else {
                    // The service stays in the foreground while retries are pending.
                    retry();
                    TrackingLogger.getTrackingLogger().logInfo(TAG, "LogoutFailedRetry" + response);
                }
                break;


        }

    }

    @Override
    public void onError(int serviceCode, String errMessageVendorObj, VolleyError error) {
        switch (serviceCode) {
            case Const.ServiceCode.LOGOUT1:
                TrackingLogger.getTrackingLogger().logInfo(TAG, "LogoutAndStoreInLocal:" + Commonutils.isValidString(error.getMessage()));
                // Any request error takes the same local-store path as having no network.
                storeInLogoutDataIfErrorOrNotHaveNotworkFromLogout();

                break;

        }
    }

    private void storeInLogoutDataIfErrorOrNotHaveNotworkFromLogout() {
        // Stopping the service first cancels its notifications; the network notice posted further
        // down comes after the cancel, so it stays visible.
        clearNotification();
        AppController.getInstance().hideProgressDialogListener();

        if (AppController.getContext() != null) {
            // The row is written only while the login flag is set, and the flag is cleared at the
            // end, so a second call inserts no duplicate logout row.
            if (PreferenceHelper.getInstance().getIsLogin()) {
                ContentValues values = new ContentValues();
                if (latitude != null && longitude != null && latitude != 0 && longitude != 0) {
                    values.put("signout_location", latitude.toString() + "," + longitude.toString());
                } else {
                    if (gpsMaster == null)
                        gpsMaster = new GPSMaster();
                    values.put("signout_location", gpsMaster.getCurrentLat(AppController.getContext()).toString() + "," + gpsMaster.getCurrentLng(AppController.getContext()).toString());
                }
                values.put("signout_time", PreferenceHelper.getInstance().getLogoutDateTime());
                values.put("LogoutFlag", PreferenceHelper.getInstance().getAutoLogoutType());
                values.put("emp_id", PreferenceHelper.getInstance().getUSER_ID());
                // The row holds the signout location, time, logout flag and employee id, the same
                // fields the online request sends.
                AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URI_LOGOUT, values);
                EventManager.getEventManager().onLogout();
                TrackingPreferences.getInstance(AppController.getContext()).putLastTimeLoggedInUserId(PreferenceHelper.getInstance().getUSER_ID());
                EventManager.getEventManager().onSyncOff();
                // Unlike the success path, only login-related preferences are cleared here, not
                // all preferences.
                onlyclearRequiredData();
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString(location, PreferenceHelper.getInstance().getSubmissionLatLng());
                editor.commit();
                TrackeringManager.getInstance().stopFetchingLocationFromServices();

                PreferenceHelper.getInstance().putIsLogin(false);

            }

            // This part runs whether or not a row was written: it asks for a sync, posts the
            // network notice, pushes pending logouts through SyncAdapter and opens the login
            // screen.
            PreferenceHelper.getInstance().setIsRequiredToSyncLogger(true);
            Intent intent = new Intent(AppController.getContext(), UserLogin.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            JobSchedulerManager.getJobSchedulerManager().sendNotification("Enable Network", "Logout is done successfully, Please enable network to sync your timeline data", intent, getString(R.string.notification_type_logout), 12526);
            SyncAdapter.getSyncAdapter().sendFailedLogoutData();

            AppController.getContext().startActivity(intent);

        }
    }

    private void retry() {
        // Trace: starting at 0, counts 1 to 19 get the 20000 delay and counts 20 to 60 get 900000,
        // for at most 60 retries; at 60 nothing more is scheduled.
        if (counter < 60) {
            TrackingLogger.getTrackingLogger().logInfo(TAG, "Retrying " + counter + " times");
            counter++;
            // short delay for the first attempts, then back off
            int delay = counter < 20 ? 20000 : 900000;
            AppController.runHandler(() -> {
                try {
                    // Each retry re-runs AutoLogout, which checks the network again and can fall
                    // back to the local store.
                    AutoLogout();
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception during a retried logout stops the service instead of scheduling
                    // another try.
                    clearNotification();
                }
            }, delay);
        }
    }

    /**
     * Both the online success path and the local-store path call this; it drops the saved password
     * and auto-login so the next launch asks for credentials.
     */
    public void onlyclearRequiredData() {
        PreferenceHelper.getInstance().clearLoginTime();
        PreferenceHelper.getInstance().putLoginTimeMillis(0);
        PreferenceHelper.getInstance().PutAutoLogin(false);
        PreferenceHelper.getInstance().putPASSWORD(null);
        NetworkGpsManager.getInstance().unregisterReceivers();
    }

    private void notifyMessage() {
        String CHANNEL_ID1 = "auto_logged_out_emp";
        NotificationManager notificationManager = (NotificationManager) AppController.getContext().getSystemService(
                Context.NOTIFICATION_SERVICE);
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(AppController.getContext(), CHANNEL_ID1)
                //here is the icon
                .setSmallIcon(R.drawable.appicon)
                .setColor(AppController.getContext().getResources().getColor(R.color.blue))
                .setContentText(getString(R.string.you_have_been_logout))
                .setContentTitle(getString(R.string.app_name))
                .setAutoCancel(true)
                //assign the PendingIntent
                .setContentIntent(getPendingIntent());

        mBuilder.setSound(sound);
        // The notice uses a fixed id of 0, so a later notice under that id replaces it.
        if (notificationManager != null)
            notificationManager.notify(0, mBuilder.build());
    }

    public PendingIntent getPendingIntent() {
        // Each call overwrites the intent and pendingIntent fields, which hold only the most
        // recently built pair.
        intent = new Intent(AppController.getContextInstance(), SplashScreen.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        pendingIntent = ServicesManager.getServicesManager().getActivityPendingIntent(intent, 0);
        return pendingIntent;
    }

    private void clearNotification() {
        if (mNotificationManager != null) {
            mNotificationManager.cancel(NOTIFICATION_ID_FOREGROUND_SERVICE);
            // cancelAll removes every notification this app has posted, not just the foreground
            // one.
            mNotificationManager.cancelAll();
        }
        stopForeground(true);
        // stopSelf ends the service, but the method that called this keeps running to its end.
        stopSelf();
    }
}
