/*
 * Shows a bottom sheet form for one daily task and works in one of two modes, chosen by which
 * static getInstance overload created it. In add mode the filled AddDailyStatusModel goes back to
 * a DailyStatusAddFragment.AddDailyTask callback. In update mode the edited DailyStatusModel is
 * posted with HttpRequester, and the reply comes back through onTaskCompleted or onError before
 * DailyStatusFragment.UpDateDailyTask is told. The calls run in this order: onCreate reads the
 * model from the arguments, onCreateDialog wires the views, setViewData fills them, and onClick
 * validates and dispatches. Date picking shares mCalendar, assignDate, closureDate and
 * isSelectedAssignDate across onClick, OpenDatePicker, the dates listener and setDate.
 */
package com.talladex.Imprint.Dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.util.Pair;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Common.InputFilterMinMax;
import com.talladex.Imprint.Fragment.DailyStatusAddFragment;
import com.talladex.Imprint.Fragment.DailyStatusFragment;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.AddDailyStatusModel;
import com.talladex.Imprint.Model.DailyStatusModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Models.ErrorData;
import com.talladex.tracking.Models.SuccessData;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.talladex.tracking.interfaces.HaltManagerCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import static android.app.Activity.RESULT_OK;
import static com.talladex.Imprint.Utils.Commonutils.isJSONValid;
import static com.talladex.Imprint.Utils.Commonutils.isValidObject;
import static com.talladex.Imprint.Utils.Commonutils.isValidOrDefinedValue;
import static com.talladex.Imprint.Utils.Commonutils.isValidString;
import static com.talladex.Imprint.Utils.Commonutils.showToast;
import static com.talladex.Imprint.Utils.Const.POST;

/**
 * onClick is the single click handler for every clickable view in the sheet, and the
 * AsyncTaskCompleteListener methods receive the outcome of the update request started by
 * updateDailyTask.
 */
public class AddDailyStatusDialog extends BottomSheetDialogFragment implements AsyncTaskCompleteListener, View.OnClickListener {

    /**
     * Holds the most recently created instance; each getInstance call overwrites it.
     */
    static AddDailyStatusDialog addDailyStatusDialog;

    /**
     * After a getInstance call exactly one of the two static callbacks is non-null, and that one
     * selects the mode in the text watchers, setViewData and onClick. Being static, a later
     * getInstance call replaces them for any sheet still showing.
     */
    static DailyStatusFragment.UpDateDailyTask upDateDailyTask;

    static DailyStatusAddFragment.AddDailyTask addDailyTask;

    private final String TAG = getClass().getSimpleName();

    Button addDailyTaskView;

    AppCompatEditText projectNameEt;

    AppCompatEditText taskNameEt;

    AppCompatEditText taskDescEt;

    AppCompatEditText taskCommentTv;

    AppCompatEditText taskProgressEt;

    AppCompatEditText taskAssignDateEt, taskClosureDateEt;

    TextView titleTv, assignedBy;

    MaterialSpinner progressStatusSpinner, taskPrioritySpinner;

    LinearLayout task_name_ll, project_name_ll;

    Calendar mCalendar;

    Date assignDate, closureDate;

    DailyStatusModel dailyStatusModel;

    TextView commentSizeView, descSizeView, taskSizeView, projectSizeView;

    String[] taskProgressStatusList, taskPriorityList;

    AddDailyStatusModel addDailyStatusModel;

    private BottomSheetBehavior mBehavior;

    private Activity activity;

    /**
     * Static, so the one-second click debounce in onClick is shared by every instance of this
     * dialog.
     */
    private static long lastTimeClicked;

    private ProgressDialog progressDialog;

    /**
     * Minimum gap in milliseconds between two clicks that onClick will handle.
     */
    private long defaultInterval = 1000;

    /**
     * Set by onClick just before OpenDatePicker; OpenDatePicker and setDate read it to decide
     * whether the picked day belongs to the assign date or the closure date.
     */
    private boolean isSelectedAssignDate;

    /**
     * sdf writes year-month-day strings into the model handed to the add callback, while ddMmYYYY
     * writes day-month-year text into the two date fields, so one day has a different text form in
     * each place.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    private final SimpleDateFormat ddMmYYYY = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

    PreferenceHelper instance;

    /**
     * Copies the picked year, month and day into mCalendar and leaves its time of day unchanged,
     * then setDate routes the result to the right field.
     */
    private DatePickerDialog.OnDateSetListener dates = (view, year, month, day) -> {
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, month);
        mCalendar.set(Calendar.DAY_OF_MONTH, day);
        setDate(mCalendar);
    };

    /**
     * Captured when the fragment object is built, so the earliest date the picker offers is fixed
     * at that moment rather than when the picker opens.
     */
    long currentMillis = DateTimeUtility.getCurrentTimeInMillSecs();

    /**
     * Add-mode factory. It clears the update callback so only the add path is active; an existing
     * AddDailyStatusModel to edit must come in the arguments under "editDailyStatus".
     */
    public static AddDailyStatusDialog getInstance(DailyStatusAddFragment.AddDailyTask addDailyTask) {
        addDailyStatusDialog = new AddDailyStatusDialog();
        AddDailyStatusDialog.addDailyTask = addDailyTask;
        AddDailyStatusDialog.upDateDailyTask = null;
        return addDailyStatusDialog;
    }

    /**
     * Update-mode factory. It clears the add callback; the DailyStatusModel being updated must
     * come in the arguments under "updateDailyStatus".
     */
    public static AddDailyStatusDialog getInstance(DailyStatusFragment.UpDateDailyTask upDateDailyTask) {
        addDailyStatusDialog = new AddDailyStatusDialog();
        AddDailyStatusDialog.upDateDailyTask = upDateDailyTask;
        AddDailyStatusDialog.addDailyTask = null;
        return addDailyStatusDialog;
    }

    /**
     * Keeps the host activity for showLocationError and onDismiss, and the preference helper that
     * supplies user, manager and branch ids for the requests and new models.
     */
    @Override
    public void onAttach(Context context) {
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = getActivity();
        }
        instance = PreferenceHelper.getInstance();
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // The keys are checked in order, so a bundle holding both keys only loads the add-mode
        // model. dailyStatusModel is never reset here and stays null unless its key is found.
        if (bundle != null && bundle.size() > 0 && bundle.containsKey("editDailyStatus")) {
            addDailyStatusModel = (AddDailyStatusModel) bundle.getSerializable("editDailyStatus");
        } else if (bundle != null && bundle.size() > 0 && bundle.containsKey("updateDailyStatus")) {
            dailyStatusModel = (DailyStatusModel) bundle.getSerializable("updateDailyStatus");
        } else
            addDailyStatusModel = null;
        // This calendar is replaced again in setTaskPriorityAdapter, which setViewData calls while
        // the dialog is built.
        mCalendar = DateTimeUtility.getCalenderInstance();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // BottomSheetDialogFragment builds a BottomSheetDialog, which is why this cast holds.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        @SuppressLint("InflateParams")
        View contentView = View.inflate(getActivity(), R.layout.add_daily_status_dailog_layout, null);
        ImageView task_desc_speech = contentView.findViewById(R.id.task_desc_speech);
        ImageView bt_comment_speech = contentView.findViewById(R.id.bt_comment_speech);
        projectNameEt = contentView.findViewById(R.id.project_name_et);
        titleTv = contentView.findViewById(R.id.title_tv);
        taskNameEt = contentView.findViewById(R.id.task_name_et);
        taskDescEt = contentView.findViewById(R.id.task_desc_et);
        assignedBy = contentView.findViewById(R.id.assigned_by);
        taskCommentTv = contentView.findViewById(R.id.task_comment_tv);
        task_name_ll = contentView.findViewById(R.id.task_name_ll);
        project_name_ll = contentView.findViewById(R.id.project_name_ll);
        taskProgressEt = contentView.findViewById(R.id.task_progress_et);
        taskAssignDateEt = contentView.findViewById(R.id.task_assign_date_et);
        taskClosureDateEt = contentView.findViewById(R.id.task_closure_date_et);
        taskPrioritySpinner = contentView.findViewById(R.id.job_priority_spinner);
        progressStatusSpinner = contentView.findViewById(R.id.progress_status_spinner);
        addDailyTaskView = contentView.findViewById(R.id.add_daily_task_View);

        commentSizeView = contentView.findViewById(R.id.comment_size_view);
        descSizeView = contentView.findViewById(R.id.desc_size_view);
        taskSizeView = contentView.findViewById(R.id.task_size_view);
        projectSizeView = contentView.findViewById(R.id.project_size_view);

        // The project and task name counters appear only in add mode; in update mode setViewData
        // makes those two fields read-only, so their counters stay hidden. The counter shows the
        // current length against a limit read from an integer resource, for example 12/50.
        projectNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Commonutils.isValidString(s.toString()) && upDateDailyTask == null) {
                    projectSizeView.setVisibility(View.VISIBLE);
                    projectSizeView.setText(MessageFormat.format("{0}/{1}", s.length(), getContext().getResources().getInteger(R.integer.project_name_size)));
                } else
                    projectSizeView.setVisibility(View.GONE);
            }
        });

        taskNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Commonutils.isValidString(s.toString()) && upDateDailyTask == null) {
                    taskSizeView.setVisibility(View.VISIBLE);
                    taskSizeView.setText(MessageFormat.format("{0}/{1}", s.length(), getContext().getResources().getInteger(R.integer.task_name_size)));
                } else
                    taskSizeView.setVisibility(View.GONE);
            }
        });

        // The description and comment counters show in both modes, because these fields stay
        // editable when updating.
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
                    descSizeView.setText(MessageFormat.format("{0}/{1}", s.length(), getContext().getResources().getInteger(R.integer.task_desc_size)));
                } else
                    descSizeView.setVisibility(View.GONE);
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
                    commentSizeView.setText(MessageFormat.format("{0}/{1}", s.length(), getContext().getResources().getInteger(R.integer.task_comment_size)));
                } else
                    commentSizeView.setVisibility(View.GONE);
            }
        });

        // Adding min max filter for taskProgressEt
        taskProgressEt.setFilters(new InputFilter[]{new InputFilterMinMax("1", "100")});
        // Hidden by default; only update mode in setViewData shows who assigned the task.
        assignedBy.setVisibility(View.GONE);
        // Every clickable view, including the close icon, goes through onClick and therefore
        // through its click debounce.
        contentView.findViewById(R.id.removeDialogIv).setOnClickListener(this);
        addDailyTaskView.setOnClickListener(this);
        taskAssignDateEt.setOnClickListener(this);
        taskClosureDateEt.setOnClickListener(this);
        task_desc_speech.setOnClickListener(this);
        bt_comment_speech.setOnClickListener(this);

        // Must run after all the findViewById calls above, because it fills those views and also
        // loads the spinner items.
        setViewData();
        LinearLayout rootLL = contentView.findViewById(R.id.rootLL);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rootLL.getLayoutParams();
        rootLL.setLayoutParams(params);
        dialog.setContentView(contentView);
        // After setContentView the content view's parent is the sheet container, so the behavior
        // can only be fetched once setContentView has run.
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        mBehavior.setHideable(false);
        // Any start of a drag snaps the sheet back to expanded. Together with setHideable(false),
        // this keeps the user from dragging the form down or away; closing goes through the close
        // icon.
        final BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        };
        mBehavior.addBottomSheetCallback(mBottomSheetBehaviorCallback);
        // The navigation bar background is only set on API 27 (O_MR1) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setWhiteNavigationBar(dialog);
        }
        return dialog;
    }

    /**
     * Three cases: editing an existing task in add mode (model plus add callback), updating in
     * update mode (model plus update callback), or a blank new task. setTaskPriorityAdapter runs
     * first so the spinner arrays exist and both dates default to today before any branch
     * overwrites them.
     */
    private void setViewData() {
        setTaskPriorityAdapter();
        if (isValidObject(addDailyStatusModel) && addDailyTask != null) {
            projectNameEt.setText(isValidOrDefinedValue(addDailyStatusModel.getProjectName(), ""));
            taskNameEt.setText(isValidOrDefinedValue(addDailyStatusModel.getTaskName(), ""));
            taskDescEt.setText(isValidOrDefinedValue(addDailyStatusModel.getTaskDesc(), ""));
            taskCommentTv.setText(isValidOrDefinedValue(addDailyStatusModel.getComment(), ""));
            // The percentage is cast to int before display, so 75.0 shows as "75" and 99.9 as
            // "99".
            taskProgressEt.setText((int) addDailyStatusModel.getPercentage() + "");
            if (isValidString(addDailyStatusModel.getAssignDate())) {
                assignDate = DateTimeFormats.getDate(addDailyStatusModel.getAssignDate());
                // Moving mCalendar to the assign date makes the picker open on that day; the
                // closure date does not move mCalendar.
                mCalendar.setTime(assignDate);
                taskAssignDateEt.setText(ddMmYYYY.format(assignDate));
            }
            if (isValidString(addDailyStatusModel.getClosureDate())) {
                closureDate = DateTimeFormats.getDate(addDailyStatusModel.getClosureDate());
                taskClosureDateEt.setText(ddMmYYYY.format(closureDate));
            }

            // Entries match case-insensitively. If a value is given but no entry matches, no index
            // is set here; the else belongs to the outer isValidString check and picks index 1
            // only when the priority is empty.
            if (isValidString(addDailyStatusModel.getPriority()))
                for (int i = 0; i < taskPriorityList.length; i++) {
                    if (taskPriorityList[i].equalsIgnoreCase(addDailyStatusModel.getPriority()))
                        taskPrioritySpinner.setSelectedIndex(i);
                }
            else
                taskPrioritySpinner.setSelectedIndex(1);

            // An empty status selects index 2 in add mode, while the update branch below falls
            // back to index 1.
            if (isValidString(addDailyStatusModel.getStatus()))
                for (int i = 0; i < taskProgressStatusList.length; i++) {
                    if (taskProgressStatusList[i].equalsIgnoreCase(addDailyStatusModel.getStatus()))
                        progressStatusSpinner.setSelectedIndex(i);
                }
            else
                progressStatusSpinner.setSelectedIndex(2);
        } else if (isValidObject(dailyStatusModel) && upDateDailyTask != null) {
            // In update mode only description, comment, progress, priority and status stay
            // editable. Project, task and both dates are locked, and onClick copies back only the
            // editable fields.
            titleTv.setText("Update Daily Task");
            addDailyTaskView.setText("UPDATE TASK");
            assignedBy.setVisibility(View.VISIBLE);
            assignedBy.setText("Assigned By: " + dailyStatusModel.getAssignByName());
            task_name_ll.setBackground(null);
            project_name_ll.setBackground(null);
            projectNameEt.setText(isValidOrDefinedValue(dailyStatusModel.getProjectName(), ""));
            projectNameEt.setFocusableInTouchMode(false);
            projectNameEt.clearFocus();
            taskNameEt.setText(isValidOrDefinedValue(dailyStatusModel.getTaskName(), ""));
            taskNameEt.setFocusableInTouchMode(false);
            taskNameEt.clearFocus();
            taskDescEt.setText(isValidOrDefinedValue(dailyStatusModel.getTaskDescription(), ""));
            taskCommentTv.setText(isValidOrDefinedValue(dailyStatusModel.getComment(), ""));
            // A missing progress percent leaves the field empty.
            taskProgressEt.setText(dailyStatusModel.getProgressPercent() != null ? isValidOrDefinedValue(dailyStatusModel.getProgressPercent().toString(), "") : "");
            if (isValidString(dailyStatusModel.getAssignDate())) {
                assignDate = DateTimeFormats.getDate(dailyStatusModel.getAssignDate());
                mCalendar.setTime(assignDate);
                taskAssignDateEt.setText(ddMmYYYY.format(assignDate));
            }
            if (isValidString(dailyStatusModel.getClosureDate())) {
                closureDate = DateTimeFormats.getDate(dailyStatusModel.getClosureDate());
                taskClosureDateEt.setText(ddMmYYYY.format(closureDate));
            }
            // Disabled date fields cannot open the picker, but onClick still compares the loaded
            // assign and closure dates.
            taskAssignDateEt.setEnabled(false);
            taskClosureDateEt.setEnabled(false);
            if (isValidString(dailyStatusModel.getPriority()))
                for (int i = 0; i < taskPriorityList.length; i++) {
                    if (taskPriorityList[i].equalsIgnoreCase(dailyStatusModel.getPriority()))
                        taskPrioritySpinner.setSelectedIndex(i);
                }
            else
                taskPrioritySpinner.setSelectedIndex(1);
            if (isValidString(dailyStatusModel.getProcessStatus()))
                for (int i = 0; i < taskProgressStatusList.length; i++) {
                    if (taskProgressStatusList[i].equalsIgnoreCase(dailyStatusModel.getProcessStatus())) {
                        progressStatusSpinner.setSelectedIndex(i);
                    }
                }
            else
                progressStatusSpinner.setSelectedIndex(1);

        } else {
            // A blank new task starts with priority index 1, status index 2 and today in both date
            // fields, as set by setTaskPriorityAdapter.
            taskPrioritySpinner.setSelectedIndex(1);
            progressStatusSpinner.setSelectedIndex(2);
        }

        // Choosing the status at index 1, which onClick treats as completed, fills progress with
        // "100", and any other choice clears it. onClick enforces the same pairing before saving.
        progressStatusSpinner.setOnItemSelectedListener((view, position, id, item) -> {
            if (taskProgressStatusList[progressStatusSpinner.getSelectedIndex()]
                    .equalsIgnoreCase(taskProgressStatusList[1]))
                taskProgressEt.setText("100");
            else
                taskProgressEt.setText("");
        });
    }

    /**
     * The picker opens on the stored date of the field being edited, or on mCalendar's current
     * value if that date is null. The closure picker cannot go before the assign date (or before
     * currentMillis when there is none), and the assign picker cannot go before currentMillis. For
     * example, with the assign date on the 10th, earlier days are greyed out for closure.
     */
    private void OpenDatePicker() {
        Commonutils.hideKeyboard(getActivity());
        if (isSelectedAssignDate && assignDate != null)
            mCalendar.setTimeInMillis(assignDate.getTime());
        else if (!isSelectedAssignDate && closureDate != null)
            mCalendar.setTimeInMillis(closureDate.getTime());
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.calendarTheme, dates,
                mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));

        if (assignDate != null && !isSelectedAssignDate) {
            dialog.getDatePicker().setMinDate(assignDate.getTime());
        } else if (assignDate == null && !isSelectedAssignDate) {
            dialog.getDatePicker().setMinDate(currentMillis);
        } else if (isSelectedAssignDate) {
            dialog.getDatePicker().setMinDate(currentMillis);
        }

        dialog.show();
    }

    /**
     * An assign date later than the current closure date pushes closure up to match; moving assign
     * to the 20th while closure is the 15th sets closure to the 20th. Closure needs no such check,
     * since the picker's minimum date already keeps it on or after the assign date.
     */
    private void setDate(Calendar calendar) {
        if (isSelectedAssignDate) {
            // Calendar.getTime returns a new Date, so later changes to mCalendar do not alter the
            // stored date.
            assignDate = calendar.getTime();
            taskAssignDateEt.setText(ddMmYYYY.format(assignDate));
            if (closureDate != null && Commonutils.isValidString(taskClosureDateEt.getText().toString())) {
                if (assignDate.compareTo(closureDate) > 0) {
                    closureDate = assignDate;
                    taskClosureDateEt.setText(ddMmYYYY.format(closureDate));
                }
            }
        } else {
            closureDate = calendar.getTime();
            taskClosureDateEt.setText(ddMmYYYY.format(closureDate));
        }
    }

    /**
     * The two request codes tell onActivityResult which field a recognized phrase should fill.
     */
    int REQ_CODE_COMMENT_SPEECH_INPUT = 12151;

    /**
     * Starts free-form speech recognition in the device's default locale. When no app can handle
     * the intent, a toast is shown instead of starting anything.
     */
    private void promptCommentSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, REQ_CODE_COMMENT_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getContext(),
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    int REQ_CODE_DESC_SPEECH_INPUT = 12152;

    private void promptTaskDescSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, REQ_CODE_DESC_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getContext(),
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_COMMENT_SPEECH_INPUT) {
            if (resultCode == RESULT_OK && null != data) {
                ArrayList<String> result = data
                        .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                taskCommentTv.setText(result.get(0));
            }
        } else if (requestCode == REQ_CODE_DESC_SPEECH_INPUT) {
            if (resultCode == RESULT_OK && null != data) {
                ArrayList<String> result = data
                        .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                taskDescEt.setText(result.get(0));
            }
        }
    }

    /**
     * Expands the sheet every time the dialog starts, so the whole form is visible without
     * dragging, which the callback set in onCreateDialog blocks anyway.
     */
    @Override
    public void onStart() {
        super.onStart();
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Uses the activity kept in onAttach to hide the keyboard before the dialog goes away.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        Commonutils.hideKeyboard(activity);
        super.onDismiss(dialog);
    }

    private static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * The window background becomes two layers: an empty first layer and a black rectangle pushed
     * down by the display height the window manager reports. Only the area below that height,
     * where the navigation bar sits, is painted black.
     */
    private void setWhiteNavigationBar(@NonNull Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            GradientDrawable dimDrawable = new GradientDrawable();
            GradientDrawable navigationBarDrawable = new GradientDrawable();
            navigationBarDrawable.setShape(GradientDrawable.RECTANGLE);
            navigationBarDrawable.setColor(Color.BLACK);
            Drawable[] layers = {dimDrawable, navigationBarDrawable};

            LayerDrawable windowBackground = new LayerDrawable(layers);
            windowBackground.setLayerInsetTop(1, metrics.heightPixels);

            window.setBackgroundDrawable(windowBackground);
        }
    }

    /**
     * Loads both spinner arrays, then resets mCalendar to now and sets both dates and both date
     * fields to today. assignDateCal refers to the same Calendar object as mCalendar, not a copy,
     * so it follows every later change to mCalendar.
     */
    private void setTaskPriorityAdapter() {
        taskPriorityList = getResources().getStringArray(R.array.task_priority_list);
        taskPrioritySpinner.setItems(taskPriorityList);
        taskProgressStatusList = getResources().getStringArray(R.array.task_progress_status_list);
        progressStatusSpinner.setItems(taskProgressStatusList);

        mCalendar = DateTimeUtility.getCalenderInstance();
        assignDateCal = mCalendar;
        String fromDate = ddMmYYYY.format(mCalendar.getTime());
        assignDate = mCalendar.getTime();

        String toDate = ddMmYYYY.format(mCalendar.getTime());
        closureDate = mCalendar.getTime();

        taskAssignDateEt.setText(fromDate);
        taskClosureDateEt.setText(toDate);
    }

    /**
     * Asks the tracking manager for the current location and stores it in preferences as
     * "latitude,longitude", for example "12.97,77.59". A missing location, or a reading with
     * latitude or longitude exactly zero, counts as a failure and goes to showLocationError.
     */
    private void getLocationLatLng() {
        TrackeringManager.getInstance().getUserCurrentLocation(3, new HaltManagerCallback() {
            @Override
            public void onSuccess(SuccessData response) {
                if (response.getResponseObject() != null) {
                    Location mLastLocation = (Location) response.getResponseObject();
                    if (mLastLocation != null && mLastLocation.getLatitude() != 0 && mLastLocation.getLongitude() != 0)
                        PreferenceHelper.getInstance().putSubmissionLatLng(mLastLocation.getLatitude() + "," + mLastLocation.getLongitude());
                    else
                        showLocationError("");
                } else
                    showLocationError("");
            }

            @Override
            public void onError(ErrorData error) {
                showLocationError(error.getErrorMessage());
            }
        }, 1, false);
    }

    /**
     * Builds the update request from the edited model plus employee id, manager id and employee
     * name from preferences. The reply arrives in onTaskCompleted or onError under the service
     * code UPDATE_DAILY_STATUS.
     */
    private void updateDailyTask(DailyStatusModel updateTask) {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("taskId", String.valueOf(updateTask.getTaskId()));
        params.put("projectName", updateTask.getProjectName());
        params.put("taskName", updateTask.getTaskName());
        params.put("taskDesc", updateTask.getTaskDescription());
        params.put("assignDate", updateTask.getAssignDate());
        params.put("clousreDate", updateTask.getClosureDate());
        params.put("priority", updateTask.getPriority());
        params.put("status", updateTask.getProcessStatus());
        params.put("comment", updateTask.getComment());
        params.put("progressPercent", String.valueOf(updateTask.getProgressPercent()));
        params.put("empId", instance.getUSER_ID());
        params.put("managerId", instance.getMANAGER_ID());
        params.put("empName", PreferenceHelper.getInstance().getEmpName());

        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getActivity(), POST, params, headers, Const.ServiceCode.UPDATE_DAILY_STATUS, this);
    }

    /**
     * Logs every reply but reacts only to the update service code. It hides the progress dialog,
     * then on a successful parse passes the already-edited dailyStatusModel to the update callback
     * and closes. On a parse failure it shows the server message and the sheet stays open so the
     * user can try again; a non-JSON reply gets a generic toast.
     */
    @Override
    public void onTaskCompleted(String response, int reqCode, String dbID) {
        TrackingLogger.getTrackingLogger().logInfo(TAG,response+" :"+reqCode);
        if (reqCode == Const.ServiceCode.UPDATE_DAILY_STATUS) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            if (isJSONValid(response)) {
                Pair<Boolean, String> parsedResponse = new Parse(getActivity()).parseUpdateDailyStatus(response);
                if (parsedResponse.first) {
                    Commonutils.showToast("Task Updated successfully", getContext());
                    upDateDailyTask.updateDailyTaskData(dailyStatusModel);
                    dismiss();
                } else
                    Commonutils.showToast(parsedResponse.second, getContext());
            } else
                Commonutils.showToast("Failed to update your daily task.", getContext());
        }
    }

    /**
     * On a network error for the update request, hides the progress dialog and shows the message
     * ShowVolleyError builds; the sheet stays open.
     */
    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        if (serviceCode == Const.ServiceCode.UPDATE_DAILY_STATUS) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
        }
    }

    /**
     * Hides any progress dialog, then shows the given message, or a fixed default text when the
     * message is empty.
     */
    private void showLocationError(String errorMsg) {
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
        Toast.makeText(activity, isValidOrDefinedValue(errorMsg, "Latitude and Longitude is not getting please try again"), Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides any progress dialog already shown before creating a new one, so only one is open at a
     * time; the back key cannot cancel the new one.
     */
    private void showProgress() {
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
        progressDialog = Commonutils.progressdialog_show(getActivity(), getResources().getString(R.string.pleaseWait));
        progressDialog.setCancelable(false);
    }

    Calendar assignDateCal;

    /**
     * Clicks that come less than one second after the last handled click are ignored. Taps at 0 ms
     * and 600 ms handle only the first; a tap at 1200 ms is handled again.
     */
    @Override
    public void onClick(View view) {
        if ((SystemClock.elapsedRealtime() - lastTimeClicked) < defaultInterval) {
            return;
        }
        lastTimeClicked = SystemClock.elapsedRealtime();
        int id = view.getId();
        if (id == R.id.task_desc_speech) {
            promptTaskDescSpeechInput();
        } else if (id == R.id.bt_comment_speech) {
            promptCommentSpeechInput();
        } else if (id == R.id.removeDialogIv) {
            // Closing in add mode also tells the add callback the entry was cancelled; update mode
            // just dismisses.
            dismiss();
            if (addDailyTask != null) addDailyTask.cancelDailyTaskData();
        } else if (id == R.id.task_assign_date_et) {
            isSelectedAssignDate = true;
            OpenDatePicker();
        } else if (id == R.id.task_closure_date_et) {
            isSelectedAssignDate = false;
            OpenDatePicker();
        } else if (id == R.id.add_daily_task_View) {
            Commonutils.hideKeyboard(getActivity());
            if (!Commonutils.isValidString(projectNameEt.getEditableText().toString())) {
                showToast("Please enter project name", getContext());
                return;
            }
            if (!Commonutils.isValidString(taskNameEt.getEditableText().toString())) {
                showToast("Please enter your task name", getContext());
                return;
            }
            // A closure date equal to the assign date passes; only a closure strictly earlier than
            // the assign date is rejected.
            if (assignDate.after(closureDate)) {
                showToast("Closure date should not be less than assign date", getContext());
                return;
            }

            // The completed status (index 1) needs progress to be exactly "100", and any other
            // status may not have "100". So completed with "99" is refused, and index 2 with "100"
            // is refused.
            String progressStatus = taskProgressStatusList[progressStatusSpinner.getSelectedIndex()];
            if (progressStatus.equalsIgnoreCase(taskProgressStatusList[1])) {
                if (!Commonutils.isValidString(taskProgressEt.getEditableText().toString()) || (!taskProgressEt.getEditableText().toString().equals("100"))) {
                    showToast("Please update percentage as 100 because Task status is completed", getContext());
                    return;
                }
            } else if (!progressStatus.equalsIgnoreCase(taskProgressStatusList[1]) && Commonutils.isValidString(taskProgressEt.getEditableText().toString()) && taskProgressEt.getEditableText().toString().equals("100")) {
                showToast("Please update status as completed because work percent is 100", getContext());
                return;
            }

            // In add mode nothing is sent from this dialog. The entered fields are copied into the
            // task being edited, or into a new task for this employee, which the callback receives.
            if (addDailyTask != null) {
                // Whether addDailyStatusModel is set decides between the update and the add
                // callback below.
                boolean isEdit = isValidObject(addDailyStatusModel);
                // A new task starts with this employee's id and the parsed branch id; the null and
                // zero fields that the setters below cover are filled there.
                if (!isEdit)
                    addDailyStatusModel = new AddDailyStatusModel(0, instance.getUSER_ID(), null, null, null, null, null, null, null, 0, null,
                            0, Commonutils.parseInt(instance.getBranch_ID()), null, 0, 0, 0, null, null, false, false, null, null, null, null);
                addDailyStatusModel.setProjectName(projectNameEt.getEditableText().toString());
                addDailyStatusModel.setTaskName(taskNameEt.getEditableText().toString());
                addDailyStatusModel.setTaskDesc(isValidOrDefinedValue(taskDescEt.getEditableText().toString(), ""));
                // Dates are stored as year-month-day text produced by sdf.
                addDailyStatusModel.setAssignDate(sdf.format(assignDate));
                addDailyStatusModel.setClosureDate(sdf.format(closureDate));
                addDailyStatusModel.setPriority(taskPriorityList[taskPrioritySpinner.getSelectedIndex()]);
                // Status index 0 is stored as an empty string, whereas priority is stored for any
                // index here; update mode maps priority index 0 to empty as well.
                addDailyStatusModel.setStatus(progressStatusSpinner.getSelectedIndex() != 0 ? taskProgressStatusList[progressStatusSpinner.getSelectedIndex()] : "");
                addDailyStatusModel.setPercentage(Commonutils.parseDouble(taskProgressEt.getEditableText().toString()));
                addDailyStatusModel.setComment(isValidOrDefinedValue(taskCommentTv.getEditableText().toString(), ""));
                if (isEdit)
                    addDailyTask.updateDailyTaskData(addDailyStatusModel);
                else
                    addDailyTask.addedDailyTaskData(addDailyStatusModel);
                dismiss();
            } else if (upDateDailyTask != null) {
                // The progress dialog opened here is closed in onTaskCompleted or onError.
                // dailyStatusModel is changed in place, so the same object, already holding the
                // edits, reaches the update callback on success.
                progressDialog = Commonutils.progressdialog_show(getActivity(), "Your daily task updating, Please wait..,");
                dailyStatusModel.setTaskDescription(isValidOrDefinedValue(taskDescEt.getEditableText().toString(), ""));
                dailyStatusModel.setPriority(taskPrioritySpinner.getSelectedIndex() != 0 ? taskPriorityList[taskPrioritySpinner.getSelectedIndex()] : "");
                dailyStatusModel.setProcessStatus(progressStatusSpinner.getSelectedIndex() != 0 ? taskProgressStatusList[progressStatusSpinner.getSelectedIndex()] : "");
                // An empty progress field is sent as "0".
                dailyStatusModel.setProgressPercent(isValidOrDefinedValue(taskProgressEt.getEditableText().toString(), "0"));
                dailyStatusModel.setComment(isValidOrDefinedValue(taskCommentTv.getEditableText().toString(), ""));
                updateDailyTask(dailyStatusModel);
            } else
                dismiss();
        }
    }
}
