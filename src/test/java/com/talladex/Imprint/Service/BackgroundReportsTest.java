package com.talladex.Imprint.Service;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.talladex.Imprint.Adapter.SyncAdapter;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowGeocoder;

import java.net.URI;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import example.backend.Backend;
import okhttp3.mockwebserver.MockResponse;

/** The background reports: device details, server time, address lookup, and the replies 401 and 404 lead to. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundReportsTest {
    static final String TIMESTAMP = "/mobileservicesV4/adminoperations/getCurrentTimestamp";

    @Test
    public void deviceDetailsAndServerTimeAreSent() throws Exception {
        Application app = SignIn.freshApp();
        PreferenceHelper pref = SignIn.signedIn();
        Backend b = TestBackend.backend();
        String battery = "/mobileservicesV4/employee/InsertPermissionDetailsByBattery";
        b.answer(battery, "{\"status\":\"success\"}");

        Robolectric.buildIntentService(DeviceDetailsByBatteryIntentService.class).create().handleIntent();
        SignIn.deliverFix(18.52, 73.85);
        waitFor(() -> b.requests(battery).size() == 1);
        assertEquals("18.52,73.85", b.requests(battery).get(0).form.get("location"));
        assertEquals("E100", b.requests(battery).get(0).form.get("deviceUserId"));

        // The scheduled time zone work, once the login is older than a minute.
        pref.putLoginTimeMillis(System.currentTimeMillis() - 120_000);
        b.answer(TIMESTAMP, "{\"message\":\"success\",\"sucess\":true,\"currentTimeStamp\":1700000000000,\"timezone\":\"Asia/Dubai\"}");
        TrackeringManager.getInstance().startCurrentTimeZoneService();
        waitFor(() -> "Asia/Dubai".equals(TrackingPreferences.getInstance(app).getTimeZone()));
        assertEquals("E100", b.requests(TIMESTAMP).get(0).form.get("emp_id"));

        b.answer(TIMESTAMP, "{\"message\":\"success\",\"sucess\":true,\"currentTimeStamp\":1700000000000,\"timezone\":\"Europe/London\"}");
        Robolectric.buildService(CurrentTimeTimeZoneService.class).create().startCommand(0, 1);
        waitFor(() -> "Europe/London".equals(TrackingPreferences.getInstance(app).getTimeZone()));
    }

    @Test
    public void addressesAreLookedUpAndATokenRefreshOrUrlLookupFollowsA401Or404() throws Exception {
        Application app = SignIn.freshApp();
        PreferenceHelper pref = SignIn.signedIn();
        Backend b = TestBackend.backend();
        b.answer("/Geocoder/reversegeocode", "{\"status\":\"OK\",\"fullAddress\":\"\",\"street\":\"FC Road\",\"city\":\"Pune\","
                + "\"state\":\"MH\",\"country\":\"India\",\"postCode\":\"411-004\"}");
        AtomicReference<String> found = new AtomicReference<>();
        new LocationAddress().getAddressFromReverseGeoCode("18.52", "73.85", (ok, address, model) -> found.set(ok + ":" + address));
        waitFor(() -> found.get() != null);
        assertEquals("true:FC Road Pune MH India 411004", found.get());
        assertEquals("18.52", b.requests("/Geocoder/reversegeocode").get(0).query.get("latitude"));

        // The trip screens' lookup: the result goes back to the caller's receiver with its trip and point.
        AtomicReference<Bundle> result = new AtomicReference<>();
        ResultReceiver receiver = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int code, Bundle data) {
                result.set(data);
            }
        };
        Intent lookup = new Intent(app, FetchAddressTripsIntentService.class).putExtra("TripID", "T7").putExtra("placePoints", "end")
                .putExtra("com.shiskhainfo.SalesTrackingSystem.RECEIVER", receiver)
                .putExtra("com.shiskhainfo.SalesTrackingSystem.LOCATION_DATA_EXTRA", new Location("fused"));
        Robolectric.buildIntentService(FetchAddressTripsIntentService.class, lookup).create().handleIntent();
        assertEquals("T7", result.get().getString("TripID"));
        assertEquals("end", result.get().getString("placePoints"));
        assertEquals("No address found", result.get().getString("com.shiskhainfo.SalesTrackingSystem.RESULT_DATA_KEY"));

        // A 401 refreshes the token; a 404 looks the host URL up (each at most once in 10 s: earlier tests' times dropped).
        for (String last : new String[]{"lastTimeRefreshed", "lastTimeClicked"}) {
            Field field = HttpRequester.class.getDeclaredField(last);
            field.setAccessible(true);
            field.set(null, -100_000L);
        }
        String token = "/mobileservicesV4/oauth/token";
        String signature = URI.create(Const.URLs.GET_SIGNATURE_CONFIGURATION).getPath();
        b.answer(token, "{\"access_token\":\"AT2\",\"refresh_token\":\"RT2\",\"expires_in\":\"3600\"}");
        b.answer(signature, new MockResponse().setResponseCode(401).setBody("{}"));
        SyncAdapter.getSyncAdapter().updatesignature();
        waitFor(() -> "AT2".equals(pref.getAccess_Token()));
        assertEquals("refresh_token", b.requests(token).get(0).form.get("grant_type"));
        assertEquals("RT1", b.requests(token).get(0).form.get("refresh_token"));

        b.answer(signature, new MockResponse().setResponseCode(404).setBody("{}"));
        SyncAdapter.getSyncAdapter().updatesignature();
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent url = shadowOf(app).getNextStartedService();
        assertEquals(GetURLService.class.getName(), url.getComponent().getClassName());
        Robolectric.buildService(GetURLService.class, url).create().startCommand(0, 1);
        waitFor(() -> b.requests("/admin/util/mobileurl").size() == 1);
        assertTrue("GET".equals(b.requests("/admin/util/mobileurl").get(0).method));
    }

    @Test
    public void withNoAddressFromTheServerAndNoGeocoderOnTheDeviceTheLookupReportsFailure() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn();
        Backend b = TestBackend.backend();
        b.answer("/Geocoder/reversegeocode", "{\"status\":\"ZERO_RESULTS\"}");
        ShadowGeocoder.setIsPresent(false);
        AtomicReference<String> found = new AtomicReference<>();
        new LocationAddress().getAddressFromReverseGeoCode("18.52", "73.85", (ok, address, model) -> found.set(ok + ":" + address));
        waitFor(() -> found.get() != null);
        assertEquals("false:", found.get());
    }
}
