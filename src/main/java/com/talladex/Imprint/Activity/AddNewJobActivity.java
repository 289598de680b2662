/*
 * Runs a form screen that collects a new job's title, type, priority, contact person, date, start
 * and end times, location and description, checks them and posts them to a job service. On
 * creation it fills the priority spinner from a string array, starts a server request for job
 * types, and fills the type spinner right away from rows in a local content provider; once the
 * server reply is parsed and saved, the type spinner is rebuilt from that provider. The date and
 * time pickers write into one shared Calendar, and the CODE field tells the time listener which
 * label to update. The contact person comes back from a customer-picking activity through a result
 * launcher, which sets the customer id that validation requires. Submitting runs validatedata and
 * then addNewJob, and replies arrive in onTaskCompleted or onError, which hide the progress
 * dialog.
 */
package com.talladex.Imprint.Activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.util.Pair;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Adapter.PlaceAutocompleteAdapter;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Model.AppointmentCustdetails;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BaseActivity;
import com.talladex.ilibraries.materialshowcaseview.MaterialShowcaseSequence;
import com.talladex.ilibraries.materialshowcaseview.MaterialShowcaseView;
import com.talladex.ilibraries.materialshowcaseview.ShowcaseConfig;
import com.talladex.ilibraries.materialshowcaseview.ShowcaseTooltip;
import com.talladex.ilibraries.materialshowcaseview.ToolConst;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Acts as its own click listener and as the completion listener for both HttpRequester calls, so
 * every server reply comes back through onTaskCompleted or onError.
 */
public class AddNewJobActivity extends BaseActivity implements View.OnClickListener, AsyncTaskCompleteListener {

   private String TAG = AddNewJobActivity.class.getName();
   private Button  addJobBtn;
   private EditText job_title, etContactPerson, etJobDescription;

   TextView endTime;
   TextView jobDate;
   TextView startTime;

   Activity activity;
   String[] jobPriorityList;
   ProgressDialog progressDialog;
   PreferenceHelper preferenceHelper;
   private static final int REQUEST_FOR_CUSTOMER_DETAILS = 871;
   /**
    * Shared by the date and time listeners. Picking a time changes only hour and minute, and
    * picking a date changes only year, month and day, so neither choice overwrites the other.
    */
   private Calendar mCalendar = DateTimeUtility.getCalenderInstance();
   /**
    * Set to START or END in onClick just before a time picker opens. setTime reads it to decide
    * which label gets the picked time.
    */
   private int CODE = 0;
   private int START = 0, END = 1;
   public static boolean flagforshowdata = false;

   /**
    * The pattern must match selectedJobDate plus a space plus the "HH:mm:ss" label text that
    * setTime writes, because validatetime parses exactly that joined string.
    */
   private SimpleDateFormat simpleDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
   private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
   MaterialSpinner jobTypeSpinner;

   MaterialSpinner jobPrioritySpinner;
   private String latitude = "", longitude = "";
   /**
    * Maps each displayed job type name to its id. Index 0 is the placeholder "Select Job Type"
    * mapped to "-1". If two rows share a name, the later id wins in the map while the list shows
    * the name twice.
    */
   private HashMap jobTypeMap = new HashMap();
   List<String> jobTypeList = new ArrayList<>();
   /**
    * selectedJobDate stays null until a date is picked, and constomerId stays null until a
    * customer is returned. validatedata rejects either one when it is not a valid string.
    */
   private String jobPriority, sch_address, jobTypeId = "", selectedJobDate, constomerId;
   private AppointmentCustdetails appointmentCustdetails;
   AutoCompleteTextView autoCompleteJobLocation;
   TextView jobLocationTv;
   PlacesClient placesClient;
   PlaceAutocompleteAdapter adapter;
   private boolean showCaseShowing;
   private MaterialShowcaseSequence sequence;

   @Override
   public void onDestroy() {
      Commonutils.hideKeyboard(this);
      super.onDestroy();
   }

   @Override
   public void backPressed() {
      Commonutils.hideKeyboard(activity);
      if (showCaseShowing) {
         sequence.detachView();
      }
      finish();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Objects.requireNonNull throws a NullPointerException if getSupportActionBar returns null,
      // so this screen needs an action bar.
      Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
      // Must be assigned before setJobPrioRityAdapter runs below, because the job type loading and
      // the request code use activity.
      activity = this;
      preferenceHelper = PreferenceHelper.getInstance();

      job_title = findViewById(R.id.job_title);
      etContactPerson = findViewById(R.id.et_contact_person);
      endTime = findViewById(R.id.endTime);
      startTime = findViewById(R.id.startTime);
      jobDate = findViewById(R.id.jobDate);
      etJobDescription = findViewById(R.id.et_job_description);
      addJobBtn = findViewById(R.id.add_job_btn);
      jobLocationTv = findViewById(R.id.jobLocationTv);
      jobPrioritySpinner = findViewById(R.id.job_priority_spinner);
      jobTypeSpinner = findViewById(R.id.job_type_spinner);
      // Tapping either spinner hides the soft keyboard so the dropdown is not covered.
      jobTypeSpinner.setOnClickListener(view -> Commonutils.hideKeyboard(AddNewJobActivity.this));
      jobPrioritySpinner.setOnClickListener(view -> Commonutils.hideKeyboard(AddNewJobActivity.this));
      setJobPrioRityAdapter();
      addJobBtn.setOnClickListener(this);
      startTime.setOnClickListener(this);
      jobDate.setOnClickListener(this);
      endTime.setOnClickListener(this);
      etContactPerson.setOnClickListener(this);
      jobLocationTv.setOnClickListener(this);
   }

   private void setJobPrioRityAdapter() {
      // Priority index 0 is treated as "no priority" by validatedata, which then sends an empty
      // string.
      jobPriorityList = getResources().getStringArray(R.array.priorityList);
      jobPrioritySpinner.setItems(jobPriorityList);
      // The request is asynchronous, so setJobTypeAdapter first shows the types already stored in
      // the provider. The spinner is rebuilt when the reply has been saved.
      getAllJobTypes();
      setJobTypeAdapter();
   }

   private void setJobTypeAdapter() {
      // Both collections are replaced rather than appended to, so calling this again after the
      // server reply does not duplicate entries.
      jobTypeMap = new HashMap();
      jobTypeList = new ArrayList<>();
      Uri uri = Uri.parse("content://com.talladex.Imprint.Database.STS/JOB_TYPES");
      Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null);
      jobTypeMap.put("Select Job Type", "-1");
      jobTypeList.add("Select Job Type");

      if (cursor != null && cursor.moveToFirst()) {
         do {
            // getColumnIndexOrThrow throws IllegalArgumentException if the provider lacks the
            // job_type or job_type_id column.
            jobTypeMap.put(cursor.getString(cursor.getColumnIndexOrThrow("job_type")), cursor.getString(cursor.getColumnIndexOrThrow("job_type_id")));
            jobTypeList.add(cursor.getString(cursor.getColumnIndexOrThrow("job_type")));
         } while (cursor.moveToNext());
      }
      if (cursor != null) {
         // The cursor is closed once all rows have been read, whether or not any rows were
         // returned.
         cursor.close();
      }
      if (jobTypeSpinner != null) {
         if (jobTypeList.size() > 0) {
            jobTypeSpinner.setItems(jobTypeList);
         }
      }
   }


   private void setDate(Calendar newCalendar) {
      // Keeps two forms of one date: the "yyyy-MM-dd" string used by validation and the request,
      // and a display string for the label.
      selectedJobDate = DateFormat.format("yyyy-MM-dd", newCalendar.getTime()).toString();
      jobDate.setText(DateTimeFormats.getDateMonthYrString(newCalendar.getTime()));
   }

   private void setTime() {
      // Uses 24-hour output. Picking 9:05 yields "09:05:" followed by the seconds mCalendar
      // already held, since the listener sets only hour and minute.
      SimpleDateFormat getHourFormat = new SimpleDateFormat("HH:mm:ss");
      if (CODE == START) {
         // Clears any error marker left on the label from an earlier attempt.
         startTime.setError(null);
         startTime.setText(getHourFormat.format(mCalendar.getTime()));
      }
      if (CODE == END) {
         endTime.setError(null);
         endTime.setText(getHourFormat.format(mCalendar.getTime()));
      }
   }

   TimePickerDialog.OnTimeSetListener onTimeSetListener = (view, hourOfDay, minute) -> {
      mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
      mCalendar.set(Calendar.MINUTE, minute);
      setTime();
   };

   DatePickerDialog.OnDateSetListener dates = (DatePicker view, int year, int monthOfYear, int dayOfMonth) -> {
      // monthOfYear from the picker is zero-based, the same as Calendar.MONTH, so it is stored
      // without adjustment.
      mCalendar.set(Calendar.YEAR, year);
      mCalendar.set(Calendar.MONTH, monthOfYear);
      mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
      setDate(mCalendar);
   };


   private void initAutoCompleteTextView() {
      // A threshold of 1 makes suggestions appear after the first typed character. The adapter
      // queries predictions through this client, and autocompleteClickListener resolves a chosen
      // prediction into a place.
      placesClient = Places.createClient(this);
      autoCompleteJobLocation.setThreshold(1);
      autoCompleteJobLocation.setOnItemClickListener(autocompleteClickListener);
      adapter = new PlaceAutocompleteAdapter(this, placesClient);
      autoCompleteJobLocation.setAdapter(adapter);

   }

   @Override
   public void onClick(View view) {
      // Current hour and minute are the picker's starting time when the matching label is still
      // empty.
      Calendar mcurrentTime = DateTimeUtility.getCalenderInstance();
      int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
      int minute = mcurrentTime.get(Calendar.MINUTE);
      switch (view.getId()) {
         case R.id.jobDate:
            Calendar maxDate = DateTimeUtility.getCalenderInstance();
            // Caps the selectable date at one month from today.
            maxDate.add(Calendar.MONTH,1);
            DatePickerDialog dialog = new DatePickerDialog(AddNewJobActivity.this, R.style.calendarTheme, dates,
                    mCalendar.get(Calendar.YEAR),
                    mCalendar.get(Calendar.MONTH),
                    mCalendar.get(Calendar.DAY_OF_MONTH));
            // The minimum is one second before now, which blocks earlier days while keeping today
            // selectable.
            dialog.getDatePicker().setMinDate(DateTimeUtility.getCurrentTimeInMillSecs()-1000);

            dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
            dialog.show();
            break;
         case R.id.startTime:
            CODE = START;
            if (startTime.getText().length() > 0) {
               String mTime = startTime.getText().toString();
               // Reopens the picker at the time already shown. For example, "14:30:00" splits into
               // hour 14 and minute 30, and the seconds part is ignored.
               String mArray[] = mTime.split(":");
               int mHour = Integer.parseInt(mArray[0]);
               int mMinute = Integer.parseInt(mArray[1]);

               // The final true asks for a 24-hour picker, matching the "HH:mm:ss" labels.
               TimePickerDialog pickerDialog = new TimePickerDialog(AddNewJobActivity.this, R.style.calendarTheme, onTimeSetListener, mHour, mMinute, true);
               pickerDialog.setTitle("Select Start Time");
               pickerDialog.show();
            } else {
               TimePickerDialog pickerDialog = new TimePickerDialog(AddNewJobActivity.this, R.style.calendarTheme, onTimeSetListener, hour, minute, true);
               pickerDialog.setTitle("Select Start Time");
               pickerDialog.show();
            }
            break;
         case R.id.endTime:
            CODE = END;
            if (endTime.getText().length() > 0) {
               String mTime = endTime.getText().toString();
               String mArray[] = mTime.split(":");
               int mHour = Integer.parseInt(mArray[0]);
               int mMinute = Integer.parseInt(mArray[1]);
               TimePickerDialog pickerDialog = new TimePickerDialog(AddNewJobActivity.this, R.style.calendarTheme, onTimeSetListener, mHour, mMinute, true);
               pickerDialog.setTitle("Select End Time");
               pickerDialog.show();
            } else {
               int mHour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
               int mMinute = mcurrentTime.get(Calendar.MINUTE);
               TimePickerDialog pickerDialog = new TimePickerDialog(AddNewJobActivity.this, R.style.calendarTheme, onTimeSetListener, mHour, mMinute, true);
               pickerDialog.setTitle("Select End Time");
               pickerDialog.show();
            }
            break;
         case R.id.add_job_btn:

            // addNewJob depends on jobPriority and jobTypeId, which are set only by a successful
            // validatedata, so this order is required.
            if (validatedata()) {
               addNewJob();
            }
            break;
         case R.id.et_contact_person:
            // The picked customer comes back through customerLauncher, not through
            // onActivityResult.
            customerLauncher.launch(new Intent(this, AppointmentCustomerActivity.class));
            break;

      }
   }


   @Override
   protected void onResume() {
      super.onResume();


   }


   /**
    * Casts the delivered object to ActivityResult. Only RESULT_OK with a non-null
    * "appointment_cust_details" extra changes the form.
    */
   ActivityResultLauncher<Intent> customerLauncher = new LauncherManger().registerForStartActivityResult(this,o -> {
      if (o != null) {

         final ActivityResult result = (ActivityResult) o;

         if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
               if (data.hasExtra("appointment_cust_details")) {
                  appointmentCustdetails = (AppointmentCustdetails) data.getSerializableExtra("appointment_cust_details");
                  if (appointmentCustdetails != null) {
                     onCustomerDetails(appointmentCustdetails);
                  }
               }
            }
         }
      }
   });

   private void onCustomerDetails(AppointmentCustdetails appointmentCustdetails) {
      // The name and address are copied only when isValidString accepts them, so blank values keep
      // the previous text. The customer id is always copied, so a customer without an id clears it
      // and validation then asks for a contact person.
      if (appointmentCustdetails != null) {
         if (Commonutils.isValidString(appointmentCustdetails.getFullName())) {
            etContactPerson.setText(appointmentCustdetails.getFullName());
         }
         if (Commonutils.isValidString(appointmentCustdetails.getAddress())) {
            jobLocationTv.setText(appointmentCustdetails.getAddress());
         }
         constomerId = appointmentCustdetails.getCustomerId();


      }
   }

   private boolean validatedata() {
      // Checks run in a fixed order. The first failure shows one toast and returns false, so only
      // one problem is reported per tap.
      if (job_title.getText().toString().length() <= 0) {
         Commonutils.showToast("Enter Title", this);
         return false;
      } else if (job_title.getText().toString().length() > 50) {
         Toast.makeText(this, "Title size should be between 1 and 50 text characters", Toast.LENGTH_SHORT).show();
         return false;
      }else if (jobTypeList.size() == 0 || jobTypeSpinner.getSelectedIndex() == 0) {
         Commonutils.showToast("Please select job type", this);
         return false;
      } else if (etContactPerson.getText().toString().length() <= 0) {
         Commonutils.showToast("Select Contact Person", this);
         return false;
      } else if (!Commonutils.isValidString(selectedJobDate)) {
         Commonutils.showToast("Select job date", this);
         return false;
      } else if (startTime != null && startTime.getText().toString().length() <= 0) {
         Commonutils.showToast("Select job start time", this);
         return false;
      } else if (endTime != null && endTime.getText().toString().length() <= 0) {
         Commonutils.showToast("Select job end time", this);
         return false;
      } else if (startTime != null && startTime.getText().toString().length() > 0 && !validatetime()) {
         return false;
      } else if (!Commonutils.isValidString(constomerId) || constomerId.equalsIgnoreCase("NA")) {
         Commonutils.showToast("Please select contact person", this);
         return false;
      } else if (Commonutils.isValidString(etJobDescription.getText().toString()) && etJobDescription.getText().toString().length() > 250) {
         Commonutils.showToast("Description size should be between 1 and 250 text characters", this);
         return false;
      } else {
         // On success this records the chosen priority text, or an empty string when index 0 is
         // selected.
         if (jobPrioritySpinner.getSelectedIndex() != 0) {
            jobPriority = jobPriorityList[jobPrioritySpinner.getSelectedIndex()];
         } else {
            jobPriority = "";
         }
         // Looks up the id by the selected display name. For example, a selected "Repair" sends
         // whatever id the provider stored for "Repair".
         String jobType = jobTypeList.get(jobTypeSpinner.getSelectedIndex());
         jobTypeId = (String) jobTypeMap.get(jobType);

      }
      return true;
   }

   private boolean validatetime() {
      // Returns true only when start is before end and both lie in the future. Any parse failure
      // is caught, shows a generic message and returns false.
      boolean isValid = false;
      try {
         // Joins the picked day with each label, for example "10:00:00" and "09:30:00" on the same
         // day. That pair fails the start-before-end check below.
         String start_datetime = selectedJobDate + " " + startTime.getText().toString();
         String end_date_time = selectedJobDate + " " + endTime.getText().toString();
         Date start_dt = simpleDateTimeFormat.parse(start_datetime);
         Date end_dt = simpleDateTimeFormat.parse(end_date_time);
         Calendar currentDate = DateTimeUtility.getCalenderInstance();
         Date dateObj = currentDate.getTime();

         // Equal instants print the same toString text, so identical start and end times are
         // caught here before the ordering check.
         if (start_dt.toString().equalsIgnoreCase(end_dt.toString())) {
            showMessage("Start time and End time should not be same");
            return false;
         } else if (start_dt.getTime() > end_dt.getTime()) {
            showMessage("Schedule end datetime should be in future of start datetime");
            return false;
         } else if (start_dt.getTime() < dateObj.getTime()) {
            // Formats now as "yyyy-MM-dd" and parses it back to get the start of today. This
            // separates a past day (date message) from a past time on today (time message).
            if (simpleDateFormat.parse(selectedJobDate).getTime() < simpleDateFormat.parse(simpleDateFormat.format(dateObj)).getTime()) {
               showMessage("Please provide future date only");
               return false;
            } else {
               showMessage("Please provide future time only");
               return false;
            }
         } else if (end_dt.getTime() < dateObj.getTime()) {
            if (simpleDateFormat.parse(selectedJobDate).getTime() < simpleDateFormat.parse(simpleDateFormat.format(dateObj)).getTime()) {
               showMessage("Please provide future end  date only");
               return false;
            } else {
               showMessage("Please provide future end time only");
               return false;
            }
         } else {
            isValid = true;

         }
      } catch (Exception e) {
         e.printStackTrace();
         showMessage("Something went wrong");
      }
      return isValid;
   }


   private void showMessage(String message) {
      Commonutils.showToast(message, this);
   }

   private void addNewJob() {
      // The dialog reference is stored in progressDialog so onTaskCompleted or onError can hide it
      // when the reply arrives.
      progressDialog = Commonutils.progressdialog_show(activity, getResources().getString(R.string.send_to_add_job));
      HashMap<String, String> parms = new HashMap<>();
      HashMap<String, String> head = new HashMap<>();

      String URL = "https://services.example/mobileservicesV4/jobs/addNewJobsV2";
      // The endpoint travels in the same map as the form fields under the "url" key.
      parms.put("url", URL);
      parms.put("job_title", job_title.getText().toString());
      parms.put("job_type_id", jobTypeId);
      parms.put("priority", jobPriority);
      parms.put("date", selectedJobDate);
      parms.put("start_time", startTime.getText().toString());
      parms.put("end_time", endTime.getText().toString());
      parms.put("job_location", jobLocationTv.getText().toString());
      parms.put("customer_id", constomerId);
      parms.put("job_description", etJobDescription.getText().toString());
      parms.put("branch_id", preferenceHelper.getBranch_ID());
      parms.put("manager_id", preferenceHelper.getMANAGER_ID());
      parms.put("user_id", preferenceHelper.getUSER_ID());
      // user_id and employee_id both carry the stored user id.
      parms.put("employee_id", preferenceHelper.getUSER_ID());

      // The header value is built from the access token stored in preferences.
      head.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
      TrackingLogger.getTrackingLogger().logInfoMessage(TAG, parms.toString());
      // The reply is delivered to onTaskCompleted or onError with service code ADD_NEW_JOBS_V2.
      new HttpRequester(activity, Const.POST, parms, head, Const.ServiceCode.ADD_NEW_JOBS_V2, this);
   }


   private void getAllJobTypes() {
      // Shares the progressDialog field with addNewJob. The reply under GET_ALL_JOB_TYPES hides
      // it.
      progressDialog = Commonutils.progressdialog_show(activity, getResources().getString(R.string.pleaseWait));
      HashMap<String, String> parms = new HashMap<>();
      HashMap<String, String> head = new HashMap<>();

      String URL = "https://services.example/mobileservicesV4/jobs/getAllJobType";
      parms.put("url", URL);
      parms.put("manager_id", preferenceHelper.getMANAGER_ID());
      head.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
      TrackingLogger.getTrackingLogger().logInfoMessage(TAG, parms.toString());

      new HttpRequester(activity, Const.POST, parms, head, Const.ServiceCode.GET_ALL_JOB_TYPES, this);
   }

   @Override
   public void onTaskCompleted(String response, int serviceCode, String from) {
      TrackingLogger.getTrackingLogger().logInfo(TAG, serviceCode + ":" + response);
      switch (serviceCode) {
         case Const.ServiceCode.ADD_NEW_JOBS_V2:
            Commonutils.progressdialog_hide(this, progressDialog);
            Parse parse = new Parse(activity);
            Pair<Boolean, String> successParams = parse.parseAddJobStatus(response);
            if (successParams.first != null) {
               if (successParams.first) {
                  Commonutils.showToast(successParams.second, activity);
                  PreferenceHelper.getInstance().putJobTypeNewSaved(2);

                  finish();

               } else {
                  Commonutils.showToast(successParams.second, activity);
               }
            } else {
               Commonutils.showToast("Failed to add your job", activity);
            }
            break;
         case Const.ServiceCode.GET_ALL_JOB_TYPES:
            Commonutils.progressdialog_hide(this, progressDialog);
            // When parsing and saving succeed, the spinner is reloaded from the provider, which
            // now holds the saved types.
            if (new Parse(activity).parseAndSaveAllJobTypes(response)) {
               setJobTypeAdapter();
            } else {
               Commonutils.showToast("Job Types are not available to add job", activity);
            }

            break;

      }

   }

   @Override
   public void onError(int serviceCode, String from, VolleyError error) {
      // Both requests handle errors the same way: the dialog is hidden and the message derived
      // from the Volley error is shown.
      switch (serviceCode) {
         case Const.ServiceCode.ADD_NEW_JOBS_V2:
         case Const.ServiceCode.GET_ALL_JOB_TYPES:
            Commonutils.progressdialog_hide(this, progressDialog);
            String message = ShowVolleyError.getInstance().showErrorToast(error);
            Commonutils.showToast(message, getApplicationContext());
            break;
      }
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      int id = item.getItemId();
      // The toolbar Up arrow follows the same path as backPressed.
      if (id == android.R.id.home) {
         backPressed();
         return true;
      }
      return super.onOptionsItemSelected(item);
   }

   private void presentShowcaseSequence() {
      // Shows a tooltip over the add button once. If the sequence for this showcase id has already
      // fired, it returns early. The shown and dismissed listeners keep showCaseShowing current so
      // backPressed can detach the overlay.
      ShowcaseConfig config = new ShowcaseConfig();
      config.setDelay(100);
      sequence = MaterialShowcaseSequence.getSequenceManager(this, ToolConst.ShowCaseId.apply_for_leave);
      sequence.setConfig(config);
      if (sequence.hasFired()) {
         return;
      }

      ShowcaseTooltip tooltip = ShowcaseTooltip.build(this).corner(30).textColor(Color.parseColor("#007686")).text(ToolConst.Params.show_case_fill_job);
      sequence.addSequenceItem(new MaterialShowcaseView.Builder(this).setTarget(addJobBtn).setToolTip(tooltip).setTooltipMargin(30).setShapePadding(20).setDismissOnTouch(true).setMaskColour(getResources().getColor(R.color.tooltip_mask)).build());
      sequence.setOnItemShownListener((itemView, position) -> showCaseShowing = true);
      sequence.setOnItemDismissedListener((itemView, position) -> showCaseShowing = false);
      sequence.start();
   }


   private AdapterView.OnItemClickListener autocompleteClickListener = new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

         try {
            final AutocompletePrediction item = adapter.getItem(position);
            String placeId = null;
            if (item != null) {
               placeId = item.getPlaceId();
            }
            List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS,
                    Place.Field.LAT_LNG);

            FetchPlaceRequest fetchPlaceRequest = null;
            if (placeId != null) {
               fetchPlaceRequest = FetchPlaceRequest.builder(placeId, placeFields)
                       .build();
            }
            if (fetchPlaceRequest != null) {
               placesClient.fetchPlace(fetchPlaceRequest).addOnSuccessListener((response) -> {
                  autoCompleteJobLocation.setText(String.format("%s\n%s", response.getPlace().getName(), response.getPlace().getAddress()));
                  initLocationDetails(response);
               }).addOnFailureListener(new OnFailureListener() {
                  @Override
                  public void onFailure(Exception exception) {
                     exception.printStackTrace();
                  }
               });
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   };


   private void initLocationDetails(FetchPlaceResponse response) {
      // Runs only when the place has coordinates. It prefixes the current field text, so text T
      // and address A become "T,A". It then saves "lat,lng" and the combined address in
      // preferences and under the "location" session key.
      Place place = response.getPlace();
      if (place.getLatLng() != null) {
         sch_address = place.getAddress();
         String address = autoCompleteJobLocation.getText().toString();
         if (Commonutils.isValidString(address)) {
            sch_address = address + "," + sch_address;
         }
         latitude = "" + place.getLatLng().latitude;
         longitude = "" + place.getLatLng().longitude;
         preferenceHelper.putSubmissionLatLng(latitude + "," + longitude);

         Log.d(TAG, sch_address);
         autoCompleteJobLocation.setText(sch_address);
         preferenceHelper.putAppointmentAddress(sch_address);
         SessionManager.SaveData("location", "" + sch_address);


      }
   }

   @Override
   protected int getLayoutResourceId() {
      return R.layout.add_new_job_activity;
   }

}
