/*
 * Declares one callback signalling that stopping location updates was called.
 */
package com.talladex.tracking.interfaces;

public interface LocationUpdateController {
    void onStopLocationUpdatesCalled();
}
