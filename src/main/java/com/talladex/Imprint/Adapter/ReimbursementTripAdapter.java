/*
 * Shows reimbursement trips as rows with check boxes, and keeps the checked trips in a map keyed
 * by trip id in the order they were picked. Binding derives each row's duration and date label
 * from the trip's date, optional end date and times. Toggling a box, selectAllTrips and
 * unSelectAllTrips each change selectedItem and then call updatePriceAndKm. That method posts a
 * recount to the main thread. The recount rebuilds the comma-separated ids in selectedTripsIds and
 * sends the listener a Triple of the selected count, the total kilometres and whether every listed
 * trip is selected. Both selection fields are public, and selectedTripsIds is current only after
 * the posted recount has run.
 */
package com.talladex.Imprint.Adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.ReimbursementTripItem;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.tracking.Utils.DateTimeUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Triple;

public class ReimbursementTripAdapter extends RecyclerView.Adapter<ReimbursementTripAdapter.ViewHolder> {
    /**
     * Replaced with a new builder on every recount, holding ids joined by commas in selection
     * order.
     */
    public StringBuilder selectedTripsIds = new StringBuilder();
    List<ReimbursementTripItem> tripDataArrayList = new ArrayList<>();
    private final ObjectViewClickListener reimbursementListener;
    /**
     * Keyed by trip id, so trips sharing an id count as one selection.
     */
    public LinkedHashMap<String, ReimbursementTripItem> selectedItem = new LinkedHashMap<>();
    Activity context;

    public ReimbursementTripAdapter(Activity context, List<ReimbursementTripItem> tripDataArrayList, ObjectViewClickListener reimbursementListener) {
        this.context = context;
        this.tripDataArrayList = tripDataArrayList;
        // Each new adapter starts with nothing selected.
        selectedItem = new LinkedHashMap<>();
        this.reimbursementListener = reimbursementListener;
    }

    @Override
    public int getItemCount() {
        return tripDataArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.reimbrsement_trip, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


        final ReimbursementTripItem item = tripDataArrayList.get(position);
        Date dt, dt2;
        Date startTime = null, endTime = null;
        try {
            // A start or end of "N/A" in any case, or an end of exactly "NA", shows "NA" as the
            // duration. startTime then stays null, so the date label falls back to the raw date.
            if (item.getStartTime().equalsIgnoreCase("N/A")
                    || item.getEndTime().equalsIgnoreCase("N/A") ||
                    item.getEndTime().equals("NA")
            ) {
                holder.duration.setText("NA");
            } else {
                // With a date, both times are read as full timestamps. isValidOrDefinedValue is
                // given "00:00:00" as the default for the start time.
                if (Commonutils.isValidString(item.getDate())) {

                    //start date +time
                    dt = dateFormat.parse(item.getDate() + " "
                            + Commonutils.isValidOrDefinedValue(item.getStartTime(), "00:00:00"));
                    startTime = dt;

                    //end date + time
                    if (Commonutils.isValidString(item.getTripEndDate())) //multi day trip
                    {
                        // Only the multi-day branch sets endTime. Single-day trips leave it null,
                        // so the date label shows one day.
                        dt2 = dateFormat.parse(item.getTripEndDate() + " " + item.getEndTime());
                        endTime = dt2;
                    } else {
                        // Without an end date, an end time earlier than the start falls on the next day.
                        dt2 = dateFormat.parse(item.getDate() + " " + item.getEndTime());
                        if (dt2.before(dt)) {
                            // For example, start 22:00 and end 01:30 on the same date moves the
                            // end forward 24 hours, giving a 3h 30m difference that displays "3
                            // Hrs 30 mins".
                            dt2 = new Date(dt2.getTime() + 24L * 60 * 60 * 1000);
                        }
                    }

                } else {
                    // Without a date only the clock times are compared, so an end before the start
                    // gives a negative difference.
                    dt = timeFormat.parse(item.getStartTime());
                    dt2 = timeFormat.parse(item.getEndTime());
                }

                if (dt2 == null || dt == null) {
                    holder.duration.setText("NA");

                } else {
                    // Get msec from each, and subtract.
                    long diff = dt2.getTime() - dt.getTime();
                    // E.g. a 26h 5m trip gives 5 minutes and 26 hours; whole days are counted in
                    // the hours, so it displays "26 Hrs 5 mins".
                    long diffMinutes = diff / (60 * 1000) % 60;
                    long diffHours = diff / (60 * 60 * 1000);
                    long diffDays = diff / (24 * 60 * 60 * 1000);

                    // Negatives are flipped rather than rolled over. For example, start 10:00 and
                    // end 08:15 gives a difference of -105 minutes. That is -1 hour by truncation
                    // and -45 minutes by remainder, which displays "1 Hrs 45 mins".
                    if (diffHours < 0) {
                        diffHours = -diffHours;
                    }
                    if (diffMinutes < 0) {
                        diffMinutes = -diffMinutes;
                    }

                    // The singular "Hr" or "min" is used only for a zero value, so "1 Hrs" and "0
                    // Hr" are both possible.
                    String hours = "Hr";
                    if (diffHours != 0) {
                        hours = "Hrs";
                    }
                    String min = "min";
                    if (diffMinutes != 0) {
                        min = "mins";
                    }
                    holder.duration.setText(diffHours + " " + hours + " " + diffMinutes + " " + min);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {


            // Runs even when parsing threw, so the text fields below are always set. A range is
            // shown only when both ends parsed and fall on different days, otherwise the start day
            // or the raw date string is shown.
            if (startTime != null && endTime != null && !DateTimeUtility.checkDateIsDateIsEqual(startTime, endTime)) {
                holder.date.setText(String.format("%s - %s", DateTimeFormats.getFormatMMMdd(startTime), DateTimeFormats.getFormatMMMdd(endTime)));
            } else if (startTime != null) {
                holder.date.setText(DateTimeFormats.getFormatMMMdd(startTime));
            } else {
                holder.date.setText(item.getDate());
            }
            holder.startTime.setText(item.getStartTime());
            holder.endTime.setText(item.getEndTime());
            holder.start_location.setText(item.getStartLocation());
            holder.end_location.setText(item.getEndLocation());
            holder.totalDistance.setText(item.getDistanceTravelled());
            holder.itemView.setTag(item.getId());
            holder.checkTrip.setTag(item.getId());

            // The old listener is cleared before setChecked restores this row's state. Otherwise,
            // on a recycled view, the previous row's handler would fire and toggle that trip's
            // selection.
            holder.checkTrip.setOnCheckedChangeListener(null);
            holder.checkTrip.setChecked(selectedItem.containsKey(item.getId()));
            // Membership is flipped by id instead of reading isChecked, so the map and the box
            // stay paired through the toggle.
            holder.checkTrip.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (selectedItem.containsKey(item.getId())) {
                    selectedItem.remove(item.getId());
                } else {
                    selectedItem.put(item.getId(), item);
                }
                updatePriceAndKm();
            });
        }
    }


    public void selectAllTrips() {
        // After 100 ms, every listed trip is added by id, the totals are recounted and all rows
        // are redrawn with their boxes checked.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {


            for (ReimbursementTripItem item : tripDataArrayList) {
                selectedItem.put(item.getId(), item);
            }
            updatePriceAndKm();
            notifyDataSetChanged();
        }, 100);
    }


    public void unSelectAllTrips() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Swaps in a new empty map instead of clearing, so any map a caller read earlier keeps
            // its old contents.
            selectedItem = new LinkedHashMap<>();
            updatePriceAndKm();
            notifyDataSetChanged();

        }, 100);
    }

    private void updatePriceAndKm() {
        // Posted to the main looper, so the totals are sent after the current click or handler
        // returns.
        new Handler(Looper.getMainLooper()).post(() -> {
            Triple<Integer, Double, Boolean> data = new Triple<>(0, 0.00, false);
            double totalKm = 0.0;


            selectedTripsIds = new StringBuilder();
            int index = 0;
            List<ReimbursementTripItem> list = new ArrayList<>(selectedItem.values());
            for (int i = 0; i < list.size(); i++) {
                ReimbursementTripItem item = list.get(i);
                index++;
                if (i == 0) {
                    selectedTripsIds.append(item.getId());
                } else {
                    selectedTripsIds.append(",").append(item.getId());
                }
                // Distance is lowercased and "km" removed before parsing, so "12.5 Km" becomes
                // "12.5 ". A missing value is replaced by "0.0" through isValidOrDefinedValue.
                String distancestring = Commonutils.isValidOrDefinedValue(item.getDistanceTravelled(), "0.0").toLowerCase().replace("km", "");

                totalKm = totalKm + Commonutils.parseDouble(distancestring);
            }
            // index ends equal to list.size(). The flag is true when the selection size equals the
            // number of listed trips.
            data = new Triple<>(index, totalKm, list.size() == tripDataArrayList.size());

            reimbursementListener.sendObject(data);
        });

    }

    @Override
    public long getItemId(int i) {
        // Ids are the row positions, so they are not tied to a trip.
        return i;
    }

    /**
     * Holds each row's child views, found once when the holder is built.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView date;
        TextView startTime;
        TextView endTime;
        AppCompatCheckBox checkTrip;
        TextView totalDistance;
        TextView start_location;
        TextView end_location;
        TextView duration;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            date = itemView.findViewById(R.id.date);
            startTime = itemView.findViewById(R.id.startTime);
            endTime = itemView.findViewById(R.id.endTime);
            checkTrip = itemView.findViewById(R.id.checkTrip);
            totalDistance = itemView.findViewById(R.id.distance);
            start_location = itemView.findViewById(R.id.start_location);
            end_location = itemView.findViewById(R.id.end_location);
            duration = itemView.findViewById(R.id.duration);
        }
    }

}
