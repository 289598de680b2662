package com.talladex.Imprint.meetings;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.CallLogActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import example.backend.Backend;

/** The call-log button of Meets: the user's logs, newest first, and a search by room name. */
@RunWith(RobolectricTestRunner.class)
public class CallLogListTest {
    static final String MEET = "/mobileservicesV4/meet/";

    static String log(String room, String date, String start, String end) {
        return "{\"_room_name\":\"" + room + "\",\"_schedule_start_date\":\"" + date + "\",\"_schedule_start_time\":\"" + start
                + "\",\"_schedule_end_time\":\"" + end + "\",\"call_duration\":12}";
    }

    @Test
    public void theCallLogsAreListedNewestFirstAndSearched() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        Backend b = TestBackend.backend();
        b.answer(MEET + "getConferencesForManager", "{\"videoConferences\":[]}");
        b.answer(MEET + "getConferencesForParticipant", "{\"videoConferences\":[]}");
        b.answer(MEET + "getCallLogs", "{\"status\":\"200\",\"videoConferenceDetails\":[" + log("standup", "2026-11-02", "10:00", "10:30")
                + "," + log("review", "2026-11-20", "15:00", "16:00") + "," + log("planning", "2026-10-05", "09:00", "09:45") + "]}");
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.goToMeets();
        SignIn.waitWithClock(() -> b.requests(MEET + "getConferencesForParticipant").size() == 1);
        home.iv_meet_call.performClick();
        Intent intent = SignIn.nextActivity();
        CallLogActivity screen = Robolectric.buildActivity(CallLogActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.shimmerRecentCalls);
        SignIn.waitWithClock(() -> b.requests(MEET + "getCallLogs").size() == 1 && list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("E100", b.requests(MEET + "getCallLogs").get(0).form.get("user_id"));
        assertEquals("review", text(list, 0, R.id.text1));
        assertEquals("2026-11-20 15:00-16:00", text(list, 0, R.id.text2));
        assertEquals("planning", text(list, 2, R.id.text1));
        ((EditText) screen.findViewById(R.id.searchEt2)).setText("stand");
        SignIn.waitWithClock(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("standup", text(list, 0, R.id.text1));
    }

    /** A search runs over the logs while one of them has no room name. */
    @Test
    public void aSearchRunsWhileALogHasNoRoomName() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn();
        Backend b = TestBackend.backend();
        b.answer(MEET + "getCallLogs", "{\"status\":\"200\",\"videoConferenceDetails\":[" + log("standup", "2026-11-02", "10:00", "10:30")
                + ",{\"_schedule_start_date\":\"2026-11-03\",\"_schedule_start_time\":\"11:00\",\"_schedule_end_time\":\"11:10\"}]}");
        CallLogActivity screen = Robolectric.buildActivity(CallLogActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.shimmerRecentCalls);
        SignIn.waitWithClock(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        ((EditText) screen.findViewById(R.id.searchEt2)).setText("stand");
        SignIn.waitWithClock(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("standup", text(list, 0, R.id.text1));
    }

    static String text(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, position);
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }
}
