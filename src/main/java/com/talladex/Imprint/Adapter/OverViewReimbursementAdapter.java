/*
 * Shows reimbursement entries with their type, amount, comment and status. Tapping a row sends the
 * host MainDashboardActivity to a reimbursement screen, first putting a marker extra on the
 * activity's own intent. When summarySize is above 1, every tap goes to the submitted screen.
 * Otherwise the screen is chosen from keywords in the tapped entry's status text. The host must be
 * a MainDashboardActivity, because the click handler casts to it.
 */
package com.talladex.Imprint.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Model.ReimbursementData;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.ArrayList;

//  Overview Reimbursement Adapter

public class OverViewReimbursementAdapter extends RecyclerView.Adapter<OverViewReimbursementAdapter.ViewHolder> {
    ArrayList<ReimbursementData> approvedArrayList;
    Activity activity;
    /**
     * Number of summary entries given by the caller. It decides whether a tap goes straight to the
     * submitted screen.
     */
    int summarySize;

    public OverViewReimbursementAdapter(Activity activity, ArrayList<ReimbursementData> approvedArrayList, int summarySize) {
        this.activity = activity;
        this.approvedArrayList = new ArrayList<>();
        this.approvedArrayList = approvedArrayList;
        this.summarySize = summarySize;
    }

    @Override
    public int getItemCount() {
        return approvedArrayList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.overview_reimbursemet_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // The divider under the row is hidden on the last row only.
        if (approvedArrayList.size() == position + 1) {
            viewHolder.viewLineBoarder.setVisibility(View.GONE);
        }
        viewHolder.tvReimbursementType.setText(approvedArrayList.get(position).getType());

        // The status is normalised and lowercased so the keyword checks below ignore case.
        String reimbursementStatus = Commonutils.isValidOrEmptyString(approvedArrayList.get(position).getStatus_description()).toLowerCase();
        // The approved amount replaces the requested amount only when the status contains
        // "approve" and the approved value passes isValidStringForDef. For example, "Approved"
        // with an approved amount shows that amount, while "Submitted" shows the requested amount.
        if (reimbursementStatus.contains("approve") && Commonutils.isValidStringForDef(approvedArrayList.get(position).getApprovedAmount())) {
            viewHolder.tvReimbursementAmount.setText(approvedArrayList.get(position).getApprovedAmount());
        } else {
            viewHolder.tvReimbursementAmount.setText(approvedArrayList.get(position).getAmount());
        }

        // With no valid comment, the whole comment row is hidden rather than left blank. The
        // status row below works the same way.
        if (Commonutils.isValidString(approvedArrayList.get(position).getComment())) {
            viewHolder.tvReimbursementComment.setText(approvedArrayList.get(position).getComment());
        } else {
            viewHolder.ll_reimbursement.setVisibility(View.GONE);
        }
        if (Commonutils.isValidString(approvedArrayList.get(position).getStatus_description())) {
            viewHolder.tvReimbursementStatus.setText(approvedArrayList.get(position).getStatus_description());
        } else {
            viewHolder.ll_status.setVisibility(View.GONE);
        }

        viewHolder.cust_details_sb_ll.setOnClickListener(view -> {
            // The cast throws ClassCastException if the adapter was built with any other Activity.
            MainDashboardActivity activity1 = (MainDashboardActivity) activity;
            // With several summary entries, the status of the tapped row is ignored.
            if (summarySize > 1) {
                // The extra is put on the activity's own intent just before the navigation call,
                // so it is present when that screen is opened.
                activity1.getIntent().putExtra("Reimbursement submitted",
                        "noNeed");
                activity1.gotoReimbursement();
            } else {
                // Keywords are checked in order: submit, approve, query, rejected. The first match
                // wins, so "Submitted for approval" goes to the submitted screen. A status with
                // none of these, or an invalid status, also goes to the submitted screen.
                String status = approvedArrayList.get(position).getStatus_description();
                if (Commonutils.isValidString(status)) {
                    if (status.toLowerCase().contains("submit")) {
                        activity1.getIntent().putExtra("Reimbursement submitted",
                                "noNeed");
                        activity1.gotoReimbursement();
                    } else {
                        if (status.toLowerCase().contains("approve")) {
                            activity1.getIntent().putExtra("Reimbursement approved",
                                    "noNeed");
                            activity1.gotoReimbursementApprove();
                        } else if (status.toLowerCase().contains("query")) {
                            activity1.getIntent().putExtra("Reimbursement query",
                                    "noNeed");
                            activity1.gotoReimbursementQuery();
                        } else if (status.toLowerCase().contains("rejected")) {
                            activity1.getIntent().putExtra("Reimbursement rejected",
                                    "noNeed");
                            activity1.gotoReimbursementRejected();
                        } else {
                            activity1.getIntent().putExtra("Reimbursement submitted",
                                    "noNeed");
                            activity1.gotoReimbursement();
                        }
                    }
                } else {
                    activity1.getIntent().putExtra("Reimbursement submitted",
                            "noNeed");
                    activity1.gotoReimbursement();
                }

            }
        });


    }


    /**
     * One view type per position, as in the other adapters here, so holders are not shared between
     * rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvReimbursementType;
        TextView tvReimbursementStatus;
        TextView tvReimbursementComment;
        TextView tvReimbursementAmount;
        LinearLayout cust_details_sb_ll;
        View viewLineBoarder;
        LinearLayout ll_reimbursement;
        LinearLayout ll_status;


        public ViewHolder(View convertView) {
            super(convertView);
            viewLineBoarder = convertView.findViewById(R.id.view_line_boarder);
            cust_details_sb_ll = convertView.findViewById(R.id.cust_details_sb_ll);
            tvReimbursementType = convertView.findViewById(R.id.tv_reimbursement_type);
            tvReimbursementStatus = convertView.findViewById(R.id.tv_reimbursement_status);
            tvReimbursementAmount = convertView.findViewById(R.id.tv_reimbursement_amount);
            tvReimbursementComment = convertView.findViewById(R.id.tv_reimbursement_comment);
            ll_reimbursement = convertView.findViewById(R.id.ll_reimbursement);
            ll_status = convertView.findViewById(R.id.ll_status);
        }
    }
}
