package com.talladex.Imprint.Parse;
import android.content.ContentValues;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Model.AppointmentCompanyModel;
import com.talladex.Imprint.Model.CompanyModel;
import com.talladex.Imprint.Model.ReimbursementData;
import com.talladex.Imprint.Model.ReimbursementtypeData;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns server JSON responses into model lists or local content-provider rows. Each method either
 * returns what it managed to parse or clears and refills a table, so a malformed response shows up
 * as an empty or shortened result, not as an exception.
 */
public class Parse {

    private PreferenceHelper preferenceHelper;


    /**
     * Returns an empty list when the response is not JSON, has no "status", or the status is
     * anything other than "success" in any letter case.
     */
    public ArrayList<ReimbursementtypeData> parseReimbursementtypeData(String response) {
        ArrayList<ReimbursementtypeData> reimbursementtypeDataArrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            if (status != null && status.equalsIgnoreCase("success")) {
                JSONArray allowanceDetails = jsonObject.getJSONArray("allowanceDetails");
                for (int i = 0; i < allowanceDetails.length(); i++) {
                    JSONObject object = allowanceDetails.getJSONObject(i);
                    ReimbursementtypeData reimbursementtypeData = new ReimbursementtypeData();
                    // Each of the three fields falls back to "NA" on its own, so one missing field
                    // never drops the entry.
                    if (object.has("allowanceName") && Commonutils.isValidString(object.getString("allowanceName"))) {
                        reimbursementtypeData.setReimbursementType(object.getString("allowanceName"));
                    } else {
                        reimbursementtypeData.setReimbursementType("NA");
                    }
                    if (object.has("allowance_description") && Commonutils.isValidString(object.getString("allowance_description"))) {
                        reimbursementtypeData.setReimbursementDesc(object.getString("allowance_description"));
                    } else {
                        reimbursementtypeData.setReimbursementDesc("NA");
                    }
                    if (object.has("allowance_id") && Commonutils.isValidString(object.getString("allowance_id"))) {
                        reimbursementtypeData.setReimbursementTypeId(object.getString("allowance_id"));
                    } else {
                        reimbursementtypeData.setReimbursementTypeId("NA");
                    }
                    reimbursementtypeDataArrayList.add(reimbursementtypeData);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return reimbursementtypeDataArrayList;
    }

    public ArrayList<AppointmentCompanyModel> parseAppointmentCompanies(String response) {
        ArrayList<AppointmentCompanyModel> companylist = new ArrayList<>();
        try {
            // Input that is not valid JSON gives an empty list and is never passed to the
            // JSONObject constructor.
            if (Commonutils.isJSONValid(response)) {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray companydetails = jsonObject.getJSONArray("companyDetail");
                Type listType = new TypeToken<List<AppointmentCompanyModel>>() {
                }.getType();
                // Gson reads the array through its string form, so field mapping follows the
                // model's declared names, not the keys used elsewhere in this class.
                List<AppointmentCompanyModel> response_list = (List<AppointmentCompanyModel>) new Gson().fromJson("" + companydetails, listType);
                companylist.addAll(response_list);
            }
        } catch (JSONException e) {
            TrackingLogger.getTrackingLogger().error(e);
        }
        return companylist;
    }

    public ArrayList<CompanyModel> parseCompanypagination(String response)
    {
        ArrayList<CompanyModel>listofcompanypagination=new ArrayList<>();
        // Invalid JSON gives an empty list, but a valid response with a missing "companyDetail",
        // "companyId" or "companyName" throws.
        if (Commonutils.isJSONValid(response)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(response);
                JSONArray companydetails = jsonObject.getJSONArray("companyDetail");
                for(int i=0;i<companydetails.length();i++)
                {
                    JSONObject companydata=companydetails.getJSONObject(i);
                    CompanyModel companyModel=new CompanyModel();
                    companyModel.setCompanyId(companydata.getString("companyId"));
                    companyModel.setCompanyName(companydata.getString("companyName"));
                    listofcompanypagination.add(companyModel);
                }
            } catch (JSONException e) {
                // The JSON error is rethrown unchecked, so callers get a crash instead of a
                // partial list and must handle it themselves.
                throw new RuntimeException(e);
            }
        }
        return listofcompanypagination;
    }


    /**
     * Returns one ReimbursementData per element of "reimbursements" when status is "success", in
     * any letter case. Any JSON or date parse error ends the whole loop, and only the entries
     * before it are returned.
     */
    public ArrayList<ReimbursementData> parseReimbursementData(String response) {
        ArrayList<ReimbursementData> reimbursementdataArrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            if (status != null && status.equalsIgnoreCase("success")) {
                JSONArray reimbursementData = jsonObject.getJSONArray("reimbursements");
                for (int i = 0; i < reimbursementData.length(); i++) {
                    JSONObject object = reimbursementData.getJSONObject(i);
                    ReimbursementData reimbursementData1 = new ReimbursementData();
                    if (object.has("bill_date") && Commonutils.isValidString("bill_date")) {
                        reimbursementData1.setDate(DateTimeFormats.getTripDateFormat(object.getString("bill_date")));
                    } else {
                        reimbursementData1.setDate("billDate");
                    }


                    if (object.has("submitDate") && Commonutils.isValidString("submitDate")) {
                        // A JSON null read as a string arrives here as the text "null", so it is
                        // treated like an empty value.
                        if (("null".equals(object.getString("submitDate")) || object.getString("submitDate").isEmpty())) {
                            reimbursementData1.setSubmit_date("NA");
                        } else {
                            String reqTime = object.getString("submitDate");
                            // The submit date is reformatted from "yyyy-MM-dd hh:mm:ss" to
                            // "dd/MM/yyyy". For example, "2020-03-05 10:15:00" becomes
                            // "05/03/2020". Text that does not match the pattern throws
                            // ParseException, which ends the loop.
                            Date date = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse(reqTime);
                            String convert_date = new SimpleDateFormat("dd/MM/yyyy").format(date);
                            reimbursementData1.setSubmit_date(convert_date);
                        }
                    } else {
                        reimbursementData1.setSubmit_date("NA");
                    }

                    if (object.has("reimbursement_id") && Commonutils.isValidString("reimbursement_id")) {
                        // A "null" or empty id leaves the ID unset rather than filling in a
                        // placeholder.
                        if ("null".equals(object.getString("reimbursement_id")) || object.getString("reimbursement_id").isEmpty()) {
                        } else {
                            reimbursementData1.setReimbursementID(object.getString("reimbursement_id"));
                        }
                    } else {
                        reimbursementData1.setReimbursementID("reimbursement_id");
                    }

                    if (object.has("approveTime") && Commonutils.isValidString("approveTime")) {
                        // A "null" or empty approve time leaves the action date unset.
                        if ("null".equals(object.getString("approveTime")) || object.getString("approveTime").isEmpty()) {
                        } else {
                            reimbursementData1.setActionDate(DateTimeFormats.getTripDateFormat(object.getString("approveTime")));
                        }
                    } else {
                        reimbursementData1.setActionDate("approveTime");
                    }


                    if (object.has("amount") && Commonutils.isValidString("amount")) {
                        reimbursementData1.setAmount(object.getString("amount"));
                    } else {
                        reimbursementData1.setAmount("NA");
                    }

                    if (object.has("comment") && Commonutils.isValidString("comment")) {
                        reimbursementData1.setComment(object.getString("comment"));
                    } else {
                        reimbursementData1.setComment("NA");
                    }

                    if (object.has("type_description") && Commonutils.isValidString("type_description")) {
                        reimbursementData1.setType(object.getString("type_description"));
                    } else {
                        reimbursementData1.setType("NA");
                    }

                    if (object.has("status_description") && Commonutils.isValidString("status_description")) {
                        reimbursementData1.setStatus_description(object.getString("status_description"));
                    } else {
                        reimbursementData1.setStatus_description("NA");
                    }

                    // The approver name is used as the rejecting person's name whatever the final
                    // status is. The fallback is "Unknown".
                    if (object.has("approver_first_name") && Commonutils.isValidString(object.getString("approver_first_name"))) {
                        reimbursementData1.setRejectedByFirstname(object.getString("approver_first_name"));
                    } else {
                        reimbursementData1.setRejectedByFirstname("Unknown");

                    }

                    // The last name is only considered when a first name exists. With no first
                    // name it is empty, so a joined full name reads "Unknown" and not "Unknown
                    // Unknown".
                    if (object.has("approver_first_name") && Commonutils.isValidString(object.getString("approver_first_name"))) {
                        if (object.has("approver_last_name") && Commonutils.isValidString(object.getString("approver_last_name"))) {
                            reimbursementData1.setRejectedByLastname(object.getString("approver_last_name"));
                        } else {
                            reimbursementData1.setRejectedByLastname("Unknown");
                        }
                    } else {
                        reimbursementData1.setRejectedByLastname("");
                    }


                    if (object.has("approved_remark") && Commonutils.isValidString(object.getString("approved_remark"))) {
                        reimbursementData1.setQueryShowField(object.getString("approved_remark"));
                    } else {
                        reimbursementData1.setQueryShowField("Unknown");
                    }

                    if (object.has("query_reply") && Commonutils.isValidString(object.getString("query_reply"))) {
                        reimbursementData1.setQuery_chat(object.getString("query_reply"));

                    } else {
                        reimbursementData1.setQuery_chat("Unknown");
                    }

                    if (object.has("status") && Commonutils.isValidString(object.getString("status"))) {
                        reimbursementData1.setStatus(object.getString("status"));

                    } else {
                        reimbursementData1.setStatus("Unknown");
                    }


                    // With no approved amount the field is left unset, not set to "NA", so callers
                    // must allow for its default.
                    if (object.has("approvedAmount") && Commonutils.isValidString(object.getString("approvedAmount"))) {
                        reimbursementData1.setApprovedAmount(object.getString("approvedAmount"));
                    }

                    reimbursementdataArrayList.add(reimbursementData1);

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return reimbursementdataArrayList;
    }

    /**
     * Reads the query conversation from the "reimbursements" array. Only reply text, status and
     * timestamp are filled. A missing value becomes "Unknown".
     */
    public ArrayList<ReimbursementData> parseQueryChatData(String response) {
        ArrayList<ReimbursementData> chatArayList = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(response);
            String Status = jsonObject.getString("status");
            if (Status != null && Status.equalsIgnoreCase("success")) {
                JSONArray chatarraylist = jsonObject.getJSONArray("reimbursements");

                for (int i = 0; i < chatarraylist.length(); i++) {
                    JSONObject object = chatarraylist.getJSONObject(i);
                    ReimbursementData reimbursementData = new ReimbursementData();
                    if (object.has("query_reply") && Commonutils.isValidString(object.getString("query_reply"))) {
                        reimbursementData.setQuery_chat(object.getString("query_reply"));
                    } else {
                        reimbursementData.setQuery_chat("Unknown");
                    }

                    if (object.has("status") && Commonutils.isValidString(object.getString("status"))) {
                        reimbursementData.setStatus(object.getString("status"));
                    } else {
                        reimbursementData.setStatus("Unknown");
                    }

                    if (object.has("timestamp") && Commonutils.isValidString(object.getString("timestamp"))) {
                        reimbursementData.setTime(object.getString("timestamp"));
                    } else {
                        reimbursementData.setTime("Unknown");
                    }
                    chatArayList.add(reimbursementData);

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return chatArayList;
    }


    /**
     * Returns true only when status is "success" and "appointments" holds at least one entry,
     * after those entries are stored.
     */
    public boolean isSuccessSaveAppointmentData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String Status = jsonObject.getString("status");
            if (Status != null && Status.equalsIgnoreCase("success")) {

                // Saves whether the server needs OTP confirmation. A missing flag is stored as
                // false so an older value does not carry over.
                if (jsonObject.has("otpRequired")) {
                    preferenceHelper.putOTPConformationRequired(jsonObject.getBoolean("otpRequired"));
                } else {
                    preferenceHelper.putOTPConformationRequired(false);
                }

                // Every stored appointment is deleted before the array is read. If "appointments"
                // is missing or empty, the table stays empty and the method returns false.
                AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URI_APPOINTMENT, null, null);
                JSONArray appointments = jsonObject.getJSONArray("appointments");
                if (appointments != null && appointments.length() > 0) {
                    for (int i = 0; i < appointments.length(); i++) {
                        JSONObject object = (appointments.getJSONObject(i));
                        ContentValues contentValues = new ContentValues();
                        if (object.has("appointmentTitle") && Commonutils.isValidString(object.getString("appointmentTitle"))) {
                            contentValues.put("appointment_tittle", object.getString("appointmentTitle"));
                        } else {
                            contentValues.put("appointment_tittle", "NA");
                        }

                        if (object.has("appointmentId") && Commonutils.isValidString(object.getString("appointmentId"))) {
                            contentValues.put("appointment_id", object.getString("appointmentId"));
                        } else {
                            contentValues.put("appointment_id", "NA");
                        }
                        if (object.has("statusDescription") && Commonutils.isValidString(object.getString("statusDescription"))) {
                            contentValues.put("statusDescription", object.getString("statusDescription"));
                        } else {
                            contentValues.put("statusDescription", "NA");
                        }
                        if (object.has("contactPerson") && Commonutils.isValidString(object.getString("contactPerson"))) {
                            contentValues.put("contactPerson", object.getString("contactPerson"));
                        } else {
                            contentValues.put("contactPerson", "NA");
                        }
                        if (object.has("contactPersonPhone") && Commonutils.isValidString(object.getString("contactPersonPhone"))) {
                            contentValues.put("contactPersonPhone", object.getString("contactPersonPhone"));
                        } else {
                            contentValues.put("contactPersonPhone", "NA");
                        }
                        if (object.has("contactPersonEmail") && Commonutils.isValidString(object.getString("contactPersonEmail"))) {
                            contentValues.put("contactPersonEmail", object.getString("contactPersonEmail"));
                        } else {
                            contentValues.put("contactPersonEmail", "NA");
                        }
                        // The same start time feeds two columns: the date part here and the time
                        // part in the next block.
                        if (object.has("appointmentStartTime") && Commonutils.isValidString(object.getString("appointmentStartTime"))) {
                            contentValues.put("date", DateTimeFormats.getAppointmentDate(object.getString("appointmentStartTime")));
                        } else {
                            contentValues.put("date", "NA");
                        }
                        if (object.has("appointmentStartTime") && Commonutils.isValidString(object.getString("appointmentStartTime"))) {
                            contentValues.put("appointmentStartTime", DateTimeFormats.getOnlyTime(object.getString("appointmentStartTime")));
                        } else {
                            contentValues.put("appointmentStartTime", "NA");
                        }
                        if (object.has("appointmentEndTime") && Commonutils.isValidString(object.getString("appointmentEndTime"))) {
                            contentValues.put("appointmentEndTime", DateTimeFormats.getOnlyTime(object.getString("appointmentEndTime")));
                        } else {
                            contentValues.put("appointmentEndTime", "NA");
                        }
                        if (object.has("locationAddress") && Commonutils.isValidString(object.getString("locationAddress"))) {
                            contentValues.put("locationAddress", object.getString("locationAddress"));
                        } else {
                            contentValues.put("locationAddress", "NA");
                        }
                        if (object.has("latlng") && Commonutils.isValidString(object.getString("latlng"))) {
                            contentValues.put("latlng", object.getString("latlng"));
                        } else {
                            contentValues.put("latlng", "NA");
                        }

                        if (object.has("comment") && Commonutils.isValidString(object.getString("comment"))) {
                            contentValues.put("comment", object.getString("comment"));
                        } else {
                            contentValues.put("comment", "NA");
                        }
                        if (object.has("mom") && Commonutils.isValidString(object.getString("mom"))) {
                            contentValues.put("mom", object.getString("mom"));
                        } else {
                            contentValues.put("mom", "NA");
                        }
                        if (object.has("customerId") && Commonutils.isValidString(object.getString("customerId"))) {
                            contentValues.put("customer_id", object.getString("customerId"));
                        } else {
                            contentValues.put("customer_id", "NA");
                        }
                        // Missing flexibility and service time get the defaults "false" and "0",
                        // not "NA", so the readers of these columns can treat them as a boolean
                        // and a number.
                        if (object.has("flexibilityStatus") && Commonutils.isValidString(object.getString("flexibilityStatus"))) {
                            contentValues.put("flexibilityStatus", object.getString("flexibilityStatus"));
                        } else {
                            contentValues.put("flexibilityStatus", "false");
                        }

                        if (object.has("serviceTime") && Commonutils.isValidString(object.getString("serviceTime"))) {
                            contentValues.put("serviceTime", object.getString("serviceTime"));
                        } else {
                            contentValues.put("serviceTime", "0");
                        }

                        // Visit columns are left out entirely when absent, so an inserted row has
                        // no value for them rather than "NA".
                        if (object.has("visit_Start_time") && Commonutils.isValidString(object.getString("visit_Start_time"))) {
                            contentValues.put("visitStartTime", object.getString("visit_Start_time"));
                        }

                        if (object.has("visit_id") && Commonutils.isValidString(object.getString("visit_id"))) {
                            contentValues.put("visitId", object.getString("visit_id"));
                        }

                        if (object.has("visit_end_time") && Commonutils.isValidString(object.getString("visit_end_time"))) {
                            contentValues.put("visitEndTime", object.getString("visit_end_time"));
                        }
                        // Every appointment stored from this response is marked as not an Ezetap
                        // appointment.
                        contentValues.put("isEzetapAppointment", "false");

                        // A null context skips the insert, so no appointment row is written and
                        // true is still returned.
                        if (AppController.getContext() != null) {
                            AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URI_APPOINTMENT, contentValues);
                        }
                    }
                    return true;
                } else
                    return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Refills the form table from the response and then always calls updateFormData, even when
     * parsing fails partway.
     */
    public void isSuccessSaveFormDataData(String response) {
        if (AppController.getContext() != null) {
            try {
                // The form table is cleared before the response is checked. Invalid JSON or a
                // status other than success leaves it empty.
                AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URI_FORM, null, null);
                if (Commonutils.isJSONValid(response)) {
                    JSONObject jsonObject = new JSONObject(response);

                    String status = jsonObject.getString("status");

                    // Status is compared without a null check. A missing key throws JSONException
                    // before this point, and the finally block still runs.
                    if (status.equalsIgnoreCase("success")) {
                        JSONArray formDatails = jsonObject.getJSONArray("formDatails");

                        for (int i = 0; i < formDatails.length(); i++) {

                            JSONObject formDatail = formDatails.getJSONObject(i);

                            ContentValues contentValues = new ContentValues();

                            if (formDatail.has("form_id") && Commonutils.isValidString(formDatail.getString("form_id"))) {
                                contentValues.put("Id", formDatail.getString("form_id"));
                            } else {
                                contentValues.put("Id", "NA");
                            }
                            if (formDatail.has("formName") && Commonutils.isValidString(formDatail.getString("formName"))) {
                                contentValues.put("formName", formDatail.getString("formName"));
                            } else {
                                // Missing name and data are stored as the literal column names,
                                // not "NA".
                                contentValues.put("formName", "formName");
                            }
                            if (formDatail.has("formData") && Commonutils.isValidString(formDatail.getString("formData"))) {
                                contentValues.put("formData", formDatail.getString("formData"));
                            } else {
                                contentValues.put("formData", "formData");
                            }


                            //if d_fromcameraAndGallary is set, both camera and gallery access are enabled
                            boolean cameraAndGallery = (formDatail.has("d_fromcameraAndGallary") && Commonutils.isValidString(formDatail.getString("d_fromcameraAndGallary")) && formDatail.optBoolean("d_fromcameraAndGallary")) ? true : false;
                            // Each flag is true only when the key exists, its string form is
                            // valid, and optBoolean reads it as true. optBoolean accepts a boolean
                            // true or the text "true".
                            contentValues.put("d_imageMandate", (formDatail.has("d_imageMandate") && Commonutils.isValidString(formDatail.getString("d_imageMandate")) && formDatail.optBoolean("d_imageMandate")) ? true : false);
                            // The combined camera-and-gallery flag turns on both the camera and
                            // gallery columns, whatever their own values are.
                            contentValues.put("d_fromcamera", (((formDatail.has("d_fromcamera") && Commonutils.isValidString(formDatail.getString("d_fromcamera")) && formDatail.optBoolean("d_fromcamera")) ? true : false) || cameraAndGallery));
                            contentValues.put("d_fromGallary", (((formDatail.has("d_fromGallary") && Commonutils.isValidString(formDatail.getString("d_fromGallary")) && formDatail.optBoolean("d_fromGallary")) ? true : false) || cameraAndGallery));

                            contentValues.put("quotationenabled", (formDatail.has("quotationenabled") && Commonutils.isValidString(formDatail.getString("quotationenabled")) && formDatail.optBoolean("quotationenabled")) ? true : false);


                            AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URI_FORM, contentValues);
                        }
                        JSONObject dFormConfigJsonObject;
                        JSONArray dFormHistoryJsonArray;
                        JSONObject dFormHistoryJsonObject;
                        // -1 means no history config was sent. 0 means a config entry exists but
                        // has no "no_of_days". Only the first entry of the array is read.
                        int noOfDays = -1;
                        if (jsonObject.has("formConfig") && Commonutils.isValidJsonObjectKey(dFormConfigJsonObject = jsonObject.getJSONObject("formConfig"), "formHistoryConfig")) {

                            dFormHistoryJsonArray = dFormConfigJsonObject.optJSONArray("formHistoryConfig");
                            if (dFormHistoryJsonArray != null && dFormHistoryJsonArray.length() > 0) {
                                dFormHistoryJsonObject = dFormHistoryJsonArray.optJSONObject(0);
                                // optInt also gives 0 when the value is not a number.
                                noOfDays = dFormHistoryJsonObject.has("no_of_days") ? dFormHistoryJsonObject.optInt("no_of_days") : 0;
                            }
                        }
                        // Written on every successful response, so a response without config
                        // resets any earlier limit to -1.
                        PreferenceHelper.getInstance().setNoOfDaysFormCanDownload(noOfDays);
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // Runs after every path, including JSON errors and an empty table, so dependent
                // data is refreshed against whatever the table now holds.
                DataBaseProcessors.getDataBaseProcessors().updateFormData();
            }
        }

    }


    /**
     * True only when the response parses and its status is "success", in any letter case. A
     * malformed response gives false.
     */
    public boolean isInternetStateUploaded(String response) {
        boolean isInternet = false;
        try {
            JSONObject logobject = new JSONObject(response);
            String Status = logobject.getString("status");
            if (Status != null && Status.equalsIgnoreCase("success")) {
                isInternet = true;
            } else {
                isInternet = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return isInternet;
    }

}
