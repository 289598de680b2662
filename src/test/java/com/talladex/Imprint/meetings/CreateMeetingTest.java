package com.talladex.Imprint.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.talladex.Imprint.Activity.CreateNewMeetingActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;
import com.talladex.ilibraries.mediapicker.spinner.MultiSelectionSpinnerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import example.backend.Backend;

/** Meets from the drawer: add a meet (a too-short name first), the screen closes and the month reloads; the days
 *  field of a meet on chosen days opens its list on the first tap. */
@RunWith(RobolectricTestRunner.class)
public class CreateMeetingTest {
    static final String MEET = "/mobileservicesV4/meet/";

    @Test
    public void aOneTimeMeetIsSavedAndTheMonthReloads() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        Backend b = TestBackend.backend();
        b.answer(MEET + "getConferencesForManager", "{\"videoConferences\":[]}");
        b.answer(MEET + "getConferencesForParticipant", "{\"videoConferences\":[]}");
        b.answer(MEET + "save", "{\"status\":\"Success\",\"success\":true,\"message\":\"Meet created\"}");
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.goToMeets();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SignIn.waitWithClock(() -> b.requests(MEET + "getConferencesForParticipant").size() == 1);
        home.findViewById(R.id.add_meet).performClick();
        Intent create = shadowOf(home).getNextStartedActivity();
        ActivityController<CreateNewMeetingActivity> c = Robolectric.buildActivity(CreateNewMeetingActivity.class, create).setup();
        CreateNewMeetingActivity screen = c.get();
        // A meet on chosen days: the first tap on its days field opens their list.
        MaterialSpinner type = screen.findViewById(R.id.autoCompleteScheduleType);
        type.getListView().performItemClick(null, 2, 2);
        Screen.opensPicker(Screen.reach(screen.findViewById(R.id.autoCompleteMeetDays)), MultiSelectionSpinnerDialog.class);
        type.getListView().performItemClick(null, 0, 0);
        ((EditText) screen.findViewById(R.id.meetCodeEt)).setText("ab");
        screen.findViewById(R.id.add_meet_button).performClick();
        assertEquals("Please enter valid Conference Name, must be minimum 3 characters.", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.meetCodeEt)).setText("Daily sync");
        screen.findViewById(R.id.add_meet_button).performClick();
        SignIn.waitWithClock(screen::isFinishing);
        Backend.Request save = b.requests(MEET + "save").get(0);
        assertEquals("Daily sync", save.form.get("room_name"));
        assertEquals("1", save.form.get("schedule_type"));
        assertEquals("E100", save.form.get("user_id"));
        assertEquals(save.form.get("schedule_start_date"), save.form.get("schedule_value"));
        assertTrue(save.form.get("schedule_start_time").compareTo(save.form.get("schedule_end_time")) != 0);
        assertEquals("Meet created", ShadowToast.getTextOfLatestToast());
        shadowOf(home).receiveResult(create, Activity.RESULT_OK, null);
        SignIn.waitWithClock(() -> b.requests(MEET + "getConferencesForManager").size() == 2);
    }
}
