/*
 * Pairs a start time with a call log entry so that a list of events can be sorted newest first.
 * The pair is fixed at construction, with no setters.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class CallLogEvents implements Comparable<CallLogEvents>{

    @SerializedName("videoConferenceDetails")
    @Expose
    LastCallLogModel lastCallLogModel;

    @SerializedName("startDate")
    @Expose
    Date startDate;

    public CallLogEvents(Date startDate,LastCallLogModel lastCallLogModel) {
        this.startDate = startDate;
        this.lastCallLogModel = lastCallLogModel;
    }

    public Date getStartDate() {
        return startDate;
    }


    public LastCallLogModel getLastCallLogModel() {
        return lastCallLogModel;
    }


    @Override
    public int compareTo(CallLogEvents o) {
        // The arguments are reversed to give descending order: an earlier event compared with a
        // later one returns a positive value and sorts after it. A null start date on either side
        // throws NullPointerException.
        return o.getStartDate().compareTo(getStartDate());
    }
}
