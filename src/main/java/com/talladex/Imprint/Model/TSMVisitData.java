package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;

public class TSMVisitData {
    @SerializedName("checkInTime")
    @Expose
    private String checkInTime;
    @SerializedName("checkOutTime")
    @Expose
    private String checkOutTime;
    @SerializedName("checkoutLatitude")
    @Expose
    private double checkoutLatitude;
    @SerializedName("checkoutLongitude")
    @Expose
    private double checkoutLongitude;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("ticketDetails")
    @Expose
    private String ticketDetails;
    @SerializedName("ticketId")
    @Expose
    private String ticketId;
    @SerializedName("ticketTypeId")
    @Expose
    private int ticketTypeId;
    @SerializedName("checkInLatitude")
    @Expose
    private String checkInLatitude;
    @SerializedName("checkInLongitude")
    @Expose
    private String checkInLongitude;

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public void setCheckOutTime(String checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    public void setCheckoutLatitude(double checkoutLatitude) {
        this.checkoutLatitude = checkoutLatitude;
    }

    public void setCheckoutLongitude(double checkoutLongitude) {
        this.checkoutLongitude = checkoutLongitude;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTicketDetails(String ticketDetails) {
        this.ticketDetails = ticketDetails;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setTicketTypeId(int ticketTypeId) {
        this.ticketTypeId = ticketTypeId;
    }

    public String getCheckInLatitude() {
        return checkInLatitude;
    }

    public String getCheckInLongitude() {
        return checkInLongitude;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    public Integer getId() {
        return id;
    }

    public String getTicketId() {
        return ticketId;
    }

    public int getTicketTypeId() {
        return ticketTypeId;
    }

    /**
     * The coordinates are kept as text, as the upload reads them back through Commonutils.parseDouble.
     */
    public void setCheckInLatitude(double checkInLatitude) {
        this.checkInLatitude = String.valueOf(checkInLatitude);
    }

    public void setCheckInLongitude(double checkInLongitude) {
        this.checkInLongitude = String.valueOf(checkInLongitude);
    }

    /**
     * The ticket is stored as its JSON text; null when none was stored.
     */
    public Ticket getTicketDetails() {
        return ticketDetails == null ? null : new Gson().fromJson(ticketDetails, Ticket.class);
    }
}
