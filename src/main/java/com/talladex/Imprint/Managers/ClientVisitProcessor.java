/*
 * Registers geofences around the customers of running client visits and around the company office,
 * and ends a running client visit when the user leaves the fence whose reference equals that
 * visit's customer id. The single instance registers itself with GeofenceProcessorForUser as a
 * geofence callback when it is built. Fences reported through onGeofenceAdded are kept in a static
 * list, which is used to skip duplicates and is handed back for removal by resetGeoFences. The
 * company fence is held in its own field. On exit, the current location is requested, stored as
 * the submission position when it is non-zero, and then EventDataProcessor ends the visit.
 */
package com.talladex.Imprint.Managers;

import android.location.Location;
import android.util.Log;

import com.talladex.Imprint.DataProcessors.EventDataProcessor;
import com.talladex.Imprint.Model.ClientNearCustomerDetails;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Managers.GeofenceProcessorForUser;
import com.talladex.tracking.Models.ErrorData;
import com.talladex.tracking.Models.SuccessData;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.interfaces.GeofenceCallback;
import com.talladex.tracking.interfaces.HaltManagerCallback;
import com.google.android.gms.location.Geofence;

import java.util.ArrayList;

public class ClientVisitProcessor implements GeofenceCallback {
    private String TAG = ClientVisitProcessor.this.getClass().getSimpleName();
    /**
     * Static and replaced by the constructor, so rebuilding the singleton forgets every fence
     * tracked so far.
     */
    private static ArrayList<Geofence> mGeoFencesList;
    private static ClientVisitProcessor clientVisitProcessor;
    /**
     * Fence with the fixed request id "company_check_in_checkout". It is kept out of the list by
     * onGeofenceAdded and re-added only by resetGeoFences.
     */
    Geofence companyGeofence;
    /**
     * Office position as "lat,lng" text, set by initCompanyCheckInCheckOutGeofence and compared as
     * text in resetGeoFences.
     */
    private String companyOfficeLoc;

    private ClientVisitProcessor() {

        GeofenceProcessorForUser.addGeofenceCallback(this);
        mGeoFencesList = new ArrayList<>();
    }

    public static ClientVisitProcessor getClientVisitProcessor() {
        // A new instance is built when none exists or when the callback list is null or empty. The
        // new instance registers itself again.
        if (clientVisitProcessor == null || GeofenceProcessorForUser.geofenceCallbacks == null || GeofenceProcessorForUser.geofenceCallbacks.size() == 0) {
            clientVisitProcessor = new ClientVisitProcessor();
        }
        return clientVisitProcessor;
    }

    public void saveGeofenceForClientVisit(String customerId, double lat, double lng) {
        // Clearing first means only this customer's fence, plus a matching company fence, stays
        // tracked. The new fence is added to the list later, when onGeofenceAdded reports it.
        resetGeoFences();
        GeofenceProcessorForUser.getGeofenceProcessorForUser().saveNewGeofence(customerId, lat, lng, this);
    }


    @Override
    public void onGeofenceAdded(Geofence geofence) {
        Log.d(TAG, "onGeofenceAdd" + geofence.getRequestId());
        // Ids that are not valid strings, and ids already in the list, are ignored. The company id
        // is routed to its own field instead of the list.
        if (Commonutils.isValidString(geofence.getRequestId())) {
            if (!isAlreadyAddedGeoFence(geofence.getRequestId())) {
                if (!"company_check_in_checkout".equalsIgnoreCase(geofence.getRequestId())) {
                    mGeoFencesList.add(geofence);
                } else {
                    companyGeofence = geofence;
                }
            }
        }
    }

    @Override
    public void onGeofenceFailed() {
        Log.d(TAG, "onGeofenceFailed");

    }

    @Override
    public void onGeofenceEntered(String s, Location location) {
        // Entering a fence only logs; only exits act on visits.
        Log.d(TAG, "onGeofenceEntered:" + s + location);
    }

    @Override
    public void onGefenceExited(String reference, Location location) {
        Log.d(TAG, "onGefenceExited:" + reference);
        if (reference != null) {
            processForGeofenceExited(reference);
        }
    }

    private void processForGeofenceExited(String referenceId) {
        ArrayList<ClientNearCustomerDetails> customerVisitDetails
                = EventDataProcessor.getEventDataProcessor().getRunningCustomerVisitDetails();
        if (customerVisitDetails != null) {
            for (ClientNearCustomerDetails details :
                    customerVisitDetails) {
                // Customer ids are compared without regard to case. Every running visit for that
                // customer is ended, not just the first one found.
                if (details.getCustomerId().equalsIgnoreCase(referenceId)) {
                    fetchLocationAndEnd(details);
                }
            }
        }
    }

    private void fetchLocationAndEnd(ClientNearCustomerDetails customerDetails) {
        if (customerDetails == null) {
            return;
        }
        // The visit is ended on the error path too. On the success path, it is ended only when a
        // response object is present.
        TrackeringManager.getInstance().getUserCurrentLocation(3, new
                HaltManagerCallback() {
                    @Override
                    public void onSuccess(SuccessData success) {
                        if (success.getResponseObject() != null) {
                            Log.d("PERIODICJOB", "received Valid Location OT ");
                            Location location = (Location) success.getResponseObject();

                            // A zero latitude or longitude is treated as no fix. For example, 12.5
                            // and 77.6 are stored as "12.5,77.6".
                            if (location != null && location.getLatitude() != 0 && location.getLongitude() != 0) {
                                PreferenceHelper.getInstance().putSubmissionLatLng(location.getLatitude() + "" + "," + location.getLongitude() + "");
                            }

                            String clientVisitDbId = customerDetails.getLocalDbId();
                             EventDataProcessor.getEventDataProcessor().endClientVisit(clientVisitDbId, "",
                                    customerDetails, true, null);
                        }
                    }

                    @Override
                    public void onError(ErrorData errorData) {
                        Log.d("PERIODICJOB", "Location error");
                        String clientVisitDbId = customerDetails.getLocalDbId();
                         EventDataProcessor.getEventDataProcessor().endClientVisit(clientVisitDbId, "",
                                customerDetails, true, null);

                    }
                }, 1, true);
    }

    /**
     * Registers a fence for each running visit that is not yet tracked and has a valid position.
     * The callback passed is the instance returned by getClientVisitProcessor.
     */
    public void inItClientVisitGeoFences() {
        ArrayList<ClientNearCustomerDetails> customerVisitDetails
                = EventDataProcessor.getEventDataProcessor().getRunningCustomerVisitDetails();
        if (Commonutils.isValidObject(customerVisitDetails)) {
            for (ClientNearCustomerDetails customerDetails :
                    customerVisitDetails) {
                if (!isAlreadyAddedGeoFence(customerDetails.getCustomerId())) {
                    if (Commonutils.isValidLatLng(customerDetails.getLatitude(), customerDetails.getLongitude())) {
                        // Each fence is saved without resetting the others, so every running visit
                        // with a valid location keeps its own fence.
                        GeofenceProcessorForUser.getGeofenceProcessorForUser().saveNewGeofence(customerDetails.getCustomerId(),
                                Double.parseDouble(customerDetails.getLatitude()), Double.parseDouble(customerDetails.getLongitude()),
                                ClientVisitProcessor.getClientVisitProcessor());
                    }
                }
            }
        }
    }

    public void initCompanyCheckInCheckOutGeofence() {
        companyOfficeLoc = PreferenceHelper.getInstance().getCompanyOfficeLoc();
        TrackingLogger.getTrackingLogger().logInfo("companyOfficeLoc",companyOfficeLoc);

        if (Commonutils.isValidLatLng(companyOfficeLoc)) {
            // The first part is taken as latitude and the second as longitude. The fixed id is the
            // one that onGeofenceAdded routes to companyGeofence.
            String[] locArr = companyOfficeLoc.split(",");
            GeofenceProcessorForUser.getGeofenceProcessorForUser().saveNewGeofence("company_check_in_checkout", Double.parseDouble(locArr[0]),
                    Double.parseDouble(locArr[1]), this);
        }
    }


    private boolean isAlreadyAddedGeoFence(String geofenceRequestId) {
        // The list holds Geofence objects, so they are matched by their request id.
        if (!Commonutils.isValidObject(mGeoFencesList)) {
            return false;
        }
        for (Geofence geofence : mGeoFencesList) {
            if (geofence.getRequestId().equals(geofenceRequestId)) {
                return true;
            }
        }
        return false;
    }

    public void resetGeoFences() {
        try {
            // The tracked fences are passed for removal before the list is replaced. The company
            // fence survives only if its coordinates, joined as "lat,lng", match companyOfficeLoc
            // exactly as text. For example, a fence at 12.5, 77.6 is kept only when the stored
            // value is "12.5,77.6". An exception is printed and swallowed, which can leave the old
            // list in place.
            GeofenceProcessorForUser.getGeofenceProcessorForUser().resetGeoFences(mGeoFencesList);
            mGeoFencesList = new ArrayList<>();
            if (companyGeofence != null) {
                String geoFenceLatlng = companyGeofence.getLatitude() + "," + companyGeofence.getLongitude();
                if (geoFenceLatlng.equalsIgnoreCase(companyOfficeLoc))
                    mGeoFencesList.add(companyGeofence);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
