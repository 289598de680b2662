/*
 * Displays leave, holiday and week-off records as show_leave_row rows. onBindViewHolder sends a
 * record that is not a plain leave, or that has a valid is-off value, through
 * setHolidayWeekOffStatus, which shows a single date. A plain leave goes through setLeaveStatus
 * and shows a from/to range. Both helpers choose the reason label and status icon by comparing
 * fields with Const.LeaveType codes. Tapping a row passes the raw LeaveModel to the listener, and
 * any exception during binding is caught and printed, so that row is left partly filled.
 */
package com.talladex.Imprint.Adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.LeaveModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.tracking.Utils.DateTimeUtility;

import java.util.ArrayList;
import java.util.List;

public class LeaveDataRecyclerVIewAdapter extends RecyclerView.Adapter<LeaveDataRecyclerVIewAdapter.ViewHolder> {

    Activity context;

    private List<LeaveModel> leaveModelList;
    private ObjectViewClickListener leaveListener;

    public LeaveDataRecyclerVIewAdapter(Activity context, List<LeaveModel> form_history_list, ObjectViewClickListener leaveListener) {
        this.context = context;
        this.leaveModelList = new ArrayList<>();
        // This replaces the empty list made on the line above, so the adapter reads the caller's
        // list object directly for counts and binding.
        this.leaveModelList = form_history_list;
        this.leaveListener = leaveListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.show_leave_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A null field that the code compares, such as getLeaveType() or getIsOff(), throws inside
        // this block and is caught below. The holder then keeps whatever it showed before for the
        // fields not yet set.
        try {
            LeaveModel leaveModel = leaveModelList.get(position);
            // Example: a record of type LEAVE that still has a valid is-off value takes the
            // holiday/week-off branch, not the leave branch.
            if (!leaveModel.getLeaveType().equals(Const.LeaveType.LEAVE) || Commonutils.isValidString(leaveModel.getIsOff())) {
                setHolidayWeekOffStatus(leaveModel, holder.leaveStatus, holder.leaveSubject);
                holder.leaveFromDate.setText(Html.fromHtml("<b>Date: </b>" + Commonutils.isValidOrNAString(leaveModel.getDate())));
                // The leave branch makes this layout visible again, so a recycled holder is reset
                // whichever branch runs.
                holder.llVisitEndedLayout.setVisibility(View.GONE);
            } else {
                // Leave: show approved / cancelled / pending status
                holder.llVisitEndedLayout.setVisibility(View.VISIBLE);

                setLeaveStatus(leaveModel, holder.leaveStatus, holder.leaveSubject);

                // Both dates pass through DateTimeUtility.getInDateFormat, each with a bold label
                // and a line break before the value.
                holder.leaveFromDate.setText(Html.fromHtml("<b>From Date: </b><br/>"+DateTimeUtility.getInDateFormat(leaveModel.getFromDate())));
                holder.leaveToDate.setText(Html.fromHtml("<b>To Date: </b><br/>"+DateTimeUtility.getInDateFormat(leaveModel.getToDate())));
            }

            holder.show_leave_ll.setOnClickListener(view -> {
                leaveListener.sendObject(leaveModel);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The label starts as "Reason:" and is overwritten for holidays and restricted holidays. Under
     * HOLIDAY_WEEKDAY, the is-off code picks the week-off icon or the holiday icon, and any other
     * code hides the icon. A type matching neither branch, such as a LEAVE record that only
     * arrived here through its is-off value, hides the icon.
     */
    private void setHolidayWeekOffStatus(LeaveModel leaveModel, ImageView leaveStatus, TextView leaveSubject) {
        leaveSubject.setText(Html.fromHtml("<b>Reason: </b>" + Commonutils.isValidOrNAString(leaveModel.getSubject())));
        if (leaveModel.getLeaveType().equals(Const.LeaveType.HOLIDAY_WEEKDAY)) {
            if (leaveModel.getIsOff().equals(Const.LeaveType.IS_OFF)) {
                // Week Off
                leaveStatus.setImageResource(R.drawable.leave_week_off_yellow);
                leaveStatus.setVisibility(View.VISIBLE);
            } else if (leaveModel.getIsOff().equals(Const.LeaveType.IS_OFF_HOLIDAY)) {
                // Holiday
                leaveSubject.setText(Html.fromHtml("<b>Holiday Reason: </b>" + Commonutils.isValidOrNAString(leaveModel.getSubject())));
                leaveStatus.setImageResource(R.drawable.ic_off_holiday_purple);
                leaveStatus.setVisibility(View.VISIBLE);
            } else {
                leaveStatus.setVisibility(View.GONE);
            }
        } else if (leaveModel.getLeaveType().equals(Const.LeaveType.RESTRICTED_HOLIDAY)) {
            leaveSubject.setText(Html.fromHtml("<b>Restricted Holiday: </b>" + Commonutils.isValidOrNAString(leaveModel.getSubject())));
            leaveStatus.setImageResource(R.drawable.leave_restricted_holiday_light_green);
            leaveStatus.setVisibility(View.VISIBLE);

        } else {
            leaveStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Cancellation takes priority: the first two branches both require the record not to be
     * cancelled, and any cancelled record shows the cancel reason instead of the leave reason. If
     * no branch matches, for example an approval code that is neither value on a record that is
     * not cancelled, the icon and subject keep what the holder showed before.
     */
    private void setLeaveStatus(LeaveModel leaveModel, ImageView leaveStatus, TextView leaveSubject) {
        if (leaveModel.getIsApproved().equals(Const.LeaveType.IS_LEAVE_NOT_APPROVED) && !leaveModel.getIsCancelled().equals(Const.LeaveType.IS_LEAVE_CANCELLED)) {
            // Pending To Approve
            leaveStatus.setImageResource(R.drawable.leave_pending_to_approve_blue);
            leaveStatus.setVisibility(View.VISIBLE);
            leaveSubject.setText(Html.fromHtml("<b>Leave Reason: </b>" + Commonutils.isValidOrNAString(leaveModel.getSubject())));
        } else if (leaveModel.getIsApproved().equals(Const.LeaveType.IS_LEAVE_APPROVED) && !leaveModel.getIsCancelled().equals(Const.LeaveType.IS_LEAVE_CANCELLED)) {
            // Approved
            leaveStatus.setImageResource(R.drawable.leave_approved_green);
            leaveStatus.setVisibility(View.VISIBLE);
            leaveSubject.setText(Html.fromHtml("<b>Leave Reason: </b>" + Commonutils.isValidOrNAString(leaveModel.getSubject())));
        } else if (leaveModel.getIsCancelled().equals(Const.LeaveType.IS_LEAVE_CANCELLED)) {
            // Cancel
            leaveSubject.setText(Html.fromHtml("<b>Cancel Reason: </b>" + Commonutils.isValidOrNAString(leaveModel.getCancelReason())));
            leaveStatus.setImageResource(R.drawable.leave_cancelled_red);
            leaveStatus.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        return leaveModelList.size();
    }

    /**
     * Caches the row's views once per inflation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        TextView leaveFromDate, leaveToDate, leaveSubject;
        LinearLayout llVisitEndedLayout;
        ImageView leaveStatus;
        LinearLayout show_leave_ll;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            leaveFromDate = itemView.findViewById(R.id.leave_from_date);
            leaveToDate = itemView.findViewById(R.id.leave_to_date);
            llVisitEndedLayout = itemView.findViewById(R.id.ll_visit_ended_layout);
            leaveSubject = itemView.findViewById(R.id.leave_subject);
            leaveStatus = itemView.findViewById(R.id.leave_status);
            show_leave_ll = itemView.findViewById(R.id.show_leave_ll);

        }

        @Override
        public String toString() {
            return super.toString() + " ";
        }
    }

    /**
     * Removes one trailing 'x' and nothing more, so "12x" becomes "12" and "12xx" becomes "12x". A
     * null or empty input is returned unchanged.
     */
    public String getDate(String date) {
        if (date != null && date.length() > 0 && date.charAt(date.length() - 1) == 'x') { date = date.substring(0, date.length() - 1); }
        return date;
    }
}
