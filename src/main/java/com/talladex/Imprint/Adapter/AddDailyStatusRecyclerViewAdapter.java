/*
 * Binds daily status task records to expandable cards in a RecyclerView and filters them by a text
 * query. The adapter keeps two list references: dailyStatusModelList is what rows show, and
 * dailyStatusModelList1 is the unfiltered source that the filter searches and restores.
 * onBindViewHolder fills each card, sends edit and delete clicks to the ObjectViewClickListener as
 * an action string plus row position, and toggles a single expanded row through mExpandedPosition.
 * Filtering builds a result list in performFiltering, then publishResults swaps the shown list and
 * rebinds every row.
 */
package com.talladex.Imprint.Adapter;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.AddDailyStatusModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.Utils.PreferenceHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AddDailyStatusRecyclerViewAdapter extends RecyclerView.Adapter<AddDailyStatusRecyclerViewAdapter.ViewHolder> implements Filterable {

    Activity context;
    List<AddDailyStatusModel> dailyStatusModelList;
    /**
     * Unfiltered source list; it starts as the same reference as dailyStatusModelList and the
     * filter never reassigns it, so an empty query brings every record back.
     */
    List<AddDailyStatusModel> dailyStatusModelList1;
    ObjectViewClickListener objectViewClickListener;
    /**
     * Position of the one expanded row, or -1 when every row is collapsed; only one row can be
     * expanded at a time.
     */
    private int mExpandedPosition = -1;
    /**
     * Formats dates as day, month and four-digit year separated by dashes, with the English
     * locale; one instance is shared by every bind.
     */
    private final SimpleDateFormat ddMmYYYY = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
    /**
     * Both list fields point at the caller's list, so rows reflect that list until a filter result
     * replaces the shown one.
     */
    public AddDailyStatusRecyclerViewAdapter(Activity context, List<AddDailyStatusModel> dailyStatusList, ObjectViewClickListener objectViewClickListener) {
        this.context = context;
        this.dailyStatusModelList = dailyStatusList;
        this.dailyStatusModelList1 = dailyStatusList;
        this.objectViewClickListener = objectViewClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_add_daily_status_adapter, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // The position indexes the shown list, which after filtering is the filtered result, not
        // the source.
        AddDailyStatusModel dailyStatusModel = dailyStatusModelList.get(position);
        holder.project_title_ada_tv_sub.setText(Html.fromHtml(Commonutils.isValidOrNAString(dailyStatusModel.getProjectName())));
        holder.progress_status.setText(Html.fromHtml(Commonutils.isValidOrDefinedValue(dailyStatusModel.getPercentage()+"%","NA")));
        holder.task_title_ada_tv_sub.setText(Html.fromHtml("<b>Task Name:</b> "+Commonutils.isValidOrNAString(dailyStatusModel.getTaskName())));

        // Assigned and closure dates are parsed by DateTimeFormats.getDate and reformatted with
        // ddMmYYYY for display.
        Date assignDate = DateTimeFormats.getDate(dailyStatusModel.getAssignDate());
        holder.task_assigned_ada_tv_date.setText(Html.fromHtml("<b>Assigned:</b> "+ddMmYYYY.format(assignDate)));
        Date closureDate = DateTimeFormats.getDate(dailyStatusModel.getClosureDate());
        holder.closure_ada_tv_date.setText(Html.fromHtml("<b>Closure:</b> "+ddMmYYYY.format(closureDate)));
        // Assign By shows the employee name from PreferenceHelper rather than a field of the
        // model, so it reads the same on every row.
        holder.task_assigned_by_ada_tv.setText(Html.fromHtml("<b>Assign By:</b> "+ PreferenceHelper.getInstance().getEmpName()));
        holder.task_desc_ada_tv_detail.setText(Html.fromHtml("<b>Description:</b> "+Commonutils.isValidOrNAString(dailyStatusModel.getTaskDesc())));
        holder.task_comment_ada_tv_detail.setText(Html.fromHtml("<b>Comment:</b> "+Commonutils.isValidOrNAString(dailyStatusModel.getComment())));
        holder.task_progress_status.setText(Commonutils.isValidOrNAString(dailyStatusModel.getStatus().toString()));
        holder.priority_tv.setText(Commonutils.isValidOrNAString(dailyStatusModel.getPriority()));
        // For example, with mExpandedPosition at 3 only row 3 binds expanded and every other row
        // binds collapsed.
        final boolean isExpanded = position == mExpandedPosition;
        if (isExpanded){
            holder.linear1.setVisibility(View.VISIBLE);
            // Expanded rows show the linear1 block and swap the title arrow to point up.
            holder.task_title_ada_tv_sub.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_baseline_keyboard_arrow_up,0);
            // Animates maxLines up to an unlimited value via a property animator.
            animate(holder.task_title_ada_tv_sub,Integer.MAX_VALUE);
            animate(holder.task_desc_ada_tv_detail,Integer.MAX_VALUE);
            animate(holder.task_comment_ada_tv_detail,Integer.MAX_VALUE);
        }else{
            // Collapsed rows hide linear1 and clamp title, description and comment to two lines
            // ending in an ellipsis; this has to be set on every collapsed bind because an
            // expanded bind leaves maxLines unlimited.
            holder.linear1.setVisibility(View.GONE);
            holder.task_desc_ada_tv_detail.setMaxLines(2);
            holder.task_desc_ada_tv_detail.setEllipsize(TextUtils.TruncateAt.END);
            holder.task_comment_ada_tv_detail.setMaxLines(2);
            holder.task_comment_ada_tv_detail.setEllipsize(TextUtils.TruncateAt.END);

            holder.task_title_ada_tv_sub.setMaxLines(2);
            holder.task_title_ada_tv_sub.setEllipsize(TextUtils.TruncateAt.END);
            holder.task_title_ada_tv_sub.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_arrow_drop_down_black_24dp,0);
        }

        // Delete and edit each send a Pair of an action string and the bind position; the receiver
        // has to resolve that position against the currently shown list.
        holder.deleteImageV.setOnClickListener(view -> {
            if (objectViewClickListener != null) {
                objectViewClickListener.sendObject(new Pair<>("deleteDailyStatus", position));
            }
        });

        holder.editImageV.setOnClickListener(view -> objectViewClickListener.sendObject(new Pair<>("editDailyStatus", position)));

        // Tapping the card collapses this row if it was expanded, otherwise makes it the expanded
        // one; notifyDataSetChanged rebinds all rows so a previously expanded row collapses too.
        holder.daily_status_ada_lin_main_layout.setOnClickListener(view -> {
            mExpandedPosition = isExpanded ? -1 : position;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so after filtering the count equals the number of matches.
        return dailyStatusModelList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query returns the full source list; otherwise each record whose task
                // name, assign date, description or comment contains the query, ignoring case, is
                // kept in source order.
                String charString = charSequence.toString();
                List<AddDailyStatusModel> resultList;
                if (charString.isEmpty()) {
                    resultList = dailyStatusModelList1;
                } else {
                    List<AddDailyStatusModel> filteredList = new ArrayList<>();
                    for (AddDailyStatusModel dailyStatusmodel : dailyStatusModelList1) {

                        if (dailyStatusmodel.getTaskName().toLowerCase().contains(charString.toLowerCase()) ||
                                dailyStatusmodel.getAssignDate().toLowerCase().contains(charString.toLowerCase()) ||
                                dailyStatusmodel.getTaskDesc().toLowerCase().contains(charString.toLowerCase()) ||
                                dailyStatusmodel.getComment().toLowerCase().contains(charString.toLowerCase())) {

                            filteredList.add(dailyStatusmodel);
                        }
                    }
                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                // dailyStatusModelList is assigned only in publishResults, on the UI thread.
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                // Replaces only the shown list with the result; the source list stays intact for
                // the next query.
                dailyStatusModelList = (ArrayList<AddDailyStatusModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Looks up every row view once at creation so each bind only sets text, visibility and
     * listeners.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        ConstraintLayout daily_status_ada_lin_main_layout;
        LinearLayout linear1;
        TextView project_title_ada_tv_sub, task_assigned_ada_tv_date, task_assigned_by_ada_tv, task_title_ada_tv_sub,closure_ada_tv_date,
                task_status, task_desc_ada_tv_detail, task_comment_ada_tv_detail,priority_tv;
        AppCompatImageView editImageV,deleteImageV;
        CardView cardViewOne;
        TextView task_progress_status,progress_status;
        public ViewHolder(@NonNull View view) {
            super(view);
            mView = view;
            daily_status_ada_lin_main_layout = view.findViewById(R.id.daily_status_ada_lin_main_layout);
            linear1 = view.findViewById(R.id.linear1);
            project_title_ada_tv_sub = view.findViewById(R.id.project_title_ada_tv_sub);
            editImageV = view.findViewById(R.id.editImageV);
            cardViewOne = view.findViewById(R.id.cardview_one);
            task_progress_status = view.findViewById(R.id.task_progress_status);
            task_status = view.findViewById(R.id.task_status);
            priority_tv  = view.findViewById(R.id.priority_tv );
            progress_status =view.findViewById(R.id.progress_status);

            deleteImageV = view.findViewById(R.id.deleteImageV);
            task_title_ada_tv_sub = view.findViewById(R.id.task_title_ada_tv_sub);
            task_desc_ada_tv_detail = view.findViewById(R.id.task_desc_ada_tv_detail);
            task_comment_ada_tv_detail = view.findViewById(R.id.task_comment_ada_tv_detail);
            task_assigned_ada_tv_date = view.findViewById(R.id.task_assigned_ada_tv_date);
            // The assigned-by field is bound to the view with id task_assigned_ada_tv_detail.
            task_assigned_by_ada_tv = view.findViewById(R.id.task_assigned_ada_tv_detail);
            closure_ada_tv_date = view.findViewById(R.id.closure_ada_tv_date);
        }

        @Override
        public String toString() {
            return super.toString() + " ";
        }
    }





    /**
     * Starts a 200 ms ObjectAnimator on the TextView's maxLines property, moving it toward
     * numLines; it is called only when a row binds expanded.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private void animate(TextView expandableTextView, int numLines) {
        ObjectAnimator animation = ObjectAnimator.ofInt(expandableTextView, "maxLines", numLines);
        animation.setDuration(200).start();
    }
    /**
     * Returns the position itself, so each row has its own view type and RecyclerView reuses a
     * holder only for that same position.
     */
    @Override
    public int getItemViewType(int position) { return position; }
}
