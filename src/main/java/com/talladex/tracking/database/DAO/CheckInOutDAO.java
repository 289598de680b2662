/*
 * Room data-access interface for check-in and check-out rows. It inserts, updates and deletes
 * whole rows, finds a user's newest open check-in, and fetches rows by Id or by first or last
 * insertion. Separate queries record checkout coordinates and sync flags. Room supplies the
 * implementation, and each method runs its annotated SQL or entity operation.
 */
package com.talladex.tracking.database.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.talladex.tracking.database.Entities.CheckInOutData;

import java.util.List;

@Dao
public interface CheckInOutDAO {

    @Insert
    void saveCheckInOutData(CheckInOutData checkInOutData);

    @Update
    void updateCheckInOutData(CheckInOutData checkInOutData);

    /**
     * Open means isCheckedOut=0. Sorting by dateTime descending and taking one row gives the
     * user's newest open check-in, or null when the user has none.
     */
    @Query("select * from CheckInOutData where userId = :userId and isCheckedOut=0 order by dateTime desc limit 1")
    CheckInOutData getLastCheckInOutData(String userId);

    @Delete
    void deleteCheckInOutData(CheckInOutData checkInOutData);

    @Query("delete from CheckInOutData where Id =:Id")
    void deleteCheckInOutDataByID(int Id);

    @Query("select * from CheckInOutData where Id =:id limit 1")
    CheckInOutData getCheckInOutDataById(int id);

    /**
     * Picks the row with the largest id, or null on an empty table.
     */
    @Query("select * from CheckInOutData order by id desc limit 1")
    CheckInOutData getLastInsertedCheckInOutData();

    /**
     * Picks the row with the smallest id, the counterpart of the query above.
     */
    @Query("select * from CheckInOutData order by id limit 1")
    CheckInOutData getFirstInsertedCheckInOutData();

    @Query("select * from CheckInOutData")
    List<CheckInOutData> getAllCheckInOutUsers();

    @Query("select MAX(ROWID) from CheckInOutData")
    int getLastInsertedRowId();

    /**
     * Completes a checkout only when id and employee id both match.
     */
    @Query("UPDATE checkInCheckOutOffice SET is_required_sync = :isRequiredToSync, checkout_latitude = :outLat, checkout_longitude = :outLng, checkout_time = :checkOutTimeInMills WHERE id = :id AND employee_id = :empId")
    void updateCheckOutData(String empId,int id,int isRequiredToSync,String outLat,String outLng,long checkOutTimeInMills );

    /**
     * Closes the row and stores its checkout position and address string in one statement. Rows
     * with any other Id are left unchanged.
     */
    @Query("UPDATE CheckInOutData SET isCheckedOut=1,checkOutLatitude =:latitude,checkOutLongitude =:longitude,checkOutLatLangInString =:Address  WHERE Id =:id")
    void updateCheckoutData(int id,double latitude,double longitude,String Address);
    /**
     * Parameter order is visitedId, then id, then the flag; swapping the first two ints at a call
     * site would still compile.
     */
    @Query("UPDATE checkInCheckOutOffice SET is_required_sync = :isRequiredToSync, visit_id = :visitedId WHERE id = :id")
    void updateIsRequiredToSync(int visitedId,int id, int isRequiredToSync);
}
