/*
 * Loads and lists the follow-up interactions of the lead held by the host LeadInfoActivity. Once
 * the view exists, onViewCreated labels the screen and posts one request with the lead's ID and
 * jValue. The JSON reply is turned into a FollowUpDetailListModel by Gson and handed to
 * setFollowUpDetailsAdapter. That method either fills the RecyclerView or shows the empty message.
 * The progress dialog opened before the request is closed in both callback paths.
 */
package com.talladex.Imprint.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.LeadInfoActivity;
import com.talladex.Imprint.Adapter.InteractionAdapter;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.FollowUpDetailListModel;
import com.talladex.Imprint.Model.FollowUpDetailModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

public class TimelineFragment extends Fragment implements AsyncTaskCompleteListener {
    TextView entriesInfo, interactionMsg, companyNameTv;
    View view;
    RecyclerView recyclerView;
    FollowUpDetailListModel followUpDetailListModel;
    InteractionAdapter interactionAdapter;
    private final String TAG = getClass().getSimpleName();
    String lengthofLists;
    /**
     * Sent as j_value with the request; it starts at 0 and nothing here changes it.
     */
    int jValue = 0;
    NestedScrollView nestedScrollView;
    LeadInfoActivity leadInfoActivity;
    ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.timeline_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        entriesInfo = view.findViewById(R.id.entries_info);
        nestedScrollView = view.findViewById(R.id.nestedscrollview_ly);
        interactionMsg = view.findViewById(R.id.interaction_message);
        companyNameTv = view.findViewById(R.id.company_name_bsdf);
        recyclerView = view.findViewById(R.id.interaction_recycle);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(llm);
        // Both casts assume the fragment is hosted by LeadInfoActivity. With no company name, the
        // label ends after "Interaction with ".
        String companyName = ((LeadInfoActivity) getActivity()).companyName;
        if (companyName == null)
            companyNameTv.setText("Interaction with ");
        else companyNameTv.setText("Interaction with " + companyName);
        leadInfoActivity = (LeadInfoActivity) getActivity();
        leadInfoActivity.setLeadTitle("Follow-up Timeline");
        // The empty message stays hidden unless the response turns out to have no follow-ups.
        interactionMsg.setVisibility(View.GONE);
        getInteractionDataResponse(leadInfoActivity.getViewLeadDetailModel().getLeadID(), jValue);

    }


    /*
    * @Method Name ::: getInteractionDataResponse
    * @Parameter Details ::: integer leadid, jvalue sent to the server with the request
    * @Description ::: to get current follow-up details from server....
    * */
    private void getInteractionDataResponse(Integer leadID, Integer jvalue) {
        // Kept in a field so either callback can dismiss it.
        progressDialog = Commonutils.getProgressDialog(getActivity(), getResources().getString(R.string.pleaseWait));
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headrs = new HashMap<>();

        params.put("url", "https://services.example/mobileservicesV4/GenrateLead/GetFollowUpsForOneLead");
        params.put("leadId", String.valueOf(leadID));
        params.put("j_value", String.valueOf(jvalue));

        headrs.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());

        TrackingLogger.getTrackingLogger().logErrorMessage(TAG, params.toString());
        new HttpRequester(getActivity(), Const.POST, params, headrs, Const.ServiceCode.GET_FOLLOWUP_FOR_ONE_LEAD, this);

    }

    /*
    * @Method Name ::: setFollowUpDetailsAdapter
    * @Description ::: to set data to main follow-up Details; adds the lost entry when the lead was lost
    * */
    public void setFollowUpDetailsAdapter(FollowUpDetailListModel followUpDetailListModel) {
        try {
            // Needs a valid follow-up list and an active fragment; otherwise the list area is
            // hidden and the message shown. A null model throws inside the try and is only
            // printed.
            if (Commonutils.isValidObject(followUpDetailListModel.getFollowUpDetail()) && Commonutils.isActiveRequiredActivity(this)) {
                List<FollowUpDetailModel> followUpDetailModel = followUpDetailListModel.getFollowUpDetail();
                lengthofLists = String.valueOf(followUpDetailModel.size());
                // The header takes the first four characters of the first follow-up's date plus
                // the count, so five follow-ups give "<four chars> | 5 Entries". The count is
                // taken before the lost entry is appended, so that entry is listed but not
                // counted.
                entriesInfo.setText(followUpDetailModel.get(0).getFollowupDate().substring(0, 4) + " | " + lengthofLists + " Entries");

                // The lost entry is appended at the end of the model's list, and only when both
                // the lost date and lost-by values are valid and not NA.
                if (Commonutils.isValidStringAndNotNA(leadInfoActivity.getViewLeadDetailModel().getLostOn()) && Commonutils.isValidStringAndNotNA(leadInfoActivity.getViewLeadDetailModel().getLostBy()))
                    followUpDetailModel.add(new FollowUpDetailModel(leadInfoActivity.getViewLeadDetailModel().getLostOn(), leadInfoActivity.getViewLeadDetailModel().getLostBy()));


                interactionAdapter = new InteractionAdapter(getContext(), followUpDetailModel);
                recyclerView.setAdapter(interactionAdapter);
            } else {
                // Hides the list area so only the message remains.
                nestedScrollView.setVisibility(View.GONE);
                interactionMsg.setVisibility(View.VISIBLE);
                Commonutils.showToast("Interaction not available", getContext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onTaskCompleted(String result, int serviceCode, String tag) {
        switch (serviceCode) {
            case Const.ServiceCode.GET_FOLLOWUP_FOR_ONE_LEAD:
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                Gson gson = new Gson();
                // Gson maps the reply's JSON onto the list model, which is kept in a field as well
                // as passed on.
                followUpDetailListModel = gson.fromJson(result, FollowUpDetailListModel.class);
                setFollowUpDetailsAdapter(followUpDetailListModel);
                break;
        }
    }

    @Override
    public void onError(int requestCode, String dbID, VolleyError error) {
        switch (requestCode) {
            case Const.ServiceCode.GET_FOLLOWUP_FOR_ONE_LEAD:
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                // On failure only a toast is shown; the empty-list message stays hidden.
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
                break;
        }
    }

}
