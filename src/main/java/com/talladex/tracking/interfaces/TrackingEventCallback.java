/*
 * Notifies of switches to trip, walking or stop mode, and delivers each location event with a
 * validity flag.
 */
package com.talladex.tracking.interfaces;

import com.talladex.tracking.Models.LocationEvent;

public interface TrackingEventCallback {
    void onChangedToTripMode();
    void onChangedToWalkingMode();
    void onChangedToStopMode();
    void onLocationEventReceived(LocationEvent event, boolean isValidEvent);
}
