/*
 * Sends the ticket-related HTTP requests for a screen and turns every reply or failure into one
 * callback on a single BasicListener. Each public request method puts the endpoint in a params map
 * under the key "url", adds any form fields, and usually adds an Authorization header from the
 * stored access token. It then starts an HttpRequester or MultiPartRequester, passing a
 * Const.ServiceCode value and this object as the completion listener. Replies arrive in
 * onTaskCompleted or onError, which branch on that same service code: bodies are parsed with Gson
 * or Parse into model objects, or passed on as raw strings, and errors become a message string.
 * The listener always sees isSuccess(code, flag, payload, request_object), so callers tell replies
 * apart by service code; the presenter keeps no state besides its context and listener.
 */
package com.talladex.Imprint.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;

import com.android.volley.VolleyError;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.BasicListener;
import com.talladex.Imprint.Model.ClosureTypeModel;
import com.talladex.Imprint.Model.DeviceModel;
import com.talladex.Imprint.Model.LeadDetailListModel;
import com.talladex.Imprint.Model.ServiceEnrolledModel;
import com.talladex.Imprint.Model.TSMTicketStatus;
import com.talladex.Imprint.Model.Ticket;
import com.talladex.Imprint.Model.TicketCheckListModel;
import com.talladex.Imprint.Model.TicketDeviceConditionModel;
import com.talladex.Imprint.Model.TicketImageTypeModel;
import com.talladex.Imprint.Model.TicketReasonRemarkModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.MultiPartRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.Triple;

import org.json.JSONObject;

/**
 * Acts as the AsyncTaskCompleteListener for every request it starts, so the service code chosen in
 * a request method decides which branch of onTaskCompleted or onError handles the reply.
 */
public class TSMPresenter implements AsyncTaskCompleteListener {
    /**
     * Tag used for the tracking-logger entries written before some requests and for every
     * completed response.
     */
    public static String TAG = "TSMPresenter";
    /**
     * May be null: every isSuccess call in this class is guarded by a null check, so a presenter
     * built without a listener still sends requests but drops their outcomes.
     */
    BasicListener objectViewClickListener;
    /**
     * Context handed to most requesters, to Parse and to the IMEI lookup; the employee-device
     * lookup, its parse step and the battery reading use AppController.getContext() instead.
     */
    Context activity;

    public TSMPresenter(Context activity, BasicListener objectViewClickListener) {
        this.activity = activity;
        this.objectViewClickListener = objectViewClickListener;
    }

    /**
     * The id is appended straight after the URL constant with no separator, so id "42" gives
     * GET_TICKETS_DEVICE_DETAILS + "42"; the constant must already end where the id belongs. The
     * params map, which at this point holds only the URL, is written to the tracking logger before
     * the request starts, and the reply is parsed into a LeadDetailListModel.
     */
    public void getDeviceDetails(String id) {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("url", Const.URLs.GET_TICKETS_DEVICE_DETAILS + id);

        // The header is built by plain concatenation of "Bearer" and whatever PreferenceHelper
        // returns for the access token; every request method except the multipart signature upload
        // builds it the same way.
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());

        TrackingLogger.getTrackingLogger().logErrorMessage(TAG, params.toString());
        new HttpRequester(activity, Const.GET, params, header, Const.ServiceCode.GET_TICKETS_DEVICE_DETAILS, this);
    }

    /**
     * Asks for the statuses that apply to one ticket type; only the ticket's type id is sent, and
     * the reply is parsed into a TSMTicketStatus.
     */
    public void getTicketStatusDetails(Ticket mTicket) {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("url", Const.URLs.GET_TICKET_STATUS);
        params.put("ticket_type_id", "" + mTicket.getTicketTypeId());
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        // Uses the longer HttpRequester overload with true and a null body, the same form used for
        // the other form-field requests in this class.
        new HttpRequester(activity, Const.GET, params, header, true, null, Const.ServiceCode.GET_TICKET_STATUS, this);
    }

    /**
     * Needs no fields besides the URL; the reply becomes a ClosureTypeModel, and on failure the
     * listener gets the error string under GET_TICKET_CLOSURE_TYPE.
     */
    public void getTicketClosureTypes() {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("url", Const.URLs.GET_TICKET_CLOSURE_TYPE);
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(activity, Const.GET, params, header, Const.ServiceCode.GET_TICKET_CLOSURE_TYPE, this);
    }


    /**
     * Sent as POST with the company and branch ids read from PreferenceHelper at call time; the
     * reply is parsed into a ServiceEnrolledModel.
     */
    public void getServicesEnrolled() {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("url", Const.URLs.GET_TICKET_SERVICE_ENROLLED);
        params.put("company_id", PreferenceHelper.getInstance().getCOMPANY_ID());
        params.put("branch_id", PreferenceHelper.getInstance().getBranch_ID());
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(activity, Const.POST, params, header, true, null, Const.ServiceCode.GET_TICKET_SERVICE_ENROLLED, this);
    }

    /**
     * The ticket type is turned into text by concatenation with an empty string, so a null Integer
     * is sent as the text "null" rather than failing here. The company and branch ids come from
     * PreferenceHelper, and the reply is parsed into a TicketImageTypeModel.
     */
    public void getTicketImageTypes(Integer openTicketType) {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("url", Const.URLs.GET_TICKET_IMAGE_TYPES);
        params.put("company_id", PreferenceHelper.getInstance().getCOMPANY_ID());
        params.put("branch_id", PreferenceHelper.getInstance().getBranch_ID());
        params.put("TsmTicketTypesId", openTicketType + "");
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(activity, Const.GET, params, header, true, null, Const.ServiceCode.GET_TICKET_IMAGE_TYPES, this);
    }

    /**
     * The parameter order is status then type, but the path puts the type first: a call with ("7",
     * "3") requests GET_REASONS_REMARKS_BY_TICKET_TYPE + "3/7". The reply is parsed into a
     * TicketReasonRemarkModel.
     */
    public void getReasonsbyTicketTypeAndStatus(String ticketStatusID, String ticketTypeId) {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("url", Const.URLs.GET_REASONS_REMARKS_BY_TICKET_TYPE + ticketTypeId + "/" + ticketStatusID);
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(activity, Const.GET, params, header, Const.ServiceCode.GET_REASONS_REMARKS_BY_TICKET_TYPE, this);
    }

    /**
     * Uploads the branch signature and the ticket image together as one multipart request, without
     * an Authorization header.
     */
    public void saveSignatureValidate(String ticketNumber, String customerId, String branchId, String userId, Integer openTicketType, File branchSignature, File ticketImage) {
        // If either file is missing, nothing is sent; the listener is told at once, on the
        // caller's thread, with a failure flag, a fixed message and an empty request object, the
        // same shape onError produces for this service code.
        if (branchSignature == null || ticketImage == null) {
            if (objectViewClickListener != null) {
                objectViewClickListener.isSuccess(Const.ServiceCode.SAVE_TICKET_SIGNATURE, false, "Failed to submit signature", "");
            }
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("url", Const.URLs.SAVE_TICKET_SIGNATURE);
            params.put("clientId", customerId);
            params.put("branchId", branchId);
            params.put("employeeId", userId);
            params.put("ticketId", ticketNumber);
            params.put("ticketType", String.valueOf(openTicketType));
            // isIdentity is always sent as "true" from this method, since the identity image is
            // part of every upload it makes.
            params.put("isIdentity", String.valueOf(true));
            // Keys are file paths and values are form part names; the LinkedHashMap keeps the
            // signature before the identity image. If both File objects share a path, the second
            // put replaces the first entry and only the "identity" part remains.
            LinkedHashMap<String, String> fileParameters = new LinkedHashMap<>();
            fileParameters.put(branchSignature.getPath(), "file");
            fileParameters.put(ticketImage.getPath(), "identity");
            new MultiPartRequester(activity, params, fileParameters, Const.ServiceCode.SAVE_TICKET_SIGNATURE, this, "");
        }

    }

    /**
     * Asks the server to send an OTP for a ticket to the given contact number. The Long ticket id
     * and the company id are turned into text by concatenation, so a null ticket id is sent as
     * "null". The raw response string is passed to the listener unparsed.
     */
    public void generateOTPForTicketValidate(String contactNo, boolean isRegisteredNumber, String customerId, Long ticketId, boolean isRequiredName, String name) {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("url", Const.URLs.GET_TICKET_OTP_TO_GENERATE);
        params.put("contactNo", contactNo);
        params.put("isRegisteredNumber", isRegisteredNumber + "");
        params.put("clientId", customerId);
        params.put("ticketId", ticketId + "");
        params.put("companyId", PreferenceHelper.getInstance().getCOMPANY_ID() + "");
        // The name field is added only when the caller says it is required; when it is added, a
        // null name is sent as the text "null" because of the string concatenation.
        if (isRequiredName)
            params.put("name", name + "");
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(activity, Const.POST, params, header, true, null, Const.ServiceCode.GET_TICKET_OTP_TO_GENERATE, this);
    }

    /**
     * Sends the entered OTP with its reference id and ticket id exactly as given, with no checks
     * on them here; the listener receives the raw response body and must read the outcome from it.
     */
    public void ticketOTPValidation(String otp, String otpReferenceId, String ticketId) {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("url", Const.URLs.TICKET_OTP_TO_VALIDATE);
        params.put("otp", otp);
        params.put("referenceId", otpReferenceId);
        params.put("ticketId", ticketId);
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(activity, Const.POST, params, header, true, null, Const.ServiceCode.TICKET_OTP_TO_VALIDATE, this);
    }

    /**
     * Loads the checklist for the current company and branch from PreferenceHelper; the reply is
     * parsed into a TicketCheckListModel.
     */
    public void getCheckListData() {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("url", Const.URLs.GET_TICKET_CHECKLIST);
        params.put("company_id", PreferenceHelper.getInstance().getCOMPANY_ID());
        params.put("branch_id", PreferenceHelper.getInstance().getBranch_ID());
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(activity, Const.GET, params, header, true, null, Const.ServiceCode.GET_TICKET_CHECKLIST, this);
    }

    /**
     * Asks the server to validate and map a device, and optionally a SIM, to the ticket identified
     * by its ticket number. The device type is not a form field; it is passed as the trailing
     * string argument to HttpRequester. The success reply is parsed with
     * parseTicketDeviceMappingResponse into a Triple.
     */
    public void ticketDeviceValidateToMap(Ticket it, String deviceSerialNo, String simNoValidate, int deviceType) {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("url", Const.URLs.TICKET_DEVICE_VALIDATE_MAP);
        // Commonutils.isValidOrDefinedValue is given "0" as the fallback for the serial and null
        // for the SIM number; HashMap accepts a null value, so the SIM entry may be present with
        // no value.
        params.put("deviceSerial", Commonutils.isValidOrDefinedValue(deviceSerialNo, "0"));
        params.put("sim_no", Commonutils.isValidOrDefinedValue(simNoValidate, null));
        params.put("ticket_number", "" + it.getTicketNumber());
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(activity, Const.POST, params, header, true, null, Const.ServiceCode.TICKET_DEVICE_VALIDATE_MAP, this, "" + deviceType);
    }

    /**
     * Swaps one device serial for another on a ticket, given as a ticket number string. Both
     * serials get "0" as their fallback argument, and the device type again travels as the
     * trailing HttpRequester argument. The reply uses the same parser as device mapping and yields
     * a Triple.
     */
    public void ticketDeviceSwap(String ticketIdStr, String newDeviceSerialNo, String OldDeviceSerialNo, int deviceType) {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("url", Const.URLs.SWAP_DEVICE_SERIAL_NO);
        params.put("new_device_serial", Commonutils.isValidOrDefinedValue(newDeviceSerialNo, "0"));
        params.put("old_device_serial", Commonutils.isValidOrDefinedValue(OldDeviceSerialNo, "0"));
        params.put("ticket_number", ticketIdStr);
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(activity, Const.POST, params, header, true, null, Const.ServiceCode.SWAP_DEVICE_SERIAL_NO, this, "" + deviceType);
    }

    /**
     * Unmaps a device using the ticket's internal id (getId) as ticketId. The V2 method below
     * sends the ticket number under the same key instead, so the two versions are not
     * interchangeable. The device type is sent both as a field and as the trailing argument.
     */
    public void ticketDeviceToUnMap(Ticket mTicket, String serialNo, int deviceType) {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("url", Const.URLs.TICKET_DEVICE_UNMAP);
        params.put("ticketId", "" + mTicket.getId());
        params.put("deviceSerial", serialNo);
        params.put("deviceType", deviceType + "");
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(activity, Const.POST, params, header, true, null, Const.ServiceCode.TICKET_DEVICE_UNMAP, this, "" + deviceType);
    }

    /**
     * Unmaps a device with more ticket context than the first version: ticket number, type,
     * customer id and device id. The customer and device ids go through Commonutils.parseLong
     * before being turned into text, and mapp_id is always "0". Replies from both unmap versions
     * are handled by parseDeviceUnmap.
     */
    public void ticketDeviceToUnMapV2(Ticket mTicket, String serialNo, int deviceType) {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("url", Const.URLs.TICKET_DEVICE_UNMAP_V2);
        params.put("ticketId", "" + mTicket.getTicketNumber());
        params.put("deviceSerial", serialNo);
        params.put("deviceType", deviceType + "");
        params.put("ticketType", "" + mTicket.getTicketTypeId());
        params.put("customerId", "" + Commonutils.parseLong(mTicket.getCustomerId()));
        params.put("deviceId", "" + Commonutils.parseLong(mTicket.getDeviceId()));
        params.put("mapp_id", "0");
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(activity, Const.POST, params, header, true, null, Const.ServiceCode.TICKET_DEVICE_UNMAP_V2, this, "" + deviceType);
    }

    /**
     * Loads the device condition options for the current company only (no branch id is sent); the
     * reply is parsed into a TicketDeviceConditionModel.
     */
    public void getDeviceConditions() {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("url", Const.URLs.TICKET_DEVICE_CONDITIONS);
        params.put("company_id", PreferenceHelper.getInstance().getCOMPANY_ID());
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(activity, Const.GET, params, header, true, null, Const.ServiceCode.TICKET_DEVICE_CONDITIONS, this);
    }

    /**
     * The caller builds the whole revisit body as a JSONObject; this method adds only the URL and
     * header. It uses the overload with false and the JSON object, unlike the form-field requests,
     * which pass true and null.
     */
    public void submitRevisitTicket(JSONObject jsonObject) {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("url", Const.URLs.SUBMIT_TICKET_REVISIT);
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(activity, Const.POST, params, header, false, jsonObject, Const.ServiceCode.SUBMIT_TICKET_REVISIT, this);
    }

    /**
     * Same shape as the revisit submit: the caller's JSON body is sent unchanged, and the listener
     * receives the raw response string under SUBMIT_TICKET_PROBLEMATIC.
     */
    public void submitProblematicTicket(JSONObject job) {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("url", Const.URLs.SUBMIT_TICKET_PROBLEMATIC);
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(activity, Const.POST, params, header, false, job, Const.ServiceCode.SUBMIT_TICKET_PROBLEMATIC, this);
    }

    /**
     * Sends the caller's pending-ticket JSON body unchanged; success and failure both reach the
     * listener under SUBMIT_TICKET_PENDING.
     */
    public void submitPendingTicket(JSONObject jsonObject) {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("url", Const.URLs.SUBMIT_TICKET_PENDING);
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(activity, Const.POST, params, header, false, jsonObject, Const.ServiceCode.SUBMIT_TICKET_PENDING, this);
    }

    /**
     * Sends the caller's closing JSON body unchanged; the presenter does not read or check the
     * body, so any needed fields must already be set.
     */
    public void submitToCloseTicket(JSONObject job) {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("url", Const.URLs.SUBMIT_TICKET_CLOSE);
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(activity, Const.POST, params, header, false, job, Const.ServiceCode.SUBMIT_TICKET_CLOSE, this);
    }

    /**
     * Saves the checklist answers the caller has already packed into JSON; the reply is handed on
     * as a raw string.
     */
    public void saveTicketChecklistReq(JSONObject ticketCheckListJson) {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("url", Const.URLs.SAVE_TICKET_CHECKLIST_REQ);
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(activity, Const.POST, params, header, false, ticketCheckListJson, Const.ServiceCode.SAVE_TICKET_CHECKLIST_REQ, this);
    }

    /**
     * Reports a manual logout. It sends the stored sign-in location, the last submission
     * coordinates as the sign-out location, the device IMEI and the battery percentage as text.
     * isManual is always "true" and isPresent always "false". The endpoint is written inline here
     * rather than taken from Const.URLs.
     */
    public void manualLogoutForEzetap() {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("url", "https://services.example/mobileservicesV4/salesemployee/manualLogout");
        params.put("signin_location", PreferenceHelper.getInstance().getSignInLocation());
        params.put("signout_location", PreferenceHelper.getInstance().getSubmissionLatLng());
        params.put("imei", Commonutils.getIMEI(activity));
        params.put("battery", Commonutils.getBatteryPercentage(AppController.getContext()) + "");
        params.put("isManual", true + "");
        params.put("isPresent", false + "");
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(activity, Const.POST, params, header, Const.ServiceCode.EZETAP_MANUAL_LOGOUT, this);
    }



    /**
     * Lists the devices mapped to the current user, narrowed to the ticket's item code when there
     * is one. Both URL forms use the same service code, so replies are handled the same way
     * whichever path was chosen.
     */
    public void getTicketDevicesByEmployeeItemCode(Ticket mTicket, String request_obj) {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        // The item-code path needs a non-null ticket and an item code that
        // Commonutils.isValidString accepts. For user 12 and item code "A1" this yields
        // GET_DEVICES_MAPPED_WITH_EMPLOYEE_ITEM_CODE + "12/A1"; otherwise it is
        // GET_DEVICES_MAPPED_WITH_EMPLOYEE + "12".
        if (mTicket != null && Commonutils.isValidString(mTicket.getItemCode())) {
            params.put("url", Const.URLs.GET_DEVICES_MAPPED_WITH_EMPLOYEE_ITEM_CODE + PreferenceHelper.getInstance().getUSER_ID() + "/" + mTicket.getItemCode());
        } else {
            params.put("url", Const.URLs.GET_DEVICES_MAPPED_WITH_EMPLOYEE + PreferenceHelper.getInstance().getUSER_ID());
        }
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        TrackingLogger.getTrackingLogger().logErrorMessage(TAG, params.toString());
        // This HttpRequester overload takes the request string before the listener. The request
        // string goes through isValidOrDefinedValue with "" as the fallback and is then trimmed;
        // the application context is used rather than the stored one.
        new HttpRequester(AppController.getContext(), Const.GET, params, header, Const.ServiceCode.GET_DEVICES_MAPPED_WITH_EMPLOYEE, Commonutils.isValidOrDefinedValue(request_obj, "").trim(), this);

    }

    /**
     * The ticket id is appended to the path as given, with no encoding; the response is passed to
     * the listener as a raw string.
     */
    public void generateSnapBizzAppKey(String mTicketId) {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("url", "https://services.example/mobileservicesV4/tickets/get-appkey/" + mTicketId);
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(activity, Const.GET, params, header, Const.ServiceCode.GET_TICKET_APP_KEY, this);
    }

    /**
     * Called once per finished request with its body and the service code that started it; a code
     * matched by no branch is ignored after logging.
     */
    @Override
    public void onTaskCompleted(String Response, int reqCode, String request_object) {
        // Every response body is written to the tracking logger with its service code before any
        // parsing.
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, reqCode + " " + Response);
        // In the Gson branches, a body that fails to parse throws inside the try: the stack trace
        // is printed and the listener gets no callback for that request at all, neither success
        // nor failure.
        if (reqCode == Const.ServiceCode.GET_TICKETS_DEVICE_DETAILS) {
            try {
                // A fresh Gson instance is created per response; the whole body maps to
                // LeadDetailListModel.
                LeadDetailListModel leadDetailListModel = new Gson().fromJson(Response, LeadDetailListModel.class);
                if (objectViewClickListener != null) {
                    objectViewClickListener.isSuccess(reqCode, true, leadDetailListModel, request_object);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (reqCode == Const.ServiceCode.GET_TICKET_STATUS) {
            try {
                // The status list is parsed into TSMTicketStatus and handed on with success true;
                // no fields are checked here.
                TSMTicketStatus ticketStatus = new Gson().fromJson(Response, TSMTicketStatus.class);
                if (objectViewClickListener != null) {
                    objectViewClickListener.isSuccess(reqCode, true, ticketStatus, request_object);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (reqCode == Const.ServiceCode.GET_TICKET_CLOSURE_TYPE) {
            try {
                // Parsed into ClosureTypeModel; the success flag is true whenever parsing
                // succeeds, whatever the body says.
                ClosureTypeModel closureTypeModel = new Gson().fromJson(Response, ClosureTypeModel.class);
                if (objectViewClickListener != null) {
                    objectViewClickListener.isSuccess(reqCode, true, closureTypeModel, request_object);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (reqCode == Const.ServiceCode.GET_TICKET_SERVICE_ENROLLED) {
            try {
                // Parsed into ServiceEnrolledModel for the listener.
                ServiceEnrolledModel serviceEnrolledModel = new Gson().fromJson(Response, ServiceEnrolledModel.class);
                if (objectViewClickListener != null) {
                    objectViewClickListener.isSuccess(reqCode, true, serviceEnrolledModel, request_object);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (reqCode == Const.ServiceCode.GET_TICKET_IMAGE_TYPES) {
            try {
                // Parsed into TicketImageTypeModel for the listener.
                TicketImageTypeModel imageTypeModel = new Gson().fromJson(Response, TicketImageTypeModel.class);
                if (objectViewClickListener != null) {
                    objectViewClickListener.isSuccess(reqCode, true, imageTypeModel, request_object);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (reqCode == Const.ServiceCode.GET_REASONS_REMARKS_BY_TICKET_TYPE) {
            try {
                // Parsed into TicketReasonRemarkModel for the listener.
                TicketReasonRemarkModel reasonRemarkModel = new Gson().fromJson(Response, TicketReasonRemarkModel.class);
                if (objectViewClickListener != null) {
                    objectViewClickListener.isSuccess(reqCode, true, reasonRemarkModel, request_object);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (reqCode == Const.ServiceCode.SAVE_TICKET_SIGNATURE) {
            try {
                if (objectViewClickListener != null) {
                    objectViewClickListener.isSuccess(reqCode, true, Response, request_object);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (reqCode == Const.ServiceCode.GET_TICKET_OTP_TO_GENERATE) {
            // The raw OTP-generation body is forwarded; anything the screen needs from it must be
            // read by the listener.
            try {
                if (objectViewClickListener != null) {
                    objectViewClickListener.isSuccess(reqCode, true, Response, request_object);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (reqCode == Const.ServiceCode.TICKET_OTP_TO_VALIDATE) {
            // The raw validation body is forwarded; whether the OTP matched is not checked in this
            // class.
            try {
                if (objectViewClickListener != null) {
                    objectViewClickListener.isSuccess(reqCode, true, Response, request_object);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (reqCode == Const.ServiceCode.GET_TICKET_CHECKLIST) {
            try {
                // Parsed into TicketCheckListModel for the listener.
                TicketCheckListModel checkListModel = new Gson().fromJson(Response, TicketCheckListModel.class);
                if (objectViewClickListener != null) {
                    objectViewClickListener.isSuccess(reqCode, true, checkListModel, request_object);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (reqCode == Const.ServiceCode.TICKET_DEVICE_VALIDATE_MAP) {
            Log.d("response", "onTaskCompleted: " + Response);
            try {
                // parseTicketDeviceMappingResponse takes the body and request_object and returns a
                // Triple<Boolean, String, String>. The listener receives it with flag true, so it
                // should read the Triple's first value, not only the flag.
                Triple<Boolean, String, String> mappingResponse = new Parse(activity).parseTicketDeviceMappingResponse(Response, request_object);
                if (objectViewClickListener != null) {
                    objectViewClickListener.isSuccess(reqCode, true, mappingResponse, request_object);
                }
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } else if (reqCode == Const.ServiceCode.SWAP_DEVICE_SERIAL_NO) {
            try {
                // Swap replies use the same mapping parser, so the listener gets the same Triple
                // shape as for device validation.
                Triple<Boolean, String, String> swapDeviceResponse = new Parse(activity).parseTicketDeviceMappingResponse(Response, request_object);
                if (objectViewClickListener != null) {
                    objectViewClickListener.isSuccess(reqCode, true, swapDeviceResponse, request_object);
                }
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } else if (reqCode == Const.ServiceCode.TICKET_DEVICE_UNMAP) {
            try {
                // Unmap replies are parsed by parseDeviceUnmap into a Triple<Boolean, String,
                // String>.
                Triple<Boolean, String, String> unmapResponse = new Parse(activity).parseDeviceUnmap(Response, request_object);
                if (objectViewClickListener != null) {
                    objectViewClickListener.isSuccess(reqCode, true, unmapResponse, request_object);
                }
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } else if (reqCode == Const.ServiceCode.TICKET_DEVICE_UNMAP_V2) {
            try {
                // V2 unmap shares the V1 parser and payload type, so a listener can treat both
                // codes alike on success.
                Triple<Boolean, String, String> unmapResponse = new Parse(activity).parseDeviceUnmap(Response, request_object);
                if (objectViewClickListener != null) {
                    objectViewClickListener.isSuccess(reqCode, true, unmapResponse, request_object);
                }
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } else if (reqCode == Const.ServiceCode.TICKET_DEVICE_CONDITIONS) {
            try {
                // Parsed into TicketDeviceConditionModel for the listener.
                TicketDeviceConditionModel deviceConditionModel = new Gson().fromJson(Response, TicketDeviceConditionModel.class);
                if (objectViewClickListener != null) {
                    objectViewClickListener.isSuccess(reqCode, true, deviceConditionModel, request_object);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (reqCode == Const.ServiceCode.SUBMIT_TICKET_REVISIT) {
            try {
                if (objectViewClickListener != null) {
                    objectViewClickListener.isSuccess(reqCode, true, Response, request_object);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (reqCode == Const.ServiceCode.SUBMIT_TICKET_PROBLEMATIC) {
            // Raw body forwarded for the problematic submit.
            try {
                if (objectViewClickListener != null) {
                    objectViewClickListener.isSuccess(reqCode, true, Response, request_object);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (reqCode == Const.ServiceCode.SUBMIT_TICKET_PENDING) {
            // Raw body forwarded for the pending submit.
            try {
                if (objectViewClickListener != null) {
                    objectViewClickListener.isSuccess(reqCode, true, Response, request_object);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (reqCode == Const.ServiceCode.SUBMIT_TICKET_CLOSE) {
            // Raw body forwarded for the close submit.
            try {
                if (objectViewClickListener != null) {
                    objectViewClickListener.isSuccess(reqCode, true, Response, request_object);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (reqCode == Const.ServiceCode.SAVE_TICKET_CHECKLIST_REQ) {
            // Raw body forwarded for the checklist save.
            try {
                if (objectViewClickListener != null) {
                    objectViewClickListener.isSuccess(reqCode, true, Response, request_object);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (reqCode == Const.ServiceCode.EZETAP_MANUAL_LOGOUT) {
            // Raw body forwarded for the manual logout.
            try {
                if (objectViewClickListener != null) {
                    objectViewClickListener.isSuccess(reqCode, true, Response, request_object);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (reqCode == Const.ServiceCode.GET_TICKET_APP_KEY) {
            // Raw body forwarded for the app-key request.
            try {
                if (objectViewClickListener != null) {
                    objectViewClickListener.isSuccess(reqCode, true, Response, request_object);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (reqCode == Const.ServiceCode.GET_DEVICES_MAPPED_WITH_EMPLOYEE) {

            Triple<Boolean, DeviceModel, String> deviceModelPair = new Parse(AppController.getContext()).parseDevicesByEmp(Response);
            if (objectViewClickListener != null)
                objectViewClickListener.isSuccess(reqCode, deviceModelPair.component1().booleanValue(), deviceModelPair.component2(), request_object);
        }
    }

    /**
     * Called when a request fails; each known code gets the message returned by
     * ShowVolleyError.showErrorToast for the VolleyError, and unknown codes are ignored.
     */
    @Override
    public void onError(int reqCode, String request_object, VolleyError error) {
        // For most codes the failure payload is that plain String, so a listener that casts the
        // success payload to a model must check the flag before casting.
        if (reqCode == Const.ServiceCode.GET_TICKETS_DEVICE_DETAILS) {
            String errorString = ShowVolleyError.getInstance().showErrorToast(error);
            if (objectViewClickListener != null) {
                objectViewClickListener.isSuccess(reqCode, false, errorString, request_object);
            }
        } else if (reqCode == Const.ServiceCode.GET_TICKET_STATUS) {
            String errorString = ShowVolleyError.getInstance().showErrorToast(error);
            if (objectViewClickListener != null) {
                objectViewClickListener.isSuccess(reqCode, false, errorString, request_object);
            }
        } else if (reqCode == Const.ServiceCode.GET_TICKET_SERVICE_ENROLLED) {
            String errorString = ShowVolleyError.getInstance().showErrorToast(error);
            if (objectViewClickListener != null) {
                objectViewClickListener.isSuccess(reqCode, false, errorString, request_object);
            }
        } else if (reqCode == Const.ServiceCode.GET_TICKET_CLOSURE_TYPE) {
            String errorString = ShowVolleyError.getInstance().showErrorToast(error);
            if (objectViewClickListener != null) {
                objectViewClickListener.isSuccess(reqCode, false, errorString, request_object);
            }
        } else if (reqCode == Const.ServiceCode.GET_TICKET_IMAGE_TYPES) {
            String errorString = ShowVolleyError.getInstance().showErrorToast(error);
            if (objectViewClickListener != null) {
                objectViewClickListener.isSuccess(reqCode, false, errorString, request_object);
            }
        } else if (reqCode == Const.ServiceCode.GET_REASONS_REMARKS_BY_TICKET_TYPE) {
            String errorString = ShowVolleyError.getInstance().showErrorToast(error);
            if (objectViewClickListener != null) {
                objectViewClickListener.isSuccess(reqCode, false, errorString, request_object);
            }
        } else if (reqCode == Const.ServiceCode.SAVE_TICKET_SIGNATURE) {
            String errorString = ShowVolleyError.getInstance().showErrorToast(error);
            if (objectViewClickListener != null) {
                objectViewClickListener.isSuccess(reqCode, false, errorString, request_object);
            }
        } else if (reqCode == Const.ServiceCode.GET_TICKET_OTP_TO_GENERATE) {
            String errorString = ShowVolleyError.getInstance().showErrorToast(error);
            if (objectViewClickListener != null) {
                objectViewClickListener.isSuccess(reqCode, false, errorString, request_object);
            }
        } else if (reqCode == Const.ServiceCode.TICKET_OTP_TO_VALIDATE) {
            String errorString = ShowVolleyError.getInstance().showErrorToast(error);
            if (objectViewClickListener != null) {
                objectViewClickListener.isSuccess(reqCode, false, errorString, request_object);
            }
        } else if (reqCode == Const.ServiceCode.GET_TICKET_CHECKLIST) {
            String errorString = ShowVolleyError.getInstance().showErrorToast(error);
            if (objectViewClickListener != null) {
                objectViewClickListener.isSuccess(reqCode, false, errorString, request_object);
            }
        } else if (reqCode == Const.ServiceCode.TICKET_DEVICE_VALIDATE_MAP) {
            // Device validation wraps the error in Triple(false, message, request_object), the
            // same type its success path delivers, so the listener can read the payload one way
            // for both outcomes.
            String errorString = ShowVolleyError.getInstance().showErrorToast(error);
            if (objectViewClickListener != null) {
                objectViewClickListener.isSuccess(reqCode, false, new Triple<>(false, errorString, request_object), request_object);
            }
        } else if (reqCode == Const.ServiceCode.SWAP_DEVICE_SERIAL_NO) {
            // Swap failures get the same Triple wrapping as device validation.
            String errorString = ShowVolleyError.getInstance().showErrorToast(error);
            if (objectViewClickListener != null) {
                objectViewClickListener.isSuccess(reqCode, false, new Triple<>(false, errorString, request_object), request_object);
            }
        } else if (reqCode == Const.ServiceCode.TICKET_DEVICE_UNMAP) {
            // Unmap failures are not wrapped: success delivers a Triple but failure delivers a
            // String, so listeners for both unmap codes must handle both types.
            String errorString = ShowVolleyError.getInstance().showErrorToast(error);
            if (objectViewClickListener != null) {
                objectViewClickListener.isSuccess(reqCode, false, errorString, request_object);
            }
        } else if (reqCode == Const.ServiceCode.TICKET_DEVICE_UNMAP_V2) {
            String errorString = ShowVolleyError.getInstance().showErrorToast(error);
            if (objectViewClickListener != null) {
                objectViewClickListener.isSuccess(reqCode, false, errorString, request_object);
            }
        } else if (reqCode == Const.ServiceCode.TICKET_DEVICE_CONDITIONS) {
            String errorString = ShowVolleyError.getInstance().showErrorToast(error);
            if (objectViewClickListener != null) {
                objectViewClickListener.isSuccess(reqCode, false, errorString, request_object);
            }
        } else if (reqCode == Const.ServiceCode.SUBMIT_TICKET_REVISIT) {
            String errorString = ShowVolleyError.getInstance().showErrorToast(error);
            if (objectViewClickListener != null) {
                objectViewClickListener.isSuccess(reqCode, false, errorString, request_object);
            }
        } else if (reqCode == Const.ServiceCode.SUBMIT_TICKET_PROBLEMATIC) {
            String errorString = ShowVolleyError.getInstance().showErrorToast(error);
            if (objectViewClickListener != null) {
                objectViewClickListener.isSuccess(reqCode, false, errorString, request_object);
            }
        } else if (reqCode == Const.ServiceCode.SUBMIT_TICKET_PENDING) {
            String errorString = ShowVolleyError.getInstance().showErrorToast(error);
            if (objectViewClickListener != null) {
                objectViewClickListener.isSuccess(reqCode, false, errorString, request_object);
            }
        } else if (reqCode == Const.ServiceCode.SUBMIT_TICKET_CLOSE) {
            String errorString = ShowVolleyError.getInstance().showErrorToast(error);
            if (objectViewClickListener != null) {
                objectViewClickListener.isSuccess(reqCode, false, errorString, request_object);
            }
        } else if (reqCode == Const.ServiceCode.SAVE_TICKET_CHECKLIST_REQ) {
            String errorString = ShowVolleyError.getInstance().showErrorToast(error);
            if (objectViewClickListener != null) {
                objectViewClickListener.isSuccess(reqCode, false, errorString, request_object);
            }
        } else if (reqCode == Const.ServiceCode.EZETAP_MANUAL_LOGOUT) {
            String errorString = ShowVolleyError.getInstance().showErrorToast(error);
            if (objectViewClickListener != null) {
                objectViewClickListener.isSuccess(reqCode, false, errorString, request_object);
            }
        } else if (reqCode == Const.ServiceCode.GET_TICKET_APP_KEY) {
            String errorString = ShowVolleyError.getInstance().showErrorToast(error);
            if (objectViewClickListener != null) {
                objectViewClickListener.isSuccess(reqCode, false, errorString, request_object);
            }
        } else if (reqCode == Const.ServiceCode.GET_DEVICES_MAPPED_WITH_EMPLOYEE) {

            // Device-list failures deliver a String, while success delivers a DeviceModel or
            // whatever parseDevicesByEmp put in the Triple's second slot.
            String errorString = ShowVolleyError.getInstance().showErrorToast(error);
            if (objectViewClickListener != null) {
                objectViewClickListener.isSuccess(reqCode, false, errorString, request_object);
            }
        }
    }

    private String getBase64String(Bitmap bitmap) {
        ByteArrayOutputStream ByteStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, ByteStream);
        byte[] b = ByteStream.toByteArray();
        return Base64.encodeToString(b, Base64.NO_WRAP);
    }

}
