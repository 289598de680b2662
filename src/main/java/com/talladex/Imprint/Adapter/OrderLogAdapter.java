/*
 * Shows an order's log as rows of time, purchase status and a product label. When an entry has no
 * product name, the label describes all products of that status instead. Four known statuses get
 * fixed wording, and any other status gets a phrase built from its text.
 */
package com.talladex.Imprint.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Model.ViewOrderModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.ArrayList;
import java.util.List;

public class OrderLogAdapter extends RecyclerView.Adapter<OrderLogAdapter.ViewHolder> {

    private Activity activity;
    private List<ViewOrderModel> viewOrderModelList ;


    /**
     * Keeps the caller's list object itself and reads it by position.
     */
    public OrderLogAdapter(Activity activity, ArrayList<ViewOrderModel> viewOrderModelList) {
        this.activity = activity;
        this.viewOrderModelList = new ArrayList<>();
        this.viewOrderModelList = viewOrderModelList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_product_log_adapter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int pos) {
        final int position = pos;

        final ViewOrderModel viewOrderModel = viewOrderModelList.get(position);

        // A missing time or status shows the Commonutils fallback text.
        holder.productDate.setText(Commonutils.isValidOrNAString(viewOrderModel.getOrderTime()));
        holder.productStatusTv.setText(Commonutils.isValidOrNAString(viewOrderModel.getPurchaseStatus()));

        if(Commonutils.isValidString(viewOrderModel.getProductName())){
            holder.productName.setText(viewOrderModel.getProductName());
        }else {
            // Status is compared ignoring case, so "placed" and "PLACED" both give "All Placed
            // Products". The RETURNING status is shown as "Returned".
            final String PLACED = "PLACED";
            final String DELIVERED = "DELIVERED";
            final String RETURN = "RETURNING";
            final String CANCELLED = "CANCELLED";
            if (PLACED.equalsIgnoreCase(viewOrderModel.getPurchaseStatus())) {
                holder.productName.setText("All Placed Products");
            } else if (DELIVERED.equalsIgnoreCase(viewOrderModel.getPurchaseStatus())) {
                holder.productName.setText("All Delivered Products");
            } else if (RETURN.equalsIgnoreCase(viewOrderModel.getPurchaseStatus())) {
                holder.productName.setText("All Returned Products");
            }else if (CANCELLED.equalsIgnoreCase(viewOrderModel.getPurchaseStatus())) {
                holder.productName.setText("All Cancelled Products");
            } else {
                // Other statuses get an uppercase first letter and lowercase for the rest; for
                // example, "ON_HOLD" gives "All On_hold Products".
                String formattedText = viewOrderModel.getPurchaseStatus().substring(0, 1).toUpperCase()
                        + viewOrderModel.getPurchaseStatus().substring(1).toLowerCase();
                holder.productName.setText("All " + formattedText + " Products");
            }
        }
    }

    @Override
    public int getItemCount() {
        return viewOrderModelList.size();
    }

    /**
     * Each position gets its own view type, so a holder is reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        TextView productDate;
        TextView productStatusTv;
        TextView productName;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            // The view ids carry generic layout names, so the mapping is spelled out here: status
            // is textView39, date is textView51 and product name is textView31.
            productStatusTv = (TextView) view.findViewById(R.id.textView39);
            productDate = (TextView) view.findViewById(R.id.textView51);
            productName = (TextView) view.findViewById(R.id.textView31);
        }

        @Override
        public String toString() {
            return super.toString() + " ";
        }
    }
}
