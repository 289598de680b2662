/*
 * Coordinates the app's location-tracking feature through one lazily created instance. Tracking
 * flags and the daily tracking window are kept in TrackingPreferences rather than in fields, so
 * the static checks such as isTracking and isTripModeRunning can read them without the instance.
 * initializeTrackingManager is the entry point: it sets up logging and time, and for a logged-in
 * user it applies the stored window, starts HaltManager in trip mode and starts geofence and other
 * managers after a delay, then starts the sync service. Mode and location changes reach registered
 * callbacks and listeners, and several of them also post ActivityRecognizationEvent objects on the
 * event bus.
 */
package com.talladex.tracking;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.talladex.Imprint.Adapter.SyncAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Managers.AccessManager;
import com.talladex.Imprint.Managers.ClientVisitProcessor;
import com.talladex.Imprint.Managers.CurrentTimeZoneWorkManager;
import com.talladex.Imprint.Managers.EmpWorkingTimeManager;
import com.talladex.Imprint.Managers.NetworkGpsManager;
import com.talladex.Imprint.Managers.TripSyncManager;
import com.talladex.Imprint.Managers.VideoConfManager;
import com.talladex.Imprint.Service.AlarmService;
import com.talladex.Imprint.Service.AutoLoginService;
import com.talladex.Imprint.Service.CheckPermission;
import com.talladex.Imprint.Service.DeviceDtlsAndFcmKeySyncService;
import com.talladex.Imprint.Service.FCMRegistrationIntentService;
import com.talladex.Imprint.Service.Saveconfiguration;
import com.talladex.Imprint.Service.SyncService;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.ConnectionDetector;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.Utils.SyncUtils;
import com.talladex.ilibraries.hermeseventbus.HermesEventBus;
import com.talladex.tracking.EventTypes.ActivityRecognizationEvent;
import com.talladex.tracking.JobTasks.PeriodicLocationUpdateJob;
import com.talladex.tracking.JobTasks.TrackingJobScheduleManager;
import com.talladex.tracking.Managers.HaltManager;
import com.talladex.tracking.Managers.ServicesManager;
import com.talladex.tracking.Managers.StateManager;
import com.talladex.tracking.Managers.UserLocationManager;
import com.talladex.tracking.Models.LocationEvent;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.talladex.tracking.broadcastreceiver.HealthCheckWorkManager;
import com.talladex.tracking.broadcastreceiver.TrackingHaltWorkManager;
import com.talladex.tracking.database.DBHelpers.StateManagerHelper;
import com.talladex.tracking.database.RDatabase;
import com.talladex.tracking.interfaces.ActivityModeListener;
import com.talladex.tracking.interfaces.HaltManagerCallback;
import com.talladex.tracking.interfaces.TrackingEventCallback;
import com.talladex.tracking.services.WorkerManagerUtil;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;

import java.util.ArrayList;
import java.util.Calendar;

import needle.Needle;

/**
 * The constructor is private, so getInstance is the only way to obtain an instance, and it creates
 * one on first use.
 */
public class TrackeringManager {

    public static final String TAG = "Tracking Manager";
    /**
     * Elapsed-realtime stamp of the last sync started by the fallback branch of activeSync. It
     * starts at 0, so the first such call passes unless the device booted less than 5 seconds
     * earlier.
     */
    private long lastTimeClicked = 0;
    /**
     * Holds the single instance once getInstance has created it.
     */
    private static TrackeringManager trackerManager;
    /**
     * Callbacks told about mode changes and location events. Registration rejects null and
     * duplicates.
     */
    private ArrayList<TrackingEventCallback> eventCallbacks;
    /**
     * Read once, when the instance is built. If AppController had no context yet, this stays null
     * for the instance methods, while getContextInstance tries again on each call.
     */
    private Context context = AppController.getContext();
    /**
     * Last update time, latitude and longitude are set from outside through the setters and read
     * back by the getters. They are 0 until first set.
     */
    private long updateTime;
    private double latitude;
    private double longitude;
    private ArrayList<ActivityModeListener> activityModeListeners;
    /**
     * Static but assigned only in the constructor, so it is null until getInstance has run once.
     */
    static TrackingPreferences trackingPreferences;
    /**
     * Wake lock from the most recent doPowerWakeUp call. Each successful call replaces the
     * previous reference.
     */
    PowerManager.WakeLock mWakelock;
    /**
     * Static copy of the context so that static methods can use it without an instance.
     */
    private static Context staticcontext;

    /**
     * Builds both listener lists before anything can register. It also calls
     * RDatabase.getDatabase() during construction, so the database accessor runs before any other
     * method of this instance.
     */
    private TrackeringManager() {
        staticcontext = context;

        eventCallbacks = new ArrayList<>();
        activityModeListeners = new ArrayList<>();
        trackingPreferences = TrackingPreferences.getInstance(AppController.getContext());
        RDatabase.getDatabase();
    }

    /**
     * The logger is set up first because later steps log through it. The time-zone work is tried
     * only when AppController has a context. Window, halt and manager setup happen only for a
     * logged-in user, but startSynService runs either way.
     */
    public void initializeTrackingManager() {

        TrackingLogger.initTrackingLogger(context);

        if (AppController.getContext() != null) {
            AppController.getInstance().initTrueTime();
            TrackeringManager.getInstance().startCurrentTimeZoneService();
        }

        if (PreferenceHelper.getInstance().getIsLogin()) {
            TrackingLogger.getTrackingLogger().logDebugMessage("JOB","Setting alarm");
            int startHour = TrackeringManager.getInstance().getTrackingStartHour();
            int endHour = TrackeringManager.getInstance().getTrackingEndHour();
            int startMinute = TrackeringManager.getInstance().getTrackingStartMintue();
            int endMinute = TrackeringManager.getInstance().getTrackingEndMintue();
            // Only the hours are checked here. A negative hour is taken to mean no window has been
            // stored, and the minutes are passed on as they are.
            if (startHour >= 0 && endHour >= 0) {
                TrackingJobScheduleManager.getJobScheduleManager().setTrackingTimeWindow(startHour, endHour, startMinute, endMinute);
                // HaltManager is started only when the stored trip-mode flag is set. Otherwise
                // only the window is scheduled.
                if (trackingPreferences.isTripModeTrackingActive()) {
                    HaltManager.getHaltManager().init();
                }
            } else {
                TrackingLogger.getTrackingLogger().logInfo(TAG, "Tracking time windows is not setup, please set tracking window");
            }
            initManagers();
        }
        startSynService();
    }

    /**
     * Geofence, video, network-receiver and work-manager setup is posted to the main thread 2000
     * ms later. extractMobileModules is called right away, ahead of that delayed block.
     */
    private void initManagers() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            ClientVisitProcessor.getClientVisitProcessor().inItClientVisitGeoFences();
            ClientVisitProcessor.getClientVisitProcessor().initCompanyCheckInCheckOutGeofence();
            VideoConfManager.getVideoConfManager().initializeManager();
            NetworkGpsManager.getInstance().initReceivers();
            WorkerManagerUtil.getWorkerManager().startWorkManager();
        }, 2000);

        AccessManager.getAccessManager().extractMobileModules();
    }

    /**
     * Static pass-through that closes any pending trip recorded by StateManagerHelper.
     */
    public static void checkForOpenTrips() {
        StateManagerHelper.getStateManagerHelper().EndPendingTrip();
    }

    /**
     * The window getters read TrackingPreferences fresh on every call, so a value set through the
     * setters is seen immediately.
     */
    public int getTrackingStartHour() {
        return TrackingPreferences.getInstance(context).getTrackingStartHour();
    }

    public int getTrackingStartMintue() {
        return TrackingPreferences.getInstance(context).getTrackingStartMintue();
    }

    public int getTrackingEndMintue() {
        return TrackingPreferences.getInstance(context).getTrackingEndMintue();
    }

    public int getTrackingEndHour() {
        return TrackingPreferences.getInstance(context).getTrackingEndHour();
    }

    /**
     * Each window setter checks its range before writing. An out-of-range value throws and leaves
     * the stored value unchanged: for example 59 is saved, while 60 or -1 throws.
     */
    public void setTrackingStartMinute(int minute) throws Exception {
        if (minute < 0 || minute > 59) {
            throw new Exception("mintue should be mintues of Hour i.e. 0 to 60");
        }

        TrackingPreferences.getInstance(context).setTrackingStartMintue(minute);
    }

    public void setTrackingStartHour(int hour) throws Exception {
        if (hour < 0 || hour > 23) {
            throw new Exception("hour should be hour of day i.e. 0 to 23");
        }
        TrackingPreferences.getInstance(context).setTrackingStartHour(hour);
    }

    public void setTrackingEndHour(int hour) throws Exception {
        if (hour < 0 || hour > 23) {
            throw new Exception("hour should be hour of day i.e. 0 to 23");
        }
        TrackingPreferences.getInstance(context).setTrackingEndHour(hour);
    }

    public void setTrackingEndMinute(int min) throws Exception {

        if (min < 0 || min > 59) {
            throw new Exception("mintue should be mintues of Hour i.e. 0 to 60");
        }
        TrackingPreferences.getInstance(context).setTrackingEndMintue(min);
    }

    /**
     * Same check as the static isTracking, but it uses the instance's context field.
     */
    public boolean isTrackingRequired() {
        return TrackingPreferences.getInstance(context).isTrackingActive();
    }

    public void putSignOutTrackOnNextDay(boolean isTrackSignOutOnNextDay) {
        TrackingPreferences.getInstance(context).putSignOutTrackOnNextDay(isTrackSignOutOnNextDay);
    }

    public boolean isTrackSignOutOnNextDay() {
        return TrackingPreferences.getInstance(context).isTrackSignOutOnNextDay();
    }

    /**
     * Shortcut for getUserCurrentLocation that needs one update and does not reuse a recent
     * location.
     */
    public void getLocation(Integer timeout, HaltManagerCallback callback) {
        UserLocationManager.getUserLocationManager().getUserCurrentLocation(timeout, callback, 1, false);
    }

    public void getUserCurrentLocation(Integer timeout, HaltManagerCallback callback, int minimumNumberOfUpdates, boolean useRecentLocation) {
        UserLocationManager.getUserLocationManager().getUserCurrentLocation(timeout, callback, minimumNumberOfUpdates, useRecentLocation);
    }

    /**
     * Hour of day, 0 to 23, taken from the calendar that DateTimeUtility provides.
     */
    private int getCurrentHour() {
        return DateTimeUtility.getCalenderInstance().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Trip-mode tracking: the tracking and trip flags are set and Dazzy mode is turned off before
     * the services manager is asked to start live tracking.
     */
    public void startTracking() {
        TrackingPreferences.getInstance(context).setTrackingActive();
        TrackingPreferences.getInstance(context).setTripModeTrackingActive();
        TrackingPreferences.getInstance(context).disableDazzyMode();
        ServicesManager.getServicesManager().startLiveTrackingIfRequired();
    }

    /**
     * Login and trip mode are checked on the background thread when the task runs, not when this
     * method is called. A logout in between therefore skips both branches.
     */
    public void startUserActivityTrackIsRequired() {
        Needle.onBackgroundThread().execute(() -> {
            if (PreferenceHelper.getInstance().getIsLogin()) {
                if (trackingPreferences.isTripModeTrackingActive()) {
                    TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "Start Tracking");
                    TrackeringManager.getInstance().startTracking();
                } else {
                    TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "Start Normal Tracking:Without Location Event Data");
                    TrackeringManager.getInstance().startNormalTracking();
                }
            }
        });
    }

    /**
     * Unlike startTracking, this sets only the tracking flag and leaves the trip and Dazzy flags
     * as they are.
     */
    public void startNormalTracking() {
        TrackingPreferences.getInstance(context).setTrackingActive();
        ServicesManager.getServicesManager().startServiceIfRequired();
        // The event sent depends on whether a trip is already running: the first (driving) flag
        // for a running trip, the fourth (normal) flag otherwise.
        if (PreferenceHelper.getInstance().getTripRunning()) {
            HermesEventBus.getDefault().post(new ActivityRecognizationEvent(true, false, false, false));
        } else {
            HermesEventBus.getDefault().post(new ActivityRecognizationEvent(false, false, false, true));
        }
    }

    /**
     * The trip state change is fired first, while the tracking flags are still set. All three
     * flags are then cleared, and the service and worker are stopped.
     */
    public void stopTracking() {
        StateManager.getStateManager().fireStateChange(StateManager.STATE_TRIP);
        TrackingPreferences.getInstance(context).setTrackingDisabled();
        TrackingPreferences.getInstance(context).disableDazzyMode();
        TrackingPreferences.getInstance(context).disableTripMode();
        ServicesManager.getServicesManager().notifyStopService();
        WorkerManagerUtil.getWorkerManager().stopWorkManager();
    }

    /**
     * Only stores the interval in preferences. Nothing is rescheduled here, so a job that is
     * already scheduled keeps its old timing unless it reads the value again.
     */
    public void setPeriodicUpdateInterval(long intervalInMillSec) {
        TrackingPreferences.getInstance(context).setPeriodicUpdateTime(intervalInMillSec);
    }

    public void startPeriodicUpdates() {
        PeriodicLocationUpdateJob.scheduleJob();
    }

    /**
     * The job id is read from preferences. An id of 0 or less means no job was recorded, and a
     * null from getJob means the job no longer exists; in both cases nothing is cancelled.
     */
    public void stopPeriodicUpdate() {
        int jobId = TrackingPreferences.getInstance(getContextInstance()).getPerioidicUdateJobId();
        if (jobId > 0) {
            Job job = JobManager.instance().getJob(jobId);
            if (job != null) {
                job.cancel();
            }
        }
    }

    /**
     * Duplicates are detected with ArrayList.contains, which compares with equals.
     */
    public void registerForTrackingEvent(TrackingEventCallback trackingEventCallback) {
        if (this.eventCallbacks != null && trackingEventCallback != null) {
            if (!this.eventCallbacks.contains(trackingEventCallback)) {
                this.eventCallbacks.add(trackingEventCallback);
            }
        }
    }

    public void unregisterForTrackingEvent(TrackingEventCallback trackingEventCallback) {
        if (this.eventCallbacks != null && trackingEventCallback != null) {
            if (this.eventCallbacks.contains(trackingEventCallback)) {
                this.eventCallbacks.remove(trackingEventCallback);
            }
        }
    }

    /**
     * Sets the Dazzy flag and asks the services manager to start that mode. The trip-mode flag is
     * not cleared here.
     */
    public void switchToDazzyMode() {
        TrackingLogger.getTrackingLogger().logDebugMessage("Tracking", "Switch to Dazzy Mode");
        TrackingPreferences.getInstance(context).setDazzyModeTrackingActive();
        ServicesManager.getServicesManager().startDazzyTrackingIfRequired();
    }

    /**
     * None of the notify loops may be used by a callback to register or unregister itself.
     * Changing the ArrayList during the for-each loop throws ConcurrentModificationException.
     */
    public void notifyEventListenerForTripMode() {
        if (this.eventCallbacks != null) {
            for (TrackingEventCallback trackingEventCallback : eventCallbacks) {
                trackingEventCallback.onChangedToTripMode();
            }
        }
    }

    /**
     * The bus event with only the third flag set is posted before the callbacks run.
     */
    public void notifyEventListenerForDazzyMode() {
        HermesEventBus.getDefault().post(new ActivityRecognizationEvent(false, false, true, false));
        if (this.eventCallbacks != null) {
            for (TrackingEventCallback trackingEventCallback : eventCallbacks) {
                trackingEventCallback.onChangedToStopMode();
            }
        }
    }

    public void notifyEventListenerForWalking() {
        if (this.eventCallbacks != null) {
            for (TrackingEventCallback trackingEventCallback : eventCallbacks) {
                trackingEventCallback.onChangedToWalkingMode();
            }
        }
    }

    /**
     * The second argument tells callbacks how the fix was produced: false here, true in
     * notifyForLocationUpdateForPeriodic. A null event is dropped without notifying anyone.
     */
    public void notifyForLocationUpdate(LocationEvent locationEvent) {
        if (this.eventCallbacks != null && locationEvent != null) {
            for (TrackingEventCallback trackingEventCallback : eventCallbacks) {
                trackingEventCallback.onLocationEventReceived(locationEvent, false);
            }
        }
    }

    public void notifyForLocationUpdateForPeriodic(LocationEvent locationEvent) {
        if (this.eventCallbacks != null && locationEvent != null) {
            for (TrackingEventCallback trackingEventCallback : eventCallbacks) {
                trackingEventCallback.onLocationEventReceived(locationEvent, true);
            }
        }
    }

    /**
     * Static check that returns false when no context can be obtained, instead of reading
     * preferences.
     */
    public static boolean isTracking() {
        if (getContextInstance() == null) {
            return false;
        }
        return TrackingPreferences.getInstance(getContextInstance()).isTrackingActive();
    }

    public static TrackeringManager getInstance() {
        if (trackerManager == null) {
            trackerManager = new TrackeringManager();
        }
        return trackerManager;
    }

    /**
     * Stamps the current time from DateTimeUtility. It is read back through getLastUpdateTime.
     */
    public void setUpdateTime() {
        this.updateTime = DateTimeUtility.getCurrentTimeInMillSecs();
    }

    public void setLastLng(double lng) {
        this.longitude = lng;
    }

    public void setLastLat(double lat) {
        this.latitude = lat;
    }

    public long getLastUpdateTime() {
        return this.updateTime;
    }

    public double getLastLat() {
        return this.latitude;
    }

    public double getLastLng() {
        return this.longitude;
    }

    /**
     * Retries AppController.getContext() while the cached value is null and keeps the first
     * non-null result.
     */
    public static Context getContextInstance() {
        if (staticcontext == null) {
            staticcontext = AppController.getContext();
        }
        return staticcontext;
    }

    public static boolean isTripModeRunning() {
        return TrackingPreferences.getInstance(getContextInstance()).isTripModeTrackingActive();
    }

    public void toast(String n) {
        Toast.makeText(getContextInstance(), n, Toast.LENGTH_SHORT).show();
    }

    /**
     * Duplicates are ignored. Unlike registerForTrackingEvent, a null listener is not filtered out
     * here.
     */
    public void registerForActivityRecognizationListener(ActivityModeListener activityModeListener) {
        if (this.activityModeListeners != null) {
            if (!this.activityModeListeners.contains(activityModeListener)) {
                this.activityModeListeners.add(activityModeListener);
            }
        }
    }

    public void removeActivityRecognizationListener(ActivityModeListener activityModeListener) {
        if (this.activityModeListeners != null) {
            if (this.activityModeListeners.contains(activityModeListener)) {
                this.activityModeListeners.remove(activityModeListener);
            }
        }
    }

    public void notifyForActivityReceived() {
        if (this.activityModeListeners != null) {
            for (ActivityModeListener activityModeListener : activityModeListeners) {
                activityModeListener.onActivityDataReceived();
            }
        }
    }

    /**
     * The bus event with only the first (driving) flag is posted before the listeners are told.
     */
    public void notifyForTripMode() {
        HermesEventBus.getDefault().post(new ActivityRecognizationEvent(true, false, false, false));
        if (this.activityModeListeners != null) {
            for (ActivityModeListener activityModeListener : activityModeListeners) {
                activityModeListener.onTripModeActivated();
            }
        }
    }

    /**
     * Only posts the bus event with the second flag set. The activity listeners are not called.
     */
    public void notifyForWalkMode() {
        HermesEventBus.getDefault().post(new ActivityRecognizationEvent(false, true, false, false));
    }

    /**
     * Calls the activity listeners only. No bus event is posted for a halt.
     */
    public void notifyForHalt() {
        if (this.activityModeListeners != null) {
            for (ActivityModeListener activityModeListener : activityModeListeners) {
                activityModeListener.onHaltModeActivated();
            }
        }
    }


    public String getGeoFenceTriggerQueue() {

        return "";
    }

    public void setGeoFenceTriggerQueue(String geoFenceQueueStr) {
    }

    /**
     * Partial wake lock with a timeout of 30 × 60 × 1000 = 1,800,000 ms, after which the system
     * releases it. If PowerManager is unavailable, the method returns whatever lock an earlier
     * call stored, or null if there was none.
     */
    public PowerManager.WakeLock doPowerWakeUp() {
        PowerManager powerManager;
        powerManager = (PowerManager) AppController.getContext().getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            mWakelock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Tag:MyWakelock");
            mWakelock.acquire(30 * 60 * 1000L /*30 minutes*/);
        }
        return mWakelock;
    }

    /**
     * The intent is built with the given context but started through getContextInstance. It is not
     * started if AutoLoginService is already running. API 26 and above need
     * startForegroundService; older versions use startService. Any exception is swallowed.
     */
    public void startAutoLoginIntent(Context context, String intentmsg) {
        try {
            Intent intent = new Intent(context, AutoLoginService.class);
            intent.putExtra("message", intentmsg);
            if (!Commonutils.isServiceRunning(AutoLoginService.class, AppController.getContext())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    TrackeringManager.getContextInstance().startForegroundService(intent);
                } else {
                    TrackeringManager.getContextInstance().startService(intent);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Enqueues the time-zone work only when the device is online, the user is logged in and the
     * login is more than 60,000 ms old. The work must also not be running, or have been running
     * for a long time. For example, a login 30,000 ms ago skips it. The running flag is set before
     * enqueueing, and REPLACE swaps out any pending request with the same unique name.
     */
    public void startCurrentTimeZoneService() {
        try {
            if (ConnectionDetector.isConnectingToInternet() && PreferenceHelper.getInstance().getIsLogin() && PreferenceHelper.getInstance().employeeLoggedInTimeDiff() > 60 * 1000 && (!CurrentTimeZoneWorkManager.isIsRunningCurrentTimeZone() || CurrentTimeZoneWorkManager.isRunningFromLongTime())) {
                CurrentTimeZoneWorkManager.setIsRunningCurrentTimeZone(true);
                OneTimeWorkRequest uploadWorkRequest = new OneTimeWorkRequest.Builder(CurrentTimeZoneWorkManager.class)
                        .addTag("CurrentTimeZoneWork")
                        .build();
                WorkManager.getInstance(AppController.getContext()).enqueueUniqueWork("CurrentTimeZoneWork", ExistingWorkPolicy.REPLACE, uploadWorkRequest);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The check needs an internet connection and the CheckPermission service not already running.
     * The platform branch is the same as in startAutoLoginIntent, but the service is started
     * through AppController's context.
     */
    public void startCheckForPermissionsService(String devicedata) {
        try {
            Intent intent = new Intent(context, CheckPermission.class);
            intent.putExtra("devicedata", devicedata);
            if (ConnectionDetector.isConnectingToInternet() && !Commonutils.isServiceRunning(CheckPermission.class, AppController.getContext())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AppController.getContextInstance().startForegroundService(intent);
                } else {
                    AppController.getContextInstance().startService(intent);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Runs on the main looper and starts SyncService with a plain startService only while the app
     * is in the foreground, when Android allows background-service starts. It is skipped if the
     * service is already running.
     */
    public void startSynService() {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                if (AppController.getInstance().isRunningForeGround()) {
                    if (!Commonutils.isServiceRunning(SyncService.class, AppController.getContext())) {
                        Intent mIntent = new Intent(AppController.getContextInstance(), SyncService.class);
                        AppController.getContextInstance().startService(mIntent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Notifications are fetched even when the app is in the background. The other steps run only
     * in the foreground: FCM registration when no id is stored, otherwise device details if still
     * required; the configuration save if not yet done; and AlarmService every time.
     */
    public void syncOneTimeCallingServicesData() {
        try {
            SyncAdapter.getSyncAdapter().fetchNotifications("notifications");
            if (AppController.getInstance().isRunningForeGround()) {
                if (PreferenceHelper.getInstance().getGCMID() == null) {
                    Intent mIntent = new Intent(AppController.getContextInstance(), FCMRegistrationIntentService.class);
                    AppController.getContextInstance().startService(mIntent);
                } else {
                    if (PreferenceHelper.getInstance().isRequiredToSendDevicesDetails()) {
                        DeviceDtlsAndFcmKeySyncService svc = new DeviceDtlsAndFcmKeySyncService();
                        svc.sendDeviceDetails();
                    }
                }
                if (!PreferenceHelper.getInstance().isUpdateSaveConf()) {
                    AppController.getContextInstance().startService(new Intent(AppController.getContextInstance(), Saveconfiguration.class));
                }

                Intent intent = new Intent(AppController.getContextInstance(), AlarmService.class);
                AppController.getContextInstance().startService(intent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Tracking is stopped, with an all-false activity event posted, only if it was active.
     * Periodic jobs and the working-time alarm are cancelled in every case.
     */
    public void stopFetchingLocationFromServices() {
        try {
            if (TrackeringManager.isTracking()) {
                TrackeringManager.getInstance().stopTracking();
                HermesEventBus.getDefault().post(new ActivityRecognizationEvent(false, false, false, false));
            }
            PeriodicLocationUpdateJob.stopAllJob();
            EmpWorkingTimeManager.getEmpWorkingTimeManager().cancelExistingAlarm();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as the time-zone work: online, logged in, and HealthCheckWorkManager reports
     * that a run is needed. REPLACE keeps at most one pending request under the unique name.
     */
    public void startHealthCheckWorkManager() {
        try {
            if (ConnectionDetector.isConnectingToInternet() && PreferenceHelper.getInstance().getIsLogin() && HealthCheckWorkManager.isRequiredToRunHealthCheck()) {
                OneTimeWorkRequest uploadWorkRequest = new OneTimeWorkRequest.Builder(HealthCheckWorkManager.class)
                        .addTag("HealthCheckWorkManager")
                        .build();
                WorkManager.getInstance(AppController.getContext()).enqueueUniqueWork("HealthCheckWorkManager", ExistingWorkPolicy.REPLACE, uploadWorkRequest);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same conditions and unique-work handling as the health check, gated by
     * TrackingHaltWorkManager.isRequiredToRunTrackingHalt.
     */
    public void startTrackingHaltModeWorkManager() {
        try {
            if (ConnectionDetector.isConnectingToInternet() && PreferenceHelper.getInstance().getIsLogin() && TrackingHaltWorkManager.isRequiredToRunTrackingHalt()) {
                OneTimeWorkRequest uploadWorkRequest = new OneTimeWorkRequest.Builder(TrackingHaltWorkManager.class)
                        .addTag("TrackingHaltWorkManager")
                        .build();
                WorkManager.getInstance(AppController.getContext()).enqueueUniqueWork("TrackingHaltWorkManager", ExistingWorkPolicy.REPLACE, uploadWorkRequest);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing when offline. If the first account of the given type has a sync already active,
     * it triggers a refresh and a client-visit sync with no debounce. Otherwise the 5-second
     * debounce applies: calls at 10,000 ms and 13,000 ms elapsed let only the first through, while
     * one at 15,500 ms proceeds.
     */
    public void activeSync(boolean isconnected) {
        if (isconnected) {
            try {
                AccountManager accountManager = AccountManager.get(context);
                Account[] accounts = accountManager.getAccountsByType("com.shiskhainfo.SalesTrackingSystem");
                if (accounts.length > 0 && ContentResolver.isSyncActive(accounts[0], "com.talladex.Imprint.Database.STS")) {
                    SyncUtils.TriggerRefresh();
                    SyncAdapter.getSyncAdapter().onSyncClientVisit();
                } else {
                    // ignore repeated triggers within 5 seconds
                    if (SystemClock.elapsedRealtime() - lastTimeClicked < 5000) {
                        return;
                    }
                    lastTimeClicked = SystemClock.elapsedRealtime();
                    // The sync-under-process flag is cleared before the trip sync starts, so the
                    // trip sync is not held back by a flag left from an earlier run.
                    PreferenceHelper.getInstance().setSyncUnderProcess(false);
                    TripSyncManager.getTripSyncManager().startSync();
                    SyncAdapter.getSyncAdapter().onSyncClientVisit();
                }
            } catch (Exception e) {
                // Exceptions from account lookup or sync start are logged, not rethrown.
                TrackingLogger.getTrackingLogger().error(e);
            }
        }
    }
}
