/*
 * Configures the Dialtm video-conference SDK and turns stored conference schedules into calendar
 * events. A lazily created singleton sets the SDK's default options when it is first obtained, and
 * again before each launch. Those options use a toolbar button set that differs for manager and
 * non-manager calls. getMeetEventsList expands one-time, daily and weekday-based schedules into
 * sorted MeetingEvents. getSelectedDateMeetData then narrows them to one day, keeping one event
 * per room. The remaining helpers share a link, restore a meeting already in progress, or join a
 * meeting from an incoming deep-link intent.
 */
package com.talladex.Imprint.Managers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.talladex.Imprint.Activity.DialTmMeetConfigActivity;
import com.talladex.Imprint.Activity.StartActivity;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Model.ConferenceDetails;
import com.talladex.Imprint.Model.ConferenceParticipant;
import com.talladex.Imprint.Model.MeetingEvents;
import com.talladex.Imprint.Model.VideoConference;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.dialtm.sdk.Dialtm;
import org.dialtm.sdk.DialtmConferenceOptions;
import org.dialtm.sdk.InterfaceConfig;

public class VideoConfManager {


    /**
     * Shared instance; callers get it through getVideoConfManager so the SDK defaults are set
     * before first use.
     */
    public static VideoConfManager videoConfManager;

    /**
     * Creates the instance on first call and applies non-manager SDK defaults; later calls return
     * the same object without reinitializing.
     */
    public static VideoConfManager getVideoConfManager(){
       if(videoConfManager ==null){
           videoConfManager =new VideoConfManager();
           videoConfManager.initializeManager();
       }
       return videoConfManager;
    }

    /**
     * Shared formatter that writes the day part of each generated occurrence; its output is joined
     * with a schedule time and parsed back by DateTimeFormats.
     */
    static DateFormat YEARMONTHDATE =new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private final String TAG=getClass().getSimpleName();
    /**
     * Positions 1 to 7 match the values of Calendar.DAY_OF_WEEK, Sunday through Saturday, so a
     * character index can be mapped to a Calendar day.
     */
    static Integer[] dayWeeks={1,2,3,4,5,6,7};

    /**
     * Sets process-wide SDK defaults with the non-manager button set; launches that build their
     * own options override only the values they set.
     */
    public  void initializeManager() {
        DialtmConferenceOptions defaultOptions
                = new DialtmConferenceOptions.Builder()
                .setServerURL(getServerUrl())
                .setFeatureFlag("call-integration.enabled", false)
                .setWelcomePageEnabled(false)
                .setInterfaceConfig(getInterfaceConfig(false))
                .build();

        Dialtm.setDefaultConferenceOptions(defaultOptions);
    }

    /**
     * Wraps the checked MalformedURLException in an unchecked one so the builder calls can use the
     * URL inline.
     */
    public static URL getServerUrl() {
        try {
            return new URL("https://meet.dialtm.in");
        } catch (MalformedURLException e) {
            e.printStackTrace();
            throw new RuntimeException("Invalid server URL!");
        }
    }

    /**
     * Same defaults as the no-argument form, but the toolbar buttons depend on isFromManager.
     */
    public  void initializeManager(boolean isFromManager) {
        try {
            new URL("https://meet.dialtm.in");
        } catch (MalformedURLException e) {
            e.printStackTrace();
            throw new RuntimeException("Invalid server URL!");
        }

        DialtmConferenceOptions defaultOptions
                = new DialtmConferenceOptions.Builder()
                .setServerURL(getServerUrl())
                .setFeatureFlag("call-integration.enabled", false)
                .setWelcomePageEnabled(false)
                .setInterfaceConfig(getInterfaceConfig(isFromManager))
                .build();

        Dialtm.setDefaultConferenceOptions(defaultOptions);
    }

    /**
     * Rebuilt on every getInterfaceConfig call; only a scratch list for editing the buttons array.
     */
    List<String> buttonsList=new ArrayList<>();
    /**
     * Reassigned by getInterfaceConfig, so its contents carry over from one call to the next.
     */
    private String[] buttons = {

              "microphone"
            , "camera"
            , "hangup"
            , "etherpad"
            , "raisehand"
            , "endcallforall"
    };

    /**
     * Builds the toolbar from the current buttons array, edits the list, and then writes the
     * result back into buttons.
     */
    public InterfaceConfig getInterfaceConfig(boolean isFromManager) {

        InterfaceConfig interfaceConfig = new InterfaceConfig();
        buttonsList=new ArrayList<>();
        buttonsList.addAll(Arrays.asList(buttons));

        // The starting array already holds endcallforall, so recording is added only after a false
        // call has removed endcallforall. For example, false leaves five buttons, and a following
        // true call brings the count to seven.
        if(isFromManager){
            if(!buttonsList.contains("endcallforall")){
                buttonsList.add("endcallforall");
                buttonsList.add("recording");
            }
        }else{
            if(buttonsList.contains("endcallforall") || buttonsList.contains("recording")){
                buttonsList.remove("endcallforall");
                buttonsList.remove("recording");
            }
        }
        // Saving the edited list means the next call starts from this result, not from the initial
        // six entries.
        buttons=buttonsList.toArray(new String[0]);
        interfaceConfig.setInterfaceButtons(buttons);
        return interfaceConfig;

    }

    /**
     * Defaults are reset with the caller's manager flag before StartActivity starts, so the SDK
     * sees the matching button set.
     */
    public void startConferenceMeetFromActivity(Activity context, String meetingId,String token,String roomName,boolean fromManager){
        initializeManager(fromManager);
        context.startActivity(new Intent(context, StartActivity.class)
                .putExtra("token", token)
                .putExtra("roomName", roomName)
                .putExtra("isFromManager", fromManager)
                .putExtra("MeetId", meetingId));
    }

    /*
    * Start video conference
    * */

    public void startConferenceMeet(Activity context, String meetingId,String token) {
        // Resets defaults to the non-manager buttons; the per-call options then pass an empty
        // InterfaceConfig together with the room and token.
        initializeManager();
        DialtmConferenceOptions options = new DialtmConferenceOptions.Builder()
                .setRoom(meetingId)
                .setInterfaceConfig(new InterfaceConfig())
                .setFeatureFlag("call-integration.enabled", false)
                .setToken(token)
                .build();
        DialTmMeetConfigActivity.launch(context,options);
    }


    /*
    * Start video conference
    * */

    public void startConferenceMeet(Activity context, String meetingId) {
        // Unlike the token variant, this sets no token and takes the app name as the subject and
        // the non-manager button set.
        initializeManager();

        DialtmConferenceOptions options = new DialtmConferenceOptions.Builder()
                .setRoom(meetingId)
                .setSubject(AppController.getContextInstance().getString(R.string.app_name))
                .setInterfaceConfig(getInterfaceConfig(false))
                .setFeatureFlag("call-integration.enabled", false)
                .build();

        DialTmMeetConfigActivity.launch(context,options);

    }

    /*
    * Check is  meeting is running
    * */
    public boolean isRunningVideoConfRestoredToFront(){
        // When a meeting is already marked as running, the app first tries to bring it back to
        // full screen. If that fails, the running flag, the listeners and the stored config are
        // all reset, so later callers treat the meeting as not running.
        if(DialTmMeetConfigActivity.isRunningVideoConfig()){
            if (!AppController.getInstance().updateRestoreFullScreenListener()){
                DialTmMeetConfigActivity.isRunningVideoConfig=false;
                AppController.getInstance().updateStopVideoConfigListener(true);
                PreferenceHelper.getInstance().setRunningConfig("");
                TrackingLogger.getTrackingLogger().logErrorMessage(TAG,"Failed to auto rejoin meeting,Please join meeting manually");
                return false;
            }
            return true;
        }else {
            TrackingLogger.getTrackingLogger().logErrorMessage(TAG,"Not Running any meetings you can continue join conference");
            return false;
        }
    }


    public void onShareMeetOnClick(Context context,String orgMeetingCode) {
        // The shared link is the server host followed by the meeting code as the path.
        String message = "https://meet.dialtm.in/"+orgMeetingCode;
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // FLAG_ACTIVITY_NEW_DOCUMENT lets the share target open as its own task entry.
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Video Conference Link");
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        context.startActivity(Intent.createChooser(sendIntent, "Share link!"));

    }

    /**
     * Each conference yields zero or more events. Conferences lacking a start or end date are
     * skipped, and schedule types other than 1, 2 or 3 produce nothing. Every event carries the
     * current user's token, the manager flag and the room ID.
     */
    public ArrayList<MeetingEvents> getMeetEventsList(ArrayList<VideoConference> videoConfMeetsList,boolean isFromManager) {
        ArrayList<MeetingEvents> videoMeetEventsList=new ArrayList<>();
        for (VideoConference videoConferenceData:videoConfMeetsList){
            ConferenceDetails conferenceDetails=videoConferenceData.getConferenceDetails();
            // Looked up once per conference and shared by all of its generated occurrences.
            String meetToken=getMeetConferenceToken(videoConferenceData.getConferenceParticipants());
            if(Commonutils.isValidString(conferenceDetails.getScheduleStartDate()) && Commonutils.isValidString(conferenceDetails.getScheduleEndDate())) {
                switch (String.valueOf(conferenceDetails.getScheduleType())) {
                    // One-time: a single event runs from the start date and time to the end date
                    // and time. It is dropped only when the start cannot be parsed, so the end may
                    // still be null.
                    case "1":
                        Date startDateAndTime = getMeetStartDateAndTime(conferenceDetails.getScheduleStartDate(), conferenceDetails.getScheduleStartTime());
                        Date endDateAndTime = getEndDateAndTime(conferenceDetails);

                        if (startDateAndTime != null) {
                            MeetingEvents meetingEvents = new MeetingEvents(startDateAndTime, endDateAndTime, videoConferenceData, Integer.parseInt(String.valueOf(conferenceDetails.getScheduleType())),meetToken,isFromManager,conferenceDetails.getRoomID());
                            videoMeetEventsList.add(meetingEvents);
                        }
                        break;
                    case "2":
                        // Daily: one event for every calendar day from start date to end date
                        // inclusive.
                        List<String> dateList = getMeetListDates(conferenceDetails.getScheduleStartDate(), conferenceDetails.getScheduleEndDate());
                        // Each recurring occurrence ends at the schedule end time on its own
                        // day.

                        MeetingEvents dailyMeetingEvents = null;
                        for (String date : dateList) {
                            startDateAndTime = DateTimeFormats.getDateAndTimeFromString(date +" "+ conferenceDetails.getScheduleStartTime());
                            dailyMeetingEvents = new MeetingEvents(startDateAndTime, DateTimeFormats.getDateAndTimeFromString(date +" "+ conferenceDetails.getScheduleEndTime()), videoConferenceData, Integer.parseInt(String.valueOf(conferenceDetails.getScheduleType())),meetToken,isFromManager,conferenceDetails.getRoomID());
                            videoMeetEventsList.add(dailyMeetingEvents);
                        }
                        break;
                    case "3":
                        // Day basis: the same day range as daily, but a day is kept only when its
                        // Calendar day of week appears in the list parsed from the schedule value.
                        List<Integer> weekDaysList = DateTimeUtility.getDayOfWeeks(conferenceDetails.getScheduleValue());

                        List<String> dateListWise = getMeetListDates(conferenceDetails.getScheduleStartDate(), conferenceDetails.getScheduleEndDate());

                        for (String date : dateListWise) {
                            startDateAndTime = DateTimeFormats.getDateAndTimeFromString(date +" "+ conferenceDetails.getScheduleStartTime());
                            Calendar meetCal= DateTimeUtility.getCalenderInstance();
                            meetCal.setTime(startDateAndTime);
                            // DAY_OF_WEEK gives 1 for Sunday up to 7 for Saturday, and that number
                            // is looked up in weekDaysList.
                            int dayWeek=meetCal.get(Calendar.DAY_OF_WEEK);

                            if(weekDaysList.contains(dayWeek)) {
                                MeetingEvents dayBasisMeetingEvent =
                                        new MeetingEvents(startDateAndTime, DateTimeFormats.getDateAndTimeFromString(date +" "+ conferenceDetails.getScheduleEndTime()), videoConferenceData, Integer.parseInt(String.valueOf(conferenceDetails.getScheduleType())),meetToken,isFromManager,conferenceDetails.getRoomID());
                                videoMeetEventsList.add(dayBasisMeetingEvent);
                            }

                        }

                        break;
                }
            }
        }
        // Sorting by event date puts occurrences from all conferences in ascending order of their
        // start.
        Collections.sort(videoMeetEventsList, new Comparator<MeetingEvents>() {
            @Override
            public int compare(MeetingEvents obj1, MeetingEvents obj2) {
                // ## Ascending order
                return obj1.getEventDate().compareTo(obj2.getEventDate());
            }
        });
        return videoMeetEventsList;
    }

    /**
     * The stored user ID and the participant ID are compared case-insensitively, and the first
     * match wins. An empty string is returned when the user is not a participant or the list is
     * empty.
     */
    private String getMeetConferenceToken(List<ConferenceParticipant> conferenceParticipants) {
        for(ConferenceParticipant conferenceParticipant:conferenceParticipants){
            if(PreferenceHelper.getInstance().getUSER_ID().equalsIgnoreCase(conferenceParticipant.getParticipantId())){
                return conferenceParticipant.getToken();
            }
        }return "";
    }

    /**
     * Reads the schedule value one character per weekday: a '1' at index i selects dayWeeks[i].
     * For example, "0100010" gives [2, 6], meaning Monday and Friday. An invalid string gives an
     * empty list.
     */
    private List<Integer> getMeetDayOfWeeks(String scheduleValue) {
        List<Integer> scheduleDaysWeeks=new ArrayList<>();
        if(Commonutils.isValidString(scheduleValue)){
           for (int i=0;i<scheduleValue.length();i++){
             String day=String.valueOf(scheduleValue.charAt(i));
                if(day.equals("1")){
                    scheduleDaysWeeks.add(dayWeeks[i]);
                }
           }
        }
        return scheduleDaysWeeks;
    }

    /**
     * Both ends are inclusive, stepping one day at a time. Equal start and end give one entry, and
     * a start after the end gives an empty list.
     */
    private List<String> getMeetListDates(String scheduleStartDate, String scheduleEndDate) {
        List<String> dates= new ArrayList<>();

        Date startDate= DateTimeFormats.getDate(scheduleStartDate);
        Date endDate= DateTimeFormats.getDate(scheduleEndDate);

        while (startDate.getTime()<=endDate.getTime()){
            // The date is recorded before the increment, which is why the end date itself is
            // included.
            dates.add(YEARMONTHDATE.format(startDate));
            Calendar dateCal = DateTimeUtility.getCalenderInstance();
            dateCal.setTime(startDate);
            dateCal.add(Calendar.DATE, 1);
            startDate = dateCal.getTime();
        }
              return dates;
    }


    /**
     * Reformats the stored start date through DateTimeFormats, appends the start time, and parses
     * the whole string.
     */
    private Date getMeetStartDateAndTime(String scheduleStartDate, String scheduleStartTime) {
        return DateTimeFormats.getDateAndTimeFromString(DateTimeFormats.getDateFromYYYYMMDDTIMEString(scheduleStartDate)+" " +scheduleStartTime);
    }


    /**
     * Same method as the start, using the schedule's end date and end time.
     */
    private Date getEndDateAndTime(ConferenceDetails conferenceDetails) {
        return DateTimeFormats.getDateAndTimeFromString(DateTimeFormats.getDateFromYYYYMMDDTIMEString(conferenceDetails.getScheduleEndDate())+" "+conferenceDetails.getScheduleEndTime());
    }


    /**
     * Two separate calendars are used so that working out the month bounds does not move
     * calStartDate off the selected day. The filtering itself matches events against that selected
     * day.
     */
    public List<MeetingEvents> getSelectedDateMeetData(Calendar selectedDateCal, List<MeetingEvents> mettingEventsList) {
        final long startDate = selectedDateCal.getTimeInMillis();

        Calendar calStartDate = DateTimeUtility.getCalenderInstance();
        calStartDate.setTimeInMillis(startDate);

        Calendar calEndDate = DateTimeUtility.getCalenderInstance();
        calEndDate.setTimeInMillis(startDate);

        // Get start date of month
        calEndDate.set(Calendar.DAY_OF_MONTH, calEndDate.getActualMinimum(Calendar.DAY_OF_MONTH));
        Date startDateOfMoth = calEndDate.getTime();

        // Get end date of month
        calEndDate.set(Calendar.DAY_OF_MONTH, calEndDate.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date endDateDateOfMonth = calEndDate.getTime();


        return clearListFromDuplicateFirstName(mettingEventsList,calStartDate,startDateOfMoth,endDateDateOfMonth);
    }

    /**
     * Codes that match none of the known schedule types map to an empty string.
     */
    public String getScheduleTypeName(String scheduleType){
        String value="";
        switch (scheduleType) {
            case Const.MeetingScheduleTypes.ONE_TIME:
                value= "One Time";
                break;
            case Const.MeetingScheduleTypes.DAILY:
                value= "Daily";
                break;
            case Const.MeetingScheduleTypes.DAY_BASIS:
                value= "Day Basis";
                break;
        }
        return value;
    }


    /**
     * Acts only on intents flagged as coming from the splash screen, and only when no running
     * meeting was brought back to the front.
     */
    public void checkToJoinMeetConfFromLink(Activity activity, Intent intent) {
        if (intent.hasExtra("fromSplashScreen")) {
            if(!getVideoConfManager().isRunningVideoConfRestoredToFront()){
                Uri uri = intent.getData();
                if (intent.getAction() != null && uri != null) {

                    TrackingLogger.getTrackingLogger().logInfoMessage("PathUri", Commonutils.isValidString(uri.getPath()) +" "+Commonutils.isValidString(uri.getLastPathSegment()));
                    // A last path segment longer than seven characters that contains a hyphen is
                    // taken as the room name to join. Any other link shows a toast instead.
                    if (Commonutils.isValidString(uri.getLastPathSegment()) && uri.getLastPathSegment().length()>7 && uri.getLastPathSegment().contains("-")) {
                        startConferenceMeet(activity,uri.getLastPathSegment());
                    } else {
                        Commonutils.showToast("Please use valid link to join meet", activity);
                    }
                }
            }
        }
    }


    /**
     * Keeps only events on the same day as selectedCal, with at most one per room ID. A later
     * event replaces the one already kept for its room only when the kept one is not from a
     * manager, so a manager entry once stored stays. The result comes from a HashMap, so it is not
     * in any particular order.
     */
    public List<MeetingEvents> clearListFromDuplicateFirstName(List<MeetingEvents> mMeetingEventsList,Calendar selectedCal,Date startDateOfMoth, Date endDateDateOfMonth) {

        Map<String,MeetingEvents> showingMap = new HashMap<>();
        for(MeetingEvents meetingEvent:mMeetingEventsList){
            Calendar eventCal=DateTimeUtility.getCalenderInstance();
            eventCal.setTime(meetingEvent.getEventDate());
            if( DateTimeUtility.checkDateIsDateIsEqual(selectedCal.getTime(),eventCal.getTime())){
                MeetingEvents tempMeetEvent=null;
                boolean iscontains=false;
                // An invalid room ID never counts as already present, so the put below simply
                // overwrites whatever is stored under that key.
                if(Commonutils.isValidString(meetingEvent.getRoomID()) && showingMap.containsKey(meetingEvent.getRoomID())){
                    iscontains=true;
                }
                tempMeetEvent=showingMap.get(meetingEvent.getRoomID());

                if(iscontains && tempMeetEvent!=null){
                    if(!tempMeetEvent.isFromManager()){
                        showingMap.remove(meetingEvent.getRoomID());
                        showingMap.put(meetingEvent.getRoomID(),meetingEvent);
                    }
                }else{
                    showingMap.put(meetingEvent.getRoomID(),meetingEvent);
                }
            }
        }
        return new ArrayList<>(showingMap.values());
    }

}
