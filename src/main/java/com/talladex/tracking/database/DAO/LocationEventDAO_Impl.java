/*
 * Implements LocationEventDAO on Room's runtime classes. One RoomDatabase handle serves every DAO
 * method. An insertion adapter maps each LocationDataEvent onto nine insert parameters, and two
 * shared statements perform the deletes. Writes run in a transaction that commits only if the
 * statement completes. Reads bind the trip id, run the SELECT, look up column indexes by name and
 * copy each row into a new LocationDataEvent. Cursors, pooled queries and shared statements are
 * released in finally blocks, so they go back to Room even when a call throws.
 */
package com.talladex.tracking.database.DAO;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talladex.tracking.database.Entities.LocationDataEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationEventDAO_Impl implements LocationEventDAO {
  // Supplies the connection, the transactions and the thread checks that each DAO method uses.
  private final RoomDatabase __db;

  // Created once in the constructor and reused for every insert.
  private final EntityInsertionAdapter<LocationDataEvent> __insertionAdapterOfLocationDataEvent;

  // A shared statement hands out one compiled statement through acquire. Each acquire must be
  // paired with release, or the statement is never reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocationsByTripId;

  private final SharedSQLiteStatement __preparedStmtOfClearLocations;

  public LocationEventDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationDataEvent = new EntityInsertionAdapter<LocationDataEvent>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database assigns the key. For example, a
        // new event with id 0 gets the next key, while id 7 is inserted as 7. With OR ABORT, a
        // clash on an existing id throws instead of overwriting.
        return "INSERT OR ABORT INTO `LocationDataEvent` (`id`,`Latitude`,`Longitude`,`accuracy`,`time`,`TripId`,`isForDrive`,`isWalk`,`isStationary`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationDataEvent value) {
        // Positions 1 to 9 follow the column list in the query above. Reordering one side without
        // the other would store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getLatitude());
        stmt.bindDouble(3, value.getLongitude());
        stmt.bindDouble(4, value.getAccuracy());
        // time is the only value checked for null here. A null time is stored as SQL NULL instead
        // of being passed to bindString.
        if (value.getTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTime());
        }
        // The trip id is bound as a number on insert, while the trip-id queries below bind their
        // argument as a string.
        stmt.bindLong(6, value.getTripId());
        final int _tmp;
        // Each boolean is stored as 1 or 0, and the readers below map any non-zero value back to
        // true.
        _tmp = value.isForDrive() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isWalk() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isStationary() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
      }
    };
    // Created once; the DELETE text is compiled when the statement is first acquired.
    this.__preparedStmtOfDeleteLocationsByTripId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from LocationDataEvent where TripId =?";
        return _query;
      }
    };
    this.__preparedStmtOfClearLocations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from LocationDataEvent";
        return _query;
      }
    };
  }

  @Override
  public void saveLocationEvent(final LocationDataEvent locationDataEvent) {
    // Throws if this blocking call runs inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // If insert throws, for example on the ABORT conflict, setTransactionSuccessful is skipped and
    // endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationDataEvent.insert(locationDataEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteLocationsByTripId(final String tripId) {
    __db.assertNotSuspendingTransaction();
    // Taken before binding and returned in the finally block only after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocationsByTripId.acquire();
    int _argIndex = 1;
    // A null trip id binds SQL NULL. Because TripId = NULL is never true in SQL, the call then
    // deletes nothing and returns 0.
    if (tripId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tripId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete gives the number of removed rows, for example 3 when three samples
      // carry this trip id. The value is returned only after the commit is marked.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement goes back for reuse even when the delete
      // throws.
      __preparedStmtOfDeleteLocationsByTripId.release(_stmt);
    }
  }

  @Override
  public int clearLocations() {
    __db.assertNotSuspendingTransaction();
    // With no parameters to bind, this empties the whole table and returns the removed count,
    // which is 0 for an empty table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearLocations.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearLocations.release(_stmt);
    }
  }

  @Override
  public List<LocationDataEvent> getAllLocation() {
    final String _sql = "Select * from LocationDataEvent";
    // Takes a pooled query object sized for zero bind arguments. The release in finally returns
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The check runs before the query opens a cursor, so a misuse fails before any rows are read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once per query, not once per row. A missing or renamed column
      // throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "TripId");
      final int _cursorIndexOfIsForDrive = CursorUtil.getColumnIndexOrThrow(_cursor, "isForDrive");
      final int _cursorIndexOfIsWalk = CursorUtil.getColumnIndexOrThrow(_cursor, "isWalk");
      final int _cursorIndexOfIsStationary = CursorUtil.getColumnIndexOrThrow(_cursor, "isStationary");
      // The list is presized from the row count. An empty table yields an empty list, never null.
      final List<LocationDataEvent> _result = new ArrayList<LocationDataEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocationDataEvent _item;
        _item = new LocationDataEvent();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final String _tmpTime;
        // time is the only column checked with isNull, so it is the only field that can come back
        // null.
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final int _tmpTripId;
        _tmpTripId = _cursor.getInt(_cursorIndexOfTripId);
        _item.setTripId(_tmpTripId);
        final boolean _tmpIsForDrive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsForDrive);
        // Any non-zero stored value becomes true: 1 gives true and 0 gives false.
        _tmpIsForDrive = _tmp != 0;
        _item.setForDrive(_tmpIsForDrive);
        final boolean _tmpIsWalk;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsWalk);
        _tmpIsWalk = _tmp_1 != 0;
        _item.setWalk(_tmpIsWalk);
        final boolean _tmpIsStationary;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsStationary);
        _tmpIsStationary = _tmp_2 != 0;
        _item.setStationary(_tmpIsStationary);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees them even if a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocationDataEvent> getAllLocationByTripId(final String tripId) {
    final String _sql = "Select * from LocationDataEvent where TripId =?";
    // Same mapping as getAllLocation, but sized for one bind argument, the trip id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null trip id binds NULL, which matches no rows, so the result is an empty list.
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "TripId");
      final int _cursorIndexOfIsForDrive = CursorUtil.getColumnIndexOrThrow(_cursor, "isForDrive");
      final int _cursorIndexOfIsWalk = CursorUtil.getColumnIndexOrThrow(_cursor, "isWalk");
      final int _cursorIndexOfIsStationary = CursorUtil.getColumnIndexOrThrow(_cursor, "isStationary");
      final List<LocationDataEvent> _result = new ArrayList<LocationDataEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocationDataEvent _item;
        _item = new LocationDataEvent();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final int _tmpTripId;
        _tmpTripId = _cursor.getInt(_cursorIndexOfTripId);
        _item.setTripId(_tmpTripId);
        final boolean _tmpIsForDrive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsForDrive);
        _tmpIsForDrive = _tmp != 0;
        _item.setForDrive(_tmpIsForDrive);
        final boolean _tmpIsWalk;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsWalk);
        _tmpIsWalk = _tmp_1 != 0;
        _item.setWalk(_tmpIsWalk);
        final boolean _tmpIsStationary;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsStationary);
        _tmpIsStationary = _tmp_2 != 0;
        _item.setStationary(_tmpIsStationary);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocationDataEvent> getAllLocationByTripIdByOrder(final String tripId) {
    // Same mapping and binding as the trip query above, with rows sorted by the stored time values
    // in descending order. SQLite ranks NULL below every value, so rows with a null time come
    // last.
    final String _sql = "Select * from LocationDataEvent where TripId =? order by time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor follows the ORDER BY, so the list keeps the newest-first order.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "TripId");
      final int _cursorIndexOfIsForDrive = CursorUtil.getColumnIndexOrThrow(_cursor, "isForDrive");
      final int _cursorIndexOfIsWalk = CursorUtil.getColumnIndexOrThrow(_cursor, "isWalk");
      final int _cursorIndexOfIsStationary = CursorUtil.getColumnIndexOrThrow(_cursor, "isStationary");
      final List<LocationDataEvent> _result = new ArrayList<LocationDataEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocationDataEvent _item;
        _item = new LocationDataEvent();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final int _tmpTripId;
        _tmpTripId = _cursor.getInt(_cursorIndexOfTripId);
        _item.setTripId(_tmpTripId);
        final boolean _tmpIsForDrive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsForDrive);
        _tmpIsForDrive = _tmp != 0;
        _item.setForDrive(_tmpIsForDrive);
        final boolean _tmpIsWalk;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsWalk);
        _tmpIsWalk = _tmp_1 != 0;
        _item.setWalk(_tmpIsWalk);
        final boolean _tmpIsStationary;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsStationary);
        _tmpIsStationary = _tmp_2 != 0;
        _item.setStationary(_tmpIsStationary);
        _result.add(_item);
      }
      // The first element is the sample with the greatest time value for the trip, if the list is
      // not empty.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every field is bound as a long, double or string, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
