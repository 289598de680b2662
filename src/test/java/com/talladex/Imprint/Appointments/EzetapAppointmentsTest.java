package com.talladex.Imprint.Appointments;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talladex.Imprint.Activity.NearAppointmentEztapmsActivity;
import com.talladex.Imprint.Fragment.Schedule;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import example.backend.Backend;

/** Schedule's near-appointments screen: the Ezetap appointments near the user's fix, then the visited tab. */
@RunWith(RobolectricTestRunner.class)
public class EzetapAppointmentsTest {
    static final String PATH = AppointmentVisitTest.PATH + "appointmentEzetap/";

    /** A signed-in user whose device has GPS on; the backend stand-in. */
    static Backend signedInWithGps() throws Exception {
        Application app = SignIn.freshApp();
        SignIn.signedIn();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return TestBackend.backend();
    }

    @Test
    public void nearAppointmentsFollowTheFixAndTheVisitedTabListsTheDaysVisits() throws Exception {
        Backend b = signedInWithGps();
        b.answer(PATH + "getAppointmentsForAppV2", "{\"array\":[]}");
        b.answer(AppointmentVisitTest.PATH + "appointment/employeeAppointment", "{\"status\":\"success\",\"appointments\":[]}");
        b.answer(PATH + "getAppointmentsForAppOtherThanLimitV2", "{\"status\":true,\"array\":[{\"appointmentid\":\"E7\","
                + "\"appTitle\":\"Swap\",\"customername\":\"Kiran\",\"distance\":\"1.2\",\"index\":1},{\"appointmentid\":\"E8\","
                + "\"appTitle\":\"Install\",\"customername\":\"Ravi\",\"distance\":\"2.5\",\"index\":2}]}");
        String visit = "\"userId\":\"E100\",\"customerId\":\"C3\",\"visitDates\":\"2026-12-13\",\"visitStartLatlog\":\"18.5,73.8\","
                + "\"visitStartLocation\":\"Pune\",\"visitStartTime\":\"10:00\",\"visitEndLatlog\":\"18.5,73.8\",\"visitEndLocation\":\"Pune\","
                + "\"visitEndTime\":\"10:30\",\"appointmentTime\":\"10:00\",\"employeeFullName\":\"Asha Rao\"";
        b.answer(PATH + "getClientVisitByEmployeeEzetap", "{\"status\":true,\"clientVisiDetails\":[{\"visitId\":1,"
                + visit + ",\"customer_FullName\":\"Kiran\"},{\"visitId\":2," + visit + ",\"customer_FullName\":\"Ravi\"}]}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Schedule()).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        host.findViewById(R.id.near_appointments).performClick();
        Intent near = shadowOf(host).getNextStartedActivity();
        NearAppointmentEztapmsActivity screen = Robolectric.buildActivity(NearAppointmentEztapmsActivity.class, near).setup().get();
        SignIn.deliverFix(18.52, 73.85);
        RecyclerView list = screen.findViewById(R.id.recycleViewData);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("18.52,73.85", b.requests(PATH + "getAppointmentsForAppOtherThanLimitV2").get(0).query.get("location"));

        TabLayout tabs = screen.findViewById(R.id.client_visit_tablayout);
        tabs.getTabAt(1).select();
        waitFor(() -> !b.requests(PATH + "getClientVisitByEmployeeEzetap").isEmpty() && list.getAdapter().getItemCount() == 2
                && !(list.getAdapter() instanceof com.talladex.Imprint.Adapter.NearAppointmentDataAdapter));
        assertEquals("E100", b.requests(PATH + "getClientVisitByEmployeeEzetap").get(0).query.get("empid"));
    }

    /** Typing in the search box on the Near Visitors tab the screen opens on narrows the near list. */
    @Test
    public void searchingOnTheNearTabFiltersTheNearList() throws Exception {
        Backend b = signedInWithGps();
        b.answer(PATH + "getAppointmentsForAppOtherThanLimitV2", "{\"status\":true,\"array\":[{\"appointmentid\":\"E7\","
                + "\"appTitle\":\"Swap\",\"customername\":\"Kiran\",\"index\":1},{\"appointmentid\":\"E8\","
                + "\"appTitle\":\"Install\",\"customername\":\"Ravi\",\"index\":2}]}");
        NearAppointmentEztapmsActivity screen = Robolectric.buildActivity(NearAppointmentEztapmsActivity.class).setup().get();
        SignIn.deliverFix(18.52, 73.85);
        RecyclerView list = screen.findViewById(R.id.recycleViewData);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        ((EditText) screen.findViewById(R.id.customer_et_search)).setText("ravi");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Ravi", ((TextView) row.findViewById(R.id.cust_name_ada_tv_detail)).getText().toString());
    }

    /** However many appointments are near, the last one's arrival time and Navigate scroll into view. */
    @Test
    public void theLastNearAppointmentsNavigateScrollsIntoView() throws Exception {
        Backend b = signedInWithGps();
        StringBuilder near = new StringBuilder();
        for (int i = 1; i <= 8; i++) {
            near.append(i > 1 ? "," : "").append("{\"appointmentid\":\"E").append(i).append("\",\"appTitle\":\"Swap\",\"customername\":\"Kiran\",")
                    .append("\"distance\":\"1.").append(i).append("\",\"index\":").append(i).append("}");
        }
        b.answer(PATH + "getAppointmentsForAppOtherThanLimitV2", "{\"status\":true,\"array\":[" + near + "]}");
        NearAppointmentEztapmsActivity screen = Robolectric.buildActivity(NearAppointmentEztapmsActivity.class).setup().get();
        SignIn.deliverFix(18.52, 73.85);
        RecyclerView list = screen.findViewById(R.id.recycleViewData);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 8);
        list.scrollToPosition(7);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View last = list.findViewHolderForAdapterPosition(7).itemView;
        Screen.reach(last.findViewById(R.id.visit_arrival_time));
        Screen.reach(last.findViewById(R.id.navigate_location));
    }

    /** A near appointment whose visit runs while the device holds no visit record still shows its customer. */
    @Test
    public void aRunningVisitWithoutAVisitRecordShowsItsCustomer() throws Exception {
        Backend b = signedInWithGps();
        b.answer(PATH + "getAppointmentsForAppOtherThanLimitV2", "{\"status\":true,\"array\":[{\"appointmentid\":\"E7\",\"appTitle\":\"Swap\","
                + "\"customername\":\"Kiran\",\"address\":\"MG Road\",\"distance\":\"1.2\",\"index\":1,\"isVisitStarted\":true}]}");
        NearAppointmentEztapmsActivity screen = Robolectric.buildActivity(NearAppointmentEztapmsActivity.class).setup().get();
        SignIn.deliverFix(18.52, 73.85);
        RecyclerView list = screen.findViewById(R.id.recycleViewData);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Kiran", ((TextView) row.findViewById(R.id.cust_name_ada_tv_detail)).getText().toString());
        assertEquals("MG Road", ((TextView) row.findViewById(R.id.cust_address_ada_tv)).getText().toString());
    }
}
