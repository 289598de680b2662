/*
 * Lists document-management files in a RecyclerView, each row showing document name, file name,
 * version and uploader, with download, update, delete and log-chart actions. Every action sends
 * one ObjectViewClickListener a Pair of a Const.DMSActions value and the row's DMSFilesData, so
 * the caller tells the actions apart by the pair's first element. Update and delete appear only
 * when the AccessModule grants them. A filter scans the full list kept in dmsFilesDataList1 and
 * swaps the matches into dmsFilesDataList, which binding reads.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.AccessModule;
import com.talladex.Imprint.Model.DMSFilesData;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;

import java.util.ArrayList;
import java.util.List;

public class DMSAdapter extends RecyclerView.Adapter<DMSAdapter.ViewHolder> implements Filterable {
    private Activity activity;
    private ObjectViewClickListener objectViewClickListener;
    /**
     * When null, both update and delete are hidden.
     */
    AccessModule accessModule;

    /**
     * dmsFilesDataList is the list shown; dmsFilesDataList1 stays the full list that filtering
     * scans.
     */
    private List<DMSFilesData> dmsFilesDataList, dmsFilesDataList1;

    /**
     * Both list fields are set to the caller's list itself, so a null list makes getItemCount
     * throw.
     */
    public DMSAdapter(Activity context, List<DMSFilesData> list, ObjectViewClickListener callback, AccessModule accessModule) {
        this.activity = context;
        this.dmsFilesDataList = new ArrayList();
        this.dmsFilesDataList1 = new ArrayList();
        this.dmsFilesDataList = list;
        this.dmsFilesDataList1 = list;
        this.objectViewClickListener = callback;
        this.accessModule = accessModule;

    }

    @Override
    public DMSAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dms_adapter_item, parent, false);
        return new DMSAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DMSAdapter.ViewHolder holder, final int position) {
        final DMSFilesData dmsFilesData = dmsFilesDataList.get(position);
        holder.tvDocumentName.setText(Commonutils.isValidOrNAString(dmsFilesData.getDocName()));
        holder.tvFileName.setText(Commonutils.isValidOrNAString(dmsFilesData.getName()));
        holder.tvVersion.setText(Commonutils.isValidOrNAString(dmsFilesData.getVersion()));
        // Without a user, tvUpdatedBy keeps whatever the layout or an earlier bind set.
        if (dmsFilesData.getUser() != null) {
            holder.tvUpdatedBy.setText(String.format("%s %s",
                    Commonutils.isValidOrNAString(dmsFilesData.getUser().getFirstName()),
                    Commonutils.isValidOrEmptyString(dmsFilesData.getUser().getLastName())));
        }
        holder.tvDownload.setOnClickListener(v -> {
            objectViewClickListener.sendObject(new Pair<>(Const.DMSActions.DOWNLOAD, dmsFilesData));
        });
        // Visibility is set in both branches because the holder may have been bound before with
        // other permissions.
        if (accessModule != null && accessModule.isUpdate()) {
            holder.tvUpdate.setVisibility(View.VISIBLE);
            holder.tvUpdate.setOnClickListener(v -> {
                objectViewClickListener.sendObject(new Pair<>(Const.DMSActions.UPDATE, dmsFilesData));
            });
        } else {
            holder.tvUpdate.setVisibility(View.GONE);
        }

        if (accessModule != null && accessModule.isDelete()) {
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.tvDelete.setOnClickListener(v -> {
                objectViewClickListener.sendObject(new Pair<>(Const.DMSActions.DELETE, dmsFilesData));
            });
        } else {
            holder.tvDelete.setVisibility(View.GONE);
        }

        holder.tvLogChart.setOnClickListener(v -> {
            objectViewClickListener.sendObject(new Pair<>(Const.DMSActions.LOG_CHART, dmsFilesData));
        });
        // extra bottom space below the last row
        if (dmsFilesDataList.size() == position + 1) {
            // setPadding takes pixels. No other row sets padding, and per-position view types keep
            // this holder from being reused at another position.
            holder.actionViewsLl.setPadding(0, 0, 0, 90);
        }
    }

    @Override
    public int getItemCount() {
        return dmsFilesDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position index.
        return position;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<DMSFilesData> resultList;
                // A query that Commonutils.isValidString rejects restores the full source list.
                if (!Commonutils.isValidString(charString)) {
                    resultList = dmsFilesDataList1;

                } else {
                    ArrayList<DMSFilesData> filteredList = new ArrayList<>();
                    for (DMSFilesData row : dmsFilesDataList1) {
                        // Document name, file name and first name are matched only when present.
                        if ((row.getDocName() != null && row.getDocName().toLowerCase().contains(charString.toLowerCase()))
                                || (row.getName() != null && row.getName().toLowerCase().contains(charString.toLowerCase()))
                                || (row.getUser() != null && row.getUser().getFirstName() != null && row.getUser().getFirstName().toLowerCase().contains(charString.toLowerCase()))) {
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
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The result, either the source list itself or a new filtered list, becomes the
                // shown list.
                dmsFilesDataList = (ArrayList<DMSFilesData>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        TextView tvDocumentName, tvFileName, tvVersion, tvUpdatedBy;
        LinearLayout tvDownload, tvUpdate, tvDelete, tvLogChart;
        ScrollView actionViewsLl;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            tvDocumentName = view.findViewById(R.id.textView51);
            tvFileName = view.findViewById(R.id.textView31);
            tvVersion = view.findViewById(R.id.textView39);
            tvUpdatedBy = view.findViewById(R.id.textView73);
            tvDownload = view.findViewById(R.id.textView75);
            tvUpdate = view.findViewById(R.id.textView76);
            tvDelete = view.findViewById(R.id.textView77);
            tvLogChart = view.findViewById(R.id.textView78);
            actionViewsLl = view.findViewById(R.id.actionViewsLl);
        }

        @Override
        public String toString() {
            return super.toString() + " ";
        }
    }
}
