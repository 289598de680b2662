package com.talladex.tracking;

import static com.talladex.tracking.TrackingTestSupport.await;
import static com.talladex.tracking.TrackingTestSupport.deliver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.Uri;

import com.talladex.Imprint.App.AppController;
import com.talladex.tracking.JobTasks.PeriodicLocationUpdateJob;
import com.talladex.tracking.Managers.StateManager;
import com.talladex.tracking.Models.LocationTrackHalt;
import com.talladex.tracking.broadcastreceiver.AutoTrackNotifiReceiver;
import com.talladex.tracking.broadcastreceiver.BootReceiver;
import com.talladex.tracking.broadcastreceiver.GeofenceReceiver;
import com.talladex.tracking.services.AutoTrackingService;
import com.talladex.tracking.services.WorkerManagerUtil;
import com.google.android.gms.location.Geofence;
import com.evernote.android.job.JobManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;

/** The halt worker, health check, periodic worker, boot and notification-dismissed receivers. */
@RunWith(RobolectricTestRunner.class)
public class WatchdogTest {
    private static final Uri EVENTS = Uri.parse("content://com.talladex.Imprint.Database.STS/EVENTS");
    private AppController app;
    private String processName;

    @After
    public void tearDown() {
        ShadowApplication.setProcessName(processName);
    }

    @Before
    public void setUp() throws Exception {
        processName = Application.getProcessName();
        ShadowApplication.setProcessName(RuntimeEnvironment.getApplication().getPackageName());
        TrackingTestSupport.freshEngine();
        app = TrackingTestSupport.signIn();
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
    }

    @Test
    public void haltWorkerStartsTheStoredHaltWhichEndsAsStopEvent() throws Exception {
        TrackingPreferences.getInstance(app).setTrackingActive();
        TrackingPreferences.getInstance(app).setTripModeTrackingActive();
        app.startFetchingLocation();
        Robolectric.buildService(AutoTrackingService.class).create().startCommand(0, 1);
        deliver(Gms.locationUpdate(null, Gms.fix(12.9700, 77.5900)));
        LocationDataPreferences.getLocationDataPreferences().setLocationHalt(new LocationTrackHalt());

        TrackeringManager.getInstance().startTrackingHaltModeWorkManager();
        await(() -> StateManager.getStateManager().getCurrentState() == StateManager.STATE_HALT);
        assertTrue(LocationDataPreferences.getLocationDataPreferences().getLocationHalt().isStopStarted());

        // Leaving the halt's geofence ends it: the halt is stored as a stop event.
        TrackingTestSupport.idle(Duration.ofSeconds(10));
        String haltId = LocationDataPreferences.getLocationDataPreferences().getLocationHalt().getId();
        new GeofenceReceiver().onReceive(app, Gms.geofenceEvent(new Intent(app, GeofenceReceiver.class),
                Geofence.GEOFENCE_TRANSITION_EXIT, haltId, Gms.fix(12.9800, 77.5900)));
        assertEquals(StateManager.STATE_TRIP, StateManager.getStateManager().getCurrentState());
        await(() -> {
            try (Cursor c = app.getContentResolver().query(EVENTS, null, "event_id=?", new String[]{"1"}, null)) {
                return c != null && c.getCount() == 1;
            }
        });
    }

    @Test
    public void bootHealthCheckAndDismissedNotificationRestartTracking() throws Exception {
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        await(TrackeringManager::isTracking);
        assertFalse(TrackeringManager.isTripModeRunning());

        // The periodic worker finds no periodic location job run yet and starts one, which WorkManager runs when its window opens.
        WorkerManagerUtil.getWorkerManager().startWorkManager();
        TrackingTestSupport.awaitWithClock(() -> JobManager.instance().getJob(TrackingPreferences.getInstance(app).getPerioidicUdateJobId()) != null);
        assertTrue(PeriodicLocationUpdateJob.getLastRun() == 0);

        // Trip mode on but the service gone: the health check starts trip tracking again.
        TrackeringManager.getInstance().stopTracking();
        TrackingPreferences.getInstance(app).setTripModeTrackingActive();
        TrackeringManager.getInstance().startHealthCheckWorkManager();
        await(TrackeringManager::isTracking);

        TrackeringManager.getInstance().stopTracking();
        TrackingPreferences.getInstance(app).setTripModeTrackingActive();
        TrackeringManager.getInstance().setTrackingStartHour(0);
        TrackeringManager.getInstance().setTrackingEndHour(23);
        new AutoTrackNotifiReceiver().onReceive(app, new Intent("NOTIFICATION_DELETED"));
        // The tracking start job it schedules runs through WorkManager once its window opens (5 s on).
        TrackingTestSupport.awaitWithClock(TrackeringManager::isTracking);
    }
}
