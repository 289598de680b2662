package com.talladex.Imprint.meetings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Activity.MyTeamViewPageEmpDetailActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import example.backend.Backend;

/** My Team from the drawer: today's team, a tap on its date opening the picker, then a member's detail with its tabs loading for that member and day. */
@RunWith(RobolectricTestRunner.class)
public class MyTeamTest {
    static final String API = "/mobileservicesV4/";

    @Test
    public void theTeamListOpensAMembersDetailTabs() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        Backend b = TestBackend.backend();
        b.answer(API + "timesheet/timesheetByDatesAndManagerIdV1", "{\"success\":true,\"timeSheetResponses\":["
                + "{\"user_id\":\"7\",\"userName\":\"Kiran\",\"signin_time\":\"09:00:00\",\"signout_time\":\"18:00:00\",\"working_minutesFormat\":\"9h\"},"
                + "{\"user_id\":\"8\",\"userName\":\"Lata\",\"signin_time\":\"10:00:00\",\"working_minutesFormat\":\"2h\"}]}");
        b.answer(API + "employee/empReportSummaryV3", "{}");
        b.answer(API + "appointment/employeeAppointment", "{\"status\":\"success\",\"appointments\":[]}");
        b.answer(API + "appointmentEzetap/getAppointmentsForAppV2", "{\"array\":[]}");
        b.answer(API + "clientVisit/getVisitedClientByEmployeeIdV2", "{\"status\":\"Success\",\"data\":[]}");
        b.answer(API + "appointmentEzetap/getClientVisitByEmployeeEzetap", "{\"status\":true,\"clientVisiDetails\":[]}");
        b.answer(API + "form/getFormsListV2", "[]");
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.viewsListen("My Team");
        SignIn.waitWithClock(() -> b.requests(API + "timesheet/timesheetByDatesAndManagerIdV1").size() == 1);
        Backend.Request load = b.requests(API + "timesheet/timesheetByDatesAndManagerIdV1").get(0);
        assertEquals("E100", load.form.get("manager_id"));
        String today = load.form.get("startdate");
        assertEquals(today, load.form.get("enddate"));
        RecyclerView list = home.findViewById(R.id.recyclerview);
        SignIn.waitWithClock(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Screen.opensPicker(Screen.reach(home.findViewById(R.id.editText)), DatePickerDialog.class);
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 1);
        assertEquals("Lata", ((TextView) row.itemView.findViewById(R.id.employee_name)).getText().toString());
        row.itemView.performClick();
        Intent detail = SignIn.nextActivity();
        MyTeamViewPageEmpDetailActivity screen = Robolectric.buildActivity(MyTeamViewPageEmpDetailActivity.class, detail).setup().get();
        assertEquals("Lata", ((TextView) screen.findViewById(R.id.textView)).getText().toString());
        SignIn.waitWithClock(() -> b.requests(API + "employee/empReportSummaryV3").size() == 1);
        assertEquals("8", b.requests(API + "employee/empReportSummaryV3").get(0).json().optString("empId"));
        assertEquals(today, b.requests(API + "employee/empReportSummaryV3").get(0).json().optString("startDate"));
        for (int tab = 1; tab < 4; tab++) {
            ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.my_team_TabLayout)).getTabAt(tab).select();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        SignIn.waitWithClock(() -> b.requests(API + "form/getFormsListV2").size() == 1);
        assertEquals("8", b.requests(API + "appointment/employeeAppointment").get(0).form.get("employee_id"));
        assertEquals("8", b.requests(API + "clientVisit/getVisitedClientByEmployeeIdV2").get(0).form.get("employee_id"));
        assertEquals(today, b.requests(API + "form/getFormsListV2").get(0).query.get("startDate"));
        assertEquals("8", b.requests(API + "form/getFormsListV2").get(0).query.get("employeeId"));
    }
}
