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
     * Updates every row with this tripId; the returned count is 0 when none match.
     */
    @Query("update TripData set endDateStamp =:endDateStamp, isTripEnded = 1 where tripId = :tripId")
    int updateTripAsEnded(String tripId, long endDateStamp);

    @Query("update TripData set isTripProcessed = 1 where tripId = :tripId")
    int updateTripAsProcessed(String tripId);

    @Query("Delete from TripData where tripId = :tripId")
    int deleteTripStopsByTripId(String tripId);

    @Query("Delete from TripData")
    int clearStops();

    /**
     * Trips already ended but not yet marked processed by updateTripAsProcessed.
     */
    @Query("Select * from TripData where isTripEnded = 1 and isTripProcessed = 0")
    List<TripData> getPendingSyncTrips();

    @Query("Select * from TripData")
    List<TripData> getAllTrip();

    @Query("Select * from TripData where isTripEnded = 0")
    List<TripData> getCurrentRunningTrip();

    /**
     * Newest rows first by id; the limit caps how many are returned.
     */
    @Query("Select * from TripData order by id desc limit :limit")
    List<TripData> getLastRunningTrip(int limit);
}
