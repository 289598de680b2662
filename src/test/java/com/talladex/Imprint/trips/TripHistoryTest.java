package com.talladex.Imprint.trips;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Activity.ViewTripHistoryActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.reimbursement.ReimbursementTabsTest;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import example.backend.Backend;

/**
 * Trip history: the trips of last and this month are listed from the top of the screen (also when the Add reimbursement
 * row is hidden), and a row opens that trip's details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TripHistoryTest {
    static final String TRIPS = "/mobileservicesV4/trips/get";

    @Test
    public void tripsAreListedAndOneOpens() throws Exception {
        Backend b = TestBackend.backend();
        b.answer(TRIPS, "{\"status\":\"success\",\"trips\":["
                + trip("2026-12-01", "2026-12-01", "09:00:00", "10:30:00", "Office", "Client A", "12.5") + ","
                + trip("2026-12-02", "2026-12-03", "22:00:00", "01:15:00", "Home", "Client B", "40.2") + "]}");
        MainDashboardActivity home = ReimbursementTabsTest.home();
        home.viewsListen("Trip History");
        shadowOf(Looper.getMainLooper()).idle();
        ListView trips = home.findViewById(R.id.allTripData);
        waitFor(() -> trips.getAdapter() != null && trips.getAdapter().getCount() == 2);
        assertEquals("E100", b.requests(TRIPS).get(0).form.get("employee_id"));
        // Without the trip reimbursement module the Add reimbursement row is hidden: the trips start at the top all the same.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.findViewById(R.id.addReimbursementExtFloat).getVisibility());
        int[] screen = new int[2], first = new int[2];
        ((View) trips.getParent()).getLocationOnScreen(screen);
        trips.getChildAt(0).getLocationOnScreen(first);
        assertEquals(screen[1], first[1]);
        trips.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        trips.layout(0, 0, 1080, 4000);

        trips.getChildAt(1).findViewById(R.id.trip_history_row_root_linearlayout).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(ViewTripHistoryActivity.class.getName(), details.getComponent().getClassName());
        ViewTripHistoryActivity shown = Robolectric.buildActivity(ViewTripHistoryActivity.class, details).setup().get();
        assertEquals("Home", ((TextView) shown.findViewById(R.id.start_location)).getText().toString());
        assertEquals("Client B", ((TextView) shown.findViewById(R.id.end_location)).getText().toString());
        assertEquals("40.2", ((TextView) shown.findViewById(R.id.distance)).getText().toString());
        assertEquals("3 Hrs 15 mins", ((TextView) shown.findViewById(R.id.viewHistoryDurationTv)).getText().toString());
    }

    static String trip(String date, String end, String start, String stop, String from, String to, String km) {
        return "{\"date\":\"" + date + "\",\"trip_end_date\":\"" + end + "\",\"start_time\":\"" + start + "\",\"end_time\":\""
                + stop + "\",\"start_location\":\"" + from + "\",\"end_location\":\"" + to + "\",\"distance_travelled\":\""
                + km + "\",\"sourceLatlng\":\"18.52,73.85\",\"destinationLatlng\":\"18.60,73.90\",\"polyline\":\"_p~iF~ps|U_ulLnnqC\"}";
    }
}
