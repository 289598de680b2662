/*
 * Shows a month calendar of appointments and the selected day's appointment list. The list and the
 * calendar's event markers come from the local database. The server only refreshes that database,
 * through two chained POST requests: the employee appointment request first, then the second
 * appointment request, which runs only after the first responds and reuses its date range. When
 * the second response arrives, the calendar is rebuilt and the shown date is selected again, which
 * reloads the list from the database. The calendar date held in showOnDate sets both the month
 * that is fetched and the day that gets reselected. Month changes, swipe-to-refresh, results from
 * child screens and the refresh listener registered with AppController all lead into this same
 * fetch.
 */
package com.talladex.Imprint.Fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.AddAppointmentActivity;
import com.talladex.Imprint.Activity.AddMOM;
import com.talladex.Imprint.Activity.EzetapmsAppointmentDetailsActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Activity.NearAppointmentEztapmsActivity;
import com.talladex.Imprint.Activity.PlansActivity;
import com.talladex.Imprint.Adapter.AppointmentDataRecyclerVIewAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.DataProcessors.EventDataProcessor;
import com.talladex.Imprint.Interfaces.AppointmentListener;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.FragmentAppointmentListener;
import com.talladex.Imprint.Interfaces.IOnBackPressed;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Model.TempAppointmentData;
import com.talladex.Imprint.Model.TodayAppointments;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.ConnectionDetector;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.materialshowcaseview.IShowcaseListener;
import com.talladex.ilibraries.materialshowcaseview.MaterialShowcaseView;
import com.talladex.ilibraries.materialshowcaseview.ShowcaseTooltip;
import com.talladex.ilibraries.materialshowcaseview.ToolConst;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.p_v.flexiblecalendar.FlexibleCalendarView;
import com.p_v.flexiblecalendar.entity.CalendarEvent;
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
 * Calendar fragment that also serves as the network callback, the refresh listener, the calendar
 * month/date listener, the back-press handler and the swipe-refresh listener.
 */
public class Schedule extends Fragment implements
        AsyncTaskCompleteListener,
        FragmentAppointmentListener,
        FlexibleCalendarView.OnMonthChangeListener,
        FlexibleCalendarView.OnDateClickListener, IOnBackPressed,
        SwipeRefreshLayout.OnRefreshListener {

    String TAG = this.getClass().getSimpleName();
    ImageView previousMonth;
    ProgressDialog progressDialog;
    ImageView nextMonth;
    TextView selectedDateTv;
    LinearLayout plan_route;

    MaterialShowcaseView materialShowcaseView;

    private String ACTIVITY_ID = "schedule_showcase";


    private TextView noAppointmentYet;
    private RecyclerView recyclerView;
    ImageView add_appointment_schedulenew;


    private TextView text_to_show_months;
    public static FlexibleCalendarView calendarView;
    private SwipeRefreshLayout swipeRefreshLayout;
    ProgressBar wrap_progress;
    PreferenceHelper preferenceHelper;

    /**
     * Activity saved at attach time; onQueryAppointment uses it to check the content resolver.
     */
    Activity activity;

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Anchor date: its month is the range every refresh requests, and setSelectDate reselects it
     * whenever the calendar is rebuilt.
     */
    Calendar showOnDate = DateTimeUtility.getCalenderInstance();
    /**
     * Appointment Fetch Date format
     **/
    String startDate;
    /**
     * Set by getAppointmentData and then read by getEzetapAppointments, so the second request
     * covers the same range as the first.
     */
    String endDate;
    String currentSelectedDate;
    /**
     * loader appointment
     **/
    private boolean isLoadingData;


    /**
     * Stores the host as an Activity when the context is one, and otherwise falls back to
     * getActivity().
     */
    @Override
    public void onAttach(Context context) {
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = getActivity();
        }
        super.onAttach(context);
    }


    @Override
    public void onStart() {

        super.onStart();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Stops listening for appointment refresh callbacks while the fragment is not visible, and
     * hides any loading dialog left open.
     */
    @Override
    public void onPause() {

        super.onPause();
        AppController.getInstance().unregisterfragmentAppointmentListener();
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View toReturn = inflater.inflate(R.layout.fragment_schedule, container, false);
        if (getActivity() instanceof MainDashboardActivity) {
            ((MainDashboardActivity) getActivity()).setTitle(true, "Appointment");
        }
        // Wires up the views and their click handlers, then starts the first month load.
        isFromOnCreate = true;
        recyclerView = (RecyclerView) toReturn.findViewById(R.id.recyclerview_schedulenew);
        noAppointmentYet = (TextView) toReturn.findViewById(R.id.no_appointment_yet);

        calendarView = (FlexibleCalendarView) toReturn.findViewById(R.id.calendar_view);
        text_to_show_months = (TextView) toReturn.findViewById(R.id.text_to_show_months);
        previousMonth = (ImageView) toReturn.findViewById(R.id.attendence_detail_im_previous_month);
        nextMonth = (ImageView) toReturn.findViewById(R.id.attendence_detail_im_next_month);
        add_appointment_schedulenew = (ImageView) toReturn.findViewById(R.id.add_appointment_schedulenew);
        swipeRefreshLayout = (SwipeRefreshLayout) toReturn.findViewById(R.id.swipeRefreshLayout);
        selectedDateTv = (TextView) toReturn.findViewById(R.id.selectedDateTv);
        plan_route = (LinearLayout) toReturn.findViewById(R.id.plan_route);


        wrap_progress = (ProgressBar) toReturn.findViewById(R.id.wrap_progress);


        previousMonth.setOnClickListener(v -> calendarView.moveToPreviousMonth());

        nextMonth.setOnClickListener(v -> calendarView.moveToNextMonth());

        // Opens the nearby-appointments screen.
        toReturn.findViewById(R.id.near_appointments).setOnClickListener((v) -> startActivity(new Intent(getActivity(), NearAppointmentEztapmsActivity.class)));

        swipeRefreshLayout.setOnRefreshListener(this);

        add_appointment_schedulenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored draft date, time and address, along with the edit and
                // appointment ids in the session, so that earlier values are not left in storage
                // when the add screen opens.
                PreferenceHelper.getInstance().putAppointmentDate(null);
                PreferenceHelper.getInstance().putAppointmentEndTime(null);
                PreferenceHelper.getInstance().putAppointmentStartTime(null);
                PreferenceHelper.getInstance().putAppointmentAddress(null);
                SessionManager.RemoveData("edit_appointment_id");
                SessionManager.RemoveData("appointmentID");
                if (SessionManager.isKeyAvailable("appointment_cust_details")) {
                    SessionManager.RemoveData("appointment_cust_details");
                }
                callAddOrEditAppoint();
            }
        });

        plan_route.setOnClickListener(v -> {
            // With no date picked yet, the plan screen is given today's date.
            if (!Commonutils.isValidString(currentSelectedDate)) {
                currentSelectedDate = DateTimeFormats.getTodayDate();
            }

            startActivity(new Intent(getContext(), PlansActivity.class).putExtra("appointmentDate", currentSelectedDate));
        });

        preferenceHelper = PreferenceHelper.getInstance();
        // Resets the reload flag in preferences before the first month load is queued.
        preferenceHelper.putAppointmentRequiredReloaded(false);
        getCurrentMonthData();

        return toReturn;
    }

    /**
     * Registers this fragment with AppController so that onAppointmentRefresh can be called;
     * onPause removes it.
     */
    @Override
    public void onResume() {

        super.onResume();

        AppController.getInstance().registerfragmentAppointmentListener(this);
    }

    /**
     * Creates a dialog only when the fragment is active and no dialog is already showing, so
     * repeated calls do not stack dialogs.
     */
    private void showProgress() {

        if (Commonutils.isActiveRequiredActivity(this)) {

            if (progressDialog == null || !progressDialog.isShowing())

            {
                progressDialog = Commonutils.getProgressDialog(getActivity(), "Loading the " +
                        "Appointments....");
            }
        }

    }

    /**
     * Stops the swipe spinner at once, since the progress dialog takes over. After 200 ms it works
     * out the first and last day of showOnDate's month and fetches that range if a connection is
     * available.
     */
    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(false);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Calendar calendar = DateTimeUtility.getCalenderInstance();
            calendar.setTimeInMillis(showOnDate.getTimeInMillis());
            // For a 30-day month, min is 1 and max is 30, so the range runs from day -01 to day
            // -30; a leap-year February ends at -29.
            int min = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, min);
            String firstDay = sdf.format(calendar.getTime());
            int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, max);
            String lastDay = sdf.format(calendar.getTime());
            if (ConnectionDetector.isConnectingToInternet() || Commonutils.isInternetDataAvailable()) {

                showProgress();

                getAppointmentData(preferenceHelper.getUSER_ID(), firstDay, lastDay);


            }
        }, 200);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Commonutils.progressdialog_hide(getActivity(), progressDialog);

    }

    /**
     * Refresh callback from AppController. It can arrive off the main thread, so the work is
     * posted to the UI thread after checking that the activity is still alive.
     */
    @Override
    public void onAppointmentRefresh() {
        try {

            if (getActivity() == null || getActivity().isFinishing())
                return;
            getActivity().runOnUiThread(() -> {

                // Hides the list until the fetch chain finishes and inItCalViews reloads it from
                // the database.
                recyclerView.setVisibility(View.GONE);

                Calendar calendar = DateTimeUtility.getCalenderInstance();
                calendar.setTimeInMillis(showOnDate.getTimeInMillis());
                int min = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
                calendar.set(Calendar.DAY_OF_MONTH, min);
                String firstDay = sdf.format(calendar.getTime());
                int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                calendar.set(Calendar.DAY_OF_MONTH, max);
                String lastDay = sdf.format(calendar.getTime());
                // Goes through getAppointmentData, so it is dropped while an earlier fetch is
                // still running.
                getAppointmentData(preferenceHelper.getUSER_ID(), firstDay, lastDay);

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reattaches the cell builder, the event provider and both listeners, then selects showOnDate.
     * This forces the cells to redraw from current database rows and reloads the list.
     */
    private void inItCalViews() {
        calendarView.setCalendarView(flexible);
        calendarView.setEventDataProvider(this.eventDataProvider);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnDateClickListener(this);
        calendarView.setShowDatesOutsideMonth(true);

        setSelectDate(showOnDate);
    }

    /**
     * Selects the day in the calendar and also fires onDateClick itself, so onDateClick runs and
     * the list refreshes just as for a user tap.
     */
    private void setSelectDate(Calendar cal) {

        int currentMonth = cal.get(Calendar.MONTH);
        int currentYear = cal.get(Calendar.YEAR);
        int currentDay = cal.get(Calendar.DATE);

        calendarView.selectDate(cal);
        final SelectedDateItem event = new SelectedDateItem(currentYear, currentMonth, currentDay);
        calendarView.onDateClick(event);
    }

    /**
     * Builds the calendar cells from a custom layout and reuses convertView when one is supplied.
     */
    FlexibleCalendarView.CalendarView flexible = new FlexibleCalendarView.CalendarView() {
        @Override
        public BaseCellView getCellView(int position, View convertView, ViewGroup parent, int cellType) {
            BaseCellView cellView = (BaseCellView) convertView;

            if (cellView == null) {
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                cellView = (BaseCellView) inflater.inflate(R.layout.calendar1_date_cell_view, null);

            }


            // cell type 4 is the selected date
            if (cellType == 4) {
                // Only the selected cell gets white text; other cells keep the layout's colour.
                cellView.setTextColor(getResources().getColor(R.color.white));
            }

            return cellView;
        }

        @Override
        public BaseCellView getWeekdayCellView(int position, View convertView, ViewGroup parent) {
            // Returns the supplied convertView as it is; this builder creates no new weekday cell.
            BaseCellView cellView = (BaseCellView) convertView;
            if (cellView == null) {
                LayoutInflater inflater = LayoutInflater.from(getActivity());
            }
            return cellView;
        }

        @Override
        public String getDayOfWeekDisplayValue(int dayOfWeek, String defaultValue) {
            // Returns null for every weekday instead of the default label.
            return null;
        }
    };


    /**
     * Called for each visible day. It converts the zero-based month into a yyyy-MM-dd key (month
     * 0, day 5 becomes month 01, day 05) and returns that day's events from the database.
     */
    FlexibleCalendarView.EventDataProvider eventDataProvider = (year, month, day) -> {
        List<CalendarEvent> eventList = new ArrayList<CalendarEvent>();
        SimpleDateFormat sdf =
                new SimpleDateFormat("yyyy-MM-dd",
                        Locale.US);
        GregorianCalendar calendar = new GregorianCalendar(year, month, day);
        String selectedDate = sdf.format(calendar.getTime());

        eventList.addAll(getDayEvents(selectedDate));
        return eventList;
    };


    /**
     * Adds one fill-coloured event per appointment row on the date, so a day with 3 rows gets 3
     * markers. An empty or null cursor gives an empty list.
     */
    private List<CalendarEvent> getDayEvents(String date) {

        List<CalendarEvent> eventList = new ArrayList<CalendarEvent>();

        Cursor cursor =
                DataBaseProcessors.getDataBaseProcessors().getAllAppointmentsCursor(date);

        if (cursor != null && cursor.moveToFirst()) {
            do {

                eventList.add(new CalendarEvent(R.color.fillevent));

            } while (cursor.moveToNext());
        }
        // The cursor is closed even when it has no rows.
        if (cursor != null) {
            cursor.close();
        }
        return eventList;
    }


    /**
     * Month is zero-based: month 0 shows January's name, in the configuration locale, followed by
     * the year.
     */
    private void updateTitle(int year, int Month) {

        Calendar month = DateTimeUtility.getCalenderInstance();
        month.set(year, Month, 1);

        String monthName = month.getDisplayName(
                Calendar.MONTH, Calendar.LONG, getResources().getConfiguration().locale);

        text_to_show_months.setText(monthName + " " + year);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sets the header from the calendar's currently selected item.
        updateTitle(calendarView.getSelectedDateItem().getYear(), calendarView.getSelectedDateItem().getMonth());
    }


    /**
     * Handles the two chained responses. The first stores server appointments and triggers the
     * second; the second finishes the load.
     */
    @Override
    public void onTaskCompleted(String result, int what, String transationName) {

        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, what + "," + (Commonutils.isValidOrNAString
                (result)));
        // Ignores responses that arrive after the fragment has stopped being active.
        if (!Commonutils.isActiveRequiredActivity(this))
            return;

        switch (what) {

            case Const.ServiceCode.GETAPPOINTMENT:

                // Reset for each new month load, then set true only if the first response fails to
                // parse or save.
                NoAppointsToThisMonth = false;
                Parse parse = new Parse(getActivity());
                boolean isSuccess = parse.isSuccessSaveAppointmentData(result);
                if (!isSuccess) {
                    NoAppointsToThisMonth = true;
                }
                getEzetapAppointments();
                break;
            case Const.ServiceCode.GET_EZETAP_APPOINTMENTS:
                // The chain is complete here, so new fetches are allowed again.
                isLoadingData = false;
                Parse appointmentParse = new Parse(getActivity());
                // The toast appears only when both responses came back with nothing.
                if (!Commonutils.isValidObject(appointmentParse.parseTodayNearAppointments(result).second) && NoAppointsToThisMonth) {
                    Toast.makeText(getActivity(), "No scheduled appointments in this month.", Toast.LENGTH_SHORT).show();
                }
                // Rebuilds the calendar from the newly saved rows and reloads the list for
                // showOnDate.
                inItCalViews();
                AppController.getInstance().updateAppointmentGeofenceUpdateListener();
                if (progressDialog != null)
                    Commonutils.progressdialog_hide(getActivity(), progressDialog);
                break;
        }
    }

    /**
     * Result of the first request, kept so the second response can decide on the empty-month
     * toast.
     */
    boolean NoAppointsToThisMonth;

    /**
     * On either request's failure, it frees the loading guard and falls back to the database list
     * for the selected date, then shows the server error.
     */
    @Override
    public void onError(int what, String message, VolleyError result) {

        switch (what) {
            case Const.ServiceCode.GETAPPOINTMENT:
            case Const.ServiceCode.GET_EZETAP_APPOINTMENTS:
                isLoadingData = false;
                Commonutils.progressdialog_hide(getActivity(), progressDialog);

                if (Commonutils.isValidString(currentSelectedDate)) {
                    onQueryAppointment(currentSelectedDate);
                }
                String error = ShowVolleyError.getInstance().showErrorToast(result);
                Commonutils.showToast(error, getActivity());
                break;

        }

    }

    /**
     * Starts the fetch chain. If a chain is already running, the call only hides the list and the
     * empty text and returns.
     */
    private void getAppointmentData(String userId, String startDate, String endDate) {
        noAppointmentYet.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        if (isLoadingData) {

            return;
        } else {
            isLoadingData = true;
        }

        logMessage("", "userid" + userId
                + "startDate"
                + startDate
                + "endDate" + endDate);
        // Saved for getEzetapAppointments, which must run after this method.
        this.startDate = startDate;
        this.endDate = endDate;
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();

        final HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("url", "https://api.example/mobileservicesV4/appointment/employeeAppointment");
        params.put("employee_id", userId);
        params.put("startdate", startDate);
        params.put("enddate", endDate);
        // The bearer header is built from the stored access token.
        header.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, params, header, Const.ServiceCode.GETAPPOINTMENT, this);

    }

    /**
     * Second request of the chain, called only from onTaskCompleted after the first request
     * responds. It depends on startDate and endDate having been set by getAppointmentData.
     */
    private void getEzetapAppointments() {
        showProgress();
        final HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("url", "https://api.example/mobileservicesV4/appointmentEzetap/getAppointmentsForAppV2");
        params.put("empid", preferenceHelper.getUSER_ID());
        params.put("Startdate", startDate);
        params.put("enddate", endDate);
        // Branch id 0 is sent with every request.
        params.put("branchid", "0");
        header.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, params, header, true, null, Const.ServiceCode.GET_EZETAP_APPOINTMENTS, this);

    }

    @Override
    public void onDateClick(int year, int month, int day) {
        logMessage("date_formate2 ", " year : "
                + year + " month : "
                + month + " day :" + day);
        getDataOnClick(year, month, day);
    }

    /**
     * Moves showOnDate to the tapped day so later refreshes fetch that month, records the date for
     * the plan screen and for error fallback, and shows that day's stored appointments.
     */
    private void getDataOnClick(int year, int month, int day) {
        SimpleDateFormat sdf =
                new SimpleDateFormat("yyyy-MM-dd",
                        Locale.US);
        GregorianCalendar calendar = new GregorianCalendar(year, month, day);
        showOnDate.setTimeInMillis(calendar.getTimeInMillis());
        String selectedDate = sdf.format(calendar.getTime());
        currentSelectedDate = selectedDate;
        Log.d(TAG, "getDataOnClick: " + selectedDate);
        selectedDateTv.setText("Date: " + selectedDate);

        logMessage("current_date1", "onDateClick : " + selectedDate);
        onQueryAppointment(selectedDate);
    }

    /**
     * Sets showOnDate to the first of the new month and reloads. The first/last day computed here
     * only feed the log line; the fetch range is worked out again in onAppointmentRefresh.
     */
    @Override
    public void onMonthChange(int year, int month, int direction) {
        updateTitle(year, month);
        Calendar calendar = DateTimeUtility.getCalenderInstance();
        calendar.set(year, month, 1);
        int min = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, min);
        showOnDate.setTimeInMillis(calendar.getTimeInMillis());

        String firstDay = sdf.format(calendar.getTime());

        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, max);
        String lastDay = sdf.format(calendar.getTime());
        TrackingLogger.getTrackingLogger().logInfoMessage("onMonthChange Detai", firstDay + "----" + lastDay);


        getCurrentMonthData();
    }

    boolean isFromOnCreate = false;

    /**
     * After 200 ms it rebuilds the calendar from stored data first, so something is shown at once,
     * and then fetches from the server only when online. When offline it just closes the dialog.
     */
    void getCurrentMonthData() {

        showProgress();

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                inItCalViews();
                if (ConnectionDetector.isConnectingToInternet() || Commonutils.isInternetDataAvailable()) {
                    onAppointmentRefresh();
                } else {

                    Commonutils.progressdialog_hide(getActivity(), progressDialog);

                }

            }
        }, 200);

    }

    /**
     * Inline loader shown while the day's list is read from the database.
     */
    void showAppointProgress() {
        wrap_progress.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    void hideAppointProgress() {
        wrap_progress.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        noAppointmentYet.setVisibility(View.GONE);
    }

    /**
     * Fills the list for one yyyy-MM-dd date from the local database, or shows the empty-state
     * text when there are no rows or no content resolver.
     */
    private void onQueryAppointment(String appointdate) {

        {

            showAppointProgress();

            // Drops any saved appointment date from the session before the list is rebuilt.
            SessionManager.RemoveData("apoint_date");


            if (Commonutils.isActiveRequiredActivity(this)) {

                if (activity.getContentResolver() != null) {
                    List<TodayAppointments> list = DataBaseProcessors.getDataBaseProcessors().getTodayEmpAppoints(appointdate);
                    if (Commonutils.isValidObject(list)) {

                        recyclerView.setVisibility(View.VISIBLE);

                        hideAppointProgress();
                        // Row taps open the meeting-minutes screen, and the adapter uses the
                        // shared launcher so that its results come back to this fragment.
                        AppointmentDataRecyclerVIewAdapter recyclerVIewAdapter =
                                new AppointmentDataRecyclerVIewAdapter(getActivity(), list, appointmentListener, launcher);
                        LinearLayoutManager layoutManager =
                                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView.setAdapter(recyclerVIewAdapter);

                    } else {
                        recyclerView.setVisibility(View.GONE);
                        noAppointmentYet.setVisibility(View.VISIBLE);
                        wrap_progress.setVisibility(View.GONE);
                    }
                } else {
                    SessionManager.RemoveData("apoint_date");
                    recyclerView.setVisibility(View.GONE);
                    noAppointmentYet.setVisibility(View.VISIBLE);
                    wrap_progress.setVisibility(View.GONE);
                }
                // Runs after every list load. The single-use id means the tooltip is displayed
                // only once.
                presentShowcaseSequence();
            }

        }
    }

    /**
     * Passes row taps as an appointment id to openAppointmentMomDetails.
     */
    private final AppointmentListener appointmentListener =
            this::openAppointmentMomDetails;

    /**
     * Result handler for the list and meeting-minutes screens. If an edit id was left in the
     * session, it opens the add/edit screen. Otherwise it refreshes the month only for the added
     * or updated result codes.
     */
    ActivityResultLauncher<Intent> launcher =
            new LauncherManger().registerForStartActivityResult(this,
                    result -> {
                        if (SessionManager.isKeyAvailable("edit_appointment_id")) {
                            callAddOrEditAppoint();
                        } else {
                            if (((ActivityResult) result).getResultCode() == AddAppointment3rd.ADDED_APPOINTMENT_RESULT_CODE) {
                                onRefresh();
                            } else if (((ActivityResult) result).getResultCode() == EzetapmsAppointmentDetailsActivity.UPDATED_EZETAP) {
                                onRefresh();
                            }
                        }

                    });

    /**
     * Replaces the session's scheduleAppointment entry with the tapped appointment's data, so that
     * the next screen has it, and then opens the meeting-minutes screen through the shared
     * launcher.
     */
    private void openAppointmentMomDetails(String appointmentId) {
        TempAppointmentData appointmentData =
                EventDataProcessor.getEventDataProcessor().
                        getScheduleAppointment(appointmentId);

        if (SessionManager.isKeyAvailable("scheduleAppointment")) {
            SessionManager.RemoveData("scheduleAppointment");

        }
        SessionManager.SaveData("scheduleAppointment", appointmentData);
        Intent intent = new Intent(getContext(), AddMOM.class);
        launcher.launch(intent);

    }

    /**
     * Result handler for the add screen; it reloads the month only when an appointment was added.
     */
    ActivityResultLauncher<Intent> appointmentLauncher =
            new LauncherManger().registerForStartActivityResult(this,
                    result -> {
                        if (((ActivityResult) result).getResultCode() == AddAppointment3rd.ADDED_APPOINTMENT_RESULT_CODE) {
                            onRefresh();
                        }
                    });

    private void callAddOrEditAppoint() {

        // The extra tells the add screen that it was opened from this schedule.
        appointmentLauncher.launch(new Intent(getActivity(), AddAppointmentActivity.class)
                .putExtra("is_from_schedule", true));

    }


    /**
     * Registers this fragment for back presses so an open tooltip can be closed, then shows the
     * add-button tooltip.
     */
    private void presentShowcaseSequence() {
        AppController.getInstance().registerOnBackPressed(this);
        ShowcaseTooltip tooltip = ShowcaseTooltip.build(getActivity())
                .corner(30)
                .textColor(Color.parseColor("#007686"))
                .text(ToolConst.Params.create_new_appointment);


        materialShowcaseView = new MaterialShowcaseView.Builder(getActivity())
                .setTarget(add_appointment_schedulenew)
                .setToolTip(tooltip)
                .setTooltipMargin(30)
                .singleUse(ACTIVITY_ID) // provide a unique ID used to ensure it is only shown once
                .setShapePadding(20)
                .setDismissOnTouch(true)
                .setMaskColour(getResources().getColor(R.color.tooltip_mask))
                .build();

        materialShowcaseView.show(getActivity());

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

    /**
     * Set and cleared by the showcase listener; it tells onBackPressed whether there is a tooltip
     * to stop.
     */
    private boolean showCaseShowing;

    /**
     * Closes a visible tooltip and then stops receiving back presses through AppController.
     */
    @Override
    public void onBackPressed() {

        if (showCaseShowing)
            materialShowcaseView.stopShowCases();

        AppController.getInstance().unregisterOnBackPressed();

    }

    private void logMessage(String tag, String message) {
    }


}
