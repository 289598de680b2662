/*
 * Shows the signed-in user's trips in a list for a fixed date window. When the view is built, the
 * fragment reads the user id from PreferenceHelper and posts one request through HttpRequester,
 * passing itself as the listener. HttpRequester then calls onTaskCompleted or onError with the
 * TRIPGET service code. A parsed, non-empty response is handed to a TripHistoryAdapter, while an
 * empty or null result swaps the list for an empty-state text. A floating button opens
 * AddReimbursementWithTripActivity and is hidden unless AccessManager allows trip reimbursement.
 */
package com.talladex.Imprint.Fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.AddReimbursementWithTripActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Adapter.TripHistoryAdapter;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Managers.AccessManager;
import com.talladex.Imprint.Model.TripData;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.Utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class TripHistory extends Fragment implements AsyncTaskCompleteListener {

    private static final String TAG = TripHistory.class.getSimpleName();
    TextView emptyTripData;
    PreferenceHelper preferenceHelper;
    ListView listView;
    TextView tripMonth;
    ProgressDialog progressDialog;

    /**
     * Holds the last parsed result; each response replaces it wholesale, and it becomes null if
     * parsing returns null.
     */
    private ArrayList<TripData> tripData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trip_history, container, false);
        // The cast requires the host to be MainDashboardActivity; a different host throws
        // ClassCastException here.
        MainDashboardActivity activity = (MainDashboardActivity) getActivity();
        if (activity != null) {
            activity.setTitle(true, "Trip History");
        }
        emptyTripData = view.findViewById(R.id.emptyTripData);
        tripMonth = view.findViewById(R.id.tripMonth);
        listView = view.findViewById(R.id.allTripData);

        LinearLayout addReimbursementExtFloat = view.findViewById(R.id.addReimbursementExtFloat);
        addReimbursementExtFloat.setOnClickListener(v -> startActivity(new Intent(getActivity(), AddReimbursementWithTripActivity.class)));

        // Static flag read once when the view is built; a later change does not re-show the button
        // on this screen.
        if (!AccessManager.tripReimbursementAccessEnabled) {
            addReimbursementExtFloat.setVisibility(View.GONE);
        }
        preferenceHelper = PreferenceHelper.getInstance();

        tripData = new ArrayList<>();

        String userId = preferenceHelper.getUSER_ID();
        // Without a stored user id no request is sent, so no progress dialog appears and the list
        // stays as inflated.
        if (userId != null) {
            getTripHistoryData(userId, DateTimeFormats.getPreviousMonthFirstDate(), DateTimeFormats.getTodayDate());
        }

        return view;
    }


    /**
     * Fills the header text, shows a blocking progress dialog and posts employee_id, startdate and
     * enddate; only onTaskCompleted or onError dismisses that dialog, so both must keep handling
     * TRIPGET.
     */
    private void getTripHistoryData(String userId, String startDate, String endDate) {
        tripMonth.setText("Trip History Data Between " + DateTimeFormats.getTripDateFormat(startDate) + " To " + DateTimeFormats.getTripDateFormat(endDate));
        progressDialog = Commonutils.getProgressDialog(getActivity(),
                getResources().getString(R.string.fetchingTripDetails));

        HashMap<String, String> map = new HashMap<>();
        HashMap<String, String> head = new HashMap<>();

        String url = "https://api.backend.example/mobileservicesV4/trips/get";
        map.put("url", url);
        map.put("employee_id", userId);
        map.put("startdate", startDate);
        map.put("enddate", endDate);
        head.put("Authorization", "Bearer" + this.preferenceHelper.getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, map, head, Const.ServiceCode.TRIPGET, TripHistory.this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String tag) {
        if (serviceCode == Const.ServiceCode.TRIPGET) {
            // Dismissed before the activity check so the dialog is cleared even when the fragment
            // is detached by the time the reply arrives.
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            if (getActivity() == null) {
                return;
            }

            ArrayList<TripData> tripsData = new Parse(getActivity()).parseTripDataData(response);
            tripData = tripsData;
            // Covers both a null parse result and an empty list.
            if (tripData != null && tripData.size() > 0) {
                TripHistoryAdapter reportsAdapter = new TripHistoryAdapter(getActivity(), tripData);
                listView.setAdapter(reportsAdapter);
                if (emptyTripData.getVisibility() == View.VISIBLE)
                    emptyTripData.setVisibility(View.GONE);
            } else {
                // Toggles only while the list is visible; once it is hidden, later results leave
                // both views as they are.
                if (listView.getVisibility() == View.VISIBLE) {
                    listView.setVisibility(View.GONE);
                    emptyTripData.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    @Override
    public void onError(int serviceCode, String tag, VolleyError error) {
        if (serviceCode == Const.ServiceCode.TRIPGET) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            // The toast text comes from ShowVolleyError; the list keeps whatever it showed before.
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
        }

    }

    private void logMessage(String message, String tag) {
    }

}
