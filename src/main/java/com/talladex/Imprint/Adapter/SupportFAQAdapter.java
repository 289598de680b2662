/*
 * Shows FAQ entries in a RecyclerView, each with a question and an answer that starts hidden, and
 * lets at most one entry be open at a time. The open row's index is kept in mExpandedPosition. A
 * tap on the question or on the icon sets or clears that index and then calls
 * notifyDataSetChanged, so every row is rebound and decides again whether it is open.
 */
package com.talladex.Imprint.Adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Model.FAQDataModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.ArrayList;
import java.util.List;

public class SupportFAQAdapter extends RecyclerView.Adapter<SupportFAQAdapter.ViewHolder> {


    Context context;
    List<FAQDataModel.FaqInfoResponse> faqInfoResponses;

    LayoutInflater inflater;


    public SupportFAQAdapter(Context context, List<FAQDataModel.FaqInfoResponse> faqInfoResponses) {
        this.context = context;
        this.faqInfoResponses = faqInfoResponses;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.support_faq_item, parent, false);

        return new ViewHolder(view, this);
    }


    /**
     * Index of the open row, or -1 when no row is open. It is an adapter index rather than an
     * item, so after updateList it refers to whatever item now sits at that index.
     */
    private int mExpandedPosition = -1;

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        FAQDataModel.FaqInfoResponse faqInfoResponse = faqInfoResponses.get(holder.getBindingAdapterPosition());
        int pos = holder.getBindingAdapterPosition();
        holder.view.setTag(pos);

        // Commas become <br/> before HTML parsing, so "Step one, Step two" shows on two lines; any
        // other HTML tags in the text are rendered as well.
        holder.titleQuestionTv.setText(Html.fromHtml(Commonutils.isValidOrNAString(faqInfoResponse.getQuestionTitle()).replace(",", "<br/>")));
        holder.answerTv.setText(Html.fromHtml(Commonutils.isValidOrNAString(faqInfoResponse.getAnswerLink()).replace(",", "<br/>")));
        // Compares the bind-time position with the stored index. The click handlers below capture
        // this flag and this position, and they stay current because every click triggers a full
        // rebind.
        final boolean isExpanded = (position == mExpandedPosition);
        if (isExpanded) {

            holder.answerTv.setVisibility(View.VISIBLE);
            holder.show_hide_icon.setImageResource(R.drawable.button_hide);
            // The open row takes focus and reports a focus event to accessibility services.
            holder.itemView.requestFocus();
            holder.itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        } else {
            holder.answerTv.setVisibility(View.GONE);
            holder.show_hide_icon.setImageResource(R.drawable.button_show);
        }

        // Tapping the open row closes it by setting -1; tapping a closed row opens it, and the
        // full rebind collapses the row that was open before. For example, with row 2 open, a tap
        // on row 4 stores 4 and row 2 collapses.
        holder.titleQuestionTv.setOnClickListener(view -> {
            mExpandedPosition = isExpanded ? -1 : position;
            notifyDataSetChanged();
        });

        holder.show_hide_icon.setOnClickListener(view -> {
            mExpandedPosition = isExpanded ? -1 : position;
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return faqInfoResponses.size();
    }

    /**
     * Replaces the FAQ list and refreshes the view.
     *
     * @param temp
     */
    public void updateList(ArrayList<FAQDataModel.FaqInfoResponse> temp) {

        faqInfoResponses = temp;
        notifyDataSetChanged();

    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        SupportFAQAdapter supportFAQAdapter;
        AppCompatTextView titleQuestionTv, answerTv;
        View view;
        AppCompatImageView show_hide_icon;

        public ViewHolder(View itemView, SupportFAQAdapter supportFAQAdapter) {
            super(itemView);
            view = itemView;
            titleQuestionTv = itemView.findViewById(R.id.textView106);
            show_hide_icon = itemView.findViewById(R.id.show_hide_icon);
            answerTv = itemView.findViewById(R.id.answerTv);
            this.supportFAQAdapter = supportFAQAdapter;

        }


    }
}
