/*
 * Holds one call-log record as Gson reads it from JSON. Each field's @SerializedName gives its
 * JSON key, mostly underscore-prefixed such as "_roomID", and each getter and setter just reads or
 * writes its field with no checks. The Object-typed fields take whatever JSON value arrives, so a
 * caller must test the runtime type before using them. The schedule date and time values are
 * stored exactly as received, with no parsing or format check.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LastCallLogModel {
    private final static long serialVersionUID = 3234705148987623599L;
    @SerializedName("_created_by")
    @Expose
    private Integer createdBy;

    /**
     * With Object as its type, Gson's default mapping turns a JSON string into a String, a number
     * into a Double, true or false into a Boolean, an object into a LinkedTreeMap and an array
     * into an ArrayList. For example, a value 42 comes back as Double 42.0, not Integer 42.
     */
    @SerializedName("_created_by_name")
    @Expose
    private Object createdByName;

    @SerializedName("_created_on")
    @Expose
    private Object createdOn;

    @SerializedName("_delete_on")
    @Expose
    private Object deleteOn;


    /**
     * Integer rather than int, so a missing or null "call_duration" leaves null here, and unboxing
     * it into an int throws NullPointerException.
     */
    @SerializedName("call_duration")
    @Expose
    private Integer callDuration;

    public Integer getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(Integer callDuration) {
        this.callDuration = callDuration;
    }

    @SerializedName("_deleted_by")
    @Expose
    private Object deletedBy;

    /**
     * Boolean wrapper: a missing "_isdeleted" key gives null, which is neither true nor false, so
     * a plain if (getIsdeleted()) throws NullPointerException.
     */
    @SerializedName("_isdeleted")
    @Expose
    private Boolean isdeleted;

    @SerializedName("_manager_id")
    @Expose
    private Integer managerId;

    @SerializedName("_room_name")
    @Expose
    private String roomName;

    @SerializedName("_roomID")
    @Expose
    private Integer roomID;

    @SerializedName("_room_uuid")
    @Expose
    private Object roomUuid;


    /**
     * The end date is Object while the start date below is String. A JSON string still arrives
     * here as a String, but a JSON number would come back as a Double.
     */
    @SerializedName("_schedule_end_date")
    @Expose
    private Object scheduleEndDate;
    @SerializedName("_schedule_end_time")
    @Expose
    private String scheduleEndTime;
    @SerializedName("_schedule_start_date")
    @Expose
    private String scheduleStartDate;
    @SerializedName("_schedule_start_time")
    @Expose
    private String scheduleStartTime;
    @SerializedName("_schedule_type")
    @Expose
    private Integer scheduleType;
    /**
     * Typed Integer although it is named a description. Gson accepts a JSON number or a numeric
     * string such as "3" here, while a non-numeric string makes the parse throw.
     */
    @SerializedName("_schedule_type_description")
    @Expose
    private Integer scheduleTypeDescription;
    @SerializedName("_schedule_value")
    @Expose
    private Object scheduleValue;
    @SerializedName("_schedule_value_description")
    @Expose
    private Integer scheduleValueDescription;
    @SerializedName("creator_email")
    @Expose
    private Object creatorEmail;

    public Integer getRoomID() {
        return roomID;
    }

    public void setRoomID(Integer roomID) {
        this.roomID = roomID;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public Object getRoomUuid() {
        return roomUuid;
    }

    public void setRoomUuid(Object roomUuid) {
        this.roomUuid = roomUuid;
    }

    public Integer getManagerId() {
        return managerId;
    }

    public void setManagerId(Integer managerId) {
        this.managerId = managerId;
    }

    public Integer getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(Integer scheduleType) {
        this.scheduleType = scheduleType;
    }

    public Object getScheduleValue() {
        return scheduleValue;
    }

    public void setScheduleValue(Object scheduleValue) {
        this.scheduleValue = scheduleValue;
    }

    public Integer getScheduleTypeDescription() {
        return scheduleTypeDescription;
    }

    public void setScheduleTypeDescription(Integer scheduleTypeDescription) {
        this.scheduleTypeDescription = scheduleTypeDescription;
    }

    public Integer getScheduleValueDescription() {
        return scheduleValueDescription;
    }

    public void setScheduleValueDescription(Integer scheduleValueDescription) {
        this.scheduleValueDescription = scheduleValueDescription;
    }

    public Boolean getIsdeleted() {
        return isdeleted;
    }

    public void setIsdeleted(Boolean isdeleted) {
        this.isdeleted = isdeleted;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public Object getCreatedByName() {
        return createdByName;
    }

    public void setCreatedByName(Object createdByName) {
        this.createdByName = createdByName;
    }

    public Object getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Object createdOn) {
        this.createdOn = createdOn;
    }

    public Object getDeleteOn() {
        return deleteOn;
    }

    public void setDeleteOn(Object deleteOn) {
        this.deleteOn = deleteOn;
    }

    public Object getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(Object deletedBy) {
        this.deletedBy = deletedBy;
    }


    public String getScheduleStartDate() {
        return scheduleStartDate;
    }

    public void setScheduleStartDate(String scheduleStartDate) {
        this.scheduleStartDate = scheduleStartDate;
    }

    public Object getScheduleEndDate() {
        return scheduleEndDate;
    }

    public void setScheduleEndDate(Object scheduleEndDate) {
        this.scheduleEndDate = scheduleEndDate;
    }

    public String getScheduleStartTime() {
        return scheduleStartTime;
    }

    public void setScheduleStartTime(String scheduleStartTime) {
        this.scheduleStartTime = scheduleStartTime;
    }

    public String getScheduleEndTime() {
        return scheduleEndTime;
    }

    public void setScheduleEndTime(String scheduleEndTime) {
        this.scheduleEndTime = scheduleEndTime;
    }


    public Object getCreatorEmail() {
        return creatorEmail;
    }

    public void setCreatorEmail(Object creatorEmail) {
        this.creatorEmail = creatorEmail;
    }
}
