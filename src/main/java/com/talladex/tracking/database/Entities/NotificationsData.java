/*
 * Represents one notification received as JSON and mapped by Gson: each exposed field is bound to
 * the JSON key named in its @SerializedName, so Java field names can differ from the wire names.
 * It is Serializable so whole objects can be passed or stored as Java serialized data. Two getters
 * derive values instead of returning fields: getTime prefers the parsed string timestamp, and
 * getTitle renames one notification type for display.
 */
package com.talladex.tracking.database.Entities;

import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationsData implements Serializable {

    /**
     * Fixed so serialized copies stay readable while the fields are unchanged; changing it makes
     * earlier serialized objects fail to load.
     */
    private static final long serialVersionUID = -2396746647035167024L;

    private int id;
    @Expose
    @SerializedName("notificationType")
    private String Title;
    @Expose
    @SerializedName("notification_text")
    private String Message;
    @Expose
    @SerializedName("time")
    private long Time;
    @Expose
    @SerializedName("notificationId")
    private String notificationID;

    @Expose
    @SerializedName("appointmentid")
    private Integer appointmentid;

    @Expose
    @SerializedName("viewed")
    private String status;
    @Expose
    @SerializedName("query")

    private Integer query;
    @Expose
    @SerializedName("reimburshmentid")
    private Integer reimburshmentid;
    @Expose
    @SerializedName("user_id")
    private String UserId;
    @Expose
    @SerializedName("timestamp")
    private String timeStamp;



    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getTime() {
        // Whenever a usable timestamp string is present it wins: the parsed milliseconds overwrite
        // Time, so a value given to setTime or the constructor is replaced on the next read.
        // Without a timestamp, the stored Time is returned, which is 0 by default.
        if (Commonutils.isValidString(getTimeStamp())) {
            Time = DateTimeUtility.getDateTimeLinesMillis(getTimeStamp());
        }
        return Time;
    }

    public void setTime(long time) {
        Time = time;
    }

    public String getTitle() {
        String title = this.Title;
        // isValidOrEmptyString lets a null title be compared without a NullPointerException;
        // "dailystatus" in any letter case is shown as "Daily Task", and any other title is
        // returned unchanged.
        if ("DailyStatus".equalsIgnoreCase(Commonutils.isValidOrEmptyString(title))) {
            return "Daily Task";
        }
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public NotificationsData() {
    }

    @Expose
    @SerializedName("notificationCount")
    private Long notificationCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getNotificationID() {
        return notificationID;
    }

    public void setNotificationID(String notificationID) {
        this.notificationID = notificationID;
    }

    /**
     * Builds a locally created notification; timeStamp stays null, so getTime returns the time
     * given here until a timestamp is set.
     */
    public NotificationsData(String userId, String notifId, String title, String msg, long time, String status) {
        UserId = userId;
        this.notificationID = notifId;
        Title = title;
        Message = msg;
        Time = time;
        this.status = status;
    }

    public Integer getReimburshmentid() {
        return reimburshmentid;
    }

    public void setReimburshmentid(Integer reimburshmentid) {
        this.reimburshmentid = reimburshmentid;
    }

    public Integer getAppointmentid() {
        return appointmentid;
    }

    public void setAppointmentid(Integer appointmentid) {
        this.appointmentid = appointmentid;
    }

    public Integer getQuery() {
        return query;
    }

    public void setQuery(Integer query) {
        this.query = query;
    }

    public Long getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(Long notificationCount) {
        this.notificationCount = notificationCount;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
