package com.talladex.Imprint.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import example.backend.Backend;

/** Support & FAQ from the drawer: the branch's support contacts, then its FAQs (fetched again while there are none). */
@RunWith(RobolectricTestRunner.class)
public class SupportAndFaqTest {
    static final String API = "/mobileservicesV4/";

    @Test
    public void supportContactsAndFaqsAreShown() throws Exception {
        Backend b = TestBackend.backend();
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        b.answer(API + "GetSupportInfoV2", "{\"email\":\"help@imprint.example,ops@imprint.example\",\"supportNo\":\"1800-200\"}");
        b.answer(API + "GetFaqInfoV2", "{\"faqInfoResponse\":[]}");
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.viewsListen("Support & FAQ");
        Screens.waitFor(() -> b.requests(API + "GetSupportInfoV2").size() == 1);
        assertEquals("B1", b.requests(API + "GetSupportInfoV2").get(0).query.get("branchId"));
        assertEquals("C1", b.requests(API + "GetSupportInfoV2").get(0).query.get("companyId"));
        TextView mail = home.findViewById(R.id.supportMailTv);
        Screens.waitFor(() -> home.findViewById(R.id.contactSupportLl).getVisibility() == View.VISIBLE);
        assertEquals("help@imprint.example\nops@imprint.example", ((TextView) Screen.onScreen(mail)).getText().toString());
        assertEquals("1800-200", ((TextView) home.findViewById(R.id.supportNoTv)).getText().toString());

        View faqTab = ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(1).view;
        faqTab.performClick();
        TextView none = home.findViewById(R.id.textView105);
        Screens.waitFor(() -> "FAQ Info not available".equals(none.getText().toString()));
        assertFalse(mail.isShown());
        b.answer(API + "GetFaqInfoV2", "{\"faqInfoResponse\":[{\"questionTitle\":\"How to apply leave?\",\"answerLink\":\"Open Leaves\"},"
                + "{\"questionTitle\":\"How to add a job?\",\"answerLink\":\"Open Job planner\"}]}");
        faqTab.performClick();
        RecyclerView faqs = home.findViewById(R.id.faqDataRecycleView);
        Screens.waitFor(() -> faqs.getAdapter() != null && faqs.getAdapter().getItemCount() == 2);
        assertEquals(2, b.requests(API + "GetFaqInfoV2").size());
        assertEquals(View.GONE, home.findViewById(R.id.contactSupportLl).getVisibility());
        assertEquals("How to add a job?", ((TextView) Screens.row(faqs, 1).itemView.findViewById(R.id.textView106)).getText().toString());
        // Opened, the second answer stands under its own question and Show/Hide, not under the first question.
        faqs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.textView106).performClick();
        Screens.waitFor(() -> faqs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.answerTv).getHeight() > 0);
        View row = faqs.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(row.findViewById(R.id.answerTv).getTop() >= row.findViewById(R.id.show_hide_icon).getBottom());
        assertTrue(row.findViewById(R.id.show_hide_icon).getTop() >= row.findViewById(R.id.textView106).getBottom());
    }
}
