package com.talladex.Imprint.Managers;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;
import com.talladex.dialer.CallLogModel;
import com.talladex.dialer.IRemoteCallLogInterface;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

import example.backend.Backend;

/** The companion dialer app tells the app a call ended; the app reads the dialer's log through its service and sends it. */
@RunWith(RobolectricTestRunner.class)
public class DialerCallLogTest {

    @Test
    public void theDialersCallsSinceTheLastReadAreStoredAndSent() throws Exception {
        Application app = SignIn.freshApp();
        PreferenceHelper pref = SignIn.signedIn();
        pref.sendCallLogs(true);
        pref.putLoginTimeMillis(System.currentTimeMillis() - 3_600_000);
        Backend b = TestBackend.backend();
        String path = URI.create(Const.URLs.SAVE_ALL_CALL_LOGS).getPath();
        b.answer(path, "{\"status\":\"success\",\"dbids\":[1,2]}");

        // The dialer app: installed, serving its call log interface.
        PackageInfo dialer = new PackageInfo();
        dialer.packageName = CallLogManager.DIALER_PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(dialer);
        long[] asked = new long[2];
        IRemoteCallLogInterface.Stub stub = new IRemoteCallLogInterface.Stub() {
            public void addCallLog(String name, String number, int type, String date, String duration, String subscriptionId) {
            }

            public List<CallLogModel> getCallLogs(long from, long to) {
                asked[0] = from;
                asked[1] = to;
                return Arrays.asList(new CallLogModel("Ravi", "9800000001", 2, "2026-12-13 10:15:00", "65", "1"),
                        new CallLogModel("", "9800000002", 3, "2026-12-13 11:00:00", "0", "1"));
            }
        };
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(CallLogManager.DIALER_PACKAGE, "com.talladex.dialer.CallLogService"), stub);

        NetworkGpsManager.getInstance().initReceivers();
        app.sendBroadcast(new Intent(Const.Actions.CALL_DIALER).addCategory(Intent.CATEGORY_DEFAULT));
        waitFor(() -> b.requests(path).size() == 1);

        assertEquals(pref.getLoginTimeMillis().longValue(), asked[0]);
        assertTrue(asked[1] >= asked[0]);
        JSONArray sent = new JSONArray(b.requests(path).get(0).form.get(Const.Params.CALL_LOGS));
        assertEquals(2, sent.length());
        assertTrue(sent.toString().contains("9800000001") && sent.toString().contains("9800000002"));
        assertTrue(sent.toString().contains("65"));
    }
}
