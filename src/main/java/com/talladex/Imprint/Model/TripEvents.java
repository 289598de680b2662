/*
 * Holds one trip event as package-private String fields, each with a getter and setter. The fields
 * cover several identifiers (event, local, trip server and user), a title and number, a saved
 * flag, average speed and count, start and end times, coordinates and addresses, a distance and a
 * polyline. No constructor is declared, so every field of a new object is null until its setters
 * run. Because the fields have no access modifier, classes in the same package can also read and
 * write them directly without the setters.
 */
package com.talladex.Imprint.Model;

public class TripEvents {

    /**
     * Every value is stored as text, including numeric-looking ones such as avg_speed, avg_count
     * and event_no. Callers therefore parse and validate numbers themselves and must handle null
     * for anything unset.
     */
    String event_id;
    String event_title;
    String event_no;
    String avg_speed;
    String avg_count;

    public String getEvent_user_id() {
        return event_user_id;
    }

    public void setEvent_user_id(String event_user_id) {
        this.event_user_id = event_user_id;
    }

    String event_user_id;

    public String getAvg_speed() {
        return avg_speed;
    }

    public void setAvg_speed(String avg_speed) {
        this.avg_speed = avg_speed;
    }

    public String getAvg_count() {
        return avg_count;
    }

    public void setAvg_count(String avg_count) {
        this.avg_count = avg_count;
    }

    public String getEvent_no() {
        return event_no;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_no(String event_no) {
        this.event_no = event_no;
    }


    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getEvent_title() {
        return event_title;
    }

    public void setEvent_title(String event_title) {
        this.event_title = event_title;
    }

    public String getEvent_local_id() {
        return event_local_id;
    }

    public void setEvent_local_id(String event_local_id) {
        this.event_local_id = event_local_id;
    }

    /**
     * The local id is a separate field from event_id and event_trip_server_id, so each identifier
     * is set and read independently.
     */
    String event_local_id;

    public String getEvent_is_saved() {
        return event_is_saved;
    }

    public void setEvent_is_saved(String event_is_saved) {
        this.event_is_saved = event_is_saved;
    }

    /**
     * The saved state is a String, not a boolean, so its meaning depends on the exact text that
     * callers write and compare.
     */
    String event_is_saved;

    public String getEvent_trip_server_id() {
        return event_trip_server_id;
    }

    public void setEvent_trip_server_id(String event_trip_server_id) {
        this.event_trip_server_id = event_trip_server_id;
    }

    String event_trip_server_id;

    public String getEvent_start_time() {
        return event_start_time;
    }

    public void setEvent_start_time(String event_start_time) {
        this.event_start_time = event_start_time;
    }

    public String getEvent_end_time() {
        return event_end_time;
    }

    public void setEvent_end_time(String event_end_time) {
        this.event_end_time = event_end_time;
    }

    public String getEvent_start_latlng() {
        return event_start_latlng;
    }

    public void setEvent_start_latlng(String event_start_latlng) {
        this.event_start_latlng = event_start_latlng;
    }

    public String getEvent_end_latlng() {
        return event_end_latlng;
    }

    public void setEvent_end_latlng(String event_end_latlng) {
        this.event_end_latlng = event_end_latlng;
    }

    public String getEvent_start_address() {
        return event_start_address;
    }

    public void setEvent_start_address(String event_start_address) {
        this.event_start_address = event_start_address;
    }

    public String getEvent_end_address() {
        return event_end_address;
    }

    public void setEvent_end_address(String event_end_address) {
        this.event_end_address = event_end_address;
    }

    public String getEvent_trip_distance() {
        return event_trip_distance;
    }

    public void setEvent_trip_distance(String event_trip_distance) {
        this.event_trip_distance = event_trip_distance;
    }

    public String getEvent_trip_polyline() {
        return event_trip_polyline;
    }

    public void setEvent_trip_polyline(String event_trip_polyline) {
        this.event_trip_polyline = event_trip_polyline;
    }

    /**
     * Fields declared at the end of the class are ordinary instance fields like those at the top.
     * Java lets the accessors above refer to them wherever they are declared.
     */
    String event_start_time;
    String event_end_time;
    String event_start_latlng;
    String event_end_latlng;
    String event_start_address;
    String event_end_address;
    String event_trip_distance;
    String event_trip_polyline;
}
