/*
 * An unbindable Android service holding a self-repeating check that runs while MqttManagerUtils
 * reports that reconnection is required. Each check is posted to a main-looper Handler. While the
 * flag stays true, the check starts an AsyncTask that sleeps off the main thread and then
 * schedules the next check. The loop ends the first time the flag reads false. MqttManager's
 * constructor sets that flag to true.
 */
package com.talladex.Imprint.MqttManager;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

public class KeepAliveService extends Service {
    /**
     * Static and bound to the main looper, so posted checks run on the UI thread whichever thread
     * calls startKeepAliveChecker, including the AsyncTask worker.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());



    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    private void startKeepAliveChecker() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(MqttManagerUtils.isReconnectionRequired())
                    {
                        ConnectionStatus currentConnectionstatus = MqttManagerUtils.getInstance().getConnectionStatus();

                        // re-runs the check every minute
                        new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... voids) {
                                try {
                                    // Sleeping here rather than inside the posted Runnable keeps
                                    // the main thread free. An interrupt ends the chain, because
                                    // startKeepAliveChecker is then not called again.
                                    Thread.sleep(60 *1000);
                                    startKeepAliveChecker();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }

                                return null;
                            }
                        }.execute();
                    }

                }
            });

        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service can only be started.
        return null;
    }
}
