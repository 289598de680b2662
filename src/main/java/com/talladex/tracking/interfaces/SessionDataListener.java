/*
 * Receives session state data from tracking: trip data, walk data, and halt data, which arrives as
 * a general activity state object.
 */
package com.talladex.tracking.interfaces;

import com.talladex.tracking.Models.ActivityStateData;
import com.talladex.tracking.Models.TripStateData;
import com.talladex.tracking.Models.WalkStateData;

public interface SessionDataListener {
    void onReceiveTripData(TripStateData mTripStateData);
    void onReceiveWalkData(WalkStateData walkStateData);
    void onReceiveHaltData(ActivityStateData activityStateData);
}
