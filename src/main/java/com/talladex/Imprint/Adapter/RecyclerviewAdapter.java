/*
 * A single RecyclerView adapter serves three row layouts: home grid tiles, appointment rows and
 * query chat bubbles. The layout is picked by the tag string given to the constructor, not by view
 * type. The tag is fixed for the adapter's life, so onCreateViewHolder and onBindViewHolder switch
 * on the same value, and each list element is cast to the model that belongs to that tag. Row
 * clicks go out through whichever listener the constructor received. Home tiles report their
 * title, and appointment rows report their appointment id. The list is kept as given, and its size
 * is the item count.
 */
package com.talladex.Imprint.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.BuildConfig;
import com.talladex.Imprint.Interfaces.AppointmentListener;
import com.talladex.Imprint.Interfaces.ViewsListeer;
import com.talladex.Imprint.Model.HomeData;
import com.talladex.Imprint.Model.ReimbursementData;
import com.talladex.Imprint.Model.TempAppointmentData;
import com.talladex.Imprint.R;
import com.talladex.Imprint.viewholders.RecyclerViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;


public class RecyclerviewAdapter  extends RecyclerView.Adapter<RecyclerViewHolder> {

    private LayoutInflater mInflater;


    private String stringtag;
    /**
     * Raw list whose element type must match the tag. "home_new" needs HomeData, "Appointment
     * data" needs TempAppointmentData and "query_chat_dialog" needs ReimbursementData, otherwise
     * the cast in onBindViewHolder throws ClassCastException.
     */
    private ArrayList arrayList;
    private Context context;
    /**
     * Each constructor sets at most one of these listeners. The "home_new" tag must be built with
     * the ViewsListeer constructor and "Appointment data" with the AppointmentListener one,
     * because the click handlers call these fields without a null check.
     */
    private ViewsListeer viewsListeer;
    private AppointmentListener appointmentListener;

    private Bundle bundle;


    /**
     * Constructor without a listener, matching the chat tag, whose rows register no click handler.
     */
    public RecyclerviewAdapter(Context context, String StringTag, ArrayList mData){

        try{
            mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            stringtag=StringTag;
            arrayList=mData;
            this.context=context;
            bundle = new Bundle();


        }
        catch (Exception ex){
            ex.printStackTrace();
        }

    }
    public RecyclerviewAdapter(Context context, String StringTag, ArrayList mData, AppointmentListener appointmentListener){
        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        stringtag=StringTag;
        arrayList=mData;
        this.context=context;
        this.appointmentListener=appointmentListener;
        bundle = new Bundle();

            }
    public RecyclerviewAdapter(Context context, String StringTag, ArrayList mData, ViewsListeer viewsListeer){
        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        stringtag=StringTag;
        arrayList=mData;
        this.context=context;
        this.viewsListeer=viewsListeer;
        bundle = new Bundle();

    }


    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View mView;
        // The holder is given the same tag string, so it knows which layout's views it wraps.
        switch (stringtag) {

            case "home_new":

                mView = mInflater.inflate(R.layout.home_row, parent, false);
                return new RecyclerViewHolder((mView), "home_new");
            case "Appointment data":
                mView = mInflater.inflate(R.layout.show_appointment_row, parent, false);
                return new RecyclerViewHolder((mView), "Appointment data");


            case "query_chat_dialog":
                mView = mInflater.inflate(R.layout.query_chat_row, parent, false);
                return new RecyclerViewHolder((mView), "query_chat_dialog");


            default:

                return null;

        }

    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {


        switch(stringtag){

            case "query_chat_dialog":

                ReimbursementData reimbursementData=(ReimbursementData)arrayList.get(position);

                String timestamp=reimbursementData.getTime();

                // The timestamp must contain a space and a colon, or substring throws. The time
                // shown runs from the space up to the last colon and keeps the leading space, so a
                // value ending "14:05:30" displays " 14:05" with the seconds cut.
                int index1=timestamp.indexOf(" ");
                int index2=timestamp.lastIndexOf(":");

                String time=timestamp.substring(index1,index2);

                String inputDate=timestamp.substring(0,index1);
                holder.query_chat_row_timestamp_textview.setText(time);

                SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);



                // Status "4" is drawn as a start-aligned bubble labelled "Manager", and "6" as an
                // end-aligned bubble labelled "You". Any other status sets only the timestamp and
                // leaves the rest of the row as last bound.
                if(reimbursementData.getStatus().equals("4")){


                    LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity= Gravity.START;
                    holder.sublinearlayout1_querychatrow.setLayoutParams(layoutParams);
                    holder.sublinearlayout1_querychatrow.setBackground(context.getResources().getDrawable(R.drawable.query_chat_textview_design));
                    holder.query_chat_row_name_textview.setText("Manager");
                    holder.query_chat_row_xml_textview.setText(reimbursementData.getQuery_chat());
                }
                else if(reimbursementData.getStatus().equals("6")){
                    LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity=Gravity.END;
                    holder.sublinearlayout1_querychatrow.setLayoutParams(layoutParams);
                    holder.sublinearlayout1_querychatrow.setBackground(context.getResources().getDrawable(R.drawable.query_chat_textview_design2));
                    holder.query_chat_row_name_textview.setText("You");
                    holder.query_chat_row_xml_textview.setText(reimbursementData.getQuery_chat());
                }

                break;



            case "home_new":

                HomeData data=(HomeData)arrayList.get(position);
                holder.grid_image_for_home.setImageResource(data.getImageres_id());
                holder.grid_textview_for_home.setText(data.getTitle());
                // The lambda captures this row's data, so the click reports the title bound here
                // even after scrolling.
                holder.home_row_root_linearlayout.setOnClickListener(v->
                {
                    viewsListeer.viewsListen(data.getTitle());
                });

                break;
            case "Appointment data":

                TempAppointmentData appointmentData=(TempAppointmentData)arrayList.get(position);

                // Start and end are parsed as "HH:mm" and formatted again in the same pattern, so
                // "9:5" would show as "09:05". If either time fails to parse, the catch below
                // skips the title, comment, status icon and click handler for this row.
                SimpleDateFormat simpleDateFormat1=new SimpleDateFormat("HH:mm",Locale.US);
                try {
                    Date startDate = simpleDateFormat1.parse(appointmentData.getStartTime());

                    Date endDate = simpleDateFormat1.parse(appointmentData.getEndTime());

                    simpleDateFormat1 = new SimpleDateFormat("HH:mm", java.util.Locale.UK);
                    holder.starttime_appointment_row.setText(simpleDateFormat1.format(startDate) + "-" + simpleDateFormat1.format(endDate));
                    holder.title_show_appointment.setText(appointmentData.getTitle());

                    // A comment that is null, or equal to "undefined" or "NA" in any case, hides
                    // the content view. A real comment makes it visible again, which matters for
                    // recycled rows.
                    if ((appointmentData.getComment() == null || appointmentData.getComment().equalsIgnoreCase("undefined") ||
                            appointmentData.getComment().equalsIgnoreCase("NA"))) {
                        holder.content_show_appointment.setVisibility(View.GONE);
                    } else {
                        holder.content_show_appointment.setVisibility(View.VISIBLE);
                        holder.content_show_appointment.setText( appointmentData.getComment());
                    }



                    // "Completed" shows the confirm drawable, while "Scheduled" and any other
                    // status hide the icon.
                    if(appointmentData.getStatusdescription().equals("Scheduled")) {

                        holder.status_appointment_imageview.setVisibility(View.GONE);
                    }
                    else if(appointmentData.getStatusdescription().equals("Completed")){
                        holder.status_appointment_imageview.setImageResource(R.drawable.confirm);
                    }
                    else {
                        holder.status_appointment_imageview.setVisibility(View.GONE);
                    }

                    holder.linearlayout_showappointment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Hands the appointment id to the listener.
                            appointmentListener.seeappointment(appointmentData.getAppointmetId());
                        }
                    });


                }
                catch (ParseException parseExcp)
                {
                    parseExcp.printStackTrace();
                }
                break;

        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
    /**
     * Logs only when BuildConfig.DEBUG is true, so release builds write nothing.
     */
    private void logMessage(String tag,String message){
        if(BuildConfig.DEBUG){
            Log.d(tag,message);
        }
    }

}
