package com.talladex.Imprint.Parse;

import androidx.core.util.Pair;
import com.talladex.Imprint.Model.AssignedCollectionList;
import com.talladex.Imprint.Model.DMSFilesData;
import com.talladex.Imprint.Model.ManagerAndHrsModel;
import com.talladex.Imprint.Model.PaymentCollectionList;
import com.talladex.Imprint.Model.PaymentModes;
import com.talladex.Imprint.Model.RoleBaseAccessModule;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;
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

/**
 * Turns raw server response strings into typed results. Every parser catches its own JSON errors
 * and returns a failure or partial value instead of throwing, so callers never need a try block.
 */
public class Parse {
    public Triple<Boolean, String, String> parseAddBranchStatus(String response)
    {
        String message = "Failed to add branch.";
        if (Commonutils.isJSONValid(response))
        {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // getString throws when "messsage" is absent, which skips the success check below
                // and returns false with the default message. The three-s spelling is the key this
                // parser reads; changing it makes every response fall to the failure path.
                String messageco = jsonObject.getString("messsage");
                if (Commonutils.isValidString(messageco))
                {
                    message = messageco;
                }

                // Success needs all three conditions: "sucees" present and true, and "status"
                // equal to "success". The misspelled key is the one actually checked here.
                if (jsonObject.has("sucees") && jsonObject.getBoolean("sucees") && jsonObject.has("status") && jsonObject.getString("status").equals("success"))
                {
                    // getJSONObject throws if "customerBranchDetail" is missing, so a response
                    // that passes every success check but lacks this object still returns false.
                    // optString yields "" when "branchId" is absent, so a true result can carry an
                    // empty id.
                    JSONObject jsonObject1 = jsonObject.getJSONObject("customerBranchDetail");
                    return new Triple<>(true, message, jsonObject1.optString("branchId"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The third value is always "" on failure. Callers should check the boolean first, not the
        // id.
        return new Triple<>(false, message,"");
    }
    /**
     * Returns an empty list, never null, when the status or message does not match, the list key
     * is invalid, or the JSON is malformed. A malformed entry part way through leaves the earlier
     * entries in the returned list.
     */
    public List<PaymentCollectionList> parseReceivedCollections(String response)
    {
        List<PaymentCollectionList> paymentCollectionLists = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(response);
            // Status is compared as the string "200", and the message match on "Success" is
            // case-sensitive. Both must match before any entries are read.
            if (object.has("status") && object.getString("status").equals("200"))
            {
                if (object.has("message") && object.optString("message").equals("Success"))
                {
                    if (Commonutils.isValidJsonObjectKey(object, "paymentCollectionList"))
                    {
                        JSONArray array = object.getJSONArray("paymentCollectionList");
                        for (int i=0; i<array.length(); i++)
                        {
                            JSONObject jsonObject = array.getJSONObject(i);

                            PaymentCollectionList paymentCollectionList = new PaymentCollectionList();

                            // Each field is set only when the key passes isValidJsonObjectKey, so
                            // absent fields keep whatever default PaymentCollectionList gives
                            // them.
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "collectionId")) {
                                paymentCollectionList.setCollectionId(jsonObject.getString("collectionId"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "customerId")) {
                                paymentCollectionList.setCustomerId(jsonObject.getString("customerId"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "customerName")) {
                                paymentCollectionList.setCustomerName(jsonObject.getString("customerName"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "collectedBy")) {
                                paymentCollectionList.setCollectedBy(jsonObject.getString("collectedBy"));
                            }
                            // "submitTo" fills submittedBy here and fills submitTo again further
                            // down, so both fields carry the same value. Any "submittedBy" key in
                            // the response is not read by this parser.
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "submitTo"))
                            {
                                paymentCollectionList.setSubmittedBy(jsonObject.getString("submitTo"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "paymentMode")) {
                                paymentCollectionList.setPaymentMode(jsonObject.getString("paymentMode"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "amount")) {
                                paymentCollectionList.setAmount(jsonObject.getString("amount"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "date")) {
                                paymentCollectionList.setDate(jsonObject.getString("date"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "location")) {
                                paymentCollectionList.setLocation(jsonObject.getString("location"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "othersMobile")) {
                                paymentCollectionList.setOthersMobile(jsonObject.getString("othersMobile"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "submitTo")) {
                                paymentCollectionList.setSubmitTo(jsonObject.getString("submitTo"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "receivedBy")) {
                                paymentCollectionList.setReceivedBy(jsonObject.getString("receivedBy"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "receivedStatus")) {
                                paymentCollectionList.setReceivedStatus(jsonObject.getString("receivedStatus"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "submittedStatus")) {
                                paymentCollectionList.setSubmittedStatus(jsonObject.getString("submittedStatus"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "attachmentFile")) {
                                paymentCollectionList.setAttachmentFile(jsonObject.getString("attachmentFile"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "refNo")) {
                                paymentCollectionList.setRefNo(jsonObject.getString("refNo"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "lastStatus")) {
                                paymentCollectionList.setLastStatus(jsonObject.getString("lastStatus"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "discardReason")) {
                                paymentCollectionList.setDiscardReason(jsonObject.getString("discardReason"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "remarks")) {
                                paymentCollectionList.setRemarks(jsonObject.getString("remarks"));
                            }


                            if (Commonutils.isValidJsonObjectKey(jsonObject, "receivedTime")) {
                                paymentCollectionList.setReceivedTime(jsonObject.getString("receivedTime"));
                            }
                            paymentCollectionLists.add(paymentCollectionList);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return paymentCollectionLists;
    }
    /**
     * The default message survives when the body is blank, not JSON, or has an empty "message".
     * Success depends only on "status" being "200", not on the message text.
     */
    public Pair<Boolean, String> parseAddCollectionStatus(String response)
    {
        String message = "Failed to add collection.";
        if (Commonutils.isValidString(response))
        {
            if (Commonutils.isJSONValid(response))
            {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("message"))
                    {
                        String msg = jsonObject.getString("message");
                        if (Commonutils.isValidString(msg))
                        {
                            message = msg;
                        }
                    }

                    if (jsonObject.has("status") && jsonObject.getString("status").equals("200"))
                    {
                        return new Pair<>(true, message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return new Pair<>(false, message);
    }
    /**
     * The long is the server's currentTimeStamp. The timezone falls back to "" when that key is
     * invalid, and failure returns (false, 0L, "").
     */
    public Triple<Boolean, Long, String> parseTimeZone(String response)
    {
        if (Commonutils.isValidString(response))
        {
            if (Commonutils.isJSONValid(response))
            {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // This gate uses the spelling "sucess", unlike the other parsers. The message
                    // match here ignores case, and the timestamp key must be present.
                    if (jsonObject.has("message") && jsonObject.optString("message").equalsIgnoreCase("success") && jsonObject.has("sucess") && jsonObject.optBoolean("sucess") && jsonObject.has("currentTimeStamp"))
                    {
                        String timezone = "";
                        if (Commonutils.isValidJsonObjectKey(jsonObject, "timezone"))
                        {
                            timezone = jsonObject.optString("timezone");
                        }


                        // getLong throws on a non-numeric currentTimeStamp. That is caught below
                        // and the method returns the failure triple.
                        return new Triple<>(true, jsonObject.getLong("currentTimeStamp"), timezone);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return new Triple<>(false, 0L, "");
    }
    /**
     * The boolean is true on every path, including malformed JSON and a wrong status, so it cannot
     * signal failure. Only an empty list shows that nothing was parsed.
     */
    public Pair<Boolean, List<PaymentModes>> parseCollectionPaymentModes(String response)
    {
        List<PaymentModes> paymentModesList = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(response);
            if (Commonutils.isValidJsonObjectKey(object, "status") && object.getString("status").equalsIgnoreCase("200"))
            {
                if (Commonutils.isValidJsonObjectKey(object, "paymentCollectionList"))
                {
                    JSONArray array = object.getJSONArray("paymentCollectionList");
                    if (array.length() > 0)
                    {
                        for (int i=0; i<array.length(); i++)
                        {
                            JSONObject jsonObject = array.getJSONObject(i);
                            // Entries without both an id and a name are dropped silently. The opt*
                            // flags default to false and upi_id defaults to "" when absent.
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "paymentModeId") && Commonutils.isValidJsonObjectKey(jsonObject, "paymentMode"))
                            {
                                PaymentModes modesAvailableList = new PaymentModes();
                                modesAvailableList.setOtpRequired(jsonObject.optBoolean("otpRequired"));
                                modesAvailableList.setEmailRequired(jsonObject.optBoolean("emailRequired"));
                                modesAvailableList.setSmsRequired(jsonObject.optBoolean("smsRequired"));
                                modesAvailableList.setPaymentTypeId(jsonObject.getString("paymentModeId"));
                                modesAvailableList.setPaymetType(jsonObject.getString("paymentMode"));
                                modesAvailableList.setPaymentModeRequired(jsonObject.optBoolean("payment_required"));
                                modesAvailableList.setUpiId(jsonObject.optString("upi_id"));
                                paymentModesList.add(modesAvailableList);
                            }
                        }

                        return new Pair<>(true, paymentModesList);
                    }

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Pair<>(true, paymentModesList);
    }

    /**
     * Same contract as parseReceivedCollections: an empty list on any mismatch or malformed JSON,
     * and earlier entries are kept if a later one fails. Unlike that parser, "submittedBy" is read
     * from its own key here.
     */
    public List<AssignedCollectionList> parseDelegatedCollections(String response)
    {
        List<AssignedCollectionList> assignedCollections = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(response);
            if (object.has("status") && object.getString("status").equals("200"))
            {
                if (object.has("message") && object.optString("message").equals("Success"))
                {
                    if (Commonutils.isValidJsonObjectKey(object, "paymentCollectionList"))
                    {
                        JSONArray array = object.getJSONArray("paymentCollectionList");
                        for (int i=0; i<array.length(); i++)
                        {
                            JSONObject jsonObject = array.getJSONObject(i);

                            AssignedCollectionList assignedCollection = new AssignedCollectionList();

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "collectionId")) {
                                assignedCollection.setCollectionId(jsonObject.getString("collectionId"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "customerId")) {
                                assignedCollection.setCustomerId(jsonObject.getString("customerId"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "branchId")) {
                                assignedCollection.setBranchId(jsonObject.getString("branchId"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "companyId")) {
                                assignedCollection.setCompanyId(jsonObject.getString("companyId"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "employeeId")) {
                                assignedCollection.setEmployeeId(jsonObject.getString("employeeId"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "paymentModeId")) {
                                assignedCollection.setPaymentModeId(jsonObject.getString("paymentModeId"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "receiverId")) {
                                assignedCollection.setReceiverId(jsonObject.getString("receiverId"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "customerName")) {
                                assignedCollection.setCustomerName(jsonObject.getString("customerName"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "collectedBy")) {
                                assignedCollection.setCollectedBy(jsonObject.getString("collectedBy"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "paymentMode")) {
                                assignedCollection.setPaymentMode(jsonObject.getString("paymentMode"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "amount")) {
                                assignedCollection.setAmount(jsonObject.getString("amount"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "date")) {
                                assignedCollection.setDate(jsonObject.getString("date"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "location")) {
                                assignedCollection.setLocation(jsonObject.getString("location"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "othersMobile")) {
                                assignedCollection.setOthersMobile(jsonObject.getString("othersMobile"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "submitTo"))
                            {
                                assignedCollection.setSubmitTo(jsonObject.getString("submitTo"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "submittedBy"))
                            {
                                assignedCollection.setSubmittedBy(jsonObject.getString("submittedBy"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "receivedBy")) {
                                assignedCollection.setReceivedBy(jsonObject.getString("receivedBy"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "receivedStatus")) {
                                assignedCollection.setReceivedStatus(jsonObject.getString("receivedStatus"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "submittedStatus")) {
                                assignedCollection.setSubmittedStatus(jsonObject.getString("submittedStatus"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "attachmentFile")) {
                                assignedCollection.setAttachmentFile(jsonObject.getString("attachmentFile"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "refNo")) {
                                assignedCollection.setRefNo(jsonObject.getString("refNo"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "receivedTime")) {
                                assignedCollection.setReceivedTime(jsonObject.getString("receivedTime"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "remarks")) {
                                assignedCollection.setRemarks(jsonObject.getString("remarks"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "discardReason")) {
                                assignedCollection.setDiscardReason(jsonObject.getString("discardReason"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "lastStatus")) {
                                assignedCollection.setLastStatus(jsonObject.getString("lastStatus"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "count")) {
                                assignedCollection.setCount(jsonObject.getString("count"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "addedBy")) {
                                assignedCollection.setAddedBy(jsonObject.getString("addedBy"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "custContactNo")) {
                                assignedCollection.setCustContactNo(jsonObject.getString("custContactNo"));
                            }

                            assignedCollections.add(assignedCollection);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return assignedCollections;
    }
    /**
     * Same rules as parseAddCollectionStatus, with a different default message.
     */
    public Pair<Boolean, String> parseAssignCollectionStatus(String response)
    {
        String message = "Failed to assign collection.";
        if (Commonutils.isValidString(response))
        {
            if (Commonutils.isJSONValid(response))
            {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("message"))
                    {
                        String msg = jsonObject.getString("message");
                        if (Commonutils.isValidString(msg))
                        {
                            message = msg;
                        }
                    }

                    if (jsonObject.has("status") && jsonObject.getString("status").equals("200"))
                    {
                        return new Pair<>(true, message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return new Pair<>(false, message);
    }

    /**
     * Same rules as parseAddCollectionStatus, with a different default message.
     */
    public Pair<Boolean, String> parseSubmitAssignedCollectionStatus(String response)
    {
        String message = "Failed to submit assigned collection";

        if (Commonutils.isValidString(response))
        {
            if (Commonutils.isJSONValid(response))
            {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("message"))
                    {
                        String msg = jsonObject.getString("message");
                        if (Commonutils.isValidString(msg))
                        {
                            message = msg;
                        }
                    }

                    if (jsonObject.has("status") && jsonObject.getString("status").equals("200"))
                    {
                        return new Pair<>(true, message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return new Pair<>(false, message);
    }
    /**
     * Always reports true, even for a null or empty array or a parse error. Entries missing empId
     * or name are skipped.
     */
    public Pair<Boolean, List<ManagerAndHrsModel>> parseManagerAndHrList(JSONArray array)
    {
        List<ManagerAndHrsModel> managerAndHrsModels = new ArrayList<>();
        try {
            if (array != null && array.length() > 0)
            {
                for (int i=0; i<array.length(); i++)
                {
                    JSONObject jsonObject = array.getJSONObject(i);
                    if (Commonutils.isValidJsonObjectKey(jsonObject, "empId") && Commonutils.isValidJsonObjectKey(jsonObject, "name"))
                    {
                        ManagerAndHrsModel managerAndHrsModel = new ManagerAndHrsModel();
                        managerAndHrsModel.setEmpId(jsonObject.getString("empId"));
                        managerAndHrsModel.setName(jsonObject.getString("name"));
                        managerAndHrsModels.add(managerAndHrsModel);
                    }
                }
                return new Pair<>(true, managerAndHrsModels);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Pair<>(true, managerAndHrsModels);
    }
    /**
     * Also uses the misspelled "messsage" and "sucees" keys. Saving happens as a side effect
     * inside parsing, and the result is true even when "all" is not valid JSON, in which case no
     * modules are stored and any earlier saved list is left as it was.
     */
    public  Pair<Boolean, Object> isRoleBaseModuleAccess(String response)
    {
        if (Commonutils.isJSONValid(response))
        {
            try {
                JSONObject object = new JSONObject(response);
                if (object.has("messsage") && object.optString("messsage").equals("success") && object.optBoolean("sucees"))
                {
                    if (Commonutils.isJSONValid(object.optString("all")))
                    {
                        List<RoleBaseAccessModule> roleBaseAccessModuleList;
                        Type type = new TypeToken<List<RoleBaseAccessModule>>(){}.getType();
                        // Gson maps each element of "all" into RoleBaseAccessModule by field name.
                        roleBaseAccessModuleList = new Gson().fromJson(object.getString("all"), type);

                        PreferenceHelper.getInstance().saveRoleBaseAccessModules(roleBaseAccessModuleList);
                    }

                    return new Pair<>(true, "Loaded access modules");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(false, "Failed to load access modules");
    }

    /**
     * The whole response is expected to be a JSON array. On failure the list is the empty one made
     * above, never null.
     */
    public Pair<Boolean, ArrayList<DMSFilesData>> parseGetFilesByEmployee(String response) {
        ArrayList<DMSFilesData> dmsFilesData = new ArrayList<>();
        try
        {
            if(Commonutils.isJSONValid(response)) {
                Type type = new TypeToken<List<DMSFilesData>>() {
                }.getType();
                // Only JsonSyntaxException is caught, so other Gson errors reach the caller.
                dmsFilesData = new Gson().fromJson(response, type);
                return new Pair<>(true, dmsFilesData);
            }

        }
        catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return new Pair<>(false, dmsFilesData);
    }

    /**
     * Any valid "status" value counts as success, whatever it holds. A server "msg" is kept for
     * both outcomes, and the default text applies only when the message is missing or empty.
     */
    public Pair<Boolean, String> parseUploadDMS(String response) {
        String message = null;
        try
        {
            if(Commonutils.isJSONValid(response)) {
                JSONObject jsonObject = new JSONObject(response);
                if(Commonutils.isValidJsonObjectKey(jsonObject,"msg")) {
                    message = jsonObject.getString("msg");
                }
                if(Commonutils.isValidJsonObjectKey(jsonObject,"status")) {
                    if(!Commonutils.isValidString(message)) {
                        message = "Successfully uploaded DMS file details";
                    }
                    return new Pair<>(true, message);
                }
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        if(!Commonutils.isValidString(message)) {
            message = "Failed to upload DMS file details";
        }
        return new Pair<>(false, message);
    }

    /**
     * Same rules as parseUploadDMS, with update wording.
     */
    public Pair<Boolean, String> parseUpdateDMSFile(String response) {
        String message = null;
        try
        {
            if(Commonutils.isJSONValid(response)) {
                JSONObject jsonObject = new JSONObject(response);
                if(Commonutils.isValidJsonObjectKey(jsonObject,"msg")) {
                    message = jsonObject.getString("msg");
                }
                if(Commonutils.isValidJsonObjectKey(jsonObject,"status")) {
                    if(!Commonutils.isValidString(message)) {
                        message = "Successfully updated DMS file details";
                    }
                    return new Pair<>(true, message);
                }
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        if(!Commonutils.isValidString(message)) {
            message = "Failed to update DMS file details";
        }
        return new Pair<>(false, message);
    }

    /**
     * Same rules as parseUploadDMS, with delete wording.
     */
    public Pair<Boolean, String> parseDeleteDMSFile(String response) {
        String message = null;
        try
        {
            if(Commonutils.isJSONValid(response)) {
                JSONObject jsonObject = new JSONObject(response);
                if(Commonutils.isValidJsonObjectKey(jsonObject,"msg")) {
                    message = jsonObject.getString("msg");
                }
                if(Commonutils.isValidJsonObjectKey(jsonObject,"status")) {
                    if(!Commonutils.isValidString(message)) {
                        message = "Successfully deleted DMS file details";
                    }
                    return new Pair<>(true, message);
                }
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        if(!Commonutils.isValidString(message)) {
            message = "Failed to delete DMS file details";
        }
        return new Pair<>(false, message);
    }
}
