/*
 * Hosts a Dialtm video conference in a plain FragmentActivity that sets its own content view and
 * passes the options as an intent extra. The launch overloads take ready-made options or build
 * them from a room id and token. Joining, leaving, picture-in-picture handling and closing follow
 * one flow through the static options and isRunningVideoConfig fields. The running-config
 * preference is filled from the joined URL's last path segment and cleared on close. The class is
 * its own AlertDialogListener, so the TV back-press confirmation comes back through onSuccess.
 */
package com.talladex.Imprint.Activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Dialog.DialogUtils;
import com.talladex.Imprint.Interfaces.AlertDialogListener;
import com.talladex.Imprint.Interfaces.RestoreFullScreenListener;
import com.talladex.Imprint.Interfaces.StopVideoConfigListener;
import com.talladex.Imprint.Managers.VideoConfManager;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.facebook.react.modules.core.PermissionListener;

import java.util.List;
import java.util.Map;

import org.dialtm.sdk.DialtmActivity;
import org.dialtm.sdk.DialtmActivityDelegate;
import org.dialtm.sdk.DialtmActivityInterface;
import org.dialtm.sdk.DialtmConferenceOptions;
import org.dialtm.sdk.DialtmFragment;
import org.dialtm.sdk.DialtmView;
import org.dialtm.sdk.DialtmViewListener;
import org.dialtm.sdk.log.DialtmLogger;

/**
 * Forwards results, permissions, back presses and unmatched intents to DialtmActivityDelegate, and
 * listens to its own view, stop requests, full-screen restores and dialogs.
 */
public class DialTmMeetConfigActivity1 extends FragmentActivity
        implements DialtmActivityInterface, DialtmViewListener, StopVideoConfigListener, RestoreFullScreenListener, AlertDialogListener {
    /**
     * Custom action that makes getConferenceOptions read the options extra.
     */
    private static final String ACTION_DIALTM_MEET_CONFERENCE = "org.dialtm.meet.CONFERENCE";
    protected static final String TAG = DialTmMeetConfigActivity1.class.getSimpleName();
    /**
     * Extra key used by every launch overload and by getParcelableExtra.
     */
    private static final String DIALTM_MEET_CONFERENCE_OPTIONS = "DialtmConferenceOptions";
    /**
     * Set true on will-join and on a join with a url; cleared by leave and closeConference.
     */
    public static boolean isRunningVideoConfig = false;
    public static DialtmConferenceOptions options;
    /**
     * True from onStop until the next onResume; used when picture-in-picture ends.
     */
    boolean onStopCalled = false;
    private boolean isInPictureInPictureMode = false;

    /**
     * A call with an Activity argument resolves here, not to the Context overload. It likewise
     * starts this class.
     */
    public static void launch(Activity activity, DialtmConferenceOptions options) {
        Intent intent = new Intent(activity, DialTmMeetConfigActivity1.class);
        intent.setAction(ACTION_DIALTM_MEET_CONFERENCE);
        // The options ride in the intent and are read back with getParcelableExtra.
        intent.putExtra(DIALTM_MEET_CONFERENCE_OPTIONS, options);
        activity.startActivity(intent);
    }

    public static void launch(Context context, DialtmConferenceOptions options) {
        Intent intent = new Intent(context, DialTmMeetConfigActivity1.class);
        intent.setAction(ACTION_DIALTM_MEET_CONFERENCE);
        intent.putExtra(DIALTM_MEET_CONFERENCE_OPTIONS, options);
        context.startActivity(intent);
    }

    /**
     * Builds options with call integration disabled, interface config from VideoConfManager, and
     * iceConfig as the token.
     */
    public static void launch(Context context, String meetRoomId, String iceConfig) {
        DialtmConferenceOptions options = new DialtmConferenceOptions.Builder()
                .setRoom(meetRoomId)
                .setFeatureFlag("call-integration.enabled", false)
                .setInterfaceConfig(VideoConfManager.getVideoConfManager().getInterfaceConfig(false))
                .setToken(iceConfig)
                .build();

        // The room id is saved as the running config before launching; onConferenceJoined later
        // overwrites it from the joined URL.
        PreferenceHelper.getInstance().setRunningConfig(meetRoomId);
        launch(context, options);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before getDialTmView looks up the fragment, or the lookup
        // finds nothing and the next line throws.
        setContentView(R.layout.activity_dialtm_meet);
        AppController.getInstance().registerRestoreFullScreenListener(this);
        getDialTmView().setListener(this);
        // Returning true from extraInitialize skips joining from the intent.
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
        // leave runs on every destroy, in addition to the call made from finish.
        leave();
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Leaves first, then removes the whole task.
        leave();
        super.finishAndRemoveTask();
    }

    protected DialtmView getDialTmView() {
        return ((DialtmFragment) getSupportFragmentManager().findFragmentById(R.id.DialtmFragment)).getDialtmView();
    }

    public void join(String url) {
        // A URL join also disables call integration; for example, join("abc") builds options for
        // room "abc".
        join(new DialtmConferenceOptions.Builder()
                .setFeatureFlag("call-integration.enabled", false)
                .setRoom(url).
                        build());
    }

    public void join(DialtmConferenceOptions options) {
        // Stored statically before joining, for restoreIntoFullScreen.
        DialTmMeetConfigActivity1.options = options;
        getDialTmView().join(options);
    }

    public void leave() {
        // Cleared on the calling thread. Unregistering and leaving the view are posted to the UI
        // thread, and any exception there is dropped.
        isRunningVideoConfig = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    AppController.getInstance().unregisterStopVideoConfigListener();
                    AppController.getInstance().unregisterRestoreFullScreenListener();
                    if (getDialTmView() != null) {
                        getDialTmView().leave();
                    }
                } catch (Exception ignored) {
                }
            }
        });

    }

    /**
     * An ACTION_VIEW intent with data builds options for the full URI string. The custom action
     * returns the extra. Anything else gives null, which initialize passes on to join.
     */
    private DialtmConferenceOptions getConferenceOptions(Intent intent) {
        String action = intent.getAction();

        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();

            if (uri != null) {
                // Same settings as the room-id launch, except that no token is set.
                return new DialtmConferenceOptions.Builder()
                        .setRoom(uri.toString())
                        .setFeatureFlag("call-integration.enabled", false)
                        .setInterfaceConfig(VideoConfManager.getVideoConfManager().getInterfaceConfig(false))
                        .build();
            }
        } else if (ACTION_DIALTM_MEET_CONFERENCE.equals(action)) {
            return intent.getParcelableExtra(DIALTM_MEET_CONFERENCE_OPTIONS);
        }

        return null;
    }

    protected void initialize() {
        join(getConferenceOptions(getIntent()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DialtmActivityDelegate.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // This class is the dialog listener, so the user's answer arrives in onSuccess.
        if (Commonutils.isAndroidTv() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            DialogUtils.showAppDialog(this, "Imprint", "Do you want to close meeting conference", this);
        } else {
            DialtmActivityDelegate.onBackPressed();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A new intent with options joins them; any other intent goes to the delegate.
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
        // A missing or null url clears the running config and leaves isRunningVideoConfig as it
        // was. Otherwise the running config is set to the URL's last path segment. A url ending in
        // /team-room stores "team-room"; a url with no valid last segment stores "".
        if (!data.containsKey("url") || data.get("url") == null) {
            PreferenceHelper.getInstance().setRunningConfig("");
        } else {
            isRunningVideoConfig = true;
            Uri uri = Uri.parse(data.get("url").toString());
            if (Commonutils.isValidString(uri.getLastPathSegment())) {
                PreferenceHelper.getInstance().setRunningConfig(uri.getLastPathSegment());
            } else {
                PreferenceHelper.getInstance().setRunningConfig("");
            }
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
        // Set before the join completes.
        isRunningVideoConfig = true;
    }

    @Override
    public void onEndpointTextMessage(Map<String, Object> map) {

    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {

        this.isInPictureInPictureMode = isInPictureInPictureMode;
        if (isInPictureInPictureMode) {
            Log.d(TAG, "isInPictureInPictureMode");
        } else {
            Log.d(TAG, "restored/stopped PIP");
            // Leaving picture-in-picture while stopped closes the conference; after a resume it
            // keeps running.
            if (onStopCalled) {
                closeConference();
            }
        }
    }

    /**
     * Clears the shared flag, the options and the running-config preference, then finishes and
     * hides the task from Recents.
     */
    private void closeConference() {
        isRunningVideoConfig = false;
        options = null;
        PreferenceHelper.getInstance().setRunningConfig("");
        finish();
        exitApplication();
    }

    /**
     * In picture-in-picture, or while options are set, this reorders this screen to the front and
     * returns true. Otherwise it logs and returns false.
     */
    public boolean restoreIntoFullScreen() {
        if (isInPictureInPictureMode) {
            TrackingLogger.getTrackingLogger().logDebugMessage(TAG, "VIDEO CONFERENCE REORDER TO FRONT FROM PIP");
            Intent intent = new Intent(this, DialTmMeetConfigActivity1.class);
            /* Bring to the front of the Z-order or do nothing */
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            return true;
        } else if (options != null) {
            TrackingLogger.getTrackingLogger().logDebugMessage(TAG, "VIDEO CONFERENCE REORDER TO FRONT");
            Intent intent = new Intent(this, DialTmMeetConfigActivity1.class);
            /* Bring to the front of the Z-order or do nothing */
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            return true;
        } else {
            TrackingLogger.getTrackingLogger().logDebugMessage(TAG, "VIDEO CONFERENCE NOT RUNNING");
            return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                TrackingLogger.getTrackingLogger().logDebugMessage(TAG, "ACTION_DOWN");
                break;

            case MotionEvent.ACTION_MOVE:
                TrackingLogger.getTrackingLogger().logDebugMessage(TAG, "ACTION_MOVE");
                break;

            case MotionEvent.ACTION_OUTSIDE:
                TrackingLogger.getTrackingLogger().logDebugMessage(TAG, "ACTION_OUTSIDE");
                break;
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Marks only the first app task as excluded from Recents; with no tasks it does nothing.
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


    public static boolean isRunningVideoConfig() {
        return isRunningVideoConfig;
    }

    @Override
    public void stopVideoConfig(boolean requestStopVideoConfig) {
        // A false request is ignored.
        if (requestStopVideoConfig) {
            closeConference();
        }
    }

    @Override
    public boolean restoreFullScreen() {
        return restoreIntoFullScreen();
    }

    @Override
    public void onSuccess(String status) {
        // Only a status equal to "Yes", ignoring case, forwards the back press; "yes" passes,
        // while null or "No" does nothing.
        if (Commonutils.isValidString(status) && (status.equalsIgnoreCase("Yes"))) {
            DialtmActivityDelegate.onBackPressed();
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFailure() {

    }

    /**
     * Hook for subclasses; the default false lets onCreate join from the intent.
     */
    protected boolean extraInitialize() {
        return false;
    }
}
