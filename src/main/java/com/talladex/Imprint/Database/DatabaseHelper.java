package com.talladex.Imprint.Database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.talladex.Imprint.Utils.Const;

/**
 * Opens the database file and owns its schema. Other code reads and writes through the
 * SQLiteDatabase this helper hands out; all the table definitions live in the constants below.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Has no declared primary key, so rows are told apart only by SQLite's implicit rowid. Every
     * VARCHAR column gets TEXT affinity, so dates and times are stored and compared as strings,
     * not as numbers.
     */
    public static final String CREATE_TABLE_TIMESHEET = "CREATE TABLE if not exists User_TimeSheet(username " + "VARCHAR,date VARCHAR,signin_time VARCHAR,signin_location VARCHAR,signout_date VARCHAR,signout_time VARCHAR,signout_location VARCHAR" + ");";
    /**
     * AUTOINCREMENT makes Id strictly increasing and never reused, even after rows are deleted. A
     * new column added to this or any other CREATE string reaches only fresh installs, because IF
     * NOT EXISTS leaves an existing table unchanged; the same column also needs a guarded ALTER in
     * onUpgrade.
     */
    public static final String CREATE_TABLE_TRIPS = "CREATE TABLE if not exists User_Trip(Id " + " INTEGER PRIMARY KEY AUTOINCREMENT ,date VARCHAR,trip_end_date VARCHAR,start_time VARCHAR,end_time VARCHAR,sourceLatlng VARCHAR,destinationLatlng VARCHAR,start_location VARCHAR,end_location VARCHAR,distance_travelled VARCHAR,isRunning VARCHAR,tripServerID VARCHAR,hasStep VARCHAR,isTripSync VARCHAR,polyline VARCHAR" + ",employee_id VARCHAR" + ")";
    /**
     * idForeign points at User_Trip.Id. SQLite enforces this reference only when foreign-key
     * checking is switched on for the connection, and this class does not switch it on.
     */
    public static final String CREATE_TABLE_TRIP_STEP = "CREATE TABLE if not exists User_Trip_Step(stepId " + " INTEGER PRIMARY KEY AUTOINCREMENT ,idForeign integer ,start_time VARCHAR,end_time VARCHAR,distance_travelled VARCHAR,isSync VARCHAR,tripEnd VARCHAR,polyline VARCHAR" + ", FOREIGN KEY (idForeign) REFERENCES " + "User_Trip" + "(Id));";
    /**
     * Id is declared integer primary key without AUTOINCREMENT, so it is an alias for the rowid.
     * After the row with the highest Id is deleted, its Id can be handed out again. For example,
     * with rows 1 to 5, deleting 5 and then inserting gives Id 5 again.
     */
    public static final String CREATE_TABLE_OFFLINELOCATIONS = "CREATE TABLE if not exists Offline_Location(Id " + " integer primary key ,latitude VARCHAR,longitude VARCHAR,accuracy VARCHAR,battery VARCHAR,employee_id VARCHAR,login_status VARCHAR,timeZone VARCHAR,date VARCHAR" + ")";
    /**
     * The widest table, and the one most extended in onUpgrade. Its columns from appointment_id
     * onward through customer_id each have a matching guarded ALTER there, so upgraded databases
     * end up with the same column names as fresh ones.
     */
    public static final String CREATE_TABLE_NAME_APPOINTMENTS = "CREATE TABLE if not exists Appointments" + "(Id " + " integer primary key ,appointment_tittle VARCHAR,contactPerson VARCHAR,contactPersonPhone VARCHAR,contactPersonEmail VARCHAR,date VARCHAR,appointmentStartTime VARCHAR,appointmentEndTime VARCHAR,locationAddress VARCHAR,latlng VARCHAR,comment VARCHAR,appointment_id VARCHAR ,mom VARCHAR ,statusDescription VARCHAR ,flexibilityStatus VARCHAR ,serviceTime VARCHAR ,tid VARCHAR ,polylines VARCHAR ,distance VARCHAR ,appoint_index INTEGER ,appointmentCompleted VARCHAR ,isEzetapAppointment VARCHAR ,visitStartTime VARCHAR ,visitId VARCHAR ,visitEndTime VARCHAR ,customer_id VARCHAR" + ")";
    public static final String CREATE_TABLE_LOGOUT = "CREATE TABLE if not exists Logout" + "(signout_location " + "VARCHAR ,emp_id VARCHAR,signout_time VARCHAR,LogoutFlag VARCHAR)";
    /**
     * The d_ flags and the two enabled flags are INTEGER columns, unlike most of the schema.
     * onUpgrade adds the first four as a group.
     */
    public static final String CREATE_TABLE_NAME_FORM = "CREATE TABLE if not exists Submission_Form" + "(" + "Id  integer primary key ," + "formName VARCHAR," + "d_imageMandate INTEGER ," + "d_fromGallary INTEGER ," + "d_fromcamera INTEGER ," + "quotationenabled INTEGER ," + "signatureenabled INTEGER ," + "formData VARCHAR" + ")";
    /**
     * Has no key at all. Callers have to pick out rows by running_trip_id or by the implicit
     * rowid.
     */
    public static final String CREATE_TABLE_SINGLE_TRIP= "CREATE TABLE if not exists Single_Trip" + "(SaveWayPoint " +"VARCHAR ,running_trip_id VARCHAR )";
    /**
     * Re-executed several times in onUpgrade. The IF NOT EXISTS clause turns each repeat into a
     * no-op once the table exists.
     */
    public static final String CREATE_TABLE_EVENT_HISTORY = "CREATE TABLE if not exists EventHistory" + "(Id " + " INTEGER PRIMARY KEY AUTOINCREMENT ,type VARCHAR ,eventCode VARCHAR ,eventTime VARCHAR ,employee_id VARCHAR" + ")";
    public static final String CREATE_TABLE_STOREPOLYLINE= "CREATE TABLE if not exists StorePolyline" + "(polyId " + " INTEGER PRIMARY KEY AUTOINCREMENT ,polylines VARCHAR" + ")";
    public static final String CREATE_TABLE_OFFLINE_FORMS= "CREATE TABLE if not exists OfflineForms" + "(form_no " + " INTEGER PRIMARY KEY AUTOINCREMENT ,form_data_id INTEGER ,user_id_form INTEGER ,form_data VARCHAR ,issync VARCHAR ,time_date VARCHAR ,latlang VARCHAR ,address VARCHAR ,Signature VARCHAR ,formQuatation VARCHAR ,imagepath VARCHAR" + ")";
    public static final String CREATE_TABLE_JOB_FORMS= "CREATE TABLE if not exists JobForms" + "(job_no " + " INTEGER PRIMARY KEY AUTOINCREMENT ,job_id INTEGER ,job_title VARCHAR ,job_customer_name VARCHAR ,job_issync VARCHAR ,job_branch VARCHAR ,job_images VARCHAR ,job_desrciption VARCHAR ,job_address VARCHAR ,job_latlng VARCHAR ,job_date VARCHAR ,job_detail VARCHAR ,job_priority VARCHAR ,job_customer_id VARCHAR ,isPendingJobForm VARCHAR ,checkInTime VARCHAR ,checkOutTime VARCHAR ,visitId VARCHAR ,job_customer_detail VARCHAR" + ")";
    public static final String CREATE_TABLE_EVENTS = "CREATE TABLE if not exists Events" + "(event_no " + " INTEGER PRIMARY KEY AUTOINCREMENT ,event_id INTEGER ,event_title VARCHAR ,event_local_id VARCHAR ,event_is_saved VARCHAR ,event_trip_server_id VARCHAR ,event_start_time VARCHAR ,event_end_time VARCHAR ,event_start_latlng VARCHAR ,event_end_latlng VARCHAR ,event_start_address VARCHAR ,event_end_address VARCHAR ,event_trip_polyline VARCHAR ,event_trip_distance VARCHAR ,event_extra1 VARCHAR ,event_extra2 VARCHAR ,employee_id VARCHAR" + ")";
    public static final String CREATE_TABLE_SCANNED_DOCS= "CREATE TABLE if not exists ScannedDocs" + "(scan_no " + " INTEGER PRIMARY KEY AUTOINCREMENT ,scan_no2 INTEGER ,scan_latlang VARCHAR ,scan_address VARCHAR ,scan_name VARCHAR ,scan_email VARCHAR ,scan_mobile VARCHAR ,scan_designation VARCHAR ,scan_fax VARCHAR ,scan_website VARCHAR ,scan_company VARCHAR ,scan_address_image VARCHAR ,scan_datetime VARCHAR ,scan_response VARCHAR ,scan_image_path VARCHAR" + ")";
    public static final String CREATE_TABLE_NAME_APPOINTMENT_CUSTOMERS = "CREATE TABLE if not exists Appointment_Customers" + "(" + "Id  integer primary key ,customer_id VARCHAR,first_name VARCHAR," + "last_name VARCHAR,type VARCHAR,latitude VARCHAR,longitude VARCHAR,address VARCHAR,contact_no VARCHAR,email VARCHAR,manager_id VARCHAR,branch_id VARCHAR ,branch_address VARCHAR ,type_id VARCHAR ,full_name VARCHAR ,proc_status VARCHAR)";
    public static final String CREATE_TABLE_NAME_APPOINTMENT_MEETS = "CREATE TABLE if not exists AppointmentMeets"+ "(" + "Id  integer primary key ," + "employee_id VARCHAR,appointment_id VARCHAR,date VARCHAR,log_time VARCHAR,start_time VARCHAR,appointment_status VARCHAR,scheduled_by VARCHAR,issync VARCHAR)";
    public static final String CREATE_TABLE_NAME_CLIENT_VISIT = "CREATE TABLE if not exists ClientVisits" + "(" + "Id  integer primary key ," + "employee_id " + "VARCHAR,customer_id VARCHAR,visitDates VARCHAR,visitStartLatlog VARCHAR,visitStartTime " + "VARCHAR,visitEndLatlog VARCHAR,visitEndTime VARCHAR,appointment_id VARCHAR,first_name VARCHAR," + "last_name VARCHAR,type VARCHAR,latitude VARCHAR,longitude VARCHAR,address VARCHAR,contact_no VARCHAR,email VARCHAR,VisitCompany VARCHAR,full_name VARCHAR,visitStarts VARCHAR,visitEnd VARCHAR,visitId VARCHAR,visit_comment VARCHAR,visit_type VARCHAR,appointment_tittle VARCHAR,isEzetapAppointment VARCHAR,attach_file VARCHAR,distance VARCHAR,issync VARCHAR" + ")";
    public static final String CREATE_TABLE_NAME_CALL_LOG = "CREATE TABLE if not exists CallLogs" + "(" + "Id  integer primary key ," + "employee_id VARCHAR,phoneNumber VARCHAR,callType VARCHAR,date VARCHAR,callDuration VARCHAR,issync VARCHAR)";
    public static final String CREATE_TABLE_NAME_EMPLOYEE_LEAVES = "CREATE TABLE if not exists EmployeeLeaves" + "(" + "Id  integer primary key ," + "employee_id " + "VARCHAR,appliedDateTime VARCHAR,leaveId VARCHAR,fromDate VARCHAR,toDate VARCHAR,date VARCHAR," + "subject VARCHAR,reason VARCHAR,isApproved VARCHAR,isCancelled VARCHAR,cancelReason VARCHAR" + ",approved_by VARCHAR,cancelledBy VARCHAR,leaveType VARCHAR,isOff VARCHAR,isRH VARCHAR,rh_id VARCHAR,issync VARCHAR)";
    public static final String CREATE_TABLE_NAME_JOB_TYPES = "CREATE TABLE if not exists jobTypes" + "(" + "Id  integer primary key ," + "employee_id VARCHAR,job_type_id VARCHAR,job_type VARCHAR,job_type_desc VARCHAR,form_link VARCHAR,formName VARCHAR,issync VARCHAR)";
    /**
     * LONG is not a type SQLite knows. Because the name contains none of INT, CHAR, TEXT, BLOB,
     * REAL, FLOA or DOUB, receivedTime gets NUMERIC affinity: a value such as 1700000000000 is
     * kept as an integer, and a numeric-looking string is converted to one.
     */
    public static final String CREATE_TABLE_NAME_NOTIFICATIONS = "CREATE TABLE if not exists EmpNotifications" + "(" + "Id  integer primary key ," + "employee_id VARCHAR,notification_tupe VARCHAR,notification_msg VARCHAR,status VARCHAR" + ",receivedTime LONG,notificaion_id VARCHAR,issync VARCHAR)";
    /**
     * assignDate, closureDate and priority use the same LONG type name and so also get NUMERIC
     * affinity, while every other column here is text.
     */
    public static final String CREATE_TABLE_NAME_DAILY_TASK_MANG = "CREATE TABLE if not exists DailyTaskManagement" + "(" + "Id  integer primary key ," + "employee_id VARCHAR,taskId VARCHAR,empId VARCHAR,assignBy VARCHAR" + ",branchId VARCHAR,projectName VARCHAR,taskName VARCHAR" + ",taskDescription VARCHAR,workingDate VARCHAR,assignDate LONG,closureDate LONG,priority LONG,processStatus VARCHAR,comment VARCHAR,empName VARCHAR,assignByName VARCHAR,taskStatus VARCHAR,progressPercent VARCHAR,is_edit VARCHAR,createdTime VARCHAR,updateTime VARCHAR" + ",issync VARCHAR" + ")";
    public static final String CREATE_TABLE_TSM_VISIT = "CREATE TABLE if not exists TSM_Visit" + "(" + "Id  integer primary key ," + "employee_id VARCHAR,ticketId VARCHAR,ticketTypeId VARCHAR,visitStartTime VARCHAR" + ",visitStartLatlog VARCHAR,visitEndTime VARCHAR,visitEndLatlog VARCHAR" + ",ticketDetails VARCHAR,issync VARCHAR" + ")";
    /**
     * Log tag taken from the runtime class name. It is used only by the version message in
     * onUpgrade.
     */
    private String TAG = getClass().getSimpleName();
    /**
     * Static reference that close() checks before closing anything.
     */
    static DatabaseHelper dbInstance;

    /**
     * Opens a database file named SalesTrackingSystem with the default cursor factory. The helper
     * compares the stored schema version with the Const value: a missing file leads to onCreate,
     * and a stored version lower than the Const value leads to onUpgrade on the next open.
     */
    public DatabaseHelper(Context context) {
        super(context, "SalesTrackingSystem", null, Const.DatabaseFeeder.DATABASE_VERSION);
    }

    /**
     * Runs only when the database file does not yet exist. It builds every table at its newest
     * layout, so onUpgrade is never called for that install until the version constant is raised
     * again.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_TIMESHEET);
        db.execSQL(CREATE_TABLE_TRIPS);
        db.execSQL(CREATE_TABLE_TRIP_STEP);
        db.execSQL(CREATE_TABLE_OFFLINELOCATIONS);
        db.execSQL(CREATE_TABLE_NAME_APPOINTMENTS);
        db.execSQL(CREATE_TABLE_NAME_FORM);
        db.execSQL(CREATE_TABLE_SINGLE_TRIP);
        db.execSQL(CREATE_TABLE_LOGOUT);
        db.execSQL(CREATE_TABLE_EVENT_HISTORY);
        db.execSQL(CREATE_TABLE_STOREPOLYLINE);
        db.execSQL(CREATE_TABLE_OFFLINE_FORMS);
        db.execSQL(CREATE_TABLE_JOB_FORMS);
        db.execSQL(CREATE_TABLE_EVENTS);
        db.execSQL(CREATE_TABLE_SCANNED_DOCS);
        db.execSQL(CREATE_TABLE_NAME_APPOINTMENT_CUSTOMERS);
        db.execSQL(CREATE_TABLE_NAME_APPOINTMENT_MEETS);
        db.execSQL(CREATE_TABLE_NAME_CLIENT_VISIT);
        db.execSQL(CREATE_TABLE_NAME_CALL_LOG);
        db.execSQL(CREATE_TABLE_NAME_EMPLOYEE_LEAVES);
        db.execSQL(CREATE_TABLE_NAME_JOB_TYPES);
        db.execSQL(CREATE_TABLE_NAME_NOTIFICATIONS);
        db.execSQL(CREATE_TABLE_NAME_DAILY_TASK_MANG);
        db.execSQL(CREATE_TABLE_TSM_VISIT);
    }



    /**
     * Runs once per version increase, with whatever the old number was. Apart from the last two
     * oldVersion checks, none of the steps depends on oldVersion. Each ALTER is guarded by a
     * column check and each CREATE is IF NOT EXISTS, so the whole body is meant to be re-runnable
     * from any earlier schema.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Records both version numbers in the log so an upgrade path can be traced.
        Log.d(TAG,"DBVersion Old:"+oldVersion+"New:"+newVersion);

        // Each check reads the table's current columns before adding one. SQLite's ALTER TABLE ADD
        // COLUMN fails if the column is already there, so without the guard a second upgrade would
        // throw.
        if(!isColumnExists("Offline_Location","accuracy",db)) {
            db.execSQL("ALTER TABLE " + "Offline_Location" + " ADD COLUMN " + "accuracy"+" VARCHAR");
        }
        if(!isColumnExists("Appointments","appointment_id",db)) {
            db.execSQL("ALTER TABLE " + "Appointments" + " ADD COLUMN " + "appointment_id"+" VARCHAR");
        }
        if(!isColumnExists("Appointments","statusDescription",db)) {
            db.execSQL("ALTER TABLE " + "Appointments" + " ADD COLUMN " + "statusDescription"+" VARCHAR");
        }
        if(!isColumnExists("Appointments","mom",db)) {
            db.execSQL("ALTER TABLE " + "Appointments" + " ADD COLUMN " + "mom"+" VARCHAR");
        }
        if(!isColumnExists("Appointments","flexibilityStatus",db)) {
            db.execSQL("ALTER TABLE " + "Appointments" + " ADD COLUMN " + "flexibilityStatus"+" VARCHAR");
        }
        if(!isColumnExists("Appointments","serviceTime",db)) {
            db.execSQL("ALTER TABLE " + "Appointments" + " ADD COLUMN " + "serviceTime"+" VARCHAR");
        }
        if(!isColumnExists("Appointments","isEzetapAppointment",db)) {
            db.execSQL("ALTER TABLE " + "Appointments" + " ADD COLUMN " + "isEzetapAppointment"+" VARCHAR");
        }
        if(!isColumnExists("Appointments","tid",db)) {
            db.execSQL("ALTER TABLE " + "Appointments" + " ADD COLUMN " + "tid"+" VARCHAR");
        }
        if(!isColumnExists("Appointments","polylines",db)) {
            db.execSQL("ALTER TABLE " + "Appointments" + " ADD COLUMN " + "polylines"+" VARCHAR");
        }
        if(!isColumnExists("Appointments","distance",db)) {
            db.execSQL("ALTER TABLE " + "Appointments" + " ADD COLUMN " + "distance"+" VARCHAR");
        }
        if(!isColumnExists("Appointments","appointmentCompleted",db)) {
            db.execSQL("ALTER TABLE " + "Appointments" + " ADD COLUMN " + "appointmentCompleted"+" VARCHAR");
        }
        if(!isColumnExists("Appointments","appoint_index",db)) {
            db.execSQL("ALTER TABLE " + "Appointments" + " ADD COLUMN " + "appoint_index"+" VARCHAR");
        }
        if(!isColumnExists("Appointments","visitStartTime",db)) {
            db.execSQL("ALTER TABLE " + "Appointments" + " ADD COLUMN " + "visitStartTime"+" VARCHAR");
        }
        if(!isColumnExists("Appointments","visitId",db)) {
            db.execSQL("ALTER TABLE " + "Appointments" + " ADD COLUMN " + "visitId"+" VARCHAR");
        }
        if(!isColumnExists("Appointments","visitEndTime",db)) {
            db.execSQL("ALTER TABLE " + "Appointments" + " ADD COLUMN " + "visitEndTime"+" VARCHAR");
        }
        if(!isColumnExists("User_Trip","isRunning",db)) {
            db.execSQL("ALTER TABLE " + "User_Trip" + " ADD COLUMN " + "isRunning"+" VARCHAR");
        }
        if(!isColumnExists("User_Trip","tripServerID",db)) {
            db.execSQL("ALTER TABLE " + "User_Trip" + " ADD COLUMN " + "tripServerID"+" VARCHAR");
        }
        if(!isColumnExists("User_Trip","hasStep",db)) {
            db.execSQL("ALTER TABLE " + "User_Trip" + " ADD COLUMN " + "hasStep"+" VARCHAR");
        }
        if(!isColumnExists("User_Trip","isTripSync",db)) {
            db.execSQL("ALTER TABLE " + "User_Trip" + " ADD COLUMN " + "isTripSync"+" VARCHAR");
        }
        if(!isColumnExists("User_Trip","employee_id",db)) {
            db.execSQL("ALTER TABLE " + "User_Trip" + " ADD COLUMN " + "employee_id"+" VARCHAR");
        }
        if(!isColumnExists("User_Trip_Step","isSync",db)) {
            db.execSQL("ALTER TABLE " + "User_Trip_Step" + " ADD COLUMN " + "isSync"+" VARCHAR");
        }
        if(!isColumnExists("User_Trip_Step","tripEnd",db)) {
            db.execSQL("ALTER TABLE " + "User_Trip_Step" + " ADD COLUMN " + "tripEnd"+" VARCHAR");
        }
        if(!isColumnExists("Logout","signout_time",db)) {
            db.execSQL("ALTER TABLE " + "Logout" + " ADD COLUMN " + "signout_time"+" VARCHAR");
        }
        if(!isColumnExists("Logout","LogoutFlag",db)) {
            db.execSQL("ALTER TABLE " + "Logout" + " ADD COLUMN " + "LogoutFlag"+" VARCHAR");
        }
        if(!isColumnExists("Logout","emp_id",db)) {
            db.execSQL("ALTER TABLE " + "Logout" + " ADD COLUMN " + "emp_id"+" VARCHAR");
        }
        if(!isColumnExists("JobForms","job_priority",db)) {
            db.execSQL("ALTER TABLE " + "JobForms" + " ADD COLUMN " + "job_priority"+" VARCHAR");
        }
        if(!isColumnExists("JobForms","isPendingJobForm",db)) {
            db.execSQL("ALTER TABLE " + "JobForms" + " ADD COLUMN " + "isPendingJobForm"+" VARCHAR");
        }
        if(!isColumnExists("JobForms","checkInTime",db)) {
            db.execSQL("ALTER TABLE " + "JobForms" + " ADD COLUMN " + "checkInTime"+" VARCHAR");
        }
        if(!isColumnExists("JobForms","checkOutTime",db)) {
            db.execSQL("ALTER TABLE " + "JobForms" + " ADD COLUMN " + "checkOutTime"+" VARCHAR");
        }
        if(!isColumnExists("JobForms","visitId",db)) {
            db.execSQL("ALTER TABLE " + "JobForms" + " ADD COLUMN " + "visitId"+" VARCHAR");
        }
        if(!isColumnExists("OfflineForms","Signature",db)) {
            db.execSQL("ALTER TABLE " + "OfflineForms" + " ADD COLUMN " + "Signature"+" VARCHAR");
        }
        if(!isColumnExists("JobForms","visitId",db)) {
            db.execSQL("ALTER TABLE " + "JobForms" + " ADD COLUMN " + "visitId"+" VARCHAR");
        }
        // Only d_imageMandate is checked, yet four columns are added. This relies on the four
        // always appearing together: if d_imageMandate is missing, the other three are taken to be
        // missing as well.
        if(!isColumnExists("Submission_Form","d_imageMandate",db)) {
            db.execSQL("ALTER TABLE " + "Submission_Form" + " ADD COLUMN " + "d_imageMandate"+" INTEGER");
            db.execSQL("ALTER TABLE " + "Submission_Form" + " ADD COLUMN " + "d_fromGallary"+" INTEGER");
            db.execSQL("ALTER TABLE " + "Submission_Form" + " ADD COLUMN " + "d_fromcamera"+" INTEGER");
            db.execSQL("ALTER TABLE " + "Submission_Form" + " ADD COLUMN " + "quotationenabled"+" INTEGER");
        }
        // signatureenabled is checked on its own, so it can be added to a table that already has
        // the four flags above.
        if(!isColumnExists("Submission_Form","signatureenabled",db)) {
            db.execSQL("ALTER TABLE " + "Submission_Form" + " ADD COLUMN " + "signatureenabled"+" INTEGER");
        }
        // The table has to exist before its column can be inspected or altered, so the CREATE runs
        // first for upgrades from schemas that never had Events.
        db.execSQL(CREATE_TABLE_EVENTS);
        if(!isColumnExists("Events","employee_id",db)) {
            db.execSQL("ALTER TABLE " + "Events" + " ADD COLUMN " + "employee_id"+" VARCHAR");
        }
        // Same create-then-alter order as Events, for the EventHistory table.
        db.execSQL(CREATE_TABLE_EVENT_HISTORY);
        if(!isColumnExists("EventHistory","employee_id",db)) {
            db.execSQL("ALTER TABLE " + "EventHistory" + " ADD COLUMN " + "employee_id"+" VARCHAR");
        }

        // ALTERs on Appointments and User_Trip run before their CREATE IF NOT EXISTS further down. If a table
        // is absent here, isColumnExists reports false and the ALTER runs against a missing table.
        if(!isColumnExists("Appointments","customer_id",db)) {
            db.execSQL("ALTER TABLE " + "Appointments" + " ADD COLUMN " + "customer_id"+" VARCHAR");
        }
        if(!isColumnExists("User_Trip","trip_end_date",db)) {
            db.execSQL("ALTER TABLE " + "User_Trip" + " ADD COLUMN " + "trip_end_date"+" VARCHAR");
        }

        // Ensures ClientVisits exists before the run of guarded ALTERs that follows.
        db.execSQL(CREATE_TABLE_NAME_CLIENT_VISIT);
        if(!isColumnExists("ClientVisits","visitId",db)) {
            db.execSQL("ALTER TABLE " + "ClientVisits" + " ADD COLUMN " + "visitId"+" VARCHAR");
        }

        if(!isColumnExists("ClientVisits","visit_comment",db)) {
            db.execSQL("ALTER TABLE " + "ClientVisits" + " ADD COLUMN " + "visit_comment"+" VARCHAR");
        }
        if(!isColumnExists("ClientVisits","visit_type",db)) {
            db.execSQL("ALTER TABLE " + "ClientVisits" + " ADD COLUMN " + "visit_type"+" VARCHAR");
        }
        if(!isColumnExists("ClientVisits","isEzetapAppointment",db)) {
            db.execSQL("ALTER TABLE " + "ClientVisits" + " ADD COLUMN " + "isEzetapAppointment"+" VARCHAR");
        }

        if(!isColumnExists("ClientVisits","appointment_tittle",db)) {
            db.execSQL("ALTER TABLE " + "ClientVisits" + " ADD COLUMN " + "appointment_tittle"+" VARCHAR");
        }
        if(!isColumnExists("ClientVisits","distance",db)) {
            db.execSQL("ALTER TABLE " + "ClientVisits" + " ADD COLUMN " + "distance"+" VARCHAR");
        }
        if(!isColumnExists("ClientVisits","attach_file",db)) {
            db.execSQL("ALTER TABLE " + "ClientVisits" + " ADD COLUMN " + "attach_file"+" VARCHAR");
        }
        // Only this group skips its ALTERs when the table is absent. isColumnExists alone would
        // report false for a missing table and let the ALTER run.
        if(isTableExists(db,"Offline_Location")){
            if(!isColumnExists("Offline_Location","employee_id",db)) {
                db.execSQL("ALTER TABLE " + "Offline_Location" + " ADD COLUMN " + "employee_id"+" VARCHAR");
            }
            if(!isColumnExists("Offline_Location","login_status",db)) {
                db.execSQL("ALTER TABLE " + "Offline_Location" + " ADD COLUMN " + "login_status"+" VARCHAR");
            }
            if(!isColumnExists("Offline_Location","battery",db)) {
                db.execSQL("ALTER TABLE " + "Offline_Location" + " ADD COLUMN " + "battery"+" VARCHAR");
            }
            if(!isColumnExists("Offline_Location","timeZone",db)) {
                db.execSQL("ALTER TABLE " + "Offline_Location" + " ADD COLUMN " + "timeZone"+" VARCHAR");
            }
        }
        // Brings older databases up to the full table set. Each statement is IF NOT EXISTS, so
        // tables already present, with their data, are left as they are.
        db.execSQL( CREATE_TABLE_SINGLE_TRIP);
        db.execSQL( CREATE_TABLE_LOGOUT);
        db.execSQL(CREATE_TABLE_EVENT_HISTORY);
        db.execSQL(CREATE_TABLE_STOREPOLYLINE);
        db.execSQL(CREATE_TABLE_NAME_APPOINTMENT_MEETS);
        db.execSQL(CREATE_TABLE_EVENTS);
        db.execSQL(CREATE_TABLE_NAME_APPOINTMENTS);
        db.execSQL(CREATE_TABLE_NAME_CLIENT_VISIT);
        db.execSQL(CREATE_TABLE_TRIPS);
        db.execSQL(CREATE_TABLE_OFFLINELOCATIONS);
        db.execSQL(CREATE_TABLE_NAME_CALL_LOG);

        db.execSQL(CREATE_TABLE_NAME_EMPLOYEE_LEAVES);
        db.execSQL(CREATE_TABLE_NAME_JOB_TYPES);

        db.execSQL(CREATE_TABLE_NAME_NOTIFICATIONS);

        db.execSQL(CREATE_TABLE_NAME_DAILY_TASK_MANG);

        // Removes NetworkHistory, which onCreate never creates. IF EXISTS makes this harmless when
        // the table is already gone.
        db.execSQL("DROP TABLE IF EXISTS NetworkHistory");

        // Guarded by version rather than by IF NOT EXISTS alone. For example, an upgrade from 5
        // runs both creates, while an upgrade from 6 or later skips them.
        if (oldVersion < 6) {
            db.execSQL(CREATE_TABLE_OFFLINE_FORMS);
            db.execSQL(CREATE_TABLE_JOB_FORMS);
        }
        // An upgrade from 38 creates TSM_Visit; one from 39 or later skips this statement.
        if (oldVersion < 39) {
            db.execSQL(CREATE_TABLE_TSM_VISIT);
        }
    }

    // Column Exists ?
    public boolean isColumnExists(String table, String columnToCheck, SQLiteDatabase db) {
        Cursor cursor = null;

        try {
            cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);

            // Filter column Names
            if (cursor != null) {
                // Loop through all Columns
                while (cursor.moveToNext()) {
                    // Get column name
                    String columnName = cursor.getString(cursor.getColumnIndexOrThrow("name"));

                    // The match ignores case, matching SQLite's own case-insensitive column names.
                    // A check for "Signature" therefore also finds a column named "signature".
                    if (columnToCheck.equalsIgnoreCase(columnName)) {
                        return true;
                    }
                }
                cursor.close();
            }

        } finally {
            // Runs on every exit, including the early return true, so the cursor is released
            // whichever way the method leaves.
            if (cursor != null) cursor.close();
        }

        // Reached when no column name matched or the cursor was null.
        return false;
    }

    /**
     * Answers whether a table of that exact name exists. It returns false, instead of throwing,
     * for a null name, a null or closed database, or any failure of the query.
     */
    private boolean isTableExists(SQLiteDatabase db,String tableName) {

        if (tableName == null || db == null || !db.isOpen())
        {
            return false;
        }
        try {
            // The type and the name are bound as arguments. Because the type is limited to
            // "table", a view or an index that happens to share the name does not count.
            Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = ? AND name = ?", new String[]{"table", tableName});
            if (!cursor.moveToFirst())
            {
                cursor.close();
                return false;
            }
            // COUNT(*) always yields exactly one row, so count is 0 when the table is absent and 1
            // when it is present. Since table names are unique, it cannot be higher.
            int count = cursor.getInt(0);
            cursor.close();
            return count > 0;
        }catch (Exception e){
            // Any exception from the query or the cursor is reported as "table absent".
            return false;
        }
    }


    /**
     * Synchronized like the inherited close, so it cannot run at the same moment as another
     * synchronized call on this helper. When dbInstance is null, neither dbInstance nor the
     * helper's own open database is closed.
     */
    @Override
    public synchronized void close()
    {
        if(null != dbInstance) {
            dbInstance.close();
            super.close();
        }
    }
}
