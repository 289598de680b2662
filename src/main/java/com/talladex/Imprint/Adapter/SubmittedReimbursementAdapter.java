/*
 * Shows a list of submitted reimbursement claims, reusing the row layout of the rejected list.
 * getView inflates a row once and caches its views in a ViewHolder kept in the view's tag. Each
 * bind hides the action-date row and row container llayout6, shows the submit-date row, and fills
 * in the reimbursement date, type and amount. The comment row appears only when the comment passes
 * Commonutils.isValidString.
 */
package com.talladex.Imprint.Adapter;

import android.app.Activity;
import android.content.Context;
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

public class SubmittedReimbursementAdapter extends BaseAdapter {
    ArrayList<ReimbursementData> submittedArrayList;
    /**
     * The constructor takes an Activity, and it supplies the inflater service used in getView.
     */
    Activity context;
    LayoutInflater inflater;

    public SubmittedReimbursementAdapter(Activity activity, ArrayList<ReimbursementData> submitted_ArrayList) {
        this.context=activity;
        this.submittedArrayList=submitted_ArrayList;
    }

    @Override
    public int getCount() {
        return submittedArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return submittedArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Used only for newly inflated rows; recycled rows swap in the holder stored in their tag.
        ViewHolder holder = new ViewHolder();
        if (inflater == null)
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {

            // The rejected-row layout is reused, and the rows it has that do not apply here are
            // hidden further down.
            convertView = inflater.inflate(R.layout.rejected_reimbursemet,
                    null);
            holder.submitdateField = (TextView) convertView
                    .findViewById(R.id.submitdateField);
            holder.submitdateData = (TextView) convertView
                    .findViewById(R.id.submitdateData);

            holder.allData = (TextView) convertView
                    .findViewById(R.id.allData);
            holder.allDataField = (TextView) convertView
                    .findViewById(R.id.allDataField);

            holder.Reimbursement = (TextView) convertView
                    .findViewById(R.id.Reimbursement);
            holder.ReimbursementField = (TextView) convertView
                    .findViewById(R.id.ReimbursementField);

            holder.Type = (TextView) convertView
                    .findViewById(R.id.Type);
            holder.TypeField = (TextView) convertView
                    .findViewById(R.id.TypeField);

            holder.Amount = (TextView) convertView
                    .findViewById(R.id.Amount);
            holder.AmountField = (TextView) convertView
                    .findViewById(R.id.AmountField);

            holder.Comment = (TextView) convertView
                    .findViewById(R.id.Comment);
            holder.CommentField = (TextView) convertView
                    .findViewById(R.id.CommentField);

            holder.Rejected = (TextView) convertView.findViewById(R.id.Rejected);
            holder.RejectedField = (TextView) convertView.findViewById(R.id.RejectedField);

            holder.reimbursement_row_llayout1 = (LinearLayout) convertView
                    .findViewById(R.id.reimbursement_row_llayout1);
            holder.reimbursement_row_llayout6 = (LinearLayout) convertView.findViewById(R.id.reimbursement_row_llayout6);
            holder.reimbursement_row_llayout5 = (LinearLayout) convertView.findViewById(R.id.reimbursement_row_llayout5);
            // The submit-date row container, which is shown on every bind.
            holder.reimbursement_row__submitdatellayout = (LinearLayout) convertView.findViewById(R.id.reimbursement_row__submitdatellayout);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Visibility is set on every bind so that a recycled view always ends up with the same
        // rows shown and hidden.
        holder.reimbursement_row_llayout1.setVisibility(View.GONE);
        holder.reimbursement_row__submitdatellayout.setVisibility(View.VISIBLE);
        // The date value goes into submitdateField and the "Submit Date" label into
        // submitdateData.
        holder.submitdateField.setText(submittedArrayList.get(position).getSubmit_date());

        holder.submitdateData.setText("Submit Date");
        holder.Reimbursement.setText("Reimbursement Date");

        holder.ReimbursementField.setText(submittedArrayList.get(position).getDate());
        holder.Type.setText("Type");
        holder.TypeField.setText(submittedArrayList.get(position).getType());
        holder.Amount.setText("Amount");
        holder.AmountField.setText(submittedArrayList.get(position).getAmount());
        // Both branches set visibility, so a recycled row never keeps the comment row from an
        // earlier item.
        if (Commonutils.isValidString(submittedArrayList.get(position).getComment())) {
            holder.reimbursement_row_llayout5.setVisibility(View.VISIBLE);
            holder.Comment.setText("Comment");
            holder.CommentField.setText(submittedArrayList.get(position).getComment());
        } else {
            holder.reimbursement_row_llayout5.setVisibility(View.GONE);
        }
        // Row container llayout6 is hidden on every bind.
        holder.reimbursement_row_llayout6.setVisibility(View.GONE);
        return convertView;
    }
    /**
     * Holds the label and value TextViews of every row, plus the four row containers whose
     * visibility getView controls.
     */
    public class ViewHolder{
        TextView submitdateField,submitdateData,allData,allDataField,Reimbursement,ReimbursementField,
                Type,TypeField,Amount,AmountField,Comment,CommentField,Rejected,RejectedField;
        LinearLayout reimbursement_row_llayout1,reimbursement_row_llayout6,reimbursement_row_llayout5,
                reimbursement_row__submitdatellayout;
    }
}
