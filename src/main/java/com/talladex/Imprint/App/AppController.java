/*
 * Sets up process-wide services when the app starts and acts as a hub that passes events from
 * background code to whichever screen or service has registered for them. onCreate stores the
 * singleton and a main-thread handler, then starts logging, sync, maps, network time and lifecycle
 * observers. Only when the stored login flag is set does it also start location tracking, using
 * sign-in and sign-out hours read from preferences. Most event kinds keep one listener in a field:
 * register replaces it, unregister clears it, and the matching update method calls it only when it
 * is set, so an event with no listener is dropped. Location-wait listeners instead sit in a shared
 * list that is copied under its own lock before each broadcast, and one lazily created Volley
 * queue and image loader serve every network call.
 */
package com.talladex.Imprint.App;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.talladex.Imprint.Activity.TripManager;
import com.talladex.Imprint.Activity.UserLogin;
import com.talladex.Imprint.Fragment.Approved;
import com.talladex.Imprint.Fragment.JobListFragment;
import com.talladex.Imprint.Fragment.Query;
import com.talladex.Imprint.Fragment.Rejected;
import com.talladex.Imprint.Fragment.Schedule;
import com.talladex.Imprint.Fragment.Submitted;
import com.talladex.Imprint.Interfaces.ActivityLoginListener;
import com.talladex.Imprint.Interfaces.AddedLeadListener;
import com.talladex.Imprint.Interfaces.AppTrailExpiresListener;
import com.talladex.Imprint.Interfaces.AppointmentGeofenceUpdateListener;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.BasicListener;
import com.talladex.Imprint.Interfaces.CallOverViewDataListener;
import com.talladex.Imprint.Interfaces.ClientVisitListener;
import com.talladex.Imprint.Interfaces.EndTripListener;
import com.talladex.Imprint.Interfaces.FetchNotificationsListener;
import com.talladex.Imprint.Interfaces.FragmentAppointmentListener;
import com.talladex.Imprint.Interfaces.FragmentFormHistoryListener;
import com.talladex.Imprint.Interfaces.FragmentJobsListener;
import com.talladex.Imprint.Interfaces.FragmentListener;
import com.talladex.Imprint.Interfaces.FragmentQueryListener;
import com.talladex.Imprint.Interfaces.FragmentRefreshFromNotification;
import com.talladex.Imprint.Interfaces.FragmentRejectListener;
import com.talladex.Imprint.Interfaces.FragmentSubmitListener;
import com.talladex.Imprint.Interfaces.HideKeyboardListener;
import com.talladex.Imprint.Interfaces.IOnBackPressed;
import com.talladex.Imprint.Interfaces.LocationLogoutListener;
import com.talladex.Imprint.Interfaces.LocationStatusListener;
import com.talladex.Imprint.Interfaces.LocationUpdatesListner;
import com.talladex.Imprint.Interfaces.LocationWaitListener;
import com.talladex.Imprint.Interfaces.LocationWaitServiceListener;
import com.talladex.Imprint.Interfaces.MajorCheckTabListener;
import com.talladex.Imprint.Interfaces.MqttLocationListener;
import com.talladex.Imprint.Interfaces.NetworkChangeListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Interfaces.ProgressDialogListener;
import com.talladex.Imprint.Interfaces.ReceivedOtpListener;
import com.talladex.Imprint.Interfaces.RequestPermissionListener;
import com.talladex.Imprint.Interfaces.RestoreFullScreenListener;
import com.talladex.Imprint.Interfaces.SendFailedLogoutDataListener;
import com.talladex.Imprint.Interfaces.ShowCaseListener;
import com.talladex.Imprint.Interfaces.SignInSignOutConfListener;
import com.talladex.Imprint.Interfaces.StopVideoConfigListener;
import com.talladex.Imprint.Interfaces.SyncClientVisitListener;
import com.talladex.Imprint.Interfaces.SyncEventdata;
import com.talladex.Imprint.Interfaces.SyncGeoFenceListener;
import com.talladex.Imprint.Interfaces.SyncPowerModeListener;
import com.talladex.Imprint.Interfaces.TodoDataAlreadySyncedLister;
import com.talladex.Imprint.Interfaces.TodoDataListener;
import com.talladex.Imprint.Interfaces.TripStepListener;
import com.talladex.Imprint.Interfaces.TripSyncedListener;
import com.talladex.Imprint.Interfaces.UpdateNoOfNotificationListener;
import com.talladex.Imprint.Interfaces.ViewsListeer;
import com.talladex.Imprint.Interfaces.VisitNearCustomerListener;
import com.talladex.Imprint.Location.GPSTracker;
import com.talladex.Imprint.Managers.ActivityLifeCycleManager;
import com.talladex.Imprint.Managers.ClientVisitProcessor;
import com.talladex.Imprint.Managers.JobSchedulerManager;
import com.talladex.Imprint.Managers.ServiceLifeCycleManager;
import com.talladex.Imprint.Model.ClientNearCustomerDetails;
import com.talladex.Imprint.ToDoFunctionality.config.ConfigModule;
import com.talladex.Imprint.TrackingDataListerner;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.LruBitmapCache;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.Utils.SyncUtils;
import com.talladex.Imprint.truetime.TrueTime;
import com.talladex.ilibraries.hermeseventbus.HermesEventBus;
import com.talladex.tracking.JobTasks.TrackingJobScheduleManager;
import com.talladex.tracking.Managers.SessionDataManager;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.services.AutoTrackingService;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;

import java.io.File;
import java.util.ArrayList;

import org.apache.commons.io.FileUtils;

/**
 * Implements the Volley completion callback, the platform location callback, a process lifecycle
 * observer and the maps renderer callback, so this one object receives all four kinds of callback
 * for the whole process.
 */
public class AppController extends MultiDexApplication
        implements AsyncTaskCompleteListener, LocationListener, LifecycleObserver, OnMapsSdkInitializedCallback {

    /**
     * Also the default tag for queued requests that get no tag of their own, so
     * cancelPendingRequests(TAG) reaches all of them at once.
     */
    public static final String TAG = "AppController";
    public static int Tripcounter;
    /**
     * Set in onCreate and null before it runs. It is volatile so that another thread reading it
     * after onCreate sees the stored reference.
     */
    public static volatile Context applicationContext;
    /**
     * Main-looper handler created in onCreate; anything posted to it runs on the UI thread.
     */
    public static volatile Handler applicationHandler;
    public static int timesheetmonthCounter = 1;
    /**
     * Cache filled lazily by getContextInstance from mInstance.
     */
    static Context mContext;
    /**
     * Assigned as the very first step of onCreate.
     */
    private static AppController mInstance;
    private static double total = 0f;
    ActivityLoginListener activityLoginListener;
    AddedLeadListener addedLeadListener;
    AppTrailExpiresListener appTrailExpiresListener;
    AppointmentGeofenceUpdateListener appointmentGeofenceUpdateListener;
    BasicListener basicListener;
    BroadcastReceiver broadcastReceiver;
    CallOverViewDataListener callOverViewDataListener;
    ClientVisitListener clientVisitListener;
    EndTripListener endTripListener;
    FragmentFormHistoryListener fragmentFormHistoryListener;
    FragmentAppointmentListener fragmentAppointmentListener;
    FragmentJobsListener fragmentJobsListener;
    FragmentQueryListener fragmentQueryListener;
    FragmentRejectListener fragmentRejectListener;
    FragmentSubmitListener fragmentSubmitListener;
    FragmentListener fragmentListener;
    HideKeyboardListener hideKeyboardListener;
    IOnBackPressed iOnBackPressed;
    LocationLogoutListener locationLogoutListener;
    LocationStatusListener locationStatusListener;
    LocationUpdatesListner locationUpdatesListner;
    RequestPermissionListener requestPermissionListener;
    VisitNearCustomerListener visitNearCustomerListener;
    protected com.google.android.gms.location.LocationListener locationListener;
    MajorCheckTabListener majorCheckTabListener;
    FragmentRefreshFromNotification fragmentRefreshFromNotification;
    TripStepListener tripStepListener;
    ShowCaseListener showCaseListener;
    /**
     * The only event kind that holds many registrations at once. In this class the list object
     * itself is the lock for add, remove and both broadcasts, so every one of those paths waits on
     * the same monitor.
     */
    ArrayList<LocationWaitListener> locationWaitListeners = new ArrayList<>();
    MqttLocationListener mqttLocationListener;
    LocationWaitServiceListener locationWaitServiceListener;
    ObjectViewClickListener objectViewClickListener;
    NetworkChangeListener networkChangeListener;
    ProgressDialogListener progressDialogListener;
    ReceivedOtpListener receivedOtpListener;
    SendFailedLogoutDataListener sendFailedLogoutDataListener;
    StopVideoConfigListener stopVideoConfigListener;
    TripSyncedListener tripSyncedListener;
    RestoreFullScreenListener restoreFullScreenListener;
    TodoDataListener todoDataListener;
    UpdateNoOfNotificationListener updateNoOfNotificationListener;
    ViewsListeer viewsListeer;
    /**
     * Set true on process ON_START and false on ON_STOP. It starts as false, so it reads false
     * until the first activity becomes visible.
     */
    boolean isRunningForeGround;

    SignInSignOutConfListener signInSignOutConfListener;

    SyncClientVisitListener syncClientVisitListener;

    SyncEventdata syncdatevent;
    SyncGeoFenceListener syncGeoFenceListener;
    SyncPowerModeListener syncPowerModeListener;

    protected LocationManager locationManager;
    PreferenceHelper preferenceHelper;
    /**
     * Created on first use by either getRequestQueue overload and reused after that. Whichever
     * overload runs first decides whether the custom HTTP stack is used.
     */
    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;
    LruBitmapCache mLruBitmapCache;

    private GPSTracker gps;

    private FetchNotificationsListener fetchNotificationsListener;
    private TodoDataAlreadySyncedLister todoDataAlreadySyncedLister;

    /**
     * Returns whatever onCreate stored, so any call made before the application object is created
     * gets null.
     */
    public static synchronized AppController getInstance() {
        return mInstance;
    }

    /**
     * Falls back to the application instance when nothing is cached. Before onCreate both are null
     * and the result is null; a later call then fills the cache.
     */
    public static Context getContextInstance() {
        if (mContext == null) {
            mContext = mInstance;
        }
        return mContext;
    }

    public static Context getContext() {
        return applicationContext;
    }

    /**
     * Always posts to the main looper, whatever thread calls it, so the runnable runs on the UI
     * thread after at least delay milliseconds. A new Handler is made on every call, so this
     * method gives back no handle that could remove the posted runnable later.
     */
    public static void runHandler(Runnable runnable, int delay) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delay);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set first so that anything started further down can already reach the application
        // through getInstance or getContextInstance.
        mInstance = this;

        // Must come before the logger and TrueTime setup below, which read it through
        // getContext(); setting it later would hand them null.
        applicationContext = getApplicationContext();
        ConfigModule module = new ConfigModule(this);

        preferenceHelper = PreferenceHelper.getInstance();
        applicationHandler = new Handler(Looper.getMainLooper());

        HermesEventBus.getDefault().init(this);

        // enable tracking logger

        TrackingLogger.initTrackingLogger(getContext());
        // Logging is switched on unconditionally on every start.
        TrackingLogger.enableLogging(true);

        SyncUtils.CreateSyncAccount(this);

        // Asks for the newest map renderer. The renderer actually chosen is reported back to
        // onMapsSdkInitialized on this same object.
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, this);

        // Registers this object for process-wide start and stop events, which drive
        // isRunningForeGround.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        initTrueTime();

        // From here on ActivityLifeCycleManager receives every activity's lifecycle callbacks.
        registerActivityLifecycleCallbacks(new ActivityLifeCycleManager());

        // Tracking, loading trip points from the database and service setup run only when a login
        // is stored; a start without a login skips all three.
        if (PreferenceHelper.getInstance().getIsLogin()) {
            startFetchingLocation();

            TripManager.getTripManager().getTripLatLngsFromDb();

            ServiceLifeCycleManager.init();
        }
        // Runs on every start, whether or not a user is logged in.
        TrackingLogger.getTrackingLogger().cleanOldFiles();
    }

    /**
     * Installs handleUncaughtException as the default handler for threads that have none of their
     * own, replacing the platform default. Once it is installed, an uncaught throwable is only
     * printed and logged by that method and is not passed on.
     */
    private void setUpUncaughtExceptions() {
        Thread.setDefaultUncaughtExceptionHandler(this::handleUncaughtException);
    }

    /**
     * Prints the stack trace and writes two log lines, one with the message and one with the whole
     * throwable. A null message still produces text, because concatenating it with an empty string
     * turns null into the word null. A null throwable is ignored.
     */
    private void handleUncaughtException(Thread thread, Throwable e) {
        if (e != null) {
            e.printStackTrace();
            TrackingLogger
                    .getTrackingLogger()
                    .logInfoMessage(TAG, "Uncaught exception start! " + Commonutils.isValidOrDefinedValue("" + e.getMessage(), ""));
            TrackingLogger
                    .getTrackingLogger()
                    .logInfoMessage(TAG, "Exception! " + e);
        }
    }

    /**
     * Deletes the cache directory and everything inside it. A null context does nothing, and any
     * exception is printed rather than thrown.
     */
    public static void deleteCache(Context context) {
        if (context != null) {
            try {
                File dir = context.getCacheDir();
                deleteDir(dir);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes depth-first, children before the directory itself, because a non-empty directory
     * cannot be removed. It stops at the first child that fails and returns false, leaving the
     * remaining entries in place. It returns false for null or for a path that is neither a
     * directory nor a file, such as one that does not exist. Example: for cache/a/b.txt it removes
     * b.txt, then a, then cache, and returns true only if all three deletes succeed.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // list() returns null on an I/O error. The loop is then skipped and the directory
            // delete is tried directly, which fails if entries remain.
            if (children != null) {
                for (String child : children) {
                    boolean success = deleteDir(new File(dir, child));
                    if (!success) {
                        return false;
                    }
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Returns the first two characters, or the whole string when it is shorter. "09:30" gives
     * "09", but "9:30" gives "9:", which later fails Integer.parseInt. A null argument throws.
     */
    public String firstTwo(String firstlast) {
        if (firstlast.length() >= 2) {
            return firstlast.substring(0, 2);
        }
        return firstlast;
    }

    /**
     * Reads the characters at positions 3 and 4, so it expects a zero-padded HH:mm string of at
     * least five characters: "09:30" gives "30". A string shorter than two characters returns
     * "00".
     */
    public String getMinutes(String firstlast) {
        if (firstlast.length() >= 2) {
            return firstlast.substring(3, 5);
        }
        return "00";
    }

    /**
     * Prepares the tracking manager in a fixed order: tracking hours first, then initialisation,
     * then two listeners, then the optional update interval. Any exception in these steps is
     * printed and the remaining steps are skipped, but a bad interval value on its own is ignored.
     * The tracking events and the session data manager each get their own TrackingDataListerner
     * instance.
     */
    public void startFetchingLocation() {
        try {
            inItLogInLogoutTimeLines();
            Log.d("Imprint3", "InitializingTracking Manager");
            TrackeringManager.getInstance().initializeTrackingManager();
            TrackeringManager.getInstance().registerForTrackingEvent(new TrackingDataListerner());
            SessionDataManager.getSessionDataManager().addSessionDataListener(new TrackingDataListerner());

            // The stored value is parsed as a whole number and passed on as the periodic interval,
            // in whatever unit setPeriodicUpdateInterval expects. A value that isValidString
            // rejects, or one like "30s" that fails parsing, leaves the manager's interval
            // unchanged.
            String gps_config_value = PreferenceHelper.getInstance().getGPS_config_value();
            if (Commonutils.isValidString(gps_config_value)) {
                try {
                    long tickerInterval = Long.parseLong(gps_config_value);
                    TrackeringManager.getInstance().setPeriodicUpdateInterval(tickerInterval);
                } catch (NumberFormatException e) {
                }
            }
            // Cleared once setup finishes, including when the interval could not be parsed. It is
            // not reached if an earlier step throws.
            PreferenceHelper.getInstance().putStartTrackingOnce(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the sign-in and sign-out times from preferences into the tracking manager as hour and
     * minute, then sets up the company check-in geofence and the job scheduler. The stored times
     * are used only when both are present; otherwise tracking runs from 9:30 to 23:50.
     */
    public void inItLogInLogoutTimeLines() {
        try {
            if (Commonutils.isValidString(PreferenceHelper.getInstance().getTrackSignINTime()) && Commonutils.isValidString(PreferenceHelper.getInstance().getTrackSignOutTime())) {
                String trackSignINTime = PreferenceHelper.getInstance().getTrackSignINTime();
                String trackSignOutTime = PreferenceHelper.getInstance().getTrackSignOutTime();
                boolean isNextDay = PreferenceHelper.getInstance().isTrackSignOutOnNextDay();

                // Example: sign-in "09:30" and sign-out "18:45" give a start of 9:30 and an end of
                // 18:45. isNextDay is passed to the manager unchanged.
                String first = firstTwo(trackSignINTime);
                String last = firstTwo(trackSignOutTime);
                String min1 = getMinutes(trackSignINTime);
                String min2 = getMinutes(trackSignOutTime);

                // A time that is not in two-digit HH:mm form fails here. The outer catch only
                // prints the error, so no hours are set from it, and the geofence and job
                // scheduler setup further down is skipped as well.
                int hourStartOfDay = Integer.parseInt(first);
                int hourEndOfDay = Integer.parseInt(last);
                int minuteStartOfDay = Integer.parseInt(min1);
                int minuteEndOfDay = Integer.parseInt(min2);

                TrackeringManager.getInstance().setTrackingStartHour(hourStartOfDay);
                TrackeringManager.getInstance().setTrackingStartMinute(minuteStartOfDay);
                TrackeringManager.getInstance().setTrackingEndHour(hourEndOfDay);
                TrackeringManager.getInstance().setTrackingEndMinute(minuteEndOfDay);
                TrackeringManager.getInstance().putSignOutTrackOnNextDay(isNextDay);

            } else {
                // Defaults used when either stored time is missing: 9:30 to 23:50, with the
                // sign-out next-day flag off.
                TrackeringManager.getInstance().setTrackingStartHour(9);
                TrackeringManager.getInstance().setTrackingStartMinute(30);
                TrackeringManager.getInstance().setTrackingEndHour(23);
                TrackeringManager.getInstance().setTrackingEndMinute(50);
                TrackeringManager.getInstance().putSignOutTrackOnNextDay(false);
            }
            // Runs in both branches, after the hours have been set.
            ClientVisitProcessor.getClientVisitProcessor().initCompanyCheckInCheckOutGeofence();
            JobSchedulerManager.getJobSchedulerManager().init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives TrueTime a shared-preferences cache and starts the tracking job scheduler. Both read
     * getContext(), so this must run after onCreate has set applicationContext.
     */
    public void initTrueTime() {
        TrueTime.build().withSharedPreferencesCache(getContext());
        TrackingJobScheduleManager.initJobScheduler(getContext());
    }

    /**
     * Creates the queue on the first call and returns the same one afterwards. If the HurlStack
     * overload ran first, its queue with the custom stack is returned here too.
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return mRequestQueue;
    }

    /**
     * The stack is used only if no queue exists yet. Once a queue exists, the argument is ignored
     * and the existing queue is returned.
     */
    public RequestQueue getRequestQueue(HurlStack hurlStack) {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext(), hurlStack);
        }
        return mRequestQueue;
    }

    /**
     * Makes sure the queue and the bitmap cache exist before building the loader, because its
     * constructor reads both fields directly. The loader is then reused, so it stays bound to the
     * first queue and cache.
     */
    public ImageLoader getImageLoader() {
        getRequestQueue();
        if (mImageLoader == null) {
            getLruBitmapCache();
            mImageLoader = new ImageLoader(this.mRequestQueue, mLruBitmapCache);
        }
        return this.mImageLoader;
    }

    /**
     * Created on the first call and shared with the image loader.
     */
    public LruBitmapCache getLruBitmapCache() {
        if (mLruBitmapCache == null)
            mLruBitmapCache = new LruBitmapCache();
        return this.mLruBitmapCache;
    }

    /**
     * Uses the given string as the tag, or TAG when it is null or empty, so
     * cancelPendingRequests(TAG) can still reach the request. Response caching is turned off, so
     * every request goes to the network. Earlier requests with the same tag are left running.
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // set the default tag if tag is empty
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        req.setShouldCache(false);
        getRequestQueue().add(req);
    }

    /**
     * Cancels queued requests that carry the same integer tag before adding this one. Example: a
     * second call with tag 5 cancels the first request if it is still pending, then queues the new
     * one. Caching is turned off here as well.
     */
    public <T> void addToRequestQueue(Request<T> req, HurlStack hurlStack, int tag) {
        cancelRequestQueue(tag);
        req.setTag(tag);
        req.setShouldCache(false);
        getRequestQueue(hurlStack).add(req);
    }

    /**
     * Same cancel-then-add steps as the stack overload, but on the default queue.
     */
    public <T> void addToRequestQueue(Request<T> req, int tag) {
        cancelRequestQueue(tag);
        req.setTag(tag);
        req.setShouldCache(false);
        getRequestQueue().add(req);
    }

    /**
     * Drops one entry from the queue's cache. The concatenation turns a null key into the text
     * null instead of passing null on.
     */
    public void removeRequestQueueCache(String key) {
        getInstance().getRequestQueue().getCache().remove(key + "");
    }

    /**
     * Goes through getRequestQueue, so it creates the default queue if none exists yet.
     */
    public void cancelRequestQueue(int tag) {
        getInstance().getRequestQueue().cancelAll(tag);
    }

    /**
     * Always tagged with TAG, so it is cancelled together with every other default-tagged request
     * by cancelPendingRequests(TAG).
     */
    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag(TAG);
        req.setShouldCache(false);
        getRequestQueue().add(req);
    }

    /**
     * Single slot: a new listener replaces the old one. Unlike most register methods in this
     * class, null is accepted here and clears the slot.
     */
    public void setLocationListener(LocationUpdatesListner locationUpdatesListner) {
        this.locationUpdatesListner = locationUpdatesListner;
    }

    /**
     * Clears the slot whichever listener is passed in.
     */
    public void removeListener(LocationUpdatesListner locationUpdatesListner) {
        this.locationUpdatesListner = null;
    }

    public void setTripStepListener(TripStepListener tripStepListener) {
        this.tripStepListener = tripStepListener;
    }

    public void removeTripStepListener(TripStepListener tripStepListener) {
        this.tripStepListener = null;
    }

    /**
     * Forwards a trip step to the current listener; the step is dropped if none is set.
     */
    public void updateTripStep() {
        if (tripStepListener != null) {
            tripStepListener.onTripStep();
        }
    }

    /**
     * Adds a listener only once, so registering the same object twice keeps one entry, judged by
     * equals.
     */
    public void setLocationListener(LocationWaitListener listener) {

        synchronized (locationWaitListeners) {
            if (locationWaitListeners != null && !locationWaitListeners.contains(listener)) {
                locationWaitListeners.add(listener);
            }
        }
    }

    /**
     * Removes by equals; a listener that is not in the list is ignored.
     */
    public void removeListener(LocationWaitListener locationWaitListener) {
        synchronized (locationWaitListeners) {
            if (locationWaitListeners != null && locationWaitListeners.contains(locationWaitListener)) {
                locationWaitListeners.remove(locationWaitListener);
            }
        }
    }

    /**
     * Null is ignored, so passing null does not clear the slot; unregisterMqttLocationListener
     * does that.
     */
    public void registerMqttLocationListener(MqttLocationListener mqttLocationListener) {
        if (mqttLocationListener != null) {
            this.mqttLocationListener = mqttLocationListener;
        }
    }

    public void unregisterMqttLocationListener() {
        if (mqttLocationListener != null) {
            mqttLocationListener = null;
        }
    }

    /**
     * Hands the location to the registered listener on the caller's thread, or drops it when none
     * is set.
     */
    public void updateMqttLocation(Location location) {
        if (mqttLocationListener != null) {
            mqttLocationListener.onLocationMqtt(location);
        }
    }


    /**
     * Same single-slot pattern as the other register methods: null is ignored and a second
     * registration replaces the first.
     */
    public void registerprogressDialogListener(ProgressDialogListener progressDialogListener) {
        if (progressDialogListener != null) {
            this.progressDialogListener = progressDialogListener;
        }
    }

    public void unregisterprogressDialogListener() {
        if (progressDialogListener != null) {
            progressDialogListener = null;
        }
    }


    /**
     * Show and hide are both skipped silently when no listener is set, so a caller cannot tell
     * whether a dialog appeared.
     */
    public void showProgressDialogListener() {
        if (progressDialogListener != null) {
            progressDialogListener.showProgressDialog();
        }
    }

    public void hideProgressDialogListener() {
        if (progressDialogListener != null) {
            progressDialogListener.hideProgressBar();
        }
    }

    public void registerNetworkChangeListener(NetworkChangeListener networkChangeListener) {
        if (networkChangeListener != null) {
            this.networkChangeListener = networkChangeListener;
        }
    }

    public void unregisterNetworkChangeListener() {
        if (networkChangeListener != null) {
            networkChangeListener = null;
        }
    }

    /**
     * Only the most recently registered listener hears about connectivity changes.
     */
    public void updateOnInternetOff() {
        if (networkChangeListener != null) {
            networkChangeListener.onInternetOff();
        }
    }

    public void updateOnInternetOn() {
        if (networkChangeListener != null) {
            networkChangeListener.onInternetOn();
        }
    }

    /**
     * This listener is the fallback for the four tab refresh methods below, which ask it to switch
     * tab when the matching fragment is not registered.
     */
    public void registerMajorCheckTabListener(MajorCheckTabListener majorCheckTabListener) {
        if (majorCheckTabListener != null) {
            this.majorCheckTabListener = majorCheckTabListener;
        }
    }

    public void unRegisterMajorCheckTabListener() {
        if (majorCheckTabListener != null) {
            majorCheckTabListener = null;
        }
    }

    public void registerfragmentRejectListener(FragmentRejectListener fragmentRejectListener) {
        if (fragmentRejectListener != null) {
            this.fragmentRejectListener = fragmentRejectListener;
        }
    }

    public void unregisterfragmentRejectListener() {
        if (fragmentRejectListener != null) {
            fragmentRejectListener = null;
        }
    }

    public void registerEndTripListener(EndTripListener endTripListener) {
        if (endTripListener != null) {
            this.endTripListener = endTripListener;
        }
    }

    public void unregisterEndTripListener() {
        if (endTripListener != null) {
            endTripListener = null;
        }
    }

    /**
     * Forwards the end-trip button press, or does nothing when no listener is set.
     */
    public void updateOnEndTripClickListener() {
        if (endTripListener != null) {
            endTripListener.onEndButtonClick();
        }
    }

    public void registerfragmentSubmitListener(FragmentSubmitListener fragmentSubmitListener) {
        if (fragmentSubmitListener != null) {
            this.fragmentSubmitListener = fragmentSubmitListener;
        }
    }

    public void unregisterfragmentSubmitListener() {
        if (fragmentSubmitListener != null) {
            fragmentSubmitListener = null;
        }
    }

    public void registerfragmentQueryListener(FragmentQueryListener fragmentQueryListener) {
        if (fragmentQueryListener != null) {
            this.fragmentQueryListener = fragmentQueryListener;
        }
    }

    public void unregisterfragmentQueryListener() {
        if (fragmentQueryListener != null) {
            fragmentQueryListener = null;
        }
    }

    public void registerfragmentAppointmentListener(FragmentAppointmentListener fragmentAppointmentListener) {
        if (fragmentAppointmentListener != null) {
            this.fragmentAppointmentListener = fragmentAppointmentListener;
        }
    }

    public void unregisterfragmentAppointmentListener() {
        if (fragmentAppointmentListener != null) {
            fragmentAppointmentListener = null;
        }
    }

    /**
     * Delivered only when the registered listener is a Schedule. Any other implementation stays
     * stored but is never called from here.
     */
    public void updateOnFragmentAppointmentRefresh() {
        if (fragmentAppointmentListener != null && fragmentAppointmentListener instanceof Schedule) {
            fragmentAppointmentListener.onAppointmentRefresh();
        }
    }

    public void registerfragmentJobsListener(FragmentJobsListener fragmentJobsListener) {
        if (fragmentJobsListener != null) {
            this.fragmentJobsListener = fragmentJobsListener;
        }
    }

    public void unregisterfragmentJobsListener() {
        if (fragmentJobsListener != null) {
            fragmentJobsListener = null;
        }
    }

    /**
     * Delivered only when the registered listener is a JobListFragment.
     */
    public void updateOnFragmentJobsRefresh() {
        if (fragmentJobsListener != null && fragmentJobsListener instanceof JobListFragment) {
            fragmentJobsListener.onJobsRefresh();
        }
    }

    public void registerActivityUserLoginListener(ActivityLoginListener activityLoginListener) {
        if (activityLoginListener != null) {
            this.activityLoginListener = activityLoginListener;
        }
    }

    public void unregisterUserLoginListener() {
        if (activityLoginListener != null) {
            activityLoginListener = null;
        }
    }

    /**
     * Only a UserLogin activity receives this refresh.
     */
    public void updateUserLoginRefresh() {
        if (activityLoginListener != null && activityLoginListener instanceof UserLogin) {
            activityLoginListener.onLoginRefresh();
        }
    }

    public void registerfragmentFormHistoryListener(FragmentFormHistoryListener fragmentFormHistoryListener) {
        if (fragmentFormHistoryListener != null) {
            this.fragmentFormHistoryListener = fragmentFormHistoryListener;
        }
    }

    public void unregisterfragmentFormHistorysListener() {
        if (fragmentFormHistoryListener != null) {
            fragmentFormHistoryListener = null;
        }
    }

    /**
     * No type check here, unlike the appointment and jobs refresh methods; any registered listener
     * is called.
     */
    public void updateOnFragmentFormHistoryRefresh() {
        if (fragmentFormHistoryListener != null) {
            fragmentFormHistoryListener.onFormHistoryRefresh();
        }
    }

    public void registerFragmentListener(FragmentListener fragmentListener) {
        if (fragmentListener != null) {
            this.fragmentListener = fragmentListener;
        }
    }

    public void unregisterFragmentListener() {
        if (fragmentListener != null) {
            fragmentListener = null;
        }
    }

    /**
     * If a Submitted fragment is registered, it refreshes itself; otherwise the tab listener is
     * asked to show tab 0. The next three methods follow the same scheme with tabs 1 for Approved,
     * 2 for Query and 3 for Rejected.
     */
    public void updateOnFragmentSubmitRefresh() {
        if (fragmentSubmitListener != null && fragmentSubmitListener instanceof Submitted) {
            fragmentSubmitListener.onFragmentSubmitdRefresh();
        } else {
            if (majorCheckTabListener != null) {
                majorCheckTabListener.onMajorCheckTabListener(0);
            }
        }
    }

    /**
     * Reads fragmentListener, the slot filled by registerFragmentListener, and falls back to tab
     * 1.
     */
    public void updateOnFragmentApproveRefresh() {
        if (fragmentListener != null && fragmentListener instanceof Approved) {
            fragmentListener.onFragmentApprovedRefresh();
        } else {
            if (majorCheckTabListener != null) {
                majorCheckTabListener.onMajorCheckTabListener(1);
            }
        }
    }

    public void updateOnFragmentQueryRefresh() {
        if (fragmentQueryListener != null && fragmentQueryListener instanceof Query) {
            fragmentQueryListener.onFragmentQueryRefresh();
        } else {
            if (majorCheckTabListener != null) {
                majorCheckTabListener.onMajorCheckTabListener(2);
            }
        }
    }

    /**
     * When neither a Rejected fragment nor a tab listener is registered, the refresh is dropped.
     */
    public void updateOnFragmentRejectRefresh() {
        if (fragmentRejectListener != null && fragmentRejectListener instanceof Rejected) {
            fragmentRejectListener.onFragmentRejectRefresh();
        } else {
            if (majorCheckTabListener != null) {
                majorCheckTabListener.onMajorCheckTabListener(3);
            }
        }
    }

    public void registerLocationStatusListener(LocationStatusListener locationStatusListener) {
        if (locationStatusListener != null) {
            this.locationStatusListener = locationStatusListener;
        }
    }

    public void unregisterLocationStatusListener() {
        if (locationStatusListener != null) {
            locationStatusListener = null;
        }
    }

    public void updateLocationStaus() {
        if (locationStatusListener != null) {
            locationStatusListener.onLocationUpdated();
        }
    }

    /**
     * Broadcasts to a snapshot of the list taken while holding its lock, so a listener that adds
     * or removes itself inside the callback changes the real list without disturbing this loop.
     * Callbacks run on the caller's thread with the lock still held; Java locks are re-entrant, so
     * such a listener does not block itself, while other threads that try to register or remove
     * wait until all callbacks return.
     */
    public void updateLocationWaitError(String errorMsg, double lat, double lng) {
        synchronized (locationWaitListeners) {
            if (locationWaitListeners != null) {
                ArrayList<LocationWaitListener> locationWaitCopy = new ArrayList<>(locationWaitListeners);
                for (LocationWaitListener mLocationListener : locationWaitCopy) {
                    mLocationListener.onLocationWaitError(errorMsg, lat, lng);
                }
            }
        }
    }

    /**
     * Returns the live list, not a copy. Code that changes it or loops over it should lock on it
     * the way the methods here do.
     */
    public ArrayList<LocationWaitListener> getLocationWaitListeners() {
        return locationWaitListeners;
    }

    /**
     * Same snapshot broadcast as the error path. The boxed coordinates and the mock flag are
     * passed to each listener as given.
     */
    public void updateLocationWait(Double latitude, Double longitude, boolean isMockingLocation) {
        synchronized (locationWaitListeners) {
            if (locationWaitListeners != null) {
                ArrayList<LocationWaitListener> locationWaitCopy = new ArrayList<>(locationWaitListeners);
                for (LocationWaitListener mLocationListener : locationWaitCopy) {
                    mLocationListener.onLocationWait(latitude, longitude, isMockingLocation);
                }
            }
        }
    }

    /**
     * Only one logout listener is held at a time; null is ignored.
     */
    public void setLocationLogoutListenerListener(LocationLogoutListener locationLogoutListener) {
        if (locationLogoutListener != null) {
            this.locationLogoutListener = locationLogoutListener;
        }
    }

    /**
     * Clears the slot for any non-null argument, without checking that it is the registered
     * listener.
     */
    public void removeLogoutListener(LocationLogoutListener locationLogoutListener) {
        if (locationLogoutListener != null) {
            this.locationLogoutListener = null;
        }
    }

    public void updateLocationLogoutWait(Double latitude, Double longitude) {
        if (locationLogoutListener != null) {
            locationLogoutListener.onLocationLogoutWait(latitude, longitude);
        }
    }

    public void updateLocationLogoutWaitError(String errorMsg, double lat, double lng) {
        if (locationLogoutListener != null) {
            locationLogoutListener.onLocationLogoutWaitError(errorMsg, lat, lng);
        }
    }

    /**
     * Forwards a fix and its timestamp text to the single updates listener.
     */
    public void updateLocation(Location currentLocation, String updatedOn) {
        if (locationUpdatesListner != null) {
            locationUpdatesListner.onLocationChanged(currentLocation, updatedOn);
        }
    }

    /**
     * Unlike cancelRequestQueue, this does nothing when the queue has not been created yet, so it
     * never creates one.
     */
    public void cancelPendingRequests(Object tag) {
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }

    /**
     * Passes the response text to logMessage and does nothing else with it.
     */
    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        logMessage(TAG, "ANRDATA" + response);
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        logMessage(TAG, "ANRDATAError" + serviceCode);
    }

    /**
     * Shows a toast only when Commonutils reports no data connection; otherwise nothing happens.
     */
    public void InternetNotConnected(Activity activity) {
        if (!Commonutils.isInternetDataAvailable()) {
            Commonutils.showToast("No network connection.Please check your internet", activity);
        }
    }

    /**
     * Deletes the whole cache directory and logs the available memory before and after.
     * deleteQuietly does not throw when it fails; the surrounding catch covers the other calls.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        try {
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "Device is running low memory " + Commonutils.getAvailableMemory());
            FileUtils.deleteQuietly(AppController.getContextInstance().getCacheDir());
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "After deleted cache" + Commonutils.getAvailableMemory());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cancelDownloaderListener() {
    }

    /**
     * Stores the fix as "latitude,longitude" text, for example "12.5,77.5". getSpeed is in metres
     * per second, and multiplying by 18 then dividing by 5 converts it to km/h: 10 m/s gives 36.
     */
    @Override
    public void onLocationChanged(Location location) {
        String msg = (location.getLatitude() + "," + location.getLongitude());
        PreferenceHelper.getInstance().putSubmissionLatLng(msg);
        logMessage("trip_info1", "speed : " + (((location.getSpeed() * 18) / 5) + " latlng :" + msg));

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    /**
     * Keeps one sync listener. There is no unregister method, so it stays until another non-null
     * listener replaces it.
     */
    public void registerSyncEventData(SyncEventdata syncdata) {
        if (syncdata != null) {
            this.syncdatevent = syncdata;
        }
    }

    /**
     * Triggers the stored listener's event sync; without one, nothing happens.
     */
    public void updateEventdata() {
        if (syncdatevent != null) {
            syncdatevent.syncevntdata();
        }
    }

    public void registerAppointmentGeofenceUpdateListener(AppointmentGeofenceUpdateListener appointmentGeofenceUpdateListener) {
        if (appointmentGeofenceUpdateListener != null) {
            this.appointmentGeofenceUpdateListener = appointmentGeofenceUpdateListener;
        }
    }

    public void unregisterAppointmentGeofenceUpdateListener() {
        if (appointmentGeofenceUpdateListener != null) {
            appointmentGeofenceUpdateListener = null;
        }
    }

    /**
     * Called only when the listener is an AutoTrackingService; other implementations are ignored.
     */
    public void updateAppointmentGeofenceUpdateListener() {
        if (appointmentGeofenceUpdateListener != null && appointmentGeofenceUpdateListener instanceof AutoTrackingService) {
            appointmentGeofenceUpdateListener.onUpdateGeofenceListener();
        }
    }

    public void registerRequestPermissionListener(RequestPermissionListener requestPermissionListener) {
        if (requestPermissionListener != null) {
            this.requestPermissionListener = requestPermissionListener;
        }
    }

    public void unregisterRequestPermissionListener() {
        if (requestPermissionListener != null) {
            requestPermissionListener = null;
        }
    }

    /**
     * Forwards the permission result, the requested permissions and the request code unchanged.
     */
    public void updateRequestPermissionListener(boolean isSucess, String[] permissions, int requestCode) {
        if (requestPermissionListener != null) {
            requestPermissionListener.onSuccess(isSucess, permissions, requestCode);
        }
    }

    public void registerVisitNearCustomerListener(VisitNearCustomerListener visitNearCustomerListener) {
        if (visitNearCustomerListener != null) {
            this.visitNearCustomerListener = visitNearCustomerListener;
        }
    }

    public void unregisterVisitNearCustomerListener() {
        if (visitNearCustomerListener != null) {
            visitNearCustomerListener = null;
        }
    }

    /**
     * Hands the nearby-customer details to the current listener, or drops them.
     */
    public void updateVisitNearCustomerListener(ClientNearCustomerDetails clientNearCustomerDetails) {
        if (visitNearCustomerListener != null) {
            visitNearCustomerListener.onVisitCustomerDetails(clientNearCustomerDetails);
        }
    }

    public void updateSyncClientVisitListener() {
        if (syncClientVisitListener != null) {
            syncClientVisitListener.onSyncClientVisit();
        }
    }

    public void updateFragmentViewListener(String tag) {
        if (viewsListeer != null) {
            viewsListeer.viewsListen(tag);
        }
    }

    /**
     * There is no unregister method for this listener, so the last non-null one registered stays
     * referenced.
     */
    public void registerViewViewListener(ViewsListeer viewsListeer) {
        if (viewsListeer != null) {
            this.viewsListeer = viewsListeer;
        }
    }

    public void updateCallOverViewDataListener(String callTag) {
        if (callOverViewDataListener != null) {
            callOverViewDataListener.callOverViewDashBoardTag(callTag);
        }
    }

    public void registerCallOverViewDataListener(CallOverViewDataListener callOverViewDataListener) {
        if (callOverViewDataListener != null) {
            this.callOverViewDataListener = callOverViewDataListener;
        }
    }

    /**
     * Hands a back press to the registered handler, or does nothing when none is set.
     */
    public void updateOnBackPressed() {
        if (iOnBackPressed != null) {
            iOnBackPressed.onBackPressed();
        }
    }

    public void registerOnBackPressed(IOnBackPressed iOnBackPressed) {
        if (iOnBackPressed != null) {
            this.iOnBackPressed = iOnBackPressed;
        }
    }

    public void unregisterOnBackPressed() {
        if (iOnBackPressed != null) {
            iOnBackPressed = null;
        }
    }

    public void updateAppTrailExpiresListener(boolean isAppTrailExpires) {
        if (appTrailExpiresListener != null) {
            appTrailExpiresListener.appTrailExpires(isAppTrailExpires);
        }
    }

    public void registerAppTrailExpiresListener(AppTrailExpiresListener appTrailExpiresListener) {
        if (appTrailExpiresListener != null) {
            this.appTrailExpiresListener = appTrailExpiresListener;
        }
    }

    public void unregisterAppTrailExpiresListener() {
        if (appTrailExpiresListener != null) {
            appTrailExpiresListener = null;
        }
    }

    /**
     * Delivers a received code to the current listener; without one, the code is dropped.
     */
    public void updateReceivedOtp(String otp) {
        if (receivedOtpListener != null) {
            receivedOtpListener.onReceivedOtp(otp);
        }
    }

    public void registerReceivedOtpListener(ReceivedOtpListener receivedOtpListener) {
        if (receivedOtpListener != null) {
            this.receivedOtpListener = receivedOtpListener;
        }
    }

    public void unregisterReceivedOtpListener() {
        if (receivedOtpListener != null) {
            receivedOtpListener = null;
        }
    }

    /**
     * Passes the trip's unique id to the listener unchanged.
     */
    public void updateTripIsSync(String tripUniqueID) {
        if (tripSyncedListener != null) {
            tripSyncedListener.tripIsSyncIsDone(tripUniqueID);
        }
    }

    public void registerTripSyncListener(TripSyncedListener tripSyncedListener) {
        if (tripSyncedListener != null) {
            this.tripSyncedListener = tripSyncedListener;
        }
    }

    public void unregisterTripIsSyncListener() {
        if (tripSyncedListener != null) {
            tripSyncedListener = null;
        }
    }

    public void registerShowCaseListener(ShowCaseListener showCaseListener) {
        if (showCaseListener != null) {
            this.showCaseListener = showCaseListener;
        }
    }

    public void updateShowCaseListener() {
        if (showCaseListener != null) {
            showCaseListener.show();
        }
    }

    public void unregisterShowCaseListener() {
        if (showCaseListener != null) {
            showCaseListener = null;
        }
    }

    public void registerClientVisitListener(ClientVisitListener clientVisitListener) {
        if (clientVisitListener != null) {
            this.clientVisitListener = clientVisitListener;
        }
    }

    public void updateEndedClientVisitListener(ClientNearCustomerDetails enrouteVisitLog) {
        if (clientVisitListener != null) {
            clientVisitListener.onClientVisitEnded(enrouteVisitLog);
        }
    }

    public void unregisterClientVisitListener() {
        if (clientVisitListener != null) {
            clientVisitListener = null;
        }
    }

    public void updateStopVideoConfigListener(boolean isPlaying) {
        if (stopVideoConfigListener != null) {
            stopVideoConfigListener.stopVideoConfig(isPlaying);
        }
    }

    public void registerStopVideoConfigListener(StopVideoConfigListener stopVideoConfigListener) {
        if (stopVideoConfigListener != null) {
            this.stopVideoConfigListener = stopVideoConfigListener;
        }
    }

    /**
     * Clears the slot unconditionally, while most unregister methods check for null first; the
     * result is the same either way.
     */
    public void unregisterStopVideoConfigListener() {
        stopVideoConfigListener = null;
    }

    public void registerRestoreFullScreenListener(RestoreFullScreenListener restoreFullScreenListener) {
        if (restoreFullScreenListener != null) {
            this.restoreFullScreenListener = restoreFullScreenListener;
        }
    }

    /**
     * Returns the listener's answer, or false when none is registered, so having no listener reads
     * the same as a false answer.
     */
    public boolean updateRestoreFullScreenListener() {
        if (restoreFullScreenListener != null) {
            return restoreFullScreenListener.restoreFullScreen();
        }
        return false;
    }

    public void unregisterRestoreFullScreenListener() {
        restoreFullScreenListener = null;
    }

    public void updateFragmentFromNotificationListener() {
        if (fragmentRefreshFromNotification != null) {
            fragmentRefreshFromNotification.refreshData();
        }
    }

    public void unregisterFragmentFromNotificationListener() {
        fragmentRefreshFromNotification = null;
    }

    public void registerFragmentFromNotificationListener(FragmentRefreshFromNotification fragmentRefreshFromNotification) {
        if (fragmentRefreshFromNotification != null) {
            this.fragmentRefreshFromNotification = fragmentRefreshFromNotification;
        }
    }

    public void unregisterLocationEventWaitListener() {
        if (locationWaitServiceListener != null) {
            locationWaitServiceListener = null;
        }
    }

    /**
     * Passes the running flag to the listener's stop method.
     */
    public void updateToLocationWaitService(boolean isServiceRunning) {
        if (locationWaitServiceListener != null) {
            locationWaitServiceListener.stop(isServiceRunning);
        }
    }

    public void registerTodoDataAlreadySyncedLister(TodoDataAlreadySyncedLister todoDataAlreadySyncedLister) {
        if (todoDataAlreadySyncedLister != null) {
            this.todoDataAlreadySyncedLister = todoDataAlreadySyncedLister;
        }
    }

    public void unregisterTodoDataAlreadySyncedLister() {
        if (todoDataAlreadySyncedLister != null) {
            todoDataAlreadySyncedLister = null;
        }
    }

    public void UpdateTodoDataAlreadySyncedLister() {
        if (todoDataAlreadySyncedLister != null) {
            todoDataAlreadySyncedLister.alreadySynced();
        }

    }

    public void registerFetchNotificationsListener(FetchNotificationsListener fetchNotificationsListener) {
        if (fetchNotificationsListener != null) {
            this.fetchNotificationsListener = fetchNotificationsListener;
        }
    }

    public void unregisterFetchNotificationsListener() {
        if (fetchNotificationsListener != null) {
            fetchNotificationsListener = null;
        }
    }

    /**
     * Passes the date text on unchanged.
     */
    public void updateFetchNotificationsListener(String date) {
        if (fetchNotificationsListener != null) {
            fetchNotificationsListener.fetchNotifications(date);
        }
    }

    public void registerUpdateNoOfNotificationListener(UpdateNoOfNotificationListener updateNoOfNotificationListener) {
        if (updateNoOfNotificationListener != null) {
            this.updateNoOfNotificationListener = updateNoOfNotificationListener;
        }
    }

    public void unregisterUpdateNoOfNotificationListener() {
        if (updateNoOfNotificationListener != null) {
            updateNoOfNotificationListener = null;
        }
    }

    public void updateNoOfNotificationListener() {
        if (updateNoOfNotificationListener != null) {
            updateNoOfNotificationListener.setNoOfNotifications();
        }
    }

    /**
     * The process ON_STOP event arrives after the last visible activity stops, not once per
     * activity, so the flag follows the app as a whole.
     */
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        isRunningForeGround = false;
        Log.d(TAG, "isRunningForeGround" + isRunningForeGround);

    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        isRunningForeGround = true;
        Log.d(TAG, "isRunningForeGround" + isRunningForeGround);
    }

    /**
     * Reports the flag kept by the two lifecycle callbacks above.
     */
    public boolean isRunningForeGround() {
        return isRunningForeGround;
    }


    /**
     * Accepts null, which clears the slot just as unregisterObjectViewClickListener does.
     */
    public void registerObjectViewClickListener(ObjectViewClickListener objectViewClickListener) {
        this.objectViewClickListener = objectViewClickListener;
    }

    public void updateObjectViewClickListener(Object clickObject) {
        if (objectViewClickListener != null) {
            objectViewClickListener.sendObject(clickObject);
        }
    }

    public void unregisterObjectViewClickListener() {
        objectViewClickListener = null;
    }

    public void registerAddedLeadListener(AddedLeadListener addedLeadListener) {
        if (addedLeadListener != null) {
            this.addedLeadListener = addedLeadListener;
        }
    }

    public void unregisterAddedLeadListener() {
        if (addedLeadListener != null) {
            addedLeadListener = null;
        }
    }

    public void updateAddedLeadListener() {
        if (addedLeadListener != null) {
            addedLeadListener.isAddedLead();
        }
    }

    public void registerBasicPresentListener(BasicListener basicListener) {
        if (basicListener != null) {
            this.basicListener = basicListener;
        }
    }

    public void unregisterBasicPresentListener() {
        if (basicListener != null) {
            basicListener = null;
        }
    }

    /**
     * Forwards the service code, the success flag and the response, and adds an empty string as
     * the fourth argument.
     */
    public void updateBasicPresentListener(int serviceCode, boolean Issuccess, Object response) {
        if (basicListener != null) {
            basicListener.isSuccess(serviceCode, Issuccess, response,"");
        }
    }

    public void registerHideKeyboardListener(HideKeyboardListener hideKeyboardListener) {
        if (hideKeyboardListener != null) {
            this.hideKeyboardListener = hideKeyboardListener;
        }
    }

    public void unregisterHideKeyboardListener() {
        if (hideKeyboardListener != null) {
            hideKeyboardListener = null;
        }
    }

    /**
     * Asks the registered listener to hide the keyboard; nothing happens when none is set.
     */
    public void hideKeyboard() {
        if (hideKeyboardListener != null) {
            hideKeyboardListener.hideKeyboard();
        }
    }

    /**
     * Only logs which renderer the maps SDK chose. A value other than these two cases logs
     * nothing.
     */
    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
        switch (renderer) {
            case LATEST:
                Log.d("MapsDemo", "The latest version of the renderer is used.");
                break;
            case LEGACY:
                Log.d("MapsDemo", "The legacy version of the renderer is used.");
                break;
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    private void logMessage(String tag, String message) {

    }
}
