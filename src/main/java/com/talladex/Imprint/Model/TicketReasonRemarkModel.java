package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TicketReasonRemarkModel {
    @SerializedName("reasons")
    @Expose
    private List<Reason> reasons;

    public List<Reason> getReasons() {
        return reasons;
    }

    public static class Reason implements Serializable {
        @SerializedName("otprequired")
        @Expose
        private boolean otprequired;
        @SerializedName("reason")
        @Expose
        private String reason;
        @SerializedName("ticketStatusId")
        @Expose
        private String ticketStatusId;

        public boolean getOtprequired() {
            return otprequired;
        }

        public String getReason() {
            return reason;
        }

        public String getTicketStatusId() {
            return ticketStatusId;
        }
    }
}
