package com.talladex.Imprint.trips;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;

import com.talladex.Imprint.Activity.TripManager;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Managers.TripSyncManager;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import example.backend.Backend;

/** A trip end the server rejects stays on the device (with its server id) and is not sent again on the next pass. */
@RunWith(RobolectricTestRunner.class)
public class TripSyncTest {

    @Test
    public void rejectedTripEndIsKeptAndHeldBack() throws Exception {
        Backend b = TestBackend.backend();
        b.answer(EndTripTest.API + "generateTripId", "{\"sucees\":true,\"trip_ids\":[{\"trip_id\":\"S9\",\"local_id\":\"1\"}]}");
        b.answer(EndTripTest.API + "trip_end", "{\"status\":\"failed\"}");
        Application app = SignIn.freshApp();
        SignIn.signedIn().putTripRunning(true);
        TripManager.getTripManager().startTrip(18.52, 73.85);
        TripManager.getTripManager().endTrip(app); // what the auto trip end does
        waitFor(() -> b.requests(EndTripTest.API + "trip_end").size() == 1);
        waitFor(() -> TripSyncManager.failedTrips.containsKey("1")); // the reply is handled: the trip is held back

        TripSyncManager.getTripSyncManager().startSync();
        assertFalse(PreferenceHelper.getInstance().isSyncRunning()); // nothing was sent (a send holds the flag till its reply)
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, b.requests(EndTripTest.API + "trip_end").size());
        assertEquals(1, b.requests(EndTripTest.API + "generateTripId").size());
        try (Cursor kept = app.getContentResolver().query(MyContentProvider.CONTENT_URI_TRIP, null, null, null, null)) {
            kept.moveToFirst();
            assertEquals(1, kept.getCount());
            assertEquals("S9", kept.getString(kept.getColumnIndexOrThrow("tripServerID")));
            assertEquals("0", kept.getString(kept.getColumnIndexOrThrow("isRunning")));
        }
    }
}
