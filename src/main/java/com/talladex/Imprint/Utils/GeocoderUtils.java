/*
 * Turns a latitude and longitude into a one-line address with Android's Geocoder and reports it to
 * a GeocoderResponseListener. One lazily created instance is handed out by getGeocoderUtils.
 * getAddressFromLatLng validates first, then runs the lookup on a Needle background thread. The
 * listener's onSuccess or onError is therefore called from that background thread, not the
 * caller's.
 */
package com.talladex.Imprint.Utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.talladex.Imprint.Interfaces.GeocoderResponseListener;
import com.talladex.Imprint.Interfaces.InvalidDataException;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import needle.Needle;

public class GeocoderUtils {

    static GeocoderUtils geocoderUtils = null;

    private GeocoderUtils() {
    }

    public static GeocoderUtils getGeocoderUtils() {
        if (geocoderUtils == null)
            geocoderUtils = new GeocoderUtils();

        return geocoderUtils;
    }

    public void getAddressFromLatLng(final double latitude, final double longitude, final GeocoderResponseListener geocoderResponseListener, final Context context) throws InvalidDataException {
        validateData(latitude, longitude, geocoderResponseListener, context);
        // validateData has already called onError for these cases, so the method only returns here
        // without a lookup.
        if (context == null || !isLatLngValid(latitude, longitude)) {
            return;
        }
        Needle.onBackgroundThread().execute(new Runnable() {
            @Override
            public void run() {
                Geocoder geocoder;
                List<Address> addresses;
                geocoder = new Geocoder(context, Locale.getDefault());
                try {
                    // Asks for at most one result and reports its first address line together with
                    // the full list.
                    addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    if (addresses != null && addresses.size() > 0) {
                        String address = addresses.get(0).getAddressLine(0);

                        if (StringUtils.isValidString(address)) {
                            geocoderResponseListener.onSuccess(address, addresses);
                        } else {
                            geocoderResponseListener.onError("No Result found");
                        }

                    }else{
                        geocoderResponseListener.onError("No Result found");
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                    geocoderResponseListener.onError("Exception in parsing data");
                }

            }
        });
    }

    /**
     * Only a null listener throws; a null context or a zero coordinate reports onError, and the
     * caller then skips the lookup.
     */
    private void validateData(final double latitude, final double longitude, final GeocoderResponseListener geocoderResponseListener, final Context context) throws InvalidDataException {
        if (geocoderResponseListener == null) {
            throw new InvalidDataException("GeocoderResponseListener can not be null.please pass reference for same");
        }
        if (context == null) {
            geocoderResponseListener.onError("context should not be null");
        }
        if ((latitude == 0) | (longitude == 0)) {
            geocoderResponseListener.onError("latitude and longitude must be valid location");
        }
    }

    /**
     * A latitude or longitude of exactly 0 makes the point invalid; the same rule is used in
     * validateData.
     */
    public boolean isLatLngValid(double latitude, double longitude) {
        return !((latitude == 0) | (longitude == 0));
    }
}
