/*
 * Shows the details of one scheduled video meeting, passed in as the meetEventDetails extra, and
 * lets the user join it. onCreate binds the views first and then fills them in initComponents.
 * initComponents reads the room UUID and conference token, adds one read-only row per participant,
 * and asks VideoConfManager for the meeting events. setAdapterDetails then fills the header fields
 * and shows those events in the timings list. The join icon uses the stored room ID and token.
 */
package com.talladex.Imprint.Activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Adapter.MeetingTimeAdapter;
import com.talladex.Imprint.Managers.VideoConfManager;
import com.talladex.Imprint.Model.ConferenceParticipant;
import com.talladex.Imprint.Model.MeetingEvents;
import com.talladex.Imprint.Model.VideoConference;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.ilibraries.BaseActivity;
import com.talladex.tracking.Utils.DateTimeUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MeetDetailsActivity extends BaseActivity {

    RecyclerView meetingTimeRecycler;
    MeetingEvents meetingEvent;
    LinearLayout meetingDetailLayout;
    TextView topicNameText,scheduleTypeText,startDateText,startTimeText,endDateText,endTimeText,participantTv;
    LinearLayout participantView;
    /**
     * Room UUID and conference token read from the event; both must be non-empty before the
     * meeting can be joined.
     */
    String roomId,token;
    VideoConfManager videoConfManager;
    /**
     * The events VideoConfManager returns for this meeting, shown in the timings list.
     */
    List<MeetingEvents> scheduledMeetingEvents = new ArrayList<>();
    @Override
    public void backPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // Views must be bound before initComponents writes into them.
        initViews();
        initComponents();
    }
    private void initViews() {
        meetingTimeRecycler = findViewById(R.id.shimmerRecyclerTimingsView);
        meetingDetailLayout = findViewById(R.id.meetingDetailLayout);
        topicNameText = findViewById(R.id.textView26);
        scheduleTypeText = findViewById(R.id.textView10);
        startDateText = findViewById(R.id.textView13);
        startTimeText = findViewById(R.id.textView16);
        endDateText = findViewById(R.id.textView19);
        endTimeText = findViewById(R.id.textView22);
        participantTv = findViewById(R.id.textView80);
        participantView = findViewById(R.id.participantView);
        findViewById(R.id.imageView6).setOnClickListener(v -> onVideoConfClick());
    }
    private void onVideoConfClick() {
        // Without both a room ID and a token there is nothing to join, so only a toast is shown.
        if (!Commonutils.isValidString(roomId) || !Commonutils.isValidString(token)) {
            Commonutils.showToast( "Meeting details are not found to join meeting",getApplicationContext());
            return;
        }
        final VideoConfManager videoConfManager = VideoConfManager.getVideoConfManager();
        // If a running conference is brought back to the front, no new one is started.
        if (videoConfManager.isRunningVideoConfRestoredToFront()) {
            return;
        }
        // Starts the meeting from this activity with the room UUID, the token and the room name
        // taken from the event.
        videoConfManager.startConferenceMeetFromActivity(this, roomId, token, meetingEvent.getMeetingDetails().getConferenceDetails().getRoomName(),false);
    }
    private void initComponents() {
        videoConfManager = VideoConfManager.getVideoConfManager();
        // A missing or invalid event closes the screen at once, before any view is filled.
        meetingEvent = (MeetingEvents) getIntent().getSerializableExtra("meetEventDetails");
        if(!Commonutils.isValidObject(meetingEvent))
        {
            finish();
            return;
        }

        VideoConference videoConference = meetingEvent.getMeetingDetails();

        ArrayList<VideoConference> videoConferences = new ArrayList<>();
        // The single conference is wrapped in a list because getMeetEventsList takes a list.
        videoConferences.add( videoConference);
        roomId = videoConference.getConferenceDetails().getRoomUuid();
        token = meetingEvent.getMeetConferenceToken();
        List<ConferenceParticipant> conferenceParticipants = videoConference.getConferenceParticipants();
        if(Commonutils.isValidObject(conferenceParticipants))
        {
            for(ConferenceParticipant mConferenceParticipant:conferenceParticipants)
            {
                // Each participant gets its own inflated row showing name and email, with the
                // delete icon hidden.
                final    View view = View.inflate(getApplicationContext(),R.layout.meet_particiapant_item,null);
                TextView nameTV = view.findViewById(R.id.textView81);
                TextView emailTv = view.findViewById(R.id.textView82);
                ImageView deleteIv = view.findViewById(R.id.deleteParticipant);
                deleteIv.setVisibility(View.GONE);
                nameTV.setText( mConferenceParticipant.getName());
                emailTv.setText( mConferenceParticipant.getEmail());
                participantView.addView(view);
            }
        }else {
            // With no participant list, the label reads NA and no rows are added.
            participantTv.setText( "Participants : NA");
        }
        // The isFromManager flag from the event is passed to the manager along with the list.
        scheduledMeetingEvents = videoConfManager.getMeetEventsList(videoConferences,meetingEvent.isFromManager());
        setAdapterDetails(scheduledMeetingEvents);

    }

    private void setAdapterDetails(List<MeetingEvents> scheduledMeetingEvents) {
        topicNameText.setText(meetingEvent.getMeetingDetails().getConferenceDetails().getRoomName());
        scheduleTypeText.setText(videoConfManager.getScheduleTypeName(String.valueOf(meetingEvent.getScheduleMeetType())));
        // Dates fall back to an NA text through isValidOrNAString, while times are set as
        // formatted with no fallback.
        startDateText.setText(Commonutils.isValidOrNAString(DateTimeFormats.getDateYMDString(meetingEvent.getEventDate())) );
        endDateText.setText(Commonutils.isValidOrNAString(DateTimeFormats.getDateYMDString(meetingEvent.getEvenEndDate())));
        startTimeText.setText(DateTimeUtility.getFormattedTimeString( meetingEvent.getEventDate()));
        endTimeText.setText( DateTimeUtility.getFormattedTimeString( meetingEvent.getEvenEndDate()));

        // The detail block becomes visible only after its fields are filled.
        meetingDetailLayout.setVisibility(View.VISIBLE);
        MeetingTimeAdapter meetingTimeAdapter = new MeetingTimeAdapter(getApplicationContext(), scheduledMeetingEvents);
        // Vertical scrolling is turned off in the layout manager, so the timings list does not
        // scroll by itself.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        meetingTimeRecycler.setLayoutManager(mLinearLayoutManager);
        meetingTimeRecycler.setAdapter(meetingTimeAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            backPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected int getLayoutResourceId() {
        return R.layout.meeting_details_activity;
    }

}
