package com.talladex.Imprint.tickets;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.SearchAndSelectItemActivity;
import com.talladex.Imprint.Activity.TicketDetailActivity;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Model.Ticket;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TicketStatusSheetsTest {
    static final String REASONS = "/mobileservicesV4/reasons/byTypeAndTicketStatus/3/2";
    static final String REVISIT = "/mobileservicesV4/tickets/submit/revisit";

    static int visits() {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                .query(MyContentProvider.CONTENT_URI_TSM_CLIENT_VISITS, null, null, null, null)) {
            return c.getCount();
        }
    }

    @Test
    public void revisitRecordsTheVisitSendsTheChosenReasonAndClosesTheDetail() throws Exception {
        Backend b = TestBackend.backend();
        SignIn.freshApp();
        SignIn.signedIn();
        b.answer(REASONS, "{\"reasons\":[{\"reason\":\"Shop closed\",\"ticketStatusId\":\"2\"},{\"reason\":\"Owner away\",\"ticketStatusId\":\"2\"}]}");
        b.answer(REVISIT, "{\"success\":true,\"code\":\"200\",\"message\":\"Successfully revisted.\"}");
        Ticket ticket = new com.google.gson.Gson().fromJson(TicketListTest.ticket(12, "Service", 3), Ticket.class);
        TicketDetailActivity detail = Robolectric.buildActivity(TicketDetailActivity.class,
                new Intent().putExtra("ticket_data", ticket)).setup().get();
        ActionBar bar = detail.getSupportActionBar(); // the ticket number heads the screen, with Up
        assertTrue(bar != null && bar.isShowing() && (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals("9012", String.valueOf(bar.getTitle()));

        detail.findViewById(R.id.revisitBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, visits()); // the visit is recorded locally
        View sheet = ((Fragment) detail.getSupportFragmentManager().findFragmentByTag("TicketReviseBottomDialog")).requireView();
        Screen.topToBottom(sheet.findViewById(R.id.cross_close_btn), sheet.findViewById(R.id.reasonTextIpEt),
                sheet.findViewById(R.id.revise_dateEt), sheet.findViewById(R.id.cancelbtn), sheet.findViewById(R.id.submitbtn));
        assertEquals("Revised date", Screen.label(sheet.findViewById(R.id.revise_dateEt))); // its label above tomorrow's date

        sheet.findViewById(R.id.reasonTextIpEt).performClick();
        Intent pick = SignIn.nextActivity();
        SearchAndSelectItemActivity reasons = Robolectric.buildActivity(SearchAndSelectItemActivity.class, pick).setup().get();
        RecyclerView list = reasons.findViewById(R.id.customer_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        TicketListTest.row(list, 1).findViewById(R.id.cust_details_sb_cv).performClick();
        shadowOf(detail).receiveResult(pick, shadowOf(reasons).getResultCode(), shadowOf(reasons).getResultIntent());

        sheet.findViewById(R.id.submitbtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(detail::isFinishing);
        assertEquals(TicketDetailActivity.UPDATE_TICKET_RESULT, shadowOf(detail).getResultCode());
        JSONObject sent = b.requests(REVISIT).get(0).json();
        assertEquals("Owner away", sent.getString("reason"));
        assertEquals(9012, sent.getLong("ticketnumber"));
        assertEquals(18.52, sent.getDouble("checkInLatitude"), 0.001);
        assertTrue(sent.getString("revisitDate").matches("\\d{4}-\\d\\d-\\d\\d"));
        assertEquals(0, visits()); // the accepted visit is cleared
    }

    /** The ticket screen rebuilt behind the pending reasons (the phone turned there): the reason coming back closes the emptied sheet. */
    @Test
    public void aPendingReasonPickedAfterTheTicketIsRebuiltClosesTheSheet() throws Exception {
        Backend b = TestBackend.backend();
        b.answer("/", "{}");
        b.answer("/mobileservicesV4/reasons/byTypeAndTicketStatus/3/3", "{\"reasons\":[{\"reason\":\"Merchant busy\",\"ticketStatusId\":\"3\"}]}");
        SignIn.freshApp();
        SignIn.signedIn();
        Intent open = new Intent().putExtra("ticket_data", new com.google.gson.Gson().fromJson(TicketListTest.ticket(12, "Service", 3), Ticket.class));
        ActivityController<TicketDetailActivity> screen = Robolectric.buildActivity(TicketDetailActivity.class, open).setup();
        screen.get().findViewById(R.id.pendingBtn).performClick();
        Screen.tap(TicketClosureTest.sheet(screen.get(), "TickePendingBottomDialog").findViewById(R.id.reasonTextIpEt));
        ShadowActivity.IntentForResult pick = shadowOf(screen.get()).getNextStartedActivityForResult();
        SearchAndSelectItemActivity reasons = Robolectric.buildActivity(SearchAndSelectItemActivity.class, pick.intent).setup().get();
        RecyclerView list = reasons.findViewById(R.id.customer_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        TicketListTest.row(list, 0).findViewById(R.id.cust_details_sb_cv).performClick();
        TicketDetailActivity rebuilt = Screen.rebuiltWithResult(screen.get(), pick, reasons);
        assertNull(rebuilt.getSupportFragmentManager().findFragmentByTag("TickePendingBottomDialog"));
    }
}
