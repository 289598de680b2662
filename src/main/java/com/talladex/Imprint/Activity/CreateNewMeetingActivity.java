/*
 * Drives a screen for scheduling a meeting. The user enters a meeting code and picks a schedule
 * type (one time, daily, or on chosen weekdays), plus start and end dates and times. One Calendar,
 * mCalendar, is reused as scratch space by every picker, and the isFromTime/isFromDate flags
 * decide whether a picker result goes to the start fields or the end fields. Picking a start value
 * pushes the end values forward to keep them consistent. On submit the input is validated and
 * posted through HttpRequester. The response callback closes the screen with RESULT_OK only when
 * the server reports success.
 */
package com.talladex.Imprint.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BaseActivity;
import com.talladex.ilibraries.mediapicker.spinner.MultiSelectionSpinnerDialog;
import com.talladex.ilibraries.mediapicker.spinner.MultiSpinner;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener, the network completion listener for HttpRequester and the selection
 * listener for the weekday multi-spinner.
 */
public class CreateNewMeetingActivity extends BaseActivity implements View.OnClickListener, AsyncTaskCompleteListener, MultiSelectionSpinnerDialog.OnMultiSpinnerSelectionListener {
    private String TAG = this.getClass().getSimpleName();
    /**
     * The dates come from the date picker and the times from the time picker, each captured as a
     * separate Date from mCalendar; validation later folds the start date into fromTime.
     */
    private Date fromTime, toTime, fromDate, toDate;
    /**
     * Scratch calendar shared by the time listener, the date listener and setTime/setDate; it
     * keeps whatever date and time it last held, so a time pick is applied on top of the most
     * recent date in it.
     */
    private Calendar mCalendar = DateTimeUtility.getCalenderInstance();
    /**
     * True routes the next picker result to the start field and false to the end field; the click
     * handlers set them before opening a picker, and setDefaultEndDateTime clears both.
     */
    boolean isFromTime, isFromDate;
    PreferenceHelper instance;
    /**
     * Parallel lists: a label's index in scheduleViewTypes picks the API constant at the same
     * index in scheduleTypes.
     */
    List<String> scheduleViewTypes = new ArrayList<>();
    List<String> scheduleTypes = new ArrayList<>();
    MaterialSpinner autoCompleteScheduleType;
    MultiSpinner autoCompleteMeetDays;
    LinearLayout meetDaysLayout;
    TextView editStartTime, editEndTime, editStartDate, editEndDate;
    String selectedScheduleType, meetingCode, selectedScheduleViewType;
    /**
     * daysList holds seven "0"/"1" flags in meet_days resource order and stays null until a
     * weekday selection is made; meetDayList is the raw resource array used for matching.
     */
    String[] daysList, meetDayList;
    ProgressDialog progressDialog;
    EditText autoCompleteMeetCode;
    List<String> list = new ArrayList<>();
    /**
     * Names of the checked weekdays, used to report days that do not fall in a short date range.
     */
    List<String> dayListNames;

    @Override
    public void backPressed() {
        finish();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_create_new_meeting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the theme provides no action bar, since the up button is required here.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        initViews();
        initComponents();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            backPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Seeds the form with a start 15 minutes from now and an end one hour after that; the flags
     * are set to true first so that setDate and setTime write the start fields.
     */
    private void initComponents() {
        instance = PreferenceHelper.getInstance();
        isFromTime = true;
        isFromDate = true;
        // A fresh instance captures the current time at creation rather than when the field was
        // initialised.
        mCalendar = DateTimeUtility.getCalenderInstance();
        mCalendar.add(Calendar.MINUTE, 15);
        setDate(mCalendar);
        // setTime stores the start time, then calls setDefaultEndDateTime, which fills the end
        // date and time. For example, a start of 10:00:00 yields an end of 11:00:00.
        setTime();
        scheduleViewTypes = Arrays.asList(getString(R.string.schedule_type_one_time), getString(R.string.schedule_type_dialy), getString(R.string.schedule_type_dialy_basis));
        scheduleTypes = Arrays.asList(Const.MeetingScheduleTypes.ONE_TIME, Const.MeetingScheduleTypes.DAILY, Const.MeetingScheduleTypes.DAY_BASIS);
        // Set before setSchedduleAdapter so that the one-time rule below can mirror the end date
        // to the start date.
        selectedScheduleType = Const.MeetingScheduleTypes.ONE_TIME;
        meetDayList = getResources().getStringArray(R.array.meet_days);
        setSchedduleAdapter();
    }


    private void initViews() {
        editStartTime = findViewById(R.id.appointmentStartTime);
        editEndTime = findViewById(R.id.appointmentEndTime);
        editStartDate = findViewById(R.id.startDate);
        autoCompleteMeetCode = findViewById(R.id.meetCodeEt);
        editEndDate = findViewById(R.id.endDate);
        autoCompleteScheduleType = findViewById(R.id.autoCompleteScheduleType);
        autoCompleteMeetDays = findViewById(R.id.autoCompleteMeetDays);
        meetDaysLayout = findViewById(R.id.meet_days_layout);
        editStartTime.setOnClickListener(view -> onStartTimeClick());
        editStartDate.setOnClickListener(view -> onStartDateClick());
        editEndTime.setOnClickListener(view -> onEndTimeClick());
        editEndDate.setOnClickListener(view -> onEndDateClick());
        findViewById(R.id.add_meet_button).setOnClickListener(view -> onCreateMeetingClick());
        autoCompleteMeetDays.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                Commonutils.hideKeyboard(CreateNewMeetingActivity.this);
            }
        });
    }

    /**
     * Keeps the end values after the start values. Both flags are cleared so that the
     * setDate/setTime calls inside write only the end fields, and they stay cleared afterwards.
     */
    private void setDefaultEndDateTime() {
        isFromTime = false;
        isFromDate = false;
        // When start and end fall on different days, the end time is left alone; the end date is
        // only pulled up to mCalendar when it is earlier than the start.
        if (fromDate != null && toDate!=null && !DateTimeUtility.checkDateIsDateIsEqual(fromDate,toDate)) {
            if (fromDate.compareTo(toDate) > 0) {
                setDate(mCalendar);
            }
            return;
        } else {
            // Same day, or an end date not set yet: the end becomes the start plus 60 minutes. A
            // start at 23:30 rolls the end date over to the next day.
            mCalendar.add(Calendar.MINUTE, 60);
            setDate(mCalendar);
            setTime();
        }
    }

    /**
     * Selects the one-time type by default, which locks the end date to the start date, and keeps
     * the weekday picker hidden until the day-basis type is chosen.
     */
    private void setSchedduleAdapter() {
        autoCompleteScheduleType.setItems(scheduleViewTypes);
        selectedScheduleType = scheduleTypes.get(0);
        selectedScheduleViewType = scheduleViewTypes.get(0);
        checkToChangeOneTimeMeetingEndDate();
        autoCompleteScheduleType.setSelectedIndex(0);
        autoCompleteScheduleType.setOnClickListener(this);
        autoCompleteScheduleType.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            selectedScheduleViewType = item.toString();
            int typeIndex = 0;
            // Maps the displayed label back to its API constant through the parallel lists.
            typeIndex =  scheduleViewTypes.indexOf(selectedScheduleViewType);
            selectedScheduleType = scheduleTypes.get(typeIndex);
            // Any change of type discards an earlier weekday selection, so day-basis validation
            // needs a fresh pick.
            daysList = null;
            if (selectedScheduleType.equalsIgnoreCase(Const.MeetingScheduleTypes.DAY_BASIS)) {
                autoCompleteMeetDays.setText("");
                setUpMultiAdapter();
                meetDaysLayout.setVisibility(View.VISIBLE);
            } else {
                meetDaysLayout.setVisibility(View.GONE);
            }
            // Re-applies the one-time rule: one-time mirrors the end date to the start date and
            // disables it, and the other types enable it again.
            checkToChangeOneTimeMeetingEndDate();
        });
        setUpMultiAdapter();
        meetDaysLayout.setVisibility(View.GONE);
    }

    private void setUpMultiAdapter() {
        list = Arrays.asList(getResources().getStringArray(R.array.meet_days));
        autoCompleteMeetDays.initMultiSpinner(this, autoCompleteMeetDays);
        autoCompleteMeetDays.setAdapterWithOutImage(this, list, this);
    }

    public void onStartTimeClick() {
        Commonutils.hideKeyboard(this);
        isFromTime = true;
        Calendar calendar = DateTimeUtility.getCalenderInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minuteOfHour = calendar.get(Calendar.MINUTE);
        // The field holds "HH:mm:ss", so "14:30:00" splits into hour 14 and minute 30, and the
        // picker opens at that value instead of the current time.
        if (Commonutils.isValidString(editStartTime.getText().toString())) {
            String[] startTimes = editStartTime.getText().toString().split(":");
            hour = Integer.parseInt(startTimes[0]);
            minuteOfHour = Integer.parseInt(startTimes[1]);
        }
        OpedTimePicker(hour, minuteOfHour, "Select Start Time");
    }

    public void onEndTimeClick() {
        isFromTime = false;
        Calendar calendar = DateTimeUtility.getCalenderInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minuteOfHour = calendar.get(Calendar.MINUTE);
        if (Commonutils.isValidString(editEndTime.getText().toString())) {
            String[] startTimes = editEndTime.getText().toString().split(":");
            hour = Integer.parseInt(startTimes[0]);
            minuteOfHour = Integer.parseInt(startTimes[1]);
        }
        OpedTimePicker(hour, minuteOfHour, "Select End Time");
    }

    public void onStartDateClick() {
        isFromDate = true;
        OpenDatePicker();
    }

    public void onEndDateClick() {
        isFromDate = false;
        OpenDatePicker();
    }

    /**
     * Runs validation first, because it sets meetingCode and merges the start date into fromTime
     * before they are used here.
     */
    public void onCreateMeetingClick() {
        if (isValidMeetingDetails()) {
            String schduleVal = "-1";
            // schedule_value depends on the type. One-time sends the start as a date string, daily
            // sends "-1", and day-basis sends the seven flags joined, such as "1010000" when the
            // first and third days are checked.
            if (!selectedScheduleType.equalsIgnoreCase(Const.MeetingScheduleTypes.DAY_BASIS)) {
                if (selectedScheduleType.equalsIgnoreCase(Const.MeetingScheduleTypes.ONE_TIME)) {
                    schduleVal = DateTimeFormats.getDateYMDString(fromTime);
                } else {
                    schduleVal = "-1";
                }
            } else {
                StringBuilder sb = new StringBuilder();
                for (String sbString : daysList) {
                    sb.append(sbString);
                }
                schduleVal = sb.toString();
            }
            // Times go out as 24-hour "HH:mm", for example "14:30", while the dates use the
            // yyyy-MM-dd style helper.
            SimpleDateFormat sdfs = new SimpleDateFormat("HH:mm");
            saveMeetData(meetingCode, selectedScheduleType, DateTimeFormats.getDateYMDString(fromDate), DateTimeFormats.getDateYMDString(toDate), schduleVal, sdfs.format(fromTime), sdfs.format(toTime));
        }
    }

    /**
     * Shows a progress dialog that onTaskCompleted or onError hides, builds the form parameters
     * and headers, and sends a POST tagged with MEET_SAVE so the callbacks can tell the response
     * apart.
     */
    private void saveMeetData(String meetCode, String meetType, String startDate, String endDate, String dayName, String startTime, String endTime) {
        progressDialog = Commonutils.progressdialog_show(this, "Loading Meets....");
        String url = "https://meetings.example/mobileservicesV4/meet/save";

        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        params.put("url", url);
        params.put("user_id", instance.getUSER_ID());
        params.put("schedule_type", meetType);
        params.put("room_name", meetCode);
        params.put("schedule_value", dayName);
        params.put("schedule_start_date", startDate);
        params.put("schedule_end_date", endDate);
        params.put("schedule_start_time", startTime);
        params.put("schedule_end_time", endTime);
        headers.put("Authorization", "Bearer" + instance.getAccess_Token());

        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, params.toString());
        new HttpRequester(this, Const.POST, params, headers, Const.ServiceCode.MEET_SAVE, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        TrackingLogger.getTrackingLogger().logInfo(TAG, serviceCode + "," + Commonutils.isValidOrNAString(response));
        switch (serviceCode) {
            case Const.ServiceCode.MEET_SAVE:
                Commonutils.progressdialog_hide(this, progressDialog);
                if (Commonutils.isJSONValid(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Commonutils.showToast(Commonutils.isValidOrDefinedValue(jsonObject.optString("message"), "Failed to delete conference"), getApplicationContext());
                        if (jsonObject.optString("status").equalsIgnoreCase("Success") && jsonObject.optBoolean("success", false)) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Commonutils.showToast("Failed to create meet room", getApplicationContext());
                    }
                } else {
                    Commonutils.showToast("Failed to create meet room", getApplicationContext());
                }
                break;
        }
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        switch (serviceCode) {
            case Const.ServiceCode.MEET_SAVE:
                Commonutils.progressdialog_hide(this, progressDialog);
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getApplicationContext());
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.autoCompleteMeetDays:
                Commonutils.hideKeyboard(this);
                break;
            case R.id.autoCompleteScheduleType:
                Commonutils.hideKeyboard(this);
                break;
        }
    }

    /**
     * Writes the picked hour and minute into mCalendar, keeping its current date, then lets
     * setTime decide from isFromTime whether the start or the end changes.
     */
    TimePickerDialog.OnTimeSetListener onTimeSetListener = (timePicker, hourOfDay, minute) -> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            timePicker.setHour(hourOfDay);
            timePicker.setMinute(minute);
        } else {
            timePicker.setCurrentHour(hourOfDay);
            timePicker.setCurrentMinute(minute);
        }
        timePicker.setIs24HourView(true);
        mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        mCalendar.set(Calendar.MINUTE, minute);
        setTime();
    };

    /**
     * Opens a 24-hour time picker with the given preset. Once shown, both buttons are centred and
     * share one layout with an 8-pixel start margin.
     */
    private void OpedTimePicker(int hour, int minute, String title) {
        TimePickerDialog dialog = new TimePickerDialog(this, R.style.calendarTheme, onTimeSetListener, hour, minute, true);
        dialog.setTitle(title);
        dialog.setOnShowListener(dialogInterface -> {
            AlertDialog alertDialog = (AlertDialog) dialogInterface;
            Button pButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button nButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            // Shared layout params for both dialog buttons
            LinearLayout.LayoutParams positiveButtonLL = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            positiveButtonLL.setMarginStart(8);
            positiveButtonLL.gravity = Gravity.CENTER;
            pButton.setGravity(Gravity.CENTER);
            nButton.setGravity(Gravity.CENTER);
            pButton.setLayoutParams(positiveButtonLL);
            nButton.setLayoutParams(positiveButtonLL);
        });
        dialog.show();
    }

    /**
     * Moves mCalendar to the date being edited so the picker opens on it. This also moves
     * mCalendar's time of day to that stored value.
     */
    private void OpenDatePicker() {
        if (isFromDate) {
            if (fromDate != null) {
                mCalendar.setTimeInMillis(fromDate.getTime());
            }
        } else {
            if (toDate != null) {
                mCalendar.setTimeInMillis(toDate.getTime());
            }
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.calendarTheme, dates, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        // The end picker cannot go before the start date, or before mCalendar's date when no start
        // exists; the start picker cannot go before today.
        if (fromDate != null && !isFromDate) {
            datePickerDialog.getDatePicker().setMinDate(fromDate.getTime());
        } else if (fromDate == null && !isFromDate) {
            datePickerDialog.getDatePicker().setMinDate(mCalendar.getTimeInMillis());
        } else {
            datePickerDialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
        }
        datePickerDialog.setOnShowListener(dialogInterface -> {
            AlertDialog alertDialog = (AlertDialog) dialogInterface;
            Button pButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button nButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            // Shared layout params for both dialog buttons
            LinearLayout.LayoutParams positiveButtonLL = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            positiveButtonLL.gravity = Gravity.CENTER;
            pButton.setGravity(Gravity.CENTER);
            nButton.setGravity(Gravity.CENTER);
            positiveButtonLL.setMarginStart(8);
            pButton.setLayoutParams(positiveButtonLL);
            nButton.setLayoutParams(positiveButtonLL);
        });
        datePickerDialog.show();
    }

    /**
     * Only year, month and day change, so the time of day already in mCalendar carries into the
     * stored date.
     */
    DatePickerDialog.OnDateSetListener dates = (view, year, month, dayOfMonth) -> {
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, month);
        mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        setDate(mCalendar);
    };

    /**
     * Stores the date for whichever side isFromDate selects and shows it as dd/MM/yyyy.
     */
    private void setDate(Calendar calendar) {
        if (isFromDate) {
            fromDate = calendar.getTime();
            editStartDate.setText(android.text.format.DateFormat.format("dd/MM/yyyy", fromDate));
            // A start date later than an existing end date pulls the end date up through
            // setDefaultEndDateTime. For example, moving the start to 10 June while the end is 5
            // June sets the end to 10 June.
            if (toDate != null && Commonutils.isValidString(editEndDate.getText().toString()) && fromDate.compareTo(toDate) > 0) {
                setDefaultEndDateTime();
            }
            checkToChangeOneTimeMeetingEndDate();
        } else {
            toDate = calendar.getTime();
            editEndDate.setText(android.text.format.DateFormat.format("dd/MM/yyyy", toDate));
            if (fromDate != null && Commonutils.isValidString(editEndDate.getText().toString()) && fromDate.compareTo(toDate) > 0) {
            }
        }
    }

    /**
     * For one-time meetings the end date always equals the start date and cannot be edited. Any
     * other type leaves the end date as it is but makes it editable.
     */
    private void checkToChangeOneTimeMeetingEndDate() {
        if (Commonutils.isValidString(selectedScheduleType)) {
            if (selectedScheduleType.equalsIgnoreCase(Const.MeetingScheduleTypes.ONE_TIME)) {
                if (Commonutils.isValidString(editStartDate.getText().toString())) {
                    editEndDate.setText(editStartDate.getText().toString());
                    // Both fields then refer to the same Date instance.
                    toDate = fromDate;
                }
                editEndDate.setEnabled(false);
            } else {
                editEndDate.setEnabled(true);
            }
        }
    }

    /**
     * Seconds are zeroed so that comparisons work at whole-minute precision, and the text is
     * written as "HH:mm:ss", the format the click handlers parse.
     */
    private void setTime() {
        SimpleDateFormat sdfs = new SimpleDateFormat("HH:mm:ss");
        mCalendar.set(Calendar.SECOND, 0);
        if (isFromTime) {
            fromTime = mCalendar.getTime();
            editStartTime.setError(null);
            editStartTime.setText(sdfs.format(mCalendar.getTime()));
            // Choosing a start time also resets the end via setDefaultEndDateTime, which can move
            // the end time to one hour later.
            setDefaultEndDateTime();
        } else {
            toTime = mCalendar.getTime();
            editEndTime.setError(null);
            editEndTime.setText(sdfs.format(mCalendar.getTime()));
        }
    }

    /**
     * Checks are done in order and stop at the first failure, each with its own toast. On success
     * the method has set meetingCode and rewritten fromTime to carry the start date.
     */
    private boolean isValidMeetingDetails() {
        Commonutils.hideKeyboard(CreateNewMeetingActivity.this);
        meetingCode = autoCompleteMeetCode.getEditableText().toString();
        // At least three characters are required; for example, "ab" is rejected.
        if (Commonutils.isValidString(meetingCode) && meetingCode.length() >= 3) {
        } else {
            Toast.makeText(this, "Please enter valid Conference Name, must be minimum 3 characters.", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Commonutils.isValidString(selectedScheduleType)) {
            Toast.makeText(this, "Please select schedule type", Toast.LENGTH_SHORT).show();
            return false;
        } else if (selectedScheduleType.equalsIgnoreCase(Const.MeetingScheduleTypes.DAY_BASIS)) {
            boolean isValidMeetDays = false;
            // At least one flag must be "1". Because daysList is non-null here,
            // OnMultiSpinnerItemSelected has run and dayListNames is filled.
            if (daysList != null) {
                for (String dayStr : daysList) {
                    if (dayStr.equalsIgnoreCase("1")) {
                        isValidMeetDays = true;
                        break;
                    }
                }
                if (!isValidMeetDays) {
                    Toast.makeText(this, "Select meet days", Toast.LENGTH_SHORT).show();
                    return false;
                }
            } else {
                Toast.makeText(this, "Select meet days", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
        }
        if (!Commonutils.isValidString(editStartTime.getText().toString())) {
            Toast.makeText(this, "Please select start time", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Commonutils.isValidString(editEndTime.getText().toString())) {
            Toast.makeText(this, "Please select end time", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Commonutils.isValidString(editStartDate.getText().toString())) {
            Toast.makeText(this, "Please select start date", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Commonutils.isValidString(editEndDate.getText().toString())) {
            Toast.makeText(this, "Please select end date", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Dates are compared without their time, so a start and end on the same day pass.
        if ((fromDate != null && toDate != null) && DateTimeUtility.getOnlyDate(fromDate).compareTo(DateTimeUtility.getOnlyDate(toDate)) <= 0) {
        } else {
            Toast.makeText(this, "Select valid schedule end date from start date", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Same-day meetings need the start time strictly before the end time, so 10:00 to 10:00 is
        // rejected.
        if (DateTimeUtility.checkDateIsDateIsEqual(fromDate, toDate)) {
            if (fromTime != null && this.toTime != null && fromTime.compareTo(this.toTime) < 0) {
            } else {
                Toast.makeText(this, "Select valid schedule end time from start time", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // This mutates fromTime in place before the check below, so the merged value stays even if
        // validation fails later.
        fromTime.setTime(DateTimeUtility.getDateTimeInMills(fromDate, fromTime));
        if (DateTimeUtility.getCalenderInstance().getTime().compareTo(fromTime) > 0) {
            Toast.makeText(this, "Select valid schedule start time should be greater than current time", Toast.LENGTH_SHORT).show();
            return false;
        }

        // A span of seven or more days is taken to contain every weekday, so only shorter
        // day-basis ranges are checked for days that never occur.
        if (DateTimeUtility.getDifferenceDays(fromDate, toDate) < 7 && selectedScheduleType.equalsIgnoreCase(Const.MeetingScheduleTypes.DAY_BASIS)) {
            Pair<Boolean, List<String>> notMatchDays;
            StringBuilder sb = new StringBuilder();
            StringBuilder missingDaysSB = new StringBuilder();
            for (String dayStr : daysList) {
                sb.append(dayStr);
            }
            // The pair's first value tells whether every checked day occurs between the two dates,
            // and the second lists the missing names, which are joined with spaces in the toast.
            notMatchDays = DateTimeUtility.checkisContainDay(dayListNames, sb.toString(), fromDate, toDate);
            if (!notMatchDays.first) {
                // Some selected days do not occur in the date range
                List<String> missingDayNames = notMatchDays.second;
                for (String str : missingDayNames) {
                    missingDaysSB.append(str).append(" ");
                }
                Toast.makeText(this, missingDaysSB.toString() + "not available in selected date range.", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    @Override
    public void OnMultiSpinnerItemSelected(List<String> cheakedItems) {
        daysList = new String[]{"0", "0", "0", "0", "0", "0", "0"};
        dayListNames = new ArrayList<>();
        for (int i = 0; i < cheakedItems.size(); i++) {
            String selstr = cheakedItems.get((i));
            for (int j = 0; j < meetDayList.length; j++)
                if (selstr.equalsIgnoreCase(meetDayList[j])) {
                    daysList[j] = "1";
                    dayListNames.add(selstr);
                }
        }
        TrackingLogger.getTrackingLogger().logInfoMessage("selectedMeets", Arrays.toString(daysList));
    }
}
