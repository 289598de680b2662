/*
 * Lists regularization requests as one card per entry, showing the reason, the sign-in to sign-out
 * time range and the status text in colour. Each card stores its entry as the view tag, and the
 * click handler reads the tag back, so a tap always reports the entry most recently bound to that
 * view. A catch wraps the whole bind step, so an entry that throws leaves its card partly filled
 * instead of stopping the list. Item count is the size of the list handed to the constructor,
 * which is kept by reference.
 */
package com.talladex.Imprint.Adapter;

import android.app.Activity;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.RegularizeSummaryModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.DateTimeFormats;

import java.util.ArrayList;
import java.util.List;

public class RegularizeRecyclerViewAdapter extends RecyclerView.Adapter<RegularizeRecyclerViewAdapter.ViewHolder> {

    private final ObjectViewClickListener objectViewClickListener;
    Activity activity;
    ArrayList<Uri> images_list = new ArrayList();
    List<RegularizeSummaryModel.AllDetail> form_history_list;

    /**
     * The list and listener are stored as given, so changes to the list show only after the caller
     * notifies the adapter.
     */
    public RegularizeRecyclerViewAdapter(FragmentActivity activity, List<RegularizeSummaryModel.AllDetail> form_history_list, ObjectViewClickListener regularizeViewClick) {
        this.activity = activity;
        this.form_history_list = form_history_list;
        this.objectViewClickListener = regularizeViewClick;
    }


    @NonNull
    @Override
    public RegularizeRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.regularize_sum_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RegularizeRecyclerViewAdapter.ViewHolder holder, final int pos) {
        try {
            // Position is the argument, not the holder's, which is -1 while updates are pending.
            int position = pos;
            RegularizeSummaryModel.AllDetail allDetail = form_history_list.get(position);
            // The reason and the status both pass through Commonutils.isValidOrNAString before
            // being shown.
            holder.tv_form_name.setText(String.format("Reason : %s", Commonutils.isValidOrNAString(allDetail.getReason())));
            // Both ends of the range are formatted by DateTimeFormats.getMonthAmPmTime and joined
            // as "Time: start - end".
            holder.tv_date.setText(String.format("Time: %s - %s", DateTimeFormats.getMonthAmPmTime(allDetail.getRegularizationSignInTime()),
                    DateTimeFormats.getMonthAmPmTime(allDetail.getRegularizationSignOutTime())));

            // Only the status value sits inside the font tag, so the "Status:" label keeps the
            // default text colour.
            holder.tv_address.setText(Html.fromHtml("Status: <font color='#4169E1'>" + Commonutils.isValidOrNAString(allDetail.getStatus()) + "</font>"));

            // The entry is set as the tag before the listener is attached, and the listener casts
            // the tag back to AllDetail.
            holder.lin_form_detail.setTag(allDetail);
            holder.lin_form_detail.setOnClickListener(v -> objectViewClickListener.sendObject((RegularizeSummaryModel.AllDetail) v.getTag()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return form_history_list.size();
    }

    /**
     * Drops one trailing 'x' if present, so "10:30x" becomes "10:30", while null, empty or other
     * strings come back unchanged.
     */
    public String getDate(String str) {
        if (str != null && str.length() > 0 && str.charAt(str.length() - 1) == 'x') {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * Looks up each child view once per holder so binding does no findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public TextView tv_form_name;
        public TextView tv_address;
        public TextView tv_date;
        public LinearLayout lin_form_name;
        public LinearLayout lin_address;
        public LinearLayout lin_date;
        public LinearLayout lin_form_detail;
        ImageView im_sync;
        ImageView im_download;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            tv_form_name = (TextView) view.findViewById(R.id.tv_form_name);
            tv_address = (TextView) view.findViewById(R.id.tv_address);
            tv_date = (TextView) view.findViewById(R.id.tv_date);
            lin_form_name = (LinearLayout) view.findViewById(R.id.lin_form_name);
            lin_address = (LinearLayout) view.findViewById(R.id.lin_address);
            lin_date = (LinearLayout) view.findViewById(R.id.lin_date);
            lin_form_detail = (LinearLayout) view.findViewById(R.id.lin_form_detail);
            im_sync = (ImageView) view.findViewById(R.id.im_sync);
            im_download = (ImageView) view.findViewById(R.id.im_download);
        }

        @Override
        public String toString() {
            return super.toString() + " ";
        }
    }
}
