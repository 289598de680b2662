/*
 * Lists sales leads as cards and lets one card at a time expand to show more details. Taps are
 * passed to the listener as a Pair of an action tag and the lead. Binding reads the displayed
 * list; mViewLeadDetailModels keeps the constructor's list, and the filter always searches that
 * list and writes its result into the displayed one. The expanded card is tracked by a single
 * adapter position in mExpandedPosition. Each toggle sets it and rebinds every row, so the card
 * that was open before collapses. Call, interaction and card taps send "CALL", "INTERACTION" and
 * "LEAD_INFO", with the lead read back from the view's tag.
 */
package com.talladex.Imprint.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.ViewLeadDetailModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MyLeadAdapter extends RecyclerView.Adapter<MyLeadAdapter.ViewHolder> implements Filterable, View.OnClickListener {
    /**
     * Adapter position of the one expanded card, or -1 when every card is collapsed.
     */
    private int mExpandedPosition = -1;
    Context context;
    private LayoutInflater inflater;
    ObjectViewClickListener objectViewClickListener;
    /**
     * Rows currently bound; updateList and each filter result replace this list.
     */
    List<ViewLeadDetailModel> viewLeadDetailModels;
    /**
     * The constructor's list, which the filter searches; updateList does not change it.
     */
    List<ViewLeadDetailModel> mViewLeadDetailModels;

    public MyLeadAdapter(Context context, List<ViewLeadDetailModel> viewLeadDetailModels, ObjectViewClickListener objectViewClickListener) {
        this.context = context;
        this.viewLeadDetailModels = viewLeadDetailModels;
        mViewLeadDetailModels = viewLeadDetailModels;
        this.objectViewClickListener = objectViewClickListener;
        this.inflater = LayoutInflater.from(context);
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.view_lead_items, parent, false);
        return new ViewHolder(view, this);
    }

    @SuppressLint("RecyclerView")
    public void onBindViewHolder(ViewHolder holder, int pos) {
        // A new random opaque colour is picked on each bind and used for both stripes of the card,
        // so the colour changes whenever the row is rebound.
        Random random = new Random();
        int color = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
        holder.vertical_height.setBackgroundColor(color);
        holder.verticalheight.setBackgroundColor(color);
        // The position and expanded state are captured here, and the click handlers below use
        // these values from the bind rather than values read at the moment of the tap.
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        boolean isExpanded = bindingAdapterPosition == this.mExpandedPosition;
        ViewLeadDetailModel viewLeadDetailModel = viewLeadDetailModels.get(holder.getBindingAdapterPosition());
        holder.companyname.setText(Commonutils.isValidOrDefinedValue(viewLeadDetailModel.getCompanyName(),"NA"));
        holder.pocName.setText(Commonutils.isValidOrDefinedValue(viewLeadDetailModel.getPocName(),"NA"));
        AppCompatTextView appCompatTextView = holder.followupCount;
        // A missing follow-up count is shown as 0.
        int followUpCount;
        if (viewLeadDetailModel.getFollowUpCount() != null) {
            followUpCount = viewLeadDetailModel.getFollowUpCount().intValue();
        } else {
            followUpCount = 0;
        }
        appCompatTextView.setText(String.valueOf(followUpCount));
        holder.followupDate.setText(Commonutils.isValidOrDefinedValue(viewLeadDetailModel.getFollowupDate(), "NA"));
        holder.productInterested.setText(Commonutils.isValidOrDefinedValue(viewLeadDetailModel.getProductOfInterest(), "NA"));
        holder.natureOfLead.setText(Commonutils.isValidOrDefinedValue(viewLeadDetailModel.getNatureOfLeadName(), "NA"));
        holder.sourceName.setText(Commonutils.isValidOrDefinedValue(viewLeadDetailModel.getSourceName(), "NA"));
        holder.createdBy.setText(Commonutils.isValidOrDefinedValue(viewLeadDetailModel.getCreatedBy(), "NA"));
        holder.assignedTo.setText(Commonutils.isValidOrDefinedValue(viewLeadDetailModel.getAssignedUsername(), "NA"));
        holder.showmore_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MyLeadAdapter myLeadAdapter = MyLeadAdapter.this;
                boolean expanded = isExpanded;
                // On a collapsed card this makes it the expanded one; e.g. with card 2 open,
                // tapping show more on card 5 sets mExpandedPosition to 5 and the rebind closes
                // card 2. On an expanded card the value becomes -1.
                int newPosition = -1;
                int clickedPosition = bindingAdapterPosition;
                if (!expanded) {
                    newPosition = clickedPosition;
                }
                myLeadAdapter.mExpandedPosition = newPosition;
                MyLeadAdapter.this.notifyDataSetChanged();
            }
        });
        // Expanded cards show the detail section and hide show more; collapsed cards do the
        // opposite.
        if (isExpanded) {
            holder.show_less_ry.setVisibility(View.VISIBLE);
            holder.showmore_btn.setVisibility(View.GONE);
        } else {
            holder.show_less_ry.setVisibility(View.GONE);
            holder.showmore_btn.setVisibility(View.VISIBLE);
        }
        holder.callLeadTv.setTag(viewLeadDetailModel);
        // The call action is hidden unless the company or branch mobile holds a real value other
        // than NA.
        if (!Commonutils.isValidStringAndNotNA(viewLeadDetailModel.getCompanyMobile()) && !Commonutils.isValidStringAndNotNA(viewLeadDetailModel.getBranchMobile())) {
            holder.callLeadTv.setVisibility(View.GONE);
        } else {
            holder.callLeadTv.setVisibility(View.VISIBLE);
            holder.callLeadTv.setOnClickListener(view -> {
                objectViewClickListener.sendObject(new Pair<>("CALL", (ViewLeadDetailModel) view.getTag()));
            });
        }
        // This section is visible only on the expanded card, so in practice a tap here sets the
        // position to -1 and collapses it.
        holder.show_less_ry.setOnClickListener(view -> {
            int i1 = -1;
            mExpandedPosition =  isExpanded ? i1 : bindingAdapterPosition;
            notifyDataSetChanged();
        });
        holder.interactionLayout.setTag(viewLeadDetailModel);
        holder.interactionLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MyLeadAdapter.this.objectViewClickListener.sendObject(new Pair<>("INTERACTION", (ViewLeadDetailModel) view.getTag()));
            }
        });
        holder.view_lead_cardly.setTag(viewLeadDetailModel);
        // The adapter's own onClick handles card taps.
        holder.view_lead_cardly.setOnClickListener(this);
    }

    public int getItemCount() {
        // A list that isValidObject rejects counts as zero rows.
        if (Commonutils.isValidObject(this.viewLeadDetailModels)) {
            return this.viewLeadDetailModels.size();
        }
        return 0;
    }

    /**
     * Copies the given leads into a new displayed list and rebinds. The filter still searches the
     * constructor's list, so a later search does not see these leads.
     */
    public void updateList(List<ViewLeadDetailModel> temp) {
        this.viewLeadDetailModels = new ArrayList();
        this.viewLeadDetailModels.addAll(temp);
        notifyDataSetChanged();
    }

    public void onClick(View v) {
        // Only the card container id is handled; any other view using this listener is ignored.
        if (v.getId() == R.id.view_lead_card) {
            this.objectViewClickListener.sendObject(new Pair<>("LEAD_INFO", (ViewLeadDetailModel) v.getTag()));
        }
    }

    public Filter getFilter() {
        return new Filter() {
            public Filter.FilterResults performFiltering(CharSequence charSequence) {
                String searchTxt = charSequence.toString();
                List<ViewLeadDetailModel> resultList;
                // An empty search, or NA, restores the constructor's list.
                if (!Commonutils.isValidStringAndNotNA(searchTxt)) {
                    resultList = new ArrayList();
                    resultList = mViewLeadDetailModels;
                } else {
                    List<ViewLeadDetailModel> filteredList = new ArrayList<>();
                    // A lead matches when the lowercased search text is a substring of its company
                    // name, company mobile, branch mobile, POC name, POC string, lost by, created
                    // by or follow-up status. Each field is tested only when isValidString accepts
                    // it; e.g. "98" matches a branch mobile of "9876".
                    for (ViewLeadDetailModel leadModel : mViewLeadDetailModels) {
                        if ((Commonutils.isValidString(leadModel.getCompanyName()) && leadModel.getCompanyName().toLowerCase().contains(searchTxt.toLowerCase())) || ((Commonutils.isValidString(leadModel.getCompanyMobile()) && leadModel.getCompanyMobile().toLowerCase().contains(searchTxt.toLowerCase())) || ((Commonutils.isValidString(leadModel.getBranchMobile()) && leadModel.getBranchMobile().toLowerCase().contains(searchTxt.toLowerCase())) || ((Commonutils.isValidString(leadModel.getPocName()) && leadModel.getPocName().toLowerCase().contains(searchTxt.toLowerCase())) || ((Commonutils.isValidString(leadModel.getPocString()) && leadModel.getPocString().toLowerCase().contains(searchTxt.toLowerCase())) || ((Commonutils.isValidString(leadModel.getLostBy()) && leadModel.getLostBy().toLowerCase().contains(searchTxt.toLowerCase())) || ((Commonutils.isValidString(leadModel.getCreatedBy()) && leadModel.getCreatedBy().toLowerCase().contains(searchTxt.toLowerCase())) || (Commonutils.isValidString(leadModel.getFollowupStatus()) && Commonutils.isValidOrEmptyString(leadModel.getFollowupStatus()).toLowerCase().contains(searchTxt.toLowerCase()))))))))) {
                            filteredList.add(leadModel);
                        }
                    }
                    resultList = filteredList;
                }
                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
                // The filter result becomes the displayed list. mExpandedPosition is kept, so it
                // now points at whatever lead sits at that index in the new list.
                viewLeadDetailModels = (ArrayList) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Looks up each view of a lead card once and also keeps a reference to its adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout view_lead_cardly;
        AppCompatTextView companyname;
        AppCompatTextView pocName;
        AppCompatTextView natureOfLead;
        AppCompatTextView callLeadTv;
        AppCompatTextView sourceName;
        AppCompatTextView productInterested;
        AppCompatTextView followupDate;
        AppCompatTextView followupCount;
        AppCompatTextView createdBy;
        AppCompatTextView assignedTo;
        LinearLayout interactionLayout;
        View vertical_height;
        MyLeadAdapter myLeadAdapter;
        AppCompatTextView showmore_btn;
        AppCompatTextView showless_btn;
        RelativeLayout show_less_ry;
        View verticalheight;

        public ViewHolder(View itemView, MyLeadAdapter myLeadAdapter) {
            super(itemView);
            view_lead_cardly = itemView.findViewById(R.id.view_lead_card);
            companyname = itemView.findViewById(R.id.company_name);
            pocName = itemView.findViewById(R.id.poc_name);
            natureOfLead = itemView.findViewById(R.id.nature_of_lead_desc);
            callLeadTv = itemView.findViewById(R.id.call_lead_tv);
            sourceName = itemView.findViewById(R.id.source_desc);
            productInterested = itemView.findViewById(R.id.product_interested_desc);
            followupDate = itemView.findViewById(R.id.followup_date);
            followupCount = itemView.findViewById(R.id.followup_count);
            createdBy = itemView.findViewById(R.id.added_by_desc);
            assignedTo = itemView.findViewById(R.id.assigned_to_desc);
            interactionLayout = itemView.findViewById(R.id.interaction_ly);
            vertical_height = itemView.findViewById(R.id.vetical_height);
            showmore_btn = itemView.findViewById(R.id.showmore);
            showless_btn = itemView.findViewById(R.id.showless);
            show_less_ry = itemView.findViewById(R.id.show_less_ly);
            verticalheight = itemView.findViewById(R.id.vetical_heights);
            this.myLeadAdapter = myLeadAdapter;
        }
    }

    /**
     * Scans only the displayed list, so after filtering it returns the converted leads among the
     * matches, in their shown order.
     */
    public ArrayList<ViewLeadDetailModel> getLeadConvertedDataProducts() {
        ArrayList<ViewLeadDetailModel> filteredList = new ArrayList<>();
        for (int i = 0; i < viewLeadDetailModels.size(); i++) {
            if (viewLeadDetailModels.get(i).getLeadConverted()) {
                filteredList.add(viewLeadDetailModels.get(i));
            }
        }
        return filteredList;
    }
}
