package com.talladex.Imprint.home;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;
import com.talladex.tracking.Utils.DateTimeUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Locale;

import example.backend.Backend;

/**
 * Home tour: after sign-in the home screen shows it, on the phone's screen; once seen, a later visit does not.
 * Each home section's header stands above its own content.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTourTest {

    @Test
    public void homeShowsTheTourAfterSignInAndNotOnTheNextVisit() throws Exception {
        Backend backend = TestBackend.backend();
        SignIn.freshApp();
        SignIn.answerChain(backend);
        // An employee with the trip and appointment modules: the tour's second step points at the trip's Start label.
        SignIn.answerLogin(backend, ",\"access\":\"[{\\\"moduleId\\\":50},{\\\"moduleId\\\":51},{\\\"moduleId\\\":35},{\\\"moduleId\\\":54},{\\\"moduleId\\\":162}]\"");
        String nine = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(DateTimeUtility.getCalenderInstance().getTime()) + " 09:00:00";
        backend.answer("/mobileservicesV4/appointment/employeeAppointment", "{\"status\":\"success\",\"appointments\":["
                + "{\"appointmentId\":\"A1\",\"appointmentTitle\":\"Demo\",\"customerId\":\"C9\",\"appointmentStartTime\":\"" + nine + "\"},"
                + "{\"appointmentId\":\"A2\",\"appointmentTitle\":\"Install\",\"customerId\":\"C8\",\"appointmentStartTime\":\"" + nine + "\"},"
                + "{\"appointmentId\":\"A3\",\"appointmentTitle\":\"Review\",\"customerId\":\"C7\",\"appointmentStartTime\":\"" + nine + "\"}]}");
        backend.answer("/mobileservicesV4/appointmentEzetap/getAppointmentsForAppV2", "{\"array\":[]}");
        backend.answer("/mobileservicesV4/device/invertoryDashboardFor/E100", "{\"success\":true,\"inventorySummary\":["
                + "{\"deviceConditionName\":\"New\",\"deviceCount\":12,\"simCount\":0,\"total\":12},{\"deviceConditionName\":\"Faulty\",\"deviceCount\":8,\"simCount\":0,\"total\":8}]}");
        SignIn.typeAndSignIn("asha", "secret12");
        Intent home = SignIn.nextActivity();

        MainDashboardActivity first = Robolectric.buildActivity(MainDashboardActivity.class, home).setup().get();
        SignIn.waitWithClock(() -> gotIt(first) != null && gotIt(first).isShown());
        Screen.onScreen(gotIt(first)).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SignIn.waitWithClock(() -> gotIt(first) != null && gotIt(first).isShown());
        Screen.onScreen(first.findViewById(R.id.tv_trip_label));
        Screen.onScreen(gotIt(first)).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(gotIt(first));

        // Top to bottom: time sheet, trip, then appointments (header, count, the overview row's title over the rows the server gave),
        // inventory (header, the server's 12 + 8 devices), then meetings.
        TextView count = first.findViewById(R.id.tv_no_of_appointments), devices = first.findViewById(R.id.today_no_of_inventory);
        SignIn.waitWithClock(() -> "3".contentEquals(count.getText()) && text(first, "Install") != null && "20".contentEquals(devices.getText()));
        int lastTop = -1;
        for (View view : new View[]{text(first, first.getString(R.string.l2_time_sheet)), first.findViewById(R.id.login_time_stamp),
                text(first, first.getString(R.string.l2_trip_map)), first.findViewById(R.id.map_trip_fragment),
                text(first, first.getString(R.string.l2_start_trip)), first.findViewById(R.id.tv_trip_label),
                text(first, first.getString(R.string.l2_appointments)), count, text(first, "Appointment"), text(first, "Demo"), text(first, "Install"),
                text(first, first.getString(R.string.l2_inventory)), devices, text(first, first.getString(R.string.l2_meetings))}) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            assertTrue(view + " at " + at[1] + " is not below " + lastTop, view.isShown() && at[1] > lastTop);
            lastTop = at[1];
        }

        MainDashboardActivity second = Robolectric.buildActivity(MainDashboardActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(gotIt(second));
    }

    /** The first shown text on the home screen that reads exactly {@code words}, if any. */
    private static View text(MainDashboardActivity home, String words) {
        ArrayList<View> found = new ArrayList<>();
        home.findViewById(R.id.homeMainLayout).findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && words.contentEquals(((TextView) view).getText())) return view;
        }
        return null;
    }

    /** The tour's "GOT IT" over the home screen, if a tour step shows. */
    private static View gotIt(MainDashboardActivity home) {
        return home.getWindow().getDecorView().findViewById(R.id.tv_dismiss);
    }
}
