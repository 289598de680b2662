/*
 * First step of creating or editing an appointment. The user enters a title, picks a contact
 * (optionally limited to a company), and sets a date with start and end times. The inputs are
 * checked locally and written to PreferenceHelper, and then the server is asked whether the
 * employee already has an appointment in that slot. Only an empty answer moves the host activity
 * to the second step. Edit mode is signalled by SessionManager keys, read once when the view is
 * built. The static flagforshowdata, set in onPause and cleared in onResume and onDestroy, decides
 * whether stored date and times are restored or wiped on resume.
 */
package com.talladex.Imprint.Fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.InputType;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.AddAppointmentActivity;
import com.talladex.Imprint.Activity.AppointmentCustomerActivity;
import com.talladex.Imprint.Activity.CompanySearchPaginationActivity;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.IOnBackPressed;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Model.AppointmentCompanyModel;
import com.talladex.Imprint.Model.AppointmentCustdetails;
import com.talladex.Imprint.Model.CompanyModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.materialshowcaseview.MaterialShowcaseSequence;
import com.talladex.ilibraries.materialshowcaseview.MaterialShowcaseView;
import com.talladex.ilibraries.materialshowcaseview.ShowcaseConfig;
import com.talladex.ilibraries.materialshowcaseview.ShowcaseTooltip;
import com.talladex.ilibraries.materialshowcaseview.ToolConst;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.google.android.gms.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import needle.Needle;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as click listener for the date, time and next views, as the HTTP callback target for the
 * overlap check, and as the back-press handler while the first-run tour is registered.
 */
public class AddAppointment1st extends Fragment implements View.OnClickListener, AsyncTaskCompleteListener, IOnBackPressed, ObjectViewClickListener {

    private String TAG = AddAppointment1st.class.getName();
    private EditText title;
    private TextView startTime;
    private TextView endTime;
    private TextView appointmentDateTv;
    /**
     * Shared by the date and time picker listeners: the date listener sets only year, month and
     * day, and the time listener sets only hour and minute, so each keeps the other's fields for
     * the next dialog.
     */
    private Calendar mCalendar = DateTimeUtility.getCalenderInstance();
    /**
     * Decides which view the next picked time is written to; onClick sets it to START or END just
     * before opening a time picker, and setTime reads it.
     */
    private int CODE = 0;
    private int START = 0;
    private int END = 1;
    ProgressDialog progressDialog;
    /**
     * Holds the date as yyyy-MM-dd for validation and storage, while appointmentDateTv shows the
     * display form returned by DateTimeFormats.
     */
    private String selectedAppointmentDate;
    private ImageView next;
    /**
     * Parses the selected date joined by a space to an HH:mm:ss time text, for example a date
     * followed by " 10:30:00", into a Date that validatetime compares.
     */
    private SimpleDateFormat simpleDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Date-only format that validatetime uses to compare calendar days, so a past day and an
     * earlier time today get different messages.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private AppointmentCustdetails appointmentCustdetails;
    /**
     * The contact fields start empty. In edit mode they are filled from SessionManager, and
     * validatedata replaces them when a customer has been picked in this screen.
     */
    private String contactId = "";
    private String contactNumber = "";
    private String contactEmail = "";
    private String contactAddress = "";
    /**
     * Kept as "latitude,longitude" text; an empty value makes validatedata try the geocoder in
     * edit mode.
     */
    private String contactLatLng = "";
    private String ACTIVITY_ID = "add_appointment_1st";
    PreferenceHelper preferenceHelper;
    private EditText contatcPersonName;
    private EditText contactPersonNumber;
    private EditText contactPersonEmail;
    private EditText contactCompanyname;
    private CompanyModel companyModel;
    private AppointmentCompanyModel selectedAppointmentComapanyModel;
    private CheckBox requiredCompanyCheckBox;
    private CheckBox endOfTheDayCheckBox;
    /**
     * Written into the end time field when the end-of-the-day box is ticked, in the same HH:mm:ss
     * form that setTime produces.
     */
    private String defaultEndTime = "23:59:59";
    private Animation shake;
    /**
     * Set and cleared by the tour's shown and dismissed listeners, and read by onBackPressed to
     * decide whether the tour view has to be detached.
     */
    private boolean showCaseShowing;
    private MaterialShowcaseSequence sequence;

    private final static int REQUEST_FOR_CUSTOMER_DETAILS = 870;

    /**
     * Static, so it outlives a single fragment instance. True means the last lifecycle step was a
     * pause, so the next resume restores stored values; false means a fresh start, so they are
     * cleared.
     */
    public static boolean flagforshowdata = false;

    @Override
    public void onResume() {
        super.onResume();
        // On a fresh start the draft date, times and address from a previous appointment are
        // wiped, so they don't reappear in this form.
        if (!flagforshowdata) {
            PreferenceHelper.getInstance().putAppointmentDate(null);
            PreferenceHelper.getInstance().putAppointmentStartTime(null);
            PreferenceHelper.getInstance().putAppointmentEndTime(null);
            PreferenceHelper.getInstance().putAppointmentAddress(null);
        } else {
            // Returning after a pause, for example from a picker activity, puts the stored draft
            // back into the views. The flag is then reset, and the next pause sets it again.
            if (preferenceHelper.getAppointmentDate() != null) {
                setDate(preferenceHelper.getAppointmentDate());
            }
            if (preferenceHelper.getAppointmentStartTime() != null) {
                startTime.setText(preferenceHelper.getAppointmentStartTime());
            }
            if (preferenceHelper.getAppointmentEndTime() != null) {
                endTime.setText(preferenceHelper.getAppointmentEndTime());
            }
            flagforshowdata = false;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume: the next resume of this fragment takes the restore branch instead
        // of clearing the stored draft.
        flagforshowdata = true;
    }

    @Override
    public void onDestroy() {
        // Clearing the flag here makes a later new instance start with a cleared draft rather than
        // restoring this one.
        flagforshowdata = false;
        Commonutils.hideKeyboard(getActivity());
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_addapointment1st, container, false);
        preferenceHelper = PreferenceHelper.getInstance();
        // Drops a comment stored by a later step, so a new pass through the flow starts without
        // it.
        if (preferenceHelper.getAppointmentComment() != null) {
            preferenceHelper.putAppointmentComment(null);
        }
        shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
        title = (EditText) view.findViewById(R.id.appointmentTitle);
        next = (ImageView) view.findViewById(R.id.next);

        endTime = (TextView) view.findViewById(R.id.appointmentEndTime);
        startTime = (TextView) view.findViewById(R.id.appointmentStartTime);
        appointmentDateTv = (TextView) view.findViewById(R.id.appointmentDate);

        contatcPersonName = (EditText) view.findViewById(R.id.appointmentContactPerson);
        contactPersonNumber = (EditText) view.findViewById(R.id.appointmentContactNumber);
        contactPersonEmail = (EditText) view.findViewById(R.id.appointmentContactEmail);
        endOfTheDayCheckBox = (CheckBox) view.findViewById(R.id.end_of_the_day_check_box);
        contactCompanyname = (EditText) view.findViewById(R.id.appointmentCompany);
        // The company field stays hidden until requiredCompanyCheckBox is ticked; validatedata
        // checks it only in that case.
        contactCompanyname.setVisibility(View.GONE);
        requiredCompanyCheckBox = (CheckBox) view.findViewById(R.id.Customer_from_theCompany_check_box);
        // Must run after the findViewById calls, because the tour targets contatcPersonName and
        // the next button.
        presentShowcaseSequence();

        appointmentDateTv.setOnClickListener(this);
        startTime.setOnClickListener(this);
        endTime.setOnClickListener(this);
        next.setOnClickListener(this);

        // Edit mode prefills the form from SessionManager and locks the title. The
        // edit_appointment_id key is removed at the end, but appointmentID stays, and validatedata
        // later uses it to send the existing id.
        if (SessionManager.isKeyAvailable("edit_appointment_id")) {
            title.setText("" + SessionManager.RetrieveData("appointment_title"));
            title.setFocusable(false);
            title.setFocusableInTouchMode(false);
            endTime.setText("" + SessionManager.RetrieveData("appointmentEndTime"));
            startTime.setText("" + SessionManager.RetrieveData("appointmentStartTime"));
            setDate("" + SessionManager.RetrieveData("appointmentDate"));

            String contactPerson = (String) SessionManager.RetrieveData("contactPerson");
            if (SessionManager.isKeyAvailable("appointmentID")) {
                contactAddress = (String) SessionManager.RetrieveData("location");
                if (SessionManager.isKeyAvailable("latlang")) {
                    contactLatLng = "" + SessionManager.RetrieveData("latlang");
                }

                // The stored location has no coordinates, so they are worked out from the address
                // text instead, off the main thread since the geocoder blocks on the network.
                if (!Commonutils.isValidString(contactLatLng)) {
                    Needle.onBackgroundThread().execute(this::setLocationlatLng);
                }
            }
            if (Commonutils.isValidString(contactPerson)) {
                // The text "NA" is treated as no contact person, so the name field is left empty
                // and must be chosen again.
                if (!contactPerson.equalsIgnoreCase("NA")) {
                    contatcPersonName.setText(contactPerson);
                }
            }
            if (SessionManager.isKeyAvailable("contactId"))
                contactId = "" + SessionManager.RetrieveData("contactId");
            if (SessionManager.isKeyAvailable("contactNumber"))
                contactNumber = "" + SessionManager.RetrieveData("contactNumber");
            if (SessionManager.isKeyAvailable("contactEmail"))
                contactEmail = "" + SessionManager.RetrieveData("contactEmail");
            SessionManager.RemoveData("edit_appointment_id");
        }

        // With no input type and no focus, a tap opens the customer picker instead of the
        // keyboard; the name can only be set from a picker result or edit-mode data.
        contatcPersonName.setInputType(InputType.TYPE_NULL);
        contatcPersonName.setFocusable(false);
        contatcPersonName.setOnClickListener(view1 -> {

            Commonutils.hideKeyboard(getActivity());

            // When the company box is ticked, a company chosen through the pagination search is
            // required, and its id is passed so the customer list is limited to that company.
            if (requiredCompanyCheckBox.isChecked()) {
                if (companyModel == null) {
                    Toast.makeText(getContext(), "Please select a company first", Toast.LENGTH_LONG).show();
                } else {
                    Intent intent = new Intent(getActivity(), AppointmentCustomerActivity.class);
                    intent.putExtra("selectedCompanyId", "" + companyModel.getCompanyId());
                    customerLauncher.launch(intent);
                }
            } else {
                customerLauncher.launch(new Intent(getContext(), AppointmentCustomerActivity.class));
            }
        });

        contactCompanyname.setInputType(InputType.TYPE_NULL);
        contactCompanyname.setFocusable(false);
        contactCompanyname.setOnClickListener(view1 -> {
            Commonutils.hideKeyboard(getActivity());
            SessionManager.SaveData("SearchType", Const.SearchTypes.SEARCH_COMPANY_PAGINATION);
            // The company search returns through the same launcher, with the result code
            // SEARCH_COMPANY_PAGINATION.
            customerLauncher.launch(new Intent(getContext(), CompanySearchPaginationActivity.class));
        });

        // Ticking fills in 23:59:59. Unticking empties the field, so validatedata asks for an end
        // time again. The box state is also stored later as the end-time active flag.
        endOfTheDayCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                endTime.setText(defaultEndTime);
            } else {
                endTime.setText("");
            }
        });

        // The toast here is only a hint; validatedata is what blocks progress while the box is
        // ticked and no company is set.
        requiredCompanyCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                contactCompanyname.setVisibility(View.VISIBLE);
                if (!Commonutils.isValidString(contactCompanyname.getText().toString())) {
                    Toast.makeText(getActivity(), "Select Company Name", Toast.LENGTH_SHORT).show();
                }
            } else {
                contactCompanyname.setVisibility(View.GONE);
            }
        });
        return view;
    }

    /**
     * One launcher serves three screens, told apart by result code. RESULT_OK carries customer
     * details, SEARCH_APPOINTMENT_COMPANY carries an AppointmentCompanyModel, and
     * SEARCH_COMPANY_PAGINATION carries a CompanyModel. It is created as a field initializer, so
     * it exists before any click handler uses it.
     */
    ActivityResultLauncher<Intent> customerLauncher = new LauncherManger().registerForStartActivityResult(this,result -> {
            if (result != null && ((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
                if (((ActivityResult) result).getData() != null) {
                    if (((ActivityResult) result).getData().hasExtra("appointment_cust_details")) {
                        appointmentCustdetails = (AppointmentCustdetails)((ActivityResult) result).getData().getSerializableExtra("appointment_cust_details");
                        if (appointmentCustdetails != null) {
                            onCustomerDetails(appointmentCustdetails);
                        }
                    }
                }
            } else if (((ActivityResult) result).getResultCode() == Const.LauncherResult.SEARCH_APPOINTMENT_COMPANY) {
                if (((ActivityResult) result).getData() != null)
                    if (((ActivityResult) result).getData().hasExtra("selectedObjet")) {
                        selectedAppointmentComapanyModel = (AppointmentCompanyModel) ((ActivityResult) result).getData().getSerializableExtra("selectedObjet");
                        if (selectedAppointmentComapanyModel != null) {
                            setSelectedCompanyDetails();
                        }
                    }
            }else if (((ActivityResult) result).getResultCode() == Const.LauncherResult.SEARCH_COMPANY_PAGINATION) {
                if (((ActivityResult) result).getData() != null)
                if (((ActivityResult) result).getData().hasExtra("selectedObjet")) {
                    // Only this branch sets companyModel, which the contact click needs. The
                    // contact name is cleared so that a contact picked for the previous company
                    // has to be picked again, because validatedata rejects an empty name.
                    companyModel = (CompanyModel) ((ActivityResult) result).getData().getSerializableExtra("selectedObjet");

                    if (companyModel != null) {
                        contactCompanyname.setText(companyModel.getCompanyName());
                        contatcPersonName.setText("");
                    }
                }
            }
    });

    /**
     * Invalid strings are ignored, so an empty stored value leaves the current date in place
     * instead of blanking it.
     */
    private void setDate(String appointmentDate) {
        if (Commonutils.isValidString(appointmentDate)) {
            selectedAppointmentDate = appointmentDate;
            String tempDate = DateTimeFormats.getDateMonthYear(appointmentDate);
            appointmentDateTv.setText(tempDate);
        }
    }

    /**
     * monthOfYear is zero-based, like Calendar.MONTH, so it is stored without adjustment. The date
     * is then formatted as yyyy-MM-dd before setDate turns it into display text.
     */
    DatePickerDialog.OnDateSetListener dates = (view, year, monthOfYear, dayOfMonth) -> {

        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, monthOfYear);
        mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        setDate(DateFormat.format("yyyy-MM-dd", mCalendar.getTime()).toString());
    };

    /**
     * Sends the employee id, date, times and appointment id, with the access token in the
     * Authorization header. The progress dialog is kept in a field so that onTaskCompleted or
     * onError can hide it when the CHECKAPPOINTMENT callback arrives.
     */
    private void checkAppointmentToServer(String user_id, String selectDate, String startTime, String endTime, String appointment_id) {
        progressDialog = Commonutils.getProgressDialog(getActivity(), getResources().getString(R.string.checkingAppointmentDetails));
        HashMap<String, String> stringHashMap = new HashMap<>();
        HashMap<String, String> header_params = new HashMap<String, String>();
        stringHashMap.put("url", "https://api.example/mobileservicesV4/appointment/checkAppointment");
        stringHashMap.put("employee_id", user_id);
        stringHashMap.put("date", selectDate);
        stringHashMap.put("start_time", startTime);
        stringHashMap.put("end_time", endTime);
        stringHashMap.put("appointment_id", appointment_id);
        header_params.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        HttpRequester httpRequester = new HttpRequester(getActivity(), Const.POST, stringHashMap, header_params, Const.ServiceCode.CHECKAPPOINTMENT, this);
    }

    /**
     * Writes only hour and minute into the shared calendar; setTime then routes the formatted
     * value to the start or end view based on CODE.
     */
    TimePickerDialog.OnTimeSetListener onTimeSetListener = (view, hourOfDay, minute) -> {
        mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        mCalendar.set(Calendar.MINUTE, minute);
        setTime();
    };

    private void setTime() {

        // 24-hour HH:mm:ss matches both the parse format in validatetime and the split in onClick.
        // Picking 14:05, for example, produces text that begins "14:05:".
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        if (CODE == START) {
            startTime.setError(null);
            startTime.setText(sdf.format(mCalendar.getTime()));
        }
        if (CODE == END) {
            endTime.setError(null);
            endTime.setText(sdf.format(mCalendar.getTime()));
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows one message. Order: equal
     * start and end, end before start, start in the past, end in the past. Example on one date:
     * start 10:00:00 and end 09:30:00 fail the second check. Any parse exception shows a generic
     * message and returns false.
     */
    private boolean validatetime() {
        String startDateTime = selectedAppointmentDate + " " + startTime.getText().toString();
        String endDateTime = selectedAppointmentDate + " " + endTime.getText().toString();

        try {

            Date startDate = simpleDateTimeFormat.parse(startDateTime);
            Date endDate = simpleDateTimeFormat.parse(endDateTime);
            Date currentDate = DateTimeUtility.getCalenderInstance().getTime();

            // Equality is decided by comparing the Date strings, which only match when both times
            // fall in the same second.
            if (startDate.toString().equalsIgnoreCase(endDate.toString())) {

                showMessage("Start time and End time should not be same");
                return false;
            } else if (startDate.getTime() > endDate.getTime()) {

                showMessage("Schedule end datetime should be in future of start datetime");
                return false;
            } else {
                if (startDate.getTime() < currentDate.getTime()) {
                    // Formatting now and parsing it back drops the time of day, so the comparison
                    // is between whole days. An earlier day gets the date message, and today with
                    // an earlier time gets the time message.
                    if (simpleDateFormat.parse(selectedAppointmentDate).getTime() < simpleDateFormat.parse(simpleDateFormat.format(currentDate)).getTime()) {
                        showMessage("Please provide future date only");
                    } else {
                        showMessage("Please provide future time only");
                    }
                    return false;
                } else {
                    if (endDate.getTime() < currentDate.getTime()) {
                        if (simpleDateFormat.parse(selectedAppointmentDate).getTime() < simpleDateFormat.parse(simpleDateFormat.format(currentDate)).getTime()) {
                            showMessage("Please provide future end  date only");
                        } else {
                            showMessage("Please provide future end time only");
                        }
                        return false;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            showMessage("Something went wrong");
            return false;
        }
        return true;
    }

    private void showMessage(String message) {
        Commonutils.showToast(getActivity(), message);
    }

    @Override
    public void onClick(View view) {
        // Current hour and minute are the default starting point of a time picker when its field
        // is still empty.
        Calendar c = DateTimeUtility.getCalenderInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        switch (view.getId()) {

            case R.id.appointmentDate:
                Calendar calendar = DateTimeUtility.getCalenderInstance();
                // The calendar one month ahead sets the upper bound of the date picker. The lower
                // bound is one second before now, so today through one month ahead can be picked.
                calendar.add(Calendar.MONTH, 1);
                DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.calendarTheme, dates,
                        mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                        mCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMinDate(DateTimeUtility.getCurrentTimeInMillSecs()-1000);
                dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                dialog.show();
                break;
            case R.id.appointmentEndTime:

                CODE = END;
                if (endTime.getText().length() > 0) {
                    // Opens the picker at the value already shown: "23:59:59" splits into hour 23
                    // and minute 59.
                    String arr[] = endTime.getText().toString().split(":");

                    hour = Integer.parseInt(arr[0]);
                    minute = Integer.parseInt(arr[1]);

                    TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), R.style.calendarTheme,
                            onTimeSetListener, hour, minute, true);
                    timePickerDialog.setTitle("Select End Time");
                    timePickerDialog.show();
                } else {
                    hour = c.get(Calendar.HOUR_OF_DAY);
                    minute = c.get(Calendar.MINUTE);
                    TimePickerDialog timePickerDialog1 = new TimePickerDialog(getActivity(), R.style.calendarTheme,
                            onTimeSetListener, hour, minute, true);
                    timePickerDialog1.setTitle("Select End Time");
                    timePickerDialog1.show();

                }
                break;
            case R.id.appointmentStartTime:
                CODE = START;
                if (startTime.getText().length() > 0) {
                    // Same as for the end time: the picker starts at the current start value, or
                    // at the present time when the field is empty.
                    String startArr[] = startTime.getText().toString().split(":");

                    hour = Integer.parseInt(startArr[0]);
                    minute = Integer.parseInt(startArr[1]);

                    TimePickerDialog startPickerDialog = new TimePickerDialog(getActivity(), R.style.calendarTheme,
                            onTimeSetListener, hour, minute, true);
                    startPickerDialog.setTitle("Select Start Time");
                    startPickerDialog.show();
                } else {
                    TimePickerDialog pickerDialog = new TimePickerDialog(getActivity(), R.style.calendarTheme, onTimeSetListener, hour, minute, true);
                    pickerDialog.setTitle("Select Start Time");
                    pickerDialog.show();
                }
                break;
            case R.id.next:
                validatedata();
                break;
        }
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String httpTag) {
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "CHECKAPPOINTMENT" + response);
        if (serviceCode == Const.ServiceCode.CHECKAPPOINTMENT) {
            if (progressDialog != null) {
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
            }
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray appointmentArray = jsonObject.getJSONArray("appointments");
                if (appointmentArray.length() == 0) {
                    AddAppointmentActivity addAppointmentActivity = (AddAppointmentActivity) getActivity();
                    addAppointmentActivity.gotoAddAppointment2nd();
                } else {
                    Toast.makeText(getActivity(), "Appointment already exist for the same date and time", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Checks run in order and only the first failure is shown. Once every check passes, contact
     * details are settled, the whole draft is written to PreferenceHelper, and the server overlap
     * check runs, whose callback decides whether to advance.
     */
    private void validatedata() {
        if (title.getText().toString().length() <= 0) {
            Commonutils.showToast(getActivity(), "Enter Title");

        } else if (title.getText().toString().length() > 50) {
            Commonutils.showToast(getActivity(), "Title size should be between 1 and 40 text characters");
        } else if (requiredCompanyCheckBox.isChecked() && !Commonutils.isValidString(contactCompanyname.getText().toString())) {
            Commonutils.showToast(getActivity(), "Select Company Name ");
        } else if (!Commonutils.isValidString(contatcPersonName.getText().toString())) {
            Commonutils.showToast(getActivity(), "Select contact person ");
        } else if (!Commonutils.isValidString(selectedAppointmentDate)) {
            Commonutils.showToast(getActivity(), "Select appointment date");
        } else if (startTime != null && startTime.getText().toString().length() <= 0) {
            Commonutils.showToast(getActivity(), "Select appointment start time");

        } else if (endTime != null && endTime.getText().toString().length() <= 0) {
            Commonutils.showToast(getActivity(), "Select appointment end time");

        } else if (startTime != null && startTime.getText().toString().length() > 0 && !validatetime()) {
            // validatetime has already shown the reason
        }
        else {
            // A customer picked in this screen overrides the edit-mode values. Coordinates are
            // joined as text, so latitude 1.5 and longitude 2.25 become "1.5,2.25".
            if (appointmentCustdetails != null) {
                contactId = appointmentCustdetails.getCustomerId();
                contactEmail = appointmentCustdetails.getEmail();
                contactNumber = appointmentCustdetails.getContactNo();
                contactAddress = appointmentCustdetails.getAddress();
                contactLatLng = "" + appointmentCustdetails.getLatitude() + "," +
                        appointmentCustdetails.getLongitude();
            } else {
                // In edit mode, if the background lookup started in onCreateView hasn't filled the
                // coordinates yet, the geocoder is called here on the calling thread.
                if (SessionManager.isKeyAvailable("appointmentID") && !Commonutils.isValidString(contactLatLng)) {
                    setLocationlatLng();
                }
            }
            // A contact id is required before anything is stored. Both an invalid string and "NA"
            // lead to the same message.
            if (Commonutils.isValidString(contactId)) {

                if (!contactId.equalsIgnoreCase("NA")) {
                    if (Commonutils.isValidString(title.getText().toString()) && Commonutils.isValidString(contatcPersonName.getText().toString())) {

                        preferenceHelper.putAppointmentTitle(title.getText().toString().trim());
                        preferenceHelper.putAppointmentContactPersonName(contatcPersonName.getText().toString().trim());
                        preferenceHelper.putAppointmentContactPersonEmail(contactEmail);
                        preferenceHelper.putAppointmentContactPersonNumber(contactNumber);
                        preferenceHelper.putAppointmentContactId(contactId);
                        PreferenceHelper.getInstance().putAppointmentAddress(contactAddress);
                        preferenceHelper.putAppointmentLatLng(contactLatLng);
                        preferenceHelper.putAppointmentDate(selectedAppointmentDate.trim());
                        preferenceHelper.putAppointmentStartTime(startTime.getText().toString().trim());
                        preferenceHelper.putAppointmentEndTime(endTime.getText().toString().trim());
                        // Stored as "active" or an empty string, which records whether the end
                        // time came from the end-of-the-day box.
                        if (endOfTheDayCheckBox.isChecked()) {
                            preferenceHelper.putAppointmentEndTimeIsActive("active");
                        } else {
                            preferenceHelper.putAppointmentEndTimeIsActive("");
                        }

                        // When appointmentID is present this is an edit, and that id is stored and
                        // sent with the check; a new appointment uses "0". The check reads date
                        // and times back from the preferences just written.
                        if (SessionManager.isKeyAvailable("appointmentID")) {
                            preferenceHelper.putAppointmenID("" + SessionManager.RetrieveData("appointmentID"));
                            checkAppointmentToServer(preferenceHelper.getUSER_ID(), preferenceHelper.getAppointmentDate(), preferenceHelper.getAppointmentStartTime(), preferenceHelper.getAppointmentEndTime(), "" + SessionManager.RetrieveData("appointmentID"));
                        } else {
                            preferenceHelper.putAppointmenID("0");
                            checkAppointmentToServer(preferenceHelper.getUSER_ID(), preferenceHelper.getAppointmentDate(), preferenceHelper.getAppointmentStartTime(), preferenceHelper.getAppointmentEndTime(), "0");
                        }
                    }
                } else {
                    Commonutils.showToast(getActivity(), "Customer id not found to this customer to add appointment");
                }
            } else {
                Commonutils.showToast(getActivity(), "Customer id not found to this customer to add appointment");
            }
        }
    }

    /**
     * contactLatLng is changed only when the geocoder returns a point whose latitude is not zero;
     * otherwise the previous value, possibly empty, stays.
     */
    private void setLocationlatLng() {
        LatLng latlng = getLocationFromAddress(getActivity(), contactAddress);
        if (latlng != null && latlng.latitude != 0) {
            contactLatLng = "" + latlng.latitude + "," + latlng.longitude;
        }
    }

    @Override
    public void onError(int serviceCode, String httpTag, VolleyError error) {
        // Only the overlap check is handled: its dialog is hidden and the Volley error is turned
        // into a toast message by ShowVolleyError.
        if (serviceCode == Const.ServiceCode.CHECKAPPOINTMENT) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
        }
    }

    /**
     * Only valid strings overwrite the visible number, email and name, so blanks in the result
     * keep existing text. The number colour is set to black in every case, and a missing colour
     * resource is caught and printed.
     */
    public void onCustomerDetails(AppointmentCustdetails cust_details) {
        try {
            if (cust_details != null) {
                if (Commonutils.isValidString(cust_details.getContactNo())) {
                    contactPersonNumber.setText(cust_details.getContactNo());
                }
                contactPersonNumber.setTextColor(getResources().getColor(R.color.black));
                if (Commonutils.isValidString(cust_details.getEmail())) {
                    contactPersonEmail.setText(cust_details.getEmail());
                }
                if (Commonutils.isValidString(cust_details.getFullName())) {
                    contatcPersonName.setText(cust_details.getFullName());
                }
                Log.d("customer_details", "" + cust_details.getFullName() + cust_details.getContactNo());
            }

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses an English-locale Geocoder, asks for up to five matches and keeps the first. A null
     * list returns null. An empty list makes get(0) throw, and that, like any lookup failure, is
     * caught and also gives null.
     */
    public LatLng getLocationFromAddress(Context context, String strAddress) {

        List<Address> address;
        LatLng p1 = null;
        try {
            Geocoder coder = new Geocoder(context, Locale.ENGLISH);
            address = coder.getFromLocationName(strAddress, 5);
            if (address == null) {
                return null;
            }
            Address location = address.get(0);
            p1 = new LatLng(location.getLatitude(), location.getLongitude());
        } catch (Exception ex) {
            // geocoding failures leave the result null
        }

        return p1;
    }

    /**
     * The sequence is keyed by ACTIVITY_ID, so once it has fired the method returns early. In that
     * case the back-press handler is not registered. Otherwise two steps are queued, the contact
     * field and then the next button, and the tour starts.
     */
    private void presentShowcaseSequence() {

        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(100); // delay between each showcase view
        sequence = MaterialShowcaseSequence.getSequenceManager(getActivity(), ACTIVITY_ID);
        sequence.setConfig(config);
        if (sequence.hasFired()) {
            return;
        }
        AppController.getInstance().registerOnBackPressed(this);
        ShowcaseTooltip tooltip = ShowcaseTooltip.build(getActivity()).corner(30).textColor(Color.parseColor("#007686")).

                text(ToolConst.Params.show_case_create_appointment);

        MaterialShowcaseView first = new MaterialShowcaseView.Builder(getActivity()).setTarget(contatcPersonName).setToolTip(tooltip).withRectangleShape().setDismissOnTouch(true).setMaskColour(getResources().

                getColor(R.color.tooltip_mask)).build();
        sequence.addSequenceItem(first);

        ShowcaseTooltip tooltip2 = ShowcaseTooltip.build(getActivity()).corner(30).textColor(Color.parseColor("#007686")).text(ToolConst.Params.show_case_fill_appointment);

        MaterialShowcaseView second = new MaterialShowcaseView.

                Builder(getActivity()).

                setTarget(next).
                setToolTip(tooltip2).

                setTooltipMargin(30).

                setShapePadding(20).

                setDismissOnTouch(true).

                setMaskColour(getResources().

                        getColor(R.color.tooltip_mask)).build();
        sequence.addSequenceItem(second);
        // These listeners keep showCaseShowing in step with the tour, so onBackPressed knows
        // whether a tour view is on screen.
        sequence.setOnItemShownListener((itemView, position) -> showCaseShowing = true);
        sequence.setOnItemDismissedListener((itemView, position) -> showCaseShowing = false);
        sequence.start();
    }

    @Override
    public void onBackPressed() {
        if (showCaseShowing) {
            sequence.detachView();
        }
        AppController.getInstance().unregisterOnBackPressed();
    }

    /**
     * Handles SEARCH_APPOINTMENT_COMPANY results by showing the company name and clearing the
     * contact. companyModel is left unchanged here; only SEARCH_COMPANY_PAGINATION results set it.
     */
    private void setSelectedCompanyDetails() {
        contactCompanyname.setText(selectedAppointmentComapanyModel.getCompanyName());
        contatcPersonName.setText("");
    }
    @Override
    public void sendObject(Object object) {
    }

    private void logMessage(String TAG, String message) {
    }
}
