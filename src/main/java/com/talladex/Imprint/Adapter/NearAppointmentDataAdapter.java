/*
 * Binds each NearAppointmentsArray row into a RecyclerView item and wires its two tap targets. The
 * navigate icon opens a map dialog built from the row's location. The row body starts the details
 * activity through the supplied ActivityResultLauncher. The two list fields start as the same
 * list: the filter always reads originalDataList and publishes its matches into
 * tempAppointmentDataList, which getItemCount and onBindViewHolder read. Visit timing text
 * compares each row with the first ClientNearCustomerDetails passed in, if there is one.
 */
package com.talladex.Imprint.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.EzetapmsAppointmentDetailsActivity;
import com.talladex.Imprint.Dialog.DialogUtils;
import com.talladex.Imprint.Interfaces.AppointmentListener;
import com.talladex.Imprint.Model.ClientNearCustomerDetails;
import com.talladex.Imprint.Model.NearEzetapModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * List of nearby appointments. Each row shows timing, visit status, customer details and distance,
 * and opens a details screen when tapped. A text filter narrows it by customer, title or address.
 */
public class NearAppointmentDataAdapter extends RecyclerView.Adapter<NearAppointmentDataAdapter.ViewHolder> implements Filterable {

    /**
     * tempAppointmentDataList is what the rows show; originalDataList is the unfiltered source.
     * Both point at the caller's list until publishResults swaps in a new filtered list for the
     * first one.
     */
    List<NearEzetapModel.NearAppointmentsArray> tempAppointmentDataList, originalDataList;
    Activity activity;
    int summarySize;
    /**
     * First element of the client list, or null when that list is not valid. Bind code checks for
     * null before each use.
     */
    ClientNearCustomerDetails clientNearCustomerDetails;
    private AppointmentListener appointmentListener;
    private Bundle bundle;
    ActivityResultLauncher<Intent> launcher;

    public NearAppointmentDataAdapter(Activity activity, List<NearEzetapModel.NearAppointmentsArray> tempAppointmentDataList, AppointmentListener appointmentListener, int summarySize, List<ClientNearCustomerDetails> clientNearCustomerDetails, ActivityResultLauncher<Intent> launcher) {
        this.activity = activity;
        this.tempAppointmentDataList = tempAppointmentDataList;
        this.originalDataList = tempAppointmentDataList;
        this.appointmentListener = appointmentListener;
        this.summarySize = summarySize;
        this.launcher = launcher;
        // Only index 0 is kept; any later entries in the list are ignored.
        if (Commonutils.isValidObject(clientNearCustomerDetails)) {
            this.clientNearCustomerDetails = clientNearCustomerDetails.get(0);
        }
        // Built fresh for each adapter instance.
        bundle = new Bundle();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.near_appointment_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            // The whole bind sits in one try block. Any exception is printed and leaves the row
            // partly bound, possibly still showing values from the item it showed before.
            NearEzetapModel.NearAppointmentsArray appointmentsDataList = tempAppointmentDataList.get(position);
            // The <br/> puts the label and the time on separate lines.
            holder.visit_arrival_time.setText(Html.fromHtml("Estimated Arrival Time<br/>" + appointmentsDataList.getEstimatedArrivalTime()));
            // && binds tighter than ||, so this is true for either (a) an item whose visit started
            // and has not ended, or (b) an item whose id matches a current (not old) client
            // record. Case (a) can hold while clientNearCustomerDetails is null; the lines below
            // then hide the started time.
            if (appointmentsDataList.isVisitStarted() && !appointmentsDataList.isVisitEnded() || (clientNearCustomerDetails != null && !clientNearCustomerDetails.isOld() && Commonutils.isValidOrDefinedValue(clientNearCustomerDetails.getAppointmentID(), "").equalsIgnoreCase(appointmentsDataList.getAppointmentId()))) {
                holder.visit_started_time.setVisibility(View.VISIBLE);
                // Inside the first branch, the text depends on the client record's own state:
                // running gets a green "Running" tag, ended shows the row's end time, and anything
                // else hides the view. A null client record always lands in the hide case.
                if (clientNearCustomerDetails != null && clientNearCustomerDetails.isVisitStarted() && !clientNearCustomerDetails.isVisitEnded()) {
                    holder.visit_started_time.setText(Html.fromHtml("Visit Started at: " + Commonutils.isValidOrNAString(clientNearCustomerDetails.getVisitStartedAt()) + " <font color='green'> Running </font>"));
                } else if (clientNearCustomerDetails != null && clientNearCustomerDetails.isVisitEnded()) {
                    holder.visit_started_time.setText(Html.fromHtml("Visit Ended At: " + Commonutils.isValidOrNAString(appointmentsDataList.getVisitEndedAt())));
                } else {
                    holder.visit_started_time.setVisibility(View.GONE);
                }
            } else if (appointmentsDataList.isVisitEnded()) {
                holder.visit_started_time.setVisibility(View.VISIBLE);
                holder.visit_started_time.setText(Html.fromHtml("Visit Ended At: " + Commonutils.isValidOrNAString(appointmentsDataList.getVisitEndedAt())));
            } else {
                holder.visit_started_time.setVisibility(View.GONE);
            }
            // Capitalizes the first character only, e.g. "site visit" becomes "Site visit". The
            // rest is left as it is, and the change is guarded by isValidString.
            String title = appointmentsDataList.getAppTitle();
            if (Commonutils.isValidString(title)) {
                title = title.substring(0, 1).toUpperCase() + title.substring(1);
            }

            // The completed icon is set both ways so a recycled row does not keep an icon from an
            // earlier item.
            if (appointmentsDataList.isAppointmentCompleted()) {
                holder.status_Appoint.setVisibility(View.VISIBLE);
            } else {
                holder.status_Appoint.setVisibility(View.GONE);
            }

            holder.title_appointment.setText(title);
            // An invalid comment hides the view; a valid one shows it again and sets its text.
            if (!Commonutils.isValidString(appointmentsDataList.getComment())) {
                holder.comment_appointment.setVisibility(View.GONE);
            } else {
                holder.comment_appointment.setVisibility(View.VISIBLE);
                holder.comment_appointment.setText(appointmentsDataList.getComment());
            }


            // "NA" in any case counts as no name. A valid name sets the view back to VISIBLE, so a
            // recycled row hidden by an earlier item is shown again.
            if (Commonutils.isValidString(appointmentsDataList.getCustomername()) && !appointmentsDataList.getCustomername().equalsIgnoreCase("NA")) {
                holder.cust_name_ada_tv_detail.setText(appointmentsDataList.getCustomername());
                holder.cust_name_ada_tv_detail.setVisibility(View.VISIBLE);
            } else {
                holder.cust_name_ada_tv_detail.setVisibility(View.GONE);
            }

            // Same show-or-hide pattern as the name, so recycled rows reset correctly.
            if (Commonutils.isValidString(appointmentsDataList.getAddress())) {
                holder.cust_address_ada_tv.setText(appointmentsDataList.getAddress());
                holder.cust_address_ada_tv.setVisibility(View.VISIBLE);
            } else {
                holder.cust_address_ada_tv.setVisibility(View.GONE);
            }

            // A valid distance string is passed through Commonutils.parseKm for display; anything
            // else shows "NA".
            String distance = appointmentsDataList.getDistance();
            if (Commonutils.isValidString(distance)) {
                String parsedDistance = Commonutils.parseKm(distance);
                holder.client_distance_tv.setText(parsedDistance);
            } else {
                holder.client_distance_tv.setText("NA");
            }

            // The location is read as "lat,lng". For example, "12.97,77.59" splits into two parts
            // and becomes LatLng(12.97, 77.59). Any count of parts other than two, or an invalid
            // string, shows a toast instead.
            holder.navigateLocation.setOnClickListener(v -> {
                if (Commonutils.isValidString(appointmentsDataList.getLocation())) {
                    String[] locationArray = appointmentsDataList.getLocation().split(",");
                    if (locationArray.length == 2) {
                        DialogUtils.getDialogManager().navigateLocationDialog(activity, new LatLng(Double.parseDouble(locationArray[0]), Double.parseDouble(locationArray[1])));
                    } else {
                        Commonutils.showToast("Appointment customer location not found to navigate", activity);
                    }
                } else {
                    Commonutils.showToast("Appointment customer location not found to navigate", activity);
                }
            });

            // Opening goes through the launcher, so the activity's result returns to whoever
            // registered it. The row itself travels as the "selectedNearClient" extra, and a row
            // without a valid appointment id only shows a toast.
            holder.notice_ada_lin_main_layout.setOnClickListener(v -> {
                if (Commonutils.isValidString(appointmentsDataList.getAppointmentId())) {
                    launcher.launch(new Intent(activity, EzetapmsAppointmentDetailsActivity.class)
                            .putExtra("selectedNearClient", appointmentsDataList));
                } else {
                    Commonutils.showToast("Appointment details are invalid", activity);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up every row view once when the holder is created, so binds only set text, visibility
     * and listeners.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        public AppCompatTextView title_appointment;

        public AppCompatTextView comment_appointment;

        public AppCompatTextView cust_address_ada_tv;

        public AppCompatTextView client_distance_tv;

        public AppCompatTextView cust_name_ada_tv_detail;
        public AppCompatTextView visit_arrival_time;
        public AppCompatTextView visit_started_time;
        AppCompatImageView navigateLocation;
        AppCompatImageView status_Appoint;
        LinearLayout notice_ada_lin_main_layout;

        public ViewHolder(View view) {
            super(view);
            mView = view;

            visit_arrival_time = itemView.findViewById(R.id.visit_arrival_time);
            title_appointment = itemView.findViewById(R.id.title_appointment);
            comment_appointment = itemView.findViewById(R.id.comment_appointment);
            cust_address_ada_tv = itemView.findViewById(R.id.cust_address_ada_tv);
            client_distance_tv = itemView.findViewById(R.id.client_distance_tv);
            cust_name_ada_tv_detail = itemView.findViewById(R.id.cust_name_ada_tv_detail);
            navigateLocation = itemView.findViewById(R.id.navigate_location);
            status_Appoint = itemView.findViewById(R.id.status_Appoint);
            visit_started_time = itemView.findViewById(R.id.visit_started_time);
            notice_ada_lin_main_layout = itemView.findViewById(R.id.notice_ada_lin_main_layout);
        }

        @Override
        public String toString() {
            // Appends a single space to the default holder description.
            return super.toString() + " ";
        }
    }

    @Override
    public int getItemCount() {
        // Counts the current, possibly filtered, list, not the original one.
        return tempAppointmentDataList.size();
    }

    @Override
    public Filter getFilter() {
        // Returns a new Filter on each call. Android runs performFiltering off the main thread and
        // publishResults on it.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // A case-insensitive substring of the customer name, title or address; an empty
                // query keeps every row.
                String searchString = charSequence.toString().toLowerCase();
                List<NearEzetapModel.NearAppointmentsArray> filtered = new ArrayList<>();
                // Always scans the original list, so widening a query after narrowing it brings
                // back rows the earlier query dropped.
                for (NearEzetapModel.NearAppointmentsArray row : originalDataList) {
                    if (Commonutils.isValidOrEmptyString(row.getCustomername()).toLowerCase().contains(searchString) ||
                            Commonutils.isValidOrEmptyString(row.getAppTitle()).toLowerCase().contains(searchString) ||
                            Commonutils.isValidOrEmptyString(row.getAddress()).toLowerCase().contains(searchString)) {
                        filtered.add(row);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces only the displayed reference, leaving originalDataList as it was, then
                // rebinds every row.
                tempAppointmentDataList = (List<NearEzetapModel.NearAppointmentsArray>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Removes one trailing 'x' if present, e.g. "10:30x" becomes "10:30" and "axx" becomes "ax".
     * Null, empty or other strings are returned unchanged.
     */
    public String getDate(String str) {
        if (str != null && str.length() > 0 && str.charAt(str.length() - 1) == 'x') {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }
}
