package com.talladex.Imprint.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.talladex.Imprint.Activity.AddNewJobActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Model.AppointmentCustdetails;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;
import com.talladex.tracking.Utils.DateTimeUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Locale;

import example.backend.Backend;

/** A job added from the planner: the manager's job types are fetched, the form is checked and sent. */
@RunWith(RobolectricTestRunner.class)
public class AddJobTest {
    static final String JOBS = "/mobileservicesV4/jobs/";

    static void pick(Activity form, int id, int first, int second, int third) {
        form.findViewById(id).performClick();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        if (dialog instanceof DatePickerDialog) ((DatePickerDialog) dialog).updateDate(first, second, third);
        else ((TimePickerDialog) dialog).updateTime(first, second);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aJobIsAddedForAPickedCustomer() throws Exception {
        Backend b = TestBackend.backend();
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        com.talladex.Imprint.Utils.PreferenceHelper.getInstance().putMANAGER_ID("M1");
        b.answer(JOBS + "getAllJobType", "{\"status\":\"Success\",\"jobTypeList\":["
                + "{\"job_type_id\":\"T1\",\"job_type\":\"Install\",\"job_type_desc\":\"\",\"form_link\":\"\",\"form_name\":\"Site\"},"
                + "{\"job_type_id\":\"T2\",\"job_type\":\"Repair\",\"job_type_desc\":\"\",\"form_link\":\"\",\"form_name\":\"Fix\"}]}");
        b.answer(JOBS + "addNewJobsV2", "{\"sucess\":true,\"status\":\"Success\",\"message\":\"Added\"}");
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.gotoJobList();
        Screens.waitFor(() -> home.findViewById(R.id.add_job_btn) != null);
        home.findViewById(R.id.add_job_btn).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(AddNewJobActivity.class.getName(), open.getComponent().getClassName());
        AddNewJobActivity form = Robolectric.buildActivity(AddNewJobActivity.class, open).setup().get();
        MaterialSpinner types = form.findViewById(R.id.job_type_spinner);
        Screens.waitFor(() -> types.getItems().size() == 3);
        Screen.topToBottom(form.findViewById(R.id.job_title), types, form.findViewById(R.id.jobDate),
                form.findViewById(R.id.startTime), form.findViewById(R.id.endTime), form.findViewById(R.id.add_job_btn));
        assertEquals("M1", b.requests(JOBS + "getAllJobType").get(0).form.get("manager_id"));

        form.findViewById(R.id.add_job_btn).performClick();
        assertEquals("Enter Title", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.job_title)).setText("Fit meter");
        types.setSelectedIndex(2);
        ((MaterialSpinner) form.findViewById(R.id.job_priority_spinner)).setSelectedIndex(1);
        Screen.tap(form.findViewById(R.id.et_contact_person)); // one tap, no typing
        AppointmentCustdetails customer = new AppointmentCustdetails();
        customer.setCustomerId("C9");
        customer.setFullName("Meera Shah");
        customer.setAddress("MG Road");
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("appointment_cust_details", customer));
        Calendar tomorrow = DateTimeUtility.getCalenderInstance();
        tomorrow.add(Calendar.DATE, 1);
        pick(form, R.id.jobDate, tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DATE));
        pick(form, R.id.startTime, 10, 30, 0);
        pick(form, R.id.endTime, 11, 45, 0);
        form.findViewById(R.id.add_job_btn).performClick();
        Screens.waitFor(() -> b.requests(JOBS + "addNewJobsV2").size() == 1);
        Backend.Request sent = b.requests(JOBS + "addNewJobsV2").get(0);
        assertEquals("Fit meter", sent.form.get("job_title"));
        assertEquals("T2", sent.form.get("job_type_id"));
        assertEquals("Low", sent.form.get("priority"));
        assertEquals("C9", sent.form.get("customer_id"));
        assertEquals("MG Road", sent.form.get("job_location"));
        assertEquals(String.format(Locale.US, "%tF", tomorrow), sent.form.get("date"));
        assertTrue(sent.form.get("start_time").startsWith("10:30:"));
        assertTrue(sent.form.get("end_time").startsWith("11:45:"));
        Screens.waitFor(form::isFinishing);
        assertEquals("Your Job is added successfully.", ShadowToast.getTextOfLatestToast());
    }
}
