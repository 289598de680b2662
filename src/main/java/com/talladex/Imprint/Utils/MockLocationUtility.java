/*
 * Detects mock GPS by combining the system mock-location setting with the mock flag of a received
 * Location, and reports changes through EventManager. checkIsUsingMockLocation runs on the main
 * thread and is throttled by a preference flag. It sets the flag, requires the same reading twice
 * in a row via lastTime, fires on or off events only when the persisted state differs, then passes
 * the reading to checkIsUsingTripMockLocation, which does the same for trips and clears the flag.
 * checkMockLocationEnabled separately shows a dialog that points to developer settings.
 */
package com.talladex.Imprint.Utils;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Managers.EventManager;
import com.talladex.tracking.TrackingLogger;

public class MockLocationUtility {
    private final String TAG = getClass().getSimpleName();
    /**
     * Milliseconds: 20000 is 20 s, the time the check flag may stay set before it is cleared.
     */
    private int defaultInterval = 20000;
    /**
     * Read from elapsedRealtime, which keeps counting through sleep and ignores wall-clock
     * changes. It is reset each time a full check starts.
     */
    private long lastTimeRefreshed = SystemClock.elapsedRealtime();
    private AlertDialog alertDialog;
    /**
     * Reading from the previous full check, shared by all instances. A reading that differs from
     * it is only stored, so an on or off event needs two matching readings in a row.
     */
    static boolean lastTime=false;
    public static MockLocationUtility mockLocationUtility;

    /**
     * Lazily creates one shared instance, so lastTimeRefreshed and the dialog persist across
     * callers.
     */
    public static MockLocationUtility getMockLocationUtility(){
        if(mockLocationUtility==null)
            mockLocationUtility=new MockLocationUtility();
        return mockLocationUtility;
    }
    public static boolean isMockSettingsON(Context context) {

            if (isLocalTestingApp()) {
                return false;
            } else {
                // returns true if mock location enabled, false if not enabled.
                String mockLocation = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ALLOW_MOCK_LOCATION);
                // A null value means the setting is absent and "0" means off. Any other string
                // counts as on.
                return mockLocation != null && !mockLocation.equals("0");
            }
    }

    /**
     * return true if a Mock Location Setting is found on
     */
    public static boolean checkIsMockSettingsON(Context context) {
        // returns true if mock location enabled, false if not enabled.
        String mockLocation = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ALLOW_MOCK_LOCATION);
        // The same read as isMockSettingsON, without the isLocalTestingApp bypass.
        return mockLocation != null && !mockLocation.equals("0");
    }

    public AlertDialog checkMockLocationEnabled(Context context){
        try {
            // A dialog from an earlier call that is still showing is dismissed so repeated calls
            // don't stack dialogs. Any exception from dismiss is ignored because finally builds
            // the replacement regardless.
            if(null!=alertDialog && alertDialog.isShowing()){
                alertDialog.dismiss();
            }
        }catch (Exception e) {
            // a new dialog is shown below either way
        } finally {
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "showing dialog");
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Mock Location");
            builder.setMessage("Your Mock Location is enabled please disable.");
            // Yes opens the developer settings screen where mock locations are configured. No only
            // closes the dialog.
            builder.setPositiveButton("Yes", (dialog, which) -> context.startActivity(
                    new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)));
            builder.setNegativeButton("No", (dialog, which) -> {
            });
            alertDialog = builder.create();
            alertDialog.show();
        }
        return alertDialog;
    }

    public static boolean isLocalTestingApp(){
        // Returns false, so every bypass that checks it is skipped.
        return false;
    }
    public static boolean isNotMockLocation(Location location){
        if(isLocalTestingApp()){
            return true;
        }else {
            // From API 31 (S), a valid location is checked with isMock. Every other case uses the
            // older isFromMockProvider.
            if((Commonutils.isValidLocation(location) && Build.VERSION.SDK_INT>=Build.VERSION_CODES.S)){
                return !(location.isMock());
            }else{
                return !location.isFromMockProvider();
            }
        }
    }

    public void checkIsUsingMockLocation(Location location) {
        // Posted to the main looper, so the check, the preference writes and the events all run on
        // the main thread whatever thread delivered the location.
        new Handler(Looper.getMainLooper()).post (() -> {

                    // The flag marks a check in progress. While it is set, calls skip the check
                    // and only test whether defaultInterval has passed.
                    if(!PreferenceHelper.getInstance().getMocklocationCheck()) {
                        lastTimeRefreshed=SystemClock.elapsedRealtime();
                        PreferenceHelper.getInstance().setMocklocationCheck(true);
                        boolean isOn=false;
                        isOn=isMockSettingsON(AppController.getContextInstance());
                        // Either signal is enough: the global setting being on, or this location
                        // being flagged as mock.
                        isOn= isOn || !isNotMockLocation(location);
                        // Example: lastTime false, reading true gives lastTime = true and a return
                        // with no event. The next true reading passes and may fire the on event.
                        // This return also skips the trip method, so the flag stays set until the
                        // 20 s path clears it.
                        if(lastTime!=isOn){
                            lastTime=isOn;
                            return;
                        }
                        boolean lastTimeMockIsActive=PreferenceHelper.getInstance().lastTimeMockIsActive();
                        // Events fire only when the reading differs from the persisted state, so a
                        // stream of true readings sends onGpsMockLocationOn once.
                        if(isOn && !lastTimeMockIsActive){
                            EventManager.getEventManager().onGpsMockLocationOn();
                            PreferenceHelper.getInstance().putLastTimeMockIsActive(true);
                        } else if(!isOn && lastTimeMockIsActive){
                            EventManager.getEventManager().onGpsMockLocationOff();
                            PreferenceHelper.getInstance().putLastTimeMockIsActive(false);
                        }
                        // The trip method clears the check flag on every path, so the next call
                        // runs a full check again.
                        checkIsUsingTripMockLocation(isOn);

                    }else{
                        // Example: a check stops at the early return at t = 0 and leaves the flag
                        // set. A call at 5 s sees 5000 < 20000 and does nothing. A call at 21 s
                        // clears the flag, so the call after that runs a full check.
                        long elapsedTimeSinceCheckin=SystemClock.elapsedRealtime()-lastTimeRefreshed;
                        if(elapsedTimeSinceCheckin>=defaultInterval){
                            PreferenceHelper.getInstance().setMocklocationCheck(false);
                        }
                    }
                }
        );
    }

    public void checkIsUsingTripMockLocation(boolean isOn) {
        // Trip events are tracked only while a trip runs, in their own persisted flag separate
        // from the global one.
        if(PreferenceHelper.getInstance().getTripRunning()) {
            boolean lastTimeTripMockIsActive = PreferenceHelper.getInstance().lastTimeTripMockIsActive();
            if (isOn && !lastTimeTripMockIsActive) {
                if(PreferenceHelper.getInstance().getTripRunning())
                    EventManager.getEventManager().onGpsTripMockLocationOn();
                PreferenceHelper.getInstance().putLastTimeTripMockIsActive(true);
            } else if(!isOn && lastTimeTripMockIsActive){
                if(PreferenceHelper.getInstance().getTripRunning())
                    EventManager.getEventManager().onGpsTripMockLocationOff();
                PreferenceHelper.getInstance().putLastTimeTripMockIsActive(false);
            }
            PreferenceHelper.getInstance().setMocklocationCheck(false);
        }else{
            // With no trip running, only the check flag is cleared, so the trip flag keeps its
            // last value.
            PreferenceHelper.getInstance().setMocklocationCheck(false);
        }

    }
}
