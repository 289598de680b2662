/*
 * Shows lead records as expandable cards, lets the list be narrowed by a text filter, and hands
 * call, interaction and card taps back to the owner through ObjectViewClickListener as a Pair
 * tagged "CALL", "INTERACTION" or "LEAD_INFO". Two list references are kept: viewLeadDetailModels
 * is what is displayed and is replaced by filtering and by updateList, while mViewLeadDetailModels
 * keeps the constructor's list and is the source every filter pass searches. At most one card is
 * expanded, tracked by mExpandedPosition, and each toggle rebinds every row so all holders pick up
 * the new state.
 */
package com.talladex.Imprint.Adapter;

import static com.talladex.Imprint.Utils.Commonutils.isValidObject;
import static com.talladex.Imprint.Utils.Commonutils.isValidOrDefinedValue;
import static com.talladex.Imprint.Utils.Commonutils.isValidOrEmptyString;
import static com.talladex.Imprint.Utils.Commonutils.isValidString;
import static com.talladex.Imprint.Utils.Commonutils.isValidStringAndNotNA;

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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.ViewLeadDetailModel;
import com.talladex.Imprint.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MyWatcherLeadAdapter extends RecyclerView.Adapter<MyWatcherLeadAdapter.ViewHolder> implements Filterable, View.OnClickListener {

    /**
     * Binding position of the one expanded card, or -1 when all cards are collapsed.
     */
    private int mExpandedPosition = -1;
    Context context;
    /**
     * The list currently shown; it starts as the same object as mViewLeadDetailModels and becomes
     * a separate list after updateList or a filter pass.
     */
    List<ViewLeadDetailModel> viewLeadDetailModels;
    /**
     * Unfiltered source for getFilter; updateList does not change it, so a later filter searches
     * the constructor's list, not the updated one.
     */
    List<ViewLeadDetailModel> mViewLeadDetailModels;
    ObjectViewClickListener objectViewClickListener;
    private LayoutInflater inflater;

    public MyWatcherLeadAdapter(Context context, List<ViewLeadDetailModel> viewLeadDetailModels, ObjectViewClickListener objectViewClickListener) {
        this.context = context;
        this.viewLeadDetailModels = viewLeadDetailModels;
        this.mViewLeadDetailModels = viewLeadDetailModels;
        this.objectViewClickListener = objectViewClickListener;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.view_lead_items, viewGroup, false);
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        Random rnd = new Random();
        // A new random opaque colour is picked on every bind, so a card's side bars change colour
        // whenever it is rebound, including after any expand toggle.
        int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
        holder.vertical_height.setBackgroundColor(color);
        holder.verticalheight.setBackgroundColor(color);

        final int currentPosition = holder.getBindingAdapterPosition();
        // Evaluated once per bind; the click listeners below capture this value and rely on the
        // full rebind to get a fresh one.
        final boolean isExpanded = currentPosition == mExpandedPosition;

        ViewLeadDetailModel leadModel = viewLeadDetailModels.get(holder.getBindingAdapterPosition());
        holder.companyname.setText(isValidOrDefinedValue(leadModel.getCompanyName(), "NA"));
        holder.pocName.setText(isValidOrDefinedValue(leadModel.getPocName(), "NA"));

        // A null follow-up count is shown as 0.
        int followup_count = leadModel.getFollowUpCount() != null ? leadModel.getFollowUpCount() : 0;
        holder.followupCount.setText(String.valueOf(followup_count));
        holder.followupDate.setText(isValidOrDefinedValue(leadModel.getFollowupDate(), "NA"));

        holder.productInterested.setText(isValidOrDefinedValue(leadModel.getProductOfInterest(), "NA"));
        holder.natureOfLead.setText(isValidOrDefinedValue(leadModel.getNatureOfLeadName(), "NA"));

        holder.sourceName.setText(isValidOrDefinedValue(leadModel.getSourceName(), "NA"));

        holder.createdBy.setText(isValidOrDefinedValue(leadModel.getCreatedBy(), "NA"));
        holder.assignedTo.setText(isValidOrDefinedValue(leadModel.getAssignedUsername(), "NA"));


        holder.showmore_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping "show more" on card 3 while nothing is expanded sets mExpandedPosition
                // to 3, which collapses any other card; on the expanded card it resets to -1.
                mExpandedPosition = isExpanded ? -1 : currentPosition;
                // A full refresh is needed because the previously expanded card must also be
                // rebound to collapse.
                notifyDataSetChanged();
            }
        });

        // Both views are set in each branch so a recycled holder never keeps the other state.
        if (isExpanded) {
                holder.show_less_ry.setVisibility(View.VISIBLE);
                holder.showmore_btn.setVisibility(View.GONE);
        }
        else {
                holder.show_less_ry.setVisibility(View.GONE);
                holder.showmore_btn.setVisibility(View.VISIBLE);
        }

        // The lead is carried as the tag so the lambda sends the row's current model rather than a
        // captured one.
        holder.callLeadTv.setTag(leadModel);
        // The call button shows only when the company or branch mobile passes
        // isValidStringAndNotNA; otherwise it is hidden and keeps whatever listener it had before.
        if (isValidStringAndNotNA(leadModel.getCompanyMobile()) || isValidStringAndNotNA(leadModel.getBranchMobile())) {
            holder.callLeadTv.setVisibility(View.VISIBLE);
            holder.callLeadTv.setOnClickListener(view -> objectViewClickListener.sendObject(new Pair<>("CALL", (ViewLeadDetailModel) view.getTag())));
        } else
            holder.callLeadTv.setVisibility(View.GONE);

        // Tapping the expanded section collapses it the same way the show-more button expands it.
        holder.show_less_ry.setOnClickListener(view -> {
            mExpandedPosition = isExpanded ? -1 : currentPosition;
            notifyDataSetChanged();
        });

        holder.interactionLayout.setTag(leadModel);
        holder.interactionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                objectViewClickListener.sendObject(new Pair<>("INTERACTION", (ViewLeadDetailModel) v.getTag()));
            }
        });

        holder.view_lead_cardly.setTag(leadModel);
        // The adapter itself is the listener, so the card tap is routed through onClick below.
        holder.view_lead_cardly.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // Reports zero rows when isValidObject rejects the displayed list.
        return isValidObject(viewLeadDetailModels) ? viewLeadDetailModels.size() : 0;
    }

    /**
     * Copies the records into a new list, so later changes to temp do not affect what is shown.
     */
    public void updateList(List<ViewLeadDetailModel> temp) {
        viewLeadDetailModels = new ArrayList<>();
        viewLeadDetailModels.addAll(temp);
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {

        // The card view was found by R.id.view_lead_card, so its taps match this id and are sent
        // as "LEAD_INFO".
        if (view.getId() == R.id.view_lead_card) {
            objectViewClickListener.sendObject(new Pair<>("LEAD_INFO", (ViewLeadDetailModel) view.getTag()));
        }
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Runs on Filter's background thread; every pass searches mViewLeadDetailModels,
                // so narrowing and widening the key both work from the full list.
                String Key = charSequence.toString();
                List<ViewLeadDetailModel> resultList;
                // A key that fails isValidStringAndNotNA restores the unfiltered list itself, not
                // a copy.
                if (!isValidStringAndNotNA(Key)) {
                    resultList = new ArrayList<>();
                    resultList = mViewLeadDetailModels;
                } else {

                    List<ViewLeadDetailModel> FilterList = new ArrayList<>();
                    for (ViewLeadDetailModel leads : mViewLeadDetailModels) {

                        // Case-insensitive substring match on any of eight fields: key "ac" keeps
                        // a lead whose company name is "Acme", because "acme" contains "ac".
                        if (
                                isValidString(leads.getCompanyName()) && leads.getCompanyName().toLowerCase().contains(Key.toLowerCase()) ||
                                        isValidString(leads.getCompanyMobile()) && leads.getCompanyMobile().toLowerCase().contains(Key.toLowerCase()) ||
                                        isValidString(leads.getBranchMobile()) && leads.getBranchMobile().toLowerCase().contains(Key.toLowerCase()) ||
                                        isValidString(leads.getPocName()) && leads.getPocName().toLowerCase().contains(Key.toLowerCase()) ||
                                        isValidString(leads.getPocString()) && leads.getPocString().toLowerCase().contains(Key.toLowerCase()) ||
                                        isValidString(leads.getLostBy()) && leads.getLostBy().toLowerCase().contains(Key.toLowerCase()) ||
                                        isValidString(leads.getCreatedBy()) && leads.getCreatedBy().toLowerCase().contains(Key.toLowerCase()) ||
                                        isValidString(leads.getFollowupStatus()) && isValidOrEmptyString(leads.getFollowupStatus()).toLowerCase().contains(Key.toLowerCase())
                        )
                            FilterList.add(leads);
                    }
                    resultList = FilterList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swaps the displayed list on the main thread; mViewLeadDetailModels stays
                // unchanged for the next pass.
                viewLeadDetailModels = (ArrayList<ViewLeadDetailModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Collects leads marked as converted from the displayed list, so an active filter also limits
     * the result.
     */
    public ArrayList<ViewLeadDetailModel> getLeadConvertedDataProducts() {
        ArrayList<ViewLeadDetailModel> leadConvertedDataProducts = new ArrayList<>();
        for (int m = 0; m < viewLeadDetailModels.size(); m++) {
            if (viewLeadDetailModels.get(m).getLeadConverted()) {
                leadConvertedDataProducts.add(viewLeadDetailModels.get(m));
            }
        }
        return leadConvertedDataProducts;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout view_lead_cardly;
        AppCompatTextView companyname,
                pocName,
                natureOfLead,
                callLeadTv,
                sourceName,
                productInterested,
                followupDate,
                followupCount,
                createdBy,
                assignedTo;
        AppCompatTextView showmore_btn, showless_btn;
        LinearLayout interactionLayout;
        RelativeLayout show_less_ry;
        View vertical_height, verticalheight;

        /**
         * Reference to the owning adapter, set from the constructor argument.
         */
        MyWatcherLeadAdapter myLeadAdapter;


        public ViewHolder(@NonNull View itemView, MyWatcherLeadAdapter adapter) {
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
            // The bar found by R.id.vetical_height and the one found by R.id.vetical_heights both
            // get the same random colour on each bind.
            vertical_height = itemView.findViewById(R.id.vetical_height);
            showmore_btn = itemView.findViewById(R.id.showmore);
            showless_btn = itemView.findViewById(R.id.showless);
            show_less_ry = itemView.findViewById(R.id.show_less_ly);

            verticalheight = itemView.findViewById(R.id.vetical_heights);

            myLeadAdapter = adapter;
        }

    }
}
