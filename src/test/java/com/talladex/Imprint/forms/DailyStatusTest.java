package com.talladex.Imprint.forms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.DailyStatusDetailsActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Model.MainTaskDetailModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import example.backend.Backend;

/** Daily status from the drawer: the day's tasks are listed and counted by status; a tapped task opens its details. */
@RunWith(RobolectricTestRunner.class)
public class DailyStatusTest {
    static final String PATH = "/mobileservicesV4/tesk-Mangement/getAllMainTaskDetails";

    static String task(int id, String name, String status) {
        return "{\"taskId\":" + id + ",\"taskName\":\"" + name + "\",\"processStatus\":\"" + status + "\",\"progressPer\":\"40\","
                + "\"projectName\":\"Imprint\",\"taskAssignDate\":\"2026-12-01\",\"empName\":\"Ravi\"}";
    }

    @Test
    public void theDaysTasksAreCountedAndOneOpens() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        Backend b = TestBackend.backend();
        b.answer(PATH, "{\"listOfPDFTaskDetails\":[" + task(1, "Survey", "Completed") + "," + task(2, "Report", "In Progress") + ","
                + task(3, "Audit", "Hold") + "," + task(4, "Billing", "InProgress") + "]}");
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.gotoDailyStatus();
        Screens.waitFor(() -> home.findViewById(R.id.daily_status_rv) != null);
        RecyclerView list = home.findViewById(R.id.daily_status_rv);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // The home overview loads the day's tasks too; the screen's is the last.
        Backend.Request load = b.requests(PATH).get(b.requests(PATH).size() - 1);
        assertEquals("E100", load.query.get("empId"));
        assertEquals(Commonutils.date(), load.query.get("taskDate"));
        assertEquals("01", ((TextView) home.findViewById(R.id.completed_count)).getText().toString());
        assertEquals("02", ((TextView) home.findViewById(R.id.progress_count)).getText().toString());
        assertEquals("01", ((TextView) home.findViewById(R.id.hold_count)).getText().toString());

        Screens.row(list, 0).itemView.findViewById(R.id.daily_status_ada_lin_main_layout).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DailyStatusDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Billing", ((MainTaskDetailModel) next.getSerializableExtra("viewDailyStatus")).getTaskName());
    }

    /** A task the server sends without a process status is listed, its status shown as NA. */
    @Test
    public void aTaskWithoutAStatusIsListed() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        Backend b = TestBackend.backend();
        b.answer(PATH, "{\"listOfPDFTaskDetails\":[{\"taskId\":5,\"taskName\":\"Survey\",\"progressPer\":\"0\",\"empName\":\"Ravi\"}]}");
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.gotoDailyStatus();
        Screens.waitFor(() -> home.findViewById(R.id.daily_status_rv) != null);
        RecyclerView list = home.findViewById(R.id.daily_status_rv);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("NA", ((TextView) Screens.row(list, 0).itemView.findViewById(R.id.task_active_status)).getText().toString());
    }
}
