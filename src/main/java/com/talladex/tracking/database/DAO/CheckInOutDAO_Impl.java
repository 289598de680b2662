/*
 * Stores and reads check-in and check-out records in the checkInCheckOutOffice SQLite table
 * through Room, mapping each row to a CheckInOutData with twelve columns. The constructor ties one
 * insertion adapter, one deletion adapter, one update adapter and four reusable parameterised
 * statements to the single RoomDatabase it receives. The write methods borrow one of these, bind
 * arguments in placeholder order and run it inside a transaction that commits only when the
 * statement finishes without throwing. The read methods bind a pooled query, walk a cursor and
 * copy each column into a fresh entity, keeping SQL NULL as Java null, then close the cursor and
 * release the query. Single-row lookups return null when nothing matches, the list query returns
 * an empty list, and the id query returns 0.
 */
package com.talladex.tracking.database.DAO;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talladex.tracking.database.Entities.CheckInOutData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Class-wide suppression of unchecked and deprecation warnings; it has no effect on behaviour.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CheckInOutDAO_Impl implements CheckInOutDAO {
  // The one database that every adapter, shared statement and query in this class runs against; it
  // also owns the transactions the write methods open and close.
  private final RoomDatabase __db;

  // Writes a whole entity as a new row; its SQL and column binding are defined in the constructor
  // and reused on every save.
  private final EntityInsertionAdapter<CheckInOutData> __insertionAdapterOfCheckInOutData;

  // Removes the row whose id equals the entity's id; no other field of the entity takes part in
  // the match.
  private final EntityDeletionOrUpdateAdapter<CheckInOutData> __deletionAdapterOfCheckInOutData;

  // Rewrites all twelve columns of the row whose id equals the entity's id, so every field of the
  // passed entity, null ones included, lands in the table.
  private final EntityDeletionOrUpdateAdapter<CheckInOutData> __updateAdapterOfCheckInOutData;

  // Reusable statement that sets only the three checkout columns of one row chosen by id; used by
  // updateCheckoutData.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCheckoutData;

  // Reusable statement that sets the sync flag and visit id of one row chosen by id; used by
  // updateIsRequiredToSync.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsRequiredToSync;

  // Reusable statement that deletes one row by a raw id, so callers need no entity; used by
  // deleteCheckInOutDataByID.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCheckInOutDataByID;

  // Reusable statement that sets the sync flag and checkout columns, matching on both id and
  // employee id; used by updateCheckOutData.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCheckOutData;

  // Nothing is sent to the database here: each anonymous subclass only supplies its SQL text and,
  // for the entity adapters, a bind method, and the statements are compiled when first used.
  public CheckInOutDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckInOutData = new EntityInsertionAdapter<CheckInOutData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity still holding the default id 0 is
        // not stored with key 0 and the table chooses the key instead; any other id is inserted as
        // given, and with OR ABORT a clash on a constraint throws and the surrounding transaction
        // is rolled back.
        return "INSERT OR ABORT INTO `checkInCheckOutOffice` (`id`,`employee_id`,`company_id`,`branch_id`,`checkin_latitude`,`checkin_longitude`,`checkout_latitude`,`checkout_longitude`,`checkin_time`,`checkout_time`,`is_required_sync`,`visit_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckInOutData value) {
        // The int id widens to a long for binding; it is bound without a null check because it is
        // a primitive.
        stmt.bindLong(1, value.getId());
        // Each nullable String field is checked first: a null goes in as SQL NULL through
        // bindNull, because Android's binding API rejects a null passed to bindString.
        if (value.getEmployeeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmployeeId());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyId());
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBranchId());
        }
        if (value.getCheckinLatitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCheckinLatitude());
        }
        if (value.getCheckinLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCheckinLongitude());
        }
        if (value.getCheckoutLatitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCheckoutLatitude());
        }
        if (value.getCheckoutLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCheckoutLongitude());
        }
        if (value.getCheckinTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCheckinTime());
        }
        if (value.getCheckoutTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCheckoutTime());
        }
        // isRequiredToSync yields an Integer, and passing a null Integer to bindLong would throw a
        // NullPointerException on unboxing, so null is checked and bound as SQL NULL.
        if (value.isRequiredToSync() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.isRequiredToSync());
        }
        // Same unboxing guard for the nullable visit id in the last placeholder.
        if (value.getVisitId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getVisitId());
        }
      }
    };
    this.__deletionAdapterOfCheckInOutData = new EntityDeletionOrUpdateAdapter<CheckInOutData>(__db) {
      @Override
      public String createQuery() {
        // Only the key appears in the WHERE clause, so two entities with the same id but different
        // fields delete the same row.
        return "DELETE FROM `checkInCheckOutOffice` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckInOutData value) {
        // Only the id is bound; if no row has that id the statement changes nothing and no error
        // is raised.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCheckInOutData = new EntityDeletionOrUpdateAdapter<CheckInOutData>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders: twelve for SET in column order and a thirteenth for WHERE. SET id
        // = ? writes the key back to the same value, and OR ABORT makes a constraint failure throw
        // instead of leaving a partial change.
        return "UPDATE OR ABORT `checkInCheckOutOffice` SET `id` = ?,`employee_id` = ?,`company_id` = ?,`branch_id` = ?,`checkin_latitude` = ?,`checkin_longitude` = ?,`checkout_latitude` = ?,`checkout_longitude` = ?,`checkin_time` = ?,`checkout_time` = ?,`is_required_sync` = ?,`visit_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckInOutData value) {
        // Placeholders 1 to 12 follow the same column order and null handling as the insert
        // binding, except that id 0 is bound as 0 here, with no nullif mapping.
        stmt.bindLong(1, value.getId());
        if (value.getEmployeeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmployeeId());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyId());
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBranchId());
        }
        if (value.getCheckinLatitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCheckinLatitude());
        }
        if (value.getCheckinLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCheckinLongitude());
        }
        if (value.getCheckoutLatitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCheckoutLatitude());
        }
        if (value.getCheckoutLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCheckoutLongitude());
        }
        if (value.getCheckinTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCheckinTime());
        }
        if (value.getCheckoutTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCheckoutTime());
        }
        if (value.isRequiredToSync() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.isRequiredToSync());
        }
        if (value.getVisitId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getVisitId());
        }
        // The id is bound a second time for the WHERE clause; an entity whose id is not in the
        // table leaves every row untouched without any error.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfUpdateCheckoutData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is latitude, longitude, checkout time, then the row id, and
        // updateCheckoutData binds in exactly that order.
        final String _query = " update checkInCheckOutOffice set checkout_latitude =?, checkout_longitude=?,checkout_time= ?  where  id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsRequiredToSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is sync flag, visit id, row id, which differs from the parameter order
        // of updateIsRequiredToSync, so a change to either side must keep the binding in step.
        final String _query = " UPDATE checkInCheckOutOffice SET is_required_sync = ?  , visit_id = ?  WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCheckInOutDataByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but the id comes in as a plain int instead of from
        // an entity.
        final String _query = " DELETE  FROM checkInCheckOutOffice WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCheckOutData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Six placeholders: sync flag, checkout latitude, checkout longitude, checkout time, row
        // id and employee id; the row must match both the id and the employee id to be changed.
        final String _query = " UPDATE checkInCheckOutOffice SET is_required_sync = ?  , checkout_latitude = ? , checkout_longitude = ? , checkout_time = ? WHERE id = ? AND employee_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveCheckInOutData(final CheckInOutData checkInOutData) {
    // Throws if called from inside a suspending Room transaction, since this method blocks its
    // thread.
    __db.assertNotSuspendingTransaction();
    // begin, setTransactionSuccessful, then endTransaction in finally: the work commits only when
    // the flag was set, so an exception from insert skips the flag and the transaction rolls back.
    __db.beginTransaction();
    try {
      // The new row id that insert can report is not kept, so callers who need it query
      // getLastInsertedRowId afterwards.
      __insertionAdapterOfCheckInOutData.insert(checkInOutData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCheckInOutData(final CheckInOutData checkInOutData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is discarded; deleting an entity whose id
      // is absent completes quietly.
      __deletionAdapterOfCheckInOutData.handle(checkInOutData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCheckInOutData(final CheckInOutData checkInOutData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded as well, so callers cannot tell here whether any row
      // matched the entity's id.
      __updateAdapterOfCheckInOutData.handle(checkInOutData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets checkout latitude, longitude and time on the row with the given id, leaving every other
  // column, including the sync flag, unchanged.
  @Override
  public void updateCheckoutData(final int id, final double checkoutLatitude,
      final double checkoutLongitude, final String checkoutTime) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the matching release in finally hands it back even
    // when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCheckoutData.acquire();
    int _argIndex = 1;
    // The coordinates are bound as doubles with bindDouble, while the entity adapters bind the
    // same columns as text.
    _stmt.bindDouble(_argIndex, checkoutLatitude);
    _argIndex = 2;
    _stmt.bindDouble(_argIndex, checkoutLongitude);
    _argIndex = 3;
    // A null checkout time is stored as SQL NULL rather than passed to bindString.
    if (checkoutTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, checkoutTime);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, id);
    // Binding happens before the transaction opens; only executeUpdateDelete runs inside it.
    __db.beginTransaction();
    try {
      // Returns the count of rows changed, which is ignored; an unknown id changes nothing and
      // raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is not returned while its transaction
      // is still open.
      __preparedStmtOfUpdateCheckoutData.release(_stmt);
    }
  }

  @Override
  public void updateIsRequiredToSync(final int visitedId, final int id, final int isRequiredToSync) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsRequiredToSync.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isRequiredToSync);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, visitedId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsRequiredToSync.release(_stmt);
    }
  }

  @Override
  public void deleteCheckInOutDataByID(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCheckInOutDataByID.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCheckInOutDataByID.release(_stmt);
    }
  }

  @Override
  public void updateCheckOutData(final String empId, final int id, final int isRequiredToSync,
      final String outLat, final String outLng, final long checkOutTimeInMills) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCheckOutData.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isRequiredToSync);
    _argIndex = 2;
    // Null coordinates become SQL NULL, so a call can clear a stored checkout position.
    if (outLat == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, outLat);
    }
    _argIndex = 3;
    if (outLng == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, outLng);
    }
    _argIndex = 4;
    // The time goes in as a long, whereas the entity adapters and updateCheckoutData bind
    // checkout_time as a String.
    _stmt.bindLong(_argIndex, checkOutTimeInMills);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 6;
    // A null employee id binds as NULL, and employee_id = NULL is never true in SQL, so such a
    // call changes no row even when the id exists.
    if (empId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, empId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCheckOutData.release(_stmt);
    }
  }

  @Override
  public CheckInOutData getCheckInOutDataById(final int id) {
    final String _sql = "SELECT * FROM checkInCheckOutOffice WHERE id = ?";
    // Takes a pooled query object with one argument slot; the finally block releases it back to
    // the pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as it comes, without copying it, and null means no cancellation
    // signal, so the call runs until the query completes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is looked up once before any row is read; if the table lacks one of
      // these names the lookup throws before any entity is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_id");
      final int _cursorIndexOfCheckinLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_latitude");
      final int _cursorIndexOfCheckinLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_longitude");
      final int _cursorIndexOfCheckoutLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout_latitude");
      final int _cursorIndexOfCheckoutLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout_longitude");
      final int _cursorIndexOfCheckinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_time");
      final int _cursorIndexOfCheckoutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout_time");
      final int _cursorIndexOfIsRequiredToSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_required_sync");
      final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_id");
      final CheckInOutData _result;
      // Only the first row is read; if the cursor is empty the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = new CheckInOutData();
        final int _tmpId;
        // The id is read straight into an int without a null check, matching the primitive id
        // field of the entity.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpEmployeeId;
        // Each nullable text column is tested with isNull first so that SQL NULL reaches the
        // entity as Java null.
        if (_cursor.isNull(_cursorIndexOfEmployeeId)) {
          _tmpEmployeeId = null;
        } else {
          _tmpEmployeeId = _cursor.getString(_cursorIndexOfEmployeeId);
        }
        _result.setEmployeeId(_tmpEmployeeId);
        final String _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        }
        _result.setCompanyId(_tmpCompanyId);
        final String _tmpBranchId;
        if (_cursor.isNull(_cursorIndexOfBranchId)) {
          _tmpBranchId = null;
        } else {
          _tmpBranchId = _cursor.getString(_cursorIndexOfBranchId);
        }
        _result.setBranchId(_tmpBranchId);
        final String _tmpCheckinLatitude;
        if (_cursor.isNull(_cursorIndexOfCheckinLatitude)) {
          _tmpCheckinLatitude = null;
        } else {
          _tmpCheckinLatitude = _cursor.getString(_cursorIndexOfCheckinLatitude);
        }
        _result.setCheckinLatitude(_tmpCheckinLatitude);
        final String _tmpCheckinLongitude;
        if (_cursor.isNull(_cursorIndexOfCheckinLongitude)) {
          _tmpCheckinLongitude = null;
        } else {
          _tmpCheckinLongitude = _cursor.getString(_cursorIndexOfCheckinLongitude);
        }
        _result.setCheckinLongitude(_tmpCheckinLongitude);
        final String _tmpCheckoutLatitude;
        if (_cursor.isNull(_cursorIndexOfCheckoutLatitude)) {
          _tmpCheckoutLatitude = null;
        } else {
          _tmpCheckoutLatitude = _cursor.getString(_cursorIndexOfCheckoutLatitude);
        }
        _result.setCheckoutLatitude(_tmpCheckoutLatitude);
        final String _tmpCheckoutLongitude;
        if (_cursor.isNull(_cursorIndexOfCheckoutLongitude)) {
          _tmpCheckoutLongitude = null;
        } else {
          _tmpCheckoutLongitude = _cursor.getString(_cursorIndexOfCheckoutLongitude);
        }
        _result.setCheckoutLongitude(_tmpCheckoutLongitude);
        final String _tmpCheckinTime;
        if (_cursor.isNull(_cursorIndexOfCheckinTime)) {
          _tmpCheckinTime = null;
        } else {
          _tmpCheckinTime = _cursor.getString(_cursorIndexOfCheckinTime);
        }
        _result.setCheckinTime(_tmpCheckinTime);
        final String _tmpCheckoutTime;
        if (_cursor.isNull(_cursorIndexOfCheckoutTime)) {
          _tmpCheckoutTime = null;
        } else {
          _tmpCheckoutTime = _cursor.getString(_cursorIndexOfCheckoutTime);
        }
        _result.setCheckoutTime(_tmpCheckoutTime);
        // The sync flag and visit id are read into Integer, so NULL stays null instead of becoming
        // 0.
        final Integer _tmpIsRequiredToSync;
        if (_cursor.isNull(_cursorIndexOfIsRequiredToSync)) {
          _tmpIsRequiredToSync = null;
        } else {
          _tmpIsRequiredToSync = _cursor.getInt(_cursorIndexOfIsRequiredToSync);
        }
        _result.setIsRequiredToSync(_tmpIsRequiredToSync);
        final Integer _tmpVisitId;
        if (_cursor.isNull(_cursorIndexOfVisitId)) {
          _tmpVisitId = null;
        } else {
          _tmpVisitId = _cursor.getInt(_cursorIndexOfVisitId);
        }
        _result.setVisitId(_tmpVisitId);
      } else {
        // No matching row leaves the result null; callers must check it before use.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even if reading a
      // column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CheckInOutData getFirstInsertedCheckInOutData() {
    // Sorting by id ascending with LIMIT 1 picks the row with the smallest id; an empty table
    // gives null.
    final String _sql = "SELECT * FROM checkInCheckOutOffice ORDER BY id ASC LIMIT 1";
    // The 0 argument slots match the SQL, which has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The row-mapping steps below repeat those of getCheckInOutDataById; only the SQL differs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_id");
      final int _cursorIndexOfCheckinLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_latitude");
      final int _cursorIndexOfCheckinLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_longitude");
      final int _cursorIndexOfCheckoutLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout_latitude");
      final int _cursorIndexOfCheckoutLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout_longitude");
      final int _cursorIndexOfCheckinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_time");
      final int _cursorIndexOfCheckoutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout_time");
      final int _cursorIndexOfIsRequiredToSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_required_sync");
      final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_id");
      final CheckInOutData _result;
      if(_cursor.moveToFirst()) {
        _result = new CheckInOutData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpEmployeeId;
        if (_cursor.isNull(_cursorIndexOfEmployeeId)) {
          _tmpEmployeeId = null;
        } else {
          _tmpEmployeeId = _cursor.getString(_cursorIndexOfEmployeeId);
        }
        _result.setEmployeeId(_tmpEmployeeId);
        final String _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        }
        _result.setCompanyId(_tmpCompanyId);
        final String _tmpBranchId;
        if (_cursor.isNull(_cursorIndexOfBranchId)) {
          _tmpBranchId = null;
        } else {
          _tmpBranchId = _cursor.getString(_cursorIndexOfBranchId);
        }
        _result.setBranchId(_tmpBranchId);
        final String _tmpCheckinLatitude;
        if (_cursor.isNull(_cursorIndexOfCheckinLatitude)) {
          _tmpCheckinLatitude = null;
        } else {
          _tmpCheckinLatitude = _cursor.getString(_cursorIndexOfCheckinLatitude);
        }
        _result.setCheckinLatitude(_tmpCheckinLatitude);
        final String _tmpCheckinLongitude;
        if (_cursor.isNull(_cursorIndexOfCheckinLongitude)) {
          _tmpCheckinLongitude = null;
        } else {
          _tmpCheckinLongitude = _cursor.getString(_cursorIndexOfCheckinLongitude);
        }
        _result.setCheckinLongitude(_tmpCheckinLongitude);
        final String _tmpCheckoutLatitude;
        if (_cursor.isNull(_cursorIndexOfCheckoutLatitude)) {
          _tmpCheckoutLatitude = null;
        } else {
          _tmpCheckoutLatitude = _cursor.getString(_cursorIndexOfCheckoutLatitude);
        }
        _result.setCheckoutLatitude(_tmpCheckoutLatitude);
        final String _tmpCheckoutLongitude;
        if (_cursor.isNull(_cursorIndexOfCheckoutLongitude)) {
          _tmpCheckoutLongitude = null;
        } else {
          _tmpCheckoutLongitude = _cursor.getString(_cursorIndexOfCheckoutLongitude);
        }
        _result.setCheckoutLongitude(_tmpCheckoutLongitude);
        final String _tmpCheckinTime;
        if (_cursor.isNull(_cursorIndexOfCheckinTime)) {
          _tmpCheckinTime = null;
        } else {
          _tmpCheckinTime = _cursor.getString(_cursorIndexOfCheckinTime);
        }
        _result.setCheckinTime(_tmpCheckinTime);
        final String _tmpCheckoutTime;
        if (_cursor.isNull(_cursorIndexOfCheckoutTime)) {
          _tmpCheckoutTime = null;
        } else {
          _tmpCheckoutTime = _cursor.getString(_cursorIndexOfCheckoutTime);
        }
        _result.setCheckoutTime(_tmpCheckoutTime);
        final Integer _tmpIsRequiredToSync;
        if (_cursor.isNull(_cursorIndexOfIsRequiredToSync)) {
          _tmpIsRequiredToSync = null;
        } else {
          _tmpIsRequiredToSync = _cursor.getInt(_cursorIndexOfIsRequiredToSync);
        }
        _result.setIsRequiredToSync(_tmpIsRequiredToSync);
        final Integer _tmpVisitId;
        if (_cursor.isNull(_cursorIndexOfVisitId)) {
          _tmpVisitId = null;
        } else {
          _tmpVisitId = _cursor.getInt(_cursorIndexOfVisitId);
        }
        _result.setVisitId(_tmpVisitId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CheckInOutData getLastInsertedCheckInOutData() {
    // Sorting by id descending with LIMIT 1 picks the row with the largest id, which is the newest
    // row only while keys keep growing.
    final String _sql = "SELECT * FROM checkInCheckOutOffice ORDER BY  id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Rows map to an entity exactly as in the other single-row reads, with null returned for an
    // empty table.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_id");
      final int _cursorIndexOfCheckinLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_latitude");
      final int _cursorIndexOfCheckinLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_longitude");
      final int _cursorIndexOfCheckoutLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout_latitude");
      final int _cursorIndexOfCheckoutLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout_longitude");
      final int _cursorIndexOfCheckinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_time");
      final int _cursorIndexOfCheckoutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout_time");
      final int _cursorIndexOfIsRequiredToSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_required_sync");
      final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_id");
      final CheckInOutData _result;
      if(_cursor.moveToFirst()) {
        _result = new CheckInOutData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpEmployeeId;
        if (_cursor.isNull(_cursorIndexOfEmployeeId)) {
          _tmpEmployeeId = null;
        } else {
          _tmpEmployeeId = _cursor.getString(_cursorIndexOfEmployeeId);
        }
        _result.setEmployeeId(_tmpEmployeeId);
        final String _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        }
        _result.setCompanyId(_tmpCompanyId);
        final String _tmpBranchId;
        if (_cursor.isNull(_cursorIndexOfBranchId)) {
          _tmpBranchId = null;
        } else {
          _tmpBranchId = _cursor.getString(_cursorIndexOfBranchId);
        }
        _result.setBranchId(_tmpBranchId);
        final String _tmpCheckinLatitude;
        if (_cursor.isNull(_cursorIndexOfCheckinLatitude)) {
          _tmpCheckinLatitude = null;
        } else {
          _tmpCheckinLatitude = _cursor.getString(_cursorIndexOfCheckinLatitude);
        }
        _result.setCheckinLatitude(_tmpCheckinLatitude);
        final String _tmpCheckinLongitude;
        if (_cursor.isNull(_cursorIndexOfCheckinLongitude)) {
          _tmpCheckinLongitude = null;
        } else {
          _tmpCheckinLongitude = _cursor.getString(_cursorIndexOfCheckinLongitude);
        }
        _result.setCheckinLongitude(_tmpCheckinLongitude);
        final String _tmpCheckoutLatitude;
        if (_cursor.isNull(_cursorIndexOfCheckoutLatitude)) {
          _tmpCheckoutLatitude = null;
        } else {
          _tmpCheckoutLatitude = _cursor.getString(_cursorIndexOfCheckoutLatitude);
        }
        _result.setCheckoutLatitude(_tmpCheckoutLatitude);
        final String _tmpCheckoutLongitude;
        if (_cursor.isNull(_cursorIndexOfCheckoutLongitude)) {
          _tmpCheckoutLongitude = null;
        } else {
          _tmpCheckoutLongitude = _cursor.getString(_cursorIndexOfCheckoutLongitude);
        }
        _result.setCheckoutLongitude(_tmpCheckoutLongitude);
        final String _tmpCheckinTime;
        if (_cursor.isNull(_cursorIndexOfCheckinTime)) {
          _tmpCheckinTime = null;
        } else {
          _tmpCheckinTime = _cursor.getString(_cursorIndexOfCheckinTime);
        }
        _result.setCheckinTime(_tmpCheckinTime);
        final String _tmpCheckoutTime;
        if (_cursor.isNull(_cursorIndexOfCheckoutTime)) {
          _tmpCheckoutTime = null;
        } else {
          _tmpCheckoutTime = _cursor.getString(_cursorIndexOfCheckoutTime);
        }
        _result.setCheckoutTime(_tmpCheckoutTime);
        final Integer _tmpIsRequiredToSync;
        if (_cursor.isNull(_cursorIndexOfIsRequiredToSync)) {
          _tmpIsRequiredToSync = null;
        } else {
          _tmpIsRequiredToSync = _cursor.getInt(_cursorIndexOfIsRequiredToSync);
        }
        _result.setIsRequiredToSync(_tmpIsRequiredToSync);
        final Integer _tmpVisitId;
        if (_cursor.isNull(_cursorIndexOfVisitId)) {
          _tmpVisitId = null;
        } else {
          _tmpVisitId = _cursor.getInt(_cursorIndexOfVisitId);
        }
        _result.setVisitId(_tmpVisitId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getLastInsertedRowId() {
    // Only the id column is selected, so the value is read by position 0 rather than by name.
    final String _sql = "SELECT id FROM checkInCheckOutOffice ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // An empty table yields 0; the insert adapter never stores 0 as an id, so 0 can mean no
        // rows.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CheckInOutData> getAllCheckInOutUsers() {
    // Rows come back in ascending id order; the list preserves that order.
    final String _sql = " SELECT * FROM checkInCheckOutOffice ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_id");
      final int _cursorIndexOfCheckinLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_latitude");
      final int _cursorIndexOfCheckinLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_longitude");
      final int _cursorIndexOfCheckoutLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout_latitude");
      final int _cursorIndexOfCheckoutLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout_longitude");
      final int _cursorIndexOfCheckinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_time");
      final int _cursorIndexOfCheckoutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout_time");
      final int _cursorIndexOfIsRequiredToSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_required_sync");
      final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_id");
      // The list is presized to the cursor's row count, so adding the rows needs no growth.
      final List<CheckInOutData> _result = new ArrayList<CheckInOutData>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and ends the loop when
      // the rows run out; with no rows the loop body never runs.
      while(_cursor.moveToNext()) {
        final CheckInOutData _item;
        _item = new CheckInOutData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpEmployeeId;
        if (_cursor.isNull(_cursorIndexOfEmployeeId)) {
          _tmpEmployeeId = null;
        } else {
          _tmpEmployeeId = _cursor.getString(_cursorIndexOfEmployeeId);
        }
        _item.setEmployeeId(_tmpEmployeeId);
        final String _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpBranchId;
        if (_cursor.isNull(_cursorIndexOfBranchId)) {
          _tmpBranchId = null;
        } else {
          _tmpBranchId = _cursor.getString(_cursorIndexOfBranchId);
        }
        _item.setBranchId(_tmpBranchId);
        final String _tmpCheckinLatitude;
        if (_cursor.isNull(_cursorIndexOfCheckinLatitude)) {
          _tmpCheckinLatitude = null;
        } else {
          _tmpCheckinLatitude = _cursor.getString(_cursorIndexOfCheckinLatitude);
        }
        _item.setCheckinLatitude(_tmpCheckinLatitude);
        final String _tmpCheckinLongitude;
        if (_cursor.isNull(_cursorIndexOfCheckinLongitude)) {
          _tmpCheckinLongitude = null;
        } else {
          _tmpCheckinLongitude = _cursor.getString(_cursorIndexOfCheckinLongitude);
        }
        _item.setCheckinLongitude(_tmpCheckinLongitude);
        final String _tmpCheckoutLatitude;
        if (_cursor.isNull(_cursorIndexOfCheckoutLatitude)) {
          _tmpCheckoutLatitude = null;
        } else {
          _tmpCheckoutLatitude = _cursor.getString(_cursorIndexOfCheckoutLatitude);
        }
        _item.setCheckoutLatitude(_tmpCheckoutLatitude);
        final String _tmpCheckoutLongitude;
        if (_cursor.isNull(_cursorIndexOfCheckoutLongitude)) {
          _tmpCheckoutLongitude = null;
        } else {
          _tmpCheckoutLongitude = _cursor.getString(_cursorIndexOfCheckoutLongitude);
        }
        _item.setCheckoutLongitude(_tmpCheckoutLongitude);
        final String _tmpCheckinTime;
        if (_cursor.isNull(_cursorIndexOfCheckinTime)) {
          _tmpCheckinTime = null;
        } else {
          _tmpCheckinTime = _cursor.getString(_cursorIndexOfCheckinTime);
        }
        _item.setCheckinTime(_tmpCheckinTime);
        final String _tmpCheckoutTime;
        if (_cursor.isNull(_cursorIndexOfCheckoutTime)) {
          _tmpCheckoutTime = null;
        } else {
          _tmpCheckoutTime = _cursor.getString(_cursorIndexOfCheckoutTime);
        }
        _item.setCheckoutTime(_tmpCheckoutTime);
        final Integer _tmpIsRequiredToSync;
        if (_cursor.isNull(_cursorIndexOfIsRequiredToSync)) {
          _tmpIsRequiredToSync = null;
        } else {
          _tmpIsRequiredToSync = _cursor.getInt(_cursorIndexOfIsRequiredToSync);
        }
        _item.setIsRequiredToSync(_tmpIsRequiredToSync);
        final Integer _tmpVisitId;
        if (_cursor.isNull(_cursorIndexOfVisitId)) {
          _tmpVisitId = null;
        } else {
          _tmpVisitId = _cursor.getInt(_cursorIndexOfVisitId);
        }
        _item.setVisitId(_tmpVisitId);
        // A fresh entity is built for each row, so the items share no state.
        _result.add(_item);
      }
      // An empty table gives an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CheckInOutData getLastCheckInOutData(final String empId) {
    // Filters to one employee and takes the row with the largest id among that employee's rows.
    final String _sql = "SELECT *  FROM checkInCheckOutOffice WHERE employee_id = ? ORDER BY id  DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null empId binds as NULL, and employee_id = NULL matches no row, so the method then
    // returns null.
    if (empId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, empId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_id");
      final int _cursorIndexOfCheckinLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_latitude");
      final int _cursorIndexOfCheckinLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_longitude");
      final int _cursorIndexOfCheckoutLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout_latitude");
      final int _cursorIndexOfCheckoutLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout_longitude");
      final int _cursorIndexOfCheckinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_time");
      final int _cursorIndexOfCheckoutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout_time");
      final int _cursorIndexOfIsRequiredToSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_required_sync");
      final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_id");
      final CheckInOutData _result;
      // The column mapping below is the same as in the other single-row reads; only the first,
      // largest-id row is used.
      if(_cursor.moveToFirst()) {
        _result = new CheckInOutData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpEmployeeId;
        if (_cursor.isNull(_cursorIndexOfEmployeeId)) {
          _tmpEmployeeId = null;
        } else {
          _tmpEmployeeId = _cursor.getString(_cursorIndexOfEmployeeId);
        }
        _result.setEmployeeId(_tmpEmployeeId);
        final String _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        }
        _result.setCompanyId(_tmpCompanyId);
        final String _tmpBranchId;
        if (_cursor.isNull(_cursorIndexOfBranchId)) {
          _tmpBranchId = null;
        } else {
          _tmpBranchId = _cursor.getString(_cursorIndexOfBranchId);
        }
        _result.setBranchId(_tmpBranchId);
        final String _tmpCheckinLatitude;
        if (_cursor.isNull(_cursorIndexOfCheckinLatitude)) {
          _tmpCheckinLatitude = null;
        } else {
          _tmpCheckinLatitude = _cursor.getString(_cursorIndexOfCheckinLatitude);
        }
        _result.setCheckinLatitude(_tmpCheckinLatitude);
        final String _tmpCheckinLongitude;
        if (_cursor.isNull(_cursorIndexOfCheckinLongitude)) {
          _tmpCheckinLongitude = null;
        } else {
          _tmpCheckinLongitude = _cursor.getString(_cursorIndexOfCheckinLongitude);
        }
        _result.setCheckinLongitude(_tmpCheckinLongitude);
        final String _tmpCheckoutLatitude;
        if (_cursor.isNull(_cursorIndexOfCheckoutLatitude)) {
          _tmpCheckoutLatitude = null;
        } else {
          _tmpCheckoutLatitude = _cursor.getString(_cursorIndexOfCheckoutLatitude);
        }
        _result.setCheckoutLatitude(_tmpCheckoutLatitude);
        final String _tmpCheckoutLongitude;
        if (_cursor.isNull(_cursorIndexOfCheckoutLongitude)) {
          _tmpCheckoutLongitude = null;
        } else {
          _tmpCheckoutLongitude = _cursor.getString(_cursorIndexOfCheckoutLongitude);
        }
        _result.setCheckoutLongitude(_tmpCheckoutLongitude);
        final String _tmpCheckinTime;
        if (_cursor.isNull(_cursorIndexOfCheckinTime)) {
          _tmpCheckinTime = null;
        } else {
          _tmpCheckinTime = _cursor.getString(_cursorIndexOfCheckinTime);
        }
        _result.setCheckinTime(_tmpCheckinTime);
        final String _tmpCheckoutTime;
        if (_cursor.isNull(_cursorIndexOfCheckoutTime)) {
          _tmpCheckoutTime = null;
        } else {
          _tmpCheckoutTime = _cursor.getString(_cursorIndexOfCheckoutTime);
        }
        _result.setCheckoutTime(_tmpCheckoutTime);
        final Integer _tmpIsRequiredToSync;
        if (_cursor.isNull(_cursorIndexOfIsRequiredToSync)) {
          _tmpIsRequiredToSync = null;
        } else {
          _tmpIsRequiredToSync = _cursor.getInt(_cursorIndexOfIsRequiredToSync);
        }
        _result.setIsRequiredToSync(_tmpIsRequiredToSync);
        final Integer _tmpVisitId;
        if (_cursor.isNull(_cursorIndexOfVisitId)) {
          _tmpVisitId = null;
        } else {
          _tmpVisitId = _cursor.getInt(_cursorIndexOfVisitId);
        }
        _result.setVisitId(_tmpVisitId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps straight to String, Integer or int, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
