/*
 * Pairs one ConferenceDetails with a list of ConferenceParticipant under the JSON keys
 * conferenceDetails and conferenceParticipants, accessed through plain getters and setters.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoConference implements Serializable
{

    @SerializedName("conferenceDetails")
    @Expose
    private ConferenceDetails conferenceDetails;
    /**
     * The implicit no-argument constructor starts this as an empty list. Gson also uses that
     * constructor, so JSON without this key leaves the list empty rather than null.
     */
    @SerializedName("conferenceParticipants")
    @Expose
    private List<ConferenceParticipant> conferenceParticipants = new ArrayList<ConferenceParticipant>();

    public ConferenceDetails getConferenceDetails() {
        return conferenceDetails;
    }

    public void setConferenceDetails(ConferenceDetails conferenceDetails) {
        this.conferenceDetails = conferenceDetails;
    }

    public List<ConferenceParticipant> getConferenceParticipants() {
        return conferenceParticipants;
    }

    public void setConferenceParticipants(List<ConferenceParticipant> conferenceParticipants) {
        this.conferenceParticipants = conferenceParticipants;
    }

}
