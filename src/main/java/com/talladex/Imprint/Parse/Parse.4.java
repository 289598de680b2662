package com.talladex.Imprint.Parse;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.core.util.Pair;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.DataProcessors.EventDataProcessor;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Model.ClientNearCustomerDetails;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;
import java.util.ArrayList;

import kotlin.Triple;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Parse {

    /**
     * Replaces the stored leave data with the server's copy. On a "success" status, the leave
     * table and both leave counters are reset before the three arrays are read. A missing array or
     * field throws JSONException, which returns false after the table was already cleared, leaving
     * a partial set.
     */
    public boolean parseSaveEmployeeLeaves(String response)
    {
        try
        {
            JSONObject jsonObject = new JSONObject(response);
            if(jsonObject.getString("status").equalsIgnoreCase("success"))
            {
                // Runs before any array is read, so the duplicate checks below only see rows
                // inserted during this same call.
                AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URL_EMPLOYEE_LEAVES,"",null);
                if(Commonutils.isValidJsonObjectKey(jsonObject,"earnedLeaveCount"))
                {
                    PreferenceHelper.getInstance().putEarnedLeaves(jsonObject.getInt("earnedLeaveCount"));
                }
                else
                {
                    // A missing or invalid count resets the stored counter to 0 rather than
                    // keeping the previous value.
                    PreferenceHelper.getInstance().putEarnedLeaves(0);
                }
                if(Commonutils.isValidJsonObjectKey(jsonObject,"casualLeaveCount"))
                {
                    PreferenceHelper.getInstance().putCasualLeaves(jsonObject.getInt("casualLeaveCount"));
                }
                else
                {
                    PreferenceHelper.getInstance().putCasualLeaves(0);
                }

                JSONArray leaveSummaries = jsonObject.getJSONArray("leaveSummaries");
                for(int i=0;i<leaveSummaries.length();i++)
                {
                    JSONObject leaveSummariesObject = leaveSummaries.getJSONObject(i);
                    Uri uri = Uri.parse("content://com.talladex.Imprint.Database.STS/EMPLOYEE_LEAVES");
                    // Duplicates are keyed by leaveId within leaveType 1, so a repeated leaveId in
                    // the response is inserted only once.
                    Cursor cursor = AppController.getContext().getContentResolver().query(uri,null,"leaveType = 1 AND leaveId=?",new String[]{leaveSummariesObject.getString("leaveId")},"Id");
                    if(cursor == null || cursor.getCount() == 0)
                    {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
                        contentValues.put("appliedDateTime", leaveSummariesObject.getString("appliedDateTime"));
                        contentValues.put("fromDate", leaveSummariesObject.getString("fromDate"));
                        contentValues.put("toDate", leaveSummariesObject.getString("toDate"));
                        contentValues.put("leaveId", leaveSummariesObject.getString("leaveId"));
                        contentValues.put("subject", leaveSummariesObject.getString("subject"));
                        contentValues.put("reason", leaveSummariesObject.getString("reason"));
                        contentValues.put("isApproved", leaveSummariesObject.getString("isApproved"));
                        contentValues.put("isCancelled", leaveSummariesObject.getString("isCancelled"));
                        contentValues.put("cancelledBy", leaveSummariesObject.getString("cancelledBy"));
                        // The inner "if" is the body of this "has" check, so approved_by is stored
                        // only when the key exists and holds a valid string.
                        if(leaveSummariesObject.has("approved_by"))
                        if(Commonutils.isValidString(leaveSummariesObject.getString("approved_by")))
                        {
                            contentValues.put("approved_by", leaveSummariesObject.getString("approved_by"));
                        }
                        if(leaveSummariesObject.has("cancelReason"))
                        {
                            if(Commonutils.isValidString(leaveSummariesObject.getString("cancelReason")))
                                contentValues.put("cancelReason", leaveSummariesObject.getString("cancelReason"));
                        }

                        // getString throws when "is_RH" is absent, which aborts the whole parse;
                        // only an invalid value falls back to "0" for both isRH and rh_id.
                        String isRH = leaveSummariesObject.getString("is_RH");
                        if(Commonutils.isValidString(isRH))
                        {
                            contentValues.put("isRH", isRH);
                            contentValues.put("rh_id", leaveSummariesObject.getString("rh_id"));
                        }
                        else
                        {
                            contentValues.put("isRH", "0");
                            contentValues.put("rh_id", "0");
                        }
                        contentValues.put("isOff", "");
                        contentValues.put("date", "");
                        // Leave type 1 marks applied leaves, 0 marks holidays and 2 marks RH
                        // entries in this table; each loop's duplicate query depends on this
                        // marker.
                        contentValues.put("leaveType", "1");
                        contentValues.put("issync", "false");
                        AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URL_EMPLOYEE_LEAVES,contentValues);
                    }
                    if(cursor != null)
                        cursor.close();
                }


                JSONArray holidayArray = jsonObject.getJSONArray("holidayWeekDays");
                for(int i=0;i<holidayArray.length();i++)
                {
                    JSONObject holidayObject = holidayArray.getJSONObject(i);
                    Uri uri = Uri.parse("content://com.talladex.Imprint.Database.STS/EMPLOYEE_LEAVES");
                    // Holiday rows keep the holiday "id" in the leaveId column, so they are
                    // matched by that column within leaveType 0.
                    Cursor cursor = AppController.getContext().getContentResolver().query(uri,null,"leaveType = 0 AND leaveId=?",new String[]{holidayObject.getString("id")},"Id");
                    if(cursor == null || cursor.getCount() == 0)
                    {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
                        contentValues.put("leaveId", holidayObject.getString("id"));
                        contentValues.put("date", holidayObject.getString("date"));
                        contentValues.put("subject", holidayObject.getString("description"));
                        contentValues.put("isOff", holidayObject.getString("isOff"));
                        contentValues.put("isRH", holidayObject.getString("isRH"));
                        contentValues.put("leaveType", "0");
                        contentValues.put("issync", "false");
                        AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URL_EMPLOYEE_LEAVES,contentValues);
                    }
                    if(cursor != null)
                        cursor.close();
                }

                JSONArray rhSummariesArray = jsonObject.getJSONArray("rh_Summaries");
                for(int i=0;i<rhSummariesArray.length();i++)
                {
                    JSONObject rhObject = rhSummariesArray.getJSONObject(i);
                    Uri uri = Uri.parse("content://com.talladex.Imprint.Database.STS/EMPLOYEE_LEAVES");
                    // The RH duplicate check compares rh_id against the isRH column, while the
                    // insert below writes rh_id into rh_id and is_rh into isRH.
                    Cursor cursor = AppController.getContext().getContentResolver().query(uri,null,"leaveType = 2 AND isRH=?",new String[]{rhObject.getString("rh_id")},"Id");
                    if(cursor == null || cursor.getCount() == 0)
                    {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
                        contentValues.put("date", rhObject.getString("date"));
                        contentValues.put("subject", rhObject.getString("rh_Description"));
                        contentValues.put("isRH", rhObject.getString("is_rh"));
                        contentValues.put("rh_id", rhObject.getString("rh_id"));
                        contentValues.put("leaveType", "2");
                        contentValues.put("isOff", "");
                        contentValues.put("issync", "false");
                        AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URL_EMPLOYEE_LEAVES,contentValues);
                    }
                    if(cursor != null)
                        cursor.close();
                }
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * This method is responsible for parsing job addition status
     * @param  response add job response
     * @return job addition status with message
     */

    public Pair<Boolean,String> parseAddJobStatus(String response)
    {
        // The default message stands unless the response carries a valid "message". Success always
        // returns a fixed text instead of the server's message.
        String message = "Failed to add your Job, Please try again";

        if(Commonutils.isJSONValid(response))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(response);
                // The success flag is read under the key "sucess", as spelled in the response; a
                // response without it is treated as a failure.
                if(jsonObject.has("sucess"))
                {
                    if(jsonObject.has("message"))
                    {
                        if(Commonutils.isValidString(jsonObject.getString("message")))
                            message = jsonObject.getString("message");
                    }
                    // Even with a true flag, a status of "Error" (case-insensitive) counts as a
                    // failure and keeps the server or default message.
                    if(jsonObject.getBoolean("sucess") && !jsonObject.optString("status").equalsIgnoreCase("Error"))
                    {
                        return new Pair<>(true,"Your Job is added successfully.");
                    }
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        return new Pair<>(false,message);
    }

    /**
     * Rebuilds the job-type table only when status is exactly "Success" (case-sensitive) and
     * jobTypeList is present. Otherwise the existing rows are left untouched and false is
     * returned.
     */
    public boolean parseAndSaveAllJobTypes (String response){
        if(Commonutils.isJSONValid(response))
        {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.has("status") && jsonObject.getString("status").equals("Success")) {
                    if (jsonObject.has("jobTypeList")) {
                        // The table is cleared before the loop, so a JSON error partway through
                        // leaves only the types inserted so far.
                        AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URL_JOB_TYPES,"",null);
                        JSONArray jsonArray = jsonObject.getJSONArray("jobTypeList");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject job = jsonArray.getJSONObject(i);
                            Uri uri = Uri.parse("content://com.talladex.Imprint.Database.STS/JOB_TYPES");
                            // Skips a job_type_id already inserted earlier in the same list, so
                            // the first occurrence wins.
                            Cursor mCursor = AppController.getContext().getContentResolver().query(uri,null,"job_type_id=?",new String[]{job.getString("job_type_id")},null);
                            if (mCursor == null || mCursor.getCount() == 0)
                            {
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("job_type_id", job.getString("job_type_id"));
                                contentValues.put("job_type", job.getString("job_type"));
                                contentValues.put("job_type_desc", job.getString("job_type_desc"));
                                contentValues.put("form_link",job.getString("form_link"));
                                contentValues.put("formName", job.getString("form_name"));
                                contentValues.put("issync", "false");
                                AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URL_JOB_TYPES, contentValues);
                            }
                            if(mCursor != null)
                                mCursor.close();
                        }
                        return true;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Stores server job forms as rows marked 2. It returns true only when the array is non-empty,
     * and each job is skipped when a row marked 4 already exists for its job_id.
     */
    public boolean parseJobDetails(JSONArray jsonArray) {

        try {
            // Clears only rows marked 2 or with no marker, so forms stored under other
            // isPendingJobForm values (3 for pending, 4 for the duplicate check below) survive a
            // refresh. The clear runs before the empty check, so a null or empty array still wipes
            // these rows and then returns false.
            AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URL_JOB_FORMS,"isPendingJobForm=2 OR isPendingJobForm=null OR isPendingJobForm= '' ",null);
            if(jsonArray != null && jsonArray.length() > 0)
            {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject JobObject = jsonArray.getJSONObject(i);
                Uri uri = Uri.parse("content://com.talladex.Imprint.Database.STS/JOBFORMS");
                // job_id is parsed with Integer.parseInt before being concatenated into the
                // selection, so a non-numeric id throws NumberFormatException, which the
                // JSONException handler below does not catch.
                Cursor cursor = AppController.getContext().getContentResolver().query(uri, null, "job_id=" + Integer.parseInt(JobObject.getString("job_id")) + " AND isPendingJobForm=4", null, "job_no");
                if (cursor == null || cursor.getCount() == 0) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("job_id", JobObject.getString("job_id"));
                    contentValues.put("job_date", JobObject.getString("start_time"));
                    contentValues.put("job_issync", "false");
                    contentValues.put("job_branch", JobObject.getString("branch_address"));
                    // last_name is optional. The name is first name, a space, then the checked
                    // last name, so a missing last name leaves a trailing space.
                    String lastName = Commonutils.isValidOrEmptyString(JobObject.optString("last_name"));
                    contentValues.put("job_customer_name", JobObject.getString("first_name") + " " + lastName);
                    contentValues.put("job_customer_detail", JobObject.getString("customerDetails"));
                    contentValues.put("job_detail", JobObject.getString("formDetails"));
                    contentValues.put("job_desrciption", JobObject.getString("description"));
                    contentValues.put("job_title", JobObject.getString("title"));
                    if (JobObject.has("location"))
                        contentValues.put("job_address", JobObject.getString("location"));
                    else
                        contentValues.put("job_address", "");
                    contentValues.put("job_latlng", "");
                    contentValues.put("job_images", "");
                    contentValues.put("job_customer_id", JobObject.getString("customer_id"));
                    contentValues.put("job_priority", JobObject.getString("priority"));
                    contentValues.put("isPendingJobForm", "2");
                    if(Commonutils.isValidJsonObjectKey(JobObject,"checkInTime"))
                    {
                        contentValues.put("checkInTime", JobObject.getString("checkInTime"));
                        // visit_id is read only together with a valid checkInTime; if it is absent
                        // then, getString throws and aborts the whole parse.
                        contentValues.put("visitId", JobObject.getString("visit_id"));
                    }
                    if(Commonutils.isValidJsonObjectKey(JobObject,"checkOutTime"))
                    {
                        contentValues.put("checkOutTime", JobObject.getString("checkOutTime"));
                    }
                    AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URL_JOB_FORMS, contentValues);
                }
                if(cursor != null) {
                    cursor.close();
                }
            }
            return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }



    /**
     * Rebuilds the client-visit table from the running visits. Only entries whose visitstatus is
     * "true" (case-insensitive) are stored, and each is also returned in the list.
     */
    public ArrayList<ClientNearCustomerDetails> parseOverviewRunningVisit(JSONArray jsonArray) {
        // Client visits are cleared before the null check, so a null array still empties the table
        // and returns an empty list.
        AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URI_CLIENT_VISITS, "", null);
        ArrayList<ClientNearCustomerDetails> arrayList = new ArrayList<>();
        new ClientNearCustomerDetails();
        if (jsonArray != null) {
            try {
                // One details object is reused for every entry, so every element added to the list
                // is the same instance and holds the values of the last entry written into it.
                ClientNearCustomerDetails customerDetails = new ClientNearCustomerDetails();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    if (jsonObject.has("visitstatus")) {
                        String visitStatus = jsonObject.getString("visitstatus");
                        if (Commonutils.isValidString(visitStatus) && visitStatus.equalsIgnoreCase("true")) {
                            String visiId = jsonObject.getString("isVisitFinishedornot");
                            if (Commonutils.isValidString(visiId)) {
                                if (!visiId.equals("-1")) {
                                    // If any running visit is already known to the event
                                    // processor, parsing stops and returns whatever was collected
                                    // so far; later array entries are neither returned nor stored.
                                    if(EventDataProcessor.getEventDataProcessor().isAvailableVisit(visiId)){
                                        return arrayList;
                                    }
                                    customerDetails.setVisitorID(visiId);
                                }
                            }
                            Uri uri = Uri.parse("content://com.talladex.Imprint.Database.STS/CLIENT_VISITS");
                            // When isVisitFinishedornot is "-1" or empty, the visitor ID is not
                            // set but the lookup still runs with that raw value, and the stored
                            // row takes whatever visitor ID the shared object last held.
                            Cursor cursor = AppController.getContext().getContentResolver().query(uri, null, "visitId=?", new String[]{visiId}, null);
                            if (cursor == null || cursor.getCount() == 0) {
                                customerDetails.setVisitStartedAt(jsonObject.getString("starttime"));
                                // getInt requires customer_id and type_id to be numeric or numeric
                                // strings; anything else throws and ends parsing with the list
                                // built so far.
                                customerDetails.setCustomerId(String.valueOf(jsonObject.getInt("customer_id")));
                                customerDetails.setIsFailedEndedVisit(true);
                                customerDetails.setIsVisitStarted(true);
                                customerDetails.setFirstName(jsonObject.getString("first_name"));
                                customerDetails.setLastName(jsonObject.getString("last_name"));
                                customerDetails.setType(jsonObject.getString("type"));
                                customerDetails.setLatitude(jsonObject.getString("latitude"));
                                customerDetails.setLongitude(jsonObject.getString("longitude"));
                                customerDetails.setAddress(jsonObject.getString("address"));
                                customerDetails.setContactNo(jsonObject.getString("contact_no"));
                                customerDetails.setCompanyName(jsonObject.getString("company_name"));
                                customerDetails.setEmail(jsonObject.getString("email"));
                                customerDetails.setBranchAddress(jsonObject.getString("branch_address"));
                                customerDetails.setTypeId(String.valueOf(jsonObject.getInt("type_id")));
                                customerDetails.setFullName(jsonObject.getString("full_name"));
                                customerDetails.setDistance(jsonObject.getString("distance"));
                                customerDetails.setVisitType(jsonObject.getString("visit_type"));
                                customerDetails.setOld(jsonObject.optBoolean("old",true));
                                customerDetails.setAppointmentID(jsonObject.getString("appointment_id"));
                                arrayList.add(customerDetails);

                                ContentValues contentValues = new ContentValues();
                                contentValues.put("visitId", customerDetails.getVisitorID());
                                contentValues.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
                                contentValues.put("customer_id", customerDetails.getCustomerId());
                                contentValues.put("appointment_id", customerDetails.getAppointmentID());
                                contentValues.put("visitDates", customerDetails.getVisitStartedAt());
                                contentValues.put("visitStartTime", customerDetails.getVisitStartedAt());
                                // The start location comes from the stored submission position,
                                // not from the server entry.
                                contentValues.put("visitStartLatlog", PreferenceHelper.getInstance().getSubmissionLatLng());
                                contentValues.put("first_name", customerDetails.getFirstName());
                                contentValues.put("last_name", customerDetails.getLastName());
                                contentValues.put("type", customerDetails.getType());
                                contentValues.put("latitude", customerDetails.getLatitude());
                                contentValues.put("longitude", customerDetails.getLongitude());
                                contentValues.put("address", customerDetails.getAddress());
                                contentValues.put("contact_no", customerDetails.getContactNo());
                                contentValues.put("VisitCompany", customerDetails.getCompanyName());
                                contentValues.put("email", customerDetails.getEmail());
                                contentValues.put("full_name", customerDetails.getFullName());
                                // Stored as the negation of "old"; since optBoolean defaults "old"
                                // to true, an entry without that key is stored as "false".
                                contentValues.put("isEzetapAppointment",!customerDetails.isOld()+"");
                                // A visit typed "0" that carries a real appointment ID (neither
                                // empty nor "0") is stored as type "1". Any other non-empty type
                                // is kept as is, and an empty type becomes "0".
                                if(Commonutils.isValidString(customerDetails.getVisitType()) && customerDetails.getVisitType().equals("0") && Commonutils.isValidString(customerDetails.getAppointmentID()) && !customerDetails.getAppointmentID().equals("0"))
                                {
                                    contentValues.put("visit_type", "1");
                                }
                                else if(Commonutils.isValidString(customerDetails.getVisitType()))
                                {
                                    contentValues.put("visit_type", customerDetails.getVisitType());
                                }
                                else {
                                    contentValues.put("visit_type", "0");
                                }
                                contentValues.put("visitStarts", "true");
                                contentValues.put("visitEnd", "false");
                                contentValues.put("issync", "false");
                                AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URI_CLIENT_VISITS, contentValues);
                            }
                            if (cursor != null)
                                cursor.close();
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return arrayList;
    }


    /**
     * isSubmittedPartilJobForm
     *
     * @param response server response to submission of job form
     * @return status message an to be made available on ui
     * <p>
     * Will return success message if job form is submitted. In case of failure it will return error message.
     */

    public Pair<Boolean, String> isSubmittedPartilJobForm(String response) {
        // A missing "message" key throws before the success check, so such responses return
        // failure with the default message.
        String message = "Failed to submit your job.";

        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String msg = jsonObject.getString("message");
                if (Commonutils.isValidString(msg))
                    message = msg;

                // Success needs "sucess" to be true and status to be exactly "success"
                // (case-sensitive); any other status returns the server's message.
                return jsonObject.has("sucess") && jsonObject.getBoolean("sucess") && jsonObject.has("status") && jsonObject.getString("status").equals("success") ?
                        new Pair<>(true, "Job form submitted successfully.") : new Pair<>(false, message);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(false, message);

    }

    /**
     * Stores pending job forms as rows marked 3, skipping a job_id already stored with that
     * marker. Unlike parseJobDetails, the customer name is the first name only.
     */
    public boolean parsePendingJobFormDetails(JSONArray jsonArray)
    {
        try {
            // Mirror of the clear in parseJobDetails, but for pending forms marked 3; rows marked
            // 2 or 4 are kept. Like there, an empty or null array still clears and then returns
            // false.
            AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URL_JOB_FORMS,"isPendingJobForm=3 OR isPendingJobForm=null OR isPendingJobForm= '' ",null);
            if(jsonArray != null && jsonArray.length() > 0)
            {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject JobObject = jsonArray.getJSONObject(i);
                Uri uri = Uri.parse("content://com.talladex.Imprint.Database.STS/JOBFORMS");
                // Same numeric parse of job_id as in parseJobDetails; a non-numeric id escapes as
                // NumberFormatException rather than being caught as a JSON error.
                Cursor cursor = AppController.getContext().getContentResolver().query(uri, null, "job_id=" + Integer.parseInt(JobObject.getString("job_id")) + " AND isPendingJobForm=3", null, "job_no");
                if (cursor == null || cursor.getCount() == 0) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("job_id", JobObject.getString("job_id"));
                    contentValues.put("job_date", JobObject.getString("start_time"));
                    contentValues.put("job_issync", "false");
                    contentValues.put("job_branch", JobObject.getString("branch_address"));
                    contentValues.put("job_customer_name", JobObject.getString("first_name"));
                    contentValues.put("job_customer_detail", JobObject.getString("customerDetails"));
                    contentValues.put("job_detail", JobObject.getString("formDetails"));
                    contentValues.put("job_desrciption", JobObject.getString("description"));
                    contentValues.put("job_title", JobObject.getString("title"));
                    if (JobObject.has("location"))
                        contentValues.put("job_address", JobObject.getString("location"));
                    else
                        contentValues.put("job_address", "");
                    contentValues.put("job_latlng", "");
                    contentValues.put("job_images", "");
                    contentValues.put("job_customer_id", JobObject.getString("customer_id"));
                    contentValues.put("job_priority", JobObject.getString("priority"));
                    contentValues.put("isPendingJobForm", "3");
                    if(Commonutils.isValidJsonObjectKey(JobObject,"checkInTime"))
                    {
                        contentValues.put("checkInTime", JobObject.getString("checkInTime"));
                        contentValues.put("visitId", JobObject.getString("visit_id"));
                    }
                    if(Commonutils.isValidJsonObjectKey(JobObject,"checkOutTime"))
                    {
                        contentValues.put("checkOutTime", JobObject.getString("checkOutTime"));
                    }
                    AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URL_JOB_FORMS, contentValues);
                }
                if(cursor != null) {
                    cursor.close();
                }
            }
            return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * On success, the second and third values hold the company and branch IDs, not a message. On
     * failure they hold the message and an empty string.
     */
    public Triple<Boolean,String,String> parseAddeCompanyStatus(String response){

        String message = "Failed to add company.";

        if(Commonutils.isJSONValid(response))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(response);
                // The keys "messsage" and "sucees" are read exactly as spelled; if "messsage" is
                // missing, getString throws and the default message is returned.
                String msg = jsonObject.getString("messsage");
                if(Commonutils.isValidString(msg))
                    message = msg;

                return jsonObject.has("sucees") && jsonObject.getBoolean("sucees") && jsonObject.has("status") && jsonObject.getString("status").equals("success")
                        ? new Triple<>(true,jsonObject.getJSONObject("customerCompanyDetail").optString("companyId"),jsonObject.getJSONObject("customerCompanyDetail").optString("branchId")) : new Triple<>(false,message,"");

            } catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        return new Triple<>(false,message,"");
    }

}
