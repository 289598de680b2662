/*
 * Binds a list of MainTaskDetailModel task records to expandable cards in a RecyclerView. It fills
 * the text fields, colours the status labels and shows the edit icon only for tasks whose process
 * status is not Completed. At most one card is expanded at a time: mExpandedPosition holds its
 * position, the show/hide icon updates it, and notifyDataSetChanged rebinds every card so the
 * previously open one collapses. getFilter narrows the displayed list from a second reference kept
 * to the full list. Taps on a card or its edit icon go to the ObjectViewClickListener as a Pair of
 * an action string and the row position.
 */
package com.talladex.Imprint.Adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.MainTaskDetailModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.DateTimeFormats;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class DailyStatusRecyclerViewAdapterNew extends RecyclerView.Adapter<DailyStatusRecyclerViewAdapterNew.ViewHolder> {
    Activity context;
    /**
     * mainTaskDetailModel is the list currently shown and counted by getItemCount;
     * mainTaskDetailModel1 keeps the full list that every filter pass searches. Both start as the
     * same object, so until a non-empty filter publishes a new list, changes made through one are
     * seen through the other.
     */
    List<MainTaskDetailModel> mainTaskDetailModel, mainTaskDetailModel1;
    ObjectViewClickListener objectViewClickListener;
    /**
     * Position of the single expanded card in the displayed list, or -1 when every card is
     * collapsed.
     */
    private int mExpandedPosition = -1;
    /**
     * Shared formatter for the assigned date: day, month and four-digit year separated by dashes.
     * The fixed English locale keeps the output independent of the device locale.
     */
    private final SimpleDateFormat ddMmYYYY = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);


    public DailyStatusRecyclerViewAdapterNew(Activity context, List<MainTaskDetailModel> mainTaskDetailModelList, ObjectViewClickListener objectViewClickListener) {
        this.context = context;
        this.mainTaskDetailModel = mainTaskDetailModelList;
        this.mainTaskDetailModel1 = mainTaskDetailModelList;
        this.objectViewClickListener = objectViewClickListener;
    }

    @NonNull
    @Override
    public DailyStatusRecyclerViewAdapterNew.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_daily_status_item, parent, false);
        return new DailyStatusRecyclerViewAdapterNew.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The model is looked up in the displayed list, which is the filtered subset while a
        // filter is active, not the full list.
        final MainTaskDetailModel model = mainTaskDetailModel.get(holder.getBindingAdapterPosition());
        // A fresh random opaque colour is drawn on every bind and shared by the three vertical
        // bars. A card's colour therefore changes each time it is rebound, for example after an
        // expand toggle or a filter.
        Random mRandom = new Random();
        int color = Color.argb(255, mRandom.nextInt(256), mRandom.nextInt(256), mRandom.nextInt(256));
        holder.verticalH.setBackgroundColor(color);
        holder.verticalH2.setBackgroundColor(color);
        holder.verticalH3.setBackgroundColor(color);
        holder.project_title_ada_tv_sub.setText(Commonutils.isValidOrNAString(model.getProjectName()));
        holder.progress_status.setText(Commonutils.parseDoubleString(model.getProgressPer()) + "%");

        holder.task_title_ada_tv_sub.setText(Commonutils.isValidOrNAString(model.getTaskName()));

        // Only a valid assign date is parsed by DateTimeFormats and reformatted with ddMmYYYY;
        // otherwise the not_available string resource is shown.
        if (Commonutils.isValidString(model.getTaskAssignDate())) {
            Date noticeDate = DateTimeFormats.getDate(model.getTaskAssignDate());
            holder.task_assigned_ada_tv_date.setText(ddMmYYYY.format(noticeDate));
        } else {
            holder.task_assigned_ada_tv_date.setText(context.getString(R.string.not_available));
        }
        holder.task_assigned_by_ada_tv.setText(Commonutils.isValidOrNAString(model.getEmpName()));
        holder.task_desc_ada_tv_detail.setText(Commonutils.isValidOrNAString(model.getTaskDesc()));
        holder.task_comment_ada_tv_detail.setText(Commonutils.isValidOrNAString(model.getTaskComment()));
        // canEdit is written back into the model from the process status. Completed, in any letter
        // case, turns editing off; every other value, null included, turns it on. The flag is read
        // below to show or hide the edit icon.
        if ("Completed".equalsIgnoreCase(model.getProcessStatus())) {
            model.setCanEdit(false);
        } else {
            model.setCanEdit(true);
        }
        holder.task_active_status.setText(Commonutils.isValidOrNAString(model.getProcessStatus()));
        // Like the checks around it, this compares against constants, so a null status gets the
        // pending colours. Any status not matched below gets the pending colours.
        if ("InProgress".equalsIgnoreCase(model.getProcessStatus())) {
            holder.task_active_status.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.active_bg)));
            holder.task_active_status.setTextColor(ContextCompat.getColor(context, R.color.active_text_color));
        } else if ("Completed".equalsIgnoreCase(model.getProcessStatus())) {
            holder.task_active_status.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.comp_bg)));
            holder.task_active_status.setTextColor(ContextCompat.getColor(context, R.color.comp_text_color));
        } else if ("Hold".equalsIgnoreCase(model.getProcessStatus())) {
            holder.task_active_status.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.hold_bg)));
            holder.task_active_status.setTextColor(ContextCompat.getColor(context, R.color.hold_text_color));
        } else {
            holder.task_active_status.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.pending_bg)));
            holder.task_active_status.setTextColor(ContextCompat.getColor(context, R.color.pend_text_Clr));
        }
        holder.priority_tv.setText(Commonutils.isValidOrNAString(model.getPriority()));
        holder.task_status.setText(Commonutils.isValidOrNAString(model.getTaskStatus()));
        // Picks the trailing icon: only "Delayed" gets the pink one, while "On time" and any other
        // value get the green one. A missing status leaves the icon as it is.
        if (Commonutils.isValidString(model.getTaskStatus())) {
            if (model.getTaskStatus().equalsIgnoreCase("On time")) {
                holder.task_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_task_status_green, 0);
            } else if (model.getTaskStatus().equalsIgnoreCase("Delayed")) {
                holder.task_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_task_status_pink, 0);
            } else {
                holder.task_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_task_status_green, 0);
            }
        }

        if (model.isSubtaskExist()) {
            holder.sub_task_status_ly.setVisibility(View.VISIBLE);
            holder.sub_task_status.setText("Available");
        } else {
            holder.sub_task_status_ly.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE keeps the icon's space, so the card layout does not shift
        // between editable and locked tasks.
        if (model.isCanEdit()) {
            holder.deleteOrEditImageV.setVisibility(View.VISIBLE);
        } else {
            holder.deleteOrEditImageV.setVisibility(View.INVISIBLE);
        }
        // The position sent is an index into the displayed list, which is the filtered list while
        // a filter is active.
        holder.deleteOrEditImageV.setOnClickListener(view -> objectViewClickListener.sendObject(new Pair<>("updateDailyStatus", position)));

        // Expanded state is decided only by comparing this position with mExpandedPosition, so
        // every bind restores the right state whatever the holder showed before.
        final boolean isExpanded = position == mExpandedPosition;
        // Expanding shows the description, comment and assignment sections and the middle bar,
        // switches the icon to the hide drawable and lifts the line limits so long text wraps
        // fully.
        if (isExpanded) {
            holder.task_desc_ly.setVisibility(View.VISIBLE);
            holder.task_comment_ly.setVisibility(View.VISIBLE);
            holder.assigned_ly.setVisibility(View.VISIBLE);
            holder.verticalH2.setVisibility(View.VISIBLE);
            holder.showHideImageV.setImageResource(R.drawable.button_hide);
            holder.showHideImageV.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.icon_color)));
            // show maximum lines
            holder.task_title_ada_tv_sub.setMaxLines(Integer.MAX_VALUE);
            holder.task_title_ada_tv_sub.setEllipsize(null);
            // animate
            ObjectAnimator.ofInt(holder.task_title_ada_tv_sub, "maxLines", holder.task_title_ada_tv_sub.getMaxLines()).setDuration(200).start();
            // show maximum lines
            holder.task_desc_ada_tv_detail.setMaxLines(Integer.MAX_VALUE);
            holder.task_desc_ada_tv_detail.setEllipsize(null);
            // animate
            ObjectAnimator.ofInt(holder.task_desc_ada_tv_detail, "maxLines", holder.task_desc_ada_tv_detail.getMaxLines()).setDuration(200).start();
            // show maximum lines
            holder.task_comment_ada_tv_detail.setMaxLines(Integer.MAX_VALUE);
            holder.task_comment_ada_tv_detail.setEllipsize(null);
            // animate
            ObjectAnimator.ofInt(holder.task_comment_ada_tv_detail, "maxLines", holder.task_comment_ada_tv_detail.getMaxLines()).setDuration(200).start();
        } else {
            // Collapsed cards hide those sections and clamp the title to two lines and the
            // description and comment to one, each cut with an ellipsis at the end.
            holder.task_desc_ly.setVisibility(View.GONE);
            holder.task_comment_ly.setVisibility(View.GONE);
            holder.assigned_ly.setVisibility(View.GONE);
            holder.verticalH2.setVisibility(View.GONE);
            holder.showHideImageV.setImageResource(R.drawable.button_show);
            holder.showHideImageV.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.icon_color)));
            holder.task_desc_ada_tv_detail.setMaxLines(1);
            holder.task_desc_ada_tv_detail.setEllipsize(TextUtils.TruncateAt.END);
            holder.task_comment_ada_tv_detail.setMaxLines(1);
            holder.task_comment_ada_tv_detail.setEllipsize(TextUtils.TruncateAt.END);
            holder.task_title_ada_tv_sub.setMaxLines(2);
            holder.task_title_ada_tv_sub.setEllipsize(TextUtils.TruncateAt.END);
        }
        holder.daily_status_ada_lin_main_layout.setOnClickListener(view ->
                objectViewClickListener.sendObject(new Pair<>("viewDailyStatus", position)));
        holder.showHideImageV.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                // Tapping the expanded card's icon sets -1 and collapses it; tapping another
                // card's icon moves the expansion there. isExpanded and position are the values
                // captured when this row was bound.
                mExpandedPosition = isExpanded ? -1 : position;

                // A full refresh is needed because two rows change: the one being expanded and the
                // one that was expanded before.
                notifyDataSetChanged();

            }

        });
        // Only the last row gets new layout params, with a 140-pixel bottom margin (setMargins
        // takes raw pixels) leaving room below the final card. For example, with 5 items this runs
        // when position is 4.
        if ((position + 1) == mainTaskDetailModel.size()) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 10, 10, 140);
            holder.cardViewOne.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so an active filter changes the number of rows.
        return mainTaskDetailModel.size();
    }

    public Filter getFilter() {
        // A new Filter object is created on each call.
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // performFiltering runs on the Filter worker thread and reads only
                // mainTaskDetailModel1, the full list. Filters therefore never compound: each
                // query searches all tasks.
                String charString = constraint.toString();
                List<MainTaskDetailModel> result;

                // An empty query hands back the full list reference itself, not a copy.
                if (charString.isEmpty()) {
                    result = mainTaskDetailModel1;
                } else {
                    // For example, the query "rep" keeps a task named "Weekly Report" because
                    // "weekly report" contains "rep".
                    List<MainTaskDetailModel> filteredList = new ArrayList<>();
                    for (MainTaskDetailModel model : mainTaskDetailModel1) {

                        // Matching is a case-insensitive substring test on task name, description,
                        // employee name and working date. A null field never matches.
                        if ((model.getTaskName() != null && model.getTaskName().toLowerCase().contains(charString.toLowerCase()))
                                || (model.getTaskDesc() != null && model.getTaskDesc().toLowerCase().contains(charString.toLowerCase()))
                                || (model.getEmpName() != null && model.getEmpName().toLowerCase().contains(charString.toLowerCase()))
                                || (model.getTaskWorkingDate() != null && model.getTaskWorkingDate().toLowerCase().contains(charString.toLowerCase()))) {
                            filteredList.add(model);
                        }
                    }
                    // The adapter's list is only replaced in publishResults, on the main thread.
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                // Replaces the displayed list and rebinds all rows. mainTaskDetailModel1 is never
                // replaced, which is what lets an empty query bring back every task.
                mainTaskDetailModel = (ArrayList<MainTaskDetailModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    @Override
    public long getItemId(int position) {
        // The item id is just the position, so it follows the row index and not the task.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, and RecyclerView pools holders by type. A holder is
        // therefore only reused for the same position, at the cost of no holder sharing between
        // rows.
        return position;
    }

    /**
     * Looks up every bound view once, when the holder is created. Some field names differ from
     * their layout ids: task_comment_ly uses comment_desc_ly, task_assigned_by_ada_tv uses
     * task_assigned_ada_tv_detail and sub_task_status uses sub_task_count.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linear1;
        AppCompatTextView closure_ada_tv_date;
        LinearLayout sub_task_status_ly, task_desc_ly, task_comment_ly, assigned_ly;
        AppCompatTextView project_title_ada_tv_sub, task_title_ada_tv_sub, task_desc_ada_tv_detail, task_progress_status;
        AppCompatTextView task_assigned_ada_tv_date, task_assigned_by_ada_tv, priority_tv, task_active_status, task_status,
                progress_status, task_comment_ada_tv_detail, sub_task_status;
        public final View mView;
        LinearLayout daily_status_ada_lin_main_layout;
        AppCompatImageView deleteOrEditImageV, showHideImageV;
        RelativeLayout cardViewOne;
        View verticalH, verticalH2, verticalH3;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            daily_status_ada_lin_main_layout = view.findViewById(R.id.daily_status_ada_lin_main_layout);
            task_desc_ly = view.findViewById(R.id.task_desc_ly);
            task_comment_ly = view.findViewById(R.id.comment_desc_ly);
            assigned_ly = view.findViewById(R.id.assigned_ly);
            sub_task_status_ly = view.findViewById(R.id.sub_task_status_ly);
            project_title_ada_tv_sub = view.findViewById(R.id.project_title_ada_tv_sub);
            deleteOrEditImageV = view.findViewById(R.id.deleteOrEditImageV);
            showHideImageV = view.findViewById(R.id.show_hide_icon);
            cardViewOne = view.findViewById(R.id.cardview_one);
            verticalH = view.findViewById(R.id.vetical_height);
            verticalH2 = view.findViewById(R.id.vetical_height2);
            verticalH3 = view.findViewById(R.id.vetical_height3);
            task_active_status = view.findViewById(R.id.task_active_status);
            task_status = view.findViewById(R.id.task_status);
            priority_tv = view.findViewById(R.id.priority_tv);
            progress_status = view.findViewById(R.id.progress_status);
            task_title_ada_tv_sub = view.findViewById(R.id.task_title_ada_tv_sub);
            task_desc_ada_tv_detail = view.findViewById(R.id.task_desc_ada_tv_detail);
            task_comment_ada_tv_detail = view.findViewById(R.id.task_comment_ada_tv_detail);
            task_assigned_ada_tv_date = view.findViewById(R.id.task_assigned_ada_tv_date);
            task_assigned_by_ada_tv = view.findViewById(R.id.task_assigned_ada_tv_detail);
            sub_task_status = view.findViewById(R.id.sub_task_count);
        }

        @Override
        public String toString() {
            return super.toString() + " ";
        }
    }
}
