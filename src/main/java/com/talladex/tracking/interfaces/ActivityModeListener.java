/*
 * Callbacks telling a listener which tracking mode became active, plus activity-data arrival.
 */
package com.talladex.tracking.interfaces;

public interface ActivityModeListener {
    void onTripModeActivated();
    void onWalkModeActivated();
    void onHaltModeActivated();
    void onNormalModeActivated();
    void onActivityDataReceived();
}
