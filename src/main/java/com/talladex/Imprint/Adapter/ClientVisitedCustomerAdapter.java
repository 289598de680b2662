/*
 * Shows customer visits in a RecyclerView, one card per visit with the customer name, start and
 * end time, start and end location, and comment, and supports a text search over them. The adapter
 * holds two list references: originalDetails, the full list given at construction, and
 * clientVisitedDetails, the list currently shown. The Filter from getFilter builds matches from
 * originalDetails on a worker thread, and publishResults swaps them into clientVisitedDetails
 * before notifyDataSetChanged. An empty query therefore brings the full list back. Binding and the
 * item count read only the shown list.
 */
package com.talladex.Imprint.Adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Model.ClientVisittedCustomerDetails;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.ArrayList;
import java.util.List;

public class ClientVisitedCustomerAdapter extends RecyclerView.Adapter<ClientVisitedCustomerAdapter.ViewHolder> implements Filterable {

    Activity activity;

    /**
     * clientVisitedDetails is what the RecyclerView displays; originalDetails is the source every
     * search runs against, so narrowing never loses rows.
     */
    private List<ClientVisittedCustomerDetails> clientVisitedDetails, originalDetails;

    public ClientVisitedCustomerAdapter(Activity activity, List<ClientVisittedCustomerDetails> clientVisitedDetails) {
        this.activity = activity;
        this.clientVisitedDetails = new ArrayList<>();
        this.originalDetails = new ArrayList<>();
        // The empty lists made just above are replaced here, so both fields refer to the caller's
        // list and are the same object until a filter result is published.
        this.clientVisitedDetails = clientVisitedDetails;
        this.originalDetails = clientVisitedDetails;
    }

    @Override
    public ClientVisitedCustomerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.client_visited_cust_details_sub_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ClientVisitedCustomerAdapter.ViewHolder holder, final int position) {

        // Capitalises the first letter only, e.g. "ravi kumar" becomes "Ravi kumar"; an empty or
        // null name is shown as empty text.
        String cust_name = clientVisitedDetails.get(position).getCustomer_FullName();
        String field_name = (cust_name == null || cust_name.isEmpty()) ? "" : cust_name.substring(0, 1).toUpperCase() + cust_name.substring(1);
        holder.cust_name_ada_tv_detail.setText(field_name);

        // Each label is wrapped in bold tags and followed by the value passed through
        // Commonutils.isValidOrNAString; Html.fromHtml below turns the tags into bold styling on
        // the TextView.
        String start_time = "<b>Start At:</b>" + Commonutils.isValidOrNAString(clientVisitedDetails.get(position).getVisitStartTime());
        String end_time = "<b>End At:</b>" + Commonutils.isValidOrNAString(clientVisitedDetails.get(position).getVisitEndTime());
        String start_location = "<b>Start Location:</b>" + Commonutils.isValidOrNAString(clientVisitedDetails.get(position).getVisitStartLocation());
        String end_location = "<b>End Location:</b>" + Commonutils.isValidOrNAString(clientVisitedDetails.get(position).getVisitEndLocation());
        String comm = "<b>Comment :</b>" + Commonutils.isValidOrNAString(clientVisitedDetails.get(position).getVisitComment());

        holder.visit_started_time.setText(Html.fromHtml(start_time));
        holder.visit_ended_time.setText(Html.fromHtml(end_time));
        holder.cust_start_location.setText(Html.fromHtml(start_location));
        holder.cust_end_location.setText(Html.fromHtml(end_location));
        holder.cust_comment.setText(Html.fromHtml(comm));
    }

    @Override
    public int getItemCount() {
        return clientVisitedDetails.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Matching is a case-insensitive substring test on the name, both locations and
                // both times; the comment is not searched. For example, the query "park" keeps a
                // row whose start location is "Central Park".
                String searchString = charSequence.toString();
                List<ClientVisittedCustomerDetails> filtered;
                if (searchString.isEmpty()) {
                    // An empty query returns originalDetails itself, not a copy, so the shown list
                    // becomes the full list again.
                    filtered = originalDetails;
                } else {
                    List<ClientVisittedCustomerDetails> tempFilteredList = new ArrayList<>();
                    for (ClientVisittedCustomerDetails row : originalDetails) {
                        if (row.getCustomer_FullName().toLowerCase().contains(searchString.toLowerCase()) ||
                                row.getVisitStartLocation().toLowerCase().contains(searchString.toLowerCase()) ||
                                row.getVisitEndLocation().toLowerCase().contains(searchString.toLowerCase()) ||
                                row.getVisitEndTime().toLowerCase().contains(searchString.toLowerCase()) ||
                                row.getVisitStartTime().toLowerCase().contains(searchString.toLowerCase())) {
                            tempFilteredList.add(row);
                        }
                    }
                    filtered = tempFilteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread after performFiltering; replacing the shown list before
                // notifying makes getItemCount and onBindViewHolder read the new results.
                clientVisitedDetails = (ArrayList<ClientVisittedCustomerDetails>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every row its own type. RecyclerView then
        // reuses a holder only for a row at the same position, and onCreateViewHolder runs for
        // each new position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView cust_name_ada_tv_detail, visit_started_time, visit_ended_time, cust_start_location, cust_end_location, cust_comment;
        final View mView;
        CardView cust_details_sb_cv;


        /**
         * Looks up the six visit TextViews once per holder so onBindViewHolder can set text
         * without searching the view tree.
         */
        public ViewHolder(View view) {
            super(view);
            mView = view;
            cust_name_ada_tv_detail = (TextView) mView.findViewById(R.id.cust_name_ada_tv_detail);
            visit_started_time = (TextView) mView.findViewById(R.id.visit_started_time);
            visit_ended_time = (TextView) mView.findViewById(R.id.visit_ended_time);
            cust_start_location = (TextView) mView.findViewById(R.id.cust_start_location);
            cust_end_location = (TextView) mView.findViewById(R.id.cust_end_location);
            cust_comment = (TextView) mView.findViewById(R.id.cust_comment);

        }

        @Override
        public String toString() {
            return super.toString() + " ";
        }

    }

}
