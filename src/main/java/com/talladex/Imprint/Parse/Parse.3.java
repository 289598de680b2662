package com.talladex.Imprint.Parse;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.core.util.Pair;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Model.AppointmentCustdetails;
import com.talladex.Imprint.Model.ClientNearCustomerDetails;
import com.talladex.Imprint.Model.ClientVisittedCustomerDetails;
import com.talladex.Imprint.Model.JobListModule;
import com.talladex.Imprint.Utils.Commonutils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Turns server JSON responses into customer, client, job and leave results.
 */
public class Parse {

    /**
     * A missing status key throws and counts as not uploaded, as does any status other than
     * "success" (any case).
     */
    public boolean isFormUploaded(String response) {
        try {
            String string = new JSONObject(response).getString("status");
            if (string != null && string.equalsIgnoreCase("success")) {
                return true;
            }
            return false;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Only URLs ending in jpg, jpeg or png (any case) are kept, so other attachment types are
     * dropped. A failure partway through returns the images found so far.
     */
    public ArrayList<String> parseMOMImage(String response) {
        ArrayList<String> list = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(response);
            // The status must be "Success" (any case) and the array must be present, or the list
            // stays empty.
            if (object.has("status") && object.getString("status").equalsIgnoreCase("Success") && object.has("multipleappointmentMOM")) {
                JSONArray jsonArray = object.getJSONArray("multipleappointmentMOM");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    if (jsonObject.has("appointment_url")) {
                        if (Commonutils.isValidString(jsonObject.getString("appointment_url"))) {
                            String string = jsonObject.getString("appointment_url");
                            if (string.toLowerCase().endsWith("jpg") || string.toLowerCase().endsWith("jpeg") || string.toLowerCase().endsWith("png")) {
                                list.add(string);
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * A JSON error on any entry stops parsing, and the entries parsed before it are still
     * returned. customer_id and type_id must be numeric, since getInt throws on other values.
     */
    public ArrayList<AppointmentCustdetails> parseAppointmentCust(JSONArray response) {
        ArrayList<AppointmentCustdetails> list = new ArrayList<>();
        new AppointmentCustdetails();
        try {
            for (int i = 0; i < response.length(); i++) {
                AppointmentCustdetails custdetails = new AppointmentCustdetails();
                JSONObject jsonObject = response.getJSONObject(i);
                custdetails.setCustomerId(String.valueOf(jsonObject.getInt("customer_id")));
                custdetails.setFirstName(jsonObject.getString("first_name"));
                custdetails.setLastName(jsonObject.getString("last_name"));
                custdetails.setType(jsonObject.getString("type"));
                custdetails.setLatitude(jsonObject.getString("latitude"));
                custdetails.setLongitude(jsonObject.getString("longitude"));
                custdetails.setAddress(jsonObject.getString("address"));
                custdetails.setContactNo(jsonObject.getString("contact_no"));
                // tele_phone and desination fall back to an empty string when absent. The keys are
                // matched exactly as spelled.
                if (jsonObject.has("tele_phone")) {
                    custdetails.setTelPhone(jsonObject.optString("tele_phone"));
                } else {
                    custdetails.setTelPhone("");
                }
                if (jsonObject.has("desination")) {
                    custdetails.setDesination(jsonObject.optString("desination"));
                } else {
                    custdetails.setDesination("");
                }
                custdetails.setCompanyName(jsonObject.getString("company_name"));
                custdetails.setEmail(jsonObject.getString("email"));
                custdetails.setBranchAddress(jsonObject.getString("branch_address"));
                custdetails.setTypeId(String.valueOf(jsonObject.getInt("type_id")));
                custdetails.setFullName(jsonObject.getString("full_name"));
                custdetails.setCustoCompanyId(jsonObject.optString("custoCompanyId"));
                custdetails.setCustoBranchId(jsonObject.optString("custoBranchId"));
                custdetails.setCustoCompanyName(jsonObject.optString("custoCompanyName"));
                custdetails.setCustoBranchName(jsonObject.optString("custoBranchName"));
                custdetails.setCustomerCompanyType(jsonObject.optString("customerCompanyType"));
                // A missing directCustomer reads as false, and missing opt strings read as empty.
                custdetails.setDirectCustomer(jsonObject.optBoolean("directCustomer"));
                custdetails.setCountryCode(jsonObject.optString("countrycode"));
                custdetails.setCity(jsonObject.optString("city"));
                custdetails.setState(jsonObject.optString("state"));
                custdetails.setPin(jsonObject.optString("pin"));
                custdetails.setTid(jsonObject.optString("tid"));
                list.add(custdetails);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * An empty or invalid status gives false, the same as a missing one.
     */
    public boolean isSuccessWithDeviceDetails(String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.has("status")) {
                String string = object.getString("status");
                if (Commonutils.isValidString(string)) {
                    if (string.equalsIgnoreCase("success")) {
                        return true;
                    }
                    return false;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * As with appointment customers, an error in one entry keeps only the entries before it.
     */
    public ArrayList<ClientNearCustomerDetails> parseNearByClients(JSONArray customerDetails) {
        ArrayList<ClientNearCustomerDetails> list = new ArrayList<>();
        new ClientNearCustomerDetails();
        try {
            for (int i = 0; i < customerDetails.length(); i++) {
                ClientNearCustomerDetails details = new ClientNearCustomerDetails();
                JSONObject jsonObject = customerDetails.getJSONObject(i);
                if (jsonObject.has("visitstatus")) {
                    String string = jsonObject.getString("visitstatus");
                    // Only the string "true" (any case) marks an ongoing visit. A visit of that
                    // kind then requires starttime and isVisitFinishedornot, or parsing stops
                    // there.
                    if (Commonutils.isValidString(string) && string.equalsIgnoreCase("true")) {
                        details.setVisitStartedAt(jsonObject.getString("starttime"));
                        details.setVisitorID(jsonObject.getString("isVisitFinishedornot"));
                        details.setIsFailedEndedVisit(true);
                        details.setIsVisitStarted(true);
                    }
                }
                details.setCustomerId(String.valueOf(jsonObject.getInt("customer_id")));
                details.setFirstName(jsonObject.getString("first_name"));
                details.setLastName(jsonObject.getString("last_name"));
                details.setType(jsonObject.getString("type"));
                details.setLatitude(jsonObject.getString("latitude"));
                details.setLongitude(jsonObject.getString("longitude"));
                details.setAddress(jsonObject.getString("address"));
                details.setContactNo(jsonObject.getString("contact_no"));
                details.setCompanyName(jsonObject.getString("company_name"));
                details.setEmail(jsonObject.getString("email"));
                details.setBranchAddress(jsonObject.getString("branch_address"));
                details.setTypeId(String.valueOf(jsonObject.getInt("type_id")));
                details.setFullName(jsonObject.getString("full_name"));
                details.setDistance(jsonObject.getString("distance"));
                details.setVisitType(jsonObject.getString("visit_type"));
                // A missing isOld defaults to true, not false.
                details.setOld(jsonObject.optBoolean("isOld", true));
                // appointment_id is set only when it is a valid string, so otherwise the model
                // keeps its own default.
                if (jsonObject.has("appointment_id")) {
                    if (Commonutils.isValidString(jsonObject.getString("appointment_id"))) {
                        details.setAppointmentID(jsonObject.getString("appointment_id"));
                    }
                }
                list.add(details);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * visitId must be numeric, while the user and customer ids are read as strings. comment is the
     * only optional field.
     */
    public ArrayList<ClientVisittedCustomerDetails> parseVisitedClientDetails(JSONArray visitedDetails) {
        ArrayList<ClientVisittedCustomerDetails> list = new ArrayList<>();
        new ClientVisittedCustomerDetails();
        try {
            for (int i = 0; i < visitedDetails.length(); i++) {
                ClientVisittedCustomerDetails details = new ClientVisittedCustomerDetails();
                JSONObject jsonObject = visitedDetails.getJSONObject(i);
                details.setVisitId(String.valueOf(jsonObject.getInt("visitId")));
                details.setUserId(jsonObject.getString("userId"));
                details.setCustomerId(jsonObject.getString("customerId"));
                details.setVisitDates(jsonObject.getString("visitDates"));
                details.setVisitStartLatlog(jsonObject.getString("visitStartLatlog"));
                details.setVisitStartLocation(jsonObject.getString("visitStartLocation"));
                details.setVisitStartTime(jsonObject.getString("visitStartTime"));
                details.setVisitEndLatlog(jsonObject.getString("visitEndLatlog"));
                details.setVisitEndLocation(jsonObject.getString("visitEndLocation"));
                details.setVisitEndTime(jsonObject.getString("visitEndTime"));
                details.setAppointmentTime(jsonObject.getString("appointmentTime"));
                details.setCustomer_FullName(jsonObject.getString("customer_FullName"));
                details.setEmployeeFullName(jsonObject.getString("employeeFullName"));
                if (jsonObject.has("comment")) {
                    details.setVisitComment(jsonObject.getString("comment"));
                } else {
                    details.setVisitComment("");
                }
                list.add(details);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public boolean parsePendingJobList(String response, Context context) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.getString("status").equalsIgnoreCase("Success")) {
                JSONArray jsonArray = object.getJSONArray("extendedJobDetails");
                // Every stored job form is deleted before the loop runs, so the per-job lookup
                // below only finds rows inserted earlier in this same loop. A job_id that appears
                // twice in the response is therefore stored once, with the first occurrence's
                // values.
                context.getContentResolver().delete(MyContentProvider.CONTENT_URL_JOB_FORMS, "", null);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // This lookup goes through AppController's context and a literal content URI,
                    // while the delete and insert use the context passed in and
                    // MyContentProvider.CONTENT_URL_JOB_FORMS. The duplicate check only holds
                    // while both name the same table.
                    Cursor cursor = AppController.getContext().getContentResolver().query(Uri.parse("content://com.talladex.Imprint.Database.STS/JOBFORMS"), null, "job_id=?", new String[]{jsonObject.getString("job_id")}, "job_no");
                    // Only jobs that are not stored yet are inserted
                    if (cursor == null || cursor.getCount() == 0) {
                        ContentValues values = new ContentValues();
                        values.put("job_id", String.valueOf(jsonObject.getString("job_id")));
                        values.put("job_date", String.valueOf(jsonObject.getString("start_time")));
                        values.put("job_issync", "false");
                        values.put("job_branch", String.valueOf(jsonObject.getString("branch_address")));
                        values.put("job_customer_name", String.valueOf(jsonObject.getString("first_name")));
                        values.put("job_customer_detail", String.valueOf(jsonObject.getString("customerDetails")));
                        values.put("job_detail", String.valueOf(jsonObject.getString("formDetails")));
                        values.put("job_desrciption", String.valueOf(jsonObject.getString("description")));
                        values.put("job_title", String.valueOf(jsonObject.getString("title")));
                        values.put("job_latlng", "");
                        values.put("job_address", "");
                        values.put("job_images", "");
                        values.put("job_customer_id", String.valueOf(jsonObject.getString("customer_id")));
                        values.put("job_priority", String.valueOf(jsonObject.getString("priority")));
                        // checkInTime and visit_id are taken together: when checkInTime is
                        // present, a missing visit_id throws, and the job is not stored.
                        if (Commonutils.isValidJsonObjectKey(jsonObject, "checkInTime")) {
                            values.put("checkInTime", jsonObject.getString("checkInTime"));
                            values.put("visitId", jsonObject.getString("visit_id"));
                        }
                        if (Commonutils.isValidJsonObjectKey(jsonObject, "checkOutTime")) {
                            values.put("checkOutTime", jsonObject.getString("checkOutTime"));
                        }
                        AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URL_JOB_FORMS, values);
                    }
                    // The cursor is closed on every pass whether or not a row was inserted. An
                    // exception thrown while building values skips this close and ends the whole
                    // parse.
                    if (cursor != null) {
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


    public List<JobListModule> parseSubmittedJobList(String response) {
        List<JobListModule> list = new ArrayList<>();
        list.clear();
        try {
            JSONObject object = new JSONObject(response);
            // A missing job_data key throws here, and an empty list is returned.
            if (Commonutils.isValidString(object.getString("job_data"))) {
                // isArray is computed but not read. getJSONArray below throws if job_data is not
                // an array, and the list comes back empty.
                boolean isArray = new JSONTokener(object.getString("job_data")).nextValue() instanceof JSONArray;
                JSONArray jsonArray = object.getJSONArray("job_data");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        JobListModule jobListModule = new JobListModule();
                        jobListModule.setJobDate(jsonObject.getString("sub_date"));
                        jobListModule.setJobTitle(jsonObject.getString("job_name"));
                        jobListModule.setJobBranch(jsonObject.getString("branch"));
                        jobListModule.setJobDescription(jsonObject.getString("des"));
                        jobListModule.setJobCustomerName(jsonObject.getString("customer_name"));
                        list.add(jobListModule);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * This always returns false. The server's error_description is passed on only for an
     * "access_denied" error; any other body, or one that does not parse, gets the fixed
     * credentials message.
     */
    public Pair<Boolean, String> parseError(byte[] data) {
        try {
            String text = new String(data, "UTF-8");
            if (Commonutils.isValidString(text) && Commonutils.isJSONValid(text)) {
                try {
                    JSONObject object = new JSONObject(text);
                    if (object.has("error") && object.getString("error").equals("access_denied")) {
                        return new Pair<>(Boolean.valueOf(false), object.getString("error_description"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return new Pair<>(Boolean.valueOf(false), "Invalid Username or Password please try again");
    }

    public Pair<Integer, String> isRequestOTPSent(String response) {
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject object = new JSONObject(response);
                if (object.has("status") && Commonutils.isValidString(object.getString("status"))) {
                    // The success flag is read from the key "sucess" exactly as spelled. A status
                    // of "Success" without that key throws, and the catch reports failure. The
                    // status match is case-sensitive here, unlike isFormUploaded.
                    if (!object.getString("status").equals("Success") || !object.getBoolean("sucess")) {

                        if (object.has("message") && Commonutils.isValidString(object.getString("message"))) {
                            return new Pair<>(Integer.valueOf(0), object.getString("message"));
                        }
                        return new Pair<>(Integer.valueOf(0), "Requesting  customer OTP is failed");
                    } else if (object.has("mobileconfigured") && !object.getBoolean("mobileconfigured")) {
                        return new Pair<>(Integer.valueOf(2), "Customer mobile number is not configured, Visit is staring manually.");
                    } else {
                        return new Pair<>(Integer.valueOf(1), "Customer OTP is sent successfully");
                    }
                }

                return new Pair<>(Integer.valueOf(0), "Requesting  customer OTP is failed");
            } catch (JSONException e) {
                e.printStackTrace();
                return new Pair<>(Integer.valueOf(0), "Requesting  customer OTP is failed");
            }
        } else {
            return new Pair<>(Integer.valueOf(0), "Requesting  customer OTP is failed");
        }
    }

    public Pair<Boolean, String> isVerifiedCustomerOTP(String response) {
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject object = new JSONObject(response);
                if (object.has("status") && Commonutils.isValidString(object.getString("status"))) {
                    // The same "Success" plus "sucess" rule as the OTP request applies. Any server
                    // message is replaced by one fixed text, so the two failure returns behave the
                    // same.
                    if (!object.getString("status").equals("Success") || !object.getBoolean("sucess")) {

                        if (object.has("message") && Commonutils.isValidString(object.getString("message"))) {
                            return new Pair<>(Boolean.valueOf(false), "Customer OTP is not valid, Please try again");
                        }
                        return new Pair<>(Boolean.valueOf(false), "Customer OTP is not valid, Please try again");
                    } else {
                        return new Pair<>(Boolean.valueOf(true), "Customer OTP is verified successful");
                    }
                }

                return new Pair<>(Boolean.valueOf(false), "Customer OTP is not verified, Please try again");
            } catch (JSONException e) {
                e.printStackTrace();
                return new Pair<>(Boolean.valueOf(false), "Customer OTP is not verified, Please try again");
            }
        } else {
            return new Pair<>(Boolean.valueOf(false), "Customer OTP is not verified, Please try again");
        }
    }

    public Pair<Boolean, String[]> isSavedCallLogs(String response) {
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject object = new JSONObject(response);
                // Unlike the OTP parsers, this status must be lowercase "success". Each entry in
                // dbids must be an integer, or the whole result falls back to false with an empty
                // array.
                if (object.has("status") && Commonutils.isValidString(object.getString("status")) && object.getString("status").equals("success")) {
                    JSONArray jsonArray = object.getJSONArray("dbids");
                    String[] ids = new String[jsonArray.length()];
                    for (int i = 0; i < jsonArray.length(); i++) {
                        ids[i] = String.valueOf(jsonArray.getInt(i));
                    }
                    return new Pair<>(Boolean.valueOf(true), ids);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(Boolean.valueOf(false), new String[0]);
    }

    public Pair<Boolean, String> parseLeaveStatus(String response) {
        String message = "Failed to apply your leave, Please try again";
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject object = new JSONObject(response);
                // Without the "sucess" key the server message is ignored and the default failure
                // text is returned. When the key is present, its message is used for both success
                // and failure.
                if (object.has("sucess")) {
                    if (object.has("message") && Commonutils.isValidString(object.getString("message"))) {
                        message = object.getString("message");
                    }
                    if (object.getBoolean("sucess")) {
                        // The server message replaces the default success text when one was given.
                        // The default is shown only when the message stayed invalid.
                        String string = Commonutils.isValidOrDefinedValue(message, "Your leave is applied successfully.");
                        return new Pair<>(Boolean.TRUE, string);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(Boolean.valueOf(false), message);
    }

    public Pair<Boolean, String> parseCancelLeaveStatus(String response) {
        String message = "Failed to cancel your leave";
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject object = new JSONObject(response);
                // The message is read before the success test but is only returned on failure;
                // success always shows the fixed text.
                if (object.has("message") && Commonutils.isValidString(object.getString("message"))) {
                    message = object.getString("message");
                }
                // Both status "success" (lowercase, case-sensitive) and a true "sucess" flag are
                // required. Either key missing means failure.
                if (object.has("sucess") && object.has("status") && object.getString("status").equals("success") && object.getBoolean("sucess")) {
                    return new Pair<>(Boolean.valueOf(true), "Your leave is cancelled successfully.");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return new Pair<>(Boolean.valueOf(false), message);
    }
}
