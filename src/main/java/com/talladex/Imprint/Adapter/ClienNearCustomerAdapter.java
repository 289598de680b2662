/*
 * Lists nearby customers in a RecyclerView, filling each card with name, email, type, contact
 * number, address, company, distance and a running-visit line. Tapping a card opens the running
 * client visit through EventDataProcessor. clientCustomerDetails is the list currently shown and
 * clientCustomerDetails2 is the full list that filtering searches; both start as the list passed
 * to the constructor. A filter from getFilter replaces clientCustomerDetails with its result and
 * redraws, while clientCustomerDetails2 is never reassigned. setLauncher needs to be called before
 * taps, because the launcher stored then is what each tap passes on.
 */
package com.talladex.Imprint.Adapter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.DataProcessors.EventDataProcessor;
import com.talladex.Imprint.Model.ClientNearCustomerDetails;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.ArrayList;
import java.util.List;

public class ClienNearCustomerAdapter extends RecyclerView.Adapter<ClienNearCustomerAdapter.ViewHolder> implements Filterable {
    /**
     * Rows currently shown. getItemCount and onBindViewHolder read this list, and publishResults
     * reassigns it.
     */
    private List<ClientNearCustomerDetails> clientCustomerDetails;
    /**
     * The full list that each filter pass searches. Only the constructor assigns it.
     */
    private List<ClientNearCustomerDetails> clientCustomerDetails2;
    FragmentActivity activity;

    /**
     * Stays null until setLauncher is called. Each tap passes it unchanged to
     * gotoRunningClientVisit.
     */
    private ActivityResultLauncher<Intent> launcher;

    ProgressDialog progressDialog;


    public void setLauncher(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }


    public ClienNearCustomerAdapter(FragmentActivity activity, List<ClientNearCustomerDetails> pModelList) {

        this.activity = activity;
        clientCustomerDetails = new ArrayList<>();
        ArrayList<ClientNearCustomerDetails> clientNearCustomerListCopy = new ArrayList<>();

        // Both fields point at the caller's list, not copies, so changes the caller makes to that
        // list show up in the adapter.
        clientCustomerDetails = pModelList;
        clientCustomerDetails2 = pModelList;

    }

    @Override
    public ClienNearCustomerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.client_visit_near_cust_sub_adapter, parent, false);

        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ClienNearCustomerAdapter.ViewHolder holder, final int position) {
        try {


            String name = clientCustomerDetails.get(position).getFullName();
            // Upper-cases only the first character and leaves the rest alone. For example, "north
            // yard traders" becomes "North yard traders". Names that Commonutils.isValidString
            // rejects are shown unchanged.
            name = Commonutils.isValidString(name) ? name.substring(0, 1).toUpperCase() + (name.substring(1)) : name;
            holder.cust_name_ada_tv_detail.setText(String.format("%s", name));

            holder.cust_mail_ada_tv_detail.setText(Commonutils.isValidOrNAString(clientCustomerDetails.get(position).getEmail()));
            holder.cust_type_ada_tv_detail.setText(Commonutils.isValidOrNAString(clientCustomerDetails.get(position).getType()));
            holder.cust_number_ada_tv_detail.setText(Html.fromHtml(Commonutils.isValidOrNAString(clientCustomerDetails.get(position).getContactNo())));

            holder.cust_address_ada_tv.setText(Commonutils.isValidOrNAString(clientCustomerDetails.get(position).getAddress()));
            holder.cust_company_tv.setText(Commonutils.isValidOrNAString(clientCustomerDetails.get(position).getCompanyName()));
            String distance = clientCustomerDetails.get(position).getDistance();
            // A distance accepted by Commonutils.isValidStringForDef is formatted by
            // Commonutils.parseKm. Anything else shows "NA".
            if (Commonutils.isValidStringForDef(distance)) {
                String parseKms = Commonutils.parseKm(distance);
                holder.client_distance_tv.setText(parseKms);
            } else {
                holder.client_distance_tv.setText("NA");
            }

            boolean visit_started = clientCustomerDetails.get(position).isVisitStarted();
            boolean visit_ended = clientCustomerDetails.get(position).isVisitEnded();
            // The start-time line is visible only while a visit has started and not yet ended.
            // Html.fromHtml renders the "Running" label in green.
            if (visit_started && !visit_ended) {
                holder.visit_started_time.setVisibility(View.VISIBLE);
                String text = "" + "Started at: " + Commonutils.isValidOrNAString(clientCustomerDetails.get(position).getVisitStartedAt()) + " <font color='green'> Running </font>" + "";
                holder.visit_started_time.setText(Html.fromHtml(text));
            } else {
                holder.visit_started_time.setVisibility(View.GONE);
            }

            // The handler captures the position from this bind and looks up the customer in the
            // shown list at the moment of the tap.
            holder.cust_details_sb_cv.setOnClickListener(view -> {

                ClientNearCustomerDetails customerDetails = clientCustomerDetails.get(position);
                EventDataProcessor.getEventDataProcessor().gotoRunningClientVisit(activity, customerDetails, launcher);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        return clientCustomerDetails.size();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call. It keeps no state of its own and works only through
        // the adapter's two lists.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                List<ClientNearCustomerDetails> filteredList = clientCustomerDetails;
                try {
                    String search = charSequence.toString();

                    // An empty search restores the full list. A null constraint throws on toString
                    // and lands in the catch, so the currently shown list comes back unchanged.
                    if (search.isEmpty()) {
                        filteredList = clientCustomerDetails2;
                    } else {
                        ArrayList<ClientNearCustomerDetails> filterdNames = new ArrayList<>();
                        for (ClientNearCustomerDetails customer : clientCustomerDetails2) {
                            // A customer matches when the search text, compared
                            // case-insensitively, appears anywhere in any of six fields. For
                            // example, "gmail" keeps every customer whose email contains it. If a
                            // field is null the call throws, the catch swallows it, and
                            // filteredList keeps its starting value, the shown list.
                            if (customer.getFullName().toLowerCase().contains(search.toLowerCase()) || customer.getEmail().toLowerCase().contains(search.toLowerCase()) || customer.getContactNo().toLowerCase().contains(search.toLowerCase()) || customer.getType().toLowerCase().contains(search.toLowerCase()) || customer.getCompanyName().toLowerCase().contains(search.toLowerCase()) || customer.getAddress().toLowerCase().contains(search.toLowerCase()))
                                filterdNames.add(customer);
                        }

                        filteredList = filterdNames;
                    }
                } catch (Exception e) {
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swaps the shown list for the filter result and redraws all rows.
                clientCustomerDetails = (ArrayList<ClientNearCustomerDetails>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position it was created for.
        return position;
    }


    // CONTAINER CLASS
    public class ViewHolder extends RecyclerView.ViewHolder {

        final View mView;
        AppCompatTextView cust_name_ada_tv_detail, cust_type_ada_tv_detail, client_distance_tv, cust_number_ada_tv_detail, cust_mail_ada_tv_detail, cust_address_ada_tv, cust_company_tv, tv_start_client_visit, visit_started_time, tv_navigate_address;

        CardView cust_details_sb_cv;


        /**
         * Looks up each text view and the card once, so binding does not repeat findViewById for
         * every row.
         */
        public ViewHolder(View view) {
            super(view);
            mView = view;

            cust_name_ada_tv_detail = (AppCompatTextView) view.findViewById(R.id.cust_name_ada_tv_detail);
            cust_type_ada_tv_detail = (AppCompatTextView) view.findViewById(R.id.cust_type_ada_tv_detail);
            client_distance_tv = (AppCompatTextView) view.findViewById(R.id.client_distance_tv);
            cust_number_ada_tv_detail = (AppCompatTextView) view.findViewById(R.id.cust_number_ada_tv_detail);
            cust_mail_ada_tv_detail = (AppCompatTextView) view.findViewById(R.id.cust_mail_ada_tv_detail);
            cust_address_ada_tv = (AppCompatTextView) view.findViewById(R.id.cust_address_ada_tv);
            cust_details_sb_cv = (CardView) view.findViewById(R.id.cust_details_sb_cv);
            cust_company_tv = (AppCompatTextView) view.findViewById(R.id.cust_company_tv);
            tv_start_client_visit = (AppCompatTextView) view.findViewById(R.id.tv_start_client_visit);
            visit_started_time = (AppCompatTextView) view.findViewById(R.id.visit_started_time);
            tv_navigate_address = (AppCompatTextView) view.findViewById(R.id.tv_navigate_address);

        }


        @Override
        public String toString() {
            return super.toString() + " ";
        }
    }
}
