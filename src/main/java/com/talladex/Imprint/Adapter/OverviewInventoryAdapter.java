/*
 * Shows one row per inventory summary: the device condition name, or the result of
 * isValidOrNAString when the name is not valid, followed by the device, SIM and total counts. Each
 * count is parsed with Commonutils.parseLong and printed as a whole number. The adapter keeps the
 * caller's list reference, so later changes to that list show up only after the caller notifies
 * the adapter.
 */
package com.talladex.Imprint.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Model.InventoryDashboard;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OverviewInventoryAdapter extends RecyclerView.Adapter<OverviewInventoryAdapter.ViewHolder> {
    Context context;
    private final LayoutInflater inflater;
    /**
     * The empty initial list is always replaced in the constructor; if null is passed,
     * getItemCount throws.
     */
    private List<InventoryDashboard.InventorySummary> summaryList = new ArrayList<>();

    public OverviewInventoryAdapter(Context context, List<InventoryDashboard.InventorySummary> summaryList) {
        // The inflater is built once from the constructor context and reused for every row
        // created.
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.summaryList = summaryList;
    }

    @Override
    public OverviewInventoryAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(this.inflater.inflate(R.layout.overview_inventory_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(OverviewInventoryAdapter.ViewHolder viewHolder, int position) {
        // The holder's binding position is used to index summaryList instead of the position
        // parameter.
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        InventoryDashboard.InventorySummary inventorySummary = this.summaryList.get(bindingAdapterPosition);
        viewHolder.conditionTitleTv.setText(Commonutils.isValidOrNAString(inventorySummary.getDeviceConditionName()));
        // Formatting uses the default locale, so the digits follow the device locale; a count
        // string "12" parsed to 12 prints as "12".
        viewHolder.totalDeviceTv.setText(String.format(Locale.getDefault(), "%d", Commonutils.parseLong(inventorySummary.getDeviceCount())));
        viewHolder.totalSimTv.setText(String.format(Locale.getDefault(), "%d", Commonutils.parseLong(inventorySummary.getSimCount())));
        viewHolder.totalDeviceSIMTv.setText(String.format(Locale.getDefault(), "%d", Commonutils.parseLong(inventorySummary.getTotal())));
    }

    @Override
    public int getItemCount() {
        return this.summaryList.size();
    }

    /**
     * Static nested holder, so it keeps no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView conditionTitleTv;
        AppCompatTextView totalDeviceTv;
        AppCompatTextView totalSimTv;
        AppCompatTextView totalDeviceSIMTv;

        public ViewHolder(View view) {
            super(view);
            this.conditionTitleTv = (AppCompatTextView) view.findViewById(R.id.conditionTitleTv);
            this.totalDeviceTv = (AppCompatTextView) view.findViewById(R.id.totalDeviceTv);
            this.totalSimTv = (AppCompatTextView) view.findViewById(R.id.totalSimTv);
            this.totalDeviceSIMTv = (AppCompatTextView) view.findViewById(R.id.totalDeviceSIMTv);
        }
    }
}
