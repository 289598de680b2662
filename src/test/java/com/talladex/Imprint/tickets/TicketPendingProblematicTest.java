package com.talladex.Imprint.tickets;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talladex.Imprint.Activity.SearchAndSelectItemActivity;
import com.talladex.Imprint.Activity.TicketDetailActivity;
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
import org.robolectric.shadows.ShadowToast;


import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TicketPendingProblematicTest {
    static final String API = "/mobileservicesV4/";

    static TicketDetailActivity detail() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn();
        Ticket ticket = new Gson().fromJson(TicketListTest.ticket(12, "Service", 3).replace("}", ",\"pocPhoneNumber\":\"9876543210\"}"), Ticket.class);
        return Robolectric.buildActivity(TicketDetailActivity.class, new Intent().putExtra("ticket_data", ticket)).setup().get();
    }

    /** Picks the second reason the search screen lists. */
    static void pickReason(TicketDetailActivity detail, View sheet) throws Exception {
        Screen.tap(sheet.findViewById(R.id.reasonTextIpEt)); // one tap opens the list
        Intent pick = SignIn.nextActivity();
        SearchAndSelectItemActivity reasons = Robolectric.buildActivity(SearchAndSelectItemActivity.class, pick).setup().get();
        RecyclerView list = reasons.findViewById(R.id.customer_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        TicketListTest.row(list, 1).findViewById(R.id.cust_details_sb_cv).performClick();
        shadowOf(detail).receiveResult(pick, shadowOf(reasons).getResultCode(), shadowOf(reasons).getResultIntent());
    }

    @Test
    public void pendingSendsTheReasonAndThePhotoAndClosesTheDetail() throws Exception {
        Backend b = TestBackend.backend();
        b.answer("/", "{}");
        b.answer(API + "getImagesTypeBasedOnTsmTicketTypes", "{\"imageTypeBasedOnTsmTicketTypes\":[{\"id\":41,\"imageType\":\"Shop closed\"},{\"id\":42,\"imageType\":\"Board\"}]}");
        b.answer(API + "reasons/byTypeAndTicketStatus/3/3", "{\"reasons\":[{\"reason\":\"Parts awaited\",\"ticketStatusId\":\"3\"},{\"reason\":\"Merchant busy\",\"ticketStatusId\":\"3\"}]}");
        b.answer(API + "tickets/submit/pending", TicketClosureTest.OK + "}");
        TicketDetailActivity detail = detail();
        detail.findViewById(R.id.pendingBtn).performClick();
        View sheet = TicketClosureTest.sheet(detail, "TickePendingBottomDialog");
        ViewGroup photos = sheet.findViewById(R.id.photo_ll);
        waitFor(() -> photos.getChildCount() == 2);
        // Close at the top beside the title, then Reason, the photos, Cancel and Submit.
        Screen.topToBottom(sheet.findViewById(R.id.cross_close_btn), sheet.findViewById(R.id.reasonTextIpEt), photos,
                sheet.findViewById(R.id.cancelbtn), sheet.findViewById(R.id.submitbtn));

        sheet.findViewById(R.id.submitbtn).performClick();
        assertEquals("Please select reason", ShadowToast.getTextOfLatestToast());
        TicketClosureTest.photo(b, detail, (ViewGroup) photos.getChildAt(0), "tickets/12/closed.jpg");
        // Dragged up, the sheet shows all it holds: the photos, Reason and Submit.
        Screen.dragUp((View) sheet.getParent());
        Screen.reach(sheet.findViewById(R.id.reasonTextIpEt));
        pickReason(detail, sheet);
        assertEquals("Reason", Screen.label(sheet.findViewById(R.id.reasonTextIpEt))); // its label above the reason
        Screen.reach(sheet.findViewById(R.id.submitbtn)).performClick();
        assertEquals("Required to add Image data", ShadowToast.getTextOfLatestToast());
        TicketClosureTest.photo(b, detail, (ViewGroup) photos.getChildAt(1), "tickets/12/board.jpg");
        Screen.reach(sheet.findViewById(R.id.reasonTextIpEt));
        Screen.reach(sheet.findViewById(R.id.submitbtn)).performClick();

        waitFor(detail::isFinishing);
        assertEquals(TicketDetailActivity.UPDATE_TICKET_RESULT, shadowOf(detail).getResultCode());
        JSONObject sent = b.requests(API + "tickets/submit/pending").get(0).json();
        assertEquals("Merchant busy", sent.getString("reason"));
        assertEquals(9012, sent.getLong("ticketnumber"));
        assertEquals("[\"tickets/12/closed.jpg\",\"tickets/12/board.jpg\"]", sent.getJSONArray("images").toString().replace("\\/", "/"));
        assertEquals("42", b.requests(API + "ticket-image/insert-ticket-image").get(1).form.get("imageType"));
        assertEquals(0, TicketStatusSheetsTest.visits());
    }

    @Test
    public void aProblematicReasonThatNeedsAnOtpIsSentAfterTheOtp() throws Exception {
        Backend b = TestBackend.backend();
        b.answer("/", "{}");
        b.answer(API + "reasons/byTypeAndTicketStatus/3/5", "{\"reasons\":[{\"reason\":\"Wrong address\",\"ticketStatusId\":\"5\"},"
                + "{\"reason\":\"Merchant refused\",\"ticketStatusId\":\"5\",\"otprequired\":true}]}");
        b.answer(API + "OTPGenerator/OTPGenerationV1", TicketClosureTest.OK + ",\"referenceId\":\"REF5\"}");
        b.answer(API + "OTPGenerator/OTPValidation", TicketClosureTest.OK + "}");
        b.answer(API + "tickets/submit/problematic", TicketClosureTest.OK + "}");
        TicketDetailActivity detail = detail();
        detail.findViewById(R.id.problamaticBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment problematic = detail.getSupportFragmentManager().findFragmentByTag("TicketProblamaticBottomDialog");
        View sheet = problematic.requireView();
        Screen.topToBottom(sheet.findViewById(R.id.cross_close_btn), sheet.findViewById(R.id.reasonTextIpEt),
                sheet.findViewById(R.id.cancelbtn), sheet.findViewById(R.id.submitbtn));
        sheet.findViewById(R.id.submitbtn).performClick();
        assertEquals("Please select reason", ShadowToast.getTextOfLatestToast());
        pickReason(detail, sheet);
        assertEquals("Reason", Screen.label(sheet.findViewById(R.id.reasonTextIpEt)));
        sheet.findViewById(R.id.submitbtn).performClick();

        shadowOf(Looper.getMainLooper()).idle();
        View otp = problematic.getChildFragmentManager().findFragmentByTag("TicketOTPValidationBottomDialog").requireView();
        assertEquals(0, b.requests(API + "tickets/submit/problematic").size());
        otp.findViewById(R.id.getOtpTv).performClick();
        waitFor(() -> otp.findViewById(R.id.otp_ll).getVisibility() == View.VISIBLE);
        ((EditText) ((ViewGroup) otp.findViewById(R.id.otp_ll)).getChildAt(0)).setText("5555");
        otp.findViewById(R.id.submitOTPBtn).performClick();

        waitFor(detail::isFinishing);
        assertEquals(TicketDetailActivity.UPDATE_TICKET_RESULT, shadowOf(detail).getResultCode());
        JSONObject sent = b.requests(API + "tickets/submit/problematic").get(0).json();
        assertEquals("Merchant refused", sent.getString("reason"));
        assertEquals("OTP", sent.getString("validationType"));
        assertEquals(3, sent.getInt("ticketType"));
        assertEquals("5555", b.requests(API + "OTPGenerator/OTPValidation").get(0).query.get("otp"));
        assertEquals(0, TicketStatusSheetsTest.visits());
    }
}
