package com.talladex.Imprint.meetings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.AddParticipantMemberActivity;
import com.talladex.Imprint.Activity.AdminMeetConfDetailsActivity;
import com.talladex.Imprint.Managers.VideoConfManager;
import com.talladex.Imprint.Model.MeetingEvents;
import com.talladex.Imprint.Model.MeetDataModel;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import example.backend.Backend;

/** A managed meet's admin screen: Add Participant lists the company's members, a searched one is invited with the manager. */
@RunWith(RobolectricTestRunner.class)
public class AddParticipantTest {
    static final String API = "/mobileservicesV4/";

    @Test
    public void aSearchedMemberIsInvitedToTheMeet() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putEmpName("Asha Rao");
        Backend b = TestBackend.backend();
        b.answer(API + "manager/membersForMeet", "{\"message\":\"success\",\"sucess\":true,\"employeeDetails\":["
                + "{\"emp_id\":\"E7\",\"full_name\":\"Kiran Das\",\"email\":\"kiran@x.example\",\"contactNumber\":\"900\"},"
                + "{\"emp_id\":\"E8\",\"full_name\":\"Lata Shah\",\"email\":\"lata@x.example\",\"contactNumber\":\"901\"}]}");
        b.answer(API + "meet/addParticipant", "{\"status\":\"Success\",\"success\":true}");
        String json = "{\"videoConferences\":[" + MeetDetailsTest.meet("ab12-cd34", "standup", 1, 0, 0,
                "{\"participantId\":\"E100\",\"name\":\"Asha\",\"token\":\"TK1\"}") + "]}";
        MeetDataModel model = new Parse(RuntimeEnvironment.getApplication()).parseVideoMeetsData(json);
        MeetingEvents event = VideoConfManager.getVideoConfManager().getMeetEventsList(new ArrayList<>(model.getVideoConferences()), true).get(0);
        AdminMeetConfDetailsActivity admin = Robolectric.buildActivity(AdminMeetConfDetailsActivity.class,
                new Intent().putExtra("meetEventDetails", event)).setup().get();
        shadowOf(admin).clickMenuItem(1);
        Intent intent = shadowOf(admin).getNextStartedActivity();
        AddParticipantMemberActivity screen = Robolectric.buildActivity(AddParticipantMemberActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        SignIn.waitWithClock(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("C1", b.requests(API + "manager/membersForMeet").get(0).form.get("company_id"));
        Button add = screen.findViewById(R.id.add_members);
        assertEquals(View.GONE, add.getVisibility());
        ((EditText) screen.findViewById(R.id.customer_et_search)).setText("lata");
        SignIn.waitWithClock(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("Lata Shah", ((TextView) row.itemView.findViewById(R.id.emp_name)).getText().toString());
        row.itemView.performClick();
        assertEquals("Add Participant(1)", add.getText().toString());
        add.performClick();
        SignIn.waitWithClock(screen::isFinishing);
        JSONObject sent = b.requests(API + "meet/addParticipant").get(0).json();
        assertEquals("ab12-cd34", sent.getString("roomId"));
        JSONArray people = sent.getJSONArray("conferenceParticipants");
        assertEquals(2, people.length());
        assertEquals("E8", people.getJSONObject(0).getString("_participantId"));
        assertEquals("lata@x.example", people.getJSONObject(0).getString("_email"));
        assertEquals("E100", people.getJSONObject(1).getString("_participantId"));
        assertEquals("Asha Rao", people.getJSONObject(1).getString("_name"));
        assertEquals("Member added successfully", ShadowToast.getTextOfLatestToast());
        shadowOf(admin).receiveResult(intent, Activity.RESULT_OK, null);
        assertEquals("Participants added", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(admin).getResultCode());
    }
}
