package com.talladex.tracking.database.DAO;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.talladex.tracking.database.Entities.TripData;

import java.util.List;

/**
 * Room DAO for trip rows, which move from running to ended to processed.
 */
@Dao
public interface TripDAO {

    @Insert
    void saveTripStop(TripData tripData);

    /**
     * Ends the row with this Id; the returned count is 0 when none match.
     */
    @Query("Update TripData set  endedAt =:endDateStamp where Id =:tripId")
    int updateTripAsEnded(String tripId, long endDateStamp);

    @Query("Update TripData set  isProcessed=1  where Id =:tripId")
    int updateTripAsProcessed(String tripId);

    @Query("Delete from TripData where tripId = :tripId")
    int deleteTripStopsByTripId(String tripId);

    @Query("Delete from TripData")
    int clearStops();

    /**
     * Trips already ended but not yet marked processed by updateTripAsProcessed.
     */
    @Query("Select * from TripData where endedAt >0 and isProcessed=0")
    List<TripData> getPendingSyncTrips();

    @Query("Select * from TripData")
    List<TripData> getAllTrip();

    @Query("Select * from TripData where endedAt =0")
    List<TripData> getCurrentRunningTrip();

    /**
     * The row with this Id, as a list of at most one.
     */
    @Query("Select * from TripData where Id =:tripId")
    List<TripData> getLastRunningTrip(int tripId);
}
