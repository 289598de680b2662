/*
 * Runs a sticky foreground Android service that keeps fused location updates flowing at a rate
 * chosen by the detected activity mode, and registers geofences around stored appointments.
 * onStartCommand wires the listeners, creates the fused client, picks a starting mode in
 * startUserActivity and adds the appointment geofences. Later mode changes arrive through the
 * activity-recognition event subscriber or the ActivityModeListener callbacks, and each one
 * rebuilds the LocationRequest in changeTrackingMode and re-requests updates. Each location batch
 * is handed to a one-thread background pool that passes the newest fix to the preference, halt,
 * trip and geofence-exit processors. The current mode is kept in a static field that other
 * components read through getCURRENTMODE.
 */
package com.talladex.tracking.services;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.talladex.Imprint.Activity.SplashScreen;
import com.talladex.Imprint.Activity.TripManager;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.DataProcessors.LocationProcessor;
import com.talladex.Imprint.Interfaces.AppointmentGeofenceUpdateListener;
import com.talladex.Imprint.Managers.EventManager;
import com.talladex.Imprint.Managers.NetworkGpsManager;
import com.talladex.Imprint.Model.AppointmentMeets;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Service.AppointmentGeofenceIntentService;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.MockLocationUtility;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.hermeseventbus.HermesEventBus;
import com.talladex.tracking.EventTypes.ActivityRecognizationEvent;
import com.talladex.tracking.Managers.GeofenceController;
import com.talladex.tracking.Managers.GeofenceProcessorForUser;
import com.talladex.tracking.Managers.HaltManager;
import com.talladex.tracking.Managers.LocationUpdateManager;
import com.talladex.tracking.Managers.ServicesManager;
import com.talladex.tracking.Managers.UserActivityManager;
import com.talladex.tracking.Models.LocationInfo;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.TrackingPreferences;
import com.talladex.tracking.broadcastreceiver.AutoTrackNotifiReceiver;
import com.talladex.tracking.interfaces.ActivityModeListener;
import com.talladex.tracking.interfaces.LocationUpdateController;
import com.talladex.tracking.interfaces.ServiceLifeCycleListener;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import needle.Needle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AutoTrackingService extends Service implements LocationUpdateController, ServiceLifeCycleListener, ActivityModeListener, AppointmentGeofenceUpdateListener, OnCompleteListener<Void> {
    /**
     * Used in HALT mode as a 300000 ms (5 minute) interval, paired with the 70 m
     * HALT_DISPLACEMENT.
     */
    public static final int HALT_UPDATE_INTERVAL = 5 * 60 * 1000;

    private static final String TAG = "AutoTrackingService";

    /**
     * Reset to 0 on every start command; nothing else in this class writes it.
     */
    public static int INTIAL_LOCATION;

    /**
     * Updates are requested on the main looper, so this callback runs there and moves the work to
     * a background pool sized to one thread. Batches are therefore processed one at a time rather
     * than in parallel.
     */
    private final LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(final LocationResult locationResult) {
            Needle.onBackgroundThread()
                    .withThreadPoolSize(1)
                    .execute(() -> {
                        try {
                            List<Location> locationList = locationResult.getLocations();
                            if (Commonutils.isValidObject(locationList)) {
                                // Only the newest fix in a batch is used. Earlier fixes delivered
                                // together because of the max update delay are ignored.
                                Location location = locationList.get(locationList.size() - 1);
                                if (Commonutils.isValidLocation(location)) {
                                    // Set for any valid fix, mock or not, so isNotUpdatedFormLong
                                    // measures how long it has been since any usable location
                                    // arrived.
                                    lastupdatedTime = System.currentTimeMillis();
                                    // Mock fixes skip everything that stores or acts on the
                                    // position, but they still reach TripManager and the
                                    // mock-location check below.
                                    if (MockLocationUtility.isNotMockLocation(location)) {
                                        locationInfo.setLatitude(location.getLatitude());
                                        locationInfo.setLongitude(location.getLongitude());
                                        // Saved as a single "lat,lng" string, e.g. "12.97,77.59".
                                        PreferenceHelper.getInstance().putSubmissionLatLng(location.getLatitude() + "," + location.getLongitude());
                                        HaltManager.getHaltManager().saveLocationEvent(location);
                                        new LocationProcessor().saveLocationUpdates(location.getLatitude(), location.getLongitude(), location.getAccuracy());
                                        GeofenceProcessorForUser.getGeofenceProcessorForUser().checkGeofenceExitStatus(location);
                                    }
                                    TripManager.getTripManager().addLoc(location);
                                    MockLocationUtility.getMockLocationUtility().checkIsUsingMockLocation(location);
                                }
                            }
                        } catch (Exception e) {
                            // Any failure inside one batch is only printed, so the callback keeps
                            // receiving later batches.
                            e.printStackTrace();
                        }
                    });
        }
    };

    /**
     * Action set on the notification's delete intent, so AutoTrackNotifiReceiver can tell that the
     * user dismissed the tracking notification.
     */
    public static final String NOTIFICATION_DELETED_ACTION = "NOTIFICATION_DELETED";
    public static final String STILL_FENCE = "STILL_FENCE";
    //Walk constants
    private static final int WALK_UPDATE_INTERVAL = 5000;
    /**
     * WALK mode asks for a fix every 5000 ms, but only after at least 30 m of movement.
     */
    private static final float WALK_DISPLACEMENT = 30;
    //Trip constants
    public static final int UPDATE_INTERVAL = 15 * 1000;

    /**
     * Value: 30 m.
     */
    private static final float DISPLACEMENT = 30F;
    //Halt Constants
    private static final int TEN_MIN = 10 * 60 * 1000;
    /**
     * A halted user must move 70 m before a fix is delivered, on top of the 5 minute HALT
     * interval.
     */
    private static final float HALT_DISPLACEMENT = 70;
    //Normal Constants
    private static int NORMAL_MODE_UPDATE_INTERVAL = 5 * 60 * 1000;
    /**
     * NORMAL mode pairs this 50 m distance with the interval loaded from preferences in
     * checkConfigureLocationUpdate.
     */
    public static final float NORMAL_MODE_DISPLACEMENT = 50;
    /**
     * 3 × 15000 = 45000 ms.
     */
    private static final long MAX_WAIT_TIME = 3 * (UPDATE_INTERVAL);
    /**
     * The trip values below are applied by createLocationRequest whenever the trip preference is
     * on, whatever interval the caller passes.
     */
    public static final int USER_TRIP_UPDATE_INTERVAL = 5 * 1000;
    private static final int FATEST_INTERVAL = 1000;
    public static final int USER_TRIP_FATEST_INTERVAL = 100;
    public static final int USER_TRIP_DISPLACEMENT = 10;
    public static final long USER_TRIP_MAX_WAIT_TIME = 2000L;
    //custom modes
    private static final int TRIP = 1;
    /**
     * Mode codes passed to changeTrackingMode; any other value falls to its default branch and is
     * treated as TRIP.
     */
    private static final int WALK = 2;
    private static final int HALT = 3;
    private static final int NORMAL = 4;
    /**
     * The foreground notification and every mode-title update use
     * NOTIFICATION_ID_FOREGROUND_SERVICE instead, so they replace one another.
     */
    private static final int NOTIFICATION_ID = 1;
    private static final String FOREGROUND_CHANNEL_ID = "tracking_imprint_channel";
    public static final int NOTIFICATION_ID_FOREGROUND_SERVICE = 98471245;
    /**
     * Static, so it is shared by every instance and stays UNKNOWN until changeTrackingMode runs
     * with a location permission granted.
     */
    private static STATUS curStatus = STATUS.UNKNOWN;
    /**
     * Rebuilt by createLocationRequest on every mode change; requestLocationUpdates does nothing
     * while it is still null.
     */
    LocationRequest mLocationRequest;
    NotificationCompat.Builder notificationBuilder;
    /**
     * Built by addedAppointmentGeofenceList and reused across calls, so the count check there can
     * skip rebuilding.
     */
    protected ArrayList<Geofence> mGeofenceList;
    LocationInfo locationInfo;
    GeofencingClient geofencingClient;
    public static final int WAKE_UP_FROM_HALT = 102121;
    /**
     * Static and assigned in startForground. prepareNotification and the mode callbacks use it, so
     * it must be set before either runs.
     */
    public static NotificationManager mNotificationManager;
    public static PendingIntent pendingIntent;
    PowerManager powerManager;
    Context context;
    /**
     * Acquired with a 10 minute timeout in onCreate, so the system drops it after that even if
     * onDestroy never runs.
     */
    private PowerManager.WakeLock mWakelock;
    /**
     * Makes onActivityDataReceived act only on its first call; nothing in this class sets it back
     * to false.
     */
    private boolean isModeChanged;
    /**
     * Null until inItFusedLocationClient runs, and set back to null by stopUserTrackActivities.
     * Geofence registration and update requests both check it first.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Milliseconds since the epoch of the last valid fix, reset on each start command; it feeds
     * the 10 minute staleness check.
     */
    private long lastupdatedTime;

    /**
     * The field has no initializer, so this always creates a LocationInfo; onStartCommand replaces
     * it again with a fresh one.
     */
    public AutoTrackingService() {
        if (locationInfo == null) {
            locationInfo = new LocationInfo();
        }
    }


    /**
     * Called when the geofence add task finishes, so the listeners added here fire straight away
     * with its result. A failure whose message contains GEOFENCE_NOT_AVAILABLE triggers another
     * attempt through onUpdateGeofenceListener.
     */
    @Override
    public void onComplete(Task<Void> task) {
        task.addOnSuccessListener(aVoid -> TrackingLogger.getTrackingLogger().logInfo(TAG, "Geofences Added"));
        task.addOnFailureListener(e -> {
            TrackingLogger.getTrackingLogger().logInfo(TAG, e.getMessage() + "," + e.getLocalizedMessage());
            if (e.getLocalizedMessage() != null && e.getLocalizedMessage().contains("GEOFENCE_NOT_AVAILABLE"))
                onUpdateGeofenceListener();
        });
    }


    /**
     * Static, so callers can read the mode without a reference to the running service.
     */
    public static STATUS getCURRENTMODE() {
        return curStatus;
    }


    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so no binder is returned.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // onStartCommand repeats this check, so repeated start commands never register the service
        // twice.
        if (!HermesEventBus.getDefault().isRegistered(AutoTrackingService.this))
            HermesEventBus.getDefault().register(this);
        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            // A partial wake lock keeps the CPU running with the screen off. The TEN_MIN timeout
            // (600000 ms) caps how long it is held.
            mWakelock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Tag:AutoTrack");
            mWakelock.acquire(TEN_MIN);
        }
        TrackingLogger.getTrackingLogger().logInfo(TAG, "OnCreate called");
        // Entering the foreground during onCreate means the service is foreground before the first
        // start command is handled.
        startForground();
    }

    private void startForground() {
        // Must be assigned before prepareNotification, which reads it to look up and create the
        // notification channel.
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            // A failure here is only logged, and the service carries on without being in the
            // foreground.
            startForeground(NOTIFICATION_ID_FOREGROUND_SERVICE, prepareNotification());
        } catch (Exception e) {
            TrackingLogger.getTrackingLogger().logInfo(TAG, "Error while starting forground service");
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // context must be set before startUserActivity, because UserActivityManager and
        // checkConfigureLocationUpdate receive it.
        context = getApplicationContext();
        locationInfo = new LocationInfo();
        // A fresh LocationInfo on each start drops any position held from an earlier run.
        INTIAL_LOCATION = 0;
        if (!HermesEventBus.getDefault().isRegistered(AutoTrackingService.this))
            HermesEventBus.getDefault().register(this);
        // Removing before registering keeps this service in the activity-recognition listener list
        // only once across repeated starts.
        TrackeringManager.getInstance().removeActivityRecognizationListener(this);
        TrackeringManager.getInstance().registerForActivityRecognizationListener(this);
        NetworkGpsManager.getInstance().initReceivers();
        ServicesManager.getServicesManager().registerServiceLifeCycleListener(this);
        // Restarting the clock here stops a long gap before this start from being reported as
        // stale data right away.
        lastupdatedTime = System.currentTimeMillis();
        // The fused client is created before onUpdateGeofenceListener, which does nothing while
        // the client is null.
        inItFusedLocationClient();
        startLocationTracking();
        onUpdateGeofenceListener();
        // START_STICKY asks the system to recreate the service after it is killed; the intent may
        // then be null, and this method never reads it.
        return START_STICKY;
    }

    public void startLocationTracking() {
        // onStopLocationUpdatesCalled removes this registration again.
        LocationUpdateManager.getInstance().addLocationsUpdateController(this);
    }

    /**
     * While a user trip is running, both arguments are ignored and the fixed trip values are used:
     * 5000 ms interval, 10 m, and a 2000 ms max delay. Otherwise the max delay is the interval
     * plus 2000 ms, so HALT gives 300000 ms, 70 m and 302000 ms.
     */
    protected void createLocationRequest(int interval, float displacement) {
        if (PreferenceHelper.getInstance().getTripRunning()) {
            LocationRequest.Builder builder = new LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, 100);
            builder.setIntervalMillis(USER_TRIP_UPDATE_INTERVAL);
            builder.setMinUpdateDistanceMeters(USER_TRIP_DISPLACEMENT);
            builder.setMaxUpdateDelayMillis(USER_TRIP_MAX_WAIT_TIME);
            mLocationRequest = builder.build();
        } else {
            LocationRequest.Builder builder = new LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, interval);
            builder.setIntervalMillis(interval);
            builder.setMinUpdateDistanceMeters(displacement);
            builder.setMaxUpdateDelayMillis(interval + USER_TRIP_MAX_WAIT_TIME);
            mLocationRequest = builder.build();
        }
    }


    /**
     * Removes the callback, clears the geofence controller's client data and nulls the client, so
     * a later startUserActivity builds a new one. The user-activity removal runs even when no
     * client exists.
     */
    private void stopUserTrackActivities() {
        try {
            if (mFusedLocationClient != null) {
                mFusedLocationClient.removeLocationUpdates(mLocationCallback);
                GeofenceController.getInstance().clearGeoFenceClientData();
                mFusedLocationClient = null;
            }
            UserActivityManager.getInstance().removeUserActivity(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the client before calling startUserActivity, so that method's null branch cannot call
     * back here a second time.
     */
    private void inItFusedLocationClient() {
        AppController.getInstance().registerAppointmentGeofenceUpdateListener(this);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        startUserActivity();
    }

    /**
     * Trip tracking is chosen when either the tracking preference or the running-trip flag is on;
     * otherwise the service starts in NORMAL.
     */
    private void startUserActivity() {
        if (mFusedLocationClient != null) {
            if (TrackingPreferences.getInstance(AppController.getContext()).isTripModeTrackingActive() || PreferenceHelper.getInstance().getTripRunning()) {
                // onTripModeActivated only posts to the main thread. The geofence controller setup
                // and interval update below therefore run before the switch to TRIP actually
                // happens.
                onTripModeActivated();
                GeofenceController.getInstance().initializeGeoFenceClientController(mFusedLocationClient);
                TrackingLogger.getTrackingLogger().logInfo(TAG, "Connected User Activity");
                // Sets the user-activity interval to 100002 ms under the "TRIP" label.
                UserActivityManager.getInstance().updateRequestInterval(context, 100002L, "TRIP");
            } else {
                TrackingLogger.getTrackingLogger().logInfo(TAG, "Not Connected User Activity");
                // When the trip preference is set this is still overridden to TRIP inside
                // changeTrackingMode.
                changeTrackingMode(NORMAL);
            }
        } else {
            inItFusedLocationClient();
        }
    }


    /**
     * Called at start, by AppController when appointments change, and again after a
     * GEOFENCE_NOT_AVAILABLE failure. Geofences are added only with a fused client, a non-empty
     * fence list and fine location permission; otherwise the call quietly does nothing.
     */
    @Override
    public void onUpdateGeofenceListener() {
        try {
            if (mFusedLocationClient != null) {
                addedAppointmentGeofenceList();
                if (Commonutils.isValidObject(mGeofenceList)) {
                    geofencingClient = LocationServices.getGeofencingClient(this);
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        geofencingClient.addGeofences(getGeofencingRequest(), getGeofencePendingIntent())
                                .addOnCompleteListener(this);
                    }
                }
            }
        } catch (Exception e) {
            TrackingLogger.getTrackingLogger().error(e);
        }
    }

    /**
     * Adds an enter and an exit transition for the same activity type, so both edges of that
     * activity are reported.
     */
    private void addTransitionModes(List<ActivityTransition> transitions, int activity_type) {
        transitions.add(getActivityType(activity_type, ActivityTransition.ACTIVITY_TRANSITION_ENTER));
        transitions.add(getActivityType(activity_type, ActivityTransition.ACTIVITY_TRANSITION_EXIT));
    }

    private ActivityTransition getActivityType(int ACTIVITY_TYPE, int activityTransitionTYPE) {
        return new ActivityTransition.Builder()
                .setActivityType(ACTIVITY_TYPE)
                .setActivityTransition(activityTransitionTYPE)
                .build();
    }

    /**
     * Broadcast pending intent with request code 0, fired when the tracking notification is
     * dismissed.
     */
    private PendingIntent getNotifPendingIntent() {
        Intent intent = new Intent(this, AutoTrackNotifiReceiver.class);
        intent.setAction(NOTIFICATION_DELETED_ACTION);
        intent.setPackage("com.talladex.tracking.broadcastreceiver");
        return ServicesManager.getServicesManager().getPendingBroadcastIntent(intent, 0);
    }

    /**
     * Reads the position last written by the background callback; before the first non-mock fix it
     * returns whatever the fresh LocationInfo holds.
     */
    public double getLatitude() {
        return locationInfo.getLatitude();
    }

    public double getLongitude() {
        return locationInfo.getLongitude();
    }

    /**
     * Undoes the registrations made in onCreate and onStartCommand and releases the wake lock
     * before the framework's own teardown.
     */
    @Override
    public void onDestroy() {
        HermesEventBus.getDefault().unregister(AutoTrackingService.this);
        ServicesManager.getServicesManager().removeServiceLifeCycleListener(this);
        TrackeringManager.getInstance().removeActivityRecognizationListener(this);
        TrackingLogger.getTrackingLogger().logInfo("Location", "Destroying Service");
        releaseAutoTrackWakeLock();
        super.onDestroy();
    }

    private void releaseAutoTrackWakeLock() {
        // The wake lock has a timeout and may already have expired. Releasing a wake lock that is
        // no longer held throws, so isHeld is checked first.
        if (mWakelock != null && mWakelock.isHeld())
            mWakelock.release();
    }

    /**
     * Teardown order: leave the foreground, drop the listeners, remove the geofences registered
     * through the same pending intent, stop location and activity updates, then stop the service.
     */
    @Override
    public void onStopLocationUpdatesCalled() {
        TrackingLogger.getTrackingLogger().logInfo(TAG, "Stop Location called ");
        stopForeground(true);
        AppController.getInstance().unregisterAppointmentGeofenceUpdateListener();
        LocationUpdateManager.getInstance().removeLocationsUpdateController(this);
        if (getGeofencePendingIntent() != null && geofencingClient != null)
            geofencingClient.removeGeofences(getGeofencePendingIntent());
        stopUserTrackActivities();
        stopSelf();
    }

    /**
     * On Android O and later, the channel is created only if it does not exist yet. The builder is
     * kept in a field so that the mode callbacks can change its title and post it again under the
     * foreground id.
     */
    private Notification prepareNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The user-visible name of the channel.
            if (mNotificationManager.getNotificationChannel(FOREGROUND_CHANNEL_ID) == null) {
                CharSequence name = getString(R.string.notfication_type_tracking);
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel(FOREGROUND_CHANNEL_ID, name, importance);
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                mChannel.enableVibration(false);
                mNotificationManager.createNotificationChannel(mChannel);
            }
        }
        Intent intent = new Intent(this, SplashScreen.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Tapping the notification opens SplashScreen in a new task after clearing any existing
        // one.
        PendingIntent pendingIntent = ServicesManager.getServicesManager().getActivityPendingIntent(intent, 0);
        notificationBuilder = new NotificationCompat.Builder(this, FOREGROUND_CHANNEL_ID);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        notificationBuilder
                .setSmallIcon(R.mipmap.appicon)
                .setContentTitle("Imprint is running")
                .setContentText("Receiving Location")
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setDeleteIntent(getNotifPendingIntent())
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_ALL | Notification.DEFAULT_VIBRATE)
                .setAutoCancel(true)
                .setShowWhen(false)
                .setChannelId(FOREGROUND_CHANNEL_ID)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setSound(soundUri)
                .setContentIntent(pendingIntent);
        return notificationBuilder.build();
    }

    @Override
    public void onStopService() {
        TrackingLogger.getTrackingLogger().logInfo(TAG, "onStopService");
        onStopLocationUpdatesCalled();
    }

    /**
     * Only the first call has an effect: it raises the user-activity interval to 180000 ms (3
     * minutes).
     */
    @Override
    public void onActivityDataReceived() {
        if (!isModeChanged) {
            TrackingLogger.getTrackingLogger().logInfo(TAG, "Activity Data Received");
            isModeChanged = true;
            UserActivityManager.getInstance().updateRequestInterval(context, 180000L, "TRIP");
        }
    }

    /**
     * Unlike the other mode callbacks, this one posts its work to the main thread, so it can be
     * called from any thread and the mode switch happens later.
     */
    @Override
    public void onTripModeActivated() {
        try {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(() -> {
                TrackingLogger.getTrackingLogger().logInfo(TAG, "onTripModeActivated");
                ServicesManager.resetHaltTime();
                changeTrackingMode(TRIP);
                if (notificationBuilder != null) {
                    // The title shows whether a user-started trip or automatic trip detection is
                    // driving TRIP mode.
                    if (PreferenceHelper.getInstance().getTripRunning())
                        notificationBuilder.setContentTitle("Trip running");
                    else
                        notificationBuilder.setContentTitle("TRIP mode is running");
                    // Posting under the foreground id replaces the visible tracking notification
                    // instead of adding a second one.
                    mNotificationManager.notify(NOTIFICATION_ID_FOREGROUND_SERVICE, notificationBuilder.build());
                } else
                    TrackingLogger.getTrackingLogger().logInfo(TAG, "onTripModeActivated Notfication builder null");
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onWalkModeActivated() {
        try {
            TrackingLogger.getTrackingLogger().logInfo(TAG, "onWalkModeActivated");
            // Moving clears the halt timer, while HALT and NORMAL set a new halt start time.
            ServicesManager.resetHaltTime();
            changeTrackingMode(WALK);
            if (notificationBuilder != null) {
                notificationBuilder.setContentTitle("Walk mode is running");
                mNotificationManager.notify(NOTIFICATION_ID_FOREGROUND_SERVICE, notificationBuilder.build());
            } else
                TrackingLogger.getTrackingLogger().logInfo(TAG, "onWalkModeActivated Notfication builder null");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onHaltModeActivated() {
        try {
            TrackingLogger.getTrackingLogger().logInfo(TAG, "onHaltModeActivated");
            // Records when the halt began before lowering the update rate.
            ServicesManager.setHaltStartTime();
            changeTrackingMode(HALT);
            if (notificationBuilder != null) {
                notificationBuilder.setContentTitle("HALT mode is running");
                mNotificationManager.notify(NOTIFICATION_ID_FOREGROUND_SERVICE, notificationBuilder.build());
            } else
                TrackingLogger.getTrackingLogger().logInfo(TAG, "onHaltModeActivated Notfication builder null");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onNormalModeActivated() {
        try {
            TrackingLogger.getTrackingLogger().logInfo(TAG, "onNormalModeActivated");
            // NORMAL also records a halt start time, in the same way as HALT.
            ServicesManager.setHaltStartTime();
            changeTrackingMode(NORMAL);
            if (notificationBuilder != null) {
                notificationBuilder.setContentTitle("Imprint is Running");
                mNotificationManager.notify(NOTIFICATION_ID_FOREGROUND_SERVICE, notificationBuilder.build());
            } else
                TrackingLogger.getTrackingLogger().logInfo(TAG, "onHaltModeActivated Notfication builder null");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the NORMAL interval from preferences, then checks permission. Without fine or coarse
     * location it only reports through EventManager and leaves the mode and request unchanged. A
     * running user trip forces TRIP whatever status was passed.
     */
    private void changeTrackingMode(int status) {
        checkConfigureLocationUpdate();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            EventManager.getEventManager().onGpsMockLocationOff();
        } else {
            if (PreferenceHelper.getInstance().getTripRunning())
                status = TRIP;
            switch (status) {
                case TRIP: {
                    curStatus = STATUS.TRIP;
                    createLocationRequest(USER_TRIP_UPDATE_INTERVAL, USER_TRIP_DISPLACEMENT);
                    break;
                }
                case WALK: {
                    curStatus = STATUS.WALK;
                    createLocationRequest(WALK_UPDATE_INTERVAL, WALK_DISPLACEMENT);
                    break;
                }
                case HALT: {
                    curStatus = STATUS.HALT;
                    createLocationRequest(HALT_UPDATE_INTERVAL, HALT_DISPLACEMENT);
                    break;
                }
                case NORMAL: {
                    curStatus = STATUS.NORMAL;
                    // For example, a periodic update time of 5 gives a 300000 ms interval, 50 m
                    // and a 302000 ms max delay.
                    createLocationRequest(NORMAL_MODE_UPDATE_INTERVAL, NORMAL_MODE_DISPLACEMENT);
                    // Only NORMAL mode starts the tracking manager's periodic updates.
                    TrackeringManager.getInstance().startPeriodicUpdates();
                    break;
                }
                default: {
                    curStatus = STATUS.TRIP;
                    createLocationRequest(USER_TRIP_UPDATE_INTERVAL, USER_TRIP_DISPLACEMENT);
                    break;
                }
            }
            // Requesting again with the same callback replaces the earlier request for it, so the
            // new mode's settings take over without removing updates first.
            requestLocationUpdates();
        }
    }

    /**
     * Converts the preferred periodic time from minutes to milliseconds, e.g. 15 becomes 900000.
     * The int cast applies to the preference value itself, before the multiplication.
     */
    private void checkConfigureLocationUpdate() {
        TrackingPreferences trackingPreferences = TrackingPreferences.getInstance(context);
        if (trackingPreferences != null)
            NORMAL_MODE_UPDATE_INTERVAL = (int) trackingPreferences.getPeriodicUpdateTime() * 60 * 1000;
    }

    private void requestLocationUpdates() {
        if (mFusedLocationClient != null && mLocationRequest != null) {
            // Updates are delivered on the main looper; the callback then moves the work to its
            // background pool.
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.getMainLooper());
        }
    }

    /**
     * Schedules a one-shot alarm that starts this service again after the app's task is removed.
     * The trigger is an absolute elapsed-realtime of 1000 ms after boot, which has already passed,
     * so the alarm fires as soon as it is set.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        TrackingLogger.getTrackingLogger().logInfo(TAG, "TASK REMOVED");
        Intent restartServiceIntent = new Intent(getApplicationContext(), AutoTrackingService.class);
        PendingIntent restartServicePendingIntent = ServicesManager.getServicesManager().getPendingIntentServiceFlagOneShot(restartServiceIntent, 1001);
        AlarmManager alarmService = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmService.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, 1000, restartServicePendingIntent);
    }

    /**
     * Runs on the main thread. A driving event while in NORMAL mode, or no valid fix for over 10
     * minutes, first re-runs startUserActivity. The first flag that is true then picks the mode,
     * and an event with no flag set stops tracking altogether.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActivityRecognizationEvent activityRecognizationEvent) {
        boolean isDataNotRecived = isNotUpdatedFormLong();
        if ((curStatus == STATUS.NORMAL && activityRecognizationEvent.isDriving()) || isDataNotRecived) {
            startUserActivity();
        }
        if (activityRecognizationEvent.isDriving()) {
            TrackingLogger.getTrackingLogger().logInfo(TAG, "Received Driving Event ");
            onTripModeActivated();
        } else if (activityRecognizationEvent.isWalking()) {
            TrackingLogger.getTrackingLogger().logInfo(TAG, "Received Walk Event ");
            onWalkModeActivated();
        } else if (activityRecognizationEvent.isHalt()) {
            TrackingLogger.getTrackingLogger().logInfo(TAG, "Received Halt Event ");
            onHaltModeActivated();
        } else if (activityRecognizationEvent.isNormal()) {
            onNormalModeActivated();
        } else if (!activityRecognizationEvent.isDriving() && !activityRecognizationEvent.isHalt() && !activityRecognizationEvent.isWalking() && !activityRecognizationEvent.isNormal()) {
            TrackingLogger.getTrackingLogger().logInfo(TAG, "Stopped AutoTracking");
            onStopLocationUpdatesCalled();
        }
    }

    private boolean isNotUpdatedFormLong() {
        // True only once a time has been recorded and more than 600000 ms have passed since then;
        // e.g. a last fix 601000 ms ago returns true.
        return lastupdatedTime > 0 && System.currentTimeMillis() - lastupdatedTime > TEN_MIN;
    }


    /**
     * The values read by getCURRENTMODE. UNKNOWN holds until the first successful
     * changeTrackingMode.
     */
    public enum STATUS {
        UNKNOWN,
        TRIP,
        WALK,
        HALT,
        NORMAL
    }

    enum MODE {
        NORMAL,
        AUTOTRACKING
    }

    /**
     * Rebuilding is skipped when a non-empty list already has as many fences as there are
     * appointments, so only a change in count triggers it. Each appointment needs an id and a
     * "lat,lng" value with exactly two parts. For example, "12.5,77.6" becomes a fence with a 150
     * m radius that expires after 12 hours (43200000 ms), while "1,2,3" is skipped.
     */
    public void addedAppointmentGeofenceList() {
        ArrayList<AppointmentMeets> appointmentList = getAppointments();
        // skip rebuilding when the geofence count already matches the appointments
        if (Commonutils.isValidObject(mGeofenceList) && mGeofenceList.size() == appointmentList.size())
            return;
        mGeofenceList = new ArrayList<>();
        if (Commonutils.isValidObject(appointmentList)) {
            for (int i = 0; i < appointmentList.size(); i++) {
                if (Commonutils.isValidString(appointmentList.get(i).getAppointmentId()) && Commonutils.isValidString(appointmentList.get(i).getLatLng()) && appointmentList.get(i).getLatLng().contains(",")) {
                    String[] coors = appointmentList.get(i).getLatLng().split(",");
                    // Parse failures are caught for each entry, so one bad coordinate does not
                    // stop the remaining appointments from getting fences.
                    try {
                        if (coors.length == 2 && Commonutils.isValidStringForDef(coors[0]) && Commonutils.isValidStringForDef(coors[1])) {
                            double latitudeDouble = Double.parseDouble(coors[0]);
                            double longitudeDouble = Double.parseDouble(coors[1]);
                            mGeofenceList.add(new Geofence.Builder()
                                    .setRequestId(appointmentList.get(i).getAppointmentId())
                                    .setCircularRegion(latitudeDouble, longitudeDouble, 150)
                                    .setExpirationDuration(12 * 60 * 60 * 1000L)
                                    .setLoiteringDelay(1000)
                                    .setTransitionTypes(
                                            Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT | Geofence.GEOFENCE_TRANSITION_DWELL)
                                    .build());
                            TrackingLogger.getTrackingLogger().logInfo(TAG, "GeoFence Updated:" + latitudeDouble + "," + longitudeDouble);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private GeofencingRequest getGeofencingRequest() {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // Initial dwell and enter triggers make a fence that already contains the device fire as
        // soon as it is registered.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_DWELL | GeofencingRequest.INITIAL_TRIGGER_ENTER);
        builder.addGeofences(mGeofenceList);
        return builder.build();
    }

    /**
     * Built fresh on each call with the same component and request code 0; both the add in
     * onUpdateGeofenceListener and the removal on stop use it.
     */
    private PendingIntent getGeofencePendingIntent() {
        Intent intent = new Intent(this, AppointmentGeofenceIntentService.class);
        return ServicesManager.getServicesManager().getPendingIntentService(intent, 0);
    }

    /**
     * Only rows with a valid appointment_id are kept. A null or empty cursor, or any exception,
     * leaves the returned list empty or partly filled instead of failing.
     */
    public ArrayList<AppointmentMeets> getAppointments() {
        ArrayList<AppointmentMeets> arrayList = new ArrayList<AppointmentMeets>();
        try {
            Cursor cursor = DataBaseProcessors.getDataBaseProcessors().getOldOnlyEmpAppoints();
            if (cursor != null)
                Log.d("cursor_count", cursor.getCount() + "");
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        AppointmentMeets appointmentMeets = new AppointmentMeets();
                        if (Commonutils.isValidString(cursor.getString(cursor.getColumnIndexOrThrow("appointment_id")))) {
                            appointmentMeets.setAppointmentId(cursor.getString(cursor.getColumnIndexOrThrow("appointment_id")));
                            appointmentMeets.setLatLng(cursor.getString(cursor.getColumnIndexOrThrow("latlng")));
                            arrayList.add(appointmentMeets);
                        }
                    }
                    while (cursor.moveToNext());
                } else {
                    Log.d("Appointments", "Not available");
                }
            } else {
                Log.d("Appointments", "Not available");
            }
            // The cursor is closed once all rows have been read, unless it was already closed.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }
}
