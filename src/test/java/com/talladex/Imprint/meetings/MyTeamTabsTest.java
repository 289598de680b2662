package com.talladex.Imprint.meetings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talladex.Imprint.Activity.MyTeamViewPageEmpDetailActivity;
import com.talladex.Imprint.Fragment.MyTeamAppointmentFragment;
import com.talladex.Imprint.Fragment.MyTeamClientVisitFragment;
import com.talladex.Imprint.Fragment.MyTeamFormFragment;
import com.talladex.Imprint.Fragment.MyTeamKMTravelledFragment;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import example.backend.Backend;

/** A team member's day: the KM tab's stops and trips (an entry without a location dropped), and the other tabs' lists. */
@RunWith(RobolectricTestRunner.class)
public class MyTeamTabsTest {
    static final String API = "/mobileservicesV4/";

    @Test
    public void theMembersTabsShowTheirLists() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        Backend b = TestBackend.backend();
        b.answer(API + "employee/empReportSummaryV3", "{\"reporteeSummaryCount\":{},\"empActivityData\":["
                + "{\"trip\":false,\"location\":\"Market Rd\",\"startTime\":\"2026-12-01 09:00:00\",\"endTime\":\"2026-12-01 09:40:00\",\"duration\":\"40 min's\"},"
                + "{\"trip\":true,\"startTime\":\"2026-12-01 09:40:00\"},"
                + "{\"trip\":true,\"location\":\"Depot\",\"distanceTravelled\":5.2,\"startTime\":\"2026-12-01 09:40:00\",\"endTime\":\"2026-12-01 10:00:00\"}]}");
        b.answer(API + "appointment/employeeAppointment", "{\"status\":\"success\",\"appointments\":["
                + "{\"appointmentId\":\"A1\",\"appointmentTitle\":\"Demo\",\"appointmentStartTime\":\"2026-12-01 11:00:00\",\"appointmentEndTime\":\"2026-12-01 12:00:00\"},"
                + "{\"appointmentId\":\"A2\",\"appointmentTitle\":\"Renewal\",\"appointmentStartTime\":\"2026-12-01 14:00:00\",\"appointmentEndTime\":\"2026-12-01 15:00:00\"}]}");
        b.answer(API + "appointmentEzetap/getAppointmentsForAppV2", "{\"array\":[]}");
        b.answer(API + "clientVisit/getVisitedClientByEmployeeIdV2", "{\"status\":\"Success\",\"clientVisit\":[" + visit(1, "Mehta Stores")
                + "," + visit(2, "Rao Traders") + "]}");
        b.answer(API + "appointmentEzetap/getClientVisitByEmployeeEzetap", "{\"status\":true,\"clientVisiDetails\":[]}");
        b.answer(API + "form/getFormsListV2", "[{\"formDataId\":\"F1\",\"formName\":\"Survey\",\"subDate\":\"2026-12-01\",\"subTime\":\"10:10\",\"address\":\"Pune\"},"
                + "{\"formDataId\":\"F2\",\"formName\":\"Audit\",\"subDate\":\"2026-12-01\",\"subTime\":\"16:00\",\"address\":\"Pune\"}]");
        MyTeamViewPageEmpDetailActivity screen = Robolectric.buildActivity(MyTeamViewPageEmpDetailActivity.class, new Intent()
                .putExtra("selectedEmpId", "8").putExtra("selectedDate", "2026-12-01").putExtra("empName", "Lata")).setup().get();
        RecyclerView km = fragment(screen, MyTeamKMTravelledFragment.class).requireView().findViewById(R.id.recycle);
        SignIn.waitWithClock(() -> km.getAdapter().getItemCount() == 2);
        View stop = row(km, 0);
        assertEquals("Market Rd", ((TextView) stop.findViewById(R.id.travel_from)).getText().toString());
        View trip = row(km, 1);
        assertEquals("Market Rd", ((TextView) trip.findViewById(R.id.travel_from)).getText().toString());
        assertEquals("Depot", ((TextView) trip.findViewById(R.id.travel_to)).getText().toString());
        assertEquals("5.2", ((TextView) trip.findViewById(R.id.travel_kms)).getText().toString());
        assertEquals(2, list(screen, 1, MyTeamAppointmentFragment.class, R.id.recyclerview_schedulenew).getAdapter().getItemCount());
        assertEquals(2, list(screen, 2, MyTeamClientVisitFragment.class, R.id.customer_recycler_view2).getAdapter().getItemCount());
        assertEquals(2, list(screen, 3, MyTeamFormFragment.class, R.id.recyclerview_schedulenew).getAdapter().getItemCount());
    }

    /** A long day: the KM tab's last trip scrolls into view. */
    @Test
    public void theLastTripOfALongDayScrollsIntoView() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        Backend b = TestBackend.backend();
        StringBuilder day = new StringBuilder();
        for (int hour = 10; hour < 20; hour++) {
            day.append(hour > 10 ? "," : "").append("{\"trip\":true,\"location\":\"Stop ").append(hour).append("\",\"distanceTravelled\":2.5,")
                    .append("\"startTime\":\"2026-12-01 ").append(hour).append(":00:00\",\"endTime\":\"2026-12-01 ").append(hour).append(":30:00\"}");
        }
        b.answer(API + "employee/empReportSummaryV3", "{\"reporteeSummaryCount\":{},\"empActivityData\":[" + day + "]}");
        MyTeamViewPageEmpDetailActivity screen = Robolectric.buildActivity(MyTeamViewPageEmpDetailActivity.class, new Intent()
                .putExtra("selectedEmpId", "8").putExtra("selectedDate", "2026-12-01").putExtra("empName", "Lata")).setup().get();
        RecyclerView km = fragment(screen, MyTeamKMTravelledFragment.class).requireView().findViewById(R.id.recycle);
        SignIn.waitWithClock(() -> km.getAdapter().getItemCount() > 5);
        int last = km.getAdapter().getItemCount() - 1;
        km.scrollToPosition(last);
        shadowOf(Looper.getMainLooper()).idle();
        View trip = km.findViewHolderForAdapterPosition(last).itemView;
        Screen.reach(trip.findViewById(R.id.travel_to));
        Screen.reach(trip.findViewById(R.id.travel_time));
    }

    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String visit(int id, String customer) {
        return "{\"visitId\":" + id + ",\"userId\":\"8\",\"customerId\":\"C" + id + "\",\"visitDates\":\"2026-12-01\",\"visitStartLatlog\":\"18.5,73.8\","
                + "\"visitStartLocation\":\"Pune\",\"visitStartTime\":\"2026-12-01 12:00:00\",\"visitEndLatlog\":\"18.5,73.8\",\"visitEndLocation\":\"Pune\","
                + "\"visitEndTime\":\"2026-12-01 12:30:00\",\"appointmentTime\":\"\",\"customer_FullName\":\"" + customer + "\",\"employeeFullName\":\"Lata\"}";
    }

    static <T extends Fragment> T fragment(MyTeamViewPageEmpDetailActivity screen, Class<T> type) throws InterruptedException {
        Fragment[] found = new Fragment[1];
        SignIn.waitWithClock(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Selects a tab and waits until its fragment's list has an adapter. */
    static RecyclerView list(MyTeamViewPageEmpDetailActivity screen, int tab, Class<? extends Fragment> type, int id) throws InterruptedException {
        ((TabLayout) screen.findViewById(R.id.my_team_TabLayout)).getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = fragment(screen, type).requireView().findViewById(id);
        SignIn.waitWithClock(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }
}
