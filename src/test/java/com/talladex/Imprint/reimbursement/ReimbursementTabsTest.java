package com.talladex.Imprint.reimbursement;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import example.backend.Backend;

/** The reimbursement tabs: each tab asks for its status and lists what comes back. */
@RunWith(RobolectricTestRunner.class)
public class ReimbursementTabsTest {
    public static final String LIST = "/mobileservicesV4/reimbursement/reimbursements";

    public static MainDashboardActivity home() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putMANAGER_ID("M1");
        PreferenceHelper.getInstance().putBranch_ID("B1");
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    public static String list(String... ids) {
        StringBuilder items = new StringBuilder();
        for (String id : ids) {
            items.append(items.length() == 0 ? "" : ",").append("{\"reimbursement_id\":\"").append(id)
                    .append("\",\"bill_date\":\"2026-12-01\",\"submitDate\":\"2026-12-02 10:15:00\",\"amount\":\"120\","
                            + "\"comment\":\"Cab\",\"type_description\":\"Travel\",\"status_description\":\"Query\","
                            + "\"approved_remark\":\"Bill?\",\"status\":\"4\",\"approver_first_name\":\"Ravi\"}");
        }
        return "{\"status\":\"success\",\"reimbursements\":[" + items + "]}";
    }

    @Test
    public void eachTabListsItsStatus() throws Exception {
        Backend b = TestBackend.backend();
        b.answer(LIST, list("R1", "R2"));
        MainDashboardActivity home = home();
        home.gotoReimbursement();
        shadowOf(Looper.getMainLooper()).idle();
        ListView submitted = home.findViewById(R.id.submitList);
        waitFor(() -> submitted.getAdapter() != null && submitted.getAdapter().getCount() == 2);
        assertEquals("1", b.requests(LIST).get(0).form.get("status"));
        assertEquals("E100", b.requests(LIST).get(0).form.get("employee_id"));

        TabLayout tabs = home.findViewById(R.id.tabsnew);
        int[] lists = {R.id.approvedList, R.id.queryList, R.id.rejectedList};
        String[] statuses = {"3", "4", "2"};
        for (int tab = 1; tab <= 3; tab++) {
            Screen.onScreen(tabs.getTabAt(tab).view).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ListView shown = home.findViewById(lists[tab - 1]);
            waitFor(() -> shown.getAdapter() != null && shown.getAdapter().getCount() == 2);
            assertEquals(statuses[tab - 1], b.requests(LIST).get(b.requests(LIST).size() - 1).form.get("status"));
        }
    }

    /** An approved claim whose reply leaves out the bill date and approve time and gives no amount or type: the row shows NA, not key names or "null". */
    @Test
    public void missingOrNullFieldsShowNotAvailable() throws Exception {
        Backend b = TestBackend.backend();
        b.answer(LIST, "{\"status\":\"success\",\"reimbursements\":[{\"reimbursement_id\":\"R1\",\"submitDate\":\"2026-12-02 10:15:00\","
                + "\"amount\":null,\"type_description\":null,\"comment\":\"Cab\",\"status_description\":\"Approved\",\"status\":\"3\"}]}");
        MainDashboardActivity home = home();
        home.gotoReimbursement();
        shadowOf(Looper.getMainLooper()).idle();
        Screen.onScreen(((TabLayout) home.findViewById(R.id.tabsnew)).getTabAt(1).view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView approved = home.findViewById(R.id.approvedList);
        waitFor(() -> approved.getAdapter() != null && approved.getAdapter().getCount() == 1);
        approved.measure(0, 0);
        approved.layout(0, 0, 1000, 2000);
        android.view.View row = approved.getChildAt(0);
        assertEquals("NA", ((TextView) row.findViewById(R.id.ReimbursementField)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.allDataField)).getText().toString());
        assertEquals("NA", ((TextView) row.findViewById(R.id.TypeField)).getText().toString());
        assertEquals("NA", ((TextView) row.findViewById(R.id.AmountField)).getText().toString());
    }
}
