/*
 * Supplies the rows of a list of approved reimbursements, filling each row from one
 * ReimbursementData entry. getView reuses the rejected_reimbursemet row layout and sets every
 * label in code, so the same layout carries approval wording here. Recycled rows keep their
 * ViewHolder in the view's tag. The optional sections are shown or hidden on every call, so values
 * left from a previous row do not stay visible there.
 */
package com.talladex.Imprint.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talladex.Imprint.Model.ReimbursementData;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.ArrayList;

public class ApprovedReimbursementAdapter extends BaseAdapter {

    Activity context;
    /**
     * Kept by reference; getCount and getView read it directly on each call.
     */
    ArrayList<ReimbursementData> approvedArrayList;
    LayoutInflater inflater;

    public ApprovedReimbursementAdapter(Activity ctx, ArrayList<ReimbursementData> approvedArray) {
        this.context = ctx;
        approvedArrayList = approvedArray;
    }

    @Override
    public int getCount() {
        return approvedArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return approvedArrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A fresh holder is built on every call, but it is replaced by the tagged one when a view
        // is recycled.
        ViewHolder holder = new ViewHolder();
        // The inflater is fetched on the first getView and cached in the field for later calls.
        if (inflater == null)
            inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        if (view == null) {
            // The row is inflated with no parent, then each child view is looked up once and
            // stored in the holder, which is kept as the tag.
            view = inflater.inflate(R.layout.rejected_reimbursemet, null);
            holder.allData = (TextView) view.findViewById(R.id.allData);
            holder.allDataField = (TextView) view.findViewById(R.id.allDataField);
            holder.Reimbursement = (TextView) view.findViewById(R.id.Reimbursement);
            holder.ReimbursementField = (TextView) view.findViewById(R.id.ReimbursementField);
            holder.Type = (TextView) view.findViewById(R.id.Type);
            holder.TypeField = (TextView) view.findViewById(R.id.TypeField);
            holder.Amount = (TextView) view.findViewById(R.id.Amount);
            holder.AmountField = (TextView) view.findViewById(R.id.AmountField);
            holder.ApprovedAmount = (TextView) view.findViewById(R.id.ApprovedAmount);
            holder.ApprovedAmountField = (TextView) view.findViewById(R.id.ApprovedAmountField);
            holder.Comment = (TextView) view.findViewById(R.id.Comment);
            holder.CommentField = (TextView) view.findViewById(R.id.CommentField);
            holder.Rejected = (TextView) view.findViewById(R.id.Rejected);
            holder.RejectedField = (TextView) view.findViewById(R.id.RejectedField);
            holder.reimbursement_row_llayout5 = (LinearLayout)view.findViewById(R.id.reimbursement_row_llayout5);
            holder.reimbursement_row_llayout9 = (LinearLayout)view.findViewById(R.id.reimbursement_row_llayout9);
            view.setTag(holder);
        } else
            holder = (ApprovedReimbursementAdapter.ViewHolder) view.getTag();
        // Every label is written on each bind, so recycled rows always show this adapter's
        // wording.
        holder.allData.setText("Action Date");
        holder.allDataField.setText(approvedArrayList.get(position).getActionDate());
        holder.Reimbursement.setText("Reimbursement Date");
        holder.ReimbursementField.setText(approvedArrayList.get(position).getDate());
        holder.Type.setText("Type");
        holder.TypeField.setText(approvedArrayList.get(position).getType());
        holder.Amount.setText("Amount");
        holder.AmountField.setText(approvedArrayList.get(position).getAmount());
        // The approved-amount block appears only when the value passes
        // Commonutils.isValidStringForDef, while the comment block below uses
        // Commonutils.isValidString instead.
        if(Commonutils.isValidStringForDef(approvedArrayList.get(position).getApprovedAmount())){
            holder.reimbursement_row_llayout9.setVisibility(View.VISIBLE);
            holder.ApprovedAmount.setText("Approved Amount");
            holder.ApprovedAmountField.setText(approvedArrayList.get(position).getApprovedAmount());
        }else{
            holder.reimbursement_row_llayout9.setVisibility(View.GONE);
        }
        if(Commonutils.isValidString(approvedArrayList.get(position).getComment())){
            holder.reimbursement_row_llayout5.setVisibility(View.VISIBLE);
            holder.Comment.setText("Comment");
            holder.CommentField.setText(approvedArrayList.get(position).getComment());
        }else{
            holder.reimbursement_row_llayout5.setVisibility(View.GONE);
        }
        // The name shown under Approved by is read from the record's rejectedBy name fields.
        holder.Rejected.setText("Approved by");
        // NA is shown only when both name parts fail the check; if either part passes, the two are
        // joined with one space, each first passed through Commonutils.isValidOrEmptyString.
        if (!(Commonutils.isValidStringForDef(approvedArrayList.get(position).getRejectedByFirstname())) && !(Commonutils.isValidStringForDef(approvedArrayList.get(position).getRejectedByLastname()))) {
            holder.RejectedField.setText("NA");
        } else {
            holder.RejectedField.setText((String.format("%s %s",
                    Commonutils.isValidOrEmptyString(approvedArrayList.get(position).getRejectedByFirstname()),
                    Commonutils.isValidOrEmptyString(approvedArrayList.get(position).getRejectedByLastname()))));
        }

        return view;
    }


    /**
     * Caches a row's views; it is stored in the row's tag so that a recycled view skips the
     * lookups.
     */
    private static class ViewHolder {
        TextView allData, allDataField, Reimbursement, ReimbursementField, Type, TypeField, Amount, AmountField, ApprovedAmount, ApprovedAmountField, Comment, CommentField, Rejected, RejectedField;
        LinearLayout reimbursement_row_llayout5, reimbursement_row_llayout9;
    }
}
