package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmployeeTicketsModel {
    @SerializedName("tickets")
    @Expose
    private List<Ticket> tickets;

    public List<Ticket> getTickets() {
        return tickets;
    }
}
