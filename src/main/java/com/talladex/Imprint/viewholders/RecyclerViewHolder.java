/*
 * Holds the child views of one RecyclerView row for any of three row layouts, so adapters can
 * share a single holder type. The constructor's tag picks which group of public fields is looked
 * up in the row view. The fields of the other groups stay null, so an adapter must read only the
 * group that matches the tag it passed.
 */
package com.talladex.Imprint.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.R;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public TextView grid_textview_for_home;
    public ImageView grid_image_for_home;
    public LinearLayout home_row_root_linearlayout;
    public TextView starttime_appointment_row,title_show_appointment,content_show_appointment;
    public ImageView  status_appointment_imageview;
    public LinearLayout linearlayout_showappointment;
    public TextView query_chat_row_name_textview,query_chat_row_xml_textview,query_chat_row_timestamp_textview;
    public LinearLayout sublinearlayout1_querychatrow;


    /**
     * The tag must equal one of the three case strings exactly. Any other value binds nothing and
     * leaves every field null, and a null tag makes the string switch throw NullPointerException.
     */
    public RecyclerViewHolder(@NonNull View convertView,String stringtag) {
        super(convertView);
        switch (stringtag)
        {
            // Appointment rows bind a start time, title, content, a status icon and the row
            // container.
            case "Appointment data":
                starttime_appointment_row = (TextView) convertView.findViewById(R.id.starttime_appointment_row);
                title_show_appointment = (TextView) convertView.findViewById(R.id.title_show_appointment);
                content_show_appointment = (TextView) convertView.findViewById(R.id.content_show_appointment);
                status_appointment_imageview = (ImageView) convertView.findViewById(R.id.status_appointment_imageview);
                linearlayout_showappointment = (LinearLayout) convertView.findViewById(R.id.linearlayout_showappointment);
                break;
            case "home_new":
                grid_textview_for_home = (TextView) convertView.findViewById(R.id.grid_textview_for_home);
                grid_image_for_home = (ImageView) convertView.findViewById(R.id.grid_image_for_home);
                home_row_root_linearlayout = (LinearLayout) convertView.findViewById(R.id.home_row_root_linearlayout);
                break;
            // Chat rows bind a name, message text, timestamp and an inner layout. The casts assume
            // these ids name views of the cast types in the inflated layout.
            case "query_chat_dialog":
                query_chat_row_xml_textview = (TextView) convertView.findViewById(R.id.query_chat_row_xml_textview);
                query_chat_row_timestamp_textview = (TextView) convertView.findViewById(R.id.query_chat_row_timestamp_textview);
                sublinearlayout1_querychatrow = (LinearLayout) convertView.findViewById(R.id.sublinearlayout1_querychatrow);
                query_chat_row_name_textview = (TextView) convertView.findViewById(R.id.query_chat_row_name_textview);
                break;
        }
    }

}
