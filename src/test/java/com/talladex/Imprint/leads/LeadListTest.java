package com.talladex.Imprint.leads;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talladex.Imprint.Activity.LeadInfoActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Activity.SearchActivity;
import com.talladex.Imprint.Fragment.MyLeadFragment;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the backgrounds behind texts are drawn to read them
public class LeadListTest {
    static final String MY = "/mobileservicesV4/GenrateLead/ViewLead";
    static final String WATCHED = "/mobileservicesV4/watchers/ViewLeadForWatcher";

    static String lead(int id, String company, boolean converted) {
        return "{\"leadID\":" + id + ",\"company_name\":\"" + company + "\",\"poc_name\":\"Kiran\",\"companyMobile\":\"98765"
                + id + "\",\"compcountrycode\":\"91\",\"followup_status\":\"FollowUp\",\"followup_date\":\"2026-12-14\","
                + "\"leadConverted\":" + converted + ",\"created_by\":\"Asha\",\"followUpCount\":1}";
    }

    static Backend leadsBackend() throws Exception {
        Backend b = TestBackend.backend();
        SignIn.freshApp();
        SignIn.signedIn();
        java.lang.reflect.Field shared = MyLeadFragment.class.getDeclaredField("myLeadFragment"); // one per process
        shared.setAccessible(true);
        shared.set(null, null);
        b.answer(MY, "{\"leadDetail\":[" + lead(1, "Acme", false) + "," + lead(2, "Birla", true) + "]}");
        b.answer(WATCHED, "{\"leadDetail\":[" + lead(3, "Cipla", false) + "]}");
        return b;
    }

    static RecyclerView list(Fragment f, int count) {
        RecyclerView list = f.requireView().findViewById(R.id.view_lead_recycle);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    /** The filter popup just opened, as the user sees it over the list: showing, and each of its options read on what it draws. */
    public static PopupWindow filterPopupReads() {
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        org.junit.Assert.assertTrue(popup.isShowing());
        ViewGroup options = (ViewGroup) popup.getContentView();
        for (int i = 0; i < options.getChildCount(); i++) {
            if (options.getChildAt(i) instanceof TextView) Screen.readableOnScreen((TextView) options.getChildAt(i));
        }
        return popup;
    }

    @Test
    public void myAndWatchedLeadsAreListedFilteredAndOpened() throws Exception {
        Backend b = leadsBackend();
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.gotoViewLead();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment view = home.getSupportFragmentManager().findFragmentById(R.id.containerfragment);
        Fragment mine = view.getChildFragmentManager().findFragmentById(R.id.frame_container);
        RecyclerView list = list(mine, 2);
        assertEquals("E100", b.requests(MY).get(0).form.get("managerId"));

        // A lead's interaction history opens in a sheet.
        b.answer(LeadDetailTest.FOLLOWUPS, LeadDetailTest.followUps());
        list.getChildAt(0).findViewById(R.id.interaction_ly).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog history = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        waitFor(() -> "2026 | 2 Entries".equals(((TextView) history.findViewById(R.id.entries_info)).getText().toString()));
        shadowOf(Looper.getMainLooper()).idle();
        Screen.readableOnScreen(history.findViewById(R.id.entries_info)); // on the sheet's background
        assertEquals("1", b.requests(LeadDetailTest.FOLLOWUPS).get(0).form.get("leadId"));
        history.dismiss();

        mine.requireView().findViewById(R.id.filterIv).performClick();
        filterPopupReads(); // drawn on its own background, not over the rows beneath
        java.lang.reflect.Field converted = MyLeadFragment.class.getDeclaredField("converted");
        converted.setAccessible(true);
        ((View) converted.get(mine)).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertEquals("Birla", ((TextView) list.getChildAt(0).findViewById(R.id.company_name)).getText().toString());
        list.getChildAt(0).findViewById(R.id.view_lead_card).performClick();
        Intent info = shadowOf(home).getNextStartedActivity();
        assertEquals(LeadInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(2, info.getIntExtra("LeadId", 0));

        Screen.onScreen(((TabLayout) view.requireView().findViewById(R.id.lead_tabs)).getTabAt(1).view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment watched = view.getChildFragmentManager().findFragmentById(R.id.frame_container);
        list(watched, 1);
        watched.requireView().findViewById(R.id.filterIv).performClick();
        filterPopupReads();

        // The app-action link "View my leads" opens the same list on its own.
        SearchActivity link = Robolectric.buildActivity(SearchActivity.class,
                new Intent(Intent.ACTION_VIEW).putExtra("feature", "Leads")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        list(link.getSupportFragmentManager().findFragmentById(R.id.searchFragment), 2);
    }
}
