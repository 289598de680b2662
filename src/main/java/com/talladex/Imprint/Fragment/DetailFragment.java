/*
 * Shows a lead's company, branch and point-of-contact details inside LeadInfoActivity, which it
 * requires as its host because it casts getActivity() to that type. getLeadDetails asks
 * LeadPresenter for the details using the activity's current lead model. The callback hands the
 * result to setLeadDetailsAdapter, which fills the views and writes the first detail entry back to
 * the activity. The same method also receives results from the contact adapter's callback. Adding
 * a contact opens AddPOCActivity through a launcher whose result triggers a fresh load.
 */
package com.talladex.Imprint.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.AddPOCActivity;
import com.talladex.Imprint.Activity.LeadInfoActivity;
import com.talladex.Imprint.Adapter.DetailFragmentPocAdapter;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Model.LeadDetailListModel;
import com.talladex.Imprint.Model.PocModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.presenter.LeadPresenter;

import java.util.List;

public class DetailFragment extends Fragment {
    ImageView addPoc;
    private RecyclerView recyclerView;
    private DetailFragmentPocAdapter detailFragmentPocAdapter;
    private LeadDetailListModel leadDetailListModel;
    LeadInfoActivity leadInfoActivity;
    private List<PocModel> pocModelList;
    TextView pocMsgTextView;
    TextView companyName;
    TextView companyEmailId;
    TextView companyAddress;
    TextView landmarkTv;
    LinearLayout landmark_layout;
    LinearLayout business_layout;
    TextView businessDescTv;
    TextView companyContactNo;
    TextView companyWebsite;
    TextView branchName;
    TextView branchAddress;
    TextView branchEmailId;
    TextView branchContactNo;
    TextView hideView,hideView2;
    RelativeLayout expandableRelativeLayout1;
    RelativeLayout expandableRelativeLayout2;
    RelativeLayout parentRelativeLayout;
    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * created, as the Activity Result API requires. The callback ignores the result and reloads
     * the lead details.
     */
    ActivityResultLauncher<Intent> addPocLauncher = new LauncherManger().registerForStartActivityResultData(this, result -> {
        getLeadDetails();
    });


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.detail_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws ClassCastException if the host is not a LeadInfoActivity; later methods depend on
        // this field for the lead model and the title.
        leadInfoActivity = (LeadInfoActivity) getActivity();
        addPoc = view.findViewById(R.id.add_poc);
        companyName = view.findViewById(R.id.company_name_tv);
        companyEmailId = view.findViewById(R.id.cmpy_email_tv);
        companyAddress = view.findViewById(R.id.cmpy_address_tv);
        landmarkTv = view.findViewById(R.id.landmark_desc_tv);
        landmark_layout = view.findViewById(R.id.landmark_layout);
        business_layout = view.findViewById(R.id.business_layout);
        businessDescTv = view.findViewById(R.id.business_desc_tv);
        companyContactNo = view.findViewById(R.id.cmpy_contact_tv);
        companyWebsite = view.findViewById(R.id.cmpy_website_tv);
        branchName = view.findViewById(R.id.branch_name_desc);
        branchAddress = view.findViewById(R.id.branch_address_desc);
        branchEmailId = view.findViewById(R.id.branch_email_desc);
        branchContactNo = view.findViewById(R.id.branch_contact_desc);
        pocMsgTextView = view.findViewById(R.id.poc_msg_tv);
        recyclerView = view.findViewById(R.id.detail_recycle);
        hideView2 = view.findViewById(R.id.hide2);
        expandableRelativeLayout1 = view.findViewById(R.id.expandableLayout);
        expandableRelativeLayout2 = view.findViewById(R.id.expandableLayout2);
        parentRelativeLayout = view.findViewById(R.id.parent_relative_ly);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        leadInfoActivity.setLeadTitle("Lead Basic Details");


        // Stays hidden unless a load finds no contacts.
        pocMsgTextView.setVisibility(View.GONE);

        getLeadDetails();

        addPoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent addPocIntent = new Intent(getContext(), AddPOCActivity.class);
                // The new contact is tied to the lead through the activity's interactionleadID,
                // read again at click time.
                addPocIntent.putExtra("leadId", ((LeadInfoActivity) getActivity()).interactionleadID);
                addPocLauncher.launch(addPocIntent);
            }
        });

        parentRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                performExpandLeadDetail();
            }
        });

    }

    /**
     * Collapses only when both sections are visible; in every other case, including when just one
     * is visible, both are shown. The hide2 icon is switched to match.
     */
    private void performExpandLeadDetail() {
        if(expandableRelativeLayout1.getVisibility()==View.VISIBLE && expandableRelativeLayout2.getVisibility()==View.VISIBLE) {
            expandableRelativeLayout1.setVisibility(View.GONE);
            expandableRelativeLayout2.setVisibility(View.GONE);
            hideView2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.button_show, 0, 0, 0);
        } else{
            expandableRelativeLayout1.setVisibility(View.VISIBLE);
            expandableRelativeLayout2.setVisibility(View.VISIBLE);
            hideView2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.button_hide, 0, 0, 0);
        }
    }

    private void getLeadDetails() {
        // The presenter works from the activity's current lead model. Its callback flags
        // updatedViewLead on the activity and treats the result as a LeadDetailListModel.
        new LeadPresenter(getActivity(),result -> {
            if (leadInfoActivity!=null){
                leadInfoActivity.updatedViewLead = true;
            }
            setLeadDetailsAdapter((LeadDetailListModel) result);
        }).getLeadDetailDetails(leadInfoActivity.getViewLeadDetailModel(), false);
    }

    /**
     * Public because both the presenter callback and the contact adapter's callback feed results
     * here. Only the first entry of getLeadDetailModel is used. Any exception is caught and
     * printed, which leaves the views set before the failing step as they were.
     */
    public void setLeadDetailsAdapter(LeadDetailListModel leadDetailListModel) {
        try {
            this.leadDetailListModel = leadDetailListModel;
            if (Commonutils.isValidObject(leadDetailListModel.getLeadDetailModel())) {
                // Storing the first entry on the activity makes the next getLeadDetails call, and
                // the contact adapter, work from this latest model.
                leadInfoActivity.setViewLeadDetailModel(leadDetailListModel.getLeadDetailModel().get(0));
                // Missing company and branch values show "NA", while landmark and business size
                // below hide their whole row instead.
                companyName.setText(Commonutils.isValidOrDefinedValue(leadDetailListModel.getLeadDetailModel().get(0).getCompanyName(), "NA"));
                companyEmailId.setText(Commonutils.isValidOrDefinedValue(leadDetailListModel.getLeadDetailModel().get(0).getCompanyEmail(), "NA"));
                companyAddress.setText(Commonutils.isValidOrDefinedValue(leadDetailListModel.getLeadDetailModel().get(0).getCompanyAddress(), "NA"));
                companyContactNo.setText(Commonutils.isValidOrDefinedValue(leadDetailListModel.getLeadDetailModel().get(0).getCompanyMobile(), "NA"));
                companyWebsite.setText(Commonutils.isValidOrDefinedValue(leadDetailListModel.getLeadDetailModel().get(0).getCompanyWebsite(), "NA"));
                branchName.setText(Commonutils.isValidOrDefinedValue(leadDetailListModel.getLeadDetailModel().get(0).getBranchLocation(), "NA"));
                branchEmailId.setText(Commonutils.isValidOrDefinedValue(leadDetailListModel.getLeadDetailModel().get(0).getBranchEmail(), "NA"));
                branchAddress.setText(Commonutils.isValidOrDefinedValue(leadDetailListModel.getLeadDetailModel().get(0).getBranchAddress(), "NA"));
                branchContactNo.setText(Commonutils.isValidOrDefinedValue(leadDetailListModel.getLeadDetailModel().get(0).getBranchMobile(), "NA"));
                if (Commonutils.isValidStringForDef(leadDetailListModel.getLeadDetailModel().get(0).getLandmark())) {
                    landmarkTv.setText(leadDetailListModel.getLeadDetailModel().get(0).getLandmark());
                } else {
                    // Nothing sets these rows visible again, so once hidden they stay hidden for
                    // later reloads in the same view.
                    landmark_layout.setVisibility(View.GONE);
                }

                if (Commonutils.isValidStringForDef(leadDetailListModel.getLeadDetailModel().get(0).getBusinessSize())) {
                    businessDescTv.setText(leadDetailListModel.getLeadDetailModel().get(0).getBusinessSize());
                } else {
                    business_layout.setVisibility(View.GONE);
                }

                // Contacts are listed only when there is at least one and the fragment still has a
                // context; otherwise the no-contact message and a toast are shown.
                if (leadDetailListModel.getLeadDetailModel().get(0).getPoc().size() > 0 && getContext() != null) {
                    this.pocModelList = leadDetailListModel.getLeadDetailModel().get(0).getPoc();
                    setPocAdapter();
                } else {
                    pocMsgTextView.setVisibility(View.VISIBLE);
                    Commonutils.showToast("There is no response", getContext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a new adapter on every load, and its callback passes updated lead data back into
     * setLeadDetailsAdapter. performExpandLeadDetail is a toggle, so with three or more contacts
     * each load flips the sections: visible becomes hidden, and hidden becomes visible again.
     */
    private void setPocAdapter() {
        detailFragmentPocAdapter = new DetailFragmentPocAdapter(getContext(), pocModelList, leadInfoActivity.getViewLeadDetailModel(),result -> {
            try {
                setLeadDetailsAdapter((LeadDetailListModel) result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // collapse the lead details when there are many contacts
        if(pocModelList.size()>=3){performExpandLeadDetail();}
        recyclerView.setAdapter(detailFragmentPocAdapter);
    }

}
