package com.talladex.tracking;

import static com.talladex.tracking.TrackingTestSupport.await;
import static com.talladex.tracking.TrackingTestSupport.deliver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.location.Location;
import android.net.Uri;

import com.talladex.Imprint.App.AppController;
import com.talladex.tracking.Managers.StateManager;
import com.talladex.tracking.database.DBHelpers.StateManagerHelper;
import com.talladex.tracking.database.Entities.LocationDataEvent;
import com.talladex.tracking.database.RDatabase;
import com.talladex.tracking.dataprocessors.LocationProcessor;
import com.talladex.tracking.dataprocessors.SessionDataProcessor;
import com.google.android.gms.location.DetectedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TripRecordingTest {
    private static final Uri EVENTS = Uri.parse("content://com.talladex.Imprint.Database.STS/EVENTS");

    @Before
    public void setUp() throws Exception {
        TrackingTestSupport.freshEngine();
        AppController app = TrackingTestSupport.signIn();
        TrackingPreferences.getInstance(app).setTrackingActive();
        TrackingPreferences.getInstance(app).setTripModeTrackingActive();
        app.startFetchingLocation();
    }

    /** Sends one fix and waits until the engine has taken it as the last recorded location. */
    private void move(double latitude, Integer activity) throws Exception {
        move(latitude, 77.5900, activity);
    }

    private void move(double latitude, double longitude, Integer activity) throws Exception {
        TrackingTestSupport.idle(Duration.ofSeconds(10));
        deliver(Gms.locationUpdate(activity, Gms.fix(latitude, longitude)));
        await(() -> LocationDataPreferences.getLocationDataPreferences().getLastRecordedLocation() != null
                && LocationDataPreferences.getLocationDataPreferences().getLastRecordedLocation().getLatLng().latitude == latitude);
        Thread.sleep(50);
    }

    private Cursor event(int eventId) {
        return AppController.getContext().getContentResolver().query(EVENTS, null, "event_id=?", new String[]{"" + eventId}, null);
    }

    @Test
    public void tripFromFixesEndsAsEventWithItsDistance() throws Exception {
        move(12.9700, null);
        move(12.9712, null);
        // 15 m a second apart in real time: the summary keeps only plausible speeds and gaps.
        double latitude = 12.9712;
        for (int i = 1; i <= 10; i++) {
            Thread.sleep(1100);
            latitude += 0.000135;
            move(latitude, null);
        }
        assertEquals(StateManager.STATE_TRIP, StateManager.getStateManager().getCurrentState());
        int tripId = StateManagerHelper.getStateManagerHelper().getCurrentRunningTripId();
        ArrayList<LocationDataEvent> track = (ArrayList<LocationDataEvent>) RDatabase.getDatabase().locationEventDAO().getAllLocationByTripId("" + tripId);
        assertTrue("fixes saved under the trip: " + track.size(), track.size() >= 3);

        move(latitude, DetectedActivity.WALKING);
        await(() -> {
            try (Cursor c = event(3)) {
                return c != null && c.getCount() == 1;
            }
        });
        double metres = SessionDataProcessor.getSessionDataProcessor().calculateDistanceForData(
                (ArrayList<LocationDataEvent>) RDatabase.getDatabase().locationEventDAO().getAllLocationByTripId("" + tripId));
        try (Cursor c = event(3)) {
            c.moveToFirst();
            assertEquals(metres / 1000.0, c.getDouble(c.getColumnIndexOrThrow("event_trip_distance")), 0.001);
            assertTrue(metres > 100);
        }
        assertTrue(StateManagerHelper.getStateManagerHelper().getTripDataById(tripId).getEndedAt() > 0);
        assertTrue(StateManagerHelper.getStateManagerHelper().getTripDataById(tripId).isProcessed());
    }

    /** A trip south and west of 0,0 (here in São Paulo) keeps its fixes like any other. */
    @Test
    public void tripSouthAndWestOfZeroKeepsItsFixes() throws Exception {
        double latitude = -23.5500;
        for (int i = 0; i <= 10; i++) {
            Thread.sleep(1100);
            latitude += 0.000135;
            move(latitude, -46.6300, null);
        }
        assertEquals(StateManager.STATE_TRIP, StateManager.getStateManager().getCurrentState());
        int tripId = StateManagerHelper.getStateManagerHelper().getCurrentRunningTripId();
        ArrayList<LocationDataEvent> track = (ArrayList<LocationDataEvent>) RDatabase.getDatabase().locationEventDAO().getAllLocationByTripId("" + tripId);
        assertTrue("fixes saved under the trip: " + track.size(), track.size() >= 3);
    }

    /** A fix 320 m on at a plausible speed, but only good to 900 m, is not taken as a plain move. */
    @Test
    public void aNearFixOfPoorAccuracyIsNotTaken() throws Exception {
        for (double latitude = 12.9700; latitude < 12.9980; latitude += 0.0090) {
            move(latitude, null); // 1 km hops a moment apart: too fast to be taken
        }
        Thread.sleep(13_000);
        Location poor = Gms.fix(12.9999, 77.5900);
        poor.setAccuracy(900f);
        deliver(Gms.locationUpdate(null, poor));
        assertFalse(LocationProcessor.getLocationProcessor().isProcessedForLocation);
    }
}
