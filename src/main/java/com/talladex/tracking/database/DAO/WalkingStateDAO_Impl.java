/*
 * Implements WalkingStateDAO against the same TripData table that TripDAO_Impl writes, using the
 * same INSERT, delete-by-TripId, delete-all and read-all SQL. Each write runs in its own
 * transaction with a reused statement that is acquired, bound, executed and released in finally.
 * The read borrows a pooled query and maps each cursor row into a TripData. Because the table is
 * shared, clearStops here also removes rows that TripDAO_Impl reports as running or pending.
 */
package com.talladex.tracking.database.DAO;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talladex.tracking.database.Entities.TripData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WalkingStateDAO_Impl implements WalkingStateDAO {
  /**
   * Database that all statements, transactions and queries here run on; set once in the
   * constructor.
   */
  private final RoomDatabase __db;

  /**
   * Binds one TripData into the six-column INSERT used by saveWalkingState.
   */
  private final EntityInsertionAdapter<TripData> __insertionAdapterOfTripData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTripStopsByTripId;

  private final SharedSQLiteStatement __preparedStmtOfClearStops;

  public WalkingStateDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTripData = new EntityInsertionAdapter<TripData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // An Id of 0 goes in as NULL through nullif, and any other Id is written as given. OR
        // ABORT throws on a constraint clash instead of replacing the existing row.
        return "INSERT OR ABORT INTO `TripData` (`Id`,`TripId`,`startedAt`,`endedAt`,`totalDistance`,`isProcessed`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final TripData value) {
        // Bind positions 1 to 6 must stay in the order of the column list in createQuery.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTripId());
        stmt.bindLong(3, value.getStartedAt());
        stmt.bindLong(4, value.getEndedAt());
        stmt.bindDouble(5, value.getTotalDistance());
        // isProcessed is stored as 1 or 0, and the read below turns any nonzero value back into
        // true.
        final int _tmp = value.isProcessed() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__preparedStmtOfDeleteTripStopsByTripId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes every row with this TripId, which may be several rows.
        final String _query = "Delete from TripData where TripId =?";
        return _query;
      }
    };
    this.__preparedStmtOfClearStops = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes all rows, including those inserted through TripDAO_Impl.
        final String _query = "Delete from TripData";
        return _query;
      }
    };
  }

  @Override
  public void saveWalkingState(@NonNull final TripData tripData) {
    // Throws if called inside a suspending transaction, where this blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    // If insert throws, the transaction ends without the success mark and the insert is rolled
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTripData.insert(tripData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the count of rows deleted. A null tripId binds NULL, which matches no row, so the
   * result is 0.
   */
  @Override
  public int deleteTripStopsByTripId(@NonNull final String tripId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTripStopsByTripId.acquire();
    int _argIndex = 1;
    if (tripId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tripId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTripStopsByTripId.release(_stmt);
    }
  }

  /**
   * Returns the number of rows removed; an empty table gives 0.
   */
  @Override
  public int clearStops() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearStops.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends so the next call can reuse it.
      __preparedStmtOfClearStops.release(_stmt);
    }
  }

  /**
   * Returns every row in no fixed order; an empty table yields an empty list.
   */
  @Override
  @NonNull
  public List<TripData> getAllTrip() {
    final String _sql = "Select * from TripData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "TripId");
      final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
      final int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endedAt");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
      final int _cursorIndexOfIsProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "isProcessed");
      final List<TripData> _result = new ArrayList<TripData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TripData _item;
        _item = new TripData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpTripId;
        _tmpTripId = _cursor.getInt(_cursorIndexOfTripId);
        _item.setTripId(_tmpTripId);
        final long _tmpStartedAt;
        _tmpStartedAt = _cursor.getLong(_cursorIndexOfStartedAt);
        _item.setStartedAt(_tmpStartedAt);
        final long _tmpEndedAt;
        _tmpEndedAt = _cursor.getLong(_cursorIndexOfEndedAt);
        _item.setEndedAt(_tmpEndedAt);
        final double _tmpTotalDistance;
        _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
        _item.setTotalDistance(_tmpTotalDistance);
        final boolean _tmpIsProcessed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsProcessed);
        // Any nonzero stored value reads as true.
        _tmpIsProcessed = _tmp != 0;
        _item.setProcessed(_tmpIsProcessed);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because every field is read with a primitive getter.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
