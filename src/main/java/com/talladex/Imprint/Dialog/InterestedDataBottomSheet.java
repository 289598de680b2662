/*
 * Shows the interest details of one follow-up read-only: revenue prospect, expected closure, size
 * of business, requirement specification and other team involved. The model comes from the
 * argument constructor and is written into the text views once the view exists, with "NA" as the
 * fallback for each value. When there is no model, only the message view is revealed. The close
 * button just dismisses the sheet.
 */
package com.talladex.Imprint.Dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talladex.Imprint.Activity.LeadInfoActivity;
import com.talladex.Imprint.Model.FollowUpDetailModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class InterestedDataBottomSheet extends BottomSheetDialogFragment {
    private Context context;
    public static String TAG = "Interested Data Bottom Sheet";
    FollowUpDetailModel followUpDetailModel;
    TextView interestedMsg;
    TextView revenuDesc, closureDesc, teamDesc, businessDesc, specificationDesc;
    TextView closeBtn;
    LeadInfoActivity leadInfoActivity;
    int jValue = 5;

    /**
     * Leaves the model null, so the sheet shows only the message.
     */
    public InterestedDataBottomSheet() {
    }

    public InterestedDataBottomSheet(Context context, FollowUpDetailModel followUpDetailModel) {
        this.context = context;
        this.followUpDetailModel = followUpDetailModel;
    }

    public static InterestedDataBottomSheet newInstance(Context context, FollowUpDetailModel followUpDetailModel) {
        return new InterestedDataBottomSheet(context, followUpDetailModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.interested_data_bottom_sheet_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        interestedMsg = view.findViewById(R.id.interested_data_msg);

        revenuDesc = view.findViewById(R.id.revenue_desc1);
        closureDesc = view.findViewById(R.id.closure_desc1);
        teamDesc = view.findViewById(R.id.team_desc1);
        businessDesc = view.findViewById(R.id.businesssize_desc1);
        specificationDesc = view.findViewById(R.id.specification_desc1);
        closeBtn = view.findViewById(R.id.cross_close_btn1);

        // The host activity must be a LeadInfoActivity, or this cast throws.
        leadInfoActivity = (LeadInfoActivity) getActivity();

        setInteractionAdapter(followUpDetailModel);
        closeBtn.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Writes into the five text views directly; no adapter is involved.
     */
    public void setInteractionAdapter(FollowUpDetailModel followUpDetailModel) {
        if (followUpDetailModel != null) {
            // Show "NA" where a value is missing.
            revenuDesc.setText(Commonutils.isValidOrDefinedValue(String.valueOf(followUpDetailModel.getRevenueProspect()), "NA"));
            closureDesc.setText(Commonutils.isValidOrDefinedValue(followUpDetailModel.getExpectedDateOfClosure(), "NA"));
            businessDesc.setText(Commonutils.isValidOrDefinedValue(followUpDetailModel.getSizeOfBusiness(), "NA"));
            specificationDesc.setText(Commonutils.isValidOrDefinedValue(followUpDetailModel.getRequirementSpecification(), "NA"));
            teamDesc.setText(Commonutils.isValidOrDefinedValue(String.valueOf(followUpDetailModel.getOtherTeamInvolved()), "NA"));
        } else {
            // With no model, the five fields keep whatever the layout gives them.
            interestedMsg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getTheme() {
        // Gives the sheet the rounded bottom-sheet style.
        return R.style.BottomSheetDialog_Rounded;
    }
}
