/*
 * Geocoding result contract: a formatted address with a list of Android Address objects, or an
 * error message.
 */
package com.talladex.Imprint.Interfaces;

import android.location.Address;

import java.util.List;

public interface GeocoderResponseListener {

    public void onSuccess(String formatted_address, List<Address> addresses);
    public void onError(String message);
}
