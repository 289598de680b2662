/*
 * Shows appointment customers in a RecyclerView, drawing any null list entry as a loading row, and
 * filters them by a text query. appointmentCustList is the list rows read, while
 * appointmentCustList2 keeps the unfiltered source that the filter searches. Item rows show name,
 * type, company and branch for non-direct customers, phone numbers and address, and offer navigate
 * and edit actions. Tapping a card, unless the hosting activity's intent carries a Home extra,
 * stores the chosen customer in SessionManager and AppController, returns it as the activity
 * result and finishes the activity.
 */
package com.talladex.Imprint.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.util.Linkify;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Dialog.DialogUtils;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.AppointmentCustdetails;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class AppointmentCustomerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * appointmentCustList is what rows show; appointmentCustList2 holds the unfiltered entries the
     * filter searches and restores.
     */
    List<AppointmentCustdetails> appointmentCustList,appointmentCustList2;
    Activity activity;
    /**
     * A null entry in the shown list maps to VIEW_TYPE_LOADING and any other entry to
     * VIEW_TYPE_ITEM.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * When false, the edit icon is hidden in every item row.
     */
    boolean canUpdateCustomer;
    ObjectViewClickListener objectViewClickListener;
    public AppointmentCustomerAdapter(Activity activity, boolean canUpdateCustomer, List<AppointmentCustdetails> detailsList, ObjectViewClickListener objectViewClickListener) {
        this.activity = activity;
        // init the item list
        appointmentCustList = new ArrayList<>();
        appointmentCustList2 = new ArrayList<>();
        // Both fields reference the caller's list until a filter result replaces the shown one.
        this.appointmentCustList = detailsList;
        this.appointmentCustList2 = detailsList;
        this.objectViewClickListener = objectViewClickListener;
        this.canUpdateCustomer = canUpdateCustomer;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // The item layout is inflated for VIEW_TYPE_ITEM and the load-more layout for any other
        // type.
        if (viewType == VIEW_TYPE_ITEM) {
            viewHolder = new AppointmentCustomerAdapter.ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.appointment_cust_sub_adapter, parent, false));
        } else {
            viewHolder = new AppointmentCustomerAdapter.LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.customer_load_more_item_layout, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on the holder class that onCreateViewHolder chose for this view type.
        if (holder instanceof AppointmentCustomerAdapter.ItemViewHolder) {
            populateItemRows((ItemViewHolder) holder, position);
        } else if (holder instanceof AppointmentCustomerAdapter.LoadingViewHolder) {
            showLoadingView((LoadingViewHolder) holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
       // For example, a list [a, b, null] gives item, item, loading, so a trailing null shows the
       // progress row.
       return appointmentCustList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
         // A null list counts as empty.
         return appointmentCustList == null ? 0 : appointmentCustList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query restores the full source list, loading entries included.
                String charString = charSequence.toString();
                List<AppointmentCustdetails> resultList;
                if (charString.isEmpty()) {
                    resultList = appointmentCustList2;
                } else {
                    List<AppointmentCustdetails> filteredList = new ArrayList<>();
                    for (AppointmentCustdetails appointmentCustdetails : appointmentCustList2) {

                        // Matches on name, email, contact number, type or address; the null loading
                        // entry and null fields never match.
                        if (appointmentCustdetails == null) {
                            continue;
                        }
                        // The query is lowercased once per entry and then compared against each
                        // lowercased field.
                        String query = charString.toLowerCase();
                        if (containsIgnoreCase(appointmentCustdetails.getFullName(), query) ||
                                containsIgnoreCase(appointmentCustdetails.getEmail(), query) ||
                                containsIgnoreCase(appointmentCustdetails.getContactNo(), query) ||
                                containsIgnoreCase(appointmentCustdetails.getType(), query) ||
                                containsIgnoreCase(appointmentCustdetails.getAddress(), query)) {
                            filteredList.add(appointmentCustdetails);
                        }
                    }
                    resultList = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                // Only the shown list is replaced, followed by a full rebind; the source list is
                // kept for later queries.
                appointmentCustList = (ArrayList<AppointmentCustdetails>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Expects lowerQuery to be lower case already; a null value never matches.
     */
    private static boolean containsIgnoreCase(String value, String lowerQuery) {
        return value != null && value.toLowerCase().contains(lowerQuery);
    }

    private void populateItemRows(ItemViewHolder viewHolder, final int position) {

        // Reads from the shown list, so after filtering the position refers to the filtered
        // entries.
        AppointmentCustdetails infoItem = appointmentCustList.get(position);
        String input = infoItem.getFullName();
        // Upper-cases only the first character, so "sample name" becomes "Sample name"; the full
        // name must be non-null and non-empty.
        final String result = input.substring(0, 1).toUpperCase() + input.substring(1);
        viewHolder.editCustomer.setTag(infoItem);
        viewHolder.cust_name_ada_tv_detail.setText(result);
        viewHolder.cust_mail_ada_tv_detail.setText(Commonutils.isValidOrDefinedValue(infoItem.getEmail(),"NA"));
        // Direct customers show their own type and hide the company and branch block; other
        // customers show company, branch and the company type instead.
        if (infoItem.isDirectCustomer()) {
            viewHolder.cust_type_ada_tv_detail.setText(Commonutils.isValidOrNAString(infoItem.getType()));
            viewHolder.company_branch_ll.setVisibility(View.GONE);
        } else {
            viewHolder.company_branch_ll.setVisibility(View.VISIBLE);
            viewHolder.cust_company_tv.setText(String.format("Company: %s", Commonutils.isValidOrNAString(infoItem.getCustoCompanyName())));
            viewHolder.cust_branch_tv.setText(String.format("Branch: %s", Commonutils.isValidOrNAString(infoItem.getCustoBranchName())));
            viewHolder.cust_type_ada_tv_detail.setText(Commonutils.isValidOrNAString(infoItem.getCustomerCompanyType()));


        }
        if (!canUpdateCustomer) {
            viewHolder.editCustomer.setVisibility(View.GONE);
        }

        // Phone text has three cases: both numbers valid, neither valid, or exactly one valid.
        // With both valid, a telephone of "NA" or "undefined" in any case leaves only the contact
        // number, linked when it passes isMobileNumberValid; otherwise both print as "contact ,
        // telephone" without linking.
        if (Commonutils.isValidString(infoItem.getContactNo()) && Commonutils.isValidString(infoItem.getTelPhone())) {
            if (infoItem.getTelPhone().equalsIgnoreCase("NA") || infoItem.getTelPhone().equalsIgnoreCase("undefined")) {
                viewHolder.cust_number_ada_tv_detail.setText(infoItem.getContactNo());
                if (Commonutils.isMobileNumberValid(infoItem.getContactNo())) {
                    viewHolder.cust_number_ada_tv_detail.setAutoLinkMask(Linkify.PHONE_NUMBERS);
                }
            }else{
                viewHolder.cust_number_ada_tv_detail.setText(String.format("%s , %s",infoItem.getContactNo(), infoItem.getTelPhone()));

            }
        } else if (!Commonutils.isValidString(infoItem.getContactNo()) && !Commonutils.isValidString(infoItem.getTelPhone())) {
            // Neither number is valid, so the row shows the literal NA.
            viewHolder.cust_number_ada_tv_detail.setText("NA");
        } else {
            // Exactly one number is valid; the text comes from isValidOrDefinedValue with the
            // contact number first and the telephone as fallback, and it is linked when either
            // number passes isMobileNumberValid.
            viewHolder.cust_number_ada_tv_detail.setText(Html.fromHtml(Commonutils.isValidOrDefinedValue(infoItem.getContactNo(), infoItem.getTelPhone())));
            if (Commonutils.isMobileNumberValid(infoItem.getContactNo()) || Commonutils.isMobileNumberValid(infoItem.getTelPhone())) {
                viewHolder.cust_number_ada_tv_detail.setAutoLinkMask(Linkify.PHONE_NUMBERS);
            }
        }
        viewHolder.cust_address_ada_tv.setText(Commonutils.isValidOrNAString(infoItem.getAddress()));
        // When the hosting intent has the Home extra the card tap does nothing.
        viewHolder.cust_details_sb_cv.setOnClickListener(view -> {
            if (!activity.getIntent().hasExtra("Home")) {

                // Reads the entry again at click time from the shown list, using the bind
                // position.
                AppointmentCustdetails infoItem1 = appointmentCustList.get(position);

                // The customer is saved to SessionManager, put in the result bundle and passed to
                // AppController before setResult and finish, so the caller receives it together
                // with RESULT_OK.
                SessionManager.SaveData("appointment_cust_details", infoItem1);
                Bundle bundle = new Bundle();
                bundle.putSerializable("appointment_cust_details", infoItem1);
                AppController.getInstance().updateObjectViewClickListener(infoItem1);
                activity.setResult(Activity.RESULT_OK, new Intent().putExtras(bundle));
                activity.finish();
            }
        });

        if (!Commonutils.isValidLatLng(infoItem.getLatitude(), infoItem.getLongitude())) {
            // Rows without a valid location hide the navigate icon.
            viewHolder.cust_location_navigate.setVisibility(View.GONE);
        } else {
            viewHolder.cust_location_navigate.setVisibility(View.VISIBLE);
            // The coordinates are parsed from their strings only after isValidLatLng accepted
            // them, then passed to the navigation dialog.
            viewHolder.cust_location_navigate.setOnClickListener(v -> DialogUtils.getDialogManager().navigateLocationDialog(activity, new LatLng(Double.parseDouble(infoItem.getLatitude()), Double.parseDouble(infoItem.getLongitude()))));
        }
        // Edit sends Pair(true, customer), taking the customer from the tag set on the icon
        // earlier in this bind.
        viewHolder.editCustomer.setOnClickListener(v -> objectViewClickListener.sendObject(new Pair<>(true, (AppointmentCustdetails) v.getTag())));

        // Only the last shown row gets FrameLayout params with 8-pixel side and top margins and a
        // 140-pixel bottom margin; with 12 rows this applies at position 11.
        if ((position + 1) == (appointmentCustList.size())) {
            FrameLayout.LayoutParams llp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            llp.setMargins(8, 8, 8, 140);
            viewHolder.cust_details_sb_cv.setLayoutParams(llp);
        }
    }

    private void showLoadingView(LoadingViewHolder viewHolder, int position) {
        //ProgressBar would be displayed
    }

    /**
     * Holds the item row views, looked up once when the holder is created.
     */
    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView cust_name_ada_tv_detail, cust_type_ada_tv_detail, cust_number_ada_tv_detail, cust_mail_ada_tv_detail, cust_address_ada_tv, cust_company_tv, cust_branch_tv;
        CardView cust_details_sb_cv;
        ImageView cust_location_navigate;
        RelativeLayout company_branch_ll;
        ImageView editCustomer;

        ItemViewHolder(View itemView) {
            super(itemView);
            cust_name_ada_tv_detail = itemView.findViewById(R.id.cust_name_ada_tv_detail);
            cust_type_ada_tv_detail = itemView.findViewById(R.id.cust_type_ada_tv_detail);
            cust_number_ada_tv_detail = itemView.findViewById(R.id.cust_number_ada_tv_detail);
            cust_mail_ada_tv_detail = itemView.findViewById(R.id.cust_mail_ada_tv_detail);
            cust_address_ada_tv = itemView.findViewById(R.id.cust_address_ada_tv);
            cust_details_sb_cv = itemView.findViewById(R.id.cust_details_sb_cv);
            cust_company_tv = itemView.findViewById(R.id.cust_company_tv);
            cust_branch_tv = itemView.findViewById(R.id.cust_branch_tv);
            company_branch_ll = itemView.findViewById(R.id.company_branch_ll);
            cust_location_navigate = itemView.findViewById(R.id.cust_location_navigate);
            editCustomer = itemView.findViewById(R.id.editCustomer);
        }
    }

    /**
     * Holder for the load-more row; it only keeps a reference to its progress bar.
     */
    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
}
