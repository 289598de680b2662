package com.talladex.Imprint.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import example.backend.Backend;

/** The notice board from the drawer: the branch's notices since last month, searched by text. */
@RunWith(RobolectricTestRunner.class)
public class NoticeBoardTest {
    static final String PATH = "/mobileservicesV4/notice/getNotice";

    @Test
    public void noticesAreListedAndSearched() throws Exception {
        Backend b = TestBackend.backend();
        MainDashboardActivity home = openNotices(b, "{\"noticeId\":1,\"addedByEmpName\":\"Ravi\",\"createdTime\":\"2026-12-01 10:00:00\",\"message\":\"Office closed Friday\"},"
                + "{\"noticeId\":2,\"addedByEmpName\":\"Meera\",\"createdTime\":\"2026-12-02 11:00:00\",\"message\":\"New price list\"}");
        Backend.Request load = b.requests(PATH).get(0);
        assertEquals("E100", load.form.get("employee_id"));
        assertEquals("B1", load.form.get("branch_id"));
        assertTrue(load.form.get("startDate").endsWith("-01"));
        RecyclerView list = home.findViewById(R.id.notice_recycler_view);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        ((EditText) home.findViewById(R.id.notice_et_search)).setText("price");
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("New price list", ((TextView) Screens.row(list, 0).itemView.findViewById(R.id.notice_ada_tv_detail)).getText().toString());
    }

    @Test
    public void aNoticeWithoutAuthorNameIsListed() throws Exception {
        MainDashboardActivity home = openNotices(TestBackend.backend(),
                "{\"noticeId\":3,\"addedByEmpName\":\"\",\"createdTime\":\"2026-12-03 09:00:00\",\"message\":\"Holiday list\"}");
        RecyclerView list = home.findViewById(R.id.notice_recycler_view);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("Holiday list", ((TextView) Screens.row(list, 0).itemView.findViewById(R.id.notice_ada_tv_detail)).getText().toString());
    }

    /** Signs in at branch B1, answers the notice load with these notices, and opens the notice board from home once it has loaded. */
    private static MainDashboardActivity openNotices(Backend b, String notices) throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        b.answer(PATH, "{\"message\":\"Success\",\"status\":\"200\",\"noticeList\":[" + notices + "]}");
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.gotoNotices();
        Screens.waitFor(() -> b.requests(PATH).size() == 1);
        return home;
    }
}
