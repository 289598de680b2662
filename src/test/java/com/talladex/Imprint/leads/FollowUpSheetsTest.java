package com.talladex.Imprint.leads;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.EmployeeListActivity;
import com.talladex.Imprint.Activity.LeadInfoActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class FollowUpSheetsTest {
    static final String ADD = "/mobileservicesV4/GenrateLead/AddNewFollowUp";
    static final String EMPLOYEES = "/mobileservicesV4/loadDropdown/getAllEmployeeForLead";

    @Test
    public void aFollowUpIsScheduledForAnEmployeePickedFromTheList() throws Exception {
        Backend b = TestBackend.backend();
        b.answer(EMPLOYEES, "{\"status\":true,\"lists\":[{\"empId\":7,\"name\":\"Ravi Iyer\"},{\"empId\":8,\"name\":\"Meera Shah\"}]}");
        b.answer(ADD, "{\"status\":true,\"message\":\"Follow up scheduled\"}");
        LeadInfoActivity info = LeadDetailTest.open(b, LeadListTest.lead(1, "Acme", false));
        android.app.Dialog sheet = openScheduleSheet(info);
        Screen.topToBottom(sheet.findViewById(R.id.cross_close_btn), sheet.findViewById(R.id.date_btn), sheet.findViewById(R.id.assignto_edit),
                sheet.findViewById(R.id.cancel_btn), sheet.findViewById(R.id.submit_btn)); // Close at the top, the date, the assignee, then Cancel and Submit
        sheet.findViewById(R.id.submit_btn).performClick(); // no date yet
        assertEquals("Required", ((TextView) sheet.findViewById(R.id.date_btn)).getError().toString());
        assertEquals(0, b.requests(ADD).size());

        // One tap on a field that chooses opens its chooser (the employee list, the date picker).
        pickFirstEmployee(info, sheet, 2);
        assertEquals("Ravi Iyer", ((TextView) sheet.findViewById(R.id.assignto_edit)).getText().toString());

        pickDate(sheet, R.id.date_btn, 2026, 11, 20);
        assertEquals("Follow-up date, Assign to", PointOfContactTest.labels(sheet::findViewById, R.id.date_btn, R.id.assignto_edit)); // labelled once filled
        sheet.findViewById(R.id.submit_btn).performClick();

        waitFor(() -> b.requests(ADD).size() == 1);
        Map<String, String> form = b.requests(ADD).get(0).form;
        assertEquals("7", form.get("AssignedTo"));
        assertEquals("1", form.get("leadId"));
        assertEquals("2026-12-20", form.get("followUpdate"));
        waitFor(() -> "Follow up scheduled".equals(ShadowToast.getTextOfLatestToast()));
        // The lead is fetched again and its follow-ups with it.
        waitFor(() -> b.requests(LeadDetailTest.DETAIL).size() >= 2 && b.requests(LeadDetailTest.FOLLOWUPS).size() >= 2);
    }

    @Test
    public void anEmployeePickedAfterTickingOwnIsTheOneAssigned() throws Exception {
        Backend b = TestBackend.backend();
        b.answer(EMPLOYEES, "{\"status\":true,\"lists\":[{\"empId\":7,\"name\":\"Ravi Iyer\"}]}");
        b.answer(ADD, "{\"status\":true,\"message\":\"Follow up scheduled\"}");
        LeadInfoActivity info = LeadDetailTest.open(b, LeadListTest.lead(1, "Acme", false));
        android.app.Dialog sheet = openScheduleSheet(info);

        ((CheckBox) sheet.findViewById(R.id.assign_to_own)).setChecked(true);
        pickFirstEmployee(info, sheet, 1);
        assertEquals("Ravi Iyer", ((TextView) sheet.findViewById(R.id.assignto_edit)).getText().toString());
        pickDate(sheet, R.id.date_btn, 2026, 11, 20);
        sheet.findViewById(R.id.submit_btn).performClick();

        waitFor(() -> b.requests(ADD).size() == 1);
        assertEquals("7", b.requests(ADD).get(0).form.get("AssignedTo"));
    }

    @Test
    public void aLeadIsMarkedLostAndItsLostTabShowsWhy() throws Exception {
        Backend b = TestBackend.backend();
        String lead = LeadListTest.lead(1, "Acme", false);
        b.answer("/mobileservicesV4/GenrateLead/submittLost", "{\"status\":true,\"message\":\"Lead marked lost\"}");
        LeadInfoActivity info = LeadDetailTest.open(b, lead);
        LeadDetailTest.list(info, R.id.detail_recycle, 2);
        LeadInfoActivity.mfollowup.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LeadDetailTest.list(info, R.id.fuhistory_recycle, 2);

        ((CheckBox) info.findViewById(R.id.lost_checkbox)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.lostreason_edit)).setText("Budget cut this year");
        ((TextView) sheet.findViewById(R.id.lostcomment_edit)).setText("Later");
        assertEquals("Reason for loss, Comment", PointOfContactTest.labels(sheet::findViewById, R.id.lostreason_edit, R.id.lostcomment_edit)); // labelled once filled
        sheet.findViewById(R.id.submitbtn).performClick();
        assertEquals("Please enter valid comment minimum length of 10 char's", ShadowToast.getTextOfLatestToast());
        ((TextView) sheet.findViewById(R.id.lostcomment_edit)).setText("Ask again in April");
        b.answer(LeadDetailTest.DETAIL, LeadDetailTest.detail(lead.replace("\"leadConverted\"", "\"lostOn\":\"2026-12-13\","
                + "\"lostBy\":\"Asha\",\"lostReason\":\"Budget cut this year\",\"comment_for_business\":\"Ask again in April\",\"leadConverted\"")));
        sheet.findViewById(R.id.submitbtn).performClick();

        waitFor(() -> b.requests("/mobileservicesV4/GenrateLead/submittLost").size() == 1);
        Map<String, String> form = b.requests("/mobileservicesV4/GenrateLead/submittLost").get(0).form;
        assertEquals("Budget cut this year", form.get("lost_reason"));
        assertEquals("Ask again in April", form.get("comment_for_business"));
        assertEquals("1", form.get("lead_ID"));
        waitFor(() -> LeadInfoActivity.mlost.getVisibility() == android.view.View.VISIBLE && !sheet.isShowing());
        waitFor(() -> b.requests(LeadDetailTest.DETAIL).size() >= 2);
        assertEquals(false, info.findViewById(R.id.schedule_checkbox).isEnabled());

        LeadInfoActivity.mlost.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView lost = LeadDetailTest.list(info, R.id.lost_recycle, 1);
        assertEquals("Budget cut this year", LeadDetailTest.text(lost.getChildAt(0), R.id.reason_desc));
        assertEquals("Asha", LeadDetailTest.text(lost.getChildAt(0), R.id.lostby_desc));
    }

    @Test
    public void aPendingFollowUpIsRecorded() throws Exception {
        Backend b = TestBackend.backend();
        b.answer("/mobileservicesV4/loadDropdown/getLeadStatus", "{\"status\":true,\"leadStatus\":[{\"id\":4,\"leadStatus\":\"Contacted\"}]}");
        b.answer("/mobileservicesV4/GenrateLead/submittFollowUp", "{\"status\":true,\"message\":\"Follow up updated\"}");
        LeadInfoActivity info = LeadDetailTest.open(b, LeadListTest.lead(1, "Acme", false));
        LeadDetailTest.list(info, R.id.detail_recycle, 2);
        LeadInfoActivity.mfollowup.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView history = LeadDetailTest.list(info, R.id.fuhistory_recycle, 2);

        history.getChildAt(0).findViewById(R.id.edit_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        android.widget.AutoCompleteTextView status = sheet.findViewById(R.id.history_spinner);
        waitFor(() -> status.getAdapter() != null && status.getAdapter().getCount() == 1);
        Screen.topToBottom(sheet.findViewById(R.id.follow_close_btn), status, sheet.findViewById(R.id.text_date), sheet.findViewById(R.id.edit_comment),
                sheet.findViewById(R.id.history_cancel_btn), sheet.findViewById(R.id.history_submit)); // in the order Submit checks them
        ((TextView) sheet.findViewById(R.id.edit_comment)).setText("Met the buyer");
        assertEquals("Contacted date, Comment", PointOfContactTest.labels(sheet::findViewById, R.id.text_date, R.id.edit_comment)); // labelled once filled
        sheet.findViewById(R.id.history_submit).performClick();
        assertEquals("Please select Lead status", ShadowToast.getTextOfLatestToast());
        android.widget.ListView dropDown = new android.widget.ListView(info);
        dropDown.setAdapter(status.getAdapter());
        status.getOnItemClickListener().onItemClick(dropDown, null, 0, 0);
        sheet.findViewById(R.id.history_submit).performClick();

        waitFor(() -> b.requests("/mobileservicesV4/GenrateLead/submittFollowUp").size() == 1);
        Map<String, String> form = b.requests("/mobileservicesV4/GenrateLead/submittFollowUp").get(0).form;
        assertEquals("31", form.get("followUpID"));
        assertEquals("4", form.get("LeadStatus"));
        assertEquals("Met the buyer", form.get("comment"));
        assertEquals(android.text.format.DateFormat.format("yyyy-MM-dd", new java.util.Date()).toString(), form.get("contactedOn"));
        waitFor(() -> b.requests(LeadDetailTest.DETAIL).size() >= 2);
    }

    /** The lead's follow-up tab opened and Schedule ticked: the sheet that asks for the date and the assignee. */
    private static android.app.Dialog openScheduleSheet(LeadInfoActivity info) {
        LeadDetailTest.list(info, R.id.detail_recycle, 2);
        LeadInfoActivity.mfollowup.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LeadDetailTest.list(info, R.id.fuhistory_recycle, 2);
        ((CheckBox) info.findViewById(R.id.schedule_checkbox)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** One tap on the sheet's assignee opens the employee list; once it lists this many, its first employee is picked. */
    private static void pickFirstEmployee(LeadInfoActivity info, android.app.Dialog sheet, int count) {
        Screen.tap(sheet.findViewById(R.id.assignto_edit));
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        EmployeeListActivity employees = Robolectric.buildActivity(EmployeeListActivity.class, pick).setup().get();
        RecyclerView list = employees.findViewById(R.id.empolyee_recycle);
        waitFor(() -> list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        shadowOf(info).receiveResult(pick, shadowOf(employees).getResultCode(), shadowOf(employees).getResultIntent());
    }

    /** A date picked as a user does: one tap on the field opens the picker. */
    static void pickDate(android.app.Dialog sheet, int field, int year, int month, int day) {
        Screen.tap(sheet.findViewById(field));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLeadGoesToTheNextLevel() throws Exception {
        Backend b = TestBackend.backend();
        b.answer("/mobileservicesV4/GenrateLead/interestedLevelData", "{\"status\":true,\"message\":\"Moved to interested\"}");
        LeadInfoActivity info = LeadDetailTest.open(b, LeadListTest.lead(1, "Acme", false));
        LeadDetailTest.list(info, R.id.detail_recycle, 2);
        LeadInfoActivity.mfollowup.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LeadDetailTest.list(info, R.id.fuhistory_recycle, 2);

        ((CheckBox) info.findViewById(R.id.nextlevel_checkbox)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        // Dragged up, the sheet is a scroll list: each field and Submit, the last control, can be scrolled to.
        Screen.dragUp(sheet.findViewById(R.id.design_bottom_sheet));
        android.widget.AutoCompleteTextView status = (android.widget.AutoCompleteTextView) Screen.reach(sheet.findViewById(R.id.followupstatus_spinner));
        android.widget.ListView dropDown = new android.widget.ListView(info);
        dropDown.setAdapter(status.getAdapter());
        status.getOnItemClickListener().onItemClick(dropDown, null, 0, 0);
        ((CheckBox) Screen.reach(sheet.findViewById(R.id.assign_to_own_checkbox))).setChecked(true);
        Screen.reach(sheet.findViewById(R.id.textmeeting_date));
        pickDate(sheet, R.id.textmeeting_date, 2026, 11, 18);
        Screen.reach(sheet.findViewById(R.id.text_expecteddate_btn));
        pickDate(sheet, R.id.text_expecteddate_btn, 2027, 0, 15);
        ((TextView) Screen.reach(sheet.findViewById(R.id.revenue_prospect_edit))).setText("500000");
        sheet.findViewById(R.id.submit_btn).performClick(); // no requirement
        assertEquals("Required", ((TextView) sheet.findViewById(R.id.requirement_Speci_edit)).getError().toString());
        ((TextView) Screen.reach(sheet.findViewById(R.id.requirement_Speci_edit))).setText("50 trackers");
        b.answer(LeadDetailTest.DETAIL, LeadDetailTest.detail(LeadListTest.lead(1, "Acme", false).replace("FollowUp", "Meeting")));
        Screen.reach(sheet.findViewById(R.id.submit_btn)).performClick();

        waitFor(() -> b.requests("/mobileservicesV4/GenrateLead/interestedLevelData").size() == 1);
        org.json.JSONObject details = new org.json.JSONObject(b.requests("/mobileservicesV4/GenrateLead/interestedLevelData").get(0).form.get("RequirementDetails"));
        assertEquals("2026-12-18", details.getString("meetingDate"));
        assertEquals("2027-01-15", details.getString("expextedDateOFClosure"));
        assertEquals("E100", details.getString("AssignTo"));
        assertEquals("500000", details.getString("sizeOfBussiness"));
        assertEquals("50 trackers", details.getString("requirement"));
        assertEquals(String.valueOf(status.getAdapter().getItem(0)), details.getString("followUpstatus"));
        waitFor(() -> LeadInfoActivity.minterested.getVisibility() == android.view.View.VISIBLE);
    }
}
