/*
 * Sends the app's multipart uploads through Ion or MultiPartRequester, downloads ticket forms, and
 * turns each reply into toasts, activity results or listener calls. Most Ion methods show a dialog
 * and then build the request, some only after a 2000 or 3000 ms delay posted to the main looper,
 * and they hide the dialog in the completion callback. Those callbacks all hide the one
 * progressDialog field, so only the latest dialog is tracked. Form and job submissions put the
 * endpoint under "url" in a params map, next to a LinkedHashMap of file keys to part names. After
 * a successful reply they delete their local offline row through the content provider and refresh
 * the related screen.
 */
package com.talladex.Imprint.Networking;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Dialog.ScanResponseDialog;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.BasicListener;
import com.talladex.Imprint.Interfaces.FileUploadTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Interfaces.SuccessfullyUploadedFormListener;
import com.talladex.Imprint.Managers.DownloadFileManager;
import com.talladex.Imprint.Model.Ticket;
import com.talladex.Imprint.Model.TicketImageTypeModel;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.ConnectionDetector;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.presenter.TSMPresenter;
import com.talladex.ilibraries.BackPressController;
import com.talladex.ilibraries.mediapicker.tedpicker.FileUtils;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.ProgressCallback;
import com.koushikdutta.ion.builder.Builders;
import com.koushikdutta.ion.future.ImageViewFuture;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeoutException;

import kotlin.Triple;

import org.json.JSONObject;

public class FileUploadTask {
    /**
     * The runtime simple class name, used as the title for tracking-log entries.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Each method that shows a dialog overwrites this field, and each of their callbacks hides
     * whatever the field holds when that callback runs; downloadFile hands it to Ion as it stands.
     */
    ProgressDialog progressDialog;

    /**
     * Submits a visit form with one image. Every value is sent as a multipart text part, and
     * hasIECcode becomes the text "true" or "false". The activity finishes only on a confirmed
     * success; every other outcome shows a failure toast and leaves the screen open.
     */
    public void uploadImage(final File selectedFile, final Activity activity, final String access_token, final String user_id, final String establishment, final String owner, final String mobile, final String cpname, final String cpnumber, final String location, final String address, final String productName, final String orderNo, final String orderCount, final String orderDate, final boolean hasIECcode, final String clientId) {
        // Shown before the delay starts, so the user sees the dialog during the 3000 ms wait as
        // well as during the upload.
        progressDialog = Commonutils.progressdialog_show(activity, "Please wait..");

        Handler handler = new Handler(Looper.getMainLooper());
        // The request is built and sent only when the posted runnable runs, 3000 ms after this
        // call, on the main thread; the lambda uses the final parameters captured here.
        handler.postDelayed(() -> getIon(activity)
                .build(activity)
                .load("https://api.example/mobileservicesV4/salesemployee/submitvisitdetails")
                .uploadProgress(new ProgressCallback() {
                    // Upload progress is not reported for this request; the callback is empty.
                    @Override
                    public void onProgress(long downloaded, long total) {
                    }
                }).setHeader("Authorization", "Bearer" + access_token)
                .setMultipartFile("image", selectedFile)
                .setMultipartParameter("employee_id", user_id)
                .setMultipartParameter("establishment", establishment)
                .setMultipartParameter("owner", owner)
                .setMultipartParameter("owner_number", mobile)
                .setMultipartParameter("contact_person", cpname)
                .setMultipartParameter("contact_person_number", cpnumber)
                .setMultipartParameter("location", location)
                .setMultipartParameter("address", address)
                .setMultipartParameter("productname", productName)
                .setMultipartParameter("orderno", orderNo)
                .setMultipartParameter("order_count", orderCount)
                .setMultipartParameter("orderdate", orderDate)
                .setMultipartParameter("hasiec", String.valueOf(hasIECcode))
                .setMultipartParameter("customerId", clientId)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        // Hidden before the reply is inspected, so the dialog closes for every
                        // outcome, including a failed request where result is null.
                        Commonutils.progressdialog_hide(activity, progressDialog);
                        // All three must hold: a non-null reply, the key present, and its value
                        // true. A missing key or a transport error ends in the failure toast.
                        if (result != null && result.has("sucees") && result.get("sucees").getAsBoolean()) {
                            Commonutils.showToast(activity, "Form submitted successfully");
                            // Finishing without setResult leaves the caller with the default
                            // result code.
                            activity.finish();
                        } else {

                            // The exception e is not inspected, so a timeout, a network error and
                            // a server refusal all show this same text.
                            Commonutils.showToast(activity, "Form submission failed");

                        }
                    }
                }), 3000);

    }

    /**
     * Submits a reimbursement claim with an image compressed from uri, after a 2000 ms delay.
     * submitDate is taken when this method is called, not when the delayed request runs, so the
     * sent time is about two seconds earlier than the actual send.
     */
    public void uploadReimbursement(final Uri uri, final Activity activity, final String access_token, final String user_id, final String ammount, final String comment, final String date, final String type) {
        Calendar cal = DateTimeUtility.getCalenderInstance(); // creates calendar
        // HH gives a 24-hour hour. The formatter uses the device's default time zone;
        // cal.getTime() yields only an instant, so a zone set on the calendar does not reach the
        // string.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); // creates a formatter that formats time
        String submitDate = sdf.format(cal.getTime());

        progressDialog = Commonutils.progressdialog_show(activity, "Please wait..");

        Handler handler = new Handler(Looper.getMainLooper());

        // Logged at call time, before the delay, so the log entry appears even if the activity
        // goes away before the request is sent.
        logMessage("input_add", "https://api.example/mobileservicesV4/reimbursement/submitV2");
        handler.postDelayed(() -> {
            Builders.Any.B b = getIon(activity)
                    .build(activity)
                    .load("https://api.example/mobileservicesV4/reimbursement/submitV2");
            // The request gives up after 60 seconds; the callback checks for TimeoutException
            // first.
            b.setTimeout(60000);
            b.uploadProgress(new ProgressCallback() {
                @Override
                public void onProgress(long downloaded, long total) {
                }
            });

            FileUtils fileCompressor = new FileUtils();
            // Compression runs on the main thread inside the runnable and writes a cache file.
            // That file is deleted only on the confirmed-success path below; every other outcome
            // leaves it in the cache.
            final File compressedFile = fileCompressor.compressedCacheImageFile(uri,activity);
            b
                    .setHeader("Authorization", "Bearer" + access_token)
                    .setMultipartFile("file", compressedFile)
                    .setMultipartParameter("employee_id", user_id)
                    .setMultipartParameter("amount", ammount)
                    .setMultipartParameter("comment", comment)
                    .setMultipartParameter("billDate", date)
                    .setMultipartParameter("type", type)
                    .setMultipartParameter("submitDate", submitDate);
            b.asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, JsonObject result) {
                            // The raw reply, or "null" on a transport error, is logged before any
                            // branching.
                            logMessage("file_upload", "File Upload Task &&&" + result);
                            Commonutils.progressdialog_hide(activity, progressDialog);
                            // The checks run in order: timeout, then a live connectivity test at
                            // callback time, then NoConnectionError, and only then the reply. A
                            // timeout while offline therefore shows the timeout text rather than
                            // the network text.
                            if (e instanceof TimeoutException) {
                                Commonutils.showToast("Unable to process,Please try again...", activity);
                            } else if (!ConnectionDetector.isConnectingToInternet()) {
                                Commonutils.showToast("No network connection.Please check your internet", activity);
                            } else if (e instanceof NoConnectionError) {
                                Commonutils.showToast("Unable to process,Please try again...", activity);
                            } else if (result != null && result.has("sucess") && result.get("sucess").getAsBoolean()) {

                                // A reply whose success flag is true still counts as failed when
                                // its status reads Error in any letter case.
                                if(result.has("sucess") && !result.get("status").getAsString().equalsIgnoreCase("Error")){
                                    // Only this branch removes the compressed file; it runs after
                                    // the server has accepted the upload.
                                    compressedFile.delete();
                                    Commonutils.showToast("Reimbursement submitted successfully", activity);
                                    Intent i = new Intent();
                                    i.putExtra("first", "submitted");
                                    // Every reply-based outcome, success or not, sets RESULT_OK
                                    // and finishes, so the caller cannot tell them apart by result
                                    // code. Only the three transport branches above keep the
                                    // activity open.
                                    activity.setResult(Activity.RESULT_OK);
                                    activity.finish();
                                }else {
                                    // The server rejected the claim, but the screen still closes.
                                    Commonutils.showToast("Reimbursement submission failed", activity);
                                    Intent i = new Intent();
                                    i.putExtra("first", "submitted");
                                    activity.setResult(Activity.RESULT_OK);
                                    activity.finish();
                                }
                            } else {
                                // Covers a null reply, a missing success key and a false success
                                // flag alike.
                                Commonutils.showToast("Reimbursement submission failed", activity);
                                Intent i = new Intent();
                                i.putExtra("first", "submitted");
                                activity.setResult(Activity.RESULT_OK);
                                activity.finish();
                            }
                        }
                    });
        }, 2000);

    }

    /**
     * Wraps the tracking logger so that an exception thrown while logging only prints a stack
     * trace and does not break an upload flow. The empty-string concatenation turns a null message
     * into the text "null".
     */
    private void logMessage(String title, String message) {
        try {
            TrackingLogger.getTrackingLogger().logInfoMessage(title, "" + message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Submits a job form through MultiPartRequester. isJobFormData 0 means a foreground submit
     * with dialog and toasts; other values run without them. isPendingJobForm "3" selects the form
     * endpoint pair and any other value the job pair; within each pair, the image map picks the
     * with-image or without-image variant. objectViewClickListener hears true once the reply has
     * been handled.
     */
    public void uploadDyanmicJobForms(String path, Context context, Activity activity, String access_token, String user_id, String JobId, String Jobdata, String latlng, String address, String jobNo, String jobDate, int isJobFormData, String jobCustomerId, String isPendingJobForm,ObjectViewClickListener objectViewClickListener) {
        // Only a value of exactly 0 shows the dialog; the success callback hides it under the same
        // test.
        if(isJobFormData == 0) {
            progressDialog = Commonutils.progressdialog_show(activity, "Please wait..");
        }


        LinkedHashMap<String, String> imageMap = new LinkedHashMap<>();

        if(Commonutils.isValidString(path)) {
            // For "[u1, u2, ]": removing "[" gives "u1, u2, ]", removing ", ]" gives "u1, u2", and
            // splitting on commas yields "u1" and " u2"; the trim below removes the leading space.
            path = path.replace("[", "");
            path = path.replace(", ]", "");
            List<String> imageUris = new ArrayList<String>(Arrays.asList(path.split(",")));
            for (int i = 0; i < imageUris.size(); i++) {
                // Brackets left on an item are stripped here, so a single entry written as "[u1]"
                // also parses to "u1". The first value of the returned pair is used as the local
                // file path.
                Pair<String, String> pairedObject = FileUtils.getFilePath(context, Uri.parse(imageUris.get(i).trim().replace("[", "").replace("]", "")));

                // Entries whose path does not pass isValidString are skipped, so the map can end
                // up empty even when path was not.
                if (Commonutils.isValidString(pairedObject.first)) {
                    // The path is the key, so a file listed twice is sent once; LinkedHashMap
                    // keeps the list order for the parts.
                    imageMap.put(pairedObject.first, "file");
                }
            }
            if (String.valueOf(imageMap).equalsIgnoreCase("[]]")) {
                imageMap.clear();
            }
        }
        String url = "";
        // For example, isPendingJobForm "3" with no resolvable image selects the form endpoint
        // without images. How isValidObject judges the map decides which variant of each pair is
        // used.
        if(Commonutils.isValidString(isPendingJobForm) && isPendingJobForm.equals("3")){
            url = Commonutils.isValidObject(imageMap) ? "https://api.example/mobileservicesV4/jobs/submitForms" : "https://api.example/mobileservicesV4/jobs/submitFormsWithoutImage";
        }else {
            url = Commonutils.isValidObject(imageMap) ? "https://api.example/mobileservicesV4/jobs/submitjobswithimage" : "https://api.example/mobileservicesV4/jobs/submitjobs";
        }

        HashMap<String,String> params = new HashMap();
        // The endpoint travels inside the params map under the key "url", next to the form fields.
        params.put("url",url);
        params.put("employee_id", user_id);
        params.put("job_id",JobId);
        params.put("date",jobDate);
        params.put("data",Jobdata);
        params.put("latlng",latlng);
        params.put("address",address);
        params.put("customer_id",jobCustomerId);

        // The service code passed here is checked again in both callbacks, and each callback does
        // nothing for any other code.
        MultiPartRequester multiPartRequester = new MultiPartRequester(context, params, imageMap, Const.ServiceCode.SUBMIT_JOB_DATA, new AsyncTaskCompleteListener() {
            @Override
            public void onTaskCompleted(String response, int serviceCode, String dbid) {
                if (serviceCode == Const.ServiceCode.SUBMIT_JOB_DATA) {

                    TrackingLogger.getTrackingLogger().logInfo(TAG, "" + response);
                    // Hidden under the same isJobFormData == 0 test that decided whether it was
                    // shown.
                    if(isJobFormData == 0) {
                        Commonutils.progressdialog_hide(activity, progressDialog);
                    }
                    // The job id and the full job data are logged for every reply, before the
                    // response is checked.
                    TrackingLogger.getTrackingLogger().logInfo(TAG, "JobDetails: "+JobId + ", " +Jobdata);

                    if (response != null) {
                        try {
                            JSONObject jO = new JSONObject(response);
                            // There are three outcomes. A true flag with status Success clears the
                            // form and deletes the local row; a true flag with any other status
                            // deletes the row silently; a false flag only logs and keeps the row.
                            if (jO.has("sucess") && jO.getBoolean("sucess")) {
                                if (jO.has("status") && jO.getString("status").equalsIgnoreCase("Success")) {
                                    // Sets the form-clear preference, only on the full-success
                                    // path.
                                    PreferenceHelper.getInstance().putformClear(true);
                                    if(isJobFormData == 0) {
                                        Commonutils.showToast(context, "Job Form submitted successfully");
                                    }
                                    // A jobNo of "0" skips the local delete. A null jobNo throws
                                    // here; the catch below absorbs it and the finally block still
                                    // notifies the listener.
                                    if(!jobNo.equals("0")) {
                                        deleteJobDetails(jobNo, 1, isJobFormData, context);
                                    }
                                } else {
                                    if(!jobNo.equals("0")) {
                                        // The same delete as on success, but without the toast and
                                        // without the form-clear flag.
                                        deleteJobDetails(jobNo, 1, isJobFormData, AppController.getContext());
                                    }

                                }


                            } else {
                                // The raw reply is logged when the success flag is missing or
                                // false.
                                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, response);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // This finally block reports true for every non-null response, whether
                            // parsing succeeded, failed or threw. The listener therefore learns
                            // that the reply was handled, not that it succeeded.
                            if (objectViewClickListener != null) {
                               objectViewClickListener.sendObject(true);
                            }
                        }
                    }else{
                        // A null response reaches the listener with the same true value.
                        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "Job Form submission failed");
                        if (objectViewClickListener != null) {
                            objectViewClickListener.sendObject(true);
                        }
                    }

                }
            }

            @Override
            public void onError(int serviceCode, String dbID, VolleyError e) {
                if (serviceCode == Const.ServiceCode.SUBMIT_JOB_DATA) {
                    // Errors are shown only for a non-null activity and an isJobFormData other
                    // than 1. In the other cases the listener is not called from this callback at
                    // all.
                    if (activity != null && isJobFormData != 1) {
                        Commonutils.progressdialog_hide(activity, progressDialog);
                        // The text returned for e is the one the toast below shows.
                        String msg = ShowVolleyError.getInstance().showErrorToast(e);

                        Commonutils.showToast(msg, activity);
                        if (objectViewClickListener != null) {
                            objectViewClickListener.sendObject(true);
                        }
                    }

                }

            }
        }, "");

    }

     /**
      * Starts a dynamic-form submission. A new form is first saved as an offline row so it
      * survives a failed send; the send itself happens in addDynamicFormData only when a
      * connection is present.
      */
     public void uploadDynamicForm(List<Uri> multipleImage, FragmentActivity activity, String emp_id, String form_id, String form_data, String latlon, String address, String formNo, String date, String invoicePath, String signaturePath, SuccessfullyUploadedFormListener successfullyUploadedFormListener) {
        long offlineId_value = 0;
        String offlineFormId = formNo;

        // A formNo below 1 marks a new form. For example, formNo "0" with an inserted row id of 42
        // gives offlineFormId "42", while formNo "7" stays "7" and inserts nothing.
        if (Commonutils.parseInt(formNo) < 1) {
            offlineId_value = DataBaseProcessors.getDataBaseProcessors().addToDbOfflineFOrms(form_id, emp_id, form_data, multipleImage, latlon, address, invoicePath,signaturePath);
            offlineFormId = offlineId_value + "";
        }
        // Offline with a freshly stored row, the form is reported as saved and the listener and
        // history refresh run as they do after a send. Offline otherwise, whether the form already
        // existed or the insert returned 0 or less, only the connection toast appears.
        if (!ConnectionDetector.isConnectingToInternet()) {
            if(offlineId_value > 0) {
                if(activity != null) {
                    Commonutils.showToast("Form Saved Successfully", activity);
                }
                if (successfullyUploadedFormListener != null) {
                    successfullyUploadedFormListener.successFullyUploadedForm();
                }
                AppController.getInstance().updateOnFragmentFormHistoryRefresh();
            }else{
                if(activity != null) {
                    Commonutils.showToast("Please check the internet connection!", activity);
                }
            }
        }else{
            if (activity != null) {
               // Stored in the shared field so the callback in addDynamicFormData can hide it;
               // without an activity no dialog is shown.
               progressDialog = Commonutils.progressdialog_show(activity, activity.getString(R.string.pleaseWait));
            }
            // offlineFormId is passed as FormNo, so a successful send deletes either the row just
            // inserted or the existing row named by formNo.
            addDynamicFormData(multipleImage, activity, emp_id, form_id, form_data, latlon, address, offlineFormId, date, invoicePath,signaturePath, successfullyUploadedFormListener);
        }
    }

    /**
     * Builds and sends the dynamic form. Image URIs are keyed to the part "file" and the signature
     * path to "Signature"; the text fields include a quotation value. On a Success reply it
     * deletes the offline row, sets the form-clear flag and notifies the listener and the form
     * history. Other replies toast a failure and navigate back, except non-JSON replies, which
     * finish the activity.
     */
    public void addDynamicFormData(List<Uri> multipleImage, Activity activity, String emp_id, String form_id, String form_data, String latlon, String address, String FormNo, String date, String invoicePath, String signaturePath, SuccessfullyUploadedFormListener successfullyUploadedFormListener) {
        final HashMap<String, String> params = new HashMap<>();
        LinkedHashMap<String, String> paramsFilesMap = new LinkedHashMap();
        // multipleImage must not be null, since size() is called on it directly.
        if (multipleImage.size() != 0) {
            for (Uri uri : multipleImage) {
                // The key is the URI's string form, so the same URI listed twice yields one part.
                paramsFilesMap.put(String.valueOf(uri), "file");
            }
        }
        if (Commonutils.isValidString(signaturePath)) {
            // Inserted after the images, so in LinkedHashMap order the signature comes last.
            paramsFilesMap.put(signaturePath, "Signature");
        }

        params.put("url","https://api.example/mobileservicesV4/form/addformdataV2WithSignature");

        params.put("employee_id", emp_id);
        params.put("form_id", form_id);
        params.put("form_data", form_data);
        Log.d("formData10", "addDynamicFormData: "+form_data);
        params.put("location", latlon);
        params.put("location_address", address);
        params.put("date", date);
        // The quotation is invoicePath, or an empty string as the default value.
        params.put("quotation", Commonutils.isValidOrDefinedValue(invoicePath,""));
        MultiPartRequester multiPartRequester = new MultiPartRequester(AppController.getContext(), params, paramsFilesMap, Const.ServiceCode.ADD_FORM_WITH_SIGNATURE, new AsyncTaskCompleteListener() {
            @Override
            public void onTaskCompleted(String response, int serviceCode, String dbid) {
                // The raw reply is logged before the service code is checked.
                Log.d("imageUploadResult", "onTaskCompleted: "+response);
                if (serviceCode == Const.ServiceCode.ADD_FORM_WITH_SIGNATURE) {
                    // Hidden for every reply with this service code, before the body is examined.
                    Commonutils.progressdialog_hide(activity, progressDialog);
                    // A null or non-JSON body skips parsing and falls to the final branch, which
                    // finishes the activity instead of navigating back.
                    if (response!=null && Commonutils.isJSONValid(response)) {
                        try {
                            JSONObject jO = new JSONObject(response);
                            if (jO.has("sucess") && jO.getBoolean("sucess")) {
                                if (jO.has("status") && jO.getString("status").equalsIgnoreCase("Success")) {
                                    PreferenceHelper.getInstance().putformClear(true);
                                    // Removes the offline row named by FormNo;
                                    // getDeleteOfflineForm ignores numbers below 1.
                                    getDeleteOfflineForm(FormNo);
                                    if (successfullyUploadedFormListener != null) {
                                        successfullyUploadedFormListener.successFullyUploadedForm();
                                    }
                                    AppController.getInstance().updateOnFragmentFormHistoryRefresh();
                                } else {
                                    // Both failure branches require a live activity that is not
                                    // finishing; the offline row stays in place.
                                    if(activity != null && !activity.isFinishing()) {
                                        Commonutils.showToast("Form submission failed", activity.getBaseContext());
                                        // Navigation back goes through the shared
                                        // BackPressController rather than through this activity.
                                        BackPressController.getInstance().performBackPress();
                                    }
                                }
                            }else {
                                if(activity != null && !activity.isFinishing()) {
                                    Commonutils.showToast("Form submission failed", activity.getBaseContext());
                                    BackPressController.getInstance().performBackPress();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // In this catch, a failure toast appears only when response fails
                            // isValidString; otherwise only the form history is refreshed.
                            if(activity!=null && !Commonutils.isValidString(response)){
                                Commonutils.showToast("Form submission failed", activity.getBaseContext());
                            }else {
                                AppController.getInstance().updateOnFragmentFormHistoryRefresh();
                            }
                        }
                    }else{
                        try {
                            if(activity!=null && !activity.isFinishing()){
                                Commonutils.showToast("Form submission failed", activity.getBaseContext());
                                // Only for a null or non-JSON body is the activity finished here;
                                // the other failures navigate back instead.
                                activity.finish();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                }
            }

            @Override
            public void onError(int serviceCode, String dbID, VolleyError e) {
                if (serviceCode == Const.ServiceCode.ADD_FORM_WITH_SIGNATURE) {
                    // The error UI runs only when an activity is present. Without one the send
                    // fails silently. In both cases the offline row is kept.
                    if (activity != null) {
                        Commonutils.progressdialog_hide(activity, progressDialog);
                        // The text returned for e is what the toast below shows.
                        String msg = ShowVolleyError.getInstance().showErrorToast(e);

                        Log.d("onbulkimage", "onError: "+msg);
                        try {
                            // The toast uses the application context. If either the toast or the
                            // back press throws, the exception is printed and the callback returns
                            // normally.
                            Commonutils.showToast(msg, AppController.getContext());
                            BackPressController.getInstance().performBackPress();
                        }catch (Exception exception){
                            exception.printStackTrace();
                        }
                    }
                }

            }
        },"");
    }


    /**
     * Uploads one or more scanned card images together with the contact fields read from them. The
     * timeout is 120 seconds and the reply is read as a string. Only a status of Success, in any
     * letter case, dismisses scanResponseDialog and navigates back; every other outcome toasts a
     * failure and leaves the screen as it is.
     */
    public void uploadScanImage(ArrayList<Uri> image_uri_list, Activity activity, ScanResponseDialog scanResponseDialog, String access_token, final String user_id, String latlang, final String address, String datetime, String str_scanned_data, final String name, final String designation, final String mobile, final String email, String fax, String website, final String company, final String address_scan, ScanResponseDialog dialog) {
        // Unlike the delayed methods, this one builds and sends the request at once, on the
        // calling thread.
        progressDialog = Commonutils.progressdialog_show(activity, "Please wait..");

        Builders.Any.B b = getIon(activity)
                .build(activity)
                .load("https://api.example/mobileservicesV4/scan/ocr/save");
        b.setTimeout(120000);
        b.uploadProgress(new ProgressCallback() {
            @Override
            public void onProgress(long downloaded, long total) {
            }
        });
        b.setHeader("Authorization", "Bearer" + access_token);
        // The list size is logged before any entries are read, including any null entries.
        logMessage("image_uri_list1", "" + image_uri_list.size());
        // Null entries are skipped. Each other URI is copied into the cache directory and attached
        // under the part name "file".
        for (int i = 0; i <image_uri_list.size(); i++) {
            if(image_uri_list.get(i) != null)
            {
                // The copy's path is used directly, so a failed copy surfaces at the File
                // constructor or at upload time.
                String filePath = FileUtils.makeFileCopyInCacheDir(activity, image_uri_list.get(i));
                b.setMultipartFile("file", new File(filePath));
            }
        }
        b.setMultipartParameter("user_id", user_id)
                .setMultipartParameter("latlang", latlang)
                .setMultipartParameter("address", address)

                .setMultipartParameter("datetime", datetime)
                .setMultipartParameter("name", name)
                .setMultipartParameter("designation", designation)
                .setMultipartParameter("email", email)
                .setMultipartParameter("mobile", mobile)
                .setMultipartParameter("fax", fax)
                .setMultipartParameter("website", website)
                .setMultipartParameter("company", company)
                .setMultipartParameter("scan_address", address_scan)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {

                        TrackingLogger.getTrackingLogger().logInfoMessage(TAG,"scan_result : "+result);

                        // Hidden before the reply is parsed, so the dialog closes on every
                        // outcome.
                        Commonutils.progressdialog_hide(activity, progressDialog);
                        if (result != null) {
                            try {
                                JSONObject jO = new JSONObject(result);
                                // The status must read Success in any letter case; a reply without
                                // a status key counts as a failure.
                                if (jO.has("status") && jO.getString("status").equalsIgnoreCase("Success")) {
                                    if (scanResponseDialog != null) {
                                        scanResponseDialog.dismiss();
                                    }
                                    if (activity != null) {
                                       BackPressController.getInstance().performBackPress();
                                    }
                                    // The success and failure toasts use the application context,
                                    // not the activity.
                                    Commonutils.showToast("Scan data submitted successfully", AppController.getContext());
                                } else {
                                    Commonutils.showToast("Scan data submission failed", AppController.getContext());
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                // A reply that is not valid JSON ends up here with the same
                                // failure text.
                                Commonutils.showToast("Scan data submission failed", AppController.getContext());
                            }
                        } else {
                            Commonutils.showToast("Scan data submission failed", AppController.getContext());
                        }
                    }
                });
    }

    /**
     * Deletes the offline form row whose form_no equals the parsed number and logs the count of
     * deleted rows. For example, FormNo "42" builds the selection "form_no = 42" and logs "42
     * delete:1" when one row matches; numbers below 1 delete nothing.
     */
    public void getDeleteOfflineForm(String FormNo) {
        if (Commonutils.parseInt(FormNo) > 0) {
            // The parsed int, not the raw string, is placed in the selection text.
            logMessage("form_history ", FormNo+" delete:"+ AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URL_OFFLINE_FORMS, "form_no = " + Commonutils.parseInt(FormNo), null));
        }
    }

    /**
     * Only a Sync value of 1 does anything. It deletes the job rows matching jobNo, sets the
     * new-saved job type preference to 1, refreshes the jobs fragment and logs the number.
     */
    public void deleteJobDetails(String jobNo, int Sync, int isJobFormData,Context context) {

        if (Sync == 1) {
            // jobNo is placed unquoted into the selection, e.g. "15" gives "job_no = 15", so it
            // must be a plain number.
            AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URL_JOB_FORMS, "job_no = " + jobNo, null);
            PreferenceHelper.getInstance().putJobTypeNewSaved(1);
            AppController.getInstance().updateOnFragmentJobsRefresh();
            logMessage("job_form_history :", "" + jobNo);
        }
    }

    /**
     * Uploads a file with the user id, without a dialog or any UI. The callback only decides
     * whether to delete the local file, and nothing is reported back to the caller.
     */
    public void uploadFile(final File selectedFile, final Context context, final String user_id) {
        try {
            getIon(context)
                    .build(context)
                    .load("https://api.example/mobileservicesV4/folderoperation/buildfolder")
                    .uploadProgress(new ProgressCallback() {
                        @Override
                        public void onProgress(long downloaded, long total) {
                        }
                    })
                    .setMultipartFile("file", selectedFile)
                    .setMultipartParameter("user_id", user_id)
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, JsonObject result) {

                            // A reply with a true success flag and a status other than Error leads
                            // to deleting the file. Any other reply, or a transport error, leaves
                            // it on disk.
                            if (result != null && result.has("sucess") && result.get("sucess").getAsBoolean()) {
                                if(result.has("sucess") && !result.get("status").getAsString().equalsIgnoreCase("Error")){
                                    if (selectedFile != null && selectedFile.exists()) {//to delete compressed file
                                        selectedFile.delete();
                                    }
                                }
                            }
                        }
                    });
        }catch (Exception e){
            // Exceptions thrown while building the request are caught and printed here; failures
            // inside the callback are not.
            e.printStackTrace();
        }

    }


    /**
     * Applies for leave with an optional attachment, after a 2000 ms delay. The employee mail id
     * is sent as the subject part, and the access token comes from preferences rather than from a
     * parameter. Success finishes the activity with RESULT_OK; a server refusal shows a snackbar
     * on rootViewLl and keeps the screen.
     */
    public void uploadFileAndApplyLeave(Activity activity, View rootViewLl, Uri selectedFile, String user_id, String manager_id, String branch_id, String employeeMailId, String Reason, String FromDate, String ToDate, String selectedLeaveType) {

        progressDialog = Commonutils.progressdialog_show(activity, activity.getResources().getString(R.string.apply_leave));

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Builders.Any.B b = getIon(activity)
                        .build(activity)
                        .load("https://api.example/mobileservicesV4/salesemployee/getleavewithImage");
                b.uploadProgress(new ProgressCallback() {
                    @Override
                    public void onProgress(long downloaded, long total) {
                    }
                });
                // The Uri is tested through its string form; String.valueOf turns a null Uri into
                // the text "null", so this check relies on how isValidString treats that text.
                if(Commonutils.isValidString(String.valueOf(selectedFile))) {
                    FileUtils fileCompressor = new FileUtils();
                    // The compressed copy is written to the cache and is not deleted afterwards by
                    // this method.
                    File compressedFile = fileCompressor.compressedCacheImageFile(selectedFile,activity);
                    b.setMultipartFile("file", compressedFile);
                }
                b
                        .setTimeout(60000)
                        .setHeader("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token())
                        .setMultipartParameter("employeeId", user_id)
                        .setMultipartParameter("managerId", manager_id)
                        .setMultipartParameter("branchId", branch_id)
                        .setMultipartParameter("reasonforLeave", Reason)
                        .setMultipartParameter("subject", employeeMailId)
                        .setMultipartParameter("fromDate", FromDate)
                        .setMultipartParameter("toDate", ToDate)
                        .setMultipartParameter("leave_type", selectedLeaveType)
                        .asJsonObject()
                        .setCallback(new FutureCallback<JsonObject>() {
                            @Override
                            public void onCompleted(Exception e, JsonObject result) {
                                TrackingLogger.getTrackingLogger().logInfoMessage("file_upload", "File Upload Task &&&" + result);
                                Commonutils.progressdialog_hide(activity, progressDialog);
                                // The transport checks run in the same order as in
                                // uploadReimbursement: timeout, live connectivity, then
                                // NoConnectionError.
                                if (e instanceof TimeoutException) {
                                    Commonutils.showToast("Unable to process,Please try again...", activity);
                                } else if (!ConnectionDetector.isConnectingToInternet()) {
                                    Commonutils.showToast("No network connection.Please check your internet", activity);
                                } else if (e instanceof NoConnectionError) {
                                    Commonutils.showToast("Unable to process,Please try again...", activity);
                                } else {
                                    // The success key must be present; a reply without it shows
                                    // the fixed failure toast.
                                    if (result != null && Commonutils.isJSONValid(result.toString()) && result.has("sucess")) {
                                        String message = "Failed to apply your leave, Please try again";
                                        // The server's message wins when present, e.g.
                                        // {"sucess":false,"message":"Overlap"} shows "Overlap" in
                                        // a snackbar. {"sucess":true} with no message shows
                                        // "Successfully applied your leave", and {"sucess":false}
                                        // alone keeps the default failure text.
                                        if(result.has("message") && Commonutils.isValidString(result.get("message").getAsString())){
                                            message = result.get("message").getAsString();
                                        } else if (result.get("sucess").getAsBoolean()) {
                                            message = "Successfully applied your leave";
                                        }
                                        // The success flag decides the outcome; the message only
                                        // supplies the text.
                                        if (result.get("sucess").getAsBoolean()) {
                                            Commonutils.showToast(message, activity);
                                            activity.setResult(Activity.RESULT_OK);
                                            activity.finish();
                                        }else {
                                            Commonutils.showSnackbar(rootViewLl,message);
                                        }
                                    }else {
                                        Commonutils.showToast("Failed to apply your leave, Please try again", activity);
                                    }

                                }
                            }
                        });
            }
        }, 2000);

    }

    /**
     * Records a payment collection after a 2000 ms delay, with an optional attachment and orderId
     * fixed at "0". The reply is parsed into a pair of a success flag and a message. The message
     * is toasted either way, and only a TRUE flag sets RESULT_OK and finishes.
     */
    public void uploadCollection(final Uri selectedFile, final Activity activity, final String access_token, final String user_id, final String customerId, final String amount, final String payment_mode, final String collection_date, final String location, String name, String mobile, final String reference, String company_id, String branch_id, String assign_id,String receiver_id,String isRequiredEmail, String isRequiredSms, String isRequiredOTP, String otpReferenceId) {

        progressDialog = Commonutils.progressdialog_show(activity, activity.getString(R.string.pleaseWait));

        Handler handler = new Handler(Looper.getMainLooper());
        // Logs most of the submitted values at call time, before the delay.
        logMessage("input_add", "https://api.example/mobileservicesV4/collection/addCollectionV2"+ " user_id:"+user_id+" receiver:"+receiver_id+" customerId:"+customerId+" collectionAmount:"+amount+" selectedPaymentMode:"+payment_mode+" collectionDate:"+collection_date+" submitLocation:"+location+" mobileNumber:"+mobile+" collectionRefNo:"+reference+" companyId:"+company_id+" branchId:"+branch_id+" assignedId:"+assign_id+"otpReferenceId"+otpReferenceId);
        handler.postDelayed(() -> {
            Builders.Any.B b = getIon(activity)
                    .build(activity)
                    .load("https://api.example/mobileservicesV4/collection/addCollectionV2");
            b.uploadProgress(new ProgressCallback() {
                @Override
                public void onProgress(long downloaded, long total) {
                }
            });

            b .setTimeout(60000)
                    .setHeader("Authorization", "Bearer" + access_token);
            // Both null and the isValidString test on the string form must pass before an
            // attachment is added.
            if(selectedFile!=null && Commonutils.isValidString(String.valueOf(selectedFile))){
                // The Uri must resolve to a real path, because the result goes straight into new
                // File.
                String path = ProcessMessage.getRealPathFromURI(activity,selectedFile);
                b .setMultipartFile("attachment", new File(path));

            }

            b .setMultipartParameter("companyId", company_id)
                        .setMultipartParameter("branchId", branch_id)
                        .setMultipartParameter("customerId", customerId)
                        .setMultipartParameter("amount", amount)
                        .setMultipartParameter("receiver", receiver_id)
                        .setMultipartParameter("empId", user_id)
                        .setMultipartParameter("paymentMode", payment_mode)
                        .setMultipartParameter("date", collection_date)
                        .setMultipartParameter("location", location)
                        .setMultipartParameter("name", name)
                        .setMultipartParameter("phone", mobile)
                        .setMultipartParameter("refNo", reference)
                        .setMultipartParameter("assignId", assign_id)
                        .setMultipartParameter("email_required", isRequiredEmail)
                        .setMultipartParameter("otp_required", isRequiredOTP)
                        .setMultipartParameter("sms_required", isRequiredSms)
                        .setMultipartParameter("otp_reference_id", otpReferenceId)
                        .setMultipartParameter("orderId", "0")
                        .asJsonObject()
                        .setCallback((e, result) -> {
                            logMessage("file_upload", "File Upload Task &&&" + result);
                            Commonutils.progressdialog_hide(activity, progressDialog);
                            // The transport checks come first, in the same order as the other
                            // delayed uploads.
                            if (e instanceof TimeoutException) {
                                Commonutils.showToast(activity,"Unable to process,Please try again...");
                            } else if (!ConnectionDetector.isConnectingToInternet()) {
                                Commonutils.showToast(activity,"No network connection.Please check your internet");
                            } else if (e instanceof NoConnectionError) {
                                Commonutils.showToast(activity,"Unable to process,Please try again...");
                            } else if (result != null && Commonutils.isValidString(result.toString())) {
                                androidx.core.util.Pair<?, ?> status = new Parse(activity).parseAddCollectionStatus(result.toString());
                                // Boolean.TRUE.equals treats a null or non-Boolean first value as
                                // failure instead of throwing.
                                if(Boolean.TRUE.equals(status.first)){
                                    // Casting a null second value still works, and the prefix
                                    // turns it into the text "null".
                                    Commonutils.showToast(""+(String) status.second, activity);
                                    activity.setResult(Activity.RESULT_OK);
                                    activity.finish();
                                }else{
                                    Commonutils.showToast(""+(String) status.second, activity);
                                }
                            } else {
                                Commonutils.showToast(activity,"Failed to add collection.");
                            }
                        });
        }, 2000);

    }

    /**
     * Performs the same scan upload as uploadScanImage, but for one image and without a dialog or
     * navigation. Every outcome reaches taskCompleteListener exactly once as (success, message,
     * null), and success is true only for a status of Success. taskCompleteListener must not be
     * null.
     */
    public void uploadScanImageFromAddCust(Uri image_uri, Activity activity, String access_token, final String user_id, String latlang, final String address, String datetime, String str_scanned_data, final String name, final String designation, final String mobile, final String email, String fax, String website, final String company, final String address_scan, FileUploadTaskCompleteListener taskCompleteListener) {

        Builders.Any.B b = getIon(activity)
                .build(activity)
                .load("https://api.example/mobileservicesV4/scan/ocr/save");
        b.setTimeout(120000);
        b.uploadProgress(new ProgressCallback() {
            @Override
            public void onProgress(long downloaded, long total) {
            }
        });
        b.setHeader("Authorization", "Bearer" + access_token);

            // A null Uri turns into the text "null" here, so whether a file part is added depends
            // on isValidString.
            if(Commonutils.isValidString(String.valueOf(image_uri))) {
                String filePath = FileUtils.makeFileCopyInCacheDir(activity,  image_uri );
                b.setMultipartFile("file", new File(filePath));
            }
        b.setMultipartParameter("user_id",  user_id )

                .setMultipartParameter("latlang",  latlang )
                .setMultipartParameter("address",  address )
                .setMultipartParameter("datetime",  datetime )
                .setMultipartParameter("name",  name )
                .setMultipartParameter("designation",  designation )
                .setMultipartParameter("email",  email )
                .setMultipartParameter("mobile",  mobile )
                .setMultipartParameter("fax",  fax )
                .setMultipartParameter("website",  website )
                .setMultipartParameter("company",  company )
                .setMultipartParameter("scan_address",  address_scan )
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        TrackingLogger.getTrackingLogger().logInfoMessage(TAG,"scan_result : "+result);
                        // Starts false and becomes true only on the Success branch, so null
                        // replies, exceptions and other statuses all report false.
                        Boolean isScanStatus = false;
                        String errorMessage = "";
                        if (result != null) {
                            try {
                                JSONObject jO = new JSONObject(result);
                                if (jO.has("status") && jO.getString("status").equalsIgnoreCase("Success")) {
                                    isScanStatus = true;
                                    errorMessage = "Scan data submitted successfully";
                                    taskCompleteListener.onFileUploadTaskCompleted(isScanStatus,errorMessage,null);
                                } else {
                                    errorMessage = "Scan data submission failed";
                                    taskCompleteListener.onFileUploadTaskCompleted(isScanStatus,errorMessage,null);
                                }
                            } catch (Exception e1) {
                                errorMessage = "Scan data submission failed";
                                taskCompleteListener.onFileUploadTaskCompleted(isScanStatus,errorMessage,null);
                            }
                        } else {
                            errorMessage = "Scan data submission failed";
                            taskCompleteListener.onFileUploadTaskCompleted(isScanStatus,errorMessage,null);

                        }
                    }
                });
    }

    /**
     * Uploads one ticket image for an image type and ties the outcome to the views and maps passed
     * in. On success, imgList maps the type id to the third value of the parsed reply and
     * imgUrlPathList maps it to the local file path. Whenever basicListener is non-null and
     * nothing throws, it receives INSERT_TICKET_IMAGE with the outcome flag and a pair of a
     * message and the image type.
     */
    public void insertTicketImage(Activity activity, File selectedFile, Ticket ticket, TicketImageTypeModel.ImageTypeBasedOnTsmTicketType imageTypeBasedOnTsmTicketType, View selectImagedViewLl, final ProgressBar imagePb, AppCompatImageView camerIv, AppCompatImageView imgView, LinkedHashMap<Integer, String> imgList, LinkedHashMap<Integer, String> imgUrlPathList,BasicListener basicListener) {

        // The type is marked as not uploaded and stored as the view's tag before sending, so a
        // failed upload leaves it in that state.
        imageTypeBasedOnTsmTicketType.setImageUploadedImage(false);
        selectImagedViewLl.setTag(imageTypeBasedOnTsmTicketType);
        Builders.Any.B b = getIon(activity)
                .build(activity)
                .load(Const.URLs.INSERT_TICKET_IMAGE);
        b.setTimeout(120000);
        b.uploadProgress(new ProgressCallback() {
            @Override
            public void onProgress(long downloaded, long total) {
                //percentage uploaded is downloaded/total
                if(imagePb != null){
                    // For example, 512 of 2048 bytes gives 25.0, and the bar shows 25.
                    float percent = getPercentage(downloaded, total);
                    imagePb.setProgress((int) percent);
                }
            }
        });


        if(selectedFile != null) {
            FileUtils fileCompressor = new FileUtils();
            // Compressed with the application context into a cache file; the part sent is the
            // compressed copy.
            File compressedFile = fileCompressor.compressedCacheImageFile(selectedFile,AppController.getContext());
            b.setMultipartFile("file",compressedFile);
        }
        b.setHeader("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());

        // Employee id, branch id, capture location and the access token all come from preferences,
        // not from parameters.
        b.setMultipartParameter("employeeId", PreferenceHelper.getInstance().getUSER_ID())
                .setMultipartParameter("branchId", PreferenceHelper.getInstance().getBranch_ID())
                .setMultipartParameter("ticketId", ticket.getId()+"")
                .setMultipartParameter("statusType", ticket.getTicketTypeId()+"")
                .setMultipartParameter("imageType", imageTypeBasedOnTsmTicketType.getId()+"")
                .setMultipartParameter("captureLoc", PreferenceHelper.getInstance().getSubmissionLatLng()+"")
                .setMultipartParameter("captureTime", Commonutils.getDateTime()+"")
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        try {
                            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "insert_ticket_image: "+result);
                            if(imagePb != null) {
                                // The bar is reset and hidden and the camera icon shown before the
                                // reply is examined, whatever the outcome.
                                imagePb.setProgress(0);
                                imagePb.setVisibility(View.GONE);
                                camerIv.setVisibility(View.VISIBLE);
                            }
                            if(result != null && basicListener != null){
                                Parse parse = new Parse(AppController.getContext());
                                Triple<Boolean, String, String> booleanStringTriple = parse.parseInsertImagetData(result);
                                // component1 is the success flag from parseInsertImagetData.
                                if(booleanStringTriple.component1()){
                                    imageTypeBasedOnTsmTicketType.setImageUploadedImage(true);
                                    if(selectImagedViewLl != null) {
                                        selectImagedViewLl.setTag(imageTypeBasedOnTsmTicketType);
                                    }
                                    imgList.put(imageTypeBasedOnTsmTicketType.getId(),booleanStringTriple.getThird());
                                    // The original file's path is stored, not the compressed
                                    // copy's path.
                                    imgUrlPathList.put(imageTypeBasedOnTsmTicketType.getId(),selectedFile.getPath());

                                }else {
                                    if(imgView != null) {
                                        // Clears the preview image so a failed upload shows no
                                        // picture.
                                        imgView.setImageDrawable(null);
                                    }
                                }
                                basicListener.isSuccess(Const.ServiceCode.INSERT_TICKET_IMAGE,booleanStringTriple.component1(),new androidx.core.util.Pair<>(booleanStringTriple.getSecond(),imageTypeBasedOnTsmTicketType),"");
                            }else {
                                if(imgView != null) {
                                    imgView.setImageDrawable(null);
                                }
                                if(basicListener != null) {
                                    // A null reply reports false with a fixed retry message.
                                    basicListener.isSuccess(Const.ServiceCode.INSERT_TICKET_IMAGE, false, new androidx.core.util.Pair<>("Failed to upload image please try again", imageTypeBasedOnTsmTicketType), "");
                                }
                            }

                        }catch (Exception exception){
                            exception.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Uploads a signature file for a ticket and passes the raw reply to tsmPresenter under the
     * caller's ServiceCode. The ids are concatenated into the query string as given, so they must
     * already be URL-safe.
     */
    public void uploadSignature(Context activity, String ticket_id, String clientId, String branch_id, String emp_id, Integer ticket_type, File signatureFile,int ServiceCode, TSMPresenter tsmPresenter) {

        Builders.Any.B b = getIon(activity)
                .build(activity)
                .load(Const.URLs.SAVE_TICKET_SIGNATURE + "?clientId=" + clientId + "&branchId=" + branch_id + "&employeeId=" + emp_id + "&ticketId=" + ticket_id + "&ticketType=" + ticket_type);
        b.setTimeout(120000);
        b.uploadProgress(new ProgressCallback() {
            @Override
            public void onProgress(long downloaded, long total) {
            }
        });

        b.setMultipartFile("file", signatureFile);
        b.setHeader("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        b.asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        try {
                            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "insert_ticket_image: "+result);

                            if(result != null && tsmPresenter != null){
                                // Any non-null reply goes to onTaskCompleted unparsed; the
                                // presenter decides what it means.
                                tsmPresenter.onTaskCompleted(result, ServiceCode,null);
                            }else {
                                if (tsmPresenter != null) {
                                    // A null reply is reported as a new NoConnectionError whatever
                                    // e actually was.
                                    tsmPresenter.onError(ServiceCode, null, new NoConnectionError());
                                }
                            }

                        }catch (Exception exception){
                            exception.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Loads url into imageView with the shared Ion instance and reports true on success and false
     * on failure. objectViewClickListener must not be null, since both handlers call it.
     */
    public void setImageViewWithIon(String url, AppCompatImageView imageView, ObjectViewClickListener objectViewClickListener) {
        ImageViewFuture imageViewFuture = getIon(AppController.getContext()).build(AppController.getContext())
                .load(url)
                .intoImageView(imageView);
                imageViewFuture.success(view -> objectViewClickListener.sendObject(true));
                imageViewFuture.fail(e -> objectViewClickListener.sendObject(false));

    }


    /**
     * Every request in this class goes through the Ion instance named "CustomSSL". Ion keeps one
     * instance per name, so configuration set on it elsewhere applies to all of these calls.
     */
    public Ion getIon(Context context){
        return Ion.getInstance(context, "CustomSSL");
    }

    /**
     * Downloads ticket_form_url into ticket_file with the bearer token, after swapping the
     * download icon for the progress bar. On success it tags the icon with the file, restores the
     * icon with the form drawable and opens the file as a PDF. On failure the progress bar stays
     * visible and the icon hidden.
     */
    public void downloadFile(FragmentActivity activity, String ticket_form_url, final File ticket_file, ProgressBar ticketFormDownloadPb, AppCompatImageView ticketFormDownloadIv) {
        ticketFormDownloadIv.setVisibility(View.GONE);
        ticketFormDownloadPb.setVisibility(View.VISIBLE);

        getIon(activity)
                .build(activity)
                .load(ticket_form_url)
                .progressBar(ticketFormDownloadPb)
                .progressDialog(progressDialog)
                .addHeader("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token())
                .progress(new ProgressCallback() {
                    @Override
                    public void onProgress(long downloaded, long total) {
                    }
                }).write(ticket_file)
                .setCallback(new FutureCallback<File>() {

                    @Override
                    public void onCompleted(Exception e, File downloadedFile) {

                        try {
                            // A reported error, a null file or a file that does not exist all
                            // count as failure, and deletion is then attempted inside its own try.
                            if (e != null
                                    || downloadedFile == null
                                    || !downloadedFile.exists()) {
                                try {
                                    downloadedFile.delete();
                                }catch (Exception exception){
                                    exception.printStackTrace();
                                }
                            } else {
                                Commonutils.showToast("Form Downloaded successfully",activity);
                                // The tag lets a later tap on the icon find the downloaded file.
                                ticketFormDownloadIv.setTag(downloadedFile);
                                ticketFormDownloadPb.setVisibility(View.GONE);
                                ticketFormDownloadIv.setVisibility(View.VISIBLE);
                                ticketFormDownloadIv.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.form_icon));
                                // The file is opened with the MIME type application/pdf, whatever
                                // its contents are.
                                DownloadFileManager.getDownloadFileManager(activity).openDownloadedAttachment(activity, Uri.fromFile(downloadedFile), "application/pdf", true);

                            }

                        }catch (Exception exception){
                            // If anything in the success branch throws, such as opening the
                            // attachment, the catch deletes the downloaded file.
                            exception.printStackTrace();

                            try {
                                downloadedFile.delete();
                            }catch (Exception error){
                                error.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Returns downloaded as a percentage of total, e.g. 300 of 1200 gives 25.0. A total of 0 gives
     * Infinity or NaN, because float division by zero does not throw; the int cast then turns them
     * into Integer.MAX_VALUE and 0.
     */
    public static float getPercentage(long downloaded, long total){
        return  ((float)downloaded/total)*100;
    }
}
