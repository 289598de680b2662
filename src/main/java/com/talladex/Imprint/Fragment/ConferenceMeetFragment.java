/*
 * Shows a month calendar of video meets and, below it, the meets of the selected day. Each load
 * takes the first and last day of the month in showOnDate and fetches the user's manager meets.
 * When that answer arrives, it fetches the participant meets for the same range. Only after both
 * answers does it rebuild the calendar markers and the day list from the merged meetingEvents
 * list. loadGeneration ties both requests to one load, so answers from a load replaced by a newer
 * month change or refresh are dropped, and taps on a listed meet come back through sendObject to
 * open a details screen.
 */
package com.talladex.Imprint.Fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.AdminMeetConfDetailsActivity;
import com.talladex.Imprint.Activity.CallLogActivity;
import com.talladex.Imprint.Activity.CreateNewMeetingActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Activity.MeetDetailsActivity;
import com.talladex.Imprint.Activity.ViewMeetsActivity;
import com.talladex.Imprint.Adapter.MeetingConferenceAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.FragmentRefreshFromNotification;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Managers.VideoConfManager;
import com.talladex.Imprint.Model.MeetDataModel;
import com.talladex.Imprint.Model.MeetingEvents;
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
 * Must be hosted by MainDashboardActivity: onCreateView casts both getActivity() and the attached
 * activity to it.
 */
public class ConferenceMeetFragment extends Fragment implements AsyncTaskCompleteListener,
        FlexibleCalendarView.OnMonthChangeListener, FlexibleCalendarView.OnDateClickListener,
        SwipeRefreshLayout.OnRefreshListener, FragmentRefreshFromNotification, ObjectViewClickListener {

    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to tell whether a
     * new meet was created or a meet's details were changed.
     */
    private static final int REQUEST_TO_CREATE_MEET = 1243;
    private static final int REQUEST_FOR_MEET_DETAILS = 2327;
    private  RecyclerView meetRecycler;
    private TextView no_meet_yet;
    public FlexibleCalendarView calendarView;
    Activity activity;
    String TAG = getClass().getSimpleName();
    private TextView textMonthName;
    ProgressDialog progressDialog;
    boolean isProgrees = false;
    PreferenceHelper preferenceHelper;
    ImageView nextMonth;
    ImageView previousMonth;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Formats the start and end dates sent to the server as yyyy-MM-dd; the fixed English locale
     * keeps that form the same on every device.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * Date whose month is shown; the refresh paths use only its month and year to build the
     * request range, and inItCalViews also selects it on the calendar.
     */
    Calendar showOnDate=DateTimeUtility.getCalenderInstance();
    MeetingConferenceAdapter meetingsAdapter;
    /**
     * Merged result of the last completed load, manager meets first with participant meets
     * appended; read by the calendar event provider and by setMeetsAdapter.
     */
    List<MeetingEvents>meetingEvents=new ArrayList<>();
    /**
     * Filled by getDayEvents with every matching meet each time the calendar asks for a day's
     * markers, and emptied by inItCalViews before the provider is set again.
     */
    List<MeetingEvents> currentMonthEvents=new ArrayList<>();
    /**
     * Range of the newest manager request, kept so that the participant request sent after its
     * answer asks for the same dates.
     */
    String startDate,endDate;
    /**
     * Counts month loads. Only answers to the newest load reach onTaskCompleted and onError.
     */
    private int loadGeneration;
    public static ConferenceMeetFragment getInstance() {
        return new ConferenceMeetFragment();
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them after a
     * configuration change or a process restore.
     */
    public ConferenceMeetFragment() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog belongs to the activity, so it is hidden here; otherwise it would stay on
        // screen after the fragment's views are gone.
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
    }

    @Override
    public void onAttach(Context context) {
        // Keeps the host activity in a field for use in onCreateView, preferring the context
        // passed in over getActivity().
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = getActivity();
        }
        super.onAttach(context);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, so the notification listener holds this fragment only while it is
        // resumed.
        AppController.getInstance().unregisterFragmentFromNotificationListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_meetings, container, false);
        (((MainDashboardActivity) getActivity())).setTitleWithMeetCall("Meets");
        meetRecycler = rootView.findViewById(R.id.meet_recycler);
        no_meet_yet = rootView.findViewById(R.id.no_meet_yet);
        calendarView =rootView.findViewById(R.id.meet_calendar_view);
        textMonthName=rootView.findViewById(R.id.text_month_name);
        previousMonth=rootView.findViewById(R.id.meeting_detail_im_previous_month);
        nextMonth=rootView.findViewById(R.id.meeting_detail_im_next_month);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        // These handlers only move the calendar; they fetch nothing themselves.
        previousMonth.setOnClickListener(view -> calendarView.moveToPreviousMonth());
        nextMonth.setOnClickListener(view -> calendarView.moveToNextMonth());
        swipeRefreshLayout.setOnRefreshListener(this);
        preferenceHelper = PreferenceHelper.getInstance();
        preferenceHelper.putAppointmentRequiredReloaded(false);
        ((MainDashboardActivity) activity).iv_meet_call.setOnClickListener(view -> startActivity(new Intent(getActivity(), CallLogActivity.class)));
        rootView.findViewById(R.id.view_meets).setOnClickListener(view -> startActivity(new Intent(getActivity(), ViewMeetsActivity.class)));
        // The calendar view and its listeners are set before refreshData, because the delayed load
        // calls inItCalViews, which sets the event provider and selects a date on this view.
        calendarView.setCalendarView(flexible);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnDateClickListener(this);
        calendarView.setShowDatesOutsideMonth(true);
        // Starts the first load, which runs after a short delay on the main thread, after this
        // method has returned the view.
        refreshData();

        // Started for a result, so a successful create reloads the month through onActivityResult.
        rootView.findViewById(R.id.add_meet).setOnClickListener(view -> startActivityForResult(new Intent(getActivity(), CreateNewMeetingActivity.class), REQUEST_TO_CREATE_MEET));

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers for refresh requests raised by notifications; these arrive through
        // refreshData.
        AppController.getInstance().registerFragmentFromNotificationListener(this);
    }

    /**
     * Takes the full path that redraws the calendar from current data before loading, unlike
     * onRefresh.
     */
    @Override
    public void refreshData() {
        callToLoadMeetings();
    }

    public void callToLoadMeetings() {
        // The work runs 100 ms later on the main looper, after onCreateView has returned.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The calendar is redrawn from the current meetingEvents before the fetch, so an
                // offline user still sees the last loaded data for the selected day.
                inItCalViews();
                if (ConnectionDetector.isConnectingToInternet() || Commonutils.isInternetDataAvailable()) {
                    onMeetsRefresh();
                } else {
                    Commonutils.progressdialog_hide(getActivity(), progressDialog);
                }
            }
        }, 100);

    }

    @Override
    public void onRefresh() {
        // The pull spinner stops at once; progress of the reload is shown by getMeetData's dialog
        // instead.
        swipeRefreshLayout.setRefreshing(false);
        // Unlike callToLoadMeetings, this path does not redraw the calendar first; after 200 ms it
        // reloads showOnDate's month and does nothing when offline.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {

            Calendar calendar = DateTimeUtility.getCalenderInstance();
            calendar.setTimeInMillis(showOnDate.getTimeInMillis());
            // Example: with showOnDate in April, the minimum day gives the 1st and the maximum
            // gives the 30th, so the range covers the whole month; in a leap-year February the end
            // is the 29th.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
            String startDate = sdf.format(calendar.getTime());
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            String endDate = sdf.format(calendar.getTime());
            if (ConnectionDetector.isConnectingToInternet() || Commonutils.isInternetDataAvailable()) {
                getMeetData(startDate, endDate);
            }
        }, 200);


    }

    /**
     * Same month range as onRefresh but without the delay or the connection check;
     * callToLoadMeetings checks connectivity before calling it.
     */
    public void onMeetsRefresh() {

        Calendar calendar = DateTimeUtility.getCalenderInstance();
        calendar.setTimeInMillis(showOnDate.getTimeInMillis());
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        String startDate = sdf.format(calendar.getTime());
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        String endDate = sdf.format(calendar.getTime());
        getMeetData(startDate, endDate);

    }

    /**
     * Rebuilds the calendar state from meetingEvents. It clears currentMonthEvents before setting
     * the provider again, fills the day list for today's date, then lets setSelectDate select
     * showOnDate.
     */
    private void inItCalViews() {
        currentMonthEvents=new ArrayList<>();
        calendarView.setEventDataProvider(eventDataProvider);
        Calendar cal=DateTimeUtility.getCalenderInstance();
        setMeetsAdapter(cal);
        setSelectDate(showOnDate);
    }

    /**
     * Selects the date on the calendar and then calls the calendar's onDateClick with the same
     * year, month and day, as if the user had tapped that date.
     */
    private void setSelectDate(Calendar currentCal) {
        int month = currentCal.get(Calendar.MONTH);
        int year = currentCal.get(Calendar.YEAR);
        int today = currentCal.get(Calendar.DAY_OF_MONTH);
        calendarView.selectDate(currentCal);
        SelectedDateItem selectedDate = new SelectedDateItem(year, month, today);
        calendarView.onDateClick(selectedDate);
    }

    /**
     * Cell factory for the calendar: date cells reuse the given view or inflate the date cell
     * layout.
     */
    FlexibleCalendarView.CalendarView flexible = new FlexibleCalendarView.CalendarView() {
        @Override
        public BaseCellView getCellView(int position, View convertView, ViewGroup parent, int cellType) {
            BaseCellView cellView = (BaseCellView) convertView;
            if (cellView == null) {
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                cellView = (BaseCellView) inflater.inflate(R.layout.calendar1_date_cell_view, null);

            }
            // cell type 4 is drawn with white text
            if (cellType == 4) {
                cellView.setTextColor(getResources().getColor(R.color.white));
            }
            return cellView;
        }

        @Override
        public BaseCellView getWeekdayCellView(int position, View convertView, ViewGroup parent) {
            BaseCellView cellView = (BaseCellView) convertView;

            if (cellView == null) {
                LayoutInflater inflater = LayoutInflater.from(getActivity());
            }

            return cellView;
        }

        @Override
        public String getDayOfWeekDisplayValue(int dayOfWeek, String defaultValue) {
            return null;
        }
    };

    /**
     * Builds one day's markers from meetingEvents. Meets on day c are keyed by room ID, so each
     * room gives at most one marker, and when meets share a room the later one in the list sets
     * the color. Example: a daily meet and then a one-time meet in the same room on that day give
     * a single marker in the one-time color. The type goes through String.valueOf before the
     * switch, and a type matching none of the three cases gets no marker and is not added to
     * currentMonthEvents.
     */
    private List<CalendarEvent> getDayEvents(Calendar c) {
        HashMap<String, CalendarEvent> eventColorMap = new HashMap<>();
        for (MeetingEvents event : meetingEvents) {
            if (DateTimeUtility.checkDateIsDateIsEqual(c.getTime(), event.getEventDate())) {
                switch (String.valueOf(event.getScheduleMeetType())) {
                    case Const.MeetingScheduleTypes.ONE_TIME:
                        currentMonthEvents.add(event);
                        eventColorMap.put(event.getRoomID(), new CalendarEvent(R.color.one_time_meet_color));
                        break;
                    case Const.MeetingScheduleTypes.DAILY:
                        currentMonthEvents.add(event);
                        eventColorMap.put(event.getRoomID(), new CalendarEvent(R.color.dialy_meet_color));
                        break;
                    case Const.MeetingScheduleTypes.DAY_BASIS:
                        currentMonthEvents.add(event);
                        eventColorMap.put(event.getRoomID(), new CalendarEvent(R.color.day_basis_meet_color));
                        break;
                }
            }
        }
        return new ArrayList<>(eventColorMap.values());
    }

    /**
     * Called by the calendar for each day it needs markers for; the values go into a
     * GregorianCalendar, whose month argument counts from zero.
     */
    FlexibleCalendarView.EventDataProvider eventDataProvider = (int year, int month, int day) -> getDayEvents(new GregorianCalendar(year, month, day));

    /**
     * Sets the header to the long month name in the device's locale followed by the year. Day 1 is
     * set so the month cannot roll over: a 31st carried into a 30-day month would otherwise move
     * the calendar into the next month.
     */
    private void updateTitle(int year, int month) {
        Calendar cal = DateTimeUtility.getCalenderInstance();
        cal.set(year, month, 1);
        String title = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, getResources().getConfiguration().locale) + " " + year;
        textMonthName.setText(title);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Uses the calendar's initial selection, so the header shows that month until
        // onMonthChange updates it.
        updateTitle(calendarView.getSelectedDateItem().getYear(), calendarView.getSelectedDateItem().getMonth());

    }

    /**
     * Reached through listenerFor only while its load is still the newest. A manager answer
     * replaces meetingEvents and then sends the participant request for the stored range. A
     * participant answer appends its meets and redraws the calendar, so the dialog stays up across
     * both requests.
     */
    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        TrackingLogger.getTrackingLogger().logInfo(TAG, serviceCode+","+Commonutils.isValidOrNAString(response));
        switch (serviceCode) {
            case Const.ServiceCode.GET_CONFERENCES_FOR_MANAGER:
                // Cleared before parsing, so a manager answer that is not valid JSON leaves only
                // the participant meets.
                meetingEvents = new ArrayList<>();
                if (Commonutils.isJSONValid(response)) {
                    Parse parseData = new Parse(getContext());
                    MeetDataModel meetDataModel = parseData.parseVideoMeetsData(response);
                    ArrayList objects = new ArrayList<>(meetDataModel.getVideoConferences());
                    meetingEvents = VideoConfManager.getVideoConfManager().getMeetEventsList(objects, true);
                }
                // Sent even when the manager answer was not valid JSON.
                getParticipantMeets(startDate, endDate);
                break;
            case Const.ServiceCode.GET_CONFERENCES_FOR_PARTICIPANT:
                if (Commonutils.isJSONValid(response)) {
                    Parse parseData = new Parse(getContext());
                    MeetDataModel meetDataModel = parseData.parseVideoMeetsData(response);
                    ArrayList objects = new ArrayList<>(meetDataModel.getVideoConferences());
                    List<MeetingEvents> having = VideoConfManager.getVideoConfManager().getMeetEventsList(objects, false);
                    meetingEvents.addAll(having);
                }
                // Only this branch redraws the calendar and the list, once both lists are in
                // meetingEvents.
                inItCalViews();
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                break;
        }
    }

    /**
     * A failure of either request ends the load with a hidden dialog and a toast. After a manager
     * failure the participant request is never sent, and meetingEvents keeps the previous load's
     * data.
     */
    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        if (serviceCode == Const.ServiceCode.GET_CONFERENCES_FOR_PARTICIPANT || serviceCode == Const.ServiceCode.GET_CONFERENCES_FOR_MANAGER) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
        }

    }

    private void logMessage(String title, String msg) {
    }


    private void getMeetData(String startDate, String endDate) {
        // A dialog from an earlier load is hidden before a new one is created, so repeated loads
        // through this method leave one dialog open.
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
        progressDialog = Commonutils.getProgressDialog(getActivity(), "Loading Meets....");
        this.startDate = startDate;
        this.endDate = endDate;
        HashMap<String, String> request = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        request.put("url", "https://services.example/mobileservicesV4/meet/getConferencesForManager");
        request.put("user_id", preferenceHelper.getUSER_ID());
        request.put("startDate", startDate);
        request.put("endDate", endDate);
        header.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        // Pre-incrementing loadGeneration starts a new load and makes every listener from earlier
        // loads stale.
        new HttpRequester(getActivity(), Const.POST, request, header, Const.ServiceCode.GET_CONFERENCES_FOR_MANAGER, listenerFor(++loadGeneration));
    }

    /**
     * Wraps the fragment's own callbacks so an answer is forwarded only when its generation still
     * equals loadGeneration. Example: a load started as generation 3 whose manager answer arrives
     * after a month change started generation 4 is ignored, and so is the participant request that
     * would have followed it.
     */
    private AsyncTaskCompleteListener listenerFor(final int generation) {
        return new AsyncTaskCompleteListener() {
            @Override
            public void onTaskCompleted(String response, int serviceCode, String dbID) {
                if (generation == loadGeneration) {
                    ConferenceMeetFragment.this.onTaskCompleted(response, serviceCode, dbID);
                }
            }

            @Override
            public void onError(int serviceCode, String dbID, VolleyError error) {
                if (generation == loadGeneration) {
                    ConferenceMeetFragment.this.onError(serviceCode, dbID, error);
                }
            }
        };
    }

    /**
     * Second step of a load, called from the manager answer. It reuses the current loadGeneration
     * without incrementing, so both requests belong to one load, and it sends the dates under
     * different keys than the manager request.
     */
    void getParticipantMeets(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        HashMap<String, String> request = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        request.put("url", "https://services.example/mobileservicesV4/meet/getConferencesForParticipant");
        request.put("user_id", preferenceHelper.getUSER_ID());
        request.put("schedule_start_date", startDate);
        request.put("schedule_end_date", endDate);
        header.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, request, header, Const.ServiceCode.GET_CONFERENCES_FOR_PARTICIPANT, listenerFor(loadGeneration));
    }

    @Override
    public void onDateClick(int year, int month, int day) {
        getDataOnClick(year, month, day);
    }

    /**
     * Rebuilds the day list for the tapped date; the calendar markers are left as they are.
     */
    private void getDataOnClick(int year, int month, int day) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar cal = new GregorianCalendar(year, month, day);
        logMessage("current_date1","onDateClick : "+simpleDateFormat.format(cal.getTime()) );
        setMeetsAdapter(cal);
    }


    /**
     * Updates the header, stores the new month in showOnDate for later refreshes and starts a load
     * for the whole month, which makes any load still in flight stale.
     */
    @Override
    public void onMonthChange(int year, int month, int direction) {
        updateTitle(year, month);
        Calendar calendar = DateTimeUtility.getCalenderInstance();
        calendar.set(year, month, 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        showOnDate=calendar;
        String startDate = sdf.format(calendar.getTime());
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        String endDate = sdf.format(calendar.getTime());
        TrackingLogger.getTrackingLogger().logInfoMessage("onMonthChange Details", startDate+"----"+endDate);
        getMeetData(startDate, endDate);
    }

    /**
     * Rebuilds the day list with a new layout manager that has vertical scrolling turned off, the
     * meets for selectedDate picked from meetingEvents, and a new adapter that reports taps to
     * sendObject. With no meets, the recycler is hidden and the empty text is shown instead.
     */
    private void setMeetsAdapter( Calendar selectedDate) {
        LinearLayoutManager mLayoutManager;
        mLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        meetRecycler.setLayoutManager(mLayoutManager);
        List<MeetingEvents> listToSET = VideoConfManager.getVideoConfManager().getSelectedDateMeetData(selectedDate,meetingEvents);
        if (listToSET.size() > 0) {
            meetRecycler.setVisibility(View.VISIBLE);
            no_meet_yet.setVisibility(View.GONE);
        } else {
            no_meet_yet.setVisibility(View.VISIBLE);
            meetRecycler.setVisibility(View.GONE);
        }
        meetingsAdapter = new MeetingConferenceAdapter(getActivity(), listToSET, listToSET.size(),this);
        meetRecycler.setAdapter(meetingsAdapter);
    }

    /**
     * A created meet triggers onRefresh, which only reloads the month; a changed meet triggers
     * refreshData, which also redraws the calendar first; other codes and results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TO_CREATE_MEET && resultCode == Activity.RESULT_OK) {
                onRefresh();
        } else if (requestCode == REQUEST_FOR_MEET_DETAILS && resultCode == Activity.RESULT_OK) {
            refreshData();
        }
    }

    /**
     * Tap callback from the adapter, which expects a Pair whose second element is the tapped meet
     * and ignores anything else. Manager meets open the admin detail screen for a result, so a
     * change reloads the month; other meets open the details screen with no result.
     */
    @Override
    public void sendObject(Object object) {
        if (object instanceof Pair) {
            Pair<Integer,MeetingEvents> data = (Pair<Integer,MeetingEvents>) object;
            if(data.second.isFromManager()){
                startActivityForResult(new Intent(getActivity(), AdminMeetConfDetailsActivity.class).putExtra("meetEventDetails",data.second), REQUEST_FOR_MEET_DETAILS);
            }else{
                startActivity(new Intent(requireContext(), MeetDetailsActivity.class).putExtra("meetEventDetails",data.second));
            }
        }
    }
}
