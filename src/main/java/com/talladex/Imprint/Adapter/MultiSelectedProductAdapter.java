/*
 * Shows a checkable list of products, records the user's picks keyed by product id, and narrows
 * the visible rows with a text filter. Binding reads the currently shown list and puts the product
 * name on the checkbox. It shows either the product image, loaded through the app's shared Volley
 * ImageLoader, or a letter tile. Checking a row toggles that product in productMap, passes the
 * product to the listener and rebinds every row. The filter always searches the list given to the
 * constructor. Selections survive filtering because they are held in the map, not in the rows.
 */
package com.talladex.Imprint.Adapter;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.Product;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.CircleNetworkImageView;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.ilibraries.mediapicker.materialchips.util.LetterTileProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MultiSelectedProductAdapter extends RecyclerView.Adapter<MultiSelectedProductAdapter.ViewHolder> implements Filterable
{
    private Activity activity;
    /**
     * Rows currently shown; each filter result replaces this list.
     */
    private List<Product> productList;
    /**
     * Unfiltered source that the filter searches; it starts as the same list object as
     * productList.
     */
    private List<Product> productList1;
    /**
     * Selected products keyed by product id; a product counts as selected exactly when its id is a
     * key here.
     */
    public HashMap<Integer,Product> productMap = new HashMap<>();
    private ObjectViewClickListener objectViewClickListener;
    private LetterTileProvider mLetterTileProvider;
    public MultiSelectedProductAdapter(Activity context,List<Product> dmsFilesDataList, ObjectViewClickListener objectViewClickListener )
    {
        activity = context;
        productList = new ArrayList<>();
        productList1 = new ArrayList<>();
        productList = dmsFilesDataList;
        productList1 = dmsFilesDataList;
        this.objectViewClickListener = objectViewClickListener;
        mLetterTileProvider = new LetterTileProvider(context);
    }

    @NonNull public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.muliti_select_product_item, parent, false);
        return new ViewHolder(view);
    }
    public void onBindViewHolder(final ViewHolder holder, final int position)
    {
        final Product product = productList.get(position);
        holder.tvEmpId.setText(Commonutils.isValidOrNAString(product.getProductName()));
        // The description is written only when it holds a real value, and the view is hidden on
        // every row in any case.
        if (Commonutils.isValidStringAndNotNA(product.getDescription())) holder.tvEmpName.setText(product.getDescription());
        holder.tvEmpName.setVisibility(View.GONE);
        // A recycled holder still carries the listener for the product it showed before; letting
        // it fire would toggle that other product in the map.
        holder.tvEmpId.setOnCheckedChangeListener(null);
        holder.tvEmpId.setChecked(productMap.containsKey(product.getProductId()));
        try
        {
                // With an image URL the network view loads it; otherwise a letter tile built from
                // the product name is shown. A failure in either path is only printed.
                if (Commonutils.isValidString(product.getImage()))
                {
                    Uri.parse(product.getImage());
                    try
                    {
                        ImageLoader imageLoader = AppController.getInstance().getImageLoader();
                        holder.mProductIv.setImageUrl(product.getImage(),imageLoader);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else holder.mProductIv.setImageBitmap(mLetterTileProvider.getLetterTile(product.getProductName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.tvEmpId.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This toggles map membership instead of reading isChecked, then forces the box to
                // match the map; e.g. an unselected product with id 7 is added, the box ends
                // checked and the row turns cyan.
                if (productMap.containsKey(product.getProductId())) productMap.remove(product.getProductId());
                else productMap.put(product.getProductId(),product);
                holder.tvEmpId.setChecked(productMap.containsKey(product.getProductId()));
                holder.mView.setBackgroundColor(productMap.containsKey(product.getProductId()) ? Color.CYAN : Color.WHITE);
                objectViewClickListener.sendObject(product);
                // Rebinding all rows also reattaches listeners; the old one is cleared before
                // setChecked in onBindViewHolder runs.
                notifyDataSetChanged();

            }
        });
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row tap asks for the opposite of the current selection, which flips the box
                // and so runs the toggle handler above.
                holder.tvEmpId.setChecked(!productMap.containsKey(product.getProductId()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return productList == null ? 0 : productList.size();
    }

    @Override
    public Filter getFilter()
    {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence)
            {
                String searchTxt = charSequence.toString();
                List<Product> result;
                // An empty search restores the full source list. Otherwise a row is kept when its
                // name, or its non-null description, contains the text case-insensitively; e.g.
                // "ink" matches "Blue Ink".
                if (!Commonutils.isValidString(searchTxt)) result = productList1;
                else
                {
                    List<Product> filteredList = new ArrayList<>();
                    for (Product product : productList1)
                    {
                        if (product.getProductName().toLowerCase().contains(searchTxt.toLowerCase()) || (product.getDescription() != null && product.getDescription().toLowerCase().contains(searchTxt.toLowerCase()))) filteredList.add(product);
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values=result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Only the shown rows change; productMap is left alone, so selected items that the
                // filter hides are still returned by getSelectedProducts.
                productList = (ArrayList<Product>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
    /**
     * Builds a new list from the map's values, in the map's iteration order, whatever rows are
     * visible.
     */
    public ArrayList<Product> getSelectedProducts()
    {
        return new ArrayList<>(productMap.values());
    }

    /**
     * Every position is its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    public int getItemViewType(int position) {
        return position;
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The checkbox also shows the product name as its label.
         */
        CheckBox tvEmpId;
        TextView tvEmpName;
        View mView;
        CircleNetworkImageView mProductIv;

        public ViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            tvEmpId = (CheckBox) itemView.findViewById(R.id.emp_id);
            tvEmpName = (TextView) mView.findViewById(R.id.emp_name);
            mProductIv = (CircleNetworkImageView) mView.findViewById(R.id.product_iv);
        }

        @Override
        public String toString() {
            return super.toString() + " ";
        }
    }
}
