package com.talladex.Imprint.leads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.talladex.Imprint.Activity.LeadInfoActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class InterestedLeadTest {

    @Test
    public void interestedDataAndMeetingsOfALead() throws Exception {
        Backend b = TestBackend.backend();
        LeadInfoActivity info = LeadDetailTest.open(b, LeadListTest.lead(1, "Acme", false).replace("FollowUp", "Demonstration"));
        b.answer(LeadDetailTest.FOLLOWUPS, LeadDetailTest.followUps().replace("\"comment\":\"Visit\"",
                "\"comment\":\"Visit\",\"expected_date_of_closure\":\"2027-01-15\",\"revenue_prospect\":\"500000\""));
        LeadDetailTest.list(info, R.id.detail_recycle, 2);

        LeadInfoActivity.minterested.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pages = info.findViewById(R.id.viewPager);
        pages.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        LeadDetailTest.list(info, R.id.interested_recycle, 1); // only the entry with a closure date
        pages.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView meetings = LeadDetailTest.list(info, R.id.meeting_recycle, 2);
        assertEquals("5", b.requests(LeadDetailTest.FOLLOWUPS).get(0).form.get("j_value"));
        assertEquals("1", b.requests(LeadDetailTest.FOLLOWUPS).get(1).form.get("leadId"));

        // A pending meeting is recorded from its sheet; the meetings are fetched again.
        b.answer("/mobileservicesV4/GenrateLead/submittFollowUp", "{\"status\":true,\"message\":\"Meeting updated\"}");
        meetings.getChildAt(0).findViewById(R.id.edit_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.TextView) sheet.findViewById(R.id.comment_edit)).setText("Demo done");
        sheet.findViewById(R.id.submit_btn).performClick();
        assertEquals("Please select contacted date", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        FollowUpSheetsTest.pickDate(sheet, R.id.contactedOn_date_edit, 2026, 11, 12);
        sheet.findViewById(R.id.submit_btn).performClick();
        int before = b.requests(LeadDetailTest.FOLLOWUPS).size();
        com.talladex.Imprint.testing.TestBackend.waitFor(() -> b.requests("/mobileservicesV4/GenrateLead/submittFollowUp").size() == 1);
        java.util.Map<String, String> form = b.requests("/mobileservicesV4/GenrateLead/submittFollowUp").get(0).form;
        assertEquals("31", form.get("followUpID"));
        assertEquals("2026-12-12", form.get("contactedOn"));
        assertEquals("Demo done", form.get("comment"));
        com.talladex.Imprint.testing.TestBackend.waitFor(() -> b.requests(LeadDetailTest.FOLLOWUPS).size() > before);
    }

    @Test
    public void aMeetingIsScheduledWithAnEmployee() throws Exception {
        Backend b = TestBackend.backend();
        b.answer(FollowUpSheetsTest.EMPLOYEES, "{\"status\":true,\"lists\":[{\"empId\":7,\"name\":\"Ravi Iyer\"}]}");
        b.answer(FollowUpSheetsTest.ADD, "{\"status\":true,\"message\":\"Meeting scheduled\"}");
        LeadInfoActivity info = LeadDetailTest.open(b, LeadListTest.lead(1, "Acme", false).replace("FollowUp", "Demonstration"));
        LeadDetailTest.list(info, R.id.detail_recycle, 2);
        LeadInfoActivity.minterested.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ((android.widget.CheckBox) info.findViewById(R.id.schedule_checkbox)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        com.talladex.Imprint.testing.Screen.topToBottom(sheet.findViewById(R.id.cross_close_btn), sheet.findViewById(R.id.text_date), sheet.findViewById(R.id.assign_emp),
                sheet.findViewById(R.id.followupstatus_spinner), sheet.findViewById(R.id.cancel_btn), sheet.findViewById(R.id.submit_btn)); // in the order Submit checks them
        sheet.findViewById(R.id.submit_btn).performClick();
        assertEquals("Please select assign employee", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        pickEmployee(info, sheet);
        android.widget.AutoCompleteTextView status = sheet.findViewById(R.id.followupstatus_spinner);
        android.widget.ListView dropDown = new android.widget.ListView(info);
        dropDown.setAdapter(status.getAdapter());
        status.getOnItemClickListener().onItemClick(dropDown, null, 1, 1);
        sheet.findViewById(R.id.submit_btn).performClick();

        com.talladex.Imprint.testing.TestBackend.waitFor(() -> b.requests(FollowUpSheetsTest.ADD).size() == 1);
        java.util.Map<String, String> form = b.requests(FollowUpSheetsTest.ADD).get(0).form;
        assertEquals("7", form.get("AssignedTo"));
        assertEquals("1", form.get("leadId"));
        assertEquals(String.valueOf(status.getAdapter().getItem(1)), form.get("j_followUpstatus"));
    }

    /** The meeting sheet closed and opened again: the employee picked in it is the one it shows. */
    @Test
    public void aReopenedMeetingSheetTakesThePickedEmployee() throws Exception {
        Backend b = TestBackend.backend();
        b.answer(FollowUpSheetsTest.EMPLOYEES, "{\"status\":true,\"lists\":[{\"empId\":7,\"name\":\"Ravi Iyer\"}]}");
        LeadInfoActivity info = LeadDetailTest.open(b, LeadListTest.lead(1, "Acme", false).replace("FollowUp", "Demonstration"));
        LeadDetailTest.list(info, R.id.detail_recycle, 2);
        LeadInfoActivity.minterested.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.CheckBox schedule = info.findViewById(R.id.schedule_checkbox);
        schedule.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        Screen.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.cross_close_btn));
        schedule.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        pickEmployee(info, sheet);
        assertEquals("Ravi Iyer", ((android.widget.TextView) sheet.findViewById(R.id.assign_emp)).getText().toString());
    }

    /** Taps the sheet's assignee field and picks the one employee the server lists. */
    private static void pickEmployee(LeadInfoActivity info, android.app.Dialog sheet) throws Exception {
        Screen.tap(sheet.findViewById(R.id.assign_emp));
        android.content.Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        com.talladex.Imprint.Activity.EmployeeListActivity employees =
                org.robolectric.Robolectric.buildActivity(com.talladex.Imprint.Activity.EmployeeListActivity.class, pick).setup().get();
        androidx.recyclerview.widget.RecyclerView list = employees.findViewById(R.id.empolyee_recycle);
        com.talladex.Imprint.testing.TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        shadowOf(info).receiveResult(pick, shadowOf(employees).getResultCode(), shadowOf(employees).getResultIntent());
    }
}
