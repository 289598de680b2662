package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketRoutePlan {
    @SerializedName("polyline")
    @Expose
    private String polyline;
    @SerializedName("tickets")
    @Expose
    private List<Ticket> tickets;

    public String getPolyline() {
        return polyline;
    }

    public List<Ticket> getTickets() {
        return tickets;
    }
}
