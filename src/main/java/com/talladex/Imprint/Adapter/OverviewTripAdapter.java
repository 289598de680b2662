package com.talladex.Imprint.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Model.TripData;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.List;

/**
 * Shows today's last trip on the dashboard (from and to places, times and distance); a tap opens
 * the trip history.
 */
public class OverviewTripAdapter extends RecyclerView.Adapter<OverviewTripAdapter.ViewHolder> {
    FragmentActivity context;
    List<TripData> tripDataList;

    public OverviewTripAdapter(FragmentActivity fragmentActivity, List<TripData> tripDataList, int todayNoOfTrips) {
        this.context = fragmentActivity;
        this.tripDataList = tripDataList;
    }

    @Override
    public int getItemCount() {
        return tripDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sub_last_trip_data_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TripData tripData = tripDataList.get(position);
        holder.startLocation.setText(Commonutils.isValidOrNAString(tripData.getStartLocation()));
        holder.endLocation.setText(Commonutils.isValidOrNAString(tripData.getEndLocation()));
        holder.lastTripDistance.setText(Commonutils.isValidOrNAString(tripData.getDistanceTravelled()));
        holder.lastTripTimeline.setText(Commonutils.isValidOrNAString(tripData.getStartTime()) + " - " + Commonutils.isValidOrNAString(tripData.getEndTime()));
        holder.rlTripDetails.setOnClickListener(view -> AppController.getInstance().updateFragmentViewListener("Trip History"));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView startLocation, endLocation, lastTripDistance, lastTripTimeline;
        RelativeLayout rlTripDetails;

        public ViewHolder(View view) {
            super(view);
            startLocation = view.findViewById(R.id.start_location);
            endLocation = view.findViewById(R.id.end_location);
            lastTripDistance = view.findViewById(R.id.last_trip_distance);
            lastTripTimeline = view.findViewById(R.id.last_trip_timeline);
            rlTripDetails = view.findViewById(R.id.rl_trip_details);
        }
    }
}
