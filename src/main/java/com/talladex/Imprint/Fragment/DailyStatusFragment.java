/*
 * Shows one employee's daily tasks for a chosen date, along with counts of completed, in-progress
 * and on-hold tasks. The date starts from Commonutils.date() and changes through a date picker
 * opened from the host activity's calendar icon. Each change sends a GET request whose reply
 * arrives in onTaskCompleted or onError. A good reply replaces mainTaskDetailModelArrayList, which
 * feeds a freshly built list adapter and the status counters; anything else shows an empty state.
 * Row taps come back through sendObject, which records the row in selectedPos and launches a
 * detail or edit screen. The launcher callback then puts the returned task back at that same
 * position.
 */
package com.talladex.Imprint.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.AddDailyStatusActivity;
import com.talladex.Imprint.Activity.DailyStatusDetailsActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Adapter.DailyStatusRecyclerViewAdapterNew;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.AddDailyStatusModel;
import com.talladex.Imprint.Model.DailyStatusModel;
import com.talladex.Imprint.Model.MainTaskDetailModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the click listener for the add button, the callback target of HttpRequester, and the
 * listener the list adapter reports row actions to.
 */
public class DailyStatusFragment extends Fragment implements
         View.OnClickListener,
        AsyncTaskCompleteListener ,
        ObjectViewClickListener{

    /**
     * Image shown in place of the list when there are no tasks to show.
     */
    private AppCompatImageView emptyTv;
    private ShimmerRecyclerView dailyStatusRv;

    DailyStatusRecyclerViewAdapterNew taskMangAdapter;
    private Activity activity;
    String TAG = getClass().getSimpleName();
    /**
     * Working copy of the day's tasks. It is replaced as a whole after each fetch, and edited by
     * position after an edit or detail screen returns. Each adapter is built from whatever object
     * this field holds at that moment.
     */
    List<MainTaskDetailModel> mainTaskDetailModelArrayList = new ArrayList<>();
    /**
     * Per-status tallies filled by updateTextView. They accumulate with ++, so resetTaskStatus
     * must zero them before every recount.
     */
    int progressCount, holdCount, completedCount;
    TextView  daily_task_date;
    /**
     * Date the picker opens on, updated with each pick so the dialog reopens on the last chosen
     * day.
     */
    private Calendar mCalendar;

    LinearLayout task_status_report_ly;
    /**
     * Date sent to the server as taskDate, and passed to the details screen when a task is viewed.
     */
    String selectedDate;
    TextView mProgressCount, mCompletedCount, mHoldCount;
    MainDashboardActivity mainDashboardActivity;
    /**
     * Row index of the last task opened for viewing or editing. The launcher callback uses it to
     * write the returned task back into the same row.
     */
    int selectedPos;
    /**
     * Registered while the fields are initialised, because AndroidX requires result launchers to
     * be registered before the fragment is created. The result code picks one of three paths, and
     * each path is skipped when no data intent came back.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A task built on the add screen is handed to the add-task fragment, which is
                    // opened through the dashboard activity with the model prefilled.
                    if (result.getResultCode() == Const.LauncherResult.ADD_NEW_DAILY_TASK && result.getData() != null) {
                        AddDailyStatusModel addDailyStatusModel
                                = (AddDailyStatusModel) result.getData().getSerializableExtra("addNewDailyStatus");
                        mainDashboardActivity.callFragment(DailyStatusAddFragmentNew.newInstance(addDailyStatusModel, true), "addDailyTaskFragment", "addDailyTaskFragment");
                    } else if (result.getResultCode() == Const.LauncherResult.UPDATE_DAILY_TASK && result.getData() != null) {
                        // Swaps the edited row: the old entry at selectedPos is removed and the
                        // returned model is inserted at the same index. setCollectionAdapter1 then
                        // rebuilds the adapter and recounts the statuses, so the totals reflect
                        // the edit.
                        mainTaskDetailModelArrayList.remove(selectedPos);
                        taskMangAdapter.notifyItemChanged(selectedPos);
                        MainTaskDetailModel upDateModel
                                = (MainTaskDetailModel) result.getData().getSerializableExtra("updateDailyStatus");
                        mainTaskDetailModelArrayList.add(selectedPos, upDateModel);
                        setCollectionAdapter1(mainTaskDetailModelArrayList);
                    } else if (result.getResultCode() == Const.LauncherResult.UPDATE_DAILY_TASK_DETAIL_ACTIVITY && result.getData() != null) {
                        // Same swap at selectedPos for a task changed from the details screen,
                        // followed by a full adapter and counter rebuild.
                        mainTaskDetailModelArrayList.remove(selectedPos);
                        MainTaskDetailModel upDateModel
                                = (MainTaskDetailModel) result.getData().getSerializableExtra("updateDailyStatus");
                        mainTaskDetailModelArrayList.add(selectedPos, upDateModel);
                        setCollectionAdapter1(mainTaskDetailModelArrayList);
                    }
                }
            });

    /**
     * Keeps the host activity for the date picker, layout manager and adapter. The context is
     * normally the activity itself, and requireActivity() is the fallback.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = requireActivity();
        }
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dial_status, container, false);
    }

    /**
     * Binds the views and hooks the calendar icon, which lives in the host activity's layout
     * rather than this fragment's, to the date picker. It then starts the first load for the date
     * given by Commonutils.date(). The cast means this fragment expects to be hosted by
     * MainDashboardActivity.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @SuppressLint({"UseRequireInsteadOfGet"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainDashboardActivity = (MainDashboardActivity) requireActivity();
        mainDashboardActivity.setTitleWithCalender("Task Management");
        dailyStatusRv = view.findViewById(R.id.daily_status_rv);
        emptyTv = view.findViewById(R.id.emptyCollections);
        daily_task_date = view.findViewById(R.id.daily_task_date);
        mProgressCount = view.findViewById(R.id.progress_count);
        mCompletedCount = view.findViewById(R.id.completed_count);
        mHoldCount = view.findViewById(R.id.hold_count);
        task_status_report_ly = view.findViewById(R.id.task_status_report);
        FloatingActionButton add_daily_status = view.findViewById(R.id.add_new_daily_task);
        requireActivity().findViewById(R.id.report_calender).setOnClickListener(v -> OpenDatePicker());
        add_daily_status.setOnClickListener(this);
        mCalendar = DateTimeUtility.getCalenderInstance();
        // View.setOnScrollChangeListener exists only from API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dailyStatusRv.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // hide the FAB once the list is scrolled past 20px, show it again otherwise
                if (scrollX > 20) {
                    add_daily_status.hide();
                } else {
                    add_daily_status.show();
                }
            });
        }
        selectedDate = Commonutils.date();
        getMainTaskDetail(selectedDate);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only the floating add button is registered here. It opens the add-task fragment without a
     * prefilled model, unlike the launcher path, which passes one.
     */
    @Override
    public void onClick(final View view) {
        if (view.getId() == R.id.add_new_daily_task) {
            mainDashboardActivity.callFragment(DailyStatusAddFragmentNew.newInstance(true), "addDailyTaskFragment", "addDailyTaskFragment");
        }
    }

    /**
     * Opens the picker on the date held in mCalendar; the chosen date is delivered to the dates
     * listener.
     */
    private void OpenDatePicker() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                R.style.calendarTheme, dates, mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * DatePickerDialog reports a zero-based month, the same base Calendar.MONTH uses, so the value
     * is stored unchanged before the reload.
     */
    private final DatePickerDialog.OnDateSetListener dates = (view, year, monthOfYear, dayOfMonth) -> {
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, monthOfYear);
        mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        setDate(mCalendar);
    };

    /**
     * Formats the date as yyyy-MM-dd, the form the request sends as taskDate, and fetches the
     * tasks for it.
     */
    private void setDate(Calendar calendar) {
        selectedDate = DateFormat.format("yyyy-MM-dd", calendar.getTime()).toString();
        getMainTaskDetail(selectedDate);
    }

    /**
     * Puts the list in its loading state by showing it with the shimmer placeholder and hiding the
     * status counters. It then requests the employee's tasks for the given date, sending the
     * employee id and the date as parameters.
     */
    private void getMainTaskDetail(String taskMainDate) {
        dailyStatusRv.setVisibility(View.VISIBLE);
        task_status_report_ly.setVisibility(View.GONE);
        dailyStatusRv.showShimmerAdapter();
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("empId", PreferenceHelper.getInstance().getUSER_ID());
        params.put("taskDate", taskMainDate);
        params.put("url", "https://api.example/mobileservicesV4/tesk-Mangement/getAllMainTaskDetails");
        // The token is read from PreferenceHelper on every request, so a refreshed token is picked
        // up on the next load.
        header.put("Authorization", "Bearer" +
                PreferenceHelper.getInstance().getAccess_Token());
        // The reply arrives later in onTaskCompleted or onError, tagged GET_MAIN_TASK_DETAIL; the
        // shimmer placeholder stays on screen until then.
        new HttpRequester(requireActivity(), Const.GET, params, header, true, null,
                Const.ServiceCode.GET_MAIN_TASK_DETAIL, this);
    }

    /**
     * Logs every reply with its service code. For task details, a response that passes
     * Commonutils.isJSONValid is parsed into task models; any other response shows the empty
     * state.
     */
    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbName) {
        TrackingLogger.getTrackingLogger().logInfo(TAG, ": " + response + " service code : " + serviceCode);
        switch (serviceCode) {
            case Const.ServiceCode.GET_MAIN_TASK_DETAIL: {
                if (Commonutils.isJSONValid(response)) {
                    // Replaces the list object, so an adapter built earlier keeps the old list
                    // until setCollectionAdapter1 builds a new one from this field.
                    mainTaskDetailModelArrayList = new Parse(getContext()).parseMainTaskDailyStatus(response);
                    TrackingLogger.getTrackingLogger().logInfo("MainTaskDetail", response);
                    setCollectionAdapter1(mainTaskDetailModelArrayList);
                } else {
                    notFoundDailyStatus();
                }
                break;
            }
        }
    }

    /**
     * The parameter has the same name as the field and is the same list at every call here, while
     * the adapter is built from the field. showDialyStatusViews must run before setAdapter because
     * it creates the adapter being attached. A list that fails Commonutils.isValidObject goes to
     * the empty state instead.
     */
    private void setCollectionAdapter1(List<MainTaskDetailModel> mainTaskDetailModelArrayList) {
        if (!Commonutils.isValidObject(mainTaskDetailModelArrayList)) {
            notFoundDailyStatus();
            return;
        }
        showDialyStatusViews();
        dailyStatusRv.setAdapter(taskMangAdapter);
        updateTextView(mainTaskDetailModelArrayList);
    }

    /**
     * Ends the loading state, shows the counters, and creates a new adapter on the current list
     * with this fragment as its row listener.
     */
    private void showDialyStatusViews() {
        dailyStatusRv.hideShimmerAdapter();
        emptyTv.setVisibility(View.GONE);
        task_status_report_ly.setVisibility(View.VISIBLE);
        dailyStatusRv.setLayoutManager(new LinearLayoutManager(activity));
        taskMangAdapter = new DailyStatusRecyclerViewAdapterNew(activity, mainTaskDetailModelArrayList, this);
    }

    /**
     * Recounts tasks by status and writes the three totals. Statuses other than the three known
     * ones are not counted.
     */
    @SuppressLint("DefaultLocale")
    private void updateTextView(List<MainTaskDetailModel> mainTaskDetailModelArrayList) {
        resetTaskStatus();
        if (Commonutils.isValidObject(mainTaskDetailModelArrayList)) {
            for (int i = 0; i < mainTaskDetailModelArrayList.size(); i++) {
                // Whitespace is stripped and case folded before comparing, so "In Progress"
                // becomes "inprogress" and matches the in-progress branch.
                String status = Commonutils.isValidOrEmptyString(mainTaskDetailModelArrayList.get(i).getProcessStatus()).replaceAll("\\s+", "").toLowerCase(Locale.getDefault());
                if (status.equalsIgnoreCase("Completed".toLowerCase())) {
                    this.completedCount++;
                } else if (status.equalsIgnoreCase("InProgress".toLowerCase())) {
                    this.progressCount++;
                } else if (status.equalsIgnoreCase("Hold".toLowerCase())) {
                    this.holdCount++;
                }
            }
            // A single-digit count other than zero gets a leading zero: 7 shows as "07", 0 stays
            // "0", and 12 stays "12". The two blocks below apply the same rule.
            if (String.valueOf(completedCount).length() > 1) {
                mCompletedCount.setText(String.valueOf(completedCount));
            } else {
                if (completedCount == 0) {
                    mCompletedCount.setText(String.valueOf(completedCount));
                } else {
                    mCompletedCount.setText(String.format("0%s", String.valueOf(completedCount)));
                }
            }
            if (String.valueOf(progressCount).length() > 1) {
                mProgressCount.setText(String.valueOf(progressCount));
            } else {
                if (progressCount == 0) {
                    mProgressCount.setText(String.valueOf(progressCount));
                } else {
                    mProgressCount.setText(String.format("0%s", progressCount));
                }
            }
            if (String.valueOf(holdCount).length() > 1) {
                mHoldCount.setText(String.valueOf(holdCount));
            } else {
                if (holdCount == 0) {
                    mHoldCount.setText(String.valueOf(holdCount));
                } else {
                    mHoldCount.setText(String.format("0%s", holdCount));
                }
            }
        }
    }

    /**
     * Empty state: counters zeroed, shimmer stopped, list and counters hidden, and the empty image
     * shown.
     */
    private void notFoundDailyStatus() {
        resetTaskStatus();
        dailyStatusRv.hideShimmerAdapter();
        dailyStatusRv.setVisibility(View.GONE);
        task_status_report_ly.setVisibility(View.GONE);
        emptyTv.setVisibility(View.VISIBLE);
    }

    /**
     * Must run before any recount, because the tallies are fields that only ever increase within
     * updateTextView.
     */
    private void resetTaskStatus() {
        progressCount = 0;
        holdCount = 0;
        completedCount = 0;
        mProgressCount.setText("0");
        mCompletedCount.setText("0");
        mHoldCount.setText("0");
    }

    /**
     * Shows the network error as a toast, then uses the empty state, but swaps the empty image for
     * a text message in daily_task_date. That is why emptyTv is hidden again right after
     * notFoundDailyStatus shows it.
     */
    @Override
    public void onError(int serviceCode, String dbName, VolleyError volleyError) {
        switch (serviceCode) {
            case Const.ServiceCode.GET_MAIN_TASK_DETAIL: {
                Commonutils.showToast(ShowVolleyError.
                                getInstance().showErrorToast(volleyError),
                        getActivity());
                notFoundDailyStatus();
                emptyTv.setVisibility(View.GONE);
                daily_task_date.setVisibility(View.VISIBLE);
                daily_task_date.setText("No Data  Available");
                break;
            }
        }
    }

    /**
     * Loads a task list cached in the session under "today_daily_status" into the field when the
     * key is present. It does not touch the adapter or any view.
     */
    private void setLocalAdapterData() {
        if (SessionManager.isKeyAvailable("today_daily_status")) {
            mainTaskDetailModelArrayList =
                    (ArrayList<MainTaskDetailModel>) SessionManager.RetrieveData("today_daily_status");
        }
    }

    public interface UpDateDailyTask {
        void updateDailyTaskData(DailyStatusModel dailyStatusModel);
    }

    /**
     * Handles row actions from the adapter, each sent as a Pair of action name and row index. Both
     * actions check for a non-empty list before indexing it. Both also record selectedPos before
     * launching, so the launcher callback writes back to the same row.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void sendObject(Object object) {
        if (object instanceof Pair<?, ?>) {
            @SuppressWarnings("unchecked") final Pair<String, Integer> messages = (Pair<String, Integer>) object;
            switch (messages.first) {
                case "viewDailyStatus":
                    Bundle bundle = new Bundle();
                    if (mainTaskDetailModelArrayList.size() > 0) {
                        bundle.putSerializable("viewDailyStatus", mainTaskDetailModelArrayList.get(messages.second));
                        if (selectedDate != null) {
                            bundle.putSerializable("selectedDate", selectedDate.toString());
                        }
                        selectedPos = messages.second;
                        launcher.launch(new Intent(requireActivity(),
                                DailyStatusDetailsActivity.class).putExtras(bundle));
                    }
                    break;
                case "updateDailyStatus":
                    bundle = new Bundle();
                    if (mainTaskDetailModelArrayList.size() > 0) {
                        bundle.putSerializable("updateDailyStatus", mainTaskDetailModelArrayList.get(messages.second));
                        // Marks the add screen as editing an existing task rather than adding one,
                        // and also passes the row index along.
                        bundle.putSerializable("updateAddDailyStatus", false);
                        bundle.putSerializable("selectedTaskPosition", messages.second);
                        selectedPos = messages.second;
                        Intent intent = new Intent(getContext(), AddDailyStatusActivity.class);
                        intent.putExtras(bundle);
                        launcher.launch(intent);
                    }
                    break;
            }
        }
    }
}
