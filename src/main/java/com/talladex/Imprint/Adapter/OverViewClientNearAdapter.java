/*
 * Lists nearby client customers with their name, address and, for a visit in progress, its start
 * time. Tapping a row passes that customer, the host activity and the result launcher to
 * EventDataProcessor.gotoRunningClientVisit. Any result comes back through the launcher the host
 * registered.
 */
package com.talladex.Imprint.Adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.DataProcessors.EventDataProcessor;
import com.talladex.Imprint.Model.ClientNearCustomerDetails;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.List;

//  Overview Client Near  Adapter

public class OverViewClientNearAdapter extends RecyclerView.Adapter<OverViewClientNearAdapter.ViewHolder> {
    FragmentActivity activity;
    private List<ClientNearCustomerDetails> clientCustomerDetails;
    int summarySize;
    /**
     * Supplied by the host so the screen opened on tap can return its result to that host.
     */
    private final ActivityResultLauncher<Intent> launcher;

    public OverViewClientNearAdapter(FragmentActivity activity, List<ClientNearCustomerDetails> clientCustomerDetails,
                                     int summarySize, ActivityResultLauncher<Intent> launcher) {
        this.activity = activity;
        this.clientCustomerDetails = clientCustomerDetails;
        this.summarySize = summarySize;
        this.launcher = launcher;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.overview_client_visit_sub_adapter,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int pos) {
        // The passed position is used rather than the holder's current one. During layout changes
        // the holder's position can be NO_POSITION (-1), and get() would then throw.
        final int position = pos;

        String fullName = clientCustomerDetails.get(position).getFullName();
        // Names longer than one character are recased to an initial capital, for example "aBC dEF"
        // becomes "Abc def". A one-letter or invalid name is shown unchanged.
        if (Commonutils.isValidString(fullName) && fullName.length() > 1) {
            String firstLetter = fullName.substring(0, 1).toUpperCase();
            String rest = fullName.substring(1).toLowerCase();
            fullName = firstLetter + rest;
        }
        holder.cust_name_ada_tv_detail.setText(fullName);
        holder.cust_address_ada_tv.setText(Commonutils.isValidOrNAString(clientCustomerDetails.get(position).getAddress()));
        // The start time is hidden by default and shown only in the started-but-not-ended case
        // below.
        holder.visit_started_time.setVisibility(View.GONE);
        // The divider under the row is hidden on the last row only.
        if (clientCustomerDetails.size() == position + 1) {
            holder.view_line_boarder.setVisibility(View.GONE);
        }
        // A visit that is started but not ended shows "Started at: " plus its start time. A visit
        // that has ended, or was never started, shows nothing.
        if (clientCustomerDetails.get(position).isVisitStarted()) {
            if (!clientCustomerDetails.get(position).isVisitEnded()) {
                holder.visit_started_time.setVisibility(View.VISIBLE);
                holder.visit_started_time.setText(String.format("Started at: %s",
                        Commonutils.isValidOrNAString(clientCustomerDetails.get(position).getVisitStartedAt())));
            } else {
                holder.visit_started_time.setVisibility(View.GONE);
            }
        } else {
            holder.visit_started_time.setVisibility(View.GONE);
        }

        holder.cust_details_sb_ll.setOnClickListener(view -> {
            // The item is read again at tap time from the position captured at bind time.
            ClientNearCustomerDetails clientCustom = clientCustomerDetails.get(position);
            EventDataProcessor.getEventDataProcessor().gotoRunningClientVisit(activity, clientCustom, launcher);
        });
    }

    @Override
    public int getItemCount() {
        return clientCustomerDetails.size();
    }

    /**
     * A distinct view type per position keeps each holder tied to one position, so visibility set
     * on an earlier bind applies to the same row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        TextView cust_name_ada_tv_detail, cust_address_ada_tv, visit_started_time;
        LinearLayout cust_details_sb_ll;
        View view_line_boarder;

        public ViewHolder(View viewlV) {
            super(viewlV);
            mView = viewlV;
            cust_name_ada_tv_detail = viewlV.findViewById(R.id.cust_name_ada_tv_detail);
            cust_address_ada_tv = viewlV.findViewById(R.id.cust_address_ada_tv);
            cust_details_sb_ll = viewlV.findViewById(R.id.cust_details_sb_ll);
            visit_started_time = viewlV.findViewById(R.id.visit_started_time);
            view_line_boarder = viewlV.findViewById(R.id.view_line_boarder);
        }
    }
}
