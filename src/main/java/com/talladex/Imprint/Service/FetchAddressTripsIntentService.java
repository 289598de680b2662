/*
 * Reverse-geocodes a Location from an Intent for trips and reports to a caller-supplied
 * ResultReceiver. The "TripID" and "placePoints" extras are copied into every result, so the
 * caller can match each address to its trip. onHandleIntent stores the receiver first, because
 * deliverResultToReceiver sends every result through that field. Unlike the address service, this
 * one has no outer catch.
 */
package com.talladex.Imprint.Service;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;

import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Const;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FetchAddressTripsIntentService extends IntentService {
    private static final String TAG = "FetchAddressIS";
    protected ResultReceiver mReceiver;
    public FetchAddressTripsIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Stored for deliverResultToReceiver; a missing receiver ends handling with only a log
        // line.
        mReceiver = intent.getParcelableExtra("com.shiskhainfo.SalesTrackingSystem.RECEIVER");
        if (mReceiver == null) {
            Log.d(TAG, "No receiver received. There is nowhere to send the results.");
            return;
        }

        // Get the location passed to this service through an extra.
        Location location = intent.getParcelableExtra("com.shiskhainfo.SalesTrackingSystem.LOCATION_DATA_EXTRA");
        String type = intent.getStringExtra("placePoints");
        // May be null; it is still put in the result Bundle.
        String tripId = intent.getStringExtra("TripID");
        if (location == null) {
            String errorMessage = getString(R.string.no_location_data_provided);
            Log.d(TAG, errorMessage);
            deliverResultToReceiver(Const.CONSTANT.FAILURE_RESULT, tripId, errorMessage, type);
            return;
        }

        Geocoder geocoder = new Geocoder(this, Locale.ENGLISH);
        String errorMessage = "";
        List<Address> addresses = null;
        Log.e(TAG,". Latitude = " + location.getLatitude() +
                ", Longitude = " +location.getLongitude());

        // Only the first match is requested. The two catches set different error texts, one for
        // I/O failure and one for out-of-range coordinates. Any other exception leaves this
        // method, since nothing here catches it.
        try {
            addresses = geocoder.getFromLocation(
                    location.getLatitude(),
                    location.getLongitude(),
                    1);
        } catch (IOException ioException) {
            errorMessage = getString(R.string.service_not_available);
        } catch (IllegalArgumentException illegalArgumentException) {
            errorMessage = getString(R.string.invalid_lat_long_used);
            Log.e(TAG, errorMessage + ". " +
                    "Latitude = " + location.getLatitude() +
                    ", Longitude = " +
                    location.getLongitude(), illegalArgumentException);
        }

        // A caught error text takes precedence over the generic no-address text.
        if (addresses == null || addresses.size()  == 0) {
            if (errorMessage.isEmpty()) {
                errorMessage = getString(R.string.no_address_found);
            }
            deliverResultToReceiver(Const.CONSTANT.FAILURE_RESULT, tripId, errorMessage, type);
        } else {
            Address address = addresses.get(0);
            ArrayList<String> addressFragments = new ArrayList<String>();
            for(int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                addressFragments.add(address.getAddressLine(i));
            }
            deliverResultToReceiver(Const.CONSTANT.SUCCESS_RESULT, tripId,
                    TextUtils.join(System.getProperty("line.separator"), addressFragments), type);
        }
    }

    /**
     * Sends the result code with the trip id, message and type under fixed Bundle keys.
     */
    private void deliverResultToReceiver(int resultCode, String tripId, String message, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("TripID", tripId);
        bundle.putString("com.shiskhainfo.SalesTrackingSystem.RESULT_DATA_KEY", message);
        bundle.putString("placePoints", type);
        mReceiver.send(resultCode, bundle);
    }
}
