package com.talladex.Imprint.Service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.talladex.Imprint.Managers.JobSchedulerManager;

/**
 * Started after a login and with the one-time service calls: (re)sets the automatic logout alarm
 * for the working day, then stops.
 */
public class AlarmService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        JobSchedulerManager.getJobSchedulerManager().init();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
