/*
 * Binds a list of trip records to list view rows, showing each trip's date, start and end times,
 * locations, distance and a computed duration. getView inflates the trip_data layout only when no
 * recycled view is passed in, and caches that view's widgets in a ViewHolder stored as its tag. It
 * then parses the trip's date and time strings to work out the duration text and the date caption.
 * A tap on a row passes that trip's fields, plus the duration text on screen, to
 * MainDashboardActivity.viewTripHistory, so the activity given to the constructor has to be that
 * activity.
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

import com.android.volley.toolbox.ImageLoader;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Model.TripData;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.tracking.Utils.DateTimeUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Count and items are read straight from the list passed in, and each row's position also serves
 * as its item id.
 */
public class TripHistoryAdapter extends BaseAdapter {

    /**
     * Created on the first getView call from the activity's layout inflater service, then reused
     * for every later row.
     */
    LayoutInflater inflater;
    /**
     * Cast to MainDashboardActivity when a row is clicked.
     */
    Activity context;
    ArrayList<TripData> tripDataArrayList;
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();

    public TripHistoryAdapter(Activity context, ArrayList<TripData> tripDataArrayList) {
        this.context = context;
        this.tripDataArrayList = tripDataArrayList;
    }


    @Override
    public int getCount() {
        return tripDataArrayList.size();
    }

    @Override
    public Object getItem(int pos) {
        return tripDataArrayList.get(pos);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int newPos, View view, ViewGroup parent) {
        // A fresh view gets its widgets looked up and stored as its tag, while a recycled view
        // returns the holder stored when it was inflated.
        ViewHolder holder = new ViewHolder();
        if (inflater == null) {
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        if (view == null) {
            view = inflater.inflate(R.layout.trip_data, null);


            holder.date = (TextView) view
                    .findViewById(R.id.date);

            holder.startTime = (TextView) view
                    .findViewById(R.id.startTime);


            holder.endTime = (TextView) view
                    .findViewById(R.id.endTime);
            holder.totalDistance = (TextView) view
                    .findViewById(R.id.distance);
            holder.start_location = (TextView) view
                    .findViewById(R.id.start_location);
            holder.end_location = (TextView) view
                    .findViewById(R.id.end_location);
            holder.duration = (TextView) view.findViewById(R.id.duration);
            holder.trip_history_row_root_linearlayout = (LinearLayout) view.findViewById(R.id.trip_history_row_root_linearlayout);
            view.setTag(holder);
        } else
            holder = (ViewHolder) view.getTag();

        // startDate/endDate are only set for display when the trip has a real date (endDate only with its own end date)
        Date startDate = null, endDate = null;
        // Both formats use the default locale and time zone. The full one parses a date string
        // joined to a time string by one space, and the short one parses a bare time.
        String dateinformat = "dd/MM/yyyy HH:mm:ss";
        SimpleDateFormat simpleDateTimeFormat = new SimpleDateFormat(dateinformat);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        try {
            // A start time of "N/A" in any case, or an end time of "N/A" in any case or exactly
            // "NA", skips the duration maths and shows NA.
            if (tripDataArrayList.get(newPos).getStartTime().equalsIgnoreCase("N/A") || tripDataArrayList.get(newPos).getEndTime().equalsIgnoreCase("N/A") || tripDataArrayList.get(newPos).getEndTime().equals("NA")) {
                holder.duration.setText("NA");
            } else {
                Date tripStart, tripEnd;
                // With no valid date, only the clock times are parsed, both on the same base day.
                // An end earlier than the start then gives a negative difference that the sign
                // flips below make positive, e.g. 23:00:00 to 01:00:00 shows 22 Hrs 0 min.
                if(!Commonutils.isValidString(tripDataArrayList.get(newPos).getDate())) {
                    tripStart = simpleDateFormat.parse(tripDataArrayList.get(newPos).getStartTime());
                    tripEnd = simpleDateFormat.parse(tripDataArrayList.get(newPos).getEndTime());
                }
                else {
                    // A missing start time falls back to 00:00:00, the start of the trip date.
                    tripStart = simpleDateTimeFormat.parse(tripDataArrayList.get(newPos).getDate() + " " + Commonutils.isValidOrDefinedValue(tripDataArrayList.get(newPos).getStartTime(), "00:00:00"));
                    startDate = tripStart;
                    // A separate end date lets a trip span days; otherwise the end time is assumed
                    // to fall on the start date, or on the next day when it is earlier than the start.
                    if(Commonutils.isValidString(tripDataArrayList.get(newPos).getEndDate())){
                        tripEnd = simpleDateTimeFormat.parse(tripDataArrayList.get(newPos).getEndDate() + " " + tripDataArrayList.get(newPos).getEndTime());
                        endDate = tripEnd;
                    }else {
                        tripEnd = simpleDateTimeFormat.parse(tripDataArrayList.get(newPos).getDate() + " " + tripDataArrayList.get(newPos).getEndTime());
                        if (tripEnd.before(tripStart)) {
                            // Example: a date is given, the start is 22:30:00, the end is 01:15:00
                            // and there is no end date. The end parses before the start, so one
                            // day is added and the duration shows 2 Hrs 45 mins.
                            tripEnd = new Date(tripEnd.getTime() + 24L * 60 * 60 * 1000);
                        }
                    }
                }
                // The difference is in milliseconds; e.g. 5,400,000 ms gives 1 hour with 1,800,000
                // ms left over, which is 30 minutes.
                long different= tripEnd.getTime()-tripStart.getTime();
                long secondsInMilli = 1000;
                long minutesInMilli = secondsInMilli * 60;
                long hoursInMilli = minutesInMilli * 60;
                // Whole days are counted in the hours, so a 26 h 5 min trip shows as "26 Hrs 5 mins".

                long elapsedHours = different / hoursInMilli;
                different = different % hoursInMilli;

                long elapsedMinutes = different / minutesInMilli;
                // Negative values come only from the time-only path above; dropping the sign shows
                // their size.
                if (elapsedHours < 0) {
                    elapsedHours = -elapsedHours;
                }
                if (elapsedMinutes < 0) {
                    elapsedMinutes = -elapsedMinutes;
                }
                // The singular captions are used only for zero, so a one hour trip reads "1 Hrs 0
                // min".
                String hoursCaption = "Hrs";
                if (elapsedHours==0) {
                    hoursCaption = "Hr";
                }
                String minsCaption = "mins";
                if (elapsedMinutes==0) {
                    minsCaption = "min";
                }
                holder.duration.setText(elapsedHours + " " + hoursCaption + " " + elapsedMinutes + " " + minsCaption);


            }
        } catch (ParseException e) {
            // A ParseException is printed and the rest of the row still binds. The duration is
            // then not set for this row, and the date caption uses whatever startDate was set
            // before the failure.
            e.printStackTrace();
        }

        // A trip whose separate end date falls on another day shows both dates as "start - end",
        // formatted by DateTimeFormats.getFormatMMMdd. Trips on one day, or with no separate end
        // date, show only the start.
        if (startDate != null && endDate != null && !DateTimeUtility.checkDateIsDateIsEqual(startDate, endDate)) {
            holder.date.setText(DateTimeFormats.getFormatMMMdd(startDate) + " - " + DateTimeFormats.getFormatMMMdd(endDate));
        } else if (startDate != null) {
            holder.date.setText(DateTimeFormats.getFormatMMMdd(startDate));
        } else {
            // Time-only trips, and rows whose start could not be parsed, show the date string as
            // stored.
            holder.date.setText(tripDataArrayList.get(newPos).getDate());
        }

        holder.startTime.setText(tripDataArrayList.get(newPos).getStartTime());


        holder.endTime.setText(tripDataArrayList.get(newPos).getEndTime());

        holder.start_location.setText(tripDataArrayList.get(newPos).getStartLocation());
        holder.end_location.setText(tripDataArrayList.get(newPos).getEndLocation());
        holder.totalDistance.setText(tripDataArrayList.get(newPos).getDistanceTravelled());
        // Read after the calculation, so the click handler forwards exactly the text on screen.
        String duration = (String) holder.duration.getText();

        // The listener reads the list at click time, using the position fixed when this row was
        // bound.
        holder.trip_history_row_root_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainDashboardActivity) context).viewTripHistory(tripDataArrayList.get(newPos).getDate(), tripDataArrayList.get(newPos).getEndDate(), tripDataArrayList.get(newPos).getStartTime(), tripDataArrayList.get(newPos).getEndTime(), tripDataArrayList.get(newPos).getStartLocation(), tripDataArrayList.get(newPos).getEndLocation(), tripDataArrayList.get(newPos).getDistanceTravelled(), tripDataArrayList.get(newPos).getPolyline(), duration, tripDataArrayList.get(newPos).getStartLatLng(), tripDataArrayList.get(newPos).getEndLatLng());
            }
        });

        return view;
    }

    /**
     * Widget references for one row, looked up once per inflated view and kept in its tag.
     */
    public class ViewHolder {
        TextView date;
        TextView startTime;
        TextView endTime;
        TextView duration;
        TextView totalDistance;
        TextView start_location;
        TextView end_location;
        LinearLayout trip_history_row_root_linearlayout;
    }
}
