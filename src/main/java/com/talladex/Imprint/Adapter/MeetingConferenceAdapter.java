/*
 * Renders meeting events as list rows showing the time range, the room name with a capitalized
 * first letter, a schedule type label and icon, and share and join buttons for video conference
 * rooms. onBindViewHolder reads each MeetingEvents and its ConferenceDetails and fills a
 * ViewHolder whose views were looked up once at inflation. It then wires click handlers that call
 * onShareMeetOnClick, startToJoinMeeting or gotoMeetDetailsView. Detail taps are not handled here;
 * they are passed to the ObjectViewClickListener given at construction, tagged "meetEventDetails".
 * Joining goes through the VideoConfManager singleton and only starts when the adapter's context
 * is an Activity.
 */
package com.talladex.Imprint.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Interfaces.AlertDialogListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Managers.VideoConfManager;
import com.talladex.Imprint.Model.ConferenceDetails;
import com.talladex.Imprint.Model.MeetingEvents;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.tracking.Utils.DateTimeUtility;

import java.util.List;

public class MeetingConferenceAdapter extends RecyclerView.Adapter<MeetingConferenceAdapter.ViewHolder> implements AlertDialogListener {
    /**
     * Used to load drawables, show toasts, start the share chooser and start the conference;
     * joining does nothing unless this context is an Activity.
     */
    Context context;
    List<MeetingEvents> meetingEvents;
    int meetEventSize;
    /**
     * Receives the ("meetEventDetails", event) pair when a row's details area is tapped.
     */
    ObjectViewClickListener objectViewClickListener;

    public MeetingConferenceAdapter(Context context, List<MeetingEvents> meetingEvents, int meetEventSize, ObjectViewClickListener objectViewClickListener) {
        this.meetingEvents = meetingEvents;
        this.context = context;
        this.meetEventSize = meetEventSize;
        this.objectViewClickListener = objectViewClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem= layoutInflater.inflate(R.layout.meetings_item_view, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MeetingEvents meetingEvent = meetingEvents.get(position);
        // Both getters are chained without checks, so each event must carry meeting details with
        // conference details.
        ConferenceDetails conferenceDetails=meetingEvent.getMeetingDetails().getConferenceDetails();
        String meetStartTime=DateTimeUtility.getFormattedTimeString(meetingEvent.getEventDate());
        String meetEndTime=DateTimeUtility.getFormattedTimeString(meetingEvent.getEvenEndDate());
        String meetTopicStr =conferenceDetails.getRoomName();
        // Upper-cases only the first character, so "standup" becomes "Standup"; the check keeps
        // substring(0, 1) from running on a value that Commonutils.isValidString rejects.
        if(Commonutils.isValidString(meetTopicStr)){
            meetTopicStr=meetTopicStr.substring(0, 1).toUpperCase() + meetTopicStr.substring(1);
        }
        holder.textTopicName.setText(Commonutils.isValidOrNAString(meetTopicStr));
        holder.shareVideoIv.setOnClickListener(view -> onShareMeetOnClick(conferenceDetails.getRoomUuid()));
        // A View keeps a single click listener, so the gotoMeetDetailsView listener set after the
        // join listener replaces this logging one.
        holder.meetDetailsView.setOnClickListener(view -> Log.d("meet","go meeting details"));
        // The uuid, token, room name and manager flag are read at click time from the event and
        // conference captured for this row.
        holder.joinVideoIv.setOnClickListener(view -> startToJoinMeeting(conferenceDetails.getRoomUuid(),meetingEvent.getMeetConferenceToken(),conferenceDetails.getRoomName(),meetingEvent.isFromManager()));
        holder.meetDetailsView.setOnClickListener(view -> gotoMeetDetailsView(meetingEvent));
        // Share and join both need the room uuid, so both buttons are hidden when it is not valid;
        // the else branch shows them again because a recycled row may still be in the hidden
        // state.
        if(!Commonutils.isValidString(conferenceDetails.getRoomUuid())){
            holder.shareVideoIv.setVisibility(View.GONE);
            holder.joinVideoIv.setVisibility(View.GONE);
        }
        else{
            holder.shareVideoIv.setVisibility(View.VISIBLE);
            holder.joinVideoIv.setVisibility(View.VISIBLE);
        }
        // With a start of 10:00 and an end of 11:00 the text reads "10:00-11:00"; if either value
        // is missing, only the start is shown through isValidOrNAString.
        if(Commonutils.isValidString(meetStartTime)&&Commonutils.isValidString(meetEndTime)){
            holder.textMeetTime.setText(String.format("%s-%s",meetStartTime,meetEndTime));
        }
        else {
            holder.textMeetTime.setText(Commonutils.isValidOrNAString(meetStartTime));
        }
        // Events not from a manager get the participate row with its label and icon; manager
        // events hide that row.
        if(!meetingEvent.isFromManager()) {
            holder.participateLl.setVisibility(View.VISIBLE);
            holder.participateMeetTv.setText("Participate Meet");
            holder.participateIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.participate_circle));
        }
        else{
            holder.participateLl.setVisibility(View.GONE);
        }
        // Stays 0 when the schedule type matches none of the cases, which hides the icon and
        // leaves the label text as it was.
        int imageId = 0;
//        1 => One time
//        2 => Daily
//        3 => Day basis

        switch (String.valueOf(conferenceDetails.getScheduleType())) {
            case "1":
                holder.sceduleType.setText("One Time");
                imageId = R.drawable.one_time_circle;
                break;
            case "2":
                holder.sceduleType.setText("Daily");
                imageId = R.drawable.dialy_circle;
                break;
            case "3":
                holder.sceduleType.setText("Day Basis");
                imageId = R.drawable.day_basis_circle;
                break;
        }
        if (imageId!=0) {
            holder.eventColorIv.setImageDrawable(ContextCompat.getDrawable(context,imageId));
        } else {
            holder.eventColorIv.setVisibility(View.GONE);
        }
    }

    // method to share the conference link.
    public void onShareMeetOnClick(String orgMeetingCode){
        // Sends a plain-text share through the system chooser, with the room uuid appended to a
        // fixed base link; this is only reachable from rows with a valid uuid, since the share
        // button is hidden otherwise.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // Add data to the intent, the receiving app will decide what to do with it.
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Video Conference Link");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://meet.example/"+orgMeetingCode);
        context.startActivity(Intent.createChooser(sharingIntent, "Share link!"));
    }

    /**
     * Navigation is left to whoever owns the listener, which gets the event under the key
     * "meetEventDetails".
     */
    private void gotoMeetDetailsView(MeetingEvents meetingEvent){
        objectViewClickListener.sendObject(new Pair<>("meetEventDetails", meetingEvent));
    }

    // method to start conference meeting.
    public void startToJoinMeeting(String orgMeetingCode,String token,String roomName,boolean fromManager){
        // Both the room uuid and the conference token must be valid. If VideoConfManager reports
        // that a running conference was brought to the front, nothing new starts; otherwise the
        // conference starts from this context, but only when it is an Activity.
        if(Commonutils.isValidString(orgMeetingCode)&&Commonutils.isValidString(token)){
            VideoConfManager videoConfManager=VideoConfManager.getVideoConfManager();
            if(!videoConfManager.isRunningVideoConfRestoredToFront())
            {
                if(context instanceof Activity){
                    videoConfManager.startConferenceMeetFromActivity((Activity) context,orgMeetingCode,token,roomName,fromManager);
                }
            }
        }
        else {
            // Manager meetings get a longer message that also asks the user to add members.
            if(fromManager){
                Commonutils.showToast("Meeting details are not found to join meeting, Add Member's to start/join meet",context);
            }
            else {
                Commonutils.showToast("Meeting details are not found to join meeting",context);
            }
        }
    }

    @Override
    public int getItemCount() {
        return meetingEvents.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView reuses a
        // holder only for the same position, and onCreateViewHolder runs for each new position.
        return position;
    }

    @Override
    public void onSuccess(String Tag) {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onError() {

    }

    /**
     * ViewHolder for RecyclerView
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        // item views in layout file (meetings_item_view)
        TextView textMeetTime;
        TextView textTopicName;
        TextView sceduleType;
        ImageView eventColorIv;
        ImageView shareVideoIv;
        ImageView joinVideoIv;
        TextView participateMeetTv;
        ImageView participateIv;
        LinearLayout meetDetailsView;
        LinearLayout participateLl;


        /**
         * Looks up each row view once by its id in meetings_item_view, so binding does not search
         * the layout again.
         */
        public ViewHolder(View view) {
            super(view);
            // find all item views.
            textMeetTime= view.findViewById(R.id.textView4);
            textTopicName= view.findViewById(R.id.textView6);
            sceduleType= view.findViewById(R.id.textView7);
            eventColorIv= view.findViewById(R.id.imageView12);
            shareVideoIv= view.findViewById(R.id.imageView5);
            joinVideoIv= view.findViewById(R.id.imageView6);
            meetDetailsView= view.findViewById(R.id.linearLayout);
            participateMeetTv= view.findViewById(R.id.participateMeetTv);
            participateIv= view.findViewById(R.id.participateIv);
            participateLl= view.findViewById(R.id.participateLl);


        }
    }
}
