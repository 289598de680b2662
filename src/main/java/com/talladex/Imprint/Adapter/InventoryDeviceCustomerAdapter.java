/*
 * Shows inventory customers as cards in a RecyclerView, with a text filter and a navigate icon.
 * The constructor or updateInventoryData supplies the full list. customerList holds the rows on
 * screen and customerList2 the source that getFilter searches. After a filter runs, publishResults
 * swaps customerList for the matching rows and redraws. onBindViewHolder fills each card from
 * customerList, and a tap on a card hands the bound customer to the ObjectViewClickListener.
 */
package com.talladex.Imprint.Adapter;

import android.content.Intent;
import android.text.Html;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Dialog.DialogUtils;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.InventoryCustomerModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class InventoryDeviceCustomerAdapter extends RecyclerView.Adapter<InventoryDeviceCustomerAdapter.ViewHolder> implements Filterable {
    /**
     * Source list for the filter: performFiltering reads it and never changes it, so clearing the
     * query brings back every row.
     */
    private List<InventoryCustomerModel.Customer> customerList2;
    /**
     * Rows currently shown. getItemCount and onBindViewHolder read this list, and the filter and
     * updateInventoryData replace it.
     */
    private List<InventoryCustomerModel.Customer> customerList = new ArrayList<>();
    FragmentActivity activity;
    ObjectViewClickListener objectViewClickListener;


    private ActivityResultLauncher<Intent> launcher;
    private int mExpandedPosition = -1;

    /**
     * Both lists start as the same object. They only split when a filter publishes a new list.
     */
    public InventoryDeviceCustomerAdapter(FragmentActivity activity, List<InventoryCustomerModel.Customer> clientCustomerDetails1, ObjectViewClickListener objectViewClickListener) {
        this.activity = activity;
        this.customerList = clientCustomerDetails1;
        this.customerList2 = clientCustomerDetails1;
        this.objectViewClickListener = objectViewClickListener;
    }


    @Override
    public InventoryDeviceCustomerAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view =
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inventory_customer_item, viewGroup, false);
        return new InventoryDeviceCustomerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final InventoryDeviceCustomerAdapter.ViewHolder viewHolder, int i) {

        // Any exception during binding is caught and printed. The row then keeps whatever fields
        // were set before the failure.
        try {
            InventoryCustomerModel.Customer event = customerList.get(i);
            String customer_name = event.getCustomerName();
            // The first letter of the name is upper-cased and the rest is kept as is, so "john
            // doe" becomes "John doe".
            String customer_name2 = customer_name.substring(0, 1).toUpperCase() + customer_name.substring(1);
            viewHolder.cust_name_ada_tv_detail.setText(customer_name2);
            viewHolder.cust_mail_ada_tv_detail.setText(Commonutils.isValidOrDefinedValue(event.getEmail(),"NA"));
            viewHolder.company_branch_ll.setVisibility(View.VISIBLE);
            viewHolder.cust_company_tv.setText(String.format("Company: %s", Commonutils.isValidOrNAString(event.getCompanyName())));
            viewHolder.cust_branch_tv.setVisibility(View.GONE);
            viewHolder.cust_type_ada_tv_detail.setText(Commonutils.isValidOrNAString(event.getType()));

            // The number is rendered through Html.fromHtml. Phone auto-linking is added only when
            // isMobileNumberValid accepts it, so other text shows as plain text.
            if (Commonutils.isValidStringForDef(event.getContactNo())) {
                viewHolder.cust_number_ada_tv_detail.setText(Html.fromHtml(event.getContactNo()));
                if (Commonutils.isMobileNumberValid(event.getContactNo())) {
                    viewHolder.cust_number_ada_tv_detail.setAutoLinkMask(Linkify.PHONE_NUMBERS);
                }
            } else {
                viewHolder.cust_number_ada_tv_detail.setText("NA");
            }

            viewHolder.cust_address_ada_tv.setText(Commonutils.isValidOrNAString(event.getAddress()));

            // The customer is stored as the card's tag, and the click handler reads it back from
            // the clicked view rather than from the bind-time variable.
            viewHolder.cust_details_sb_cv.setTag(event);
            viewHolder.cust_details_sb_cv.setOnClickListener(view -> {
                InventoryCustomerModel.Customer customerDetails = (InventoryCustomerModel.Customer) view.getTag();
                // The listener receives a Pair whose first element is the key
                // "appointment_cust_details" and whose second element is the customer.
                objectViewClickListener.sendObject(new Pair("appointment_cust_details", customerDetails));
            });
            // A holder can be rebound to a different customer after filtering or an update, so the
            // navigate icon is hidden or shown again on every bind. Coordinates are parsed
            // only once isValidLatLng accepts them.
            if (!Commonutils.isValidLatLng(event.getLatitude(), event.getLongitude())) {
                viewHolder.cust_location_navigate.setVisibility(View.GONE);
            } else {
                viewHolder.cust_location_navigate.setVisibility(View.VISIBLE);
                // The latitude and longitude strings are parsed into a LatLng only when the icon
                // is tapped, and the result is passed to the navigation dialog.
                viewHolder.cust_location_navigate.setOnClickListener(view -> DialogUtils.getDialogManager().navigateLocationDialog(activity, new LatLng(Double.parseDouble(event.getLatitude()), Double.parseDouble(event.getLongitude()))));
            }
            // Extra bottom margin on the last card
            if (i + 1 == customerList.size()) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // The margins are in pixels, so the last card gets 140 px of space below it.
                params.setMargins(8, 8, 8, 140);
                viewHolder.cust_details_sb_cv.setLayoutParams(params);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setLauncher(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }


    @Override
    public int getItemCount() {
        // Returns 0 when Commonutils.isValidObject rejects the list, so the list is only sized
        // once it passes that check.
        return !Commonutils.isValidObject(customerList) ? 0 : customerList.size();
    }


    /**
     * The incoming items are copied into a new ArrayList, so later changes to the caller's list do
     * not alter the rows.
     */
    public void updateInventoryData(List<InventoryCustomerModel.Customer> assets) {
        customerList = new ArrayList<>();
        customerList.addAll(assets);
        // The text filter searches the new items too.
        customerList2 = customerList;
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call. It reads the adapter's current customerList2 when
        // filtering runs.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence str) {
                String charString = str.toString();
                List<InventoryCustomerModel.Customer> resultList;
                // A query rejected by isValidString returns the whole source list unfiltered.
                if (!Commonutils.isValidString(charString)) {
                    resultList = customerList2;
                } else {
                    List<InventoryCustomerModel.Customer> filteredList = new ArrayList<>();
                    for (InventoryCustomerModel.Customer row : customerList2) {
                        // Each field is null-guarded through isValidOrEmptyString and compared in
                        // lower case. A query of "ab" therefore matches the name "Abby" or an
                        // email containing "AB". Because the whole condition is a single OR, a row
                        // is added at most once.
                        if (Commonutils.isValidOrEmptyString(row.getContactNo()).toLowerCase().contains(charString.toLowerCase()) ||
                            Commonutils.isValidOrEmptyString(row.getCustomerName()).toLowerCase().contains(charString.toLowerCase()) ||
                            Commonutils.isValidOrEmptyString(row.getEmail()).toLowerCase().contains(charString.toLowerCase()) ||
                            Commonutils.isValidOrEmptyString(row.getPinCode()).toLowerCase().contains(charString.toLowerCase()) ||
                            Commonutils.isValidOrEmptyString(row.getContactNo()).toLowerCase().contains(charString.toLowerCase()) ||
                            Commonutils.isValidOrEmptyString(row.getType()).toLowerCase().contains(charString.toLowerCase()) ||
                            Commonutils.isValidOrEmptyString(row.getAddress()).toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(row);
                        }
                    }
                    resultList = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The published list replaces the shown rows, while customerList2 stays as the
                // full source for the next query.
                customerList = (ArrayList<InventoryCustomerModel.Customer>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    // Each row gets its own view type, so holders are not reused between positions
    @Override
    public int getItemViewType(int i) {
        return i;
    }


    /**
     * Looks up each card's child views once, when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView cust_details_sb_cv;
        TextView cust_name_ada_tv_detail,cust_company_tv,cust_branch_tv;
        TextView cust_type_ada_tv_detail;
        TextView cust_number_ada_tv_detail;
        TextView cust_mail_ada_tv_detail;
        TextView cust_address_ada_tv;
        RelativeLayout company_branch_ll;

        ImageView cust_location_navigate;

        ViewHolder(View view) {
            super(view);
            cust_name_ada_tv_detail = view.findViewById(R.id.cust_name_ada_tv_detail);
            cust_type_ada_tv_detail = view.findViewById(R.id.cust_type_ada_tv_detail);
            cust_number_ada_tv_detail = view.findViewById(R.id.cust_number_ada_tv_detail);
            cust_mail_ada_tv_detail = view.findViewById(R.id.cust_mail_ada_tv_detail);
            cust_address_ada_tv = view.findViewById(R.id.cust_address_ada_tv);
            cust_details_sb_cv = view.findViewById(R.id.cust_details_sb_cv);
            cust_company_tv = view.findViewById(R.id.cust_company_tv);
            cust_branch_tv = view.findViewById(R.id.cust_branch_tv);
            company_branch_ll = view.findViewById(R.id.company_branch_ll);
            cust_location_navigate = view.findViewById(R.id.cust_location_navigate);
        }
    }
}
