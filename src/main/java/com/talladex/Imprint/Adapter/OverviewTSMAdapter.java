package com.talladex.Imprint.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Model.DashboardTSMModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.List;
import java.util.Locale;

/**
 * One row per device type of the TSM ticket dashboard: its total and the open, closed, pending,
 * problematic and revisit counts, each bar showing its share of the type's total.
 */
public class OverviewTSMAdapter extends RecyclerView.Adapter<OverviewTSMAdapter.ViewHolder> {
    Context context;
    private final LayoutInflater inflater;
    private final List<DashboardTSMModel.DashboardSummary> summaryList;

    public OverviewTSMAdapter(Context context, List<DashboardTSMModel.DashboardSummary> summaryList) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.summaryList = summaryList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.overview_tsm_type_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DashboardTSMModel.DashboardSummary summary = summaryList.get(holder.getBindingAdapterPosition());
        int total = summary.getTotalTicket() == null ? 0 : summary.getTotalTicket();
        holder.ticketTypeTv.setText(Commonutils.isValidOrNAString(summary.getDeviceType()));
        holder.totalTicketsTv.setText(String.format(Locale.getDefault(), "%d", total));
        bindCount(holder.totalOpens, holder.openProgress, summary.getOpen(), total);
        bindCount(holder.totalClosedTv, holder.closedProgress, summary.getClosed(), total);
        bindCount(holder.totalPendingsTv, holder.pendingPro, summary.getPending(), total);
        bindCount(holder.totalProblamaticTv, holder.problamaticPro, summary.getProblamatic(), total);
        bindCount(holder.totalRevisitTv, holder.revisitPro, summary.getRevist(), total);
    }

    private void bindCount(AppCompatTextView countTv, LinearProgressIndicator progress, List<?> tickets, int total) {
        int count = tickets == null ? 0 : tickets.size();
        countTv.setText(String.format(Locale.getDefault(), "%d", count));
        progress.setMax(Math.max(total, 1));
        progress.setProgress(count);
    }

    @Override
    public int getItemCount() {
        return summaryList == null ? 0 : summaryList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView ticketTypeTv, totalTicketsTv, totalOpens, totalClosedTv, totalPendingsTv, totalProblamaticTv, totalRevisitTv;
        LinearProgressIndicator openProgress, closedProgress, pendingPro, problamaticPro, revisitPro;

        public ViewHolder(View view) {
            super(view);
            ticketTypeTv = view.findViewById(R.id.ticketTypeTv);
            totalTicketsTv = view.findViewById(R.id.totalTicketsTv);
            totalOpens = view.findViewById(R.id.totalOpens);
            totalClosedTv = view.findViewById(R.id.totalClosedTv);
            totalPendingsTv = view.findViewById(R.id.totalPendingsTv);
            totalProblamaticTv = view.findViewById(R.id.totalProblamaticTv);
            totalRevisitTv = view.findViewById(R.id.totalRevisitTv);
            openProgress = view.findViewById(R.id.open_progress);
            closedProgress = view.findViewById(R.id.closed_progress);
            pendingPro = view.findViewById(R.id.pending_pro);
            problamaticPro = view.findViewById(R.id.problamatic_pro);
            revisitPro = view.findViewById(R.id.revisit_pro);
        }
    }
}
