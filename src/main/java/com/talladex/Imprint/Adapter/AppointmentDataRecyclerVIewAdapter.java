/*
 * Binds a list of appointment rows into a RecyclerView, where each row is one of two kinds that
 * share the show_appointment_row layout. onBindViewHolder checks
 * TodayAppointments.isOldAppointment and shows one of two LinearLayouts, filling it from either a
 * TempAppointmentData or a NearEzetapModel.NearAppointmentsArray, while the other layout is
 * hidden. Both kinds set their visit label through updateVisitStatus. Taps on the first kind go to
 * the AppointmentListener with the appointment id. Taps on the second kind start
 * EzetapmsAppointmentDetailsActivity through the supplied ActivityResultLauncher, so the result
 * reaches whoever registered that launcher.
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
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.EzetapmsAppointmentDetailsActivity;
import com.talladex.Imprint.Interfaces.AppointmentListener;
import com.talladex.Imprint.Model.NearEzetapModel;
import com.talladex.Imprint.Model.TempAppointmentData;
import com.talladex.Imprint.Model.TodayAppointments;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AppointmentDataRecyclerVIewAdapter extends RecyclerView.Adapter<AppointmentDataRecyclerVIewAdapter.ViewHolder> {

    Activity context;
    /**
     * After the constructor runs this holds the caller's list itself rather than a copy, so
     * changes the caller makes show up here once the adapter is notified.
     */
    List<TodayAppointments> tempAppointmentDataList = new ArrayList<>();
    private AppointmentListener appointmentListener;
    private Bundle bundle;
    /**
     * Used only for taps on the second row kind; the launched activity's result goes to the
     * callback registered with this launcher, not to this adapter.
     */
    private final ActivityResultLauncher<Intent> launcher;

    public AppointmentDataRecyclerVIewAdapter(Activity context, List<TodayAppointments> tempAppointmentDataList, AppointmentListener appointmentListener, ActivityResultLauncher<Intent> launcher) {
        this.context = context;
        this.tempAppointmentDataList = tempAppointmentDataList;
        this.appointmentListener = appointmentListener;
        this.launcher = launcher;
        this.bundle = new Bundle();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.show_appointment_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Any exception thrown while binding is caught at the bottom and only printed, so the
        // holder keeps whatever it showed for its previous row.
        try {
            TodayAppointments todayAppointments = tempAppointmentDataList.get(position);
            // Both row groups live in one inflated layout, and one is made visible on each bind;
            // this matters because a recycled holder may have last shown the other kind.
            if (todayAppointments.isOldAppointment()) {
                holder.isOldAppointmentLl.setVisibility(View.VISIBLE);
                holder.isNewAppointmentLl.setVisibility(View.GONE);
                TempAppointmentData tempAppointmentData = todayAppointments.getTempAppointmentData();
                // Start and end are parsed as HH:mm and formatted again as HH:mm, so a stored
                // 09:05 shows as 09:05; a value that fails to parse throws ParseException before
                // any text is set.
                SimpleDateFormat apiDF = new SimpleDateFormat("HH:mm", Locale.US);
                try {
                    String startTime = new SimpleDateFormat("HH:mm", Locale.UK).format(apiDF.parse(tempAppointmentData.getStartTime()));
                    String endtTime = new SimpleDateFormat("HH:mm", Locale.UK).format(apiDF.parse(tempAppointmentData.getEndTime()));
                    // Fixed appointments show a range such as 09:00 - 10:30. Flexible ones show
                    // two lines, Flexible and the estimated minutes with 0 as the fallback, so an
                    // estimate of 30 gives Flexible over 30 min.
                    if (!(tempAppointmentData.isFlexibleStatus())) {
                        holder.starttime_appointment_row.setText(Html.fromHtml(startTime + " - " + endtTime));
                    } else {
                        holder.starttime_appointment_row.setText(Html.fromHtml("Flexible<br/>" + Commonutils.isValidOrDefinedValue(tempAppointmentData.getEstimatedTime(), "0") + " min"));
                    }
                    holder.title_show_appointment.setText(tempAppointmentData.getTitle());
                    if (Commonutils.isValidStringForDef(tempAppointmentData.getComment())) {
                        holder.content_show_appointment.setVisibility(View.VISIBLE);
                        holder.content_show_appointment.setText(tempAppointmentData.getComment());
                    } else {
                        holder.content_show_appointment.setVisibility(View.GONE);
                    }
                    // The contact line is hidden both when the name fails
                    // Commonutils.isValidString and when it equals NA in any letter case.
                    if (Commonutils.isValidString(tempAppointmentData.getContactPerson()) && !tempAppointmentData.getContactPerson().equalsIgnoreCase("NA")) {
                        holder.appoint_contact_person.setVisibility(View.VISIBLE);
                        holder.appoint_contact_person.setText(tempAppointmentData.getContactPerson());
                    } else {
                        holder.appoint_contact_person.setVisibility(View.GONE);
                    }

                    //for appointstatus
                    if (tempAppointmentData.isAppointmentCompleted()) {
                        // The status icon is shown only for completed appointments.
                        holder.status_appointment_imageview.setVisibility(View.VISIBLE);
                    } else {
                        if (tempAppointmentData.getStatusdescription().equals("Scheduled")) {
                            holder.status_appointment_imageview.setVisibility(View.GONE);
                        } else {
                            holder.status_appointment_imageview.setVisibility(View.GONE);
                        }
                    }
                    // This row kind has its own visit label view, separate from the one the second
                    // kind uses.
                    updateVisitStatus(holder.old_appoint_client_visit_status, tempAppointmentData.isVisitStarted(), tempAppointmentData.isVisitEnded(), tempAppointmentData.isAppointmentCompleted());

                    // The listener is set again on each bind, replacing the one left from the
                    // holder's previous row, and it captures this row's record.
                    holder.isOldAppointmentLl.setOnClickListener(view -> appointmentListener.seeappointment(tempAppointmentData.getAppointmetId()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            } //NearEzeTap Appointments
            else {
                holder.isOldAppointmentLl.setVisibility(View.GONE);
                holder.isNewAppointmentLl.setVisibility(View.VISIBLE);
                // The second row kind never shows a comment.
                holder.comment_appointment.setVisibility(View.GONE);
                NearEzetapModel.NearAppointmentsArray nearAppointmentData = todayAppointments.getNearAppointmentsArray();
                if (nearAppointmentData.isAppointmentCompleted()) {
                    holder.status_Appoint.setVisibility(View.VISIBLE);
                } else {
                    holder.status_Appoint.setVisibility(View.GONE);
                }
                updateVisitStatus(holder.client_visit_status, nearAppointmentData.isVisitStarted(), nearAppointmentData.isVisitEnded(), nearAppointmentData.isAppointmentCompleted());
                // The arrival time is shown as given, on a second line under Arrival.
                holder.visit_arrival_time.setText(Html.fromHtml("Arrival<br/>" + nearAppointmentData.getEstimatedArrivalTime()));
                String title = nearAppointmentData.getAppTitle();
                if (Commonutils.isValidString(title)) {
                    // Only the first character is upper-cased, so site visit becomes Site visit
                    // and the rest is unchanged.
                    title = title.substring(0, 1).toUpperCase() + title.substring(1);
                }
                holder.title_appointment.setText(title);

                // The customer name follows the same rule as the contact person: it is hidden when
                // invalid or when it equals NA.
                if (Commonutils.isValidString(nearAppointmentData.getCustomername()) && !nearAppointmentData.getCustomername().equalsIgnoreCase("NA")) {
                    holder.cust_name_ada_tv_detail.setVisibility(View.VISIBLE);
                    holder.cust_name_ada_tv_detail.setText(nearAppointmentData.getCustomername());
                } else {
                    holder.cust_name_ada_tv_detail.setVisibility(View.GONE);
                }

                String distance = nearAppointmentData.getDistance();
                if (Commonutils.isValidString(distance)) {
                    // Commonutils.parseKm turns the raw distance string into display text; the
                    // view is hidden when no valid distance is present.
                    String distanceStr = Commonutils.parseKm(distance);
                    holder.client_distance_tv.setVisibility(View.VISIBLE);
                    holder.client_distance_tv.setText(distanceStr);
                } else {
                    holder.client_distance_tv.setVisibility(View.GONE);
                }
                // The whole near-appointment record is passed as the selectedNearClient extra, so
                // its type must be one that an Intent extra can carry.
                holder.isNewAppointmentLl.setOnClickListener(view -> launcher.launch(new Intent(context, EzetapmsAppointmentDetailsActivity.class).putExtra("selectedNearClient", nearAppointmentData)));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets one visit label from three flags. Started, not ended and not completed gives a green
     * Running. Ended gives a blue Visited whatever the other two flags are. Anything else hides
     * the label. For example, started=true, ended=false, completed=true hides it, while
     * started=false, ended=true still shows Visited.
     */
    void updateVisitStatus(TextView tv, boolean visitStarted, boolean visitEnded, boolean appointmentCompleted) {
        if (visitStarted && !visitEnded && !appointmentCompleted) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(Html.fromHtml("Client Visit <br/> <font color='green'> Running </font>"), TextView.BufferType.SPANNABLE);
        } else if (visitEnded) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(Html.fromHtml("Client Visit <br/> <font color='blue'> Visited </font>"), TextView.BufferType.SPANNABLE);
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return tempAppointmentDataList.size();
    }


    /**
     * Looks up the views of both row kinds once per holder, because any holder may later be bound
     * to either kind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public TextView starttime_appointment_row;
        public TextView title_show_appointment;
        public TextView content_show_appointment;
        public TextView appoint_contact_person;
        public ImageView status_appointment_imageview;
        public ImageView status_Appoint;

        LinearLayout isOldAppointmentLl, isNewAppointmentLl;
        public TextView visit_arrival_time;
        public TextView title_appointment;
        public TextView comment_appointment;
        public TextView client_distance_tv;
        public TextView cust_name_ada_tv_detail;
        CardView cardView;
        public TextView client_visit_status, old_appoint_client_visit_status;


        public ViewHolder(View view) {
            super(view);
            mView = view;
            starttime_appointment_row = (TextView) itemView.findViewById(R.id.starttime_appointment_row);
            title_show_appointment = (TextView) itemView.findViewById(R.id.title_show_appointment);
            content_show_appointment = (TextView) itemView.findViewById(R.id.content_show_appointment);
            appoint_contact_person = (TextView) itemView.findViewById(R.id.appoint_contact_person);
            status_appointment_imageview = (ImageView) itemView.findViewById(R.id.status_appointment_imageview);
            status_Appoint = (ImageView) itemView.findViewById(R.id.status_Appoint);
            isOldAppointmentLl = (LinearLayout) itemView.findViewById(R.id.isOldAppointmentLl);
            isNewAppointmentLl = (LinearLayout) itemView.findViewById(R.id.isNewAppointmentLl);
            visit_arrival_time = (TextView) itemView.findViewById(R.id.visit_arrival_time);
            title_appointment = (TextView) itemView.findViewById(R.id.title_appointment);
            comment_appointment = (TextView) itemView.findViewById(R.id.comment_appointment);
            client_distance_tv = (TextView) itemView.findViewById(R.id.client_distance_tv);
            cust_name_ada_tv_detail = itemView.findViewById(R.id.cust_name_ada_tv_detail);
            client_visit_status = itemView.findViewById(R.id.client_visit_status);
            old_appoint_client_visit_status = itemView.findViewById(R.id.old_appoint_client_visit_status);

            cardView = (CardView) itemView.findViewById(R.id.linearlayout_showappointment);

        }

        @Override
        public String toString() {
            return super.toString() + " ";
        }
    }


    /**
     * Drops a single trailing x from the string, so 10:30x becomes 10:30 and 10:30xx becomes
     * 10:30x; null or empty input is returned unchanged.
     */
    public String getDate(String SD) {

        if (SD != null && SD.length() > 0 && SD.charAt(SD.length() - 1) == 'x') {
            SD = SD.substring(0, SD.length() - 1);
        }
        return SD;
    }
}
