package com.talladex.Imprint.forms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.talladex.Imprint.Activity.AddDailyStatusActivity;
import com.talladex.Imprint.Activity.DailyStatusDetailsActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import example.backend.Backend;

/** A day's task opened from daily status shows its sub-tasks; its progress is updated from there. */
@RunWith(RobolectricTestRunner.class)
public class DailyStatusDetailsTest {
    static final String TM = AddDailyStatusTest.TM;

    /** Daily status opened on the home screen and its one listed task tapped: that task's details. */
    private static DailyStatusDetailsActivity openTheOnlyTask() {
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.gotoDailyStatus();
        Screens.waitFor(() -> home.findViewById(R.id.daily_status_rv) != null);
        RecyclerView tasks = home.findViewById(R.id.daily_status_rv);
        Screens.waitFor(() -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 1);
        Screens.row(tasks, 0).itemView.findViewById(R.id.daily_status_ada_lin_main_layout).performClick();
        return Robolectric.buildActivity(DailyStatusDetailsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aTasksSubTasksAreShownAndItsProgressUpdated() throws Exception {
        Backend b = TestBackend.backend();
        SignIn.freshApp();
        SignIn.signedIn().putUSER_ID("100");
        com.talladex.Imprint.Utils.PreferenceHelper.getInstance().putBranch_ID("7");
        b.answer(DailyStatusTest.PATH, "{\"listOfPDFTaskDetails\":[{\"taskId\":21,\"empId\":100,\"taskName\":\"Audit stores\",\"projectName\":\"Survey\","
                + "\"processStatus\":\"InProgress\",\"progressPer\":\"40\",\"priority\":\"Low\",\"categoryId\":4,\"taskAssignDate\":\"2026-12-01\","
                + "\"closureDate\":\"2026-12-20\",\"empName\":\"Ravi\",\"taskStatus\":\"Open\"}]}");
        b.answer(TM + "getAllSubTaskDetails", "{\"listOfPDFTaskDetails\":[{\"taskName\":\"Count stock\",\"processStatus\":\"Completed\",\"thirdParty\":false},{\"taskName\":\"Photos\",\"processStatus\":\"InProgress\",\"thirdParty\":false}]}");
        b.answer(TM + "getProjectDetailByEmpId/100", "{\"listOfEmp\":[{\"projId\":2,\"projName\":\"Survey\"},{\"projId\":1,\"projName\":\"Imprint\"}]}");
        b.answer(TM + "getTMPriorityDetails/C1/0", "{\"listOfTMPriorityDetails\":[{\"priorityId\":1,\"priorityLevel\":\"High\"},{\"priorityId\":2,\"priorityLevel\":\"Low\"}]}");
        b.answer(TM + "getTMCategoryTypeDetails/C1/0", "{\"listOfCategoryType\":[{\"categoryId\":3,\"categoryName\":\"Field\"},{\"categoryId\":4,\"categoryName\":\"Office\"}]}");
        b.answer(TM + "addTaskDetails", "{\"data\":\"200\",\"status\":\"true\",\"message\":\"Updated\"}");
        DailyStatusDetailsActivity details = openTheOnlyTask();
        Screens.waitFor(() -> b.requests(TM + "getAllSubTaskDetails").size() == 1);
        assertEquals("21", b.requests(TM + "getAllSubTaskDetails").get(0).form.get("taskId"));
        RecyclerView subTasks = details.findViewById(R.id.sub_task_rv);
        Screens.waitFor(() -> subTasks.getAdapter() != null && subTasks.getAdapter().getItemCount() == 2);
        assertEquals("Photos", ((TextView) Screens.row(subTasks, 1).itemView.findViewById(R.id.task_name_tv)).getText().toString());
        assertEquals("40%", ((TextView) details.findViewById(R.id.progress_per_tv)).getText().toString());

        details.findViewById(R.id.deleteOrEditImageV).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(details).getNextStartedActivityForResult();
        AddDailyStatusActivity update = Robolectric.buildActivity(AddDailyStatusActivity.class, edit.intent).setup().get();
        MaterialSpinner projects = update.findViewById(R.id.project_spinner);
        Screens.waitFor(() -> projects.getItems() != null && "Survey".equals(projects.getText().toString()));
        assertEquals("InProgress", ((MaterialSpinner) update.findViewById(R.id.progress_status_spinner)).getText().toString());
        ((EditText) update.findViewById(R.id.task_progress_et)).setText("101");
        AddDailyStatusTest.tap(update, R.id.add_daily_task_View);
        assertEquals("Please enter correct task percentage!", ShadowToast.getTextOfLatestToast());
        ((EditText) update.findViewById(R.id.task_progress_et)).setText("70");
        AddDailyStatusTest.tap(update, R.id.add_daily_task_View);
        Screens.waitFor(() -> b.requests(TM + "addTaskDetails").size() == 1);
        JSONObject sent = b.requests(TM + "addTaskDetails").get(0).json().getJSONArray("taskDetails").getJSONObject(0);
        assertEquals(21, sent.getInt("maintaskId"));
        assertEquals(2, sent.getInt("projectId"));
        assertEquals(4, sent.getInt("categoryId"));
        assertEquals("InProgress", sent.getString("status"));
        assertEquals(70.0, sent.getDouble("percentage"), 0);
        Screens.waitFor(update::isFinishing);
        shadowOf(details).receiveResult(edit.intent, shadowOf(update).getResultCode(), shadowOf(update).getResultIntent());
        assertEquals("70%", ((TextView) details.findViewById(R.id.progress_per_tv)).getText().toString());
    }

    @Test
    public void aSubTaskWithoutProcessStatusIsShown() throws Exception {
        Backend b = TestBackend.backend();
        SignIn.freshApp();
        SignIn.signedIn().putUSER_ID("100");
        b.answer(DailyStatusTest.PATH, "{\"listOfPDFTaskDetails\":[{\"taskId\":22,\"empId\":100,\"taskName\":\"Audit stores\",\"projectName\":\"Survey\","
                + "\"processStatus\":\"InProgress\",\"progressPer\":\"40\",\"taskAssignDate\":\"2026-12-01\",\"empName\":\"Ravi\",\"taskStatus\":\"Open\"}]}");
        b.answer(TM + "getAllSubTaskDetails", "{\"listOfPDFTaskDetails\":[{\"taskName\":\"Count stock\",\"thirdParty\":false}]}");
        DailyStatusDetailsActivity details = openTheOnlyTask();
        RecyclerView subTasks = details.findViewById(R.id.sub_task_rv);
        Screens.waitFor(() -> subTasks.getAdapter() != null && subTasks.getAdapter().getItemCount() == 1);
        assertEquals("NA", ((TextView) Screens.row(subTasks, 0).itemView.findViewById(R.id.progress_status_tv)).getText().toString());
    }
}
