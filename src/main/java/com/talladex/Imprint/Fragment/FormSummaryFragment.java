/*
 * Shows a month calendar of submitted forms and, below it, the forms of the selected day. Opening
 * the view or changing month runs getCurrentMonthData, which requests per-day form counts for that
 * month. The response fills formSummaryList, which drives the calendar's event dots and the count
 * label. Picking a date stores it in selectedCalender and currentSelectedDate and then loads that
 * day's form history, either from SessionManager under a "FORM_" key or by a second request.
 * setFormData renders that history into the RecyclerView. Both requests report back through
 * onTaskCompleted or onError, told apart by their service code.
 */
package com.talladex.Imprint.Fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Adapter.FormHistoryRecyclerVIewAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.IOnBackPressed;
import com.talladex.Imprint.Model.DayWiseFormModel;
import com.talladex.Imprint.Model.FormHistory;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.ConnectionDetector;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.p_v.flexiblecalendar.FlexibleCalendarView;
import com.p_v.flexiblecalendar.entity.CalendarEvent;
import com.p_v.flexiblecalendar.entity.Event;
import com.p_v.flexiblecalendar.entity.SelectedDateItem;
import com.p_v.flexiblecalendar.view.BaseCellView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The fragment is its own listener for network results, calendar month and date changes, back
 * presses and swipe refresh, so all of these callbacks share the fields below.
 */
public class FormSummaryFragment extends Fragment implements AsyncTaskCompleteListener, FlexibleCalendarView.OnMonthChangeListener,
        FlexibleCalendarView.OnDateClickListener, IOnBackPressed, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Static, so it is shared across all instances and holds whichever calendar was inflated last.
     */
    public static FlexibleCalendarView calendarView;
    String TAG = this.getClass().getSimpleName();
    PreferenceHelper preferenceHelper;
    ImageView previousMonth, nextMonth;
    Activity activity;
    private String ACTIVITY_ID = "schedule_showcase";
    ProgressDialog progressDialog;
    /**
     * The single selected day; onRefresh, getCurrentMonthData and onMonthChange read its month and
     * year, and setFormData passes it to the adapter.
     */
    Calendar selectedCalender = DateTimeUtility.getCalenderInstance();
    boolean isFromOnCreate = false;
    /**
     * The selected day as "yyyy-MM-dd", matched against form dates and used to build the
     * SessionManager key.
     */
    String currentSelectedDate;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView text_to_show_months;
    ProgressBar progressbar;
    private RecyclerView formSummaryRv;
    private TextView no_forms_yet;
    /**
     * Per-day form counts for the loaded month, replaced on each day-wise response.
     */
    private List<DayWiseFormModel.Form> formSummaryList;
    /**
     * Blocks a second day-wise request while one is in flight; cleared in both onTaskCompleted and
     * onError for GET_DAY_WISE_FORMS.
     */
    private boolean isLoadingData;
    /**
     * Form history of the selected day, either parsed from the last response or read from
     * SessionManager.
     */
    private List<FormHistory> formHistoryList = new ArrayList<>();
    AppCompatTextView submittedFormsTv;


    @Override
    public void onAttach(Context context) {
        // Keeps the host activity, whose content resolver setFormData checks before rendering.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = ((Activity) getActivity());
        }
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);

    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaving the screen drops the AppController listener and closes any open loading dialog
        // so it does not outlive the visible fragment.
        AppController.getInstance().unregisterfragmentAppointmentListener();
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_summary, container, false);
        ((MainDashboardActivity) getActivity()).setTitle(true, "Form Summary");
        isFromOnCreate = true;
        formSummaryRv = root.findViewById(R.id.recyclerview_schedulenew);
        no_forms_yet = root.findViewById(R.id.no_appointment_yet);
        calendarView = root.findViewById(R.id.calendar_view);
        text_to_show_months = root.findViewById(R.id.text_to_show_months);
        previousMonth = root.findViewById(R.id.attendence_detail_im_previous_month);
        nextMonth = root.findViewById(R.id.attendence_detail_im_next_month);
        swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        progressbar = root.findViewById(R.id.wrap_progress);
        submittedFormsTv = root.findViewById(R.id.submittedFormsTv);
        // The arrow buttons only move the calendar; the data reload comes from the resulting
        // onMonthChange callback.
        previousMonth.setOnClickListener(view -> calendarView.moveToPreviousMonth());
        nextMonth.setOnClickListener(v -> calendarView.moveToNextMonth());
        swipeRefreshLayout.setOnRefreshListener(this);
        preferenceHelper = PreferenceHelper.getInstance();
        // Views must be bound first, because inItCalViews writes the month label and selects the
        // date on the calendar.
        inItCalViews();
        getCurrentMonthData();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void showProgress() {
        if (Commonutils.isActiveRequiredActivity(this)) {
            // Creates a dialog only when none is showing, so repeated calls from refresh and month
            // changes do not stack dialogs.
            if (progressDialog == null || !progressDialog.isShowing())
                progressDialog = Commonutils.getProgressDialog(getActivity(), "Loading Form Summary....");
        }
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once, and the app's own progress dialog is shown instead
        // after the 200 ms delay.
        swipeRefreshLayout.setRefreshing(false);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Calendar cal = DateTimeUtility.getCalenderInstance();
            cal.setTimeInMillis(selectedCalender.getTimeInMillis());
            cal.set(Calendar.DATE, cal.getActualMinimum(Calendar.DATE));
            cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
            if (ConnectionDetector.isConnectingToInternet() || Commonutils.isInternetDataAvailable()) {
                showProgress();
                // Only MONTH and YEAR of cal reach the request, so the day set just above does not
                // change which month is loaded.
                getFormSummaryData(cal.get(Calendar.MONTH), cal.get(Calendar.YEAR));
            }
        }, 200);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
    }

    private void inItCalViews() {
        // Supplies the date cells and also registers this fragment for month and date events
        // before the first date is selected.
        calendarView.setCalendarView(flexible);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnDateClickListener(this);
        calendarView.setShowDatesOutsideMonth(true);
        setSelectDate(selectedCalender);
    }

    FlexibleCalendarView.CalendarView flexible = new FlexibleCalendarView.CalendarView() {
        @Override
        public BaseCellView getCellView(int position, View cellView, ViewGroup parent, int cellType) {
            // Reuses the recycled cell when one is given and inflates a new one only otherwise.
            BaseCellView cellView1 = (BaseCellView) cellView;
            if (cellView1 == null) {
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                cellView1 = (BaseCellView) inflater.inflate(R.layout.calendar1_date_cell_view, null);
            }
            // Cells of type 4 get white text; other types keep the layout's color.
            if (cellType == 4) {
                cellView1.setTextColor(getResources().getColor(R.color.white));
            }
            return cellView1;
        }

        @Override
        public BaseCellView getWeekdayCellView(int position, View cellView, ViewGroup parent) {
            BaseCellView cellView1 = (BaseCellView) cellView;
            if (cellView1 == null) {
                LayoutInflater inflater = LayoutInflater.from(getActivity());

            }
            return cellView1;
        }

        @Override
        public String getDayOfWeekDisplayValue(int dayOfWeek, String defaultValue) {
            return null;
        }
    };

    void updateEventManger() {
        if (calendarView != null) {
            // The provider is asked per day while the calendar draws, so it must be set before
            // refresh so the dots reflect the new formSummaryList.
            calendarView.setEventDataProvider(new FlexibleCalendarView.EventDataProvider() {
                @Override
                public List<? extends Event> getEventsForTheDay(int year, int month, int day) {
                    // Builds the same "yyyy-MM-dd" key that form dates use; month is 0-based here,
                    // so (year, 2, 5) formats as year-03-05.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    String date = dateFormat.format(
                            new GregorianCalendar(year, month, day).getTime());

                    return getDayEvents(date);
                }
            });
            // The count label is recomputed from the new list before the calendar redraws.
            updateNoOfForms();
            calendarView.refresh();
        }
    }

    private void setSelectDate(Calendar cal) {
        int dd = cal.get(Calendar.DAY_OF_MONTH);
        int mm = cal.get(Calendar.MONTH);
        int yy = cal.get(Calendar.YEAR);
        // Copies into the existing selectedCalender; when inItCalViews passes selectedCalender
        // itself, this leaves it unchanged.
        selectedCalender.setTimeInMillis(cal.getTimeInMillis());
        calendarView.selectDate(cal);
        SelectedDateItem selected = new SelectedDateItem(yy, mm, dd);
        // The label shows the full month name in the device locale followed by the year.
        text_to_show_months.setText(cal.getDisplayName(Calendar.MONTH, Calendar.LONG, getResources().getConfiguration().locale) + " " + yy);
        calendarView.onDateClick(selected);
    }

    /**
     * Returns one event per matching entry whose submitted count parses above zero, so two entries
     * for the same day give two events; any exception leaves the list as built so far.
     */
    private List<CalendarEvent> getDayEvents(String date) {
        List<CalendarEvent> events = new ArrayList<>();
        try {
            if (Commonutils.isValidObject(formSummaryList)) {
                for (DayWiseFormModel.Form form : formSummaryList) {
                    if (date.equalsIgnoreCase(form.getDate())) {
                        if (Commonutils.parseInt(form.getFormSubmitted()) > 0) {
                            events.add(new CalendarEvent(R.color.fillevent));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return events;
    }


    /**
     * If several entries match the selected day, the last one with a positive count sets the
     * number; with no match the label is hidden.
     */
    private void updateNoOfForms() {
        int noOfForms = 0;
        if (Commonutils.isValidObject(formSummaryList)) {
            for (DayWiseFormModel.Form form : formSummaryList) {
                if (currentSelectedDate.equalsIgnoreCase(form.getDate())) {
                    if (Commonutils.parseInt(form.getFormSubmitted()) > 0) {
                        noOfForms = Commonutils.parseInt(form.getFormSubmitted());
                    }
                }
            }
        }

        if (submittedFormsTv != null) {
            if (noOfForms > 0) {
                submittedFormsTv.setVisibility(View.VISIBLE);
                submittedFormsTv.setText("Form's: " + noOfForms);
            } else {
                submittedFormsTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle saveInstance) {
        super.onViewCreated(view, saveInstance);
    }


    @Override
    public void onTaskCompleted(String response, int serviceCode, String command) {
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, serviceCode + "," + Commonutils.isValidOrNAString(response));

        // Results arriving after the fragment left its activity are logged and then ignored.
        if (!Commonutils.isActiveRequiredActivity(this)) {
            return;
        }

        if (serviceCode == Const.ServiceCode.FORM_HISTORY_V2) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            if (Commonutils.isActiveRequiredActivity(this)) {
                // A fresh list is filled so forms from a previously selected day are not mixed in.
                List<FormHistory> formHistoryList1 = new ArrayList<>();
                formHistoryList = formHistoryList1;
                new Parse(getActivity()).parseFormSummary(response, formHistoryList);

                try {
                    setFormData();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } else if (serviceCode == Const.ServiceCode.GET_DAY_WISE_FORMS) {
            // The flag is cleared before parsing, so a parse failure cannot keep later month
            // requests blocked.
            isLoadingData = false;
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            if (Commonutils.isActiveRequiredActivity(this)) {

                DayWiseFormModel model = new Parse(getActivity()).parseDayWiseSummary(response);
                formSummaryList = model.getForms();
                updateEventManger();

            }
        }
    }

    @Override
    public void onError(int responseCode, String command, VolleyError error) {
        String errorMsg = ShowVolleyError.getInstance().showErrorToast(error);
        // A failed month request still loads the selected day's forms, so the list below the
        // calendar is filled even without dots.
        if (responseCode == Const.ServiceCode.GET_DAY_WISE_FORMS) {
            isLoadingData = false;
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            if (Commonutils.isValidString(currentSelectedDate)) {
                onQueryAppointment(currentSelectedDate);
            }
            Commonutils.showToast(errorMsg, getActivity());

        } else if (responseCode == Const.ServiceCode.FORM_HISTORY_V2) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
        }
    }

    private void getFormSummaryData(int month, int year) {
        // Calendar months are 0-based and the server path is 1-based, so March (2) is sent as 3.
        month = month + 1;
        no_forms_yet.setVisibility(View.GONE);
        // A request already running makes this call a no-op, which also skips the month it asked
        // for.
        if (isLoadingData)
            return;
        isLoadingData = true;
        HashMap<String, String> postParam = new HashMap<>();
        HashMap<String, String> headerParam = new HashMap<>();
        postParam.put("url", "https://api.example/mobileservicesV4/form/getDayWiseForms/" + year + "/" + month + "/" + preferenceHelper.getUSER_ID());
        headerParam.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getActivity(), Const.GET, postParam, headerParam, Const.ServiceCode.GET_DAY_WISE_FORMS, this);

    }

    /**
     * Asks for forms between start and end; the only caller passes the same date twice to fetch a
     * single day.
     */
    private void getFormHistoryData(String start, String end) {
        HashMap<String, String> postParam = new HashMap<>();
        HashMap<String, String> headerParam = new HashMap<>();
        postParam.put("url", "https://api.example/mobileservicesV4/form/getFormsListV2");
        postParam.put("employeeId", preferenceHelper.getUSER_ID());
        postParam.put("startDate", start);
        postParam.put("endDate", end);
        headerParam.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getActivity(), Const.GET, postParam, headerParam, true, null, Const.ServiceCode.FORM_HISTORY_V2, this);
    }


    @Override
    public void onDateClick(int year, int month, int day) {
        getDataOnClick(year, month, day);
    }

    private void getDataOnClick(int year, int month, int day) {
        // Replaces selectedCalender with a new object at the start of the clicked day, so earlier
        // copies are not affected.
        selectedCalender = new GregorianCalendar(year, month, day);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        currentSelectedDate = dateFormat.format(selectedCalender.getTime());
        updateNoOfForms();
        onQueryAppointment(currentSelectedDate);
    }

    @Override
    public void onMonthChange(int year, int month, int direction) {
        Calendar cal = DateTimeUtility.getCalenderInstance();
        // Keeps the day of month across months, limited to the last day of the target month.
        cal.set(year, month, 1);
        // For example, moving from the 31st into a 28-day February selects the 28th.
        cal.set(Calendar.DATE, Math.min(selectedCalender.get(Calendar.DATE), cal.getActualMaximum(Calendar.DATE)));
        setSelectDate(cal);
        // The selection is updated before fetching, because getCurrentMonthData reads its month
        // from selectedCalender.
        getCurrentMonthData();
    }

    void getCurrentMonthData() {
        showProgress();
        // The fetch runs after 200 ms on the main looper; without a connection, only the dialog is
        // closed.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (ConnectionDetector.isConnectingToInternet() || Commonutils.isInternetDataAvailable()) {
                Activity act = getActivity();
                if (act == null) return;
                act.runOnUiThread(() -> {
                    formSummaryRv.setVisibility(View.GONE);
                    Calendar cal = DateTimeUtility.getCalenderInstance();
                    cal.setTimeInMillis(selectedCalender.getTimeInMillis());
                    // The day is reset to the first of the month; only month and year are sent.
                    cal.set(Calendar.DATE, cal.getActualMinimum(Calendar.DATE));
                    getFormSummaryData(cal.get(Calendar.MONTH), cal.get(Calendar.YEAR));
                });

            } else {
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
            }
        }, 200);
    }


    /**
     * Shows the spinner in place of the list while a day's forms load.
     */
    void showAppointProgress() {
        progressbar.setVisibility(View.VISIBLE);
        formSummaryRv.setVisibility(View.GONE);
    }

    /**
     * hideAppointProgress also clears the empty message, so a previous "no forms" state disappears
     * once data shows.
     */
    void hideAppointProgress() {
        progressbar.setVisibility(View.GONE);
        formSummaryRv.setVisibility(View.VISIBLE);
        no_forms_yet.setVisibility(View.GONE);
    }

    private void onQueryAppointment(String date) {
        showAppointProgress();
        // The cached SessionManager entry is used only for the selected date when
        // Commonutils.date() returns a different string; otherwise the day is always fetched
        // again.
        if (currentSelectedDate.equalsIgnoreCase(date) && !Commonutils.date().equalsIgnoreCase(currentSelectedDate)) {
            if (SessionManager.isKeyAvailable(getFormHistoryKeyDate())) {
                setFormData();
            } else {
                getFormHistoryData(date, date);
            }
        } else {
            getFormHistoryData(date, date);
        }

    }

    private String getFormHistoryKeyDate() {
        // Key under which a day's form history is looked up, e.g. "FORM_" followed by the
        // "yyyy-MM-dd" date.
        return "FORM_" + currentSelectedDate;
    }

    void setFormData() {
        try {
            if (Commonutils.isActiveRequiredActivity(this)) {

                if (activity.getContentResolver() != null) {
                    // A stored entry for the selected day takes priority over the list parsed from
                    // the response.
                    if (SessionManager.isKeyAvailable(getFormHistoryKeyDate())) {
                        formHistoryList = (List<FormHistory>) SessionManager.RetrieveData(getFormHistoryKeyDate());

                    }
                    if (Commonutils.isValidObject(formHistoryList)) {
                        formSummaryRv.setVisibility(View.VISIBLE);
                        hideAppointProgress();
                        Log.d(TAG, "setFormData: +" + selectedCalender);
                        // A new adapter and layout manager are set each time, so the list is
                        // rebuilt for every date or response.
                        FormHistoryRecyclerVIewAdapter adapter = new FormHistoryRecyclerVIewAdapter(getActivity(), formHistoryList, 0, selectedCalender);
                        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getActivity());
                        formSummaryRv.setLayoutManager(gridLayoutManager);
                        formSummaryRv.setAdapter(adapter);

                    } else {
                        formSummaryRv.setVisibility(View.GONE);
                        no_forms_yet.setVisibility(View.VISIBLE);
                        progressbar.setVisibility(View.GONE);
                    }
                } else {
                    formSummaryRv.setVisibility(View.GONE);
                    no_forms_yet.setVisibility(View.VISIBLE);
                    progressbar.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logMessage(String tag, String msg) {
    }


    @Override
    public void onBackPressed() {
        AppController.getInstance().unregisterOnBackPressed();
    }
}
