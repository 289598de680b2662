/*
 * A WorkManager worker that, while the user is logged in, posts a request for the server's current
 * timestamp and time zone. The reply arrives later through onTaskCompleted or onError. The static
 * isRunningCurrentTimeZone flag marks a request in flight: doWork sets it, and either callback for
 * this service code clears it. On a successful reply, the time zone goes to tracking preferences,
 * and the server time is saved together with elapseTime. elapseTime is only set by
 * setIsRunningCurrentTimeZone and stays 0 until that method is called.
 */
package com.talladex.Imprint.Managers;

import android.content.Context;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.android.volley.VolleyError;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.TrackingPreferences;
import com.talladex.tracking.Utils.DateTimeUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Triple;

public class CurrentTimeZoneWorkManager extends Worker implements AsyncTaskCompleteListener {
    public static final String CURRENT_TIME_ZONE_TAG = "CurrentTimeZoneWork";
    private Context context;
    static boolean isRunningCurrentTimeZone ;
    /**
     * Time of the last check that passed in isRunningFromLongTime. It starts at 0, so the first
     * call passes.
     */
    private static long lastCheck;
    static long elapseTime;
    private int counters;

    public CurrentTimeZoneWorkManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Passes at most once per 120000 ms and records the time of each pass. With a pass at
     * 1,000,000, a call at 1,100,000 fails because 100,000 is not above 120,000, while a call at
     * 1,130,000 passes.
     */
    public static boolean isRunningFromLongTime(){
        if(DateTimeUtility.getCurrentTimeInMillSecs() -lastCheck >120000L){
            lastCheck = DateTimeUtility.getCurrentTimeInMillSecs();
            return true;
        }
        return false;
    }

    /**
     * This method can be used get work manager status before run work
     */

    public static boolean isIsRunningCurrentTimeZone() {
        return isRunningCurrentTimeZone;
    }

    @NonNull
    @Override
    public Result doWork() {
        // Kept so that onTaskCompleted can build its parser once the reply arrives.
        context = getApplicationContext();
        if (PreferenceHelper.getInstance().getIsLogin()) {
            isRunningCurrentTimeZone = true;
            getCurrentTimeTimeZone();
        } else {
            isRunningCurrentTimeZone = false;
        }
        // Success is returned as soon as the request is sent, whether or not a reply ever comes.
        return Result.success();
    }

    public static void setIsRunningCurrentTimeZone(boolean isRunningCurrentTimeZone) {
        CurrentTimeZoneWorkManager.isRunningCurrentTimeZone = isRunningCurrentTimeZone;
        // Records the elapsed realtime that is later paired with the server time in
        // saveCurrentTimeUtilities.
        elapseTime =  SystemClock.elapsedRealtime() ;

    }

    /**
     * for get current time zone it will hit the net and get current time.
     */
    public void getCurrentTimeTimeZone() {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.put("url", "https://api.example/mobileservicesV4/adminoperations/getCurrentTimestamp");
        params.put("emp_id", preferenceHelper.getUSER_ID());
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        // This worker is the listener, so the outcome comes back through onTaskCompleted or
        // onError with GET_CURRENT_TIMESTAMP.
        new HttpRequester(AppController.getContext(), Const.POST, params, headers, Const.ServiceCode.GET_CURRENT_TIMESTAMP, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbId) {
       if(serviceCode==Const.ServiceCode.GET_CURRENT_TIMESTAMP) {
            TrackingLogger.getTrackingLogger().logInfo(CURRENT_TIME_ZONE_TAG, serviceCode +" "+ response);
            Triple<Boolean, Long, String> triple = new Parse(context).parseTimeZone(response);
            long time = System.currentTimeMillis();
            // The triple is read as a success flag, the server time and a time zone. Nothing is
            // saved unless the flag is true and the time is non-null, but the flag is still
            // cleared below.
            if (triple.component1() != null) {
                if (triple.component1() && triple.component2() != null) {
                    long serverTime = triple.component2();
                    TrackingPreferences.getInstance(AppController.getContext()).setTimeZone(triple.component3());
                    DateTimeUtility.saveCurrentTimeUtilities(serverTime,elapseTime);
                }
            }
            isRunningCurrentTimeZone = false;
        }
    }

    @Override
    public void onError(int serviceCode, String dbId, VolleyError volleyError) {
        if (serviceCode== Const.ServiceCode.GET_CURRENT_TIMESTAMP) {
            // An error only clears the in-flight flag; nothing is saved.
            isRunningCurrentTimeZone = false;
        }
    }


    private String _formatDate(Date date, String datePattern, TimeZone timeZone) {
        // The English locale keeps month and day names independent of the device language.
        SimpleDateFormat sdfDate = new SimpleDateFormat(datePattern, Locale.ENGLISH);
        sdfDate.setTimeZone(timeZone);
        return sdfDate.format(date);
    }
}
