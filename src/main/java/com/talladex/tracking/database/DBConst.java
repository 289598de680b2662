/*
 * Holds the database file name and schema version used by RDatabase, plus table and column name
 * strings for the tracking tables grouped in nested holder classes.
 */
package com.talladex.tracking.database;

public class DBConst {
    public  static final int    DATABASE_VERSION    = 3;
    /**
     * Passed to Room.databaseBuilder as the file name, so a different value opens a separate,
     * empty database.
     */
    public  static final String DATABASE_NAME       = "AstiTrackingDB";
    /**
     * Column fragment with a leading space and trailing comma, meant to sit before further column
     * definitions inside a CREATE TABLE string.
     */
    public  static final String DBID                = " id INTEGER PRIMARY KEY AUTOINCREMENT not null,";

    public class Contants {
        public static final String TABLE_NAME_LOCATION_EVENT = "LocationDataEvent";
        public static final String TABLE_NAME_WALKINGSTATE = "WalkStateEvent";
        public static final String TABLE_NAME_TRIP = "TripData";
        public static final String TABLE_NAME_CHECKINOUTDATA = "checkInCheckOutOffice";

        public static final String Id                      = "Id";
        public static final String TripId                  = "TripId";
        public static final String TIME                    = "time";
        public static final String ENDED_AT                = "endedAt";

        //checkin checkout
        public static final String CHECKIN_TIME = "checkin_time";
        public static final String CHECKOUT_LATITUDE = "checkout_latitude";
        public static final String EMPLOYEE_ID = "employee_id";
        public static final String CHECKOUT_LONGITUDE = "checkout_longitude";
        public static final String CHECKOUT_TIME = "checkout_time";
        public static final String ISREQUIREDSYNC = "is_required_sync";
    }

    public static class DROP_TABLE_QUERIES {
    }


    public static class ALTER_TABLE_QUERIES{
    }

    public static class RENAME_TABLE_QUERIES {
    }

    public static class MOVE_DATA_QUERIES{
    }

    public static class MIGRATION_SCRIPT{
    }


    public static class CREATE_TABLE_QUERIES{
        public static final String DBID                = " id INTEGER PRIMARY KEY AUTOINCREMENT not null,";


    }
}
