package com.talladex.Imprint.leave;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.ApplyForLeaveActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.R;
import com.talladex.Imprint.reimbursement.ReimbursementTabsTest;
import com.talladex.Imprint.testing.TestBackend;
import com.talladex.tracking.Utils.DateTimeUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import example.backend.Backend;

/** The leave summary: titled with this month and year, this month's leaves are kept locally, today's are listed, a leave's details show its reason, and Apply opens the form. */
@RunWith(RobolectricTestRunner.class)
public class LeaveTest {
    static final String SUMMARY = "/mobileservicesV4/salesemployee/getleaveSummary";

    @Test
    public void monthLeavesAreKeptAndTodaysListed() throws Exception {
        Backend b = TestBackend.backend();
        Calendar now = DateTimeUtility.getCalenderInstance();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        String today = day.format(now.getTime());
        String month = today.substring(0, 8);
        String title = new SimpleDateFormat("MMMM yyyy").format(now.getTime());
        now.add(Calendar.MONTH, -1);
        String last = day.format(now.getTime());
        // This month's holiday falls on a day other than today (on the 1st, the 2nd): today's list holds the two leaves.
        String holiday = month + (today.endsWith("-01") ? "02" : "01");
        b.answer(SUMMARY, "{\"status\":\"success\",\"earnedLeaveCount\":4,\"casualLeaveCount\":2,\"leaveSummaries\":["
                + leave("L1", month + "01", today, "1") + "," + leave("L2", today, today, "0") + ","
                + leave("L3", last, last, "0") + "],\"holidayWeekDays\":[{\"id\":\"H1\",\"date\":\""
                + holiday + "\",\"description\":\"New year\",\"isOff\":\"0\",\"isRH\":\"0\"}],\"rh_Summaries\":[]}");
        MainDashboardActivity home = ReimbursementTabsTest.home();
        home.gotoLeave();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        View summary = home.getSupportFragmentManager().findFragmentById(R.id.containerfragment).requireView();
        RecyclerView list = summary.findViewById(R.id.recyclerview_schedulenew);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(title, ((TextView) summary.findViewById(R.id.text_to_show_months)).getText().toString());
        assertEquals(month + "01", b.requests(SUMMARY).get(0).form.get("startdate"));
        assertEquals("E100", b.requests(SUMMARY).get(0).form.get("employeeId"));
        try (Cursor saved = home.getContentResolver().query(MyContentProvider.CONTENT_URL_EMPLOYEE_LEAVES, null, null, null, null)) {
            assertEquals(4, saved.getCount());
        }

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.show_leave_ll).performClick();
        ApplyForLeaveActivity details = Robolectric.buildActivity(ApplyForLeaveActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("Family", ((TextView) details.findViewById(R.id.ld_apply_reason_tv)).getText().toString());

        home.findViewById(R.id.apply_for_leave).performClick();
        Intent apply = shadowOf(home).getNextStartedActivity();
        assertEquals(ApplyForLeaveActivity.class.getName(), apply.getComponent().getClassName());
        assertTrue(apply.getBooleanExtra("isApplyNormalLeave", false));
    }

    @Test
    public void restrictedHolidaysAreKeptOncePerRhId() throws Exception {
        Backend b = TestBackend.backend();
        String rh = "{\"rh_id\":\"%s\",\"is_rh\":\"1\",\"date\":\"" + new SimpleDateFormat("yyyy-MM-").format(DateTimeUtility.getCalenderInstance().getTime())
                + "%s\",\"rh_Description\":\"Onam\"}";
        // The same holiday twice, and one whose rh_id equals the is_rh flag of the others.
        b.answer(SUMMARY, "{\"status\":\"success\",\"leaveSummaries\":[],\"holidayWeekDays\":[],\"rh_Summaries\":["
                + String.format(rh, "7", "02") + "," + String.format(rh, "7", "02") + "," + String.format(rh, "1", "03") + "]}");
        MainDashboardActivity home = ReimbursementTabsTest.home();
        home.gotoLeave();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        StringBuilder ids = new StringBuilder();
        waitFor(() -> {
            try (Cursor saved = home.getContentResolver().query(MyContentProvider.CONTENT_URL_EMPLOYEE_LEAVES, null, "leaveType = 2", null, "rh_id")) {
                while (saved.moveToNext()) ids.append(saved.getString(saved.getColumnIndexOrThrow("rh_id"))).append(' ');
            }
            return ids.length() > 0;
        });
        assertEquals("1 7 ", ids.toString());
    }

    static String leave(String id, String from, String to, String approved) {
        return "{\"leaveId\":\"" + id + "\",\"appliedDateTime\":\"" + from + " 09:00:00\",\"fromDate\":\"" + from
                + " 00:00:00\",\"toDate\":\"" + to + " 00:00:00\",\"subject\":\"Trip " + id + "\",\"reason\":\"Family\",\"isApproved\":\""
                + approved + "\",\"isCancelled\":\"0\",\"cancelledBy\":\"\",\"is_RH\":\"\"}";
    }
}
