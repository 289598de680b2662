/*
 * Shows a list of orders in a RecyclerView and lets the user filter it by free text. Two list
 * references are kept: viewOrderModels holds the rows on screen, and originalOrderModels holds the
 * full list that filtering reads from. Until a filter result is published, both refer to the same
 * list object. Each tap sends the ObjectViewClickListener a Pair of an action key ("0" for
 * details, CANCELLED or PAID) and the order's index in the full list, so the listener's own copy
 * lines up even while a filter is active. Filtering builds a new list in performFiltering, and
 * publishResults swaps it in and redraws.
 */
package com.talladex.Imprint.Adapter;

import android.app.Activity;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.Product;
import com.talladex.Imprint.Model.ViewOrderModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.ArrayList;
import java.util.List;

public class OrderMangAdapter extends RecyclerView.Adapter<OrderMangAdapter.ViewHolder> implements Filterable {
    /**
     * Action keys sent to the listener. CANCELLED is also compared against each product's status
     * when deciding whether to offer the Paid action.
     */
    private static final String CANCELLED = "CANCELLED";
    private static final String PAID = "PAID";
    /**
     * Rows currently shown. publishResults replaces this reference, and getItemCount and
     * onBindViewHolder read it.
     */
    private List<ViewOrderModel> viewOrderModels;
    private Activity activity;
    /**
     * Full list that filtering reads from. Click callbacks report an index into this list, not the
     * adapter position.
     */
    private List<ViewOrderModel> originalOrderModels;
    private ObjectViewClickListener objectViewClickListener;

    /**
     * After construction, both list fields point at the passed list, so an unfiltered adapter
     * shows that exact object.
     */
    public OrderMangAdapter(Activity context, ArrayList<ViewOrderModel> viewOrderModels, ObjectViewClickListener objectViewClickListener) {
        this.activity = context;
        this.viewOrderModels = new ArrayList<>();
        this.originalOrderModels = new ArrayList<>();
        this.viewOrderModels = viewOrderModels;
        this.originalOrderModels = viewOrderModels;
        this.objectViewClickListener = objectViewClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only for its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_mang_adapter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position indexes the current filtered list; the listener is given the row's index in the
        // original list, which the listener holds.
        ViewOrderModel viewOrderModel = viewOrderModels.get(position);
        holder.tvCustOrderId.setText(String.valueOf(viewOrderModel.getCustomerOrderId()));
        holder.tvCustomerName.setText(Commonutils.isValidOrNAString(viewOrderModel.getCustomerName()));
        holder.tvProductName.setText(Commonutils.isValidOrNAString(viewOrderModel.getProductNameList()));
        holder.tvQuantity.setText(String.valueOf(viewOrderModel.getQuantity()));
        Double price = viewOrderModel.getPrice();
        holder.tvPrice.setText(Commonutils.formatPrice(price));
        holder.tvPaymentStatus.setText(String.valueOf(viewOrderModel.getPaymentStatus()));
        holder.tvOrderDate.setText(String.valueOf(viewOrderModel.getOrderTime()));
        holder.orderStatusTv.setText(Commonutils.isValidOrNAString(viewOrderModel.getPurchaseStatus()));
        // indexOf matches with ViewOrderModel.equals and returns the first hit. If the filter
        // shows full-list items 3 and 7, tapping the second row reports 7.
        holder.orderDetailsSbCv.setOnClickListener(v -> objectViewClickListener.sendObject(new Pair<>("0",
                originalOrderModels.indexOf(viewOrderModel))));
        // Action views are hidden first because holders are rebound; each branch below turns back
        // on only what applies to this order.
        holder.cancelOrderTv.setVisibility(View.GONE);
        holder.paidOrderTv.setVisibility(View.GONE);
        holder.actionViewsLl.setVisibility(View.GONE);
        // Cancel is offered only for a purchase status of PLACED in any case, such as "placed".
        if (Commonutils.isValidString(viewOrderModel.getPurchaseStatus())) {
            if ("PLACED".equalsIgnoreCase(viewOrderModel.getPurchaseStatus())) {
                holder.actionViewsLl.setVisibility(View.VISIBLE);
                holder.cancelOrderTv.setVisibility(View.VISIBLE);
                holder.cancelOrderTv.setOnClickListener(v -> objectViewClickListener.sendObject(new Pair<>(CANCELLED,
                        originalOrderModels.indexOf(viewOrderModel))));
            }
        }
        // equalsIgnoreCase is called on the literal, so a null payment status fails the test
        // instead of throwing.
        if ("UNPAID".equalsIgnoreCase(viewOrderModel.getPaymentStatus())) {
            if (Commonutils.isValidObject(viewOrderModel.getProduct())) {
                List<Product> products = viewOrderModel.getProduct();
                // the order can be marked paid while at least one product is not cancelled
                boolean isActive = false;
                // Scan stops at the first product whose status is valid and not CANCELLED. For
                // statuses CANCELLED, null, DELIVERED, the scan ends on DELIVERED and Paid is
                // shown. If every status is CANCELLED or invalid, Paid stays hidden.
                for (Product product : products) {
                    if (Commonutils.isValidString(product.getProductStatus())) {
                        if (!product.getProductStatus().equalsIgnoreCase(CANCELLED)) {
                            isActive = true;
                            break;
                        }
                    }
                }
                if (isActive) {
                    holder.actionViewsLl.setVisibility(View.VISIBLE);
                    holder.paidOrderTv.setVisibility(View.VISIBLE);
                    holder.paidOrderTv.setOnClickListener(v -> objectViewClickListener.sendObject(new Pair<>(PAID,
                            originalOrderModels.indexOf(viewOrderModel))));
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        // Counts the filtered list, so row positions are positions in viewOrderModels.
        return viewOrderModels.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected Filter.FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<ViewOrderModel> resultList;
                // An invalid or blank query restores the full list object itself, not a copy.
                if (!Commonutils.isValidString(charString)) {
                    resultList = originalOrderModels;
                } else {
                    List<ViewOrderModel> filteredList = new ArrayList<>();
                    // Each field is checked against the lowercased query. The order id, price and
                    // order time are matched as-is, but payment status is lowercased, so the query
                    // "Paid" becomes "paid" and also matches "UNPAID".
                    for (final ViewOrderModel viewOrderModels : originalOrderModels) {

                        // An order is kept if its search text appears in any of its fields,
                        // ignoring case. Any of these fields but the customer name being null throws.
                        if (!viewOrderModels.getCustomerOrderId().toString().contains(charString.toLowerCase())
                                && !viewOrderModels.getProductNameList().toLowerCase().contains(charString.toLowerCase()) &&
                                !Commonutils.isValidOrEmptyString(viewOrderModels.getCustomerName()).toLowerCase().contains(charString.toLowerCase()
                                )
                                && !viewOrderModels.getPrice().toString().contains(charString.toLowerCase())
                                && !viewOrderModels.getPaymentStatus().toLowerCase().contains(charString.toLowerCase()) &&
                                !viewOrderModels.getOrderTime().contains(charString.toLowerCase())) {
                            continue;
                        }
                        filteredList.add(viewOrderModels);
                    }
                    // The field is assigned only when the results are published on the main
                    // thread.
                    resultList = filteredList;
                }
                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
                // The cast holds for a filtered result, which is built as an ArrayList, and for
                // the full list, which the constructor received as an ArrayList.
                viewOrderModels = (ArrayList<ViewOrderModel>) filterResults.values;
                // The whole list reference changes, so every row is redrawn.
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Every position gets its own view type, so a recycled holder is only rebound at the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Looks up the row's views once per inflated row so binding does not repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        TextView tvCustOrderId;
        TextView tvQuantity;
        TextView tvCustomerName;
        TextView tvProductName;
        TextView tvPaymentStatus;
        TextView tvOrderDate;
        TextView tvPrice;
        TextView orderStatusTv;
        AppCompatTextView cancelOrderTv;
        AppCompatTextView paidOrderTv;
        CardView orderDetailsSbCv;
        LinearLayout actionViewsLl;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            tvCustOrderId = view.findViewById(R.id.textView51);
            tvCustomerName = view.findViewById(R.id.textView31);
            tvProductName = view.findViewById(R.id.textView39);
            tvQuantity = view.findViewById(R.id.textView73);
            tvPrice = view.findViewById(R.id.textView85);
            tvPaymentStatus = view.findViewById(R.id.textView88);
            tvOrderDate = view.findViewById(R.id.textView91);
            orderStatusTv = view.findViewById(R.id.textView101);
            orderDetailsSbCv = view.findViewById(R.id.order_details_sb_cv);
            actionViewsLl = view.findViewById(R.id.actionViewsLl);
            cancelOrderTv = view.findViewById(R.id.cancel_order);
            paidOrderTv = view.findViewById(R.id.paid_order);
        }

        @Override
        public String toString() {
            // Adds a trailing space to the base holder description.
            return super.toString() + " ";
        }

    }
}
