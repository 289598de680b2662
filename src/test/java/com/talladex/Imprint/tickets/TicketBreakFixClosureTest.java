package com.talladex.Imprint.tickets;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gcacace.signaturepad.views.SignaturePad;

import com.talladex.Imprint.Activity.SearchAndSelectItemActivity;
import com.talladex.Imprint.Activity.TicketBreakFixServiceActivity;
import com.talladex.Imprint.Activity.TicketDetailActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TicketBreakFixClosureTest {
    static final String API = TicketClosureTest.API;

    @Test
    public void aBreakFixIsClosedWithRemarkOtpAndPhoto() throws Exception {
        Intent ticket = TicketServicesAndSimTest.open(12, "Service", 3, ",\"newDeviceSerial\":\"SN-7\",\"oldDeviceSerial\":\"SN-6\",\"pocPhoneNumber\":\"9876543210\"");
        Backend b = TestBackend.backend();
        b.answer("/", "{}");
        b.answer(API + "ClosureTypes/getClosureTypes", "{\"masterClosureType\":[{\"type\":\"Repaired\"},{\"type\":\"Replaced\"}]}");
        b.answer(API + "getImagesTypeBasedOnTsmTicketTypes", "{\"imageTypeBasedOnTsmTicketTypes\":[{\"id\":51,\"imageType\":\"Job sheet\"}]}");
        b.answer(API + "reasons/byTypeAndTicketStatus/3/4", "{\"reasons\":[{\"reason\":\"Battery changed\"},{\"reason\":\"Reset done\"}]}");
        b.answer(TicketClosureTest.OTP, TicketClosureTest.OK + ",\"referenceId\":\"REF3\"}");
        b.answer(TicketClosureTest.VALIDATE, TicketClosureTest.OK + "}");
        b.answer(TicketClosureTest.CLOSE, TicketClosureTest.OK + "}");
        TicketDetailActivity detail = Robolectric.buildActivity(TicketDetailActivity.class, ticket).setup().get();
        detail.findViewById(R.id.tsm_start_visit_tv).performClick();
        Intent open = shadowOf(detail).getNextStartedActivityForResult().intent;
        TicketBreakFixServiceActivity fix = Robolectric.buildActivity(TicketBreakFixServiceActivity.class, open).setup().get();
        waitFor(() -> b.requests(API + "getImagesTypeBasedOnTsmTicketTypes").size() == 1 && b.requests(API + "ClosureTypes/getClosureTypes").size() == 1);

        pickFirstRemark(fix, 2);

        fix.findViewById(R.id.otpValidationBtn).performClick();
        View otp = TicketClosureTest.sheet(fix, "TicketOTPValidationBottomDialog");
        otp.findViewById(R.id.getOtpTv).performClick();
        waitFor(() -> otp.findViewById(R.id.otp_ll).getVisibility() == View.VISIBLE);
        ((EditText) ((ViewGroup) otp.findViewById(R.id.otp_ll)).getChildAt(0)).setText("1212");
        otp.findViewById(R.id.submitOTPBtn).performClick();
        ViewGroup photos = fix.findViewById(R.id.photo_ll);
        waitFor(() -> photos.getChildCount() == 1); // the photo slots open once validated

        fix.findViewById(R.id.submitBtn).performClick();
        assertEquals("Required to add images data", ShadowToast.getTextOfLatestToast());
        TicketClosureTest.photo(b, fix, (ViewGroup) photos.getChildAt(0), "tickets/12/job.jpg");
        Thread.sleep(1100); // the button ignores a tap within a second (wall clock) of the last
        fix.findViewById(R.id.submitBtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(fix::isFinishing);

        JSONObject sent = b.requests(TicketClosureTest.CLOSE).get(0).json();
        assertEquals("Repaired", sent.getString("closerType"));
        assertEquals("Battery changed", sent.getString("remark"));
        assertEquals("OTP", sent.getString("validationType"));
        assertEquals("tickets/12/job.jpg", sent.getJSONArray("images").getString(0));
        JSONObject device = sent.getJSONObject("deviceInformation").getJSONArray("devicesStatus").getJSONObject(0);
        assertEquals("SN-6", device.getString("oldSerialNumber"));
        assertEquals(0, TicketStatusSheetsTest.visits());
        shadowOf(detail).receiveResult(open, shadowOf(fix).getResultCode(), null);
        assertEquals(TicketDetailActivity.UPDATE_TICKET_RESULT, shadowOf(detail).getResultCode());
    }

    /** The merchant's signature (kept with the closure's images) does not stand in for the required job sheet photo. */
    @Test
    public void aSignatureDoesNotCountAsTheRequiredPhoto() throws Exception {
        Intent ticket = TicketServicesAndSimTest.open(12, "Service", 3, ",\"newDeviceSerial\":\"SN-7\",\"oldDeviceSerial\":\"SN-6\",\"pocPhoneNumber\":\"9876543210\"");
        Backend b = TestBackend.backend();
        b.answer("/", "{}");
        b.answer(API + "ClosureTypes/getClosureTypes", "{\"masterClosureType\":[{\"type\":\"Repaired\"}]}");
        b.answer(API + "getImagesTypeBasedOnTsmTicketTypes", "{\"imageTypeBasedOnTsmTicketTypes\":[{\"id\":51,\"imageType\":\"Job sheet\"}]}");
        b.answer(API + "reasons/byTypeAndTicketStatus/3/4", "{\"reasons\":[{\"reason\":\"Battery changed\"}]}");
        b.answer(TicketDeInstallSignatureTest.SIGNATURE, TicketClosureTest.OK + ",\"data\":\"tickets/12/sign.png\"}");
        TicketDetailActivity detail = Robolectric.buildActivity(TicketDetailActivity.class, ticket).setup().get();
        detail.findViewById(R.id.tsm_start_visit_tv).performClick();
        Intent open = shadowOf(detail).getNextStartedActivityForResult().intent;
        TicketBreakFixServiceActivity fix = Robolectric.buildActivity(TicketBreakFixServiceActivity.class, open).setup().get();
        waitFor(() -> b.requests(API + "getImagesTypeBasedOnTsmTicketTypes").size() == 1 && b.requests(API + "ClosureTypes/getClosureTypes").size() == 1);
        pickFirstRemark(fix, 1);

        fix.findViewById(R.id.otpValidationBtn).performClick();
        View sheet = TicketClosureTest.sheet(fix, "TicketOTPValidationBottomDialog");
        sheet.findViewById(R.id.anotherTv).performClick(); // the merchant signs instead
        SignaturePad pad = sheet.findViewById(R.id.signature_pad);
        pad.layout(0, 0, 400, 200);
        TicketDeInstallSignatureTest.stroke(pad, MotionEvent.ACTION_DOWN, 20, 20);
        TicketDeInstallSignatureTest.stroke(pad, MotionEvent.ACTION_MOVE, 150, 90);
        TicketDeInstallSignatureTest.stroke(pad, MotionEvent.ACTION_UP, 300, 160);
        Screen.dragUp((View) sheet.getParent());
        Screen.reach(sheet.findViewById(R.id.submitOTPBtn)).performClick();
        ViewGroup photos = fix.findViewById(R.id.photo_ll);
        waitFor(() -> photos.getChildCount() == 1);

        fix.findViewById(R.id.submitBtn).performClick(); // the job sheet photo is not taken
        assertEquals("Required to add images data", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog); // no confirmation to submit
    }

    /** The remark field opens the search list; once it lists this many, its first remark is picked. */
    private static void pickFirstRemark(TicketBreakFixServiceActivity fix, int count) throws Exception {
        fix.findViewById(R.id.remarksStatusSpinner).performClick();
        Intent pick = SignIn.nextActivity();
        SearchAndSelectItemActivity remarks = Robolectric.buildActivity(SearchAndSelectItemActivity.class, pick).setup().get();
        RecyclerView list = remarks.findViewById(R.id.customer_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        TicketListTest.row(list, 0).findViewById(R.id.cust_details_sb_cv).performClick();
        shadowOf(fix).receiveResult(pick, shadowOf(remarks).getResultCode(), shadowOf(remarks).getResultIntent());
    }
}
