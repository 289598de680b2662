/*
 * Form for creating a task, with optional sub-task rows, a recurring schedule and third-party
 * contact, or for updating one existing task or sub-task. onCreate binds the views, then fills the
 * category, priority and project name-to-id maps from the SessionManager cache or, for any list
 * not cached, from a GET request whose reply arrives in onTaskCompleted. initViewsData goes on
 * only once all three lists are cached: it reads the extras, which choose the mode, sets defaults,
 * wires listeners and fills the fields. On submit, onClick validates the form, and addAllTask
 * either hands the built model back through setResult or sends an update request whose reply
 * closes the screen.
 */
package com.talladex.Imprint.Activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Dialog.DialogUtils;
import com.talladex.Imprint.Fragment.DailyStatusFragment;
import com.talladex.Imprint.Interfaces.AlertDialogListener;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.AddDailyStatusModel;
import com.talladex.Imprint.Model.AddSubTaskStatusModel;
import com.talladex.Imprint.Model.CategoryTypeListModel;
import com.talladex.Imprint.Model.CategoryTypeModel;
import com.talladex.Imprint.Model.DailyStatusModel;
import com.talladex.Imprint.Model.MainTaskDetailModel;
import com.talladex.Imprint.Model.PriorityDetailListModel;
import com.talladex.Imprint.Model.PriorityDetailModel;
import com.talladex.Imprint.Model.ProjectNameListModel;
import com.talladex.Imprint.Model.ProjectNameModel;
import com.talladex.Imprint.Model.RecurringTaskDetailsv2;
import com.talladex.Imprint.Model.SubTaskDetailModel;
import com.talladex.Imprint.Model.UpdateDailyStatusModel;
import com.talladex.Imprint.Model.UpdateSubTaskDetailModel;
import com.talladex.Imprint.Model.UpdateTaskManagementDetail;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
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
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.text.MessageFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the callback for its own requests, clicks, the day multi-select and its
 * alert dialogs, so every handler below works on the fields of this one instance.
 */
public class AddDailyStatusActivity extends BaseActivity implements AsyncTaskCompleteListener, View.OnClickListener, MultiSelectionSpinnerDialog.OnMultiSpinnerSelectionListener, AlertDialogListener {

    LinearLayout main_linear_layout;
    RelativeLayout task_desc_ll;
    Button addDailyTaskView;
    RelativeLayout sub_task_desc_ll;
    /**
     * Replaced each time a dialog is shown; the reply and error handlers hide whichever dialog it
     * holds at that moment.
     */
    private ProgressDialog progressDialog;
    AppCompatTextView assignedBy;
    /**
     * Main task assign date: today from setTaskPriorityAdapter, the stored date from setViewData,
     * or the picked date from setDate; addAllTask formats it with sdf for the request or result.
     */
    Date assignDate;
    /**
     * Set to the same Calendar object as mCalendar, not a copy, so later changes to mCalendar also
     * show through it.
     */
    Calendar assignDateCal;
    /**
     * Main task closure date; setDate pulls it forward to the assign date when a later assign day
     * is picked.
     */
    Date closureDate;
    /**
     * Dates of the sub-task row being edited. All rows share these two fields, so
     * OpenDatePickerForSubTask and isValidSubTask reload them from the row's own text before using
     * them.
     */
    Date subTaskAssignDate;
    Date subClosureDate;
    /**
     * Schedule type counted from 1: the schedule spinner position plus one, or the stored type in
     * edit mode. 0 means none was chosen, which addAllTask turns into 1 for a recurring task.
     */
    private int selectedScheduledType;
    private final static int assignToThirdPartyId = 0;
    /**
     * Static, so its value is shared by every instance and outlives this screen. Unchecking a
     * row's third-party box lowers it by one but not below zero, and isValidSubTask passes it as
     * the first argument of UpdateSubTaskDetailModel.
     */
    private static int subTaskThirdPartyId;
    /**
     * Task being updated, read from the updateDailyStatus extra; after a successful update, the
     * copy rebuilt by addAllTask is what goes back through setResult.
     */
    MainTaskDetailModel mainTaskDetailModel;
    /**
     * Sub-task being updated, from the updateSubTaskDailyStatus extra; it fills the single row and
     * supplies the task id, sub-task id and stored assign date of the update request.
     */
    SubTaskDetailModel subTaskDetailModel;
    /**
     * Which main-task field opened the picker: true for assign, false for closure. onClick sets it
     * before OpenDatePicker, and both the picker's earliest day and the field setDate writes
     * depend on it.
     */
    private boolean isSelectedAssignDate;
    /**
     * Same role as isSelectedAssignDate, for the two date fields of the touched sub-task row.
     */
    private boolean isSelectedSubTaskAssignDate;
    /** True while the sub-task picker is open, false while the task's: setDate fills only that one's field. */
    private boolean subTaskPickerOpen;
    /**
     * Request bodies built on submit: the first by addAllTask and sent by updateDailyTask1, the
     * second by isValidSubTask and sent by updateSubTaskDetail.
     */
    UpdateDailyStatusModel updateDailyStatusModel;
    UpdateSubTaskDetailModel updateSubTaskDetailModel;
    /**
     * Static and shared by every instance. While it is non-null the name counters stay hidden and
     * addAllTask fills dailyStatusModel instead of sending a request.
     */
    static DailyStatusFragment.UpDateDailyTask upDateDailyTask;
    DailyStatusModel dailyStatusModel;
    /**
     * Starts as the stored task from the editDailyStatus extra and is replaced on submit by the
     * newly built model that the add and edit modes return through setResult.
     */
    AddDailyStatusModel addDailyStatusModel;
    MaterialSpinner categorySpinner;
    AppCompatTextView descSizeView;
    AppCompatTextView commentSizeView;
    AppCompatTextView taskSizeView;
    AppCompatTextView thirdPartyNameSV;
    AppCompatTextView thirdPartyCmpySV;
    AppCompatTextView thirdPartyContSV;
    AppCompatTextView thirdPartyEmailSv;
    AddSubTaskStatusModel addSubTaskStatusModel;
    Bundle extras;
    PreferenceHelper instance;
    MaterialSpinner taskPrioritySpinner;
    MaterialSpinner progressStatusSpinner;
    MaterialSpinner projectNameSpinner;
    MaterialSpinner scheduleTaskSpinner;
    MultiSpinner autoCompleteTaskDays;
    LinearLayout check_boxs_ll;
    LinearLayout third_party_ll;
    LinearLayout recurring_task_ll;
    LinearLayout task_days_ll;
    CheckBox thirdPartyCb;
    AppCompatImageView taskDescSpeech;
    AppCompatImageView taskCommentSpeech;
    RecurringTaskDetailsv2 recurringTaskDetailsv2;
    /**
     * Sub-tasks: first the stored ones from the edit extra, then rebuilt row by row by
     * isValidSubTask, or emptied by onClick when no rows exist; addAllTask puts this list in
     * AddDailyStatusModel.
     */
    List<AddSubTaskStatusModel> subTaskStatusModelArrayList;
    /**
     * Chooses the path through setViewData, initView and addAllTask: true for adding or editing,
     * false for updating. initExtras reads it from the add, new-add and edit keys in that order,
     * so the last key present decides, while update mode reads it from its own
     * updateAddDailyStatus key with false as the default.
     */
    private boolean isRequiredToAddLead;
    LinearLayout addSubTaskMenuLl;
    AppCompatImageView addSubTaskBtn;
    /**
     * Parsed lookup lists, used to map stored ids and names onto spinner entries; each stays null
     * until its response is parsed with a non-empty list.
     */
    List<CategoryTypeModel> categoryTypeModelList;
    List<PriorityDetailModel> priorityDetailModelList;
    List<ProjectNameModel> projectNameModelList;
    CategoryTypeListModel categoryTypeListModel;
    PriorityDetailListModel priorityDetailListModel;
    ProjectNameListModel projectNameListModel;
    LinearLayout parentSubTaskll;
    LinearLayout rootParentll;
    LinearLayout task_name_ll;
    LinearLayout project_name_ll;
    LinearLayout hold_reason_ll;
    AppCompatTextView hold_reason_tv;
    NestedScrollView scollerView;
    private boolean isRequiredToInitViews;
    CheckBox subTaskCb;
    CheckBox recurringTaskCb;
    AppCompatEditText taskNameEt;
    AppCompatEditText taskDescEt;
    AppCompatEditText taskCommentTv;
    AppCompatEditText taskProgressEt;
    AppCompatEditText taskAssignDateEt;
    AppCompatEditText taskClosureDateEt;
    AppCompatEditText thirdPartyNameEt;
    AppCompatEditText thirdPartyCmpyEt;
    AppCompatEditText thirdPartyContactEt;
    AppCompatEditText thirdPartyEmailEt;
    private AppCompatEditText selectedSubTaskCommentEt;
    private AppCompatEditText selectedSubTaskDescEt;
    AppCompatEditText holdReasonEt;
    AppCompatTextView hold_size_view;
    AppCompatTextView sub_hold_reason_tv;
    /**
     * Id for the next RecurringTaskDetailsv2: each recurring submit in addAllTask adds one, and
     * unchecking the recurring box takes one away but not below zero.
     */
    private int recTaskId = 0;

    /**
     * Read from resources in initExtras. Entries are used by index: entry 1 of the schedule list
     * is the weekday schedule that needs task days, while entries 0, 2 and 3 are checked by
     * isValidDays.
     */
    java.lang.String[] taskScheduleTypeList;
    java.lang.String[] meetDayList;
    /**
     * Progress status names from the add list or, in either update mode, from the update list, so
     * the same index can stand for different statuses in the two modes.
     */
    java.lang.String[] taskProgressStatusList;
    java.lang.String[] taskPriorityList;
    /**
     * Seven "0" or "1" flags, one per meet_days entry in the same order; null until days are
     * picked or restored, and set back to null whenever a schedule is picked.
     */
    java.lang.String[] daysList;
    java.lang.String SelectedCategoryTypeName;
    java.lang.String selectedProjectName;
    java.lang.String selectedPriorityLevelName;
    java.lang.String selectedSubTaskPriorityLevelName;
    java.lang.String selectedScheduleTaskType;
    java.lang.String selectedSubTaskProjectName;
    /**
     * Concatenated day flags sent for the weekday schedule, e.g. days at entries 0 and 4 give
     * "1000100"; other schedules leave it as it was, null at first.
     */
    java.lang.String scheduleValue;
    private final java.lang.String TAG = getClass().getSimpleName();
    /**
     * sdf writes the dates sent in the built models, while ddMmYYYY is what the date fields show
     * and what shownDate parses back, so changing the shown format also changes what shownDate can
     * read.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private final SimpleDateFormat ddMmYYYY = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
    /**
     * Request codes that onActivityResult uses to tell which field a speech result belongs to;
     * they only need to differ from one another.
     */
    int REQ_CODE_COMMENT_SPEECH_INPUT = 12151;
    int REQ_CODE_DESC_SPEECH_INPUT = 12152;
    int REQ_CODE_SUB_TASK_CMT_SPEECH_INPUT = 1212;
    int REQ_CODE_SUB_TASK_DESC_SPEECH_INPUT = 1213;
    /**
     * Calendar shared by both pickers: a picker opens on its date and the dates listener writes
     * the chosen day into it. setTaskPriorityAdapter and the sub-task update row replace it with a
     * fresh instance, and setViewData and initView move it to stored assign dates.
     */
    Calendar mCalendar;
    /**
     * Both date fields of the sub-task row whose picker is open; onClick sets them from the tapped
     * field and its tag, and setDate writes into them.
     */
    AppCompatEditText selectedSubTaskAssignedDate;
    AppCompatEditText selectedSubTaskClosureDate;
    /**
     * Ids looked up from spinner text in the name-to-id maps; null when the text is not a key,
     * such as a hint shown before any choice.
     */
    java.lang.Integer selectedCategoryTypeId;
    java.lang.Integer selectedPriorityTypeId;
    java.lang.Integer selectedProjectNameId;
    java.lang.Integer selectedSubTaskCatId;
    java.lang.Integer selectedSubTaskPriorityId;
    java.lang.Integer selectedSubTaskProjectId;
    /**
     * Static time of the last accepted click, in elapsed-realtime milliseconds, for onClick's
     * one-second guard; shared across instances.
     */
    private static long lastTimeClicked;

    /**
     * Set once the add-sub-task button is pressed, after which setSubTaskViewData no longer swaps
     * in the stored sub-tasks.
     */
    boolean addSubTaskBtnClicked = false;
    /**
     * Follows the sub-task box, or starts true when the updated task has sub-tasks;
     * MainTaskDetailModel receives it on update.
     */
    boolean subTaskCbClicked = false;
    /**
     * Follows the third-party box; isValidMainTask checks contact and email only while it is true,
     * and the built models carry it.
     */
    boolean MainThirdPartyIsChecked = false;
    /**
     * Follows the recurring box; onClick runs isValidTaskDays only while it is true, and
     * addAllTask passes it on with the schedule.
     */
    boolean recurringTaskIsChecked = false;


    /**
     * LinkedHashMap keeps the response order, so spinner entries appear in server order. A name
     * that occurs twice keeps its first position but maps to the last id.
     */
    LinkedHashMap<java.lang.String, java.lang.Integer> categoryType = new LinkedHashMap<>();
    LinkedHashMap<java.lang.String, java.lang.Integer> priorityType = new LinkedHashMap<>();
    LinkedHashMap<java.lang.String, java.lang.Integer> projectNameType = new LinkedHashMap<>();
    /**
     * One listener serves both date pickers. setDate reads subTaskPickerOpen (set by the Open
     * method that opened the picker), then isSelectedAssignDate or isSelectedSubTaskAssignDate, to
     * decide which field receives the picked date, so onClick must set those flags before it opens
     * a picker.
     */
    private final DatePickerDialog.OnDateSetListener dates = (view, year, monthOfYear, dayOfMonth) -> {
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, monthOfYear);
        mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        setDate(mCalendar);
    };
    /**
     * Read once when the instance is created; used as the earliest pickable day when no assign
     * date bounds the picker.
     */
    long currentMillis = DateTimeUtility.getCurrentTimeInMillSecs();

    List<java.lang.String> list=new ArrayList<>();

    /**
     * Day names rebuilt by checkingDaysCondition from the saved schedule flags in edit mode.
     */
    List<java.lang.String> selectedDay=new ArrayList<>();
    /**
     * Names of the picked days that matched meet_days entries, set together with daysList and
     * passed to checkisContainDay for short date ranges.
     */
    List<java.lang.String> dayListNames;
    List<UpdateDailyStatusModel> updateDailyStatusModelList=new ArrayList<>();



    @Override
    public void backPressed() {
        finish();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_add_daily_status;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        initMainTaskView();
        setServiceDataInSpinners();
    }

    /**
     * Reads the launch extras, which set the mode, and loads the schedule, day and status arrays.
     * It runs inside initViewsData after the views are bound, because several branches change
     * checkboxes and section visibility. The checkbox listeners are attached only afterwards, so
     * on the first run a checkbox set here does not fire them.
     */
    private void initExtras() {
        extras = getIntent().getExtras();
        taskScheduleTypeList = getResources().getStringArray(R.array.task_schedule_type_list); // add array list for task
        meetDayList = getResources().getStringArray(R.array.meet_days); // add array list for task
        taskProgressStatusList = getResources().getStringArray(R.array.task_progress_status_list); // add array list for task
        mCalendar = DateTimeUtility.getCalenderInstance();
        if (extras != null) {
            if (extras.containsKey("addDailyStatus")) {
                isRequiredToAddLead = extras.getBoolean("addDailyStatus", false);
            }
            if (extras.containsKey("addNewDailyStatus")) {
                isRequiredToAddLead = extras.getBoolean("addNewDailyStatus", false);
            }
            if (extras.containsKey("editAddDailyStatus")) {
                isRequiredToAddLead = extras.getBoolean("editAddDailyStatus", false);
            }

            // Both update modes swap in the update status list, so status lookups and default
            // indices later use that list.
            if (extras.containsKey("updateSubTaskDailyStatus")) {
                subTaskDetailModel = (SubTaskDetailModel) extras.getSerializable("updateSubTaskDailyStatus");
                taskProgressStatusList = getResources().getStringArray(R.array.update_task_progress_status_list);
            }
            if (extras.containsKey("updateDailyStatus")) {
                isRequiredToAddLead = extras.getBoolean("updateAddDailyStatus", false);
                taskProgressStatusList = getResources().getStringArray(R.array.update_task_progress_status_list);
                mainTaskDetailModel = (MainTaskDetailModel) extras.getSerializable("updateDailyStatus");
                // The third-party section shows here and setViewData fills it later; recurring and
                // sub-task presence only set flags in this mode.
                if (mainTaskDetailModel.isThirdParty()) {
                    third_party_ll.setVisibility(View.VISIBLE);
                    MainThirdPartyIsChecked = true;
                }
                if (mainTaskDetailModel.isRecurring()) {
                    recurringTaskCb.setChecked(true);
                    recurring_task_ll.setVisibility(View.GONE);
                }
                // An existing sub-task only sets the flag; update mode hides the checkboxes and
                // adds no sub-task rows.
                if (mainTaskDetailModel.isSubtaskExist()) {
                    subTaskCbClicked = true;
                }
            }
            if (extras.containsKey("editDailyStatus")) {
                addDailyStatusModel = (AddDailyStatusModel) extras.getSerializable("editDailyStatus");
                subTaskStatusModelArrayList = addDailyStatusModel.getSubTaskStatusModelList();
                recurringTaskDetailsv2 = addDailyStatusModel.getRecurringTaskDetailsv2();
            }
            // A stored task with sub-tasks reopens with the box checked and its rows rebuilt,
            // since addNewSubTask hands them to setSubTaskViewData. This needs the lookup lists,
            // which initViewsData has already made sure are cached.
            if (extras.containsKey("editDailyStatus") && subTaskStatusModelArrayList.size() > 0) {
                subTaskCb.setChecked(true);
                addSubTaskMenuLl.setVisibility(View.VISIBLE);
                addNewSubTask();
            }
            // A saved recurring task reopens with its section shown; setViewData restores the
            // schedule and days.
            if (extras.containsKey("editDailyStatus") && addDailyStatusModel.isRecrringTaskDetails()) {
                recurringTaskCb.setChecked(true);
                recurring_task_ll.setVisibility(View.VISIBLE);
                recurringTaskIsChecked = true;
            }
            if (extras.containsKey("editDailyStatus") && addDailyStatusModel.isThirdParty()) {
                third_party_ll.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only looks views up; values come from setTaskPriorityAdapter and setViewData, and listeners
     * from initComponentsOfMainTask.
     */
    private void initMainTaskView() {
        taskDescSpeech = findViewById(R.id.task_desc_speech);
        taskCommentSpeech = findViewById(R.id.bt_comment_speech);
        projectNameSpinner = findViewById(R.id.project_spinner);
        scollerView = findViewById(R.id.scoller);
        taskNameEt = findViewById(R.id.task_name_et);
        taskDescEt = findViewById(R.id.task_desc_et);
        assignedBy = findViewById(R.id.assigned_by);
        taskCommentTv = findViewById(R.id.task_comment_tv);
        task_name_ll = findViewById(R.id.task_name_ll);
        project_name_ll = findViewById(R.id.project_ll);
        parentSubTaskll = findViewById(R.id.add_sub_task_parent_ly);
        addSubTaskMenuLl = findViewById(R.id.sub_task_rl);
        third_party_ll = findViewById(R.id.third_party_ll);
        recurring_task_ll = findViewById(R.id.recurring_task_ll);
        task_days_ll = findViewById(R.id.task_days_ll);
        check_boxs_ll = findViewById(R.id.check_box_ll);
        task_desc_ll = findViewById(R.id.task_desc_ll);
        rootParentll = findViewById(R.id.rootLL);
        subTaskCb = findViewById(R.id.add_sub_task_cb);
        thirdPartyCb = findViewById(R.id.third_party_task_cb);
        recurringTaskCb = findViewById(R.id.recurring_task_cb);
        taskProgressEt = findViewById(R.id.task_progress_et);
        taskAssignDateEt = findViewById(R.id.task_assign_date_et);
        taskClosureDateEt = findViewById(R.id.task_closure_date_et);
        thirdPartyNameEt = findViewById(R.id.third_party_name_et);
        thirdPartyCmpyEt = findViewById(R.id.third_party_compy_et);
        thirdPartyContactEt = findViewById(R.id.third_party_contact_et);
        thirdPartyEmailEt = findViewById(R.id.third_party_email_et);
        holdReasonEt = findViewById(R.id.hold_reason_et);
        hold_reason_ll = findViewById(R.id.hold_reason_ll);
        hold_reason_tv = findViewById(R.id.hold_reason_tv);
        hold_size_view = findViewById(R.id.hold_size_view);
        taskPrioritySpinner = findViewById(R.id.job_priority_spinner);
        progressStatusSpinner = findViewById(R.id.progress_status_spinner);
        scheduleTaskSpinner = findViewById(R.id.schedule_daily_spinner);
        autoCompleteTaskDays = findViewById(R.id.autoCompleteTaskDays);
        categorySpinner = findViewById(R.id.category_spinner);

        addDailyTaskView = findViewById(R.id.add_daily_task_View);
        commentSizeView = findViewById(R.id.comment_size_view);
        descSizeView = findViewById(R.id.desc_size_view);
        taskSizeView = findViewById(R.id.task_size_view);
        thirdPartyNameSV = findViewById(R.id.third_party_name_size_view);
        thirdPartyCmpySV = findViewById(R.id.third_party_cmpy_size_view);
        thirdPartyContSV = findViewById(R.id.third_party_contact_size_view);
        thirdPartyEmailSv = findViewById(R.id.third_party_email_size_view);
        addSubTaskBtn = findViewById(R.id.add_sub_task_btn);
        main_linear_layout = findViewById(R.id.main_linear_layout);
    }

    /**
     * Attaches the main form's watchers and listeners. Each watcher shows the typed length against
     * a limit resource, e.g. a 12-character name shows "12/" followed by the task_name_size value,
     * and hides the counter when Commonutils rejects the text as not valid. The checkbox listeners
     * keep the four flags and the section visibility in step with the boxes.
     */
    private void initComponentsOfMainTask() {
        hideHold();
        third_party_ll.setVisibility(View.GONE);
        taskNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The name counter also stays hidden whenever upDateDailyTask is set.
                if (Commonutils.isValidString(s.toString()) && upDateDailyTask == null) {
                    taskSizeView.setVisibility(View.VISIBLE);
                    taskSizeView.setText(MessageFormat.format("{0}/{1}", s.length(), getApplicationContext().getResources().getInteger(R.integer.task_name_size)));
                } else {
                    taskSizeView.setVisibility(View.GONE);
                }
            }
        });

        // Hold reason counter; the field itself only shows while the status is Hold.
        holdReasonEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Commonutils.isValidString(s.toString())) {
                    hold_size_view.setVisibility(View.VISIBLE);
                    hold_size_view.setText(MessageFormat.format("{0}/{1}", s.length(), getApplicationContext().getResources().getInteger(R.integer.task_hold_size)));
                } else {
                    hold_size_view.setVisibility(View.GONE);
                }
            }
        });

        taskDescEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Commonutils.isValidString(s.toString())) {
                    descSizeView.setVisibility(View.VISIBLE);
                    descSizeView.setText(MessageFormat.format("{0}/{1}", s.length(), getApplicationContext().getResources().getInteger(R.integer.task_desc_size)));
                } else {
                    descSizeView.setVisibility(View.GONE);
                }
            }
        });
        taskCommentTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Commonutils.isValidString(s.toString())) {
                    commentSizeView.setVisibility(View.VISIBLE);
                    commentSizeView.setText(MessageFormat.format("{0}/{1}", s.length(), getApplicationContext().getResources().getInteger(R.integer.task_comment_size)));
                } else {
                    commentSizeView.setVisibility(View.GONE);
                }
            }
        });
        thirdPartyNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Commonutils.isValidString(s.toString())) {
                    thirdPartyNameSV.setVisibility(View.VISIBLE);
                    // The third-party name and company counters both use the project_name_size
                    // limit.
                    thirdPartyNameSV.setText(MessageFormat.format("{0}/{1}", s.length(), getApplicationContext().getResources().getInteger(R.integer.project_name_size)));
                } else {
                    thirdPartyNameSV.setVisibility(View.GONE);
                }
            }
        });
        thirdPartyCmpyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Commonutils.isValidString(s.toString())) {
                    thirdPartyCmpySV.setVisibility(View.VISIBLE);
                    thirdPartyCmpySV.setText(MessageFormat.format("{0}/{1}", s.length(), getApplicationContext().getResources().getInteger(R.integer.project_name_size)));
                } else {
                    thirdPartyCmpySV.setVisibility(View.GONE);
                }
            }
        });
        thirdPartyContactEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Commonutils.isValidString(s.toString())) {
                    thirdPartyContSV.setVisibility(View.VISIBLE);
                    thirdPartyContSV.setText(MessageFormat.format("{0}/{1}", s.length(), getApplicationContext().getResources().getInteger(R.integer.third_party_contact_size)));
                } else {
                    thirdPartyContSV.setVisibility(View.GONE);
                }
            }
        });
        thirdPartyEmailEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Commonutils.isValidString(s.toString())) {
                    thirdPartyEmailSv.setVisibility(View.VISIBLE);
                    thirdPartyEmailSv.setText(MessageFormat.format("{0}/{1}", s.length(), getApplicationContext().getResources().getInteger(R.integer.third_party_email_size)));
                } else {
                    thirdPartyEmailSv.setVisibility(View.GONE);
                }
            }
        });
        // Assigned-by shows only in update mode, where setViewData makes it visible again with the
        // assigner's name.
        assignedBy.setVisibility(View.GONE);
        addDailyTaskView.setOnClickListener(this);
        taskAssignDateEt.setOnClickListener(this);
        taskClosureDateEt.setOnClickListener(this);
        taskDescSpeech.setOnClickListener(this);
        taskCommentSpeech.setOnClickListener(this);
        addSubTaskBtn.setOnClickListener(this);
        // Returning false leaves the touch unconsumed, so the spinner still opens after the
        // keyboard is hidden.
        scheduleTaskSpinner.setOnTouchListener((view, motionEvent) -> {
            Commonutils.hideKeyboard(AddDailyStatusActivity.this);
            return false;
        });
        taskPrioritySpinner.setOnTouchListener((view, motionEvent) -> {
            Commonutils.hideKeyboard(AddDailyStatusActivity.this);
            return false;
        });
        progressStatusSpinner.setOnTouchListener((view, motionEvent) -> {
            Commonutils.hideKeyboard(AddDailyStatusActivity.this);
            return false;
        });



        // On check, scrolls toward the form's bottom and asks the parent to focus the section so
        // it comes into view.
        thirdPartyCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                MainThirdPartyIsChecked = true;
                third_party_ll.setVisibility(View.VISIBLE);
                scollerView.smoothScrollTo(0, rootParentll.getBottom());
                third_party_ll.getParent().requestChildFocus(third_party_ll, third_party_ll);
            } else {
                MainThirdPartyIsChecked = false;
                third_party_ll.setVisibility(View.GONE);
            }
        });
        // A recurring task cannot have sub-tasks: checking hides and unchecks the sub-task box,
        // whose listener then removes every row. The day picker is shown only if the weekday
        // schedule is already chosen. Unchecking lowers recTaskId by one, not below zero.
        recurringTaskCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                recurringTaskIsChecked = true;
                recurring_task_ll.setVisibility(View.VISIBLE);
                recurring_task_ll.setFocusable(true);
                recurring_task_ll.getParent().requestChildFocus(recurring_task_ll, recurring_task_ll);
                recurring_task_ll.setFocusableInTouchMode(true);
                subTaskCb.setVisibility(View.GONE);
                subTaskCb.setChecked(false);
                if (scheduleTaskSpinner.getText().toString().equalsIgnoreCase(taskScheduleTypeList[1])) {
                    task_days_ll.setVisibility(View.VISIBLE);
                }
            } else {
                if (recTaskId > 0) {
                    recTaskId = recTaskId - 1;
                }
                recurringTaskIsChecked = false;
                recurring_task_ll.setVisibility(View.GONE);
                task_days_ll.setVisibility(View.GONE);
                subTaskCb.setVisibility(View.VISIBLE);
            }
        });
        // Checking adds the first row; unchecking removes all rows, so text typed in them is lost.
        subTaskCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                subTaskCbClicked = true;
                scollerView.smoothScrollTo(0, scollerView.getBottom());
                addSubTaskMenuLl.setVisibility(View.VISIBLE);
                addSubTaskMenuLl.setFocusable(true);
                addSubTaskMenuLl.setFocusableInTouchMode(true);
                addNewSubTask();
            } else {
                subTaskCbClicked = false;
                addSubTaskMenuLl.setVisibility(View.GONE);
                task_days_ll.setVisibility(View.GONE);
                removeSubTask();
            }
        });
    }

    /**
     * Hides the three hold-reason views together; showHold shows the same three.
     */
    private void hideHold() {
        hold_reason_ll.setVisibility(View.GONE);
        hold_reason_tv.setVisibility(View.GONE);
        hold_size_view.setVisibility(View.GONE);
    }

    /**
     * Fills the form for the current mode. Add and edit mode, a stored model with
     * isRequiredToAddLead, selects stored values; update mode, mainTaskDetailModel without it,
     * fills values and locks name, description, project and dates; any other case sets defaults.
     * Stored values are matched against the lookup lists, so it must run after they are loaded. It
     * also attaches the status and schedule listeners, and any exception is only printed, leaving
     * the form partly filled.
     */
    private void setViewData() {
        try {
            if (Commonutils.isValidObject(addDailyStatusModel) && isRequiredToAddLead) {
                Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.add_your_task_details));
                if (addDailyStatusModel.getProjectId() > 0 && Commonutils.isValidObject(projectNameModelList)) {  // ProjectId
                    // No break: when several projects carry the same id, the last one ends up
                    // selected.
                    for (int i = 0; i < projectNameModelList.size(); i++) {
                        if (projectNameModelList.get(i).getProjId() == addDailyStatusModel.getProjectId()) {
                            projectNameSpinner.setSelectedIndex(i);
                        }
                    }
                } else
                    projectNameSpinner.setSelectedIndex(0);
                if (Commonutils.isValidObject(categoryTypeModelList)) { // catId
                    for (int i = 0; i < categoryTypeModelList.size(); i++) {
                        int catId = categoryTypeModelList.get(i).getCategoryId();
                        java.lang.String catName = categoryTypeModelList.get(i).getCategoryName();
                        // Both id and name must match: getKey finds the first map name stored for
                        // that id, and that name must equal the list entry's name, ignoring case.
                        if (catId == addDailyStatusModel.getCategoryId() && catName.equalsIgnoreCase(getKey(categoryType, catId))) {
                            categorySpinner.setText(catName);
                        }
                    }
                } else
                    categorySpinner.setSelectedIndex(0);

                taskNameEt.setText(Commonutils.isValidOrDefinedValue(addDailyStatusModel.getTaskName(), ""));
                taskDescEt.setText(Commonutils.isValidOrDefinedValue(addDailyStatusModel.getTaskDesc(), ""));
                taskCommentTv.setText(Commonutils.isValidOrDefinedValue(addDailyStatusModel.getComment(), ""));
                // A stored progress of 0 shows as an empty field rather than "0".
                taskProgressEt.setText(Commonutils.isValidOrDefinedValue(addDailyStatusModel.getPercentage() == 0 ? "" : java.lang.String.valueOf(addDailyStatusModel.getPercentage()), ""));
                if (addDailyStatusModel.isThirdParty()) {
                    third_party_ll.setVisibility(View.VISIBLE);
                    thirdPartyCb.setChecked(true);
                    MainThirdPartyIsChecked = true;
                    thirdPartyNameEt.setText(Commonutils.isValidOrDefinedValue(java.lang.String.valueOf(addDailyStatusModel.getThirdPartyName()), ""));
                    thirdPartyCmpyEt.setText(Commonutils.isValidOrDefinedValue(addDailyStatusModel.getThirdPartyCompanyName(), ""));
                    thirdPartyContactEt.setText(Commonutils.isValidOrDefinedValue(java.lang.String.valueOf(addDailyStatusModel.getThirdPartyContactNo()), ""));
                    thirdPartyEmailEt.setText(Commonutils.isValidOrDefinedValue(java.lang.String.valueOf(addDailyStatusModel.getThirdPartyMailId()), ""));
                } else {
                    third_party_ll.setVisibility(View.GONE);
                }
                if (addDailyStatusModel.isRecrringTaskDetails()) {
                    subTaskCb.setVisibility(View.GONE);
                    recurringTaskIsChecked = true;
                    // Appending "" turns the schedule type into text so isValidString can check
                    // it.
                    if (Commonutils.isValidString(addDailyStatusModel.getRecurringTaskDetailsv2().getScheduleType() + "")) {
                        selectedScheduledType = Commonutils.parseInt(addDailyStatusModel.getRecurringTaskDetailsv2().getScheduleType());
                        // The stored type counts from 1 and spinner indexes from 0, so type 3
                        // selects index 2; 0 or a negative type falls back to index 0.
                        int scheduleIndex = selectedScheduledType > 0 ? selectedScheduledType - 1 : 0;
                        for (int i = 0; i < taskScheduleTypeList.length ; i++) { // setting task Schedule type for programmatically
                            if (i == scheduleIndex) {
                                scheduleTaskSpinner.setSelectedIndex(i);
                                selectedScheduleTaskType = taskScheduleTypeList[scheduleTaskSpinner.getSelectedIndex()];

                                break;
                            }
                        }

                        // Type 2 is the weekday schedule (entry 1, selected above). The day
                        // selection is rebuilt from the flags the task was saved with.
                        if (addDailyStatusModel.getRecurringTaskDetailsv2().getScheduleType() == 2) {
                            task_days_ll.setVisibility(View.VISIBLE);

                            java.lang.String dailyDays=addDailyStatusModel.getRecurringTaskDetailsv2().getScheduleValue();
                            selectedDay=new ArrayList<>();
                            if (Commonutils.isValidString(dailyDays)) {
                                // Each '1' at position i adds the i-th day name, e.g. "1010000"
                                // gives Mon and Wed.
                                for (int i = 0; i < dailyDays.length(); i++) {
                                    if (dailyDays.charAt(i) == '1') {
                                        checkingDaysCondition(i);
                                    }
                                }
                            }
                            StringBuilder stringBuilder = new StringBuilder();
                            for (java.lang.String s : selectedDay) {
                                stringBuilder.append(s).append(",");
                            }
                            // Drops the trailing comma, so "Mon,Wed," becomes "Mon,Wed".
                            stringBuilder.setLength(stringBuilder.length() - 1);
                            java.lang.String text = stringBuilder.toString();
                            autoCompleteTaskDays.setText(text);
                            // Rebuilds daysList and dayListNames from the restored names, so
                            // resubmitting without touching the day picker keeps the saved days.
                            settingTaskDay(selectedDay);
                            setUpMultiAdapter();

                        }
                    } else {
                        recurringTaskIsChecked = false;
                        scheduleTaskSpinner.setSelectedIndex(0);
                    }
                }

                // Moving mCalendar to the stored date makes the next picker open there.
                if (Commonutils.isValidString(addDailyStatusModel.getAssignDate())) {
                    assignDate=DateTimeFormats.getDate(addDailyStatusModel.getAssignDate());
                    mCalendar.setTime(assignDate);
                    taskAssignDateEt.setText(ddMmYYYY.format(assignDate));
                }

                if (Commonutils.isValidString(addDailyStatusModel.getClosureDate())) {
                    closureDate = DateTimeFormats.getDate(addDailyStatusModel.getClosureDate());
                    taskClosureDateEt.setText(ddMmYYYY.format(closureDate));
                }

                if (Commonutils.isValidString(addDailyStatusModel.getPriority())&& Commonutils.isValidObject(priorityDetailModelList)) {
                    for (int i = 0; i < priorityDetailModelList.size(); i++) {
                        java.lang.String priorityLevel = priorityDetailModelList.get(i).getPriorityLevel();
                        if (priorityLevel.equalsIgnoreCase(addDailyStatusModel.getPriority())) {
                            taskPrioritySpinner.setText(priorityLevel);
                        }
                    }
                } else {
                    // With no stored priority or no priority list, add and edit mode select entry
                    // 1, while update mode below selects entry 0.
                    taskPrioritySpinner.setSelectedIndex(1);
                }

                if (Commonutils.isValidString(addDailyStatusModel.getStatus())) {
                    for (int i = 0; i < taskProgressStatusList.length; i++) {
                        if (taskProgressStatusList[i].equalsIgnoreCase(addDailyStatusModel.getStatus())) {
                            progressStatusSpinner.setSelectedIndex(i);
                        }
                    }
                } else
                    progressStatusSpinner.setSelectedIndex(2);

            } else if (Commonutils.isValidObject(mainTaskDetailModel) && !isRequiredToAddLead) {
                // Update mode hides the sub-task, third-party and recurring checkboxes, so those
                // choices stay as loaded.
                check_boxs_ll.setVisibility(View.GONE);
                Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.update_daily_task));
                Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
                addDailyTaskView.setText(getString(R.string.update_task));
                assignedBy.setVisibility(View.VISIBLE);
                assignedBy.setText(java.lang.String.format("Assigned By: %s", mainTaskDetailModel.getEmpName()));
                project_name_ll.setBackground(null);
                taskDescSpeech.setVisibility(View.GONE);
                if (Commonutils.isValidString(mainTaskDetailModel.getProjectName()) && Commonutils.isValidObject(projectNameModelList)) {
                    for (int i = 0; i < projectNameModelList.size(); i++) {
                        if (projectNameModelList.get(i).getProjName().equalsIgnoreCase(mainTaskDetailModel.getProjectName())) {
                            projectNameSpinner.setSelectedIndex(i);
                        }
                    }
                } else
                    projectNameSpinner.setSelectedIndex(0); // when projectName is not available
                // The project cannot be changed in update mode.
                projectNameSpinner.setClickable(false);

                if (mainTaskDetailModel.getCategoryId() != 0 && Commonutils.isValidObject(categoryTypeModelList)) {
                    for (int i = 0; i < categoryTypeModelList.size(); i++) {
                        int catId = categoryTypeModelList.get(i).getCategoryId();
                        java.lang.String catName = categoryTypeModelList.get(i).getCategoryName();
                        if (catId == mainTaskDetailModel.getCategoryId() && catName.equalsIgnoreCase(getKey(categoryType, catId))) {
                            SelectedCategoryTypeName=catName;
                            categorySpinner.setText(catName);
                        }
                    }
                } else
                    categorySpinner.setSelectedIndex(0);

                taskNameEt.setText(Commonutils.isValidOrDefinedValue(mainTaskDetailModel.getTaskName(), ""));
                // Name and description stop taking focus on touch, so they cannot be edited in
                // update mode.
                taskNameEt.setFocusableInTouchMode(false);
                taskNameEt.clearFocus();
                taskDescEt.setText(Commonutils.isValidOrDefinedValue(mainTaskDetailModel.getTaskDesc(), ""));
                taskDescEt.setFocusableInTouchMode(false);
                taskDescEt.clearFocus();
                taskCommentTv.setText(Commonutils.isValidOrDefinedValue(mainTaskDetailModel.getTaskComment(), ""));
                taskProgressEt.setText(Commonutils.parseDoubleString(mainTaskDetailModel.getProgressPer()));

                if (Commonutils.isValidString(mainTaskDetailModel.getTaskAssignDate())) {
                   assignDate=DateTimeFormats.getDate(mainTaskDetailModel.getTaskAssignDate());
                   mCalendar.setTime(assignDate);

                    taskAssignDateEt.setText(ddMmYYYY.format(assignDate));
                }

                if (Commonutils.isValidString(mainTaskDetailModel.getClosureDate())) {
                    closureDate = DateTimeFormats.getDate(mainTaskDetailModel.getClosureDate());
                    taskClosureDateEt.setText(ddMmYYYY.format(closureDate));
                }
                // Disabled: the assign and closure dates of an update stay those of the stored
                // task.
                taskAssignDateEt.setEnabled(false);
                taskClosureDateEt.setEnabled(false);

                if (Commonutils.isValidString(mainTaskDetailModel.getPriority()) && Commonutils.isValidObject(priorityDetailModelList)) {
                    for (int i = 0; i < priorityDetailModelList.size(); i++) {
                        java.lang.String priorityLevel = priorityDetailModelList.get(i).getPriorityLevel();
                        if (priorityLevel.equalsIgnoreCase(mainTaskDetailModel.getPriority())) {
                            taskPrioritySpinner.setText(priorityLevel);
                        }
                    }
                } else {
                    taskPrioritySpinner.setSelectedIndex(0);
                }

                if (Commonutils.isValidString(mainTaskDetailModel.getProcessStatus())) {
                    for (int i = 0; i < taskProgressStatusList.length; i++) {
                        if (taskProgressStatusList[i].equalsIgnoreCase(mainTaskDetailModel.getProcessStatus())) {
                            progressStatusSpinner.setSelectedIndex(i);
                            // A stored Hold status shows the hold views with the saved reason and
                            // stops the loop at that match.
                            if (mainTaskDetailModel.getProcessStatus().equalsIgnoreCase("Hold")) {
                                showHold();
                                holdReasonEt.setText(Commonutils.isValidOrEmptyString(mainTaskDetailModel.getHoldReason()));
                                break;
                            }
                        }
                    }
                } else {
                    // Without a stored status, update mode defaults to entry 3 of the update list.
                    progressStatusSpinner.setSelectedIndex(3);
                }
                if (mainTaskDetailModel.isThirdParty()) {
                    third_party_ll.setVisibility(View.VISIBLE);
                    MainThirdPartyIsChecked = true;
                    thirdPartyNameEt.setText(Commonutils.isValidOrDefinedValue(java.lang.String.valueOf(mainTaskDetailModel.getThirdPartyName()), ""));
                    thirdPartyCmpyEt.setText(Commonutils.isValidOrDefinedValue(mainTaskDetailModel.getThirdPartyCompanyName(), ""));
                    thirdPartyContactEt.setText(Commonutils.isValidOrDefinedValue(java.lang.String.valueOf(mainTaskDetailModel.getThirdPartyContactNo()), ""));
                    thirdPartyEmailEt.setText(Commonutils.isValidOrDefinedValue(java.lang.String.valueOf(mainTaskDetailModel.getThirdPartyMailId()), ""));
                }
                if (mainTaskDetailModel.isRecurring()) {
                    recurringTaskIsChecked = true;
                }
            } else {
                // New task: first priority, status entry 2 and the first schedule, with
                // selectedScheduleTaskType set directly to match the chosen schedule.
                taskPrioritySpinner.setSelectedIndex(0); // setting task priority programmatically
                progressStatusSpinner.setSelectedIndex(2); // setting task progressStatus programmatically
                scheduleTaskSpinner.setSelectedIndex(0); // setting task Schedule type for programmatically
                if (Commonutils.isValidObject(taskScheduleTypeList)) {
                    selectedScheduleTaskType = taskScheduleTypeList[scheduleTaskSpinner.getSelectedIndex()];
                }
            }
            progressStatusSpinner.setOnItemSelectedListener(this::onItemSelected);
            // Picking any schedule sets daysList back to null, so for the weekday schedule days
            // must be picked again before submit. Position 0 becomes type 1, position 1 type 2.
            scheduleTaskSpinner.setOnItemSelectedListener((view, position, id, item) -> {
                selectedScheduleTaskType = taskScheduleTypeList[scheduleTaskSpinner.getSelectedIndex()];
                 daysList = null;
                 //listener for selected schedule type
                selectedScheduledType = position + 1;
                // Emptying the text and reloading the adapter start the weekday picker with no day
                // chosen.
                if (selectedScheduleTaskType.equalsIgnoreCase(taskScheduleTypeList[1])) { //when selected schedule type is weekly
                    autoCompleteTaskDays.setText("");
                     setUpMultiAdapter();
                    task_days_ll.setVisibility(View.VISIBLE);
                } else {
                    task_days_ll.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showHold() {
        hold_reason_ll.setVisibility(View.VISIBLE);
        hold_reason_tv.setVisibility(View.VISIBLE);
        hold_size_view.setVisibility(View.VISIBLE);
    }

    /**
     * For each of the three lookup lists, uses the SessionManager cache if it has one and
     * otherwise starts a request whose reply arrives later in onTaskCompleted. initViewsData at
     * the end only does its work when all three are already cached.
     */
    private void setServiceDataInSpinners() { // Checking project Category and Priority type
        if (!SessionManager.isKeyAvailable("categoryType")) {
            getCategoryTypeData();
        } else {
            setCategoryType((java.lang.String) SessionManager.RetrieveData("categoryType"));
        }
        if (!SessionManager.isKeyAvailable("priorityType")) {
            getPriorityLevelData();
        } else {
            setPriorityLevelData((java.lang.String) SessionManager.RetrieveData("priorityType"));
        }
        if (!SessionManager.isKeyAvailable("projectNameList")) {
            getProjectNameListData();
        } else {
            setProjectNameListData((java.lang.String) SessionManager.RetrieveData("projectNameList"));
        }
        initViewsData();
    }

    /**
     * Shows a progress dialog, then, once all three lists are cached, runs setup in a fixed order:
     * initExtras for the mode and arrays, setTaskPriorityAdapter for spinner items and today's
     * dates, initComponentsOfMainTask for listeners, then setViewData, which overwrites the
     * defaults with stored values. While any list is missing the dialog stays up until a reply or
     * error hides it.
     */
    private void initViewsData() {
        showPro();
        if (SessionManager.isKeyAvailable("categoryType") && SessionManager.isKeyAvailable("priorityType") && SessionManager.isKeyAvailable("projectNameList")) {
            initExtras();
            setTaskPriorityAdapter();
            initComponentsOfMainTask();
            setViewData();
            // Sub-task update mode shows only the sub-task area; checking the box fires its
            // listener, which adds the single row.
            if (extras.containsKey("updateSubTaskDailyStatus") && categoryType.size() > 0) {
                subTaskCb.setChecked(true);
                addSubTaskMenuLl.setVisibility(View.VISIBLE);
                main_linear_layout.setVisibility(View.GONE);
                parentSubTaskll.setVisibility(View.VISIBLE);
            }
            Commonutils.progressdialog_hide(this, progressDialog);
        }
    }

    /**
     * Creates a dialog only if none is showing, so repeated calls from initViewsData do not stack
     * dialogs.
     */
    private void showPro() {
        if (progressDialog == null || !progressDialog.isShowing())
            progressDialog = Commonutils.getProgressDialog(this, getString(R.string.pleaseWait));
    }


    /**
     * Adds one sub-task row. In edit mode, before the add button is pressed, setSubTaskViewData
     * replaces that blank row with the stored sub-tasks.
     */
    private void addNewSubTask() {
        initView(null);
        Commonutils.hideKeyboard(this);
        setSubTaskViewData();
    }

    /**
     * Removes every row at once; rows come back only through addNewSubTask.
     */
    private void removeSubTask() {
        parentSubTaskll.removeAllViews();
    }


    /**
     * Inflates one sub-task row, fills it from the given model, from subTaskDetailModel in
     * sub-task update mode, or with defaults, wires its watchers and listeners and appends it to
     * parentSubTaskll. Each row's views are found within that row, so rows do not share listeners.
     * Any exception is printed and the row is not added.
     */
    private void initView(final AddSubTaskStatusModel addSubTaskStatusModel) {
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View addView = inflater.inflate(R.layout.activity_add_daily_status_sub_task_item, null);
            AppCompatTextView subTaskTitle = addView.findViewById(R.id.sub_task_title);
            // Rows are numbered from one by count: with two rows present the new title reads "#3
            // Add Sub Task details".
            subTaskTitle.setText(String.format(Locale.getDefault(), "#%d Add Sub Task details", parentSubTaskll.getChildCount() + 1));
            AppCompatEditText subTaskNameEt = addView.findViewById(R.id.sub_task_name_et);
            AppCompatEditText subTaskDescEt = addView.findViewById(R.id.sub_task_desc_et);
            AppCompatEditText subTaskCommentEt = addView.findViewById(R.id.sub_task_comment_tv);
            AppCompatEditText subTaskProgressEt = addView.findViewById(R.id.sub_task_progress_et);
            AppCompatEditText subThirdPartyNameEt = addView.findViewById(R.id.sub_third_party_name_et);
            AppCompatEditText subThirdPartyCmpyEt = addView.findViewById(R.id.sub_third_party_cmpy_et);
            AppCompatEditText subThirdPartyEmailEt = addView.findViewById(R.id.sub_third_party_email_et);
            AppCompatEditText subThirdPartyContEt = addView.findViewById(R.id.sub_third_party_cont_et);
            AppCompatEditText subTaskAssignDateEt = addView.findViewById(R.id.sub_task_assign_date_et);
            AppCompatEditText subTaskClosureDateEt = addView.findViewById(R.id.sub_task_closure_date_et);
            MaterialSpinner subJobPrioritySpinner = addView.findViewById(R.id.sub_job_priority_spinner);
            MaterialSpinner subProgressStatusSpinner = addView.findViewById(R.id.sub_progress_status_spinner);
            MaterialSpinner projectSpinnerSubTask = addView.findViewById(R.id.project_spinner_sub_task);
            MaterialSpinner subTaskCategorySpinner = addView.findViewById(R.id.sub_task_category_spinner);
            AppCompatImageView deleteSubTaskBtn = addView.findViewById(R.id.delete_sub_task);
            AppCompatImageView addChildBtn = addView.findViewById(R.id.add_sub_task_child_view_btn);
            AppCompatTextView subTaskSizeView = addView.findViewById(R.id.sub_task_size_view);
            AppCompatTextView subTaskDescSizeView = addView.findViewById(R.id.sub_desc_size_view);
            AppCompatTextView subTaskCommentSizeView = addView.findViewById(R.id.sub_comment_size_view);
            AppCompatTextView subThirdPartyNameSV = addView.findViewById(R.id.sub_third_party_name_size_view);
            AppCompatTextView subThirdPartyCmpySV = addView.findViewById(R.id.sub_third_party_cmpy_size_view);
            AppCompatTextView subThirdPartyContSV = addView.findViewById(R.id.sub_third_party_cont_size_view);
            AppCompatTextView subThirdPartyEmailSV = addView.findViewById(R.id.sub_third_party_email_size_view);
            AppCompatImageView subTaskDescSpeech = addView.findViewById(R.id.sub_task_desc_speech);
            AppCompatImageView subTaskCommentSpeech = addView.findViewById(R.id.sub_bt_comment_speech);
            LinearLayout subThirdPartyLl = addView.findViewById(R.id.sub_third_party_ll);
            CheckBox subThirdPartyCb = addView.findViewById(R.id.sub_third_party_task_cb);
            LinearLayout subHoldReasonLl = addView.findViewById(R.id.sub_hold_reason_ll);
            // These two fields are overwritten by each new row, so they point at the newest row.
            sub_hold_reason_tv = addView.findViewById(R.id.sub_hold_reason_tv);
            AppCompatEditText subHoldReasonEt = addView.findViewById(R.id.sub_hold_reason_et);
            sub_task_desc_ll = addView.findViewById(R.id.sub_task_desc_ll);
            LinearLayout subTaskNameLl = addView.findViewById(R.id.sub_task_name_ll);

            subHoldReasonLl.setVisibility(View.GONE);
            sub_hold_reason_tv.setVisibility(View.GONE);
            /*@Subtask details*/
            if (isRequiredToAddLead) {
                // In add and edit mode the new row is brought into view.
                parentSubTaskll.getParent().requestChildFocus(parentSubTaskll, parentSubTaskll);
            }
            if (addSubTaskStatusModel != null) {
                if (Commonutils.isValidString(addSubTaskStatusModel.getProjectName())) { // setting projectName
                    for (int i = 0; i < projectNameModelList.size(); i++) {
                        java.lang.String projectName = projectNameModelList.get(i).getProjName();
                        if (projectName.equalsIgnoreCase(addSubTaskStatusModel.getProjectName())) {
                            projectSpinnerSubTask.setSelectedIndex(i);
                        }
                    }
                } else {
                    projectSpinnerSubTask.setSelectedIndex(0);
                }
                // Category id 0 also goes through the loop; only a negative id selects entry 0.
                if (addSubTaskStatusModel.getCategoryId() >= 0) { // setting CategoryId
                    for (int i = 0; i < categoryTypeModelList.size(); i++) {
                        int catId = categoryTypeModelList.get(i).getCategoryId();
                        java.lang.String catName = categoryTypeModelList.get(i).getCategoryName();
                        if (catId == addSubTaskStatusModel.getCategoryId() && catName.equalsIgnoreCase(getKey(categoryType, catId))) {
                            subTaskCategorySpinner.setText(catName);
                        }
                    }
                } else {
                    subTaskCategorySpinner.setSelectedIndex(0);
                }
                subTaskNameEt.setText(Commonutils.isValidOrDefinedValue(addSubTaskStatusModel.getTaskName(), ""));
                subTaskDescEt.setText(Commonutils.isValidOrDefinedValue(addSubTaskStatusModel.getTaskDescripation(), ""));
                subTaskCommentEt.setText(Commonutils.isValidOrDefinedValue(addSubTaskStatusModel.getTaskComments(), ""));
                subTaskProgressEt.setText(Commonutils.isValidOrDefinedValue(java.lang.String.valueOf(addSubTaskStatusModel.getProcessPer()), ""));
                if (addSubTaskStatusModel.getThirdParty()) {
                    subThirdPartyLl.setVisibility(View.VISIBLE);
                    subThirdPartyNameEt.setText(Commonutils.isValidOrDefinedValue(java.lang.String.valueOf(addSubTaskStatusModel.getThirdPartyName()), null));
                    subThirdPartyCmpyEt.setText(Commonutils.isValidOrDefinedValue(addSubTaskStatusModel.getThirdPartyCompanyName(), null));
                    subThirdPartyContEt.setText(Commonutils.isValidOrDefinedValue(java.lang.String.valueOf(addSubTaskStatusModel.getThirdPartyContactNo()), null));
                    subThirdPartyEmailEt.setText(Commonutils.isValidOrDefinedValue(java.lang.String.valueOf(addSubTaskStatusModel.getThirdPartyMailId()), null));
                }
                // Moving mCalendar to the stored sub-task date makes the next picker open there.
                if (Commonutils.isValidString(addSubTaskStatusModel.getTaskAssignDate())) { // setting assignDate
                    subTaskAssignDate = DateTimeFormats.getDate(addSubTaskStatusModel.getTaskAssignDate());
                    mCalendar.setTime(subTaskAssignDate);
                    subTaskAssignDateEt.setText(ddMmYYYY.format(subTaskAssignDate));
                }

                if (Commonutils.isValidString(addSubTaskStatusModel.getClosureDate())) { // setting closure Date
                    subClosureDate = DateTimeFormats.getDate(addSubTaskStatusModel.getClosureDate());
                    subTaskClosureDateEt.setText(ddMmYYYY.format(subClosureDate));
                }
                if (Commonutils.isValidString(addSubTaskStatusModel.getProiority())) { // setting priority level
                    for (int i = 0; i < priorityDetailModelList.size(); i++) {
                        java.lang.String priorityLevel = priorityDetailModelList.get(i).getPriorityLevel();
                        if (priorityLevel.equalsIgnoreCase(addSubTaskStatusModel.getProiority())) {
                            subJobPrioritySpinner.setText(priorityLevel);
                        }
                    }

                } else {
                    subJobPrioritySpinner.setSelectedIndex(0);
                }
                if (Commonutils.isValidString(addSubTaskStatusModel.getProcessStatus())) { // setting progressStatus
                    for (int i = 0; i < taskProgressStatusList.length; i++) {
                        if (taskProgressStatusList[i].equalsIgnoreCase(addSubTaskStatusModel.getProcessStatus())) {
                            subProgressStatusSpinner.setSelectedIndex(i);
                        }
                    }
                } else {
                    subProgressStatusSpinner.setSelectedIndex(2);
                }
            }

            subTaskNameEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // As in the main form, the name counter stays hidden while upDateDailyTask is
                    // set.
                    if (Commonutils.isValidString(s.toString()) && upDateDailyTask == null) {
                        subTaskSizeView.setVisibility(View.VISIBLE);
                        subTaskSizeView.setText(MessageFormat.format("{0}/{1}", s.length(), getApplicationContext().getResources().getInteger(R.integer.task_name_size)));
                    } else {
                        subTaskSizeView.setVisibility(View.GONE);
                    }
                }
            });
            subTaskDescEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (Commonutils.isValidString(s.toString())) {
                        subTaskDescSizeView.setVisibility(View.VISIBLE);
                        subTaskDescSizeView.setText(MessageFormat.format("{0}/{1}", s.length(), getApplicationContext().getResources().getInteger(R.integer.task_desc_size)));
                    } else {
                        subTaskDescSizeView.setVisibility(View.GONE);
                    }
                }
            });
            subTaskCommentEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (Commonutils.isValidString(s.toString())) {
                        subTaskCommentSizeView.setVisibility(View.VISIBLE);
                        subTaskCommentSizeView.setText(MessageFormat.format("{0}/{1}", s.length(), getApplicationContext().getResources().getInteger(R.integer.task_comment_size)));
                    } else {
                        subTaskCommentSizeView.setVisibility(View.GONE);
                    }
                }
            });
            subThirdPartyNameEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (Commonutils.isValidString(s.toString())) {
                        subThirdPartyNameSV.setVisibility(View.VISIBLE);
                        subThirdPartyNameSV.setText(MessageFormat.format("{0}/{1}", s.length(), getApplicationContext().getResources().getInteger(R.integer.project_name_size)));
                    } else {
                        subThirdPartyNameSV.setVisibility(View.GONE);
                    }
                }
            });
            subThirdPartyCmpyEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (Commonutils.isValidString(s.toString())) {
                        subThirdPartyCmpySV.setVisibility(View.VISIBLE);
                        subThirdPartyCmpySV.setText(MessageFormat.format("{0}/{1}", s.length(), getApplicationContext().getResources().getInteger(R.integer.project_name_size)));
                    } else {
                        subThirdPartyCmpySV.setVisibility(View.GONE);
                    }
                }
            });
            subThirdPartyContEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (Commonutils.isValidString(s.toString())) {
                        subThirdPartyContSV.setVisibility(View.VISIBLE);
                        subThirdPartyContSV.setText(MessageFormat.format("{0}/{1}", s.length(), getApplicationContext().getResources().getInteger(R.integer.third_party_contact_size)));
                    } else {
                        subThirdPartyContSV.setVisibility(View.GONE);
                    }
                }
            });
            subThirdPartyEmailEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (Commonutils.isValidString(s.toString())) {
                        subThirdPartyEmailSV.setVisibility(View.VISIBLE);
                        subThirdPartyEmailSV.setText(MessageFormat.format("{0}/{1}", s.length(), getApplicationContext().getResources().getInteger(R.integer.third_party_email_size)));
                    } else {
                        subThirdPartyEmailSV.setVisibility(View.GONE);
                    }
                }
            });
            // The last row is never removed here: unchecking the sub-task box fires its listener,
            // which clears the whole area instead. Otherwise this row goes and the remaining
            // titles are renumbered.
            deleteSubTaskBtn.setOnClickListener(v -> {
                Commonutils.hideKeyboard(this);
                if (parentSubTaskll.getChildCount() > 1) {
                    parentSubTaskll.removeView(addView);
                    changeTitleListeners();
                } else {
                    subTaskCb.setChecked(false);
                }
            });
            // Each row's box shows or hides only that row's third-party section.
            subThirdPartyCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    subThirdPartyLl.setVisibility(View.VISIBLE);
                    subThirdPartyLl.getParent().requestChildFocus(subThirdPartyLl, subThirdPartyLl);

                } else {
                    // Lowered but not below zero; the field is static, so the change also reaches
                    // later instances.
                    if (subTaskThirdPartyId > 0) {
                        subTaskThirdPartyId = subTaskThirdPartyId - 1;
                    }
                    subThirdPartyLl.setVisibility(View.GONE);
                }

            });

            // Tapping a row's priority or status spinner hides the keyboard first.
            subJobPrioritySpinner.setOnClickListener(view -> Commonutils.hideKeyboard(AddDailyStatusActivity.this));
            subProgressStatusSpinner.setOnClickListener(view -> Commonutils.hideKeyboard(AddDailyStatusActivity.this));
            // Row spinners take their items from the same arrays and maps as the main form, so
            // names and ids agree.
            subProgressStatusSpinner.setItems(taskProgressStatusList); // setting up progress status
            subTaskCategorySpinner.setItems(new ArrayList<>(categoryType.keySet()));
            // These listeners write shared selected-sub-task fields, but isValidSubTask reads each
            // row's spinner text again, so those fields end up holding the last row checked.
            subTaskCategorySpinner.setOnItemSelectedListener((view, position, id, item) -> selectedSubTaskCatId = categoryType.get(item));
            subJobPrioritySpinner.setItems(new ArrayList<>(priorityType.keySet()));
            subJobPrioritySpinner.setOnItemSelectedListener((view, position, id, item) -> {
                selectedSubTaskPriorityId = priorityType.get(item);
                selectedSubTaskPriorityLevelName = (java.lang.String) item;
            });
            projectSpinnerSubTask.setItems(new ArrayList<>(projectNameType.keySet()));
            projectSpinnerSubTask.setOnItemSelectedListener((view, position, id, item) -> {
                selectedSubTaskProjectId = projectNameType.get(item);
                selectedSubTaskProjectName = (java.lang.String) item;
            });
            // The row's project spinner is locked; it copies the main task's project, or the
            // stored one.
            projectSpinnerSubTask.setClickable(false);
            projectSpinnerSubTask.setEnabled(false);
            // Rows reuse the activity's click handler; onClick tells them apart by view id and
            // finds the row through the tags set below.
            subTaskAssignDateEt.setOnClickListener(this);
            subTaskClosureDateEt.setOnClickListener(this);
            // The tag links each date field to the other date field of its own row, so that
            // onClick can open and fill that row's dates.
            subTaskAssignDateEt.setTag(subTaskClosureDateEt);
            subTaskClosureDateEt.setTag(subTaskAssignDateEt);
            // Speech buttons carry the field the recognized text should go into.
            subTaskDescSpeech.setTag(subTaskDescEt);
            subTaskDescSpeech.setOnClickListener(this);
            subTaskCommentSpeech.setTag(subTaskCommentEt);
            subTaskCommentSpeech.setOnClickListener(this);
            // Sub-task update mode: both dates start as today, then stored values replace them.
            // Name, description, project and dates are locked, and the delete button, title and
            // third-party box are hidden.
            if (extras.containsKey("updateSubTaskDailyStatus") && Commonutils.isValidObject(subTaskDetailModel)) {
                // A fresh calendar, also held by assignDateCal, gives today's date for both
                // fields.
                mCalendar = DateTimeUtility.getCalenderInstance();
                assignDateCal= mCalendar;
                java.lang.String currentDate = ddMmYYYY.format(assignDateCal.getTime());
                subTaskAssignDate = mCalendar.getTime();

                java.lang.String closureAssignDate = ddMmYYYY.format(mCalendar.getTime());
                subClosureDate=mCalendar.getTime();

                subTaskAssignDateEt.setText(currentDate);
                subTaskClosureDateEt.setText(closureAssignDate);
                subThirdPartyCb.setVisibility(View.GONE);

                projectSpinnerSubTask.setClickable(false);
                projectSpinnerSubTask.setEnabled(false);
                deleteSubTaskBtn.setVisibility(View.GONE);
                subTaskTitle.setVisibility(View.GONE);
                Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.update_daily_task));
                Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
                addDailyTaskView.setText(getString(R.string.update_task));

                if (Commonutils.isValidString(subTaskDetailModel.getProjectName())) { // Checking Correct Project Name
                    for (int i = 0; i < projectNameModelList.size(); i++) {
                        if (projectNameModelList.get(i).getProjName().equalsIgnoreCase(subTaskDetailModel.getProjectName())) {
                            projectSpinnerSubTask.setSelectedIndex(i);
                        }
                    }
                } else {
                    projectSpinnerSubTask.setSelectedIndex(0);
                }

                // Category id 0 selects the first entry instead of searching.
                if (subTaskDetailModel.getCategoryId() != 0) { // Checking Correct Category type
                    for (int i = 0; i < categoryTypeModelList.size(); i++) {
                        int catId = categoryTypeModelList.get(i).getCategoryId();
                        java.lang.String catName = categoryTypeModelList.get(i).getCategoryName();
                        if (catId == subTaskDetailModel.getCategoryId() && catName.equalsIgnoreCase(getKey(categoryType, catId))) {
                            subTaskCategorySpinner.setText(catName);
                        }
                    }
                } else {
                    subTaskCategorySpinner.setSelectedIndex(0);
                }

                subTaskNameEt.setText(Commonutils.isValidOrDefinedValue(subTaskDetailModel.getTaskName(), ""));
                subTaskNameEt.setFocusableInTouchMode(false);
                subTaskNameEt.clearFocus();
                subTaskDescSpeech.setVisibility(View.GONE);
                subTaskDescEt.setText(Commonutils.isValidOrDefinedValue(subTaskDetailModel.getTaskDesc(), ""));
                subTaskDescEt.setFocusableInTouchMode(false);
                subTaskDescEt.clearFocus();
                subTaskCommentEt.setText(Commonutils.isValidOrDefinedValue(subTaskDetailModel.getTaskComment(), ""));
                subTaskProgressEt.setText(Commonutils.parseDoubleString(subTaskDetailModel.getProgressPer()));
                if (subTaskDetailModel.getThirdParty()) {
                    subThirdPartyLl.setVisibility(View.VISIBLE);
                    subThirdPartyNameEt.setText(Commonutils.isValidOrDefinedValue(java.lang.String.valueOf(subTaskDetailModel.getThirdPartyName()), ""));
                    subThirdPartyCmpyEt.setText(Commonutils.isValidOrDefinedValue(subTaskDetailModel.getThirdPartyCompanyName(), ""));
                    subThirdPartyContEt.setText(Commonutils.isValidOrDefinedValue(java.lang.String.valueOf(subTaskDetailModel.getThirdPartyContactNo()), ""));
                    subThirdPartyEmailEt.setText(Commonutils.isValidOrDefinedValue(java.lang.String.valueOf(subTaskDetailModel.getThirdPartyMailId()), ""));
                }
                if (Commonutils.isValidString(subTaskDetailModel.getTaskAssignDate())) {
                    subTaskAssignDate = DateTimeFormats.getDate(subTaskDetailModel.getTaskAssignDate());
                    mCalendar.setTime(subTaskAssignDate);
                    subTaskAssignDateEt.setText(ddMmYYYY.format(subTaskAssignDate));
                }
                // Dates are disabled before the stored closure date is applied; setText still
                // changes a disabled field.
                subTaskAssignDateEt.setEnabled(false);
                subTaskClosureDateEt.setEnabled(false);
                if (Commonutils.isValidString(subTaskDetailModel.getClosureDate())) { // setting closure Date
                    subClosureDate = DateTimeFormats.getDate(subTaskDetailModel.getClosureDate());
                    subTaskClosureDateEt.setText(ddMmYYYY.format(subClosureDate));
                }

                if (Commonutils.isValidString(subTaskDetailModel.getPriority())) { // setting priority level
                    for (int i = 0; i < priorityDetailModelList.size(); i++) {
                        java.lang.String priorityLevel = priorityDetailModelList.get(i).getPriorityLevel();
                        if (priorityLevel.equalsIgnoreCase(subTaskDetailModel.getPriority())) {
                            subJobPrioritySpinner.setText(priorityLevel);
                        }
                    }
                } else {
                    subJobPrioritySpinner.setSelectedIndex(0);
                }

                if (Commonutils.isValidString(subTaskDetailModel.getProcessStatus())) { // setting progressStatus
                    for (int i = 0; i < taskProgressStatusList.length; i++) {
                        if (taskProgressStatusList[i].equalsIgnoreCase(subTaskDetailModel.getProcessStatus())) {
                            subProgressStatusSpinner.setSelectedIndex(i);
                        }
                        // Checked on every loop pass, independent of the matching index, so a
                        // stored Hold status always shows the hold views.
                        if (subTaskDetailModel.getProcessStatus().equalsIgnoreCase("Hold")) {
                            subHoldReasonLl.setVisibility(View.VISIBLE);
                            sub_hold_reason_tv.setVisibility(View.VISIBLE);
                        }

                    }
                } else {
                    subProgressStatusSpinner.setSelectedIndex(2);
                }
            } else {
                // New row defaults: first priority, status entry 2, first category.
                subJobPrioritySpinner.setSelectedIndex(0);
                subProgressStatusSpinner.setSelectedIndex(2);
                // The row copies the main project as selected when the row is added; a later
                // change of the main project does not update existing rows.
                if (selectedProjectName != null) {
                    projectSpinnerSubTask.setText(selectedProjectName);
                } else {
                    projectSpinnerSubTask.setSelectedIndex(0);
                }
                subTaskCategorySpinner.setSelectedIndex(0);
            }
            // In sub-task update mode, Completed fills the hundrade text and hides the hold views,
            // Hold shows them, and leaving Completed resets that text to 0.
            if (extras.containsKey("updateSubTaskDailyStatus")) {
                subProgressStatusSpinner.setOnItemSelectedListener((view, position, id, item) -> {
                    java.lang.String status = taskProgressStatusList[subProgressStatusSpinner.getSelectedIndex()];
                    if (status.equalsIgnoreCase("Completed")) {
                        subTaskProgressEt.setText(R.string.hundrade);
                        subHoldReasonLl.setVisibility(View.GONE);
                        sub_hold_reason_tv.setVisibility(View.GONE);
                        return;
                    }
                    if (status.equalsIgnoreCase("Hold")) {
                        subHoldReasonLl.setVisibility(View.VISIBLE);
                        sub_hold_reason_tv.setVisibility(View.VISIBLE);
                    } else {
                        subHoldReasonLl.setVisibility(View.GONE);
                        sub_hold_reason_tv.setVisibility(View.GONE);
                    }
                    if (Commonutils.isValidOrEmptyString(subTaskProgressEt.getEditableText().toString()).equalsIgnoreCase(getString(R.string.hundrade))) {
                        subTaskProgressEt.setText("0");
                    }
                });
            } else {
                // Outside sub-task update mode a row only keeps progress and Completed in step;
                // its hold views never show.
                subProgressStatusSpinner.setOnItemSelectedListener((view, position, id, item) -> {
                    java.lang.String status = taskProgressStatusList[subProgressStatusSpinner.getSelectedIndex()];
                    if (status.equalsIgnoreCase("Completed")) {
                        subTaskProgressEt.setText(R.string.hundrade);
                    } else if (Commonutils.isValidOrEmptyString(subTaskProgressEt.getEditableText().toString()).equalsIgnoreCase(getString(R.string.hundrade))) {
                        subTaskProgressEt.setText("0");
                    }
                });
            }
            // Appended last, so a row whose setup threw is never shown.
            parentSubTaskll.addView(addView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Renumbers the titles after a delete, e.g. removing #2 of three rows turns #3 into #2.
     */
    private void changeTitleListeners() {
        for (int i = 0; i < parentSubTaskll.getChildCount(); i++) {
            View currentView = parentSubTaskll.getChildAt(i);
            AppCompatTextView subTaskTitle = currentView.findViewById(R.id.sub_task_title);
            subTaskTitle.setText(String.format(Locale.getDefault(), "#%d Add Sub Task details", i + 1));
            if (i == 0 && parentSubTaskll.getChildCount() == 0) {
                currentView.findViewById(R.id.delete_sub_task).setVisibility(View.GONE);
            }
        }
    }


    /**
     * The blank row that addNewSubTask has just added is removed, and every stored sub-task gets a
     * row of its own.
     */
    private void setSubTaskViewData() {
        try {
            // Runs only in add or edit mode with stored sub-tasks and before the add button is
            // pressed; otherwise the blank row stays.
            if (Commonutils.isValidObject(subTaskStatusModelArrayList) && isRequiredToAddLead && !addSubTaskBtnClicked) {
                for (int i = 0; i < subTaskStatusModelArrayList.size(); i++) {
                    AddSubTaskStatusModel subTaskStatusModel = subTaskStatusModelArrayList.get(i);
                    if (i == 0 && parentSubTaskll.getChildCount() > 0) {
                        parentSubTaskll.removeViewAt(parentSubTaskll.getChildCount() - 1);
                    }
                    initView(subTaskStatusModel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads the status and schedule items and sets both main dates to today. setViewData runs
     * after it and puts stored dates back, so the order inside initViewsData matters.
     */
    private void setTaskPriorityAdapter() {
        Commonutils.hideKeyboard(this);
        progressStatusSpinner.setItems(taskProgressStatusList);
        scheduleTaskSpinner.setItems(taskScheduleTypeList);
        // A fresh calendar replaces the old one, so the pickers start from today.
        mCalendar = DateTimeUtility.getCalenderInstance();
        assignDateCal= mCalendar;
        java.lang.String currentDate = ddMmYYYY.format(assignDateCal.getTime());
        assignDate = mCalendar.getTime();
        java.lang.String closureAssignDate = ddMmYYYY.format(mCalendar.getTime());
        closureDate = mCalendar.getTime();
        taskAssignDateEt.setText(currentDate);
        taskClosureDateEt.setText(closureAssignDate);
    }

    /**
     * Parses the project response. With a non-empty list it caches the raw JSON under
     * projectNameList, adds each name and id to projectNameType and reloads the spinners. An empty
     * list caches nothing and shows a toast, so initViewsData keeps waiting; parse errors are only
     * printed.
     */
    private void setProjectNameListData(java.lang.String spinnerResponse) {
        try {
            Gson gson = new Gson();
            projectNameListModel = gson.fromJson(spinnerResponse, ProjectNameListModel.class);
            if (Commonutils.isValidObject(projectNameListModel.getListOfEmp())) {
                SessionManager.SaveData("projectNameList", spinnerResponse);
                // The cache is written before this check, so the list is kept even when this
                // screen is no longer attached.
                if (!Commonutils.isAttachedActivity(this)) {
                    return;
                }
                projectNameModelList = projectNameListModel.getListOfEmp();
                for (int i = 0; i < projectNameModelList.size(); i++) {
                    // Names are keys: two projects with the same name share one entry and keep the
                    // later id.
                    projectNameType.put(projectNameListModel.getListOfEmp().get(i).getProjName(), projectNameListModel.getListOfEmp().get(i).getProjId());
                }
                setAdapterItems();
            } else {
                Commonutils.showToast("Task Projects not found", this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as setProjectNameListData for priorities, without the attached check.
     */
    private void setPriorityLevelData(java.lang.String spinnerResponse) {
        try {
            Gson gson = new Gson();
            priorityDetailListModel = gson.fromJson(spinnerResponse, PriorityDetailListModel.class);
            if (Commonutils.isValidObject(priorityDetailListModel.getListOfTMPriorityDetails())) {
                SessionManager.SaveData("priorityType", spinnerResponse);
                priorityDetailModelList = priorityDetailListModel.getListOfTMPriorityDetails();
                for (int i = 0; i < priorityDetailModelList.size(); i++) { //getting priority type
                    priorityType.put(priorityDetailListModel.getListOfTMPriorityDetails().get(i).getPriorityLevel(), priorityDetailListModel.getListOfTMPriorityDetails().get(i).getPriorityId());
                }
                setAdapterItems();
            } else {
                Commonutils.showToast("Task Priority's Type not found", this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps for categories, also without the attached check.
     */
    private void setCategoryType(java.lang.String spinnerResponse) {
        try {
            Gson gson = new Gson();
            categoryTypeListModel = gson.fromJson(spinnerResponse, CategoryTypeListModel.class);
            if (Commonutils.isValidObject(categoryTypeListModel.getListOfCategoryType())) {
                SessionManager.SaveData("categoryType", spinnerResponse);
                categoryTypeModelList = categoryTypeListModel.getListOfCategoryType();
                for (int i = 0; i < categoryTypeModelList.size(); i++) {
                    categoryType.put(categoryTypeListModel.getListOfCategoryType().get(i).getCategoryName(), categoryTypeListModel.getListOfCategoryType().get(i).getCategoryId());
                }
                setAdapterItems();
            } else {
                Commonutils.showToast("Category Type not found", this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for the user's projects; the reply comes back to onTaskCompleted tagged
     * GET_PROJECT_TYPE, and a failure to onError.
     */
    private void getProjectNameListData() {
        HashMap<java.lang.String, java.lang.String> params = new HashMap<>();
        HashMap<java.lang.String, java.lang.String> headers = new HashMap<>();
        params.put("url", "https://services.example/mobileservicesV4/tesk-Mangement/getProjectDetailByEmpId/" + PreferenceHelper.getInstance().getUSER_ID());
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(this, Const.GET, params, headers, Const.ServiceCode.GET_PROJECT_TYPE, this);

    }

    /**
     * Same request pattern for the company's priority list, tagged GET_PRIORITY_TYPE.
     */
    private void getPriorityLevelData() {
        HashMap<java.lang.String, java.lang.String> params = new HashMap<>();
        HashMap<java.lang.String, java.lang.String> headers = new HashMap<>();
        params.put("url", "https://services.example/mobileservicesV4/tesk-Mangement/getTMPriorityDetails/" + PreferenceHelper.getInstance().getCOMPANY_ID() + "/0");
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(this, Const.GET, params, headers, Const.ServiceCode.GET_PRIORITY_TYPE, this);
    }

    /**
     * Same request pattern for the company's category list, tagged GET_CATEGORY_TYPE.
     */
    private void getCategoryTypeData() {
        HashMap<java.lang.String, java.lang.String> params = new HashMap<>();
        HashMap<java.lang.String, java.lang.String> headers = new HashMap<>();
        params.put("url", "https://services.example/mobileservicesV4/tesk-Mangement/getTMCategoryTypeDetails/" + PreferenceHelper.getInstance().getCOMPANY_ID() + "/0");
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(this, Const.GET, params, headers, Const.ServiceCode.GET_CATEGORY_TYPE, this);
    }

    /**
     * Reloads each spinner whose map has entries, on every list that arrives, and sets listeners
     * that turn the picked name back into its id and keep the name.
     */
    private void setAdapterItems() {
        if (categoryType.size() > 0) {
            categorySpinner.setItems(new ArrayList<>(categoryType.keySet()));
            categorySpinner.setHint("Select Category");
            categorySpinner.setOnItemSelectedListener((view, position, id, item) -> {
                selectedCategoryTypeId = categoryType.get(item);
                SelectedCategoryTypeName = (java.lang.String) item;
            });
        }
        if (priorityType.size() > 0) {
            taskPrioritySpinner.setItems(new ArrayList<>(priorityType.keySet()));
            taskPrioritySpinner.setOnItemSelectedListener((view, position, id, item) -> {
                selectedPriorityTypeId = priorityType.get(item);
                selectedPriorityLevelName = (java.lang.String) item;
            });
        }
        if (projectNameType.size() > 0) {
            projectNameSpinner.setItems(new ArrayList<>(projectNameType.keySet()));
            projectNameSpinner.setOnItemSelectedListener((view, position, id, item) -> {
                selectedProjectNameId = projectNameType.get(item);
                selectedProjectName = (java.lang.String) item;
            });
        }
    }

    /**
     * Linear search over the map's keys: returns the first key, in iteration order, whose value
     * equals value, or null when none does. For the LinkedHashMaps here that is the first name
     * inserted for that id, e.g. {A=1, B=2} with 2 gives B.
     */
    public static <String, Integer> String getKey(HashMap<String, Integer> map, int value) {
        for (String key : map.keySet()) {
            if (Objects.equals(value, map.get(key))) {
                return key;
            }
        }
        return null;
    }

    /**
     * Event Handling for Individual menu item selected Identify single menu item by it's id
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes with RESULT_CANCELED; other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                setResult(RESULT_CANCELED);
                finish();
                return true;
            default:
                break;
        }
        return (super.onOptionsItemSelected(item));
    }

    /**
     * Maps a flag position to a day name, Monday first, so position 0 is Mon and 6 is Sun; any
     * other position adds NA.
     */
    private void checkingDaysCondition( int n){

        switch (n){
            case 0:selectedDay.add("Mon");break;
            case 1:selectedDay.add("Tue");break;
            case 2:selectedDay.add("Wed");break;
            case 3:selectedDay.add("Thu");break;
            case 4:selectedDay.add("Fri");break;
            case 5:selectedDay.add("Sat");break;
            case 6:selectedDay.add("Sun");break;
            default:selectedDay.add("NA");
        }
    }

    

     /**
      * Loads the day picker with the meet_days names; changed selections come back through
      * OnMultiSpinnerItemSelected.
      */
     private void setUpMultiAdapter()
     {
         list = Arrays.asList(getResources().getStringArray(R.array.meet_days));
         autoCompleteTaskDays.initMultiSpinner(this,autoCompleteTaskDays);
         autoCompleteTaskDays.setAdapterWithOutImage(this,list,this);

     }

    /**
     * Opens the main task picker on the tapped field's current date and limits the earliest day.
     * Closure cannot go before the assign date, or before now when there is none; assign cannot go
     * before now. Example: with an assign date set, tapping closure opens at the closure date and
     * blocks every day before the assign date.
     */
    private void OpenDatePicker() {
        Commonutils.hideKeyboard(this);
        // Cleared so setDate writes into the main task fields, not into a sub-task row.
        subTaskPickerOpen = false;
        // With no date in the matching field, the picker opens on mCalendar's current date.
        if (isSelectedAssignDate && assignDate != null) {  // when assign date is already  selected
            mCalendar.setTimeInMillis(assignDate.getTime());// Setting up min assign date
        } else if (!isSelectedAssignDate && closureDate != null) { // when closure date is already available before selection
            mCalendar.setTimeInMillis(closureDate.getTime());
        }
        final DatePickerDialog dialog_date = new DatePickerDialog(this, R.style.calendarTheme, dates, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        // Earliest pickable day: the assign date for closure, now otherwise.
        if (assignDate != null && !isSelectedAssignDate) {
            dialog_date.getDatePicker().setMinDate(assignDate.getTime());
        } else if (assignDate == null && !isSelectedAssignDate) {
            dialog_date.getDatePicker().setMinDate(currentMillis);
        } else if (isSelectedAssignDate) {
            dialog_date.getDatePicker().setMinDate(currentMillis);
        }
        dialog_date.show();
    }
    /**
     * Same rules as OpenDatePicker, using the dates the touched sub-task row shows.
     */
    private void OpenDatePickerForSubTask() {
        Commonutils.hideKeyboard(this);
        // Set so setDate writes into the touched row rather than the main task.
        subTaskPickerOpen = true;
        // Read from the row's own fields because the shared date fields may still hold another
        // row's values; an empty field gives null, leaving now as the earliest day.
        subTaskAssignDate = shownDate(selectedSubTaskAssignedDate);
        subClosureDate = shownDate(selectedSubTaskClosureDate);
        if (isSelectedSubTaskAssignDate && subTaskAssignDate != null) {  // when assign date is already  selected
            mCalendar.setTimeInMillis(subTaskAssignDate.getTime());// Setting up min assign date
        } else if (!isSelectedSubTaskAssignDate && subClosureDate != null) { // when closure date is already available before selection
            mCalendar.setTimeInMillis(subClosureDate.getTime());
        }
        final DatePickerDialog dialog_date = new DatePickerDialog(this, R.style.calendarTheme, dates, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        // Same minimum rule as the main picker, using the row's assign date.
        if (subTaskAssignDate != null && !isSelectedSubTaskAssignDate) {
            dialog_date.getDatePicker().setMinDate(subTaskAssignDate.getTime());
        } else if (subTaskAssignDate == null && !isSelectedSubTaskAssignDate) {
            dialog_date.getDatePicker().setMinDate(currentMillis);
        } else if (isSelectedSubTaskAssignDate) {
            dialog_date.getDatePicker().setMinDate(currentMillis);
        }
        dialog_date.show();
    }

    /**
     * Applies a picked date to the one field whose picker is open: the task's assign or closure
     * date, or the touched sub-task row's. Moving an assign date past its closure date pulls that
     * closure date forward to match, so that assign never ends up after closure.
     */
    private void setDate(Calendar calendar) {
        // The main-task branches run only while the main picker is open, and isSelectedAssignDate
        // picks assign or closure.
        if (!subTaskPickerOpen && isSelectedAssignDate) {
            assignDate = calendar.getTime();
            taskAssignDateEt.setText(ddMmYYYY.format(assignDate));
            // Only a closure that is already set is pulled: picking an assign day two days after
            // the closure day sets closure to that same day.
            if (closureDate != null && Commonutils.isValidString(Objects.requireNonNull(taskClosureDateEt.getText()).toString())) { // when closure date is already selected
                if (assignDate.compareTo(closureDate) > 0) {
                    closureDate = assignDate;
                    taskClosureDateEt.setText(ddMmYYYY.format(closureDate));
                }
            }
        } else if (!subTaskPickerOpen) {
            // Closure is taken as picked; the earliest day set in OpenDatePicker keeps it at or
            // after the assign day.
            closureDate = calendar.getTime();
            taskClosureDateEt.setText(ddMmYYYY.format(closureDate));
        }

        // The sub-task branch writes only into the two fields remembered from the tapped row.
        if (subTaskPickerOpen) {
            if (isSelectedSubTaskAssignDate) {
                subTaskAssignDate = calendar.getTime();
                if (selectedSubTaskAssignedDate != null) {
                    selectedSubTaskAssignedDate.setText(ddMmYYYY.format(subTaskAssignDate));
                    selectedSubTaskAssignedDate.setError(null);
                    // Same pull-forward for the row's closure field, which also clears any error
                    // shown on it.
                    if (subClosureDate != null && Commonutils.isValidString(Objects.requireNonNull(selectedSubTaskClosureDate.getText()).toString())) { // when closure date is already selected
                        if (subTaskAssignDate.compareTo(subClosureDate) > 0) {
                            subClosureDate = subTaskAssignDate;
                            selectedSubTaskClosureDate.setError(null);
                            selectedSubTaskClosureDate.setText(ddMmYYYY.format(subTaskAssignDate));
                        }
                    }
                }
            } else {
                subClosureDate = calendar.getTime();
                selectedSubTaskClosureDate.setError(null);
                selectedSubTaskClosureDate.setText(ddMmYYYY.format(subClosureDate));
            }
        }
    }

    /** The date a sub-task date field shows, or null while it shows none. */
    private Date shownDate(AppCompatEditText field) {
        // Parsing with a ParsePosition returns null instead of throwing when the text does not
        // match dd-MM-yyyy, which is how an empty field gives null.
        return ddMmYYYY.parse(Objects.requireNonNull(field.getText()).toString(), new ParsePosition(0));
    }

    @Override
    public void onClick(View view) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000) {
            return;
        }
        lastTimeClicked = SystemClock.elapsedRealtime();
        int id = view.getId();
        if (id == R.id.task_desc_speech) {
            promptTaskDescSpeechInput();
        } else if (id == R.id.bt_comment_speech) {
            promptCommentSpeechInput();
        } else if (id == R.id.task_assign_date_et) {
            isSelectedAssignDate = true;
            OpenDatePicker();
        } else if (id == R.id.task_closure_date_et) {
            isSelectedAssignDate = false;
            OpenDatePicker();
        } else if (id == R.id.add_daily_task_View) {
            Commonutils.hideKeyboard(this);
            // A recurring task is checked first: days and dates, then for the weekday schedule the
            // seven flags are joined into scheduleValue, e.g. Mon and Fri flagged give "1000100".
            if (recurringTaskIsChecked && selectedScheduleTaskType != null) {
                if (!isValidTaskDays()) {
                    return; // Restriction to add Task details when recurring_task is checked and Any day of Week must be checked
                }
                // Only the weekday schedule sends day flags; other schedules keep scheduleValue as
                // it was.
                if (selectedScheduleTaskType.equalsIgnoreCase(taskScheduleTypeList[1])) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (java.lang.String day : daysList) {
                        stringBuilder.append(day);
                    }
                    scheduleValue = stringBuilder.toString();
                    Log.d("Schedule value", scheduleValue);
                }
            }
            // With rows present, outside sub-task update mode, both the main task and every row
            // must pass. Without rows the sub-task list is emptied, so stored or earlier built
            // sub-tasks are not sent.
            if (parentSubTaskll.getChildCount() > 0 && !extras.containsKey("updateSubTaskDailyStatus")) {
                if (isValidMainTask() && isValidSubTask()) {
                    addAllTask();
                } else {
                    Commonutils.showToast("Please provide valid sub task details", this);
                }
            } else {
                // Without rows the main task alone is checked; in sub-task update mode only the
                // row is checked, since the main form is hidden.
                if (!extras.containsKey("updateSubTaskDailyStatus")) {
                    if (isValidMainTask()) {
                        subTaskStatusModelArrayList = new ArrayList<>();
                        addAllTask();
                    }
                }
                if (extras.containsKey("updateSubTaskDailyStatus")) {
                    if (isValidSubTask()) {
                        addAllTask();
                    }
                }
            }
        } else if (id == R.id.add_sub_task_btn) {
            addSubTaskBtnClicked = true;
            Commonutils.hideKeyboard(this);
            // Adds a row while the count is at most 10, otherwise shows the limit toast.
            if (parentSubTaskll.getChildCount() > 10) {
                Toast.makeText(this, "While adding maximum 10 Sub Task only can add", Toast.LENGTH_LONG).show();
            } else {
                addNewSubTask();
            }
        } else if (id == R.id.sub_task_assign_date_et) {
            // Each row date field's tag is the other date field of that row, so both of the tapped
            // row's fields are known before its picker opens.
            isSelectedSubTaskAssignDate = true;
            selectedSubTaskAssignedDate = (AppCompatEditText) view;
            selectedSubTaskClosureDate = (AppCompatEditText) view.getTag();
            OpenDatePickerForSubTask();
        } else if (id == R.id.sub_task_closure_date_et) {
            isSelectedSubTaskAssignDate = false;
            // Closure tapped: its tag gives the row's assign field.
            selectedSubTaskAssignedDate = (AppCompatEditText) view.getTag();
            selectedSubTaskClosureDate = (AppCompatEditText) view;
            OpenDatePickerForSubTask();
        } else if (id == R.id.sub_task_desc_speech) {
            // The speech button's tag names the row field the result goes to; onActivityResult
            // writes into it.
            selectedSubTaskDescEt = (AppCompatEditText) view.getTag();
            promptSubTaskDescSpeechInput();
        } else if (id == R.id.sub_bt_comment_speech) {
            selectedSubTaskCommentEt = (AppCompatEditText) view.getTag();
            promptSubTaskCommentSpeechInput();
        }
    }
    /**
     * Checks a recurring task before submit and returns false after showing a message. The weekday
     * schedule needs at least one flagged day; the other schedules must pass isValidDays; assign
     * must not be after closure; and for a weekday schedule spanning under 7 days every picked day
     * must fall in the range, or a warning dialog names the missing days.
     */
    private boolean isValidTaskDays(){

        if (selectedScheduleTaskType != null) { // Checking Day form autoCompleteTaskDays
            boolean flag = true;
            // daysList null means no day was picked since the schedule was last chosen.
            if (selectedScheduleTaskType.equalsIgnoreCase(taskScheduleTypeList[1])) {
                if (daysList == null) {
                    flag = false;
                    Toast.makeText(this, "Select task days", Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    // Any single "1" is enough; all seven at "0" means no day was picked.
                    for (java.lang.String day : daysList) {
                        if (day.equalsIgnoreCase("1")) {
                            flag = true;
                            break;
                        } else {
                            flag = false;
                        }
                    }
                    if (!flag) {
                        Toast.makeText(this, "Select task days", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }
            // Checking schedule type for Assign and Closure Date
            if (selectedScheduleTaskType.equalsIgnoreCase(taskScheduleTypeList[0]) || selectedScheduleTaskType.equalsIgnoreCase(taskScheduleTypeList[2]) || selectedScheduleTaskType.equalsIgnoreCase(taskScheduleTypeList[3])) {
                // Entries 0, 2 and 3 need a span that isValidDays accepts.
                if(!isValidDays()){
                    Commonutils.showToast("assignDate and closureDate can't be same for schedule type " + selectedScheduleTaskType, this);
                    return false;
                }
            }
            // Uses the main task dates, with the same order rule as isValidMainTask.
            if (assignDate.after(closureDate)) {
            Commonutils.showToast("Closure date should not be less than assign date", this);
            return false;
        }
            // Only spans under 7 days are checked, since a longer span holds every day of the
            // week.
            if (DateTimeUtility.getDifferenceDays(assignDate,closureDate) < 7) {
                if (selectedScheduleTaskType != null)
                    if (selectedScheduleTaskType.equalsIgnoreCase(taskScheduleTypeList[1])) {
                        StringBuilder dayString=new StringBuilder();
                        StringBuilder warningDayString=new StringBuilder();
                        for (java.lang.String day: daysList){
                            dayString.append(day);
                        }
                        // When the returned flag is false, the days in its list are named in the
                        // warning as not available in the range.
                        android.util.Pair<Boolean, List<java.lang.String>> pair=DateTimeUtility.checkisContainDay(dayListNames,dayString.toString(),assignDate, closureDate);
                        if(!pair.first){
                            for (java.lang.String day: pair.second){
                                warningDayString.append(day).append(" ");
                            }
                            DialogUtils.getDialogManager().showAppOkDialog(this,"Warning!", warningDayString.toString()+"not available in selected date range." ,this,false);
                            return false;
                        }
                    }
            }
        }
        return true;
    }

    /**
     * Decides whether the date span suits entries 0, 2 and 3 of the schedule list. An exact 30-day
     * gap passes for entry 2; an exact 365-day gap passes for any of them and 366 only for entry
     * 3; equal dates fail with a warning naming the schedule; any other gap passes.
     */
    private boolean isValidDays() {
        double datesEquals;
        // Whole days by long division of the millisecond gap, which drops the remainder: 30 days
        // and 23 hours counts as 30.
        datesEquals = (closureDate.getTime() - assignDate.getTime()) / (1000 * 60 * 60 * 24);
       if( datesEquals==30 && selectedScheduleTaskType.equalsIgnoreCase(taskScheduleTypeList[2])){
           return true;
       }else if(datesEquals==365 || (datesEquals==366 && selectedScheduleTaskType.equalsIgnoreCase(taskScheduleTypeList[3]))){
           return true;
       }else if (assignDate.equals(closureDate) && selectedScheduleTaskType.equalsIgnoreCase(taskScheduleTypeList[0])) {

           Commonutils.showToast("assignDate and closureDate can't be same for schedule type " + selectedScheduleTaskType, this);
           DialogUtils.getDialogManager().showAppOkDialog(this,"Warning!", "assignDate and closureDate can't be same for schedule type "  ,this,false);
           return false;
       }else if(assignDate.equals(closureDate)) {
           if (selectedScheduleTaskType.equalsIgnoreCase(taskScheduleTypeList[2])) {
               DialogUtils.getDialogManager().showAppOkDialog(this, "Warning!", "assignDate and closureDate  must have 1 month difference for schedule type " + selectedScheduleTaskType, this, false);
           }else  if (selectedScheduleTaskType.equalsIgnoreCase(taskScheduleTypeList[3])) {
               DialogUtils.getDialogManager().showAppOkDialog(this, "Warning!", "assignDate and closureDate must have 1 year difference for schedule type " + selectedScheduleTaskType, this, false);
           }
           return false;

       } else
        return true;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Starts the platform speech recognizer in free-form mode with the device language; the text
     * comes back in onActivityResult under this method's request code. Without a recognizer a
     * toast says speech is not supported.
     */
    private void promptCommentSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, REQ_CODE_COMMENT_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(AddDailyStatusActivity.this, getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as promptCommentSpeechInput, with the result going to the main description.
     */
    private void promptTaskDescSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, REQ_CODE_DESC_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(AddDailyStatusActivity.this, getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same, for the comment field of the row remembered by onClick.
     */
    private void promptSubTaskCommentSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, REQ_CODE_SUB_TASK_CMT_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(AddDailyStatusActivity.this, getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same, for the description field of the row remembered by onClick.
     */
    private void promptSubTaskDescSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, REQ_CODE_SUB_TASK_DESC_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(AddDailyStatusActivity.this, getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == REQ_CODE_COMMENT_SPEECH_INPUT) && (resultCode == RESULT_OK)) {
            if (data != null) {
                ArrayList<java.lang.String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                taskCommentTv.setText(result.get(0));
            }
        } else if (requestCode == REQ_CODE_DESC_SPEECH_INPUT && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<java.lang.String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                taskDescEt.setText(result.get(0));
            }
        } else if (requestCode == REQ_CODE_SUB_TASK_CMT_SPEECH_INPUT && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<java.lang.String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                selectedSubTaskCommentEt.setText(result.get(0));
            }
        } else if (requestCode == REQ_CODE_SUB_TASK_DESC_SPEECH_INPUT && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<java.lang.String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                selectedSubTaskDescEt.setText(result.get(0));
            }
        }
    }

    private void setWhiteNavigationBar(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            GradientDrawable dimDrawable = new GradientDrawable();
            GradientDrawable navigationBarDrawable = new GradientDrawable();
            navigationBarDrawable.setShape(GradientDrawable.RECTANGLE);
            navigationBarDrawable.setColor(Color.BLACK);

            Drawable[] layers = {dimDrawable, navigationBarDrawable};
            LayerDrawable layerDrawable = new LayerDrawable(layers);
            layerDrawable.setLayerInsetTop(1, metrics.heightPixels);

            window.setBackgroundDrawable(layerDrawable);
        }
    }

    @Override
    public void onTaskCompleted(java.lang.String response, int serviceType, java.lang.String dbID) {
        TrackingLogger.getTrackingLogger().logInfo(TAG, response + " :" + serviceType);
        switch (serviceType) {
            case Const.ServiceCode.GET_PROJECT_TYPE:
                // Removing first means a reply that cannot be used leaves the key absent, so
                // initViewsData keeps waiting instead of using the old list.
                SessionManager.RemoveData("projectNameList");
                setProjectNameListData(response);
                initViewsData();
                // Only the project reply hides the dialog here; otherwise initViewsData hides it
                // once setup runs.
                Commonutils.progressdialog_hide(this, progressDialog);
                break;
            case Const.ServiceCode.GET_PRIORITY_TYPE:
                SessionManager.RemoveData("priorityType");
                setPriorityLevelData(response);
                initViewsData();
                break;
            case Const.ServiceCode.GET_CATEGORY_TYPE:
                SessionManager.RemoveData("categoryType");
                setCategoryType(response);
                initViewsData();
                break;
            // Success returns a true flag under updateSubTaskDailyStatus with the sub-task result
            // code and closes the screen; a rejection keeps it open with the server's message.
            case Const.ServiceCode.UPDATE_SUB_TASK_DETAIL:
                Commonutils.progressdialog_hide(this, progressDialog);
                if (Commonutils.isJSONValid(response)) {
                    Parse parse = new Parse(this);
                    Pair<Boolean, java.lang.String> pair = parse.parseUpdateDailyStatus(response);
                    if (pair.first) {
                        Commonutils.showToast("Sub Task Updated successfully", this);
                        Intent intent = new Intent();
                        intent.putExtra("updateSubTaskDailyStatus", true);
                        setResult(Const.LauncherResult.UPDATE_SUB_TASK_DETAIL_ACTIVITY, intent);
                        finish();
                    } else {
                        Commonutils.showToast(pair.second, this);
                    }
                } else {
                    Commonutils.showToast("Failed to update your sub task.", this);
                }
                break;
            case Const.ServiceCode.UPDATE_DAILY_STATUS:
                Commonutils.progressdialog_hide(this, progressDialog);
                if (Commonutils.isJSONValid(response)) {
                    Parse parse = new Parse(this);
                    Pair<Boolean, java.lang.String> pair = parse.parseUpdateDailyStatus(response);
                    if (pair.first) {
                        Commonutils.showToast("Task Updated successfully", this);
                        // Finishes only when the updated model exists; otherwise the screen stays
                        // open after the toast.
                        if (Commonutils.isValidObject(mainTaskDetailModel)) {
                            Intent intent = new Intent();
                            intent.putExtra("updateDailyStatus", mainTaskDetailModel);
                            setResult(Const.LauncherResult.UPDATE_DAILY_TASK, intent);
                            finish();
                        }
                    } else {
                        // A server rejection shows both as a dialog and as a toast.
                        DialogUtils.getDialogManager().showAppOkDialog(this, "Alert", pair.second, this, false);
                        Commonutils.showToast(pair.second, this);
                    }
                } else {
                    Commonutils.showToast("Failed to update your daily task.", this);
                }
                break;
        }
        // The maps fill only from usable lists, so this runs once all three have loaded, including
        // after update replies.
        if (categoryType.size() > 0 && priorityType.size() > 0 && projectNameType.size() > 0) {
            if (extras.containsKey("updateSubTaskDailyStatus")) {
                subTaskCb.setChecked(true);
                addSubTaskMenuLl.setVisibility(View.VISIBLE);
                main_linear_layout.setVisibility(View.GONE);
                parentSubTaskll.setVisibility(View.VISIBLE);
            } else {
                setViewData();
            }
        }
    }

    @Override
    public void onError(int serviceType, java.lang.String dbID, VolleyError error) {
        switch (serviceType) {
            case Const.ServiceCode.UPDATE_DAILY_STATUS:
            case Const.ServiceCode.UPDATE_SUB_TASK_DETAIL:
                Commonutils.progressdialog_hide(this, progressDialog);
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getApplicationContext());
                break;
            case Const.ServiceCode.GET_CATEGORY_TYPE:
            case Const.ServiceCode.GET_PROJECT_TYPE:
            case Const.ServiceCode.GET_PRIORITY_TYPE:
                Commonutils.progressdialog_hide(this, progressDialog);
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getApplicationContext());
                setViewData();
                break;
        }
    }

    /**
     * Reads the spinner texts into the selected project, category and priority fields, which
     * addAllTask uses afterwards, then checks in order: project, non-zero category id, priority,
     * name, assign not after closure, progress and status, hold reason when shown, and third-party
     * contact when the box is checked. It stops at the first failure with a toast.
     */
    private boolean isValidMainTask() {

        // Spinner text is read here rather than the listener fields, so a value set with setText
        // still counts.
        selectedProjectName = projectNameSpinner.getText().toString();
        selectedProjectNameId = projectNameType.get(projectNameSpinner.getText().toString());
        selectedCategoryTypeId = categoryType.get(categorySpinner.getText().toString());
        Log.d("selected Cat",""+categoryType.get(categorySpinner.getText().toString()));
        selectedPriorityLevelName = taskPrioritySpinner.getText().toString();

        if (!Commonutils.isValidString(selectedProjectName)) {
            Commonutils.showToast("Please select Project Name", this);
            return false;
        } else if (selectedCategoryTypeId == null || selectedCategoryTypeId == 0) {
            Commonutils.showToast("Please select category type", this);
            return false;
        } else if (!Commonutils.isValidString(selectedPriorityLevelName)) {
            Commonutils.showToast("Please select priority level", this);
            return false;
        } else if (!Commonutils.isValidString(taskNameEt.getEditableText().toString())) {
            Commonutils.showToast("Please enter your task name", this);
            taskNameEt.setError("Required");
            return false;
        }

        // Equal dates pass; only a closure before assign fails.
        if (assignDate.after(closureDate)) {
            Commonutils.showToast("Closure date should not be less than assign date", this);
            return false;
        }
        // Status is read by index from the current list, so the update list applies in update
        // mode.
        java.lang.String selectedStatus = taskProgressStatusList[progressStatusSpinner.getSelectedIndex()];
        // Progress and status must agree both ways. Example: Completed with a progress other than
        // the hundrade text fails, and the hundrade text with any other status fails too.
        java.lang.String workDone = Commonutils.parseDoubleString(taskProgressEt.getEditableText().toString());
        int progressPercentage = Commonutils.parseInt(workDone);
        // Anything above 100 fails.
        if (progressPercentage > 100) {
            Commonutils.showToast("Please enter correct task percentage!", this);
            return false;
        } else if (selectedStatus.equalsIgnoreCase("Completed") && !workDone.equalsIgnoreCase(getString(R.string.hundrade))) {
            Commonutils.showToast("Please update percentage as 100 because Task status is completed", this);
            return false;
        } else if (!selectedStatus.equalsIgnoreCase("Completed") && workDone.equalsIgnoreCase(getString(R.string.hundrade))) {
            Commonutils.showToast("Please update status as completed because work percent is 100", this);
            return false;
        }
        // The hold reason is needed only while its section shows, which setViewData and
        // onItemSelected tie to the Hold status.
        if (hold_reason_ll.getVisibility() == View.VISIBLE && !Commonutils.isValidString(holdReasonEt.getEditableText().toString())) {
            Commonutils.showToast("Please enter valid hold reason", this);
            return false;
        }
        // At least one of contact or email is needed, and each one given must pass its own format
        // check.
        if (MainThirdPartyIsChecked) {
            if (!Commonutils.isValidString(thirdPartyContactEt.getEditableText().toString()) && !Commonutils.isValidString(thirdPartyEmailEt.getEditableText().toString())) {
                Commonutils.showToast("Please enter third party Contact or Email", this);
                thirdPartyContactEt.setError("not valid");
                thirdPartyEmailEt.setError("not valid");
                return false;
            } else if (Commonutils.isValidString(thirdPartyContactEt.getEditableText().toString()) && !Commonutils.isMobileNumberValid(thirdPartyContactEt.getEditableText().toString())) {
                Commonutils.showToast("Please enter valid third party Contact number", this);
                thirdPartyContactEt.setError("not valid");
                return false;
            } else if (Commonutils.isValidString(thirdPartyEmailEt.getEditableText().toString()) && !Commonutils.isValidMail(thirdPartyEmailEt.getEditableText().toString())) {
                Commonutils.showToast("Please enter valid third party Email", this);
                thirdPartyEmailEt.setError("not valid");
                return false;
            }
        }
        return true;
    }

    /**
     * Walks every row, checks it like the main task, and rebuilds subTaskStatusModelArrayList, or
     * builds updateSubTaskDetailModel in sub-task update mode. It returns false at the first bad
     * row. The finally block returns flag, so any exception also ends in false, with a toast only
     * in sub-task update mode.
     */
    private boolean isValidSubTask() {
        Commonutils.hideKeyboard(this);
        boolean flag = true;
        try {
            // Started empty so each submit sends only the rows present now.
            subTaskStatusModelArrayList = new ArrayList<>();
            for (int i = 0; i < parentSubTaskll.getChildCount(); i++) {
                View subTaskView = parentSubTaskll.getChildAt(i);
                AppCompatEditText subTaskNameEt = subTaskView.findViewById(R.id.sub_task_name_et);
                AppCompatEditText subTaskDescEt = subTaskView.findViewById(R.id.sub_task_desc_et);
                AppCompatEditText subTaskCommentEt = subTaskView.findViewById(R.id.sub_task_comment_tv);
                AppCompatEditText subTaskProgressEt = subTaskView.findViewById(R.id.sub_task_progress_et);
                MaterialSpinner subJobPrioritySpinner = subTaskView.findViewById(R.id.sub_job_priority_spinner);
                MaterialSpinner subProgressStatusSpinner = subTaskView.findViewById(R.id.sub_progress_status_spinner);
                MaterialSpinner projectSpinnerSubTask = subTaskView.findViewById(R.id.project_spinner_sub_task);
                MaterialSpinner subTaskCategorySpinner = subTaskView.findViewById(R.id.sub_task_category_spinner);
                AppCompatEditText subTaskAssignDateEt = subTaskView.findViewById(R.id.sub_task_assign_date_et); // find SubTask Assign Date EditText
                AppCompatEditText subTaskClosureDateEt = subTaskView.findViewById(R.id.sub_task_closure_date_et);
                AppCompatEditText subThirdPartyNameEt = subTaskView.findViewById(R.id.sub_third_party_name_et);
                AppCompatEditText subThirdPartyCmpyEt = subTaskView.findViewById(R.id.sub_third_party_cmpy_et);
                AppCompatEditText subThirdPartyContEt = subTaskView.findViewById(R.id.sub_third_party_cont_et);
                AppCompatEditText subThirdPartyEmailEt = subTaskView.findViewById(R.id.sub_third_party_email_et);
                AppCompatEditText subHoldReasonEt = subTaskView.findViewById(R.id.sub_hold_reason_et);
                CheckBox subThirdPartyCb = subTaskView.findViewById(R.id.sub_third_party_task_cb);

                java.lang.String subTaskName = subTaskNameEt.getEditableText().toString(); // find and Assign with edittext
                java.lang.String subTaskDesc = Commonutils.isValidOrDefinedValue(subTaskDescEt.getEditableText().toString(), "");
                java.lang.String assignDateText = subTaskAssignDateEt.getEditableText().toString();
                java.lang.String closureDateText = subTaskClosureDateEt.getEditableText().toString();
                selectedSubTaskProjectName = projectSpinnerSubTask.getText().toString(); // Getting projectName
                // Ids come from each row's spinner text, not from the row listeners, so they match
                // the row being checked.
                selectedSubTaskProjectId = projectNameType.get(projectSpinnerSubTask.getText().toString()); // Getting projectId

                selectedSubTaskCatId = categoryType.get(subTaskCategorySpinner.getText().toString()); // Getting CategoryTypeId

                selectedSubTaskPriorityLevelName = subJobPrioritySpinner.getText().toString(); // Getting priority level name

                // Checks run in this order and stop at the first failure: project, project id,
                // category, name, both dates, date order, priority, progress and status, third
                // party, hold reason.
                if (!Commonutils.isValidString(selectedSubTaskProjectName)) {
                    Commonutils.showToast("Project name is required", this);
                    flag = false;
                    return flag;
                } else if (selectedSubTaskProjectId == 0) {
                    Commonutils.showToast("Check Project name is selected or not", this);
                    flag = false;
                    return flag;
                } else if (selectedSubTaskCatId == 0) {
                    Commonutils.showToast("Category  is required", this);
                    flag = false;
                    return flag;
                } else if (subTaskName.isEmpty()) {
                    subTaskNameEt.setError("Required");
                    Commonutils.showToast("Enter Sub Task Name ", this);
                    flag = false;
                    return flag;
                } else if (assignDateText.isEmpty()) {
                    subTaskAssignDateEt.setError("Required");
                    Commonutils.showToast("Please select assign date", this);
                    flag = false;
                    return flag;
                } else if (closureDateText.isEmpty()) {
                    subTaskClosureDateEt.setError("Required");
                    Commonutils.showToast("Please select closure date", this);
                    flag = false;
                    return flag;
                }
                subTaskAssignDate = shownDate(subTaskAssignDateEt); // this row's own dates
                subClosureDate = shownDate(subTaskClosureDateEt);
                // Equal dates pass, as for the main task.
                if (subTaskAssignDate.after(subClosureDate)) {

                    Commonutils.showToast("Closure date should not be less than assign date", this);
                    flag = false;
                    return false;
                }
                if (!Commonutils.isValidString(selectedSubTaskPriorityLevelName)) {
                    Commonutils.showToast("Priority level is required", this);
                    flag = false;
                    return false;
                }
                // Status is read by index from the current status list.
                java.lang.String subProgressStatus = taskProgressStatusList[subProgressStatusSpinner.getSelectedIndex()];
                java.lang.String subTaskWorkDone = Commonutils.parseDoubleString(subTaskProgressEt.getEditableText().toString());
                int subTaskProgressPer = Commonutils.parseInt(subTaskWorkDone);
                if (subTaskProgressPer > 100) {
                    Commonutils.showToast("Please enter correct sub task percentage!", this);
                    flag = false;
                    return false;
                } else if (subProgressStatus.equalsIgnoreCase("Completed") && !subTaskWorkDone.equalsIgnoreCase(getString(R.string.hundrade))) {
                    Commonutils.showToast("Please update percentage as 100 because Task status is completed", this);
                    flag = false;
                    return false;
                } else if (!subProgressStatus.equalsIgnoreCase("Completed") && subTaskWorkDone.equalsIgnoreCase(getString(R.string.hundrade))) {
                    Commonutils.showToast("Please update status as completed because work percent is 100", this);
                    flag = false;
                    return false;
                }
                if (subThirdPartyCb.isChecked()) {
                    if (!Commonutils.isValidString(subThirdPartyContEt.getEditableText().toString()) && !Commonutils.isValidString(subThirdPartyEmailEt.getEditableText().toString())) {
                        Commonutils.showToast("Please enter sub third party Contact or Email", this);
                        subThirdPartyContEt.setError("not valid");
                        subThirdPartyEmailEt.setError("not valid");
                        flag = false;
                        return false;
                    } else if (Commonutils.isValidString(subThirdPartyContEt.getEditableText().toString()) && !Commonutils.isMobileNumberValid(subThirdPartyContEt.getEditableText().toString())) {
                        Commonutils.showToast("Please enter valid sub third party Contact number", this);
                        subThirdPartyContEt.setError("not valid");
                        flag = false;
                        return false;
                    } else if (Commonutils.isValidString(subThirdPartyEmailEt.getEditableText().toString()) && !Commonutils.isValidMail(subThirdPartyEmailEt.getEditableText().toString())) {
                        Commonutils.showToast("Please enter valid sub third party Email", this);
                        subThirdPartyEmailEt.setError("not valid");
                        flag = false;
                        return false;
                    }
                } else if (Commonutils.isValidObject(subTaskDetailModel) && subTaskDetailModel.getThirdParty()) {
                    if (!Commonutils.isValidString(subThirdPartyContEt.getEditableText().toString()) && !Commonutils.isValidString(subThirdPartyEmailEt.getEditableText().toString())) {
                        Commonutils.showToast("Please enter sub third party Contact or Email", this);
                        subThirdPartyContEt.setError("not valid");
                        subThirdPartyEmailEt.setError("not valid");
                        flag = false;
                        return false;
                    } else if (Commonutils.isValidString(subThirdPartyContEt.getEditableText().toString()) && !Commonutils.isMobileNumberValid(subThirdPartyContEt.getEditableText().toString())) {
                        Commonutils.showToast("Please enter valid sub third party Contact number", this);
                        subThirdPartyContEt.setError("not valid");
                        flag = false;
                        return false;
                    } else if (Commonutils.isValidString(subThirdPartyEmailEt.getEditableText().toString()) && !Commonutils.isValidMail(subThirdPartyEmailEt.getEditableText().toString())) {
                        Commonutils.showToast("Please enter valid sub third party Email", this);
                        subThirdPartyEmailEt.setError("not valid");
                        flag = false;
                        return false;
                    }
                }
                // The hold reason is required only in sub-task update mode, the only mode where a
                // row shows that field.
                if (extras.containsKey("updateSubTaskDailyStatus") && subProgressStatus.equalsIgnoreCase("Hold") && subHoldReasonEt.getEditableText().toString().isEmpty()) {
                    Commonutils.showToast("Please enter hold reason", this);
                    subHoldReasonEt.setError("required");
                    flag = false;
                    return false;
                }
                // Only one row exists in this mode, so the update model built here is the one
                // sent. Its dates go out as yyyy-MM-dd, and the stored assign date is passed as
                // well.
                if (extras.containsKey("updateSubTaskDailyStatus")) {
                    updateSubTaskDetailModel = new UpdateSubTaskDetailModel(subTaskThirdPartyId,
                            PreferenceHelper.getInstance().getUSER_ID(), Commonutils.parseInt(PreferenceHelper.getInstance().getBranch_ID()),
                            selectedSubTaskCatId,
                            sdf.format(subClosureDate),
                            0,
                            subTaskDetailModel.getTaskAssignDate(),
                            subTaskDetailModel.getTaskId(), true, true, java.lang.Integer.parseInt(PreferenceHelper.getInstance().getUSER_ID()), 0,
                            java.lang.Integer.parseInt(Commonutils.isValidOrDefinedValue(subTaskProgressEt.getEditableText().toString(), "0")),
                            subProgressStatusSpinner.getSelectedIndex() != 0 ? taskProgressStatusList[subProgressStatusSpinner.getSelectedIndex()] : "",
                            selectedSubTaskPriorityLevelName,
                            selectedSubTaskProjectId, selectedSubTaskProjectName, subTaskDetailModel.getSubTaskId(),
                            sdf.format(subTaskAssignDate),
                            Commonutils.isValidOrDefinedValue(subTaskCommentEt.getEditableText().toString(), ""),
                            subTaskDesc, subTaskName,
                            sdf.format(subTaskAssignDate),
                            Commonutils.dateTime(), // Update time
                            Commonutils.isValidOrDefinedValue(subHoldReasonEt.getEditableText().toString(), null),
                            Commonutils.isValidOrDefinedValue(subThirdPartyNameEt.getEditableText().toString(), null),
                            Commonutils.isValidOrDefinedValue(subThirdPartyCmpyEt.getEditableText().toString(), null),
                            Commonutils.isValidOrDefinedValue(subThirdPartyContEt.getEditableText().toString(), null),
                            Commonutils.isValidOrDefinedValue(subThirdPartyEmailEt.getEditableText().toString(), null), false);
                } else {
                    // Other rows become AddSubTaskStatusModel entries in row order, with a status
                    // at index 0 sent as an empty string.
                    addSubTaskStatusModel = new AddSubTaskStatusModel(0,
                            0, selectedSubTaskProjectId,
                            selectedSubTaskCatId,
                            PreferenceHelper.getInstance().getUSER_ID(),
                            selectedSubTaskProjectName,
                            subTaskName, subTaskDesc,
                            sdf.format(subTaskAssignDate),
                            sdf.format(subTaskAssignDate),
                            sdf.format(subClosureDate),
                            selectedSubTaskPriorityLevelName,
                            subProgressStatusSpinner.getSelectedIndex() != 0 ? taskProgressStatusList[subProgressStatusSpinner.getSelectedIndex()] : "",
                            java.lang.Integer.parseInt(Commonutils.isValidOrDefinedValue(subTaskProgressEt.getEditableText().toString(), "0")),
                            Commonutils.isValidOrDefinedValue(subTaskCommentEt.getEditableText().toString(), ""),
                            java.lang.Integer.parseInt(PreferenceHelper.getInstance().getCOMPANY_ID()),
                            java.lang.Integer.parseInt(PreferenceHelper.getInstance().getBranch_ID()),0,0,0,null,null,false,false,
                            subThirdPartyCb.isChecked(), Commonutils.isValidOrDefinedValue(subThirdPartyNameEt.getEditableText().toString(), null),
                            Commonutils.isValidOrDefinedValue(subThirdPartyCmpyEt.getEditableText().toString(), ""),
                            Commonutils.isValidOrDefinedValue(subThirdPartyContEt.getEditableText().toString(), null),
                            Commonutils.isValidOrDefinedValue(subThirdPartyEmailEt.getEditableText().toString(), null));
                    subTaskStatusModelArrayList.add(addSubTaskStatusModel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
            if (extras.containsKey("updateSubTaskDailyStatus")) {
                Commonutils.showToast("Please provide valid sub task details", this);
            }
        } finally {
            return flag;
        }
    }

    /**
     * Sends or returns the checked task, by mode, and must follow isValidMainTask, which sets the
     * project, category and priority fields read here. Without isRequiredToAddLead and outside
     * update mode it fills dailyStatusModel when upDateDailyTask is set, sends the sub-task
     * update, or just finishes. Otherwise it builds AddDailyStatusModel or, in update mode,
     * UpdateDailyStatusModel, then returns the add model through setResult or sends the update.
     * Exceptions are only printed.
     */
    private void addAllTask() {

        try {
            if (!isRequiredToAddLead && !extras.containsKey("updateDailyStatus")) {
                if (upDateDailyTask != null) {  // check whether this is for updating or adding new task details.
                    progressDialog = Commonutils.progressdialog_show(this, "Your daily task updating, Please wait..,");
                    dailyStatusModel.setTaskDescription(Commonutils.isValidOrDefinedValue(taskDescEt.getEditableText().toString(), ""));
                    dailyStatusModel.setPriority(taskPrioritySpinner.getSelectedIndex() != 0 ? taskPriorityList[taskPrioritySpinner.getSelectedIndex()] : "");
                    dailyStatusModel.setProcessStatus(progressStatusSpinner.getSelectedIndex() != 0 ? taskProgressStatusList[progressStatusSpinner.getSelectedIndex()] : "");
                    dailyStatusModel.setProgressPercent(Commonutils.isValidOrDefinedValue(taskProgressEt.getEditableText().toString(), "0"));
                    dailyStatusModel.setComment(Commonutils.isValidOrDefinedValue(taskCommentTv.getEditableText().toString(), ""));

                } else if (extras.containsKey("updateSubTaskDailyStatus")) {
                    // Set by isValidSubTask on the same click, just before this runs.
                    if (Commonutils.isValidObject(updateSubTaskDetailModel)) {
                        updateSubTaskDetail(updateSubTaskDetailModel); // update subTask
                    }
                } else {
                    // No matching mode: the screen closes without a result.
                    finish();
                }
            } else {
                if (!extras.containsKey("updateDailyStatus")) {
                    // A recurring task whose schedule was never chosen gets type 1, the first
                    // schedule entry.
                    if (recurringTaskIsChecked && selectedScheduledType == 0) {
                        selectedScheduledType = 1;
                    }
                    // The recurring details are built on every add or edit, carrying the main
                    // dates and scheduleValue, and the checkbox flag passed beside them tells
                    // whether they apply.
                    recurringTaskDetailsv2 = new RecurringTaskDetailsv2(recTaskId,
                            sdf.format(assignDate),
                            sdf.format(closureDate),
                            Commonutils.isValidOrDefinedValue(scheduleValue, null),
                            selectedScheduledType);
                    // Description and comment fall back to "NA", and a status at index 0 is sent
                    // as an empty string.
                    addDailyStatusModel = new AddDailyStatusModel(0,
                            PreferenceHelper.getInstance().getUSER_ID(),
                            Commonutils.isValidOrDefinedValue(selectedProjectName, ""),
                            taskNameEt.getEditableText().toString(),
                            Commonutils.isValidOrDefinedValue(taskDescEt.getEditableText().toString(), "NA"),
                            sdf.format(assignDate),
                            sdf.format(closureDate),
                            selectedPriorityLevelName,
                            progressStatusSpinner.getSelectedIndex() != 0 ? taskProgressStatusList[progressStatusSpinner.getSelectedIndex()] : "",
                            Commonutils.parseDouble(taskProgressEt.getEditableText().toString()),
                            Commonutils.isValidOrDefinedValue(taskCommentTv.getEditableText().toString(), "NA"),
                            0, Commonutils.parseInt(PreferenceHelper.getInstance().getBranch_ID()),
                            null,
                            selectedProjectNameId,
                            selectedCategoryTypeId, 0,
                            subTaskStatusModelArrayList,
                            recurringTaskDetailsv2, recurringTaskIsChecked, MainThirdPartyIsChecked,
                            thirdPartyNameEt.getEditableText().toString(),   // third Party Name
                            Commonutils.isValidOrDefinedValue(thirdPartyCmpyEt.getEditableText().toString(), null), // third Party Company Name
                            Commonutils.isValidOrDefinedValue(thirdPartyContactEt.getEditableText().toString(), null), // third Party Contact Number
                            Commonutils.isValidOrDefinedValue(thirdPartyEmailEt.getEditableText().toString(), null)); // third Party Email

                } else if (extras.containsKey("updateDailyStatus")) {
                    updateDailyStatusModel = new UpdateDailyStatusModel(mainTaskDetailModel.getTaskId(),
                            mainTaskDetailModel.getEmpId(),
                            Commonutils.isValidOrDefinedValue(selectedProjectName, ""),
                            taskNameEt.getEditableText().toString(),
                            Commonutils.isValidOrDefinedValue(taskDescEt.getEditableText().toString(), "NA"),
                            sdf.format(assignDate),
                            sdf.format(closureDate),
                            selectedPriorityLevelName,
                            progressStatusSpinner.getSelectedIndex() != 0 ? taskProgressStatusList[progressStatusSpinner.getSelectedIndex()] : "",
                            Commonutils.parseDouble(taskProgressEt.getEditableText().toString()),
                            Commonutils.isValidOrDefinedValue(taskCommentTv.getEditableText().toString(), "NA"),
                            mainTaskDetailModel.getAssignTo(),
                            Commonutils.parseInt(PreferenceHelper.getInstance().getBranch_ID()),
                            sdf.format(closureDate),
                            selectedProjectNameId,
                            selectedCategoryTypeId, 0,
                            recurringTaskIsChecked,
                            Commonutils.isValidOrDefinedValue(holdReasonEt.getEditableText().toString(), ""),
                            Commonutils.isValidOrDefinedValue(thirdPartyNameEt.getEditableText().toString(), ""),   // third Party Name
                            Commonutils.isValidOrDefinedValue(thirdPartyCmpyEt.getEditableText().toString(), ""), // third Party Company Name
                            Commonutils.isValidOrDefinedValue(thirdPartyContactEt.getEditableText().toString(), ""), // third Party Contact Number
                            Commonutils.isValidOrDefinedValue(thirdPartyEmailEt.getEditableText().toString(), ""));// third Party Email

                }
                // Keys are checked in this order, so if several are present only the first one
                // sets the result.
                if (extras.containsKey("editDailyStatus")) {
                    Intent intent = new Intent();
                    intent.putExtra("editDailyStatus", addDailyStatusModel);
                    setResult(Const.LauncherResult.EDIT__DAILY_TASK, intent);
                    finish();
                } else if (extras.containsKey("addDailyStatus")) {
                    Intent intent = new Intent();
                    intent.putExtra("addDailyStatus", addDailyStatusModel);
                    setResult(Const.LauncherResult.ADD__DAILY_TASK, intent);
                    finish();
                } else if (extras.containsKey("addNewDailyStatus")) {
                    Intent intent = new Intent();
                    intent.putExtra("addNewDailyStatus", addDailyStatusModel);
                    setResult(Const.LauncherResult.ADD_NEW_DAILY_TASK, intent);
                    finish();
                } else if (extras.containsKey("updateDailyStatus")) {
                    // This rebuilt model is what onTaskCompleted returns through setResult once
                    // the server accepts the update.
                    mainTaskDetailModel = new MainTaskDetailModel(java.lang.Integer.parseInt(PreferenceHelper.getInstance().getUSER_ID()), mainTaskDetailModel.getTaskId(),
                            Commonutils.isValidOrDefinedValue(selectedProjectName, ""),
                            taskNameEt.getEditableText().toString(),
                            Commonutils.isValidOrDefinedValue(taskDescEt.getEditableText().toString(), "NA"),
                            sdf.format(assignDate),
                            sdf.format(closureDate),
                            selectedPriorityLevelName,
                            progressStatusSpinner.getSelectedIndex() != 0 ? taskProgressStatusList[progressStatusSpinner.getSelectedIndex()] : "",
                            Commonutils.isValidOrDefinedValue(taskProgressEt.getEditableText().toString(), "0"),
                            Commonutils.isValidOrDefinedValue(taskCommentTv.getEditableText().toString(), "NA"),
                            mainTaskDetailModel.getAssignTo(),
                            mainTaskDetailModel.getTaskStatus(),
                            selectedCategoryTypeId,
                            SelectedCategoryTypeName,
                            recurringTaskIsChecked,
                            subTaskCbClicked,
                            MainThirdPartyIsChecked,
                            Commonutils.isValidOrDefinedValue(thirdPartyNameEt.getEditableText().toString(), null),   // third Party Name
                            Commonutils.isValidOrDefinedValue(thirdPartyCmpyEt.getEditableText().toString(), null), // third Party Company Name
                            Commonutils.isValidOrDefinedValue(thirdPartyContactEt.getEditableText().toString(), null), // third Party Contact Number
                            Commonutils.isValidOrDefinedValue(thirdPartyEmailEt.getEditableText().toString(), null),// third Party Email
                            PreferenceHelper.getInstance().getEmpName());

                    // Sends the update model built above; the reply is handled in onTaskCompleted.
                    updateDailyTask1(updateDailyStatusModel);// update main task
                }
                // Counts recurring submits so the next RecurringTaskDetailsv2 gets the next id.
                if (recurringTaskIsChecked) {
                    recTaskId = recTaskId + 1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Serialises the model with nulls written as JSON null and sends it with PUT; the reply
     * arrives tagged UPDATE_SUB_TASK_DETAIL.
     */
    private void updateSubTaskDetail(UpdateSubTaskDetailModel updateSubTaskDetailModel) {
        if (!Commonutils.isValidObject(updateSubTaskDetailModel)) {
            Commonutils.showToast("Please add you daily task details", this);
            return;
        }
        Gson gson = new Gson().newBuilder().serializeNulls().create();
        java.lang.String jsonInString = gson.toJson(updateSubTaskDetailModel);
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody = new JSONObject(jsonInString);
        } catch (JSONException e) {
            e.printStackTrace();
            Commonutils.showToast("Please add valid daily task details", this);
            return;
        }
        // The dialog shows only after the body is built; a JSON error returns before any request
        // is made.
        progressDialog = Commonutils.progressdialog_show(this, getResources().getString(R.string.updatingWait));
        HashMap<java.lang.String, java.lang.String> params = new HashMap<>();
        HashMap<java.lang.String, java.lang.String> headers = new HashMap<>();
        params.put("url", "https://services.example/mobileservicesV4/tesk-Mangement/updateSubTaskDetails");
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        TrackingLogger.getTrackingLogger().logErrorMessage(TAG, params.toString());
        new HttpRequester(this, Const.PUT, params, headers, jsonBody, Const.ServiceCode.UPDATE_SUB_TASK_DETAIL, this);
    }

    /**
     * Wraps the model in a one-item list inside UpdateTaskManagementDetail and POSTs it, tagged
     * UPDATE_DAILY_STATUS. Unlike the sub-task request, the default Gson here leaves null fields
     * out of the body.
     */
    private void updateDailyTask1(UpdateDailyStatusModel updateDailyStatusModel) {
        updateDailyStatusModelList = new ArrayList<>();
        updateDailyStatusModelList.add(updateDailyStatusModel);
        UpdateTaskManagementDetail updateTaskManagementDetail = new UpdateTaskManagementDetail(updateDailyStatusModelList);
        if (!Commonutils.isValidObject(updateTaskManagementDetail)) {
            Commonutils.showToast("Please add you daily task details", this);
            return;
        }
        Gson gson = new Gson();
        java.lang.String jsonInString = gson.toJson(updateTaskManagementDetail);
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody = new JSONObject(jsonInString);
        } catch (JSONException e) {
            e.printStackTrace();
            Commonutils.showToast("Please add valid daily task details", this);
            return;
        }
        progressDialog = Commonutils.progressdialog_show(this, getResources().getString(R.string.pleaseWait));
        HashMap<java.lang.String, java.lang.String> params = new HashMap<>();
        HashMap<java.lang.String, java.lang.String> headers = new HashMap<>();
        params.put("url", "https://services.example/mobileservicesV4/tesk-Mangement/addTaskDetails");
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        TrackingLogger.getTrackingLogger().logErrorMessage(TAG, params.toString() + " " + jsonBody.toString());
        new HttpRequester(this, Const.POST, params, headers, jsonBody, Const.ServiceCode.UPDATE_DAILY_STATUS, this);
    }

    /**
     * Turns day names into the seven daysList flags by matching each name, ignoring case, against
     * meet_days, and keeps the names that matched. Example: names matching entries 1 and 6 give
     * 0100001, and an unknown name sets no flag.
     */
    private void settingTaskDay(List<java.lang.String> daysName) {

        int j;
        // Reset to all "0" first, so days not in the list end up cleared.
        daysList=new java.lang.String[]{"0","0","0","0","0","0","0"};
        dayListNames=new ArrayList<>();
        for(int i=0;i<daysName.size();++i){
            java.lang.String name=daysName.get(i);
            for( j=0;j<meetDayList.length;++j){
                if(name.equalsIgnoreCase(meetDayList[j])){
                    daysList[j]="1";
                    dayListNames.add(name);
                }
            }
        }
     }

    @Override
    public void OnMultiSpinnerItemSelected(List<java.lang.String> strings) {
        daysList=new java.lang.String[]{"0","0","0","0","0","0","0"};
        dayListNames=new ArrayList<>();
        for(int i=0;i<strings.size();++i){
            java.lang.String name=strings.get(i);
            for(int j=0;j<meetDayList.length;++j){
                if(name.equalsIgnoreCase(meetDayList[j])){
                    daysList[j]="1";
                    dayListNames.add(name);
                }
            }
        }
        TrackingLogger.getTrackingLogger().logInfoMessage("selectedMeets", Arrays.toString(daysList));
    }


    /**
     * Keeps progress in step with status. Outside update mode, entry 1 fills the hundrade text and
     * any other status resets that text to 0. In update mode Completed fills it and hides the hold
     * views, Hold shows them, and leaving Completed resets the hundrade text to 0.
     */
    private void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        java.lang.String status = taskProgressStatusList[progressStatusSpinner.getSelectedIndex()];
        // The status list differs by mode, so outside update mode the check goes by index and in
        // update mode by status name.
        if (!extras.containsKey("updateDailyStatus")) {
            if (status.equalsIgnoreCase(taskProgressStatusList[1])) {
                taskProgressEt.setText(getString(R.string.hundrade));
            } else if (Commonutils.isValidOrEmptyString(taskProgressEt.getEditableText().toString()).equalsIgnoreCase(getString(R.string.hundrade))) {
                taskProgressEt.setText("0");
            }
        } else {
            if (status.equalsIgnoreCase("Completed")) {
                taskProgressEt.setText(getString(R.string.hundrade));
                hideHold();
                return;
            } else if (status.equalsIgnoreCase("Hold")) {
                showHold();
            } else {
                hideHold();
            }
            if (Commonutils.isValidOrEmptyString(taskProgressEt.getEditableText().toString()).equalsIgnoreCase(getString(R.string.hundrade))) {
                taskProgressEt.setText("0");
            }
        }
    }

    @Override
    public void onError() {
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess(java.lang.String status) {
    }
}
