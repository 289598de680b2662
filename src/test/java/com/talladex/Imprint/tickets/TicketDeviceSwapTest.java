package com.talladex.Imprint.tickets;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.talladex.Imprint.Activity.SearchAndSelectItemActivity;
import com.talladex.Imprint.Activity.TicketBreakFixDeviceSIMReplaceActivity;
import com.talladex.Imprint.Activity.TicketBreakFixServiceActivity;
import com.talladex.Imprint.Activity.TicketDetailActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TicketDeviceSwapTest {
    static final String SWAP = "/mobileservicesV4/customerDeviceMapping/swapDeviceSerialNo";

    @Test
    public void theCollectedDeviceIsSwappedForAScannedOne() throws Exception {
        Intent ticket = TicketServicesAndSimTest.open(12, "Service", 3, ",\"oldDeviceSerial\":\"SN-6\"");
        Backend b = TestBackend.backend();
        b.answer("/", "{}");
        b.answer(TicketClosureTest.API + "reasons/byTypeAndTicketStatus/3/4", "{\"reasons\":[{\"reason\":\"Device faulty\"},{\"reason\":\"Reset done\"}]}");
        b.answer(TicketDevicePickTest.DEVICES, "{\"devices\":[" + TicketDevicePickTest.device("SN-1", null) + "," + TicketDevicePickTest.device("SN-22", "8991") + "]}");
        b.answer(SWAP, TicketClosureTest.OK + "}");
        TicketBreakFixServiceActivity fix = Robolectric.buildActivity(TicketBreakFixServiceActivity.class, ticket).setup().get();
        fix.findViewById(R.id.remarksStatusSpinner).performClick();
        Intent pick = SignIn.nextActivity();
        SearchAndSelectItemActivity remarks = Robolectric.buildActivity(SearchAndSelectItemActivity.class, pick).setup().get();
        RecyclerView list = remarks.findViewById(R.id.customer_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        TicketListTest.row(list, 0).findViewById(R.id.cust_details_sb_cv).performClick();
        shadowOf(fix).receiveResult(pick, shadowOf(remarks).getResultCode(), shadowOf(remarks).getResultIntent());
        fix.findViewById(R.id.deviceSIMReplacementBtn).performClick();
        Intent open = shadowOf(fix).getNextStartedActivityForResult().intent;

        TicketBreakFixDeviceSIMReplaceActivity replace = Robolectric.buildActivity(TicketBreakFixDeviceSIMReplaceActivity.class, open).setup().get();
        TextView serial = replace.findViewById(R.id.deviceSerialTv);
        assertEquals("SN-6", serial.getText().toString());
        replace.findViewById(R.id.deviceUnmapBtn).performClick(); // the old device is collected
        assertEquals(View.VISIBLE, replace.findViewById(R.id.scanAnotherDeviceTv).getVisibility());
        replace.findViewById(R.id.scanAnotherDeviceTv).performClick();
        Intent capture = shadowOf(replace).getNextStartedActivityForResult().intent;
        shadowOf(replace).receiveResult(capture, Activity.RESULT_OK,
                CaptureManager.resultIntent(new BarcodeResult(new Result("SN-22", null, null, BarcodeFormat.CODE_128), null), null));
        waitFor(() -> "SN-22".contentEquals(serial.getText()));

        replace.findViewById(R.id.submitDevice).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> b.requests(SWAP).size() == 1);
        Map<String, String> sent = b.requests(SWAP).get(0).query;
        assertEquals("SN-22", sent.get("new_device_serial"));
        assertEquals("SN-6", sent.get("old_device_serial"));
        assertEquals("9012", sent.get("ticket_number"));
        waitFor(() -> replace.findViewById(R.id.replacedDevice).getVisibility() == View.VISIBLE);
        assertEquals(TicketDetailActivity.UPDATE_TICKET_RESULT, shadowOf(replace).getResultCode());
    }
}
