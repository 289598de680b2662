/*
 * Holds the shared constants of the app as static fields, grouped into nested classes, with no
 * methods and no logic of its own. Other code reads them by qualified name. Const.Params gives
 * payload and bundle keys, Const.ServiceCode gives int request identifiers that pair by name with
 * the addresses in Const.URLs, and small code tables such as LeaveType, AppointStatus or
 * CollectionStatus give status values held as strings. Most fields are static final literals,
 * which the compiler copies into every class that reads them, so a changed value reaches a caller
 * only when that caller is compiled again. A few plain static fields can be reassigned at run
 * time. The derived values are the endpoint strings, CONSTANT.RECEIVER, the geofence lifetime in
 * milliseconds and the permission names taken from Manifest.permission.
 */
package com.talladex.Imprint.Utils;

import android.Manifest;

/**
 * Every member is static, so callers read values as Const.Group.NAME without creating an instance.
 * A new group of values goes in as another nested class, and whether that class is static or inner
 * decides which kinds of static fields it may declare.
 */
public class Const {
    /**
     * PREF_NAME is static but not final, so it is not a compile-time constant. Readers fetch its
     * current value at run time, and any code may reassign it, after which every later reader sees
     * the new name. For the same reason it cannot be a case label in a switch statement.
     */
    public static String PREF_NAME = "imprint";
    /**
     * HYPER_PREF_NAME follows the same rules as PREF_NAME: it is a mutable static string, read at
     * run time. Its text differs from PREF_NAME, so the two always name separate things.
     */
    public static String HYPER_PREF_NAME = "imprint_hyper_log";
    /**
     * URL and CREDENTAILS hold the key texts "url" and "Credential". The second is capitalised,
     * and lookups are case-sensitive, so "credential" would not match it.
     */
    public static final String URL = "url";
    public static final String CREDENTAILS = "Credential";
    /**
     * Three mutable int fields are declared in one statement: GET = 0, POST = 1, PUT = 2. Only
     * these numbers tell the request methods apart, so callers compare by value. Because the
     * fields are not final, they are read at run time and cannot be case labels. Reassigning one,
     * for example setting PUT to 1, would make it equal to POST in every later comparison.
     */
    public static int POST = 1, PUT = 2, GET = 0;
    /**
     * The device type is a string, not an int, so it must be compared with equals on text. For
     * example, DEVICE_ANDROID.equals("1") is true, but an Integer 1 never equals it.
     */
    public static final String DEVICE_ANDROID = "1";
    /**
     * Package name of a separate dialer application, held as a literal. Package names are compared
     * as exact text, so this value must equal that app's package character for character.
     */
    public static final String DIALER_APP_PACKAGE_NAME = "com.talladex.dialer";

    public static final int OPTIONS = 5;
    public static final int USER_ROLE_MODULE_ACCESS_ID = 4;
    /**
     * Params is an inner, non-static class, yet its fields are read as Const.Params.NAME without
     * any instance. Before Java 16 an inner class may declare static members only when they are
     * constant variables, which is why every field here is static final with a literal value; a
     * non-final or computed static field would not compile on those language levels. Keys match
     * exactly and case-sensitively, and many fields share one text, so different names can address
     * the same entry.
     */
    public class Params {
        /**
         * USERNAME and PASSWORD carry the field names used for credentials. With GRANTTYPE and
         * GRANTTYPEVALUE below, they match the field names of an OAuth 2 password-grant request.
         * Note that PASSWORD, a field name, and GRANTTYPEVALUE, a value, hold the same text
         * "password".
         */
        public static final String USERNAME = "username";
        public static final String PASSWORD = "password";
        public static final String VERSIONS = "versions";
        public static final String APPVERSION = "app_version";
        public static final String OSVERSION = "os_version";
        public static final String DEVICETYPE = "type";
        public static final String MODEL = "model";
        public static final String IMEI = "imei";
        public static final String GRANTTYPE = "grant_type";
        /**
         * The key "status" is also held by REIMBURSEMENTSTATUS and RESULTSTATUS, so all three read
         * and write one and the same entry of a map or JSON object. Changing the text of one of
         * them would separate it from the other two only where that name is used.
         */
        public static final String STATUS = "status";
        /**
         * REIMBURSEMENTTYPE has the same text "type" as DEVICETYPE, CUSTOMER_TYPE, LEAD_TYPE and
         * TYPE. A JSON object holds only one value per name, so putting two of these into the same
         * object leaves only the value written last.
         */
        public static final String REIMBURSEMENTTYPE = "type";
        /**
         * TIMESTAMP holds "date", not "timestamp"; the text "timestamp" belongs to
         * REIMBURSEMENTTIMESTAMP and TIMESTAMP1. The text "date" is also held by TRIPDATE,
         * SIGNINDATE and DATE, so these four names address the same entry when a response is read.
         */
        public static final String TIMESTAMP = "date";
        public static final String ADD = "add";
        public static final String UPDATE = "update";
        public static final String DELETE = "delete";
        public static final String ISSYNC = "issync";
        /**
         * Three success texts differ only in spelling and case: SUCESS is "sucess", SUCCESS is
         * "success" and Success is "Success". Keys match exactly, so a response carrying "success"
         * is not found under SUCESS or Success. Use the name whose text the other side actually
         * sends.
         */
        public static final String SUCESS = "sucess";
        /**
         * DEFAULT is the placeholder "NA", the same text as REIMBURSEMENTSUBMITTEDDATE. A check
         * that compares a value with DEFAULT therefore also matches any value that was set from
         * that other name.
         */
        public static final String DEFAULT = "NA";
        public static final String GETREIMBURSEMENTDATE = "bill_date";
        public static final String GETREIMBURSEMENTSUBMITDATE = "submitDate";
        public static final String REIMBURSEMENTID = "reimbursement_id";
        public static final String EMPUSERID = "employee_id";
        /**
         * USERID is "emp_id", the same text as EMP_ID. EMPUSERID and USER_ID are both
         * "employee_id", USERID1 is "user_id" and userId is "userId". The names look alike but the
         * texts differ, so pick by the text the request or response expects, not by the name.
         */
        public static final String USERID = "emp_id";
        public static final String ACTIONDATE = "approveTime";
        public static final String REIMBURSEMENTAMOUNT = "amount";
        public static final String REIMBURSEMENTBYFIRSTNAME = "approver_first_name";
        public static final String REIMBURSEMENTBYLASTNAME = "approver_last_name";
        public static final String IMAGE_MANDATE = "imageMandate";
        public static final String D_IMAGE_MANDATE = "d_imageMandate";
        public static final String COMMENT = "comment";
        public static final String COMMON_FOR_BUSS = "comment_for_business";
        public static final String ATTACHMENT = "attachment";
        public static final String REIMBURSEMENTTYPE_DESCRIPTION = "type_description";
        public static final String REIMBURSEMENTSTATUS_DESCRIPTION = "status_description";
        public static final String REIMBURSEMENTJSONARRAY = "reimbursements";
        public static final String REIMBURSEMENTCOMMENT = "comment";
        public static final String REIMBURSEMENTTIMESTAMP = "timestamp";
        public static final String REIMBURSEMENTREJECTED = "Rejected";
        public static final String REIMBURSEMENTQUERY = "Query";
        public static final String REIMBURSEMENTSUBMITTED = "Submitted";
        /**
         * Status codes are kept as strings. "4" equals ReimbursementMode.QUERY, and "6" marks a
         * replied query. Compare them with equals on the string, because the text "4" and the int
         * 4 are different values.
         */
        public static final String REIMBURSEMENTSTATUSFORQUERY = "4";
        public static final String REIMBURSEMENTSTATUSFORQUERYREPLIED = "6";
        public static final String REIMBURSEMENTDATE = "billDate";
        /**
         * Despite its date-like name, this value is "NA", the same text as DEFAULT. It acts as a
         * placeholder, not as a key.
         */
        public static final String REIMBURSEMENTSUBMITTEDDATE = "NA";
        public static final String REIMBURSEMENTFile = "file";
        public static final String REIMBURSEMENTTAbNumber = "tabNumber";
        public static final String REIMBURSEMENTIdentity = "identity";
        public static final String REIMBURSEMENTSTATUS = "status";
        public static final String GETALLOWANCE = "allowance_description";
        public static final String GETALLOWANCETYPE = "allowanceName";
        public static final String GETALLOWANCEID = "allowance_id";
        public static final String ESTABLISHMENT = "establishment";
        public static final String TRIPISSYNC1 = "isTripSync";
        public static final String TIMEDATE = "time_date";
        public static final String STARTDATE = "startdate";
        public static final String ENDDATE = "enddate";
        /**
         * STARTTIME, TRIPSTARTTIME and START_TIME all hold "start_time", and ENDTTIME and
         * TRIPENDTTIME both hold "end_time". The separate names do not create separate entries, so
         * a trip start and some other start written into one object overwrite each other.
         */
        public static final String STARTTIME = "start_time";
        public static final String ENDTTIME = "end_time";
        public static final String TOTALDAYHOUR = "working_minutes";
        public static final String ORDERDATE = "orderdate";
        public static final String ORDERCOUNT = "order_count";
        public static final String PRODUCTNAME = "productname";
        public static final String ORDERNUMBER = "orderno";
        public static final String REASON = "reason";
        public static final String TOKEN = "token";
        public static final String UPDATED_BY = "updatedBy";
        /**
         * TOKENEXPIRESIN through TOKENSCOPE hold the standard field names of an OAuth 2 token
         * response. The expires_in value is a count of seconds from issue, so a moment in time
         * comes from adding it to the clock reading taken when the response arrived: 3600 seconds
         * after a response at 10:00 gives 11:00.
         */
        public static final String TOKENEXPIRESIN = "expires_in";
        public static final String TOKENACCESS = "access_token";
        public static final String TOKENREFRESH = "refresh_token";
        public static final String TOKENTYPE = "token_type";
        public static final String TOKENSCOPE = "scope";
        /**
         * TOTAL_EXPIRY_TIME, "token_expiry_time", is not one of the standard token response names
         * above, so a token response does not fill it by name.
         */
        public static final String TOTAL_EXPIRY_TIME = "token_expiry_time";
        public static final String QUERYCHAT = "query_reply";
        public static final String ID = "id";
        public static final String CREATED_TIME = "createdTime";
        public static final String IS_VISIT_STARTS = "visitStarts";
        public static final String IS_VISIT_ENDS = "visitEnd";
        public static final String IS_OFF = "isOff";
        public static final String VISIT_START_TIME = "visitStartTime";
        public static final String VISIT_END_TIME = "visitEndTime";
        /**
         * VISIT_START_LAT_LONG and VISIT_END_LAT_LONG hold "visitStartLatlog" and
         * "visitEndLatlog". They are matched exactly as written, and differ from
         * EVENT_START_LATLNG and the other latlng keys elsewhere in this class.
         */
        public static final String VISIT_START_LAT_LONG = "visitStartLatlog";
        public static final String VISIT_END_LAT_LONG = "visitEndLatlog";
        public static final String VISIT_COMPANY = "VisitCompany";
        public static final String APPOINTMENT_COMPLETED = "appointmentCompleted";
        public static final String IS_MANUAL = "isManual";
        public static final String VISIT_TYPE = "visit_type";
        public static final String IS_FROM_VISIT_CARD = "isFromVisitCard";
        public static final String STATUS_TYPE = "statusType";
        public static final String RH_ID = "rh_id";

        public static final String MANAGERFIRSTNAME = "managerFirstName";
        public static final String MANAGERLASTNAME = "managerLastName";
        public static final String CALL_DURATION = "callDuration";
        public static final String MESSAGE = "message";
        public static final String TICKET_ID = "ticketId";
        public static final String TICKET_STATUS_ID = "ticketStatusId";
        public static final String ROLE = "role";
        public static final String EMPFIRSTNAME = "firstName";
        public static final String MNGNUMBER = "managerContactnumber";
        public static final String USERTYPE = "UserType";
        public static final String USERVALIDITY = "UserValidity";
        /**
         * GpsConfigValue and userId are written in mixed case and match their own text, unlike the
         * upper-case names around them. Only the text matters: "userId" differs from USERID
         * ("emp_id"), USERID1 ("user_id") and USER_ID ("employee_id").
         */
        public static final String GpsConfigValue = "GpsConfigValue";
        public static final String userId = "userId";
        public static final String EMPLASTNAME = "lastName";
        public static final String HASIEC = "hasiec";
        public static final String STEPDBId = "stepId";
        public static final String ALGP = "algp";
        public static final String AL="al";
        /**
         * Trip keys mix naming styles: TRIPRUNNING is "isRunning", TRIPDISTANCE is
         * "distance_travelled" and TRIPMAPURL is "mapUrl". TRIPENDLATLNG is "destinationLatlng"
         * while TRIPSTARTLATLNG is "sourceLatlng", so the start and end points are read under
         * differently shaped keys.
         */
        public static final String TRIPRUNNING = "isRunning";
        public static final String TRIPDISTANCE = "distance_travelled";
        public static final String TRIPMAPURL = "mapUrl";
        public static final String TRIPSTARTTIME = "start_time";
        public static final String TRIPSTARTLOCATION = "start_location";
        public static final String TRIPENDLOCATION = "end_location";
        public static final String TRIPSTEPSTARTLOCATION = "startSteplocation";
        public static final String TRIPENDTTIME = "end_time";
        public static final String TRIPENDTTIME1 = "trip_end_time";
        public static final String TRIPENDLATLNG = "destinationLatlng";
        public static final String TRIPENCODEDPOLYLINE = "polyline";
        public static final String TRIPSTEPSTARTLATLNG = "sourceStepLatlng";
        public static final String TRIPSTARTLATLNG = "sourceLatlng";
        public static final String IS_PRESENT = "isPresent";
        public static final String ISWORKING = "working";
        public static final String TRIPDATE = "date";
        public static final String REF_NO = "refNo";
        /**
         * ADD_YOUR_TASK is display text with spaces and capitals, not a field name. Several other
         * Params values are the same kind of text, such as ATTENDENCE ("Attendance"),
         * APPOINTMENTDATA and the FRAGMENT and MENU titles. Changing one of them changes what an
         * exact comparison against it accepts.
         */
        public static final String ADD_YOUR_TASK = "Add Your Tasks";
        public static final String TASK_STATUS = "taskStatus";
        /**
         * Names and texts in this group differ: ISABSENT is "wasAbsent", FIRSTLOGINAT is
         * "firstLogin", ACITVE is "active", ISHOLIDAY is "holiday" and LATESTLOGOUTAT is
         * "latestLogout". Choose by the text, not by the field name.
         */
        public static final String ISABSENT = "wasAbsent";
        public static final String FIRSTLOGINAT = "firstLogin";
        public static final String ACITVE = "active";
        public static final String ISHOLIDAY = "holiday";
        public static final String ISTRAILEXPIRED = "isTrialExpired";
        public static final String LATESTLOGOUTAT = "latestLogout";
        public static final String BATTERY = "battery";
        public static final String POWERSAVEMODE = "power_save_mode";
        public static final String SIGNALS = "signals";
        /**
         * AUTHTOKEN is the HTTP Authorization header name, and AUTHTOKENVALUE is the Bearer scheme
         * word. The value has no trailing space, so a header value is built as AUTHTOKENVALUE,
         * then one space, then the access token, for example "Bearer abc123". Joining them without
         * the space gives "Bearerabc123", which is not a bearer credential.
         */
        public static final String AUTHTOKEN = "Authorization";
        public static final String AUTHTOKENVALUE = "Bearer";
        public static final String GRANTTYPEVALUE = "password";
        public static final String CLIENTID = "client_id";
        public static final String USERID1 = "user_id";
        /**
         * CLIENTIDVALUE is the text of a client identifier. The key CLIENTID is "client_id", in
         * the token-request style, while CLIENT_ID further down is "clientId", a different key.
         * The two must not be swapped.
         */
        public static final String CLIENTIDVALUE = "my-trusted-client";
        public static final String GCMID = "gcm_id";
        /**
         * CHECKSTATUS holds "appointments", a text unrelated to its name. Lookups go by the text,
         * so it addresses the same entry as any other "appointments" key.
         */
        public static final String CHECKSTATUS = "appointments";
        public static final String LATITUDE = "latitude";
        public static final String LONGITUDE = "longitude";
        public static final String EVENTTIME = "eventTime";
        public static final String NAME = "name";
        public static final String NEWPASSWORD = "new_password";
        /**
         * NO and YES are the capitalised display words "No" and "Yes". String equals is
         * case-sensitive, so they do not match "no" or "yes"; equalsIgnoreCase is needed to accept
         * either form.
         */
        public static final String NO = "No";
        public static final String YES = "Yes";
        public static final String TIMESTAMP1 = "timestamp";
        public static final String DESINATION = "desination";
        public static final String REASON_FOR_LEAVE = "reasonforLeave";
        public static final String ATTENDENCE = "Attendance";
        public static final String SCHEDULED_BY = "scheduled_by";
        public static final String CUSTOMERNAME = "customerName";
        public static final String CUSTOMERID = "customerId";
        /**
         * APPOINTMENTDATA contains a space ("Appointment data"). It can serve as a label or a map
         * key, but it does not match camel-case keys such as PLANS_APPOINTMENTDATA ("appDate").
         */
        public static final String APPOINTMENTDATA = "Appointment data";
        public static final String APPOINTMENTTITLE = "appointmentTitle";
        public static final String APPOINTMENTSTARTDATETIME = "appointmentStartTime";
        public static final String APPOINTMENTENDDATETIME = "appointmentEndTime";
        public static final String APPOINTMENTADDRESS = "locationAddress";
        /**
         * APPOINTMENTSTATUSDESCRIPTION and STATUSDESCRIPTION hold the same text,
         * "statusDescription". REIMBURSEMENTSTATUS_DESCRIPTION holds the snake-case
         * "status_description". Which one applies follows the naming style of the payload being
         * read.
         */
        public static final String APPOINTMENTSTATUSDESCRIPTION = "statusDescription";
        public static final String CONTACTPERSON = "contactPerson";
        public static final String CONTACTNUMBER = "contactPersonPhone";
        public static final String CONTACTEMAIL = "contactPersonEmail";
        public static final String EMPAPPOINTMENTID = "appointmentId";
        public static final String STATUSDESCRIPTION = "statusDescription";
        public static final String EMPFULLNAME = "empFullName";
        public static final String EMPCOMMENT = "comment";
        public static final String COMPANYNAME = "companyName";
        public static final String COMPANYID = "company_id";
        public static final String APPOINTMENTBRANCHID = "branch_id";
        public static final String APPOINTMENTMANAGERID = "manager_id";
        /**
         * The text "address" is held by ADDRESS, CUSTOMER_ADDRESS, ADDRESSFROM, LEAD_ADDRESS and
         * SUBMISSIONADDRESS, so all five refer to one entry. APPOINTMENTADDRESS is
         * "locationAddress" and CUSTOMER_BRANCH_ADDRESS is "branch_address", which are separate
         * entries.
         */
        public static final String ADDRESS = "address";
        public static final String CUSTOMER_ADDRESS = "address";
        public static final String CUSTOMER_CONTACT_NUMBER = "contact_no";
        public static final String CUSTOMER_EMAIL = "email";
        public static final String CUSTOMER_TELEPHONE = "tele_phone";
        public static final String CUSTOMER_PINCODE = "pin";
        public static final String EMPAPPOINTMENT_ID = "appointment_id";
        /**
         * These check-in/out keys differ only in case: CHECKOUT_TIME is "checkoutTime" and
         * CHECK_OUT_TIME is "checkOutTime", CHECKIN_TIME is "checkinTime" and CHECK_IN_TIME is
         * "checkInTime". Matching is exact, so a payload using one spelling is not found under the
         * other. The snake-case checkin_time and checkout_time a few lines below form yet another
         * pair.
         */
        public static final String CHECKOUT_TIME = "checkoutTime";
        public static final String CHECKIN_TIME = "checkinTime";
        public static final String CHECK_IN_TIME = "checkInTime";
        public static final String CHECK_OUT_TIME = "checkOutTime";
        public static final String ADDRESSFROM = "address";
        public static final String NOTIFICATIONS = "notifications";
        /**
         * FORM, JOBWORK and FRAGMENT_DMS are screen titles with spaces and capitals, not payload
         * keys. Text compared against them must match exactly, including the space in "Job
         * Planner".
         */
        public static final String FORM = "Forms";
        public static final String JOBWORK = "Job Planner";
        public static final String FRAGMENT_DMS = "Document Repository";
        public static final String FORM_NO = "form_no";
        public static final String FOLLOWUP_STATUS = "j_followUpstatus";
        public static final String FOLLOW_UP = "followup";
        /**
         * SIGNINDATE is "date", a text shared with several other names, while SIGNOUTDATE has its
         * own text "signout_date". A sign-in date can therefore collide with other date entries in
         * the same object, but a sign-out date cannot.
         */
        public static final String SIGNINTIME = "signin_time";
        public static final String SIGNOUTTIME = "signout_time";
        public static final String SIGNINLOCATION = "signin_location";
        public static final String SIGNOUTLOCATION = "signout_location";
        public static final String SIGNINDATE = "date";
        public static final String SIGNOUTDATE = "signout_date";
        /**
         * The four lower-case names here match their own text. checkinLocation and
         * checkoutLocation are camel case, while SIGNINLOCATION and SIGNOUTLOCATION above are
         * snake case, so all four are distinct keys.
         */
        public static final String checkin_time="checkin_time";
        public static final String checkout_time="checkout_time";
        public static final String checkinLocation = "checkinLocation";
        public static final String checkoutLocation = "checkoutLocation";
        public static final String RESULTSTATUS = "status";
        public static final String ORDER_ID = "orderId";
        public static final String CUSTOMER_ORDER_ID = "customerOrderId";
        /**
         * SUCCESS is the key "success"; TRUE and ERROR are the strings "true" and "false". By
         * value, ERROR is just the text "false", so ERROR.equals(flag) is true exactly when flag
         * reads "false". These are strings, not booleans, so Boolean.parseBoolean turns them into
         * boolean values.
         */
        public static final String SUCCESS = "success";
        public static final String TRUE = "true";
        public static final String ERROR = "false";
        public static final String REMARKS = "remarks";
        public static final String SEARCH_TYPE = "SearchType";
        public static final String MATCH = "match";
        public static final String VIEW_ORDER_MODEL = "viewOrderModel";
        public static final String RECEIVER_ID = "receiverId";
        public static final String SUBMITTED_BY = "submittedBy";
        public static final String SUBJECT = "subject";
        public static final String CONTENT = "content";
        public static final String RECEVIED_TIME = "receivedTime";
        public static final String LAST_STATUS = "lastStatus";
        public static final String SUB_TYPE = "subType";
        public static final String REG_ID = "regId";

        public static final String CALL_ALL_OVERVIEW_DATA = "callAllOverViewData";

        public static final String ADDED_BY="addedBy";
        /**
         * The j_ prefix keeps these keys apart from their plain counterparts: ADDED_BY is
         * "addedBy" while J_ADDED_BY is "j_addedBy", so the two never share an entry.
         * FOLLOWUP_STATUS and J_DIRECT_CUSTOMER use the same prefix.
         */
        public static final String J_ADDED_BY="j_addedBy";
        public static final String J_VALUE="j_value";
        public static final String J_COMP_ID="j_cmpId";
        public static final String J_BRANCH_ID="j_branchId";

        public static final String ACCESS = "access";
        public static final String ACCURACY = "accuracy";
        public static final String ACTION = "action";
        public static final String ADD_COMPANY_OR_BRANCH = "addCompanyOrBranch";
        public static final String ADD_DAILY_TAST_FRAGMENT = "addDailyTaskFragment";
        /**
         * ALLOW is the upper-case word "ALLOW", and DO_NOT_ALLOW further down is "DO NOT ALLOW"
         * with spaces. A comparison against one never matches the other, and lower-case input
         * matches neither unless case is ignored.
         */
        public static final String ALLOW = "ALLOW";
        public static final String APPLIED_DATE_TIME = "appliedDateTime";
        public static final String APPOINTMENT_ID = "appointment_id";
        public static final String APPOINTMENT_STATUS = "appointment_status";
        public static final String APPOINTMENT_TITLE = "appointment_tittle";
        public static final String APPOINT_INDEX = "appoint_index";
        public static final String APPROVED = "Approved";
        public static final String APPROVED_AMOUNT = "approvedAmount";
        public static final String APPROVED_BY = "approved_by";
        public static final String ASSIGNED_COLLECTION_FRAGMENT = "assignedCollectionFragment";
        public static final String ASSIGN_BY = "assignBy";
        public static final String ASSIGN_BY_NAME = "assignByName";
        public static final String ASSIGN_DATE = "assignDate";
        public static final String ASSIGN_ID = "assignId";
        public static final String ASSIGN_TO = "assignTo";
        public static final String ASTI_INFOTECH = "talladex";
        public static final String ATTACHMENT_FILE = "attachmentFile";
        public static final String ATTACH_FILE = "attach_file";
        public static final String BRANCHID = "branchId";
        public static final String BRANCH_DETAILS = "branchDetails";
        public static final String BRANCH_ID = "branch_id";
        public static final String BRANCH_LOCATION = "branch_location";
        /**
         * BUSINESSCARD is a screen title, like the FRAGMENT entries, not a payload key.
         */
        public static final String BUSINESSCARD = "Business Card Scanner";
        public static final String CALL_LOGS = "callLogs";
        public static final String CALL_LOG_CONFIGURE_UPDATED_TIME = "configupdated";
        public static final String CALL_LOG_REQUIRED = "callLogRequired";
        public static final String CALL_TYPE = "callType";
        public static final String CAMERA = "camera";
        public static final String CANCELLED = "Cancelled";
        public static final String CANCELLED_BY = "cancelledBy";
        public static final String CANCEL_REASON = "cancelReason";
        public static final String CAPTURE_LOC = "captureLoc";
        public static final String CAPTURE_TIME = "captureTime";
        public static final String CARD_BITMAP = "cardBitMap";
        public static final String CARD_COMPANY_NAME = "cardCompanyName";
        public static final String CC_EMAIL = "ccmail";
        /**
         * Check-in and check-out coordinates use snake-case keys, while the check-in/out branch,
         * company and employee keys below use camel case. CHECK_IN_OUT_BRANCH_ID has the same text
         * as BRANCHID ("branchId"), and CHECK_IN_OUT_EMPLOYEE_ID the same as EMPLOYEE_ID and
         * LEAD_EMPLOYEE_ID ("employeeId").
         */
        public static final String CHECK_IN_LATITUDE = "checkin_latitude";
        public static final String CHECK_IN_LONGITUDE = "checkin_longitude";
        public static final String CHECK_IN_OUT_BRANCH_ID = "branchId";
        public static final String CHECK_IN_OUT_COMPANY_ID = "companyId";
        public static final String CHECK_IN_OUT_EMPLOYEE_ID = "employeeId";
        public static final String CHECK_OUT_LATITUDE = "checkout_latitude";
        public static final String CHECK_OUT_LONGITUDE = "checkout_longitude";
        public static final String CLIENT_ID = "clientId";
        public static final String CLIENT_VISITOR = "Client Visit";
        public static final String CLIENT_VISITOR_REPORTS = "Client Visit Reports";
        /**
         * CLOSURE_DATE ("closureDate") and CLOUSREDATE ("clousreDate") are two distinct keys.
         * Reading one never returns a value stored under the other.
         */
        public static final String CLOSURE_DATE = "closureDate";
        public static final String CLOUSREDATE = "clousreDate";
        public static final String COLLECTION_ID = "collectionId";
        public static final String COMPANY_CHECKIN_CHECKOUT = "company_check_in_checkout";
        public static final String COMPANY_DETAILS = "companyDetails";
        public static final String COMPANY_EMP_ID = "company_emp_id";
        public static final String CONTACTNUMBER_2 = "contactNumber";
        public static final String CONTACTPERSONEMAIL = "contact_person_email";
        public static final String CONTACTPERSONNUMBER = "contact_person_number";
        public static final String CONTACT_NUMBER = "contact_number";
        public static final String CONTATCPERSONNAME = "contact_person";
        public static final String COUNT = "count";
        public static final String COUNTRY_CODE = "countryCode";
        public static final String CREATED_BY = "createdBy";
        public static final String CREATE_NEW_MEETING = "NewMeet";
        public static final String CULLECTED_BY = "collectedBy";
        /**
         * CUSTOMERDETAIL and CUSTOMERDETAIL1 hold identical text, so they work interchangeably.
         * Changing one of them alone would make them differ.
         */
        public static final String CUSTOMERDETAIL = "Customer Detail";
        public static final String CUSTOMERDETAIL1 = "Customer Detail";
        public static final String CUSTOMER_BRANCH_ADDRESS = "branch_address";
        public static final String CUSTOMER_CITY = "city";
        /**
         * Customer fields written in snake case, such as "company_name", "first_name", "full_name"
         * and "last_name", live alongside camel-case customer keys such as CUSTOMERNAME
         * ("customerName") and CUSTOMERID ("customerId"). The two styles never match each other.
         */
        public static final String CUSTOMER_COMPANY_NAME = "company_name";
        public static final String CUSTOMER_DESIGNATION = "designation";
        public static final String CUSTOMER_DETAILS = "customerDetails";
        public static final String CUSTOMER_FAX_NUMBER = "custFaxNumber";
        public static final String CUSTOMER_FIRST_NAME = "first_name";
        public static final String CUSTOMER_FULL_NAME = "full_name";
        public static final String CUSTOMER_ID = "customer_id";
        public static final String CUSTOMER_LAST_NAME = "last_name";
        /**
         * CUSTOMER_LATITUDE and CUSTOMER_LONGITUDE repeat the text of LATITUDE and LONGITUDE. LAT
         * and LNG below are the short "lat" and "lng", so the two pairs address different entries.
         */
        public static final String CUSTOMER_LATITUDE = "latitude";
        public static final String CUSTOMER_LONGITUDE = "longitude";
        public static final String CUSTOMER_MANAGER_ID = "manager_id";
        public static final String CUSTOMER_OCR_ID = "ocr_id";
        public static final String CUSTOMER_PROCESS_STAUS = "proc_status";
        public static final String CUSTOMER_STATE = "state";
        public static final String CUSTOMER_TID = "TID";
        public static final String CUSTOMER_TYPE = "type";
        public static final String CUSTOMER_TYPE_ID = "type_id";
        public static final String CUSTOMER_WEBSITE = "custWebSite";
        public static final String CUST_BRANCH_ID = "custoBranchId";
        public static final String CUST_BRANCH_NAME = "branchName";
        public static final String CUST_COMPANY_ID = "custocompanyId";
        public static final String CUST_CONTACT_NUMBER = "custContactNo";
        /**
         * CompanyID is "companyID" and CompanyId is "companyId". They differ only in the case of
         * the last letter, and since keys match exactly, reading with the wrong one finds nothing.
         * CHECK_IN_OUT_COMPANY_ID has the same text as CompanyId, while COMPANYID is "company_id".
         */
        public static final String CompanyID = "companyID";
        public static final String CompanyId = "companyId";
        public static final String DAILY_STATUS = "dailyStatus";
        public static final String DAILY_TASKS = "dailyTasks";
        public static final String DASHBOARD = "Dashboard";
        public static final String DATA = "data";
        public static final String DATE = "date";
        public static final String DATE_TIME = "datetime";
        public static final String DATE_TO_REGULARIZE = "dateToRegularize";
        /**
         * DEFAULTName is the fallback display text "Unknown", separate from DEFAULT ("NA").
         */
        public static final String DEFAULTName = "Unknown";
        /**
         * DEFAULT_COUNTRY_CODE and DEFAULT_COUNTRY_NAME form a pair of defaults. The code is held
         * as a string, so it has to be parsed before any numeric comparison.
         */
        public static final String DEFAULT_COUNTRY_CODE = "91";
        public static final String DEFAULT_COUNTRY_NAME = "India";
        public static final String DEMONSTRATION = "demonstration";
        public static final String DEPT_DESC = "department_description";
        public static final String DESCRIPTION = "description";
        public static final String DEVICE_ID = "deviceId";
        public static final String DEVICE_NAME = "deviceName";
        public static final String DEVICE_OS = "os";
        public static final String DEVICE_RAM = "ram";
        public static final String DEVICE_TYPE = "device_type";
        public static final String DEVICE_USER_ID = "deviceUserId";
        public static final String DIALY_ACTIVITY = "Daily Activity";
        public static final String DISCARD_REASON = "discardReason";
        public static final String DISTANCE = "distance";
        public static final String DMS = "DMS";
        public static final String DOC = "doc";
        public static final String DO_NOT_ALLOW = "DO NOT ALLOW";
        /**
         * The d_ camera and gallery keys mirror FORM_CAMERA, FORM_GALLERY and the undecorated
         * IMAGE_MANDATE style. The prefix keeps them distinct, and their texts must be matched
         * exactly as written.
         */
        public static final String D_FORM_CAMERA_AND_GALLERY = "d_fromcameraAndGallary";
        public static final String D_FROM_CAMERA = "d_fromcamera";
        public static final String D_FROM_GALLERY = "d_fromGallary";
        public static final String EMAIL = "email";
        public static final String EMAIL1 = "email1";
        public static final String EMAIL2 = "email2";
        /**
         * EMAIL_REQUIRED is "email_required", EMIAL_REQUIRED is "emailRequired" and
         * IS_EMAIL_REQUIRED is "is_email_required". These are three distinct keys for a similar
         * flag, so code reading the flag must use the one whose text appears in the payload at
         * hand.
         */
        public static final String EMAIL_REQUIRED = "email_required";
        public static final String EMIAL_REQUIRED = "emailRequired";
        /**
         * EMPID and TASK_EMP_ID are both "empId", EMP_ID_2 is "EmpId" with a capital E, and EMP_ID
         * is "emp_id". Only the exact text decides which entry is read.
         */
        public static final String EMPID = "empId";
        public static final String EMPIMAGE = "image";
        public static final String EMPLOYEE_DETAILS = "employeeDetails";
        public static final String EMPLOYEE_ID = "employeeId";
        /**
         * EMP_CMPY_ID contains a space ("company Id"), unlike the other company keys. It does not
         * match camel-case or snake-case keys such as "companyId" or "company_id".
         */
        public static final String EMP_CMPY_ID = "company Id";
        public static final String EMP_ID = "emp_id";
        public static final String EMP_ID_2 = "EmpId";
        public static final String EMP_NAME = "empName";
        public static final String END_DATE = "enddate";
        public static final String END_INDEX = "endIndex";
        public static final String END_TIME_STATUS = "endTimeStatus";
        /**
         * Event keys share the "event_" snake-case prefix. EVENT_lOCAL_ID is "event_local_id",
         * while EVENTCODE ("eventCode") and EVENTSJSONARRAY ("events") do not use the prefix.
         */
        public static final String EVENTCODE = "eventCode";
        public static final String EVENTSJSONARRAY = "events";
        public static final String EVENT_END_ADDRESS = "event_end_address";
        public static final String EVENT_END_LATLNG = "event_end_latlng";
        public static final String EVENT_END_TIME = "event_end_time";
        public static final String EVENT_EXTRA1 = "event_extra1";
        public static final String EVENT_EXTRA2 = "event_extra2";
        public static final String EVENT_ID = "event_id";
        public static final String EVENT_IS_SAVED = "event_is_saved";
        public static final String EVENT_NO = "event_no";
        public static final String EVENT_START_ADDRESS = "event_start_address";
        public static final String EVENT_START_LATLNG = "event_start_latlng";
        public static final String EVENT_START_TIME = "event_start_time";
        public static final String EVENT_TITLE = "event_title";
        public static final String EVENT_TRIP_DISTANCE = "event_trip_distance";
        public static final String EVENT_TRIP_POLYLINE = "event_trip_polyline";
        public static final String EVENT_TRIP_SERVER_ID = "event_trip_server_id";
        public static final String EVENT_lOCAL_ID = "event_local_id";
        /**
         * EmpDataJSON and EMPLOYEE_DETAILS both hold "employeeDetails", so either name addresses
         * the same entry.
         */
        public static final String EmpDataJSON = "employeeDetails";
        public static final String FIELD_ID = "fileId";
        public static final String FLEXIBLE_STATUS = "flexibilityStatus";
        public static final String FORMDATAID = "form_data_id";
        public static final String FORM_ARRAY = "formDatails";
        public static final String FORM_CAMERA = "fromcamera";
        public static final String FORM_CONFIG = "formConfig";
        public static final String FORM_DATA = "formData";
        public static final String FORM_DATA1 = "form_data";
        public static final String FORM_GALLERY = "fromGallary";
        public static final String FORM_HISTORY = "Form History";
        public static final String FORM_HISTORY_CONFIG = "formHistoryConfig";
        public static final String FORM_ID = "form_id";
        public static final String FORM_LINK = "form_link";
        public static final String FORM_NAME = "formName";
        public static final String FORM_NAME2 = "form_name";
        public static final String FORM_QUOTAION = "formQuatation";
        /**
         * From here the FRAGMENT names hold screen titles in plain words, such as "Appointment
         * Reports" or "Time Sheet". Where a title also serves as a lookup text, renaming it
         * changes what it finds. FRAGMENTCLIENTVISIT shares its text "Client Visit" with
         * CLIENT_VISITOR.
         */
        public static final String FRAGMENTAPPOINTEMENT = "Appointment";
        public static final String FRAGMENTAPPOINTEMENT_REPORTS = "Appointment Reports";
        public static final String FRAGMENTAPPOINTMENTPAGE1 = "Appointment One";
        public static final String FRAGMENTAPPOINTMENTPAGE2 = "Appointment Two";
        public static final String FRAGMENTAPPOINTMENTPAGE3 = "Appointment Three";
        public static final String FRAGMENTCLIENTVISIT = "Client Visit";
        public static final String FRAGMENTCUSTOMERS = "Customers";
        public static final String FRAGMENTDIALYSTATUS = "Task Management";
        public static final String FRAGMENTHOME = "Home";
        public static final String FRAGMENTHOMENEW = "home_new";
        public static final String FRAGMENTNOTIFICATION = "Notifications";
        public static final String FRAGMENTPROFILE = "Profile";
        public static final String FRAGMENTREIMBURSEMENT = "Reimbursement";
        public static final String FRAGMENTTIMESHEET = "Time Sheet";
        public static final String FRAGMENTTIMESHEET_REPORTS = "Time sheet Reports";
        public static final String FRAGMENTTIMESTAMP = "TimeStamp";
        public static final String FRAGMENTTRIP = "Start Trip";
        public static final String FRAGMENTTRIPHISTORY = "Trip History";
        public static final String FRAGMENTVIEWTRIPHISTORY = "View Trip History";
        public static final String FRAGMENT_ABOUT = "About";
        /**
         * The four add-customer step values are strings shaped like class names, not titles. Any
         * comparison with them uses the exact text, so a value here and the text it is compared
         * against must change together.
         */
        public static final String FRAGMENT_ADD_CUSTOMER_STEP_FOUR = "AddNewCustomerStepFoueFragment";
        public static final String FRAGMENT_ADD_CUSTOMER_STEP_ONE = "AddNewCustomerStepOneFragment";
        public static final String FRAGMENT_ADD_CUSTOMER_STEP_THREE = "AddNewCustomerStepThreeFragment";
        public static final String FRAGMENT_ADD_CUSTOMER_STEP_TWO = "AddNewCustomerStepTwoFragment";
        public static final String FRAGMENT_ADD_LEAD_COMP_BRANCH = "addLeadCompBranchFragment";
        public static final String FRAGMENT_ADD_LEAD_EMP_CONTACT = "addLeadEmpContactFragment";
        public static final String FRAGMENT_ADD_LEAD_STATUS = "addLeadStatusFragment";
        /**
         * This title ends with a space after "Collection". An exact comparison with "Add/Create
         * Collection" without that space fails, and so does a comparison against input that has
         * been trimmed first.
         */
        public static final String FRAGMENT_ADD_OR_CREATE_COLLECTION = "Add/Create Collection ";
        public static final String FRAGMENT_ADD_OR_CREATE_LEAD = "Add/Create Lead";
        public static final String FRAGMENT_ADD_OR_CREATE_ORDER = "Add/Create Order";
        public static final String FRAGMENT_APPLY_LEAVE = "Apply Leave";
        public static final String FRAGMENT_ASSIGNED_COLLECTION_JOB = "Assigned Collection Job";
        public static final String FRAGMENT_CHANGE_PASSWORD = "Change Password";
        public static final String FRAGMENT_COLLECTIONS = "Collection Management";
        public static final String FRAGMENT_COLLECTION_DETAILS = "Collection Details";
        public static final String FRAGMENT_CUSTOMER_INFO = "Customer Information";
        public static final String FRAGMENT_LEAD_MANAGMENT = "Lead Management";
        public static final String FRAGMENT_LEAVE = "Leave";
        public static final String FRAGMENT_LEAVE_REPORTS = "Leave Reports";
        public static final String FRAGMENT_LOGOUT = "Logout";
        public static final String FRAGMENT_MEETS = "Meets";
        public static final String FRAGMENT_NOTICES = "Bulletin Board";
        public static final String FRAGMENT_ORDER_DETAILS = "Order Details";
        public static final String FRAGMENT_ORDER_MANAGEMENT = "Order Management";
        public static final String FRAGMENT_REPORTS = "Report Details";
        public static final String FRAGMENT_TO_DO = "To Do";
        public static final String FRAGMENT_VIEW_LEAD = "View Lead";
        public static final String FROM_DATE = "fromDate";
        public static final String GUEST_EMAIL = "guest_email";
        public static final String GUEST_NAME = "guest_name";
        public static final String IMAGEPATH = "imagepath";
        public static final String IMAGE_TYPE = "imageType";
        public static final String INDEX = "index";
        public static final String INTERESTED = "interested";
        public static final String INTER_BRANCH_PERM = "interbranchpermissions";
        public static final String IS_APPROVED = "isApproved";
        public static final String IS_BRANCH_ALSO = "isBranchAlso";
        public static final String IS_CANCELLED = "isCancelled";
        public static final String IS_DIRECT = "isDirect";
        public static final String IS_EDIT = "is_edit";
        public static final String IS_EMAIL_REQUIRED = "is_email_required";
        public static final String IS_EZETAP_APPOINTMENT = "isEzetapAppointment";
        public static final String IS_FROM_MANAGER = "isFromManager";
        public static final String IS_IDENTITY = "isIdentity";
        public static final String IS_OLD = "isOld";
        public static final String IS_PENDING_JOB_FORM = "isPendingJobForm";
        public static final String IS_REQUIRED_UPDATE_PASS = "isRequiredToUpdatePassword";
        public static final String IS_REQ_SYNC = "is_required_sync";
        public static final String IS_RH = "isRH";
        public static final String JOBDETAILS = "Job Form Details";
        public static final String JOBFORMDETAIL = "Job Forms Detail";
        /**
         * Job keys mostly use a job_ prefix. JOB_TYPE_LIST ("jobTypeList") does not, and
         * JOB_FORM_DETAIL holds "job_detail". JOB_DESCRIPTION's text must be matched exactly as
         * written.
         */
        public static final String JOB_ADDRESS = "job_address";
        public static final String JOB_BRANCH = "job_branch";
        public static final String JOB_CUSTOMER_DETAIL = "job_customer_detail";
        public static final String JOB_CUSTOMER_ID = "job_customer_id";
        public static final String JOB_CUSTOMER_NAME = "job_customer_name";
        public static final String JOB_DATE = "job_date";
        public static final String JOB_DESCRIPTION = "job_desrciption";
        public static final String JOB_FORM_DETAIL = "job_detail";
        public static final String JOB_ID = "job_id";
        public static final String JOB_IMAGES = "job_images";
        public static final String JOB_ISSYNC = "job_issync";
        public static final String JOB_LATLNG = "job_latlng";
        public static final String JOB_LOCATION = "job_location";
        public static final String JOB_NO = "job_no";
        public static final String JOB_PRIORITY = "job_priority";
        public static final String JOB_TITLE = "job_title";
        public static final String JOB_TYPE = "job_type";
        public static final String JOB_TYPE_DESC = "job_type_desc";
        public static final String JOB_TYPE_ID = "job_type_id";
        public static final String JOB_TYPE_LIST = "jobTypeList";
        public static final String J_DIRECT_CUSTOMER = "j_directCustomer";
        public static final String LANDMARK = "landmark";
        public static final String LAST_CALL_LOG = "lastCallLog";
        public static final String LAST_LOGIN_DECISION = "lastLoginDecision";
        public static final String LAT = "lat";
        public static final String LATLANG = "latlang";
        public static final String LATLNG = "latlng";
        /**
         * Lead keys are short, generic words: LEAD_NAME is "name", LEAD_EMAIL is "email",
         * LEAD_TYPE is "type", LEAD_IMAGE_FILE is "file". They share text with NAME, EMAIL, TYPE
         * and REIMBURSEMENTFile. LEAD itself is the title "Lead", not a key.
         */
        public static final String LEAD = "Lead";
        public static final String LEAD_ADDRESS = "address";
        public static final String LEAD_CONTACT_NO = "contact";
        public static final String LEAD_EMAIL = "email";
        public static final String LEAD_EMPLOYEE_ID = "employeeId";
        public static final String LEAD_ID = "leadId";
        public static final String LEAD_IMAGE_FILE = "file";
        public static final String LEAD_ISMULTIPART = "isMultipart";
        public static final String LEAD_MISCELLANEOUS = "miscellaneous";
        public static final String LEAD_NAME = "name";
        public static final String LEAD_SOURCE = "source";
        public static final String LEAD_STATUS = "LeadStatus";
        public static final String LEAD_STATUS_TYPES = "leadStatusTypes";
        public static final String LEAD_TYPE = "type";
        public static final String LEAVE_ID = "leaveId";
        public static final String LEAVE_TYPE = "leaveType";
        public static final String LINE_ID = "lineId";
        public static final String LISTS = "lists";
        public static final String LNG = "lng";
        public static final String LOCALPOLYID = "polyId";
        public static final String LOGINTIME = "loginTime";
        public static final String LOGIN_STATUS = "login_status";
        public static final String LOGIN_TYPE = "login_type";
        public static final String LOGOUT_FLAG = "LogoutFlag";
        public static final String LOGOUT_TYPE = "logoutType";
        public static final String LOG_TIME = "log_time";
        public static final String LOST = "lost";
        public static final String LOST_REASON = "lost_reason";
        /**
         * LocalDBId is "Id", capitalised, unlike ID ("id"). Under a case-sensitive match the two
         * are different keys.
         */
        public static final String LocalDBId = "Id";
        public static final String MAIN_TASK_ID = "mainTaskId";
        public static final String MANAGER_FULL_NAME = "managerFullName";
        public static final String MANAGER_IDS = "managerids";
        public static final String MANUAL_ATTENDANCE = "considerManualAttendance";
        /**
         * MENU entries are navigation labels shown to the user, some containing "&" and spaces.
         * Text compared against them must match exactly, including the singular "Setting".
         */
        public static final String MENU_ATTENDANCE_REGULARIZE = "Attendance Regularize";
        public static final String MENU_COMMUNICATION = "Communication";
        public static final String MENU_CUSTOMER = "Customer";
        public static final String MENU_FORM_SUMMARY = "Form Summary";
        public static final String MENU_INVENTORY_MANAGEMENT = "Inventory Management";
        public static final String MENU_LEAD_COLLECTION_MANG = "Lead & Collection Management";
        public static final String MENU_MY_TEAM = "My Team";
        public static final String MENU_ORDER_COLLECTION_MANG = "Order & Collection Management";
        public static final String MENU_PAYROLL = "Payroll";
        public static final String MENU_SETTINGS = "Setting";
        public static final String MENU_SUPPORT_AND_FAQS = "Support & FAQ";
        public static final String MENU_TICKETS_AND_SERVICES = "Tickets & Services";
        public static final String MISC_DATA = "miscData";
        public static final String MNGFULLNAME = "mngFullName";
        /**
         * MOBILE is the upper-case word "MOBILE", a value rather than a field name.
         */
        public static final String MOBILE = "MOBILE";
        public static final String MODULE_ID = "moduleId";
        public static final String MOM = "mom";
        public static final String ManagerID = "managerId";
        public static final String NATURE_LEAD = "natureOfLead";
        /**
         * Notification keys here are snake case and are matched exactly as written, including
         * NOTIFICATION_ID's "notificaion_id" and NOTIFICATION_TYPE's "notification_tupe". They are
         * separate from the NotificationTypes values further down.
         */
        public static final String NOTIFICATION_ID = "notificaion_id";
        public static final String NOTIFICATION_MESSAGE = "notification_msg";
        public static final String NOTIFICATION_TYPE = "notification_tupe";
        public static final String NO_OF_DAYS_CAN_DOWN = "no_of_days";
        public static final String OK = "Ok";
        public static final String ORDERS = "orders";
        public static final String ORDER_LINE_DTO_LIST = "orderLineDTOList";
        public static final String ORG_MEETING_ID = "MeetId";
        public static final String OTHER_MOBILE = "othersMobile";
        public static final String OTP = "otp";
        /**
         * OTP flags come in more than one form: OTPRquired is "otpRequired", OTP_REQUIRED is
         * "otp_required" and OTP_REFERENCE_ID is "otp_reference_id". The first two are different
         * keys for similar flags.
         */
        public static final String OTPRquired = "otpRequired";
        public static final String OTP_REFERENCE_ID = "otp_reference_id";
        public static final String OTP_REQUIRED = "otp_required";
        public static final String OWNERNAME = "owner";
        public static final String OWNERNUMBER = "owner_number";
        public static final String PARENT_COMPANY_ID = "parentCompanyId";
        public static final String PAYMENT_COLLECTION_LIST = "paymentCollectionList";
        public static final String PAYMENT_MODE = "paymentMode";
        public static final String PAYMENT_MODE_ID = "paymentModeId";
        public static final String PAYMENT_REQUIRED = "payment_required";
        public static final String PHONE = "phone";
        public static final String PHONE_NUMBER = "phoneNumber";
        public static final String PINCODE = "pincode";
        /**
         * PLANS_APPOINTMENTDATA is "appDate", unlike APPOINTMENTDATA ("Appointment data"). The
         * similar names give no hint that the texts differ.
         */
        public static final String PLANS_APPOINTMENTDATA = "appDate";
        public static final String POC = "POC";
        public static final String POLYLINE = "polylines";
        public static final String PRIORITY = "priority";
        public static final String PRIORITY_LEVEL = "priorityLevel";
        public static final String PROCESS_STATUS = "processStatus";
        public static final String PRODUCTS = "products";
        public static final String PROGRESS_PERCENT = "progressPercent";
        public static final String PROJECT_NAME = "projectName";
        public static final String PURCHASE_STATUS = "purchaseStatus";
        public static final String QUANTITY = "quantity";
        public static final String QUERYCHATDIALOGFRAGMENT = "query_chat_dialog";
        public static final String QUERYREPLY = "reply";
        public static final String QUERYSHOWFIELD = "approved_remark";
        public static final String QUOTATION_ENABLED = "quotationenabled";
        public static final String RADIUS = "radius";
        public static final String READ = "read";
        public static final String RECEIVED_BY = "receivedBy";
        public static final String RECEIVED_COLLECTIONS = "Received Collections";
        public static final String RECEIVED_STATUS = "receivedStatus";
        public static final String RECEIVER = "receiver";
        public static final String ROLE_ACCESS = "roleAccess";
        public static final String ROLE_DESC = "role_description";
        public static final String ROLE_NAME = "role_name";
        public static final String ROOMID = "roomId";
        public static final String ROOM_ID = "room_id";
        public static final String ROOM_NAME = "roomName";
        public static final String RUNNING_TRIP_ID = "running_trip_id";
        public static final String SAVE_WAYPOINTS_FOR_SINGLE_TRIP = "SaveWayPoint";
        /**
         * Scanned document keys all begin with "scan_". SCANNED_DOC_NO and SCANNED_DOC_NO2 are
         * "scan_no" and "scan_no2", two separate entries.
         */
        public static final String SCANNED_CARD_DOC_FAX = "scan_fax";
        public static final String SCANNED_DOC_ADDRESS = "scan_address";
        public static final String SCANNED_DOC_ADDRESS_IMAGE = "scan_address_image";
        public static final String SCANNED_DOC_COMPANY = "scan_company";
        public static final String SCANNED_DOC_DATETIME = "scan_datetime";
        public static final String SCANNED_DOC_DESIGNATION = "scan_designation";
        public static final String SCANNED_DOC_EMAIL = "scan_email";
        public static final String SCANNED_DOC_IMAGEPATH = "scan_image_path";
        public static final String SCANNED_DOC_LATLANG = "scan_latlang";
        public static final String SCANNED_DOC_MOBILE = "scan_mobile";
        public static final String SCANNED_DOC_NAME = "scan_name";
        public static final String SCANNED_DOC_NO = "scan_no";
        public static final String SCANNED_DOC_NO2 = "scan_no2";
        public static final String SCANNED_DOC_RESPONSE_TEXT = "scan_response";
        public static final String SCANNED_DOC_WEBISTE = "scan_website";
        /**
         * Schedule keys hold the start and end dates and times separately, four snake-case keys in
         * all, plus SCHEDULE_TYPE and SCHEDULE_VALUE. SessionKeys.IS_FROM_SCHEDULE is an unrelated
         * key.
         */
        public static final String SCHEDULE_END_DATE = "schedule_end_date";
        public static final String SCHEDULE_END_TIME = "schedule_end_time";
        public static final String SCHEDULE_START_DATE = "schedule_start_date";
        public static final String SCHEDULE_START_TIME = "schedule_start_time";
        public static final String SCHEDULE_TYPE = "schedule_type";
        public static final String SCHEDULE_VALUE = "schedule_value";
        public static final String SELECTED_CUSTOMER_DETAILS = "appointment_cust_details";
        public static final String SERVICE_TIME = "serviceTime";
        public static final String SHIPPING_FEE = "shippingFee";
        /**
         * SIGNACHARE_ENABLE, like QUOTATION_ENABLED above, is an all-lower-case key
         * ("signatureenabled"). It is distinct from SIGNATURE ("Signature").
         */
        public static final String SIGNACHARE_ENABLE = "signatureenabled";
        public static final String SIGNATURE = "Signature";
        /**
         * Three spellings of an SMS flag exist: SMSREQUIRED is "smsrequired", SMS_REQUIRED is
         * "sms_required", and smsRequired at the end of this class is "smsRequired". Each matches
         * only its own exact text.
         */
        public static final String SMSREQUIRED = "smsrequired";
        /**
         * SMS_ORIGIN is an upper-case sender label value, not a field name.
         */
        public static final String SMS_ORIGIN = "IMPRINT";
        public static final String SMS_REQUIRED = "sms_required";
        public static final String SOURCE_DETAIL = "sourceDetail";
        public static final String STANDARD = "requirement";
        public static final String START_DATE = "startdate";
        public static final String START_INDEX = "startIndex";
        public static final String START_LAT_FOR_SINGLE_TRIP = "StartLatForSingleTrip";
        public static final String START_LNG_FOR_SINGLE_TRIP = "StartLngForSingleTrip";
        public static final String START_TIME = "start_time";
        public static final String STATUS_ID = "statusId";
        public static final String STD_DATA = "stdData";
        public static final String SUBMISSIONADDRESS = "address";
        public static final String SUBMISSIONIMAGE = "image";
        public static final String SUBMISSIONLOCATION = "location";
        public static final String SUBMITTED_STATUS = "submittedStatus";
        public static final String SUBMITTED_TO = "submitTo";
        public static final String Shipping_Address_DTO = "shippingAddressDTO";
        /**
         * Success with a capital S is the display word. Under equals it is not equal to SUCCESS
         * ("success") or SUCESS ("sucess").
         */
        public static final String Success = "Success";
        public static final String TASK_DATE = "taskDate";
        public static final String TASK_DESC = "taskDesc";
        public static final String TASK_DESCRIPTION = "taskDescription";
        public static final String TASK_EMP_ID = "empId";
        public static final String TASK_ID = "taskId";
        public static final String TASK_NAME = "taskName";
        public static final String TICKET_DETAILS = "ticketDetails";
        public static final String TICKET_TYPE = "ticketType";
        public static final String TICKET_TYPE_ID = "ticketTypeId";
        public static final String TID = "tid";
        public static final String TIME = "time";
        public static final String TIME_ZONE = "timeZone";
        public static final String TITLE = "title";
        public static final String TODO_LIST = "todoList";
        public static final String TO_DATE = "toDate";
        public static final String TRIP = "Trip";
        public static final String TRIPENDCLICK = "tripEnd";
        public static final String TRIPHASSTEP = "hasStep";
        public static final String TRIPIDFOREIGN = "idForeign";
        public static final String TRIPISSYNC = "isSync";
        public static final String TRIPSERVERID = "tripServerID";
        public static final String TRIPSJSONARRAY = "trips";
        public static final String TRIPS_ID = "tripsId";
        public static final String TRIP_DISTANCE_FOR_SINGLE_TRIP = "TripDistance";
        public static final String TRIP_END_DATE = "trip_end_date";
        public static final String TRIP_REPORTS = "Trip Reports";
        public static final String TYPE = "type";
        public static final String UPDATE_TIME = "updateTime";
        public static final String UPI_ID = "upi_id";
        public static final String USERIDFORM = "user_id_form";
        /**
         * USER_ID is "employee_id", the same text as EMPUSERID. It differs from USERID ("emp_id"),
         * USERID1 ("user_id") and userId ("userId").
         */
        public static final String USER_ID = "employee_id";
        public static final String VEHICLE_TYPE = "vehicle_type";
        public static final String VISITOR_ID = "visitId";
        public static final String VISIT_COMMENT = "visit_comment";
        public static final String VISIT_DATE = "visitDates";
        public static final String VISIT_ID = "visit_id";
        /**
         * VisitEndTime ("visit_end_time") and VisitStartTime ("visit_Start_time", with a capital
         * S) are snake-case keys. They are separate from VISIT_END_TIME and VISIT_START_TIME near
         * the top of this class, which hold "visitEndTime" and "visitStartTime".
         */
        public static final String VisitEndTime = "visit_end_time";
        public static final String VisitStartTime = "visit_Start_time";
        public static final String WEBSITE = "website";
        public static final String WITHDRAW_BY = "withdrawby";
        public static final String WORKINGMINITES = "working_minutesFormat";
        public static final String WORKING_DATE = "workingDate";
        /**
         * room_name is "room_name", distinct from ROOM_NAME ("roomName"), ROOMID ("roomId") and
         * ROOM_ID ("room_id").
         */
        public static final String room_name = "room_name";
        public static final String smsRequired = "smsRequired";
    }

    /**
     * ServiceCode is an inner class of int constants that identify request kinds and pair by name
     * with the addresses in URLs, such as AUTH, LOGIN and GETHOST_URL. Each is a compile-time
     * constant, so it can serve as a case label when code branches on a code. Declaration order
     * does not set the values: 136 is declared before 135, and 143 before 141.
     */
    public class ServiceCode {

        public static final int AUTH = 1;
        public static final int LOGIN = 2;
        public static final int LOGOUT = 3;
        public static final int CHANGEPASSWORD = 4;
        public static final int TIMESHEET = 5;
        public static final int TRIPSAVE = 6;
        public static final int TRIPGET = 7;
        public static final int SUBMITREIMBURSEMENT = 8;
        public static final int APPROVEDREIMBURSEMENT = 9;
        public static final int QUERYREIMBURSEMENT = 10;
        public static final int REJECTEDREIMBURSEMENT = 11;
        public static final int GETREIMBURSEMENTTYPE = 12;
        public static final int LOCATIONUPDATES = 13;
        public static final int ADDAPPOINTMENT = 14;
        public static final int GETAPPOINTMENT = 15;
        public static final int saveGCM = 16;
        public static final int GETDYNAMICFORM = 17;
        public static final int POSTDYNAMICFORM = 18;
        /**
         * REFRESHTOKEN and AUTH are separate codes, yet URLs.AUTH and URLs.REFRESHTOKEN hold the
         * same address. Only the code, not the address, tells the two requests apart.
         */
        public static final int REFRESHTOKEN = 19;
        public static final int GETHOST_URL = 20;
        public static final int EVENTS = 21;
        public static final int ANRDATA = 22;
        public static final int CHECKPERMISSION = 23;
        public static final int SAVECONFIG = 24;
        public static final int CHECKAPPOINTMENT = 25;
        public static final int MULTILOGIN = 26;
        public static final int TRIPGETDBID = 27;
        public static final int TRIPSAVEHASSTEP = 28;
        public static final int ACTIVENOTIFICATION = 29;
        public static final int ACTIVEMODE = 30;
        public static final int FORGOTPWD = 31;
        public static final int UNUSEDEMPLOGIN = 32;
        public static final int REIMBURSEMENTQUERYREPLY = 33;
        public static final int MULTILOGOUT = 34;
        public static final int POWERSAVEMODE = 35;
        public static final int SENDMOM = 36;
        public static final int TRIPEND = 37;
        public static final int TRIPSTARTADDRESS = 38;
        public static final int TRIPENDADDRESS = 39;
        public static final int REIMBURSEMENTQUERYCHAT = 40;
        public static final int LOGOUT1 = 41;
        public static final int LOGOUT2 = 42;
        public static final int FORMHISTORY = 43;
        public static final int JOBLIST = 44;
        public static final int JOBLISTSUBMITTED = 45;
        public static final int CANCELAPPOINTMENT = 46;
        public static final int UPDATEAPPOINTMENT = 47;
        public static final int TRIPEVENTID = 48;
        public static final int TRIPENDEVENT = 49;
        public static final int EMPLOYEETRACKSIGNTIME = 50;
        public static final int GETAPPOINTMENTCUSTOMERS = 51;
        public static final int SAVEAPPOINTMENTGEOFENCE = 52;
        public static final int INSERT_PERMISSION_DETAILS_BY_BATTERY = 53;
        public static final int GET_CUSTOMER_DETAILS_BY_FILTER = 54;
        public static final int GET_NEAR_BY_CLIENTS = 55;
        public static final int GET_VISITED_CLIENTS_BY_ID = 56;
        public static final int SAVE_CLIENT_VISITS = 57;
        public static final int ADD_CUSTOMER = 58;
        public static final int GET_CUSTOMER_TYPES = 59;
        public static final int REVERSE_GEOCODE = 60;
        public static final int GENERATE_AND_SEND_OTP = 61;
        public static final int VERIFY_OTP = 62;
        public static final int SAVE_ALL_CALL_LOGS = 63;
        public static final int LOCATION_UPDATES_2 = 64;
        public static final int GET_LEAVE = 65;
        public static final int CANCEL_LEAVE = 66;
        public static final int GET_LEAVE_SUMMARY = 67;
        public static final int ADD_NEW_JOBS_V2 = 68;
        public static final int GET_ALL_JOB_TYPES = 69;
        public static final int JOBLISTV2 = 70;
        public static final int GET_FORM_NOT_SUBMITTED_JOBS = 71;
        public static final int SUBMIT_JOB_WITHOUT_FORM = 72;
        public static final int ADD_COMPANY = 73;
        public static final int ADD_BRANCH = 74;
        public static final int GETAPPOINTMENTIMAGE = 75;
        public static final int ADD_CUSTOMER_WITH_VALIDATION = 76;
        public static final int ADD_COLLECTION = 77;
        public static final int COLLECTED_COLLECTION = 78;
        public static final int SAVE_PENDING_CLIENT_VISIT = 79;
        public static final int GET_CURRENT_TIMESTAMP = 80;
        public static final int COLLECTION_PAYMENT_MODES = 81;
        public static final int VIEW_ASSIGNED_COLLECTION = 82;
        public static final int ASSIGN_COLLECTION = 83;
        public static final int UPDATE_ASSIGNED_COLLECTION = 84;
        public static final int GET_MANAGER_AND_HR = 85;
        public static final int GET_MODULE_ACCESS = 86;
        public static final int GET_FILES_BY_EMPLOYEE = 87;
        public static final int UPLOAD = 88;
        public static final int FILE_UPDATE_BY_ID = 89;
        public static final int FILE_GET_CHANGE_LOG = 90;
        public static final int FILE_DELETE = 91;
        public static final int GET_DMS_PERMISSIONS = 92;
        public static final int GET_CONFERENCES_FOR_PARTICIPANT = 93;
        public static final int GETROUTING = 94;
        public static final int GET_ORDER_BY_EMP_ID = 95;
        public static final int GET_AVAILABLE_PRODUCTS = 96;
        public static final int GET_COUNTRY = 97;
        public static final int CREATE_ORDER = 98;
        public static final int GET_ORDER_DETAILS = 99;
        public static final int GET_ORDER_LOG_DETAILS = 100;
        public static final int CANCEL_ORDER = 101;
        public static final int CANCEL_PRODUCT = 102;
        public static final int EDIT_ORDER = 103;
        public static final int RETURN_ORDER = 104;
        public static final int DELIVER_PRODUCT = 105;
        public static final int PAID_ORDER = 106;
        public static final int GET_NOTICE = 107;
        public static final int CLOSE_APPOINTMENT_WITH_IMAGE_SIGNATURE = 108;
        public static final int GET_DAILY_STATUS = 109;
        public static final int ADD_DAILY_STATUS = 110;
        public static final int UPDATE_DAILY_STATUS = 111;
        public static final int ADD_TODO = 112;
        public static final int UPDATE_TODO = 113;
        public static final int DELETE_TODO = 114;
        public static final int VIEW_TODO = 115;
        public static final int VIEW_NOTIFICATION = 116;
        public static final int FETCH_NOTIFICATIONS_FOR_APP_FRA = 117;
        public static final int FETCH_NOTIFICATIONS_FOR_APP = 118;
        public static final int MEET_SAVE = 119;
        public static final int GET_CALL_LOGS = 120;
        public static final int COMPANY_BRANCHES = 121;
        public static final int DELETE_CONFERENCE = 122;
        public static final int ADD_MEET_GUEST = 123;
        public static final int ADD_MEET_PARTICIPANT = 124;
        public static final int GET_CONFERENCES_FOR_MANAGER = 125;
        public static final int MEMBERS_FOR_MEETS = 126;
        public static final int DELETE_PARTICIPANT = 127;
        public static final int GET_TIMEZONE = 128;
        public static final int GET_ALL_COMPANY_FOR_LEAD = 129;
        public static final int GET_COUNTRY_CODE = 130;
        public static final int GET_ALL_BRANCHES_FOR_LEAD = 131;
        public static final int GET_NATURE_OF_LEAD = 132;
        public static final int ADD_LEAD_MODIFIED = 133;
        public static final int GET_STD_CODES = 134;
        public static final int GET_EZETAP_APPOINTMENTS = 136;
        public static final int GET_NEAR_EZETAP_APPOINTMENTS = 135;
        public static final int GET_NEW_PLAN_ROUTING = 137;
        public static final int GET_SOURCE_OF_LEAD = 138;
        public static final int GET_PRIORITY_LEVEL = 139;
        public static final int GET_LEAD_STATUS = 140;
        public static final int VIEW_LEAD = 143;
        public static final int GET_VISITED_EZETAP_APPOINTMENTS = 141;
        public static final int ADD_POC_LEAD = 142;
        public static final int GET_FOLLOWUP_FOR_ONE_LEAD = 144;
        public static final int LEAD_SUBMIT_LOST = 145;
        public static final int ADD_NEW_FOLLLOW_UP = 147;
        public static final int INTERESTED_LEVEL_DATA = 147;
        public static final int VIEW_LEAD_USING_LEAD_ID = 146;
        public static final int GET_PAYMENT_DATA = 148;
        public static final int GET_PAYMENT_MODE = 149;
        public static final int LEAD_SUBMIT_PAYMENT = 150;
        public static final int GET_LEAD_BANK_DETAILS = 151;
        public static final int LEAD_REMOVE_WATCHER = 152;
        public static final int LEAD_VIEW_WATCHER_ADDED_BY_EMP = 153;
        public static final int GET_ALL_EMP_FOR_LEAD = 154;
        public static final int ADD_WATCHERS_FOR_SINGLE_LEAD = 155;
        public static final int LEAD_GENERATE_UPDATE_POC = 156;
        public static final int GET_LEAD_LOG_HISTORY = 157;
        public static final int SUBMIT_FOlLOW_UP = 158;
        public static final int ADD_FORM_WITH_SIGNATURE = 159;
        public static final int SAVE_MEET_CALL_LOG = 160;
        public static final int SUBMIT_JOB_DATA = 161;
        public static final int SAVE_DOCUMENT = 162;
        public static final int UPLOAD_LOG_GILE = 163;
        public static final int GET_MAIN_TASK_DETAIL = 164;
        public static final int GET_PROJECT_TYPE = 165;
        public static final int GET_PRIORITY_TYPE = 166;
        public static final int GET_CATEGORY_TYPE = 167;
        public static final int UPDATE_SUB_TASK_DETAIL = 168;
        public static final int VIEW_LEAD_WATCHERS = 169;
        public static final int GET_TRIPS_FOR_REIMBURSEMENT = 170;
        public static final int GET_VEHICLE_TYPE_FOR_REIMBURSEMENT = 171;
        public static final int ADD_TRIP_REIMBURSEMENT = 172;
        public static final int GET_SUB_TASK_DETAIL = 173;
        public static final int EDIT_CUSTOMER_WITH_VALIDATION = 173;
        public static final int GET_DEVICES_BY_EMPLOYEE = 174;
        public static final int GET_DEVICE_CHANGE_LOG = 175;
        public static final int GET_INVENTORY_CUST_BY_EMP = 176;
        public static final int GET_NEAR_INVENTORY_CUST_BY_EMP = 177;
        public static final int ALLOCATE_INVENTORY_DEVICE = 178;
        public static final int DE_ALLOCATE_INVENTORY_DEVICE = 179;
        public static final int INVENTORY_DEVICE_LOST = 180;
        public static final int INVENTORY_DEVICE_THEFT = 181;
        public static final int GET_DEVICE_STATUS_BY_COMPANY = 182;
        public static final int UPDATE_DEVICE_STATUS_ID = 183;
        public static final int UPDATE_DEVICE_SIM_BY_ID = 184;
        public static final int GET_LEAVE_TIMESHEET_SUMMARY = 185;
        public static final int GET_SUPPORT_INFO = 186;
        public static final int GET_SUPPORT_FAQ = 187;
        public static final int GET_TICKETS_FOR_EMPLOYEE = 188;
        public static final int GET_TICKETS_DEVICE_DETAILS = 189;
        public static final int GET_TICKET_STATUS = 190;
        public static final int GET_TICKET_CLOSURE_TYPE = 191;
        public static final int GET_TICKET_SERVICE_ENROLLED = 192;
        public static final int GET_TICKET_IMAGE_TYPES = 193;
        public static final int GET_REASONS_REMARKS_BY_TICKET_TYPE = 194;
        public static final int SAVE_TICKET_SIGNATURE = 195;
        public static final int GET_TICKET_OTP_TO_GENERATE = 196;
        public static final int TICKET_OTP_TO_VALIDATE = 197;
        public static final int GET_TICKET_CHECKLIST = 198;
        public static final int INSERT_TICKET_IMAGE = 199;
        public static final int TICKET_DEVICE_VALIDATE_MAP = 200;
        public static final int TICKET_DEVICE_UNMAP = 201;
        public static final int TICKET_DEVICE_CONDITIONS = 202;
        public static final int GET_TICKET_FILTER_DATA = 203;
        public static final int SUBMIT_TICKET_REVISIT = 204;
        public static final int SUBMIT_TICKET_PROBLEMATIC = 205;
        public static final int SUBMIT_TICKET_PENDING = 206;
        public static final int SUBMIT_TICKET_CLOSE = 207;
        public static final int SAVE_TICKET_CHECKLIST_REQ = 208;
        public static final int GET_DASHBOARD_TICKETS = 209;
        public static final int EZETAP_MANUAL_LOGOUT = 210;
        public static final int NEAR_BY_TICKETS = 211;
        public static final int FETCH_APPOINTMENT_UTILITY_CONF = 212;
        public static final int GET_TICKET_ROUTE_PLAN = 213;
        public static final int GET_DEVICES_MAPPED_WITH_EMPLOYEE = 214;
        public static final int GET_DAY_WISE_FORMS = 215;
        public static final int SWAP_DEVICE_SERIAL_NO = 216;
        public static final int GET_MONTHLY_DASHBOARD_TICKETS = 217;
        public static final int TICKET_DEVICE_UNMAP_V2 = 218;
        public static final int INVENTORY_DASHBOARD = 219;
        /**
         * The numbers jump from 219 to 231 here, and the values from 230 to 256 appear out of
         * order. Nothing assigns these numbers automatically, so a new code's number has to be
         * checked by hand against every value in this class.
         */
        public static final int GET_SIGN_IN_SIGN_OUT_CONFIG = 231;
        public static final int GET_SUBMIT_REGULARIZATION = 232;
        public static final int SUBMIT_REGULARIZATION = 233;
        public static final int WITHDRAW_REGULARIZATION = 234;
        public static final int GET_TICKET_APP_KEY = 235;
        public static final int GETMYTEAMS = 236;
        public static final int EMPLOYEE_REPORT_SUMMARY = 237;
        public static final int COLLECTION_GENERATE_OTP = 238;
        public static final int COLLECTION_OTP_TO_VALIDATE = 239;
        public static final int GET_SIGNATURE_CONFIGURATION = 240;
        public static final int GET_REPORT_DATA_DAY_CONFIG = 251;
        public static final int GET_CUCT_COMP_FOR_APPOINT = 250;
        public static final int GET_BRANCH_BY_USERID = 253;
        public static final int GET_COMPANY_BY_USERID = 252;
        public static final int ADD_OCR_LEAD = 254;
        public static final int SAVECHECKINOUTGEOFENCE = 256;
        public static final int FORM_HISTORY_V2 = 230;
    }

    /**
     * Loaders is a static nested class, unlike most groups above, so it may declare any static
     * member. Its single id is an int constant.
     */
    public static class Loaders {
        public static final int LOAD_EMPLOYEES_LEAVES = 1;
    }

    /**
     * SessionKeys holds string keys. Some of its texts equal Params keys, for instance
     * PAYMENT_COLLECTION_LIST, CALL_LOGS, SOURCE_DETAIL, PRIORITY_LEVEL, ADD, UPDATE and DELETE.
     * If both groups write into one store, these pairs share entries.
     */
    public class SessionKeys {

        public static final String FROM_LOGIN = "fromLogin";
        public static final String FROM_SPLASH_SCREEN = "fromSplashScreen";
        public static final String OVER_VIEW_JOBS_DATA = "overviewJobWork";
        public static final String OVER_VIEW_NEAR_CUSTOMER_LIST = "overViewNearCustomerList";
        public static final String ASSIGNED_COLLECTION = "assignedCollection";
        public static final String COLLECTED_COLLECTION = "collectedCollection";
        public static final String PAYMENT_COLLECTION_LIST = "paymentCollectionList";
        public static final String DASHBOARD_TICKET_DATA = "dashboard_daily_ticket_data";
        public static final String DASHBOARD_MONTHLY_TICKET_DATA = "dashboard_monthly_ticket_data";
        public static final String DASHBOARD_INVENTORY_DATA = "dashboard_inventory";
        public static final String IMAGES_LIST = "images_list";
        public static final String IMAGES_PATH_LIST = "images_path_list";
        /**
         * LEAD_STATUS_TYPES here is "leadStatus", while Params.LEAD_STATUS_TYPES is
         * "leadStatusTypes". The same field name holds different keys in the two classes, so the
         * class prefix matters.
         */
        public static final String LEAD_STATUS_TYPES = "leadStatus";
        public static final String NATURE_LEAD = "natureLead";
        public static final String SOURCE_DETAIL = "sourceDetail";
        public static final String STDCODE_DATA = "stdCodeData";
        public static final String TIMEZONE_DATA = "timeZoneData";
        public static final String SCHEDULE_APPOINTMENT = "scheduleAppointment";
        public static final String ADD_APPOINTMENT_COMPANIES = "addAppointmentCompanies";
        public static final String COUNTRY_CODE_DATA = "countryCodeData";
        public static final String REIMBURSEMENT_DATA = "reimbursementData";
        public static final String OVERVIEW_REIMBURSEMENT_DATA = "overviewReimbursementData";
        public static final String SELECTED_NEAR_APPOINTMENT = "selectedNearClient";
        public static final String PRODUCT_LIST = "productList";
        public static final String VIEW_DIALY_STATUS_DETAILS = "viewDailyStatus";
        public static final String ADD_DAILY_STATUS = "addDailyStatus";
        public static final String ADD_NEW_DAILY_STATUS = "addNewDailyStatus";
        public static final String MANAGER_AND_HRS_DATA = "managerAndHrsData";
        public static final String NOTICES_DATA = "noticesData";
        public static final String PRODUCT_CART_DATA = "productCartData";
        public static final String SELECTED_OBJECT = "selectedObjet";
        public static final String DELETE_SUB_TASK_STATUS = "deleteSubTask";
        public static final String UPDATE_DAILY_STATUS = "updateDailyStatus";
        public static final String UPDATE_ADD_DAILY_STATUS = "updateAddDailyStatus";
        public static final String UPDATE_SUB_TASK_DAILY_STATUS = "updateSubTaskDailyStatus";
        public static final String DELETE_DAILY_STATUS = "deleteDailyStatus";
        public static final String EDIT_DAILY_STATUS = "editDailyStatus";
        public static final String EDIT_ADD_DAILY_STATUS = "editAddDailyStatus";
        public static final String CUSTOMER_BRANCH_LIST = "customerBranchList";
        public static final String SELECTED_REMARK_TYPE = "selected_re";
        public static final String COUNTRY_MODEL = "countryModel";
        public static final String SELECTED_TICKET_DATA = "ticket_data";
        public static final String SELECTED_DEVICE_DATA = "device_data";
        public static final String SELECTED_VIEW_LEAD = "selectedViewLead";
        public static final String SELECTED_PRODUCT_LEAD = "selectedProductLead";
        public static final String UPDATED_LEAD = "UPDATED_LEAD";
        public static final String ADD = "add";
        public static final String ALL_COMPANY_FOR_LEAD = "allCompaniesForLead";
        public static final String BRANCH_PAGINATION_LIST  = "branchPaginationList";
        public static final String COMPANY_PAGINATION_LIST = "companyPaginationList";
        public static final String MEETING_EVENT_DETAILS = "meetEventDetails";
        /**
         * APPOINTMENT_CUSTOMER_DETAILS has the same text as Params.SELECTED_CUSTOMER_DETAILS,
         * "appointment_cust_details".
         */
        public static final String APPOINTMENT_CUSTOMER_DETAILS = "appointment_cust_details";
        public static final String PRIORITY_TYPE = "priorityType";
        public static final String CATEGORY_TYPE = "categoryType";
        public static final String PRIORITY_LEVEL = "priorityLevel";
        public static final String UPDATE = "update";
        public static final String DELETE = "delete";
        public static final String VIEW = "view";
        public static final String SELECTED_MANAGER_OR_HR = "selectedManagerOrHr";
        public static final String SELECTED_COMPANY_FOR_BRANCH = "selectedCompanyModel";
        public static final String PROJECT_NAME_LIST = "projectNameList";
        public static final String CLIENT_NEAR_CUSTOMER_DETAILS = "clientNearCustomerDetails";
        /**
         * CUSTOMER_DETAILS here is "addCustomer", not the "customerDetails" held by
         * Params.CUSTOMER_DETAILS. The names match across the two classes, but the keys do not.
         */
        public static final String CUSTOMER_DETAILS = "addCustomer";
        public static final String CUST_TYPE_LIST = "customerTypeList";
        public static final String CALL_LOGS = "callLogs";
        public static final String TODAY_MEETS_EVENTS = "todayMeetsData";
        public static final String TODAY_MANG_CONF_MEETS_EVENTS = "todayMangConfgMeetsData";
        public static final String TODAY_LAST_TRIP_DATA = "TodayLastTripData";
        public static final String TODAY_APPOINTMENT_DATA = "TodayAppointmentData";
        public static final String SELECTED_TICKETS = "selected_tickets";
        public static final String POWER_SAVE_MODE = "powersaveMode";
        public static final String TICKET_FILTER_DATA = "ticket_filter_data";
        public static final String LEAD_BANK_DETAILS = "leadBankDetails";
        public static final String LEAD_PAYMENT_MODES = "leadPaymentModes";
        public static final String SIGNATURE_CONFIG = "signatureConfig";
        public static final String CUST_COMPANY_LIST = "customerCompanyList";
        public static final String IS_WATCHER_LEAD = "isWatcherLead";
        public static final String IS_FROM_SCHEDULE = "is_from_schedule";
        public static final String REGULARIZE_DATES_STRING = "regularize_dates_string";
        public static final String REGULARIZE_DATA = "regularize_data";
        public static final String INVENTORY_DEVICE_STATUSES_LIST = "inventory_device_status_list";
        public static final String IMAGE_TYPES = "image_types";
        public static final String SELECTED_CLOSURE_TYPE = "selected_closure_type";
        public static final String DMS_FILE_DATA = "dmsFilesData";
        public static final String EDIT_APPOINTMENT_ID = "edit_appointment_id";
        public static final String ROLE_BASE_ACCESS_MODULES = "roleBaseAccessModules";
        public static final String TODAY_DAILY_STATUS = "today_daily_status";
    }

    /**
     * Tags is a static nested class of three distinct tag strings in camel case. A lookup with one
     * of them never returns an entry registered under another.
     */
    public static class Tags {
        public static final String ADD_DAILY_TASK_DAILOG= "addDailyTaskDialog";
        public static final String DMS_LOG_CHART_DIALOG = "dmsLogChartDialog";
        public static final String VERIFYCLIENT_VISIT_DIALOG = "VerifyClientVisitDialog";
    }

    /**
     * Visit type codes are the strings "0", "1" and "2". They are compared as text, so a code read
     * from a payload must be a string for equals to succeed; the int 1 never equals "1".
     */
    public class VisitTypes{
        public static final String NORMAL_CLIENT_VISIT = "0";
        public static final String APPOINTMENT_CLIENT_VISIT = "1";
        public static final String JOB_CLIENT_VISIT = "2";
    }

    /**
     * Leave codes reuse a few strings. "1" is held by IS_LEAVE_APPROVED, IS_LEAVE_CANCELLED,
     * LEAVE, IS_OFF and IS_RH, and "0" by IS_LEAVE_NOT_APPROVED, HOLIDAY_WEEKDAY and
     * IS_OFF_HOLIDAY. A value alone does not say which of these it represents; the field it was
     * read from gives its meaning. RESTRICTED_HOLIDAY alone holds "2".
     */
    public class LeaveType {
        public static final String IS_LEAVE_APPROVED = "1";
        public static final String IS_LEAVE_CANCELLED = "1";
        public static final String IS_LEAVE_NOT_APPROVED = "0";
        public static final String LEAVE = "1";
        public static final String IS_OFF = "1";
        public static final String RESTRICTED_HOLIDAY = "2";
        public static final String HOLIDAY_WEEKDAY = "0";
        public static final String IS_OFF_HOLIDAY = "0";
        public static final String IS_RH = "1";
    }

    /**
     * Arrival and exit states are the strings "0" to "6": not reached, reached, late reached,
     * early reached, exited, late exited and early exited. They are compared as text, so a numeric
     * status must be turned into its string form first; status 2 becomes "2", which equals
     * LATE_REACHED.
     */
    public class AppointStatus {
        public static final String NOT_REACHED = "0";
        public static final String REACHED = "1";
        public static final String LATE_REACHED = "2";
        public static final String EARLY_REACHED = "3";
        public static final String EXITED = "4";
        public static final String LATE_EXITED = "5";
        public static final String EARLY_EXITED = "6";
    }

    /**
     * Reimbursement state codes are the strings "1" to "4". QUERY equals
     * Params.REIMBURSEMENTSTATUSFORQUERY, both "4", so either name gives the same result in a
     * comparison.
     */
    public class ReimbursementMode {
        public static final String SUBMITTED = "1";
        public static final String REJECTED = "2";
        public static final String APPROVED = "3";
        public static final String QUERY = "4";
    }

    /**
     * CONSTANT is an inner class whose strings begin with a package-name prefix that differs from
     * the package this class is in. The three ints 0, 1 and 2 are distinct result codes.
     */
    public class CONSTANT {
        public static final String PACKAGE_NAME = "com.shiskhainfo.SalesTrackingSystem";
        /**
         * RECEIVER is a constant expression. The compiler joins PACKAGE_NAME with ".RECEIVER" into
         * one literal, which keeps it legal in this inner class and makes it follow any change to
         * PACKAGE_NAME at the next compile.
         */
        public static final String RECEIVER = PACKAGE_NAME + ".RECEIVER";
        /**
         * RESULT_DATA_KEY and LOCATION_DATA_EXTRA repeat the prefix as literals instead of using
         * PACKAGE_NAME. Changing PACKAGE_NAME therefore updates RECEIVER only and leaves these two
         * with the old prefix.
         */
        public static final String RESULT_DATA_KEY = "com.shiskhainfo.SalesTrackingSystem.RESULT_DATA_KEY";
        public static final String LOCATION_DATA_EXTRA = "com.shiskhainfo.SalesTrackingSystem.LOCATION_DATA_EXTRA";
        /**
         * SUCCESS_RESULT 0 and FAILURE_RESULT 1 are result codes. INSERT_PARENTDB 2 sits in the
         * same range, so a result of 2 is neither success nor failure and needs its own branch
         * wherever results are checked.
         */
        public static final int SUCCESS_RESULT = 0;
        public static final int FAILURE_RESULT = 1;
        public static final int INSERT_PARENTDB = 2;
        /**
         * These two keys have no package prefix. TRIPID is "TripID", capitalised, and distinct
         * from Params.TRIPS_ID ("tripsId").
         */
        public static final String FIRSTORLASTLATLNG = "placePoints";
        public static final String TRIPID = "TripID";

    }

    /**
     * Job list categories are the strings "1" to "4" for submitted, new, pending and saved. They
     * are compared as text, not as numbers.
     */
    public class JobTypes {
        public static final String SUBMITTED_JOBS = "1";
        public static final String NEW_JOBS = "2";
        public static final String PENDING_JOBS = "3";
        public static final String SAVED_JOBS = "4";
    }

    /**
     * SearchTypes is a static nested class of search kinds "1" to "14". SEARCH_BRANCH,
     * SEARCH_CUSTOMER_TYPE and SEARCH_TIMEZONE are not final: they are read at run time, can be
     * reassigned, and cannot be case labels in a switch on the search type. The final ones can.
     */
    public static class SearchTypes {
        public static final String SEARCH_COMPANY_TYPE = "1";
        public static String SEARCH_BRANCH = "2";
        public static String SEARCH_CUSTOMER_TYPE = "3";
        public static String SEARCH_TIMEZONE = "4";
        public static final String SEARCH_STDCODE = "5";
        public static final String SEARCH_COUNTRYCODE = "6";
        public static final String SEARCH_REIMBURSEMENT = "7";
        public static final String SEARCH_CUSTOMER_COMPANY = "8";
        public static final String SEARCH_CUSTOMER_BRANCH = "9";
        public static final String SEARCH_DEVICES_BY_COMPANY = "10";
        public static final String SEARCH_TICKET_REASONS = "11";
        public static final String SEARCH_COMPANY_FOR_APPOINTMENT = "12";
        public static final String SEARCH_COMPANY_PAGINATION = "13";
        public static final String SEARCH_BRANCH_PAGINATION = "14";
    }

    /**
     * BiiIntents holds one key, "feature", a text no other constant in this class uses.
     */
    public static class BiiIntents {
        public static final String APPOINTMENT_FEATURES = "feature";
    }

    /**
     * Task priority words and task state words share this class. Matching is case-sensitive and
     * the casing is mixed: PENDING is lower-case "pending", COMPLETED is "Completed", IN_PROGRESS
     * is "InProgress" with no space, and ON_TIME is "On time" with one.
     */
    public static class DailyTaskStatus {
        public static final String PENDING = "pending";
        public static final String LOW = "Low";
        public static final String MEDIUM = "Medium";
        public static final String HIGH = "High";
        public static final String DELAYED = "Delayed";
        public static final String ON_TIME = "On time";
        public static final String COMPLETED = "Completed";
        public static final String IN_PROGRESS = "InProgress";
        public static final String HOLD = "Hold";
    }

    /**
     * Collection status comes in two forms: the codes "0", "1" and "2" for assigned, discarded and
     * acknowledged, and the display words "Collected", "Discarded" and "Received". The two sets
     * never overlap, so the code "1" never equals the word "Discarded", and translating between
     * them needs an explicit mapping.
     */
    public static class CollectionStatus {
        public static final String ASSIGNED_STATUS = "0";
        public static final String DISCARD_STATUS = "1";
        public static final String ACKNOWLEDGE_STATUS = "2";
        public static final String VIEW_COLLECTED_STATUS = "Collected";
        public static final String VIEW_DISCARD_STATUS = "Discarded";
        public static final String VIEW_RECIEVED_STATUS = "Received";
    }



    /**
     * DatabaseFeeder names the local database and its tables. Table names are plain identifiers
     * used as text, so renaming one points code at a different table and leaves rows stored under
     * the old name where they were. DATABASE_VERSION is the int constant 39.
     */
    public static class DatabaseFeeder {

        public static final String DATABASE_NAME = "SalesTrackingSystem";
        public static final int DATABASE_VERSION = 39;
        public static final String TABLE_NAME_TRIPS = "User_Trip";
        public static final String TABLE_NAME_TRIPS_STEP = "User_Trip_Step";
        public static final String TABLE_NAME_TIMESHEET = "User_TimeSheet";
        public static final String TABLE_NAME_LOGOUT = "Logout";
        public static final String TABLE_NAME_APPOINTMENTS = "Appointments";
        public static final String TABLE_NAME_FORM = "Submission_Form";
        public static final String TABLE_NAME_OFFLINELOCATION = "Offline_Location";
        public static final String TABLE_NAME_EVENT_HISTORY = "EventHistory";
        public static final String TABLE_NAME_EVENTS = "Events";
        public static final String TABLE_NAME_OFFLINE_FORMS = "OfflineForms";
        /**
         * TABLE_NAME_SCANNED_DOCS is "ScannedDocs" and TABLE_NAME_SCANNED_DOC is "Scanned".
         * Despite the near-identical names, they are two different tables.
         */
        public static final String TABLE_NAME_SCANNED_DOCS = "ScannedDocs";
        public static final String TABLE_NAME_SCANNED_DOC = "Scanned";
        public static final String TABLE_NAME_JOB_TYPES = "jobTypes";
        public static final String TABLE_NAME_JOB_FORMS = "JobForms";
        public static final String TABLE_NAME_APPOINTMENT_CUSTOMERS = "Appointment_Customers";
        public static final String TABLE_NAME_TSM_VISIT = "TSM_Visit";
        public static final String TABLE_NAME_SINGLE_TRIP = "Single_Trip";
        public static final String TABLE_NAME_STOREPOLYLINE = "StorePolyline";
        public static final String TABLE_NAME_CHECK_CHECKOUT_OFFICE= "checkInCheckOutOffice";
        public static final String TABLE_NAME_DAILY_TASK_MANG= "DailyTaskManagement";
        public static final String TABLE_NAME_EMP_NOTIFICATIONS= "EmpNotifications";
        public static final String TABLE_NAME_CLIENT_VISITS= "ClientVisits";
        public static final String TABLE_NAME_EMPLOYEE_LEAVES= "EmployeeLeaves";
        public static final String TABLE_NAME_CALL_LOGS= "CallLogs";
        public static final String TABLE_NAME_APPOINTMENT_MEETS= "AppointmentMeets";

    }

    /**
     * Meeting schedule kinds are strings: "1" for one time, "2" for daily and "3" for day basis.
     */
    public static class MeetingScheduleTypes{
        public static final String ONE_TIME = "1";
        public static final String DAILY = "2";
        public static final String DAY_BASIS = "3";
    }

    public static class Actions {
        /**
         * A custom action string written in the android.intent.action form. Intent actions are
         * matched as exact strings, so a component answers to it only if its intent filter
         * declares the identical text.
         */
        public static final String CALL_DIALER = "android.intent.action.CALL_DIALER";
    }

    /**
     * The geofence values are compile-time constants. The hours field is a long, so the
     * millisecond product is computed in long arithmetic: 12 × 60 × 60 × 1000 = 43,200,000 ms. The
     * compiler works out the product, so changing the hours changes the milliseconds at the next
     * compile.
     */
    public static class GeofenceConsts {
        /**
         * Used to set an expiration time for a geofence. After this amount
         * of time Location Services stops tracking the geofence.
         */
        public static final long GEOFENCE_EXPIRATION_IN_HOURS = 12;

        /**
         * Geofences expire after twelve hours.
         */
        public static final long GEOFENCE_EXPIRATION_IN_MILLISECONDS =
                GEOFENCE_EXPIRATION_IN_HOURS * 60 * 60 * 1000;
        /**
         * The radius is a float holding 150.0f meters. Unlike the expiry, it is not derived from
         * another field.
         */
        public static final float GEOFENCE_RADIUS_IN_METERS = 150;
    }

    /**
     * Notification type strings are matched exactly and case-sensitively: "loggedIn" and "login"
     * are different types, as are "logoff" and "logouttrigger". Several values contain spaces or a
     * slash, such as "check in/out configuration" and "Appointment Reminder". NOTIFY_DMS shares
     * its text "DMS" with Params.DMS.
     */
    public static class NotificationTypes {
        public static final String NOTIFY_LOGGED_IN = "loggedIn";
        public static final String NOTIFY_LOGOUT_TRIGGER = "logouttrigger";
        public static final String NOTIFY_ACTIVE_MODE = "ActiveMode";

        public static final String NOTIFY_LOGIN = "login";
        public static final String NOTIFY_LOGOFF = "logoff";
        public static final String NOTIFY_BATTER_INFO = "batteryInfo";
        public static final String NOTIFY_PERMISSION_INFO = "permissionInfo";
        public static final String NOTIFY_REMAINDER = "remainder";
        public static final String CHECK_IN_OUT_CONFIG = "check in/out configuration";
        public static final String FORM_IMAGE_CONFIG = "Form Image Configuration";
        public static final String FORM_QUOTATION_CONFIG = "Form Quotation Configuration";
        public static final String SIGNATURE_CONFIG = "Signature Configuration";
        public static final String IMAGE_CONFIG = "Image Configuration";
        public static final String OTP_CONFIGURATION ="OTP Configuration";

        public static final String NOTIFY_NOTICE = "Notice";
        public static final String NOTIFY_DAILY_TASK = "Daily Task";
        public static final String NOTIFY_MEET = "Meet";
        public static final String NOTIFY_JOBS = "Jobs";
        public static final String NOTIFY_COLLECTION = "Collection";
        public static final String NOTIFY_APPOINTMENT = "Appointment";
        public static final String NOTIFY_LEAVE = "Leave";
        /**
         * NOTIFY_TASK_MANAGEMENT is the two-letter text "TM", not a spelled-out title. A match
         * needs exactly those two capital letters.
         */
        public static final String NOTIFY_TASK_MANAGEMENT ="TM";
        public static final String NOTIFY_APPOINTMENT_REMAINDER= "Appointment Reminder";
        public static final String NOTIFY_DMS = "DMS";


        public static final String NOTIFY_REIMBURSEMENT = "Reimbursement";
        public static final String NOTIFY_ORDER_MANAGEMENT = "OrderManagement";
        public static final String INVENTORY_MANG = "Inventory Management";

    }

    /**
     * URLs builds most endpoints as HOST_URL plus a path; a few are complete literals. Because
     * HOST_URL is a final literal, each HOST_URL + path is a compile-time constant, and the
     * compiler stores the joined string in every class that reads it.
     */
    public static class URLs{
        /**
         * HOST_URL ends with a slash, and no path appended to it starts with one, so joining gives
         * exactly one slash between them, as in HOST_URL + "oauth/token". Without the trailing
         * slash, the last host segment would run straight into every path.
         */
        public static final String HOST_URL = "https://api.example/mobileservicesV4/";
        // Device inventory and ticket services share the main host
        static String DEIVICE_URL = HOST_URL;
        /**
         * DEIVICE_URL and TICKETS_URL are neither final nor public, so only code in this package
         * can reassign them, and they are not compile-time constants. The final fields built from
         * them are computed once, in declaration order, when URLs is first initialised, so a later
         * reassignment changes no address already built. They must stay above their first use,
         * because reading a static field by simple name before its declaration does not compile.
         */
        static String TICKETS_URL = HOST_URL;
        /**
         * Private path prefixes that only code within Const can read. Each ends in a slash, so a
         * path appended to it needs no slash of its own.
         */
        private static final String BASE_URL = HOST_URL+"salesemployee/";
        private static final String BASE_URL_TIMESHEET = HOST_URL+"timesheet/";
        private static final String BASE_URL_REIMBURSEMENT = HOST_URL+"reimbursement/";
        private static final String BASE_URL_TRIP = HOST_URL+"trips/";
        private static final String BASE_URL_APPOINTMENT = HOST_URL+"appointment/";
        private static final String BASE_URL_CHECHINCHECKOUT = HOST_URL+"company/";
        /**
         * SENDFILELOCATION is a full path with no trailing slash or query, used as it is.
         */
        public static final String SENDFILELOCATION = HOST_URL+"folderoperation/buildfolder";
        /**
         * Addresses that end in a slash expect an identifier to be appended, for example
         * GET_DEVICES_BY_EMPLOYEE + id; addresses without one are complete. Because DEIVICE_URL is
         * not a constant, each of these is set during class initialisation instead of being copied
         * into callers.
         */
        public static final String GET_DEVICES_BY_EMPLOYEE = DEIVICE_URL +"device/devicesByEmployee/";
        public static final String GET_DEVICES_MAPPED_WITH_EMPLOYEE = DEIVICE_URL +"device/getDevicesMappedWithEmployee/";
        public static final String GET_DEVICES_MAPPED_WITH_EMPLOYEE_ITEM_CODE = DEIVICE_URL +"device/getDevicesMappedWithEmployeeV3/";
        public static final String GET_INVENTORY_CUST_BY_EMP = DEIVICE_URL +"customers/ByEmployee/";
        public static final String GET_DEVICE_CHANGE_LOG = DEIVICE_URL +"changelogs/getByDevice/";
        public static final String GET_NEAR_INVENTORY_CUST_BY_EMP = DEIVICE_URL +"customers/NearByLocation/";
        public static final String ALLOCATE_INVENTORY_DEVICE = DEIVICE_URL +"device/allocateDeviceToCustomer";
        public static final String DE_ALLOCATE_INVENTORY_DEVICE = DEIVICE_URL +"device/dellocateDeviceFromCustomer";
        public static final String DISCARD_INVENTORY_DEVICE = DEIVICE_URL +"devices/discard";
        public static final String INVENTORY_DEVICE_LOST = DEIVICE_URL +"devices/lost";
        public static final String INVENTORY_DEVICE_THEFT = DEIVICE_URL +"devices/updateToTheft";
        /**
         * This address ends with "?", so callers append query parameters directly. Appending
         * "name=value" gives the path followed by "?name=value"; appending a second "?" would
         * produce a malformed query.
         */
        public static final String GET_DEVICE_STATUS_BY_COMPANY = DEIVICE_URL +"device/GetStatusByCompany?";
        public static final String UPDATE_DEVICE_STATUS_ID = DEIVICE_URL +"device/UpdateStatusByDeviceId";
        public static final String UPDATE_DEVICE_SIM_BY_ID = DEIVICE_URL +"device/UpdateDeviceSimByDeviceId";
        public static final String TICKET_DEVICE_CONDITIONS = DEIVICE_URL +"deviceConditions";
        public static final String INVENTORY_DASHBOARD = DEIVICE_URL +"device/invertoryDashboardFor/";
        /**
         * The ticket addresses read TICKETS_URL at class initialisation, like the device group.
         * Those ending in a slash take an identifier appended directly, as in
         * GET_TICKETS_FOR_EMPLOYEE + id.
         */
        public static final String GET_TICKETS_FOR_EMPLOYEE = TICKETS_URL +"tickets/foremployee/";
        public static final String NEAR_BY_TICKETS = TICKETS_URL +"tickets/foremployee/nearby/";
        public static final String GET_TICKET_FILTER_DATA = TICKETS_URL +"filter/getFilterTypeAndFilterValue";
        public static final String GET_TICKETS_DEVICE_DETAILS = TICKETS_URL +"getDeviceDetails/";
        public static final String GET_TICKET_STATUS = TICKETS_URL +"tsmTicket/getTicketStatus";
        public static final String GET_TICKET_CLOSURE_TYPE = TICKETS_URL +"ClosureTypes/getClosureTypes";
        public static final String GET_TICKET_SERVICE_ENROLLED = TICKETS_URL +"getMasterServiceList";
        public static final String GET_TICKET_IMAGE_TYPES = TICKETS_URL +"getImagesTypeBasedOnTsmTicketTypes";
        public static final String GET_REASONS_REMARKS_BY_TICKET_TYPE = TICKETS_URL +"reasons/byTypeAndTicketStatus/";
        public static final String SAVE_TICKET_SIGNATURE = TICKETS_URL +"OTPGenerator/saveSignatureV1";
        public static final String GET_TICKET_OTP_TO_GENERATE = TICKETS_URL +"OTPGenerator/OTPGenerationV1";
        public static final String TICKET_OTP_TO_VALIDATE = TICKETS_URL +"OTPGenerator/OTPValidation";
        public static final String GET_TICKET_CHECKLIST = TICKETS_URL +"checkList/getCheckList";
        public static final String INSERT_TICKET_IMAGE = TICKETS_URL +"ticket-image/insert-ticket-image";
        public static final String TICKET_DEVICE_VALIDATE_MAP = TICKETS_URL +"customerDeviceMapping/custDeviceValidate";
        public static final String TICKET_DEVICE_UNMAP = TICKETS_URL +"customerDeviceMapping/customerDeviceUnmapp";
        public static final String TICKET_DEVICE_UNMAP_V2 = TICKETS_URL +"customerDeviceMapping/customerDeviceUnmapV1";
        public static final String SUBMIT_TICKET_REVISIT= TICKETS_URL +"tickets/submit/revisit";
        public static final String SUBMIT_TICKET_PROBLEMATIC = TICKETS_URL +"tickets/submit/problematic";
        public static final String SUBMIT_TICKET_PENDING = TICKETS_URL +"tickets/submit/pending";
        public static final String SUBMIT_TICKET_CLOSE = TICKETS_URL +"tickets/submit/closed";
        public static final String GET_DASHBOARD_TICKETS = TICKETS_URL +"tickets/dashboard/";
        public static final String GET_MONTHLY_DASHBOARD_TICKETS = TICKETS_URL +"tickets/dashboardMonthly/";
        public static final String SAVE_TICKET_CHECKLIST_REQ = TICKETS_URL +"checkList/SaveCheckListRequest";
        /**
         * DOWNLOAD_TICKET_FORM ends in a slash, so the document identifier goes directly after it.
         */
        public static final String DOWNLOAD_TICKET_FORM = TICKETS_URL +"generatePDF/";
        public static final String GET_TICKET_ROUTE_PLAN = TICKETS_URL +"routeplan/ticketsPlan";
        public static final String SWAP_DEVICE_SERIAL_NO = TICKETS_URL +"customerDeviceMapping/swapDeviceSerialNo";




        public static final String SUBMIT_FORM_WITH_OUT_IMAGE = HOST_URL+"jobs/submitFormsWithoutImage";

        /**
         * This address ends with "formdata_id=", so the caller appends the form data id as the
         * query value: 42 gives "...?formdata_id=42". Characters that URLs reserve must be
         * percent-encoded before they are appended.
         */
        public static final String DOWNLOAD_EMPLOYEE_FORM_IN_PDF = HOST_URL+"form/getformdataForEmployeeInpdf?formdata_id=";
        public static final String GET_TIMESHEET_BY_DATES_MANAGERID = HOST_URL+"timesheet/timesheetByDatesAndManagerIdV1";
        public static final String JOBLISTSUBMITTEDV2 = HOST_URL+"jobs/getsubmitedjobsV2";
        public static final String GET_ORDER_BY_EMP_ID_V2 = HOST_URL+"customerorder/getOrderByEmpIdV2";
        public static final String SUBMIT_FORMS = HOST_URL+"jobs/submitForms";
        public static final String TIME_SHEET_PDF = HOST_URL+"pdf/timesheetPdf";
        public static final String EMPLOYEE_APPOINTMENT_PDF = HOST_URL+"pdf/employeeAppointmentPdf";
        public static final String CLIENT_VISIT_PDF = HOST_URL+"pdf/getVisitedClientByEmployeeIdV2PdfV2";
        public static final String GET_LEAVE_PDF = HOST_URL+"pdf/getLeavePdf";
        public static final String TIME_SHEET_XLS = HOST_URL+"excel/timesheetXls";
        public static final String EMPLOYEE_APPOINTMENT_XLS = HOST_URL+"excel/empAppointmentXls";
        public static final String CLIENT_VISIT_XLS = HOST_URL+"excel/getVisitedClientByEmpIdXlsV2";
        public static final String GET_LEAVE_XLS = HOST_URL+"excel/getLeaveXls";
        public static final String TRIPSHEET_PDF = HOST_URL+"pdf/getEmployeeTripInPdf";
        public static final String TRIPSHEET_EXCEL = HOST_URL+"excel/getEmployeeTripInXls";
        /**
         * VIDEO_HOST_URL points to a separate host and has no trailing slash. It is not built from
         * HOST_URL, so changing HOST_URL does not affect it.
         */
        public static final String VIDEO_HOST_URL = "https://meet.example";

        /**
         * ADMIN_OPERATIONS and BASE_GETREIMBURSEMENTTYPE hold identical text, the admin-operations
         * prefix with its trailing slash. GETREIMBURSEMENTTYPE, GET_MANAGER_AND_HR and the related
         * addresses below spell out the same prefix instead of reusing these fields.
         */
        public static final String ADMIN_OPERATIONS = HOST_URL +"adminoperations/";
        public static final String BASE_GETREIMBURSEMENTTYPE = HOST_URL +"adminoperations/";
        public static final String GET_ORDER_BY_EMP_ID =HOST_URL +"customerorder/getOrderByEmpId/" ;
        public static final String GET_ORDER_LOG_DETAILS =HOST_URL +"customerorder/getOrderLog/" ;
        public static final String GET_ORDER_DETAILS =HOST_URL +"customerorder/getOrderDetails" ;
        public static final String GET_MANAGER_AND_HR =HOST_URL +"adminoperations/getManagerAndHr" ;
        public static final String GET_CURRENT_TIMESTAMP =HOST_URL +"adminoperations/getCurrentTimestamp" ;
        public static final String GET_MANAGER_FOR_EMP =HOST_URL +"adminoperations/getManagerAndEmployee" ;
        /**
         * AUTH and REFRESHTOKEN are the same address. Which grant is requested depends on the
         * fields sent, such as Params.GRANTTYPE, not on the URL.
         */
        public static final String AUTH = HOST_URL +"oauth/token";
        public static final String LOGIN = HOST_URL +"salesemployee/login";
        public static final String LOGINV5 = HOST_URL+"salesemployee/loginV5";
        /**
         * LOGOUT and LGOUTWITHDATEAUTO sit under the anonymous path, not under the salesemployee
         * path used by LOGIN and LOGINV5.
         */
        public static final String LOGOUT = HOST_URL +"anonymous/logoutWithdate";
        public static final String LGOUTWITHDATEAUTO = HOST_URL +"anonymous/logoutWithdateAuto";
        public static final String PERMISSION = HOST_URL+"employee/getPermissionDetails";
        public static final String SUBMISSION = HOST_URL+"salesemployee/submitvisitdetails";
        public static final String SUBMITREIMBURSEMENT = HOST_URL+"reimbursement/submitV2";
        public static final String QUERYREPLY = HOST_URL+"reimbursement/replyQuery";
        public static final String REJECTEDREIMBURSEMENTGET = HOST_URL+"reimbursement/reimbursements";
        public static final String REIMBURSEMENTGETCHAT = HOST_URL+"reimbursement/getchats";
        public static final String GETREIMBURSEMENTTYPE = HOST_URL+"adminoperations/getallowance";
        public static final String LOCATIONUPDATES = HOST_URL +"salesemployee/updateLocation";
        public static final String LOCATIONUPDATESV2 = HOST_URL +"salesemployee/updateLocationV2";
        public static final String TRIPSAVE = HOST_URL +"trips/save";
        public static final String TRIPSAVESTEP = HOST_URL+"trips/saveSteps";
        public static final String GETTIMESHEET = HOST_URL +"timesheet/timesheetbydates";
        public static final String ADDAPPOINTMENT = HOST_URL+"appointment/saveAppointment";
        public static final String CHANGEPASSWORD = HOST_URL+"salesemployee/changepassword";
        public static final String saveGCM = HOST_URL +"salesemployee/saveGCM";
        public static final String FILE_DOWNLOAD = HOST_URL +"new-document-services/file/download/";
        /**
         * GENERATE_LEAD_FILE ends with "filename=", so the file name is appended as a query value.
         * Spaces and characters such as "&" or "#" must be percent-encoded first, or the query is
         * cut short or read wrongly.
         */
        public static final String GENERATE_LEAD_FILE = HOST_URL +"GenrateLead/Atachment/download?filename=";
        public static final String SAVEGIOFENCING = HOST_URL+"appointment/saveGioFancing";
        public static final String SAVEGIOFENCINGCHECKINCHECKOUT = HOST_URL+"company/insertCheckInCheckOutDataV1";
        public static final String GETAPPOINTMENT = HOST_URL+"appointment/employeeAppointment";
        public static final String EMPLOYEETRACKSIGNTIME = HOST_URL+"employee/getEmployeeSignInTime";
        public static final String GETAPPOINTMENTIMAGE = HOST_URL+"appointment/MOMWithImage";
        public static final String GETAPPOINTMENTIMAGEV2 = HOST_URL+"appointment/MOMWithImageV2";
        public static final String ADDBRANCH = HOST_URL+"custCompany/addBranch";
        public static final String ADDCOMPANY = HOST_URL+"custCompany/addCompanyWithValidation";
        public static final String SCANIMAGEURL = HOST_URL+"scan/ocr/save";
        public static final String GETDYNAMICFORM =HOST_URL+"form/getformformobileV2";
        public static final String ADD_FORM_WITH_SIGN_WITHOUT_IMG = HOST_URL+"form/addformdataV2WithSignature";
        public static final String GET_DAY_WISE_FORMS = HOST_URL+"form/getDayWiseForms/";
        public static final String ADDCUSTOMER = HOST_URL+"customer/addcustomer";
        public static final String ADD_CUSTOMER_WITH_VALIDATION = HOST_URL+"customer/AddCustomerWithValidation";
        public static final String EDIT_CUSTOMER_WITH_VALIDATION = HOST_URL+"customer/EditcustomerdetailsV2";
        public static final String GETCUSTOMERFIlTEREDDATAFORANDROID = HOST_URL+"customer/getFilteredDataforAndroidV2";


        public static final String GETPLANSURL = HOST_URL+"routing/getPlanForMobile";
        public static final String POSTDYNAMICJOBFORM1 = HOST_URL+"jobs/submitjobs";
        public static final String POSTDYNAMICJOBFORM2 = HOST_URL+"jobs/submitjobswithimage";
        public static final String SUBMIT_JOB_WITHOUT_FORM = HOST_URL+"jobs/submitjobwithoutform";
        public static final String GET_FORM_NOT_SUBMITTED_JOBS = HOST_URL+"jobs/getFormNotSubmittedJobs";
        /**
         * GETHOST_URL is a complete address on a different host. It is not built from HOST_URL and
         * does not change when HOST_URL does.
         */
        public static final String GETHOST_URL = "https://admin.example/admin/util/mobileurl";
        public static final String REFRESHTOKEN = HOST_URL +"oauth/token";
        public static final String EVENTS = HOST_URL+"salesemployee/saveEventsNew";
        public static final String EZETAP_MANUAL_LOGOUT = HOST_URL+"salesemployee/manualLogout";
        public static final String ANRDATA =  HOST_URL+"salesemployee/saveANR";
        public static final String CONFIGRATION = HOST_URL +"manager/userConfiguration";
        public static final String CHECKAPPOINTMENT = HOST_URL+"appointment/checkAppointment";
        public static final String MULTILOGIN = HOST_URL +"devices/preventMultipleLogin";
        public static final String TRIPGET = HOST_URL +"trips/get";
        public static final String TRIPHASSTEP =HOST_URL +"trips/generateTripId";
        /**
         * ACTIVEMODENOTI, FORGETPWD, NOTIFYUNLOGEDUSER and UNUSEDEMPLOGIN spell out the host in
         * full instead of starting from HOST_URL. They currently share its prefix, but a change to
         * HOST_URL does not reach them.
         */
        public static final String ACTIVEMODENOTI ="https://api.example/mobileservicesV4/tracking/onnotify";
        public static final String FORGETPWD = "https://api.example/mobileservicesV4/anonymous/forgetpassword";
        public static final String NOTIFYUNLOGEDUSER = "https://api.example/mobileservicesV4/anonymous/notifyUnloggedUser";
        public static final String UNUSEDEMPLOGIN= "https://api.example/mobileservicesV4/anonymous/unusedemplogout";
        public static final String POWERSAVEMODE=HOST_URL +"devices/saveDeviceInfoWithVersionV2";
        public static final String FORMHSTORY=HOST_URL +"form/getFormsList";
        public static final String FORMHSTORY_V2=HOST_URL +"form/getFormsListV2";
        public static final String TRIPEND= HOST_URL +"trips/trip_end";
        public static final String JOBLIST = HOST_URL +"jobs/getJobDetailsByDate";
        public static final String JOBLISTSUBMITTED = HOST_URL +"jobs/getsubmitedjobs";
        public static final String UPDATEAPPOINTMENT = HOST_URL +"appointment/rescheduleAppointment";
        public static final String CANCELAPPOINTMENT = HOST_URL +"appointment/cancelAppointment";
        public static final String TRIPEVENTID= HOST_URL +"trips/generateTripEvent";
        public static final String TRIPENDEVENT= HOST_URL +"trips/EndTripEvent";
        public static final String INSERTPERMISSIONDETAILSBYBATTERY= HOST_URL +"employee/InsertPermissionDetailsByBattery";
        public static final String GETCUSTOMERDETAILSBYFILTER= HOST_URL +"customer/getCustomerDetailsByFilterNewForAPP";
        public static final String GETNEARBYCLIENTS= HOST_URL +"clientVisit/getNearbyClient";
        public static final String GETNEARBYCLIENTSV2= HOST_URL +"clientVisit/getNearbyClientV2";
        public static final String GETNEARBYCLIENTSV3= HOST_URL +"clientVisit/getNearbyClientV3";
        public static final String GETVISITEDCLIENTSBYEMPLOYEEID= HOST_URL +"clientVisit/getVisitedClientByEmployeeId";
        public static final String GETVISITEDCLIENTSBYEMPLOYEEIDV2= HOST_URL +"clientVisit/getVisitedClientByEmployeeIdV2";
        public static final String SAVECLIENTVISITSTART= HOST_URL +"clientVisit/saveClientVisitStart";
        public static final String SAVECLIENTVISITSTARTV2= HOST_URL +"clientVisit/saveClientVisitStartV2";
        public static final String SAVECLIENTVISITEND= HOST_URL +"clientVisit/saveClientVisitEndV2";
        public static final String SAVECLIENTVISITS= HOST_URL +"clientVisit/savevisit";
        public static final String GETCUSTOMERTYPES= HOST_URL +"customer/getcustomerTypeV2";
        /**
         * REVERSE_GEOCODE is a complete address on a separate host with an explicit port,
         * independent of HOST_URL.
         */
        public static final String REVERSE_GEOCODE= "http://maps.example:8085/Geocoder/reversegeocode";
        public static final String GENERATEANDSENDOTP = HOST_URL +"clientVisit/generateandSendOTP";
        public static final String VERIFY_OTP = HOST_URL +"clientVisit/verifyOTP";
        public static final String SAVE_ALL_CALL_LOGS = HOST_URL +"employee/saveAllCallLogs";
        public static final String GET_LEAVE = HOST_URL +"salesemployee/getleave";
        public static final String GET_LEAVE_WITH_IMAGE = HOST_URL +"salesemployee/getleavewithImage";
        public static final String CANCEL_LEAVE = HOST_URL +"salesemployee/cancelLeave";
        public static final String GET_LEAVE_SUMMARY = HOST_URL +"salesemployee/getleaveSummary";
        public static final String ADD_NEW_JOBS_V2= HOST_URL +"jobs/addNewJobsV2";
        public static final String GET_ALL_JOB_TYPES= HOST_URL +"jobs/getAllJobType";
        public static final String JOBLISTV2 = HOST_URL +"jobs/getJobDetailsByDateV2";
        public static final String ADD_COLLECTION= HOST_URL +"collection/addCollectionV2";
        public static final String COLLECTED_COLLECTION= HOST_URL +"collection/collectedCollectionForMobile";
        public static final String COLLECTION_PAYMENT_MODES= HOST_URL +"collection/paymentModeV3";
        public static final String VIEW_ASSIGNED_COLLECTION= HOST_URL +"collection/viewAssignCollection";
        public static final String UPDATE_ASSIGNED_COLLECTION= HOST_URL +"collection/updateAssignCollection";
        public static final String ASSIGN_COLLECTION= HOST_URL +"collection/assignCollection";
        public static final String SUBMITTED_COLLECTION= HOST_URL +"collection/submittedCollection";
        /**
         * In the document service paths, GET_FILES_BY_EMPLOYEE and FILE_DELETE end in a slash for
         * an appended identifier. UPLOAD, FILE_UPDATE_BY_ID and FILE_GET_CHANGE_LOG are complete
         * addresses.
         */
        public static final String GET_FILES_BY_EMPLOYEE= HOST_URL +"new-document-services/files/getFilesByEmployee/";
        public static final String UPLOAD= HOST_URL +"new-document-services/upload";
        public static final String FILE_UPDATE_BY_ID= HOST_URL +"new-document-services/fileUpdateById";
        public static final String FILE_GET_CHANGE_LOG= HOST_URL +"new-document-services/files/getChangeLog";
        public static final String FILE_DELETE= HOST_URL +"new-document-services/filedelete/";
        public static final String GET_DMS_PERMISSIONS = HOST_URL+"roleBased/getDMSPermissions";
        public static final String GET_MODULE_ACCESS = HOST_URL+"roleBased/GetModuleAccessForApp";
        public static final String GET_AVAILABLE_PRODUCTS = HOST_URL+"product/getAvailableProducts";
        public static final String GET_COUNTRY = HOST_URL+"product/getCountry";
        public static final String CREATE_ORDER = HOST_URL+"customerorder/createOrder";
        public static final String CLOSEAPPOINTMENT = HOST_URL+"appointment/closeAppointment";
        public static final String COMPANY_BRANCHES = HOST_URL+"company/branches";
        public static final String CLOSE_APPOINTMENT_WITH_IMAGE_SIGNATURE = HOST_URL+"appointment/closeAppointmentWithImageWithSignature";
        /**
         * Order paths that end in a slash, namely PAID_ORDER, CANCEL_ORDER, CANCEL_PRODUCT,
         * RETURN_ORDER and DELIVER_PRODUCT, take an order or line identifier appended directly.
         * EDIT_ORDER and CREATE_ORDER are complete addresses.
         */
        public static final String PAID_ORDER = HOST_URL+"customerorder/paid/";
        public static final String CANCEL_ORDER = HOST_URL+"customerorder/cancel/";
        public static final String EDIT_ORDER = HOST_URL+"customerorder/editOrder";
        public static final String CANCEL_PRODUCT = HOST_URL+"orderline/cancel/";
        public static final String RETURN_ORDER = HOST_URL+"orderline/return/";
        public static final String DELIVER_PRODUCT = HOST_URL+"orderline/deliver/";
        public static final String GET_NOTICE = HOST_URL+"notice/getNotice";
        /**
         * The task paths use the prefix "tesk-Mangement/" exactly as written. The server receives
         * the path as text, so every task address here must keep that prefix character for
         * character.
         */
        public static final String ADD_DAILY_STATUS = HOST_URL+"tesk-Mangement/addTaskDetails";
        public static final String UPDATE_SUB_TASK_DETAIL = HOST_URL+"tesk-Mangement/updateSubTaskDetails";
        public static final String ADD_TODO = HOST_URL+"todo/add";
        public static final String GET_SUB_TASK_DETAIL = HOST_URL+"tesk-Mangement/getAllSubTaskDetails";
        public static final String UPDATE_TODO = HOST_URL+"todo/update";
        public static final String DELETE_TODO = HOST_URL+"todo/delete";
        public static final String VIEW_TODO = HOST_URL+"todo/view";
        public static final String VIEW_NOTIFICATION = HOST_URL+"notification/viewNotification";
        public static final String FETCH_NOTIFICATIONS_FOR_APP = HOST_URL+"notification/fetchNotificationForApp";
        public static final String MEET_SAVE = HOST_URL+"meet/save";
        public static final String GET_CALL_LOGS = HOST_URL+"meet/getCallLogs";
        public static final String DELETE_CONFERENCE = HOST_URL+"meet/room/delete";
        public static final String ADD_MEET_GUEST = HOST_URL+"meet/room/guest/add";
        public static final String ADD_MEET_PARTICIPANT = HOST_URL+"meet/addParticipant";
        public static final String GET_CONFERENCES_FOR_MANAGER = HOST_URL+"meet/getConferencesForManager";
        public static final String GET_CONFERENCES_FOR_PARTICIPANT = HOST_URL+"meet/getConferencesForParticipant";
        public static final String MEMBERS_FOR_MEETS = HOST_URL+"manager/membersForMeet";
        public static final String DELETE_PARTICIPANT = HOST_URL+"meet/room/deleteParticipant";
        public static final String GET_TIMEZONE = HOST_URL+"trial/getTimeZone";
        public static final String GET_ALL_COMPANY_FOR_LEAD = HOST_URL+"loadDropdown/getAllCompanyForLead";
        public static final String GET_COUNTRY_CODE = HOST_URL+"HrConfiguration/getCountryCode";
        public static final String GET_ALL_BRANCHES_FOR_LEAD = HOST_URL+"loadDropdown/getAllBranchForCompany";
        public static final String GET_NATURE_OF_LEAD = HOST_URL+"loadDropdown/getNatureOfLead";
        public static final String ADD_LEAD_MODIFIED = HOST_URL+"GenrateLead/AddLeadModified";
        public static final String GET_EZETAP_APPOINTMENTS = HOST_URL+"appointmentEzetap/getAppointmentsForAppV2";
        public static final String FETCH_APPOINTMENT_UTILITY_CONF = HOST_URL+"appointmentEzetap/fetchAppointmentUtilityV2";
        public static final String GET_STD_CODES = HOST_URL+"loadDropdown/getSTDCodes";
        public static final String GET_NEAR_EZETAP_APPOINTMENTS = HOST_URL+"appointmentEzetap/getAppointmentsForAppOtherThanLimitV2";
        public static final String GET_SOURCE_OF_LEAD = HOST_URL+"loadDropdown/getSourceOfLead";
        public static final String GET_PRIORITY_LEVEL = HOST_URL+"loadDropdown/getPriorityLevel";
        public static final String GET_LEAD_STATUS = HOST_URL+"loadDropdown/getLeadStatus";
        public static final String ADD_POC_LEAD = HOST_URL+"GenrateLead/addPoc";
        public static final String VIEW_LEAD = HOST_URL+"GenrateLead/ViewLead";
        public static final String GET_VISITED_EZETAP_APPOINTMENTS = HOST_URL+"appointmentEzetap/getClientVisitByEmployeeEzetap";
        public static final String GET_FOLLOWUP_FOR_ONE_LEAD = HOST_URL+"GenrateLead/GetFollowUpsForOneLead";
        public static final String LEAD_SUBMIT_LOST = HOST_URL+"GenrateLead/submittLost";
        public static final String ADD_NEW_FOLLLOW_UP = HOST_URL+"GenrateLead/AddNewFollowUp";
        public static final String INTERESTED_LEVEL_DATA= HOST_URL+"GenrateLead/interestedLevelData";
        public static final String VIEW_LEAD_USING_LEAD_ID = HOST_URL+"GenrateLead/ViewLeadUsingLeadId";
        public static final String GET_PAYMENT_DATA = HOST_URL+"GenrateLead/getPaymentData";
        public static final String GET_PAYMENT_MODE = HOST_URL+"loadDropdown/getPaymentMode";
        public static final String LEAD_SUBMIT_PAYMENT = HOST_URL+"GenrateLead/submittPayment";
        public static final String GET_LEAD_BANK_DETAILS = HOST_URL+"loadDropdown/getBankDetails";
        public static final String LEAD_REMOVE_WATCHER = HOST_URL+"watchers/removeWatcher";
        public static final String LEAD_VIEW_WATCHER_ADDED_BY_EMP = HOST_URL+"watchers/viewAllWatchersAddedByEmp";
        public static final String GET_ALL_EMP_FOR_LEAD = HOST_URL+"loadDropdown/getAllEmployeeForLead";
        public static final String ADD_WATCHERS_FOR_SINGLE_LEAD = HOST_URL+"watchers/AddWatchersForSingleLead";
        public static final String LEAD_GENERATE_UPDATE_POC = HOST_URL+"GenrateLead/updatePOCDetails";
        public static final String GET_LEAD_LOG_HISTORY = HOST_URL+"GenrateLead/getLogHistory";
        public static final String SUBMIT_FOlLOW_UP = HOST_URL+"GenrateLead/submittFollowUp";
        public static final String SAVE_MEET_CALL_LOG = HOST_URL+"meet/saveCalllog";
        public static final String SAVE_DOCUMENT = HOST_URL+"GenrateLead/saveDocument";
        public static final String GET_MAIN_TASK_DETAIL = HOST_URL+"tesk-Mangement/getAllMainTaskDetails";
        public static final String GET_PROJECT_NAME_LIST= HOST_URL+"tesk-Mangement/getProjectDetailByEmpId";
        public static final String GET_PRIORITY_TYPE= HOST_URL+"tesk-Mangement/getTMPriorityDetails";
        public static final String GET_CATEGORY_TYPE= HOST_URL+"tesk-Mangement/getTMCategoryTypeDetails";
        public static final String VIEW_LEAD_WATCHERS = HOST_URL+"watchers/ViewLeadForWatcher";
        /**
         * The trip reimbursement paths are written with spaces around "+", which has no effect on
         * the resulting string.
         */
        public static final String GET_VEHICLE_TYPE_FOR_REIMBURSEMENT = HOST_URL + "trip-reimbursement/getVehicletypeDropDown";
        public static final String GET_TRIPS_FOR_REIMBURSEMENT = HOST_URL + "trip-reimbursement/get-completed-trip";
        public static final String ADD_TRIP_REIMBURSEMENT = HOST_URL + "trip-reimbursement/add";
        public static final String GET_SIGN_IN_SIGN_OUT_CONFIG = HOST_URL + "regularization/get_first_signin_last_signout_dateBasis";
        public static final String GET_SUBMIT_REGULARIZATION = HOST_URL + "regularization/get_submit_regularization";
        public static final String SUBMIT_REGULARIZATION = HOST_URL + "regularization/submitRegularization";
        public static final String WITHDRAW_RUGULARIZATION = HOST_URL + "regularization/withdrawRegularization";
        public static final String GET_LEAVE_TIMESHEET_SUMMARY = HOST_URL + "leave/getTimesheetSummaryForEmployee";
        public static final String GET_SUPPORT_INFO = HOST_URL + "GetSupportInfoV2";
        public static final String GET_SUPPORT_FAQ = HOST_URL + "GetFaqInfoV2";
        public static final String GET_TICKET_APP_KEY = HOST_URL + "tickets/get-appkey/";
        public static final String GET_BRANCH_BY_USERID = HOST_URL + "customer/getBranchByUserIdV1";
        public static final String GET_COMPANY_BY_USERID = HOST_URL + "customer/getCompanyByUserIdV1";
        public static final String GET_CUST_COMP_ID_FOR_APPOINT = HOST_URL + "customer/getCustomerDetailsByCompanyV3";
        public static final String GET_CUCT_COMP_FOR_APPOINT = HOST_URL + "customer/getCompanyDetailV2";
        public static final String ADD_OCR_LEAD = HOST_URL + "digitalLead/addOcrLead";
        public static final String EMPLOYEE_REPORT_SUMMARY= HOST_URL + "employee/empReportSummaryV3";

        //===================Collection Verify OTP==========================
        public static final String COLLECTION_GENERATE_OTP = HOST_URL + "collectionConfiguration/generateOTP";
        /**
         * COLLECTION_GENERATE_OTP and COLLECTION_OTP_TO_VALIDATE are complete paths under the
         * collection configuration prefix, with nothing to append.
         */
        public static final String COLLECTION_OTP_TO_VALIDATE = HOST_URL + "collectionConfiguration/validateOTP";

        public static final String GET_SIGNATURE_CONFIGURATION = HOST_URL + "company/getSignatureConfiguration";

    }
    /**
     * Logout outcomes as ints: 0 for failed, 1 for success, 2 for a recent logout. They are
     * compile-time constants and can serve as case labels.
     */
    public static class Logout{

        public static final int LOGOUT_FAILED = 0;
        public static final int LOGOUT_SUCCESS = 1;
        public static final int RECENT_LOGOUT = 2;
    }

    /**
     * Permission names taken from Manifest.permission, whose string constants are copied in at
     * compile time. POST_NOTIFICATIONS needs a compile SDK of at least 33, and
     * ACCESS_BACKGROUND_LOCATION at least 29, or this class does not compile. The non-final fields
     * are read at run time and can be reassigned; the final ones are copied into callers.
     */
    public static class Permissions {
        public static String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
        public static String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
        public static final String READ_CONTACTS = Manifest.permission.READ_CONTACTS;
        public static final String CALL_PHONE = Manifest.permission.CALL_PHONE;
        public static final String READ_CALL_LOG = Manifest.permission.READ_CALL_LOG;
        public static final String WRITE_CALL_LOG = Manifest.permission.WRITE_CALL_LOG;
        public static final String WAKE_LOCK = Manifest.permission.WAKE_LOCK;
        public static String INTERNET = Manifest.permission.INTERNET;
        public static String ACCESS_NETWORK_STATE = Manifest.permission.ACCESS_NETWORK_STATE;
        public static String ACCESS_WIFI_STATE = Manifest.permission.ACCESS_WIFI_STATE;
        public static String READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;
        public static String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        public static String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
        /**
         * WRITE_SYNC_SETTINGS is written as a literal rather than taken from Manifest.permission,
         * and its text is the full permission name.
         */
        public static String WRITE_SYNC_SETTINGS = "android.permission.WRITE_SYNC_SETTINGS";
        public static String CAMERA = Manifest.permission.CAMERA;
        public static String POST_NOTIFICATIONS = Manifest.permission.POST_NOTIFICATIONS;
        public static String GET_ACCOUNTS = Manifest.permission.GET_ACCOUNTS;
        public static final String ACCESS_BACKGROUND_LOCATION = Manifest.permission.ACCESS_BACKGROUND_LOCATION;
    }

    /**
     * Module ids are boxed Integer fields, not int. Autoboxing goes through Integer.valueOf, which
     * is only guaranteed to cache -128 to 127, so two Integer objects holding 135, 162, 165, 183,
     * 292 or 293 may be different objects and compare false with ==. equals, or intValue, compares
     * by value. Being boxed, none of these can be a switch case label.
     */
    public static class AccessModuleIds {
        public static final Integer CUSTOMER_ROLE_ACCESS_MODULE_ID = 1;
        public static final Integer DMS_ROLE_ACCESS_MODULE_ID = 2;
        public static final Integer Mobile_Form = 38;
        public static final Integer Mobile_Form_History = 39;
        public static final Integer Mobile_Jobs = 40;
        public static final Integer Mobile_ClientVisit = 41;
        public static final Integer Mobile_Leave = 43;
        public static final Integer Mobile_Collections = 44;
        public static final Integer Mobile_dms = 48;
        public static final Integer Mobile_Reimbursement = 36;
        public static final Integer Mobile_Trip = 51;
        public static final Integer Mobile_Trip_Reimbursement = 135;
        public static final Integer Mobile_Trip_History = 35;
        public static final Integer Mobile_Appointment = 50;
        public static final Integer Mobile_Order_Management = 68;
        public static final Integer Mobile_Business_carcd = 42;
        public static final Integer Mobile_Lead_Management = 86;
        public static final Integer Mobile_Dialy_Status = 95;
        public static final Integer Mobile_Reports = 183;
        public static final Integer Mobile_Time_Sheet = 37;
        public static final Integer Mobile_Meets = 54;
        public static final Integer FAQ_AND_SUPPORT = 165;
        /**
         * Screenshot_Config is 16, inside the Integer cache, so == on it compares equal by value.
         * That does not carry over to the larger ids in this class.
         */
        public static final Integer Screenshot_Config = 16;
        public static final Integer Task_Management = 120;
        public static final Integer Ticket_Services = 162;
        public static final Integer Inventory_Management = 162;
        public static final Integer MOBILE_BULLET_BOARD = 293;
        public static final Integer MY_TEAM = 292;
    }

    /**
     * Result codes as ints from 10 to 69, each different from the others. They are compile-time
     * constants and can serve as case labels.
     */
    public static class LauncherResult{

        public static final int ADD_NEW_DAILY_TASK = 10;
        public static final int ADD__DAILY_TASK = 20;
        public static final int EDIT__DAILY_TASK = 30;
        public static final int UPDATE_DAILY_TASK = 40;
        public static final int UPDATE_DAILY_TASK_DETAIL_ACTIVITY = 50;
        public static final int UPDATE_SUB_TASK_DETAIL_ACTIVITY = 60;
        public static final int ADD_CUSTOMER_COMPANY = 61;
        public static final int ADD_CUSTOMER_BRANCH = 62;
        public static final int SELECTED_CUST_COMPANY = 63;
        public static final int SELECTED_CUST_COMPANY_BRANCH = 64;
        public static final int SELECTED_DEVICE_STATUS = 65;
        public static final int SEARCH_TICKET_REASONS = 66;
        public static final int SEARCH_APPOINTMENT_COMPANY = 67;
        public static final int SEARCH_COMPANY_PAGINATION = 68;
        public static final int SEARCH_BRANCH_PAGINATION = 69;

    }

    /**
     * Product and order states are upper-case strings compared exactly. RETURN holds "RETURNING",
     * not "RETURN", so the field name and its text differ.
     */
    public static class  ProductStatus{
        public static final String PLACED  = "PLACED";
        public static final String CANCELLED  = "CANCELLED";
        public static final String RETURN  = "RETURNING";
        public static final String DELIVERED= "DELIVERED";
        public static final String PAID= "PAID";
        public static final String UNPAID= "UNPAID";
        public static final String UPDATE= "UPDATE";
    }

    /**
     * Action ids are boxed Integer values from 1 to 5. They lie inside the Integer cache, but
     * equals is the comparison that does not rely on caching, and as boxed fields they cannot be
     * switch case labels.
     */
    public static class DMSActions{
        public static final Integer DOWNLOAD= 1;
        public static final Integer UPDATE= 2;
        public static final Integer DELETE= 3;
        public static final Integer LOG_CHART= 4;
        public static final Integer ADD= 5;
    }

    /**
     * Ticket type ids 1 to 4 are final ints and can serve as case labels. Most string and filter
     * fields after them are not final: they are read at run time, can be reassigned, and cannot be
     * case labels. TICKET_TYPE_BREAK_FIX is "Break Fix", while TICKET_TYPE_SERVICE is lower-case
     * "service".
     */
    public static class TicketTypes{
        public static final int INSTALLATION = 1;
        public static final int DEINSTALLATION = 2;
        public static final int BREAK_FIX_SERVICE = 3;
        public static final int CHURN_VISIT = 4;
        public static String TICKET_TYPE_BREAK_FIX = "Break Fix";
        public static final String TICKET_TYPE_SERVICE = "service";

        /**
         * Ticket status words are capitalised ("Open", "Revisit", "Pending", "Closed") and
         * TICKET_PROBLAMATIC holds "Problamatic". All are matched exactly as written, and being
         * mutable they can be reassigned at run time.
         */
        public static String TICKET_OPEN = "Open";
        public static String TICKET_REVISIT = "Revisit";
        public static String TICKET_PENDING = "Pending";
        public static String TICKET_CLOSED = "Closed";
        public static String TICKET_PROBLAMATIC = "Problamatic";
        /**
         * FILTER_TYPE_ALL is the lower-case "all", so "All" does not match it under equals.
         */
        public static String FILTER_TYPE_ALL = "all";
        /**
         * Filter kinds: TYPE_OF_TICKET is 1, STATUS_OF_TICKET is 2 and TAT is 3. They are mutable
         * ints, so code branching on a filter kind cannot use them as case labels and has to
         * compare them with if-else.
         */
        public static int STATUS_OF_TICKET = 2;
        public static int TAT = 3;
        public static int TYPE_OF_TICKET = 1;

    }

}
