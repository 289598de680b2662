/*
 * Describes one scheduled meeting: start and end dates, a VideoConference with its details, plus a
 * scheduling type, conference token, manager flag and room id. Instances come from Gson or from
 * either constructor, and the short constructor fills only the dates and details.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class MeetingEvents implements Serializable {

    @SerializedName("eventDate")
    @Expose
    Date eventDate;

    /**
     * The JSON key is eventEndDate while the field and its accessors use evenEndDate, so code
     * outside Gson must go through getEvenEndDate and setEvenEndDate.
     */
    @SerializedName("eventEndDate")
    @Expose
    Date evenEndDate;

    @SerializedName("meetingDetails")
    @Expose
    VideoConference meetingDetails;

    /**
     * Primitive int, so an absent key or the short constructor leaves it at 0.
     */
    @SerializedName("scheduleMeetType")
    @Expose
    int scheduleMeetType;

    @SerializedName("meetConferenceToken")
    @Expose
    String meetConferenceToken;


    public String getMeetConferenceToken() {
        return meetConferenceToken;
    }

    public Date getEvenEndDate() {
        return evenEndDate;
    }

    public void setEvenEndDate(Date evenEndDate) {
        this.evenEndDate = evenEndDate;
    }

    /**
     * Boxes the primitive field, so the result is never null; when no type was supplied it is 0.
     */
    public Integer getScheduleMeetType() {
        return scheduleMeetType;
    }

    public void setScheduleMeetType(int scheduleMeetType) {
        this.scheduleMeetType = scheduleMeetType;
    }

    /**
     * Reached through isFromManager() and setFromManager(), while the JSON key keeps the is
     * prefix.
     */
    @SerializedName("isFromManager")
    @Expose
    boolean isFromManager;


    @SerializedName("roomID")
    @Expose
    String roomID;

    public Date getEventDate() {
        return eventDate;
    }

    public void setEventDate(Date eventDate) {
        this.eventDate = eventDate;
    }

    public VideoConference getMeetingDetails() {
        return meetingDetails;
    }

    public void setMeetingDetails(VideoConference meetingDetails) {
        this.meetingDetails = meetingDetails;
    }

    /**
     * Leaves scheduleMeetType at 0, isFromManager false, and meetConferenceToken and roomID null.
     */
    public MeetingEvents(Date eventDate, Date evenEndDate, VideoConference meetingDetails) {
        this.eventDate = eventDate;
        this.evenEndDate = evenEndDate;
        this.meetingDetails = meetingDetails;
    }

    public MeetingEvents(Date eventDate, Date evenEndDate, VideoConference meetingDetails , int scheduleMeetType, String meetConferenceToken, boolean isFromManager, String roomID) {
        this.eventDate = eventDate;
        this.evenEndDate = evenEndDate;
        this.meetingDetails = meetingDetails;
        this.scheduleMeetType = scheduleMeetType;
        this.meetConferenceToken = meetConferenceToken;
        this.isFromManager = isFromManager;
        this.roomID = roomID;
    }

    public boolean isFromManager() {
        return isFromManager;
    }

    public void setFromManager(boolean fromManager) {
        isFromManager = fromManager;
    }

    public void setMeetConferenceToken(String meetConferenceToken) {
        this.meetConferenceToken = meetConferenceToken;
    }

    public String getRoomID() {
        return roomID;
    }

    public void setRoomID(String roomID) {
        this.roomID = roomID;
    }
}
