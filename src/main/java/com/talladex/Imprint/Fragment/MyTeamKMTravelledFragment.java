/*
 * Loads one employee's activity report for a single day and shows the entries that have a location
 * in a list. onCreateView reads the employee id and date from the fragment arguments, sets up an
 * empty adapter and calls getMyTeamSummary, which posts the request. The reply comes back through
 * onTaskCompleted or onError, tagged with the EMPLOYEE_REPORT_SUMMARY service code. Both paths end
 * in setAdapterDetails, which hides the progress bar and hands the parsed list to the adapter. The
 * fields managerEmpTeamSummary, empActivityDataModels and isEmpDetailEmpty carry the parsed result
 * from the callback to setAdapterDetails.
 */
package com.talladex.Imprint.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Adapter.MyTeamEmpActivityDetailsAdapter;
import com.talladex.Imprint.Adapter.MyTeamEmpTripAndTimeSheetDetailAdapter;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.EmpActivityDataModel;
import com.talladex.Imprint.Model.ManagerEmpTeamSummary;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class MyTeamKMTravelledFragment extends Fragment implements AsyncTaskCompleteListener {

    RecyclerView recycle;
    TextView no_km_travelled;
    ProgressBar progressBar;
    /**
     * Decides whether setAdapterDetails shows the "no km travelled" message; onTaskCompleted sets
     * it.
     */
    boolean isEmpDetailEmpty;
    MyTeamEmpActivityDetailsAdapter myTeamEmpAdapter;
    private final String TAG = getClass().getSimpleName();
    String selectedEmpId;
    String selectedDate;
    private ManagerEmpTeamSummary managerEmpTeamSummary;
    /**
     * Starts empty, so setAdapterDetails has a list to hand over even when no reply was parsed.
     */
    private List<EmpActivityDataModel> empActivityDataModels = new ArrayList<>();
    MyTeamEmpTripAndTimeSheetDetailAdapter travelAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_team_km_travelled, container, false);
        recycle = view.findViewById(R.id.recycle);
        no_km_travelled = view.findViewById(R.id.no_kmtravelled_yet);
        progressBar = view.findViewById(R.id.progressBar);
        // Both values stay null when the fragment was created without arguments, and are then sent
        // as they are in the request body.
        Bundle bundle = getArguments();
        if (bundle != null) {
            selectedEmpId = bundle.getString("selectedEmpId");
            selectedDate = bundle.getString("selectedDate");
        }

        // The adapter starts with an empty list; later results are swapped in through setItems
        // rather than by building a new adapter.
        if (recycle != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recycle.setLayoutManager(layoutManager);
            myTeamEmpAdapter = new MyTeamEmpActivityDetailsAdapter(getActivity(), new ArrayList<>());
            recycle.setAdapter(myTeamEmpAdapter);
        }

        // A fresh request is sent every time the view is created.
        getMyTeamSummary();
        return view;
    }

    public void getMyTeamSummary() {
        JSONObject postParam = new JSONObject();
        try {
            // startDate and endDate get the same value, so the report covers exactly the selected
            // day; the branch and employee ids are sent as longs.
            postParam = new JSONObject()
                    .put("branchId", Commonutils.parseLong(PreferenceHelper.getInstance().getBranch_ID()))
                    .put("empId", Commonutils.parseLong(selectedEmpId))
                    .put("startDate", selectedDate)
                    .put("endDate", selectedDate);
        } catch (Exception e) {
            // The finally block still runs after this return, so the request goes out with the
            // empty JSONObject built above.
            return;
        } finally {
            progressBar.setVisibility(View.VISIBLE);
            // Clears the rows of any earlier load while the new request is in flight.
            myTeamEmpAdapter.setItems(new ArrayList<>());
            HashMap<String, String> params = new HashMap<>();
            HashMap<String, String> headers = new HashMap<>();
            params.put("url", "https://api.example/mobileservicesV4/employee/empReportSummaryV3");
            headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
            TrackingLogger.getTrackingLogger().logErrorMessage(TAG, params + " " + postParam);
            // The result arrives later on onTaskCompleted or onError with this service code; the
            // fragment itself is the listener.
            new HttpRequester(getContext(), Const.POST, params, headers, postParam, Const.ServiceCode.EMPLOYEE_REPORT_SUMMARY, this);
        }
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        // Only replies tagged with the summary service code are handled here.
        if (serviceCode == Const.ServiceCode.EMPLOYEE_REPORT_SUMMARY) {
            try {
                TrackingLogger.getTrackingLogger().logInfo(TAG, response + " :" + serviceCode);
                Parse parse = new Parse(getActivity());
                managerEmpTeamSummary = parse.parseEmployeeReportSummary(response);
                if (Commonutils.isValidObject(managerEmpTeamSummary)) {
                    empActivityDataModels = managerEmpTeamSummary.getEmpActivityDataModel();
                    if (empActivityDataModels != null) {
                        isEmpDetailEmpty = false;
                        int employeelistSize = empActivityDataModels.size();
                        // drop entries without a location; count stays on the current element after a removal
                        for (int index = 0, count = 0; index < employeelistSize; index++, count++) {
                            if (empActivityDataModels.get(count).getLocation() == null) {
                                empActivityDataModels.remove(empActivityDataModels.get(count));
                                count--;
                            }
                        }
                        // employeelistSize holds the size taken before any removal, so this is
                        // true only when the reply held no entries at all.
                        if (employeelistSize == 0) {
                            isEmpDetailEmpty = true;
                        }
                    } else {
                        isEmpDetailEmpty = true;
                    }


                } else {
                    // A summary that fails the isValidObject check leaves the earlier list and
                    // flag unchanged, so the finally block shows whatever they held before.
                    Commonutils.showToast("Employee trip summary not found", getContext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs even when parsing throws, so the progress bar is always hidden after a
                // reply.
                setAdapterDetails();
            }
        }
    }

    private void setAdapterDetails() {
        try {
            progressBar.setVisibility(View.GONE);
            // The message is only ever made visible here; nothing in this class hides it again.
            if (isEmpDetailEmpty) {
                no_km_travelled.setVisibility(View.VISIBLE);
            }
            myTeamEmpAdapter.setItems(empActivityDataModels);
            // A second toast is shown when both the reportee count and the trip and timesheet
            // details fail the isValidObject check.
            if (!Commonutils.isValidObject(managerEmpTeamSummary.getReporteeSummaryCount()) && !Commonutils.isValidObject(managerEmpTeamSummary.getTripAndTimesheetDetails())) {
                Commonutils.showToast("Employee trip summary not found", getContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        if (serviceCode == Const.ServiceCode.EMPLOYEE_REPORT_SUMMARY) {
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getContext());
            // On a failed request, the list and flag still hold their earlier values, so the last
            // good result or the empty start list stays on screen.
            setAdapterDetails();
        }
    }
}
