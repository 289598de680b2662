/*
 * Room data-access interface for location samples tagged with a trip id. It inserts one sample,
 * deletes samples by trip or all of them, and reads all samples or one trip's samples, optionally
 * newest time first.
 */
package com.talladex.tracking.database.DAO;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talladex.tracking.database.Entities.LocationDataEvent;

import java.util.List;

@Dao
public interface LocationEventDAO {

    /**
     * ABORT makes a conflicting insert fail with an exception instead of replacing the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void saveLocationEvent(LocationDataEvent locationDataEvent);

    @Query("Delete from LocationDataEvent where TripId =:tripId")
    int deleteLocationsByTripId(String tripId);

    @Query("Delete from LocationDataEvent")
    int clearLocations();

    @Query("Select * from LocationDataEvent")
    List<LocationDataEvent> getAllLocation();

    @Query("Select * from LocationDataEvent where TripId =:tripId")
    List<LocationDataEvent> getAllLocationByTripId(String tripId);

    @Query("Select * from LocationDataEvent where TripId =:tripId order by time desc")
    List<LocationDataEvent> getAllLocationByTripIdByOrder(String tripId);
}
