/*
 * Callback that takes one activity id string and returns nothing.
 */
package com.talladex.Imprint.Interfaces;

public interface AppointmentListener {

    public void seeappointment(String activityid);
}
