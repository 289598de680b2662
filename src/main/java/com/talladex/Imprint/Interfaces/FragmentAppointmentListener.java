/*
 * Refresh callback with no arguments and nothing returned.
 */
package com.talladex.Imprint.Interfaces;

public interface FragmentAppointmentListener {

    void onAppointmentRefresh();
}
