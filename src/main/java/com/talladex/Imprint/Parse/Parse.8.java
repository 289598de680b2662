package com.talladex.Imprint.Parse;

import android.content.Context;

import androidx.core.util.Pair;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Model.DayWiseFormModel;
import com.talladex.Imprint.Model.EmpSignInOutModel;
import com.talladex.Imprint.Model.EmployeeTicketsModel;
import com.talladex.Imprint.Model.FAQDataModel;
import com.talladex.Imprint.Model.FormHistory;
import com.talladex.Imprint.Model.InventoryDashboard;
import com.talladex.Imprint.Model.ManagerEmpTeamSummary;
import com.talladex.Imprint.Model.MyTeamModel;
import com.talladex.Imprint.Model.NearEzetapModel;
import com.talladex.Imprint.Model.RegularizeSummaryModel;
import com.talladex.Imprint.Model.TempAppointmentData;
import com.talladex.Imprint.Model.TicketFilterModel;
import com.talladex.Imprint.Model.TicketRoutePlan;
import com.talladex.Imprint.Model.TicketSupportModel;
import com.talladex.Imprint.Model.TimesheetSummaryModel;
import com.talladex.Imprint.Model.TodayAppointments;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.tracking.Models.SubmitRegularizeModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response parsers that turn server JSON into models, triples or pairs for the screens that call them.
 */
public class Parse {

    /**
     * Used by parsTicketsByEmp and parseWithDraw to read string resources, so it must be set
     * before either is called or they throw a NullPointerException.
     */
    Context context;


    /**
     * Returns null both when the text is not valid JSON and when Gson fails, so callers cannot
     * tell those two cases apart and must null-check.
     */
    public TimesheetSummaryModel parseAttendanceSummary(String data) {

        if (Commonutils.isJSONValid(data)) {
            try {

                Gson gson = new Gson();
                Type type = new TypeToken<TimesheetSummaryModel>() {
                }.getType();
                TimesheetSummaryModel timesheetSummaryModel = gson.fromJson(data, type);
                return timesheetSummaryModel;

            } catch (Exception e) {

                e.printStackTrace();
                return null;
            }
        }

        return null;
    }

    /**
     * Returns null on invalid JSON or any mapping failure; the try covers the validity check too,
     * so any exception it raises also ends in null.
     */
    public TicketSupportModel parseSupportDetails(String data) {

        try {
            if (Commonutils.isJSONValid(data)) {

                Gson gson = new Gson();
                Type type = new TypeToken<TicketSupportModel>() {
                }.getType();
                TicketSupportModel ticketSupportModel = gson.fromJson(data, type);
                return ticketSupportModel;

            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        return null;
    }

    public FAQDataModel parseFAQDetails(String data) {

        try {
            if (Commonutils.isJSONValid(data)) {

                Gson gson = new Gson();
                Type type = new TypeToken<FAQDataModel>() {
                }.getType();
                FAQDataModel faqDataModel = gson.fromJson(data, type);
                return faqDataModel;

            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        return null;
    }

    /**
     * The first element is the only reliable success flag. On failure the model is an empty
     * instance rather than null, so screens can bind it without a null check.
     */
    public Triple<Boolean, EmployeeTicketsModel, String> parsTicketsByEmp(String data) {

        try {
            if (Commonutils.isJSONValid(data)) {

                Gson gson = new Gson();
                Type type = new TypeToken<EmployeeTicketsModel>() {
                }.getType();
                EmployeeTicketsModel employeeTicketsModel = gson.fromJson(data, type);
                return new Triple<>(true, employeeTicketsModel, "Employee tickets ");

            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        // Reads a string resource through the context field, which must already be set.
        return new Triple<>(false, new EmployeeTicketsModel(),
                context.getString(R.string.not_found_employee_device_list));
    }

    /**
     * The default message survives only when the text cannot be parsed. Once it parses, optString
     * replaces it with the server's "message", or with an empty string if that key is absent. The
     * same rule holds for every JSONObject-based parser below.
     */
    public Triple<Boolean, String, String> parseOTPResponse(String res) {

        JSONObject jsonObject = null;

        String message = "Failed to generate OTP, Please try again";
        try {

            jsonObject = new JSONObject(res);
            message = jsonObject.optString("message");
            // Success needs both the boolean flag and a "code" string equal to "200", ignoring
            // case. For example, success true with code "500" is a failure.
            if (jsonObject.optBoolean("success") &&
                    jsonObject.optString("code").equalsIgnoreCase("200")) {

                // The third element is the reference id the later validation step needs. It is an
                // empty string when the key is missing.
                return new Triple<>(true, message, jsonObject.optString("referenceId"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Triple<>(false, message, "");

    }

    public Triple<Boolean, String, String> parseOTPValidate(String res) {

        JSONObject jsonObject = null;

        String message = "Failed to validate OTP, Please try again";
        try {

            jsonObject = new JSONObject(res);
            message = jsonObject.optString("message");
            if (jsonObject.optBoolean("success") &&
                    jsonObject.optString("code").equalsIgnoreCase("200")) {

                return new Triple<>(true, message, "");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Triple<>(false, message, "");

    }

    public Triple<Boolean, String, String> parseInsertImagetData(String res) {

        JSONObject jsonObject = null;

        String message = "Failed to upload image please try again";
        try {

            jsonObject = new JSONObject(res);
            message = jsonObject.optString("message");
            if (jsonObject.optBoolean("success") &&
                    jsonObject.optString("code").equalsIgnoreCase("200")) {

                // On success the third element carries the server's "data" value as a string, or
                // "" if that key is absent.
                return new Triple<>(true, message, jsonObject.optString("data"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Triple<>(false, message, "");

    }

    /**
     * Unlike the single-model parsers, failure here returns a null model inside the Triple, so the
     * second element must be checked before use.
     */
    public Triple<Boolean, TicketFilterModel, String> parseTicketFilterData(String data) {


        try {

            if (Commonutils.isJSONValid(data)) {

                Gson gson = new Gson();
                Type type = new TypeToken<TicketFilterModel>() {
                }.getType();
                TicketFilterModel ticketFilterModel = gson.fromJson(data, type);
                return new Triple<>(true, ticketFilterModel, "Found ticket data");
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        return new Triple<>(false, null, "Ticket filters not available ");

    }

    public Triple<Boolean, String, String> parseTicketRevisitResponse(String res) {

        JSONObject jsonObject = null;

        String message = "Failed to Update revisit, Please try again";
        try {

            jsonObject = new JSONObject(res);
            message = jsonObject.optString("message");
            if (jsonObject.optBoolean("success") &&
                    jsonObject.optString("code").equalsIgnoreCase("200")) {

                // Only this exact server text, ignoring case, is replaced with friendlier wording.
                // Any other success message is passed through as it is.
                if ("Successfully revisted.".equalsIgnoreCase(message)) {

                    message = "Successfully updated revisit date";
                }

                return new Triple<>(true, message, "");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Triple<>(false, message, "");

    }

    public Triple<Boolean, String, String> parseTicketProblamaticResponse(String res) {

        JSONObject jsonObject = null;

        String message = "Failed to Update Problamatic, Please try again";
        try {

            jsonObject = new JSONObject(res);
            message = jsonObject.optString("message");
            if (jsonObject.optBoolean("success") &&
                    jsonObject.optString("code").equalsIgnoreCase("200")) {

                if ("Reason Found.".equalsIgnoreCase(message)) {

                    message = "Successfully updated Problamtic reason";
                }

                return new Triple<>(true, message, "");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Triple<>(false, message, "");

    }

    public Triple<Boolean, String, String> parseTicketPendingResponse(String res) {

        JSONObject jsonObject = null;

        String message = "Failed to Update Pending Status, Please try again";
        try {

            jsonObject = new JSONObject(res);
            message = jsonObject.optString("message");
            if (jsonObject.optBoolean("success") &&
                    jsonObject.optString("code").equalsIgnoreCase("200")) {

                if ("Reason Found.".equalsIgnoreCase(message)) {

                    message = "Successfully updated Pending status";
                }

                return new Triple<>(true, message, "");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Triple<>(false, message, "");

    }

    /**
     * deviceType is echoed back in both outcomes, so the caller knows which mapping the result
     * belongs to.
     */
    public Triple<Boolean, String, String> parseTicketDeviceMappingResponse(String res, String deviceType) {

        JSONObject jsonObject = null;

        String message = "Failed to map device and sim details " + " , Please try again";
        try {

            jsonObject = new JSONObject(res);
            message = jsonObject.optString("message");
            if (jsonObject.optBoolean("success") &&
                    jsonObject.optString("code").equalsIgnoreCase("200")) {

                if ("Success".equalsIgnoreCase(message)) {

                    message = "Successfully mapped device and sim details";
                }

                return new Triple<>(true, message, deviceType);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Triple<>(false, message, deviceType);

    }

    public Triple<Boolean, String, String> parseSaveChecklist(String res) {

        JSONObject jsonObject = null;

        String message = "Failed to submit check list data";
        try {

            jsonObject = new JSONObject(res);
            message = jsonObject.optString("message");
            if (jsonObject.optBoolean("success") &&
                    jsonObject.optString("code").equalsIgnoreCase("200")) {

                if ("Success".equalsIgnoreCase(message)) {

                    message = "Successfully submitted your check list";
                }

                return new Triple<>(true, message, "");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Triple<>(false, message, "");

    }

    public Triple<Boolean, String, String> parseDeviceUnmap(String res, String deviceType) {

        JSONObject jsonObject = null;

        String message = "Failed to unmap device/sim detail";
        try {

            jsonObject = new JSONObject(res);
            message = jsonObject.optString("message");
            if (jsonObject.optBoolean("success") &&
                    jsonObject.optString("code").equalsIgnoreCase("200")) {

                if ("Success".equalsIgnoreCase(message)) {

                    message = "Successfully unlinked device/sim details";
                }

                return new Triple<>(true, message, deviceType);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Triple<>(false, message, deviceType);

    }

    public Triple<Boolean, String, String> parseSubmitInstallation(String res, String pageType) {

        JSONObject jsonObject = null;

        // pageType is built into both the default failure text and the success text, so it should
        // be a readable label.
        String message = "Failed to submit " + pageType + " details";
        try {

            jsonObject = new JSONObject(res);
            message = jsonObject.optString("message");
            if (jsonObject.optBoolean("success") &&
                    jsonObject.optString("code").equalsIgnoreCase("200")) {

                if ("Reason Found.".equalsIgnoreCase(message)) {

                    message = "Successfully submitted  " + pageType + " details";
                }

                return new Triple<>(true, message, "");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Triple<>(false, message, "");

    }

    public Triple<Boolean, String, String> parseEzetapManualLogout(String res) {

        JSONObject jsonObject = null;

        String message = "Failed to absent, Please try again";
        try {

            jsonObject = new JSONObject(res);
            message = jsonObject.optString("message");
            // This response uses different keys from the other parsers: a boolean "sucess" and a
            // "status" string equal to "Success".
            if (jsonObject.optBoolean("sucess") &&
                    jsonObject.optString("status").equalsIgnoreCase("Success")) {

                // An empty or invalid server message is replaced first. The "Reason Found." check
                // after it then maps that generic text to the same wording.
                if (!Commonutils.isValidStringForDef(message)) {

                    message = "Successfully absented to  employee";
                }

                if ("Reason Found.".equalsIgnoreCase(message)) {

                    message = "Successfully absented to  employee";
                }

                return new Triple<>(true, message, "");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Triple<>(false, message, "");

    }

    /**
     * Every element is false unless "status" is true and a "config" object exists. The first
     * element tells a real false configuration apart from a missing or failed response.
     */
    public Triple<Boolean, Boolean, Boolean> parseAppointmentTIPConf(String res) {

        JSONObject jsonObject = null;

        Boolean isTipPresent = false;
        Boolean directCustomerRegister = false;


        try {

            jsonObject = new JSONObject(res);

            if (jsonObject.optBoolean("status")) {

                if (jsonObject.has("config")) {

                    JSONObject config = jsonObject.getJSONObject("config");

                    // TIP is present only when configDesc equals "custom", ignoring case. Any
                    // other value, or an absent key, gives false.
                    isTipPresent = config.optString("configDesc").equalsIgnoreCase("custom");
                    directCustomerRegister = config.optBoolean("directCustomerEnabled");
                    return new Triple<>(true, isTipPresent, directCustomerRegister);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Triple<>(false, false, false);

    }

    public Triple<Boolean, String, TicketRoutePlan> parseTicketRoutesData(String res) {

        JSONObject jsonObject = null;

        String message = "Failed to load ticket route data, Please try again";
        try {

            jsonObject = new JSONObject(res);
            message = jsonObject.optString("message");
            // The message is read before the success check, so a failed response still shows the
            // server's text. Gson failures are unchecked exceptions, which the JSONException catch
            // below does not handle, so they reach the caller.
            if (jsonObject.optBoolean("success") &&
                    jsonObject.optString("code").equalsIgnoreCase("200") && Commonutils.isJSONValid(res)) {

                Gson gson = new Gson();
                Type type = new TypeToken<TicketRoutePlan>() {
                }.getType();
                TicketRoutePlan ticketRoutePlanModel = gson.fromJson(res, type);
                return new Triple<>(true, message, ticketRoutePlanModel);
            } else {
                return new Triple<>(false, message, null);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Triple<>(false, message, null);

    }

    /**
     * Appends to the caller's list instead of returning a new one. getString throws on any missing
     * key, which stops the loop. Records added before the bad entry stay in the list and the rest
     * are dropped.
     */
    public void parseFormSummary(String res, List<FormHistory> formHistories) {

        // A null response leaves the list untouched. A non-array response is caught and also adds
        // nothing.
        if (res != null) {
            try {

                JSONArray jsonArray = new JSONArray(res);

                for (int j = 0; j < jsonArray.length(); j++) {

                    JSONObject customerData = jsonArray.getJSONObject(j);
                    FormHistory formHistory = new FormHistory();
                    formHistory.setFormDataId(customerData.getString("formDataId"));
                    formHistory.setFormName(customerData.getString("formName"));
                    formHistory.setSubDate(customerData.getString("subDate"));
                    formHistory.setSubTime(customerData.getString("subTime"));
                    formHistory.setAddress(customerData.getString("address"));
                    formHistories.add(formHistory);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Never returns null. Invalid JSON, a failed mapping or absent details all yield an empty
     * list.
     */
    public List<RegularizeSummaryModel.AllDetail> parseRegularizeSummary(String data) {


        List<RegularizeSummaryModel.AllDetail> regularizeSummaryModels = new ArrayList<>();

        try {
            if (Commonutils.isJSONValid(data)) {

                Gson gson = new Gson();
                Type type = new TypeToken<RegularizeSummaryModel>() {
                }.getType();
                RegularizeSummaryModel regularizeSummaryModel = gson.fromJson(data, type);
                if (regularizeSummaryModel != null && Commonutils.isValidObject(regularizeSummaryModel.getAllDetails()))
                    return regularizeSummaryModel.getAllDetails();

            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        return regularizeSummaryModels;
    }

    public InventoryDashboard parseInventoryDashBoard(String data) {

        try {
            if (Commonutils.isJSONValid(data)) {

                Gson gson = new Gson();
                Type type = new TypeToken<InventoryDashboard>() {
                }.getType();
                InventoryDashboard inventoryDashboard = gson.fromJson(data, type);
                return inventoryDashboard;

            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        return null;
    }

    /**
     * Falls back to an empty model instead of null, so callers can read it directly. A valid
     * response mapped by Gson is still returned as it is.
     */
    public DayWiseFormModel parseDayWiseSummary(String data) {

        DayWiseFormModel model = new DayWiseFormModel();

        try {
            if (Commonutils.isJSONValid(data)) {

                Gson gson = new Gson();
                Type type = new TypeToken<DayWiseFormModel>() {
                }.getType();
                DayWiseFormModel dayWiseFormModel = gson.fromJson(data, type);
                return dayWiseFormModel;

            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        return model;
    }

    /**
     * Returns null when the config cannot be read, so callers must decide what sign-in/out
     * defaults to use.
     */
    public EmpSignInOutModel parseEmpSignInSignOutConfig(String data) {

        try {
            if (Commonutils.isJSONValid(data)) {

                Gson gson = new Gson();
                Type type = new TypeToken<EmpSignInOutModel>() {
                }.getType();
                EmpSignInOutModel dayWiseFormModel = gson.fromJson(data, type);
                return dayWiseFormModel;

            }
        } catch (Exception e) {

            e.printStackTrace();
        }


        return null;
    }

    public SubmitRegularizeModel parseSubmitRegularize(String data) {

        try {
            if (Commonutils.isJSONValid(data)) {

                Gson gson = new Gson();
                Type type = new TypeToken<SubmitRegularizeModel>() {
                }.getType();
                SubmitRegularizeModel submitRegularizeModel = gson.fromJson(data, type);
                return submitRegularizeModel;

            }
        } catch (Exception e) {

            e.printStackTrace();
        }


        return null;
    }

    public Pair<Boolean, String> parseWithDraw(String res) {

        JSONObject jsonObject = null;

        // This default survives only if the text cannot be parsed. Otherwise it is replaced by the
        // "messsage" key, which is read exactly as spelled here.
        String message = "Failed to withdraw regularization to this date";
        try {

            jsonObject = new JSONObject(res);
            message = jsonObject.optString("messsage");
            if (jsonObject.optBoolean("success") &&
                    jsonObject.optString("errorcode").equalsIgnoreCase("200")) {

                // The success text falls back to a string resource when the server message is
                // empty or invalid. That lookup needs context to be set.
                return new Pair<>(true,
                        Commonutils.isValidOrDefinedValue(message,
                                context.getString(R.string.success_regularize_withdraw)));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Pair<>(true, message);

    }

    public Pair<Boolean, String> parseTicketAppKey(String res) {

        JSONObject jsonObject = null;

        // On failure the second element is a user-facing message. On success it is the generated
        // key itself, so callers must branch on the first element.
        String message = "";
        try {

            jsonObject = new JSONObject(res);
            message = jsonObject.optString("message");
            if (Commonutils.isValidStringForDef(message)) {

                // The server's generic retry text is swapped for a specific failure message. Any
                // other non-empty message is kept.
                if (message.equalsIgnoreCase(AppController.getContext().getString(R.string.please_try_again))) {
                    message = "Failed to generate merchant app key";
                }
            } else {
                message = "Failed to generate merchant app key";
            }

            if (jsonObject.optBoolean("success") &&
                    jsonObject.optString("code").equalsIgnoreCase("200")) {

                // getString throws if "data" is absent. The catch below then turns that into a
                // failure carrying the message prepared above.
                return new Pair<>(true, jsonObject.getString("data"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Pair<>(false, message);

    }

    /**
     * Returns an empty list on invalid JSON, an unsuccessful response or a mapping error.
     * Exceptions such as unboxing a null success flag are caught and give the same empty result.
     */
    public List<MyTeamModel.TimeSheetResponse> parseMyTeamEmps(String data) {

        List<MyTeamModel.TimeSheetResponse> timeSheetResponseList = new ArrayList<>();

        try {
            if (Commonutils.isJSONValid(data)) {

                Gson gson = new Gson();
                Type type = new TypeToken<MyTeamModel>() {
                }.getType();
                MyTeamModel myTeamModel = gson.fromJson(data, type);
                if (myTeamModel.getSuccess()) {
                    // The list is copied into a new ArrayList, so changes the caller makes do not
                    // touch the Gson model.
                    timeSheetResponseList = new ArrayList<>(myTeamModel.getTimeSheetResponses());
                }


            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        return timeSheetResponseList;
    }

    /**
     * Stays null unless the text is valid JSON and Gson maps it without error.
     */
    public ManagerEmpTeamSummary parseEmployeeReportSummary(String data) {

        ManagerEmpTeamSummary managerEmpTeamSummaryModel = null;

        try {
            if (Commonutils.isJSONValid(data)) {

                Gson gson = new Gson();
                Type type = new TypeToken<ManagerEmpTeamSummary>() {
                }.getType();
                managerEmpTeamSummaryModel = gson.fromJson(data, type);


            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        return managerEmpTeamSummaryModel;
    }

    /**
     * Same contract as parseOTPResponse: the reference id is returned only on success, and ""
     * otherwise.
     */
    public Triple<Boolean, String, String> parseCollectionOTPResponse(String res) {

        JSONObject jsonObject = null;

        String message = "Failed to generate OTP, Please try again";
        try {

            jsonObject = new JSONObject(res);
            message = jsonObject.optString("message");
            if (jsonObject.optBoolean("success") &&
                    jsonObject.optString("code").equalsIgnoreCase("200")) {

                return new Triple<>(true, message, jsonObject.optString("referenceId"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Triple<>(false, message, "");

    }

    /**
     * The list is always non-null. A missing "status" key makes getString throw, and the catch
     * then returns whatever appointments were already parsed.
     */
    public List<TodayAppointments> parseMyTeamAppointmentData(String data) {

        List<TodayAppointments> list = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(data);

            // Matching is case-insensitive, so "SUCCESS" and "success" are both accepted. A
            // response without an "appointments" array gives an empty list.
            if (jsonObject.getString("status").equalsIgnoreCase("success") && jsonObject.has("appointments")) {
                JSONArray appointmentsArray = jsonObject.getJSONArray("appointments");
                if (appointmentsArray.length() > 0) {
                    for (int p = 0; p < appointmentsArray.length(); p++) {
                        JSONObject appointmentObj = appointmentsArray.getJSONObject(p);
                        TempAppointmentData tempAppointmentData = new TempAppointmentData();
                        // The combined value is built from the date and time parts of the same
                        // field, joined by a single space.
                        tempAppointmentData.setStartDateTime(DateTimeFormats.getAppointmentDate(appointmentObj.optString("appointmentStartTime")) + " " + DateTimeFormats.getOnlyTime(appointmentObj.optString("appointmentStartTime")));

                        tempAppointmentData.setEndDateTime(DateTimeFormats.getAppointmentDate(appointmentObj.optString("appointmentEndTime")) + " " + DateTimeFormats.getOnlyTime(appointmentObj.optString("appointmentEndTime")));
                        tempAppointmentData.setTitle(appointmentObj.optString("appointmentTitle"));
                        tempAppointmentData.setAppointmetId(appointmentObj.optString("appointmentId"));
                        tempAppointmentData.setStartTime(DateTimeFormats.getOnlyTime(appointmentObj.optString("appointmentStartTime")));
                        tempAppointmentData.setEndTime(DateTimeFormats.getOnlyTime(appointmentObj.optString("appointmentEndTime")));
                        tempAppointmentData.setComment(appointmentObj.optString("comment"));
                        tempAppointmentData.setCustomerId(appointmentObj.optString("customerId"));
                        tempAppointmentData.setContactPerson(appointmentObj.optString("contactPerson"));
                        tempAppointmentData.setStatusdescription(appointmentObj.optString("statusDescription"));
                        // A missing or invalid flexibility status defaults to "false", and a
                        // missing service time defaults to "0".
                        tempAppointmentData.setFlexibleStatus(Commonutils.isValidOrDefinedValue(appointmentObj.optString("flexibilityStatus"), "false"));
                        tempAppointmentData.setEstimatedTime(Commonutils.isValidOrDefinedValue(appointmentObj.optString("serviceTime"), "0"));

                        TodayAppointments todayAppointments;
                        String startDate = appointmentObj.optString("visit_Start_time");
                        String endDate = appointmentObj.optString("visit_end_time");
                        tempAppointmentData.setVisitStartedAt(startDate);
                        tempAppointmentData.setVisitEndedAt(endDate);

                        // An end time alone marks the visit as both started and ended, even with
                        // no start time. If neither time is set, the flags keep the model's
                        // defaults.
                        if (Commonutils.isValidStringAndNotNA(startDate) && !Commonutils.isValidStringAndNotNA(endDate)) {
                            tempAppointmentData.setVisitStarted(true);
                            tempAppointmentData.setVisitEnded(false);
                        } else if (Commonutils.isValidStringAndNotNA(endDate)) {
                            tempAppointmentData.setVisitStarted(true);
                            tempAppointmentData.setVisitEnded(true);
                        }
                        // "false" marks this as a non-Ezetap entry. It carries the temp data, no
                        // Ezetap record and -1 as its index.
                        todayAppointments = new TodayAppointments("false", null, tempAppointmentData, -1L);
                        list.add(todayAppointments);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * Stored Ezetap appointments are deleted before the input is checked. An empty or invalid
     * response therefore still clears them, and the first element is false.
     */
    public Pair<Boolean, List<TodayAppointments>> parseEzeTapAppointments(String data) {

        // Clear previously stored Ezetap appointments before loading the new ones
        AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URI_APPOINTMENT, "isEzetapAppointment=?", new String[]{"true"});
        if (!Commonutils.isValidString(data))
            return new Pair<>(false, new ArrayList<TodayAppointments>());

        List<TodayAppointments> nearAppointmentsArrayList = new ArrayList<>();

        Gson gson = new Gson();

        Type type = new TypeToken<NearEzetapModel>() {
        }.getType();

        // This call is not wrapped in a try, so malformed JSON raises an unchecked Gson exception
        // to the caller after the delete has already run.
        NearEzetapModel nearEzetapArray = gson.fromJson(data, type);

        TodayAppointments todayAppointments;

        for (int i = 0; i < nearEzetapArray.getArray().size(); i++) {

            NearEzetapModel.NearAppointmentsArray ezeTapData = nearEzetapArray.getArray().get(i);

            // Entries without a valid appointment id are skipped. The index is unboxed to a long,
            // so a null index would throw.
            if (Commonutils.isValidString(ezeTapData.getAppointmentId()))
                todayAppointments = new TodayAppointments("true", ezeTapData, null, ezeTapData.getIndex().longValue());
            else
                continue;
            nearAppointmentsArrayList.add(todayAppointments);
        }


        return new Pair<>(true, nearAppointmentsArrayList);

    }

}
