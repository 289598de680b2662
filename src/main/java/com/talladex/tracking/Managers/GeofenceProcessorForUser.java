/*
 * Registers circular geofences with the Play Services geofencing client and turns the transitions
 * they broadcast into office check-in and check-out rows or calls to registered listeners. A
 * transition arrives through processForGeofenceTriggerWithCurrentLocation, which asks for a fresh
 * fix, compares it with the triggering location, and routes enter or dwell to onGeofenceEnter and
 * exit to onGeofenceExit. The request id company_check_in_checkout writes to the check-in/out
 * table, then sends a notification and a sync request. Every other id is passed to each
 * GeofenceCallback in the static set. The counter triggredTimes is shared by the trigger path and
 * checkGeofenceExitStatus.
 */
package com.talladex.tracking.Managers;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.util.Log;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Adapter.SyncAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Managers.ClientVisitProcessor;
import com.talladex.Imprint.Managers.JobSchedulerManager;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Models.ErrorData;
import com.talladex.tracking.Models.SuccessData;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.talladex.tracking.broadcastreceiver.GeofenceReceiver;
import com.talladex.tracking.database.DAO.CheckInOutDAO;
import com.talladex.tracking.database.Entities.CheckInOutData;
import com.talladex.tracking.database.RDatabase;
import com.talladex.tracking.interfaces.GeofenceCallback;
import com.talladex.tracking.interfaces.HaltManagerCallback;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class GeofenceProcessorForUser {

    /**
     * Largest distance in metres allowed between the fresh fix and the triggering location for an
     * event to be acted on without the counter check in processGeoFenceForGeoFenceExitOrEnter.
     */
    private static final float MAX_BW_RADIUS = 3000;
    /**
     * Floor for the geofence radius in metres: getGeofenceRadius never returns less than this.
     */
    public static final float DEFAULT_RADIUS = 500;
    /**
     * Action set on the PendingIntent broadcast to GeofenceReceiver.
     */
    public static final String FILTER = "com.asti.customgeofence";
    private static final String TAG = GeofenceProcessorForUser.class.getSimpleName();
    /**
     * Created on first call to getGeofenceProcessorForUser and reused after that.
     */
    static GeofenceProcessorForUser geofenceProcessorForUser;
    /**
     * Replaced by a newly obtained client on every saveNewGeofence call and null until the first
     * one, in which case resetGeoFences unregisters nothing.
     */
    public GeofencingClient geofencingClient = null;
    /**
     * Built once by getActionGeofencePendingIntent so every registration uses the same
     * PendingIntent.
     */
    PendingIntent geofencingPendingIntent;
    /**
     * Static and shared by all callers; resetGeoFences replaces it with an empty set, dropping
     * every listener.
     */
    public static HashSet<GeofenceCallback> geofenceCallbacks = new HashSet<>();
    /**
     * Default geofence lifetime: 24 × 60 × 60 × 1000 = 86,400,000 ms, one day.
     */
    static long MAX_TIME = 24 * 60 * 60 * 1000L;
    /**
     * Shared by processGeoFenceForGeoFenceExitOrEnter and checkGeofenceExitStatus; each resets it
     * to 0 when it acts and increments it when it does not.
     */
    private int triggredTimes;

    public static GeofenceProcessorForUser getGeofenceProcessorForUser() {
        if (geofenceProcessorForUser == null) {
            geofenceProcessorForUser = new GeofenceProcessorForUser();
        }
        return geofenceProcessorForUser;
    }

    /**
     * Uses the stored radius only when it is set and at least DEFAULT_RADIUS: a stored 300 gives
     * 500, a stored 800 gives 800, and null gives 500.
     */
    float getGeofenceRadius() {
        Float radius = PreferenceHelper.getInstance().getGeofenceRadius();
        if(radius != null && radius >= DEFAULT_RADIUS){
            return radius;
        }else{
            return DEFAULT_RADIUS;
        }
    }

    /**
     * Static, so listeners can be added before the singleton exists; a HashSet ignores duplicates
     * anyway, so the contains check changes nothing.
     */
    public static void addGeofenceCallback(GeofenceCallback geofenceCallback) {
        if (geofenceCallbacks == null)
            geofenceCallbacks = new HashSet<>();
        if (!geofenceCallbacks.contains(geofenceCallback)) {
            geofenceCallbacks.add(geofenceCallback);
        }
    }

    public void removeGeofenceCallback(GeofenceCallback geofenceCallback) {
        if (geofenceCallbacks != null)
            geofenceCallbacks.remove(geofenceCallback);
    }

    /**
     * The office fence is handled here and never reaches listeners; any other request id goes to
     * every registered callback together with the fresh fix.
     */
    public void onGeofenceEnter(String requestId, Location location) {
        if ("company_check_in_checkout".equalsIgnoreCase(requestId)) {

            insertCompanyOfficeCheckInData(requestId, location);
            Log.d(TAG, "onGeofenceEnter: success");
        } else {
            if (geofenceCallbacks != null) {
                for (GeofenceCallback geofenceCallback : geofenceCallbacks) {
                    geofenceCallback.onGeofenceEntered(requestId, location);
                    Log.d(TAG, "onGeofenceEnter: success");
                }
            }
        }
    }

    /**
     * Mirror of onGeofenceEnter for exits: the office fence closes the open check-in row.
     */
    public void onGeofenceExit(String requestId, Location location) {
        if ("company_check_in_checkout".equalsIgnoreCase(requestId)) {

            updateCompanyOfficeCheckOutData(requestId, location);
            Log.d(TAG, "onGeofenceExit: success");
        } else {
            if (geofenceCallbacks != null) {
                for (GeofenceCallback geofenceCallback : geofenceCallbacks) {
                    geofenceCallback.onGefenceExited(requestId, location);
                    Log.d(TAG, "c: success");
                }
            }
        }
    }

    /**
     * Writes a new open row only for a logged-in user whose previous row is missing, checked out
     * or stale; IsRequiredToSync 1 marks it for sendCheckInOutData, which is called right after
     * saving.
     */
    public void insertCompanyOfficeCheckInData(String requestId, Location location) {
        // isRequiredOfficeCheckInAgain may delete a stale open row before this insert.
        if (PreferenceHelper.getInstance().getIsLogin() && isRequiredOfficeCheckInAgain()) {
            CheckInOutData checkInOutData = new CheckInOutData();
            checkInOutData.setEmployeeId(PreferenceHelper.getInstance().getUSER_ID());
            checkInOutData.setCompanyId(PreferenceHelper.getInstance().getCOMPANY_ID());
            checkInOutData.setBranchId(PreferenceHelper.getInstance().getBranch_ID());
            checkInOutData.setCheckinLatitude(String.valueOf(location.getLatitude()));
            checkInOutData.setCheckinLongitude(String.valueOf(location.getLongitude()));
            checkInOutData.setCheckoutLatitude("");
            checkInOutData.setCheckoutLongitude("");
            checkInOutData.setCheckinTime("" + DateTimeUtility.getCurrentTimeInMillSecs());
            // A checkout time of "0" marks the row as open; the checkout paths look for a parsed
            // checkout time of 0 or less.
            checkInOutData.setCheckoutTime("0");
            checkInOutData.setIsRequiredToSync(1);
            CheckInOutDAO checkInOutDAO = RDatabase.getDatabase().checkInOutDAO();
            checkInOutDAO.saveCheckInOutData(checkInOutData);
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "InsertCheckInoutData: " + requestId + location + " " + checkInOutDAO.toString());
            sendNotification("Check-In to office Location", "checkIn");
            SyncAdapter.getSyncAdapter().sendCheckInOutData();
        }
    }

    /**
     * Closes the latest row only while it is open; with no row or an already closed one it only
     * logs.
     */
    public void updateCompanyOfficeCheckOutData(String requestId, Location location) {
        if (PreferenceHelper.getInstance().getIsLogin()) {
            Log.d(TAG, "UpdateLastCheckinoutData: " + requestId + location);
            CheckInOutDAO checkInOutDAO = RDatabase.getDatabase().checkInOutDAO();
            CheckInOutData lastCheckInOutData = checkInOutDAO.getLastCheckInOutData(PreferenceHelper.getInstance().getUSER_ID());
            if (lastCheckInOutData != null && Commonutils.parseLong(lastCheckInOutData.getCheckoutTime()) <= 0) {
                updateCheckOutData(checkInOutDAO, lastCheckInOutData, location);
            } else {
                TrackingLogger.getTrackingLogger().logInfo(TAG, "not yet done checkIn");
            }
        }
    }

    /**
     * Stores the checkout position and current time for this row's id with sync flag 1, then
     * notifies the user and asks the sync adapter to send check-in/out data.
     */
    private void updateCheckOutData(CheckInOutDAO checkInOutDAO, CheckInOutData lastCheckInOutData, Location location) {
        checkInOutDAO.updateCheckOutData(PreferenceHelper.getInstance().getUSER_ID(),
                lastCheckInOutData.getId(), 1, "" + location.getLatitude(), "" + location.getLongitude(), DateTimeUtility.getCurrentTimeInMillSecs());
        sendNotification("Check-Out from the Office Location", "checkOut");
        SyncAdapter.getSyncAdapter().sendCheckInOutData();
    }

    /**
     * Returns true when there is no previous row or it is already checked out, and false when an
     * open row was checked in today. An open row from an earlier day is deleted and true is
     * returned.
     */
    boolean isRequiredOfficeCheckInAgain() {
        try {
            CheckInOutDAO checkInOutDAO = RDatabase.getDatabase().checkInOutDAO();
            CheckInOutData lastCheckInOutData = checkInOutDAO.getLastCheckInOutData(PreferenceHelper.getInstance().getUSER_ID());
            if (lastCheckInOutData == null) {
                return true;
            } else if (Commonutils.parseLong(lastCheckInOutData.getCheckoutTime()) > 0) {
                return true;
            } else if (DateTimeUtility.isTodayDate(Commonutils.parseLong(lastCheckInOutData.getCheckinTime()))) {
                return false;
            } else {
                // The stale open row is removed, not closed, so it never gets a checkout time.
                checkInOutDAO.deleteCheckInOutDataByID(lastCheckInOutData.getId());
                return true;
            }
        } catch (Exception ex) {
            // A failed lookup or delete lets a new check-in be written.
            return true;
        }
    }

    /**
     * channel_id is passed as the channel, here checkIn or checkOut; every notification from this
     * class uses the same fixed id, and the intent targets MainDashboardActivity.
     */
    public void sendNotification(String msg, String channel_id) {
        Intent intent = new Intent(AppController.getContext(), MainDashboardActivity.class);
        JobSchedulerManager.getJobSchedulerManager().sendNotification("Imprint", msg, intent, channel_id, 2323);
    }

    private GeofencingClient getGeofencingClient() {
        return LocationServices.getGeofencingClient(AppController.getContext());
    }

    /**
     * Watches enter, exit and dwell; dwell fires after 1000 ms of loitering, and the fence expires
     * after exiryTime ms.
     */
    private Geofence createGeofence(String requestId, double latitude, double longitude, float radius, long exiryTime) {
        return new Geofence.Builder().setRequestId(requestId).setCircularRegion(latitude,
                longitude, radius).setExpirationDuration(exiryTime).setLoiteringDelay(1000).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER
                | Geofence.GEOFENCE_TRANSITION_EXIT | Geofence.GEOFENCE_TRANSITION_DWELL)
                .build();
    }

    /**
     * With ENTER and DWELL as initial triggers, Play Services fires at once if the device is
     * already inside the region when it is added.
     */
    private GeofencingRequest createGeofenceRequest(Geofence geofence) {
        return new GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER |
                        GeofencingRequest.INITIAL_TRIGGER_DWELL)
                .addGeofence(geofence)
                .build();
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private PendingIntent getActionGeofencePendingIntent() {
        if (geofencingPendingIntent == null) {
            Intent intent = new Intent(TrackeringManager.getContextInstance(), GeofenceReceiver.class);
            intent.setPackage("com.talladex.tracking.broadcastreceiver");
            intent.setAction(FILTER);
            // Request flags 0 are passed to ServicesManager, which builds the broadcast
            // PendingIntent.
            geofencingPendingIntent = ServicesManager.getServicesManager().getPendingBroadcastIntent(intent, 0);
        }
        return geofencingPendingIntent;
    }

    /**
     * Uses the radius from getGeofenceRadius, then the one-day MAX_TIME lifetime through the next
     * overload.
     */
    public void saveNewGeofence(String requestId, double latitude, double longitude, GeofenceCallback geofenceCallback) {
        saveNewGeofence(requestId, latitude, longitude, getGeofenceRadius(), geofenceCallback);
    }

    public void saveNewGeofence(String requestId, double latitude, double longitude, float radius, GeofenceCallback geofenceCallback) {
        saveNewGeofence(requestId, latitude, longitude, radius, MAX_TIME, geofenceCallback);
    }

    /**
     * Stores the newly obtained client in geofencingClient for later removal; the optional
     * callback gets the built Geofence on success or onGeofenceFailed on failure, and a null
     * callback ignores both.
     */
    @SuppressLint("MissingPermission")
    public void saveNewGeofence(String requestId, double latitude, double longitude, float radius, long exiryTime, GeofenceCallback geofenceCallback) {
        geofencingClient = getGeofencingClient();
        Geofence geofence = createGeofence(requestId, latitude, longitude, radius, exiryTime);
        GeofencingRequest geofencingRequest = createGeofenceRequest(geofence);

        geofencingClient.addGeofences(geofencingRequest, getActionGeofencePendingIntent())
                .addOnSuccessListener(aVoid -> {
                    if (geofenceCallback != null) {
                        geofenceCallback.onGeofenceAdded(geofence);
                    }
                })
                .addOnFailureListener(e -> {
                    if (geofenceCallback != null) {
                        geofenceCallback.onGeofenceFailed();
                    }
                });
    }

    /**
     * Does nothing unless the event has triggering geofences and a valid triggering location. It
     * then asks TrackeringManager for the current location and acts only on a valid fix; a null or
     * invalid fix, or an error, re-adds the triggering fences instead.
     */
    public void processForGeofenceTriggerWithCurrentLocation(Intent intent, GeofencingEvent geofencingEvent) {
        TrackingLogger.getTrackingLogger().logDebugMessage(TAG, "Geofence received");
        if (geofencingEvent != null && geofencingEvent.getTriggeringGeofences() != null &&
                Commonutils.isValidObject(geofencingEvent.getTriggeringLocation())) {
            Location triggeringLocation = geofencingEvent.getTriggeringLocation();
            TrackeringManager.getInstance().getUserCurrentLocation(3, new HaltManagerCallback() {
                        @Override
                        public void onSuccess(SuccessData response) {
                            if (response.getResponseObject() != null) {
                                Location location = (Location) response.getResponseObject();
                                if (Commonutils.isValidLocation(location)) {
                                    processGeoFenceForGeoFenceExitOrEnter(location, triggeringLocation, geofencingEvent);
                                } else {
                                    reInitGeoFences(geofencingEvent);
                                }
                            } else {
                                reInitGeoFences(geofencingEvent);
                            }
                        }

                        @Override
                        public void onError(ErrorData response) {
                            reInitGeoFences(geofencingEvent);
                        }
                    }
                    , 1, false);
        }
    }

    /**
     * Re-adds each triggering fence by its id and centre through ClientVisitProcessor; the
     * original radius and expiry are not passed on.
     */
    private void reInitGeoFences(GeofencingEvent geofencingEvent) {
        TrackingLogger.getTrackingLogger().logInfo(TAG, "reInitGeoFences");
        if (geofencingEvent.getTriggeringGeofences() != null)
            for (Geofence geofence : geofencingEvent.getTriggeringGeofences()) {
                ClientVisitProcessor.getClientVisitProcessor().saveGeofenceForClientVisit(geofence.getRequestId(), geofence.getLatitude(), geofence.getLongitude());
            }
    }

    private void processGeoFenceForGeoFenceExitOrEnter(Location location, Location triggeringLocation, GeofencingEvent geofencingEvent) {
        // Acts when the fix is within 3000 m of the triggering location or triggredTimes is 0.
        // Since this method resets the counter when it acts, only checkGeofenceExitStatus can
        // raise it. Example: a fix 4200 m away with counter 0 is processed; with counter 1 the
        // same event is skipped, the counter goes to 2 and the fences are re-added.
        if ((location.distanceTo(triggeringLocation) <= MAX_BW_RADIUS || triggredTimes < 1)) {
            TrackingLogger.getTrackingLogger().logInfo(TAG, "processGeoFenceForGeoFenceExitOrEnter");
            triggredTimes = 0;
            // DWELL is handled like ENTER; any other transition is ignored.
            if (geofencingEvent.getTriggeringGeofences() != null)
                if (geofencingEvent.getGeofenceTransition() == Geofence.GEOFENCE_TRANSITION_ENTER
                        || geofencingEvent.getGeofenceTransition() == Geofence.GEOFENCE_TRANSITION_DWELL) {
                    for (Geofence geofence : geofencingEvent.getTriggeringGeofences()) {
                        onGeofenceEnter(geofence.getRequestId(), location);
                    }
                } else if (geofencingEvent.getGeofenceTransition() == Geofence.GEOFENCE_TRANSITION_EXIT) {
                    for (Geofence geofence : geofencingEvent.getTriggeringGeofences()) {
                        onGeofenceExit(geofence.getRequestId(), location);
                    }
                }
        } else {
            triggredTimes++;
            reInitGeoFences(geofencingEvent);
        }
    }

    /**
     * Unregisters every given fence except the office one, which stays registered, then clears all
     * listeners. With no client yet, listeners are still cleared; an exception before that point
     * leaves them in place.
     */
    public void resetGeoFences(ArrayList<Geofence> geofences) {
        try {
            if (geofences != null) {
                List<String> geofenceIDList = new ArrayList<>();
                for (Geofence geofence :
                        geofences) {
                    if (!"company_check_in_checkout".equalsIgnoreCase(geofence.getRequestId()))
                        geofenceIDList.add(geofence.getRequestId());
                }
                if (geofencingClient != null) {
                    geofencingClient.removeGeofences(geofenceIDList);
                }
            }
            geofenceCallbacks = new HashSet<>();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fallback checkout from a plain location update, measured from the open row's check-in
     * coordinates. Each call that does not check out increments triggredTimes, near or far, and a
     * fix outside the radius checks out only once the counter exceeds 1. Example with radius 500:
     * calls at 650 m find counter 0 then 1 and only increment it; the third, at counter 2, checks
     * out and resets it to 0.
     */
    public void checkGeofenceExitStatus(Location location) {
        if (PreferenceHelper.getInstance().getIsLogin()) {
            CheckInOutDAO checkInOutDAO = RDatabase.getDatabase().checkInOutDAO();
            CheckInOutData lastCheckInOutData = checkInOutDAO.getLastCheckInOutData(PreferenceHelper.getInstance().getUSER_ID());
            if (lastCheckInOutData != null && Commonutils.parseLong(lastCheckInOutData.getCheckoutTime()) <= 0) {
                // Rebuilds the check-in position from its stored strings so distanceTo can measure
                // metres to the new fix; "gps" is only the provider label.
                Location startLocation = new Location("gps");
                startLocation.setLatitude(Commonutils.parseDouble(lastCheckInOutData.getCheckinLatitude()));
                startLocation.setLongitude(Commonutils.parseDouble(lastCheckInOutData.getCheckinLongitude()));
                Log.d(TAG, "checkGeofenceExitStatus: " + startLocation + location);
                if (startLocation.distanceTo(location) > getGeofenceRadius() && triggredTimes > 1) { // greater than geofence radius
                    triggredTimes = 0;
                    updateCheckOutData(checkInOutDAO, lastCheckInOutData, location);
                } else {
                    triggredTimes++;
                }
            }
        }
    }
}
