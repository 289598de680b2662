package com.talladex.Imprint.Service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.talladex.Imprint.Adapter.SyncAdapter;
import com.talladex.Imprint.Utils.SyncUtils;

/**
 * Hosts the app's sync adapter for the system's sync manager; started directly, it asks for one
 * sync pass at once.
 */
public class SyncService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SyncUtils.TriggerRefresh();
        SyncAdapter.getSyncAdapter().onSyncClientVisit();
        SyncAdapter.getSyncAdapter().sendFailedLogoutData();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return SyncAdapter.getSyncAdapter().getSyncAdapterBinder();
    }
}
