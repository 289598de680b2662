/*
 * Handles incoming push messages. Each payload carries a URL-encoded JSON string under "message",
 * and its "type" field selects one action: posting a notification, marking a stored appointment,
 * starting a helper service, sending device details, or ending the trip through autoLogout.
 * sendNotification picks the screen a tap opens and asks AppController to refresh matching
 * screens. sendNotification1 posts a notice with no tap target and, for logouttrigger, first calls
 * autoLogout. Both post on the channel from pushChannel under the same notification id. Any
 * failure while parsing or handling is caught and only printed.
 */
package com.talladex.Imprint.Service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Activity.SplashScreen;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Managers.AutoEndTrip;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Managers.ServicesManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.google.android.gms.gcm.GcmListenerService;

import java.net.URLDecoder;
import java.util.Calendar;

import org.json.JSONObject;

public class GCMPushReceiverService extends GcmListenerService {
    /**
     * Raw "data" string of the current message. It is reset to null at the start of every message
     * and filled only by the Appointment and permissionInfo branches.
     */
    String devicedata;

    @Override
    public void onMessageReceived(String from, Bundle data) {
        String message = data.getString("message");
        devicedata = null;

        try {

            // The payload is URL-decoded before parsing, so "+" becomes a space and %XX escapes
            // become characters. For example,
            // %7B%22type%22%3A%22logintrigger%22%2C%22message%22%3A%22Hi%22%7D becomes
            // {"type":"logintrigger","message":"Hi"} and leads to sendNotification1("Hi",
            // "logintrigger"). A missing or malformed message throws here and ends in the catch
            // below.
            JSONObject jsonObject = new JSONObject(URLDecoder.decode(message, "UTF-8"));

            // Payloads without "type" are dropped silently. The checks below are separate ifs that
            // compare ignoring case; because the type strings all differ, at most one branch runs.
            // Every getString and getInt throws when its key is absent, which abandons the rest of
            // that branch.
            if (jsonObject.has("type")) {

                String gettype = null;
                String getmessage = null;

                // For Reimbursement the notification type is the "subType" value. For example,
                // "Reimbursement approved" makes sendNotification open the dashboard and trigger
                // the approve, submit and query refreshes.
                if (jsonObject.getString("type").equalsIgnoreCase("Reimbursement")) {
                    if (jsonObject.has("subType")) {
                        gettype = jsonObject.getString("subType");
                    }
                    getmessage = jsonObject.getString("message");

                    if (getmessage != null) {
                        sendNotification(getmessage, gettype);
                    }
                }

                if (jsonObject.getString("type").equalsIgnoreCase("Appointment")) {
                    gettype = jsonObject.getString("type");
                    getmessage = jsonObject.getString("message");
                    // "data" holds a nested JSON object encoded as a string.
                    devicedata = jsonObject.getString("data");

                    // This is a plain substring test on the raw text, so the nested object is
                    // parsed whenever the key name appears anywhere in it. All ten fields below
                    // must be present; a missing one throws before both the update and the
                    // notification.
                    if (devicedata.contains("appointmentDate")) {
                        PreferenceHelper appPref = PreferenceHelper.getInstance();
                        JSONObject appointmetObject = new JSONObject(devicedata);
                        String getappointmentTitle = appointmetObject.getString("appointmentTitle");
                        String getcontactPerson = appointmetObject.getString("contactPerson");
                        String getcontactPersonPhone = appointmetObject.getString("contactPersonPhone");
                        String getcontactPersonEmail = appointmetObject.getString("contactPersonEmail");
                        String getappointmentDate = appointmetObject.getString("appointmentDate");
                        String getappointmentStartTime = appointmetObject.getString("appointmentStartTime");
                        String getappointmentEndTime = appointmetObject.getString("appointmentEndTime");
                        String getlatlng = appointmetObject.getString("latlng");
                        String getcomment = appointmetObject.getString("comment");
                        String getlocationAddress = appointmetObject.getString("locationAddress");
                        // The id is read from the outer payload, not from the nested data object.
                        String appointmentId = jsonObject.getString("appointmentId");

                        ContentValues contentValues = new ContentValues();
                        contentValues.put("statusDescription", "Completed");
                        contentValues.put("mom", "Na");

                        Uri updateUri = MyContentProvider.CONTENT_URI_APPOINTMENT;

                        // Sets statusDescription to "Completed" and mom to "Na" on every
                        // appointment row with this id. When no row matches, nothing changes, but
                        // the notification still follows.
                        getContentResolver().update(updateUri, contentValues, "appointment_id=?", new String[]{String.valueOf(appointmentId)});
                    }

                    if (getmessage != null) {
                        sendNotification(getmessage, gettype);
                    }
                }

                if (jsonObject.getString("type").equalsIgnoreCase("logouttrigger")) {
                    // The context check guards the whole branch, so no notice is posted when it
                    // fails.
                    if (getApplicationContext() != null) {
                        PreferenceHelper appPref = PreferenceHelper.getInstance();
                        // The flag is stored before the notice is posted. For this type,
                        // sendNotification1 also runs autoLogout when the user is logged in.
                        appPref.setMultilogin("true");
                        gettype = jsonObject.getString("type");
                        getmessage = jsonObject.getString("message");


                        sendNotification1(getmessage, gettype);
                    }
                }
                if (jsonObject.getString("type").equalsIgnoreCase("logintrigger")) {
                    gettype = jsonObject.getString("type");
                    getmessage = jsonObject.getString("message");
                    // A login trigger only posts a notice and changes no stored state.
                    sendNotification1(getmessage, gettype);
                }

                // Reminders have no match in sendNotification's type list, so tapping the notice
                // opens the splash screen.
                if (jsonObject.getString("type").equalsIgnoreCase("Appointment Reminder")) {
                    gettype = jsonObject.getString("type");
                    getmessage = jsonObject.getString("message");

                    if (getmessage != null) {
                        sendNotification(getmessage, gettype);
                    }
                }

                if (jsonObject.getString("type").equalsIgnoreCase("permissionInfo")) {
                    gettype = jsonObject.getString("type");
                    getmessage = jsonObject.getString("message");
                    // The data string is forwarded unparsed to CheckPermission as the "devicedata"
                    // extra.
                    devicedata = jsonObject.getString("data");
                    Intent intent = new Intent(GCMPushReceiverService.this, CheckPermission.class);
                    intent.putExtra("devicedata", devicedata);
                    startService(intent);
                }

                if (jsonObject.getString("type").equalsIgnoreCase("ActiveMode")) {
                    gettype = jsonObject.getString("type");
                    getmessage = jsonObject.getString("message");
                    // getInt also accepts a numeric string such as "30". A non-numeric value
                    // throws, and ActiveMode is then not started.
                    int dataFrequency = jsonObject.getInt("dataFrequency");
                    String dataChannel = jsonObject.getString("dataChannel");
                    String timestamp = jsonObject.getString("timestamp");

                    Intent activeModeIntent = new Intent(GCMPushReceiverService.this, ActiveMode.class);
                    activeModeIntent.putExtra("dataFrequency", dataFrequency);
                    activeModeIntent.putExtra("dataChannel", dataChannel);
                    activeModeIntent.putExtra("timestamp", timestamp);
                    startService(activeModeIntent);
                }

                if (jsonObject.getString("type").equalsIgnoreCase("configuration")) {
                    gettype = jsonObject.getString("type");
                    getmessage = jsonObject.getString("message");
                    // Starts Saveconfiguration with no extras. The "message" key must still be
                    // present, or the start is skipped.
                    Intent configre = new Intent(GCMPushReceiverService.this, Saveconfiguration.class);
                    startService(configre);
                }

                if (jsonObject.getString("type").equalsIgnoreCase("logoff")) {
                    if (getApplicationContext() != null) {
                        PreferenceHelper appPref = PreferenceHelper.getInstance();
                        // For logoff the notice text comes from "data", not "message".
                        getmessage = jsonObject.getString("data");
                        gettype = jsonObject.getString("type");

                        TrackingLogger.getTrackingLogger().logInfoMessage("Auto Trip End&Logout1", DateTimeUtility.getCurrentTime());
                        // autoLogout runs before the notice is posted.
                        autoLogout();

                    }

                    // getmessage stays null when the context check failed, and then nothing is
                    // posted.
                    if (getmessage != null) {
                        sendNotification(getmessage, gettype);
                    }
                }
                if (jsonObject.getString("type").equalsIgnoreCase("batteryInfo")) {
                    String gettype1 = jsonObject.getString("type");
                    String getmessage1 = jsonObject.getString("message");
                    // sendDeviceDetails is called on a newly constructed instance rather than
                    // through startService. The batteryInfo notice type then makes a tap open the
                    // dashboard.
                    new DeviceDtlsAndFcmKeySyncService().sendDeviceDetails();
                    if (getmessage1 != null) {
                        sendNotification(getmessage1, gettype1);
                    }
                }

            }
        } catch (Exception e) {
            // An exception from any branch lands here and is only printed; the message is not
            // retried.
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

    }


    /**
     * A tap opens SplashScreen by default. The four Reimbursement outcomes, Appointment and
     * batteryInfo open MainDashboardActivity instead. Each dashboard case except batteryInfo adds
     * an extra keyed by the type text, e.g. "Reimbursement rejected" mapped to "rejected", and
     * calls the AppController refreshes before the notice is shown.
     */
    private void sendNotification(String message, String type) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent splashIntent = new Intent(GCMPushReceiverService.this, SplashScreen.class);

        if (type.equalsIgnoreCase("Reimbursement submitted")) {
            splashIntent = new Intent(GCMPushReceiverService.this, MainDashboardActivity.class);
            splashIntent.putExtra("Reimbursement submitted", "submitted");
            AppController.getInstance().updateOnFragmentSubmitRefresh();
        } else if (type.equalsIgnoreCase("Reimbursement approved")) {
            splashIntent = new Intent(GCMPushReceiverService.this, MainDashboardActivity.class);
            splashIntent.putExtra("Reimbursement approved", "approved");
            AppController.getInstance().updateOnFragmentApproveRefresh();
            AppController.getInstance().updateOnFragmentSubmitRefresh();
            AppController.getInstance().updateOnFragmentQueryRefresh();
        } else if (type.equalsIgnoreCase("Reimbursement query")) {
            splashIntent = new Intent(GCMPushReceiverService.this, MainDashboardActivity.class);
            splashIntent.putExtra("Reimbursement query", "query");
            AppController.getInstance().updateOnFragmentQueryRefresh();
            AppController.getInstance().updateOnFragmentSubmitRefresh();
            AppController.getInstance().updateOnFragmentApproveRefresh();
        } else if (type.equalsIgnoreCase("Reimbursement rejected")) {
            splashIntent = new Intent(GCMPushReceiverService.this, MainDashboardActivity.class);
            splashIntent.putExtra("Reimbursement rejected", "rejected");
            AppController.getInstance().updateOnFragmentRejectRefresh();
            AppController.getInstance().updateOnFragmentQueryRefresh();
            AppController.getInstance().updateOnFragmentSubmitRefresh();
        } else if (type.equalsIgnoreCase("Appointment")) {
            splashIntent = new Intent(GCMPushReceiverService.this, MainDashboardActivity.class);
            splashIntent.putExtra("Appointment", "ADDED");
            AppController.getInstance().updateOnFragmentAppointmentRefresh();
        } else if (type.equalsIgnoreCase("batteryInfo")) {
            splashIntent = new Intent(GCMPushReceiverService.this, MainDashboardActivity.class);
            AppController.getInstance().updateOnFragmentAppointmentRefresh();
        }

        PendingIntent contentIntent = ServicesManager.getServicesManager().getActivityPendingIntent(splashIntent, 0);

        splashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The builder gets its channel id from pushChannel, which creates the channel first when
        // needed.
        NotificationCompat.Builder b = new NotificationCompat.Builder(this, pushChannel(notificationManager));

        b.setSmallIcon(R.drawable.appicon)
                .setColor(getResources().getColor(R.color.blue)).setContentText(message)
                .setContentTitle("Imprint").setAutoCancel(true).setContentIntent(contentIntent);
        b.setSound(alarmSound);
        // The id is always 0, so each new notice from either sendNotification method replaces the
        // one still showing.
        notificationManager.notify(0, b.build());

    }

    /** The push notices' channel, created on Android 8 and later when it is missing. */
    private String pushChannel(NotificationManager notificationManager) {
        // Notification channels exist only from API 26 onward. The lookup keeps an existing
        // channel from being created again. On older versions NotificationCompat ignores the id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel("PUSH_NOTIFICATION") == null) {
            notificationManager.createNotificationChannel(new NotificationChannel("PUSH_NOTIFICATION", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        return "PUSH_NOTIFICATION";
    }

    /**
     * Builds the same notice as sendNotification but sets no content intent. For logouttrigger it
     * first runs autoLogout when the user is logged in.
     */
    private void sendNotification1(String message, String type) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        if (type.equalsIgnoreCase("logouttrigger")) {
            // autoLogout checks the login flag again itself.
            if (PreferenceHelper.getInstance().getIsLogin()) {
                TrackingLogger.getTrackingLogger().logInfoMessage("Auto Trip End&Logout4", DateTimeUtility.getCurrentTime());
                autoLogout();
            }

        }

        // This builder uses the same channel as sendNotification.
        NotificationCompat.Builder b = new NotificationCompat.Builder(this, pushChannel(notificationManager));

        b.setSmallIcon(R.drawable.appicon)
                .setColor(getResources().getColor(R.color.blue)).setContentText(message)
                .setContentTitle("Imprint").setAutoCancel(true);
        b.setSound(alarmSound);
        // Uses the same id 0 as sendNotification, so this notice replaces any earlier one.
        notificationManager.notify(0, b.build());

    }

    /**
     * Ends the trip only if the user is logged in and the first login fell on an earlier day than
     * today. Any exception is swallowed.
     */
    public void autoLogout() {
        try {
            if (AppController.getContext() != null) {
                if (PreferenceHelper.getInstance().getIsLogin()) {
                    // The value is unboxed in setTimeInMillis, so a null value throws and is
                    // swallowed by the catch.
                    Long fistelogintime = PreferenceHelper.getInstance().getFirstLoginAtMillis();
                    Calendar cal_login = DateTimeUtility.getCalenderInstance();
                    cal_login.setTimeInMillis(fistelogintime);
                    int xLoginDay = cal_login.get(Calendar.DATE);

                    int currentdate = DateTimeUtility.getCalenderInstance().get(Calendar.DAY_OF_MONTH);
                    // This log line is written on every call that gets this far, even when the
                    // trip is not ended.
                    TrackingLogger.getTrackingLogger().logInfoMessage("Stop Trip Mode", DateTimeUtility.getCurrentTime());
                    // For example, a first login at 23:00 yesterday and a push at 09:00 today ends
                    // the trip, while a first login at 08:00 today leaves it running.
                    if (!DateTimeUtility.isTodayDate(fistelogintime)) {
                        // The logout type and time are stored before endTrip is called.
                        PreferenceHelper.getInstance().putAutoLogoutType("Notification");
                        String logoutdatetime = DateTimeUtility.getLogoOutDateTime();
                        PreferenceHelper.getInstance().putLogoutDateTime(logoutdatetime);
                        new AutoEndTrip(AppController.getContext()).endTrip();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
