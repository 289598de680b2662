/*
 * Fills each RecyclerView row with one follow-up interaction from the supplied list. A row shows
 * either the interaction details or, when the record has a lost-on value, a separate block saying
 * who marked it lost and when. Missing values are shown as NA through Commonutils. The status cell
 * shows the lead status name when the follow-up status is absent or reads followup.
 */
package com.talladex.Imprint.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Model.FollowUpDetailModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.List;

public class InteractionAdapter extends RecyclerView.Adapter<InteractionAdapter.ViewHolder> {
    /**
     * Backing list read by position; the adapter keeps the caller's list reference, so changes to
     * that list show up after a notify call.
     */
    List<FollowUpDetailModel> followUpDetailLists;
    private Context context;
    private LayoutInflater inflater;

    public InteractionAdapter(Context context, List<FollowUpDetailModel> followUpDetailLists) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.followUpDetailLists = followUpDetailLists;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.interaction_items, parent, false);
        return new ViewHolder(view,this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The row index is taken from the holder's current binding position rather than the
        // position argument.
        int position1 = holder.getBindingAdapterPosition();
        FollowUpDetailModel followUpDetailModel = followUpDetailLists.get(position1);
        // Each text cell falls back to NA when its value fails Commonutils' validity check.
        holder.followupDateValue.setText(Commonutils.isValidOrDefinedValue(followUpDetailModel.getFollowupDate(), "NA"));
        holder.agentValue.setText(Commonutils.isValidOrDefinedValue(followUpDetailModel.getUserName(), "NA"));
        holder.contactValue.setText(Commonutils.isValidOrDefinedValue(followUpDetailModel.getContactedOn(), "NA"));
        holder.commentValue.setText(Commonutils.isValidOrDefinedValue(followUpDetailModel.getComment(), "NA"));
        holder.updateValue.setText(Commonutils.isValidOrDefinedValue(followUpDetailModel.getFollowUpUpdatedBy(), "NA"));
        // This status text is replaced by the status logic further down.
        holder.statusValue.setText(Commonutils.isValidOrDefinedValue(followUpDetailModel.getFollowup_status(), "NA"));
        // Both layouts are reset on every bind because a recycled holder may still be showing the
        // other state.
        holder.timeLostLayout.setVisibility(View.GONE);
        holder.interactionLayout.setVisibility(View.VISIBLE);
        if (followUpDetailModel.getLoston() != null) {
            // The interaction layout is hidden here and shown again above for rows that are not
            // lost.
            holder.interactionLayout.setVisibility(View.GONE);
            holder.timeLostLayout.setVisibility(View.VISIBLE);
            holder.lostOnValue.setText(followUpDetailModel.getLoston());
            holder.lostByValue.setText(followUpDetailModel.getLostby());
        }


        // NA here means the status was missing, so both NA and followup switch to the lead status
        // name. A status of "FollowUp" shows the lead status, while "Won" shows itself; the
        // comparison ignores case.
        String tagStatus = Commonutils.isValidOrDefinedValue(followUpDetailModel.getFollowup_status(), "NA");
        if (tagStatus.equalsIgnoreCase("followup") || tagStatus.equalsIgnoreCase("NA")) {
            holder.statusValue.setText(Commonutils.isValidOrDefinedValue(followUpDetailModel.getLeadStatusName(), "NA"));
        } else {
            holder.statusValue.setText(Commonutils.isValidOrDefinedValue(followUpDetailModel.getFollowup_status(), "NA"));
        }


    }


    @Override
    public int getItemCount() {
        return followUpDetailLists.size();
    }

    /**
     * Caches the views of one interaction_items row when it is created, so binding can reuse them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView followupDateValue, agentValue, contactValue, commentValue, updateValue, statusValue, lostOnValue, lostByValue;
        ConstraintLayout interactionLayout;
        LinearLayout timeLostLayout;
        InteractionAdapter interactionAdapter;

        public ViewHolder(View itemView, InteractionAdapter interactionAdapter) {
            super(itemView);
            followupDateValue = itemView.findViewById(R.id.followup_date_value);
            agentValue = itemView.findViewById(R.id.agent_value);
            contactValue = itemView.findViewById(R.id.contact_value);
            commentValue = itemView.findViewById(R.id.comment_value);
            updateValue = itemView.findViewById(R.id.update_value);
            statusValue = itemView.findViewById(R.id.status_value);
            lostOnValue = itemView.findViewById(R.id.time_lost_on);
            lostByValue = itemView.findViewById(R.id.time_lost_by);
            interactionLayout = itemView.findViewById(R.id.constraint_ll);
            timeLostLayout = itemView.findViewById(R.id.lost_layout);
            this.interactionAdapter = interactionAdapter;
        }
    }
}
