/*
 * Step callback with no arguments and no return value.
 */
package com.talladex.Imprint.Interfaces;

public interface TripStepListener {
    public void onTripStep();
}
