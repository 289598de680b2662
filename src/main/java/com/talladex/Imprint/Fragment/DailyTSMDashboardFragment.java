/*
 * Loads the user's ticket dashboard summary, shows it as a horizontal list, and reports the total
 * ticket count to a parent DashBoardOverViewFragment. onViewCreated zeroes the parent's count and
 * then sends a GET request. A successful reply is parsed with Gson in onTaskCompleted, while
 * onError falls back to a model cached in SessionManager. Both routes meet in setDashboardTSM,
 * which keeps an accepted model in the field and the session, and otherwise shows a message
 * instead of the list. onResume redraws from the stored model.
 */
package com.talladex.Imprint.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Adapter.OverviewTSMAdapter;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.DashboardTSMModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link DailyTSMDashboardFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DailyTSMDashboardFragment extends Fragment implements AsyncTaskCompleteListener {

    /**
     * Set by newInstance to the most recently created instance.
     */
    public static DailyTSMDashboardFragment fragment;
    ShimmerRecyclerView shimmerRecyclerFour;
    AppCompatTextView tvTicketComment;
    OverviewTSMAdapter overviewTSMAdapter;
    /**
     * Last model accepted by setDashboardTSM, or one restored from the session cache in onError.
     * onResume redraws from it.
     */
    DashboardTSMModel dashboardTSMModel;

    public DailyTSMDashboardFragment() {
        // Required empty public constructor
    }

    public static DailyTSMDashboardFragment newInstance() {
        fragment = new DailyTSMDashboardFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_daily_tsm_dashboard, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        shimmerRecyclerFour = view.findViewById(R.id.shimmer_recycler_four);
        tvTicketComment = view.findViewById(R.id.tv_ticket_comment);
        // The parent shows a total of 0 until a reply has been processed.
        updateTSMCount(0);
        getDashBoardTicketData();

    }

    /**
     * Redraws from the stored model when there is one; otherwise it only refreshes an existing
     * adapter. Any exception is printed and ignored.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (dashboardTSMModel != null) {
                setDashboardTSM(dashboardTSMModel);
            } else if (overviewTSMAdapter != null) {
                overviewTSMAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getDashBoardTicketData() {
        shimmerRecyclerFour.setVisibility(View.VISIBLE);
        shimmerRecyclerFour.showShimmerAdapter();
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        // The endpoint is the ticket URL constant with the user id appended, and the reply returns
        // under GET_DASHBOARD_TICKETS.
        params.put("url", Const.URLs.GET_DASHBOARD_TICKETS + PreferenceHelper.getInstance().getUSER_ID());
        headers.put("Authorization", "Bearer" +
                PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getActivity(), Const.GET, params, headers, Const.ServiceCode.GET_DASHBOARD_TICKETS, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbName) {
        switch (serviceCode) {
            case Const.ServiceCode.GET_DASHBOARD_TICKETS: {
                // A parse failure is printed and setDashboardTSM is not called, so the view stays
                // as it was.
                try {
                    Gson prettyGson = new Gson();
                    DashboardTSMModel model = prettyGson.fromJson(response, DashboardTSMModel.class);
                    setDashboardTSM(model);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    @Override
    public void onError(int serviceCode, String dbName, VolleyError volleyError) {
        if (serviceCode == Const.ServiceCode.GET_DASHBOARD_TICKETS) {
            shimmerRecyclerFour.hideShimmerAdapter();
            // Uses the last model saved in the session if one exists. Without one, whatever
            // dashboardTSMModel already holds, possibly null, is drawn, and null leads to the
            // no-data message.
            if (SessionManager.isKeyAvailable("dashboard_daily_ticket_data")) {
                dashboardTSMModel = (DashboardTSMModel) SessionManager.RetrieveData("dashboard_daily_ticket_data");
            }
            setDashboardTSM(dashboardTSMModel);
        }
    }

    /**
     * Accepts a model only if it is non-null, reports success, and has a summary that passes
     * Commonutils.isValidObject. An accepted model is stored in the field and the session, and a
     * new horizontal adapter is attached. A rejected model hides the list and shows
     * tvTicketComment instead.
     */
    private void setDashboardTSM(DashboardTSMModel model) {
        try {
            int allTicketSize = 0;
            // Skips all UI work when the list view is not bound or the fragment has no activity,
            // for instance when a reply arrives after the fragment has left its host.
            if (shimmerRecyclerFour != null && getActivity() != null) {
                shimmerRecyclerFour.hideShimmerAdapter();
                if (model != null && model.getSuccess() && Commonutils.isValidObject(model.getDashboardSummary())) {
                    dashboardTSMModel = model;
                    tvTicketComment.setVisibility(View.GONE);
                    SessionManager.SaveData("dashboard_daily_ticket_data", model);
                    overviewTSMAdapter = new OverviewTSMAdapter(getContext(), model.getDashboardSummary());
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    shimmerRecyclerFour.setLayoutManager(layoutManager);
                    shimmerRecyclerFour.setAdapter(overviewTSMAdapter);
                    allTicketSize = model.getAllTicketSize();
                } else {
                    tvTicketComment.setVisibility(View.VISIBLE);
                    shimmerRecyclerFour.setVisibility(View.GONE);
                }
                // Runs for both outcomes, so the parent receives 0 whenever the model is rejected.
                updateTSMCount(allTicketSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes the count only when the parent fragment is a DashBoardOverViewFragment; under any
     * other parent it does nothing.
     */
    private void updateTSMCount(int count) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof DashBoardOverViewFragment) {
            ((DashBoardOverViewFragment) fragment).updateTotalTSM(count, true);
        }

    }
}
