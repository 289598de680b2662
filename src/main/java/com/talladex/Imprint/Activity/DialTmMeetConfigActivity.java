/*
 * Hosts a Dialtm video conference in a fragment-based screen and ties its lifecycle to app-wide
 * state. launch saves the conference options through SessionManager and starts this screen with a
 * custom action. onCreate reads those options back, or builds them from an ACTION_VIEW room URI,
 * and joins. The static options and isRunningVideoConfig fields are shared with other code: the
 * conference callbacks set them, and closeConference clears them, finishes, and hides the task
 * from Recents. Leaving records an end time, unregisters the two AppController listeners, saves a
 * call log and leaves the Dialtm view.
 */
package com.talladex.Imprint.Activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

import com.talladex.Imprint.Adapter.SyncAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Dialog.DialogUtils;
import com.talladex.Imprint.Interfaces.AlertDialogListener;
import com.talladex.Imprint.Interfaces.RestoreFullScreenListener;
import com.talladex.Imprint.Interfaces.StopVideoConfigListener;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BaseFragmentActivity;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.facebook.react.modules.core.PermissionListener;

import java.util.List;
import java.util.Map;

import org.dialtm.sdk.DialtmActivityDelegate;
import org.dialtm.sdk.DialtmActivityInterface;
import org.dialtm.sdk.DialtmConferenceOptions;
import org.dialtm.sdk.DialtmFragment;
import org.dialtm.sdk.DialtmView;
import org.dialtm.sdk.DialtmViewListener;
import org.dialtm.sdk.log.DialtmLogger;

/**
 * Forwards activity results, unmatched new intents, permission requests and back presses to
 * DialtmActivityDelegate. It is its own listener for view events, stop requests and full-screen
 * restores.
 */
public class DialTmMeetConfigActivity extends BaseFragmentActivity
        implements DialtmActivityInterface, DialtmViewListener, StopVideoConfigListener, RestoreFullScreenListener {
    /**
     * Custom intent action that makes getConferenceOptions return the options saved by launch.
     */
    private static final String ACTION_DIALTM_MEET_CONFERENCE = "org.Dialtm.meet.CONFERENCE";
    protected static final String TAG = DialTmMeetConfigActivity.class.getSimpleName();
    /**
     * Key under which launch saves the options in SessionManager and getConferenceOptions reads
     * them back.
     */
    private static final String DIALTM_MEET_CONFERENCE_OPTIONS = "DialtmMeetConferenceOptions";
    /**
     * Set true in onConferenceWillJoin and false in leave and closeConference, so other code can
     * check whether a conference is active.
     */
    public static boolean isRunningVideoConfig = false;
    /**
     * Options from the last join. While non-null, restoreIntoFullScreen treats a conference as
     * open; only closeConference sets it back to null.
     */
    public static DialtmConferenceOptions options;
    /**
     * True from onStop until the next onResume; onPictureInPictureModeChanged uses it to decide
     * whether leaving picture-in-picture closes the conference.
     */
    boolean onStopCalled = false;
    private boolean isInPictureInPictureMode = false;

    /**
     * The options travel through SessionManager, not as an intent extra, so the intent carries
     * only the action, and a later launch overwrites the saved value.
     */
    public static void launch(Context context, DialtmConferenceOptions options) {
        Intent intent = new Intent(context, DialTmMeetConfigActivity.class);
        intent.setAction(ACTION_DIALTM_MEET_CONFERENCE);
        SessionManager.SaveData(DIALTM_MEET_CONFERENCE_OPTIONS, options);
        context.startActivity(intent);
    }

    @Override
    public void backPressed() {
        // On a TV below Android O, a back press first asks for confirmation; only a confirmed
        // dialog forwards the back press to the delegate.
        if (isAndroidTv() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            showAlertDialog("DialTm", "Do you want to close meeting conference", this);
        } else {
            DialtmActivityDelegate.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in leave.
        AppController.getInstance().registerRestoreFullScreenListener(this);
        getDialTmView().setListener(this);
        // A subclass that returns true from extraInitialize skips the automatic join from the
        // launching intent.
        if (!extraInitialize()) {
            initialize();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        onStopCalled = false;
        // Registered again on every resume; leave unregisters it.
        AppController.getInstance().registerStopVideoConfigListener(this);
    }

    @Override
    public void onStop() {
        onStopCalled = true;
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // finish() already left the meeting; only a screen destroyed without finish() leaves here.
        if (!isFinishing()) leave();
        super.onDestroy();
    }

    @Override
    public void finish() {
        // leave runs before finishAndRemoveTask, so closing leaves the meeting and removes the
        // whole task, not just this screen.
        leave();
        super.finishAndRemoveTask();
    }

    protected DialtmView getDialTmView() {
        // The layout from getLayoutResourceId must contain a DialtmFragment with this id; if it
        // does not, the lookup returns null and this call throws.
        return ((DialtmFragment) getSupportFragmentManager().findFragmentById(R.id.DialtmFragment)).getDialtmView();
    }

    public void join(String url) {
        // Builds options with only the room set, so join("abc") joins room "abc" with default
        // settings.
        join(new DialtmConferenceOptions.Builder().setRoom(url).build());
    }

    public void join(DialtmConferenceOptions options) {
        // Stored statically before joining, so onConferenceJoined and restoreIntoFullScreen can
        // read it.
        DialTmMeetConfigActivity.options = options;
        getDialTmView().join(options);
    }

    public void leave() {
        // Cleared at once on the calling thread, while the rest is posted to the UI thread and may
        // run later.
        isRunningVideoConfig = false;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The end time is stored as a time-only string before the call log is saved.
                    PreferenceHelper.getInstance().setMeetEndAt(DateTimeFormats.getOnlyTime(DateTimeUtility.getCalenderInstance().getTime()));
                    AppController.getInstance().unregisterStopVideoConfigListener();
                    AppController.getInstance().unregisterRestoreFullScreenListener();
                    SyncAdapter.getSyncAdapter().saveMeetConfCallLog();
                    if (getDialTmView() != null) {
                        getDialTmView().leave();
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * An ACTION_VIEW intent with data becomes options whose room is the full URI string. The
     * custom action returns the options saved by launch. Any other action, or ACTION_VIEW without
     * data, gives null.
     */
    private DialtmConferenceOptions getConferenceOptions(Intent intent) {
        String action = intent.getAction();

        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();

            if (uri != null) {
                return new DialtmConferenceOptions.Builder().setRoom(uri.toString()).build();
            }
        } else if (ACTION_DIALTM_MEET_CONFERENCE.equals(action)) {
            // Returns whatever the last launch saved, which may be null.
            return (DialtmConferenceOptions) SessionManager.RetrieveData(DIALTM_MEET_CONFERENCE_OPTIONS);
        }

        return null;
    }

    protected void initialize() {
        // If the intent matches neither case, join receives null and passes it to the view.
        join(getConferenceOptions(getIntent()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DialtmActivityDelegate.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A new intent that yields options joins them; any other intent goes to the delegate.
        DialtmConferenceOptions options = getConferenceOptions(intent);

        if (options != null) {
            join(options);
        } else {
            DialtmActivityDelegate.onNewIntent(intent);
        }
    }

    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        DialtmActivityDelegate.requestPermissions(this, permissions, requestCode, listener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        DialtmActivityDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onConferenceJoined(Map<String, Object> data) {
        DialtmLogger.i("Conference joined: " + data);

        // Reads the static options from the last join(). Room (also the call log's meeting id) and
        // start time are recorded only when the room passes isValidString.
        if (options != null && Commonutils.isValidString(options.getRoom())) {
            PreferenceHelper.getInstance().setRunningMeetRoomId(options.getRoom());
            PreferenceHelper.getInstance().setRunningConfig(options.getRoom());
            PreferenceHelper.getInstance().setMeetStartAt(DateTimeFormats.getOnlyTime(DateTimeUtility.getCalenderInstance().getTime()));
        }
    }

    @Override
    public void onConferenceTerminated(Map<String, Object> data) {
        DialtmLogger.i("Conference terminated: " + data);
        closeConference();
    }

    @Override
    public void onConferenceWillJoin(Map<String, Object> data) {
        DialtmLogger.i("Conference will join: " + data);
        // Set before the join completes, so isRunningVideoConfig is already true while joining.
        isRunningVideoConfig = true;
    }

    @Override
    public void onEndpointTextMessage(Map<String, Object> data) {

    }


    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        // The two-argument picture-in-picture callback exists in the platform only from Android O,
        // so super is called only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        }
        this.isInPictureInPictureMode = isInPictureInPictureMode;
        if (isInPictureInPictureMode) {
            Log.d(TAG, "isInPictureInPictureMode");
        } else {
            Log.d(TAG, "restored/stopped PIP");
            // Leaving picture-in-picture while stopped closes the conference. After a resume,
            // onStopCalled is false and the conference keeps running.
            if (onStopCalled) {
                closeConference();
            }
        }
    }

    /**
     * The shared state is cleared first, so restoreIntoFullScreen returns false afterwards. finish
     * then leaves and removes the task, and exitApplication hides it from Recents.
     */
    private void closeConference() {
        isRunningVideoConfig = false;
        options = null;
        finish();
        exitApplication();
    }

    /**
     * In picture-in-picture, or while options are set, this starts this screen with
     * REORDER_TO_FRONT and returns true. Otherwise it returns false.
     */
    public boolean restoreIntoFullScreen() {
        if (isInPictureInPictureMode) {
            TrackingLogger.getTrackingLogger().logInfo(TAG, "VIDEO CONFERENCE REORDER TO FRONT FROM PIP");
            Intent intent = new Intent(this, DialTmMeetConfigActivity.class);
            /* Bring to the front of the Z-order or do nothing */
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            return true;
        } else if (options != null) {
            TrackingLogger.getTrackingLogger().logInfo(TAG, "VIDEO CONFERENCE REORDER TO FRONT");
            Intent intent = new Intent(this, DialTmMeetConfigActivity.class);
            /* Bring to the front of the Z-order or do nothing */
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            return true;
        } else {
            TrackingLogger.getTrackingLogger().logInfo(TAG, "VIDEO CONFERENCE NOT RUNNING");
            return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                TrackingLogger.getTrackingLogger().logInfo(TAG, "ACTION_DOWN");
                break;

            case MotionEvent.ACTION_MOVE:
                TrackingLogger.getTrackingLogger().logInfo(TAG, "ACTION_MOVE");
                break;

            case MotionEvent.ACTION_OUTSIDE:
                TrackingLogger.getTrackingLogger().logInfo(TAG, "ACTION_OUTSIDE");
                break;
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Marks only the first of the app's tasks as excluded from Recents; with no tasks it does
     * nothing.
     */
    public void exitApplication() {
        ActivityManager a = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (a != null) {
            List<ActivityManager.AppTask> tasks = a.getAppTasks();
            if (tasks != null && tasks.size() > 0) {
                tasks.get(0).setExcludeFromRecents(true);
            }
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_dialtm_meet;
    }

    public static boolean isRunningVideoConfig() {
        return isRunningVideoConfig;
    }

    @Override
    public void stopVideoConfig(boolean requestStopVideoConfig) {
        if (requestStopVideoConfig) {
            closeConference();
        }
    }

    @Override
    public boolean restoreFullScreen() {
        return restoreIntoFullScreen();
    }

    private void showAlertDialog(String title, String message, Activity activity) {
        DialogUtils.getDialogManager();
        // Only onSuccess acts, forwarding the back press to the delegate; failure and error leave
        // the conference open.
        DialogUtils.showAppDialog(this, title, message, new AlertDialogListener() {
            @Override
            public void onSuccess(String className) {
                DialtmActivityDelegate.onBackPressed();
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Checks the television UI mode first, then the television feature, then the leanback feature.
     * The first match returns true, and each outcome is logged.
     */
    public static boolean isAndroidTv() {
        UiModeManager uiModeManager = (UiModeManager) AppController.getContext().getSystemService(UI_MODE_SERVICE);
        if (uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            TrackingLogger.getTrackingLogger().logInfo(TAG, "Running on a TV Device");
            return true;
        } else if (AppController.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEVISION)) {
            TrackingLogger.getTrackingLogger().logInfo(TAG, "Running on a FEATURE_TELEVISION Device");
            return true;
        } else if (AppController.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
            TrackingLogger.getTrackingLogger().logInfo(TAG, "Running on a FEATURE_LEANBACK Device");
            return true;
        } else {
            TrackingLogger.getTrackingLogger().logInfo(TAG, "Running on a non-TV Device");
            return false;
        }
    }

    /**
     * Hook for subclasses; the default false lets onCreate join from the intent.
     */
    protected boolean extraInitialize() {
        return false;
    }
}
