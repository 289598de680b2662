/*
 * Each start of the service sends one GET through HttpRequester for the mobile host URL under the
 * GETHOST_URL code. The service then stops itself when the request completes, or when it fails
 * with that code. The response body is not read here.
 */
package com.talladex.Imprint.Service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Utils.Const;

import java.util.HashMap;

public class GetURLService extends Service implements AsyncTaskCompleteListener {

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is unsupported; the service runs only through startService.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        sendURLRequest();
        // The request runs asynchronously, so the service stays alive until a callback calls
        // stopSelf.
        return super.onStartCommand(intent, flags, startId);
    }

    private void sendURLRequest() {
        HashMap<String, String> params = new HashMap<>();

        params.put("url", "https://portal.example/admin/util/mobileurl");
        new HttpRequester(getApplicationContext(), Const.GET, params, Const.ServiceCode.GETHOST_URL, "", this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        // stopSelf without a start id stops the service even if later starts are still waiting on
        // their own requests.
        stopSelf();
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {

        // An error under any other code leaves the service running.
        if (serviceCode == Const.ServiceCode.GETHOST_URL) {
            stopSelf();
        }
    }
}
