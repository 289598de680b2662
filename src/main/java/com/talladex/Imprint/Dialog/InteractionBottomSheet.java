/*
 * Shows the follow-up history of one lead in a bottom sheet. The sheet is built in onCreateDialog
 * rather than onCreateView. That method inflates the layout, stores its views, sends a request for
 * the lead with j_value 0 and sets the view as the dialog's content. The reply reaches
 * onTaskCompleted, is parsed with Gson and handed to setInterestLeadDataAdapter. That method
 * either fills the header and the list or shows the empty message. Several views and strings are
 * static fields, so every instance shares them and the most recently built sheet overwrites them.
 */
package com.talladex.Imprint.Dialog;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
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
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

public class InteractionBottomSheet extends BottomSheetDialogFragment implements AsyncTaskCompleteListener {

    Gson gson;
    RecyclerView interactionRecycle;
    InteractionAdapter interactionAdapter;
    /**
     * Sent as j_value. It is never changed here, so each request sends 0.
     */
    Integer jValue = 0;
    /**
     * Static, like the other header views, so each onCreateDialog reassigns them for all
     * instances.
     */
    public static TextView interactionMsg;
    Integer leadID;
    public static TextView entriesInfo;
    public static TextView companyName;
    /**
     * Static, so a recreated sheet still sees the last name that was set.
     */
    public static String companyNameBsdf;
    /**
     * The entry count from the last reply, as text, shown in the header.
     */
    public static String lengthOfList;
    FollowUpDetailListModel followUpDetailListModel;
    ProgressBar progressBar;
    NestedScrollView nestedScrollView;
    public static TextView crossCloseBtn;
    private String TAG = getClass().getSimpleName();
    private BottomSheetBehavior mBehavior;

    /**
     * Used when the system recreates the sheet; the lead is then lost, so the sheet closes itself.
     */
    public InteractionBottomSheet() {
    }

    public InteractionBottomSheet(Integer leadID, String companyName) {
        this.leadID = leadID;
        companyNameBsdf = companyName;
    }

    public static InteractionBottomSheet newInstance(Integer leadID, String companyName) {
        return new InteractionBottomSheet(leadID, companyName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before onCreateDialog builds the dialog, so the theme applies to it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (leadID == null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // A recreated sheet has no lead to load; it closes itself in onResume.
        if (leadID == null) return dialog;
        final View view = View.inflate(getContext(), R.layout.interaction_bottomsdf, null);
        entriesInfo = view.findViewById(R.id.entries_info);
        companyName = view.findViewById(R.id.company_name_bsdf);
        interactionRecycle = view.findViewById(R.id.interaction_recycle);
        crossCloseBtn = view.findViewById(R.id.cross_close_btn);
        interactionMsg = view.findViewById(R.id.interaction_message);
        nestedScrollView = view.findViewById(R.id.nestedscrollview_ly);
        progressBar = view.findViewById(R.id.progressBar_cyclic);
        // A null name leaves only the prefix as the title.
        if (companyNameBsdf == null) {
            companyName.setText("Interaction with ");
        } else {
            companyName.setText("Interaction with " + companyNameBsdf);
        }
        interactionMsg.setVisibility(View.GONE);
        // The request goes out here, and its result comes back through onTaskCompleted or onError.
        getInteractionDataResponse(leadID, jValue);
        interactionRecycle.setLayoutManager(new LinearLayoutManager(getContext()));

        crossCloseBtn.setOnClickListener(v -> dismiss());
        dialog.setOnShowListener(dialog1 -> {
            dialog.getWindow();
        });
        dialog.setContentView(view);
        // view.getParent() exists only after setContentView, which is why this line follows it.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
            Commonutils.setWhiteNavigationBar(dialog);
        // The listener removes itself on its first call, so the rounded background is set only
        // once. It waits for layout because the design_bottom_sheet container may not be findable
        // earlier, hence the null check.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                final View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    bottomSheet.setBackgroundResource(R.drawable.rect_top_corner_view);
                }
            }
        });
        return dialog;
    }

    /**
     * Shows the progress bar, which both callbacks hide again.
     */
    private void getInteractionDataResponse(Integer leadID, Integer jValue) {
        progressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> params = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<String, String>();
        params.put("url", "https://api.example/mobileservicesV4/GenrateLead/GetFollowUpsForOneLead");
        params.put("leadId", String.valueOf(leadID));
        params.put("j_value", String.valueOf(jValue));
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());

        new HttpRequester(getActivity(), Const.POST, params, headers, Const.ServiceCode.GET_FOLLOWUP_FOR_ONE_LEAD, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        switch (serviceCode) {
            case Const.ServiceCode.GET_FOLLOWUP_FOR_ONE_LEAD:
                progressBar.setVisibility(View.GONE);
                gson = new Gson();
                followUpDetailListModel = gson.fromJson(response, FollowUpDetailListModel.class);
                setInterestLeadDataAdapter(followUpDetailListModel);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        switch (serviceCode) {
            case Const.ServiceCode.GET_FOLLOWUP_FOR_ONE_LEAD:
                progressBar.setVisibility(View.GONE);
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * Acts only while the host is active. For a non-empty list, the header shows the first four
     * characters of the first entry's follow-up date, then the count; with 3 entries it reads
     * those four characters, then " | 3 Entries". An empty or invalid list hides the scroll view
     * and shows the message and a toast. Any exception, such as a date shorter than four
     * characters, is printed and swallowed.
     */
    public void setInterestLeadDataAdapter(FollowUpDetailListModel followUpDetailListModel) {
        try {
            if (Commonutils.isActiveRequiredActivity(this)) {
                if (Commonutils.isValidObject(followUpDetailListModel.getFollowUpDetail())) {
                    List<FollowUpDetailModel> followUpDetailList = followUpDetailListModel.getFollowUpDetail();
                    lengthOfList = String.valueOf(followUpDetailList.size());
                    entriesInfo.setText(followUpDetailList.get(0).getFollowupDate().substring(0, 4) + " | " + lengthOfList + " Entries");
                    interactionAdapter = new InteractionAdapter(getContext(), followUpDetailList);
                    interactionRecycle.setAdapter(interactionAdapter);
                } else {
                    nestedScrollView.setVisibility(View.GONE);
                    interactionMsg.setVisibility(View.VISIBLE);
                    Toast.makeText(getContext(), "Interaction not available", Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
