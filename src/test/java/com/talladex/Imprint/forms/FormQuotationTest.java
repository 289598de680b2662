package com.talladex.Imprint.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.FormQuotationActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Activity.SelectFormActivity;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import example.backend.Backend;

/** A job's form filled through the form and quotation screens: rows are checked, images picked, and the job's stored form marked filled. */
@RunWith(RobolectricTestRunner.class)
public class FormQuotationTest {
    static void fill(ViewGroup row, String part) {
        ((EditText) row.findViewById(R.id.part_no_et)).setText(part);
        ((EditText) row.findViewById(R.id.model_desc_et)).setText("M-" + part);
        ((EditText) row.findViewById(R.id.quantity_et)).setText("2");
        ((EditText) row.findViewById(R.id.remark_discount_et)).setText("5%");
    }

    @Test
    public void aJobsFormIsFilledAndStoredWithTheJob() throws Exception {
        Backend b = TestBackend.backend();
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        b.answer(JobPlannerTest.PATH, "{\"status\":\"Success\",\"extendedJobDetails\":[" + JobPlannerTest.job(11, "Install", "Meera", "Active") + ","
                + JobPlannerTest.job(12, "Repair", "Ravi", "Active") + "]}");
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.gotoJobList();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.findViewById(R.id.tv_new_jobs).performClick();
        RecyclerView jobs = home.findViewById(R.id.recycler_job_list);
        Screens.waitFor(() -> jobs.getAdapter() != null && jobs.getAdapter().getItemCount() == 2);
        Screens.row(jobs, 1).itemView.findViewById(R.id.lin_job_detail).performClick();
        Screens.waitFor(() -> home.findViewById(R.id.list_job_forms) != null);
        Screens.row(home.findViewById(R.id.list_job_forms), 0).itemView.findViewById(R.id.lin_jo_form_detail).performClick();
        SelectFormActivity jobForm = Robolectric.buildActivity(SelectFormActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ViewGroup meter = (ViewGroup) ((ViewGroup) jobForm.findViewById(R.id.form_elements_container)).getChildAt(0);
        ((EditText) ((ViewGroup) meter.findViewById(R.id.field_container)).getChildAt(0)).setText("M7");
        jobForm.findViewById(R.id.submit).performClick();
        FormQuotationActivity form = Robolectric.buildActivity(FormQuotationActivity.class, shadowOf(jobForm).getNextStartedActivity()).setup().get();

        ViewGroup rows = form.findViewById(R.id.query_form_layout);
        form.findViewById(R.id.add_query_form_btn).performClick();
        form.findViewById(R.id.add_query_form_btn).performClick();
        fill((ViewGroup) rows.getChildAt(0), "P1");
        fill((ViewGroup) rows.getChildAt(2), "P3");
        form.findViewById(R.id.save_query_form_btn).performClick();
        assertEquals("Part is required", ShadowToast.getTextOfLatestToast());
        rows.getChildAt(1).findViewById(R.id.delete_query_form).performClick();
        assertEquals(2, rows.getChildCount());
        form.findViewById(R.id.save_query_form_btn).performClick();
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        ArrayList<Uri> images = new ArrayList<>();
        images.add(Uri.parse("file:///sdcard/site.jpg"));
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("image_uris", images));

        assertEquals(MainDashboardActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        try (Cursor job = form.getContentResolver().query(MyContentProvider.CONTENT_URL_JOB_FORMS, null, "job_id=11", null, null)) {
            assertTrue(job.moveToFirst());
            JSONArray forms = new JSONArray(job.getString(job.getColumnIndexOrThrow("job_detail")));
            assertEquals("true", forms.getJSONObject(0).getString("isFilled"));
            JSONArray filled = new JSONArray(forms.getJSONObject(0).getString("formData"));
            assertEquals("M7", filled.getJSONObject(0).getJSONArray("userData").getString(0));
            assertTrue(job.getString(job.getColumnIndexOrThrow("job_images")).contains("/image-F11-"));
        }
    }
}
