package com.talladex.Imprint.tickets;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.talladex.Imprint.Activity.SearchAndSelectItemActivity;
import com.talladex.Imprint.Activity.TicketDeInstallationServiceActivity;
import com.talladex.Imprint.Activity.TicketDetailActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;
import com.talladex.ilibraries.mediapicker.MaterialSpinner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TicketDeInstallSignatureTest {
    static final String API = TicketClosureTest.API;
    static final String SIGNATURE = API + "OTPGenerator/saveSignatureV1";

    static void stroke(View pad, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void aDeInstallationIsClosedWithConditionsAlternateNumberAndTheMerchantsSignature() throws Exception {
        Intent ticket = TicketServicesAndSimTest.open(13, "De-installation", 2,
                ",\"oldDeviceSerial\":\"SN-9\",\"sim_old\":\"8990\",\"sim_operator\":\"Airtel\",\"customerId\":\"7\",\"deviceId\":\"5\"");
        Backend b = TestBackend.backend();
        b.answer(API + "deviceConditions", "{\"conditions\":[{\"condition\":\"Good\"},{\"condition\":\"Damaged\"}]}");
        b.answer(API + "ClosureTypes/getClosureTypes", "{\"masterClosureType\":[{\"type\":\"Collected\"},{\"type\":\"Not collected\"}]}");
        b.answer(API + "getImagesTypeBasedOnTsmTicketTypes", "{\"imageTypeBasedOnTsmTicketTypes\":[]}");
        b.answer(TicketUnlinkTest.UNMAP, TicketClosureTest.OK + "}");
        b.answer(SIGNATURE, TicketClosureTest.OK + ",\"data\":\"tickets/13/sign.png\"}");
        b.answer(API + "reasons/byTypeAndTicketStatus/2/4", "{\"reasons\":[{\"reason\":\"Merchant closed\"},{\"reason\":\"Shop shifted\"}]}");
        b.answer(TicketClosureTest.CLOSE, TicketClosureTest.OK + "}");
        TicketDetailActivity detail = Robolectric.buildActivity(TicketDetailActivity.class, ticket).setup().get();
        detail.findViewById(R.id.tsm_start_visit_tv).performClick();
        Intent open = shadowOf(detail).getNextStartedActivityForResult().intent;
        TicketDeInstallationServiceActivity de = Robolectric.buildActivity(TicketDeInstallationServiceActivity.class, open).setup().get();
        MaterialSpinner device = de.findViewById(R.id.deviceCollectionStatusSpinner), box = de.findViewById(R.id.BOXStatusSpinner);
        waitFor(() -> device.getAdapter() != null && ((MaterialSpinner) de.findViewById(R.id.closerTypeSpinner)).getAdapter() != null);
        assertEquals("Good", box.getText().toString()); // every condition starts at the first

        de.findViewById(R.id.deviceUnmapBtn).performClick(); // the old device is collected first
        waitFor(() -> "NA".contentEquals(((TextView) de.findViewById(R.id.deviceSerialTv)).getText()));
        assertEquals("SN-9", b.requests(TicketUnlinkTest.UNMAP).get(0).query.get("deviceSerial"));

        de.findViewById(R.id.otpValidationBtn).performClick();
        View sheet = TicketClosureTest.sheet(de, "TicketOTPValidationBottomDialog");
        sheet.findViewById(R.id.anotherTv).performClick(); // the merchant signs instead
        sheet.findViewById(R.id.submitOTPBtn).performClick();
        assertEquals("Please take the merchant's signature", ShadowToast.getTextOfLatestToast());
        SignaturePad pad = sheet.findViewById(R.id.signature_pad);
        pad.layout(0, 0, 400, 200);
        stroke(pad, MotionEvent.ACTION_DOWN, 20, 20);
        stroke(pad, MotionEvent.ACTION_MOVE, 150, 90);
        stroke(pad, MotionEvent.ACTION_UP, 300, 160);
        Screen.dragUp((View) sheet.getParent());
        Screen.reach(sheet.findViewById(R.id.submitOTPBtn)).performClick();
        waitFor(() -> "Closed".contentEquals(((TextView) de.findViewById(R.id.ticketStatusSpinner)).getText()));
        Backend.Request signed = b.requests(SIGNATURE).get(0);
        Map<String, String> q = signed.query;
        assertEquals("7|E100|13|2", q.get("clientId") + "|" + q.get("employeeId") + "|" + q.get("ticketId") + "|" + q.get("ticketType"));
        assertNotNull(signed.files.get("file"));

        device.getOnItemClickListener().onItemClick(null, null, 1, 1); // the device came back damaged
        de.findViewById(R.id.remarksStatusSpinner).performClick();
        Intent pick = SignIn.nextActivity();
        SearchAndSelectItemActivity remarks = Robolectric.buildActivity(SearchAndSelectItemActivity.class, pick).setup().get();
        RecyclerView list = remarks.findViewById(R.id.customer_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        TicketListTest.row(list, 1).findViewById(R.id.cust_details_sb_cv).performClick();
        shadowOf(de).receiveResult(pick, shadowOf(remarks).getResultCode(), shadowOf(remarks).getResultIntent());
        ((EditText) de.findViewById(R.id.alternateNoTextIpEt)).setText("9123456780");
        de.findViewById(R.id.submitBtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(de::isFinishing);

        JSONObject sent = b.requests(TicketClosureTest.CLOSE).get(0).json();
        assertEquals("SIGNATURE", sent.getString("validationType"));
        assertEquals("tickets/13/sign.png", sent.getJSONArray("images").getString(0));
        assertEquals("9123456780", sent.getString("alternateNumber"));
        assertEquals("Shop shifted", sent.getString("remark"));
        assertEquals("Collected", sent.getString("closerType"));
        JSONArray devices = sent.getJSONObject("deviceInformation").getJSONArray("devicesStatus");
        assertEquals("SN-9 Damaged", devices.getJSONObject(0).getString("serialNumber") + " " + devices.getJSONObject(0).getString("status"));
        assertEquals("8990 Good", devices.getJSONObject(1).getString("serialNumber") + " " + devices.getJSONObject(1).getString("status"));
        shadowOf(detail).receiveResult(open, shadowOf(de).getResultCode(), null);
        assertEquals(TicketDetailActivity.UPDATE_TICKET_RESULT, shadowOf(detail).getResultCode());
    }
}
