package com.talladex.tracking;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.testing.AppProcess;
import com.talladex.tracking.JobTasks.TrackingJobScheduleManager;
import com.talladex.tracking.broadcastreceiver.LocationReceiver;
import com.talladex.tracking.services.AutoTrackingService;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test support: a signed-in user, singletons of earlier tests dropped, and waiting on the app's threads. */
final class TrackingTestSupport {
    private TrackingTestSupport() {
    }

    /** Drops the tracking engine's singletons (they hold the previous test's application). */
    static void freshEngine() throws Exception {
        String[][] singletons = {
                {"com.talladex.tracking.TrackeringManager", "trackerManager"},
                {"com.talladex.tracking.TrackeringManager", "staticcontext"},
                {"com.talladex.tracking.TrackingPreferences", "alertsPreferences"},
                {"com.talladex.tracking.LocationDataPreferences", "locationDataPreferences"},
                {"com.talladex.tracking.database.RDatabase", "userDatabase"},
                {"com.talladex.tracking.Managers.StateManager", "stateManager"},
                {"com.talladex.tracking.Managers.HaltManager", "haltManager"},
                {"com.talladex.tracking.Managers.SessionDataManager", "sessionDataManager"},
                {"com.talladex.tracking.database.DBHelpers.StateManagerHelper", "stateManagerHelper"},
                {"com.talladex.tracking.database.DBHelpers.LocationEventHelper", "locationEventHelper"},
                {"com.talladex.tracking.dataprocessors.LocationProcessor", "cLocation"},
                {"com.talladex.tracking.dataprocessors.LocationProcessor", "locationProcessor"},
                {"com.talladex.Imprint.Utils.PreferenceHelper", "preferenceHelper"},
                {"com.talladex.Imprint.Adapter.SyncAdapter", "syncAdapter"},
                {"com.talladex.Imprint.App.AppController", "mContext"},
                {"com.talladex.tracking.Managers.ServicesManager", "servicesManager"},
                {"com.talladex.tracking.Managers.GeofenceProcessorForUser", "geofenceProcessorForUser"},
                {"com.talladex.tracking.JobTasks.TrackingJobScheduleManager", "jobManager"},
                {"com.evernote.android.job.JobManager", "instance"},
                {"com.talladex.tracking.broadcastreceiver.TrackingHaltWorkManager", "lastCheck"},
                {"com.talladex.tracking.broadcastreceiver.HealthCheckWorkManager", "lastCheck"},
        };
        for (String[] singleton : singletons) {
            Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
            field.setAccessible(true);
            field.set(null, field.getType() == long.class ? (Object) 0L : null);
        }
        Field mode = AutoTrackingService.class.getDeclaredField("curStatus");
        mode.setAccessible(true);
        mode.set(null, AutoTrackingService.STATUS.UNKNOWN);
        TrackingJobScheduleManager.initJobScheduler(AppController.getContext());
        AppProcess.start();
    }

    static AppController signIn() {
        AppController app = (AppController) AppController.getContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION, "0");
        PreferenceHelper.getInstance().putIsLogin(true);
        PreferenceHelper.getInstance().putUSER_ID("E100");
        return app;
    }

    static void deliver(Intent intent) {
        new LocationReceiver().onReceive(AppController.getContext(), intent);
        idle(Duration.ZERO);
    }

    static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Runs the main looper while background work goes on, until the condition holds (fails after ~10 s). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        awaitStepping(Duration.ZERO, 1000, condition);
    }

    /** Runs the main looper and its clock a second at a time while background work goes on, until the condition holds (fails after 10 min of app time). */
    static void awaitWithClock(BooleanSupplier condition) throws InterruptedException {
        awaitStepping(Duration.ofSeconds(1), 600, condition);
    }

    /** Idles the main looper over each step of its clock, up to the given number of steps, until the condition holds. */
    private static void awaitStepping(Duration step, int steps, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            idle(step);
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("condition not reached");
    }
}
