/*
 * Turns a Location sent in an Intent into an address on the service's worker thread and reports
 * the outcome to a caller-supplied ResultReceiver. onHandleIntent stores the receiver in mReceiver
 * before anything else, because deliverResultToReceiver sends every success and failure through
 * that field. The first geocoder match becomes newline-joined address lines, which are also
 * logged. The "placePoints" extra is sent back unchanged with each result.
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
import com.talladex.tracking.TrackingLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FetchAddressIntentService extends IntentService {
    private static final String TAG = "FetchAddressIS";
    protected ResultReceiver mReceiver;
    public FetchAddressIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            String errorMessage = "";
            // Without a receiver there is nowhere to report, so the intent is dropped with only a
            // log line.
            mReceiver = intent.getParcelableExtra("com.shiskhainfo.SalesTrackingSystem.RECEIVER");
            if (mReceiver == null) {
                Log.d(TAG, "No receiver received. There is nowhere to send the results.");
                return;
            }

            // Get the location passed to this service through an extra.
            Location location = intent.getParcelableExtra("com.shiskhainfo.SalesTrackingSystem.LOCATION_DATA_EXTRA");
            String type = intent.getStringExtra("placePoints");
            if (location == null) {
                errorMessage = getString(R.string.no_location_data_provided);
                Log.d(TAG, errorMessage);
                deliverResultToReceiver(Const.CONSTANT.FAILURE_RESULT, errorMessage, type);
                return;
            }

            Geocoder geocoder = new Geocoder(this, Locale.ENGLISH);
            List<Address> addresses = null;
            Log.e(TAG, ". Latitude = " + location.getLatitude() +
                    ", Longitude = " +location.getLongitude());

            try {
                addresses = geocoder.getFromLocation(
                        location.getLatitude(),
                        location.getLongitude(),
                        1);
            } catch (Exception ioException) {
                // Any geocoder exception, not only an I/O failure, is reported with the
                // service-not-available text.
                errorMessage = getString(R.string.service_not_available);
            }
            if (addresses == null || addresses.size() == 0) {
                // An error text already set by the catch above takes precedence over the generic
                // no-address text.
                if (errorMessage.isEmpty()) {
                    errorMessage = getString(R.string.no_address_found);
                }
                deliverResultToReceiver(Const.CONSTANT.FAILURE_RESULT, errorMessage, type);
            } else {
                Address address = addresses.get(0);
                ArrayList<String> addressFragments = new ArrayList<String>();
                if(address.getMaxAddressLineIndex() > 0) {
                    for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                        addressFragments.add(address.getAddressLine(i));
                    }
                }else {
                    // Any exception from this read is ignored, so the list stays empty and the
                    // success result then carries an empty string.
                    try {
                        addressFragments.add(address.getAddressLine(0));
                    } catch (Exception eL){
                    }
                }
                TrackingLogger.getTrackingLogger().logInfoMessage("Fetched_AddressTrip_End", TextUtils.join(System.getProperty("line.separator"), addressFragments));
                deliverResultToReceiver(Const.CONSTANT.SUCCESS_RESULT,
                        TextUtils.join(System.getProperty("line.separator"), addressFragments), type);
            }
        } catch (Exception e){
            // Any failure above, including one while sending the result, is only printed, and the
            // receiver then gets nothing.
            e.printStackTrace();
        }
    }

    /**
     * Packs the message and the echoed type under fixed keys and sends them with the result code;
     * mReceiver must already be set.
     */
    private void deliverResultToReceiver(int resultCode, String message, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("com.shiskhainfo.SalesTrackingSystem.RESULT_DATA_KEY", message);
        bundle.putString("placePoints", type);
        mReceiver.send(resultCode, bundle);
    }
}
