package com.talladex.Imprint.forms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.JobCustomerDetailActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import example.backend.Backend;

/** Job planner from the drawer: the new jobs are fetched, cached in JobForms and listed; a job's customer opens. */
@RunWith(RobolectricTestRunner.class)
public class JobPlannerTest {
    static final String PATH = "/mobileservicesV4/jobs/getJobDetailsByDateV2";

    static String job(int id, String title, String customer, String status) {
        String detail = "{\\\"first_name\\\":\\\"" + customer + "\\\",\\\"last_name\\\":\\\"K\\\",\\\"branch_address\\\":\\\"Pune\\\","
                + "\\\"address\\\":\\\"MG Road " + id + "\\\",\\\"contact_no\\\":\\\"9876543210\\\",\\\"status\\\":\\\"" + status + "\\\","
                + "\\\"email\\\":\\\"c@x.example\\\",\\\"latitude\\\":\\\"18.5\\\",\\\"longitude\\\":\\\"73.8\\\"}";
        return "{\"job_id\":\"" + id + "\",\"start_time\":\"2026-01-05\",\"branch_address\":\"Pune\",\"first_name\":\"" + customer
                + "\",\"last_name\":\"K\",\"customerDetails\":\"" + detail + "\",\"formDetails\":[{\"form_id\":\"F" + id + "\",\"formData\":\"[{\\\"type\\\":\\\"text\\\",\\\"label\\\":\\\"Meter\\\",\\\"name\\\":\\\"meter\\\"}]\",\"formName\":\"Site check\","
                + "\"version\":\"1\",\"isFilled\":\"false\"}],\"description\":\"Fix\","
                + "\"title\":\"" + title + "\",\"customer_id\":\"C" + id + "\",\"priority\":\"High\"}";
    }

    @Test
    public void newJobsAreListedAndTheCustomerShowsItsStatus() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        Backend b = TestBackend.backend();
        b.answer(PATH, "{\"status\":\"Success\",\"extendedJobDetails\":[" + job(11, "Install", "Meera", "Active") + ","
                + job(12, "Repair", "Ravi", "Inactive") + "]}");
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.gotoJobList();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int before = b.requests(PATH).size();
        home.findViewById(R.id.tv_new_jobs).performClick();
        Screens.waitFor(() -> b.requests(PATH).size() == before + 1);
        assertEquals("E100", b.requests(PATH).get(before).form.get("employee_id"));
        RecyclerView list = home.findViewById(R.id.recycler_job_list);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Newest job first.
        assertEquals("Repair", ((TextView) Screens.row(list, 0).itemView.findViewById(R.id.tv_job_name)).getText().toString());

        Screens.row(list, 1).itemView.findViewById(R.id.im_cust).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(JobCustomerDetailActivity.class.getName(), next.getComponent().getClassName());
        JobCustomerDetailActivity detail = Robolectric.buildActivity(JobCustomerDetailActivity.class, next).setup().get();
        assertEquals("Active", ((TextView) detail.findViewById(R.id.tv_cust_status)).getText().toString());
        assertEquals("MG Road 11", ((TextView) detail.findViewById(R.id.tv_cust_address)).getText().toString());
    }
}
