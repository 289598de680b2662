/*
 * Lists branches, companies or customer types in a RecyclerView for picking one, with a name
 * search. The searchType given at construction decides which model class the rows hold and which
 * name field is shown and searched. A null entry in the list is drawn as a loading row with a
 * progress bar; every other entry is a text card. getFilter narrows originalList, and
 * publishResults swaps the result into arrayList, which all other methods read. Tapping a card
 * saves its object through SessionManager.SaveData and hands it to the ObjectViewClickListener.
 */
package com.talladex.Imprint.Adapter;

import android.app.Activity;
import android.text.Html;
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

public class CompanyBranchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private Activity activity;
    /**
     * Raw lists whose element class depends on searchType: arrayList is the list shown,
     * originalList the full list that searches start from.
     */
    private ArrayList arrayList, originalList;
    private String searchType;
    private ObjectViewClickListener searchListener;

    public CompanyBranchAdapter(Activity activity, ArrayList arrayList, String searchType, ObjectViewClickListener searchListener) {
        this.activity = activity;
        this.arrayList = new ArrayList<>();
        this.originalList = new ArrayList<>();
        // The fresh lists made above are replaced, so both fields refer to the caller's list until
        // a filter result is published.
        this.arrayList = arrayList;
        this.originalList = arrayList;
        this.searchType = searchType;
        this.searchListener = searchListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 0 for a model row, 1 for a null placeholder.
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
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            populateItemRows(itemViewHolder, position);
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            showLoadingView(loadingViewHolder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading placeholder, so the caller can append null to show a
        // progress row.
        if (arrayList.get(position) == null) {
            return VIEW_TYPE_LOADING;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows instead of being read.
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String searchString = charSequence.toString();
                ArrayList resultList;
                if (searchString.isEmpty()) {
                    // An empty query returns originalList itself, including any null placeholder
                    // entries it holds.
                    resultList = originalList;
                } else {
                    ArrayList tempFilteredList = new ArrayList<>();
                    // Each loop treats every entry of originalList as the model class for this
                    // searchType and skips rows whose name fails Commonutils.isValidString.
                    // Matching is a case-insensitive substring test; for example, "del" keeps the
                    // branch "New Delhi". A searchType outside the three handled values yields an
                    // empty result.
                    if (searchType.equals(Const.SearchTypes.SEARCH_BRANCH)) {
                        for (BranchModel row : (ArrayList<BranchModel>) originalList) {
                            if (Commonutils.isValidString(row.getBranchName()) && row.getBranchName().toLowerCase().contains(searchString.toLowerCase())) {
                                tempFilteredList.add(row);
                            }
                        }
                    } else if (searchType.equals("1")) {
                        for (CompanyModel row : (ArrayList<CompanyModel>) originalList) {
                            if (Commonutils.isValidString(row.getCompanyName()) && row.getCompanyName().toLowerCase().contains(searchString.toLowerCase())) {
                                tempFilteredList.add(row);
                            }
                        }
                    } else if (searchType.equals(Const.SearchTypes.SEARCH_CUSTOMER_TYPE)) {
                        for (CustomerTypes row : (ArrayList<CustomerTypes>) originalList) {
                            if (Commonutils.isValidString(row.getDescription()) && row.getDescription().toLowerCase().contains(searchString.toLowerCase())) {
                                tempFilteredList.add(row);
                            }
                        }
                    }
                    resultList = tempFilteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Filtering runs on a worker thread while this runs on the UI thread; the list is
                // reassigned only here before the refresh.
                arrayList = (ArrayList) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Picks the model class from searchType, not from the object, and capitalises the first
     * character of the name, so "north branch" is shown as "North branch". A branch with a valid
     * address is rendered as HTML: the name in its own paragraph, then a non-breaking space and
     * the address.
     */
    private void populateItemRows(ItemViewHolder holder, final int position) {
        if (searchType.equals(Const.SearchTypes.SEARCH_BRANCH)) {
            BranchModel branchModel = (BranchModel) arrayList.get(position);
            String name = branchModel.getBranchName();
            String field_name = Commonutils.isValidOrNAString(name);
            String field_name_format = field_name.substring(0, 1).toUpperCase() + field_name.substring(1);
            if (Commonutils.isValidString(branchModel.getBranchAddress())) {
                holder.text1.setText(Html.fromHtml("<p style=\"font-size:18px\">" + field_name_format + "</p>&nbsp; " + Commonutils.isValidOrNAString(branchModel.getBranchAddress())));
            } else {
                holder.text1.setText(Commonutils.isValidOrNAString(field_name_format));
            }
        } else if (searchType.equals("1")) {
            CompanyModel companyModel = (CompanyModel) arrayList.get(position);
            String name = companyModel.getCompanyName();
            String field_name = Commonutils.isValidOrNAString(name);
            String field_name_format = field_name.substring(0, 1).toUpperCase() + field_name.substring(1);
            holder.text1.setText(field_name_format);
        } else {
            CustomerTypes customerType = (CustomerTypes) arrayList.get(position);
            String name = customerType.getDescription();
            String field_name = Commonutils.isValidOrNAString(name);
            String field_name_format = field_name.substring(0, 1).toUpperCase() + field_name.substring(1);
            holder.text1.setText(field_name_format);
        }

        // The lambda captures the position from this bind but reads the object from arrayList when
        // tapped, so it uses whatever list is current at that moment.
        holder.cust_details_sb_cv.setOnClickListener(v -> {
            Object obj;
            if (searchType.equals(Const.SearchTypes.SEARCH_BRANCH)) {
                obj = (BranchModel) arrayList.get(position);
                SessionManager.SaveData("selectedObjet", obj);
            } else if (searchType.equals("1")) {
                obj = (CompanyModel) arrayList.get(position);
                SessionManager.SaveData("selectedObjet", obj);
            } else {
                obj = (CustomerTypes) arrayList.get(position);
                SessionManager.SaveData("selectedObjet", obj);
            }
            // The listener is called after the object is saved, so it receives the same object
            // that SaveData just stored.
            searchListener.sendObject(obj);
        });
    }

    /**
     * The loading row only shows the layout's progress bar; there is no data to bind.
     */
    private void showLoadingView(LoadingViewHolder viewHolder, int position) {
        // Nothing to bind for the loading row
    }

    /**
     * *************************** View Holders ****************************
     */

    // Inner class holding the views of an item row
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView text1;
        CardView cust_details_sb_cv;

        /**
         * text1 shows the row's name and cust_details_sb_cv is the card that receives taps.
         */
        ItemViewHolder(View view) {
            super(view);
            text1 = view.findViewById(R.id.text1);
            cust_details_sb_cv = view.findViewById(R.id.cust_details_sb_cv);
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
