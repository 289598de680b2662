/*
 * Loads one team member's appointments for the single date given in the fragment arguments and
 * shows them in a list. A refresh posts a short delayed request for regular appointments. When
 * that response arrives, it is parsed into the shared list and a second request fetches the other
 * appointment type for the same employee and date. Those results are appended before the list is
 * rendered. An error from either request still renders whatever has been collected and shows a
 * toast. Results from activities started through the launcher can trigger a fresh load.
 */
package com.talladex.Imprint.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.AddMOM;
import com.talladex.Imprint.Activity.EzetapmsAppointmentDetailsActivity;
import com.talladex.Imprint.Adapter.AppointmentDataRecyclerVIewAdapter;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.DataProcessors.EventDataProcessor;
import com.talladex.Imprint.Interfaces.AppointmentListener;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Model.TempAppointmentData;
import com.talladex.Imprint.Model.TodayAppointments;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Utils.DateTimeUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class MyTeamAppointmentFragment extends Fragment implements AsyncTaskCompleteListener {
    Activity activity;
    Calendar showOnDate = DateTimeUtility.getCalenderInstance();
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * Holds the combined result of both requests. The first response replaces it and the second
     * appends to it, so the two must arrive in that order.
     */
    List<TodayAppointments> todayEmpAppoints = new ArrayList<>();
    RecyclerView recyclerView;
    ProgressBar wrapProgress;
    /**
     * Set from the "selectedDate" and "selectedEmpId" arguments in onCreateView; both stay null
     * when no arguments are supplied.
     */
    String selectedDate;
    String empId;
    private TextView noAppointmentYet;
    PreferenceHelper preferenceHelper;
    /**
     * Handed to the adapter so that an appointment id it reports is routed to
     * openAppointmentMomDetails.
     */
    private final AppointmentListener appointmentListener = this::openAppointmentMomDetails;

    /**
     * Built when the fragment is constructed and passed to the adapter. While the session holds an
     * "edit_appointment_id" key, every result is ignored. Otherwise either of the two result codes
     * reloads the list, and any other code does nothing.
     */
    ActivityResultLauncher<Intent> launcher = new LauncherManger().registerForStartActivityResult(this, data -> {
        if(!SessionManager.isKeyAvailable("edit_appointment_id")) {
            // The callback delivers an untyped value, which is cast to ActivityResult here.
            ActivityResult result = (ActivityResult) data;
            if (result.getResultCode() == AddAppointment3rd.ADDED_APPOINTMENT_RESULT_CODE) {
                onRefresh();
            } else if (result.getResultCode() == EzetapmsAppointmentDetailsActivity.UPDATED_EZETAP) {
                onRefresh();
            }
        }
    });

    public MyTeamAppointmentFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound before onRefresh, because the delayed load touches recyclerView and
        // noAppointmentYet.
        View view = inflater.inflate(R.layout.fragment_my_team_appointment, container, false);
        recyclerView = view.findViewById(R.id.recyclerview_schedulenew);
        noAppointmentYet = view.findViewById(R.id.no_appointment_yet);
        wrapProgress = view.findViewById(R.id.wrap_progress);
        preferenceHelper = PreferenceHelper.getInstance();
        activity = getActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            selectedDate = bundle.getString("selectedDate");
            empId = bundle.getString("selectedEmpId");
        }
        // Every view creation starts a new load.
        onRefresh();
        return view;
    }

    public void onRefresh() {
        // Posting with a 100 ms delay on the main looper runs the load after the current message,
        // such as view creation, has finished.
        new Handler(Looper.getMainLooper()).postDelayed(this::getAppointmentData, 100);
    }

    /**
     * First of the two chained requests. Both the list and the empty message are hidden while
     * loading, so no stale state shows. Start and end date are the same selectedDate, so one day
     * is requested.
     */
    private void getAppointmentData() {
        noAppointmentYet.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        HashMap<String, String> hashMap = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        hashMap.put("url", "https://services.example/mobileservicesV4/appointment/employeeAppointment");
        hashMap.put("employee_id", empId);
        hashMap.put("startdate", selectedDate);
        hashMap.put("enddate", selectedDate);
        headerParams.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, hashMap, headerParams, Const.ServiceCode.GETAPPOINTMENT, this);
    }

    /**
     * Second request, started only from the first response. It uses the keys "empid" and
     * "Startdate" and a fixed branch id of "0".
     */
    private void getEzetapAppointments() {
        HashMap<String, String> hashMap = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        hashMap.put("url", "https://services.example/mobileservicesV4/appointmentEzetap/getAppointmentsForAppV2");
        hashMap.put("empid", empId);
        hashMap.put("Startdate", selectedDate);
        hashMap.put("enddate", selectedDate);
        hashMap.put("branchid", "0");
        headerParams.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, hashMap, headerParams, true, null, Const.ServiceCode.GET_EZETAP_APPOINTMENTS, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        switch (serviceCode) {
            case Const.ServiceCode.GETAPPOINTMENT:
                Parse parse = new Parse(getActivity());
                // Assignment replaces the list instead of appending, so a refresh drops entries
                // from the previous load.
                todayEmpAppoints = parse.parseMyTeamAppointmentData(response);
                getEzetapAppointments();
                break;
            case Const.ServiceCode.GET_EZETAP_APPOINTMENTS:
                try {
                    Parse parseownAppointment = new Parse(getActivity());
                    Pair pair = parseownAppointment.parseEzeTapAppointments(response);
                    // If parsing or the addAll throws, the finally block still renders the first
                    // request's entries before the exception propagates.
                    todayEmpAppoints.addAll((Collection) pair.second);
                } finally {
                    onQueryAppointment();
                }
                break;
        }
    }

    /**
     * Renders only while Commonutils reports the host as active, and builds a new adapter on every
     * call. Exceptions are printed and swallowed, so a failed render leaves the views as
     * getAppointmentData set them: list and empty message both hidden.
     */
    private void onQueryAppointment() {
        try {
            if (Commonutils.isActiveRequiredActivity(this)) {
                wrapProgress.setVisibility(View.GONE);
                // isValidObject decides between showing the list and showing the empty message.
                if (Commonutils.isValidObject(todayEmpAppoints)) {
                    hideAppointProgress();
                    AppointmentDataRecyclerVIewAdapter appointmentRecyclerVIewAdapter = new AppointmentDataRecyclerVIewAdapter(getActivity(), todayEmpAppoints, appointmentListener, launcher);
                    LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(llm);
                    recyclerView.setAdapter(appointmentRecyclerVIewAdapter);

                } else {
                    recyclerView.setVisibility(View.GONE);
                    noAppointmentYet.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        switch (serviceCode) {
            case Const.ServiceCode.GETAPPOINTMENT:
            case Const.ServiceCode.GET_EZETAP_APPOINTMENTS:
                onQueryAppointment();
                String errorMsg = ShowVolleyError.getInstance().showErrorToast(error);
                Commonutils.showToast(errorMsg, getActivity());
                break;
        }
    }

    /**
     * Looks up the appointment by id and stores it in the session under "scheduleAppointment",
     * removing any earlier entry first.
     */
    private void openAppointmentMomDetails(String appointment_Id) {
        EventDataProcessor eventDataProcessor = EventDataProcessor.getEventDataProcessor();
        TempAppointmentData scheduleAppointment = eventDataProcessor.getScheduleAppointment(appointment_Id);
        if (SessionManager.isKeyAvailable("scheduleAppointment")) {
            SessionManager.RemoveData("scheduleAppointment");
        }
        SessionManager.SaveData("scheduleAppointment", scheduleAppointment);
        Intent intent = new Intent(getContext(), AddMOM.class);
    }

    /**
     * Makes the list visible and hides the empty message; called just before the adapter is
     * attached.
     */
    void hideAppointProgress() {
        recyclerView.setVisibility(View.VISIBLE);
        noAppointmentYet.setVisibility(View.GONE);
    }
}
