/*
 * Lists today's appointments inside the Appointment card of the overview. Each TodayAppointments
 * item is drawn in one of two sections of a shared row layout. The old section shows the time
 * range or flexible duration, title, contact and completion icon from TempAppointmentData. The
 * near-appointment section shows arrival time, title, customer name, distance and completion icon.
 * A row tap goes through MainDashboardActivity to the schedule when summarySize is above 1;
 * otherwise it opens that single appointment.
 */
package com.talladex.Imprint.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.EzetapmsAppointmentDetailsActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Model.NearEzetapModel;
import com.talladex.Imprint.Model.TempAppointmentData;
import com.talladex.Imprint.Model.TodayAppointments;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.DateTimeFormats;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OverviewAppointmentDataAdapter extends RecyclerView.Adapter<OverviewAppointmentDataAdapter.ViewHolder> {

    List<TodayAppointments> tempAppointmentDataList;

    /**
     * The card's summary count as supplied by the caller. Only the click handler reads it.
     */
    int summarySize;

    Activity activity;

    private Bundle bundle;


    public OverviewAppointmentDataAdapter(Activity activity, List<TodayAppointments> form_history_list, int summarySize) {
        this.activity = activity;
        this.tempAppointmentDataList = new ArrayList<>();
        // The caller's list replaces the empty one just created, so the adapter shares that list
        // rather than copying it.
        this.tempAppointmentDataList = form_history_list;
        this.summarySize = summarySize;
        bundle = new Bundle();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.overview_appointment_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Any exception while binding is printed and swallowed, which can leave the row partly
        // filled in and without a new click listener.
        try {

            TodayAppointments tempAppointmentDataModel = tempAppointmentDataList.get(position);

            // Hides the divider under the last row. For example, with 3 items, position 2 matches
            // size 3 and loses its line.
            if (tempAppointmentDataList.size() == (position + 1)) {
                holder.view_line_boarder.setVisibility(View.GONE);
            }

            // The two sections share one layout, so each branch shows its own container and hides
            // the other before filling it in.
            if (tempAppointmentDataModel.isOldAppointment()) {
                holder.isOldAppointmentRl.setVisibility(View.VISIBLE);
                holder.isNewAppointmentLl.setVisibility(View.GONE);

                TempAppointmentData tempAppointmentData = tempAppointmentDataModel.getTempAppointmentData();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.US);
                // Fixed appointments show start and end parsed to HH:mm by DateTimeFormats, joined
                // with " - ".
                if (tempAppointmentData.isFlexibleStatus() == false) {
                    String StartTime = DateTimeFormats.parseToTimeHHmm(tempAppointmentData.getStartTime());
                    String EndTime = DateTimeFormats.parseToTimeHHmm(tempAppointmentData.getEndTime());
                    holder.starttime_appointment_row.setText(Html.fromHtml(StartTime + " - " + EndTime));
                } else {
                    // Flexible appointments show "Flexible" and, below it through the HTML line
                    // break, the estimated time followed by "min", with "0" given to
                    // Commonutils.isValidOrDefinedValue as the default.
                    holder.starttime_appointment_row.setText(Html.fromHtml("Flexible" + "<br/>" + Commonutils.isValidOrDefinedValue(tempAppointmentData.getEstimatedTime(), "0") + "min"));
                }

                String text = tempAppointmentData.getTitle();

                //1st verify if the text is null then skip the below code
                if (Commonutils.isValidString(text)) {
                    // Upper-cases only the first character, so "site visit" becomes "Site visit".
                    // The rest of the string is unchanged.
                    text = text.substring(0, 1).toUpperCase() + text.substring(1);
                }
                holder.title_show_appointment.setText(text);
                holder.content_show_appointment.setVisibility(View.GONE);
                // The value "NA", in any case, counts as no contact, and the view is hidden.
                // A valid contact makes the view visible again on recycled rows.
                if (Commonutils.isValidString(tempAppointmentData.getContactPerson()) && !(tempAppointmentData.getContactPerson().equalsIgnoreCase("NA"))) {
                    holder.appoint_contact_person.setText(tempAppointmentData.getContactPerson());
                    holder.appoint_contact_person.setVisibility(View.VISIBLE);
                } else {
                    holder.appoint_contact_person.setVisibility(View.GONE);
                }

                // The completion icon shows only for a status exactly equal to "Completed". The
                // comparison is case-sensitive, and every other status hides the icon.
                if (tempAppointmentData.getStatusdescription().equals("Scheduled")) {
                    holder.ll_status_appointment.setVisibility(ViewGroup.GONE);
                } else if (tempAppointmentData.getStatusdescription().equals("Completed")) {
                    holder.ll_status_appointment.setVisibility(ViewGroup.VISIBLE);
                } else {
                    holder.ll_status_appointment.setVisibility(ViewGroup.GONE);
                }
            } else {
                holder.isOldAppointmentRl.setVisibility(View.GONE);
                holder.isNewAppointmentLl.setVisibility(View.VISIBLE);

                NearEzetapModel.NearAppointmentsArray nearAppointmentsArray = tempAppointmentDataModel.getNearAppointmentsArray();

                // Near appointments take completion from a boolean flag rather than from a status
                // string.
                if (nearAppointmentsArray.isAppointmentCompleted()) {
                    holder.status_Appoint.setVisibility(View.VISIBLE);
                } else {
                    holder.status_Appoint.setVisibility(View.GONE);
                }
                // Arrival is shown on two lines: the label, then the estimated arrival time as
                // given.
                holder.visit_arrival_time.setText(Html.fromHtml("Arrival" + "<br/>" + nearAppointmentsArray.getEstimatedArrivalTime()));

                String titleData = nearAppointmentsArray.getAppTitle();
                if (Commonutils.isValidString(titleData)) {
                    titleData = titleData.substring(0, 1).toUpperCase() + titleData.substring(1);
                }
                holder.title_appointment.setText(titleData);

                // Applies the same "NA" rule as the contact person: a missing name or "NA" in any
                // case hides the view.
                if (Commonutils.isValidString(nearAppointmentsArray.getCustomername()) && !(nearAppointmentsArray.getCustomername().equalsIgnoreCase("NA"))) {
                    holder.cust_name_ada_tv_detail.setText(nearAppointmentsArray.getCustomername());
                    holder.cust_name_ada_tv_detail.setVisibility(View.VISIBLE);
                } else {
                    holder.cust_name_ada_tv_detail.setVisibility(View.GONE);
                }

                String distance = nearAppointmentsArray.getDistance();
                // Distances that pass the string check are shown after formatting by
                // Commonutils.parseKm; otherwise the view is hidden.
                if (Commonutils.isValidString(distance)) {
                    distance = Commonutils.parseKm(distance);
                    holder.client_distance_tv.setText(distance);
                    holder.client_distance_tv.setVisibility(View.VISIBLE);
                } else {
                    holder.client_distance_tv.setVisibility(View.GONE);
                }
            }

            // The listener reads the model captured for this position, so each row navigates for
            // its own appointment.
            holder.cvShowappointment.setOnClickListener(v -> {
                if (tempAppointmentDataModel.isOldAppointment()) {
                    // When the card reports more than one appointment, both row kinds open the
                    // full schedule. Only a single-appointment card opens the specific
                    // appointment.
                    if (summarySize > 1) {
                        ((MainDashboardActivity) activity).gotoSchedule();
                    } else {
                        ((MainDashboardActivity) activity).gotoAppointmentSchedule(tempAppointmentDataModel.getTempAppointmentData().getAppointmetId());
                    }
                } else {
                    if (summarySize > 1) {
                        ((MainDashboardActivity) activity).gotoSchedule();
                    } else {
                        // The near appointment object is passed whole as the "selectedNearClient"
                        // extra, which requires it to be Parcelable or Serializable for putExtra
                        // to accept it.
                        activity.startActivity(new Intent(activity, EzetapmsAppointmentDetailsActivity.class)
                                .putExtra("selectedNearClient", tempAppointmentDataModel.getNearAppointmentsArray())
                        );
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        return tempAppointmentDataList.size();
    }

    /**
     * Removes a single trailing 'x' and returns the rest, so "abcx" becomes "abc" and "abcxx"
     * becomes "abcx". Null and empty input are returned unchanged.
     */
    public String getDate(String date) {
        if (date != null && date.length() > 0 && date.charAt(date.length() - 1) == 'x') {
            date = date.substring(0, date.length() - 1);
        }
        return date;
    }

    /**
     * Holds the views of both row sections, because one inflated layout contains both and
     * onBindViewHolder switches between them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public TextView starttime_appointment_row;
        public TextView title_show_appointment;
        public TextView content_show_appointment;
        public final View view_line_boarder;
        public TextView appoint_contact_person;
        public TextView visit_arrival_time;
        public TextView title_appointment;
        public TextView client_distance_tv;
        public TextView cust_name_ada_tv_detail;
        public LinearLayout isNewAppointmentLl;
        RelativeLayout isOldAppointmentRl;
        ImageView ll_status_appointment;
        CardView cvShowappointment;
        ImageView status_Appoint;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            starttime_appointment_row = (TextView) itemView.findViewById(R.id.starttime_appointment_row);
            title_show_appointment = (TextView) itemView.findViewById(R.id.title_show_appointment);
            content_show_appointment = (TextView) itemView.findViewById(R.id.content_show_appointment);
            ll_status_appointment = (ImageView) itemView.findViewById(R.id.ll_status_appointment);
            cvShowappointment = (CardView) itemView.findViewById(R.id.linearlayout_showappointment);
            view_line_boarder = itemView.findViewById(R.id.view_line_boarder);
            appoint_contact_person = (TextView) itemView.findViewById(R.id.appoint_contact_person);
            isOldAppointmentRl = itemView.findViewById(R.id.isOldAppointmentRl);
            isNewAppointmentLl = itemView.findViewById(R.id.isNewAppointmentLl);
            visit_arrival_time = (TextView) itemView.findViewById(R.id.visit_arrival_time);
            title_appointment = (TextView) itemView.findViewById(R.id.title_appointment);
            client_distance_tv = (TextView) itemView.findViewById(R.id.client_distance_tv);
            cust_name_ada_tv_detail = (TextView) itemView.findViewById(R.id.cust_name_ada_tv_detail);
            status_Appoint = (ImageView) itemView.findViewById(R.id.status_Appoint);
        }

        @Override
        public String toString() {
            return super.toString() + " ";
        }
    }
}
