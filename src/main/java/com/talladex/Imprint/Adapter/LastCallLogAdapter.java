/*
 * Lists past call events, showing a room name and a schedule line, and filters them by text. The
 * full list stays in mCallLogEventsList, the filter builds a subset from it, and publishResults
 * swaps that subset into callLogEventsList. Binding and the item count both read
 * callLogEventsList.
 */
package com.talladex.Imprint.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.CallLogEvents;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.ArrayList;
import java.util.List;

public class LastCallLogAdapter extends RecyclerView.Adapter<LastCallLogAdapter.ViewHolder> implements Filterable {
    Context context;
    List<CallLogEvents> callLogEventsList;
    /**
     * The unfiltered source every query searches, so narrowing and widening a query both start
     * from the full set.
     */
    List<CallLogEvents> mCallLogEventsList;
    ObjectViewClickListener objectViewClickListener;

    public LastCallLogAdapter(Context context, List<CallLogEvents> callLogEventsList, ObjectViewClickListener objectViewClickListener) {
        this.context = context;
        // These empty lists are replaced at once: both fields end up pointing to the caller's list
        // until a filter publishes a new one.
        this.callLogEventsList = new ArrayList<>();
        this.mCallLogEventsList = new ArrayList<>();
        this.callLogEventsList = callLogEventsList;
        this.mCallLogEventsList = callLogEventsList;
        this.objectViewClickListener = objectViewClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.last_call_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reads the currently published list, so positions refer to filtered rows.
        CallLogEvents callLogEvents = callLogEventsList.get(position);
        holder.text1.setText(Commonutils.isValidOrNAString(callLogEvents.getLastCallLogModel().getRoomName()));
        // Only the date and start time go through the helper, and the end time is appended after
        // it; date "D", start "S" and end "E" give "D S-E".
        holder.text2.setText(Commonutils.isValidOrNAString(callLogEvents.getLastCallLogModel().getScheduleStartDate() + " " + callLogEvents.getLastCallLogModel().getScheduleStartTime()) + "-" + callLogEvents.getLastCallLogModel().getScheduleEndTime());
        // The call icon is hidden for every row.
        holder.callIv.setVisibility(View.GONE);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        return callLogEventsList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<CallLogEvents> resultList;
                // An empty query restores the full list rather than building an empty result.
                if (charString.isEmpty()) {
                    resultList = mCallLogEventsList;
                } else {
                    List<CallLogEvents> filteredList = new ArrayList<>();
                    for (CallLogEvents row : mCallLogEventsList) {

                        // match on room name or schedule start date
                        String roomName = row.getLastCallLogModel().getRoomName();
                        String startDate = row.getLastCallLogModel().getScheduleStartDate();
                        // The room name match ignores case and the start date match does not;
                        // "ROOM" matches "room 4", and null fields never match.
                        if ((roomName != null && roomName.toLowerCase().contains(charString.toLowerCase())) || (startDate != null && startDate.contains(charSequence))) {
                            filteredList.add(row);
                        }
                    }

                    // The result stays local on the filter's worker thread; callLogEventsList
                    // is only assigned in publishResults on the UI thread.
                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                callLogEventsList = (List<CallLogEvents>) filterResults.values;
                // The whole list may change, so every row is rebound.
                notifyDataSetChanged();
            }
        };
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView text1, text2;
        AppCompatImageView callIv;

        public ViewHolder(View itemView) {
            super(itemView);
            text1 = itemView.findViewById(R.id.text1);
            text2 = itemView.findViewById(R.id.text2);
            callIv = itemView.findViewById(R.id.imageView13);
        }
    }
}
