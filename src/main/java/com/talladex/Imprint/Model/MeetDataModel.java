package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MeetDataModel {
    @SerializedName("videoConferences")
    @Expose
    private List<VideoConference> videoConferences;

    public List<VideoConference> getVideoConferences() {
        return videoConferences;
    }
}
