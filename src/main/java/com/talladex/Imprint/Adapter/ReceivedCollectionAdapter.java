/*
 * Shows payment collections as cards in a RecyclerView and filters them by a text query. Each card
 * builds bold HTML labels, capitalizes the first letter of names, and picks an icon and text color
 * from the received status. Tapping a card opens CollectedCollectionActivity with that item. Two
 * list fields share the work: paymentCollectionLists is what the adapter displays and is replaced
 * by filter results, while paymentCollectionLists1 is the list the filter searches and returns for
 * an empty query.
 */
package com.talladex.Imprint.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.CollectedCollectionActivity;
import com.talladex.Imprint.Model.PaymentCollectionList;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.ArrayList;
import java.util.List;

public class ReceivedCollectionAdapter extends RecyclerView.Adapter<ReceivedCollectionAdapter.ViewHolder> implements Filterable {
    Activity activity;
    private List<PaymentCollectionList> paymentCollectionLists;
    /**
     * The list the filter searches. It is never reassigned after construction.
     */
    private List<PaymentCollectionList> paymentCollectionLists1;

    public ReceivedCollectionAdapter(Activity CollectionActivity, List<PaymentCollectionList> paymentCollectionLists) {
        this.activity = CollectionActivity;
        this.paymentCollectionLists = new ArrayList<>();
        this.paymentCollectionLists1 = new ArrayList<>();
        // Both fields end up pointing to the caller's list. Filtering later points the shown field
        // at a new list, while the searched field stays on the original.
        this.paymentCollectionLists = paymentCollectionLists;
        this.paymentCollectionLists1 = paymentCollectionLists;
    }


    @NonNull
    @Override
    public ReceivedCollectionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recievec_collection_sub_adapter, parent, false);
        return new ReceivedCollectionAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // When the name is valid, only its first character is uppercased, e.g. "ravi kumar"
        // becomes "Ravi kumar". Otherwise the raw value goes on to isValidOrNAString.
        String customerName = paymentCollectionLists.get(position).getCustomerName();
        String customerNameCor = customerName;
        if (Commonutils.isValidString(customerName)) {
            customerName = customerName.substring(0, 1).toUpperCase() + customerName.substring(1);
            customerNameCor = customerName;
        }
        // The submitter's name is capitalized in the same way before it is shown under the
        // "Submitted to" label.
        String submittedToName = paymentCollectionLists.get(position).getSubmittedBy();
        String submittedToNameCor = submittedToName;
        if (Commonutils.isValidString(submittedToName)) {
            submittedToName = submittedToName.substring(0, 1).toUpperCase() + submittedToName.substring(1);
            submittedToNameCor = submittedToName;
        }

        // Each value is appended after a bold label, and the whole string is parsed by
        // Html.fromHtml, so the label renders in bold inside the TextView.
        String customer = "<b>Customer : </b>"+Commonutils.isValidOrNAString(customerNameCor);
        String submitted_to = "<b>Submitted to : </b>"+Commonutils.isValidOrNAString(submittedToNameCor);

        holder.cust_name_ada_tv_detail.setText(Html.fromHtml(customer));
        holder.collected_by_tv_detail.setText(Html.fromHtml(submitted_to));

        String collected_date = "<b>Collected Date : </b>"+Commonutils.isValidOrNAString(paymentCollectionLists.get(position).getDate());
        String collected_location = "<b>Location : </b>"+Commonutils.isValidOrNAString(paymentCollectionLists.get(position).getLocation());

        holder.visit_started_time.setText(Html.fromHtml(collected_date));
        holder.cust_start_location.setText(Html.fromHtml(collected_location));

        String payment_mode = "<b>Payment mode : </b>"+Commonutils.isValidOrNAString(paymentCollectionLists.get(position).getPaymentMode());
        holder.cust_type_ada_tv_detail.setText(Html.fromHtml(payment_mode));

        // The amount is appended without the NA fallback that the other fields use.
        String rs = "<b>Rs. </b>"+paymentCollectionLists.get(position).getAmount();
        holder.cust_amount_ada_tv_detail.setText(Html.fromHtml(rs));

        // The reference line is shown only for a valid reference number. It is set to GONE
        // otherwise so a recycled holder does not keep an earlier row's value.
        if(Commonutils.isValidString(paymentCollectionLists.get(position).getRefNo())){
            holder.collected_reference_no.setVisibility(View.VISIBLE);
            String ref_no = "<b>Reference No : </b>"+Commonutils.isValidOrNAString(paymentCollectionLists.get(position).getRefNo());
            holder.collected_reference_no.setText(Html.fromHtml(ref_no));
        }else {
            holder.collected_reference_no.setVisibility(View.GONE);
        }

        String collection_status;
        // "Discarded" gives the cancel icon and red text, "Received" the check icon and green
        // text, and "Collected" the waiting icon and primary color. Any other value, or an invalid
        // status, hides the icon and uses a plain "Status" label.
        if(Commonutils.isValidObject(paymentCollectionLists.get(position).getReceivedStatus())){
            if("Discarded".equals(paymentCollectionLists.get(position).getReceivedStatus())){
                holder.collectionStatusIv.setImageResource(R.drawable.cancel2);
                holder.collection_received_status.setTextColor(ContextCompat.getColor(activity, R.color.red));
                collection_status = "<b>Discard Status: </b>"+ Commonutils.isValidOrNAString(paymentCollectionLists.get(position).getReceivedStatus());
            }else if("Received".equals(paymentCollectionLists.get(position).getReceivedStatus())){
                holder.collectionStatusIv.setImageResource(R.drawable.green_circle_check);
                holder.collection_received_status.setTextColor(ContextCompat.getColor(activity, R.color.leave_approved_green));
                collection_status = "<b>Received Status: </b>"+Commonutils.isValidOrNAString(paymentCollectionLists.get(position).getReceivedStatus());
            }else if("Collected".equals(paymentCollectionLists.get(position).getReceivedStatus())){
                holder.collectionStatusIv.setImageResource(R.drawable.waiting);
                holder.collection_received_status.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                collection_status = "<b>Collected Status: </b>"+Commonutils.isValidOrNAString(paymentCollectionLists.get(position).getReceivedStatus());
            }else{
                holder.collectionStatusIv.setVisibility(View.GONE);
                collection_status = "<b>Status: </b>"+Commonutils.isValidOrNAString(paymentCollectionLists.get(position).getReceivedStatus());
            }
        }else{
            holder.collectionStatusIv.setVisibility(View.GONE);
            collection_status = "<b>Status: </b>"+Commonutils.isValidOrNAString(paymentCollectionLists.get(position).getReceivedStatus());
        }
        holder.collection_received_status.setText(Html.fromHtml(collection_status));

        // The tapped item is passed as the "collectedCollection" extra. putExtra only accepts it
        // because the model is Parcelable or Serializable.
        holder.cust_details_sb_cv.setOnClickListener(view -> activity.startActivity(new Intent(activity, CollectedCollectionActivity.class)
                .putExtra("collectedCollection",paymentCollectionLists.get(position))));
    }

    @Override
    public int getItemCount() {
        return paymentCollectionLists.size();
    }

    /**
     * Returning the position makes each position its own view type, so RecyclerView never reuses a
     * holder from one position at another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * A null field never matches. Both sides are lowercased before the substring test, so "pune"
     * matches a location of "Pune East".
     */
    private static boolean fieldMatches(String field, String query) {
        return field != null && field.toLowerCase().contains(query.toLowerCase());
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // performFiltering runs on the Filter's worker thread, so it only builds a new
                // list and does not touch the views.
                String charString = charSequence.toString();
                List<PaymentCollectionList> shownList;
                //If there's nothing to filter on, return the original data for your list
                if (!Commonutils.isValidString(charString)) {
                    shownList = paymentCollectionLists1;
                } else {
                    List<PaymentCollectionList> filteredList = new ArrayList<>();
                    // Each query searches the full list, not the list currently shown, so changing
                    // the text can bring back rows an earlier query hid.
                    for (PaymentCollectionList collection : paymentCollectionLists1) {

                        // Matching is case-insensitive and checks four fields; a null field
                        // counts as no match.
                        if (fieldMatches(collection.getCustomerName(), charString) ||
                                fieldMatches(collection.getCollectedBy(), charString) ||
                                fieldMatches(collection.getSubmittedStatus(), charString) ||
                                fieldMatches(collection.getLocation(), charString)
                                ) {
                            filteredList.add(collection);
                        }
                    }
                    // The filtered list is handed over to publishResults, which sets the
                    // shown list on the UI thread.
                    shownList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = shownList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The result is cast to ArrayList. For an empty query it is the caller's original
                // list, so the constructor must be given an ArrayList or this cast throws.
                // notifyDataSetChanged then rebinds every visible card.
                paymentCollectionLists = (ArrayList<PaymentCollectionList>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Static holder that looks up each card's views once, when the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        TextView  cust_name_ada_tv_detail, visit_started_time,cust_start_location,collected_by_tv_detail,collection_received_status;
        TextView  cust_type_ada_tv_detail, cust_amount_ada_tv_detail,collected_reference_no;
        ImageView collectionStatusIv;
        CardView cust_details_sb_cv;

        public ViewHolder(View v) {
            super(v);
            mView = v;

            cust_name_ada_tv_detail = v.findViewById(R.id.cust_name_ada_tv_detail);
            visit_started_time = v.findViewById(R.id.visit_started_time);
            cust_start_location = v.findViewById(R.id.cust_start_location);
            collected_by_tv_detail = v.findViewById(R.id.collected_by_tv_detail);
            cust_type_ada_tv_detail = v.findViewById(R.id.cust_type_ada_tv_detail);
            cust_amount_ada_tv_detail = v.findViewById(R.id.cust_amount_ada_tv_detail);

            collection_received_status = v.findViewById(R.id.collection_received_status);
            cust_details_sb_cv = v.findViewById(R.id.cust_details_sb_cv);
            collected_reference_no=v.findViewById(R.id.collected_reference_no);
            // The status icon has the view id ImageView3 in the card layout.
            collectionStatusIv = v.findViewById(R.id.ImageView3);

        }


        @Override
        public String toString() {
            return super.toString() + " ";
        }

    }
}
