/*
 * Stores app log messages in HyperLog's local store, sets up Crashlytics and App Check at startup,
 * and uploads the stored logs and on-disk log files to a server. A lazily created singleton holds
 * the Context. logInfoMessage and logErrorMessage hand work to a Needle background thread, which
 * writes through printLog and then asks isRequiredToUploadLogFile whether a sync is due. pushLog
 * waits 30 seconds, pushes the HyperLog database and starts uploadLocalDirectoryFiles, which sends
 * one file per request and chains to the next through deleteFileFromLocal. A static log counter
 * and per-instance push flags are shared by these paths, and enableLogging(true) must be called
 * before logInfoMessage or logErrorMessage record anything.
 */
package com.talladex.tracking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.volley.VolleyError;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Networking.MultiPartRequester;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.mediapicker.tedpicker.FileUtils;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;
import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.hypertrack.hyperlog.HLCallback;
import com.hypertrack.hyperlog.HyperLog;
import com.hypertrack.hyperlog.error.HLErrorResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Stack;

import needle.Needle;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

public class TrackingLogger {
    Context context;

    /**
     * 48 hours expressed in seconds (48 * 60 * 60 = 172800), passed to HyperLog as the expiry for
     * stored entries.
     */
    private int EXPIRY_TIME = 48 * 60 * 60;

    /**
     * Private so that instances come only from initTrackingLogger, which keeps a single shared
     * logger; HyperLog must be initialized here before printLog or any upload call uses it.
     */
    private TrackingLogger(Context context) {
        this.context = context;

        HyperLog.initialize(context, EXPIRY_TIME);
        HyperLog.setLogLevel(0);

        initFirebaseLog();
    }

    /**
     * Any exception in Firebase setup is caught and logged, so a Crashlytics or App Check failure
     * never stops the logger from being constructed.
     */
    void initFirebaseLog() {
        try {
            FirebaseApp.initializeApp(context);

            //Enable Crashlytics
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

            // The stored device id serves both as the Crashlytics user id and as the "imei" custom
            // key, matching the "imei" parameter sent with the uploads below.
            FirebaseCrashlytics.getInstance().setUserId(PreferenceHelper.getInstance().getDeviceId());
            CustomKeysAndValues.Builder keysAndValues = new CustomKeysAndValues.Builder();
            keysAndValues.putString("imei", PreferenceHelper.getInstance().getDeviceId());
            keysAndValues.putBoolean("isGooglePlayServicesAvailable", isGooglePlayServicesAvailable());
            keysAndValues.putString("installSource", getInstallSource(AppController.getContext()));

            FirebaseCrashlytics.getInstance().setCustomKeys(keysAndValues.build());

            //Firebase app check integration
            final FirebaseAppCheck firebaseAppCheck = FirebaseAppCheck.getInstance();
            // Installs the Play Integrity provider as the App Check token source; the listener
            // added below only writes each new token to logcat.
            firebaseAppCheck.installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance());

            firebaseAppCheck.addAppCheckListener(new FirebaseAppCheck.AppCheckListener() {
                @Override
                public void onAppCheckTokenChanged(@NonNull AppCheckToken appCheckToken) {
                    // Logic after successfully retrieving an AppCheck Token.
                    Log.d(TAG, "onAppCheckTokenChanged: " + appCheckToken);
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
            Log.e(TAG, "" + exception);
        }
    }

    String UPLOAD_FILE_TEST = "https://logger.example/uploadFileTest";
    String UPLOAD_LOCAL_FILE_TEST = "https://logger.example/uploadFile";
    static String TAG = "TrackingLogger";

    @SuppressLint("StaticFieldLeak")
    static TrackingLogger trackingLogger;
    /**
     * Static and false until enableLogging is called, so logInfoMessage and logErrorMessage drop
     * every message before then.
     */
    static boolean isLogRequired;
    static boolean isCreatingLogFile = false;
    /**
     * -1 (or 0) means the count is unknown and the next check reloads it from HyperLog; a positive
     * value is a local running count that avoids querying the database on every message.
     */
    static long offlineAttLogsCount = -1;

    public static void enableLogging(boolean isLogEnabled) {
        isLogRequired = isLogEnabled;
    }

    private static boolean isGooglePlayServicesAvailable() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(AppController.getContext());
        return status == ConnectionResult.SUCCESS;
    }

    /**
     * Does nothing if an instance already exists, so a later call with a different Context keeps
     * the first one.
     */
    public static void initTrackingLogger(Context context) {
        if (trackingLogger == null)
            trackingLogger = new TrackingLogger(context);
    }

    /**
     * Lazily creates the singleton from the application context if no caller has run
     * initTrackingLogger yet.
     */
    public static TrackingLogger getTrackingLogger() {
        if (trackingLogger == null)
            initTrackingLogger(AppController.getContext());

        return trackingLogger;
    }


    private static String getInstallSource(Context context) {
        try {
            // getInstallSourceInfo exists only from Android R (API 30); older devices, and any
            // exception, fall through to the fixed package string below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return context.getPackageManager().getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            }
        } catch (Exception e) {
            Log.e(TAG, "" + e);
        }
        return "com.talladex.Imprint";
    }

    /**
     * Only prints the stack trace; a null exception is ignored.
     */
    public void error(Exception e) {
        try {
            if (e != null)
                e.printStackTrace();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void logInfoMessage(String tag, String message) {
        // Runs on a Needle background thread with a pool size of one, so the HyperLog write and
        // the upload check stay off the caller's thread.
        Needle.onBackgroundThread().withThreadPoolSize(1).execute(() -> {
            if (isLogRequired && context != null)
                printLog(Log.INFO, tag, message);
        });
    }

    public void logDebugMessage(String tag, String message) {

    }

    /**
     * Writes only to logcat and never reaches HyperLog, so these messages are neither stored nor
     * uploaded.
     */
    public void logInfo(String tag, String message) {
        Needle.onBackgroundThread().withThreadPoolSize(1).execute(() -> Log.i("" + tag, String.format("%s", message)));
    }

    private void printLog(int l, String tag, String s) {
        // Appends the stored user id, passed through isValidOrNAString, so each stored line
        // carries the user id.
        s = s + " " + Commonutils.isValidOrNAString(PreferenceHelper.getInstance().getUSER_ID());
        try {
            // Any level other than INFO, DEBUG or VERBOSE, for example Log.WARN, falls into the
            // final branch and is stored as an error.
            if (l == Log.INFO) {
                HyperLog.i(tag, s);
            } else if (l == Log.DEBUG) {
                HyperLog.d(tag, s);
            } else if (l == Log.ERROR) {
                HyperLog.e(tag, s);
            } else if (l == Log.VERBOSE) {
                HyperLog.v(tag, s);
            } else {
                HyperLog.e(tag, s);
            }

            /*Upload the logs to the server when a sync is due*/
            if (isRequiredToUploadLogFile()) {
                // Every message written through printLog can schedule a push, including the
                // messages printLog writes from the upload callbacks.
                pushLog();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void logErrorMessage(String tag, String message) {
        Needle.onBackgroundThread().withThreadPoolSize(1).execute(new Runnable() {
            @Override
            public void run() {
                if (isLogRequired && context != null) {

                    printLog(Log.ERROR, tag, message);

                    // printLog has already run the upload check, so each error message runs
                    // isRequiredToUploadLogFile twice and advances the local log count by two.
                    if (isRequiredToUploadLogFile()) {
                        pushLog();
                    }
                }
            }
        });
    }

    private boolean isRequiredToUploadLogFile() {
        // A one-element array so that the deferred lambda below can set the result. The starting
        // value is true only when the preference asks for a sync and TrackingPreferences reports
        // no recent trigger.
        boolean[] isRequired = new boolean[]{PreferenceHelper.getInstance().isRequiredToSyncLogger()
                && !TrackingPreferences.getInstance(AppController.getContext()).isRecentlyTriggeredLoggerSync()};
        try {
            // Example: the count starts at -1, so the database is queried and returns 799; the
            // next call makes it 800, and the call after that makes it 801, which passes the 800
            // threshold and starts a file export.
            if (offlineAttLogsCount <= 0) {
                offlineAttLogsCount = HyperLog.getDeviceLogsCount();
            } else {
                offlineAttLogsCount++;
            }
            // isCreatingLogFile blocks a second export until the reset handed to
            // AppController.runHandler has run and cleared it.
            if (offlineAttLogsCount > 800 && !isCreatingLogFile) {
                isCreatingLogFile = true;
                HyperLog.getDeviceLogsInFile(AppController.getContext(), true);
                AppController.runHandler(() -> {
                    isCreatingLogFile = false;
                    offlineAttLogsCount = -1;
                    isRequired[0] = true;
                }, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If counting or exporting throws, HyperLog is re-initialized with an expiry value of
            // 10 * 1000 and the stored logs are wiped, which also resets the counter.
            try {
                HyperLog.initialize(context, 10 * 1000);
                deleteLogs();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return isRequired[0];
    }

    public void pushLog() {
        try {
            Log.e("isRequiredToSyncLogger", "" + Commonutils.isNetworkConnected(AppController.getContext()) +
                    PreferenceHelper.getInstance().isRequiredToSyncLogger() + "," + PreferenceHelper.getInstance().getDeviceId());

            Handler handler = new Handler(Looper.getMainLooper());
            // The push runs 30 seconds later on the main looper. The last sync time is recorded
            // first, even when the conditions below fail and nothing is sent.
            handler.postDelayed(() -> {
                        TrackingPreferences.getInstance(AppController.getContext()).lastUpdateSyncTime(DateTimeUtility.getCurrentTimeInMillSecs());
                        if (AppController.getContext() != null && Commonutils.isNetworkConnected(AppController.getContext())
                                && Commonutils.isValidString(PreferenceHelper.getInstance().getDeviceId())
                                && !isPushingDbLog) {
                            isPushingDbLog = true;
                            // The sync-required preference is cleared before the push, so a failed
                            // push does not set it again; isPushingDbLog prevents overlapping
                            // pushes until a callback clears it.
                            PreferenceHelper.getInstance().setIsRequiredToSyncLogger(false);

                            HyperLog.setURL(UPLOAD_FILE_TEST);
                            HashMap<String, String> param = new HashMap<>();
                            param.put("imei", PreferenceHelper.getInstance().getDeviceId());
                            // On success the stored logs are deleted; on error they are kept and
                            // the failure goes straight to HyperLog, not printLog, so it does not
                            // trigger another upload check.
                            HyperLog.pushLogs(AppController.getContext(), param, true, new HLCallback() {
                                @Override
                                public void onSuccess(Object response) {
                                    isPushingDbLog = false;
                                    deleteLogs();
                                    Log.i(TAG, "onSuccess: Log Pushed " + response);
                                    printLog(Log.INFO, TAG, "onSuccess: Log Pushed " + response);
                                }

                                @Override
                                public void onError(HLErrorResponse errorResponse) {
                                    isPushingDbLog = false;
                                    Log.e(TAG, "onError:  " + errorResponse.getErrorMessage());
                                    HyperLog.e(TAG, "onError: " + errorResponse.getErrorMessage());
                                }
                            });
                            // Starts the file uploads right away, without waiting for the database
                            // push callback.
                            uploadLocalDirectoryFiles();
                        } else {
                            Log.d(TAG, "Network Not Available");
                            isPushingDbLog = false;
                        }
                    }
                    , 30 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Instance flag guarding pushLog; it is set when a push starts and cleared in both HLCallback
     * branches or when the preconditions fail.
     */
    private boolean isPushingDbLog;

    private void deleteLogs() {
        try {
            HyperLog.deleteLogs();
            // Resetting to -1 makes the next upload check reload the count from the now-emptied
            // database.
            offlineAttLogsCount = -1L;
            initTrackingLogger(AppController.getContext());
            // Writes a new entry after the wipe, which also runs another upload check.
            printLog(Log.INFO, TAG, "deleted_all_logs_from_local_db");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cleanOldFiles() {
        Handler handler = new Handler(Looper.getMainLooper());
        // Runs 60 seconds later on the main looper, so the directory scan and deletions happen on
        // the main thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    File parent = FileUtils.getLogFilesPath(AppController.getContext());
                    if (parent == null || !parent.exists()) {
                        getTrackingLogger().logInfoMessage("Logger", "Skipping,Parent folder not exists");
                        return;
                    }
                    ArrayList<File> fileList = getAllFilesInDir(parent);
                    for (File file : fileList) {
                        if (file.exists()) {
                            try {
                                Calendar fileCalendar = DateTimeUtility.getCalenderInstance();

                                /*Keep log files of past 3 days*/
                                fileCalendar.add(Calendar.DAY_OF_WEEK, -3);

                                // Example: at noon on the 10th the cutoff is noon on the 7th, so a
                                // file last modified at 11:00 on the 7th is deleted and one from
                                // 13:00 on the 7th is kept.
                                if (DateTimeUtility.getDate(file.lastModified()).before(fileCalendar.getTime())) {
                                    /*File eligible for delete*/
                                    if (file.delete()) {
                                        getTrackingLogger().logInfoMessage("Logger", "Deleting log file ::" + file.getAbsolutePath());
                                    } else {
                                        getTrackingLogger().logInfoMessage("Logger", "Deletion failed for  log file ::" + file.getAbsolutePath());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 60 * 1000);
    }

    /**
     * Walks the tree with an explicit stack instead of recursion and returns files only, never
     * directories; a null root gives an empty list.
     */
    public static ArrayList<File> getAllFilesInDir(File fileNameDir) {
        ArrayList<File> fileList = new ArrayList<>();
        if (fileNameDir == null)
            return fileList;
        Stack<File> stack = new Stack<>();
        stack.push(fileNameDir);
        File parentFile;
        while (!stack.isEmpty()) {
            // listFiles returns null for a path that is not a readable directory, and such entries
            // are skipped.
            parentFile = stack.pop();
            File[] files = parentFile.listFiles();
            if (files != null) {
                // Sorts each directory's entries oldest first. Because subdirectories are popped
                // last-pushed-first, the whole list is ordered only within each directory: the
                // root's files come first, then the newest subdirectory's files.
                Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_COMPARATOR);
                for (File file : files) {
                    if (file.isDirectory()) {
                        stack.push(file);
                    } else {
                        fileList.add(file);
                    }
                }
            }
        }
        return fileList;
    }

    /**
     * Guards uploadLocalDirectoryFiles so only one multipart request is in flight;
     * deleteFileFromLocal and the error handler clear it.
     */
    boolean isPushingLocalFileLog;

    /*Uploads the local log files one at a time*/
    void uploadLocalDirectoryFiles() {
        // Proceeds when a context exists and either the network is connected or a device id is
        // stored; otherwise the else branch clears the guard and logs.
        if (AppController.getContext() != null && (Commonutils.isNetworkConnected(AppController.getContext()) ||
                Commonutils.isValidString(PreferenceHelper.getInstance().getDeviceId()))) {

            File rootFile = FileUtils.getLogFilesPath(context);
            if (rootFile == null || !rootFile.exists()) {
                Log.i("Logger", "Skipping,Parent folder not exists");
                return;
            }

            if (isPushingLocalFileLog)
                return;

            isPushingLocalFileLog = true;

            ArrayList<File> fileList = getAllFilesInDir(rootFile);
            LinkedHashMap<String, String> urlPath = new LinkedHashMap<>();

            HashMap<String, String> params = new HashMap<>();
            params.put("url", UPLOAD_LOCAL_FILE_TEST);
            params.put("imei", PreferenceHelper.getInstance().getDeviceId());

            // Only the first existing file is added, which is the oldest file in the root folder
            // when the root has files, so each request carries exactly one file under the value
            // "file".
            for (File file : fileList) {
                if (file.exists()) {
                    urlPath.put(file.getPath(), "file");
                    break;
                }
            }
            // When no file was added, the guard is cleared and the chain of uploads ends here.
            if (!Commonutils.isValidObject(urlPath)) {
                Log.d(TAG, "Local files not found");
                isPushingLocalFileLog = false;
                return;
            }

            // finalUrlPath lets both callbacks read the single uploaded path; the isEmpty checks
            // pass null when there is none.
            final LinkedHashMap<String, String> finalUrlPath = urlPath;
            new MultiPartRequester(AppController.getContext(), params, urlPath,
                    Const.ServiceCode.UPLOAD_LOG_GILE, new AsyncTaskCompleteListener() {
                @Override
                public void onTaskCompleted(String response, int serviceCode, String dbID) {
                    // UPLOAD_LOG_GILE is the service code given to this request; other codes are
                    // ignored.
                    if (Const.ServiceCode.UPLOAD_LOG_GILE == serviceCode) {

                        try {
                            printLog(Log.INFO, TAG, "Success" + response);
                            // Deleting the uploaded file also clears the guard and starts the next
                            // upload, so the files go up one request after another until none
                            // remain.
                            deleteFileFromLocal(finalUrlPath.isEmpty() ? null : finalUrlPath.keySet().iterator().next());
                            PreferenceHelper.getInstance().setIsRequiredToSyncLogger(false);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(int serviceCode, String dbID, VolleyError error) {
                    if (Const.ServiceCode.UPLOAD_LOG_GILE == serviceCode) {
                        HyperLog.e(TAG, "VolleyError" + error);

                        // On failure the guard stays set for 60 seconds, which stops new upload
                        // attempts during that time.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // With a network connection the failed file is deleted anyway, and
                                // that deletion starts the next upload; without a connection the
                                // file is kept and only the guard is cleared.
                                if (Commonutils.isNetworkConnected(context)) {
                                    deleteFileFromLocal(finalUrlPath.isEmpty() ? null : finalUrlPath.keySet().iterator().next());
                                }

                                isPushingLocalFileLog = false;
                            }
                        }, 60 * 1000);
                    }
                }
            }, "");
        } else {
            isPushingLocalFileLog = false;
            printLog(Log.INFO, TAG, "network not found to sync local files");
        }
    }


    // delete the given log file from local storage and continue with the next one
    private void deleteFileFromLocal(String path) {
        // A null or invalid path, as passed when finalUrlPath is empty, deletes nothing but still
        // continues the chain below.
        if (Commonutils.isValidString(path)) {
            File file = new File(path);
            if (file.delete()) {
                printLog(Log.INFO, TAG, "Deleting log file ::" + new File(path).getAbsolutePath());
            } else {
                printLog(Log.ERROR, TAG, "Deletion failed for  log file ::");
            }
        } else {
            printLog(Log.ERROR, TAG, "Deletion failed for  log file ::");
        }
        // The guard must be cleared before the recursive call, or uploadLocalDirectoryFiles would
        // return at its isPushingLocalFileLog check and the chain would stop.
        isPushingLocalFileLog = false;
        uploadLocalDirectoryFiles();
    }

}
