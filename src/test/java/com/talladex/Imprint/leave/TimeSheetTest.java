package com.talladex.Imprint.leave;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.reimbursement.ReimbursementTabsTest;
import com.talladex.Imprint.testing.TestBackend;
import com.talladex.tracking.Utils.DateTimeUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import example.backend.Backend;

/** The timesheet: this month's days and summary, then last month's on its tab. */
@RunWith(RobolectricTestRunner.class)
public class TimeSheetTest {
    static final String DAYS = "/mobileservicesV4/timesheet/timesheetbydates";
    static final String SUMMARY = "/mobileservicesV4/leave/getTimesheetSummaryForEmployee";

    @Test
    public void monthDaysAndSummaryAreShown() throws Exception {
        Backend b = TestBackend.backend();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-");
        Calendar now = DateTimeUtility.getCalenderInstance();
        String month = day.format(now.getTime());
        now.add(Calendar.MONTH, -1);
        String last = day.format(now.getTime());
        b.answer(DAYS, "{\"status\":\"success\",\"timeSheetResponses\":["
                + "{\"date\":\"" + month + "01\",\"signin_time\":\"" + month + "01 09:05:00\",\"signout_time\":\"" + month + "01 18:00:00\",\"wasAbsent\":false,\"working\":true,\"holiday\":false},"
                + "{\"date\":\"" + month + "02\",\"signin_time\":\"" + month + "02 09:10:00\",\"wasAbsent\":false,\"working\":true,\"holiday\":false},"
                + "{\"date\":\"" + last + "28\",\"wasAbsent\":true,\"working\":true,\"holiday\":false}]}");
        b.answer(SUMMARY, "{\"status\":\"success\",\"success\":true,\"timesheetsummary\":[{\"employee_working\":2,"
                + "\"absentdays\":1,\"company_holidays\":0,\"weeklyoff\":4,\"leaveTaken\":1,\"unapproved\":0}]}");
        MainDashboardActivity home = ReimbursementTabsTest.home();
        int before = b.requests(DAYS).size();
        home.gotoTimeSheet();
        shadowOf(Looper.getMainLooper()).idle();
        ListView days = home.findViewById(R.id.my_recycler_view);
        waitFor(() -> b.requests(SUMMARY).size() == 1 && days.getAdapter() != null);
        waitFor(() -> ((TextView) home.findViewById(R.id.presentDaysTv)).getText().toString().equals("2"));
        assertEquals(2, days.getAdapter().getCount());
        assertEquals(month + "01", b.requests(DAYS).get(before).form.get("startdate"));
        assertEquals("E100", b.requests(SUMMARY).get(0).form.get("EmpId"));
        assertEquals("Current month", ((TextView) home.findViewById(R.id.monthTitleTv)).getText().toString());

        ((TabLayout) home.findViewById(R.id.timesheet_tablayout)).getTabAt(1).select();
        waitFor(() -> b.requests(SUMMARY).size() == 2);
        waitFor(() -> ((TextView) home.findViewById(R.id.monthTitleTv)).getText().toString().equals("Last month"));
        assertEquals(last + "01", b.requests(DAYS).get(before + 1).form.get("startdate"));
        assertEquals(last + "01", b.requests(SUMMARY).get(1).form.get("startdate"));
        assertEquals(1, days.getAdapter().getCount());
    }

    @Test
    public void workedMinutesAreShownAsHoursAndTwoDigitMinutes() throws Exception {
        Backend b = TestBackend.backend();
        String month = new SimpleDateFormat("yyyy-MM-").format(DateTimeUtility.getCalenderInstance().getTime());
        b.answer(DAYS, "{\"status\":\"success\",\"timeSheetResponses\":[{\"date\":\"" + month + "01\",\"signin_time\":\"" + month
                + "01 09:00:00\",\"signout_time\":\"" + month + "01 11:05:00\",\"working_minutes\":\"125\",\"wasAbsent\":false,\"working\":true,\"holiday\":false}]}");
        b.answer(SUMMARY, "{\"status\":\"success\",\"success\":true,\"timesheetsummary\":[{\"employee_working\":1,"
                + "\"absentdays\":0,\"company_holidays\":0,\"weeklyoff\":4,\"leaveTaken\":0,\"unapproved\":0}]}");
        MainDashboardActivity home = ReimbursementTabsTest.home();
        home.gotoTimeSheet();
        shadowOf(Looper.getMainLooper()).idle();
        ListView days = home.findViewById(R.id.my_recycler_view);
        waitFor(() -> days.getAdapter() != null && days.getAdapter().getCount() == 1);
        // 125 minutes are 2 hours 5 minutes, not "2.5Hrs", which reads as two and a half hours.
        TextView worked = days.getAdapter().getView(0, null, days).findViewById(R.id.working_hour_timesheet);
        assertEquals("2.05Hrs", worked.getText().toString());
    }

    @Test
    public void aMonthWithNoDaysShowsTheEmptyMessage() throws Exception {
        Backend b = TestBackend.backend();
        b.answer(DAYS, "{\"status\":\"success\",\"timeSheetResponses\":[]}");
        MainDashboardActivity home = ReimbursementTabsTest.home();
        home.gotoTimeSheet();
        shadowOf(Looper.getMainLooper()).idle();
        TextView empty = home.findViewById(R.id.emptyTimesheet);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("No timesheet entries for this month", empty.getText().toString());
    }
}
