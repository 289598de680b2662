/*
 * Shows a list of daily task status entries as cards, each with a collapsible detail section, and
 * supports searching them by text. The adapter keeps two list references: the unfiltered source
 * and the list currently shown, which the filter replaces. Binding fills each card's labels,
 * colours status and priority by matching fixed words, and reports edit and card taps to the
 * listener as tagged pairs. At most one row is expanded at a time; tapping a title changes the
 * stored position and rebinds every row.
 */
package com.talladex.Imprint.Adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.DailyStatusModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.DateTimeFormats;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Binds DailyStatusModel rows to card views and filters them by query text.
 */
public class DailyStatusRecyclerViewAdapter extends RecyclerView.Adapter<DailyStatusRecyclerViewAdapter.ViewHolder> implements Filterable {

    /**
     * Used to resolve string and colour resources while binding.
     */
    Activity context;
    /**
     * The first list is what the adapter shows and counts; the second is the full source that
     * filtering searches and returns to on an empty query. Both start as the same list object
     * passed to the constructor.
     */
    List<DailyStatusModel> dailyStatusModelList, dailyStatusModelList1;
    /**
     * Position of the single expanded row, or -1 when all rows are collapsed.
     */
    private int mExpandedPosition = -1;
    ObjectViewClickListener objectViewClickListener;
    /**
     * Output format for assigned and closure dates: two-digit day, two-digit month and four-digit
     * year, separated by hyphens.
     */
    private final SimpleDateFormat ddMmYYYY = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);


    /**
     * Both list fields take the same reference, so the full list is shown until a filter runs.
     */
    public DailyStatusRecyclerViewAdapter(Activity context, List<DailyStatusModel> notice_list, ObjectViewClickListener objectViewClickListener1) {
        this.context = context;
        this.dailyStatusModelList = notice_list;
        this.dailyStatusModelList1 = notice_list;
        this.objectViewClickListener = objectViewClickListener1;
    }

    /**
     * Inflates one card layout without attaching it, leaving RecyclerView to add it to the parent.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_status_adapter, parent, false);
        return new DailyStatusRecyclerViewAdapter.ViewHolder(view);
    }

    /**
     * Fills one card from the model at this position in the shown list and applies that row's
     * expanded or collapsed state.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        final DailyStatusModel dailyStatusModel = dailyStatusModelList.get(position);
        boolean isExpanded;
        holder.project_title_ada_tv_sub.setText(Html.fromHtml(Commonutils.isValidOrNAString(dailyStatusModel.getProjectName())));
        // The percent sign is appended before the validity check, so the check receives the
        // combined text.
        holder.progress_status.setText(Html.fromHtml(Commonutils.isValidOrDefinedValue(dailyStatusModel.getProgressPercent() + "%", "NA")));
        holder.task_title_ada_tv_sub.setText(Html.fromHtml("<b>Task Name:</b> " + Commonutils.isValidOrNAString(dailyStatusModel.getTaskName())));

        // A missing or invalid date shows the not-available string and has no label prefix;
        // otherwise the text is parsed and then reformatted with ddMmYYYY.
        if (Commonutils.isValidString(dailyStatusModel.getAssignDate())) {
            Date assignDate = DateTimeFormats.getDate(dailyStatusModel.getAssignDate());
            holder.task_assigned_ada_tv_date.setText(Html.fromHtml("<b>Assigned:</b> " + ddMmYYYY.format(assignDate)));
        } else {
            holder.task_assigned_ada_tv_date.setText(context.getString(R.string.not_available));
        }

        if (Commonutils.isValidString(dailyStatusModel.getClosureDate())) {
            Date assignDate = DateTimeFormats.getDate(dailyStatusModel.getClosureDate());
            holder.closure_ada_tv_date.setText(Html.fromHtml("<b>Closure:</b> " + ddMmYYYY.format(assignDate)));
        } else {
            holder.closure_ada_tv_date.setText(context.getString(R.string.not_available));
        }

        holder.task_assigned_by_ada_tv.setText(Html.fromHtml("<b>Assign By:</b> " + Commonutils.isValidOrNAString(dailyStatusModel.getAssignByName())));
        holder.task_desc_ada_tv_detail.setText(Html.fromHtml("<b>Description:</b> " + Commonutils.isValidOrNAString(dailyStatusModel.getTaskDescription())));
        holder.task_comment_ada_tv_detail.setText(Html.fromHtml("<b>Comment:</b> " + Commonutils.isValidOrNAString(dailyStatusModel.getComment())));
        holder.task_progress_status.setText(Commonutils.isValidOrNAString(dailyStatusModel.getProcessStatus()));
        // Status words are compared ignoring case; any valid status other than Completed or
        // InProgress gets the dark accent colour. An invalid status leaves the view's colour
        // unchanged.
        if (Commonutils.isValidString(dailyStatusModel.getProcessStatus())) {
            if (dailyStatusModel.getProcessStatus().equalsIgnoreCase("Completed")) {
                holder.task_progress_status.setTextColor(ContextCompat.getColor(context, R.color.green));
            } else if (dailyStatusModel.getProcessStatus().equalsIgnoreCase("InProgress")) {
                holder.task_progress_status.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            } else {
                holder.task_progress_status.setTextColor(ContextCompat.getColor(context, R.color.colorDarkAccent));
            }
        }
        holder.priority_tv.setText(Commonutils.isValidOrNAString(dailyStatusModel.getPriority()));
        holder.task_status.setText(Commonutils.isValidOrNAString(dailyStatusModel.getTaskStatus()));

        // On time shows green, Delayed the dark accent colour, and any other valid value the
        // primary colour.
        if (Commonutils.isValidString(dailyStatusModel.getTaskStatus())) {
            if (dailyStatusModel.getTaskStatus().equalsIgnoreCase("On time")) {
                holder.task_status.setTextColor(ContextCompat.getColor(context, R.color.green));
            } else if (dailyStatusModel.getTaskStatus().equalsIgnoreCase("Delayed")) {
                holder.task_status.setTextColor(ContextCompat.getColor(context, R.color.colorDarkAccent));
            } else {
                holder.task_status.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }
        }

        // Priority colours follow the same pattern: the first matching branch decides the colour,
        // and anything that matches no branch gets the sent-text colour.
        if (Commonutils.isValidString(dailyStatusModel.getPriority())) {
            if (dailyStatusModel.getPriority().equalsIgnoreCase("High")) {
                holder.priority_tv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            } else if (dailyStatusModel.getPriority().equalsIgnoreCase("Medium")) {
                holder.priority_tv.setTextColor(ContextCompat.getColor(context, R.color.blue));
            } else if (dailyStatusModel.getPriority().equalsIgnoreCase("High")) {
                holder.priority_tv.setTextColor(ContextCompat.getColor(context, R.color.green));
            } else {
                holder.priority_tv.setTextColor(ContextCompat.getColor(context, R.color.textColorSent));
            }
        }

        // The edit icon appears only for rows the model marks as editable; otherwise it is removed
        // from layout.
        if (dailyStatusModel.isCanEdit()) {
            holder.deleteOrEditImageV.setVisibility(View.VISIBLE);
            holder.deleteOrEditImageV.setImageResource(R.drawable.ic_menu_edit);
        } else
            holder.deleteOrEditImageV.setVisibility(View.GONE);

        // The position is captured when the row is bound, so the listener gets the index into the
        // list shown at that time, tagged updateDailyStatus.
        holder.deleteOrEditImageV.setOnClickListener(v -> objectViewClickListener.sendObject(new Pair<>("updateDailyStatus", position)));

        // Expanded rows show the detail layout, an up arrow and unlimited lines; collapsed rows
        // show a down arrow and truncate the text.
        isExpanded = position == mExpandedPosition;
        if (isExpanded) {
            holder.linear1.setVisibility(View.VISIBLE);
            holder.task_title_ada_tv_sub.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_up, 0);
            holder.task_title_ada_tv_sub.setMaxLines(Integer.MAX_VALUE);
            holder.task_title_ada_tv_sub.setEllipsize(null);

            // Given only one value, the animator reads the start from the view's maxLines getter
            // and runs for 200 ms toward the value just set.
            Animator otAnimator = ObjectAnimator.ofInt(holder.task_title_ada_tv_sub, "maxLines", holder.task_title_ada_tv_sub.getMaxLines());
            otAnimator.setDuration(200);
            otAnimator.start();

            holder.task_desc_ada_tv_detail.setMaxLines(Integer.MAX_VALUE);
            holder.task_desc_ada_tv_detail.setEllipsize(null);

            Animator otAnimator1 = ObjectAnimator.ofInt(holder.task_desc_ada_tv_detail, "maxLines", holder.task_desc_ada_tv_detail.getMaxLines());
            otAnimator1.setDuration(200);
            otAnimator1.start();

            holder.task_comment_ada_tv_detail.setMaxLines(Integer.MAX_VALUE);
            holder.task_comment_ada_tv_detail.setEllipsize(null);

            Animator anim = ObjectAnimator.ofInt(holder.task_comment_ada_tv_detail, "maxLines", holder.task_comment_ada_tv_detail.getMaxLines());
            anim.setDuration(200);
            anim.start();

        } else {
            // Collapsed state: the detail section is hidden, description and comment are cut to
            // one line, and the title to two lines, each ending with an ellipsis.
            holder.linear1.setVisibility(View.GONE);
            holder.task_desc_ada_tv_detail.setMaxLines(1);
            holder.task_desc_ada_tv_detail.setEllipsize(TextUtils.TruncateAt.END);
            holder.task_comment_ada_tv_detail.setMaxLines(1);
            holder.task_comment_ada_tv_detail.setEllipsize(TextUtils.TruncateAt.END);

            holder.task_title_ada_tv_sub.setMaxLines(2);
            holder.task_title_ada_tv_sub.setEllipsize(TextUtils.TruncateAt.END);
            holder.task_title_ada_tv_sub.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down_black_24dp, 0);
        }

        // A tap anywhere on the card sends viewDailyStatus with this row's position.
        holder.daily_status_ada_lin_main_layout.setOnClickListener(v -> {
            objectViewClickListener.sendObject(new Pair<>("viewDailyStatus", position));
        });

        // The lambda needs an effectively final copy. Tapping an expanded title sets -1, which
        // collapses it; tapping any other title makes that row the only expanded one. The full
        // rebind then redraws the row that was open before.
        final boolean finalIsExpanded = isExpanded;
        holder.task_title_ada_tv_sub.setOnClickListener(v -> {
            mExpandedPosition = finalIsExpanded ? -1 : position;
            notifyDataSetChanged();
        });

        // Only the last row gets a large bottom margin, for example 140 below the final card, so
        // it can scroll clear of anything drawn over the list's bottom edge.
        if ((position + 1) == dailyStatusModelList.size()) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(8, 8, 8, 140);
            holder.cardViewOne.setLayoutParams(layoutParams);
        }

    }

    /**
     * Counts the shown list, so after filtering only the matching rows exist.
     */
    @Override
    public int getItemCount() {
        return dailyStatusModelList.size();
    }

    /**
     * Each call returns a new Filter that always searches the full source list, not the current
     * result.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<DailyStatusModel> resultList;
                // An empty query restores the full source list itself rather than a copy.
                if (charString.isEmpty()) {
                    resultList = dailyStatusModelList1;
                } else {
                    List<DailyStatusModel> filteredList = new ArrayList<>();
                    // A row matches if the query, compared in lower case, appears in its task
                    // name, description, assigner name or created time. For example, "rev" matches
                    // a task named "Review".
                    for (DailyStatusModel row : dailyStatusModelList1) {
                        if (row.getTaskName().toLowerCase().contains(charString.toLowerCase()) ||
                                row.getTaskDescription().toLowerCase().contains(charString.toLowerCase()) || row.getAssignByName().toLowerCase().contains(charString.toLowerCase()) || row.getCreatedTime().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    resultList = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            // Replaces the shown list and rebinds everything. mExpandedPosition is not reset here,
            // so it now refers to a position in the new list.
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                dailyStatusModelList = (ArrayList<DailyStatusModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };

    }

    /**
     * Each position reports its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Looks up every view a card needs once, when the holder is created, so binding does not
     * search the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        TextView task_assigned_ada_tv_date, task_status, task_assigned_by_ada_tv, closure_ada_tv_date, task_comment_ada_tv_detail, task_desc_ada_tv_detail,
                task_title_ada_tv_sub, project_title_ada_tv_sub, task_progress_status, progress_status;
        LinearLayout linear1;
        ConstraintLayout daily_status_ada_lin_main_layout;
        AppCompatImageView deleteOrEditImageV;

        TextView priority_tv;

        CardView cardViewOne;


        public ViewHolder(View view) {
            super(view);
            mView = view;
            daily_status_ada_lin_main_layout = view.findViewById(R.id.daily_status_ada_lin_main_layout);

            linear1 = view.findViewById(R.id.linear1);
            project_title_ada_tv_sub = view.findViewById(R.id.project_title_ada_tv_sub);
            deleteOrEditImageV = view.findViewById(R.id.deleteOrEditImageV);
            cardViewOne = view.findViewById(R.id.cardview_one);

            task_progress_status = view.findViewById(R.id.task_progress_status);
            task_status = view.findViewById(R.id.task_status);
            priority_tv = view.findViewById(R.id.priority_tv);
            progress_status = view.findViewById(R.id.progress_status);
            task_title_ada_tv_sub = view.findViewById(R.id.task_title_ada_tv_sub);
            task_desc_ada_tv_detail = view.findViewById(R.id.task_desc_ada_tv_detail);
            task_comment_ada_tv_detail = view.findViewById(R.id.task_comment_ada_tv_detail);
            task_assigned_ada_tv_date = view.findViewById(R.id.task_assigned_ada_tv_date);
            // This label is found by the id task_assigned_ada_tv_detail.
            task_assigned_by_ada_tv = view.findViewById(R.id.task_assigned_ada_tv_detail);
            closure_ada_tv_date = view.findViewById(R.id.closure_ada_tv_date);


        }

        /**
         * Adds a trailing space to the default holder description.
         */
        @NonNull
        @Override
        public String toString() {
            return super.toString() + " ";
        }

    }
}
