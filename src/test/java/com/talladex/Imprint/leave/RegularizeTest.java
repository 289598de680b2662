package com.talladex.Imprint.leave;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.talladex.Imprint.Activity.AddRegularizationActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.reimbursement.ReimbursementTabsTest;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.TestBackend;
import com.talladex.tracking.Utils.DateTimeUtility;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

import example.backend.Backend;

/**
 * Regularization: an applied (pending) day is refused and withdrawn from its sheet, the legends open, then that day and
 * a cancelled one are regularized with times and reasons.
 */
@RunWith(RobolectricTestRunner.class)
public class RegularizeTest {
    static final String API = "/mobileservicesV4/regularization/";

    @Test
    public void pendingDayIsWithdrawnThenTwoDaysRegularized() throws Exception {
        Backend b = TestBackend.backend();
        Calendar pending = DateTimeUtility.getCurrentDayCalendar();
        pending.add(Calendar.DAY_OF_MONTH, -3);
        Calendar cancelled = DateTimeUtility.getCurrentDayCalendar();
        cancelled.add(Calendar.DAY_OF_MONTH, -2);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        String d1 = day.format(pending.getTime()), d2 = day.format(cancelled.getTime());
        b.answer(API + "get_submit_regularization", "{\"success\":true,\"allDetails\":[" + entry(7, d1, "Pending") + ","
                + entry(8, d2, "Cancelled") + "]}");
        b.answer(API + "withdrawRegularization", "{\"success\":true,\"errorcode\":\"200\",\"messsage\":\"Withdrawn\"}");
        b.answer(API + "get_first_signin_last_signout_dateBasis", "{\"success\":true,\"alldateregularize\":["
                + "{\"originalSignin\":\"" + d1 + " 09:40:00\",\"originalSignOut\":\"" + d1 + " 17:00:00\",\"signinsr\":\"11\",\"signoutSr\":\"12\",\"passed_date\":\"" + d1 + "\"},"
                + "{\"passed_date\":\"" + d2 + "\"}]}");
        b.answer(API + "submitRegularization", "{\"success\":true,\"status\":\"success\",\"messsage\":\"Regularization submitted\"}");
        MainDashboardActivity home = ReimbursementTabsTest.home();
        home.viewsListen("Attendance Regularize");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Fragment screen = home.getSupportFragmentManager().findFragmentById(R.id.containerfragment);
        MaterialCalendarView calendar = home.findViewById(R.id.calendar_view);
        RecyclerView entries = home.findViewById(R.id.recyclerview_schedulenew);
        // The history is applied when its reply is (the list is hidden until then): waiting on the request alone
        // let a tap run before the reply in a cold JVM, so the day was still free and no toast came.
        waitFor(() -> b.requests(API + "get_submit_regularization").size() == 1
                && home.findViewById(R.id.scroolView).getVisibility() == View.VISIBLE);
        assertEquals("E100", b.requests(API + "get_submit_regularization").get(0).form.get("EmpId"));

        tap(calendar, pending);
        assertEquals(home.getString(R.string.already_applied_to_this_date), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, home.findViewById(R.id.selecteDatesBtn).getVisibility());
        home.findViewById(R.id.legendsIv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View legends = screen.getChildFragmentManager().findFragmentByTag("LegendsRegularizeBottomSheet").requireView();
        Object[][] states = {{R.id.legend_approved, R.color.leave_approved_green, "Approved"}, {R.id.legend_pending, R.color.leave_pending_to_approve_blue, "Pending"},
                {R.id.legend_cancelled, R.color.leave_cancelled_red, "Cancelled"}, {R.id.legend_selected, R.color.colorPrimary, "Selected to regularize"}};
        for (Object[] row : states) { // each state the calendar colours, in its decorator's colour
            TextView legend = legends.findViewById((int) row[0]);
            assertEquals(row[2], legend.getText().toString());
            assertEquals(home.getColor((int) row[1]), ((ColorDrawable) legend.getBackground()).getColor());
        }

        waitFor(() -> entries.getAdapter() != null && entries.getAdapter().getItemCount() == 1);
        entries.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        entries.layout(0, 0, 1080, 2000);
        entries.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lin_form_detail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = screen.getChildFragmentManager().findFragmentByTag("WithdrawLeaveBottomSheet");
        assertEquals("06:00:00 PM", ((TextView) sheet.requireView().findViewById(R.id.rLogoutTimeTv)).getText().toString());
        sheet.requireView().findViewById(R.id.withDrawLeave).performClick();
        waitFor(() -> entries.getVisibility() == View.GONE);
        assertEquals("7", b.requests(API + "withdrawRegularization").get(0).form.get("regId"));
        assertEquals("Withdrawn", ShadowToast.getTextOfLatestToast());

        tap(calendar, pending);
        tap(calendar, cancelled);
        Button regularize = home.findViewById(R.id.selecteDatesBtn);
        assertEquals("Regularize Dates(2)", regularize.getText().toString());
        regularize.performClick();
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        AddRegularizationActivity add = Robolectric.buildActivity(AddRegularizationActivity.class, open).setup().get();
        LinearLayout rows = add.findViewById(R.id.regularizeLl);
        waitFor(() -> rows.getChildCount() == 2);
        // The days scroll above Submit, which stays on the screen below them.
        Screen.topToBottom(rows.getChildAt(0), rows.getChildAt(1));
        Screen.topToBottom(rows, Screen.onScreen(add.findViewById(R.id.addRegularizeBtn)));
        assertEquals("[\"" + d1 + "\",\"" + d2 + "\"]", b.requests(API + "get_first_signin_last_signout_dateBasis").get(0).form.get("dateToRegularize"));
        EditText signIn = rows.getChildAt(0).findViewById(R.id.editSignTime);
        assertEquals("09:40:00", signIn.getText().toString());
        assertEquals("Sign-in time", Screen.label(signIn)); // its label above the filled time
        Screen.opensPicker(signIn, TimePickerDialog.class);
        ((EditText) rows.getChildAt(0).findViewById(R.id.editReasonEt)).setText("Forgot to sign in");
        add.findViewById(R.id.addRegularizeBtn).performClick();
        assertEquals("Reason must be filled out.", ShadowToast.getTextOfLatestToast());
        ((EditText) Screen.reach(rows.getChildAt(1).findViewById(R.id.editReasonEt))).setText("Client visit");
        add.findViewById(R.id.addRegularizeBtn).performClick();
        waitFor(add::isFinishing);

        JSONArray sent = new JSONObject(b.requests(API + "submitRegularization").get(0).form.get("data")).getJSONArray("regularize");
        assertEquals(2, sent.length());
        assertEquals("Forgot to sign in", sent.getJSONObject(0).getString("reason"));
        assertEquals(d1 + " 09:40:00", sent.getJSONObject(0).getString("regularizationSignInTime"));
        assertEquals(d2, sent.getJSONObject(1).getString("date"));
        assertEquals("Client visit", sent.getJSONObject(1).getString("reason"));
        shadowOf(home).receiveResult(open, shadowOf(add).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitFor(() -> b.requests(API + "get_submit_regularization").size() == 2);
        assertEquals(View.GONE, regularize.getVisibility());
    }

    @Test
    public void refusedWithdrawKeepsTheEntryAndItsSheet() throws Exception {
        Backend b = TestBackend.backend();
        Calendar pending = DateTimeUtility.getCurrentDayCalendar();
        pending.add(Calendar.DAY_OF_MONTH, -3);
        b.answer(API + "get_submit_regularization", "{\"success\":true,\"allDetails\":["
                + entry(7, new SimpleDateFormat("yyyy-MM-dd").format(pending.getTime()), "Pending") + "]}");
        b.answer(API + "withdrawRegularization", "{\"success\":false,\"errorcode\":\"409\",\"messsage\":\"Already approved\"}");
        MainDashboardActivity home = ReimbursementTabsTest.home();
        home.viewsListen("Attendance Regularize");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        RecyclerView entries = home.findViewById(R.id.recyclerview_schedulenew);
        waitFor(() -> home.findViewById(R.id.scroolView).getVisibility() == View.VISIBLE);
        tap(home.findViewById(R.id.calendar_view), pending);
        waitFor(() -> entries.getAdapter() != null && entries.getAdapter().getItemCount() == 1);
        entries.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        entries.layout(0, 0, 1080, 2000);
        entries.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lin_form_detail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = home.getSupportFragmentManager().findFragmentById(R.id.containerfragment)
                .getChildFragmentManager().findFragmentByTag("WithdrawLeaveBottomSheet");
        sheet.requireView().findViewById(R.id.withDrawLeave).performClick();
        waitFor(() -> "Already approved".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, entries.getVisibility());
        assertTrue(sheet.isAdded());
    }

    /** A tap on a day of the calendar (what its day view's click calls). */
    static void tap(MaterialCalendarView calendar, Calendar day) throws Exception {
        Method clicked = MaterialCalendarView.class.getDeclaredMethod("onDateClicked", CalendarDay.class, boolean.class);
        clicked.setAccessible(true);
        clicked.invoke(calendar, CalendarDay.from(day), !calendar.getSelectedDates().contains(CalendarDay.from(day)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String entry(int id, String date, String status) {
        return "{\"submit_id\":" + id + ",\"date\":\"" + date + "\",\"status\":\"" + status + "\",\"reason\":\"Forgot\","
                + "\"regularization_signIn_time\":\"" + date + " 09:00:00\",\"regularization_signOut_time\":\"" + date + " 18:00:00\"}";
    }
}
