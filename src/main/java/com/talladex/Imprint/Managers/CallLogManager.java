package com.talladex.Imprint.Managers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;

import com.talladex.Imprint.Adapter.SyncAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.DataProcessors.EventDataProcessor;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.dialer.CallLogModel;
import com.talladex.dialer.IRemoteCallLogInterface;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Reads the employee's calls from the companion dialer app (package com.talladex.dialer) through
 * its IRemoteCallLogInterface service, stores the calls made since the last read in the CallLogs
 * table and asks the sync adapter to send them.
 */
public class CallLogManager implements ServiceConnection {

    private static final String TAG = "CallLogManager";
    public static final String DIALER_PACKAGE = "com.talladex.dialer";
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static CallLogManager callLogManager;
    private IRemoteCallLogInterface remoteCallLog;

    public static CallLogManager getCallLogManager() {
        if (callLogManager == null) {
            callLogManager = new CallLogManager();
        }
        return callLogManager;
    }

    public boolean appInstalledOrNot(String packageName) {
        try {
            AppController.getContext().getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Binds to the dialer's call log service; the calls are read once it is connected. Does
     * nothing when call logs are not wanted or the dialer is not installed.
     */
    public void fetchCallLogs() {
        Context context = AppController.getContext();
        if (context == null || !PreferenceHelper.getInstance().sendCallLogs() || !appInstalledOrNot(DIALER_PACKAGE)) {
            return;
        }
        if (remoteCallLog != null) {
            readCallLogs();
            return;
        }
        Intent intent = new Intent(IRemoteCallLogInterface.class.getName());
        intent.setPackage(DIALER_PACKAGE);
        try {
            context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "bind failed " + e.getMessage());
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        remoteCallLog = IRemoteCallLogInterface.Stub.asInterface(service);
        readCallLogs();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        remoteCallLog = null;
    }

    /**
     * Stores the calls between the last read and now, then moves the last read time to now.
     */
    void readCallLogs() {
        if (remoteCallLog == null) {
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.US);
        long now = DateTimeUtility.getCurrentTimeInMillSecs();
        long from = PreferenceHelper.getInstance().getLoginTimeMillis() != null ? PreferenceHelper.getInstance().getLoginTimeMillis() : 0;
        String lastSync = PreferenceHelper.getInstance().getLastSyncCallLogTime();
        if (Commonutils.addLastCallLogTime(lastSync)) {
            try {
                Date lastDate = format.parse(lastSync);
                if (lastDate != null) {
                    from = lastDate.getTime();
                }
            } catch (Exception ignored) {
            }
        }
        try {
            List<CallLogModel> callLogs = remoteCallLog.getCallLogs(from, now);
            if (callLogs != null) {
                for (CallLogModel callLog : callLogs) {
                    EventDataProcessor.getEventDataProcessor().saveCallLogs(callLog.getNumber(), String.valueOf(callLog.getType()), callLog.getDate(), callLog.getDuration());
                }
            }
            PreferenceHelper.getInstance().putLastSyncCallLogTime(format.format(new Date(now)));
            SyncAdapter.getSyncAdapter().onSyncCallLogs();
        } catch (RemoteException e) {
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "getCallLogs failed " + e.getMessage());
        }
    }
}
