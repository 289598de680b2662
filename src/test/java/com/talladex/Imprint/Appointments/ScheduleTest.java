package com.talladex.Imprint.Appointments;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Fragment.Schedule;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;
import com.talladex.tracking.Utils.DateTimeUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;

import example.backend.Backend;

/** The appointment calendar: both fetches fill the local table and today's list, which is shown again offline. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    static RecyclerView open() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Schedule()).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return host.findViewById(R.id.recyclerview_schedulenew);
    }

    static int shown(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void todaysAppointmentsAndEzetapVisitsAreListedAndKeptForOffline() throws Exception {
        Application app = SignIn.freshApp();
        SignIn.signedIn();
        Backend b = TestBackend.backend();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(DateTimeUtility.getCalenderInstance().getTime());
        b.answer(AppointmentVisitTest.PATH + "appointment/employeeAppointment", AppointmentVisitTest.appointments());
        b.answer(AppointmentVisitTest.PATH + "appointmentEzetap/getAppointmentsForAppV2", "{\"status\":true,\"array\":[{"
                + "\"appointmentid\":\"E7\",\"appTitle\":\"Swap\",\"customername\":\"Kiran\",\"appDate\":\"" + today
                + "\",\"location\":\"18.5,73.8\",\"index\":1,\"customerid\":\"C3\"},{\"appTitle\":\"No id\",\"appDate\":\"" + today + "\"}]}");

        RecyclerView list = open();
        waitFor(() -> shown(list) == 3);
        assertEquals("E100", b.requests(AppointmentVisitTest.PATH + "appointment/employeeAppointment").get(0).form.get("employee_id"));
        assertEquals(today.substring(0, 8) + "01", b.requests(AppointmentVisitTest.PATH + "appointmentEzetap/getAppointmentsForAppV2").get(0).query.get("Startdate"));

        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        RecyclerView offline = open();
        waitFor(() -> shown(offline) == 3);
        assertEquals(1, b.requests(AppointmentVisitTest.PATH + "appointment/employeeAppointment").size());
    }
}
