/*
 * Entry filter for raw location fixes. While tracking is on, fixes with non-zero latitude and
 * longitude that are not mock locations go to LocationProcessor.preProcessLocation. Those with
 * accuracy under 150 m are also stored as the submission position. Every such fix, mock or not, is
 * afterwards passed to MockLocationUtility's check.
 */
package com.talladex.tracking.dataprocessors;

import android.location.Location;

import com.talladex.Imprint.Utils.MockLocationUtility;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;

public class LocationUpdateProcessor {
    private static final String TAG = "LocationUpdates";
    private static Object lock = new Object();
    private static LocationUpdateProcessor locationUpdateProcessor;

    public static LocationUpdateProcessor getLocationUpdateProcessor() {
        if (locationUpdateProcessor == null) {
            synchronized (lock) {
                locationUpdateProcessor = new LocationUpdateProcessor();
            }
        }
        return locationUpdateProcessor;
    }

    public void processLocation(Location location) {

        if (TrackeringManager.isTracking()) {
            // Both coordinates must be non-zero here, so a fix exactly on the equator or prime
            // meridian is dropped. LocationProcessor only rejects fixes where both are zero.
            if (location != null && location.getLatitude() != 0 && location.getLongitude() != 0) {


                if (MockLocationUtility.isNotMockLocation(location)) {

                    LocationProcessor.getLocationProcessor().preProcessLocation(location);


                    if (location.getAccuracy() < 150) {
                        String latlng = "" + location.getLatitude() + "," + location.getLongitude();

                        PreferenceHelper.getInstance().putSubmissionLatLng("" + latlng);
                    }



                } else {
                    TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "MOCK_LOCATION");
                }
                MockLocationUtility.getMockLocationUtility().checkIsUsingMockLocation(location);

            }
        }
    }
}
