/*
 * Binds follow-up records into meeting_item cards for a RecyclerView. Each text field shows the
 * record's value, or "NA" when Commonutils rejects it. A record whose updated-by value is a valid
 * string is shown as completed with its edit button hidden; any other record is shown as pending
 * and can be edited. Both edit and card taps go to one listener as a Pair whose string key
 * ("is_edit" or "viewOrderModel") tells the receiver which action was taken.
 */
package com.talladex.Imprint.Adapter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.FollowUpDetailModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.List;

public class LeadMeetingAdapter extends RecyclerView.Adapter<LeadMeetingAdapter.ViewHolder> {
    List<FollowUpDetailModel> meetingModels;
    Context context;
    LayoutInflater inflater;
    /**
     * Static, so every instance of this adapter shares it: building a new adapter replaces the
     * listener used by rows of any earlier adapter still on screen.
     */
    private static ObjectViewClickListener mListeners;

    public LeadMeetingAdapter(List<FollowUpDetailModel> meetingModels, Context context, ObjectViewClickListener listeners) {
        this.meetingModels = meetingModels;
        this.context = context;
        mListeners = listeners;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.meeting_item, parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull LeadMeetingAdapter.ViewHolder holder, int position) {
        // The record is fetched by the holder's binding adapter position, so it follows the
        // holder's current place in this adapter.
        FollowUpDetailModel meetingModel = meetingModels.get(holder.getBindingAdapterPosition());
        int currentPosition = holder.getBindingAdapterPosition();

        holder.companyName.setText(Commonutils.isValidOrDefinedValue(meetingModel.getCompanyName(), "NA"));
        holder.followUpDate.setText(Commonutils.isValidOrDefinedValue(meetingModel.getFollowupDate(), "NA"));
        holder.agentName.setText(Commonutils.isValidOrDefinedValue(meetingModel.getUserName(), "NA"));
        holder.updatedBy.setText(Commonutils.isValidOrDefinedValue(meetingModel.getFollowUpUpdatedBy(), "NA"));

        // Completed versus pending depends only on the updated-by value, not on the follow-up
        // status. The status text joins the two with a bar, so a status "Call" becomes
        // "Call|Completed", and a missing status becomes "NA|Pending".
        if (Commonutils.isValidString(meetingModel.getFollowUpUpdatedBy())) {
            String hasFollowup = Commonutils.isValidOrDefinedValue(meetingModel.getFollowup_status(), "NA");
            holder.followupStatus.setText(hasFollowup + "|Completed");
            // Both branches set the edit button's visibility, because a recycled holder would
            // otherwise keep the previous row's setting.
            holder.edit_btn.setVisibility(View.GONE);
        } else {
            String hasFollowup = Commonutils.isValidOrDefinedValue(meetingModel.getFollowup_status(), "NA");
            holder.followupStatus.setText(hasFollowup + "|Pending");
            holder.edit_btn.setVisibility(View.VISIBLE);
        }

        holder.edit_btn.setTag(meetingModel);
        holder.edit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the model captured when this row was bound.
                mListeners.sendObject(new Pair<>("is_edit", meetingModel));
            }
        });

        holder.meetingCardView.setOnClickListener(view -> {
            mListeners.sendObject(new Pair<>("viewOrderModel", meetingModel));
        });
    }

    @Override
    public int getItemCount() {
        return meetingModels.size();
    }

    /**
     * Looks up the row's views once per inflated item, so each bind only sets values on them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView followupStatus, companyName, followUpDate, agentName, updatedBy;
        CardView meetingCardView;
        TextView edit_btn;
        LeadMeetingAdapter meetingAdapter;

        public ViewHolder(@NonNull View itemView, LeadMeetingAdapter meetingAdapter) {
            super(itemView);
            followupStatus = itemView.findViewById(R.id.followup_status_meet);
            companyName = itemView.findViewById(R.id.meet_company_name);
            followUpDate = itemView.findViewById(R.id.meet_followup_date);
            agentName = itemView.findViewById(R.id.meet_agent);
            updatedBy = itemView.findViewById(R.id.meet_updatedby);
            edit_btn = itemView.findViewById(R.id.edit_btn);
            meetingCardView = itemView.findViewById(R.id.meeting_cardview_ly);
            this.meetingAdapter = meetingAdapter;
        }
    }
}
