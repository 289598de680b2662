package com.talladex.Imprint.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.AdminMeetConfDetailsActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Activity.ViewMeetsActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import example.backend.Backend;

/** The manager's meets: View Meets lists them, a meet's admin screen adds a guest (a short name first)
 * and offers the meet's invite link; the list reloads. */
@RunWith(RobolectricTestRunner.class)
public class ManagerMeetGuestTest {
    static final String MEET = "/mobileservicesV4/meet/";

    @Test
    public void aGuestIsAddedToAManagedMeet() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        Backend b = TestBackend.backend();
        String me = "{\"participantId\":\"E100\",\"name\":\"Asha\",\"token\":\"TK1\"}";
        b.answer(MEET + "getConferencesForManager", "{\"videoConferences\":[" + MeetDetailsTest.meet("ab12-cd34", "standup", 1, 0, 0, me)
                + "," + MeetDetailsTest.meet("ef56-gh78", "review", 1, 1, 1, me) + "]}");
        b.answer(MEET + "getConferencesForParticipant", "{\"videoConferences\":[]}");
        b.answer(MEET + "room/guest/add", "{\"status\":\"Success\",\"success\":true,\"message\":\"Guest added\"}");
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.goToMeets();
        SignIn.waitWithClock(() -> b.requests(MEET + "getConferencesForParticipant").size() == 1);
        home.findViewById(R.id.view_meets).performClick();
        Intent view = SignIn.nextActivity();
        ViewMeetsActivity meets = Robolectric.buildActivity(ViewMeetsActivity.class, view).setup().get();
        RecyclerView list = meets.findViewById(R.id.shimmerRecentCalls);
        SignIn.waitWithClock(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("E100", b.requests(MEET + "getConferencesForManager").get(1).form.get("user_id"));
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 1);
        list.getAdapter().bindViewHolder(row, 1);
        assertEquals("Review", ((TextView) row.itemView.findViewById(R.id.textView6)).getText().toString());
        row.itemView.findViewById(R.id.linearLayout).performClick();
        Intent details = shadowOf(meets).getNextStartedActivity();
        AdminMeetConfDetailsActivity admin = Robolectric.buildActivity(AdminMeetConfDetailsActivity.class, details).setup().get();
        assertEquals("review", ((TextView) admin.findViewById(R.id.textView26)).getText().toString());
        shadowOf(admin).clickMenuItem(2);
        SignIn.waitWithClock(() -> admin.getSupportFragmentManager().getFragments().size() == 1);
        View dialog = ((DialogFragment) admin.getSupportFragmentManager().getFragments().get(0)).requireView();
        ((EditText) dialog.findViewById(R.id.editText1)).setText("Jo");
        ((EditText) dialog.findViewById(R.id.editText2)).setText("jo@guest.example");
        dialog.findViewById(R.id.button5).performClick();
        assertEquals("Please enter valid guest name with minimum 3 characters of length", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.editText1)).setText("Joan");
        dialog.findViewById(R.id.editText3).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String tomorrow = MeetDetailsTest.day(1);
        assertEquals(tomorrow, ((EditText) dialog.findViewById(R.id.editText3)).getText().toString());
        assertEquals("Access valid till", Screen.label(dialog.findViewById(R.id.editText3))); // its label above the date
        dialog.findViewById(R.id.button5).performClick();
        SignIn.waitWithClock(() -> b.requests(MEET + "room/guest/add").size() == 1);
        Backend.Request add = b.requests(MEET + "room/guest/add").get(0);
        assertEquals("ef56-gh78", add.form.get("roomId"));
        assertEquals("Joan", add.form.get("name"));
        assertEquals("jo@guest.example", add.form.get("email"));
        assertEquals(tomorrow, add.form.get("validTill"));
        assertEquals("false", add.form.get("sendInvite"));
        SignIn.waitWithClock(() -> "Guest added".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Activity.RESULT_OK, shadowOf(admin).getResultCode());
        SignIn.waitWithClock(() -> admin.getSupportFragmentManager().findFragmentByTag("InviteLinkDetailsFragment") != null);
        View sheet = admin.getSupportFragmentManager().findFragmentByTag("InviteLinkDetailsFragment").requireView();
        assertEquals("https://meet.example/ef56-gh78", ((TextView) sheet.findViewById(R.id.linkTv)).getText().toString());
        sheet.findViewById(R.id.copyButton).performClick();
        assertEquals("https://meet.example/ef56-gh78", ((android.content.ClipboardManager) admin.getSystemService(
                android.content.Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        shadowOf(meets).receiveResult(details, Activity.RESULT_OK, null);
        SignIn.waitWithClock(() -> b.requests(MEET + "getConferencesForManager").size() == 3);
        assertTrue(meets.findViewById(R.id.callLogNotFound).getVisibility() != View.VISIBLE);
    }
}
