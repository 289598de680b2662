/*
 * Implements TripDAO over one table, TripData, through a RoomDatabase. It inserts trip rows,
 * stamps an end time, marks rows processed, deletes rows by TripId or all at once, and reads rows
 * back as TripData objects. Each write runs in its own transaction and reuses a pre-built
 * statement that is acquired, bound, executed and released in a finally block. Each read borrows a
 * pooled query, maps every cursor row column by column, then closes the cursor and returns the
 * query. The queries show a row's life: endedAt 0 means running, a positive endedAt with
 * isProcessed 0 means pending, and updateTripAsProcessed removes it from pending.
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

public final class TripDAO_Impl implements TripDAO {
  /**
   * Database that every statement, transaction and query in this class runs against; set once in
   * the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT used by saveTripStop, one TripData per call.
   */
  private final EntityInsertionAdapter<TripData> __insertionAdapterOfTripData;

  /**
   * Each SharedSQLiteStatement below wraps one fixed SQL string so its compiled statement can be
   * reused across calls. A method must release what it acquires, or the cached copy stays held.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTripAsEnded;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTripStopsByTripId;

  private final SharedSQLiteStatement __preparedStmtOfClearStops;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTripAsProcessed;

  public TripDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTripData = new EntityInsertionAdapter<TripData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an Id of 0 into NULL, so that row is not stored with Id 0; any other
        // Id is written as given. OR ABORT makes a constraint clash, such as an Id that already
        // exists, throw instead of replacing the row.
        return "INSERT OR ABORT INTO `TripData` (`Id`,`TripId`,`startedAt`,`endedAt`,`totalDistance`,`isProcessed`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final TripData value) {
        // Positions 1 to 6 follow the column list in createQuery. Reordering either side shifts
        // values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTripId());
        stmt.bindLong(3, value.getStartedAt());
        stmt.bindLong(4, value.getEndedAt());
        stmt.bindDouble(5, value.getTotalDistance());
        // Booleans are stored as 1 or 0, which matches the isProcessed=0 and isProcessed=1 tests
        // in the queries below.
        final int _tmp = value.isProcessed() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__preparedStmtOfUpdateTripAsEnded = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The first ? takes the end time and the second takes the row's Id; the row is matched on
        // Id, not on TripId.
        final String _query = "Update TripData set  endedAt =? where Id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTripStopsByTripId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row that shares one TripId value, which may be several rows.
        final String _query = "Delete from TripData where TripId =?";
        return _query;
      }
    };
    this.__preparedStmtOfClearStops = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so this empties the whole table.
        final String _query = "Delete from TripData";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTripAsProcessed = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets the flag to 1 for the row with this Id, which takes that row out of
        // getPendingSyncTrips.
        final String _query = "Update TripData set  isProcessed=1  where Id =?";
        return _query;
      }
    };
  }

  @Override
  public void saveTripStop(@NonNull final TripData tripStops) {
    // Throws if the current thread is inside a suspending transaction, where this blocking call is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    // The insert and the success mark share one transaction. If insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTripData.insert(tripStops);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed: 1 when a row has this Id, 0 when none does. Example:
   * endTime 5000 on a row whose endedAt was 0 and whose isProcessed is 0 moves it from
   * getCurrentRunningTrip to getPendingSyncTrips.
   */
  @Override
  public int updateTripAsEnded(@NonNull final String tripId, final long endTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTripAsEnded.acquire();
    // Bind indexes are 1-based and follow the order of the ? marks in the SQL.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, endTime);
    _argIndex = 2;
    // A null tripId is bound as SQL NULL. Id = NULL matches no row, so the update then changes 0
    // rows.
    if (tripId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tripId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of rows that the UPDATE touched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The statement is released after the transaction ends, on every path, so the next call can
      // reuse it.
      __db.endTransaction();
      __preparedStmtOfUpdateTripAsEnded.release(_stmt);
    }
  }

  /**
   * Returns how many rows were deleted, or 0 when no row has this TripId. The value is bound as
   * text and compared against TripId.
   */
  @Override
  public int deleteTripStopsByTripId(@NonNull final String tripId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTripStopsByTripId.acquire();
    int _argIndex = 1;
    // A null value binds NULL, which matches nothing, so 0 rows are deleted.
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
   * Deletes all rows and returns how many there were; an empty table gives 0.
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
      __preparedStmtOfClearStops.release(_stmt);
    }
  }

  /**
   * Returns 1 when a row with this Id exists and 0 otherwise. Calling it again on the same row
   * still counts that row, because the UPDATE matches on Id alone.
   */
  @Override
  public int updateTripAsProcessed(@NonNull final String tripId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTripAsProcessed.acquire();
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
      __preparedStmtOfUpdateTripAsProcessed.release(_stmt);
    }
  }

  /**
   * Reads every row in no set order, since the SQL has no ORDER BY. An empty table gives an empty
   * list, never null.
   */
  @Override
  @NonNull
  public List<TripData> getAllTrip() {
    final String _sql = "Select * from TripData";
    // Borrows a pooled query with zero bound arguments; the release in the finally block returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // From here on, the cursor must be closed in finally whether the mapping succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // rather than on each row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "TripId");
      final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
      final int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endedAt");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
      final int _cursorIndexOfIsProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "isProcessed");
      // getCount sizes the list to the row count up front, so the list does not need to grow.
      final List<TripData> _result = new ArrayList<TripData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TripData _item;
        _item = new TripData();
        final int _tmpId;
        // Id and TripId are read back as int, although the insert binds them with bindLong.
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
        // Any nonzero stored value reads back as true, so 1 from the insert gives true and 0 gives
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfIsProcessed);
        _tmpIsProcessed = _tmp != 0;
        _item.setProcessed(_tmpIsProcessed);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @NonNull
  public List<TripData> getCurrentRunningTrip() {
    // Running trips are rows whose endedAt is still exactly 0, meaning updateTripAsEnded has not
    // given them a nonzero time.
    final String _sql = "Select * from TripData where endedAt =0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // This mapping repeats the one in getAllTrip. A change to TripData's columns must be made in
      // every copy of this block.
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
        _tmpIsProcessed = _tmp != 0;
        _item.setProcessed(_tmpIsProcessed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The parameter is matched against Id, not TripId. The list is empty when no row has that Id.
   */
  @Override
  @NonNull
  public List<TripData> getLastRunningTrip(final int tripId) {
    final String _sql = "Select * from TripData where Id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to long for binding.
    _statement.bindLong(_argIndex, tripId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
        _tmpIsProcessed = _tmp != 0;
        _item.setProcessed(_tmpIsProcessed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @NonNull
  public List<TripData> getPendingSyncTrips() {
    // Pending rows have a positive endedAt and isProcessed 0. Example: a row with endedAt 5000 and
    // isProcessed 0 is listed; after updateTripAsProcessed on its Id it is not; a row with endedAt
    // 0 is never listed.
    final String _sql = "Select * from TripData where endedAt >0 and isProcessed=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "TripId");
      final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
      final int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endedAt");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
      final int _cursorIndexOfIsProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "isProcessed");
      final List<TripData> _result = new ArrayList<TripData>(_cursor.getCount());
      // Same per-row mapping as the other reads: each of the six columns is copied into a new
      // TripData through its setter.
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
        _tmpIsProcessed = _tmp != 0;
        _item.setProcessed(_tmpIsProcessed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column is read with a primitive getter (int, long, double,
   * or int to boolean), so no type converters are needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
