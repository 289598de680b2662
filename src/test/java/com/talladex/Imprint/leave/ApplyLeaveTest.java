package com.talladex.Imprint.leave;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.talladex.Imprint.Activity.ApplyForLeaveActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.reimbursement.ReimbursementTabsTest;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import example.backend.Backend;

/** Apply for leave: dates, subject, reason and an attachment go out in one upload, and the summary is reloaded. */
@RunWith(RobolectricTestRunner.class)
public class ApplyLeaveTest {
    static final String APPLY = "/mobileservicesV4/salesemployee/getleavewithImage";

    @Test
    public void leaveIsAppliedWithItsAttachment() throws Exception {
        Backend b = TestBackend.backend();
        b.answer(LeaveTest.SUMMARY, "{\"status\":\"success\",\"leaveSummaries\":[],\"holidayWeekDays\":[],\"rh_Summaries\":[]}");
        b.answer(APPLY, "{\"sucess\":true,\"message\":\"Leave applied\"}");
        MainDashboardActivity home = ReimbursementTabsTest.home();
        home.gotoLeave();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor(() -> b.requests(LeaveTest.SUMMARY).size() == 1);
        home.findViewById(R.id.apply_for_leave).performClick();
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        ApplyForLeaveActivity apply = Robolectric.buildActivity(ApplyForLeaveActivity.class, open).setup().get();
        apply.findViewById(R.id.apply_leave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = apply.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Select the from and to dates", String.valueOf(message.getText()));

        pick(apply, R.id.leave_from_date, 10);
        pick(apply, R.id.leave_to_date, 11);
        ((EditText) apply.findViewById(R.id.reason_for_leave)).setText("Family function");
        apply.findViewById(R.id.apply_leave).performClick();
        assertEquals(apply.getString(R.string.editTextError), String.valueOf(((EditText) apply.findViewById(R.id.leave_subject_et)).getError()));
        ((EditText) apply.findViewById(R.id.leave_subject_et)).setText("Two days off");
        apply.findViewById(R.id.attach_file).performClick();
        Intent chooser = shadowOf(apply).getNextStartedActivityForResult().intent;
        File letter = File.createTempFile("letter", ".jpg");
        Files.write(letter.toPath(), "letter".getBytes());
        shadowOf(apply).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(letter)));
        apply.findViewById(R.id.apply_leave).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(apply::isFinishing);

        assertEquals(1, b.requests(APPLY).size()); // nothing went up for the tap without dates
        Backend.Request sent = b.requests(APPLY).get(0);
        assertEquals("2026-12-10", sent.form.get("fromDate"));
        assertEquals("2026-12-11", sent.form.get("toDate"));
        assertEquals("Two days off", sent.form.get("subject"));
        assertEquals("Family function", sent.form.get("reasonforLeave"));
        assertEquals("E100", sent.form.get("employeeId"));
        assertEquals("M1", sent.form.get("managerId"));
        assertEquals("1", sent.form.get("leave_type"));
        assertEquals((byte) 0xFF, sent.files.get("file")[0]); // the attachment, compressed to a JPEG
        assertEquals("Leave applied", ShadowToast.getTextOfLatestToast());
        shadowOf(home).receiveResult(open, shadowOf(apply).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor(() -> b.requests(LeaveTest.SUMMARY).size() == 2);
    }

    static void pick(Activity activity, int field, int day) {
        activity.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 11, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
