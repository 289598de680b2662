package com.talladex.Imprint.trips;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Fragment.DashBoardOverViewFragment;
import com.talladex.Imprint.Fragment.KilometerTravelled;
import com.talladex.Imprint.R;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.reimbursement.ReimbursementTabsTest;
import com.talladex.Imprint.testing.BlankMap;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import example.backend.Backend;

/** Start Trip starts a trip at the user's current position; the running trip shows its distance; ending it takes the end point and address, TripSyncManager uploads it and home shows again. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {EndTripTest.DeviceGeocoder.class, EndTripTest.PlayServicesMap.class})
public class EndTripTest {
    static final String API = "/mobileservicesV4/trips/";

    /** The device's geocoder: every point is on MG Road. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected void getFromLocation(double lat, double lng, int max, Geocoder.GeocodeListener listener) {
            Address a = new Address(Locale.US);
            a.setAddressLine(0, "MG Road, Pune 411001");
            listener.onGeocode(Collections.singletonList(a));
        }
    }

    /** Play services' side of the trip screen's map fragment: it keeps each callback the app registers, to hand the map to. */
    @Implements(SupportMapFragment.class)
    public static class PlayServicesMap {
        static final List<OnMapReadyCallback> waiting = new ArrayList<>();

        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            waiting.add(callback);
        }
    }

    @Test
    public void runningTripIsEndedAndUploaded() throws Exception {
        Backend b = TestBackend.backend();
        b.answer(API + "generateTripId", "{\"sucees\":true,\"trip_ids\":[{\"trip_id\":\"S9\",\"local_id\":\"1\"}]}");
        b.answer(API + "trip_end", "{\"status\":\"success\",\"trip_server_id\":\"S9\",\"local_id\":\"1\"}");
        MainDashboardActivity home = ReimbursementTabsTest.home();
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Settings.Secure.putString(home.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION, "0"); // as a device keeps it
        PreferenceHelper pref = PreferenceHelper.getInstance();
        home.viewsListen("Start Trip");
        SignIn.deliverFix(18.52, 73.85);
        assertTrue(pref.getTripRunning());
        pref.putTripDistance(2500);
        shadowOf(Looper.getMainLooper()).idle();
        // The trip screen's map is up: it takes the trip's start point and address.
        PlayServicesMap.waiting.stream().filter(c -> c instanceof KilometerTravelled).findFirst().orElseThrow(AssertionError::new)
                .onMapReady(BlankMap.map(new ArrayList<>()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2.50" + home.getString(R.string.kilomters), ((TextView) home.findViewById(R.id.totalDistance)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.findViewById(R.id.button_end_trip).performClick();
        AlertDialog sure = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        sure.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SignIn.deliverFix(18.60, 73.90);
        waitFor(() -> b.requests(API + "trip_end").size() == 1);

        Backend.Request generate = b.requests(API + "generateTripId").get(0);
        assertEquals("E100", generate.form.get("employee_id"));
        Backend.Request end = b.requests(API + "trip_end").get(0);
        assertEquals("S9", end.form.get("trip_id"));
        assertEquals("1", end.form.get("id"));
        assertEquals("MG Road, Pune 411001", end.form.get("start_location"));
        assertEquals("MG Road, Pune 411001", end.form.get("end_location"));
        assertEquals("18.52,73.85", end.form.get("sourceLatlng"));
        assertEquals("18.6,73.9", end.form.get("destinationLatlng"));
        waitFor(() -> "Trip has ended successfully ".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pref.getTripRunning());
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.containerfragment) instanceof DashBoardOverViewFragment);
        waitFor(() -> { // the trip_end reply deletes the row (the screen may close first, on its own 8 s timer)
            try (Cursor left = home.getContentResolver().query(MyContentProvider.CONTENT_URI_TRIP, null, null, null, null)) {
                return left.getCount() == 0;
            }
        });
    }
}
