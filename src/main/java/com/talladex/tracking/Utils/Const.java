/*
 * Holds the app's fixed values in one place: preference file names and keys, request-type flags,
 * server endpoint addresses, integer codes for service calls, local database table and column
 * names, request and response field keys, and a list of error kinds. No logic runs here. Other
 * classes read these values by qualified name, such as Const.ServiceType.LOGIN, without creating
 * any instance. ServiceType and ServiceCode are parallel lists under similar names: one gives the
 * address of a call and the other a number for it. Fields declared static final with constant
 * initializers are compile-time constants, so Java copies their values into each class that reads
 * them.
 */
package com.talladex.tracking.Utils;

/**
 * Every member is static or a nested type, so callers always go through the class name. Even the
 * non-static inner classes are reached only for their static fields, so no outer instance is ever
 * needed.
 */
public class Const {
    public static final String ENCRYPTION_KEY = "YOUR_ENCRYPTION_KEY";
     /**
      * Not final, so any class may reassign this at runtime and every later reader sees the new
      * value. The same holds for the other non-final keys in this block and for GET and POST.
      */
     public static String  PREF_NAME = "DRIVER_APP";
    /**
     * Like ENCRYPTION_KEY, this is a final String, so its text is inlined into every class that
     * references it. Changing it only takes effect once those classes are rebuilt.
     */
    public static final String INIT_VECTOR = "!QAZ2WSX#EDC4RFV";
    public static String ROUTE_INFO = "Route_Info";
    public static String TRIP_SUB_TYPE = "Trip_Sub_Type";
    public static String ROUTE_AUTO_END = "Route_Auto_End";
    /**
     * The field names and their string values differ, as in isBoarding holding "isForBoarding". A
     * writer and a reader of the same entry must use the same field for a lookup to match.
     */
    public static String isBoarding = "isForBoarding";
    public static String IsForEnd = "isForEnd";
    public static String IsWaiting = "isWaiting";
    public static String EmpName = "employeeName";


//    Request Type

    public static int POST = 1;
    /**
     * GET is 0 and POST, declared just above, is 1. These are the two request-type numbers.
     * Neither is final, so they are read at runtime rather than inlined.
     */
    public static int GET = 0;

    public static final String URL = "url";


    /**
     * String keys under which a call's service code, request type, attendance type and waiting
     * time in seconds are passed by name. URL, above, is the key for the address.
     */
    public static final String ServiceCodeValue = "ServiceCodeValue";
    public static final String REQUEST_TYPE = "RequestType";
    public static final String ATTENDANCE_TYPE = "attendanceType";
    public static final String WAITING_TIME_SECONDS = "waitingTimeSeconds";

    /**
     * The employee preferences and the geofence preferences use two distinct file names, so
     * entries written to one are not visible when reading the other.
     */
    public static final String EMP_CUSTOM_PREF = "EMP_CUSTOM_PREFS_GEOFENCES";
    public static String GEO_FENCE_PREFS = "SHARED_PREFS_GEOFENCES";   // geofence shared preferences...



    /**
     * Every value here is a compile-time constant, either a literal or BASE_URL plus a literal. On
     * older Java levels a non-static inner class may declare static fields only of that kind, so a
     * computed value here could stop compiling.
     */
    public class ServiceType {
        /**
         * Private, so only code inside Const can read it.
         */
        private static final String HOST_URL ="http://192.168.0.90:8010/";
        /**
         * Every endpoint below except HTTPPublish is BASE_URL followed by a path. Changing the
         * server here moves all of them together, once the classes that read them are recompiled.
         */
        private static final String BASE_URL = "http://192.168.0.90:8010/api/";
        public static final String LOGIN= BASE_URL + "DriverLogin";
        public static final String TRIPSTART = BASE_URL + "Trip/StartRide";
        public final static String FileLog = BASE_URL + "SaveMobileFileLog";//to save file log to server FileLog
        /**
         * Endpoints that end in a slash, such as this one, PUSH_DEVICE_DETAILS and ENDRIDE, are
         * prefixes. A further path segment has to be added before the address is complete.
         */
        public static final String GetEmployeeByPlan  = BASE_URL + "GetEmployeesByPlan/";
        public static final String GetEmployeeBySchedule  = BASE_URL + "GetEmployeesBySchedule/";
        public static final String BOARDEDEMPLOYEELIST  = BASE_URL + "BoardEmployee";
        public static final String UNBOARDEDEMPLOYEELIST = BASE_URL + "UnboardEmployee";
        public static final String GETALERTCONFIGURATIONS = BASE_URL + "AlertConfigurations/";
        public static final String SENDALERTTOADMIN = BASE_URL + "AlertAdmin";
        public static final String PUSH_DEVICE_DETAILS  = BASE_URL + "DriverLoginDetails/";
        public static final String CURRENTLOCATION = BASE_URL + "AddCurrentLocation";
        public static final String ADDMULTILOCATIONS = BASE_URL + "AddMultiLocations";
        public static final String RIDESUMMARY = BASE_URL + "trippath";
        public static final String TRIPSHEET = BASE_URL + "TripSheet";
        /**
         * Not built on BASE_URL, so it does not move when BASE_URL changes. The string stops right
         * after the topic scheme, so a topic name must be added to finish it.
         */
        public static final String HTTPPublish = "http://push.example:8162/api/message?destination=topic://";
        public static final String ENDRIDE  = BASE_URL + "trip/EndRide/";
        public static final String ENDRIDE_OFFLINE= BASE_URL + "EndRideOffline";
        public static final String ADHOC_ENDRIDE = BASE_URL + "trip/AdhocEndRide/";
        public static final String REQUEST_EMPLOYEE_CALL = BASE_URL + "RequestDriver";
        public static final String ESCORT_ATTENDANCE  = BASE_URL + "EscortAttendance";
        public static final String CUSTOMNOTIFICATION_BY_TRIPID  = BASE_URL + "CustNotificationByTripId/";
        public static final String TRIGGER_CUSTOMNOTIFICATION= BASE_URL + "TriggerCustomNotification";
        public static final String REFRESH_TOKEN= BASE_URL + "RefreshAccessToken";
        public static final String GetSchedulesForDriver= BASE_URL + "GetSchedulesForDriver";
        public static final String GetSchedulesForDriverV2 = BASE_URL + "GetSchedulesForDriverV2";
        public static final String REACHEDSTOP  = BASE_URL + "VehicleReachedNotifcation";
        public static final String HEARTBEAT = BASE_URL + "HeartBeat";
        public static final String DEVICE_EVENT= BASE_URL + "DeviceEventLog";
        public static final String ESignAttendance= BASE_URL + "eSignAttendance";
        public static final String AttendanceValidate= BASE_URL + "AttendanceValidate";
        public static final String MODULECODE= BASE_URL + "ModuleDetailsForDriver";

    }

    /**
     * Each call has a distinct int from 1 to 32, with no gaps and no repeats, though the
     * declaration order does not follow the numbers. The next unused value is 33.
     */
    public class ServiceCode {
        public static final int LOGIN = 1;
        public static final int TRIPSTART = 2;
        public static final int GETEMPLOYEEBYSCHEDULE = 3;
        public static final int BOARDEDEMPLOYEELIST = 4;
        public static final int GETALERTCONFIGURATIONS = 5;
        public static final int SENDALERTTOADMIN = 6;
        public static final int ENDRIDE = 7;
        public static final int CURRENTLOCATION = 8;
        public static final int RIDESUMMARY = 9;
        public static final int ADDMULTILOCATIONS = 10;
        public static final int HTTPPublish = 11;
        public static final int TRIPSHEET = 12;
        public static final int REQUEST_EMPLOYEE_CALL = 13;
        public static final int PUSH_DEVICE_DETAILS = 14;
        public static final int ESCORT_ATTENDANCE = 15;
        public static final int ENDRIDE_OFFLINE = 16;
        /**
         * Declared between 16 and 17 but valued 30. Position in this list says nothing about the
         * number.
         */
        public static final int ADHOC_ENDRIDE = 30;
        public static final int CUSTOMNOTIFICATION_BY_TRIPID = 17;
        public static final int TRIGGER_CUSTOMNOTIFICATION = 18;
        /**
         * These three alert codes have no address of their own in ServiceType. Their distinct
         * numbers are what tell speed, hold and deroute alerts apart.
         */
        public static final int SENDSPEEDALERTTOADMIN = 19;
        public static final int SENDHOLDALERTTOADMIN = 20;
        public static final int SENDDEROUTEALERTTOADMIN = 21;
        public static final int REFRESH_TOKEN = 22;
        public static final int GetSchedulesForDriver = 23;
        public static final int REACHEDSTOP = 24;
        /**
         * HEARTBEAT, TRIPEVENT, TRIPSTARTADDRESS, ESignAttendance and AttendanceValidate count
         * down from 29 to 25 in declaration order.
         */
        public static final int HEARTBEAT = 29;
        public static final int TRIPEVENT = 28;
        public static final int TRIPSTARTADDRESS = 27;
        public static final int ESignAttendance = 26;
        public static final int AttendanceValidate = 25;
        public static final int DEBOARDEDEMPLOYEELIST = 32;
        public static final int MODULECODE = 31;


    }

    /**
     * Table and column names for the local database. Each string is the actual identifier, so
     * renaming a constant leaves the schema unchanged, while editing its string changes which
     * table or column the code touches.
     */
    public class DatabaseFeeder {
        // Database Version
        public static final int DATABASE_VERSION = 6;

        // Database Name
        public static final String DATABASE_NAME = "driverastifleet";
        /**
         * Names of the tables for trip, ride and location data. ALL_LOCATION_TABLE and
         * OFFLINE_LOCATION_TABLE name two separate tables.
         */
        public static final String TRIPDATA = "TripData";
        public static final String RIDE_DATA = "RideData";
        public static final String ALL_LOCATION_TABLE = "AllLocationData";
        public static final String OFFLINE_LOCATION_TABLE = "OffLineLocationData";
        public static final String TABLE_NAME_TRIPDETAILS = "TripDetails";
        /**
         * This and the next field hold the identical table name, so code using either one reaches
         * the same table.
         */
        public static final String TABLE_NAME_GEO_FENCE_LOCATION_RECORD = "geofence_location_record";   // geofence locations table...
        public static final String TABLE_NAME_GEOFENCE_LOCATION_RECORD = "geofence_location_record";    // geofence location table
        public static final String TABLE_NAME_ESCORT = "Escort";
        public static final String TABLE_NAME_REACHEDSTOPS = "ReachedStops";
        public static final String TABLE_NAME_ATTENDENCE = "employee_attendence";
        public static final String TABLE_NAME_BOARDING_ATTENDENCE = "employee_boarding_attendence";
        public static final String TABLE_NAME_DEBOARDING_ATTENDENCE = "employee_deboarding_attendence";
        public static final String TABLE_NAME_TRIPSTOPS = "TripStops";
        public static final String TABLE_NAME_EVENT_HISTORY = "EventHistory";
        /**
         * Column names for the event history table. A column's name is the string value, not the
         * field name beside it.
         */
        public static final String EVENTCODE = "EvenrCode";
        public static final String EVENT_TRIPID = "EventTripId";
        public static final String EVENT_IMEI = "EventIMEI";
        public static final String EVENT_DEVICEID = "EventDeviceId";
        public static final String EVENTTIME = "EventTime";
        public static final String TABLE_NAME_RIDE_DETAILS = "RideDetails";
        public static final String STOP_ID = "StopId";
        public static final String ESCORT_SAVED_STATE = "EscortSavedState";
        public static final String RIDE_SAVED_STATE = "RideSavedState";
        public static final String TRIP_SAVED_STATE = "TripSavedState";
        public static final String RIDE_START_TIME = "RideStartTime";
        public static final String RIDE_END_TIME = "RideEndTime";
        /**
         * LocalDBId and DB_ID, below, both hold "Id". DB_ID_GEO holds the lowercase "id" for the
         * geofence table.
         */
        public static final String LocalDBId = "Id";

        /**
         * TRIPID and TripId, a few lines down, hold the same text "TripId" and can be used
         * interchangeably.
         */
        public static final String TRIPID = "TripId";
        public static final String SCHEDULEID = "ScheduleId";
        public static final String TYPE = "Type";
        public static final String ESCORTCODE = "EscortCode";
        public static final String EVENTLOCATION = "EventLocation";
        public static final String EMPLOYEE_ID = "EmployeeId";
        public static final String EMPLOYEE_NAME = "EmployeeName";
        public static final String STOP_NAME = "StopName";
        public static final String ESCORTID = "EscortId";
        public static final String ESCORTNAME = "EscortName";
        public static final String RouteId = "RouteId";
        public static final String TripId = "TripId";
        public static final String IsSkipped = "IsSkipped";
        public static final String TripType = "TripType";
        public static final String STOP_EMPLOYEES = "StopEmployees";
        public static final String EMP_LATITUDE = "Latitude";
        public static final String EMP_LONGITUDE = "Longitude";


        public static final String DB_ID = "Id";
        public static final String IS_DEBOARDED = "isDeboarded";
        public static final String IS_STOP_REACHED = "isStopReached";
        public static final String IS_STOP_ARRIVED = "isStopArrived";
        public static final String IS_AUTOMATIC = "isAutomatic";

        // geofence locations table keys ...
        public static final String DB_ID_GEO = "id";
        /**
         * Differs only in letter case from TripId ("TripId") and TripID ("TripID") in this class.
         * The three are distinct strings in Java comparisons.
         */
        public static final String TripId_GEO = "tripId";
        public static final String LATITUDE = "latitude";
        public static final String LONGITUDE = "longitude";
        public static final String TIMESTAMP = "timestamp";
        public static final String NAME = "name";
        /**
         * Both columns hold milliseconds, whereas the WAITING_TIME_SECONDS key in Const names a
         * value in seconds. Converting between them multiplies or divides by 1000, so 90 seconds
         * becomes 90000.
         */
        public static final String PICKUP_TIME_IN_MILLIS = "pickupTimeInMillis";
        public static final String WAITING_TIME_IN_MILLIS = "waitingTimeInMillis";
        public static final String TriggerID = "TriggerID";
        public static final String TripID = "TripID";
        public static final String IS_PRESENT_ABSENT = "isPresentAbsent";

    }

    /**
     * Keys for fields exchanged with the server and saved locally, plus two response markers.
     * Several names repeat fields in DatabaseFeeder, so when both classes are in scope the
     * enclosing class has to be written out.
     */
    public class CONSTANT {

        /**
         * Two distinct marker strings. A check against one does not match the other, and
         * String.equals is case-sensitive, so "success" would not equal RESPONSE_SUCCESS.
         */
        public static final String RESPONSE_SUCCESS = "Success";
        public static final String RESPONSE_OK = "Ok";
        public static final String COMPANYID = "companyId";
        public static final String ROUTEID = "routeId";
        public static final String ROUTENAME = "routeName";
        public static final String USERNAME = "username";
        public static final String PASSWORD = "password";
        public static final String UPWARDTRIP = "upwardTrips";
        public static final String DOWNWARDTRIP = "downwardTrips";
        public static final String TRIPTYPE = "TripType";
        public static final String LAST_LOC_LAT = "lastLocLat";
        public static final String LAST_LOC_LNG = "lastLocLng";
        public static final String LAST_GCM_ID_SYNC = "lastGcmIdSync";
        public static final String GCM_TOKEN = "gcmToken";
        public static final String EVENT_Location = "EventLocation";
        public static final String EVENT_ID = "EventId";
        /**
         * TRIPID and TripId, at the end of this class, both hold "TripId" and are interchangeable.
         */
        public static final String TRIPID = "TripId";
        public static final String EMP_ID = "emp_id";
        public static final String SCHEDULEID = "ScheduleId";
        public static final String EMPLOYEEIDS = "EmployeeIds";

        public static final String DEVICE_ID = "DeviceId";
        public static final String IMEI = "IMEI";
        public static final String BUSUPDOWN = "BusUpDown";
        /**
         * These three keys use different spellings from their neighbours: "Route_Id" here against
         * "routeId" in ROUTEID.
         */
        public static final String ROUTEDATAROUTEID = "Route_Id";
        public static final String ROUTEDATAPHONENUMBER = "Phonenumber";
        public static final String ROUTEDATABUSUPDOWN = "UpwardOrDownward";

        /**
         * Holds "LogTime", while DatabaseFeeder.TIMESTAMP holds "timestamp". The two same-named
         * fields are not interchangeable.
         */
        public static final String TIMESTAMP = "LogTime";
        public static final String TripId = "TripId";

    }

    /**
     * The order of the constants sets each one's ordinal() and compareTo result. Inserting a
     * constant in the middle shifts the ordinal of every later one, which changes any stored or
     * compared ordinal.
     */
    public enum Type {

        /**
         * This exception indicates that the publishale API key was not mentioned in AndroidManifest.xml.
         * Please mention the publishable key within the "meta-data" block.
         */
        PUBLISHABLE_KEY_NOT_CONFIGURED,

        /**
         * This exception indicates that the SDK was not initialized. SDK initialization is mandatory for
         * the SDK to function successfully.
         */
        SDK_NOT_INITIALIZED,

        /**
         * <b>This error is not in use</b>.
         */
        USER_ID_NOT_CONFIGURED,

        /**
         * This exception indicates that Google Play Services are unavailable.
         */
        PLAY_SERVICES_UNAVAILABLE,

        /**
         * This exception indicates that the Runtime permissions required by the SDK are not requested and
         * so the SDK can not access the location.
         */
        PERMISSIONS_NOT_REQUESTED,

        /**
         * This exception indicates that the location settings on the phone are disabled and so the
         * SDK can not access the location.
         */
        LOCATION_SETTINGS_DISABLED,

        /**
         * This exception indicates that the location settings on the phone is of low accuracy and
         * so the SDK can not access the location.
         */
        LOCATION_SETTINGS_LOW_ACCURACY,

        /**
         * <b>This error is not in use</b>.
         */
        @Deprecated
        NETWORK_CONNECTIVITY_ERROR,

        /**
         * This exception indicates that the network connectivity on the phone is disabled and so the
         * SDK can not communicate with the server to transmit data or to accept data.
         */
        NETWORK_DISABLED,

        /**
         * This exception indicates that the network on the phone is unavailable and so the
         * SDK can not communicate with the server to transmit data or to accept data.
         */
        NETWORK_UNAVAILABLE,

        /**
         * This exception indicates that the SDK was not able to establish connection with Google Play
         * Services in the background.
         */
        GOOGLE_API_CLIENT_CONN_FAILED,

        /**
         * This exception indicates that the connection between the SDK and Google Play Serviced was
         * suspended as soon as it was established.
         */
        GOOGLE_API_CLIENT_CONN_SUSPENDED,

        /**
         * This exception indicates that an attempt to check location settings failed.
         */
        LOCATION_SETTINGS_CHANGE_UNAVAILABLE,

        /**
         * This exception indicates that an invalid data point(s) was received by the SDK as location.
         * This happens when the SDK receives a location configured by Mock Location application(s).
         */
        INVALID_LOCATION_RECEIVED,

        /**
         * This exception indicates that attempt to get a current single location timed out.
         */
        GET_CURRENT_LOCATION_TIMED_OUT,

        /**
         * This exception indicates that an invalid arrival time(s) was received by the SDK from
         * the server.
         */
        INVALID_ETA_RECEIVED,

        /**
         * This exception indicates that a request to start tracking failed because there is already a started session.
         */
        USER_IS_ALREADY_TRACKING,

        /**
         * This exception indicates that an invalid parameter was present in starting a session for
         * sending single location update.
         */
        INVALID_PARAM_ACTION_ID,

        /**
         * This exception indicates that an invalid parameter was present in starting a session for
         * sending multiple location updates in a batch.
         */
        INVALID_ACTION_ID_LIST,

        /**
         * This exception indicates that the action list has an id created by some other user.
         * So a further actions can not be performed with that action list.
         */
        ACTION_ID_LIST_FOR_DIFFERENT_USER,

        /**
         * This exception indicates that an invalid action ID is received from the server.
         * The action ID is used only when user desires to send multiple location updates in a batch.
         */
        INVALID_ACTION_ID,

        /**
         * <b>This error is not in use</b>.
         */
        INVALID_COLLECTION_ID,

        /**
         * This exception indicates that an invalid parameter was present in making single shot ETA request.
         */
        INVALID_SHORT_CODE_LIST,

        /**
         * This exception indicates that an invalid parameter was present in making multiple shot ETA requests.
         */
        INVALID_SHORT_CODE,

        /**
         * This exception indicates that an invalid parameter was present in making a looked up ETA request.
         */
        INVALID_LOOKUP_ID,

        /**
         * This exception indicates that an unhandled network error occurred.
         */
        UNHANDLED_ERROR,

        /**
         * This exception indicates that an error occurred while parsing successful server response.
         */
        PARSE_ERROR,

        /**
         * This exception indicates that mock location is enabled.
         */
        MOCK_LOCATION_ENABLED;

        /**
         * An explicit no-argument constructor that does nothing. Enum constructors are implicitly
         * private, so the constants listed above are the only instances that can exist.
         */
        Type() {
        }
    }

    /**
     * Names for the two ends of a route.
     */
    public class Constants {
        public final static String START_POINT = "StartPoint";
        public final static String END_POINT = "EndPoint";
    }

}
