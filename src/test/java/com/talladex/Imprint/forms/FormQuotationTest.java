package com.talladex.Imprint.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.FormQuotationActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Activity.SelectFormActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.TestBackend;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import example.backend.Backend;

/** A job's two forms filled through the form and quotation screens, each time back on the job's form list, and sent with the job. */
@RunWith(RobolectricTestRunner.class)
public class FormQuotationTest {
    static final String SUBMIT = "/mobileservicesV4/jobs/submitjobs";

    static void fill(ViewGroup row, String part) {
        ((EditText) row.findViewById(R.id.part_no_et)).setText(part);
        ((EditText) row.findViewById(R.id.model_desc_et)).setText("M-" + part);
        ((EditText) row.findViewById(R.id.quantity_et)).setText("2");
        ((EditText) row.findViewById(R.id.remark_discount_et)).setText("5%");
    }

    /** Opens the job's form at {@code position} from its form list, types {@code answer}, fills the quotation rows, turns the phone and picks no image; returns the screen the app goes back to. */
    static MainDashboardActivity fillForm(MainDashboardActivity home, int position, String answer) throws Exception {
        Screens.row(home.findViewById(R.id.list_job_forms), position).itemView.findViewById(R.id.lin_jo_form_detail).performClick();
        SelectFormActivity jobForm = Robolectric.buildActivity(SelectFormActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ViewGroup field = (ViewGroup) ((ViewGroup) jobForm.findViewById(R.id.form_elements_container)).getChildAt(0);
        ((EditText) ((ViewGroup) field.findViewById(R.id.field_container)).getChildAt(0)).setText(answer);
        jobForm.findViewById(R.id.submit).performClick();
        ActivityController<FormQuotationActivity> screen = Robolectric.buildActivity(FormQuotationActivity.class, shadowOf(jobForm).getNextStartedActivity()).setup();
        FormQuotationActivity form = screen.get();
        ViewGroup rows = form.findViewById(R.id.query_form_layout);
        form.findViewById(R.id.add_query_form_btn).performClick();
        form.findViewById(R.id.add_query_form_btn).performClick();
        fill((ViewGroup) rows.getChildAt(0), "P1");
        fill((ViewGroup) rows.getChildAt(2), "P3");
        // A turn keeps the rows and what is typed in them.
        RuntimeEnvironment.setQualifiers("+land");
        screen.configurationChange();
        form = screen.get();
        rows = form.findViewById(R.id.query_form_layout);
        assertEquals(3, rows.getChildCount());
        assertEquals("P1", ((EditText) rows.getChildAt(0).findViewById(R.id.part_no_et)).getText().toString());
        assertEquals("P3", ((EditText) rows.getChildAt(2).findViewById(R.id.part_no_et)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = rows.getChildAt(0).findViewById(R.id.query_form_title);
        assertEquals("#1 Add query form details", title.getText().toString());
        assertEquals(0, title.getTop()); // the title heads its row
        View save = Screen.reach(form.findViewById(R.id.save_query_form_btn)); // three rows push it below the screen
        save.performClick();
        assertEquals("Part is required", ShadowToast.getTextOfLatestToast());
        fill((ViewGroup) rows.getChildAt(1), "P2");
        ((EditText) rows.getChildAt(1).findViewById(R.id.quantity_et)).setText("");
        save.performClick();
        assertEquals("Quantity is required", String.valueOf(((EditText) rows.getChildAt(1).findViewById(R.id.quantity_et)).getError()));
        rows.getChildAt(1).findViewById(R.id.delete_query_form).performClick();
        assertEquals(2, rows.getChildCount());
        form.findViewById(R.id.save_query_form_btn).performClick();
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("image_uris", new ArrayList<Uri>()));
        MainDashboardActivity back = Robolectric.buildActivity(MainDashboardActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        Screens.waitFor(() -> back.findViewById(R.id.list_job_forms) != null);
        return back;
    }

    @Test
    public void aJobsTwoFormsAreFilledAndSentFromItsFormList() throws Exception {
        Backend b = TestBackend.backend();
        String seal = "{\"form_id\":\"G11\",\"formData\":\"[{\\\"type\\\":\\\"text\\\",\\\"label\\\":\\\"Seal\\\",\\\"name\\\":\\\"seal\\\"}]\","
                + "\"formName\":\"Seal check\",\"version\":\"1\",\"isFilled\":\"false\"}";
        b.answer(JobPlannerTest.PATH, "{\"status\":\"Success\",\"extendedJobDetails\":["
                + JobPlannerTest.job(11, "Install", "Meera", "Active").replace("\"isFilled\":\"false\"}]", "\"isFilled\":\"false\"}," + seal + "]") + ","
                + JobPlannerTest.job(12, "Repair", "Ravi", "Active") + "]}");
        b.answer(SUBMIT, "{\"status\":\"Success\",\"sucess\":true}");
        MainDashboardActivity home = FillFormTest.signIn(b, "[{\"moduleId\":38},{\"moduleId\":40}]", "");
        home.viewsListen(Const.Params.JOBWORK);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.findViewById(R.id.tv_new_jobs).performClick();
        RecyclerView jobs = home.findViewById(R.id.recycler_job_list);
        Screens.waitFor(() -> jobs.getAdapter() != null && jobs.getAdapter().getItemCount() == 2);
        Screens.row(jobs, 1).itemView.findViewById(R.id.lin_job_detail).performClick();
        Screens.waitFor(() -> home.findViewById(R.id.list_job_forms) != null);

        MainDashboardActivity afterFirst = fillForm(home, 0, "M7");
        RecyclerView.ViewHolder first = Screens.row(afterFirst.findViewById(R.id.list_job_forms), 0);
        assertEquals(View.VISIBLE, first.itemView.findViewById(R.id.im_tick).getVisibility());
        assertNotNull(((ImageView) first.itemView.findViewById(R.id.im_tick)).getDrawable());
        assertEquals(View.INVISIBLE, Screens.row(afterFirst.findViewById(R.id.list_job_forms), 1).itemView.findViewById(R.id.im_tick).getVisibility());
        MainDashboardActivity afterBoth = fillForm(afterFirst, 1, "S2");
        afterBoth.findViewById(R.id.im_jobs_submit).performClick();

        Screens.waitFor(() -> b.requests(SUBMIT).size() == 1);
        Backend.Request sent = b.requests(SUBMIT).get(0);
        assertEquals("11", sent.form.get("job_id"));
        JSONArray forms = new JSONArray(sent.form.get("data"));
        assertEquals("true", forms.getJSONObject(0).getString("isFilled"));
        assertEquals("M7", new JSONArray(forms.getJSONObject(0).getString("formData")).getJSONObject(0).getJSONArray("userData").getString(0));
        assertEquals("S2", new JSONArray(forms.getJSONObject(1).getString("formData")).getJSONObject(0).getJSONArray("userData").getString(0));
    }
}
