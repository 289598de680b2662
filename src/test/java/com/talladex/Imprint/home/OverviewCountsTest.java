package com.talladex.Imprint.home;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Managers.AccessManager;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import example.backend.Backend;

/** Home overview: today's trips are counted from the trips reply, leaving out the running one. */
@RunWith(RobolectricTestRunner.class)
public class OverviewCountsTest {
    private static final String TRIPS = "/mobileservicesV4/trips/get";
    private static final String TIME_SHEET = "/mobileservicesV4/timesheet/timesheetbydates";

    private static String trip(String stop) {
        return "{\"date\":\"2026-12-13\",\"trip_end_date\":\"2026-12-13\",\"start_time\":\"09:00:00\",\"end_time\":\"" + stop
                + "\",\"start_location\":\"Office\",\"end_location\":\"Client\",\"distance_travelled\":\"4.5\",\"sourceLatlng\":\"18.52,73.85\",\"destinationLatlng\":\"18.60,73.90\",\"polyline\":\"_p~iF~ps|U\"}";
    }

    @Test
    public void tripCountLeavesOutTheRunningTripAndFailedTimeSheetIsNotRepeated() throws Exception {
        Backend b = TestBackend.backend();
        b.answer(TRIPS, "{\"status\":\"success\",\"trips\":[" + trip("") + "," + trip("10:00:00") + "," + trip("11:30:00") + "]}");
        SignIn.freshApp();
        SignIn.signedIn().putTripRunning(true);
        AccessManager.getAccessManager();
        AccessManager.tripHistoryModuleAccessEnabled = true;
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        TextView trips = home.findViewById(R.id.today_no_of_trips);
        waitFor(() -> "2".equals(trips.getText().toString()));
        assertEquals("E100", b.requests(TRIPS).get(0).form.get("employee_id"));

        // The time sheet is not answered here; its error must not send it again and again.
        waitFor(() -> b.requests(TIME_SHEET).size() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("time sheet requests: " + b.requests(TIME_SHEET).size(), b.requests(TIME_SHEET).size() <= 2);
        AccessManager.tripHistoryModuleAccessEnabled = false;
    }

    /** Signed in on a Sunday (by the server's clock), the week strip runs from that Sunday to the Saturday after it. */
    @Test
    public void onASundayTheWeekStripShowsTheWholeWeek() throws Exception {
        Backend b = TestBackend.backend();
        SignIn.freshApp();
        SignIn.answerChain(b);
        SignIn.answerTime(b, ZonedDateTime.of(2026, 12, 13, 10, 30, 0, 0, ZoneId.of("Asia/Kolkata")).toInstant().toEpochMilli());
        SignIn.typeAndSignIn("asha", "secret12");
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class, SignIn.nextActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView days = home.findViewById(R.id.dateRecyclerView);
        assertEquals(7, days.getAdapter().getItemCount());
    }

    /** The server gives two running client visits, the second without a visit id yet: its stored row does not take the first's id. */
    @Test
    public void twoRunningVisitsAreStoredEachWithItsOwnId() throws Exception {
        Backend b = TestBackend.backend();
        String visit = "\"visitstatus\":\"true\",\"starttime\":\"2026-12-13 10:00:00\",\"last_name\":\"K\",\"type\":\"Retail\",\"latitude\":\"18.5\","
                + "\"longitude\":\"73.8\",\"address\":\"Pune\",\"contact_no\":\"98\",\"company_name\":\"Acme\",\"email\":\"a@b.example\","
                + "\"branch_address\":\"Pune\",\"type_id\":1,\"distance\":\"0.3\",\"visit_type\":\"0\",\"appointment_id\":\"0\"";
        b.answer("/mobileservicesV4/clientVisit/getNearbyClientV3", "{\"status\":\"Success\",\"customerDetails\":["
                + "{\"isVisitFinishedornot\":\"V1\",\"customer_id\":3,\"first_name\":\"Kiran\",\"full_name\":\"Kiran K\"," + visit + "},"
                + "{\"isVisitFinishedornot\":\"-1\",\"customer_id\":4,\"first_name\":\"Ravi\",\"full_name\":\"Ravi K\"," + visit + "}]}");
        Application app = SignIn.freshApp();
        SignIn.signedIn();
        Robolectric.buildActivity(MainDashboardActivity.class, new Intent().putExtra("fromSplashScreen", true)).setup();
        waitFor(() -> storedVisitIds(app).size() == 2);
        assertEquals("V1", storedVisitIds(app).get(0));
        assertNotEquals("V1", storedVisitIds(app).get(1));
    }

    private static List<String> storedVisitIds(Application app) {
        List<String> ids = new ArrayList<>();
        try (Cursor c = app.getContentResolver().query(MyContentProvider.CONTENT_URI_CLIENT_VISITS, null, null, null, "customer_id")) {
            while (c.moveToNext()) ids.add(c.getString(c.getColumnIndexOrThrow("visitId")));
        }
        return ids;
    }
}
