/*
 * Lists products in a RecyclerView with an editable cart quantity per row and lets the list be
 * filtered by a text query. productList is what the rows show, and productList1 is the full list
 * the filter searches. Both start as the same list passed in. Cart quantities live on the Product
 * objects themselves, so the typed field, the add and remove buttons and the TextWatcher all write
 * to the same model. Changes therefore survive filtering and rebinding. isAddedCartData is
 * overwritten from whichever row changed last.
 */
package com.talladex.Imprint.Adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Common.InputFilterMinMax;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.Product;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailsAdapter extends RecyclerView.Adapter<ProductDetailsAdapter.ViewHolder> implements Filterable {
    /**
     * Set to true on bind when a product already has a cart quantity, and set again after each
     * edit or button press from that row's cart quantity.
     */
    public boolean isAddedCartData = false;
    private Activity activity;
    /**
     * Backing list for the rows. The filter replaces it, while the full list stays in
     * productList1.
     */
    private List<Product> productList;
    private List<Product> productList1;
    private ObjectViewClickListener objectViewClickListener;

    public ProductDetailsAdapter(Activity activity, ArrayList<Product> productArrayList, ObjectViewClickListener objectViewClickListener) {
        this.activity = activity;
        this.productList = new ArrayList<>();
        this.productList1 = new ArrayList<>();
        // Both fields point at the caller's list, so the empty lists created just above are
        // discarded.
        this.productList = productArrayList;
        this.productList1 = productArrayList;
        this.objectViewClickListener = objectViewClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.place_order_product_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Product viewOrderModel = productList.get(position);
        holder.tvProductType.setText(Commonutils.isValidOrNAString(viewOrderModel.getProductType()));
        holder.tvProductName.setText(Commonutils.isValidOrNAString(viewOrderModel.getProductName()));
        holder.tvQuantity.setText(String.valueOf(viewOrderModel.getQuantity()));
        holder.tvPrice.setText(String.valueOf(viewOrderModel.getPrice()));
        // The old watcher is removed before any setText call. Otherwise filling in this row's text
        // would write into the product previously bound to this recycled holder.
        if (holder.quantityWatcher != null) {
            holder.quantityEdit.removeTextChangedListener(holder.quantityWatcher);
        }
        holder.quantityEdit.setTag(position);
        // A zero cart quantity leaves the field's text unchanged here.
        if (viewOrderModel.getCartQuantity() > 0) {
            holder.quantityEdit.setText(String.valueOf(viewOrderModel.getCartQuantity()));
            isAddedCartData = true;
        }
        if (viewOrderModel.getQuantity() > 0) {
            // The range handed to InputFilterMinMax is 1 to the stock quantity. With nothing in
            // stock it is 0 to 0.
            holder.quantityEdit.setFilters(new InputFilter[]{new InputFilterMinMax("1", viewOrderModel.getQuantity().toString())});
        } else {
            holder.quantityEdit.setFilters(new InputFilter[]{new InputFilterMinMax("0", "0")});
        }
        holder.quantityWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that fails isValidString clears the cart quantity to 0. A parsed value is
                // kept only if it is within stock. For example, with stock 5, typing 7 leaves the
                // previous cart quantity in place.
                if (Commonutils.isValidString(s.toString()) == false) {
                    viewOrderModel.setCartQuantity(0);
                } else {
                    Integer quantity = Integer.valueOf(s.toString());
                    if (viewOrderModel.getQuantity() >= quantity) {
                        viewOrderModel.setCartQuantity(quantity);
                    }
                }
                isAddedCartData = viewOrderModel.getCartQuantity() > 0 ? true : false;
            }
        };
        holder.quantityEdit.addTextChangedListener(holder.quantityWatcher);
        holder.add.setOnClickListener(view -> {
            // Increments are capped at stock: with stock 3 and cart 3, a tap changes nothing. The
            // setText below also fires the watcher, which stores the same value again.
            if (viewOrderModel.getCartQuantity() < viewOrderModel.getQuantity()) {
                viewOrderModel.setCartQuantity(viewOrderModel.getCartQuantity() + 1);
                holder.quantityEdit.setText(String.valueOf(viewOrderModel.getCartQuantity()));
            }
            isAddedCartData = viewOrderModel.getCartQuantity() > 0 ? true : false;
        });

        holder.remove.setOnClickListener(view -> {
            // The cart quantity never goes below 0.
            if (viewOrderModel.getCartQuantity() > 0) {
                viewOrderModel.setCartQuantity(viewOrderModel.getCartQuantity() - 1);
            }
            if (viewOrderModel.getCartQuantity() == 0) {
                viewOrderModel.setCartQuantity(0);
                // When a quantity reaches 0, every row is rebound rather than just this one.
                notifyDataSetChanged();
            }
            holder.quantityEdit.setText(String.valueOf(viewOrderModel.getCartQuantity()));
            isAddedCartData = viewOrderModel.getCartQuantity() > 0 ? true : false;
        });

    }


    @Override
    public int getItemCount() {
        return productList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An invalid or empty query restores the full list. Otherwise a product matches if
                // its name or type contains the query case-insensitively, or if its price or
                // quantity text contains it. For example, a query of "2" matches a price of 120.
                String charString = charSequence.toString();
                List<Product> resultList;
                if (!Commonutils.isValidString(charString)) {
                    resultList = productList1;
                } else {
                    List<Product> filteredList = new ArrayList<>();
                    for (Product product : productList1) {
                        if (product.getProductName().toString().toLowerCase().contains(charString.toLowerCase()) || product.getProductType().toLowerCase().contains(charString.toLowerCase())
                                || product.getPrice().toString().contains(charString.toLowerCase()) || product.getQuantity().toString().contains(charString.toLowerCase())) {
                            filteredList.add(product);
                        }

                    }
                    resultList = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The filter results share the same Product objects as the full list, so cart
                // quantities set while filtered are kept.
                productList = (ArrayList<Product>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        TextView tvProductType;
        TextView tvProductName;
        TextView tvCustOrderId;
        TextView tvQuantity;
        TextView tvPrice;
        EditText quantityEdit;
        TextWatcher quantityWatcher;
        ImageView add, remove;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            tvProductName = view.findViewById(R.id.textView51);
            tvProductType = view.findViewById(R.id.textView31);
            tvQuantity = view.findViewById(R.id.textView39);
            tvPrice = view.findViewById(R.id.textView73);
            quantityEdit = view.findViewById(R.id.editTextView1);
            add = view.findViewById(R.id.imageView13);
            remove = view.findViewById(R.id.imageView14);
        }

        @Override
        public String toString() {
            return super.toString() + " ";
        }

    }
}
