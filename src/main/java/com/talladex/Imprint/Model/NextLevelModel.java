/*
 * Holds the follow-up details gathered for moving a lead on: business size, requirement, expected
 * closure date, meeting date, assignee, follow-up status and a list of other teams. All values are
 * set together through the constructor and can be changed afterwards through plain setters. The
 * fields carry no serialization annotations.
 */
package com.talladex.Imprint.Model;

import java.util.ArrayList;

public class NextLevelModel {
    String requirement;
    String expextedDateOFClosure;
    String meetingDate;
    String AssignTo;
    String followUpstatus;
    /**
     * The empty list is always replaced by the constructor's argument, which may be null if the
     * caller passes null.
     */
    ArrayList<String> other_team = new ArrayList<>();
    String sizeOfBussiness;

    /**
     * The business size comes first here even though the field is declared last, so callers must
     * follow this argument order. The list argument is stored by reference, not copied.
     */
    public NextLevelModel(String sizeOfBussiness, String requirement, String expextedDateOFClosure, String meetingDate, String assignTo, String followUpstatus, ArrayList<String> other_team) {
        this.requirement = requirement;
        this.expextedDateOFClosure = expextedDateOFClosure;
        this.meetingDate = meetingDate;
        AssignTo = assignTo;
        this.followUpstatus = followUpstatus;
        this.other_team = other_team;
        this.sizeOfBussiness = sizeOfBussiness;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public String getExpextedDateOFClosure() {
        return expextedDateOFClosure;
    }

    public void setExpextedDateOFClosure(String expextedDateOFClosure) {
        this.expextedDateOFClosure = expextedDateOFClosure;
    }

    public String getMeetingDate() {
        return meetingDate;
    }

    public void setMeetingDate(String meetingDate) {
        this.meetingDate = meetingDate;
    }

    public String getAssignTo() {
        return AssignTo;
    }

    public void setAssignTo(String assignTo) {
        AssignTo = assignTo;
    }

    public String getFollowUpstatus() {
        return followUpstatus;
    }

    public void setFollowUpstatus(String followUpstatus) {
        this.followUpstatus = followUpstatus;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this model.
     */
    public ArrayList<String> getOther_team() {
        return other_team;
    }

    public  String getSizeOfBussiness() {
        return sizeOfBussiness;
    }

    public void setSizeOfBussiness(String sizeOfBussiness) {
        this.sizeOfBussiness = sizeOfBussiness;
    }

    public void setOther_team(ArrayList<String> other_team) {
        this.other_team = other_team;
    }
}
