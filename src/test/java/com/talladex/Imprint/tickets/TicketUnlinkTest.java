package com.talladex.Imprint.tickets;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.talladex.Imprint.Activity.TicketDetailActivity;
import com.talladex.Imprint.Activity.TicketInstallationServiceActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TicketUnlinkTest {
    static final String UNMAP = "/mobileservicesV4/customerDeviceMapping/customerDeviceUnmapV1";

    @Test
    public void theLinkedDeviceIsUnlinkedAndTheSimStaysWhenTheServerRefuses() throws Exception {
        TicketInstallationServiceActivity install = Robolectric.buildActivity(TicketInstallationServiceActivity.class,
                TicketServicesAndSimTest.open(11, "Installation", 1, ",\"newDeviceSerial\":\"SN-22\",\"sim_new\":\"8991\",\"customerId\":\"7\",\"deviceId\":\"5\"")).setup().get();
        Backend b = TestBackend.backend();
        b.answer(UNMAP, "{\"success\":false,\"code\":\"409\",\"message\":\"SIM in use\"}");
        EditText serial = install.findViewById(R.id.deviceSerialIpEt), sim = install.findViewById(R.id.simNumberTextIpEt);
        shadowOf(Looper.getMainLooper()).idle();
        install.findViewById(R.id.deLinkSimBtn).performClick();
        waitFor(() -> "SIM in use".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("8991", sim.getText().toString());
        assertEquals("2", b.requests(UNMAP).get(0).query.get("deviceType"));

        b.answer(UNMAP, "{\"success\":true,\"code\":\"200\",\"message\":\"Success\"}");
        install.findViewById(R.id.deLinkDeviceBtn).performClick();
        waitFor(() -> serial.getText().length() == 0);
        assertEquals("Successfully unlinked device/sim details", ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = b.requests(UNMAP).get(1).query;
        assertEquals("SN-22", sent.get("deviceSerial"));
        assertEquals("9011", sent.get("ticketId"));
        assertEquals("7", sent.get("customerId"));
        assertEquals("1", sent.get("deviceType"));
        assertEquals(View.VISIBLE, install.findViewById(R.id.validateDeviceSIMLinkBtn).getVisibility());
        assertEquals(TicketDetailActivity.UPDATE_TICKET_RESULT, shadowOf(install).getResultCode());
    }
}
