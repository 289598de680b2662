// Stand-in for the Places SDK entry point (com.google.android.libraries.places:places): clients answer from Android's Geocoder, no API key needed.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static Context appContext;

    private Places() {
    }

    /** The key is accepted and not used: predictions come from the device's Geocoder. */
    public static synchronized void initialize(Context context, String apiKey) {
        appContext = context.getApplicationContext();
    }

    public static synchronized boolean isInitialized() {
        return appContext != null;
    }

    public static PlacesClient createClient(Context context) {
        return new PlacesClient(context.getApplicationContext());
    }
}
