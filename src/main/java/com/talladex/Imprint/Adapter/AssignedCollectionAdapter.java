/*
 * Shows assigned collection entries in a RecyclerView and filters them by search text. Two list
 * fields start out as the same list: assignedCollectionLists is what the rows show, and
 * assignedCollectionLists1 stays the full source that every filter pass reads from. The Filter
 * builds a new list of matches, and publishResults swaps it in as the shown list before a full
 * refresh. Tapping a row's card opens AssignedCollectionDetailsActivity for a result and passes it
 * that row's record.
 */
package com.talladex.Imprint.Adapter;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.AssignedCollectionDetailsActivity;
import com.talladex.Imprint.Model.AssignedCollectionList;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;

import java.util.ArrayList;
import java.util.List;

public class AssignedCollectionAdapter extends RecyclerView.Adapter<AssignedCollectionAdapter.ViewHolder> implements Filterable {
    private FragmentActivity activity;
    /**
     * The list currently shown; each published filter result replaces it.
     */
    private List<AssignedCollectionList> assignedCollectionLists;
    /**
     * The unfiltered source list, which the filter reads but never changes.
     */
    private List<AssignedCollectionList> assignedCollectionLists1 = new ArrayList<>();


    public AssignedCollectionAdapter(FragmentActivity activity, List<AssignedCollectionList> assignedCollectionLists) {
        this.activity = activity;
        this.assignedCollectionLists = new ArrayList<>();
        // Both fields end up pointing at the caller's list, so until a filter result is published
        // the shown list and the source are one object.
        this.assignedCollectionLists = assignedCollectionLists;
        this.assignedCollectionLists1 = assignedCollectionLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.assigned_collection_sub_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        AssignedCollectionList assignedcollectionlist = assignedCollectionLists.get(position);

        // Customer and collector names get their first letter upper-cased, so north branch becomes
        // North branch; invalid values are then replaced through Commonutils.isValidOrNAString.
        String custStr = assignedcollectionlist.getCustomerName();
        if (Commonutils.isValidString(custStr))
            custStr = custStr.substring(0, 1).toUpperCase() + custStr.substring(1);
        String collectedBy = assignedcollectionlist.getCollectedBy();
        if (Commonutils.isValidString(collectedBy))
            collectedBy = collectedBy.substring(0, 1).toUpperCase() + collectedBy.substring(1);
        String aCStr = "<b>Customer Name : </b>" + (Commonutils.isValidOrNAString(custStr));
        String collectedStr = "<b>Assigned To : </b>" + (Commonutils.isValidOrNAString(collectedBy));

        holder.cust_name_ada_tv_detail.setText(Html.fromHtml(aCStr));
        holder.collected_by_tv_detail.setText(Html.fromHtml(collectedStr));
        String aDateStr = "<b>Assign Date: </b>" + (Commonutils.isValidOrNAString(assignedcollectionlist.getDate()));
        String locStr = "<b> Location: </b>" + (Commonutils.isValidOrNAString(assignedcollectionlist.getLocation()));
        holder.visit_started_time.setText((Html.fromHtml(aDateStr)));
        holder.cust_start_location.setText((Html.fromHtml(locStr)));
        // The amount is appended as returned, after a bold Rs. prefix.
        String amountStr = "<b>Rs. </b>" + (assignedcollectionlist.getAmount());
        holder.cust_amount_ada_tv_detail.setText(Html.fromHtml(amountStr));

        // The checks run in a fixed order: discard and acknowledge on the last status come first,
        // then a received status of Collected, then assigned. So a row whose last status is
        // discard shows the cancel icon in red even if its received status is Collected.
        if (Const.CollectionStatus.DISCARD_STATUS.equals(assignedcollectionlist.getLastStatus())) {
            holder.collectionStatusIv.setImageResource(R.drawable.cancel2);
            holder.collection_received_status.setTextColor(ContextCompat.getColor(activity, R.color.red));
            // aCStr is reused here for the status line; the customer line was already set above.
            aCStr = "<b>Discard Status: </b>" + (Commonutils.isValidOrNAString(assignedcollectionlist.getReceivedStatus()));
        } else if (Const.CollectionStatus.ACKNOWLEDGE_STATUS.equals(assignedcollectionlist.getLastStatus())) {
            holder.collectionStatusIv.setImageResource(R.drawable.ic_acknowledge);
            holder.collection_received_status.setTextColor(ContextCompat.getColor(activity, R.color.blue));
            aCStr = "<b>Acknowledge Status: </b>" + (Commonutils.isValidOrNAString(assignedcollectionlist.getReceivedStatus()));
        } else if ("Collected".equals(assignedcollectionlist.getReceivedStatus())) {
            holder.collectionStatusIv.setImageResource(R.drawable.green_circle_check);
            holder.collection_received_status.setTextColor(ContextCompat.getColor(activity, R.color.leave_approved_green));
            aCStr = "<b>Collected Status: </b>" + (Commonutils.isValidOrNAString(assignedcollectionlist.getReceivedStatus()));
        } else if (Const.CollectionStatus.ASSIGNED_STATUS.equals(assignedcollectionlist.getLastStatus())) {
            holder.collectionStatusIv.setImageResource(R.drawable.waiting);
            holder.collection_received_status.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            aCStr = "<b>Assigned Status: </b>" + (Commonutils.isValidOrNAString(assignedcollectionlist.getReceivedStatus()));
        } else {
            // For any other status only the text changes, and the icon and text color stay as the
            // holder last had them.
            aCStr = "<b>Status: </b>" + (Commonutils.isValidOrNAString(assignedcollectionlist.getReceivedStatus()));
        }
        // Each branch shows the received status value; only the heading, icon and color differ.
        holder.collection_received_status.setText((Html.fromHtml(aCStr)));
        // Opens the details screen with this row's record under assignedCollection; the result
        // comes back to the activity's onActivityResult with request code 4634.
        holder.cust_details_sb_cv.setOnClickListener(view -> activity.startActivityForResult(new Intent(activity, AssignedCollectionDetailsActivity.class).putExtra("assignedCollection", assignedcollectionlist), 4634));
    }

    @Override
    public int getItemCount() {
        return assignedCollectionLists.size();
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new Filter that keeps no state of its own and works from the
        // adapter's source list.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                List<AssignedCollectionList> resultList;
                // A query that fails Commonutils.isValidString returns the full source list.
                if (!(Commonutils.isValidString(charString))) {
                    resultList = assignedCollectionLists1;
                } else {
                    List<AssignedCollectionList> filteredList = new ArrayList<>();
                    // Matches are case-insensitive substrings over customer name, collector,
                    // submitted status and location, so the query del keeps a row whose location
                    // is New Delhi.
                    for (AssignedCollectionList row : assignedCollectionLists1) {
                        // A missing field counts as no match.
                        if (Commonutils.isValidOrEmptyString(row.getCustomerName()).toLowerCase().contains(charString.toLowerCase())
                                || Commonutils.isValidOrEmptyString(row.getCollectedBy()).toLowerCase().contains(charString.toLowerCase())
                                || Commonutils.isValidOrEmptyString(row.getSubmittedStatus()).toLowerCase().contains(charString.toLowerCase())
                                || Commonutils.isValidOrEmptyString(row.getLocation()).toLowerCase().contains(charString.toLowerCase())
                        ) {
                            filteredList.add(row);
                        }
                    }
                    // The shown list is only assigned in publishResults on the main thread.
                    resultList = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps in the result list and redraws every row; the source list is untouched, so
                // a later empty query brings all rows back.
                assignedCollectionLists = (ArrayList<AssignedCollectionList>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Holds a row's views, found once when the holder is created; the status icon is the view with
     * id ImageView3.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;

        TextView cust_name_ada_tv_detail, collected_by_tv_detail,
                cust_amount_ada_tv_detail, collection_received_status, collection_remarks,
                visit_started_time, cust_start_location;
        CardView cust_details_sb_cv;
        ImageView collectionStatusIv;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            cust_name_ada_tv_detail = itemView.findViewById(R.id.cust_name_ada_tv_detail);
            visit_started_time = itemView.findViewById(R.id.visit_started_time);
            cust_start_location = itemView.findViewById(R.id.cust_start_location);

            collected_by_tv_detail = itemView.findViewById(R.id.collected_by_tv_detail);
            cust_amount_ada_tv_detail = itemView.findViewById(R.id.cust_amount_ada_tv_detail);
            collection_received_status = itemView.findViewById(R.id.collection_received_status);
            cust_details_sb_cv = itemView.findViewById(R.id.cust_details_sb_cv);
            collectionStatusIv = itemView.findViewById(R.id.ImageView3);

        }

        @Override
        public String toString() {
            return super.toString() + " ";
        }
    }
}
