package com.talladex.Imprint.BroadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talladex.Imprint.Adapter.SyncAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackeringManager;

/**
 * Follows the network: tells the registered screen, and when the connection comes back starts the
 * syncs of what was stored offline (trips, client visits, failed logouts).
 */
public class NetworkStatusReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = Commonutils.isNetworkConnected(context);
        PreferenceHelper.getInstance().putNetworkIsSynch(connected ? 1 : 0);
        if (connected) {
            AppController.getInstance().updateOnInternetOn();
            if (PreferenceHelper.getInstance().getIsLogin()) {
                TrackeringManager.getInstance().activeSync(true);
            }
            SyncAdapter.getSyncAdapter().sendFailedLogoutData();
        } else {
            AppController.getInstance().updateOnInternetOff();
        }
    }
}
