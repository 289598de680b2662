/*
 * Loads the follow-up meetings for the lead held by the host LeadInfoActivity, lists them, and
 * opens an edit or detail bottom sheet when an item is tapped. onViewCreated sends a POST through
 * HttpRequester with this fragment as callback, and onTaskCompleted parses the reply into
 * FollowUpDetailListModel and builds a LeadMeetingAdapter. The adapter reports taps back through
 * sendObject as a Pair of an action tag and the tapped model. The edit sheet's callback reruns the
 * same request, so the list is rebuilt after an update.
 */
package com.talladex.Imprint.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.LeadInfoActivity;
import com.talladex.Imprint.Adapter.LeadMeetingAdapter;
import com.talladex.Imprint.Dialog.InterestedDataBottomSheet;
import com.talladex.Imprint.Dialog.UpdateAllMeetingBottomSheet;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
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
import com.google.gson.JsonParseException;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class LeadAllMeetFragment extends Fragment implements AsyncTaskCompleteListener, ObjectViewClickListener {
    LeadInfoActivity leadInfoActivity;
    TextView meetingText;
    RecyclerView meeting_recycle;
    FollowUpDetailListModel followUpDetailListModel;
    LeadMeetingAdapter meetingAdapter;
    /**
     * Sent as j_value on every request, including the reload after an edit, so the first load and
     * each refresh use the same value.
     */
    int jValue = 5;
    ProgressDialog progressDialog;
    /**
     * Resolves to the runtime class's simple name and is used as the tag for the tracking logger.
     */
    private String TAG = getClass().getSimpleName();

    public static LeadAllMeetFragment getInstance() {
        return new LeadAllMeetFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lead_meeting_frag, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        meetingText = view.findViewById(R.id.meeting_msg);
        meeting_recycle = view.findViewById(R.id.meeting_recycle);
        meeting_recycle.setLayoutManager(new LinearLayoutManager(getContext()));

        // The cast requires the host to be LeadInfoActivity; any other host throws
        // ClassCastException here, before the request is sent.
        leadInfoActivity = (LeadInfoActivity) getActivity();
        getInteractionDataResponse(leadInfoActivity.getViewLeadDetailModel().getLeadID(), jValue);
    }

    @Override
    public void onResume()
    {
        super.onResume();


    }

    private void getInteractionDataResponse(Integer LeadId, Integer jValue) {
        // Kept in a field so that both onTaskCompleted and onError can hide the same dialog.
        progressDialog = Commonutils.getProgressDialog(getActivity(), getResources().getString(R.string.pleaseWait));

        HashMap<String, String> out = new HashMap<>();
        HashMap<String, String> add = new HashMap<>();
        // HttpRequester receives the endpoint under the "url" key in the same map as the form
        // fields, and every value is converted to a String first.
        out.put("url", "https://api.example/mobileservicesV4/GenrateLead/GetFollowUpsForOneLead");
        out.put("leadId", String.valueOf(LeadId));
        out.put("j_value", String.valueOf(jValue));
        // Writes the full request map, lead id included, to the tracking logger at error level.
        TrackingLogger.getTrackingLogger().logErrorMessage(TAG, out.toString());
        add.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        // Constructing the requester sends the call; the reply arrives later in onTaskCompleted or
        // onError, tagged with GET_FOLLOWUP_FOR_ONE_LEAD.
        new HttpRequester(getActivity(), Const.POST, out, add, Const.ServiceCode.GET_FOLLOWUP_FOR_ONE_LEAD, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String isSearching) {
        if (serviceCode == Const.ServiceCode.GET_FOLLOWUP_FOR_ONE_LEAD) {
            // The dialog is hidden before parsing, so it closes even when the JSON cannot be read.
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            Gson gson = new Gson();
            try {
                // On malformed JSON the method returns early, and whatever list the RecyclerView
                // already shows stays in place.
                followUpDetailListModel = gson.fromJson(response, FollowUpDetailListModel.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
                return;
            }

            setInterestLeadDataAdapter(followUpDetailListModel);
        }
    }

    private void setInterestLeadDataAdapter(FollowUpDetailListModel followUpDetailListModel) {
        try {
            // A non-empty list while the fragment is attached gets a new adapter; an empty list,
            // or a detached fragment, shows the message instead. A null model or list throws, and
            // the catch below swallows it.
            if (followUpDetailListModel.getFollowUpDetail().size() > 0 && getContext() != null) {
                List<FollowUpDetailModel> followUpDetailModelList = followUpDetailListModel.getFollowUpDetail();
                // Passing this as listener is what routes item taps back into sendObject.
                meetingAdapter = new LeadMeetingAdapter(followUpDetailModelList, getContext(), this);
                meeting_recycle.setAdapter(meetingAdapter);
            } else {
                meetingText.setVisibility(View.VISIBLE);

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    private void showUpdateAllMeetingBottomSheet(FollowUpDetailModel model) {
        final UpdateAllMeetingBottomSheet updateAllMeetingBottomSheet = UpdateAllMeetingBottomSheet.newInstance(getActivity(), model, new ObjectViewClickListener() {
            @Override
            public void sendObject(Object buttonType) {
                // The sheet's result argument is ignored; any callback simply refetches the lead's
                // meetings with the same jValue.
                getInteractionDataResponse(leadInfoActivity.getViewLeadDetailModel().getLeadID(), jValue);
            }
        });
        // With cancel turned off, the sheet can only be closed from its own controls, not by
        // tapping outside or pressing back.
        updateAllMeetingBottomSheet.setCancelable(false);
        updateAllMeetingBottomSheet.show(getChildFragmentManager(), "UpdateAllMeetingBottomSheet");

    }


    @Override
    public void onError(int serviceCode, String isSearching, VolleyError error) {
        if (serviceCode == Const.ServiceCode.GET_FOLLOWUP_FOR_ONE_LEAD) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            // The toast text comes from ShowVolleyError, which turns the Volley error into a
            // message.
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
        }
    }
    private void showInterestedDataBottomSheetDialog(FollowUpDetailModel model){
        InterestedDataBottomSheet bottomSheetDialog = InterestedDataBottomSheet.newInstance(getContext(), model);
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.show(getChildFragmentManager(), InterestedDataBottomSheet.TAG);
    }


    @Override
    public void sendObject(Object object) {
        // Only Pair objects are handled; anything else the adapter sends is ignored. The cast
        // assumes the second element is a FollowUpDetailModel.
        if (object instanceof Pair) {
            Pair<String, FollowUpDetailModel> resDataPairMap = ((Pair<String, FollowUpDetailModel>) object);
            // Objects.equals tolerates a null tag; "is_edit" opens the update sheet, and any other
            // tag, null included, opens the read-only interested sheet.
            if (Objects.equals(resDataPairMap.first,"is_edit")) {
                showUpdateAllMeetingBottomSheet(resDataPairMap.second);
            } else {
                showInterestedDataBottomSheetDialog(resDataPairMap.second);

            }
        }

    }
}
