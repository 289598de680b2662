/*
 * Callback carrying an Android Location together with an action string.
 */
package com.talladex.Imprint.Interfaces;

import android.location.Location;

public interface LocationUpdatesListner {
    void onLocationChanged(Location location, String action);
}
