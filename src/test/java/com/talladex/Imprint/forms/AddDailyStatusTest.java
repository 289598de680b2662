package com.talladex.Imprint.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.talladex.Imprint.Activity.AddDailyStatusActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import example.backend.Backend;

/** Daily status: a completed task with two sub-tasks is added on the add screen, listed, and the day's tasks submitted;
 *  a task repeated on week days keeps them when reopened. */
@RunWith(RobolectricTestRunner.class)
public class AddDailyStatusTest {
    static final String TM = "/mobileservicesV4/tesk-Mangement/";

    /** What a tap on an item of the spinner's drop-down does. */
    static void choose(MaterialSpinner spinner, String item) {
        ListView items = spinner.getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (item.equals(items.getAdapter().getItem(i).toString())) items.performItemClick(null, i, i);
        }
        assertEquals(item, spinner.getText().toString());
    }

    static void tap(android.app.Activity screen, int id) {
        // The add screen ignores a tap within a second of the last.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(id).performClick();
    }

    /** A date picked as a user does: a tap on the field, the day set on its picker, then OK. */
    static void pick(View field, int year, int day) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // (a tap within a second of the last is ignored)
        Screen.tap(Screen.reach(field));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, Calendar.DECEMBER, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    Backend b;
    MainDashboardActivity home;
    ShadowActivity.IntentForResult open;
    AddDailyStatusActivity add;

    /** Signed in, daily status from the drawer, its add button: the add screen with its lists loaded. */
    @Before
    public void openTheAddScreen() throws Exception {
        b = TestBackend.backend();
        SignIn.freshApp();
        PreferenceHelper signedIn = SignIn.signedIn();
        signedIn.putBranch_ID("7");
        signedIn.putCOMPANY_ID("5"); // (numbers, as a sub-task carries them)
        b.answer(DailyStatusTest.PATH, "{\"listOfPDFTaskDetails\":[]}");
        b.answer(TM + "getProjectDetailByEmpId/E100", "{\"listOfEmp\":[{\"projId\":1,\"projName\":\"Imprint\"},{\"projId\":2,\"projName\":\"Survey\"}]}");
        b.answer(TM + "getTMPriorityDetails/5/0", "{\"listOfTMPriorityDetails\":[{\"priorityId\":1,\"priorityLevel\":\"High\"},{\"priorityId\":2,\"priorityLevel\":\"Low\"}]}");
        b.answer(TM + "getTMCategoryTypeDetails/5/0", "{\"listOfCategoryType\":[{\"categoryId\":3,\"categoryName\":\"Field\"},{\"categoryId\":4,\"categoryName\":\"Office\"}]}");
        b.answer(TM + "addTaskDetails", "{\"data\":\"200\",\"status\":\"true\",\"message\":\"Added\"}");
        home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.gotoDailyStatus();
        Screens.waitFor(() -> home.findViewById(R.id.add_new_daily_task) != null);
        home.findViewById(R.id.add_new_daily_task).performClick();
        Screens.waitFor(() -> home.findViewById(R.id.submit_task_bt) != null);
        open = shadowOf(home).getNextStartedActivityForResult();
        add = Robolectric.buildActivity(AddDailyStatusActivity.class, open.intent).setup().get();
        MaterialSpinner projects = add.findViewById(R.id.project_spinner);
        Screens.waitFor(() -> projects.getItems() != null && projects.getItems().size() == 2
                && ((MaterialSpinner) add.findViewById(R.id.category_spinner)).getItems() != null
                && ((MaterialSpinner) add.findViewById(R.id.job_priority_spinner)).getItems() != null);
    }

    @Test
    public void aCompletedTaskIsAddedAndSubmitted() throws Exception {
        MaterialSpinner projects = add.findViewById(R.id.project_spinner);

        // The third-party and recurring fields stay hidden until their box is ticked.
        View thirdPartyName = add.findViewById(R.id.third_party_name_et), schedule = add.findViewById(R.id.schedule_daily_spinner);
        assertFalse(thirdPartyName.isShown() || schedule.isShown());
        Screen.reach(add.findViewById(R.id.third_party_task_cb)).performClick();
        Screen.reach(thirdPartyName);
        Screen.reach(add.findViewById(R.id.third_party_task_cb)).performClick();
        Screen.reach(add.findViewById(R.id.recurring_task_cb)).performClick();
        Screen.reach(schedule);
        Screen.reach(add.findViewById(R.id.recurring_task_cb)).performClick();
        assertFalse(thirdPartyName.isShown() || schedule.isShown());
        View assigned = Screen.reach(add.findViewById(R.id.task_assign_date_et));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // (a tap within a second of the last is ignored)
        Screen.opensPicker(assigned, DatePickerDialog.class);
        tap(add, R.id.add_daily_task_View);
        assertEquals("Please enter your task name", ShadowToast.getTextOfLatestToast());

        // With sub-task rows, each picked date lands only in the field whose picker was opened, of its own row.
        Screen.reach(add.findViewById(R.id.add_sub_task_cb)).performClick();
        tap(add, R.id.add_sub_task_btn);
        LinearLayout rows = add.findViewById(R.id.add_sub_task_parent_ly);
        View row1 = rows.getChildAt(0), row2 = rows.getChildAt(1);
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        pick(add.findViewById(R.id.task_closure_date_et), year, 20);
        pick(row1.findViewById(R.id.sub_task_assign_date_et), year, 18);
        pick(row1.findViewById(R.id.sub_task_closure_date_et), year, 19);
        pick(row2.findViewById(R.id.sub_task_assign_date_et), year, 21); // past row 1's closure: row 1 keeps its own
        assertEquals("20-12-" + year, ((EditText) add.findViewById(R.id.task_closure_date_et)).getText().toString());
        assertEquals("19-12-" + year, ((EditText) row1.findViewById(R.id.sub_task_closure_date_et)).getText().toString());
        pick(row2.findViewById(R.id.sub_task_assign_date_et), year, 16);
        pick(row2.findViewById(R.id.sub_task_closure_date_et), year, 17);
        ((EditText) row1.findViewById(R.id.sub_task_name_et)).setText("Check pumps");
        ((EditText) row2.findViewById(R.id.sub_task_name_et)).setText("Check valves");

        ((EditText) add.findViewById(R.id.task_name_et)).setText("Visit plant");
        choose(projects, "Survey");
        choose(add.findViewById(R.id.category_spinner), "Office");
        choose(add.findViewById(R.id.job_priority_spinner), "Low");
        choose(add.findViewById(R.id.progress_status_spinner), "Completed");
        assertEquals("100", ((EditText) add.findViewById(R.id.task_progress_et)).getText().toString());
        saveBack(open, add);
        ExpandableListView list = home.findViewById(R.id.expandablelistview);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());

        JSONObject task = submitTasks();
        assertEquals("Visit plant", task.getString("taskName"));
        assertEquals(2, task.getInt("projectId"));
        assertEquals(4, task.getInt("categoryId"));
        assertEquals("Low", task.getString("priority"));
        assertEquals("Completed", task.getString("status"));
        assertEquals(100.0, task.getDouble("percentage"), 0);
        assertEquals(7, task.getInt("branchId"));
        assertEquals(year + "-12-20", task.getString("closureDate"));
        JSONArray subTasks = task.getJSONArray("subTask");
        assertEquals(2, subTasks.length());
        assertEquals("Check pumps " + year + "-12-18 " + year + "-12-19", dates(subTasks.getJSONObject(0)));
        assertEquals("Check valves " + year + "-12-16 " + year + "-12-17", dates(subTasks.getJSONObject(1)));
        Screens.waitFor(() -> "Task Added successfully".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A task repeated on two week days: a range missing one of them is refused naming only that day; once added,
     *  the task reopened from the list still has both days ticked and keeps them when saved and submitted. */
    @Test
    public void aWeeklyTaskKeepsItsDays() throws Exception {
        ((EditText) add.findViewById(R.id.task_name_et)).setText("Visit plant");
        choose(add.findViewById(R.id.project_spinner), "Survey");
        choose(add.findViewById(R.id.category_spinner), "Office");
        choose(add.findViewById(R.id.job_priority_spinner), "Low");
        Screen.reach(add.findViewById(R.id.recurring_task_cb)).performClick();
        choose(add.findViewById(R.id.schedule_daily_spinner), "Weekly");
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        LocalDate first = LocalDate.of(year, 12, 14);
        int day = first.getDayOfWeek().ordinal(), next = (day + 1) % 7; // rows from Monday
        pick(add.findViewById(R.id.task_assign_date_et), year, 14);
        pick(add.findViewById(R.id.task_closure_date_et), year, 14);
        Screen.tap(Screen.reach(add.findViewById(R.id.autoCompleteTaskDays)));
        List<CheckBox> rows = dayRows();
        rows.get(day).performClick();
        rows.get(next).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOK).performClick();
        tap(add, R.id.add_daily_task_View);
        TextView warning = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(first.plusDays(1).getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
                + " not available in selected date range.", warning.getText().toString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pick(add.findViewById(R.id.task_closure_date_et), year, 24);
        saveBack(open, add);

        ShadowActivity.IntentForResult edit = editFirstTask();
        AddDailyStatusActivity again = formFor(edit);
        Screen.tap(Screen.reach(again.findViewById(R.id.autoCompleteTaskDays)));
        rows = dayRows();
        for (int i = 0; i < 7; i++) assertEquals("row " + i, i == day || i == next, rows.get(i).isChecked());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOK).performClick();
        saveBack(edit, again);
        JSONObject task = submitTasks();
        char[] mask = "0000000".toCharArray();
        mask[day] = mask[next] = '1';
        assertEquals(new String(mask), task.getJSONObject("recurringTaskDetailsv2").getString("scheduleValue"));
        assertEquals(2, task.getJSONObject("recurringTaskDetailsv2").getInt("scheduleType"));
    }

    /** A task added with two sub-tasks and reopened from the list shows both and sends both again. */
    @Test
    public void aReopenedTaskKeepsItsSubTasks() throws Exception {
        ((EditText) add.findViewById(R.id.task_name_et)).setText("Visit plant");
        choose(add.findViewById(R.id.project_spinner), "Survey");
        choose(add.findViewById(R.id.category_spinner), "Office");
        choose(add.findViewById(R.id.job_priority_spinner), "Low");
        Screen.reach(add.findViewById(R.id.add_sub_task_cb)).performClick();
        tap(add, R.id.add_sub_task_btn);
        LinearLayout rows = add.findViewById(R.id.add_sub_task_parent_ly);
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        pick(add.findViewById(R.id.task_closure_date_et), year, 20);
        for (int i = 0; i < 2; i++) {
            pick(rows.getChildAt(i).findViewById(R.id.sub_task_assign_date_et), year, 16 + 2 * i);
            pick(rows.getChildAt(i).findViewById(R.id.sub_task_closure_date_et), year, 17 + 2 * i);
        }
        ((EditText) rows.getChildAt(0).findViewById(R.id.sub_task_name_et)).setText("Check pumps");
        ((EditText) rows.getChildAt(1).findViewById(R.id.sub_task_name_et)).setText("Check valves");
        saveBack(open, add);

        ShadowActivity.IntentForResult edit = editFirstTask();
        AddDailyStatusActivity again = formFor(edit);
        LinearLayout shown = again.findViewById(R.id.add_sub_task_parent_ly);
        assertEquals(2, shown.getChildCount());
        assertEquals("Check pumps", ((EditText) shown.getChildAt(0).findViewById(R.id.sub_task_name_et)).getText().toString());
        saveBack(edit, again);
        JSONArray subTasks = submitTasks().getJSONArray("subTask");
        assertEquals(2, subTasks.length());
        assertEquals("Check pumps", subTasks.getJSONObject(0).getString("taskName"));
        assertEquals("Check valves", subTasks.getJSONObject(1).getString("taskName"));
    }

    /** The server refuses the day's tasks: the failure is shown and the task stays on the list to submit again. */
    @Test
    public void aRefusedSubmissionKeepsTheTasks() throws Exception {
        b.answer(TM + "addTaskDetails", "{\"data\":\"400\",\"status\":\"false\",\"message\":\"Tasks not saved\"}");
        fill(add, "Visit plant", null, 20);
        saveBack(open, add);
        submitTasks();
        Screens.waitFor(() -> List.of("Task Added successfully", "Failed to submit, Your daily task").contains(ShadowToast.getTextOfLatestToast()));
        assertEquals("Failed to submit, Your daily task", ShadowToast.getTextOfLatestToast());
        ExpandableListView list = home.findViewById(R.id.expandablelistview);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
    }

    /** Two tasks with a sub-task each: deleting the first task's sub-task leaves the second task's. */
    @Test
    public void aSubTaskIsDeletedFromItsOwnTask() throws Exception {
        fill(add, "Visit plant", "Check pumps", 20);
        saveBack(open, add);
        home.findViewById(R.id.add_daily_status).performClick();
        ShadowActivity.IntentForResult second = shadowOf(home).getNextStartedActivityForResult();
        AddDailyStatusActivity form = formFor(second);
        fill(form, "Call client", "Send quote", 22);
        saveBack(second, form);

        ExpandableListView list = home.findViewById(R.id.expandablelistview);
        list.getExpandableListAdapter().getChildView(0, 0, true, null, list).findViewById(R.id.deleteImageV).performClick();
        submitTasks();
        JSONArray tasks = b.requests(TM + "addTaskDetails").get(0).json().getJSONArray("taskDetails");
        assertEquals(0, tasks.getJSONObject(0).getJSONArray("subTask").length());
        assertEquals("Send quote", tasks.getJSONObject(1).getJSONArray("subTask").getJSONObject(0).getString("taskName"));
    }

    /** Fills a task closing on the given December day of next year, with one sub-task of that name unless null. */
    static void fill(AddDailyStatusActivity form, String task, String subTask, int day) {
        ((EditText) form.findViewById(R.id.task_name_et)).setText(task);
        choose(form.findViewById(R.id.project_spinner), "Survey");
        choose(form.findViewById(R.id.category_spinner), "Office");
        choose(form.findViewById(R.id.job_priority_spinner), "Low");
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        pick(form.findViewById(R.id.task_closure_date_et), year, day);
        if (subTask == null) return;
        Screen.reach(form.findViewById(R.id.add_sub_task_cb)).performClick();
        View row = ((LinearLayout) form.findViewById(R.id.add_sub_task_parent_ly)).getChildAt(0);
        pick(row.findViewById(R.id.sub_task_assign_date_et), year, day - 2);
        pick(row.findViewById(R.id.sub_task_closure_date_et), year, day - 1);
        ((EditText) row.findViewById(R.id.sub_task_name_et)).setText(subTask);
    }

    /** Saves the form and hands its result back to the list that started it. */
    void saveBack(ShadowActivity.IntentForResult started, AddDailyStatusActivity form) {
        tap(form, R.id.add_daily_task_View);
        shadowOf(home).receiveResult(started.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    /** Taps the edit icon of the list's first task. */
    ShadowActivity.IntentForResult editFirstTask() {
        ExpandableListView list = home.findViewById(R.id.expandablelistview);
        list.getExpandableListAdapter().getGroupView(0, false, null, list).findViewById(R.id.editImageV).performClick();
        return shadowOf(home).getNextStartedActivityForResult();
    }

    /** The form that the list started, once its project list is in. */
    static AddDailyStatusActivity formFor(ShadowActivity.IntentForResult started) throws Exception {
        AddDailyStatusActivity form = Robolectric.buildActivity(AddDailyStatusActivity.class, started.intent).setup().get();
        Screens.waitFor(() -> ((MaterialSpinner) form.findViewById(R.id.project_spinner)).getItems() != null);
        return form;
    }

    /** Submits the list's tasks, confirms, and returns the first task sent. */
    JSONObject submitTasks() throws Exception {
        home.findViewById(R.id.submit_task_bt).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> b.requests(TM + "addTaskDetails").size() == 1);
        return b.requests(TM + "addTaskDetails").get(0).json().getJSONArray("taskDetails").getJSONObject(0);
    }

    /** The check boxes of the open days dialog, Monday first. */
    static List<CheckBox> dayRows() {
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerMultiSelection);
        rows.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 600, 2000);
        List<CheckBox> boxes = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) boxes.add(rows.getChildAt(i).findViewById(R.id.checkSpinnerItem));
        return boxes;
    }

    /** A sub-task as sent: its name, assign date and closure date. */
    static String dates(JSONObject subTask) throws Exception {
        return subTask.getString("taskName") + " " + subTask.getString("taskAssignDate") + " " + subTask.getString("closureDate");
    }
}
