/*
 * Shows one day of timesheet data for the signed-in manager's team, with the day chosen from a
 * date picker that cannot go past today. The first request is sent from onCreateView, before
 * onViewCreated runs, so selectedDate is still null then and defaults to Commonutils.date().
 * Picking a new day stores it in selectedDate, refreshes the date field and requests again with
 * the same start and end date. onTaskCompleted parses the reply with Parse and swaps in a new
 * ManagerMyTeamAdapter. onError clears selectedDate, so the next pick always reloads.
 */
package com.talladex.Imprint.Fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Adapter.ManagerMyTeamAdapter;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.MyTeamModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Utils.DateTimeUtility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ManagerMyTeamFragment extends Fragment implements AsyncTaskCompleteListener {

    /**
     * Shows the selected day in day-month-year form and opens the picker when tapped.
     */
    EditText editText;
    ProgressDialog progressDialog;
    private RecyclerView recyclerview;
    TextView emptyTeamData;
    private String selectedDate;
    /**
     * Starts as an empty list, so the adapter installed in onViewCreated shows no rows until the
     * first reply replaces it.
     */
    private List<MyTeamModel.TimeSheetResponse> myTeamsData = new ArrayList<>();
    PreferenceHelper preferenceHelper;
    /**
     * Holds the last picked day, so the picker reopens on it; it is created in onViewCreated,
     * before either click listener is registered.
     */
    private Calendar mCalendar;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_teams, container, false);
        ((MainDashboardActivity) Objects.requireNonNull(getActivity())).setTitle(true,"My Team");
        preferenceHelper = PreferenceHelper.getInstance();
        // This runs before onViewCreated, so the request is built with selectedDate still null and
        // the recycler not yet bound.
        getMyTeamsData();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        editText = (EditText) view.findViewById(R.id.editText);
        recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        mCalendar = Calendar.getInstance();
        // Resets the field to today after the first request may already have set it, so the date
        // field and the initial adapter use the current day.
        selectedDate = Commonutils.date();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setHasFixedSize(true);
        // An adapter built from the still-empty list, so the RecyclerView has one attached before
        // data arrives.
        ManagerMyTeamAdapter adapter = new ManagerMyTeamAdapter(getContext(), myTeamsData, selectedDate);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        editText.setText(DateTimeFormats.getDateMonthYear(selectedDate));
        view.findViewById(R.id.lin_customer_search).setOnClickListener(view1 -> selectDate());
        editText.setOnClickListener(view1 -> selectDate());

    }
    private void getMyTeamsData() {
        showPro();
        // selectedDate is null on the first call and after any failed request; both cases fall
        // back to today.
        if (selectedDate == null)
            selectedDate = Commonutils.date();
        else
            selectedDate = selectedDate;
        HashMap<String, String> out = new HashMap<>();
        HashMap<String, String> add = new HashMap<>();
        out.put("url", "https://api.example/mobileservicesV4/timesheet/timesheetByDatesAndManagerIdV1");
        out.put("manager_id", preferenceHelper.getUSER_ID());
        // Passing the same value as start and end limits the query to a single day.
        out.put("startdate",selectedDate);
        out.put("enddate",selectedDate);
        add.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, out, add, Const.ServiceCode.GETMYTEAMS, this);
    }

    private void showPro() {
        // A new dialog is made only when none exists or the old one is hidden, so a second request
        // while one is loading does not stack dialogs.
        if (progressDialog == null || !progressDialog.isShowing())
            progressDialog = Commonutils.getProgressDialog(getActivity(), getString(R.string.loading_my_team));
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String s) {
        Log.d("responsev1", "onTaskCompleted: "+response);
        if (serviceCode == Const.ServiceCode.GETMYTEAMS) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            // If the fragment is detached, the reply is dropped without parsing or touching views.
            if (getActivity() != null) {
                myTeamsData = new Parse(getActivity()).parseMyTeamEmps(response);
                // Commonutils.isValidObject decides between showing the rows and the empty state.
                if (Commonutils.isValidObject(myTeamsData)) {
                    ManagerMyTeamAdapter adapter = new ManagerMyTeamAdapter(getActivity(), myTeamsData, selectedDate);
                    recyclerview.setAdapter(adapter);
                    recyclerview.setVisibility(View.VISIBLE);
                    // Hides the empty-state view when data comes back after an earlier empty
                    // reply.
                    if (emptyTeamData != null && emptyTeamData.getVisibility() == View.VISIBLE) {

                        emptyTeamData.setVisibility(View.GONE);
                    }
                } else {
                    Commonutils.showToast("", getContext());
                    notFoundEmp();
                }
            }
        }
    }

    private void notFoundEmp() {
        // The swap happens only while the list is visible, so a second empty reply in a row
        // changes nothing.
        if (recyclerview.getVisibility() == View.VISIBLE) {
            recyclerview.setVisibility(View.GONE);

            if (emptyTeamData != null)
                emptyTeamData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(int responseCode, String isError, VolleyError error) {
        if (responseCode == Const.ServiceCode.GETMYTEAMS) {
            // Clearing the date lets setDate's guard pass on the next pick even for the same day,
            // so the user can retry a failed load.
            selectedDate = null;
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
        }
    }
    private void selectDate() {
        // Opens on the day held in mCalendar, styled with calendarTheme, and reports the choice to
        // the dates listener.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                R.style.calendarTheme,
                dates,
                mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));
        // The upper bound is the current time, so future days cannot be chosen.
        datePickerDialog.getDatePicker().setMaxDate(DateTimeUtility.getCurrentTimeInMillSecs());
        datePickerDialog.show();
    }

    DatePickerDialog.OnDateSetListener dates = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // DatePicker's month is zero-based, like Calendar.MONTH, so the value is stored
            // unchanged.
            mCalendar.set(Calendar.YEAR, year);
            mCalendar.set(Calendar.MONTH, monthOfYear);
            mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            setDate(mCalendar);
        }

        // Reloads the team data only when a different date was picked
        private void setDate(final Calendar mCalendar) {
            // The comparison uses the formatted date strings, ignoring case. For example,
            // re-picking the day already shown does nothing, but after onError has set
            // selectedDate to null the same day loads again.
            if (selectedDate == null || !selectedDate.equalsIgnoreCase(DateTimeFormats.getDate(mCalendar.getTimeInMillis()))) {
                selectedDate = DateTimeFormats.getDate(mCalendar.getTimeInMillis());
                // The date field is updated before the request is sent, so it shows the new day
                // while the data loads.
                editText.setText(DateTimeFormats.getDateMonthYear(selectedDate));
                getMyTeamsData();
            }
        }

    };

}
