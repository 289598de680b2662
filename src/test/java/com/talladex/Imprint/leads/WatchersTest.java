package com.talladex.Imprint.leads;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.EmployeeListActivity;
import com.talladex.Imprint.Activity.LeadInfoActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class WatchersTest {
    static final String W = "/mobileservicesV4/watchers/";

    static String watcher(int id, int empId, String name) {
        return "{\"watchersId\":" + id + ",\"leadId\":1,\"assignedToID\":" + empId + ",\"assignedTo\":\"" + name
                + "\",\"createdBy\":\"Asha\",\"createdOn\":\"2026-12-01\"}";
    }

    @Test
    public void watchersOfALeadAreRemovedAndAdded() throws Exception {
        Backend b = TestBackend.backend();
        b.answer(W + "viewAllWatchersAddedByEmp", "{\"status\":true,\"addedWatchers\":[" + watcher(11, 7, "Ravi") + "," + watcher(12, 8, "Meera") + "]}");
        b.answer("/mobileservicesV4/GenrateLead/getLogHistory", "{\"status\":true,\"al\":[{\"trackId\":1,\"createdBy\":\"Asha\","
                + "\"assignedTo\":\"Ravi\",\"createdOn\":\"2026-12-01\"},{\"trackId\":2,\"createdBy\":\"Asha\",\"assignedTo\":\"Meera\"}]}");
        b.answer(W + "removeWatcher", "{\"status\":true}");
        b.answer(W + "AddWatchersForSingleLead", "{\"sucess\":true,\"message\":\"Watchers added\"}");
        b.answer("/mobileservicesV4/loadDropdown/getAllEmployeeForLead", "{\"status\":true,\"empDetails\":[{\"empId\":9,\"usename\":\"Kiran\"},{\"empId\":10,\"usename\":\"Deepa\"}]}");
        LeadInfoActivity info = LeadDetailTest.open(b, LeadListTest.lead(1, "Acme", false));
        LeadDetailTest.list(info, R.id.detail_recycle, 2);

        LeadInfoActivity.massign.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView watchers = LeadDetailTest.list(info, R.id.assign_recycle, 2);
        assertEquals("1", b.requests(W + "viewAllWatchersAddedByEmp").get(0).form.get("j_leadId"));
        watchers.getChildAt(0).findViewById(R.id.watcher_delete_btn).performClick();
        waitFor(() -> watchers.getAdapter().getItemCount() == 1);
        Map<String, String> removed = b.requests(W + "removeWatcher").get(0).form;
        assertEquals("11", removed.get("j_watcherId"));
        assertEquals("7", removed.get("j_assigntiId"));

        info.findViewById(R.id.addpoc_btn).performClick();
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        EmployeeListActivity employees = Robolectric.buildActivity(EmployeeListActivity.class, pick).setup().get();
        RecyclerView list = employees.findViewById(R.id.empolyee_recycle);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        employees.findViewById(R.id.select_btn).performClick();
        waitFor(employees::isFinishing);
        Map<String, String> added = b.requests(W + "AddWatchersForSingleLead").get(0).form;
        assertEquals("[9]", added.get("watchers"));
        assertEquals("1", added.get("leadId"));
        shadowOf(info).receiveResult(pick, shadowOf(employees).getResultCode(), shadowOf(employees).getResultIntent());
        waitFor(() -> b.requests(W + "viewAllWatchersAddedByEmp").size() >= 2);

        // The "History" tab beside it lists the lead's assignments.
        ((androidx.viewpager.widget.ViewPager) info.findViewById(R.id.viewPager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView history = LeadDetailTest.list(info, R.id.lead_history_recyclerview, 2);
        assertEquals("1", b.requests("/mobileservicesV4/GenrateLead/getLogHistory").get(0).form.get("j_leadId"));
        assertEquals("Ravi", LeadDetailTest.text(history.getChildAt(0), R.id.assigned_to_value));
    }
}
