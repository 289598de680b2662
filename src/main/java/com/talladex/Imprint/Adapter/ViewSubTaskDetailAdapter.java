/*
 * Renders the sub tasks of a task as cards in a RecyclerView, one sub_task_detail_item layout per
 * SubTaskDetailModel. onCreateViewHolder inflates the card, and the ViewHolder looks up all of its
 * widgets once. onBindViewHolder fills them from the model, numbers the cards from 1, and decides
 * whether the edit icon and the third party block are shown. Tapping the edit icon sends a Pair of
 * the key "updateSubTaskDailyStatus" and the row position to the ObjectViewClickListener supplied
 * by the owner; the adapter itself never changes the list.
 */
package com.talladex.Imprint.Adapter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.SubTaskDetailModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.List;

/**
 * The list passed in is read directly, both for the item count and for binding.
 */
public class ViewSubTaskDetailAdapter extends RecyclerView.Adapter<ViewSubTaskDetailAdapter.ViewHolder> {
    Context mContext;
    LayoutInflater mInflater;
    List<SubTaskDetailModel> subTaskDetailModelList;

    boolean isExpanded = true;

    /**
     * Receives every edit click, which it can tell apart by the string key in the Pair.
     */
    ObjectViewClickListener objectViewClickListener;

    public ViewSubTaskDetailAdapter(Context mContext, List<SubTaskDetailModel> subTaskDetailModelList, ObjectViewClickListener objectViewClickListener) {
        this.mContext = mContext;
        // Built once from the context and reused for every card.
        mInflater = LayoutInflater.from(mContext);
        this.subTaskDetailModelList = subTaskDetailModelList;
        this.objectViewClickListener = objectViewClickListener;

    }

    @NonNull
    @Override
    public ViewSubTaskDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the card the RecyclerView's layout
        // params, while the RecyclerView itself does the attaching.
        View view = mInflater.inflate(R.layout.sub_task_detail_item, parent, false);
        return new ViewHolder(view, ViewSubTaskDetailAdapter.this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewSubTaskDetailAdapter.ViewHolder holder, int position) {
        // Reads the item at the position argument, as the edit click below sends it; the holder's
        // position is -1 while updates are pending.
        final SubTaskDetailModel subTaskDetailModel = subTaskDetailModelList.get(position);

        // Cards are numbered from 1, so position 0 reads "Sub Task -1".
        holder.title.setText("Sub Task -" + (position + 1));
        // Each text field goes through Commonutils.isValidOrNAString before it is displayed.
        holder.taskName.setText(Commonutils.isValidOrNAString(subTaskDetailModel.getTaskName()));

        holder.assignDate.setText((Commonutils.isValidOrNAString(subTaskDetailModel.getTaskAssignDate())));

        holder.closureDate.setText(Commonutils.isValidOrNAString(subTaskDetailModel.getClosureDate()));
        holder.progressPercent.setText(Commonutils.isValidOrNAString(subTaskDetailModel.getProgressPer() + "%"));
        holder.progressStatus.setText(Commonutils.isValidOrNAString(subTaskDetailModel.getProcessStatus()));
        holder.taskStatus.setText(Commonutils.isValidOrNAString(subTaskDetailModel.getTaskStatus()));
        holder.priority.setText(Commonutils.isValidOrNAString(subTaskDetailModel.getPriority()));
        holder.categoryType.setText(Commonutils.isValidOrNAString(subTaskDetailModel.getCategoryType()));
        holder.taskDesc.setText(Commonutils.isValidOrNAString(subTaskDetailModel.getTaskDesc()));
        holder.taskComment.setText(Commonutils.isValidOrNAString(subTaskDetailModel.getTaskComment()));
        holder.assignBy.setText(Commonutils.isValidOrNAString(subTaskDetailModel.getEmpName()));
        holder.assignTo.setText(Commonutils.isValidOrNAString((String) subTaskDetailModel.getAssignToEmpName()));

        // A null process status counts as not completed, matching the NA shown above.
        if ("Completed".equalsIgnoreCase(subTaskDetailModel.getProcessStatus())) {
            // Completed sub tasks lose the edit icon. The else branch is needed too, since a
            // recycled card may have had the icon hidden.
            holder.editBtn.setVisibility(View.GONE);
        } else {
            holder.editBtn.setVisibility(View.VISIBLE);
        }

        // Non third party rows hide the third party block, so a recycled view does not keep the
        // block from an earlier third party row.
        if (subTaskDetailModel.getThirdParty()) {

            // A third party row shows the block only when at least one of the name, company,
            // contact number or mail id passes Commonutils.isValidString. Three of these values
            // are first turned into strings with String.valueOf.
            if (Commonutils.isValidString(String.valueOf(subTaskDetailModel.getThirdPartyName())) || Commonutils.isValidString(subTaskDetailModel.getThirdPartyCompanyName()) || Commonutils.isValidString(String.valueOf(subTaskDetailModel.getThirdPartyContactNo())) || Commonutils.isValidString(String.valueOf(subTaskDetailModel.getThirdPartyMailId()))) {
                holder.thirdPartyConstraintLayout.setVisibility(View.VISIBLE);
                holder.thirdPartyName.setText(Commonutils.isValidOrNAString(subTaskDetailModel.getThirdPartyName()));
                holder.thirdPartyCmpyName.setText(Commonutils.isValidOrNAString(subTaskDetailModel.getThirdPartyCompanyName()));
                holder.thirdPartyContact.setText(Commonutils.isValidOrNAString(subTaskDetailModel.getThirdPartyContactNo()));
                holder.thirdPartyEmail.setText(Commonutils.isValidOrNAString(subTaskDetailModel.getThirdPartyMailId()));
            } else {
                holder.thirdPartyConstraintLayout.setVisibility(View.GONE);
            }
        } else {
            holder.thirdPartyConstraintLayout.setVisibility(View.GONE);
        }

        holder.editBtn.setOnClickListener(v -> {
            // The owner receives the index the card was bound with, not a position looked up at
            // click time.
            objectViewClickListener.sendObject(new Pair<>("updateSubTaskDailyStatus", position));
        });


    }

    @Override
    public int getItemCount() {
        // The card count follows the list size whenever RecyclerView asks for it.
        return subTaskDetailModelList.size();
    }


    /**
     * Static, so it holds no implicit reference to the adapter; it keeps an explicit one passed to
     * its constructor instead.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ViewSubTaskDetailAdapter viewSubTaskDetailAdapter;
        AppCompatTextView title, taskName, assignDate, closureDate, progressPercent, progressStatus, taskStatus, priority, categoryType, taskDesc, taskComment, assignBy, assignTo, thirdPartyName, thirdPartyCmpyName, thirdPartyContact, thirdPartyEmail;
        View view;
        LinearLayout thirdPartyConstraintLayout;
        LinearLayout taskDescLayout;
        AppCompatImageView editBtn;

        /**
         * All widget lookups happen here, once per card, so binding only sets text and visibility.
         */
        public ViewHolder(@NonNull View itemView, ViewSubTaskDetailAdapter viewSubTaskDetailAdapter) {
            super(itemView);
            this.viewSubTaskDetailAdapter = viewSubTaskDetailAdapter;
            this.view = itemView;
            this.title = (AppCompatTextView) itemView.findViewById(R.id.title_ll);
            this.taskName = (AppCompatTextView) itemView.findViewById(R.id.task_name_tv);
            this.assignDate = (AppCompatTextView) itemView.findViewById(R.id.assign_date_tv);
            this.closureDate = (AppCompatTextView) itemView.findViewById(R.id.closure_date_value_tv);
            this.progressPercent = (AppCompatTextView) itemView.findViewById(R.id.progress_per_tv);
            this.progressStatus = (AppCompatTextView) itemView.findViewById(R.id.progress_status_tv);
            this.taskStatus = (AppCompatTextView) itemView.findViewById(R.id.task_status_tv);
            this.priority = (AppCompatTextView) itemView.findViewById(R.id.priority_value_tv);
            this.categoryType = (AppCompatTextView) itemView.findViewById(R.id.category_value_tv);
            this.taskDesc = (AppCompatTextView) itemView.findViewById(R.id.task_desc_tv);
            this.taskComment = (AppCompatTextView) itemView.findViewById(R.id.task_cmt_tv);
            this.assignBy = (AppCompatTextView) itemView.findViewById(R.id.assigned_by_tv);
            this.assignTo = (AppCompatTextView) itemView.findViewById(R.id.assign_to_tv);
            this.thirdPartyName = (AppCompatTextView) itemView.findViewById(R.id.third_party_name_tv);
            this.thirdPartyCmpyName = (AppCompatTextView) itemView.findViewById(R.id.third_party_cmpy_tv);
            this.thirdPartyContact = (AppCompatTextView) itemView.findViewById(R.id.third_party_cont_tv);
            this.thirdPartyEmail = (AppCompatTextView) itemView.findViewById(R.id.third_party_email_tv);
            // Container that is shown or hidden as a whole for the third party details.
            this.thirdPartyConstraintLayout = (LinearLayout) itemView.findViewById(R.id.third_party_ll);
            this.taskDescLayout = (LinearLayout) itemView.findViewById(R.id.task_detail_ll);
            // The edit icon is the view with the deleteOrEditImageV id.
            this.editBtn = (AppCompatImageView) itemView.findViewById(R.id.deleteOrEditImageV);
        }
    }

}
