/*
 * Shows one employee's daily attendance for either the current or the previous calendar month,
 * chosen from two tabs, with a summary card of day counts below it. Opening the view, or picking a
 * tab, runs getTimeSheetData. That method stores the month's date range in startDate and endDate
 * and posts the timesheet request. Its response fills the list and then triggers the summary
 * request, which reuses the stored range. One progress dialog spans both requests and is dismissed
 * when the summary answers or fails. The tab handler sets selectedDate and isCurrentMonth, which
 * decide which rows are kept and how the summary card is labelled.
 */
package com.talladex.Imprint.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Adapter.TimeSheetAdapter;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.TimeSheetData;
import com.talladex.Imprint.Model.TimesheetSummaryModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class TimeSheet extends Fragment implements AsyncTaskCompleteListener {

    /**
     * Used as the logger tag when each response is logged in onTaskCompleted.
     */
    String TAG = getClass().getSimpleName();
    /**
     * Range of the last timesheet request, as yyyy-MM-dd strings. getTimeSheetSummary reads them,
     * so it must only run after getTimeSheetData has set them.
     */
    private String endDate;
    private String startDate;
    private final DateFormat dateFormatter = new DateFormat();
    /**
     * Formats every date sent to the server as year-month-day, with Locale.US fixed so the output
     * does not follow the device locale.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Only selectedDate is initialised here; the two month calendars are built in onCreateView.
     * The MONTH field of selectedDate is what setTimeSheetData filters rows by.
     */
    Calendar currentMonthCalendar, previousMonthCalendar, selectedDate = DateTimeUtility.getCalenderInstance();
    /**
     * MMMM gives the full month name for the summary card; the second pattern adds the year for
     * the tab labels.
     */
    private static final String monthTemplate = "MMMM", monthYearTemplate = "MMMM , yyyy";
    CharSequence currentMonthName;
    CharSequence previousMonthName;
    private ArrayList<TimeSheetData> timeSheetDatas;
    TimeSheetAdapter timeSheetAdapter;
    ListView listView;
    TextView emptyTimesheet;
    View view_timesheet;
    PreferenceHelper preferenceHelper;
    /**
     * Summary card: it starts INVISIBLE and is made visible only by setUpTimeSheetSummary after a
     * usable summary response.
     */
    CardView leaveSummaryLl;
    TimesheetSummaryModel timesheetSummaryModel;

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view_timesheet = inflater.inflate(R.layout.fragment_time_sheet, container, false);
        ((MainDashboardActivity)requireActivity()).setTitle(true,"Time Sheet");
        preferenceHelper = PreferenceHelper.getInstance();
        TabLayout tabLayout = view_timesheet.findViewById(R.id.timesheet_tablayout);
        listView = view_timesheet.findViewById(R.id.my_recycler_view);
        leaveSummaryLl = view_timesheet.findViewById(R.id.leaveSummaryLl);
        leaveSummaryLl.setVisibility(View.INVISIBLE);
        emptyTimesheet =  view_timesheet.findViewById(R.id.emptyTimesheet);

        // current month
        currentMonthCalendar = DateTimeUtility.getCalenderInstance();
        // Moving the calendar to the month's actual first and then last day yields the range ends,
        // e.g. 1 and 30 in a 30-day month, or 1 and 29 in a leap February. The calendar is left on
        // the last day, which the month names and the tab handler read later.
        currentMonthCalendar.set(Calendar.DAY_OF_MONTH, currentMonthCalendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        Date currrentMonthFirstDay = currentMonthCalendar.getTime();
        currentMonthCalendar.set(Calendar.DAY_OF_MONTH, currentMonthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date currentMonthLastDay = currentMonthCalendar.getTime();
        // Points selectedDate at the current month, so the first response is filtered to it before
        // any tab is touched.
        selectedDate.setTime(currentMonthCalendar.getTime());

        // previous month
        previousMonthCalendar = DateTimeUtility.getCalenderInstance();
        // Calendar.add pins the day into the shorter month (the 31st becomes the 30th after a
        // 30-day month) instead of spilling into the next one; the day is then reset to the first
        // regardless.
        previousMonthCalendar.add(Calendar.MONTH, -1);
        previousMonthCalendar.set(Calendar.DAY_OF_MONTH, previousMonthCalendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        Date previousMonthFirstDay = previousMonthCalendar.getTime();
        previousMonthCalendar.set(Calendar.DAY_OF_MONTH, previousMonthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date previousMonthLastDay = previousMonthCalendar.getTime();

        // Both names come from calendars now standing on the last day of their month, which is
        // still in the right month.
        currentMonthName = android.text.format.DateFormat.format(monthTemplate, currentMonthCalendar.getTime());
        tabLayout.addTab(tabLayout.newTab().setText(android.text.format.DateFormat.format(monthYearTemplate, currentMonthCalendar.getTime())));
        previousMonthName = android.text.format.DateFormat.format(monthTemplate, previousMonthCalendar.getTime());
        tabLayout.addTab(tabLayout.newTab().setText(android.text.format.DateFormat.format(monthYearTemplate, previousMonthCalendar.getTime())));

        // The listener is attached only after both tabs exist, so selecting the first tab on add
        // never reaches it; this call performs the first load for the current month.
        getTimeSheetData(sdf.format(currrentMonthFirstDay.getTime()), sdf.format(currentMonthLastDay.getTime()));
       tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabPosition = tab.getPosition();
                // Position 0 is the current month and 1 the previous one, matching the order the
                // tabs were added. isCurrentMonth and selectedDate are set before the request so
                // its response is filtered and labelled for the new month.
                switch (tabPosition) {
                    case 0:
                        isCurrentMonth = true;
                        selectedDate.setTime(currentMonthCalendar.getTime());
                        setGridCellAdapterToDate(currrentMonthFirstDay, currentMonthLastDay);
                        break;

                    case 1:
                        isCurrentMonth = false;
                        selectedDate.setTime(previousMonthCalendar.getTime());
                        setGridCellAdapterToDate(previousMonthFirstDay, previousMonthLastDay);
                        break;

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the open tab does not reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        timeSheetDatas = new ArrayList<>();


        return view_timesheet;
    }

    /**
     * Converts both ends of the range with sdf and delegates to getTimeSheetData.
     */
    private void setGridCellAdapterToDate(Date strtDate, Date endDate) {
        String startDate = sdf.format(strtDate.getTime());
        String endingdate = sdf.format(endDate.getTime());
        getTimeSheetData(startDate, endingdate);
    }

    private ProgressDialog progressDialog;

    /**
     * Hides the list, the empty message and the summary card, so the previous month's results do
     * not linger while the request runs. The answer arrives in onTaskCompleted or onError under
     * ServiceCode.TIMESHEET.
     */
    private void getTimeSheetData(String start, String endingdate) {
        startDate = start;
        this.endDate = endingdate;

        listView.setVisibility(View.GONE);
        emptyTimesheet.setVisibility(View.GONE);

        hideSummary();
        showPro();
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        params.put("url", "https://services.example/mobileservicesV4/timesheet/timesheetbydates");
        params.put("user_id", preferenceHelper.getUSER_ID());
        params.put("startdate", start);
        params.put("enddate", endingdate);

        headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());

        new HttpRequester(getActivity(), Const.POST, params, headers, Const.ServiceCode.TIMESHEET, this);

    }

    /**
     * Called only from the TIMESHEET success and error handlers, so the stored range is that of
     * the month just loaded. The result arrives as GET_LEAVE_TIMESHEET_SUMMARY.
     */
    private void getTimeSheetSummary() {

        // call attendance summary

        hideSummary();
        showPro();
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        params.put("url", "https://services.example/mobileservicesV4/leave/getTimesheetSummaryForEmployee");
        params.put("EmpId", preferenceHelper.getUSER_ID());
        params.put("startdate", startDate);
        params.put("enddate", endDate);

        headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());

        new HttpRequester(getActivity(), Const.POST, params, headers, Const.ServiceCode.GET_LEAVE_TIMESHEET_SUMMARY, this);

    }

    private void showPro(){
        // A new dialog is created only when none exists or the last one is no longer showing.
        // Calling this again for the summary request, while the timesheet dialog is still up,
        // therefore keeps one dialog instead of stacking a second.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = Commonutils.getProgressDialog(getActivity(), getResources().getString(R.string.pleaseWait));
        }
    }
    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        try {
            TrackingLogger.getTrackingLogger().logInfo(TAG, Commonutils.isValidOrNAString(response));
            switch (serviceCode) {
                case Const.ServiceCode.GET_LEAVE_TIMESHEET_SUMMARY: {
                    // This is the only place the success path closes the dialog, since the
                    // TIMESHEET case moves straight on to the summary request.
                    Commonutils.progressdialog_hide(getActivity(), progressDialog);
                    timesheetSummaryModel = new Parse(getContext()).parseAttendanceSummary(response);
                    // The card is filled only when the model is non-null, reports success and
                    // carries a valid list; otherwise it stays hidden.
                    if (timesheetSummaryModel != null && timesheetSummaryModel.getSuccess() && Commonutils.isValidObject(timesheetSummaryModel.getTimesheetSummaryList())) {
                        setUpTimeSheetSummary();
                    } else {
                        hideSummary();
                    }
                    break;
                }
                case Const.ServiceCode.TIMESHEET:
                    // Replaces the previous month's rows; the summary is then requested whether or
                    // not any rows came back.
                    timeSheetDatas = new Parse(getActivity()).parseTimeSheetData(response);
                    setTimeSheetData(timeSheetDatas);
                    getTimeSheetSummary();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Keeps only rows whose month number equals the zero-based Calendar.MONTH of selectedDate
     * written as a string, so March matches "2". Seven fields of each matching row are copied into
     * a new object for the adapter. A non-empty response with no matching rows still shows the
     * list, holding no rows.
     */
    private void setTimeSheetData(ArrayList<TimeSheetData> timesheetData) {
        try {
            ArrayList<TimeSheetData> chartData = new ArrayList<>();
            if (timesheetData != null && timesheetData.size() > 0) {
                listView.setVisibility(View.VISIBLE);
                emptyTimesheet.setVisibility(View.GONE);


                for (int i = 0; i < timesheetData.size(); i++) {
                    TimeSheetData data = new TimeSheetData();
                    if (timesheetData.get(i).getMonthNumber().equalsIgnoreCase(String.valueOf(selectedDate.get(Calendar.MONTH)))) {

                        data.setDate(timesheetData.get(i).getDate());
                        data.setSignInTime(timesheetData.get(i).getSignInTime());
                        data.setSignOutTime(timesheetData.get(i).getSignOutTime());
                        data.setTotalDayHours(timesheetData.get(i).getTotalDayHours());
                        data.setPresentAbsent(timesheetData.get(i).getPresentAbsent());
                        data.setisWorking(timesheetData.get(i).getisWorking());
                        data.setisHoliday(timesheetData.get(i).getisHoliday());
                        chartData.add(data);
                    }
                }
                timeSheetAdapter = new TimeSheetAdapter(getActivity(), chartData);
                listView.setAdapter(timeSheetAdapter);
            } else {
                // No rows (or a failed request): the list stays hidden and the empty message shows.
                listView.setVisibility(View.GONE);
                emptyTimesheet.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * True while tab 0 is selected; only the summary labels read it.
     */
    boolean isCurrentMonth = true;
    private void setUpTimeSheetSummary() {
        if (leaveSummaryLl != null && timesheetSummaryModel != null && Commonutils.isValidObject(timesheetSummaryModel.getTimesheetSummaryList())) {
            // Only the first entry of the summary list is displayed.
            TimesheetSummaryModel.Timesheetsummary timesheetsummary = timesheetSummaryModel.getTimesheetSummaryList().get(0);
            leaveSummaryLl.setVisibility(View.VISIBLE);
            TextView monthTitleTv = view_timesheet.findViewById(R.id.monthTitleTv);
            TextView presentDaysTv = view_timesheet.findViewById(R.id.presentDaysTv);
            TextView absentTv = view_timesheet.findViewById(R.id.absentTv);
            TextView holidaysTv = view_timesheet.findViewById(R.id.holidaysTv);
            TextView weekOffTv = view_timesheet.findViewById(R.id.weekOffTv);
            TextView leaveTakenTv = view_timesheet.findViewById(R.id.leaveTakenTv);
            TextView unApprovedTv = view_timesheet.findViewById(R.id.unApprovedTv);
            TextView monthNameTv = view_timesheet.findViewById(R.id.monthNameTv);

            // Chooses the title and month name to match the tab whose range was requested.
            if(isCurrentMonth){
                monthNameTv.setText(currentMonthName);
                monthTitleTv.setText("Current month");
            }else {
                monthNameTv.setText(previousMonthName);
                monthTitleTv.setText("Last month");
            }

            // Each count is concatenated into a string and passed with "0" as the fallback value.
            presentDaysTv.setText(Commonutils.isValidOrDefinedValue(timesheetsummary.getEmployeeWorking() + "", "0"));
            absentTv.setText(Commonutils.isValidOrDefinedValue(timesheetsummary.getAbsentdays() + "", "0"));
            holidaysTv.setText(Commonutils.isValidOrDefinedValue(timesheetsummary.getCompanyHolidays() + "", "0"));
            weekOffTv.setText(Commonutils.isValidOrDefinedValue(timesheetsummary.getWeeklyoff() + "", "0"));
            leaveTakenTv.setText(Commonutils.isValidOrDefinedValue(timesheetsummary.getLeaveTaken() + "", "0"));
            unApprovedTv.setText(Commonutils.isValidOrDefinedValue(timesheetsummary.getUnapproved() + "", "0"));

        } else {
            hideSummary();
        }
    }

    /**
     * GONE collapses the card's space, unlike the INVISIBLE set in onCreateView.
     */
    private void hideSummary() {
        if (leaveSummaryLl != null) {
            leaveSummaryLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(int requestCode, String dbID, VolleyError error) {
        // The error text is computed once and shown in either case below.
        String message = ShowVolleyError.getInstance().showErrorToast(error);
        switch (requestCode) {
            case Const.ServiceCode.GET_LEAVE_TIMESHEET_SUMMARY:
                // Clearing the model sends setUpTimeSheetSummary to its hide branch, so an earlier
                // month's figures are not left on screen.
                timesheetSummaryModel = null;
                setUpTimeSheetSummary();
                Commonutils.progressdialog_hide(getActivity(),progressDialog);
                Commonutils.showToast(message,getContext());
                break;

            case Const.ServiceCode.TIMESHEET:
                Commonutils.progressdialog_hide(getActivity(),progressDialog);
                Commonutils.showToast(message,getContext());
                // A failed timesheet load is shown as empty, and the summary is still requested
                // for the same stored range, which reopens the progress dialog.
                setTimeSheetData(new ArrayList<>());
                getTimeSheetSummary();
                break;
        }
    }
}
