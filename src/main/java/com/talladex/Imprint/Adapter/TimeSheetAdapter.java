/*
 * Fills a ListView-style list with one row per TimeSheetData entry, showing the date, sign-in
 * time, sign-out time and total hours, plus a status icon. getView reuses recycled row views
 * through a ViewHolder kept in the view's tag. It inflates the layout and looks up the child views
 * only when no view is passed in.
 */
package com.talladex.Imprint.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talladex.Imprint.Model.TimeSheetData;
import com.talladex.Imprint.R;

import java.util.ArrayList;

public class TimeSheetAdapter extends BaseAdapter {
    ArrayList<TimeSheetData> timesheetArrayList;
    Activity context;
    LayoutInflater inflater;

    public TimeSheetAdapter(Activity activity, ArrayList<TimeSheetData> timesheetArrayList) {
        this.context = activity;
        this.timesheetArrayList = timesheetArrayList;
    }

    @Override
    public int getCount() {
        return timesheetArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return timesheetArrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so rows cannot be told apart by id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = new TimeSheetAdapter.ViewHolder();
        // The inflater is fetched from the activity on the first call and kept for later calls.
        if (inflater == null)
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            // Inflated without a parent, so the root element's layout attributes are not turned
            // into layout params here.
            convertView = inflater.inflate(R.layout.timesheet_data, null);

            holder.date_timesheet = convertView.findViewById(R.id.date_timesheet);
            holder.log_in_timesheet = convertView.findViewById(R.id.log_in_timesheet);
            holder.working_hour_timesheet = convertView.findViewById(R.id.working_hour_timesheet);
            holder.log_out_timesheet = convertView.findViewById(R.id.log_out_timesheet);
            holder.status_appointment_imageview = convertView.findViewById(R.id.status_appointment_imageview);

            convertView.setTag(holder);

        } else {
            holder = (TimeSheetAdapter.ViewHolder) convertView.getTag();
        }
        holder.date_timesheet.setText(timesheetArrayList.get(position).getDate());
        holder.log_in_timesheet.setText(timesheetArrayList.get(position).getSignInTime());
        holder.log_out_timesheet.setText(timesheetArrayList.get(position).getSignOutTime());
        holder.working_hour_timesheet.setText(timesheetArrayList.get(position).getTotalDayHours());
        // The checks run in order and each later match overwrites the icon: not present-absent
        // gives confirm, present-absent gives hold, and a holiday always ends with cancel2. For
        // example, a holiday whose getPresentAbsent is true shows cancel2.
        if (!timesheetArrayList.get(position).getPresentAbsent())
            holder.status_appointment_imageview.setImageResource(R.drawable.confirm);
        if (timesheetArrayList.get(position).getPresentAbsent())
            holder.status_appointment_imageview.setImageResource(R.drawable.hold);
        if (timesheetArrayList.get(position).getisHoliday())
            holder.status_appointment_imageview.setImageResource(R.drawable.cancel2);


        return convertView;
    }

    /**
     * Holds a row's child views so that a reused row skips findViewById.
     */
    public class ViewHolder {
        TextView date_timesheet, log_in_timesheet, log_out_timesheet, working_hour_timesheet;
        ImageView status_appointment_imageview;
    }
}
