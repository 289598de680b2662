/*
 * Final step of the appointment wizard: it collects a comment, then submits the appointment held
 * in PreferenceHelper after a confirmation dialog. Submission is two requests in a row.
 * checkAppointment runs first, and only when it returns an empty "appointments" array is the save
 * or reschedule request sent. SessionManager's "appointmentID" key chooses update mode over add
 * mode throughout, including the dialog text, the endpoint and the local database update. Both
 * HttpRequester calls report back through onTaskCompleted or onError, keyed by service code. A
 * single ProgressDialog field spans both requests. On success the wizard preferences are partly
 * cleared and the activity finishes with ADDED_APPOINTMENT_RESULT_CODE.
 */
package com.talladex.Imprint.Fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.IOnBackPressed;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BackPressController;
import com.talladex.ilibraries.materialshowcaseview.IShowcaseListener;
import com.talladex.ilibraries.materialshowcaseview.MaterialShowcaseView;
import com.talladex.ilibraries.materialshowcaseview.ShowcaseTooltip;
import com.talladex.ilibraries.materialshowcaseview.ToolConst;
import com.talladex.tracking.TrackingLogger;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddAppointment3rd extends Fragment implements View.OnClickListener, AsyncTaskCompleteListener, IOnBackPressed {
    Activity activity;
    ImageView appointment3_submit;
    private EditText appointment3_comment;
    private ProgressDialog pd;
    PreferenceHelper preferenceHelper;

    private String ACTIVITY_ID = "add_appointment_3rd";
    /**
     * Kept so onBackPressed can stop the tooltip while it is on screen.
     */
    MaterialShowcaseView materialShowcaseView;
    /**
     * Toggled by the showcase listener and read in onBackPressed.
     */
    private boolean showCaseShowing;

    @Override
    public void onAttach(Context context) {
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = this.getActivity();
        }
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_addapointment3rd, container, false);

        preferenceHelper = PreferenceHelper.getInstance();
        ImageView Previous = (ImageView) view.findViewById(R.id.appointment3_previous);
        appointment3_submit = (ImageView) view.findViewById(R.id.appointment3_submit);
        appointment3_comment = (EditText) view.findViewById(R.id.appointment3_comment);
        appointment3_comment.setOnClickListener(this);
        Previous.setOnClickListener(this);
        appointment3_submit.setOnClickListener(this);

        //show coach mark
        presentShowcaseSequence();

        //Store the comment as it is typed
        appointment3_comment.addTextChangedListener(new TextWatcher() {
            // Every edit stores the trimmed text, so the comment in preferences follows the field
            // even if Submit is never pressed.
            public void afterTextChanged(Editable comment) {

                preferenceHelper.putAppointmentComment(appointment3_comment.getText().toString().trim());
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });

        //populate appointment data
        if (SessionManager.isKeyAvailable("appointmentID")) {
            // In update mode the field is pre-filled from the session. The watcher is already
            // attached, so this setText also writes the comment to preferences.
            appointment3_comment.setText(String.format("%s", SessionManager.RetrieveData("comment")));
        }
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Clicks within 1000 ms of the last accepted click are ignored. For example, clicks at 5000 ms
     * and 5600 ms leave only the first acting, and a click at 6100 ms is accepted again.
     */
    private long defaultInterval = 1000;
    private long lastTimeClicked = 0;

    @Override
    public void onClick(View view) {
        if ((SystemClock.elapsedRealtime() - lastTimeClicked) < defaultInterval) {
            return;
        }
        // Only accepted clicks move the timestamp, so a quick run of ignored taps does not extend
        // the lockout.
        lastTimeClicked = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            case R.id.appointment3_previous:
                BackPressController.getInstance().performBackPress();
                break;
            case R.id.appointment3_submit:
                //set data
                preferenceHelper.putAppointmentComment("" + appointment3_comment.getText().toString().trim());

                //call appropriate dialog
                if (SessionManager.isKeyAvailable("appointmentID")) {
                    // In update mode the dialog says Update; otherwise it asks to schedule. Both
                    // lead to the same Yes handler.
                    showCompletedDialog("Update", "Do you want to Update the appointment ?");
                } else {
                    showCompletedDialog("Complete", "Do you want to schedule the appointment ?");

                }

                break;
            default:
                break;
        }

    }

    /**
     * Result code set on the host activity after a successful add or update, just before it
     * finishes.
     */
    public static int ADDED_APPOINTMENT_RESULT_CODE = 1252;


    private void showCompletedDialog(String title, String message) {
        // Skipped while the activity is finishing, so no dialog is attached to a closing window.
        if (!activity.isFinishing()) {
            // ask for confirmation
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            dialog.setTitle(title);
            dialog.setMessage(message).setCancelable(true)
                    .setNegativeButton("No", (dialogInterface, i) -> {
                    })
                    .setPositiveButton("Yes", (dialogInterface, i) -> {
                        //Check the comments
                        preferenceHelper = PreferenceHelper.getInstance();
                        // Read from preferences rather than from the field, so it reflects what
                        // the watcher and Submit last stored.
                        String comments = preferenceHelper.getAppointmentComment();
                        // A null comment shows a toast and sends no request; the dialog just
                        // closes.
                        if (comments == null) {
                            Toast.makeText(activity, "Enter comment", Toast.LENGTH_SHORT).show();
                        } else {
                            //Show progress dialog box
                            pd = new ProgressDialog(getActivity());
                            pd.setMessage(getResources().getString(R.string.pleaseWait));
                            pd.setCancelable(false);
                            pd.show();

                            //Post data to server
                            checkAppointmentToServer(preferenceHelper.getUSER_ID(),
                                    preferenceHelper.getAppointmentDate(),
                                    preferenceHelper.getAppointmentStartTime(),
                                    preferenceHelper.getAppointmentEndTime(),
                                    preferenceHelper.getAppointmentID());
                        }
                    });
            AlertDialog add_dialog = dialog.create();
            add_dialog.show();
        }
    }


    /**
     * First request of the submit chain: it sends the user id, date, time range and current
     * appointment id so the server can report matching appointments.
     */
    private void checkAppointmentToServer(String employee_id, String date, String start_time, String end_time, String appointment_id) {

        String url = "https://api.example/mobileservicesV4/appointment/checkAppointment";
        HashMap<String, String> params = new HashMap<>();
        // The target URL is also put into the params map under "url", alongside the form fields.
        params.put("url", url);
        params.put("employee_id", employee_id);
        params.put("date", date);
        params.put("start_time", start_time);
        params.put("end_time", end_time);
        params.put("appointment_id", appointment_id);

        HashMap<String, String> headr = new HashMap<>();
        headr.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        // The response arrives in onTaskCompleted or onError under CHECKAPPOINTMENT, with this
        // fragment as the listener.
        new HttpRequester(getContext(), Const.POST, params, headr, Const.ServiceCode.CHECKAPPOINTMENT, this);
    }


    /**
     * Called only after the conflict check succeeds. It picks the reschedule endpoint when the
     * session holds "appointmentID", and otherwise the save endpoint.
     */
    private void saveAppointmentToServer(String employee_id, String scheduled_by,
                                         String date, String start_time, String end_time, String latlng, String address, String customerName,
                                         String contactNumber, String contactEmail, String comment, String title) {

        String url = "";
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headr = new HashMap<>();
        if (SessionManager.isKeyAvailable("appointmentID")) {
            url = "https://api.example/mobileservicesV4/appointment/rescheduleAppointment";
            params.put("url", url);
            // The id is read from the session here, not taken from a parameter; the empty-string
            // concatenation turns it into a String.
            params.put("appointment_id", SessionManager.RetrieveData("appointmentID") + "");
        } else {
            url = "https://api.example/mobileservicesV4/appointment/saveAppointment";
            params.put("url", url);
        }
        params.put("employee_id", employee_id);
        params.put("scheduled_by", scheduled_by);
        params.put("date", date);
        params.put("start_time", start_time);
        params.put("end_time", end_time);
        params.put("latlng", latlng);
        params.put("address", address);
        // Customer id and end-time status come straight from PreferenceHelper, not from this
        // method's arguments.
        params.put("customer_id", PreferenceHelper.getInstance().getAppointmentContactId());
        params.put("endTimeStatus", PreferenceHelper.getInstance().getAppointmentEndTimeIsActive());
        params.put("comment", comment);
        params.put("appointment_tittle", title);

        //header params
        headr.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());

        // Local copy of the appointment fields, with status "Scheduled" and mom "NA"; the field
        // names differ in places from the request params, such as locationAddress for address.
        ContentValues values = new ContentValues();
        values.put("appointment_tittle", title);
        values.put("contactPerson", customerName);
        values.put("contactPersonPhone", contactNumber);
        values.put("contactPersonEmail", contactEmail);
        values.put("date", date);
        values.put("appointmentStartTime", start_time);
        values.put("appointmentEndTime", end_time);
        values.put("latlng", latlng);
        values.put("comment", comment);
        values.put("statusDescription", "Scheduled");
        values.put("locationAddress", address);
        values.put("mom", "NA");

        if (SessionManager.isKeyAvailable("appointmentID")) {
            // In update mode the local row keyed by the session id is updated before the
            // reschedule request is sent, whatever the server later answers.
            DataBaseProcessors.getDataBaseProcessors().updateAppointmentValue(values,
                    String.valueOf(SessionManager.RetrieveData("appointmentID")), true);

            new HttpRequester(getContext(), Const.POST, params, headr, Const.ServiceCode.UPDATEAPPOINTMENT, this);
        } else {
            // In add mode the values get the id "NA".
            values.put("appointment_id", "NA");

            new HttpRequester(getContext(), Const.POST, params, headr, Const.ServiceCode.ADDAPPOINTMENT, this);
        }
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        // Every response is logged through TrackingLogger before it is dispatched by service code.
        logMessage(response);

        switch (serviceCode) {
            case Const.ServiceCode.CHECKAPPOINTMENT:
                //closing dialog
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }

                try {
                    if (Commonutils.isValidObject(response)) {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray appointments = jsonObject.getJSONArray("appointments");

                        // An empty array means no clash for this date and time range, so the save
                        // or reschedule request goes ahead.
                        if (appointments.length() == 0) {
                            //Show progress dialog box
                            if (pd != null && !pd.isShowing()) {
                                pd.show();
                            }
                            // The current user id is sent as both employee_id and scheduled_by.
                            saveAppointmentToServer(preferenceHelper.getUSER_ID(),
                                    preferenceHelper.getUSER_ID(),
                                    preferenceHelper.getAppointmentDate(),
                                    preferenceHelper.getAppointmentStartTime(),
                                    preferenceHelper.getAppointmentEndTime(),
                                    preferenceHelper.getAppointmentLatLng(),
                                    preferenceHelper.getAppointmentAddress(),
                                    preferenceHelper.getAppointmentContactPersonName(),
                                    preferenceHelper.getAppointmentContactPersonNumber(),
                                    preferenceHelper.getAppointmentContactPersonEmail(),
                                    preferenceHelper.getAppointmentComment(),
                                    preferenceHelper.getAppointmentTitle());
                        } else {
                            // Any entry in the array blocks the save. The user only sees a toast,
                            // and the form stays as it is.
                            Toast.makeText(activity, "Appointment already exist for the same date and time", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // When Commonutils.isValidObject rejects the response, nothing is parsed
                        // and a retry message is shown.
                        Commonutils.showToast("Unable to process,Please try again...", getActivity());
                    }
                } catch (JSONException e) {
                    // A missing "appointments" key or invalid JSON ends up here: pd is already
                    // dismissed and nothing is sent.
                    e.printStackTrace();
                }
                break;
            case Const.ServiceCode.ADDAPPOINTMENT:
                //closing dialog
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                Parse parse = new Parse(getContext());
                // first tells whether the save succeeded, and second is the message shown to the
                // user in either case.
                Pair<Boolean, String> pairResult = parse.isAppointmentSavedTwo(response);

                if (pairResult.first) {
                    Toast.makeText(activity, pairResult.second, Toast.LENGTH_SHORT).show();
                    PreferenceHelper.getInstance().putAppointmentRequiredReloaded(true);
                    // Date, contact id and both times are cleared so the next wizard run starts
                    // empty. Address, comment and title are not cleared here.
                    PreferenceHelper.getInstance().putAppointmentDate(null);
                    PreferenceHelper.getInstance().putAppointmentContactId(null);
                    PreferenceHelper.getInstance().putAppointmentEndTime(null);
                    PreferenceHelper.getInstance().putAppointmentStartTime(null);
                    if (getActivity() != null) {
                        // Result code 1252 tells the launching screen that an appointment was
                        // added.
                        getActivity().setResult(ADDED_APPOINTMENT_RESULT_CODE);
                        getActivity().finish();
                    }
                } else {
                    Toast.makeText(activity, pairResult.second, Toast.LENGTH_SHORT).show();
                }
                break;

            case Const.ServiceCode.UPDATEAPPOINTMENT:
                //closing dialog
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }

                Parse parse1 = new Parse(getContext());
                // Update responses are parsed to a plain success flag; the toast text is fixed
                // here.
                Boolean isAppointmentReschedule = parse1.isAppointmentSaved(response);
                if (isAppointmentReschedule) {
                    Toast.makeText(activity, "Appointment Updated Successfully", Toast.LENGTH_SHORT).show();
                    PreferenceHelper.getInstance().putAppointmentRequiredReloaded(true);
                    PreferenceHelper.getInstance().putAppointmentDate(null);
                    PreferenceHelper.getInstance().putAppointmentContactId(null);
                    PreferenceHelper.getInstance().putAppointmentEndTime(null);
                    PreferenceHelper.getInstance().putAppointmentStartTime(null);
                    // Removing the session id switches later runs of the wizard back to add mode.
                    SessionManager.RemoveData("appointmentID");
                    if (getActivity() != null) {
                        getActivity().setResult(ADDED_APPOINTMENT_RESULT_CODE);
                        getActivity().finish();
                    }
                } else {
                    Toast.makeText(activity, "Failed to Update Appointment..Try again", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                break;

        }
    }

    private void logMessage(String message) {
        TrackingLogger.getTrackingLogger().logInfoMessage(this.getClass().getSimpleName(), message);
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        switch (serviceCode) {
            case Const.ServiceCode.CHECKAPPOINTMENT:
            case Const.ServiceCode.ADDAPPOINTMENT:
            case Const.ServiceCode.UPDATEAPPOINTMENT:
                //closing dialog
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
                break;
            default:
                break;
        }

    }

    /**
     * The tooltip on Submit is keyed by ACTIVITY_ID through singleUse. The back-press registration
     * happens on every view creation, whether or not the tooltip appears.
     */
    private void presentShowcaseSequence() {

        AppController.getInstance().registerOnBackPressed(this);
        ShowcaseTooltip toolTips = ShowcaseTooltip.build(getActivity())
                .corner(30)
                .textColor(Color.parseColor("#007686"))
                .text(ToolConst.Params.showcase_comment_and_go);

        materialShowcaseView = new MaterialShowcaseView.Builder(getActivity())
                .setTarget(appointment3_submit)
                .setToolTip(toolTips)
                .setTooltipMargin(30)
                .setShapePadding(20)
                .setDismissOnTouch(true)
                .singleUse(ACTIVITY_ID)
                .setDelay(50)
                .setMaskColour(getResources().getColor(R.color.tooltip_mask)).show();

        // The listener is attached after show() returns; with the 50 ms delay the display callback
        // can still arrive and set showCaseShowing.
        materialShowcaseView.addShowcaseListener(new IShowcaseListener() {
            @Override
            public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {
                showCaseShowing = true;
            }

            @Override
            public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
                showCaseShowing = false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The showcase is stopped only while it is visible and the view exists; unregistering
        // below happens in every case.
        if (showCaseShowing) {
            if (materialShowcaseView != null) {
                materialShowcaseView.stopShowCases();
            }
        }
        AppController.getInstance().unregisterOnBackPressed();
    }
}
