/*
 * Logs the user back in without showing the login screen, or sends them to the splash screen when
 * no credentials are saved. On each start it posts a foreground notification and then fetches a
 * location, retrying on failure. It then requests a token (AUTH) and then the employee login
 * (LOGIN); both replies return to onTaskCompleted or onError because the service is the request
 * listener. A successful login writes session preferences, configures tracking, opens SplashScreen
 * and stops the service. The message text, the retry counter, the notification manager and the
 * last SplashScreen intent are held in fields shared across these callbacks.
 */
package com.talladex.Imprint.Service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.util.Pair;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.SplashScreen;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Managers.EventManager;
import com.talladex.Imprint.Managers.JobSchedulerManager;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.TrackingDataListerner;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Managers.ServicesManager;
import com.talladex.tracking.Managers.SessionDataManager;
import com.talladex.tracking.Models.ErrorData;
import com.talladex.tracking.Models.SuccessData;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.talladex.tracking.interfaces.HaltManagerCallback;

import java.util.HashMap;

public class AutoLoginService extends Service implements AsyncTaskCompleteListener {
    public static final String TAG = "AutoLoginService";
    PendingIntent pendingIntent = null;
    private static final String FOREGROUND_CHANNEL_ID = "auto_login";
    private static final int NOTIFICATION_ID_FOREGROUND_SERVICE = 54124;
    private NotificationManager mNotificationManager;
    private static final String   AUTO_LOGIN_CHANNEL      = "Auto Login";
    private static final int      AUTO_LOGIN_NOTIFY_ID    = 12124;
    NotificationCompat.Builder notificationBuilder;
    Intent intent = null;
    public static final String location = "location";
    /**
     * Default notification text; a valid "message" extra replaces it in onStartCommand and it
     * stays replaced for later starts, since nothing resets it.
     */
    private String message ="You forgot to Login";

    /**
     * Number of location retries already made; reset to 0 on each start.
     */
    int failedToFindLocation = 0;
    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * On Android O and later the channel is created only if missing, so repeated starts reuse it;
     * requires mNotificationManager to be set first.
     */
    private Notification prepareNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = this.mNotificationManager.getNotificationChannel(FOREGROUND_CHANNEL_ID);
            if (channel == null) {
                channel = new NotificationChannel(FOREGROUND_CHANNEL_ID, AppController.getInstance().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableVibration(false);
                this.mNotificationManager.createNotificationChannel(channel);
            }
        }

        // Tapping the notification launches SplashScreen through getPendingIntent, which also
        // refreshes the shared intent field.
        this.notificationBuilder = new NotificationCompat.Builder(this, FOREGROUND_CHANNEL_ID);
        notificationBuilder.setSmallIcon(R.mipmap.appicon)
                .setContentTitle("Imprint")
                .setContentText(this.message)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setAutoCancel(true)
                .setContentIntent(getPendingIntent());
        this.notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        return this.notificationBuilder.build();

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only used through startService-style starts.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start gets a full set of location retries, even if an earlier start used them up.
        failedToFindLocation = 0;
        if(intent != null && intent.hasExtra("message")){
            if (Commonutils.isValidString(intent.getStringExtra("message")))
                message = intent.getStringExtra("message");
        }

        // Must run before prepareNotification, which reads this manager on Android O and later and
        // would otherwise throw a NullPointerException.
        this.mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        startForeground(NOTIFICATION_ID_FOREGROUND_SERVICE, prepareNotification());
        // Auto-login needs both a saved user name and a saved password; if either is missing the
        // user is sent straight to the splash screen.
        if (Commonutils.isValidString(PreferenceHelper.getInstance().getUserNameKey()) && Commonutils.isValidString(PreferenceHelper.getInstance().getPasswordKey()))
            performAutoLogin();
        else openAppActivity();

        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Stores the new intent in the field as well, because onError later reuses it for the reminder
     * notification.
     */
    public PendingIntent getPendingIntent() {
        intent = new Intent(AppController.getContextInstance(), SplashScreen.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        pendingIntent = ServicesManager.getServicesManager().getActivityPendingIntent(intent, 0);
        return pendingIntent;
    }

    /**
     * Cancelling first and then calling stopForeground(true) removes the ongoing notification
     * before stopSelf ends the service. The null check covers calls made before onStartCommand has
     * set the manager.
     */
    private void clearNotification() {
        if (this.mNotificationManager != null)
            this.mNotificationManager.cancel(NOTIFICATION_ID_FOREGROUND_SERVICE);
        stopForeground(true);
        stopSelf();
    }

    public void performAutoLogin() {
        // Unusable results and errors both go to failedToFindLocation, which may call this method
        // again, so the lookup can repeat several times within one start.
        TrackeringManager.getInstance().getUserCurrentLocation(3, new HaltManagerCallback() {
            @Override
            public void onSuccess(SuccessData response) {
                if (response.getResponseObject() != null) {
                    Location location = (Location) response.getResponseObject();
                    // A latitude or longitude of exactly 0 counts as no fix and triggers a retry.
                    if (location != null && location.getLatitude() != 0 && location.getLongitude() != 0) {
                        TrackingLogger.getTrackingLogger().logInfoMessage("AutoLoginService", "location Found");
                        double lat = location.getLatitude();
                        double lng = location.getLongitude();
                        // Saved as "lat,lng". For example, 12.5 and 77.25 become "12.5,77.25",
                        // which later becomes signin_location and is the fallback checked after
                        // the retries.
                        PreferenceHelper.getInstance().putSubmissionLatLng(lat + "," + lng);
                        PreferenceHelper.getInstance().setLocationKey(lat + "," + lng);
                        TrackingLogger.getTrackingLogger().logInfoMessage("AutoLoginService", "FetchedLocation" + lat + "," + lng);
                        AutoLoginService.this.AuthLogin();
                    } else {
                        failedToFindLocation();
                    }
                } else {
                    failedToFindLocation();
                }
            }
            @Override
            public void onError(ErrorData errorData) {
                failedToFindLocation();
            }
        }, 1, true);

    }


    // Retries the location lookup; after the retries are used up, logs in with the last saved location if there is one.
    private void failedToFindLocation(){
        // Trace from 0: failures at 0, 1, 2 and 3 each increment and retry, so up to five lookups
        // run. The failure seen at 4 takes this branch, and AuthLogin runs only if a location
        // string was saved earlier.
        if(failedToFindLocation > 3) {
            if(Commonutils.isValidString(PreferenceHelper.getInstance().getLocationKey()))
                AuthLogin();

        }else {
            failedToFindLocation++;
            performAutoLogin();
        }
    }

    /**
     * Sends a password-grant token request with the saved credentials; the reply arrives in
     * onTaskCompleted or onError with ServiceCode.AUTH.
     */
    private void AuthLogin(){
        HashMap<String, String> params = new HashMap<>();
        params.put("url", "https://services.example/mobileservicesV4/oauth/token");
        params.put("username", PreferenceHelper.getInstance().getUserNameKey());
        params.put("password", PreferenceHelper.getInstance().getPasswordKey());
        params.put("grant_type", "password");
        params.put("client_id", "YOUR_CLIENT_ID");
        new HttpRequester(AppController.getContext(), Const.POST,params,Const.ServiceCode.AUTH,this);
    }

    /**
     * Sent only after a successful AUTH reply. It carries the device IMEI, the saved location and
     * the battery level, and the Authorization header is built from the access token read from
     * preferences.
     */
    private void sendLoginRequest2() {
        HashMap<String, String> params = new HashMap<>();// creating hashmap
        HashMap<String, String> headerParams = new HashMap<>();// creating header
        params.put("url", "https://services.example/mobileservicesV4/salesemployee/loginV5");// adding url in hashmap
        // put the parameters here
        params.put("imei", Commonutils.getIMEI(AppController.getContext()));// gets IMEI
        params.put("signin_location", PreferenceHelper.getInstance().getLocationKey());// gets location

        params.put("battery", "" + Commonutils.getBatteryPercentage(AppController.getContext()));// gets battery percentage of mobile

        headerParams.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());// gets access token
        new HttpRequester(AppController.getContext(), Const.POST, params, headerParams, Const.ServiceCode.LOGIN, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        TrackingLogger.getTrackingLogger().logInfo(TAG, "login_response"+serviceCode+","+response);
        switch (serviceCode){
            case Const.ServiceCode.AUTH:
                // LOGIN is requested only when the AUTH reply parses as a success and the trial
                // has not expired; otherwise this branch sends nothing further.
                if(response!=null&&new Parse(this).isSuccessWithStoreId(response)){
                    if(!PreferenceHelper.getInstance().isTrailExpired()){
                        sendLoginRequest2();
                    }
                }
                break;
            case Const.ServiceCode.LOGIN:
                // The first element of the parsed triple decides success; the other two are not
                // used here.
                kotlin.Triple<Boolean, ?, ?> booleanStringPair = new Parse(this).isLoginSuccess(response);
                if (booleanStringPair.getFirst()) {
                    // These steps copy the key-stored credentials into the other credential slots,
                    // mark the user as logged in, turn the auto-login flag off and blank the
                    // logout time.
                    PreferenceHelper.getInstance().putUSER_Name(PreferenceHelper.getInstance().getUserNameKey());
                    PreferenceHelper.getInstance().putPASSWORD(PreferenceHelper.getInstance().getPasswordKey());
                    PreferenceHelper.getInstance().putIsLogin(true);
                    PreferenceHelper.getInstance().PutAutoLogin(false);
                    PreferenceHelper.getInstance().putLogoutDateTime("");
                    // The counter is reset before the first-login events are sent, so they start
                    // from zero.
                    EventManager.first_event_counter = 0;
                    EventManager.getEventManager().sentFirstTimeLoginEvents();
                    PreferenceHelper.getInstance().putLoginTimeMillis(DateTimeUtility.getCurrentTimeInMillSecs());
                    PreferenceHelper.getInstance().setLoginDate();
                    PreferenceHelper.getInstance().setUserNameKey(PreferenceHelper.getInstance().getUserNameKey());
                    PreferenceHelper.getInstance().setPasswordKey(PreferenceHelper.getInstance().getPasswordKey());
                    PreferenceHelper.getInstance().putUserName(PreferenceHelper.getInstance().getUserNameKey());
                    PreferenceHelper.getInstance().putPassword(PreferenceHelper.getInstance().getPasswordKey());
                    // Tracking is configured before openAppActivity, because that call stops the
                    // service.
                    startFetchingLOcaion();
                    openAppActivity();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Used both when credentials are missing and after a successful login. In both cases it starts
     * SplashScreen in a fresh task, removes the foreground notification, stops the service and
     * posts a reminder notification carrying the current message.
     */
    private void openAppActivity() {
       Intent intent = new Intent(this, SplashScreen.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        AppController.getContext().startActivity(intent);
        clearNotification();
        JobSchedulerManager.getJobSchedulerManager().sendNotification(message,AUTO_LOGIN_CHANNEL,intent,AUTO_LOGIN_CHANNEL,AUTO_LOGIN_NOTIFY_ID);
    }

    /**
     * After both AUTH and LOGIN failures the foreground notification is removed, the service is
     * stopped and a reminder is posted. For AUTH, the server's error body is also parsed and its
     * message logged when present.
     */
    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {

        switch (serviceCode){
            case Const.ServiceCode.AUTH:

                clearNotification();
                // Uses the intent field that getPendingIntent set while the foreground
                // notification was built.
                JobSchedulerManager.getJobSchedulerManager().sendNotification(message,AUTO_LOGIN_CHANNEL,intent,AUTO_LOGIN_CHANNEL,AUTO_LOGIN_NOTIFY_ID);
                if(error.networkResponse!=null&&error.networkResponse.data!=null) {
                    Parse parse = new Parse(this);
                    Pair<Boolean, String> booleanStringPair = parse.parseError(error.networkResponse.data);
                    if(booleanStringPair.second!=null) {
                        Log.d(TAG, booleanStringPair.second);
                    }
                }
                break;
            case Const.ServiceCode.LOGIN:
                clearNotification();
                // Unlike the AUTH case, this reminder passes "Login" as its second argument
                // instead of the channel name.
                JobSchedulerManager.getJobSchedulerManager().sendNotification(message,"Login",intent,AUTO_LOGIN_CHANNEL,AUTO_LOGIN_NOTIFY_ID);
                break;
            default:
                break;
        }
    }

    /**
     * Applies the tracking window from the stored sign-in and sign-out times, parsing the hour
     * with firstTwo and the minute with getMinutes. If either time is missing, it uses a fixed
     * window of 9:30 to 23:50 with no next-day sign-out.
     */
    public void startFetchingLOcaion() {
        try {
            if (Commonutils.isValidString(PreferenceHelper.getInstance().getTrackSignINTime()) && Commonutils.isValidString(PreferenceHelper.getInstance().getTrackSignOutTime())) {
                String signinTime = PreferenceHelper.getInstance().getTrackSignINTime();
                String signOutTime = PreferenceHelper.getInstance().getTrackSignOutTime();
                boolean trackSignOutOnNextDay = PreferenceHelper.getInstance().isTrackSignOutOnNextDay();
                String startHour = Commonutils.firstTwo(signinTime);
                String startEndTIme = Commonutils.firstTwo(signOutTime);
                String startHourMin = Commonutils.getMinutes(signinTime);
                String endHourMin = Commonutils.getMinutes(signOutTime);
                // Integer.valueOf throws on non-numeric text; the catch below then skips the
                // initialization and listener registration.
                int hour = Integer.valueOf(startHour);
                int endTIme = Integer.valueOf(startEndTIme);
                int startHalfHour = Integer.valueOf(startHourMin);
                int endHalfTime = Integer.valueOf(endHourMin);
                TrackeringManager.getInstance().setTrackingStartHour(hour);
                TrackeringManager.getInstance().setTrackingStartMinute(startHalfHour);
                TrackeringManager.getInstance().setTrackingEndHour(endTIme);
                TrackeringManager.getInstance().setTrackingEndMinute(endHalfTime);
                TrackeringManager.getInstance().putSignOutTrackOnNextDay(trackSignOutOnNextDay);

            } else {
                TrackeringManager.getInstance().setTrackingStartHour(9);
                TrackeringManager.getInstance().setTrackingStartMinute(30);
                TrackeringManager.getInstance().setTrackingEndHour(23);
                TrackeringManager.getInstance().setTrackingEndMinute(50);
                TrackeringManager.getInstance().putSignOutTrackOnNextDay(false);

            }
            // The manager is initialized only after the start and end times are set. Two separate
            // TrackingDataListerner instances are then registered, one for tracking events and one
            // for session data.
            TrackeringManager.getInstance().initializeTrackingManager();
            TrackeringManager.getInstance().startUserActivityTrackIsRequired();
            PreferenceHelper.getInstance().putStartTrackingOnce(false);
            TrackeringManager.getInstance().registerForTrackingEvent(new TrackingDataListerner());
            SessionDataManager.getSessionDataManager().addSessionDataListener(new TrackingDataListerner());
        }catch (Exception ex){
            ex.printStackTrace();
        }


    }
}
