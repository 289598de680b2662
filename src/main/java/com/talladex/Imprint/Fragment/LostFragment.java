/*
 * Shows the lost details for the lead held by the host LeadInfoActivity. When its view is created,
 * it sets the activity title and hands the lead model to a LeadPresenter, passing this fragment as
 * the listener. The presenter delivers its result through sendObject, which fills the RecyclerView
 * with a LostAdapter or shows a toast when there is nothing to show.
 */
package com.talladex.Imprint.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.LeadInfoActivity;
import com.talladex.Imprint.Adapter.LostAdapter;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.LeadDetailListModel;
import com.talladex.Imprint.Model.ViewLeadDetailModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.presenter.LeadPresenter;

import java.util.List;

public class LostFragment extends Fragment implements ObjectViewClickListener {
    LostAdapter lostAdapter;
    RecyclerView lost_recycle;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lost_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lost_recycle = view.findViewById(R.id.lost_recycle);
        lost_recycle.setLayoutManager(new LinearLayoutManager(getContext()));

        // The cast requires the host to be LeadInfoActivity, which supplies both the title setter
        // and the lead model.
        LeadInfoActivity leadInfoActivity = (LeadInfoActivity) getActivity();
        leadInfoActivity.setLeadTitle("Lost Details");
        ViewLeadDetailModel iViewLeadDetailModel = leadInfoActivity.getViewLeadDetailModel();
        // The presenter is created anew for each view and is not kept in a field; its only way
        // back is the sendObject callback on this fragment.
        LeadPresenter leadPresenter = new LeadPresenter(getActivity(), this);
        leadPresenter.getLeadDetailDetails(iViewLeadDetailModel,true);
    }

    @Override
    public void sendObject(Object object) {
        try {
            // Objects of any other type sent to this listener are silently ignored.
            if (object instanceof LeadDetailListModel) {
                LeadDetailListModel iLeadDetailListModel = ((LeadDetailListModel) object);
                // A non-empty list while attached is shown; an empty list, or a detached fragment,
                // produces the "Lost details not found" toast instead.
                if (iLeadDetailListModel.getLeadDetailModel().size() > 0 && getContext() != null) {
                    List<ViewLeadDetailModel> leadDetailModelList = iLeadDetailListModel.getLeadDetailModel();
                    lostAdapter = new LostAdapter(leadDetailModelList, getContext());
                    lost_recycle.setAdapter(lostAdapter);
                } else {
                    Commonutils.showToast("Lost details not found", getActivity());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
