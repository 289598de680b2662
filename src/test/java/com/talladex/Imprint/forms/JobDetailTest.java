package com.talladex.Imprint.forms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import example.backend.Backend;

/** A job opened from the planner is submitted without its unfilled forms, at the user's location. */
@RunWith(RobolectricTestRunner.class)
public class JobDetailTest {
    static final String SUBMIT = "/mobileservicesV4/jobs/submitjobwithoutform";

    @Test
    public void aJobIsSubmittedWithoutItsForm() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        Backend b = TestBackend.backend();
        // The job has many forms, and Submit stays in reach after them.
        String job = JobPlannerTest.job(11, "Install", "Meera", "Active");
        String form = job.substring(job.indexOf("\"formDetails\":[") + 15, job.indexOf("],\"description\""));
        StringBuilder forms = new StringBuilder(form);
        for (int i = 1; i < 8; i++) {
            forms.append(",").append(form.replace("\"F11\"", "\"F11" + i + "\""));
        }
        b.answer(JobPlannerTest.PATH, "{\"status\":\"Success\",\"extendedJobDetails\":[" + job.replace(form, forms) + ","
                + JobPlannerTest.job(12, "Repair", "Ravi", "Active") + "]}");
        b.answer(SUBMIT, "{\"status\":\"success\",\"sucess\":true,\"message\":\"ok\"}");
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.gotoJobList();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.findViewById(R.id.tv_new_jobs).performClick();
        RecyclerView list = home.findViewById(R.id.recycler_job_list);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Screens.row(list, 1).itemView.findViewById(R.id.lin_job_detail).performClick();
        Screens.waitFor(() -> home.findViewById(R.id.im_jobs_submit) != null);
        // The customer's name the server gave (first and last) shows, as in the job list.
        assertEquals("Meera K", ((TextView) home.findViewById(R.id.tv_cust_name)).getText().toString());

        Screen.reach(home.findViewById(R.id.im_jobs_submit)).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The location request is made after the tap; Play services answers it once it is pending.
        Screens.waitFor(() -> {
            try {
                SignIn.deliverFix(18.6, 73.9);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return b.requests(SUBMIT).size() == 1;
        });
        Backend.Request sent = b.requests(SUBMIT).get(0);
        assertEquals("11", sent.form.get("job_id"));
        assertEquals("C11", sent.form.get("customer_id"));
        assertEquals("18.6,73.9", sent.form.get("latlng"));
        Screens.waitFor(() -> "Job form submitted successfully.".equals(ShadowToast.getTextOfLatestToast()));
        try (Cursor rows = home.getContentResolver().query(MyContentProvider.CONTENT_URL_JOB_FORMS, null, "job_id=11", null, null)) {
            assertEquals(0, rows.getCount());
        }
    }
}
