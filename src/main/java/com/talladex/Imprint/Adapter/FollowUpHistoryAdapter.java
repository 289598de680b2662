/*
 * Lists follow-up records in a RecyclerView, one row per FollowUpDetailModel from the list given
 * to the constructor. Each row shows the company, date, agent and updater, with "NA" as the
 * fallback, and marks the record Completed or Pending. Only pending rows show an edit control, and
 * a tap on it hands that row's model to the ObjectViewClickListener.
 */
package com.talladex.Imprint.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.FollowUpDetailModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.List;

public class FollowUpHistoryAdapter extends RecyclerView.Adapter<FollowUpHistoryAdapter.ViewHolder> {
    Context context;
    List<FollowUpDetailModel> followUpDetailList;
    ObjectViewClickListener objectViewClickListener;
    LayoutInflater inflater;

    public FollowUpHistoryAdapter(Context context, List<FollowUpDetailModel> followUpDetailList, ObjectViewClickListener objectViewClickListener) {
        this.context = context;
        this.followUpDetailList = followUpDetailList;
        this.objectViewClickListener = objectViewClickListener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.follow_up_history_item, parent, false);
        return new ViewHolder(v, this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.getBindingAdapterPosition();
        // Binds by the holder's binding position rather than the position argument.
        FollowUpDetailModel followUpDetailModel = followUpDetailList.get(holder.getBindingAdapterPosition());

        // "NA" is passed as the fallback value for each of the four text fields.
        holder.company_name_tv.setText(Commonutils.isValidOrDefinedValue(followUpDetailModel.getCompanyName(),"NA"));
        holder.followupDate.setText(Commonutils.isValidOrDefinedValue(followUpDetailModel.getFollowupDate(),"NA"));
        holder.agentName.setText(Commonutils.isValidOrDefinedValue(followUpDetailModel.getUserName(),"NA"));
        holder.updatedBy.setText(Commonutils.isValidOrDefinedValue(followUpDetailModel.getFollowUpUpdatedBy(),"NA"));

        // A record counts as completed only when both the lead status name and the contacted-on
        // value pass Commonutils.isValidString; in that case the edit control is hidden.
        if(Commonutils.isValidString(followUpDetailModel.getLeadStatusName()) && Commonutils.isValidString(followUpDetailModel.getContactedOn())){
            holder.edit_btn.setVisibility(View.GONE);
            holder.pending_btn.setText("Completed");
        }else {
            holder.edit_btn.setVisibility(View.VISIBLE);
            holder.pending_btn.setText("Pending");
            // The model is kept as the button's tag, so the listener set on each pending bind
            // sends the record that the recycled row currently shows.
            holder.edit_btn.setTag(followUpDetailModel);
            holder.edit_btn.setOnClickListener(view -> {
                FollowUpDetailModel fModel = (FollowUpDetailModel) view.getTag();
                objectViewClickListener.sendObject(fModel);
            });
        }
    }

    @Override
    public int getItemCount() {
        return followUpDetailList.size();
    }

    /**
     * Caches the row's views once per inflated item, so binds skip findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView pending_btn;
        TextView edit_btn, company_name_tv, followupDate, agentName, updatedBy;
        FollowUpHistoryAdapter followUpHistoryAdapter;

        public ViewHolder(View itemView, FollowUpHistoryAdapter followUpHistoryAdapter) {
            super(itemView);

            pending_btn = itemView.findViewById(R.id.pending_tv);
            edit_btn = itemView.findViewById(R.id.edit_btn);
            company_name_tv = itemView.findViewById(R.id.company_name_tv);
            followupDate = itemView.findViewById(R.id.date_tv);
            // The layout ids east_tv and west_tv hold the agent and updater names.
            agentName = itemView.findViewById(R.id.east_tv);
            updatedBy = itemView.findViewById(R.id.west_tv);
            this.followUpHistoryAdapter = followUpHistoryAdapter;
        }
    }
}
