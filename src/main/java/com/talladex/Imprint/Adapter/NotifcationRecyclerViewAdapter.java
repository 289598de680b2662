/*
 * Shows stored notification records as rows with a message, a formatted time and an icon chosen by
 * title. A tap on a row's info area opens the dashboard screen that matches the title. The title
 * string drives two parallel switches: one during binding picks the icon and label, and one in the
 * click handler picks the navigation, so a new notification kind needs entries in both. Titles are
 * matched exactly and case-sensitively. getTimeDiff turns an epoch-millisecond time into relative
 * text such as "2 Hours ago".
 */
package com.talladex.Imprint.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Interfaces.FragmentInterface;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.talladex.tracking.database.Entities.NotificationsData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NotifcationRecyclerViewAdapter extends RecyclerView.Adapter<NotifcationRecyclerViewAdapter.ViewHolder> {

    Activity context;
    /**
     * Read by position both at bind time and again when a row is tapped.
     */
    private List<NotificationsData> notification_list;
    public NotifcationRecyclerViewAdapter(Activity context, List<NotificationsData> notification_list) {
        this.context = context;
        this.notification_list = notification_list;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notification_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int pos) {

        int position = pos;
        String subject = notification_list.get(position).getMessage();
        String title = notification_list.get(position).getTitle();
        long noti_time = notification_list.get(position).getTime();
        // Shows the message, or the Commonutils fallback text when the message is missing.
        holder.notification_message_tv.setText(Commonutils.isValidOrNAString(subject));
        // The separate date view is always hidden; the formatted time goes into the time-ago view
        // instead.
        holder.notification_ada_tv_date.setVisibility(View.GONE);
        holder.notification_ada_tv_time_ago.setText(DateTimeUtility.getFormattedDDMMYYY(noti_time));
        // With no valid title, this bind sets neither the title text nor the icon.
        if(Commonutils.isValidString(title)){
            holder.notificationTitleTv.setText(title);
            // The four session-event titles share the timesheet icon. permissionInfo, ActiveMode
            // and TM also replace the shown title with a readable label. Any title without a case
            // gets the home icon.
            switch (title) {
                case "DMS":
                    holder.notification_ada_im_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_dms));
                    break;
                case "Leave":
                    holder.notification_ada_im_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_leave));
                    break;
                case "logouttrigger":
                case "logoff":
                case "login":
                case "loggedIn":
                    holder.notification_ada_im_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.timesheet));
                    break;
                case "Collection":
                    holder.notification_ada_im_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_collection_management));
                    break;
                case "OrderManagement":
                    holder.notification_ada_im_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_order_management));
                    break;
                case "Meet":
                    holder.notification_ada_im_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_meet_vc));
                    break;
                case "permissionInfo":
                    holder.notificationTitleTv.setText("Permission Info");
                    holder.notification_ada_im_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_home));
                    break;
                case "Notice":
                    holder.notification_ada_im_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bulletin_board));
                    break;
                case "Appointment":
                case "Appointment Reminder":
                case "remainder":
                    holder.notification_ada_im_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_appointment));
                    break;
                case "ActiveMode":
                    holder.notificationTitleTv.setText("Active Mode");
                    holder.notification_ada_im_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_home));
                    break;
                case "TM":
                    holder.notificationTitleTv.setText("Task Management");
                    holder.notification_ada_im_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_home));
                    break;
                case "Jobs":
                    holder.notification_ada_im_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_job_planner));
                    break;
                case "Daily Task":
                    holder.notification_ada_im_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_task_management));
                    break;
                case "Reimbursement":
                    holder.notification_ada_im_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.reiumbursement));
                    break;
                default:
                    holder.notification_ada_im_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_home));
                    break;
            }
        }

        // The handler reads the title again from the list at click time, using the bound position,
        // rather than reusing the value read during binding.
        holder.notification_ada_ll_event_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String title_text = notification_list.get(position).getTitle();
                String product_name_text = notification_list.get(position).getMessage();

                // The adapter must be hosted by MainDashboardActivity; any other Activity makes
                // this cast throw on the first tap.
                MainDashboardActivity mainDashboardActivity = (MainDashboardActivity) context;
               if(Commonutils.isValidString(title_text)){
                   // permissionInfo, ActiveMode and TM have an icon case above but no entry here,
                   // so tapping them does nothing, as with any unknown title. Collection passes
                   // true to goToCollections.
                   switch (title_text) {
                       case "DMS":
                           mainDashboardActivity.gotToDMS();
                           break;
                       case "Leave":
                           mainDashboardActivity.gotoLeave();
                           break;
                       case "Notice":
                           mainDashboardActivity.gotoNotices();
                           break;
                       case "logouttrigger":
                       case "logoff":
                       case "login":
                       case "loggedIn":
                           mainDashboardActivity.gotoTimeSheet();
                           break;
                       case "Collection":
                           mainDashboardActivity.goToCollections(true);
                           break;
                       case "OrderManagement":
                           mainDashboardActivity.goToOrderManagement();
                           break;
                       case "Meet":
                           mainDashboardActivity.goToMeets();
                           break;
                       case "Appointment":
                       case "Appointment Reminder":
                       case "remainder":
                           mainDashboardActivity.gotoSchedule();
                           break;
                       case "Jobs":
                           mainDashboardActivity.gotoJobList();
                           break;
                       case "Daily Task":
                           mainDashboardActivity.gotoDailyStatus();
                           break;
                       case "Reimbursement":
                           mainDashboardActivity.gotoReimbursement();
                           break;
                   }
               }
            }
        });
    }

    /**
     * Casts the hosting Activity to FragmentInterface and passes the given name as the fragment
     * title, so the Activity must implement that interface.
     */
    private void openFragment(String gotoFragment) {
        ((FragmentInterface)context).setFragmenttitle(gotoFragment);
    }

    @Override
    public int getItemCount() {
        return notification_list.size();
    }

    /**
     * Static holder that caches the row views; the title view is looked up by the id std_im_name.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        TextView notificationTitleTv,notification_message_tv,notification_ada_tv_time_ago;
        LinearLayout notification_ada_ll_event_info;
        ImageView notification_ada_im_type;
        TextView notification_ada_tv_date;
        public ViewHolder(View view) {
            super(view);
            mView = view;
            notificationTitleTv = (TextView) view.findViewById(R.id.std_im_name);
            notification_message_tv = (TextView) view.findViewById(R.id.notification_message_tv);
            notification_ada_tv_date = (TextView) view.findViewById(R.id.notification_ada_tv_date);
            notification_ada_tv_time_ago = (TextView) view.findViewById(R.id.notification_ada_tv_time_ago);
            notification_ada_im_type = (ImageView) view.findViewById(R.id.notification_ada_im_type);
            notification_ada_ll_event_info = (LinearLayout) view.findViewById(R.id.notification_ada_ll_event_info);

        }

        @Override
        public String toString() {
            return super.toString() + " ";
        }
    }

    /**
     * Returns how long ago noti_time (milliseconds since the epoch) was, using only the largest
     * nonzero unit among days, hours, minutes and seconds.
     */
    public String getTimeDiff(long noti_time)  {

        String comming_date;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date currentDate = new Date();
        // Formatting the current time and parsing it back drops the milliseconds, so the current
        // time is truncated to whole seconds before the subtraction.
        comming_date = simpleDateFormat.format(currentDate);
        try {
            Date dateOfNotice = new Date();
            dateOfNotice.setTime(noti_time);
            // parse the formatted current time back into a date object
            Date dateToBeCompared = simpleDateFormat.parse(comming_date);
            // Positive when the notification lies in the past.
            long difference = dateToBeCompared.getTime() - dateOfNotice.getTime();

            // Splits the gap into units, taking each smaller unit modulo the next larger one.
            // Example: a gap of 3,725,000 ms gives 0 days, 1 hour, 2 minutes and 5 seconds, so the
            // result is "1 Hours ago".
            long seconds = difference / 1000 % 60;
            long minutes = difference / (60 * 1000) % 60;
            long hours = difference / (60 * 60 * 1000) % 24;
            long days = difference / (24 * 60 * 60 * 1000);
            // Example: 90,061,000 ms is 1 day, 1 hour, 1 minute and 1 second, and gives "1 Days
            // ago". The minute and second texts keep a trailing space.
            if (days > 0) {
                comming_date = days + " Days ago";
            } else {
                if (hours > 0) {
                    comming_date = hours + " Hours ago";
                } else if (minutes > 0) {
                    comming_date = minutes + " Minutes ago ";
                } else if (seconds > 0) {
                    comming_date = seconds + " Sec ago ";
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If the gap is under one second or negative, or parsing threw, no branch set a relative
        // text, and this still holds the current time in "yyyy-MM-dd HH:mm:ss" form.
        return comming_date;
    }
}
