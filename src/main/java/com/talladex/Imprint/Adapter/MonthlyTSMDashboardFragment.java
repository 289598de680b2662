/*
 * Shows a monthly ticket summary for the current user in a horizontal shimmer list and reports the
 * total ticket count to the parent dashboard. onViewCreated binds the views, attaches an adapter
 * over the empty summary list and sends a GET through HttpRequester with this fragment as the
 * listener. A successful response is parsed with Gson and passed to setDashboardTSM; on error, the
 * last model saved in SessionManager under "dashboard_monthly_ticket_data" is used instead.
 * setDashboardTSM accepts only a successful model with a valid summary, caches it, rebuilds the
 * adapter and passes the count to DashBoardOverViewFragment. onResume applies the accepted model
 * again.
 */
package com.talladex.Imprint.Adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Fragment.DashBoardOverViewFragment;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.DashboardTSMModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MonthlyTSMDashboardFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
@SuppressWarnings("ALL")
public class MonthlyTSMDashboardFragment extends Fragment implements AsyncTaskCompleteListener {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Overwritten on each newInstance call with the newest instance.
     */
    private static MonthlyTSMDashboardFragment fragment;
    ShimmerRecyclerView shimmerRecyclerFour;
    AppCompatTextView tvTicketComment;
    /**
     * Starts empty so the adapter built in onViewCreated has a list before data arrives; replaced
     * by the model's summary once data is accepted.
     */
    List<DashboardTSMModel.DashboardSummary> dashboardSummary = new ArrayList<>();
    OverviewTSMAdapter overviewTSMAdapter;
    /**
     * Set only inside setDashboardTSM after the data passes its checks, or from the session cache
     * in onError.
     */
    DashboardTSMModel dashboardTSMModel;

    public MonthlyTSMDashboardFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment MonthlyTSMDashboardFragment.
     */
    public static MonthlyTSMDashboardFragment newInstance() {
        fragment=new MonthlyTSMDashboardFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_monthly_tsm_dashboard, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        shimmerRecyclerFour = view.findViewById(R.id.shimmer_recycler_four);
        tvTicketComment = view.findViewById(R.id.tv_ticket_comment);
        // The adapter is attached before the request so the list exists while the shimmer runs.
        setAdapterDAta();
        getDashBoardTicketData();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {

            // A model that was already accepted is applied again, which saves it again and resends
            // its count to the parent; before any data arrives, only the adapter is refreshed.
            if(dashboardTSMModel!=null){
                setDashboardTSM(dashboardTSMModel);
            }else {
                if(overviewTSMAdapter!=null){
                    overviewTSMAdapter.notifyDataSetChanged();
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getDashBoardTicketData() {
        shimmerRecyclerFour.setVisibility(View.VISIBLE);
        shimmerRecyclerFour.showShimmerAdapter();
        // Create a new HashMap
        HashMap<String, String> urlParams = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        // The user id is appended to the endpoint, and the "url" entry carries the full address
        // for HttpRequester.
        urlParams.put("url", Const.URLs.GET_MONTHLY_DASHBOARD_TICKETS + PreferenceHelper.getInstance().getUSER_ID());
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        // Both callbacks below act only when the service code matches
        // GET_MONTHLY_DASHBOARD_TICKETS.
        new HttpRequester(getActivity(), Const.GET, urlParams, headers, Const.ServiceCode.GET_MONTHLY_DASHBOARD_TICKETS, MonthlyTSMDashboardFragment.this);

    }


    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        if (serviceCode == Const.ServiceCode.GET_MONTHLY_DASHBOARD_TICKETS) {
            try {
                Gson gson = new Gson();
                // This local variable shadows the field; the field is updated only when
                // setDashboardTSM accepts the model.
                DashboardTSMModel dashboardTSMModel = gson.fromJson(response, DashboardTSMModel.class);
                setDashboardTSM(dashboardTSMModel);
            } catch (Exception e) {
                // A parse failure is printed, and setDashboardTSM is not called.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        if (serviceCode == Const.ServiceCode.GET_MONTHLY_DASHBOARD_TICKETS) {
            shimmerRecyclerFour.hideShimmerAdapter();
            // Falls back to the last accepted model; with no cache and no earlier data, the null
            // field makes setDashboardTSM show the empty message.
            if (SessionManager.isKeyAvailable("dashboard_monthly_ticket_data")) {
                dashboardTSMModel = (DashboardTSMModel) SessionManager.RetrieveData("dashboard_monthly_ticket_data");
            }
            setDashboardTSM(dashboardTSMModel);

        }

    }

    private void setDashboardTSM(DashboardTSMModel dashboardTSMModel) {
        // Stays 0 unless the data is accepted, so the parent is told 0 tickets when the summary is
        // missing or invalid.
        int alltickets = 0;
        try {
            // Skips everything once the view or the activity is gone, so late network callbacks do
            // not touch a detached fragment.
            if (shimmerRecyclerFour != null && getActivity() != null) {
                shimmerRecyclerFour.hideShimmerAdapter();
                if (dashboardTSMModel != null && dashboardTSMModel.getSuccess()
                        && Commonutils.isValidObject(dashboardTSMModel.getDashboardSummary())) {
                    this.dashboardTSMModel = dashboardTSMModel;
                    tvTicketComment.setVisibility(View.GONE);
                    dashboardSummary = dashboardTSMModel.getDashboardSummary();
                    // Saving here is what lets onError show the last good data after a later
                    // failure.
                    SessionManager.SaveData("dashboard_monthly_ticket_data", dashboardTSMModel);

                    alltickets = dashboardTSMModel.getAllTicketSize();
                    setAdapterDAta();
                } else {
                    tvTicketComment.setVisibility(View.VISIBLE);
                    shimmerRecyclerFour.setVisibility(View.GONE);
                }
                // Only a DashBoardOverViewFragment parent receives the count; any other parent is
                // ignored.
                Fragment fragment = getParentFragment();
                if (fragment instanceof DashBoardOverViewFragment) {
                    ((DashBoardOverViewFragment) fragment).updateTotalTSM(alltickets, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setAdapterDAta() {
        // Each call creates a new adapter over the current summary list, so the list shows the
        // latest accepted data without notifying the old adapter.
        overviewTSMAdapter = new OverviewTSMAdapter(getContext(), dashboardSummary);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        shimmerRecyclerFour.setLayoutManager(mLayoutManager);
        shimmerRecyclerFour.setAdapter(overviewTSMAdapter);
    }

}
