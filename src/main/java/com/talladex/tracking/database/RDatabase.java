/*
 * Room database over the TripData, LocationDataEvent and checkInCheckOutOffice tables, handed out
 * as one cached instance that getDatabase builds on its first call. The builder registers
 * migrations that step an existing file from version 1 to 2 to 3, permits main-thread queries and
 * adds a create callback that only defers to its superclass. destroyInstance clears the cache so
 * the next call builds again.
 */
package com.talladex.tracking.database;

import android.database.SQLException;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.talladex.Imprint.App.AppController;
import com.talladex.tracking.database.DAO.CheckInOutDAO;
import com.talladex.tracking.database.DAO.LocationEventDAO;
import com.talladex.tracking.database.DAO.TripDAO;
import com.talladex.tracking.database.DAO.WalkingStateDAO;
import com.talladex.tracking.database.Entities.CheckInOutData;
import com.talladex.tracking.database.Entities.LocationDataEvent;
import com.talladex.tracking.database.Entities.TripData;

@Database(entities = {TripData.class, LocationDataEvent.class, CheckInOutData.class}, exportSchema = true, version = DBConst.DATABASE_VERSION)
public abstract class RDatabase extends RoomDatabase {




    private static RDatabase userDatabase = null;

    public abstract TripDAO tripDAO();
    public abstract LocationEventDAO locationEventDAO();
    public abstract WalkingStateDAO walkingStateDAO();

    public abstract CheckInOutDAO checkInOutDAO();

    // Example: a file last opened at version 1 gets MIGRATION_1_2 and then MIGRATION_2_3 when
    // first opened, ending at DBConst.DATABASE_VERSION 3.
    public static RDatabase getDatabase() {

        if (userDatabase == null) {
            // The chain also enables allowMainThreadQueries, without which Room throws when a DAO
            // query runs on the main thread.
            userDatabase = Room.databaseBuilder(AppController.getContext(), RDatabase.class, DBConst.DATABASE_NAME)
                    .addMigrations(MIGRATION_1_2,MIGRATION_2_3)
                    .allowMainThreadQueries()
                    .addCallback(new Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            super.onCreate(db);
                        }
                    })
                    .build();
        }

        return userDatabase;
    }



    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // DEFAULT 0 fills existing TripData rows so a NOT NULL column can be added, and it
            // yields the isProcessed column that RDatabase_Impl expects.
            database.execSQL("ALTER  TABLE TripData ADD COLUMN isProcessed INTEGER NOT NULL DEFAULT 0");
        }
    };



    // Same column names, types and nullability as the checkInCheckOutOffice table RDatabase_Impl
    // creates and validates, so an upgraded file passes the schema check regardless of column
    // order.
    public static final String CREATE_TABLE_CHECK_CHECKOUT_OFFICE = " CREATE TABLE if not exists checkInCheckOutOffice(id INTEGER PRIMARY KEY AUTOINCREMENT not null" +
        " , employee_id TEXT  , company_id TEXT  , branch_id TEXT  , checkin_latitude TEXT  , checkin_longitude TEXT " +
        ", checkout_latitude TEXT  , checkout_longitude TEXT  , checkin_time TEXT   , checkout_time TEXT  , visit_id INTEGER " +
        ", is_required_sync INTEGER " +
        ") ";

    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                Log.d("MIGRATION_2_3", "CREATE_TABLE_CHECK_CHECKOUT_OFFICE");
                database.execSQL(CREATE_TABLE_CHECK_CHECKOUT_OFFICE);
            }catch (SQLException e){
                // A failed CREATE is only printed, so the migration returns normally and the
                // missing table then fails Room's schema validation.
                e.printStackTrace();
            }
        }
    };


    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // IF NOT EXISTS makes this do nothing where the table already exists, so its NOT
                // NULL defaults apply only to a table created here.
                database.execSQL("CREATE TABLE IF NOT EXISTS `checkInCheckOutOffice` " +
                        "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        "`employee_id` TEXT , `company_id` TEXT , `branch_id` TEXT , `checkin_latitude` TEXT" +
                        ", `checkin_longitude` TEXT" +
                        ", `checkout_latitude` TEXT" +
                        ", `checkout_longitude` TEXT" +
                        ", 'is_required_sync' INTEGER NOT NULL DEFAULT 1" +
                        ", `visit_id` INTEGER NOT NULL DEFAULT 0" +
                        ", `checkin_time` LONG NOT NULL DEFAULT 0" +
                        ", `checkout_time` LONG NOT NULL DEFAULT 0" +
                        ")");
            }catch (SQLException e){
                e.printStackTrace();
            }
        }
    };

    public static void destroyInstance() {
        // Only drops the reference; the previous instance is not closed here.
        userDatabase = null;
    }


}
