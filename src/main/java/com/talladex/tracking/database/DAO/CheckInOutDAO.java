package com.talladex.tracking.database.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.talladex.tracking.database.Entities.CheckInOutData;

import java.util.List;

/**
 * Room DAO for check-in/check-out rows; a row stays open while isCheckedOut is 0.
 */
@Dao
public interface CheckInOutDAO {

    @Insert
    void saveCheckInOutData(CheckInOutData checkInOutData);

    @Update
    void updateCheckInOutData(CheckInOutData checkInOutData);

    /**
     * Returns the newest open row for the user by dateTime, or null when the user has none open.
     */
    @Query("select * from CheckInOutData where userId = :userId and isCheckedOut=0 order by dateTime desc limit 1")
    CheckInOutData getLastCheckInOutData(String userId);

    @Delete
    void deleteCheckInOutData(CheckInOutData checkInOutData);

    @Query("delete from CheckInOutData where Id =:Id")
    void deleteCheckInOutDataByID(int Id);

    @Query("select * from CheckInOutData where Id =:id limit 1")
    CheckInOutData getCheckInOutDataById(int id);

    @Query("select * from CheckInOutData order by id desc limit 1")
    CheckInOutData getLastInsertedCheckInOutData();

    @Query("select * from CheckInOutData order by id limit 1")
    CheckInOutData getFirstInsertedCheckInOutData();

    @Query("select * from CheckInOutData")
    List<CheckInOutData> getAllCheckInOutUsers();

    /**
     * MAX over an empty table is SQL NULL, which cannot map to the primitive int return.
     */
    @Query("select MAX(ROWID) from CheckInOutData")
    int getLastInsertedRowId();

    /**
     * The isCheckedOut=0 guard makes a second check-out of the same row a no-op.
     */
    @Query("UPDATE CheckInOutData SET isCheckedOut=1,TripId=:TripId,checkOutDate=:checkOutDate,checkOutTime=:checkOutTiem,checkOutTimeStamp=:checkOutTimeStamp WHERE Id=:Id and userId=:userId and isCheckedOut=0")
    void updateCheckOutData(String userId,int Id,int TripId,String checkOutDate,String checkOutTiem,long checkOutTimeStamp );

    /**
     * Unlike updateCheckOutData, this sets isCheckedOut=1 without checking the user or the current
     * state.
     */
    @Query("UPDATE CheckInOutData SET isCheckedOut=1,checkOutLatitude =:latitude,checkOutLongitude =:longitude,checkOutLatLangInString =:Address  WHERE Id =:id")
    void updateCheckoutData(int id,double latitude,double longitude,String Address);
    @Query("UPDATE CheckInOutData SET requiredToSync=:isRequiredToSync,isSynced=:isSynced WHERE Id =:id")
    void updateIsRequiredToSync(int id,int isRequiredToSync, int isSynced);
}
