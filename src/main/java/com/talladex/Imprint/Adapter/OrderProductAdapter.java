/*
 * Shows the products of one order, each with action buttons whose visibility depends on the
 * product's status and the order's payment status. Each tap sends the ObjectViewClickListener a
 * Pair of an action key ("CANCELLED", "UPDATE", "RETURNING" or "DELIVERED") and the row's adapter
 * position. There is no filtering, so that position indexes the product list directly.
 */
package com.talladex.Imprint.Adapter;

import android.app.Activity;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.Product;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.ArrayList;

public class OrderProductAdapter extends RecyclerView.Adapter<OrderProductAdapter.ViewHolder> {
    private ArrayList<Product> productList;
    private ObjectViewClickListener objectViewClickListener;
    /**
     * Payment status of the whole order. When it equals PAID, ignoring case, the Update action is
     * withheld from placed products.
     */
    String payStatus = "";

    public OrderProductAdapter(Activity context, ArrayList<Product> productArrayList, String payStatus,
                               ObjectViewClickListener objectViewClickListener) {
        productList = new ArrayList<>();
        // The passed list is kept by reference, so changes made to it by the caller show after a
        // notify call.
        this.productList = productArrayList;
        this.objectViewClickListener = objectViewClickListener;
        this.payStatus = payStatus;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_product_adapter_item, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Product product = productList.get(position);
        holder.productName.setText(product.getProductName());
        holder.productId.setText(String.valueOf(product.getProductId()));
        holder.productQuantity.setText(String.valueOf(product.getQuantity()));
        Double totalPrice = product.getTotalCost();
        holder.productPrice.setText(Commonutils.formatPrice(totalPrice));
        // A return quantity above zero is shown as a number; zero or less shows "NA".
        if (product.getReturnQuantity() > 0) {
            holder.productReturnQty.setText(String.valueOf(product.getReturnQuantity()));
        } else {
            holder.productReturnQty.setText("NA");
        }
        holder.productStatus.setText(Commonutils.isValidOrNAString(product.getProductStatus()));
        // Listeners are set on every bind, so a reused holder reports its current position rather
        // than an earlier one.
        holder.cancelTv.setOnClickListener(view -> objectViewClickListener.sendObject(new Pair<>("CANCELLED",
                position)));
        holder.updateTv.setOnClickListener(view -> objectViewClickListener.sendObject(new Pair<>("UPDATE",
                position)));
        holder.returnTv.setOnClickListener(v -> objectViewClickListener.sendObject(new Pair<>("RETURNING",
                position)));
        holder.deliveredTv.setOnClickListener(v -> objectViewClickListener.sendObject(new Pair<>("DELIVERED",
                position)));
        // The actions and their container are reset before the status decides which to show,
        // because holders are reused.
        holder.actionViewsLl.setVisibility(View.VISIBLE);
        holder.cancelTv.setVisibility(View.GONE);
        holder.updateTv.setVisibility(View.GONE);
        holder.returnTv.setVisibility(View.GONE);
        holder.deliveredTv.setVisibility(View.GONE);
        // Product status picks the actions. PLACED shows cancel, update and delivered, minus
        // update when the order is paid. DELIVERED shows return. RETURNING, any other status, or
        // an invalid status hides the whole action row. For example, PLACED with payStatus "paid"
        // leaves cancel and delivered.
        if (Commonutils.isValidString(product.getProductStatus())) {
            if ("PLACED".equalsIgnoreCase(product.getProductStatus())) {
                holder.cancelTv.setVisibility(View.VISIBLE);
                holder.updateTv.setVisibility(View.VISIBLE);
                holder.deliveredTv.setVisibility(View.VISIBLE);
                // payStatus goes through isValidOrEmptyString before the case-insensitive
                // comparison with the literal.
                if ("PAID".equalsIgnoreCase(Commonutils.isValidOrEmptyString(payStatus))) {
                    holder.updateTv.setVisibility(View.GONE);
                }
            } else if ("DELIVERED".equalsIgnoreCase(product.getProductStatus())) {
                holder.returnTv.setVisibility(View.VISIBLE);
            } else if ("RETURNING".equalsIgnoreCase(product.getProductStatus())) {
                holder.actionViewsLl.setVisibility(View.GONE);
            } else {
                holder.actionViewsLl.setVisibility(View.GONE);
            }
        } else {
            holder.actionViewsLl.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        TextView productId;
        TextView productQuantity;
        TextView productName;
        TextView productPrice;
        TextView productReturnQty;
        TextView productStatus;
        AppCompatTextView cancelTv;
        AppCompatTextView returnTv;
        AppCompatTextView deliveredTv;
        AppCompatTextView updateTv;
        CardView productDetailsCv;
        LinearLayout actionViewsLl;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            productId = view.findViewById(R.id.textView51);
            productName = view.findViewById(R.id.textView31);
            productQuantity = view.findViewById(R.id.textView39);
            productPrice = view.findViewById(R.id.textView73);
            productReturnQty = view.findViewById(R.id.textView94);
            productStatus = view.findViewById(R.id.textView97);
            deliveredTv = view.findViewById(R.id.textView75);
            cancelTv = view.findViewById(R.id.textView76);
            returnTv = view.findViewById(R.id.textView77);
            updateTv = view.findViewById(R.id.textView78);
            productDetailsCv = view.findViewById(R.id.product_details_cv);
            actionViewsLl = view.findViewById(R.id.actionViewsLl);
        }

        @Override
        public String toString() {
            return super.toString() + " ";
        }
    }
}
