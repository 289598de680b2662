package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConferenceParticipant {
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("participantId")
    @Expose
    private String participantId;
    @SerializedName("token")
    @Expose
    private String token;

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getParticipantId() {
        return participantId;
    }

    public String getToken() {
        return token;
    }
}
