package com.talladex.Imprint.tickets;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.talladex.Imprint.Activity.ScanbarCaptureToolbarActivity;
import com.talladex.Imprint.Activity.TicketInstallationServiceActivity;
import com.talladex.Imprint.Model.Ticket;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TicketScanTest {

    /** Taps the device scanner; the capture screen hands back this barcode. */
    static void scan(TicketInstallationServiceActivity install, String barcode) {
        install.findViewById(R.id.deviceSerialCodeIv).performClick();
        Intent capture = shadowOf(install).getNextStartedActivityForResult().intent;
        Robolectric.buildActivity(ScanbarCaptureToolbarActivity.class, capture).setup().pause().stop().destroy(); // the camera screen decodes...
        Intent scanned = CaptureManager.resultIntent(new BarcodeResult(new Result(barcode, null, null, BarcodeFormat.CODE_128), null), null);
        shadowOf(install).receiveResult(capture, Activity.RESULT_OK, scanned);
    }

    @Test
    public void aScannedSerialIsLookedUpInTheInventoryAndFillsTheDevice() throws Exception {
        Backend b = TestBackend.backend();
        SignIn.freshApp();
        SignIn.signedIn();
        b.answer("/", "{}");
        b.answer(TicketDevicePickTest.DEVICES, "{\"devices\":[" + TicketDevicePickTest.device("SN-1", null) + ","
                + TicketDevicePickTest.device("SN-22", "8991") + "]}");
        Ticket ticket = new Gson().fromJson(TicketListTest.ticket(11, "Installation", 1), Ticket.class);
        TicketInstallationServiceActivity install = Robolectric.buildActivity(TicketInstallationServiceActivity.class,
                new Intent().putExtra("ticket_data", ticket)).setup().get();
        EditText serial = install.findViewById(R.id.deviceSerialIpEt);

        scan(install, "SN-99"); // not among the user's devices
        waitFor(() -> b.requests(TicketDevicePickTest.DEVICES).size() == 1);
        waitFor(() -> "Failed to find device details, Please select manually".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", serial.getText().toString());

        scan(install, "sn-22");
        waitFor(() -> "SN-22".equals(serial.getText().toString()));
        assertEquals("Serial Number: SN-22", ShadowToast.getTextOfLatestToast());
    }
}
