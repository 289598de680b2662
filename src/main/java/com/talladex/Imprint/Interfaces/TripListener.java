/*
 * Trip lifecycle contract: start, end and step events, and inserting a step from GPS strings with
 * a distance.
 */
package com.talladex.Imprint.Interfaces;

import java.util.ArrayList;

public interface TripListener {
    public void onInsertTripStep(ArrayList<String> gpsData, double distance);

    public void onTripStart();
    public void onTripEnd();

    void onTripHasStep();

    void onUpdateTripStep();
}
