package com.talladex.Imprint.leads;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talladex.Imprint.Activity.LeadInfoActivity;
import com.talladex.Imprint.Model.ViewLeadDetailModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class LeadDetailTest {
    static final String DETAIL = "/mobileservicesV4/GenrateLead/ViewLeadUsingLeadId";
    static final String FOLLOWUPS = "/mobileservicesV4/GenrateLead/GetFollowUpsForOneLead";

    static String detail(String lead) {
        return "{\"leadDetailModel\":[" + lead.replace("}", ",\"companyEmail\":\"info@acme.example\",\"branchLocation\":\"Pune HQ\","
                + "\"poc\":[{\"pocid\":4,\"fullName\":\"Kiran Das\",\"contact\":\"9123456780\"},{\"pocid\":5,\"fullName\":\"Meera Shah\"}]}") + "]}";
    }

    static String followUps() {
        return "{\"status\":true,\"followUpDetails\":[{\"followUpId\":31,\"lead_id\":1,\"followup_status\":\"followup\",\"followup_date\":\"2026-12-10\","
                + "\"comment\":\"Called\",\"user_name\":\"Asha\"},{\"followUpId\":32,\"lead_id\":1,\"followup_status\":\"followup\","
                + "\"followup_date\":\"2026-12-14\",\"comment\":\"Visit\",\"user_name\":\"Asha\"}]}";
    }

    /** The lead screen as the lead list opens it (MyLeadFragment's LEAD_INFO). */
    static LeadInfoActivity open(Backend b, String lead) throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putEmpName("Asha Rao"); // as the sign-in reply leaves them
        com.talladex.Imprint.Utils.PreferenceHelper.getInstance().putBranch_ID("B1");
        b.answer(DETAIL, detail(lead));
        b.answer(FOLLOWUPS, followUps());
        ViewLeadDetailModel model = new Gson().fromJson(lead, ViewLeadDetailModel.class);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LeadInfoActivity.class)
                .putExtra("selectedViewLead", model).putExtra("isWatcherLead", false).putExtra("leadConverted", model.getLeadConverted())
                .putExtra("CompanyName", model.getCompanyName()).putExtra("FollowupStatus", model.getFollowupStatus())
                .putExtra("lostOn", "NA").putExtra("lostby", "NA").putExtra("LeadId", (int) model.getLeadID());
        return Robolectric.buildActivity(LeadInfoActivity.class, intent).setup().get();
    }

    static RecyclerView list(LeadInfoActivity info, int id, int count) {
        RecyclerView list = info.findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // a frame: the screen lays out as on a device
        return list;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void detailsTimelineAndFollowUpsOfOneLead() throws Exception {
        Backend b = TestBackend.backend();
        LeadInfoActivity info = open(b, LeadListTest.lead(1, "Acme", false));
        View contact = list(info, R.id.detail_recycle, 2).getChildAt(0);
        assertEquals("1", b.requests(DETAIL).get(0).form.get("lead_id"));
        assertFalse(info.findViewById(R.id.landmark_desc_tv).isShown()); // the lead has no landmark: no blank row
        assertFalse(contact.findViewById(R.id.email_desc_tv).isShown()); // a contact's details open on a tap
        int[] row = new int[2], last = new int[2];
        contact.getLocationInWindow(row);
        info.findViewById(R.id.hide2).getLocationInWindow(last);
        assertTrue(row[1] >= last[1] + info.findViewById(R.id.hide2).getHeight()); // the contacts come after the lead's details
        contact.performClick();
        assertTrue(contact.findViewById(R.id.email_desc_tv).isShown());
        assertEquals("Acme", text(info.findViewById(R.id.main_fragment), R.id.company_name_tv));
        assertEquals("Pune HQ", text(info.findViewById(R.id.main_fragment), R.id.branch_name_desc));
        View company = info.findViewById(R.id.company_name_tv), branch = info.findViewById(R.id.branch_name_desc);
        info.findViewById(R.id.parent_relative_ly).performClick(); // a tap on Hide (hide2) lands on its row
        assertFalse(company.isShown() || branch.isShown()); // the company's and the branch's details fold
        info.findViewById(R.id.parent_relative_ly).performClick(); // Show
        assertTrue(company.isShown() && branch.isShown());
        assertEquals(View.GONE, LeadInfoActivity.mpayment.getVisibility());
        assertEquals(View.GONE, LeadInfoActivity.minterested.getVisibility()); // still at follow-up

        LeadInfoActivity.mtimeline.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list(info, R.id.interaction_recycle, 2);
        assertEquals("0", b.requests(FOLLOWUPS).get(0).form.get("j_value"));
        assertEquals("2026 | 2 Entries", text(info.findViewById(R.id.main_fragment), R.id.entries_info));

        LeadInfoActivity.mfollowup.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list(info, R.id.fuhistory_recycle, 2);
        assertEquals("2", b.requests(FOLLOWUPS).get(1).form.get("j_value"));
        assertEquals("1", b.requests(FOLLOWUPS).get(1).form.get("leadId"));

        // Back to Detail: the follow-up tab's view goes, rather than staying under the details.
        LeadInfoActivity.mdetail.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(info.findViewById(R.id.fuhistory_recycle));
    }
}
