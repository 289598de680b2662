package com.talladex.Imprint.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.DialTmMeetConfigActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Activity.StartActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import example.backend.Backend;

/** A participant joins today's meet from the Meets list and turns the phone; ending the meeting saves its call log once. */
@RunWith(RobolectricTestRunner.class)
public class JoinMeetingTest {
    static final String MEET = "/mobileservicesV4/meet/";

    static String meet(String uuid, String name, String token) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        return "{\"conferenceDetails\":{\"roomID\":\"" + uuid + "-id\",\"roomName\":\"" + name + "\",\"roomUuid\":\"" + uuid
                + "\",\"scheduleType\":1,\"scheduleStartDate\":\"" + today + " 00:00:00\",\"scheduleEndDate\":\"" + today
                + " 00:00:00\",\"scheduleStartTime\":\"10:00:00\",\"scheduleEndTime\":\"11:00:00\",\"scheduleValue\":\"" + today + "\"},"
                + "\"conferenceParticipants\":[{\"participantId\":\"E100\",\"name\":\"Asha\",\"token\":\"" + token + "\"}]}";
    }

    @Test
    public void joiningTurningThePhoneAndEndingAMeetSavesTheCallLogOnce() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        Backend b = TestBackend.backend();
        b.answer(MEET + "getConferencesForManager", "{\"videoConferences\":[]}");
        b.answer(MEET + "getConferencesForParticipant", "{\"videoConferences\":[" + meet("ab12-cd34", "standup", "TK1")
                + "," + meet("ef56-gh78", "review", "TK2") + "," + meet("ij90-kl12", "retro", "TK3") + "]}");
        b.answer(MEET + "saveCalllog", "{\"status\":\"200\",\"message\":\"Call log record added successfully\"}");
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.goToMeets();
        SignIn.waitWithClock(() -> b.requests(MEET + "getConferencesForParticipant").size() == 1);
        RecyclerView list = home.findViewById(R.id.meet_recycler);
        SignIn.waitWithClock(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // Laid out on screen, a meeting's Share and Join stand after its own title, not above it (under the previous meeting's).
        SignIn.waitWithClock(() -> list.findViewHolderForAdapterPosition(0) != null && list.findViewHolderForAdapterPosition(0).itemView.getHeight() > 0);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(first.findViewById(R.id.imageView5).getTop() >= first.findViewById(R.id.textView6).getBottom());
        assertTrue(first.findViewById(R.id.imageView6).getTop() >= first.findViewById(R.id.textView6).getBottom());
        // The page scrolls as one: the third meeting's Share and Join can be scrolled to.
        shadowOf(Looper.getMainLooper()).idle();
        View third = list.findViewHolderForAdapterPosition(2).itemView;
        Screen.reach(third.findViewById(R.id.imageView5));
        Screen.reach(third.findViewById(R.id.imageView6));
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        row.itemView.findViewById(R.id.imageView6).performClick();
        Intent start = SignIn.nextActivity();
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        String uuid = start.getStringExtra("MeetId");
        Robolectric.buildActivity(StartActivity.class, start).setup();
        Intent conf = SignIn.nextActivity();
        ActivityController<DialTmMeetConfigActivity> controller = Robolectric.buildActivity(DialTmMeetConfigActivity.class, conf).setup();
        DialTmMeetConfigActivity meeting = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(DialTmMeetConfigActivity.isRunningVideoConfig());
        // Turning the phone keeps the meeting going: no call log yet.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(1000);
        assertTrue(b.requests(MEET + "saveCalllog").isEmpty());
        assertTrue(DialTmMeetConfigActivity.isRunningVideoConfig());
        meeting = controller.get();
        ViewGroup view = (ViewGroup) meeting.findViewById(R.id.DialtmFragment).getRootView();
        Button end = findButton(view);
        end.performClick();
        SignIn.waitWithClock(() -> b.requests(MEET + "saveCalllog").size() == 1);
        // The finished meeting screen is destroyed, as Android does after finish(): the call log is not sent again.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(1000);
        assertEquals(1, b.requests(MEET + "saveCalllog").size());
        Backend.Request log = b.requests(MEET + "saveCalllog").get(0);
        assertEquals(uuid, log.form.get("roomId"));
        assertEquals(uuid, log.form.get("MeetId"));
        assertEquals("E100", log.form.get("empId"));
        assertFalse(log.form.get("start_time").isEmpty() || log.form.get("end_time").isEmpty());
        assertFalse(DialTmMeetConfigActivity.isRunningVideoConfig());
        assertTrue(meeting.isFinishing());
    }

    static Button findButton(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button) return (Button) child;
            if (child instanceof ViewGroup && findButton((ViewGroup) child) != null) return findButton((ViewGroup) child);
        }
        return null;
    }
}
