/*
 * Binds a mixed list of trip and timesheet records to rows of the my_team_emp_travel_details
 * layout, showing each row as an unplanned stop when its trip id is zero and as a trip otherwise.
 * Because holders are recycled, each branch resets the visibility, texts and icons that the other
 * branch changes. Tapping a trip row's image opens ViewTripHistoryActivity with that trip's
 * fields. setItems refills the list handed to the constructor and redraws every row.
 */
package com.talladex.Imprint.Adapter;

import static com.talladex.Imprint.Utils.Commonutils.isValidLatLng;
import static com.talladex.Imprint.Utils.Commonutils.isValidObject;
import static com.talladex.Imprint.Utils.Commonutils.isValidOrDefinedValue;
import static com.talladex.Imprint.Utils.Commonutils.isValidOrNAString;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.ViewTripHistoryActivity;
import com.talladex.Imprint.Model.TripAndTimesheetDetails;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.DateTimeFormats;

import java.util.List;

public class MyTeamEmpTripAndTimeSheetDetailAdapter extends RecyclerView.Adapter<MyTeamEmpTripAndTimeSheetDetailAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and to start the trip history screen.
     */
    FragmentActivity activity;
    /**
     * The same list object the constructor received, so setItems changes the caller's list as
     * well.
     */
    List<TripAndTimesheetDetails> list;

    public MyTeamEmpTripAndTimeSheetDetailAdapter(FragmentActivity mactivity, List<TripAndTimesheetDetails> details) {
        this.activity = mactivity;
        this.list = details;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.my_team_emp_travel_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {

        // The record is read by binding position rather than by the i argument; i is only logged.
        int currentPosition = holder.getBindingAdapterPosition();
        Log.d("MyTag", "Position: " + i);
        TripAndTimesheetDetails details = list.get(currentPosition);

        // A zero trip id marks a timesheet stop, which has no source, destination or distance, so
        // it reuses the trip fields for stop data.
        if(details.getTrip_id() == 0) {
            // "NA" stays in place for any timestamp that fails isValidString, so a stop with a
            // start but no end shows as "10:05 - NA".
            String earlierTime = "NA", laterTime = "NA";
            String stop_earlier_time = details.getTimesheet_timestamp(), stop_later_time = details.getTimesheet_end_timestamp();
            if (Commonutils.isValidString(stop_earlier_time)) {
                earlierTime = DateTimeFormats.getOnlyTime(stop_earlier_time);
                Log.d("MyTag", "Formatted earlierTime: " + earlierTime);
            }
            if (Commonutils.isValidString(stop_later_time)) {
                laterTime = DateTimeFormats.getOnlyTime(stop_later_time);
                Log.d("MyTag", "Formatted laterTime: " + laterTime);
            }
            holder.travel_from.setText(details.getTimesheet_location());
            Log.d("MyTag", "Travel From: " + details.getTimesheet_location());

            // The second and fourth layouts are hidden for stops; the trip branch must make them
            // visible again or a recycled holder would keep them hidden.
            holder.layout_2.setVisibility(View.GONE);
            holder.layout_4.setVisibility(View.GONE);
            // For a stop, the distance text view shows the stop's time span instead of kilometres.
            holder.travel_kms.setText(String.format("%s - %s", earlierTime, laterTime));
            holder.travel_from_tag.setText("Unplanned Stop");
            // This overwrites the layout's label with the stop duration, which is why the holder
            // keeps the original label in kms_travelled_default.
            holder.kms_travelled_tag.setText(isValidOrNAString(details.getTime_sheet_duration()));
            Log.d("MyTag", "Time_sheet_duration: " + details.getTime_sheet_duration());
            holder.travel_img_tag.setImageResource(R.drawable.button_stop);
            holder.travel_location_icon.setImageResource(R.drawable.baseline_radio_button_unchecked_red_color);
        }

        else {
            holder.layout_2.setVisibility(View.VISIBLE);
            holder.layout_4.setVisibility(View.VISIBLE);
            holder.travel_from.setText(details.getTrip_source());
            Log.d("MyTag", "Travel From: " + details.getTrip_source());
            // Line limits, ellipsis and gravity are set only in the trip branch and are never
            // undone for stops.
            holder.travel_from.setMaxLines(2);
            holder.travel_from.setEllipsize(TextUtils.TruncateAt.END);
            holder.travel_to.setText(details.getTrip_destination());
            Log.d("MyTag", "Travel To: " + details.getTrip_destination());
            holder.travel_to.setMaxLines(2);
            holder.travel_to.setGravity(Gravity.END);
            holder.travel_to.setEllipsize(TextUtils.TruncateAt.END);
            holder.travel_kms.setText(details.getTrip_distance());
            Log.d("MyTag", "Travel KMs: " +details.getTrip_distance());

            String trip_start_time = details.getTrip_start_time();
            String trip_end_time = details.getTrip_end_time();

            holder.travel_time.setText(String.format("%s - %s", trip_start_time, trip_end_time));
            Log.d("MyTag", "Travel Time: " + String.format("%s - %s", trip_start_time, trip_end_time));
            holder.travel_from_tag.setText("Travel from");
            // Puts back the label captured when the holder was built, undoing any stop duration
            // left by an earlier bind.
            holder.kms_travelled_tag.setText(holder.kms_travelled_default);
            // A trip duration of "45" shows as "(45min's)"; if isValidOrDefinedValue rejects it,
            // "(00.00min's)" is shown.
            holder.travel_time_tag.setText("("+ isValidOrDefinedValue(details.getTrip_duration(), "00.00") + "min's)");
            holder.travel_img_tag.setImageResource(R.drawable.button_route);
            holder.travel_location_icon.setImageResource(R.drawable.baseline_radio_button_unchecked_blue_color);
        }

        // The record rides on the image view as its tag, so the click handler reads the row's
        // current data and not a captured variable.
        holder.travel_img_tag.setTag(details);
        holder.travel_img_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TripAndTimesheetDetails tag = (TripAndTimesheetDetails) view.getTag();
                // Stop rows have a trip id of zero, so tapping them does nothing; a trip row also
                // needs both its source and destination coordinates to pass isValidLatLng.
                if (tag.getTrip_id() > 0 && isValidLatLng(tag.getTrip_sourcelatlng()) && isValidLatLng(tag.getTrip_destlatlng())) {
                    Intent launch = ViewTripHistoryActivity.launch(view.getContext(), tag.getTrip_start_date(), tag.getTrip_end_date(),
                            tag.getTrip_start_time(), tag.getTrip_end_time(), tag.getTrip_source(), tag.getTrip_destination(),
                            tag.getTrip_distance(), tag.getPolyline(), tag.getTrip_duration(), tag.getTrip_sourcelatlng(), tag.getTrip_destlatlng());
                    activity.startActivity(launch);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the adapter's contents with the given records.
     */
    public void setItems(List<TripAndTimesheetDetails> tripAndTimesheetDetails) {
        try {
            // Clearing is skipped when isValidObject rejects the current list.
            if (isValidObject(list)) {
                list.clear();
            }
            // If this throws, for example on a null argument, the exception is only printed and
            // the list may stay empty.
            list.addAll(tripAndTimesheetDetails);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs in finally, so the view is refreshed even when the copy fails.
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView travel_from, travel_to, travel_kms, travel_time, travel_from_tag, travel_to_tag, kms_travelled_tag, travel_time_tag;
        /**
         * The kms_travelled_tag text as inflated from the layout, saved before any bind changes
         * it.
         */
        CharSequence kms_travelled_default;
        AppCompatImageView travel_location_icon;
        LinearLayout parent_linearLayout, layout_1, layout_2, layout_3, layout_4;
        ImageView travel_img_tag;
        View view1, view2;

        public ViewHolder(View view) {
            super(view);
            travel_from = view.findViewById(R.id.travel_from);
            travel_to = view.findViewById(R.id.travel_to);
            travel_kms = view.findViewById(R.id.travel_kms);
            travel_time = view.findViewById(R.id.travel_time);
            travel_from_tag = view.findViewById(R.id.travel_from_tag);
            travel_to_tag = view.findViewById(R.id.travel_to_tag);
            kms_travelled_tag = view.findViewById(R.id.kms_travelled_tag);
            // Must be read right after kms_travelled_tag is found and before any bind, while the
            // view still holds its layout text.
            kms_travelled_default = kms_travelled_tag.getText();
            travel_time_tag = view.findViewById(R.id.travel_time_tag);
            travel_img_tag = view.findViewById(R.id.travel_img_tag);
            travel_location_icon = view.findViewById(R.id.travel_location_icon);
            parent_linearLayout = view.findViewById(R.id.parent_linearLayout);
            layout_1 = view.findViewById(R.id.layout_1);
            layout_2 = view.findViewById(R.id.layout_2);
            layout_3 = view.findViewById(R.id.layout_3);
            layout_4 = view.findViewById(R.id.layout_4);
        }
    }
}
