/*
 * Shows a searchable list of ManagerAndHrsModel names, drawing a loading row for each null entry.
 * arrayList is the list on screen and arrayList2 is the full source. The Filter matches names from
 * arrayList2 and publishResults swaps the result into arrayList before refreshing. Count, view
 * type and binding all read arrayList, so they always reflect the latest filter. Tapping a name
 * row sends its model to the listener.
 */
package com.talladex.Imprint.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.ManagerAndHrsModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.ArrayList;

public class ManagerAndHrsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private Activity activity;
    private ObjectViewClickListener searchListener;

    private ArrayList<ManagerAndHrsModel> arrayList;
    private ArrayList<ManagerAndHrsModel> arrayList2;

    /**
     * getItemViewType returns these codes, and onCreateViewHolder picks the row layout from them.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;


    public ManagerAndHrsAdapter(Activity activity, ArrayList<ManagerAndHrsModel> arrayList, ObjectViewClickListener searchListener) {
        this.activity = activity;
        this.arrayList = new ArrayList<>();
        this.arrayList2 = new ArrayList<>();
        this.arrayList = arrayList;
        // Both fields point at the caller's list object, so until a filter runs the shown list and
        // the source list are the same. An empty query restores that state.
        this.arrayList2 = arrayList;
        this.searchListener = searchListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == VIEW_TYPE_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_item_row, parent, false);
            return new ItemViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customer_load_more_item_layout, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ItemViewHolder) {
            populateItemRows((ItemViewHolder) viewHolder, position);
        } else if (viewHolder instanceof LoadingViewHolder) {
            showLoadingView((LoadingViewHolder) viewHolder, position);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // A null element marks a loading placeholder; any other element is an ordinary name row.
        return arrayList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list instead of throwing.
        return arrayList == null ? 0 : arrayList.size();
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<ManagerAndHrsModel> shownList;
                if (charString.isEmpty()) {
                    // performFiltering runs on a background thread, so only publishResults
                    // assigns the shown list.
                    shownList = arrayList2;
                } else {
                    ArrayList<ManagerAndHrsModel> filteredList = new ArrayList<>();
                    // Null placeholders and names rejected by isValidString are skipped, so a
                    // filtered result never holds a loading row. The match is a case-insensitive
                    // substring test: the query "an" matches "Manager" but not "HR".
                    for (ManagerAndHrsModel searchModel : arrayList2) {
                        if (searchModel != null && Commonutils.isValidString(searchModel.getName())) {
                            if (searchModel.getName().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(searchModel);
                            }
                        }
                    }
                    shownList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = shownList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The unchecked cast holds because performFiltering always stores an ArrayList in
                // values. After this assignment, getItemCount and binding work on the filtered
                // list.
                arrayList = (ArrayList<ManagerAndHrsModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    private void populateItemRows(ItemViewHolder viewHolder, final int position) {
        // position indexes the list currently shown, which may be a filtered subset of the source.
        ManagerAndHrsModel searchModel = arrayList.get(position);
        viewHolder.text1.setText(Commonutils.isValidOrNAString(searchModel.getName()));
        viewHolder.cust_details_sb_cv.setOnClickListener(view -> {
            searchListener.sendObject(searchModel);
        });
    }

    private void showLoadingView(LoadingViewHolder viewHolder, int position) {
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView text1;
        CardView cust_details_sb_cv;

        ItemViewHolder(View itemView) {
            super(itemView);
            text1 = itemView.findViewById(R.id.text1);
            cust_details_sb_cv = itemView.findViewById(R.id.cust_details_sb_cv);
        }
    }


    private class LoadingViewHolder extends RecyclerView.ViewHolder {

        ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
        }
    }

}
