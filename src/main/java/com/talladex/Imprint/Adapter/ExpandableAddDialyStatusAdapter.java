/*
 * Feeds an ExpandableListView with daily status entries: each AddDailyStatusModel is a group row,
 * and each of its AddSubTaskStatusModel entries is a child row. Both kinds of row are inflated
 * once and then rebound on each call from the list given to the constructor, which the adapter
 * reads directly and never copies. Group rows switch between a collapsed two-line summary and a
 * fully expanded layout, following the isExpanded flag the list view passes in. Edit and delete
 * taps change nothing here. They go to the ObjectViewClickListener as a Pair of an action string
 * and a position, and the listener owns any change to the list.
 */
package com.talladex.Imprint.Adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.database.DataSetObserver;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.AddDailyStatusModel;
import com.talladex.Imprint.Model.AddSubTaskStatusModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;

import java.util.List;

public class ExpandableAddDialyStatusAdapter extends BaseExpandableListAdapter {

    private Activity activity;
    /**
     * Held by reference, so counts and rows reflect this list's contents at the moment each row is
     * bound.
     */
    List<AddDailyStatusModel> dailyStatusModelList;
    ObjectViewClickListener objectViewClickListener;
    private int mExpandedPosition = -1;

    public ExpandableAddDialyStatusAdapter(Activity activity, List<AddDailyStatusModel> daliyStatusModelList, ObjectViewClickListener objectViewClickListener) {
        this.activity = activity;
        this.dailyStatusModelList = daliyStatusModelList;
        this.objectViewClickListener = objectViewClickListener;
    }


    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    @Override
    public int getGroupCount() {
        // One group per daily status entry; an empty list gives an empty view.
        return this.dailyStatusModelList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads the entry's sub-task list, so getSubTaskStatusModelList must return a non-null
        // list for every group shown.
        return this.dailyStatusModelList.get(groupPosition).getSubTaskStatusModelList().size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // IDs are the positions themselves, and child IDs restart at zero in each group, so a
        // child ID is unique only together with its group position.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.dailyStatusModelList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return this.dailyStatusModelList.get(groupPosition).getSubTaskStatusModelList().get(childPosititon);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View v, ViewGroup parent) {
        final AddDailyStatusModel dailyStatusModel = (AddDailyStatusModel) getGroup(groupPosition);


        // A recycled view keeps its old text and listeners; the fields below are overwritten
        // whenever the model is non-null.
        if (v == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = infalInflater.inflate(R.layout.fragment_daily_status_group, null);
        }
        LinearLayout linear1 = (LinearLayout) v.findViewById(R.id.linear1);
        ImageView editImageV = v.findViewById(R.id.editImageV);
        ImageView deleteImageV = v.findViewById(R.id.deleteImageV);
        TextView mTitletextView = (TextView) v.findViewById(R.id.project_title_ada_tv_sub);
        TextView taskTitleTv = v.findViewById(R.id.task_title_ada_tv_sub);
        TextView taskDescTv = v.findViewById(R.id.task_desc_ada_tv_detail);
        TextView taskCommentTv = v.findViewById(R.id.task_comment_ada_tv_detail);
        TextView taskAssignDateTv = v.findViewById(R.id.task_assigned_ada_tv_date);
        TextView task_closure_date_tv = v.findViewById(R.id.closure_ada_tv_date);
        TextView task_progress_status = v.findViewById(R.id.task_progress_status);
        TextView task_priority_tv = v.findViewById(R.id.priority_tv);
        TextView task_progress_status_tv = v.findViewById(R.id.progress_status);
        TextView task_assign_by_tv = v.findViewById(R.id.task_assigned_ada_tv_detail);


        if (dailyStatusModel != null) {
            mTitletextView.setText(dailyStatusModel.getProjectName());
            taskTitleTv.setText(dailyStatusModel.getTaskName());
            // Html.fromHtml renders each label with its value, so markup inside model strings is
            // interpreted rather than shown. The dates and the description pass through
            // Commonutils.isValidOrNAString first, while the comment is appended as it is.
            taskAssignDateTv.setText(Html.fromHtml("Assigned: " + Commonutils.isValidOrNAString(dailyStatusModel.getAssignDate())));
            task_closure_date_tv.setText(Html.fromHtml("Closure: " + Commonutils.isValidOrNAString(dailyStatusModel.getClosureDate())));
            taskDescTv.setText(Html.fromHtml("Description: " + Commonutils.isValidOrNAString(dailyStatusModel.getTaskDesc())));
            taskCommentTv.setText(Html.fromHtml("Comment: " + dailyStatusModel.getComment()));
            // The assigner line shows the employee name stored in PreferenceHelper, not a field of
            // the entry, so every group shows the same name.
            task_assign_by_tv.setText(Html.fromHtml("Assign By: " + PreferenceHelper.getInstance().getEmpName()));
            task_progress_status.setText(dailyStatusModel.getStatus());
            task_priority_tv.setText(dailyStatusModel.getPriority());
            // The percentage is shown with a sign appended; for example, a value of 75 shows as
            // 75%.
            task_progress_status_tv.setText(dailyStatusModel.getPercentage() + "%");
        }

        // The expanded branch clears ellipsize and animates maxLines back to unlimited, so a
        // recycled view drops the 2-line limit set by the collapsed branch.
        if (isExpanded) {
            // linear1 holds the details shown only in the expanded state, and the arrow drawable
            // flips to point up.
            linear1.setVisibility(View.VISIBLE);
            taskTitleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_up, 0);
            taskTitleTv.setEllipsize(null);
            taskDescTv.setEllipsize(null);
            taskCommentTv.setEllipsize(null);
            // Animating maxLines to Integer.MAX_VALUE over 200 ms unrolls the text gradually
            // instead of jumping straight to full height.
            ObjectAnimator.ofInt(taskTitleTv, "maxLines", Integer.MAX_VALUE).setDuration(200).start();
            ObjectAnimator.ofInt(taskDescTv, "maxLines", Integer.MAX_VALUE).setDuration(200).start();
            ObjectAnimator.ofInt(taskCommentTv, "maxLines", Integer.MAX_VALUE).setDuration(200).start();

        } else {
            linear1.setVisibility(View.GONE);
            // Collapsed rows cap the title, description and comment at two lines with a trailing
            // ellipsis. These calls run on every collapsed bind because a recycled view may come
            // from an expanded group.
            taskDescTv.setMaxLines(2);
            taskDescTv.setEllipsize(TextUtils.TruncateAt.END);
            taskCommentTv.setMaxLines(2);
            taskCommentTv.setEllipsize(TextUtils.TruncateAt.END);
            taskTitleTv.setMaxLines(2);
            taskTitleTv.setEllipsize(TextUtils.TruncateAt.END);
            taskTitleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down_black_24dp, 0);
        }

        // Listeners are set again on every bind, so a recycled row reports the group it now shows;
        // the lambdas capture only groupPosition, not the model.
        editImageV.setOnClickListener(view -> objectViewClickListener.sendObject(new Pair<>("editDailyStatus", groupPosition)));
        deleteImageV.setOnClickListener(view -> objectViewClickListener.sendObject(new Pair<>("deleteDailyStatus", groupPosition)));

        return v;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final AddSubTaskStatusModel statusModel = (AddSubTaskStatusModel) getChild(groupPosition, childPosition);


        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.fragment_daily_status_child, null);
        }

        LinearLayout linear1 = (LinearLayout) convertView.findViewById(R.id.linear1);
        TextView subTaskTitleTv = convertView.findViewById(R.id.project_title_ada_tv_sub);
        TextView task_title_ada_tv_sub = convertView.findViewById(R.id.sub_task_title_ada_tv_sub);
        TextView sub_task_desc_ada_tv_detail = convertView.findViewById(R.id.sub_task_desc_ada_tv_detail);
        TextView sub_task_comment_ada_tv_detail = convertView.findViewById(R.id.sub_task_comment_ada_tv_detail);
        TextView sub_task_assigned_ada_tv_date = convertView.findViewById(R.id.sub_task_assigned_ada_tv_date);
        TextView sub_closure_ada_tv_date = convertView.findViewById(R.id.sub_closure_ada_tv_date);
        TextView sub_task_progress_status = convertView.findViewById(R.id.sub_task_progress_status);
        TextView sub_priority_tv = convertView.findViewById(R.id.sub_priority_tv);
        TextView sub_progress_status = convertView.findViewById(R.id.sub_progress_status);
        TextView sub_task_assigned_ada_tv_detail = convertView.findViewById(R.id.sub_task_assigned_ada_tv_detail);
        ImageView deleteImageV = convertView.findViewById(R.id.deleteImageV);
        // Reads the group's sub-task list directly for the loop below.
        List<AddSubTaskStatusModel> statusModelList = dailyStatusModelList.get(groupPosition).getSubTaskStatusModelList();
        // Each pass writes to the same views, so after the loop the row shows the entry at
        // childPosition with its one-based number. For example, childPosition 2 ends on
        // statusModelList.get(2) and the label "Sub Task 3".
        for (int i = 0; i <= childPosition; i++) {
            subTaskTitleTv.setText(Html.fromHtml("Sub Task " + (i + 1)));
            task_title_ada_tv_sub.setText(statusModelList.get(i).getTaskName());
            sub_task_assigned_ada_tv_date.setText(Html.fromHtml("Assigned: " + Commonutils.isValidOrNAString(statusModelList.get(i).getTaskAssignDate())));
            sub_closure_ada_tv_date.setText(Html.fromHtml("Closure : " + Commonutils.isValidOrNAString(statusModelList.get(i).getClosureDate())));
            sub_task_desc_ada_tv_detail.setText(Html.fromHtml("Description : " + Commonutils.isValidOrNAString(statusModelList.get(i).getTaskDescripation())));
            sub_task_comment_ada_tv_detail.setText(Html.fromHtml("Comment : " + Commonutils.isValidOrNAString(statusModelList.get(i).getTaskComments())));
            // The percent sign is appended before the value is passed to isValidOrNAString; for
            // example, 60 becomes "60%".
            sub_progress_status.setText(Commonutils.isValidOrNAString(statusModelList.get(i).getProcessPer() + "%"));
            sub_task_assigned_ada_tv_detail.setText(Html.fromHtml("Assign By: " + PreferenceHelper.getInstance().getEmpName()));
            sub_task_progress_status.setText(Commonutils.isValidOrNAString(statusModelList.get(i).getProcessStatus()));
            sub_priority_tv.setText(Commonutils.isValidOrNAString(statusModelList.get(i).getProiority()));
        }
        // Child rows always hide linear1, because they have no expanded state.
        linear1.setVisibility(View.GONE);
        // Sends the group and child positions, so the listener removes the sub-task from its own
        // group.
        deleteImageV.setOnClickListener(view -> objectViewClickListener.sendObject(new Pair<>("deleteSubTask", new Pair<>(groupPosition, childPosition))));
        return convertView;
    }
}
