package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripAndTimesheetDetails {
    @SerializedName("polyline")
    @Expose
    private String polyline;
    @SerializedName("time_sheet_duration")
    @Expose
    private String time_sheet_duration;
    @SerializedName("timesheet_end_timestamp")
    @Expose
    private String timesheet_end_timestamp;
    @SerializedName("timesheet_location")
    @Expose
    private String timesheet_location;
    @SerializedName("timesheet_timestamp")
    @Expose
    private String timesheet_timestamp;
    @SerializedName("trip_destination")
    @Expose
    private String trip_destination;
    @SerializedName("trip_destlatlng")
    @Expose
    private String trip_destlatlng;
    @SerializedName("trip_distance")
    @Expose
    private String trip_distance;
    @SerializedName("trip_duration")
    @Expose
    private String trip_duration;
    @SerializedName("trip_end_date")
    @Expose
    private String trip_end_date;
    @SerializedName("trip_end_time")
    @Expose
    private String trip_end_time;
    @SerializedName("trip_id")
    @Expose
    private int trip_id;
    @SerializedName("trip_source")
    @Expose
    private String trip_source;
    @SerializedName("trip_sourcelatlng")
    @Expose
    private String trip_sourcelatlng;
    @SerializedName("trip_start_date")
    @Expose
    private String trip_start_date;
    @SerializedName("trip_start_time")
    @Expose
    private String trip_start_time;

    public String getPolyline() {
        return polyline;
    }

    public String getTime_sheet_duration() {
        return time_sheet_duration;
    }

    public String getTimesheet_end_timestamp() {
        return timesheet_end_timestamp;
    }

    public String getTimesheet_location() {
        return timesheet_location;
    }

    public String getTimesheet_timestamp() {
        return timesheet_timestamp;
    }

    public String getTrip_destination() {
        return trip_destination;
    }

    public String getTrip_destlatlng() {
        return trip_destlatlng;
    }

    public String getTrip_distance() {
        return trip_distance;
    }

    public String getTrip_duration() {
        return trip_duration;
    }

    public String getTrip_end_date() {
        return trip_end_date;
    }

    public String getTrip_end_time() {
        return trip_end_time;
    }

    public int getTrip_id() {
        return trip_id;
    }

    public String getTrip_source() {
        return trip_source;
    }

    public String getTrip_sourcelatlng() {
        return trip_sourcelatlng;
    }

    public String getTrip_start_date() {
        return trip_start_date;
    }

    public String getTrip_start_time() {
        return trip_start_time;
    }
}
