/*
 * Shows a list of rejected reimbursement claims as labelled rows built from the
 * rejected_reimbursemet layout. getView inflates a row once, caches its views in a ViewHolder
 * stored as the view's tag, and then fills in label and value pairs from the ReimbursementData at
 * that position. The comment row appears only when the comment passes Commonutils.isValidString.
 * The "Rejected by" value is built from the rejecter's first and last names, or is "NA" when
 * neither name qualifies.
 */
package com.talladex.Imprint.Adapter;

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

public class RejectedReimbursementAdapter extends BaseAdapter {
    /**
     * Backing list, used as passed in and indexed directly by position in getCount, getItem and
     * getView.
     */
    ArrayList<ReimbursementData> rejectedArrayList;
    Context context;
    /**
     * Starts null and is fetched on the first getView call.
     */
    LayoutInflater inflater;

    public RejectedReimbursementAdapter(Context activity, ArrayList<ReimbursementData> rejected_arraylist) {
        this.context=activity;
        this.rejectedArrayList=rejected_arraylist;
    }

    @Override
    public int getCount() {
        return rejectedArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return rejectedArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so positions are the only way to tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This fresh holder is used only when a new row is inflated; a recycled row replaces it
        // with the holder stored in its tag.
        ViewHolder holder = new ViewHolder();

        // The inflater comes from the context's system service the first time and is reused for
        // every later row.
        if (inflater == null)
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {

            // The row is inflated with a null parent, so layout attributes on the XML root are not
            // applied from a parent.
            convertView = inflater.inflate(R.layout.rejected_reimbursemet,
                    null);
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

            holder.Rejected = (TextView) convertView
                    .findViewById(R.id.Rejected);
            holder.RejectedField = (TextView) convertView
                    .findViewById(R.id.RejectedField);

            holder.reimbursement_row_llayout5 = (LinearLayout) convertView
                    .findViewById(R.id.reimbursement_row_llayout5);
            // Storing the holder on the view lets recycled rows skip every findViewById lookup.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.allData.setText("Action Date");
        holder.allDataField.setText(rejectedArrayList.get(position).getActionDate());

        holder.Reimbursement.setText("Reimbursement Date");
        holder.ReimbursementField.setText(rejectedArrayList.get(position).getDate());

        holder.Type.setText("Type");
        holder.TypeField.setText(rejectedArrayList.get(position).getType());


        holder.Amount.setText("Amount");
        holder.AmountField.setText(rejectedArrayList.get(position).getAmount());

        // Visibility is set in both branches because a recycled row may still carry the comment
        // state of an earlier item.
        if (Commonutils.isValidString(rejectedArrayList.get(position).getComment())){
            holder.reimbursement_row_llayout5.setVisibility(View.VISIBLE);
            holder.Comment.setText("Comment");
            holder.CommentField.setText(rejectedArrayList.get(position).getComment());
        }else {
            holder.reimbursement_row_llayout5.setVisibility(View.GONE);
        }
        holder.Rejected.setText("Rejected by");

        // The name is shown if either part passes isValidStringForDef; both parts then go through
        // isValidOrEmptyString and are joined with one space, so "A" and "B" give "A B".
        if (Commonutils.isValidStringForDef(rejectedArrayList.get(position).getRejectedByFirstname())
                || Commonutils.isValidStringForDef(rejectedArrayList.get(position).getRejectedByLastname())) {
            String rejectByFirstName = Commonutils.isValidOrEmptyString(rejectedArrayList.get(position).getRejectedByFirstname());
            String rejectByLastName = Commonutils.isValidOrEmptyString(rejectedArrayList.get(position).getRejectedByLastname());
            holder.RejectedField.setText(String.format("%s %s",rejectByFirstName,rejectByLastName));
        } else
            holder.RejectedField.setText("NA");

        return convertView;
    }
    /**
     * Holds one label and one value TextView for each field, plus the container of the comment
     * row.
     */
    public class ViewHolder{
        TextView allData,allDataField,Reimbursement,ReimbursementField,Type,TypeField,Amount,AmountField,Comment,CommentField,
                Rejected,RejectedField;
        LinearLayout reimbursement_row_llayout5;
    }
}
