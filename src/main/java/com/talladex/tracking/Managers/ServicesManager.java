/*
 * Starts and checks the background tracking service and a second configuration service, and builds
 * PendingIntents whose flags depend on the Android version. A lazily created singleton holds a
 * list of lifecycle listeners. notifyStopService tells each listener to stop, and the restart
 * methods pair that with a start posted to the main looper 5000 ms later. The mode checks combine
 * a running-service check with the static current mode of AutoTrackingService. A static halt start
 * time, set and reset by callers, lets isHaltRunningFromLongTime report when a halt has lasted
 * more than ten minutes. The mode-start methods make sure the service runs, then post an
 * ActivityRecognizationEvent on the event bus.
 */
package com.talladex.tracking.Managers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.TaskStackBuilder;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Service.Saveconfiguration;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.ilibraries.hermeseventbus.HermesEventBus;
import com.talladex.tracking.EventTypes.ActivityRecognizationEvent;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.talladex.tracking.interfaces.ServiceLifeCycleListener;
import com.talladex.tracking.services.AutoTrackingService;

import java.util.ArrayList;

public class ServicesManager {
    private final String TAG = this.getClass().getSimpleName();
    static ServicesManager servicesManager;
    /**
     * Zero means no halt is being timed; any other value is the millisecond timestamp taken by
     * setHaltStartTime. It is static, so every caller in the process shares it.
     */
    static long HaltModeStartTime=0;
    public static long getHaltModeStartTime() {
        return HaltModeStartTime;
    }

    public static void setHaltStartTime() {
        HaltModeStartTime = DateTimeUtility.getCurrentTimeInMillSecs();
    }
    public static void resetHaltTime()
    {
        HaltModeStartTime=0;
    }
    public static boolean isHaltRunningFromLongTime()
    {
        // Without this guard an unset start time of 0 would be subtracted from the current time,
        // giving a huge gap that would always report true.
        if(HaltModeStartTime==0)
            return false;
        long timeBetween= DateTimeUtility.getCurrentTimeInMillSecs() - HaltModeStartTime;
        // 10*60*1000 is 600,000 ms. For example, start 1,000,000 and now 1,600,001 give 600,001,
        // so the result is true. A gap of exactly 600,000 gives false because the comparison is
        // strict.
        if(timeBetween>10*60*1000) // greater than 10 mins
            return true;
        else return false;

    }
    /**
     * Listeners are kept in registration order, and notifyStopService calls them in that order.
     * The register method skips null and duplicate entries.
     */
    ArrayList<ServiceLifeCycleListener> serviceLifeCycleListeners=new ArrayList<>();
    private ServicesManager(){}
    /**
     * The single instance is created on the first call and reused after that.
     */
    public static ServicesManager getServicesManager()
    {
        if(servicesManager==null)
            servicesManager=new ServicesManager();
        return servicesManager;
    }


    public void registerServiceLifeCycleListener(ServiceLifeCycleListener serviceLifeCycleListener)
    {
        // The contains check stops a listener from being added twice, so each registered listener
        // gets onStopService once per notification.
        if(serviceLifeCycleListener !=null&&serviceLifeCycleListeners !=null&&!serviceLifeCycleListeners.contains(serviceLifeCycleListener))
        {
            TrackingLogger.getTrackingLogger().logInfoMessage("ServiceLifeCycle","Added");
            serviceLifeCycleListeners.add(serviceLifeCycleListener);
        }
    }
    public void removeServiceLifeCycleListener(ServiceLifeCycleListener serviceLifeCycleListener)
    {
        if(serviceLifeCycleListener !=null&&serviceLifeCycleListeners !=null&&serviceLifeCycleListeners.contains(serviceLifeCycleListener))
        {
            serviceLifeCycleListeners.remove(serviceLifeCycleListener);
        }
    }
    /**
     * Any exception stops the loop, including a ConcurrentModificationException raised when a
     * listener changes the list during its callback. The exception is printed, and the listeners
     * after the failing one are not notified for that call.
     */
    public synchronized   void notifyStopService()
    {
        try {
            if(serviceLifeCycleListeners !=null)
                for (ServiceLifeCycleListener serviceLifeCycleListener:serviceLifeCycleListeners){
                    serviceLifeCycleListener.onStopService();
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void startLiveTracking()
    {
        Handler mainHandler = new Handler(Looper.getMainLooper());

        // Posted to the main looper, so the start happens after the calling code returns, not
        // before this method returns. Exceptions thrown while starting the service are logged
        // and not rethrown.
        mainHandler.post(() -> {
            try {
                TrackingLogger.getTrackingLogger().logErrorMessage(TAG, "starting AutoTrackingService");
                // From Android 8.0 (O) on, a service started from the background must be started
                // with startForegroundService, and the service then has to call startForeground
                // within the system's time limit. Older versions use plain startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    TrackeringManager.getContextInstance().startForegroundService(new Intent(AppController.getContext(), AutoTrackingService.class));
                else
                    TrackeringManager.getContextInstance().startService(new Intent(AppController.getContext(), AutoTrackingService.class));
            }
            catch (Exception e){
                TrackingLogger.getTrackingLogger().logErrorMessage(TAG, "failed to start AutoTrackingService: " + e);
            }
            });

    }
    private void startSaveConfiguration()
    {
        // Same version split as startLiveTracking, but the start runs at once with no try/catch,
        // so a failure reaches the caller of startSaveConfigurationIfRequired.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            TrackeringManager.getContextInstance().startForegroundService(new Intent(AppController.getContext(), Saveconfiguration.class));
        else
            TrackeringManager.getContextInstance().startService(new Intent(AppController.getContext(), Saveconfiguration.class));

    }

    public void restartHaltMode()
    {
        // The restart only happens when the tracking service is already running. Listeners are
        // told to stop first. Five seconds later startDazzyTrackingIfRequired starts the service
        // again if it has stopped, and posts its event.
        if(isServiceRunning(AutoTrackingService.class,TrackeringManager.getContextInstance()))
        {
            ServicesManager.getServicesManager().notifyStopService();
            Handler handler=new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ServicesManager.getServicesManager().startDazzyTrackingIfRequired();
                }
            },5000L);

        }
    }
    public void restartAutoTrackMode()
    {
        if(isServiceRunning(AutoTrackingService.class,TrackeringManager.getContextInstance()))
        {
            ServicesManager.getServicesManager().notifyStopService();
        }
        // Unlike restartHaltMode, the delayed start is scheduled even when the service was not
        // running. The stop notification is the only step that depends on the running check.
        Handler handler=new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> TrackeringManager.getInstance().startUserActivityTrackIsRequired(),5000L);
    }
    public boolean isUserNormalMode()
    {
        // True only when the service is running and its static mode is NORMAL. A stale mode left
        // behind by a stopped service does not count.
        return isServiceRunning(AutoTrackingService.class,TrackeringManager.getContextInstance())&&AutoTrackingService.getCURRENTMODE()== AutoTrackingService.STATUS.NORMAL;
    }
    public void startServiceIfRequired() {
        if(!isServiceRunning(AutoTrackingService.class,TrackeringManager.getContextInstance()))
            startLiveTracking();
    }
    public void startSaveConfigurationIfRequired() {
        if(!isServiceRunning(Saveconfiguration.class,TrackeringManager.getContextInstance()))
            startSaveConfiguration();
    }
    /**
     * When the service is already running, HaltManager is asked to set its stop timeout, so
     * repeated calls on a running service never start a second one.
     */
    public void checkAndStartServiceIfRequired() {
        if(!isServiceRunning(AutoTrackingService.class,TrackeringManager.getContextInstance()))
            startLiveTracking();
        else
            HaltManager.getHaltManager().setStopStartedTimeoutIfRequired();
    }
    public void startLiveTrackingIfRequired() {
        startServiceIfRequired();
        // The event is posted whether or not a start was needed. When a start was needed, it is
        // itself posted to the main looper, so this event can be posted before the service has
        // started. The four constructor flags differ only in which one is true.
        HermesEventBus.getDefault().post(new ActivityRecognizationEvent(true, false, false, false));

    }
    public void startDazzyTrackingIfRequired() {
        startServiceIfRequired();
        HermesEventBus.getDefault().post(new ActivityRecognizationEvent(false, false, true, false));
    }
    public void startWalkTrackingIfRequired() {
        startServiceIfRequired();
        HermesEventBus.getDefault().post(new ActivityRecognizationEvent(false, true, false, false));
    }
    public boolean isWalkModeServiceRunning() {
        return isServiceRunning(AutoTrackingService.class,TrackeringManager.getContextInstance())&&AutoTrackingService.getCURRENTMODE()== AutoTrackingService.STATUS.WALK;
    }
    public boolean isDozzeModeRunning() {
        // && binds tighter than ||, so an UNKNOWN mode counts as doze even when the service is not
        // running. HALT counts only while the service runs.
        return AutoTrackingService.getCURRENTMODE()== AutoTrackingService.STATUS.UNKNOWN||isServiceRunning(AutoTrackingService.class,TrackeringManager.getContextInstance())&&AutoTrackingService.getCURRENTMODE()== AutoTrackingService.STATUS.HALT;
    }
    public boolean isActiveModeRunning() {
        return isServiceRunning(AutoTrackingService.class,TrackeringManager.getContextInstance())&&AutoTrackingService.getCURRENTMODE()== AutoTrackingService.STATUS.TRIP;
    }
    private boolean isServiceRunning(Class<?> serviceClass,Context context)
    {
        return Commonutils. isServiceRunning( serviceClass,context);
    }
    enum CUR_STATUS{TRACKING,WALKING,HALT}


    /**
     * From Android 12 (S) on, a PendingIntent must state whether it is mutable, so FLAG_MUTABLE is
     * added there. FLAG_UPDATE_CURRENT keeps an existing matching PendingIntent and replaces its
     * extras. The requestCode keeps otherwise equal intents apart.
     */
    public PendingIntent getPendingIntentService( Intent intent,int requestCode)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getService(AppController.getContext(), requestCode, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            return PendingIntent.getService(AppController.getContext(), requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }
    /**
     * FLAG_CANCEL_CURRENT cancels any existing matching PendingIntent before creating a new one,
     * so holders of the old one can no longer send it.
     */
    public PendingIntent getPendingIntentCancelCurrentService( Intent intent,int requestCode)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getService(AppController.getContext(), requestCode, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        } else {
            return PendingIntent.getService(AppController.getContext(), requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }
    }
    /**
     * FLAG_ONE_SHOT lets the PendingIntent be sent only once. This matters for service starts that
     * must not repeat.
     */
    public PendingIntent getPendingIntentServiceFlagOneShot( Intent intent,int requestCode)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getService(AppController.getContext(), requestCode, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_ONE_SHOT);
        } else {
            return PendingIntent.getService(AppController.getContext(), requestCode, intent, PendingIntent.FLAG_ONE_SHOT);
        }
    }
    /**
     * Same flag scheme as getPendingIntentService, but the PendingIntent sends a broadcast instead
     * of starting a service.
     */
    public PendingIntent getPendingBroadcastIntent( Intent intent,int requestCode)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getBroadcast(AppController.getContext(), requestCode, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            return PendingIntent.getBroadcast(AppController.getContext(), requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }
    public PendingIntent getPendingBroadcastIntentCancel( Intent intent,int requestCode)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getBroadcast(AppController.getContext(), requestCode, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        } else {
            return PendingIntent.getBroadcast(AppController.getContext(), requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }
    }
    /**
     * The stack builder builds the activity back stack itself. Only the flags follow the same
     * version split as the other helpers.
     */
    public PendingIntent getTaskStackBuilderPendingIntent(TaskStackBuilder stackBuilder, int requestCode)
    {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
           return stackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        } else {
            return stackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT);

        }
    }


    public PendingIntent getActivityPendingIntent( Intent intent,int requestCode)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getActivity(AppController.getContext(), requestCode, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            return PendingIntent.getActivity(AppController.getContext(), requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }
    /**
     * One-shot activity launch, with FLAG_MUTABLE added on Android 12 and later as in the other
     * helpers.
     */
    public PendingIntent getActivityPendingOneShotIntent( Intent intent,int requestCode)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getActivity(AppController.getContext(), requestCode, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_ONE_SHOT);
        } else {
            return PendingIntent.getActivity(AppController.getContext(), requestCode, intent, PendingIntent.FLAG_ONE_SHOT);
        }
    }
}
