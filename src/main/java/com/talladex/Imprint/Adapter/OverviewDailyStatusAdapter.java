/*
 * Binds each daily-status task into a row showing its progress percentage, its process status in a
 * colour chosen by that status, the task and project names, and a status icon chosen by the task
 * status. A tap on a row takes one of two paths depending on summarySize. When summarySize is
 * above 2, the tap switches the dashboard to the "Task Management" view through AppController.
 * Otherwise it opens DailyStatusDetailsActivity for a result and passes the tapped model as a
 * serializable extra. The host activity must be a MainDashboardActivity, because the constructor
 * casts to it.
 */
package com.talladex.Imprint.Adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.DailyStatusDetailsActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Model.MainTaskDetailModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.ArrayList;
import java.util.List;

public class OverviewDailyStatusAdapter extends RecyclerView.Adapter<OverviewDailyStatusAdapter.ViewHolder> {
    /**
     * Request code passed to startActivityForResult when a row opens DailyStatusDetailsActivity.
     */
    public static final int REQUEST_FOR_VIEW_DAILY_STATUS_UPDATE = 102;
    FragmentActivity context;
    MainDashboardActivity mainDashboardActivity;
    List<MainTaskDetailModel> mainTaskModelList;
    /**
     * Count supplied by the caller that chooses the tap behaviour: 3 or more sends every tap to
     * the Task Management view, and 2 or less opens the row's details.
     */
    int summarySize;

    public OverviewDailyStatusAdapter(FragmentActivity fragmentActivity, ArrayList<MainTaskDetailModel> dailyStatusModels, int summarySize) {
        this.context = fragmentActivity;
        this.mainTaskModelList = dailyStatusModels;
        // The cast throws ClassCastException if the given activity is not a MainDashboardActivity,
        // so the adapter cannot be built from any other host.
        this.mainDashboardActivity = (MainDashboardActivity) fragmentActivity;
        this.summarySize = summarySize;
    }

    @Override
    public int getItemCount() {
        return this.mainTaskModelList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sub_dialy_staus_data_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final MainTaskDetailModel mainTaskDetailModel = this.mainTaskModelList.get(position);
        viewHolder.dailyStatusProgress.setText(Commonutils.parseDoubleString(mainTaskDetailModel.getProgressPer()) + "%");
        viewHolder.dailyStatusTv.setText(mainTaskDetailModel.getProcessStatus());
        viewHolder.dailyTaskTitle.setText(mainTaskDetailModel.getTaskName());
        viewHolder.dailyTaskProject.setText(mainTaskDetailModel.getProjectName());
        // Matching ignores case, so "completed" also gets the completed colour; any other value,
        // null included, falls through to the pending colour because equalsIgnoreCase(null) is
        // false.
        if ("InProgress".equalsIgnoreCase(mainTaskDetailModel.getProcessStatus())) {
            viewHolder.dailyStatusTv.setTextColor(ContextCompat.getColor(this.context, R.color.active_text_color));
        } else if ("Completed".equalsIgnoreCase(mainTaskDetailModel.getProcessStatus())) {
            viewHolder.dailyStatusTv.setTextColor(ContextCompat.getColor(this.context, R.color.comp_text_color));
        } else if ("Hold".equalsIgnoreCase(mainTaskDetailModel.getProcessStatus())) {
            viewHolder.dailyStatusTv.setTextColor(ContextCompat.getColor(this.context, R.color.hold_text_color));
        } else {
            viewHolder.dailyStatusTv.setTextColor(ContextCompat.getColor(this.context, R.color.pend_text_Clr));
        }
        // When the task status is missing or invalid, the row shows no status icon.
        if (Commonutils.isValidString(mainTaskDetailModel.getTaskStatus())) {
            // The icon goes in the right-hand drawable slot. Only "Delayed" gets the pink icon;
            // "On time" and any other valid value get the green one.
            if (mainTaskDetailModel.getTaskStatus().equalsIgnoreCase("On time")) {
                viewHolder.dailyStatusTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_task_status_green, 0);
            } else if (mainTaskDetailModel.getTaskStatus().equalsIgnoreCase("Delayed")) {
                viewHolder.dailyStatusTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_task_status_pink, 0);
            } else {
                viewHolder.dailyStatusTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_task_status_green, 0);
            }
        } else {
            // Clearing all four drawables removes an icon left over from the item this recycled
            // view showed before.
            viewHolder.dailyStatusTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // The listener is re-created on every bind and captures this position's model, so a
        // recycled view always opens the item it currently shows.
        viewHolder.lastItemDailyStatusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With summarySize 3, for example, the tap only notifies the listener with "Task
                // Management" and returns before any Intent is built.
                if (OverviewDailyStatusAdapter.this.summarySize > 2) {
                    AppController.getInstance().updateFragmentViewListener("Task Management");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("viewDailyStatus", mainTaskDetailModel);
                // Results come back to the hosting activity under this request code.
                OverviewDailyStatusAdapter.this.context.startActivityForResult(new Intent(OverviewDailyStatusAdapter.this.context, DailyStatusDetailsActivity.class).putExtras(bundle), REQUEST_FOR_VIEW_DAILY_STATUS_UPDATE);
            }
        });
    }

    /**
     * Looks up the row's views once when the row is inflated, so binds only set values on them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView dailyStatusProgress;
        TextView dailyStatusTv;
        RelativeLayout lastItemDailyStatusView;
        TextView dailyTaskProject, dailyTaskTitle;

        public ViewHolder(View view) {
            super(view);
            this.dailyStatusTv = (TextView) view.findViewById(R.id.dailyStatusTv);
            this.dailyTaskTitle = (TextView) view.findViewById(R.id.dailyTaskTitle);
            this.dailyStatusProgress = (TextView) view.findViewById(R.id.dailyStatusProgress);
            this.dailyTaskProject = (TextView) view.findViewById(R.id.dailyTaskProject);
            this.lastItemDailyStatusView = (RelativeLayout) view.findViewById(R.id.last_item_daily_status_view);
        }
    }
}
