package com.talladex.Imprint.Parse;
import android.content.ContentValues;
import android.content.Context;

import androidx.core.util.Pair;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Model.AddTripReimbursement;
import com.talladex.Imprint.Model.BranchModel;
import com.talladex.Imprint.Model.CompanyModel;
import com.talladex.Imprint.Model.CustomerTypes;
import com.talladex.Imprint.Model.DeviceAllocateStatus;
import com.talladex.Imprint.Model.DeviceDeAllocateStatus;
import com.talladex.Imprint.Model.DeviceModel;
import com.talladex.Imprint.Model.DeviceupdateStaus;
import com.talladex.Imprint.Model.InventoryChageLog;
import com.talladex.Imprint.Model.InventoryCustomerModel;
import com.talladex.Imprint.Model.InventoryDeviceStatusModel;
import com.talladex.Imprint.Model.LeadPriorityLevelModel;
import com.talladex.Imprint.Model.NearEzetapModel;
import com.talladex.Imprint.Model.ReimbursementTrips;
import com.talladex.Imprint.Model.SourceLeadModel;
import com.talladex.Imprint.Model.TodayAppointments;
import com.talladex.Imprint.Model.VehicleTypeModel;
import com.talladex.Imprint.Model.ViewLeadListModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Parse {
    Context context;

    /**
     * Gson builds an ArrayList for a List type token, which is why the cast holds; an empty or
     * malformed string is not caught, so a JsonSyntaxException reaches the caller.
     */
    public Pair<Boolean, ArrayList<SourceLeadModel>> parseSourceLead(String response) {
        if (Commonutils.isValidString(response)) {
            Type listType = new TypeToken<List<SourceLeadModel>>() {
            }.getType();
            return new Pair<>(true, (ArrayList<SourceLeadModel>) new Gson().fromJson(response, listType));
        } else {
            return new Pair<>(false, new ArrayList<>());
        }
    }

    /**
     * Same contract as parseSourceLead: (true, list) for any non-empty string, (false, empty list)
     * otherwise, with parse errors left uncaught.
     */
    public Pair<Boolean, ArrayList<LeadPriorityLevelModel>> parsePriorityLead(String response) {
        if (Commonutils.isValidString(response)) {
            Type listType = new TypeToken<List<LeadPriorityLevelModel>>() {
            }.getType();
            return new Pair<>(true, (ArrayList<LeadPriorityLevelModel>) new Gson().fromJson(response, listType));
        } else {
            return new Pair<>(false, new ArrayList<>());
        }
    }

    public Pair<Boolean, String> parseAddStatus(String response) {
        boolean status = false;
        String message;
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                status = jsonObject.optBoolean("status");
                // A false status with a non-empty message still shows the server's text, so
                // callers must decide success from the boolean, not from the message.
                if ((status || Commonutils.isValidString(jsonObject.optString("message")))) {
                    // The default text is used only when status is true but no message was sent.
                    message = Commonutils.isValidOrDefinedValue(jsonObject.optString("message"), "Lead added successfully");
                    // The comparison ignores case, so "EXIST POC" and "exist poc" both turn a true
                    // status into a failure with the duplicate-contact message.
                    if (message.equalsIgnoreCase("exist poc")) {
                        // an existing point of contact is reported as a failure
                        message = "Already existed point of contact details";
                        status = false;
                    }
                } else {
                    message = "Failed to add your Lead, Please try again";
                }
            } catch (JSONException e) {

                e.printStackTrace();
                message = "Failed to add your Lead, Please try again";
            }
        } else {
            message = "Failed to add your Lead, Please try again";
        }
        return new Pair<>(status, message);
    }

    public Pair<Boolean, String> parseNextScheduleFollowUp(String response) {
        boolean status = false;
        String message;
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                status = jsonObject.optBoolean("status");
                if (status || Commonutils.isValidString(jsonObject.optString("message"))) {
                    message = Commonutils.isValidOrDefinedValue(jsonObject.optString("message"), "Successfully updated scheduled lead");
                } else {
                    message = "Failed to update scheduled lead, Please try again";
                }
            } catch (JSONException e) {

                e.printStackTrace();
                message = "Failed to update scheduled lead, Please try again";
            }
        } else {
            message = "Failed to update scheduled lead, Please try again";
        }
        return new Pair<>(status, message);
    }

    public Pair<Boolean, String> parseLeadLostFollowUp(String response) {
        boolean status = false;
        String message;
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                status = jsonObject.optBoolean("status");
                if (status || Commonutils.isValidString(jsonObject.optString("message"))) {
                    message = Commonutils.isValidOrDefinedValue(jsonObject.optString("message"), "Successfully updated lost status to this lead");
                } else {
                    message = "Failed to update lead lost status, Please try again";
                }
            } catch (JSONException e) {

                e.printStackTrace();
                message = "Failed to update lead lost status, Please try again";
            }
        } else {
            message = "Failed to update lead lost status, Please try again";

        }
        return new Pair<>(status, message);
    }

    public Pair<Boolean, String> parseLeadPayment(String response) {
        String message;
        boolean status = false;
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                status = jsonObject.optBoolean("status");
                if (status || Commonutils.isValidString(jsonObject.optString("message"))) {
                    message = Commonutils.isValidOrDefinedValue(jsonObject.optString("message"), "Successfully done lead payment");
                } else {
                    message = "Failed  lead payment, Please try again";
                }
            } catch (JSONException e) {

                e.printStackTrace();
                message = "Failed  lead payment, Please try again";
            }
        } else {
            message = "Failed  lead payment, Please try again";

        }
        return new Pair<>(status, message);
    }

    /**
     * Returns the model's inner array without a null check, so a body lacking that array yields
     * (true, null).
     */
    public Pair<Boolean, ArrayList<NearEzetapModel.NearAppointmentsArray>> parseNearAppointments(String response) {
        if (Commonutils.isValidString(response)) {
            Type listType = new TypeToken<NearEzetapModel>() {
            }.getType();
            NearEzetapModel nearEzetapModel = (NearEzetapModel) new Gson().fromJson(response, listType);
            return new Pair<>(true, (ArrayList<NearEzetapModel.NearAppointmentsArray>) nearEzetapModel.getArray());
        } else {
            return new Pair<>(false, new ArrayList<>());
        }
    }


    public Pair<Boolean, ArrayList<TodayAppointments>> parseTodayNearAppointments(String response) {
        // Every call first deletes all stored appointments flagged isEzetapAppointment="true",
        // even when the response is empty, so a blank response clears the cached list and returns
        // (false, empty).
        AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URI_APPOINTMENT, "isEzetapAppointment=?", new String[]{"true"});
        if (Commonutils.isValidString(response)) {
            ArrayList<TodayAppointments> mTodayAppointmentsArrayList = new ArrayList<>();
            Type listType = new TypeToken<NearEzetapModel>() {
            }.getType();
            NearEzetapModel nearEzetapModel = (NearEzetapModel) new Gson().fromJson(response, listType);
            // Gson yields null for a JSON null body and getArray() is not checked for null, so a
            // valid string with no "array" field throws NullPointerException here.
            for (int i = 0; i < nearEzetapModel.getArray().size(); i++) {
                NearEzetapModel.NearAppointmentsArray nearAppointmentsArray = nearEzetapModel.getArray().get(i);
                // Entries without an appointment id are neither stored nor returned, so the
                // returned list can be shorter than the server array and indexes may have gaps.
                if (Commonutils.isValidString(nearAppointmentsArray.getAppointmentId())) {
                    ContentValues values = new ContentValues();
                    values.put("appointment_tittle", Commonutils.isValidOrNAString(nearAppointmentsArray.getAppTitle()));
                    values.put("appointment_id", nearAppointmentsArray.getAppointmentId());
                    values.put("contactPerson", Commonutils.isValidOrNAString(nearAppointmentsArray.getCustomername()));
                    values.put("date", nearAppointmentsArray.getAppDate());
                    values.put("locationAddress", nearAppointmentsArray.getAddress());
                    values.put("latlng", nearAppointmentsArray.getLocation());
                    values.put("comment", Commonutils.isValidOrNAString(nearAppointmentsArray.getComment()));
                    values.put("serviceTime", Commonutils.isValidOrEmptyString(nearAppointmentsArray.getEstimatedArrivalTime()));
                    values.put("tid", Commonutils.isValidOrNAString(nearAppointmentsArray.getTid()));
                    values.put("polylines", Commonutils.isValidOrNAString(nearAppointmentsArray.getPolyline()));
                    values.put("distance", Commonutils.isValidOrNAString(nearAppointmentsArray.getDistance()));
                    values.put("appointmentCompleted", nearAppointmentsArray.isAppointmentCompleted() + "");
                    values.put("appoint_index", nearAppointmentsArray.getIndex());
                    values.put("customer_id", nearAppointmentsArray.getCustomerid());
                    values.put("visitStartTime", nearAppointmentsArray.getVisitStartedAt());
                    values.put("visitEndTime", nearAppointmentsArray.getVisitEndedAt());
                    // This flag must match the delete filter above, or rows from an earlier call
                    // would survive into the next refresh.
                    values.put("isEzetapAppointment","true");
                    // Fields the server does not send are stored as the literal "NA" so later
                    // readers of these columns never see null.
                    values.put("statusDescription", "NA");
                    values.put("contactPersonPhone", "NA");
                    values.put("contactPersonEmail", "NA");
                    values.put("appointmentStartTime", "NA");
                    values.put("appointmentEndTime", "NA");
                    // The list entry and the database row are built from the same source item, so
                    // the returned list matches what was just inserted, in server order.
                    mTodayAppointmentsArrayList.add(new TodayAppointments("true", nearAppointmentsArray, null, nearAppointmentsArray.getIndex()));
                   AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URI_APPOINTMENT, values);
                }
            }
            return new Pair<>(true, mTodayAppointmentsArrayList);
        } else {
            return new Pair<>(false, new ArrayList<>());
        }
    }

    /**
     * Returns null for malformed input instead of throwing, so callers must null-check.
     */
    public ViewLeadListModel parseViewLead(String response) {
        ViewLeadListModel moViewLeadListModel = null;
        try {
            moViewLeadListModel = new Gson().fromJson(response, ViewLeadListModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return moViewLeadListModel;
    }

    /**
     * The failure text is preset, so it remains when status is false and the server sends no
     * message.
     */
    public Pair<Boolean, String> parseFollowUpHistoryStatus(String response) {
        boolean sucess = false;
        String msg = "Failed to update follow up  status, Please try again";
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                sucess = jsonObject.optBoolean("status");
                if (sucess || Commonutils.isValidString(jsonObject.optString("message"))) {
                    msg = Commonutils.isValidOrDefinedValue(jsonObject.optString("message"), "Successfully updated Follow lead status");
                }
            } catch (JSONException e) {

                e.printStackTrace();
                msg = "Failed to update follow up  status, Please try again";
            }
        } else {
            msg = "Failed to update follow up  status, Please try again";
        }
        return new Pair<>(sucess, msg);
    }


    public Pair<Boolean, String> parseSavedMeetCallLog(String response) {
        boolean sucess = false;
        String msg = "Failed to update call log, Please try again";
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Unlike the other status parsers, success here means the "status" field reads as
                // the string "200", not a boolean true.
                sucess = jsonObject.optString("status").equalsIgnoreCase("200");
                if (sucess || Commonutils.isValidString(jsonObject.optString("message"))) {
                    msg = Commonutils.isValidOrDefinedValue(jsonObject.optString("message"), "Call log record added successfully");
                }
            } catch (JSONException e) {

                e.printStackTrace();
                msg = "Failed to update call log, Please try again";
            }
        } else {
            msg = "Failed to update call log, Please try again";
        }
        return new Pair<>(sucess, msg);
    }


    /**
     * Any parse error falls through to (false, empty model), so callers never get an exception
     * from malformed JSON.
     */
    public Pair<Boolean, VehicleTypeModel> parseVehicleType(String response) {
        if (Commonutils.isJSONValid(response)) {
            try {
                Type listType = new TypeToken<VehicleTypeModel>() {
                }.getType();
                return new Pair<>(true, (VehicleTypeModel) new Gson().fromJson(response, listType));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(false, new VehicleTypeModel());
    }

    public Pair<Boolean, ReimbursementTrips> parseReimbursementTrips(String response) {
        if (Commonutils.isJSONValid(response)) {
            try {
                Type listType = new TypeToken<ReimbursementTrips>() {
                }.getType();
                return new Pair<>(true, (ReimbursementTrips) new Gson().fromJson(response, listType));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(false, new ReimbursementTrips());
    }


    public Pair<Boolean, AddTripReimbursement> parseAddTripReimbursement(String response) {
        if (Commonutils.isJSONValid(response)) {
            try {
                Type listType = new TypeToken<AddTripReimbursement>() {
                }.getType();
                return new Pair<>(true, (AddTripReimbursement) new Gson().fromJson(response, listType));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(false, new AddTripReimbursement());
    }


    /**
     * Results are appended to the caller's lists, which are not cleared, so calling twice with the
     * same lists duplicates entries before they are saved to the session.
     */
    public void parseCustTypes(String response, List<CustomerTypes> customerTypesList, List<CompanyModel> mCompanyModelList, ArrayList<BranchModel> mBranchModelList) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("status")) {
                // Only the exact word "Success", ignoring case, with a usable "customertype" key
                // lets any of the three lists be filled; company and branch data are ignored
                // otherwise.
                if (jsonObject.getString("status").equalsIgnoreCase("Success")
                        && Commonutils.isValidJsonObjectKey(jsonObject, "customertype")) {
                    JSONArray mCustomerTypesArray = jsonObject.getJSONArray("customertype");
                    // The customer type list is saved only when at least one type arrived, so an
                    // empty array leaves the previously saved session value in place.
                    if (mCustomerTypesArray.length() > 0) {
                        for (int i = 0; i < mCustomerTypesArray.length(); i++) {
                            JSONObject mJsonObject = mCustomerTypesArray.getJSONObject(i);
                            // A missing key in any item throws, which ends the whole parse; items
                            // already added stay in the lists, but later sections are skipped and
                            // not saved.
                            String description = mJsonObject.getString("description");
                            String type = mJsonObject.getString("type");
                            customerTypesList.add(new CustomerTypes(type, description));
                        }
                        SessionManager.SaveData("customerTypeList", customerTypesList);
                    }
                    /* CUSTOMER MASTER COMPANY DETAIL*/
                    if (jsonObject.has("companyDetail")) {
                        JSONArray companyDetail = jsonObject.getJSONArray("companyDetail");
                        for (int j = 0; j < companyDetail.length(); j++) {
                            JSONObject c = companyDetail.getJSONObject(j);
                            String companyId = Commonutils.isValidOrEmptyString(c.getString("companyId"));
                            String companyName = Commonutils.isValidOrEmptyString(c.getString("companyName"));
                            CompanyModel mCompanyModel = new CompanyModel(companyId, companyName);
                            mCompanyModelList.add(mCompanyModel);
                        }
                        SessionManager.SaveData("customerCompanyList", mCompanyModelList);
                    }
                    if (jsonObject.has("branchDetail")) {
                        JSONArray branchDetail = jsonObject.getJSONArray("branchDetail");
                        for (int i = 0; i < branchDetail.length(); i++) {
                            JSONObject branchData = branchDetail.getJSONObject(i);
                            String branchName = Commonutils.isValidOrEmptyString(branchData.getString("branchName"));
                            String branchId = Commonutils.isValidOrEmptyString(branchData.getString("branchId"));
                            String companyId = Commonutils.isValidOrEmptyString(branchData.getString("companyId"));
                            // optString makes branchAddress optional, while the other branch keys
                            // are required.
                            String branchAddress = Commonutils.isValidOrEmptyString(branchData.optString("branchAddress"));
                            BranchModel mBranchModel = new BranchModel(branchName, branchId, companyId, branchAddress);
                            mBranchModelList.add(mBranchModel);
                        }
                        SessionManager.SaveData("customerBranchList", mBranchModelList);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public Pair<Boolean, String> parseUpdateCustomer(String response) {
        boolean sucess = false;
        // context is never assigned in the shown code, so this line and every other
        // context.getString call need it to be set first, or they throw NullPointerException.
        String msg = context.getString(R.string.failed_update_cust);
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // The message is taken as sent and replaces the default even when empty, and
                // success is read from the key "sucess", so a body using "success" returns false.
                msg = jsonObject.optString("message");
                sucess = jsonObject.optBoolean("sucess");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(sucess, msg);

    }

    public Triple<Boolean, DeviceModel, String> parseDevicesByEmp(String response) {
        try {

            if (Commonutils.isJSONValid(response)) {
                Type listType = new TypeToken<DeviceModel>() {
                }.getType();
                // The message slot carries a fixed label on success; on failure it holds the
                // not-found text.
                return new Triple<>(true, (DeviceModel) new Gson().fromJson(response, listType), "Employee devices ");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Triple<>(false, new DeviceModel(), context.getString(R.string.not_found_employee_device_list));

    }

    public Triple<Boolean, InventoryCustomerModel, String> parseInventoryCustomers(String response) {
        try {

            if (Commonutils.isJSONValid(response)) {
                Type listType = new TypeToken<InventoryCustomerModel>() {
                }.getType();
                return new Triple<>(true, (InventoryCustomerModel) new Gson().fromJson(response, listType), " ");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Triple<>(false, new InventoryCustomerModel(), context.getString(R.string.not_found_inventory_cust));

    }

    public Pair<Boolean, String> parseAllocateStatus(String response) {
        try {
            if (Commonutils.isJSONValid(response)) {
                Type listType = new TypeToken<DeviceAllocateStatus>() {
                }.getType();

                DeviceAllocateStatus status = (DeviceAllocateStatus) new Gson().fromJson(response, listType);
                // A response that is not valid JSON falls through to the deallocate failure text
                // even though this parses an allocation.
                if (status.getSuccess()) {

                    return new Pair<>(true, context.getString(R.string.success_allocate));
                } else {
                    return new Pair<>(false, context.getString(R.string.failed_to_allocate));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This shared fallback text is returned by several non-deallocate parsers as well.
        return new Pair<>(false, context.getString(R.string.failed_to_deallocate));
    }


    public Pair<Boolean, String> parseUpdateSIM(String response) {
        try {
            if (Commonutils.isJSONValid(response)) {
                Type listType = new TypeToken<DeviceAllocateStatus>() {
                }.getType();

                DeviceAllocateStatus status = (DeviceAllocateStatus) new Gson().fromJson(response, listType);
                if (status.getSuccess()) {

                    return new Pair<>(true, context.getString(R.string.success_sim_change));
                } else {
                    return new Pair<>(false, context.getString(R.string.failed_sim_change));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Pair<>(false, context.getString(R.string.failed_to_deallocate));
    }

    public Pair<Boolean, String> parseChangeDeviceStatus(String response) {
        try {
            if (Commonutils.isJSONValid(response)) {
                Type listType = new TypeToken<DeviceupdateStaus>() {
                }.getType();

                DeviceupdateStaus status = (DeviceupdateStaus) new Gson().fromJson(response, listType);
                // Success needs both the boolean flag and a "Success" status string; a null status
                // string throws and ends in the generic fallback.
                if (status.getSucess() && status.getStatus().equalsIgnoreCase("Success")) {

                    return new Pair<>(true, Commonutils.isValidOrDefinedValue(status.getMessage(), context.getString(R.string.success_allocate)));
                } else {
                    return new Pair<>(false, Commonutils.isValidOrDefinedValue(status.getMessage(), context.getString(R.string.failed_to_allocate)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Pair<>(false, context.getString(R.string.failed_to_deallocate));
    }

    public Pair<Boolean, String> parseDeAllocateStatus(String response) {
        try {
            if (Commonutils.isJSONValid(response)) {
                Type listType = new TypeToken<DeviceDeAllocateStatus>() {
                }.getType();
                DeviceDeAllocateStatus status = (DeviceDeAllocateStatus) new Gson().fromJson(response, listType);
                if (status.getSuccess()) {
                    return new Pair<>(true, Commonutils.isValidOrDefinedValue(status.getMessage(), context.getString(R.string.success_deallocate)));
                } else {
                    return new Pair<>(false, Commonutils.isValidOrDefinedValue(status.getMessage(), context.getString(R.string.failed_to_deallocate)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Pair<>(false, context.getString(R.string.failed_to_deallocate));
    }

    /**
     * Only JsonSyntaxException is caught here, so other runtime errors reach the caller.
     */
    public Pair<Boolean, InventoryChageLog> parseInventoryLogChart(String response) {
        try {
            if (Commonutils.isJSONValid(response)) {
                Type listType = new TypeToken<InventoryChageLog>() {
                }.getType();
                InventoryChageLog diagModels = (InventoryChageLog) new Gson().fromJson(response, listType);
                return new Pair<>(true, diagModels);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return new Pair<>(false, new InventoryChageLog());

    }

    public List<InventoryDeviceStatusModel.StatusByCompanyResponse> parseDevicesStatuses(String response) {

        List<InventoryDeviceStatusModel.StatusByCompanyResponse> deviceStatusesList = new ArrayList<>();
        try {
            if (Commonutils.isJSONValid(response)) {
                Type listType = new TypeToken<InventoryDeviceStatusModel>() {
                }.getType();
                InventoryDeviceStatusModel inventoryDeviceStatusResponse = (InventoryDeviceStatusModel) new Gson().fromJson(response, listType);
                // May return null if the field is absent, not the empty list built above.
                return inventoryDeviceStatusResponse.getStatusByCompanyResponse();
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return deviceStatusesList;
    }


    public Pair<Boolean, String> parseJsonSuccess(String response) {
        boolean sucess = false;
        String msg = "Failed to update device status";
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // getString throws when "message" is absent; the catch then keeps the default
                // failure text and success stays false even if "success" was true.
                String message = jsonObject.getString("message");
                if (Commonutils.isValidString(message)) {
                    msg = message;
                }
                // A true "success" overrides any server message with the fixed success text, so
                // the server's own text is shown only on failure.
                if (jsonObject.has("success")) {
                    // optBoolean also accepts the string "true", in any case, as true.
                    if (jsonObject.optBoolean("success")) {
                        msg = "Updated status successfully";
                        sucess = true;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(sucess, msg);
    }

}
