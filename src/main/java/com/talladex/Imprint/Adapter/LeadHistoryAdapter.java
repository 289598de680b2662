/*
 * Binds lead history entries to rows showing a track id, creator, creation date and assignee. Each
 * value falls back to "NA" through Commonutils, and the delete control is hidden on every row.
 */
package com.talladex.Imprint.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Model.LeadHistoryModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.List;

public class LeadHistoryAdapter extends RecyclerView.Adapter<LeadHistoryAdapter.ViewHolder> {
    Context mContext;
    private LayoutInflater mInflater;
    List<LeadHistoryModel> leadHistoryModels;
    public LeadHistoryAdapter( Context context, List<LeadHistoryModel> leadHistoryModels) {
        this.leadHistoryModels = leadHistoryModels;
        // The inflater is built once from the constructor's context and reused for every row.
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int getItemViewType) {
        View view = mInflater.inflate(R.layout.lead_history_item, viewGroup, false);
        return new ViewHolder(view,this);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Takes the index from the holder's getBindingAdapterPosition instead of the position
        // argument.
        LeadHistoryModel leadHistoryModel = leadHistoryModels.get(viewHolder.getBindingAdapterPosition());
        // String.valueOf turns the track id into text before the "NA" fallback is applied.
        viewHolder.trackId.setText(Commonutils.isValidOrDefinedValue(String.valueOf(leadHistoryModel.getTrackId()),"NA"));
        viewHolder.createdOnValue.setText(Commonutils.isValidOrDefinedValue(leadHistoryModel.getCreatedOn(),"NA"));
        viewHolder.createdValue.setText(Commonutils.isValidOrDefinedValue(leadHistoryModel.getCreatedBy(),"NA"));
        viewHolder.assignedToValue.setText(Commonutils.isValidOrDefinedValue(leadHistoryModel.getAssignedTo(),"NA"));
        // The delete control is hidden for every entry.
        viewHolder.delete_btn.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return leadHistoryModels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView trackId;
        TextView createdValue;
        TextView createdOnValue;
        TextView assignedToValue;
        TextView delete_btn;
        /**
         * The owning adapter, passed in from onCreateViewHolder.
         */
        LeadHistoryAdapter leadHistoryAdapter;
        public ViewHolder(View itemView, LeadHistoryAdapter leadHistoryAdapter) {
            super(itemView);
            trackId = itemView.findViewById(R.id.track_value);
            createdValue = itemView.findViewById(R.id.created_value);
            createdOnValue = itemView.findViewById(R.id.created_on_value);
            assignedToValue = itemView.findViewById(R.id.assigned_to_value);
            delete_btn = itemView.findViewById(R.id.delete_btn);

            this.leadHistoryAdapter = leadHistoryAdapter;
        }
    }
}
