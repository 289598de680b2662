/*
 * Handles Firebase Cloud Messaging pushes: it URL-decodes the JSON carried under the data key
 * "message" and branches on its "type" to update preferences, start services, ask the sync adapter
 * to refresh or log the user out, then usually posts a system notification. A refreshed token is
 * stored and device details are resent. As an AsyncTaskCompleteListener it also runs a two-step
 * login: a token request answered with AUTH leads to sendLoginRequest2, and a successful LOGIN
 * reply marks the user logged in, starts services and opens the splash screen. The fields context,
 * instance, date, status and job_id are set in onMessageReceived and read by the other methods, so
 * that method must run first.
 */
package com.talladex.Imprint.Service;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Activity.SplashScreen;
import com.talladex.Imprint.Activity.UserLogin;
import com.talladex.Imprint.Adapter.SyncAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Managers.AutoEndTrip;
import com.talladex.Imprint.Managers.EmpWorkingTimeManager;
import com.talladex.Imprint.Managers.EventManager;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.TrackingDataListerner;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Managers.HaltManager;
import com.talladex.tracking.Managers.ServicesManager;
import com.talladex.tracking.Managers.SessionDataManager;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.talladex.tracking.services.AutoTrackingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.net.URLDecoder;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONObject;

import static com.talladex.Imprint.Utils.Commonutils.isValidOrEmptyString;
import static com.talladex.Imprint.Utils.Commonutils.isValidString;

/**
 * Service receiving push messages; the LongLogTag suppression is needed because TAG is the fully
 * qualified class name, which exceeds Android's short log-tag limit.
 */
@SuppressLint("LongLogTag")
public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService implements AsyncTaskCompleteListener {
    private static final String TAG = FirebaseMessagingService.class.getName();
    public static final String MyPREFERENCES = "Credential";
    public static final String Username = "nameKey";
    public static final String Password = "passwordKey";
    public static final String location = "location";
    /**
     * When non-null on a successful LOGIN reply, this service is stopped before the logged-in flow
     * starts.
     */
    public static Intent serviceIntent;
    SharedPreferences sharedpreferences;
    /**
     * Despite its name this is a notification id, not a channel id; every general push reuses it,
     * so a new one replaces the previous one in the shade instead of stacking.
     */
    public static int FCM_NOTIFICATION_CHANEL_ID = 54123;
    /**
     * Assigned on each sendNotification call from the context's system service.
     */
    public static NotificationManager mNotificationManager;
    /**
     * Set only at the top of onMessageReceived; sendNotification, onTaskCompleted and autoLogout
     * read it, so they depend on a message having been handled first.
     */
    Context context;
    /**
     * Also set in onMessageReceived; the login callbacks, submitForm and startFetchingLOcaion read
     * it and need that assignment to have happened.
     */
    PreferenceHelper instance;
    /**
     * date, status and job_id carry values from onMessageReceived to sendNotification; nothing
     * resets them, so they keep values from earlier messages.
     */
    String date = null;
    String status = null;
    String job_id = null;
    /**
     * String channel id shared by the notification builder and the channel created on Android O
     * and later.
     */
    public static String NOTIFICATION_CHANNEL_ID = "10001";


    /**
     * Only a valid token that differs, case-insensitively, from the stored one is acted on;
     * re-delivery of the same token does nothing. The saved-to-server flag is cleared before
     * resending so the stored state says the new token has not yet reached the server.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        String oldToken = PreferenceHelper.getInstance().getGCMID();
        if (isValidString(s) && !s.equalsIgnoreCase(oldToken)) {
            PreferenceHelper.getInstance().putGCMID(s);
            PreferenceHelper.getInstance().putGcmSaveToServer(false);
            new DeviceDtlsAndFcmKeySyncService().sendDeviceDetails();

        }

    }

    /**
     * Parses one push and dispatches on its type; any exception, such as a malformed payload or a
     * missing required JSON field, is caught at the end, so the whole message, including its
     * notification, is dropped.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        String data = remoteMessage.getData().get("message");
        Log.d(TAG, "onMessageReceived: " + data);
        try {
            // Returns before touching any field, so context and instance stay as they were when
            // the payload is absent or rejected.
            if (!isValidString(data)) {
                return;
            }
            context = this;
            instance = PreferenceHelper.getInstance();
            // The payload arrives URL-encoded and must be decoded as UTF-8 before JSON parsing;
            // for example "%7B%22type%22%3A%22Lead%22%7D" becomes {"type":"Lead"}.
            String decodeData = URLDecoder.decode(data, "UTF-8");
            JSONObject jsonObject = new JSONObject(decodeData);
            String message = null;
            String title = null;
            String subType = "";
            Gson gson = new Gson();
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, gson.toJson(jsonObject) + ":" + instance.getUSER_ID());

            // Without a "type" key title stays null, and the later steps test it with
            // isValidString before using it.
            if (jsonObject.has("type")) {
                title = jsonObject.optString("type");
                // optString yields "" for absent keys, so these values are read for every type but
                // are only used by the Geofence branch.
                String geofenceUpdate = isValidOrEmptyString(jsonObject.optString("data"));
                String officeLoc = isValidOrEmptyString(jsonObject.optString("officeLoc"));

                if (jsonObject.has("message")) {
                    message = jsonObject.optString("message");
                } else {
                    message = "";
                }
                Log.d("leadmsg", "onMessageReceived: " + message);

                // When logged out, every type except "login" is discarded here, with no side
                // effects and no notification.
                if (!instance.getIsLogin() && !title.equalsIgnoreCase("login")) {
                    return;
                }

                // Reimbursement and Lead only capture subType, which sendNotification then uses to
                // choose the screen and refresh.
                if (title.equalsIgnoreCase("Reimbursement")) {
                    if (jsonObject.has("subType")) {
                        subType = jsonObject.getString("subType");
                    }
                } else if (title.equalsIgnoreCase("Lead")) {
                    if (jsonObject.has("subType")) {
                        subType = jsonObject.getString("subType");
                    }
                } else {

                    // getString throws JSONException when "date" is missing, which aborts the rest
                    // of the message through the outer catch.
                    if (title.equalsIgnoreCase("Appointment")) {
                        date = jsonObject.getString("date");

                    } else if (title.equalsIgnoreCase("Jobs")) {
                        // Both keys are required; the values feed job routing and local form
                        // deletion in sendNotification.
                        status = jsonObject.getString("status");
                        job_id = jsonObject.getString("job_id");
                    } else if (title.equalsIgnoreCase("logouttrigger")) {

                        // For logout pushes the notification text comes from the "data" field
                        // instead of "message".
                        message = jsonObject.getString("data");

                        if (jsonObject.has("subType")) {
                            String logoutData = jsonObject.optString("subType");
                            // "IsReminderOnly" only sets a reminder flag and does not log out;
                            // "anonymous" requests an anonymous logout; any other subType, or
                            // none, performs a normal automatic logout.
                            if (logoutData.equals("IsReminderOnly")) {
                                PreferenceHelper.getInstance().setLogoutReminderOnlyRequired(true);
                            } else {
                                boolean isAnonymousLogout = logoutData.equals("anonymous");
                                autoLogout(isAnonymousLogout, false);
                            }
                        } else {
                            autoLogout(false, false);
                        }

                    } else if ("logoff".equalsIgnoreCase(title) || "Reset Password".equalsIgnoreCase(title)) {
                        // These types are only logged here; they still fall through to the
                        // notification step below.
                        TrackingLogger.getTrackingLogger().logInfoMessage("Auto Trip End&Logout6", DateTimeUtility.getCurrentTime());
                    } else if (title.equalsIgnoreCase("permissionInfo")) {
                        String dateTime = jsonObject.getString("data");
                        TrackeringManager.getInstance().startCheckForPermissionsService(dateTime);
                    } else if (title.equalsIgnoreCase("ActiveMode")) {
                        // getInt throws if "dataFrequency" is absent or not numeric, so ActiveMode
                        // starts only when all three fields are present.
                        int freq = jsonObject.getInt("dataFrequency");
                        String channelName = jsonObject.getString("dataChannel");
                        String timeStamp = jsonObject.getString("timestamp");
                        Intent intent = new Intent(this, ActiveMode.class);
                        intent.putExtra("dataFrequency", freq);
                        intent.putExtra("dataChannel", channelName);
                        intent.putExtra("timestamp", timeStamp);
                        startService(intent);
                    } else if (title.equalsIgnoreCase("batteryInfo")) {
                        // Clearing the status flag before the one-time sync makes that sync send
                        // device details again.
                        PreferenceHelper.getInstance().setUpdateDeviceDetailsStatus(false);
                        TrackeringManager.getInstance().syncOneTimeCallingServicesData();
                    } else if (title.equalsIgnoreCase("Geofence")) {
                        // Auto-login is required only when "data" equals the auto_login string
                        // resource, ignoring case; any other value, including "", turns it off,
                        // and the office location is stored as given, possibly empty.
                        PreferenceHelper.getInstance().setRequireGeofenceAutoLogin(getString(R.string.auto_login).equalsIgnoreCase(geofenceUpdate));
                        PreferenceHelper.getInstance().setCompanyOfficeLoc(officeLoc);
                    } else if (title.equalsIgnoreCase("logger")) {
                        String logsEnabled = jsonObject.getString("sendLogs");
                        sendLogs(logsEnabled);
                    } else if (title.equalsIgnoreCase("loggedIn")) {
                        // Restarts tracking only while logged in and when AutoTrackingService is
                        // not running; the halt check is deferred through AppController.runHandler
                        // with a delay argument of 2. This type never produces a notification.
                        if (instance.getIsLogin()) {
                            boolean isTrackingServiceNotRunning = !Commonutils.isServiceRunning(AutoTrackingService.class, AppController.getContext());
                            if (isTrackingServiceNotRunning) {
                                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "start track from notification");
                                AppController.runHandler(() -> HaltManager.getHaltManager().setStopStartedTimeoutIfRequired(), 2);
                            }

                        }
                    } else if (title.equalsIgnoreCase("Signature Configuration")) {
                        SyncAdapter.getSyncAdapter().updatesignature();
                    } else if (title.equalsIgnoreCase("check in/out configuration")) {
                        // The flag is cleared before the sync so the check in/out configuration is
                        // treated as not yet fetched.
                        PreferenceHelper.getInstance().setEmpConfTimesStatus(false);
                        SyncAdapter.getSyncAdapter().updateSignInSignOutConf();

                    } else if (title.equalsIgnoreCase("OTP Configuration")) {
                        SyncAdapter.getSyncAdapter().checkRunningClientVisit();
                    } else if (title.equalsIgnoreCase("Form Image Configuration")) {
                        // The mandate flag is reset to false before the form data is fetched
                        // again.
                        PreferenceHelper.getInstance().setFormImageMandate(false);
                        SyncAdapter.getSyncAdapter().getFormData();

                    } else if (title.equalsIgnoreCase("Form Quotation Configuration")) {
                        SyncAdapter.getSyncAdapter().getFormData();
                    } else if (title.equalsIgnoreCase("Image Configuration")) {

                    }

                }
            }
            // A "login" push auto-logs in only when no login was recorded today. For example, a
            // login stored yesterday makes isTodayDate false, so isTodayNotLoggedIn is true and
            // LoginService starts; a login from earlier today returns here and no notification is
            // shown.
            if (isValidString(title) && title.equalsIgnoreCase("login")) {
                try {
                    boolean isTodayNotLoggedIn = true;
                    if (instance.getIsLogin()) {
                        Long loginTimeMillis = instance.getLoginTimeMillis();
                        Calendar loginTimeCalender = DateTimeUtility.getCalenderInstance();
                        loginTimeCalender.setTimeInMillis(loginTimeMillis);
                        Calendar currentDateCalender = DateTimeUtility.getCalenderInstance();

                        // Only the stored millis are compared with today; the two Calendar objects
                        // built above do not take part in the result.
                        isTodayNotLoggedIn = !DateTimeUtility.isTodayDate(loginTimeMillis);
                    }
                    if (isTodayNotLoggedIn) {
                        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "AutoLogin:True");
                        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, title + " Call:UserLogin");
                        LoginService.startActionAutoLogin();
                    } else {
                        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "AutoLogin:False");
                        return;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // Because of the early return above, a logged-out user reaches this point only with a
            // "login" title; "loggedIn" never shows a notification.
            if (isValidString(title) && !title.equalsIgnoreCase("loggedIn") && (instance.getIsLogin() || title.equalsIgnoreCase("login") || title.equalsIgnoreCase("Appointment Reminder") || title.equalsIgnoreCase("remainder"))) {
                sendNotification(message, title, subType);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the exact lowercase string "true" enables log upload; "True" or anything else disables
     * it. The persisted flag is set even when the application context is null and the push cannot
     * happen.
     */
    private void sendLogs(String logEnabled) {
        if (isValidString(logEnabled) && logEnabled.equals("true")) {
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "SendLogs: Enabled");
            instance.setIsRequiredToSyncLogger(true);
            Context context = AppController.getContext();
            if (context != null) {
                TrackingLogger.enableLogging(true);
                TrackingLogger.initTrackingLogger(context);
                TrackingLogger.getTrackingLogger().pushLog();
            } else {
                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "HyperLog: Context null");
            }
        } else {
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "SendLogs: Disabled");
            instance.setIsRequiredToSyncLogger(false);
        }
    }

    //This method is only generating push notification

    @SuppressLint("LongLogTag")
    public void sendNotification(String messageBody, String title, String subType) {

        // Routes a push to the screen that opens when it is tapped and tells open fragments to
        // refresh. Title checks for DailyStatus and device come before the subType checks, which
        // apply whatever the title is.
        MainDashboardActivity.recentOpenTag = "";
        // A null title posts nothing.
        if (title != null) {

            Intent intent = null;
            PendingIntent pendingIntent = null;

            boolean autoCancel = true;

            if (title.equalsIgnoreCase("DailyStatus")) {
                intent = new Intent(this, MainDashboardActivity.class);
                intent.putExtra("DailyStatusAssigned", true);
                pendingIntent = ServicesManager.getServicesManager().getActivityPendingIntent(intent, 0);

                AppController.getInstance().updateOnFragmentSubmitRefresh();
                AppController.getInstance().updateCallOverViewDataListener("Task Management");
                // Renaming the title here changes the tag later saved with the notification
                // record.
                title = "Daily Task";
            } else if (title.equalsIgnoreCase("device")) {
                intent = new Intent(this, MainDashboardActivity.class);
                // The new title is also the boolean extra key that tells the dashboard which
                // section to open.
                title = "Inventory Management";
                intent.putExtra(title, true);
                pendingIntent = ServicesManager.getServicesManager().getActivityPendingIntent(intent, 0);
                AppController.getInstance().updateFragmentViewListener(title);
            } else if (subType.equalsIgnoreCase("Reimbursement submitted")) {
                intent = new Intent(this, MainDashboardActivity.class);
                intent.putExtra("Reimbursement submitted", "submitted");
                pendingIntent = ServicesManager.getServicesManager().getActivityPendingIntent(intent, 0);

                AppController.getInstance().updateOnFragmentSubmitRefresh();
                AppController.getInstance().updateCallOverViewDataListener("Reimbursement");

            } else if (subType.equalsIgnoreCase("Reimbursement approved")) {
                intent = new Intent(this, MainDashboardActivity.class);
                intent.putExtra("Reimbursement approved", "approved");
                pendingIntent = ServicesManager.getServicesManager().getActivityPendingIntent(intent, 0);
                // The stored reimbursement type is 1 for approved, 2 for query and 3 for rejected;
                // submitted stores none.
                instance.putReimbursementType(1);
                AppController.getInstance().updateOnFragmentApproveRefresh();
                AppController.getInstance().updateCallOverViewDataListener("Reimbursement");
            } else if (subType.equalsIgnoreCase("Reimbursement query")) {
                intent = new Intent(this, MainDashboardActivity.class);
                intent.putExtra("Reimbursement query", "query");
                pendingIntent = ServicesManager.getServicesManager().getActivityPendingIntent(intent, 0);
                instance.putReimbursementType(2);
                AppController.getInstance().updateOnFragmentQueryRefresh();
                AppController.getInstance().updateCallOverViewDataListener("Reimbursement");
            } else if (subType.equalsIgnoreCase("Reimbursement rejected")) {
                intent = new Intent(this, MainDashboardActivity.class);
                intent.putExtra("Reimbursement rejected", "rejected");
                pendingIntent = ServicesManager.getServicesManager().getActivityPendingIntent(intent, 0);
                instance.putReimbursementType(3);
                AppController.getInstance().updateOnFragmentRejectRefresh();
                AppController.getInstance().updateCallOverViewDataListener("Reimbursement");
            } else if (title.equalsIgnoreCase("Appointment") || title.equalsIgnoreCase("Appointment Reminder")) {
                // When logged out the tap opens SplashScreen instead of the dashboard, and the
                // appointment date is not saved.
                if (instance.getIsLogin()) {
                    if (isValidString(date)) {
                        SessionManager.SaveData("apoint_date", "" + date);
                        instance.putAppointmentAddedFromWeb(true);
                    }
                    intent = new Intent(this, MainDashboardActivity.class);
                    intent.putExtra("Appointment", "ADDED");
                } else {
                    intent = new Intent(this, SplashScreen.class);

                }
                pendingIntent = ServicesManager.getServicesManager().getActivityPendingIntent(intent, 0);

                AppController.getInstance().updateOnFragmentAppointmentRefresh();
                AppController.getInstance().updateCallOverViewDataListener("Appointment");

            } else if (title.equalsIgnoreCase("OrderManagement") || title.equalsIgnoreCase("Meet") || title.equalsIgnoreCase("Collection") || title.equalsIgnoreCase("DMS") || title.equalsIgnoreCase("Notice")
                    || title.equalsIgnoreCase("Leave")) {
                if (instance.getIsLogin()) {
                    intent = new Intent(this, MainDashboardActivity.class);
                    intent.putExtra(title, true);
                } else {
                    intent = new Intent(this, SplashScreen.class);
                }
                pendingIntent = ServicesManager.getServicesManager().getActivityPendingIntent(intent, 0);
            } else if (title.equalsIgnoreCase("Lead")) {
                if (instance.getIsLogin()) {
                    intent = new Intent(this, MainDashboardActivity.class);
                    intent.putExtra(title, true);
                    // subType becomes a second boolean extra key, so the dashboard can pick the
                    // Lead sub-screen, for example an extra named after the subType set to true.
                    intent.putExtra(subType, true);
                } else {
                    intent = new Intent(this, SplashScreen.class);
                }
                pendingIntent = ServicesManager.getServicesManager().getActivityPendingIntent(intent, 0);
            } else if (title.equalsIgnoreCase("Jobs")) {
                SessionManager.SaveData("job_status", status);
                // Statuses "2" and "3" delete the locally stored forms of that job; for example
                // status "3" with job_id "57" removes every job-form row whose job_id is "57".
                instance.putJobTypeNewSaved(2);

                if (status.equalsIgnoreCase("3") || status.equalsIgnoreCase("2")) {
                    if (job_id != null) {
                        AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URL_JOB_FORMS, "job_id = ?", new String[]{job_id});
                    }
                }

                intent = new Intent(this, MainDashboardActivity.class);
                intent.putExtra("Jobs", "ADDED");
                pendingIntent = ServicesManager.getServicesManager().getActivityPendingIntent(intent, 0);
                AppController.getInstance().updateOnFragmentJobsRefresh();
                AppController.getInstance().updateCallOverViewDataListener("Job Planner");
            } else if (title.equalsIgnoreCase("login")) {
                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, title + " Call:UserLogin");
                intent = new Intent(this, UserLogin.class);
                pendingIntent = ServicesManager.getServicesManager().getActivityPendingIntent(intent, 0);
            } else if (title.equalsIgnoreCase("permissionInfo") || title.equalsIgnoreCase("ActiveMode") || title.equalsIgnoreCase("batteryInfo")) {
                intent = new Intent(this, MainDashboardActivity.class);
                pendingIntent = ServicesManager.getServicesManager().getActivityPendingIntent(intent, 0);
                // These tracking-related notifications stay in the shade after being tapped.
                autoCancel = false;
            } else {
                intent = new Intent(this, SplashScreen.class);
                pendingIntent = ServicesManager.getServicesManager().getActivityPendingIntent(intent, 0);
            }
            // Uses the context field set in onMessageReceived, so direct calls before any push has
            // been handled would have no context.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);


            notificationBuilder.setSmallIcon(R.drawable.appicon);
            // The visible title is always "Imprint"; the title variable only selects routing and
            // the notification id.
            notificationBuilder.setContentTitle("Imprint").setContentText(messageBody).setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody)).setAutoCancel(autoCancel)
                    .setSound(Settings.System.DEFAULT_NOTIFICATION_URI).setContentIntent(pendingIntent);


            mNotificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);

            // Android keeps the importance, lights and vibration of a channel id that already
            // exists, so editing these settings affects only installs where the channel has not
            // yet been created.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                @SuppressLint("WrongConstant") NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, AppController.getInstance().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                notificationBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
                mNotificationManager.createNotificationChannel(notificationChannel);
            }

            // logouttrigger uses id 1 and login id 2, so each of those replaces only its own kind;
            // all other types share FCM_NOTIFICATION_CHANEL_ID.
            if (title.equalsIgnoreCase("logouttrigger")) {
                int NOTIFICATION_ID = 1;
                mNotificationManager.notify(NOTIFICATION_ID/* ID of notification */, notificationBuilder.build());
            } else if (title.equalsIgnoreCase("login")) {
                mNotificationManager.notify(2 /* ID of notification */, notificationBuilder.build());
            } else {
                mNotificationManager.notify(FCM_NOTIFICATION_CHANEL_ID, notificationBuilder.build());


                // Only general notifications are stored, and only while logged in with a non-empty
                // body; a push sent without "message" keeps an empty body and is shown but not
                // saved.
                if (instance.getIsLogin() && isValidString(title) && isValidString(messageBody)) {
                    saveNotifications(instance.getUSER_ID(), DateTimeUtility.getCurrentTimeInMillSecs(), title, messageBody, status);
                }
            }

        }

    }

    @Override
    public void onTaskCompleted(String TaskResult, int serviceCode, String dbId) {
        String data = TaskResult;
        logMessage("fcm_response", data + " service ");
        switch (serviceCode) {
            case Const.ServiceCode.AUTH:
                Parse parse = new Parse(this);
                if (data != null && parse.isSuccessWithStoreId(data)) {
                    sendLoginRequest2();
                }

                break;
            case Const.ServiceCode.LOGIN: {
                Parse p = new Parse(this);
                // component1 takes the success flag from the pair returned by isLoginSuccess.
                boolean isSuccess = p.isLoginSuccess(data).component1();
                if (isSuccess) {
                    if (serviceIntent != null) {
                        stopService(serviceIntent);
                    }
                    // The logged-in flag is set before EventManager.onLogin so listeners observe
                    // the new state.
                    instance.putIsLogin(true);
                    EventManager.getEventManager().onLogin();
                    // The first-login event fires only once, because the flag is cleared right
                    // after.
                    if (instance.getFirstLogin()) {
                        EventManager.getEventManager().firstLogin();
                        instance.setFirstLogin(false);
                    }
                    // This timestamp is what the "login" push compares against today to decide
                    // whether to auto-login again.
                    instance.putLoginTimeMillis(DateTimeUtility.getCurrentTimeInMillSecs());
                    instance.setLoginDate();
                    // Resetting the saved flag makes the FCM key count as unsent; details are
                    // resent only when both the user id and the FCM id exist.
                    PreferenceHelper.getInstance().putGcmSaveToServer(false);
                    if (instance.getUSER_ID() != null && instance.getGCMID() != null) {
                        DeviceDtlsAndFcmKeySyncService deviceDtlsAndFcmKeySyncService = new DeviceDtlsAndFcmKeySyncService();
                        deviceDtlsAndFcmKeySyncService.sendDeviceDetails();
                    }
                    Intent configIntent = new Intent(AppController.getContext(), Saveconfiguration.class);
                    startService(configIntent);

                    Intent alarmIntent = new Intent(AppController.getContext(), AlarmService.class);
                    startService(alarmIntent);

                    startFetchingLOcaion();
                    Intent splashActivityIntent = new Intent(AppController.getContext(), SplashScreen.class);
                    // A service has no activity task, so NEW_TASK is needed to start the splash
                    // screen from here.
                    splashActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(splashActivityIntent);
                }
            }
            break;
        }
    }

    @Override
    public void onError(int serviceCode, String dbId, VolleyError error) {
        logMessage("error", error + "");
    }


    /**
     * Second login step; it needs an access token already saved by the AUTH step, which is sent in
     * the Authorization header.
     */
    private void sendLoginRequest2() {
        HashMap<String, String> loginrequestParams = new HashMap<>();
        HashMap<String, String> HeaderReqParams = new HashMap<>();
        loginrequestParams.put("url", "https://api.example/mobileservicesV4/salesemployee/loginV5");
        loginrequestParams.put("imei", Commonutils.getIMEI(AppController.getContext()));
        loginrequestParams.put("signin_location", instance.getSubmissionLatLng());
        String oathString = "Bearer" + instance.getAccess_Token();
        HeaderReqParams.put("Authorization", oathString);
        // The request is created with service code LOGIN and this service as listener, so its
        // result arrives in onTaskCompleted.
        HttpRequester HttpRequester = new HttpRequester(AppController.getContext(), Const.POST,
                loginrequestParams, HeaderReqParams, Const.ServiceCode.LOGIN, this);
    }


    /**
     * First login step, a password-grant token request using the stored credentials; its reply
     * returns to onTaskCompleted with the AUTH code.
     */
    private void submitForm() {
        // Starts FCM registration only when no id is stored; the token request proceeds without
        // waiting for it.
        if (instance.getGCMID() == null) {
            // Register GCM ID if not saved yet.
            Intent regIntent = new Intent(this, FCMRegistrationIntentService.class);
            startService(regIntent);
        }
        instance.setEmail(instance.getUserNamme());
        HashMap<String, String> loginrequestParams = new HashMap<>();
        loginrequestParams.put("url", "https://api.example/mobileservicesV4/oauth/token");
        loginrequestParams.put("username", instance.getUserNamme());
        loginrequestParams.put("password", instance.getPassword());
        loginrequestParams.put("grant_type", "password");
        loginrequestParams.put("client_id", "YOUR_CLIENT_ID");


        HttpRequester HttpRequester = new HttpRequester(AppController.getContext(), Const.POST,
                loginrequestParams, Const.ServiceCode.AUTH, FirebaseMessagingService.this);
    }

    /**
     * An empty selection with null arguments deletes every row in each of the five tables.
     */
    public void clearDBEvents() {
        AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URL_EVENTS, "", null);
        AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URL_OFFLINE_FORMS, "", null);
        AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URL_JOB_FORMS, "", null);
        AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URI_TRIP, "", null);
        AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URI_TRIP_STEP, "", null);
    }

    /**
     * Returns the hour digits of a time string, for example "08:45" gives "08"; strings shorter
     * than two characters come back whole.
     */
    public String firstTwo(String str) {
        return str.length() >= 2 ? str.substring(0, 2) : str;
    }

    /**
     * Reads minutes at positions 3 and 4 of an HH:MM string, for example "08:45" gives "45";
     * strings shorter than two characters yield "00".
     */
    public String getMinutes(String str) {
        return str.length() >= 2 ? str.substring(3, 5) : "00";
    }

    /**
     * Configures the daily tracking window, registers tracking listeners and starts activity
     * tracking; any failure is printed and tracking stays unconfigured.
     */
    public void startFetchingLOcaion() {
        try {
            int trackingStartHour, trackingStartMinute, trackingEndHour, trackingEndMinute;
            boolean isTrackingOnNextDay;

            // Both stored times must be valid, otherwise the 09:30 to 23:50 same-day default
            // applies. For example "08:45" and "19:15" give a start of 8:45 and an end of 19:15.
            if (Commonutils.isValidString(instance.getTrackSignINTime()) && Commonutils.isValidString(instance.getTrackSignOutTime())) {
                String checkInTime = instance.getTrackSignINTime();
                String checkOutTime = instance.getTrackSignOutTime();
                isTrackingOnNextDay = instance.isTrackSignOutOnNextDay();
                String hrIN = firstTwo(checkInTime);
                String hrOUT = firstTwo(checkOutTime);
                String mnIN = getMinutes(checkInTime);
                String mnOUT = getMinutes(checkOutTime);
                trackingStartHour = Commonutils.parseInt(hrIN);
                trackingStartMinute = Commonutils.parseInt(mnIN);
                trackingEndHour = Commonutils.parseInt(hrOUT);
                trackingEndMinute = Commonutils.parseInt(mnOUT);
            } else {
                trackingStartHour = 9;
                trackingStartMinute = 30;
                trackingEndHour = 23;
                trackingEndMinute = 50;
                isTrackingOnNextDay = false;
            }

            TrackeringManager.getInstance().setTrackingStartHour(trackingStartHour);
            TrackeringManager.getInstance().setTrackingStartMinute(trackingStartMinute);
            TrackeringManager.getInstance().setTrackingEndHour(trackingEndHour);
            TrackeringManager.getInstance().setTrackingEndMinute(trackingEndMinute);
            TrackeringManager.getInstance().putSignOutTrackOnNextDay(isTrackingOnNextDay);

            TrackingLogger.enableLogging(true);
            // Two separate TrackingDataListerner instances are created, one for tracking events
            // and one for session data.
            TrackeringManager.getInstance().registerForTrackingEvent(new TrackingDataListerner());
            SessionDataManager.getSessionDataManager().addSessionDataListener(new TrackingDataListerner());
            TrackeringManager.getInstance().startUserActivityTrackIsRequired();
            // Clearing this flag after tracking starts records that the one-time start has been
            // done.
            instance.putStartTrackingOnce(false);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Ends the trip and records logout details only when an application context exists and the
     * user is logged in.
     */
    public void autoLogout(boolean isAnonymousLogout, boolean isReqReset) {

        try {
            if (AppController.getContext() != null && instance.getIsLogin()) {
                EmpWorkingTimeManager workingTimeManager = EmpWorkingTimeManager.getEmpWorkingTimeManager();
                boolean isExpiredLoginDate = workingTimeManager.isExpiredLoginDate();
                // The value comes from IsAlreadyDoneAutoLogout; when it is true a normal
                // notification logout is skipped.
                boolean isUserInCurrentDate = instance.IsAlreadyDoneAutoLogout();

                TrackingLogger.getTrackingLogger().logInfoMessage("Stop Trip Mode", DateTimeUtility.getCurrentTime());

                // A normal push on the current login date logs out at most once and uses the
                // current time. An expired login date or an anonymous request always logs out.
                if (!isExpiredLoginDate && !isAnonymousLogout) {
                    if (!isUserInCurrentDate) {
                        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "logouttrigger :Do AutoLogout:" + instance.getUSER_ID());
                        instance.putAutoLogoutType("Notification");

                        instance.putLogoutDateTime(Commonutils.timestamp());
                        new AutoEndTrip(AppController.getContext()).endTrip();
                    } else {
                        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "logouttrigger :UserInCurrentDate:" + instance.getUSER_ID());
                    }
                } else {
                    TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "logouttrigger :Do AutoLogout:" + instance.getUSER_ID());
                    if (isAnonymousLogout) {
                        instance.putAutoLogoutType("AnonymousLogout");
                    } else {
                        instance.putAutoLogoutType("Notification");
                    }
                    String logoutTime;

                    // An expired login uses the logout time from DateTimeUtility instead of the
                    // current time; for example an anonymous logout on a current login date still
                    // uses the current timestamp.
                    if (isExpiredLoginDate) {
                        logoutTime = DateTimeUtility.getLogoOutDateTime();
                    } else {
                        logoutTime = Commonutils.timestamp();
                    }

                    instance.putLogoutDateTime(logoutTime);
                    new AutoEndTrip(AppController.getContext()).endTrip();
                }

            } else {
                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "logouttrigger :UserNotLoggedInToDo:" + instance.getIsLogin());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private void logMessage(String tag, String message) {
    }

    /**
     * Stores the notification only for a valid employee id, asks the sync adapter to fetch
     * notifications for this tag, and sets the unread count to the value of
     * getNotReadDailyStatusUpdateAt plus one.
     */
    private void saveNotifications(String empId, long updationTime, String tag, String message, String status) {
        if (isValidString(empId)) {
            DataBaseProcessors dbp = new DataBaseProcessors();
            dbp.saveNotification(String.valueOf(updationTime), tag, message, status, DateTimeUtility.getCurrentTimeInMillSecs());
            SyncAdapter.getSyncAdapter().fetchNotifications(tag);
            PreferenceHelper helper = PreferenceHelper.getInstance();
            helper.setNotReadedNotification(helper.getNotReadDailyStatusUpdateAt() + 1);

        }
    }


}
