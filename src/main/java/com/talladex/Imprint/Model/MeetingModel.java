/*
 * Wraps a single meeting string, given at construction and replaceable later through setMeeting.
 */
package com.talladex.Imprint.Model;

public class MeetingModel {

    String meeting;
    public MeetingModel(String meeting)
    {
        this.meeting=meeting;
    }

    public String getMeeting() {
        return meeting;
    }

    public void setMeeting(String meeting) {
        this.meeting = meeting;
    }
}
