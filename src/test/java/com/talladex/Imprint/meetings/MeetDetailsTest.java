package com.talladex.Imprint.meetings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.p_v.flexiblecalendar.FlexibleCalendarView;
import com.p_v.flexiblecalendar.entity.SelectedDateItem;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Activity.MeetDetailsActivity;
import com.talladex.Imprint.Activity.StartActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import example.backend.Backend;

/** A participant opens a daily meet's details from the Meets list: topic, type, participants, its days, and joining. */
@RunWith(RobolectricTestRunner.class)
public class MeetDetailsTest {
    static final String MEET = "/mobileservicesV4/meet/";

    static String day(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(System.currentTimeMillis() + offset * 86_400_000L));
    }

    static String meet(String uuid, String name, int type, int from, int to, String participants) {
        return "{\"conferenceDetails\":{\"roomID\":\"" + uuid + "-id\",\"roomName\":\"" + name + "\",\"roomUuid\":\"" + uuid
                + "\",\"scheduleType\":" + type + ",\"scheduleStartDate\":\"" + day(from) + " 00:00:00\",\"scheduleEndDate\":\"" + day(to)
                + " 00:00:00\",\"scheduleStartTime\":\"10:00:00\",\"scheduleEndTime\":\"11:00:00\",\"scheduleValue\":\"-1\"},"
                + "\"conferenceParticipants\":[" + participants + "]}";
    }

    @Test
    public void aParticipantSeesADailyMeetsDetailsAndJoins() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        Backend b = TestBackend.backend();
        b.answer(MEET + "getConferencesForManager", "{\"videoConferences\":[]}");
        b.answer(MEET + "getConferencesForParticipant", "{\"videoConferences\":["
                + meet("ab12-cd34", "standup", 2, -1, 1, "{\"participantId\":\"E100\",\"name\":\"Asha\",\"email\":\"asha@x.example\",\"token\":\"TK1\"},"
                + "{\"participantId\":\"E200\",\"name\":\"Ravi\",\"email\":\"ravi@x.example\",\"token\":\"TK9\"}") + ","
                + meet("ef56-gh78", "review", 1, 0, 0, "{\"participantId\":\"E300\",\"name\":\"Lata\",\"token\":\"TK3\"}") + "]}");
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.goToMeets();
        SignIn.waitWithClock(() -> b.requests(MEET + "getConferencesForParticipant").size() == 1);
        RecyclerView list = home.findViewById(R.id.meet_recycler);
        SignIn.waitWithClock(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        MeetDetailsActivity review = open(list, "review");
        review.findViewById(R.id.imageView6).performClick();
        assertEquals("Meeting details are not found to join meeting", ShadowToast.getTextOfLatestToast());
        MeetDetailsActivity screen = open(list, "standup");
        assertEquals("standup", ((TextView) screen.findViewById(R.id.textView26)).getText().toString());
        assertEquals("Daily", ((TextView) screen.findViewById(R.id.textView10)).getText().toString());
        assertEquals(day(0), ((TextView) screen.findViewById(R.id.textView13)).getText().toString());
        LinearLayout people = screen.findViewById(R.id.participantView);
        assertEquals(2, people.getChildCount());
        assertEquals("Ravi", ((TextView) people.getChildAt(1).findViewById(R.id.textView81)).getText().toString());
        assertEquals("ravi@x.example", ((TextView) people.getChildAt(1).findViewById(R.id.textView82)).getText().toString());
        RecyclerView days = screen.findViewById(R.id.shimmerRecyclerTimingsView);
        assertEquals(3, days.getAdapter().getItemCount());
        // The page scrolls as one: the last day's row can be scrolled to.
        shadowOf(Looper.getMainLooper()).idle();
        Screen.reach(days.findViewHolderForAdapterPosition(2).itemView);
        screen.findViewById(R.id.imageView6).performClick();
        Intent start = SignIn.nextActivity();
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("ab12-cd34", start.getStringExtra("MeetId"));
        assertEquals("TK1", start.getStringExtra("token"));
        assertEquals("standup", start.getStringExtra("roomName"));
    }

    /** A weekly meet set (Monday first, as the create screen writes schedule_value) for today's weekday lists today, not tomorrow. */
    @Test
    public void aWeeklyMeetListsOnItsWeekdaysOnly() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        Backend b = TestBackend.backend();
        Calendar today = Calendar.getInstance();
        int mondayFirst = (today.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        String days = "0000000".substring(0, mondayFirst) + "1" + "0000000".substring(mondayFirst + 1);
        b.answer(MEET + "getConferencesForManager", "{\"videoConferences\":[]}");
        b.answer(MEET + "getConferencesForParticipant", "{\"videoConferences\":["
                + meet("ab12-cd34", "weekly", 3, -6, 6, "{\"participantId\":\"E100\",\"token\":\"TK1\"}").replace("\"-1\"", "\"" + days + "\"") + "]}");
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.goToMeets();
        SignIn.waitWithClock(() -> b.requests(MEET + "getConferencesForParticipant").size() == 1);
        RecyclerView list = home.findViewById(R.id.meet_recycler);
        SignIn.waitWithClock(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        today.add(Calendar.DAY_OF_MONTH, 1);
        ((FlexibleCalendarView) home.findViewById(R.id.meet_calendar_view)).onDateClick(new SelectedDateItem(
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** Taps the row of the named meet in the day's list and starts the details screen it opens. */
    static MeetDetailsActivity open(RecyclerView list, String name) throws Exception {
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            if (((TextView) row.itemView.findViewById(R.id.textView6)).getText().toString().equalsIgnoreCase(name)) {
                row.itemView.findViewById(R.id.linearLayout).performClick();
                Intent details = SignIn.nextActivity();
                assertEquals(MeetDetailsActivity.class.getName(), details.getComponent().getClassName());
                return Robolectric.buildActivity(MeetDetailsActivity.class, details).setup().get();
            }
        }
        throw new AssertionError("no row " + name);
    }
}
