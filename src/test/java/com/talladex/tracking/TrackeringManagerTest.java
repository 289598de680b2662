package com.talladex.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.talladex.Imprint.App.AppController;
import com.talladex.tracking.services.AutoTrackingService;
import com.google.android.gms.location.LocationRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TrackeringManagerTest {

    @Test
    public void startAndStopWithWindowAndIntervalChecks() throws Exception {
        TrackingTestSupport.freshEngine();
        AppController app = TrackingTestSupport.signIn();
        TrackeringManager manager = TrackeringManager.getInstance();
        assertThrows(Exception.class, () -> manager.setTrackingStartHour(24));
        assertThrows(Exception.class, () -> manager.setTrackingEndMinute(60));
        manager.setTrackingStartHour(9);
        manager.setTrackingEndMinute(30);
        assertEquals(9, manager.getTrackingStartHour());
        assertEquals(30, manager.getTrackingEndMintue());
        manager.setPeriodicUpdateInterval(10 * 60 * 1000L);

        manager.startTracking();
        TrackingTestSupport.idle(Duration.ZERO);
        assertTrue(TrackeringManager.isTracking() && TrackeringManager.isTripModeRunning());
        assertEquals(AutoTrackingService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        manager.stopTracking();
        assertFalse(TrackeringManager.isTracking() || TrackeringManager.isTripModeRunning());

        // Without trip mode the service asks for fixes at the configured interval (normal mode).
        AutoTrackingService service = Robolectric.buildService(AutoTrackingService.class).create().startCommand(0, 1).get();
        Field request = AutoTrackingService.class.getDeclaredField("mLocationRequest");
        request.setAccessible(true);
        assertEquals(10 * 60 * 1000L, ((LocationRequest) request.get(service)).getIntervalMillis());
        assertEquals(AutoTrackingService.STATUS.NORMAL, AutoTrackingService.getCURRENTMODE());
    }

    @Test
    public void destroyedServiceNoLongerTakesModeSwitches() throws Exception {
        TrackingTestSupport.freshEngine();
        TrackingTestSupport.signIn();
        ServiceController<AutoTrackingService> service = Robolectric.buildService(AutoTrackingService.class).create().startCommand(0, 1);
        TrackingTestSupport.idle(Duration.ZERO);
        TrackeringManager.getInstance().stopTracking();
        service.destroy();

        // A trip started after tracking stopped must not switch the destroyed service to trip fixes.
        TrackeringManager.getInstance().notifyForTripMode();
        TrackingTestSupport.idle(Duration.ZERO);
        Field request = AutoTrackingService.class.getDeclaredField("mLocationRequest");
        request.setAccessible(true);
        assertNotEquals(AutoTrackingService.USER_TRIP_UPDATE_INTERVAL, ((LocationRequest) request.get(service.get())).getIntervalMillis());
    }
}
