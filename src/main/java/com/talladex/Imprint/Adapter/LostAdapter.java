/*
 * Shows lost-lead details as lost_item rows, one per ViewLeadDetailModel in the list passed in.
 * Each row shows the lost-on date, who marked the lead lost, the business comment and the reason,
 * with "NA" for any value Commonutils rejects. The list is display-only and sets no click
 * handlers.
 */
package com.talladex.Imprint.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Model.ViewLeadDetailModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.List;

public class LostAdapter extends RecyclerView.Adapter<LostAdapter.ViewHolder> {
    List<ViewLeadDetailModel> lostModels;
    Context context;
    LayoutInflater inflater;

    public LostAdapter(List<ViewLeadDetailModel> lostModels, Context context) {
        this.lostModels = lostModels;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.lost_item, parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull LostAdapter.ViewHolder holder, int position) {
        // The model is read at the holder's binding adapter position, not at the position
        // argument.
        ViewLeadDetailModel lostModel = lostModels.get(holder.getBindingAdapterPosition());

        holder.lostdate_desc.setText(Commonutils.isValidOrDefinedValue(lostModel.getLostOn(), "NA"));
        holder.lostby.setText(Commonutils.isValidOrDefinedValue(lostModel.getLostBy(), "NA"));
        holder.business_desc.setText(Commonutils.isValidOrDefinedValue(lostModel.getCommentForBusiness(), "NA"));
        holder.reason_desc.setText(Commonutils.isValidOrDefinedValue(lostModel.getLostReason(), "NA"));
    }

    @Override
    public int getItemCount() {
        return lostModels.size();
    }

    /**
     * Each field is found once at inflation. The IDs must match those in lost_item, including the
     * lost-date view's loatdate_desc.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView lostby, lostdate_desc, business_desc, reason_desc;
        LostAdapter lostAdapter;

        public ViewHolder(@NonNull View itemView, LostAdapter lostAdapter) {
            super(itemView);
            reason_desc = itemView.findViewById(R.id.reason_desc);
            business_desc = itemView.findViewById(R.id.business_desc);
            lostdate_desc = itemView.findViewById(R.id.loatdate_desc);
            lostby = itemView.findViewById(R.id.lostby_desc);
            this.lostAdapter = lostAdapter;
        }
    }
}
