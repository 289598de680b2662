/*
 * Pages through companies or branches, or shows customer types, in a RecyclerView with a name
 * search. Unlike searchType-driven binding, each row's view type, display and click handling
 * depend on the runtime class of its object. A company or branch whose company id is "0" is drawn
 * as a loading row with a progress bar. getFilter narrows originalList for the two pagination
 * search types, and publishResults swaps the result into arrayList, which every other method
 * reads. Tapping a row hands its object to the ObjectViewClickListener, after saving it through
 * SessionManager.SaveData if it is a company or a branch.
 */
package com.talladex.Imprint.Adapter;

import android.app.Activity;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.BranchModel;
import com.talladex.Imprint.Model.CompanyModel;
import com.talladex.Imprint.Model.CustomerTypes;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;

import java.util.ArrayList;

public class CompanyBranchPaginationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private final int VIEW_TYPE_ITEM = 0;
    private final int LOADER_TYPE_ITEM = 1;
    private Activity activity;
    private String searchType;
    /**
     * arrayList is shown and originalList is searched; both start as the caller's list, so rows
     * the caller adds to it appear without a copy.
     */
    private ArrayList arrayList, originalList;
    private ObjectViewClickListener searchListener;

    public CompanyBranchPaginationAdapter(Activity activity, String searchType, ArrayList arrayList, ObjectViewClickListener searchListener) {
        this.activity = activity;
        this.searchType = searchType;
        this.arrayList = arrayList;
        this.originalList = arrayList;
        this.searchListener = searchListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.text_item_row, parent, false);
            return new ItemViewHolder(view);
        } else {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.customer_load_more_item_layout, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            populateItemRows(itemViewHolder, position);
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            showLoadingView(loadingViewHolder, position);
        }
    }

    // Items whose company id is "0" are shown as the loading row
    @Override
    public int getItemViewType(int position) {
        // Only BranchModel and CompanyModel can become loaders; a CustomerTypes entry is always an
        // item row. For example, a CompanyModel whose company id is "0" returns type 1 and is
        // inflated from the load-more layout.
        Object object = arrayList.get(position);
        if (object instanceof BranchModel) {
            if ("0".equalsIgnoreCase(((BranchModel) object).getCompanyId()))
                return LOADER_TYPE_ITEM;
        } else if (object instanceof CompanyModel) {
            if ("0".equalsIgnoreCase(((CompanyModel) object).getCompanyId()))
                return LOADER_TYPE_ITEM;
        }

        return VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String searchString = charSequence.toString();
                ArrayList filtered;
                if (searchString.isEmpty()) {
                    // An empty query restores originalList itself, loader entries included.
                    filtered = originalList;
                } else {
                    ArrayList tempFilteredList = new ArrayList<>();
                    // Only the company and branch pagination types filter; any other searchType
                    // gives an empty result. Loader entries stay only if their name is valid and
                    // contains the query, compared case-insensitively.
                    if (searchType.equals(Const.SearchTypes.SEARCH_COMPANY_PAGINATION)) {
                        for (CompanyModel row : (ArrayList<CompanyModel>) originalList) {
                            if (Commonutils.isValidString(row.getCompanyName()) && row.getCompanyName().toLowerCase().contains(searchString.toLowerCase())) {
                                tempFilteredList.add(row);
                            }
                        }
                    } else if (searchType.equals(Const.SearchTypes.SEARCH_BRANCH_PAGINATION)) {
                        for (BranchModel row : (ArrayList<BranchModel>) originalList) {
                            if (Commonutils.isValidString(row.getBranchName()) && row.getBranchName().toLowerCase().contains(searchString.toLowerCase())) {
                                tempFilteredList.add(row);
                            }
                        }
                    }
                    filtered = tempFilteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread after performFiltering; replacing arrayList before
                // notifying makes the count and binding use the filtered rows.
                arrayList = (ArrayList) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Any exception while binding is printed and swallowed. The row then keeps the text and click
     * listener from its previous binding, if it had one.
     */
    private void populateItemRows(ItemViewHolder holder, int position) {
        try {
            Object object = arrayList.get(position);

            if (object instanceof CompanyModel) {
                CompanyModel companyModel = (CompanyModel) object;
                String name = companyModel.getCompanyName();
                String field_name = Commonutils.isValidOrNAString(name);
                // Capitalises the first character, so "acme traders" is shown as "Acme traders";
                // customer type descriptions below are shown unchanged.
                String field_name_format = field_name.substring(0, 1).toUpperCase() + field_name.substring(1);
                holder.text1.setText(field_name_format);
            } else if (object instanceof BranchModel) {
                BranchModel branchModel = (BranchModel) object;
                // Logs each bound branch under the "response" tag.
                Log.d("response", "populateItemRows: " + branchModel);
                String name = branchModel.getBranchName();
                String field_name = Commonutils.isValidOrNAString(name);
                String field_name_format = field_name.substring(0, 1).toUpperCase() + field_name.substring(1);
                if (Commonutils.isValidString(branchModel.getBranchAddress())) {
                    holder.text1.setText(Html.fromHtml("<p style=\"font-size:18px\">" + field_name_format + "</p>&nbsp; " + Commonutils.isValidOrNAString(branchModel.getBranchAddress())));
                } else {
                    holder.text1.setText(Commonutils.isValidOrNAString(field_name_format));
                }
            } else {
                // Any object that is neither company nor branch is cast to CustomerTypes.
                CustomerTypes customerType = (CustomerTypes) arrayList.get(position);
                String name = customerType.getDescription();
                String field_name = Commonutils.isValidOrNAString(name);
                holder.text1.setText(field_name);
            }

            // A click on a row that is neither company nor branch saves nothing and sends the
            // tapped entry to the listener.
            holder.cust_details_sb_cv.setOnClickListener(v -> {

                // obj starts as the tapped entry, so a customer type reaches the listener unsaved
                // and unchanged.
                Object obj = arrayList.get(position);
                Object object1 = arrayList.get(position);

                if (object1 instanceof CompanyModel) {
                    obj = (CompanyModel) object1;
                    SessionManager.SaveData("selectedObjet", obj);
                } else if (object1 instanceof BranchModel) {
                    obj = (BranchModel) arrayList.get(position);
                    SessionManager.SaveData("selectedObjet", obj);
                }
                searchListener.sendObject(obj);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The loading row shows only its layout's progress bar and takes no data.
     */
    private void showLoadingView(LoadingViewHolder holder, int position) {
        // Nothing to bind for the loading row
    }

    /**
     * *************************** View Holders ****************************
     */

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView text1;
        ProgressBar progressBar;
        CardView cust_details_sb_cv;

        /**
         * Looks up the text, the card that receives taps and a progress bar once per holder, for
         * reuse on every bind.
         */
        ItemViewHolder(View view) {
            super(view);
            text1 = view.findViewById(R.id.text1);
            cust_details_sb_cv = view.findViewById(R.id.cust_details_sb_cv);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

}
