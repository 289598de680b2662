package com.talladex.Imprint.Parse;
import android.content.ContentValues;

import androidx.core.util.Pair;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Model.AccessModule;
import com.talladex.Imprint.Model.CountryCodeData;
import com.talladex.Imprint.Model.CountryModel;
import com.talladex.Imprint.Model.DMSLogChartModel;
import com.talladex.Imprint.Model.DailyStatusModel;
import com.talladex.Imprint.Model.LastCallLogModel;
import com.talladex.Imprint.Model.LeadBranchModel;
import com.talladex.Imprint.Model.LeadCompanyModel;
import com.talladex.Imprint.Model.MainTaskDetailListModel;
import com.talladex.Imprint.Model.MainTaskDetailModel;
import com.talladex.Imprint.Model.MeetDataModel;
import com.talladex.Imprint.Model.NatureLeadModel;
import com.talladex.Imprint.Model.ParticipantEmpList;
import com.talladex.Imprint.Model.Product;
import com.talladex.Imprint.Model.RoutePlanModel;
import com.talladex.Imprint.Model.StdCodeData;
import com.talladex.Imprint.Model.SubTaskDetailListModel;
import com.talladex.Imprint.Model.SubTaskDetailModel;
import com.talladex.Imprint.Model.TimeZoneData;
import com.talladex.Imprint.Model.ViewOrderModel;
import com.talladex.Imprint.ToDoFunctionality.config.ConfigModule;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.talladex.tracking.database.Entities.NotificationsData;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Triple;
import org.json.JSONException;
import org.json.JSONObject;

public class Parse {

    /**
     * Only Gson syntax errors are caught. The flag is false for invalid JSON, and the list is then
     * empty.
     */
    public Pair<Boolean, ArrayList<DMSLogChartModel>> parseDMSLogChart(String response) {
        ArrayList<DMSLogChartModel> arrChart = new ArrayList<>();
        try {

            if (Commonutils.isJSONValid(response)) {
                Type listType = new TypeToken<List<DMSLogChartModel>>() {
                }.getType();
                arrChart = new Gson().fromJson(response, listType);
                return new Pair<>(true, arrChart);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return new Pair<>(false, arrChart);
    }

    /**
     * Side effect: on success the role access list is written to preferences. It returns false,
     * and saves nothing, when "roleAccess" is absent or the JSON is invalid.
     */
    public Boolean parseAccessModulePermissions(String response) {
        try {

            if (Commonutils.isJSONValid(response)) {

                JSONObject jsonObject = new JSONObject(response);

                if (Commonutils.isValidJsonObjectKey(jsonObject, "roleAccess")) {
                    Type listType = new TypeToken<List<AccessModule>>() {
                    }.getType();
                    // "roleAccess" is read back as a string and parsed again by Gson. Gson errors
                    // here are not caught by the JSONException handler.
                    List<AccessModule> load = new Gson().fromJson(
                            jsonObject.getString("roleAccess"), listType);
                    PreferenceHelper.getInstance().saveAppModules(load);
                    return true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A response that fails the validity check yields an empty MeetDataModel rather than null.
     * Gson parse errors are not caught here and reach the caller.
     */
    public MeetDataModel parseVideoMeetsData(String response) {
        MeetDataModel arrVideoConference = new MeetDataModel();
        if (Commonutils.isJSONValid(response)) {
            Type listType = new TypeToken<MeetDataModel>() {
            }.getType();
            arrVideoConference = new Gson().fromJson(response, listType);
        }
        return arrVideoConference;
    }

    public ArrayList<RoutePlanModel> parseRoutePlanDetails(String response) {
        ArrayList<RoutePlanModel> responseData = new ArrayList<>();
        if (Commonutils.isJSONValid(response)) {
            Type listType = new TypeToken<List<RoutePlanModel>>() {
            }.getType();
            responseData = new Gson().fromJson(response, listType);
        }

        return responseData;
    }

    public ArrayList<ViewOrderModel> parseOrderDetails(String response) {
        ArrayList<ViewOrderModel> responseData = new ArrayList<>();
        if (Commonutils.isJSONValid(response)) {
            Type listType = new TypeToken<List<ViewOrderModel>>() {
            }.getType();
            responseData = new Gson().fromJson(response, listType);
        }

        return responseData;
    }

    /**
     * The products array is read only when "status" is 200. A missing "status" leaves the code at
     * 0, so nothing is parsed and the result is an empty list.
     */
    public ArrayList<Product> parseProductDetails(String response) {
        ArrayList<Product> responseData = new ArrayList<>();
        if (Commonutils.isJSONValid(response)) {
            JSONObject jsonObject = null;
            int responseCode = 0;
            String products = null;
            try {
                jsonObject = new JSONObject(response);
                if (Commonutils.isValidJsonObjectKey(jsonObject, "status")) {
                    responseCode = jsonObject.optInt("status", 0);
                }
                // getJSONArray throws when "products" is absent or not an array. The catch below
                // then leaves products null, and an empty list is returned.
                if (responseCode == 200) {
                    products = jsonObject.getJSONArray("products").toString();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // products is non-null only when the status was 200, so this check also requires that
            // status. Gson errors on the array are not caught.
            if (responseCode != 0 && Commonutils.isValidString(products)) {
                Type listType = new TypeToken<List<Product>>() {
                }.getType();
                responseData = new Gson().fromJson(products, listType);
            }
        }
        return responseData;
    }

    public ArrayList<CountryModel> parseCountryDetails(String response) {
        ArrayList<CountryModel> responseData = new ArrayList<>();
        if (Commonutils.isJSONValid(response)) {
            Type listType = new TypeToken<List<CountryModel>>() {
            }.getType();
            responseData = new Gson().fromJson(response, listType);
        }

        return responseData;
    }

    public android.util.Pair<Boolean, String> parsePlaceOrderDetails(String response) {
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // The match is case-insensitive, so "shipping" also counts as a placed order. Any
                // other status counts as a failure.
                if (jsonObject.has("purchaseStatus") && jsonObject.optString("purchaseStatus").equalsIgnoreCase("SHIPPING")) {
                    return new android.util.Pair(true, "Order placed successfully");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new android.util.Pair(false, "Failed your order payment");
    }

    /**
     * The flag only reports that the JSON passed the validity check, not that the order data is
     * present.
     */
    public Pair<Boolean, ViewOrderModel> parseOrderedProductDetails(String response) {
        ViewOrderModel viewOrderModel = new ViewOrderModel();
        if (Commonutils.isJSONValid(response)) {
            Type listType = new TypeToken<ViewOrderModel>() {
            }.getType();
            viewOrderModel = new Gson().fromJson(response, listType);

            return new Pair<>(true, viewOrderModel);
        }

        return new Pair<>(false, viewOrderModel);
    }

    /**
     * This follows the same rules as parseProductDetails but reads the "orders" array. A failure
     * of any kind returns an empty list, never null.
     */
    public ArrayList<ViewOrderModel> parseOrderLogDetails(String response) {
        ArrayList<ViewOrderModel> orderedProductDetails = new ArrayList<>();
        if (Commonutils.isJSONValid(response)) {
            JSONObject jsonObject = null;
            int responseCode = 0;
            String orderedProducts = "";
            try {
                jsonObject = new JSONObject(response);
                if (Commonutils.isValidJsonObjectKey(jsonObject, "status")) {
                    responseCode = jsonObject.optInt("status", 0);
                }
                if (responseCode == 200) {
                    orderedProducts = jsonObject.getJSONArray("orders").toString();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (responseCode != 0 && Commonutils.isValidString(orderedProducts)) {
                Type listType = new TypeToken<List<ViewOrderModel>>() {
                }.getType();
                orderedProductDetails = new Gson().fromJson(orderedProducts, listType);
            }
        }
        return orderedProductDetails;
    }

    public Pair<Boolean, String> parseCancelledProduct(String response) {
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                int status = 0;
                if (Commonutils.isValidJsonObjectKey(jsonObject, "status")) {
                    status = jsonObject.optInt("status", 0);
                }
                if (status == 200) {
                    return new Pair<>(true, "Ordered product cancelled successfully!");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(false, "Failed to cancel you ordered product");
    }

    public Pair<Boolean, String> parseEditedOrdered(String response) {
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                int status = 0;
                if (Commonutils.isValidJsonObjectKey(jsonObject, "status")) {
                    status = jsonObject.optInt("status", 0);
                }
                if (status == 200) {
                    return new Pair<>(true, "Ordered product updated successfully!");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(false, "Failed to update you ordered product");
    }

    /**
     * The server's "msg" is preferred over the built-in texts for both outcomes. The fixed
     * fallback is used only when "msg" is empty or absent, or when the response is not valid JSON.
     */
    public Pair<Boolean, String> parseCancelledOrder(String response) {
        String orders = "";
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // optString returns "" for a missing key, so orders stays non-null and the
                // fallback checks below apply.
                orders = jsonObject.optString("msg");

                int status = 0;

                if (Commonutils.isValidJsonObjectKey(jsonObject, "status")) {
                    status = jsonObject.optInt("status", 0);
                }

                if (status == 200) {
                    if (!Commonutils.isValidString(orders)) {
                        orders = "Ordered product cancelled successfully!";
                    }
                    return new Pair<>(true, orders);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // This is reached on a non-200 status, on a JSONException, or on invalid JSON. In the
        // first case the server's msg, if any, is kept as the failure text.
        if (!Commonutils.isValidString(orders)) {
            orders = "Failed to cancel your ordered product";
        }

        return new Pair<>(false, orders);
    }

    public Pair<Boolean, String> parseReturnOrdered(String response) {
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                int status = 0;
                if (Commonutils.isValidJsonObjectKey(jsonObject, "status")) {
                    status = jsonObject.optInt("status", 0);
                }
                if (status == 200) {
                    return new Pair<>(true, "Order return successfully!");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(false, "Failed to return your order");
    }

    public Pair<Boolean, String> parseDeliveredOrdered(String response) {
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                int status = 0;
                if (Commonutils.isValidJsonObjectKey(jsonObject, "status")) {
                    status = jsonObject.optInt("status", 0);
                }
                if (status == 200) {
                    return new Pair<>(true, "Order Delivered successfully!");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(false, "Failed to Deliver your order");
    }

    /**
     * This mirrors parseCancelledOrder: the server "msg" wins, otherwise a fixed success or
     * failure text is used.
     */
    public Pair<Boolean, String> parsePaidOrder(String response) {
        String orders = "";
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                orders = jsonObject.optString("msg");

                int status = 0;

                if (Commonutils.isValidJsonObjectKey(jsonObject, "status")) {
                    status = jsonObject.optInt("status", 0);
                }

                if (status == 200) {
                    if (!Commonutils.isValidString(orders)) {
                        orders = "Ordered product paid successfully!";
                    }
                    return new Pair<>(true, orders);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (!Commonutils.isValidString(orders)) {
            orders = "Failed to paid your ordered product";
        }

        return new Pair<>(false, orders);
    }

    /**
     * Success needs "code" equal to "200" and "message" exactly "Success", compared
     * case-sensitively. Anything else, or a missing key, leaves the list empty and the local table
     * untouched.
     */
    public ArrayList<DailyStatusModel> parseDailyStatus(String response) {
        ArrayList<DailyStatusModel> arrList = new ArrayList<>();
        JSONObject jsonObject = null;
        String dailyTaskDetails = null;
        try {
            // This is not guarded by isJSONValid. A malformed response is handled by the
            // JSONException catch and yields an empty list.
            jsonObject = new JSONObject(response);

            if (jsonObject.getString("code").equals("200") && jsonObject.getString("message").equals("Success")) {
                dailyTaskDetails = jsonObject.getString("dailyTasks");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (Commonutils.isValidString(dailyTaskDetails)) {
            Type listType = new TypeToken<List<DailyStatusModel>>() {
            }.getType();
            arrList = new Gson().fromJson(dailyTaskDetails, listType);
            // Saving happens only after a successful parse, so a failed fetch never wipes the
            // existing local copy.
            saveToLocalData(arrList);
        }
        return arrList;
    }

    /**
     * The returned list is the model's own list, reversed in place, so the server order is
     * inverted. Only a null response or an empty string skips parsing. Invalid JSON makes Gson
     * throw to the caller.
     */
    public List<MainTaskDetailModel> parseMainTaskDailyStatus(String response) {
        List<MainTaskDetailModel> arrList = new ArrayList<>();
        if (Commonutils.isValidString(response)) {
            MainTaskDetailListModel model = new Gson().fromJson(response, MainTaskDetailListModel.class);
            if (Commonutils.isValidObject(model.getListOfPDFTaskDetails())) {
                arrList = model.getListOfPDFTaskDetails();
                Collections.reverse(arrList);
            }
        }
        return arrList;
    }

    /**
     * Unlike parseMainTaskDailyStatus, this does not reverse the list or null-check it. The result
     * may be null if the response has no such list.
     */
    public List<SubTaskDetailModel> parseSubTaskDetailData(String response) {
        List<SubTaskDetailModel> arrList = new ArrayList<>();

        if (Commonutils.isValidString(response)) {
            SubTaskDetailListModel model = new Gson().fromJson(response, SubTaskDetailListModel.class);
            arrList = model.getListOfPDFTaskDetails();
        }
        return arrList;
    }

    /**
     * Records the refresh time first, then replaces the whole daily task table. Every existing row
     * is deleted before the new list is inserted, so the table mirrors only the latest response.
     */
    private void saveToLocalData(ArrayList<DailyStatusModel> arrList) {
        PreferenceHelper.getInstance().setLastTimeDailyStatusUpdateAt(DateTimeUtility.getCurrentTimeInMillSecs());

        // The delete runs even when arrList is empty. An empty server list therefore clears all
        // stored daily tasks.
        AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URI_DAILY_TASK_MANG, null, null);
        if (Commonutils.isValidObject(arrList)) {
            for (DailyStatusModel daily : arrList) {
                ContentValues values = new ContentValues();
                // Each row is tagged with the logged-in user's id from preferences, not with the
                // task's empId.
                values.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
                values.put("taskId", String.valueOf(daily.getTaskId()));
                values.put("empId", String.valueOf(daily.getEmpId()));
                values.put("assignBy", String.valueOf(daily.getAssignBy()));
                values.put("branchId", String.valueOf(daily.getBranchId()));
                values.put("projectName", daily.getProjectName());
                values.put("taskName", daily.getTaskName());
                values.put("taskDescription", daily.getTaskDescription());
                values.put("workingDate", daily.getWorkingDate());
                values.put("assignDate", daily.getAssignDate());
                values.put("closureDate", daily.getClosureDate());
                values.put("priority", daily.getPriority());
                values.put("processStatus", daily.getProcessStatus());
                values.put("comment", daily.getComment());
                values.put("empName", daily.getEmpName());
                values.put("assignByName", daily.getAssignByName());
                values.put("taskStatus", daily.getTaskStatus());
                values.put("progressPercent", String.valueOf(daily.getProgressPercent()));
                values.put("is_edit", String.valueOf(daily.getIsEdit()));
                values.put("createdTime", String.valueOf(daily.getCreatedTime()));
                values.put("updateTime", String.valueOf(daily.getUpdateTime()));
                // The context is re-checked per row, but the delete above already used it without
                // a check.
                if (AppController.getContext() != null) {
                    AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URI_DAILY_TASK_MANG, values);
                }
            }
        }
    }

    /**
     * The server "message" is returned for both success and failure when present. Success requires
     * "data" equal to "200" and "status" equal to "true".
     */
    public Pair<Boolean, String> parseUpdateDailyStatus(String response) {
        String message = "Failed to update your daily task.";
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (Commonutils.isValidJsonObjectKey(jsonObject, "message")) {
                message = jsonObject.getString("message");
            }
            // getString throws when "data" is missing, which lands in the catch and returns false.
            if (jsonObject.getString("data").equals("200") && jsonObject.optString("status").equals("true")) {
                return new Pair<>(true, message);
            }
            new Pair<>(false, "Daily task not updated successfully");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Pair<>(false, message);
    }

    public Triple<Boolean,String,String> parseAddNote(String response){
        String message = "Failed to add To Do details.";
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (Commonutils.isValidJsonObjectKey(jsonObject, "message")) {
                message = jsonObject.getString("message");
            }
            // Both "code" and "status" must be present. A missing one throws and the result is a
            // failure.
            if (jsonObject.getString("code").equals("200") && jsonObject.getString("status").equals("Success")) {
                JSONObject todo = jsonObject.getJSONObject("todo");
                String id=todo.optString("id");
                return new Triple<>(true,message,id);
            }
            new Triple<>(false, message,"");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Triple<>(false, message,"");
    }

    public Triple<Boolean,String,String> parseUpdateNote(String response){
        String message = "Failed to update To Do details.";
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (Commonutils.isValidJsonObjectKey(jsonObject, "message")) {
                message = jsonObject.getString("message");
            }
            if (jsonObject.getString("code").equals("200") && jsonObject.getString("status").equals("Success")) {
                return new Triple<>(true,message,"");
            }
            new Triple<>(false, message,"");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Triple<>(false, message,"");
    }

    public android.util.Pair<Boolean,String> parseViewTodoData(String response){
        String message = "Failed to fetch your To Do details.";
        new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (Commonutils.isValidJsonObjectKey(jsonObject, "message")) {
                message = jsonObject.getString("message");
            }
            if (jsonObject.getString("code").equals("200") && jsonObject.getString("status").equals("Success")) {
                new ConfigModule(AppController.getInstance()).addViewData(jsonObject.getJSONArray("todoList").toString());

                return new android.util.Pair<>(true, message);
            }else{
                new ConfigModule(AppController.getInstance()).addViewData("");

                return new android.util.Pair<>(false, message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            new ConfigModule(AppController.getInstance()).addViewData("");
        }
        return new android.util.Pair<>(false, message);
    }

    /**
     * A missing "notifications" key or malformed JSON yields an empty list. Gson errors are caught
     * as well, so this never throws for bad input.
     */
    public ArrayList<NotificationsData> fetchNotificationList(String response) {
        ArrayList<NotificationsData> arrList = new ArrayList<>();
        JSONObject jsonObject = null;
        String notifications = null;
        try {
            try {
                jsonObject = new JSONObject(response);
                notifications = jsonObject.getString("notifications");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (Commonutils.isValidString(notifications)) {
                Type listType = new TypeToken<ArrayList<NotificationsData>>() {
                }.getType();
                arrList = new Gson().fromJson(notifications, listType);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return arrList;
    }

    /**
     * The list is null on failure, not empty, so callers must check the flag before using it. Gson
     * errors are not caught.
     */
    public Pair<Boolean, ArrayList<LastCallLogModel>> parseCallLogs(String callLog) {
        if (Commonutils.isValidString(callLog)) {
            Type listType = new TypeToken<ArrayList<LastCallLogModel>>() {
            }.getType();
            return new Pair<>(true, new Gson().fromJson(callLog, listType));
        }
        return new Pair<>(false, null);
    }

    /**
     * On failure this returns an empty list rather than null, unlike parseCallLogs.
     */
    public Pair<Boolean, List<ParticipantEmpList>> parseEmpDetails(String details) {

        if (Commonutils.isValidString(details)) {
            Type listType = new TypeToken<ArrayList<ParticipantEmpList>>() {
            }.getType();
            return new Pair<>(true, new Gson().fromJson(details, listType));
        }
        return new Pair<>(false, new ArrayList<>());
    }

    /**
     * The model is null when the input is null or an empty string.
     */
    public Pair<Boolean, LeadCompanyModel> parseAllCompanyForLead(String details) {

        if (Commonutils.isValidString(details)) {
            Type listType = new TypeToken<LeadCompanyModel>() {
            }.getType();
            return new Pair<>(true, new Gson().fromJson(details, listType));
        }
        return new Pair<>(false, null);
    }

    /**
     * This behaves like parseAllCompanyForLead: null on failure.
     */
    public Pair<Boolean, LeadBranchModel> parseAllBranchForLead(String details) {
        if (Commonutils.isValidString(details)) {
            Type listType = new TypeToken<LeadBranchModel>() {
            }.getType();
            return new Pair<>(true, new Gson().fromJson(details, listType));
        }
        return new Pair<>(false, null);
    }

    public Pair<Boolean,ArrayList<StdCodeData>> parseAllStdCodeData(String details){
        if (Commonutils.isValidString(details)) {
            Type listType = new TypeToken<ArrayList<StdCodeData>>() {
            }.getType();
            return new Pair<>(true, new Gson().fromJson(details, listType));
        }
        return new Pair<>(false, new ArrayList<>());
    }

    public Pair<Boolean,List<TimeZoneData>> parseTimeZoneData(String details){
        if (Commonutils.isValidString(details)) {
            Type listType = new TypeToken<List<TimeZoneData>>() {
            }.getType();
            return new Pair<>(true, new Gson().fromJson(details, listType));
        }
        return new Pair<>(false, new ArrayList<>());
    }

    public Pair<Boolean,ArrayList<CountryCodeData>> parseCountryCodeData(String details){
        if (Commonutils.isValidString(details)) {
            Type listType = new TypeToken<ArrayList<CountryCodeData>>() {
            }.getType();
            return new Pair<>(true, new Gson().fromJson(details, listType));
        }
        return new Pair<>(false, new ArrayList<>());
    }

    public Pair<Boolean,ArrayList<NatureLeadModel>> parseNatureLead(String details){
        if (Commonutils.isValidString(details)) {
            Type listType = new TypeToken<List<NatureLeadModel>>() {
            }.getType();
            return new Pair<>(true, new Gson().fromJson(details, listType));
        }
        return new Pair<>(false, new ArrayList<>());
    }


}
