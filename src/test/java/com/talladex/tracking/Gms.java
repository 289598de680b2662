package com.talladex.tracking;

import android.content.Intent;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import com.talladex.Imprint.App.AppController;
import com.talladex.tracking.broadcastreceiver.LocationReceiver;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Test support: what Play services delivers (fixes, activity transitions, geofence events). */
final class Gms {
    private Gms() {
    }

    static Location fix(double latitude, double longitude) {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** The broadcast the PendingIntent of UserActivityManager delivers to LocationReceiver. */
    static Intent locationUpdate(Integer enteredActivity, Location... fixes) {
        Intent intent = new Intent(AppController.getContext(), LocationReceiver.class)
                .setAction(LocationReceiver.ACTION_PROCESS_UPDATES)
                .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(Arrays.asList(fixes)));
        if (enteredActivity != null) {
            ActivityTransitionResult result = new ActivityTransitionResult(Collections.singletonList(new ActivityTransitionEvent(
                    enteredActivity, ActivityTransition.ACTIVITY_TRANSITION_ENTER, SystemClock.elapsedRealtimeNanos())));
            SafeParcelableSerializer.serializeToIntentExtra(result, intent, "com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT");
        }
        return intent;
    }

    /** Adds a geofence transition of one fence to the intent the app registered. */
    static Intent geofenceEvent(Intent intent, int transition, String requestId, Location trigger) {
        Geofence geofence = new Geofence.Builder().setRequestId(requestId)
                .setCircularRegion(trigger.getLatitude(), trigger.getLongitude(), 500)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(transition).build();
        Parcel parcel = Parcel.obtain();
        ((Parcelable) geofence).writeToParcel(parcel, 0);
        ArrayList<byte[]> list = new ArrayList<>();
        list.add(parcel.marshall());
        parcel.recycle();
        return intent.putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", list)
                .putExtra("com.google.android.location.intent.extra.triggering_location", trigger);
    }
}
