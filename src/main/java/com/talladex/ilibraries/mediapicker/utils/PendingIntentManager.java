/*
 * Creates PendingIntents for services, broadcasts, activities and task stacks, with flags suited
 * to the running Android version. A lazily created shared instance holds the first Context it is
 * given, and every method uses that Context except the two activity methods, which take their own.
 * On Android 12 (API S) and later each intent is made mutable, since that platform requires an
 * explicit mutability flag; older versions get the same flags without it.
 */
package com.talladex.ilibraries.mediapicker.utils;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class PendingIntentManager {
    /**
     * Created on the first getPendingIntentManager call and reused after that.
     */
    public static PendingIntentManager pendingIntentManager;
    Context context;

    public PendingIntentManager(Context context) {
        this.context = context;
    }

    /**
     * Once the instance exists, the Context passed on later calls is ignored; the check is not
     * synchronized.
     */
    public static PendingIntentManager getPendingIntentManager(Context context) {
        if (pendingIntentManager == null)
            pendingIntentManager = new PendingIntentManager(context);
        return pendingIntentManager;
    }

    public PendingIntent getPendingServiceIntent(Intent intent, int requestCode) {
        PendingIntent pendingIntent = null;
        // FLAG_UPDATE_CURRENT keeps an existing matching PendingIntent but replaces its extras
        // with those of the new intent; requestCode separates PendingIntents whose intents are
        // otherwise equal.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            pendingIntent = PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        else
            pendingIntent = PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    public PendingIntent getPendingBroadcastIntent(Intent intent, int requestCode) {
        PendingIntent pendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        else
            pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    /**
     * When the PendingIntent fires, the builder's stacked intents are launched together as a new
     * back stack.
     */
    public PendingIntent getTaskStackBuilderPendingIntent(TaskStackBuilder taskStackBuilder, int requestCode) {
        PendingIntent pendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            pendingIntent = taskStackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        else
            pendingIntent = taskStackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    /**
     * Uses the context argument, not the stored one.
     */
    public PendingIntent getActivityPendingIntent(Context context, Intent intent, int requestCode) {
        PendingIntent pendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        else
            pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    public PendingIntent getActivityPendingOneShotIntent(Context context, Intent intent, int requestCode) {
        PendingIntent pendingIntent = null;
        // FLAG_ONE_SHOT lets the PendingIntent be sent only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);
        else
            pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_ONE_SHOT);
        return pendingIntent;
    }
}
