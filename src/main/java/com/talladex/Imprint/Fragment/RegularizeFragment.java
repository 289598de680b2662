/*
 * Shows a month calendar of attendance regularization entries and lets the user pick past days to
 * regularize. Each visible month is fetched with a POST through HttpRequester, and the reply comes
 * back to onTaskCompleted or onError. The parsed entries go into regularizeHistoryList, which
 * drives the per-day status decorators in regularizeDecoratorMap and the entry list for the
 * current day. Taps toggle days in selectedRegularizeDatesMap, and only days with no entry or
 * whose last entry is cancelled can be picked. The Regularize button stores that map in
 * SessionManager and opens AddRegularizationActivity. An updated result clears all three
 * collections and refetches the month.
 */
package com.talladex.Imprint.Fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.AddRegularizationActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Adapter.RegularizeRecyclerViewAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Calendar.CurrentDayApprovedDecorator;
import com.talladex.Imprint.Calendar.CurrentDayCancelledDecorator;
import com.talladex.Imprint.Calendar.CurrentDayOtherDecorator;
import com.talladex.Imprint.Calendar.CurrentDayPendingDecorator;
import com.talladex.Imprint.Calendar.CurrentDaySelectDecorator;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Dialog.LegendsRegularizeBottomSheet;
import com.talladex.Imprint.Dialog.WithdrawLeaveBottomSheet;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.IOnBackPressed;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Model.RegularizeSummaryModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.ConnectionDetector;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Triple;

/**
 * Acts as the HttpRequester callback, the swipe-refresh listener and the ObjectViewClickListener
 * handed to WithdrawLeaveBottomSheet, so a withdrawal reported back arrives in sendObject.
 */
public class RegularizeFragment extends Fragment implements AsyncTaskCompleteListener,
        IOnBackPressed, SwipeRefreshLayout.OnRefreshListener, ObjectViewClickListener {

    Activity activity;
    String TAG = getClass().getSimpleName();
    public MaterialCalendarView calendarView;
    Calendar todayCurMthCal, curMthEndDayCal;
    AppCompatTextView selectDateTv;
    AppCompatImageView legendsIv;
    NestedScrollView scroolView;
    private RecyclerView formSummaryRv;
    private boolean isLoadingData;
    PreferenceHelper preferenceHelper;
    ProgressDialog progressDialog;
    AppCompatButton selectedDatesBtn;
    /**
     * The day whose entries are listed; it starts as yesterday and is replaced on each tap. A
     * month change moves only this Calendar, so selectedOrLastDayString keeps the last tapped or
     * initial day.
     */
    Calendar selectedOrLastDayCalender;
    String selectedOrLastDayString;
    boolean isFromOnCreate = false;
    /**
     * Entries of the fetched month as parsed. Each response replaces the whole list, and
     * removeRegularize drops single entries from it.
     */
    private List<RegularizeSummaryModel.AllDetail> regularizeHistoryList = new ArrayList<>();
    private SwipeRefreshLayout swipeRefreshLayout;
    RegularizeRecyclerViewAdapter formHistoryRecyclerVIewAdapter;
    /**
     * Picked dates in tap order. Keys are new GregorianCalendars at local midnight, so a second
     * tap on the same day builds an equal key and containsKey finds it.
     */
    private LinkedHashMap<Calendar, String> selectedRegularizeDatesMap = new LinkedHashMap<>();
    /**
     * Holds at most one status decorator per day, so a new status first removes the old decorator
     * before adding its own.
     */
    private LinkedHashMap<CalendarDay, DayViewDecorator> regularizeDecoratorMap = new LinkedHashMap<>();
    /**
     * Builds the day strings that checkIsAlreadyApplied compares with entry dates; months and days
     * are zero-padded, so month index 2 and day 5 give "-03-05".
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Registered while the fragment is constructed. The callback treats its argument as an
     * ActivityResult and reacts only to AddRegularizationActivity.UPDATED_REGULARIZATION.
     */
    ActivityResultLauncher<Intent> launcherManger = new LauncherManger().registerForStartActivityResult(this, new ObjectViewClickListener() {
        @Override
        public void sendObject(Object obj) {
            if (obj != null && ((ActivityResult) obj).getResultCode() == AddRegularizationActivity.UPDATED_REGULARIZATION) {
                if (calendarView != null) {
                    calendarView.clearSelection();
                }
                // Decorators are removed while the map still holds them; the finally resets all
                // three collections even if a removal throws.
                try {
                    for (DayViewDecorator dViewDecorator : regularizeDecoratorMap.values()) {
                        calendarView.removeDecorator(dViewDecorator);
                    }
                } finally {
                    regularizeHistoryList = new ArrayList<>();
                    regularizeDecoratorMap = new LinkedHashMap<>();
                    selectedRegularizeDatesMap = new LinkedHashMap<>();
                }
                // With the collections empty, this hides the button and the list.
                // getCurrentMonthData then refetches the month of selectedOrLastDayCalender.
                setAttendanceRegularizeData(selectedOrLastDayString, selectedOrLastDayCalender, false);
                getCurrentMonthData();
            }
        }
    });

    @Override
    public void onAttach(Context context) {
        // The Activity is kept for the decorator constructors, which take it as their first
        // argument.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else activity = getActivity();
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

    @Override
    public void onPause() {
        super.onPause();
        AppController.getInstance().unregisterfragmentAppointmentListener();
        // Hides any progress dialog still open when the fragment pauses.
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_regularize, container, false);
        ((MainDashboardActivity) Objects.requireNonNull(getActivity())).setTitle(true, "Attendance Regularize");
        isFromOnCreate = true;
        formSummaryRv = (RecyclerView) view.findViewById(R.id.recyclerview_schedulenew);
        calendarView = (MaterialCalendarView) view.findViewById(R.id.calendar_view);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        selectDateTv = (AppCompatTextView) view.findViewById(R.id.selectDateTv);
        selectedDatesBtn = (AppCompatButton) view.findViewById(R.id.selecteDatesBtn);
        legendsIv = (AppCompatImageView) view.findViewById(R.id.legendsIv);

        scroolView = (NestedScrollView) view.findViewById(R.id.scroolView);

        selectedDatesBtn.setOnClickListener(v -> {
            regularize();
        });
        legendsIv.setOnClickListener(v -> {
            showLegendsDialog();
        });

        swipeRefreshLayout.setOnRefreshListener(this);
        preferenceHelper = PreferenceHelper.getInstance();
        // Must run after the views above are found, since it configures calendarView and hides
        // selectedDatesBtn.
        inItCalViews();
        return view;
    }

    private void showLegendsDialog() {
        LegendsRegularizeBottomSheet bottomSheet = new LegendsRegularizeBottomSheet();
        bottomSheet.show(getChildFragmentManager(), bottomSheet.getClass().getSimpleName());
    }

    private void regularize() {
        // When Commonutils.isValidObject rejects the map, a toast is shown and nothing is
        // launched.
        if (Commonutils.isValidObject(selectedRegularizeDatesMap)) {
            // Stored under this key just before launching, so it always reflects the current
            // picks.
            SessionManager.SaveData("regularize_dates_string", selectedRegularizeDatesMap);
            launcherManger.launch(new Intent(getContext(), AddRegularizationActivity.class));
        } else {
            Commonutils.showToast(getString(R.string.add_regularization), getContext());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private void showProgress() {
        if (Commonutils.isActiveRequiredActivity(this)) {
            // A new dialog is made only when none is showing, so repeated calls don't stack
            // dialogs.
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = Commonutils.getProgressDialog(getActivity(), getString(R.string.pleaseWait));
            }
        }
    }

    @Override
    public void onRefresh() {

        // The swipe spinner stops at once and the progress dialog stands in for it. After 200 ms
        // the month is refetched only if a connection is reported; otherwise nothing happens.
        swipeRefreshLayout.setRefreshing(false);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (ConnectionDetector.isConnectingToInternet() || Commonutils.isInternetDataAvailable()) {
                showProgress();
                getRegularizeHistoryData();
            }
        }, 200);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
    }


    /**
     * Sets yesterday as both the initial day and the last selectable date, so today and later days
     * can't be picked. If today is the 1st, yesterday falls in the previous month, and the
     * calendar opens on that month and fetches it.
     */
    private void inItCalViews() {
        selectedDatesBtn.setVisibility(View.GONE);
        selectedOrLastDayCalender = DateTimeUtility.getCurrentDayCalendar();
        selectedOrLastDayCalender.add(Calendar.DAY_OF_MONTH, -1);
        selectedOrLastDayString = sdf.format(selectedOrLastDayCalender.getTime());
        calendarView.state().edit()
                .setMaximumDate(DateTimeUtility.getCalendarDay(selectedOrLastDayCalender))
                .commit();
        // These decorators are not kept in regularizeDecoratorMap, so the reset after an update
        // does not remove them.
        disableOutOffDateCal();
        calendarView.setDynamicHeightEnabled(true);
        calendarView.setAllowClickDaysOutsideCurrentMonth(false);
        calendarView.setShowOtherDates(MaterialCalendarView.SHOW_OUT_OF_RANGE);
        // Multiple selection lets several days go into one regularization, and days outside the
        // shown month can't be clicked.
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_MULTIPLE);
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                // CalendarDay months (material-calendarview 1.4.3) are 0-based, like Calendar months
                int month = date.getMonth();
                // Fires for both selection and deselection. The selected flag is ignored because
                // getDataOnClick toggles the day itself using containsKey.
                getDataOnClick(date.getYear(), month, date.getDay());
            }
        });
        calendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                // Keeps today's day of month, capped at the shown month's last day, but moves to
                // the shown month and year, so the fetch in getRegularizeHistoryData covers that
                // whole month.
                selectedOrLastDayCalender = DateTimeUtility.getCurrentDayCalendar();
                int month = date.getMonth();
                int today = selectedOrLastDayCalender.get(Calendar.DAY_OF_MONTH);
                // Day 1 is set first so a lenient Calendar can't roll over. If today is the 31st
                // and the shown month has 30 days, day 31 would spill into the next month before
                // the cap below applies.
                selectedOrLastDayCalender.set(date.getYear(), month, 1);
                // For example, today being the 31st and moving to a 30-day month gives the 30th;
                // moving to a leap February gives the 29th.
                selectedOrLastDayCalender.set(Calendar.DAY_OF_MONTH, Math.min(today, selectedOrLastDayCalender.getActualMaximum(Calendar.DAY_OF_MONTH)));
                getCurrentMonthData();
            }
        });
        // Opens the month that holds yesterday, then starts the first fetch.
        calendarView.setCurrentDate(DateTimeUtility.getCalendarDay(selectedOrLastDayCalender));
        getCurrentMonthData();
    }

    /**
     * Marks the rest of the current month with the "other" decorator. Two calendars are built and
     * the second is moved to its month's last day, so in a 30-day month it becomes the 30th. Every
     * CalendarDay that DateTimeUtility.dateList yields between them gets a decorator.
     */
    private void disableOutOffDateCal() {
        todayCurMthCal = DateTimeUtility.getCalenderInstance();
        curMthEndDayCal = DateTimeUtility.getCalenderInstance();
        curMthEndDayCal.set(Calendar.DAY_OF_MONTH, curMthEndDayCal.getActualMaximum(Calendar.DAY_OF_MONTH));
        for (CalendarDay calendarDay : DateTimeUtility.dateList(todayCurMthCal, curMthEndDayCal)) {
            calendarView.addDecorators(new CurrentDayOtherDecorator(activity, calendarDay));
        }

    }

    void updateDecorateViews() {
        if (calendarView == null) {
            return;
        }
        // Undoes the INVISIBLE set in getRegularizeHistoryData once data is in.
        scroolView.setVisibility(View.VISIBLE);
        if (Commonutils.isValidObject(regularizeHistoryList)) {
            for (RegularizeSummaryModel.AllDetail regularize : regularizeHistoryList) {
                Calendar calendar = DateTimeFormats.getCalendar(regularize.getDate());
                // Entries whose date DateTimeFormats can't parse get no decorator.
                if (calendar == null) {
                    continue;
                }
                CalendarDay calendarDay = DateTimeUtility.getCalendarDay(calendar);
                // Both sides are lowercased and compared case-insensitively. Any status other than
                // cancelled or approved, including an unknown one, gets the pending decorator
                // through updateToOtherDecorator. When a day has several entries, the last one in
                // the list decides its look, since each call replaces the day's decorator.
                if ("Cancelled".toLowerCase(Locale.ROOT)
                        .equalsIgnoreCase(Commonutils.isValidOrEmptyString(regularize.getStatus()).toLowerCase(Locale.ROOT))) {
                    updateToCancelledDeculator(calendarDay);
                } else if ("Approved".toLowerCase(Locale.ROOT)
                        .equalsIgnoreCase(Commonutils.isValidOrEmptyString(regularize.getStatus()).toLowerCase(Locale.ROOT))) {
                    updateToApprovedDecorator(calendarDay);
                } else {
                    updateToOtherDecorator(calendarDay);
                }

            }
        }
    }

    private void updateToOtherDecorator(CalendarDay calendarDay) {
        try {
            // runOnUiThread runs at once on the main thread and posts otherwise. requireActivity
            // throws when detached, which the catch prints and skips.
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    calendarView.removeDecorator(regularizeDecoratorMap.get(calendarDay));
                    CurrentDayPendingDecorator currentDayPendingDecorator = new CurrentDayPendingDecorator(activity, calendarDay);
                    regularizeDecoratorMap.put(calendarDay, currentDayPendingDecorator);
                    calendarView.addDecorators(currentDayPendingDecorator);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same replace-then-add pattern as updateToOtherDecorator, using the approved decorator.
     */
    private void updateToApprovedDecorator(CalendarDay calendarDay) {
        try {
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    calendarView.removeDecorator(regularizeDecoratorMap.get(calendarDay));
                    CurrentDayApprovedDecorator currentDayPendingDecorator = new CurrentDayApprovedDecorator(activity, calendarDay);
                    regularizeDecoratorMap.put(calendarDay, currentDayPendingDecorator);
                    calendarView.addDecorators(currentDayPendingDecorator);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Also used when a picked day whose last entry was cancelled is unpicked, restoring its
     * cancelled look.
     */
    private void updateToCancelledDeculator(CalendarDay calendarDay) {
        try {
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    calendarView.removeDecorator(regularizeDecoratorMap.get(calendarDay));
                    CurrentDayCancelledDecorator currentDayPendingDecorator = new CurrentDayCancelledDecorator(activity, calendarDay);
                    regularizeDecoratorMap.put(calendarDay, currentDayPendingDecorator);
                    calendarView.addDecorators(currentDayPendingDecorator);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Used only for days whose last entry was cancelled; a day with no entry keeps just the
     * widget's own selection mark.
     */
    private void updateToSelectedDecorator(CalendarDay calendarDay) {
        try {
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    calendarView.removeDecorator(regularizeDecoratorMap.get(calendarDay));
                    CurrentDaySelectDecorator currentDayPendingDecorator = new CurrentDaySelectDecorator(activity, calendarDay);
                    regularizeDecoratorMap.put(calendarDay, currentDayPendingDecorator);
                    calendarView.addDecorators(currentDayPendingDecorator);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        // The code and response are logged before the activity check, so even replies for an
        // inactive screen are recorded.
        TrackingLogger.getTrackingLogger().logInfo(TAG, serviceCode + "," + Commonutils.isValidOrNAString(response));
        if (!Commonutils.isActiveRequiredActivity(this)) {
            return;
        }
        if (serviceCode == Const.ServiceCode.GET_SUBMIT_REGULARIZATION) {
            isLoadingData = false;
            if (Commonutils.isActiveRequiredActivity(this)) {
                regularizeHistoryList = new ArrayList<>();
                // The parsed list fully replaces the previous month's entries.
                regularizeHistoryList = new Parse(getActivity()).parseRegularizeSummary(response);
                try {
                    // Decorators are refreshed first. Then the call with false only relists the
                    // current day and updates the button, without toggling any pick.
                    updateDecorateViews();
                    setAttendanceRegularizeData(selectedOrLastDayString, selectedOrLastDayCalender, false);
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            }
            // Runs after parsing even if the steps above threw, since their exceptions are caught.
            Commonutils.progressdialog_hide(getActivity(), progressDialog);

        }

    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        String errorMsg = ShowVolleyError.getInstance().showErrorToast(error);
        // Only the month fetch is handled; other service codes are ignored.
        if (serviceCode == Const.ServiceCode.GET_SUBMIT_REGULARIZATION) {
            Commonutils.showToast(errorMsg, getContext());
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            if (Commonutils.isValidString(selectedOrLastDayString)) {
                if (scroolView != null)
                    scroolView.setVisibility(View.VISIBLE);
                // Relists the current day from whatever history is still held, which may be the
                // previous month's entries or none.
                setAttendanceRegularizeData(selectedOrLastDayString, selectedOrLastDayCalender, false);
            }
        }
    }

    private void getRegularizeHistoryData() {
        // The list and scroll area stay hidden until onTaskCompleted or onError shows them again.
        formSummaryRv.setVisibility(View.GONE);
        scroolView.setVisibility(View.INVISIBLE);

        Calendar startDateCalendar = DateTimeUtility.getCalenderInstance();
        // Works on a copy, so selectedOrLastDayCalender keeps its day.
        startDateCalendar.setTimeInMillis(selectedOrLastDayCalender.getTimeInMillis());
        // The range spans the whole month of the current day. For the 17th of a 31-day month,
        // startdate is day 1 and enddate is day 31, both formatted by DateTimeFormats.getDate.
        int firstDayOfMonth = startDateCalendar.getActualMinimum(Calendar.DAY_OF_MONTH);
        startDateCalendar.set(Calendar.DAY_OF_MONTH, firstDayOfMonth);
        String startDate = DateTimeFormats.getDate(startDateCalendar.getTimeInMillis());

        // Read after moving to day 1, which is still the same month, so the maximum is that
        // month's.
        int lastDayOfMonth = startDateCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        startDateCalendar.set(Calendar.DAY_OF_MONTH, lastDayOfMonth);
        String endDate = DateTimeFormats.getDate(startDateCalendar.getTimeInMillis());

        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headersMap = new HashMap<>();

        // The params map carries the request url alongside the form fields; the ids and token come
        // from PreferenceHelper.
        params.put("url", "https://api.example/mobileservicesV4/regularization/get_submit_regularization");
        params.put("managerid", PreferenceHelper.getInstance().getMANAGER_ID());
        params.put("EmpId", PreferenceHelper.getInstance().getUSER_ID());
        params.put("startdate", startDate);
        params.put("enddate", endDate);
        headersMap.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        // The reply arrives in onTaskCompleted or onError under this service code.
        new HttpRequester(getActivity(), Const.POST, params, headersMap, Const.ServiceCode.GET_SUBMIT_REGULARIZATION, this);
    }

    private void getDataOnClick(int year, int month, int day) {
        // A fresh calendar at local midnight, so equal days give equal map keys.
        selectedOrLastDayCalender = new GregorianCalendar(year, month, day);
        selectedOrLastDayString = sdf.format(selectedOrLastDayCalender.getTime());
        setAttendanceRegularizeData(selectedOrLastDayString, selectedOrLastDayCalender, true);
    }

    void getCurrentMonthData() {
        showProgress();
        // Shows progress first and fetches after 200 ms. Offline, it only hides the dialog without
        // a message.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ConnectionDetector.isConnectingToInternet() || Commonutils.isInternetDataAvailable()) {
                    Objects.requireNonNull(getActivity()).runOnUiThread(() -> getRegularizeHistoryData());
                } else {
                    Commonutils.progressdialog_hide(getActivity(), progressDialog);

                }
            }
        }, 200);
    }

    /**
     * Always relists the day's entries. With isSelectedFromData true, a tap toggles the day in the
     * picked map if checkIsAlreadyApplied allows it; otherwise a toast appears and the method
     * returns before the button is updated.
     */
    void setAttendanceRegularizeData(String selectedDayString, Calendar selectedCalender, boolean isSelectedFromData) {
        try {
            if (Commonutils.isActiveRequiredActivity(this)) {
                Triple<Boolean, List<RegularizeSummaryModel.AllDetail>, Boolean> allLeaveDetails = setReAdapter(selectedDayString);
                if (isSelectedFromData) {
                    if (allLeaveDetails.component1()) {
                        // A first tap on a free day adds it and a second tap removes it. For a
                        // cancelled day, the decorator swaps between selected and cancelled.
                        if (selectedRegularizeDatesMap.containsKey(selectedCalender)) {
                            selectedRegularizeDatesMap.remove(selectedCalender);
                            if (allLeaveDetails.component3()) {
                                updateToCancelledDeculator(DateTimeUtility.getCalendarDay(selectedCalender));
                            }
                        } else {
                            selectedRegularizeDatesMap.put(selectedCalender, selectedDayString);
                            if (allLeaveDetails.component3()) {
                                updateToSelectedDecorator(DateTimeUtility.getCalendarDay(selectedCalender));
                            }
                        }
                    } else {

                        Commonutils.showToast(getString(R.string.already_applied_to_this_date), getActivity());
                        return;
                    }

                }

                // The button is hidden with no picks. With one pick it shows that day's formatted
                // date; with three it reads "Regularize Dates(3)".
                if (selectedRegularizeDatesMap.size() == 0) {
                    selectedDatesBtn.setVisibility(View.GONE);
                } else {
                    selectedDatesBtn.setVisibility(View.VISIBLE);
                    if (selectedRegularizeDatesMap.size() == 1) {
                        List<Calendar> calendars = new ArrayList<>(selectedRegularizeDatesMap.keySet());
                        selectedDatesBtn.setText(String.format("Regularize(%s)", DateTimeFormats.getFormatDDNameOfMonth(calendars.get(0).getTimeInMillis())));
                    } else {
                        selectedDatesBtn.setText(String.format(Locale.getDefault(), "Regularize Dates(%d)", selectedRegularizeDatesMap.size()));
                    }
                }

            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    private Triple<Boolean, List<RegularizeSummaryModel.AllDetail>, Boolean> setReAdapter(String selectedDayString) {
        // Builds a new adapter on each call with only the given day's entries.
        Triple<Boolean, List<RegularizeSummaryModel.AllDetail>, Boolean> allLeaveDetails = checkIsAlreadyApplied(selectedDayString);
        try {
            if (Commonutils.isValidObject(allLeaveDetails.component2())) {
                formSummaryRv.setVisibility(View.VISIBLE);
                formHistoryRecyclerVIewAdapter = new RegularizeRecyclerViewAdapter(getActivity(), allLeaveDetails.component2(), item -> {
                    // Tapping an entry opens the withdraw sheet with that entry under
                    // "regularize_data". The sheet gets this fragment, whose sendObject handles a
                    // Pair of Boolean and entry.
                    WithdrawLeaveBottomSheet bottomSheet = new WithdrawLeaveBottomSheet(this);
                    Bundle args = new Bundle();
                    args.putSerializable("regularize_data", (RegularizeSummaryModel.AllDetail) item);
                    bottomSheet.setArguments(args);
                    bottomSheet.show(getChildFragmentManager(), bottomSheet.getClass().getSimpleName());
                });
                LinearLayoutManager llm2 = new LinearLayoutManager(getActivity());
                formSummaryRv.setLayoutManager(llm2);
                formSummaryRv.setAdapter(formHistoryRecyclerVIewAdapter);
            } else {
                formSummaryRv.setVisibility(View.GONE);
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return allLeaveDetails;
    }

    private Triple<Boolean, List<RegularizeSummaryModel.AllDetail>, Boolean> checkIsAlreadyApplied(String selectedDayString) {

        // Returns whether the day may be picked, the day's matching entries, and whether the
        // deciding entry was cancelled.
        List<RegularizeSummaryModel.AllDetail> allDetailList = new ArrayList<>();
        // A day with no entries is allowed, and isCancelledStatus stays false, which tells a free
        // day apart from a cancelled one.
        boolean isOkToPerform = true;
        boolean isCancelledStatus = false;
        if (Commonutils.isValidObject(regularizeHistoryList)) {
            for (RegularizeSummaryModel.AllDetail regularizeDay : regularizeHistoryList) {
                if (selectedDayString.equalsIgnoreCase(regularizeDay.getDate())) {
                    allDetailList.add(regularizeDay);
                    // A date may be picked again only if its last entry was cancelled
                    isOkToPerform = "Cancelled".toLowerCase(Locale.ROOT)
                            .equalsIgnoreCase(Commonutils.isValidOrEmptyString(regularizeDay.getStatus()).toLowerCase(Locale.ROOT));
                    // Each match overwrites both flags, so the last matching entry wins. Approved
                    // then cancelled gives allowed and cancelled; cancelled then approved gives
                    // blocked.
                    isCancelledStatus = isOkToPerform;
                }
            }
        }

        return new Triple<>(isOkToPerform, allDetailList, isCancelledStatus);
    }

    @Override
    public void onBackPressed() {
        AppController.getInstance().unregisterOnBackPressed();
    }

    @Override
    public void sendObject(Object obj) {
        try {
            if (obj instanceof Pair) {
                Pair cancelledRegularize = (Pair) obj;
                // Only the types in the pair are checked; the Boolean's value is not read.
                if (cancelledRegularize.first instanceof Boolean && cancelledRegularize.second instanceof RegularizeSummaryModel.AllDetail)
                    removeRegularize((RegularizeSummaryModel.AllDetail) cancelledRegularize.second);
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    private void removeRegularize(RegularizeSummaryModel.AllDetail cancelledRegularize) {
        try {
            if (Commonutils.isValidObject(regularizeHistoryList)) {
                for (int i = 0; i < regularizeHistoryList.size(); i++) {
                    RegularizeSummaryModel.AllDetail regularize = regularizeHistoryList.get(i);
                    // Entries are matched by submit id after Commonutils.parseLong, not by date.
                    if (Commonutils.parseLong(cancelledRegularize.getSubmitId()) == Commonutils.parseLong(regularize.getSubmitId())) {
                        Calendar calendar = DateTimeFormats.getCalendar(regularize.getDate());
                        if (calendar != null) {
                            CalendarDay calendarDay = DateTimeUtility.getCalendarDay(calendar);
                            // The day loses its status decorator and its selection in the widget;
                            // selectedRegularizeDatesMap is left as is.
                            calendarView.removeDecorator(regularizeDecoratorMap.get(calendarDay));
                            calendarView.setDateSelected(calendarDay, false);
                            regularizeDecoratorMap.remove(calendarDay);
                        }

                        // Only the first entry with that id is removed, and the break stops the
                        // loop from running on with shifted indexes.
                        regularizeHistoryList.remove(i);
                        break;
                    }
                }
            }
            // Relists the withdrawn entry's date from the reduced history.
            setReAdapter(cancelledRegularize.getDate());
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }

    }

}
