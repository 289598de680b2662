/*
 * Shows each meeting event as a row with its time range, its date as formatted by
 * DateTimeFormats.getFormatMMMMddYYYY, and its weekday name. onBindViewHolder reads only the start
 * and end dates of each MeetingEvents and writes them into views the ViewHolder found once at
 * inflation; no clicks are handled.
 */
package com.talladex.Imprint.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Model.MeetingEvents;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.tracking.Utils.DateTimeUtility;

import java.util.Date;
import java.util.List;

public class MeetingTimeAdapter extends RecyclerView.Adapter<MeetingTimeAdapter.ViewHolder> {
    Context context;
    List<MeetingEvents> meetingEvents;

    public MeetingTimeAdapter(Context context, List<MeetingEvents> meetingEvents) {
        this.meetingEvents = meetingEvents;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem= layoutInflater.inflate(R.layout.meetings_times_item_view, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MeetingEvents meetingEvent = meetingEvents.get(position);
        Date date = meetingEvent.getEventDate();
        // Both times come from DateTimeUtility; when both are valid they are joined as
        // "start-end", otherwise only the start is shown through isValidOrNAString.
        String meetStartTime=DateTimeUtility.getFormattedTimeString(meetingEvent.getEventDate());
        String meetEndTime=DateTimeUtility.getFormattedTimeString(meetingEvent.getEvenEndDate());
        if(Commonutils.isValidString(meetStartTime)&&Commonutils.isValidString(meetEndTime)){
            holder.textMeetTime.setText(String.format("%s-%s",Commonutils.isValidOrNAString(meetStartTime),Commonutils.isValidOrNAString(meetEndTime)));
        }
        else {
            holder.textMeetTime.setText(Commonutils.isValidOrNAString(meetStartTime));
        }
        // The month-date and the weekday are both taken from the start date alone, so an event
        // that ends on a later day shows only its first day.
        String monthDate= DateTimeFormats.getFormatMMMMddYYYY(date);
        holder.textMonthDateView.setText(monthDate);
        String nameOFDayEng=DateTimeFormats.getNameOfDayFromDate(date);
        holder.textWeekdayView.setText(nameOFDayEng);
    }

    @Override
    public int getItemCount() {
        return meetingEvents.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position.
        return position;
    }


    /**
     * ViewHolder for RecyclerView
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        // item views in layout file (meetings_times_item_view)
        TextView textMeetTime;
        TextView textTopicName;
        TextView textWeekdayView;
        TextView textMonthDateView;

        /**
         * Resolves the row views by id in meetings_times_item_view once per holder.
         */
        public ViewHolder(View view) {
            super(view);
            // find all item views.
            textMeetTime=view.findViewById(R.id.textView25);
            textTopicName=view.findViewById(R.id.textView22);
            textWeekdayView=view.findViewById(R.id.textWeekdayView);
            textMonthDateView=view.findViewById(R.id.textMonthDateView);
        }
    }
}
