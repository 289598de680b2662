/*
 * Declares insert, delete-by-TripId, delete-all and read-all operations on TripData rows.
 */
package com.talladex.tracking.database.DAO;

import com.talladex.tracking.database.Entities.TripData;

import java.util.List;

public interface WalkingStateDAO {

    void saveWalkingState(TripData tripData);

    int deleteTripStopsByTripId(String tripId);


    int clearStops();


    List<TripData> getAllTrip();

}
