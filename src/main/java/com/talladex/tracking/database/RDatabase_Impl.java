/*
 * Implements RDatabase for Room: an open helper whose delegate creates, drops and validates the
 * three tables at schema version 3, an invalidation tracker over those tables, table clearing, and
 * one lazily created instance of each DAO. When a new file is created, RoomOpenHelper runs
 * createAllTables and then onCreate. On an upgrade with a migration path it calls onPreMigrate,
 * the migrations registered in RDatabase, onValidateSchema and onPostMigrate in that order, and
 * onOpen follows either way. The four DAO fields are the shared state, written only while holding
 * the instance lock.
 */
package com.talladex.tracking.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.talladex.tracking.database.DAO.CheckInOutDAO;
import com.talladex.tracking.database.DAO.CheckInOutDAO_Impl;
import com.talladex.tracking.database.DAO.LocationEventDAO;
import com.talladex.tracking.database.DAO.LocationEventDAO_Impl;
import com.talladex.tracking.database.DAO.TripDAO;
import com.talladex.tracking.database.DAO.TripDAO_Impl;
import com.talladex.tracking.database.DAO.WalkingStateDAO;
import com.talladex.tracking.database.DAO.WalkingStateDAO_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RDatabase_Impl extends RDatabase {
  // volatile lets the unlocked null check in each accessor see a fully built DAO once another
  // thread has stored it inside synchronized(this).
  private volatile TripDAO _tripDAO;

  private volatile LocationEventDAO _locationEventDAO;

  private volatile WalkingStateDAO _walkingStateDAO;

  private volatile CheckInOutDAO _checkInOutDAO;

  // Wraps the schema delegate in a RoomOpenHelper, then asks the configured factory for a SQLite
  // helper that opens the configured file through that callback.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // This 3 must equal DBConst.DATABASE_VERSION; it becomes the callback's version, which the
    // SQLite helper compares with the file's stored version to choose between creating, upgrading
    // or just opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every TripData column is NOT NULL, including isProcessed, which MIGRATION_1_2 adds to
        // older files so both paths end with the same table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TripData` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `TripId` INTEGER NOT NULL, `startedAt` INTEGER NOT NULL, `endedAt` INTEGER NOT NULL, `totalDistance` REAL NOT NULL, `isProcessed` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocationDataEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Latitude` REAL NOT NULL, `Longitude` REAL NOT NULL, `accuracy` REAL NOT NULL, `time` TEXT NOT NULL, `TripId` INTEGER NOT NULL, `isForDrive` INTEGER NOT NULL, `isWalk` INTEGER NOT NULL, `isStationary` INTEGER NOT NULL)");
        // Matches RDatabase.CREATE_TABLE_CHECK_CHECKOUT_OFFICE column for column, which is what
        // MIGRATION_2_3 runs on upgrade; every column but id allows NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `checkInCheckOutOffice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `employee_id` TEXT, `company_id` TEXT, `branch_id` TEXT, `checkin_latitude` TEXT, `checkin_longitude` TEXT, `checkout_latitude` TEXT, `checkout_longitude` TEXT, `checkin_time` TEXT, `checkout_time` TEXT, `is_required_sync` INTEGER, `visit_id` INTEGER)");
        // room_master_table holds the identity hash that RoomOpenHelper reads back on later opens;
        // INSERT OR REPLACE on the fixed id keeps it to one row even if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '204542221855ee1a6aa533daca2e629a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `TripData`");
        _db.execSQL("DROP TABLE IF EXISTS `LocationDataEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `checkInCheckOutOffice`");
        // mCallbacks holds the builder's callbacks and may be null, hence the same check in each
        // of these methods.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Forwards to the callbacks, including the one added in RDatabase.getDatabase, only after
        // createAllTables has run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Order matters: the connection is recorded on this RoomDatabase before the tracker and
        // callbacks run, so calls back into it from them find it open.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected TableInfo per table and compares it with TableInfo.read on the live
        // file; the first mismatch returns an invalid result holding both descriptions, which
        // RoomOpenHelper turns into an exception. Column arguments are name, type, notNull,
        // primary-key position and default value; "Id" has position 1 as the sole key column,
        // every other column 0.
        final HashMap<String, TableInfo.Column> _columnsTripData = new HashMap<String, TableInfo.Column>(6);
        _columnsTripData.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripData.put("TripId", new TableInfo.Column("TripId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripData.put("startedAt", new TableInfo.Column("startedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripData.put("endedAt", new TableInfo.Column("endedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripData.put("totalDistance", new TableInfo.Column("totalDistance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripData.put("isProcessed", new TableInfo.Column("isProcessed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTripData = new TableInfo("TripData", _columnsTripData, _foreignKeysTripData, _indicesTripData);
        final TableInfo _existingTripData = TableInfo.read(_db, "TripData");
        // A TripData table without isProcessed fails here, before the other two tables are
        // checked.
        if (! _infoTripData.equals(_existingTripData)) {
          return new RoomOpenHelper.ValidationResult(false, "TripData(com.talladex.tracking.database.Entities.TripData).\n"
                  + " Expected:\n" + _infoTripData + "\n"
                  + " Found:\n" + _existingTripData);
        }
        final HashMap<String, TableInfo.Column> _columnsLocationDataEvent = new HashMap<String, TableInfo.Column>(9);
        _columnsLocationDataEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDataEvent.put("Latitude", new TableInfo.Column("Latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDataEvent.put("Longitude", new TableInfo.Column("Longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDataEvent.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDataEvent.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDataEvent.put("TripId", new TableInfo.Column("TripId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDataEvent.put("isForDrive", new TableInfo.Column("isForDrive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDataEvent.put("isWalk", new TableInfo.Column("isWalk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDataEvent.put("isStationary", new TableInfo.Column("isStationary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationDataEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationDataEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationDataEvent = new TableInfo("LocationDataEvent", _columnsLocationDataEvent, _foreignKeysLocationDataEvent, _indicesLocationDataEvent);
        final TableInfo _existingLocationDataEvent = TableInfo.read(_db, "LocationDataEvent");
        if (! _infoLocationDataEvent.equals(_existingLocationDataEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "LocationDataEvent(com.talladex.tracking.database.Entities.LocationDataEvent).\n"
                  + " Expected:\n" + _infoLocationDataEvent + "\n"
                  + " Found:\n" + _existingLocationDataEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsCheckInCheckOutOffice = new HashMap<String, TableInfo.Column>(12);
        _columnsCheckInCheckOutOffice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false for every column but id, so the live table must also allow NULL in them
        // for equals to hold.
        _columnsCheckInCheckOutOffice.put("employee_id", new TableInfo.Column("employee_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInCheckOutOffice.put("company_id", new TableInfo.Column("company_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInCheckOutOffice.put("branch_id", new TableInfo.Column("branch_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInCheckOutOffice.put("checkin_latitude", new TableInfo.Column("checkin_latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInCheckOutOffice.put("checkin_longitude", new TableInfo.Column("checkin_longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInCheckOutOffice.put("checkout_latitude", new TableInfo.Column("checkout_latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInCheckOutOffice.put("checkout_longitude", new TableInfo.Column("checkout_longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInCheckOutOffice.put("checkin_time", new TableInfo.Column("checkin_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInCheckOutOffice.put("checkout_time", new TableInfo.Column("checkout_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInCheckOutOffice.put("is_required_sync", new TableInfo.Column("is_required_sync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInCheckOutOffice.put("visit_id", new TableInfo.Column("visit_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckInCheckOutOffice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckInCheckOutOffice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckInCheckOutOffice = new TableInfo("checkInCheckOutOffice", _columnsCheckInCheckOutOffice, _foreignKeysCheckInCheckOutOffice, _indicesCheckInCheckOutOffice);
        final TableInfo _existingCheckInCheckOutOffice = TableInfo.read(_db, "checkInCheckOutOffice");
        if (! _infoCheckInCheckOutOffice.equals(_existingCheckInCheckOutOffice)) {
          return new RoomOpenHelper.ValidationResult(false, "checkInCheckOutOffice(com.talladex.tracking.database.Entities.CheckInOutData).\n"
                  + " Expected:\n" + _infoCheckInCheckOutOffice + "\n"
                  + " Found:\n" + _existingCheckInCheckOutOffice);
        }
        // Reached only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "204542221855ee1a6aa533daca2e629a", "035a2d11de657951a1eb2910334e755a");
    // configuration.name comes from the builder, which RDatabase gives DBConst.DATABASE_NAME.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty since no FTS shadow tables or views are declared; the tracker watches
    // exactly the three entity tables named here, so a table left off this list would never notify
    // observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TripData","LocationDataEvent","checkInCheckOutOffice");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three DELETEs share one transaction; if any throws, setTransactionSuccessful is
      // skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TripData`");
      _db.execSQL("DELETE FROM `LocationDataEvent`");
      _db.execSQL("DELETE FROM `checkInCheckOutOffice`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, a full WAL checkpoint copies the log into the main file; the cursor
      // is closed at once since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares, letting Room
    // check that every required converter was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TripDAO.class, TripDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationEventDAO.class, LocationEventDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(WalkingStateDAO.class, WalkingStateDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CheckInOutDAO.class, CheckInOutDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto migrations, so every upgrade step comes from the Migration
    // objects registered in RDatabase.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public TripDAO tripDAO() {
    // Double-checked lazy creation: the fast path skips the lock once set, and the recheck inside
    // it means two threads that both saw null still get the same TripDAO_Impl.
    if (_tripDAO != null) {
      return _tripDAO;
    } else {
      synchronized(this) {
        if(_tripDAO == null) {
          _tripDAO = new TripDAO_Impl(this);
        }
        return _tripDAO;
      }
    }
  }

  @Override
  public LocationEventDAO locationEventDAO() {
    // Same lazy pattern as tripDAO, giving one LocationEventDAO_Impl per database instance.
    if (_locationEventDAO != null) {
      return _locationEventDAO;
    } else {
      synchronized(this) {
        if(_locationEventDAO == null) {
          _locationEventDAO = new LocationEventDAO_Impl(this);
        }
        return _locationEventDAO;
      }
    }
  }

  @Override
  public WalkingStateDAO walkingStateDAO() {
    if (_walkingStateDAO != null) {
      return _walkingStateDAO;
    } else {
      synchronized(this) {
        if(_walkingStateDAO == null) {
          _walkingStateDAO = new WalkingStateDAO_Impl(this);
        }
        return _walkingStateDAO;
      }
    }
  }

  @Override
  public CheckInOutDAO checkInOutDAO() {
    // Same pattern again; one CheckInOutDAO_Impl per database instance.
    if (_checkInOutDAO != null) {
      return _checkInOutDAO;
    } else {
      synchronized(this) {
        if(_checkInOutDAO == null) {
          _checkInOutDAO = new CheckInOutDAO_Impl(this);
        }
        return _checkInOutDAO;
      }
    }
  }
}
