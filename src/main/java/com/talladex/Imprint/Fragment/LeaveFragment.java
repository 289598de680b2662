/*
 * Shows one employee's leaves for one month. A calendar marks each day with colored events read
 * from the local EMPLOYEE_LEAVES content provider, and a list below it shows the records for the
 * selected day. On view creation, month change, pull-to-refresh and a successful return from the
 * apply screen, the month's first and last dates go to the leave summary service; onTaskCompleted
 * has the response parsed and saved, then inItCalViews attaches the event provider and reselects
 * showOnDate, which fires onDateClick and rebuilds the list. showOnDate is the shared anchor:
 * month navigation moves it and every request takes its date range from it. Restricted holiday
 * rows are collected into rhLeaveList and passed through SessionManager to the apply screen, and a
 * single-use tooltip points at the apply button.
 */
package com.talladex.Imprint.Fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.ApplyForLeaveActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Adapter.LeaveDataRecyclerVIewAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.IOnBackPressed;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.LeaveModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.ConnectionDetector;
import com.talladex.Imprint.Utils.Const;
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

import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class LeaveFragment extends Fragment implements AsyncTaskCompleteListener,
		FlexibleCalendarView.OnMonthChangeListener, FlexibleCalendarView.OnDateClickListener,
		IOnBackPressed, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
	String TAG = getClass().getSimpleName();
	Activity activity;
	private FlexibleCalendarView calendarView;
	ProgressDialog progressDialog;
	private TextView text_to_show_months, no_leaves_yet;
	private RecyclerView recyclerview_schedulenew;
	PreferenceHelper preferenceHelper;
	private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Anchor date for fetching and reselection: set to day 1 of each month the calendar moves to,
	 * moved to the session's "leave_date" after a successful parse, and selected again by
	 * inItCalViews.
	 */
	private Calendar showOnDate = DateTimeUtility.getCalenderInstance();
	private SwipeRefreshLayout swipeRefreshLayout;
	private MaterialShowcaseView materialShowcaseView;
	private ImageView apply_for_leave;
	/**
	 * Written by the showcase listener and read by onBackPressed to decide whether the tooltip
	 * must be stopped.
	 */
	private boolean showCaseShowing;
	/**
	 * Rebuilt by every date query with all restricted holiday rows, whatever their date; saved to
	 * the session before the apply screen opens and trimmed when that screen returns an rh_id.
	 */
	ArrayList<LeaveModel> rhLeaveList = new ArrayList<>();

	/**
	 * Cell factory for the calendar: reuses the recycled cell when there is one, otherwise
	 * inflates a new one.
	 */
	private final FlexibleCalendarView.CalendarView flexible = new FlexibleCalendarView.CalendarView() {
		@Override
		public BaseCellView getCellView(int position, View convertView, ViewGroup parent, int cellType) {
			BaseCellView cellView = (BaseCellView) convertView;
			if (cellView == null) {
				LayoutInflater inflater = LayoutInflater.from(getActivity());
				cellView = (BaseCellView) inflater.inflate(R.layout.calendar1_date_cell_view, null);
			}
			// Black is set first because a recycled cell keeps the color of its previous type;
			// types 0, 1 and 4 then get white, type 5 barDarkColor, and any other type stays
			// black.
			cellView.setTextColor(getResources().getColor(R.color.black));

			if (cellType == 4) {
				cellView.setTextColor(getResources().getColor(R.color.white));
			}
			if (cellType == 0) {
				cellView.setTextColor(getResources().getColor(R.color.white));
			}

			if (cellType == 1) {
				cellView.setTextColor(getResources().getColor(R.color.white));
			} else if (cellType == 5) {
				cellView.setTextColor(getResources().getColor(R.color.barDarkColor));
			}
			return cellView;
		}

		@Override
		public BaseCellView getWeekdayCellView(int position, View convertView, ViewGroup parent) {
			return (BaseCellView) convertView;
		}

		@Override
		public String getDayOfWeekDisplayValue(int dayOfWeek, String shortWeekday) {
			// Weekday headers are the library's short names in upper case, so "Mon" becomes "MON".
			return shortWeekday.toUpperCase();
		}
	};

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onAttach(Context context) {
		// Keeps its own Activity reference, which the content resolver queries in getDayEvents and
		// onQueryAppointment use.
		if (context instanceof Activity) {
			this.activity = (Activity) context;
		} else {
			this.activity = getActivity();
		}
		super.onAttach(context);
	}

	@Override
	public void onPause() {
		super.onPause();
		AppController.getInstance().unregisterfragmentAppointmentListener();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_leaves, container, false);
		((MainDashboardActivity) getActivity()).setTitle(true, "Leave");
		recyclerview_schedulenew = view.findViewById(R.id.recyclerview_schedulenew);
		no_leaves_yet = view.findViewById(R.id.no_leaves_yet);
		swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
		calendarView = (FlexibleCalendarView) view.findViewById(R.id.calendar_view);
		text_to_show_months = view.findViewById(R.id.text_to_show_months);
		ImageView imageView_Previous = view.findViewById(R.id.attendence_detail_im_previous_month);
		ImageView imageView_Next = view.findViewById(R.id.attendence_detail_im_next_month);
		apply_for_leave = view.findViewById(R.id.apply_for_leave);

		// The calendar view and listeners must be set here, because onViewCreated reads the
		// calendar's selected date right after this method returns.
		calendarView.setCalendarView(flexible);
		calendarView.setOnMonthChangeListener(this);
		calendarView.setOnDateClickListener(this);
		calendarView.setShowDatesOutsideMonth(true);
		swipeRefreshLayout.setOnRefreshListener(this);
		preferenceHelper = PreferenceHelper.getInstance();
		preferenceHelper.putAppointmentRequiredReloaded(false);
		apply_for_leave.setOnClickListener(this);
		imageView_Previous.setOnClickListener(this);
		imageView_Next.setOnClickListener(this);

		return view;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.apply_for_leave) {
			// The old list is removed before saving so the apply screen reads the list built by
			// the latest date query.
			if (SessionManager.isKeyAvailable("rhLeaveList")) {
				SessionManager.RemoveData("rhLeaveList");
			}
			SessionManager.SaveData("rhLeaveList", rhLeaveList);
			Intent intent = new Intent(getActivity(), ApplyForLeaveActivity.class);
			intent.putExtra("isApplyNormalLeave", true);
			// The result comes back to the launcher callback, which reloads the month on
			// RESULT_OK.
			launcher.launch(intent);
		} else if (v.getId() == R.id.attendence_detail_im_previous_month) {
			// Moving the month fires onMonthChange, which updates the title and fetches the new
			// month.
			calendarView.moveToPreviousMonth();
		} else if (v.getId() == R.id.attendence_detail_im_next_month) {
			calendarView.moveToNextMonth();
		}
	}

	//Network Check
	void getLeaveData() {
		showPro();
		// Posted with a 100 ms delay so the progress dialog is shown first; online, the month is
		// requested and onTaskCompleted redraws, while offline the calendar is drawn straight from
		// the rows already stored.
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			if (ConnectionDetector.isConnectingToInternet() || Commonutils.isInternetDataAvailable()) {
				onLeaveRefresh();
			} else {
				// No internet: show the leaves stored in the local database
				inItCalViews();
				hidePro();
			}
		}, 100);
	}

	private void showPro() {
		// A new dialog is created only when none is showing, so repeated calls do not stack
		// dialogs.
		if (progressDialog == null || !progressDialog.isShowing())
			progressDialog = Commonutils.getProgressDialog(getActivity(), "Loading the Leaves....");
	}

	private void inItCalViews() {
		if (getActivity() != null) {
			// Runs on the UI thread; attaching the provider makes the calendar call getDayEvents
			// for its cells, and setSelectDate then refreshes the list for showOnDate.
			getActivity().runOnUiThread(() -> {
				calendarView.setEventDataProvider(eventDataProvider);
				setSelectDate(showOnDate);
				hidePro();
			});
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The title comes from the calendar's initial selected date before the first fetch
		// finishes.
		updateTitle(calendarView.getSelectedDateItem().getYear(), calendarView.getSelectedDateItem().getMonth());
		getLeaveData();
	}

	/**
	 * The library's year, month and day go straight into GregorianCalendar, so month is taken as
	 * zero-based, matching setSelectDate, which builds items from Calendar.MONTH.
	 */
	private final FlexibleCalendarView.EventDataProvider eventDataProvider = (year, month, day) -> getDayEvents(new GregorianCalendar(year, month, day).getTime());

	/**
	 * Scans every stored leave row for one calendar day and turns each row that applies to that
	 * day into a colored event; with no rows, or a null cursor, the list is empty.
	 */
	private List<CalendarEvent> getDayEvents(Date date) {
		Uri queryUri = Uri.parse("content://com.talladex.Imprint.Database.STS/EMPLOYEE_LEAVES");
		List<CalendarEvent> calendarEventList = new ArrayList<>();
		Cursor cursor = activity.getContentResolver().query(queryUri, null, null, null, null);

		if (cursor != null && cursor.moveToFirst()) {
			do {
				String leave_type = cursor.getString(cursor.getColumnIndexOrThrow("leaveType"));
				String fromDate = cursor.getString(cursor.getColumnIndexOrThrow("fromDate"));
				String toDate = cursor.getString(cursor.getColumnIndexOrThrow("toDate"));
				String leaveDate = cursor.getString(cursor.getColumnIndexOrThrow("date"));
				String isOff = cursor.getString(cursor.getColumnIndexOrThrow("isOff"));
				String isRH = cursor.getString(cursor.getColumnIndexOrThrow("isRH"));
				// Leave rows match when the day falls in their from-to range; cancelled gives red
				// whatever the approval state, not approved gives blue, approved gives green, and
				// any other combination adds nothing.
				if (leave_type.equals(Const.LeaveType.LEAVE) && Commonutils.isValidString(fromDate) && Commonutils.isValidString(toDate)
						&& DateTimeUtility.checkDateIsInBetweenOfRange(fromDate, toDate, date)) {
					String leave_approved_status = cursor.getString(cursor.getColumnIndexOrThrow("isApproved"));
					String is_cancelled = cursor.getString(cursor.getColumnIndexOrThrow("isCancelled"));
					if (leave_approved_status.equals(Const.LeaveType.IS_LEAVE_NOT_APPROVED) && !is_cancelled.equals(Const.LeaveType.IS_LEAVE_CANCELLED)) {
						calendarEventList.add(new CalendarEvent(R.color.leave_pending_to_approve_blue));
					} else if (leave_approved_status.equals(Const.LeaveType.IS_LEAVE_APPROVED) && !is_cancelled.equals(Const.LeaveType.IS_LEAVE_CANCELLED)) {
						calendarEventList.add(new CalendarEvent(R.color.leave_approved_green));
					} else if (is_cancelled.equals(Const.LeaveType.IS_LEAVE_CANCELLED)) {
						calendarEventList.add(new CalendarEvent(R.color.leave_cancelled_red));
					}
				} else if (leave_type.equals(Const.LeaveType.HOLIDAY_WEEKDAY) && (!Commonutils.isValidString(isRH) || !isRH.equals(Const.LeaveType.IS_RH))) {
					if (Commonutils.isValidString(leaveDate) && DateTimeUtility.checkDateIsDateIsEqual(leaveDate, date)) {
						if (isOff.equals(Const.LeaveType.IS_OFF)) {
							calendarEventList.add(new CalendarEvent(R.color.leave_week_off_yellow));
						} else if (isOff.equals(Const.LeaveType.IS_OFF_HOLIDAY)) {
							calendarEventList.add(new CalendarEvent(R.color.ic_off_holiday_purple));
						}
					}
				} else if (leave_type.equals(Const.LeaveType.RESTRICTED_HOLIDAY) && Commonutils.isValidString(leaveDate)
						&& DateTimeUtility.checkDateIsDateIsEqual(leaveDate, date)) {
					calendarEventList.add(new CalendarEvent(R.color.ic_restricted_holiday_light_green));
				}
			} while (cursor.moveToNext());
		}
		if (cursor != null) {
			cursor.close();
		}

		// Passing the events through a HashSet drops the ones that CalendarEvent's equals treats
		// as the same, so several rows of one kind on a day give one event; the order of the
		// result is not kept.
		Set<CalendarEvent> set = new HashSet<>(calendarEventList);
		calendarEventList.clear();
		calendarEventList.addAll(set);

		return calendarEventList;
	}

	private void updateTitle(int year, int month) {
		Calendar calendar = DateTimeUtility.getCalenderInstance();
		// Day 1 is set so that a current day of, say, 31 cannot push a shorter month such as
		// February into the next month before its name is read.
		calendar.set(year, month, 1);
		// Shows the month's long name in the device locale, then the year.
		text_to_show_months.setText(MessageFormat.format("{0} {1}", calendar.getDisplayName(Calendar.MONTH,
				Calendar.LONG, getResources().getConfiguration().locale), String.valueOf(year)));
	}

	@Override
	public void onTaskCompleted(String response, int serviceCode, String dbID) {
		TrackingLogger.getTrackingLogger().logInfoMessage(TAG, serviceCode + "," + Commonutils.isValidOrNAString(response));
		hidePro();
		switch (serviceCode) {
			case Const.ServiceCode.GET_LEAVE_SUMMARY:
				if (getActivity() != null) {
					// A response that is not valid JSON only closes the dialog and shows a toast;
					// the calendar is not redrawn.
					if (!Commonutils.isJSONValid(response)) {
						hidePro();
						Toast.makeText(getActivity(), "No Leaves on this date", Toast.LENGTH_SHORT).show();
						break;
					}
					Parse parse = new Parse(getActivity());
					// When the parser reports success, the calendar is redrawn from the provider;
					// otherwise the same toast is shown as for invalid JSON.
					boolean result = parse.parseSaveEmployeeLeaves(response);
					if (result) {
						// A stored "leave_date" moves showOnDate to that day so the redraw selects
						// it; it is parsed with Locale.ENGLISH so the digits read the same on any
						// device, and a parse failure leaves showOnDate unchanged.
						if (SessionManager.isKeyAvailable("leave_date")) {
							String date = (String) SessionManager.RetrieveData("leave_date");
							Calendar calendar = DateTimeUtility.getCalenderInstance();
							SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
							try {
								calendar.setTime(sdf1.parse(date));
								showOnDate.setTimeInMillis(calendar.getTimeInMillis());
							} catch (ParseException e) {
								e.printStackTrace();
							}
						}
						inItCalViews();
					} else {
						hidePro();
						Toast.makeText(getActivity(), "No Leaves on this date", Toast.LENGTH_SHORT).show();
					}
				} else {
					hidePro();
				}
				break;
		}
	}

	private void setSelectDate(Calendar calendar) {
		// Calendar.MONTH is zero-based and goes into SelectedDateItem unchanged, which is
		// consistent with the event provider.
		int currentMonth = calendar.get(Calendar.MONTH);
		int currentYear = calendar.get(Calendar.YEAR);
		int currentDate1 = calendar.get(Calendar.DAY_OF_MONTH);

		calendarView.selectDate(calendar);

		logMessage("date4", currentYear + "-" + currentMonth + "-" + currentDate1);
		SelectedDateItem selectedDateItem = new SelectedDateItem(currentYear, currentMonth, currentDate1);
		// onDateClick is invoked directly so the list below is rebuilt for the selected day.
		calendarView.onDateClick(selectedDateItem);
	}

	@Override
	public void onError(int serviceCode, String dbID, VolleyError error) {
		// Only leave summary errors are handled: the dialog is closed and a message for the Volley
		// error is shown as a toast.
		switch (serviceCode) {
			case Const.ServiceCode.GET_LEAVE_SUMMARY:
				hidePro();
				Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
				break;
		}

	}

	@Override
	public void onRefresh() {
		// The pull spinner stops at once and the progress dialog takes its place; after 200 ms the
		// request covers day 1 to the last day of showOnDate's month, for example day 30 in a
		// 30-day month, and nothing happens while offline.
		swipeRefreshLayout.setRefreshing(false);
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			Calendar lastDay = DateTimeUtility.getCalenderInstance();
			lastDay.setTimeInMillis(showOnDate.getTimeInMillis());
			lastDay.set(Calendar.DAY_OF_MONTH, lastDay.getActualMinimum(Calendar.DAY_OF_MONTH));
			String firstDateofMonth = sdf.format(lastDay.getTime());
			lastDay.set(Calendar.DAY_OF_MONTH, lastDay.getActualMaximum(Calendar.DAY_OF_MONTH));
			String lastDateofMonth = sdf.format(lastDay.getTime());
			if (ConnectionDetector.isConnectingToInternet() || Commonutils.isInternetDataAvailable()) {
				progressDialog = Commonutils.getProgressDialog(getActivity(), "Loading the Leaves....");
				getLeavesData(preferenceHelper.getUSER_ID(), firstDateofMonth, lastDateofMonth);
			}
		}, 200);
	}

	private void onLeaveRefresh() {
		// The list stays hidden until the response triggers a new date query that shows it again.
		recyclerview_schedulenew.setVisibility(View.GONE);
		Calendar lastDay = DateTimeUtility.getCalenderInstance();
		lastDay.setTimeInMillis(showOnDate.getTimeInMillis());
		lastDay.set(Calendar.DAY_OF_MONTH, lastDay.getActualMinimum(Calendar.DAY_OF_MONTH));
		String firstDateofMonth = sdf.format(lastDay.getTime());
		lastDay.set(Calendar.DAY_OF_MONTH, lastDay.getActualMaximum(Calendar.DAY_OF_MONTH));
		String lastDateofMonth = sdf.format(lastDay.getTime());
		getLeavesData(preferenceHelper.getUSER_ID(), firstDateofMonth, lastDateofMonth);
	}

	/**
	 * Builds the POST parameters for the month range; HttpRequester reports back through
	 * onTaskCompleted or onError with the GET_LEAVE_SUMMARY service code.
	 */
	private void getLeavesData(String empId, String startDate, String endDate) {
		// This local variable shadows the field but reads the same singleton.
		PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
		HashMap<String, String> params = new HashMap<>();
		HashMap<String, String> headers = new HashMap<>();
		params.put("url", "https://services.example/mobileservicesV4/salesemployee/getleaveSummary");
		params.put("employeeId", empId);
		params.put("branchId", PreferenceHelper.getInstance().getBranch_ID());
		params.put("managerId", PreferenceHelper.getInstance().getMANAGER_ID());
		params.put("startdate", startDate);
		params.put("enddate", endDate);
		params.put("company_id", PreferenceHelper.getInstance().getCOMPANY_ID());
		headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
		TrackingLogger.getTrackingLogger().logInfoMessage(TAG, params.toString());
		new HttpRequester(getActivity(), Const.POST, params, headers, Const.ServiceCode.GET_LEAVE_SUMMARY, this);
	}

	@Override
	public void onDateClick(int year, int month, int day) {
		logMessage("date_formate2 ", " year : " + year + " month : " + month + " day :" + day);
		getDataOnClick(year, month, day);
	}

	private void getDataOnClick(int year, int month, int day) {
		// The US locale here only formats the date for the log call.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		Calendar calendars = new GregorianCalendar(year, month, day);
		logMessage("current_date1", "onDateClick : " + sdf.format(calendars.getTime()));
		onQueryAppointment(calendars.getTime());
	}

	@Override
	public void onMonthChange(int year, int month, int dateClick) {
		updateTitle(year, month);
		Calendar month_the_first = DateTimeUtility.getCalenderInstance();
		month_the_first.set(year, month, 1);
		month_the_first.set(Calendar.DAY_OF_MONTH, month_the_first.getActualMinimum(Calendar.DAY_OF_MONTH));
		showOnDate.setTimeInMillis(month_the_first.getTimeInMillis());
		String firstDateofMonth = sdf.format(month_the_first.getTime());
		month_the_first.set(Calendar.DAY_OF_MONTH, month_the_first.getActualMaximum(Calendar.DAY_OF_MONTH));
		String lastDateofMonth = sdf.format(month_the_first.getTime());
		TrackingLogger.getTrackingLogger().logInfoMessage("onMonthChange Detai", firstDateofMonth + "----" + lastDateofMonth);
		// The dialog opens before the request, and onTaskCompleted or onError closes it.
		progressDialog = Commonutils.getProgressDialog(getActivity(), "Loading the Leaves....");
		getLeavesData(PreferenceHelper.getInstance().getUSER_ID(), firstDateofMonth, lastDateofMonth);
	}

	private void onQueryAppointment(Date date) {
		// A new list on each query means rhLeaveList always reflects the last query only.
		rhLeaveList = new ArrayList<>();
		Uri queryUri = Uri.parse("content://com.talladex.Imprint.Database.STS/EMPLOYEE_LEAVES");
		ArrayList<LeaveModel> leaveList = new ArrayList<>();
		if (!activity.isFinishing()) {
			if (activity.getContentResolver() != null) {
				Cursor cursor = activity.getContentResolver().query(queryUri, null, null, null,
						"issync DESC");
				if (cursor != null && cursor.getCount() > 0) {
					// The dialog is shown only when there are rows to scan, and hidePro closes it
					// below.
					showPro();
					if (cursor.moveToFirst()) {
						do {
							String leave_type = cursor.getString(cursor.getColumnIndexOrThrow("leaveType"));
							String fromDate = cursor.getString(cursor.getColumnIndexOrThrow("fromDate"));
							String toDate = cursor.getString(cursor.getColumnIndexOrThrow("toDate"));
							String leaveDate = cursor.getString(cursor.getColumnIndexOrThrow("date"));
							String isOff = cursor.getString(cursor.getColumnIndexOrThrow("isOff"));
							String isRH = cursor.getString(cursor.getColumnIndexOrThrow("isRH"));
							String rhId = cursor.getString(cursor.getColumnIndexOrThrow("rh_id"));
							// Same day-matching rules as getDayEvents, so the list lines up with
							// the events drawn for the day; here leave rows match in any approval
							// state.
							boolean dateFilter = (leave_type.equals(Const.LeaveType.LEAVE) && Commonutils.isValidString(fromDate) && Commonutils.isValidString(toDate)
									&& DateTimeUtility.checkDateIsInBetweenOfRange(fromDate, toDate, date)) ||
									(leave_type.equals(Const.LeaveType.HOLIDAY_WEEKDAY) && (!Commonutils.isValidString(isRH) || !isRH.equals(Const.LeaveType.IS_RH))
										&& Commonutils.isValidString(leaveDate) && DateTimeUtility.checkDateIsDateIsEqual(leaveDate, date))
									|| (leave_type.equals(Const.LeaveType.RESTRICTED_HOLIDAY) && Commonutils.isValidString(leaveDate)
										&& DateTimeUtility.checkDateIsDateIsEqual(leaveDate, date));
							// Restricted holiday rows are collected for rhLeaveList whatever their
							// date, so one row can land in both lists.
							boolean isApplyForRhLeave = leave_type.equals(Const.LeaveType.RESTRICTED_HOLIDAY);
							if (dateFilter || isApplyForRhLeave) {
								LeaveModel leaveModel = new LeaveModel(cursor.getString(cursor.getColumnIndexOrThrow("appliedDateTime")),
										fromDate,
										toDate,
										cursor.getString(cursor.getColumnIndexOrThrow("leaveId")),
										cursor.getString(cursor.getColumnIndexOrThrow("subject")),
										cursor.getString(cursor.getColumnIndexOrThrow("reason")),
										cursor.getString(cursor.getColumnIndexOrThrow("isApproved")),
										cursor.getString(cursor.getColumnIndexOrThrow("isCancelled")),
										cursor.getString(cursor.getColumnIndexOrThrow("approved_by")),
										isOff,
										cursor.getString(cursor.getColumnIndexOrThrow("cancelledBy")),
										cursor.getString(cursor.getColumnIndexOrThrow("cancelReason")),
										leaveDate, leave_type, isRH, rhId);
								if (dateFilter) {
									leaveList.add(leaveModel);
								}
								if (isApplyForRhLeave) {
									rhLeaveList.add(leaveModel);
								}
							}
						} while (cursor.moveToNext());
					}
				}
				// With no rows for the day, "leave_date" is removed so later successful fetches no
				// longer jump back to it, and the empty message is shown.
				if (leaveList.size() > 0) {
					LinearLayoutManager layoutManager;
					recyclerview_schedulenew.setVisibility(View.VISIBLE);
					no_leaves_yet.setVisibility(View.GONE);
					LeaveDataRecyclerVIewAdapter recyclerAdapter = new LeaveDataRecyclerVIewAdapter(getActivity(), leaveList, leaveListener);
					layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
					recyclerview_schedulenew.setLayoutManager(layoutManager);
					recyclerview_schedulenew.setAdapter(recyclerAdapter);
				} else {
					SessionManager.RemoveData("leave_date");
					recyclerview_schedulenew.setVisibility(View.GONE);
					no_leaves_yet.setVisibility(View.VISIBLE);
				}
				if (cursor != null && !cursor.isClosed()) {
					cursor.close();
				}
				hidePro();
			} else {
				SessionManager.RemoveData("leave_date");
				recyclerview_schedulenew.setVisibility(View.GONE);
				no_leaves_yet.setVisibility(View.VISIBLE);
			}
			// Tried after every query; it returns at once after the tooltip has been shown once.
			presentShowcaseSequence();
		}
	}

	private void hidePro() {
		Commonutils.progressdialog_hide(getActivity(), progressDialog);
	}

	private void logMessage(String s, String tag) {
	}

	/**
	 * A click on a list item passes its LeaveModel to updateLeaveDetails.
	 */
	private ObjectViewClickListener leaveListener = o -> updateLeaveDetails((LeaveModel) o);

	private void updateLeaveDetails(LeaveModel leaveModel) {
		// Only leave and restricted holiday items open the apply screen, in edit mode with the
		// item saved under "leaveDetails"; holiday and weekday items do nothing.
		if (leaveModel.getLeaveType().equals(Const.LeaveType.LEAVE) || leaveModel.getLeaveType().equals(Const.LeaveType.RESTRICTED_HOLIDAY)) {
			if (SessionManager.isKeyAvailable("rhLeaveList")) {
				SessionManager.RemoveData("rhLeaveList");
			}
			if (SessionManager.isKeyAvailable("leaveDetails")) {
				SessionManager.RemoveData("leaveDetails");
			}
			SessionManager.SaveData("leaveDetails", leaveModel);
			Intent intent = new Intent(getActivity(), ApplyForLeaveActivity.class);
			intent.putExtra("isApplyNormalLeave", false);
			launcher.launch(intent);
		}
	}

	/**
	 * Registered as a field initializer so it exists before the fragment is created, as the
	 * Activity Result API requires.
	 */
	ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
			new ActivityResultCallback<ActivityResult>() {

				@Override
				public void onActivityResult(ActivityResult result) {
					if (result.getResultCode() == Activity.RESULT_OK) {
						Intent data = result.getData();
						// When the apply screen returns an rh_id, the first restricted holiday
						// with that id, compared ignoring case, is removed before the month
						// reloads.
						if (data != null && data.hasExtra("rh_id")) {
							String rhId = data.getStringExtra("rh_id");
							for (int i = 0; i < rhLeaveList.size(); i++) {
								if (rhLeaveList.get(i).getRhId().equalsIgnoreCase(rhId)) {
									rhLeaveList.remove(i);
									break;
								}
							}
						}
						getLeaveData();
					}
				}
			});

	private void presentShowcaseSequence() {
		// This instance is used only to ask whether the single-use tooltip id has already been
		// shown.
		materialShowcaseView = new MaterialShowcaseView(getActivity());
		boolean result = materialShowcaseView.isAlreadyFired(ToolConst.ShowCaseId.show_case_leaves);
		if (result) return;
		// The fragment registers for back presses before showing, so the back key can stop the
		// tooltip.
		AppController.getInstance().registerOnBackPressed(this);
		ShowcaseTooltip showcaseTooltip = ShowcaseTooltip.build(getActivity()).corner(30)
				.textColor(Color.parseColor("#007686")).text(ToolConst.Params.click_apply_for_leave);
		materialShowcaseView = new MaterialShowcaseView.Builder(getActivity()).setTarget(apply_for_leave)
				.setToolTip(showcaseTooltip).setTooltipMargin(30).singleUse(ToolConst.ShowCaseId.show_case_leaves)
				.setShapePadding(20).setDismissOnTouch(true).setMaskColour(getResources().getColor(R.color.tooltip_mask)).build();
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

	@Override
	public void onBackPressed() {
		// The tooltip is stopped only when it is on screen, but the back handler is unregistered
		// on every back press.
		if (showCaseShowing) {
			materialShowcaseView.stopShowCases();
		}
		AppController.getInstance().unregisterOnBackPressed();
	}
}
