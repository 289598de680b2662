/*
 * Plain holder for one recorded event: an event code, the device it came from (IMEI and device
 * id), a trip id, a location string and an event time, plus a row id. It has only getters and
 * setters, with no checks or conversions.
 */
package com.talladex.tracking.database.Entities;

public class EventHistory {

    /**
     * Boxed Integer, so it is null until set, whereas EventId below is a primitive int that
     * defaults to 0.
     */
    private Integer Id;

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    private int EventId;
    private String IMEI;
    private String DeviceId;
    private String TripId;
    private String EventLoc;
    /**
     * Boxed Long, null until setEventTime is called; unboxing it while unset would throw.
     */
    private Long EventTime;

    public int getEventId() {
        return EventId;
    }

    public void setEventId(int eventId) {
        EventId = eventId;
    }

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getTripId() {
        return TripId;
    }

    public void setTripId(String tripId) {
        TripId = tripId;
    }

    public String getEventLoc() {
        return EventLoc;
    }

    public void setEventLoc(String eventLoc) {
        EventLoc = eventLoc;
    }

    public Long getEventTime() {
        return EventTime;
    }

    public void setEventTime(Long eventTime) {
        EventTime = eventTime;
    }

}
