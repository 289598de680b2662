package com.talladex.Imprint.Interfaces;

/**
 * Listener notified when the location wait service stops.
 */
public interface LocationWaitServiceListener {

    /**
     * The boolean value is passed on to the listener at stop time.
     */
    void stop(boolean payload);
}
